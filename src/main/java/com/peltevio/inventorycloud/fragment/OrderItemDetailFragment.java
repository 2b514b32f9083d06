/*
 * Drives a form for picking an order's items onto a sales order, or receiving them against a
 * purchase order when the "receive" argument is true. The user enters or scans an item, then a
 * site, a location or container, a quantity and track-by fields that are built for the item. On
 * submit, a chain of checks runs, and then a background task posts one line to the pick or receipt
 * API. When offline support is on, the same data is also written to the local tables, or written
 * only there when there is no network. Each success adds a row to the shared Model's picked-item
 * list, raises the order line's running total and clears the unpinned fields. Kit items go to a
 * separate screen instead, and a private Otto subscriber reacts to unpick, inventory-click and
 * discard events.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.PickSummaryAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.LocationSummaryActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.callback.QuantityErrorListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.InventoryClickEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.eventbus.UnPickEvent;
import com.peltevio.inventorycloud.listener.UnPickItemListener;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.OrderLine;
import com.peltevio.inventorycloud.model.PickedItemModel;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.api.PublicItemPurchaseOrderApi;
import io.swagger.client.api.PublicNumberGeneratingApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSerialNumberModel;
import io.swagger.client.model.OrderStatusEnum;
import io.swagger.client.model.PickPackShipLineRequestModel;
import io.swagger.client.model.PickPackShipOrderLineItemRequestModel;
import io.swagger.client.model.PickPackShipOrderLineModel;
import io.swagger.client.model.PickPackShipRequestModel;
import io.swagger.client.model.PickPackShipResponseModel;
import io.swagger.client.model.PoReceiptOrderLineItemRequestModel;
import io.swagger.client.model.PoReceiptOrderLineRequestModel;
import io.swagger.client.model.PoReceiptRequestModel;
import io.swagger.client.model.PoReceiptResponseModel;
import io.swagger.client.model.PurchaseOrderLineModel;
import io.swagger.client.model.WaspResultOfListOfString;
import io.swagger.client.model.WaspResultOfPickPackShipResponseModel;
import io.swagger.client.model.WaspResultOfPoReceiptResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Implements QuantityErrorListener and UnPickItemListener so that the tablet summary list can call
 * back into it. initFields passes this same instance to PickSummaryAdapter for both roles. Much of
 * the shared form state comes from FormFragment: itemId, orderId, siteId, locationId, containerId,
 * the found flags, dbHandler, dbHelper and trackByContainer. The methods here read and write that
 * state directly.
 */
public class OrderItemDetailFragment extends FormFragment implements QuantityErrorListener, UnPickItemListener {

    private static final String TAG = "RemoveFragment";

    /**
     * These dialog ids are passed to Utils.showOkAlertDialog and showYesNoAlertDialog.
     * handlePositiveAction switches on them, and getDialogIds lists them so the base form can
     * route dialog callbacks back here.
     */
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DIALOG_LOCATION = "dialog_Location";
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DIALOG_EXCEED_QTY = "dialog_exceed_quantity";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    private static final String DLG_INVENTORY_REMOVE = "dlg_remove_inventory";
    private static final String DIALOG_INVALID_SITE_LOCATION = "dialog_invalid_site_location";
    private static final String DLG_DISCARD_CHANGE = "discard_pick_items";

    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private EditTextPinView quantityPinView;
    private TextView unitConversionTextView;
    private TextView pickedQtyLabel;
    private TextView pickedQtyText;
    private TextView requestedQtyText;
    /**
     * Set only by the populateItemDetails overload that takes a server search model.
     * populateItemDetails(String) resets it to null. Later code checks whether it is null to
     * choose a source: constructTrackByFields, getItemSerialNumberModel, validateTrackByFields and
     * canCheckInventory.
     */
    private ItemMobileSearchModel itemFromServer;
    /**
     * initialUomId keeps the unit given in the arguments and is used as the order unit in summary
     * rows. currentUomId follows the order line and the unit spinner. Every quantity conversion
     * here goes from currentUomId to baseUomId.
     */
    private int initialUomId;
    private int currentUomId;
    /**
     * Lets only one validation dialog show at a time. The check methods set it when they open a
     * dialog, return false while it is set, and handlePositiveAction or handleNegativeAction clear
     * it. startTransaction also refuses to start while it is true.
     */
    private boolean dialogShown;
    private Item item;
    /**
     * True when containerTrackById is nonzero, or when the track-by builders report a
     * fixed-quantity type. The quantity is then locked at 1, and loadUomList offers only the base
     * unit.
     */
    private boolean isFixedQty;

    /**
     * Replaced in onCreate by the extraOrderSiteId argument, which reads as 0 when that key is
     * absent. updateAllowedSiteForCategory treats any value of 0 or less as no order site.
     */
    private int orderSiteId = -1;
    private int orderLineId;
    private int baseUomId;
    /**
     * A one-time hint from the arguments. fetchOrderLineAndUnits uses it to choose the order line
     * and then sets it to 0, so any later item entry is matched to a line by its item id.
     */
    private int detailOrderLineId;
    private String baseUomAbbr;
    private TextView secondaryCountTextView;
    private TextView inventoryCountTextView;

    private PickSummaryAdapter summaryAdapter;
    private RecyclerView summaryList;
    /**
     * Item ids that are on the order. Both populateItemDetails overloads and checkItemNumber
     * reject any other item, and the item lookup is filtered to this list.
     */
    private ArrayList<Integer> orderedItemIDsList;
    private boolean isReceive;
    private boolean isKitPickMode;
    private LinearLayout contentLayout;
    private View formContainer;
    private View summaryContainer;
    private int trackById = 0;
    private MenuItem inventoryMenu;
    private List<String> uomNameList = new ArrayList<>();
    private List<Integer> uomIdList = new ArrayList<>();
    private String itemNumber;
    /**
     * Maps a track-by type id to its display name and is refilled each time the track-by views are
     * rebuilt. constructAlertTitle and validateTrackByFields read it to name an empty field in the
     * alert.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    private SpinnerPinView unitSpinnerView;
    private boolean isAnyItemUpdated;
    /**
     * Set by checkQuantity only for discrete base units. When it is above 0, it replaces the
     * converted quantity in getTransQty, in receiveItems and in updateOrderLineItem.
     */
    private long roundedQty;
    /**
     * Serial numbers returned by the number-generating API. createTrackByField puts the first one
     * into the matching serial field. Both populate methods clear the list whenever a new item is
     * resolved.
     */
    private List<String> autoSerialList = new ArrayList<>();
    /**
     * Set by validateTrackByFields when an empty serial field can be generated automatically.
     * After the number arrives, the serial task clears the flag and calls startTransaction again,
     * so the save continues without another tap.
     */
    private boolean isAutoGenerateSerialForSave;
    private ProgressDialog progressDialog;
    /**
     * True for Kit, NonInventoryItem and Service asset types. The site and location views are then
     * hidden, checkSite and checkLocation pass at once, and no inventory menu is shown.
     */
    private boolean locationNotRequired;
    /**
     * The field whose text was sent to the barcode parser. onBarcodeParsed clears it on success,
     * and on parse failure processEnterAction runs its normal Enter handling.
     */
    private TextView currentFocusedField;
    /**
     * The last parsed barcode, kept after parsing. populateBarcodeTrackbysData and
     * onInventoryRetrieved apply its track-by, site and location values once an item has been
     * resolved.
     */
    private BarcodeResult barcodeResult;
    /**
     * Base-unit totals for the current order line, loaded from Model in updateQtyFields.
     * checkQuantity compares picked plus the new entry against requested, and addPickSummary adds
     * each successful transaction to pickedQuantity.
     */
    float requestedQuantity;
    float pickedQuantity;

    /**
     * Acts only on the IME search or done actions, or on a hardware Enter key-down. Any other
     * event returns false, so the editor's default handling goes ahead.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            String text = view.getText().toString().trim();
            if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                    && (event == null || event.getAction() != KeyEvent.ACTION_DOWN
                    || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            Utils.closeSoftKeyboard(getContext(), view.getWindowToken());
            // Parse the entered text as a barcode when a rule matches it.
            BarcodeRule rule = checkIfParsingRequired(view, text);
            // A rule counts only when it has at least one barcode field. Parsing then reports back
            // through one of the onBarcodeParsed callbacks, so the view is stored first and true
            // is returned at once.
            if (rule != null && rule.getBarcodeFields() != null && !rule.getBarcodeFields().isEmpty()) {
                currentFocusedField = view;
                parseBarcode(1, rule.getBarcodeFields(), rule.getBarcode(), view);
                return true;
            }
            return processEnterAction(view);
        }
    };

    /**
     * Each change in the item, site or location text makes stale whatever was resolved from the
     * old text. The location and site branches resolve the new text at once from the local
     * database. The item branch only clears the found state and the fields that depend on it, and
     * leaves the lookup to Enter or the lookup button.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
        @Override
        public void onPinViewTextChanged(int viewId, String text) {
            if (viewId == R.id.container_location_pin_view) {
                getLocationContainerDetails(text.trim());
                availableQtyView.setVisibility(View.GONE);
            } else if (viewId == R.id.item_container_pin_view) {
                // The item is treated as not found until handleItemDone or a lookup resolves the
                // new text. Clearing allowedSitesForItem drops the previous item's site
                // restriction.
                itemFound = false;
                updateInventoryMenu(false);
                availableQtyView.setVisibility(View.GONE);
                allowedSitesForItem.clear();
                resetFields();
            } else if (viewId == R.id.item_site_pin_view) {
                getSiteDetails(text.trim());
                availableQtyView.setVisibility(View.GONE);
            } else {
                availableQtyView.setVisibility(View.GONE);
            }
            // Any non-empty change marks the shared Model as dirty. DiscardChangesEvent checks
            // that flag before it asks whether to drop the changes.
            if (!TextUtils.isEmpty(text)) {
                Model.getInstance().setDirty(true);
            }
        }
    };

    /**
     * Dispatches on the edit-text id of the item, site or location field. It returns true for any
     * non-empty text, even when the id matches none of the three. It returns false for a null view
     * or empty text, so the editor keeps its default action.
     */
    private boolean processEnterAction(TextView view) {
        if (view != null) {
            String text = view.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                int id = view.getId();
                if (id == R.id.item_location_etext) {
                    handleLocationDone(text, false);
                } else if (id == R.id.item_number_etext) {
                    handleItemDone(text);
                } else if (id == R.id.item_site_etext) {
                    handleSiteDone(text, true, true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_order_item_detail, container, false);
        initFields();
        return rootView;
    }

    /**
     * fillData is posted to run 200 ms later through a Handler on the current thread's looper,
     * instead of running inline here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.inventory_detail_menu, menu);
        // Keeps the first item of inventory_detail_menu so that updateInventoryMenu can show or
        // hide it. Until the menu has been created this reference is null, and updateInventoryMenu
        // then does nothing.
        inventoryMenu = menu.getItem(0);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the location summary for the current item. The picked and requested texts are sent
        // as shown, and an empty text is sent as "0". Note that the requested text goes under the
        // received_quantity key.
        if (item.getItemId() == R.id.action_view_inventories) {
            Intent intentInventorySummary = new Intent(getActivity(), LocationSummaryActivity.class);
            Bundle args = new Bundle();
            args.putString("item_number", getItemNumber());
            args.putString("key_item_base_uom_abbr", baseUomAbbr);
            args.putInt("item_id", getItemId());
            args.putBoolean("ordered_items", true);
            args.putBoolean("receive", isReceive);

            args.putString("picked_quantity", !TextUtils.isEmpty(pickedQtyText.getText().toString())
                    ? pickedQtyText.getText().toString() : "0");
            args.putString("received_quantity", !TextUtils.isEmpty(requestedQtyText.getText().toString())
                    ? requestedQtyText.getText().toString() : "0");
            intentInventorySummary.putExtras(args);
            startActivity(intentInventorySummary);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    private EventBus eventBus = new EventBus();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance is retained across configuration changes, so onCreate does not run
        // again and state such as pickedQuantity and orderLineId survives a rotation.
        setRetainInstance(true);

        if (getArguments() != null) {
            int orderItemId = getArguments().getInt("order_item_id");
            itemNumber = getArguments().getString("item_number");
            int orderItemTypeId = getArguments().getInt("item_type_id");
            // itemId is kept as a string. It is "0" when no order item id was passed, and fillData
            // then loads nothing.
            itemId = String.valueOf(orderItemId);
            orderId = getArguments().getInt("extraOrderId");
            detailOrderLineId = getArguments().getInt("order_line_id");
            baseUomId = getArguments().getInt("key_item_base_uom_id");
            baseUomAbbr = getArguments().getString("key_item_base_uom_abbr");
            currentUomId = getArguments().getInt("key_uom_id");
            initialUomId = currentUomId;

            orderedItemIDsList = getArguments().getIntegerArrayList("ordered_items");

            isReceive = getArguments().getBoolean("receive");
            // A first guess from the argument's item type. Both populateItemDetails overloads work
            // out isKitPickMode and locationNotRequired again from the resolved item.
            isKitPickMode = orderItemTypeId == AssetTypeEnum.Kit.getValue();
            locationNotRequired = orderItemTypeId == AssetTypeEnum.Kit.getValue() || orderItemTypeId == AssetTypeEnum.NonInventoryItem.getValue() ||
                    orderItemTypeId == AssetTypeEnum.Service.getValue();
            orderSiteId = getArguments().getInt("extraOrderSiteId");
        }

        // The private EventBus object is registered with the Otto bus, not the fragment itself.
        // onDestroy unregisters that same object.
        BusProvider.getBusInstance().register(eventBus);
    }

    /**
     * With an item id from the arguments, the item is loaded from the local table when that table
     * has it. Otherwise the item number is searched on the server. With no network and no local
     * row, the invalid-item error is shown.
     */
    public void fillData() {
        if (itemId != null && !"0".equals(itemId)) {
            if (dbHandler.doesExist("item", new String[]{"item_id"},
                    new String[]{itemId})) {
                Item itemObj = dbHandler.getOrderItemByID(Utils.stringToInt(itemId));
                if (itemObj != null) {
                    if (itemObj.getItemNumber() != null) {
                        itemNumberPinView.setValue(itemObj.getItemNumber());
                        populateItemDetails(itemObj.getItemNumber());
                        fetchinventory();
                        Utils.focusNextView(getView(), itemNumberPinView, 300);
                    }
                }
            } else {
                if (Utils.isNetworkAvailable(getContext())) {
                    // The ignored item types depend on the transaction: 110 when receiving, 163
                    // when picking. This is the same pair of values used elsewhere in this class.
                    List<Integer> itemIgnoreTypes = Utils.getIgnoreItemsTypes(isReceive ? 110 : 163);
                    findExactItem(itemNumber, itemIgnoreTypes, orderedItemIDsList);
                } else {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
                }
            }
        }
    }

    /**
     * Runs from onCreateView, after onCreate, so isReceive and locationNotRequired are already set
     * when it reads them for the button text and for site and location visibility.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        unitConversionTextView = (TextView) rootView.findViewById(R.id.conversion_factor_text);
        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);

        pickedQtyLabel = (TextView) rootView.findViewById(R.id.picked_quantity_label);
        pickedQtyText = (TextView) rootView.findViewById(R.id.picked_quantity_text);
        requestedQtyText = (TextView) rootView.findViewById(R.id.req_qty_text);

        unitSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.uom_spinner_pin_view);
        savedTrackBysList = new HashMap<>();

        unitSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips any spinner position that has no matching id in uomIdList, so currentUomId
                // changes only to a listed unit.
                if (position >= 0 && position < uomIdList.size()) {
                    currentUomId = uomIdList.get(position);
                    updateQtyFields();
                }
            }
        });
        // The primary and secondary submit buttons share this listener, so either one starts the
        // same validation and transaction.
        View.OnClickListener submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTransaction();

            }
        };

        // Opens FragHolderActivity with fragment id 13 and request code 13. The requestCode 13
        // branch of onActivityResult then refreshes the totals and the summary count.
        View.OnClickListener summaryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRemoveSummary = new Intent(getActivity(), FragHolderActivity.class);
                intentRemoveSummary.putExtra("framentId", 13);
                intentRemoveSummary.putExtra("receive", isReceive);
                intentRemoveSummary.putExtra("extraOrderId", orderId);
                getActivity().startActivityForResult(intentRemoveSummary, 13);

            }
        };

        buttonsLayout = rootView.findViewById(R.id.summary_layout);

        summaryButtonHolder = buttonsLayout.findViewById(R.id.summary_btn_holder_layout);
        summaryButton = (Button) buttonsLayout.findViewById(R.id.summary_button);
        submitButton = (Button) buttonsLayout.findViewById(R.id.save_button);
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        submitButton.setOnClickListener(submitClickListener);
        summaryButton.setOnClickListener(summaryClickListener);
        inventoryCountTextView = (TextView) buttonsLayout.findViewById(R.id.count_textView);

        secondaryButtonsLayout = rootView.findViewById(R.id.secondary_summary_layout);
        secondarySummaryButtonHolder = secondaryButtonsLayout.findViewById(R.id.summary_btn_holder_layout);
        secondarySummaryButton = (Button) secondaryButtonsLayout.findViewById(R.id.summary_button);
        secondarySubmitButton = (Button) secondaryButtonsLayout.findViewById(R.id.save_button);
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnClickListener(submitClickListener);
        secondarySummaryButton.setOnClickListener(summaryClickListener);
        secondaryCountTextView = (TextView) secondaryButtonsLayout.findViewById(R.id.count_textView);

        // The same submit label goes on both buttons, and it follows the receive or pick mode
        // fixed in onCreate.
        String submitButtonText = isReceive ? getString("MOBILEINVENTORY_PPC_MAIN_RECEIVE_INVENTORY")
                : getString("MOBILEINVENTORY_PPC_MAIN_SHIP_INVENTORY");

        submitButton.setText(submitButtonText);
        secondarySubmitButton.setText(submitButtonText);
        if (Utils.isTabletDevice(getContext())) {
            // Hide summary card in 2 pane mode.
            summaryButtonHolder.setVisibility(View.GONE);
            secondarySummaryButtonHolder.setVisibility(View.GONE);
            // On tablets the summary list is on screen beside the form. The adapter is given the
            // Model's picked-item list, and addPickSummary and the unpick task call
            // notifyDataSetChanged after that list changes.
            contentLayout = (LinearLayout) rootView.findViewById(R.id.content_frame);
            formContainer = rootView.findViewById(R.id.form_container);
            summaryContainer = rootView.findViewById(R.id.summary_container);
            summaryList = (RecyclerView) rootView.findViewById(R.id.inventory_summary);
            summaryList.setLayoutManager(new LinearLayoutManager(getContext()));
            summaryAdapter = new PickSummaryAdapter(Model.getInstance().getPickedItemModels(), this, isReceive, this);
            summaryList.setAdapter(summaryAdapter);
        }

        pickedQtyLabel.setText(getString(isReceive ? "received_quantity_10213" : "picked_quantity_10214"));
        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);

        descriptionPinView.setEnable(false);
        PinLookupClickListenerImpl lookupClickListener = new PinLookupClickListenerImpl();
        itemNumberPinView.setPinLookupClickListener(lookupClickListener);
        sitePinView.setPinLookupClickListener(lookupClickListener);
        locationPinView.setPinLookupClickListener(lookupClickListener);
        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);

        // Items that need no location hide both site and location. The default site is loaded only
        // when those fields are visible.
        sitePinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);
        locationPinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);

        if (!locationNotRequired) {
            loadDefaultSite();
        }

        updateSummaryCount();
        loadUomList();
    }

    /**
     * The single entry point for a submit. It runs the full validation chain and then sends kits
     * to the kit screen, receipts to startTaskForReceive and everything else to startTaskForPick.
     * It also runs on its own after an item is resolved while site, location and quantity are
     * pinned, and after a generated serial arrives for a pending save.
     */
    private void startTransaction() {
        if (validateTransaction() && !dialogShown) {
            if (isKitPickMode) {
                launchKitPickScreen();
            } else if (isReceive) {
                // handle receive
                startTaskForReceive();
            } else {

                startTaskForPick();
            }
        }
    }

    /**
     * The item is not part of this check. Callers run it just after an item has been resolved, so
     * a scanned item submits at once when the other three fields are pinned.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned() && locationPinView.isPinned()
                && quantityPinView.isPinned();
    }


    private void handleItemDone(String text) {
        // The local table is checked first. The server is searched only when the item is not found
        // there and the network is up. The search result comes back through the
        // populateItemDetails overload that takes an ItemMobileSearchModel.
        itemFound = checkItem(text);
        if (!itemFound && Utils.isNetworkAvailable(getContext())) {
            List<Integer> itemIgnoreTypes = Utils.getIgnoreItemsTypes(isReceive ? 110 : 163);
            findExactItem(text, itemIgnoreTypes, orderedItemIDsList);
        } else if (itemFound) {
            populateItemDetails(text);
            // Fire inventory request.
            fetchinventory();
        } else {
            // Show an alert when the entered item does not exist.
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * When the item type cannot be checked, clearing siteLocationMap stops the site and location
     * lookups from filtering by the stock of an earlier item.
     */
    private void fetchinventory() {
        if (canCheckInventory()) {
            checkInventory();
        } else {
            siteLocationMap.clear();
        }
    }

    /**
     * It will yield false if the fragment doesn't have a reference of tracked item
     * or if the item's type does not allow an inventory check.
     */
    private boolean canCheckInventory() {
        // Either source can settle the item type: item from the local table, or itemFromServer
        // after a server search. After a server match, item is a newly built Item that nothing
        // here fills in, so itemFromServer's asset type also counts.
        if (itemFound) {
            return (item != null && canCheckInventory(item.getItemTypeId())) || (itemFromServer != null && canCheckInventory(itemFromServer.getAssetTypeId()));
        }
        return false;
    }

    /**
     * Load trackbyFields from the item found on the server. If it is null the trackby
     * fields will be loaded from the local trackby data of the item.
     *
     * @param itemFromServer
     */
    private void constructTrackByFields(ItemMobileSearchModel itemFromServer) {
        // The local value is 110 when receiving and 163 otherwise, and both builders take it as
        // the transaction type. Nothing is rebuilt when containerTrackById is nonzero or the item
        // type id equals 2147483640. In that case isFixedQty stays containerTrackById != 0.
        int trackById = isReceive ? 110 : 163;
        isFixedQty = containerTrackById != 0;
        trackBysMap.clear();
        if (item.getItemTypeId() != 2147483640 && containerTrackById == 0) {
            if (itemFromServer != null && !(itemFromServer.getTrackbyTypes() == null)) {

                // Each builder returns whether any track-by it built is fixed-quantity, and that
                // result replaces isFixedQty.
                isFixedQty = constructTrackByFields(itemFromServer, trackByContainer, trackBysMap, locationPinView,
                        quantityPinView, mTextChangeListener, trackById, savedTrackBysList);
            } else {
                final List<TrackBy> trackBysList = dbHandler.getAllTrackBys(itemId, trackById);
                isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView,
                        quantityPinView, mTextChangeListener, trackBysList, trackById, savedTrackBysList);
            }
            // Barcode track-by values waiting in barcodeResult are copied into the new views once
            // those views exist.
            populateBarcodeTrackbysData();
        }
    }

    /**
     * The order matters. Each check can open a dialog and set dialogShown, and the later checks
     * then return false, so only the first failure is shown. Track-bys are checked before
     * quantity, so an empty auto-serial field starts serial generation before any quantity alert
     * can appear.
     */
    private boolean validateTransaction() {
        return checkItemNumber() && checkSite() && checkLocation() && validateTrackByFields(trackByContainer) &&
                checkQuantity() && validateFields();

    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // Adds the item number view to the base form's validators, or returns it alone when the
        // base returns none.
        ValidatorCompliant[] itemNumberCompliants = {itemNumberPinView};
        final ValidatorCompliant[] baseCompliants = super.getValidatorCompliants();
        if (baseCompliants.length != 0) {
            return Utils.append(baseCompliants, itemNumberCompliants);
        } else {
            return itemNumberCompliants;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus object registered in onCreate and clears PinStorage before the
        // base teardown runs.
        BusProvider.getBusInstance().unregister(eventBus);
        PinStorage.getInstance().clear();
        super.onDestroy();
    }

    /**
     * Refuses to run when neither network nor offline mode is available, and while an earlier
     * progress dialog is still showing, so a second tap cannot start a second pick. pickItems does
     * the work on the background thread, and onPostExecute applies the result on the UI thread.
     */
    private void startTaskForPick() {
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Network service is running");
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Picking Items");

        new AsyncTask<Void, Void, WaspResultOfPickPackShipResponseModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfPickPackShipResponseModel doInBackground(Void... voids) {
                return pickItems();
            }

            @Override
            public void onPostExecute(WaspResultOfPickPackShipResponseModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A null result leaves the form unchanged, and this method shows no dialog for it.
                // That happens after an ApiException, or offline when offline support is off. An
                // error result shows only its first message.
                if (result != null) {
                    final List<WtResult> messagesList = result.getMessages();
                    if (result.isHasError() && messagesList != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message",
                                messagesList.get(0).getMessage());
                    } else {
                        // The order matters here. addPickSummary reads the item, location and
                        // track-by views before clearScreen wipes the unpinned ones, and qty is
                        // worked out from the quantity field before that field is cleared.
                        if (result.getData() != null) {
                            Logger.d(TAG, "Pick response\n" + result.toString());
                            isAnyItemUpdated = true;
                            addPickSummary();
                            float qty = Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity());
                            //update qty available
                            if (itemNumberPinView.isPinned()) {
                                // Only while the item stays pinned is the lookup quantity for
                                // locationId updated with the base-unit qty. The 163 passed here
                                // is the same value the pick path uses throughout.
                                updateLookupQuantity(locationId, 0, BigDecimal.valueOf(qty),
                                        163);
                            }
                            clearScreen();
                            resetFoundFlags();
                            updateAvailableQty(qty, false);
                            Model.getInstance().setDirty(false);
                            updateSummaryCount();
                            // Fetch a new auto generated serial number when the item, site and location stay pinned.
                            if (isAutoGenerateFieldsPinned() && Utils.isNetworkAvailable(getContext())) {
                                startTaskForGetGeneratedSerialNumber();
                            }
                        }

                    }
                }
            }
        }.execute();
    }


    /**
     * Mirrors startTaskForPick, but calls receiveItems. The post-execute step passes 110 and true
     * where the pick path passes 163 and false.
     */
    private void startTaskForReceive() {
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Network service is running");
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Receiving Items");

        new AsyncTask<Void, Void, WaspResultOfPoReceiptResponseModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfPoReceiptResponseModel doInBackground(Void... voids) {
                return receiveItems();
            }

            @Override
            public void onPostExecute(WaspResultOfPoReceiptResponseModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (result != null) {
                    final List<WtResult> messagesList = result.getMessages();
                    if (result.isHasError() && messagesList != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message",
                                messagesList.get(0).getMessage());
                    } else {
                        if (result.getData() != null) {
                            Logger.d(TAG, "Receive response\n" + result.toString());
                            isAnyItemUpdated = true;
                            addPickSummary();
                            float qty = Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity());

                            //update qty available
                            if (itemNumberPinView.isPinned()) {
                                updateLookupQuantity(locationId, 0, BigDecimal.valueOf(qty),
                                        110);
                            }
                            clearScreen();
                            resetFoundFlags();
                            updateAvailableQty(qty, true);
                            Model.getInstance().setDirty(false);
                            updateSummaryCount();
                            // Fetch a new auto generated serial number when the item, site and location stay pinned.
                            if (isAutoGenerateFieldsPinned() && Utils.isNetworkAvailable(getContext())) {
                                startTaskForGetGeneratedSerialNumber();
                            }

                        }

                    }
                }
            }
        }.execute();
    }

    /**
     * check if {@link OrderItemDetailFragment#itemNumberPinView}, {@link OrderItemDetailFragment#sitePinView}
     * and {@link OrderItemDetailFragment#locationPinView} are pinned.
     *
     * @return true if all three pin views are pinned. Otherwise, false.
     */
    private boolean isAutoGenerateFieldsPinned() {
        return itemNumberPinView.isPinned() && sitePinView.isPinned() && locationPinView.isPinned();
    }

    /**
     * Does nothing on tablets, where initFields hides summaryButtonHolder. Otherwise it shows the
     * picked-row count on both summary buttons, and disables both buttons when the Model's list is
     * empty.
     */
    public void updateSummaryCount() {
        if (summaryButtonHolder.getVisibility() == View.VISIBLE && inventoryCountTextView != null && summaryButton != null && secondaryCountTextView != null && secondarySummaryButton != null) {
            if (!Model.getInstance().getPickedItemModels().isEmpty()) {
                int count = Model.getInstance().getPickedItemModels().size();
                inventoryCountTextView.setText(String.valueOf(count));
                inventoryCountTextView.setVisibility(View.VISIBLE);
                summaryButton.setEnabled(true);
                secondaryCountTextView.setText(String.valueOf(count));
                secondaryCountTextView.setVisibility(View.VISIBLE);
                secondarySummaryButton.setEnabled(true);
            } else {
                inventoryCountTextView.setVisibility(View.GONE);
                summaryButton.setEnabled(false);
                secondaryCountTextView.setVisibility(View.GONE);
                secondarySummaryButton.setEnabled(false);
            }
        }
    }

    /**
     * Builds a summary row from the current form before clearScreen runs. pickedQuantity grows by
     * this transaction's base-unit quantity and is stored in Model per order line, so the next
     * checkQuantity and updateQtyFields see the new total.
     */
    private void addPickSummary() {
        PickedItemModel model = new PickedItemModel();
        model.setItemId(Utils.stringToInt(itemId));
        model.setItemNumber(getItemNumber());
        model.setContainerId(containerId);
        model.setLocationId(locationId);
        model.setOrderId(orderId);
        model.setOrderLineId(orderLineId);
        model.setPickedQty(getQuantity());
        model.setBaseUomAbbr(baseUomAbbr);
        model.setTrackById(trackById);
        model.setOrderUOMAbbr(DeltaServiceUtils.getUomAbbreviation(initialUomId));
        model.setCurrentUomAbbr(DeltaServiceUtils.getUomAbbreviation(currentUomId));
        // A resolved location records the site and location names. Otherwise the location text is
        // stored as a container LPN.
        if (locationFound) {
            model.setSiteName(sitePinView.getValue());
            model.setLocationCode(locationPinView.getValue());
        } else {
            model.setLpnName(locationPinView.getValue());
        }
        model.setTrackByParameters(getTrackByParametersForSummary(trackByContainer));
        model.setConversionUnit(Utils.stringToFloat(Utils.getQtyInOrderUnit(currentUomId, baseUomId, getQuantity())));
        float transQty = Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity());

        model.setStockUnit(transQty);
        // Example: a pickedQuantity of 5 and a transQty of 3 store 8 as the line's running total,
        // and that value is then read back from Model.
        pickedQuantity += transQty;
        Model.getInstance().setCumulativePickedQuantity(orderLineId, pickedQuantity);
        float cumulativePickedQuantity = Model.getInstance().getCumulativePickedQuantity(orderLineId);
        // The quantity set earlier from the field is replaced by the running total. Receipts show
        // it in the order's unit (initialUomId), picks in the unit currently selected.
        String receivedQtyInOrigUom = isReceive ? Utils.getQtyInOrderUnit(initialUomId, baseUomId, cumulativePickedQuantity) : Utils.getQtyInOrderUnit(currentUomId, baseUomId, cumulativePickedQuantity);

        model.setPickedQty(Utils.stringToFloat(receivedQtyInOrigUom));

        // The requested quantity is always shown in the order's original unit, for picks and
        // receipts alike.
        float requestedQty = Model.getInstance().getRequestedQuantity(orderLineId);
        String requestedQtyInOrigUom = Utils.getQtyInOrderUnit(initialUomId, baseUomId, requestedQty);
        model.setRequestedQty(requestedQtyInOrigUom);

        Model.getInstance().addPickedItemModel(model);
        if (summaryAdapter != null) {
            summaryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the background thread. Online, it sends one pick line with one location entry for
     * orderLineId. On a response without errors and with offline support, it repeats the pick in
     * the local tables in phase 3, using the server's track-by id. Offline with support, phase 1
     * writes locally and builds the response here. It returns null after an ApiException or when
     * neither path applies.
     */
    private WaspResultOfPickPackShipResponseModel pickItems() {

        if (Utils.isNetworkAvailable(getContext())) {
            PublicItemPickPackShipOrderApi pickPackShipOrderApi;
            try {
                refreshToken();
                PickPackShipRequestModel pickPackShipRequestModel = new PickPackShipRequestModel();
                pickPackShipRequestModel.setOrderStatus(getOrderStatus());
                pickPackShipRequestModel.setOrderId(orderId);
                pickPackShipRequestModel.setRecordSource(Build.MODEL);
                //Line request
                PickPackShipLineRequestModel pickPackShipLineRequestModel = new PickPackShipLineRequestModel();
                pickPackShipLineRequestModel.setOrderLineId(orderLineId);

                //line items
                PickPackShipOrderLineItemRequestModel pickPackShipOrderLineItemRequestModel = new PickPackShipOrderLineItemRequestModel();
                pickPackShipOrderLineItemRequestModel.setContainerId(containerId);
                pickPackShipOrderLineItemRequestModel.setLocationId(locationId);
                pickPackShipOrderLineItemRequestModel.setTrackbyValue(getTrackByParameters(trackByContainer, null));
                // Pick lines reuse the quantityReceived field for the picked quantity, which
                // getTransQty gives in the base unit.
                pickPackShipOrderLineItemRequestModel.setQuantityReceived(getTransQty());
                List<PickPackShipOrderLineItemRequestModel> receiptLocations = new ArrayList<>();
                receiptLocations.add(pickPackShipOrderLineItemRequestModel);
                pickPackShipLineRequestModel.setPickLocations(receiptLocations);

                pickPackShipOrderApi = new PublicItemPickPackShipOrderApi();

                pickPackShipRequestModel.addPickLinesItem(pickPackShipLineRequestModel);
                Logger.d(TAG, "Pick Item");
                Logger.d(TAG, "Pick Request\n" + pickPackShipRequestModel.toString());
                // The connection timeout is 120 * 1000 = 120000 milliseconds, giving a slow pick
                // call up to two minutes to connect.
                pickPackShipOrderApi.getApiClient().setConnectTimeout(120 * 1000);
                WaspResultOfPickPackShipResponseModel response = pickPackShipOrderApi.publicItemPickPackShipOrderPickOrder(pickPackShipRequestModel);
                // Local tables change only after the server has accepted the pick, so a rejected
                // request leaves the offline copy as it was.
                if (response != null && !response.isHasError() && Model.getInstance().isOfflineSupported()) {
                    performPickDb(3, response);
                }
                return response;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            final WaspResultOfPickPackShipResponseModel response = new WaspResultOfPickPackShipResponseModel();
            return performPickDb(1, response);
        }
        return null;
    }

    /**
     * roundedQty is used when it is positive. Otherwise the entered quantity is converted to the
     * base unit, formatted by Utils.getQuantityWithDefaultDecimalPlace and parsed back into a
     * BigDecimal. The requests and every local write take their quantity from here, so they all
     * agree.
     */
    private BigDecimal getTransQty() {
        if (roundedQty > 0) {
            return new BigDecimal(roundedQty);
        }
        String qtyString = Utils.getQuantityWithDefaultDecimalPlace
                (Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity()));
        return new BigDecimal(qtyString);
    }

    /**
     * Like pickItems, but against the purchase order API. The line carries baseUomId and itemId,
     * so the received quantity is always in the base unit. After a clean online response with
     * offline support, performDb phase 3 repeats the receipt in the local tables.
     */
    private WaspResultOfPoReceiptResponseModel receiveItems() {

        if (Utils.isNetworkAvailable(getContext())) {
            PublicItemPurchaseOrderApi purchaseOrderApi;
            try {
                refreshToken();
                PoReceiptRequestModel receiptRequestModel = new PoReceiptRequestModel();
                receiptRequestModel.setOrderStatus(getOrderStatus());
                receiptRequestModel.setOrderId(orderId);
                receiptRequestModel.setRecordSource(Build.MODEL);
                //Line request
                PoReceiptOrderLineRequestModel lineItemRequest = new PoReceiptOrderLineRequestModel();
                lineItemRequest.setUomId(baseUomId);
                lineItemRequest.setOrderLineId(orderLineId);
                lineItemRequest.setItemId(Utils.stringToInt(itemId));

                //line items
                PoReceiptOrderLineItemRequestModel poReceiptOrderLineItemRequestModel = new PoReceiptOrderLineItemRequestModel();
                poReceiptOrderLineItemRequestModel.setContainerId(containerId);
                poReceiptOrderLineItemRequestModel.setLocationId(locationId);
                poReceiptOrderLineItemRequestModel.setTrackbyValue(getTrackByParameters(trackByContainer, null));
                if (roundedQty > 0) {
                    //Round item quantity value is having some positive value if item is descrete.
                    poReceiptOrderLineItemRequestModel.setQuantityReceived(new BigDecimal(roundedQty));
                } else {
                    poReceiptOrderLineItemRequestModel.setQuantityReceived(getTransQty());
                }
                List<PoReceiptOrderLineItemRequestModel> receiptLocations = new ArrayList<>();
                receiptLocations.add(poReceiptOrderLineItemRequestModel);
                lineItemRequest.setReceiptLocations(receiptLocations);

                purchaseOrderApi = new PublicItemPurchaseOrderApi();
                purchaseOrderApi.getApiClient().setConnectTimeout(120 * 1000);
                receiptRequestModel.addReceiptLinesItem(lineItemRequest);
                Logger.d(TAG, "Receive Item");
                Logger.d(TAG, "Receive Request\n" + receiptRequestModel.toString());
                WaspResultOfPoReceiptResponseModel response = purchaseOrderApi.publicItemPurchaseOrderReceivePurchaseOrder(receiptRequestModel);
                //update to DB after response from server success..
                if (response != null && !response.isHasError() && Model.getInstance().isOfflineSupported()) {
                    performDb(3, response);
                }
                return response;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            final WaspResultOfPoReceiptResponseModel response = new WaspResultOfPoReceiptResponseModel();
            return performDb(1, response);
        }
        return null;
    }

    /**
     * The raw number in the unit currently selected, not yet converted. Each caller converts it
     * with currentUomId and baseUomId where needed.
     */
    private float getQuantity() {
        return Utils.stringToFloat(quantityPinView.getValue());
    }


    /**
     * Finds the track-by's display name in trackBysMap and builds the required-field message from
     * it through Utils.constructTrackByRequiredMessage.
     */
    @Override
    protected String constructAlertTitle(int trackById) {
        String trackByName = trackBysMap.get(trackById);
        return Utils.constructTrackByRequiredMessage(getActivity(), trackByName);
    }

    @Override
    public String[] getDialogIds() {
        // Lists every dialog id this fragment may show, including the literal "ErrorDialog". The
        // list is appended after the base class ids when the base has any.
        String[] dialogIds = {
                DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE,
                DIALOG_INVALID_INVENTORY, DIALOG_INVALID_TRACK_BY, DIALOG_EMPTY_SITE,
                DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY, DLG_INVENTORY_REMOVE, DIALOG_EXCEED_QTY,
                DIALOG_EMPTY_LOCATION, DIALOG_LOCATION, DIALOG_LOCATION_NOT_EXIST, "ErrorDialog", DIALOG_INVALID_SITE_LOCATION
        };

        final String[] superDialogIds = super.getDialogIds();
        if (superDialogIds.length != 0) {
            return Utils.append(superDialogIds, dialogIds);
        } else {
            return dialogIds;
        }
    }

    /**
     * The description is kept only when an item is found and its field is pinned. The track-by
     * views are reset in every case.
     */
    private void resetFields() {
        if (!itemFound || !itemNumberPinView.isPinned()) {
            descriptionPinView.clearField();
        }
        resetTrackBys();
    }

    /**
     * Passes with no dialog when no location is needed, or when the location field resolved to a
     * container. While another dialog is showing it returns false without adding one. A site that
     * is filled in but did not resolve, or an empty site, opens an alert.
     */
    private boolean checkSite() {

        if (locationNotRequired) {
            return true;
        }
        if (dialogShown) {
            return false;
        }

        if (containerFound) {
            return true;
        }

        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }
            return siteFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
                    getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            Utils.requestFocus(sitePinView);
        }

        return false;
    }

    /**
     * A non-empty location passes when it resolved as either a location or a container. Otherwise
     * showNewLocationAlert decides which alert to show and sets dialogShown itself.
     */
    private boolean checkLocation() {
        if (locationNotRequired) {
            return true;
        }
        if (dialogShown) {
            return false;
        }

        if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            }
            return locationFound || containerFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
        }

        return false;
    }


    /**
     * Converts the entry to the base unit and checks it against what is left on the line. Example:
     * requested 10 and already picked 8. An entry of 3 gives 11 > 10, so the over-pick prompt
     * appears when allowed, and otherwise the invalid-quantity alert. An entry of 2 gives 10 and
     * passes. Answering yes to the prompt starts the task straight from handlePositiveAction.
     */
    private boolean checkQuantity() {

        if (dialogShown) {
            return false;
        }

        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                float qty = Utils.stringToFloat(quantityPinView.getValue());
                float transQty = Utils.getQtyInBaseUnit(currentUomId, baseUomId, qty);
                if (transQty <= 0) {
                    Utils.showOkAlertDialog(getFragmentManager(),
                            DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
                // Receipts and picks each have their own setting for going over the requested
                // quantity.
                boolean isOverReceiveNeeded = false;
                if (isReceive) {
                    isOverReceiveNeeded = Model.getInstance().getParams().canAllowOverReceive();
                } else {
                    isOverReceiveNeeded = Model.getInstance().getParams().canAllowOverPick();
                }

                // roundedQty is reset on each check so a value from an earlier entry is not
                // sent. It stays 0 unless the base unit is discrete and the entry is within the
                // requested quantity.
                roundedQty = 0;
                if ((pickedQuantity + transQty) > requestedQuantity) {
                    dialogShown = true;
                    if (isOverReceiveNeeded) {
                        Utils.showYesNoAlertDialog(getActivity(),
                                getFragmentManager(),
                                DIALOG_EXCEED_QTY,
                                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"),
                                getString(isReceive ? "MOBILEINVENTORY_PPC_FAIL_OVER_RECEIVED" : "MOBILEINVENTORY_PPC_FAIL_OVER_PICKED"),
                                3);
                    } else {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                DIALOG_INVALID_QTY,
                                getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    }

                    Utils.requestFocus(quantityPinView);
                    return false;
                } else {
                    // For discrete base units the result of validateConversionQuantity goes into
                    // roundedQty, and the requests send that value. A result of 0 rejects the
                    // entry and keeps focus on the quantity field.
                    if (DeltaServiceUtils.isUomDiscreet(baseUomId)) {
                        roundedQty = validateConversionQuantity(transQty);
                        if (roundedQty == 0) {
                            Utils.requestFocus(quantityPinView);
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
                return true;
            } catch (NumberFormatException ex) {
                Logger.e(TAG, ex.getMessage(), ex);
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);
                return false;
            }
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(),
                    DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
        }

        return false;
    }


    /**
     * Does nothing while another dialog is showing. Without a resolved site, only the
     * invalid-container alert appears. Otherwise users with the add-location privilege are asked
     * whether to create the location, and a yes opens the lookup through
     * startNewLookupForLocation. Users without that privilege get a refusal.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
                Utils.requestFocus(locationPinView);
                return;
            }

            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(getActivity(),
                        getFragmentManager(),
                        DIALOG_LOCATION,
                        getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
                        3);
            } else {
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
            }
            Utils.requestFocus(locationPinView);
        }
    }

    /**
     * Resets the form after a transaction or a discard, keeping what is pinned. A pinned item
     * keeps its line totals, which updateQtyFields refreshes. An unpinned item hides them and
     * clears the base unit text.
     */
    @Override
    public void clearScreen() {
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            itemNumberPinView.clearField();
            descriptionPinView.clearField();
            pickedQtyText.setVisibility(View.GONE);
            requestedQtyText.setVisibility(View.GONE);
            updateInventoryMenu(false);
            setBaseUOM("");

        } else {
            updateQtyFields();
        }

        // A fixed-quantity item goes back to a locked quantity of 1. Every other item gets an
        // empty, editable quantity.
        if (item != null && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        } else {
            quantityPinView.setEnable(true);
            quantityPinView.clearField();
        }
        sitePinView.clearField();
        locationPinView.clearField();
        unitSpinnerView.clearField();
        unitConversionTextView.setVisibility(View.GONE);
        // The location and container found flags survive only when the location is pinned, and
        // then that resolved value is reused for the next entry.
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();
        if (!itemNumberPinView.isPinned()) {
            //Move focus to itemNumberPin view if itemNumberPin is not pinned
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }

        resetTrackBys();
        loadDefaultSite();
    }

    /**
     * It will make the {@link OrderItemDetailFragment#savedTrackBysList} hold only the pinned
     * lot and date code values.
     * It clears the trackBy views contained in {@link OrderItemDetailFragment#trackByContainer}
     * that are unpinned.
     */
    private void resetTrackBys() {
        // savedTrackBysList is keyed here by each view's raw label. createTrackByField compares
        // those keys with the track-by name when it restores a pinned value into a rebuilt view.
        savedTrackBysList.clear();
        int count = trackByContainer.getChildCount();
        if (count == 0) {
            trackByContainer.removeAllViews();
        } else {
            for (int i = 0; i < count; i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);

                System.out.println("AddInventoryFragment.resetTrackByFields-->" + pinView.
                        getRawLabel());
                // createTrackByField sets each view's id to its track-by id plus 999, so 2001 and
                // 2002 are track-by ids 1002 and 1003. This class fills those two from lot and
                // date code values. Only these two keep their value when pinned.
                if ((pinView.getId() == 2001 && pinView.isPinned())
                        || (pinView.getId() == 2002 && pinView.isPinned())) {
                    //saving pinned trackbyfields
                    savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
                } else {
                    ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                    pinView.clearField();
                }
            }
        }
    }


    /**
     * Any dismissal clears dialogShown, so the next submit can run the checks again.
     */
    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    /**
     * Confirming a discard clears the form, marks it clean and finishes the activity. Confirming a
     * new location opens the location lookup. Confirming an over-quantity entry starts the
     * transaction at once, without running validateTransaction again.
     */
    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        if (DLG_DISCARD_CHANGE.equals(dialogId)) {
            clearScreen();
            Model.getInstance().setDirty(false);
            getActivity().finish();
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        } else if (DIALOG_EXCEED_QTY.equals(dialogId)) {
            if (isReceive) {
                startTaskForReceive();
            } else if (isKitPickMode) {
                launchKitPickScreen();
            } else {
                startTaskForPick();
            }
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    /**
     * After the base class fills in the looked-up fields, an item lookup is handled like Enter on
     * a locally found item. A site lookup reads siteId from the site view's db_value tag, which
     * gives -1 when the tag is absent.
     */
    @Override
    protected void handleLookupResult(LookupResultEvent lookupResult) {
        super.handleLookupResult(lookupResult);
        //populate Item Details from lookup
        int lookupId = lookupResult.lookupId;
        if (lookupId == R.id.item_container_pin_view) {
            populateItemDetails(itemNumberPinView.getValue());
            // Fire inventory request.
            fetchinventory();
        } else if (lookupId == R.id.item_site_pin_view) {
            siteId = getSiteId();
        }

    }

    /**
     * The base form calls this once it accepts an item, and the stock for that item is then
     * fetched.
     */
    @Override
    protected void onValidItemFound() {
        fetchinventory();
    }

    @Override
    protected void onValidILocationFound() {
        // Show an alert to notify about
        // 1. Inventory/availability is not for current selected site and location.
        // sites availability can be verified using inventory call and not rquired for receive case.
        if (!isReceive && canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
            showInvalidSiteLocationAlert();
        }
    }

    @Override
    protected void onInventoryRetrieved(boolean hasError) {
        //Try Populating site and location data from barcode.
        populateBarcodeSiteLocation(barcodeResult);
    }

    /**
     * Each request code matches a launch made here or elsewhere. 10 is the new-location lookup
     * from startNewLookupForLocation, 2004 is the kit screen from launchKitPickScreen, and 13 is
     * the summary screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            final Bundle bundle = data.getExtras();
            handleNewLocationResult(bundle);
        } else if (requestCode == 2004 &&
                resultCode == Activity.RESULT_OK) {
            // A finished kit pick closes this screen with RESULT_OK, so the caller knows that
            // items changed.
            isAnyItemUpdated = true;
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (requestCode == 13 &&
                resultCode == Activity.RESULT_OK) {
            isAnyItemUpdated = true;
            updateQtyFields();
            if (data != null && data.getBooleanExtra("ShowToast",
                    false)) {
                Toast.makeText(getActivity(),
                        getString("ITEM_UNPICK_SUCCESS"),
                        Toast.LENGTH_SHORT).show();
            }
            updateSummaryCount();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            Logger.d(TAG, "scan result: " + result);
            // Post the scan result to the fragments bus.

            final ScanResultEvent event = new ScanResultEvent();
            final ScanEvent scanEvent = Model.getInstance().getScanEvent();
            event.initiator = scanEvent.scanInitiator;
            event.result = result;
            event.scanEvent = scanEvent;
            BusProvider.getBusInstance().post(event);
            Model.getInstance().setScanEvent(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Takes the new location's code and id from the lookup result. The id is stored as the view's
     * db_value tag, and locationFound is set without querying the database.
     */
    private void handleNewLocationResult(Bundle bundle) {
        Logger.debug(TAG, "Location");
        String locationCode = bundle.getString("LocationCode");
        String locationId = bundle.getString("LocationId");
        locationPinView.setValue(locationCode);
        locationPinView.setTag(R.id.db_value, locationId);
        locationFound = true;
    }

    /**
     * Opens NewLookupActivity for locations. It is filled with the typed code and limited to the
     * site's db_value tag when one exists. The result returns with request code 10.
     */
    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null) {
            bundle.putString("SiteId",
                    sitePinView.getTag(R.id.db_value).toString());
        }

        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(
                intent, 10);
    }

    /**
     * Resolves the location text against the local database. It tries first a location of the
     * current siteId, then a container, meaning a trackbys row with type id -1 and this value.
     * Both found flags and both ids are reset first, so empty or unmatched text leaves nothing
     * resolved.
     */
    private void getLocationContainerDetails(String location) {

        locationFound = containerFound = false;
        locationId = containerId = 0;
        updateQuantityField();

        if (TextUtils.isEmpty(location)) {
            return;
        }
        // The check uses the site id together with the view's current text, so the same code under
        // another site does not match.
        if (dbHandler.doesExist("locations", new String[]{
                        "site_id", "location_code"},
                new String[]{String.valueOf(siteId),
                        locationPinView.getValue()})) {

            final Location locationDetails = dbHandler.getLocation(
                    location, String.valueOf(siteId));

            if (locationDetails != null) {
                locationFound = true;
                locationId = locationDetails.getLocationId();
                locationPinView.setTag(R.id.db_value,
                        locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys", new String[]{
                        "trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1),
                        location})) {
            final TrackBys containerTrackBy = dbHandler
                    .getContainerTrackBy(locationPinView.getValue());
            if (containerTrackBy != null) {
                containerFound = true;
                containerId = containerTrackBy.getTrackById();
                locationPinView.setTag(R.id.db_value,
                        containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: "
                        + containerId);
            }
        } else {
            enableFromSite(sitePinView);
        }
    }

    /**
     * Turns the quantity field back on, except that a found fixed-quantity item gets a locked 1.
     */
    private void updateQuantityField() {
        quantityPinView.setEnable(true);
        if (itemFound && item != null && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        }
    }


    /**
     * Update the container, location and site found flags based on the pinned status
     * of the corresponding pin views.
     */
    private void resetFoundFlags() {
        siteFound = siteFound && sitePinView.isPinned();
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();
    }

    /**
     * Clears the site field. When the id is nonzero and the site is not pinned, it fills in that
     * site's name. Dirty is reset afterwards, so a default site does not count as a user change.
     */
    @Override
    protected void loadDefaultSite(int id) {
        sitePinView.clearField();
        if (id != 0 && !sitePinView.isPinned()) {
            this.siteId = id;
            sitePinView.setValue(dbHandler.getSiteName(this.siteId));
            Model.getInstance().setDirty(false);
        }
    }

    /**
     * Resolves a locally known item number and rebuilds everything that depends on the item. It
     * stops early, with itemFound false, when the item is not found, its category is not valid for
     * the site, or it is not on the order. Otherwise it sets the kit and location flags, loads the
     * order line and units, limits the allowed sites and fills in the order's primary location.
     */
    private void populateItemDetails(String value) {
        autoSerialList.clear();
        itemFound = false;
        itemFromServer = null;
        item = dbHandler.getItem(value);

        if (item != null) {
            boolean isSiteCategoryValid = validateSiteCategory(item.getCategoryId());
            if (!isSiteCategoryValid) {
                return;
            }
        } else {
            updateInventoryMenu(false);
            return;
        }
        if (item != null) {
            // Items not on the order are refused here, before any field is changed, and the
            // inventory menu stays hidden.
            if (!orderedItemIDsList.contains(item.getItemId())) {
                updateInventoryMenu(false);
                showErrorDialog(getString(
                        (isReceive ? "MOBILEINVENTORY_PPC_ITEM_NOTONPO"
                                : "MOBILEINVENTORY_PPC_ITEM_NOTONORDER")));
                return;
            }

            // Online, the serial task rebuilds the track-bys later. Offline with offline support,
            // an auto-serial item gets an error instead, because generation needs the server.
            if (Utils.isNetworkAvailable(getContext()) && item.getAutoSerialNumber() == 1) {
                generateSerialNumber();
            } else if (Model.getInstance().isOfflineSupported() && !Utils.isNetworkAvailable(getContext()) && item.getAutoSerialNumber() == 1) {
                showErrorDialog(getString(R.string.auto_generate_not_support));
            }
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());

            isKitPickMode = item.getItemTypeId() == AssetTypeEnum.Kit.getValue();
            locationNotRequired = item.getItemTypeId() == AssetTypeEnum.Kit.getValue() || item.getItemTypeId() == AssetTypeEnum.NonInventoryItem.getValue() ||
                    item.getItemTypeId() == AssetTypeEnum.Service.getValue();

            updateInventoryMenu(!locationNotRequired);

            // Items without a location drop any pinned site or location, along with their ids, so
            // none of them reach the request.
            if (locationNotRequired) {
                sitePinView.removePin();
                sitePinView.clearField();
                locationPinView.removePin();
                locationPinView.clearField();
                locationFound = false;
                siteFound = false;
                locationId = 0;
                siteId = 0;
                availableQtyView.setVisibility(View.GONE);
            }

            // The quantity focus listener is attached only for picks of items that use locations,
            // and is removed otherwise.
            quantityPinView.setEditTextFocusChangeListener(locationNotRequired || isReceive ? null : quantityFocusChangeListener);
            sitePinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);
            locationPinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);
            itemFound = true;
            descriptionPinView.setValue(item.getDescription());

            // Track-bys are built here only when no generated serial is on the way. Otherwise the
            // serial task builds them after the number arrives, so createTrackByField can place
            // it.
            if (item.getAutoSerialNumber() != 1 || !Utils.isNetworkAvailable(getContext())) {
                constructTrackByFields(null);
                clearPinView(quantityPinView, !isFixedQty);
                quantityPinView.setEnable(!isFixedQty);
                if (isFixedQty) {
                    quantityPinView.setValue("1");
                }
            }
            fetchOrderLineAndUnits(item.getItemId());
            updateQtyFields();
            updateAllowedSiteForCategory(item.getCategoryId());
            if (!locationNotRequired) {
                loadOrderPrimaryLocation(sitePinView, locationPinView, orderSiteId);
            }

            setBaseUOM(baseUomAbbr);
            // With site, location and quantity pinned, resolving the item is enough to submit.
            if (isMandatoryFieldsPinned()) {
                startTransaction();
            }
        }
    }

    /**
     * Works out allowedSitesForItem, in which -1 means any site. Example: category sites {3, 7}
     * with order site 7 give {7}, and with order site 5 they give an empty set. With no category,
     * the result is the order site alone, or -1 when there is no order site.
     */
    private void updateAllowedSiteForCategory(int categoryId) {
        if (categoryId > 0) {
            allowedSitesForItem = getSitesForCategoryId(categoryId);
            if (orderSiteId > 0) {
                final Set<Integer> allowedSiteIds = new HashSet<>(allowedSitesForItem);
                allowedSitesForItem.clear();
                if (!allowedSiteIds.isEmpty() && allowedSiteIds.contains(orderSiteId)) {
                    allowedSitesForItem.add(orderSiteId);
                }
            }
        } else if (orderSiteId > 0) {
            allowedSitesForItem.add(orderSiteId);
        } else {
            allowedSitesForItem.add(-1);
        }
    }

    /**
     * Finds the order line in Model by detailOrderLineId when that is set, and otherwise by item
     * id. Receipts read purchase order lines and picks read sales order lines. The line's base
     * unit feeds loadUomList before currentUomId becomes the line's unit. When no line is found,
     * the previous orderLineId and units stay.
     */
    private void fetchOrderLineAndUnits(int itemId) {
        if (isReceive) {
            PurchaseOrderLineModel orderLine;
            if (detailOrderLineId != 0) {
                orderLine = Model.getInstance().getPurchaseOrderLineByID(detailOrderLineId);
            } else {
                orderLine = Model.getInstance().getPurchaseOrderLineByItemID(itemId);
            }

            if (orderLine != null) {
                orderLineId = detailOrderLineId == 0 ? orderLine.getOrderLineId() : detailOrderLineId;
                baseUomId = orderLine.getBaseUomId();
                baseUomAbbr = orderLine.getBaseUnitAbbreviation();
                loadUomList();
                currentUomId = orderLine.getUomId();
            }
        } else {
            PickPackShipOrderLineModel orderLine;
            if (detailOrderLineId != 0) {
                orderLine = Model.getInstance().getSalesOrderLineByID(detailOrderLineId);
            } else {
                orderLine = Model.getInstance().getSalesOrderLineByItemID(itemId);
            }

            if (orderLine != null) {
                orderLineId = detailOrderLineId == 0 ? orderLine.getOrderLineId() : detailOrderLineId;
                baseUomId = orderLine.getBaseUomId();
                baseUomAbbr = orderLine.getBaseUnitAbbreviation();
                loadUomList();
                currentUomId = orderLine.getUomId();
            }
        }

        // The spinner moves to the line's unit only when that unit is listed and within the
        // spinner's entries.
        int uomPosition = uomIdList.indexOf(currentUomId);
        if (uomPosition != -1 && uomPosition < unitSpinnerView.getEntries().size()) {
            unitSpinnerView.setSelection(uomPosition);
        }
        detailOrderLineId = 0;
    }

    /**
     * The server-search version of populateItemDetails(String). Items not on the order are
     * refused. With several matches, it opens the item lookup seeded with the match's serial
     * number instead. A single match sets item to a new empty Item, keeps the model in
     * itemFromServer, and then runs the same flag, track-by, order line and site steps as the
     * local path.
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemModelFromServer, boolean isMultipleFound) {
        autoSerialList.clear();
        if (itemModelFromServer != null) {
            if (!orderedItemIDsList.contains(itemModelFromServer.getAssetId())) {
                showErrorDialog(getString(
                        (isReceive ? "MOBILEINVENTORY_PPC_ITEM_NOTONPO"
                                : "MOBILEINVENTORY_PPC_ITEM_NOTONORDER")));
                return;
            }
            if (isMultipleFound) {
                final int transType = isReceive ? 110 : 163;
                triggerItemNumberLookup(itemModelFromServer.getSerialNumber(), transType);
            } else {
                itemNumberPinView.setValue(itemModelFromServer.getItemNumber());
                final boolean matchedBySerialNumber = "SerialNumber".equals(
                        itemModelFromServer.getMatchType());
                itemNumberPinView
                        .setValue(itemModelFromServer.getItemNumber());

                // item is not loaded from the table here; the item type and the serial flag are
                // read from itemFromServer.
                item = new Item();
                itemFromServer = itemModelFromServer;
                itemFound = true;
                if (itemModelFromServer.isAutoGenSerialNumber()) {
                    generateSerialNumber();
                }

                isKitPickMode = Objects.equals(itemModelFromServer.getAssetTypeId(), AssetTypeEnum.Kit.getValue());
                locationNotRequired = Objects.equals(itemModelFromServer.getAssetTypeId(), AssetTypeEnum.Kit.getValue()) ||
                        Objects.equals(itemModelFromServer.getAssetTypeId(), AssetTypeEnum.NonInventoryItem.getValue()) ||
                        Objects.equals(itemModelFromServer.getAssetTypeId(), AssetTypeEnum.Service.getValue());

                if (locationNotRequired) {
                    sitePinView.removePin();
                    sitePinView.clearField();
                    locationPinView.removePin();
                    locationPinView.clearField();
                    locationFound = false;
                    siteFound = false;
                    locationId = 0;
                    siteId = 0;
                    availableQtyView.setVisibility(View.GONE);
                }

                quantityPinView.setEditTextFocusChangeListener(locationNotRequired ? null : quantityFocusChangeListener);
                sitePinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);
                locationPinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);

                updateInventoryMenu(!locationNotRequired);

                itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemModelFromServer.getAssetId()));
                itemId = String.valueOf(itemModelFromServer.getAssetId());
                descriptionPinView.setValue(itemModelFromServer.getAssetDescription());

                if (!itemModelFromServer.isAutoGenSerialNumber()) {
                    constructTrackByFields(itemModelFromServer);
                    quantityPinView.clearField();
                    clearPinView(quantityPinView, !isFixedQty);
                    if (!quantityPinView.isPinned()) {
                        final String defaultValue = isFixedQty ? "1" : "";
                        quantityPinView.setValue(defaultValue);
                    }
                }

                // Only on picks does a serial-number match fill in the serial field and the 1002
                // and 1003 track-bys from the match's lot and date code.
                if (matchedBySerialNumber && !isReceive) {
                    updateSerialNumField(itemModelFromServer.getSerialNumber());
                    // fill in values for any biz rule specified.
                    updateTrackbyField(1002, itemModelFromServer.getLot());
                    updateTrackbyField(1003, itemModelFromServer.getDateCode());
                }

                fetchOrderLineAndUnits(itemModelFromServer.getAssetId());
                updateQtyFields();
                updateAllowedSiteForCategory(itemModelFromServer.getItemCategoryId());
                primaryLocations = itemModelFromServer.getPrimaryLocations();
                if (!locationNotRequired) {
                    populateOrderPrimaryLocation(sitePinView, locationPinView, orderSiteId);
                }
                setBaseUOM(baseUomAbbr);
                if (isMandatoryFieldsPinned()) {
                    startTransaction();
                }
            }
        }
    }

    /**
     * Shows the line's picked and requested totals in the selected unit. The totals are stored in
     * the base unit, so each is divided by the conversion factor. Example: requested 24 and picked
     * 6 with a factor of 12 display as 2 and 0.5 before formatting. When the units match, the
     * factor stays 1 and the conversion text is hidden.
     */
    private void updateQtyFields() {
        if (itemFound) {
            pickedQuantity = Model.getInstance().getCumulativePickedQuantity(orderLineId);

            requestedQuantity = Model.getInstance().getRequestedQuantity(orderLineId);
            pickedQtyText.setVisibility(View.VISIBLE);
            requestedQtyText.setVisibility(View.VISIBLE);
            String displayUom = DeltaServiceUtils.getUomAbbreviation(currentUomId);
            BigDecimal conversionFactor = new BigDecimal(1);
            //picking in order Unit of measure
            if (baseUomId != currentUomId) {
                //get conversion factor
                conversionFactor = DeltaServiceUtils.getUomConversionFactor(currentUomId, baseUomId);
                unitConversionTextView.setText(getString(R.string.uom_conversion_text_format,
                        conversionFactor.toString(), baseUomAbbr));
            }
            unitConversionTextView.setVisibility(baseUomId != currentUomId ? View.VISIBLE : View.GONE);
            // The division happens in float, so the displayed values depend on
            // Utils.getQuantityWithDefaultDecimalPlace for rounding.
            float pickedQty = pickedQuantity / conversionFactor.floatValue();
            float requestedQty = requestedQuantity / conversionFactor.floatValue();
            String pickedQtyString = Utils.getQuantityWithDefaultDecimalPlace(pickedQty);
            String requestedQtyString = Utils.getQuantityWithDefaultDecimalPlace(requestedQty);
            pickedQtyText.setText(getString(R.string.uom_conversion_text_format, pickedQtyString, displayUom));
            requestedQtyText.setText(getString(R.string.uom_conversion_text_format, requestedQtyString, displayUom));
        }


    }

    @Override
    public void quantityExceeded() {
        showErrorDialog(getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
    }

    /**
     * The summary adapter calls this with a row position and the quantity to remove. The request
     * is built from that row's stored order line, location, container and track-by values, not
     * from the current form.
     */
    @Override
    public void onUnPick(final int position, float removeQty) {
        PickPackShipRequestModel pickPackShipRequestModel = new PickPackShipRequestModel();
        pickPackShipRequestModel.setOrderId(orderId);
        pickPackShipRequestModel.setRecordSource(Build.MODEL);
        PickedItemModel pickedItem = Model.getInstance().getPickedItemModels().get(position);
        // line models.
        PickPackShipLineRequestModel lineRequest = new PickPackShipLineRequestModel();
        lineRequest.setOrderLineId(pickedItem.getOrderLineId());
        List<PickPackShipOrderLineItemRequestModel> pickLocations = new ArrayList<>();
        {
            PickPackShipOrderLineItemRequestModel locationRequest = new PickPackShipOrderLineItemRequestModel();
            locationRequest.setContainerId(pickedItem.getContainerId());
            locationRequest.setLocationId(pickedItem.getLocationId());
            locationRequest.setTrackbyValue(pickedItem.getTrackByParameters());
            // Float.toString keeps the decimal as it prints. new BigDecimal(float) would carry the
            // binary value instead; for example, 0.1f becomes 0.100000001490116...
            locationRequest.setQuantityReceived(new BigDecimal(Float.toString(removeQty)));
            pickLocations.add(locationRequest);
        }
        lineRequest.setPickLocations(pickLocations);
        pickPackShipRequestModel.addPickLinesItem(lineRequest);
        startTaskForUnPick(pickPackShipRequestModel, position, removeQty);
    }

    /**
     * Returns -1 when the site view has no db_value tag or the tag is empty; otherwise it parses
     * the tag.
     */
    private int getSiteId() {
        final Object tagField = sitePinView.getTag(R.id.db_value);
        int retValue = -1;
        if (tagField != null && !TextUtils.isEmpty(tagField.toString())) {
            retValue = Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
        }
        return retValue;
    }

    /**
     * Resolves the site text through doesSiteExist, which also receives whether the network is up.
     * On success the id goes into both siteId and the view's tag. Any location text that is not
     * pinned is then cleared, and when an item is known the primary location for the site is
     * loaded.
     */
    private void getSiteDetails(String siteName) {
        siteFound = false;
        siteId = -1;
        if (quantityPinView.isEnabled()) {
            quantityPinView.clearField();
        }
        boolean siteExists = dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()));
        if (siteExists) {
            final Site siteDetails = dbHandler.getSite(siteName);
            if (siteDetails != null) {
                // When sites are restricted, a site outside allowedSitesForItem returns early,
                // leaving siteFound false and the location untouched; an empty set refuses every
                // site. A -1 in the set allows all sites.
                if (isSiteCategoryRestricted()
                        && (allowedSitesForItem.isEmpty() ||
                        !(allowedSitesForItem.contains(-1) || allowedSitesForItem.contains(siteDetails.getSiteId())))) {
                    return;
                }
                siteFound = true;
                sitePinView.setTag(R.id.db_value,
                        Integer.toString(siteDetails.getSiteId()));
                siteId = siteDetails.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }

        // Runs whenever the site resolves or fails, so location text entered for the old site does
        // not stay under a new one.
        clearLocation();
        if (siteExists && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    /**
     * On picks of items whose stock is checked, a site with no stock for the item shows an alert
     * instead of a primary location. Receipts always load one.
     */
    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        if (!isReceive && canCheckInventory() && !isValidSiteForItem(siteId)) {
            showInvalidSiteLocationAlert();
        } else {
            loadPrimaryLocationForSite(siteId, locationPinView, true);
        }

    }

    /**
     * A container found in the location field is kept through site changes; otherwise only
     * unpinned location text is cleared.
     */
    private void clearLocation() {
        if (containerFound) {
            return;
        }
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
        }
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    /**
     * Consumes an Enter key-up on the item field while no item is found, and passes every other
     * key to the base class.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP
                && v.getId() == R.id.item_container_pin_view) {
            if (!itemFound) {
                return true;
            }
        }
        return super.onKey(v, keyCode, event);
    }

    /**
     * Builds a LookupEvent for the tapped pin view, fills in the filters for that field, and hands
     * it to handleLookup. Unknown view ids are logged and ignored.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {
        LookupEvent lookupEvent;
        String whereCondition;
        String[] whereArgs;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            final int lookupId = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = lookupId;
            if (lookupId == R.id.item_container_pin_view) {
                onItemNumberPinViewLookupClick();
            } else if (lookupId == R.id.item_site_pin_view) {
                onSitePinViewLookupClick();
            } else if (lookupId == R.id.container_location_pin_view) {
                onLocationPinViewLookupClick();
            } else {
                Logger.w(TAG, "Invalid lookup id");
                return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        /**
         * Builds the site lookup filter. On picks of stock-checked items, sites come from the keys
         * of siteLocationMap, narrowed to the allowed category sites. Example: stock at sites {2,
         * 4} with allowed {4} gives site_id IN (4).
         */
        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            Set<Integer> siteIds = new HashSet<>();
            if (!isReceive && canCheckInventory()) {
                lookupEvent.filterWorkingSites = true;
                if (!siteLocationMap.isEmpty()) {
                    siteIds = new HashSet<>(siteLocationMap.keySet());
                    if (isSiteCategoryRestricted() && !allowedSitesForItem.contains(-1)) {
                        for (Iterator<Integer> iterator = siteIds.iterator(); iterator.hasNext(); ) {
                            Integer siteId = iterator.next();
                            if (!allowedSitesForItem.contains(siteId)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            // When the stock filter left nothing, or on receipts, the allowed category sites are
            // used instead. The id 0 is used when restriction applies and allows none.
            Set<Integer> uniqueSiteIdSet = new HashSet<>(siteIds);
            if (uniqueSiteIdSet.isEmpty() || isReceive) {
                if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty() && !allowedSitesForItem.contains(-1)) {
                    uniqueSiteIdSet.addAll(allowedSitesForItem);
                } else if (isSiteCategoryRestricted() && allowedSitesForItem.isEmpty()) {
                    uniqueSiteIdSet.add(0);
                }
            }

            if (!uniqueSiteIdSet.isEmpty() || (!isReceive && Utils.isNetworkAvailable(getContext()))) {
                lookupEvent.siteIds = new ArrayList<>(uniqueSiteIdSet);
                lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", uniqueSiteIdSet) + ")";
            }
        }

        /**
         * With a positive siteId, locations are limited to that site. On picks of stock-checked
         * items they are further limited to locations holding stock, and locationQuantityMap is
         * attached. Example: siteId 3 with stock at [11, 12] gives site_id=? AND location_id IN
         * (11,12), with the argument 3.
         */
        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{locationPinView.getId()};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            if (siteId > 0) {
                whereCondition = "site_id=?";
                whereArgs = new String[]{String.valueOf(siteId)};
                boolean canCheckInventory = canCheckInventory();
                Collection<Integer> locationIds = new ArrayList<>();
                if (!isReceive && canCheckInventory) {
                    if (!siteLocationMap.isEmpty() && siteLocationMap.containsKey(siteId)) {
                        locationIds = siteLocationMap.get(siteId);
                        lookupEvent.locationWithQtyMap = locationQuantityMap;
                    }
                    whereCondition += " AND location_id IN (" + TextUtils.join(",", locationIds) + ")";
                    lookupEvent.locationQuery = getQueryForLocationsWithLocationId(siteId, locationIds);
                }
                if (canCheckInventory) {
                    lookupEvent.locationWithQtyMap = locationQuantityMap;
                }
            }
            lookupEvent.whereCondition = whereCondition;
            lookupEvent.whereArgs = whereArgs;

        }

        /**
         * The item lookup fills in the item number, the description and view 2000, which is the id
         * createTrackByField gives track-by 1001. It is limited to items on the order and carries
         * 110 or 163 as the transaction type.
         */
        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{itemNumberPinView.getId(),
                    descriptionPinView.getId(), 2000};
            lookupEvent.nextFieldId = descriptionPinView.getId();
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY;
            lookupEvent.filteredItemIDs = orderedItemIDsList;
            lookupEvent.containerQuery = "";
            lookupEvent.transType = isReceive ? 110 : 163;
            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
        }
    }

    /**
     * @return the value entered in {@link #itemNumberPinView}.
     */
    public String getItemNumber() {
        return itemNumberPinView.getValue();
    }

    /**
     * Returns 0 unless an item is found, so callers cannot pass the id of an item that was not
     * resolved.
     */
    public int getItemId() {
        if (itemFound && itemId != null) {
            return Utils.stringToInt(itemId);
        }
        return 0;
    }

    /**
     * Check if an item is associated with the value entered in itemnumberpin view.
     *
     * @param value the key to be used in the query to search against item table.
     * @return {@code true} if the entered item found;{@code false} otherwise
     */
    private boolean checkItem(String value) {
        // first check whether it's in item table
        boolean isExisting = false;
        if (!TextUtils.isEmpty(value)) {
            isExisting = dbHandler.doesExist("item", new String[]{"item_number"},
                    new String[]{value});
        }
        return isExisting;
    }

    /**
     * Refuses when no item is found and when the found item is not on the order. With no item
     * found while a dialog is already showing, it returns false without a second alert.
     */
    private boolean checkItemNumber() {
        if (!itemFound && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(),
                    DIALOG_ITEM_NUMBER,
                    getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
            return false;
        }

        // A second check against the order list, covering items resolved in ways that did not pass
        // through populateItemDetails, such as a lookup result.
        if (itemFound && orderedItemIDsList != null) {
            if (!orderedItemIDsList.contains(Utils.stringToInt(itemId))) {
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_ITEM_NUMBER,
                        getString(
                                (isReceive ? "MOBILEINVENTORY_PPC_ITEM_NOTONPO" : "MOBILEINVENTORY_PPC_ITEM_NOTONORDER")));
                Utils.requestFocus(itemNumberPinView);
                return false;
            }
        }

        return itemFound;
    }

    /**
     * The form id is passed to getTrackbyLabelKey when track-by labels are built, and it is the
     * same code used in several string keys here.
     */
    @Override
    protected String getFormId() {
        return "10213";
    }


    /**
     * Checks each requested line against its running picked total, adding the current entry to the
     * line being worked on. Whichever branch runs, including for an empty map, the result is
     * OrderStatusEnum.InProgress.
     */
    private OrderStatusEnum getOrderStatus() {

        final Map<Integer, Float> requestedQuantityMap = Model.getInstance().getRequestedOrderLineQtyMap();
        for (Map.Entry<Integer, Float> entry : requestedQuantityMap.entrySet()) {
            int orderLineId = entry.getKey();
            float requestedQuantityValue = entry.getValue();
            float pickedQty = Model.getInstance().getCumulativePickedQuantity(orderLineId);
            //If current orderline Id is matching with orderLineId added in local db,
            // than compute total qty including current pick.
            if (orderLineId == this.orderLineId) {
                pickedQty += getQuantity();
            }
            if (requestedQuantityValue >= pickedQty) {
                return OrderStatusEnum.InProgress;
            }
        }


        return OrderStatusEnum.InProgress;
    }


    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * Returns true if any item is updated.
     *
     * @return true, when orders are shipped or received.
     */
    public boolean isAnyItemUpdated() {
        return isAnyItemUpdated;
    }

    /**
     * Only the tablet layout reacts. Landscape puts the form and the summary side by side with
     * zero widths and full heights, and portrait stacks them with zero heights and full widths.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Utils.isTabletDevice(getContext()) && contentLayout != null && formContainer != null && summaryContainer != null) {
            int mode = newConfig.orientation;
            if (mode == Configuration.ORIENTATION_LANDSCAPE) {
                contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Handling screen Orientation.
                summaryContainer.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                formContainer.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
                summaryContainer.getLayoutParams().width = 0;
                formContainer.getLayoutParams().width = 0;
            } else if (mode == Configuration.ORIENTATION_PORTRAIT) {
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                //Handling Screen Orientation.
                summaryContainer.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                formContainer.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                summaryContainer.getLayoutParams().height = 0;
                formContainer.getLayoutParams().height = 0;
            }

        }
    }

    /**
     * Fills in the site and location from an inventory row sent by InventoryClickEvent, unpinning
     * both first. A positive location id means a location; otherwise the row's container LPN and
     * id are used. The serial number is copied only on picks, and lot and date code whenever they
     * are present.
     */
    private void populateInventoryDetails(ItemInventoryModel model) {
        if (model != null) {
            sitePinView.removePin();
            sitePinView.setValue(model.getSiteName());
            siteFound = true;
            siteId = model.getSiteId();
            locationPinView.removePin();
            if (model.getLocationId() > 0) {
                locationPinView.setValue(model.getLocationCode());
                locationFound = true;
                locationId = model.getLocationId();
            } else {
                locationPinView.setValue(model.getContainerLPN());
                containerFound = true;
                containerId = model.getContainerId();
            }

            if (!TextUtils.isEmpty(model.getSerialNumber()) && !isReceive) {
                updateTrackbyField(1001, model.getSerialNumber());
            }
            if (!TextUtils.isEmpty(model.getLot())) {
                updateTrackbyField(1002, model.getLot());
            }
            if (!TextUtils.isEmpty(model.getDateCode())) {
                updateTrackbyField(1003, model.getDateCode());
            }
        }
    }

    private void updateInventoryMenu(boolean visible) {
        if (inventoryMenu != null) {
            inventoryMenu.setVisible(visible);
        }
    }

    private class EventBus {

        @Subscribe
        public void onItemUnPicked(UnPickEvent event) {
            updateQtyFields();
        }

        @Subscribe
        public void onInventoryClicked(InventoryClickEvent event) {
            populateInventoryDetails(event.inventoryModel);
        }

        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent event) {
            // Asks only when there are unsaved changes and the event is for fragment id 19. A yes
            // is handled as DLG_DISCARD_CHANGE in handlePositiveAction.
            if (Model.getInstance().isDirty() && event.fragmentId == 19) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(),
                        getFragmentManager(),
                        DLG_DISCARD_CHANGE,
                        null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            }
        }

    }

    /**
     * Runs unPickItems off the main thread. On success it changes the stored row through
     * updatePickedQuantity, refreshes the totals and the summary list, and shows a toast. A null
     * result shows the unpick error toast instead.
     */
    private void startTaskForUnPick(PickPackShipRequestModel requestModel, final int itemPosition, final float unPickQty) {

        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Already a task is running in foreground");
        }

        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "UnPicking Item");

        new AsyncTask<PickPackShipRequestModel, Void, WaspResultOfPickPackShipResponseModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfPickPackShipResponseModel doInBackground(PickPackShipRequestModel... requestModels) {
                return unPickItems(requestModels[0]);
            }

            @Override
            public void onPostExecute(WaspResultOfPickPackShipResponseModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    final List<WtResult> messagesList = result.getMessages();
                    if (result.isHasError() && messagesList != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message",
                                messagesList.get(0).getMessage());
                    } else {
                        // The row and the line totals change only after the server confirms, so a
                        // refused unpick leaves the summary as it was.
                        if (result.getData() != null) {
                            Model.getInstance().setDirty(false);
                            updatePickedQuantity(itemPosition, unPickQty);
                            updateQtyFields();
                            isAnyItemUpdated = true;
                            summaryAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), getString("ITEM_UNPICK_SUCCESS"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    //error in server
                    Toast.makeText(getActivity(), getString("MOBILEINVENTORY_PPC_UNPICK_TRANS_ERROR"),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }.execute(requestModel);

    }

    /**
     * Unpick always goes to the server, with no local-only path. It returns null after an
     * ApiException, and the caller then shows the error toast.
     */
    private WaspResultOfPickPackShipResponseModel unPickItems(PickPackShipRequestModel unPickPackShipRequestModel) {

        try {
            refreshToken();
            final PublicItemPickPackShipOrderApi pickPackShipOrderApi = new PublicItemPickPackShipOrderApi();
            Logger.d(TAG, "UnPick Item");
            Logger.d(TAG, "UnPick Request\n" + unPickPackShipRequestModel.toString());
            return pickPackShipOrderApi.publicItemPickPackShipOrderUnpickOrder(unPickPackShipRequestModel);
        } catch (ApiException e) {
            e.printStackTrace();
            handleApiException(e);
            return null;
        }

    }

    /**
     * When the base reports the site ids as not valid and an item is known, it goes through
     * loadPrimaryLocationForSite(int), which may show the invalid site and location alert instead.
     */
    @Override
    protected void onValidSiteFound(boolean siteIdsValid) {
        if (!siteIdsValid) {
            if (itemFound && itemId != null) {
                loadPrimaryLocationForSite(siteId);
            }
        }
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    /**
     * Disables the site through the base class and clears the pin of {@link #sitePinView}.
     *
     * @param siteName name of the site
     */
    @Override
    protected void disableFromSite(String siteName) {
        super.disableFromSite(siteName);
        clearPinView(sitePinView, false);
    }

    /**
     * @param container ViewGroup containing the trackby fields.
     * @return HashMap of trackby tag & its Value pair.
     */
    private HashMap<String, String> getTrackByParametersForSummary(ViewGroup container) {
        // The keys are the view tags, which createTrackByField sets to the track-by id. Date
        // fields give their UTC value rather than the text shown.
        HashMap<String, String> trackByParameterMap = new HashMap<>();
        int totalCount = container.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            final PinView view = (PinView) container.getChildAt(i);
            String value = view.getValue();
            if (view instanceof DatePickerPinView) {
                value = ((DatePickerPinView) view).getUTCDateValue();
            }
            trackByParameterMap.put(String.valueOf(view.getTag()), value);
        }
        return trackByParameterMap;
    }

    /***
     * check whether date code is in the field pattern, UTC or GS1 format
     *
     * @param view to be validated.
     * @return boolean indicating whether date is valid.
     */
    private boolean checkDateCode(PinView view) {
        // A value that fails the view's pattern still passes when Utils recognises it as a UTC or
        // GS1 date. Only otherwise does the alert appear, under an empty dialog id.
        if (view instanceof DatePickerPinView) {
            //Check date is correct format;
            SimpleDateFormat dateFormat = new SimpleDateFormat(((DatePickerPinView) view).
                    getDatePattern());
            String dateStringToParse = view.getValue();
            try {
                dateFormat.parse(dateStringToParse);
            } catch (ParseException ex) {
                if (Utils.isDateCodeInUTC(dateStringToParse)) {
                    return true;
                } else if (Utils.isDateCodeInGS1Format(dateStringToParse)) {
                    return true;
                }
                Utils.showOkAlertDialog(getFragmentManager(),
                        "",
                        getString("MOBILEINVENTORY_PPC_INVALID_DATE_CODE"));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if all trackbys are populated otherwise false.
     *
     * @param container The trackby container which holds the dynamic trackbyFields
     * @return true or false
     * based on whether all trackby field are populated or not.
     */
    private boolean validateTrackByFields(ViewGroup container) {
        // Stops at the first field that fails. Other empty fields get an alert and take the focus.
        // On receipts, the 1003 date field must also pass checkDateCode.
        for (int index = 0; index < container.getChildCount(); index++) {
            PinView view = (PinView) container.getChildAt(index);
            int trackById = Utils.stringToInt(view.getTag().toString());
            if (TextUtils.isEmpty(view.getValue())) {
                String trackByName = trackBysMap.get(trackById);
                // An empty serial field of the type generated for this direction, on an
                // auto-serial item, starts generation and sets isAutoGenerateSerialForSave, so the
                // save continues once the number arrives.
                if (((trackByName.equals(getString("TRACKBY_TYPE_SERIAL_NUMBER")) && isReceive)
                        || trackByName.equals(getString("TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE"))) &&
                        (itemFromServer != null && itemFromServer.isAutoGenSerialNumber() || (item.getAutoSerialNumber() == 1 && Utils.isNetworkAvailable(getContext())))) {
                    isAutoGenerateSerialForSave = true;
                    startTaskForGetGeneratedSerialNumber();
                    return false;
                }
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_TRACK_BY,
                        constructAlertTitle(trackById),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                Utils.requestFocus(view);
                return false;
            } else if (isReceive && 1003 == trackById && !checkDateCode(view)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Launch New intermediate screen to pick items when it has a kit item.
     */

    private void launchKitPickScreen() {
        // Kits are picked on FragHolderActivity fragment 21 with the order, the line and the
        // entered kit quantity. Request code 2004 brings the result back to onActivityResult,
        // which closes this screen on success. The line id goes under both order_line_id and
        // kit_order_line_id.
        Intent intentKit = new Intent(getActivity(), FragHolderActivity.class);
        intentKit.putExtra("framentId", 21);
        intentKit.putExtra("extraOrderId", orderId);
        intentKit.putExtra("order_line_id", orderLineId);
        intentKit.putExtra("kit_order_line_id", orderLineId);
        intentKit.putExtra("requested_kit_quantity", getQuantity());
        intentKit.putExtra("item_number", getItemNumber());
        intentKit.putExtra("title", getString("MOBILEINVENTORY_PPC_SHIPKIT_TITLE"));
        if (!TextUtils.isEmpty(itemId)) {
            intentKit.putExtra("order_item_id", Utils.stringToInt(itemId));
        }
        getActivity().startActivityForResult(intentKit, 2004);
    }

    /**
     * Loads spinner view for uoms.
     */
    private void loadUomList() {
        // Fixed-quantity items get only the base unit. Otherwise the names are cleared while the
        // base id stays first in uomIdList, and getUOMValuesList then adds the related unit ids
        // and looks up names for the whole id list, base included.
        uomNameList.clear();
        uomIdList.clear();
        uomNameList.add(baseUomAbbr);
        uomIdList.add(baseUomId);
        if (!isFixedQty) {
            uomNameList.clear();
            getUOMValuesList();
        }
        unitSpinnerView.setEntries(uomNameList);
        unitSpinnerView.setEnable(true);
    }

    private void getUoMValues() {

        String queryString = "SELECT uom.uom_id, uom.uom_abbreviation " +
                "FROM uom, uom_conversion " +
                "WHERE uom_conversion.related_uom_id = " + baseUomId +
                " AND uom_conversion.uom_id = uom.uom_id" +
                " AND uom_conversion.uom_conversion_factor > 1";

        Cursor uomCursor = dbHelper.executeRawQuery(queryString, null);
        while (uomCursor.moveToNext()) {
            int uomId = uomCursor.getInt(uomCursor.getColumnIndex("uom_id"));
            String uomName = uomCursor.getString(uomCursor.getColumnIndex("uom_abbreviation"));
            if (uomId != 0) {
                uomIdList.add(uomId);
            }
            if (uomName != null) {
                uomNameList.add(uomName);
            }
            Logger.d(TAG, "uomID: " + uomId);
            Logger.d(TAG, "uomName: " + uomName);
        }
    }

    private void getUOMValuesList() {
        uomIdList.addAll(DeltaServiceUtils.getUOMIdList(baseUomId));
        uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));
        Logger.d(TAG, "uomID List: " + uomIdList.size());
        Logger.d(TAG, "uomName List: " + uomNameList.size());
    }

    private AsyncTask<Void, Void, WaspResultOfListOfString> getGeneratedSerialNumberTask;

    /**
     * starts new thread fetching the Auto Generated Serial Number from web server
     * and rebuilds the trackby fields with it.
     */
    private void startTaskForGetGeneratedSerialNumber() {
        // The rebuild and the quantity reset after the response follow the same server or local
        // branch as the two populate methods. If validation started this fetch, startTransaction
        // then runs again.
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Checking auto generate serial" +
                " Number..");

        getGeneratedSerialNumberTask = new AsyncTask<Void, Void, WaspResultOfListOfString>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfString doInBackground(Void... voids) {
                return getItemSerialNumberModel();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfListOfString result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    Logger.d(TAG, "Generated serial Number response: " + result.toString());
                    final List<WtResult> messagesList = result.getMessages();
                    if (result.isHasError() && messagesList != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messagesList.get(0).getMessage());
                    } else {
                        if (result.getData() != null) {
                            // Replaces the list with the server's numbers. Only the first entry is
                            // used, by createTrackByField, during the rebuild below.
                            autoSerialList = result.getData();
                            if (itemFromServer != null) {
                                constructTrackByFields(itemFromServer);
                                quantityPinView.clearField();
                                clearPinView(quantityPinView, !isFixedQty);
                                if (!quantityPinView.isPinned()) {
                                    final String defaultValue = isFixedQty ? "1" : "";
                                    quantityPinView.setValue(defaultValue);
                                }
                            } else {
                                constructTrackByFields(null);
                                clearPinView(quantityPinView, !isFixedQty);
                                quantityPinView.setEnable(!isFixedQty);
                                if (isFixedQty) {
                                    String qty = "1";
                                    quantityPinView.setValue(qty);
                                }
                            }
                            // The flag is cleared before startTransaction runs, so a second empty
                            // serial starts a new fetch rather than a loop on this one.
                            if (isAutoGenerateSerialForSave) {
                                isAutoGenerateSerialForSave = false;
                                startTransaction();
                            }
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
            }
        };
        getGeneratedSerialNumberTask.execute();
    }

    /**
     * gets response from the server and then it will be formed and will be returned.
     *
     * @return {@link WaspResultOfListOfString}
     */
    private WaspResultOfListOfString getItemSerialNumberModel() {
        // Runs from doInBackground. With no network it returns null, and onPostExecute then only
        // logs.
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(this.getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        try {
            PublicNumberGeneratingApi generatingApiClient = new PublicNumberGeneratingApi();
            ItemSerialNumberModel itemSerialNumberModel = new ItemSerialNumberModel();
            // The server model wins when present. Otherwise the local item gives the id and the
            // flag, where an auto serial value of 1 means true.
            if (itemFromServer != null) {
                itemSerialNumberModel.setItemId(itemFromServer.getAssetId());
                itemSerialNumberModel.setIsAutoGenerateSerialNumber(itemFromServer.isAutoGenSerialNumber());
            } else {
                itemSerialNumberModel.setItemId(item.getItemId());
                itemSerialNumberModel.setIsAutoGenerateSerialNumber(item.getAutoSerialNumber() == 1);
            }
            Logger.d(TAG, "Generated serial Number request: " + itemSerialNumberModel.toString());
            return generatingApiClient.publicNumberGeneratingGetGeneratedSerialNumber(itemSerialNumberModel);
        } catch (ApiException e) {
            handleApiException(e);
        }
        return null;
    }

    /**
     * Starts the serial fetch only when online; otherwise nothing happens here.
     */
    private void generateSerialNumber() {
        if (Utils.isNetworkAvailable(getContext())) {
            startTaskForGetGeneratedSerialNumber();
        }
    }

    /**
     * Builds one view per allowed type id from the server model. The caller passes trackBysMap as
     * the third argument, so that map is cleared and refilled with id-to-name pairs. It returns
     * whether any type that was built is fixed-quantity.
     */
    @Override
    protected boolean constructTrackByFields(ItemMobileSearchModel itemModel, ViewGroup trackByContainer,
                                             HashMap<Integer, String> savedTrackBysList, PinView previousTrigger,
                                             PinView nextTrigger, EditTextPinView.PinTextChangeListener triggerTextChangeListener, int transactionType,
                                             HashMap<String, String> savedTrackByPinnedFields) {

        // With no root view or context, nothing is built and false is returned, which callers
        // store as isFixedQty.
        if (rootView == null || trackByContainer == null || rootView.getContext() == null) {
            return false;
        }
        this.trackByContainer.removeAllViews();

        savedTrackBysList.clear();
        List<Integer> trackBys = itemModel.getTrackbyTypes();

        int trackBySize = trackBys.size();
        boolean isFixedQtyTrackable = false;

        if (trackBySize == 0) {
            savedTrackByPinnedFields.clear();
        }

        if (previousTrigger != null && nextTrigger != null) {
            previousTrigger.setNextFocusDownId(nextTrigger.getId());
        }

        // Focus order: the field before the track-bys points to the first one. Each view points to
        // the next type's view, and the last constructable one points to nextTrigger. Example:
        // types [1001, 1002] give views 2000 and 2001, with 2000 moving focus to 2001.
        int totalConstructableTrackBys = getTotalConstructableTrackBy(null, trackBys,
                transactionType);

        for (int index = 0; index < trackBySize; index++) {

            int trackById = trackBys.get(index);
            if (canInflateTrackbys(trackById, transactionType)) {
                if (index == 0 && previousTrigger != null) {
                    previousTrigger.setNextFocusDownId(trackById + 999);
                }

                int trackNextTriggerId = nextTrigger != null ? nextTrigger.getId() : -1;

                // Only indexes before the last constructable one point to the following type;
                // every later one points to nextTrigger.
                if (index < (totalConstructableTrackBys - 1)) {

                    trackNextTriggerId = trackBys.get(index + 1) + 999;
                }

                TrackByType trackByType = dbHandler.getTrackByType(trackById);
                if (trackByType != null) {
                    isFixedQtyTrackable = isFixedQtyTrackable || trackByType.isFixedQty();
                    String trackByName = getTrackByName(trackByType.getTrackTypeName(), trackById);
                    savedTrackBysList.put(trackById, trackByName);
                    PinView pinView = createTrackByField(trackById, trackByName,
                            trackNextTriggerId, transactionType);
                    pinView.setPinTextChangeListener(triggerTextChangeListener);

                    // On receipts the 1001 field, which this class fills from serial numbers, has
                    // no lookup button.
                    if (transactionType == 110 && trackById == 1001) {
                        pinView.setLookupVisibility(false);
                    }
                }
            }
        }
        return isFixedQtyTrackable;
    }

    /**
     * Creates one track-by view and adds it to trackByContainer. Its id is the track-by id plus
     * 999, its tag is the track-by id, and it gets a pin key and a label. It is then filled from
     * autoSerialList or from a saved pinned value.
     */
    private PinView createTrackByField(int trackById, String trackByName, int nextTrigger,
                                       int transactionType) {
        PinView pinViewObj;
        int left = 0;
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        final int trackbyfieldId = trackById + 999;
        String pattern = null;
        // Type 1003 gets a date picker for the listed transaction types: a calendar when the type
        // is 110, and otherwise a disabled field with a calendar lookup. Every other case gets an
        // edit text, which uses the device date pattern for 1003.
        if (trackById == 1003 && (transactionType == 110 ||
                transactionType == 163 || transactionType == 160
                || transactionType == 250
                || transactionType == 455 || transactionType == 350
                || transactionType == 300)) {
            pinViewObj = (DatePickerPinView) inflater.inflate(R.layout.date_text_view,
                    null);
            if (transactionType == 110) {
                ((DatePickerPinView) pinViewObj).setShowCalender(true);
            } else {
                pinViewObj.disableField();
                pinViewObj.setcalenderLookupVisibility(true);
            }
            left = (int) getResources().getDimension(
                    R.dimen.text_padding);
        } else {
            pinViewObj = (EditTextPinView) inflater.inflate(
                    R.layout.edit_text_view, null);
            pinViewObj.setFieldDatePattern(trackById == 1003 ? Utils.getDeviceDatePattern(getContext()) : pattern);
        }
        LinearLayout.LayoutParams paramsItemNumberPinView = (LinearLayout.LayoutParams) pinViewObj.getLayoutParams();
        paramsItemNumberPinView.setMargins(left, 0, 0, 0);
        pinViewObj.setId(trackbyfieldId);

        pinViewObj.setNextFocusDownId(nextTrigger);
        pinViewObj.setLabelText(trackByName, true);
        pinViewObj.setPinKey(String.valueOf(trackbyfieldId));
        pinViewObj.updatePinView();
        pinViewObj.setTrackByField(true);
        pinViewObj.setTag(trackById);
        pinViewObj.setLabelKey(getTrackbyLabelKey(trackById, getFormId()));

        pinViewObj.setLength();

        // Puts the first generated serial into the serial field for this direction. Focus moves
        // past it only when site and location are filled and the next target is not a disabled
        // quantity field.
        if (autoSerialList != null && autoSerialList.size() > 0 && (isReceive &&
                trackByName.equals(getString("track_serial_numbers_10213")) ||
                (!isReceive && trackByName.equals(getString("TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE"))))) {
            pinViewObj.setValue(autoSerialList.get(0));
            if (!(sitePinView.getValue().isEmpty() || locationPinView.getValue().isEmpty() ||
                    (quantityPinView.getId() == nextTrigger && !quantityPinView.isEnable()))) {
                Utils.focusNextView(getView(), pinViewObj, 300);
            }
        }

        // A saved entry whose key equals this label restores its value and turns pinning on, and
        // is removed so it is applied only once. With nothing saved, the pin is removed.
        if (savedTrackBysList.size() == 0) {
            pinViewObj.removePin();
        } else {
            Iterator entries =
                    savedTrackBysList.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry =
                        (Map.Entry<String, String>) entries.next();
                if (entry.getKey().equals(trackByName) && !entry.getValue().isEmpty()) {
                    pinViewObj.setValue(entry.getValue());
                    pinViewObj.setPinningEnabled(true);
                    entries.remove();
                }
            }
        }
        pinViewObj.setOnEditorActionListener(editorActionListener);
        setTrackByFieldFocusable(pinViewObj, trackByName);
        trackByContainer.addView(pinViewObj);
        updateLookupState(pinViewObj, trackById, trackbyLookupClickListener);
        return pinViewObj;
    }

    /**
     * The local version, built from TrackBy rows for the item. The name comes from each row's
     * label, and each row's fixed-quantity flag feeds the result.
     */
    @Override
    protected boolean constructTrackByFields(final ViewGroup trackByContainer,
                                             HashMap<Integer, String> trackBysMap, PinView previousTrigger,
                                             PinView nextTrigger, EditTextPinView.PinTextChangeListener triggerTextChangeListener,
                                             List<TrackBy> trackBysList, int transactionType,
                                             HashMap<String, String> savedTrackBysList) {

        trackByContainer.removeAllViews();
        trackBysMap.clear();

        int trackBySize = trackBysList.size();
        boolean isFixedQtyTrackable = false;

        if (trackBySize == 0) {
            savedTrackBysList.clear();
        }

        if (previousTrigger != null && nextTrigger != null) {
            previousTrigger.setNextFocusDownId(nextTrigger.getId());
        }

        int totalConstructableTrackBys = getTotalConstructableTrackBy(trackBysList,
                null, transactionType);
        for (int index = 0; index < trackBySize; index++) {

            String trackByName = trackBysList.get(index).getTrackByLabel();
            int trackById = trackBysList.get(index).getTrackByTypeId();
            if (canInflateTrackbys(trackById, transactionType)) {
                trackByName = getTrackByName(trackByName, trackById);

                trackBysMap.put(trackById, trackByName);
                isFixedQtyTrackable = isFixedQtyTrackable ||
                        trackBysList.get(index).isFixedQty();

                if (index == 0 && previousTrigger != null) {
                    previousTrigger.setNextFocusDownId(trackById + 999);
                }

                int trackByNextTrigger = nextTrigger != null ? nextTrigger.getId() : -1;

                if (index < (totalConstructableTrackBys - 1)) {
                    trackByNextTrigger = trackBysList.get(index + 1).getTrackByTypeId()
                            + 999;
                }

                PinView pinViewObj = createTrackByField(trackById, trackByName,
                        trackByNextTrigger, transactionType);

                pinViewObj.setPinTextChangeListener(triggerTextChangeListener);

                if (transactionType == 110 && trackById == 1001) {
                    pinViewObj.setLookupVisibility(false);
                }
            }
        }
        return isFixedQtyTrackable;
    }

    /**
     * Applies a parsed barcode. When the item is unpinned and the barcode has an item, only the
     * item is applied now, and status 1 marks it as used. Track-bys, site and location then come
     * through constructTrackByFields and onInventoryRetrieved, which read barcodeResult. Otherwise
     * track-bys, site and location are filled at once.
     */
    @Override
    protected void onBarcodeParsed(int status, BarcodeResult parsedData) {
        clearCurrentFocussedField(currentFocusedField);
        if (parsedData != null) {
            barcodeResult = parsedData;
            if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
                BarcodeField itemField = barcodeResult.getItemField();
                String formattedValue = getFormattedBarcodeValue(itemField, itemNumberPinView);
                if (!TextUtils.isEmpty(formattedValue)) {
                    itemNumberPinView.setValue(formattedValue);
                    // Fire handle item done behaviour for scanning.
                    handleItemDone(formattedValue);
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    itemField.setStatus(1);
                }
            } else {
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResult);
            }
        }

    }

    /**
     * Populates the barcode site, location data from the parsedResult.
     *
     * @param parsedResult result of Barcode.
     */
    private void populateBarcodeSiteLocation(BarcodeResult parsedResult) {
        // A field with status 0 has not been applied yet, and each one applied is set to 1. Pinned
        // site or location fields are never overwritten.
        if (parsedResult != null) {

            if (!sitePinView.isPinned()) {
                if (parsedResult.getSiteField() != null && parsedResult.getSiteField().getStatus() == 0) {
                    BarcodeField barcodeField = parsedResult.getSiteField();
                    String formattedValue = getFormattedBarcodeValue(barcodeField, sitePinView);
                    if (!TextUtils.isEmpty(formattedValue)) {
                        sitePinView.setValue(formattedValue);
                        //populate Site Details
                        handleSiteDone(formattedValue, true, true);
                        Utils.focusNextView(getView(), sitePinView, 300);
                        // Mark as populated so it is not parsed again.
                        barcodeField.setStatus(1);
                    }
                }
            }

            if (!locationPinView.isPinned()) {
                if (parsedResult.getLocationField() != null && parsedResult.getLocationField().getStatus() == 0) {
                    BarcodeField barcodeField = parsedResult.getLocationField();
                    String formattedValue = getFormattedBarcodeValue(barcodeField, locationPinView);
                    if (!TextUtils.isEmpty(formattedValue)) {
                        locationPinView.setValue(formattedValue);
                        //populate location Details
                        handleLocationDone(formattedValue, false);
                        Utils.focusNextView(getView(), locationPinView, 300);
                        // Mark as populated so it is not parsed again.
                        barcodeField.setStatus(1);
                    }
                }
            }
        }
    }

    /**
     * The parse-failure callback. For action 1, the value the editor listener passes to
     * parseBarcode, the text is handled as a plain Enter.
     */
    @Override
    protected void onBarcodeParsed(int actionId, String errorMsg) {
        if (actionId == 1) {
            processEnterAction(currentFocusedField);
        }
    }

    /**
     * Barcode track-by fields are matched to unpinned views by tag, which holds the track-by id.
     * The list is then cleared, so later rebuilds do not refill the values.
     */
    private void populateBarcodeTrackbysData() {
        BarcodeResult parsedResult = barcodeResult;
        if (parsedResult != null) {
            // Populate Trackby data from the barcode parsed result.
            List<BarcodeField> trackByData = parsedResult.getBarcodeTrackbyFields();
            if (trackByData != null) {
                for (BarcodeField field : trackByData) {
                    //Find the trackby matching and then update the value.
                    for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                        PinView view = (PinView) trackByContainer.getChildAt(i);
                        if (!view.isPinned()) {
                            if (view.getTag().equals(field.getTrackById())) {
                                // Populate value from parsed data.
                                String trackbyValue = getFormattedBarcodeValue(field, view);
                                view.setValue(trackbyValue);

                            }
                        }
                    }
                }
                trackByData.clear();
            }
        }

    }

    /**
     * With the item pinned, a serial field takes focus as soon as it is built, and the soft
     * keyboard is requested for the next serial.
     */
    private void setTrackByFieldFocusable(PinView pinViewObj, String trackByName) {
        if (trackByName.equals(getString("track_serial_numbers_10213")) && itemNumberPinView.isPinned()) {
            pinViewObj.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(pinViewObj,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Local writes for a receipt. Phase 1, the offline case, saves the track-bys under a new local
     * id, updates the order line, adds inventory and inserts a trans row. It then returns a
     * response with empty data, or an error with one blank message. Any other phase, called with 3
     * after a server success, uses the server's first track-by id or 0, adds inventory and updates
     * the order line, with no trans row.
     */
    public WaspResultOfPoReceiptResponseModel performDb(int phase,
                                                        WaspResultOfPoReceiptResponseModel response) {
        @SuppressWarnings("UnusedAssignment") int trackById = 0;
        if (phase == 1) {
            trackById = getTrackBys(phase, 0);
            if (insertionDb(trackById)) {
                response.setHasError(false);
                PoReceiptResponseModel responseModel = new PoReceiptResponseModel();
                response.setData(responseModel);
            } else {
                response.setHasError(true);
                List<WtResult> messages = new ArrayList<>();
                messages.add(new WtResult().message(""));
                response.setMessages(messages);
            }

        } else {
            if (response.getData().getLineTransactionAddResponses() != null && !response.getData().getLineTransactionAddResponses().isEmpty()) {
                trackById = response.getData().getLineTransactionAddResponses().get(0).getTrackbyId();
            } else {
                trackById = 0;
            }
            getTrackBys(phase, trackById);
            addInventory(trackById);
            updateOrderLineItem();
        }
        return response;
    }

    /**
     * The pick version: inventory is reduced instead of added. In phase 1 updateInventory runs
     * before insertionDb, which for picks inserts the trans row without changing inventory again.
     * After a server success, the track-by id comes from the first add transaction, else the first
     * remove transaction, else stays 0.
     */
    public WaspResultOfPickPackShipResponseModel performPickDb(int phase, WaspResultOfPickPackShipResponseModel response) {
        int trackById = 0;
        if (phase == 1) {
            trackById = getTrackBys(phase, 0);
            updateInventory(trackById);
            if (insertionDb(trackById)) {
                response.setHasError(false);
                PickPackShipResponseModel responseModel = new PickPackShipResponseModel();
                response.setData(responseModel);
            } else {
                response.setHasError(true);
                List<WtResult> messages = new ArrayList<>();
                messages.add(new WtResult().message(""));
                response.setMessages(messages);
            }

        } else {
            if (response.getData().getAddTransactions() != null && !response.getData().getAddTransactions().isEmpty()) {
                trackById = response.getData().getAddTransactions().get(0).getTrackbyId();
            } else if (response.getData().getRemoveTransactions() != null && !response.getData().getRemoveTransactions().isEmpty()) {
                trackById = response.getData().getRemoveTransactions().get(0).getTrackbyId();
            }
            getTrackBys(phase, trackById);
            updateInventory(trackById);
            updateOrderLineItem();
        }
        return response;
    }

    /**
     * Updates the order line first. Only when that succeeds does it add inventory, for receipts
     * only, and insert the trans row. The result is that of the trans insert; the result of
     * addInventory does not change it.
     */
    private boolean insertionDb(int trackById) {
        boolean isDBUpdate;
        isDBUpdate = updateOrderLineItem();
        if (isDBUpdate) {
            int transactionType;

            if (!isReceive) {
                transactionType = 163;
            } else {
                // Add to inventory on receive operation only.
                addInventory(trackById);
                transactionType = 110;
            }
            isDBUpdate = insertTransaction(trackById, transactionType);
        }
        return isDBUpdate;
    }

    /**
     * Adds the transaction quantity to the item_inventory row for this item, location, container
     * and track-by, or inserts a new row holding just that quantity. Example: 7 on hand plus 3
     * received becomes 10.
     */
    private boolean addInventory(int trackById) {
        DBHelper helper = new DBHelper();
        boolean isDBUpdate = false;
        final ItemInventory itemInventory = dbHandler.getInventory(itemId, locationId, containerId, trackById);
        if (itemInventory != null) {
            Float existingInventory = Float.valueOf(itemInventory.getTotalQty());
            Float receiveQty = getTransQty().floatValue();
            existingInventory += receiveQty;
            itemInventory.setTotalQty(existingInventory.toString());
            isDBUpdate = dbHandler.updateInventory(itemId, locationId, containerId, trackById, itemInventory);
            Logger.d(TAG, "Receive inventory updated : " + isDBUpdate);
        } else {
            final ItemInventory inventory = new ItemInventory();
            inventory.setItemId(Utils.stringToInt(itemId));
            inventory.setLocationId(locationId);
            inventory.setTrackbyId(trackById);
            inventory.setContainerTrackbyId(containerId);
            inventory.setTotalQty(String.valueOf(getTransQty().floatValue()));

            final InsertQuery insertQuery = new InsertQuery();
            insertQuery.setTableName("item_inventory");
            insertQuery.setValuesHash(inventory.getDictionary());
            isDBUpdate = helper.insertRecord(insertQuery);
            Logger.d(TAG, "Receive inventory inserted : " + isDBUpdate);
        }

        return isDBUpdate;
    }

    /**
     * Builds a trans row with a new GUID, sync status 1, the base unit and the quantity from
     * getTransQty, then inserts it into the trans table.
     */
    private boolean insertTransaction(int trackById, int transactionTypeId) {
        boolean isDBUpdate;
        // The new id is one above the current maximum. Example: a maximum of 41 gives 42.
        int transId = (dbHandler.getMaxId("trans", "id")) + 1;
        final String transactionDate = dbHandler.getTransactionDate();
        final Trans transObj = new Trans();
        transObj.setTransId(transId);
        transObj.setUserId(Utils.getUserId());
        transObj.setCustomerId(0);
        transObj.setItemId(Utils.stringToInt(itemId));
        transObj.setTransDate(transactionDate);
        transObj.setTransType(transactionTypeId);
        transObj.setLocationId(locationId);
        transObj.setContainerTrackById(containerId);
        transObj.setTransQty(String.valueOf(getTransQty()));
        transObj.setTrackById(trackById);
        transObj.setReasonId(0);
        transObj.setRequestNumber(0);
        transObj.setCalcMethod(0);
        transObj.setOrderId(orderId);
        transObj.setOrderLineId(orderLineId);
        transObj.setUomId(baseUomId);
        transObj.setGuid(UUID.randomUUID().toString());
        transObj.setSyncStatus(1);

        // Lot, date code and serial values come from views 2001, 2002 and 2000, the ids
        // createTrackByField gives track-bys 1002, 1003 and 1001. The date code is stored as UTC.
        if (trackByContainer.getChildCount() != 0) {
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                final PinView view = (PinView) trackByContainer.getChildAt(i);
                if (view != null) {
                    if (view.getId() == 2001) {
                        transObj.setLot(view.getValue());
                    }
                    if (view.getId() == 2002) {
                        transObj.setDateCode(((DatePickerPinView) view).getUTCDateValue());
                    }
                    if (view.getId() == 2000) {
                        transObj.setSerialNumber(view.getValue());
                    }
                    if (view.getId() == 201000) {
                        transObj.setSerialNumberInvoicing(view.getValue());
                    }
                }
            }
        }
        final InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("trans");
        insertQuery.setValuesHash(transObj.getDictionary());
        isDBUpdate = dbHelper.insertRecord(insertQuery);

        Logger.d(TAG, "trans details = " + transObj.getDictionary());
        Logger.d(TAG, "trans success = " + isDBUpdate + " transId: " + transId);
        return isDBUpdate;
    }

    /**
     * Inserts one trackbys row per view under trackById, all sharing one GUID. The type id is
     * recovered by subtracting 999 from the view id, so view 2001 becomes 1002. It stops at the
     * first failed insert, and succeeds when there are no views or the last insert tried
     * succeeded.
     */
    private boolean saveTrackBys(int trackById, ViewGroup trackByContainer, int phase) {
        int trackBySize = trackByContainer.getChildCount();
        boolean isTrackByUpdated = false;

        String guid = UUID.randomUUID().toString();

        for (int index = 0; index < trackBySize; index++) {
            PinView pinView = (PinView) trackByContainer
                    .getChildAt(index);
            int trackByTypeId = pinView.getId()
                    - 999;
            String trackByValue = pinView.getValue();
            if (pinView instanceof DatePickerPinView) {
                trackByValue = ((DatePickerPinView) pinView).getUTCDateValue();
            }
            isTrackByUpdated = dbHandler.insertTrackBy(trackById,
                    itemId, trackByTypeId, trackByValue, guid, phase);
            //to check if inserted in trackbys table
            if (!isTrackByUpdated) {
                Logger.e(TAG, "Error while inserting trackBys ");
                break;
            }
        }
        return trackBySize == 0 || isTrackByUpdated;
    }

    /**
     * Writes the line's completed quantity as the old value plus this transaction, both as whole
     * numbers. Example: 4 completed plus an entry of 2.5 in the base unit stores 6, because
     * longValue drops the fraction.
     */
    private boolean updateOrderLineItem() {
        boolean isDBUpdate;
        final OrderLine orderLine = dbHandler.getOrderLine(orderId, itemId);
        long transQty = 0;
        if (roundedQty > 0) {
            transQty = (new BigDecimal(roundedQty)).longValue();
        } else {
            transQty = (new BigDecimal(Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity())).longValue());
        }

        if (orderLine != null && orderLine.getQuantityComplete() != null) {
            long oldcompletedQty = Long.parseLong(orderLine.getQuantityComplete());
            transQty += oldcompletedQty;
        }
        isDBUpdate = dbHandler.updateOrderLine(orderId, itemId, transQty);
        return isDBUpdate;
    }


    /**
     * Returns 0 when there are no track-by views, and reuses the id of an existing trackbys row
     * that matches the current values. When none matches, the new values are saved under a new id
     * or, in phase 3, under the server id passed in.
     */
    private int getTrackBys(int phase, int trackById) {
        if (trackByContainer.getChildCount() == 0) {
            return 0;
        }
        int trackBy = findExistingRemoveTrackBy();
        if (trackBy != 0) {
            return trackBy;
        }
        // New local ids count down from the current minimum. Example: a minimum of -4 gives -5.
        int newTrackById = dbHandler.getMinId("trackbys", "trackby_id") - 1;
        // Keep the trackby id returned by the server; otherwise use a new local id.
        if (phase != 3) {
            trackById = newTrackById;
        }
        boolean trackByUpdated = saveTrackBys(trackById, trackByContainer, phase);
        Logger.d(TAG, "tracbys inserted :" + trackByUpdated);
        return trackById;
    }

    /**
     * Runs the track-by query built from the current view values. When several rows match, the
     * last one read wins; when none match it returns 0.
     */
    private int findExistingRemoveTrackBy() {
        int trackById = 0;
        String query = getTrackByQuery("", trackByContainer, itemId, false);
        Logger.d(TAG, "findExistingRemoveTrackBy() " + query);
        Cursor cursor = dbHelper.executeRawQuery(query, null);
        while (cursor.moveToNext()) {
            trackById = cursor.getInt(0);
        }
        cursor.close();
        return trackById;
    }

    /**
     * Subtracts the transaction quantity from the matching inventory row and does not go below 0.
     * Example: 5 on hand minus 8 picked stores 0. With no matching row, nothing changes.
     */
    private void updateInventory(int trackById) {
        // Subtract eligible item invetory based on trackby values
        // on send Out Operation.
        try {
            final ItemInventory itemInventory = dbHandler.getInventory(itemId, locationId, containerId, trackById);
            if (itemInventory != null) {
                Float existingInventory = itemInventory.getTotalQty();
                Float pickedQty = getTransQty().floatValue();
                existingInventory = existingInventory - pickedQty;

                if (existingInventory < 0) {
                    existingInventory = 0.0f;
                }

                itemInventory.setTotalQty(String.valueOf(existingInventory));
                dbHandler.updateInventory(itemId, locationId, containerId, trackById, itemInventory);
            }
        } catch (Exception ex) {
        }

    }
}
