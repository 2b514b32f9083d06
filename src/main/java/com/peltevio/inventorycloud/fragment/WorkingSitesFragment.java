/*
 * Shows a searchable, paged list of sites from the local database and lets the user pick working
 * sites, which are held in the shared Model. getRecords builds a query through getSelectQuery and
 * hands it to the DBFetcher. The fetcher reports back through onDbFetchComplete, which either
 * appends a page or replaces the adapter. The choice depends on lookupOffset, which getSelectQuery
 * sets, so a query must be built before its result is handled. The query keeps only the sites the
 * user may access, matches the search text, lists already chosen sites first and returns 20 rows
 * at a time. When leaving the screen, onBackPressed compares the chosen sites with the user's
 * working sites in the database and saves the choice to preferences if they differ.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Context;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.WorkingSitesAdapter;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.callback.EndlessRecyclerOnScrollListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WorkingSitesFragment.java- enables user to select the working site
 */
public class WorkingSitesFragment extends FormFragment implements
        DBFetchCompleteListener, WorkingSitesAdapter.UpdateUnCheckMenuListener {
    /**
     * Also returned by getFragmentId as this fragment's id.
     */
    private static final String TAG = "WorkingSitesFragment";
    /**
     * Page size: each query returns at most this many rows, starting at the given offset.
     */
    private static final int DEFAULT_LIMIT = 20;
    private RecyclerView workingSitesList;
    private EditText searchEditText;
    private WorkingSitesAdapter workingSitesAdapter;
    private EndlessRecyclerOnScrollListener lookupScrollListener;
    /**
     * Offset of the last query built, read by onDbFetchComplete to choose between appending a page
     * (non-zero) and rebuilding the list (zero).
     */
    private int lookupOffset;
    private DBFetcher dbFetcher;
    private ImageView cancelBtn;
    /**
     * Null until onCreateOptionsMenu runs, so the other methods check it before use.
     */
    private MenuItem unCheckMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_working_sites, null);
        searchEditText = (EditText) rootView.findViewById(R.id.site_name_search);
        cancelBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        workingSitesList = (RecyclerView) rootView.findViewById(R.id.sites_list);
        workingSitesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchEditText.setHint(getString("MOBILEINVENTORY_PPC_SEARCH_TITLE_SITE"));
        // Each change of the search text starts a new query from offset 0.
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.requestFocus();
        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only non-empty text, so an empty box does not fire a text change and
                // start a needless query.
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    searchEditText.setText("");
                }
            }
        });
        // The value passed to onLoadMore is used directly as the query offset; it is non-zero
        // after the first page, so its result is appended.
        lookupScrollListener = new EndlessRecyclerOnScrollListener(workingSitesList.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                getRecords(current_page);
            }
        };
        workingSitesList.addOnScrollListener(lookupScrollListener);
        // Must exist before the first getRecords call on the next line, which hands its request to
        // this fetcher.
        dbFetcher = new DBFetcher(getActivity(), this);
        getRecords(0);
        return rootView;
    }

    /**
     * add menu to the activity
     *
     * @param menu     object of menu
     * @param inflater object of inflater
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_working_sites, menu);
        unCheckMenu = menu.findItem(R.id.action_uncheck_all);
        // Uncheck All is enabled only while the Model holds at least one working site.
        unCheckMenu.setEnabled(Model.getInstance().hasWorkingSites());
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * On menu item clicks
     *
     * @param item object of MenuItem
     * @return true if the item was handled here
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_fetch_data) {
            callDeltaDownloadServiceAsync();
            return true;
        } else if (item.getItemId() == R.id.action_uncheck_all) {
            // Clears the shared Model list in place, empties the saved last_working_sites value
            // and redraws the rows so that no check marks remain.
            Model.getInstance().getWorkingSites().clear();
            unCheckMenu.setEnabled(false);
            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
            workingSitesAdapter.notifyDataSetChanged();
            return true;
        } else {
            // Any other item, such as Home, first runs the working site comparison and then falls
            // through to the default handling.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refresh the list on search
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            // Runs on every keystroke, so the list always matches the current text from its first
            // page.
            getRecords(0);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Add the data to reload adapter
     *
     * @param response
     */
    @Override
    public void onDbFetchComplete(DatabaseResponse response) {
        List<HashMap<String, Object>> records = response.getRecords();
        for (Map<String, Object> record : records) {
            // print out all of the contents for this record
            Logger.d(TAG, "Records" + record);
        }

        // Example: a scroll load with offset 1 appends its rows; typing gives offset 0, so a new
        // adapter replaces the list.
        if (workingSitesAdapter != null && lookupOffset != 0) {
            workingSitesAdapter.addSites(getListData(records));
        } else {
            // Returns when the fragment is no longer attached, so no adapter is built.
            if (getActivity() == null) {
                return;
            }
            // The adapter calls back here when the user tries to choose more sites than it allows,
            // and an error dialog is shown.
            workingSitesAdapter = new WorkingSitesAdapter(getListData(records), new WorkingSitesSelectionListener() {
                @Override
                public void workingSitesLimitReached() {
                    // show error dialog
                    showErrorDialog(getString("WORKING_SITES_LIMIT_EXCEEDED"));
                }
            }, unCheckMenu);
            workingSitesAdapter.setUpdateUnCheckMenuListener(WorkingSitesFragment.this);
            workingSitesList.setAdapter(workingSitesAdapter);
            // Resets the paging counters so that endless scrolling starts again for the new list.
            lookupScrollListener.resetValues();
        }
        if (unCheckMenu != null) {
            // Kept in step with the Model after each load, since the menu may have been created
            // after the adapter.
            unCheckMenu.setEnabled(Model.getInstance().hasWorkingSites());
        }
        workingSitesAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateUnCheckMenu(List<Integer> selectedSites) {
        if (unCheckMenu != null) {
            // Example: unchecking the last chosen site gives an empty list and disables Uncheck
            // All.
            unCheckMenu.setEnabled(!selectedSites.isEmpty());
        }
    }

    /**
     * create Select query
     *
     * @param offset limit fetch
     * @return return select query object
     */
    private SelectQuery getSelectQuery(int offset) {
        lookupOffset = offset;
        SelectQuery query = new SelectQuery();
        query.setTableName("sites");
        Model model = Model.getInstance();
        List<Integer> workingSiteList = model.getWorkingSites();
        String siteCondn = "";
        String siteQuery = "";


        // A user without access to all sites is limited to their accessible ids, e.g. [3, 7] gives
        // "site_id IN (3,7)".
        if (model.getUserPrivilegeModel() != null && !model.getUserPrivilegeModel().isAccessAllSites()) {
            // Only that site should be added here
            siteCondn = "site_id IN ("
                    + TextUtils.join(",", model.getUserPrivilegeModel().getAccessableSites()) + ")";
        }

        if (workingSiteList != null && !workingSiteList.isEmpty()) {
            // Sorts chosen sites ahead of the rest: working sites [5] give "CASE WHEN site_id IN
            // (5) THEN 1 ELSE 2 END, site_name", so site 5 comes first and the rest follow by
            // name.
            siteQuery = " CASE WHEN site_id IN ("
                    + TextUtils.join(",", workingSiteList)
                    + ") THEN 1 ELSE 2 END";

            query.setOrderBy(siteQuery + ", site_name");
        } else {
            query.setOrderBy("site_name");
        }
        query.setLimit(DEFAULT_LIMIT);
        query.setOffset(offset);
        // DISTINCT, LIMIT and OFFSET apply to every query, with or without search text.
        query.setDistinct(true);
        if (!TextUtils.isEmpty(siteCondn)) {
            query.setSelection(siteCondn);
        }

        // With search text the access filter is joined with AND to a LIKE on the name. The text is
        // passed as a bound argument wrapped in %, so "ab" becomes "%ab%" and matches any name
        // that contains it.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            String condition;
            if (!TextUtils.isEmpty(siteCondn)) {
                condition = siteCondn
                        + " AND (site_name LIKE ?)";
            } else {
                condition = "(site_name LIKE ?)";
            }
            String[] value = {"%"
                    + searchEditText.getText().toString() + "%"};

            Logger.d(TAG, "Where condition in search=" + condition);

            // Replaces the access-only selection set above with the combined condition.
            query.setSelection(condition);
            query.setSelectionArgs(value);
        }

        return query;
    }

    @Override
    public void clearScreen() {

    }

    /**
     * get all the record from the DB
     */
    public void getRecords(int offset) {
        DatabaseRequest request = new DatabaseRequest();
        request.setQuery(getSelectQuery(offset));
        dbFetcher.execute(request);
    }

    /**
     * Get list data from DB
     *
     * @param records object of HashMap<String, Object> contains records
     */
    private List<Site> getListData(
            List<HashMap<String, Object>> records) {
        // Wraps each row map in a Site through setDictionary; no records give an empty list.
        List<Site> siteList = new ArrayList<Site>();

        for (Map<String, Object> record : records) {
            Site site = new Site();
            site.setDictionary(record);
            siteList.add(site);
        }
        return siteList;
    }

    /**
     * callback from working site view
     */
    public interface WorkingSitesSelectionListener {
        /**
         * called when the working sites limit is reached
         */
        void workingSitesLimitReached();
    }

    @Override
    public Object getFragmentData(Object itemlist) {
        // Returns null; the fragment passes no data to its caller.
        return null;
    }

    /**
     * getFragment id for form fragment
     *
     * @return string
     */
    @Override
    public String getFragmentId() {
        return TAG;
    }

    /**
     * get the context activity
     *
     * @return object of Context
     */
    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     * reload the records on sync complete
     */
    @Override
    protected void refreshListRecords() {
        // Reloads from the first page, so the list is rebuilt rather than appended.
        getRecords(0);
        // If sync complete show toast message
        showSuccessToast(getString("SYNC_COMPLETED"));
    }

    @Override
    public void onDestroy() {
        if (dbFetcher != null) {
            // Cancels any pending fetch so that no result arrives after the fragment is destroyed.
            dbFetcher.cancel();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // Saves the chosen sites as a comma-joined string with the MOBILE_WORKING_SITE flag set to
        // true. It does so when the database has none, when the counts differ, or when any chosen
        // id is missing from the database list. An empty Model list saves nothing.
        List<Integer> dbWorkingSiteList = DBHandler.getInstance().getWorkingSitesForUser(Utils.getUserId());
        List<Integer> modelWorkingSitelist = Model.getInstance().getWorkingSites();
        if (dbWorkingSiteList.isEmpty() && !modelWorkingSitelist.isEmpty()) {
            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", TextUtils.join(",", modelWorkingSitelist));
            AppPreferences.getInstance().setBooleanSharedPreference("MOBILE_WORKING_SITE", true);
        } else if (!dbWorkingSiteList.isEmpty() && !modelWorkingSitelist.isEmpty()) {
            if (dbWorkingSiteList.size() != modelWorkingSitelist.size()) {
                AppPreferences.getInstance().setStringSharedPreference("last_working_sites", TextUtils.join(",", modelWorkingSitelist));
                AppPreferences.getInstance().setBooleanSharedPreference("MOBILE_WORKING_SITE", true);
            } else if (dbWorkingSiteList.size() == modelWorkingSitelist.size()) {
                // Stops at the first chosen id not found in the database list. Example: database
                // [1,2] and chosen [1,3] stop at 3 with isContain false, so "1,3" is saved.
                boolean isContain = false;
                for (Integer modelSite : modelWorkingSitelist) {
                    isContain = false;
                    for (Integer dbSite : dbWorkingSiteList) {
                        if (modelSite.intValue() == dbSite.intValue()) {
                            isContain = true;
                        }
                    }
                    if (isContain == false) {
                        break;
                    }
                }
                // Reached only with a non-empty chosen list, so isContain is true only if every
                // chosen id was found.
                if (isContain == false) {
                    AppPreferences.getInstance().setStringSharedPreference("last_working_sites", TextUtils.join(",", modelWorkingSitelist));
                    AppPreferences.getInstance().setBooleanSharedPreference("MOBILE_WORKING_SITE", true);
                }
            }
        }
    }
}
