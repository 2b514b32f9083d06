/*
 * Guides a user through removing each sub item of a kit, then posts every removal together.
 * onCreate reads the kit's arguments, queues a kit-level remove request, and builds a PickKitItem
 * whose requested sub item quantities come from item_bom rows scaled by the kit quantity. Each
 * submit checks the item, site, location, track-by and quantity fields in that order. It then
 * checks the sub item's running processed total against its requested total, appends a request to
 * transactionRequestModels and clears the form. When pickKitItem reports the kit complete,
 * confirming the dialog runs a background task that posts the list in one call and, when offline
 * support is on, writes inventory and trans rows locally. The dialogShown flag blocks further
 * checks and submits until a dialog handler clears it.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemBom;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.PickKitItem;
import com.peltevio.inventorycloud.model.PickSubItem;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.RemoveTransactionRequestModel;
import io.swagger.client.model.WaspResultOfListOfRemoveTransactionResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * This Fragment manages all the UI interaction needed for kit item remove experience.
 */
public class RemoveSubItemsFragment extends FormFragment {

    /**
     * Tags for the alert dialogs shown here. handlePositiveAction matches them to choose what a
     * confirmation does, and getDialogIds reports them together with the superclass's ids.
     */
    private static final String DIALOG_LOCATION = "dialog_Location";
    private static final String DIALOG_KIT_COMPLETE = "dialog_kit_complete";
    private static final String DIALOG_EXCEED_QTY = "dialog_exceed_quantity";
    private static final String DIALOG_EXCEED_KIT = "dialog_exceed_sub_item";
    private static final String DIALOG_TRACKBY_USED = "dialog_trackby_used";
    private static final String DIALOG_INVALID_SITE_LOCATION = "dialog_invalid_site_location";

    private static final String TAG = "RemoveFragment";

    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DLG_DISCARD_CHANGE = "discard_pick_items";
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_DIRTY_KIT = "dialog_dirty_kit";

    /**
     * Holds the sub item being removed. It is either loaded from the local item table or built
     * from a search model with only its type id set. canCheckInventory and each queued request
     * read its type id.
     */
    private Item item;

    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private EditTextPinView quantityPinView;
    private EditTextPinView notesPinView;
    /**
     * The field whose text started an asynchronous barcode parse. The parse callbacks clear it or
     * replay its enter action once parsing ends.
     */
    private TextView currentFocusedField;
    /**
     * Kept so onDestroy can cancel a post that is still running when the screen closes.
     */
    private AsyncTask<Void, Void, WaspResultOfListOfRemoveTransactionResponseModel> removeTask;
    /**
     * True for Kit, NonInventoryItem and Service types. checkSite and checkLocation then pass with
     * no site or location, and both fields are hidden.
     */
    private boolean locationNotRequired;
    /**
     * Set whenever an alert is raised. Every check and processSubItem bail out while it is set, so
     * one submit shows at most one dialog. handlePositiveAction and handleNegativeAction clear it.
     */
    private boolean dialogShown;
    private TextView kitNumberText;
    private TextView kitNumberHeaderText;
    /**
     * The last parsed barcode. Its item field is applied at once, while its track-by, site and
     * location fields are applied later, once the item's track-by fields exist and its inventory
     * is known.
     */
    private BarcodeResult barcodeResult;
    /**
     * Registered on the shared bus in onCreate and unregistered in onDestroy, so discard requests
     * reach this screen only while it exists.
     */
    private EventBus eventBus = new EventBus();

    private String kitNumber;
    private String kitNotes;
    private String kitCustomerNumber;
    /**
     * Multiplies every BOM quantity in loadSubItems and is the transaction quantity of the kit's
     * own request and trans row.
     */
    private float requestedKitQty;
    /**
     * When true, each removal is a single unit: the quantity is forced to 1 and locked, and a
     * repeated item plus track-by combination is rejected.
     */
    private boolean isFixedQty;

    /**
     * Id of the kit's local trans row. insertTransaction sets it when called with refTransId 0,
     * and each sub item's trans row then stores it as its other id.
     */
    private int kitTransId;
    private int kitCustomerId = 0;

    /**
     * Maps track-by id to label for the current item. constructTrackByFields fills it, and
     * constructAlertTitle reads it to name an empty required field.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    /**
     * Queue posted as one request. The first entry is the kit request added in onCreate, followed
     * by one entry per accepted sub item removal in submit order. insertParentKit reads entry 0.
     */
    private List<RemoveTransactionRequestModel> transactionRequestModels = new ArrayList<>();

    /**
     * Entries are itemId, a comma, and the track-by parameter map's toString, recorded only for
     * fixed quantity removals. A repeat of an entry triggers DIALOG_TRACKBY_USED.
     */
    private List<String> processedTrackBysList = new ArrayList<>();

    /**
     * Acts on Done, Search or a hardware Enter key down and returns false for other actions, so
     * the editor's default handling still runs.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            String barcode = view.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // This is to remove keyboard once barcode is scanned.
                Utils.closeSoftKeyboard(getContext(), view.getWindowToken());
                // When a barcode rule with at least one field applies to the text, the text is
                // parsed instead of used as is. Button id 1 later makes onBarcodeParsed replay the
                // enter action on this view.
                BarcodeRule rule = checkIfParsingRequired(view, barcode);
                if (rule != null && rule.getBarcodeFields() != null && !rule.getBarcodeFields().isEmpty()) {
                    // Stored before parsing starts because the results arrive in a callback with
                    // no reference to the originating view.
                    currentFocusedField = view;
                    parseBarcode(1, rule.getBarcodeFields(), rule.getBarcode(), view);
                    return true;
                } else {
                    return processEnterAction(view);
                }
            } else {
                return false;
            }
        }
    };

    /**
     * Any text change invalidates what was resolved for that field. A site or location change
     * re-resolves it against the local database and hides the available quantity, which no longer
     * matches. An item number change drops itemFound and clears the description and track-bys.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {

        @Override
        public void onPinViewTextChanged(int id, String text) {
            switch (id) {
                case R.id.container_location_pin_view:
                    getLocationContainerDetails(text.trim());
                    availableQtyView.setVisibility(View.GONE);
                    break;
                case R.id.item_site_pin_view:
                    getSiteDetails(text.trim());
                    availableQtyView.setVisibility(View.GONE);
                    break;
                case R.id.item_container_pin_view:
                    itemFound = false;
                    resetFields();
                    break;
                default:
                    availableQtyView.setVisibility(View.GONE);
                    break;
            }

            // Non-empty input marks the model dirty, which the discard handler in EventBus checks
            // before prompting.
            if (!TextUtils.isEmpty(text)) {
                Model.getInstance().setDirty(true);
            }
        }
    };

    /**
     * Dispatches on the view id to the item, site or location handler. It returns true for any
     * non-empty text, even when the id matches none of the cases, and false for a null view or
     * empty text.
     */
    private boolean processEnterAction(TextView view) {
        if (view != null) {
            String barcode = view.getText().toString();
        if (!TextUtils.isEmpty(barcode)) {
            switch (view.getId()) {
                case R.id.item_number_etext:
                    handleItemDone(barcode);
                    break;
                case R.id.item_site_etext:
                    handleSiteDone(barcode, true);
                    break;
                case R.id.item_location_etext:
                    handleLocationDone(barcode, false);
                    break;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the queued requests, pickKitItem and the found flags when the activity is
        // recreated, since they are held only in memory until posted.
        setRetainInstance(true);

        // The kit request is queued here, before any sub item, so it stays first in
        // transactionRequestModels as insertParentKit expects.
        if (getArguments() != null) {
            kitItemId = String.valueOf(getArguments().getInt("item_id"));
            requestedKitQty = getArguments().getFloat("requested_kit_quantity");
            kitNumber = getArguments().getString("item_number");
            kitNotes = getArguments().getString("kit_notes_value");
            kitCustomerNumber = getArguments().getString("kit_customer_value");
            kitCustomerId = getArguments().getInt("kit_customer_id");
            addRemoveTransactionForKit(kitCustomerNumber, kitCustomerId, kitNotes);
        }

        // Runs even without arguments. With an empty kitItemId, pickKitItem keeps no sub item
        // list.
        loadSubItems();

        // Register for Event Bus notifications
        BusProvider.getBusInstance().register(eventBus);
    }

    /**
     * Each BOM row becomes a PickSubItem with requested = BOM quantity × requestedKitQty and
     * processed 0. For example, BOM quantity 2 with a kit quantity of 3 gives a requested 6.
     */
    private void loadSubItems() {
        pickKitItem = new PickKitItem(-1, -1, requestedKitQty);
        if (!TextUtils.isEmpty(kitItemId)) {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("item_bom");
            selectQuery.setSelection("item_id=?");
            selectQuery.setSelectionArgs(new String[]{kitItemId});
            List<HashMap<String, Object>> recordList = dbHelper.selectRecords(selectQuery);

            List<PickSubItem> subItems = new ArrayList<PickSubItem>();
            PickSubItem pickSubItem;
            if (!recordList.isEmpty()) {
                for (int i = 0; i < recordList.size(); i++) {
                    ItemBom itemBom = new ItemBom();
                    itemBom.setDictionary(recordList.get(i));
                    pickSubItem = new PickSubItem(itemBom.getSubItemId(), itemBom.getQuantity() * requestedKitQty, 0F);

                    // These ids feed hasSubItem and getPickSubItemIds, which reject items not on
                    // the kit and restrict exact searches to the kit's sub items.
                    pickKitItem.addSubItemId(itemBom.getSubItemId());
                    subItems.add(pickSubItem);
                }
            }
            // A kit with no BOM rows gets an empty list.
            pickKitItem.setPickSubItemList(subItems);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        // Inflates the layout and wires its fields. rootView is read by initFields, so inflation
        // must come first.
        rootView = inflater.inflate(R.layout.fragment_remove_sub_items, container, false);
        initFields();
        return rootView;
    }

    /**
     * Looks up the form views and attaches validation, lookup, editor and text-change listeners.
     * It then prefills the kit number, kit notes and default site.
     */
    private void initFields() {
        kitNumberText = (TextView) rootView.findViewById(R.id.kit_number_text);
        kitNumberHeaderText = (TextView) rootView.findViewById(R.id.kit_number_header_text);
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        transactionTrackByContainer = (ViewGroup) rootView.findViewById(R.id.specific_track_bys);
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
        submitButton = (Button) rootView.findViewById(R.id.remove_btn);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_remove_btn);
        savedTrackBysList = new HashMap<>();
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        // Both submit buttons share this listener. The checks run first, and processSubItem runs
        // only if every check passes and no dialog is pending.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateTransaction() && !dialogShown) {
                    processSubItem();
                }
            }
        };
        submitButton.setOnClickListener(clickListener);
        secondarySubmitButton.setOnClickListener(clickListener);

        // Read-only, because the description always comes from the resolved item.
        descriptionPinView.setEnable(false);

        PinLookupClickListenerImpl pinLookupClickListener = new PinLookupClickListenerImpl();
        itemNumberPinView.setPinLookupClickListener(pinLookupClickListener);
        sitePinView.setPinLookupClickListener(pinLookupClickListener);
        locationPinView.setPinLookupClickListener(pinLookupClickListener);

        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);

        resetFields();

        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);

        kitNumberText.setText(kitNumber);
        kitNumberHeaderText.setText(Utils.getString(getContext(), "kit_item_number_10252"));
        // The header label's text and visibility come from the form's configured label key.
        kitNumberHeaderText.setVisibility(Utils.isVisible("kit_item_number_10252") ? View.VISIBLE : View.GONE);

        populateKitNotes();
        loadDefaultSite();
    }

    /**
     * Builds the kit-level request: asset kitItemId, quantity requestedKitQty, and the kit
     * customer id and notes. It sets no location or container.
     */
    private void addRemoveTransactionForKit(String itemNumber, int customerId, String notes) {
        RemoveTransactionRequestModel transactionRequestModel = new RemoveTransactionRequestModel();
        transactionRequestModel.setCustomerId(customerId);
        transactionRequestModel.setAssetId(Utils.stringToInt(kitItemId));
        transactionRequestModel.setUserId(Utils.getUserId());

        if (!TextUtils.isEmpty(itemNumber)) {
            HashMap<String, String> trackByParameters = new HashMap<>();
            // The kit's customer number travels under key 200004. insertTransaction reads the same
            // key back into the trans row's customer.
            trackByParameters.put(String.valueOf(200004), itemNumber);
            transactionRequestModel.setTrackByParameters(trackByParameters);
        }

        OffsetDateTime transactionDate = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC);
        transactionRequestModel.setAssetTransDate(transactionDate);
        // Going through Float.toString keeps the decimal text. For example, 0.1f becomes
        // BigDecimal 0.1 rather than the float's exact binary value 0.100000001490116….
        transactionRequestModel.setTransactionQuantity(new BigDecimal(Float.toString(requestedKitQty)));
        transactionRequestModel.setUserNotes(notes);
        // The device model is recorded as the source of the transaction.
        transactionRequestModel.setTransactionRecordSource(Build.MODEL);
        // When this runs from onCreate, no item has been looked up yet, so the type id stays
        // unset.
        if (item != null) {
            transactionRequestModel.setItemTypeId(item.getItemTypeId());
        }

        transactionRequestModels.add(transactionRequestModel);
    }

    /**
     * Turns the validated form into one queued request, or rejects it. For example, with requested
     * 6 and processed 4, entering 2 gives 6 ≤ 6 and is accepted. Entering 3 gives 7 > 6 and shows
     * the overflow dialog with {0}=6, {1}=4, {2}=2, {3}=3.
     */
    private void processSubItem() {
        if (dialogShown) return;
        // A fixed quantity unit with the same item and track-by values as an earlier removal is
        // refused, so the same unit is not queued twice.
        if (isFixedQty) {
            StringBuffer trackBys = new StringBuffer();
            trackBys.append(itemId).append(",").append(getTrackByParameters(trackByContainer, null).toString());
            if (processedTrackBysList.contains(trackBys.toString())) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_TRACKBY_USED, getString("MOBILEINVENTORY_PPC_TRACKBY_USED"));
                return;
            }
        }
        int subItemId = Utils.stringToInt(itemId);
        if (null != pickKitItem) {
            PickSubItem pickSubItem = pickKitItem.getSubItem(subItemId);
            // An item that is not one of the kit's sub items does nothing here; checkItemNumber
            // has already alerted for that case.
            if (pickSubItem == null) {
                return;
            }
            if ((pickSubItem.getProcessedQuantity() + getQuantity()) <= pickSubItem.getRequestedQuantity()) {
                // All good. Could proceed with remove process
                pickKitItem.addSubItemProcessedQty(subItemId, getQuantity());
                RemoveTransactionRequestModel transactionRequestModel = new RemoveTransactionRequestModel();
                transactionRequestModel.setAssetId(Utils.stringToInt(itemId));
                transactionRequestModel.setUserId(Utils.getUserId());
                transactionRequestModel.setContainerId(containerId);
                transactionRequestModel.setLocationId(locationId);
                transactionRequestModel.setTrackByParameters(getTrackByParameters(trackByContainer, null));
                OffsetDateTime transactionDate = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC);
                transactionRequestModel.assetTransDate(transactionDate);
                // The request takes the exact decimal text of the field, while the overflow check
                // above used the float from getQuantity.
                transactionRequestModel.setTransactionQuantity(Utils.stringToBigDecimal(quantityPinView.getValue()));
                transactionRequestModel.setUserNotes(notesPinView.getValue());
                transactionRequestModel.setTransactionRecordSource(Build.MODEL);
                transactionRequestModel.setItemTypeId(item.getItemTypeId());
                // Resolves the track-by row from the local database for the entered track-by
                // values. It is 0 when none is found.
                transactionRequestModel.setTrackbyId(getTrackBy());
                // Sub item removals inherit the kit's customer only when both the customer number
                // and a non-zero customer id are present. The number is added to the track-by
                // parameters under key 200004.
                if (!TextUtils.isEmpty(kitCustomerNumber) && kitCustomerId != 0) {
                    HashMap<String, String> trackByParameters = (HashMap<String, String>) transactionRequestModel.getTrackByParameters();
                    transactionRequestModel.setCustomerId(kitCustomerId);
                    trackByParameters.put(String.valueOf(200004), kitCustomerNumber);
                    transactionRequestModel.setTrackByParameters(trackByParameters);
                }

                transactionRequestModels.add(transactionRequestModel);
                // Read before clearScreen empties the quantity field, because updateAvailableQty
                // needs the amount just queued.
                float removeQty = Utils.stringToFloat(quantityPinView.getValue());

                // Maintains the list of trackbys processed so far. This is used to avoid updating of inventory for the same trackby flags again and adding same entry in transactions.
                if (isFixedQty) {
                    // Recorded only after the request is queued, so a rejected attempt never
                    // blocks a later valid one.
                    processedTrackBysList.add(itemId + "," + getTrackByParameters(trackByContainer, null).toString());
                }
                // The found flags are reduced to pinned fields before the fields are cleared, as
                // clearScreen fills in the default site again and finds it. Only then is the
                // available quantity lowered by the amount just queued.
                resetFoundFlags();
                clearScreen();
                updateAvailableQty(removeQty, false);
                // Nothing has been posted yet. Confirming this dialog is the only path to
                // startTaskForRemove.
                if (pickKitItem.isKitCompleted()) {
                    dialogShown = true;
                    String message = getString("MOBILEINVENTORY_PPC_MSG_KIT_COMPLETED_COMMIT");
                    message = message.replace("{0}", kitNumber);
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_KIT_COMPLETE, message);
                }
            } else {
                // Requested sub item qty would be exceeded. Need to alert now
                String message = getString("MOBILEINVENTORY_PPC_MSG_KIT_OVERFLOW");
                message = message.replace("{0}", String.valueOf(pickKitItem.getSubItemRequestedQty(subItemId))).replace("{1}", String.valueOf(pickKitItem.getSubItemProcessedQty(subItemId)))
                        .replace("{2}", String.valueOf(pickKitItem.getSubItemRequestedQty(subItemId) - pickKitItem.getSubItemProcessedQty(subItemId))).replace("{3}", String.valueOf(getQuantity()));
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EXCEED_KIT, message);
            }
        }
    }

    /**
     * Looks the number up in the local item table. If it is absent, an exact search runs, limited
     * to the kit's sub item ids. If it is present, the form is filled and the item's stock is
     * checked when its type allows; otherwise the site-location map is emptied so lookups are not
     * filtered by a previous item's stock.
     */
    private void handleItemDone(String itemNumber) {
        itemFound = checkItem(itemNumber);
        if (!itemFound) {
            // perform exact search
            findExactItem(itemNumber, Utils.getIgnoreItemsTypes(160), pickKitItem.getPickSubItemIds());
        } else if (itemFound) {
            populateItemDetails(itemNumber);
            if (canCheckInventory()) {
                checkInventory();
            } else {
                siteLocationMap.clear();
            }
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }


    /**
     * Called once an item is confirmed by search. It takes the same inventory step as a local
     * match.
     */
    @Override
    protected void onValidItemFound() {
        if (canCheckInventory()) {
            checkInventory();
        } else {
            siteLocationMap.clear();
        }
    }

    /**
     * Alerts when the chosen location is not among the places where the item has stock, but only
     * for types whose inventory is checked.
     */
    @Override
    protected void onValidILocationFound() {
        if (canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
            showInvalidSiteLocationAlert();
        }
    }

    /**
     * Site and location are checked against the retrieved stock first. Only then are the pending
     * barcode site and location applied, so those values are checked against known stock.
     */
    @Override
    protected void onInventoryRetrieved(boolean inventoryExist) {
        validateSiteLocation(inventoryExist, sitePinView, locationPinView);
        populateBarcodeSiteLocation(barcodeResult);
    }


    /**
     * isFixedQty starts true for container-tracked items. Such items, and type 2147483640, get no
     * track-by fields and keep that value. Otherwise the fields come from the search model's
     * track-by types when present, or else from local track-bys for transaction type 160. The
     * builder's result decides isFixedQty.
     */
    private void constructTrackByFields(ItemMobileSearchModel itemDetails) {
        isFixedQty = containerTrackById != 0;
        trackBysMap.clear();
        if (item.getItemTypeId() != 2147483640 && containerTrackById == 0) {
            if (itemDetails != null && itemDetails.getTrackbyTypes() != null) {
                isFixedQty = constructTrackByFields(itemDetails, trackByContainer, trackBysMap, locationPinView, quantityPinView,
                        mTextChangeListener, 160, savedTrackBysList);
            } else {
                List<TrackBy> trackByList = dbHandler.getAllTrackBys(itemId, 160);
                isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView, quantityPinView,
                        mTextChangeListener, trackByList, 160, savedTrackBysList);
            }
            // Track-by fields get the same editor listener, so barcodes scanned into them are
            // parsed too.
            setTrackbyEditorAction(editorActionListener);
            // parse barcode trackby values
            populateBarcodeTrackbysData();
        }
    }

    /**
     * The checks short-circuit in form order, so only the first failing field raises a dialog. The
     * later checks also return false while dialogShown is set.
     */
    private boolean validateTransaction() {
        return checkItemNumber() && checkSite() && checkLocation() && validateTrackByFields(trackByContainer) && checkQuantity() && validateFields();
    }

    /**
     * The item number field is always validated. The superclass's fields are prepended when it
     * supplies any.
     */
    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        ValidatorCompliant[] compliants = new ValidatorCompliant[]{itemNumberPinView};
        ValidatorCompliant[] sitePinViewCompliant = super.getValidatorCompliants();
        if (sitePinViewCompliant.length != 0) {
            compliants = Utils.append(sitePinViewCompliant, compliants);
        }
        return compliants;
    }


    /**
     * Stops the shared bus from delivering events to a destroyed fragment and cancels a running
     * post before the fields are released.
     */
    @Override
    public void onDestroy() {
        // Un Register for Event Bus notification
        BusProvider.getBusInstance().unregister(eventBus);

        // cancel async task on screen exit
        if (removeTask != null && removeTask.getStatus() == APIStatus.Status.RUNNING) {
            removeTask.cancel(true);
        }

        itemNumberPinView.removePin();
        sitePinView.removePin();
        locationPinView.removePin();
        quantityPinView.removePin();
        notesPinView.removePin();
        super.onDestroy();
    }

    /**
     * A value that cannot be parsed counts as 0, so the overflow check and the processed total
     * never see an exception.
     */
    private Float getQuantity() {
        try {
            return Utils.stringToFloat(quantityPinView.getValue());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Uses the label stored for that track-by id, so the alert names the empty field.
     */
    @Override
    protected String constructAlertTitle(int id) {
        return Utils.constructTrackByRequiredMessage(getActivity(), trackBysMap.get(id));
    }

    /**
     * Every tag here can be shown by this fragment. The list is joined with the superclass's tags
     * so all of them are handled.
     */
    @Override
    public String[] getDialogIds() {
        String[] ids = new String[]{DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_INVENTORY, DIALOG_INVALID_TRACK_BY, DIALOG_DIRTY_KIT,
                DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY, DIALOG_KIT_COMPLETE, DIALOG_EXCEED_KIT, DIALOG_EXCEED_QTY, DIALOG_EMPTY_LOCATION,
                DIALOG_LOCATION, DIALOG_TRACKBY_USED, DIALOG_LOCATION_NOT_EXIST, "ErrorDialog", DIALOG_INVALID_SITE_LOCATION};
        String[] superIds = super.getDialogIds();
        if (superIds.length != 0) {
            ids = Utils.append(superIds, ids);
        }
        return ids;
    }

    /**
     * Clears the description unless a found item is pinned, and resets the track by fields.
     */
    private void resetFields() {
        // The description survives only when an item was found and its field is pinned for the
        // next removal.
        if (!itemFound || !itemNumberPinView.isPinned()) {
            descriptionPinView.clearField();
        }
        resetTrackBys();
    }

    /**
     * A found container or an item type that needs no location passes without a site. A typed site
     * passes only if it resolved. An empty site raises a dialog and takes focus.
     */
    private boolean checkSite() {
        if (dialogShown) {
            return false;
        }
        if (containerFound || locationNotRequired) {
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST, getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }
            return siteFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE, getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            Utils.requestFocus(sitePinView);
            return false;
        }
    }

    /**
     * A resolved location or container passes. Typed text that resolved to neither goes to the
     * new-location flow. An empty field raises a dialog.
     */
    private boolean checkLocation() {
        if (dialogShown) {
            return false;
        }
        if (locationNotRequired) {
            return true;
        }
        if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            }
            return locationFound || containerFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION, getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
            return false;
        }
    }

    /**
     * Only checks that a quantity was entered. Whether it fits the sub item's remaining quantity
     * is decided in processSubItem.
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        if (TextUtils.isEmpty(quantityPinView.getValue())) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY, getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Offers three outcomes. Without a resolved site, it only reports the location as invalid.
     * With a site, users who may add locations get a Yes/No prompt. Other users are told they
     * cannot add one.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                // a new location cannot be added without a valid site.
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST, getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
                Utils.requestFocus(locationPinView);
            } else {
                if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                    // Yes returns through DIALOG_LOCATION in handlePositiveAction, which opens the
                    // new-location lookup.
                    Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_LOCATION, getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"), getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"), 3);
                } else {
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST, getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
                }
                Utils.requestFocus(locationPinView);
            }
        }
    }

    /**
     * Readies the form for the next sub item. A pinned item and its description stay. A fixed
     * quantity item keeps quantity 1 locked, while other items get an empty, editable field. The
     * kit notes and default site are filled in again, so each line starts with them.
     */
    @Override
    public void clearScreen() {
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            itemNumberPinView.clearField();
            descriptionPinView.clearField();
            setBaseUOM("");
        }
        if (item != null && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        } else {
            quantityPinView.setEnable(true);
            quantityPinView.clearField();
        }
        sitePinView.clearField();
        locationPinView.clearField();
        notesPinView.clearField();

        // keep the found flags only for pinned fields
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();

        //Move focus
        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            // moving the focus
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }

        // Track-by fields are reset before the defaults are reapplied, keeping only the pinned
        // values resetTrackBys saves.
        resetTrackBys();
        loadDefaultSite();
        populateKitNotes();
    }

    /**
     * This method is used to process the mapped tracking details captured in the previous transactions so that it is not cleared off.
     */
    private void resetTrackBys() {
        // savedTrackBysList is rebuilt from scratch on each reset, mapping each kept field's raw
        // label to its value. constructTrackByFields receives it to refill those fields.
        savedTrackBysList.clear();
        int count = trackByContainer.getChildCount();
        // With no track-by fields there is nothing to keep or clear.
        if (count == 0) {
            trackByContainer.removeAllViews();
            return;
        }

        for (int i = 0; i < count; i++) {
            PinView view = (PinView) trackByContainer.getChildAt(i);
            System.out.println("AddInventoryFragment.resetTrackByFields-->" + view.getRawLabel());

            // Only pinned fields with ids 2001 and 2002 (lot and date code) keep their values across a reset. Every
            // other track-by field is cleared.
            if ((view.getId() == 2001 && view.isPinned()) || (view.getId() == 2002 && view
                    .isPinned())) {
                savedTrackBysList.put(view.getRawLabel(), view.getValue());
            } else {
                ((PinView) trackByContainer.getChildAt(i)).removeView(view);
                view.clearField();
            }
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        // To handle if user clicks on any other area on the Yes/No pop up.
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        // dialogShown is cleared first so a follow-up action can raise its own dialog.
        dialogShown = false;
        // Leaving discards the queued requests without posting them, clears the dirty flag and
        // closes the activity.
        if (DLG_DISCARD_CHANGE.equals(dialogId) || DIALOG_DIRTY_KIT.equals(dialogId)) {
            clearScreen();
            Model.getInstance().setDirty(false);
            getActivity().finish();
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        } else if (DIALOG_KIT_COMPLETE.equals(dialogId)) {
            startTaskForRemove();
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    /**
     * The superclass applies the picked value first. A site pick then refreshes siteId from the
     * field's tag, or -1 without one. Lookup id 300000 is the id PinLookupClickListenerImpl
     * assigns to item lookups; that branch fills the form from the picked number and checks stock.
     */
    @Override
    protected void handleLookupResult(LookupResultEvent result) {
        super.handleLookupResult(result);
        switch (result.lookupId) {

            case R.id.item_site_pin_view:
                siteId = getSiteId();
                break;
            case 300000:
                populateItemDetails(itemNumberPinView.getValue());
                if (canCheckInventory()) {
                    checkInventory();
                } else {
                    siteLocationMap.clear();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is the one startNewLookupForLocation uses.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            handleNewLocationResult(data.getExtras());
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            Logger.d(TAG, "scan result: " + scanResult);
            ScanResultEvent event = new ScanResultEvent();
            ScanEvent scanEvent = Model.getInstance().getScanEvent();
            event.initiator = scanEvent.scanInitiator;
            event.result = scanResult;
            event.scanEvent = scanEvent;
            BusProvider.getBusInstance().post(event);
            Model.getInstance().setScanEvent(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Handles the new entered location from the remove page.
     */
    private void handleNewLocationResult(Bundle bundle) {
        // Fills the location field from the new-location result and marks it found, so
        // checkLocation passes without another lookup.
        Logger.debug(TAG, "Location");
        String locationCode = bundle.getString("LocationCode");
        String locationId = bundle.getString("LocationId");
        locationPinView.setValue(locationCode);
        locationPinView.setTag(R.id.db_value, locationId);
        locationFound = true;
    }

    /**
     * Passes the typed location code, and the site id when the site field has one. The result
     * returns with request code 10.
     */
    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null) {
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value).toString());
        }
        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 10);
    }

    /**
     * Clears every resolved location and container value before resolving again, so stale ids
     * never outlive a text change. The code is looked up as a location in the current site first.
     * If that fails, it is tried as a container track-by value (type -1). A location wins over a
     * container with the same text.
     */
    private void getLocationContainerDetails(String locationValue) {
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;
        updateQuantityField();
        if (TextUtils.isEmpty(locationValue)) {
            return;
        }
        boolean exists = dbHandler.doesExist("locations", new String[]{"site_id", "location_code"},
                new String[]{String.valueOf(siteId), locationPinView.getValue()});
        if (exists) {
            Location location = dbHandler.getLocation(locationValue, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else {
            exists = dbHandler.doesExist("trackbys", new String[]{"trackby_type_id", "trackby_value"},
                    new String[]{String.valueOf(-1), locationValue});
            if (exists) {
                TrackBys trackByField = dbHandler.getContainerTrackBy(locationPinView.getValue());
                if (trackByField != null) {
                    containerFound = true;
                    containerId = trackByField.getTrackById();
                    locationPinView.setTag(R.id.db_value, containerId);
                    // A container sets its own site, so the site field is disabled while a
                    // container is chosen. When neither match is found, the site field is enabled
                    // again.
                    disableFromSite(sitePinView.getValue());
                    Logger.i(TAG, "Filtered Container Id found: " + containerId);
                }
            } else {
                enableFromSite(sitePinView);
            }
        }
    }

    /**
     * Re-enables the quantity field, then locks it at 1 again for a found fixed quantity item.
     */
    private void updateQuantityField() {
        quantityPinView.setEnable(true);
        if (itemFound && item != null) {
            if (isFixedQty) {
                quantityPinView.setValue("1");
                quantityPinView.setEnable(false);
            }
        }
    }

    /**
     * Keeps each found flag only when its field is pinned, because unpinned fields are about to be
     * cleared.
     */
    private void resetFoundFlags() {
        siteFound = siteFound && sitePinView.isPinned();
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();
    }

    /**
     * The site field is cleared first. The default site is filled in only when one is configured
     * (a non-zero id) and the field is not pinned.
     */
    @Override
    protected void loadDefaultSite(int defaultSiteId) {
        sitePinView.clearField();
        if (defaultSiteId != 0 && !sitePinView.isPinned()) {
            siteId = defaultSiteId;
            sitePinView.setValue(dbHandler.getSiteName(siteId));
            // Resetting the dirty flag after filling the site keeps a prefilled default from
            // counting as unsaved input.
            Model.getInstance().setDirty(false);
        }
    }

    /**
     * Method to populate the item details in the pin view after validation.
     *
     * @param number : Item number to be looked for
     */
    private void populateItemDetails(String number) {
        // itemFound is reset first so a rejected number leaves no item marked found. An item that
        // is not on the kit stops here with an error.
        itemFound = false;
        item = dbHandler.getItem(number);
        if (item != null) {
            if (!pickKitItem.hasSubItem(item.getItemId())) {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
                return;
            }

            // Kit, NonInventoryItem and Service types skip site and location entirely. Those
            // fields are unpinned, cleared, hidden, and their ids are zeroed.
            boolean isILocAndSiteRequired = item.getItemTypeId() == AssetTypeEnum.Kit.getValue() || item.getItemTypeId() == AssetTypeEnum.NonInventoryItem
                    .getValue() || item.getItemTypeId()
                    == AssetTypeEnum.Service.getValue();
            locationNotRequired = isILocAndSiteRequired;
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

            // Hidden site and location fields mean there is no stock to show, so the quantity
            // focus listener is detached for these types.
            quantityPinView.setEditTextFocusChangeListener(locationNotRequired ? null : quantityFocusChangeListener);
            sitePinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);
            locationPinView.setVisibility(locationNotRequired ? View.GONE : View.VISIBLE);

            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());
            itemFound = true;

            descriptionPinView.setValue(item.getDescription());

            // Construct track by fields
            constructTrackByFields(null);

            clearPinView(quantityPinView, !isFixedQty);
            quantityPinView.setEnable(!isFixedQty);
            if (isFixedQty) {
                quantityPinView.setValue("1");
            }

            // fetch location for site filtering
            if (!locationNotRequired) {
                // A site and location are suggested only for types that need them.
                loadPrimaryLocation(sitePinView, locationPinView);
            }
            setBaseUOM(item.getBaseUOMId());

        }
    }

    /**
     * Method to populate item related details.
     *
     * @param itemDetails      : Item details parsed / obtained
     * @param showLookupAlways : whether details should be populated or launch itemnumber lookup event
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemDetails, boolean showLookupAlways) {
        // Fills the form from a search result. A result for an item not on the kit is rejected.
        // When showLookupAlways is set, the lookup opens with the result's serial number instead.
        // The Item built here carries only its type id, which canCheckInventory and processSubItem
        // read.
        if (itemDetails == null) return;
        if (!pickKitItem.hasSubItem(itemDetails.getAssetId())) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
            return;
        }
        if (showLookupAlways) {
            triggerItemNumberLookup(itemDetails.getSerialNumber(), 160);
            return;
        }
        itemNumberPinView.setValue(itemDetails.getItemNumber());
        // A serial number match also carries that unit's serial, lot and date code, which are
        // written into the track-by fields further down.
        boolean serialNumberMatchType = "SerialNumber".equals(itemDetails.getMatchType());

        itemNumberPinView.setValue(itemDetails.getItemNumber());
        item = new Item();
        item.setItemTypeId(itemDetails.getAssetTypeId());
        itemFound = true;
        boolean isILocAndSiteRequired = itemDetails.getAssetTypeId() == AssetTypeEnum.Kit.getValue() || itemDetails.getAssetTypeId() ==
                AssetTypeEnum.NonInventoryItem.getValue() || itemDetails.getAssetTypeId() == AssetTypeEnum.Service.getValue();
        locationNotRequired = isILocAndSiteRequired;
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

        itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemDetails.getAssetId()));
        itemId = String.valueOf(itemDetails.getAssetId());

        descriptionPinView.setValue(itemDetails.getAssetDescription());

        // construct trackby fields
        constructTrackByFields(itemDetails);

        // An unpinned quantity becomes 1 for fixed quantity items and empty otherwise.
        quantityPinView.clearField();
        clearPinView(quantityPinView, !isFixedQty);
        if (!quantityPinView.isPinned()) {
            quantityPinView.setValue(isFixedQty ? "1" : "");
        }

        // set TrackBy fields if available
        if (serialNumberMatchType) {
            updateSerialNumField(itemDetails.getSerialNumber());

            // populate trackby fields for matched serial item
            updateTrackbyField(1002, itemDetails.getLot());
            updateTrackbyField(1003, itemDetails.getDateCode());
        }

        // The search result brings its primary locations, so the site and location are suggested
        // from them rather than from the local database.
        primaryLocations = itemDetails.getPrimaryLocations();
        if (!locationNotRequired) {
            populatePrimaryLocation(sitePinView, locationPinView);
        }

        // when item is found set base UOM field
        setBaseUOM(itemDetails.getBaseUomAbbreviation());
    }


    /**
     * Returns -1 when the site field carries no id tag, the same value getSiteDetails uses for an
     * unresolved site.
     */
    private int getSiteId() {
        Object tag = sitePinView.getTag(R.id.db_value);
        if (tag == null || TextUtils.isEmpty(tag.toString())) {
            return -1;
        }
        return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
    }

    /**
     * siteFound is reset and siteId set to -1 before resolving, so a failed lookup leaves no old
     * site. Only an enabled quantity field is cleared, so a locked fixed quantity of 1 stays. The
     * location is cleared because it belongs to the old site. The new site's primary location is
     * loaded only for an existing site and a found item.
     */
    private void getSiteDetails(String siteName) {
        boolean exists;
        siteFound = false;
        siteId = -1;

        if (quantityPinView.isEnabled()) {
            quantityPinView.clearField();
        }
        exists = dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()));

        if (exists) {

            Site site = dbHandler.getSite(siteName);
            if (site != null) {
                siteFound = true;
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        clearLocation();
        if (exists && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }

    }

    /**
     * A found container and a pinned location both survive a site change.
     */
    private void clearLocation() {
        if (containerFound) return;
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
        }
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Enter on the item field is consumed while no item is found, so focus does not move on
        // from an unresolved number.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.item_container_pin_view:
                    if (!itemFound) {
                        return true;
                    }
            }
        }
        return super.onKey(view, keyCode, event);
    }

    public String getItemNumber() {
        return itemNumberPinView.getValue();
    }

    /**
     * Returns 0 unless an item has been found and has an id.
     */
    public int getItemId() {
        return itemFound && itemId != null ? Utils.stringToInt(itemId) : 0;
    }

    /**
     * Requires an exact item number match in the local item table. Empty input is false without a
     * query.
     */
    private boolean checkItem(String itemNumber) {
        if (!TextUtils.isEmpty(itemNumber)) {
            return dbHandler.doesExist("item", new String[]{"item_number"}, new String[]{itemNumber});
        }
        return false;
    }

    /**
     * With no item found, it alerts and focuses the item field, or returns false silently if a
     * dialog is already up. A found item that is not on the kit also alerts. An id that cannot be
     * parsed counts as a failure.
     */
    private boolean checkItemNumber() {
        if (!itemFound && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER, getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
            return false;
        } else {
            try {
                if (itemFound && !pickKitItem.hasSubItem(Utils.stringToInt(itemId))) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER, getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
                    Utils.requestFocus(itemNumberPinView);
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
        }

        return itemFound;

    }

    /**
     * When the item's stock is checked and the site holds none of it, an alert is shown. Otherwise
     * the site's primary location fills the location field.
     */
    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        if (canCheckInventory() && !isValidSiteForItem(siteId)) {
            showInvalidSiteLocationAlert();
        } else {
            loadPrimaryLocationForSite(siteId, locationPinView, true);
        }
    }

    @Override
    protected void onValidSiteFound(boolean success) {
        if (!success && itemFound && itemId != null) {
            // load site primary location
            loadPrimaryLocationForSite(siteId);
        }
    }

    /**
     * Requires a found item with a type whose stock the superclass checks.
     */
    private boolean canCheckInventory() {
        return itemFound && item != null && canCheckInventory(item.getItemTypeId());
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    /**
     * Besides the superclass's handling, the site field's pinned value is cleared while a
     * container decides the site.
     */
    @Override
    protected void disableFromSite(String siteName) {
        super.disableFromSite(siteName);
        clearPinView(sitePinView, false);
    }

    /**
     * Each track-by field's tag holds its track-by id, which selects the label for the alert. The
     * first empty field raises the dialog and takes focus. No fields means the check passes.
     */
    private boolean validateTrackByFields(ViewGroup layout) {
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            PinView view = (PinView) layout.getChildAt(i);
            int id = Utils.stringToInt(view.getTag().toString());
            if (TextUtils.isEmpty(view.getValue())) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_TRACK_BY, constructAlertTitle(id), getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                Utils.requestFocus(view);
                return false;
            }
        }
        return true;
    }

    /**
     * To handle hardware back press
     */
    public boolean handleBackKey() {
        // Leaving always needs a confirmation, as queued removals are only posted from the
        // completion dialog. Returns false when no prompt is shown, so the caller's default
        // handling still runs.
        if (null != pickKitItem && !dialogShown) {
            // Confirming goes through DIALOG_DIRTY_KIT in handlePositiveAction, which finishes the
            // activity without posting.
            dialogShown = true;
            Utils.showOkCancelAlertDialog(getActivity(), getFragmentManager(), DIALOG_DIRTY_KIT, getString("MOBILEINVENTORY_PPC_MSG_ASK_LEAVING_KIT_NOW"), 3);
            return true;
        }
        return false;
    }

    /**
     * This Inner Class registers with the Event bus and process the FragmentEvents
     */

    private class EventBus {

        /**
         * This method is called when the current Fragment has unsaved data. This method is triggered when there is a discard request from one of
         * the Fragments.
         *
         * @param discardChangesEvent The information about the event that triggered this to get called
         */
        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangesEvent) {
            // Only discard events whose fragmentId is 19 raise the prompt, and only while the
            // model is dirty. Yes then goes through handlePositiveAction.
            if (Model.getInstance().isDirty() && discardChangesEvent.fragmentId == 19) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null, getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            }
        }
    }

    /**
     * Needs network or offline support, and skips starting when the progress dialog is already
     * showing, so only one post runs at a time. The result decides the outcome. An error response
     * shows its first message, or a general one if it has none. Success updates the local data,
     * returns RESULT_OK and closes the screen. A null response only shows a toast, and the screen
     * keeps its queue.
     */
    private void startTaskForRemove() {
        if (Utils.isNetworkOrOfflineAvailable(getContext())) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Removing Kit");
                removeTask = new AsyncTask<Void, Void, WaspResultOfListOfRemoveTransactionResponseModel>() {
                    @Override
                    public void onPreExecute() {
                        progressDialog.show();
                    }

                    @Override
                    public WaspResultOfListOfRemoveTransactionResponseModel doInBackground(final Void... params) {
                        return postRemoveInventory();
                    }

                    @Override
                    public void onCancelled() {
                        super.onCancelled();
                        dismissProgressBar();
                        Logger.e(TAG, "Remove kit item task is cancelled");
                    }

                    @Override
                    public void onPostExecute(final WaspResultOfListOfRemoveTransactionResponseModel response) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (response != null) {
                            List<WtResult> messages = response.getMessages();
                            if (response.isHasError()) {
                                Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages != null && !messages.isEmpty() ? messages.get(0).getMessage() : getString("MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR"));
                            } else {
                                Logger.d(TAG, getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"));
                                Toast.makeText(getActivity(), getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"), Toast.LENGTH_LONG).show();
                                // Flags and fields are cleared before the activity finishes, so a
                                // retained instance holds nothing from this kit.
                                resetFoundFlags();
                                clearScreen();
                                Model.getInstance().setDirty(false);
                                replaceDatabase();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        } else {
                            Logger.d(TAG, getString("MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR"));
                            Toast.makeText(getActivity(), getString("MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR"), Toast.LENGTH_LONG).show();
                            Logger.e(TAG, "Kit Item remove failed");
                        }
                    }

                };
                removeTask.execute();
            } else {
                Logger.e(TAG, "Network service is running");
            }
        } else {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
        }
    }

    /**
     * Online, it refreshes the token, posts the whole queue in one call, and mirrors a successful
     * result into the local database with sync status 3 when offline support is on. An
     * ApiException is handled and leaves the response null. Offline with offline support, only
     * local data is written, with sync status 1. With neither, it returns null.
     */
    private WaspResultOfListOfRemoveTransactionResponseModel postRemoveInventory() {
        WaspResultOfListOfRemoveTransactionResponseModel response = null;
        if (Utils.isNetworkAvailable(getContext())) {
            PublicTransactionsApi transactionsApi = new PublicTransactionsApi();
            try {
                refreshToken();
                Logger.d(TAG, "Remove Inventory");
                Logger.d(TAG, "Request\n" + transactionRequestModels
                        .toString());
                response = transactionsApi.publicTransactionsPerformTransactionRemoveMultiple(transactionRequestModels);
                Logger.d(TAG, "Response\n" + response.toString());
                // Update local database if offline is turned on
                if (Model.getInstance().isOfflineSupported() && !response.isHasError()) {
                    removeInventory(3);
                }
            } catch (ApiException e) {
                handleApiException(e);
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            response = removeInventory(1);
        }
        return response;
    }

    /**
     * The focused field is cleared because its text was the raw barcode. An unpinned item field
     * takes the parsed item number at once and resolves it, and the consumed field is marked with
     * status 1. Otherwise the track-by, site and location fields are filled now.
     */
    @Override
    protected void onBarcodeParsed(int buttonId, BarcodeResult barcodeResult) {
        clearCurrentFocussedField(currentFocusedField);
        if (barcodeResult != null) {
            this.barcodeResult = barcodeResult;
            if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
                BarcodeField barcodeField = barcodeResult.getItemField();
                String fieldValue = getFormattedBarcodeValue(barcodeField, itemNumberPinView);

                if (!TextUtils.isEmpty(fieldValue)) {
                    itemNumberPinView.setValue(fieldValue);
                    handleItemDone(fieldValue);
                    //Move focus
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    barcodeField.setStatus(1);
                }
            } else {
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResult);
            }
        }
    }

    /**
     * Applies only fields still at status 0 to unpinned views, and sets status 1 once applied. The
     * repeated calls from onInventoryRetrieved therefore apply each value once.
     */
    private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
        if (barcodeResult != null) {
            if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null && barcodeResult.getSiteField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getSiteField();
                String fieldValue = getFormattedBarcodeValue(barcodeField, sitePinView);
                if (!TextUtils.isEmpty(fieldValue)) {
                    sitePinView.setValue(fieldValue);
                    handleSiteDone(fieldValue, true);
                    //Move focus
                    Utils.focusNextView(getView(), sitePinView, 300);
                    barcodeField.setStatus(1);
                }
            }

            if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null && barcodeResult.getLocationField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getLocationField();
                String fieldValue = getFormattedBarcodeValue(barcodeField, locationPinView);
                if (!TextUtils.isEmpty(fieldValue)) {
                    locationPinView.setValue(fieldValue);
                    handleLocationDone(fieldValue, false);
                    //Move focus
                    Utils.focusNextView(getView(), locationPinView, 300);
                    barcodeField.setStatus(1);
                }
            }
        }
    }

    /**
     * Button id 1 is the id editorActionListener passes to parseBarcode. When parsing yields a
     * plain barcode, the stored field's enter action runs as if no rule applied.
     */
    @Override
    protected void onBarcodeParsed(int buttonId, String barcode) {
        if (buttonId == 1) {
            processEnterAction(currentFocusedField);
        }
    }

    /**
     * Each barcode track-by field fills every unpinned track-by view whose tag equals its track-by
     * id. The list is then cleared so the values are applied once.
     */
    private void populateBarcodeTrackbysData() {
        if (barcodeResult != null) {
            // parse trackby fields
            List<BarcodeField> barcodeTrackbyFields = barcodeResult.getBarcodeTrackbyFields();
            if (barcodeTrackbyFields != null) {
                PinView pinView;
                for (BarcodeField barcodeTrackbyField : barcodeTrackbyFields) {
                    for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                        pinView = (PinView) trackByContainer.getChildAt(i);
                        // if barcode trackby is configured to current item then capture them
                        if (!pinView.isPinned() && pinView.getTag().equals(barcodeTrackbyField.getTrackById())) {
                            pinView.setValue(getFormattedBarcodeValue(barcodeTrackbyField, pinView));
                        }
                    }
                }
                barcodeTrackbyFields.clear();
            }
        }
    }

    /**
     * Builds a response with no error when every local update succeeds, and returns null on
     * failure, which onPostExecute reports as a failed remove.
     */
    private WaspResultOfListOfRemoveTransactionResponseModel removeInventory(int syncStatus) {
        WaspResultOfListOfRemoveTransactionResponseModel response = new WaspResultOfListOfRemoveTransactionResponseModel();
        if (removeInventoryItems(syncStatus)) {
            response.setHasError(false);
        } else {
            response = null;
        }
        return response;
    }

    /**
     * The kit's trans row is written first so kitTransId is set before any sub item row refers to
     * it. Only requests with a location id are applied, each matched to its stock record by asset,
     * location, container and track-by. A missing record or failed update marks the result false,
     * but the loop continues with the remaining requests.
     */
    private boolean removeInventoryItems(int syncStatus) {
        // insert parent kit item in trans table.
        insertParentKit(syncStatus);

        ItemInventory inventoryRecord;
        boolean removed = true;
        if (transactionRequestModels != null && !transactionRequestModels.isEmpty()) {
            for (RemoveTransactionRequestModel requestModel : transactionRequestModels) {
                if (requestModel.getLocationId() != null) {
                    inventoryRecord = dbHandler.getInventory(String.valueOf(requestModel.getAssetId()), requestModel.getLocationId(),
                            requestModel.getContainerId(), getTrackById(requestModel));

                    if (inventoryRecord == null || !updateInventory(inventoryRecord, requestModel, syncStatus)) {
                        removed = false;
                    }
                }
            }
        }
        return removed;
    }

    /**
     * Writes the kit's own trans row at location and container 0. The customer and track-by
     * parameters are copied from the first queued request when its customer id is non-zero, and
     * the notes always are. This requires at least one queued request. refTransId 0 makes
     * insertTransaction record the new id as kitTransId.
     */
    private void insertParentKit(int syncStatus) {
        RemoveTransactionRequestModel requestModel = new RemoveTransactionRequestModel();
        requestModel.setAssetId(Integer.parseInt(kitItemId));
        requestModel.setTransactionQuantity(new BigDecimal(Float.toString(requestedKitQty)));
        requestModel.setLocationId(0);
        requestModel.setContainerId(0);
        RemoveTransactionRequestModel transactionRequestModel = transactionRequestModels.get(0);
        if (transactionRequestModel.getCustomerId() != 0) {
            requestModel.setCustomerId(transactionRequestModel.getCustomerId());
            requestModel.setTrackByParameters(transactionRequestModel.getTrackByParameters());
        }
        requestModel.setUserNotes(transactionRequestModel.getUserNotes());
        insertTransaction(requestModel, 0, syncStatus);
    }

    private boolean updateInventory(ItemInventory inventoryRecord, RemoveTransactionRequestModel requestModel, int syncStatus) {

        boolean updated = false;
        float totalQty;
        // The removed amount is subtracted from the stored quantity. For example, 10 on hand minus
        // 3 removed stores 7.
        totalQty = inventoryRecord.getQuantity() - requestModel.getTransactionQuantity().floatValue();

        // Reset the inventory totalQty to 0 for fixed quantities
        if (requestModel.getItemTypeId() != 2147483640 && dbHandler.isFixed(requestModel.getAssetId())) {
            totalQty = 0;
        }
        inventoryRecord.setTotalQty(String.valueOf(totalQty));
        updated = dbHandler.updateInventory(String.valueOf(requestModel.getAssetId()), requestModel.getLocationId(), requestModel.getContainerId(),
                getTrackById(requestModel), inventoryRecord);
        // A trans row is written only after the stock update succeeds, so the two stay consistent.
        if (!updated) {
            Logger.d(TAG, "updateInventory failed = itemId:" + requestModel.getAssetId() + " trackById: " + requestModel.getTrackbyId());
        } else {
            updated = insertTransaction(requestModel, kitTransId, syncStatus);
        }
        return updated;
    }

    private boolean insertTransaction(RemoveTransactionRequestModel requestModel, int refTransId, int syncStatus) {

        boolean inserted = false;
        try {
            // The new id is the table's largest id plus 1. For example, a largest id of 41 gives
            // 42.
            int tableCount = dbHandler.getMaxId("trans", "id");
            int transId = tableCount + 1;

            String transDate = dbHandler.getTransactionDate();
            Trans trans = new Trans();
            trans.setTransId(transId);
            trans.setUserId(Utils.getUserId());
            if (requestModel.getCustomerId() != null && requestModel.getCustomerId() != 0) {
                trans.setCustomerId(requestModel.getCustomerId());
                trans.setCustomer(requestModel.getTrackByParameters().get(String.valueOf(200004)));
            }
            trans.setItemId(requestModel.getAssetId());
            trans.setTransDate(transDate);
            trans.setTransType(160);
            trans.setLocationId(requestModel.getLocationId());
            trans.setContainerTrackById(requestModel.getContainerId());
            trans.setTransQty(String.valueOf(requestModel.getTransactionQuantity()));
            trans.setTrackById(getTrackById(requestModel));
            trans.setReasonId(0);
            trans.setRequestNumber(0);
            trans.setCalcMethod(0);
            trans.setOrderId(0);
            // A non-zero refTransId links the row to the kit row. A zero one makes this row the
            // kit row for the rows that follow.
            if (refTransId != 0) {
                trans.setOtherId(String.valueOf(refTransId));
            } else {
                kitTransId = transId;
            }
            trans.setGuid(UUID.randomUUID().toString());
            trans.setSyncStatus(syncStatus);
            if (!TextUtils.isEmpty(requestModel.getUserNotes())) {
                // Non-empty notes are stored through addNotes, and the trans row keeps the
                // returned note id.
                trans.setNoteId(addNotes(requestModel.getUserNotes(), 1252, requestModel.getAssetId(), syncStatus));
            }
            // Track-by keys fill these trans columns: 1002 fills the lot, 1003 the date code, 1001
            // the serial number and 200001 the serial number invoicing field. Other keys are
            // ignored here.
            if (requestModel.getTrackByParameters() != null && !requestModel.getTrackByParameters().isEmpty()) {
                for (String key : requestModel.getTrackByParameters().keySet()) {
                    if (key != null) {
                        if (Utils.stringToInt(key) == 1002) {
                            trans.setLot(requestModel.getTrackByParameters().get(key));
                        }
                        if (Utils.stringToInt(key) == 1003) {
                            trans.setDateCode(requestModel.getTrackByParameters().get(key));
                        }
                        if (Utils.stringToInt(key) == 1001) {
                            trans.setSerialNumber(requestModel.getTrackByParameters().get(key));
                        }
                        if (Utils.stringToInt(key) == 200001) {
                            trans.setSerialNumberInvoicing(requestModel.getTrackByParameters().get(key));
                        }
                    }
                }
            }
            InsertQuery insertQuery = new InsertQuery();
            insertQuery.setTableName("trans");
            insertQuery.setValuesHash(trans.getDictionary());
            inserted = dbHelper.insertRecord(insertQuery);
            Logger.d(TAG, "trans details = " + trans.getDictionary());
            Logger.d(TAG, "trans success = " + inserted + " transId: " + transId);
        } catch (Exception e) {
            Logger.e(TAG, "Remove subItem insert trans table failed : " + e.getMessage());
        }
        return inserted;
    }

    /**
     * Treats a missing track-by id as 0, matching rows with no track-by.
     */
    private int getTrackById(RemoveTransactionRequestModel requestModel) {
        return requestModel.getTrackbyId() == null ? 0 : requestModel.getTrackbyId();
    }

    /**
     * Returns 0 unless the item and site are found, the common track-bys are filled, and a
     * location or container is resolved. Without track-by fields it uses the container track-by
     * id. Otherwise the query over the entered values runs, and the first column of its last row
     * wins. Query errors are logged and return 0.
     */
    @Override
    protected int getTrackBy() {
        int trackById = 0;
        if (itemFound && siteFound && areCommonTrackBysFilled()) {
            if (locationFound || containerFound) {

                if (trackByContainer.getChildCount() == 0) {
                    trackById = containerTrackById;
                } else {
                    try {
                        String trackbyQuery = getFindTrackByQuery(trackByContainer, itemId, true);
                        if (!TextUtils.isEmpty(trackbyQuery)) {
                            Cursor cursor = dbHelper.executeRawQuery(trackbyQuery, null);
                            while (cursor.moveToNext()) {
                                trackById = cursor.getInt(0);
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Logger.d(TAG, e.getMessage());
                    }
                }
            }
        }
        return trackById;
    }

    /**
     * Empty kit notes leave the notes field as it is.
     */
    private void populateKitNotes() {
        if (!TextUtils.isEmpty(kitNotes)) {
            notesPinView.setValue(kitNotes);
        }
    }

    /**
     * This method is a callback method which is called to get the form Id
     *
     * @return fragmentId Id of the current fragment
     */
    @Override
    protected String getFormId() {
        // The same number is the suffix of this form's kit number label key.
        return "10252";
    }

    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * This class manages the event received from the PinLookupClick
     *
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        /**
         * Rebuilt on each click. For item lookups its lookupId is replaced by 300000, which
         * handleLookupResult matches.
         */
        LookupEvent search;
        String whereCondition;
        String[] whereArgs;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int id = pinView.getId();
            search = new LookupEvent();
            search.lookupId = id;
            switch (id) {
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                case R.id.item_container_pin_view:
                    search.lookupId = 300000;
                    onSubItemNumberPinViewLookupClick();
                    break;

                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;

                // Ids other than the three lookup fields start no lookup.
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (search != null) {
                handleLookup(search);
            }
        }

        /**
         * When the item's stock is checked, the site lookup is limited to sites in
         * siteLocationMap. An empty map leaves search.siteIds unset and the IN list empty.
         */
        private void onSitePinViewLookupClick() {
            search.lookupFieldIds = new int[]{sitePinView.getId()};
            search.nextFieldId = locationPinView.getId();
            search.searchTerm = sitePinView.getValue();

            // For filtering sites
            if (canCheckInventory()) {
                search.filterWorkingSites = true;
                Set<Integer> siteIds = new HashSet<>();
                if (!siteLocationMap.isEmpty()) {
                    siteIds = siteLocationMap.keySet();
                    search.siteIds = new ArrayList<>(siteIds);
                }
                search.whereCondition = "site_id IN (" + TextUtils.join(",", siteIds) + ")";
            }
        }

        /**
         * A site id above 0 limits locations to that site. When the item's stock is checked, they
         * are further limited to that site's stocked locations, and the location quantity map is
         * passed on to the lookup. Without a site, no condition is set.
         */
        private void onLocationPinViewLookupClick() {
            search.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            search.nextFieldId = -1;
            search.searchTerm = locationPinView.getValue();
            search.locationQuery = getQueryForLocations(siteId);
            search.containerQuery = getQueryForContainers();
            whereCondition = null;
            whereArgs = null;

            if (siteId > 0) {
                whereCondition = "site_id=?";
                whereArgs = new String[]{String.valueOf(siteId)};

                // For filtering the locations
                if (canCheckInventory()) {
                    Collection<Integer> locationIds = new ArrayList<>();
                    if (!siteLocationMap.isEmpty() && siteLocationMap.containsKey(siteId)) {
                        locationIds = siteLocationMap.get(siteId);
                        search.locationWithQtyMap = locationQuantityMap;
                    }
                    whereCondition += " AND location_id IN (" + TextUtils.join(",", locationIds) + ")";
                    search.locationQuery = getQueryForLocationsWithLocationId(siteId, locationIds);

                }
            }
            search.whereCondition = whereCondition;
            search.whereArgs = whereArgs;
        }
        /**
         * The lookup fills both the item number and the description, then moves focus to the site
         * field.
         */
        private void onSubItemNumberPinViewLookupClick() {
            search.lookupFieldIds = new int[]{R.id.item_container_pin_view, R.id.item_description_pin_view};
            search.nextFieldId = R.id.item_site_pin_view;
            search.searchTerm = itemNumberPinView.getValue();
        }
    }
}
