/*
 * Records an addition of stock for one item at a site and a location or container, with quantity,
 * unit of measure, cost, notes, supplier, customer, reference and the item's trackby fields.
 * Entering, looking up or scanning an item number resolves it from the local database or the
 * server; that result rebuilds the trackby fields, unit list, default cost and primary location.
 * The site and location fields are re-resolved on every text change. Save runs a chain of
 * validators, then posts one add transaction to the server, or writes it to the local tables when
 * offline support is on and the device is offline. The flags itemFound, siteFound, locationFound,
 * containerFound and dialogShown are shared state: the text, lookup and barcode handlers set them,
 * and the validators and save path read them.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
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
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.InventoryUpdateEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DCF;
import com.peltevio.inventorycloud.model.InventorySummary;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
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
import io.swagger.client.model.AddTransactionRequestModel;
import io.swagger.client.model.AddTransactionResponseModel;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSerialNumberModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfAddTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfString;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class AddInventoryFragment extends FormFragment {

    /**
     * Fragment-manager tags for the dialogs this form shows. getDialogIds reports seven of them:
     * DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_CUSTOMER, DIALOG_LOCATION,
     * DIALOG_LOCATION_NOT_EXIST, "ErrorDialog" and DIALOG_SITE_NOT_EXIST. handlePositiveAction
     * branches on DLG_DISCARD_CHANGE and DIALOG_LOCATION.
     */
    private static final String DLG_DISCARD_CHANGE = "discard_add_inventory";

    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";

    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";

    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";

    private static final String TAG = "AddInventoryFragment";

    private static final String DIALOG_LOCATION = "dialog_Location";

    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";

    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";

    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";

    private static final String DIALOG_INVALID_CUSTOMER = "dialog_invalid_customer";

    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";

    /**
     * Count badges on the primary and secondary button bars. updateSummaryCount sets both to the
     * number of entries in the model's inventory summary.
     */
    private TextView inventoryCountTextView, secondaryCountTextView;

    /**
     * Subscriber object, registered on the shared bus in onCreate and unregistered in onDestroy.
     * Discard-change events therefore reach this form only between those two calls.
     */
    private final EventBus eventBus = new EventBus();

    /**
     * Maps each inflated trackby view id, which is its trackby type id, to its display label.
     * validateTrackByFields and constructAlertTitle read labels from it, and getTrackBy treats an
     * empty map as "no trackbys". Both construct methods clear it before rebuilding.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();

    /**
     * Request list sent to the add-multiple endpoint. saveInventory clears it before adding, so
     * each call carries exactly one request.
     */
    private List<AddTransactionRequestModel> transactionRequestModels = new ArrayList<>();

    /**
     * Set when a validation or prompt dialog is shown. checkCost, checkSite, checkLocation,
     * checkQuantity and showNewLocationAlert return early while it is true, so one save attempt
     * shows at most one of their dialogs. Both dialog button handlers reset it to false.
     */
    private boolean dialogShown;

    private boolean isAutoGenerateSerialForSave, isSerialAutoPopulate;

    /**
     * Spinner entries for the unit of measure. Position i lines up with uomIdList.get(i), because
     * loadUomList always adds the base unit first and builds the names from the ids.
     */
    private List<String> uomNameList = new ArrayList<>();

    /**
     * Unit ids matching uomNameList by position; the spinner listener reads the selected unit id
     * from here.
     */
    private List<Integer> uomIdList = new ArrayList<>();

    /**
     * True once any inflated trackby field is fixed-quantity. The quantity is then forced to "1",
     * the field is disabled, and the unit list keeps only the base unit.
     */
    private boolean isFixedQty;

    /**
     * Current item record. When the item comes from the server, populateItemDetails sets this to
     * an empty Item so the item != null checks elsewhere still pass.
     */
    private Item item;

    /**
     * Server search result for the current item, or null when the item came from the local
     * database. getItemDetails clears it, and the serial request and trackby rebuild pick their
     * data source by checking it for null.
     */
    private ItemMobileSearchModel itemFromServer;

    /**
     * Quantity in base units for discrete base units, set by checkQuantity. While it is positive,
     * getTransQty returns it instead of converting the typed quantity again.
     */
    private long roundedQty;

    /**
     * Field that received the raw barcode. onBarcodeParsed clears it, and trigger 1 replays the
     * enter action on it.
     */
    private TextView currentFocusedField;

    /**
     * Last parsed barcode. Its site, location, trackby and extra fields are applied once views
     * exist; trackby lists are cleared and site or location fields are marked with status 1, so
     * each value is applied only once.
     */
    private BarcodeResult barcodeResult;

    /**
     * The item's cost formatted for display. getCostValue returns it when the cost field is hidden
     * or empty. clearScreen resets it to "0" unless the cost field is pinned and visible.
     */
    private String defaultCostValue = "0";

    /**
     * Bound in initFields and always hidden on this form.
     */
    private View locationNavigator;

    /**
     * isUOMRunning is true while the unit fetch runs; item loading then skips serial generation.
     * isSerialGenerate is true while the serial task runs, and it blocks automatic saves and
     * inventory checks until the task ends.
     */
    private boolean isUOMRunning, isSerialGenerate;

    /**
     * Abbreviation of the item's base unit, shown in summaries and in conversion text.
     */
    private String baseUomAbbr;

    /**
     * Base unit of the item and the unit chosen in the spinner. Quantities are converted from
     * currentUomId to baseUomId before they are saved or summarised.
     */
    private int baseUomId, currentUomId;

    // arraylist for GenerateSerialNumberFeature...
    private List<String> autoSerialList = new ArrayList<>();

    /**
     * Fixed form fields, bound in initFields. Their pinned state decides which values stay in
     * place after a save and which are cleared.
     */
    private EditTextPinView itemNumberPinView;

    private EditTextPinView descriptionPinView;

    private EditTextPinView sitePinView;

    private EditTextPinView locationPinView;

    private EditTextPinView quantityPinView;

    private EditTextPinView costPinView;

    private EditTextPinView notesPinView;

    private EditTextPinView supplierPinView;

    private EditTextPinView refPinView;

    private EditTextPinView customerPinView;

    /**
     * Unit spinner; its selection listener updates currentUomId and the conversion text.
     */
    private SpinnerPinView unitTypeSpinnerView;

    /**
     * Handles to the background serial-number and unit-configuration fetches; the callbacks reset
     * their running flags when they finish.
     */
    private AsyncTask<Void, Void, WaspResultOfListOfString> getGeneratedSerialNumberTask;

    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;

    /**
     * Enter handler shared by the fixed lookup fields, the reference field and every inflated
     * trackby field (added in updateLookupState).
     */
    private TextView.OnEditorActionListener editorActionListener =
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String value = v.getText().toString();
                    // Acts on the IME search or done actions, or on a hardware enter key press.
                    // The enter key release is handled by the return below.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null
                                && event.getAction() == KeyEvent.ACTION_DOWN
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                        // When the typed value matches a barcode rule with fields, the value is
                        // parsed instead of being used directly. The field is remembered so the
                        // parse callback can finish the enter action.
                        BarcodeRule barcodeRule = checkIfParsingRequired(v, value);

                        if (barcodeRule != null
                                && barcodeRule.getBarcodeFields() != null
                                && !barcodeRule.getBarcodeFields().isEmpty()) {
                            currentFocusedField = v;
                            // Trigger 1 comes back through onBarcodeParsed(int, String), which
                            // calls processEnterAction on currentFocusedField.
                            parseBarcode(
                                    1,
                                    barcodeRule.getBarcodeFields(),
                                    barcodeRule.getBarcode(),
                                    v);
                            return true;
                        }
                        return processEnterAction(v, actionId);
                    }
                    // Consume the enter key release on the item number field.
                    return event != null
                            && event.getAction() == KeyEvent.ACTION_UP
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && v.getId() == R.id.item_number_etext;
                }
            };

    /**
     * Handles the enter action of the given field.
     */
    private boolean processEnterAction(TextView view, int actionId) {
        // Returns false for a null view or an empty value, so the key event is not consumed and
        // nothing is resolved.
        if (view != null) {
            String value = view.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                switch (view.getId()) {
                    // The item number is resolved locally or on the server, and focus then moves
                    // past the item field.
                    case R.id.item_number_etext:
                        handleItemDone(value);
                        Utils.focusNextView(getView(), itemNumberPinView, 300);
                        break;
                    case R.id.customer_etext:

                        handleCustomerDone(value);
                        Utils.focusNextView(getView(), customerPinView, 300);
                        break;
                    case R.id.supplier_etext:

                        handleSupplierDone(value);
                        Utils.focusNextView(getView(), supplierPinView, 300);
                        break;
                    // Site and location use the handlers with a boolean flag whose meaning is
                    // defined outside this class; focus then moves on to the next field.
                    case R.id.item_site_etext:
                        handleSiteDone(value, true);
                        Utils.focusNextView(getView(), sitePinView, 300);
                        break;
                    case R.id.item_location_etext:
                        handleLocationDone(value, false);
                        Utils.focusNextView(getView(), locationPinView, 300);
                        break;
                    case R.id.ref_etext:
                        if (!TextUtils.isEmpty(value) && getView() != null) {
                            Utils.focusNextView(
                                    getView().getRootView(), refPinView, 300);
                        }
                        break;
                    // Any other field is an inflated trackby field; focus moves on only for the
                    // done action.
                    default:
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            focusNextTrackByView(view);
                        }
                        break;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * One instance serves the item, site, location, supplier and customer fields, and the inflated
     * trackby views with ids 200003 and 200004.
     */
    private AddInventoryFragment.PinLookupClickListenerImpl lookupClickListener;

    /**
     * Builds a fresh LookupEvent for each click, lets a per-field helper fill in the search term,
     * result fields, next focus and filters, then passes it to handleLookup.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        /**
         * whereCondition and whereArgs keep the site filter from the last location lookup; the
         * other helpers write straight to the event.
         */
        LookupEvent lookupEvent;

        String[] whereArgs;

        String whereCondition;

        @Override
        public void onPinLookupClick(PinView view) {
            EditTextPinView editTextPinView = (EditTextPinView) view;
            Logger.d(
                    AddInventoryFragment.TAG,
                    "PinLookupClickListener: " + editTextPinView);
            final int viewId = editTextPinView.getId();
            lookupEvent = new LookupEvent();
            // Tags the lookup with the same transaction type 100 that this form passes to
            // getAllTrackBys, checkItem and insertTransaction.
            lookupEvent.transType = 100;
            lookupEvent.lookupId = viewId;
            switch (viewId) {
                case R.id.item_number_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                // The customer and supplier fields, and trackby views whose id is 200003 or
                // 200004, all search on their own current value and return the result to
                // themselves.
                case R.id.customer_pin_view:
                    // Fall down to other additional track by views.
                case R.id.supplier_pin_view:
                case 200003:
                case 200004:
                    onAdditionalTrackByLookupClick(view);
                    break;
                // Unknown views log a warning and return before handleLookup, so no lookup starts.
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        /**
         * Lookup on a supplier or customer field: the result goes back to the same field, and
         * focus then follows that view's next-focus id.
         */
        private void onAdditionalTrackByLookupClick(PinView pinView) {
            lookupEvent.lookupFieldIds = new int[] {pinView.getId()};
            lookupEvent.nextFieldId = pinView.getNextFocusId();
            lookupEvent.searchTerm = pinView.getValue();
        }

        /**
         * When the item's category limits sites, the lookup shows only those sites. For example,
         * allowed sites [3, 7] give the condition "site_id IN (3,7)".
         */
        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[] {sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
                lookupEvent.whereCondition =
                        "site_id"
                                + " IN ("
                                + TextUtils.join(",", allowedSitesForItem)
                                + ")";
            }
        }

        /**
         * The item lookup fills both the item number and the description, offers only the two item
         * types in whereArgs, and narrows to the current site when one is resolved (siteId > 0).
         */
        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds =
                    new int[] {
                        R.id.item_number_pin_view, R.id.item_description_pin_view,
                    };
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.whereCondition = "item_type_id=? OR item_type_id=?";
            lookupEvent.whereArgs =
                    new String[] {
                        String.valueOf(2147483635),
                        String.valueOf(2147483638),
                    };
            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
        }

        /**
         * Offers both locations and containers. With a resolved site, locations are limited to
         * that site; when inventory checks apply and siteLocationMap has entries, the per-location
         * quantity map is passed so the lookup can show quantities.
         */
        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[] {R.id.container_location_pin_view};
            lookupEvent.nextFieldId = costPinView.getId();
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            if (siteId > 0) {
                whereCondition = "site_id=?";
                whereArgs = new String[] {String.valueOf(siteId)};
                lookupEvent.whereCondition = whereCondition;
                lookupEvent.whereArgs = whereArgs;
                if (canCheckInventory() && !siteLocationMap.isEmpty()) {
                    lookupEvent.locationWithQtyMap = locationQuantityMap;
                }
            }
        }
    }

    /**
     * Reacts to every text change. Editing the item number drops the resolved item and its allowed
     * sites and resets dependent fields. Site and location are re-resolved against the database
     * each time. Customer and supplier flags are cleared so checkCustomer and checkSupplier query
     * again at save.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener =
            new EditTextPinView.PinTextChangeListener() {

                @Override
                public void onPinViewTextChanged(int viewId, String value) {
                    if (viewId == R.id.item_number_pin_view) {
                        itemFound = false;
                        allowedSitesForItem.clear();
                        resetFields();
                    } else if (viewId == R.id.container_location_pin_view) {
                        getLocationContainerDetails(value.trim());
                    } else if (viewId == R.id.item_site_pin_view) {
                        getSiteDetails(value.trim());
                    } else if (viewId == R.id.customer_pin_view) {
                        customerFound = false;
                    } else if (viewId == R.id.supplier_pin_view) {
                        supplierFound = false;
                    }
                    // Any non-empty value marks the model dirty, which makes a discard event show
                    // the confirmation dialog.
                    if (!TextUtils.isEmpty(value)) {
                        Model.getInstance().setDirty(true);
                    }
                }
            };

    /**
     * setRetainInstance keeps this instance, with its flags and running tasks, through
     * configuration changes. The bus registration is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        // Builds the view and binds every field before onViewCreated schedules fillData.
        rootView = inflater.inflate(R.layout.fragment_add_inventory, container, false);
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fillData runs 200 ms after the view is created, through a Handler on the current thread.
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                fillData();
                            }
                        },
                        200);
    }

    /**
     * Fills the form from a preselected itemModel, if there is one. When no unit ids are cached
     * yet, it fetches them first and sets isRunningUOMFetchList, so the fetch's post-execute step
     * calls fillData again and this branch then loads the item.
     */
    public void fillData() {
        if (itemModel != null) {

            if (DeltaServiceUtils.getAllUOMIdList().isEmpty()) {
                isRunningUOMFetchList = true;
                startTaskForGetUOMItems();
            } else {
                itemNumberPinView.setValue(itemModel.getItemNumber());
                // Items held locally are loaded from the database with location and inventory;
                // other items go through an exact server search that skips the types listed for
                // transaction type 100.
                if (isItemExistsLocally(itemModel.getItemId())) {
                    getItemDetails(itemModel.getItemNumber());
                    populateLocationDetails();
                    fetchInventory();
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                } else {
                    findExactItem(itemModel.getItemNumber(), Utils.getIgnoreItemsTypes(100), null);
                }
            }
        }
    }

    /**
     * Copies the preselected item's location into the form. A positive location id means a site
     * and location code; otherwise the container's LPN name goes into the location field and the
     * container is treated as found.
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

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        Model.getInstance().clearInventories();
        super.onDestroy();
    }

    /**
     * Binds all views and listeners, applies the cost and quantity settings and user privileges,
     * and loads the default site. A unit fetch starts here only when no item was preselected,
     * because fillData handles that case.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_number_pin_view);
        descriptionPinView =
                (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView =
                (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        costPinView = (EditTextPinView) rootView.findViewById(R.id.cost_pin_view);
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
        supplierPinView = (EditTextPinView) rootView.findViewById(R.id.supplier_pin_view);
        customerPinView = (EditTextPinView) rootView.findViewById(R.id.customer_pin_view);
        refPinView = (EditTextPinView) rootView.findViewById(R.id.ref_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);

        locationNavigator = rootView.findViewById(R.id.location_navigator);

        unitTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.unit_type_spinner);
        unitConversionTextView =
                (TextView) rootView.findViewById(R.id.conversion_factor_text);
        // Holds values of pinned trackby fields, keyed by label, across trackby rebuilds; the
        // inflate methods restore each value once and remove it.
        savedTrackBysList = new HashMap<>();
        locationNavigator.setVisibility(View.GONE);

        // The decimal filter and length limit apply only when cost decimal places are configured;
        // otherwise the field keeps its default filters.
        if (Model.getInstance().getParams().getCostDecimalPlaces() > 0) {
            costPinView.setEditTextInputFilters(
                    new InputFilter[] {
                        new DecimalDigitsInputFilter(),
                        new InputFilter.LengthFilter(costPinView.getFieldLength())
                    });
        }

        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());

        // Without the add-cost privilege the cost field is hidden; saves then use
        // defaultCostValue, and checkCost skips cost validation.
        if (Model.getInstance().getUserPrivileges().hasShowAddCost()) {
            costPinView.setVisibility(View.VISIBLE);
        } else {
            costPinView.setVisibility(View.GONE);
        }

        // Both save buttons, primary and secondary, run the same addTransaction chain.
        View.OnClickListener clickListener =
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        addTransaction();
                    }
                };

        // Opens the summary screen inside FragHolderActivity with fragment id 14 and summary type
        // 1, using request code 1.
        View.OnClickListener summaryClickListener =
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent =
                                new Intent(getActivity(), FragHolderActivity.class);
                        intent.putExtra("framentId", 14);
                        intent.putExtra("summaryType", 1);
                        startActivityForResult(intent, 1);
                    }
                };

        buttonsLayout = rootView.findViewById(R.id.summary_layout);
        summaryButtonHolder = buttonsLayout.findViewById(R.id.summary_btn_holder_layout);
        summaryButton = (Button) buttonsLayout.findViewById(R.id.summary_button);
        submitButton = (Button) buttonsLayout.findViewById(R.id.save_button);
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        submitButton.setOnClickListener(clickListener);
        summaryButton.setOnClickListener(summaryClickListener);
        inventoryCountTextView = (TextView) buttonsLayout.findViewById(R.id.count_textView);

        secondaryButtonsLayout =
                rootView.findViewById(R.id.secondary_summary_layout);
        secondarySummaryButtonHolder =
                secondaryButtonsLayout.findViewById(R.id.summary_btn_holder_layout);
        secondarySummaryButton =
                (Button) secondaryButtonsLayout.findViewById(R.id.summary_button);
        secondarySubmitButton = (Button) secondaryButtonsLayout.findViewById(R.id.save_button);
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnClickListener(clickListener);
        secondarySummaryButton.setOnClickListener(summaryClickListener);
        secondaryCountTextView =
                (TextView) secondaryButtonsLayout.findViewById(R.id.count_textView);

        // On tablets both summary holders are hidden. updateSummaryCount checks that the primary
        // holder is visible, so it leaves the badges alone there.
        if (Utils.isTabletDevice(getContext())) {
            summaryButtonHolder.setVisibility(View.GONE);
            secondarySummaryButtonHolder.setVisibility(View.GONE);
        }

        descriptionPinView.setEnable(false);

        // Summary buttons stay disabled until updateSummaryCount finds at least one summary entry.
        summaryButton.setText(getString("SUMMARY_BUTTON"));
        summaryButton.setEnabled(false);

        secondarySummaryButton.setText(getString("SUMMARY_BUTTON"));
        secondarySummaryButton.setEnabled(false);

        lookupClickListener = new PinLookupClickListenerImpl();
        itemNumberPinView.setPinLookupClickListener(lookupClickListener);
        sitePinView.setPinLookupClickListener(lookupClickListener);
        locationPinView.setPinLookupClickListener(lookupClickListener);
        supplierPinView.setPinLookupClickListener(lookupClickListener);
        customerPinView.setPinLookupClickListener(lookupClickListener);

        // The editor listener is attached here to the fixed fields; inflated trackby fields
        // receive it in updateLookupState.
        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);
        customerPinView.setOnEditorActionListener(editorActionListener);
        supplierPinView.setOnEditorActionListener(editorActionListener);
        refPinView.setOnEditorActionListener(editorActionListener);

        resetFields();

        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        descriptionPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        quantityPinView.setPinTextChangeListener(mTextChangeListener);

        loadDefaultSite();

        // Positions outside uomIdList are ignored, so an empty or out-of-range spinner leaves
        // currentUomId unchanged.
        unitTypeSpinnerView.setSpinnerListener(
                new SpinnerPinView.SpinnerItemSelectionListener() {
                    @Override
                    public void onSpinnerItemSelected(
                            AdapterView<?> parent, View view, int position, long id) {
                        if (position >= 0 && position < uomIdList.size()) {
                            currentUomId = uomIdList.get(position);
                            updateQtyFields();
                        }
                    }
                });

        if(itemModel == null) {
            startTaskForGetUOMItems();
        }
    }

    /**
     * Runs the validators in a fixed order; && stops at the first failure, so later checks and
     * their dialogs do not run. On success the save task starts.
     */
    private void addTransaction() {
        Utils.closeSoftKeyboard(getContext(), submitButton.getWindowToken());

        if (checkItemNumber()
                && checkSite()
                && checkLocation()
                && checkCost()
                && validateTrackByFields()
                && validateFields()
                && checkSupplier()
                && checkCustomer()
                && checkQuantity()) {
            startTaskForSave();
        } else {
            // A failure caused by an empty serial on an auto-serial item fetches serials instead;
            // the serial task then calls addTransaction again. Any other failure just dismisses
            // the progress dialog.
            if (isSerialAutoPopulate && isAutoGenerateSerialForSave) {
                generateSerialNumber();
            } else {
                dismissProgressBar();
            }
        }
    }

    /**
     * Used right after an item loads to decide whether to save without a tap. Site, location and
     * cost must be pinned, plus either a pinned quantity on a non-fixed item, or a fixed-quantity
     * item for which isSerialNumberEmpty returns true.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned()
                && locationPinView.isPinned()
                && costPinView.isPinned()
                && ((quantityPinView.isPinned() && !isFixedQty)
                        || (isFixedQty && isSerialNumberEmpty()));
    }

    /**
     * Returns false as soon as a trackby view with id 1001 has an empty value. It returns true
     * otherwise, including when there are no trackby views.
     */
    private boolean isSerialNumberEmpty() {
        for (int index = 0; index < trackByContainer.getChildCount(); index++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(index);
            if (1001 == (pinView.getId())
                    && TextUtils.isEmpty(pinView.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * After a successful save, if these four fields are pinned and the item uses auto serials, a
     * fresh serial is fetched for the next entry.
     */
    private boolean isAutoGenerateFieldsPinned() {
        return itemNumberPinView.isPinned()
                && sitePinView.isPinned()
                && locationPinView.isPinned()
                && costPinView.isPinned();
    }

    /**
     * Checks the entered item number locally, then as alternate item number, and otherwise
     * searches it on the server when the network is available.
     */
    private void handleItemDone(String value) {
        // First a match on the item number for transaction type 100, then a match on the alternate
        // item number for the inventory-item asset type.
        itemFound = checkItem(value);
        if (!itemFound) {
            itemFound =
                    checkAltItem(
                            value, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
        }

        // The server is searched only when both local checks fail and the network is up. An item
        // found locally is loaded with its inventory. Offline with no match shows the invalid-item
        // error.
        if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
            findExactItem(value, Utils.getIgnoreItemsTypes(100), null);
        } else if (itemFound) {
            getItemDetails(value);
            fetchInventory();
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * Parses the date strictly with the field's own pattern. setLenient(false) makes out-of-range
     * parts, such as a thirteenth month, fail instead of rolling over. Values that fail can still
     * pass as UTC or GS1 date codes; anything else shows the invalid-date dialog.
     */
    private boolean checkDateCode(PinView view) {
        DatePickerPinView datePickerPinView = (DatePickerPinView) view;
        SimpleDateFormat formatter =
                new SimpleDateFormat(datePickerPinView.getDatePattern());
        formatter.setLenient(false);
        String dateCode = view.getValue();
        try {
            formatter.parse(dateCode);
        } catch (ParseException e) {
            if (Utils.isDateCodeInUTC(dateCode)) {
                return true;
            } else if (Utils.isDateCodeInGS1Format(dateCode)) {
                return true;
            }
            Utils.showOkAlertDialog(
                    getFragmentManager(),
                    "",
                    getString("MOBILEINVENTORY_PPC_INVALID_DATE_CODE"));
            return false;
        }
        return true;
    }

    /**
     * An empty customer passes. A typed customer that has not been resolved yet is checked for an
     * exact customer_number match in the local customers table. The result is cached in
     * customerFound until the text changes.
     */
    private boolean checkCustomer() {

        if (!TextUtils.isEmpty(customerPinView.getValue()) && !customerFound) {
            customerFound =
                    DBHandler.getInstance()
                            .doesExist(
                                    "customers",
                                    "customer_number",
                                    customerPinView.getValue());

            if (!customerFound) {
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_INVALID_CUSTOMER,
                        getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID"));
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as checkCustomer, against supplier_number in the local suppliers table.
     */
    private boolean checkSupplier() {

        if (!TextUtils.isEmpty(supplierPinView.getValue()) && !supplierFound) {
            supplierFound =
                    DBHandler.getInstance()
                            .doesExist(
                                    "suppliers",
                                    "supplier_number",
                                    supplierPinView.getValue());

            if (!supplierFound) {
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        "",
                        getString("MOBILEINVENTORY_PPC_SUPPLIER_NOTVALID"));
                return false;
            }
        }
        return true;
    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // Fixed fields that take part in validation. The base class's pinned compliants are placed
        // before them when there are any.
        ValidatorCompliant[] assignedCompliants =
                new ValidatorCompliant[] {
                    itemNumberPinView,
                    locationPinView,
                    supplierPinView,
                    refPinView,
                    customerPinView,
                    notesPinView
                };

        ValidatorCompliant[] pinnedCompliants = super.getValidatorCompliants();

        if (pinnedCompliants.length != 0) {
            return Utils.append(pinnedCompliants, assignedCompliants);
        }

        return assignedCompliants;
    }

    /**
     * Needs either a network or offline support, and shows an error otherwise. The save runs on a
     * background task behind a progress dialog that cannot be cancelled.
     */
    private void startTaskForSave() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Adding Inventory");
        new AsyncTask<Void, Void, WaspResultOfListOfAddTransactionResponseModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfAddTransactionResponseModel doInBackground(
                    Void... params) {
                // isOffline is set on the background thread before saveInventory reads it;
                // addInventory reads it too, and it is reset once the result is handled.
                isOffline = !Utils.isNetworkAvailable(getContext());

                return saveInventory();
            }

            @Override
            public void onPostExecute(
                    WaspResultOfListOfAddTransactionResponseModel saveInventoryModel) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (saveInventoryModel != null) {
                    // A locally built result has a null hasError, as does any result handled while
                    // offline. These report insertionSuccessful through the toast path, which also
                    // clears the form.
                    if (!Utils.isNetworkAvailable(getContext())
                            || saveInventoryModel.isHasError() == null) {
                        showSuccessFailureToast(
                                saveInventoryModel.isInsertionSuccessful(), true);
                    } else {
                        List<WtResult> messages = saveInventoryModel.getMessages();

                        // Server errors show only the first message. On success the summary uses
                        // the trackby id returned by the server for the first result.
                        if (saveInventoryModel.isHasError() && messages != null) {
                            Utils.showOkAlertDialog(
                                    getFragmentManager(),
                                    "dialog_error_message",
                                    messages.get(0).getMessage());
                        } else if (saveInventoryModel.getData() != null
                                && !saveInventoryModel.getData().isEmpty()) {
                            AddTransactionResponseModel response =
                                    saveInventoryModel.getData().get(0);
                            addInventorySummary(response.getTrackbyId());
                            showSuccessFailureToast(true, false);
                        }
                    }
                }

                isOffline = false;
            }
        }.execute();
    }

    /**
     * On success: toast, a lookup-quantity update when the item is pinned, an
     * InventoryUpdateEvent, then reset flags, clear unpinned fields, mark clean, refresh counts
     * and replaceDatabase. An auto-serial item with its fields pinned gets a new serial for the
     * next entry. On failure only an error is logged.
     */
    private void showSuccessFailureToast(boolean success, boolean showFailureToast) {
        if (success) {
            Logger.d(TAG, getString("MESSAGE_INVENTORY_SAVED_SUCCESS"));
            Toast.makeText(
                            getActivity(),
                            getString("MESSAGE_INVENTORY_SAVED_SUCCESS"),
                            Toast.LENGTH_LONG)
                    .show();

            // Adds the saved quantity to the cached lookup quantity for this location, for
            // transaction type 100.
            if (itemNumberPinView.isPinned()) {
                updateLookupQuantity(
                        locationId,
                        0,
                        getTransQty(),
                        100);
            }

            BusProvider.getBusInstance().post(new InventoryUpdateEvent());
            resetFoundFlags();
            clearScreen();
            Model.getInstance().setDirty(false);
            updateSummaryCount();
            replaceDatabase();

            if (isAutoGenerateFieldsPinned() && isSerialAutoPopulate) {
                generateSerialNumber();
            }
        } else {
            Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ADD_TRANS_ERROR"));
        }
    }

    @Override
    public void onPause() {
        // Dismisses any progress dialog so it is not left over the window after the fragment
        // pauses.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Updates both badges and buttons, but only when the primary summary holder is visible and all
     * four views are bound. An empty summary hides the counts and disables the buttons.
     */
    private void updateSummaryCount() {
        if (summaryButtonHolder.getVisibility() == View.VISIBLE
                && inventoryCountTextView != null
                && summaryButton != null
                && secondaryCountTextView != null
                && secondarySummaryButton != null) {
            if (!Model.getInstance().getItemInventories().isEmpty()) {
                int size = Model.getInstance().getItemInventories().size();
                inventoryCountTextView.setText(String.valueOf(size));
                inventoryCountTextView.setVisibility(View.VISIBLE);
                secondarySummaryButton.setEnabled(true);

                secondaryCountTextView.setText(String.valueOf(size));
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
     * Runs on the background thread. The local path is taken when offline, or when itemId is empty
     * or not positive, and only with offline support; without it the method returns null and no
     * toast appears. The server path builds one request, and when offline support is on it mirrors
     * a successful result into the local tables with the returned trackby id.
     */
    private WaspResultOfListOfAddTransactionResponseModel saveInventory() {
        WaspResultOfListOfAddTransactionResponseModel saveInventoryModel = null;
        if (isOffline || TextUtils.isEmpty(itemId) || Utils.stringToInt(itemId) <= 0) {
            if (Model.getInstance().isOfflineSupported()) {
                saveInventoryModel = new WaspResultOfListOfAddTransactionResponseModel();
                saveInventoryModel.setInsertionSuccessful(saveInventoryDetails(1, 0));
            }
        } else {
            // Zeroes location and container ids whose lookup did not succeed, so stale ids are not
            // sent.
            getContainerIds();
            transactionRequestModels.clear();
            AddTransactionRequestModel addRequestModel = new AddTransactionRequestModel();
            addRequestModel.setAssetId(Utils.stringToInt(itemId));
            addRequestModel.setUserId(Utils.getUserId());
            addRequestModel.setAssetTransCost(Utils.stringToBigDecimal(getCostValue()));
            addRequestModel.setContainerId(containerId);
            addRequestModel.setLocationId(locationId);
            addRequestModel.setCustomerId(getCustomerId());
            addRequestModel.setSupplierId(getSupplierId());
            addRequestModel.setTrackByParameters(getTrackByParameters());
            // The transaction date is the current instant, expressed at UTC offset.
            addRequestModel.setAssetTransDate(
                    OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
            // The quantity is sent in base units (see getTransQty).
            addRequestModel.setTransactionQuantity(getTransQty());
            addRequestModel.setUserNotes(notesPinView.getValue());
            addRequestModel.setTransactionRecordSource(Build.MODEL);

            PublicTransactionsApi publicTransactionsApi = new PublicTransactionsApi();
            publicTransactionsApi.getApiClient().setConnectTimeout(360000);
            transactionRequestModels.add(addRequestModel);
            try {
                refreshToken();
                Logger.d(TAG, "Add Inventory");
                Logger.d(TAG, "Request\n" + transactionRequestModels.toString());
                saveInventoryModel =
                        publicTransactionsApi.publicTransactionsPerformTransactionAddMultiple(
                                transactionRequestModels);
                Logger.d(TAG, "Response\n" + saveInventoryModel.toString());
                int trackById = 0;
                // The local copy is written only when the response has data and hasError is
                // explicitly false. A missing trackby id in the response is stored as 0.
                if (saveInventoryModel != null
                        && saveInventoryModel.getData() != null
                        && !saveInventoryModel.getData().isEmpty()
                        && saveInventoryModel.isHasError() != null
                        && !saveInventoryModel.isHasError()) {

                    if (Model.getInstance().isOfflineSupported()) {
                        if (saveInventoryModel.getData().get(0).getTrackbyId() != null) {
                            trackById = saveInventoryModel.getData().get(0).getTrackbyId();
                        }
                        saveInventoryDetails(3, trackById);
                    }
                }
            } catch (ApiException e) {
                handleApiException(e);
            }
        }
        return saveInventoryModel;
    }

    /**
     * Returns roundedQty when checkQuantity set it, for example 5 gives BigDecimal 5. Otherwise
     * the typed quantity is converted from the selected unit to the base unit and formatted with
     * the default decimal places before becoming a BigDecimal.
     */
    private BigDecimal getTransQty() {
        if(roundedQty > 0){
            return new BigDecimal(roundedQty);
        }

        String qty =
                Utils.getQuantityWithDefaultDecimalPlace(
                        Utils.getQtyInBaseUnit(
                                currentUomId, baseUomId, getQuantity()));

        return new BigDecimal(qty);
    }

    /**
     * Builds one SELECT per trackby view, each matching this item, the view's type id and a bound
     * value, and joins them with INTERSECT. Two fields give "SELECT … = ? INTERSECT SELECT … = ?".
     * The suffix is appended, the last returned row wins, and 0 means no match.
     */
    private int findTrackBy() {
        int childCount = trackByContainer.getChildCount();
        String finalQuery = "";
        List<String> queryArgs = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            if (!finalQuery.isEmpty()) {
                finalQuery += " INTERSECT ";
            }

            PinView pinView = (PinView) trackByContainer.getChildAt(index);
            String query =
                    " SELECT trackby_id FROM trackbys WHERE item_id = "
                            + itemId
                            + " AND trackby_type_id = "
                            + pinView.getId()
                            + " AND trackby_value = ?";
            queryArgs.add(pinView.getValue());

            finalQuery += query;
        }

        String suffix =
                " AND trackby_id NOT IN(SELECT trackbys.trackby_id FROM trackbys,trackby_type"
                        + " WHERE trackbys.trackby_type_id = trackby_type.trackby_type_id"
                        + " AND trackby_type.allow_trans_type != '*')";

        String query = finalQuery + suffix;

        Cursor cursor =
                dbHelper.executeRawQuery(query, queryArgs.toArray(new String[queryArgs.size()]));
        int id = 0;
        while (cursor.moveToNext()) {
            id = cursor.getInt(0);
        }
        cursor.close();

        return id;
    }

    /**
     * Clears location and container ids left over from a lookup that did not succeed, before the
     * request is built.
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
     * With trackby views, getTrackBy looks for an existing trackby set. None (0) inserts each
     * value under trackById with one shared group UUID, date fields in their UTC form, and stops
     * at the first failed insert. An existing id is reused. The inventory row is then written,
     * with trackby 0 when there are no trackby views.
     */
    private boolean saveTrackBys(int trackById, int partialDBId) {
        boolean status = false;
        int childCount = trackByContainer.getChildCount();

        String groupUUID = UUID.randomUUID().toString();
        if (trackByContainer.getChildCount() != 0) {
            int trackBy = getTrackBy();
            if (trackBy == 0) {
                for (int index = 0; index < childCount; index++) {
                    PinView pinView = (PinView) trackByContainer.getChildAt(index);
                    String trackByValue = pinView.getValue();
                    if (pinView instanceof DatePickerPinView) {
                        trackByValue = ((DatePickerPinView) pinView).getUTCDateValue();
                    }
                    status =
                            dbHandler.insertTrackBy(
                                    trackById,
                                    itemId,
                                    pinView.getId(),
                                    trackByValue,
                                    groupUUID,
                                    partialDBId);

                    if (!status) {
                        Logger.e(TAG, "Error while inserting trackBys ");
                        break;
                    }
                }
            } else {
                status = true;
                trackById = trackBy;
            }

            if (status) {
                status = addInventory(trackById, partialDBId);
            }
        } else {
            status = addInventory(0, partialDBId);
        }
        return status;
    }

    /**
     * Updates or creates the item_inventory row for item, location, container and trackby. An
     * existing total is summed as float, so "4.0" plus 2.5 becomes "6.5". Offline saves also add
     * the summary entry here. A changed visible cost is written back to the item. The notes and
     * the transaction of type 100, carrying all trackby values, are then inserted.
     */
    private boolean addInventory(int trackById, int partialDBId) {
        boolean status;
        DBHelper dbHelper = new DBHelper();
        ItemInventory itemInventory =
                dbHandler.getInventory(itemId, locationId, containerId, trackById);

        if (itemInventory != null) {

            String quantity =
                    Float.valueOf(
                                    Float.valueOf(itemInventory.getTotalQty())
                                            + getTransQty().floatValue())
                            .toString();
            itemInventory.setTotalQty(quantity);
            status =
                    dbHandler.updateInventory(
                            itemId, locationId, containerId, trackById, itemInventory);
        } else {
            ItemInventory newInventory = new ItemInventory();
            newInventory.setItemId(Utils.stringToInt(itemId));
            newInventory.setLocationId(locationId);
            newInventory.setTrackbyId(trackById);
            newInventory.setContainerTrackbyId(containerId);
            newInventory.setTotalQty(String.valueOf(getTransQty().floatValue()));
            InsertQuery insertQuery = new InsertQuery();
            insertQuery.setTableName("item_inventory");
            insertQuery.setValuesHash(newInventory.getDictionary());
            status = dbHelper.insertRecord(insertQuery);
        }

        // For offline saves the summary is built here, because onPostExecute only adds it for
        // server responses.
        if (isOffline) {
            addInventorySummary(trackById);
        }

        // The item record is updated only when the saved cost differs from the stored item cost
        // and the cost field is visible.
        if (status
                && costPinView.getVisibility() == View.VISIBLE
                && !item.getItemCost().equals(costPinView.getValue())) {
            item.setItemCost(costPinView.getValue());
            status = dbHandler.updateItem(itemId, item);
        }

        HashMap<Integer, String> trackBysValueMap = new HashMap<>();
        if (trackByContainer.getChildCount() != 0) {
            for (int index = 0; index < trackByContainer.getChildCount(); index++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(index);
                String value = pinView.getValue();
                if (pinView instanceof DatePickerPinView) {
                    value = ((DatePickerPinView) pinView).getUTCDateValue();
                }
                trackBysValueMap.put(pinView.getId(), value);
            }
        }

        if (status) {
            // The notes record is inserted first, so its id can be stored with the transaction.
            int notesDBId =
                    insertNotes(
                            notesPinView,
                            Utils.stringToInt(itemId),
                            1251,
                            partialDBId);
            status =
                    dbHandler.insertTransaction(
                            itemId,
                            100,
                            locationId,
                            trackById,
                            containerId,
                            getTransQty(),
                            getCostValue(),
                            getSupplierId(),
                            getSupplierNumber(),
                            getCustomerId(),
                            getCustomerNumber(),
                            refPinView.getValue(),
                            trackBysValueMap,
                            partialDBId,
                            notesDBId,
                            currentUomId);
        }
        return status;
    }

    /**
     * Rebuilds the trackby fields from the server item's type list when online and the list is
     * present, and falls back to the local version otherwise. Resetting isFixedQty, the label map,
     * the required flags and the container first means nothing from the previous item carries
     * over.
     */
    private void constructTrackByFields(final ItemMobileSearchModel item) {

        int totalToBeTrackByInflatedCount = 0;
        final List<Integer> trackBys;

        isFixedQty = false;
        trackBysMap.clear();
        clearRequiredField();
        trackByContainer.removeAllViews();

        if (Utils.isNetworkAvailable(getContext()) && item.getTrackbyTypes() != null) {
            trackBys = item.getTrackbyTypes();
            int trackByCount = trackBys.size();

            // An item with no trackbys drops any pinned trackby values saved for restoring.
            if (trackByCount == 0) {
                savedTrackBysList.clear();
            }
            // Hides supplier, customer or reference fields that are switched off;
            // enableAdditionalTrackBys below shows them again when the item tracks them.
            checkAdditionalTrackBys();

            costPinView.setNextFocusDownId(supplierPinView.getId());

            // The count of views to inflate limits the focus chain: cost leads to the first
            // trackby, each trackby to the next one, and the last leads to the supplier field.
            totalToBeTrackByInflatedCount =
                    getTotalConstructableTrackBy(
                            null, trackBys, 0);

            for (int trackByIndex = 0; trackByIndex < trackByCount; trackByIndex++) {

                final int trackByTypeId = trackBys.get(trackByIndex);
                enableAdditionalTrackBys(trackByTypeId);

                // These two ids only make their fixed field visible and get no inflated view.
                if (trackByTypeId == 200001
                        || trackByTypeId == 200004) {
                    continue;
                }

                int nextFocusDownId = supplierPinView.getEditText().getId();

                if (trackByIndex == 0) {
                    costPinView.setNextFocusDownId(trackBys.get(0));
                }
                if (trackByIndex < totalToBeTrackByInflatedCount - 1) {
                    nextFocusDownId = trackBys.get(trackByIndex + 1);
                }

                // 200003 and 200002 mark the supplier or reference field as required. Other ids
                // are inflated from local type metadata and skipped when the type is not stored
                // locally.
                if (trackByTypeId == 200003) {
                    supplierPinView.changeRequired(true);
                } else if (trackByTypeId == 200002) {
                    refPinView.changeRequired(true);
                } else {
                    final TrackByType trackByType =
                            dbHandler.getTrackByType(trackByTypeId);
                    if (trackByType != null) {
                        inflateTrackByField(
                                trackByTypeId,
                                trackByType.getTrackTypeName(),
                                trackByType.isFixedQty(),
                                nextFocusDownId);
                    }
                }
            }
            // Barcode trackby values can only be applied once the views exist.
            populateBarcodeTrackbysData();
        } else {
            constructTrackByFields();
        }
    }

    /**
     * Inflates one trackby field: id 1003 uses a date picker with left padding, any other id a
     * plain text field. Id and tag are set to the type id, which is how validation, lookups,
     * barcode mapping and parameter building find the view.
     */
    private void inflateTrackByField(
            int id, String trackByLabel, boolean isFixedQty, int nextFocusId) {

        Context context = rootView.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        PinView editTextPinView;

        trackByLabel = getTrackByName(trackByLabel, id);

        if (id == 1003) {
            editTextPinView =
                    (DatePickerPinView)
                            layoutInflater.inflate(R.layout.date_text_view, null);
            ((DatePickerPinView) editTextPinView).setShowCalender(true);
            int padding = (int) context.getResources().getDimension(R.dimen.text_padding);
            ((LinearLayout.LayoutParams) editTextPinView.getLayoutParams())
                    .setMargins(padding, 0, 0, 0);
        } else {
            editTextPinView =
                    (EditTextPinView)
                            layoutInflater.inflate(R.layout.edit_text_view, null);
            ((LinearLayout.LayoutParams) editTextPinView.getLayoutParams())
                    .setMargins(0, 0, 0, 0);
        }
        editTextPinView.setId(id);
        editTextPinView.setTag(id);
        editTextPinView.setNextFocusDownId(nextFocusId);
        editTextPinView.setLabelText(trackByLabel, true);
        editTextPinView.setPinKey(String.valueOf(id));
        editTextPinView.setLabelKey(getTrackbyLabelKey(id, getFormId()));
        editTextPinView.setLength();
        editTextPinView.updatePinView();
        editTextPinView.setTrackByField(true);

        // The first generated serial fills the field whose label matches the serial label. Focus
        // jumps to it only when site and location are already filled.
        if (autoSerialList != null) {
            if (autoSerialList.size() > 0
                    && trackByLabel.equals(getString("track_serial_numbers_10251"))) {

                editTextPinView.setValue(autoSerialList.get(0));
                String site = sitePinView.getValue();
                String location = locationPinView.getValue();

                if (!site.isEmpty() && !location.isEmpty())
                    Utils.focusNextView(getView(), editTextPinView, 300);
            }
        }

        trackBysMap.put(id, trackByLabel);

        // With no saved pinned values the field starts unpinned. Otherwise a saved value with the
        // same label is restored, pinning is enabled again, and the entry is removed so it is used
        // only once.
        if (savedTrackBysList.size() == 0) {
            editTextPinView.removePin();
        } else {
            Iterator<Map.Entry<String, String>> itr = savedTrackBysList.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, String> entry = itr.next();
                if (entry.getKey().equals(trackByLabel) && !entry.getValue().isEmpty()) {
                    editTextPinView.setValue(entry.getValue());
                    editTextPinView.setPinningEnabled(true);
                    itr.remove();
                }
            }
        }
        trackByContainer.addView(editTextPinView);
        // Lookup, pinning and fixed-quantity state are applied after the view is added.
        updateLookupState(editTextPinView, id, isFixedQty);
    }

    /**
     * Shows the customer, supplier or reference field when the item tracks the matching id; other
     * ids change nothing.
     */
    private void enableAdditionalTrackBys(int trackByType) {
        EditTextPinView pinnedView = null;
        if (trackByType == 200004) {
            pinnedView = customerPinView;
        } else if (trackByType == 200003) {
            pinnedView = supplierPinView;
        } else if (trackByType == 200002) {
            pinnedView = refPinView;
        }

        if (pinnedView != null) {
            pinnedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides each of the three extra fields that is visible but reports isFieldVisible false.
     */
    private void checkAdditionalTrackBys() {

        if (customerPinView.getVisibility() == View.VISIBLE
                && !customerPinView.isFieldVisible()) {
            customerPinView.setVisibility(View.GONE);
        }

        if (supplierPinView.getVisibility() == View.VISIBLE
                && !supplierPinView.isFieldVisible()) {
            supplierPinView.setVisibility(View.GONE);
        }

        if (refPinView.getVisibility() == View.VISIBLE && !refPinView.isFieldVisible()) {
            refPinView.setVisibility(View.GONE);
        }
    }

    /**
     * Local version: reads the item's trackbys for transaction type 100 from the database and
     * follows the same rules as the server version. A positive dcf id builds a custom field
     * labelled from its DCF record.
     */
    private void constructTrackByFields() {
        int totalToBeTrackByInflatedCount = 0;
        final List<TrackBy> trackBys;
        isFixedQty = false;
        trackBysMap.clear();
        clearRequiredField();
        trackByContainer.removeAllViews();

        trackBys = dbHandler.getAllTrackBys(itemId, 100);
        int trackByCount = trackBys.size();
        final Context context = rootView.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        PinView pinView;

        if (trackByCount == 0) {
            savedTrackBysList.clear();
        }
        checkAdditionalTrackBys();

        costPinView.setNextFocusDownId(supplierPinView.getId());

        totalToBeTrackByInflatedCount =
                getTotalConstructableTrackBy(
                        trackBys, null, 0);

        for (int trackByIndex = 0; trackByIndex < trackByCount; trackByIndex++) {
            String trackByLabel = trackBys.get(trackByIndex).getTrackByLabel();
            int trackByTypeId = trackBys.get(trackByIndex).getTrackByTypeId();
            enableAdditionalTrackBys(trackByTypeId);

            if(trackByTypeId == 200001
                    || trackByTypeId == 200004){
                continue;
            }

            // Supplier and reference trackbys only mark their fixed fields as required and inflate
            // nothing.
            if (trackByTypeId == 200003) {
                supplierPinView.changeRequired(true);
                continue;
            } else if (trackByTypeId == 200002) {
                refPinView.changeRequired(true);
                continue;
            }
            trackByLabel = getTrackByName(trackByLabel, trackByTypeId);
            boolean isFixedQty = trackBys.get(trackByIndex).isFixedQty();

            int nextFocusDownId = supplierPinView.getEditText().getId();

            if (trackByIndex == 0) {
                costPinView.setNextFocusDownId(trackBys.get(0).getTrackByTypeId());
            }
            if (trackByIndex < totalToBeTrackByInflatedCount - 1) {
                nextFocusDownId = trackBys.get(trackByIndex + 1).getTrackByTypeId();
            }

            int dcfId = trackBys.get(trackByIndex).getDcfId();

            // A custom field takes its label from the DCF record, named with the dcf id rather
            // than the type id.
            if (dcfId > 0) {
                DCF dcf = dbHandler.getDCF(dcfId);
                trackByLabel = getTrackByName(dcf.getDCFLabel(), dcfId);

                pinView = constructCustomField(context, dcf, trackByTypeId);
            } else if (trackByTypeId == 1003) {

                pinView =
                        (DatePickerPinView)
                                layoutInflater.inflate(R.layout.date_text_view, null);
                ((DatePickerPinView) pinView).setShowCalender(true);
                int padding =
                        (int) context.getResources().getDimension(R.dimen.text_padding);
                ((LinearLayout.LayoutParams) pinView.getLayoutParams())
                        .setMargins(padding, 0, 0, 0);
            } else {
                pinView =
                        (EditTextPinView)
                                layoutInflater.inflate(R.layout.edit_text_view, null);
                ((LinearLayout.LayoutParams) pinView.getLayoutParams())
                        .setMargins(0, 0, 0, 0);
            }
            pinView.setId(trackByTypeId);
            pinView.setTag(trackByTypeId);
            pinView.setNextFocusDownId(nextFocusDownId);
            pinView.setLabelText(trackByLabel, true);
            pinView.setPinKey(String.valueOf(trackByTypeId));
            pinView.setLabelKey(getTrackbyLabelKey(trackByTypeId, getFormId()));
            pinView.setLength();
            pinView.updatePinView();
            pinView.setTrackByField(true);

            if (autoSerialList != null) {
                if (autoSerialList.size() > 0
                        && trackByLabel.equals(getString("track_serial_numbers_10251"))) {
                    pinView.setValue(autoSerialList.get(0));
                    String site = sitePinView.getValue();
                    String location = locationPinView.getValue();

                    if (!site.isEmpty() && !location.isEmpty()) {
                        Utils.focusNextView(getView(), pinView, 300);
                    }
                }
            }

            trackBysMap.put(trackByTypeId, trackByLabel);
            if (savedTrackBysList.size() == 0) {
                pinView.removePin();
            } else {
                Iterator<Map.Entry<String, String>> itr =
                        savedTrackBysList.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, String> entry = itr.next();
                    if (entry.getKey().equals(trackByLabel) && !entry.getValue().isEmpty()) {
                        pinView.setValue(entry.getValue());
                        pinView.setPinningEnabled(true);
                        itr.remove();
                    }
                }
            }
            trackByContainer.addView(pinView);
            updateLookupState(pinView, trackByTypeId, isFixedQty);
        }

        populateBarcodeTrackbysData();
    }

    /**
     * Ids 1003, 200003 and 200004 show the lookup button with the calendar lookup hidden; others
     * have no lookup. Only 200003 and 200004 use the shared lookup listener. Id 1001 or a
     * fixed-quantity type cannot be pinned.
     */
    private void updateLookupState(PinView pinView, int id, boolean isFixedQty) {
        if (id == 1003
                || id == 200003
                || id == 200004) {
            pinView.setLookupVisibility(true);
            pinView.setNeedLookup(true);
            pinView.setcalenderLookupVisibility(false);
        } else {
            pinView.setLookupVisibility(false);
            pinView.setNeedLookup(false);
        }

        if (id == 200003 || id == 200004) {
            pinView.setPinLookupClickListener(lookupClickListener);
        }

        if (id == 1001 || isFixedQty) {
            pinView.setPinningEnabled(false);
            pinView.setPinVisibility(false);
        }

        // Accumulates across views: once any field is fixed-quantity the flag stays true until the
        // next rebuild resets it. For example, fields with fixed flags false, true, false leave it
        // true.
        if (!this.isFixedQty && !isFixedQty) {
            this.isFixedQty = false;
        } else {
            this.isFixedQty = true;
        }
        pinView.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Adds the current transaction to the inventory summary, or adds its quantity to an existing
     * summary entry.
     *
     * @param trackById trackby id of the saved inventory, used in the summary key.
     */
    private void addInventorySummary(int trackById) {
        String id;
        // The summary key is item id, location or container id, trackby id, customer id, then
        // supplier id directly followed by the PO. Item "12", location 5, trackby 0, customer 0,
        // supplier 3 and PO "P1" give "12,location_id5,0,0,3P1".
        if (locationFound) {
            id = "location_id" + locationId;
        } else {
            id = "container_trackby_id" + containerId;
        }
        int customerId = getCustomerId();
        int supplierId = getSupplierId();
        String customer = getCustomerName();
        String supplier = getSupplierName();
        String poNumber = refPinView.getValue();
        String itemInventoryKey = itemId + "," + id + "," + trackById
                + "," + customerId + "," + supplierId + poNumber;
        InventorySummary itemInventory =
                Model.getInstance().getItemInventory(itemInventoryKey);
        // A new entry records item, description, site (for locations only), location, each trackby
        // value, and any non-empty supplier, PO and customer. The quantity is in base units.
        if (itemInventory == null) {
            itemInventory = new InventorySummary();
            itemInventory.addValue(
                    getString("asset_tag_10251"),
                    itemNumberPinView.getValue());
            itemInventory.addValue(
                    getString("description_10251"),
                    descriptionPinView.getValue());
            if (locationFound) {
                itemInventory.addValue(
                        getString("site_name_10251"), sitePinView.getValue());
            }
            itemInventory.addValue(
                    getString("location_10251"),
                    locationPinView.getValue());

            addTrackBysInfoSummary(itemInventory);

            if (!TextUtils.isEmpty(supplier)) {
                itemInventory.addValue(
                        getString("supplier_10251"), supplier);
            }
            if (!TextUtils.isEmpty(poNumber)) {
                itemInventory.addValue(
                        getString("require_pos_10251"), poNumber);
            }
            if (!TextUtils.isEmpty(customer)) {
                itemInventory.addValue(
                        getString("customer_10251"), customer);
            }
            String value =
                    Utils.getQuantityWithDefaultDecimalPlace(
                            Utils.getQtyInBaseUnit(
                                    currentUomId, baseUomId, getQuantity()));
            itemInventory.addValue(
                    getString("quantity_10251"), value);
            itemInventory.addValue(getString("base_unit_10251"), baseUomAbbr);

            String uomInfo =
                    getString(
                            R.string.uom_conversion_text_format,
                            value,
                            baseUomAbbr);
            itemInventory.addValue(
                    getString("actual_unit_quantity_10251"), uomInfo);
        } else {
            // Repeat saves with the same key add to the stored quantity. A stored "3" plus 2 base
            // units is reformatted as 5 and the conversion text is rewritten.
            float quantity = Utils.stringToFloat(itemInventory.getValue(
                    getString("quantity_10251")));
            float transQty = Utils.getQtyInBaseUnit(
                    currentUomId, baseUomId, getQuantity());
            float totalCount = quantity + transQty;

            String value =
                    Utils.getQuantityWithDefaultDecimalPlace(
                            totalCount);
            itemInventory.addValue(
                    getString("quantity_10251"), value);
            itemInventory.addValue(getString("base_unit_10251"), baseUomAbbr);
            String uomInfo =
                    getString(
                            R.string.uom_conversion_text_format,
                            value,
                            baseUomAbbr);
            itemInventory.addValue(
                    getString("actual_unit_quantity_10251"), uomInfo);
        }
        // Puts the entry back under its key, so later saves with the same key update the same
        // summary line.
        Model.getInstance().addItemInventory(itemInventoryKey, itemInventory);
    }

    private float getQuantity(){
        return Utils.stringToFloat(quantityPinView.getValue());
    }

    /**
     * Copies each trackby view's raw label and value into the summary, in container order.
     */
    private void addTrackBysInfoSummary(InventorySummary itemInventory) {
        int childCount = trackByContainer.getChildCount();
        for (int index = 0; index < childCount; index++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(index);
            itemInventory.addValue(pinView.getRawLabel(), pinView.getValue());
        }
    }

    /**
     * Checks trackby views in container order and stops at the first failure. An empty serial
     * field on an auto-serial item, while online, fails without a dialog and sets the flag that
     * makes addTransaction fetch serials. Other empty fields show the required dialog. Id 1003
     * must be a valid date and id 1001 must be unique for this item and place.
     */
    private boolean validateTrackByFields() {
        for (int index = 0; index < trackByContainer.getChildCount(); index++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(index);
            if (TextUtils.isEmpty(pinView.getValue())) {
                String message = trackBysMap.get(pinView.getId());
                if (Utils.isNetworkAvailable(getContext())
                        && message.equals(getString("TRACKBY_TYPE_SERIAL_NUMBER"))) {

                    if ((itemFromServer != null && itemFromServer.isAutoGenSerialNumber())
                            || item.getAutoSerialNumber() == 1) {
                        isAutoGenerateSerialForSave = true;
                        return false;
                    }
                }
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_INVALID_TRACK_BY,
                        constructAlertTitle(pinView.getId()),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                return false;
            }

            if (1003 == (pinView.getId())) {
                if (!checkDateCode(pinView)) {
                    return false;
                }
            }

            if (1001 == (pinView.getId())) {
                if (!isUniqueSerialNo(pinView, itemId, locationId, containerId)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected String constructAlertTitle(int incomingViewId) {
        // Builds the "required" message from the label stored for that view id.
        return Utils.constructTrackByRequiredMessage(
                getActivity(), trackBysMap.get(incomingViewId));
    }

    @Override
    public String[] getDialogIds() {
        String[] assignedDialogIds =
                new String[] {
                    DIALOG_ITEM_NUMBER,
                    DLG_DISCARD_CHANGE,
                    DIALOG_INVALID_CUSTOMER,
                    DIALOG_LOCATION,
                    DIALOG_LOCATION_NOT_EXIST,
                    "ErrorDialog",
                    DIALOG_SITE_NOT_EXIST
                };

        String[] pinnedDialogIds = super.getDialogIds();
        if (pinnedDialogIds.length != 0) {
            return Utils.append(pinnedDialogIds, assignedDialogIds);
        }

        return assignedDialogIds;
    }

    /**
     * First in the save chain. It shows the invalid-item dialog only when no dialog is up and
     * returns itemFound either way.
     */
    private boolean checkItemNumber() {
        if (!itemFound && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(
                    getFragmentManager(),
                    DIALOG_ITEM_NUMBER,
                    getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
        }
        return itemFound;
    }

    /**
     * Empty input counts as not found without any lookup; otherwise the base class validates the
     * number for transaction type 100.
     */
    private boolean checkItem(String value) {
        if (!TextUtils.isEmpty(value)) {
            return super.isValidItemNumber(value, 100);
        }
        return false;
    }

    /**
     * Only checked when the cost field is visible. The pattern takes digits optionally followed by
     * a dot and at least one digit, so "12", "12.5" and ".5" pass, while "12." and "-1" fail.
     */
    private boolean checkCost() {
        if (dialogShown) {
            return false;
        }
        if (costPinView.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(costPinView.getValue())) {
                dialogShown = true;
                showErrorDialog(getString("MOBILEINVENTORY_PPC_COST_BLANK"));
                return false;
            } else if (!costPinView.getValue().matches("[0-9]*+([.][0-9]{1,})?")) {
                dialogShown = true;
                showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_COST"));
                return false;
            }
        }
        return true;
    }

    private boolean checkSite() {
        if (dialogShown) {
            return false;
        }
        // A resolved container makes the site unnecessary. Otherwise a typed site must be
        // resolved, and an empty site shows the blank-site dialog.
        if (containerFound) {
            // if container is entered then site is not required.
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
            }
            return siteFound;
        }
        Utils.showOkAlertDialog(
                getFragmentManager(),
                DIALOG_EMPTY_SITE,
                getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
        Utils.requestFocus(sitePinView);
        return false;
    }

    /**
     * An unresolved location is looked up once more. When neither a location nor a container
     * matches, the new-location prompt is shown and validation fails.
     */
    private boolean checkLocation() {
        if (dialogShown) {
            return false;
        }
        boolean validationResult = false;
        if (!TextUtils.isEmpty(locationPinView.getValue())) {

            if (!locationFound) {
                getLocationContainerDetails(locationPinView.getValue());
            }

            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            } else {
                validationResult = true;
            }
        } else {
            Utils.showOkAlertDialog(
                    getFragmentManager(),
                    DIALOG_EMPTY_LOCATION,
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
        }
        return validationResult;
    }

    /**
     * Empty, zero or negative quantities fail. For discrete base units the converted quantity goes
     * to validateConversionQuantity; a result of 0 fails, and any other result becomes roundedQty
     * for getTransQty.
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                if (Utils.stringToFloat(quantityPinView.getValue()) <= 0) {
                    Utils.showOkAlertDialog(
                            getFragmentManager(),
                            DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }

                // Reset on every check, so a value from an earlier save is not reused for a
                // non-discrete unit.
                roundedQty = 0;
                if(DeltaServiceUtils.isUomDiscreet(baseUomId)){
                    roundedQty = validateConversionQuantity(
                            Utils.getQtyInBaseUnit(currentUomId,baseUomId,getQuantity()));
                    if(roundedQty == 0){
                        Utils.requestFocus(quantityPinView);
                        return false;
                    }
                }
            } catch (NumberFormatException nfe) {
                Logger.e(TAG, nfe.getMessage(), nfe);
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);
                return false;
            }
        } else {
            Utils.showOkAlertDialog(
                    getFragmentManager(),
                    DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        }
        return true;
    }

    @Override
    protected void showNewLocationAlert(boolean isNewLocation) {
        super.showNewLocationAlert(isNewLocation);
        showNewLocationAlert();
    }

    /**
     * Shows one dialog per cycle. An unresolved site gives the invalid-container message. Users
     * allowed to add locations get a yes/no prompt whose yes opens the new-location lookup; other
     * users get a not-allowed message.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST,
                        getString(R.string.MOBILEINVENTORY_PPC_INVALID_CONTAINER));
                Utils.requestFocus(locationPinView);
                return;
            }
            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(
                        getActivity(),
                        getFragmentManager(),
                        DIALOG_LOCATION,
                        getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
                        3);
            } else {
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
            }
            Utils.requestFocus(locationPinView);
        }
    }

    /**
     * Description and cost are cleared unless the item is found and pinned. The site is cleared
     * only when no container is set and the site field is neither pinned nor enabled. Trackby
     * fields are always reset.
     */
    private void resetFields() {
        if (!itemFound || !itemNumberPinView.isPinned()) {
            descriptionPinView.clearField();
            costPinView.clearField();
        }

        if (!containerFound && !sitePinView.isPinned() && !sitePinView.isEnable()) {
            clearPinView(sitePinView, true);
        }
        resetTrackByFields();
    }

    /** Reset only the fields which are not pinned. */
    private void resetTrackByFields() {
        // Pinned fields with id 1002 or 1003 keep their value in savedTrackBysList by label, so
        // the next rebuild can restore it; every other field is cleared.
        savedTrackBysList.clear();
        int count = trackByContainer.getChildCount();
        if (count == 0) {
            trackByContainer.removeAllViews();
            return;
        }
        for (int i = 0; i < count; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);

            if ((pinView.getId() == 1002 && pinView.isPinned())
                    || (pinView.getId() == 1003 && pinView.isPinned())) {
                savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
            } else {
                ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                pinView.clearField();
            }
        }
    }

    /**
     * Clears only trackby fields whose raw label equals the serial-number label.
     */
    private void resetSerialNumberField() {
        int count = trackByContainer.getChildCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);

            if (pinView
                    .getRawLabel()
                    .equals(getString("TRACKBY_TYPE_SERIAL_NUMBER"))) {
                pinView.clearField();
            }
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        // Clearing the flag lets the next save run its validators and dialogs again.
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        // A confirmed discard clears the form and summary, marks the model clean, then posts the
        // event's continuation task to the handler. A yes on the new-location prompt opens the
        // location lookup.
        if (DLG_DISCARD_CHANGE.equals(dialogId) && discardChangesEvent != null) {
            clearScreen();
            Model.getInstance().clearInventories();
            Model.getInstance().setDirty(false);
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    @Override
    protected void handleLookupResult(LookupResultEvent event) {
        // After the base handling, an item result loads item details as a non-barcode lookup and
        // checks inventory; a site result reads the new site id from the field's tag.
        super.handleLookupResult(event);
        switch (event.lookupId) {
            case R.id.item_number_pin_view:
                populateItemDetails(event.itemModel, false);
                fetchInventory();
                break;

            case R.id.item_site_pin_view:
                siteId = getSiteId();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 carries a new location code and id. Request 14 carries a new value for the
        // spinner trackby selectedSpinnerId; with no data that spinner is cleared.
        switch (requestCode) {
            case 10:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleNewLocationResult(data.getExtras());
                }
                break;
            case 14:
                SpinnerPinView pinView =
                        (SpinnerPinView) trackByContainer.findViewById(selectedSpinnerId);
                if (data != null) {
                    updateSpinnerListWithNewValue(
                            pinView, data.getStringExtra("new_value"));
                } else {
                    pinView.clearField();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the location field with the returned code, stores the returned id string in its tag,
     * and marks the location as found.
     */
    private void handleNewLocationResult(Bundle bundle) {
        Logger.debug(TAG, "Location");
        String code = bundle.getString("LocationCode");
        String id = bundle.getString("LocationId");

        locationPinView.setValue(code);
        locationPinView.setTag(R.id.db_value, id);
        locationFound = true;
    }

    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle args = new Bundle();
        args.putString("LookupType", "locations");
        // The site id is passed only when the site field carries a resolved id tag; the typed
        // location code prefills the new record.
        if (sitePinView.getTag(R.id.db_value) != null) {
            args.putString("SiteId", sitePinView.getTag(R.id.db_value).toString());
        }
        args.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(args);
        getActivity().startActivityForResult(intent, 10);
    }

    /**
     * A resolved container is kept, because a container does not depend on the site. Otherwise the
     * flags are dropped and the location text is cleared unless pinned.
     */
    private void clearLocation() {
        if (containerFound) {
            return;
        }
        locationFound = false;
        containerFound = false;
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
        }
    }

    /**
     * Resets both ids and flags, then tries the value as a location code under the current siteId.
     * Failing that, it tries it as a container, a trackbys row with type id -1. A container
     * disables the site field; a location, or no match at all, enables it.
     */
    private void getLocationContainerDetails(String value) {
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;

        // Unlocks the quantity, then locks it to 1 again for fixed-quantity items.
        updateQuantityField();

        if (TextUtils.isEmpty(value)) {
            return;
        }

        boolean isLocationExists =
                dbHandler.doesExist(
                        "locations",
                        new String[] {
                            "site_id", "location_code"
                        },
                        new String[] {String.valueOf(siteId), locationPinView.getValue()});

        if (isLocationExists) {
            Location location = dbHandler.getLocation(value, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else {
            boolean isContainerExists =
                    dbHandler.doesExist(
                            "trackbys",
                            new String[] {
                                "trackby_type_id",
                                "trackby_value"
                            },
                            new String[] {
                                String.valueOf(-1),
                                value
                            });

            if (isContainerExists) {
                TrackBys container = dbHandler.getContainerTrackBy(locationPinView.getValue());
                if (container != null) {
                    containerFound = true;
                    containerId = container.getTrackById();
                    locationPinView.setTag(R.id.db_value, containerId);
                    disableFromSite(sitePinView.getValue());
                    Logger.i(TAG, "Filtered Container Id found: " + containerId);
                }
            } else {
                enableFromSite(sitePinView);
            }
        }
    }

    /**
     * Loads an item from the local database and applies its category site restriction; the form is
     * filled only when both succeed. Online, with no unit fetch running, auto-serial items wait
     * for the serial task to build trackbys. Otherwise trackbys are built now and the quantity is
     * set to 1 for fixed-quantity items.
     */
    private void getItemDetails(String value) {
        autoSerialList.clear();
        itemFound = false;
        itemFromServer = null;

        item = dbHandler.getItem(value);

        if (item != null && validateSiteCategory(item.getCategoryId())) {
            itemNumberPinView.setValue(item.getItemNumber());
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());

            // Display the item description.
            descriptionPinView.setValue(item.getDescription());

            if (Utils.isNetworkAvailable(getContext())
                    && !isUOMRunning
                    && item.getAutoSerialNumber() == 1) {
                isSerialAutoPopulate = true;
                generateSerialNumber();
            } else {
                isSerialAutoPopulate = false;
                constructTrackByFields();
                quantityPinView.clearField();

                clearPinView(quantityPinView, !isFixedQty);

                if (!quantityPinView.isPinned()) {
                    quantityPinView.setValue((isFixedQty) ? "1" : "");
                }

                // Offline auto-serial items get trackbys built without a generated serial, plus a
                // notice.
                if (!Utils.isNetworkAvailable(getContext())
                        && item.getAutoSerialNumber() == 1) {
                    showErrorDialog(
                            getString(R.string.auto_generate_not_support));
                }
            }

            // Set the default cost of the item.
            defaultCostValue =
                    Utils.getQuantityWithDefaultCostDecimalPlace(
                            Utils.stringToFloat(item.getItemCost()));
            // Update the cost value only if the cost field is not pinned.
            if (!costPinView.isPinned()
                    && costPinView.getVisibility() == View.VISIBLE) {
                costPinView.setValue(defaultCostValue);
            }

            // Base unit and unit list are set after trackbys are built, because loadUomList
            // depends on isFixedQty.
            baseUomId = item.getBaseUOMId();
            baseUomAbbr = DeltaServiceUtils.getUomAbbreviation(item.getBaseUOMId());
            setBaseUOM(baseUomAbbr);
            loadUomList();

            // get the sites for this item from the db and filter out the lookup
            // based on this list.
            allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());

            loadPrimaryLocation(sitePinView, locationPinView);
            // With all required fields pinned and no serial task running, the save starts without
            // a tap.
            if (isMandatoryFieldsPinned() && !isSerialGenerate) {
                addTransaction();
            }
        }
    }

    private void generateSerialNumber() {
        // Offline this does nothing; the serial field is then left for the user to fill.
        if (Utils.isNetworkAvailable(getContext())) {
            startTaskForGetGeneratedSerialNumber();
        }
    }

    /**
     * Fills the site with the given default only when it is positive and the field is not pinned.
     * Dirty is reset so a filled default does not count as a user change.
     */
    @Override
    protected void loadDefaultSite(int siteId) {
        sitePinView.clearField();
        if (siteId > 0 && !sitePinView.isPinned()) {
            this.siteId = siteId;
            sitePinView.setValue(dbHandler.getSiteName(this.siteId));
            Model.getInstance().setDirty(false);
        }
    }

    /**
     * Reads the site id from the field's tag; a missing or empty tag gives -1.
     */
    private int getSiteId() {
        return sitePinView.getTag(R.id.db_value) != null
                        && !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())
                ? Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString())
                : -1;
    }

    /**
     * Runs on each site text change. A site found but not allowed for the item's category returns
     * early, leaving siteFound false and the location untouched. Otherwise the location is cleared
     * (unless it is a container), and for a loaded item the site's primary location is filled.
     */
    private void getSiteDetails(String value) {
        siteFound = false;
        siteId = -1;
        boolean doesSiteExist =
                dbHandler.doesSiteExist(
                        sitePinView.getValue().trim(), Utils.isNetworkAvailable(getContext()));

        if (doesSiteExist) {
            Site site = dbHandler.getSite(value);
            if (site != null) {

                if (!isSiteAllowedForCategory(site)) {
                    return;
                }
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                siteFound = true;
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }

        clearLocation();
        if (doesSiteExist && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    /**
     * After a save, resolved site and location state is kept only for pinned fields.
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
     * Quantity is always cleared. When the item is not pinned, all item-related fields, required
     * flags and the base unit are cleared too. Pinned fixed-quantity items get quantity 1 back.
     * Found flags survive only for pinned fields, then the default site is reloaded and focus goes
     * to the item field or the next unpinned one.
     */
    @Override
    public void clearScreen() {
        quantityPinView.clearField();

        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            itemNumberPinView.clearField();
            descriptionPinView.clearField();
            costPinView.clearField();
            quantityPinView.setEnable(false);
            clearRequiredField();
            setBaseUOM("");
        }

        if (item != null && itemFound) {
            if (isFixedQty) {
                quantityPinView.setValue("1");
            }
        }

        sitePinView.clearField();
        locationPinView.clearField();
        notesPinView.clearField();
        customerPinView.clearField();
        supplierPinView.clearField();
        refPinView.clearField();
        unitTypeSpinnerView.clearField();
        unitConversionTextView.setVisibility(View.GONE);

        // Flags needs to be false when the associated view is not pinned.
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();
        customerFound = customerFound && customerPinView.isPinned();
        supplierFound = supplierFound && supplierPinView.isPinned();
        resetFields();
        loadDefaultSite();

        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }

        // Keeps the item's default cost only while the cost field is pinned and visible.
        if (!(costPinView.isPinned()) || costPinView.getVisibility() == View.GONE) {
            defaultCostValue = "0";
        }
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Swallows the enter release on the item field while no item is resolved, so it does not
        // move focus.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP
                && v.getId() == R.id.item_number_pin_view
                && !itemFound) {
            return true;
        }
        return super.onKey(v, keyCode, event);
    }

    private boolean isInventoryFound(int trackById) {
        // Checks for an inventory row with this item, location, container and trackby id.
        return dbHandler.doesExist(
                "item_inventory",
                new String[] {
                    "item_id",
                    "location_id",
                    "container_trackby_id",
                    "trackby_id",
                },
                new String[] {
                    itemId,
                    String.valueOf(locationId),
                    String.valueOf(containerId),
                    String.valueOf(trackById)
                });
    }

    /**
     * Re-enables quantity entry; fixed-quantity items are locked back to 1.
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
     * Loads an item from a server or lookup result. A barcode lookup triggers a fresh lookup by
     * the model's serial number and stops here. Otherwise the form is filled as in getItemDetails,
     * using the model's asset id, description, cost, base unit, category and primary locations.
     */
    @Override
    protected void populateItemDetails(
            ItemMobileSearchModel itemModel, boolean lookupByBarcode) {

        autoSerialList.clear();
        this.itemFromServer = itemModel;

        if (itemModel != null) {
            if (lookupByBarcode) {
                triggerItemNumberLookup(itemModel.getSerialNumber(), 100);
                return;
            } else {
                itemNumberPinView.setValue(itemModel.getItemNumber());
            }

            // An empty Item stands in so item != null checks pass; the id comes from the model.
            item = new Item();
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemModel.getAssetId()));
            itemId = String.valueOf(itemModel.getAssetId());

            // Display the item description.
            descriptionPinView.setValue(itemModel.getAssetDescription());

            System.out.println(
                    "AddInventoryFragment.populateItemDetails--->" + itemModel.isAutoGenSerialNumber());

            if (Utils.isNetworkAvailable(getContext())
                    && !isUOMRunning
                    && (itemModel.isAutoGenSerialNumber() != null
                            && itemModel.isAutoGenSerialNumber() == true)) {
                isSerialAutoPopulate = true;
                generateSerialNumber();
            } else {
                isSerialAutoPopulate = false;
                constructTrackByFields(itemFromServer);
                quantityPinView.clearField();
                clearPinView(quantityPinView, !isFixedQty);

                if (!quantityPinView.isPinned()) {
                    quantityPinView.setValue(isFixedQty ? "1" : "");
                }

                if (Model.getInstance().isOfflineSupported()
                        && !Utils.isNetworkAvailable(getContext())
                        && (itemModel.isAutoGenSerialNumber() != null
                                && itemModel.isAutoGenSerialNumber() == true)) {
                    showErrorDialog(
                            getString(R.string.auto_generate_not_support));
                }
            }

            // Set the default cost of the item.

            if (itemModel.getCost() != null) {

                BigDecimal value = itemModel.getCost();

                // Zero shows as "0"; other costs drop trailing zeros, so 12.500 becomes "12.5".
                defaultCostValue =
                        value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
                // Update the cost value only if the cost field is not pinned.
                if (!costPinView.isPinned()
                        && costPinView.getVisibility() == View.VISIBLE) {
                    costPinView.setValue(defaultCostValue);
                }
            }

            baseUomId = itemModel.getBaseUomId();
            baseUomAbbr = itemModel.getBaseUomAbbreviation();
            setBaseUOM(baseUomAbbr);
            loadUomList();

            // get the sites for this item from the db and filter out the lookup
            // based on this list.
            allowedSitesForItem = getSitesForCategoryId(itemModel.getItemCategoryId());
            // get the primary location list for this item from the model.
            primaryLocations = itemModel.getPrimaryLocations();

            // Offline, the primary locations come from the local database for this item id.
            if(!Utils.isNetworkAvailable(getContext())){
                // For offline mode we need to populate primary locations
                primaryLocations = getPopulatePrimaryLocations(itemId);
            }

            populatePrimaryLocation(sitePinView, locationPinView);

            if (isMandatoryFieldsPinned() && !isSerialGenerate) {
                addTransaction();
            }
        }
    }

    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        loadPrimaryLocationForSite(siteId, locationPinView, true);
    }

    @Override
    protected void onValidSiteFound(boolean isFromLookup) {
        // Only sites resolved by typing load a primary location here; lookup results do not.
        if (!isFromLookup
                && itemFound
                && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    /**
     * After the base handling, calls clearPinView on the site field with false.
     */
    @Override
    protected void disableFromSite(String value) {
        super.disableFromSite(value);
        clearPinView(sitePinView, false);
    }

    /**
     * Checks for an exact local customer_number match first and searches the server only when
     * online and not found. Focus moves on here only for a local match.
     */
    private void handleCustomerDone(String value) {
        customerFound =
                DBHandler.getInstance()
                        .doesExist(
                                "customers",
                                "customer_number",
                                value);

        if (Utils.isNetworkAvailable(getContext()) && !customerFound && !value.isEmpty()) {
            findExactCustomer(value);
        }

        if (customerFound && getView() != null) {
            Utils.focusNextView(getView().getRootView(), customerPinView, 300);
        }
    }

    /**
     * Same flow for suppliers, but without the empty-value check before the server search.
     */
    private void handleSupplierDone(String value) {
        supplierFound =
                DBHandler.getInstance()
                        .doesExist(
                                "suppliers",
                                "supplier_number",
                                value);

        if (Utils.isNetworkAvailable(getContext()) && !supplierFound) {
            findExactSupplier(value);
        }

        if (supplierFound && getView() != null) {
            Utils.focusNextView(getView().getRootView(), supplierPinView, 300);
        }
    }

    /**
     * Adds the additional fields values to the trackby parameters also such as Customer, Supplier
     * , Ref.
     */
    private HashMap<String, String> getTrackByParameters() {
        // Starts from the inflated trackby values and adds the customer, supplier and reference
        // under the string ids of their trackby types. Customer "C1" adds "200004" → "C1". Empty
        // fields add nothing.
        HashMap<String, String> parameters = getTrackByParameters(trackByContainer, null);
        if (!TextUtils.isEmpty(customerPinView.getValue())) {
            parameters.put(
                    String.valueOf(200004), customerPinView.getValue());
        }
        if (!TextUtils.isEmpty(supplierPinView.getValue())) {
            parameters.put(
                    String.valueOf(200003), supplierPinView.getValue());
        }
        if (!TextUtils.isEmpty(refPinView.getValue())) {
            parameters.put(
                    String.valueOf(200002), refPinView.getValue());
        }
        return parameters;
    }

    /**
     * Looks the customer up by the typed number. It stores the id in the field and in the view tag
     * as a side effect, and returns 0 when there is no match.
     */
    private int getCustomerId() {
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer != null) {
            customerId = customer.getCustomerId();
            customerPinView.setTag(R.id.db_value, customerId);
            return customerId;
        }
        return 0;
    }

    private String getCustomerNumber() {
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer != null) {
            return customer.getCustomerNumber();
        }
        return "";
    }

    /**
     * Same as getCustomerId for suppliers, including the side effect on supplierId and the tag.
     */
    private int getSupplierId() {
        Supplier supplier = dbHandler.getSupplier(supplierPinView.getValue());
        if (supplier != null) {
            supplierId = supplier.getSupplierId();
            supplierPinView.setTag(R.id.db_value, supplierId);
            return supplierId;
        }
        return 0;
    }

    private String getSupplierNumber() {
        Supplier supplier = dbHandler.getSupplier(supplierPinView.getValue());
        if (supplier != null) {
            return supplier.getSupplierNumber();
        }
        return "";
    }

    /**
     * Joins first and last name with one space; the summary uses this as the customer label.
     */
    private String getCustomerName() {
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer != null) {
            return customer.getCustomerFirstName() + " " + customer.getCustomerLastName();
        }
        return "";
    }

    private String getSupplierName() {
        Supplier supplier = dbHandler.getSupplier(supplierPinView.getValue());
        if (supplier != null) {
            return supplier.getSupplierName();
        }
        return "";
    }

    // We are using these variables for UOM purpose...
    private TextView unitConversionTextView;

    /**
     * Starts with the base unit. For items that are not fixed-quantity, the cached convertible
     * unit ids are appended and the names are rebuilt for every id. For example, base id 1 with
     * related ids 4 and 6 gives ids [1, 4, 6] and three names.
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
     * Reads units whose conversion factor to the base unit is above 1. Zero ids and null names are
     * dropped independently.
     */
    private void getUoMValues() {
        String query =
                "SELECT uom.uom_id, uom.uom_abbreviation"
                        + " FROM uom, uom_conversion"
                        + " WHERE uom_conversion.related_uom_id = "
                        + baseUomId
                        + " AND uom_conversion.uom_id = uom.uom_id"
                        + " AND uom_conversion.uom_conversion_factor > 1";

        Cursor cursor = dbHelper.executeRawQuery(query, null);

        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("uom_id"));
            String name =
                    cursor.getString(cursor.getColumnIndex("uom_abbreviation"));
            if (id != 0) {
                uomIdList.add(id);
            }
            if (name != null) {
                uomNameList.add(name);
            }

            Logger.d(TAG, "uomID: " + id);
            Logger.d(TAG, "uomName: " + name);
        }
    }

    /**
     * Only for a found item. A non-base unit shows its factor to the base unit formatted with the
     * base abbreviation; choosing the base unit hides the text.
     */
    private void updateQtyFields() {
        if (itemFound) {
            if (baseUomId != currentUomId) {
                BigDecimal factor = DeltaServiceUtils.getUomConversionFactor(currentUomId, baseUomId);
                String convText =
                        getString(
                                R.string.uom_conversion_text_format,
                                factor.toString(),
                                baseUomAbbr);
                unitConversionTextView.setText(convText);
            }

            unitConversionTextView.setVisibility(
                    baseUomId == currentUomId ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Both lists take their values from the cached unit configuration; names are looked up for
     * every id, base id included.
     */
    private void getUOMValuesList() {
        uomIdList.addAll(DeltaServiceUtils.getUOMIdList(baseUomId));
        uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));
        Logger.d(TAG, "uomID List: " + uomIdList.size());
        Logger.d(TAG, "uomName List: " + uomNameList.size());
    }

    /**
     * Needs a network or offline support. The progress dialog is created only when online. On
     * success the configuration is cached and the spinner reloaded. When fillData deferred an item
     * load, fillData runs again.
     */
    private void startTaskForGetUOMItems() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        isUOMRunning = true;
        if(Utils.isNetworkAvailable(getContext())) {
            progressDialog =
                    Utils.getNonCancellableProgressDialog(
                            getContext(), getString("progress_dialog_uom_fetch"));
        }
        fetchUOMItemsTask =
                new AsyncTask<Void, Void, WaspResultOfUomConfigurationModel>() {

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
                    public void onPostExecute(WaspResultOfUomConfigurationModel uomModel) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // The flag is cleared before the result is handled, so a fillData call
                        // made from here can start serial generation.
                        isUOMRunning = false;

                        if (uomModel != null) {
                            List<WtResult> messages = uomModel.getMessages();

                            if (uomModel.isHasError() && messages != null) {
                                Utils.showOkAlertDialog(
                                        getFragmentManager(),
                                        "dialog_error_message",
                                        messages.get(0).getMessage());
                            } else if (uomModel.getData() != null) {
                                UomConfigurationModel uomConfigurationModel = uomModel.getData();
                                Logger.d(
                                        TAG,
                                        "GetUOMItems response: "
                                                + uomConfigurationModel.toString());
                                setUOMList(uomConfigurationModel);
                                loadUomList();

                                if(isRunningUOMFetchList) {
                                    fillData();
                                    isRunningUOMFetchList = false;
                                }
                            }
                        } else {
                            Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                        }
                    }
                };

        fetchUOMItemsTask.execute();
    }

    public void setUOMList(UomConfigurationModel uomModel) {
        DeltaServiceUtils.setUOMConfigurationModel(uomModel);
    }

    /**
     * Sets isSerialGenerate, which holds back automatic saves and inventory checks. On success the
     * generated serials rebuild the trackbys from server or local data and reset the quantity. A
     * save waiting for a serial is retried once. Inventory is checked at the end either way.
     */
    private void startTaskForGetGeneratedSerialNumber() {
        isSerialGenerate = true;
        progressDialog =
                Utils.getNonCancellableProgressDialog(
                        getContext(), "Checking auto generate serial Number..");
        getGeneratedSerialNumberTask =
                new AsyncTask<Void, Void, WaspResultOfListOfString>() {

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
                    public void onPostExecute(WaspResultOfListOfString serialResult) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        isSerialGenerate = false;

                        if (serialResult != null) {

                            Logger.d(
                                    TAG,
                                    "Generated serial Number response: "
                                            + serialResult.toString());
                            List<WtResult> messages = serialResult.getMessages();

                            if (serialResult.isHasError() && messages != null) {
                                Utils.showOkAlertDialog(
                                        getFragmentManager(),
                                        "dialog_error_message",
                                        messages.get(0).getMessage());
                            } else if (serialResult.getData() != null) {
                                autoSerialList = serialResult.getData();
                                if(itemFromServer != null) {
                                    constructTrackByFields(itemFromServer);
                                } else {
                                    constructTrackByFields();
                                }
                                quantityPinView.clearField();
                                clearPinView(quantityPinView, !isFixedQty);
                                if (!quantityPinView.isPinned()) {
                                    quantityPinView.setValue((isFixedQty) ? "1" : "");
                                }

                                // Clearing the flag before retrying means a second empty serial
                                // does not start another loop.
                                if (isAutoGenerateSerialForSave) {
                                    isAutoGenerateSerialForSave = false;
                                    addTransaction();
                                }
                            } else if(!Utils.isNetworkAvailable(getContext())){
                                constructTrackByFields();
                            }
                        } else {
                            Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                        }
                        fetchInventory();
                    }
                };

        getGeneratedSerialNumberTask.execute();
    }

    /**
     * Runs on the background thread. The request uses the server item's id and auto-serial flag
     * when one is loaded; otherwise it uses the local item, where an auto-serial value of 1 means
     * true. API errors leave the result null.
     */
    private WaspResultOfListOfString getItemSerialNumberModel() {

        WaspResultOfListOfString model = null;

        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
        } else if (Utils.isNetworkAvailable(getContext())) {

            try {
                PublicNumberGeneratingApi apiInstance = new PublicNumberGeneratingApi();
                ItemSerialNumberModel itemSerialNumberRequest = new ItemSerialNumberModel();
                if(itemFromServer != null) {
                    itemSerialNumberRequest.setItemId(itemFromServer.getAssetId());

                    itemSerialNumberRequest.setIsAutoGenerateSerialNumber(
                            itemFromServer.isAutoGenSerialNumber());
                } else {
                    itemSerialNumberRequest.setItemId(item.getItemId());
                    itemSerialNumberRequest.setIsAutoGenerateSerialNumber(
                            item.getAutoSerialNumber() == 1 ? true : false);
                }

                Logger.d(
                        TAG,
                        "Generated serial Number request: "
                                + itemSerialNumberRequest.toString());
                model =
                        apiInstance.publicNumberGeneratingGetGeneratedSerialNumber(
                                itemSerialNumberRequest);
            } catch (ApiException e) {
                handleApiException(e);
            }
        } else {
            model = new WaspResultOfListOfString();
            model.setHasError(false);
        }

        return model;
    }

    /**
     * Inventory is checked only for item types that allow it and only when no serial task is
     * running; otherwise the site-location quantities are cleared. Pending barcode fields are then
     * applied.
     */
    private void fetchInventory() {
        if (canCheckInventory()) {
            if (!isSerialGenerate) {
                this.checkInventory();
            }
        } else {
            siteLocationMap.clear();
        }
        populateBarcodeAdditionalTrackbysData();
        populateBarcodeSiteLocation(barcodeResult);
    }

    /**
     * Inventory checking is allowed when the found item's local or server type permits it.
     */
    private boolean canCheckInventory() {
        return itemFound
                && (item != null && canCheckInventory(item.getItemTypeId())
                        || itemFromServer != null
                                && canCheckInventory(itemFromServer.getAssetTypeId()));
    }

    @Override
    protected void onValidItemFound() {
        fetchInventory();
    }

    /**
     * Clears the raw barcode from the field it was typed into. An item value, when the item field
     * is not pinned, is applied through handleItemDone and marked with status 1; the other fields
     * then wait for fetchInventory. Otherwise the remaining fields are applied right away.
     */
    @Override
    protected void onBarcodeParsed(int trigger, BarcodeResult result) {

        clearCurrentFocussedField(currentFocusedField);

        if (result != null) {

            barcodeResult = result;

            if (!itemNumberPinView.isPinned() && result.getItemField() != null) {

                BarcodeField barcodeField = result.getItemField();
                String value = getFormattedBarcodeValue(barcodeField, itemNumberPinView);
                if (!TextUtils.isEmpty(value)) {
                    itemNumberPinView.setValue(value);
                    handleItemDone(value);
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    barcodeField.setStatus(1);
                }
            } else {
                populateBarcodeAdditionalTrackbysData();
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResult);
            }
        }
    }

    /**
     * Site and location values are applied only to unpinned fields, only while their status is 0,
     * and are marked with status 1 afterwards so they are used once.
     */
    private void populateBarcodeSiteLocation(BarcodeResult result) {

        if (result != null) {

            if (!sitePinView.isPinned()
                    && result.getSiteField() != null
                    && result.getSiteField().getStatus() == 0) {

                BarcodeField barcodeField = result.getSiteField();
                String value = getFormattedBarcodeValue(barcodeField, sitePinView);

                if (!TextUtils.isEmpty(value)) {
                    sitePinView.setValue(value);
                    handleSiteDone(value, true);
                    Utils.focusNextView(getView(), sitePinView, 300);
                    barcodeField.setStatus(1);
                }
            }

            if (!locationPinView.isPinned()
                    && result.getLocationField() != null
                    && result.getLocationField().getStatus() == 0) {

                BarcodeField barcodeField = result.getLocationField();
                String value = getFormattedBarcodeValue(barcodeField, locationPinView);

                if (!TextUtils.isEmpty(value)) {
                    locationPinView.setValue(value);
                    handleLocationDone(value, false);
                    Utils.focusNextView(getView(), locationPinView, 300);
                    barcodeField.setStatus(1);
                }
            }
        }
    }

    @Override
    protected void onBarcodeParsed(int trigger, String value) {
        // Trigger 1 is the one editorActionListener passes, so this finishes the interrupted enter
        // action on the stored field.
        switch (trigger) {
            case 1:
                processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
                break;

            default:
                break;
        }
    }

    /**
     * Fills unpinned trackby views whose type id matches a barcode field, then clears the list so
     * the values are not applied again after a rebuild.
     */
    private void populateBarcodeTrackbysData() {

        if (barcodeResult != null) {
            List<BarcodeField> trackbys = barcodeResult.getBarcodeTrackbyFields();

            if (trackbys != null) {
                for (BarcodeField barcodeField : trackbys) {
                    for (int index = 0; index < trackByContainer.getChildCount(); index++) {

                        PinView pinView = (PinView) trackByContainer.getChildAt(index);
                        if (!pinView.isPinned() && pinView.getId() == barcodeField.getTrackById()) {
                            pinView.setValue(getFormattedBarcodeValue(barcodeField, pinView));
                        }
                    }
                }
                trackbys.clear();
            }
        }
    }

    /**
     * Routes the barcode's extra fields by type name to the customer, supplier or reference field,
     * each only when visible, then clears the list.
     */
    private void populateBarcodeAdditionalTrackbysData() {

        if (barcodeResult != null) {
            List<BarcodeField> trackbys = barcodeResult.getBarcodeAdditionalTrackbyFields();

            if (trackbys != null) {
                for (BarcodeField barcodeField : trackbys) {
                    switch (barcodeField.getType()) {
                        case "Customer":
                            if (customerPinView.getVisibility() == View.VISIBLE) {
                                String value = getFormattedBarcodeValue(barcodeField, customerPinView);
                                customerPinView.setValue(value);
                                handleCustomerDone(value);
                            }
                            break;
                        case "Vendor":
                            if (supplierPinView.getVisibility() == View.VISIBLE) {
                                String value = getFormattedBarcodeValue(barcodeField, supplierPinView);
                                supplierPinView.setValue(value);
                                handleSupplierDone(value);
                            }
                            break;
                        case "Ref number":
                            if (refPinView.getVisibility() == View.VISIBLE) {
                                refPinView.setValue(
                                        getFormattedBarcodeValue(barcodeField, refPinView));

                                if (getView() != null) {
                                    Utils.focusNextView(
                                            getView().getRootView(),
                                            refPinView,
                                            300);
                                }
                            }

                            break;
                    }
                }
                trackbys.clear();
            }
        }
    }

    /**
     * For type 1 the new id is one less than the smallest stored trackby id, so a minimum of -4
     * gives -5. Other types use the server's id. The transaction type is also passed on as the
     * partial database id. Any exception is logged and returns false.
     */
    public boolean saveInventoryDetails(int transactionType, int trackById) {
        boolean result = false;
        try {
            // Offline saves use a new negative trackby id below the current minimum.
            int saveTrackById =
                    transactionType == 1
                            ? (dbHandler.getMinId(
                                            "trackbys",
                                            "trackby_id")
                                    - 1)
                            : trackById;
            result = saveTrackBys(saveTrackById, transactionType);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return result;
    }

    @Override
    protected int getTrackBy() {
        // Returns 0 when no item is found, no location or container is resolved, or there are no
        // trackby fields. Otherwise it queries for the trackby set matching the entered values and
        // returns the last row's id.
        int trackById = 0;
        if (!itemFound) {
            return trackById;
        }

        if (!(containerFound || locationFound)) {
            return trackById;
        }

        if (trackBysMap.isEmpty() || trackByContainer.getChildCount() == 0) {
            return trackById;
        }

        // Find the trackby id matching the entered trackby values.
        String query = getFindTrackByQuery(trackByContainer, itemId, false);
        Cursor cursor = dbHelper.executeRawQuery(query, null);
        while (cursor.moveToNext()) {
            trackById = cursor.getInt(0);
        }
        cursor.close();

        return trackById;
    }

    /**
     * Returns the entered cost, or the item's default cost when the cost field is hidden or empty.
     */
    private String getCostValue() {
        if (costPinView.getVisibility() == View.VISIBLE) {
            return !costPinView.getValue().isEmpty()
                    ? costPinView.getValue()
                    : defaultCostValue;
        }
        return defaultCostValue;
    }

    public void clearRequiredField() {
        // Resets the required marks that trackby types 200003 and 200002 set on the supplier and
        // reference fields.
        supplierPinView.changeRequired(false);
        refPinView.changeRequired(false);
    }

    @Override
    protected String getFormId() {
        // Form id used when building trackby label keys.
        return "10251";
    }

    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * Stores each discard event so handlePositiveAction can run its continuation. A dirty form
     * asks for confirmation; a clean form just clears the summary inventories.
     */
    private class EventBus {

        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangeEvent) {
            discardChangesEvent = discardChangeEvent;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(
                        getActivity(),
                        getFragmentManager(),
                        DLG_DISCARD_CHANGE,
                        null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                Model.getInstance().clearInventories();
            }
        }
    }
}
