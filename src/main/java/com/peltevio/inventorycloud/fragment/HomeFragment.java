/*
 * Shows the home menu as an expandable list whose groups and child items come from the shared
 * model's home list map. Tapping or long-pressing a child starts MenuActivity with the group and
 * child positions and a long-click flag. Tapping a group whose label matches the settings or
 * logout string opens settings or a yes/no logout dialog. An inner subscriber stays registered on
 * the app-wide bus from onCreate to onDestroy and rebuilds the list after each full sync.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ExpandableListAdapter;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.FullSyncEvent;
import com.peltevio.inventorycloud.model.MenuListItem;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Home fragment shows home menu pages.
 *
 */
public class HomeFragment extends BaseFragment implements ExpandableListView.OnChildClickListener,AdapterView.OnItemLongClickListener,ExpandableListView.OnGroupClickListener,AlertDialogFragment.DialogActionHandler{

    private EventBus eventBus = new EventBus();

    private ExpandableListView mHomeListView;

    /**
     * Maps each group label to its child items as returned by the model; groupList holds the same
     * keys in the map's iteration order, and group positions index into it.
     */
    private Map<String, List<MenuListItem>> menuCollections;

    private ExpandableListAdapter<MenuListItem> adapter;

    private List<String> groupList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        menuCollections = Model.getInstance().getHomeListItems();
        groupList = new ArrayList<>();
        for (String parentNode : menuCollections.keySet()) {
            groupList.add(parentNode);
        }
        if (adapter == null) {
            adapter = new ExpandableListAdapter<>(getActivity(), groupList, menuCollections);
        }

        mHomeListView = (ExpandableListView) rootView.findViewById(R.id.home_listview);
        mHomeListView.setOnChildClickListener(this);
        mHomeListView.setOnGroupClickListener(this);
        mHomeListView.setOnItemLongClickListener(this);
        // The indicator bounds need the list view, so this runs after findViewById;
        // setHomeListView then replaces the adapter with one built from freshly read model data.
        setGroupIndicatorToRight();
        setHomeListView();
        mHomeListView.setAdapter(adapter);
        return rootView;
    }

    private void setGroupIndicatorToRight(){
        final int _30DP = 35;
        final int _10DP = 5;
        //Get the screen width
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Example: on a 1080-pixel-wide screen at density 2.0, the two constants become 70 and 10
        // pixels, placing the indicator between x=1010 and x=1070 at the right edge.
        mHomeListView.setIndicatorBoundsRelative(width-getDipsFromPixel(_30DP), width-getDipsFromPixel(_10DP));
    }

    // Convert dips to pixels
    public int getDipsFromPixel(float pixels){
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public void clearScreen() {}

    @Override
    public Object getFragmentData(Object fragmentId) {
        return null;
    }

    @Override
    public String[] getDialogIds() {
        String[] ids = {"dlg_upload_prompt","dlg_fullsync_prompt"};
        return ids;
    }

    private void setHomeListView(){
        FragmentActivity fa = getActivity();
        // Returns early when detached, for example when a full-sync event arrives while no
        // activity is attached, since the adapter needs a context.
        if(fa == null)
            return;
        // Rereads the model each time so a sync's new menu entries appear, and builds a new
        // adapter rather than changing the old one.
        menuCollections = Model.getInstance().getHomeListItems();
        groupList = new ArrayList<>();
        for (String parentNode : menuCollections.keySet()) {
            groupList.add(parentNode);
        }
        adapter = new ExpandableListAdapter<>(fa, groupList, menuCollections);
        mHomeListView.setAdapter(adapter);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        handleClick(false,childPosition,groupPosition);
        // Returning false leaves the click unconsumed, so the list still applies its default
        // child-click handling.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        String parentgrpName = mHomeListView.getExpandableListAdapter().getGroup(groupPosition).toString();

        // Groups are matched by their displayed, localised label, ignoring case; any other group
        // just expands or collapses, because false is returned below.
        if(parentgrpName.equalsIgnoreCase(Utils.getString(getContext(),"MOBILEINVENTORY_PPC_MAIN_SETTINGS"))){
            startSettingsActivity();
        }else if (parentgrpName.equalsIgnoreCase (Utils.getString(getContext(),"LOGOUT"))){
            // Only a confirmation dialog is shown here; this method does not perform the logout
            // itself.
            Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), "logout_dialog", getString("confirmation"), getString("LOGOUT_ALERT"), 3);
        }
        return false;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        long packedPosition = mHomeListView.getExpandableListPosition(position);
        // A long press on a group row gives a group-type packed position, and returning false lets
        // that long press pass unhandled.
        if (ExpandableListView.getPackedPositionType(packedPosition) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return false;
        }
        handleClick(true,ExpandableListView.getPackedPositionChild(packedPosition),ExpandableListView.getPackedPositionGroup(packedPosition));
        // Returning true consumes the long press, so it is not also delivered as a normal click.
        return true;
    }

    private void handleClick(boolean longClick, int childPosition, int parentPosition){
        Intent menuIntent = new Intent(getActivity(), MenuActivity.class);
        Bundle dataBundle = new Bundle();
        // Positions are passed rather than item objects, so they only make sense against the group
        // and child order of the current list.
        dataBundle.putInt("MenuPostion",childPosition);
        dataBundle.putInt("MenuGroupPostion",parentPosition);
        dataBundle.putBoolean("LONG_CLICK",longClick);
        menuIntent.putExtras(dataBundle);
        startActivity(menuIntent);
    }

    /**
     * Method for starting Setting activity.
     */
    protected void startSettingsActivity() {
        Intent startSettings = new Intent(getActivity(), FragHolderActivity.class);
        startSettings.putExtra("framentId", 1);
        startActivity(startSettings);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    private class EventBus{
        @Subscribe
        public void onFullSyncEvent(FullSyncEvent e){
            // After a full sync, the scan rules are parsed again and the menu is rebuilt from the
            // updated model.
            Utils.parseScanRule();
            setHomeListView();
        }
    }
}
