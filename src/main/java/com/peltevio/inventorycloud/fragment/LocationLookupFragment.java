/*
 * Shows a searchable, two-group expandable list of locations and containers, filled from a raw
 * database query built by the Lookup passed in as an argument. Every change to the search text
 * reruns the query for page 0 through DBFetcher, whose callback rebuilds the adapter from the
 * records while keeping each group's expanded state. Picking a child posts a LookupResultEvent
 * carrying the initiator on the bus and finishes the hosting activity. The Lookup and initiator
 * are saved in instance state and read back in onCreate, and onCreateView relies on the Lookup
 * being present.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.LocationLookupAdapter;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationLookup;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;
import com.peltevio.inventorycloud.util.DBFetcher;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responsible for displaying the locations in modal.
 * This is used to show locations and containers in sections.
 */
public class LocationLookupFragment extends FormFragment implements DBFetchCompleteListener {
    /**
     * The tag.
     */
    private final static String TAG = "LocationLookupFragment";

    /**
     * The search box for searching records.
     */
    private EditText searchEditText;

    /**
     * The cross icon for clearing search text.
     */
    private ImageView cancelBtn;
    /**
     * the expandable list view
     */
    private ExpandableListView lookupListView;
    /**
     * Object for executing database query.
     */
    private DBFetcher dbFetcher;
    /**
     * Holds data required to fetch records from database.
     */

    private Lookup lookup;
    /**
     * handler for ui updates.
     */
    private Handler handler;
    /**
     * initiator of the lookup.
     */
    private String initiator;


    /**
     * flag for whether container group is expanded or not
     */
    boolean isContainerExpanded = true;

    /**
     * flag for whether locations group is expanded or not
     */
    boolean isLocationExpanded = true;

    /**
     * adapter for list of locations
     */
    private LocationLookupAdapter listAdapter;

    /**
     * Copied from the Lookup in onCreate and handed to each new adapter; it stays 0 until then.
     */
    private int transType;

    public LocationLookupFragment() {
        transType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Saved state takes precedence over the original arguments, so a recreated fragment uses
        // the Lookup written by onSaveInstanceState.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            lookup = (Lookup) args.getSerializable("Lookup");
            initiator = args.getString("Initiator");
            transType = lookup.getTransType();
        }
        // Bound to the thread that runs onCreate, so bus posts made through it are deferred to a
        // later pass of that thread's loop.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_location_lookup, null);
        searchEditText = (EditText) rootView.findViewById(R.id.lookup_search_edittext);
        cancelBtn = (ImageView) rootView.findViewById(R.id.lookup_cancel_btn);
        lookupListView = (ExpandableListView) rootView.findViewById(R.id.locations_list);
        // hide the site filter view
        rootView.findViewById(R.id.search_spinner_container).setVisibility(View.GONE);
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.requestFocus();
        searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        cancelBtn.setOnClickListener(new OnClickListenerImpl());
        // One fetcher per view: onDbFetchComplete receives its results, and onDestroy cancels it.
        dbFetcher = new DBFetcher(getActivity() , this);

        // Setting a preset search term fires SearchTextWatcher, which runs the first query, so
        // only the empty case calls getRecords directly; the cursor move is delayed 500 ms so it
        // runs after the text is in place.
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
        lookupListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Group 1 is the container group and any other position is the location group,
                // matching the order in which onDbFetchComplete builds groupList.
                if (groupPosition == 1) {
                    isContainerExpanded = true;
                } else {
                    isLocationExpanded = true;
                }
            }
        });
        lookupListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Recording collapses lets a later refetch, which replaces the adapter, leave this
                // group closed.
                if (groupPosition == 1) {
                    isContainerExpanded = false;
                } else {
                    isLocationExpanded = false;
                }
            }
        });

        lookupListView.setOnChildClickListener   (new ExpandableListView.OnChildClickListener() {
                                                      @Override
                                                      public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long ID) {
                                                          // The adapter current at click time resolves the
                                                          // row, so the positions refer to the lists from the
                                                          // latest fetch.
                                                          LocationLookup ll = listAdapter.getItem(groupPosition, childPosition);
                                                          postLocationLookupResult(ll);
                                                          return true;
                                                      }

                                                  });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.debug(TAG, "onSaveInstanceState");
        // These are the two keys that onCreate reads back before falling back to the arguments.
        outState.putSerializable("Lookup", lookup);
        outState.putString("Initiator", initiator);
        super.onSaveInstanceState(outState);
    }

    /**
     * search result handler method
     * @param databaseResponse
     */
    @Override
    public void onDbFetchComplete(DatabaseResponse databaseResponse) {
        List<HashMap<String, Object>> records = databaseResponse.getRecords();
        for (Map<String, Object> rec: records){
            Logger.d(TAG, "Records" + rec);
        }
        if (getActivity() == null)
            return; // as this might get called after activity is destroyed, we should just return
        // Group 0 is locations and group 1 is containers; these labels are also the map keys
        // written by getListData, so both places must use the same strings.
        List<String> groupList = new ArrayList<String>();
        groupList.add(getString("MOBILEINVENTORY_PPC_LOCATION_LABEL"));
        groupList.add(getString("MOBILEINVENTORY_PPC_CONTAINER_LABEL"));
        listAdapter = new LocationLookupAdapter(groupList, getListData(records), transType, lookup.getBaseUOM());
        lookupListView.setAdapter(listAdapter);
        // A new adapter starts with its groups collapsed, so each group the user left open is
        // expanded again; on the first fetch both flags are still true.
        if (isContainerExpanded)
            lookupListView.expandGroup(1);
        if (isLocationExpanded)
            lookupListView.expandGroup(0);

    }

    /**
     * Calls DBFetcher to get the records from the database.
     *
     * @param page the page number.
     */
    public void getRecords(int page) {
        DatabaseRequest request = new DatabaseRequest();
        // Only the search text and page number vary, while the query itself comes from the Lookup;
        // every caller in this class passes page 0.
        request.setRawQuery(lookup.getRawQuery(searchEditText.getText().toString(), page));
        dbFetcher.execute(request);
    }

    /**
     * Watcher for search text change.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so each typed character issues a new page-0 query.
            getRecords(0);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view == cancelBtn) {
                String searchText = searchEditText.getText().toString();
                // Setting text fires the watcher, so skipping an already empty box avoids a
                // redundant query; clearing non-empty text reloads the unfiltered list.
                if (!TextUtils.isEmpty(searchText)) {
                    searchEditText.setText("");
                }
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null once the fragment is detached.
        return getActivity();
    }

    /**
     * Method for creating menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fetch_data_menu, menu);
        // The shared fetch-data menu carries a site filter item, which this lookup hides to match
        // the hidden site filter view.
        MenuItem menuItem = menu.findItem(R.id.action_site_filter);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Called when an item on menu is selected based on its id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_fetch_data) {
            // Consumes the fetch action by starting the inherited delta download.
            callDeltaDownloadServiceAsync();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearScreen() {
    }

    @Override
    public Object getFragmentData(Object fragmentId) {
        return null;
    }

    /**
     * generates list data containing locations and containers
     * @param records
     * @return Map with key as ("Location" or "Container") and value as list of records belonging to this category
     */
    private HashMap getListData(List<HashMap<String, Object>> records){
        HashMap<String, List<LocationLookup>> locationContainerList = new HashMap<String, List<LocationLookup>>();

        List<LocationLookup> locationList = new ArrayList<LocationLookup>();
        List<LocationLookup> containerList = new ArrayList<LocationLookup>();
        // An optional map from location id to stock figures; when it is null, every record keeps
        // -1 quantities.
        HashMap<Integer, Location> locationsQtyMap = lookup.getLocationQuantityMap();

        for (Map<String, Object> record: records){
            // -1 marks an unknown quantity; the sort below treats any value of 0 or more, zero
            // included, as known.
            double quantity = -1.0;
            double availQty = -1.0;
            double checkoutQty = -1.0;
            // Each record must carry location_code, location_id and a column named 1, because
            // toString is called on all three.
            String code = record.get("location_code").toString();
            String id = record.get("location_id").toString();

            try {
                // A non-numeric id is logged and leaves all three quantities at -1, but the record
                // is still listed.
                int locId = Integer.parseInt(id);
                if(locationsQtyMap!=null && locationsQtyMap.containsKey(locId)) {
                    Location location = locationsQtyMap.get(locId);
                    if (location != null) {
                        quantity = location.getTotalQty().doubleValue();
                        availQty = location.getAvailableQty().doubleValue();
                        checkoutQty = location.getCheckoutQty().doubleValue();
                    }
                }
            }catch (NumberFormatException nfe){
                Logger.e(TAG, nfe.getMessage());
                checkoutQty = -1.00;
            }

            LocationLookup ll = new LocationLookup(id, code, quantity,availQty, checkoutQty);
            String isContainer1 = record.get("1").toString();
            // A value of "1" in column 1 puts the record in the location group; any other value
            // makes it a container.
            if ("1".equals(isContainer1)){
                locationList.add(ll);
            }else{
                containerList.add(ll);
            }
        }

        // locations with a quantity come first, then by location code
        Collections.sort(locationList, new Comparator<LocationLookup>() {
            @Override
            public int compare(LocationLookup lhs, LocationLookup rhs) {
                // Example: code B2 with total 5 against code A1 with total -1 gives 0 - 1 = -1, so
                // B2 sorts first despite its code; two known or two unknown entries compare by
                // code strings. Containers are not sorted and keep query order.
                boolean isLeftSideQtyAvail = lhs.getTotalQty() >= 0;
                boolean isRightSideQtyAvail = rhs.getTotalQty() >= 0;
                if (isLeftSideQtyAvail == isRightSideQtyAvail)
                    return lhs.getLocationCode().compareTo(rhs.getLocationCode());
                return ((isRightSideQtyAvail? 1: 0) - (isLeftSideQtyAvail? 1: 0));
            }
        });
        // The keys are the same localised labels added to groupList, so each group label finds its
        // list.
        locationContainerList.put(getString("MOBILEINVENTORY_PPC_LOCATION_LABEL"), locationList);
        locationContainerList.put(getString("MOBILEINVENTORY_PPC_CONTAINER_LABEL"), containerList);


        return locationContainerList;
    }

    /**
     * returns the fragment id
     * @return
     */
    @Override
    public String getFragmentId() {
        // The TAG also serves as this fragment's id.
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult called");
        // Refetches page 0 one second after any activity result, whatever its request or result
        // code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecords(0);
            }
        },1000);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Method for cancel any database request on destroy
     */
    @Override
    public void onDestroy() {
        if (dbFetcher != null) {
            // Cancels any pending fetch started by getRecords.
            dbFetcher.cancel();
        }
        super.onDestroy();
    }


    /**
     * Build LookupResultEvent object and post to event bus for handling at receiving end
     * @param lookupResultObj
     */
    private void postLocationLookupResult(LocationLookup lookupResultObj){
        final LookupResultEvent lookupResultEvent = new LookupResultEvent();

        // The location code goes into lookupValue and the id into dbValue, and the initiator from
        // the arguments is copied unchanged.
        lookupResultEvent.lookupValue = lookupResultObj.getLocationCode();
        lookupResultEvent.dbValue = lookupResultObj.getLocationId();
        Logger.d(TAG,"lookupResult = " + lookupResultEvent.lookupResult);

        lookupResultEvent.initiator = initiator;
        // The post is queued on the handler, so it runs after this method returns, which is after
        // finish() has been requested.
        handler.post(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBusInstance().post(lookupResultEvent);
            }
        });

        // The keyboard is closed and the activity finished only while attached; the event is
        // queued either way.
        if (getActivity() != null) {
            Utils.closeSoftKeyboard(getActivity(), searchEditText.getWindowToken());
            getActivity().finish();
        }
    }

    /**
     * implementation for refreshListRecords method of parent.
     * calls getRecords(). If searchTerm is not empty, it appends the term to the query (handled in getRecords())
     */
    @Override
    protected void refreshListRecords() {
        // Reloads with the current search text still applied, then reports success.
        getRecords(0);
        showSuccessToast(getString("SYNC_COMPLETED"));
    }
}
