/*
 * Reads and writes the app's local SQLite tables through DBHelper query objects, and turns the
 * returned row maps into model objects by handing each row to setDictionary. The one shared
 * DBHandler, reached through getInstance, holds no row data: every method builds its own DBHelper
 * and query, so calls share nothing but the database, AppPreferences and Model. Many methods build
 * on others; moving inventory, for example, reads the item, rewrites the source row, then updates
 * or inserts the destination inside one transaction. New ids come from getMaxId and getMinId
 * before inserts, and the swagger-model builders combine item, location, site and trackby lookups
 * into result objects.
 */
package com.peltevio.inventorycloud.model;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.association.SelectAssociation;
import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.DCFPickListValueModel;
import io.swagger.client.model.DcfValueModel;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemBillOfMaterialsModel;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.ItemTrackByTypeModel;
import io.swagger.client.model.ItemTrackbyRequestIMPROVED;
import io.swagger.client.model.ItemTrackbyValue;
import io.swagger.client.model.ItemTransactionModel;
import io.swagger.client.model.MetaDataModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.UomConversionModel;
import io.swagger.client.model.UomModel;
import io.swagger.client.model.UserPrivilegeModel;
import io.swagger.client.model.WaspResultOfListOfItemBillOfMaterialsModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfItemTrackbyValue;
import io.swagger.client.model.WaspResultOfListOfItemTransactionModel;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;

import java.math.BigDecimal;
import java.sql.SQLTransactionRollbackException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class DBHandler {

	private static final String TAG = "DBHandler";

	/**
	 * Created on the first getInstance call and handed back unchanged on every later call.
	 */
	private static DBHandler instance;
	public static final String SEPARATOR = ",";

	public static DBHandler getInstance() {
		// Lazy creation: the first caller builds the handler, and the private constructor leaves
		// this method as the way to obtain one.
		if (instance == null)
			instance = new DBHandler();
		return instance;
	}

	private DBHandler() {
	}

	/**
	 * Looks up the current role through getRoleId, reads that role's role_privilege rows and
	 * switches on one Privileges flag per row, named from the privilege type and the form.
	 */
	public Privileges getPrevilegesForCurrentUser() {

		DBHelper dataBaseUtils = new DBHelper();

		String roleId = getRoleId();
		Logger.d(TAG, "RoleId: " + roleId);

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("role_privilege");
		selectQuery.setSelectionArgs(new String[] { "" + roleId });
		selectQuery.setSelection("role_id=?");

		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);
		SparseArray<String> formIdMap = Utils.getFormIdMap();
		SparseArray<String> privilegeTypeIdMap = Utils
				.getPrivilegeTypeIdMap();

		Privileges previlege = new Privileges();
		for (int i = 0; i < records.size(); i++) {
			// The ids are cast to String before parsing, so the rows must carry them as numeric
			// text; any other text throws NumberFormatException.
			int formId = Integer.parseInt((String) records.get(i).get(
					"form_id"));
			// The flag name joins two SparseArray lookups with an underscore: a type name T and a
			// form name F give "T_F". An id missing from its map contributes the empty default,
			// giving "_F" or "T_".
			String privilegeName = privilegeTypeIdMap.get(Integer
					.parseInt((String) records.get(i).get(
							"privilege_type_id")), "")
					+ "_"
					+ formIdMap.get(formId, "");
			previlege.setValue(privilegeName, true);

			Logger.d(TAG, "Privileges = " + privilegeName);

		}
		return previlege;
	}

	/**
	 * Marks every row of the features table as an enabled Privileges flag keyed by its feature_id.
	 * A null privileges object still lets the table be read, but nothing is set.
	 */
	public void updateFeaturesForCurrentUser(Privileges previlege) {
		DBHelper dataBaseUtils = new DBHelper();
				
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("features");
		

		List<HashMap<String, Object>> courses = dataBaseUtils
				.selectRecords(selectQuery);
		if (!courses.isEmpty()) {
			for (HashMap<String, Object> course : courses) {
				if (previlege != null) {
					previlege.setValue(String.valueOf(course.get("feature_id")), true);
				}
			}
		}
	}

	/**
	 * Single-key form of getDisplayValues: returns the append column of the first row whose key
	 * matches keyValue, or an empty string when no row matches.
	 */
	public String getDisplayValue(String tableName, String key,
			String keyValue, String append) {

		String displayValues[] = getDisplayValues(tableName,
				new String[] { key },

				new String[] { keyValue }, new String[] { append });
		
		if (null != displayValues && displayValues.length > 0) {
			return displayValues[0];
		} else {
			return "";
		}
	}

	/**
	 * Matches rows where every key equals its value ignoring case, then returns the column named
	 * by each entry of appends, in the same order, taken from the first matching row only.
	 */
	public String[] getDisplayValues(String tableName, String[] keys,
			String[] values, String[] appends) {
		// Only keys and values are checked against each other; appends may be any length and sets
		// the size of the result.
		if (keys.length != values.length) {
			throw new IllegalArgumentException(
					"fields and args are of different size [fields.length = "
							+ keys.length + ", args.length = " + values.length
							+ "]");
		}

		// For keys {a, b} the loop builds "a=? COLLATE NOCASE AND b=? COLLATE NOCASE", and the
		// values bind to the placeholders by position.
		String where = "";
		for (int i = 0; i < values.length; i++) {
			where += keys[i] + "=?";
			where+=" COLLATE NOCASE";
			if (i < values.length - 1)
				where += " AND ";
		}

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName(tableName);
		selectQuery.setSelection(where);
		selectQuery.setSelectionArgs(values);

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);

		// Further matching rows are ignored. With no match an empty array is returned, which
		// getDisplayValue turns into an empty string.
		if (!records.isEmpty()) {
			String[] retValues = new String[appends.length];
			Map<String, Object> record = records.get(0);

			for (int i = 0; i < retValues.length; i++)
				retValues[i] = record.get(appends[i]).toString();
			return retValues;
		}

		return new String[0];
	}

	/**
	 * Returns the reason_id of the first reason_adjust row with this adjust_code, or null when
	 * none matches. The code is compared as written, with no case folding.
	 */
	public String getReasonID(String adjustReasonCode) {
		
		DBHelper dbHelper = new DBHelper();
		

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("reason_adjust");
		selectQuery.setSelection("adjust_code=?");
		selectQuery.setSelectionArgs(new String[] { adjustReasonCode });

		List<HashMap<String, Object>> reasons = dbHelper
				.selectRecords(selectQuery);

		if (reasons != null && !reasons.isEmpty()) {
			String reasonID = (String) reasons.get(0).get("reason_id");
			Logger.d(TAG, "ReasonID: " + reasonID);
			return reasonID;
		}

		return null;

	}

	/**
	 * Maps the UserId stored in AppPreferences to that user's role_id in the users table.
	 */
	public String getRoleId() {
		String loggedInUserId = AppPreferences.getInstance()
				.getStringSharedPreference("UserId");

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("users");
		selectQuery.setSelectionArgs(new String[] { loggedInUserId });
		selectQuery.setSelection("user_id=?");

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);

		if (null != records) {
			Logger.d(TAG, "login record size: " + records.size());
		}
		if (records != null && !records.isEmpty()) {
			String roleId = (String) records.get(0).get("role_id");
			Logger.d(TAG, "userId: " + roleId);
			return roleId;
		} else {
			return "1";
		}

	}

	/**
	 * Returns the table-wide maximum of keyName, but only if the row holding it has colomnname
	 * equal to colomnvalue, and 0 otherwise. With a maximum of 9 on a row whose column holds "4",
	 * asking for "4" gives 9 and asking for "5" gives 0.
	 */
	public int getMaxId(String tableName, String keyName, String colomnname,
			String colomnvalue) {
		
		DBHelper dbHelper = new DBHelper();
		
		String selectLastInsertedRecordQuery = "SELECT " + keyName + " FROM "
				+ tableName + " WHERE " + keyName + " = (SELECT MAX("
				+ keyName + ") FROM " + tableName + ") AND " + colomnname
				+ " = ?";

		Cursor cursor = dbHelper.executeRawQuery(
				selectLastInsertedRecordQuery, new String[] { colomnvalue });

		int id = 0;
		// Every returned row carries the same maximum, so the loop just keeps the last one; with
		// no row the result stays 0.
		while (cursor.moveToNext()) {
			id = cursor.getInt(cursor.getColumnIndex(keyName));
		}
		cursor.close();
		return id;
	}

	/**
	 * Returns the largest keyName in the table, or 0 for an empty table. Callers add 1 to get the
	 * next id, as insertTransaction and insertToPickListValue do.
	 */
	public int getMaxId(String tableName, String keyName) {
		
		DBHelper dbHelper = new DBHelper();
		
		String selectLastInsertedRecordQuery = "SELECT " +
				keyName +
				" FROM " + tableName +
				" WHERE " + keyName + " = (SELECT MAX("
				+ keyName + ") FROM " + tableName + ")";

		Cursor cursor = dbHelper.executeRawQuery(
				selectLastInsertedRecordQuery, null);
		int id = 0;
		while (cursor.moveToNext()) {
			id = cursor.getInt(cursor.getColumnIndex(keyName));
		}
		cursor.close();
		return id;
	}

	/**
	 * Returns the smallest keyName only when it is zero or negative. A positive minimum, and an
	 * empty table, both give 0.
	 */
	public int getMinId(String tableName, String keyName) {
		

		DBHelper dbHelper = new DBHelper();

		String selectLastInsertedRecordQuery = "SELECT " +
				keyName +
				" FROM " + tableName +
				" WHERE " + keyName + " = (SELECT MIN("
				+ keyName + ") FROM " + tableName + ")";

		Cursor cursor = dbHelper.executeRawQuery(
				selectLastInsertedRecordQuery, null);

		int id = 0;
		while (cursor.moveToNext()) {
			id = cursor.getInt(cursor.getColumnIndex(keyName));
		}
		cursor.close();
		Logger.d(TAG, "min id= " + id);
		// Folding positive minimums to 0 makes getMinId(...) - 1 in getNoteInstance produce a new
		// negative id: a minimum of -3 gives -4, and a minimum of 12 gives -1.
		if (id > 0) {
			return 0;
		}
		return id;
	}

	/**
	 * Loads the whole labels table into a map keyed by each Label's key; when two rows share a
	 * key, the one read last stays.
	 */
	public Map<String, Label> getLabelsMap() {
		Map<String, Label> labels = new HashMap<String, Label>();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("labels");

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);
		Map<String, Object> tempMap =  null;

		Logger.debug(TAG, "**START**");
		for (int i = 0; i < records.size(); i++) {
			tempMap = records.get(i);
			Label label = new Label();
			label.setDictionary(tempMap);
			labels.put(label.getLabelKey(), label);

			Logger.d(TAG, "Key() " +
					""+label.getLabelKey() +
					" label " + tempMap.get("label"));
		}
		Logger.debug(TAG, "**END**");
		
		return labels;
	}

	/**
	 * Returns the first employees row with exactly this employee_number as an Employee, or null
	 * when none matches.
	 */
	public Employee getEmployee(String employeeNumber) {
		
		DBHelper dbHelper = new DBHelper();
		
		Employee employee = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("employees");
		selectQuery.setSelectionArgs(new String[] { employeeNumber });
		selectQuery.setSelection("employee_number=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			employee = new Employee();
			employee.setDictionary(records.get(0));
		}
		return employee;
	}

	/**
	 * Looks up a supplier by number ignoring case; the first matching row wins and null means no
	 * match.
	 */
	public Supplier getSupplier(String supplierNumber) {
		
		DBHelper dbHelper = new DBHelper();
		
		Supplier supplier = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("suppliers");
		selectQuery.setSelectionArgs(new String[] { supplierNumber });
		selectQuery.setSelection("supplier_number=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			supplier = new Supplier();
			supplier.setDictionary(records.get(0));
		}
		return supplier;
	}
	/**
	 * Looks up a supplier by its numeric supplier_id, which is bound as text, and returns null
	 * when no row has it.
	 */
	public Supplier getSupplierById(int supplierId) {
		
		DBHelper dbHelper = new DBHelper();
		
		Supplier supplier = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("suppliers");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(supplierId) });
		selectQuery.setSelection("supplier_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			supplier = new Supplier();
			supplier.setDictionary(records.get(0));
		}
		return supplier;
	}
	
	/**
	 * Customer lookup by id, with the first row winning and null when absent.
	 */
	public Customer getCustomerById(int customerId) {
		
		DBHelper dbHelper = new DBHelper();
		
		Customer customer = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("customers");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(customerId) });
		selectQuery.setSelection("customer_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			customer = new Customer();
			customer.setDictionary(records.get(0));
		}
		return customer;
	}

	/**
	 * Customer lookup by number ignoring case, returning null when none matches.
	 */
	public Customer getCustomer(String customerNumber) {
		
		DBHelper dbHelper = new DBHelper();

		Customer customer = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("customers");
		selectQuery.setSelectionArgs(new String[] { customerNumber });
		selectQuery.setSelection("customer_number=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			customer = new Customer();
			customer.setDictionary(records.get(0));
		}
		return customer;
	}

	/**
	 * Finds the one inventory row for an item at a location, container and trackby id. The
	 * argument array follows the SQL order (item, trackby, location, container), not the order of
	 * the parameters.
	 */
	public ItemInventory getInventory(String itemId, int locationId,
			int containerTrackById, int trackById) {
		
		DBHelper dbHelper = new DBHelper();
		
		ItemInventory inventory = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_inventory");
		selectQuery.setSelectionArgs(new String[] {
				itemId, String.valueOf(trackById), String.valueOf(locationId),
				String.valueOf(containerTrackById) });
		// COLLATE NOCASE attaches only to the last comparison, container_trackby_id; the other
		// three compare as written.
		selectQuery
				.setSelection("item_id=? AND trackby_id=? AND location_id=? AND container_trackby_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			inventory = new ItemInventory();
			inventory.setDictionary(records.get(0));
		}
		return inventory;
	}

	/**
	 * Deletes the item's inventory at one location for one trackby id. container_trackby_id is not
	 * in the clause, so the rows for every container at that spot are removed.
	 */
	public boolean deleteInventory(String itemId, int locationId,
			int lastTrackById) {

		boolean status = false;
		
		DBHelper dbHelper = new DBHelper();

		String whereArgs[] = { itemId,
				String.valueOf(locationId), String.valueOf(lastTrackById) };

		DeleteQuery deleteQuery = new DeleteQuery();
		deleteQuery.setTableName("item_inventory");
		deleteQuery.setWhereClause("item_id=? AND location_id=? AND trackby_id=?");
		deleteQuery.setWhereArgs(whereArgs);
		
		status = dbHelper.deleteRecords(deleteQuery);

		// A failed delete logs the clause but not the bound values.
		if (!status) {
			Logger.e(TAG, "WhereCondition: item_id=? AND location_id=? AND trackby_id=?");
			Logger.e(TAG, "WhereArgs");
		}
		return status;
	}

	/**
	 * Moves tranQty of an inventory row from its current location and container to newLocationId
	 * and newContainerTrackById, keeping its trackby id. The source row is rewritten with the
	 * reduced quantity, then the destination row is raised or, if missing, created. A null
	 * inventory changes nothing and returns true; any failure returns false.
	 */
	public boolean moveInventory(ItemInventory inventory,
			int newLocationId, int newContainerTrackById,
			float tranQty) {
		

		boolean status = true;
		int locationId;
		int trackById;
		int containerTrackById;
		DBHelper dbHelper = new DBHelper();

		// The source keys are captured up front because the inventory variable is later reassigned
		// to the destination row, and trackById is still needed for that lookup.
		if (inventory != null) {
			locationId = inventory.getLocationId();
			containerTrackById = inventory.getContainerTrackById();
			trackById = inventory.getTrackById();
		} else {
			locationId = 0;
			containerTrackById = 0;
			trackById = 0;
		}

		try {

			// The transaction is opened on this helper. setTransactionSuccessful is reached only
			// when no step throws, and endTransaction in finally closes the transaction on every
			// path.
			dbHelper.setMultipleTransaction(true);
			dbHelper.beginTransaction();

			boolean flag = false;
			if (inventory != null) {
				String itemIdStr = String.valueOf(inventory.getItemId());
				String itemId = TextUtils.isEmpty(itemIdStr) ? "" : itemIdStr;

				// The item is loaded once and used for both the source and destination tests.
				// getItemByID returns null for unlicensed kits and assemblies, which makes the
				// fixed-quantity test false.
				Item item = getItemByID(inventory.getItemId());

				float oldQty = inventory.getTotalQty();
				Logger.e(TAG, "Total qty:" + oldQty);
				Logger.e(TAG, "Moving qty:" + tranQty);
				float availableQty;

				// Tracked containers and fixed-quantity items leave nothing at the source
				if (isTrackedContainer(inventory)
						|| (item != null
								&& item.getItemTypeId() != 2147483640 && isFixed(inventory.getItemId()))) {
					availableQty = 0.0f;
				} else {
					// Otherwise the source keeps the difference: 10 on hand minus 3 moved leaves
					// 7, stored as text through setTotalQty.
					availableQty = oldQty - tranQty;
				}
				inventory.setTotalQty(String.valueOf(availableQty));
				updateInventory(itemId, locationId, containerTrackById,
						trackById, inventory);

				// The destination is looked up with the new location and container but the same
				// trackby id, so a tracked unit keeps its trackby row after the move.
				inventory = getInventory(itemId, newLocationId,
						newContainerTrackById, trackById);
				if (inventory != null) {
					// An existing destination gains the moved amount: 5 there plus 3 moved stores
					// 8. Tracked containers and fixed items are set to 1 instead.
					oldQty = inventory.getTotalQty() + tranQty;

					if (isTrackedContainer(inventory)
							|| (item != null
									&& item.getItemTypeId() != 2147483640 && isFixed(inventory
									.getItemId()))) {
						availableQty = 1.0f;
					} else {
						availableQty = oldQty;
					}
					inventory.setTotalQty(String.valueOf(availableQty));
					flag = updateInventory(itemId, newLocationId,
							newContainerTrackById, trackById, inventory);
				} else {
					// With no destination row yet, a new one is created holding exactly tranQty.
					flag = insertInventory(
							Utils.stringToInt(itemId),
							newLocationId, newContainerTrackById, trackById,
							tranQty);
				}

				Logger.d(TAG, "Inventory items are moved: " + flag);
				// Throwing here skips setTransactionSuccessful, so the transaction ends without
				// being marked successful and the method returns false.
				if (!flag) {
					throw new SQLTransactionRollbackException(
							"Inventory move failed");
				}
			}

			dbHelper.setTransactionSuccessful();
		} catch (SQLTransactionRollbackException ex) {
			status = false;
			Logger.e(TAG, ex.getMessage(), ex);
		} catch (Exception e) {
			status = false;
			Logger.e(TAG, e.getMessage(), e);
		} finally {
			dbHelper.endTransaction();
			dbHelper.setMultipleTransaction(false);
		}
		return status;
	}

	/**
	 * Creates an item_inventory row from the four keys and a quantity. The quantity is stored as
	 * the float's string form, such as "3.0", and the helper's insert result is returned.
	 */
	public boolean insertInventory(int itemId, int locationId, int containerTrackById,
			int trackById, float qty) {

		boolean status = false;

		DBHelper dataBaseUtils = new DBHelper();

		ItemInventory inventory = new ItemInventory();
		inventory.setItemId(itemId);
		inventory.setLocationId(locationId);
		inventory.setContainerTrackbyId(containerTrackById);
		inventory.setTrackbyId(trackById);
		inventory.setTotalQty(String.valueOf(qty));

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("item_inventory");
		insertQuery.setValuesHash(inventory.getDictionary());

		status = dataBaseUtils.insertRecord(insertQuery);
		return status;
	}

	/**
	 * True when the item's type id is 2147483640 and the row carries a non-zero trackby id; a
	 * missing or unlicensed item gives false.
	 */
	public boolean isTrackedContainer(ItemInventory inventory) {
		int trackById = inventory.getTrackById();
		Item item = getItemByID(inventory.getItemId());
		if (item == null) {
			return false;
		}
		return (item.getItemTypeId() == 2147483640 && trackById != 0);
	}

	/**
	 * Reads the smallest max_allow_qty among the item's trackby types whose allow_trans_type is
	 * '*', and treats the item as fixed only when that minimum is the text "1". No such types
	 * means a null minimum, which gives false.
	 */
	public boolean isFixed(int itemId) {
		
		DBHelper dbHelper = new DBHelper();
		
        // itemId is an int, so it is pasted straight into the SQL text rather than bound.
        String query = " SELECT MIN(trackby_type.max_allow_qty)" +
				" FROM trackby_type,item_trackby_type" +
				" WHERE item_trackby_type.item_id = "
                + itemId
                + " AND item_trackby_type.trackby_type_id = trackby_type.trackby_type_id"
                + " AND trackby_type.allow_trans_type = '*'";

		
		Cursor cursor = dbHelper.executeRawQuery(
                query
                , null);
		try {
			if (cursor.moveToNext()) {
				String minMaxQty = cursor.getString(0);
				if(!TextUtils.isEmpty(minMaxQty)){
					return "1".equals(minMaxQty);
				}
			}
		} finally {
			cursor.close();
		}
		return false;
	}

	/**
	 * Rewrites the row found by item, old location, container and trackby id with every value in
	 * the inventory's dictionary. Objects flagged isNotInserted are not written and are reported
	 * as success.
	 */
	public boolean updateInventory(String itemId, int oldLocationId,
			int containerTrackById, int trackById, ItemInventory inventory) {
		if (inventory.isNotInserted())
			return true;
		
		DBHelper dataBaseUtils = new DBHelper();
		

		UpdateQuery updateQuery = new UpdateQuery();
		String whereArgs[] = { itemId,
				String.valueOf(oldLocationId), String.valueOf(containerTrackById),
				String.valueOf(trackById) };
		updateQuery.setTableName("item_inventory");
		updateQuery.setValuesHash(inventory.getDictionary());
		updateQuery
				.setWhereClause("item_id=? AND location_id=? AND container_trackby_id=? AND trackby_id=?");
		updateQuery.setWhereArgs(whereArgs);
		boolean updateStatus = dataBaseUtils.updateRecords(updateQuery);

		if (!updateStatus) {
			Logger.e(TAG, "Update Failed in ItemInventory Table");
			Logger.e(TAG, "Where Condition: item_id=? AND location_id=? AND container_trackby_id=? AND trackby_id=?");
			Logger.e(TAG, "Where args: " + whereArgs);
		}
		return updateStatus;
	}

	/**
	 * Writes the dictionary of a fresh OrderLine, on which only the picked quantity is set, to the
	 * order_line rows of this order and item. Which other columns the update touches depends on
	 * what that dictionary holds.
	 */
	public boolean updateOrderLine(int orderId, String itemId, long tranQty) {

		boolean status = false;
		DBHelper dataBaseUtils = new DBHelper();
		OrderLine order = new OrderLine();
		order.setPickedQty(tranQty);

		UpdateQuery updateQuery = new UpdateQuery();
		updateQuery.setTableName("order_line");
		String strARgs[] = { String.valueOf(orderId), itemId };
		updateQuery.setValuesHash(order.getDictionary());
		updateQuery.setWhereClause("order_id=? AND item_id=?");
		updateQuery.setWhereArgs(strARgs);
		status = dataBaseUtils.updateRecords(updateQuery);
		if (!status) {
			Logger.e(TAG, "Update Failed in orderLine Table");
			Logger.e(TAG, "Where Condition: order_id=? AND item_id=?");
			Logger.e(TAG, "Where args: " + strARgs);
		}

		return status;
	}

	/**
	 * Overwrites the item row with this item_id using every value in the item's dictionary. The
	 * logs show the clause but not the id.
	 */
	public boolean updateItem(String itemId, Item item) {
		boolean status = false;
		DBHelper dataBaseUtils = new DBHelper();

		UpdateQuery updateQuery = new UpdateQuery();
		String strARgs[] = { itemId };
		updateQuery.setTableName("item");
		updateQuery.setValuesHash(item.getDictionary());
		updateQuery.setWhereClause("item_id=?");
		updateQuery.setWhereArgs(strARgs);
		Logger.d(TAG, "Where Condition: item_id=?");
		Logger.d(TAG, "Where args");
		status = dataBaseUtils.updateRecords(updateQuery);

		if (!status) {
			Logger.e(TAG, "Where Condition: item_id=?");
			Logger.e(TAG, "Where args");
		}
		return status;
	}

	/**
	 * Category lookup by description ignoring case, returning the first row or null.
	 */
	public Category getCategory(String categoryDescription) {
		
		DBHelper dbHelper = new DBHelper();
		
		Category category = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("category");
		selectQuery.setSelectionArgs(new String[] { categoryDescription });
		selectQuery.setSelection("category_description=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			category = new Category();
			category.setDictionary(records.get(0));
		}
		return category;
	}

	/**
	 * Site lookup by name ignoring case; null means no such site.
	 */
	public Site getSite(String siteName) {
		
		DBHelper dbHelper = new DBHelper();
				
		Site sites = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("sites");
		selectQuery.setSelectionArgs(new String[] { siteName });
		selectQuery.setSelection("site_name=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			sites = new Site();
			sites.setDictionary(records.get(0));
		}
		return sites;
	}

	/**
	 * Returns {siteName, locationCode} for display. A non-zero locationId resolves the location
	 * code, then its site_id, then the site name through three getDisplayValue calls. A zero
	 * locationId leaves the site empty and uses the container's trackby_value as the code.
	 */
	public String[] getSiteLocation(int locationId, int containerId) {

		String locCode;
		String siteName;

		if (locationId != 0) {
			locCode = getDisplayValue("locations", "location_id",
					String.valueOf(locationId), "location_code");
			String siteId = getDisplayValue("locations", "location_id",
					String.valueOf(locationId), "site_id");
			// If the location row is missing, siteId is an empty string, so the site lookup also
			// returns an empty name.
			siteName = getDisplayValue("sites", "site_id", siteId, "site_name");
		} else {
			siteName = "";
			locCode = getDisplayValue("trackbys", "trackby_id",
					String.valueOf(containerId), "trackby_value");
		}

		return new String[] { siteName, locCode };
	}

	/**
	 * A null or empty id returns an empty string without querying.
	 */
	public String getLocationByID(String locationID) {
		if (!TextUtils.isEmpty(locationID)) {
			String locationCode = getDisplayValue("locations",
					"location_id", locationID, "location_code");
			return locationCode;
		}
		return "";
	}

	/**
	 * The location code matches ignoring case, while site_id must match exactly.
	 */
	public Location getLocation(String locationCode, String siteId) {
		
		DBHelper dbHelper = new DBHelper();
		
		Location location = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("locations");
		selectQuery.setSelectionArgs(new String[] { locationCode, siteId });
		selectQuery
				.setSelection("location_code=? COLLATE NOCASE and site_id=? ");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			location = new Location();
			location.setDictionary(records.get(0));
		}
		return location;
	}

	/**
	 * Returns the raw location rows of one site, without converting them to Location objects.
	 */
	public List<HashMap<String, Object>> getLocationBySiteId(int siteId) {
		
		DBHelper dbHelper = new DBHelper();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("locations");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(siteId) });
		selectQuery.setSelection("site_id=? ");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		return records;
	}

	/**
	 * Finds an item by number or alternate number, ignoring case. SQL binds AND before OR, so the
	 * clause reads: item_number matches, OR (item_alter_number matches AND item_alter_number is
	 * not among the item_number values equal to the search text).
	 */
	public Item getItem(String itemNumber) {
		
		DBHelper dbHelper = new DBHelper();
		
		Item item = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item");
		selectQuery
				.setSelectionArgs(new String[] { itemNumber, itemNumber, itemNumber });
		selectQuery
				.setSelection("item_number=? COLLATE NOCASE OR item_alter_number=? COLLATE NOCASE AND item_alter_number NOT IN (SELECT item_number FROM item WHERE item_number=? COLLATE NOCASE)");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			item = new Item();
			item.setDictionary(records.get(0));

			// License gate: a Kit without a kit license, or an Assembly without an assembly
			// license, is reported as not found. getItemByID and getItem(int) apply the same test;
			// getOrderItemByID and getKitOrAssembly do not.
			if ((!Utils.hasKitLicense() && item.getItemTypeId() == AssetTypeEnum.Kit
					.getValue())
					|| (!Utils.hasAssemblyLicense() && item.getItemTypeId() == AssetTypeEnum.Assembly
							.getValue())) {
				item = null;
			}
		}
		return item;
	}

	/**
	 * Same license-gated lookup as getItem(int), except that any exception is printed and turned
	 * into null. Callers such as isTrackedContainer and moveInventory read that null as "no item".
	 */
	public Item getItemByID(int itemId) {
		try{
		
		DBHelper dbHelper = new DBHelper();
		

		Item item = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(itemId) });
		selectQuery.setSelection("item_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			item = new Item();
			item.setDictionary(records.get(0));

			if ((!Utils.hasKitLicense() && item.getItemTypeId() == AssetTypeEnum.Kit
					.getValue())
					|| (!Utils.hasAssemblyLicense() && item.getItemTypeId() == AssetTypeEnum.Assembly
							.getValue())) {
				item = null;
			}
		}
		return item;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Loads an item by id without the license gate, so kits and assemblies are returned even
	 * without their licenses.
	 */
	public Item getOrderItemByID(int itemId) {
		DBHelper dbHelper = new DBHelper();

		Item item = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(itemId) });
		selectQuery.setSelection("item_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			item = new Item();
			item.setDictionary(records.get(0));
		}
		return item;
	}

	/**
	 * Returns the trackbys row with this trackby_id, or null.
	 */
	public TrackBys getContainerByID(int containerID) {
		DBHelper dbHelper = new DBHelper();

		TrackBys trackBy = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("trackbys");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(containerID) });
		selectQuery.setSelection("trackby_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			trackBy = new TrackBys();
			trackBy.setDictionary(records.get(0));
		}
		return trackBy;
	}

	/**
	 * Finds a trackbys row whose type id is -1 and whose value matches containerID ignoring case.
	 * The argument is a trackby value, not a row id.
	 */
	public TrackBys getContainerTrackBy(String containerID) {
		DBHelper dbHelper = new DBHelper();

		TrackBys trackBy = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("trackbys");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(-1), containerID });
		selectQuery.setSelection("trackby_type_id=? AND trackby_value=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			trackBy = new TrackBys();
			trackBy.setDictionary(records.get(0));
		}
		return trackBy;
	}
	
	
	
	/**
	 * Manufacturer lookup by name ignoring case, with the first row or null returned.
	 */
	public Manufacturer getManufacturer(String manufactureName) {
		DBHelper dbHelper = new DBHelper();

		Manufacturer manufacturer = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("manufacturers");
		selectQuery.setSelectionArgs(new String[] { manufactureName });
		selectQuery.setSelection("manufacturer_name=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			manufacturer = new Manufacturer();
			manufacturer.setDictionary(records.get(0));
		}
		return manufacturer;
	}

	/**
	 * Takes a comma-separated list of site ids, pasted as-is into an IN clause, and returns the
	 * ids that exist in sites. "3,8,42" yields whichever of those three have rows.
	 */
	public List <Integer> getAvailableWorkingSiteIDs(String workingSites) {
		DBHelper dbHelper = new DBHelper();
		
		List <Integer> sites = new ArrayList <Integer>();
		
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("sites");
		
		selectQuery.setSelection("site_id IN (" + workingSites + ")");
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (null != records && !records.isEmpty()) {
			Map <String, Object> tempRec = null;
			for (int i = 0; i < records.size(); i++) {
				tempRec = records.get(i);
				// new Integer(String) parses the site_id text, so a non-numeric value throws
				// NumberFormatException.
				sites.add(new Integer(tempRec.get("site_id").toString()));
			}
		}
		
		return sites;
	}
	
	/**
	 * Joins the names of the listed sites with ", ", giving for example "North, South"; no
	 * matching site gives an empty string.
	 */
	public String getWorkingSiteNames(String workingSites) {
		
		DBHelper dbHelper = new DBHelper();
				
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("sites");
		
		selectQuery.setSelection("site_id IN (" + workingSites + ")");
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		StringBuilder sitesName = new StringBuilder();
		if (null != records && !records.isEmpty()) {
			for (int i = 0; i < records.size(); i++) {
				
				if (sitesName.length() > 0) {
					sitesName.append(", ");
				}
				
				sitesName.append(records.get(i).get("site_name").toString());
			}
		}
		
		return sitesName.toString();
	}
	
	/**
	 * Returns the site's name, or an empty string when the id has no row.
	 */
	public String getSiteName(int siteId) {
		String[] args = new String[] { String.valueOf(siteId) };
		String where = "site_id=?";
		
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("sites");
		selectQuery.setSelection(where);
		selectQuery.setSelectionArgs(args);

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		Site site = null;
		if (null != records && !records.isEmpty()) {
			site = new Site();
			site.setDictionary(records.get(0));
		}
		
		return (site != null) ? site.getSiteName() : "";
	}
	
	/**
	 * Loads all language_strings into a map keyed by message key; when two rows share a key, the
	 * one read last stays.
	 */
	public Map<String, LanguageString> getMessageMap() {
		Map<String, LanguageString> messages = new HashMap<String, LanguageString>();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("language_strings");

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);
		Map<String, Object> tempMap = null;

		Logger.debug(TAG, "**Message START**");
		for (int i = 0; i < records.size(); i++) {
			tempMap = records.get(i);
			LanguageString msg = new LanguageString();
			msg.setDictionary(tempMap);
			messages.put(msg.getMessageKey(), msg);
		}
		Logger.debug(TAG, "**Message END**");

		return messages;
	}

	/**
	 * Returns the trackby_id for an item, trackby type and value, or 0 when none exists. The type
	 * id is an int pasted into the SQL, while the item id and value are bound.
	 */
	public int getTrackByID(String itemId, int trackBytypeId, String trackBy) {

		DBHelper dbHelper = new DBHelper();

		String query = "SELECT trackby_id FROM trackbys WHERE item_id = ?"
				+ " AND trackby_type_id = " + trackBytypeId + " AND trackby_value = ?";
		Logger.d(TAG, "SQL: getTrackByID " + query);
		Cursor cursor = dbHelper.executeRawQuery(query,
				new String[] { itemId, String.valueOf(trackBy) });

		try {
			if (cursor.moveToNext()) {
				return cursor.getInt(cursor.getColumnIndex("trackby_id"));
			}
		} finally {
			cursor.close();
		}
		return 0;
	}

	/**
	 * Returns every trackbys row with this id as TrackBys objects; the list is empty, not null,
	 * when none match.
	 */
	public ArrayList<TrackBys> getTrackBys(int trackByid) {

		DBHelper dbHelper = new DBHelper();

		ArrayList<TrackBys> trackBys = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("trackbys");
		selectQuery.setSelection("trackby_id=?");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(trackByid) });

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		trackBys = new ArrayList<TrackBys>();

		if (!records.isEmpty()) {
			for (int i = 0; i < records.size(); i++) {
				TrackBys trackBy = new TrackBys();
				trackBy.setDictionary(records.get(i));
				trackBys.add(trackBy);
			}
		}
		return trackBys;
	}

	/**
	 * Loads the current role through getRecords. When the role id is null or no roles row matches,
	 * a new empty Role is returned, so the result is never null.
	 */
	public Role getRole() {
		Role role = null;
		String roleId = getRoleId();
		if (roleId != null) {
			List<CoreObject> roles = getRecords("roles",
					new String[] { "role_id" }, new String[] { roleId },
					Role.class);

			if (roles != null && !roles.isEmpty())
				role = (Role) roles.get(0);
		}

		if (role == null)
			role = new Role();

		return role;
	}

	/**
	 * Builds and inserts one trans row. The id is getMaxId("trans", "id") + 1, so with 41 as the
	 * current maximum the new row gets 42. The date is the current UTC time from
	 * getTransactionDate, a random UUID is stored as guid, and reason, request number, calc method
	 * and order id are written as 0.
	 */
	public boolean insertTransaction(String itemId, int transTypeId,
			int locatioId, int trackbyId, int containerTrackbyId,
			BigDecimal transQty, String transCost, int supplierId,
			String supplier, int customerId, String customer,
			String refNumber, HashMap<Integer, String> lotNumberHashMap,
			int syncStatus, int noteId, int sourceUoM) {

		boolean success;
		DBHelper dataBaseUtils;
		int maxTransactionId;
		DBHandler dbHandler;
		dbHandler = DBHandler.getInstance();
		// The id is read before the insert and is not reserved, so two inserts must not interleave
		// between this read and insertRecord.
		maxTransactionId = dbHandler.getMaxId("trans", "id");
		maxTransactionId++;
		dataBaseUtils = new DBHelper();

		success = false;
		String transDate = dbHandler.getTransactionDate();
		// lotNumberHashMap is read below without a null check, so callers must pass a map, even an
		// empty one; keys it lacks leave those fields unset.
		Trans newTransaction = new Trans();

		newTransaction.setTransId(maxTransactionId);
		newTransaction.setUserId(Utils.getUserId());
		newTransaction.setItemId(Utils.stringToInt(itemId));
		newTransaction.setTransDate(transDate);
		newTransaction.setTransType(transTypeId);
		newTransaction.setLocationId(locatioId);
		newTransaction.setContainerTrackById(containerTrackbyId);
		newTransaction.setTrackById(trackbyId);
		newTransaction.setSupplierId(supplierId);
		newTransaction.setSupplier(supplier);
		newTransaction.setCustomerId(customerId);
		newTransaction.setCustomer(customer);
		// The BigDecimal is stored through String.valueOf, which keeps its scale: 2.50 is written
		// as "2.50".
		newTransaction.setTransQty(String.valueOf(transQty));
		newTransaction.setReasonId(0);
		newTransaction.setRequestNumber(0);
		newTransaction.setCalcMethod(0);
		newTransaction.setOrderId(0);
		newTransaction.setTransCost(transCost);
		newTransaction.setNoteId(noteId);
		newTransaction.setUomId(sourceUoM);
		
		// 1002 = lot, 1003 = date code, 1001 = serial number
		if (lotNumberHashMap.containsKey(1002)) {
			newTransaction.setLot(lotNumberHashMap
					.get(1002));
		}
		if (lotNumberHashMap.containsKey(1003)) {
			newTransaction.setDateCode(lotNumberHashMap
					.get(1003));
		}
		if (lotNumberHashMap.containsKey(1001)) {
			newTransaction.setSerialNumber(lotNumberHashMap
					.get(1001));
		}

		newTransaction.setRefNumber(refNumber);
		newTransaction.setGuid(UUID.randomUUID().toString());
		newTransaction.setSyncStatus(syncStatus);

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("trans");
		insertQuery.setValuesHash(newTransaction.getDictionary());

		success = dataBaseUtils.insertRecord(insertQuery);
		Logger.d(TAG,
				"trans details = " + newTransaction.getDictionary());
		Logger.d(TAG, "trans success = " + success + " transId: "
				+ maxTransactionId);

		if (!success) {
			Logger.e(TAG, "Transaction: " + newTransaction.getDictionary());
		}

		return success;
	}

	/**
	 * Inserts one trackbys row with an id, guid and sync status chosen by the caller. Unlike
	 * insertTransaction it allocates no id itself, and a failure logs the whole dictionary.
	 */
	public boolean insertTrackBy(int trackById, String itemId,
			int trackbyTypeId, String trackbyValue, String guid,
			int trackbySyncStatus) {

		boolean success;
		DBHelper dataBaseUtils;
		success = false;
		dataBaseUtils = new DBHelper();

		TrackBys trackBys = new TrackBys();
		trackBys.setItemId(Utils.stringToInt(itemId));
		trackBys.setTrackById(trackById);
		trackBys.setTrackByType(trackbyTypeId);
		trackBys.setTrackByValue(trackbyValue);
		trackBys.setGuid(guid);
		trackBys.setSyncStatus(trackbySyncStatus);

		InsertQuery iq = new InsertQuery();
		iq.setTableName("trackbys");
		iq.setValuesHash(trackBys.getDictionary());

		success = dataBaseUtils.insertRecord(iq);
		if (!success) {
			Logger.e(TAG, "TrackBy insert failed");
			Logger.e(TAG, "TrackBy: " + trackBys.getDictionary());
		}
		return success;
	}

	/**
	 * Current time as UTC text in the format getDateStr produces.
	 */
	public String getTransactionDate() {
		long time = System.currentTimeMillis();

		String dateTimeStr = getDateStr(time);
		return dateTimeStr;
	}

	/**
	 * Formats a millisecond time as "yyyy-MM-dd HH:mm:ss" in UTC rather than device time.
	 * getItemTransactionModel parses trans dates back with the same pattern.
	 */
	public String getDateStr(long time) {
		String dateTimeStr;

		SimpleDateFormat transactionDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		transactionDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		dateTimeStr = transactionDateFormat.format(new Date(time));
		return dateTimeStr;
	}

	/**
	 * Generic equality query: key[i]=? joined with AND and bound to values[i]. Each row becomes a
	 * new instance of className, created through its public no-argument constructor. Mismatched
	 * key and value lengths return an empty list without querying.
	 */
	public List<CoreObject> getRecords(String tableName, String[] key,
			String[] values, Class<? extends CoreObject> className) {

		String where = null;
		List<CoreObject> records = new ArrayList<CoreObject>();

		DBHelper dataBaseUtils = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName(tableName);

		// With null or empty keys the selection stays null, and the values are still passed as
		// arguments.
		if (key != null && values != null && key.length != 0) {
			if (key.length != values.length) {
				return records;
			}
			where = key[0] + "=?";
			for (int i = 1; i < values.length; i++)
				where += " AND " + key[i] + "=?";
		}
		selectQuery.setSelection(where);
		selectQuery.setSelectionArgs(values);
		List<HashMap<String, Object>> records1 = dataBaseUtils
				.selectRecords(selectQuery);

		for (Map<String, Object> record1 : records1) {
			CoreObject record = null;
			try {
				record = (CoreObject) className.getConstructor().newInstance();
			} catch (Exception e) {
				Logger.w(TAG, "Couldnot create instance", e);
			}

			// If the class cannot be instantiated the loop stops and returns only the rows built
			// so far, which is an empty list when the first row fails.
			if (record == null)
				break;

			record.setDictionary(record1);
			records.add(record);

		}

		return records;
	}

	/**
	 * With checkPrivileges set and a privilege model loaded, only that model's accessible sites
	 * count, unless the model grants all sites. Otherwise any site with this name counts.
	 */
	public boolean doesSiteExist (String siteName, boolean checkPrivileges) {
        Model model = Model.getInstance();

		if (checkPrivileges && model.getUserPrivilegeModel() != null) {
            return doesSiteExist(siteName,
                    model.getUserPrivilegeModel().getAccessableSites(),
                    Boolean.TRUE.equals(model.getUserPrivilegeModel().isAccessAllSites()));
        }else {
            return doesSiteExist(siteName,
                    Collections.<Integer>emptyList(),
                    true);
        }
    }

	/**
	 * With accessAllSites a name-only existence check decides. Otherwise getSite must find the
	 * site and its id must be in accessableSites.
	 */
	public boolean doesSiteExist (String siteName, List<Integer> accessableSites, boolean accessAllSites) {

		if (accessAllSites) {
			return doesExist("sites", "site_name", siteName);
		}

		Site site = getSite(siteName);
		if (site == null) {
			return false;
		}

		return accessableSites.contains(site.getSiteId());
	}
	
	/**
	 * The overloads all lead to the five-argument form; this one matches a single key ignoring
	 * case.
	 */
	public boolean doesExist(String tableName, String key, String value) {
		return doesExist(tableName, key, value, true);
	}

	public boolean doesExist(String tableName, String key, String value, boolean isCaseInsesitive) {
		return doesExist(tableName, new String[] {key}, new String[] {value}, new boolean[] {isCaseInsesitive});
	}

	/**
	 * Every key is matched ignoring case, with no extra condition.
	 */
	public boolean doesExist(String tableName, String keys[], String[] values) {
		boolean[] isCaseInsenstive = new boolean[keys.length];
		Arrays.fill(isCaseInsenstive, true);
		return doesExist(tableName, keys, values, isCaseInsenstive);
	}

	public boolean doesExist(String tableName, String keys[], String[] values,
			boolean[] isCaseInsensitive) {
		return doesExist(tableName, keys, values, isCaseInsensitive, null);
	}

	/**
	 * Builds extraCondition followed by the key comparisons. extraCondition is prepended with no
	 * separator, so it must end with its own connector, such as "x=1 AND ". isCaseInsensitive
	 * needs an entry for every key.
	 */
	public boolean doesExist(String tableName, String keys[], String[] values,
			boolean[] isCaseInsensitive, String extraCondition) {

		if (keys.length != values.length) {
			throw new IllegalArgumentException(
					"fields and values are of different size [fields.length = "
							+ keys.length + ", values.length = " + values.length
							+ "]");
		}

		String where = (null != extraCondition) ? extraCondition : "";
		for (int i = 0; i < values.length; i++) {
			where += keys[i] + "=?";
			if (isCaseInsensitive[i]) {
				where += " COLLATE NOCASE";
			}
			if (i < values.length - 1)
				where += " AND ";
		}

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName(tableName);
		selectQuery.setSelection(where);
		selectQuery.setSelectionArgs(values);

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);

		// The first matching row is read as an Item, whatever the table. The result is false when
		// that row's item type is a Kit without a kit license, or an Assembly without an assembly
		// license.
		if (!records.isEmpty()) {
			Item item = new Item();
			item.setDictionary(records.get(0));
			
			return (Utils.hasKitLicense() || item.getItemTypeId() != AssetTypeEnum.Kit.getValue()) && (Utils.hasAssemblyLicense() || item.getItemTypeId() != AssetTypeEnum.Assembly.getValue());
		}
		return false;
	}

	/**
	 * Existence check with a where clause and arguments written by the caller; unlike the
	 * overloads above, no license test is applied.
	 */
	public boolean doesExist(String tableName, String[] values, String where) {

		DBHelper dataBaseUtils = new DBHelper();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName(tableName);
		selectQuery.setSelection(where);
		selectQuery.setSelectionArgs(values);

		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);
		if (!records.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns [trackby_type_id, trackby_type_name] pairs. SQL binds AND before OR, so a row
	 * qualifies when its id is positive and DCF_id is null, or when DCF_id is an empty string.
	 */
	public List<String[]> getPrimaryTrackBys() {
		DBHelper dbHelper = new DBHelper();
		List<String[]> primaryTrackById = new ArrayList<String[]>();

		String query = "SELECT trackby_type_id, trackby_type_name FROM trackby_type WHERE trackby_type_id > 0 AND DCF_id is null or DCF_id = ''";
		Logger.d(TAG, "SQL: getPrimaryTrackBys " + query);
		Cursor cursor = dbHelper.executeRawQuery(query, null);

		while (cursor.moveToNext()) {
			primaryTrackById.add(new String[] { cursor.getString(0), cursor.getString(1) });
		}
		return primaryTrackById;
	}

	/**
	 * Returns [trackby_type_id, DCF_label] pairs for trackby types joined to a DCF row, where
	 * DCF_id is non-negative.
	 */
	public List<String[]> getCustomTrackBys() {
		DBHelper dbHelper = new DBHelper();
		List<String[]> customTrackBy = new ArrayList<String[]>();

		Cursor cursor = dbHelper
				.executeRawQuery(
						"SELECT trackby_type.trackby_type_id, DCF.DCF_label FROM trackby_type,DCF WHERE trackby_type.DCF_id >= 0 AND trackby_type.DCF_id = DCF.DCF_id",
						null);

		while (cursor.moveToNext()) {
			customTrackBy.add(new String[] { cursor.getString(0), cursor.getString(1) });

		}
		return customTrackBy;
	}

	/**
	 * Lists the item's trackby types whose allow_trans_type text contains transactionId as a
	 * substring, ordered by type id. Each becomes a TrackBy of type id, DCF id, max_allow_qty and
	 * name.
	 */
	public List<TrackBy> getTrackBysForTransaction(int transactionId, String assetId) {
		DBHelper dbHelper = new DBHelper();
		List<TrackBy> trackBysArray = new ArrayList<TrackBy>();

		String sql = "SELECT trackby_type.trackby_type_id, trackby_type.DCF_id,trackby_type.max_allow_qty,"
				+ "trackby_type.trackby_type_name FROM trackby_type, item_trackby_type WHERE trackby_type.trackby_type_id = item_trackby_type"
				+ ".trackby_type_id AND item_trackby_type.item_id = ?"
				+ " AND trackby_type.allow_trans_type LIKE '%"
				+ transactionId
				+ "%' ORDER BY trackby_type.trackby_type_id";
		Logger.d(TAG, "SQL: getTrackBysForTransaction " + sql);
		Cursor cursor = dbHelper.executeRawQuery(sql, new String[] { assetId });

		while (cursor.moveToNext()) {
			trackBysArray.add(new TrackBy(cursor.getInt(0), cursor.getInt(1), cursor
					.getInt(2), cursor.getString(3)));
		}
		cursor.close();
		return trackBysArray;
	}

	/**
	 * True when the item has an item_trackby_type row for trackby type 200004.
	 */
	public boolean hasCustomerTrackBy(String itemID) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_trackby_type");
		selectQuery.setSelectionArgs(new String[] { itemID, String.valueOf(200004) });
		selectQuery.setSelection("item_id=? AND trackby_type_id=?");
		
		List<HashMap<String, Object>> records = dbHelper.selectRecords(selectQuery);
		return !records.isEmpty();
	}
	/**
	 * Same columns as getTrackBysForTransaction, but only for types whose allow_trans_type is
	 * exactly '*'.
	 */
	public List<TrackBy> getCommonTrackBys(String assetId) {
		DBHelper dbHelper = new DBHelper();
		List<TrackBy> trackBysArray = new ArrayList<TrackBy>();

		String sql = "SELECT trackby_type.trackby_type_id, trackby_type.DCF_id,trackby_type.max_allow_qty,"
				+ "trackby_type.trackby_type_name FROM trackby_type, item_trackby_type WHERE trackby_type.trackby_type_id = item_trackby_type"
				+ ".trackby_type_id AND item_trackby_type.item_id = ?"
				+ " AND trackby_type.allow_trans_type = '*' ORDER BY trackby_type.trackby_type_id";
		Logger.d(TAG, "SQL: getCommonTrackBys " + sql);
		Cursor cursor = dbHelper.executeRawQuery(sql, new String[] { assetId });

		while (cursor.moveToNext()) {
			trackBysArray.add(new TrackBy(cursor.getInt(0), cursor.getInt(1), cursor
					.getInt(2), cursor.getString(3)));
		}
		return trackBysArray;
	}

	/**
	 * Union of the two lists: types marked '*', plus those whose allow_trans_type contains
	 * transactionTypeID.
	 */
	public List<TrackBy> getAllTrackBys(String assetId, int transactionTypeID) {
		DBHelper dbHelper = new DBHelper();
		List<TrackBy> trackBysArray = new ArrayList<TrackBy>();

		String sql = "SELECT trackby_type.trackby_type_id, trackby_type.DCF_id,trackby_type.max_allow_qty,"
				+ "trackby_type.trackby_type_name FROM trackby_type, item_trackby_type WHERE trackby_type.trackby_type_id = item_trackby_type"
				+ ".trackby_type_id AND item_trackby_type.item_id = ?"
				+ " AND (trackby_type.allow_trans_type = '*'  OR trackby_type.allow_trans_type LIKE '%"
				+ transactionTypeID + "%') ORDER BY trackby_type.trackby_type_id";
		Logger.d(TAG, "SQL: getAllTrackBys " + sql);
		Cursor cursor = dbHelper.executeRawQuery(sql, new String[] { assetId });

		while (cursor.moveToNext()) {
			trackBysArray.add(new TrackBy(cursor.getInt(0), cursor.getInt(1), cursor
					.getInt(2), cursor.getString(3)));
		}
		cursor.close();
		return trackBysArray;
	}

	/**
	 * Loads one DCF row by id, with its pick list values attached by addDCFAssociations; returns
	 * null when the id is unknown.
	 */
	public DCF getDCF(int dcfId) {
		DBHelper dbHelper = new DBHelper();
		DCF dcf = null;
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("DCF");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(dcfId) });
		selectQuery.setSelection("DCF_id=? COLLATE NOCASE");
		addDCFAssociations(selectQuery);
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			dcf = new DCF();
			dcf.setDictionary(records.get(0));
		}
		return dcf;
	}

	/**
	 * Asks the query to load, for each row, the DCF_pick_list_value rows that share its DCF_id,
	 * sorted by DCFplv_display_order. getDCFMetaModel reads them back as a list stored under the
	 * table name.
	 */
	private void addDCFAssociations(SelectQuery selectQuery) {
		SelectAssociation selectAssociation = new SelectAssociation();
		selectAssociation.setAssociationTableName("DCF_pick_list_value");
		selectAssociation.setAssociationTableField("DCF_id");
		selectAssociation.setAssosicationOrderByField("DCFplv_display_order");
		selectQuery.addAssociation(selectAssociation);
	}

	/**
	 * Appends a pick list value. Its id is the table-wide maximum plus one. Its display order is
	 * one past the current maximum when the row holding that maximum belongs to this DCF, and 1
	 * otherwise. dcfId must be numeric text, because Integer.parseInt reads it.
	 */
	public boolean insertToPickListValue(String dcfId, String value) {
		DBHelper dataBaseUtils = new DBHelper();
		int displayOrder;
		int pickedId = getMaxId("DCF_pick_list_value", "DCFplv_id")
				+ 1;
		displayOrder = getMaxId("DCF_pick_list_value",
				"DCFplv_display_order", "DCF_id", dcfId) + 1;

		DCFPickListValue pickedListValue = new DCFPickListValue();
		pickedListValue.setDcf_plv_id(pickedId);
		pickedListValue.setDcfId(Integer.parseInt(dcfId));
		pickedListValue.setDCFPlvValue(value);
		pickedListValue.setDCFPlvDisplayOrder(displayOrder);
		
		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("DCF_pick_list_value");
		insertQuery.setValuesHash(pickedListValue.getDictionary());
		
		return dataBaseUtils.insertRecord(insertQuery);		
	}

	/**
	 * Reads the first parms row; an empty table yields a default Params rather than null.
	 */
	public Params getParamsFromDatabase(){
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("parms");
		List<HashMap<String, Object>> parametersList = dbHelper
				.selectRecords(selectQuery);
		Params parameters = new Params();
		if (!parametersList.isEmpty()) {
			Map <String, Object> parameterMap = parametersList.get(0);
			parameters = new Params();
			parameters.setDictionary(parameterMap);
		}
		return parameters;
	}
	
	/**
	 * Same pattern for print_template: an unknown id returns an empty PrintTemplate, never null.
	 */
	public PrintTemplate getPrintTemplateFromDatabase(int id){
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("print_template");
		selectQuery.setSelection("print_template_id=?");
		selectQuery.setSelectionArgs(new String[]{String.valueOf(id)});
		List<HashMap<String, Object>> parametersList = dbHelper
				.selectRecords(selectQuery);
		PrintTemplate printTemplates = new PrintTemplate();
		if (!parametersList.isEmpty()) {
			Map <String, Object> parameterMap = parametersList.get(0);
			printTemplates = new PrintTemplate();
			printTemplates.setDictionary(parameterMap);
		}
		return printTemplates;
	}

	public String getSignatureRequired(){
		return getParamsFromDatabase().getRequireSignature();
	}

	
	/**
	 * Loads the parms row, changes its default site id and writes the whole dictionary back; no
	 * where clause is set on this update.
	 */
	public boolean updateDefaultSiteId(int defaultSiteId) {
		DBHelper dbHelper = new DBHelper();

		Params parameters = getParamsFromDatabase();
		parameters.setDefaultSiteId(defaultSiteId);
		UpdateQuery updateQuery = new UpdateQuery();
		updateQuery.setTableName("parms");
		updateQuery.setValuesHash(parameters.getDictionary());
		return dbHelper.updateRecords(updateQuery);
	}
	
	/**
	 * Lists the non-zero inventory rows of an item, narrowed by optional location, trackby values
	 * and site scope. Any non-empty trackby value leads to raw SQL: one join of item_inventory and
	 * trackbys per value, combined with INTERSECT so a row must satisfy every requested value.
	 * Otherwise a bound query is used, scoped by workingSites, then Model's working sites, then
	 * the user's locations.
	 */
	public List<ItemInventory> getInventories(String itemId, int itemTypeId, Integer locationId,
                                              Map<String, String> trackbys, String workingSites, int transType) {

        DBHelper dataBaseutils = new DBHelper();
		List<ItemInventory> result = new ArrayList<ItemInventory>();

        List<HashMap<String, Object>> inventoryRecords;

        StringBuilder trackByStringBuilder = new StringBuilder();
        List<String> trackByConditions = new ArrayList<String>();
		if (trackbys != null && !trackbys.isEmpty()) {
			for (String trackById : trackbys.keySet()) {
				String trackByValue = trackbys.get(trackById);
				// Blank values are skipped, so {"1002":"L7", "1003":""} produces a single
				// condition.
				if (!TextUtils.isEmpty(trackByValue)) {
					if (!TextUtils.isEmpty(trackByStringBuilder)) {
						trackByStringBuilder.append("@");
					}
					int conditionStart = trackByStringBuilder.length();
					trackByStringBuilder.append("trackbys.");
					// Quotes in the value are doubled before it goes between single quotes. No
					// wildcards are added, so LIKE acts as an equality that ignores ASCII case,
					// while a % or _ inside the value still acts as a pattern.
					trackByStringBuilder.append("trackby_value").append(" like '").append(trackByValue.replace("'", "''")).append("'");
					trackByStringBuilder.append(" AND ");
					trackByStringBuilder.append("trackbys.");
					// The map key is the trackby type id; a key that does not parse as an int
					// throws NumberFormatException.
					trackByStringBuilder.append("trackby_type_id").append("=").append(Integer.parseInt(trackById.trim()));
					// Each condition is cut from the builder at its own start offset, so
					// trackByConditions holds one clause per value; the builder only shows whether
					// any exist.
					trackByConditions.add(trackByStringBuilder.substring(conditionStart));
				}
			}
		}

		if (!TextUtils.isEmpty(trackByStringBuilder)) {
            String[] trackByArr = trackByConditions.toArray(new String[0]);

            // The shared prefix ends in " AND " so that each condition completes it; itemId is
            // parsed and pasted in as an int.
            String defaultQuery =
                    "Select DISTINCT item_inventory.* FROM item_inventory " +
                    "Inner Join trackbys on trackbys.item_id=item_inventory.item_id " +
                    "AND item_inventory.trackby_id=trackbys.trackby_id " +
                    "where item_inventory.item_id=" + Integer.parseInt(itemId.trim()) + " AND item_inventory.total_qty != 0" + " AND ";

            StringBuilder dbQueryBuilder = new StringBuilder(defaultQuery);
			for (int i = 0; i < trackByArr.length; i++) {
                dbQueryBuilder.append(trackByArr[i]);
				if (i < trackByArr.length - 1) {
					// Two values give PREFIX cond1 INTERSECT PREFIX cond2, so only rows matched by
					// both survive.
					dbQueryBuilder.append(" INTERSECT ").append(defaultQuery);
				}
			}

            if (locationId != null) {
                // Location and trackby_id filters are appended at the end, so they land in the
                // last INTERSECT branch. Because the result is an intersection, that still narrows
                // the whole result.
                dbQueryBuilder.append(locationId != null ? " AND location_id=" + locationId : "");
            } else if ((workingSites != null && !TextUtils.isEmpty(workingSites))) {
                final ArrayList<Integer> locationIdsBasedOnSiteIds = DBHandler.getInstance()
                        .getLocationIdsBasedOnSiteIds(workingSites);
                String locationIds = "";
                if (!locationIdsBasedOnSiteIds.isEmpty()) {
                    locationIds = TextUtils.join(",", locationIdsBasedOnSiteIds);
                }
                // For the transaction types accepted by isFromTransaction, working sites that hold
                // no locations produce an empty list instead of an unscoped one.
                if (TextUtils.isEmpty(locationIds) && isFromTransaction(transType)) {
                    return new ArrayList<ItemInventory>();
                }

                dbQueryBuilder.append(!TextUtils.isEmpty(locationIds) ? " AND location_id IN " + "(" + locationIds + ")" : "");
            }
            // Items of type 2147483640 are limited to rows with trackby_id 0.
            inventoryRecords = dataBaseutils.selectRecords(dbQueryBuilder.append((itemTypeId == 2147483640 ? " AND trackby_id= 0" : "")).toString());
        } else {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("item_inventory");

            String where = "item_inventory.total_qty != 0 AND item_id=?";
            String[] values = {
                    itemId
            };

            // The values array is rebuilt at each step, so its order matches the placeholders:
            // item, then location, then "0" for trackby_id.
            if (locationId != null) {
                where += " AND location_id=?";
                values = new String[]{
                        itemId,
                        String.valueOf(locationId)
                };
            }

            if (itemTypeId == 2147483640) {
                where += " AND trackby_id=?";
                values = locationId != null
                        ? new String[]{
                                itemId, String.valueOf(locationId), "0"
                        }
                        : new String[]{
                                itemId, "0"
                        };
            }

            String locationIds = "";
            // Scope comes first from the workingSites argument, then from Model's working sites,
            // then from the user's location ids when the user's site and location lists are both
            // non-empty. With none of these, no location filter is added.
            if(!TextUtils.isEmpty(workingSites)) {
                ArrayList<Integer> locationIdsBasedOnSiteIds = DBHandler.getInstance()
                        .getLocationIdsBasedOnSiteIds(workingSites);
                if (!locationIdsBasedOnSiteIds.isEmpty()) {
                    locationIds = TextUtils.join(",", locationIdsBasedOnSiteIds);
                }
            } else if (!Model.getInstance().getWorkingSites().isEmpty()) {
                final ArrayList<Integer> locationIdBySites = DBHandler
                        .getInstance()
                        .getLocationIdBySites(Model.getInstance().getWorkingSites());

                if (!locationIdBySites.isEmpty()) {
                    locationIds = TextUtils.join(",", locationIdBySites);
                }
            } else if (!Model.getInstance().getUserSiteIds().isEmpty() && !Model.getInstance().getUserLocationIds().isEmpty()) {
                locationIds = TextUtils.join(",",
                        Model.getInstance().getUserLocationIds());
            }
            // The early empty return applies only when workingSites was given; the Model-based
            // branches fall through to a query without a location filter.
            if(!TextUtils.isEmpty(workingSites)) {
                if (TextUtils.isEmpty(locationIds) && isFromTransaction(transType)) {
                    return new ArrayList<ItemInventory>();
                }
            }

            selectQuery.setSelection(where
                                             + (!TextUtils.isEmpty(locationIds) ? " AND location_id IN " + "(" + locationIds + ")" : ""));
            selectQuery.setSelectionArgs(values);

            inventoryRecords = dataBaseutils
                    .selectRecords(selectQuery);
        }

        if (!inventoryRecords.isEmpty()) {
            for (int i = 0; i < inventoryRecords.size(); i++) {
                ItemInventory inventory = new ItemInventory();
                inventory.setDictionary(inventoryRecords.get(i));
                result.add(inventory);
            }
        }
        return result;
    }
	
	/**
	 * Every inventory row at a location, including rows whose total_qty is 0, unlike
	 * getInventories.
	 */
	public List<ItemInventory> getInventoriesWithLocation(Integer locationId) {
		DBHelper dataBaseutils = new DBHelper();
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_inventory");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(locationId) });
		selectQuery.setSelection("location_id=?");
		
		List<HashMap<String, Object>> inventoryRecords = dataBaseutils
				.selectRecords(selectQuery);

		List<ItemInventory> result = new ArrayList<ItemInventory>();

		if (!inventoryRecords.isEmpty()) {
			for (int i = 0; i < inventoryRecords.size(); i++) {
				ItemInventory inventory = new ItemInventory();
				inventory.setDictionary(inventoryRecords.get(i));
				result.add(inventory);
			}
		}
		return result;
	}
	
	/**
	 * Every inventory row of the item with this trackby id, at any location and any quantity.
	 */
	public List<ItemInventory> getTrackedContainers(String itemId,
			String lastTrackById) {
		
		DBHelper dataBaseutils = new DBHelper();
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_inventory");
		selectQuery.setSelectionArgs(new String[] { itemId, lastTrackById });
		selectQuery
				.setSelection("item_id=? AND trackby_id=?");
		
		List<HashMap<String, Object>> inventoryRecords = dataBaseutils
				.selectRecords(selectQuery);

		List<ItemInventory> result = new ArrayList<ItemInventory>();

		if (!inventoryRecords.isEmpty()) {
			for (int i = 0; i < inventoryRecords.size(); i++) {

				ItemInventory inventory = new ItemInventory();
				inventory.setDictionary(inventoryRecords.get(i));

				result.add(inventory);
			}
		}
		return result;
	}
	
	/**
	 * Order by id, or null when none exists.
	 */
	public Order getOrderById(int orderId) {
		DBHelper dbHelper = new DBHelper();

		Order orders = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("orders");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(orderId) });
		selectQuery.setSelection("order_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			orders = new Order();
			orders.setDictionary(records.get(0));
		}
		return orders;
	}
	
	/**
	 * Runs the order-item query supplied by Utils and copies every column of each result row, as a
	 * string, into an Item's dictionary.
	 */
	public List<Item> getOrderItems(int orderId) {

		String query = Utils.getQueryToFindOrderItems(orderId);
		
		DBHelper dataBaseutils = new DBHelper();

		List<Item> items = new ArrayList<Item>();

		Cursor cursor = dataBaseutils.executeRawQuery(query, null);
		while (cursor.moveToNext()) {
			Map<String, Object> record = new HashMap<String, Object>();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				record.put(cursor.getColumnName(i), cursor.getString(i));
			}
			Item item = new Item();
			item.setDictionary(record);

			items.add(item);

		}
		return items;
	}
	
	/**
	 * Item ids of all lines of an order, as strings in row order, with an empty list when the
	 * order has no lines.
	 */
	public ArrayList<String> getOrderItemIds(int orderId) {

		DBHelper dbHelper = new DBHelper();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("order_line");
		selectQuery.setSelection("order_id=?");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(orderId) });

		List<HashMap<String, Object>> itemIds = dbHelper
				.selectRecords(selectQuery);

		ArrayList<String> ids = new ArrayList<String>();

		if (!itemIds.isEmpty()) {
			for (int i = 0; i < itemIds.size(); i++) {
				ids.add(itemIds.get(i).get("item_id").toString());
			}
		}

		return ids;
	}
	
	/**
	 * Takes the signature that getMinId picks (the smallest non-positive id, or 0), writes its own
	 * dictionary back to its row and returns its id. When no such signature exists, or the update
	 * fails, the details are logged and 3456 is returned instead.
	 */
	public int updateSignature() {
		boolean status = false;
		DBHelper dbHelper = new DBHelper();
		String whereClause = "";
		String whereArgs[] = { "" };

		int signatureId = getMinId("signature", "signature_id");
		DBHandler dbHandler = DBHandler.getInstance();
		Signature signature = dbHandler.getSignature(signatureId);

		if (signature != null) {
			Logger.d(TAG, "Signature id=" + signatureId);
			Logger.d(TAG, "Signature =" + signature);
			whereArgs = new String[] { String.valueOf(signatureId) };
			UpdateQuery updateQuery = new UpdateQuery();
			updateQuery.setTableName("signature");
			updateQuery.setValuesHash(signature.getDictionary());
			whereClause = "signature_id=?";
			updateQuery.setWhereClause(whereClause);
			updateQuery.setWhereArgs(whereArgs);
			status = dbHelper.updateRecords(updateQuery);
		}

		if (!status) {
			Logger.e(TAG, "WhereCondition: " + whereClause);
			Logger.e(TAG, "WhereArgs");
			Utils.logStringArray(TAG, whereArgs, Log.ERROR);
			Logger.e(TAG, "Signature: " + ((signature != null) ? signature.getDictionary() : ""));
			signatureId = 3456;
		}

		return signatureId;
	}
	
	public Signature getSignature(int signatureID) {
		DBHelper dbHelper = new DBHelper();
		Signature signature = null;
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("signature");
		selectQuery.setSelectionArgs(new String[] { "" + signatureID });
		selectQuery.setSelection("signature_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {

			signature = new Signature();
			signature.setDictionary(records.get(0));
		}
		return signature;
	}
	/**
	 * Returns all site rows, or only the privilege model's accessible sites when that model exists
	 * and does not grant all sites; those ids are joined into an IN list.
	 */
	public List<HashMap<String, Object>> getSite() {
		DBHelper dbHelper = new DBHelper();
        Model model = Model.getInstance();
        List<HashMap<String, Object>> sites;

        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("sites");

        if (model.getUserPrivilegeModel() != null && !model.getUserPrivilegeModel().isAccessAllSites()) {
            selectQuery.setSelection(
                    "site_id IN (" +
                            TextUtils.join(",", model.getUserPrivilegeModel().getAccessableSites())
                            + ")");
        }

        sites = dbHelper.selectRecords(selectQuery);

        return sites;
    }
	
	/**
	 * Id of whichever site row the query returns first, or -1 when the table is empty.
	 */
	public int getFirstSiteID() {
		int id = -1;
		DBHelper dbHelper = new DBHelper();

		String query = "SELECT site_id FROM sites LIMIT 1";
		Cursor cursor = dbHelper.executeRawQuery(query, null);
		
		if (cursor.moveToNext()) {
			id = cursor.getInt(0);
		}
		return id;
	}
	/**
	 * The order line for one order and item, or null.
	 */
	public OrderLine getOrderLine(int orderId, String itemId) {
		DBHelper dbHelper = new DBHelper();

		OrderLine orderLine = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("order_line");
		selectQuery.setSelectionArgs(new String[] {
                String.valueOf(orderId), itemId
        });
		selectQuery.setSelection("order_id=? AND item_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			orderLine = new OrderLine();
			orderLine.setDictionary(records.get(0));
		}
		return orderLine;
	}
	
	/**
	 * The trackby_type row for this id, or null.
	 */
	public TrackByType getTrackByType(int trackByTypeId) {
		DBHelper dbHelper = new DBHelper();

		TrackByType trackByType = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("trackby_type");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(trackByTypeId) });
		selectQuery.setSelection("trackby_type_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			trackByType = new TrackByType();
			trackByType.setDictionary(records.get(0));
		}
		return trackByType;
	}
	
	/**
	 * Deletes every trackbys row with this trackby_id and logs the clause when the delete reports
	 * failure.
	 */
	public boolean deleteTrackbyRecord(int customCodeValue) {

		boolean status = false;

		DBHelper dbHelper = new DBHelper();

		String whereClause = "trackby_id=?";
		String whereArgs[] = { String.valueOf(customCodeValue) };

		DeleteQuery deleteQuery = new DeleteQuery();
		deleteQuery.setTableName("trackbys");
		deleteQuery.setWhereClause(whereClause);
		deleteQuery.setWhereArgs(whereArgs);

		status = dbHelper.deleteRecords(deleteQuery);
		if (!status) {
			Logger.e(TAG, "LPN trackby record couldn't be deleted");
			Logger.e(TAG, "WhereCondition: " + whereClause);
			Logger.e(TAG, "WhereArgs");
		}
		return status;
	}
	
	/**
	 * True when any BOM sub-item of assetId has trackby type 200004; only the presence of a first
	 * row is checked.
	 */
	public boolean isAnySubItemTrackedByCustomer(String assetId) {
		boolean isAnySubItemTrackedAsCustomer = false;
		DBHelper dbHelper = new DBHelper();

		StringBuffer query = new StringBuffer();
		query.append("SELECT item_bom.sub_item_id ");
		query.append("FROM item_bom,item_trackby_type ");
		query.append("WHERE item_bom.item_id=?");
		query.append(" AND item_trackby_type.item_id=item_bom.sub_item_id ");
		query.append("AND item_trackby_type.trackby_type_id=200004");

		String sqlQuery = query.toString();
		Logger.d(TAG, "isAnySubItemTrackedByCustomer: " + sqlQuery);

		Cursor cursor = dbHelper.executeRawQuery(sqlQuery, new String[] { assetId });
		if (cursor.moveToNext()) {
			isAnySubItemTrackedAsCustomer = true;
		}
		return isAnySubItemTrackedAsCustomer;
	}
	
	/**
	 * Abbreviation of a unit of measure, or an empty string when the id is unknown.
	 */
	public String getUomAbbreviation(int uomId) {
		DBHelper dbHelper = new DBHelper();
		String abbreviation = "";
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(uomId) });
		selectQuery.setSelection("uom_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			UoM uom = new UoM();
			uom.setDictionary(records.get(0));
			abbreviation = uom.getUomAbbreviation();
		}
		return abbreviation;
	}
	/**
	 * Discrete flag of a unit of measure; an unknown id gives false.
	 */
	public boolean isUomDiscrete(int uomId) {
		DBHelper dbHelper = new DBHelper();
		boolean discrete = false;
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(uomId) });
		selectQuery.setSelection("uom_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			UoM uom = new UoM();
			uom.setDictionary(records.get(0));
			discrete = uom.isDiscrete();
		}
		return discrete;
	}

	/**
	 * Returns the factor stored for the ordered pair (UomId, relatedUomId). With no row for that
	 * order, even if the reverse pair exists, the factor is 1.0, so the quantity converts one for
	 * one.
	 */
	public float getUomConversionFactor(int UomId, int relatedUomId) {
		DBHelper dbHelper = new DBHelper();
		float factor = 1.0f;
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom_conversion");
		selectQuery
				.setSelectionArgs(new String[] {
						String.valueOf(UomId),
                        String.valueOf(relatedUomId) });
		selectQuery.setSelection("uom_id=? AND related_uom_id=?");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			UomConversion conversion = new UomConversion();
			conversion.setDictionary(records.get(0));
			factor = conversion.getUomConversionFactor();
		}
		return factor;
	}

	/**
	 * Sub-item ids of an item's BOM. Rows with a null sub_item_id are dropped, and the text is
	 * converted with Utils.stringToInt.
	 */
	public List<Integer> getBoMsList(int assetId) {
		List<Integer> itemBoMsIds = new ArrayList<Integer>();
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_bom");
		selectQuery.setSelection("item_id=?");
		selectQuery
				.setSelectionArgs(new String[] { String.valueOf(assetId) });
		selectQuery.setColumns(new String[] { "sub_item_id" });
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			for (int i = 0; i < records.size(); i++) {
				if(records.get(i).get("sub_item_id") != null){
					itemBoMsIds.add(Utils.stringToInt(records.get(i).get(
							"sub_item_id").toString()));
				}
			}
		}
		return itemBoMsIds;
	}
	
	/**
	 * All BOM rows of an item as ItemBom objects, in row order.
	 */
	public List<ItemBom> getBoMs(int assetId) {
		List<ItemBom> itemBoMs = new ArrayList<ItemBom>();
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_bom");
		selectQuery.setSelection("item_id=?");
		selectQuery
				.setSelectionArgs(new String[] { String.valueOf(assetId) });
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			for (int i = 0; i < records.size(); i++) {
				ItemBom bom = new ItemBom();
				bom.setDictionary(records.get(i));
				itemBoMs.add(bom);
			}
		}
		return itemBoMs;
	}

	/**
	 * Maps sub-item id to quantity. Rows missing either value are skipped, and a sub-item listed
	 * twice keeps the quantity read last.
	 */
	public HashMap<Integer, Integer> getBoMQuantityMap(int assetId) {
		HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_bom");
		selectQuery.setSelection("item_id=?");
		selectQuery
				.setSelectionArgs(new String[] { String.valueOf(assetId) });
		selectQuery.setColumns(new String[] { "sub_item_id", "sub_item_qty" });
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			for (int i = 0; i < records.size(); i++) {
				if(records.get(i).get("sub_item_id") != null && records.get(i).get("sub_item_qty") != null ){
					map.put(Utils.stringToInt(records.get(i).get("sub_item_id").toString()), Utils
							.stringToInt(records.get(i).get("sub_item_qty").toString()));
				}
			}
		}
		return map;
	}
	
	/**
	 * True only when none of the listed sub-items has any item_trackby_type row. The ids are
	 * pasted into the SQL: [4, 7] builds "item_id IN (4,7)".
	 */
	public boolean canBuildAssemblyItem(int assetId, List<Integer> subItems) {
		StringBuilder subItemIds = new StringBuilder();
		boolean canBuild = false;
		DBHelper dbHelper = new DBHelper();

		if (!subItems.isEmpty()) {
			int i = 0;
			for (Integer subItem : subItems) {
				if (i != 0) {
					subItemIds.append(",");
				}
				subItemIds.append(subItem);
				i++;
			}
		}

		String query = "SELECT * FROM item_trackby_type WHERE item_id IN ("
				+ subItemIds.toString() + ")";
		Cursor cursor = dbHelper.executeRawQuery(query, null);
		canBuild = (cursor.getCount() == 0);
		cursor.close();
		return canBuild;
	}
	
	/**
	 * With a site id above 0, the window must also be linked to that site. Otherwise the match is
	 * by name alone. Returns null when nothing matches.
	 */
	public AuditWindow getAuditWindow(String windowName,int siteId) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		if (siteId > 0) {
			// joined USING the id, so that the id, which the callers read, is one column
			selectQuery.setTableName("audit_window JOIN audit_window_site USING (audit_window_id)");
			selectQuery.setSelectionArgs(new String[] { String.valueOf(siteId),
					windowName });
			selectQuery
					.setSelection("audit_window.audit_window_id=audit_window_site.audit_window_id AND site_id=? AND audit_window.audit_window_name=?");
			selectQuery.setColumns(new String[] { "audit_window_id", "audit_window_name", "audit_window_end_date" });
		} else {
			// Without a site, every column of audit_window is returned.
			selectQuery.setTableName("audit_window");

			selectQuery.setSelectionArgs(new String[] { windowName });
			selectQuery.setSelection("audit_window_name=?");
		}

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);
		AuditWindow auditWindow = null;
		if (!records.isEmpty()) {
			auditWindow = new AuditWindow();
			auditWindow.setDictionary(records.get(0));
		}
		return auditWindow;
	}

	/**
	 * Site ids linked to an audit window through audit_window_site. Each value is read under the
	 * same "sites.site_id" key that was requested as the column.
	 */
	public ArrayList<Integer> getSitesByAuditWindow(int auditWindowId) {
		DBHelper dbHelper = new DBHelper();

		SelectQuery selectQuery = new SelectQuery();

		selectQuery.setTableName("sites,audit_window_site");

		selectQuery.setSelectionArgs(new String[] { String.valueOf(auditWindowId) });

		selectQuery
				.setSelection("sites.site_id=audit_window_site.site_id AND audit_window_site.audit_window_id=?");

		selectQuery
				.setColumns(new String[] {
                        "sites.site_id"
                });
	
		ArrayList<Integer> siteIds = new ArrayList<Integer>();
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		for (int i = 0; i < records.size(); i++) {
			siteIds.add((Integer.parseInt(records.get(i).get("sites.site_id").toString())));
		}
		return siteIds;
	}
	
	/**
	 * DCF rows of one DCF type on form 1100, each with its pick list values attached.
	 */
	private List<HashMap<String, Object>> getDcfFields(int dcfTypeId) {
		DBHelper dataBaseHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		String[] args = {
                Integer.toString(dcfTypeId),
                String.valueOf(1100)
        };
		selectQuery.setTableName("DCF");
		String columnName = "DCF_type_id=? AND form_id=?";
		selectQuery.setSelection(columnName);
		selectQuery.setSelectionArgs(args);
		addDCFAssociations(selectQuery);
		return dataBaseHelper.selectRecords(selectQuery);
	}

	/**
	 * Converts those DCF rows into MetaDataModel objects. With no rows it returns null, not an
	 * empty list, and ffmSentToDevice is set to true on every model.
	 */
	public List<MetaDataModel> getDCFMetaModel(int dcfTypeId) {
		List<HashMap<String, Object>> dcfRecords = getDcfFields(dcfTypeId);
		if(dcfRecords == null || dcfRecords.isEmpty()){
			return null;
		}
		
		List<MetaDataModel> dcfFields = new ArrayList<MetaDataModel>();
		for (Map<String, Object> record : dcfRecords) {
			Logger.d(TAG, "record:" + record.toString());
			Logger.d(TAG, "dcfId: " + (String) record.get("DCF_id"));

			MetaDataModel metaDataModel = new MetaDataModel();
			DCF dcf = new DCF();
			List<DCFPickListValueModel> lstDcfPickListModels = new ArrayList<DCFPickListValueModel>();
			dcf.setDictionary(record);
			metaDataModel.setDcfId(dcf.getDCFId());
			metaDataModel.setDcfType(dcf.getDCFTypeId());
			metaDataModel.setFflLabel(dcf.getDCFLabel());
			metaDataModel.setDcfAllowOtherValue(dcf.isDCFAllowOtherValue());
			metaDataModel.setFfmDataType(dcf.getDCFDataType());
			metaDataModel.setFfmDecimalPlace(dcf.getDCFDecimalPlace());
			metaDataModel.setFfmSentToDevice(true);
			metaDataModel.setFfmRequired(dcf.getDCFRequired());
			metaDataModel.setFirstAsDefault(dcf.isDCFFirstAsDefault());
			// Pick list values come back as a list of row maps under the association table's name,
			// already in display order.
			List<Map<String, Object>> dcfPl = (ArrayList<Map<String, Object>>) record
					.get("DCF_pick_list_value");
			
			if (!dcfPl.isEmpty()) {
				for (int i = 0; i < dcfPl.size(); i++) {
					Map<String, Object> dcfPlRecord = dcfPl
							.get(i);
					Logger.d(TAG, "DCF Pick list value Record: " + dcfPlRecord);
					DCFPickListValueModel newDcfPickListValue = new DCFPickListValueModel();
					DCFPickListValue dcfPickListValue = new DCFPickListValue();
					dcfPickListValue.setDictionary(dcfPlRecord);
					newDcfPickListValue.setDcFId(dcfPickListValue.getDCFId());
					newDcfPickListValue.setDcFPLVId(dcfPickListValue
							.getDCFPlvId());
					newDcfPickListValue.dcFplvValue(dcfPickListValue.getDCFPlvValue());
					newDcfPickListValue
							.dcFplvDisplayOrder(dcfPickListValue
									.getDcf_plv_display_order());
					lstDcfPickListModels.add(newDcfPickListValue);
				}
				// The pick list is attached only when it has entries, so otherwise the model keeps
				// its own default.
				metaDataModel.setDcfPickListValues(lstDcfPickListModels);
			}
			dcfFields.add(metaDataModel);
		}

		return dcfFields;
	}

	/**
	 * Packs every uom and uom_conversion row into one configuration result. hasError is always
	 * false, and each list is set only when it has entries.
	 */
	public WaspResultOfUomConfigurationModel getUOMAndConversionList() {
		WaspResultOfUomConfigurationModel waspResultUOM = new WaspResultOfUomConfigurationModel();
		List<HashMap<String, Object>> uomRecords = getUOMList();
		List<HashMap<String, Object>> uomConversionRecords = getUOMConversionList();

		UomConfigurationModel uomConfigModel = new UomConfigurationModel();
		List<UomModel> uomModels = new ArrayList<UomModel>();
		List<UomConversionModel> uomConversionModels = new ArrayList<UomConversionModel>();

		if (uomRecords != null && !uomRecords.isEmpty()) {
			for (Map<String, Object> record : uomRecords) {
				Logger.d(TAG, "Uom record:" + record.toString());
				UoM uom = new UoM();
				UomModel newUomModel = new UomModel();
				uom.setDictionary(record);
				newUomModel.setUomAbbreviation(uom.getUomAbbreviation());
				newUomModel.setUomId(uom.getUomId());
				newUomModel.setUomDiscrete(uom.isDiscrete());
				newUomModel.setUomName(uom.getUomName());
				uomModels.add(newUomModel);
			}
			if (!uomModels.isEmpty()) {
				uomConfigModel.setUoms(uomModels);
			}
		}

		if (uomConversionRecords != null && !uomConversionRecords.isEmpty()) {
			for (Map<String, Object> record : uomConversionRecords) {
				Logger.d(TAG, "Uom conversion record:" + record.toString());
				UomConversion uomConversion = new UomConversion();
				UomConversionModel newUomConversionModel = new UomConversionModel();
				uomConversion.setDictionary(record);
				newUomConversionModel.setRelatedUomId(uomConversion
						.getRelatedUomId());
				newUomConversionModel.setUomId(uomConversion.getUomId());
				newUomConversionModel
						.setUomConversionFactor(uomConversion
								.getUomConversionFactorBigDecimal());
				uomConversionModels.add(newUomConversionModel);
			}
			if (!uomConversionModels.isEmpty()) {
				uomConfigModel.setUomConversionModels(uomConversionModels);
			}
		}
		waspResultUOM.hasError(false);
		waspResultUOM.setData(uomConfigModel);
		return waspResultUOM;
	}

	private List<HashMap<String, Object>> getUOMList() {
		DBHelper dataBaseutils = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom");
		List<HashMap<String, Object>> uomList = dataBaseutils
				.selectRecords(selectQuery);
		return uomList;
	}

	private List<HashMap<String, Object>> getUOMConversionList() {
		DBHelper dataBaseutils = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom_conversion");
		List<HashMap<String, Object>> uomConversionList = dataBaseutils
				.selectRecords(selectQuery);
		return uomConversionList;
	}

	public ItemModel getItemData(int itemId) {
		ItemModel itemModel = new ItemModel();
		Item itemRecord = getItemByID(itemId);

		if (itemRecord != null) {
			itemModel.setAssetId(itemRecord.getItemId());
			itemModel.setAssetTag(itemRecord.getItemNumber());
			itemModel.setAlterNumber(itemRecord.getItemAltNumber());
			itemModel.setAssetDescription(itemRecord.getDescription() == null ? ""
					: itemRecord.getDescription());
			itemModel.setAssetTypeId(itemRecord.getItemTypeId());
			itemModel.setCategoryId(itemRecord.getCategoryId());
			itemModel.setManufacturerId(itemRecord.getManufacturerId());
			itemModel.setDefaultCost(Utils
					.stringToBigDecimal(itemRecord.getItemCost()));
			itemModel.baseUomId(itemRecord.getBaseUOMId());
			itemModel.setIsAutogenerateSerialNumber((itemRecord
					.getAutoSerialNumber() == 1));
			UoM uom = getUOM(itemRecord.getBaseUOMId());
			if (uom != null) {
				itemModel.setBaseUomName(uom.getUomName());
			}
			List<ItemTrackByType> itemTrackByTypes = getItemTrackByTypes(itemRecord
					.getItemId());
			List<ItemTrackByTypeModel> itemTrackByTypeModels = new ArrayList<ItemTrackByTypeModel>();
			if (!itemTrackByTypes.isEmpty()) {
				for (ItemTrackByType itemTrackByType : itemTrackByTypes) {
					ItemTrackByTypeModel itemTrackByTypeModel = new ItemTrackByTypeModel();
					itemTrackByTypeModel.setAssetId(itemTrackByType.getItemId());
					itemTrackByTypeModel.setTrackByTypeId(itemTrackByType.getTrackByTypeId());
					itemTrackByTypeModels.add(itemTrackByTypeModel);
				}
				itemModel.setTrackBys(itemTrackByTypeModels);
			}
		} else {
			return null;
		}
		return itemModel;
	}
	
	/**
	 * Reads the DCF_value rows for one association id and labels each one from the metadata entry
	 * with the same DCF id; if several entries match, the last one wins.
	 */
	public List<DcfValueModel> getDcfValue(List<MetaDataModel> metaDataModelList, int dcfValueAssociationId){
		List<DcfValueModel> resultDcfValueModelList = new ArrayList<DcfValueModel>();
		DBHelper db = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("DCF_value");
		selectQuery.setSelection("DCF_value_association_id=?");
		selectQuery.setSelectionArgs(new String[]{"" + dcfValueAssociationId});
		
		List<HashMap<String, Object>> dcfValues = db.selectRecords(selectQuery);
		
		if(!dcfValues.isEmpty()){
			for(Map<String,Object> dcfValueRecord : dcfValues){
				DcfValueModel dcfValueModel = new DcfValueModel();
				DCFValue dcfValue = new DCFValue();
				dcfValue.setDictionary(dcfValueRecord);
				for(MetaDataModel metaDataModel : metaDataModelList){
					if(metaDataModel.getDcfId().intValue() == dcfValue.getDcfId()){
						dcfValueModel.setDataType(metaDataModel.getFfmDataType());
						dcfValueModel.setDcfLabel(metaDataModel.getFflLabel());
						dcfValueModel.setDcfId(dcfValue.getDcfId());
						dcfValueModel.setDcfValueAssociationId(dcfValue.getDcfValueAssociationId());
					}
				}
				// Text-valued data types
				if(dcfValueModel.getDataType() == 1 || 
				   dcfValueModel.getDataType() == 8 ||
				   dcfValueModel.getDataType() == 4 ||
				   dcfValueModel.getDataType() == 11	
				){
					dcfValueModel.setDcfTextValue(dcfValue.getDcfTextValue());
				// Number-valued data types
				}else if(dcfValueModel.getDataType() == 2 ||
						 dcfValueModel.getDataType() == 3
				){
					dcfValueModel.setDcfNumberValue(Utils.stringToBigDecimal(dcfValue.getDcfNumberValue()));
					
				}else if(dcfValueModel.getDataType() == 5 ||
						 dcfValueModel.getDataType() == 6
				){
					// Future DCF implementation
				}else{
					// Future DCF implementation
				}
				// Rows whose data type is in neither group are still added, carrying only the
				// metadata fields.
				resultDcfValueModelList.add(dcfValueModel);
			}
		}
		return resultDcfValueModelList;	
	}
	
	/**
	 * Unit of measure by id, or null.
	 */
	public UoM getUOM(int uomId) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("uom");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(uomId) });
		selectQuery.setSelection("uom_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			UoM uom = new UoM();
			uom.setDictionary(records.get(0));
			return uom;
		}
		return null;
	}

	/**
	 * All item_trackby_type rows of an item, with an empty list when it has none.
	 */
	public List<ItemTrackByType> getItemTrackByTypes(int itemId) {
		List<ItemTrackByType> itemTrackByTypeModels = new ArrayList<ItemTrackByType>();
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_trackby_type");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(itemId) });
		selectQuery.setSelection("item_id=?");
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			for (Map<String, Object> record : records) {
				Logger.d(TAG, "ItemTrackByType record:" + record.toString());
				ItemTrackByType itemTrackByTypeModel = new ItemTrackByType();
				itemTrackByTypeModel.setDictionary(record);
				itemTrackByTypeModels.add(itemTrackByTypeModel);
			}
		}
		return itemTrackByTypeModels;
	}
	
	/**
	 * Location by id, or null when no row has it.
	 */
	public Location getLocation(int locationId) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("locations");
		selectQuery.setSelection("location_id=?");
		selectQuery.setSelectionArgs(new String[] { locationId + "" });
		Logger.d(TAG, "location id="+locationId);
		
		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			Location location = new Location();
			location.setDictionary(records.get(0));
			return location;
		}
		return null;
	}
	/**
	 * Ids, as strings, of the signatures with the given sync_status.
	 */
	public List<String> getSignatureIDsToUpload(int syncStatus) {
		DBHelper dataBaseutils = new DBHelper();
		List<String> signatureIDs = new ArrayList<String>();
		List<HashMap<String, Object>> signaturesMap = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("signature");
		selectQuery.setSelection("sync_status=?");
		selectQuery.setColumns(new String[] { "signature_id" });
		selectQuery.setSelectionArgs(new String[] { String.valueOf(syncStatus) });
		signaturesMap = dataBaseutils.selectRecords(selectQuery);

		for (Map<String, Object> signatureMap : signaturesMap) {
			new Signature().setDictionary(signatureMap);
			signatureIDs.add(signatureMap.get("signature_id").toString());
		}

		return signatureIDs;
	}
	
	/**
	 * Lists the distinct trackby values of one type that an item holds in non-zero inventory. A
	 * location id of 0 switches the operator to "!=", so the bound "0" then matches every location
	 * except 0. A search term adds a LIKE '%term%' filter.
	 */
	public WaspResultOfListOfItemTrackbyValue publicItemsGetItemTrackByValuesAvailable(
			ItemTrackbyRequestIMPROVED itemTrackByRequest) {
		WaspResultOfListOfItemTrackbyValue result = new WaspResultOfListOfItemTrackbyValue();
		List<ItemTrackbyValue> itemTrackBys = null;
		DBHelper dataBaseHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();

		String operator = " =? ";
		if (itemTrackByRequest.getLocationId() == 0) {
			operator = " !=? ";
		}

		String query = "trackbys.item_id =? " + "AND item_inventory.location_id"
				+ operator + "AND trackbys.trackby_type_id =? "
				+ "AND trackbys.trackby_id = item_inventory.trackby_id "
				+ "AND item_inventory.item_id = trackbys.item_id AND item_inventory.total_qty != 0 ";

		String[] values = { String.valueOf(itemTrackByRequest.getAssetId()),
				String.valueOf(itemTrackByRequest.getLocationId()),
				String.valueOf(itemTrackByRequest.getTrackbyTypeId()) };
		if (!TextUtils.isEmpty(itemTrackByRequest.getSearchTerm())) {
			query += "AND trackbys.trackby_value LIKE ?";
			values = new String[] { values[0], values[1], values[2],
					"%" + itemTrackByRequest.getSearchTerm() + "%" };
		}
		selectQuery.setTableName("trackbys,item_inventory");
		selectQuery.setSelection(query);
		selectQuery.setSelectionArgs(values);
		selectQuery.setColumns(new String[] {
                "trackbys.item_id", "trackbys.trackby_type_id",
                "trackbys.trackby_value"
        });
		selectQuery.setDistinct(true);
		List<HashMap<String, Object>> records = dataBaseHelper
				.selectRecords(selectQuery);

		itemTrackBys = new ArrayList<ItemTrackbyValue>();

		for (int i = 0; i < records.size(); i++) {
			HashMap<String, Object> record = records.get(i);
			ItemTrackbyValue itemTrackbyValue = new ItemTrackbyValue();
			// Values are read back under the table-qualified names that were requested as columns.
			itemTrackbyValue.setAssetId(Integer.parseInt(record.get(
					"trackbys.item_id").toString()));
			itemTrackbyValue.setTrackbyTypeId(Integer.parseInt(record.get(
					"trackbys.trackby_type_id").toString()));
			itemTrackbyValue.setTrackbyValue(record.get("trackbys.trackby_value")
					.toString());
			itemTrackBys.add(itemTrackbyValue);
		}
		result.data(itemTrackBys);
		return result;
	}
	
	/**
	 * Resolves the item with the license-gated getItem(int), fetches its inventory rows through
	 * the list-based getInventories, and converts each row to an ItemInventoryModel with site,
	 * location and trackby details. An unknown or unlicensed item leaves the result without data.
	 */
	public WaspResultOfListOfItemInventoryModel getInventories(
			InventorySearch searchCriteria,String workingSites) {
		WaspResultOfListOfItemInventoryModel result = new WaspResultOfListOfItemInventoryModel();
		List<ItemInventoryModel> itemInventoriesModels = null;
		// isTrackBysEmpty returns true when at least one requested trackby value is non-empty;
		// only then are rows filtered by exact value below.
		boolean isTrackBysEmpty = isTrackBysEmpty(searchCriteria.getTrackby());
		Item item = getItem(searchCriteria.getItemId().intValue());

		if (item != null) {
			List<ItemInventory> itemInventories = getInventories(
					String.valueOf(item.getItemId()), item.getItemTypeId(),
					searchCriteria.getLocationId(), searchCriteria.getTrackby(),
					workingSites, searchCriteria.getTransType());

			itemInventoriesModels = new ArrayList<ItemInventoryModel>();

			for (ItemInventory itemInventory : itemInventories) {

				ItemInventoryModel itemInventoryModel = new ItemInventoryModel();
				itemInventoryModel.setAssetId(item.getItemId());
				itemInventoryModel.setAssetTag(item.getItemNumber());
				itemInventoryModel.setAssetTypeId(item.getItemTypeId());
				itemInventoryModel.setAssetDescription(item.getDescription());

				float oldQty = itemInventory.getTotalQty();
				float checkOutQty = itemInventory.getCheckoutQty();
				// Available quantity is total minus checked out: 10 on hand with 4 checked out
				// gives 6.
				float availableQty = oldQty - checkOutQty;

				itemInventoryModel.setTotalQty(Utils.stringToBigDecimal(String
						.valueOf(itemInventory.getTotalQty())));
				itemInventoryModel.setCheckedOutQty(Utils
						.stringToBigDecimal(String.valueOf(itemInventory
								.getCheckoutQty())));
				itemInventoryModel.setAvailableQty(Utils
						.stringToBigDecimal(String.valueOf(availableQty)));

				DBHandler dbHandler = DBHandler.getInstance();
				Location location = dbHandler.getLocation(itemInventory
						.getLocationId());
				boolean isValueAvailable = false;

				if (location != null) {
					String siteName = dbHandler
							.getSiteName(location.getSiteId());
					itemInventoryModel.setSiteId(location.getSiteId());
					itemInventoryModel.setLocationId(itemInventory
							.getLocationId());
					itemInventoryModel
							.setLocationCode(location.getLocationCode());
					if (siteName != null) {
						itemInventoryModel.setSiteName(siteName);
					}
				} else {
					itemInventoryModel.setSiteId(0);
					itemInventoryModel.setLocationId(0);
				}

				List<HashMap<String, Object>> tracByReords = getTrackbyForItem(
						item.getItemId(), itemInventory.getTrackById());

				if (tracByReords != null && !tracByReords.isEmpty()) {
					itemInventoryModel.setTrackbyId(itemInventory
							.getTrackById());
					for (HashMap<String, Object> record : tracByReords) {
						int trackById = Integer.parseInt(record.get(
								"trackby_type_id").toString());
						String value = (String) record.get("trackby_value");
						// Trackby type ids 1001, 1002 and 1003 fill the serial number, lot and
						// date code, the same ids insertTransaction uses.
						if (trackById == 1001) {
							itemInventoryModel.setSerialNumber(value);
						} else if (trackById == 1002) {
							itemInventoryModel.setLot(value);
						} else if (trackById == 1003) {
							itemInventoryModel.setDateCode(value);
						}
					}
				} else {
					itemInventoryModel.setTrackbyId(0);
				}

				if (isTrackBysEmpty) {
					for (String trackById : searchCriteria.getTrackby().keySet()) {
						String trackByValue = searchCriteria.getTrackby().get(
								trackById);
						if (TextUtils.isEmpty(trackByValue)) {
							continue;
						}

						// Each non-empty requested value must equal, case-sensitively, the value
						// stored for this row's trackby id; the first miss excludes the row.
						isValueAvailable = DBHandler.getInstance()
								.isTrackByValueAvailable(
										searchCriteria,
										itemInventory.getTrackById(),
										trackByValue, trackById);
						if (!isValueAvailable) {
							break;
						}
					}
					if (isValueAvailable) {
						itemInventoriesModels.add(itemInventoryModel);
					}
				} else {
					itemInventoriesModels.add(itemInventoryModel);
				}
			}
			result.setData(itemInventoriesModels);
		}
		return result;
	}

	/**
	 * Lists every inventory row at one location with its item and trackby details. Location and
	 * site are resolved once before the loop, because every row shares them. A null location id
	 * leaves the result without data.
	 */
	public WaspResultOfListOfItemInventoryModel getItemList(
			InventorySearch searchCriteria) {
		WaspResultOfListOfItemInventoryModel result = new WaspResultOfListOfItemInventoryModel();
		List<ItemInventoryModel> itemInventoriesModels = null;
		Integer locationId = searchCriteria.getLocationId();

		if (locationId != null) {
			List<ItemInventory> itemInventories = getInventoriesWithLocation(locationId);

			itemInventoriesModels = new ArrayList<ItemInventoryModel>();

			DBHandler dbHandler = DBHandler.getInstance();
			Location location = dbHandler.getLocation(locationId.intValue());
			int siteId = location != null ? location.getSiteId() : 0;
			String siteName = dbHandler.getSiteName(siteId);
			String locationCode = location != null ? location.getLocationCode() : null;

			for (ItemInventory itemInventory : itemInventories) {

				ItemInventoryModel itemInventoryModel = new ItemInventoryModel();

				// getItem(int) hides unlicensed kits and assemblies; their rows are still listed,
				// only without item fields or trackby details.
				Item item = dbHandler.getItem(itemInventory.getItemId());
				List<HashMap<String, Object>> tracByReords = new ArrayList<HashMap<String, Object>>();

				if (item != null) {
					itemInventoryModel.setAssetId(item.getItemId());
					itemInventoryModel.setAssetTag(item.getItemNumber());
					itemInventoryModel.setAssetTypeId(item.getItemTypeId());
					itemInventoryModel.setAssetDescription(item.getDescription());
					tracByReords = getTrackbyForItem(item.getItemId(),
							itemInventory.getTrackById());
				}

				float oldQty = itemInventory.getTotalQty();
				float checkOutQty = itemInventory.getCheckoutQty();
				float availableQty = oldQty - checkOutQty;

				itemInventoryModel.setTotalQty(Utils.stringToBigDecimal(String
						.valueOf(itemInventory.getTotalQty())));
				itemInventoryModel.setCheckedOutQty(Utils
						.stringToBigDecimal(String.valueOf(itemInventory
								.getCheckoutQty())));
				itemInventoryModel.setAvailableQty(Utils
						.stringToBigDecimal(String.valueOf(availableQty)));

				itemInventoryModel.setSiteId(siteId);
				itemInventoryModel.setSiteName(siteName);
				itemInventoryModel.setLocationId(locationId);
				itemInventoryModel.setLocationCode(locationCode);

				if (tracByReords != null && !tracByReords.isEmpty()) {
					itemInventoryModel.setTrackbyId(itemInventory
							.getTrackById());
					for (HashMap<String, Object> record : tracByReords) {
						int trackById = Integer.parseInt(record.get(
								"trackby_type_id").toString());
						String value = (String) record.get("trackby_value");
						if (trackById == 1001) {
							itemInventoryModel.setSerialNumber(value);
						} else if (trackById == 1002) {
							itemInventoryModel.setLot(value);
						} else if (trackById == 1003) {
							itemInventoryModel.setDateCode(value);
						}
					}
				} else {
					itemInventoryModel.setTrackbyId(0);
				}

				itemInventoriesModels.add(itemInventoryModel);

			}
			result.setData(itemInventoriesModels);
		}
		return result;
	}
	
	/**
	 * True when a trackbys row for this item, trackby id and type holds exactly trackByValue.
	 * String.equals makes this comparison case-sensitive, unlike the LIKE match in getInventories.
	 */
	public boolean isTrackByValueAvailable(InventorySearch searchCriteria,
			int trackByRecordId, String trackByValue, String trackTypeId) {
		DBHelper dbHelper = new DBHelper();
		boolean isValueAvailable = false;

		String query = "SELECT trackby_value FROM trackbys WHERE item_id = ?"
				+ " AND trackby_id = ?"
				+ " AND trackby_type_id = ?";
		Logger.d(TAG, "SQL: getTrackByID " + query);
		Cursor cursor = dbHelper.executeRawQuery(query, new String[] {
				String.valueOf(searchCriteria.getItemId()),
				String.valueOf(trackByRecordId), trackTypeId });

		while (cursor.moveToNext()) {
			String recTrackValue = cursor.getString(cursor
					.getColumnIndex("trackby_value"));
			if (recTrackValue.equals(trackByValue)) {
				isValueAvailable = true;
				break;
			}
		}
		cursor.close();
		return isValueAvailable;
	}
	
	/**
	 * Raw trackbys rows for an item and trackby id; getInventories and getItemList read
	 * trackby_type_id and trackby_value from them.
	 */
	public List<HashMap<String, Object>> getTrackbyForItem(int itemId,
			int trackById) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("trackbys");
		String[] values = {
				String.valueOf(itemId), String.valueOf(trackById)
		};
		selectQuery.setSelection("item_id=? AND trackby_id=?");
		selectQuery.setSelectionArgs(values);
		return dbHelper.selectRecords(selectQuery);
	}
	/**
	 * License-gated item lookup, without the exception handling of getItemByID.
	 */
	public Item getItem(int itemId) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(itemId) });
		selectQuery.setSelection("item_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			Item item = new Item();
			item.setDictionary(records.get(0));

			if ((!Utils.hasKitLicense() && item.getItemTypeId() == AssetTypeEnum.Kit
					.getValue())
					|| (!Utils.hasAssemblyLicense() && item.getItemTypeId() == AssetTypeEnum.Assembly
							.getValue())) {
				return null;
			}
			return item;
		}
		return null;
	}
	/**
	 * Item lookup with no license gate, used for BOM sub-items so they are listed even without kit
	 * or assembly licenses.
	 */
	public Item getKitOrAssembly(int itemId) {
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(itemId) });
		selectQuery.setSelection("item_id=? COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			Item item = new Item();
			item.setDictionary(records.get(0));
			return item;

		}
		return null;
	}

	/**
	 * Returns true as soon as any value in the map is non-empty; null, empty maps and all-blank
	 * values give false.
	 */
	public boolean isTrackBysEmpty(Map<String, String> trackBys) {
		boolean isTrackbyEmpty = false;
		if (trackBys != null && !trackBys.isEmpty()) {
			for (String key : trackBys.keySet()) {
				if (!TextUtils.isEmpty(trackBys.get(key))) {
					isTrackbyEmpty = true;
					break;
				}
			}
		}
		return isTrackbyEmpty;
	}

	/**
	 * First inventory row of the item with this trackby id and a non-zero quantity, at any
	 * location, or null.
	 */
	public ItemInventory getInventory(String itemId, int lastTrackById) {

		DBHelper dbHelper = new DBHelper();

		ItemInventory inventory = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_inventory");
		selectQuery
				.setSelectionArgs(new String[] { itemId, String.valueOf(lastTrackById) });
		selectQuery
				.setSelection("item_id=? AND trackby_id=? AND total_qty != 0 COLLATE NOCASE");

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);

		if (!records.isEmpty()) {
			inventory = new ItemInventory();
			inventory.setDictionary(records.get(0));
		}

		return inventory;
	}
	
	/**
	 * Converts every trans row of an item into an ItemTransactionModel, and returns null, not an
	 * empty result, when the item has none. The transaction type is passed as its number in text
	 * form, and the stored UTC date text is parsed with the pattern getDateStr writes.
	 */
	public WaspResultOfListOfItemTransactionModel getItemTransactionModel(
			int assetId, String assetTag) {

		WaspResultOfListOfItemTransactionModel resultItemTransactions = new WaspResultOfListOfItemTransactionModel();
		DBHelper dbHelper = new DBHelper();

		SelectQuery selectQuery = new SelectQuery();

		selectQuery.setTableName("trans");
		selectQuery.setSelection("item_id=?");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(assetId) });

		List<HashMap<String, Object>> records = dbHelper
				.selectRecords(selectQuery);
		if (!records.isEmpty()) {
			List<ItemTransactionModel> itemTransactionModels = new ArrayList<ItemTransactionModel>();
			for (HashMap<String, Object> record : records) {
				Trans trans = new Trans();
				trans.setDictionary(record);
				ItemTransactionModel itemTransactionModel = new ItemTransactionModel();
				itemTransactionModel.setAssetId(trans.getItemId());
				itemTransactionModel.setAssetTransactionId(trans.getTransId());
				itemTransactionModel.setTransTypeLangLable(String.valueOf(trans
						.getTransType()));
				itemTransactionModel.setAssetTag(assetTag);
				itemTransactionModel.dateCode(trans.getDateCode());
				itemTransactionModel.lot(trans.getLot());
				itemTransactionModel.serialNumber(trans.getSerialNumber());
				itemTransactionModel.setQuantity(BigDecimal.valueOf((trans
						.getTransQty())));
				itemTransactionModel.setLocationId(trans.getLocationId());
				itemTransactionModel.setTransDate(Utils.getOffsetDateTime(trans.getTransDate(), "yyyy-MM-dd HH:mm:ss"));
				itemTransactionModel.customerNumber(trans.getCustomer());
				itemTransactionModel.vendorNumber(trans.getSupplier());
				itemTransactionModel.setToLocation(trans.getOtherLocationId());
				DBHandler dbHandler = DBHandler.getInstance();
				Location location = dbHandler.getLocation(trans.getLocationId());
				if (location != null) {
					String siteName = dbHandler
							.getSiteName(location.getSiteId());
					itemTransactionModel.setSiteId(location.getSiteId());
					itemTransactionModel.setLocationCode(location
							.getLocationCode());
					if (siteName != null) {
						itemTransactionModel.setSiteName(siteName);
					}
				}
				// Order id 0 means no order. Otherwise the order number becomes the PO number,
				// when the order row exists.
				if (trans.getOrderId() != 0) {
					Order order = dbHandler.getOrderById(trans.getOrderId());
					if (order != null) {
						itemTransactionModel.setPoNumber(order.getOrderNumber());
					}

				}
				itemTransactionModels.add(itemTransactionModel);
			}
			resultItemTransactions.setData(itemTransactionModels);
		} else {
			return null;
		}
		return resultItemTransactions;
	}
	/**
	 * Finds the users row whose logon equals the stored Username, with both sides uppercased so
	 * case is ignored. Returns its user_id, or null when none matches.
	 */
	public String getUserId() {
		String userName = AppPreferences.getInstance()
				.getStringSharedPreference("Username");
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("users");
		selectQuery.setSelectionArgs(new String[] { userName });
		selectQuery.setSelection("upper(user_logon)=upper(?)");

		DBHelper dataBaseUtils = new DBHelper();
		List<HashMap<String, Object>> records = dataBaseUtils
				.selectRecords(selectQuery);

		if (null != records) {
			Logger.d(TAG, "login record size: " + records.size());
		}
		if (records != null && !records.isEmpty()) {
			String id = (String) records.get(0).get("user_id");
			Logger.d(TAG, "userId: " + id);
			return id;
		}
		return null;
	}
	
	/**
	 * 60 by default, and also when the stored value is zero or negative.
	 */
	public int getUploadPromptTime() {
		int time = 60;
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("parms");
		List<HashMap<String, Object>> parametersList = dbHelper
				.selectRecords(selectQuery);
		
		if (!parametersList.isEmpty()) {
			Params parameters = new Params();
			parameters.setDictionary(parametersList.get(0));
			time = parameters.getPromptUploadTime();
			time = time > 0 ? time : 60;
		}
		return time;
	}

	/**
	 * 60 * 24 = 1440 by default, and also when the stored value is not positive.
	 */
	public int getFullSyncPromptPeriod() {
		int time = 60 * 24;
		DBHelper dbHelper = new DBHelper();
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("parms");
		List<HashMap<String, Object>> recordList = dbHelper.selectRecords(selectQuery);

		if (!recordList.isEmpty()) {
			Params parameters = new Params();
			parameters.setDictionary(recordList.get(0));
			time = parameters.getPromptFullSyncTime();
			time = time > 0? time : 60 * 24;
		}

		return time;
	}

	/**
	 * Builds a note but does not insert it. Its id is one below the smallest non-positive note id,
	 * or -1 for an empty table, so insert it with insertNote before building the next note, or
	 * both get the same id.
	 */
	public Note getNoteInstance(String text, int formId, int associationId, int syncStatus) {
		Note note = new Note();

		int noteId = DBHandler.getInstance().getMinId("notes", "note_id") - 1;

		note.setValue("note_id", noteId);
		note.setValue("form_id", formId);
		note.setValue("note_date", DBHandler.getInstance().getTransactionDate());
		note.setValue("note_text", text);
		note.setValue("note_user_id", DBHandler.getInstance().getUserId());
		note.setValue("note_association_id", associationId);
		note.setValue("guid", UUID.randomUUID().toString());
		note.setValue("sync_status", syncStatus);
		return note;
	}

	/**
	 * Inserts through the DBHelper the caller passes instead of creating one, and logs the note's
	 * dictionary when the insert fails.
	 */
	public boolean insertNote(Note note, DBHelper dbHelper) {
		boolean status;

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("notes");
		insertQuery.setValuesHash(note.getDictionary());
		
		status = dbHelper.insertRecord(insertQuery);

		if (!status) {
			Logger.e(TAG, "Note: " + note.getDictionary());
		}
		return status;
	}

	/**
	 * Adds only the first inventory row of each sub-item id. Sub-items without inventory are left
	 * out, so the result can be shorter than the input. One SelectQuery is reused, with new
	 * arguments for each id.
	 */
	public List<ItemInventory> getAssemblySubItemInventories(
			List<Integer> assemblySubItemIds) {

		List<ItemInventory> assemblySubItemInventories = new ArrayList<ItemInventory>();
		SelectQuery selectQuery = new SelectQuery();
		DBHelper dataBaseUtils = new DBHelper();

		selectQuery.setTableName("item_inventory");
		selectQuery.setSelection("item_id=?");

		for (int i = 0; i < assemblySubItemIds.size(); i++) {
			selectQuery
					.setSelectionArgs(new String[] { String.valueOf(assemblySubItemIds.get(i)) });
			List<HashMap<String, Object>> inventories = dataBaseUtils
					.selectRecords(selectQuery);

			if (!inventories.isEmpty()) {
				ItemInventory inventory = new ItemInventory();
				inventory.setDictionary(inventories.get(0));
				assemblySubItemInventories.add(inventory);
			}
		}

		return assemblySubItemInventories;
	}
	
	/**
	 * Builds BOM models for an item. A row that throws is logged and skipped, and data is set only
	 * when at least one row succeeds. A sub-item that cannot be found still yields a model with
	 * only its BOM id and quantity.
	 */
	public WaspResultOfListOfItemBillOfMaterialsModel getBOMsForKitAndAssembly(
			int assetId) {

		WaspResultOfListOfItemBillOfMaterialsModel result = new WaspResultOfListOfItemBillOfMaterialsModel();

		try {
			List<ItemBillOfMaterialsModel> itemBillOfMaterialsModels = new ArrayList<ItemBillOfMaterialsModel>();
			DBHandler dbHandler = DBHandler.getInstance();
			List<ItemBom> itemBoMs = dbHandler.getBoMs(assetId);

			for (int i = 0; i < itemBoMs.size(); i++) {
				try {
					ItemBillOfMaterialsModel model = new ItemBillOfMaterialsModel();
					model.setBomId(itemBoMs.get(i).getItemBOMId());
					model.setItemBomQuantity(Utils.stringToBigDecimal(String
							.valueOf(itemBoMs.get(i).getSubItemQty())));

					Item bomItem = dbHandler.getKitOrAssembly(itemBoMs.get(i)
							.getSubItemId());

					if (bomItem != null) {
						model.setItemId(bomItem.getItemId());
						model.setAlterNumber(bomItem.getItemAltNumber());
						model.setItemDescription(bomItem.getDescription());
						model.setItemNumber(bomItem.getItemNumber());
					}
					itemBillOfMaterialsModels.add(model);
				} catch (Exception ex) {
					Logger.e(TAG, ex.getLocalizedMessage());
				}
			}
			if (!itemBillOfMaterialsModels.isEmpty()) {
				result.setData(itemBillOfMaterialsModels);
			}
		} catch (Exception ex) {
			Logger.e(TAG, ex.getLocalizedMessage());
		}
		return result;
	}

	/**
	 * A category id of 0 or less returns an empty set. Otherwise the result is the union of sites
	 * linked to the category in site_category and sites with site_access_all_categories = 1; the
	 * set removes duplicates.
	 */
	public Set<Integer> getSitesWithCategory(int categoryId, DBHelper dbHelper) {
		Set<Integer> siteIds = new HashSet<Integer>();

		if (categoryId > 0) {
			SelectQuery selectQuery = new SelectQuery();
			selectQuery.setTableName("site_category");
			selectQuery.setSelection("category_id=?");
			selectQuery.setSelectionArgs(new String[] { String.valueOf(categoryId) });
			List<HashMap<String, Object>> records = dbHelper.selectRecords(selectQuery);
			if (!records.isEmpty()) {
				for (HashMap<String, Object> record : records) {
					SiteCategory siteCategory = new SiteCategory();
					siteCategory.setDictionary(record);
					siteIds.add(siteCategory.getSiteId());
				}
			}

			// Add the sites which can access all categories.
			selectQuery = new SelectQuery();
			selectQuery.setTableName("sites");
			selectQuery
					.setSelection("site_access_all_categories= 1");
			records = dbHelper.selectRecords(selectQuery);
			if (!records.isEmpty()) {
				for (HashMap<String, Object> record : records) {
					Site siteCategory = new Site();
					siteCategory.setDictionary(record);
					siteIds.add(siteCategory.getSiteId());
				}
			}
		}
		return siteIds;
	}

    /**
     * Category ids linked to a site in site_category, read through the caller's DBHelper.
     */
    public Set<Integer> getCategoriesWithSiteId(int siteId, DBHelper dbHelper) {
		Set<Integer> categoryIds = new HashSet<Integer>();

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("site_category");

		selectQuery.setSelection("site_id=?");
		selectQuery.setSelectionArgs(new String[] { String.valueOf(siteId) });

		List<HashMap<String, Object>> records = dbHelper.selectRecords(selectQuery);
		if (!records.isEmpty()) {
			for (HashMap<String, Object> record : records) {
				SiteCategory siteCategory = new SiteCategory();
				siteCategory.setDictionary(record);
                categoryIds.add(siteCategory.getCategoryId());
            }
		}

		return categoryIds;
	}

    /**
     * Sets Model's site-category restriction flag according to whether a site_category table
     * exists in sqlite_master.
     */
    public void updateSiteCategoryRestriction() {
		DBHelper dbHelper = new DBHelper();
		String query = "SELECT name FROM sqlite_master WHERE type='table' AND name='site_category'";
		
		List<HashMap<String, Object>> list = dbHelper.selectRecords(query);

        Model.getInstance().setSiteCategoryRestricted(!list.isEmpty());
    }

    /**
     * Reads the user's working_sites text, a comma-separated list, and keeps the ids that exist in
     * sites. No user row, or empty text, gives an empty list.
     */
    public List<Integer> getWorkingSitesForUser(String userId) {
        SelectQuery selectQuery;
        String workingSitesForUser = "";

        selectQuery = new SelectQuery();
        selectQuery.setTableName("users");
        selectQuery.setSelection("user_id=?");
        selectQuery.setSelectionArgs(new String[] {
                userId
        });

        DBHelper dataBaseUtils = new DBHelper();
        List<HashMap<String, Object>> logins = dataBaseUtils.selectRecords(selectQuery);
        if (logins != null && !logins.isEmpty()) {
            if (logins.get(0).containsKey("working_sites")) {
                workingSitesForUser = logins.get(0).get("working_sites").toString();
            }
        }

        if (!TextUtils.isEmpty(workingSitesForUser)) {
            return getAvailableWorkingSiteIDs(workingSitesForUser);
        }

        return new ArrayList<Integer>();
    }

    /**
     * Web version from the first parms row, or an empty string when parms is empty.
     */
    public String getWebVersion() {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("parms");
        List<HashMap<String, Object>> parametersList = dbHelper.selectRecords(selectQuery);

        if (parametersList != null && !parametersList.isEmpty()) {
            Params parameters = new Params();
            parameters.setDictionary(parametersList.get(0));
            return parameters.getWebVersion();
        }

        return "";
    }

    /**
     * Returns a list holding at most one row: the first non-zero inventory row of the item and
     * trackby id.
     */
    public ArrayList<ItemInventory> getInventoryList(String assetId, int trackById){
		
		ArrayList<ItemInventory> inventoryList = new ArrayList<ItemInventory>();
	
		DBHelper dataBaseHelper1 = new DBHelper();
		SelectQuery selectQuery1 = new SelectQuery();
	
		selectQuery1.setTableName("item_inventory");
		selectQuery1.setSelectionArgs(new String[] {assetId, String.valueOf(trackById)});
		selectQuery1.setSelection("item_id=? AND trackby_id=? AND total_qty!= 0 COLLATE NOCASE");
		List<HashMap<String, Object>> inventoryRecords = dataBaseHelper1
				.selectRecords(selectQuery1);

		if (!inventoryRecords.isEmpty()) {

			ItemInventory inventory = new ItemInventory();
			inventory.setDictionary(inventoryRecords.get(0));
			inventoryList.add(inventory);
			
		}
		return inventoryList;
	}
	
	/**
	 * Replaces only the picture blob of one item_picture row and returns the helper's update
	 * result.
	 */
	public boolean updateItemPicture(int picId, byte[] data) {
		boolean isUpdated = false;
		
		UpdateQuery updateQuery = new UpdateQuery();
		updateQuery.setTableName("item_picture");
		
		Map<String, Object> record = new HashMap<>();
		record.put("picture", data);
		updateQuery.setValuesHash(record);

		updateQuery.setWhereClause("picture_id=?");
		updateQuery.setWhereArgs(new String[] {
                Integer.toString(picId)
        });

		isUpdated = new DBHelper().updateRecords(updateQuery);
		
		return isUpdated;
	}

	/**
	 * Ids of pictures with this sync_status, leaving out rows whose record_status is 2.
	 */
	public List<String> getPictureIDsToUpload(int syncStatus) {
		DBHelper dataBaseutils = new DBHelper();
		List<String> signatureIDs = new ArrayList<String>();
		List<HashMap<String, Object>> signaturesMap = null;

		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("item_picture");
		selectQuery.setSelection("sync_status=? AND record_status!=?");
		selectQuery.setColumns(new String[] { "picture_id" });
		selectQuery.setSelectionArgs(new String[] {
                String.valueOf(syncStatus),
                String.valueOf(2)
        });
		signaturesMap = dataBaseutils.selectRecords(selectQuery);
		
		for (Map<String, Object> signatureMap : signaturesMap) {
			new ItemPicture().setDictionary(signatureMap);
			signatureIDs.add(signatureMap.get("picture_id").toString());
		}
		
		return signatureIDs;
	}

	/**
	 * Returns 5 when parms has no max_pictures column or the row holds null there, and 0 when
	 * parms has no row.
	 */
	public int getMaxPictures() {
		DBHelper dbHelper = new DBHelper();
		
		if (!dbHelper.isColumnExist("parms", "max_pictures")) {
			return 5;
		}
		
		SelectQuery selectQuery = new SelectQuery();
		selectQuery.setTableName("parms");

		List<HashMap<String, Object>> parametersList = dbHelper.selectRecords(selectQuery);

		if (!parametersList.isEmpty()) {
			Params parameters = new Params();
			parameters.setDictionary(parametersList.get(0));

			if (parametersList.get(0).get("max_pictures") == null) {
				parameters.setMaxPictures(5);
			}

			Log.d(TAG, "max pictures=" + parameters.getMaxPictures());
            return parameters.getMaxPictures();
		}

		return 0;
	}

    /**
     * All non-zero inventory rows of the item, limited to the locations of Model's working sites,
     * or else to the user's locations when both user lists are non-empty. With neither, every
     * location is included.
     */
    public ArrayList<ItemInventory> getInventoryList(int assetId) {

        ArrayList<ItemInventory> inventoryList = new ArrayList<ItemInventory>();

        String locationIds = "";
        final Model model = Model.getInstance();
        if (!model.getWorkingSites().isEmpty()) {
            final ArrayList<Integer> locationIdBySites = DBHandler
                    .getInstance()
                    .getLocationIdBySites(Model.getInstance().getWorkingSites());

            if (!locationIdBySites.isEmpty()) {
                locationIds = TextUtils.join(",", locationIdBySites);
            }
        } else if (!model.getUserSiteIds().isEmpty() && !model.getUserLocationIds().isEmpty()) {
            locationIds = TextUtils.join(",", model.getUserLocationIds());
        }

        DBHelper dataBaseHelper1 = new DBHelper();
        SelectQuery selectQuery1 = new SelectQuery();

        selectQuery1.setTableName("item_inventory");
        selectQuery1.setSelectionArgs(new String[] { String.valueOf(assetId) });
        selectQuery1
                .setSelection("item_id=? AND total_qty!= 0" + (!TextUtils.isEmpty(locationIds) ? " AND location_id IN " + "(" + locationIds + ")" : ""));
        List<HashMap<String, Object>> inventoryRecords = dataBaseHelper1
                .selectRecords(selectQuery1);

        if (!inventoryRecords.isEmpty()) {
            for (Map<String, Object> inventoryRecord : inventoryRecords) {
                ItemInventory inventory = new ItemInventory();
                inventory.setDictionary(inventoryRecord);
                inventoryList.add(inventory);
            }
        }
        return inventoryList;
    }

    public Category getCategory(int categoryId) {
        DBHelper dbHelper = new DBHelper();

        Category category = null;

        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("category");
        selectQuery.setSelectionArgs(new String[] { String.valueOf(categoryId) });
        selectQuery.setSelection("category_id=? COLLATE NOCASE");

        List<HashMap<String, Object>> records = dbHelper
                .selectRecords(selectQuery);

        if (!records.isEmpty()) {
            category = new Category();
            category.setDictionary(records.get(0));
        }
        return category;
    }

    public Manufacturer getManufacturer(int id) {

        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("manufacturers");
        selectQuery.setSelectionArgs(new String[] { String.valueOf(id) });
        selectQuery.setSelection("manufacturer_id=? COLLATE NOCASE");

        List<HashMap<String, Object>> records = dbHelper
                .selectRecords(selectQuery);

        if (!records.isEmpty()) {
            Manufacturer manufacturer = new Manufacturer();
            manufacturer.setDictionary(records.get(0));
            return manufacturer;
        }
        return null;
    }

    /**
     * Takes the first column of each location row as its id. Any exception is caught and ignored,
     * which returns the ids read so far.
     */
    public ArrayList<Integer> getLocationIdBySites(List<Integer> siteIds) {

        ArrayList<Integer> locationIds = new ArrayList<Integer>();

        String sql = "SELECT * from locations Where site_id IN (" + TextUtils.join(",", siteIds) + ")";

        try {
            Cursor cursor = new DBHelper().executeRawQuery(sql, null);
            while (cursor.moveToNext()) {
                locationIds.add(cursor.getInt(0));
            }
            cursor.close();
        } catch (Exception e) {
        }

        return locationIds;
    }

    /**
     * Site ids that role_sites grants to the current role; an error is logged and returns whatever
     * was read before it.
     */
    public ArrayList<Integer> getUserAccessSites() {

        ArrayList<Integer> userAccessSiteIds=new ArrayList<Integer>();

        try {

            DBHelper dataBaseHelper1 = new DBHelper();
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("role_sites");
            selectQuery.setSelectionArgs(new String[]{getRoleId()});
            selectQuery.setSelection("role_id=?");
            List<HashMap<String, Object>> roleSitesList = dataBaseHelper1.selectRecords(selectQuery);

            RoleSite roleSite;
            if (!roleSitesList.isEmpty()) {
                for (Map<String, Object> roleSiteRecord : roleSitesList) {
                    roleSite = new RoleSite();
                    roleSite.setDictionary(roleSiteRecord);
                    userAccessSiteIds.add(roleSite.getSiteId());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());

        }

        return userAccessSiteIds;
    }

    /**
     * item_location rows for an item, matched on asset_id, and a location; errors are logged and
     * give the rows read so far.
     */
    public ArrayList<ItemLocation> getItemLocation(int itemId, int locationId) {

        DBHelper dataBaseHelper1 = new DBHelper();
        ArrayList<ItemLocation> itemLocationList = new ArrayList<ItemLocation>();
        try {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("item_location");
            selectQuery.setSelectionArgs(new String[]{String.valueOf(itemId), String.valueOf(locationId)});
            selectQuery.setSelection("asset_id=? AND location_id=?");
            List<HashMap<String, Object>> itemLocationRecords = dataBaseHelper1.selectRecords(selectQuery);

            ItemLocation itemLocationModel;
            if (!itemLocationRecords.isEmpty()) {
                for (Map<String, Object> itemLocationRecord : itemLocationRecords) {
                    itemLocationModel = new ItemLocation();
                    itemLocationModel.setDictionary(itemLocationRecord);
                    itemLocationList.add(itemLocationModel);
                }

            }

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return itemLocationList;
    }

    /**
     * Location ids whose code matches ignoring case; several sites can share a code, hence a list.
     */
    public ArrayList<Integer> getLocationIds(String locationCode) {

        DBHelper dataBaseHelper = new DBHelper();
        ArrayList<Integer> locationList = new ArrayList<Integer>();
        try {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("locations");
            selectQuery.setSelectionArgs(new String[]{String.valueOf(locationCode)});
            selectQuery.setSelection("location_code=? COLLATE NOCASE");
            List<HashMap<String, Object>> locationRecords = dataBaseHelper.selectRecords(selectQuery);

            Location locationModel;
            if (!locationRecords.isEmpty()) {
                for (Map<String, Object> locationRecord : locationRecords) {
                    locationModel = new Location();
                    locationModel.setDictionary(locationRecord);
                    locationList.add(locationModel.getLocationId());
                }

            }

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return locationList;
    }

    /**
     * Site ids whose name contains siteName. When the privilege model limits sites, only sites
     * linked to the current role in role_sites qualify. The role id is pasted into the SQL, while
     * the name pattern is bound.
     */
    public ArrayList<Integer> getSiteIds(String siteName) {
        String query;
        Cursor cursor;
        DBHelper dataBaseHelper = new DBHelper();
        ArrayList<Integer> siteList = new ArrayList<Integer>();
        String roleId = getRoleId();
        try {
            UserPrivilegeModel userPrivilegeModel = Model.getInstance()
                    .getUserPrivilegeModel();
            if (userPrivilegeModel != null
                    && !userPrivilegeModel.isAccessAllSites()) {
                query = "SELECT DISTINCT sites.* FROM sites,role_sites "
                        + "WHERE site_name LIKE ? AND role_sites.role_id=" + roleId + " AND " + "role_sites.site_id=sites.site_id";
            } else {
                query = "SELECT DISTINCT * FROM sites WHERE sites.site_name LIKE ? COLLATE NOCASE";

            }
            Logger.d(TAG, "SQL: site qry " + query);
            cursor = dataBaseHelper.executeRawQuery(query, new String[] { "%" + siteName + "%" });
            while (cursor.moveToNext()) {
                siteList.add(cursor.getInt(cursor.getColumnIndex("site_id")));
            }
            cursor.close();
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return siteList;
    }

    /**
     * Location ids for a comma-separated list of site ids pasted into an IN clause; errors are
     * logged and return the ids read so far.
     */
    public ArrayList<Integer> getLocationIdsBasedOnSiteIds(String siteIds) {

        DBHelper dataBaseHelper = new DBHelper();
        ArrayList<Integer> locationList = new ArrayList<Integer>();
        try {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("locations");
            selectQuery.setSelection("site_id IN (" + siteIds + ")");

            List<HashMap<String, Object>> locationRecords = dataBaseHelper.selectRecords(selectQuery);

            Location locationModel;
            if (!locationRecords.isEmpty()) {
                for (Map<String, Object> locationRecord : locationRecords) {
                    locationModel = new Location();
                    locationModel.setDictionary(locationRecord);
                    locationList.add(locationModel.getLocationId());
                }

            }

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return locationList;
    }

    /**
     * Resets sync_status 4 or 5 to 3 in item_picture, signature or both. The same UpdateQuery is
     * reused, with only its table name changed between the two updates.
     */
    public void updateSignatureAndPictureRecords(boolean isPictureSyncDisabled,
                                                 boolean isSignatureSyncDisabled) {
        Map<String, Object> kvPairs;
        DBHelper dbHelper;
        UpdateQuery updateQuery;
        String whereClause;

        dbHelper = new DBHelper();

        kvPairs = new HashMap<String, Object>();

        kvPairs.put("sync_status", 3);
        whereClause = "sync_status=4 OR sync_status=5";
        updateQuery = new UpdateQuery();
        updateQuery.setValuesHash(kvPairs);
        updateQuery.setWhereClause(whereClause);

        if (isPictureSyncDisabled) {
            updateQuery.setTableName("item_picture");
            dbHelper.updateRecords(updateQuery);
        }

        if (isSignatureSyncDisabled) {
            updateQuery.setTableName("signature");
            dbHelper.updateRecords(updateQuery);
        }
    }

    /**
     * Sets the sync_status of one picture; the update result is not returned.
     */
    public void updatePictureSyncStatus(int pictureId, int status) {
        DBHelper dbHelper;
        UpdateQuery updateQuery;
        String whereClause;
        String[] whereArgs;
        Map<String, Object> kvPairs1;
        dbHelper = new DBHelper();

        updateQuery = new UpdateQuery();
        updateQuery.setTableName("item_picture");
        whereClause = "picture_id=?";
        whereArgs = new String[]{
                String.valueOf(pictureId)
        };
        updateQuery.setWhereClause(whereClause);
        updateQuery.setWhereArgs(whereArgs);
        kvPairs1 = new HashMap<String, Object>();
        kvPairs1.put("sync_status", status);
        updateQuery.setValuesHash(kvPairs1);
        dbHelper.updateRecords(updateQuery);
    }

    /**
     * Sets the sync_status of one signature; the update result is not returned.
     */
    public void updateSignatureSyncStatus(int signatureId, int status) {
        DBHelper dbHelper;
        UpdateQuery updateQuery;
        String whereClause;
        String[] whereArgs;
        Map<String, Object> kvPairs1;
        dbHelper = new DBHelper();

        updateQuery = new UpdateQuery();
        updateQuery.setTableName("signature");
        whereClause = "signature_id=?";
        whereArgs = new String[]{
                String.valueOf(signatureId)
        };
        updateQuery.setWhereClause(whereClause);
        updateQuery.setWhereArgs(whereArgs);
        kvPairs1 = new HashMap<String, Object>();
        kvPairs1.put("sync_status", status);
        updateQuery.setValuesHash(kvPairs1);
        dbHelper.updateRecords(updateQuery);
    }

    /**
     * True only for transaction types 300, 350, 160 and 250. getInventories uses it to return an
     * empty list instead of inventory without a location filter.
     */
    public boolean isFromTransaction (int transType) {
        return transType != 0 &&
                ( transType == 300 ||
                        transType == 350 ||
                        transType == 160 ||
                        transType == 250);
    }
}
