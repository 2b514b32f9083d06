/*
 * Shows the line items of one purchase order in a searchable list and opens a receive screen when
 * a line is tapped. When the view is created, an AsyncTask fetches the order from the
 * purchase-order API if the network is up. With no network but offline support, it instead queries
 * the local database in pages of 20 through DBFetcher, whose results return through
 * onDbFetchComplete. Both paths replace orderLineItems and the adapter, then updateReceivedQty
 * copies the lines and their quantities into the shared Model singleton, which onDestroy clears.
 * Typing in the search box filters the loaded list in memory when online and re-queries the
 * database from offset 0 when offline; a successful return from the receive screen reloads the
 * order.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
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

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.PurchaseOrderLineItemAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.PurchaseOrderLineItemClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.RefreshProgressBar;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPurchaseOrderApi;
import io.swagger.client.model.PickPackShipOrderLineModel;
import io.swagger.client.model.PurchaseOrderLineModel;
import io.swagger.client.model.PurchaseOrderModel;
import io.swagger.client.model.WaspResultOfPurchaseOrderModel;
import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Form fragment that is also the DBFetcher callback, so local query results arrive in
 * onDbFetchComplete.
 */
public class PurchaseOrderDetailsFragment extends FormFragment implements DBFetchCompleteListener {
    private static final String TAG = "PurchaseOrderDetailsFragment";
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
    private PickPackShipOrderLineModel exactMatchItem;
    /**
     * Working list of order lines: replaced by each API load or first database page, extended by
     * later pages; the adapter may be showing a filtered subset of it.
     */
    private List<PurchaseOrderLineModel> orderLineItems = new ArrayList<>();
    private RecyclerView orderItemsContainer;
    private EditText itemNumberSearchText;
    private PurchaseOrderLineItemAdapter orderLineItemAdapter;
    private RefreshProgressBar refreshProgressBar;
    /**
     * Set when the receive screen returns RESULT_OK and read through isOrderUpdated().
     */
    private boolean isOrderUpdated;
    private AsyncTask<Void, Void, WaspResultOfPurchaseOrderModel> fetchOrderLinesTask;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Asset ids of the loaded lines, rebuilt by updateReceivedQty and passed to the receive screen
     * as the ordered_items extra.
     */
    private ArrayList<Integer> orderedItemIDsList = new ArrayList<>();
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    private int orderId;
    /**
     * Replaced by the argument in onCreateView; only a positive value makes loadOrderLineItems
     * look up the site's categories.
     */
    private int orderSiteId = -1;
    private DBFetcher dbFetcher;
    private View itemSearchCancelView;
    /**
     * Offset of the latest database query; 0 tells handleDatabaseResponse to start a new list
     * instead of appending.
     */
    private int lookupOffset = 0;
    public boolean isExactMatch = false;
    /**
     * Rows received from the database so far, used as the next page offset and reset to 0 whenever
     * the query restarts.
     */
    private int loadCount = 0;
    /**
     * Category ids linked to the order's site; while empty, no line is flagged as a category
     * mismatch.
     */
    private Set<Integer> categoriesWithSiteId = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_order_details, container, false);
        dbFetcher = new DBFetcher(getContext(), this);
        // Both ids come from the fragment arguments, so arguments must be set before the view is
        // created.
        orderId = getArguments().getInt("extraOrderId");
        orderSiteId = getArguments().getInt("extraOrderSiteId");
        initFields();
        return rootView;
    }

    /**
     * Binds the views and wires the search box, swipe-to-refresh, clear button and paging
     * listener; rootView must already be inflated.
     */
    private void initFields() {
        itemNumberSearchText = rootView.findViewById(R.id.item_number_search);
        orderItemsContainer = rootView.findViewById(R.id.order_items_list);
        refreshProgressBar = rootView.findViewById(R.id.refresh_progress);
        itemSearchCancelView = rootView.findViewById(R.id.lookup_cancel_btn);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        orderItemsContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshProgressBar.setRefreshing(false);
        itemNumberSearchText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_ITEM"));
        itemNumberSearchText.requestFocus();
        itemNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent event) {
                // Because && binds tighter than ||, the event checks apply only to the Enter key
                // case; returning false lets the default editor action still run after the
                // keyboard closes.
                if (id == EditorInfo.IME_ACTION_SEARCH ||
                        id == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Utils.closeSoftKeyboard(getActivity(), itemNumberSearchText.getWindowToken());
                }
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            // With the swipe spinner already showing, onPreExecute skips the separate progress bar
            // and leaves swiping enabled.
            swipeRefreshLayout.setRefreshing(true);
            startTaskForGetOrderLineItems();
            }
        });
        itemSearchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemNumberSearchText.setText("");
            }
        });
        itemNumberSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Online, the already-loaded list is filtered in memory; offline, the database is
                // re-queried from the first page and getSelectQuery reads the current text as a
                // prefix filter.
                if (Utils.isNetworkAvailable(getContext())) {
                    filterItems(s.toString());
                } else {
                    loadCount = 0;
                    processOrderLineItem(loadCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
       // Only offline loading is paged: online, the order and its lines come from one API call and
       // onLoadMore does nothing.
       lookupScrollListener = new EndlessRecyclerOnScrollListener(orderItemsContainer.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                if (!Utils.isNetworkAvailable(getContext())) {
                    processOrderLineItem(loadCount);
                }
            }
        };
        orderItemsContainer.addOnScrollListener(lookupScrollListener);
    }

    @Override
    public String[] getDialogIds() {
        String[] addDialogIds = new String[]{DIALOG_ITEM_NUMBER};
        String[] dialogIds = super.getDialogIds();
        // Appends this fragment's dialog id to the parent's ids, or returns only its own when the
        // parent has none.
        return (dialogIds.length != 0) ? Utils.append(dialogIds, addDialogIds) : addDialogIds;
    }

    /**
     * Sends the line's ids, units, name and the order's asset ids to the receive screen hosted by
     * FragHolderActivity; the quantity extras are added only when non-null, so the receiver finds
     * them absent otherwise.
     */
    private void launchItemDetailScreen(PurchaseOrderLineModel lineModel) {
        Intent intent = new Intent(getActivity(), FragHolderActivity.class);
        intent.putExtra("framentId", 19);
        intent.putExtra("receive", true);
        intent.putExtra("extraOrderId", orderId);
        intent.putExtra("order_item_id", lineModel.getAssetId());
        intent.putExtra("key_uom_id", lineModel.getUomId());
        intent.putExtra("key_item_base_uom_id", lineModel.getBaseUomId());
        intent.putExtra("key_item_base_uom_abbr", lineModel.getBaseUnitAbbreviation());
        intent.putExtra("item_number", lineModel.getItemName());
        intent.putExtra("order_line_id", lineModel.getOrderLineId());
        intent.putExtra("ordered_items", orderedItemIDsList);
        intent.putExtra("extraOrderSiteId", orderSiteId);
        intent.putExtra("title",
                getString("MOBILEINVENTORY_PPC_MAIN_RECEIVE_INVENTORY"));
        if (lineModel.getQuantityRequested() != null) {
            intent.putExtra("requested_qty", lineModel.getQuantityRequested().floatValue());
        }
        if (lineModel.getQuantityComplete() != null) {
            intent.putExtra("picked_qty", lineModel.getQuantityComplete().floatValue());
        }
        // Request code 2001 is the same value onActivityResult checks before reloading.
        getActivity().startActivityForResult(intent, 2001);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts once the view exists because the task's callbacks use the progress bar
        // and swipe layout.
        startTaskForGetOrderLineItems();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the receive screen marks the order updated and reloads it,
        // so the shown quantities include what was just received.
        if (requestCode == 2001
                && resultCode == Activity.RESULT_OK) {
            isOrderUpdated = true;
            startTaskForGetOrderLineItems();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private PurchaseOrderLineItemClickListener orderLineItemClickListener = new PurchaseOrderLineItemClickListener() {
        @Override
        public void onClick(PurchaseOrderLineModel orderLine) {
            launchItemDetailScreen(orderLine);

        }
    };

    // Fetches order line items as an Async Task and populate the fetched information in respective container.
    private void startTaskForGetOrderLineItems() {
        fetchOrderLinesTask = new AsyncTask<Void, Void, WaspResultOfPurchaseOrderModel>() {

            @Override
            public void onPreExecute() {
                // For a programmatic load the progress bar is shown and swiping is disabled until
                // onPostExecute re-enables it.
                if (!swipeRefreshLayout.isRefreshing()) {
                    refreshProgressBar.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public WaspResultOfPurchaseOrderModel doInBackground(Void... params) {
                // Runs off the UI thread and returns null for no connection, the offline path or
                // an API failure; onPostExecute then only logs.
                return loadOrderLineItems();
            }

            @Override
            public void onCancelled() {
                refreshProgressBar.setRefreshing(false);
                Logger.e(TAG, "Order line task is cancelled");
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfPurchaseOrderModel result) {
                refreshProgressBar.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (result != null) {
                    List<WtResult> results = result.getMessages();
                    // An error with messages shows only the first one; an error carrying no
                    // message list falls through to reading the data.
                    if (result.isHasError() && results != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", results.get(0).getMessage());
                    } else {
                        PurchaseOrderModel orderModel = result.getData();
                        // A response without data leaves the current list and adapter as they
                        // were.
                        if (null == orderModel) return;
                        Logger.d(TAG, "GetOrderLineItems response: " + result.toString());
                        orderLineItems = orderModel.getOrderLines();
                        // A line is flagged only when its category id is positive, the site's
                        // category set is non-empty and that set lacks the id.
                        if (isSiteCategoryRestricted()) {
                            for (PurchaseOrderLineModel purchaseOrderLineModel : orderLineItems) {
                                Integer catId = purchaseOrderLineModel.getItemCategoryId();
                                if (null != catId && catId > 0) {
                                    if (!categoriesWithSiteId.isEmpty() && !categoriesWithSiteId.contains(catId))
                                        purchaseOrderLineModel.setCategoryMismatch(true);
                                }
                            }
                        }
                        // Ascending, case-sensitive order by item name via String.compareTo, e.g.
                        // "Bolt" comes before "bolt"; every line needs a non-null name.
                        Collections.sort(orderLineItems, new Comparator<PurchaseOrderLineModel>() {
                            @Override
                            public int compare(PurchaseOrderLineModel lhs, PurchaseOrderLineModel rhs) {
                                return lhs.getItemName().compareTo(rhs.getItemName());
                            }
                        });
                        orderLineItemAdapter = new PurchaseOrderLineItemAdapter(orderLineItems, orderLineItemClickListener);
                        orderItemsContainer.setAdapter(orderLineItemAdapter);
                        // Runs after the new adapter is set so Model and the id list match the
                        // lines now shown.
                        updateReceivedQty();
                    }
                } else {
                    Logger.e(TAG, getString("NO_ORDER_LINE_ITEMS_FOUND"));
                }
            }
        };
        fetchOrderLinesTask.execute();
    }

    private WaspResultOfPurchaseOrderModel loadOrderLineItems() {

        // With neither network nor offline mode, an error dialog is shown and nothing is loaded.
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        }
        // Site categories load before either path so both API and database results can be checked
        // against them.
        if (orderSiteId > 0)
            categoriesWithSiteId = DBHandler.getInstance().getCategoriesWithSiteId(orderSiteId, new DBHelper());
        // Offline, the database path restarts from offset 0 and delivers results asynchronously to
        // onDbFetchComplete; null is returned whether or not offline mode is supported.
        if (!Utils.isNetworkAvailable(getContext())) {
            if (Model.getInstance().isOfflineSupported()) {
                loadCount = 0;
                processOrderLineItem(loadCount);
            }
            return null;
        }

        try {
            // The token is refreshed before the call, and the connect timeout is raised to 2 * 60
            // * 1000 = 120000 ms.
            refreshToken();
            Logger.d(TAG, "GetOrderLineItems for orderId: " + orderId);
            PublicItemPurchaseOrderApi purchaseOrderApi = new PublicItemPurchaseOrderApi();
            purchaseOrderApi.getApiClient().setConnectTimeout(2 * 60 * 1000);
            return purchaseOrderApi.
                    publicItemPurchaseOrderGetOrder(orderId);

        } catch (ApiException exception) {
            exception.printStackTrace();
            // API failures go to handleApiException and the method falls through to return null.
            handleApiException(exception);
        }
        return null;
    }

    // Filters items from the order line item list and populates them in the container.
    private void filterItems(String matchItemNumber) {
        // Before the first load creates the adapter there is nothing to filter.
        if (orderLineItemAdapter == null) {
            return;
        }
        // Matching is a case-sensitive substring test on the item name, e.g. "12" matches "A-120";
        // only the adapter's list changes, and empty text restores the full orderLineItems.
        if (!TextUtils.isEmpty(matchItemNumber)) {
            ArrayList<PurchaseOrderLineModel> matchingOrderLines = new ArrayList<>();
            for (PurchaseOrderLineModel orderLine : orderLineItems) {
                if (orderLine.getItemName().contains(matchItemNumber)) {
                    matchingOrderLines.add(orderLine);
                }
            }
            orderLineItemAdapter.setOrderLineItems(matchingOrderLines);
            orderLineItemAdapter.notifyDataSetChanged();
        } else {
            orderLineItemAdapter.setOrderLineItems(orderLineItems);
            orderLineItemAdapter.notifyDataSetChanged();
        }
    }

    // Updates requested and received quantities of all order line items.
    private void updateReceivedQty() {
        // The id list is cleared first so it holds exactly the current lines; Model stores
        // quantities keyed by order line id, with missing values stored as 0.
        orderedItemIDsList.clear();
        Model model = Model.getInstance();
        model.setPurchaseOrderLineItems(orderLineItems);

        for (PurchaseOrderLineModel orderLine : orderLineItems) {
            orderedItemIDsList.add(orderLine.getAssetId());
            int orderLineId = orderLine.getOrderLineId();
            if (orderLine.getQuantityComplete() != null) {
                model.setCumulativePickedQuantity(orderLineId, orderLine.getQuantityComplete().floatValue());
            } else {
                model.setCumulativePickedQuantity(orderLineId, 0.0f);
            }
            if (orderLine.getQuantityRequested() != null) {
                model.setRequestedQuantity(orderLineId, orderLine.getQuantityRequested().floatValue());
            } else {
                model.setRequestedQuantity(orderLineId, 0.0f);
            }
        }
    }

    // Returns the first order line whose item name contains the searched item number, or null.
    private PurchaseOrderLineModel findOrderLineForItem(String matchItemNumber) {
        if (!TextUtils.isEmpty(matchItemNumber)) {
            for (PurchaseOrderLineModel orderLine : orderLineItems) {
                if (orderLine.getItemName().contains(matchItemNumber)) {
                    return orderLine;
                }
            }
        }
        return null;
    }

    // Returns whether the order line items are updated or not.
    public boolean isOrderUpdated() {
        return isOrderUpdated;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A load still running at destruction is cancelled with interruption, and the order lines
        // and picked items held in the shared Model are then cleared.
        if (fetchOrderLinesTask != null && fetchOrderLinesTask.getStatus() !=
                APIStatus.Status.FINISHED) {
            fetchOrderLinesTask.cancel(true);
        }
        Model.getInstance().clearPurchaseOrderLineItems();
        Model.getInstance().clearPickedItems();
    }

    /**
     * Queues a query for one page; the identifier ListData routes the result in
     * handleDatabaseResponse.
     */
    private void processOrderLineItem(int offset) {
        DatabaseRequest request = new DatabaseRequest();
        request.setIdentifier("ListData");
        request.setRawQuery(getSelectQuery(offset, null));
        dbFetcher.execute(request);
    }

    private String getSelectQuery(int offset, String identifier) {
        // Recording the offset here lets the response handler tell a first page from a later one.
        lookupOffset = offset;
        String matchItemNumber = itemNumberSearchText.getText().toString();
        String orderLineQuery = getOrderLineQuery(String.valueOf(orderId));
        // The exact_match_data identifier compares item_number for equality with an escaped
        // literal; otherwise a prefix LIKE is used with single quotes doubled, e.g. O'Ring becomes
        // LIKE 'O''Ring%'.
        if (!TextUtils.isEmpty(matchItemNumber)) {
            if (!TextUtils.isEmpty(identifier) && identifier.equalsIgnoreCase("exact_match_data"))
                orderLineQuery += " AND item.item_number = " + DatabaseUtils.sqlEscapeString(matchItemNumber) + " ";
            else
                orderLineQuery += " AND item_number LIKE '" + matchItemNumber.replace("'", "''") + "%' ";
        }
        // Pages hold 20 rows in item number order; offset 40 gives LIMIT 40, 20, which returns
        // rows 41 to 60.
        orderLineQuery += "ORDER BY item.item_number LIMIT " + offset + ", 20 ";
        Logger.d(TAG, "Records" + orderLineQuery);
        return orderLineQuery;
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse response) {
        handleDatabaseResponse(response);
    }

    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        // A result arriving after the fragment is detached is dropped.
        if (getActivity() == null) {
            return;
        }
        // List and adapter changes are applied on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (databaseResponse.getIdentifier().equals("ListData")) {
                    List<HashMap<String, Object>> resultRecords = databaseResponse.getRecords();
                    Logger.d(TAG, "onDbFetchComplete");
                    for (Map map : resultRecords) {
                        Logger.d(TAG, "Records" + map);
                    }
                    // After pages of 20 and 20 rows, loadCount is 40, which becomes the next page
                    // offset.
                    loadCount = loadCount + resultRecords.size();
                    // With no adapter or offset 0 a new list and adapter replace the old ones and
                    // the scroll listener's paging state is reset; later pages append to both
                    // orderLineItems and the adapter.
                    if ((orderLineItemAdapter == null || lookupOffset == 0) && getActivity() != null) {
                        orderLineItems = getPurchaseOrderLineModel(resultRecords, categoriesWithSiteId);
                        orderLineItemAdapter = new PurchaseOrderLineItemAdapter(orderLineItems, orderLineItemClickListener);
                        orderItemsContainer.setAdapter(orderLineItemAdapter);
                        lookupScrollListener.resetValues();
                    } else {
                        if (orderLineItemAdapter != null) {
                            List<PurchaseOrderLineModel> orderLineModelList = getPurchaseOrderLineModel(resultRecords, categoriesWithSiteId);
                            orderLineItems.addAll(orderLineModelList);
                            orderLineItemAdapter.addListData(orderLineModelList);
                        }
                    }
                    updateReceivedQty();
                    orderLineItemAdapter.notifyDataSetChanged();

                } else if (databaseResponse.getIdentifier().equals("exact_match_data")) {
                    List<HashMap<String, Object>> resultRecords = databaseResponse.getRecords();
                    // Found rows replace orderLineItems, then the paged list query restarts from
                    // offset 0 either way.
                    isExactMatch = false;
                    if (!resultRecords.isEmpty()) {
                        orderLineItems = getPurchaseOrderLineModel(resultRecords, categoriesWithSiteId);
                    } else {
                        exactMatchItem = null;
                    }
                    loadCount = 0;
                    processOrderLineItem(loadCount);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on resume; onPause hides it again using the search field's window
        // token.
        Utils.showSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.closeSoftKeyboard(getActivity(), itemNumberSearchText.getWindowToken());
    }
}
