package com.peltevio.inventorycloud.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemMobileSearchModel;

import java.util.List;

/**
 * The base navigation handler which provides the basic functionality to navigate between the fragments
 * on the side menu items.
 */
public abstract class BaseNavigationDrawerHandler implements NavDrawerHandler, FragmentManager.OnBackStackChangedListener {
    private static final String TAG = BaseNavigationDrawerHandler.class.getSimpleName();
    private DrawerLayout drawerLayout;
    private ExpandableListView drawerList;
    private int selectedPosition = -1; // This will hold the selected position
    private int selectedGroupPosition = -1; // This will hold the selected group position
    private int selectedItemId = -1; // This will hold the selected item id
    private int selectedGroupId = -1; // This will hold the selected group id
    private int itemId;
    private CustomItemModel itemModel;
    private int containerTrackById;

    public BaseNavigationDrawerHandler(DrawerLayout drawerLayout, ExpandableListView drawerList) {
        this.drawerLayout = drawerLayout;
        this.drawerList = drawerList;

        // The drawer layout must be assigned before this call, because getFragmentManager()
        // reaches the activity through drawerLayout's context.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * Handle the fragment navigation based on the options selected
     */
    public abstract void refreshFragment();

    /**
     * Get the drawer list adapter
     */
    public BaseExpandableListAdapter getDrawerListAdapter() {
        // The drawer's adapter must be a BaseExpandableListAdapter, or this cast throws
        // ClassCastException.
        return (BaseExpandableListAdapter) drawerList.getExpandableListAdapter();
    }

    protected FragmentManager getFragmentManager() {
        // Works only when the drawer layout's context is a FragmentActivity; any other context
        // throws ClassCastException here.
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    /**
     * Return the drawer layout context
     */
    public Context getContext() {
        return drawerLayout.getContext();
    }

    /**
     * Expand the group on the drawer if it is not expanded and highlight the selected item
     */
    public void expandAndHighLightSelectedItem(int groupPosition, int childPosition) {
        // The group is expanded first so its children are rows in the flat list; only then does
        // the packed child position map to a flat row that can be checked.
        drawerList.expandGroup(groupPosition);
        long packedPosition = ExpandableListView.getPackedPositionForChild(groupPosition, childPosition);
        int flatPosition = drawerList.getFlatListPosition(packedPosition);
        drawerList.setItemChecked(flatPosition, true);
    }

    /**
     * Control the drawer selection
     */
    public void setDrawerSelection(int position, int groupPosition) {
        // The stored positions and ids are updated before the list moves its selection, so they
        // already match the new child.
        setSelectedPosition(position, groupPosition);
        drawerList.setSelectedChild(groupPosition, position, true);
    }

    /**
     * Sets the currently selected positions for the child and group.
     *
     * @param position      Holds the selected child position
     * @param groupPosition Holds the selected group position
     */
    public void setSelectedPosition(int position, int groupPosition) {
        selectedPosition = position;
        selectedGroupPosition = groupPosition;
        // The adapter's long child id is narrowed to int here.
        selectedItemId = (int) drawerList.getExpandableListAdapter().getChildId(selectedGroupPosition, selectedPosition);
        String groupTitle = drawerList.getExpandableListAdapter().getGroup(groupPosition).toString();
        // The group id comes from the group's display title, not its position, so reordering
        // groups does not change it.
        selectedGroupId = getGroupMenuId(groupTitle);
    }

    /**
     * Gets the group menu for the given group
     *
     * @param groupTitle the title of the group
     * @return returns the group menu id
     */
    public int getGroupMenuId(String groupTitle) {
        // Titles are matched case-insensitively against the localized strings and map to 0 to 4;
        // any other title gives -1.
        if (groupTitle.equalsIgnoreCase(Utils.getString(getContext(), "MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE"))) {
            return 0;
        } else if (groupTitle.equalsIgnoreCase(Utils.getString(getContext(), "MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE"))) {
            return 1;
        } else if (groupTitle.equalsIgnoreCase(Utils.getString(getContext(), "MOBILEINVENTORY_PPC_MAIN_PRODUCT_TITLE"))) {
            return 2;
        } else if (groupTitle.equalsIgnoreCase(Utils.getString(getContext(), "MOBILEINVENTORY_PPC_MAIN_ORDERS_TITLE"))) {
            return 3;
        } else if (groupTitle.equalsIgnoreCase(Utils.getString(getContext(), "MOBILEINVENTORY_PPC_MAIN_AUDIT_TITLE"))) {
            return 4;
        }
        return -1;
    }

    /**
     * Return the selected child position
     */
    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Return the group position of the selected child
     */
    public int getSelectedGroupPosition() {
        return selectedGroupPosition;
    }

    /**
     * Return the group id of the selected child
     */
    public int getSelectedGroupMenuId() {
        return selectedGroupId;
    }

    /**
     * Return the child item id from the drawer based on the currently selected child
     */
    @Override
    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Close the drawer
     */
    public void closeDrawer() {
        closeDrawer(false);
    }

    /**
     * Close the drawer
     *
     * @param animate - not used
     */
    public void closeDrawer(boolean animate) {
        // The animate flag is ignored, so the drawer always closes the same way.
        drawerLayout.closeDrawer(drawerList);
    }

    /**
     * Discard the changes before navigation by showing a confirmation alert
     */
    public boolean clearData(int position, int groupPosition) {
        final List fragmentList;
        fragmentList = getActiveFragments();
        Logger.d(TAG, "active fragments=" + fragmentList.size());
        // The target position is stored in Model before any event is posted, so the discard
        // confirmation can read where to navigate.
        Model.getInstance().setDrawerPosition(position);
        Model.getInstance().setDrawerGroupPosition(groupPosition);

        // While nothing has been selected yet (position below 0), no discard prompt is raised and
        // the method returns true.
        if (!fragmentList.isEmpty() && selectedPosition < 0) {
            fragmentList.clear();
        }

        // One DiscardChangesEvent is posted per active fragment. The loop stops with false as soon
        // as Model reports unsaved changes. It returns true when there are no fragments or none is
        // dirty.
        for (int i = 0; i < fragmentList.size(); i++) {

            DiscardChangesEvent dc = new DiscardChangesEvent();
            dc.okRunnableTask = Utils.getMenuSelectionEventRunnable(position, groupPosition);
            dc.runnableType = 4;
            BusProvider.getBusInstance().post(dc);
            if (Model.getInstance().isDirty()) {
                return false;
            }
        }
        Logger.debug(TAG, "Returning true");
        return true;
    }

    /**
     * Check if the current group and child is same as the ones previously selected
     */
    @Override
    public boolean isSameItem(int position, int groupPosition) {
        // True only when both positions match the stored ones and the stored item id is not 2. An
        // item with id 2 always counts as a new selection, so choosing it again still navigates.
        return !(position != selectedPosition || groupPosition != selectedGroupPosition || selectedItemId == 2);
    }

    protected int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }


    public void setItemModel(CustomItemModel itemModel) {
        this.itemModel = itemModel;
    }

    public CustomItemModel getItemModel() {
        return itemModel;
    }

    protected void navigateEditItemFragment(ItemMobileSearchModel item) {

    }

    protected void navigateSearchItemFragment() {

    }

    public void setContainerTrackById(int containerTrackById) {
        this.containerTrackById = containerTrackById;
    }

    public int getContainerTrackById() {
        return containerTrackById;
    }

    /*
    Handles prompts for auto-upload reminder/result.
     */
    protected void handlePrompts() {
        AppPreferences prefs = AppPreferences.getInstance();
        // With auto-upload on, the prompt is shown only after a stored result of 3. The default of
        // 2 never prompts. Pending data is still uploaded whether or not the prompt is shown.
        if (prefs.getBooleanSharedPreference("AutoUpload", false)) {
            int autoUploadResult = prefs.getIntSharedPreferences("AUTO_UPLOAD_RESULT", 2);
            if (autoUploadResult == 3) {
                if (prefs.getBooleanSharedPreference("uploadPrompt", false) && Utils.checkDataForUpload())
                    showUploadPrompt();
            }

            if (Utils.checkDataForUpload()) {
                startUploadService(true);
            }
        } else {
            // With auto-upload off, nothing is uploaded here; the user is only prompted if the
            // flag is set and data is waiting.
            if (prefs.getBooleanSharedPreference("uploadPrompt", false) && Utils.checkDataForUpload()) {
                showUploadPrompt();
            }
        }
    }

    /*
    Starts the upload service.
     */
    protected void startUploadService(boolean autoUpload) {
        Context cxt = getContext();
        Intent intentService = new Intent(cxt, UploadService.class);
        // Under this extra key the service gets a boolean, while the preference with the same name
        // holds an int.
        intentService.putExtra("AUTO_UPLOAD_RESULT", autoUpload);
        ((Activity) cxt).startService(intentService);
    }

    /*
    Shows upload prompt.
     */
    public void showUploadPrompt() {
        // The flag is cleared before the dialog is shown, so each setting of the flag yields one
        // prompt. The context must be a BaseFragmentActivity.
        AppPreferences.getInstance().setBooleanSharedPreference("uploadPrompt", false);
        ((BaseFragmentActivity) (getContext())).showUploadPrompt("dlg_upload_prompt");
    }





    /*
    Show fullsync prompt
    */
    public void showFullSyncPrompt() {
        // Cleared before showing, so the prompt appears once per request. The context must be a
        // MenuActivity.
        AppPreferences.getInstance().setBooleanSharedPreference("fullSyncPrompt", false);
        ((MenuActivity) (getContext())).showFullSyncPrompt();
    }

    @Override
    public void onBackStackChanged() {

    }
}
