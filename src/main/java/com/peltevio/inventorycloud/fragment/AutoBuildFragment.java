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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.DCF;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicAuditApi;
import io.swagger.client.api.PublicBomApi;
import io.swagger.client.api.PublicItemProcessOrderApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.api.PublicNumberGeneratingApi;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.AddTransactionRequestModel;
import io.swagger.client.model.AddTransactionResponseModel;
import io.swagger.client.model.AssembleRequestModel;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.AuditCountRequestModel;
import io.swagger.client.model.ItemBillOfMaterialsModel;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSerialNumberModel;
import io.swagger.client.model.ProcessOrderResponseModel;
import io.swagger.client.model.RemoveTransactionRequestModel;
import io.swagger.client.model.RemoveTransactionResponseModel;
import io.swagger.client.model.WaspResultOfItemModel;
import io.swagger.client.model.WaspResultOfListOfAddTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfAuditDeclarationResponseModel;
import io.swagger.client.model.WaspResultOfListOfItemBillOfMaterialsModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfRemoveTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfString;
import io.swagger.client.model.WaspResultOfProcessOrderResponseModel;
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

public class AutoBuildFragment extends FormFragment {

    private static final String TAG = AutoBuildFragment.class.getSimpleName();
    /**
     * Tags for the dialogs this screen raises; handlePositiveAction matches them to pick a
     * follow-up, and getDialogIds hands them all to the parent alongside its own.
     */
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_not_exist";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DIALOG_LOCATION = "dialog_location";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    private static final String DLG_DISCARD_CHANGE = "discard_audit_inventory";
    /**
     * Last parsed barcode, kept so site, location and track-by values can be applied after the
     * item details load; each field's status marks whether it was already used.
     */
    private BarcodeResult barcodeResult;

    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView locationPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView costPinView;
    private EditTextPinView quantityPinView;
    /**
     * True when any track-by field built for the current item is fixed-quantity; recomputed field
     * by field by updateLookupState on every rebuild, and it makes the quantity default to 1.
     */
    private boolean isFixedQty;
    private Item item;
    /**
     * Set while a validation dialog is showing, so later checks return false without stacking
     * another dialog; only the dialog button handlers and the discard flow change it.
     */
    private boolean dialogShown;
    /**
     * True when the last track-by rebuild produced no fields.
     */
    private boolean noTrackBys;
    /**
     * When not null, serial-number generation and track-by rebuilding use this server record
     * instead of the local item.
     */
    private ItemMobileSearchModel itemFromServer;
    /**
     * Otto subscriber object, registered in onCreate and unregistered in onDestroy.
     */
    private EventBus eventBus = new EventBus();

    private List<AuditCountRequestModel> auditCountRequestModels = new ArrayList<>();
    /**
     * Maps each component (sub-asset) id of the assembly to its BoM quantity truncated to an int;
     * filled by the BoM task and read when requests are built.
     */
    private HashMap<Integer, Integer> boMQtyMap = new HashMap<>();
    /**
     * Snapshot of the map keys, giving the order in which validateInventories visits components.
     */
    private ArrayList<Integer> boMIds = new ArrayList<>();

    /**
     * Field that triggered barcode parsing; the parse callbacks clear it or feed it back to
     * processEnterAction.
     */
    private TextView currentFocusedField;
    /**
     * Remove and add transaction requests collected by canBuild, one pair per qualifying
     * inventory; both lists are cleared at the start of each location validation run.
     */
    private List<RemoveTransactionRequestModel> removeTransactionRequestModels = new ArrayList<>();
    private List<AddTransactionRequestModel> addTransactionRequestModels = new ArrayList<>();

    /**
     * Assembly id followed by its component ids, walked in order by validateItemTrackByValues.
     */
    private List<Integer> subItemIDs = new ArrayList<>();
    private AsyncTask<Void, Void, Boolean> getBoMsTask;
    private AsyncTask<Void, Void, Boolean> validateTrackByValTask;
    /**
     * Maps each inflated track-by view id to its display name; used for required-field messages
     * and to recognise the serial-number field.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    private AsyncTask<Void, Void, WaspResultOfListOfString> getGeneratedSerialNumberTask;
    /**
     * Serial numbers returned by the generator; the first one is written into the serial-number
     * field when track-by fields are built.
     */
    private List<String> autoSerialList = new ArrayList<>();
    /**
     * True while a serial-number fetch is running, which stops populateItemDetails and
     * getItemDetails from starting a build while the serial is still empty.
     */
    private Boolean isAutoSerialNumber = false;
    private List<ItemInventory> subItemInventory = new ArrayList<>();
    /**
     * Handles search, done or a hardware Enter on the item, site and location fields, and on
     * track-by fields once setTrackbyEditorAction attaches it there.
     */
    private TextView.OnEditorActionListener editorActionListener =
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    String barcodeValue = v.getText().toString().trim();
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                        // When the text matches a barcode rule with fields, parsing runs first and
                        // the field is stored so onBarcodeParsed can finish the entry; otherwise
                        // the text is handled directly as a plain entry.
                        BarcodeRule barcodeRule = checkIfParsingRequired(v, barcodeValue);
                        if ((barcodeRule != null && barcodeRule.getBarcodeFields() != null)
                                && (!barcodeRule.getBarcodeFields().isEmpty())) {
                            currentFocusedField = v;
                            parseBarcode(1,
                                    barcodeRule.getBarcodeFields(), barcodeRule.getBarcode(), v);
                            return true;
                        } else {
                            return processEnterAction(v);
                        }
                    }
                    // Any other action is not consumed and keeps its default handling.
                    return false;
                }
            };

    /**
     * Reacts to every edit of the item, site and location fields: each change drops what was
     * resolved for that field before, and any non-empty text marks the form dirty.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener =
            new EditTextPinView.PinTextChangeListener() {
                @Override
                public void onPinViewTextChanged(int viewId, String text) {
                    switch (viewId) {
                        case 201003:
                            customerFound = false;
                            break;
                        case R.id.container_location_pin_view:
                            getLocationContainerDetails(text.trim());
                            break;
                        case R.id.item_container_pin_view:
                            // A new item number drops the resolved item, the container track-by
                            // and the allowed sites, so a build cannot run against stale data
                            // until the number is resolved again.
                            itemFound = false;
                            containerTrackById = 0;
                            descriptionPinView.clearField();
                            allowedSitesForItem.clear();
                            resetFields();
                            break;
                        case R.id.item_site_pin_view:
                            getSiteDetails(text.trim());
                            break;
                        default:
                            break;
                    }
                    if (!TextUtils.isEmpty(text)) {
                        Model.getInstance().setDirty(true);
                    }
                }
            };

    /**
     * Routes a committed value to the handler for its field by view id and returns true to consume
     * the event; a null view or empty text returns false.
     */
    private boolean processEnterAction(TextView v) {
        String barcodeVal;
        if (v != null) {
            barcodeVal = v.getText().toString();
            if (!TextUtils.isEmpty(barcodeVal)) {
                switch (v.getId()) {
                    case R.id.item_number_etext:
                        handleItemDone(barcodeVal);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(barcodeVal, true);
                        break;
                    case R.id.item_location_etext:
                        handleLocationDone(barcodeVal, false);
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
        setRetainInstance(true);
        // register for events
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_auto_build, container, false);
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filling is posted to run 200 ms after the view is created instead of inside
        // onViewCreated itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * Prefills the form from the itemModel held by the parent: a locally stored item is resolved
     * at once together with its location and focus moves on, otherwise the number goes to
     * findExactItem for a server search.
     */
    public void fillData() {
        if (itemModel != null) {
            itemNumberPinView.setValue(itemModel.getItemNumber());
            if (isItemExistsLocally(itemModel.getItemId())) {
                getItemDetails(itemModel.getItemNumber());
                populateLocationDetails();
                Utils.focusNextView(getView(), itemNumberPinView, 300);
            } else {
                findExactItem(itemModel.getItemNumber(),
                        Utils.getIgnoreItemsTypes(101), null);
            }
        }
    }

    @Override
    protected void populateLocationDetails() {
        if (itemModel != null && itemModel.getLocation() != null) {
            LocationContainer location = itemModel.getLocation();
            if (location.getLocationId() > 0) {
                sitePinView.setValue(location.getSiteName());
                locationPinView.setValue(location.getLocationCode());
                locationId = location.getLocationId();
                locationFound = true;
            } else {
                locationPinView.setValue(location.getLpnName());
                containerId = location.getContainerId();
                containerFound = true;
            }
            super.populateLocationDetails();
            populateTrackByDetails(location.getTrackByModel());
        }
    }

    /**
     * Binds the form views and wires their listeners; it runs from onCreateView, so it happens
     * again each time the view is recreated.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView
                .findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView
                .findViewById(R.id.container_location_pin_view);
        costPinView = (EditTextPinView) rootView.findViewById(R.id.cost_pin_view);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        com.peltevio.inventorycloud.model.Params params = Model.getInstance().getParams();
        quantityPinView.setDecimalPlaces(params.getDecimalPlaces());

        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        submitButton = (Button) rootView.findViewById(R.id.build_btn);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_build_btn);
        savedTrackBysList = new HashMap<>();
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        // The decimal filter is installed only when cost allows decimals, and the length filter is
        // passed alongside so the field length still applies.
        if (params.getCostDecimalPlaces() > 0) {
            costPinView.setEditTextInputFilters(new InputFilter[]{
                    new DecimalDigitsInputFilter(),
                    new InputFilter.LengthFilter(costPinView.getFieldLength())
            });
        }

        // hide cost field if cost hidden param is enabled and the user cannot add or edit
        Privileges userPrivileges = Model.getInstance().getUserPrivileges();
        // Cost is hidden only when the parameter hides it and the user has none of the add-item,
        // edit-item or add-inventory privileges.
        if (!(userPrivileges.canAddNewItem() || userPrivileges.canEditItem() ||
                userPrivileges.canAddNewInventory()) && params.costHidden()) {
            costPinView.setVisibility(View.GONE);
        }

        View.OnClickListener oCListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAutoBuild();
            }
        };

        // Both build buttons share one listener, so either runs the same validation and build.
        submitButton.setOnClickListener(oCListener);
        secondarySubmitButton.setOnClickListener(oCListener);
        descriptionPinView.setEnable(false);

        itemNumberPinView.setPinLookupClickListener(new PinLookupClickListenerImpl());
        sitePinView.setPinLookupClickListener(new PinLookupClickListenerImpl());
        locationPinView.setPinLookupClickListener(new PinLookupClickListenerImpl());

        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);

        // Runs before the text-change listener is attached, so the fields it clears do not reach
        // mTextChangeListener.
        resetFields();
        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);

        quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);
        loadDefaultSite();
    }

    /**
     * Validates the form and, when every check passes, posts the auto-build process order straight
     * away.
     */
    private void startAutoBuild() {
        if (validateAutoBuild()) {
            startItemProcessOrderForAutoBuildAssembly();
        }
    }

    /**
     * Site, location and quantity must all be pinned for a build to start on its own after an item
     * is resolved.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned() && locationPinView.isPinned() && quantityPinView.isPinned();
    }

    /**
     * Resolves a typed or scanned item number: first by item number in the local table, then
     * through checkAltItem restricted to assembly type, then, if online, by server search. Offline
     * with no local match shows the invalid-item dialog.
     */
    private void handleItemDone(String input) {
        itemFound = checkItem(input);
        if (!itemFound) {
            itemFound = checkAltItem(input,
                    String.valueOf(AssetTypeEnum.Assembly.getValue()));
        }
        if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
            findExactItem(input, Utils.getIgnoreItemsTypes(101), null);
        } else if (itemFound) {
            getItemDetails(input);
        } else {
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                    getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * If datecode field present, then perform validation
     */
    private boolean checkDateCode(PinView trackByField) {
        // Accepts a date that parses strictly with the field's own pattern; setLenient(false)
        // makes a value such as month 13 fail instead of rolling over. A value that fails still
        // passes if it is in UTC form or GS1 form; only otherwise is the invalid-date dialog
        // shown.
        DatePickerPinView dateCodePinView = (DatePickerPinView) trackByField;
        SimpleDateFormat sdf =
                new SimpleDateFormat(dateCodePinView.getDatePattern());
        sdf.setLenient(false);
        String dateValue = dateCodePinView.getValue();
        try {
            sdf.parse(dateValue);
        } catch (ParseException e) {
            //check if date is in UTC format
            if (!Utils.isDateCodeInUTC(dateValue)) {
                //check if date is in GS1 format
                if (Utils.isDateCodeInGS1Format(dateValue)) {
                    return true;
                }
                Utils.showOkAlertDialog(getFragmentManager(), "",
                        getString("MOBILEINVENTORY_PPC_INVALID_DATE_CODE"));
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the checks left to right and stops at the first false; for example a blank site shows
     * the blank-site dialog and cost, track-by fields and quantity are never checked. Checks after
     * a dialog see dialogShown and return false, so one attempt raises at most one dialog.
     */
    private boolean validateAutoBuild() {
        return checkItemNumber() && checkSite() && checkLocation() && checkCost()
                && validateTrackByFields() && validateFields() && checkQuantity();

    }

    /**
     * Adds the item and location fields to the parent's validator list, or returns just these two
     * when the parent has none.
     */
    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // add primary fields
        ValidatorCompliant[] priFields = new ValidatorCompliant[]{
                itemNumberPinView,
                locationPinView,

        };
        // add compliant fields returned by parent
        ValidatorCompliant[] parentFields = super.getValidatorCompliants();
        return parentFields.length != 0 ? Utils.append(parentFields, priFields) : priFields;
    }

    /**
     * Unregisters the subscriber registered in onCreate so the bus no longer delivers events to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        // un-register for events
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    /**
     * Fetches the assembly's bill of materials by item id after refreshing the token; an
     * ApiException goes to handleApiException and null is returned.
     */
    private WaspResultOfListOfItemBillOfMaterialsModel loadBoMs() {
        PublicBomApi publicBomApi = new PublicBomApi();
        try {
            refreshToken();

            return publicBomApi.publicBomGetItemBillOfMaterialsByItemId(Utils
                    .stringToInt(itemId));

        } catch (ApiException e) {
            handleApiException(e);
            return null;
        }
    }

    /**
     * Starts the per-component inventory check with fresh request lists, walking components in the
     * key order of boMQtyMap. It reads the first id directly, so the map must hold at least one
     * component.
     */
    private void startTaskToValidateLocations() {
        removeTransactionRequestModels.clear();
        addTransactionRequestModels.clear();
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        boMIds = new ArrayList<>(boMQtyMap.keySet());
        int firstBomId = boMIds.get(0);
        validateInventories(firstBomId);
    }

    /**
     * Checks one component's inventories in the background and, when it passes, calls itself for
     * the next id in boMIds, so components are handled strictly one after another. For ids [7, 9],
     * 7 is checked, then 9, and only after the last one passes are the collected transactions
     * sent. An empty or failed fetch, or a component that canBuild rejects, ends the chain.
     */
    private void validateInventories(final int itemBomId) {
        new AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel>() {
            @Override
            public void onPreExecute() {
                showProgressBar(getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
            }

            @Override
            public WaspResultOfListOfItemInventoryModel doInBackground(Void... params) {
                return getInventories(itemBomId);
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemInventoryModel result) {
                super.onPostExecute(result);

                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    if (!canBuild(itemBomId, result.getData())) {
                        dismissProgressBar();
                        return;
                    }
                    // The ids come from map keys, so each appears once and indexOf gives its own
                    // position.
                    int boMIdIndex = boMIds.indexOf(itemBomId);

                    if (boMIdIndex == boMIds.size() - 1) {

                        dismissProgressBar();
                        Logger.d(TAG, "Success we reached");
                        Logger.d(TAG, removeTransactionRequestModels.toString());
                        Logger.d(TAG, addTransactionRequestModels.toString());
                        startTaskForAutoBuild();
                        return;
                    }
                    validateInventories(boMIds.get(boMIdIndex + 1));

                } else {
                    dismissProgressBar();
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e(TAG, "Error in validating location of inventory items");
                }
            }
        }.execute();

    }

    /**
     * Returns every inventory record of the given item, or null after printing the stack trace
     * when the call fails; the caller treats null like an empty list.
     */
    private WaspResultOfListOfItemInventoryModel getInventories(Integer itemBomId) {
        PublicItemsApi publicItemsApi = new PublicItemsApi();
        try {
            refreshToken();
            Logger.d(TAG, "Get Inventories");
            Logger.d(TAG, "Request\n" + itemBomId);

            return publicItemsApi.publicItemsGetItemInventories(itemBomId);

        } catch (ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decides whether one component can be supplied and, for each inventory holding enough, queues
     * a remove from that inventory and an add of the component at the chosen site, location and
     * container. The required amount is the BoM quantity times the build quantity: BoM 3 and
     * quantity "2" need 6.0. Available quantity is truncated by intValue, so 5.9 counts as 5. The
     * check passes only when exactly one inventory qualifies; none or several show the
     * insufficient-quantity dialog.
     */
    private boolean canBuild(int itemBomId, List<ItemInventoryModel> inventories) {

        Logger.d(TAG, "Bom Qty: " + boMQtyMap.get(itemBomId));
        Logger.d(TAG, "Qty: " + quantityPinView.getValue());
        float reqdQty = boMQtyMap.get(itemBomId) * Utils.stringToFloat(quantityPinView.getValue());
        Logger.d(TAG, "Required Qty: " + reqdQty);
        // Resets the location or container id that was not resolved, so the add request carries 0
        // instead of a leftover id.
        getContainerIds();
        int inventoriesLocCnt = 0;
        for (ItemInventoryModel inventory : inventories) {
            Logger.d(TAG, "Inventory id: " + inventory.getAssetId());
            Logger.d(TAG, "Available Qty: " + inventory.getTotalQty());
            if (inventory.getTotalQty().intValue() >= reqdQty) {

                RemoveTransactionRequestModel removeTrans = new RemoveTransactionRequestModel();
                removeTrans.setAssetId(inventory.getAssetId());
                removeTrans.setSiteId(inventory.getSiteId());
                removeTrans.setLocationId(inventory.getLocationId());
                removeTrans.setContainerId(inventory.getContainerId());
                removeTrans.setTransactionQuantity(new BigDecimal(Float.toString(reqdQty)));
                removeTrans.setUserId(Utils.getUserId());
                // One timestamp, converted to UTC, is shared by the remove request and its
                // matching add request.
                final OffsetDateTime utcTime = OffsetDateTime.now();
                removeTrans.setAssetTransDate(utcTime.withOffsetSameInstant(ZoneOffset.UTC));
                removeTrans.setTransactionRecordSource(Build.MODEL);

                if (containerTrackById != 0) {
                    removeTrans.setTrackbyId(containerTrackById);
                }

                removeTransactionRequestModels.add(removeTrans);

                // Create add inventory transaction request
                AddTransactionRequestModel addTrans = new AddTransactionRequestModel();
                addTrans.setAssetId(itemBomId);
                addTrans.setSiteId(siteId);
                addTrans.setLocationId(locationId);
                addTrans.setContainerId(containerId);
                addTrans.setTransactionQuantity(new BigDecimal(Float.toString(reqdQty)));
                addTrans.setUserId(Utils.getUserId());

                addTrans.setAssetTransDate(utcTime.withOffsetSameInstant(ZoneOffset.UTC));
                addTrans.setTransactionRecordSource(Build.MODEL);
                // Cost is sent only when entered; an empty field leaves the add request without a
                // cost.
                if (!(costPinView.getValue().isEmpty())) {
                    addTrans.setAssetTransCost(
                            Utils.stringToBigDecimal(costPinView.getValue()));
                }

                addTransactionRequestModels.add(addTrans);

                inventoriesLocCnt++;
            }
        }
        if (inventoriesLocCnt == 1) {
            return true;
        } else if (inventoriesLocCnt == 0) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_AUTO_BUILD_QUANTITY_IN_SUFFICIENT"));
            Logger.e("AAAA", "No sufficient quantity in inventories");
            return false;
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_AUTO_BUILD_QUANTITY_IN_SUFFICIENT"));
            Logger.e("AAAA", "Quantity available in one or more inventories");
            return false;
        }
    }

    /**
     * Loads the assembly's bill of materials into boMQtyMap and, when the reply has rows, moves on
     * to CheckTrackByValues; without a network it shows the connection dialog and starts nothing.
     */
    private void startTaskToGetBoMs() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        progressDialog = Utils
                .getNonCancellableProgressDialog(
                        getContext(),
                        getString("EXACT_ITEM_PROGRESS"));
        getBoMsTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                // Clearing here keeps components of an earlier item out of the new map.
                boMQtyMap.clear();
                showProgressBar(getString("EXACT_ITEM_PROGRESS"));
            }

            @Override
            public Boolean doInBackground(Void... params) {
                boolean result = false;
                WaspResultOfListOfItemBillOfMaterialsModel waspListItemBillOfMaterialsModel =
                        loadBoMs();

                if (waspListItemBillOfMaterialsModel != null) {
                    List<WtResult> messages = waspListItemBillOfMaterialsModel.getMessages();
                    if (waspListItemBillOfMaterialsModel.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message", messages.get(0).getMessage());
                    } else if (waspListItemBillOfMaterialsModel.getData() != null && !waspListItemBillOfMaterialsModel
                            .getData().isEmpty()) {
                        for (ItemBillOfMaterialsModel model : waspListItemBillOfMaterialsModel
                                .getData()) {
                            if (model
                                    .getItemBomQuantity() != null) {
                                // Quantities are truncated to int, so a BoM quantity of 2.5 is
                                // stored as 2; rows without a quantity are left out.
                                boMQtyMap.put(
                                        model.getSubAssetId(),
                                        model.getItemBomQuantity()
                                                .intValue());
                            }
                        }
                        result = true;
                    }
                } else {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e(TAG, "Error in building BoMs");
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean bool) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                if (bool) {
                    Logger.d(TAG, "BoMs were fetched from server : " + boMQtyMap.toString());
                    CheckTrackByValues();
                } else {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e(TAG, "BoMs were fetched not from server ");
                    Logger.e(TAG, "ItemInventory audit failed");
                }
            }
        };
        getBoMsTask.execute();
    }

    /**
     * Builds the list of ids to check, assembly first and then each component, and starts with the
     * first. For assembly 12 with components 7 and 9 the list is [12, 7, 9], with component order
     * following the map keys.
     */
    public void CheckTrackByValues() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        subItemIDs = new ArrayList<>(boMQtyMap.keySet());
        subItemIDs.add(0, Integer.valueOf(itemId));
        int subItemIndex = 0;
        int firstItemId = subItemIDs.get(subItemIndex);
        validateItemTrackByValues(firstItemId);
    }

    /**
     * Fetches one item and ends the chain with the cannot-build dialog if it has any track-by;
     * otherwise moves to the next id, and after the last id enables both build buttons.
     */
    private void validateItemTrackByValues(final int itemID) {
        progressDialog = Utils.getNonCancellableProgressDialog(
                getContext(), getString("EXACT_ITEM_PROGRESS"));
        validateTrackByValTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                boolean result = false;
                WaspResultOfItemModel waspResultOfItemModel = loadTrackByValues(itemID);

                if (waspResultOfItemModel != null) {
                    List<WtResult> messages = waspResultOfItemModel.getMessages();
                    if (waspResultOfItemModel.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messages.get(0).getMessage());
                    } else if (waspResultOfItemModel.getData() != null) {
                        // Any track-by on the assembly or on one of its components blocks the
                        // automatic build.
                        if (waspResultOfItemModel.getData().getTrackBys().size() > 0) {
                            result = true;
                        }
                    }
                } else {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e(TAG, "Error in fetching track bys");
                    Logger.e(TAG, "ItemInventory build failed");
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (result) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                            getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e(TAG, "ItemInventory build failed has track bys");
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    int subItemIndex = subItemIDs.indexOf(itemID);
                    // Reaching the last id means every item in the list passed.
                    if (subItemIndex == subItemIDs.size() - 1) {
                        Logger.d(TAG, "Success we reached to build product");
                        enableAutoBuildButtonView();
                        return;
                    }
                    validateItemTrackByValues(subItemIDs.get(subItemIndex + 1));
                }
            }
        };
        validateTrackByValTask.execute();
    }

    /**
     * Re-enables both build buttons once every id has passed the track-by check.
     */
    public void enableAutoBuildButtonView() {
        submitButton.setEnabled(true);
        secondarySubmitButton.setEnabled(true);
    }

    /**
     * Guards on the network and then starts the transaction chain: adds first, removes only after
     * the adds succeed, and the process order only after the removes succeed.
     */
    private void startTaskForAutoBuild() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(
                getContext(),
                getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
        // Adding the inventory.
        startTaskForAddTransactions();
    }

    /**
     * Posts all queued add requests in one call; a reply with data and no error clears the dirty
     * flag, refreshes the local database and starts the remove step. A server error message is
     * shown as is, and a null reply shows the cannot-build dialog.
     */
    private void startTaskForAddTransactions() {

        progressDialog = Utils
                .getNonCancellableProgressDialog(
                        getContext(),
                        getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
        AsyncTask<Void, Void, WaspResultOfListOfAddTransactionResponseModel> task =
                new AsyncTask<Void, Void, WaspResultOfListOfAddTransactionResponseModel>() {
                    @Override
                    public void onPreExecute() {
                        progressDialog.show();
                    }

                    @Override
                    public WaspResultOfListOfAddTransactionResponseModel doInBackground(
                            Void... params) {
                        return saveInventory();
                    }

                    @Override
                    public void onPostExecute(
                            WaspResultOfListOfAddTransactionResponseModel model) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (model != null) {
                            List<WtResult> messages = model.getMessages();
                            if (model.isHasError() && messages != null) {
                                Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                        messages.get(0).getMessage());
                            } else if (model.getData() != null && !model.getData().isEmpty()) {
                                // Only the first entry of the reply is checked before moving on.
                                AddTransactionResponseModel response = model.getData().get(0);
                                if (response != null) {
                                    Logger.d(TAG, getString("MESSAGE_INVENTORY_SAVED_SUCCESS"));
                                    Model.getInstance().setDirty(false);
                                    replaceDatabase();
                                    Logger.d(TAG, "Add inventory items successfully");
                                    startTaskForRemoveTransactions();
                                } else {
                                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                                            getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                                    Logger.e("AAAA", "ItemInventory build failed when add transaction");
                                }

                            }

                        } else {
                            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                                    getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                            Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ADD_TRANS_ERROR"));
                            Logger.e(TAG, "ItemInventory build failed");
                        }
                    }
                };
        task.execute();
    }

    /**
     * Sends addTransactionRequestModels in a single multi-add request; returns null when offline
     * or after an ApiException.
     */
    private WaspResultOfListOfAddTransactionResponseModel saveInventory() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        WaspResultOfListOfAddTransactionResponseModel response = null;

        try {
            refreshToken();
            Logger.d(TAG, "Add Inventory");
            Logger.d(TAG, "Request\n" + addTransactionRequestModels.toString());

            response = new PublicTransactionsApi()
                    .publicTransactionsPerformTransactionAddMultiple(addTransactionRequestModels);
            Logger.d(TAG, "Response\n" + response.toString());

        } catch (ApiException e) {
            handleApiException(e);
        }
        return response;
    }

    /**
     * Runs postRemoveInventory and on success passes the build quantity to updateAvailableQty,
     * clears the dirty flag, refreshes the database and posts the process order.
     */
    private void startTaskForRemoveTransactions() {

        progressDialog = Utils
                .getNonCancellableProgressDialog(
                        getContext(),
                        getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                return postRemoveInventory();
            }

            @Override
            public void onPostExecute(Boolean result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result) {
                    Logger.d(TAG, getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"));
                    final float updatedQty = Utils.stringToFloat(quantityPinView.getValue());
                    updateAvailableQty(updatedQty, false);
                    Model.getInstance().setDirty(false);
                    replaceDatabase();
                    Log.d(TAG, "Remove inventory items successfully");
                    startItemProcessOrderForAutoBuildAssembly();
                } else {
                    Logger.d(TAG, getString("MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR"));

                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                            getString("MOBILEINVENTORY_PPC_CANNOT_BUILD"));
                    Logger.e("AAAA", "ItemInventory remove transaction failed");
                }
            }
        };
        task.execute();
    }

    /**
     * Sends all queued remove requests in one call and returns false when offline, after an
     * ApiException, or when the reply carries an error with messages. After success the local
     * track-by record of the container is deleted when one was in use.
     */
    private boolean postRemoveInventory() {
        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return false;
        }
        PublicTransactionsApi publicTransactionsApi = new PublicTransactionsApi();

        try {

            refreshToken();
            Logger.d(TAG, "Remove Inventory");
            Logger.d(TAG, "Request\n" + removeTransactionRequestModels.toString());

            WaspResultOfListOfRemoveTransactionResponseModel model = publicTransactionsApi
                    .publicTransactionsPerformTransactionRemoveMultiple(removeTransactionRequestModels);
            if (model != null) {
                Logger.d(TAG, "Response\n" + model.toString());
                List<WtResult> messages = model.getMessages();
                if (model.isHasError() && messages != null) {
                    Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                            messages.get(0).getMessage());
                    return false;
                }
            }

        } catch (ApiException e) {
            handleApiException(e);
            return false;
        }
        // delete container trackBy record if exists
        if (containerTrackById != 0) {
            boolean isSuccess = dbHandler.deleteTrackbyRecord(containerTrackById);
            Logger.d(TAG, "LPN trackby record removed: " + isSuccess);
        }
        return true;
    }

    /**
     * Posts the build in the background and reports the outcome. Online success needs data holding
     * both add and remove lists; it then shows the success alert, refreshes the database and, when
     * every main field is pinned, fetches the next serial number for the following build.
     */
    public void startItemProcessOrderForAutoBuildAssembly() {
        progressDialog = Utils.getNonCancellableProgressDialog(
                getContext(),
                getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
        AsyncTask<Void, Void, WaspResultOfProcessOrderResponseModel> task =
                new AsyncTask<Void, Void, WaspResultOfProcessOrderResponseModel>() {
                    @Override
                    public void onPreExecute() {
                        showProgressBar(getString("MOBILEINVENTORY_PPC_AUTO_BUILD_PROCESS"));
                    }

                    @Override
                    public WaspResultOfProcessOrderResponseModel doInBackground(Void... params) {
                        return postItemProcessOrder();
                    }

                    @Override
                    public void onPostExecute(WaspResultOfProcessOrderResponseModel result) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if ((result != null) && (result.getData() != null)) {
                            ProcessOrderResponseModel model = result.getData();

                            List<WtResult> messages = result.getMessages();
                            if (result.isHasError() && messages != null) {
                                Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                        messages.get(0).getMessage());
                            } else if (model != null && model.getAddTransactions() != null
                                    && (model.getRemoveTransactions() != null)) {
                                showSuccessAlert();
                                replaceDatabase();
                                // fetch the next auto generated serial number when all fields are pinned
                                if (isAutoGenerateFieldsPinned()
                                        && Utils.isNetworkAvailable(getContext())) {
                                    startTaskForGetGeneratedSerialNumber();
                                }
                            }
                        } else {
                            // Without data the result is judged by connectivity: offline, a
                            // successful local build from processDB returns no data and no error,
                            // so that case also shows the success alert; online, missing data is
                            // only logged.
                            if (Utils.isNetworkAvailable(getContext())) {
                                Logger.e(TAG, "ItemInventory build failed");
                            } else if (result != null && !result.isHasError()) {
                                showSuccessAlert();
                            } else {
                                Logger.e(TAG, "ItemInventory build failed");
                            }
                        }
                    }
                };
        task.execute();
    }

    /**
     * Shows success, drops resolved site and location state for unpinned fields, clears the screen
     * and clears the dirty flag.
     */
    private void showSuccessAlert() {
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                getString("MOBILEINVENTORY_PPC_AUTO_BUILD_SUCCESS"));
        Logger.e("AAAA", "ItemInventory build successfully");
        resetFoundFlags();
        clearScreen();
        Model.getInstance().setDirty(false);
    }

    /**
     * Online, sends the assembly id, location, cost, quantity, track-by values and the working
     * site ids joined by commas (sites 3 and 5 give "3,5"), and on an error-free reply with
     * offline support mirrors the build into the local database. Offline with offline support, it
     * builds locally through processDB. When isNetworkOrOfflineAvailable is false it shows the
     * connection dialog and returns null.
     */
    private WaspResultOfProcessOrderResponseModel postItemProcessOrder() {

        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }

        WaspResultOfProcessOrderResponseModel response = null;

        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                Logger.d(TAG, "Post Item process order");
                PublicItemProcessOrderApi publicItemProcessOrderApi =
                        new PublicItemProcessOrderApi();
                AssembleRequestModel itemProcessOrderRequestModel = new AssembleRequestModel();

                itemProcessOrderRequestModel.setAssemblyItemId(Integer.valueOf(itemId));
                itemProcessOrderRequestModel.setLocationId(locationId);
                itemProcessOrderRequestModel
                        .setCost(Utils.stringToBigDecimal(costPinView.getValue()));

                itemProcessOrderRequestModel
                        .setQuantity(Utils.stringToBigDecimal(quantityPinView.getValue()));
                itemProcessOrderRequestModel.setRecordSource(Build.MODEL);

                itemProcessOrderRequestModel.setTrackbys(getTrackByParameters());

                itemProcessOrderRequestModel
                        .setWorkingSiteIds(TextUtils.join(",", Model.getInstance()
                                .getWorkingSites()));
                // call inventory auto build API
                Logger.d(TAG, "Request\n" + itemProcessOrderRequestModel.toString());
                response = publicItemProcessOrderApi.publicItemProcessOrderAutoBuildAssembly(
                        itemProcessOrderRequestModel);

                if ((response != null) && !response.isHasError() && Model.getInstance()
                        .isOfflineSupported()) {
                    // The mirror's own return value is not used; the server reply stays the
                    // result.
                    processDB(3, response);
                }

                Logger.d(TAG, "Response\n" + response.toString());
            } catch (ApiException e) {
                handleApiException(e);
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            // A fresh empty model is passed only to fit the signature; the local build produces
            // its own result.
            response = processDB(1, new WaspResultOfProcessOrderResponseModel());

        }
        return response;
    }

    /**
     * Builds a single audit count for the item at the chosen location or container, counting the
     * entered quantity at the current UTC time, and posts it; returns null after an ApiException.
     */
    private WaspResultOfListOfAuditDeclarationResponseModel postAudit() {
        auditCountRequestModels.clear();
        AuditCountRequestModel auditCountRequestModel = new AuditCountRequestModel();

        auditCountRequestModel.setAssetId(Utils.stringToInt(itemId));
        auditCountRequestModel.setUserId(Utils.getUserId());
        auditCountRequestModel.setContainerId(containerId);
        auditCountRequestModel.setLocationId(locationId);
        final OffsetDateTime utcTime = OffsetDateTime.now();

        auditCountRequestModel
                .assetTransDate(utcTime.withOffsetSameInstant(ZoneOffset.UTC));
        auditCountRequestModel.setActualQuantityCounted(
                Utils.stringToBigDecimal(quantityPinView.getValue()));
        auditCountRequestModel.setTransactionRecordSource(Build.MODEL);
        if (containerTrackById != 0) {
            auditCountRequestModel.setTrackbyId(containerTrackById);
        }

        PublicAuditApi publicAuditApi = new PublicAuditApi();
        WaspResultOfListOfAuditDeclarationResponseModel auditCountResponse = null;
        auditCountRequestModels.add(auditCountRequestModel);
        try {
            refreshToken();
            Logger.d(TAG, "Audit Item");
            Logger.d(TAG, "Request\n" + auditCountRequestModels.toString());
            auditCountResponse =
                    publicAuditApi.publicAuditPerformTransactionAuditCountRule(
                            auditCountRequestModels);
            Logger.d(TAG, "Response\n" + auditCountResponse.toString());
        } catch (ApiException e) {
            handleApiException(e);
        }
        return auditCountResponse;
    }

    /**
     * Lists this screen's dialog tags after the parent's, or alone when the parent has none.
     */
    @Override
    public String[] getDialogIds() {
        String[] priIds = new String[]{
                DIALOG_ITEM_NUMBER,
                DLG_DISCARD_CHANGE,
                DIALOG_INVALID_INVENTORY,
                DIALOG_INVALID_TRACK_BY,
                DIALOG_EMPTY_SITE,
                DIALOG_SITE_NOT_EXIST,
                DIALOG_INVALID_QTY,
                DIALOG_EMPTY_LOCATION,
                DIALOG_LOCATION,
                DIALOG_LOCATION_NOT_EXIST
        };
        // get secondary ids by super class
        String[] secondaryIds = super.getDialogIds();
        return secondaryIds.length != 0 ? Utils.append(secondaryIds, priIds) : priIds;
    }

    /**
     * Shows the invalid-item dialog and focuses the item field when no item is resolved and no
     * dialog is open; the result is the resolved flag itself.
     */
    private boolean checkItemNumber() {
        if (!itemFound) {
            if (!dialogShown) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                        getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
                Utils.requestFocus(itemNumberPinView);
            }
        }
        return itemFound;
    }

    /**
     * True only when a non-empty number exists as an item_number row in the local item table.
     */
    private boolean checkItem(String itemNumber) {
        if (!TextUtils.isEmpty(itemNumber)) {
            boolean itemExists = dbHandler.doesExist("item",
                    new String[]{"item_number"},
                    new String[]{itemNumber});
            return itemExists;
        }
        return false;
    }

    /**
     * A chosen container skips the site check, since choosing a container disables the site field.
     * A typed but unresolved site shows the not-exists dialog; a blank site shows the blank dialog
     * and focuses the field.
     */
    private boolean checkSite() {
        if (dialogShown) {
            return false;
        }
        if (containerFound) {
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(
                        getFragmentManager(), DIALOG_SITE_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            }
            return siteFound;

        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(
                    getFragmentManager(), DIALOG_EMPTY_SITE,
                    getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            Utils.requestFocus(sitePinView);
            return false;
        }
    }

    /**
     * A non-empty unresolved location opens showNewLocationAlert and then fails. A resolved entry
     * whose container track-by id equals the container id is refused with the invalid-location
     * dialog.
     */
    private boolean checkLocation() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(locationPinView.getValue())) {
            if (!locationFound && !containerFound) {
                showNewLocationAlert();
            } else if (containerTrackById != 0 && containerTrackById == containerId) {
                Utils.showOkAlertDialog(
                        getFragmentManager(), DIALOG_EMPTY_LOCATION,
                        getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
                Utils.requestFocus(locationPinView);
                return false;
            }
            return locationFound || containerFound;

        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(
                    getFragmentManager(), DIALOG_EMPTY_LOCATION,
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            Utils.requestFocus(locationPinView);
            return false;
        }
    }

    /**
     * Quantity must parse to a number above zero; blank, zero, negative or unparseable input each
     * show the invalid-quantity dialog and focus the field. For example "0.5" passes and "-1"
     * fails.
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                if (Utils.stringToFloat(quantityPinView.getValue()) <= 0) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(
                            getFragmentManager(), DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
            } catch (NumberFormatException e) {
                Logger.e(TAG, e.getMessage(), e);
                dialogShown = true;
                Utils.showOkAlertDialog(
                        getFragmentManager(), DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);
                return false;
            }
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(
                    getFragmentManager(), DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        }
        return true;
    }

    /**
     * Walks the track-by fields in order and stops at the first problem. An empty serial-number
     * field on an item set for generated serials starts a fetch instead of complaining and returns
     * false, so the build does not go ahead on this attempt. Other empty fields show a
     * required-field dialog; a filled date field (id 1003) must pass checkDateCode and a filled
     * serial field (id 1001) must be unique for the item, location and container.
     */
    private boolean validateTrackByFields() {

        for (int i = 0; i < trackByContainer.getChildCount(); i++) {
            PinView trackByView = (PinView) trackByContainer.getChildAt(i);
            if (TextUtils.isEmpty(trackByView.getValue())) {
                // The serial-number field is recognised by its stored name, not by its id.
                if (trackBysMap.get(trackByView.getId()).equals(
                        getString("TRACKBY_TYPE_SERIAL_NUMBER"))) {
                    if (((itemFromServer != null && itemFromServer.isAutoGenSerialNumber())
                            || item.getAutoSerialNumber() == 1)
                            && Utils.isNetworkAvailable(getContext())) {
                        startTaskForGetGeneratedSerialNumber();
                        return false;
                    }
                }

                Utils.showOkAlertDialog(
                        getFragmentManager(), DIALOG_INVALID_TRACK_BY,
                        constructAlertTitle(trackByView.getId()),
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                return false;
            } else {
                if (1003 == trackByView.getId()) {
                    if (!checkDateCode(trackByView)) {
                        return false;
                    }
                }
                if (1001 == trackByView.getId()) {
                    if (!isUniqueSerialNo(trackByView, itemId, locationId, containerId)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the required-field message from the name stored for that view id.
     */
    @Override
    protected String constructAlertTitle(int viewId) {
        return Utils.constructTrackByRequiredMessage(getActivity(), trackBysMap.get(viewId));
    }

    /**
     * Both overloads lead to the same alert; the item-exists flag is not used here.
     */
    @Override
    protected void showNewLocationAlert(boolean isItemExist) {
        showNewLocationAlert();
    }

    /**
     * Opens at most one alert: an unresolved site gives the invalid-container message, otherwise a
     * user who may add locations gets a yes/no offer, whose yes opens the location lookup through
     * handlePositiveAction, and others get the not-allowed message.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(
                        getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
                Utils.requestFocus(locationPinView);
                return;
            }
            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_LOCATION,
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
     * Description and cost survive only while the item is resolved and its field is pinned. The
     * site is cleared only when no container is chosen and the site field is neither pinned nor
     * enabled.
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

    /**
     * Saved values are keyed by the field's raw label; a later rebuild restores a value into the
     * field whose name equals that key.
     */
    private void resetTrackByFields() {

        // pinned lot and date code values are kept to be restored when the
        // track by fields are rebuilt, other track by fields are cleared
        savedTrackBysList.clear();
        int childCount = trackByContainer.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            PinView trackByView = (PinView) trackByContainer.getChildAt(i);
            System.out.println("AddInventoryFragment.resetTrackByFields-->"
                    + trackByView.getRawLabel());
            if ((trackByView.getId() == 1002 && trackByView.isPinned()) ||
                    (trackByView.getId() == 1003 && trackByView.isPinned())) {
                savedTrackBysList.put(trackByView.getRawLabel(),
                        trackByView.getValue());
                continue;
            }
            ((PinView) trackByContainer.getChildAt(i)).removeView(trackByView);
            trackByView.clearField();
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        // Any dialog dismissal re-enables validation dialogs before the parent handles it.
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialogInterface) {
        // The discard confirmation clears the form and the stored inventories, then runs the task
        // carried by the discard event on the main handler.
        dialogShown = false;
        if (DIALOG_ITEM_NUMBER.equals(dialogId)) {
            Utils.requestFocus(itemNumberPinView);
        } else if (DLG_DISCARD_CHANGE.equals(dialogId) && discardChangesEvent != null) {
            clearScreen();
            Model.getInstance().setDirty(false);
            Model.getInstance().clearInventories();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        }
        super.handlePositiveAction(dialogId, dialogInterface);

    }

    @Override
    protected void handleLookupResult(LookupResultEvent event) {
        // An item picked in a lookup goes through the same resolution as a typed number and
        // lookupValues[2] fills the serial field; a picked site only refreshes siteId from the
        // field's tag.
        super.handleLookupResult(event);
        switch (event.lookupId) {
            case R.id.item_container_pin_view:
                handleItemDone(event.itemModel.getItemNumber());
                updateSerialNumField(event.lookupValues[2]);
                break;

            case R.id.item_site_pin_view:
                siteId = getSiteId();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is the new-location lookup started by startNewLookupForLocation and
        // needs OK and data; request 16 is passed to the parent; any other result is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK
                && data != null) {
            handleNewLocationResult(data.getExtras());
        } else {
            if (requestCode == 16) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Shows the returned location code and stores its id as the field's tag; the local locationId
     * hides the field of the same name, so only the tag receives the new id.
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
     * Opens the location lookup screen with the site id (when the site field has one) and the
     * typed code, and expects its answer under request code 10.
     */
    private void startNewLookupForLocation() {
        Intent newLookupIntent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null) {
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value).toString());
        }
        bundle.putString("LocationCode", locationPinView.getValue());
        newLookupIntent.putExtras(bundle);
        getActivity().startActivityForResult(newLookupIntent, 10);
    }

    /**
     * Resolves the location text: a location code within the current site sets the location id and
     * re-enables the site; otherwise a track-by of type -1 with this value is taken as a
     * container, setting the container id and disabling the site. Flags and ids are reset first,
     * so blank or unknown text leaves neither resolved.
     */
    private void getLocationContainerDetails(String tempValue) {
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;

        if (TextUtils.isEmpty(tempValue)) {
            return;
        }

        if (dbHandler.doesExist("locations",
                new String[]{"site_id", "location_code"},
                new String[]{String.valueOf(siteId), locationPinView.getValue()})) {
            Location location = dbHandler.getLocation(tempValue, String.valueOf(siteId));
            if(location != null){
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys",
                new String[]{"trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1),
                        tempValue})) {

            TrackBys containerTrackBy = dbHandler.getContainerTrackBy(locationPinView.getValue());

            if(containerTrackBy != null){
                containerFound = true;
                containerId = containerTrackBy.getTrackById();
                locationPinView.setTag(R.id.db_value, containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            } else {
                enableFromSite(sitePinView);
            }
        }
    }

    /**
     * Pinned fields keep their resolved state for the next build; an unpinned site and location
     * drop theirs, with siteId -1 meaning no site.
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
     * Fills the default site unless the id is 0 or the field is pinned; the dirty flag is cleared
     * after filling so a default value alone does not count as an unsaved change.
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

    /**
     * Applies an item found by server search. A whole-number cost drops its decimals, so 12.0
     * shows "12" and 12.5 shows "12.5". Items with generated serials fetch a serial first and
     * build their track-by fields when it arrives; others build them now and reset quantity, which
     * becomes 1 when a fixed-quantity track-by exists. Offline, primary locations come from the
     * local store. If site, location and quantity are pinned and no serial fetch is pending, the
     * build starts at once.
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel model, boolean fromAddNew) {
        autoSerialList.clear();
        containerTrackById = 0;
        if (model != null) {
            item = new Item();
            item.setItemTypeId(model.getAssetTypeId());
            itemNumberPinView.setValue(model.getItemNumber());
            itemFound = true;
            // The asset id is stored both as the field tag and as itemId, which later requests and
            // queries read.
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(model.getAssetId()));
            itemId = String.valueOf(model.getAssetId());
            descriptionPinView.setValue(model.getAssetDescription());
            if (!costPinView.isPinned() && model.getCost() != null) {
                float cost = model.getCost().floatValue();
                String costValue;
                if ((cost % 1) == 0) {
                    costValue = String.valueOf((int) cost);
                } else {
                    costValue = String.valueOf(cost);
                }
                costPinView.setValue(costValue);
            }
            if ((model.isAutoGenSerialNumber() != null) && model.isAutoGenSerialNumber()) {
                // to fetch the generated serial Number.
                generateSerialNumber();
            } else {
                if (Utils.isNetworkAvailable(getContext()) || (model.getTrackbyTypes() == null)) {
                    constructTrackByFields(model);
                } else {
                    constructTrackByFields(null);
                }

                quantityPinView.clearField();
                clearPinView(quantityPinView, !isFixedQty);
                if (!quantityPinView.isPinned()) {
                    quantityPinView.setValue(isFixedQty ? "1" : "");
                }
                if (Model.getInstance().isOfflineSupported() && !Utils
                        .isNetworkAvailable(getContext()) && (model.isAutoGenSerialNumber() !=
                        null) && model.isAutoGenSerialNumber()) {
                    showErrorDialog(
                            getString(R.string.auto_generate_not_support));
                }
            }

            noTrackBys = trackByContainer.getChildCount() == 0;
            primaryLocations = model.getPrimaryLocations();
            allowedSitesForItem = getSitesForCategoryId(model.getItemCategoryId());

            if (!Utils.isNetworkAvailable(getContext())) {
                primaryLocations = getPopulatePrimaryLocations(itemId);
            }
            populatePrimaryLocation(sitePinView, locationPinView);
            if (isMandatoryFieldsPinned() && !isAutoSerialNumber) {
                startAutoBuild();
            }
            populateBarcodeSiteLocation(barcodeResult);
            setBaseUOM(model.getBaseUomAbbreviation());
        }
    }

    /**
     * Applies an item from the local database. It must pass validateSiteCategory and be of
     * assembly type; a non-assembly item shows the invalid-item dialog, and in either failure
     * itemFound stays false. Serials are generated only online; offline, an item with generated
     * serials gets its fields built and an unsupported message. An automatic build follows under
     * the same pinning rule as populateItemDetails.
     */
    private void getItemDetails(String itemNumber) {
        autoSerialList.clear();
        itemFound = false;
        item = dbHandler.getItem(itemNumber);
        if (item != null && validateSiteCategory(item.getCategoryId())) {

            if (item.getItemTypeId() != AssetTypeEnum.Assembly.getValue()) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                        getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
                return;
            }
            itemNumberPinView.setValue(item.getItemNumber());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());
            itemFound = true;
            if (!costPinView.isPinned()) {
                // Cost is formatted with the default cost decimal places unless the field is
                // pinned.
                costPinView.setValue(
                        Utils.getQuantityWithDefaultCostDecimalPlace(Utils.stringToFloat(item
                                .getItemCost())));
            }
            if (Utils.isNetworkAvailable(getContext()) && (item.getAutoSerialNumber() == 1)) {
                // to fetch the generated serial Number.
                generateSerialNumber();
            } else {
                constructTrackByFields();

                quantityPinView.clearField();
                clearPinView(quantityPinView, !isFixedQty);
                if (!quantityPinView.isPinned()) {
                    quantityPinView.setValue(isFixedQty ? "1" : "");
                }
                if (!Utils.isNetworkAvailable(getContext()) && (item.getAutoSerialNumber() == 1)) {
                    showErrorDialog(getString(R.string.auto_generate_not_support));
                }
            }

            noTrackBys = trackByContainer.getChildCount() == 0;

            descriptionPinView.setValue(item.getDescription());
            allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());
            loadPrimaryLocation(sitePinView, locationPinView);

            setBaseUOM(item.getBaseUOMId());

            if (isMandatoryFieldsPinned() && !isAutoSerialNumber) {
                startAutoBuild();
            }
            populateBarcodeSiteLocation(barcodeResult);
        }
    }

    /**
     * Reads the site id saved as the site field's tag; -1 when there is none or it is blank.
     */
    private int getSiteId() {
        int existingSiteId = -1;
        Object existingSiteIdValue = sitePinView.getTag(R.id.db_value);
        if (existingSiteIdValue != null && !TextUtils.isEmpty(existingSiteIdValue.toString())) {
            existingSiteId = Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
        }
        return existingSiteId;
    }

    /**
     * Resolves the site text: clears quantity while it is editable, then looks the site up with
     * the current online state. A site not allowed for the item's category returns early and
     * leaves the location untouched; otherwise the location is cleared and, for a resolved item,
     * its primary location in this site is loaded.
     */
    private void getSiteDetails(String tempValue) {
        siteFound = false;
        siteId = -1;
        // clear quantity when the site changes
        if (quantityPinView.isEnabled()) {
            quantityPinView.clearField();
        }
        boolean siteExist = dbHandler.doesSiteExist(sitePinView.getValue(),
                        Utils.isNetworkAvailable(getContext()));
        if (siteExist) {
            Site site = dbHandler.getSite(tempValue);
            if (site != null) {
                // site present & also it is allowed for category
                if (!isSiteAllowedForCategory(site)) {
                    return;
                }
                siteFound = true;
                // The id is saved on the field as text, which getSiteId parses back.
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        clearLocation();
        // load primary location
        if (siteExist && (itemFound && itemId != null)) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    /**
     * A chosen container or a pinned location is kept when the site changes.
     */
    private void clearLocation() {
        if (containerFound) {
            return;
        }
        if (!locationPinView.isPinned()) {
            locationPinView.clearField();
        }
    }

    /**
     * Resets the form after a build or discard while keeping pinned values: an unpinned item
     * clears its own fields, container track-by and unit, and a fixed-quantity item keeps quantity
     * 1. Location flags survive only if the location field is pinned, focus returns to the item
     * field or to the field after it, and the default site is reloaded.
     */
    @Override
    public void clearScreen() {
        quantityPinView.clearField();
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            itemNumberPinView.clearField();
            descriptionPinView.clearField();
            costPinView.clearField();

            quantityPinView.setEnable(false);
            containerTrackById = 0;

            setBaseUOM("");
        }

        // populate default quantity i.e. 1 if
        // item is fixed quantity
        if ((item != null) && itemFound && isFixedQty) {
            quantityPinView.setValue("1");
        }
        sitePinView.clearField();
        locationPinView.clearField();
        // Each flag stays true only if it was true and the location field is pinned.
        locationFound = locationFound && locationPinView.isPinned();
        containerFound = containerFound && locationPinView.isPinned();
        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
        }
        resetFields();
        loadDefaultSite();
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Consumes Enter released on the item field while no item is resolved, so the event goes
        // no further.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP &&
                view.getId() == R.id.item_container_pin_view && !itemFound) {
            return true;
        }
        return super.onKey(view, keyCode, event);
    }

    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        // Always targets this screen's location field.
        loadPrimaryLocationForSite(siteId, locationPinView, true);
    }

    @Override
    protected void onValidSiteFound(boolean fromLookup) {
        // A site entered by hand with a resolved item loads its primary location; sites chosen
        // through a lookup skip this.
        if (!fromLookup && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    @Override
    protected void disableFromSite(String tempValue) {
        super.disableFromSite(tempValue);
        clearPinView(sitePinView, false);
    }

    /**
     * Cost must be digits with an optional dot and at least one digit after it: "12", "12.50" and
     * ".5" pass, "12." and "1,5" fail; blank cost is refused with its own message.
     */
    private boolean checkCost() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(costPinView.getValue())) {
            if (!costPinView.getValue().matches("[0-9]*+([.][0-9]{1,})?")) {
                dialogShown = true;
                showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_COST"));
                return false;
            }
        } else {
            dialogShown = true;
            showErrorDialog(getString("MOBILEINVENTORY_PPC_COST_BLANK"));
            return false;
        }
        return true;
    }

    public void showProgressBar(String message) {
        // Updates the message of a dialog already showing instead of opening a second one.
        if (isProgressing()) {
            progressDialog.setMessage(message);
        } else {
            progressDialog = Utils
                    .getNonCancellableProgressDialog(getActivity(), message);
            progressDialog.show();
        }

    }

    @Override
    public void dismissProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressing() {
        return progressDialog != null ? progressDialog.isShowing() : false;
    }

    /**
     * Fetches the full item record by id for the track-by check; null after an ApiException.
     */
    private WaspResultOfItemModel loadTrackByValues(int itemId) {
        PublicItemsApi api = new PublicItemsApi();
        WaspResultOfItemModel responseModelList = null;
        try {
            refreshToken();
            responseModelList = api.publicItemsGetItem(itemId);
        } catch (ApiException e) {
            handleApiException(e);
        }
        return responseModelList;
    }

    /**
     * Resets the location and container ids that were not found.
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
     * Rebuilds track-by fields from the server model's track-by type ids, resolving each name
     * through the local track-by type table; ids without a local type get no field, nor do 200001,
     * 200003 and 200004. Each field focuses the next id while below the constructable count minus
     * one, then quantity: with a count of 3, fields 0 and 1 point forward and field 2 points to
     * quantity.
     */
    private void constructTrackByFields(ItemMobileSearchModel model) {
        isFixedQty = false;
        // The fixed-quantity flag and the name map restart empty because updateLookupState and
        // inflateTrackByField rebuild them field by field.
        trackBysMap.clear();
        trackByContainer.removeAllViews();
        List<Integer> trackBys = model.getTrackbyTypes();
        final int trackByNumber = trackBys.size();
        int constructableTrackByCount = getTotalConstructableTrackBy(null,
                trackBys, 101);
        costPinView.setNextFocusDownId(quantityPinView.getId());
        for (int i = 0; i < trackByNumber; ++i) {
            int trackById = trackBys.get(i);
            if (trackById == 200001 || trackById == 200004
                    || trackById == 200003) {
                continue;
            }
            if (i == 0) {
                costPinView.setNextFocusDownId(trackById);
            }
            int nextFieldFocusId = quantityPinView.getId();
            if (i < (constructableTrackByCount - 1)) {
                nextFieldFocusId = trackBys.get(i + 1);
            }
            TrackByType dbTrackBy =
                    dbHandler.getTrackByType(trackById);
            if (dbTrackBy != null) {
                inflateTrackByField(trackById, dbTrackBy.getTrackTypeName(),
                        dbTrackBy.isFixedQty(), nextFieldFocusId);
            }
        }
        //add to set serial number listener again.
        setTrackbyEditorAction(editorActionListener);
        // Barcode track-by values are applied only after the fields exist.
        populateBarcodeTrackbysData();
    }

    /**
     * Inflates one track-by field: id 1003 becomes a date picker with a left margin, others a
     * plain text field. The view id and tag are the track-by id, which later code uses to find
     * serial, lot and date fields.
     */
    private void inflateTrackByField(int trackById, String label, boolean isFixedQty,
            int nextFieldFocusId) {
        Context context = rootView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        String trackByName = getTrackByName(label,trackById);
        PinView view;
        if (trackById == 1003) {
            view = (DatePickerPinView) inflater.inflate(R.layout.date_text_view,
                    null);
            DatePickerPinView dateCodePickerView = (DatePickerPinView) view;
            dateCodePickerView.setShowCalender(true);
            //set padding for item
            int padding = (int) (context.getResources()
                    .getDimension(R.dimen.text_padding));
            LinearLayout.LayoutParams paramLinear =
                    (LinearLayout.LayoutParams) view.getLayoutParams();
            paramLinear.setMargins(padding, 0, 0, 0);
        } else {
            view = (EditTextPinView) inflater.inflate(
                    R.layout.edit_text_view, null);

            //set padding for item
            LinearLayout.LayoutParams paramLinear =
                    (LinearLayout.LayoutParams) view.getLayoutParams();
            paramLinear.setMargins(0, 0, 0, 0);

        }
        view.setId(trackById);
        view.setTag(trackById);
        view.setNextFocusDownId(nextFieldFocusId);
        view.setLabelText(trackByName, true);
        view.setPinKey(String.valueOf(trackById));
        view.setLabelKey(getTrackbyLabelKey(trackById, getFormId()));
        view.setLength();
        view.updatePinView();
        view.setTrackByField(true);

        // The first generated serial goes into the field named as the serial-number field; focus
        // moves past it only when site, location and cost are already filled.
        if (autoSerialList != null && autoSerialList.size() > 0 &&
                trackByName
                        .equals(getString("track_serial_numbers_10253"))) {
            view.setValue(autoSerialList.get(0));
            if (!sitePinView.getValue().isEmpty() &&
                    !locationPinView.getValue().isEmpty() &&
                    !costPinView.getValue().isEmpty()) {
                Utils.focusNextView(getView(), view, 300);
            }

        }

        // A saved pinned value whose key equals this field's name is restored, re-pinned and
        // removed, so each saved value is used once.
        trackBysMap.put(trackById, trackByName);
        Iterator savedTrackBysIterator = savedTrackBysList.entrySet().iterator();
        while (savedTrackBysIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) savedTrackBysIterator.next();
            if (pair.getKey().equals(trackByName)) {
                if (!(pair.getValue().toString().isEmpty())) {
                    view.setValue(pair.getValue().toString());
                    view.setPinningEnabled(true);
                    savedTrackBysIterator.remove();
                }
            }
        }

        trackByContainer.addView(view);
        updateLookupState(view, trackById, isFixedQty);

    }

    /**
     * Same rebuild as the model overload but from the item's local track-by rows; a row with a DCF
     * id gets a custom field labelled from that DCF instead of a text or date field.
     */
    private void constructTrackByFields() {
        isFixedQty = false;
        trackBysMap.clear();
        trackByContainer.removeAllViews();
        List<TrackBy> trackBys = dbHandler.getAllTrackBys(itemId,
                100);
        final int trackByNumber = trackBys.size();
        Context context = rootView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        costPinView.setNextFocusDownId(quantityPinView.getId());
        int constructableTrackByCount = getTotalConstructableTrackBy(trackBys, null,
                101);
        for (int i = 0; i < trackByNumber; ++i) {
            String trackByLabel = trackBys.get(i).getTrackByLabel();
            int trackById = trackBys.get(i).getTrackByTypeId();
            if(trackById == 200001 || trackById == 200004
                    || trackById == 200003){
                continue;
            }
            String trackByName = getTrackByName(trackByLabel , trackById);
            boolean isFixedQty = trackBys.get(i).isFixedQty();
            if (i == 0) {
                costPinView.setNextFocusDownId(trackById);
            }
            int nextFieldFocusId = quantityPinView.getId();
            if (i < (constructableTrackByCount - 1)) {
                nextFieldFocusId = trackBys.get(i + 1).getTrackByTypeId();
            }
            //if should have dcf field, then inflate custom fields
            PinView view;
            int dcfFieldId = trackBys.get(i).getDcfId();
            if(dcfFieldId > 0) {
                DCF dcf = dbHandler.getDCF(dcfFieldId);
                trackByName = getTrackByName(dcf.getDCFLabel(),dcfFieldId);
                view = constructCustomField(context, dcf, trackById);
            } else {
                if (trackById == 1003) {
                    view = (DatePickerPinView) inflater.inflate(R.layout.date_text_view,
                            null);
                    DatePickerPinView dateCodePickerView = (DatePickerPinView) view;
                    dateCodePickerView.setShowCalender(true);
                    //set padding for item
                    int padding = (int) (context.getResources()
                            .getDimension(R.dimen.text_padding));
                    LinearLayout.LayoutParams paramLinear =
                            (LinearLayout.LayoutParams) view.getLayoutParams();
                    paramLinear.setMargins(padding, 0, 0, 0);
                } else {
                    view = (EditTextPinView) inflater.inflate(
                            R.layout.edit_text_view, null);

                    //set padding for item
                    LinearLayout.LayoutParams paramLinear =
                            (LinearLayout.LayoutParams) view.getLayoutParams();
                    paramLinear.setMargins(0, 0, 0, 0);
                }
            }

            view.setId(trackById);
            view.setTag(trackById);
            view.setNextFocusDownId(nextFieldFocusId);
            view.setLabelText(trackByName, true);
            view.setPinKey(String.valueOf(trackById));
            view.setLabelKey(getTrackbyLabelKey(trackById, getFormId()));
            view.setLength();
            view.updatePinView();
            view.setTrackByField(true);

            if (autoSerialList != null && autoSerialList.size() > 0 &&
                    trackByName
                            .equals(getString("track_serial_numbers_10253"))) {
                view.setValue(autoSerialList.get(0));
                if (!sitePinView.getValue().isEmpty() &&
                        !locationPinView.getValue().isEmpty() &&
                        !costPinView.getValue().isEmpty()) {
                    Utils.focusNextView(getView(), view, 300);
                }

            }

            trackBysMap.put(trackById, trackByName);
            Iterator savedTrackBysIterator = savedTrackBysList.entrySet().iterator();
            while (savedTrackBysIterator.hasNext()) {
                Map.Entry pair = (Map.Entry) savedTrackBysIterator.next();
                if (pair.getKey().equals(trackByName)) {
                    if (!(pair.getValue().toString().isEmpty())) {
                        view.setValue(pair.getValue().toString());
                        view.setPinningEnabled(true);
                        savedTrackBysIterator.remove();
                    }
                }
            }

            trackByContainer.addView(view);
            updateLookupState(view, trackById, isFixedQty);
        }

        // add to set serial number listener again.
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * update states of view to whether lookup visible or not
     */
    private void updateLookupState(PinView view, int trackById, boolean isFixedQtyTrackBy) {
        // Gives date fields (1003) and types 200003 and 200004 a lookup button; serial fields
        // (1001) and fixed-quantity fields cannot be pinned. The fixed-quantity flag becomes true
        // once any field is fixed-quantity and stays so until the next rebuild resets it.
        if ((trackById == 1003)
                || (trackById == 200003) || (trackById == 200004)) {
            view.setLookupVisibility(true);
            view.setNeedLookup(true);
        } else {
            view.setLookupVisibility(false);
            view.setNeedLookup(false);
        }

        if ((trackById == 200003) || (trackById == 200004)) {
            view.setPinLookupClickListener(new PinLookupClickListenerImpl());
        }

        if ((trackById == 1001) || isFixedQtyTrackBy) {
            view.setPinningEnabled(false);
            view.setPinVisibility(false);
        }
        isFixedQty = (isFixedQty || isFixedQtyTrackBy) ? true : false;
    }

    /**
     * Collects the track-by values from the field container for the process-order request.
     */
    private HashMap<String, String> getTrackByParameters() {
        return getTrackByParameters(trackByContainer, null);
    }

    /**
     * Serial generation is attempted only online.
     */
    private void generateSerialNumber() {
        if (Utils.isNetworkAvailable(getContext())) {
            startTaskForGetGeneratedSerialNumber();
        }
    }

    /**
     * Fetches generated serial numbers; while it runs, isAutoSerialNumber blocks automatic builds,
     * and it is cleared on completion or cancel. On data, the track-by fields are rebuilt so the
     * first serial lands in its field, and quantity is reset by the fixed-quantity rule.
     */
    private void startTaskForGetGeneratedSerialNumber() {
        isAutoSerialNumber = true;
        progressDialog = Utils
                .getNonCancellableProgressDialog(
                        getContext(),
                        "Checking auto generate serial Number..");
        getGeneratedSerialNumberTask = new AsyncTask<Void, Void, WaspResultOfListOfString>() {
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
                isAutoSerialNumber = false;
            }

            @Override
            public void onPostExecute(WaspResultOfListOfString result) {
                isAutoSerialNumber = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    Logger.d(TAG, "Generated serial Number response: " + result.toString());
                    List<WtResult> messages = result.getMessages();
                    if (result.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messages.get(0).getMessage());
                    } else {
                        if (result.getData() != null) {
                            autoSerialList = result.getData();
                            if (itemFromServer != null) {
                                constructTrackByFields(itemFromServer);
                            } else {
                                constructTrackByFields();
                            }

                            quantityPinView.clearField();
                            clearPinView(quantityPinView, !isFixedQty);
                            if (!quantityPinView.isPinned()) {
                                quantityPinView.setValue(isFixedQty ?
                                        "1" : "");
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
     * Asks the generator for the server item when one is held, otherwise for the local item,
     * passing whether auto-generation is on (a local value of 1 means on).
     */
    private WaspResultOfListOfString getItemSerialNumberModel() {

        if (!Utils.isNetworkAvailable(getContext())) {
            showErrorDialog(
                    getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        try {
            PublicNumberGeneratingApi api = new PublicNumberGeneratingApi();

            ItemSerialNumberModel itemSerialNumberModel = new ItemSerialNumberModel();

            if (itemFromServer != null) {
                itemSerialNumberModel.setItemId(itemFromServer.getAssetId());
                itemSerialNumberModel
                        .setIsAutoGenerateSerialNumber(itemFromServer.isAutoGenSerialNumber());
            } else {
                itemSerialNumberModel.setItemId(item.getItemId());
                boolean isAutoSerialNumber =
                        item.getAutoSerialNumber() == 1 ? true : false;
                itemSerialNumberModel
                        .setIsAutoGenerateSerialNumber(isAutoSerialNumber);
            }

            Logger.d(TAG, "Generated serial Number request: " + itemSerialNumberModel.toString());
            WaspResultOfListOfString result = api
                    .publicNumberGeneratingGetGeneratedSerialNumber(
                            itemSerialNumberModel);
            return result;
        } catch (ApiException e) {
            handleApiException(e);
        }
        return null;
    }

    /**
     * All five main fields must be pinned before a serial is fetched ahead of the next build.
     */
    private boolean isAutoGenerateFieldsPinned() {
        return itemNumberPinView.isPinned()
                && sitePinView.isPinned()
                && locationPinView.isPinned()
                && costPinView.isPinned()
                && quantityPinView.isPinned();
    }

    /**
     * Applies a parsed barcode. An unpinned item field takes the item value, resolves it and marks
     * it used (status 1); site, location and track-by values then follow when the item details
     * load. When the item field is pinned or the barcode has no item, track-by, site and location
     * values are applied at once.
     */
    @Override
    protected void onBarcodeParsed(int async_operation, BarcodeResult barcodeResult) {
        clearCurrentFocussedField(currentFocusedField);
        if(barcodeResult != null) {
            this.barcodeResult = barcodeResult;
            // fill the item number from the barcode when the item field is not pinned
            if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
                BarcodeField itemField = barcodeResult.getItemField();
                String value = getFormattedBarcodeValue(itemField, itemNumberPinView);
                if (!TextUtils.isEmpty(value)) {
                    itemNumberPinView.setValue(value);
                    handleItemDone(value);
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
     * Applies site and location values still unused (status 0) to unpinned fields, resolving each
     * as if typed and marking it used, so a barcode fills each field only once.
     */
    private void populateBarcodeSiteLocation(BarcodeResult result) {
        if (result != null) {
            if (!sitePinView.isPinned() && result.getSiteField() != null
                    && result.getSiteField().getStatus() == 0) {
                BarcodeField siteField = result.getSiteField();
                String value = getFormattedBarcodeValue(siteField, sitePinView);
                if (!TextUtils.isEmpty(value)) {
                    sitePinView.setValue(value);
                    handleSiteDone(value, true);
                    Utils.focusNextView(getView(), sitePinView, 300);
                    siteField.setStatus(1);
                }
            }
            if (!locationPinView.isPinned() && result.getLocationField() != null
                    && result.getLocationField().getStatus() == 0) {
                BarcodeField locationField = result.getLocationField();
                String value = getFormattedBarcodeValue(locationField, locationPinView);
                if (!TextUtils.isEmpty(value)) {
                    locationPinView.setValue(value);
                    handleLocationDone(value, false);
                    Utils.focusNextView(getView(), locationPinView, 300);
                    locationField.setStatus(1);
                }
            }
        }
    }

    @Override
    protected void onBarcodeParsed(int async_operation, String value) {
        // Operation 1 is the parse started by the editor listener; the stored field is then
        // processed like a plain Enter.
        if(async_operation == 1){
            processEnterAction(currentFocusedField);
       }
    }

    /**
     * Copies each barcode track-by value into the unpinned field whose id matches, then empties
     * the list so a later rebuild does not apply the values again.
     */
    private void populateBarcodeTrackbysData() {
        if(this.barcodeResult != null) {
            List<BarcodeField> trackbyFields = barcodeResult.getBarcodeTrackbyFields();
            if(trackbyFields != null){
                for(BarcodeField field : trackbyFields){
                   for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                        PinView trackByView = (PinView) trackByContainer.getChildAt(i);
                        if(!trackByView.isPinned()) {
                            if(trackByView.getId() == (field.getTrackById())){
                                trackByView.setValue(getFormattedBarcodeValue(field,trackByView));
                            }
                        }
                    }
                }
                trackbyFields.clear();
            }
        }
    }

    /**
     * Builds in the local database. Source 1 checks that the assembly has BoM rows and that
     * canBuildAssemblyItem approves, loads component inventories, requires enough quantity, then
     * finds or creates a track-by record, raises the assembly inventory, lowers component
     * inventories and records a transaction. Source 3 mirrors a server result: it adds the
     * quantity to the assembly under the server's track-by id and applies each reported removal.
     * Any exception is logged and the result reports the state reached.
     */
    private WaspResultOfProcessOrderResponseModel processDB(int source, WaspResultOfProcessOrderResponseModel response) {
        boolean lbSuccess = false;
        try {
            if (source == 1) {
                // Component id to BoM quantity, read from the local store.
                Map<Integer, Integer> qtyMap = dbHandler.getBoMQuantityMap(Utils.stringToInt(itemId));
                if (qtyMap.isEmpty() || (!dbHandler
                        .canBuildAssemblyItem(Utils.stringToInt(itemId), new ArrayList<>(qtyMap.keySet())))) {
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                            getString("SUB_ITEM_HAS_TRACKBYS"));
                    Logger.d(TAG, "sub item has trackby values");
                    return getResult(false);
                }
                List<ItemInventory> subItemsInvList =
                        dbHandler.getAssemblySubItemInventories(new ArrayList<>(qtyMap.keySet()));
                if (subItemsInvList == null || subItemsInvList.isEmpty()) {
                    return getResult(false);
                }
                if (!isQtyAvailableInSubItem(
                        Utils.stringToFloat(quantityPinView.getValue()), qtyMap, subItemsInvList)) {
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
                            getString("MOBILEINVENTORY_PPC_AUTO_BUILD_QUANTITY_IN_SUFFICIENT"));
                    return getResult(false);
                }
                // Passing 0 with source 1 means a new track-by record gets a locally chosen id.
                int trackById = getTrackBy(0, source);
                float updaedQuantity = Utils.stringToFloat(quantityPinView.getValue());

                boolean sucess =
                        updateAssemblyInventory(trackById, updaedQuantity);
                if (!sucess) {
                    Logger.d(TAG, "Item Inventory update failed");
                    return getResult(false);
                }
                removeSubItemInvQtyDB(updaedQuantity, qtyMap, subItemsInvList);
                // Localize the transactions.
                lbSuccess = insertTransaction(trackById);
            } else {
                // A server reply is mirrored only when it has data and no error.
                if (response != null && (response.isHasError() == false) && (response.getData() != null)) {
                    // first check if already trackbyId has an inventory for this.
                    // If not, insert a new one.
                    if (response.getData().getAddTransactions() != null &&
                            !response.getData().getAddTransactions().isEmpty()) {
                        int trackById = getTrackBy(
                                response.getData().getAddTransactions().get(0).getTrackbyId(), source);
                        updateAssemblyInventory(trackById, Utils.stringToFloat(quantityPinView.getValue()));
                    }

                    if (response.getData().getRemoveTransactions() != null &&
                            !response.getData().getRemoveTransactions().isEmpty()) {
                        removeSubItemInventoryAPItoDB(response.getData().getRemoveTransactions());
                    }
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return getResult(lbSuccess);
    }

    /**
     * Writes a local transaction record with an id one above the highest stored (41 gives 42), the
     * form's location, container, quantity and cost text, a fresh GUID and sync status 1, plus
     * lot, date code and serial values taken from fields 1002, 1003 and 1001.
     */
    private boolean insertTransaction(int trackbyId) {
        int transId = dbHandler.getMaxId("trans",
                "id") + 1;
        String dateTime = dbHandler.getTransactionDate();

        Trans transactions = new Trans();
        transactions.setTransId(transId);
        transactions.setUserId(Utils.getUserId());
        transactions.setCustomerId(0);
        transactions.setItemId(Utils.stringToInt(itemId));
        transactions.setTransDate(dateTime);
        transactions.setTransType(101);
        transactions.setLocationId(locationId);
        transactions.setContainerTrackById(containerId);
        transactions.setTransQty(quantityPinView.getValue());
        transactions.setTransCost(costPinView.getValue());
        transactions.setTrackById(trackbyId);
        transactions.setReasonId(0);
        transactions.setRequestNumber(0);
        transactions.setCalcMethod(0);
        transactions.setOrderId(0);
        transactions.setGuid(UUID.randomUUID().toString());
        transactions.setSyncStatus(1);

        if (trackByContainer.getChildCount() != 0) {
            for (int i = 0; i < trackByContainer.getChildCount(); ++i) {
                PinView trackByView = (PinView) trackByContainer.getChildAt(i);
                if (trackByView != null) {
                    if (1002 == trackByView.getId()) {
                        transactions.setLot(trackByView.getValue());
                    }
                    if (1003 == trackByView.getId()) {
                        DatePickerPinView dateCodePinView = (DatePickerPinView) trackByView;
                        transactions.setDateCode(dateCodePinView.getUTCDateValue());
                    }

                    if (1001 == trackByView.getId()) {
                        transactions.setSerialNumber(trackByView.getValue());
                    }
                }
            }
        }

        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("trans");
        insertQuery.setValuesHash(transactions.getDictionary());
        boolean success = dbHelper.insertRecord(insertQuery);
        Logger.d(TAG, "trans details = " + transactions.getDictionary());
        Logger.d(TAG, "trans success = " + success + " transId: " + transId);
        return success;
    }


    /**
     * Returns 0 when the item has no track-by fields. Otherwise reuses a matching existing record,
     * or saves the field values under a new id: one below the smallest stored id (smallest -4
     * gives -5) for local builds, or the server's id for source 3.
     */
    protected int getTrackBy(int trackById, int sourceType) {
        if (trackByContainer.getChildCount() == 0) {
            return 0;
        }
        int trackbyId = findExistingRemoveTrackBy();
        if (trackbyId == 0) {
            trackbyId = dbHandler.getMinId("trackbys", "trackby_id");
            trackbyId -= 1;
            // online results keep the track by id returned by the server
            if (sourceType == 3) {
                trackbyId = trackById;
            }
            boolean traceBySuccess = saveTrackBys(trackbyId, trackByContainer,
                    sourceType);
            Logger.d(TAG, "tracbys inserted :" + traceBySuccess);
        }
        return trackbyId;

    }


    /**
     * Adds the built quantity to the assembly's existing inventory row for this location,
     * container and track-by (4 plus 2 is stored as "6.0"), or inserts a new row when none exists.
     */
    private boolean updateAssemblyInventory(int trackById, float reqdQty) {
        ItemInventory inventory = dbHandler.getInventory(itemId, locationId,
                containerId, trackById);
        boolean isSuccess = false;
        if (inventory != null) {
            inventory.setTotalQty(String.valueOf(inventory.getTotalQty() + reqdQty));
            isSuccess = dbHandler.updateInventory(itemId, inventory.getLocationId(),
                    containerId, trackById, inventory);
        } else {
            isSuccess = addInventory(trackById);
        }
        return isSuccess;
    }

    /**
     * Runs the query built from the current field values and returns column 0 of the last row, or
     * 0 when nothing matches.
     */
    private int findExistingRemoveTrackBy() {
        String query = getTrackByQuery("", trackByContainer, itemId, true);
        int trackById = 0;
        Logger.d(TAG, "findExistingRemoveTrackBy() " + query);
        Cursor cursor = dbHelper.executeRawQuery(query, null);
        while (cursor.moveToNext())
            trackById = cursor.getInt(0);
        cursor.close();
        return trackById;
    }

    /**
     * Inserts one row per field, all sharing the track-by id and one GUID; date fields store their
     * UTC value. It stops at the first failed insert and reports success when there were no
     * fields.
     */
    private boolean saveTrackBys(int trackbyId, ViewGroup trackBysContainer, int sourceType) {
        boolean isSuccess = false;
        int childCount = trackBysContainer.getChildCount();
        String randomGUID = UUID.randomUUID().toString();
        for (int i = 0; i < childCount; ++i) {
            PinView trackByView = (PinView) trackBysContainer.getChildAt(i);
            int trackByTypeId = trackByView.getId();
            String value = trackByView.getValue();
            if (trackByView instanceof DatePickerPinView) {
                DatePickerPinView dateCodePinView = (DatePickerPinView) trackByView;
                value = dateCodePinView.getUTCDateValue();
            }
            isSuccess = dbHandler.insertTrackBy(trackbyId, itemId, trackByTypeId,
                    value, randomGUID, sourceType);
            if (!isSuccess) {
                Logger.e(TAG, "Error while inserting trackBys ");
                break;
            }

        }
        return ((childCount == 0) || isSuccess);
    }

    /**
     * Every listed inventory row of a component must hold at least BoM quantity times build
     * quantity: BoM 2 and build 3 need 6, so a row with 5 fails. A component without rows in the
     * list is not checked here.
     */
    private boolean isQtyAvailableInSubItem(float itemQty, Map<Integer, Integer> qtyMap,
            List<ItemInventory> subItemsInvList) {
        Iterator iterator = qtyMap.entrySet().iterator();
        boolean result = true;
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            Integer subItemQty = (Integer) pair.getValue();
            Integer subItemId = (Integer) pair.getKey();
            for (int i = 0; i < subItemsInvList.size(); i++) {
                if (subItemId == subItemsInvList.get(i).getItemId()) {
                    if (subItemsInvList.get(i).getQuantity() < (subItemQty * itemQty)) {
                        result = false;
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Inserts a new assembly inventory row with the entered quantity text, using its own DBHelper
     * instance.
     */
    private boolean addInventory(int trackById) {
        DBHelper dbHelper = new DBHelper();
        ItemInventory inventory = new ItemInventory();
        InsertQuery insertQuery;
        inventory.setItemId(Utils.stringToInt(itemId));
        inventory.setLocationId(locationId);
        inventory.setTrackbyId(trackById);
        inventory.setContainerTrackbyId(containerId);
        inventory.setTotalQty(quantityPinView.getValue());

        insertQuery = new InsertQuery();
        insertQuery.setTableName("item_inventory");
        insertQuery.setValuesHash(inventory.getDictionary());
        return dbHelper.insertRecord(insertQuery);
    }

    /**
     * Subtracts BoM quantity times build quantity from every listed inventory row of each
     * component; the result is always true.
     */
    private boolean removeSubItemInvQtyDB(float itemQty, Map<Integer, Integer> qtyMap,
            List<ItemInventory> subItemsInvList) {
        Iterator iterator = qtyMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            Integer subItemQty = (Integer) pair.getValue();
            Integer subItemId = (Integer) pair.getKey();
            for (int i = 0; i < subItemsInvList.size(); i++) {
                ItemInventory subItemInventory = subItemsInvList.get(i);
                if (subItemId == subItemInventory.getItemId()) {
                    updateRemoveInv(subItemQty * itemQty, subItemInventory);
                }
            }
        }
        return true;
    }

    /**
     * Success is an error-free result with no data, which the caller treats as a local success;
     * failure only sets the error flag.
     */
    private WaspResultOfProcessOrderResponseModel getResult(boolean isSuccess) {
        WaspResultOfProcessOrderResponseModel response = new WaspResultOfProcessOrderResponseModel();
        if (isSuccess) {
            response.setHasError(false);
            response.setData(null);
        } else {
            response.setHasError(true);
        }
        return response;
    }

    /**
     * For each removal the server reports, finds the local inventory with the same item, location,
     * container and track-by and lowers it by the removed quantity; removals with no local row are
     * skipped.
     */
    private void removeSubItemInventoryAPItoDB(List<RemoveTransactionResponseModel> removeTransactions) {
        if (removeTransactions == null || removeTransactions.isEmpty()) {
            return;
        }
        for (int i = 0; i < removeTransactions.size(); i++) {
            ItemInventory subItemInventory =
                    dbHandler.getInventory(
                            String.valueOf(removeTransactions.get(i).getAssetId()),
                            removeTransactions.get(i).getLocationId(),
                            removeTransactions.get(i).getContainerId(),
                            removeTransactions.get(i).getTrackbyId());
            if (subItemInventory != null) {
                updateRemoveInv(Utils.BigDecimalToFloat(
                        removeTransactions.get(i).getQuantityRemoved()), subItemInventory);
            }
        }
    }

    /**
     * Stores the reduced total as text (10 minus 6 gives "4.0") and writes it back with a track-by
     * id of 0.
     */
    private boolean updateRemoveInv(float reqdQty, ItemInventory subItemInventory) {
        subItemInventory.setTotalQty(
                String.valueOf(subItemInventory.getTotalQty() - reqdQty));
        boolean success = dbHandler.updateInventory(
                String.valueOf(subItemInventory.getItemId()),
                subItemInventory.getLocationId(),
                subItemInventory.getContainerTrackById(), 0,
                subItemInventory);
        Logger.d(TAG, "sub item remove inventory :: " + subItemInventory.toString());
        Logger.d(TAG, "sub item remove inventory isSuccess :: " + success);
        return success;
    }

    @Override
    protected String getFormId() {
        return "10253";
    }

    @Override
    protected boolean parseRequired() {
        return true;
    }

    /**
     * Otto subscriber: a discard request asks for confirmation when the form is dirty and
     * otherwise just clears the stored inventories; the stored event's task runs only after the
     * user confirms.
     */
    private class EventBus {

        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent event) {
            discardChangesEvent = event;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(
                        getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            } else {
                Model.getInstance().clearInventories();
            }
        }
    }

    /**
     * Builds a LookupEvent for the item, site or location field and hands it to handleLookup; any
     * other field logs a warning and opens no lookup.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        LookupEvent lookupEvent;
        String whereCondition;
        String[] whereArgs;

        @Override
        public void onPinLookupClick(PinView v) {

            Logger.d(TAG, "PinLookupClickListener: " + v);

            int id = v.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = id;
            switch (id) {
                case R.id.item_container_pin_view: {
                    onItemNumberPinViewLookupClick();
                    break;
                }

                case R.id.item_site_pin_view: {
                    onSitePinViewLookupClick();
                    break;
                }

                case R.id.container_location_pin_view: {
                    onLocationPinViewLookupClick();
                    break;
                }

                default: {
                    Logger.w(TAG, "Invalid lookup id");
                    return;
                }
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onAdditionalTrackByLookupClick(PinView v) {
            lookupEvent.lookupFieldIds = new int[]{v.getId()};
            lookupEvent.nextFieldId = v.getNextFocusId();
            lookupEvent.searchTerm = v.getValue();
        }

        /**
         * Limits the site lookup to the item's allowed sites when site categories restrict it and
         * the allowed list is not empty.
         */
        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{
                    sitePinView.getId()
            };
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
                lookupEvent.whereCondition = "site_id IN (" +
                        TextUtils.join(",", allowedSitesForItem) + ")";
            }
        }

        /**
         * Item lookups fill the item, description and field 2000 together, restrict item types
         * with a fixed filter and pass the current site when one is resolved.
         */
        private void onItemNumberPinViewLookupClick() {
            // special case for ITEM field
            lookupEvent.lookupFieldIds = new int[]{
                    itemNumberPinView.getId(),
                    descriptionPinView.getId(),
                    2000
            };
            lookupEvent.nextFieldId = descriptionPinView.getId();
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY + " WHERE item_type_id!=2147483636";
            lookupEvent.transType = 101;
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;
            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
        }

        /**
         * Location lookups have no next field and use location and container queries for the
         * current site, adding a site_id filter when a site is resolved.
         */
        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{
                    locationPinView.getId()
            };
            lookupEvent.nextFieldId = -1;

            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            if (siteId > 0) {
                whereCondition = "site_id=?";
                whereArgs = new String[]{String.valueOf(siteId)};
                lookupEvent.whereCondition = whereCondition;
                lookupEvent.whereArgs = whereArgs;
            }
        }
    }
}
