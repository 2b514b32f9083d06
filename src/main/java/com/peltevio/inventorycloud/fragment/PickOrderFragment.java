/*
 * Lists pick-pack-ship orders and lets the user search them by order number, loading either from
 * the server API or, page by page, from the local orders table. onCreateView creates the DBFetcher
 * and calls initFields, which wires the listeners and starts the first load. onViewCreated then
 * fetches the UOM configuration. On the server path, startTaskForGetOrders runs loadOrders in the
 * background, filters the orders by site and status, and onPostExecute binds the adapter. On the
 * database path, requestOrderFromDB builds a query with getSelectQuery and hands it to DBFetcher,
 * and handleDatabaseResponse binds or appends rows on the UI thread. Both paths share
 * ordersModelList, orderListAdapter, the paging counters and the one-shot fetchFromServer flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.peltevio.inventorycloud.adapter.OrderListAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.OrderClickListener;
import com.peltevio.inventorycloud.listener.ReloadItemListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.RefreshProgressBar;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.model.OrderModelSimple;
import io.swagger.client.model.OrderSearchRequestModel;
import io.swagger.client.model.OrderStatusEnum;
import io.swagger.client.model.OrderTypeEnum;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfOrderModelSimple;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment class for Pick Order
 *
 * @see FormFragment
 * @see DBFetchCompleteListener
 * @see ReloadItemListener
 */

public class PickOrderFragment extends FormFragment implements DBFetchCompleteListener, ReloadItemListener {
    private static final String TAG = "PickOrderFragment";
    private RecyclerView ordersList;
    /**
     * Backs the adapter. loadOrders replaces it on the background thread before onPostExecute
     * binds it, and the database handler replaces it, clears it or appends to it.
     */
    private List<OrderModelSimple> ordersModelList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    private EditText orderNumberSearchText;
    private View orderSearchCancelView;
    private RefreshProgressBar refreshProgressBar;
    /**
     * At most one order fetch runs at a time: startTaskForGetOrders refuses to start while this
     * task is RUNNING, and onDestroy cancels it if it has not finished.
     */
    AsyncTask<Void, Void, WaspResultOfListOfOrderModelSimple> fetchOrdersTask;
    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;
    private View noOrdersView;
    private View retryBtn;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Calls onLoadMore as the list nears its end; it is reset whenever a fresh first page or exact
     * match gets a new adapter, so paging restarts from the top.
     */
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Dbfetcher will retreive the order which are stored in the database
     */
    private DBFetcher dbFetcher;
    /**
     * The offset of the most recently built database query, recorded by getSelectQuery.
     * handleDatabaseResponse reads it to tell a first page (0), which replaces the list, from a
     * later page, which is appended.
     */
    private int lookupOffset = 0;
    /**
     * Exact match item stores the item based on exact mtach order number
     */
    private OrderModelSimple exactMatchItem;
    /**
     * exact match flag, reset when an exact match response is handled
     */
    public boolean isExactMatch = false;
    /**
     * datafetched startindex will tolds the order skipped which are already fetched
     */
    private int dataFetchStartIndex = 0;

    /**
     * fetchfromserver flag will indicates that whether it should get the data from server or not
     */
    private boolean fetchFromServer = false;
    /**
     * item click listener on order list adapter
     */
    private OrderClickListener orderClickListener = new OrderClickListener() {
        @Override
        public void onClick(int orderId, String orderNumber, int siteId) {
            // Tapping a row opens the detail screen directly, without checking the order id;
            // handleItemDone skips ids of -1.
            launchOrderDetailScreen(orderId, orderNumber, siteId);
        }
    };

    /**
     * Default constructor of the PickOrderFragment
     */
    public PickOrderFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because the instance is retained, fields such as the order list and the running task
        // survive rotation, while onCreateView still re-inflates the views and starts a new load
        // through initFields.
        super.onCreate(savedInstanceState);
        //Retain the fragment object when rotated
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_pick_order, container, false);
        // The fetcher must exist before initFields runs, because the first load and the text
        // watcher can both route into requestOrderFromDB, which uses it.
        dbFetcher = new DBFetcher(getContext(), this);
        //Initialize the fragment
        initFields();
        getActivity().setTitle(getString("MOBILEINVENTORY_PPC_MAIN_SHIP_INVENTORY"));
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The UOM fetch starts only once the view exists, since it may show a progress dialog.
        startTaskForGetUOMItems();
    }

    /**
     * To load the orders from the server, or from the database when offline is supported
     *
     * @return
     */
    private WaspResultOfListOfOrderModelSimple loadOrders() {
        /**
         * Show an error when neither the network nor offline access is available
         */
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            // loadOrders runs from doInBackground, so returning null here sends onPostExecute into
            // its null branch.
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        // The server is used when offline mode is unsupported, or when handleItemDone has forced a
        // server search by setting fetchFromServer. Otherwise the local database is queried.
        if (!Model.getInstance().isOfflineSupported() || fetchFromServer) {


            // With no live network the server cannot be reached. The null result leaves the list
            // unchanged, because the null branch of onPostExecute only acts when the network is
            // available.
            if (!Utils.isNetworkAvailable(getContext())) {
                return null;
            }

            // The flag is cleared before the request, so a forced server search happens once and
            // later loads return to the database when offline mode is supported.
            fetchFromServer = false;

            try {
                /**
                 * To resfresh the token
                 */
                refreshToken();
                PublicItemPickPackShipOrderApi orderApiInstance = new PublicItemPickPackShipOrderApi();

                OrderSearchRequestModel orderSearchRequest = new OrderSearchRequestModel();
                // The current search text is sent as the order-number filter; a blank field sends
                // an empty string.
                orderSearchRequest.setOrderNumber(orderNumberSearchText.getText().toString());
                orderSearchRequest.addOtherOrderTypesItem(OrderTypeEnum.PickPackShipOrder);

                Logger.d(TAG, "GetOrders");
                Logger.d(TAG, "Request\n" + orderSearchRequest.toString());

                /**
                 * To get the simple order list data from the model
                 * @OrderSearchRequestModel
                 */
                WaspResultOfListOfOrderModelSimple orderResponse = orderApiInstance.publicItemPickPackShipOrderGetSimpleOrderList(orderSearchRequest);

                // Server results are filtered in two stages, first by the user's sites and then by
                // status, and the result becomes ordersModelList. If both filters leave nothing,
                // the response keeps its original data. onPostExecute then still takes its
                // non-empty branch and builds an adapter over the empty filtered list.
                if (orderResponse.getData() != null && !orderResponse.getData().isEmpty()) {
                    ordersModelList = getFilterOrdersList(orderResponse.getData());
                    ordersModelList = filterOrdersList(ordersModelList);
                    if (ordersModelList != null && !ordersModelList.isEmpty()) {
                        orderResponse.setData(ordersModelList);
                    }
                }
                // A response is returned even when it reports an error; onPostExecute inspects
                // isHasError and shows the first message.
                return orderResponse;
            } catch (ApiException apiException) {
                apiException.printStackTrace();
                // After an API failure the method falls through to return null.
                handleApiException(apiException);
            }

        } else {
            // fetch the orders from the database
            dataFetchStartIndex = 0;
            // The database answer arrives later through onDbFetchComplete, so this path returns
            // null. Resetting the start index makes that answer a first page that replaces the
            // list.
            requestOrderFromDB(0, null);
        }
        return null;

    }

    /**
     * Method call back of pendingIntent.send(int) and setResult(int result, Intent data)
     * @param requestCode  request code
     * @param resultCode   result code
     * @param data  data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 2002 is the request code used by launchOrderDetailScreen. Clearing the text fires the
        // text watcher, which may itself start a load. The explicit startTaskForGetOrders that
        // follows is then dropped by the running-task guard if a fetch is already in progress.
        if (requestCode == 2002
                && resultCode == Activity.RESULT_OK) {
            orderNumberSearchText.setText("");
            startTaskForGetOrders();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Task Implementation for load order list from server
     */
    private void startTaskForGetOrders() {
        // A second request while a fetch is running is dropped, not queued; for example, a
        // pull-to-refresh during the initial load does nothing extra.
        if (fetchOrdersTask != null && fetchOrdersTask.getStatus() == APIStatus.Status.RUNNING) {
            Logger.e(TAG, "Already Fetch order task is running");
            return;
        }

        /**
         * call loadOrders
         */
        fetchOrdersTask = new AsyncTask<Void, Void, WaspResultOfListOfOrderModelSimple>() {

            /**
             * no need to call super here
             */
            @Override
            public void onPreExecute() {
                // A pull-to-refresh already shows its own spinner, so the progress bar appears
                // only for other loads, and swiping is disabled until the load ends.
                if (!swipeRefreshLayout.isRefreshing()) {
                    refreshProgressBar.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onCancelled() {
                // Only the progress bar is reset on cancellation; the swipe layout keeps its
                // current state.
                refreshProgressBar.setRefreshing(false);
                Logger.e(TAG, "Order Fetching task is cancelled");
                super.onCancelled();
            }

            @Override
            public WaspResultOfListOfOrderModelSimple doInBackground(Void... params) {
                // Runs loadOrders off the UI thread; all view updates wait for onPostExecute.
                return loadOrders();
            }

            /**
             * Load the fetched data to list
             * @param orderResponse - orderResponse to load data.
             */
            @Override
            public void onPostExecute(WaspResultOfListOfOrderModelSimple orderResponse) {
                // Both indicators are reset whichever of them started the load, and swiping is
                // enabled again.
                refreshProgressBar.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (orderResponse != null) {
                    List<WtResult> messageList = orderResponse.getMessages();

                    // Only the first message is shown, so an error response is expected to carry
                    // at least one message.
                    if (orderResponse.isHasError() && messageList != null) {
                        //show Error Dialog
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message", messageList.get(0).getMessage());
                    } else {
                        if (orderResponse.getData() != null && !orderResponse.getData().isEmpty()) {
                            Logger.d(TAG, "Response\n" + orderResponse.toString());
                            // Each successful server load builds a new adapter over the filtered
                            // list. Unlike the database path, no reload listener is set here.
                            orderListAdapter = new OrderListAdapter(ordersModelList, orderClickListener);
                            ordersList.setAdapter(orderListAdapter);
                            updateView(ordersModelList);
                        } else if (!TextUtils.isEmpty(orderNumberSearchText.getText().toString())) {
                            //if search with no data found
                            ordersModelList.clear();
                            // Clearing the list also empties what filterOrders and
                            // getOrderForNumber search. A blank search with empty data leaves the
                            // list and view untouched.
                            updateView(null);
                            Logger.d(TAG, getString("NO_ORDERS_FOUND"));
                        }
                    }
                } else {
                    // A null result comes from a failure, missing network or the database path.
                    // The empty view is shown only when online with offline mode off; the database
                    // path updates the view itself in handleDatabaseResponse.
                    if (Utils.isNetworkAvailable(getContext()) && !Model.getInstance().isOfflineSupported()) {
                        updateView(null);
                        Logger.d(TAG, getString("NO_ORDERS_FOUND"));
                    }
                }
            }
        };
        fetchOrdersTask.execute();

    }

    /**
     * Method Implementation of getFilterOrdersList
     *
     * @param orderList - orderList to get filtered data.
     * @return
     */
    private List<OrderModelSimple> getFilterOrdersList(List<OrderModelSimple> orderList) {
        // Keeps orders whose site is one of the user's working sites or, when there are none, one
        // of the accessible sites. Orders with site id 0 pass either filter. For example, working
        // sites [3, 5] and orders on sites 5, 0 and 7 keep the first two and drop the third. When
        // both site lists are empty, the input list is returned unfiltered and unsorted.
        Model model = Model.getInstance();
        // workingSites is used without a null check, so the model must supply a list, even an
        // empty one.
        List<Integer> workingSites = model.getWorkingSites();
        // Defaults to empty, so a missing privilege model means no filtering by accessible sites.
        List<Integer> accessableSites = new ArrayList<>();
        if (model.getUserPrivilegeModel() != null) {
            accessableSites = model.getUserPrivilegeModel().getAccessableSites();
        }
        List<OrderModelSimple> filterOrderList = new ArrayList<>();
        //If User have any working sites then filter the order with workin sites.
        if (!workingSites.isEmpty()) {
            // The site loop sits outside the order loop, so a site-0 order matches on every pass.
            // The contains check stops it being added twice, and the sort afterwards restores
            // order-number order.
            for (int siteId : workingSites) {
                for (OrderModelSimple orderModel : orderList) {
                    int orderSiteId = orderModel.getOrderSiteId();
                    if (orderSiteId == 0 || siteId == orderSiteId) {
                        if (!filterOrderList.contains(orderModel)) {
                            filterOrderList.add(orderModel);
                        }
                    }
                }
            }
            sortOrders(filterOrderList);
            orderList = filterOrderList;
        } else if (!accessableSites.isEmpty()) {
            for (int siteId : accessableSites) {
                for (OrderModelSimple orderModel : orderList) {
                    int orderSiteId = orderModel.getOrderSiteId();
                    if (orderSiteId == 0 || siteId == orderSiteId) {
                        if (!filterOrderList.contains(orderModel)) {
                            filterOrderList.add(orderModel);
                        }
                    }
                }
            }
            sortOrders(filterOrderList);
            orderList = filterOrderList;
        }
        //udate sitename
        if (!orderList.isEmpty()) {
            // Site names come from the local database and are written into the order objects in
            // place. An empty lookup leaves any existing name.
            for (OrderModelSimple simpleOrder : orderList) {
                int siteId = simpleOrder.getOrderSiteId();
                if (siteId != 0) {
                    String siteName = dbHandler.getSiteName(siteId);
                    if (!TextUtils.isEmpty(siteName)) {
                        simpleOrder.setSiteName(siteName);
                    }
                }
            }
        }
        return orderList;
    }

    /**
     * sort order accrding to the order name
     * @param orderList orderList to get sorted
     */
    private void sortOrders(List<OrderModelSimple> orderList) {
        Collections.sort(orderList, new Comparator<OrderModelSimple>() {
            @Override
            public int compare(OrderModelSimple lhs, OrderModelSimple rhs) {
                // Compares order numbers as strings, so "10" sorts before "9"; a null order number
                // throws NullPointerException.
                return lhs.getOrderNumber().compareTo(rhs.getOrderNumber());
            }
        });
    }

    /**
     * * Initialize all the UI
     * * Initialize all the event listener in this method
     */
    private void initFields() {
        // These lookups need rootView, so initFields must run after the layout is inflated in
        // onCreateView.
        orderNumberSearchText = (EditText) rootView.findViewById(R.id.order_number_search);
        ordersList = (RecyclerView) rootView.findViewById(R.id.orders_list);
        refreshProgressBar = (RefreshProgressBar) rootView.findViewById(R.id.refresh_progress);
        orderSearchCancelView = rootView.findViewById(R.id.lookup_cancel_btn);
        noOrdersView = rootView.findViewById(R.id.no_orders_view);
        retryBtn = rootView.findViewById(R.id.retry_button);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);

        refreshProgressBar.setRefreshing(false);
        ordersList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first load starts here, before the text watcher is attached, so setting the hint and
        // focus below does not trigger another load.
        startTaskForGetOrders();

        orderNumberSearchText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_ORDERNO"));

        orderNumberSearchText.requestFocus();
        Utils.showSoftKeyboard(getActivity());

        /**
         * to handle search button press on the keypad
         */
        orderNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                /**
                 * The user may press hardware Enter Key.
                 */
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null &&
                                keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Fires on the Search or Done action, or on a hardware Enter key-down. Blank
                    // input after trimming is ignored. Returning false leaves the event for the
                    // default handling.
                    Utils.closeSoftKeyboard(getActivity(), orderNumberSearchText.getWindowToken());

                    String textValue = textView.getText().toString().trim();

                    if (!TextUtils.isEmpty(textValue)) {
                        handleItemDone(textValue);
                    }

                }
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting refreshing first makes onPreExecute see a refresh in progress and skip
                // the separate progress bar.
                swipeRefreshLayout.setRefreshing(true);
                startTaskForGetOrders();

            }
        });

        orderNumberSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * filter the orders according to the search data
             * @param s searchData string sequence
             * @param start
             * @param before
             * @param count
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On every keystroke, offline mode requests a new first database page filtered by
                // LIKE on the current text. Otherwise, when online, the loaded list is filtered in
                // memory.
                if (Model.getInstance().isOfflineSupported()) {
                    // requesting for data from db
                    dataFetchStartIndex = 0;
                    requestOrderFromDB(0, null);
                } else {
                    if (Utils.isNetworkAvailable(getContext())) {
                        filterOrders(s.toString());
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        orderSearchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text goes through the text watcher, which reloads the list.
                orderNumberSearchText.setText("");
            }
        });
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry stays disabled until updateView shows the empty view again and re-enables
                // it.
                retryBtn.setEnabled(false);
                startTaskForGetOrders();
            }
        });
        lookupScrollListener = new EndlessRecyclerOnScrollListener(ordersList.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                // More pages are requested only from the database, when offline mode is supported
                // or there is no network. Each request continues from dataFetchStartIndex, which
                // grows by the size of each page received; the page number is not used.
                if (!Utils.isNetworkAvailable(getContext()) || Model.getInstance().isOfflineSupported()) {
                    // requesting for data from db
                    requestOrderFromDB(dataFetchStartIndex, null);
                }
            }
        };
        ordersList.addOnScrollListener(lookupScrollListener);
    }

    /**
     * To process the user's selected item
     *
     * @param selectedItemNum - selected item.
     */
    private void handleItemDone(String selectedItemNum) {
        // The result of checkOrders is stored in the inherited itemFound field.
        itemFound = checkOrders(selectedItemNum, String.valueOf(OrderTypeEnum.PickPackShipOrder.getValue()));
        if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
            // When the order is not known and the network is up, a forced server search runs on
            // the current text.
            fetchFromServer = true;
            startTaskForGetOrders();
        } else if (itemFound) {
            // Matches the typed number against the loaded list, ignoring case.
            OrderModelSimple selectedOrder = getOrderForNumber(selectedItemNum);
            int orderId;
            int orderSiteId;
            // A known order that is missing from the loaded list triggers an exact-match database
            // query instead.
            if (selectedOrder != null) {
                orderId = selectedOrder.getOrderId();
                orderSiteId = selectedOrder.getOrderSiteId();
                if (orderId != -1) {
                    launchOrderDetailScreen(orderId, selectedItemNum, orderSiteId);
                }

            } else {
                //if search with no data found
                requestOrderFromDB(0, "exact_match_data");
            }
        } else {
            // Reached only when the order was not found and there is no network.
            showErrorDialog(getString("MOBILEINVENTORY_PPC_ORDER_NUMBER"));
        }

    }


    /**
     * This method filters the orders based on the search text given in 'Lookup' edittext
     * It performs a case-sensitive search from the entire order list, and
     * only the matched items will be shown in the list.
     * If no items are found in this case, server is queried with the text user has entered
     * and the relevant orders will be pulled from the server and updated in the list.
     */
    private void filterOrders(String searchText) {
        // Before the first server load has built an adapter, typing filters nothing.
        if (orderListAdapter == null) {
            return;
        }
        // A case-sensitive substring match: "12" matches "SO-1203" but not "so12" written
        // differently in case; an empty match falls back to a server query with the same text.
        if (!TextUtils.isEmpty(searchText)) {
            ArrayList<OrderModelSimple> filteredList = new ArrayList<>();
            for (OrderModelSimple order : ordersModelList) {
                if (order.getOrderNumber() != null &&
                        order.getOrderNumber().contains(searchText)) {
                    filteredList.add(order);
                }
            }
            // Only the adapter's list is narrowed; ordersModelList keeps the full set, so each
            // keystroke filters from the complete list.
            orderListAdapter.setOrdersList(filteredList);
            orderListAdapter.notifyDataSetChanged();
            if (filteredList.isEmpty()) {
                startTaskForGetOrders();
            }
        } else {
            // Clearing the search reloads the full list from the server.
            dataFetchStartIndex = 0;
            startTaskForGetOrders();
        }

    }

    /**
     * method implementation to update the view
     *
     * @param orders - update with orderList
     */
    private void updateView(List<OrderModelSimple> orders) {

        // updateView is called from async callbacks that can finish after the fragment has left
        // its activity, so it returns early then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A null or empty list shows the no-orders view and re-enables Retry; any other list shows
        // the list.
        if (orders == null || orders.isEmpty()) {
            retryBtn.setEnabled(true);
            swipeRefreshLayout.setVisibility(View.GONE);
            noOrdersView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            noOrdersView.setVisibility(View.GONE);
        }
    }

    /**
     * If user has selected an Order from the Order Lookup screen,
     * Order details screen will be launched for the selected Order
     *
     * @param selectedOrderId - selected OrderId
     */

    private void launchOrderDetailScreen(int selectedOrderId, String selectedOrder, int selectedSiteId) {

        // The activity starts the screen with request code 2002, which is the code
        // onActivityResult checks. The extra keys must match what the receiving activity reads.
        Intent intent = new Intent(getActivity(), FragHolderActivity.class);
        intent.putExtra("framentId", 18);
        intent.putExtra("extraOrderId", selectedOrderId);
        intent.putExtra("extraOrderSiteId", selectedSiteId);
        // The title is the order-number label followed by the number as typed or tapped.
        intent.putExtra("title", getString(R.string.order_number) + selectedOrder);
        getActivity().startActivityForResult(intent, 2002);

    }

    /**
     * To find the order based on the order number, from the list
     *
     * @param orderNumber - order number based on orderList to get orderModelSimple
     * @return
     */
    private OrderModelSimple getOrderForNumber(String orderNumber) {
        // Returns the first loaded order whose number equals the argument, ignoring case, or null
        // when the argument is blank or nothing matches.
        if (!TextUtils.isEmpty(orderNumber)) {
            for (OrderModelSimple order : ordersModelList) {
                if (order.getOrderNumber().equalsIgnoreCase(orderNumber)) {
                    return order;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only an unfinished order fetch is cancelled here; the UOM task is left alone.
        if (fetchOrdersTask != null && fetchOrdersTask.getStatus() != APIStatus.Status.FINISHED) {
            fetchOrdersTask.cancel(true);
        }
    }

    /**
     * * to load UOM list
     */
    private void startTaskForGetUOMItems() {

        // Uses the same availability check as loadOrders; when neither network nor offline access
        // is available, no UOM fetch is made.
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        //show a progress dialog if network is available
        if (Utils.isNetworkAvailable(getContext())) {
            // The dialog is created only when online; offline-capable runs without a network fetch
            // without it.
            progressDialog = Utils.getNonCancellableProgressDialog(getContext(), getString("progress_dialog_uom_fetch"));
        }
        fetchUOMItemsTask = new AsyncTask<Void, Void,WaspResultOfUomConfigurationModel>() {

            @Override
            public void onPreExecute() {

                // The dialog is shown only if it exists and is not already visible.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            /**
             * call fetchUOMList() for background thread
             * @param params
             * @return
             */
            @Override
            public WaspResultOfUomConfigurationModel doInBackground(Void... params) {
                // fetchUOMList is inherited; its result drives onPostExecute.
                return fetchUOMList();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            /**
             * To load the data after background process completed to ui
             * @param uomConfigurationModelResult  orderResponse to load data.
             */
            @Override
            public void onPostExecute(WaspResultOfUomConfigurationModel uomConfigurationModelResult) {

                // The dialog is dismissed before the result is checked, so it closes even on error
                // or a null result.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (uomConfigurationModelResult != null) {
                    List<WtResult> messageList = uomConfigurationModelResult.getMessages();

                    if (uomConfigurationModelResult.isHasError() && messageList != null) {
                        //show Error Dialog
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messageList.get(0).getMessage());
                    } else {
                        if (uomConfigurationModelResult.getData() != null) {
                            UomConfigurationModel data = uomConfigurationModelResult.getData();
                            Logger.d(TAG, "GetUOMItems response: " + data.toString());
                            // The configuration is stored through the static DeltaServiceUtils
                            // setter, not in this fragment.
                            setUOMList(data);
                        }
                    }
                } else {
                    // A null result is only logged; no dialog is shown.
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
            }
        };
        fetchUOMItemsTask.execute();
    }

    /**
     * method implementation to store the UOM configuration
     *
     * @param uomConfigurationModel - uomConfigurationModel to be stored.
     */
    public void setUOMList(UomConfigurationModel uomConfigurationModel) {
        // Stores the configuration in static storage, so later readers see the last value fetched.
        DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModel);
    }

    /**
     * fetch data from database
     *
     * @param dataFetchStartIndex index after which data should be fetched
     * @param exactMatchKey       key to search for exact match in the database
     */
    public void requestOrderFromDB(int dataFetchStartIndex, String exactMatchKey) {
        // The identifier routes the response in handleDatabaseResponse. Only the literal key
        // "exact_match_data" selects the exact branch; null or any other key gives a paged LIST
        // query.
        DatabaseRequest request = new DatabaseRequest();
        if (!TextUtils.isEmpty(exactMatchKey) && exactMatchKey.equals("exact_match_data")) {
            request.setIdentifier("exact_match_data");

        } else {
            request.setIdentifier("ListData");

        }
        request.setQuery(getSelectQuery(dataFetchStartIndex, exactMatchKey));
        // Execution is asynchronous; the records come back through onDbFetchComplete.
        dbFetcher.execute(request);
    }

    /**
     * mehotd implementation for getting select query
     *
     * @param startIndex  - fetch data for this index
     * @param exactMatchItemKey - key for exact match item
     * @return query - query
     */
    private SelectQuery getSelectQuery(int startIndex, String exactMatchItemKey) {
        String selection;
        String[] selectionArgs;
        // Stored so the response handler can tell a first page from a later one.
        this.lookupOffset = startIndex;
        String searchTerm = orderNumberSearchText.getText().toString();
        SelectQuery query = new SelectQuery();
        query.setTableName("orders");
        // Pages hold 20 distinct rows ordered by order_id; an offset of 40 returns rows 41 to 60.
        query.setLimit(20);
        query.setOrderBy("order_id");
        query.setOffset(startIndex);
        query.setDistinct(true);
        String[] searchColumnNames = {"order_number"};

        // A blank search adds no text clause, so only the type and status conditions below apply.
        if (!TextUtils.isEmpty(searchTerm)) {
            if (!TextUtils.isEmpty(exactMatchItemKey) && exactMatchItemKey.equalsIgnoreCase("exact_match_data")) {
                // The exact form compares equality with the raw field text; the list form wraps
                // the text in wildcards, so "12" becomes "%12%".
                selection = "(" + searchColumnNames[0] + " = ?";
            } else {
                selection = "(" + searchColumnNames[0] + " LIKE ?";
            }
            selection = selection + ")";
            // This order-type clause is joined again by the final condition below, so it appears
            // twice in a search query.
            selection += " and order_type_id=" + OrderTypeEnum.PickPackShipOrder.getValue();
            selectionArgs = new String[1];
            if (!TextUtils.isEmpty(exactMatchItemKey) && exactMatchItemKey.equalsIgnoreCase("exact_match_data")) {
                selectionArgs[0] = searchTerm;
            } else {
                selectionArgs[0] = "%" + searchTerm + "%";
            }
            Logger.d(TAG, "Where condition in search=" + selection);
            query.setSelection(selection);
            query.setSelectionArgs(selectionArgs);
        }
        // Every query ends with the order-type and status exclusions. With a blank search, the
        // selection is just "order_type_id=... and order_status_id!=..." repeated for the eight
        // excluded statuses.
        String prevSelection = query.getSelection() != null ? query.getSelection() + " and " : "";
        query.setSelection(prevSelection + "order_type_id=" + OrderTypeEnum.PickPackShipOrder.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Complete.getValue()
                + " and order_status_id!=" + OrderStatusEnum.CloseCompleted.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Closed.getValue()
                + " and order_status_id!=" + OrderStatusEnum.CloseIncomplete.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Deleted.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Rejected.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Cancelled.getValue()
                + " and order_status_id!=" + OrderStatusEnum.Draft.getValue());
        return query;
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse result) {
        // DBFetcher may call back off the UI thread, so the handler posts its work to the UI
        // thread.
        handleDatabaseResponse(result);
    }

    /**
     * method implementation to handle a database response
     *
     * @param databaseResponse - databaseResponse which need to handled
     */
    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        // Responses arriving after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<OrderModelSimple> orderList;
                if (databaseResponse.getIdentifier().equals("ListData")) {

                    try {
                        List<HashMap<String, Object>> tableRecords = databaseResponse.getRecords();
                        Logger.d(TAG, "onDbFetchComplete");
                        // advance the start index by the number of fetched records
                        dataFetchStartIndex += tableRecords.size();
                        for (Map recordData : tableRecords) {
                            Logger.d(TAG, "Records" + recordData);
                        }
                        // A first page replaces the whole list, so no exact-match order remains
                        // shown separately.
                        if (lookupOffset == 0) {
                            exactMatchItem = null;
                        }
                        // Drops records for the order already shown as an exact match. Because
                        // exactMatchItem is cleared just above on a first page, this affects only
                        // later pages.
                        removeDuplicateItem(tableRecords);
                        orderList = getFilterOrdersList(getPickModelList(tableRecords));

                        if (orderList != null && !orderList.isEmpty()) {
                            // A later page is appended to the existing adapter. A first page, or
                            // the case with no adapter, replaces the list with a new adapter,
                            // attaches the reload listener and resets paging.
                            if (orderListAdapter != null && lookupOffset != 0) {
                                orderListAdapter.addItems(orderList);
                            } else {
                                ordersModelList = orderList;
                                orderListAdapter = new OrderListAdapter(ordersModelList, orderClickListener);
                                setReloadListener();
                                ordersList.setAdapter(orderListAdapter);
                                lookupScrollListener.resetValues();

                            }
                            updateView(ordersModelList);
                            orderListAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-orders view; an empty later page
                            // keeps the current list on screen.
                            updateView(lookupOffset == 0 ? null : ordersModelList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while building the page shows the empty view.
                        updateView(null);
                    }

                } else if (databaseResponse.getIdentifier().equals("exact_match_data")) {
                    List<HashMap<String, Object>> tableRecords = databaseResponse.getRecords();
                    isExactMatch = false;
                    if (!tableRecords.isEmpty()) {
                        orderList = getPickModelList(tableRecords);
                        // Only the first matching record is kept as the exact match.
                        exactMatchItem = orderList.get(0);
                    } else {
                        exactMatchItem = null;
                    }

                    if (exactMatchItem != null) {
                        // The list is reduced to the single matched order.
                        ordersModelList.clear();
                        ordersModelList.add(exactMatchItem);
                        orderListAdapter = new OrderListAdapter(ordersModelList, orderClickListener);
                        ordersList.setAdapter(orderListAdapter);
                        lookupScrollListener.resetValues();
                        updateView(ordersModelList);
                        orderListAdapter.notifyDataSetChanged();
                    } else {
                        // With no exact match, the list falls back to a fresh first page. That
                        // page uses LIKE on the same text.
                        dataFetchStartIndex = 0;
                        requestOrderFromDB(0, null);
                    }
                }
            }
        });
    }

    /**
     * method implementation to remove duplicate item for db records
     *
     * @param tableRecords - tableRecords to get pick models
     */
    private void removeDuplicateItem(List<HashMap<String, Object>> tableRecords) {
        // Records are converted to models only to compare order ids; tableRecords, owned by the
        // caller, is modified in place.
        List<OrderModelSimple> pickModels = new ArrayList<>();
        if (!tableRecords.isEmpty()) {
            pickModels = getPickModelList(tableRecords);
            if (exactMatchItem != null) {
                for (int i = 0; i < pickModels.size(); i++) {
                    if (Objects.equals(pickModels.get(i).getOrderId(), exactMatchItem.getOrderId())) {
                        tableRecords.remove(i);
                    }
                }
            }
        }
    }

    /**
     * method implementation of set reload listener
     */
    public void setReloadListener() {
        // Requires orderListAdapter to be set; it is called only right after a new adapter is
        // created on the database path.
        orderListAdapter.setReloadItemListener(this);
    }

    /**
     * method implementation for reloadItem
     *
     * @param index -data for teh index to be reload
     */
    @Override
    public void reloadItem(int index) {
    }

    /**
     * Drops orders in any of the seven excluded statuses and returns the rest, so an all-open list
     * comes back whole. If any order fails, for example with a null status that throws
     * NullPointerException, the catch returns the input list unfiltered.
     */
    public List<OrderModelSimple> filterOrdersList(List<OrderModelSimple> ordersList) {

        try {
            List<OrderModelSimple> orderFilterList = new ArrayList<>();
            for (OrderModelSimple orderModel : ordersList) {
                int orderStatusId = orderModel.getOrderStatusId().getValue();
                if (orderStatusId != OrderStatusEnum.CloseCompleted.getValue()
                        && orderStatusId != OrderStatusEnum.Complete.getValue()
                        && orderStatusId != OrderStatusEnum.Closed.getValue()
                        && orderStatusId != OrderStatusEnum.CloseIncomplete.getValue()
                        && orderStatusId != OrderStatusEnum.Cancelled.getValue()
                        && orderStatusId != OrderStatusEnum.Deleted.getValue()
                        && orderStatusId != OrderStatusEnum.Rejected.getValue()) {

                    orderFilterList.add(orderModel);
                }
            }
            // When every order is excluded, an empty list is returned.
            ordersList = orderFilterList;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ordersList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown on resume, matching the focus placed on the search field in
        // initFields.
        Utils.showSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed using the search field's window token, so the field must already
        // be initialised.
        Utils.closeSoftKeyboard(getActivity(), orderNumberSearchText.getWindowToken());
    }

}
