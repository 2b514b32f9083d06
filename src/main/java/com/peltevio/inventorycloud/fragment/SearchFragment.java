/*
 * Drives an inventory search screen. The user fills the item number, site and location or
 * container fields by typing, by lookups or by barcode scans, and each field is resolved against
 * the local database or the web service. A search button then sends the resolved ids and trackby
 * values to the inventory search API, or to local data when offline. Results become item models in
 * the shared Model singleton and decide which detail or list activity opens next. Flags such as
 * itemFound, siteFound, locationFound and containerFound carry resolution state between the
 * handlers and the search, and searchPending lets a deferred search resume.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.InventoryDetailActivity;
import com.peltevio.inventorycloud.app.ItemDetailActivityNew;
import com.peltevio.inventorycloud.app.ItemListActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.model.TrackByType;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.EditTextSpinnerView;
import com.peltevio.inventorycloud.view.PinView;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends FormFragment {
    private static final String TAG = "SearchFragment";
    private static final String DIALOG_LOCATION = "dialog_location";
    /**
     * One shared listener serves the item, site, location, supplier and customer lookups, and
     * dispatches on the pin view id.
     */
    private PinLookupClickListenerImpl lookupClickListener;
    private EditTextSpinnerView itemNumberPinView;
    private EditTextPinView sitePinView;
    private EditTextPinView locationPinView;
    private CustomItemModel customItemModel;
    private View searchItemBtn;
    private View trackBysLayout;
    private EditTextPinView supplierPinView, customerPinView, refPinView;
    /**
     * Names ("ItemNumber", "Site", "Location") of fields just filled from a barcode. While the
     * list is non-empty the focus listener skips processing, so a scan-driven value is not handled
     * a second time on focus loss. Entries leave 300 ms later through closePendingScanning, and
     * the list is cleared whenever enter processing or a new barcode parse starts.
     */
    private List<String> pendingScanningList = new ArrayList<>();
    /**
     * Set by checkItemFound to the item_number of the single local row that matched. It is null
     * when zero or several rows match.
     */
    private String exactMatchItem = null;
    /**
     * Row count of the last local match query, with -1 meaning no count is pending. handleItemDone
     * opens the lookup for counts above 1 and reports an invalid item for 0, and resets the value
     * to -1 in both cases.
     */
    private int searchItemCount = -1;
    /**
     * Field whose text was sent for barcode parsing. The parse callbacks clear it or run enter
     * processing on it.
     */
    private TextView currentFocusedField;
    /**
     * Once onBackPressed sets this, focus loss no longer triggers field processing, so leaving the
     * screen does not fire validations or dialogs.
     */
    private boolean backPressed;
    /**
     * With trackByValue, this holds a serial-number search that matched exactly (type 1001 and the
     * typed text). constructTrackByFields prefills that trackby field once and then resets the
     * type to -1.
     */
    private int selectedTrackByTypeId = -1;
    private String trackByValue = null;
    /**
     * Last parsed barcode. Its site, location and trackby parts are applied after the item
     * resolves and its trackby fields exist.
     */
    private BarcodeResult barcodeResult;
    /**
     * Set when the API call throws. onPostExecute then skips the "no inventories" dialog, because
     * handleApiException has already reported the error.
     */
    private boolean searchFailed;
    /**
     * True while a requested search waits on item resolution or on creation of a new location.
     * Each consumer clears it before resuming, so the search runs only once.
     */
    private boolean searchPending;
    /**
     * True from the moment an error dialog is shown until a positive or negative action. While
     * true, further error dialogs are dropped and startSearchItemTask refuses to run.
     */
    boolean dialogShown;

    public SearchFragment() {
    }

    @Override
    protected String getFormId() {
        // Form id, also passed to getTrackbyLabelKey when the trackby fields are labelled.
        return "10201";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its resolution flags and pending scan state, across activity
        // re-creation. onCreateView still runs again, and initFields then resets the four found
        // flags.
        setRetainInstance(true);
    }

    @Override
    public void clearScreen() {

    }

    /**
     * Editing the item number drops the previous resolution and hides the trackbys until the item
     * resolves again. Location and site text are re-resolved against the local database on every
     * change, and a site change also clears the location.
     */
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
        @Override
        public void onPinViewTextChanged(int viewId, String value) {
            if (viewId == R.id.item_number_pin_view) {
                itemFound = false;
                trackBysLayout.setVisibility(View.GONE);
            } else if (viewId == R.id.container_location_pin_view) {
                getLocationContainerDetails(value.trim());
            } else if (viewId == R.id.item_site_pin_view) {
                getSiteDetails(value.trim());
            }

        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false leaves the editor action unconsumed, so the view's default IME
            // handling runs. Field processing happens on focus loss instead.
            return false;
        }
    };

    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A field is processed only when it loses focus, the back key has not been pressed and
            // no scan-filled field is still settling.
            if (!backPressed && !hasFocus && pendingScanningList.isEmpty()) {
                processFieldData(v);
            }
        }
    };

    /**
     * If a barcode rule with fields applies to the text, the field is remembered in
     * currentFocusedField and parsed, and the result arrives in onBarcodeParsed. Otherwise the
     * text goes straight to processEnterAction.
     */
    private void processFieldData(View v) {
        TextView view = (TextView) v;
        BarcodeRule parsingRule = checkIfParsingRequired(v, view.getText().toString().trim());
        if (parsingRule != null && parsingRule.getBarcodeFields() != null && !parsingRule.getBarcodeFields().isEmpty()) {
            currentFocusedField = view;
            parseBarcode(1, parsingRule.getBarcodeFields(), parsingRule.getBarcode(), view);
        } else {
            processEnterAction(view);
        }
    }


    /**
     * Routes a non-empty value to the handler for its inner edit text id (the *_etext ids, not the
     * pin view ids). A null view or empty text does nothing. barcodeScanType goes from 2 back to 1
     * only after a value was routed.
     */
    private void processEnterAction(TextView view) {
        // Clearing here ends any scan-settling state, so the focus listener resumes normal
        // processing.
        pendingScanningList.clear();
        if (view != null) {
            String value = view.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                switch (view.getId()) {
                    case R.id.item_number_etext:
                        handleItemDone(value);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(value, true);
                        break;
                    case R.id.item_location_etext:
                        handleLocationDone(value, false);
                        break;
                }
                if (barcodeScanType == 2) {
                    barcodeScanType = 1;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before initFields, which looks up every view from it.
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        initFields();
        return rootView;
    }

    /**
     * Creates the view for all UI elements
     */
    private void initFields() {
        itemNumberPinView = (EditTextSpinnerView) rootView.findViewById(R.id.item_number_pin_view);
        sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
        locationPinView = (EditTextPinView) rootView.findViewById(R.id.container_location_pin_view);

        searchItemBtn = rootView.findViewById(R.id.search_item_btn);
        trackBysLayout = rootView.findViewById(R.id.trackbys_layout);
        trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);

        supplierPinView = (EditTextPinView) rootView.findViewById(R.id.supplier_pin_view);
        customerPinView = (EditTextPinView) rootView.findViewById(R.id.customer_pin_view);
        refPinView = (EditTextPinView) rootView.findViewById(R.id.ref_pin_view);
        // Trackby fields stay hidden until an item resolves in getItemDetails or
        // populateItemDetails.
        trackBysLayout.setVisibility(View.GONE);
        searchItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation can defer the search behind item resolution instead of starting it,
                // in which case it returns false here.
                if (isValidSearchCriteria()) {
                    startSearch();
                }
            }
        });
        // handles the click on PinLookups
        lookupClickListener = new PinLookupClickListenerImpl();
        // Supplier and customer get lookups as well. The reference field gets none.
        itemNumberPinView.setPinLookupClickListener(lookupClickListener);
        sitePinView.setPinLookupClickListener(lookupClickListener);
        locationPinView.setPinLookupClickListener(lookupClickListener);
        supplierPinView.setPinLookupClickListener(lookupClickListener);
        customerPinView.setPinLookupClickListener(lookupClickListener);

        // Editor, focus and text listeners go only on the three main fields. Trackby fields get
        // the editor listener later through setTrackbyEditorAction.
        itemNumberPinView.setOnEditorActionListener(editorActionListener);
        sitePinView.setOnEditorActionListener(editorActionListener);
        locationPinView.setOnEditorActionListener(editorActionListener);

        itemNumberPinView.setFocusChangeListener(focusChangeListener);
        sitePinView.setFocusChangeListener(focusChangeListener);
        locationPinView.setFocusChangeListener(focusChangeListener);

        itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
        sitePinView.setPinTextChangeListener(mTextChangeListener);
        locationPinView.setPinTextChangeListener(mTextChangeListener);
        // The flags are reset so a freshly created view starts with nothing resolved.
        siteFound = false;
        itemFound = false;
        locationFound = false;
        containerFound = false;
    }

    private void startSearch() {
        // checkItemNumber runs first and short-circuits, so one call shows at most one of the two
        // errors.
        if (checkItemNumber() && checkLocation()) {
            startSearchItemTask();
        }
    }

    /**
     * At least one of item, site or location must be non-empty. A typed but unresolved item number
     * returns false and starts resolution with searchPending set, and the search resumes from
     * getItemDetails or onValidItemFound once the item resolves.
     */
    private boolean isValidSearchCriteria() {
        if (TextUtils.isEmpty(itemNumberPinView.getValue()) &&
                TextUtils.isEmpty(sitePinView.getValue()) &&
                TextUtils.isEmpty(locationPinView.getValue())) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NO_FILTER_OPTION"));
            return false;
        } else if (!TextUtils.isEmpty(itemNumberPinView.getValue()) && !itemFound) {
            searchPending = true;
            handleItemDone(itemNumberPinView.getValue());
            return false;
        }
        return true;
    }

    private boolean checkItemNumber() {
        // An empty item number passes, because only a non-empty unresolved one is an error.
        if (!TextUtils.isEmpty(itemNumberPinView.getValue()) && !itemFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
            Utils.requestFocus(itemNumberPinView);
            return false;
        }
        return true;
    }

    private boolean checkSite() {
        // A resolved container skips the site check, because container resolution does not use the
        // site.
        if (containerFound) {
            return true;
        }
        if (!TextUtils.isEmpty(sitePinView.getValue()) && !siteFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            return false;
        }
        return true;
    }

    /**
     * Checked in order. With a valid site the location or container must resolve, and an unknown non-empty code
     * offers to create it, with the search resuming after creation. A non-empty unresolved site
     * fails. With no site, the location text must be a known container.
     */
    private boolean checkLocation() {
        // Example: site "MAIN" resolves and location "A-01" matches neither a location nor a
        // container. searchPending is set and the new-location prompt appears. Accepting it leads
        // to handleNewLocationResult, which runs the search directly.
        if (siteFound && !locationFound && !containerFound) {
            if (!TextUtils.isEmpty(locationPinView.getValue())) {
                searchPending = true;
                showNewLocationAlert();
            } else {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
            }
            return false;
        } else if (!TextUtils.isEmpty(sitePinView.getValue()) && !siteFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
            return false;
        } else if (TextUtils.isEmpty(sitePinView.getValue()) && !TextUtils.isEmpty(locationPinView.getValue()) && !containerFound) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
            return false;
        }
        return true;
    }

    private void startSearchItemTask() {
        // Refuses while a progress dialog or an error dialog is up, so repeated clicks or resumed
        // searches do not stack requests.
        if ((progressDialog != null && progressDialog.isShowing()) || dialogShown) {
            Logger.e(TAG, "Already a background task is running");
            return;
        }
        // Built on the UI thread before the task starts, because it reads field values and view
        // tags.
        final InventorySearch inventorySearchModel = constructInventoryRequestModel();
        new AsyncTask<InventorySearch, Void, WaspResultOfListOfItemInventoryModel>() {

            @Override
            public void onPreExecute() {
                // Clears earlier results so that launchNextScreen sees only the models from this
                // search.
                Model.getInstance().clearItemModels();
                searchFailed = false;
                progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Get Inventories");
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfItemInventoryModel doInBackground(InventorySearch... inventorySearchModels) {
                WaspResultOfListOfItemInventoryModel inventoryModel = getInventories(inventorySearchModels[0]);
                // The trackby type ids of the request are attached to every parsed model.
                // parseResponse fills Model on the background thread before onPostExecute reads
                // it.
                Map<String, String> trackByMap = inventorySearchModel.getTrackby();
                List<String> trackByTypeIdList = null;
                if (trackByMap != null) {
                    trackByTypeIdList = new ArrayList<>(trackByMap.keySet());
                }

                parseResponse(inventoryModel, trackByTypeIdList);
                return inventoryModel;
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemInventoryModel model) {
                super.onPostExecute(model);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Non-empty data opens a result screen. On empty or null data with no API error,
                // the locally resolved item (customItemModel) is used when present, and the "no
                // inventories" error appears otherwise.
                if (model != null && model.getData() != null && !model.getData().isEmpty()) {
                    Logger.d(TAG, "Response\n" + model.toString());
                    launchNextScreen();
                } else if (!searchFailed) {
                    if (customItemModel != null) {
                        launchNextScreen(customItemModel);
                    } else {
                        showErrorDialog(getString("NO_INVENTORIES_FOUND"));
                    }
                }
            }
        }.execute(new InventorySearch[]{inventorySearchModel});
    }

    /**
     * Checks the Model contents and decides on which screen to move
     */
    private void launchNextScreen() {
        List<CustomItemModel> itemModelList = Model.getInstance().getItemModels();
        if (!itemModelList.isEmpty()) {
            CustomItemModel mItemModel = itemModelList.get(0);
            Intent intent;
            // Example: item resolved, no location, and the first model has three locations, so the
            // flow goes to ItemDetailActivityNew. With exactly one location it goes to
            // InventoryDetailActivity. With no item but a resolved location or container, the item
            // list opens, and with neither nothing is launched. Results return to the activity
            // under request code 2001.
            if (itemFound && (locationFound || containerFound || mItemModel.getLocations().size() == 1)) {
                intent = new Intent(getActivity(), InventoryDetailActivity.class);
                intent.putExtra("item_Model", mItemModel);
                getActivity().startActivityForResult(intent, 2001);
            } else if (itemFound) {
                intent = new Intent(getActivity(), ItemDetailActivityNew.class);
                intent.putExtra("item_Model", mItemModel);
                getActivity().startActivityForResult(intent, 2001);
            } else if (locationFound || containerFound) {
                intent = new Intent(getActivity(), ItemListActivity.class);
                getActivity().startActivityForResult(intent, 2001);
            }
        }
    }

    /**
     * Makes the same screen choice as the method above, for the single model built when the item
     * resolved. It is used when the search returned no data.
     */
    private void launchNextScreen(CustomItemModel mItemModel) {
        Intent intent;
        if (itemFound && (locationFound || containerFound || mItemModel.getLocations().size() == 1)) {
            intent = new Intent(getActivity(), InventoryDetailActivity.class);
            intent.putExtra("item_Model", mItemModel);
            getActivity().startActivityForResult(intent, 2001);
        } else if (itemFound) {
            intent = new Intent(getActivity(), ItemDetailActivityNew.class);
            intent.putExtra("item_Model", mItemModel);
            getActivity().startActivityForResult(intent, 2001);
        } else if (locationFound || containerFound) {
            intent = new Intent(getActivity(), ItemListActivity.class);
            getActivity().startActivityForResult(intent, 2001);
        }
    }

    /**
     * Constructs the model to be submitted for search inventory api
     */
    private InventorySearch constructInventoryRequestModel() {
        InventorySearch inventorySearchRequestModel = new InventorySearch();

        // Only resolved ids are sent, so typed but unresolved text never reaches the request.
        if (itemFound) {
            inventorySearchRequestModel.setItemId(Utils.stringToInt(itemId));
        }

        // A location takes precedence over a container. At most one of them is sent.
        if (locationFound) {
            inventorySearchRequestModel.setLocationId(locationId);
        } else if (containerFound) {
            inventorySearchRequestModel.setContainerId(containerId);
        }

        // Starts from the dynamic trackby fields and adds the three fixed fields under type keys
        // 200004, 200003 and 200002. These are the same keys that visibleAdditionalTrackBy uses to
        // show those fields.
        HashMap<String, String> trackByParams = getTrackByParameters(trackByContainer, null);
        if (!TextUtils.isEmpty(customerPinView.getValue())) {
            trackByParams.put(String.valueOf(200004), customerPinView.getValue());
        }
        if (!TextUtils.isEmpty(supplierPinView.getValue())) {
            trackByParams.put(String.valueOf(200003), supplierPinView.getValue());
        }
        if (!TextUtils.isEmpty(refPinView.getValue())) {
            trackByParams.put(String.valueOf(200002), refPinView.getValue());
        }
        inventorySearchRequestModel.setTrackby(trackByParams);

        List<Integer> mSiteIdsList = Model.getInstance().getWorkingSites();
        String siteIds = TextUtils.join(",", mSiteIdsList);

        return inventorySearchRequestModel;
    }

    /**
     * Gets the inventories list from web, or from the local database when offline
     */
    private WaspResultOfListOfItemInventoryModel getInventories(InventorySearch inventorySearchRequestModel) {
        // Online, this returns the API result, or null if the call throws ApiException, whose
        // error handleApiException shows. Offline, the local item list is used when no
        // item id is set, otherwise local inventories for that item.
        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                Logger.d(TAG, "Get Inventories");
                Logger.d(TAG, "Request\n" + inventorySearchRequestModel.toString());

                return new PublicItemsApi().publicItemsSearchInventories(inventorySearchRequestModel);
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
                // Written on the background thread and read in onPostExecute after the task
                // completes.
                searchFailed = true;
            }
            return null;
        }
        if (inventorySearchRequestModel.getItemId() == null || inventorySearchRequestModel.getItemId() == 0) {
            return DBHandler.getInstance().getItemList(inventorySearchRequestModel);
        }
        return DBHandler.getInstance().getInventories(inventorySearchRequestModel, null);
    }

    /**
     * Asks the user to confirm creating a new location
     */
    @Override
    protected void showNewLocationAlert(boolean showAlert) {
        // Routes base-form requests to this screen's prompt. The showAlert argument is not
        // consulted.
        showNewLocationAlert();
    }

    @Override
    protected void onValidItemFound() {
        // Resumes a search that isValidSearchCriteria deferred, once the base form reports the
        // item as valid.
        if (searchPending) {
            searchPending = false;
            startSearch();
        }
    }

    private void showNewLocationAlert() {
        // Without a resolved site no location can be created, so the text is reported as an
        // invalid container.
        if (siteFound == false) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
            Utils.requestFocus(locationPinView);
            return;
        }
        // Users with the add-location privilege get a yes/no dialog tagged DIALOG_LOCATION, and
        // the answer comes back through handlePositiveAction or handleNegativeAction. Focus
        // returns to the location field in every branch.
        if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
            Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_LOCATION, getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                    getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"), 3);
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
        }
        Utils.requestFocus(locationPinView);
    }

    @Override
    protected void showErrorDialog(String message) {
        // Only the first error is shown until it is dismissed. Later messages are dropped, not
        // queued.
        if (!dialogShown) {
            dialogShown = true;
            super.showErrorDialog(message);
        }
    }

    @Override
    public void handlePositiveAction(String tag, DialogInterface dialog) {
        // Reopens the dialog gate. For the location dialog the new-location lookup starts and
        // searchPending stays set, so handleNewLocationResult can resume the search.
        dialogShown = false;
        //Fire intent only when user selects Yes
        if (DIALOG_LOCATION.equals(tag)) {
            startNewLookupForLocation();
        }
        super.handlePositiveAction(tag, dialog);
    }

    @Override
    public void handleNegativeAction(String tag, DialogInterface dialog) {
        dialogShown = false;
        // Declining to create the location abandons the deferred search.
        if (DIALOG_LOCATION.equals(tag)) {
            searchPending = false;
        }
        super.handleNegativeAction(tag, dialog);
    }

    @Override
    public String[] getDialogIds() {
        // This screen's dialog tags are appended after the base ones. When the base has none, only
        // these two are returned.
        String[] ids = new String[]{"ErrorDialog", DIALOG_LOCATION};
        String[] defIds = super.getDialogIds();
        if (defIds.length == 0) {
            return ids;
        }
        return Utils.append(defIds, ids);
    }

    /**
     * Checks if the item number exists
     */
    private boolean checkItem(String itemNumber) {
        // Empty input returns false without querying the database.
        if (!TextUtils.isEmpty(itemNumber)) {
            return dbHandler.doesExist("item", new String[]{"item_number"}, new String[]{itemNumber});
        }
        return false;
    }

    /**
     * Opens a location creation lookup pre-filled with the current site id and typed code. Request
     * code 10 is matched in onActivityResult.
     */
    private void startNewLookupForLocation() {
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        bundle.putString("SiteId", String.valueOf(siteId));
        bundle.putString("LocationCode", locationPinView.getValue());
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 10);
    }

    /********************************
     * Item functions
     *********************************/

    /**
     * The "Done" click for Item Number Pinview
     */
    private void handleItemDone(String inputString) {
        // Checks local data first. itemFound becomes true only when exactly one row matched and
        // exactMatchItem was set.
        itemFound = checkItemFound(inputString, ItemSearchByField.values()[itemNumberPinView.getSearchCategoryId()]);
        // On a single match the field is rewritten to the matched number. Example: typing "100"
        // when only "A-100" matches by LIKE sets the field to "A-100".
        if (itemFound && exactMatchItem != null) {
            inputString = exactMatchItem;
            itemNumberPinView.setValue(exactMatchItem);
            itemNumberPinView.setItemCategoryLabelAndId();
            itemFound = true;
        } else {
            itemFound = false;
        }
        // When online with no unique local match, the server lookup (findExactItem) runs. Offline,
        // several matches open the lookup and zero matches show an invalid-item error. A count of
        // 1 never reaches those branches, because it always sets itemFound.
        if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
            findExactItem(inputString, Utils.getIgnoreItemsTypes(1000), null, ItemSearchByField.values()[itemNumberPinView.getSearchCategoryId()]);
        } else if (itemFound) {
            getItemDetails(inputString);
        } else if (searchItemCount > 1) {
            itemNumberPinView.pinLookupClickListener.onPinLookupClick(itemNumberPinView);
            searchItemCount = -1;
        } else if (searchItemCount == 0) {
            searchItemCount = -1;
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));

        }
    }

    @Override
    protected void handleLookupResult(LookupResultEvent resultEvt) {
        // The base form handles the result first. An item result then fills item details without
        // another lookup, and a site result reads the site id from the tag the lookup stored.
        super.handleLookupResult(resultEvt);
        switch (resultEvt.lookupId) {
            case R.id.item_number_pin_view:
                populateItemDetails(resultEvt.itemModel, false);
                break;
            case R.id.item_site_pin_view:
                siteId = getSiteId();
                break;
        }
    }

    private int getSiteId() {
        // Returns -1 when the site field carries no db_value tag or an empty one.
        if (sitePinView.getTag(R.id.db_value) != null && !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())) {
            return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
        }
        return -1;
    }

    /**
     * Checks if the item is valid, sets item id and calls {@link #constructTrackByFields()} on success
     */
    private void getItemDetails(String itemNumber) {
        // Reset first, so an unknown item leaves the field unresolved.
        itemFound = false;
        final Item mItem = dbHandler.getItem(itemNumber);
        if (mItem != null) {
            constructCustomItemModel(mItem.getItemId(), mItem.getItemTypeId(), itemNumber, mItem.getDescription());
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(mItem.getItemId()));
            itemId = String.valueOf(mItem.getItemId());
            trackBysLayout.setVisibility(View.VISIBLE);
            constructTrackByFields();
            // Resumes a deferred search only after the item id and trackby fields are in place,
            // because the request reads both.
            if (searchPending) {
                searchPending = false;
                startSearch();
            }
            // Barcode site and location are applied after the item, so a scan carrying item, site
            // and location fills them in that order.
            populateBarcodeSiteLocation(barcodeResult);
        } else {
            // An unknown item drops any scan-settling state and the deferred search.
            pendingScanningList.clear();
            searchPending = false;
        }
    }

    @Override
    protected void populateItemDetails(ItemMobileSearchModel model, boolean needLookup) {
        if (model != null) {
            // With needLookup set, the details are not used. A lookup runs on the current field
            // text instead.
            if (needLookup) {
                triggerItemNumberLookup(itemNumberPinView.getValue());
                return;
            }
            itemNumberPinView.setItemCategoryLabelAndId();
            constructCustomItemModel(model.getAssetId(), model.getAssetTypeId(), model.getItemNumber(), model.getAssetDescription());
            itemNumberPinView.setValue(model.getItemNumber());
            // For an LPN match, the LPN is written into the trackby field of type -1. That field
            // must already exist, so constructTrackByFields runs before updateTrackbyField.
            boolean isLpnMatch = "LPN".equals(model.getMatchType());
            itemFound = true;
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(model.getAssetId()));
            itemId = String.valueOf(model.getAssetId());

            trackBysLayout.setVisibility(View.VISIBLE);
            constructTrackByFields(model);
            if (isLpnMatch) {
                updateTrackbyField(-1, model.getLPN());
            }
            populateBarcodeSiteLocation(barcodeResult);
        } else {
            pendingScanningList.clear();
        }
    }

    /**
     * Builds the same item lookup event as a manual click on the item lookup button.
     */
    private void triggerItemNumberLookup(String value) {
        LookupEvent lookupEvent = new LookupEvent();
        lookupEvent.transType = 1000;
        lookupEvent.lookupId = itemNumberPinView.getId();
        lookupEvent.lookupFieldIds = new int[]{R.id.item_number_pin_view, R.id.item_description_pin_view};
        lookupEvent.nextFieldId = R.id.item_description_pin_view;
        lookupEvent.searchTerm = value;
        lookupEvent.searchCategory = ItemSearchByField.values()[itemNumberPinView.getSearchCategoryId()];
        handleLookup(lookupEvent);
    }

    /**
     * Parses the web service response and adds an item model per inventory record to Model
     *
     * @param trackbyTypeIds trackby types added in the search
     */
    private void parseResponse(WaspResultOfListOfItemInventoryModel inventoryModel, final List<String> trackbyTypeIds) {
        if (inventoryModel != null && inventoryModel.getData() != null && !inventoryModel.getData().isEmpty()) {
            for (ItemInventoryModel mItemInventory : inventoryModel.getData()) {
                // Each inventory record becomes its own item model with one location container
                // holding one trackby model, so the same item can appear in several models.
                CustomItemModel mItemModel = new CustomItemModel();
                mItemModel.setItemId(mItemInventory.getAssetId());
                mItemModel.setItemType(mItemInventory.getAssetTypeId());
                mItemModel.setItemNumber(mItemInventory.getAssetTag());
                mItemModel.setItemDescription(mItemInventory.getAssetDescription());
                mItemModel.setTrackbyTypeIds(trackbyTypeIds);
                LocationContainer locationContainer = new LocationContainer();
                locationContainer.setLocationId(mItemInventory.getLocationId());
                locationContainer.setContainerId(mItemInventory.getContainerId());
                locationContainer.setSiteName(mItemInventory.getSiteName());
                locationContainer.setSiteId(mItemInventory.getSiteId());
                locationContainer.setLocationCode(mItemInventory.getLocationCode());
                locationContainer.setLpnName(mItemInventory.getContainerLPN());
                TrackByModel trackByModel = new TrackByModel();
                trackByModel.setSerialNumber(mItemInventory.getSerialNumber());
                trackByModel.setLot(mItemInventory.getLot());
                trackByModel.setDateCode(mItemInventory.getDateCode());
                trackByModel.setLpn(mItemInventory.getLpn());
                // intValue drops any fractional part of the quantities. For example, 2.5 becomes
                // 2.
                trackByModel.setQuantity(mItemInventory.getTotalQty().intValue());
                trackByModel.setCheckedOutQty(mItemInventory.getCheckedOutQty().intValue());
                trackByModel.setTrackById(mItemInventory.getTrackbyId());
                locationContainer.addTrackByModel(trackByModel);
                mItemModel.addLocation(locationContainer);
                Model.getInstance().addItemModel(mItemModel);
            }
        }
    }

    private void constructCustomItemModel(int itemId, int itemTypeId, String itemNumber, String itemDescription) {
        // Kept as the fallback model when the inventory search returns no data.
        customItemModel = new CustomItemModel();
        customItemModel.setItemId(itemId);
        customItemModel.setItemType(itemTypeId);
        customItemModel.setItemNumber(itemNumber);
        customItemModel.setItemDescription(itemDescription);
    }

    /*****************************
     * Site functions
     *****************************/

    /**
     * Checks if the site entered is valid
     */
    private void getSiteDetails(String siteCode) {
        // Reset first, so an unknown site leaves siteId at -1. The tag stores the id as text,
        // which getSiteId parses back.
        siteFound = false;
        siteId = -1;
        // The existence check uses the trimmed field text and the network state. The row itself is
        // read with the siteCode argument.
        if (dbHandler.doesSiteExist(sitePinView.getValue().trim(), Utils.isNetworkAvailable(getContext()))) {
            Site site = dbHandler.getSite(siteCode);
            if (site != null) {
                sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                siteFound = true;
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        // Every site change re-evaluates the location, except when a container is resolved.
        clearLocation();
    }


    /*******************************
     * Location Functions
     *******************************/

    /**
     * Clears the location pinview
     */
    private void clearLocation() {
        // A resolved container is kept, because container resolution does not depend on the site.
        if (containerFound) {
            return;
        }
        // The pinned location's id is captured before the reset so it can be tested against the
        // new site.
        int pinnedLocationId = locationId;
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;
        if (locationPinView.isPinned()) {
            // Maps the site name in the field to its site_id. A pinned location that exists in
            // that site is resolved again, and otherwise its pin is removed and the lookup button
            // shown.
            String sitePinViewValue = dbHandler.getDisplayValue("sites", "site_name", sitePinView.getValue(), "site_id");
            if (dbHandler.doesExist("locations", new String[]{"site_id", "location_id"},
                    new String[]{sitePinViewValue, String.valueOf(pinnedLocationId)})) {
                getLocationContainerDetails(locationPinView.getValue());
            } else {
                locationPinView.removePin();
                locationPinView.setLookupVisibility(true);
                locationFound = false;
                containerFound = false;
            }
        }
        locationPinView.clearField();
    }

    private void getLocationContainerDetails(String locationCode) {
        // Reset first, so empty text leaves nothing resolved.
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;
        if (TextUtils.isEmpty(locationCode)) {
            return;
        }
        // Tries a location in the current site first, then a container whose trackby value of type
        // -1 equals the code. With no site (siteId -1), plain text can resolve only as a
        // container.
        if (dbHandler.doesExist("locations", new String[]{"site_id", "location_code"},
                new String[]{String.valueOf(siteId), locationPinView.getValue()})) {
            final Location location = dbHandler.getLocation(locationCode, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys", new String[]{"trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1), locationCode})) {
            TrackBys containerTrackBy = dbHandler.getContainerTrackBy(locationPinView.getValue());
            if (containerTrackBy != null) {
                containerFound = true;
                containerId = containerTrackBy.getTrackById();
                locationPinView.setTag(R.id.db_value, containerId);
                // A resolved container disables the site input. When a location resolves or
                // nothing matches, the site input is re-enabled.
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            }
        } else {
            enableFromSite(sitePinView);
        }
    }


    /*************************
     * Trackby related methods
     *************************/
    private void constructTrackByFields() {
        trackByContainer.removeAllViews();
        clearAdditionalTrackBy();
        // Local trackbys for the item. Each type shows its fixed additional field where one
        // exists, and a field is inflated only when canInflateTrackbys allows it and the type is
        // not 200001.
        List<TrackBy> trackBies = dbHandler.getAllTrackBys(itemId, 1000);
        int itemCount = trackBies.size();
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        for (int i = 0; i < itemCount; i++) {
            String trackByLabel = trackBies.get(i).getTrackByLabel();
            int trackById = trackBies.get(i).getTrackByTypeId();
            visibleAdditionalTrackBy(trackById);
            if (canInflateTrackbys(trackById, 100) && trackById != 200001) {
                trackByLabel = getTrackByName(trackByLabel, trackById);
                int nextViewId = -1;
                if (i < (itemCount - 1)) {
                    // The focus chain uses the next type's view id, or -1 for the last type.
                    // Example: type 1001 gets view id 2000.
                    nextViewId = trackBies.get(i + 1).getTrackByTypeId() + 999;
                }

                EditTextPinView editText = (EditTextPinView) inflater.inflate(R.layout.edit_text_view, null);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                editText.setId(trackById + 999);
                // The tag holds the type id. populateBarcodeTrackbysData matches barcode fields
                // against this tag.
                editText.setTag(trackById);
                editText.setNextFocusDownId(nextViewId);
                editText.setLabelText(trackByLabel, true);
                editText.setPinKey(String.valueOf(trackById + 999));
                editText.setTrackByField(true);
                editText.setLabelKey(getTrackbyLabelKey(trackById, getFormId()));
                editText.setLength();
                trackByContainer.addView(editText);
                editText.hidePin();
                editText.setLookupVisibility(true);
                editText.setNeedLookup(true);
                editText.setPinLookupClickListener(trackbyLookupClickListener);
                // Prefills the serial value from an exact serial-number match once, then clears
                // the stored type.
                if (trackById == selectedTrackByTypeId && trackByValue != null) {
                    editText.setValue(trackByValue);
                    selectedTrackByTypeId = -1;
                }
            }
        }
        // The editor listener and barcode trackby values are applied only after all fields exist.
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * goes through the trackby list and inflates a pinview for each item;
     * falls back to the local trackbys when offline
     *
     * @param itemModel item details from web service request
     */
    private void constructTrackByFields(ItemMobileSearchModel itemModel) {
        trackByContainer.removeAllViews();
        clearAdditionalTrackBy();
        // Offline, the local trackbys of the item are used instead of the types returned by the
        // server.
        if (!Utils.isNetworkAvailable(getContext())) {
            constructTrackByFields();
            return;
        }
        List<Integer> trackbyTypeList = itemModel.getTrackbyTypes();
        int itemCount = trackbyTypeList.size();
        for (int i = 0; i < itemCount; i++) {
            int trackById = trackbyTypeList.get(i);
            visibleAdditionalTrackBy(trackById);
            if (canInflateTrackbys(trackById, 100) && trackById != 200001) {
                int nextViewId = -1;
                if (i < (itemCount - 1)) {
                    nextViewId = trackbyTypeList.get(i + 1) + 999;
                }
                // Labels come from the local trackby type table. Types without a local row get no
                // field.
                TrackByType trackByType = dbHandler.getTrackByType(trackById);
                if (trackByType != null) {
                    inflateTrackByField(trackById, trackByType.getTrackTypeName(), nextViewId);
                }
            }
        }
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();
    }

    /**
     * Builds and configures one trackby field the same way the local loop does. The id is type id
     * + 999, the tag is the type id, and the field gets a lookup with a hidden pin.
     */
    private void inflateTrackByField(int trackById, String trackByLabel, int nextViewId) {
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        trackByLabel = getTrackByName(trackByLabel, trackById);
        EditTextPinView editText = (EditTextPinView) inflater.inflate(R.layout.edit_text_view, null);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        editText.setId(trackById + 999);
        editText.setTag(trackById);
        editText.setNextFocusDownId(nextViewId);
        editText.setLabelText(trackByLabel, true);
        editText.setPinKey(String.valueOf(trackById + 999));
        editText.setTrackByField(true);
        editText.setLabelKey(getTrackbyLabelKey(trackById, getFormId()));
        editText.setLength();
        trackByContainer.addView(editText);
        editText.hidePin();
        editText.setLookupVisibility(true);
        editText.setNeedLookup(true);
        editText.setPinLookupClickListener(trackbyLookupClickListener);
    }

    @Override
    protected void disableFromSite() {
        // Uses the current site text as the value passed to the base form.
        disableFromSite(sitePinView.getValue());
    }

    /**
     * Disables the site input
     */
    @Override
    protected void disableFromSite(String siteValue) {
        super.disableFromSite(siteValue);
        // Besides the base behaviour, the site pin view itself is disabled.
        sitePinView.setEnable(false);
    }

    private void handleNewLocationResult(Bundle bundle) {

        // The creation screen returns the new code and id as strings. The location counts as
        // resolved without another database check.
        String newLocationName = bundle.getString("LocationCode");
        String newLocationId = bundle.getString("LocationId");
        locationPinView.setValue(newLocationName);
        locationPinView.setTag(R.id.db_value, newLocationId);
        locationFound = true;
        locationId = Utils.stringToInt(newLocationId);
        if (searchPending) {
            searchPending = false;
            // Calls startSearchItemTask directly, skipping the item and location checks that
            // startSearch would repeat.
            startSearchItemTask();
        }
    }

    /**
     * Handles result of the new activity launched for result
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10:
                // Cancelling or returning no data abandons the deferred search.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) { //Create new location
                    handleNewLocationResult(data.getExtras());
                } else {
                    searchPending = false;
                }
                break;
            default:
                break;
        }
        // The base form always receives the result as well, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean parseRequired() {
        // Tells the base form that barcode parsing applies to this screen.
        return true;
    }

    @Override
    public Object getFragmentData(Object object) {
        return null;
    }

    @Override
    protected void onBarcodeParsed(int scanFrom, final BarcodeResult barcodeResult) {
        // The field holding the raw scan is cleared first, because its content is redistributed to
        // the target fields.
        clearCurrentFocussedField(currentFocusedField);
        pendingScanningList.clear();
        if (barcodeResult != null) {
            this.barcodeResult = barcodeResult;
            // An unpinned item field is filled first. Status 1 marks a barcode field as applied,
            // and site and location are applied later from getItemDetails or populateItemDetails.
            // Otherwise trackbys, site and location are applied now.
            if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
                //populate item field
                BarcodeField barcodeField = barcodeResult.getItemField();
                String itemNumber = getFormattedBarcodeValue(barcodeField, itemNumberPinView);
                if (!TextUtils.isEmpty(itemNumber)) {
                    pendingScanningList.add("ItemNumber");
                    itemNumberPinView.setValue(itemNumber);
                    handleItemDone(itemNumber);
                    Utils.focusNextView(getView(), itemNumberPinView, 300);
                    barcodeField.setStatus(1);
                    closePendingScanning("ItemNumber");
                }
            } else {
                populateBarcodeTrackbysData();
                populateBarcodeSiteLocation(barcodeResult);
            }
        }
    }


    private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
        if (barcodeResult != null) {
            // Site and location are each applied only when unpinned and still at status 0, and
            // marked 1 afterwards, so a barcode part is used once. Site is handled before location
            // because the location checks filter by siteId.
            if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null && barcodeResult.getSiteField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getSiteField();
                final String siteValue = getFormattedBarcodeValue(barcodeField, sitePinView);
                if (!TextUtils.isEmpty(siteValue)) {
                    pendingScanningList.add("Site");
                    sitePinView.setValue(siteValue);
                    handleSiteDone(siteValue, true);
                    Utils.focusNextView(getView(), sitePinView, 300);
                    barcodeField.setStatus(1);
                    closePendingScanning("Site");
                }
            }
            if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null && barcodeResult.getLocationField().getStatus() == 0) {
                BarcodeField barcodeField = barcodeResult.getLocationField();
                final String locationValue = getFormattedBarcodeValue(barcodeField, locationPinView);
                if (!TextUtils.isEmpty(locationValue)) {
                    pendingScanningList.add("Location");
                    locationPinView.setValue(locationValue);
                    handleLocationDone(locationValue, false);
                    Utils.focusNextView(getView(), locationPinView, 300);
                    barcodeField.setStatus(1);
                    closePendingScanning("Location");
                }
            }
        }
    }

    private void closePendingScanning(final String field) {
        // Uses the same 300 ms delay as the focusNextView calls that follow each scan-filled
        // field.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                pendingScanningList.remove(field);
            }
        }, 300);
    }

    @Override
    protected void onBarcodeParsed(int scanType, String scannedValue) {
        // A raw scan of type 1 is handled as an enter action on the remembered field.
        if (scanType == 1) {
            processEnterAction(currentFocusedField);
        }
    }

    private void populateBarcodeTrackbysData() {
        if (barcodeResult != null) {
            List<BarcodeField> barcodeFields = barcodeResult.getBarcodeTrackbyFields();
            if (barcodeFields != null) {
                for (BarcodeField barcodeField : barcodeFields) {
                    // Each barcode trackby field is compared with every unpinned trackby view by
                    // tag. The list is then cleared, so its values are applied once.
                    for (int index = 0; index < trackByContainer.getChildCount(); index++) {
                        PinView pinView = (PinView) trackByContainer.getChildAt(index);
                        if (!pinView.isPinned() && pinView.getTag().equals(barcodeField.getTrackById())) {
                            pinView.setValue(getFormattedBarcodeValue(barcodeField, pinView));
                        }
                    }
                }
                barcodeFields.clear();
            }
        }
    }

    /**
     * Called from outside the fragment. It is not an override.
     */
    public void onBackPressed() {
        backPressed = true;
    }

    /**
     * Each click creates a fresh LookupEvent, lets the helper for the clicked field fill it, and
     * hands it to handleLookup. Unknown ids send the event with only its lookupId set.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {
        LookupEvent lookupEvent;

        /**
         * Called when lookup button is clicked on PinView
         */
        @Override
        public void onPinLookupClick(PinView pinView) {
            EditTextPinView pv = (EditTextPinView) pinView;
            Logger.d(TAG, "PinLookupClickListener: " + pv);
            int id = pv.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = id;

            switch (id) {
                case R.id.item_number_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;
                case R.id.supplier_pin_view:
                case R.id.customer_pin_view:
                    onAdditionalTrackByLookupClick(pv);
                    break;
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    break;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
        }

        private void onAdditionalTrackByLookupClick(PinView view) {
            // The next focus target comes from the view itself.
            lookupEvent.lookupFieldIds = new int[]{view.getId()};
            lookupEvent.nextFieldId = view.getNextFocusId();
            lookupEvent.searchTerm = view.getValue();
        }

        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.item_number_pin_view, R.id.item_description_pin_view};
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            // Uses the same fields, transaction type and category as triggerItemNumberLookup.
            lookupEvent.transType = 1000;
            lookupEvent.searchCategory = ItemSearchByField.values()[itemNumberPinView.getSearchCategoryId()];
        }

        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            // Offers both location and container results, and filters by site only when a site is
            // resolved (siteId > 0).
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();
            if (siteId > 0) {
                String[] querySet = new String[]{String.valueOf(siteId)};
                lookupEvent.whereCondition = "site_id=?";
                lookupEvent.whereArgs = querySet;
            }
        }
    }

    /**
     * Shows the fixed customer, supplier or reference field for the type ids 200004, 200003 and
     * 200002. Other ids leave them unchanged.
     */
    private void visibleAdditionalTrackBy(int trackById) {
        switch (trackById) {
            case 200004:
                customerPinView.setVisibility(View.VISIBLE);
                break;
            case 200003:
                supplierPinView.setVisibility(View.VISIBLE);
                break;
            case 200002:
                refPinView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void clearAdditionalTrackBy() {
        // Values are cleared and all three fields hidden before trackbys are rebuilt, so only the
        // current item's types reappear.
        customerPinView.clearField();
        supplierPinView.clearField();
        refPinView.clearField();
        customerPinView.setVisibility(View.GONE);
        supplierPinView.setVisibility(View.GONE);
        refPinView.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Counts local items matching the value in the chosen category. It returns true only for
     * exactly one row, sets exactMatchItem, and prefills the serial value for serial searches. Any
     * exception is logged and returns false.
     */
    private boolean checkItemFound(String searchValue, final ItemSearchByField searchBy) {
        try {
            exactMatchItem = null;
            DBHelper dbHelper = new DBHelper();
            // quotes are doubled so the value stays inside the SQL string literal
            String likeValue = searchValue == null ? null : searchValue.replace("'", "''");
            String sql = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id";
            // LPN, serial and All searches join trackbys of type -1 (LPN) or 1001. For All, AND
            // binds tighter than OR, so the condition reads (type 1001 AND value LIKE) OR
            // item_number LIKE OR item_alter_number LIKE.
            if (searchBy == ItemSearchByField.LPN || searchBy == ItemSearchByField.SerialNumber || searchBy == ItemSearchByField.All) {
                sql = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN trackbys ON trackbys.item_id=item.item_id " +
                        "INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE trackbys.trackby_type_id=" + (searchBy == ItemSearchByField.LPN ? -1 : 1001);
                if (!TextUtils.isEmpty(searchValue)) {
                    sql = sql + " AND trackbys.trackby_value LIKE '%" + likeValue + "%' COLLATE NOCASE ";
                    if (searchBy == ItemSearchByField.All) {
                        sql = sql + " OR item.item_number LIKE '%" + likeValue + "%' COLLATE NOCASE OR item.item_alter_number LIKE '%" + likeValue + "%' COLLATE NOCASE";
                    }
                }
            } else if (!TextUtils.isEmpty(searchValue)) {
                if (searchBy == ItemSearchByField.AltNumber) {
                    sql = sql + " WHERE item_alter_number LIKE '%" + likeValue + "%' COLLATE NOCASE ";
                } else {
                    sql = sql + " WHERE item_number LIKE '%" + likeValue + "%' COLLATE NOCASE ";
                }
            }
            Logger.d(TAG, "Exact match query : " + sql);
            Cursor cursor = dbHelper.executeRawQuery(sql, null);
            // Recorded for handleItemDone. Example: "10" matching "A10", "B10" and "C10" gives 3,
            // which offline opens the lookup.
            searchItemCount = cursor.getCount();
            if (cursor.getCount() == 1) {
                while (cursor.moveToNext()) {
                    exactMatchItem = cursor.getString(cursor.getColumnIndex("item_number"));
                    if (searchBy == ItemSearchByField.SerialNumber) {
                        selectedTrackByTypeId = 1001;
                        trackByValue = searchValue;
                    }
                }
                cursor.close();
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            Logger.d(TAG, "Exact match error : " + e.getMessage());
        }
        return false;
    }


}
