/*
 * Abstract base of the form screens. It resolves typed, scanned or looked-up text into items,
 * sites, locations, containers, customers and suppliers, using the local database (dbHandler,
 * dbHelper) or the server APIs. Results are kept in the protected id fields and found flags, which
 * subclasses read and the base methods update. Lookups and scans travel over the Otto bus:
 * handleLookup stores the pending LookupEvent before opening LookupActivity, and the EventBus
 * subscriber (registered in onCreate, unregistered in onDestroy) applies only results whose
 * initiator is this fragment's id. Track-by fields are built into trackByContainer with id = type
 * id + 999 and the type id as tag, and validation, parameter collection and the SQL builders all
 * depend on that convention. Server work runs in AsyncTask subclasses that refresh the token
 * first, send ApiException to handleApiException, and report through empty protected hooks such as
 * onInventoryRetrieved, onBarcodeParsed and onDatabaseDownloaded.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.DeltaDownloadService;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.app.TrackByLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DCF;
import com.peltevio.inventorycloud.model.DatabaseDownloader;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.ItemPrimaryLocation;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.Note;
import com.peltevio.inventorycloud.model.PickKitItem;
import com.peltevio.inventorycloud.model.PickedItemModel;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.WaspError;
import com.peltevio.inventorycloud.model.cac.CACField;
import com.peltevio.inventorycloud.model.cac.CACFieldResult;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.CACUtil;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.GS1Utils;
import com.peltevio.inventorycloud.util.JsonParser;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DCFView;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;
import com.squareup.otto.Subscribe;

import org.apache.http.conn.ConnectTimeoutException;

import java.io.File;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.swagger.client.ApiException;
import io.swagger.client.api.BatchApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.api.PublicMobileSyncApi;
import io.swagger.client.api.PublicUomApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.FileDownloadModel;
import io.swagger.client.model.FileDownloadResultModel;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSearchRequest;
import io.swagger.client.model.LocationQtyModel;
import io.swagger.client.model.OrderModelSimple;
import io.swagger.client.model.OrderStatusEnum;
import io.swagger.client.model.OrderTypeEnum;
import io.swagger.client.model.PickPackShipOrderLineModel;
import io.swagger.client.model.PurchaseOrderLineModel;
import io.swagger.client.model.PurchaseOrderModel;
import io.swagger.client.model.WaspResultOfFileDownloadResultModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfItemMobileSearchModel;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;

/**
 * Base of every form screen: lookups, site/location/item resolution, track-by fields, barcode
 * parsing, available quantities, token refresh and the full database download. Subclasses own the
 * views; the base reaches them through rootView and the ids they register.
 */
public abstract class FormFragment extends BaseFragment {

    private static final String TAG = FormFragment.class.getSimpleName();

    /** Request code of TrackByLookupActivity. */
    private static final int REQUEST_TRACKBY_LOOKUP = 16;
    /** Request code of the NewLookupActivity "new value" screen of a custom-field spinner. */
    private static final int REQUEST_NEW_VALUE = 14;

    /**
     * Root of the subclass's inflated layout. Every findViewById in the base goes through it, and
     * scan, lookup, activity-result and track-by building code returns early while it is null.
     */
    protected View rootView;
    /**
     * Shared database access for single-row reads (items, sites, locations, customers, suppliers,
     * track-bys, inventory). dbHelper below runs SelectQuery objects and raw SQL.
     */
    protected DBHandler dbHandler = DBHandler.getInstance();
    protected DBHelper dbHelper = new DBHelper();
    /**
     * Held so dismissProgressBar can close it. findExactItem, callDeltaDownloadServiceAsync and
     * generateDatabase each replace it with a new non-cancellable dialog. handleApiException also
     * dismisses it, posting to the UI thread.
     */
    protected ProgressDialog progressDialog;

    /**
     * Holds the dynamically built track-by PinViews. constructTrackByFields empties and refills
     * it; validateTrackBys, getTrackByParameters, updateTrackbyField and the quantity fetches read
     * from it.
     */
    protected ViewGroup trackByContainer;
    protected ViewGroup transactionTrackByContainer;
    /**
     * Shows the " of N UOM available " text. It is null on forms without it, and then the quantity
     * focus listener does not fetch anything.
     */
    protected TextView availableQtyView;
    /**
     * Made visible while checkInventory or getAvailableQtyForTransactions runs, and hidden again
     * in their onPostExecute whatever the result.
     */
    protected View availableQtyProgress;

    protected Button submitButton;
    protected Button secondarySubmitButton;
    protected Button summaryButton;
    protected Button secondarySummaryButton;
    protected View buttonsLayout;
    protected View secondaryButtonsLayout;
    protected View summaryButtonHolder;
    protected View secondarySummaryButtonHolder;

    /**
     * Found flags, each paired with an id field below and set true only after the matching
     * resolution succeeds. handleSiteDone and handleLocationDone skip their database lookup when
     * the flag is already true, so a flag left true keeps the earlier id.
     */
    protected boolean itemFound;
    protected boolean siteFound;
    protected boolean locationFound;
    protected boolean containerFound;
    protected boolean customerFound;
    protected boolean supplierFound;
    protected boolean toSiteFound;
    protected boolean toLocationFound;
    protected boolean toContainerFound;
    protected boolean isOffline;
    protected boolean isTrackByChanged;
    protected boolean isSitePinViewClicked;
    /**
     * Result of the last validateSiteLocation call. It is reset to false at each call and becomes
     * true only when the entered location holds stock of the item in the entered site.
     */
    protected boolean isLocationFound;
    protected boolean isRunningUOMFetchList;
    /**
     * When true, checkInventory searches with the trackBys map instead of the values read from
     * trackByContainer.
     */
    protected boolean isRemoveInventoryFetch;

    /**
     * Item id kept as text. isValidItemNumber, checkAltItem, checkContainer, checkSerialNumber and
     * findExactItem set it. Empty means no item, and then updateQty,
     * getAvailableQtyForTransactions, getLocalPrimaryLocation and the track-by lookup do nothing.
     */
    protected String itemId;
    /**
     * When non-null, item lookups search the item_bom table instead of item, and the id is passed
     * to LookupActivity as kit_item_id.
     */
    protected String kitItemId;
    /**
     * Unit abbreviation. It is appended to the available-quantity text and copied into every
     * Lookup that buildLookup creates.
     */
    protected String baseUOM;
    /**
     * Name of the default site, set by loadDefaultSite. It is null when no positive default site
     * id is configured.
     */
    protected String siteName;

    /**
     * Database ids of the resolved values. 0 means unresolved, and checks such as
     * validateSiteLocation and validateSiteCategory only act on ids greater than 0.
     */
    protected int siteId;
    protected int locationId;
    protected int containerId;
    /**
     * Set by checkContainer to the scanned LPN's track-by id. This is separate from containerId,
     * which handleLocationDone sets for a container entered as a location.
     */
    protected int containerTrackById;
    protected int toSiteId;
    protected int toLocationId;
    protected int toContainerId;
    protected int customerId;
    protected int supplierId;
    /**
     * Sent to LookupActivity as extraOrderId with every lookup this fragment opens.
     */
    protected int orderId;
    /**
     * Id of the custom-field spinner whose NEW entry opened NewLookupActivity, recorded just
     * before that screen starts.
     */
    protected int selectedSpinnerId;
    protected int barcodeScanType;
    /**
     * Transaction type of the form. The quantity focus listener uses it, and so does findExactItem
     * when several server matches open the item lookup.
     */
    protected int transactionType;
    /**
     * Last available quantity computed or shown. updateAvailableQty adjusts it locally, without a
     * server call, and never lets it go below 0.
     */
    protected float availableQty;

    /**
     * Item handed in through the fragment arguments under "item_Model". populateLocationDetails
     * reads its location from here.
     */
    protected CustomItemModel itemModel;
    protected ItemMobileSearchModel editSearchResult;
    /**
     * Map of track-by display name to pinned value. createTrackByField restores a matching entry
     * into a newly built field and removes it, so each saved value is used once.
     */
    protected HashMap<String, String> savedTrackBysList;
    /**
     * Site ids the current item's category permits. An empty set means fillSiteLocation and
     * isSiteAllowedForCategory apply no restriction.
     */
    protected Set<Integer> allowedSitesForItem = new HashSet<>();
    /**
     * Site id -> ids of locations holding stock of the item, rebuilt by each checkInventory.
     * isValidSiteForItem and isValidLocationForItem answer from it.
     */
    protected HashMap<Integer, List<Integer>> siteLocationMap = new HashMap<>();
    /**
     * Location id -> total, available and checked-out quantities summed from the same inventory
     * fetch. updateLookupQuantity adjusts these cached numbers after a transaction.
     */
    protected HashMap<Integer, Location> locationQuantityMap = new HashMap<>();
    /**
     * Primary locations of the current server item. getPrimaryLocation treats the first entry as
     * the primary one.
     */
    protected List<LocationQtyModel> primaryLocations = new ArrayList<>();
    /**
     * Map of track-by type id to value. checkInventory searches with it instead of the form's
     * fields when isRemoveInventoryFetch is set.
     */
    protected HashMap<String, String> trackBys = new HashMap<>();
    /**
     * Passed to LookupActivity as pick_kit_model whenever it is non-null.
     */
    protected PickKitItem pickKitItem;
    protected DiscardChangesEvent discardChangesEvent;

    /** The lookup that is open, so its result can be written back into the fields it names. */
    private LookupEvent pendingLookupEvent;
    /**
     * The Lookup built for pendingLookupEvent. Its list fields decide which result columns become
     * field values, and its first primary field supplies db_value.
     */
    private Lookup pendingLookup;
    /** Id of the track-by field whose TrackByLookupActivity is open. */
    private int trackByLookupFieldId = View.NO_ID;
    private final Object eventBus = new EventBus();

    /**
     * Default listener of the quantity field: on focus, the available quantity of the item at the
     * entered site and location is fetched and shown.
     */
    protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener =
            new EditTextPinView.EditTextFocusChangeListener() {
                @Override
                public void onEditTextFocusChange(int id, boolean hasFocus) {
                    // Fetches only when focus is gained, an item is resolved and the form has an
                    // availability view. The search itself is built from the form's current item,
                    // location or container and track-by state.
                    if (hasFocus && itemFound && availableQtyView != null) {
                        getAvailableQtyForTransactions(transactionType, null, 0, 0);
                    }
                }
            };

    /**
     * Lookup icon of a track-by field: opens TrackByLookupActivity for the item, location and
     * track-by type of that field. The value comes back in onActivityResult.
     */
    protected PinView.PinLookupClickListener trackbyLookupClickListener = new PinView.PinLookupClickListener() {
        @Override
        public void onPinLookupClick(PinView pinView) {
            // A field without its type-id tag, or a form with no resolved item, cannot be looked
            // up, so the click is ignored.
            if (pinView.getTag() == null || TextUtils.isEmpty(itemId)) {
                return;
            }
            // Remembered so onActivityResult can find this same field again and write the chosen
            // value into it.
            trackByLookupFieldId = pinView.getId();
            Intent intent = new Intent(getActivity(), TrackByLookupActivity.class);
            // The tag is the track-by type id that createTrackByField set, converted back to an
            // int.
            intent.putExtra("trackby_type_id", Utils.stringToInt(pinView.getTag().toString()));
            intent.putExtra("item_id", Utils.stringToInt(itemId));
            intent.putExtra("location_id", locationId);
            intent.putExtra("container_id", containerId);
            // The current values of every filled track-by field, keyed by type id, as
            // getTrackByParameters builds them (date codes in UTC).
            intent.putExtra("trackby_values", getTrackByParameters(trackByContainer, null));
            intent.putExtra("trackby_value", pinView.getValue());
            intent.putExtra("LookupTitle", pinView.getRawLabel());
            // a check-in picks from the checked-out values
            intent.putExtra("from_checkin", FormFragment.this instanceof CheckInFragment);
            startActivityForResult(intent, REQUEST_TRACKBY_LOOKUP);
        }
    };

    // ---------------------------------------------------------------------------------------
    // BaseFragment contract and lifecycle

    @Override
    public void clearScreen() {
    }

    @Override
    public Object getFragmentData(Object key) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The instanceof test also rejects a missing argument, so itemModel stays null unless a
        // CustomItemModel was actually passed.
        if (arguments != null && arguments.getSerializable("item_Model") instanceof CustomItemModel) {
            itemModel = (CustomItemModel) arguments.getSerializable("item_Model");
        }
        // Registered for the fragment's whole life, from onCreate to onDestroy, so results can
        // arrive while the view is gone. The handlers check rootView before touching views.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public void onDestroy() {
        // Paired with the register call in onCreate, so a destroyed fragment receives no further
        // bus events.
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the track-by lookup's result is handled here. Other request codes, including
        // REQUEST_NEW_VALUE, pass through after the super call.
        if (requestCode == REQUEST_TRACKBY_LOOKUP && resultCode == Activity.RESULT_OK && data != null
                && rootView != null) {
            // trackByLookupFieldId is the id saved when the lookup opened. If the view is gone or
            // is not a PinView, nothing happens.
            View view = rootView.findViewById(trackByLookupFieldId);
            if (view instanceof PinView) {
                PinView pinView = (PinView) view;
                String pattern = data.getStringExtra("trackby_date_pattern");
                // A pattern returned with the value is set before the value itself, so the field
                // holds the value under the pattern the lookup used.
                if (!TextUtils.isEmpty(pattern)) {
                    pinView.setFieldDatePattern(pattern);
                }
                pinView.setValue(data.getStringExtra("trackby_value"));
                // With null, focusNextTrackByView starts from the container's first child, not
                // from the field that was just filled.
                focusNextTrackByView(null);
            }
        }
    }

    /**
     * Bus subscriber of the form: lookup results and camera scans started by this fragment.
     */
    private class EventBus {

        @Subscribe
        public void onLookupResultEvent(LookupResultEvent lookupResultEvent) {
            // Lookup results are broadcast on the shared bus. Comparing the initiator with
            // getFragmentId, the same id handleLookup sends as "Initiator", drops results meant
            // for other fragments.
            if (!getFragmentId().equals(lookupResultEvent.initiator)) {
                return;
            }
            Logger.d(TAG, "Lookup result received [" + lookupResultEvent + "]");
            handleLookupResult(lookupResultEvent);
        }

        @Subscribe
        public void onScanResultEvent(ScanResultEvent scanResultEvent) {
            // Scan results are broadcast, and only those started from this fragment are applied.
            if (!getFragmentId().equals(scanResultEvent.initiator)) {
                return;
            }
            Logger.d(TAG, "Scan result event received [" + scanResultEvent + "]");
            handleScanResult(scanResultEvent);
        }
    }

    private void handleScanResult(ScanResultEvent scanResultEvent) {
        // A result that arrives after the view is destroyed, or that carries no originating
        // ScanEvent, is ignored.
        if (rootView == null || scanResultEvent.scanEvent == null) {
            return;
        }
        ScanEvent scanEvent = scanResultEvent.scanEvent;
        // scanEvent.fieldId names the view that started the scan. If the current layout no longer
        // has it, the result is dropped.
        View scannedView = rootView.findViewById(scanEvent.fieldId);
        if (scannedView != null) {
            setScannedResult(scanResultEvent.result, scannedView);
        }
    }

    private void setScannedResult(final String scanResult, final View scanUiView) {
        // Applied after 300 ms. After the value is set, ENTER is dispatched so the field runs its
        // own enter handling, and focus then moves to the next field. Any view that is neither a
        // PinView nor a DCFView must be a TextView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scanUiView instanceof PinView) {
                    ((PinView) scanUiView).setValue(scanResult);
                } else if (scanUiView instanceof DCFView) {
                    ((DCFView) scanUiView).setFieldValue(scanResult);
                } else {
                    ((TextView) scanUiView).setText(scanResult);
                }
                scanUiView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

                // getView can be null if the fragment lost its view during the 300 ms delay. The
                // value is still set, but focus is not moved.
                View view = getView();
                if (view != null) {
                    FragmentUtils.getInstance().findNextFocus(view, scanUiView);
                }
            }
        }, 300);
    }

    // ---------------------------------------------------------------------------------------
    // Validation

    public ValidatorCompliant[] getValidatorCompliants() {
        // By default there is nothing to validate, so validateFields returns true. Forms return
        // their fields here in the order they should be checked.
        return new ValidatorCompliant[0];
    }

    /**
     * Runs the form's validators in order. The first required field left empty, or the first
     * value its validator refuses, shows an alert, gets the focus and stops the check.
     */
    protected boolean validateFields() {
        for (ValidatorCompliant compliant : getValidatorCompliants()) {
            // null entries are skipped rather than failing the check.
            if (compliant == null) {
                continue;
            }
            Object value = compliant.getValue();
            // Whitespace counts as empty: a value of "  " fails a required field and is not passed
            // to the validator.
            boolean empty = value == null || TextUtils.isEmpty(value.toString().trim());
            String message = null;
            // Required-and-empty is reported first. The validator runs only on non-empty values,
            // so an empty optional field never reaches it.
            if (compliant.isRequired() && empty) {
                message = constructRequiredFieldMessage(compliant.getLabel());
            } else if (!empty && compliant.getValidator() != null
                    && !compliant.getValidator().validate(compliant)) {
                // When the validator refuses a value, the alert shows just the field's label as
                // its message.
                message = compliant.getLabel();
            }
            if (message != null) {
                Utils.showOkAlertDialog(getFragmentManager(), "dialog_invalid_field", message,
                        getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                // Only validators that are also views can take the focus.
                if (compliant instanceof View) {
                    Utils.requestFocus((View) compliant);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Every track-by field of the container must hold a value; customer and supplier track-bys
     * must name a known customer or supplier, and a serial on invoice must be new for the item.
     */
    protected boolean validateTrackBys(ViewGroup trackByContainer) {
        // No container means there are no track-bys to check.
        if (trackByContainer == null) {
            return true;
        }
        for (int i = 0; i < trackByContainer.getChildCount(); i++) {
            if (!(trackByContainer.getChildAt(i) instanceof PinView)) {
                continue;
            }
            PinView pinView = (PinView) trackByContainer.getChildAt(i);
            // The tag holds the track-by type id set when the field was built.
            int trackByTypeId = Utils.stringToInt(String.valueOf(pinView.getTag()));
            // An empty field fails before any type check, and focus is moved only when the field
            // is an EditTextPinView. Filled fields then go through the customer (200004), supplier
            // (200003) or invoice-serial (200001) check, and the first failing field stops the
            // loop.
            if (TextUtils.isEmpty(pinView.getValue())) {
                Utils.showOkAlertDialog(getFragmentManager(), "dialog_invalid_track_by",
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
     * The required-value message names the type by its display name from getTrackByName. When the
     * type is missing from the local database, the bare type id is used instead.
     */
    protected String constructAlertTitle(int trackByTypeId) {
        TrackByType trackByType = dbHandler.getTrackByType(trackByTypeId);
        String name = trackByType != null ? getTrackByName(trackByType.getTrackTypeName(), trackByTypeId)
                : String.valueOf(trackByTypeId);
        return Utils.constructTrackByRequiredMessage(getActivity(), name);
    }

    protected boolean checkCustomer(PinView customerPinView) {
        // Looked up by the field's text in the local database only. The failure path shows the
        // alert and moves focus to the field.
        Customer customer = dbHandler.getCustomer(customerPinView.getValue());
        if (customer == null) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID"));
            Utils.requestFocus(customerPinView);
            return false;
        }
        return true;
    }

    protected boolean checkSupplier(PinView supplierPinView) {
        // Same rule as checkCustomer, against the local suppliers.
        Supplier supplier = dbHandler.getSupplier(supplierPinView.getValue());
        if (supplier == null) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SUPPLIER_NOTVALID"));
            Utils.requestFocus(supplierPinView);
            return false;
        }
        return true;
    }

    /**
     * A serial number on invoice (type 200001) may be given only once per item.
     */
    protected boolean isUniqueInvoice(PinView invoicePinView) {
        // With no item yet the check passes. A positive track-by id for this item, type 200001 and
        // value means the value has already been used.
        if (!TextUtils.isEmpty(itemId) && dbHandler.getTrackByID(itemId, 200001, invoicePinView.getValue()) > 0) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SERIALNO_EXISTS"));
            Utils.requestFocus(invoicePinView);
            return false;
        }
        return true;
    }

    /**
     * A serial number (type 1001) being added must not be in stock already for the item.
     */
    protected boolean isUniqueSerialNo(PinView serialPinView, String itemId, int locationId, int containerId) {
        // A serial already known for the item is still accepted when every inventory row for it
        // has a total quantity of 0 or less.
        int trackById = dbHandler.getTrackByID(itemId, 1001, serialPinView.getValue());
        if (trackById > 0) {
            List<ItemInventory> inventories = dbHandler.getInventoryList(itemId, trackById);
            for (ItemInventory inventory : inventories) {
                if (inventory.getTotalQty() > 0) {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_SERIALNO_EXISTS"));
                    Utils.requestFocus(serialPinView);
                    return false;
                }
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Lookups

    /**
     * Opens LookupActivity for the field of the event. The event is kept, so the result fills the
     * fields it names and moves the focus on.
     */
    protected void handleLookup(LookupEvent lookupEvent) {
        Lookup lookup = buildLookup(lookupEvent);
        // A lookup id that buildLookup does not recognize opens nothing and leaves the previous
        // pending event in place.
        if (lookup == null) {
            Logger.w(TAG, "No lookup for id " + lookupEvent.lookupId);
            return;
        }
        // Kept until a result arrives. A later handleLookup overwrites it, so only the most recent
        // lookup's fields are filled.
        pendingLookupEvent = lookupEvent;
        pendingLookup = lookup;
        Intent intent = new Intent(getActivity(), LookupActivity.class);
        intent.putExtra("Lookup", lookup);
        intent.putExtra("LookupTitle", lookup.getTitle());
        // The bus subscriber compares this same id with each result's initiator.
        intent.putExtra("Initiator", getFragmentId());
        intent.putExtra("listTypes", 1);
        intent.putExtra("extraOrderId", orderId); // the order item lookup lists this order's lines
        if (kitItemId != null) {
            intent.putExtra("kit_item_id", kitItemId);
        }
        if (pickKitItem != null) {
            intent.putExtra("pick_kit_model", pickKitItem);
        }
        // Started without a request code: the answer comes back as a LookupResultEvent on the bus,
        // not through onActivityResult.
        startActivity(intent);
    }

    private Lookup buildLookup(LookupEvent event) {
        Lookup lookup = new Lookup();
        // The event's search and filter settings are copied unchanged. Only the table, title,
        // columns and captions depend on which field asked.
        lookup.setSearchTerm(event.searchTerm);
        lookup.setWhereCondition(event.whereCondition);
        lookup.setWhereArgs(event.whereArgs);
        lookup.setTransType(event.transType);
        lookup.setSiteId(event.siteId);
        lookup.setSiteIds(event.siteIds);
        lookup.setFilterWorkingSites(event.filterWorkingSites);
        lookup.setBaseUOM(baseUOM);
        int id = event.lookupId;
        // A location query takes precedence over the field id: any event carrying one becomes a
        // combined location/container lookup, whatever field sent it.
        if (event.locationQuery != null) {
            lookup.setTableName("locations");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_LOCATION"));
            // List fields are the columns whose values handleLookupResult writes into the event's
            // field ids, in order. The first primary field supplies the db_value tag.
            lookup.setListFields(new String[]{"location_code"});
            lookup.setPrimaryFields(new String[]{"location_id"});
            lookup.setLocationRawQuery(event.locationQuery);
            lookup.setContainerRawQuery(event.containerQuery);
            lookup.setContainerListField("trackby_value");
            lookup.setHandleContainer(true);
            lookup.setLocationQuantityMap(event.locationWithQtyMap);
        } else if (id == R.id.item_number_pin_view || id == R.id.item_container_pin_view
                || event.itemQuery != null || event.searchCategory != null) {
            // Besides the two item field ids, any event that carries an item query or a search
            // category lands here. kitItemId switches the table to item_bom.
            lookup.setTableName(kitItemId != null ? "item_bom" : "item");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_ITEM"));
            lookup.setListFields(new String[]{"item_number", "item_description"});
            // the captions of an item row (ItemLookupAdapter): number, alternate number, description, serial
            lookup.setFieldCaptions(new String[]{getString("asset_tag_10202"), getString("ALTITEMNUMBER"),
                    getString("description_10202"), getString("TRACKBY_TYPE_SERIAL_NUMBER")});
            lookup.setPrimaryFields(new String[]{"item_id"});
            lookup.setItemRawQuery(event.itemQuery);
            lookup.setContainerRawQuery(event.containerQuery);
            lookup.setSearchCategory(event.searchCategory != null ? event.searchCategory : ItemSearchByField.All);
            lookup.setFilteredItemIDs(event.filteredItemIDs);
        } else if (id == R.id.item_site_pin_view || id == R.id.item_to_site_pin_view
                || id == R.id.from_site || id == R.id.working_site_text) {
            // The working-site field uses the same sites table as the site fields, but the Lookup
            // is flagged as a working-sites lookup.
            lookup.setTableName("sites");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_SITE"));
            lookup.setListFields(new String[]{"site_name"});
            lookup.setPrimaryFields(new String[]{"site_id"});
            lookup.setWorkingSitesLookup(id == R.id.working_site_text);
        } else if (id == R.id.customer_pin_view || id == 200004 + 999) {
            // 200004 + 999 is the id createTrackByField gives a type 200004 track-by field, so
            // that track-by gets the same customer lookup as the customer field.
            lookup.setTableName("customers");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_CUSTOMER"));
            lookup.setListFields(new String[]{"customer_number", "customer_first_name", "customer_last_name"});
            // the lookup list shows first and last name as one captioned name
            lookup.setFieldCaptions(new String[]{null, getString("MOBILEINVENTORY_PPC_SEARCH_COLUMNHEADER_CUSTOMER_NAME")});
            lookup.setPrimaryFields(new String[]{"customer_id"});
        } else if (id == R.id.supplier_pin_view || id == 200003 + 999) {
            // Likewise, 200003 + 999 is the id of the type 200003 track-by field, which gets the
            // supplier lookup.
            lookup.setTableName("suppliers");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_SUPPLIER"));
            lookup.setListFields(new String[]{"supplier_number", "supplier_name"});
            lookup.setPrimaryFields(new String[]{"supplier_id"});
        } else if (id == R.id.assign_to_pin_view) {
            lookup.setTableName("employees");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_EMPLOYEE"));
            lookup.setListFields(new String[]{"employee_number", "first_name", "last_name"});
            lookup.setFieldCaptions(new String[]{null, getString("MOBILEINVENTORY_PPC_SEARCH_COLUMNHEADER_EMP_NAME")});
            lookup.setPrimaryFields(new String[]{"employee_id"});
        } else if (id == R.id.audit_window_pin_view) {
            // With a site the windows are joined to the sites they cover, as the where clause of
            // the event expects.
            lookup.setTableName(event.whereCondition != null ? "audit_window, audit_window_site" : "audit_window");
            lookup.setTitle(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_AUDIT_WINDOW"));
            lookup.setListFields(new String[]{"audit_window_name"});
            // The key column is qualified with its table because the joined form of the table name
            // is possible. Distinct keeps each window once when the join returns it more than
            // once.
            lookup.setPrimaryFields(new String[]{"audit_window.audit_window_id"});
            lookup.setDistinct(true);
        } else {
            // Unknown field ids get no lookup; handleLookup logs this and returns.
            return null;
        }
        // the add action of the lookup follows the privilege to create its kind of value
        Privileges privileges = Model.getInstance().getUserPrivileges();
        // With no privileges loaded, the create permission is left at the Lookup's default.
        if (privileges != null) {
            String table = lookup.getTableName();
            // Locations can be added only when the event also carries where arguments. Customers,
            // suppliers and employees each follow their own privilege, and every other table
            // (items, sites, audit windows) gets false.
            lookup.setCreatePermission("locations".equals(table) ? privileges.canAddNewLocation()
                    && event.whereArgs != null && event.whereArgs.length > 0
                    : "customers".equals(table) ? privileges.canAddNewCustomer()
                    : "suppliers".equals(table) ? privileges.canAddNewSupplier()
                    : "employees".equals(table) && privileges.canAddNewEmployee());
        }
        return lookup;
    }

    /**
     * Writes a lookup result into the fields of the lookup that was opened: the values go into
     * the fields in order, the first field keeps the database id as its db_value tag, and the
     * focus moves to the next field. Subclasses call this first and then react by lookupId.
     */
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        LookupEvent lookupEvent = pendingLookupEvent;
        // No lookup has been opened from this fragment, so there is nothing to fill.
        if (lookupEvent == null) {
            return;
        }
        // The routing data is copied from the stored event onto the result. Subclasses that react
        // by lookupId after calling this method then see the originating field.
        lookupResultEvent.lookupId = lookupEvent.lookupId;
        lookupResultEvent.lookupFieldIds = lookupEvent.lookupFieldIds;
        lookupResultEvent.nextFieldId = lookupEvent.nextFieldId;
        Map<String, Object> row = lookupResultEvent.lookupResult;
        if (lookupResultEvent.lookupValues == null) {
            // When the result carries only the selected row, values are read from it by the
            // lookup's list fields, and missing columns become "". E.g. list fields
            // {supplier_number, supplier_name} with row {supplier_number=7} give {"7", ""}.
            if (row != null && pendingLookup != null && pendingLookup.getListFields() != null) {
                String[] columns = pendingLookup.getListFields();
                String[] values = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]) != null ? row.get(columns[i]).toString() : "";
                }
                lookupResultEvent.lookupValues = values;
            } else if (lookupResultEvent.lookupValue != null) {
                // With no row, a single lookupValue becomes a one-element value list.
                lookupResultEvent.lookupValues = new String[]{lookupResultEvent.lookupValue};
            }
        }
        // lookupValue becomes the first value, so code reading only the single value sees the same
        // text as the first field.
        if (lookupResultEvent.lookupValue == null && lookupResultEvent.lookupValues != null
                && lookupResultEvent.lookupValues.length > 0) {
            lookupResultEvent.lookupValue = lookupResultEvent.lookupValues[0];
        }
        // The database key is the row's value for the first primary field, e.g. item_id of an item
        // row, kept as text. It stays null when the row lacks that column.
        if (lookupResultEvent.dbValue == null && row != null && pendingLookup != null
                && pendingLookup.getPrimaryFields() != null) {
            Object key = row.get(pendingLookup.getPrimaryFields()[0]);
            lookupResultEvent.dbValue = key != null ? key.toString() : null;
        }
        // The event's routing and value fields are filled even when no view can be updated.
        if (rootView == null || lookupEvent.lookupFieldIds == null || lookupResultEvent.lookupValues == null) {
            return;
        }
        // Field ids and values are paired by index and the loop stops at the shorter list. E.g.
        // three field ids and two values fill only the first two fields; a null value leaves its
        // field unchanged.
        for (int i = 0; i < lookupEvent.lookupFieldIds.length && i < lookupResultEvent.lookupValues.length; i++) {
            View field = rootView.findViewById(lookupEvent.lookupFieldIds[i]);
            if (field instanceof PinView && lookupResultEvent.lookupValues[i] != null) {
                ((PinView) field).setValue(lookupResultEvent.lookupValues[i]);
                // Only the first field gets the db_value tag, holding the row's key.
                if (i == 0) {
                    field.setTag(R.id.db_value, lookupResultEvent.dbValue);
                }
            }
        }
        // Filling fields from a lookup marks the form as having unsaved changes.
        Model.getInstance().setDirty(true);
        // A nextFieldId of 0 or less means the focus stays where it is.
        if (lookupEvent.nextFieldId > 0) {
            View next = rootView.findViewById(lookupEvent.nextFieldId);
            if (next != null) {
                requestFocus(next);
            }
        }
    }

    /**
     * Opens the item lookup pre-filled with the value, e.g. when the server matched a serial
     * number or LPN that has to be picked from a list.
     */
    protected void triggerItemNumberLookup(String value, int transType) {
        LookupEvent lookupEvent = new LookupEvent();
        lookupEvent.transType = transType;
        lookupEvent.searchCategory = ItemSearchByField.All;
        // Transaction forms name their item field item_container_pin_view (item or LPN) and take
        // the serial into field 2000; the others use item_number_pin_view.
        if (rootView != null && rootView.findViewById(R.id.item_container_pin_view) != null) {
            lookupEvent.lookupId = R.id.item_container_pin_view;
            // Three target fields here against two in the other branch; 1001 + 999 is the id
            // createTrackByField gives the serial-number field.
            lookupEvent.lookupFieldIds = new int[]{R.id.item_container_pin_view, R.id.item_description_pin_view, 1001 + 999};
            lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;
        } else {
            lookupEvent.lookupId = R.id.item_number_pin_view;
            lookupEvent.lookupFieldIds = new int[]{R.id.item_number_pin_view, R.id.item_description_pin_view};
        }
        // Both variants move focus to the description field after a choice.
        lookupEvent.nextFieldId = R.id.item_description_pin_view;
        lookupEvent.searchTerm = value;
        handleLookup(lookupEvent);
    }

    /**
     * Location part of a location/container lookup. It ends in a WHERE clause and has the column
     * shape of getQueryForContainers(); the last column tells locations (1) from containers (2).
     */
    protected String getQueryForLocations(int siteId) {
        return "SELECT location_id, location_code, 1 FROM locations WHERE site_id=" + siteId;
    }

    protected String getQueryForContainers() {
        // The container part has no site filter, so containers from every site are listed
        // alongside the site's locations.
        return "SELECT trackby_id, trackby_value, 2 FROM trackbys WHERE trackby_type_id=-1";
    }

    protected String getQueryForLocationsWithLocationId(int siteId, Collection<Integer> locationIds) {
        // Narrows the location query to the given ids. E.g. site 3 and ids [5, 9] give "... WHERE
        // site_id=3 AND location_id IN (5,9)".
        return getQueryForLocations(siteId) + " AND location_id IN (" + TextUtils.join(",", locationIds) + ")";
    }

    /**
     * Date codes, customers and suppliers get a lookup icon; serial numbers are never pinned.
     */
    protected void updateLookupState(PinView pinView, int trackByTypeId, PinView.PinLookupClickListener listener) {
        // Types 1001, 1002, 1003, 200003 and 200004 show the lookup icon and get the listener. Any
        // other type has the icon hidden and no listener attached.
        boolean hasLookup = trackByTypeId == 1003 || trackByTypeId == 200003 || trackByTypeId == 200004
                || trackByTypeId == 1001 || trackByTypeId == 1002;
        pinView.setLookupVisibility(hasLookup);
        pinView.setNeedLookup(hasLookup);
        if (hasLookup) {
            pinView.setPinLookupClickListener(listener);
        }
        // A serial-number field also loses pinning and its pin icon, independent of its lookup
        // state.
        if (trackByTypeId == 1001) {
            pinView.setPinningEnabled(false);
            pinView.setPinVisibility(false);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Item, site and location resolution

    protected boolean isItemExistsLocally(int itemId) {
        return dbHandler.doesExist("item", "item_id", String.valueOf(itemId));
    }

    /**
     * The item number exists locally and its type may take part in the transaction.
     */
    protected boolean isValidItemNumber(String itemNumber, int transType) {
        Item item = dbHandler.getItem(itemNumber);
        // Unknown numbers, and items whose type is in the transaction's ignore list, fail without
        // changing itemId.
        if (item == null || Utils.getIgnoreItemsTypes(transType).contains(item.getItemTypeId())) {
            return false;
        }
        // Side effect: a valid number sets itemId but leaves itemFound unchanged.
        itemId = String.valueOf(item.getItemId());
        return true;
    }

    /**
     * The value is an item's alternate number (of the given item type); the item field then shows
     * the real item number.
     */
    protected boolean checkAltItem(String altNumber, String assetTypeId) {
        // Case-insensitive match on the alternate number within the given item type. When several
        // rows match, the first returned row wins.
        List<HashMap<String, Object>> records = dbHelper.selectRecords(
                selectQuery("item", "item_alter_number=? COLLATE NOCASE AND item_type_id=?",
                        new String[]{altNumber, assetTypeId}));
        if (records.isEmpty()) {
            return false;
        }
        Item item = new Item();
        item.setDictionary(records.get(0));
        itemId = String.valueOf(item.getItemId());
        // The transaction layout's item_container_pin_view is preferred; otherwise
        // item_number_pin_view gets the real item number.
        View itemField = rootView != null ? rootView.findViewById(R.id.item_container_pin_view) : null;
        if (itemField == null && rootView != null) {
            itemField = rootView.findViewById(R.id.item_number_pin_view);
        }
        if (itemField instanceof PinView) {
            ((PinView) itemField).setValue(item.getItemNumber());
        }
        return true;
    }

    /**
     * The value is an LPN (container track-by); the item is the one it holds.
     */
    protected boolean checkContainer(String value) {
        TrackBys container = dbHandler.getContainerTrackBy(value);
        if (container == null) {
            return false;
        }
        // An LPN resolves both its track-by id and the item it holds. itemFound and containerFound
        // are left as they were.
        containerTrackById = container.getTrackById();
        itemId = String.valueOf(container.getItemId());
        return true;
    }

    /**
     * The value is a serial number in stock; the item is the one it belongs to.
     */
    protected boolean checkSerialNumber(String serial) {
        // The first column of the first row is taken as the item id.
        Cursor cursor = dbHelper.executeRawQuery(Utils.getQueryForSerial(serial), null);
        int foundItemId = 0;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                foundItemId = cursor.getInt(0);
            }
            cursor.close();
        }
        // No row, or an id of 0, means no match, and itemId is left unchanged.
        if (foundItemId > 0) {
            itemId = String.valueOf(foundItemId);
            return true;
        }
        return false;
    }

    protected void findExactItem(String itemNumber, List<Integer> ignoreItemTypes, ArrayList<Integer> onlyItemIds) {
        findExactItem(itemNumber, ignoreItemTypes, onlyItemIds, ItemSearchByField.All);
    }

    protected void findExactItem(String itemNumber, List<Integer> ignoreItemTypes, ArrayList<Integer> onlyItemIds,
                                 ItemSearchByField searchByField) {
        // Exact match that also tries alternate numbers. It is limited to the excluded types and
        // the allowed item ids, and to the working sites when any are set, sent as a
        // comma-separated list, e.g. sites 2 and 5 give "2,5".
        ItemSearchRequest request = new ItemSearchRequest();
        request.setSearchString(itemNumber);
        request.setExactMatch(true);
        request.setSearchOnAlterNumber(true);
        request.setInvalidTypes(ignoreItemTypes);
        request.setSearchByField(searchByField);
        request.setConstrainingAssetIdList(onlyItemIds);
        if (Model.getInstance().hasWorkingSites()) {
            request.setWorkingSites(TextUtils.join(",", Model.getInstance().getWorkingSites()));
        }
        findExactItem(request, null);
    }

    /**
     * Server search for one item. One hit fills the form (true when it matched a serial number or
     * LPN, which the subclass resolves through the item lookup); several hits open the lookup;
     * none calls onInvalidItemNumber().
     */
    protected void findExactItem(final ItemSearchRequest itemSearchRequest, final ArrayList<Integer> unused) {
        // The dialog is created on the calling thread before the task starts. onPostExecute
        // dismisses it, or handleApiException does earlier on a server error.
        progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), getString("LOADING_MESSAGE_GET_ITEMS"));
        new AsyncTask<Void, Void, WaspResultOfListOfItemMobileSearchModel>() {
            @Override
            public WaspResultOfListOfItemMobileSearchModel doInBackground(Void... voids) {
                try {
                    // The token refresh and the search both run on the background thread. An
                    // ApiException ends in a null result, and the error dialog is queued by
                    // handleApiException.
                    refreshToken();
                    Logger.d(TAG, "Request\n" + itemSearchRequest);
                    return new PublicItemsApi().publicItemsSearchForItemsFromMobile(itemSearchRequest);
                } catch (ApiException e) {
                    handleApiException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemMobileSearchModel result) {
                dismissProgressBar();
                // A failed call, or a fragment already detached, ends here without touching the
                // form.
                if (result == null || getActivity() == null) {
                    return;
                }
                List<ItemMobileSearchModel> items = result.getData();
                if (items == null || items.isEmpty()) {
                    onInvalidItemNumber();
                } else if (items.size() == 1) {
                    ItemMobileSearchModel model = items.get(0);
                    String matchType = model.getMatchType();
                    // itemFound and itemId are set before populateItemDetails so the subclass can
                    // read them. The boolean passed tells it the hit came from a serial number or
                    // LPN match.
                    itemFound = true;
                    itemId = String.valueOf(model.getAssetId());
                    populateItemDetails(model, "SerialNumber".equals(matchType) || "LPN".equals(matchType));
                    onValidItemFound();
                } else {
                    // Several hits fall back to the lookup list, pre-filled with the same search
                    // string and the form's transaction type.
                    triggerItemNumberLookup(itemSearchRequest.getSearchString(), transactionType);
                }
            }
        }.execute();
    }

    protected void populateItemDetails(ItemMobileSearchModel itemMobileSearchModel, boolean reResolve) {
    }

    /**
     * Clears itemFound but leaves itemId as it was.
     */
    protected void onInvalidItemNumber() {
        itemFound = false;
        showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
    }

    protected void onValidItemFound() {
    }

    /**
     * Enter on a site field: the "from" site (true) or the destination site (false). The text
     * listeners of the form have resolved it already; an unknown site is refused here.
     */
    protected void handleSiteDone(String siteCode, boolean isFromSite) {
        // A flag that is already set skips the database lookup and keeps the earlier site id.
        boolean found = isFromSite ? siteFound : toSiteFound;
        if (!found) {
            Site site = dbHandler.getSite(siteCode);
            // The site must exist locally and also pass doesSiteExist, which is told whether a
            // network is available.
            found = site != null && dbHandler.doesSiteExist(siteCode, Utils.isNetworkAvailable(getContext()));
            // A site outside the item's allowed categories shows its own alert inside
            // isSiteAllowedForCategory and stops here, without the not-found alert.
            if (found && !isSiteAllowedForCategory(site)) {
                return;
            }
            if (found) {
                if (isFromSite) {
                    siteId = site.getSiteId();
                    siteFound = true;
                } else {
                    toSiteId = site.getSiteId();
                    toSiteFound = true;
                }
            }
        }
        if (!found) {
            Utils.showOkAlertDialog(getFragmentManager(), "dialog_site_not_exist",
                    getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"),
                    getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
            return;
        }
        // Only the from site triggers onValidSiteFound. A destination site is just recorded in
        // toSiteId and toSiteFound.
        if (isFromSite) {
            // false tells the hook that the site was resolved locally.
            onValidSiteFound(false);
        }
    }

    /**
     * Order screen variant: the site must also be the order's site when restrictToOrderSite.
     */
    protected void handleSiteDone(String siteCode, boolean isFromSite, boolean restrictToOrderSite) {
        handleSiteDone(siteCode, isFromSite);
    }

    protected void onValidSiteFound(boolean siteFoundFromOnline) {
    }

    /**
     * Enter on a location field: the "from" location (false) or the destination (true). A code
     * that is neither a location of the site nor a container offers a new location; a container
     * takes its site with it; a location is checked against the item's stock.
     */
    protected void handleLocationDone(String locationCode, boolean isToLocation) {
        // A flag that is already set for this side skips the lookup, and its earlier id stands.
        boolean isLocation = isToLocation ? toLocationFound : locationFound;
        boolean isContainer = isToLocation ? toContainerFound : containerFound;
        if (!isLocation && !isContainer) {
            int site = isToLocation ? toSiteId : siteId;
            Location location = dbHandler.getLocation(locationCode, String.valueOf(site));
            // The code is first tried as a location of this side's site. Only when that fails is
            // it tried as a container LPN, which is not limited to any site.
            TrackBys container = location == null ? dbHandler.getContainerTrackBy(locationCode) : null;
            if (location != null) {
                isLocation = true;
                if (isToLocation) {
                    toLocationFound = true;
                    toLocationId = location.getLocationId();
                } else {
                    locationFound = true;
                    locationId = location.getLocationId();
                }
            } else if (container != null) {
                isContainer = true;
                if (isToLocation) {
                    toContainerFound = true;
                    toContainerId = container.getTrackById();
                } else {
                    containerFound = true;
                    containerId = container.getTrackById();
                }
            }
        }
        // Neither a location nor a container: the new-location alert is told whether this is the
        // from field, the opposite of isToLocation.
        if (!isLocation && !isContainer) {
            showNewLocationAlert(!isToLocation);
        } else if (isContainer) {
            // A container carries its own place, so the matching site field is taken out of use.
            // onValidILocationFound is called neither for containers nor for destination
            // locations.
            if (isToLocation) {
                disableToSite();
            } else {
                disableFromSite();
            }
        } else if (!isToLocation) {
            onValidILocationFound();
        }
    }

    protected void onValidILocationFound() {
    }

    protected void showNewLocationAlert(boolean isFromLocation) {
        showErrorDialog(getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
    }

    /**
     * The drawer's item came with a location: the site of a location is taken over, a container
     * takes the site field out of use.
     */
    protected void populateLocationDetails() {
        if (itemModel == null || itemModel.getLocation() == null) {
            return;
        }
        LocationContainer locationContainer = itemModel.getLocation();
        // A positive location id means a real location: its site becomes the from site, counted as
        // found only when that site id is positive. locationId itself is not set here.
        if (locationContainer.getLocationId() > 0) {
            siteId = locationContainer.getSiteId();
            siteFound = siteId > 0;
        } else {
            // Otherwise the entry is handled as a container and the from site is taken out of use.
            disableFromSite();
        }
    }

    /**
     * Fills the track-by fields from the drawer item's track-by values.
     */
    protected void populateTrackByDetails(TrackByModel trackByModel) {
        if (trackByModel == null) {
            return;
        }
        // Each value goes only into an existing, unpinned field of its type. Empty values are
        // skipped by updateTrackbyField.
        updateSerialNumField(trackByModel.getSerialNumber());
        updateTrackbyField(1002, trackByModel.getLot());
        updateTrackbyField(1003, trackByModel.getDateCode());
    }

    protected void enableFromSite(EditTextPinView sitePinView) {
        if (sitePinView != null) {
            sitePinView.setEnable(true);
        }
    }

    /**
     * Does nothing by default. handleLocationDone and populateLocationDetails call it when a
     * container supplies the place.
     */
    protected void disableFromSite() {
    }

    /**
     * A container carries its own place: the "from" site is no longer chosen by the user.
     */
    protected void disableFromSite(String siteValue) {
        siteFound = false;
        siteId = 0;
    }

    protected void enableToSite(EditTextPinView toSitePinView) {
        if (toSitePinView != null) {
            toSitePinView.setEnable(true);
        }
    }

    /**
     * Does nothing by default. handleLocationDone calls it when a container is entered as the
     * destination.
     */
    protected void disableToSite() {
    }

    protected void disableToSite(String siteValue) {
        toSiteFound = false;
        toSiteId = 0;
    }

    /**
     * Reads the user's default site and hands it to the form.
     */
    protected void loadDefaultSite() {
        // Missing params, or a default site id that is not positive, give 0 and a null siteName.
        // That id is still handed to the overload.
        int defaultSiteId = Model.getInstance().getParams() != null
                ? Model.getInstance().getParams().getDefaultSiteId() : 0;
        siteName = defaultSiteId > 0 ? dbHandler.getSiteName(defaultSiteId) : null;
        loadDefaultSite(defaultSiteId);
    }

    protected void loadDefaultSite(int defaultSiteId) {
    }

    /**
     * Local item: its primary site and location go into the empty, unpinned fields.
     */
    protected void loadPrimaryLocation(EditTextPinView sitePinView, EditTextPinView locationPinView) {
        // The fields are filled only through fillSiteLocation, which leaves pinned fields, and
        // sites excluded by category, alone.
        ItemPrimaryLocation primaryLocation = getLocalPrimaryLocation(itemId);
        if (primaryLocation != null) {
            fillSiteLocation(sitePinView, locationPinView, primaryLocation.getSiteId(), primaryLocation.getLocationId());
        }
    }

    /**
     * Server item: its primary location from primaryLocations goes into the fields.
     */
    protected void populatePrimaryLocation(EditTextPinView sitePinView, EditTextPinView locationPinView) {
        // Only the first entry of primaryLocations is considered, and it must carry both a site
        // and a location id.
        LocationQtyModel primary = getPrimaryLocation(primaryLocations);
        if (primary != null && primary.getSiteId() != null && primary.getLocationId() != null) {
            fillSiteLocation(sitePinView, locationPinView, primary.getSiteId(), primary.getLocationId());
        }
    }

    protected void loadOrderPrimaryLocation(EditTextPinView sitePinView, EditTextPinView locationPinView, int orderSiteId) {
        ItemPrimaryLocation primaryLocation = getLocalPrimaryLocation(itemId);
        // An order site of 0 or less accepts any site. Otherwise the local primary location must
        // be in the order's site.
        if (primaryLocation != null && (orderSiteId <= 0 || primaryLocation.getSiteId() == orderSiteId)) {
            fillSiteLocation(sitePinView, locationPinView, primaryLocation.getSiteId(), primaryLocation.getLocationId());
        }
    }

    protected void populateOrderPrimaryLocation(EditTextPinView sitePinView, EditTextPinView locationPinView, int orderSiteId) {
        if (primaryLocations == null) {
            return;
        }
        // The first complete entry in the order's site (any site when orderSiteId <= 0) is filled,
        // and the search stops there.
        for (LocationQtyModel location : primaryLocations) {
            if (location.getSiteId() != null && location.getLocationId() != null
                    && (orderSiteId <= 0 || location.getSiteId() == orderSiteId)) {
                fillSiteLocation(sitePinView, locationPinView, location.getSiteId(), location.getLocationId());
                return;
            }
        }
    }

    private void fillSiteLocation(EditTextPinView sitePinView, EditTextPinView locationPinView, int primarySiteId,
                                  int primaryLocationId) {
        // Both fields must exist and neither may be pinned, so a pinned site or location is never
        // overwritten by a primary location.
        if (sitePinView == null || locationPinView == null || sitePinView.isPinned() || locationPinView.isPinned()) {
            return;
        }
        // Under a category restriction with a known allowed set, a primary site outside that set
        // is skipped.
        if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty() && !allowedSitesForItem.contains(primarySiteId)) {
            return;
        }
        Location location = dbHandler.getLocation(primaryLocationId);
        // A location missing from the local database leaves both fields untouched.
        if (location == null) {
            return;
        }
        // The site, the location and both found flags are set together, so the pair stays
        // consistent.
        sitePinView.setValue(dbHandler.getSiteName(primarySiteId));
        siteId = primarySiteId;
        siteFound = true;
        locationPinView.setValue(location.getLocationCode());
        locationId = primaryLocationId;
        locationFound = true;
    }

    protected void loadPrimaryLocationForSite(int selectedSiteId) {
    }

    /**
     * The item's primary location inside the chosen site goes into the location field.
     */
    protected void loadPrimaryLocationForSite(int selectedSiteId, EditTextPinView locationPinView, boolean clearIfNone) {
        // Server primary locations are searched first for the chosen site; the local primary
        // location is used only when none of them matches. E.g. site 4 with server entries for
        // sites 2 and 4 takes site 4's location.
        if (locationPinView == null || locationPinView.isPinned()) {
            return;
        }
        int primaryLocationId = 0;
        if (primaryLocations != null) {
            for (LocationQtyModel location : primaryLocations) {
                if (location.getSiteId() != null && location.getSiteId() == selectedSiteId && location.getLocationId() != null) {
                    primaryLocationId = location.getLocationId();
                    break;
                }
            }
        }
        if (primaryLocationId == 0) {
            ItemPrimaryLocation local = getLocalPrimaryLocation(itemId);
            if (local != null && local.getSiteId() == selectedSiteId) {
                primaryLocationId = local.getLocationId();
            }
        }
        Location location = primaryLocationId > 0 ? dbHandler.getLocation(primaryLocationId) : null;
        if (location != null) {
            locationPinView.setValue(location.getLocationCode());
            locationId = primaryLocationId;
            locationFound = true;
        } else if (clearIfNone) {
            // When clearIfNone is set and the site has no primary location, the field is emptied;
            // otherwise the typed text stays. locationFound is not reset either way.
            locationPinView.clearField();
        }
    }

    /**
     * Offline: the item's primary locations from the local database.
     */
    protected List<LocationQtyModel> getPopulatePrimaryLocations(String itemId) {
        List<LocationQtyModel> locations = new ArrayList<>();
        List<HashMap<String, Object>> records = dbHelper.selectRecords(
                selectQuery(ItemPrimaryLocation.TABLE_NAME, "item_id=?", new String[]{String.valueOf(itemId)}));
        for (HashMap<String, Object> record : records) {
            ItemPrimaryLocation primary = new ItemPrimaryLocation();
            primary.setDictionary(record);
            // Each local row becomes a LocationQtyModel with the site name and location code
            // looked up. A location missing locally still appears, with a null code.
            Location location = dbHandler.getLocation(primary.getLocationId());
            LocationQtyModel model = new LocationQtyModel();
            model.setSiteId(primary.getSiteId());
            model.setSiteName(dbHandler.getSiteName(primary.getSiteId()));
            model.setLocationId(primary.getLocationId());
            model.setLocationCode(location != null ? location.getLocationCode() : null);
            locations.add(model);
        }
        return locations;
    }

    protected LocationQtyModel getPrimaryLocation(List<LocationQtyModel> locations) {
        // The first entry counts as the primary location; a null or empty list gives null.
        return locations == null || locations.isEmpty() ? null : locations.get(0);
    }

    protected ItemPrimaryLocation getLocalPrimaryLocation(String itemId) {
        // No item means no primary location. When several rows exist, the first returned one is
        // used.
        if (TextUtils.isEmpty(itemId)) {
            return null;
        }
        List<HashMap<String, Object>> records = dbHelper.selectRecords(
                selectQuery(ItemPrimaryLocation.TABLE_NAME, "item_id=?", new String[]{itemId}));
        if (records.isEmpty()) {
            return null;
        }
        ItemPrimaryLocation primary = new ItemPrimaryLocation();
        primary.setDictionary(records.get(0));
        return primary;
    }

    /**
     * Offline serial match without a primary location: the site and location come from where that
     * track-by is stocked.
     */
    protected void populateSiteLocation(String itemId, int trackById, EditTextPinView sitePinView,
                                        EditTextPinView locationPinView) {
        // The first location with a positive total for this item and track-by fills the fields,
        // subject to fillSiteLocation's pin and category rules.
        for (ItemInventory inventory : dbHandler.getInventoryList(itemId, trackById)) {
            Location location = dbHandler.getLocation(inventory.getLocationId());
            if (location != null && inventory.getTotalQty() > 0) {
                fillSiteLocation(sitePinView, locationPinView, location.getSiteId(), location.getLocationId());
                return;
            }
        }
    }

    protected void showInvalidSiteLocationAlert() {
        Utils.showOkAlertDialog(getFragmentManager(), "dialog_invalid_site_location",
                getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"),
                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
    }

    protected boolean isValidSiteForItem(int siteId) {
        // True only if the last checkInventory found stock of the item somewhere in this site.
        return siteLocationMap.containsKey(siteId);
    }

    protected boolean isValidLocationForItem(int siteId, int locationId) {
        List<Integer> locations = siteLocationMap.get(siteId);
        return locations != null && locations.contains(locationId);
    }

    /**
     * After the inventory fetch: an entered site or location without stock of the item is
     * refused and its field cleared.
     */
    protected void validateSiteLocation(boolean inventoryFetched, EditTextPinView sitePinView,
                                        EditTextPinView locationPinView) {
        // Reset first, so a skipped or failed check leaves isLocationFound false.
        isLocationFound = false;
        if (!inventoryFetched) {
            return;
        }
        // A site without stock is refused first: its field is cleared but stays enabled, and the
        // location is not checked.
        if (siteFound && siteId > 0 && !isValidSiteForItem(siteId)) {
            showInvalidSiteLocationAlert();
            clearPinView(sitePinView, true);
            siteFound = false;
            siteId = 0;
            return;
        }
        if (locationFound && locationId > 0) {
            // The location must be listed under the current site. E.g. siteLocationMap {3=[5, 9]}
            // with site 3 accepts location 9 and refuses 7.
            isLocationFound = isValidLocationForItem(siteId, locationId);
            if (!isLocationFound) {
                showInvalidSiteLocationAlert();
                clearPinView(locationPinView, true);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Site-category restriction

    protected boolean isSiteCategoryRestricted() {
        return Model.getInstance().isSiteCategoryRestricted();
    }

    protected Set<Integer> getSitesForCategoryId(int categoryId) {
        // Unrestricted accounts get an empty set without a database query.
        if (!isSiteCategoryRestricted()) {
            return new HashSet<>();
        }
        return dbHandler.getSitesWithCategory(categoryId, dbHelper);
    }

    protected boolean isSiteAllowedForCategory(Site site) {
        // A null site, an unrestricted account or an empty allowed set all pass. Only a site
        // missing from a non-empty allowed set is refused, with an alert.
        if (site != null && isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()
                && !allowedSitesForItem.contains(site.getSiteId())) {
            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                    getString(R.string.item_category_restricted));
            return false;
        }
        return true;
    }

    protected boolean validateSiteCategory(int categoryId) {
        // Checked only when both a site and a category are set. The allowed sites are queried for
        // this category rather than taken from allowedSitesForItem.
        if (isSiteCategoryRestricted() && siteId > 0 && categoryId > 0
                && !getSitesForCategoryId(categoryId).contains(siteId)) {
            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                    getString(R.string.item_category_restricted));
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Inventory and quantities

    /**
     * Only stocked item types are held per location.
     */
    protected boolean canCheckInventory(int itemTypeId) {
        // False for non-inventory items and services, true for every other type id.
        return itemTypeId != AssetTypeEnum.NonInventoryItem.getValue()
                && itemTypeId != AssetTypeEnum.Service.getValue();
    }

    /**
     * Fetches where the current item is stocked (server, or the local database offline) and fills
     * siteLocationMap and locationQuantityMap, then calls onInventoryRetrieved.
     */
    protected void checkInventory() {
        final InventorySearch search = new InventorySearch();
        search.setItemId(Utils.stringToInt(itemId));
        // Track-bys come from the trackBys map when isRemoveInventoryFetch is set, otherwise from
        // the filled fields of trackByContainer.
        search.setTrackby(isRemoveInventoryFetch ? trackBys : getTrackByParameters(trackByContainer, null));
        if (availableQtyProgress != null) {
            availableQtyProgress.setVisibility(View.VISIBLE);
        }
        new AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel>() {
            @Override
            public WaspResultOfListOfItemInventoryModel doInBackground(Void... voids) {
                return getInventories(search);
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemInventoryModel result) {
                if (availableQtyProgress != null) {
                    availableQtyProgress.setVisibility(View.GONE);
                }
                // Both maps are cleared before filling, so after a failed fetch they are empty and
                // every site and location fails isValidSiteForItem.
                siteLocationMap.clear();
                locationQuantityMap.clear();
                boolean found = false;
                if (result != null && result.getData() != null) {
                    for (ItemInventoryModel inventory : result.getData()) {
                        addInventory(inventory);
                        // found becomes true as soon as the result has any row, even a row that
                        // addInventory skips for lacking a site or location.
                        found = true;
                    }
                }
                // The hook is not called once the fragment has left its activity; the maps are
                // still updated.
                if (getActivity() != null) {
                    onInventoryRetrieved(found);
                }
            }
        }.execute();
    }

    private WaspResultOfListOfItemInventoryModel getInventories(InventorySearch search) {
        // Offline, the local database answers, limited to the working sites when any are set.
        // Online, the server answers with a refreshed token, and a server error returns null after
        // the error dialog is queued.
        if (!Utils.isNetworkAvailable(getContext())) {
            return dbHandler.getInventories(search, Model.getInstance().hasWorkingSites()
                    ? TextUtils.join(",", Model.getInstance().getWorkingSites()) : null);
        }
        try {
            refreshToken();
            return new PublicItemsApi().publicItemsSearchInventories(search);
        } catch (ApiException e) {
            handleApiException(e);
        }
        return null;
    }

    private void addInventory(ItemInventoryModel inventory) {
        // Rows without a site or location cannot be placed in either map.
        if (inventory.getSiteId() == null || inventory.getLocationId() == null) {
            return;
        }
        int inventorySiteId = inventory.getSiteId();
        int inventoryLocationId = inventory.getLocationId();
        List<Integer> locations = siteLocationMap.get(inventorySiteId);
        if (locations == null) {
            locations = new ArrayList<>();
            siteLocationMap.put(inventorySiteId, locations);
        }
        // Each location id is listed once per site, even when several rows share it.
        if (!locations.contains(inventoryLocationId)) {
            locations.add(inventoryLocationId);
        }
        // Rows for the same location are summed, with null quantities counted as 0. E.g. two rows
        // with 3 and 2 available give 5 available.
        Location location = locationQuantityMap.get(inventoryLocationId);
        if (location == null) {
            location = new Location();
            location.setLocationId(inventoryLocationId);
            location.setLocationCode(inventory.getLocationCode());
            location.setSiteId(inventorySiteId);
            location.setTotalQty(BigDecimal.ZERO);
            location.setAvailableQty(BigDecimal.ZERO);
            location.setCheckoutQty(BigDecimal.ZERO);
            locationQuantityMap.put(inventoryLocationId, location);
        }
        location.setTotalQty(location.getTotalQty().add(orZero(inventory.getTotalQty())));
        location.setAvailableQty(location.getAvailableQty().add(orZero(inventory.getAvailableQty())));
        location.setCheckoutQty(location.getCheckoutQty().add(orZero(inventory.getCheckedOutQty())));
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    protected void onInventoryRetrieved(boolean inventoryFetched) {
    }

    protected int getTrackBy() {
        return 0;
    }

    /**
     * Shows the quantity in stock for the item at the current location with this track-by.
     */
    protected void updateQty(int trackById) {
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        ItemInventory inventory = dbHandler.getInventory(itemId, locationId, containerId, trackById);
        // Available means on hand minus checked out, taken from the local row for the item,
        // location, container and track-by. E.g. 10 on hand and 4 checked out show 6; no row shows
        // 0.
        float quantity = inventory != null ? inventory.getQuantity() - inventory.getCheckoutQty() : 0;
        availableQty = quantity;
        showAvailableQty(quantity);
    }

    /**
     * Available quantity of the item at the entered location (or container) with the entered
     * track-bys, for the given transaction.
     */
    protected void getAvailableQtyForTransactions(final int transType, String siteName, int uomId, int unused) {
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        final InventorySearch search = new InventorySearch();
        search.setItemId(Utils.stringToInt(itemId));
        // A resolved location takes precedence over a container. With neither, no place filter is
        // set on the search.
        if (locationFound) {
            search.setLocationId(locationId);
        } else if (containerFound) {
            search.setContainerId(containerId);
        }
        search.setTransType(transType);
        search.setTrackby(getTrackByParameters(trackByContainer, null));
        if (availableQtyProgress != null) {
            availableQtyProgress.setVisibility(View.VISIBLE);
        }
        new AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel>() {
            @Override
            public WaspResultOfListOfItemInventoryModel doInBackground(Void... voids) {
                return getInventories(search);
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemInventoryModel result) {
                if (availableQtyProgress != null) {
                    availableQtyProgress.setVisibility(View.GONE);
                }
                float quantity = 0;
                if (result != null && result.getData() != null) {
                    for (ItemInventoryModel inventory : result.getData()) {
                        // Available quantities of all returned rows are summed as floats, with
                        // null counted as 0.
                        quantity += orZero(inventory.getAvailableQty()).floatValue();
                    }
                }
                // availableQty is stored even after the fragment has left, but the view and the
                // hook are updated only while attached.
                availableQty = quantity;
                if (getActivity() != null) {
                    showAvailableQty(quantity);
                    onAvailableQuantityRetrieved(quantity);
                }
            }
        }.execute();
    }

    private void showAvailableQty(float quantity) {
        if (availableQtyView != null) {
            // E.g. 6 with baseUOM "EA" reads " of 6 EA available ", the number formatted by Utils.
            // With no unit, the unit part is empty.
            availableQtyView.setText(" of " + Utils.getQuantityWithDefaultDecimalPlace(quantity) + " "
                    + (baseUOM != null ? baseUOM : "") + " available ");
            availableQtyView.setVisibility(View.VISIBLE);
        }
    }

    protected void onAvailableQuantityRetrieved(float availableQty) {
    }

    /**
     * After a transaction the shown availability moves by the transaction's quantity.
     */
    protected void updateAvailableQty(float quantity, boolean add) {
        // E.g. 5 available: removing 7 gives -2, which is set to 0, and adding 3 gives 8. The text
        // is refreshed only if it is already showing.
        availableQty = add ? availableQty + quantity : availableQty - quantity;
        if (availableQty < 0) {
            availableQty = 0;
        }
        if (availableQtyView != null && availableQtyView.getVisibility() == View.VISIBLE) {
            showAvailableQty(availableQty);
        }
    }

    /**
     * After the site changed, the typed location is resolved again within the new site.
     */
    protected void updateLocationDetails(String locationCode, int transType) {
        // The old location is forgotten first, so an empty code or a missing site leaves the form
        // without a location.
        locationFound = false;
        locationId = 0;
        if (TextUtils.isEmpty(locationCode) || siteId <= 0) {
            return;
        }
        Location location = dbHandler.getLocation(locationCode, String.valueOf(siteId));
        if (location != null) {
            locationFound = true;
            locationId = location.getLocationId();
            // A newly resolved location hides the old availability text until it is fetched again.
            if (availableQtyView != null) {
                availableQtyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the cached per-location quantities in step with a transaction: the quantity leaves
     * the "from" location and arrives at the "to" location.
     */
    protected void updateLookupQuantity(int fromLocationId, int toLocationId, BigDecimal quantity, int transType) {
        // E.g. moving 2 from a location with total 10 and available 8 gives total 8 and available
        // 6, and a cached destination gains 2 in both. Locations missing from the cache are
        // skipped, not created.
        Location from = locationQuantityMap.get(fromLocationId);
        if (from != null) {
            from.setTotalQty(from.getTotalQty().subtract(quantity));
            from.setAvailableQty(from.getAvailableQty().subtract(quantity));
            // For type 350 the total is restored and the checked-out quantity grows instead. In
            // the example the result is total 10, available 6 and checked out +2.
            if (transType == 350) {
                from.setTotalQty(from.getTotalQty().add(quantity));
                from.setCheckoutQty(from.getCheckoutQty().add(quantity));
            }
        }
        Location to = locationQuantityMap.get(toLocationId);
        if (to != null) {
            to.setTotalQty(to.getTotalQty().add(quantity));
            to.setAvailableQty(to.getAvailableQty().add(quantity));
        }
    }

    protected void updateFixedQty(EditTextPinView qtyPinView, boolean fixedQty) {
        if (!qtyPinView.isPinned()) {
            // A pinned quantity is left alone. Otherwise fixed-quantity items start at 1 and
            // others start blank.
            qtyPinView.setValue(fixedQty ? "1" : "");
        }
    }

    /**
     * A discrete unit takes whole quantities only: the rounded quantity, or 0 after an alert when
     * it is not whole.
     */
    protected long validateConversionQuantity(float quantity) {
        // Rounds to the nearest whole number and accepts it only within 0.0001 of the input. E.g.
        // 3.00001 gives 3 and 2.5 is refused. Because 0 signals a refusal, a quantity that rounds
        // to 0, such as 0.3, is refused too.
        long roundedQty = Math.round(quantity);
        if (roundedQty == 0 || Math.abs(quantity - roundedQty) > 0.0001f) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_QTY_FRACTIONAL"));
            return 0;
        }
        return roundedQty;
    }

    protected void setBaseUOM(String uomAbbreviation) {
        baseUOM = uomAbbreviation;
    }

    protected void setBaseUOM(int uomId) {
        // The abbreviation for the unit id comes from DeltaServiceUtils.
        setBaseUOM(DeltaServiceUtils.getUomAbbreviation(uomId));
    }

    /**
     * Blocking: the unit configuration from the server, or the local one offline.
     */
    protected WaspResultOfUomConfigurationModel fetchUOMList() {
        if (!Utils.isNetworkAvailable(getContext())) {
            return dbHandler.getUOMAndConversionList();
        }
        try {
            refreshToken();
            return new PublicUomApi().publicUomGetConfigurationModel();
        } catch (ApiException e) {
            handleApiException(e);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Track-by fields

    /**
     * Rebuilds the track-by fields from the server item's track-by types. The fields are chained
     * for focus from previousView through the track-bys to nextView. Returns true when any type
     * is fixed-quantity.
     */
    protected boolean constructTrackByFields(ItemMobileSearchModel itemMobileSearchModel, ViewGroup trackByContainer,
                                             HashMap<Integer, String> trackBysMap, PinView previousView, PinView nextView,
                                             EditTextPinView.PinTextChangeListener pinTextChangeListener, int transType,
                                             HashMap<String, String> savedTrackBysList) {
        List<TrackBy> trackByList = new ArrayList<>();
        if (itemMobileSearchModel != null && itemMobileSearchModel.getTrackbyTypes() != null) {
            for (Integer trackByTypeId : itemMobileSearchModel.getTrackbyTypes()) {
                // Types unknown to the local database are dropped, since their name and
                // fixed-quantity flag are read from there.
                TrackByType trackByType = dbHandler.getTrackByType(trackByTypeId);
                if (trackByType != null) {
                    trackByList.add(new TrackBy(trackByTypeId, 0, trackByType.isFixedQty() ? 1 : 0,
                            trackByType.getTrackTypeName()));
                }
            }
        }
        return constructTrackByFields(trackByContainer, trackBysMap, previousView, nextView, pinTextChangeListener,
                trackByList, transType, savedTrackBysList);
    }

    /**
     * Rebuilds the track-by fields from local track-by rows. Each field's id is its type id plus
     * 999 and its tag the type id.
     */
    protected boolean constructTrackByFields(ViewGroup trackByContainer, HashMap<Integer, String> trackBysMap,
                                             PinView previousView, PinView nextView,
                                             EditTextPinView.PinTextChangeListener pinTextChangeListener,
                                             List<TrackBy> trackByList, int transType,
                                             HashMap<String, String> savedTrackBysList) {
        // Without a layout or a container nothing is built and false is returned.
        if (rootView == null || trackByContainer == null) {
            return false;
        }
        // Old fields and names are removed first, so the container and trackBysMap reflect only
        // this call's track-bys.
        trackByContainer.removeAllViews();
        trackBysMap.clear();
        boolean isFixedQty = false;
        // An item with no track-bys discards every saved pinned value.
        if (trackByList.isEmpty() && savedTrackBysList != null) {
            savedTrackBysList.clear();
        }
        // previousView is linked straight to nextView first. The link is overwritten below when at
        // least one field is built.
        if (previousView != null && nextView != null) {
            previousView.setNextFocusDownId(nextView.getId());
        }
        // Types not allowed for this transaction are filtered out before chaining, so no focus
        // link points at a field that is never built.
        List<TrackBy> constructable = new ArrayList<>();
        for (TrackBy trackBy : trackByList) {
            if (canInflateTrackbys(trackBy.getTrackByTypeId(), transType)) {
                constructable.add(trackBy);
            }
        }
        for (int i = 0; i < constructable.size(); i++) {
            TrackBy trackBy = constructable.get(i);
            int trackByTypeId = trackBy.getTrackByTypeId();
            String trackByName = getTrackByName(trackBy.getTrackByLabel(), trackByTypeId);
            trackBysMap.put(trackByTypeId, trackByName);
            isFixedQty = isFixedQty || trackBy.isFixedQty();
            // Focus chain: previousView, then each field, then nextView, each link being the next
            // field's type id + 999. E.g. types 1002 and 1003 give previousView -> 2001 -> 2002 ->
            // nextView.
            if (i == 0 && previousView != null) {
                previousView.setNextFocusDownId(trackByTypeId + 999);
            }
            int nextFieldId = i < constructable.size() - 1 ? constructable.get(i + 1).getTrackByTypeId() + 999
                    : (nextView != null ? nextView.getId() : View.NO_ID);
            PinView pinView = createTrackByField(trackByContainer, trackByTypeId, trackByName, nextFieldId,
                    savedTrackBysList);
            pinView.setPinTextChangeListener(pinTextChangeListener);
            // For transaction type 110 the serial field's lookup icon, which updateLookupState has
            // just shown, is hidden again.
            if (transType == 110 && trackByTypeId == 1001) {
                pinView.setLookupVisibility(false);
            }
        }
        return isFixedQty;
    }

    private PinView createTrackByField(ViewGroup trackByContainer, int trackByTypeId, String trackByName,
                                       int nextFieldId, HashMap<String, String> savedTrackBysList) {
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        PinView pinView;
        int leftMargin = 0;
        // Date codes (1003) use the date-picker layout with its calendar icon and a left margin.
        // Every other type uses a text field.
        if (trackByTypeId == 1003) {
            pinView = (DatePickerPinView) inflater.inflate(R.layout.date_text_view, null);
            pinView.setcalenderLookupVisibility(true);
            leftMargin = (int) getResources().getDimension(R.dimen.text_padding);
        } else {
            pinView = (EditTextPinView) inflater.inflate(R.layout.edit_text_view, null);
        }
        // Only date codes get a date pattern, the device's own; other types get null.
        pinView.setFieldDatePattern(trackByTypeId == 1003 ? Utils.getDeviceDatePattern(getContext()) : null);
        // The margin is set only when the inflated view already carries LinearLayout params.
        if (pinView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) pinView.getLayoutParams()).setMargins(leftMargin, 0, 0, 0);
        }
        int pinViewId = trackByTypeId + 999;
        pinView.setId(pinViewId);
        pinView.setNextFocusDownId(nextFieldId);
        pinView.setLabelText(trackByName, true);
        // The pin key is the field id. The label key is form id + "_" + type id, e.g. form "F" and
        // type 1002 give "F_1002", or just "1002" when getFormId returns null.
        pinView.setPinKey(String.valueOf(pinViewId));
        pinView.setLabelKey(getTrackbyLabelKey(trackByTypeId, getFormId()));
        pinView.setLength();
        pinView.updatePinView();
        pinView.setTrackByField(true);
        // The tag holds the type id as an Integer; readers turn it back into text, e.g. "1003".
        pinView.setTag(trackByTypeId);
        // A pinned value saved under the same label is restored once.
        boolean restored = false;
        if (savedTrackBysList != null) {
            Iterator<Map.Entry<String, String>> entries = savedTrackBysList.entrySet().iterator();
            // Saved values are matched by display name, not by type id. A used entry is removed,
            // so it is not restored into a later field.
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                if (entry.getKey().equals(trackByName) && !TextUtils.isEmpty(entry.getValue())) {
                    pinView.setValue(entry.getValue());
                    pinView.setPinningEnabled(true);
                    entries.remove();
                    restored = true;
                }
            }
        }
        // A field that got no saved value starts unpinned.
        if (!restored) {
            pinView.removePin();
        }
        trackByContainer.addView(pinView);
        // Added to the container before updateLookupState applies the lookup icon, the listener
        // and the serial pin rules.
        updateLookupState(pinView, trackByTypeId, trackbyLookupClickListener);
        return pinView;
    }

    protected int getTotalConstructableTrackBy(List<TrackBy> trackByList, List<Integer> trackByTypeIds, int transType) {
        // Counts how many fields constructTrackByFields would build. The TrackBy list is used when
        // given, otherwise the type ids; null for both gives 0.
        int total = 0;
        if (trackByList != null) {
            for (TrackBy trackBy : trackByList) {
                if (canInflateTrackbys(trackBy.getTrackByTypeId(), transType)) {
                    total++;
                }
            }
        } else if (trackByTypeIds != null) {
            for (Integer trackByTypeId : trackByTypeIds) {
                if (canInflateTrackbys(trackByTypeId, transType)) {
                    total++;
                }
            }
        }
        return total;
    }

    /**
     * A serial number on invoice is given only when stock leaves (remove, check-out, pick).
     */
    protected boolean canInflateTrackbys(int trackByTypeId, int transType) {
        if (trackByTypeId == 200001) {
            return transType == 160 || transType == 350 || transType == 163;
        }
        // Type -1, the type getQueryForContainers selects for containers, never becomes a field;
        // every other type except 200001 always does.
        return trackByTypeId != -1;
    }

    /**
     * Built-in track-by types get their localised names; custom ones keep their label.
     */
    protected String getTrackByName(String label, int trackByTypeId) {
        String key;
        switch (trackByTypeId) {
            case 1001:
                key = "TRACKBY_TYPE_SERIAL_NUMBER";
                break;
            case 1002:
                key = "TRACKBY_TYPE_LOT";
                break;
            case 1003:
                key = "TRACKBY_TYPE_DATE_CODE";
                break;
            case 200001:
                key = "TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE";
                break;
            default:
                return label;
        }
        // If the localized text is missing or equals its own key, the given label is used instead.
        String name = getString(key);
        return TextUtils.isEmpty(name) || key.equals(name) ? label : name;
    }

    protected String getTrackbyLabelKey(int trackByTypeId, String formId) {
        return formId != null ? formId + "_" + trackByTypeId : String.valueOf(trackByTypeId);
    }

    protected String getFormId() {
        return null;
    }

    protected void updateTrackbyField(int trackByTypeId, String value) {
        if (trackByContainer == null || TextUtils.isEmpty(value)) {
            return;
        }
        // Fields are found by type id + 999 inside the container. A pinned field keeps its value,
        // and an empty value changes nothing.
        View view = trackByContainer.findViewById(trackByTypeId + 999);
        if (view instanceof PinView && !((PinView) view).isPinned()) {
            ((PinView) view).setValue(value);
        }
    }

    protected void updateSerialNumField(String serialNumber) {
        updateTrackbyField(1001, serialNumber);
    }

    protected void setTrackbyEditorAction(TextView.OnEditorActionListener listener) {
        if (trackByContainer == null) {
            return;
        }
        // Applies only to the fields that exist now. Fields rebuilt later by
        // constructTrackByFields need the listener set again.
        for (int i = 0; i < trackByContainer.getChildCount(); i++) {
            if (trackByContainer.getChildAt(i) instanceof PinView) {
                ((PinView) trackByContainer.getChildAt(i)).setOnEditorActionListener(listener);
            }
        }
    }

    /**
     * Moves the focus from a track-by field (or from the first one when v is null) to the field
     * after it.
     */
    protected void focusNextTrackByView(TextView v) {
        View view = getView();
        if (view == null || trackByContainer == null) {
            return;
        }
        View current = v;
        // v may be an inner text view of a PinView, so the parents are climbed until the enclosing
        // PinView is found.
        while (current != null && !(current instanceof PinView)) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        // With no PinView ancestor, or v null, the container's first child is the starting point.
        if (current == null && trackByContainer.getChildCount() > 0) {
            current = trackByContainer.getChildAt(0);
        }
        if (current != null) {
            FragmentUtils.getInstance().findNextFocus(view, current);
        }
    }

    protected boolean areCommonTrackBysFilled() {
        if (trackByContainer == null) {
            return true;
        }
        // True when every PinView in the container has text. No container, or no children, counts
        // as filled.
        for (int i = 0; i < trackByContainer.getChildCount(); i++) {
            View child = trackByContainer.getChildAt(i);
            if (child instanceof PinView && TextUtils.isEmpty(((PinView) child).getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Track-by type id -> value of every filled field of the container (and of the second
     * container when given). Date codes are passed in UTC.
     */
    protected HashMap<String, String> getTrackByParameters(ViewGroup container, ViewGroup secondContainer) {
        HashMap<String, String> parameters = new HashMap<>();
        addTrackByParameters(parameters, container);
        // The second container is read last, so it overwrites the first for the same type id.
        addTrackByParameters(parameters, secondContainer);
        return parameters;
    }

    private void addTrackByParameters(HashMap<String, String> parameters, ViewGroup container) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof PinView && child.getTag() != null) {
                // Date codes are sent as UTC strings, whether they come from a date picker or from
                // a text field tagged 1003; other fields send their text.
                String value = child instanceof DatePickerPinView ? ((DatePickerPinView) child).getUTCDateValue()
                        : child instanceof EditTextPinView && "1003".equals(child.getTag().toString())
                        ? ((EditTextPinView) child).getUTCDateValue() : ((PinView) child).getValue();
                // Empty values are left out, so the map holds only filled fields, e.g.
                // {1002=value}.
                if (!TextUtils.isEmpty(value)) {
                    parameters.put(child.getTag().toString(), value);
                }
            }
        }
    }

    /**
     * SQL that selects the trackby_id of the item whose values equal the filled fields. With
     * exactMatch the track-by must carry no other types.
     */
    protected String getFindTrackByQuery(ViewGroup container, String itemId, boolean exactMatch) {
        return getTrackByQuery("", container, itemId, exactMatch);
    }

    /**
     * Narrows the trackby_id query built so far by the fields of one more container.
     */
    protected String getTrackByQuery(String query, ViewGroup container, String itemId, boolean exactMatch) {
        StringBuilder builder = new StringBuilder(query == null ? "" : query);
        HashMap<String, String> parameters = getTrackByParameters(container, null);
        String item = String.valueOf(Utils.stringToInt(itemId));
        // One SELECT per filled field, joined by INTERSECT, so only track-by ids that match every
        // field remain. E.g. item 12 with {1002="A"} gives "SELECT trackby_id FROM trackbys WHERE
        // item_id=12 AND trackby_type_id=1002 AND trackby_value='A'".
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (builder.length() > 0) {
                builder.append(" INTERSECT ");
            }
            // Values are quoted by DatabaseUtils.sqlEscapeString. The item and type ids go through
            // stringToInt, so they enter the SQL as numbers.
            builder.append("SELECT trackby_id FROM trackbys WHERE item_id=").append(item)
                    .append(" AND trackby_type_id=").append(Utils.stringToInt(entry.getKey()))
                    .append(" AND trackby_value=").append(DatabaseUtils.sqlEscapeString(entry.getValue()));
        }
        // With neither an earlier query nor a filled field, the result is a query that matches no
        // rows.
        if (builder.length() == 0) {
            return "SELECT trackby_id FROM trackbys WHERE 0";
        }
        // exactMatch adds the item's track-by ids whose row count equals the number of filled
        // fields, so a track-by with extra types drops out; e.g. two fields require exactly two
        // rows. It is added only when this container has filled fields.
        if (exactMatch && !parameters.isEmpty()) {
            builder.append(" INTERSECT SELECT trackby_id FROM trackbys WHERE item_id=").append(item)
                    .append(" GROUP BY trackby_id HAVING COUNT(*)=").append(parameters.size());
        }
        return builder.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Barcode parsing

    /**
     * The first barcode rule (rules are sorted by priority) made for this field and this form
     * whose condition accepts the value; a copy carrying the value, or null.
     */
    protected BarcodeRule checkIfParsingRequired(View field, String value) {
        // No rule when the form does not parse (parseRequired is false by default), when the value
        // or field is missing, or when parsing is off. Missing params count as parsing on.
        if (!parseRequired() || TextUtils.isEmpty(value) || field == null || !isScanParsingEnabled()) {
            return null;
        }
        // Only the five etext ids map to an input type. Any other field gets null, and findRule
        // then returns null.
        String inputType = getBarcodeInputType(field.getId());
        return findRule(inputType, value);
    }

    protected boolean parseRequired() {
        return false;
    }

    private static boolean isScanParsingEnabled() {
        return Model.getInstance().getParams() == null || Model.getInstance().getParams().isScanParsingEnabled();
    }

    /**
     * Rule for a given input type, e.g. the customer or supplier user field of check-in/out.
     */
    protected BarcodeRule getBarcodeFieldsForType(int barcodeFieldType, String value) {
        if (!parseRequired() || TextUtils.isEmpty(value) || !isScanParsingEnabled()) {
            return null;
        }
        // Input type 2 means Supplier, 3 Employee and anything else Customer. With
        // getBarcodeFieldType, user types 0, 1 and 2 map to 1 (Customer), 2 (Supplier) and 3
        // (Employee).
        return findRule(barcodeFieldType == 2 ? "Supplier" : barcodeFieldType == 3 ? "Employee" : "Customer", value);
    }

    /**
     * Check-in/out user type (0 customer, 1 supplier, 2 employee) -> barcode input type.
     */
    protected int getBarcodeFieldType(int userType) {
        return userType + 1;
    }

    private String getBarcodeInputType(int viewId) {
        if (viewId == R.id.item_number_etext) {
            return "Item";
        } else if (viewId == R.id.item_site_etext) {
            return "Site";
        } else if (viewId == R.id.item_location_etext) {
            return "Location";
        } else if (viewId == R.id.item_to_site_etext) {
            return "ToSite";
        } else if (viewId == R.id.item_to_location_etext) {
            return "ToLocation";
        }
        return null;
    }

    private BarcodeRule findRule(String inputType, String value) {
        List<BarcodeRule> rules = Model.getInstance().getBarcodeRules();
        if (rules == null || inputType == null) {
            return null;
        }
        for (BarcodeRule rule : rules) {
            // Rules are tried in list order, matched by input type ignoring case. The first rule
            // that also accepts the value is used.
            if (!inputType.equalsIgnoreCase(rule.getInputType()) || !ruleAccepts(rule, value)) {
                continue;
            }
            // A copy is returned, so the parsed values later stored on it and on its fields do not
            // change the shared rules held by Model.
            BarcodeRule copy = new BarcodeRule();
            copy.setInputType(rule.getInputType());
            // A missing parse type becomes "Always", which ruleAccepts treats as accepting every
            // value.
            copy.setParseType(rule.getParseType() != null ? rule.getParseType() : "Always");
            copy.setLength(rule.getLength());
            copy.setPosition(rule.getPosition());
            copy.setCharacter(rule.getCharacter());
            copy.setGS1Rule(rule.isGS1Rule());
            List<BarcodeField> fields = new ArrayList<>();
            for (BarcodeField field : rule.getBarcodeFields()) {
                fields.add(copyField(field));
            }
            copy.setBarcodeFields(fields);
            copy.setBarcode(value);
            return copy;
        }
        return null;
    }

    /**
     * Match: the character(s) stand at the position; Length: the value has the length; any other
     * condition always applies. Positions are 1-based.
     */
    private static boolean ruleAccepts(BarcodeRule rule, String value) {
        if ("Match".equals(rule.getParseType())) {
            String character = rule.getCharacter();
            if (TextUtils.isEmpty(character)) {
                return false;
            }
            // A position of 0 or less is treated as 1. E.g. character "01" at position 1 needs the
            // value to start with "01"; at position 3, its third and fourth characters must be
            // "01".
            int start = Math.max(rule.getPosition(), 1) - 1;
            return value.startsWith(character, start);
        } else if ("Length".equals(rule.getParseType())) {
            // E.g. length 12 accepts only 12-character values.
            return value.length() == rule.getLength();
        }
        return true;
    }

    private static BarcodeField copyField(BarcodeField field) {
        // Copies the rule's field settings but not any parsed value or status, so each parse
        // starts from clean fields.
        BarcodeField copy = new BarcodeField();
        copy.setDelimiter(field.getDelimiter());
        copy.setLength(field.getLength());
        copy.setPosition(field.getPosition());
        copy.setPrefix(field.getPrefix());
        copy.setPostfix(field.getPostfix());
        copy.setType(field.getType());
        copy.setAction(field.getAction());
        copy.setTrackById(field.getTrackById());
        copy.setRepeatMode(field.getRepeatMode());
        copy.setRepeater(field.getRepeater());
        return copy;
    }

    /**
     * Splits the barcode into the rule's fields and sorts them into a BarcodeResult, then calls
     * onBarcodeParsed(requestType, result) on the UI thread, or onBarcodeParsed(requestType,
     * barcode) when no field could be read.
     */
    protected void parseBarcode(final int requestType, final List<BarcodeField> barcodeFields, final String barcode,
                                TextView source) {
        new AsyncTask<Void, Void, BarcodeResult>() {
            @Override
            public BarcodeResult doInBackground(Void... voids) {
                // Parsing runs off the UI thread. The callback runs in onPostExecute, and is
                // skipped if the fragment has left its activity.
                return parseFields(barcodeFields, barcode);
            }

            @Override
            public void onPostExecute(BarcodeResult result) {
                if (getActivity() == null) {
                    return;
                }
                if (result != null) {
                    onBarcodeParsed(requestType, result);
                } else {
                    onBarcodeParsed(requestType, barcode);
                }
            }
        }.execute();
    }

    private BarcodeResult parseFields(List<BarcodeField> barcodeFields, String barcode) {
        if (barcodeFields == null || barcodeFields.isEmpty() || TextUtils.isEmpty(barcode)) {
            return null;
        }
        // remaining shrinks past each delimited field, so later delimited fields are searched
        // after it. Positional and prefix fields always read the whole barcode.
        String remaining = barcode;
        List<BarcodeField> parsed = new ArrayList<>();
        for (BarcodeField field : barcodeFields) {
            // A field that cannot be read is skipped without stopping the others.
            String value = readField(field, barcode, remaining);
            if (value == null) {
                continue;
            }
            if (!TextUtils.isEmpty(field.getDelimiter())) {
                // The cut is at delimiter start + delimiter length + value length. E.g. remaining
                // "10ABC" with delimiter "10" and value "ABC" gives end 5, leaving "". A cut past
                // the end also leaves "".
                int end = remaining.indexOf(field.getDelimiter()) + field.getDelimiter().length() + value.length();
                remaining = end <= remaining.length() ? remaining.substring(end) : "";
            }
            // The repeater is added before or after the value, depending on its repeat mode.
            if (!TextUtils.isEmpty(field.getRepeater())) {
                value = repeat(field, value);
            }
            // The value is stored on the copied field, which is the same object the result's lists
            // return.
            field.setValue(value);
            field.setFieldParsed(true);
            parsed.add(field);
        }
        if (parsed.isEmpty()) {
            return null;
        }
        BarcodeResult result = new BarcodeResult();
        List<BarcodeField> trackByFields = new ArrayList<>();
        List<BarcodeField> additionalTrackByFields = new ArrayList<>();
        for (BarcodeField field : parsed) {
            String type = field.getType() != null ? field.getType() : "";
            // Any field whose track-by id is not -1 is a track-by field, whatever its type. The
            // rest are sorted by type name, ignoring case, and unknown types go to the additional
            // list.
            if (field.getTrackById() != -1) {
                trackByFields.add(field);
            } else if ("Item".equalsIgnoreCase(type) || "ItemNumber".equalsIgnoreCase(type)) {
                // A later field of the same type replaces an earlier one in the result.
                result.setItemField(field);
            } else if ("AltItem".equalsIgnoreCase(type) || "AlternateItemNumber".equalsIgnoreCase(type)) {
                result.setAltItemField(field);
            } else if ("Site".equalsIgnoreCase(type)) {
                result.setSiteField(field);
            } else if ("Location".equalsIgnoreCase(type)) {
                result.setLocationField(field);
            } else if ("ToSite".equalsIgnoreCase(type)) {
                result.setToSiteField(field);
            } else if ("ToLocation".equalsIgnoreCase(type)) {
                result.setToLocationField(field);
            } else {
                additionalTrackByFields.add(field);
            }
        }
        result.setBarcodeFields(parsed);
        result.setBarcodeTrackbyFields(trackByFields);
        result.setBarcodeAdditionalTrackbyFields(additionalTrackByFields);
        return result;
    }

    /**
     * A field is found after its delimiter (a GS1 application identifier, or any text), else at
     * its 1-based position with its length, else between its prefix and postfix.
     */
    private static String readField(BarcodeField field, String barcode, String remaining) {
        String delimiter = field.getDelimiter();
        if (!TextUtils.isEmpty(delimiter)) {
            // Delimited fields search only the part of the barcode not yet consumed.
            int start = remaining.indexOf(delimiter);
            if (start < 0) {
                return null;
            }
            String rest = remaining.substring(start + delimiter.length());
            int length = field.getLength();
            // With no length set, a GS1 identifier that needs no FNC1 takes its maximum data
            // length from GS1Utils.
            if (length <= 0 && GS1Utils.checkApplicationIdentifiers(delimiter)
                    && GS1Utils.getFNC1Required(delimiter) == GS1Utils.NOT_FNC1_KEY
                    && GS1Utils.getFNC1NotRequiredAI(delimiter) != null) {
                length = GS1Utils.getFNC1NotRequiredAI(delimiter).getMaxDataLength();
            }
            // E.g. length 6 on rest "ABCDEFGH" gives "ABCDEF"; a shorter rest is taken whole.
            if (length > 0) {
                return rest.substring(0, Math.min(length, rest.length()));
            }
            // Otherwise the value ends at GS1Utils.HIDDEN_VALUE, or at the end of the text.
            int separator = rest.indexOf(GS1Utils.HIDDEN_VALUE);
            return separator >= 0 ? rest.substring(0, separator) : rest;
        }
        // Positions are 1-based. E.g. position 3 and length 4 on "ABCDEFGH" give "CDEF"; with no
        // length the rest of the text is read, and a start past the end gives null.
        if (field.getPosition() > 0) {
            int start = field.getPosition() - 1;
            if (start >= barcode.length()) {
                return null;
            }
            int end = field.getLength() > 0 ? Math.min(start + field.getLength(), barcode.length()) : barcode.length();
            return barcode.substring(start, end);
        }
        // Read after the first occurrence of the prefix, up to the postfix, or to the end when
        // there is no postfix or it is not found. E.g. prefix "[" and postfix "]" on "x[AB]y" give
        // "AB".
        if (!TextUtils.isEmpty(field.getPrefix())) {
            int start = barcode.indexOf(field.getPrefix());
            if (start < 0) {
                return null;
            }
            String rest = barcode.substring(start + field.getPrefix().length());
            int end = TextUtils.isEmpty(field.getPostfix()) ? -1 : rest.indexOf(field.getPostfix());
            return end >= 0 ? rest.substring(0, end) : rest;
        }
        // A field with no delimiter, position or prefix cannot be read.
        return null;
    }

    private static String repeat(BarcodeField field, String value) {
        // E.g. value "123" with repeater "0": postfix mode gives "1230", and any other mode gives
        // "0123".
        return "postfix".equalsIgnoreCase(field.getRepeatMode()) ? value + field.getRepeater()
                : field.getRepeater() + value;
    }

    protected void onBarcodeParsed(int requestType, BarcodeResult barcodeResult) {
    }

    protected void onBarcodeParsed(int requestType, String rawValue) {
    }

    /**
     * The parsed value shaped for the target field: date codes in the field's date pattern,
     * cut to the field's length, with the field's prefix and postfix removed.
     */
    protected String getFormattedBarcodeValue(BarcodeField barcodeField, PinView target) {
        if (barcodeField == null || TextUtils.isEmpty(barcodeField.getValue())) {
            return null;
        }
        // Steps in order: trim, strip prefix, strip postfix, reformat date codes, cut to the field
        // length. E.g. " #AB12 " with prefix "#" and field length 3 gives "AB1".
        String value = barcodeField.getValue().trim();
        if (!TextUtils.isEmpty(barcodeField.getPrefix()) && value.startsWith(barcodeField.getPrefix())) {
            value = value.substring(barcodeField.getPrefix().length());
        }
        if (!TextUtils.isEmpty(barcodeField.getPostfix()) && value.endsWith(barcodeField.getPostfix())) {
            value = value.substring(0, value.length() - barcodeField.getPostfix().length());
        }
        if (barcodeField.getTrackById() == 1003) {
            String pattern = target instanceof DatePickerPinView ? ((DatePickerPinView) target).getDatePattern()
                    : Utils.getDeviceDatePattern(getContext());
            value = formatDateCode(value, pattern);
            // A date code that none of the patterns can read gives null, and the field's status
            // stays unchanged.
            if (value == null) {
                return null;
            }
        }
        // A field length of 0 or less means no cut.
        if (target != null && target.getFieldLength() > 0 && value.length() > target.getFieldLength()) {
            value = value.substring(0, target.getFieldLength());
        }
        // Marked populated only when a value is actually returned.
        barcodeField.setStatus(BarcodeField.STATUS_POPULATED);
        return value;
    }

    /**
     * GS1 date codes are YYMMDD; a value already in the target pattern is kept.
     */
    private static String formatDateCode(String value, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return value;
        }
        // Tried in order: yyMMdd, the target pattern, then yyyyMMdd, all strict. A pattern counts
        // only if formatting the parsed date back gives exactly the input text.
        for (String source : new String[]{"yyMMdd", pattern, "yyyyMMdd"}) {
            SimpleDateFormat format = new SimpleDateFormat(source, Locale.US);
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null && format.format(date).equals(value)) {
                    // Parsing uses Locale.US, while the output uses the device's default locale.
                    return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
                }
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Removes the raw barcode text from the field it was scanned into.
     */
    protected void clearCurrentFocussedField(TextView focusedField) {
        if (focusedField != null) {
            focusedField.setText("");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Customers, suppliers, notes

    protected void findExactCustomer(String customerNumber) {
        Customer customer = dbHandler.getCustomer(customerNumber);
        // Local lookup only. A miss sets customerId to 0 and shows the invalid-customer alert.
        customerFound = customer != null;
        customerId = customerFound ? customer.getCustomerId() : 0;
        if (!customerFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID"));
        }
    }

    protected void findExactSupplier(String supplierNumber) {
        Supplier supplier = dbHandler.getSupplier(supplierNumber);
        // Local lookup only. A miss sets supplierId to 0 and shows the invalid-supplier alert.
        supplierFound = supplier != null;
        supplierId = supplierFound ? supplier.getSupplierId() : 0;
        if (!supplierFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SUPPLIER_NOTVALID"));
        }
    }

    /**
     * Stores the notes of a transaction; 0 when there are none.
     */
    protected int insertNotes(EditTextPinView notesPinView, int itemId, int formId, int syncStatus) {
        // With no notes view, 0 is returned without a database call.
        return notesPinView != null ? addNotes(notesPinView.getValue(), formId, itemId, syncStatus) : 0;
    }

    protected int addNotes(String notes, int formId, int itemId, int syncStatus) {
        // Blank notes are not stored. 0 is also returned when the insert fails, so callers cannot
        // tell the two cases apart.
        if (TextUtils.isEmpty(notes)) {
            return 0;
        }
        Note note = dbHandler.getNoteInstance(notes, formId, itemId, syncStatus);
        return dbHandler.insertNote(note, dbHelper) ? note.getNoteId() : 0;
    }

    // ---------------------------------------------------------------------------------------
    // Infrastructure

    protected void clearPinView(PinView pinView, boolean enable) {
        if (pinView == null) {
            return;
        }
        // Empties the field, then sets whether it can be edited.
        pinView.clearField();
        pinView.setEnable(enable);
    }

    protected void showErrorDialog(String message) {
        // Skipped while the fragment is not attached, e.g. when an async result arrives after it
        // has left.
        if (isAdded() && getFragmentManager() != null) {
            Utils.showOkAlertDialog(getFragmentManager(), "ErrorDialog", message,
                    getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
        }
    }

    /**
     * Connection refusals and timeouts get the generic connect message; other failures the
     * server's error text, or "Internal Error". Safe to call from a background thread.
     */
    protected void handleApiException(ApiException e) {
        final String errorMessage;
        // Network-level causes (refused connection, socket timeout or connect timeout) get the
        // connect-service text.
        if (e.getCause() instanceof ConnectException
                || e.getCause() instanceof SocketTimeoutException
                || e.getCause() instanceof ConnectTimeoutException) {
            errorMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE");
        } else {
            // Otherwise the error body is parsed, and an empty message becomes "Internal Error".
            WaspError error = JsonParser.getErrorResponse(e);
            errorMessage = TextUtils.isEmpty(error.getErrorMessage()) ? "Internal Error" : error.getErrorMessage();
        }
        Logger.e(TAG, "ApiException: " + errorMessage);
        Activity activity = getActivity();
        // Usually called from doInBackground, so the dismissal and dialog are posted to the UI
        // thread. Without an activity, only the log entry remains.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressBar();
                    showErrorDialog(errorMessage);
                }
            });
        }
    }

    /**
     * Blocking; call off the main thread. A stale token is replaced by a fresh login.
     */
    protected void refreshToken() throws ApiException {
        Utils.refreshToken();
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showSuccessToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * "Fetch data" of the lookup screens: a delta download, then refreshListRecords().
     */
    protected void callDeltaDownloadServiceAsync() {
        progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), getString("IPSYNC_PROGRESS_GET_MOBILE_INVENTORY_DATA"));
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                Activity activity = getActivity();
                if (activity != null) {
                    // The service's own delta work, run here so its end is known.
                    new DeltaDownloadService() {
                        private void runOnce(Context context) {
                            attachBaseContext(context);
                            // onHandleIntent is called directly on this background thread after
                            // attachBaseContext gives the anonymous service a context.
                            // doInBackground therefore returns only when the delta work has
                            // finished.
                            onHandleIntent(new Intent(context, DeltaDownloadService.class));
                        }
                    }.runOnce(activity.getApplicationContext());
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                dismissProgressBar();
                // refreshListRecords runs only while the fragment is attached.
                if (getActivity() != null) {
                    refreshListRecords();
                }
            }
        }.execute();
    }

    protected void refreshListRecords() {
    }

    /**
     * After an online transaction the local database catches up with the server.
     */
    protected void replaceDatabase() {
        Activity activity = getActivity();
        // Starts the service asynchronously, only when a network is available, and nothing waits
        // for it here, unlike callDeltaDownloadServiceAsync.
        if (activity != null && Utils.isNetworkAvailable(activity)) {
            activity.startService(new Intent(activity, DeltaDownloadService.class));
        }
    }

    /**
     * Full sync: the server generates a database for the selected sites, it is downloaded and
     * replaces the local one, then onDatabaseDownloaded().
     */
    public void generateDatabase() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final ClientDBRequestModel requestModel = new ClientDBRequestModel();
        requestModel.setClientVersion(AppPreferences.getInstance().getStringSharedPreference("ClientVersion"));
        requestModel.setFilterName("No Filter(All Data)@");
        // With no selected sites, the request carries no site filter.
        if (!Model.getInstance().getSelectedSitesList().isEmpty()) {
            requestModel.setSelectedSiteIds(Model.getInstance().getSelectedSitesList());
        }
        progressDialog = Utils.getNonCancellableProgressDialog(activity, getString("LOADING_MESSAGE_GENERATE_DATABASE"));
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                try {
                    refreshToken();
                    WaspResultOfFileDownloadResultModel response =
                            new PublicMobileSyncApi().publicMobileSyncDownloadICSQLiteDatabase(requestModel);
                    // Any missing response, missing file or API error ends as null, which
                    // onPostExecute reports as a download error.
                    if (response == null || response.getData() == null) {
                        return null;
                    }
                    FileDownloadResultModel result = response.getData();
                    FileDownloadModel model = new FileDownloadModel();
                    model.setApplicationName("InventoryControl");
                    model.setDataType("sqlite");
                    model.setFilterName("No Filter(All Data)@");
                    model.setFileName(result.getFileName());
                    BatchApi batchApi = new BatchApi();
                    // The file is downloaded into the app's private "databases" directory.
                    batchApi.getApiClient().setTempFolderPath(activity.getDir("databases", Context.MODE_PRIVATE).getPath());
                    File file = batchApi.batchDownloadData(model);
                    if (file == null) {
                        return null;
                    }
                    // storeDatabase decides whether the downloaded file replaces the local
                    // database. Its false result is shown as a signature mismatch.
                    DatabaseDownloader databaseDownloader = new DatabaseDownloader(activity, result,
                            "InventoryCloud.db", null);
                    return databaseDownloader.storeDatabase(file);
                } catch (ApiException e) {
                    handleApiException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Boolean stored) {
                dismissProgressBar();
                if (getActivity() == null) {
                    return;
                }
                if (stored == null) {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB"));
                } else if (!stored) {
                    // The download status preference is set to 2, and the last download time is
                    // reset and saved, before the hook runs.
                    showErrorDialog(getString("MESSAGE_MD5_SIGNATURE_MISMATCH"));
                } else {
                    AppPreferences.getInstance().setIntSharedPreferences("DBDownloadStatus", 2);
                    Model.getInstance().resetLastDownloadTime();
                    AppPreferences.getInstance().setLongSharedPreferences("last_Download_time",
                            Model.getInstance().getLastDownloadTime());
                    onDatabaseDownloaded();
                }
            }
        }.execute();
    }

    protected void onDatabaseDownloaded() {
    }

    protected void updateSpinnerListWithNewValue(SpinnerPinView spinnerPinView, String newValue) {
        if (spinnerPinView == null || TextUtils.isEmpty(newValue)) {
            return;
        }
        // Works on a copy of the entries. A new value is appended once and then selected; an
        // existing value is only selected. E.g. [NEW, "", A] with B becomes [NEW, "", A, B], with
        // index 3 selected.
        List<String> entries = new ArrayList<>(spinnerPinView.getEntries());
        if (!entries.contains(newValue)) {
            entries.add(newValue);
            spinnerPinView.setEntries(entries);
        }
        spinnerPinView.setSelection(entries.indexOf(newValue));
    }

    /**
     * A track-by backed by a custom field: a spinner of its pick list (whose "NEW" entry opens
     * the new-value screen, request 14), otherwise a text field.
     */
    protected PinView constructCustomField(Context context, DCF dcf, int trackByTypeId) {
        List<String> values = dcf.getDcfPickListValues();
        // Without pick-list values, a plain text field is returned, and no id is set on it here.
        if (values == null || values.isEmpty()) {
            return new EditTextPinView(context);
        }
        final SpinnerPinView spinnerPinView = new SpinnerPinView(context);
        final List<String> entries = new ArrayList<>();
        // Entry order: NEW (when other values are allowed), then a blank (unless the first value
        // is the default), then the pick list. E.g. other values allowed, no first default and
        // values [A, B] give [NEW, "", A, B].
        if (Boolean.TRUE.equals(dcf.isDCFAllowOtherValue())) {
            entries.add(getString("NEW"));
        }
        if (!dcf.isDCFFirstAsDefault()) {
            entries.add("");
        }
        entries.addAll(values);
        spinnerPinView.setId(trackByTypeId + 999);
        spinnerPinView.setEntries(entries);
        spinnerPinView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(android.widget.AdapterView<?> parent, View v, int position, long id) {
                // The NEW entry is found by its localized text at each selection. When other
                // values are not allowed, indexOf returns -1 and no position matches.
                if (position == entries.indexOf(getString("NEW"))) {
                    selectedSpinnerId = spinnerPinView.getId();
                    Intent intent = new Intent(getActivity(), NewLookupActivity.class);
                    intent.putExtra("LookupType", "new_value_lookup");
                    intent.putExtra("new_lookup_screen_title", getString("MOBILEINVENTORY_PPC_NEW_VALUE_TITLE"));
                    intent.putExtra("field_name", spinnerPinView.getRawLabel());
                    startActivityForResult(intent, REQUEST_NEW_VALUE);
                }
            }
        });
        return spinnerPinView;
    }

    // ---------------------------------------------------------------------------------------
    // Local rows of the list screens -> server models

    /**
     * Local item rows (item columns, with trackby_value when the row matched a serial number) as
     * search results.
     */
    protected List<ItemMobileSearchModel> getDataList(List<HashMap<String, Object>> records,
                                                      ItemSearchByField searchByField) {
        List<ItemMobileSearchModel> items = new ArrayList<>();
        if (records == null) {
            return items;
        }
        for (HashMap<String, Object> record : records) {
            ItemMobileSearchModel model = new ItemMobileSearchModel();
            model.setAssetId(Utils.stringToInt(text(record, "item_id")));
            model.setItemNumber(text(record, "item_number"));
            model.setAltItemNumber(text(record, "item_alter_number"));
            model.setAssetDescription(text(record, "item_description"));
            model.setAssetTypeId(Utils.stringToInt(text(record, "item_type_id")));
            model.setItemCategoryId(Utils.stringToInt(text(record, "category_id")));
            model.setBaseUomId(Utils.stringToInt(text(record, "base_uom_id")));
            model.setBaseUomAbbreviation(text(record, "uom_abbreviation"));
            String serialNumber = text(record, "trackby_value");
            // Match type: SerialNumber only when searching by serial and the row has a
            // trackby_value; AltNumber for alternate-number searches; ItemNumber otherwise.
            if (searchByField == ItemSearchByField.SerialNumber && !TextUtils.isEmpty(serialNumber)) {
                model.setSerialNumber(serialNumber);
                model.setMatchType("SerialNumber");
            } else if (searchByField == ItemSearchByField.AltNumber) {
                model.setMatchType("AltNumber");
            } else {
                model.setMatchType("ItemNumber");
            }
            items.add(model);
        }
        return items;
    }

    /**
     * Order lines of a pick/pack/ship order; a line whose item category may not be used at the
     * order's site is marked as a mismatch.
     */
    protected List<PickPackShipOrderLineModel> getPicKPackShipOrderLineModel(List<HashMap<String, Object>> records,
                                                                             Set<Integer> categoriesWithSiteId) {
        return getPicKPackShipOrderLineModel(records, categoriesWithSiteId, false);
    }

    /**
     * Same; for the order-item lookup (skipMismatch) such lines are left out.
     */
    protected List<PickPackShipOrderLineModel> getPicKPackShipOrderLineModel(List<HashMap<String, Object>> records,
                                                                             Set<Integer> categoriesWithSiteId,
                                                                             boolean skipMismatch) {
        List<PickPackShipOrderLineModel> lines = new ArrayList<>();
        if (records == null) {
            return lines;
        }
        for (HashMap<String, Object> record : records) {
            // The category mismatch is computed first, so the order-item lookup can skip the line
            // before building it.
            boolean mismatch = isCategoryMismatch(record, categoriesWithSiteId);
            if (mismatch && skipMismatch) {
                continue;
            }
            PickPackShipOrderLineModel line = new PickPackShipOrderLineModel();
            line.setOrderLineId(Utils.stringToInt(text(record, "order_line_id")));
            line.setOrderId(Utils.stringToInt(text(record, "order_id")));
            line.setAssetId(Utils.stringToInt(text(record, "item_id")));
            line.setItemName(text(record, "item_number"));
            line.setAssetDescription(text(record, "item_description"));
            line.setAssetTypeId(Utils.stringToInt(text(record, "item_type_id")));
            // the order screens read these names (as the server's lines carry them)
            line.setItemDescription(text(record, "item_description"));
            // The type id text goes through AssetTypeEnum.fromValue, and the enum's name becomes
            // the item type text, or null when there is no enum value.
            line.setItemTypeId(AssetTypeEnum.fromValue(text(record, "item_type_id")));
            line.setItemType(line.getItemTypeId() == null ? null : line.getItemTypeId().name());
            line.setItemCategoryId(Utils.stringToInt(text(record, "category_id")));
            line.setQuantityRequested(Utils.stringToBigDecimal(text(record, "quantity_requested")));
            line.setQuantityComplete(Utils.stringToBigDecimal(text(record, "quantity_complete")));
            line.setItemPrice(Utils.stringToBigDecimal(text(record, "item_price")));
            line.setUomId(Utils.stringToInt(text(record, "uom_id")));
            line.setBaseUomId(Utils.stringToInt(text(record, "base_uom_id")));
            // Unit abbreviations are looked up in the local database for each line.
            line.setUomAbbreviation(dbHandler.getUomAbbreviation(Utils.stringToInt(text(record, "uom_id"))));
            line.setBaseUnitAbbreviation(dbHandler.getUomAbbreviation(Utils.stringToInt(text(record, "base_uom_id"))));
            line.setKitOrderLineId(Utils.stringToInt(text(record, "kit_order_line_id")));
            line.setCategoryMismatch(mismatch);
            lines.add(line);
        }
        return lines;
    }

    protected List<PurchaseOrderLineModel> getPurchaseOrderLineModel(List<HashMap<String, Object>> records,
                                                                     Set<Integer> categoriesWithSiteId) {
        List<PurchaseOrderLineModel> lines = new ArrayList<>();
        if (records == null) {
            return lines;
        }
        for (HashMap<String, Object> record : records) {
            // Same mapping as the pick/pack/ship lines, but without kit line ids, and lines with a
            // category mismatch are always kept.
            PurchaseOrderLineModel line = new PurchaseOrderLineModel();
            line.setOrderLineId(Utils.stringToInt(text(record, "order_line_id")));
            line.setOrderId(Utils.stringToInt(text(record, "order_id")));
            line.setAssetId(Utils.stringToInt(text(record, "item_id")));
            line.setItemName(text(record, "item_number"));
            line.setAssetDescription(text(record, "item_description"));
            line.setAssetTypeId(Utils.stringToInt(text(record, "item_type_id")));
            // the order screens read these names (as the server's lines carry them)
            line.setItemDescription(text(record, "item_description"));
            line.setItemTypeId(AssetTypeEnum.fromValue(text(record, "item_type_id")));
            line.setItemType(line.getItemTypeId() == null ? null : line.getItemTypeId().name());
            line.setItemCategoryId(Utils.stringToInt(text(record, "category_id")));
            line.setQuantityRequested(Utils.stringToBigDecimal(text(record, "quantity_requested")));
            line.setQuantityComplete(Utils.stringToBigDecimal(text(record, "quantity_complete")));
            line.setItemPrice(Utils.stringToBigDecimal(text(record, "item_price")));
            line.setUomId(Utils.stringToInt(text(record, "uom_id")));
            line.setBaseUomId(Utils.stringToInt(text(record, "base_uom_id")));
            line.setUomAbbreviation(dbHandler.getUomAbbreviation(Utils.stringToInt(text(record, "uom_id"))));
            line.setBaseUnitAbbreviation(dbHandler.getUomAbbreviation(Utils.stringToInt(text(record, "base_uom_id"))));
            line.setCategoryMismatch(isCategoryMismatch(record, categoriesWithSiteId));
            lines.add(line);
        }
        return lines;
    }

    private boolean isCategoryMismatch(HashMap<String, Object> record, Set<Integer> categoriesWithSiteId) {
        // E.g. with the restriction on and a site set of {4, 7}, category 9 is a mismatch.
        // Category 0, or an empty or null set, never is.
        int categoryId = Utils.stringToInt(text(record, "category_id"));
        // as the order screens flag the server's lines: only against a site's non-empty category set
        return isSiteCategoryRestricted() && categoriesWithSiteId != null && !categoriesWithSiteId.isEmpty()
                && categoryId > 0 && !categoriesWithSiteId.contains(categoryId);
    }

    protected List<OrderModelSimple> getPickModelList(List<HashMap<String, Object>> records) {
        List<OrderModelSimple> orders = new ArrayList<>();
        if (records == null) {
            return orders;
        }
        for (HashMap<String, Object> record : records) {
            OrderModelSimple order = new OrderModelSimple();
            order.setOrderId(Utils.stringToInt(text(record, "order_id")));
            order.setOrderNumber(text(record, "order_number"));
            order.setOrderTypeId(OrderTypeEnum.fromValue(text(record, "order_type_id")));
            order.setOrderStatusId(OrderStatusEnum.fromValue(text(record, "order_status_id")));
            // The site name is looked up only for a positive site id.
            int orderSiteId = Utils.stringToInt(text(record, "order_site_id"));
            order.setOrderSiteId(orderSiteId);
            order.setSiteName(orderSiteId > 0 ? dbHandler.getSiteName(orderSiteId) : null);
            order.setCustomerId(Utils.stringToInt(text(record, "customer_id")));
            order.setSupplierId(Utils.stringToInt(text(record, "supplier_id")));
            orders.add(order);
        }
        return orders;
    }

    protected List<PurchaseOrderModel> getPurchaseModelList(List<HashMap<String, Object>> records) {
        List<PurchaseOrderModel> orders = new ArrayList<>();
        if (records == null) {
            return orders;
        }
        for (HashMap<String, Object> record : records) {
            // Same mapping as getPickModelList, without a customer id.
            PurchaseOrderModel order = new PurchaseOrderModel();
            order.setOrderId(Utils.stringToInt(text(record, "order_id")));
            order.setOrderNumber(text(record, "order_number"));
            order.setOrderTypeId(OrderTypeEnum.fromValue(text(record, "order_type_id")));
            order.setOrderStatusId(OrderStatusEnum.fromValue(text(record, "order_status_id")));
            int orderSiteId = Utils.stringToInt(text(record, "order_site_id"));
            order.setOrderSiteId(orderSiteId);
            order.setSiteName(orderSiteId > 0 ? dbHandler.getSiteName(orderSiteId) : null);
            order.setSupplierId(Utils.stringToInt(text(record, "supplier_id")));
            orders.add(order);
        }
        return orders;
    }

    /**
     * Lines of an order with their items; callers append " AND ..." and ORDER BY.
     */
    protected String getOrderLineQuery(String orderId) {
        // E.g. orderId "15" ends with "WHERE order_line.order_id=15 ", trailing space included,
        // ready for appended conditions.
        return "SELECT order_line.*, item.item_number, item.item_description, item.item_type_id,"
                + " item.category_id, item.base_uom_id FROM order_line INNER JOIN item"
                + " ON item.item_id=order_line.item_id WHERE order_line.order_id="
                + Utils.stringToInt(orderId) + " ";
    }

    protected boolean checkOrders(String orderNumber, String orderTypeId) {
        // True when a local order has both this number and this type.
        return dbHandler.doesExist("orders", new String[]{"order_number", "order_type_id"},
                new String[]{orderNumber, orderTypeId});
    }

    /**
     * After an un-pick the picked row loses the quantity; a row picked down to nothing goes.
     */
    protected void updatePickedQuantity(int position, float unPickedQty) {
        List<PickedItemModel> pickedItems = Model.getInstance().getPickedItemModels();
        // A position outside the picked list changes nothing.
        if (position < 0 || position >= pickedItems.size()) {
            return;
        }
        PickedItemModel pickedItem = pickedItems.get(position);
        // E.g. picked 5 with 2 unpicked leaves 3. The order line's cumulative picked quantity
        // drops by the same amount.
        pickedItem.setPickedQty(pickedItem.getPickedQty() - unPickedQty);
        Model.getInstance().reduceCumulativePickedQuantity(pickedItem.getOrderLineId(), unPickedQty);
        // A row left at 0 or below, e.g. picked 5 with 5 unpicked, is removed from the picked
        // list.
        if (pickedItem.getPickedQty() <= 0) {
            Model.getInstance().removePickedItem(pickedItem);
        }
    }

    private static String text(Map<String, Object> record, String key) {
        // A column's value as text, or null when the column is absent.
        Object value = record.get(key);
        return value != null ? value.toString() : null;
    }

    // ---------------------------------------------------------------------------------------
    // CAC login

    /**
     * Reads the certificate's subject with the CAC rule's fields and hands the result to
     * onCACParsed. A Parse field takes every text between its initiator and terminator (or the
     * delimited part at its position); Remove strips its text; Append adds to the previous field.
     */
    protected void parseCACData(List<CACField> cacFields, String data) {
        CACFieldResult result = new CACFieldResult();
        List<CACField> parsedFields = new ArrayList<>();
        // null data is read as an empty string, so the fields find nothing but parsing still
        // completes and the hook runs.
        String remaining = data != null ? data : "";
        CACField previous = null;
        if (cacFields != null) {
            for (CACField field : cacFields) {
                String action = field.getAction();
                // Skip fields are ignored completely and do not become the previous field.
                if (CACUtil.CAC_ACTION_TYPE_SKIP.equals(action)) {
                    continue;
                }
                ArrayList<String> values = readCACValues(field, remaining);
                // Remove deletes every occurrence of its values from the text that later fields
                // read, without adding a field.
                if (CACUtil.CAC_ACTION_TYPE_REMOVE.equals(action)) {
                    for (String value : values) {
                        remaining = remaining.replace(value, "");
                    }
                    continue;
                }
                // Append adds its first value to each value of the previous parsed field, e.g.
                // previous [A, B] with values [X] give [AX, BX]. Without a previous field it is
                // kept as an ordinary field.
                if (CACUtil.CAC_ACTION_TYPE_APPEND.equals(action) && previous != null) {
                    ArrayList<String> joined = new ArrayList<>();
                    for (String value : previous.getValue()) {
                        joined.add(value + (values.isEmpty() ? "" : values.get(0)));
                    }
                    previous.setValue(joined);
                    continue;
                }
                field.setValue(values);
                parsedFields.add(field);
                previous = field;
                // A username-type field, matched ignoring case, also becomes the result's user
                // field; a later one replaces it.
                if (CACUtil.CAC_FIELD_USERNAME.equalsIgnoreCase(field.getType())) {
                    result.setUserField(field);
                }
            }
        }
        result.setCacFields(parsedFields);
        // The hook always runs, even when no field was parsed.
        onCACParsed(result);
    }

    private static ArrayList<String> readCACValues(CACField field, String data) {
        ArrayList<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(field.getInitiator())) {
            int start = data.indexOf(field.getInitiator());
            // Each occurrence of the initiator gives a value, up to the next terminator or to the
            // end. E.g. initiator "CN=" and terminator "," on "CN=A,OU=B,CN=C" give [A, C].
            while (start >= 0) {
                int from = start + field.getInitiator().length();
                int end = TextUtils.isEmpty(field.getTerminator()) ? -1 : data.indexOf(field.getTerminator(), from);
                values.add(trimCACValue(field, end >= 0 ? data.substring(from, end) : data.substring(from)));
                start = data.indexOf(field.getInitiator(), from);
            }
        } else if (!TextUtils.isEmpty(field.getDelimiter())) {
            // The part at the 1-based position (0 counts as the first), with the delimiter matched
            // literally. E.g. delimiter "." and position 2 on "A.B.C" give "B".
            String[] parts = data.split(java.util.regex.Pattern.quote(field.getDelimiter()));
            int index = field.getPosition() > 0 ? field.getPosition() - 1 : 0;
            if (index < parts.length) {
                values.add(trimCACValue(field, parts[index]));
            }
        } else if (field.getPosition() > 0 && field.getPosition() <= data.length()) {
            // With only a position, the value runs from that character to the end of the data.
            values.add(trimCACValue(field, data.substring(field.getPosition() - 1)));
        }
        return values;
    }

    private static String trimCACValue(CACField field, String value) {
        // Trim, strip prefix, strip postfix, then cut to the length. E.g. " ID123X " with prefix
        // "ID", postfix "X" and length 2 gives "12".
        String result = value.trim();
        if (!TextUtils.isEmpty(field.getPrefix()) && result.startsWith(field.getPrefix())) {
            result = result.substring(field.getPrefix().length());
        }
        if (!TextUtils.isEmpty(field.getPostfix()) && result.endsWith(field.getPostfix())) {
            result = result.substring(0, result.length() - field.getPostfix().length());
        }
        if (field.getLength() > 0 && result.length() > field.getLength()) {
            result = result.substring(0, field.getLength());
        }
        return result;
    }

    protected void onCACParsed(CACFieldResult cacFieldResult) {
    }

    protected String constructRequiredFieldMessage(String fieldName) {
        return Utils.constructRequiredFieldMessage(getContext(), fieldName);
    }

    private static SelectQuery selectQuery(String tableName, String selection, String[] selectionArgs) {
        // A SelectQuery for dbHelper.selectRecords, with the values in selectionArgs rather than
        // in the selection text.
        SelectQuery query = new SelectQuery();
        query.setTableName(tableName);
        query.setSelection(selection);
        query.setSelectionArgs(selectionArgs);
        return query;
    }
}
