/*
 * Shows the lines of one pick-pack-ship order and lets the user search them by item number and
 * open a line to pick it. When the network is available the lines come from the remote order API
 * through a background task; otherwise `loadOrderLineItems` starts paged queries against the local
 * database, and the results arrive in `onDbFetchComplete`. Both paths fill `orderLineItems`,
 * rebuild the list adapter and push requested and picked quantities into the shared `Model`
 * instance. A detail screen returning OK triggers a reload, and a discard-changes bus event can
 * clear picked items and close the screen.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvidex.datatabase.DBHelper;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.OrderLineItemAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.OrderLineItemClickListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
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
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.model.PickPackShipOrderLineModel;
import io.swagger.client.model.WaspResultOfPickPackShipOrderModel;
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
 * Implements `DBFetchCompleteListener` so that `dbFetcher` (created with this fragment as
 * listener) reports offline query results back through `onDbFetchComplete`.
 */
public class OrderDetailsFragment extends FormFragment implements DBFetchCompleteListener {

    private static final String TAG = OrderDetailsFragment.class.getSimpleName();
    /**
     * Dialog tags reported by `getDialogIds`; only `DLG_DISCARD_CHANGE` has a positive action
     * handled here, and the others fall through to the superclass.
     */
    private static final String DIALOG_CONFIRM_PICK = "confirm_pick";
    private static final String DLG_DISCARD_CHANGE = "discard_pick_order_item";
    private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";

    /**
     * The running task is kept so that `onDestroy` can cancel it if it has not finished.
     */
    private AsyncTask<Void, Void, WaspResultOfPickPackShipOrderModel> fetchOrderLinesTask;
    private RecyclerView orderItemsContainer;
    private RefreshProgressBar refreshProgressBar;
    private EditText itemNumberSearchText;
    /**
     * Full list of displayed lines; `filterItems` gives the adapter a subset without changing it,
     * while offline query results replace it on the first page and are appended on later pages.
     */
    private List<PickPackShipOrderLineModel> orderLineItems = new ArrayList<>();
    private OrderLineItemAdapter orderLineItemAdapter;
    private DBFetcher dbFetcher;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    private View itemSearchCancelView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Only a value above 0 makes the load look up the site's categories, and `onCreateView`
     * overwrites this default from the arguments.
     */
    private int orderSiteId = -1;
    /**
     * Offset of the last offline query; 0 marks a first page, which replaces the adapter instead
     * of appending to it.
     */
    private int lookupOffset = 0;
    public boolean isExactMatch = false;
    /**
     * Number of offline rows loaded so far, used as the offset of the next page; it is reset to 0
     * whenever the search restarts.
     */
    private int loadCount = 0;
    /**
     * Category ids known for the order's site; while empty, no line is flagged as a category
     * mismatch.
     */
    private Set<Integer> categoriesWithSiteId = new HashSet<>();

    /**
     * Asset ids of all listed lines, rebuilt in `updatePickedQty` and passed to the detail screen.
     */
    private ArrayList<Integer> orderedItemIDsList = new ArrayList<>();
    private PickPackShipOrderLineModel exactMatchItem;

    private OrderLineItemClickListener orderLineItemClickListener = new OrderLineItemClickListener() {
        @Override
        public void onClick(PickPackShipOrderLineModel orderLineItem) {
            launchItemDetailScreen(orderLineItem);
        }
    };

    /**
     * Inner subscriber object registered with the bus in `onCreate` and unregistered in
     * `onDestroy`.
     */
    private OrderDetailsFragment.EventBus eventBus = new OrderDetailsFragment.EventBus();
    /**
     * Becomes true once a detail screen returns `RESULT_OK`, and is exposed through
     * `isOrderUpdated()`.
     */
    private boolean isOrderUpdated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained instance keeps the task and lists across configuration changes instead of
        // recreating them.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_order_details, container, false);
        dbFetcher = new DBFetcher( getContext(),this);
        // Arguments are required here; `getInt` yields 0 for a missing key, so an absent site id
        // becomes 0 rather than -1.
        orderId = getArguments().getInt("extraOrderId");
        orderSiteId = getArguments().getInt("extraOrderSiteId");
        initFields();
        return rootView;
    }

    private void initFields() {
        itemNumberSearchText = (EditText) rootView.findViewById(R.id.item_number_search);
        orderItemsContainer = (RecyclerView) rootView.findViewById(R.id.order_items_list);
        refreshProgressBar = (RefreshProgressBar) rootView.findViewById(R.id.refresh_progress);
        itemSearchCancelView = rootView.findViewById(R.id.lookup_cancel_btn);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        orderItemsContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshProgressBar.setRefreshing(false);
        itemNumberSearchText.requestFocus();
        itemNumberSearchText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_ITEM"));
        itemNumberSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done or a hardware Enter press only hides the keyboard; returning false
                // leaves the default editor handling in place.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (actionId == EditorInfo.IME_ACTION_DONE)
                        || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN)
                        && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    Utils.closeSoftKeyboard(getActivity(), itemNumberSearchText.getWindowToken());
                }
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is turned on before the task starts, so `onPreExecute` sees it
                // refreshing and does not also show `refreshProgressBar`.
                swipeRefreshLayout.setRefreshing(true);
                startTaskForGetOrderLineItems();
            }
        });
        itemSearchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires `onTextChanged`, which restores the full list online or
                // requeries from offset 0 offline.
                itemNumberSearchText.setText("");
            }
        });
        itemNumberSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Online, the search filters the in-memory list; offline, it restarts the database
                // query from offset 0 with the new text as a prefix.
                if (Utils.isNetworkAvailable(getContext()))
                    filterItems(s.toString());
                else {
                    loadCount = 0;
                    processOrderLineItem(loadCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lookupScrollListener = new EndlessRecyclerOnScrollListener(orderItemsContainer.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Paging happens only offline, because the online path loads the whole order at
                // once.
                if ( ! Utils.isNetworkAvailable(getContext()) ) {
                    processOrderLineItem(loadCount);
                }
            }
        };
        orderItemsContainer.addOnScrollListener(lookupScrollListener);
    }

    @Override
    public String[] getDialogIds() {
        String[] dialogIds = {DIALOG_ITEM_NUMBER, DIALOG_CONFIRM_PICK, DLG_DISCARD_CHANGE};
        String[] appDialogIds = super.getDialogIds();
        // This screen's dialog ids are appended to any ids the superclass reports.
        return (appDialogIds.length == 0) ? dialogIds : Utils.append(appDialogIds, dialogIds);
    }

    @Override
    public void handlePositiveAction(String tag, DialogInterface dialogInterface) {
        // A confirmed discard drops every picked item, clears the dirty flag and closes the
        // hosting activity.
        if (DLG_DISCARD_CHANGE.equals(tag)) {
            //Clear all picked item from this order
            Model.getInstance().clearPickedItems();
            Model.getInstance().setDirty(false);
            getActivity().finish();
        } else
            super.handlePositiveAction(tag, dialogInterface);
    }

    private void launchItemDetailScreen(PickPackShipOrderLineModel orderItem) {
        Intent launchIntent = new Intent(getActivity(), FragHolderActivity.class);
        // Extras carry the line, item, unit and site identifiers; quantities are added only when
        // non-null, so an absent key means the value was unknown.
        launchIntent.putExtra("framentId", 19);
        launchIntent.putExtra("extraOrderId", orderId);
        launchIntent.putExtra("order_line_id", orderItem.getOrderLineId());
        launchIntent.putExtra("order_item_id", orderItem.getAssetId());
        launchIntent.putExtra("item_number", orderItem.getItemName());
        launchIntent.putExtra("key_uom_id", orderItem.getUomId());
        launchIntent.putExtra("key_item_base_uom_id", orderItem.getBaseUomId());
        launchIntent.putExtra("key_item_base_uom_abbr", orderItem.getBaseUnitAbbreviation());
        launchIntent.putIntegerArrayListExtra("ordered_items", orderedItemIDsList);
        launchIntent.putExtra("item_type_id", orderItem.getItemTypeId().getValue());
        launchIntent.putExtra("extraOrderSiteId", orderSiteId);
        launchIntent.putExtra("title", getString("MOBILEINVENTORY_PPC_MAIN_SHIP_INVENTORY"));
        if (orderItem.getQuantityRequested() != null) {
            launchIntent.putExtra("requested_qty", orderItem.getQuantityRequested().floatValue());
        }
        if (orderItem.getQuantityComplete() != null) {
            launchIntent.putExtra("picked_qty", orderItem.getQuantityComplete().floatValue());
        }

        // Request code 2001 is matched again in `onActivityResult`.
        getActivity().startActivityForResult(launchIntent, 2001);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only after the view exists, since the task touches the views.
        startTaskForGetOrderLineItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the detail screen marks the order updated and reloads its lines.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            isOrderUpdated = true;
            startTaskForGetOrderLineItems();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startTaskForGetOrderLineItems() {

        fetchOrderLinesTask = new AsyncTask<Void, Void, WaspResultOfPickPackShipOrderModel>() {
            @Override
            public void onPreExecute() {
                // When the swipe gesture already shows a spinner, the second progress bar is
                // skipped; swipe is disabled until `onPostExecute` re-enables it.
                if (!swipeRefreshLayout.isRefreshing()) {
                    refreshProgressBar.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public WaspResultOfPickPackShipOrderModel doInBackground(Void... params) {
                return loadOrderLineItems();
            }

            @Override
            public void onCancelled() {
                refreshProgressBar.setRefreshing(false);
                Logger.e(TAG, "Order line task is cancelled");
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfPickPackShipOrderModel response) {
                refreshProgressBar.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                if (response != null) {
                    List<WtResult> messages = response.getMessages();
                    // The first server message is shown as the error; an error response with null
                    // messages falls through to the data branch.
                    if (response.isHasError() && messages != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages.get(0).getMessage());
                    } else {
                        if (response.getData() != null) {
                            Logger.d(TAG, "GetOrderLineItems response: " + response.toString());
                            orderLineItems.clear();
                            for (PickPackShipOrderLineModel orderLineItem : response.getData().getOrderLines()) {

                                // Kit sub-lines (non-null, non-zero kit line id, type not "Kit")
                                // are not listed; only their asset-to-line mapping is stored in
                                // `Model`.
                                if(orderLineItem.getKitOrderLineId()!=null && orderLineItem.getKitOrderLineId()!=0 && ! "Kit".equals(orderLineItem.getItemType())){
                                    Model.getInstance().addOrderLineMapForSubItem(orderLineItem.getAssetId(),orderLineItem.getOrderLineId());
                                }else {
                                    Integer categoryId = orderLineItem.getItemCategoryId();
                                    // A line is flagged only when the site has known categories
                                    // and the item's positive category is not among them. For
                                    // example, with the set {3, 5}, category 7 is flagged, while
                                    // category 0 or null is never checked.
                                    if (categoryId!= null && categoryId > 0 && !categoriesWithSiteId.isEmpty()) {
                                        if (!categoriesWithSiteId.contains(categoryId)) {
                                            orderLineItem.setCategoryMismatch(true);
                                        }
                                    }
                                    orderLineItems.add(orderLineItem);
                                }
                            }
                            // Lines are sorted by item name with `String.compareTo`, so the order
                            // is case-sensitive (uppercase before lowercase).
                            Collections.sort(orderLineItems,new Comparator<PickPackShipOrderLineModel>() {
                                @Override
                                public int compare(PickPackShipOrderLineModel orderLineModel, PickPackShipOrderLineModel t1) {
                                    return orderLineModel.getItemName().compareTo(t1.getItemName());
                                }
                            });
                            // A new adapter is built over the refreshed list on every successful
                            // load.
                            orderLineItemAdapter = new OrderLineItemAdapter(orderLineItems, orderLineItemClickListener);
                            orderItemsContainer.setAdapter(orderLineItemAdapter);


                            // Copies the loaded lines and their quantities into `Model`, where
                            // other screens read them.
                            updatePickedQty();
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_ORDER_LINE_ITEMS_FOUND"));
                }
            }
        };

        fetchOrderLinesTask.execute();
    }


    /**
     * Runs on the background thread. It returns the API result online and null in every other
     * case, so `onPostExecute` only logs when offline data is used instead.
     */
    private WaspResultOfPickPackShipOrderModel loadOrderLineItems() {
        //check if network or offline data is available
        if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return null;
        } else {

            if(orderSiteId>0) {
                DBHelper helper = new DBHelper();
                // Site categories are read from the local database before branching, so both the
                // online and offline paths can flag mismatches.
                categoriesWithSiteId = DBHandler.getInstance().getCategoriesWithSiteId(orderSiteId, helper);
            }
            if (Utils.isNetworkAvailable(getContext())) {
                try {
                    // The token is refreshed before each API call.
                    refreshToken();
                    PublicItemPickPackShipOrderApi orderDetailsApi = new PublicItemPickPackShipOrderApi();
                    Logger.d(TAG, "GetOrderLineItems for orderId: " + orderId);
                    return orderDetailsApi.publicItemPickPackShipOrderGetOrder(orderId);

                } catch (ApiException apiException) {
                    apiException.printStackTrace();
                    handleApiException(apiException);
                    return null;
                }
            } else {
                // Offline, this only starts the first-page query; the lines arrive later through
                // `onDbFetchComplete`.
                loadCount = 0;
                processOrderLineItem(loadCount);
                return null;
            }
        }
    }

    private void filterItems(String itemName) {

        if (orderLineItemAdapter == null) {
            return;
        }

        // Matching is a case-sensitive substring test, so "AB" matches "XAB1" but not "ab1"; empty
        // text restores the full list.
        if (!TextUtils.isEmpty(itemName)) {
            ArrayList<PickPackShipOrderLineModel> filteredModeList = new ArrayList<>();
            for (PickPackShipOrderLineModel order : orderLineItems) {
                //filter by name
                if (order.getItemName().contains(itemName)) {
                    filteredModeList.add(order);
                }
            }
            orderLineItemAdapter.setOrderLineItems(filteredModeList);
            orderLineItemAdapter.notifyDataSetChanged();

        } else {//show all items
            orderLineItemAdapter.setOrderLineItems(orderLineItems);
            orderLineItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the asset id list and, for each order line id, stores the completed quantity as the
     * cumulative picked quantity and the requested quantity in `Model`, storing 0 when a value is
     * null.
     */
    private void updatePickedQty() {
        orderedItemIDsList.clear();
        float requestedQty;

        Model model = Model.getInstance();
        model.setSalesOrderLineItems(orderLineItems);
        for (PickPackShipOrderLineModel orderItem : orderLineItems) {
            orderedItemIDsList.add(orderItem.getAssetId());
            int orderLineId = orderItem.getOrderLineId();
            if (orderItem.getQuantityComplete() != null) {
                model.setCumulativePickedQuantity(orderLineId, orderItem.getQuantityComplete().floatValue());
            } else {
                model.setCumulativePickedQuantity(orderLineId, 0.0f);
            }
            if (orderItem.getQuantityRequested() != null) {
                requestedQty = orderItem.getQuantityRequested().floatValue();
                model.setRequestedQuantity(orderLineId, requestedQty);
            } else {
                model.setRequestedQuantity(orderLineId, 0.0f);
            }


        }
    }

    /**
     * Returns the first line, in list order, whose item name contains the given text, or null for
     * empty text or no match.
     */
    private PickPackShipOrderLineModel findOrderLineForItem(String itemNumber) {
        if (!TextUtils.isEmpty(itemNumber)) {
            for (PickPackShipOrderLineModel order : orderLineItems) {
                if (order.getItemName().contains(itemNumber)) {
                    return order;
                }
            }
        }
        return null;
    }

    public boolean isOrderUpdated() {
        return isOrderUpdated;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBusInstance().unregister(eventBus);
        // An unfinished load is cancelled so that its callbacks do not run after the fragment is
        // gone.
        if (fetchOrderLinesTask != null && fetchOrderLinesTask.getStatus() != APIStatus.Status.FINISHED) {
            fetchOrderLinesTask.cancel(true);
        }
        // Shared order state in `Model` is cleared so it does not carry over to the next order
        // opened.
        Model.getInstance().clearSalesOrderLineItems();
        Model.getInstance().clearPickedItems();
    }

    private class EventBus {
        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangesEvent) {
            // The prompt appears only when `Model` has unsaved picks and the event targets
            // fragment id 18; a "yes" reaches `handlePositiveAction` through the
            // `DLG_DISCARD_CHANGE` tag.
            if (Model.getInstance().isDirty() && discardChangesEvent.fragmentId == 18) {
                Utils.showYesNoAlertDialog(
                        getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            }
        }
    }


    /**
     * Queues one page of order lines from the local database; the result comes back tagged
     * "ListData".
     */
    private void processOrderLineItem(int loadCount) {
        DatabaseRequest request = new DatabaseRequest();
        request.setIdentifier("ListData");
        request.setRawQuery(getSelectQuery(loadCount,null));
        dbFetcher.execute(request);
    }

    /**
     * Builds the offline query from the base order-line query, an optional item-number filter,
     * ordering and a 20-row page; it also records the offset for `handleDatabaseResponse`. For
     * example, offset 40 with text "AB" and a null event appends `AND item_number LIKE 'AB%' ORDER
     * BY item.item_number LIMIT 40, 20`, while the "exact_match_data" event uses equality instead
     * of a prefix.
     */
    private String getSelectQuery(int offset,String event) {
        lookupOffset = offset;
        String cleanedItem = itemNumberSearchText.getText().toString();
        String query = getOrderLineQuery(String.valueOf(orderId));

        if (!TextUtils.isEmpty(cleanedItem)) {
            // search text is escaped as an SQL literal before it goes into the raw query
            if(TextUtils.isEmpty(event)|| !event.equalsIgnoreCase("exact_match_data")) {
                query = query + " AND item_number LIKE " + DatabaseUtils.sqlEscapeString(cleanedItem + "%") + " ";
            }else {
                query = query + " AND item.item_number = "+ DatabaseUtils.sqlEscapeString(cleanedItem) +" ";
            }
        }

        // SQLite's `LIMIT offset, 20` skips `offset` rows and returns up to 20.
        query = query + "ORDER BY item.item_number LIMIT " + offset + ", 20 ";        Logger.d(TAG, "Records" + query);
        return query;
    }


    @Override
    public void onDbFetchComplete(DatabaseResponse response) {
        handleDatabaseResponse(response);

    }

    /**
     * Fetch results may arrive off the main thread, so the handling is posted to the UI thread,
     * and it is skipped when the fragment is detached.
     */
    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (databaseResponse.getIdentifier().equals("ListData")) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    List<HashMap<String, Object>> data = databaseResponse.getRecords();
                    // The count advances by the rows received; for example, a first page of 20
                    // rows makes the next scroll query `LIMIT 20, 20`.
                    loadCount = loadCount + data.size();
                    Logger.d(TAG, "onDbFetchComplete");
                    for (Map mapData : data) {
                        Logger.d(TAG, "Records" + mapData);
                    }


                    // A first page, or a missing adapter, replaces the list and adapter and resets
                    // the scroll listener's paging state; later pages are appended to both the
                    // list and the adapter.
                    if ((orderLineItemAdapter == null || lookupOffset == 0) && getActivity() != null) {
                        orderLineItems = getPicKPackShipOrderLineModel(data,categoriesWithSiteId);
                        orderLineItemAdapter = new OrderLineItemAdapter(orderLineItems, orderLineItemClickListener);
                        orderItemsContainer.setAdapter(orderLineItemAdapter);
                        setSubItemOrderLineId(orderLineItems);
                        lookupScrollListener.resetValues();
                    } else {
                        if (orderLineItemAdapter != null) {
                            orderLineItems.addAll(getPicKPackShipOrderLineModel(data,categoriesWithSiteId));
                            orderLineItemAdapter.addListData(getPicKPackShipOrderLineModel(data,categoriesWithSiteId));
                            setSubItemOrderLineId(orderLineItems);
                        }
                    }

                    // Quantities are re-pushed to `Model` after every page, so `Model` always
                    // reflects the lines loaded so far.
                    updatePickedQty();
                    orderLineItemAdapter.notifyDataSetChanged();
                } else if (databaseResponse.getIdentifier().equals("exact_match_data")) {
                    List<HashMap<String, Object>> data = databaseResponse.getRecords();
                    // An exact-match lookup keeps its first row, or null if there is none, and
                    // then reloads the list from offset 0.
                    isExactMatch = false;

                    if (!data.isEmpty()) {
                        exactMatchItem = getPicKPackShipOrderLineModel(data,categoriesWithSiteId).get(0);
                    }else{
                        exactMatchItem = null;
                    }
                    loadCount = 0;
                    processOrderLineItem(loadCount);
                }
            }
        });
    }

    /**
     * Maps each sub-item asset to its order line id for every line with a non-zero kit line id;
     * unlike the online path, kit parents are not excluded here.
     */
    private void setSubItemOrderLineId(List<PickPackShipOrderLineModel> orderLineItems) {
        if(!orderLineItems.isEmpty()){

            for(PickPackShipOrderLineModel orderLineModel:orderLineItems){
                if(orderLineModel.getKitOrderLineId()!=null && orderLineModel.getKitOrderLineId()!=0){
                    Model.getInstance().addOrderLineMapForSubItem(orderLineModel.getAssetId(),orderLineModel.getOrderLineId());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown on resume and hidden again in `onPause`, so that it follows the
        // search field's visibility.
        Utils.showSoftKeyboard(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.closeSoftKeyboard(getActivity(), itemNumberSearchText.getWindowToken());
    }
}
