/*
 * Responds to navigation drawer selections by building the matching screen fragment, swapping it
 * into content_frame and then deciding whether to show a full-sync or upload prompt.
 * onNavDrawerItemClicked maps the selected group (getSelectedGroupMenuId) and child code (the
 * adapter's child id) to a fragment, falls back to EmptyFragment for pairs it does not handle, and
 * passes item and track-by context as arguments. Shared state lives in singletons: the
 * FragmentUtils active-fragment list is cleared before each swap and refilled by replaceFragment,
 * and the Model holds the pictures list and the dirty flag. refreshFragment reuses the click path
 * with needToRefresh set, so the current screen is rebuilt even though the same item is chosen.
 */
package com.peltevio.inventorycloud.app;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.AddInventoryFragment;
import com.peltevio.inventorycloud.fragment.AddItemFragment;
import com.peltevio.inventorycloud.fragment.AdjustFragment;
import com.peltevio.inventorycloud.fragment.AuditFragment;
import com.peltevio.inventorycloud.fragment.AutoBuildFragment;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.CheckInFragment;
import com.peltevio.inventorycloud.fragment.CheckoutFragment;
import com.peltevio.inventorycloud.fragment.EditItemSearchFragment;
import com.peltevio.inventorycloud.fragment.EmptyFragment;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.fragment.MoveFragment;
import com.peltevio.inventorycloud.fragment.PickOrderFragment;
import com.peltevio.inventorycloud.fragment.ReceiveOrderFragment;
import com.peltevio.inventorycloud.fragment.RemoveFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemMobileSearchModel;

import java.util.List;

public class SPNavDrawerHandler extends BaseNavigationDrawerHandler {

    /**
     * True only while refreshFragment re-enters onNavDrawerItemClicked, where it forces the
     * rebuild condition.
     */
    private boolean needToRefresh = false;
    /**
     * Child code of the screen last built; comparing it with the new code decides whether the
     * pictures list is dropped.
     */
    private int existingScreenId = -1;

    public SPNavDrawerHandler(DrawerLayout drawerLayout,
                              ExpandableListView drawerList) {
        super(drawerLayout, drawerList);
    }

    @Override
    public void onNavDrawerItemClicked(boolean showAllItems, int childPosition, int groupPosition) {
        // Offline prompts are handled first, whether or not the screen changes.
        if (Model.getInstance().isOfflineSupported()) {
            handlePrompts();
        }
        // A rebuild happens when a different item is chosen and clearData agrees (clearData is
        // called only for a different item), when a refresh is pending, or when an item id, item
        // model or container track-by id is waiting; tapping the current item with none of these
        // only closes the drawer.
        if ((!isSameItem(childPosition, groupPosition) && clearData(childPosition, groupPosition))
                || needToRefresh || getItemId() != 0 || getItemModel() != null || getContainerTrackById() != 0) {
            expandAndHighLightSelectedItem(groupPosition, childPosition);
            PinStorage.getInstance().clear();
            setDrawerSelection(childPosition, groupPosition);
            closeDrawer();
            FragmentUtils.getInstance().getActiveFragments().clear();
            // Within a group, the adapter's child id serves as the screen code, narrowed from long
            // to int.
            int currentCode = (int) getDrawerListAdapter().getChildId(groupPosition, childPosition);
            // pictures belong to the previous screen, drop them when switching screens
            if (existingScreenId != currentCode) {
                Model.getInstance().getPicturesList().clear();
            }
            existingScreenId = currentCode;
            // Default for pairs the branches below leave unmatched, for example group 2 with code
            // 2.
            BaseFragment fragment = new EmptyFragment();
            Bundle args = new Bundle();
            // Default arguments are the long-click flag and the item model, which may be null;
            // item id and track-by id are added only when nonzero.
            args.putBoolean("LONG_CLICK", showAllItems);
            args.putSerializable("item_Model", getItemModel());
            if (getItemId() != 0)
                args.putInt("item_id", getItemId());
            if (getContainerTrackById() != 0)
                args.putInt("trackby_id", getContainerTrackById());

            int pos = getSelectedGroupMenuId();
            if (pos == 0) {
                if (currentCode == 1) {
                    fragment = new AddItemFragment();
                    // The add and edit-with-model branches replace the bundle, so they drop the
                    // default arguments; edit takes the item id from the model rather than from
                    // getItemId. For example group 0 code 2 with a model gives AddItemFragment
                    // with ItemOperation 2, and without one gives EditItemSearchFragment with the
                    // default bundle.
                    args = new Bundle();
                    args.putInt("ItemOperation", 1);
                } else if (currentCode == 2) {
                    if (getItemModel() != null) {
                        fragment = new AddItemFragment();
                        args = new Bundle();
                        args.putInt("item_id", getItemModel().getItemId());
                        args.putInt("ItemOperation", 2);
                    } else {
                        fragment = new EditItemSearchFragment();
                    }
                }
            } else if (pos == 1) {
                // Codes 1 to 6 in group 1 each pick a transaction screen; any other code keeps
                // EmptyFragment.
                switch (currentCode) {
                    case 1:
                        fragment = new AddInventoryFragment();
                        break;
                    case 2:
                        fragment = new AdjustFragment();
                        break;
                    case 3:
                        fragment = new RemoveFragment();
                        break;
                    case 4:
                        fragment = new CheckInFragment();
                        break;
                    case 5:
                        fragment = new CheckoutFragment();
                        break;
                    case 6:
                        fragment = new MoveFragment();
                        break;
                }
            } else if (pos == 2) {
                if (currentCode == 1) {
                    fragment = new AutoBuildFragment();
                }
            } else if (pos == 3) {
                if (currentCode == 1) {
                    fragment = new ReceiveOrderFragment();
                } else if (currentCode == 2) {
                    fragment = new PickOrderFragment();
                }
            } else if (pos == 4) {
                if (currentCode == 1) {
                    fragment = new AuditFragment();
                }
            }
            fragment.setArguments(args);
            replaceFragment(fragment, false, null);
            AppPreferences appPrefs = AppPreferences.getInstance();
            // A pending full-sync prompt takes precedence; the upload prompt is considered only
            // when auto upload is off and Utils.canShowUploadPrompt allows it.
            boolean shouldShowFullSyncPopup = appPrefs.getBooleanSharedPreference("fullSyncPrompt", false);
            if (shouldShowFullSyncPopup) {
                showFullSyncPrompt();
            } else {
                boolean autoUpload = appPrefs.getBooleanSharedPreference("AutoUpload", false);
                if (!autoUpload) {
                    if (Utils.canShowUploadPrompt()) {
                        showUploadPromptWithTime();
                    }
                }
            }
            // The item id and model are consumed by this build; resetting them stops them from
            // forcing the next rebuild or reaching the next screen, and the Model's dirty flag is
            // reset for the new screen.
            setItemId(0);
            setItemModel(null);
            Model.getInstance().setDirty(false);
        } else {
            // No rebuild, so the drawer is just closed through the overload that takes the
            // long-click flag.
            closeDrawer(showAllItems);
        }
    }

    /**
     * Replaces the content of the fragment container with the received fragment
     */
    private void replaceFragment(BaseFragment fragment, boolean addToBackStack, String tag) {

        // Added before the commit; callers clear the shared list first, so after a swap it holds
        // the new fragment.
        FragmentUtils.getInstance().getActiveFragments().add(fragment);

        // The handler's context must be a FragmentActivity, otherwise this cast throws.
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // at the cost that the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void splitContentFrame(int group, int child) {
    }

    @Override
    /**
     * Refreshes the selected fragment
     */
    public void refreshFragment() {
        // we want to refresh the current fragment, so set needToRefresh=true and reselect the same item
        needToRefresh = true;
        // Reselects the current child and group with the long-click flag off; needToRefresh makes
        // the rebuild condition true.
        onNavDrawerItemClicked(false, getSelectedPosition(), getSelectedGroupPosition());
        needToRefresh = false;
    }

    @Override
    public List<BaseFragment> getActiveFragments() {
        // Returns the same shared list that replaceFragment fills and the navigation methods
        // clear.
        return FragmentUtils.getInstance().getActiveFragments();
    }
    @Override
    /**
     * Opens the AddItemFragment in edit mode for the received ItemMobileSearchModel
     * @param model
     */
    protected void navigateEditItemFragment(ItemMobileSearchModel model) {
        AddItemFragment addItemFragment = new AddItemFragment();
        Bundle bundle = new Bundle();
        // Uses the model's asset id as the item id with ItemOperation 2, the same arguments the
        // edit branch of onNavDrawerItemClicked builds from an item model.
        bundle.putInt("item_id", model.getAssetId());
        bundle.putInt("ItemOperation", 2);
        addItemFragment.setArguments(bundle);
        FragmentUtils.getInstance().getActiveFragments().clear();
        replaceFragment(addItemFragment, false, null);
    }
    @Override
    /**
     * Navigates to the edit item search fragment
     */
    protected void navigateSearchItemFragment() {
        // Opened with no arguments, unlike the drawer path, which passes the default bundle.
        EditItemSearchFragment editItemSearchFragment = new EditItemSearchFragment();
        FragmentUtils.getInstance().getActiveFragments().clear();
        replaceFragment(editItemSearchFragment, false, null);
    }
    /**
     * Shows the prompt for setting auto upload options.
     */
    public void showUploadPromptWithTime() {
        AppPreferences pref =  AppPreferences.getInstance();
        // Writes false to "uploadPrompt" before delegating to the activity, which must be a
        // BaseFragmentActivity for the cast to succeed.
        pref.setBooleanSharedPreference("uploadPrompt", false);
        ((BaseFragmentActivity)getContext()).showUploadPromptWithTime();
    }
}
