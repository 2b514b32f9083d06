package com.peltevio.inventorycloud.app;

import com.peltevio.inventorycloud.fragment.BaseFragment;

import java.util.List;

/**
 * Navigation drawer handler: opens the screen of a drawer entry in the content area of the
 * drawer activity. SPNavDrawerHandler serves phones, TabNavDrawerHandler tablets.
 */
public interface NavDrawerHandler {

    /**
     * Open the screen of the drawer entry at childPosition in group groupPosition
     */
    void onNavDrawerItemClicked(boolean showAllItems, int childPosition, int groupPosition);

    /**
     * Share the content area between the left and right screens of the entry
     */
    void splitContentFrame(int position, int groupPosition);

    /**
     * Open the selected screen again
     */
    void refreshFragment();

    /**
     * Return the screens shown in the content area
     */
    List<BaseFragment> getActiveFragments();

    /**
     * Return the selected child position
     */
    int getSelectedPosition();

    /**
     * Return the id of the selected drawer entry
     */
    int getSelectedItemId();

    /**
     * Check if the given positions are the selected ones
     */
    boolean isSameItem(int position, int groupPosition);
}
