/*
 * Shows a searchable, paged list of open purchase orders and opens the detail screen for the one
 * the user picks or types. Once the view exists, a background task loads the unit-of-measure
 * configuration and stores it through DeltaServiceUtils, and initFields starts the first order
 * load. Orders come from one of two paths. When offline mode is supported, requestOrderFromDB
 * sends a query to DBFetcher and the rows come back through onDbFetchComplete. Otherwise the
 * server API is called inside fetchOrdersTask. Both paths filter orders by site, attach site names
 * and put the result in ordersModelList, which feeds a new PurchaseOrderListAdapter.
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
import com.peltevio.inventorycloud.adapter.PurchaseOrderListAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.OrderClickListener;
import com.peltevio.inventorycloud.listener.ReloadItemListener;
import com.peltevio.inventorycloud.model.DBHandler;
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
import io.swagger.client.api.PublicItemPurchaseOrderApi;
import io.swagger.client.model.OrderSearchRequestModel;
import io.swagger.client.model.OrderStatusEnum;
import io.swagger.client.model.OrderTypeEnum;
import io.swagger.client.model.PurchaseOrderModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfPurchaseOrderModel;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the DBFetcher callback, so every local query started by requestOrderFromDB comes back
 * through onDbFetchComplete; reloadItem does nothing.
 */
public class ReceiveOrderFragment extends FormFragment implements DBFetchCompleteListener, ReloadItemListener {

    private static final String TAG = ReceiveOrderFragment.class.getSimpleName();
    private EditText orderNumberSearchText;
    private RecyclerView ordersList;

    private RefreshProgressBar refreshProgressBar;
    private PurchaseOrderListAdapter orderListAdapter;
    /**
     * Replaced as a whole by each server load or first-page database load; getOrderForNumber and
     * filterPurchaseOrders search this list.
     */
    private List<PurchaseOrderModel> ordersModelList = new ArrayList<>();
    private View orderSearchCancelView;
    private View noOrdersView;
    private View retryBtn;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Offset of the most recent database query, written by getSelectQuery; zero makes
     * handleDatabaseResponse replace the list instead of appending to it.
     */
    private int lookupOffset = 0;
    public boolean isExactMatch = false;
    private DBFetcher dbFetcher;
    /**
     * Running count of database rows received since the last reset, used as the next page offset;
     * for example, after two full pages of 20 rows it is 40.
     */
    private int dataFetchStartIndex = 0;
    /**
     * Order found by the last exact-number database lookup; removeDuplicateItem compares row ids
     * against it.
     */
    private PurchaseOrderModel exactMatchItem;
    private String previousSearchText = "";
    /**
     * One-shot flag set by handleItemDone so that the next loadReceipts skips the local database;
     * the server branch clears it again.
     */
    private boolean fetchFromServer = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so that overlapping starts can be skipped and an unfinished fetch can be cancelled in
     * onDestroy.
     */
    AsyncTask<Void, Void, WaspResultOfListOfPurchaseOrderModel> fetchOrdersTask;
    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;

    private OrderClickListener orderClickListener = new OrderClickListener() {

        @Override
        public void onClick(int orderId, String orderNumber, int siteId) {
            launchOrderDetailScreen(orderId, orderNumber, siteId);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment instance survives activity recreation, so the lists, flags and
        // running tasks held in fields carry over.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_pick_order, container, false);
        // Must be created before initFields, because initFields starts the first order load, and
        // that load may call requestOrderFromDB, which uses dbFetcher.
        dbFetcher = new DBFetcher(getContext(), this);
        initFields();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unit-of-measure fetch runs alongside the order fetch already started from
        // initFields.
        startTaskForGetUOMItems();
    }

    /**
     * Runs on the task's background thread and has three outcomes. The database path returns null
     * and delivers its rows later through onDbFetchComplete. The server path returns the server
     * response, or null after an ApiException. With no connectivity at all it shows an error and
     * returns null.
     */
    private WaspResultOfListOfPurchaseOrderModel loadReceipts() {
        if(Utils.isNetworkOrOfflineAvailable(getContext())) {
            // Unless handleItemDone forced a server lookup, offline-capable setups always read the
            // first page from the local database, even when the network is up.
            if (Model.getInstance().isOfflineSupported() && !fetchFromServer) {
                dataFetchStartIndex = 0;
                requestOrderFromDB(0, null);
            } else if (Utils.isNetworkAvailable(getContext())) {
                // Cleared right away so that only this one load bypasses the database.
                fetchFromServer = false;
                try {
                    refreshToken();
                    PublicItemPurchaseOrderApi purchaseOrderApi = new PublicItemPurchaseOrderApi();
                    OrderSearchRequestModel orderSearchRequestModel = new OrderSearchRequestModel();
                    // The current search text becomes the order-number criterion; an empty field
                    // sends an empty string.
                    orderSearchRequestModel.setOrderNumber(orderNumberSearchText.getText().toString());
                    Logger.d(TAG, "GetPurchaseOrders");
                    Logger.d(TAG, "Request\n" + orderSearchRequestModel.toString());
                    orderSearchRequestModel.addOtherOrderTypesItem(OrderTypeEnum.PurchaseOrder);
                    // Allow up to two minutes for the orders request
                    purchaseOrderApi.getApiClient().setConnectTimeout(120000);
                    WaspResultOfListOfPurchaseOrderModel getPurchaseOrderModelResponse = purchaseOrderApi.publicItemPurchaseOrderGetOrders(orderSearchRequestModel);
                    // Site filtering runs first, then status filtering. If site filtering leaves
                    // nothing, ordersModelList is empty while the response keeps its unfiltered
                    // data, so onPostExecute builds an empty adapter and updateView shows the
                    // no-orders view.
                    if (getPurchaseOrderModelResponse.getData() != null && !getPurchaseOrderModelResponse.getData().isEmpty()) {
                        ordersModelList = getFilterOrdersList(getPurchaseOrderModelResponse.getData());
                        ordersModelList = filterOrdersList(ordersModelList);
                        if (ordersModelList != null && !ordersModelList.isEmpty())
                            getPurchaseOrderModelResponse.setData(ordersModelList);
                    }
                    return getPurchaseOrderModelResponse;
                } catch (ApiException e) {
                    e.printStackTrace();
                    handleApiException(e);
                    return null;
                }
            }
        }else{
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2002 is the request code launchOrderDetailScreen uses. Clearing the text also fires
        // onTextChanged, so in offline mode a database query starts alongside the reload.
        if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            orderNumberSearchText.setText("");
            startTaskForGetReceipts();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startTaskForGetReceipts() {
        // A second request while a fetch is running is dropped, not queued.
        if (fetchOrdersTask != null && fetchOrdersTask.getStatus() == APIStatus.Status.RUNNING) {
            Logger.e(TAG, "Already Fetch order task is running");
            return;
        }
        fetchOrdersTask = new AsyncTask<Void, Void, WaspResultOfListOfPurchaseOrderModel>() {

            @Override
            public void onPreExecute() {
                // A swipe gesture already shows its own spinner; otherwise the progress bar is
                // shown and swipe is turned off so the user cannot start a parallel refresh.
                if (!swipeRefreshLayout.isRefreshing()) {
                    refreshProgressBar.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onCancelled() {
                refreshProgressBar.setRefreshing(false);
                Logger.e(TAG, "Order Fetching task is cancelled");
                super.onCancelled();
            }

            @Override
            public WaspResultOfListOfPurchaseOrderModel doInBackground(Void... nothing) {
                return loadReceipts();
            }

            @Override
            public void onPostExecute(WaspResultOfListOfPurchaseOrderModel purchaseOrderResponse) {
                // Both indicators are reset whatever the outcome, including null.
                refreshProgressBar.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                if (purchaseOrderResponse != null) {
                    List<WtResult> wtResultModel = purchaseOrderResponse.getMessages();
                    // Only the first server message is shown.
                    if (purchaseOrderResponse.isHasError() == true && wtResultModel != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", wtResultModel.get(0).getMessage());
                    } else {
                        if (purchaseOrderResponse.getData() != null && !purchaseOrderResponse.getData().isEmpty()) {
                            Logger.d(TAG, "Response\n" + purchaseOrderResponse.toString());
                            // The adapter is built over ordersModelList as set in loadReceipts,
                            // which is the same list placed in the response whenever filtering
                            // kept anything.
                            orderListAdapter = new PurchaseOrderListAdapter(ordersModelList, orderClickListener);
                            ordersList.setAdapter(orderListAdapter);
                            updateView(ordersModelList);

                        } else {
                            // An empty result switches to the no-orders view only when a search
                            // term is typed; with an empty search the current list stays on
                            // screen.
                            if (!TextUtils.isEmpty(orderNumberSearchText.getText().toString())) {
                                ordersModelList.clear();
                                updateView(null);
                                Logger.d(TAG, getString("NO_ORDERS_FOUND"));
                            }
                        }
                    }
                } else {
                    // The database path also returns null here, so the empty view is shown only
                    // for a failed or empty online fetch when offline mode is not supported.
                    if(Utils.isNetworkAvailable(getContext()) && !Model.getInstance().isOfflineSupported()) {
                        updateView(null);
                        Logger.d(TAG, getString("NO_ORDERS_FOUND"));
                    }
                }
            }
        };
        fetchOrdersTask.execute();

    }

    /**
     * Keeps the orders whose site is in the user's working sites. If there are no working sites,
     * it uses the accessible sites instead. If both lists are empty, it returns the input
     * unfiltered and unsorted. Orders with site 0 pass either filter. For example, with working
     * sites [3, 5] and orders at sites 5, 0 and 7, the orders at 5 and 0 are kept and sorted by
     * order number. It then attaches local site names to orders with a non-zero site.
     */
    private List<PurchaseOrderModel> getFilterOrdersList(List<PurchaseOrderModel> purchaseOrderModels) {
        Model model = Model.getInstance();
        List<Integer> workingSite = model.getWorkingSites();
        List<Integer> accessiableSiteList = new ArrayList<>();
        List<PurchaseOrderModel> filterWorkingSiteOrders = new ArrayList<>();
        List<PurchaseOrderModel> filterAccessiableSiteOrders = new ArrayList<>();
        DBHandler dbHandler = DBHandler.getInstance();
        if(model.getUserPrivilegeModel() !=null)
            accessiableSiteList = model.getUserPrivilegeModel().getAccessableSites();
        if(!workingSite.isEmpty()){
            for (Integer site:workingSite)
            {
                for (PurchaseOrderModel order: purchaseOrderModels) {
                    int orderSite = order.getOrderSiteId();
                    // An order with site 0 matches every site in the loop, so the contains check
                    // stops it from being added once per site.
                    if((orderSite == 0 || site == orderSite) && !filterWorkingSiteOrders.contains(order))
                    {
                        filterWorkingSiteOrders.add(order);
                    }
                }
            }
            sortOrders(filterWorkingSiteOrders);
            purchaseOrderModels = filterWorkingSiteOrders;
        }
        else if (!accessiableSiteList.isEmpty()){
            for (Integer site:accessiableSiteList)
            {
                for (PurchaseOrderModel order: purchaseOrderModels) {
                    int orderSite = order.getOrderSiteId();
                    if((orderSite == 0 || site == orderSite)&& !filterAccessiableSiteOrders.contains(order))
                        filterAccessiableSiteOrders.add(order);
                }
            }
            sortOrders(filterAccessiableSiteOrders);
            purchaseOrderModels = filterAccessiableSiteOrders;
        }

        // Site names come from the local database; an empty name leaves the model's existing name
        // unchanged.
        if (!purchaseOrderModels.isEmpty()) {
            for (PurchaseOrderModel purchaseOrderModel : purchaseOrderModels) {
                int orderSiteId = purchaseOrderModel.getOrderSiteId();
                if(orderSiteId != 0){
                String siteName = dbHandler.getSiteName(orderSiteId);
                if (!TextUtils.isEmpty(siteName)) {
                    purchaseOrderModel.setSiteName(siteName);
                }
            }
        }
    }
     return purchaseOrderModels;
  }

    /**
     * Sorts in place by the String order of the order numbers, so "PO10" sorts before "PO9".
     */
    private void sortOrders(List<PurchaseOrderModel> filterOrders){
        Collections.sort(filterOrders, new Comparator<PurchaseOrderModel>() {
            @Override
            public int compare(PurchaseOrderModel o1, PurchaseOrderModel o2) {
                return o1.getOrderNumber().compareTo(o2.getOrderNumber());
            }
        });
    }

    /**
     * Binds the views, starts the first order load and wires the search, swipe, cancel, retry and
     * paging listeners.
     */
    private void initFields() {
        orderNumberSearchText = (EditText) rootView.findViewById(R.id.order_number_search);
        ordersList = (RecyclerView) rootView.findViewById(R.id.orders_list);
        refreshProgressBar = (RefreshProgressBar) rootView.findViewById(R.id.refresh_progress);
        orderSearchCancelView = rootView.findViewById(R.id.lookup_cancel_btn);
        noOrdersView = rootView.findViewById(R.id.no_orders_view);
        retryBtn = rootView.findViewById(R.id.retry_button);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        refreshProgressBar.setRefreshing(false);

        // The layout manager has to be set here because the paging listener below is built from
        // ordersList.getLayoutManager().
        ordersList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts before any listener is attached; in offline mode the database rows arrive later
        // through dbFetcher.
        startTaskForGetReceipts();
        orderNumberSearchText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_PO"));
        orderNumberSearchText.requestFocus();
        Utils.showSoftKeyboard(getActivity());
        orderNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Reacts to the keyboard's search or done action, or to a hardware Enter key-down,
                // and returns false so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // To hide keyboard
                    Utils.closeSoftKeyboard(getActivity(), orderNumberSearchText.getWindowToken());
                    String orderNumber = v.getText().toString().trim();
                    // Blank or whitespace-only input is ignored.
                    if (!TextUtils.isEmpty(orderNumber)) {
                        handleItemDone(orderNumber);
                    }

                }
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the swipe spinner on, so onPreExecute does not also show the progress bar.
                swipeRefreshLayout.setRefreshing(true);
                startTaskForGetReceipts();
            }
        });

        orderNumberSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // On every keystroke, offline mode re-queries the first database page with the
                // current text, because getSelectQuery reads the field. Online-only mode filters
                // the loaded list in memory instead.
                if (Model.getInstance().isOfflineSupported()) {
                    dataFetchStartIndex = 0;
                    requestOrderFromDB(0, null);
                } else if (Utils.isNetworkAvailable(getContext())) {
                    filterPurchaseOrders(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        orderSearchCancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Emptying the field fires onTextChanged, which reloads the list for an empty
                // search.
                orderNumberSearchText.setText("");
            }
        });

        retryBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stays disabled until updateView shows the no-orders view again.
                retryBtn.setEnabled(false);
                startTaskForGetReceipts();
            }
        });
        lookupScrollListener = new EndlessRecyclerOnScrollListener(ordersList.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Paging is only done against the local database
                if (!Utils.isNetworkAvailable(getContext()) || Model.getInstance().isOfflineSupported()) {
                    requestOrderFromDB(dataFetchStartIndex, null);
                }
            }
        };
        ordersList.addOnScrollListener(lookupScrollListener);
    }

    /**
     * Matches order numbers by case-sensitive substring against ordersModelList. If nothing
     * matches, it starts a server or database load with the current text. Empty text re-queries
     * the first database page.
     */
    private void filterPurchaseOrders(String filterText) {
        // Without an adapter nothing has been loaded yet, so there is nothing to filter.
        if (orderListAdapter == null) return;
        if (!TextUtils.isEmpty(filterText)) {
            ArrayList<PurchaseOrderModel> tempFilterOrders = new ArrayList<>();
            for (PurchaseOrderModel order : ordersModelList) {
                if (order.getOrderNumber() != null && order.getOrderNumber().contains(filterText)) {
                    tempFilterOrders.add(order);
                }
            }
            orderListAdapter.setOrdersList(tempFilterOrders);
            orderListAdapter.notifyDataSetChanged();
            if (tempFilterOrders.isEmpty()) {
                startTaskForGetReceipts();
            }
        } else {
            dataFetchStartIndex = 0;
            requestOrderFromDB(0, null);
        }
    }

    private void updateView(List<PurchaseOrderModel> orders) {
        // Skipped once the activity is gone, because the views may no longer be shown.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (orders != null && !orders.isEmpty()) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            noOrdersView.setVisibility(View.GONE);
        } else {
            // The retry button is re-enabled only together with the no-orders view.
            retryBtn.setEnabled(true);
            swipeRefreshLayout.setVisibility(View.GONE);
            noOrdersView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens FragHolderActivity for the chosen order, passing its id, site id and a title; the
     * result comes back under request code 2002.
     */
    private void launchOrderDetailScreen(int orderId, String orderNumber, int siteId) {
        Intent orderDetailIntent = new Intent(getActivity(), FragHolderActivity.class);
        orderDetailIntent.putExtra("framentId", 20);
        orderDetailIntent.putExtra("extraOrderId", orderId);
        orderDetailIntent.putExtra("extraOrderSiteId", siteId);
        orderDetailIntent.putExtra("title", "PO Number " + orderNumber);
        getActivity().startActivityForResult(orderDetailIntent, 2002);
    }

    /**
     * Returns the first order whose number equals the input, ignoring case, or null when the input
     * is empty or nothing matches.
     */
    private PurchaseOrderModel getOrderForNumber(String orderNumber) {
        if (!TextUtils.isEmpty(orderNumber)) {
            for (PurchaseOrderModel order : ordersModelList) {
                if (order.getOrderNumber().equalsIgnoreCase(orderNumber)) {
                    return order;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the current activity window, so it is closed with the view.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The dialog is dismissed before super.onDestroyView so it does not outlive the view.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an order fetch that has not finished; the unit-of-measure task is not cancelled
        // here.
        if (fetchOrdersTask != null && fetchOrdersTask.getStatus() != APIStatus.Status.FINISHED) {
            fetchOrdersTask.cancel(true);
        }
    }

    /**
     * Stops with an error when there is neither network nor offline access. The blocking progress
     * dialog is created only when the network is up, so an offline run loads with no dialog.
     */
    private void startTaskForGetUOMItems() {
        if(!Utils.isNetworkOrOfflineAvailable(getContext())){
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }
        if(Utils.isNetworkAvailable(getContext()))
                progressDialog = Utils.getNonCancellableProgressDialog(getContext(),getString("progress_dialog_uom_fetch"));
        fetchUOMItemsTask = new AsyncTask<Void, Void, WaspResultOfUomConfigurationModel>() {
            @Override
            public void onPreExecute() {
                // Shows the dialog only if it was created above and is not already showing.
                if (progressDialog != null && !progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            public WaspResultOfUomConfigurationModel doInBackground(Void... nilArg) {
                return fetchUOMList();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfUomConfigurationModel uomModelResult) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // A server error shows its first message, data is stored through setUOMList, and a
                // null result is only logged.
                if (uomModelResult != null) {
                    List<WtResult> wtResultModel = uomModelResult.getMessages();
                    if (uomModelResult.isHasError() == true && wtResultModel != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", wtResultModel.get(0).getMessage());
                    } else {
                        if (uomModelResult.getData() != null) {
                            UomConfigurationModel uomConfigurationModel = uomModelResult.getData();
                            Logger.d(TAG, "GetUOMItems response: " + uomConfigurationModel.toString());
                            setUOMList(uomConfigurationModel);
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
            }
        };
        fetchUOMItemsTask.execute();

    }

    public void setUOMList(UomConfigurationModel uomConfigurationModel) {
        DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModel);
    }

    /**
     * The identifier decides both the match type and how handleDatabaseResponse routes the reply.
     * "exact_match_data" asks for an equality match. Any other value, including null, becomes
     * "ListData" with a LIKE match.
     */
    public void requestOrderFromDB(int startIndex, String identifier) {
        DatabaseRequest databaseRequest = new DatabaseRequest();
        if (!TextUtils.isEmpty(identifier) && identifier.equals("exact_match_data")) {
            databaseRequest.setIdentifier("exact_match_data");
        } else {
            databaseRequest.setIdentifier("ListData");
        }
        databaseRequest.setQuery(getSelectQuery(startIndex, identifier));
        dbFetcher.execute(databaseRequest);
    }

    /**
     * Has a side effect: it stores the offset in lookupOffset, which tells handleDatabaseResponse
     * whether to replace the list or append to it. It builds a distinct query of 20 rows from
     * "orders". For example, with search "12", a list identifier and offset 20, the query uses
     * "(order_number LIKE ?)" with the argument "%12%", LIMIT 20 and OFFSET 20, plus the type and
     * status conditions.
     */
    private SelectQuery getSelectQuery(int lookupOffset, String identifier) {
        this.lookupOffset = lookupOffset;
        String searchText = orderNumberSearchText.getText().toString();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("orders");
        selectQuery.setLimit(20);
        selectQuery.setOffset(lookupOffset);
        selectQuery.setDistinct(true);
        String[] selectionArgs = new String[1];
        String[] columns = {"order_number"};
        String selection = "";
        if (!TextUtils.isEmpty(searchText)) {
            selection = !TextUtils.isEmpty(identifier) && identifier.equalsIgnoreCase("exact_match_data") ? "(" + columns[0] + " = ?" : "(" + columns[0] + " LIKE ?";
            selection += ")";

            selectionArgs[0] = !TextUtils.isEmpty(identifier) && identifier.equalsIgnoreCase("exact_match_data") ? searchText : "%" + searchText + "%";
            Logger.d(TAG, "Where condition in search=" + selection);
            selectQuery.setSelection((selection));
            selectQuery.setSelectionArgs(selectionArgs);
        }
        // Joins any clause already on the query to the type and status conditions with " and ".
        // With no search text, only the type and status conditions apply.
        selection = selectQuery.getSelection() != null ? selectQuery.getSelection() + " and " : "";
        selection += "order_type_id=" + OrderTypeEnum.PurchaseOrder.getValue();
        // Besides the seven statuses that filterOrdersList drops, this query also excludes Draft.
        selection += " and " + "order_status_id" + "!=" + OrderStatusEnum.Complete.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.CloseCompleted.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.Closed.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.CloseIncomplete.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.Deleted.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.Rejected.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.Cancelled.getValue()
                + " and " + "order_status_id" + "!=" + OrderStatusEnum.Draft.getValue();
        selectQuery.setSelection((selection));

        return selectQuery;
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse databaseResponse) {
        handleDatabaseResponse(databaseResponse);
    }

    /**
     * Posts the handling to the UI thread, because it touches views; a response that arrives after
     * the fragment is detached is dropped.
     */
    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (databaseResponse.getIdentifier().equals("ListData")) {

                    try {
                        List<HashMap<String, Object>> listData = databaseResponse.getRecords();

                        Logger.d(TAG, "onDbFetchComplete");
                        for (Map map : listData) {
                            Logger.d(TAG, "Records" + map);
                        }
                        // Counts the raw rows before duplicates are removed, so the offset follows
                        // database rows, not the rows shown.
                        dataFetchStartIndex = dataFetchStartIndex + listData.size();
                        // Removes from the page any row with the exact-match order's id, so that
                        // order is not listed twice.
                        removeDuplicateItem(listData);
                        List<PurchaseOrderModel> dbOrdersList = getFilterOrdersList(getPurchaseModelList(listData));
                        if (dbOrdersList != null && !dbOrdersList.isEmpty()) {
                            // A first page, or a missing adapter, replaces the list and resets the
                            // paging listener; later pages are appended.
                            if (orderListAdapter == null || lookupOffset == 0) {
                                ordersModelList = dbOrdersList;
                                orderListAdapter = new PurchaseOrderListAdapter(ordersModelList, orderClickListener);
                                ordersList.setAdapter(orderListAdapter);
                                lookupScrollListener.resetValues();
                            } else {
                                orderListAdapter.addItems(dbOrdersList);
                            }
                            updateView(ordersModelList);
                            orderListAdapter.notifyDataSetChanged();
                        } else {
                            // A page with no usable rows leaves the current list in place.
                            updateView(ordersModelList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while turning rows into orders shows the no-orders view.
                        updateView(null);
                    }

                } else if (databaseResponse.getIdentifier().equals("exact_match_data")) {
                    List<HashMap<String, Object>> listData = databaseResponse.getRecords();
                    isExactMatch = false;
                    if (!listData.isEmpty()) {
                        // Only the first row is used as the match.
                        exactMatchItem = getPurchaseModelList(listData).get(0);
                    } else {
                        exactMatchItem = null;
                    }
                    // A hit replaces the list with that single order and restarts paging.
                    if (exactMatchItem != null) {

                        ordersModelList.clear();
                        ordersModelList.add(exactMatchItem);

                        orderListAdapter = new PurchaseOrderListAdapter(ordersModelList, orderClickListener);
                        ordersList.setAdapter(orderListAdapter);
                        lookupScrollListener.resetValues();

                        updateView(ordersModelList);
                        orderListAdapter.notifyDataSetChanged();
                    } else {
                        // A miss falls back to the first page of the LIKE search for the same
                        // text.
                        dataFetchStartIndex = 0;
                        requestOrderFromDB(0, null);
                    }
                }
            }
        });
    }

    /**
     * Converts the rows to models and removes from listData each row whose model has the same
     * order id as exactMatchItem, using the model index as the row index.
     */
    private void removeDuplicateItem(List<HashMap<String, Object>> listData) {
        List<PurchaseOrderModel> mExactMatchitem = new ArrayList<>();
        if (!listData.isEmpty()) {
            List<PurchaseOrderModel> mitemsList = getPurchaseModelList(listData);
            if (exactMatchItem != null) {
                for (int i = 0; i < mitemsList.size(); i++) {
                    if (mitemsList.get(i).getOrderId() == exactMatchItem.getOrderId()) {
                        listData.remove(i);
                }
             }
          }
        }
    }

    /*
    *
    * Filters out the Orders which have Complete, CloseCompleted, Closed, Cancelled, Rejected,
    * Deleted and CloseIncomplete status; the original list is returned if nothing is left
    *
     */
    public List<PurchaseOrderModel> filterOrdersList(List<PurchaseOrderModel> originalData) {
        // If any order has no status, the exception is caught and the original list is returned
        // unchanged.
        try {
            ArrayList<PurchaseOrderModel> ordersModels = new ArrayList<>();
            for (PurchaseOrderModel orderModel : originalData) {
                int orderStatusId = orderModel.getOrderStatusId().getValue();
                if (orderStatusId != OrderStatusEnum.CloseCompleted.getValue()
                        && orderStatusId != OrderStatusEnum.Complete.getValue()
                        && orderStatusId != OrderStatusEnum.Closed.getValue()
                        && orderStatusId != OrderStatusEnum.CloseIncomplete.getValue()
                        && orderStatusId != OrderStatusEnum.Cancelled.getValue()
                        && orderStatusId != OrderStatusEnum.Deleted.getValue()
                        && orderStatusId != OrderStatusEnum.Rejected.getValue()) {
                    ordersModels.add(orderModel);
                }
            }
            if (!ordersModels.isEmpty())
                originalData = ordersModels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalData;
    }

    private void handleItemDone(String orderNumber) {
        // The typed number is checked with checkOrders. If it is not found and the network is up,
        // the next load goes to the server. If it is found, the detail screen opens from the
        // in-memory list, or an exact database lookup runs when the list does not hold the order.
        // If it is not found while offline, an error is shown.
        itemFound = checkOrders(orderNumber,String.valueOf(OrderTypeEnum.PurchaseOrder.getValue()));
        if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
            fetchFromServer = true;
            startTaskForGetReceipts();
        } else {
            if (itemFound) {
                PurchaseOrderModel orderModel = getOrderForNumber(orderNumber);
                if (orderModel != null) {
                    int orderId = orderModel.getOrderId();
                    // An order id of -1 does not open the detail screen.
                    if (orderId != -1) {
                        launchOrderDetailScreen(orderId, orderNumber, orderModel.getOrderSiteId());
                    }
                } else {
                    requestOrderFromDB(0, "exact_match_data");
                }
            } else {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_ORDER_NUMBER"));
            }
        }
    }

    /**
     * Empty body; nothing in the shown code calls it.
     */
    private void getOrderSiteName() {

    }

    /**
     * Does nothing for any page index.
     */
    @Override
    public void reloadItem(int currentViewPagerIndex) {

    }


}
