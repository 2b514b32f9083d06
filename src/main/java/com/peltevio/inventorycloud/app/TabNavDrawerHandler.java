/*
 * Drives a two-pane tablet layout from a navigation drawer: a click on a drawer child picks
 * fragments for a left and a right container and splits the screen between them by layout weight.
 * onNavDrawerItemClicked first decides whether to act at all, then resets shared state such as the
 * PIN store, the picture list and the active-fragment list. It sizes the panes through
 * splitContentFrame and chooses fragments by group menu id and menu id through the itemClicked
 * helpers. It then commits or removes each pane and may show a sync or upload prompt. The weight
 * table is rebuilt on every split, since the remove entry depends on the current Params.
 */
package com.peltevio.inventorycloud.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.fragment.AddInventoryFragment;
import com.peltevio.inventorycloud.fragment.AddItemFragment;
import com.peltevio.inventorycloud.fragment.AdjustFragment;
import com.peltevio.inventorycloud.fragment.AuditFragment;
import com.peltevio.inventorycloud.fragment.AutoBuildFragment;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.CheckInFragment;
import com.peltevio.inventorycloud.fragment.CheckoutFragment;
import com.peltevio.inventorycloud.fragment.CheckoutSummaryFragment;
import com.peltevio.inventorycloud.fragment.EditItemSearchFragment;
import com.peltevio.inventorycloud.fragment.EmptyFragment;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.fragment.MoveFragment;
import com.peltevio.inventorycloud.fragment.PickOrderFragment;
import com.peltevio.inventorycloud.fragment.ReceiveOrderFragment;
import com.peltevio.inventorycloud.fragment.RemoveFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Params;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemMobileSearchModel;

import java.util.ArrayList;
import java.util.List;

public class TabNavDrawerHandler extends BaseNavigationDrawerHandler {

	private static final String TAG = TabNavDrawerHandler.class.getSimpleName();

	// Content property is used in calculating weight of left and right fragments for different
	// groups and options in navigation drawer

	static class ContentProperty {
		/**
		 * Weights for the content_left and content_right containers; a right weight of 0 leaves
		 * the whole width to the left pane.
		 */
		float leftFragmeWeight;
		float rightFragmeWeight;
		/**
		 * Drawer group position and child menu id that splitContentFrame matches against.
		 */
		int groupPosition;
		int position;
	}

	/**
	 * True only while refreshFragment runs, to force a click through even when the same item is
	 * selected.
	 */
	boolean needToRefresh = false;
	/**
	 * Arguments for the left fragment; kept between clicks, but replaced by a fresh bundle for the
	 * fixed-asset create and edit screens.
	 */
	Bundle args = new Bundle();
	private BaseFragment leftFragment = null;
	private BaseFragment rightFragment = null;

	/**
	 * Last menu id and group menu id shown, compared on each click to decide whether the picture
	 * list must be cleared.
	 */
	private int existingScreenId = -1;
	private int existingGroupMenuId = -1;
	private List<ContentProperty> contentPropertyMap = new ArrayList<ContentProperty>();

	private EventBus eventBus;
	
	public TabNavDrawerHandler(DrawerLayout drawerLayout,   ExpandableListView expandableListView) {
		super(drawerLayout, expandableListView );
		calculateContentProperty(-1);

		eventBus = new EventBus();
		BusProvider.getBusInstance().register(eventBus);

    }

	private void calculateContentProperty(int childPosition) {
		
			// Cleared before adding, so repeated calls don't pile up duplicate entries that the
			// first-match lookup would hit.
			contentPropertyMap.clear();
			int[] arguments = { 1, 2 };
			float[] leftFragment = { 1.0f,1.0f };
			float[] rightFragment = { 0, 0 };
			createContetPropertyList(arguments, leftFragment, rightFragment,0, contentPropertyMap);

			int[] arguments1 =	{ 1, 2, 3, 4, 5,6};
			float[] leftFragment1;
			float[] rightFragment1 ;
			Params params = Model.getInstance().getParams();			
			
			// With a remove summary required, remove (menu 3 in group 1) splits .6/.4 like create
			// inventory (menu 1); otherwise only menu 1 keeps a right pane.
			if (params != null && params.isRequiredSummeryInRemove()){
			
				leftFragment1 = new float[] { .6f,1,.6f, 1, 1,1 };
				rightFragment1 = new float[] { .4f, 0, .4f, 0, 0, 0 };	
			
			} else {
			
				leftFragment1 = new float[] { .6f,1,1,1,1,1  };
				rightFragment1 = new float[] { .4f, 0, 0, 0, 0, 0};		
			
			}

			createContetPropertyList(arguments1,leftFragment1, rightFragment1,1, contentPropertyMap);

			int[] arguments2 = { 1, 2 };
			float[] leftFragment2 = { 1,1 };
			float[] rightFragment2 = { 0, 0 };
			createContetPropertyList(arguments2, leftFragment2, rightFragment2,3, contentPropertyMap);

			int[] arguments3 = { 1 };
			float[] leftFragment3 = new float[] { 1.0f };
			float[] rightFragment3 = { 0 };
			createContetPropertyList(arguments3, leftFragment3, rightFragment3,4, contentPropertyMap);

			int[] arguments4 = { 1 };
			float[] leftFragment4 = new float[] { 1.0f };
			float[] rightFragment4 = { 0 };
			// Groups are added in the order 0, 1, 3, 4, 2; no two entries share both menu id and
			// group, so the order does not change which entry the lookup finds.
			createContetPropertyList(arguments4, leftFragment4, rightFragment4,2, contentPropertyMap);
	}

	/**
	 * Pairs the i-th entries of the three arrays; the weight arrays must be at least as long as
	 * position or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private void createContetPropertyList(int[] position, float[] leftFragmeWeight, float[] rightFragmeWeight,int groupPosition,
			List<ContentProperty> contentPropertyMap) {
		for (int i = 0; i < position.length; i++) {
			ContentProperty contentChoiceItem = new ContentProperty();
			contentChoiceItem.leftFragmeWeight = leftFragmeWeight[i];
			contentChoiceItem.rightFragmeWeight = rightFragmeWeight[i];
			contentChoiceItem.groupPosition = groupPosition;
			contentChoiceItem.position = position[i];
			contentPropertyMap.add(contentChoiceItem);
		}
	}

   
    @Override
	public void onNavDrawerItemClicked(boolean longClick, int position,int groupPosition) {
		
    	leftFragment = null;
		rightFragment = null;
		Fragment fragment;
		
		// Prompts are handled before the early return, so they run even when the click is then
		// ignored.
		if(Model.getInstance().isOfflineSupported())
		{	
			handlePrompts(); 		
		}	

		// Proceed on a changed and cleared selection, a refresh, or a pending item / container
		if (!(!isSameItem(position,groupPosition) && clearData(position,groupPosition)) && !needToRefresh
				&& getItemId() == 0 && getItemModel() == null && getContainerTrackById() == 0 )
			return;

		expandAndHighLightSelectedItem(groupPosition, position);
		
		// Clears the PIN storage on every screen change that passes the guard.
		PinStorage.getInstance().clear();
        

       
		if (args == null)
			args = new Bundle();

		// The left fragment receives the click type, the pending item model and, only when
		// non-zero, the item and track-by ids; ids left from an earlier click are removed.
		args.putBoolean("LONG_CLICK", longClick);
		args.putSerializable("item_Model", getItemModel());

		if (getItemId() != 0)
			args.putInt("item_id", getItemId());
		else
			args.remove("item_id");
		if (getContainerTrackById() != 0)
			args.putInt("trackby_id", getContainerTrackById());
		else
			args.remove("trackby_id");

		setDrawerSelection(position,groupPosition);
		
		// The adapter's child id is the menu id used for both the weight lookup and the fragment
		// choice, e.g. child id 5 under group menu 1 opens checkout.
		int menuId = (int) this.getDrawerListAdapter().getChildId(groupPosition, position);
        int selectedGroupMenuId = getSelectedGroupMenuId();
		
		// Pictures survive a refresh of the same screen and are dropped only when the menu id
		// or its group changes.
		if (existingScreenId != menuId || existingGroupMenuId != selectedGroupMenuId) {
			Model.getInstance().getPicturesList().clear();
		}	
		existingScreenId = menuId;
		existingGroupMenuId = selectedGroupMenuId;
        
		Logger.d(TAG, "Drawer menu position = " + position+", menu id = "+menuId);

		// Rebuilt below from whichever panes end up non-null.
		FragmentUtils.getInstance().getActiveFragments().clear();

		splitContentFrame(position,groupPosition);
		
		// Default left pane for menu ids that no case handles; the helpers overwrite it.
		leftFragment = new EmptyFragment();

		if(selectedGroupMenuId == 0 )
		{
			switch(menuId){
			
			case 1: // Create Fixed Asset Menu

				itemClickedCreateFixedAsset();
				break;
				
	
			case 2: // Edit Fixed Asset Menu
		
				// With a pending item model the edit screen opens directly on that item with
				// ItemOperation 2; otherwise a search screen is shown to pick one.
				if(getItemModel() != null)
				{	
					leftFragment = new AddItemFragment();
					args = new Bundle();
					args.putInt("item_id", getItemModel().getItemId());
					args.putInt("ItemOperation", 2);
				}	
				else
					leftFragment = new EditItemSearchFragment();
			}

		} else if (selectedGroupMenuId == 1){

			switch (menuId) {

			case 1: // Create Inventory Menu
				
				itemClickedCreateInventory();
				break;
				
			case 2: // Adjust Inventory Menu 
				
				leftFragment = new AdjustFragment();
				break;
				
			case 3: // Remove Inventory Menu 
				
				itemClickedRemoveInventory();
				break;
				
			case 4: // Checkin Menu 
				
				itemClickedCheckIn();
				break;
				
			case 5: // Checkout Menu 
				
				itemClickedCheckOut();
				break;
				
			case 6: // Move Inventory Menu 
				
				itemClickedMoveInventory();
				break;		
			}
        
		}else if (selectedGroupMenuId == 2 ){
			
			if( menuId == 1){
						
				itemClickedAutoBuild();
			}			
		}else if (selectedGroupMenuId == 3){
			
			if (menuId == 1) {

				itemClickedReceive();
			
			}else if(menuId == 2){
			
				itemClickedPick();
			}
		}else if (selectedGroupMenuId == 4){
			
			if (menuId == 1) {

				leftFragment = new AuditFragment();
			}			
		}
		
		// Helpers that fill the right pane give it its own bundle, so only the left fragment gets
		// the shared args.
		if (leftFragment != null && args != null)
			leftFragment.setArguments(args);

		if (leftFragment == null && rightFragment == null) {
			Logger.w(TAG, "left and right fragments are null");
			return;
		}
		
		// Index i pairs each fragment with its container: a present fragment replaces the
		// container's content and is recorded as active, while a null one clears its container,
		// e.g. the pick screen removes the right pane.
		BaseFragment[] fragments = {leftFragment,rightFragment};
        int[] containers = {R.id.content_left,R.id.content_right};
        for (int i = 0 ;i < 2;i++){
        	fragment = fragments[i];
        	if (fragment != null) {
    			FragmentUtils.getInstance().getActiveFragments().add((BaseFragment)fragment);
    			setFragment((BaseFragment) fragment,containers[i], false, null);
    		} else {
    			removeFragment(containers[i],this.getContext());
    		}	
        }
		 
		 
		AppPreferences appPreferences = AppPreferences.getInstance();
		// A pending full-sync prompt wins; the upload prompt is considered only when auto-upload
		// is off and Utils allows it.
		if (appPreferences.getBooleanSharedPreference("fullSyncPrompt", false)) {
			showFullSyncPrompt();
		} else if (!appPreferences.getBooleanSharedPreference("AutoUpload", false)) {
			if(Utils.canShowUploadPrompt()){
				showUploadPromptWithTime();
			}
		

		}
		// Consumes the pending item and marks the model clean, so the next click is not taken for
		// an item handoff.
		setItemId(0);
		setItemModel(null);
		Model.getInstance().setDirty(false);
	}

	@Override
	public void onBackStackChanged() {
		
	}
		
	private void itemClickedCreateFixedAsset() {
		leftFragment = new AddItemFragment();
		 args = new Bundle();
		args.putInt("ItemOperation", 1);
	}
	

	private void itemClickedCreateInventory() {
		leftFragment = new AddInventoryFragment();
		rightFragment = new CheckoutSummaryFragment();
		// A local bundle carries summaryType 1 to the right pane, leaving the shared args field
		// for the left fragment.
		Bundle args = new Bundle();
		args.putInt("summaryType",
				1);
		rightFragment.setArguments(args);
	}
	
	private void itemClickedCheckOut() {
		leftFragment = new CheckoutFragment();
		rightFragment = new CheckoutSummaryFragment();
		// Same pattern as create inventory, with summaryType 3.
		Bundle args = new Bundle();
		args.putInt("summaryType",
				3);
		rightFragment.setArguments(args);
	}
	
	
	private void itemClickedCheckIn() {
		
		leftFragment = new CheckInFragment();
		rightFragment = new CheckoutSummaryFragment();
		// Same pattern as create inventory, with summaryType 2.
		Bundle args = new Bundle();
		args.putInt("summaryType",
				2);
		rightFragment.setArguments(args);
	}
	
	
	private void itemClickedPick(){
		
		// Single-pane screen; the null right fragment makes the caller remove content_right.
		leftFragment = new PickOrderFragment();
		rightFragment = null;
	}
	
	private void itemClickedReceive(){
			
		// Single-pane screen; the null right fragment makes the caller remove content_right.
		leftFragment = new ReceiveOrderFragment();
		rightFragment = null;

	}

	private void itemClickedRemoveInventory() {
		leftFragment = new RemoveFragment();
		
		Params params = Model.getInstance().getParams();			
		// The summary pane is added only when Params asks for it, matching the .6/.4 split chosen
		// in calculateContentProperty; otherwise the right pane stays null and is removed.
		if (params != null && params.isRequiredSummeryInRemove()){
		
			rightFragment = new CheckoutSummaryFragment();
			Bundle args = new Bundle();
			args.putInt("summaryType",
					5);
			rightFragment.setArguments(args);
		}
	}
	
	private void itemClickedMoveInventory() {
		leftFragment = new MoveFragment();
	}
	
	private void itemClickedAutoBuild() {
		leftFragment = new AutoBuildFragment();
	}

	/**
	 * Replaces the container's content, tagging the fragment with its own id; a back-stack entry
	 * is added only when clearPreviousBackStack is true, and every call here passes false.
	 */
	private void setFragment(BaseFragment fragment,int containerId, boolean clearPreviousBackStack, String backStackTag) {
		FragmentTransaction transaction = ((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction();
		transaction.replace(containerId, fragment, fragment.getFragmentId());
		if(clearPreviousBackStack)
			transaction.addToBackStack(backStackTag);
		transaction.commit();
	}


	 /** For specified content id remove the Fragment */
	 public static void removeFragment(int contentId,Context context ) {
		// The transaction is committed only when the container holds a fragment; an empty
		// container is left as it is.
		FragmentManager fragmentManager = ((FragmentActivity) context)	.getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(contentId);
		FragmentTransaction tran = fragmentManager.beginTransaction();
		 
		if (fragment != null) {
			tran.remove(fragment);
			tran.commit();
		}
	}
	
	
	/**
	 * Sets the weight on each container's existing LinearLayout params; both arrays are read by
	 * the same index, and each container must sit in a LinearLayout or the cast fails.
	 */
	private void splitContentArea(int[] containerIds, float[] weights) {
		Activity activity = (Activity) getContext();
		for (int i = 0; i < containerIds.length; i++) {
			View contentLayout = activity.findViewById(containerIds[i]);
			LinearLayout.LayoutParams contentLayoutParam = (LinearLayout.LayoutParams) contentLayout
					.getLayoutParams();
			contentLayoutParam.weight = weights[i];
		}
	}

	@Override
	public List<BaseFragment>  getActiveFragments() {
		return  FragmentUtils.getInstance().getActiveFragments();
	}

	@Override
	public void splitContentFrame(int position,int groupPostion) {
		splitContentFrame(position,groupPostion, -1);
	}

	public void splitContentFrame(int position,int groupPosition, int parent_menu_id) {

		// Each call rebuilds the full set of entries; the loop below takes the first entry
		// matching both menu id and group.
		calculateContentProperty(parent_menu_id);
		// Matches on the child id, not the child position, together with the drawer group
		// position; e.g. remove (id 3) in group 1 gets .6/.4 when a remove summary is required,
		// else 1/0.
		int menu_id = (int) this.getDrawerListAdapter().getChildId(groupPosition, position);
		
		ContentProperty property = null;

		for (ContentProperty locProperty : contentPropertyMap) {
			if (locProperty.position == menu_id && locProperty.groupPosition == groupPosition) {
				property = locProperty;
				break;
			}
		}
		// With no matching entry the pane weights stay as they were.
		if (property == null) {
			Logger.w(TAG, "contentProperty is null");
			return;
		}
		int[] contentIds = { R.id.content_left, R.id.content_right };
		float[] weights = { property.leftFragmeWeight,property. rightFragmeWeight };
		splitContentArea(contentIds, weights);
	}  

	@Override
	public void refreshFragment() {
		// The flag is reset right after the synchronous call, so only this re-click gets past the
		// same-item guard.
		needToRefresh = true;
		onNavDrawerItemClicked(false, this.getSelectedPosition(),getSelectedGroupPosition());
		needToRefresh = false;
	}

	
	@Override
	protected void navigateEditItemFragment(ItemMobileSearchModel item){
		// Bypasses the drawer: the edit screen for the item fills the left pane with ItemOperation
		// 2 and the right pane is removed, with no change to the weights.
		FragmentUtils.getInstance().getActiveFragments().clear();
		AddItemFragment itemFragment = new AddItemFragment();
		Bundle extras = new Bundle();
		extras.putInt("item_id", item.getAssetId());
		extras.putInt("ItemOperation",
				2);
		itemFragment.setArguments(extras);
		FragmentUtils.getInstance().getActiveFragments().add(itemFragment);
		setFragment(itemFragment,R.id.content_left, false, null);
		removeFragment(R.id.content_right,this.getContext());
	}
	
	@Override
	protected void navigateSearchItemFragment(){
		// Like the edit path, but shows the item search screen alone in the left pane.
		FragmentUtils.getInstance().getActiveFragments().clear();
		EditItemSearchFragment locSearchFragment= new EditItemSearchFragment();
		FragmentUtils.getInstance().getActiveFragments().add(locSearchFragment);
		setFragment(locSearchFragment,R.id.content_left, false, null);
		removeFragment(R.id.content_right,this.getContext());
	}
	
	public void showUploadPromptWithTime() {
		// Clears the uploadPrompt preference before delegating to the hosting activity, which must
		// be a BaseFragmentActivity.
		AppPreferences.getInstance().setBooleanSharedPreference("uploadPrompt", false);
		((BaseFragmentActivity)getContext()).showUploadPromptWithTime();
	}
	
	
	private class EventBus {


	}
	
}
