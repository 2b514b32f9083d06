/*
 * Drives an inventory count form. The user gives an optional audit window, an item (by number,
 * serial number or container), a site, a location or container, track-by values, a quantity in a
 * chosen unit and notes. Enter keys, lookups and parsed barcodes turn each entry into shared state
 * (found flags, siteId, locationId, containerId, containerTrackById, itemId) that later steps
 * read. Submitting runs validateAudit, where dialogShown stops further alerts after the first. It
 * then posts one AuditCountRequestModel through PublicAuditApi when online, or writes track-by and
 * trans rows locally when offline is supported. Dialog button handlers clear dialogShown for the
 * next attempt.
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

import com.dorvidex.datatabase.model.query.InsertQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.AuditWindow;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemPrimaryLocation;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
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
import io.swagger.client.api.PublicAuditApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.AuditCountRequestModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.LocationQtyModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfAuditDeclarationResponseModel;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * This fragment is used for Audit Inventory Form.
 */
public class AuditFragment extends FormFragment {

    private static final String TAG = "AuditFragment";
    /**
     * Tags of the alerts this form raises. getDialogIds returns all of them together with the base
     * class's ids, and handlePositiveAction compares incoming tags against DLG_DISCARD_CHANGE and
     * DIALOG_LOCATION.
     */
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_not_exist";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_LOCATION = "dialog_location";
    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DIALOG_AUDIT_WINDOW = "dialog_audit_window";
    private static final String DIALOG_AUDIT_WINDOW_WARNING = "dialog_audit_window_warning";
    private static final String DLG_DISCARD_CHANGE = "discard_audit_inventory";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    /**
     * Set while a submission task is running, and cleared first thing in onPostExecute.
     * startTaskForAudit returns early while it is set, so pressing either submit button again
     * cannot send the same count twice.
     */
    private boolean auditInProgress;
    /**
     * Becomes true whenever an alert is shown. After that, checkItemNumber, checkSite,
     * checkLocation, checkQuantity and showNewLocationAlert do not raise another alert. Only
     * handlePositiveAction and handleNegativeAction set it back to false.
     */
    private boolean dialogShown;
    private EditTextPinView auditWindowNamePinView;
    private EditTextPinView itemNumberPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView quantityPinView;
    /**
     * True when the last track-by rebuild produced no child views. getTrackBy then returns
     * containerTrackById instead of querying for a matching track-by row.
     */
    private boolean noTrackBys;
    /**
     * Item resolved for the current entry. constructTrackByFields reads its type id to decide
     * whether the quantity is fixed, and clearScreen checks it before restoring a fixed quantity
     * of 1.
     */
    private Item item;
    private EditTextPinView notesPinView;
    private SpinnerPinView unitTypeSpinnerView;
    private TextView unitConversionTextView;
    private AuditFragment.EventBus eventBus = new AuditFragment.EventBus();
    /**
     * Track-by labels keyed by integer, filled by constructTrackByFields. constructAlertTitle
     * looks up a label here to build the required-field message.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    /**
     * Request list sent to the audit API. postAudit clears it and adds exactly one model per
     * online submission.
     */
    private List<AuditCountRequestModel> auditCountRequestModels = new ArrayList<>();
    /**
     * Site ids mapped to the selected audit window. When the list is non-empty, the site lookup is
     * restricted to these ids. It is cleared whenever the window text changes.
     */
    private ArrayList<Integer> allowedSitesForWindow = new ArrayList<>();
    /**
     * Spinner entries for unit types. uomIdList holds the matching ids at the same indexes, so the
     * selected spinner position picks currentUomId.
     */
    private List<String> uomNameList = new ArrayList<>();
    private List<Integer> uomIdList = new ArrayList<>();
    /**
     * When true, checkQuantity rejects quantities above 1 and loadUomList offers only the base
     * unit.
     */
    private boolean isFixedQty;
    /**
     * Item's base unit. The offline path converts quantities into it, and a discrete base unit
     * makes checkQuantity run validateConversionQuantity.
     */
    private int baseUomId;
    private String baseUomAbbr;
    /**
     * Unit picked in the spinner; getTransQty converts the typed quantity from this unit to
     * baseUomId.
     */
    private int currentUomId;
    /**
     * Id of the chosen audit window, 0 when none. A positive value turns on the site-to-window
     * checks in onValidSiteFound and canLoadPrimaryLocation, and is sent with the online request.
     */
    private int auditWindowId;
    /**
     * Result of validateConversionQuantity. checkQuantity resets it to 0 on every check and stores
     * a value only for a positive quantity in a discrete base unit. getTransQty uses it when it is
     * positive.
     */
    private long roundedQty;
    /**
     * One-shot flag. getItemDetails sets it when a serial number matches several items; the item
     * lookup reads it to search by serial number and then clears it.
     */
    private boolean isItemSearchBySerialNumber = false;
    /**
     * Field whose text was sent for barcode parsing. It is cleared, and its entry is processed,
     * once parsing finishes.
     */
    private TextView currentFocusedField;
    /**
     * Set by auditInventory after a successful local insert. onPostExecute treats a response
     * without data as a success when this flag is set.
     */
    private boolean isAuditSuccess = false;
    /**
     * Last parsed barcode. Its site, location and track-by parts are applied after the item is
     * resolved, and each part is marked used or cleared once it has been applied.
     */
    private BarcodeResult barcodeResult;

    /**
     * Handles search, done and Enter key-down from the four entry fields and from the track-by
     * fields. A value that matches a barcode rule with fields is parsed instead of processed, and
     * true is returned. Otherwise the result of processEnterAction is returned. Other actions
     * return false, so the default editor behaviour still runs.
     */
    private TextView.OnEditorActionListener editorActionListener
            = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String fieldValue = v.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || ((event != null && event.getAction() == KeyEvent.ACTION_DOWN)
                    && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                // checkIfParsingRequired receives the trimmed text. A rule without barcode fields
                // is handled the same as no rule.
                BarcodeRule barcodeRule = checkIfParsingRequired(v, fieldValue);
                if (barcodeRule != null && barcodeRule.getBarcodeFields() != null
                        && !barcodeRule.getBarcodeFields().isEmpty()) {
                    // Saved before parsing, because both onBarcodeParsed overloads read this field
                    // after the parse completes.
                    currentFocusedField = v;
                    parseBarcode(1,
                            barcodeRule.getBarcodeFields(), barcodeRule.getBarcode(), v);
                    return true;
                }
                return processEnterAction(v);
            }
            return false;
        }
    };
    /**
     * Drops state derived from the old text whenever one of the watched pins changes, so ids
     * resolved for the old text are not kept for the new text.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener =
            new EditTextPinView.PinTextChangeListener() {
                @Override
                public void onPinViewTextChanged(int pinId, String newValue) {

                    switch (pinId) {
                        case R.id.container_location_pin_view:
                            // The location field is resolved again against the current site on
                            // each change, which sets or clears locationFound, containerFound and
                            // their ids.
                            getLocationContainerDetails(newValue.trim());
                            availableQtyView.setVisibility(View.GONE);
                            break;
                        case R.id.item_container_pin_view:
                            // A changed item number invalidates the found item, its container
                            // track-by, the description and the track-by fields built for it.
                            itemFound = false;
                            containerTrackById = 0;
                            descriptionPinView.clearField();
                            resetFields();
                            break;
                        case R.id.item_site_pin_view:
                            getSiteDetails(newValue.trim());
                            availableQtyView.setVisibility(View.GONE);
                            break;
                        case R.id.audit_window_pin_view:
                            // A changed window name forgets the window id and its allowed sites
                            // until the window is resolved again.
                            auditWindowId = 0;
                            allowedSitesForWindow.clear();
                            break;
                        case 201003:
                            customerFound = false;
                            break;
                        default:
                            availableQtyView.setVisibility(View.GONE);
                            break;
                    }
                    // Only non-empty values mark the form dirty; clearing a field does not reset
                    // the flag. A dirty form makes a DiscardChangesEvent ask for confirmation.
                    if (!TextUtils.isEmpty(newValue)) {
                        Model.getInstance().setDirty(true);
                    }
                }
            };

    /**
     * Dispatches a completed entry by the id of its edit text. Any non-empty value consumes the
     * action and returns true, even for ids that are not listed. A null view or empty text returns
     * false.
     */
    private boolean processEnterAction(TextView textView) {
        if (textView != null) {
            String value = textView.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                switch (textView.getId()) {

                    case R.id.audit_window_etext:
                        handleAuditWindowDone(value);
                        break;
                    case R.id.item_number_etext:
                        handleItemDone(value);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(value, true);
                        break;

                    case R.id.item_location_etext:
                        handleLocationDone(value, false);
                        break;

                    default:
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
        // The retained instance keeps the form state across configuration changes. The bus
        // registration is made once per instance here and undone in onDestroy.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = mInflater.inflate(R.layout.fragment_audit_inventory, container, false);
        // Transaction type 570 is the same code passed to item checks, track-by queries, lookups
        // and the local trans row.
        transactionType = 570;
        // Initialize the form fields
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fillData runs on this Handler 200 ms after the view is created, rather than inline.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * Fills the form from the item model passed to this fragment.
     */
    public void fillData() {
        // Only acts when the fragment was opened with an item model. A locally stored item is
        // resolved from the database and its location filled in. Otherwise an online exact search
        // runs, and with no network an invalid-item alert is shown.
        if (itemModel != null) {
            CustomItemModel itemSearchModel = itemModel;
            itemNumberPinView.setValue(itemSearchModel.getItemNumber());
            if (isItemExistsLocally(itemSearchModel.getItemId())) {
                getItemDetails(itemSearchModel.getItemNumber(), false);
                populateLocationDetails();
                Utils.focusNextView(getView(), itemNumberPinView, 300);
            } else if (Utils.isNetworkAvailable(getContext())) {
                findExactItem(itemSearchModel.getItemNumber(),
                        Utils.getIgnoreItemsTypes(570), null);
            } else {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            }
        }
    }

    @Override
    protected void populateLocationDetails() {

        // A positive location id means the model points at a normal location, which fills site and
        // location and sets locationFound. Otherwise the entry is a container: its LPN name goes
        // into the location field and its id becomes containerId.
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
            // The base class runs after the local ids are set, and the model's track-by values are
            // applied after that.
            super.populateLocationDetails();
            populateTrackByDetails(locationContainer.getTrackByModel());
        }
    }

    /**
     * Initializes the fields.
     */
    private void initFields() {
        // Binds every view, wires the shared listeners and loads the default site. When no item
        // model was passed in, it also fetches the unit configuration.
        auditWindowNamePinView = (EditTextPinView) rootView.findViewById(R.id.audit_window_pin_view);
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R
                .id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R
                .id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        transactionTrackByContainer = (ViewGroup) rootView.findViewById(R.id.specific_track_bys);
        unitTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.unit_type_spinner);
        unitConversionTextView = (TextView) rootView.findViewById(R.id.conversion_factor_text);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
        submitButton = (Button) rootView.findViewById(R.id.audit_btn);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_audit_btn);
        savedTrackBysList = new HashMap<>();

        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        // Both submit buttons use this one listener, so they share validation and the
        // auditInProgress guard.
        View.OnClickListener auditInventoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAudit();
            }
        };
        submitButton.setOnClickListener(auditInventoryClickListener);
        secondarySubmitButton.setOnClickListener(auditInventoryClickListener);

        // The description is filled from the resolved item and cannot be edited.
        descriptionPinView.setEnable(false);

        auditWindowNamePinView.setPinLookupClickListener(new AuditFragment.PinLookupClickListenerImpl());
        itemNumberPinView.setPinLookupClickListener(new AuditFragment.PinLookupClickListenerImpl());
        sitePinView.setPinLookupClickListener(new AuditFragment.PinLookupClickListenerImpl());
        locationPinView.setPinLookupClickListener(new AuditFragment.PinLookupClickListenerImpl());

        auditWindowNamePinView.setOnEditorActionListener(editorActionListener);
        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);
        // resetFields runs before the text-change listener is attached, so the clearing it does
        // here neither marks the form dirty nor resets found flags.
        resetFields();
        auditWindowNamePinView.setPinTextChangeListener(mTextChangeListener);
        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        // The quantity focus listener is attached only when blind audit is off.
        if (!Model.getInstance().getParams().blindAuditEnabled()) {
            quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);
        }
        Privileges privileges = Model.getInstance().getUserPrivileges();
        // Without the audit window license, the window field is hidden.
        auditWindowNamePinView.setVisibility(!privileges.hasAuditWindowLicense() ? View.GONE : View
                .VISIBLE);
        loadDefaultSite();
        unitTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view,
                                              int position, long id) {
                // Positions outside the id list, such as -1, are ignored. Otherwise the spinner
                // index picks the matching unit id from uomIdList.
                if (position >= 0 && position < uomIdList.size()) {
                    currentUomId = uomIdList.get(position);
                    updateQtyFields();
                }
            }
        });
        // The unit configuration is fetched only when no item model was supplied.
        if (itemModel == null) {
            startTaskForGetUOMItems();
        }
    }

    /**
     * Shows the conversion text only after an item is found, and only when the chosen unit differs
     * from the base unit. The factor comes from DeltaServiceUtils for the pair (current, base) and
     * is printed with the base abbreviation.
     */
    private void updateQtyFields() {
        if (itemFound) {
            if (baseUomId != currentUomId) {
                BigDecimal uomConversionFactor = DeltaServiceUtils.getUomConversionFactor
                        (currentUomId, baseUomId);
                unitConversionTextView.setText(getString(R.string.uom_conversion_text_format,
                        uomConversionFactor.toString(), baseUomAbbr));
            }
            unitConversionTextView.setVisibility(baseUomId == currentUomId ? View.GONE : View
                    .VISIBLE);
        }
    }

    /**
     * Starts the audit process.
     */
    private void startAudit() {
        // Submission starts only when every validation step passes.
        boolean valid = validateAudit();
        if (valid) {
            startTaskForAudit();
        }
    }

    /**
     * When site, location and quantity are all pinned, resolving an item submits the audit at
     * once, without a button press.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned() && locationPinView.isPinned()
                && quantityPinView.isPinned();
    }

    /**
     * Tries the item-number, container and serial-number checks first, then alternate item numbers
     * for inventory items. A local match loads details from the database. No match with network
     * starts a server search, and no match offline shows the invalid-item alert.
     */
    private void handleItemDone(String itemValue) {
        this.itemFound = checkItem(itemValue);
        if (!itemFound) {
            itemFound = checkAltItem(itemValue, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
        }
        if (!itemFound && Utils.isNetworkAvailable(getContext())) {
            findExactItem(itemValue, Utils.getIgnoreItemsTypes(570), null);
        } else if (itemFound) {
            getItemDetails(itemValue, false);
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * Looks up the audit window by name and loads the sites allowed for it.
     *
     * @param windowName audit window name
     */
    private void handleAuditWindowDone(String windowName) {
        // The window is looked up with the current siteId. When found, its mapped sites are loaded
        // for later site filtering and checks.
        AuditWindow auditWindow = dbHandler.getAuditWindow(windowName, siteId);
        if (auditWindow != null) {
            auditWindowId = auditWindow.getAuditWindowId();
            allowedSitesForWindow = dbHandler.getSitesByAuditWindow(auditWindowId);
            // An end date in the past, parsed as UTC, only raises a warning; the window id stays
            // set.
            if (!TextUtils.isEmpty(auditWindow.getEndDate())
                    && Utils.isDateExpire(auditWindow.getEndDate(),
                    "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))) {
                showAuditWindowWarning();
            }
        } else {
            // Setting dialogShown keeps later validation from raising another alert over this one.
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_AUDIT_WINDOW,
                    getString("MOBILEINVENTORY_PPC_AUDITWINDOW_NOT_EXISTS"));
            Utils.requestFocus(auditWindowNamePinView);
        }
    }

    private void constructTrackByFields(ItemMobileSearchModel itemSearchModel) {
        // The quantity starts as fixed for one item type id or for a container track-by. When
        // track-by fields are built, the builder's result replaces this value.
        isFixedQty = item.getItemTypeId() == 2147483640
                || containerTrackById != 0;
        trackBysMap.clear();
        // A container entry carries its own track-by, so no track-by fields are built and
        // trackBysMap stays empty.
        if (containerTrackById != 0) {
            return;
        }
        if (itemSearchModel != null) {
            // Fields come from the server search model when one is given, otherwise from the local
            // track-bys for itemId. Saved pinned values are passed in to be restored.
            isFixedQty = constructTrackByFields(itemSearchModel, trackByContainer,
                    trackBysMap, locationPinView, quantityPinView, mTextChangeListener,
                    570, savedTrackBysList);
        } else {
            List<TrackBy> trackByList = dbHandler.getAllTrackBys(itemId, 570);
            isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView,
                    quantityPinView, mTextChangeListener, trackByList, 570,
                    savedTrackBysList);
        }
        // New track-by editors get the same editor listener, and any pending barcode track-by
        // values are then filled into them.
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * Validates the Audit.
     *
     * @return boolean
     */
    private boolean validateAudit() {
        // Checks run left to right and stop at the first failure: window, item, site, location,
        // track-bys, quantity, then the remaining form fields. checkQuantity also stores
        // roundedQty, which submission reads later.
        return checkAuditWindow() && checkItemNumber() &&
                checkSite() && checkLocation() && validateTrackBys(trackByContainer)
                && checkQuantity() && validateFields();
    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // Item and location pins are appended after the base class's validators when the base has
        // any.
        ValidatorCompliant[] validatorCompliants = new ValidatorCompliant[]{itemNumberPinView,
                locationPinView};
        ValidatorCompliant[] fragmentCompliants = super.getValidatorCompliants();
        if (fragmentCompliants.length != 0) {
            validatorCompliants = Utils.append(fragmentCompliants, validatorCompliants);
        }
        return validatorCompliants;
    }

    /**
     * Unregisters from the event bus.
     */
    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    // Async task to audit transaction.
    private void startTaskForAudit() {
        // Either network or offline support must be available; otherwise an alert is shown and
        // nothing is sent.
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        // Drops a second submission while one is already running.
        if (auditInProgress) {
            return;
        }
        auditInProgress = true;
        // isAuditSuccess is cleared before each run because onPostExecute reads it to recognise an
        // offline insert.
        isAuditSuccess = false;
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
                "Auditing Inventory");

        new AsyncTask<Void, Void, WaspResultOfListOfAuditDeclarationResponseModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfAuditDeclarationResponseModel doInBackground(Void... voids) {
                // postAudit chooses between the online request and the local insert.
                return postAudit();
            }

            @Override
            public void onPostExecute(WaspResultOfListOfAuditDeclarationResponseModel response) {
                // A null response shows an error toast. An error with messages shows the first
                // message. Non-empty data is an online success. Otherwise success is shown only
                // when offline or after a local insert, so an online response with neither an
                // error nor data shows nothing.
                auditInProgress = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null) {
                    List<WtResult> messages = response.getMessages();
                    if (response.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messages.get(0).getMessage());
                    } else if (response.getData() != null && !response.getData().isEmpty()) {
                        Logger.d(TAG, getString("MESSAGE_INVENTORY_AUDITED_SUCCESS"));
                        // A server message, when present, replaces the default success text.
                        if (Boolean.TRUE.equals(response.isHasMessage())
                                && response.getMessages() != null
                                && !response.getMessages().isEmpty()) {
                            WtResult result = response.getMessages().get(0);
                            Toast.makeText(getActivity(), result.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getString
                                    ("MESSAGE_INVENTORY_AUDITED_SUCCESS"), Toast.LENGTH_SHORT).show();
                        }
                        // Found flags are reset before clearScreen so that a pinned site and
                        // location keep their ids for the next count.
                        resetFoundFlags();
                        clearScreen();
                        Model.getInstance().setDirty(false);
                    } else if (!Utils.isNetworkAvailable(getContext()) || isAuditSuccess) {
                        Toast.makeText(getActivity(), getString
                                ("MESSAGE_INVENTORY_AUDITED_SUCCESS"), Toast.LENGTH_SHORT).show();
                        resetFoundFlags();
                        clearScreen();
                        Model.getInstance().setDirty(false);
                    }
                } else {
                    Logger.d(TAG, getString("MOBILEINVENTORY_PPC_AUDIT_TRANS_ERROR"));
                    Toast.makeText(getActivity(), getString("MOBILEINVENTORY_PPC_AUDIT_TRANS_ERROR"),
                            Toast.LENGTH_SHORT).show();
                    Logger.e(TAG, "ItemInventory audit failed");
                }
            }
        }.execute();
    }

    /**
     * Loads the unit configuration. The progress dialog is created only when there is network.
     * onPreExecute shows whatever dialog progressDialog holds, if that dialog is not already
     * showing.
     */
    private void startTaskForGetUOMItems() {
        if (Utils.isNetworkAvailable(getContext())) {
            progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
                    getString("progress_dialog_uom_fetch"));
        }
        new AsyncTask<Void, Void,
                WaspResultOfUomConfigurationModel>() {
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
            public void onPostExecute(WaspResultOfUomConfigurationModel response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null) {
                    List<WtResult> messages = response.getMessages();
                    if (response.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messages.get(0).getMessage());
                    } else if (response.getData() != null) {
                        UomConfigurationModel uomConfigurationModel = response.getData();
                        Logger.d(TAG, "GetUOMItems response: " + uomConfigurationModel.toString());
                        // The configuration is stored in DeltaServiceUtils before loadUomList
                        // runs, since loadUomList takes its unit ids and names from
                        // DeltaServiceUtils.
                        setUOMList(uomConfigurationModel);
                        loadUomList();
                    }
                } else {
                    Logger.e(TAG, (getString("NO_UOM_ITEMS_FOUND")));
                }
            }
        }.execute();
    }

    /**
     * Rebuilds the unit choices, and with a fixed quantity offers only the base unit. Otherwise
     * the id list keeps the base unit at index 0 and DeltaServiceUtils's ids for the base are
     * appended. Names are then fetched for that whole id list, so names and ids stay aligned by
     * index as long as getUOMNameList returns one name per id.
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

    private void getUOMValuesList() {
        uomIdList.addAll(DeltaServiceUtils.getUOMIdList(baseUomId));
        uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));
        Logger.d(TAG, "uomID List: " + uomIdList.size());
        Logger.d(TAG, "uomName List: " + uomNameList.size());
    }

    /**
     * Hands the fetched configuration to DeltaServiceUtils, which loadUomList queries next.
     */
    public void setUOMList(UomConfigurationModel uomConfigurationModels) {
        DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModels);
    }

    @Override
    protected String constructAlertTitle(int key) {
        // The key selects a label from trackBysMap; a key not in the map passes null to the
        // message builder.
        return Utils.constructTrackByRequiredMessage(getActivity(), trackBysMap.get(key));
    }

    /**
     * The online path needs network and an itemId that parses to a positive number, and then sends
     * one AuditCountRequestModel. Otherwise, when offline is supported, the count is stored
     * locally. Every other case, and an ApiException once it is handled, returns null, which
     * onPostExecute reports as a failed audit.
     */
    private WaspResultOfListOfAuditDeclarationResponseModel postAudit() {
        auditCountRequestModels.clear();
        if (Utils.isNetworkAvailable(getContext()) && !TextUtils.isEmpty(itemId) && Utils
                .stringToInt(itemId) > 0) {
            AuditCountRequestModel model = new AuditCountRequestModel();
            model.setAssetId(Utils.stringToInt(itemId));
            model.setUserId(Utils.getUserId());
            // getLocationContainerDetails sets at most one of containerId and locationId for a
            // given entry; both values are sent.
            model.setContainerId(containerId);
            model.setLocationId(locationId);
            if (auditWindowId > 0) {
                model.setAuditWindowId(auditWindowId);
            }
            model.setTrackByParameters(getTrackByParameters(trackByContainer, null));
            // The transaction time is the current instant expressed in UTC.
            model.assetTransDate(OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
            // The typed quantity is sent as entered; the unit conversion in getTransQty is applied
            // only on the offline path.
            model.setActualQuantityCounted(Utils.stringToBigDecimal(quantityPinView
                    .getValue()));
            model.setUserNotes(notesPinView.getValue());
            // The device model name is recorded as the transaction source.
            model.setTransactionRecordSource(Build.MODEL);
            if (containerTrackById != 0) {
                model.setTrackbyId(containerTrackById);
            }
            final PublicAuditApi api = new PublicAuditApi();
            auditCountRequestModels.add(model);
            try {
                // The token is refreshed right before the call.
                refreshToken();
                Logger.d(TAG, "Audit Item");
                Logger.d(TAG, "Request\n" + auditCountRequestModels.toString());
                WaspResultOfListOfAuditDeclarationResponseModel responseModels =
                        api.publicAuditPerformTransactionAuditCountRule(auditCountRequestModels);
                Logger.d(TAG, "Response\n" + responseModels.toString());
                return responseModels;
            } catch (ApiException apiEx) {
                handleApiException(apiEx);
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            return auditInventory();
        }
        return null;
    }

    @Override
    public String[] getDialogIds() {
        // All tags from this form are combined with the base class's tags.
        String[] dialogIds = new String[]{DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_INVENTORY,
                DIALOG_INVALID_TRACK_BY, DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY, DIALOG_EMPTY_LOCATION,
                DIALOG_LOCATION, DIALOG_LOCATION_NOT_EXIST, DIALOG_AUDIT_WINDOW,
                DIALOG_AUDIT_WINDOW_WARNING};
        String[] formIds = super.getDialogIds();
        if (formIds.length != 0) {
            dialogIds = Utils.append(formIds, dialogIds);
        }
        return dialogIds;
    }

    /**
     * Validates the audit window name.
     *
     * @return boolean
     */
    private boolean checkAuditWindow() {
        // An empty window name passes. A named window must exist for the current siteId; otherwise
        // an alert is raised and focus returns to the window field. Unlike the later checks, this
        // one does not look at dialogShown first.
        String windowName = auditWindowNamePinView.getValue();
        boolean valid = true;
        if (!TextUtils.isEmpty(windowName)) {
            AuditWindow auditWindow = dbHandler.getAuditWindow(windowName, siteId);
            if (auditWindow == null) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_AUDIT_WINDOW,
                        getString("MOBILEINVENTORY_PPC_AUDITWINDOW_NOT_EXISTS"));
                Utils.requestFocus(auditWindowNamePinView);
            }
            valid = auditWindow != null;
        }
        return valid;
    }

    /**
     * Validates the item number.
     *
     * @return boolean
     */
    private boolean checkItemNumber() {
        // The alert is raised only if none is showing, but the result is itemFound either way.
        if (!itemFound && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                    getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
        }
        return itemFound;
    }

    /**
     * Checks the item details.
     *
     * @param inputItemNumber inputItemNumber
     * @return boolean
     */
    private boolean checkItem(String inputItemNumber) {
        // Empty input fails. Otherwise, success in any of the item-number, container or
        // serial-number checks counts as found.
        return !TextUtils.isEmpty(inputItemNumber)
                && (isValidItemNumber(inputItemNumber, 570)
                || checkContainer(inputItemNumber) || checkSerialNumber(inputItemNumber));
    }

    /**
     * Validates the Site details.
     *
     * @return boolean
     */
    private boolean checkSite() {
        // A container entry makes the site irrelevant, so the check passes. A filled but
        // unresolved site raises a not-exists alert, and an empty site raises a blank-site alert.
        if (dialogShown) {
            return false;
        } else if (containerFound) {
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }
            return siteFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
                    getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            Utils.requestFocus(sitePinView);
            return false;
        }
    }

    /**
     * Validates the Location details.
     *
     * @return boolean
     */
    private boolean checkLocation() {
        // A filled location must have resolved to a location or a container. An unresolved one
        // raises the new-location prompt and fails the check.
        if (dialogShown) {
            return false;
        } else if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            } else if (containerTrackById != 0 && containerTrackById == containerId) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                        getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
                Utils.requestFocus(locationPinView);
                return false;
            }
            return locationFound || containerFound;
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
            return false;
        }
    }

    /**
     * Validates the quantity details.
     *
     * @return boolean
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        // roundedQty is cleared first so a value from an earlier attempt is not reused.
        roundedQty = 0L;
        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                float quantity = Utils.stringToFloat(quantityPinView.getValue());
                // Negative quantities fail, and a fixed quantity may only lie between 0 and 1; for
                // example, 1.5 fails.
                if ((quantity < 0) || (isFixedQty && quantity > 1)) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
                // Zero passes, and so does any quantity in a base unit that is not discrete.
                // Otherwise validateConversionQuantity's result is stored in roundedQty and must
                // be non-zero. So 0, or 2.5 in a non-discrete unit, passes without setting
                // roundedQty.
                return !(quantity > 0) || !DBHandler.getInstance().isUomDiscrete(baseUomId) || (roundedQty = validateConversionQuantity(quantity)) != 0;
            } catch (NumberFormatException e) {
                Logger.e(TAG, e.getMessage(), e);
            }
        }
        dialogShown = true;
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
        Utils.requestFocus(quantityPinView);
        return false;
    }

    /**
     * This method overriden from FormFragment class.
     *
     * @param showDialog
     */
    @Override
    protected void showNewLocationAlert(boolean showDialog) {
        // The base class's flag is ignored; this form decides from siteFound and the user's
        // privileges.
        showNewLocationAlert();
    }

    /**
     * This method is used to show new Location Alert.
     */
    private void showNewLocationAlert() {
        // Raises at most one alert. Without a resolved site, the location is reported invalid.
        // With one, users allowed to add locations get a yes/no prompt whose yes opens the
        // new-location screen, and others get a not-allowed alert.
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
                Utils.requestFocus(locationPinView);
            } else {
                Privileges privileges = Model.getInstance().getUserPrivileges();
                if (privileges.canAddNewLocation()) {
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
    }

    /**
     * Resets fields.
     */
    private void resetFields() {
        // The site is cleared only when no container is entered and the site is neither pinned nor
        // enabled.
        if (!containerFound && !sitePinView.isPinned() && !sitePinView.isEnable()) {
            clearPinView(sitePinView, true);
        }
        resetTrackBys();
        availableQtyView.setVisibility(View.GONE);
    }

    private void resetTrackBys() {
        // The saved map starts empty each time, so only values pinned at this moment are carried
        // into the next rebuild.
        savedTrackBysList.clear();
        int childCount = trackByContainer.getChildCount();
        // An empty container needs no per-child work.
        if (childCount == 0) {
            trackByContainer.removeAllViews();
            return;
        }

        for (int index = 0; index < childCount; index++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(index);
            System.out.println("AddInventoryFragment.resetTrackByFields-->" + pinView.getRawLabel());
            // Pinned values of pins 2001 and 2002 are kept in savedTrackBysList, which is passed
            // to constructTrackByFields when the fields are rebuilt.
            if (pinView.getId() == 2001 && pinView.isPinned()
                    || pinView.getId() == 2002 && pinView.isPinned()) {
                savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
            } else {
                ((PinView) trackByContainer.getChildAt(index)).removeView(pinView);
                pinView.clearField();
            }
        }
    }

    /**
     * This method overriden from FormFragment Class.
     *
     * @param tag
     * @param dialog
     */
    @Override
    public void handleNegativeAction(String tag, DialogInterface dialog) {
        // Any dismissal clears dialogShown so the next submission can raise alerts again.
        dialogShown = false;
        super.handleNegativeAction(tag, dialog);
    }

    /**
     * This method overriden from FormFragment class.
     *
     * @param tag
     * @param dialog
     */
    @Override
    public void handlePositiveAction(String tag, DialogInterface dialog) {
        // A confirmed discard clears the screen and the dirty flag, empties the inventories, then
        // posts the event's okRunnableTask on the handler. A confirmed new-location prompt opens
        // the location creation screen.
        dialogShown = false;
        if (DLG_DISCARD_CHANGE.equals(tag)) {

            if (discardChangesEvent != null) {
                clearScreen();
                Model.getInstance().setDirty(false);
                // Clear all inventories
                Model.getInstance().clearInventories();
                getHandler().post(discardChangesEvent.okRunnableTask);
            }
        } else if (DIALOG_LOCATION.equals(tag)) {
            startNewLookupForLocation();
        }
        super.handlePositiveAction(tag, dialog);
    }

    /**
     * The base class handles the result first.
     */
    @Override
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        super.handleLookupResult(lookupResultEvent);
        switch (lookupResultEvent.lookupId) {
            case R.id.item_container_pin_view:
                // The item lookup asks for item, description and pin 2000, and the third returned
                // value is applied as the serial number.
                populateItemDetails(lookupResultEvent.itemModel, false);
                updateSerialNumField(lookupResultEvent.lookupValues[2]);
                break;
            case R.id.item_site_pin_view:
                // siteId is read back from the site field's db_value tag.
                siteId = getSiteId();
                break;
            case R.id.audit_window_pin_view:
                if (auditWindowNamePinView.getTag(R.id.db_value) != null) {
                    // The tag holds the window id as text; Integer.parseInt throws if that text is
                    // not numeric.
                    auditWindowId = Integer.parseInt(auditWindowNamePinView.getTag(R.id.db_value)
                            .toString());
                    allowedSitesForWindow = dbHandler.getSitesByAuditWindow(auditWindowId);
                    // The end date comes from the lookup row; an expired date only raises a
                    // warning.
                    Object endDateObject = lookupResultEvent.lookupResult.get("audit_window_end_date");
                    if (endDateObject != null && !TextUtils.isEmpty(endDateObject.toString())
                            && Utils.isDateExpire(endDateObject.toString(),
                            "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))) {
                        showAuditWindowWarning();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * This method overriden from FormFragment class.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 is the new-location screen started by startNewLookupForLocation and needs
        // RESULT_OK with data. Request 14 updates the selected track-by spinner, clearing it when
        // no data comes back. Request 16 goes to the base class, and other codes are ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK &&
                data != null) {
            handleNewLocationResult(data.getExtras());
        } else if (requestCode == 14) {
            SpinnerPinView spinnerPinView = (SpinnerPinView) trackByContainer
                    .findViewById(selectedSpinnerId);
            if (data != null) {
                updateSpinnerListWithNewValue(spinnerPinView, data.getStringExtra("new_value"));
            } else {
                spinnerPinView.clearField();
            }
        } else if (requestCode == 16) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This method is used to handle the new location result.
     *
     * @param extras bundle
     */
    private void handleNewLocationResult(Bundle extras) {
        Logger.debug(TAG, "Location");
        // The created location's code and id come back as extras. The id is kept on the pin's
        // db_value tag as a string, and the location counts as found.
        String locationCode = extras.getString("LocationCode");
        String locationId = extras.getString("LocationId");
        locationPinView.setValue(locationCode);
        locationPinView.setTag(R.id.db_value, locationId);
        locationFound = true;
    }

    /**
     * This method is used to get new lookup for location.
     */
    private void startNewLookupForLocation() {

        // Opens the new-location screen for the typed code. The site id is passed only when the
        // site field has a db_value tag, and request code 10 matches the branch in
        // onActivityResult.
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle extras = new Bundle();
        extras.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null) {
            String siteId = sitePinView.getTag(R.id.db_value).toString();
            extras.putString("SiteId", siteId);
        }
        extras.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(extras);
        getActivity().startActivityForResult(intent, 10);
    }

    private void getLocationContainerDetails(String value) {
        // Every change starts from nothing found, so an empty value leaves both location and
        // container unresolved.
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;

        if (TextUtils.isEmpty(value)) {
            return;
        }
        // A location code in the current site is tried first. Only when none exists is the value
        // looked up as a track-by with trackby_type_id -1, which yields a container.
        if (dbHandler.doesExist("locations", new String[]{
                        "site_id", "location_code"},
                new String[]{String.valueOf(siteId), locationPinView.getValue()})) {
            Location location = dbHandler.getLocation(value, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                // A resolved location calls enableFromSite with the site pin, while a resolved
                // container calls disableFromSite with the site text.
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys", new String[]{
                        "trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1), value})) {
            TrackBys trackBys = dbHandler.getContainerTrackBy(locationPinView.getValue());
            if (trackBys != null) {
                containerFound = true;
                containerId = trackBys.getTrackById();
                locationPinView.setTag(R.id.db_value, containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            } else {
                enableFromSite(sitePinView);
            }
        }
        availableQtyView.setVisibility(View.GONE);
    }

    private void resetFoundFlags() {
        // Pinned fields keep their resolved ids across submissions. Unpinned ones are reset to
        // nothing found: site -1, location and container 0.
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

    @Override
    protected void loadDefaultSite(int defaultSiteId) {
        // The site field is cleared first, and a default id of 0 or a pinned site stops there.
        // Otherwise the name is filled and the dirty flag cleared, so a default site alone does
        // not make the form dirty.
        sitePinView.clearField();
        if (defaultSiteId == 0 || sitePinView.isPinned()) {
            return;
        }
        siteId = defaultSiteId;
        sitePinView.setValue(dbHandler.getSiteName(siteId));
        Model.getInstance().setDirty(false);
    }

    /**
     * This method is used to populate the item details.
     *
     * @param itemSearchModel itemSearchModel
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemSearchModel, final boolean
            fromLpnLookup) {
        // Applies a server or lookup search result. A container-lookup result is not applied
        // directly: it triggers an item-number lookup for the result's serial number and returns.
        // Otherwise the match type decides the item field: the LPN for a container (which also
        // sets containerTrackById), and the item number for serial and plain matches.
        containerTrackById = 0;
        if (itemSearchModel != null) {
            if (fromLpnLookup) {
                triggerItemNumberLookup(itemSearchModel.getSerialNumber(), 570);
                return;
            }
            boolean serialNumberFound = false;
            item = new Item();
            item.setItemTypeId(itemSearchModel.getAssetTypeId());
            if ("LPN".equals(itemSearchModel.getMatchType())) {
                containerTrackById = itemSearchModel.getLpNTrackById();

                itemNumberPinView.setValue(itemSearchModel.getLPN());
            } else if ("SerialNumber".equals(itemSearchModel.getMatchType())) {
                serialNumberFound = true;

                itemNumberPinView.setValue(itemSearchModel.getItemNumber());
            } else {

                itemNumberPinView.setValue(itemSearchModel.getItemNumber());
            }
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemSearchModel.getAssetId()));
            itemId = String.valueOf(itemSearchModel.getAssetId());
            descriptionPinView.setValue(itemSearchModel.getAssetDescription());

            // Server track-by definitions are used when online or when the model carries none.
            // Offline, when the model does carry definitions, local definitions are used instead.
            if (Utils.isNetworkAvailable(getContext()) || itemSearchModel.getTrackbyTypes() == null) {
                constructTrackByFields(itemSearchModel);
            } else {
                constructTrackByFields(null);
            }
            updateFixedQty(quantityPinView, isFixedQty);
            availableQtyView.setVisibility(View.GONE);
            // noTrackBys is computed after the fields are rebuilt, because getTrackBy reads it at
            // submission.
            noTrackBys = trackByContainer.getChildCount() == 0;
            if (serialNumberFound) {
                updateSerialNumField(itemSearchModel.getSerialNumber());
                // A serial match also carries a lot and a date code, which are written into
                // track-by fields 1002 and 1003.
                updateTrackbyField(1002, itemSearchModel.getLot());
                updateTrackbyField(1003, itemSearchModel.getDateCode());

            }
            baseUomId = itemSearchModel.getBaseUomId();
            baseUomAbbr = itemSearchModel.getBaseUomAbbreviation();
            loadUomList();
            primaryLocations = itemSearchModel.getPrimaryLocations();
            // Offline, the server's primary locations are replaced by those stored locally for the
            // item.
            if (!Utils.isNetworkAvailable(getContext())) {
                primaryLocations = getPopulatePrimaryLocations(itemId);
            }
            // With an audit window, the primary location is filled only when its site belongs to
            // that window.
            if (canLoadPrimaryLocation(true)) {
                populatePrimaryLocation(sitePinView, locationPinView);
            }
            // An offline serial match with no primary location falls back to the site and location
            // recorded for that serial's track-by.
            if (serialNumberFound && primaryLocations.isEmpty() && Model.getInstance().isOfflineSupported()
                    && !Utils.isNetworkAvailable(getContext())) {
                populateSiteLocation(String.valueOf(itemSearchModel.getAssetId()), itemSearchModel.getTrackById(), sitePinView, locationPinView);
            }
            setBaseUOM(baseUomAbbr);
            if (isMandatoryFieldsPinned()) {
                startAudit();
            }
            // Any site or location part still unused from the last barcode is applied after the
            // item is filled.
            populateBarcodeSiteLocation(barcodeResult);
        }
    }

    /**
     * Without an audit window, any primary location may be loaded. With one, the server's primary
     * location is checked when site and location are both empty and useSiteAndLocation is true;
     * otherwise the locally stored primary location is checked. getItemDetails passes false, so it
     * uses only the local check.
     */
    private boolean canLoadPrimaryLocation(boolean useSiteAndLocation) {
        if (auditWindowId > 0) {
            if (TextUtils.isEmpty(sitePinView.getValue()) && TextUtils.isEmpty(locationPinView
                    .getValue()) && useSiteAndLocation) {
                return isValidPrimaryLocation();
            } else {
                return isValidLocalPrimaryLocation();
            }
        }
        return true;
    }

    private boolean isValidPrimaryLocation() {
        // No primary locations, or none chosen among them, means nothing may be loaded.
        if (primaryLocations != null && !primaryLocations.isEmpty()) {
            LocationQtyModel locationQtyModel = getPrimaryLocation(primaryLocations);
            if (locationQtyModel != null) {
                return isSiteValidForAuditWindow(locationQtyModel.getSiteId(), auditWindowId);
            }
        }
        return false;
    }

    private boolean isValidLocalPrimaryLocation() {
        ItemPrimaryLocation itemPrimaryLocation = getLocalPrimaryLocation(itemId);
        if (itemPrimaryLocation != null) {
            return isSiteValidForAuditWindow(itemPrimaryLocation.getSiteId(), auditWindowId);
        }
        return false;
    }

    /**
     * Resolves an item from the local database. It tries a container first when loadLPNDetails is
     * set, otherwise the item number, then the serial number, then a container. Exactly one serial
     * match loads that item. Several matches switch the next lookup to serial search, trigger it
     * and stop here.
     */
    private void getItemDetails(String itemNumber, boolean loadLPNDetails) {
        itemFound = false;
        containerTrackById = 0;
        if (loadLPNDetails) {
            item = fetchContainerItem(itemNumber);
        } else {
            item = dbHandler.getItem(itemNumber);
        }
        boolean serialNumberFound = false;
        if (item == null) {
            Cursor cursor = dbHelper.executeRawQuery(Utils.getQueryForSerial(itemNumber), null);
            List<Integer> itemIds = new ArrayList<>();
            // The first column of each serial-query row is an item id.
            while (cursor.moveToNext()) {
                itemIds.add(cursor.getInt(0));
            }
            cursor.close();

            if (itemIds.size() == 1) {
                item = dbHandler.getItemByID(itemIds.get(0));
                itemNumberPinView.setValue(item.getItemNumber());
                serialNumberFound = true;
            } else if (!itemIds.isEmpty()) {
                isItemSearchBySerialNumber = true;
                itemNumberPinView.triggerLookup();
                return;
            }
        }
        // A value that matched neither an item number nor a single serial is tried as a container,
        // which also sets containerTrackById.
        if (item == null) {
            item = fetchContainerItem(itemNumber);
        }
        if (item != null) {
            itemNumberPinView.setValue(item.getItemNumber());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());
            itemFound = true;
            descriptionPinView.setValue(item.getDescription());
            constructTrackByFields(null);
            updateFixedQty(quantityPinView, isFixedQty);
            availableQtyView.setVisibility(View.GONE);
            noTrackBys = trackByContainer.getChildCount() == 0;
            if (serialNumberFound) {
                // For a serial match, the typed value is itself the serial number.
                updateSerialNumField(itemNumber);
            }
            baseUomId = item.getBaseUOMId();
            // The base unit abbreviation comes from DeltaServiceUtils, since the local item holds
            // only the unit id.
            baseUomAbbr = DeltaServiceUtils.getUomAbbreviation(item.getBaseUOMId());
            loadUomList();
            // Passing false makes canLoadPrimaryLocation use only the locally stored primary
            // location.
            if (canLoadPrimaryLocation(false)) {
                loadPrimaryLocation(sitePinView, locationPinView);
            }
            setBaseUOM(baseUomAbbr);
            if (isMandatoryFieldsPinned()) {
                startAudit();
            }
            populateBarcodeSiteLocation(barcodeResult);
        }
    }

    /**
     * This method is used to fetch the container item.
     *
     * @return item
     */
    private Item fetchContainerItem(String value) {
        // Besides returning the container's item, this sets containerTrackById as a side effect. A
        // value with no container track-by returns null and leaves the field unchanged.
        Item item = null;
        TrackBys trackBys = dbHandler.getContainerTrackBy(value);
        if (trackBys != null) {
            containerTrackById = trackBys.getTrackById();
            item = dbHandler.getItemByID(trackBys.getItemId());
        }
        return item;
    }

    /**
     * This method is used to get site id.
     *
     * @return siteId int value.
     */
    private int getSiteId() {
        // -1 means no site is resolved; a non-numeric tag is left to Utils.stringToInt.
        Object value = sitePinView.getTag(R.id.db_value);
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return -1;
        }
        return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
    }

    /**
     * This method is used to get Site Details.
     *
     * @param sitePinCode string code value.
     */
    private void getSiteDetails(String sitePinCode) {
        // Starts with no site and clears an editable quantity, then resolves the code; the
        // existence check is told whether the network is available. The location is cleared when
        // it is unpinned and not a container. With a known item, the site's primary location is
        // then loaded.
        siteFound = false;
        siteId = -1;
        if (quantityPinView.isEnabled()) {
            quantityPinView.clearField();
            availableQtyView.setVisibility(View.GONE);
        }
        boolean isNetworkAvl = Utils.isNetworkAvailable(getContext());
        boolean isExists = dbHandler.doesSiteExist(sitePinView.getValue(), isNetworkAvl);
        if (isExists) {
            Site site = dbHandler.getSite(sitePinCode);
            if (site != null) {
                siteFound = true;
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        clearLocation();
        if (isExists && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    /**
     * This method is used to clear location.
     */
    private void clearLocation() {
        // A container entry does not depend on the site, so it survives a site change.
        if (containerFound) {
            return;
        }
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
        }
    }

    /**
     * This method is used to clear Screen.
     */
    @Override
    public void clearScreen() {

        // Item-related state is reset only when the item pin is not pinned. With a pinned item, an
        // unpinned quantity is cleared instead.
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            isFixedQty = false;
            containerTrackById = 0;
            descriptionPinView.clearField();
            setBaseUOM("");
        } else if (!quantityPinView.isPinned()) {
            quantityPinView.clearField();
        }
        auditWindowNamePinView.clearField();
        itemNumberPinView.clearField();
        sitePinView.clearField();
        locationPinView.clearField();
        notesPinView.clearField();
        unitTypeSpinnerView.clearField();
        unitConversionTextView.setVisibility(View.GONE);

        // A fixed-quantity item still in effect after clearing gets a quantity of 1 again.
        if (item != null && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
        } else if (!quantityPinView.isPinned()) {
            clearPinView(quantityPinView, true);
        }
        resetFields();
        updateAvailableQty(0f, false);
        // Focus goes to the item field, or past it when the item is pinned.
        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }
        loadDefaultSite();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Enter key-up on the item pin is consumed while no item is found, so it goes no further;
        // other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            int id = view.getId();
            if (id == R.id.item_container_pin_view && !itemFound) {
                return true;
            }
        }
        return super.onKey(view, keyCode, keyEvent);
    }

    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        loadPrimaryLocationForSite(siteId, locationPinView, true);
    }

    @Override
    protected void disableFromSite() {
        String value = sitePinView.getValue();
        disableFromSite(value);
    }

    @Override
    protected void disableFromSite(String value) {
        super.disableFromSite(value);
        clearPinView(sitePinView, false);
    }

    @Override
    protected void onValidSiteFound(boolean loadPrimary) {
        // Only an audit window adds rules here. A site not mapped to the window raises an alert
        // and keeps focus on the site. A mapped site loads the item's primary location when the
        // caller did not already request it.
        if (auditWindowId > 0) {
            if (!isSiteValidForAuditWindow(siteId, auditWindowId)) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOT_MAPPED_WITH_AUDIT_WINDOW"));
                Utils.requestFocus(sitePinView);
            } else if (!loadPrimary && itemFound && itemId != null) {
                loadPrimaryLocationForSite(siteId);
            }
        }
    }

    /**
     * True when an audit_window_site row links the two ids.
     */
    private boolean isSiteValidForAuditWindow(int siteId, int auditWindowId) {
        String[] whereArgs = new String[]{String.valueOf(siteId), String.valueOf(auditWindowId)};
        String whereClause = "site_id=? AND audit_window_id=?";
        return dbHandler.doesExist("audit_window_site", whereArgs, whereClause);
    }

    @Override
    protected void onBarcodeParsed(int type, BarcodeResult barcodeResult) {
        // The scanned text is cleared from its field. When the item pin is free and the barcode
        // has an item part, that part resolves the item, and the remaining parts are applied later
        // from the item-details path. Otherwise the track-by, site and location parts are applied
        // now.
        clearCurrentFocussedField(currentFocusedField);
        if (barcodeResult != null) {
            this.barcodeResult = barcodeResult;
            if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
                BarcodeField barcodeField = barcodeResult.getItemField();
                String value = getFormattedBarcodeValue(barcodeField, itemNumberPinView);
                if (!TextUtils.isEmpty(value)) {
                    itemNumberPinView.setValue(value);
                    handleItemDone(value);
                    Utils.focusNextView(getView(), itemNumberPinView,
                            300);
                    // Status 1 marks the part as used; site and location parts are applied only
                    // while their status is 0.
                    barcodeField.setStatus(1);
                }
            } else {
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResult);
            }
        }
    }

    /**
     * Applies the site part, then the location part. Each is applied only if its pin is not pinned
     * and the part is still unused, and it runs the same handler as a typed entry.
     */
    private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
        if (barcodeResult != null) {
            if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null && barcodeResult
                    .getSiteField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getSiteField();
                String value = getFormattedBarcodeValue(barcodeField, sitePinView);
                if (!TextUtils.isEmpty(value)) {
                    sitePinView.setValue(value);
                    handleSiteDone(value, true);
                    Utils.focusNextView(getView(), sitePinView,
                            300);
                    barcodeField.setStatus(1);
                }
            }
            if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null
                    && barcodeResult.getLocationField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getLocationField();
                String value = getFormattedBarcodeValue(barcodeField, locationPinView);
                if (!TextUtils.isEmpty(value)) {
                    locationPinView.setValue(value);
                    handleLocationDone(value, false);
                    Utils.focusNextView(getView(), locationPinView,
                            300);
                    barcodeField.setStatus(1);
                }
            }
        }
    }


    @Override
    protected void onBarcodeParsed(int type, String barcode) {
        // Type 1 is the type the editor listener passes to parseBarcode; the field is then
        // processed as if Enter had been pressed.
        if (type == 1) {
            processEnterAction(currentFocusedField);
        }
    }

    /**
     * Each barcode track-by part fills every unpinned track-by pin whose tag equals the part's
     * track-by id. The list is then cleared so the values are applied once.
     */
    private void populateBarcodeTrackbysData() {
        if (barcodeResult != null) {
            List<BarcodeField> barcodeFields = barcodeResult.getBarcodeTrackbyFields();
            if (barcodeFields != null) {
                for (BarcodeField barcodeField : barcodeFields) {
                    for (int childIndex = 0; childIndex < trackByContainer
                            .getChildCount(); childIndex++) {
                        PinView pinView = (PinView) trackByContainer.getChildAt(childIndex);
                        if (!pinView.isPinned() && pinView.getTag().equals(barcodeField
                                .getTrackById())) {
                            String value = getFormattedBarcodeValue(barcodeField, pinView);
                            pinView.setValue(value);
                        }
                    }
                }
                barcodeFields.clear();
            }
        }
    }

    // Code To audit transaction.
    private WaspResultOfListOfAuditDeclarationResponseModel auditInventory() {
        // Offline save. getTrackBy looks for an existing track-by row matching the entered values.
        // If none matches and track-by fields exist, a new local id is made and one row is
        // inserted per field, all sharing one GUID, with type id equal to the pin id minus 999
        // (pin 2001 gives 1002). An insert failure logs an error, sets the id back to 0 and stops
        // the loop.
        int trackById = getTrackBy();
        if (trackById == 0 && trackByContainer.getChildCount() != 0) {
            String guid = UUID.randomUUID().toString();
            // The new id is one below the smallest stored trackby_id; for example, -4 gives -5.
            trackById = dbHandler.getMinId("trackbys",
                    "trackby_id") - 1;
            for (int index = 0; index < trackByContainer.getChildCount(); index++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(index);
                String trackByValue = pinView.getValue();
                if (pinView instanceof DatePickerPinView) {
                    trackByValue = ((DatePickerPinView) pinView).getUTCDateValue();
                }
                boolean result = dbHandler.insertTrackBy(trackById, itemId, pinView.getId() -
                        999, trackByValue, guid, 1);
                if (!result) {
                    Logger.e(TAG, "Error while inserting trackBys ");
                    trackById = 0;
                    break;
                }
            }
        }
        // A response with no error and no data, together with isAuditSuccess, tells onPostExecute
        // that the local save succeeded.
        if (insertTransaction(trackById)) {
            WaspResultOfListOfAuditDeclarationResponseModel responseModel = new
                    WaspResultOfListOfAuditDeclarationResponseModel();
            responseModel.setHasError(false);
            responseModel.setData(null);
            isAuditSuccess = true;
            return responseModel;
        }
        return null;
    }

    private boolean insertTransaction(int trackById) {
        boolean result;
        // The new trans id is one above the largest stored id.
        int transId = dbHandler.getMaxId("trans",
                "id") + 1;
        String transDate = dbHandler.getTransactionDate();

        Trans trans = new Trans();
        trans.setTransId(transId);
        trans.setUserId(Utils.getUserId());
        trans.setCustomerId(0);
        trans.setItemId(Utils.stringToInt(itemId));
        trans.setTransDate(transDate);
        trans.setTransType(570);
        trans.setLocationId(locationId);
        trans.setContainerTrackById(containerId);
        // getTransQty gives the quantity in base units, which matches the base unit id set below.
        trans.setTransQty(String.valueOf(getTransQty().floatValue()));
        trans.setTrackById(trackById);
        trans.setReasonId(0);
        trans.setRequestNumber(0);
        trans.setCalcMethod(0);
        trans.setOrderId(0);
        trans.setGuid(UUID.randomUUID().toString());
        trans.setSyncStatus(1);
        // Notes are stored separately and linked by the returned note id.
        trans.setNoteId(insertNotes(notesPinView, Utils.stringToInt(itemId), 1256, 1));
        trans.setUomId(baseUomId);
        // The lot, date code and serial number are copied from pins 2001, 2002 and 2000; the date
        // code pin is read as a UTC date value.
        if (trackByContainer.getChildCount() != 0) {
            for (int index = 0; index < trackByContainer.getChildCount(); index++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(index);
                if (pinView != null) {
                    if (pinView.getId() == 2001) {
                        trans.setLot(pinView.getValue());
                    }
                    if (pinView.getId() == 2002) {
                        trans.setDateCode(((DatePickerPinView) pinView).getUTCDateValue());
                    }
                    if (pinView.getId() == 2000) {
                        trans.setSerialNumber(pinView.getValue());
                    }
                }
            }
        }
        InsertQuery acquisitionQuery = new InsertQuery();
        acquisitionQuery.setTableName("trans");
        acquisitionQuery.setValuesHash(trans.getDictionary());
        result = dbHelper.insertRecord(acquisitionQuery);
        Logger.d(TAG, "trans details = " + trans.getDictionary());
        Logger.d(TAG, "trans success = " + result + " transId: " + transId);
        return result;
    }

    /**
     * Gets the track by id.
     *
     * @return integer
     */
    @Override
    protected int getTrackBy() {
        // Returns 0 unless an item is found, its track-bys count as filled and a location or
        // container is resolved. With no track-by fields, the container track-by id is returned (0
        // when there is none). Otherwise a query built from the fields and itemId is run, and the
        // id in its last row is kept, or 0 when no row matches.
        if (itemFound && areTrackBysFilled()) {
            if (locationFound || containerFound) {
                if (noTrackBys) {
                    return containerTrackById;
                } else {
                    String query = getFindTrackByQuery(trackByContainer, itemId, true);
                    Cursor cursor = dbHelper.executeRawQuery(query, null);
                    int trackById = 0;
                    while (cursor.moveToNext()) {
                        trackById = cursor.getInt(0);
                    }
                    cursor.close();
                    return trackById;
                }
            }
        }
        return 0;
    }

    private boolean areTrackBysFilled() {
        // For a found item, the presence of any track-by fields makes this true. Only when
        // noTrackBys is set are the children checked for empty values.
        if (itemFound && item != null) {
            if (item != null && !noTrackBys) {
                return true;
            }
            for (int index = 0; index < trackByContainer.getChildCount(); index++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(index);
                String value = pinView.getValue();
                if (TextUtils.isEmpty(value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private BigDecimal getTransQty() {
        // A positive roundedQty from checkQuantity wins. Otherwise the typed quantity is converted
        // from currentUomId to baseUomId and formatted with the default decimal places before
        // becoming a BigDecimal.
        if (roundedQty > 0) {
            return new BigDecimal(roundedQty);
        }
        String value = Utils.getQuantityWithDefaultDecimalPlace(
                Utils.getQtyInBaseUnit(currentUomId, baseUomId, getQuantity()));
        return new BigDecimal(value);
    }

    /**
     * This method is used to get the quantity.
     *
     * @return quantity
     */
    private float getQuantity() {
        return Utils.stringToFloat(quantityPinView.getValue());
    }

    private void showAuditWindowWarning() {
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_AUDIT_WINDOW_WARNING,
                getString("MOBILE_AUDIT_WINDOW_WARNING_ALERT"));
    }

    @Override
    protected String getFormId() {
        return "10203";
    }

    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * On a DiscardChangesEvent, the event is stored so handlePositiveAction can run its
     * okRunnableTask after a confirmed discard. A dirty form asks first; a clean one only clears
     * the inventories here.
     */
    private class EventBus {

        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangesEvent) {
            AuditFragment.this.discardChangesEvent = discardChangesEvent;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(),
                        getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                // Clear all inventories
                Model.getInstance().clearInventories();
            }
        }
    }


    /**
     * Each field gets its own listener instance. Every click builds a fresh LookupEvent for that
     * field and passes it to handleLookup, while an unknown field id logs a warning and returns
     * without a lookup.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        LookupEvent lookupEvent;
        String whereCondition;
        String[] whereArgs;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int pinLookupId = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = pinLookupId;

            switch (pinLookupId) {
                case R.id.audit_window_pin_view:
                    onAuditWindowLookupClicked();
                    break;
                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                case R.id.item_container_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onAuditWindowLookupClicked() {
            lookupEvent.lookupFieldIds = new int[]{auditWindowNamePinView.getId()};
            lookupEvent.nextFieldId = itemNumberPinView.getId();
            lookupEvent.searchTerm = auditWindowNamePinView.getValue();
            // With a known site, windows are joined to audit_window_site and limited to that site.
            if (siteId > 0) {
                lookupEvent.whereCondition = "audit_window.audit_window_id=audit_window_site.audit_window_id" +
                        " AND site_id=?";
                lookupEvent.whereArgs = new String[]{String.valueOf(siteId)};
            }
        }

        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            lookupEvent.transType = 570;
            // Sites are limited to the window's list; for example, ids 3 and 7 give the condition
            // site_id IN (3,7).
            if (!allowedSitesForWindow.isEmpty()) {
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = allowedSitesForWindow;
                lookupEvent.whereCondition = "site_id IN (" +
                        TextUtils.join(",", allowedSitesForWindow) + ")";
            }
        }

        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.item_container_pin_view,
                    R.id.item_description_pin_view, 2000};
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            // Items of one type id are excluded from the item search.
            lookupEvent.itemQuery = Utils.ITEM_QUERY + " WHERE item_type_id!=2147483636";
            lookupEvent.transType = 570;
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;
            // The serial-number flag from getItemDetails is used for this lookup only and then
            // cleared.
            if (isItemSearchBySerialNumber) {
                lookupEvent.searchCategory = ItemSearchByField.SerialNumber;
                isItemSearchBySerialNumber = false;
            } else {
                lookupEvent.searchCategory = ItemSearchByField.ItemNumber;
            }
        }

        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            // Locations are limited to the current site when one is known.
            if (siteId > 0) {
                whereCondition = "site_id=?";
                whereArgs = new String[]{String.valueOf(siteId)};
                lookupEvent.whereCondition = whereCondition;
                lookupEvent.whereArgs = whereArgs;
            }
        }
    }
}
