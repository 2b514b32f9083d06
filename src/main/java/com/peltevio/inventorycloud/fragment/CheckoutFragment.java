/*
 * Runs a checkout form for inventory items. The user enters or scans an item, site, location,
 * track-by values, quantity, customer or vendor and a due date. Submitting checks the fields in a
 * fixed order and then checks the item out. Text changes, editor actions, lookups and parsed
 * barcodes all update shared found flags and ids such as itemFound, siteId, locationId,
 * containerId and customerFound, which validation and submission later read. Submission runs on a
 * background task: online with a resolved item it posts one request to the web API and, when
 * offline mode is supported, repeats the checkout locally with sync status 3; offline it writes
 * local inventory and a trans row with sync status 1. Successful local trans rows are kept in
 * checkoutTransactions so that a commit event can insert them again with fresh ids inside one
 * database transaction.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.app.SignatureActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.InventoryUpdateEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.SiteChangeEvent;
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
import com.peltevio.inventorycloud.model.Params;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.DateTimePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.WifiApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.CheckOutTransactionRequestModel;
import io.swagger.client.model.CheckOutWithSignatureRequestModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Much of the state used here, such as itemId, locationId, siteFound, dbHandler, dbHelper and
 * progressDialog, is inherited from FormFragment rather than declared in this class.
 */
public class CheckoutFragment extends FormFragment {

    private static final String TAG = "CheckoutFragment";
    /**
     * Tags for the alert dialogs this form shows. getDialogIds returns every one of them together
     * with the parent's ids, and handlePositiveAction and handleNegativeAction compare incoming
     * ids against some of them.
     */
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private static final String DIALOG_INVALID_USER = "dialog_invalid_user";
    private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
    private static final String DIALOG_INVALID_TIME = "dlg_invalid_time";
    private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
    private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
    private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
    private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";
    private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
    private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
    private static final String DLG_DISCARD_CHANGE = "discard_checkout_inventory";
    private static final String DIALOG_LOCATION = "dialog_Location";
    /**
     * Joins the parts of the keys built by constructInventoryKey and the id lists placed inside
     * SQL IN clauses for lookups.
     */
    private static final String SEPARATOR = ",";
    protected static final String DLG_DUE_DATE_EMPTY = "dlg_due_date_empty";
    private EditTextPinView itemNumberPinView;
    private EditTextPinView descriptionPinView;
    private DateTimePickerPinView dueDatePinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private EditTextPinView userPinView;
    private EditTextPinView notesPinView;
    private EditTextPinView quantityPinView;
    private SpinnerPinView checkOutTypeSpinnerView;
    private ViewGroup specificTrackByContainer;
    private BarcodeResult barcodeResult;
    /**
     * A private subscriber object is registered on the shared bus instead of the fragment itself,
     * so only the methods in EventBus receive events.
     */
    private EventBus eventBus = new EventBus();
    /**
     * Holds each trans row written locally, keyed by constructInventoryKey. Insertion order is
     * kept, so commitTransactions assigns consecutive ids in the order the checkouts were made.
     */
    private LinkedHashMap<String, Trans> checkoutTransactions = new LinkedHashMap<>();
    private Item item;
    /**
     * Set by constructTrackByFields. When true, the quantity is forced to 1 and disabled, and
     * checkoutInventory sets the checkout quantity to the row's total quantity instead of adding
     * to it.
     */
    private boolean isFixedQty;
    /**
     * Maps track-by type ids to their labels; constructTrackByFields fills it and
     * constructAlertTitle reads it to name a missing field.
     */
    private HashMap<Integer, String> trackBysMap = new HashMap<>();
    private int baseUomId;
    /**
     * True when the item built no track-by fields. In that case areTrackBysFilled passes at once
     * and getTrackBy returns containerTrackById without running a query.
     */
    private boolean noTrackBys;
    private SpinnerPinView userTypeSpinnerView;
    /**
     * The user type spinner position: 0 means the user field holds a customer number and 1 means a
     * vendor (supplier) number.
     */
    private int checkoutUserType;
    /**
     * Reused for every submission; postCheckout clears it first so each request carries only the
     * current checkout.
     */
    private List<CheckOutTransactionRequestModel> transactionRequestModels = new ArrayList<>();
    /**
     * Set from the signature screen's result and stored on each new trans row; it stays 0 when no
     * signature was captured.
     */
    private int signatureId;
    /**
     * Guards against stacking dialogs and against double submission. The checks set it when they
     * show an alert, and the dialog callbacks clear it.
     */
    private boolean dialogShown;
    /**
     * Set when the user confirms the override prompt for a fixed item, so that the retried
     * checkout passes canOverride. It is reset after a successful checkout.
     */
    private boolean overrideTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so pending checkoutTransactions and
        // the bus registration made here live as long as the fragment itself.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_checkout, container, false);
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fillData runs 200 ms later through a Handler on the current thread, not directly inside
        // onViewCreated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * Prefills the form from an item handed in through itemModel. A locally stored item is
     * resolved from the database together with its location and inventory. Any other item goes
     * through findExactItem, which searches for the item number remotely.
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
                findExactItem(itemModel.getItemNumber(), Utils.getIgnoreItemsTypes(350), null);
            }
        }
    }

    @Override
    protected void populateLocationDetails() {
        // A positive location id means the item sits at a site location. Any other value means it
        // sits in a container, which is shown by its LPN name in the location field.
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
     * Finds every view, wires listeners and loads the spinner entries. Both submit buttons share
     * one click listener that calls checkoutTransaction. resetFields runs before the text change
     * listeners are attached, and the default site loads last.
     */
    private void initFields() {
        itemNumberPinView = (EditTextPinView) rootView.findViewById(R.id.item_container_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
        specificTrackByContainer = (ViewGroup) rootView.findViewById(R.id.specific_track_bys);
        quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
        quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
        notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
        userTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.user_type_spinner);
        userPinView = (EditTextPinView) rootView.findViewById(R.id.assign_to_pin_view);
        availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
        availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
        checkOutTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.check_out_pinView);
        dueDatePinView = (DateTimePickerPinView) rootView.findViewById(R.id.due_date_pin_view);
        submitButton = (Button) rootView.findViewById(R.id.checkout_btn);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_checkout_btn);
        dueDatePinView.setTimePickerListener(timePickerListener);
        dueDatePinView.setDatePickerListener(datePickerListener);
        savedTrackBysList = new HashMap<>();
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkoutTransaction();
            }
        };
        submitButton.setOnClickListener(clickListener);
        secondarySubmitButton.setOnClickListener(clickListener);
        descriptionPinView.setEnable(false);
        constructCheckoutTypeEntries();
        constructUserTypeEntries();
        checkOutTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCheckoutType(position);
            }
        });
        userTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reselecting the current user type does nothing, so an entered customer or vendor
                // is cleared only when the type really changes.
                if (checkoutUserType != position) {
                    updateUserType(position);
                }
            }
        });

        PinLookupClickListenerImpl lookupListener = new PinLookupClickListenerImpl();
        itemNumberPinView.setPinLookupClickListener(lookupListener);
        sitePinView.setPinLookupClickListener(lookupListener);
        locationPinView.setPinLookupClickListener(lookupListener);
        userPinView.setPinLookupClickListener(lookupListener);
        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);
        userPinView.setOnEditorActionListener(editorActionListener);
        resetFields();
        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        userPinView.setPinTextChangeListener(mTextChangeListener);
        quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);
        loadDefaultSite();
    }

    /**
     * Validation runs first. If showSignatureRequiredPrompt returns true, the checkout waits for
     * the prompt: answering no calls startTaskForCheckout through handleNegativeAction, and
     * answering yes opens the signature screen, whose result calls startTaskForCheckout.
     */
    private void checkoutTransaction() {
        if (validateCheckout() && !dialogShown) {
            if (!Utils.showSignatureRequiredPrompt(getFragmentManager(), getContext())) {
                startTaskForCheckout();
            } else {
                dialogShown = true;
            }
        }
    }

    /**
     * When site, location, quantity and user are all pinned, resolving an item submits the
     * checkout right away, from getItemDetails or populateItemDetails.
     */
    private boolean isMandatoryFieldsPinned() {
        return sitePinView.isPinned() && locationPinView.isPinned()
                && quantityPinView.isPinned() && userPinView.isPinned();
    }

    /**
     * Dispatches a confirmed value by the id of the edit text that raised it. It returns true only
     * when a non-empty value was handled. Any other id is a track-by field, which moves focus to
     * the next track-by only on a done action.
     */
    private boolean processEnterAction(TextView v, int actionId) {
        if (v != null) {
            String value = v.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                switch (v.getId()) {
                    case R.id.item_number_etext:
                        handleItemDone(value);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(value, true);
                        Utils.focusNextView(getView(), sitePinView, 300);
                        break;
                    case R.id.item_location_etext:
                        handleLocationDone(value, false);
                        Utils.focusNextView(getView(), locationPinView, 300);
                        break;
                    case R.id.assign_to_etext:
                        handleUserNumberDone(value);
                        Utils.focusNextView(getView(), userPinView, 300);
                        break;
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
     * Tries a local item or container first, then an alternate item number. An exact remote search
     * runs only when both fail and the network is up. The invalid-item error appears only when the
     * item is not found and the device is offline.
     */
    private void handleItemDone(String value) {
        itemFound = checkItem(value);
        if (!itemFound) {
            itemFound = checkAltItem(value, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
        }
        if (!itemFound && Utils.isNetworkAvailable(getContext())) {
            findExactItem(value, Utils.getIgnoreItemsTypes(350), null);
        } else if (itemFound) {
            getItemDetails(value, false);
            fetchInventory();
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    /**
     * Checks the number against customers for type 0 and suppliers otherwise. A remote exact
     * lookup runs only when the local check fails and the network is available.
     */
    private void handleUserNumberDone(String userNumber) {
        if (TextUtils.isEmpty(userNumber)) {
            return;
        }
        if (checkoutUserType == 0) {
            customerFound = dbHandler.doesExist("customers", "customer_number", userNumber);
            if (Utils.isNetworkAvailable(getContext()) && !customerFound) {
                findExactCustomer(userNumber);
            }
        } else {
            supplierFound = dbHandler.doesExist("suppliers", "supplier_number", userNumber);
            if (Utils.isNetworkAvailable(getContext()) && !supplierFound) {
                findExactSupplier(userNumber);
            }
        }
    }

    /**
     * Spinner positions match webCheckOutDueTypeIndex: 0 for "default", 1 for "none" and 2 for
     * "dueon". Position 0 disables the due date and fills it from the item's checkout length.
     * Position 1 hides it. Position 2 makes it editable unless it is pinned.
     */
    private void updateCheckoutType(int position) {
        dueDatePinView.removePin();
        dueDatePinView.clearField();
        if (dueDatePinView.isFieldVisible()) {
            dueDatePinView.setVisibility(View.VISIBLE);
        }
        // Stays 0 until an item is found, so choosing position 0 before an item is entered leaves
        // the due date blank.
        int itemCheckoutLength = 0;
        if (itemFound && item != null) {
            itemCheckoutLength = item.getItemCheckoutLength();
        }
        switch (position) {
            case 0:
                Logger.debug(TAG, "user checkout length called");
                clearPinView(dueDatePinView, false);
                dueDatePinView.setEnabled(false);
                if (itemCheckoutLength > 0) {
                    setDueDate(itemCheckoutLength);
                }
                break;
            case 1:
                clearPinView(dueDatePinView, false);
                dueDatePinView.setVisibility(View.GONE);
                break;
            case 2:
                if (!dueDatePinView.isPinned()) {
                    dueDatePinView.setPinningEnabled(true);
                    dueDatePinView.enableField();
                }
                break;
        }
    }

    /**
     * The tag on the user field records the type, 0 for customer and 1 for vendor, next to the
     * changed label.
     */
    private void updateUserType(int position) {
        checkoutUserType = position;
        clearPinView(userPinView, true);
        switch (position) {
            case 0:
                userPinView.setLabelText(getString("customer_10205"), true);
                userPinView.setTag(Integer.valueOf(0));
                break;
            case 1:
                userPinView.setLabelText(getString("vendor_10205"), true);
                userPinView.setTag(Integer.valueOf(1));
                break;
        }
    }

    /**
     * Fills the due date and time with the current time plus the item's checkout length in minutes.
     *
     * @param itemCheckoutLength checkout length in minutes
     */
    private void setDueDate(int itemCheckoutLength) {
        // The due date is the current time plus the checkout length in milliseconds. For example,
        // 90 minutes adds 90 * 60 * 1000 = 5,400,000 ms.
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        currentTime = currentTime + (itemCheckoutLength * 60 * 1000);
        Date dueDate = new Date(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat(Utils.getDeviceDatePattern(getActivity()));
        String dueDateString = sdf.format(dueDate);
        dueDatePinView.setDateValue(dueDateString);
        // A device set to 12-hour time gets a pattern like "2:05 PM"; otherwise the time is
        // written as "14:05".
        if (Utils.getDeviceTimeFormat(getActivity()) == 12) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a");
            String formattedTime = simpleDateFormat.format(dueDate);
            dueDatePinView.setTimeValue(formattedTime);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String formattedTime = simpleDateFormat.format(dueDate);
            dueDatePinView.setTimeValue(formattedTime);
        }
    }

    /**
     * Treats a search action, a done action or an Enter key press as confirmation. It then checks
     * whether the value matches a barcode rule. A matching rule with fields sends the value to
     * parseBarcode, and the result returns through onBarcodeParsed. Values without a rule are
     * handled at once by processEnterAction.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String value = v.getText().toString().trim();
            boolean pressEnter = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                pressEnter = true;
            }
            if (pressEnter) {
                BarcodeRule rule;
                // The user field is matched against the barcode rules for the selected customer or
                // vendor type; every other field uses the general parsing check.
                if (v.getId() == R.id.assign_to_etext) {
                    rule = getBarcodeFieldsForType(getBarcodeFieldType(checkoutUserType), value);
                } else {
                    rule = checkIfParsingRequired(v, value);
                }

                if (rule != null && rule.getBarcodeFields() != null
                        && !rule.getBarcodeFields().isEmpty()) {
                    // Stored so that onBarcodeParsed(1, String) can replay the enter action on the
                    // same field after parsing.
                    currentFocusedField = v;
                    parseBarcode(1, rule.getBarcodeFields(),
                            rule.getBarcode(), v);
                    return true;
                }
                return processEnterAction(v, actionId);
            }
            return false;
        }
    };

    /**
     * The checks run left to right and stop at the first failure. From checkSite on, each check
     * also fails as soon as dialogShown is set, so only the first problem is reported.
     */
    private boolean validateCheckout() {
        return checkItemNumber() && checkSite() && checkLocation()
                && validateTrackBys(trackByContainer) && checkQuantity()
                && checkUser() && validateCheckOutType() && validateFields();
    }

    /**
     * An empty due date is rejected only when the "dueon" type (position 2) is selected and either
     * the field is required or the web default is also "dueon".
     */
    private boolean validateCheckOutType() {
        if ((checkOutTypeSpinnerView.getSpinnerSelection() == 2) &&
                ((dueDatePinView.isRequired() || webCheckOutDueTypeIndex == 2)
                        && TextUtils.isEmpty(dueDatePinView.getValue())) && !dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DLG_DUE_DATE_EMPTY,
                    Utils.constructRequiredFieldMessage(getActivity(), dueDatePinView.getLabel()),
                    Utils.constuctFieldBlankTitle(getActivity()));
            return false;
        }
        return true;
    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        ValidatorCompliant[] validators = {itemNumberPinView, locationPinView, userPinView,
                notesPinView};
        // The parent's validators are placed ahead of this form's fields in the returned array.
        ValidatorCompliant[] customFields = super.getValidatorCompliants();
        if (customFields.length != 0) {
            validators = Utils.append(customFields, validators);
        }
        return validators;
    }

    /**
     * Runs postCheckout off the main thread behind a progress dialog that cannot be cancelled. The
     * success branch is skipped when a dialog opened meanwhile, for example the override prompt or
     * an error message, so that the form keeps its values.
     */
    private void startTaskForCheckout() {
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Checking out");
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                return postCheckout();
            }

            @Override
            public void onPostExecute(final Boolean status) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (dialogShown) {
                    return;
                }
                if (status) {
                    Logger.d(TAG, getString("MESSAGE_ITEM_CHECKED_OUT_SUCCESS"));
                    Toast.makeText(getActivity(), getString("MESSAGE_ITEM_CHECKED_OUT_SUCCESS"),
                            Toast.LENGTH_SHORT).show();
                    // The quantity is read before clearScreen runs, because clearScreen empties an
                    // unpinned quantity field; the saved value is then used for the lookup and the
                    // available quantity updates.
                    float checkoutQty = Utils.stringToFloat(quantityPinView.getValue());
                    if (itemNumberPinView.isPinned()) {
                        updateLookupQuantity(locationId, 0, BigDecimal.valueOf(checkoutQty), 350);
                    }
                    BusProvider.getBusInstance().post(new InventoryUpdateEvent());
                    resetFoundFlags();
                    clearScreen();
                    Model.getInstance().clearSignature();
                    updateAvailableQty(checkoutQty, false);
                    Model.getInstance().setDirty(false);
                    replaceDatabase();
                    overrideTransaction = false;
                } else {
                    Logger.e(TAG, getString("MOBILEINVENTORY_PPC_CHECKOUT_TRANS_ERROR"));
                }
            }
        }.execute(new Void[0]);
    }

    @Override
    protected int getTrackBy() {
        // Returns 0 unless an item is found, its track-by fields are all filled and a location or
        // container is resolved. When several rows match the query, the id from the last row is
        // returned.
        if (itemFound && areTrackBysFilled()) {
            if (locationFound || containerFound) {
                if (noTrackBys) {
                    return containerTrackById;
                }
                int trackById = 0;
                String query = getFindTrackByQuery(trackByContainer, itemId, true);
                Cursor cursor = dbHelper.executeRawQuery(query, null);
                while (cursor.moveToNext()) {
                    trackById = cursor.getInt(0);
                }
                cursor.close();
                return trackById;
            }
        }
        return 0;
    }

    /**
     * Every child of the track-by container must hold a value. An item with no track-bys always
     * counts as filled, and no found item never does.
     */
    private boolean areTrackBysFilled() {
        if (itemFound && item != null) {
            if (noTrackBys) {
                return true;
            }
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                if (TextUtils.isEmpty(pinView.getValue())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the local inventory row for the item, location, container and track-by, then records
     * the trans row. For example, a row with checkout quantity 2 and an entered quantity of 3 is
     * stored as "5.0". A failed update returns false without adding a transaction. A missing row
     * still produces a transaction.
     */
    private boolean checkoutInventory(int syncStatus) {
        int trackById = getTrackBy();
        ItemInventory inventory = dbHandler.getInventory(itemId, locationId, containerId, trackById);
        if (inventory != null) {
            float checkoutQty = inventory.getCheckoutQty();
            if (!isFixedQty) {
                inventory.setCheckoutQty(String.valueOf(checkoutQty + Utils.stringToFloat(quantityPinView.getValue())));
            } else {
                inventory.setCheckoutQty(String.valueOf(inventory.getTotalQty()));
            }
            boolean status = dbHandler.updateInventory(itemId, locationId, containerId, trackById, inventory);
            if (!status) {
                return false;
            }
        }
        boolean transStatus = addTransaction(trackById, inventory, syncStatus);
        Model.getInstance().setDirty(true);
        return transStatus;
    }

    /**
     * Called for each row during commit. It adds the committed quantity to the row's checkout
     * quantity and logs the ids when the update fails.
     */
    private boolean checkoutInventoryItems(ItemInventory inventory, Trans trans, float checkoutQty) {
        inventory.setCheckoutQty(String.valueOf(inventory.getCheckoutQty() + checkoutQty));
        boolean status = dbHandler.updateInventory(String.valueOf(trans.getItemId()), trans.getLocationId(),
                trans.getContainerId(), trans.getTrackById(), inventory);
        if (!status) {
            Logger.d(TAG, "checkoutInventoryItems failed = itemId:" + trans.getItemId() + " trackById: " + trans.getTrackById());
        }
        return status;
    }

    /**
     * Returns the id cached by a lookup when one is set, and otherwise loads the customer by the
     * entered number. It returns 0 when the user type is not customer or the field is empty.
     */
    private int getCustomerId() {
        if (checkoutUserType == 0 && !TextUtils.isEmpty(userPinView.getValue())) {
            if (customerFound && customerId > 0) {
                return customerId;
            }
            Customer customer = dbHandler.getCustomer(userPinView.getValue());
            return customer.getCustomerId();
        }
        return 0;
    }

    /**
     * Works like getCustomerId for vendors: the cached id when set, otherwise a database load by
     * number, and 0 for the other user type or an empty field.
     */
    private int getSupplierId() {
        if (checkoutUserType == 1 && !TextUtils.isEmpty(userPinView.getValue())) {
            if (supplierFound && supplierId > 0) {
                return supplierId;
            }
            Supplier supplier = dbHandler.getSupplier(userPinView.getValue());
            return supplier.getSupplierId();
        }
        return 0;
    }

    /**
     * This and the three helpers below read the customer or supplier for the entered number and
     * fall back to an empty string when no record exists.
     */
    private String getCustomerName() {
        Customer customer = dbHandler.getCustomer(userPinView.getValue());
        if (customer != null) {
            return customer.getCustomerFirstName() + " " + customer.getCustomerLastName();
        }
        return "";
    }

    private String getCustomerNumber() {
        Customer customer = dbHandler.getCustomer(userPinView.getValue());
        if (customer != null) {
            return customer.getCustomerNumber();
        }
        return "";
    }

    private String getSupplierName() {
        Supplier supplier = dbHandler.getSupplier(userPinView.getValue());
        if (supplier != null) {
            return supplier.getSupplierName();
        }
        return "";
    }

    private String getSupplierNumber() {
        Supplier supplier = dbHandler.getSupplier(userPinView.getValue());
        if (supplier != null) {
            return supplier.getSupplierNumber();
        }
        return "";
    }

    /**
     * Builds the summary once for each key. Later calls for a non-fixed item only add the entered
     * quantity; for example, a stored "2.0" plus an entry of 1.5 becomes "3.5". The site name is
     * included only for a location, not for a container.
     */
    private void addInventorySummary(String key) {
        InventorySummary summary = Model.getInstance().getItemInventory(key);
        if (summary == null) {
            summary = new InventorySummary();
            summary.addValue(getString("asset_tag_10205"), itemNumberPinView.getValue());
            summary.addValue(getString("description_10205"), descriptionPinView.getValue());
            if (locationFound) {
                summary.addValue(getString("site_name_10205"), sitePinView.getValue());
            }
            summary.addValue(getString("location_10205"), locationPinView.getValue());
            addTrackBysInfoSummary(summary);
            summary.addValue(getString("quantity_10205"), String.valueOf(getQuantity()));
            summary.addValue(getString("due_date_10205"), getDueDate());
            if (checkoutUserType == 0) {
                summary.addValue(getString("customer_10205"), getCustomerName());
            } else {
                summary.addValue(getString("vendor_10205"), getSupplierName());
            }
        } else if (!isFixedItem()) {
            float totalQty = Utils.stringToFloat(summary.getValue(getString("quantity_10205")));
            totalQty += Utils.stringToFloat(quantityPinView.getValue());
            summary.addValue(getString("quantity_10205"), String.valueOf(totalQty));
        }
        Model.getInstance().addItemInventory(key, summary);
    }

    private float getQuantity() {
        return Utils.stringToFloat(quantityPinView.getValue());
    }

    private void addTrackBysInfoSummary(InventorySummary summary) {
        int count = trackByContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            summary.addValue(pinView.getRawLabel(), pinView.getValue());
        }
    }

    /**
     * An existing key means the same checkout was already recorded. For a fixed item this needs
     * the override confirmation first. The quantity is then added to the row, or kept at 1.0 for a
     * fixed item, and the row is updated by id. A new key gets id max + 1 and a full insert. The
     * map is updated only when the database write succeeds.
     */
    private boolean addTransaction(int trackById, ItemInventory inventory, int syncStatus) {
        boolean status = false;
        String key = constructInventoryKey(trackById, syncStatus);
        Trans trans = new Trans();
        if (checkoutTransactions.get(key) != null) {
            if (!canOverride()) {
                return false;
            }
            trans = checkoutTransactions.get(key);
            // For example, a stored trans quantity of 2.0 plus an entered quantity of 3 is written
            // as "5.0".
            float totalQty = trans.getTransQty();
            totalQty += Utils.stringToFloat(quantityPinView.getValue());
            trans.setTransQty(String.valueOf(isFixedItem() ? 1.0f : totalQty));
            UpdateQuery query = new UpdateQuery();
            query.setTableName("trans");
            query.setValuesHash(trans.getDictionary());
            query.setWhereClause("id=?");
            query.setWhereArgs(new String[]{String.valueOf(trans.getTransId())});
            status = dbHelper.updateRecords(query);
        } else {
            int maxValue = dbHandler.getMaxId("trans", "id");
            trans.setTransId(maxValue + 1);
            trans.setTransDate(dbHandler.getTransactionDate());
            trans.setDueDate(getDueDate());
            trans.setUserId(Utils.getUserId());
            trans.setCustomerId(getCustomerId());
            trans.setCustomer(getCustomerNumber());
            trans.setSupplierId(getSupplierId());
            trans.setSupplier(getSupplierNumber());
            trans.setItemId(Utils.stringToInt(itemId));
            trans.setTrackById(trackById);
            trans.setTransType(350);
            trans.setLocationId(locationId);
            trans.setContainerTrackById(containerId);
            trans.setTransQty(quantityPinView.getValue());
            trans.setReasonId(0);
            trans.setRequestNumber(0);
            trans.setCalcMethod(0);
            trans.setOrderId(0);
            // Track-by pin views are told apart by view id: 2001 goes to the lot, 2002 to the date
            // code as a UTC value, and 2000 to the serial number.
            if (trackByContainer.getChildCount() != 0) {
                for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                    PinView pinView = (PinView) trackByContainer.getChildAt(i);
                    if (pinView != null) {
                        int type = pinView.getId();
                        if (type == 2001) {
                            trans.setLot(pinView.getValue());
                        }
                        if (type == 2002) {
                            trans.setDateCode(((DatePickerPinView) pinView).getUTCDateValue());
                        }
                        if (type == 2000) {
                            trans.setSerialNumber(pinView.getValue());
                        }
                    }
                }
            }
            trans.setGuid(UUID.randomUUID().toString());
            trans.setSignatureId(signatureId);
            trans.setSyncStatus(syncStatus);
            // The notes are inserted first so that their id can be stored on the trans row.
            trans.setNoteId(insertNotes(notesPinView, Utils.stringToInt(itemId), 1255, syncStatus));
            trans.setUomId(baseUomId);
            InsertQuery query = new InsertQuery();
            query.setTableName("trans");
            query.setValuesHash(trans.getDictionary());
            status = dbHelper.insertRecord(query);
        }
        Logger.d(TAG, "trans details = " + trans.getDictionary());
        if (status) {
            checkoutTransactions.put(key, trans);
        }
        return status;
    }

    /**
     * Builds the map key from the item id, the location or container, the track-by id and the sync
     * status. Non-fixed items also include the due date and the customer and supplier ids. For
     * example, item "42" at location 7, track-by 0, no due date, customer 5, supplier 0 and sync
     * status 1 gives "42location_id-7,0,50,1". A fixed item gives "42location_id-7,0,1", so any
     * repeat checkout of it reuses the key.
     */
    private String constructInventoryKey(int trackById, int syncStatus) {
        StringBuffer buffer = new StringBuffer(itemId);
        if (locationFound) {
            buffer.append("location_id-").append(locationId);
        } else {
            buffer.append("container_trackby_id-").append(containerId);
        }
        buffer.append(SEPARATOR).append(trackById);
        if (!isFixedItem()) {
            buffer.append(SEPARATOR).append(getDueDate()).append(getCustomerId()).append(getSupplierId());
        }
        buffer.append(SEPARATOR).append(syncStatus);
        return buffer.toString();
    }

    /**
     * Returns false and shows a yes/no prompt for a fixed item that has not yet been confirmed.
     * Answering yes sets overrideTransaction and restarts the checkout through
     * handlePositiveAction.
     */
    private boolean canOverride() {
        if (isFixedItem() && !overrideTransaction) {
            dialogShown = true;
            Utils.showYesNoAlertDialog(getContext(), getChildFragmentManager(),
                    "dialog_override_item",
                    getString("MOBILEASSET_PPC_OVERRIDE_TITLE"),
                    getString("MOBILEASSET_PPC_CHECKOUT_OVERRIDE"),
                    3);
            return false;
        }
        return true;
    }

    private void showInvalidDateTimeAlert() {
        if (!dialogShown) {
            dialogShown = true;
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_TIME,
                    getString("MOBILEINVENTORY_PPC_INVALID_DATETIME_SELECTION_PAST_DUE"));
        }
    }

    @Override
    public String[] getDialogIds() {
        String[] dialogIds = {DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_INVENTORY,
                DIALOG_INVALID_TRACK_BY, DIALOG_INVALID_USER, DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST,
                DIALOG_INVALID_QTY, "dialog_override_item", DLG_DUE_DATE_EMPTY,
                DIALOG_EMPTY_LOCATION, DIALOG_LOCATION, DIALOG_LOCATION_NOT_EXIST, DIALOG_INVALID_TIME,
                "Dialog_Signature_Ask", "Dialog_Signature_Yes"};
        String[] customDialogIds = super.getDialogIds();
        if (customDialogIds.length != 0) {
            dialogIds = Utils.append(customDialogIds, dialogIds);
        }
        return dialogIds;
    }

    /**
     * Reports a missing item only when no other dialog is open, but the result depends on
     * itemFound alone.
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
     * An empty value is never valid. Otherwise the value may be an item number for this
     * transaction type or a container.
     */
    private boolean checkItem(String value) {
        boolean status = false;
        if (TextUtils.isEmpty(value)) {
            return status;
        }
        status = isValidItemNumber(value, 350) || checkContainer(value);
        return status;
    }

    private boolean checkSite() {
        if (dialogShown) {
            return false;
        }
        // A container carries its own site, so the site check is skipped once a container is
        // found.
        if (containerFound) {
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue())) {
            if (!siteFound) {
                dialogShown = true;
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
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
     * A non-empty location that is neither a location nor a container opens the new-location
     * prompt and returns false. A location that resolves to the same container id as the container
     * entered in the item field is rejected as invalid.
     */
    private boolean checkLocation() {
        if (dialogShown) {
            return false;
        }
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

    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        // A value of zero or below is rejected. For a discrete unit of measure,
        // validateConversionQuantity must also return a non-zero value. An unparsable number falls
        // through to the invalid-quantity dialog.
        if (!TextUtils.isEmpty(quantityPinView.getValue())) {
            try {
                float qty = Utils.stringToFloat(quantityPinView.getValue());
                if (qty <= 0) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                    Utils.requestFocus(quantityPinView);
                    return false;
                }
                return !DBHandler.getInstance().isUomDiscrete(baseUomId) || validateConversionQuantity(qty) != 0;
            } catch (NumberFormatException exception) {
                Logger.e(TAG, exception.getMessage(), exception);
            }
        }
        dialogShown = true;
        Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
                getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
        Utils.requestFocus(quantityPinView);
        return false;
    }

    /**
     * Unlike the other checks, this one neither reads nor sets dialogShown. It reports an empty
     * field, or a customer or vendor number that was not found by lookup and does not exist in the
     * local tables.
     */
    private boolean checkUser() {
        String errorMsg = "";
        if (TextUtils.isEmpty(userPinView.getValue())) {
            if (checkoutUserType == 0) {
                errorMsg = getString("MOBILEASSET_PPC_CUSTOMER_BLANK");
            } else if (checkoutUserType == 1) {
                errorMsg = getString("MOBILEASSET_PPC_SUPPLIER_BLANK");
            }
        } else {
            if (checkoutUserType == 0) {
                if (!customerFound && !dbHandler.doesExist("customers", "customer_number", userPinView.getValue())) {
                    errorMsg = getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID");
                }
            } else if (checkoutUserType == 1) {
                if (!supplierFound && !dbHandler.doesExist("suppliers", "supplier_number", userPinView.getValue())) {
                    errorMsg = getString("MOBILEINVENTORY_PPC_SUPPLIER_NOTVALID");
                }
            }
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_USER, errorMsg);
            return false;
        }
        return true;
    }

    /**
     * The flag is ignored; this form always uses the single prompt below.
     */
    @Override
    protected void showNewLocationAlert(boolean canSelectSite) {
        showNewLocationAlert();
    }

    /**
     * An unresolved site shows the invalid-container message instead of offering a new location.
     * Otherwise, users allowed to add locations get a yes/no prompt whose yes answer opens the
     * location lookup screen; other users get a plain notice.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            if (!siteFound) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString(R.string.MOBILEINVENTORY_PPC_INVALID_CONTAINER));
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

    private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            dueDatePinView.updateTime(hourOfDay, minute);
        }
    };

    /**
     * Compares dates at day level by writing today and the chosen day as day/month/year and
     * parsing both, so that the time of day drops out. Yesterday is rejected and today is
     * accepted. An accepted date gets the current hour and minute as its time, and focus moves on.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            int minute = calendar.get(Calendar.MINUTE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String today = currentDay + "/" + (currentMonth + 1) + "/" + currentYear;
            String selected = dayOfMonth + "/" + (month + 1) + "/" + year;
            try {
                Date selectedDate = sdf.parse(selected);
                // A due date before today is rejected
                if (sdf.parse(today).compareTo(selectedDate) > 0) {
                    showInvalidDateTimeAlert();
                } else {
                    String formattedDate = new SimpleDateFormat(Utils.getDeviceDatePattern(getActivity()))
                            .format(selectedDate);
                    dueDatePinView.setDateValue(formattedDate);
                    dueDatePinView.updateTime(hour, minute);
                    FragmentUtils.getInstance().findNextFocus(dueDatePinView.getRootView(), dueDatePinView);
                }
            } catch (ParseException e) {
                Logger.e(TAG, "Error on setting date:" + e.getMessage());
            }
        }
    };

    private void resetFields() {
        // The site is cleared only when no container is resolved and the field is neither pinned
        // nor enabled, which is the state disableFromSite leaves after a container was entered.
        if (!containerFound && !sitePinView.isPinned() && !sitePinView.isEnable()) {
            clearPinView(sitePinView, true);
        }
        resetTrackBys();
    }

    /**
     * Pinned lot and date code values are saved in savedTrackBysList, so that
     * constructTrackByFields can put them back when the track-by fields are rebuilt. An unpinned
     * item field matches them by pin view ids 2001 and 2002. A pinned item field matches them by
     * label. The specific track-by views are removed only when the item field is unpinned.
     */
    private void resetTrackBys() {
        savedTrackBysList.clear();
        int size = trackByContainer.getChildCount();
        if (!itemNumberPinView.isPinned()) {
            if (size == 0) {
                trackByContainer.removeAllViews();
                return;
            }
            for (int i = 0; i < size; i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                if ((pinView.getId() == 2001 && pinView.isPinned())
                        || (pinView.getId() == 2002 && pinView.isPinned())) {
                    savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
                } else {
                    ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                    pinView.clearField();
                }
            }
            specificTrackByContainer.removeAllViews();
        } else {
            if (size == 0) {
                trackByContainer.removeAllViews();
                return;
            }
            for (int i = 0; i < size; i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                if ((pinView.getRawLabel().equals(getString("TRACKBY_TYPE_LOT")) && pinView.isPinned())
                        || (pinView.getRawLabel().equals(getString("TRACKBY_TYPE_DATE_CODE")) && pinView.isPinned())) {
                    savedTrackBysList.put(pinView.getRawLabel(), pinView.getValue());
                } else {
                    ((PinView) trackByContainer.getChildAt(i)).removeView(pinView);
                    pinView.clearField();
                }
            }
            int specificSize = specificTrackByContainer.getChildCount();
            for (int i = 0; i < specificSize; i++) {
                PinView pinView = (PinView) specificTrackByContainer.getChildAt(i);
                pinView.clearField();
            }
        }
    }

    @Override
    public void handleNegativeAction(final String id, DialogInterface dialog) {
        // Any negative answer closes the dialog state. Declining the signature still goes on with
        // the checkout, without a signature.
        dialogShown = false;
        if ("Dialog_Signature_Ask".equals(id)) {
            startTaskForCheckout();
        } else {
            super.handleNegativeAction(id, dialog);
        }
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        // The dialog state is cleared before routing, so the actions started here can show their
        // own dialogs. The parent handler runs afterwards for every id.
        dialogShown = false;
        if (DLG_DISCARD_CHANGE.equals(dialogId) && discardChangesEvent != null) {
            clearScreen();
            Model.getInstance().setDirty(false);
            Model.getInstance().clearInventories();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else if ("dialog_override_item".equals(dialogId)) {
            overrideTransaction = true;
            startTaskForCheckout();
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        } else if ("Dialog_Signature_Ask".equals(dialogId)
                || "Dialog_Signature_Yes".equals(dialogId)) {
            captureSignature();
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    @Override
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        super.handleLookupResult(lookupResultEvent);
        switch (lookupResultEvent.lookupId) {
            case R.id.item_container_pin_view:
                populateItemDetails(lookupResultEvent.itemModel, false);
                // The item lookup requests field ids ending in 2000, the serial number view id, so
                // the third lookup value is the serial number.
                updateSerialNumField(lookupResultEvent.lookupValues[2]);
                fetchInventory();
                break;
            case R.id.item_site_pin_view:
                siteId = getSiteId();
                onValidSiteFound(false);
                updateLocationDetails(locationPinView.getValue(), 350);
                break;
            case R.id.customer_pin_view:
                customerFound = true;
                break;
            // The user lookup is sent under the customer or supplier id by
            // onCheckoutUserLookupClick, so these cases record which kind of user was picked.
            case R.id.supplier_pin_view:
                supplierFound = true;
                break;
            case R.id.assign_to_pin_view:
                supplierFound = true;
                break;
        }
    }

    /**
     * Starts the signature screen with request code 102, which onActivityResult reads to take the
     * "Signature" extra and start the checkout.
     */
    private void captureSignature() {
        if (Utils.alertDialogFragment != null) {
            Utils.alertDialogFragment.onDestroyView();
        }
        Intent intent = new Intent(getActivity(),
                SignatureActivity.class);
        intent.putExtra("framentId", 3);
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 10 is the location lookup started by startNewLookupForLocation, and 102 is the
        // signature screen.
        if (requestCode == 10
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle extras = data.getExtras();
                handleNewLocationResult(extras);
            }
        } else if (requestCode == 102
                && resultCode == Activity.RESULT_OK) {
            signatureId = data.getIntExtra("Signature", 0);
            startTaskForCheckout();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Takes the location code and id returned by the lookup screen and marks the location as
     * resolved without querying the database again.
     */
    private void handleNewLocationResult(Bundle extras) {
        Logger.debug(TAG, "Location");
        String locationCode = extras.getString("LocationCode");
        String newLocationId = extras.getString("LocationId");
        locationPinView.setValue(locationCode);
        locationId = Utils.stringToInt(newLocationId);
        locationPinView.setTag(R.id.db_value, locationId);
        locationFound = true;
    }

    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        // The site id is passed only when the site field holds a resolved database id in its tag.
        if (sitePinView.getTag(R.id.db_value) != null) {
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value).toString());
        }
        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 10);
    }

    /**
     * Clears every location and container result before resolving. It first looks for the code in
     * the current site, then for a container track-by. A container disables the site field, while
     * a location or no match enables it again.
     */
    private void getLocationDetails(String value) {
        locationFound = false;
        containerFound = false;
        containerId = 0;
        locationId = 0;
        updateQuantityField();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (dbHandler.doesExist("locations",
                new String[]{"site_id", "location_code"},
                new String[]{String.valueOf(siteId), locationPinView.getValue()})) {
            Location location = dbHandler.getLocation(value, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys",
                new String[]{"trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1), value})) { //-1 is used for container.
            TrackBys trackBy = dbHandler.getContainerTrackBy(locationPinView.getValue());
            if (trackBy != null) {
                containerFound = true;
                containerId = trackBy.getTrackById();
                locationPinView.setTag(R.id.db_value, containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            }
        } else {
            enableFromSite(sitePinView);
        }
    }

    /**
     * Pinned site and location fields keep their resolved ids for the next checkout; unpinned ones
     * are reset to unresolved.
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

    @Override
    protected void loadDefaultSite(int siteId) {
        sitePinView.clearField();
        // A site id of 0 or a pinned site field leaves the site empty. Loading a site leaves the
        // form dirty only while pending transactions remain.
        if (siteId != 0 && !sitePinView.isPinned()) {
            this.siteId = siteId;
            sitePinView.setValue(dbHandler.getSiteName(this.siteId));
            Model.getInstance().setDirty(!checkoutTransactions.isEmpty());
        }
    }

    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemMobileModel,
                                       boolean fetchItemDetails) {
        if (itemMobileModel != null) {
            // When details must be fetched, the lookup is started again with the serial number and
            // nothing else is filled here.
            if (fetchItemDetails) {
                triggerItemNumberLookup(itemMobileModel.getSerialNumber(), 350);
                return;
            }
            boolean isMatchedBySerial = false;
            // A new Item is built with only the type id set. constructTrackByFields and
            // isFixedItem read that type id later.
            item = new Item();
            item.setItemTypeId(itemMobileModel.getAssetTypeId());
            itemNumberPinView.setValue(itemMobileModel.getItemNumber());
            // An LPN match shows the LPN in the item field and sets containerTrackById. That makes
            // constructTrackByFields treat the item as fixed quantity with no track-by fields.
            if ("LPN".equals(itemMobileModel.getMatchType())) {
                itemNumberPinView.setValue(itemMobileModel.getLPN());
                containerTrackById = itemMobileModel.getLpNTrackById();
            } else {
                isMatchedBySerial = "SerialNumber".equals(itemMobileModel.getMatchType());
                itemNumberPinView.setValue(itemMobileModel.getItemNumber());
            }
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemMobileModel.getAssetId()));
            itemId = String.valueOf(itemMobileModel.getAssetId());
            descriptionPinView.setValue(itemMobileModel.getAssetDescription());
            quantityPinView.setEnable(!isFixedQty);
            availableQtyView.setVisibility(View.GONE);
            dueDatePinView.clearField();
            // With an unpinned type spinner and a web default, the current selection is kept: 0
            // fills the due date from the checkout length and 2 clears it for entry. Otherwise, an
            // unpinned spinner or one on position 0 is forced to 0 and filled.
            if (!checkOutTypeSpinnerView.isPinned() && webCheckOutDueTypeIndex != -1) {
                clearPinView(dueDatePinView, false);
                int selectedIndex = checkOutTypeSpinnerView.getSpinnerSelection();
                switch (selectedIndex) {
                    case 0:
                        int itemCheckoutLength = item.getItemCheckoutLength();
                        if (itemCheckoutLength > 0) {
                            setDueDate(itemCheckoutLength);
                        }
                        break;
                    case 2:
                        clearPinView(dueDatePinView, true);
                        break;
                }
            } else if (!checkOutTypeSpinnerView.isPinned()
                    || checkOutTypeSpinnerView.getSpinnerSelection() == 0) {
                clearPinView(dueDatePinView, false);
                checkOutTypeSpinnerView.setSelection(0);
                int itemCheckoutLength = item.getItemCheckoutLength();
                if (itemCheckoutLength > 0) {
                    setDueDate(itemCheckoutLength);
                }
            }
            // Track-by fields come from the search result when online, and otherwise from the
            // local track-by table.
            if (Utils.isNetworkAvailable(getContext()) &&
                    itemMobileModel.getTrackbyTypes() != null) {
                constructTrackByFields(itemMobileModel);
            } else {
                constructTrackByFields(null);
            }
            updateFixedQty(quantityPinView, isFixedQty);
            noTrackBys = trackByContainer.getChildCount() == 0;
            // A serial match also fills the serial field and the track-by fields numbered 1002 and
            // 1003 with the match's lot and date code.
            if (isMatchedBySerial) {
                updateSerialNumField(itemMobileModel.getSerialNumber());
                updateTrackbyField(1002, itemMobileModel.getLot());
                updateTrackbyField(1003, itemMobileModel.getDateCode());
            }
            baseUomId = itemMobileModel.getBaseUomId();
            primaryLocations = itemMobileModel.getPrimaryLocations();
            allowedSitesForItem = getSitesForCategoryId(itemMobileModel.getItemCategoryId());
            // Offline, primary locations come from local data rather than the search result.
            if (!Utils.isNetworkAvailable(getContext())) {
                primaryLocations = getPopulatePrimaryLocations(itemId);
            }
            populatePrimaryLocation(sitePinView, locationPinView);
            // An offline serial match without primary locations takes the site and location where
            // that track-by is stored locally.
            if (isMatchedBySerial && primaryLocations.isEmpty() && Model.getInstance().isOfflineSupported() && !Utils.isNetworkAvailable(getContext())) {
                populateSiteLocation(String.valueOf(itemMobileModel.getAssetId()), itemMobileModel.getTrackById(), sitePinView, locationPinView);
            }
            if (isMandatoryFieldsPinned()) {
                checkoutTransaction();
            }
            setBaseUOM(itemMobileModel.getBaseUomAbbreviation());
        }
    }

    /**
     * Resolves the item by number, or as the item of a container. If the number is not an item,
     * the container track-by is tried, which also sets containerTrackById. The form is filled only
     * when the item's category is valid for the site check; otherwise itemFound stays false.
     */
    private void getItemDetails(String value, boolean fetchContainerItem) {
        itemFound = false;
        containerTrackById = 0;
        if (fetchContainerItem) {
            item = fetchContainerItem(value);
        } else {
            item = dbHandler.getItem(value);
        }
        if (item == null) {
            TrackBys trackBy = dbHandler.getContainerTrackBy(value);
            if (trackBy != null) {
                containerTrackById = trackBy.getTrackById();
                item = dbHandler.getItemByID(trackBy.getItemId());
            }
        }
        if (item != null && validateSiteCategory(item.getCategoryId())) {
            itemNumberPinView.setValue(item.getItemNumber());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
            itemId = String.valueOf(item.getItemId());
            itemFound = true;
            descriptionPinView.setValue(item.getDescription());
            quantityPinView.setEnable(!isFixedQty);
            availableQtyView.setVisibility(View.GONE);
            dueDatePinView.clearField();
            if (!checkOutTypeSpinnerView.isPinned() && webCheckOutDueTypeIndex != -1) {
                clearPinView(dueDatePinView, false);
                int selectedIndex = checkOutTypeSpinnerView.getSpinnerSelection();
                switch (selectedIndex) {
                    case 0:
                        int itemCheckoutLength = item.getItemCheckoutLength();
                        if (itemCheckoutLength > 0) {
                            setDueDate(itemCheckoutLength);
                        }
                        break;
                    case 2:
                        clearPinView(dueDatePinView, true);
                        break;
                }
            } else if (!checkOutTypeSpinnerView.isPinned()
                    || checkOutTypeSpinnerView.getSpinnerSelection() == 0) {
                clearPinView(dueDatePinView, false);
                checkOutTypeSpinnerView.setSelection(0);
                int itemCheckoutLength = item.getItemCheckoutLength();
                if (itemCheckoutLength > 0) {
                    setDueDate(itemCheckoutLength);
                }
            }
            constructTrackByFields(null);
            noTrackBys = trackByContainer.getChildCount() == 0;
            updateFixedQty(quantityPinView, isFixedQty);
            baseUomId = item.getBaseUOMId();
            allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());
            loadPrimaryLocation(sitePinView, locationPinView);
            setBaseUOM(baseUomId);
            if (isMandatoryFieldsPinned()) {
                checkoutTransaction();
            }
        }
    }

    /**
     * Sets containerTrackById as a side effect and returns null when the number is not a
     * container.
     */
    private Item fetchContainerItem(String containerNumber) {
        TrackBys trackBy = dbHandler.getContainerTrackBy(containerNumber);
        if (trackBy != null) {
            containerTrackById = trackBy.getTrackById();
            return dbHandler.getItemByID(trackBy.getItemId());
        }
        return null;
    }

    /**
     * Reads the site id that getSiteDetails stores as a string in the site field's tag, and
     * returns -1 when there is none.
     */
    private int getSiteId() {
        if (sitePinView.getTag(R.id.db_value) != null &&
                !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())) {
            return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
        }
        return -1;
    }

    /**
     * Resets the site before resolving it. A site whose category is not allowed for the item
     * returns early: siteFound stays false and the location field is not cleared.
     */
    private void getSiteDetails(String value) {
        siteFound = false;
        siteId = -1;
        availableQtyView.setVisibility(View.GONE);
        if (dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()))) {
            Site site = dbHandler.getSite(value);
            if (site != null) {
                if (!isSiteAllowedForCategory(site)) {
                    return;
                }
                siteFound = true;
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        clearLocation();
    }

    /**
     * A container location is kept when the site changes, and so is a pinned location.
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
     * Index of the parms default checkout due type in the type spinner; it stays -1 when the
     * column is missing or the value is not recognised.
     */
    private int webCheckOutDueTypeIndex = -1;

    private void constructCheckoutTypeEntries() {
        ArrayList<String> checkoutTypes = new ArrayList<>();
        String[] entries = getResources().getStringArray(R.array.checkout_types);
        for (String entry : entries) {
            checkoutTypes.add(getString(entry));
        }
        Params params = Model.getInstance().getParams();
        // The default applies only when the parms table has the column and its value is not empty.
        // For example, " DueOn" trims and lowercases to "dueon", giving index 2, which is
        // preselected.
        if (new DBHelper().isColumnExist("parms", "default_checkout_due_type")
                && !TextUtils.isEmpty(params.getDefaultCheckoutDueType())) {
            String defaultCheckoutDueType = params.getDefaultCheckoutDueType().trim().toLowerCase();
            switch (defaultCheckoutDueType) {
                case "default":
                    webCheckOutDueTypeIndex = 0;
                    break;
                case "none":
                    webCheckOutDueTypeIndex = 1;
                    break;
                case "dueon":
                    webCheckOutDueTypeIndex = 2;
                    break;
            }
        }
        checkOutTypeSpinnerView.setEntries(checkoutTypes);
        if (webCheckOutDueTypeIndex >= 0 && webCheckOutDueTypeIndex <= 2) {
            checkOutTypeSpinnerView.setSelection(webCheckOutDueTypeIndex);
        }
    }

    /**
     * The resource array holds string keys that getString translates. Their order fixes positions
     * 0 for customer and 1 for vendor, which checkoutUserType follows.
     */
    private void constructUserTypeEntries() {
        ArrayList<String> userTypeList = new ArrayList<>();
        String[] entries = getResources().getStringArray(R.array.checkout_user_types);
        for (String entry : entries) {
            userTypeList.add(getString(entry));
        }
        userTypeSpinnerView.setEntries(userTypeList);
    }

    @Override
    public void clearScreen() {
        // An unpinned type spinner returns to the web default, or to position 0 when there is
        // none.
        if (!checkOutTypeSpinnerView.isPinned()) {
            if (webCheckOutDueTypeIndex != -1) {
                checkOutTypeSpinnerView.setSelection(webCheckOutDueTypeIndex);
            } else {
                checkOutTypeSpinnerView.setSelection(0);
            }
            dueDatePinView.clearField();
        }
        // Item-related state is reset only when the item field is not pinned, so a pinned item
        // stays resolved with its fixed-quantity setting for the next checkout.
        if (!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            isFixedQty = false;
            containerTrackById = 0;
            descriptionPinView.clearField();
            dueDatePinView.clearField();
            if (!quantityPinView.isPinned()) {
                quantityPinView.setEnable(true);
                quantityPinView.clearField();
            }
        }
        itemNumberPinView.clearField();
        sitePinView.clearField();
        locationPinView.clearField();
        userPinView.clearField();
        dueDatePinView.clearField();
        notesPinView.clearField();
        // A pinned fixed-quantity item keeps the quantity at "1"; otherwise an unpinned quantity
        // is cleared.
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

    /**
     * Joins the date and time with a space; when both are empty the result is a single space,
     * which trims to nothing and gives "". The database format is used for local trans rows and
     * keys.
     */
    private String getDueDate() {
        String date = dueDatePinView.getDateValue() + " " + dueDatePinView.getTimeValue();
        if (date.trim().length() > 0) {
            return Utils.parseDateTimeToDBFormat(date, dueDatePinView.getDateTimeFormat());
        }
        return "";
    }

    /**
     * Gives the same due date as an OffsetDateTime for the API request, or null when no date or
     * time is entered.
     */
    private OffsetDateTime getDueDateTime() {
        String date = dueDatePinView.getDateValue() + " " + dueDatePinView.getTimeValue();
        if (date.trim().length() > 0) {
            return Utils.getOffsetDateTime(date, dueDatePinView.getDateTimeFormat());
        }
        return null;
    }

    @Override
    protected String getFormId() {
        // The same id appears as the suffix of this form's label keys, such as "customer_10205".
        return "10205";
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    @Override
    public boolean onKey(View v, int code, KeyEvent event) {
        // An Enter release on the item field is consumed until an item is found, so it cannot move
        // on past an unresolved item.
        if (code == KeyEvent.KEYCODE_ENTER
                && (event.getAction() == KeyEvent.ACTION_UP)
                && (v.getId() == R.id.item_container_pin_view)) {
            if (!itemFound) {
                return true;
            }
        }
        return super.onKey(v, code, event);
    }

    private void constructTrackByFields(ItemMobileSearchModel itemMobileModel) {
        // A fixed quantity is set first from the item type id 2147483640 or a container item.
        // Container items stop here with no track-by fields and an empty trackBysMap.
        isFixedQty = item.getItemTypeId() == 2147483640 || containerTrackById != 0;
        trackBysMap.clear();
        if (containerTrackById != 0) {
            return;
        }
        if (itemMobileModel != null) {
            isFixedQty = constructTrackByFields(itemMobileModel, trackByContainer, trackBysMap, locationPinView,
                    quantityPinView, mTextChangeListener, 350, savedTrackBysList);
        } else {
            List<TrackBy> trackBys = dbHandler.getAllTrackBys(itemId, 350);
            isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView, quantityPinView,
                    mTextChangeListener, trackBys, 350, savedTrackBysList);
        }
        // After the fields are rebuilt they get the shared editor listener, and any track-by
        // values waiting from a scanned barcode are applied.
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * Returns the given id when there are no specific track-bys. Otherwise it reuses a stored
     * combination, or creates one with an id one below the current minimum; for example, a minimum
     * of -5 gives -6.
     */
    private int insertTrackByForCheckout(int trackById) {
        if (specificTrackByContainer.getChildCount() == 0) {
            return trackById;
        }
        int checkoutTrackById = findExistingCheckoutTrackBy();
        if (checkoutTrackById == 0) {
            // New local track by records get ids below the current minimum
            checkoutTrackById = dbHandler.getMinId("trackbys", "trackby_id") - 1;
            // The specific track-bys are written only after the main track-by rows were saved
            // under the same id.
            if (saveTrackBys(checkoutTrackById, trackByContainer, 1)) {
                saveTrackBys(checkoutTrackById, specificTrackByContainer, 1);
            }
        }
        return checkoutTrackById;
    }

    /**
     * Builds one query from both the main and the specific track-by values, and returns the id
     * from the last matching row, or 0.
     */
    private int findExistingCheckoutTrackBy() {
        String query = getTrackByQuery(getTrackByQuery("", trackByContainer, itemId, false),
                specificTrackByContainer, itemId, false);
        Logger.d(TAG, "findExistingRemoveTrackBy() " + query);
        Cursor cursor = dbHelper.executeRawQuery(query, null);
        int trackById = 0;
        while (cursor.moveToNext()) {
            trackById = cursor.getInt(0);
        }
        cursor.close();
        return trackById;
    }

    @Override
    protected String constructAlertTitle(int trackByTypeId) {
        return Utils.constructTrackByRequiredMessage(getActivity(), trackBysMap.get(trackByTypeId));
    }

    /**
     * Each view's track-by type id is its view id minus 999. For example, the lot view 2001 is
     * saved as type 1002. All rows share one guid. Saving stops at the first failed insert. An
     * empty container counts as success.
     */
    private boolean saveTrackBys(int trackById, ViewGroup container, int syncStatus) {
        int count = container.getChildCount();
        String guid = UUID.randomUUID().toString();
        boolean status = false;
        for (int i = 0; i < count; i++) {
            PinView pinView = (PinView) container.getChildAt(i);
            int trackByTypeId = pinView.getId() - 999;
            String value = pinView.getValue();
            String trackByValue = pinView instanceof DatePickerPinView
                    ? ((DatePickerPinView) pinView).getUTCDateValue() : value;
            status = dbHandler.insertTrackBy(trackById, itemId, trackByTypeId, trackByValue, guid, syncStatus);
            if (!status) {
                Logger.e(TAG, "Error while inserting trackBys ");
                break;
            }
        }
        return count == 0 || status;
    }

    /**
     * Receives bus events for the fragment between onCreate and onDestroy.
     */
    private class EventBus {

        @Subscribe
        public void onDefaultSiteChanged(SiteChangeEvent event) {
            loadDefaultSite(event.siteId);
        }

        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardEvent) {
            // The event is kept so that a yes answer in handlePositiveAction can run its
            // okRunnableTask. With no unsaved changes, the inventories are cleared at once and no
            // dialog is shown.
            discardChangesEvent = discardEvent;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE,
                        null, getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                Model.getInstance().clearInventories();
            }
        }

        @Subscribe
        public void onCommitTransaction(final TransactionCommitEvent checkoutTransactionEvent) {
            // Commits the pending transactions in the background and posts the outcome to the bus.
            // The pending map is emptied only on success.
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                public void onPreExecute() {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }

                @Override
                public Boolean doInBackground(Void... params) {
                    return commitTransactions(checkoutTransactionEvent.signatureId);
                }

                @Override
                public void onPostExecute(final Boolean status) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Utils.postTransactionCommitCompleteEvent(status);
                    if (status) {
                        Toast.makeText(getActivity(), getString("MESSAGE_ITEM_CHECKED_OUT_SUCCESS"),
                                Toast.LENGTH_SHORT).show();
                        checkoutTransactions.clear();
                    }
                }
            };
            // The task starts only while the hosting activity exists and is not finishing.
            if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                task.execute(new Void[0]);
            }
        }

    }

    /**
     * Inserts each pending trans again with a new id, the current transaction date and the
     * committed signature, then adds its quantity to the matching inventory row. Ids start at the
     * current maximum plus one; for example, a maximum of 40 and three pending rows gives 41, 42
     * and 43. An empty map returns true without touching the database.
     */
    private boolean commitTransactions(int signatureId) {
        int transId = dbHandler.getMaxId("trans", "id") + 1;
        if (!checkoutTransactions.isEmpty()) {
            dbHelper.setMultipleTransaction(true);
            dbHelper.beginTransaction();
            for (Trans trans : checkoutTransactions.values()) {
                trans.setTransId(transId);
                trans.setTransDate(dbHandler.getTransactionDate());
                trans.setSignatureId(signatureId);
                InsertQuery query = new InsertQuery();
                query.setTableName("trans");
                query.setValuesHash(trans.getDictionary());
                boolean status = dbHelper.insertRecord(query);
                // A failed insert ends the transaction without marking it successful and leaves
                // multiple-transaction mode before returning.
                if (!status) {
                    Logger.e(TAG, "trans failed = " + trans.getDictionary());
                    dbHelper.endTransaction();
                    dbHelper.setMultipleTransaction(false);
                    return false;
                }
                ItemInventory inventory = dbHandler.getInventory(String.valueOf(trans.getItemId()), trans.getLocationId(), trans.getContainerId(), trans.getTrackById());
                float checkoutQty = trans.getTransQty();
                if (inventory != null) {
                    checkoutInventoryItems(inventory, trans, checkoutQty);
                }
                ++transId;
            }
            dbHelper.setTransactionSuccessful();
            Model.getInstance().setDirty(false);
            dbHelper.endTransaction();
            dbHelper.setMultipleTransaction(false);
        }
        return true;
    }

    /**
     * A container item is always fixed. Otherwise an item is fixed only when its type id is not
     * 2147483640 and the local table marks it as fixed. The type id is read from item, so an item
     * must be loaded.
     */
    private boolean isFixedItem() {
        return (containerTrackById != 0)
                || (item.getItemTypeId() != 2147483640
                && dbHandler.isFixed(Utils.stringToInt(itemId)));
    }

    /**
     * Runs on the background thread. Online with a positive item id, it sends one checkout request
     * with the signature and then, if offline mode is supported, records the checkout locally with
     * sync status 3. Offline with offline support, the local checkout with sync status 1 is the
     * result. Any other case returns true.
     */
    private boolean postCheckout() {
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return false;
        }
        transactionRequestModels.clear();
        if (Utils.isNetworkAvailable(getContext()) && !TextUtils.isEmpty(itemId) && Utils.stringToInt(itemId) > 0) {
            CheckOutTransactionRequestModel requestModel = new CheckOutTransactionRequestModel();
            requestModel.setAssetId(Utils.stringToInt(itemId));
            requestModel.setUserId(Utils.getUserId());
            requestModel.setContainerId(containerId);
            requestModel.setLocationId(locationId);
            requestModel.setCustomerId(getCustomerId());
            requestModel.setSupplierId(getSupplierId());
            requestModel.setTrackByParameters(getTrackByParameters(trackByContainer, null));
            // The transaction time is the current instant in UTC, not the local clock time.
            requestModel.assetTransDate(OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
            requestModel.setSignature(Model.getInstance().getSignatureData());
            requestModel.setTransactionQuantity(Utils.stringToBigDecimal(quantityPinView.getValue()));
            requestModel.setUserNotes(notesPinView.getValue());
            requestModel.setDueDateOfCheckout(getDueDateTime());
            requestModel.setTransactionRecordSource(Build.MODEL);
            // When the item field held a container, its track-by id is sent so that the whole
            // container is checked out.
            if (containerTrackById != 0) {
                requestModel.setTrackbyId(containerTrackById);
            }
            transactionRequestModels.add(requestModel);
            CheckOutWithSignatureRequestModel signatureRequestModel = new CheckOutWithSignatureRequestModel();
            signatureRequestModel.setCheckOutRequestModelList(transactionRequestModels);
            signatureRequestModel.setSignature(Model.getInstance().getSignatureStr());
            WifiApi api = new WifiApi();
            try {
                refreshToken();
                Logger.d(TAG, "CheckOut");
                Logger.d(TAG, "Transaction Request\n" + requestModel.toString());
                Logger.d(TAG, "Request\n" + signatureRequestModel.toString());
                WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel response =
                        api.wifiCheckOutAddTransaction(signatureRequestModel);
                if (response != null) {
                    Logger.d(TAG, "Response\n" + response.toString());
                    List<WtResult> messages = response.getMessages();
                    // An error response shows only the first message and returns false, so no
                    // local inventory is changed.
                    if (response.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                messages.get(0).getMessage());
                        return false;
                    }
                    if (Model.getInstance().isOfflineSupported()) {
                        checkoutInventory(3);
                    }
                }
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
                return false;
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            return checkoutInventory(1);
        }
        return true;
    }

    /**
     * The quantity is re-enabled on every location change and locked at 1 again for a
     * fixed-quantity item.
     */
    private void updateQuantityField() {
        quantityPinView.setEnable(true);
        if (itemFound && item != null && isFixedQty) {
            quantityPinView.setValue("1");
            quantityPinView.setEnable(false);
        }
    }

    @Override
    protected void loadPrimaryLocationForSite(int siteId) {
        // When inventory is being checked and the item has no stock at the site, an alert is shown
        // instead of loading the primary location.
        if (canCheckInventory() && !isValidSiteForItem(siteId)) {
            showInvalidSiteLocationAlert();
        } else {
            loadPrimaryLocationForSite(siteId, locationPinView, true);
        }
    }

    /**
     * Builds a LookupEvent for the field whose lookup button was pressed. An unknown field id
     * returns before any lookup starts.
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
                    onCheckoutUserLookupClick();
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
         * The lookup id names the customer or supplier field, so that handleLookupResult sets the
         * matching found flag.
         */
        private void onCheckoutUserLookupClick() {
            if (checkoutUserType == 0) {
                lookupEvent.lookupId = R.id.customer_pin_view;
            } else if (checkoutUserType == 1) {
                lookupEvent.lookupId = R.id.supplier_pin_view;
            } else {
                lookupEvent.lookupId = R.id.assign_to_pin_view;
            }
            lookupEvent.lookupFieldIds = new int[]{userPinView.getId()};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = userPinView.getValue();
        }

        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
            // When inventory is being checked, sites are limited to those in siteLocationMap; for
            // example, keys 3 and 8 give "site_id IN (3,8)". Otherwise, a category-restricted item
            // limits them to its allowed sites.
            if (canCheckInventory()) {
                lookupEvent.filterWorkingSites = true;
                Set<Integer> siteIds = new HashSet<>();
                if (!siteLocationMap.isEmpty()) {
                    siteIds = siteLocationMap.keySet();
                    lookupEvent.siteIds = new ArrayList<>(siteIds);
                }
                lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(SEPARATOR, siteIds) + ")";
            } else if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
                lookupEvent.filterWorkingSites = true;
                lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
                lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(SEPARATOR, allowedSitesForItem) + ")";
            }
        }

        private void onItemNumberPinViewLookupClick() {
            // Besides the item number and description, the lookup fills the serial number view
            // 2000, which handleLookupResult reads as the third value.
            lookupEvent.lookupFieldIds = new int[]{itemNumberPinView.getId(),
                    descriptionPinView.getId(), 2000};
            lookupEvent.nextFieldId = descriptionPinView.getId();
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY;
            lookupEvent.transType = 350;
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;
            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
        }

        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{locationPinView.getId()};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            // With a resolved site, locations are limited to that site, and also to locations
            // holding stock for the item when inventory is being checked.
            if (siteId > 0) {
                String whereCondition;
                String[] whereArgs = new String[]{String.valueOf(siteId)};
                if (canCheckInventory()) {
                    Collection<Integer> locations = new ArrayList<>();
                    if (!siteLocationMap.isEmpty() && siteLocationMap.containsKey(siteId)) {
                        locations = siteLocationMap.get(siteId);
                        lookupEvent.locationWithQtyMap = locationQuantityMap;
                    }
                    whereCondition = "site_id=? AND location_id IN (" + TextUtils.join(SEPARATOR, locations) + ")";
                    lookupEvent.locationQuery = getQueryForLocationsWithLocationId(siteId, locations);
                } else {
                    whereCondition = "site_id=?";
                }
                lookupEvent.whereCondition = whereCondition;
                lookupEvent.whereArgs = whereArgs;
            }
        }

    }

    /**
     * The field that started a barcode parse; onBarcodeParsed(1, String) and onBarcodeParsed(int,
     * BarcodeResult) both read it.
     */
    private TextView currentFocusedField;
    /**
     * Any edit drops the resolved state of its field. An item edit clears track-bys and allowed
     * sites. Site and location edits are resolved again and refresh the location details. A user
     * edit clears the found flags and sets both ids to -1. Any non-empty value marks the form
     * dirty.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
        @Override
        public void onPinViewTextChanged(int pinViewId, String value) {
            switch (pinViewId) {
                case R.id.item_container_pin_view:
                    itemFound = false;
                    containerTrackById = 0;
                    allowedSitesForItem.clear();
                    resetFields();
                    break;
                case R.id.item_site_pin_view:
                    getSiteDetails(value.trim());
                    availableQtyView.setVisibility(View.GONE);
                    updateLocationDetails(locationPinView.getValue(), 350);
                    break;
                case R.id.container_location_pin_view:
                    getLocationDetails(value.trim());
                    availableQtyView.setVisibility(View.GONE);
                    updateLocationDetails(locationPinView.getValue(), 350);
                    break;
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
            if (!TextUtils.isEmpty(value)) {
                Model.getInstance().setDirty(true);
            }
        }
    };

    @Override
    protected void onValidSiteFound(boolean go) {
        // A primary location is loaded for the site only when the site was resolved without a go
        // request and an item is already known.
        if (!go && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

    @Override
    protected void disableFromSite() {
        disableFromSite(sitePinView.getValue());
    }

    @Override
    protected void disableFromSite(String siteCode) {
        // Also clears the site field without removing its pin, because a container supplies its
        // own site.
        super.disableFromSite(siteCode);
        clearPinView(sitePinView, false);
    }

    @Override
    protected void onValidItemFound() {
        fetchInventory();
    }

    /**
     * When the item does not need an inventory check, the site map is cleared so that site and
     * location lookups are not filtered by stock.
     */
    private void fetchInventory() {
        if (canCheckInventory()) {
            checkInventory();
        } else {
            siteLocationMap.clear();
        }
    }

    private boolean canCheckInventory() {
        return itemFound && item != null && canCheckInventory(item.getItemTypeId());
    }

    @Override
    protected void onBarcodeParsed(int serialNo, String data) {
        // Serial number 1 is the one passed to parseBarcode by the editor listener, so the
        // replayed enter action handles the parsed value.
        if (serialNo == 1) {
            processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
        }
    }

    protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener = new EditTextPinView.EditTextFocusChangeListener() {
        @Override
        public void onEditTextFocusChange(int pinViewId, boolean focused) {
            // The available quantity is requested each time the quantity field gains focus after
            // an item is found.
            if (focused && availableQtyView != null && itemFound) {
                getAvailableQtyForTransactions(350, sitePinView.getValue(), baseUomId, 0);
            }
        }
    };

    @Override
    protected void onInventoryRetrieved(boolean inventoryFetched) {
        // After the item's inventory is known, the site and location are validated, then scanned
        // user, site and location values are applied.
        validateSiteLocation(inventoryFetched, sitePinView, locationPinView);
        populateBarcodeAdditionalTrackbysData();
        populateBarcodeSiteLocation(barcodeResult);
    }

    /**
     * Track-by values from the last scan; populateBarcodeTrackbysData applies and clears them once
     * the track-by fields exist.
     */
    private List<BarcodeField> barcodeTrackbysList = new ArrayList<>();

    @Override
    protected void onValidILocationFound() {
        if (canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
            showInvalidSiteLocationAlert();
        }
    }

    @Override
    protected void onBarcodeParsed(int serialNo, BarcodeResult result) {
        // When the scan includes an item and the item field is not pinned, only the item is
        // applied here. The rest stays in barcodeResult and barcodeTrackbysList for
        // constructTrackByFields and onInventoryRetrieved to apply. With a pinned item, everything
        // is applied at once.
        clearCurrentFocussedField(currentFocusedField);
        if (result != null) {
            barcodeResult = result;
            barcodeTrackbysList = result.getBarcodeTrackbyFields();
            if (!itemNumberPinView.isPinned() && result.getItemField() != null) {
                BarcodeField itemField = result.getItemField();
                String item = getFormattedBarcodeValue(itemField, itemNumberPinView);
                if (!TextUtils.isEmpty(item)) {
                    itemNumberPinView.setValue(item);
                    handleItemDone(item);
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    // Status 1 marks a barcode field as applied; populateBarcodeSiteLocation only
                    // applies site and location fields still at status 0.
                    itemField.setStatus(1);
                }
            } else {
                populateBarcodeAdditionalTrackbysData();
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(result);
            }
        }
    }

    private void populateBarcodeTrackbysData() {
        for (BarcodeField field : barcodeTrackbysList) {
            for (int i = 0; i < trackByContainer.getChildCount(); i++) {
                PinView pinView = (PinView) trackByContainer.getChildAt(i);
                // A scanned value goes into the track-by view whose tag equals the field's
                // track-by id, unless that view is pinned.
                if (!pinView.isPinned() && pinView.getTag().equals(field.getTrackById())) {
                    pinView.setValue(getFormattedBarcodeValue(field, pinView));
                }
            }
        }
        barcodeTrackbysList.clear();
    }

    private void populateBarcodeAdditionalTrackbysData() {
        if (barcodeResult == null) {
            return;
        }
        List<BarcodeField> additionalInfoList = barcodeResult.getBarcodeAdditionalTrackbyFields();
        if (additionalInfoList != null) {
            for (BarcodeField field : additionalInfoList) {
                // Only a "Customer" field with user type 0 or a "Vendor" field with user type 1 is
                // applied. The list is then emptied so later calls do not apply it again.
                if ((checkoutUserType == 0
                        && "Customer".equals(field.getType()))
                        || (checkoutUserType == 1
                        && "Vendor".equals(field.getType()))) {
                    String formattedValue = getFormattedBarcodeValue(field, userPinView);
                    userPinView.setValue(formattedValue);
                    handleUserNumberDone(formattedValue);
                    Utils.focusNextView(getView(), userPinView, 300);
                }
            }
            additionalInfoList.clear();
        }
    }

    private void populateBarcodeSiteLocation(BarcodeResult result) {
        if (result != null) {
            // Site and location values are applied only when their fields are unpinned and not yet
            // applied. Each one is resolved as if the user had pressed enter, and then marked
            // applied.
            if (!sitePinView.isPinned() && result.getSiteField() != null
                    && result.getSiteField().getStatus() == 0) {
                BarcodeField siteField = result.getSiteField();
                String siteCode = getFormattedBarcodeValue(siteField, sitePinView);
                if (!TextUtils.isEmpty(siteCode)) {
                    sitePinView.setValue(siteCode);
                    handleSiteDone(siteCode, true);
                    Utils.focusNextView(getView(), sitePinView, 300);
                    siteField.setStatus(1);
                }
            }
            if (!locationPinView.isPinned() && result.getLocationField() != null
                    && result.getLocationField().getStatus() == 0) {
                BarcodeField locationField = result.getLocationField();
                String locationCode = getFormattedBarcodeValue(locationField, locationPinView);
                if (!TextUtils.isEmpty(locationCode)) {
                    locationPinView.setValue(locationCode);
                    handleLocationDone(locationCode, false);
                    Utils.focusNextView(getView(), locationPinView, 300);
                    locationField.setStatus(1);
                }
            }
        }
    }

    @Override
    protected boolean parseRequired() {
        // Every editor action on this form goes through the barcode rule check in
        // editorActionListener.
        return true;
    }

}
