/*
 * Shows a searchable, pageable list of rows from the table a Lookup describes, and hands the row
 * the user picks back to the screen that opened it. Every query goes through DBFetcher, and
 * onDbFetchComplete branches on the request identifier. "ListData" fills or extends the adapter,
 * "exact_match_data" records an exact hit and then re-runs the paged query, and
 * "ListSelectionData" posts a LookupResultEvent on the bus and finishes the activity.
 * getSelectQuery builds each list query from the Lookup, the search text and the site filter, and
 * stores the offset in lookupOffset, which decides whether results append to the adapter or
 * replace it. Typing sets isExactMatch, so a first-page fetch with text first asks for an exact
 * match. That item is then pinned to the top of the new list and removed from the fetched rows.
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
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.LookupRecycleAdapter;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.LookupListData;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LookupFragment extends FormFragment implements DBFetchCompleteListener, LookupListAdapterCompliant {
    private static final String TAG = "LookupFragment";
    private static final String IDENTIFIER_LIST_SELECTION_DATA = "ListSelectionData";
    private static final String IDENTIFIER_EXACT_MATCH_DATA = "exact_match_data";
    private static final String KEY_ITEM_SELECTION_MAP = "itemSelectionMap";
    private static final String KEY_STRING_BASED_ITEM_SELECTION_MAP = "stringBasedItemSelectionMap";
    private static final int DEFAULT_LIMIT = 20;
    private Lookup lookup;
    private EditText searchEditText;
    private RecyclerView lookupListView;
    private ImageView cancelBtn;
    private LookupRecycleAdapter listAdapter;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    private DBFetcher dbFetcher;
    /**
     * Offset of the most recent list query, set inside getSelectQuery. Zero means the next
     * ListData result replaces the adapter; any other value appends to it.
     */
    private int lookupOffset;
    private String initiator;
    private Handler handler;
    private MenuItem siteFilterMenu;
    private CoordinatorLayout coordinatorLayout;
    /**
     * While true, list queries on any table whose name contains "sites" are limited to the model's
     * working sites, if it has any. The site filter menu item toggles it.
     */
    private boolean applySiteFilter = true;
    /**
     * Read from the "listTypes" argument, defaulting to 1. With value 2, the position-keyed
     * selection map is cleared after every list result.
     */
    private int listType;
    /**
     * Row found by the last exact-match query, or null. It is moved to the top of each newly built
     * list and filtered out of fetched rows.
     */
    public LookupListData exactMatchItem = null;
    /**
     * Set on every text change, so the next first-page fetch runs the exact-match query first. It
     * is cleared when that result arrives, which lets the follow-up getRecords(0) run the normal
     * LIKE query.
     */
    public boolean isExactMatch = false;
    /**
     * Selection state keyed by position and by string. Both maps survive recreation through
     * onSaveInstanceState as HashMap copies.
     */
    private Map<Integer, Boolean> itemSelectionMap;
    private Map<String, Boolean> stringBasedItemSelectionMap;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes.
        setRetainInstance(true);
        Bundle bundle = savedInstanceState;
        // onSaveInstanceState writes the same "Lookup", "Initiator" and "listTypes" keys as the
        // arguments. After recreation the saved state supplies these and both maps. On first
        // creation the arguments are used and the maps start empty.
        if (savedInstanceState != null) {
            itemSelectionMap = (HashMap<Integer, Boolean>) savedInstanceState
                    .getSerializable(KEY_ITEM_SELECTION_MAP);
            stringBasedItemSelectionMap = (HashMap<String, Boolean>) savedInstanceState
                    .getSerializable(KEY_STRING_BASED_ITEM_SELECTION_MAP);
        } else {
            bundle = getArguments();
            itemSelectionMap = new HashMap<Integer, Boolean>();
            stringBasedItemSelectionMap = new HashMap<String, Boolean>();
        }
        if (bundle != null) {
            lookup = (Lookup) bundle.getSerializable("Lookup");
            initiator = bundle.getString("Initiator");
            listType = bundle.getInt("listTypes", 1);
        }
        // Empties the shared Model's site and quantity maps, so values from an earlier lookup do
        // not carry over. onInventoryRetrieved may fill them again.
        Model.getInstance().getSiteLocationMap().clear();
        Model.getInstance().getLocationQuantityMap().clear();
        handler = new Handler();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_lookup, null);
        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        cancelBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        lookupListView = (RecyclerView) rootView.findViewById(R.id.lookup_listview);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinator_layout);
        lookupListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.requestFocus();
        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);

        cancelBtn.setOnClickListener(new OnClickListenerImpl());

        // Scrolling near the end asks for another page. The listener's page number is passed
        // straight through as getRecords' offset.
        lookupScrollListener = new EndlessRecyclerOnScrollListener(lookupListView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                getRecords(current_page);
            }
        };
        lookupListView.addOnScrollListener(lookupScrollListener);
        dbFetcher = new DBFetcher(getActivity(), this);
        // With a preset search term, setting the text fires SearchTextWatcher, which performs the
        // first fetch, and the cursor is moved to the end half a second later. Otherwise the
        // unfiltered first page is fetched directly.
        if (lookup.getSearchTerm() != null && !"".equals(lookup.getSearchTerm())) {
            searchEditText.setText(lookup.getSearchTerm());
            searchEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.moveCursorToEnd(getActivity());
                }
            }, 500);
        } else {
            getRecords(0);
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        Logger.debug(TAG, "onSaveInstanceState");
        outState.putSerializable("Lookup", lookup);
        outState.putString("Initiator", initiator);
        outState.putInt("listTypes", listType);
        // Both maps are stored as HashMap copies, so the casts back to HashMap in onCreate hold.
        outState.putSerializable(KEY_ITEM_SELECTION_MAP, new HashMap<Integer, Boolean>(itemSelectionMap));
        outState.putSerializable(KEY_STRING_BASED_ITEM_SELECTION_MAP,
                new HashMap<String, Boolean>(stringBasedItemSelectionMap));
        super.onSaveInstanceState(outState);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fetch_data_menu, menu);
        siteFilterMenu = menu.findItem(R.id.action_site_filter);
        // The site filter item stays visible only for the "sites" table, and only while the model
        // has working sites.
        if (siteFilterMenu != null && !"sites".equals(lookup.getTableName())) {
            siteFilterMenu.setVisible(false);
        }

        if (!Model.getInstance().hasWorkingSites()) {
            siteFilterMenu.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_fetch_data) {
            callDeltaDownloadServiceAsync();
            return true;
        } else if (item.getItemId() == R.id.action_site_filter) {
            // Flips applySiteFilter and swaps the icon. It then reloads from offset zero so the
            // whole list reflects the new filter, and reports the new state in a snackbar.
            if (applySiteFilter) {
                item.setIcon(R.drawable.filter_sites);
                applySiteFilter = false;

            } else {
                item.setIcon(R.drawable.no_filter_sites);
                applySiteFilter = true;
            }
            getRecords(0);
            showSnackBar();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void showSnackBar() {
            String message = applySiteFilter ?
                    getString("SITE_FILTER_APPLIED") : getString("SITE_FILTER_REMOVED");
            Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
            snackbar.show();

    }

    /**
     * Every text change refetches the first page. Empty text also drops the pinned exact-match
     * item, so the plain list has nothing pinned.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            isExactMatch = true;
            if (TextUtils.isEmpty(s.toString())) {
                exactMatchItem = null;
            }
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
                // The text is cleared only when it is non-empty, so an already empty field
                // triggers no text change and no refetch.
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    searchEditText.setText("");
                }
            }
        }

    }

    public class OnItemClickListenerImpl implements LookupItemClickListener {

        @Override
        public void onClick(int position) {
            // A tap looks the row up by adapter position and starts the selection query. Its
            // result comes back under ListSelectionData.
            LookupListData data = (LookupListData) listAdapter.getItem(position);
            if (data != null) {
                getSelectedListData(data);
            }

        }

    }


    @Override
    public void onDbFetchComplete(DatabaseResponse response) {
        if (response.getIdentifier().equals("ListData")) {
            final List<HashMap<String, Object>> records = response.getRecords();
            for (Map record : records) {
                Logger.d(TAG, "Records" + record);
            }
            // Removes fetched rows equal to the pinned exact match before conversion, so that item
            // is not listed twice.
            removeDuplicateItem(records);
            // A nonzero offset means a further page, which is appended. Offset zero builds a new
            // adapter, pins the exact match at position 0 when there is search text, and resets
            // the scroll listener's paging.
            if (listAdapter != null && lookupOffset != 0) {
                listAdapter.addListData(getListData(records));
            } else {
                // The activity may be gone when a late result arrives, and the new adapter needs
                // it as its context.
                if (getActivity() == null) {
                    return;
                }
                listAdapter = new LookupRecycleAdapter(getActivity(), getListData(records),
                        lookup.getFieldCaptions(), this, lookup.getLookupItemType());
                listAdapter.setOnItemClickListener(new OnItemClickListenerImpl());
                lookupListView.setAdapter(listAdapter);
                if (!TextUtils.isEmpty(searchEditText.getText().toString()) && exactMatchItem != null) {
                    listAdapter.moveAssetTopOfList(exactMatchItem, 0);
                }
                lookupScrollListener.resetValues();
            }
            // For list type 2, position-keyed selections are dropped on every list result,
            // including appended pages.
            if (listType == 2) {
                itemSelectionMap.clear();
            }
            listAdapter.notifyDataSetChanged();
        } else if (IDENTIFIER_LIST_SELECTION_DATA.equals(response.getIdentifier())) {
            final List<HashMap<String, Object>> records = response.getRecords();
            // When no row matches, no event is posted and the screen stays open.
            if (records.isEmpty()) {
                return;
            }
            final LookupResultEvent lookupResultEvent = new LookupResultEvent();
            lookupResultEvent.lookupResult = records.get(0);
            Logger.d(TAG, "lookupResult = " + lookupResultEvent.lookupResult);
            lookupResultEvent.initiator = initiator;
            // The event is queued on the handler created in onCreate, so posting happens after
            // this call returns rather than inside it.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    BusProvider.getBusInstance().post(lookupResultEvent);
                }
            };
            handler.post(runnable);
            if (getActivity() != null) {
                Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
                getActivity().finish();
            }
        } else if (response.getIdentifier().equals(IDENTIFIER_EXACT_MATCH_DATA)) {
            List<HashMap<String, Object>> records = response.getRecords();
            // Clearing the flag first makes the following getRecords(0) run the LIKE query instead
            // of requesting another exact match.
            isExactMatch = false;
            if (!records.isEmpty()) {
                // Only the first exact hit is kept.
                exactMatchItem = getListData(records).get(0);
            } else {
                exactMatchItem = null;
            }
            getRecords(0);
        }
    }

    /**
     * Builds the ListData query or the exact-match query. Selected columns are the list fields
     * followed by the primary fields. Ordering uses the Lookup's order, or else the first list
     * field. The limit falls back to 20 when the Lookup's limit is 0. Example: list fields {name,
     * code} with primary fields {id} select name, code, id.
     */
    private SelectQuery getSelectQuery(final int offset, String fetchExactMatch) {
        // onDbFetchComplete later reads this recorded offset to decide between appending and
        // replacing.
        lookupOffset = offset;
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName(lookup.getTableName());
        String[] columns = lookup.getListFields();
        String[] primaryFields = lookup.getPrimaryFields();
        selectQuery.setOrderBy(lookup.getOrderBy() != null ? lookup.getOrderBy() : columns[0]);
        if (primaryFields != null) {
            int length = columns.length;
            columns = Arrays.copyOf(columns, columns.length + primaryFields.length);
            for (int i = 0, j = length; j < columns.length; i++, j++) {
                columns[j] = primaryFields[i];
            }
        }
        selectQuery.setColumns(columns);
        selectQuery.setLimit(lookup.getLimit() == 0 ? DEFAULT_LIMIT : lookup.getLimit());
        selectQuery.setOffset(offset);
        selectQuery.setDistinct(lookup.isDistinct());
        String siteCondition = "";
        if (("sites".equals(lookup.getTableName()) || lookup.getTableName().contains("sites")) &&
                applySiteFilter && Model.getInstance().hasWorkingSites()) {
            List<Integer> workingSites = Model.getInstance().getWorkingSites();
            String workSiteIds;
            if (lookup.filterworkingsites()) {
                // keep only the working sites that are also in the lookup's site list
                List<Integer> siteIds = lookup.getSiteIds();
                List<Integer> filteredSiteIds = new ArrayList<Integer>();
                // When the Lookup has no site ids, no working site is kept.
                if (siteIds != null && !siteIds.isEmpty()) {
                    for (Integer siteId : workingSites) {
                        if (siteIds.contains(siteId)) {
                            filteredSiteIds.add(siteId);
                        }
                    }
                }
                workSiteIds = TextUtils.join(",", filteredSiteIds);
            } else {
                workSiteIds = TextUtils.join(",", workingSites);
            }
            // Example: working sites 3 and 7 give "site_id IN (3,7)".
            siteCondition = "site_id IN (" + workSiteIds + ")";
        }
        int lookupColumnLength = lookup.getListFields().length;
        String[] lookupColumns = lookup.getListFields();
        // With search text, each list field is compared against it, joined with "or" inside
        // parentheses. The comparison is = for the exact-match query and LIKE otherwise. Example:
        // fields {name, code} and text ab give "(name LIKE ? or code LIKE ?)" with "%ab%" as both
        // args.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            String matchQuery;
            if (!TextUtils.isEmpty(fetchExactMatch) && fetchExactMatch.equalsIgnoreCase(IDENTIFIER_EXACT_MATCH_DATA)) {
                matchQuery = "(" + lookupColumns[0] + " = ?";
                if (lookupColumnLength > 1) {
                    for (int i = 1; i < lookupColumnLength; i++) {
                        matchQuery += " or " + lookupColumns[i] + "= ?";
                    }
                }

            } else {
                matchQuery = "(" + lookupColumns[0] + " LIKE ?";
                if (lookupColumnLength > 1) {
                    for (int i = 1; i < lookupColumnLength; i++) {
                        matchQuery += " or " + lookupColumns[i] + " LIKE ?";
                    }
                }

            }
            matchQuery = matchQuery + ")";
            String query = matchQuery;

            int length = lookupColumnLength;
            if (lookup.getWhereArgs() != null && TextUtils.isEmpty(siteCondition)) {

                length += lookup.getWhereArgs().length;
            }

            // The array has room for one argument per list field plus the lookup's where args
            // when no site condition replaces them.
            // Every slot is first filled with the search value.
            String whereArgs[] = new String[length];

            if (!TextUtils.isEmpty(fetchExactMatch) && fetchExactMatch.equalsIgnoreCase(IDENTIFIER_EXACT_MATCH_DATA)) {
                for (int i = 0; i < whereArgs.length; i++) {
                    whereArgs[i] = searchEditText.getText().toString();
                }
            } else {
                for (int i = 0; i < whereArgs.length; i++) {
                    whereArgs[i] = "%" + searchEditText.getText().toString() + "%";
                }
            }
            if (!TextUtils.isEmpty(siteCondition)) {
                // A site condition takes the place of the lookup's where condition and its args.
                query = query + " AND " + siteCondition;
            } else if (!TextUtils.isEmpty(lookup.getWhereCondition())) {
                query = query + " AND " + lookup.getWhereCondition();
                // The Lookup's args overwrite the slots after the list-field args, in order. This
                // matches the placeholders of its condition, which follows the match clause.
                for (int i = lookupColumnLength, j = 0; i < whereArgs.length; i++, j++) {
                    whereArgs[i] = lookup.getWhereArgs()[j];

                }
            }
            Logger.d(TAG, "Where condition in search=" + query);
            selectQuery.setSelection(query);
            selectQuery.setSelectionArgs(whereArgs);
        } else {
            // With no search text, the selection is the site condition if one exists. Otherwise it
            // is the Lookup's where condition, and only in that case are the Lookup's args
            // attached.
            if (!TextUtils.isEmpty(siteCondition) || !TextUtils.isEmpty(lookup.getWhereCondition())) {
                selectQuery.setSelection(!TextUtils.isEmpty(siteCondition) ? siteCondition : lookup.getWhereCondition());
                if (TextUtils.isEmpty(siteCondition)) {
                    selectQuery.setSelectionArgs(lookup.getWhereArgs());
                }
            }
        }
        return selectQuery;
    }

    /**
     * Entry point for every list load. A first-page request with search text while isExactMatch is
     * set goes to the exact-match query, whose result re-enters here with the flag cleared. Every
     * other request sends a ListData query.
     */
    public void getRecords(final int offset) {
        if (offset == 0 && isExactMatch && !TextUtils.isEmpty(searchEditText.getText().toString())) {
            getExactMatchRecords(offset);
        } else {
            DatabaseRequest request = new DatabaseRequest();
            request.setIdentifier("ListData");
            request.setQuery(getSelectQuery(offset, null));
            dbFetcher.execute(request);
        }
    }

    /**
     * Turns raw rows into LookupListData. field1 comes from the first list field, and fields 2 to
     * 4 come from the next list fields when present and non-null. Primary field values follow
     * Lookup order. The first list field and every primary field are read without a null check, so
     * each row must hold non-null values for them.
     */
    private List<LookupListData> getListData(List<HashMap<String, Object>> records) {
        List<LookupListData> lookupDataList = new ArrayList<LookupListData>();
        String[] columns = lookup.getListFields();
        String[] primaryFields = lookup.getPrimaryFields();
        Logger.i(TAG, "primaryFields [" + primaryFields + "]");
        for (Map<String, Object> record : records) {
            LookupListData listData = new LookupListData();
            listData.setField1(record.get(columns[0]).toString());
            listData.setTableName(lookup.getTableName());
            Logger.i(TAG, "record: " + record);

            if (columns.length > 1 && record.get(columns[1]) != null) {
                listData.setField2(record.get(columns[1]).toString());
            }

            if (columns.length > 2 && record.get(columns[2]) != null) {
                listData.setField3(record.get(columns[2]).toString());
            }

            if (columns.length > 3 && record.get(columns[3]) != null) {
                listData.setField4(record.get(columns[3]).toString());
            }

            if (primaryFields != null) {
                String[] primaryFieldValues = new String[primaryFields.length];
                for (int i = 0; i < primaryFields.length; i++) {
                    String value = record.get(primaryFields[i]).toString();
                    Logger.d(TAG, "Setting primary field [" + primaryFields[i] + " = " + value + "]");
                    primaryFieldValues[i] = value;
                }
                listData.setPrimaryFieldValues(primaryFieldValues);
            }
            lookupDataList.add(listData);
        }
        return lookupDataList;
    }

    /**
     * Re-queries the tapped row by equality on its non-null shown fields plus its primary fields.
     * Return columns are set only when the Lookup names required columns.
     */
    private void getSelectedListData(LookupListData data) {
        DatabaseRequest request = new DatabaseRequest();
        request.setIdentifier(IDENTIFIER_LIST_SELECTION_DATA);
        String[] columns = lookup.getListFields();
        // The arg count starts at the number of list fields, minus one for each of fields 2 to 4
        // that is null. Example: three list fields a, b, c with field3 null give two args and "a=?
        // and b=?".
        int noOfWhereCondition = columns.length;
        if (columns.length > 1 && data.getField2() == null) {
            noOfWhereCondition--;
        }
        if (columns.length > 2 && data.getField3() == null) {
            noOfWhereCondition--;
        }
        if (columns.length > 3 && data.getField4() == null) {
            noOfWhereCondition--;
        }
        String[] whereArgs = new String[noOfWhereCondition];
        int oldLength = whereArgs.length;
        Logger.i(TAG, "no of whereCondition: " + noOfWhereCondition);
        Logger.i(TAG, "no of columns=: " + columns.length);
        String whereCondition = columns[0] + "=?";
        whereArgs[0] = data.getField1();
        // arguments are packed; null fields get no slot
        int argIndex = 1;

        if (columns.length > 1 && data.getField2() != null) {
            whereCondition += " and " + columns[1] + "=?";
            whereArgs[argIndex++] = data.getField2();
        }
        if (columns.length > 2 && data.getField3() != null) {
            whereCondition += " and " + columns[2] + "=?";
            whereArgs[argIndex++] = data.getField3();
        }
        if (columns.length > 3 && data.getField4() != null) {
            whereCondition += " and " + columns[3] + "=?";
            whereArgs[argIndex++] = data.getField4();
        }
        Logger.i(TAG, "whereCondition: " + whereCondition);
        Logger.i(TAG, "tableName: " + lookup.getTableName());

        String[] primaryFields = lookup.getPrimaryFields();
        if (primaryFields != null && primaryFields.length > 0) {
            String[] primaryFieldValues = data.getPrimaryFieldValues();
            // Primary values are added only when their count matches the primary fields. Otherwise
            // the query matches on the shown fields alone.
            if (primaryFields.length != primaryFieldValues.length) {
                Logger.w(TAG, "primaryFields [" + primaryFields.length + "] and primaryFieldValues [" + primaryFieldValues.length + "] are of different size");
            } else {
                Logger.i(TAG, "primaryFields.length = " + primaryFields.length + ", primaryFieldValues.length = " + primaryFieldValues.length);
                for (int i = 0; i < primaryFields.length; i++) {
                    whereCondition += " and " + primaryFields[i] + "=?";
                }
                int newLength = oldLength + primaryFields.length;
                Logger.d(TAG, "oldLength = " + oldLength + ", newLength = " + newLength);
                // The args array grows and the primary values are appended after the shown-field
                // args, in the same order as the added "=?" clauses.
                whereArgs = Arrays.copyOf(whereArgs, newLength);
                for (int i = 0, j = oldLength; j < whereArgs.length; i++, j++) {
                    whereArgs[j] = primaryFieldValues[i];
                }
            }
        }

        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName(lookup.getTableName());
        selectQuery.setSelection(whereCondition);
        selectQuery.setSelectionArgs(whereArgs);
        String[] returnColumns = lookup.getRequiredColumns();
        if (returnColumns != null && returnColumns.length != 0) {
            selectQuery.setColumns(returnColumns);
        }

        request.setQuery(selectQuery);
        dbFetcher.execute(request);
    }


    @Override
    public String getFragmentId() {
        return TAG;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult called");

        // One second after any activity result, the first page is reloaded through a fresh
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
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
        return getActivity();
    }

    @Override
    public Map<String, Boolean> getStringBasedItemSelectionMap() {
        return stringBasedItemSelectionMap;
    }

    @Override
    protected void refreshListRecords() {
        // For transaction type 160, the base class's inventory check runs first with the Lookup's
        // item details. Its outcome arrives in onInventoryRetrieved, which may rewrite the site
        // condition and reload. Other types reload the first page directly.
        if (lookup.getTransType() == 160) {
            itemId = lookup.getItemId();
            itemFound = lookup.isItemFound();
            isRemoveInventoryFetch = true;
            trackBys = lookup.getTrackBys();
            checkInventory();
        } else {
            getRecords(0);
        }
        // After a refresh, whether working sites exist may have changed, so the filter item's
        // visibility is recomputed for the sites table.
        if ("sites".equals(lookup.getTableName())) {
            siteFilterMenu.setVisible(Model.getInstance().hasWorkingSites());
        }
        showSuccessToast(getString("SYNC_COMPLETED"));
    }

    @Override
    public void onDestroy() {
        // Stops the fetcher, which was created with this fragment as its completion listener.
        if (dbFetcher != null) {
            dbFetcher.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the equality query, whose result arrives under exact_match_data.
     */
    public void getExactMatchRecords(final int offset) {
        Logger.debug(TAG, "getExactMatchRecords");
        DatabaseRequest request = new DatabaseRequest();
        request.setIdentifier(IDENTIFIER_EXACT_MATCH_DATA);
        request.setQuery(getSelectQuery(offset, IDENTIFIER_EXACT_MATCH_DATA));
        dbFetcher.execute(request);
    }

    /**
     * Removes, in place, rows whose first list field equals the pinned item's field1. It does
     * nothing when there are no rows or nothing is pinned.
     */
    private void removeDuplicateItem(List<HashMap<String, Object>> records) {
        List<LookupListData> list = new ArrayList<LookupListData>();
        if (!records.isEmpty() && exactMatchItem != null) {

            String[] columns = lookup.getListFields();
            LookupListData listData = null;
            List<LookupListData> listExactMatchData = getListData(records);
            for (int k = 0; k < listExactMatchData.size(); k++) {
                listData = listExactMatchData.get(k);
                if (!TextUtils.isEmpty(listData.getField1()) && listData.getField1().equalsIgnoreCase(exactMatchItem.getField1())) {
                    for (int i = 0; i < records.size(); i++) {
                        HashMap<String, Object> maps = records.get(i);
                        if (maps.get(columns[0]).equals(exactMatchItem.getField1())) {
                            records.remove(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onInventoryRetrieved(boolean isValidInventory) {
        // Ends the removal-fetch mode that refreshListRecords turned on.
        isRemoveInventoryFetch = false;
        if (isValidInventory) {
            final Set<Integer> siteIds = new HashSet<Integer>();
            // When some sites hold the item, their ids are published to the Model and stored on
            // the Lookup. In the Lookup's where condition, the text from "IN (" up to the first
            // ")" is then replaced with the new id list before reloading.
            if (!siteLocationMap.isEmpty()) {
                Model.getInstance().setSiteLocationMap(siteLocationMap);
                Model.getInstance().setLocationQuantityMap(locationQuantityMap);
                siteIds.addAll(siteLocationMap.keySet());
                lookup.setSiteIds(new ArrayList<Integer>(siteIds));
                String workingSites = lookup.getWhereCondition().substring(lookup.getWhereCondition().indexOf("IN ("),
                        lookup.getWhereCondition().indexOf(")"));
                String replaceValue = " IN (" + TextUtils.join(",", siteIds);
                lookup.setWhereCondition(lookup.getWhereCondition().replace(workingSites, replaceValue));
                getRecords(0);
            }
        }

    }

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object param) {
        return null;

    }

}
