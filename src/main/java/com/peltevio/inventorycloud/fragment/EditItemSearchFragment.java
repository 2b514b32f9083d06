/*
 * Lets the user find an inventory item by item number and pick one for editing, showing matches in
 * a scrolling list. When online, a background task sends a non-exact item-number search to the
 * public items API and builds the list from the response; typing then filters that list in memory.
 * When offline, the same UI reads pages of twenty rows from the local item table through a
 * DBFetcher, whose callback fills or extends the list. A query for an exact match can run first so
 * that item is pulled to the top and dropped from the paged rows. Picking an item posts an
 * ItemFoundEvent on the event bus.
 */
package com.peltevio.inventorycloud.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.EditItemListAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.ItemClickListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ItemFoundEvent;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.RefreshProgressBar;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSearchRequest;
import io.swagger.client.model.WaspResultOfListOfItemMobileSearchModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen fragment that drives both the online API search and the offline paged database lookup,
 * and receives database results through onDbFetchComplete.
 */
public class EditItemSearchFragment extends FormFragment implements DBFetchCompleteListener{
    private static final String TAG = "EditItemSearchFragment";
    private EditText itemNumberSearchText;
    private EditItemListAdapter itemListAdapter;
    /**
     * Holds the full result set (API data or the first database page); filterItems narrows the
     * adapter's copy, not this list, so clearing the text can restore it.
     */
    private List<ItemMobileSearchModel> itemMobileSearchModelList = new ArrayList<>();
    private View itemSearchCancelView;
    private ItemSearchRequest itemSearchRequest;
    private RecyclerView itemsContainer;
    private RefreshProgressBar refreshProgressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View retryBtn;
    private View noItemsView;
    private DBFetcher dbFetcher;
    /**
     * When true and the search text is non-empty, the next offset-0 database load first runs the
     * exact-match query; the exact-match response sets it back to false.
     */
    public boolean isExactMatch = false;
    public int previousTotal = 0;
    private static final int DEFAULT_LIMIT = 20;
    /**
     * Running count of database rows received for the current search, used as the offset of the
     * next page; for example, after two full pages it is 40, so the next query skips 40 rows.
     */
    private int loadCount = 0;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    public ItemMobileSearchModel exactMatchItem = null;
    /**
     * Offset of the most recently built query; an offset of 0 tells handleDatabaseResponse to
     * replace the list rather than append to it.
     */
    private int lookupOffset;
    private static final String IDENTIFIER_LIST_SELECTION_DATA = "ListSelectionData";
    private static final String IDENTIFIER_EXACT_MATCH_DATA = "exact_match_data";

    /**
     * Only one fetch may run at a time; startTaskForGetItems checks its status before creating a
     * new one and onDestroy cancels it.
     */
    AsyncTask<ItemSearchRequest, Void, WaspResultOfListOfItemMobileSearchModel> fetchItemsTask;

    /**
     * Shared by every adapter this fragment creates, so a tap on any row follows the same path as
     * a typed exact item number.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onClick(ItemMobileSearchModel itemMobileSearchModel) {
            if (itemMobileSearchModel != null){
                navigateEditItemScreen(itemMobileSearchModel);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the running task and loaded list survive
        // rotation and onDestroy runs only when the fragment is really torn down.
        setRetainInstance(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_edit_search, container, false);
        // The DBFetcher reports back to this fragment through onDbFetchComplete, so it must exist
        // before initFields starts the first load.
        dbFetcher = new DBFetcher(getContext(), this);
        initFields();

        return rootView;
    }

    /**
     * Runs on the task's background thread. Online, it returns the API response or null on an
     * ApiException after handing it to handleApiException. Offline, it starts a database load from
     * offset 0 and returns null, since those rows arrive later through onDbFetchComplete.
     */
    private WaspResultOfListOfItemMobileSearchModel loadItems(ItemSearchRequest itemSearchRequest) {
        // Neither a network nor offline data is usable, so an error dialog is shown and nothing is
        // loaded.
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        if (!isOffline){
            try {
                // The token is refreshed before each API call so the search request is sent with
                // current credentials.
                refreshToken();
                PublicItemsApi itemsApi = new PublicItemsApi();

                Logger.d(TAG, "GetItems");
                Logger.d(TAG, "Request\n" + itemSearchRequest.toString());
                WaspResultOfListOfItemMobileSearchModel response =
                        itemsApi.publicItemsSearchForItemsFromMobile(itemSearchRequest);
                return response;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
            }
            return null;
        } else {
            loadCount = 0;
            getRecords(loadCount);
            return null;
        }
    }

    /**
     * Builds a non-exact item-number search from the current text and runs it on a background
     * task. Progress is shown and the search field disabled until onPostExecute or onCancelled
     * re-enables it.
     */
    private void startTaskForGetItems() {
        // skip, if a previous task is still running.
        if (fetchItemsTask != null && fetchItemsTask.getStatus() == APIStatus.Status.RUNNING) {
            Logger.e(TAG, "Already Fetch order task is running");
            return;
        }

        fetchItemsTask =
                new AsyncTask<ItemSearchRequest, Void, WaspResultOfListOfItemMobileSearchModel>() {
                    @Override public void onPreExecute() {
                        // A swipe gesture already shows its own spinner, so the separate progress
                        // bar is shown only when the load was not started by a swipe.
                        if (!swipeRefreshLayout.isRefreshing()){
                            refreshProgressBar.setRefreshing(true);
                            swipeRefreshLayout.setEnabled(false);
                        }
                        itemNumberSearchText.setEnabled(false);
                    }

                    @Override public void onCancelled() {
                        refreshProgressBar.setRefreshing(false);
                        Logger.e(TAG, "Item search task is cancelled");
                        itemNumberSearchText.setEnabled(true);
                        super.onCancelled();
                    }

                    @Override public WaspResultOfListOfItemMobileSearchModel doInBackground(
                            ItemSearchRequest... params) {
                        // The offline flag is decided here, just before loading, and onPostExecute
                        // clears it again, so each run checks connectivity afresh.
                        isOffline = !Utils.isNetworkAvailable(getContext());
                        return loadItems(params[0]);
                    }

                    @Override public void onPostExecute(
                            WaspResultOfListOfItemMobileSearchModel result) {
                        refreshProgressBar.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                        itemNumberSearchText.setEnabled(true);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Only a non-empty data list replaces the list and adapter; an error
                        // response shows its first message, and an empty data list leaves the
                        // screen as it was.
                        if (result != null) {
                            List<WtResult> messages = result.getMessages();
                            if (result.isHasError() && messages != null) {
                                Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                        messages.get(0).getMessage());
                            }
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                Logger.d(TAG, "Response\n" + result.toString());

                                itemMobileSearchModelList = result.getData();

                                itemListAdapter = new EditItemListAdapter(itemMobileSearchModelList,
                                        itemClickListener);
                                itemsContainer.setAdapter(itemListAdapter);
                                updateView(itemMobileSearchModelList);
                                if (!itemMobileSearchModelList.isEmpty()){
                                    Utils.showSoftKeyboard(getActivity());
                                }
                            }
                        } else {
                            // A null result while the network is up means the API call failed or
                            // found nothing, so the empty state is shown. Offline, null is the
                            // normal outcome, and the database callback fills the list instead.
                            if (getContext() != null && Utils.isNetworkAvailable(getContext())) {
                                updateView(null);
                                Logger.d(TAG, getString("NO_ITEMS_FOUND"));
                            }
                        }
                        isOffline = false;
                    }
                };

        itemSearchRequest = new ItemSearchRequest();
        itemSearchRequest.setExactMatch(false);
        itemSearchRequest.setSearchString(itemNumberSearchText.getText().toString());
        itemSearchRequest.setSearchByField(ItemSearchByField.ItemNumber);
        // Search is always non-exact and by item number; the text box value is sent as is, so the
        // first call from initFields searches with an empty string.
        itemSearchRequest.setInvalidTypes(Utils.getIgnoreItemsTypes(999));

        fetchItemsTask.execute(itemSearchRequest);
    }

    private void initFields() {
        itemNumberSearchText = (EditText) rootView.findViewById(R.id.item_number_search);
        itemsContainer = (RecyclerView) rootView.findViewById(R.id.items_list);
        refreshProgressBar = (RefreshProgressBar) rootView.findViewById(R.id.refresh_progress);
        itemSearchCancelView = rootView.findViewById(R.id.lookup_cancel_btn);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        noItemsView = rootView.findViewById(R.id.no_items_view);
        retryBtn = rootView.findViewById(R.id.retry_button);
        refreshProgressBar.setRefreshing(false);
        itemsContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        itemNumberSearchText.requestFocus();
        itemNumberSearchText.setAccessibilityDelegate(Utils.accessibilityDelegate);

        // As we set default text as empty we are passing empty string as search string here.
        startTaskForGetItems();

        // A pull-to-refresh resets previousTotal and reruns the server search with the current
        // text.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.setRefreshing(true);
                        previousTotal = 0;
                        startTaskForGetItems();
                    }
                }
        );
        itemNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Utils.closeSoftKeyboard(getActivity(), itemNumberSearchText.getWindowToken());
                    String searchText = v.getText().toString().trim();
                    ItemMobileSearchModel itemMobileSearchModel = getItemModelForNumber(searchText);
                    if (itemMobileSearchModel != null) {
                        navigateEditItemScreen(itemMobileSearchModel);
                    }
                    return true;
                }
                return false;
            }
        });

        // Online, each keystroke filters the list already loaded in memory without a new request;
        // offline, it restarts the database lookup from offset 0 with the new text as a LIKE
        // filter.
        itemNumberSearchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override public void onTextChanged(CharSequence searchText, int start, int before,
                    int count) {
                //update offlinecount and get records from db with search key
                if (Utils.isNetworkAvailable(getContext())) {
                    filterItems(searchText.toString());
                } else {
                    loadCount = 0;
                    getRecords(loadCount);
                }
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        // Clearing the text also fires onTextChanged, which restores the full loaded list. A new
        // fetch runs only if the last server request used a non-empty search string, because that
        // result set was narrowed by it.
        itemSearchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!TextUtils.isEmpty(itemNumberSearchText.getText().toString())) {
                    itemNumberSearchText.setText("");
                    if (itemSearchRequest != null && !TextUtils.isEmpty(
                            itemSearchRequest.getSearchString())) {
                        startTaskForGetItems();
                    }
                }
            }
        });

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The button stays disabled until updateView shows the empty state again and
                // re-enables it, which prevents repeated taps from queuing searches.
                retryBtn.setEnabled(false);
                startTaskForGetItems();
            }
        });

        // On search, done or Enter, an item whose number equals the trimmed text (ignoring case)
        // is opened at once, and a non-empty text also reruns the server search. Returning false
        // lets the default editor action still run.
        itemNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchText = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE || (event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode()
                                == KeyEvent.KEYCODE_ENTER)) {
                    ItemMobileSearchModel itemMobileSearchModel = getItemModelForNumber(searchText);
                    if (itemMobileSearchModel != null) {
                        navigateEditItemScreen(itemMobileSearchModel);
                    }
                    if (!TextUtils.isEmpty(searchText)) {
                        startTaskForGetItems();
                    }
                }
                return false;
            }
        });

        // Paging applies only to the offline database list: each scroll to the end asks for the
        // next twenty rows starting at loadCount. Online results arrive in one response and are
        // not paged here.
        lookupScrollListener = new EndlessRecyclerOnScrollListener(itemsContainer.getLayoutManager()) {

            @Override
            public void onLoadMore(int current_page) {
                if (!Utils.isNetworkAvailable(getContext())) {
                    getRecords(loadCount);
                }
            }
        };
        itemsContainer.addOnScrollListener(lookupScrollListener);
    }

    public void updatePreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    /**
     * Ignored once the activity is gone or finishing. A null or empty list hides the list area,
     * shows the no-items view and re-enables retry; otherwise the list is shown.
     */
    private void updateView(List<ItemMobileSearchModel> itemSearchModelList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (itemSearchModelList == null || itemSearchModelList.isEmpty()) {
            retryBtn.setEnabled(true);
            swipeRefreshLayout.setVisibility(View.GONE);
            noItemsView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            noItemsView.setVisibility(View.GONE);
        }
    }

    /**
     * Selection is passed on by posting an ItemFoundEvent on the shared bus, not by navigating
     * from here.
     */
    private void navigateEditItemScreen(ItemMobileSearchModel itemMobileSearchModel){
        if (itemMobileSearchModel != null) {
            ItemFoundEvent event = new ItemFoundEvent();
            event.itemMobileSearchModel = itemMobileSearchModel;
            BusProvider.getBusInstance().post(event);
        }
    }

    /**
     * Matches are case-insensitive substrings of either the item number or the alternate item
     * number; for example, "ab" keeps "XAB-1". Does nothing until an adapter exists. An empty text
     * restores the full list and refreshes the empty-state view.
     */
    private void filterItems(String searchText){
        if (itemListAdapter == null){
            return;
        }
        if (!TextUtils.isEmpty(searchText)) {
            ArrayList<ItemMobileSearchModel> itemSearchResponsesFiltered = new ArrayList<>();
            for (ItemMobileSearchModel itemMobileSearchModel :itemMobileSearchModelList) {
                String itemNo = itemMobileSearchModel.getItemNumber().toLowerCase();
                String altno = itemMobileSearchModel.getAltItemNumber().toLowerCase();
                if (itemNo.contains(searchText.toLowerCase()) || altno.contains(searchText.toLowerCase())) {
                    itemSearchResponsesFiltered.add(itemMobileSearchModel);
                }
            }
            itemListAdapter.setItemMobileSearchModels(itemSearchResponsesFiltered);
            itemListAdapter.notifyDataSetChanged();
        } else {
            itemListAdapter.setItemMobileSearchModels(itemMobileSearchModelList);
            itemListAdapter.notifyDataSetChanged();
            updateView(itemMobileSearchModelList);
        }
    }

    /**
     * Returns the first loaded item whose number equals the text ignoring case, or null when none
     * matches or the list is empty.
     */
    private ItemMobileSearchModel getItemModelForNumber(String number){
        ItemMobileSearchModel itemMobileSearchModelRel = null;
        for (ItemMobileSearchModel itemMobileSearchModel :itemMobileSearchModelList) {
            if (itemMobileSearchModel.getItemNumber().equalsIgnoreCase(number.toLowerCase())){
                itemMobileSearchModelRel = itemMobileSearchModel;
                break;
            }
        }
        return itemMobileSearchModelRel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A task that is pending or running is cancelled; cancel(true) also asks the background
        // work to stop.
        if (fetchItemsTask != null &&
                fetchItemsTask.getStatus() != APIStatus.Status.FINISHED) {
            // cancel previous task, if it is already running.
            fetchItemsTask.cancel(true);
        }
    }



    @Override
    public void onDbFetchComplete(final DatabaseResponse databaseResponse) {
        handleDatabaseResponse(databaseResponse);
    }
    /**
     * Each database response is handled on the UI thread because it updates views and the adapter.
     * Nothing is done once the fragment is detached from its activity.
     */
    private void handleDatabaseResponse(final DatabaseResponse databaseResponse){
        if(getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(databaseResponse.getIdentifier().equals("ListData")){
                    List<HashMap<String, Object>> records = databaseResponse.getRecords();
                    Logger.d(TAG, "onDbFetchComplete");
                    for (HashMap<String, Object> record : records) {
                        Logger.d(TAG, "Records" + record);
                    }
                    // The count is raised before the duplicate is removed, so the next offset
                    // follows the rows the database actually returned, including the exact match
                    // that is dropped below.
                    loadCount = loadCount + records.size();

                    // Drops the exact-match item from this page, because it is shown once at the
                    // top of the list rather than again in item-number order.
                    removeDuplicateItem(records);

                    // A page from offset 0, or one that arrives before any adapter exists, starts
                    // a new list. Later pages are appended to the existing adapter.
                    if ((itemListAdapter == null || lookupOffset == 0) && getActivity() != null){

                        itemMobileSearchModelList = getDataList(records,
                                ItemSearchByField.ItemNumber);

                        itemListAdapter =
                                new EditItemListAdapter(itemMobileSearchModelList, itemClickListener);
                        itemsContainer.setAdapter(itemListAdapter);
                        updateView(itemMobileSearchModelList);
                        if (!TextUtils.isEmpty(itemNumberSearchText.getText().toString())){
                            if (exactMatchItem != null) {
                                // The exact match is moved to position 0 only while a search text
                                // is present, since it was found for that text.
                                itemListAdapter.moveAssetTopOfList(exactMatchItem, 0);
                            }
                        }
                        // The endless-scroll listener's counters restart with the new list, so
                        // paging begins again from this first page.
                        lookupScrollListener.resetValues();
                    } else if(itemListAdapter != null){
                        itemListAdapter.addListData(getDataList(records,ItemSearchByField.ItemNumber));
                    }
                    if (!itemMobileSearchModelList.isEmpty()){
                        Utils.showSoftKeyboard(getActivity());
                    }
                    itemListAdapter.notifyDataSetChanged();
                }else {
                    // Exact match records
                    if (databaseResponse.getIdentifier().equals(IDENTIFIER_EXACT_MATCH_DATA)){
                        List<HashMap<String, Object>> records = databaseResponse.getRecords();
                        // The exact-match step runs once per search: the flag is cleared and
                        // getRecords(0) then takes its LIKE branch, so the list load follows the
                        // exact lookup.
                        isExactMatch = false;

                        if (!records.isEmpty()) {
                            exactMatchItem = getDataList(records, ItemSearchByField.ItemNumber).get(0);
                        } else {
                            exactMatchItem = null;
                        }
                        loadCount = 0;
                        getRecords(loadCount);
                    }
                }
            }
        });
    }

    /**
     * With offset 0, isExactMatch set and a non-empty text, only the exact-match query runs here
     * and the list query follows from its callback; any other call loads one page of list data
     * from the given offset.
     */
    public void getRecords(int offset){
        if (offset == 0 && isExactMatch && !TextUtils.isEmpty(
                itemNumberSearchText.getText())) {
            // Get Exact matched items
            getExactMatchRecords(offset);
        } else {
            Logger.debug(TAG, "getRecords");
            DatabaseRequest databaseRequest = new DatabaseRequest();
            databaseRequest.setIdentifier("ListData");
            databaseRequest.setQuery(getSelectQuery(offset, null));
            dbFetcher.execute(databaseRequest);
        }
    }
    public void getExactMatchRecords(int offset) {
        Logger.debug(TAG, "getExactMatchRecords");
        DatabaseRequest databaseRequest = new DatabaseRequest();
        databaseRequest.setIdentifier(IDENTIFIER_EXACT_MATCH_DATA);
        databaseRequest.setQuery(getSelectQuery(offset, IDENTIFIER_EXACT_MATCH_DATA));
        dbFetcher.execute(databaseRequest);

    }

    /**
     * Builds a distinct query on the item table ordered by item_number, twenty rows from the given
     * offset, and records the offset in lookupOffset. With no search text it has no filter and
     * returns every item page by page.
     */
    private SelectQuery getSelectQuery(int offset, String identifier) {
        this.lookupOffset = offset;
        SelectQuery query = new SelectQuery();
        query.setTableName("item");
        query.setOrderBy("item_number");
        query.setLimit(DEFAULT_LIMIT);
        query.setOffset(offset);
        query.setDistinct(true);
        String itemNumbFilter = null;
        String selection = null;
        String[] selectionArgs = null;
        String[] columnList =
                new String[] { "item_number", "item_alter_number",
                        "item_description" };
        // The same text is tested against item number, alternate number and description, so three
        // placeholders and three arguments are always built together.
        if (!TextUtils.isEmpty(itemNumberSearchText.getText())) {
            if (!TextUtils.isEmpty(identifier) && identifier.equalsIgnoreCase(
                    IDENTIFIER_EXACT_MATCH_DATA)) {
                // Exact mode produces "(item_number = ? or item_alter_number= ? or
                // item_description= ?)".
                String itemNumbFilterTemp = "(" + columnList[0] + " = ?";
                for (int index = 1; index < 3; index++) {
                    itemNumbFilterTemp = itemNumbFilterTemp + " or " + columnList[index] + "= ?";
                }
                itemNumbFilter = itemNumbFilterTemp + ")";
            } else {
                // List mode produces the same three-column group with LIKE, so any column
                // containing the text matches.
                String itemNumbFilterTemp = "(" + columnList[0] + " LIKE ?";
                for (int index = 1; index < 3; index++) {
                    itemNumbFilterTemp = itemNumbFilterTemp + " or " + columnList[index] + " LIKE ?";
                }
                itemNumbFilter = itemNumbFilterTemp + ")";
            }
            selection = itemNumbFilter;
            selectionArgs = new String[3];

            if (!TextUtils.isEmpty(identifier) && identifier.equalsIgnoreCase(
                    IDENTIFIER_EXACT_MATCH_DATA)){
                for (int item = 0; item < selectionArgs.length; item++) {
                    selectionArgs[item] = itemNumberSearchText.getText().toString();
                }
            }else {
                for (int item = 0; item < selectionArgs.length; item++) {
                    // Each argument wraps the text in percent signs; for example, "AB" becomes
                    // "%AB%" and matches "XAB-1".
                    selectionArgs[item] = "%" + itemNumberSearchText.getText().toString() + "%";
                }
            }

            Logger.d(TAG, "Where condition in search=" + selection);
            query.setSelection(selection);
            query.setSelectionArgs(selectionArgs);
        }
        return query;
    }
    /**
     * Removes from the raw records every row whose item number equals the current exact match,
     * ignoring case. It walks the converted list backwards and removes by the same index, so
     * records keeps its order and the remaining indices still line up.
     */
    private void removeDuplicateItem(List<HashMap<String, Object>> records){
        List<ItemMobileSearchModel> itemMobileSearchModels = new ArrayList<>();
        if (!records.isEmpty()) {
            itemMobileSearchModels = getDataList(records, ItemSearchByField.ItemNumber);
            if (exactMatchItem != null) {
                for (int i = itemMobileSearchModels.size() - 1; i >= 0; i--) {
                    ItemMobileSearchModel itemMobileSearchModel = itemMobileSearchModels.get(i);
                    if (!TextUtils.isEmpty(itemMobileSearchModel.getItemNumber()) && itemMobileSearchModel.getItemNumber().equalsIgnoreCase(exactMatchItem.getItemNumber())) {
                        records.remove(i);
                    }
                }
            }
        }
    }

}
