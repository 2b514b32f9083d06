/*
 * Builds the shared Model on a background thread: it opens the database from the stored path,
 * settles the user's working sites, loads labels, messages, feature flags and privileges, and then
 * builds the drawer and home menus from those privileges. run() fills the Model in a fixed order:
 * privileges and the audit lockdown flag are read before the menu loop, and the site-access block
 * runs after it and sets the UserPrivilegeModel, site ids and location ids. A ModelInitListener
 * given through setModelInitListener before start() is called near the end of run().
 * refreshWorkingSites compares the stored last user and service URL with the current ones to
 * decide whether cached working sites can be reused.
 */
package com.peltevio.inventorycloud.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorvidex.datatabase.DatabaseManager;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.UserPrivilegeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Thread class used to Initialize the model.
 *
 */
public class ModelInitializer extends Thread {
	private static final String TAG = ModelInitializer.class.getSimpleName();

    /**
     * Used for string lookups, the network check and the DB download time; it is held for the
     * thread's lifetime.
     */
    private Context context;

	/**
	 * Optional; run() reads it once near its end, so it should be set before start().
	 */
	private ModelInitListener modelInitListener;

	/**
	 * Constructor
	 *
	 * @param context Context
	 */
	public ModelInitializer(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		// DatabaseManager must be initialised with this path before any DBHandler query later in
		// run() or in refreshWorkingSites.
		String dbPath = AppPreferences.getInstance().getStringSharedPreference("DatabasePath");
		DatabaseManager.getInstance().init(dbPath);

		Model model = Model.getInstance();
		// If the model holds no privileges yet, a fresh Privileges object is used so the calls
		// below never see null; it is passed to updateFeaturesForCurrentUser and then stored back
		// in the model.
		Privileges userPrivileges = model.getUserPrivileges();
		if (userPrivileges == null) {
			userPrivileges = new Privileges();
		}
		/*
		 * getting working sites for user and on login refresh working sites will be existed or deleted
		 */

		refreshWorkingSites();
		/*
		 * Update selected site list
		 */
		Utils.setUserSelectedSiteIds();


		DBHandler dbHandler = DBHandler.getInstance();
		model.setLabelMap(dbHandler.getLabelsMap());
		model.setMessageMap(dbHandler.getMessageMap());

		model.setOfflineSupported(Utils.isFeatureSupported(1));
		model.setAttachmentFeatureSupport(Utils.isFeatureSupported(2));

		dbHandler.updateFeaturesForCurrentUser(userPrivileges);

		model.setUserPrivileges(userPrivileges);
		model.setAuditHideExpected(Model.getInstance().getParams().isAuditHideExpected());
		// Offline mode is the inverse of network availability at the moment initialisation runs.
		model.setDeviceIsOfflineMode(!Utils.isNetworkAvailable(context));

		// Defaults to 0 when no download time has been stored.
		model.setLastDownloadTime(AppPreferences.getInstance()
				.getLongSharedPreferences("last_Download_time", 0L));

		// The order of this list decides menu order, because both maps below are LinkedHashMaps
		// that keep insertion order.
		List<String> groupTitleList = getHomeGroupTitleList();

        List<String> homeGroupTitles = new ArrayList<String>();

		// Create a collection to hold drawer list items
		Map<String, List<MenuListItem>> drawerListItemMap = new LinkedHashMap<String, List<MenuListItem>>();

        // For each kept title the drawer map and the home map hold the same list instance, so a
        // change to one list shows in both menus.
        Map<String,List<MenuListItem>> homeListItemMap=new LinkedHashMap<String, List<MenuListItem>>();
List<MenuListItem> listItems;

		Set<String> keys = userPrivileges.getDictionary().keySet();
		Logger.d(TAG, "userPrivileges = " + keys.size() + " " + keys);
		// Read once; when on, the Inventory, Transactions and Orders groups get no items, while
		// the Audit and Product checks below still run.
		boolean isAuditLockedDown = Model.getInstance().getParams().isAuditLockDown();
		for (String title : groupTitleList) {
			listItems = new ArrayList<MenuListItem>();

			// Titles are matched case-insensitively against the localised label text, so each
			// branch depends on getString returning the same text used in getHomeGroupTitleList.
			if (title.equalsIgnoreCase(getString("MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE"))) {

				if (!isAuditLockedDown) {
					if (userPrivileges.canAddNewItem()) {
						// Item ids are local to a group; within Inventory, 1 is new item and 2 is
						// edit item.
						listItems.add(getDrawerItem("new_asset_10200",
								1,
								R.drawable.selector_menu_list_item_create_fixed));
					}
					if (userPrivileges.canEditItem()) {
						listItems.add(getDrawerItem("edit_asset_10200",
								2,
								R.drawable.selector_menu_list_item_edit_item));
					}
				}
			} else if (title.equalsIgnoreCase(getString("MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE"))) {

				if (!isAuditLockedDown) {
					if (userPrivileges.canAddNewInventory()) {
						// Transaction ids are 1 add, 2 adjust, 3 remove, 4 check in, 5 check out,
						// 6 move, but list order follows these if blocks (add, remove, adjust,
						// move, check out, check in).
						listItems.add(getDrawerItem("add_10200",
								1, R.drawable.ic_home_menu_add_inventory));
					}
					if (userPrivileges.canRemove()) {
						listItems.add(getDrawerItem("remove_10200",
								3, R.drawable.ic_home_menu_dispose));
					}

					if (userPrivileges.canAdjust()) {
						listItems.add(getDrawerItem("adjust_10200",
								2, R.drawable.ic_home_menu_convert));
					}

					if (userPrivileges.canMove()) {
						listItems.add(getDrawerItem("move_10200",
								6, R.drawable.selector_menu_list_item_move));
					}

					if (userPrivileges.canCheckOut()) {
						listItems.add(getDrawerItem("main_checkout_10200",
								5, R.drawable.selector_menu_list_item_checkout));
					}

					if (userPrivileges.canCheckIn()) {
						listItems.add(getDrawerItem("main_checkin_10200",
								4, R.drawable.selector_menu_list_item_checkin));
					}
				}
			} else if (title.equalsIgnoreCase(getString("MOBILEINVENTORY_PPC_MAIN_ORDERS_TITLE"))) {

				if (!isAuditLockedDown) {
					// Receive and pick each need both the order license and the matching
					// privilege.
					if (userPrivileges.hasPurchaseOrderLicense()) {
						if (userPrivileges.canReceive()) {
							listItems.add(getDrawerItem(
									"receive_10200",
									1,
									R.drawable.selector_menu_list_item_receive));
						}
					}
					if (userPrivileges.hasPickOrderLicense()) {
						if (userPrivileges.canPick()) {
							listItems.add(getDrawerItem("pick_10200",
									2,
									R.drawable.selector_menu_list_item_pick));
						}
					}
				}
			} else if (title.equalsIgnoreCase(getString("MOBILEINVENTORY_PPC_MAIN_AUDIT_TITLE"))) {
				// Audit is not gated by the lockdown flag, so it stays available during an audit
				// lockdown.
				if (userPrivileges.canAudit()) {
					listItems.add(getDrawerItem("audit_10200",
							1,
							R.drawable.selector_menu_list_item_audit));
				}

			} else if (title.equalsIgnoreCase(getString("MOBILEINVENTORY_PPC_MAIN_PRODUCT_TITLE"))) {
				// Build needs both the assembly license and the build privilege.
				if (userPrivileges.hasAssemblyLicense()) {
					if (userPrivileges.canBuild()) {
						listItems.add(getDrawerItem("MOBILEINVENTORY_PPC_MAIN_BUILD",
								1,
								R.drawable.selector_menu_list_item_build));
					}
				}
			}

			/*
			 * For the Home Group Titles
			 */
					/*
					 * If there are no menu items corresponding to the group title
					 * not display the titlen but allow 'Settings' and 'Logout'
					 */
			if (!listItems.isEmpty() || getString("MOBILEINVENTORY_PPC_MAIN_SETTINGS").equals(title)
					|| getString("LOGOUT").equals(title)) {
				// A group is kept only if it has items or is Settings or Logout; for example, a
				// user whose only privilege is audit gets Audit, Settings and Logout.
				drawerListItemMap.put(title, listItems);
                homeListItemMap.put(title,listItems);
                homeGroupTitles.add(title);
			}

		}
		model.setDrawerListItems(drawerListItemMap);
        model.setHomeListItems(homeListItemMap);

        model.setHomeGroupTitles(homeGroupTitles);
		Utils.updateWorkingSites();
		ArrayList<Integer> sites = DBHandler.getInstance().getUserAccessSites();
		UserPrivilegeModel userPrivilegeModel = new UserPrivilegeModel();
		// A non-empty access list restricts the user to those sites and their locations; for
		// example, sites [3, 7] become the site ids, and their locations come from
		// getLocationIdBySites. An empty list means access to all sites, stored as empty id lists.
		if(!sites.isEmpty()){
			userPrivilegeModel.setAccessableSites(sites);
			// The role id comes from the database as a string and is converted with
			// Utils.stringToInt.
			userPrivilegeModel.setRoleId(Utils.stringToInt(DBHandler.getInstance().getRoleId()));
			userPrivilegeModel.setAccessAllSites(false);
			Model.getInstance().setUserPrivilegeModel(userPrivilegeModel);
			Model.getInstance().setUserSiteIds(sites);
			Model.getInstance().setUserLocationIds(DBHandler.getInstance().getLocationIdBySites(sites));
		}else {
			userPrivilegeModel.setAccessAllSites(true);
			userPrivilegeModel.setAccessableSites(new ArrayList<Integer>());
			Model.getInstance().setUserPrivilegeModel(userPrivilegeModel);
			Model.getInstance().setUserSiteIds(new ArrayList<Integer>());
			Model.getInstance().setUserLocationIds(new ArrayList<Integer>());
		}

		dbHandler.updateSiteCategoryRestriction();
		// The last DB download time string is stored under "DBDownloadedTime".
		AppPreferences.getInstance().setStringSharedPreference("DBDownloadedTime", Utils.getLastDbDownloadTime(context));

		/*
		 * Listener to notify the caller of this thread that model Initialization process is completed.
		 */
		if (modelInitListener != null) {
			// Called before setModelInitialized(true), so a listener that checks the initialised
			// flag still sees false.
			modelInitListener.onModelInitCompleted();
		}

		model.setModelInitialized(true);
	}

	/**
	 * Builds a menu entry with the given group-local id, the localised name for the key and the
	 * icon resource.
	 */
	private DrawerItem getDrawerItem(String title, int id, int iconId) {
		DrawerItem item = new DrawerItem();
		item.setId(id);
		item.setName(getString(title));
		item.setIconDrawableId(iconId);
		item.setActiveIconBackgroundId(item.getActiveIconBackgroundId());
		item.setActiveRowBackgroundId(item.getActiveRowBackgroundId());
		item.setNormalRowBackgroundId(item.getNormalRowBackgroundId());
		return item;
	}

	/**
	 * Setter method for Model initialization listener.
	 *
	 * @param modelInitListener Listener instance
	 */
	public void setModelInitListener(ModelInitListener modelInitListener) {
		this.modelInitListener = modelInitListener;
	}

	/**
	 * List of group titles in Navigation drawer to be shown in Home menu
	 */
	private List<String> getHomeGroupTitleList() {
		// Fixed order: Inventory, Transactions, Product, Orders, Audit, Settings, Logout.
		List<String> homeGroupTitleList = new ArrayList<String>();
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_INVENTORY_TITLE"));
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE"));
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_PRODUCT_TITLE"));
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_ORDERS_TITLE"));
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_AUDIT_TITLE"));
		homeGroupTitleList.add(getString("MOBILEINVENTORY_PPC_MAIN_SETTINGS"));
		homeGroupTitleList.add(getString("LOGOUT"));
		return homeGroupTitleList;

	}

	/**
	 * Helper method to get the string corresponding to the key.
	 *
	 * @param key Key identifier
	 * @return String value
	 */
	private String getString(String key) {
		// Resolves a label key to its display text through Utils.getString.
		return Utils.getString(context, key);
	}


	/**
	 * Cached working sites are reused only when the user id and the service URL match the stored
	 * ones and a cached list exists. Otherwise the sites are reloaded for the user. userId and
	 * currentServiceUrl must be non-null, because equals is called on them.
	 */
	private void refreshWorkingSites(){
		String userId = Utils.getUserId();
		String lastLoggedInUserId = AppPreferences.getInstance().getStringSharedPreference("last_user");
		String lastServiceUrl = AppPreferences.getInstance().getStringSharedPreference("last_web_service_url");
		String currentServiceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
		String lastLoggedInWorkingSites = AppPreferences.getInstance().getStringSharedPreference("last_working_sites", null);

		Logger.d(TAG, "Last logged in user: " + lastLoggedInUserId);
		Logger.d(TAG, "Last session working sites: " + lastLoggedInWorkingSites);
		Logger.d(TAG, "Current user: " + userId);
		if(userId.equals(lastLoggedInUserId) && currentServiceUrl.equals(lastServiceUrl) && lastLoggedInWorkingSites!=null)
		{
			// user not changed so verify working sites are exist are not
			List<Integer> availableSiteIDs = DBHandler.getInstance().getAvailableWorkingSiteIDs(lastLoggedInWorkingSites);

			if(!availableSiteIDs.isEmpty()){
				Model.getInstance().setWorkingSites(availableSiteIDs);
				Model.getInstance().setWorkingLocations(DBHandler.getInstance().getLocationIdBySites(availableSiteIDs));
			}else{
				Model.getInstance().setWorkingSites(new ArrayList<Integer>());
				Model.getInstance().setWorkingLocations(new ArrayList<Integer>());
				AppPreferences.getInstance().setStringSharedPreference("last_working_sites","");
				AppPreferences.getInstance().setBooleanSharedPreference("MOBILE_WORKING_SITE",false);
			}


		}else
		{

			String workingSites = "";
			// A different user, a different URL or no cache means a fresh load; for example, ids
			// [4, 9] are cached as "4,9".
			List<Integer> availableSiteIDs = DBHandler.getInstance().getWorkingSitesForUser(Utils.getUserId());
			if(!availableSiteIDs.isEmpty())  workingSites = TextUtils.join(",", availableSiteIDs);

			Model.getInstance().setWorkingSites(availableSiteIDs);
			Model.getInstance().setWorkingLocations(DBHandler.getInstance().getLocationIdBySites(availableSiteIDs));
			AppPreferences.getInstance().setStringSharedPreference("last_working_sites",workingSites);
			AppPreferences.getInstance().setBooleanSharedPreference("MOBILE_WORKING_SITE",false);
		}
		// The current user and URL are saved on both paths, so the next login compares against
		// this session.
		AppPreferences.getInstance().setStringSharedPreference("last_user",userId);
		AppPreferences.getInstance().setStringSharedPreference("last_web_service_url",currentServiceUrl);
	}


	/**
	 * Interface used to notify the caller about the Model initialization.
	 *
	 */
	public interface ModelInitListener {
		/**
		 * Called once, from the thread that runs the initialiser, when run() has filled the model.
		 */
		void onModelInitCompleted();
	}
}
