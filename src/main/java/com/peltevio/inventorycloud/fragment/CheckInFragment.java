/*
 * Collects a check-in from a form: an item or container, a destination site and location, track-by
 * values, a quantity, a customer or supplier and notes. It validates these fields in a fixed order
 * and may ask for a signature. When online it sends one request through WifiApi; when offline, or
 * as a local mirror after a server success, it writes trans, trackbys and item_inventory rows
 * itself. Text-change, editor-action, lookup and barcode callbacks resolve typed values into the
 * found flags and ids inherited from FormFragment. Each later step reads those flags and ids. The
 * dialogShown flag blocks repeated validation until a dialog button is pressed.
 * checkInTransactions accumulates local transactions until a bus commit event writes them in one
 * database transaction.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.DialogActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.app.SignatureActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.InventoryUpdateEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.TransactionCommitEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.InventorySummary;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.model.WaspError;
import com.peltevio.inventorycloud.util.JsonParser;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.WifiApi;
import io.swagger.client.model.AssetTransactionLogicalLocation;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.CheckInTransactionRequestModel;
import io.swagger.client.model.CheckInWithSignatureRequestModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Fields such as itemFound, toLocationId, toContainerId, containerTrackById, dbHandler and
 * progressDialog are not declared here, so they come from FormFragment and are shared with its
 * helpers.
 */
public class CheckInFragment extends FormFragment {

    private static final String TAG = "CheckInFragment";

    /**
     * Tags that identify the alert dialogs this form shows; getDialogIds adds them to the
     * superclass list, and handlePositiveAction and handleNegativeAction compare incoming tags
     * against them.
     */
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_INVALID_USER = "dialog_invalid_user";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DLG_DISCARD_CHANGE = "discard_add_inventory";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DIALOG_LOCATION = "dialog_Location";
    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DIALOG_INVALID_TIME = "dlg_invalid_time";
    /**
     * Result code compared against the parsed WaspError in postCheckIn; a match opens the
     * from-location prompt instead of the generic API error handling.
     */
    private static final int RESULT_MULTIPLE_LOCATIONS_EXISTS = -46020;
    private static final String DIALOG_FROM_LOC_REQUIRED = "dialog_from_loc_required";
    private static final String DIALOG_FROM_LOC = "dialog_from_loc";

    private CheckInFragment.EventBus eventBus = new CheckInFragment.EventBus();

    /**
     * Last parsed barcode. It is kept so that fetchInventory, run after the item resolves, can
     * still fill the customer or supplier, the site and the location from the same scan.
     */
    private BarcodeResult barcodeResult;
    /**
     * Base unit-of-measure id of the resolved item. It feeds the available-quantity request, the
     * discrete-UOM check in checkQuantity and the uom id of each new local transaction.
     */
    private int baseUomId;

    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView locationPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView notesPinView;
    private EditTextPinView quantityPinView;
    private EditTextPinView userPinView;
    private ViewGroup specificTrackByContainer;
    /**
     * The text field whose editor action started a barcode parse, so the onBarcodeParsed callbacks
     * can clear it or re-run processEnterAction on it.
     */
    private TextView currentFocusedField;

    /**
     * Set whenever an alert or prompt is shown. checkSite, checkLocation and checkQuantity return
     * false while it is set, and the success branch after posting is skipped. handlePositiveAction
     * and handleNegativeAction reset it.
     */
    private boolean dialogShown;
    /**
     * True when the item produced no track-by fields. getTrackBy then uses containerTrackById, and
     * offline checkIn does not demand an existing track-by record.
     */
    private boolean noTrackBys;
    /**
     * Fixed-quantity mode, set by constructTrackByFields: the quantity field is forced to "1", and
     * checkIn zeroes the whole checked-out amount instead of subtracting.
     */
    private boolean isFixedQty;
    /**
     * Checked-out quantity currently shown in the " of N UOM available" text.
     */
    private float quantity;
    /**
     * Set when the user confirms the override prompt; while true, canOverride lets a repeated
     * fixed-item transaction merge into the one already stored under the same key.
     */
    private boolean overrideTransaction;
    /**
     * Local transactions keyed by constructInventoryKey. Insertion order is kept, so
     * commitTransactions assigns ascending ids in the order entries were added. The map is cleared
     * after a successful commit.
     */
    private LinkedHashMap<String, Trans> checkInTransactions = new LinkedHashMap<String, Trans>();
    /**
     * Spinner position for the assign-to party: 0 selects customers and 1 selects suppliers
     * throughout the lookups, validation and id getters below.
     */
    private int checkInUserType;
    private SpinnerPinView userTypeSpinnerView;
    /**
     * Maps each generated track-by pin view id to its track-by name; constructAlertTitle reads it
     * to build the "required" alert title.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    private Item item;
    /**
     * Reused list for the server call; postCheckIn clears it and adds the single current request
     * each time.
     */
    private List<CheckInTransactionRequestModel> transactionRequestModels = new ArrayList<>();
    /**
     * Track-by fields from the last barcode; populateBarcodeTrackbysData consumes and clears them.
     */
    private List<BarcodeField> barcodeTrackbysList = new ArrayList<>();
    /**
     * Id returned by SignatureActivity under the "Signature" extra; new local transactions record
     * it.
     */
    private int signatureId;

    /**
     * Invalidates dependent state when a key field's text changes. Changing the item forgets the
     * item, its container and site restrictions; if the item is emptied, unpinned site and
     * location are cleared as well. Site and location edits re-resolve their ids. Customer or
     * supplier edits drop the known ids so the getters fall back to a database lookup.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener =
            new EditTextPinView.PinTextChangeListener() {
                @Override
                public void onPinViewTextChanged(int pinViewId, String stringValue) {
                    switch (pinViewId) {
                        case R.id.item_container_pin_view:
                            // Any edit makes the item unresolved until handleItemDone, a lookup or
                            // a barcode resolves it again.
                            itemFound = false;
                            containerTrackById = 0;
                            allowedSitesForItem.clear();
                            resetFields();

                            if (TextUtils.isEmpty(itemNumberPinView.getValue())) {
                                if (sitePinView.isPinned() == false) {
                                    clearPinView(sitePinView, true);
                                }
                                if (locationPinView.isPinned() == false) {
                                    clearPinView(locationPinView, true);
                                }
                            }
                            break;
                        case R.id.item_site_pin_view:
                            // The trimmed site name is resolved first, so updateLocationDetails
                            // runs against the new toSiteId.
                            getSiteDetails(stringValue.trim());
                            availableQtyView.setVisibility(View.GONE);
                            updateLocationDetails(locationPinView.getValue(), 300);
                            break;
                        case R.id.container_location_pin_view:
                            getLocationDetails(stringValue.trim());
                            availableQtyView.setVisibility(View.GONE);
                            updateLocationDetails(locationPinView.getValue(), 300);
                            break;
                        // Ids of -1 fail the "> 0" test in getCustomerId and getSupplierId, which
                        // then look the party up by the typed number.
                        case R.id.assign_to_pin_view:
                            supplierFound = false;
                            customerFound = false;
                            supplierId = -1;
                            customerId = -1;
                            break;
                        default:
                            availableQtyView.setVisibility(View.GONE);
                            break;
                    }
                    // Only non-empty text marks the model dirty; clearing a field alone does not
                    // trigger the discard prompt.
                    if (!TextUtils.isEmpty(stringValue)) {
                        Model.getInstance().setDirty(true);
                    }
                }
            };

    /**
     * Reacts to IME Search or Done, or a hardware Enter key-down. If a barcode rule matches the
     * entered text, the value is parsed asynchronously and the action is consumed; otherwise
     * processEnterAction handles it as plain input.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {

            String value = v.getText().toString().trim();
            boolean result = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                            keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                BarcodeRule barcodeFields = null;
                // The assign-to field picks barcode rules for the current customer or supplier
                // type; every other field chooses its rules through checkIfParsingRequired.
                if (v.getId() == R.id.assign_to_etext) {
                    barcodeFields = getBarcodeFieldsForType(
                            getBarcodeFieldType(checkInUserType), value);
                } else {
                    barcodeFields = checkIfParsingRequired(v, value);
                }
                if (barcodeFields != null && barcodeFields.getBarcodeFields() != null &&
                        !barcodeFields.getBarcodeFields().isEmpty()) {

                    // Remembered so onBarcodeParsed can clear this field or later re-run
                    // processEnterAction on it.
                    currentFocusedField = v;
                    parseBarcode(1, barcodeFields.getBarcodeFields(),
                            barcodeFields.getBarcode(), v);
                    result = true;
                } else {
                    result = processEnterAction(v, actionId);
                }
            }
            return result;
        }
    };

    /**
     * Dispatches a confirmed entry by field id and returns true to consume the action. A null view
     * or empty text returns false, so the default editor behaviour runs. Item entry moves focus
     * itself once details load; the other key fields move focus here.
     */
    private boolean processEnterAction(final TextView v, final int actionId) {

        if (v != null) {
            final String value = v.getText().toString();
            if (!TextUtils.isEmpty(value)) {

                switch (v.getId()) {
                    case R.id.assign_to_etext:
                        handleUserNumberDone(value);
                        Utils.focusNextView(getView(), userPinView, 300);
                        break;
                    case R.id.item_number_etext:
                        handleItemDone(value);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(value, false);
                        Utils.focusNextView(getView(), sitePinView, 300);
                        break;
                    case R.id.item_location_etext:
                        handleLocationDone(value, true);
                        Utils.focusNextView(getView(), locationPinView, 300);
                        break;
                    // Track-by fields advance focus only on IME Done; Search and hardware Enter
                    // are consumed without moving.
                    default:
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            focusNextTrackByView(v);
                        }
                        break;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the quantity field gains focus with a resolved item, asks for the available quantity
     * for the current site and base UOM, so the hint matches what the user is about to type.
     */
    protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener = new EditTextPinView.EditTextFocusChangeListener() {
        @Override
        public void onEditTextFocusChange(int id, boolean hasFocus) {
            if (hasFocus && (availableQtyView != null) && itemFound) {
                getAvailableQtyForTransactions(300,
                        sitePinView.getValue(), baseUomId, 0);
            }

        }
    };

    /**
     * setRetainInstance(true) keeps this instance across configuration changes, so the bus
     * registration here pairs with the single unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // Register for the particular events to listen to
        BusProvider.getBusInstance().register(eventBus);
    }

    /**
     * Inflates the form into the inherited rootView; initFields must run before any method that
     * touches the pin views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_checkin, container, false);
        initFields();
        return rootView;
    }

    /**
     * Posts fillData 200 ms later on the main thread's handler instead of calling it directly.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * Prefills the form when the screen was opened with an itemModel. An item stored locally is
     * resolved from the database, its location and inventory are loaded, and focus moves on.
     * Otherwise an exact server search resolves it asynchronously through populateItemDetails.
     */
    public void fillData() {
        if (itemModel != null) {
            itemNumberPinView.setValue(itemModel.getItemNumber());
            if (isItemExistsLocally(itemModel.getItemId())) {
                getItemDetails(itemModel.getItemNumber(), false);
                populateLocationDetails();
                fetchInventory();
                Utils.focusNextView(getView(), itemNumberPinView, 300);
            } else {
                findExactItem(itemModel.getItemNumber(), Utils.getIgnoreItemsTypes(300), null);
            }
        }
    }

    /**
     * A positive location id means the prefilled place is a site location; otherwise it is treated
     * as a container and its LPN name goes into the location field. The destination flags are set
     * before the superclass and track-by population run.
     */
    @Override
    protected void populateLocationDetails() {

        if (itemModel != null && itemModel.getLocation() != null) {
            LocationContainer locationContainer = itemModel.getLocation();
            if (locationContainer.getLocationId() > 0) {
                sitePinView.setValue(locationContainer.getSiteName());
                locationPinView.setValue(locationContainer.getLocationCode());
                toLocationId = locationContainer.getLocationId();
                toLocationFound = true;
            } else {
                locationPinView.setValue(locationContainer.getLpnName());
                toContainerId = locationContainer.getContainerId();
                toContainerFound = true;
            }
            super.populateLocationDetails();
            populateTrackByDetails(locationContainer.getTrackByModel());
        }
    }

    /**
     * Binds views and wires listeners. Both submit buttons share one click handler calling
     * checkInTransaction, and each auto-clicks when focused. resetFields and the spinner entries
     * run before mTextChangeListener is attached, so any field changes they make do not reach it.
     * loadDefaultSite runs last.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
        userPinView = (EditTextPinView) rootView.findViewById(R.id.assign_to_pin_view);
        userTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.user_type_spinner);
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);

        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        specificTrackByContainer = (ViewGroup) rootView.findViewById(R.id.specific_track_bys);

        // Buttons
        submitButton = (Button) rootView.findViewById(R.id.checkin_btn);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_checkin_btn);
        savedTrackBysList = new HashMap<>();
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        Button.OnClickListener clickListener = new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInTransaction();
            }
        };

        submitButton.setOnClickListener(clickListener);
        secondarySubmitButton.setOnClickListener(clickListener);

        // Description is read-only; it is filled from the resolved item.
        descriptionPinView.setEnable(false);

        PinView.PinLookupClickListener pinLookupClickListener = new PinLookupClickListenerImpl();
        itemNumberPinView.setPinLookupClickListener(pinLookupClickListener);
        sitePinView.setPinLookupClickListener(pinLookupClickListener);
        locationPinView.setPinLookupClickListener(pinLookupClickListener);
        userPinView.setPinLookupClickListener(pinLookupClickListener);

        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);
        userPinView.setOnEditorActionListener(editorActionListener);
        quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);

        // Only a change of position resets the assign-to field, so re-selecting the same type
        // keeps the typed value.
        userTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position,
                                              long id) {
                if (checkInUserType != position) {
                    updateUserType(position);
                }
            }
        });
        resetFields();
        constructUserTypeEntries();

        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        userPinView.setPinTextChangeListener(mTextChangeListener);

        loadDefaultSite();
    }

    /**
     * Shows how much of the item is checked out for the chosen track-by. When track-bys exist but
     * none is chosen (id 0), zero is shown. Note the inventory lookup uses locationId and
     * containerId rather than the to* destination ids. An unpinned quantity becomes "1" for fixed
     * items and blank otherwise.
     */
    @Override
    protected void updateQty(final int trackById) {
        if (item == null) {
            return;
        }

        clearPinView(quantityPinView, !isFixedQty);
        if (noTrackBys || trackById != 0) {
            getContainerIds();

            getCheckedOutQty(dbHandler.getInventory(itemId, locationId, containerId, trackById));
        } else {
            quantity = 0;
            availableQtyView.setText(" of " + quantity + " " + baseUOM + " available");
            availableQtyView.setVisibility(View.VISIBLE);
            quantityPinView.clearField();

        }

        if (quantityPinView.isPinned() == false) {
            quantityPinView.setValue(isFixedQty ? "1" : "");
        }
    }

    /**
     * Zeroes destination ids whose found flag is false, so a stale id from an earlier entry is not
     * used.
     */
    private void getContainerIds() {
        if (!toLocationFound) {
            toLocationId = 0;
        }
        if (!toContainerFound) {
            toContainerId = 0;
        }
    }

    /**
     * Reads the checked-out amount from the inventory row, or 0 when there is none. For example, a
     * checkout of 5 with baseUOM "EA" displays " of 5.0 EA available ".
     */
    private void getCheckedOutQty(ItemInventory inventory) {
        quantity = 0;
        clearPinView(quantityPinView, !isFixedQty);

        if (inventory != null) {
            quantity = inventory.getCheckoutQty();
        }

        if (quantityPinView.isPinned() == false) {
            quantityPinView.setValue(isFixedQty ? "1" : "");
        }

        availableQtyView.setText(" of " + quantity + " " + baseUOM + " available ");
        availableQtyView.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point for both submit buttons and auto-submit. After validation, the signature prompt
     * may appear. If it does not, the check-in posts at once with no from-location. If it does,
     * posting waits for the dialog: declining posts without a signature, accepting opens
     * SignatureActivity.
     */
    private void checkInTransaction() {
        if (validateCheckout() && !dialogShown) {
            boolean signatureDialogShown = Utils.showSignatureRequiredPrompt(getFragmentManager(),
                    getContext());
            if (!signatureDialogShown) {
                startTaskForCheckIn(constructRequestModel(0, 0));
            } else {
                dialogShown = true;
            }
        }
    }

    /**
     * When all four destination and quantity fields are pinned, resolving an item submits the
     * check-in automatically.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned() && locationPinView.isPinned()
                && quantityPinView.isPinned() && userPinView.isPinned();
    }

    /**
     * Resolves typed item text in this order: item number or container, then an alternate number
     * for the inventory item asset type, then an exact server search if the network is up. A local
     * match loads details and inventory; no match offline shows the invalid-item dialog.
     */
    private void handleItemDone(String value) {
        itemFound = checkItem(value);

        if (!itemFound) {
            itemFound = checkAltItem(value, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
        }

        if (!itemFound && Utils.isNetworkAvailable(getContext())) {
            // Search on server
            findExactItem(value, Utils.getIgnoreItemsTypes(300), null);
        } else if (itemFound) {
            getItemDetails(value, false);
            fetchInventory();
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * Checks the local customers or suppliers table, depending on checkInUserType, and starts a
     * server search only when online and not found locally.
     */
    private void handleUserNumberDone(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        if (checkInUserType == 0) {
            customerFound = dbHandler.doesExist("customers", "customer_number", value);
            if (Utils.isNetworkAvailable(getContext()) && !customerFound) {
                // Search on server
                findExactCustomer(value);
            }
        } else {
            supplierFound = dbHandler.doesExist("suppliers", "supplier_number", value);
            if (Utils.isNetworkAvailable(getContext()) && !supplierFound) {
                // Search on server
                findExactSupplier(value);
            }
        }

    }

    /**
     * Resource entries are keys that getString(String) turns into display labels; their order
     * defines what spinner positions 0 and 1 mean.
     */
    private void constructUserTypeEntries() {
        ArrayList<String> userTypes = new ArrayList<>();
        String[] types = getResources().getStringArray(R.array.checkin_user_types);
        for (String type : types) {
            userTypes.add(getString(type));
        }
        userTypeSpinnerView.setEntries(userTypes);
    }

    /**
     * Checks run left to right and stop at the first failure, so only one dialog appears: item,
     * site, location, track-bys, user, quantity, then the registered validators.
     */
    private boolean validateCheckout() {
        return checkItemNumber() && checkSite() && checkLocation() &&
                validateTrackBys(trackByContainer) && checkUser() && checkQuantity() &&
                validateFields();
    }

    /**
     * Adds the item, location and notes fields to whatever validators the superclass provides.
     */
    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        final ValidatorCompliant[] validatorCompliants = new ValidatorCompliant[]{
                itemNumberPinView,
                locationPinView,
                notesPinView
        };

        ValidatorCompliant[] compliants = super.getValidatorCompliants();
        if (compliants.length != 0) {
            return Utils.append(compliants, validatorCompliants);
        }

        return validatorCompliants;
    }

    /**
     * Needs network or offline support; otherwise shows the connection error. postCheckIn runs in
     * the background behind a non-cancellable progress dialog. On success the inventory update
     * event is posted, pinned-item lookup quantities are adjusted, found flags and the screen are
     * reset, and the signature and override are cleared. Failures only log here because
     * postCheckIn already showed its dialog.
     */
    private void startTaskForCheckIn(final CheckInTransactionRequestModel requestModel) {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
                "Checking in");
        AsyncTask<CheckInTransactionRequestModel, Void, Boolean> checkInTask =
                new AsyncTask<CheckInTransactionRequestModel, Void, Boolean>() {

                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        progressDialog.show();
                    }

                    @Override
                    public Boolean doInBackground(CheckInTransactionRequestModel... args) {
                        return postCheckIn(args[0]);
                    }

                    @Override
                    public void onPostExecute(Boolean isSuccess) {
                        super.onPostExecute(isSuccess);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A dialog raised during posting, such as the from-location prompt,
                        // suppresses both the success and failure handling.
                        if (!dialogShown) {
                            if (isSuccess != null && isSuccess) {
                                Logger.d(TAG, getString("MESSAGE_ITEM_CHECKED_IN_SUCCESS"));
                                Toast.makeText(getActivity(),
                                        getString("MESSAGE_ITEM_CHECKED_IN_SUCCESS"),
                                        Toast.LENGTH_SHORT).show();
                                final InventoryUpdateEvent updateEvent = new InventoryUpdateEvent();
                                BusProvider.getBusInstance().post(updateEvent);
                                // When the item stays pinned for the next entry, the lookup's
                                // quantity for the destination is adjusted by the entered amount.
                                if (itemNumberPinView.isPinned()) {
                                    updateLookupQuantity(toLocationId, 0,
                                            BigDecimal.valueOf(getQuantity()),
                                            300);
                                }
                                resetFoundFlags();
                                clearScreen();
                                Model.getInstance().clearSignature();
                                overrideTransaction = false;
                                Model.getInstance().setDirty(false);
                                replaceDatabase();
                            } else {
                                final String message = getString("MOBILEINVENTORY_PPC_CHECKIN_TRANS_ERROR");
                                Logger.d(TAG, message);
                            }
                        }
                    }
                };
        checkInTask.execute(requestModel);
    }

    /**
     * Returns 0 unless the item is resolved, every track-by field is filled and a destination
     * location or container is resolved. Without track-bys it returns the container's track-by id.
     * Otherwise it queries by the entered values; if several rows match, the last one read wins.
     */
    @Override
    protected int getTrackBy() {
        int trackById = 0;
        if (itemFound && areTrackBysFilled()) {
            if (toLocationFound || toContainerFound) {
                if (noTrackBys) {
                    trackById = containerTrackById;
                } else {
                    String findTrackBy = getFindTrackByQuery(trackByContainer, itemId, true);
                    Cursor cursor = dbHelper.executeRawQuery(findTrackBy, null);
                    while (cursor.moveToNext()) {
                        trackById = cursor.getInt(0);
                    }
                    cursor.close();
                }
            }
        }
        return trackById;
    }

    /**
     * Checks if all the tracked bys pin view values are filled.
     */
    private boolean areTrackBysFilled() {
        // No item gives false, while an item with an empty track-by container counts as fully
        // filled because the loop never runs.
        if (!itemFound || item == null) {
            return false;
        }
        int childCount = trackByContainer.getChildCount();
        boolean allFilled = true;
        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            if (TextUtils.isEmpty(pinView.getValue())) {
                allFilled = false;
                break;
            }
        }
        return allFilled;
    }

    /**
     * Offline bookkeeping with a sync status. Offline, an item with track-bys whose values match
     * no record is refused. Otherwise the matching inventory row is adjusted: for example, a
     * checkout of 5 with quantity 2 becomes 3.0, and fixed items drop to 0. Zero checkout, or a
     * non-fixed row at another location, moves stock via checkInDiffLoc. A missing row is
     * inserted. A trans row is then added or merged.
     */
    private boolean checkIn(int syncStatus) {
        int trackById = getTrackBy();

        if (!Utils.isNetworkAvailable(getContext()) && !noTrackBys && trackById == 0) {
            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", getString("CHECKIN_WITHOUT_CHECKOUT"));
            return false;
        }

        trackById = insertTrackByForCheckIn(trackById, syncStatus);
        ItemInventory inventory = dbHandler.getInventory(itemId, toLocationId, toContainerId,
                trackById);
        if (inventory == null) {
            // Fallback ignores location and container, so it can find the item's row at a
            // different place; that case reaches checkInDiffLoc.
            inventory = dbHandler.getInventory(itemId, trackById);
        }

        if (inventory != null) {
            float checkOutQty = inventory.getCheckoutQty();
            if (!isFixedQty) {
                if ((toLocationId == inventory.getLocationId()) && (checkOutQty != 0)) {
                    inventory.setCheckoutQty(String.valueOf(checkOutQty - Utils.stringToFloat(quantityPinView.getValue())));
                } else {
                    if (!checkInDiffLoc(inventory, trackById)) return false;
                }
            } else {
                if (checkOutQty != 0) {
                    inventory.setCheckoutQty("0");
                } else {
                    if (!checkInDiffLoc(inventory, trackById)) return false;
                }
            }
            // Writes back under the row's own location but the destination container id, so a row
            // found at another location is updated there.
            if (!dbHandler.updateInventory(itemId, inventory.getLocationId(),
                    toContainerId, trackById, inventory)) {
                return false;
            }
        } else {
            if (!addInventory(trackById)) return false;
            inventory = dbHandler.getInventory(itemId, toLocationId, toContainerId, trackById);
        }
        // The model is marked dirty even when adding the transaction fails.
        boolean transSuccess = addTransaction(trackById, inventory, syncStatus);
        Model.getInstance().setDirty(true);
        return transSuccess;
    }

    /**
     * Moves stock from the row found elsewhere: its total and any checkout drop by the entered
     * quantity, and a new destination row is inserted with that quantity. For example, total 10,
     * checkout 4, quantity 3 gives 7 and 1, plus a row of 3. The caller then persists the changed
     * source row.
     */
    private boolean checkInDiffLoc(ItemInventory inventory, int trackBy) {
        float checkOutQty = inventory.getCheckoutQty();
        inventory.setTotalQty(String.valueOf(inventory.getTotalQty() - Utils.stringToFloat(quantityPinView.getValue())));
        if (checkOutQty != 0) {
            inventory.setCheckoutQty(String.valueOf(checkOutQty - Utils.stringToFloat(quantityPinView.getValue())));
        }
        return addInventory(trackBy);
    }

    /**
     * Runs only when check-in-specific track-by fields exist. It reuses a record matching all
     * entered values. Otherwise it takes an id one below the smallest trackby_id in the table (for
     * example, min -3 gives -4) and saves the general fields, then the specific fields, under it.
     */
    private int insertTrackByForCheckIn(int containerTrackById, int syncStatus) {
        int trackById = containerTrackById;
        if (specificTrackByContainer.getChildCount() == 0) {
            return trackById;
        }

        trackById = findExistingCheckInTrackBy();
        if (trackById == 0) {
            boolean result = false;
            int minId = dbHandler.getMinId("trackbys", "trackby_id") - 1;

            trackById = minId;
            result = saveTrackBys(trackById, trackByContainer, syncStatus);
            if (result) {
                result = saveTrackBys(trackById, specificTrackByContainer, syncStatus);
            }
        }

        return trackById;
    }

    /**
     * Builds one query from both containers' values. If several rows match, the last one read
     * wins; no match returns 0.
     */
    private int findExistingCheckInTrackBy() {
        String whereClause = "";
        whereClause = getTrackByQuery(whereClause, trackByContainer, itemId, false);
        whereClause = getTrackByQuery(whereClause, specificTrackByContainer, itemId, false);
        Logger.d(TAG, "findExistingRemoveTrackBy() " + whereClause);
        Cursor cursor = dbHelper.executeRawQuery(whereClause, null);
        int trackById = 0;
        while (cursor.moveToNext()) {
            trackById = cursor.getInt(0);
        }
        cursor.close();
        return trackById;
    }

    /**
     * Creates a row at the transaction's own item, location, container and track-by with the given
     * total.
     */
    private boolean insertInventory(Trans trans, float totalQty) {
        // The checkout quantity is left unset here; commitTransactions uses this when a
        // transaction's target row does not exist yet.
        ItemInventory itemInventory = new ItemInventory();
        itemInventory.setItemId(trans.getItemId());
        itemInventory.setLocationId(trans.getLocationId());
        itemInventory.setContainerTrackbyId(trans.getContainerId());
        itemInventory.setTrackbyId(trans.getTrackById());
        itemInventory.setTotalQty(String.valueOf(totalQty));

        InsertQuery query = new InsertQuery();
        query.setTableName("item_inventory");
        query.setValuesHash(itemInventory.getDictionary());
        return dbHelper.insertRecord(query);
    }

    /**
     * Updates the row matching the transaction's item, location, container and track-by, logging
     * the keys when it fails.
     */
    private boolean updateInventory(ItemInventory itemInventory, Trans trans) {
        boolean isSuccess = dbHandler.updateInventory(String.valueOf(trans.getItemId()), trans.getLocationId(),
                trans.getContainerId(), trans.getTrackById(), itemInventory);
        if (!isSuccess) {
            Logger.d(TAG, "updateInventory failed = itemId:" + trans.getItemId() + " trackById: " + trans.getTrackById());
        }
        return isSuccess;
    }

    /**
     * A fixed item repeated under an existing key needs confirmation. The first attempt shows the
     * override prompt and returns false; confirming sets overrideTransaction and restarts the
     * check-in.
     */
    private boolean canOverride() {
        boolean canOverride = true;
        if (isFixedItem() && !overrideTransaction) {
            dialogShown = true;
            Utils.showYesNoAlertDialog(getContext(), getChildFragmentManager(), "dialog_override_item",
                    getString("MOBILEASSET_PPC_OVERRIDE_TITLE"),
                    getString("MOBILEASSET_PPC_CHECKOUT_OVERRIDE"), 3);
            canOverride = false;
        }
        return canOverride;
    }

    /**
     * && binds tighter than ||, so any container counts as fixed. Otherwise the item's type must
     * differ from the constant and the database must report it fixed.
     */
    private boolean isFixedItem() {
        return containerTrackById != 0 ||
                item.getItemTypeId() != 2147483640 &&
                        dbHandler.isFixed(Utils.stringToInt(itemId));
    }

    private void addInventorySummary(String key) {
        InventorySummary summary = Model.getInstance().getItemInventory(key);

        if (summary == null) {
            summary = new InventorySummary();
            summary.addValue(getString("asset_tag_10204"), itemNumberPinView.getValue());
            summary.addValue(getString("description_10204"), descriptionPinView.getValue());

            if (toLocationFound) {
                summary.addValue(getString("site_name_10204"),
                        sitePinView.getValue());
            }
            summary.addValue(getString("location_10204"), locationPinView.getValue());

            addTrackBysInfoSummary(summary);
            summary.addValue(getString("quantity_10204"),
                    String.valueOf(getQuantity()));

            if (checkInUserType == 0) {
                summary.addValue(getString("customer_10204"),
                        getCustomerName());
            } else {
                summary.addValue(getString("vendor_10204"),
                        getSupplierName());
            }
        } else {
            if (!isFixedItem()) {
                float qty = Utils.stringToFloat(summary.getValue(getString("quantity_10204")))
                        + Utils.stringToFloat(quantityPinView.getValue());
                summary.addValue(getString("quantity_10204"),
                        String.valueOf(qty));
            }
        }
        Model.getInstance().addItemInventory(key, summary);
    }

    /**
     * Parsed through Utils.stringToFloat, so it reflects the field at call time, before
     * clearScreen empties it.
     */
    private float getQuantity() {
        return Utils.stringToFloat(quantityPinView.getValue());
    }

    private void addTrackBysInfoSummary(InventorySummary summary) {
        int trackCount = trackByContainer.getChildCount();
        for (int i = 0; i < trackCount; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            summary.addValue(pinView.getRawLabel(), pinView.getValue());
        }
    }

    /**
     * Adds or merges the local transaction for this key. An existing entry needs canOverride, adds
     * the new quantity for non-fixed items, moves to the current location and updates its row by
     * id. A new entry gets id max+1 (41 becomes 42), its note, UOM and lot, date code and serial
     * values. The map is updated only when the write succeeds.
     */
    private boolean addTransaction(int trackBy, ItemInventory inventory, int syncStatus) {

        String key = constructInventoryKey(trackBy, syncStatus);
        Trans checkInTrans = new Trans();

        boolean isSuccess = true;
        Object objectValue = checkInTransactions.get(key);

        if (objectValue != null) {
            if (!canOverride()) return false;
            checkInTrans = checkInTransactions.get(key);

            if (!isFixedItem()) {
                checkInTrans.setTransQty(String.valueOf(
                        checkInTrans.getTransQty() + Utils.stringToFloat(quantityPinView.getValue())));
            }
            checkInTrans.setLocationId(toLocationId);
            UpdateQuery query = new UpdateQuery();
            query.setTableName("trans");
            query.setValuesHash(checkInTrans.getDictionary());
            query.setWhereClause("id=?");
            query.setWhereArgs(new String[]{String.valueOf(checkInTrans.getTransId())});
            isSuccess = dbHelper.updateRecords(query);
        } else {
            int transId = dbHandler.getMaxId("trans", "id") + 1;
            checkInTrans.setTransId(transId);
            checkInTrans.setTransDate(dbHandler.getTransactionDate());
            checkInTrans.setDueDate("");
            checkInTrans.setUserId(Utils.getUserId());
            checkInTrans.setCustomerId(getCustomerId());
            checkInTrans.setCustomer(getCustomerNumber());
            checkInTrans.setSupplierId(getSupplierId());
            checkInTrans.setSupplier(getSupplierNumber());
            checkInTrans.setItemId(Utils.stringToInt(itemId));
            checkInTrans.setTrackById(trackBy);
            checkInTrans.setTransType(300);
            checkInTrans.setLocationId(toLocationId);
            checkInTrans.setContainerTrackById(toContainerId);
            checkInTrans.setTransQty(quantityPinView.getValue());
            checkInTrans.setReasonId(0);
            checkInTrans.setRequestNumber(0);
            checkInTrans.setCalcMethod(0);
            checkInTrans.setOrderId(0);
            checkInTrans.setGuid(UUID.randomUUID().toString());
            checkInTrans.setSignatureId(signatureId);
            checkInTrans.setSyncStatus(syncStatus);

            // The note row is created first so its id can be stored on the transaction.
            int noteId = insertNotes(notesPinView, Utils.stringToInt(itemId),
                    1254, syncStatus);
            checkInTrans.setNoteId(noteId);
            checkInTrans.setUomId(baseUomId);
            // Child ids 2001, 2002 and 2000 pick the lot, the UTC date code and the serial number
            // respectively.
            if (trackByContainer.getChildCount() != 0) {
                for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                    PinView pinView = (PinView) trackByContainer.getChildAt(i);
                    if (pinView != null) {
                        if (pinView.getId() == 2001) {
                            checkInTrans.setLot(pinView.getValue());
                        }
                        if (pinView.getId() == 2002) {
                            checkInTrans.setDateCode(((DatePickerPinView) pinView).getUTCDateValue());
                        }
                        if (pinView.getId() == 2000) {
                            checkInTrans.setSerialNumber(pinView.getValue());
                        }
                    }
                }
            }
            InsertQuery query = new InsertQuery();
            query.setTableName("trans");
            query.setValuesHash(checkInTrans.getDictionary());
            isSuccess = dbHelper.insertRecord(query);
        }
        if (isSuccess) {
            Logger.d(TAG, "trans added  = " + checkInTrans.getDictionary());
            checkInTransactions.put(key, checkInTrans);
        }
        return isSuccess;
    }

    /**
     * Key for merging repeat entries: item, destination, track-by and sync status, plus customer
     * and supplier ids for non-fixed items. For example, item "17", location 5, track-by 0,
     * customer 8, supplier 0 and status 1 give "17,location_id5,0,80,1". The two ids are joined
     * without a separator.
     */
    private String constructInventoryKey(int trackBy, int syncStatus) {
        String locationKey = toLocationFound ? "location_id" + toLocationId
                : "container_trackby_id" + toContainerId;
        String key = itemId + "," + locationKey + "," + trackBy;
        if (!isFixedItem()) {
            key += "," + getCustomerId() + getSupplierId();
        }
        key += "," + syncStatus;
        return key;
    }

    /**
     * Returns 0 unless customer mode is selected and a number is typed. It prefers the id found
     * during lookup and otherwise looks the customer up by the typed number.
     */
    private int getCustomerId() {
        return (checkInUserType == 0 && !TextUtils.isEmpty(userPinView.getValue())) ?
                customerFound && customerId > 0 ?
                        customerId : dbHandler.getCustomer(userPinView.getValue()).getCustomerId()
                : 0;
    }

    /**
     * Empty unless customer mode with a typed number; otherwise the stored customer number for
     * that text.
     */
    private String getCustomerNumber() {
        return (checkInUserType == 0 && !TextUtils.isEmpty(userPinView.getValue())) ?
                dbHandler.getCustomer(userPinView.getValue()).getCustomerNumber() : "";
    }

    /**
     * Same rule as getCustomerId for supplier mode (position 1).
     */
    private int getSupplierId() {
        return (checkInUserType == 1 && !TextUtils.isEmpty(userPinView.getValue())) ?
                supplierFound && supplierId > 0 ?
                        supplierId : dbHandler.getSupplier(userPinView.getValue()).getSupplierId()
                : 0;
    }

    private String getCustomerName() {
        Customer customer = dbHandler.getCustomer(userPinView.getValue());
        return customer.getCustomerFirstName() + " " + customer.getCustomerLastName();
    }

    private String getSupplierName() {
        Supplier supplier = dbHandler.getSupplier(userPinView.getValue());
        return supplier != null ? supplier.getSupplierName() : "";
    }

    /**
     * Empty when the typed number matches no supplier.
     */
    private String getSupplierNumber() {
        Supplier supplier = dbHandler.getSupplier(userPinView.getValue());
        return supplier != null ? supplier.getSupplierNumber() : "";
    }

    /**
     * This fragment's tags, including the override and signature prompts, appended after the
     * superclass ids when there are any.
     */
    @Override
    public String[] getDialogIds() {
        final String[] dialogIds = {
                DIALOG_ITEM_NUMBER,
                DLG_DISCARD_CHANGE,
                DIALOG_INVALID_INVENTORY,
                DIALOG_INVALID_TRACK_BY,
                DIALOG_INVALID_USER,
                DIALOG_EMPTY_SITE,
                DIALOG_SITE_NOT_EXIST,
                DIALOG_INVALID_QTY,
                "dialog_override_item",
                DIALOG_EMPTY_LOCATION,
                DIALOG_LOCATION,
                DIALOG_LOCATION_NOT_EXIST,
                DIALOG_INVALID_TIME,
                DIALOG_FROM_LOC_REQUIRED,
                DIALOG_FROM_LOC,
                "Dialog_Signature_Ask",
                "Dialog_Signature_Yes"
        };

        final String[] superDIDs = super.getDialogIds();
        return superDIDs.length != 0 ? Utils.append(superDIDs, dialogIds) : dialogIds;
    }

    /**
     * Shows the invalid-item dialog only when no other dialog is open; the result is itemFound
     * either way.
     */
    private boolean checkItemNumber() {
        if (!itemFound && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                    getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
        }
        return itemFound;
    }

    /**
     * Empty text is invalid; otherwise an item number valid for this transaction type or a known
     * container qualifies.
     */
    private boolean checkItem(String value) {
        boolean isvalidItem = false;
        isvalidItem = !TextUtils.isEmpty(value) && (isValidItemNumber(value, 300) ||
                checkContainer(value));
        return isvalidItem;
    }

    /**
     * A resolved destination container needs no site. A typed but unresolved site, or an empty
     * one, shows its dialog and fails.
     */
    private boolean checkSite() {
        if (dialogShown) {
            return false;
        }

        if (toContainerFound) {
            return true;
        }

        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!toSiteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }

            return toSiteFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
                    getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            Utils.requestFocus(sitePinView);
            return false;
        }
    }

    /**
     * An empty field or a number missing locally is an error, with the wording chosen by customer
     * or supplier mode. A party already found by lookup skips the database check. This check does
     * not change dialogShown.
     */
    private boolean checkUser() {
        String errorMessage = "";

        if (TextUtils.isEmpty(userPinView.getValue())) {
            if (checkInUserType == 0) {
                errorMessage = getString("MOBILEASSET_PPC_CUSTOMER_BLANK");
            } else if (checkInUserType == 1) {
                errorMessage = getString("MOBILEASSET_PPC_SUPPLIER_BLANK");
            }
        } else {
            if (checkInUserType == 0) {
                if (!customerFound) {
                    boolean exists = dbHandler.doesExist("customers", "customer_number",
                            userPinView.getValue());
                    if (!exists) {
                        errorMessage = getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID");
                    }
                }
            } else if (checkInUserType == 1) {
                if (!supplierFound) {
                    boolean exists = dbHandler.doesExist("suppliers", "supplier_number",
                            userPinView.getValue());
                    if (!exists) {
                        errorMessage = getString("MOBILEINVENTORY_PPC_SUPPLIER_NOTVALID");
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_USER, errorMessage);

            return false;
        }

        return true;
    }

    /**
     * Rejects an empty or unresolved location; an unresolved one opens the new-location flow. A
     * destination container equal to the scanned container is also rejected, because an item
     * cannot be checked into itself.
     */
    private boolean checkLocation() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!toLocationFound && !toContainerFound) {
                showNewLocationAlert();
            } else if (containerTrackById != 0) {
                if (containerTrackById == toContainerId) {
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                            getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
                    Utils.requestFocus(locationPinView);
                    return false;
                }
            }

            return toLocationFound || toContainerFound;

        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
            return false;
        }
    }

    /**
     * Rejects empty, unparsable, zero or negative quantities with the same dialog; "0" and "-1"
     * both fail here. For a discrete UOM, validateConversionQuantity must also return non-zero.
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        if (TextUtils.isEmpty(quantityPinView.getValue())) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        } else {
            try {
                float newQuantity = Utils.stringToFloat(quantityPinView.getValue());
                if (newQuantity <= 0) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
                if (DBHandler.getInstance().isUomDiscrete(baseUomId)) {
                    return validateConversionQuantity(newQuantity) != 0;
                }
            } catch (NumberFormatException e) {
                Logger.e(TAG, e.getMessage(), e);
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);
                return false;
            }

            return true;
        }
    }

    /**
     * The superclass prompt flag is ignored; this form always follows its own alert rules.
     */
    @Override
    protected void showNewLocationAlert(boolean showPrompt) {
        showNewLocationAlert();
    }

    /**
     * Without a resolved site the location is reported as an invalid container. With one, users
     * allowed to add locations get a yes/no prompt whose yes opens the location creator; others
     * get a refusal.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!toSiteFound) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString(R.string.MOBILEINVENTORY_PPC_INVALID_CONTAINER));
                Utils.requestFocus(locationPinView);
                return;
            }
            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_LOCATION,
                        getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"), 3);
            } else {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
            }
            Utils.requestFocus(locationPinView);
        }
    }

    /**
     * Clears the site only when no container was found and the site field is neither pinned nor
     * enabled, then rebuilds track-bys and hides the availability hint.
     */
    private void resetFields() {

        if (!containerFound && !sitePinView.isPinned() && !sitePinView.isEnable()) {
            clearPinView(sitePinView, true);
        }

        resetTrackBys();

        availableQtyView.setVisibility(View.GONE);
    }

    /**
     * Saves pinned lot and date-code values into savedTrackBysList so constructTrackByFields can
     * restore them for the next item, and clears the rest. An unpinned item identifies those
     * fields by view ids 2001 and 2002; a pinned item matches their labels. Specific track-bys are
     * removed, or only cleared when the item is pinned.
     */
    private void resetTrackBys() {
        savedTrackBysList.clear();
        int trackByViewCount = trackByContainer.getChildCount();

        if (!itemNumberPinView.isPinned()) {
            PinView pinView;
            if (trackByViewCount != 0) {
                for (int i = 0; i < trackByViewCount; i++) {
                    pinView = (PinView) trackByContainer.getChildAt(i);
                    System.out.println("AddInventoryFragment.resetTrackByFields-->" + pinView.getRawLabel());
                    if ((pinView.getId() == 2001) && pinView.isPinned() ||
                            (pinView.getId() == 2002) && pinView.isPinned()) {
                        savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
                    } else {
                        ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                        pinView.clearField();
                    }
                }
                specificTrackByContainer.removeAllViews();
            } else {
                trackByContainer.removeAllViews();
            }
        } else {
            PinView pinView;
            if (trackByViewCount != 0) {
                for (int i = 0; i < trackByViewCount; i++) {
                    pinView = (PinView) trackByContainer.getChildAt(i);
                    System.out.println("AddInventoryFragment.resetTrackByFields-->" + pinView.getRawLabel());
                    if ((pinView.getRawLabel().equals(getString("TRACKBY_TYPE_LOT"))) && pinView.isPinned() ||
                            (pinView.getRawLabel().equals(getString("TRACKBY_TYPE_DATE_CODE"))) && pinView.isPinned()) {
                        savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
                    } else {
                        ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                        pinView.clearField();
                    }
                }
                int specificTrackByViewCount = specificTrackByContainer.getChildCount();
                for (int i = 0; i < specificTrackByViewCount; i++) {
                    ((PinView) specificTrackByContainer.getChildAt(i)).clearField();
                }
            } else {
                trackByContainer.removeAllViews();
            }
        }


    }

    /**
     * Declining the signature prompt posts the check-in without a signature.
     */
    @Override
    public void handleNegativeAction(String dlgId, DialogInterface dialog) {
        dialogShown = false;
        if ("Dialog_Signature_Ask".equals(dlgId)) {
            startTaskForCheckIn(constructRequestModel(0, 0));
        } else {
            super.handleNegativeAction(dlgId, dialog);
        }
    }

    /**
     * Routes confirmations. Discard clears the screen and inventories and runs the pending task;
     * override retries the post; the location prompt opens the creator; signature prompts capture
     * one. A required from-location opens a picker whose result returns as request 12.
     */
    @Override
    public void handlePositiveAction(String dlgId, DialogInterface dialog) {
        dialogShown = false;

        if (DLG_DISCARD_CHANGE.equals(dlgId) && null != discardChangesEvent) {
            clearScreen();
            Model.getInstance().setDirty(false);
            Model.getInstance().clearInventories();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else if ("dialog_override_item".equals(dlgId)) {
            overrideTransaction = true;
            startTaskForCheckIn(constructRequestModel(0, 0));
        } else if (DIALOG_LOCATION.equals(dlgId)) {
            startNewLookupForLocation();
        } else if ("Dialog_Signature_Ask".equals(dlgId) ||
                "Dialog_Signature_Yes".equals(dlgId)) {
            captureSignature();
        } else if (DIALOG_FROM_LOC_REQUIRED.equals(dlgId)) {
            // Tablets host FromLocationFragment in DialogActivity started from the activity;
            // phones use a lookup started from this fragment. Both use request code 12.
            if (Utils.isTabletDevice(getContext())) {
                Intent intent = new Intent(getActivity(), DialogActivity.class);
                intent.putExtra("dialog_extras", FromLocationFragment.class.getName());
                getActivity().startActivityForResult(intent, 12);
            } else {

                Intent intent = new Intent(getActivity(), NewLookupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("LookupType", "get_from_location");
                intent.putExtras(bundle);
                this.startActivityForResult(intent, 12);
            }
        }
        // The superclass runs after every branch, including the ones handled here.
        super.handlePositiveAction(dlgId, dialog);
    }

    /**
     * The lookup id is read before the superclass handles the event. For item lookups,
     * lookupValues[2] holds the value for field 2000, which becomes the serial number before
     * inventory is fetched.
     */
    @Override
    protected void handleLookupResult(LookupResultEvent event) {
        int lookupId = event.lookupId;
        super.handleLookupResult(event);
        switch (lookupId) {
            case R.id.item_container_pin_view:
                populateItemDetails(event.itemModel, false);
                updateSerialNumField(event.lookupValues[2]);
                fetchInventory();
                break;
            case R.id.item_site_pin_view:
                toSiteId = getSiteId();
                updateLocationDetails(locationPinView.getValue(), 300);
                break;
            case R.id.customer_pin_view:
                customerFound = true;
                break;
            case R.id.supplier_pin_view:
                supplierFound = true;
                break;
        }
    }

    /**
     * Tears down any open alert view before opening SignatureActivity; its result comes back as
     * request 102.
     */
    private void captureSignature() {
        if (Utils.alertDialogFragment != null) {
            Utils.alertDialogFragment.onDestroyView();
        }
        Intent signatureIntent = new Intent(getActivity(), SignatureActivity.class);
        signatureIntent.putExtra("framentId", 3);
        startActivityForResult(signatureIntent, 102);
    }

    /**
     * Request 10 returns a new location, 102 a signature (which triggers posting) and 12 a chosen
     * from-location. Unmatched codes or cancelled results go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if ((requestCode == 10) && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                handleNewLocationResult(data.getExtras());
            }
        } else if ((requestCode == 102) && (resultCode == Activity.RESULT_OK)) {
            signatureId = data.getIntExtra("Signature", 0);
            startTaskForCheckIn(constructRequestModel(0, 0));
        } else if (requestCode == 12 && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                handleFromLocationResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Accepts the created location as the destination; the id stays a string in the view tag.
     */
    private void handleNewLocationResult(Bundle bundle) {
        Logger.debug(TAG, "Location");
        String locationCode = bundle.getString("LocationCode");
        String mResultId = bundle.getString("LocationId");

        locationPinView.setValue(locationCode);
        locationPinView.setTag(R.id.db_value, mResultId);
        toLocationFound = true;
    }

    /**
     * Started from the activity, so the result arrives through the activity as request 10. The
     * site id is passed only when the site field has one.
     */
    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (null != (sitePinView.getTag(R.id.db_value))) {
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value).toString());
        }
        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);

        getActivity().startActivityForResult(intent, 10);
    }

    /**
     * Resets the destination, then matches the code first as a location in the current site, then
     * as a container (track-by type -1). A container disables the site field; a location or no
     * match re-enables it. Empty text stops right after the reset.
     */
    private void getLocationDetails(String locationCode) {
        toLocationFound = false;
        toContainerFound = false;
        toLocationId = 0;
        toContainerId = 0;

        updateQuantityField();
        if (TextUtils.isEmpty(locationCode)) {
            return;
        }
        String[] columns = {"site_id", "location_code"};
        String[] newValues = {String.valueOf(toSiteId), locationPinView.getValue()};
        boolean exists = dbHandler.doesExist("locations", columns,
                newValues);
        if (exists) {
            Location location = dbHandler.getLocation(locationCode, String.valueOf(toSiteId));
            if (location != null) {
                toLocationFound = true;
                toLocationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, toLocationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + toLocationId);
            }
        } else if (dbHandler.doesExist("trackbys", new String[]{"trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1), locationCode})) {
            TrackBys trackBys = dbHandler.getContainerTrackBy(locationPinView.getValue());
            if (trackBys != null) {
                toContainerFound = true;
                toContainerId = trackBys.getTrackById();
                locationPinView.setTag(R.id.db_value, toContainerId);
                disableToSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + toContainerId);
            }
        } else {
            enableFromSite(sitePinView);
        }

        availableQtyView.setVisibility(View.GONE);
    }

    /**
     * Applies a server search result. A serial lookup re-runs the item lookup by serial instead.
     * An LPN match records the container's track-by id. Track-by fields come from the result when
     * online, otherwise from the local database. A primary location fills site and destination.
     * Offline serial matches without primary locations use the serial's stored site and location.
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel mobileSearchModel, boolean isSerialLookup) {
        if (mobileSearchModel != null) {
            if (isSerialLookup) {
                triggerItemNumberLookup(mobileSearchModel.getSerialNumber(), 300);
                return;
            }
            item = new Item();
            item.setItemTypeId(mobileSearchModel.getAssetTypeId());
            itemNumberPinView.setValue(mobileSearchModel.getItemNumber());

            boolean isSerialMatch = false;
            if ("LPN".equals(mobileSearchModel.getMatchType())) {
                itemNumberPinView.setValue(mobileSearchModel.getLPN());
                containerTrackById = mobileSearchModel.getLpNTrackById();
            } else {
                isSerialMatch = "SerialNumber".equals(mobileSearchModel.getMatchType());
                itemNumberPinView.setValue(mobileSearchModel.getItemNumber());
            }
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(mobileSearchModel.getAssetId()));
            itemId = String.valueOf(mobileSearchModel.getAssetId());
            descriptionPinView.setValue(mobileSearchModel.getAssetDescription());

            if (Utils.isNetworkAvailable(getContext()) && mobileSearchModel.getTrackbyTypes() != null) {
                constructTrackByFields(mobileSearchModel);
            } else {
                constructTrackByFields(null);
            }
            quantityPinView.clearField();
            clearPinView(quantityPinView, !isFixedQty);
            if (quantityPinView.isPinned() == false) {
                quantityPinView.setValue(isFixedQty ? "1" : "");
            }
            availableQtyView.setVisibility(View.GONE);
            noTrackBys = (trackByContainer.getChildCount() == 0);

            // Fill the lot and date code track bys (1002, 1003) from a serial number match
            if (isSerialMatch) {
                updateSerialNumField(mobileSearchModel.getSerialNumber());
                updateTrackbyField(1002, mobileSearchModel.getLot());
                updateTrackbyField(1003, mobileSearchModel.getDateCode());
            }
            baseUomId = mobileSearchModel.getBaseUomId();
            allowedSitesForItem = getSitesForCategoryId(mobileSearchModel.getItemCategoryId());
            primaryLocations = mobileSearchModel.getPrimaryLocations();
            if (!Utils.isNetworkAvailable(getContext())) {
                primaryLocations = getPopulatePrimaryLocations(itemId);
            }
            // -1 marks "no primary location found"; populatePrimaryLocation sets siteId and
            // locationId only on a match.
            siteId = -1;
            populatePrimaryLocation(sitePinView, locationPinView);
            if (siteId != -1) {
                toSiteId = siteId;
                toLocationFound = true;
                toSiteFound = true;
                toLocationId = locationId;
            }
            Utils.focusNextView(getView(), itemNumberPinView, 500);
            if (isSerialMatch && primaryLocations.isEmpty() && Model.getInstance().isOfflineSupported()
                    && !Utils.isNetworkAvailable(getContext())) {
                populateSiteLocation(String.valueOf(mobileSearchModel.getAssetId()),
                        mobileSearchModel.getTrackById(), sitePinView, locationPinView);
            }
            if (isMandatoryFieldsPinned()) {
                checkInTransaction();
            }
            setBaseUOM(mobileSearchModel.getBaseUomAbbreviation());
        }
    }

    /**
     * Local counterpart of populateItemDetails. It looks up the item, or the item inside a
     * container, builds track-by fields, and applies fixed-quantity mode and the primary location.
     * Items whose category is not valid for the site stay unresolved.
     */
    private void getItemDetails(String itemNumber, boolean isContainer) {
        itemFound = false;
        containerTrackById = 0;
        if (isContainer) {
            item = fetchContainerItem(itemNumber);
        } else {
            item = dbHandler.getItem(itemNumber);
        }
        // Text that is not an item number is tried as a container label, whose owning item becomes
        // the item.
        if (item == null) {
            TrackBys trackBys = dbHandler.getContainerTrackBy(itemNumber);
            if (trackBys != null) {
                containerTrackById = trackBys.getTrackById();
                item = dbHandler.getItemByID(trackBys.getItemId());
            }
        }

        if (item != null && validateSiteCategory(item.getCategoryId())) {
            itemNumberPinView.setValue(item.getItemNumber());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());
            itemFound = true;
            descriptionPinView.setValue(item.getDescription());

            constructTrackByFields(null);
            updateFixedQty(quantityPinView, isFixedQty);

            noTrackBys = (trackByContainer.getChildCount() == 0);

            availableQtyView.setVisibility(View.GONE);
            allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());
            siteId = -1;
            loadPrimaryLocation(sitePinView, locationPinView);
            if (siteId != -1) {
                toSiteId = siteId;
                toLocationFound = true;
                toSiteFound = true;
                toLocationId = locationId;
            }
            Utils.focusNextView(getView().getRootView(), itemNumberPinView, 500);
            baseUomId = item.getBaseUOMId();
            setBaseUOM(baseUomId);
            if (isMandatoryFieldsPinned()) {
                checkInTransaction();
            }
        }
    }

    /**
     * Sets containerTrackById as a side effect when the container exists.
     */
    private Item fetchContainerItem(String itemNumber) {
        TrackBys trackBys = dbHandler.getContainerTrackBy(itemNumber);
        if (trackBys != null) {
            containerTrackById = trackBys.getTrackById();
            return dbHandler.getItemByID(trackBys.getItemId());
        }
        return null;
    }

    /**
     * Returns -1 when the site field carries no id tag or an empty one.
     */
    private int getSiteId() {
        if (sitePinView.getTag(R.id.db_value) != null
                && !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())) {
            return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
        }
        return -1;
    }

    /**
     * Re-enables the quantity, or locks it at "1" for a resolved fixed-quantity item.
     */
    private void updateQuantityField() {
        quantityPinView.setEnable(true);
        if (itemFound && item != null && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        }
    }

    /**
     * Pinned site or location fields keep their resolved ids for the next entry; unpinned ones
     * return to unresolved.
     */
    private void resetFoundFlags() {
        if (sitePinView.isPinned() == false) {
            toSiteFound = false;
            toSiteId = -1;
        }
        if (locationPinView.isPinned() == false) {
            toLocationFound = false;
            toContainerFound = false;
            toLocationId = 0;
            toContainerId = 0;
        }
    }

    /**
     * A site id of 0 means no default. The field is cleared first, and dirty state then follows
     * whether local transactions are pending.
     */
    @Override
    protected void loadDefaultSite(int toSiteId) {
        sitePinView.clearField();
        if (toSiteId != 0 && !sitePinView.isPinned()) {
            this.toSiteId = toSiteId;
            sitePinView.setValue(dbHandler.getSiteName(this.toSiteId));
            Model.getInstance().setDirty(!checkInTransactions.isEmpty());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    /**
     * Resets the site, then resolves the typed name, including server sites when online. A site
     * outside the item's allowed categories returns early, leaving the site unresolved and the
     * location untouched. Otherwise unpinned location text is cleared.
     */
    private void getSiteDetails(String siteName) {
        toSiteFound = false;
        toSiteId = -1;

        if (quantityPinView.isEnabled()) {
            availableQtyView.setVisibility(View.GONE);
        }
        boolean exists = dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()));
        if (exists) {
            Site site = dbHandler.getSite(siteName);
            if (site != null) {
                if (!isSiteAllowedForCategory(site)) {
                    return;
                }
                toSiteFound = true;
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                toSiteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + toSiteId);
            }
        }
        clearLocation();
    }

    /**
     * A resolved container is kept, because it does not depend on the site.
     */
    private void clearLocation() {
        if (toContainerFound) {
            return;
        }
        if (locationPinView.isPinned() == false) {
            locationPinView.clearField();
        }
    }

    /**
     * Clears the party field and relabels it for the chosen type; the tag mirrors the position.
     */
    private void updateUserType(int position) {
        checkInUserType = position;

        clearPinView(userPinView, true);
        switch (position) {
            case 0:
                userPinView.setLabelText(getString("customer_10204"), true);
                userPinView.setTag(0);
                break;
            case 1:
                userPinView.setLabelText(getString("vendor_10204"), true);
                userPinView.setTag(1);
                break;
            default:
                break;
        }
    }

    /**
     * Resets for the next entry. Item state is kept only when the item field is pinned. Text
     * fields are cleared through clearField, and fixed-quantity items refill "1". Focus returns to
     * the item field, or moves past it when it is pinned, and the default site is reloaded.
     */
    @Override
    public void clearScreen() {

        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            isFixedQty = false;
            containerTrackById = 0;
            descriptionPinView.clearField();
            if (!quantityPinView.isPinned()) {
                quantityPinView.setEnable(true);
                quantityPinView.clearField();
            }

            availableQtyView.setVisibility(View.GONE);
            setBaseUOM("");
        }
        itemNumberPinView.clearField();
        sitePinView.clearField();
        locationPinView.clearField();
        userPinView.clearField();
        notesPinView.clearField();

        if (item != null && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
        } else if (!quantityPinView.isPinned()) {
            clearPinView(quantityPinView, true);
        }
        resetFields();

        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }

        loadDefaultSite();
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    /**
     * Swallows Enter key-up on the item field while no item is resolved, so focus does not leave
     * it.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP &&
                view.getId() == R.id.item_container_pin_view && !itemFound) {
            return true;
        }
        return super.onKey(view, keyCode, keyEvent);
    }

    /**
     * Titles the "required" alert with the track-by name stored for that pin view id.
     */
    @Override
    protected String constructAlertTitle(int pinViewId) {
        String title = Utils.constructTrackByRequiredMessage(getActivity(), trackBysMap.get(pinViewId));
        return title;
    }

    /**
     * Fixed-quantity mode starts as the constant item type or any container. Containers stop here
     * with no track-by fields. Otherwise fields come from the server result when one is given, or
     * from the local database, and the builder's return value replaces isFixedQty. Editor
     * listeners and pending barcode values are applied afterwards.
     */
    private void constructTrackByFields(ItemMobileSearchModel mobileSearchModel) {
        isFixedQty = item.getItemTypeId() == 2147483640 ||
                containerTrackById != 0;
        trackBysMap.clear();

        if (containerTrackById != 0) {
            return;
        }

        if (mobileSearchModel != null) {
            isFixedQty = constructTrackByFields(mobileSearchModel, trackByContainer, trackBysMap,
                    itemNumberPinView, quantityPinView,
                    mTextChangeListener, 300, savedTrackBysList);
        } else {
            List<TrackBy> trackbys = dbHandler.getAllTrackBys(itemId, 300);
            isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, itemNumberPinView,
                    quantityPinView, mTextChangeListener, trackbys, 300, savedTrackBysList);
        }
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * Stores each field under one track-by id and one shared guid. The type id is the view id
     * minus 999, so view 2001 gives 1002. Date pickers store their UTC value. Insertion stops at
     * the first failure, and an empty container counts as success.
     */
    private boolean saveTrackBys(int trackBy, ViewGroup trackByContainer, int syncStatus) {
        int childCount = trackByContainer.getChildCount();
        String guid = UUID.randomUUID().toString();
        boolean result = false;
        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            int trackById = pinView.getId() - 999;
            String value = pinView.getValue();
            if (pinView instanceof DatePickerPinView) {
                value = ((DatePickerPinView) pinView).getUTCDateValue();
            }
            result = dbHandler.insertTrackBy(trackBy, itemId,
                    trackById, value, guid, syncStatus);
            if (!result) {
                Logger.e(TAG, "Error while inserting trackBys ");
                break;
            }
        }
        return childCount == 0 ? true : result;
    }

    /**
     * Inserts a destination row whose total is the entered quantity, through a new DBHelper
     * instance rather than the shared dbHelper.
     */
    private boolean addInventory(int trackById) {
        DBHelper dbHelper = new DBHelper();
        ItemInventory inventory = new ItemInventory();
        inventory.setItemId(Utils.stringToInt(itemId));
        inventory.setLocationId(toLocationId);
        inventory.setTrackbyId(trackById);
        inventory.setContainerTrackbyId(toContainerId);
        inventory.setTotalQty(quantityPinView.getValue());
        InsertQuery query = new InsertQuery();
        query.setTableName("item_inventory");
        query.setValuesHash(inventory.getDictionary());
        return dbHelper.insertRecord(query);
    }

    /**
     * Sets the checkout quantity to 0 on every inventory row inside the given container.
     */
    public void checkInContainerItems(final int trackById) {
        UpdateQuery query = new UpdateQuery();
        final String[] whereArgs = new String[]{String.valueOf(trackById)};
        query.setTableName("item_inventory");
        ItemInventory inventory = new ItemInventory();
        inventory.setCheckoutQty("0");
        query.setValuesHash(inventory.getDictionary());
        query.setWhereClause("container_trackby_id=?");
        query.setWhereArgs(whereArgs);
        boolean result = dbHelper.updateRecords(query);
        if (!result) {
            Logger.e(TAG, "Update Failed in ItemInventory Table");
            Logger.e(TAG, "Where Condition: container_trackby_id=?");
            Logger.e(TAG, "Where args: " + whereArgs);
        }
    }

    /**
     * Writes all pending transactions in one database transaction, numbering them from the current
     * max id in map order. Each target inventory row has its checkout reduced by the transaction
     * quantity, or is created with that quantity as its total. An insert failure ends the
     * transaction without marking it successful.
     */
    private boolean commitTransactions(int signatureId) {
        boolean result = true;
        int transId = dbHandler.getMaxId("trans", "id") + 1;
        if (!checkInTransactions.isEmpty()) {
            dbHelper.setMultipleTransaction(true);
            dbHelper.beginTransaction();
            for (Trans trans : checkInTransactions.values()) {
                trans.setTransId(transId++);
                trans.setTransDate(dbHandler.getTransactionDate());
                trans.setSignatureId(signatureId);
                Logger.d(TAG, "signatureId= " + signatureId);
                InsertQuery query = new InsertQuery();
                query.setTableName("trans");
                query.setValuesHash(trans.getDictionary());
                result = dbHelper.insertRecord(query);
                if (!result) {
                    Logger.e(TAG, "trans failed = " + trans.getDictionary());
                    dbHelper.endTransaction();
                    dbHelper.setMultipleTransaction(false);
                    return false;
                }
                float checkInQty = trans.getTransQty();
                ItemInventory inventory;
                inventory = dbHandler.getInventory(String.valueOf(trans.getItemId()), trans.getLocationId(),
                        trans.getContainerId(), trans.getTrackById());
                if (inventory == null) {
                    insertInventory(trans, checkInQty);
                } else {
                    float checkOutQty = inventory.getCheckoutQty();
                    checkOutQty -= checkInQty;
                    inventory.setCheckoutQty(String.valueOf(checkOutQty));
                    updateInventory(inventory, trans);
                }
            }
            dbHelper.setTransactionSuccessful();
            dbHelper.endTransaction();
            dbHelper.setMultipleTransaction(false);
            Model.getInstance().setDirty(false);
        }
        return true;
    }

    /**
     * Builds the server request for the resolved item and destination. The source location is the
     * destination itself when the per-location quantity map has an entry for it; otherwise it is
     * the given from-location, and the container comes from fromConId. The date is now in UTC, and
     * a scanned container contributes its track-by id.
     */
    private CheckInTransactionRequestModel constructRequestModel(int fromLocId, int fromConId) {
        CheckInTransactionRequestModel requestModel = new CheckInTransactionRequestModel();
        requestModel.setAssetId(Utils.stringToInt(itemId));
        requestModel.setUserId(Utils.getUserId());
        AssetTransactionLogicalLocation transactionLogicalLocation = new AssetTransactionLogicalLocation();
        transactionLogicalLocation.setLocationId(toLocationId);
        transactionLogicalLocation.setContainerId(toContainerId);
        requestModel.setMoveToLocation(transactionLogicalLocation);
        if (!locationQuantityMap.isEmpty() && locationQuantityMap.containsKey(toLocationId)) {
            requestModel.setLocationId(toLocationId);
        } else {
            requestModel.setLocationId(fromLocId);
        }
        requestModel.setContainerId(fromConId);
        requestModel.setCustomerId(getCustomerId());
        requestModel.setSupplierId(getSupplierId());
        requestModel.setSignature(Model.getInstance().getSignatureData());
        requestModel.setTrackByParameters(getTrackByParameters(trackByContainer, null));
        OffsetDateTime offsetDateTime = OffsetDateTime.now();
        offsetDateTime = offsetDateTime.withOffsetSameInstant(ZoneOffset.UTC);
        requestModel.assetTransDate(offsetDateTime);
        requestModel.setTransactionQuantity(Utils.stringToBigDecimal(quantityPinView.getValue()));
        requestModel.setUserNotes(notesPinView.getValue());
        if (containerTrackById != 0) {
            requestModel.setTrackbyId(containerTrackById);
        }
        return requestModel;
    }

    /**
     * Offline, or without a positive item id, it records the check-in locally with sync status 1
     * when offline mode is supported. Otherwise it sends the request with the signature, using a
     * connect timeout of 2 * 60000 = 120000 ms. A reported error shows its first message, using
     * the from-location prompt when it mentions multiple quantities. Success is mirrored locally
     * with status 3 when offline is supported.
     */
    private boolean postCheckIn(CheckInTransactionRequestModel checkInRequestModel) {
        String errorMessage = "";
        boolean isSuccess = true;
        checkInRequestModel.setTransactionRecordSource(Build.MODEL);
        transactionRequestModels.clear();
        transactionRequestModels.add(checkInRequestModel);
        boolean isNetworkAvailable = Utils.isNetworkAvailable(getContext());
        if (!isNetworkAvailable || TextUtils.isEmpty(itemId) ||
                Utils.stringToInt(itemId) <= 0) {
            if (Model.getInstance().isOfflineSupported()) {
                isSuccess = checkIn(1);
            }
            return isSuccess;
        } else {
            CheckInWithSignatureRequestModel withSignatureRequestModel = new
                    CheckInWithSignatureRequestModel();
            withSignatureRequestModel.setCheckInRequestModelList(transactionRequestModels);
            withSignatureRequestModel.setSignature(Model.getInstance().getSignatureStr());
            WifiApi wifiApi = new WifiApi();
            wifiApi.getApiClient().setConnectTimeout(2 * 60000);
            try {
                refreshToken();
                WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel
                        responseModel;
                Logger.d(TAG, "CheckIn");
                Logger.d(TAG, "Request\n" + withSignatureRequestModel.toString());
                responseModel =
                        wifiApi.wifiCheckInAddTransaction(withSignatureRequestModel);
                if (null != responseModel) {
                    Logger.d(TAG, "Response\n" + responseModel.toString());
                    List<WtResult> result = responseModel.getMessages();
                    if (responseModel.isHasError() && result != null) {
                        errorMessage = result.get(0).getMessage();
                        if (errorMessage.contains(
                                (getString(R.string.multiple_quantity_exist)))) {
                            Utils.showOkAlertDialog(getFragmentManager(),
                                    DIALOG_FROM_LOC_REQUIRED,
                                    errorMessage);
                        } else {
                            Utils.showOkAlertDialog(getFragmentManager(),
                                    "dialog_error_message",
                                    errorMessage);
                        }
                        return false;
                    }

                    if (Model.getInstance().isOfflineSupported()) {
                        checkIn(3);
                    }
                }
            } catch (ApiException e) {
                e.printStackTrace();
                WaspError waspError = JsonParser.getErrorResponse(e);
                // The parsed result code decides between the from-location prompt and the shared
                // API error handling.
                if (waspError.getResultCode() == RESULT_MULTIPLE_LOCATIONS_EXISTS) {
                    Utils.showOkAlertDialog(getChildFragmentManager(), DIALOG_FROM_LOC_REQUIRED,
                            waspError.getErrorMessage(),
                            getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                } else {
                    handleApiException(e);
                }
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * Otto subscribers for app-wide events; registered in onCreate and unregistered in onDestroy.
     */
    private class EventBus {
        @Subscribe
        public void onDiscardChanges(final DiscardChangesEvent discardTransactionsChangesEvent) {
            discardChangesEvent = discardTransactionsChangesEvent;

            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            } else {
                Model.getInstance().clearInventories();
            }
        }

        @Subscribe
        public void onCommitTransaction(final TransactionCommitEvent event) {
            AsyncTask<Void, Void, Boolean> commitTransactionTask = new AsyncTask<Void, Void, Boolean>() {

                @Override
                public void onPreExecute() {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public Boolean doInBackground(Void... voids) {
                    return commitTransactions(event.signatureId);
                }

                @Override
                public void onPostExecute(Boolean aBoolean) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Utils.postTransactionCommitCompleteEvent(aBoolean);
                    if (aBoolean) {
                        Toast.makeText(getActivity(),
                                getString("MESSAGE_ITEM_CHECKED_IN_SUCCESS"), Toast.LENGTH_SHORT).show();
                        checkInTransactions.clear();
                    }
                }
            };
            if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                commitTransactionTask.execute();
            }
        }

    }

    /**
     * Retries posting with the source chosen by the user.
     */
    private void handleFromLocationResult(Bundle bundle) {
        int fromLocationId = bundle.getInt("LocationId");
        int fromContainerId = bundle.getInt("ContainerId");

        startTaskForCheckIn(constructRequestModel(fromLocationId, fromContainerId));
    }

    /**
     * Also clears the site field, without pinning, when a container makes the site irrelevant.
     */
    @Override
    protected void disableToSite(String toSite) {
        super.disableToSite(toSite);
        clearPinView(sitePinView, false);
    }

    /**
     * Loads per-location inventory only for item types that support it, otherwise clears the map.
     * It then applies any party, site and location values still waiting from the last barcode.
     */
    private void fetchInventory() {
        if (canCheckInventory()) {
            checkInventory();
        } else {
            siteLocationMap.clear();
        }
        populateBarcodeAdditionalTrackbysData();
        populateBarcodeSiteLocation(barcodeResult);
    }

    /**
     * Requires a resolved item whose type the superclass accepts for inventory checks.
     */
    private boolean canCheckInventory() {
        boolean result = false;
        if (itemFound && item != null && canCheckInventory(item.getItemTypeId())) {
            result = true;
        }
        return result;
    }

    /**
     * Hook from the superclass after an item validates elsewhere; reloads inventory the same way.
     */
    @Override
    protected void onValidItemFound() {
        fetchInventory();
    }

    /**
     * Barcode parsing is always enabled for this form.
     */
    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * Clears the scanned field, then applies the parse. An unpinned item field takes the item
     * value and resolves it, marking the field used; the rest waits for fetchInventory. Otherwise
     * track-by, party, site and location values are applied directly.
     */
    @Override
    protected void onBarcodeParsed(int barcodeKeyType, BarcodeResult barcodeResultData) {
        clearCurrentFocussedField(currentFocusedField);
        if (barcodeResultData != null) {
            barcodeResult = barcodeResultData;
            barcodeTrackbysList = barcodeResult.getBarcodeTrackbyFields();
            if (!itemNumberPinView.isPinned() && barcodeResultData.getItemField() != null) {
                BarcodeField itemField = barcodeResultData.getItemField();
                String value = getFormattedBarcodeValue(itemField, itemNumberPinView);
                if (!TextUtils.isEmpty(value)) {
                    itemNumberPinView.setValue(value);
                    handleItemDone(value);
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    itemField.setStatus(1);
                }
            } else {
                populateBarcodeAdditionalTrackbysData();
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResultData);
            }
        }
    }

    /**
     * Applies site, then location, each only when its field is unpinned and the barcode field's
     * status is 0. Status 1 marks it used, so a later fetchInventory does not apply it again.
     */
    private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
        BarcodeField field;
        String value;
        if (barcodeResult != null) {
            if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null &&
                    barcodeResult.getSiteField().getStatus() == 0) {
                field = barcodeResult.getSiteField();
                value = getFormattedBarcodeValue(field, sitePinView);
                if (!TextUtils.isEmpty(value)) {
                    sitePinView.setValue(value);
                    handleSiteDone(value, false);
                    Utils.focusNextView(getView(), sitePinView, 300);
                    field.setStatus(1);
                }
            }
            if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null &&
                    barcodeResult.getLocationField().getStatus() == 0) {
                field = barcodeResult.getLocationField();
                value = getFormattedBarcodeValue(field, locationPinView);
                if (!TextUtils.isEmpty(value)) {
                    locationPinView.setValue(value);
                    handleLocationDone(value, true);
                    Utils.focusNextView(getView(), locationPinView, 300);
                    field.setStatus(1);
                }
            }
        }
    }

    /**
     * Key type 1 means no parse rule matched, so the raw value is handled as a plain Enter on the
     * remembered field.
     */
    @Override
    protected void onBarcodeParsed(int barcodeKeyType, String barcodeNumber) {
        switch (barcodeKeyType) {
            case 1:
                processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
                break;
        }
    }

    /**
     * Fills each unpinned track-by field whose tag equals the barcode field's track-by id, then
     * empties the list so values apply once.
     */
    private void populateBarcodeTrackbysData() {
        for (BarcodeField field : barcodeTrackbysList) {
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                if (!pinView.isPinned() && pinView.getTag().equals(field.getTrackById())) {
                    pinView.setValue(getFormattedBarcodeValue(field, pinView));
                }
            }
        }
        barcodeTrackbysList.clear();
    }

    /**
     * Fills the party field only from a barcode field whose type matches the current mode
     * ("Customer" for 0, "Vendor" for 1), then clears the list so it is applied once.
     */
    private void populateBarcodeAdditionalTrackbysData() {
        if (barcodeResult != null) {
            List<BarcodeField> additionalFields = barcodeResult.getBarcodeAdditionalTrackbyFields();
            if (additionalFields != null) {
                for (BarcodeField field : additionalFields) {
                    if (checkInUserType == 0 && "Customer".equals(field.getType())
                            || checkInUserType == 1 && "Vendor".equals(field.getType())) {
                        String value = getFormattedBarcodeValue(field, userPinView);
                        userPinView.setValue(value);
                        handleUserNumberDone(value);
                        Utils.focusNextView(getView(), userPinView, 300);
                    }
                }
                additionalFields.clear();
            }
        }
    }

    /**
     * The id matches the suffix of this form's label keys, such as "customer_10204".
     */
    @Override
    protected String getFormId() {
        return "10204";
    }

    /**
     * Builds a lookup event for the tapped field and hands it to handleLookup; unknown ids only
     * log a warning.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        LookupEvent lookupEvent;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int id = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = id;
            switch (id) {
                case R.id.item_container_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                case R.id.assign_to_pin_view:
                    onCheckInUserLookupClick();
                    break;
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }

            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        /**
         * When sites are restricted by category and the item has allowed sites, the lookup is
         * limited to those site ids. For example, ids 3 and 7 give "site_id IN (3,7)".
         */
        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
                lookupEvent.whereCondition = "site_id" +
                        " IN (" + TextUtils.join(",", allowedSitesForItem) + ")";
            }
        }

        /**
         * The lookup id is swapped to the customer or supplier id, so handleLookupResult can mark
         * the matching party as found.
         */
        private void onCheckInUserLookupClick() {
            if (checkInUserType == 0) {
                lookupEvent.lookupId = R.id.customer_pin_view;
            } else if (checkInUserType == 1) {
                lookupEvent.lookupId = R.id.supplier_pin_view;
            } else {
                lookupEvent.lookupId = R.id.assign_to_pin_view;
            }
            lookupEvent.lookupFieldIds = new int[]{userPinView.getId()};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = userPinView.getValue();
        }

        /**
         * Requests item, description and field 2000 values, excluding two item types. A resolved
         * site narrows the search.
         */
        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.item_container_pin_view,
                    R.id.item_description_pin_view,
                    2000};
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY
                    + " WHERE item_type_id!=2147483636 AND item_type_id!=2147483637";
            lookupEvent.transType = 300;
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;

            if (toSiteId > 0) {
                lookupEvent.siteId = toSiteId;
            }
        }

        /**
         * Searches locations and containers for the current site. When inventory is loaded, the
         * lookup also receives per-location quantities.
         */
        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(toSiteId);
            lookupEvent.containerQuery = getQueryForContainers();
            lookupEvent.transType = 300;
            if (toSiteId > 0) {
                lookupEvent.whereCondition = "site_id=?";
                lookupEvent.whereArgs = new String[]{String.valueOf(toSiteId)};
                if (canCheckInventory() && !siteLocationMap.isEmpty()) {
                    lookupEvent.locationWithQtyMap = locationQuantityMap;
                }
            }
        }

    }

}
