/*
 * Item lookup screen: the user types a term, picks a search field from a spinner, and sees matches
 * in an expandable list grouped as Items, Serialnumbers and Containers. Tapping a match posts a
 * LookupResultEvent on the bus and finishes the host activity. With a network, startTaskToGetItems
 * sends an ItemSearchRequest from a background task, loadItems turns the reply into a grouped map,
 * and onPostExecute binds it. Without one, loadItems starts local SQL queries instead: an
 * exact-match query first, then pages of 20 rows delivered to handleDatabaseResponse. The adapter
 * then calls reloadItem to ask for further pages.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ItemLookupAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.listener.ReloadItemListener;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSearchRequest;
import io.swagger.client.model.WaspResultOfListOfItemMobileSearchModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements DBFetchCompleteListener to receive the local query results, and ReloadItemListener so
 * the list adapter can ask for the next offline page once setReloadListener has registered this
 * fragment.
 */
public class ItemLookupFragment extends FormFragment implements DBFetchCompleteListener,ReloadItemListener{
    private static final String TAG = ItemLookupFragment.class.getSimpleName();
    private EditText searchEditText;
    private ImageView searchBtn;
    private ItemLookupAdapter listAdapter;
    private ExpandableListView lookupListView;
    private Spinner searchSpinner;
    /**
     * Set by the spinner or restored from the Lookup. It chooses both the server search field and
     * the shape of the local SQL in getRawQuery.
     */
    private ItemSearchByField searchCategory=ItemSearchByField.ItemNumber;
    private Lookup lookup;
    /**
     * The expansion flags outlive each adapter rebuild, so groups the user collapsed stay
     * collapsed after a new search. Group 0 maps to items, group 1 to serial numbers, and any
     * higher group to containers. applySiteFilter is toggled from the options menu.
     */
    boolean isContainerExpanded=true,isItemExpanded=true,isSerialNumberExpanded=true,applySiteFilter=true;
    /**
     * These positions must follow the order of entries in R.array.search_types, because
     * onItemSelected maps the spinner index straight to an ItemSearchByField.
     */
    private static final int ALL_POSITION=4, ALT_NUMBER_POSITION =1, SERIAL_POSITION =2,LPN_POSITION=3,ITEM_POSITION=0;
    /**
     * Tags the exact-match query so handleDatabaseResponse can tell its result apart from the
     * paged "ListData" results.
     */
    private static final String IDENTIFIER_EXACT_MATCH_DATA ="exact_match_data" ;

    /**
     * Group headers in display order. loadItems rebuilds them on the background thread and
     * onPostExecute reads them, so they must stay in step with the keys of the returned map.
     */
    private List<String> titles = new ArrayList<>();
    private AsyncTask<ItemSearchRequest,Void,HashMap> fetchTask;
    private DBFetcher dbFetcher = null;
    private String initiator;
    /**
     * lookupOffset is the row offset of the latest local request. fetchListCount is the running
     * number of raw rows received offline and is used to decide paging. transType comes from the
     * Lookup.
     */
    private int lookupOffset=0,fetchListCount=0,transType = 0;
    private Handler handler;
    /**
     * First row of the offline exact-match query, or null. It is moved to the top of the list, and
     * its duplicates are dropped from the paged results.
     */
    public ItemMobileSearchModel exactMatchItem=null;
    public boolean isExactMatch=false;
    private ImageView spinnerImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as the adapter, counters and flags across
        // configuration changes.
        setRetainInstance(true);
        // On first launch there is no saved state, so the arguments are read with the same
        // "Lookup" and "Initiator" keys that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (null != savedInstanceState) {
            lookup = (Lookup) savedInstanceState.getSerializable("Lookup");
            searchCategory = lookup != null ? lookup.getSearchCategory() : ItemSearchByField.ItemNumber;
            initiator = savedInstanceState.getString("Initiator");
            transType = lookup.getTransType();
        }
        // Created in onCreate on the main thread, so runnables posted by postItemLookupResult run
        // on that thread's looper.
        handler = new Handler();

        // getDbFetcher builds a fetcher with this fragment as its completion listener. Later calls
        // return this cached instance.
        dbFetcher = getDbFetcher();
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (Model.getInstance().hasWorkingSites())
            inflater.inflate(R.menu.site_filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Flips applySiteFilter, swaps the icon to match, and reruns the search at once so the
        // list reflects the new filter state.
        if (item.getItemId() == R.id.action_site_filter) {
            if (applySiteFilter) {
                item.setIcon(R.drawable.filter_sites);
                applySiteFilter = false;
            } else {
                item.setIcon(R.drawable.no_filter_sites);
                applySiteFilter = true;
            }
            startTaskToGetItems();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_location_lookup, null);

        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        searchBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        spinnerImageView = (ImageView)rootView.findViewById(R.id.spinner_arrow);

        // Resolves the theme's borderless selectable background to a drawable id, falling back to
        // 0 if the attribute is absent. The TypedArray is recycled right after reading.
        int[] attrs = new int[] { androidx.appcompat.R.attr.selectableItemBackgroundBorderless };
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        searchBtn.setBackgroundResource(backgroundResource);
        rootView.findViewById(R.id.search_spinner_container).setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);

        // The arrow image forwards its click to the spinner, so tapping the arrow opens the field
        // dropdown.
        rootView.findViewById(R.id.spinner_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchSpinner.performClick();
            }
        });

        searchSpinner = (Spinner) rootView.findViewById(R.id.search_spinner);
        // Trans type 999 hides the field chooser entirely and searches by whatever category was
        // loaded, with an asset tag hint in the box.
        if(lookup.getTransType()==999){
            rootView.findViewById(R.id.search_spinner_container).setVisibility(View.GONE);
            searchEditText.setHint(getString("asset_tag_10202"));
        }
        searchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 4 match no case and leave searchCategory unchanged.
                switch (position){
                    case ITEM_POSITION:
                        searchCategory=ItemSearchByField.ItemNumber;
                        break;
                    case ALT_NUMBER_POSITION:
                        searchCategory=ItemSearchByField.AltNumber;
                        break;
                    case SERIAL_POSITION:
                        searchCategory=ItemSearchByField.SerialNumber;
                        break;
                    case LPN_POSITION:
                        searchCategory=ItemSearchByField.LPN;
                        break;
                    case ALL_POSITION:
                        searchCategory= ItemSearchByField.All;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        searchBtn.setImageResource(R.drawable.ic_search_orange);
        lookupListView = (ExpandableListView) rootView.findViewById(R.id.locations_list);
        searchBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTaskToGetItems();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Covers the keyboard's Search and Done actions and a hardware Enter key-down. The
                // event is null for plain IME actions, hence the null check before reading it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Utils.closeSoftKeyboard(getActivity(),searchEditText.getWindowToken());
                    // Blank or whitespace-only text starts no search, but the action is still
                    // consumed and the keyboard still closes.
                    if (!TextUtils.isEmpty(textView.getText().toString().trim()))
                        startTaskToGetItems();
                    return true;
                }
                return false;
            }
        });

        // Each array entry is a key passed through getString(String) to produce the label shown in
        // the spinner.
        List<String> titleList = new ArrayList<>();
        String[] searchTypeArr = getResources().getStringArray(R.array.search_types);
        for(String searchType : searchTypeArr){
            titleList.add(getString(searchType));
        }

        final ArrayAdapter<String> searchTypeAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item,titleList);
        searchSpinner.setAdapter(searchTypeAdapter);
        // Indexes 4 and 2 are ALL_POSITION and SERIAL_POSITION. Other categories keep the
        // spinner's initial position.
        if(searchCategory==ItemSearchByField.All)
            searchSpinner.setSelection(4);
        else if(searchCategory==ItemSearchByField.SerialNumber){
            searchSpinner.setSelection(2);
        }

        // Records which groups the user expanded so that onPostExecute and handleDatabaseResponse
        // re-expand the same ones after replacing the adapter.
        lookupListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                if(groupPosition==0)
                    isItemExpanded=true;
                else if(groupPosition==1)
                    isSerialNumberExpanded=true;
                else
                    isContainerExpanded=true;

            }
        });
        lookupListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if(groupPosition==0)
                    isItemExpanded=false;
                else if(groupPosition==1)
                    isSerialNumberExpanded=false;
                else
                    isContainerExpanded=false;

            }
        });

        lookupListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Resolves the tapped row to its model and hands it on. Returning true consumes
                // the click.
                ItemMobileSearchModel itemMobileSearchModel=listAdapter.getItem(groupPosition, childPosition);
                postItemLookupResult(itemMobileSearchModel);

                return true;
            }
        });

        // A search term carried in the Lookup is placed in the box and searched immediately. The
        // cursor is moved to the end after a 500 ms delay.
        if(!TextUtils.isEmpty(lookup.getSearchTerm())){
            searchEditText.setText(lookup.getSearchTerm());
            searchEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.moveCursorToEnd(getActivity());
                }
            }, 500);
            startTaskToGetItems();
        }

        // Trans type 1000 locks the spinner on the current category. getSelectedSearchIndex gives
        // the enum position used as the spinner index.
        if(transType==1000){
            spinnerImageView.setVisibility(View.GONE);
            searchSpinner.setSelection(getSelectedSearchIndex());
            searchSpinner.setEnabled(false);
            searchSpinner.setClickable(false);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.debug(TAG, "onSaveInstanceState");

        // Written under the same keys that onCreate reads back.
        outState.putSerializable("Lookup", lookup);
        outState.putString("Initiator", initiator);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public String getFragmentId() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG,"onActivityResult called");

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the host activity, so this is null whenever the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object dataModel) {
        return null;
    }

    /**
     * Builds the result event from the chosen model: lookupValues holds the item number, asset
     * description and serial number in that order; dbValue is the asset id as text; isItem is
     * false only for an "LPN" match. The bus post is queued on the handler, so it runs after this
     * method has closed the keyboard and called finish on the activity.
     */
    private void postItemLookupResult(final ItemMobileSearchModel itemModel) {
        final LookupResultEvent lookupResultModel = new LookupResultEvent();
        lookupResultModel.lookupValues = new String[] {itemModel.getItemNumber(), itemModel.getAssetDescription(), itemModel.getSerialNumber()};
        lookupResultModel.dbValue = itemModel.getAssetId().toString();
        lookupResultModel.isItem = !"LPN".equals(itemModel.getMatchType());
        lookupResultModel.itemModel = itemModel;
        Logger.d(TAG, "lookupResult = " + lookupResultModel.lookupResult);
        lookupResultModel.initiator = initiator;
        handler.post(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBusInstance().post(lookupResultModel);
            }
        });
        if (null != getActivity()) {
            Utils.closeSoftKeyboard(getActivity(),searchEditText.getWindowToken());
            getActivity().finish();
        }
    }

    private void startTaskToGetItems() {
        // Only one search runs at a time. While the progress dialog is showing, further requests
        // are logged and dropped.
        if (progressDialog == null || !progressDialog.isShowing()) {
            // Proceeds when either the network or offline mode is available. Otherwise an error
            // dialog is shown and no task starts.
            if (Utils.isNetworkOrOfflineAvailable(getContext())) {
                fetchTask = new AsyncTask<ItemSearchRequest,Void,HashMap>() {

                    @Override
                    public void onPreExecute() {
                        // The dialog cannot be cancelled by the user; onPostExecute dismisses it.
                        progressDialog = Utils.getNonCancellableProgressDialog(getActivity(),
                                getString("LOADING_MESSAGE_GET_ITEMS"));
                        progressDialog.show();
                    }

                    @Override
                    public HashMap doInBackground(ItemSearchRequest... params) {
                        // Runs off the UI thread. loadItems returns null on the offline path and
                        // on errors.
                        return loadItems(params[0]);
                    }

                    @Override
                    public void onPostExecute(HashMap itemsMap) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                        // A null map leaves the current list untouched. Offline results instead
                        // arrive later through onDbFetchComplete.
                        if(itemsMap!=null) {
                            // Each result replaces the adapter outright. Empty groups are left out
                            // of titles, so positions shift. For example, with items and
                            // containers but no serial numbers, titles is [Items, Containers], and
                            // group 1 (Containers) is expanded according to
                            // isSerialNumberExpanded.
                            listAdapter = new ItemLookupAdapter(titles, itemsMap, lookup.getFieldCaptions());
                            lookupListView.setAdapter(listAdapter);
                            if (isItemExpanded && titles.size() > 0)
                                lookupListView.expandGroup(0);
                            if (isSerialNumberExpanded && titles.size() > 1)
                                lookupListView.expandGroup(1);
                            if (isContainerExpanded && titles.size() > 2)
                                lookupListView.expandGroup(2);
                        }
                    }

                };
                ItemSearchRequest searchRequest = new ItemSearchRequest();
                // Server searches are always substring searches on the raw box text. Types
                // excluded for this transaction type are passed as invalid types.
                searchRequest.setExactMatch(false);
                searchRequest.setSearchString(searchEditText.getText().toString());
                searchRequest.setInvalidTypes(Utils.getIgnoreItemsTypes(lookup.getTransType()));
                searchRequest.setSearchByField(searchCategory);
                // With the filter on and working sites defined, those sites are joined with
                // commas, for example [3, 7] becomes "3,7". Otherwise the selected sites are sent
                // if any exist; with neither, no site restriction is set.
                if(applySiteFilter && Model.getInstance().hasWorkingSites())
                    searchRequest.setWorkingSites(TextUtils.join(",", Model.getInstance().getWorkingSites()));
                else if(!Model.getInstance().getSelectedSitesList().isEmpty())
                    searchRequest.setWorkingSites(TextUtils.join(",", Model.getInstance().getSelectedSitesList()));

                fetchTask.execute(searchRequest);
                }
            else
                showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));

        } else
            Logger.e(TAG, "Already a background service is running");
    }


    /**
     * At offset 0, with isExactMatch set and text present, the exact query runs first. Its handler
     * clears isExactMatch and calls back here with 0, so the second call falls through to the
     * paged "ListData" query.
     */
    private void requestItemFromDB(int offset) {
        lookupOffset=offset;
        if(offset==0 && isExactMatch && !TextUtils.isEmpty(searchEditText.getText().toString())){
            getExactMatchRecords(offset);
            return;
        }

        DatabaseRequest request = new DatabaseRequest();
        request.setIdentifier("ListData");
        request.setRawQuery(getRawQuery(offset, false));
        getDbFetcher().execute(request);
    }

    private void getExactMatchRecords(int offset) {
        lookupOffset=offset;
        DatabaseRequest databaseRequest = new DatabaseRequest();
        databaseRequest.setIdentifier(IDENTIFIER_EXACT_MATCH_DATA) ;
        databaseRequest.setRawQuery(getRawQuery(offset, true));
        getDbFetcher().execute(databaseRequest);
    }

    /**
     * Builds the SQLite query for one offline page. Worked example: category ItemNumber, text AB,
     * trans type other than 101, not exact, no ignored types gives "SELECT DISTINCT item.*,uom.*
     * FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE item_number LIKE '%AB%' ORDER
     * BY item.item_number LIMIT 0, 20".
     */
    private String getRawQuery(int offset, boolean isExactMatch){
        // quotes are doubled so the search text stays inside the SQL string literals
        String searchString=searchEditText.getText().toString().replace("'", "''");
        String rawQuery;
        final String query = "SELECT DISTINCT ";
        int typeId= AssetTypeEnum.Assembly.getValue();
        String assetTypeId=""+typeId;
        // LPN, serial and All searches join the trackbys table and match on trackby_value. All
        // also adds item and alternate number terms. Other categories query the item table alone.
        if ((searchCategory==ItemSearchByField.LPN) || (searchCategory==ItemSearchByField.SerialNumber) || (searchCategory==ItemSearchByField.All)) {
            int trackById;
            // LPN rows use trackby type -1 and every other category in this branch uses 1001.
            trackById = searchCategory == ItemSearchByField.LPN ? -1 : 1001;
            rawQuery = "SELECT DISTINCT item.*,uom.*,trackbys.* FROM item INNER JOIN trackbys ON trackbys.item_id=item.item_id INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE trackbys.trackby_type_id=" + trackById;
            // Trans type 101 limits results to items of the Assembly type.
            if (lookup.getTransType() == 101) {
                rawQuery += " AND item.item_type_id = " + assetTypeId;
            }
            if (!TextUtils.isEmpty(searchString)) {
                if (!isExactMatch) {
                    rawQuery += " AND trackbys.trackby_value LIKE '%" + searchString + "%'";
                    if(searchCategory==ItemSearchByField.All){
                        rawQuery +=" OR item.item_number LIKE '%" + searchString + "%' OR item.item_alter_number LIKE '%" + searchString + "%'";
                    }
                } else {
                    rawQuery += " AND trackbys.trackby_value= '" + searchString + "'";
                    if(searchCategory==ItemSearchByField.All){
                        rawQuery +=" OR item.item_number= '" + searchString + "' OR item.item_alter_number= '" + searchString + "'";
                    }
                }
            }
        } else {
            rawQuery = query+  "item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id";
            if (lookup.getTransType() == 101) {
                rawQuery += " WHERE item.item_type_id = " + assetTypeId;
            }
            // Uses WHERE unless the trans type 101 filter has already opened the clause, in which
            // case AND continues it.
            if (!TextUtils.isEmpty(searchString)) {
                if(lookup.getTransType()!=101)
                    rawQuery +=" WHERE ";
                else
                    rawQuery +=" AND ";

                // Non-exact mode wraps the text in % for a contains match. Exact mode compares
                // with plain equality.
                if (!isExactMatch) {
                    if (searchCategory == ItemSearchByField.AltNumber) {
                        rawQuery += "item_alter_number LIKE '%" + searchString + "%'";
                    } else {
                        rawQuery += "item_number LIKE '%" + searchString + "%'";
                    }
                }else{
                    if (searchCategory == ItemSearchByField.AltNumber) {
                        rawQuery += "item_alter_number= '" + searchString + "'";
                    }else{
                        rawQuery += "item_number= '" + searchString + "'";
                    }
                }
            }

        }

        // Item types ignored for this transaction type are excluded with NOT IN.
        List<?> itemTypesToIgnore = Utils.getIgnoreItemsTypes(lookup.getTransType());
        if (!itemTypesToIgnore.isEmpty())
            rawQuery += " AND item_type_id NOT IN (" + TextUtils.join(",", itemTypesToIgnore) + ")";
        // Pages hold 20 rows. reloadItem relies on this size when it tests fetchListCount % 20.
        rawQuery += " ORDER BY item.item_number"  + " LIMIT " + offset + ", "+20;
        return rawQuery;
    }

    /**
     * Online path: refreshes the token, calls the search API and splits the reply by match type.
     * "LPN" goes to containers, "SerialNumber" to serial numbers, and everything else to items. A
     * reply flagged as an error with messages shows the first message and returns null. Offline,
     * it starts the local query chain and also returns null.
     */
    private HashMap<String,List<ItemMobileSearchModel>> loadItems(ItemSearchRequest itemSearchRequest) {

        if (Utils.isNetworkAvailable(getContext())) {
            try {
                titles= new ArrayList<>();
                refreshToken();
                PublicItemsApi itemsApi = new PublicItemsApi();
                Logger.d(TAG, "GetItems");
                Logger.d(TAG, "Request\n" + itemSearchRequest.toString());
                WaspResultOfListOfItemMobileSearchModel data = itemsApi.publicItemsSearchForItemsFromMobile(itemSearchRequest);
                if (data != null) {
                    List<WtResult> messages = data.getMessages();
                    if(data.isHasError() && messages != null)
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages.get(0).getMessage());
                    else if(data.getData()!=null) {
                    Logger.d(TAG, "Response\n" + data.toString());
                    HashMap<String,List<ItemMobileSearchModel>> returnMap = new HashMap<>();
                        List<ItemMobileSearchModel> itemsList = new ArrayList<>();
                        List<ItemMobileSearchModel> containersList = new ArrayList<>();
                        List<ItemMobileSearchModel> serialNumbersList = new ArrayList<>();

                        List<ItemMobileSearchModel> itemList = data.getData();
                        // A non-null filteredItemIDs list keeps only the asset ids it contains.
                        ArrayList<Integer> filteredItemIDs=lookup.getFilteredItemIDs();
                        int siteId=lookup.getSiteId();
                        // When the site id is 0 or less, the category set stays empty, and an
                        // empty set keeps every item under the category restriction.
                        Set<Integer> categories=new HashSet<>();
                        if(siteId > 0) {
                            categories = dbHandler.getCategoriesWithSiteId(siteId, dbHelper);
                        }
                        for (ItemMobileSearchModel item : itemList){
                            if(filteredItemIDs!=null && !filteredItemIDs.contains(item.getAssetId()))
                                continue;
                            if (Model.getInstance().isSiteCategoryRestricted()) {
                                Integer catId=item.getItemCategoryId();
                                // Items with no category, or with an id of 0 or less, are never
                                // excluded by the site restriction.
                                if(catId != null && catId > 0){
                                    if(!categories.isEmpty() && !categories.contains(catId)) {
                                        //Illegal item: Item does not belong to your categories
                                        continue; }
                                }
                            }
                            String matchType=item.getMatchType();
                            if ("LPN".equals(matchType)) {
                                containersList.add(item);
                            } else if ("SerialNumber".equals(matchType)) {
                                serialNumbersList.add(item);
                            } else
                                itemsList.add(item);
                        }
                        // Groups are added in the fixed order Items, Serialnumbers, Containers,
                        // and only when non-empty, so titles and map keys always match.
                        if(!itemsList.isEmpty()){
                            titles.add("Items");
                            returnMap.put("Items", itemsList);
                        }
                        if(!serialNumbersList.isEmpty()){
                            titles.add("Serialnumbers");
                            returnMap.put("Serialnumbers", serialNumbersList);
                        }
                        if(!containersList.isEmpty()){
                            titles.add("Containers");
                            returnMap.put("Containers", containersList);
                        }
                        return returnMap;
                    }

                }
            } catch (ApiException e) {
                // The failure is printed and passed to handleApiException, and the method returns
                // null.
                e.printStackTrace();
                handleApiException(e);
            }

            return null;
        } else if(Model.getInstance().isOfflineSupported()) {
            // Resets the page counter and sets isExactMatch so the first local request is the
            // exact-match query. Its results arrive asynchronously through onDbFetchComplete.
            fetchListCount=0;
            isExactMatch=true;
            requestItemFromDB(0);
        }

        return null;
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse databaseResponse) {
        handleDatabaseResponse(databaseResponse);
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it switches to the UI thread, because
     * every branch touches the list views.
     */
    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (databaseResponse.getIdentifier().equals("ListData")) {
                    List<HashMap<String, Object>> records = databaseResponse.getRecords();

                    Logger.debug(TAG, "onDbFetchComplete");
                    for (Map<String, Object> map : records) {

                        Logger.d(TAG, "Records" + map);
                    }

                    // Counts raw rows before duplicates are removed, so a full page still adds 20.
                    // For example, pages of 20 then 13 give 33, and 33 % 20 is not 0, so
                    // reloadItem stops asking for more.
                    fetchListCount+=records.size();
                    // Drops rows that repeat the exact-match item, which is shown separately at
                    // the top.
                    removeDuplicateItem(records);

                    HashMap<String, List<ItemMobileSearchModel>> itemsMap = new HashMap<>();
                    if (records == null || records.isEmpty() || getActivity() == null) {

                        // An empty first page replaces an existing list with an empty Items group.
                        // An empty later page leaves the list as it is.
                        if (listAdapter != null && lookupOffset == 0) {
                            itemsMap.put("Items", new ArrayList<ItemMobileSearchModel>());
                            listAdapter.setItem(itemsMap);
                        }
                        return;
                    }

                    List<ItemMobileSearchModel> items = getDataList(records, searchCategory);
                    // Applies the same site category rule as the online path, removing through the
                    // iterator so the list can shrink while it is walked.
                    if (Model.getInstance().isSiteCategoryRestricted()) {
                        int siteId=lookup.getSiteId();
                        Set<Integer> categories=new HashSet<>();
                        if(siteId > 0) {
                            categories = dbHandler.getCategoriesWithSiteId(siteId, dbHelper);
                        }
                        Iterator<ItemMobileSearchModel> iterator=items.iterator();

                        while (iterator.hasNext()){
                            ItemMobileSearchModel item = iterator.next();
                            Integer catId=item.getItemCategoryId();
                            if(catId != null && catId > 0){
                                if(!categories.isEmpty() && !categories.contains(catId)) {
                                    //Illegal item: Item does not belong to your categories
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    itemsMap.put("Items", items);

                    // The first page, or the case with no adapter yet, builds a fresh single-group
                    // adapter and registers for reload requests. Later pages are appended to the
                    // existing adapter.
                    if (listAdapter == null || lookupOffset == 0) {
                        titles.clear();
                        titles.add("Items");
                        listAdapter = new ItemLookupAdapter(titles, itemsMap, lookup.getFieldCaptions());
                        lookupListView.setAdapter(listAdapter);
                        setReloadListener();
                        if(isItemExpanded && titles.size()>0)
                            lookupListView.expandGroup(0);
                        if (isSerialNumberExpanded && titles.size() > 1)
                            lookupListView.expandGroup(1);
                        if (isContainerExpanded && titles.size() > 2)
                            lookupListView.expandGroup(2);
                        // The exact match is moved to position 0 only when there is search text
                        // and more than one row to order.
                        if(!TextUtils.isEmpty(searchEditText.getText().toString()) && exactMatchItem!=null && items.size()>1){
                            listAdapter.moveAssetTopOfList(exactMatchItem,0);
                        }
                    } else
                        listAdapter.addItem(items);

                }else if (databaseResponse.getIdentifier().equals(IDENTIFIER_EXACT_MATCH_DATA)) {
                    List<HashMap<String, Object>> records = databaseResponse.getRecords();
                    // Cleared before requestItemFromDB(0) so that call runs the paged query
                    // instead of repeating the exact one. The first exact row becomes
                    // exactMatchItem; no rows sets it to null.
                    isExactMatch=false;

                    if(!records.isEmpty()){
                        List<ItemMobileSearchModel> items = getDataList(records, searchCategory);
                        exactMatchItem=items.get(0);
                    }
                    else
                        exactMatchItem=null;
                    requestItemFromDB(0);
                }
            }
        });
    }

    @Override
    public void reloadItem(int position) {

        if(!Utils.isNetworkAvailable(getContext()) && (fetchListCount!=0) && (fetchListCount%20 ==0)){
            isExactMatch=false;
            requestItemFromDB(fetchListCount);
        }
    }

    /**
     * Needs listAdapter to be set, so it is called only right after the adapter is created.
     */
    public void setReloadListener(){
        listAdapter.setReloadItemListener(this);
    }

    /**
     * Returns the cached fetcher once onCreate has stored it. Before that, each call builds a new
     * one bound to this fragment.
     */
    private DBFetcher getDbFetcher() {
        return dbFetcher == null ? new DBFetcher(getContext(), this) : dbFetcher;
    }

    /**
     * Builds a WHERE fragment: AltNumber gives a contains match on item_alter_number, ItemNumber a
     * prefix match on item_number, and any other category a contains match on either column.
     */
    private String getSearchCategory(String searchString) {
        return (searchCategory==ItemSearchByField.AltNumber)?"item_alter_number LIKE '%" + searchString + "%'":
                (searchCategory==ItemSearchByField.ItemNumber)?"item_number LIKE '" +searchString+"%'":"(item_number LIKE '%" + searchString + "%' OR item_alter_number LIKE '%" + searchString + "%')";
    }


    /**
     * Finds the declaration index of searchCategory in ItemSearchByField by comparing getValue,
     * falling back to 0. That index is used directly as the spinner position.
     */
    private int getSelectedSearchIndex(){
        for(int i = 0; i < ItemSearchByField.values().length; i++){
            if(searchCategory.getValue() == ItemSearchByField.values()[i].getValue())
                return i;
        }
        return 0;
    }

    /**
     * Runs only when an exact match exists and the page has more than one row. For each parsed
     * item whose number equals the exact match's number ignoring case, it removes from the passed
     * list every record whose "item_number" equals that number exactly.
     */
    private void removeDuplicateItem(final List<HashMap<String, Object>> records){
        ArrayList<HashMap<String,Object>> list=new ArrayList<>();
        if((!records.isEmpty()) && (exactMatchItem!=null) && (records.size()>1)){
            String[] fields= lookup.getListFields();

            List<ItemMobileSearchModel> items = getDataList(records, searchCategory);
            for(int i=0;i<items.size();i++){
                ItemMobileSearchModel item=items.get(i);
                if(TextUtils.isEmpty(item.getItemNumber()))
                continue;
                if(item.getItemNumber().equalsIgnoreCase(exactMatchItem.getItemNumber())){
                    for(int j=0;j<records.size();j++){
                        if(records.get(j).get("item_number").equals(exactMatchItem.getItemNumber())){
                            records.remove(j);
                        }
                    }
                }
            }

        }

    }

}
