/*
 * Shows a searchable, paged list of the sub-items of one kit item and hands the tapped row back to
 * whoever opened the screen. The lookup, kit item id, initiator, pick kit model and list type come
 * from saved state or the fragment arguments, and onCreateView builds the list, search box and
 * scroll listener before starting the first fetch. Every fetch goes through getRecords, which
 * records the offset and a reset flag and sends a raw SQL query to the DBFetcher.
 * onDbFetchComplete reads those two fields to replace the list at offset 0 or append a page
 * otherwise. Tapping a row posts a LookupResultEvent on the bus with the row map and initiator,
 * then finishes the activity.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.SubItemAdapter;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.PickKitItem;
import com.peltevio.inventorycloud.model.SubItemLookup;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubItemLookupFragment extends FormFragment implements DBFetchCompleteListener , LookupListAdapterCompliant {

    private static final String TAG = "SubItemLookupFragment";
    /**
     * Toggled by the site filter menu item; it picks that item's icon and the snackbar message.
     */
    private boolean applySiteFilter = true;
    private EditText searchEditText;
    private ImageView cancelBtn;
    private RecyclerView lookupListView;
    /**
     * Must be non-null by onCreateView, because its search term and table name are read there
     * without a check.
     */
    private Lookup lookup;
    private SubItemAdapter subItemAdapter;
    /**
     * Copied into every LookupResultEvent this fragment posts.
     */
    private String initiator;
    private Handler handler;
    private DBFetcher dbFetcher;
    /**
     * Passed to Utils.getQueryForSubItems to build the base query that getSubItemRawQuery extends.
     */
    private String kitItemId;
    //Request limit
    private static final int DEFAULT_LIMIT = 20;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Offset of the most recent request; onDbFetchComplete treats 0 as "replace the list" and
     * anything else as "append".
     */
    private int lookupOffset;
    /**
     * Read with a default of 1 when the bundle has no "listTypes" entry, and returned by
     * getListType.
     */
    private int listType;
    /**
     * Handed to each new SubItemAdapter; it is 0 when no pick kit model was supplied.
     */
    private float requestedKitQuantity;
    private CoordinatorLayout coordinatorLayout;

    private MenuItem siteFilterMenu;
    /**
     * True from a getRecords(0) call until the response for offset 0 arrives.
     */
    private boolean resetPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as applySiteFilter and the adapter across
        // configuration changes.
        setRetainInstance(true);
        // Saved state wins; on first creation the arguments bundle is read with the same keys.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            lookup = (Lookup) savedInstanceState.getSerializable("Lookup");
            kitItemId = savedInstanceState.getString("kit_item_id");
            initiator = savedInstanceState.getString("Initiator");
            pickKitItem = (PickKitItem) savedInstanceState.getSerializable("pick_kit_model");
            requestedKitQuantity = pickKitItem != null ? pickKitItem.getRequestedPickQty() : 0;
            listType = savedInstanceState.getInt("listTypes", 1);
        }
        // Bound to the thread running onCreate, which is the main thread, and used to post the
        // lookup result.
        handler = new Handler();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lookup, null);

        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        cancelBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        lookupListView = (RecyclerView) rootView.findViewById(R.id.lookup_listview);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout);
        lookupListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The watcher is attached before the stored search term is set below, so setting that text
        // triggers the first fetch.
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.requestFocus();
        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);

        cancelBtn.setOnClickListener(new OnClickListenerImpl());

        // Attach the OnScroll listener for implementing in infinite scroll
        lookupScrollListener =
                new EndlessRecyclerOnScrollListener((LinearLayoutManager) lookupListView.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int offset) {
                        // send the request for more data here using offset
                        getRecords(offset);
                    }
                };

        // Add scroll listener to view
        lookupListView.addOnScrollListener(lookupScrollListener);

        // Created before the setText call below, because the watcher's getRecords needs a fetcher.
        dbFetcher = new DBFetcher(getActivity(), this);
        // Either branch issues one initial fetch at offset 0: setText goes through the watcher,
        // and the else branch calls getRecords directly.
        if (!TextUtils.isEmpty(lookup.getSearchTerm())) {
            searchEditText.setText(lookup.getSearchTerm());
            searchEditText.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    Utils.moveCursorToEnd(getActivity());
                }
            }, 500);
        }
        else {
            getRecords(0);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.d(TAG, "onSaveInstanceState");
        // These keys must match the ones read in onCreate, or the values are lost on recreation.
        outState.putSerializable("Lookup", lookup);
        outState.putString("Initiator", initiator);
        outState.putString("kit_item_id", kitItemId);
        outState.putSerializable("pick_kit_model", pickKitItem);
        outState.putInt("listTypes", listType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.fetch_data_menu, menu);
        siteFilterMenu = menu.findItem(R.id.action_site_filter);

        if(siteFilterMenu!=null)
        {
            // The site filter is offered only when the lookup's table name is exactly "sites".
            if(!TextUtils.equals("sites",lookup.getTableName()))
            {
                siteFilterMenu.setVisible(false);
            }
        }
        if (!Model.getInstance().hasWorkingSites())
            siteFilterMenu.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_fetch_data) {
            callDeltaDownloadServiceAsync();
            return true;
        }
        else if (item.getItemId() == R.id.action_site_filter) {
            // Flips the flag and swaps the icon, then reloads from offset 0 and shows a snackbar
            // naming the new state.
            if (applySiteFilter) {
                item.setIcon(R.drawable.filter_sites);
                applySiteFilter = false;
            } else {
                item.setIcon(R.drawable.no_filter_sites);
                applySiteFilter = true;
            }
            getRecords(0);
            showSnackBar();
            return true;        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Picks the message key from the state after the toggle, so turning the filter off shows
     * SITE_FILTER_REMOVED.
     */
    private void showSnackBar() {
        String resourceId;
        if (applySiteFilter)
            resourceId = "SITE_FILTER_APPLIED";
        else
            resourceId = "SITE_FILTER_REMOVED";
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, getString(resourceId), Snackbar.LENGTH_SHORT);

        snackbar.show();
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change restarts at offset 0, so results for a new term replace the list
            // instead of being appended.
            getRecords(0);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == cancelBtn) {
                // The guard avoids a reload when the box is already empty, since setText("") would
                // fire the watcher and call getRecords(0).
                if (!TextUtils.isEmpty(searchEditText.getText().toString()))
                    searchEditText.setText("");
            }
        }
    }

    public class OnItemClickListenerImpl implements LookupItemClickListener {
        @Override
        public void onClick(final int position) {
            // A null entry means the tap is ignored.
            SubItemLookup entry = subItemAdapter.getItem(position);
            if (entry != null) {
                final LookupResultEvent lookupResultEvent = new LookupResultEvent();

                lookupResultEvent.lookupResult = entry.getDictionary();
                Logger.d(TAG, "lookupResult = " + lookupResultEvent.lookupResult);
                lookupResultEvent.initiator = initiator;
                // The post runs on a later pass of the main loop, after this click handler has
                // requested finish().
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BusProvider.getBusInstance().post(lookupResultEvent);
                    }
                });
                if (getActivity() != null) {
                    Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDbFetchComplete(DatabaseResponse response) {

        List<HashMap<String, Object>> records = response.getRecords();
        // Only the response to an offset-0 request clears the flag, which lets scroll paging
        // resume.
        if (lookupOffset == 0) {
            resetPending = false;
        }

        for (HashMap<String, Object> columnValues : records) {
            Logger.d(TAG, "Records" + columnValues);
        }

        //If the adapter exists and the offset is non-zero, append the data items to the existing listData
        if (subItemAdapter == null || lookupOffset == 0) {
            // When the activity is gone, the response is dropped and no adapter is built.
            if (getActivity() == null) {
                return;
            }
            subItemAdapter = new SubItemAdapter(requestedKitQuantity, getListData(records), pickKitItem);
               subItemAdapter.setOnItemClickListener(new SubItemLookupFragment.OnItemClickListenerImpl());
            lookupListView.setAdapter(subItemAdapter);
            //Reset Recyclerview Values while searching again.
            lookupScrollListener.resetValues();
        }
            else
            subItemAdapter.addListData(getListData(records));
        //call data set changed
        subItemAdapter.notifyDataSetChanged();
    }

    public void getRecords(int offset) {
        // onDbFetchComplete reads this field to decide between replace and append, so paging is
        // held back until the response of a restart at offset 0 has replaced the list.
        if (offset != 0 && resetPending) {
            return;
        }
        if (offset == 0) {
            resetPending = true;
        }
        this.lookupOffset = offset;
        DatabaseRequest dbRequest = new DatabaseRequest();
        // The current box text is read on every call, so later pages keep the same filter as the
        // first.
        String filterTerm = searchEditText.getText().toString();
        String subItemRawQuery = getSubItemRawQuery(filterTerm, offset);
        dbRequest.setRawQuery(subItemRawQuery);
        dbFetcher.execute(dbRequest);
    }

    /**
     * Example: query "ab'c" at offset 250 gives the base query + " AND item.item_number LIKE
     * '%ab''c%' ORDER BY item.item_number COLLATE NOCASE  LIMIT 250, 250 ". With an empty query,
     * no LIKE clause is added.
     */
    public String getSubItemRawQuery(String query, int offset){
        String filter = "";
        if(!TextUtils.isEmpty(query)) {
            // escape single quotes so the search term stays inside the SQL literal
            filter = " AND item.item_number LIKE '%" + query.replace("'", "''") + "%'";
        }
        // The filter is appended straight after this, so the base query must end where an AND
        // condition can follow.
        String sqlQuery = Utils.getQueryForSubItems(kitItemId);

        sqlQuery += filter;
        String orderBy = " ORDER BY item.item_number COLLATE NOCASE ";
        sqlQuery += orderBy;
        // In SQLite, "LIMIT a, b" skips a rows and returns up to b rows, so each page holds at
        // most 250 rows starting at offset.
        sqlQuery += " LIMIT " + offset + ", 250 ";
        return sqlQuery;
    }

    /**
     * Each record map is wrapped whole in a SubItemLookup through setDictionary. item_number,
     * sub_item_id and sub_item_qty are converted with toString, so a record missing any of them
     * throws a NullPointerException.
     */
    private List<SubItemLookup> getListData(List<HashMap<String, Object>> records) {
        List<SubItemLookup> listData = new ArrayList<SubItemLookup>();
        String subItemNumber;
        String subItemDesc;
        String subItemId;
        String subItemQty;
        SubItemLookup lookupItem;
        for (Map record : records) {
            subItemNumber = record.get("item_number").toString();
            // The description may be absent and then stays null.
            subItemDesc = record.get("item_description") != null ? record.get("item_description").toString() : null;
            subItemId = record.get("sub_item_id").toString();
            subItemQty = record.get("sub_item_qty").toString();
            lookupItem = new SubItemLookup();
            lookupItem.setDictionary(record);

            listData.add(lookupItem);
        }
        return listData;
    }

    @Override
    public String getFragmentId() {
        return TAG;
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object key) {
        return null;
    }

    @Override
    public Map<String, Boolean> getStringBasedItemSelectionMap() {
        return null;
    }

    /**
     * Reloads the list from offset 0 after a 1000 ms delay, on a handler created for this call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult called");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getRecords(0);
            }
        }, 1000);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getListType() {
        return listType;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    protected void refreshListRecords() {
        // Restarts at offset 0 and then shows the SYNC_COMPLETED message as a success toast.
        getRecords(0);
        showSuccessToast(getString("SYNC_COMPLETED"));
    }

    @Override
    public void onDestroy() {
        if (dbFetcher != null) {
            // Cancels the fetcher's outstanding request before the fragment is destroyed.
            dbFetcher.cancel();
        }
        super.onDestroy();
    }
}
