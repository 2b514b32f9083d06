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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.FetchInventoryEvent;
import com.peltevio.inventorycloud.eventbus.InventoryUpdateEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.SiteChangeEvent;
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
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicNumberGeneratingApi;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSerialNumberModel;
import io.swagger.client.model.RemoveTransactionRequestModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfRemoveTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfString;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Extends FormFragment, whose shared fields (itemFound, siteFound, siteId, locationId,
 * containerId, containerTrackById, siteLocationMap and others) hold most of the state these
 * methods read and write; the fields declared below are only those the remove screen adds.
 */
public class RemoveFragment extends FormFragment {

    private static final String TAG = RemoveFragment.class.getSimpleName();

    /**
     * Tags naming each alert this screen can show; getDialogIds hands all of them to the base
     * form, and handlePositiveAction and handleNegativeAction branch on them when a button is
     * pressed.
     */
    private static final String DLG_DISCARD_CHANGE = "discard_remove_inventory",
            DLG_INVENTORY_REMOVE = "dlg_remove_inventory",
            DIALOG_ITEM_NUMBER = "dialog_item_number",
            DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory",
            DIALOG_INVALID_CUSTOMER = "dialog_invalid_customer",
            DIALOG_EMPTY_SITE = "dialog_empty_site", DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist",
            DIALOG_INVALID_QTY = "dialog_invalid_quantity", DIALOG_EMPTY_LOCATION = "dialog_empty_location",
            DIALOG_LOCATION = "dialog_Location",
            DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby",
            DIALOG_INVALID_SITE_LOCATION = "dialog_invalid_site_location",
            DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";

    /**
     * Available quantity shown for the chosen item, location and track-by: on-hand minus checked
     * out, or 0 when the entered track-by values match no stored combination; set by updateQty and
     * getAvailableQty.
     */
    private float quantity;
    /**
     * baseUomId and baseUomAbbr come from the resolved item, while currentUomId follows the unit
     * spinner and is the unit the typed quantity is in; quantities are converted from it to base
     * units before being posted or stored.
     */
    private String baseUomAbbr;
    private int baseUomId;
    private int currentUomId;
    /**
     * Set when the resolved item is a kit. Kit mode hides site and location, makes checkSite and
     * checkLocation pass, and sends Remove to the sub-items screen instead of posting directly.
     */
    private boolean isRemoveKitMode;

    /**
     * Whole base-unit quantity worked out by checkQuantity for a discrete base unit; when above 0
     * it replaces the converted typed quantity in getTransQty, and checkQuantity resets it to 0 on
     * every run.
     */
    private long roundedQty;

    /**
     * True when the item has no track-by fields on screen; getTrackBy then returns
     * containerTrackById and removeInventory skips looking up or saving a track-by combination.
     */
    private boolean noTrackBys;
    /**
     * True when the quantity is fixed, for item type 2147483640, an LPN match, or any track-by
     * type flagged fixed; updateQuantityField and clearScreen then put 1 in the quantity field,
     * and loadUomList offers only the base unit.
     */
    private boolean isFixedQty;
    /**
     * Stops alerts from stacking: checks set it when they show a dialog, later checks return false
     * while it is set, and both dialog button handlers clear it.
     */
    private boolean dialogShown;

    /**
     * Otto subscriber object, registered in onCreate and unregistered in onDestroy; its methods
     * call back into this fragment.
     */
    private EventBus eventBus = new EventBus();

    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private EditTextPinView quantityPinView;
    private EditTextPinView customerPinView;
    private EditTextPinView notesPinView;
    private TextView unitConversionTextView;
    private SpinnerPinView unitTypeSpinnerView;

    private TextView secondaryCountTextView;
    /**
     * Field the last scan was entered in; onBarcodeParsed uses it to clear the raw scan and to
     * decide whether track-by inventory must be fetched again.
     */
    private TextView currentFocusedField;
    /**
     * Last parsed barcode, kept so that onInventoryRetrieved can fill site, location and customer
     * from it once the item's inventory has come back.
     */
    private BarcodeResult barcodeResult;

    /**
     * Track-by type id mapped to its display label for the fields currently built;
     * constructAlertTitle and validateTrackBys read labels from it, so it must be rebuilt whenever
     * the fields are.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();

    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;
    private AsyncTask<Void, Void, WaspResultOfListOfString> getGeneratedSerialNumberTask;
    /**
     * Request list sent to the server; postRemoveInventory clears it and adds exactly one entry
     * each time it posts.
     */
    private List<RemoveTransactionRequestModel> transactionRequestModels = new ArrayList<>();
    /**
     * Parallel lists: spinner position i shows uomNameList entry i and selects uomIdList entry i,
     * so loadUomList must keep them the same length and order.
     */
    private List<String> uomNameList = new ArrayList<>();
    private List<Integer> uomIdList = new ArrayList<>();
    /**
     * Serial numbers returned by the generator; createTrackByField puts the first one into the
     * invoice serial field, and clearScreen empties the list.
     */
    private List<String> autoSerialList = new ArrayList<>();

    /**
     * Server search result for the current item, or null when the item was resolved from local
     * data; canCheckInventory, isTrackedBySerialInvoicing and the serial request prefer it over
     * item when present.
     */
    private ItemMobileSearchModel itemFromServer;
    /**
     * Item built from local data, or from the server result's asset type only; updateInventory,
     * canCheckInventory and clearScreen read its type id.
     */
    private Item item;
    private AsyncTask<InventorySearch, Void, WaspResultOfListOfItemInventoryModel> findQuantityTask;

    private TextView inventoryCountTextView;
    /**
     * Set by validateTrackBys when an empty invoice serial can be generated; removeTransaction
     * then fetches a serial, and the generator's completion clears the flag and retries the remove
     * once.
     */
    private boolean isAutoGenerateSerialForSave;
    /**
     * True while a serial number request runs; fetchInventory and the automatic remove after item
     * resolution are held back until it finishes.
     */
    private boolean isSerialGenerate;
    /**
     * True while the unit configuration fetch runs; item resolution does not start serial
     * generation during that time.
     */
    private boolean isUOMRunning;
    /**
     * One-shot flag set by getItemDetails when a serial matches several items; the next item
     * lookup searches by serial number and clears it.
     */
    private boolean isItemSearchBySerialNumber = false;

    @Override
    protected String getFormId() {
        return "10252";
    }

    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * Builds a LookupEvent for whichever pin view's lookup button was pressed, fills it from the
     * current form state through the helpers below, and passes it to handleLookup.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        /**
         * Recreated on every click, so no settings from one lookup carry into the next.
         */
        LookupEvent lookupEvent;
        /**
         * Filter values used only by the location lookup.
         */
        String whereCondition, args[];

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int lookupId = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = lookupId;
            switch (lookupId) {
                case R.id.customer_pin_view:
                    onCustomerPinViewLookupClick();
                    break;
                case R.id.item_container_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                case R.id.item_site_pin_view:
                    // With changed track-by values and a network, inventory is fetched first and
                    // the lookup is deferred. onInventoryRetrieved sees isSitePinViewClicked and
                    // clicks the site lookup again, with isTrackByChanged already cleared, so the
                    // second click falls through to a normal lookup instead of fetching again.
                    if (isTrackByChanged && Utils.isNetworkAvailable(getContext())) {
                        isSitePinViewClicked = true;
                        fetchInventory();
                        return;
                    }
                    onSitePinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                // Views with no lookup handling end here and no event is sent.
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onCustomerPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{customerPinView.getId()};
            lookupEvent.nextFieldId = quantityPinView.getId();
            lookupEvent.searchTerm = customerPinView.getValue();
        }

        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            // Transaction type 160 is the type used throughout this screen, for lookups, track-by
            // queries, notes and the local trans row.
            lookupEvent.transType = 160;

            // When the item's stock can be checked, the lookup lists only sites holding that
            // stock, the keys of siteLocationMap gathered by the last inventory fetch.
            if (canCheckInventory() && !TextUtils.isEmpty(itemId) &&
                    Utils.stringToInt(itemId) > 0) {
                lookupEvent.filterWorkingSites = true;
                Set<Integer> siteIdSet = new HashSet<>();
                if (!siteLocationMap.isEmpty()) {
                    siteIdSet = siteLocationMap.keySet();
                    lookupEvent.siteIds = new ArrayList<>(siteIdSet);
                }
                lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", siteIdSet) + ")";
            } else if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
                // Otherwise a site restriction by item category limits the lookup to the allowed
                // sites, e.g. allowed sites 3 and 8 give the condition site_id IN (3,8).
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
                lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", allowedSitesForItem) + ")";
            }
        }

        private void onItemNumberPinViewLookupClick() {
            // The lookup fills three views: item number, description, and view 2000, the serial
            // track-by field (type 1001 plus the 999 offset used by createTrackByField);
            // handleLookupResult passes value index 2 to updateSerialNumField.
            lookupEvent.lookupFieldIds = new int[]{
                    R.id.item_container_pin_view,
                    R.id.item_description_pin_view,
                    2000
            };
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY + " WHERE item_type_id!=2147483636";
            lookupEvent.transType = 160;
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;

            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
            // Consumes the one-shot serial search flag set by getItemDetails, so only the lookup
            // that getItemDetails triggered searches by serial number.
            if (isItemSearchBySerialNumber) {
                lookupEvent.searchCategory = ItemSearchByField.SerialNumber;
                isItemSearchBySerialNumber = false;
            } else
                lookupEvent.searchCategory = ItemSearchByField.ItemNumber;

        }

        private void onLocationPinViewLookupClick() {

            lookupEvent.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.containerQuery = getQueryForContainers();
            lookupEvent.locationQuery = getQueryForLocations(siteId);

            // Without a resolved site (siteId 0 or below) the location lookup gets no where
            // condition.
            if (siteId > 0) {
                whereCondition = "site_id=?";
                args = new String[1];
                args[0] = String.valueOf(siteId);
                // For a checkable item the locations are narrowed to those holding stock at this
                // site, and the location-quantity map is attached; e.g. site 4 with locations 11
                // and 12 yields site_id=? AND location_id IN (11,12) with argument 4.
                if (canCheckInventory() && !TextUtils.isEmpty(itemId) &&
                        Utils.stringToInt(itemId) > 0) {
                    Collection<Integer> locationIdSet = new ArrayList<>();
                    if (!siteLocationMap.isEmpty() && siteLocationMap.containsKey(siteId)) {
                        locationIdSet = siteLocationMap.get(siteId);
                        lookupEvent.locationWithQtyMap = locationQuantityMap;
                    }

                    whereCondition += " AND location_id IN (" + TextUtils.join(",", locationIdSet) + ")";
                    lookupEvent.locationQuery = getQueryForLocationsWithLocationId(siteId, locationIdSet);
                }
                lookupEvent.whereCondition = whereCondition;
                lookupEvent.whereArgs = args;
            }
        }
    }

    /**
     * Handles search, done and Enter on the item, site, location, customer and track-by fields. A
     * value matching a barcode rule that has fields is parsed through parseBarcode, which later
     * calls onBarcodeParsed; any other value goes straight to processEnterAction.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            String value = v.getText().toString().trim();

            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                BarcodeRule barcodeRule = checkIfParsingRequired(v, value);
                if (barcodeRule != null && barcodeRule.getBarcodeFields() != null && !barcodeRule.getBarcodeFields().isEmpty()) {
                    currentFocusedField = v;
                    parseBarcode(1, barcodeRule.getBarcodeFields(), barcodeRule.getBarcode(), v);
                } else {
                    return processEnterAction(v, actionId);
                }
                // Returning true consumes the action so the default editor handling does not also
                // run.
                return true;
            }
            // Other actions, such as a plain key press, are left to the system.
            return false;
        }

    };

    /**
     * Reacts to edits in the item, site, location and track-by fields by resetting whatever
     * depended on the old value, so stale ids and quantities are not carried into validation or
     * the post.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
        @Override
        public void onPinViewTextChanged(int pinId, String value) {
            switch (pinId) {
                // A new item number invalidates the resolved item, its LPN track-by, the
                // description, the customer requirement, the allowed sites and the track-by
                // fields; the site-to-location stock map is dropped only once the field is empty.
                case R.id.item_container_pin_view:
                    itemFound = false;
                    containerTrackById = 0;
                    descriptionPinView.clearField();
                    customerPinView.changeRequired(false);
                    allowedSitesForItem.clear();
                    resetFields();
                    if (TextUtils.isEmpty(value)) {
                        siteLocationMap.clear();
                    }
                    break;
                case R.id.item_site_pin_view:
                    // Site text is resolved again on every edit; getSiteDetails resets siteFound
                    // and siteId first, so a partly typed name leaves them unset.
                    getSiteDetails(value.trim());
                    availableQtyView.setVisibility(View.GONE);
                    updateLocationDetails(locationPinView.getValue(), 160);
                    break;
                case R.id.container_location_pin_view:
                    // Location text is resolved again on every edit; getLocationContainerDetails
                    // clears both the location and container results first.
                    getLocationContainerDetails(value.trim());
                    availableQtyView.setVisibility(View.GONE);
                    updateLocationDetails(locationPinView.getValue(), 160);
                    break;
                case 201003:
                    // customer track-by field
                    customerFound = false;
                    break;
                // Any other id is compared with the track-by pin keys (the view id as text); a
                // match marks the track-bys as changed, so the next site lookup fetches inventory
                // first.
                default:
                    int childCount = trackByContainer.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        PinView pinView = (PinView) trackByContainer.getChildAt(i);
                        if (String.valueOf(pinId).equals(pinView.getPinKey())) {
                            isTrackByChanged = true;
                        }
                    }
                    availableQtyView.setVisibility(View.GONE);
            }
            // Only non-empty values mark the form dirty, which onDiscardChanges checks before
            // asking to discard.
            if (!TextUtils.isEmpty(value)) {
                Model.getInstance().setDirty(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment survives configuration changes, so onCreate and onDestroy each run
        // once per screen and the bus registration stays paired with its unregister.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_remove_inventory, container, false);
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Handler handler = new Handler();
        // fillData runs 200 ms later on the main thread's handler, after the pin fields have been
        // bound.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * Prefills the form when an itemModel is present. If the shared unit id list is still empty,
     * units are fetched first with isRunningUOMFetchList set; that task's completion calls
     * fillData again and clears the flag, so the item is filled only once units exist.
     */
    public void fillData() {
        if (itemModel != null) {
            if(DeltaServiceUtils.getAllUOMIdList().isEmpty()){
                isRunningUOMFetchList = true;
                startTaskForGetUOMItems();
            }else {
                itemNumberPinView.setValue(itemModel.getItemNumber());
                // A locally stored item is resolved at once together with its location and
                // inventory; otherwise an exact server search is started, ignoring the item types
                // excluded for type 160.
                if (isItemExistsLocally(itemModel.getItemId())) {
                    getItemDetails(itemModel.getItemNumber(), false);
                    populateLocationDetails();
                    fetchInventory();
                    Utils.focusNextView(getView(), itemNumberPinView, (short) 300);
                } else {
                    findExactItem(itemModel.getItemNumber(), Utils.getIgnoreItemsTypes(160), null);
                }
            }
        }
    }

    /**
     * Loads the item's stock by site and location through checkInventory unless a serial is being
     * generated; the generator task calls this again when it ends. For an item whose stock can't
     * be checked, the stock map is cleared so site and location lookups are not filtered.
     */
    private void fetchInventory() {
        if (canCheckInventory()) {
            if(!isSerialGenerate)
                checkInventory();
        } else {
            siteLocationMap.clear();
        }
    }

    /**
     * Fills site and location from itemModel's stored place. A location id of 0 or less means the
     * place is a container, so the location field shows the LPN name and containerId is set
     * instead; the base class and the stored track-by values follow.
     */
    @Override
    protected void populateLocationDetails() {
        if (itemModel != null && itemModel.getLocation() != null) {
            LocationContainer locationContainer = itemModel.getLocation();
            if (locationContainer.getLocationId() > 0) {
                sitePinView.setValue(locationContainer.getSiteName());
                locationPinView.setValue(locationContainer.getLocationCode());
                locationId = locationContainer.getLocationId();
                locationFound = true;
            } else {
                locationPinView.setValue(locationContainer.getLpnName());
                containerId = locationContainer.getContainerId();
                containerFound = true;
            }
            super.populateLocationDetails();
            populateTrackByDetails(locationContainer.getTrackByModel());
        }
    }

    /**
     * Binds every view, listener and button text; it runs from onCreateView on each view creation,
     * so the listeners are attached again to the new views.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        transactionTrackByContainer = (ViewGroup) rootView.findViewById(R.id.specific_track_bys);
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        customerPinView = (EditTextPinView) rootView.findViewById(R.id.customer_pin_view);
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);

        buttonsLayout = rootView.findViewById(R.id.summary_layout);
        summaryButtonHolder = buttonsLayout.findViewById(R.id.summary_btn_holder_layout);
        summaryButton = (Button) buttonsLayout.findViewById(R.id.summary_button);
        submitButton = (Button) buttonsLayout.findViewById(R.id.save_button);
        inventoryCountTextView = (TextView) buttonsLayout.findViewById(R.id.count_textView);

        // The secondary button bar uses the same remove and summary handlers as the primary one;
        // updateSummaryCount updates both.
        secondaryButtonsLayout = rootView.findViewById(R.id.secondary_summary_layout);
        secondarySummaryButtonHolder = secondaryButtonsLayout.findViewById(R.id.summary_btn_holder_layout);
        secondarySummaryButton = (Button) secondaryButtonsLayout.findViewById(R.id.summary_button);
        secondarySubmitButton = (Button) secondaryButtonsLayout.findViewById(R.id.save_button);
        secondaryCountTextView = (TextView) secondaryButtonsLayout.findViewById(R.id.count_textView);

        unitTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.unit_type_spinner);
        unitConversionTextView = (TextView) rootView.findViewById(R.id.conversion_factor_text);

        savedTrackBysList = new HashMap<>();

        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        quantityPinView.setDecimalPlaces(com.peltevio.inventorycloud.model.Model.getInstance().getParams().getDecimalPlaces());

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeTransaction();
            }
        };
        // Opens the summary screen as fragment 14, summary type 5, inside FragHolderActivity with
        // request code 5.
        View.OnClickListener summaryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FragHolderActivity.class);
                intent.putExtra("framentId", 14);
                intent.putExtra("summaryType", 5);
                int REQUEST_CODE_SUMMARY = 5;
                startActivityForResult(intent, REQUEST_CODE_SUMMARY);
            }
        };

        submitButton.setOnClickListener(clickListener);
        secondarySubmitButton.setOnClickListener(clickListener);
        summaryButton.setOnClickListener(summaryClickListener);
        secondarySummaryButton.setOnClickListener(summaryClickListener);

        descriptionPinView.setEnable(false);
        itemNumberPinView.setPinLookupClickListener(new PinLookupClickListenerImpl());
        sitePinView.setPinLookupClickListener(new PinLookupClickListenerImpl());
        locationPinView.setPinLookupClickListener(new PinLookupClickListenerImpl());
        customerPinView.setPinLookupClickListener(new PinLookupClickListenerImpl());

        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);
        customerPinView.setOnEditorActionListener(editorActionListener);

        if (Utils.isTabletDevice(getContext())) {
            summaryButtonHolder.setVisibility(View.GONE);
            secondarySummaryButtonHolder.setVisibility(View.GONE);
        }

        // Summary buttons start disabled; updateSummaryCount enables them once Model holds removed
        // entries.
        submitButton.setText(getString("REMOVE_BUTTON"));
        secondarySubmitButton.setText(getString("REMOVE_BUTTON"));
        summaryButton.setText(getString("SUMMARY_BUTTON"));
        summaryButton.setEnabled(false);
        secondarySummaryButton.setText(getString("SUMMARY_BUTTON"));
        secondarySummaryButton.setEnabled(false);

        // resetFields runs before the text listeners are attached below, so clearing fields here
        // does not trigger the item or site resets.
        resetFields();
        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);

        loadDefaultSite();
        // Choosing a unit sets currentUomId, shows its conversion to base units and re-expresses
        // the available quantity in that unit; positions outside uomIdList are ignored.
        unitTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0 && i < uomIdList.size()) {
                    currentUomId = uomIdList.get(i);
                    updateQtyFields();
                    updateAvailableQuantityField();
                }
            }
        });
        // With no item to prefill, units are fetched now; with one, fillData decides whether a
        // fetch is needed.
        if(itemModel==null)
            startTaskForGetUOMItems();
        com.peltevio.inventorycloud.model.Params params = Model.getInstance().getParams();
        if (params != null)
        {
            // The summary bar is hidden when parameters don't require a summary for removals;
            // without a parameter object the visibility set above stays.
            if(!params.isRequiredSummeryInRemove())
            {
                summaryButtonHolder.setVisibility(View.GONE);
                secondarySummaryButtonHolder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reached from Remove taps, from automatic remove after item resolution and from the serial
     * generator. When validation fails only because an empty invoice serial can be generated
     * online, a serial is requested, and the task's completion calls this again with the flag
     * cleared.
     */
    private void removeTransaction() {
        if (validateRemove() && !dialogShown) {
            if (isRemoveKitMode)
                launchRemoveSubItemsScreen();
            else
                startTaskForRemove();
        } else if (isAutoGenerateSerialForSave && Utils.isNetworkAvailable(getContext())) {
            //auto gen serial # for successful save
            startTaskForGetGeneratedSerialNumber();
        }
    }

    /**
     * True only when the site, location and quantity fields are all pinned, the case in which item
     * resolution removes without a Remove tap.
     */
    private boolean isMandatoryFieldsPinned() {
        // For minimum fields required to auto trigger save
        return sitePinView.isPinned() && locationPinView.isPinned() && quantityPinView.isPinned()
                && (quantityPinView.isPinned() && !isFixedQty
                || isFixedQty);
    }

    /**
     * Resolves a typed or scanned item: local item number, container or serial first, then the
     * alternate item number. Online, an unresolved value is searched on the server; offline, it
     * raises the invalid-item error.
     */
    private void handleItemDone(String value) {

        itemFound = checkItem(value);
        if (!itemFound) {
            itemFound = checkAltItem(value, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
        }

        if (Utils.isNetworkAvailable(getContext()) && !itemFound ) {
            findExactItem(value, Utils.getIgnoreItemsTypes(160), null);
        } else if (itemFound) {
            getItemDetails(value, false);
            fetchInventory();
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * Looks the customer number up in the local table; an unknown non-empty value is searched on
     * the server when online. Focus moves on only after a local match.
     */
    private void handleCustomerDone(String value) {
        customerFound = DBHandler.getInstance().doesExist("customers",
                "customer_number", value);
        if (Utils.isNetworkAvailable(getContext()) && !customerFound && !value.isEmpty()) {
            findExactCustomer(value);
        }
        if (customerFound && getView() != null) {
            Utils.focusNextView(getView().getRootView(), customerPinView, (short) 300);
        }
    }

    @Override
    protected void onValidItemFound() {
        fetchInventory();
    }

    @Override
    protected void onValidILocationFound() {
        // A location that exists but holds none of the checkable item's stock raises the invalid
        // site-location alert.
        if (canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
            showInvalidSiteLocationAlert();
        }
    }

    /**
     * Called once the item's inventory has been fetched. With no site yet, it picks site and
     * location from the result and applies any pending barcode customer, site and location values;
     * a deferred site lookup is replayed unless a location was found. With a site present, only
     * the deferred lookup is replayed.
     */
    @Override
    protected void onInventoryRetrieved(boolean isValid) {
        if (TextUtils.isEmpty(sitePinView.getValue())) {
            validateSiteLocation(isValid, sitePinView, locationPinView);
            populateBarcodeAdditionalTrackbysData();
            populateBarcodeSiteLocation(barcodeResult);
            if (isSitePinViewClicked && !isLocationFound) {
                isSitePinViewClicked = false;
                isTrackByChanged = false;
                if (sitePinView.pinLookupClickListener != null)
                    sitePinView.pinLookupClickListener.onPinLookupClick(sitePinView);
            }
        }else if(isSitePinViewClicked){
            isSitePinViewClicked = false;
            isTrackByChanged = false;
            if (sitePinView.pinLookupClickListener != null)
                sitePinView.pinLookupClickListener.onPinLookupClick(sitePinView);
        }
        // Both flags are cleared on every path, so the next site tap starts fresh.
        isSitePinViewClicked = false;
        isTrackByChanged = false;
    }

    /**
     * Rebuilds the track-by fields for the current item, from the server's type list when given,
     * else from the local track-bys for type 160, and sets isFixedQty and the customer field's
     * requirement to match.
     */
    private void constructTrackByFields(ItemMobileSearchModel itemMobileSearchModel) {
        // A kit has no track-bys or fixed quantity of its own, so focus goes straight from
        // location to customer.
        if (isRemoveKitMode) {
            trackBysMap.clear();
            trackByContainer.removeAllViews();
            isFixedQty = false;
            customerPinView.changeRequired(false);
            locationPinView.setNextFocusDownId(customerPinView.getId());
            return;
        }

        // Item type 2147483640 or an LPN match (containerTrackById set) fixes the quantity; an LPN
        // needs no track-by fields, so the method stops here with trackBysMap emptied.
        isFixedQty = item.getItemTypeId() == 2147483640 || containerTrackById != 0;
        trackBysMap.clear();

        if (containerTrackById != 0) {
            return;
        }

        // hide the customer field when it is not configured to be visible
        if (customerPinView.getVisibility() == View.VISIBLE && !customerPinView.isFieldVisible()) {
            customerPinView.setVisibility(View.GONE);
        }

        if (itemMobileSearchModel != null) {
            isFixedQty = constructTrackByFields(itemMobileSearchModel, trackByContainer, trackBysMap,
                    locationPinView, customerPinView, mTextChangeListener, 160,
                    savedTrackBysList);
            // A 200004 entry in the item's track-by types, the key under which the customer is
            // also posted, makes the customer field required and shows it.
            customerPinView.changeRequired(itemMobileSearchModel.getTrackbyTypes().contains(200004));
            if (itemMobileSearchModel.getTrackbyTypes().contains(200004))
                customerPinView.setVisibility(View.VISIBLE);
        } else {
            List<TrackBy> trackBys = dbHandler.getAllTrackBys(itemId, 160);
            isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView,
                    customerPinView, mTextChangeListener, trackBys,
                    160, savedTrackBysList);
            customerPinView.changeRequired(dbHandler.hasCustomerTrackBy(itemId));
            if (dbHandler.hasCustomerTrackBy(itemId))
                customerPinView.setVisibility(View.VISIBLE);
        }
        // Track-by values waiting in barcodeResult are applied to the newly built fields.
        populateBarcodeTrackbysData();
    }

    /**
     * Checks run left to right and stop at the first failure, so only that check's dialog appears;
     * most of them set dialogShown, which makes the checks after them return false until a dialog
     * button is pressed.
     */
    private boolean validateRemove() {
        boolean valid = checkItemNumber() && checkSite()
                && checkLocation() && validateTrackBys(trackByContainer) && validateFields()
                && checkCustomer() && checkQuantity();
        return valid;
    }

    /**
     * Item, customer and notes are added to the base form's validators, placed after them when the
     * base returns any.
     */
    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        ValidatorCompliant[] edittextArray = {itemNumberPinView, customerPinView, notesPinView};
        ValidatorCompliant[] array = super.getValidatorCompliants();
        if (array.length != 0)
            edittextArray = Utils.append(array, edittextArray);
        return edittextArray;
    }

    @Override
    public void onDestroy() {
        // Unregisters the bus subscriber and drops the removed-inventory summary held in Model.
        BusProvider.getBusInstance().unregister(eventBus);
        Model.getInstance().clearInventories();
        super.onDestroy();
    }

    /**
     * Posts the remove in the background behind a progress dialog that can't be cancelled. On
     * success it records the summary, clears the form and recalculates the available quantity; the
     * order matters because the summary reads the found flags that resetFoundFlags resets, and the
     * quantity field that clearScreen empties.
     */
    private void startTaskForRemove() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Removing Inventory");
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                // isOffline reflects the network at the moment the task runs, not when Remove was
                // tapped.
                isOffline = !Utils.isNetworkAvailable(getContext());
                return postRemoveInventory();
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result) {

                    Logger.d(TAG, getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"));
                    Toast.makeText(
                            getActivity(),
                            getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"),
                            Toast.LENGTH_LONG).show();
                    // A pinned item stays on screen, so the cached lookup quantity for this
                    // location is updated with the removed amount.
                    if (itemNumberPinView.isPinned())
                        updateLookupQuantity(locationId, 0,
                                getTransQty(), 160);

                    // getTrackBy must run before resetFoundFlags, since it returns 0 once the
                    // found flags are cleared.
                    addInventorySummary(getTrackBy());
                    BusProvider.getBusInstance().post(new InventoryUpdateEvent());

                    resetFoundFlags();
                    // The typed quantity is captured before clearScreen empties the field.
                    float quantity = Utils.stringToFloat(quantityPinView.getValue());
                    clearScreen();
                    updateAvailableQty(quantity, false);
                    Model.getInstance().setDirty(false);
                    updateSummaryCount();
                    replaceDatabase();
                    // With item, site and location all pinned, the next invoice serial is fetched
                    // at once for the next remove.
                    if (isAutoGenerateFieldsPinned() && Utils.isNetworkAvailable(getContext())){
                        startTaskForGetGeneratedSerialNumber();
                    }
                } else {
                    Logger.d(TAG, getString("MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR"));
                    Logger.e(TAG, "ItemInventory remove failed");
                }
            }
        }.execute();
    }

    private boolean isAutoGenerateFieldsPinned() {
        return itemNumberPinView.isPinned() && sitePinView.isPinned() && locationPinView.isPinned();
    }

    /**
     * Finds the local track-by id matching the entered track-by values for this item. Returns 0
     * until item, site, common track-bys and a location or container are all set; with no track-by
     * fields it returns the LPN's track-by id. When several rows match, the last one read wins;
     * query errors are logged and give 0.
     */
    @Override
    protected int getTrackBy() {
        if (!itemFound || !siteFound || !areCommonTrackBysFilled()
                || (!locationFound && !containerFound)) {
            return 0;
        }

        if (noTrackBys) {
            return containerTrackById;
        }

        int trackBy = 0;
        try {

            String sLocationIdQuery = getFindTrackByQuery(trackByContainer,
                    itemId, true);
            if (!TextUtils.isEmpty(sLocationIdQuery)) {
                Cursor cursor = dbHelper.executeRawQuery(sLocationIdQuery,
                        null);
                while (cursor.moveToNext()) {
                    trackBy = cursor.getInt(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return trackBy;
    }

    /**
     * Builds the required-field message from the label stored for that type; a type missing from
     * trackBysMap passes null.
     */
    @Override
    protected String constructAlertTitle(int trackByTypeId) {
        return Utils.constructTrackByRequiredMessage(getActivity(),
                trackBysMap.get(trackByTypeId));
    }

    /**
     * Applies the remove to the local database. A track-by combination not yet stored gets a new
     * id one below the smallest existing one, e.g. smallest -4 gives -5, and its values are saved
     * before the inventory row changes; a failed save returns false without touching inventory.
     */
    private boolean removeInventory(int syncStatus) {

        getContainerIds();
        if (noTrackBys) {
            return removeInventoryItems(containerTrackById, syncStatus);
        }

        int trackById = getTrackBy();
        if (trackById == 0) {
            trackById = dbHandler.getMinId("trackbys", "trackby_id") - 1;
            boolean isTrackBysSaved = saveTrackBys(trackById, trackByContainer, syncStatus);
            if (!isTrackBysSaved) {
                Logger.d(TAG, "Remove screen TrackBy insertion failed");
                return false;
            }
        }
        return removeInventoryItems(trackById, syncStatus);
    }

    /**
     * Resolves the customer number to its id, caching it in customerId and the field's tag; an
     * empty or unknown customer gives 0.
     */
    private int getCustomerId() {
        if (!TextUtils.isEmpty(customerPinView.getValue())) {
            Customer customer = dbHandler.getCustomer(customerPinView
                    .getValue());
            if (customer != null) {
                customerId = customer.getCustomerId();
                customerPinView.setTag(R.id.db_value, customerId);
                return customerId;
            }
        }
        return 0;
    }

    /**
     * Returns the stored customer number, or an empty string when the field matches no customer.
     */
    private String getCustomerNumber() {
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer != null) {
            return customer.getCustomerNumber();
        }
        return "";
    }

    /**
     * Runs on the remove task's background thread. Online with a positive item id, one request is
     * posted; a server error shows its first message and fails, otherwise the change is also
     * applied locally with sync status 3 when offline support is on. Offline with offline support,
     * only the local change is made, with sync status 1, and its result is returned.
     */
    private boolean postRemoveInventory() {
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return false;
        }
        // Ids for an unresolved location or container are zeroed so they are not sent.
        getContainerIds();
        transactionRequestModels.clear();
        if (Utils.isNetworkAvailable(getContext()) && Utils.stringToInt(itemId) > 0) {
            try {
                RemoveTransactionRequestModel transactionRequestModel = new RemoveTransactionRequestModel();
                transactionRequestModel.setCustomerId(getCustomerId());
                transactionRequestModel.setAssetId(Utils.stringToInt(itemId));
                transactionRequestModel.setUserId(Utils.getUserId());
                transactionRequestModel.setContainerId(containerId);
                transactionRequestModel.setLocationId(locationId);
                transactionRequestModel.setTrackByParameters(getTrackByParameters());
                // The transaction date is the current moment expressed in UTC.
                transactionRequestModel.setAssetTransDate(OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
                transactionRequestModel.setTransactionQuantity(getTransQty());
                transactionRequestModel.setUserNotes(notesPinView.getValue());
                transactionRequestModel.setTransactionRecordSource(Build.MODEL);
                // An LPN match also sends its own track-by id.
                if (containerTrackById != 0) {
                    transactionRequestModel.setTrackbyId(containerTrackById);
                }

                PublicTransactionsApi transactionsApi = new PublicTransactionsApi();
                // Connect timeout of 180000 ms, three minutes, for this call.
                transactionsApi.getApiClient().setConnectTimeout(180000);
                transactionRequestModels.add(transactionRequestModel);
                refreshToken();

                Logger.d(TAG, "Remove Inventory");
                Logger.d(TAG, "Request\n" + transactionRequestModels.toString());
                WaspResultOfListOfRemoveTransactionResponseModel waspResultOfListOfRemoveTransactionResponseModel =
                        transactionsApi.publicTransactionsPerformTransactionRemoveMultiple(transactionRequestModels);

                if (waspResultOfListOfRemoveTransactionResponseModel != null) {
                    Logger.d(TAG, "Response\n" + waspResultOfListOfRemoveTransactionResponseModel.toString());
                    List<WtResult> weatherTechResults = waspResultOfListOfRemoveTransactionResponseModel.getMessages();
                    // Only a response flagged as an error and carrying messages counts as failure
                    // here; its first message is shown.
                    if (waspResultOfListOfRemoveTransactionResponseModel.isHasError() && weatherTechResults != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", weatherTechResults.get(0).getMessage());
                        return false;
                    } else if (Model.getInstance().isOfflineSupported()) {
                        // The local result is not used on this path; the server response decides
                        // success.
                        removeInventory(3);
                    }
                }
            } catch (ApiException e) {
                handleApiException(e);
                return false;
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            return removeInventory(1);
        }
        // Every path that reaches this point reports success; for an LPN the local track-by record
        // of the container is deleted first.
        if (containerTrackById != 0) {
            boolean isDeleted = dbHandler.deleteTrackbyRecord(containerTrackById);
            Logger.d(TAG, "LPN trackby record removed: " + isDeleted);
        }
        return true;
    }

    /**
     * Quantity to remove, in base units: the rounded whole amount from checkQuantity when set,
     * else the typed quantity converted from the selected unit and formatted to the default
     * decimal places.
     */
    private BigDecimal getTransQty() {
        if (roundedQty > 0) {
            return new BigDecimal(roundedQty);
        } else {
            String stringValue = Utils.getQuantityWithDefaultDecimalPlace(Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity()));
            return new BigDecimal(stringValue);
        }
    }

    /**
     * Changes the inventory row for the item, location, container and track-by. Offline (sync
     * status 1) a missing row is created first with the typed quantity; on the online path a
     * missing row makes the local step return false. For an LPN, every row in the container is
     * zeroed before this row is updated.
     */
    private boolean removeInventoryItems(int trackById, int syncStatus) {

        ItemInventory itemInventory = dbHandler.getInventory(itemId,
                locationId, containerId, trackById);
        if (syncStatus == 1 && itemInventory == null) {
            itemInventory = addInventory(trackById);
        }

        if (itemInventory == null) {
            return false;
        }

        if (containerTrackById != 0) {
            removeContainerItems(containerTrackById);
        }
        return updateInventory(itemInventory, trackById, syncStatus);

    }

    /**
     * Creates a local inventory row holding the typed quantity, or "0" when the field is empty;
     * returns null when the insert fails.
     */
    private ItemInventory addInventory(int trackById) {
        DBHelper dbHelper = new DBHelper();
        String totalQty = !TextUtils.isEmpty(quantityPinView.getValue()) ? quantityPinView.getValue() : "0";
        ItemInventory itemInventory = new ItemInventory();
        itemInventory.setItemId(Utils.stringToInt(itemId));
        itemInventory.setLocationId(locationId);
        itemInventory.setTrackbyId(trackById);
        // The container column receives containerId, the resolved container from the location
        // field.
        itemInventory.setContainerTrackbyId(containerId);
        itemInventory.setTotalQty(totalQty);

        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("item_inventory");
        insertQuery.setValuesHash(itemInventory.getDictionary());
        if (!dbHelper.insertRecord(insertQuery)) {
            Logger.d(TAG, "Adjust : New Inventory insertion failed");
            return null;
        }
        return itemInventory;
    }

    /**
     * Returns 0 when there are no track-by fields, else the id of an existing matching track-by
     * combination.
     */
    private int insertTrackByForRemove() {
        if (trackByContainer.getChildCount() == 0) {
            return 0;
        }
        return findExistingRemoveTrackBy();
    }

    /**
     * Writes one track-by row per field under the given id, all sharing one random trace code. The
     * type id is the view id minus 999, e.g. view 2002 stores type 1003; date fields store their
     * UTC value. Stops at the first failed insert, and an empty field container counts as success.
     */
    private boolean saveTrackBys(int trackById, ViewGroup mTrackByContainer, int syncStatus) {
        boolean result = false;
        int trackByTypeId;
        String value;
        int viewId;
        String traceCode = UUID.randomUUID().toString();
        int childCount = mTrackByContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) mTrackByContainer.getChildAt(i);
            value = pinView.getValue();
            if (pinView instanceof DatePickerPinView) {
                value = ((DatePickerPinView) pinView).getUTCDateValue();
            }
            viewId = pinView.getId();
            trackByTypeId = viewId - 999;
            result = dbHandler.insertTrackBy(trackById, itemId, trackByTypeId,
                    value, traceCode, syncStatus);
            if (!result) {
                Logger.e(TAG, "Error while inserting trackBys ");
                break;
            }
        }
        return childCount == 0 || result;
    }

    /**
     * Runs the track-by match query and returns the last matching id, or 0 when none matches.
     */
    private int findExistingRemoveTrackBy() {
        String query = getTrackByQuery("", trackByContainer, itemId, false);
        Logger.d(TAG, "findExistingRemoveTrackBy() " + query);
        Cursor c = dbHelper.executeRawQuery(query, null);
        int trackById = 0;
        while (c.moveToNext()) {
            trackById = c.getInt(0);
        }
        c.close();
        return trackById;
    }

    /**
     * Subtracts the transaction quantity from the row, e.g. 10 on hand minus 3 leaves 7. An LPN
     * removal, or an item other than type 2147483640 that dbHandler.isFixed reports, stores 0
     * instead. The trans row is written only after the inventory update succeeds.
     */
    private boolean updateInventory(ItemInventory item, int trackById, int syncStatus) {

        float qtyCalculated = item.getQuantity() - getTransQty().floatValue();
        item.setTotalQty(String.valueOf(containerTrackById != 0 || (this.item
                .getItemTypeId() != 2147483640 && dbHandler
                .isFixed(Utils.stringToInt(itemId))) ? 0.0F : qtyCalculated));

        boolean result = dbHandler.updateInventory(itemId, locationId, containerId, trackById, item);
        if (!result) {
            Logger.d(TAG, "updateInventory failed = itemId:" + itemId
                    + " trackById: " + trackById);
        } else {
            result = insertTransaction(trackById, syncStatus);
        }
        return result;
    }

    /**
     * Zeros locationId and containerId when their found flag is false, so an unresolved value is
     * never stored or sent.
     */
    private void getContainerIds() {
        if (!locationFound) {
            locationId = 0;
        }
        if (!containerFound) {
            containerId = 0;
        }
    }

    /**
     * Writes the local trans record: id one above the current maximum (e.g. 41 gives 42), type
     * 160, the base-unit quantity, the note and the track-by values. Track-by views are mapped by
     * id: 2001 lot, 2002 date code, 2000 serial, 201000 invoice serial.
     */
    private boolean insertTransaction(int trackById, int syncStatus) {
        int transId = dbHandler.getMaxId("trans", "id") + 1;
        String transactionDate = dbHandler.getTransactionDate();

        Trans trans = new Trans();
        trans.setTransId(transId);
        trans.setUserId(Utils.getUserId());
        trans.setCustomerId(getCustomerId());
        trans.setCustomer(getCustomerNumber());
        trans.setItemId(Utils.stringToInt(itemId));
        trans.setTransDate(transactionDate);
        trans.setTransType(160);
        trans.setLocationId(locationId);
        trans.setContainerTrackById(containerId);
        trans.setTransQty(String.valueOf(getTransQty()));
        trans.setTrackById(trackById);
        trans.setReasonId(0);
        trans.setRequestNumber(0);
        trans.setCalcMethod(0);
        trans.setOrderId(0);
        trans.setGuid(UUID.randomUUID().toString());
        trans.setSyncStatus(syncStatus);
        // Notes are stored on their own and linked through the returned note id.
        trans.setNoteId(insertNotes(notesPinView,
                Utils.stringToInt(itemId), 1252,
                syncStatus));
        trans.setUomId(currentUomId);
        if (trackByContainer.getChildCount() != 0) {
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                if (pinView != null) {
                    if (pinView.getId() == 2001)
                        trans.setLot(pinView.getValue());
                    if (pinView.getId() == 2002)
                        trans.setDateCode(((DatePickerPinView) pinView).getUTCDateValue());
                    if (pinView.getId() == 2000)
                        trans.setSerialNumber(pinView.getValue());
                    if (pinView.getId() == 201000)
                        trans.setSerialNumberInvoicing(pinView.getValue());
                }
            }
        }
        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("trans");
        insertQuery.setValuesHash(trans.getDictionary());
        boolean result = dbHelper.insertRecord(insertQuery);
        Logger.d(TAG, "trans details = " + trans.getDictionary());
        Logger.d(TAG, "trans success = " + result + " transId: " + transId);
        return result;
    }

    /**
     * Refreshes the available quantity after a track-by change. With track-by fields but no
     * matching combination (id 0), 0 is shown; otherwise the inventory row is read. An unpinned
     * quantity becomes 1 for a fixed item and empty otherwise.
     */
    @Override
    protected void updateQty(int trackById) {
        if (item == null)
            return;
        clearPinView(quantityPinView, !isFixedQty);
        if (noTrackBys || trackById != 0) {
            getContainerIds();
            ItemInventory itemInventory = dbHandler.getInventory(itemId,
                    locationId, containerId, trackById);

            getAvailableQty(itemInventory);
        } else {
            quantity = 0;
            availableQtyView.setText(" of " + quantity + " " + DBHandler.getInstance().getUomAbbreviation(currentUomId) + " available ");
            availableQtyView.setVisibility(View.VISIBLE);
            quantityPinView.clearField();
        }
        if (!quantityPinView.isPinned()) {
            quantityPinView.setValue(isFixedQty ? "1" : "");
        }
    }

    /**
     * Available is on-hand minus checked out, e.g. 10 and 2 show " of 8.0 " followed by the unit
     * abbreviation; a missing row shows 0.0.
     */
    private void getAvailableQty(ItemInventory itemInventory) {
        quantity = 0;
        clearPinView(quantityPinView, !isFixedQty);
        if (itemInventory != null) {
            quantity = itemInventory.getQuantity() - itemInventory.getCheckoutQty();
        }
        if (!quantityPinView.isPinned()) {
            quantityPinView.setValue(isFixedQty ? "1" : "");
        }
        availableQtyView.setText(" of " + quantity + " " + DBHandler.getInstance().getUomAbbreviation(currentUomId) + " available ");
        availableQtyView.setVisibility(View.VISIBLE);
    }

    /**
     * This screen's tags, appended to the base form's when it returns any.
     */
    @Override
    public String[] getDialogIds() {
        String dialogIds[] = {DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_INVENTORY, DIALOG_INVALID_TRACK_BY,
                DIALOG_INVALID_CUSTOMER, DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY,
                DLG_INVENTORY_REMOVE, DIALOG_EMPTY_LOCATION, DIALOG_LOCATION,DIALOG_LOCATION_NOT_EXIST,
                DIALOG_INVALID_SITE_LOCATION};
        String[] dialogsIn = super.getDialogIds();
        if (dialogsIn.length != 0)
            dialogIds = Utils.append(dialogsIn, dialogIds);
        return dialogIds;
    }

    /**
     * Shows the invalid-item alert once and moves focus to the item field when no item has been
     * resolved.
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
     * Valid when the value is a known item number for type 160, an LPN or a serial number; empty
     * input is never valid.
     */
    private boolean checkItem(String value) {
        return !TextUtils.isEmpty(value)
                && (isValidItemNumber(value, 160) || checkContainer(value) || checkSerialNumber(value));
    }

    /**
     * Checks a typed customer against the local table only when not already matched, and an empty
     * customer passes; this check does not set dialogShown.
     */
    private boolean checkCustomer() {
        if (!TextUtils.isEmpty(customerPinView.getValue()) && !customerFound) {
            customerFound = DBHandler.getInstance().doesExist(
                    "customers", "customer_number",
                    customerPinView.getValue());
            if (!customerFound) {
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_INVALID_CUSTOMER,
                        getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID"));
                return false;
            }
        }
        return true;
    }

    /**
     * Kits skip the site check and an LPN location needs no site. Otherwise a filled site must
     * resolve and an empty one fails; both failures show a dialog and set dialogShown.
     */
    private boolean checkSite() {
        if (isRemoveKitMode)
            return true;
        if (dialogShown)
            return false;
        if (containerFound)
            return true;


        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }
            return siteFound;
        }

        dialogShown = true;
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
                getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
        Utils.requestFocus(sitePinView);
        return false;
    }

    /**
     * A filled location must resolve to a location or a container; an unknown value goes to
     * showNewLocationAlert. Picking the item's own LPN as the location is rejected. An empty field
     * shows the location alert and sets dialogShown.
     */
    private boolean checkLocation() {
        if (isRemoveKitMode)
            return true;
        if (dialogShown)
            return false;

        if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            } else if (containerTrackById != 0 && containerTrackById == containerId) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                        getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
                Utils.requestFocus(locationPinView);
                return false;
            }
            return locationFound || containerFound;
        }
        dialogShown = true;
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
        Utils.requestFocus(locationPinView);
        return false;
    }

    /**
     * Rejects empty, unparsable and non-positive quantities. For a discrete base unit the
     * base-unit amount must round to a whole number through validateConversionQuantity; a result
     * of 0 fails and keeps focus on the field, while any other result is stored for getTransQty.
     */
    private boolean checkQuantity() {
        if (dialogShown)
            return false;

        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                float qty = Utils.stringToFloat(quantityPinView.getValue());
                if (qty <= 0) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(getFragmentManager(),
                            DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
                // Reset on each run so an earlier rounding never carries into a non-discrete unit.
                roundedQty = 0;
                if (DeltaServiceUtils.isUomDiscreet(baseUomId)) {
                    float qtyInBaseUnit = Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity());
                    roundedQty = validateConversionQuantity(qtyInBaseUnit);
                    if (roundedQty == 0) {
                        Utils.requestFocus(quantityPinView);
                        return false;
                    }
                } else
                    return true;

            } catch (NumberFormatException e) {
                Logger.e(TAG, e.getMessage(), e);
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);
                return false;
            }
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        }
        return true;
    }

    @Override
    protected void showNewLocationAlert(boolean isLookup) {
        showNewLocationAlert();
    }

    /**
     * Shown at most once per validation. An unknown site makes any location invalid; otherwise
     * users allowed to add locations get a yes/no prompt whose yes opens NewLookupActivity, and
     * other users get a not-allowed alert.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST, getString(R.string.MOBILEINVENTORY_PPC_INVALID_CONTAINER));
                Utils.requestFocus(locationPinView);
                return;
            }

            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
                        DIALOG_LOCATION,
                        getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
                        3);
            } else {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
            }
            Utils.requestFocus(locationPinView);
        }
    }

    /**
     * Clears the site only when it is unpinned, disabled and no container is resolved, then resets
     * the track-by fields and hides the available quantity.
     */
    private void resetFields() {

        if (!containerFound && !sitePinView.isPinned()
                && !sitePinView.isEnable()) {
            clearPinView(sitePinView, true);
        }
        resetTrackBys();
        availableQtyView.setVisibility(View.GONE);
    }

    /**
     * Keeps pinned lot (view 2001) and date code (view 2002) values in savedTrackBysList under
     * their labels, so createTrackByField can restore them into the rebuilt fields; the other
     * fields are cleared.
     */
    private void resetTrackBys() {
        savedTrackBysList.clear();

        int childCount = trackByContainer.getChildCount();

        if (childCount == 0) {
            trackByContainer.removeAllViews();
            return;
        }

        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            if ((pinView.getId() == 2001 && pinView.isPinned())
                    || (pinView.getId() == 2002 && pinView.isPinned())) {
                savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
            } else {
                ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                pinView.clearField();
            }
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        // Clearing dialogShown lets the next validation show its alerts again.
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        // A confirmed discard clears the form and the pending summary, then runs the task carried
        // by the event that asked.
        if (DLG_DISCARD_CHANGE.equals(dialogId)) {
            if (discardChangesEvent != null) {
                clearScreen();
                Model.getInstance().setDirty(false);
                Model.getInstance().clearInventories();
                getHandler().post(discardChangesEvent.okRunnableTask);
            }
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            // Yes on the new-location prompt opens the location creator.
            startNewLookupForLocation();
        } else if (DLG_INVENTORY_REMOVE.equals(dialogId)) {
            if (isRemoveKitMode)
                launchRemoveSubItemsScreen();
            else
                startTaskForRemove();
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    /**
     * After a site lookup, the chosen site id and the lookup's stock maps are taken in and the
     * primary location loads. After an item lookup, the item is filled, the serial from value
     * index 2 is applied and inventory is fetched.
     */
    @Override
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        super.handleLookupResult(lookupResultEvent);
        switch (lookupResultEvent.lookupId) {
            case R.id.item_site_pin_view:
                siteId = getSiteId();
                addSiteLocationToMap();
                onValidSiteFound(false);
                updateLocationDetails(locationPinView.getValue(), 160);
                break;
            case R.id.item_container_pin_view:
                populateItemDetails(lookupResultEvent.itemModel, false);
                updateSerialNumField(lookupResultEvent.lookupValues[2]);
                fetchInventory();
                break;
        }
    }

    /**
     * Copies the stock maps gathered by the last lookup from Model; when Model's map is empty the
     * current maps stay as they are.
     */
    private void addSiteLocationToMap() {
        if (!Model.getInstance().getSiteLocationMap().isEmpty()) {
            siteLocationMap.clear();
            locationQuantityMap.clear();
            trackBys.clear();
            siteLocationMap.putAll(Model.getInstance().getSiteLocationMap());
            locationQuantityMap.putAll(Model.getInstance()
                    .getLocationQuantityMap());
        }
    }

    /**
     * Request codes: 10 a new location was created, 2005 the kit sub-item removal ended (the form
     * is cleared), 14 a new serial for the selected spinner, 16 a track-by lookup result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int REQUEST_CODE_LOOKUP = 10;
        if (requestCode == REQUEST_CODE_LOOKUP && resultCode == Activity.RESULT_OK
                && data != null) {
            handleNewLocationResult(data.getExtras());
        } else if (requestCode == 2005) {
            clearScreen();
        } else if (requestCode == 14) {
            // Without returned data the spinner's entry is cleared.
            SpinnerPinView spinnerPinView = (SpinnerPinView) trackByContainer.findViewById(selectedSpinnerId);
            if (data != null) {
                String newSerialNumber = data.getStringExtra("new_value");
                updateSpinnerListWithNewValue(spinnerPinView, newSerialNumber);
            } else {
                spinnerPinView.clearField();
            }
        }else if(requestCode == 16){
            // A track-by chosen through lookup marks the track-bys changed before the base class
            // applies it; with no site yet, inventory is fetched and focus moves on.
            isTrackByChanged = true;
            super.onActivityResult(requestCode, resultCode, data);
            if(TextUtils.isEmpty(sitePinView.getValue())){
                fetchInventory();
                isTrackByChanged = false;
                Utils.focusNextView(rootView, rootView.findFocus(), (short) 300);
            }
        }
    }

    /**
     * Fills the location from the new-location screen; the returned id goes only into the field's
     * tag.
     */
    private void handleNewLocationResult(Bundle data) {
        Logger.debug(TAG, "Location");
        String newLocationCode = data.getString("LocationCode");
        String newLocationId = data.getString("LocationId");
        locationPinView.setValue(newLocationCode);
        locationPinView.setTag(R.id.db_value, newLocationId);
        locationFound = true;

    }

    /**
     * Opens NewLookupActivity for locations, prefilled with the typed code and with the site id
     * when the site has one in its tag; the result returns with request code 10.
     */
    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null) {
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value)
                    .toString());
        }
        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);
        final int REQUEST_CODE_LOOKUP = 10;
        getActivity().startActivityForResult(intent, REQUEST_CODE_LOOKUP);
    }

    /**
     * Resolves the location field, first as a location code within siteId, then as a container
     * value (track-by type -1). A location keeps the site editable and a container disables it;
     * with neither, an unpinned disabled site is re-enabled with the default site name. Empty
     * input leaves both unresolved.
     */
    private void getLocationContainerDetails(String code) {
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;
        // Resets the quantity field to editable, or to a locked 1 for a fixed-quantity item.
        updateQuantityField();

        if (TextUtils.isEmpty(code)) {
            return;
        }

        if (dbHandler
                .doesExist(
                        "locations",
                        new String[]{"site_id",
                                "location_code"},
                        new String[]{String.valueOf(siteId),
                                locationPinView.getValue()})) {

            Location location = dbHandler.getLocation(code,
                    String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();

                isValidLocationForItem(siteId, locationId);

                locationPinView
                        .setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist(
                "trackbys",
                new String[]{"trackby_type_id",
                        "trackby_value"},
                new String[]{String.valueOf(-1),
                        code})) {
            TrackBys container = dbHandler
                    .getContainerTrackBy(locationPinView.getValue());
            if (container != null) {
                containerFound = true;
                containerId = container.getTrackById();
                locationPinView
                        .setTag(R.id.db_value, containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            }
        }
        // neither a location nor a container matched: re-enable the site field with the default site
        else if (!sitePinView.isPinned() && !sitePinView.isEnable()) {
            sitePinView.setEnable(true);
            if (!TextUtils.isEmpty(siteName)) {
                sitePinView.replaceValue(siteName);
                siteFound = true;
            }
        }
        availableQtyView.setVisibility(View.GONE);
    }

    /**
     * After a remove, unpinned site and location lose their resolved ids, so the next entry is
     * validated again; siteId -1 means no site.
     */
    private void resetFoundFlags() {
        if (!sitePinView.isPinned()) {
            siteFound = false;
            siteId = -1;
        }

        if (!locationPinView.isPinned()) {
            locationFound = false;
            containerFound = false;
            locationId = 0;
            containerId = 0;
        }
    }

    /**
     * Fills the default site unless the site is pinned or the id is 0, and clears the dirty flag
     * so onDiscardChanges doesn't prompt for a form holding only the default site.
     */
    @Override
    protected void loadDefaultSite(int siteId) {

        sitePinView.clearField();
        if (siteId != 0 && !sitePinView.isPinned()) {
            this.siteId = siteId;
            sitePinView.setValue(dbHandler.getSiteName(this.siteId));
            Model.getInstance().setDirty(false);
        }
    }
    private void generateSerialNumber() {
        startTaskForGetGeneratedSerialNumber();
    }

    /**
     * Applies a server search result. With asyncRequired it only restarts the item lookup by the
     * result's serial number. Otherwise it sets item, id and description by match type, decides
     * kit mode, builds the track-by fields or first fetches an auto serial, sets units, allowed
     * sites and primary location, and removes at once when site, location and quantity are pinned.
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemMobileSearchModel, boolean asyncRequired) {
        this.containerTrackById = 0;
        itemFromServer = itemMobileSearchModel;
        if (itemMobileSearchModel != null) {
            if (asyncRequired) {
                triggerItemNumberLookup(itemMobileSearchModel.getSerialNumber(), 160);
            } else {
                boolean isSerialSearch = false;
                item = new Item();
                // Only the type is known from the server result; the other Item fields stay unset.
                item.setItemTypeId(itemMobileSearchModel.getAssetTypeId());

                if ("LPN".equals(itemMobileSearchModel.getMatchType())) {
                    itemNumberPinView.setValue(itemMobileSearchModel.getLPN());
                    // An LPN match shows the LPN itself and keeps its track-by id, which fixes the
                    // quantity and removes the track-by fields.
                    containerTrackById = itemMobileSearchModel.getLpNTrackById();
                } else if ("SerialNumber".equals(itemMobileSearchModel.getMatchType())) {
                    isSerialSearch = true;
                    itemNumberPinView.setValue(itemMobileSearchModel.getItemNumber());
                } else {
                    itemNumberPinView.setValue(itemMobileSearchModel.getItemNumber());
                }
                itemFound = true;
                itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemMobileSearchModel.getAssetId()));
                itemId = String.valueOf(itemMobileSearchModel.getAssetId());
                descriptionPinView.setValue(itemMobileSearchModel.getAssetDescription());
                isRemoveKitMode = "Kit".equals(itemMobileSearchModel.getItemType());
                // Offline, kit mode falls back to the numeric asset type.
                if (!Utils.isNetworkAvailable(getContext())) {
                    isRemoveKitMode = item.getItemTypeId() == AssetTypeEnum.Kit.getValue();
                }

                if (Utils.isNetworkAvailable(getContext()) && !isUOMRunning &&
                        itemMobileSearchModel.isAutoGenSerialNumber() != null &&
                        itemMobileSearchModel.isAutoGenSerialNumber() && isTrackedBySerialInvoicing(item)) {
                    generateSerialNumber();
                } else {
                    if (Utils.isNetworkAvailable(getContext()) && itemMobileSearchModel.getTrackbyTypes() != null)
                        constructTrackByFields(itemMobileSearchModel);
                    else
                        constructTrackByFields(null);
                    updateFixedQty(quantityPinView, isFixedQty);
                    if (Model.getInstance().isOfflineSupported() && !Utils.isNetworkAvailable(getContext())
                            && itemMobileSearchModel.isAutoGenSerialNumber() != null
                            && itemMobileSearchModel.isAutoGenSerialNumber() && !isSerialSearch) {
                        showErrorDialog(getString(R.string.auto_generate_not_support));
                    }
                }

                availableQtyView.setVisibility(View.GONE);
                // Counted from the fields on screen at this moment; while a serial is still being
                // generated these are the fields from before.
                noTrackBys = !(trackByContainer.getChildCount() != 0);
                // Kits are removed through the sub-items screen, so site and location are
                // unpinned, cleared and hidden.
                if (isRemoveKitMode) {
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
                sitePinView.setVisibility(isRemoveKitMode ? View.GONE : View.VISIBLE);
                locationPinView.setVisibility(isRemoveKitMode ? View.GONE : View.VISIBLE);

                if (isRemoveKitMode) {
                    customerPinView.changeRequired(dbHandler.isAnySubItemTrackedByCustomer(itemId));
                }

                // Fill serial number, lot and date code from the serial number match
                if (isSerialSearch) {
                    updateSerialNumField(itemMobileSearchModel.getSerialNumber());
                    updateTrackbyField(1002, itemMobileSearchModel.getLot());
                    updateTrackbyField(1003, itemMobileSearchModel.getDateCode());
                    isTrackByChanged = false;
                }
                // Units come from the server result; loadUomList fills the spinner from them.
                baseUomId = itemMobileSearchModel.getBaseUomId();
                baseUomAbbr = itemMobileSearchModel.getBaseUomAbbreviation();
                setBaseUOM(baseUomAbbr);
                loadUomList();
                allowedSitesForItem = getSitesForCategoryId(itemMobileSearchModel.getItemCategoryId());
                primaryLocations = itemMobileSearchModel.getPrimaryLocations();
                // Offline, primary locations come from local data instead of the server result.
                if(!Utils.isNetworkAvailable(getContext())){
                    primaryLocations = getPopulatePrimaryLocations(itemId);
                }
                populatePrimaryLocation(sitePinView, locationPinView);
                // Offline serial matches without a primary location take site and location from
                // the serial's own stock record.
                if(isSerialSearch && primaryLocations.isEmpty()&& Model.getInstance().isOfflineSupported() && !Utils.isNetworkAvailable(getContext())
                        && !isRemoveKitMode) {
                    populateSiteLocation(String.valueOf(itemMobileSearchModel.getAssetId()), itemMobileSearchModel.getTrackById()
                            ,sitePinView, locationPinView);
                }

                // Skipped while a serial is generating; the generator retries the remove itself
                // when a save was waiting on the serial.
                if (isMandatoryFieldsPinned() && !isSerialGenerate) {
                    removeTransaction();
                }
            }
        }
    }

    /**
     * Resolves an item from local data, by item number or, with isSerialNumber, by container
     * value. A serial matching one item selects it, several matches reopen the item lookup in
     * serial mode, and none falls back to a container. Items outside the site's allowed categories
     * are left unresolved; otherwise it follows the same steps as populateItemDetails.
     */
    private void getItemDetails(String value, boolean isSerialNumber) {
        itemFound = false;
        isTrackByChanged = false;
        itemFromServer = null;
        containerTrackById = 0;
        if (isSerialNumber) {
            item = fetchContainerItem(value);
        } else
            item = dbHandler.getItem(value);
        boolean byContainer = false;
        if (item == null) {
            String query = Utils.getQueryForSerial(value);
            Cursor cursor = dbHelper.executeRawQuery(query, null);
            ArrayList<Integer> itemIds = new ArrayList<>();
            while (cursor.moveToNext()) {
                itemIds.add(cursor.getInt(0));
            }
            cursor.close();
            if (itemIds.size() == 1) {
                byContainer = true;
                item = dbHandler.getItemByID(itemIds.get(0));
                itemNumberPinView.setValue(item.getItemNumber());
            } else if (!itemIds.isEmpty()) {
                isItemSearchBySerialNumber = true;
                itemNumberPinView.triggerLookup();
                return;
            }
        }
        if (item == null) {
            item = fetchContainerItem(value);
        }
        // validateSiteCategory gates everything below; a rejected item leaves itemFound false.
        if (item != null && validateSiteCategory(item.getCategoryId())) {
            itemNumberPinView.setValue(item.getItemNumber());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item
                    .getItemId());
            itemFound = true;
            descriptionPinView.setValue(item.getDescription());
            isRemoveKitMode = item.getItemTypeId() == AssetTypeEnum.Kit.getValue();
            // Auto-generate the invoice serial number when the item is tracked by it
            if (Utils.isNetworkAvailable(getContext()) && !isUOMRunning && item.getAutoSerialNumber() == 1
                    && isTrackedBySerialInvoicing(item)) {
                generateSerialNumber();
            }else {
                constructTrackByFields(null);
                updateFixedQty(quantityPinView, isFixedQty);
                if (!Utils.isNetworkAvailable(getContext())
                        && item.getAutoSerialNumber() == 1) {
                    showErrorDialog(getString(R.string.auto_generate_not_support));
                }
            }
            noTrackBys = !(trackByContainer.getChildCount() != 0);
            availableQtyView.setVisibility(View.GONE);
            if (isRemoveKitMode) {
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
            sitePinView.setVisibility(isRemoveKitMode ? View.GONE : View.VISIBLE);
            locationPinView.setVisibility(isRemoveKitMode ? View.GONE : View.VISIBLE);

            if (isRemoveKitMode) {
                customerPinView.changeRequired(dbHandler.isAnySubItemTrackedByCustomer(itemId));
            }
            allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());
            // When the item was found through its serial, that serial goes into the serial
            // track-by field.
            if (byContainer) {
                updateSerialNumField(value);
            }
            if (!isRemoveKitMode) {
                loadPrimaryLocation(sitePinView, locationPinView);
            }
            baseUomId = item.getBaseUOMId();
            baseUomAbbr =  DeltaServiceUtils.getUomAbbreviation(item.getBaseUOMId());
            setBaseUOM(baseUomAbbr);
            loadUomList();
            if (isMandatoryFieldsPinned() && !isSerialGenerate) {
                removeTransaction();
            }
        }
    }

    /**
     * Finds the item owning a container value and records the container's track-by id in
     * containerTrackById as a side effect; returns null when no container matches.
     */
    private Item fetchContainerItem(String value) {
        TrackBys trackBys = dbHandler.getContainerTrackBy(value);
        if (trackBys != null) {
            containerTrackById = trackBys.getTrackById();
            return dbHandler.getItemByID(trackBys.getItemId());
        }
        return null;
    }

    /**
     * False when no item is resolved; otherwise true when either the local item's type or the
     * server result's type allows stock checks, and false when neither does.
     */
    private boolean canCheckInventory() {
        if (itemFound && (item == null || !canCheckInventory(item.getItemTypeId())))
            if (itemFromServer == null || !canCheckInventory(itemFromServer.getAssetTypeId()))
                return false;
        return itemFound;
    }

    /**
     * Site id from the field's tag, or -1 when the tag is missing or empty.
     */
    private int getSiteId() {
        return (sitePinView.getTag(R.id.db_value) == null || TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())) ? -1 : Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
    }

    /**
     * Resolves the typed site, starting unset so any miss leaves siteId -1; an editable quantity
     * is cleared since it belonged to the old site. A site outside the item's allowed categories
     * returns early and keeps the location field; otherwise an unpinned location is cleared.
     */
    private void getSiteDetails(String siteName) {
        siteFound = false;
        siteId = -1;
        if (quantityPinView.isEnabled()) {
            quantityPinView.clearField();
            availableQtyView.setVisibility(View.GONE);
        }
        boolean doesSiteExist = dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()));
        if (doesSiteExist) {
            Site site = dbHandler.getSite(siteName);
            if (site != null) {
                if (!isSiteAllowedForCategory(site))
                    return;
                siteFound = true;
                sitePinView.setTag(R.id.db_value,
                        Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        clearLocation();
    }

    /**
     * A resolved container does not depend on the site, so it is kept.
     */
    private void clearLocation() {
        if (containerFound) {
            return;
        }
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
            locationId = 0;
        }
    }

    /**
     * Readies the form for the next entry. An unpinned item has its resolved state reset; a pinned
     * item keeps it and only an unpinned quantity is cleared. Focus goes to the item field, or
     * past it when pinned, then the default site is reloaded and pending serials are dropped.
     */
    @Override
    public void clearScreen() {
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            isFixedQty = false;
            containerTrackById = 0;
            descriptionPinView.clearField();
            availableQtyView.setVisibility(View.GONE);
            setBaseUOM("");
        } else if (!quantityPinView.isPinned()) {
            quantityPinView.clearField();
        }
        itemNumberPinView.clearField();
        sitePinView.clearField();
        locationPinView.clearField();
        customerPinView.clearField();
        notesPinView.clearField();
        unitTypeSpinnerView.clearField();
        unitConversionTextView.setVisibility(View.GONE);
        // itemFound survives only for a pinned item, so only that case gets the fixed 1 back.
        if (item != null && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
        } else if (!quantityPinView.isPinned()) {
            clearPinView(quantityPinView, true);
        }

        resetFields();
        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(),
                    itemNumberPinView);
        }

        loadDefaultSite();
        isTrackByChanged = false;
        autoSerialList.clear();
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    /**
     * Consumes Enter key-up on the item field while no item is resolved, so the base key handling
     * does not act on it.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP
                && v.getId() == R.id.item_container_pin_view && !itemFound) {
            return true;
        }
        return super.onKey(v, keyCode, event);
    }

    private void updateQuantityField() {
        quantityPinView.setEnable(true);
        if (itemFound && item != null && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        }
    }

    /**
     * Sets total quantity 0 on every inventory row of the given container, emptying the whole LPN;
     * a failed update is only logged.
     */
    public void removeContainerItems(int containerTrackById) {
        final String table = "item_inventory";
        UpdateQuery updateQuery = new UpdateQuery();

        String where = "container_trackby_id=?";
        String[] whereArgs = {String.valueOf(containerTrackById)};
        updateQuery.setTableName(table);
        ItemInventory itemInventory = new ItemInventory();
        itemInventory.setTotalQty("0");
        updateQuery.setValuesHash(itemInventory.getDictionary());
        updateQuery.setWhereClause(where);
        updateQuery.setWhereArgs(whereArgs);

        if (!dbHelper.updateRecords(updateQuery)) {
            Logger.e(TAG, "Update Failed in ItemInventory Table");
            Logger.e(TAG, "Where Condition: " + where);
            Logger.e(TAG, "Where args: " + whereArgs);
        }
    }

    /**
     * A site holding none of the checkable item's stock raises an alert instead of loading its
     * primary location.
     */
    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        if (canCheckInventory() && !isValidSiteForItem(siteId) && !TextUtils.isEmpty(itemId) &&
                Utils.stringToInt(itemId) > 0) {
            showInvalidSiteLocationAlert();
        } else {
            loadPrimaryLocationForSite(siteId, locationPinView, true);
        }
    }

    /**
     * Only a site chosen by lookup (isManual false) for a resolved item loads its primary
     * location.
     */
    @Override
    protected void onValidSiteFound(boolean isManual) {
        if (!isManual && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    /**
     * After the base class disables the site for a container, the site field is cleared as well.
     */
    @Override
    protected void disableFromSite(String siteValue) {
        super.disableFromSite(siteValue);
        clearPinView(sitePinView, false);
    }

    /**
     * Track-by values keyed by type id, plus the customer under key 200004 when entered; posted
     * with the request and read by addInventorySummary.
     */
    private HashMap<String, String> getTrackByParameters() {
        HashMap<String, String> trackByParameters = getTrackByParameters(trackByContainer, null);
        if (!TextUtils.isEmpty(customerPinView.getValue())) {
            trackByParameters.put(String.valueOf(200004), customerPinView.getValue());
        }
        return trackByParameters;
    }

    /**
     * Hands kit removal to the sub-items screen (fragment 22) with quantity, item, customer, notes
     * and id; request code 2005 makes onActivityResult clear the form.
     */
    private void launchRemoveSubItemsScreen() {
        Intent intent = new Intent(getActivity(), FragHolderActivity.class);
        intent.putExtra("framentId", 22);
        intent.putExtra("requested_kit_quantity", getQuantity());
        intent.putExtra("item_number", getItemNumber());
        intent.putExtra("kit_customer_value", customerPinView.getValue());
        intent.putExtra("kit_customer_id", getCustomerId());
        intent.putExtra("kit_notes_value", notesPinView.getValue());
        intent.putExtra("title", getString("MOBILEINVENTORY_PPC_REMOVEKIT_TITLE"));
        if (!TextUtils.isEmpty(itemId))
            intent.putExtra("item_id", Utils.stringToInt(itemId));
        getActivity().startActivityForResult(intent, 2005);
    }

    public String getItemNumber() {
        return itemNumberPinView.getValue();
    }

    /**
     * Typed quantity in the selected unit, not yet converted to base units.
     */
    private float getQuantity() {
        return Utils.stringToFloat(quantityPinView.getValue());
    }

    /**
     * The spinner starts with the base unit. For a variable quantity, ids related to the base are
     * appended and names are rebuilt from the whole id list, keeping both lists aligned; a fixed
     * quantity offers the base unit only.
     */
    private void loadUomList() {
        uomNameList.clear();
        uomIdList.clear();
        uomNameList.add(baseUomAbbr);
        uomIdList.add(baseUomId);
        if (!isFixedQty) {
            uomNameList.clear();
            getUOMValuesList();
        }
        unitTypeSpinnerView.setEntries(uomNameList);
    }

    /**
     * Lists units related to the base unit with a conversion factor above 1; a row with id 0 or a
     * null name is left out of that list only.
     */
    private void getUoMValues() {
        String query = "SELECT uom.uom_id, uom.uom_abbreviation " +
                "FROM uom, uom_conversion WHERE " +
                "uom_conversion.related_uom_id = " + baseUomId + " AND uom_conversion.uom_id = " +
                "uom.uom_id AND uom_conversion.uom_conversion_factor > 1";
        Cursor c = dbHelper.executeRawQuery(query, null);
        int uomId;
        String uomName;
        while (c.moveToNext()) {
            uomId = c.getInt(c.getColumnIndex("uom_id"));
            uomName = c.getString(c.getColumnIndex("uom_abbreviation"));
            if (uomId != 0)
                uomIdList.add(uomId);
            if (uomName != null)
                uomNameList.add(uomName);
            Logger.d(TAG, "uomID: " + uomId);
            Logger.d(TAG, "uomName: " + uomName);
        }
    }

    /**
     * When the selected unit differs from the base, shows its conversion factor with the base
     * abbreviation; the text is hidden when they match.
     */
    private void updateQtyFields() {
        if (itemFound) {
            if (baseUomId != currentUomId) {
                BigDecimal coversionFactor = DeltaServiceUtils.getUomConversionFactor(
                        currentUomId, baseUomId);
                unitConversionTextView.setText(getString(R.string.uom_conversion_text_format,
                        coversionFactor.toString(), baseUomAbbr));
            }
            unitConversionTextView.setVisibility(baseUomId == currentUomId ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Converts availableQty from the base unit to the selected unit for display.
     */
    private void updateAvailableQuantityField() {
        String qtyToBeCalculated = Utils.getQtyInOrderUnit(currentUomId,
                baseUomId, availableQty);
        availableQtyView.setText(" of " + qtyToBeCalculated + " " + DBHandler.getInstance().getUomAbbreviation(currentUomId) + " available ");
    }

    private void getUOMValuesList() {
        uomIdList.addAll(DeltaServiceUtils.getUOMIdList(baseUomId));
        uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));
        Logger.d(TAG, "uomID List: " + uomIdList.size());
        Logger.d(TAG, "uomName List: " + uomNameList.size());
    }

    /**
     * Fetches the unit configuration into DeltaServiceUtils, with a progress dialog only when
     * online. isUOMRunning blocks serial generation until it ends. On success the spinner is
     * rebuilt and a pending fillData resumes; a server error shows its first message.
     */
    private void startTaskForGetUOMItems() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        isUOMRunning = true;
        if (Utils.isNetworkAvailable(getActivity()))
            progressDialog = Utils.getNonCancellableProgressDialog(getContext(), getString("progress_dialog_uom_fetch"));
        (fetchUOMItemsTask = new AsyncTask<Void, Void, WaspResultOfUomConfigurationModel>() {
            @Override
            public void onPreExecute() {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            public WaspResultOfUomConfigurationModel doInBackground(Void... params) {
                return fetchUOMList();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfUomConfigurationModel weatherTechResultObj) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                isUOMRunning = false;
                if (weatherTechResultObj != null) {
                    List<WtResult> weatherTechResults = weatherTechResultObj
                            .getMessages();
                    if (weatherTechResultObj.isHasError() &&
                            weatherTechResults != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message",
                                weatherTechResults.get(0).getMessage());
                    } else {
                        if (weatherTechResultObj.getData() != null) {
                            UomConfigurationModel model = weatherTechResultObj.getData();
                            Logger.d(TAG, "GetUOMItems response: " + model.toString());
                            setUOMList(model);
                            loadUomList();
                            if(isRunningUOMFetchList){
                                fillData();
                                isRunningUOMFetchList = false;
                            }
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
            }
        }).execute();
    }

    public void setUOMList(UomConfigurationModel model) {
        DeltaServiceUtils.setUOMConfigurationModel(model);
    }

    /**
     * Requests a generated serial. isSerialGenerate holds back inventory fetches and automatic
     * removes while it runs. On success the track-by fields are rebuilt so createTrackByField can
     * prefill the invoice serial, and a save waiting on the serial is retried once. Inventory is
     * fetched at the end in every outcome.
     */
    private void startTaskForGetGeneratedSerialNumber() {
        isSerialGenerate = true;
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Checking auto generate serial Number..");
        (getGeneratedSerialNumberTask = new AsyncTask<Void, Void, WaspResultOfListOfString>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfString doInBackground(Void... params) {
                return getItemSerialNumberModel();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfListOfString weatherTechResultObj) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                isSerialGenerate = false;
                if (weatherTechResultObj != null) {
                    List<WtResult> weatherTechResults = weatherTechResultObj
                            .getMessages();
                    if (weatherTechResultObj.isHasError() &&
                            weatherTechResults != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message",
                                weatherTechResults.get(0).getMessage());
                    } else {
                        if (weatherTechResultObj.getData() != null) {
                            Logger.d(TAG, "Generated serial Number response: " + weatherTechResultObj.toString());
                            autoSerialList = weatherTechResultObj.getData();
                            if (itemFromServer != null)
                                constructTrackByFields(itemFromServer);
                            else
                                constructTrackByFields(null);
                            updateFixedQty(quantityPinView, isFixedQty);
                            if(isAutoGenerateSerialForSave && Utils.isNetworkAvailable(getContext())){
                                isAutoGenerateSerialForSave = false;
                                removeTransaction();
                            }
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
                // Runs after isSerialGenerate is cleared, so fetchInventory is no longer blocked.
                fetchInventory();
            }
        }).execute();
    }

    /**
     * True when the item is tracked by type 200001, checked in the server result's types when
     * present, else in local track-bys for type 160; a null item gives false.
     */
    private boolean isTrackedBySerialInvoicing(Item data) {
        boolean isSerialInvoice = false;
        if(data != null) {
            int serialInvoiceTypeID = 200001;
            if (itemFromServer != null && itemFromServer.getTrackbyTypes() != null) {
                List<Integer> trackbyTypes = itemFromServer.getTrackbyTypes();
                for (int i = 0; i < trackbyTypes.size(); i++) {
                    // The list holds Integer objects; comparing with the int constant unboxes
                    // them, so values compare by number.
                    if (trackbyTypes.get(i) == serialInvoiceTypeID) {
                        isSerialInvoice = true;
                        break;
                    }
                }
            } else {
                List<TrackBy> trackBys = dbHandler.getAllTrackBys(itemId, 160);
                for (TrackBy trackby :
                        trackBys) {
                    if (trackby.getTrackByTypeId() == serialInvoiceTypeID) {
                        isSerialInvoice = true;
                        break;
                    }
                }
            }
        }
        return isSerialInvoice;
    }

    /**
     * Builds the serial request from the server result when present, else from the local item;
     * offline or on an API error it returns null, which the task logs as no result.
     */
    private WaspResultOfListOfString getItemSerialNumberModel() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }

        try {
            PublicNumberGeneratingApi generatingApi = new PublicNumberGeneratingApi();
            ItemSerialNumberModel serialNumberModel = new ItemSerialNumberModel();
            if (itemFromServer != null) {
                serialNumberModel.setItemId(itemFromServer.getAssetId());
                serialNumberModel.setIsAutoGenerateSerialNumber(itemFromServer.isAutoGenSerialNumber());
            } else {
                serialNumberModel.setItemId(item.getItemId());
                serialNumberModel.setIsAutoGenerateSerialNumber(item.getAutoSerialNumber()==1);
            }
            Logger.d(TAG, "Generated serial Number request: " + serialNumberModel.toString());
            return generatingApi.publicNumberGeneratingGetGeneratedSerialNumber(serialNumberModel);
        } catch (ApiException e) {
            handleApiException(e);
            return null;
        }
    }

    /**
     * Builds track-by fields from the server's type list. Each field focuses onto the next type's
     * view (type plus 999), the last onto nextView; e.g. types 1001 and 1002 give views 2000 and
     * 2001, where 2000 moves to 2001 and 2001 to the customer field. Types not inflatable for the
     * form are skipped; returns whether any type is fixed-quantity.
     */
    @Override
    protected boolean constructTrackByFields(ItemMobileSearchModel itemMobileSearchModel, ViewGroup trackByContainer,
                                             HashMap<Integer, String> mTrackBysMap,
                                             PinView previousView, PinView nextView, EditTextPinView.PinTextChangeListener pinTextChangeListener,
                                             int formId, HashMap<String, String> savedTrackBysList) {

        boolean isFixedQty = false;
        // Without a root view or its context nothing is built and false is returned.
        if (rootView != null && trackByContainer != null && rootView.getContext() != null) {
            this.trackByContainer.removeAllViews();
            mTrackBysMap.clear();
            List<Integer> trackBys = itemMobileSearchModel.getTrackbyTypes();
            int nextId;
            int trackByTypeId;
            int lastViewId;
            int size = trackBys.size();
            // An item with no track-bys drops saved pinned values, since there are no fields to
            // restore them into.
            if (size == 0)
                savedTrackBysList.clear();
            if (previousView != null && nextView != null) {
                previousView.setNextFocusDownId(nextView.getId());
            }
            int constructableTrackBy = getTotalConstructableTrackBy(null, trackBys, formId);
            for (int i = 0; i < size; i++) {
                trackByTypeId = trackBys.get(i);
                if (!canInflateTrackbys(trackByTypeId, formId)) {
                    continue;
                }
                nextId = nextView != null ? nextView.getId() : -1;
                if (i == 0) {
                    // Location focuses onto the first field, whose id is its type plus 999.
                    locationPinView.setNextFocusDownId(trackByTypeId + 999);
                }

                lastViewId = (i < (constructableTrackBy - 1)) ? trackBys.get(i + 1) + 999 : nextId;
                TrackByType trackByType = dbHandler
                        .getTrackByType(trackByTypeId);
                if (trackByType != null) {
                    if (isFixedQty || trackByType.isFixedQty()) {
                        isFixedQty = true;
                    }
                    String trackByTypeName = getTrackByName(
                            trackByType.getTrackTypeName(),
                            trackByTypeId);
                    mTrackBysMap.put(trackByTypeId, trackByTypeName);
                    PinView pinView = createTrackByField(trackByTypeId,
                            trackByTypeName, lastViewId, formId);
                    pinView.setPinTextChangeListener(pinTextChangeListener);
                    if (formId == 110
                            && trackByTypeId == 1001) {
                        pinView.setLookupVisibility(false);
                    }
                }
            }
            return isFixedQty;
        }
        return false;
    }

    /**
     * Inflates a date picker for type 1003, with left padding, or a text field for other types.
     * The view id is type plus 999, its tag holds the type id and its pin key holds the id as
     * text. Saved pinned values are restored by matching label, and each restored entry is removed
     * so it is used once.
     */
    private PinView createTrackByField(int trackByTypeId, String trackBysLabel, int nextFieldId, int formId) {
        PinView result;
        int extraPadding = 0;
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        int pinViewId = trackByTypeId + 999;
        if (trackByTypeId == 1003) {
            DatePickerPinView dateTextViewPinId = (DatePickerPinView) inflater.inflate(R.layout.date_text_view, null);
            dateTextViewPinId.setcalenderLookupVisibility(true);
            result = dateTextViewPinId;

            extraPadding = (int) getResources().getDimension(R.dimen.text_padding);


        } else {
            EditTextPinView marginView = (EditTextPinView)
                    inflater.inflate(R.layout.edit_text_view, null);
            result = marginView;
        }
        result.setFieldDatePattern(trackByTypeId == 1003 ? Utils.getDeviceDatePattern(getContext()) : null);
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) result
                .getLayoutParams());
        params.setMargins(extraPadding, 0, 0, 0);
        result.setId(pinViewId);
        result.setNextFocusDownId(nextFieldId);
        result.setLabelText(trackBysLabel, true);
        result.setPinKey(String.valueOf(pinViewId));
        result.setLabelKey(getTrackbyLabelKey(trackByTypeId, getFormId()));
        result.setLength();
        result.updatePinView();
        result.setTrackByField(true);
        result.setTag(trackByTypeId);

        // Prefill the invoice serial number with the auto-generated value
        if (autoSerialList != null && autoSerialList.size() > 0 && trackBysLabel.equals(getString("TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE"))) {
            result.setValue(autoSerialList.get(0));
            // Focus moves past the prefilled serial only when site and location are already
            // filled.
            if (!sitePinView.getValue().isEmpty() && !locationPinView.getValue().isEmpty()) {
                Utils.focusNextView(getView(), result, (short) 300);
            }
        }
        // With nothing saved, the field starts unpinned.
        if (savedTrackBysList.size() == 0) {
            result.removePin();
        } else {
            Set<Map.Entry<String, String>> entries = savedTrackBysList.entrySet();
            Iterator<Map.Entry<String, String>> itr = entries.iterator();
            while (itr.hasNext()) {
                Map.Entry<String, String> entry = itr.next();
                if (entry.getKey().equals(trackBysLabel) && !entry.getValue().isEmpty()) {
                    result.setValue(entry.getValue());
                    result.setPinningEnabled(true);
                    itr.remove();
                }
            }
        }

        trackByContainer.addView(result);
        updateLookupState(result, trackByTypeId, trackbyLookupClickListener);
        result.setOnEditorActionListener(editorActionListener);
        return result;
    }

    /**
     * Same as the server variant, but reads labels and fixed flags from local TrackBy rows.
     */
    @Override
    protected boolean constructTrackByFields(ViewGroup trackByContainer,
                                             HashMap<Integer, String> trackBysMap, PinView previousView,
                                             PinView nextView, EditTextPinView.PinTextChangeListener pinTextChangeListener,
                                             List<TrackBy> trackBys, int formId,
                                             HashMap<String, String> savedTrackBysList) {
        boolean isFixedQty = false;
        PinView pinView;
        trackByContainer.removeAllViews();
        trackBysMap.clear();
        int trackByTypeId;
        int nextId;
        int lastViewId;
        String trackByTypeName;
        int size = trackBys.size();
        if (size == 0)
            savedTrackBysList.clear();

        if (previousView != null && nextView != null) {
            previousView.setNextFocusDownId(nextView.getId());
        }
        int constructableTrackBy = getTotalConstructableTrackBy(trackBys, null, formId);
        for (int i = 0; i < size; i++) {
            trackByTypeName = trackBys.get(i).getTrackByLabel();
            trackByTypeId = trackBys.get(i).getTrackByTypeId();

            if (!canInflateTrackbys(trackByTypeId, formId)) {
                continue;
            }

            trackByTypeName = getTrackByName(trackByTypeName, trackByTypeId);
            trackBysMap.put(trackByTypeId, trackByTypeName);

            if (isFixedQty || trackBys.get(i).isFixedQty()) {
                isFixedQty = true;
            }

            nextId = nextView != null ? nextView.getId() : -1;
            if (i == 0) {
                locationPinView.setNextFocusDownId(trackByTypeId + 999);
            }

            lastViewId = (i < (constructableTrackBy - 1)) ? trackBys.get(i + 1).getTrackByTypeId() + 999
                    : nextId;

            pinView = createTrackByField(trackByTypeId, trackByTypeName, lastViewId, formId);
            pinView.setPinTextChangeListener(pinTextChangeListener);
            if (formId == 110
                    && trackByTypeId == 1001) {
                pinView.setLookupVisibility(false);
            }
        }
        return isFixedQty;
    }

    /**
     * Stops at the first failing field. An empty field fails with an alert, except an empty
     * invoice serial that can be generated online, which sets isAutoGenerateSerialForSave for
     * removeTransaction. Filled customer, supplier and invoice serial fields get their own checks.
     */
    @Override
    protected boolean validateTrackBys(ViewGroup trackByContainer) {
        int trackByTypeId;
        PinView pinView;
        for (int i = 0; i < trackByContainer.getChildCount(); i++) {
            pinView = (PinView) trackByContainer
                    .getChildAt(i);
            // The tag set in createTrackByField holds the track-by type id.
            trackByTypeId = Utils.stringToInt(pinView.getTag().toString());
            if (TextUtils.isEmpty(pinView.getValue())) {
                String trackBy = trackBysMap.get(trackByTypeId);

                // An empty invoice serial number is auto-generated before saving
                if (Utils.isNetworkAvailable(getContext()) && trackBy.equals(getString(
                        "TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE"))
                        && (itemFromServer != null && itemFromServer.isAutoGenSerialNumber() ||
                        item.getAutoSerialNumber() == 1)) {
                    isAutoGenerateSerialForSave = true;
                    return false;
                }
                Utils.showOkAlertDialog(getFragmentManager(),
                        DIALOG_INVALID_TRACK_BY,
                        constructAlertTitle(trackByTypeId),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                if (pinView instanceof EditTextPinView) {
                    Utils.requestFocus(pinView);
                }
                return false;
            } else if (200004 == trackByTypeId) {
                if (!checkCustomer(pinView)) {
                    return false;
                }
            } else if (200003 == trackByTypeId) {
                if (!checkSupplier(pinView)) {
                    return false;
                }
            } else if (200001 == trackByTypeId) {
                if (!isUniqueInvoice(pinView)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Handles a parsed scan. An unpinned item field takes the item value and resolves it, while
     * site, location and customer wait in barcodeResult for onInventoryRetrieved; otherwise
     * track-by, customer, site and location apply at once. A scan into the serial, lot or date
     * code field may fetch inventory again.
     */
    @Override
    protected void onBarcodeParsed(int isParsing, BarcodeResult result) {

        clearCurrentFocussedField(currentFocusedField);
        if (result != null) {
            barcodeResult = result;
            if (!itemNumberPinView.isPinned() && result.getItemField() != null) {
                BarcodeField itemField = result.getItemField();
                String value = getFormattedBarcodeValue(itemField, itemNumberPinView);
                if (!TextUtils.isEmpty(value)) {
                    itemNumberPinView.setValue(value);
                    handleItemDone(value);
                    Utils.focusNextView(getView(), itemNumberPinView, (short) 300);
                    // Status 1 marks the field as used; site and location are applied only while
                    // still at 0.
                    itemField.setStatus(1);
                }
            } else {
                populateBarcodeAdditionalTrackbysData();
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(result);
            }
            if (currentFocusedField.getId() == 2002 ||
                    currentFocusedField.getId() == 2001 || currentFocusedField.getId() == 2000) {
                fetchInvBasedOnTrackBy(currentFocusedField);
            }
        }
    }

    /**
     * Scanned serial, lot and date code values go into the matching unpinned track-by fields, once.
     */
    private void populateBarcodeTrackbysData() {
        if (barcodeResult == null || barcodeResult.getBarcodeTrackbyFields() == null) {
            return;
        }
        for (BarcodeField barcodeField : barcodeResult.getBarcodeTrackbyFields()) {
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                // Matched by the type id held in the tag; pinned fields keep their own values.
                if (!pinView.isPinned() && pinView.getTag().equals(barcodeField.getTrackById())) {
                    pinView.setValue(getFormattedBarcodeValue(barcodeField, pinView));
                }
            }
        }
        barcodeResult.getBarcodeTrackbyFields().clear();
    }

    /**
     * A scanned customer goes into the customer field when it is shown, once.
     */
    private void populateBarcodeAdditionalTrackbysData() {
        if (barcodeResult == null || barcodeResult.getBarcodeAdditionalTrackbyFields() == null) {
            return;
        }
        for (BarcodeField barcodeField : barcodeResult.getBarcodeAdditionalTrackbyFields()) {
            if ("Customer".equals(barcodeField.getType()) && customerPinView.getVisibility() == View.VISIBLE) {
                String value = getFormattedBarcodeValue(barcodeField, customerPinView);
                customerPinView.setValue(value);
                handleCustomerDone(value);
                Utils.focusNextView(getView(), customerPinView, 300);
            }
        }
        barcodeResult.getBarcodeAdditionalTrackbyFields().clear();
    }

    /**
     * Applies site and location values still at status 0 to unpinned fields, resolves them, and
     * marks them 1 so a later call skips them.
     */
    private void populateBarcodeSiteLocation(BarcodeResult result) {
        if (result != null) {
            if (!sitePinView.isPinned() && result.getSiteField() != null &&
                    result.getSiteField().getStatus() == 0) {
                BarcodeField siteField = result.getSiteField();
                String value = getFormattedBarcodeValue(siteField, sitePinView);
                if (!TextUtils.isEmpty(value)) {
                    sitePinView.setValue(value);
                    handleSiteDone(value, true);
                    Utils.focusNextView(getView(), sitePinView, (short) 300);
                    siteField.setStatus(1);
                }
            }

            if (!locationPinView.isPinned() && result.getLocationField() != null &&
                    result.getLocationField().getStatus() == 0) {
                BarcodeField locationField = result.getLocationField();
                String value = getFormattedBarcodeValue(locationField, locationPinView);
                if (!TextUtils.isEmpty(value)) {
                    locationPinView.setValue(value);
                    handleLocationDone(value, false);
                    Utils.focusNextView(getView(), locationPinView, (short) 300);
                    locationField.setStatus(1);
                }
            }
        }
    }

    /**
     * A raw scan with isParsing 1 is handled like Done in the field it came from.
     */
    @Override
    protected void onBarcodeParsed(int isParsing, String result) {
        if (isParsing == 1) {
            processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Dispatches a completed value by the inner edit text id; empty text returns false. Serial,
     * lot and date code views may fetch inventory again, and Done on any track-by view moves focus
     * to the next one.
     */
    private boolean processEnterAction(TextView v, int actionId) {

        if (v != null) {
            String value = v.getText().toString();
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            switch (v.getId()) {
                case R.id.customer_etext:
                    handleCustomerDone(value);
                    Utils.focusNextView(getView(), customerPinView, (short) 300);
                    break;
                case R.id.item_number_etext:
                    handleItemDone(value);
                    Utils.focusNextView(getView(), itemNumberPinView, (short) 300);
                    break;
                case R.id.item_site_etext:
                    handleSiteDone(value, true);
                    Utils.focusNextView(getView(), sitePinView, (short) 300);
                    break;
                case R.id.item_location_etext:
                    handleLocationDone(value, false);
                    Utils.focusNextView(getView(), locationPinView, (short) 300);
                    break;
                default:
                    if (v.getId() == 2000 || v.getId() == 2001
                            || v.getId() == 2002) {
                        fetchInvBasedOnTrackBy(v);
                    }
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                        focusNextTrackByView(v);
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Focusing the quantity with a resolved item refreshes the available quantity for the typed
     * site, in base and selected units.
     */
    protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener = new EditTextPinView.EditTextFocusChangeListener() {
        @Override
        public void onEditTextFocusChange(int viewId, boolean hasFocus) {
            if (hasFocus && availableQtyView != null && itemFound) {
                getAvailableQtyForTransactions(160,
                        sitePinView.getValue(), baseUomId, currentUomId);
            }
        }
    };

    /**
     * Picks up stock maps gathered in Model by a lookup before the base onResume runs.
     */
    @Override
    public void onResume() {
        addSiteLocationToMap();
        super.onResume();
    }

    /**
     * Fetches inventory again when a serial, lot or date code value differs from the last fetched
     * value and no site is chosen yet; the value is stored so an unchanged field does not fetch
     * twice.
     */
    public void fetchInvBasedOnTrackBy(TextView v){
        int childCount = trackByContainer.getChildCount();
        if (childCount == 0)
            return;
        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            if (v.getId() == pinView.getId()) {
                if(!pinView.getPreviousTrackByValue().equals(pinView.getValue()) && TextUtils.isEmpty(sitePinView.getValue())){
                    pinView.setPreviousTrackByValue(pinView.getValue());
                    fetchInventory();
                    isTrackByChanged = false;
                }
                return;
            }
        }
    }

    /**
     * Shows the count of removed entries in Model on both bars and enables both summary buttons,
     * or hides the counts and disables them when empty; does nothing while the primary summary
     * holder is hidden.
     */
    private void updateSummaryCount() {
        if (summaryButtonHolder.getVisibility() == View.VISIBLE && inventoryCountTextView != null
                && summaryButton != null && secondaryCountTextView != null && secondarySummaryButton != null) {

            if (!Model.getInstance().getItemInventories().isEmpty()) {
                int count = Model.getInstance().getItemInventories().size();

                inventoryCountTextView.setText(String.valueOf(count));
                inventoryCountTextView.setVisibility(View.VISIBLE);
                secondarySummaryButton.setEnabled(true);

                secondaryCountTextView.setText(String.valueOf(count));
                secondaryCountTextView.setVisibility(View.VISIBLE);
                summaryButton.setEnabled(true);
            } else {
                inventoryCountTextView.setVisibility(View.GONE);
                summaryButton.setEnabled(false);
                secondaryCountTextView.setVisibility(View.GONE);
                secondarySummaryButton.setEnabled(false);
            }
        }
    }

    /**
     * Adds the remove to Model's summary, merged by a key of item, location or container, track-by
     * and customer, plus the invoice serial when entered; e.g. item 42, location 7, track-by 15
     * and customer 3 give "42,location_id7,15,3". A new key stores the labels and the base-unit
     * quantity; an existing key adds to it, e.g. 5 plus 3 gives 8.
     */
    private void addInventorySummary(int trackBy) {
        String locationOrContainerKey = locationFound ? "location_id" + locationId
                : "container_trackby_id" + containerId;
        int customerId = getCustomerId();
        String customer = getCustomerName();

        String key = itemId + "," + locationOrContainerKey + "," + trackBy
                + "," + customerId;

        String serialNumber = getTrackByParameters().get(String.valueOf(200001));
        if (serialNumber != null) {
            key += ", " + serialNumber;
        }
        InventorySummary inventorySummary = Model.getInstance()
                .getItemInventory(key);
        if (inventorySummary == null) {
            inventorySummary = new InventorySummary();
            inventorySummary.addValue(getString("asset_tag_10251"),
                    itemNumberPinView.getValue());
            inventorySummary.addValue(getString("description_10251"),
                    descriptionPinView.getValue());

            // The site is listed only for a location; a container entry shows no site.
            if (locationFound) {
                inventorySummary.addValue(getString("site_name_10251"),
                        sitePinView.getValue());
            }
            inventorySummary.addValue(getString("location_10251"),
                    locationPinView.getValue());
            addTrackBysInfoSummary(inventorySummary);
            if (!TextUtils.isEmpty(customer)) {
                inventorySummary.addValue(getString("customer_10251"),
                        customer);
            }
            String quantity = Utils.getQuantityWithDefaultDecimalPlace(Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity()));
            inventorySummary.addValue(getString("quantity_10251"),
                        quantity);
            inventorySummary.addValue(getString("base_unit_10251"),
                    baseUomAbbr);
            String actualUnitQuantlity = getString(R.string.uom_conversion_text_format, quantity, baseUomAbbr );
            inventorySummary.addValue(getString("actual_unit_quantity_10251"),
                    actualUnitQuantlity);
        } else {
            String quantity = Utils.getQuantityWithDefaultDecimalPlace(Utils.stringToFloat(inventorySummary
                   .getValue(getString("quantity_10251"))) + Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity()));
            inventorySummary.addValue(getString("quantity_10251"),
                    quantity);
            inventorySummary.addValue(getString("base_unit_10251"),
                    baseUomAbbr);
            String actualUnitQuantity = getString(R.string.uom_conversion_text_format, quantity, baseUomAbbr );
            inventorySummary.addValue(getString("actual_unit_quantity_10251"),
                    actualUnitQuantity);
        }
        Model.getInstance().addItemInventory(key, inventorySummary);
    }

    private void addTrackBysInfoSummary(
            InventorySummary inventorySummary) {
        int childCount = trackByContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            PinView pinView = (PinView) trackByContainer
                    .getChildAt(i);
            inventorySummary.addValue(pinView.getRawLabel(),
                    pinView.getValue());
        }
    }

    private String getCustomerName() {
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer != null) {
            return customer.getCustomerFirstName() + " "
                    + customer.getCustomerLastName();
        }
        return "";
    }

    /**
     * Otto subscriber whose methods call back into the fragment's own code.
     */
    private class EventBus {
        @Subscribe
        public void onFetchInventory(FetchInventoryEvent event) {
            fetchInventory();
        }
        /**
         * Keeps the event so that handlePositiveAction can run its task after a yes; the prompt
         * appears only when the form is dirty, and otherwise the summary is dropped at once.
         */
        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent event) {

            discardChangesEvent = event;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
                        DLG_DISCARD_CHANGE, null, getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                Model.getInstance().clearInventories();
            }
        }
        /**
         * A default site change reloads the site field unless the site is pinned.
         */
        @Subscribe
        public void onDefaultSiteChanged(SiteChangeEvent event) {
            loadDefaultSite(event.siteId);
        }
    }
}
