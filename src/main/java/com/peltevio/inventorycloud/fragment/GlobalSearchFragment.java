/*
 * Provides an item search screen that queries either a server search API or, when offline support
 * is on, local SQLite tables through queries built by hand. A spinner chooses the field to search,
 * and a search starts from the search button, the keyboard action or a spinner change, and in
 * offline mode also from each text edit. The online path runs in an AsyncTask and shows its
 * results once. The offline path first looks for an exact match, then loads 20-row pages whose
 * results arrive in onDbFetchComplete, where the exact match is pinned to the top. Fields such as
 * searchCategory, lookupOffset, isExactMatch, exactMatchItem and searchItemList carry state
 * between these steps, and tapping a row opens the item detail screen.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.SearchListAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.ItemDetailActivityNew;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.model.CustomItemModel;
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
import io.swagger.client.model.UserPrivilegeModel;
import io.swagger.client.model.WaspResultOfListOfItemMobileSearchModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements DBFetchCompleteListener so that local query results come back through
 * onDbFetchComplete; rootView, progressDialog, the key-based getString, refreshToken,
 * handleApiException and showErrorDialog are inherited rather than declared here.
 */
public class GlobalSearchFragment extends FormFragment implements DBFetchCompleteListener {


    private EditText searchEditText;
    private ImageView searchBtn;
    private  ImageView spinnerImageView;
    private RecyclerView itemListView;
    private ExpandableListView lookupListView;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Holds the online search task, replaced by a new one on each search.
     */
    private AsyncTask<ItemSearchRequest, Void, WaspResultOfListOfItemMobileSearchModel> fetchTask;
    private static final String TAG = GlobalSearchFragment.class.getSimpleName();
    /**
     * The next eight constants are the spinner positions, in the order of
     * R.array.new_search_types, and the spinner listener maps each one to an ItemSearchByField.
     */
    private static final int ITEM_POSITION = 0;
    private static final int ALT_NUMBER_POSITION = 1;
    private static final int SERIAL_POSITION = 2;
    private static final int LOT = 3;
    private static final int DATE_CODE = 4;
    private static final int SITE = 5;
    private static final int LOCATION = 6;
    private static final int ALL = 7;

    private Spinner searchSpinner;
    /**
     * The field searched by the next query; the spinner sets it, and query building, the server
     * request and the row click handler all read it.
     */
    private ItemSearchByField searchCategory = ItemSearchByField.ItemNumber;
    private static final String IDENTIFIER_EXACT_MATCH_DATA = "exact_match_data";
    /**
     * Only ever set to null here, so getDbFetcher builds a new fetcher, wired to this fragment,
     * for each request.
     */
    private DBFetcher dbFetcher = null;
    /**
     * The row offset of the latest local request; 0 marks a fresh search, which makes
     * handleDatabaseResponse replace the list rather than append to it.
     */
    private int lookupOffset = 0;
    /**
     * Running count of list rows received from the local database, reset to 0 before each fresh
     * local search.
     */
    private int fetchListCount = 0;
    private int transType = 0;
    private SearchListAdapter searchListAdapter;
    /**
     * The row found by the exact-match query; it is pinned to the top of the first page and its
     * rows are stripped from the paged results. Null when no row matched or the category is Site
     * or Location.
     */
    public ItemMobileSearchModel exactMatchItem = null;
    /**
     * True from the start of a fresh local search until its exact-match result arrives;
     * requestItemFromDB runs the exact-match query only while this is set.
     */
    public boolean isExactMatch = false;
    /**
     * The rows on screen; a first page replaces it and later pages are appended to it.
     */
    private List<ItemMobileSearchModel> searchItemList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the fields above survive while
        // onCreateView inflates new views and initFields binds them again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_global_search, container, false);
        // initFields needs rootView, so it runs only after the inflate.
        initFields();
        return rootView;
    }

    private void initFields() {
        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        searchBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        spinnerImageView = (ImageView) rootView.findViewById(R.id.spinner_arrow);

        itemListView = (RecyclerView) rootView.findViewById(R.id.itemList);
        // The layout manager must be set here, because the endless scroll listener below is built
        // from it.
        itemListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lookupListView = (ExpandableListView) rootView.findViewById(R.id.locations_list);
        // Results use only the recycler list; the expandable list stays hidden.
        lookupListView.setVisibility(View.GONE);
        itemListView.setVisibility(View.VISIBLE);

        searchEditText.requestFocus();

        // Resolves the theme's borderless selectable background so the search icon shows touch
        // feedback; getResourceId gives 0 when the theme lacks the attribute. The TypedArray is
        // recycled once it has been read.
        int[] attrs = new int[]{androidx.appcompat.R.attr.selectableItemBackgroundBorderless};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = ta.getResourceId(0, 0);
        ta.recycle();

        searchBtn.setBackgroundResource(backgroundResource);



        rootView.findViewById(R.id.search_spinner_container).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.spinner_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow image has no spinner behaviour of its own, so a tap on it opens the
                // spinner's dropdown.
                searchSpinner.performClick();
            }
        });

        // Loads further pages as the list scrolls, but only in offline mode; online results are
        // set once in onPostExecute and are never extended.
        lookupScrollListener =
                new EndlessRecyclerOnScrollListener(itemListView.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int pageNumber) {
                        if (Model.getInstance().isOfflineSupported()) {
                            // The listener's pageNumber is used directly as the SQL row offset,
                            // and a non-zero value makes handleDatabaseResponse append the new
                            // rows.
                            requestItemFromDB(pageNumber);
                        }
                    }
                };


        itemListView.addOnScrollListener(lookupScrollListener);


        searchSpinner = (Spinner) rootView.findViewById(R.id.search_spinner);
        searchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch stores the chosen field and reruns the search at once with the
                // current text; a position past ALL changes nothing and starts no search.
                switch (position) {
                    case ITEM_POSITION:
                        searchCategory = ItemSearchByField.ItemNumber;
                        startTaskToGetItems();
                        break;

                    case ALT_NUMBER_POSITION:
                        searchCategory = ItemSearchByField.AltNumber;
                        startTaskToGetItems();
                        break;

                    case SERIAL_POSITION:
                        searchCategory = ItemSearchByField.SerialNumber;
                        startTaskToGetItems();
                        break;

                    case LOT:
                        searchCategory = ItemSearchByField.Lot;
                        startTaskToGetItems();
                        break;

                    case DATE_CODE:
                        searchCategory = ItemSearchByField.DateCode;
                        startTaskToGetItems();
                        break;

                    case SITE:
                        searchCategory = ItemSearchByField.Site;
                        startTaskToGetItems();
                        break;

                    case LOCATION:
                        searchCategory = ItemSearchByField.Location;
                        startTaskToGetItems();
                        break;

                    case ALL:
                        searchCategory = ItemSearchByField.All;
                        startTaskToGetItems();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        searchBtn.setImageResource(R.drawable.ic_search_orange);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTaskToGetItems();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Search, or a hardware Enter key-down each hide the keyboard and run the
                // search; returning true consumes the action so the editor does nothing more with
                // it.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
                    String searchQuery = v.getText().toString().trim();
                    startTaskToGetItems();
                    return true;
                }
                return false;
            }
        });


        final List<String> searchTypes = new ArrayList<>();
        // Each array entry goes through getString to give its shown label. The order must match
        // the position constants above, because positions are mapped to categories.
        String[] stringArray = getResources().getStringArray(R.array.new_search_types);

        for (String searchType : stringArray){
            searchTypes.add(getString(searchType));
        }

        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>
                (getContext(), android.R.layout.simple_spinner_dropdown_item, searchTypes);
        searchSpinner.setAdapter(spinnerArrayAdapter);

        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one, null while the box has
                // none (the layout sets none). A touch on it searches with the current text, then
                // clears the box. The request is built from the text before it is cleared.
                if (searchEditText.getCompoundDrawables()[2] != null && event.getX() >= (searchEditText.getWidth() - searchEditText.getCompoundDrawables()[2].getBounds().width())) {
                    if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                        startTaskToGetItems();
                    }
                    searchEditText.setText("");
                    return true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Offline only: each edit restarts the local search at offset 0 with the
                // exact-match step first, so results follow the typing; online searches still wait
                // for an explicit action.
                if (Model.getInstance().isOfflineSupported()) {
                    fetchListCount = 0;
                    isExactMatch = true;
                    requestItemFromDB(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void startTaskToGetItems() {
        // A showing progress dialog means a search is already running, so a second request is
        // dropped rather than stacked.
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Already a background service is running");
            return;
        }

        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        // Built before the request below but run only by the execute at the end; onPreExecute then
        // shows the blocking progress dialog on the UI thread.
        fetchTask = new AsyncTask<ItemSearchRequest, Void, WaspResultOfListOfItemMobileSearchModel>() {

            @Override
            public void onPreExecute() {
                progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), getString("LOADING_MESSAGE_GET_ITEMS"));
                progressDialog.show();
            }

            @Override
            public WaspResultOfListOfItemMobileSearchModel doInBackground(ItemSearchRequest... params) {
                // Runs off the UI thread. For offline searches it returns null after starting the
                // local query, so onPostExecute only dismisses the dialog and the rows arrive
                // through onDbFetchComplete.
                return loadItems(params[0]);
            }

            @Override
            public void onPostExecute(WaspResultOfListOfItemMobileSearchModel response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response != null) {
                    List<WtResult> list = response.getMessages();

                    // An error response shows only its first message. Otherwise, non-null data
                    // replaces the list and gets a new adapter, and null data leaves the current
                    // list on screen.
                    if (response.isHasError() && list != null) {
                        WtResult errorModel = list.get(0);
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", errorModel.getMessage());
                    } else {
                        if (response.getData() != null) {
                            searchItemList = response.getData();

                            // A new adapter is built on every online result instead of updating
                            // the old one.
                            searchListAdapter = new SearchListAdapter(searchItemList, lookupItemClickListener);
                            itemListView.setAdapter(searchListAdapter);


                        }
                    }
                }
            }

        };

        ItemSearchRequest requestItem = new ItemSearchRequest();
        requestItem.setExactMatch(false);
        // The raw text is sent; trimming and quote doubling apply only to the local queries.
        requestItem.setSearchString(searchEditText.getText().toString());
        // Excludes the item types from Utils.getIgnoreItemsTypes, the same list the local query
        // filters out.
        requestItem.setInvalidTypes(Utils.getIgnoreItemsTypes(1000));
        String siteIds = "";
        // For Site and Location, the text is turned into matching site ids from the local tables;
        // for example, a location code found in sites 4 and 9 gives "4,9".
        if (searchCategory == ItemSearchByField.Site || searchCategory == ItemSearchByField.Location) {
            if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                siteIds = getSiteIds(searchEditText.getText().toString());
            }
        }

        // Empty text searches all fields, whatever the spinner shows.
        if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            requestItem.setSearchByField(ItemSearchByField.All);
        } else {
            requestItem.setSearchByField(searchCategory);
        }

        // Site filter priority: ids resolved from the text, then the working sites, then the
        // user's sites. If all three are empty, no site filter is set on the request.
        List<Integer> siteList = Model.getInstance().getWorkingSites();
        if (!TextUtils.isEmpty(siteIds)) {
            requestItem.setWorkingSites(siteIds);
        } else if (!siteList.isEmpty()) {
            requestItem.setWorkingSites(TextUtils.join(",", siteList));
        } else if (!Model.getInstance().getUserSiteIds().isEmpty()) {
            requestItem.setWorkingSites(TextUtils.join(",", Model.getInstance().getUserSiteIds()));
        }
        fetchTask.execute(requestItem);
    }

    private WaspResultOfListOfItemMobileSearchModel loadItems(final ItemSearchRequest requestItem) {
        if (Model.getInstance().isOfflineSupported()) {
            fetchListCount = 0;
            isExactMatch = true;
            requestItemFromDB(0);
        } else if(Utils.isNetworkAvailable(getContext())){
            try {
                refreshToken();
                PublicItemsApi api = new PublicItemsApi();
                Logger.d(TAG, "GetItems");
                Logger.d(TAG, "Request" + "\n" + requestItem.toString());

                WaspResultOfListOfItemMobileSearchModel result = api.publicItemsSearchForItemsFromMobile(requestItem);

                return result;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
                return null;
            }
        }

        // Also reached when there is neither offline support nor a network.
        return null;
    }



    private DBFetcher getDbFetcher() {
        return dbFetcher == null ? new DBFetcher(getContext(), this) : dbFetcher;
    }

    private void requestItemFromDB(int searchOffset) {
            lookupOffset = searchOffset;
        // The exact-match query runs only for a fresh search (offset 0), with isExactMatch set,
        // non-empty text and a category other than Location or Site. Its response handler clears
        // isExactMatch and calls back here, so the second call falls through to the paged list
        // query.
        if (lookupOffset == 0 && isExactMatch && !TextUtils.isEmpty(searchEditText.getText().toString()) && searchCategory != ItemSearchByField.Location && searchCategory != ItemSearchByField.Site) {
            getExactMatchRecords(searchOffset);
            return;
        }

        // Cleared so that later pages, and calls that skipped the exact step, never run it.
        isExactMatch = false;
        if (searchCategory == ItemSearchByField.Location || searchCategory == ItemSearchByField.Site) {
            // these categories have no exact match, so none from an earlier search goes on top
            exactMatchItem = null;
        }
        DatabaseRequest databaseRequest = new DatabaseRequest();
        // "ListData" and IDENTIFIER_EXACT_MATCH_DATA are how handleDatabaseResponse tells the two
        // kinds of query apart when results return.
        databaseRequest.setIdentifier("ListData");
        databaseRequest.setRawQuery(getRawQuery(searchOffset, false));
        getDbFetcher().execute(databaseRequest);
    }

    private void getExactMatchRecords(int searchOffset) {
        lookupOffset = searchOffset;
        DatabaseRequest databaseRequest = new DatabaseRequest();
        databaseRequest.setIdentifier(IDENTIFIER_EXACT_MATCH_DATA);
        // The same builder makes the exact query, with = in place of a substring LIKE, and also
        // pages it, so only the first 20 exact rows are read.
        databaseRequest.setRawQuery(getRawQuery(searchOffset, true));
        getDbFetcher().execute(databaseRequest);
    }

    /**
     * Based on the search category this creates the query for search
     */
    private String getRawQuery(int offset, boolean isExactMatch) {

        String query = "";
        // Single quotes are doubled so the text stays inside the SQL string literal
        String searchData = searchEditText.getText().toString().replace("'", "''");
        String assemblyItemType = String.valueOf(AssetTypeEnum.Assembly.getValue());
        // Comma-joined site ids that restrict Site and Location queries; an empty string means no
        // restriction.
        String siteIds = getWorkingOrAccessibleSites();
        // The trackbys type id matched for each tracked category: 1002 for Lot, 1003 for DateCode,
        // and 1001 otherwise, which in practice means SerialNumber.
        int trackById = searchCategory == ItemSearchByField.Lot ? 1002 : (searchCategory == ItemSearchByField.DateCode ? 1003 : 1001);

        // Tracked fields use an inner join to trackbys, so only items with a value of that type
        // are listed. Partial mode wraps the text in % for a substring LIKE and exact mode
        // compares with =, both without case.
        if (searchCategory == ItemSearchByField.Lot || searchCategory == ItemSearchByField.SerialNumber || searchCategory == ItemSearchByField.DateCode) {
            query = "SELECT DISTINCT item.*,uom.*,trackbys.* FROM item INNER JOIN trackbys ON trackbys.item_id=item.item_id INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE trackbys.trackby_type_id=" + trackById;
            if (!TextUtils.isEmpty(searchData)) {
                if (!isExactMatch) {
                    query = query + " AND trackbys.trackby_value LIKE '%" + searchData + "%' COLLATE NOCASE";
                } else {
                    query = query + " AND trackbys.trackby_value= '" + searchData + "' COLLATE NOCASE";
                }
            }
        } else if (searchCategory == ItemSearchByField.All) {
            // All uses a left join, so items with no tracking values can still match on number,
            // description or alternate number.
            if (!TextUtils.isEmpty(searchData)) {
                if (!isExactMatch) {
                    query = "SELECT DISTINCT item.*,uom.*, trackbys.trackby_id, trackbys.trackby_type_id, trackbys.trackby_value FROM item LEFT JOIN trackbys ON trackbys.item_id=item.item_id INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE " +
                            "(trackbys.trackby_value LIKE '%" + searchData + "%' COLLATE NOCASE OR item.item_number LIKE '%" + searchData + "%' COLLATE NOCASE OR item.item_description LIKE '%" + searchData + "%' COLLATE NOCASE OR item.item_alter_number LIKE '%" + searchData + "%' COLLATE NOCASE)";
                } else {
                    query = "SELECT DISTINCT item.*,uom.*, trackbys.trackby_id, trackbys.trackby_type_id, trackbys.trackby_value FROM item LEFT JOIN trackbys ON trackbys.item_id=item.item_id INNER JOIN uom ON uom.uom_id=item.base_uom_id WHERE " +
                            "(trackbys.trackby_value= '" + searchData + "' COLLATE NOCASE OR item.item_number= '" + searchData + "' COLLATE NOCASE OR item.item_description= '" + searchData + "' COLLATE NOCASE OR item.item_alter_number= '" + searchData + "' COLLATE NOCASE)";
                }
            } else {
                query = "SELECT DISTINCT item.*,uom.*, trackbys.trackby_id, trackbys.trackby_type_id, trackbys.trackby_value FROM item LEFT JOIN trackbys ON trackbys.item_id=item.item_id INNER JOIN uom ON uom.uom_id=item.base_uom_id";
            }
        } else if(searchCategory == ItemSearchByField.Site) {
            // Site and Location ignore the exact flag and always match the whole name or code,
            // without case.
            query = getSiteLocationQuery();

            if (!TextUtils.isEmpty(searchData)) {
                query =  query + " AND sites.site_name='" + searchData + "' COLLATE NOCASE ";
            }

            if(!TextUtils.isEmpty(siteIds)){
                query = query + " AND sites.site_id IN (" + siteIds + ")";
            }
        } else if(searchCategory == ItemSearchByField.Location) {
            query = getSiteLocationQuery();

            if (!TextUtils.isEmpty(searchData)) {
                query = query + " AND locations.location_code='" + searchData + "' COLLATE NOCASE ";
            }

            if(!TextUtils.isEmpty(siteIds)){
                query = query + " AND sites.site_id IN (" + siteIds + ")";
            }
        } else if (!TextUtils.isEmpty(searchData)) {
            // The remaining categories match item_alter_number for AltNumber and item_number for
            // all others. The filter sits in the join condition, so the AND clauses appended below
            // extend that condition.
            if (!isExactMatch) {
                if (searchCategory == ItemSearchByField.AltNumber) {
                    query = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id AND item_alter_number LIKE '%" + searchData + "%' COLLATE NOCASE";
                } else {
                    query = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id AND item_number LIKE '%" + searchData + "%' COLLATE NOCASE";
                }

            } else {
                if (searchCategory == ItemSearchByField.AltNumber) {
                    query = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id AND item_alter_number= '" + searchData + "' COLLATE NOCASE";
                } else {
                    query = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id AND item_number= '" + searchData + "' COLLATE NOCASE";
                }
            }
        } else {
            query = "SELECT DISTINCT item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id";
        }

        // Excludes the same item types as the server request does.
        List<Integer> itemTypes = Utils.getIgnoreItemsTypes(1000);
        if (!itemTypes.isEmpty()) {
            query = query + " AND item_type_id NOT IN (" + TextUtils.join(",", itemTypes) + ")";
        }

        // Gives one row per item number, sorted, 20 per page; SQLite reads LIMIT a, b as offset a
        // and count b. For example, ItemNumber in partial mode with text "ab" and offset 20 ends
        // with "item_number LIKE '%ab%' COLLATE NOCASE", then the type filter, then "GROUP BY
        // item.item_number ORDER BY item.item_number LIMIT 20, 20", which returns rows 21 to 40.
        String orderByClause = " GROUP BY item.item_number ORDER BY item.item_number LIMIT " + offset + ", 20";
        query = query + orderByClause;
        return query;
    }

    @Override
    public void onDbFetchComplete(final DatabaseResponse databaseResponse) {
        // handleDatabaseResponse posts the work to the UI thread before it touches any views.
        handleDatabaseResponse(databaseResponse);
    }

    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        // A detached fragment has no activity to post to, so the result is dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (databaseResponse.getIdentifier().equals("ListData")) {
                    final List<HashMap<String, Object>> databaseRecords = databaseResponse.getRecords();

                    Logger.debug(TAG, "onDbFetchComplete");

                    for(Map data : databaseRecords){
                        Logger.d(TAG, "Records" + data);
                    }

                    fetchListCount += databaseRecords.size();
                    // Strips the exact-match item's rows before conversion, so the item is not
                    // listed twice once it is pinned to the top.
                    removeDuplicateItem(databaseRecords);

                    if (databaseRecords != null && !databaseRecords.isEmpty() && getActivity() != null) {
                        List<ItemMobileSearchModel> tempList;
                        tempList = getDataList(databaseRecords, searchCategory);
                        // A later page (non-zero offset) with an adapter already present is
                        // appended and deduplicated. Otherwise the list is replaced and, if an
                        // exact match was found for non-empty text, that item moves to position 0.
                        if (searchListAdapter != null && lookupOffset != 0) {
                            searchItemList.addAll(tempList);
                            removeDuplicateItems(searchItemList);
                            searchListAdapter.setItem(searchItemList);
                        } else {
                            searchItemList = tempList;
                            // removeDuplicateItems writes its result to the field, so the adapter
                            // below is built from the deduplicated list.
                            removeDuplicateItems(searchItemList);
                            searchListAdapter = new SearchListAdapter(searchItemList, lookupItemClickListener);
                            itemListView.setAdapter(searchListAdapter);
                            if (!TextUtils.isEmpty(searchEditText.getText().toString()) && exactMatchItem != null) {
                                searchListAdapter.moveAssetTopOfList(exactMatchItem, 0);
                            }
                        }
                    } else if (searchListAdapter != null && lookupOffset == 0) {
                        List<ItemMobileSearchModel> list = new ArrayList<>();
                        searchItemList = list;
                        searchListAdapter.setItem(searchItemList);

                        if (exactMatchItem != null) {
                            searchItemList.add(exactMatchItem);
                            searchListAdapter.notifyDataSetChanged();
                        }


                    }

                    // Resets the endless scroll listener after every list response, whether rows
                    // came back or not.
                    lookupScrollListener.resetValues();
                } else if (databaseResponse.getIdentifier().equals(IDENTIFIER_EXACT_MATCH_DATA)) {
                    final List<HashMap<String, Object>> exactMatchData = databaseResponse.getRecords();
                    // The exact-match step is done; clearing the flag before calling
                    // requestItemFromDB(0) makes that call run the list query instead of coming
                    // back here.
                    isExactMatch = false;
                    if (!exactMatchData.isEmpty()) {
                        // Only the first exact row is kept, for example when several tracking
                        // values of different items equal the text.
                        exactMatchItem = getDataList(exactMatchData, searchCategory).get(0);
                    } else {
                        exactMatchItem = null;
                    }
                    requestItemFromDB(0);
                }
            }
        });
    }

    private LookupItemClickListener lookupItemClickListener = new LookupItemClickListener() {
        @Override
        public void onClick(int position) {
            // Ignores taps whose position lies past the current list.
            if (searchItemList.size() > position) {
                ItemMobileSearchModel itemData = searchItemList.get(position);
                Intent intent = new Intent(getActivity(), ItemDetailActivityNew.class);
                CustomItemModel itemModel = new CustomItemModel();
                itemModel.setManufactureId(itemData.getManufactureId());
                itemModel.setCategoryId(itemData.getItemCategoryId());
                itemModel.setItemId(itemData.getAssetId());
                itemModel.setAlternateNumber(itemData.getAltItemNumber());
                itemModel.setItemNumber(itemData.getItemNumber());
                itemModel.setItemType(itemData.getAssetTypeId());
                // Tracking type ids are passed on as strings; an item without them gets no list
                // set.
                if (itemData.getTrackbyTypes() != null && !itemData.getTrackbyTypes().isEmpty()) {
                    List<String> itemProperties = new ArrayList<>();
                    for (Integer propertyId : itemData.getTrackbyTypes()) {
                        itemProperties.add(propertyId.toString());
                    }
                    itemModel.setTrackbyTypeIds(itemProperties);
                }
                itemModel.setItemDescription(itemData.getAssetDescription());

                // For Site or Location searches with text, the matching site ids are passed as the
                // "SiteId" extra, resolved again from the local tables.
                if (!TextUtils.isEmpty(searchEditText.getText()) && (searchCategory == ItemSearchByField.Site || searchCategory == ItemSearchByField.Location)) {
                    String siteIds = getSiteIds(searchEditText.getText().toString());
                    if(!TextUtils.isEmpty(siteIds)) {
                        intent.putExtra("SiteId", siteIds);
                    }
                }

                itemModel.setUomAbbreviation(itemData.getBaseUomAbbreviation());
                intent.putExtra("item_id", itemData.getAssetId());
                intent.putExtra("item_Model", itemModel);
                intent.putExtra("item_search_category", searchCategory.getValue());
                intent.putExtra("item_search_text", TextUtils.isEmpty(searchEditText.getText().toString()) ? "" : searchEditText.getText().toString());
                // Started from the activity, so the 2001 result goes to the activity's
                // onActivityResult.
                getActivity().startActivityForResult(intent, 2001);
            }
        }
    };

    public void removeDuplicateItems(List<ItemMobileSearchModel> searchItemList){
        // LinkedHashSet keeps the first occurrence of each element, judged by the model's equals
        // and hashCode, in the original order.
        Set<ItemMobileSearchModel> set = new LinkedHashSet<>(searchItemList);
        List<ItemMobileSearchModel> uniqueList = new ArrayList<>(set);
        // The result goes into the field, not into the argument, so callers read searchItemList
        // afterwards; an empty input leaves the field set to that same list.
        if(!uniqueList.isEmpty()){
            this.searchItemList = uniqueList;
        } else {
            this.searchItemList = searchItemList;
        }
    }

    /**
     * Removes exact matched record from the search result
     * @param databaseRecords
     */
    private void removeDuplicateItem(List<HashMap<String, Object>> databaseRecords) {
        List<ItemMobileSearchModel> tempList = new ArrayList<>();

        // Runs only when there are rows and an exact match. Rows are compared to the pinned item
        // by item number, ignoring case, and each raw record whose "item_number" equals it is
        // removed from databaseRecords in place, before the caller converts them.
        if (!databaseRecords.isEmpty() && exactMatchItem != null) {
            tempList = getDataList(databaseRecords, searchCategory);
            for (int i = 0; i < tempList.size(); i++) {
                ItemMobileSearchModel model = tempList.get(i);
                if (!TextUtils.isEmpty(model.getItemNumber())) {
                    if (model.getItemNumber().equalsIgnoreCase(exactMatchItem.getItemNumber())) {
                        for (int j = 0; j < databaseRecords.size(); j++) {
                            if (databaseRecords.get(j).get("item_number").equals(exactMatchItem.getItemNumber())) {
                                databaseRecords.remove(j);
                            }
                        }
                    }
                }
            }
        }
    }

    public String getWorkingOrAccessibleSites() {
        UserPrivilegeModel userPrivilegeModel = Model.getInstance().getUserPrivilegeModel();
        // Working sites come first. Without them, a user limited to some sites gets their own site
        // ids, and a user allowed all sites gets "", so callers add no site filter. For example,
        // working sites [3, 7] give "3,7".
        String siteIds = Model.getInstance().hasWorkingSites() ? TextUtils.join(",", Model.getInstance().getWorkingSites()):
                (!userPrivilegeModel.isAccessAllSites() ? TextUtils.join(",", Model.getInstance().getUserSiteIds()): "");

        return siteIds;
    }

    public String getSiteIds(String siteId){
        StringBuilder builder = new StringBuilder();
        String siteIds = getWorkingOrAccessibleSites();
        // Single quotes are doubled so the text stays inside the SQL string literal
        String escapedSiteId = siteId == null ? null : siteId.replace("'", "''");
        String query = "";
        // Site searches match the site name and all others the location code, each as the whole
        // value without case; because of the inner join, only sites with at least one location are
        // found.
        if(searchCategory == ItemSearchByField.Site){
            query = "SELECT DISTINCT sites.* FROM sites INNER JOIN locations ON locations.site_id=sites.site_id WHERE sites.site_name='" + escapedSiteId + "' COLLATE NOCASE ";
        } else {
            query = "SELECT DISTINCT sites.* FROM sites INNER JOIN locations ON locations.site_id=sites.site_id WHERE locations.location_code='" + escapedSiteId + "' COLLATE NOCASE ";
        }

        if(!TextUtils.isEmpty(siteIds)){
            query = query + " AND sites.site_id IN (" + siteIds + ")";
        }

        // Runs synchronously on the calling thread, which is the UI thread for both callers here.
        // Each site_id is appended with a comma before every id but the first, for example "4,9".
        // Any exception is swallowed, and the ids gathered so far, possibly "", are returned.
        try {
            DBHelper dbHelper = new DBHelper();
            Cursor cursor = dbHelper.executeRawQuery(query, null);
            while (cursor.moveToNext()) {
                if(!TextUtils.isEmpty(builder.toString())){
                    builder.append(",");
                }
                builder.append(cursor.getInt(cursor.getColumnIndex("site_id")));
            }
            cursor.close();
        } catch (Exception e){

        }


        return builder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown whenever the screen resumes, since the search box has focus.
        Utils.showSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when leaving, using the search box's window token.
        Utils.closeSoftKeyboard(getActivity(),searchEditText.getWindowToken());
    }

    public String getSiteLocationQuery() {
       // Lists items that have a non-zero inventory row at a location of a site; total_qty is
       // summed per item once the caller's query groups by item number. It ends inside a WHERE
       // clause, so callers add conditions with AND.
       return "SELECT DISTINCT SUM(item_inventory.total_qty) AS total_qty,item.*,uom.* FROM item INNER JOIN uom ON uom.uom_id=item.base_uom_id INNER JOIN item_inventory ON item_inventory.item_id=item.item_id INNER JOIN locations ON locations.location_id=item_inventory.location_id INNER JOIN sites ON sites.site_id=locations.site_id WHERE item_inventory.total_qty != 0 ";
    }
}
