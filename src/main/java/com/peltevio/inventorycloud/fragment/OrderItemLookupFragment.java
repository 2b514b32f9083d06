/*
 * Lets the user pick one line of a pick-pack-ship order, then posts the picked line on the event
 * bus and closes the hosting activity. With a network, a background task fetches the whole order
 * through the API, drops kit component lines and lines outside the site's categories, sorts the
 * rest by item name and, if search text is present, narrows them in memory. Without a network, the
 * same task starts a paged SQL query of 20 rows through the DBFetcher, and onDbFetchComplete
 * either replaces the list or appends to it. The list contents, paging offsets, site category set
 * and the shared progress dialog tie these paths together; the showing dialog also keeps a second
 * fetch from starting.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.OrderItemLookupAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.callback.OrderLineItemClickListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.model.ItemSearchByField;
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

public class OrderItemLookupFragment extends FormFragment implements DBFetchCompleteListener {
    /**
     * The online fetch task; its onPostExecute rebuilds orderLineItems and the adapter on the UI
     * thread.
     */
    private AsyncTask<Void, Void, WaspResultOfPickPackShipOrderModel>
            fetchOrderLinesTask;
    private RecyclerView lookupListView;
    private static final String TAG = "OrderItemLookupFragment";

    private OrderItemLookupAdapter itemLookupAdapter;
    private EditText searchEditText;
    private ImageView searchBtn;
    private ImageView searchCancelBtn;
    private Spinner searchSpinner;

    private Lookup lookup;
    private String initiator;
    private Handler handler;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Offset passed to the most recent DB request; the DB callback appends rows when it is
     * non-zero and replaces the list when it is zero.
     */
    private int lookupOffset = 0;
    /**
     * Count of DB rows loaded so far, which is also the offset of the next page. For example,
     * after a first page of 20 rows it is 20, so the next request uses LIMIT 20, 20 and an
     * appended page of 20 makes it 40.
     */
    private int fetchStartIndex = 0;
    private ItemSearchByField searchCategory = ItemSearchByField.ItemNumber;
    /**
     * Toggled by the site filter menu item; true by default, so site category filtering applies on
     * the first load.
     */
    boolean applySiteFilter = true;

    /**
     * Spinner positions in the order of the order_item_search_types array: item number, alternate
     * number, all fields.
     */
    private static final int ITEM_POSITION = 0;
    private static final int ALT_NUMBER_POSITION = 1;
    private static final int ALL_POSITION = 2;
    /**
     * Lines currently backing the adapter; rebuilt on each online load or first DB page, and
     * replaced by the narrowed list when filterItems runs.
     */
    private List<PickPackShipOrderLineModel> orderLineItems = new ArrayList<>();
    private DBFetcher dbFetcher = null;
    /**
     * Category ids allowed for the lookup's site; stays empty, which lets every line through the
     * site filter, until loadOrderLineItems finds a positive site id.
     */
    private Set<Integer> categoriesWithSiteId = new HashSet<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the lookup, handler and DB fetcher across configuration
        // changes.
        setRetainInstance(true);
        // On a fresh start the arguments bundle supplies the same keys that are read from a
        // restored state.
        if (null == savedInstanceState) {
            savedInstanceState = getArguments();
        }
        if (null != savedInstanceState) {
            lookup = (Lookup) savedInstanceState.getSerializable("Lookup");
            // A missing lookup falls back to searching by item number, which matches spinner
            // position 0.
            searchCategory = lookup != null ? lookup.getSearchCategory() : ItemSearchByField.ItemNumber;
            initiator = savedInstanceState.getString("Initiator");
            orderId = savedInstanceState.getInt("extraOrderId");
        }
        this.handler = new Handler();
        // Stored once here so requestItemFromDB reuses this fetcher instead of creating a new one
        // per page.
        dbFetcher = getDbFetcher();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The site filter toggle is offered only when working sites exist.
        if (Model.getInstance().hasWorkingSites())
            inflater.inflate(R.menu.site_filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_site_filter) {
            // Each tap flips the flag and swaps the icon, then reloads, because the filter is
            // applied only while a load builds the list.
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
        // Views are looked up from rootView, which the other callbacks reuse for the search field
        // and list.
        rootView = inflater.inflate(R.layout.fragment_order_item_lookup,
                null);
        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        searchBtn = (ImageView) rootView.findViewById(R.id.lookup_search_btn);
        searchCancelBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        View searchSpinnerContainer = rootView.findViewById(R.id.search_spinner_container);
        searchSpinnerContainer.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();

        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        rootView.findViewById(R.id.spinner_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchSpinner.performClick();
            }
        });

        searchSpinner = (Spinner) rootView.findViewById(R.id.search_spinner);
        
        // Changing the search field only updates searchCategory; the list is not refreshed until a
        // search or reload runs.
        searchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case ITEM_POSITION:
                        searchCategory = ItemSearchByField.ItemNumber;
                        break;
                    case ALT_NUMBER_POSITION:
                        searchCategory = ItemSearchByField.AltNumber;
                        break;
                    case ALL_POSITION:
                        searchCategory = ItemSearchByField.All;
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        
        this.lookupListView = (RecyclerView) rootView.findViewById(R.id.order_items_list);

        lookupListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clearing the text and reloading brings back the unfiltered list.
        searchCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                startTaskToGetItems();
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTaskToGetItems();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Search, Done or a hardware Enter key-down all count as submitting the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
                    // Blank or whitespace-only text closes the keyboard but does not reload;
                    // returning true still consumes the key.
                    if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                        startTaskToGetItems();
                    }
                    return true;
                }
                return false;
            }
        });
        
        // The array holds string keys, which are resolved one by one into the spinner labels.
        List<String> spinnerPositions = new ArrayList<>();
        String[] lookupSpinnerIds =
                getResources().getStringArray(R.array.order_item_search_types);
        for (int i = 0; i < lookupSpinnerIds.length; ++i) {
            spinnerPositions.add(getString(lookupSpinnerIds[i]));
        }

        ArrayAdapter orderItemSearchArrayAdapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_dropdown_item, spinnerPositions);

        searchSpinner.setAdapter(orderItemSearchArrayAdapter);

        // Item number needs no call, since the spinner already starts at position 0.
        if (searchCategory == ItemSearchByField.All) {
            searchSpinner.setSelection(ALL_POSITION);
        } else if (searchCategory == ItemSearchByField.AltNumber) {
            searchSpinner.setSelection(ALT_NUMBER_POSITION);
        }

        // A search term carried in by the lookup is put in the field first, so the first load also
        // filters by it; the delayed call moves the cursor after the inserted text once the view
        // has settled.
        if (lookup != null && !TextUtils.isEmpty(lookup.getSearchTerm())) {
            searchEditText.setText(lookup.getSearchTerm());
            searchEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.moveCursorToEnd(getActivity());
                }
            }, 500);

            startTaskToGetItems();
        } else {
            startTaskToGetItems();
        }

        // Paging applies only offline; online the API returns the whole order in one response, so
        // further scrolling loads nothing.
        lookupScrollListener = new EndlessRecyclerOnScrollListener(lookupListView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Load more data
                if (!Utils.isNetworkAvailable(getContext())) {
                    // Requests the next page of 20 starting at the number of rows already loaded.
                    requestItemFromDB(fetchStartIndex);
                }

            }
        };
        lookupListView.addOnScrollListener(lookupScrollListener);
        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.debug(TAG, "onSaveInstanceState");
        // Only the lookup and initiator are saved here; the order id is read from the arguments or
        // state in onCreate.
        outState.putSerializable("Lookup", lookup);
        outState.putString("Initiator", initiator);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getFragmentId() {
        return TAG;
    }

    /**
     * Returns the hosting activity, so it is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object getFragmentData(Object object) {

        return null;
    }


    /**
     * Posts the selected order line item to the eventbus and closes the screen.
     *
     * @param orderLineItem
     */
    private void postItemLookupResult(final PickPackShipOrderLineModel orderLineItem) {
        // The event carries the item name and asset description as display values, with an empty
        // third entry, and the asset id as the stored value.
        final LookupResultEvent itemLookupResultEvent = new LookupResultEvent();
        itemLookupResultEvent.lookupValues = new String[]{orderLineItem.getItemName(), orderLineItem.getAssetDescription(), ""};
        itemLookupResultEvent.dbValue = orderLineItem.getAssetId().toString();
        itemLookupResultEvent.isItem = true;
        itemLookupResultEvent.initiator = initiator;
        // Posting goes through the handler, so the event is delivered on a later pass of the main
        // looper, after this method has already started finishing the activity.
        handler.post(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBusInstance().post(itemLookupResultEvent);
            }
        });
        // The keyboard is closed before finishing so it does not remain on screen after the
        // activity is gone.
        if (getActivity() != null) {
            Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
            getActivity().finish();
        }
    }

    private OrderLineItemClickListener onItemClickListener = new OrderLineItemClickListener() {

        @Override
        public void onClick(PickPackShipOrderLineModel orderLineItem) {
            if (orderLineItem != null) {
                postItemLookupResult(orderLineItem);
            }
        }
    };

    /**
     * Perform the back tasks to get items .
     */
    private void startTaskToGetItems() {

        // A dialog that is still showing means a fetch is in progress, so this call is dropped
        // rather than running two fetches at once.
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Already a background service is running");
            return;
        }

        fetchOrderLinesTask = new AsyncTask<Void, Void, WaspResultOfPickPackShipOrderModel>() {
            @Override
            public void onPreExecute() {
                // The dialog cannot be cancelled, so the user waits until onPostExecute or
                // onCancelled dismisses it.
                progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), getString("LOADING_MESSAGE_GET_ITEMS"));
                progressDialog.show();
            }

            @Override
            public WaspResultOfPickPackShipOrderModel doInBackground(Void... params) {
                // Runs off the UI thread; offline it only starts the DB query and returns null.
                return loadOrderLineItems();
            }

            @Override
            public void onCancelled() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Logger.e(TAG, "Order line task is cancelled");
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfPickPackShipOrderModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A null result comes from the offline path or an API exception; offline, the list
                // is filled by the DB callback instead.
                if (result != null) {
                    List<WtResult> messages = result.getMessages();
                    // When the response reports an error, only its first message is shown, and the
                    // list is left as it was.
                    if (result.isHasError() && messages != null && !messages.isEmpty()) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message", messages.get(0).getMessage());
                    } else if (result.getData() != null) {
                        Logger.d(TAG, "GetOrderLineItems response: " + result.toString());
                        orderLineItems.clear();
                        for (PickPackShipOrderLineModel pickPackShipOrderLineModel : result.getData().getOrderLines()) {
                            // Skips component lines of a kit and keeps the kit line itself. For
                            // example, a line with kit order line id 12 and type "Stock" is
                            // skipped; the same line with type "Kit" is kept, as is any line whose
                            // kit id is null or 0.
                            if (pickPackShipOrderLineModel.getKitOrderLineId() != null
                                    && pickPackShipOrderLineModel.getKitOrderLineId() != 0
                                    && !("Kit".equals(pickPackShipOrderLineModel.getItemType())))
                                continue;

                            // While the site filter is on, only lines whose category is in the
                            // site's category set are kept. Lines with a null or non-positive
                            // category pass, and so does every line when the set is empty.
                            if (applySiteFilter && Model.getInstance().isSiteCategoryRestricted()) {
                                Integer itemCategoryId = pickPackShipOrderLineModel.getItemCategoryId();
                                if (itemCategoryId != null && itemCategoryId > 0 && !categoriesWithSiteId.isEmpty()) {
                                    if (!categoriesWithSiteId.contains(itemCategoryId)) {
                                        continue;
                                    }
                                }
                            }
                            orderLineItems.add(pickPackShipOrderLineModel);
                        }
                        // Sorts ascending by item name with String.compareTo, so the order is
                        // case-sensitive.
                        Collections.sort(orderLineItems, new Comparator<PickPackShipOrderLineModel>() {
                                    @Override
                                    public int compare(final PickPackShipOrderLineModel object1, final PickPackShipOrderLineModel object2) {
                                        return object1.getItemName().compareTo(object2.getItemName());
                                    }
                                }
                        );
                        // A new adapter is set on each load so the list shows the freshly built
                        // orderLineItems.
                        itemLookupAdapter = new OrderItemLookupAdapter(orderLineItems, onItemClickListener);
                        lookupListView.setAdapter(itemLookupAdapter);
                        // Text left in the search field narrows the reloaded list right away, so a
                        // reload keeps the current search.
                        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                            filterItems();
                        }
                    }
                } else {
                    // Logged as no items found even on the offline path, where the DB callback
                    // fills the list later.
                    Logger.e(TAG, getString("NO_ORDER_LINE_ITEMS_FOUND"));
                }
            }
        };
        fetchOrderLinesTask.execute();

    }

    /**
     * Fetch the order lines from the webservice, or from the db when offline.
     *
     */
    private WaspResultOfPickPackShipOrderModel loadOrderLineItems() {

        // Category ids are loaded on this background thread before the fetch, so onPostExecute can
        // filter with them.
        if (lookup != null) {
            int siteId = lookup.getSiteId();
            if (siteId > 0) {
                categoriesWithSiteId = DBHandler.getInstance().getCategoriesWithSiteId(siteId,
                        new DBHelper());
            }
        }

        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                Logger.d(TAG, "GetOrderLineItems for orderId: " + orderId);
                PublicItemPickPackShipOrderApi publicItemPickPackShipOrderApi = new PublicItemPickPackShipOrderApi();
                // The token is refreshed before the call, and the call returns the whole order,
                // including all its lines.
                WaspResultOfPickPackShipOrderModel result = publicItemPickPackShipOrderApi.publicItemPickPackShipOrderGetOrder(orderId);
                return result;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
            }
        } else {
            // An offline reload always restarts at offset 0, so the DB callback replaces the list
            // instead of appending.
            fetchStartIndex = 0;
            requestItemFromDB(fetchStartIndex);
        }
        return null;
    }

    /**
     * Filter the cached order line items by the search term.
     */
    private void filterItems() {
        // The term and each field are lowercased, so matching ignores case.
        String searchTerm = searchEditText.getText().toString().toLowerCase();
        if (!TextUtils.isEmpty(searchTerm)) {
            List<PickPackShipOrderLineModel> filteredOrderLineItems = new ArrayList<>();
            for (PickPackShipOrderLineModel model : orderLineItems) {
                String itemName;
                String altNumber;
                String itemDescription;

                // Missing fields become empty strings, which never contain a non-empty term, so
                // such a line can match only through another field.
                itemName = "";
                altNumber = "";
                itemDescription = "";

                if (!TextUtils.isEmpty(model.getItemName())) {
                    itemName = model.getItemName().toLowerCase();
                }
                if (!TextUtils.isEmpty(model.getAlterNumber())) {
                    altNumber = model.getAlterNumber().toLowerCase();
                }
                if (!TextUtils.isEmpty(model.getAssetDescription())) {
                    itemDescription = model.getAssetDescription().toLowerCase();
                }

                // All matches any of alternate number, item name or description; the other two
                // options check one field each. For example, with ItemNumber and the term "ab", a
                // line named "XAB-1" matches because "xab-1" contains "ab".
                if (searchCategory == ItemSearchByField.All && (altNumber.contains(searchTerm) || itemName.contains(searchTerm) || itemDescription.contains(searchTerm))
                        || (searchCategory == ItemSearchByField.ItemNumber && itemName.contains(searchTerm))
                        || (searchCategory == ItemSearchByField.AltNumber && altNumber.contains(searchTerm))) {
                    filteredOrderLineItems.add(model);
                }
            }
            // The narrowed list replaces the cached one, so a later filter works on these results
            // rather than on the full order.
            this.orderLineItems = filteredOrderLineItems;
            itemLookupAdapter.setOrderLineItems(this.orderLineItems);
            itemLookupAdapter.notifyDataSetChanged();
        } else {
            // An empty term reloads the full list instead of filtering.
            startTaskToGetItems();
        }
    }

    /**
     * Load the items matched from db with given filter.
     *
     * @param offset start index
     */
    private void requestItemFromDB(int offset) {
        // Recorded so the DB callback can tell a first page (offset 0) from a further page.
        lookupOffset = offset;
        DatabaseRequest dbItemsRequest = new DatabaseRequest();
        dbItemsRequest.setIdentifier("ListData");
        String whereClause = searchEditText.getText().toString();

        String query = getOrderLineQuery(String.valueOf(orderId));

        // Offline, ItemNumber uses a prefix match while the other options match anywhere in the
        // field, unlike the in-memory contains match used online. For example, the text o'ring
        // with ItemNumber adds item_number LIKE 'o''ring%'.
        if (!TextUtils.isEmpty(whereClause)) {
            // Escape single quotes so the search text stays inside the SQL literal
            whereClause = whereClause.replace("'", "''");
            query = query + "AND ";
            if (searchCategory == ItemSearchByField.AltNumber) {
                query = query + "item_alter_number LIKE '%" + whereClause + "%'";
            } else if (searchCategory == ItemSearchByField.ItemNumber) {
                query = query + "item_number LIKE '" + whereClause + "%'";
            } else {
                query = query +
                        ("(item_number LIKE '%" + whereClause + "%'" + " OR item_alter_number " + "LIKE '%" + whereClause + "%')");
            }
        }
        // Pages hold 20 rows; offset 0 gives LIMIT 0, 20.
        query = query + " LIMIT " + offset + ", 20 ";
        dbItemsRequest.setRawQuery(query);
        Logger.d(TAG, dbItemsRequest.getRawQuery());
        // The fetcher calls back into onDbFetchComplete with the records.
        getDbFetcher().execute(dbItemsRequest);
    }

    private DBFetcher getDbFetcher() {
        // Creates a new fetcher only while the field is still null, as in the call from onCreate.
        return dbFetcher == null ? new DBFetcher(getContext(), this) : dbFetcher;
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse databaseResponse) {
        handleDatabaseResponse(databaseResponse);
    }

    private void handleDatabaseResponse(final DatabaseResponse databaseResponse) {
        if (getActivity() == null)
            return;
        // The work runs on the UI thread because it changes the adapter and the RecyclerView.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<HashMap<String, Object>> records = databaseResponse.getRecords();
                Logger.debug(TAG, "onDbFetchComplete");
                if (records != null) {
                    for (Map rec : records) {
                        Logger.d(TAG, "Records" + rec);
                    }
                }

                // An empty or null result changes nothing, so the list keeps what it showed
                // before.
                if (records == null || records.isEmpty()) {
                } else if (getActivity() != null) {
                    // A later page with an adapter already set appends rows, which the site filter
                    // may thin out; the count of raw rows still advances the offset.
                    if (itemLookupAdapter != null && lookupOffset != 0) {
                        if (itemLookupAdapter != null) {
                            fetchStartIndex += records.size();
                            itemLookupAdapter.addListData(getPicKPackShipOrderLineModel(records, categoriesWithSiteId, applySiteFilter));
                            itemLookupAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A first page replaces the list and adapter and resets the scroll
                        // listener so endless paging starts over.
                        fetchStartIndex = records.size();
                        orderLineItems = getPicKPackShipOrderLineModel(records, categoriesWithSiteId, applySiteFilter);
                        itemLookupAdapter = new OrderItemLookupAdapter(orderLineItems, onItemClickListener);
                        lookupListView.setAdapter(itemLookupAdapter);
                        lookupScrollListener.resetValues();
                    }

                }
            }
        });
    }
}
