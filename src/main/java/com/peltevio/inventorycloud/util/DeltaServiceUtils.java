/*
 * Applies a server batch of data changes to the local database, and answers unit-of-measure
 * lookups from a cached configuration. insertRecords walks each entity list of a
 * MobileICDataChanges and picks insert, update or delete for each record from its sync status. The
 * work goes to a private helper for that table and action, which copies the fields into a local
 * model, builds an InsertQuery, UpdateQuery or DeleteQuery from the model's getDictionary map and
 * runs it through a new DBHelper. When the helper reports failure, it logs and carries on.
 * updateParams stores the data version separately. The UOM methods read two static lists that
 * setUOMConfigurationModel replaces, and several of them return shared static lists that are
 * cleared and refilled on each call.
 */
package com.peltevio.inventorycloud.util;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Employee;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemBom;
import com.peltevio.inventorycloud.model.ItemTrackByType;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Params;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBys;

import io.swagger.client.model.MobileCustomersModel;
import io.swagger.client.model.MobileEmployeeModel;
import io.swagger.client.model.MobileICDataChanges;
import io.swagger.client.model.MobileItemBomModel;
import io.swagger.client.model.MobileItemModel;
import io.swagger.client.model.MobileItemTrackbyTypeModel;
import io.swagger.client.model.MobileLPNTrackbyValueModel;
import io.swagger.client.model.MobileLocationModel;
import io.swagger.client.model.MobileSiteModel;
import io.swagger.client.model.MobileSupplierModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.UomConversionModel;
import io.swagger.client.model.UomModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the UOM caches and result buffers below are shared by every caller;
 * there is no per-instance state.
 */
public class DeltaServiceUtils {

	private static final String TAG = DeltaServiceUtils.class.getSimpleName();

	/**
	 * Codes compared with each incoming record's getSyncStatus. Sites, suppliers, items, BOM lines
	 * and LPN values skip a record with any other code. Locations, employees and customers test
	 * only for deletion, so any other code still upserts them. Trackby type links act on added
	 * only.
	 */
	private static final int SYNC_STATUS_ADDED = 1;
	private static final int SYNC_STATUS_UPDATED = 2;
	private static final int SYNC_STATUS_DELETED = 3;
	/**
	 * Five decimal places: isCloseEnough scales the difference of two values by this before comparing it.
	 */
	private static final int UOM_ACCURACY_FACTOR = 100000;
	
	/**
	 * These start as empty lists, so the lookups fall through to their fallback results until
	 * setUOMConfigurationModel supplies real ones.
	 */
	private static List<UomModel> uomModelList = new ArrayList<UomModel>();
	private static List<UomConversionModel> uomConversionModelList = new ArrayList<UomConversionModel>();
	
	/**
	 * Buffers handed back to callers of getUOMNameList, getUOMIdList and getAllUOMIdList. A normal
	 * call clears and refills the same list object, so a list a caller kept from an earlier call
	 * changes under it.
	 */
	private static List<String> uomNameList = new ArrayList<String>();
	private static List<Integer> uomIdList = new ArrayList<Integer>();
	private static List<Integer> allUomIdList = new ArrayList<Integer>();

	/**
	 * Applies the batch in a fixed order: sites, locations, employees, customers, suppliers,
	 * items, item BOMs, item trackby types, then LPN trackby values. Each null or empty list is
	 * skipped. No transaction is opened here; records are written one at a time, and the loop goes
	 * on after any write whose failure a helper only logs.
	 */
	public static void insertRecords(MobileICDataChanges dataChangeModel) {
		Logger.d(TAG, "Inserting records");
		List<MobileLocationModel> locationList = dataChangeModel.getLocations();
		List<MobileCustomersModel> customerList = dataChangeModel.getCustomers();
		List<MobileSupplierModel> supplierList = dataChangeModel.getSuppliers();
		List<MobileItemModel> itemModelList = dataChangeModel.getItems();
		List<MobileItemTrackbyTypeModel> itemTrackByList = dataChangeModel.getItemTrackbyType();
		List<MobileLPNTrackbyValueModel> lpnTrackByList = dataChangeModel.getLpNValues();
		List<MobileItemBomModel> itemBomModelList = dataChangeModel.getItemBOMs();
		List<MobileSiteModel> siteModelList = dataChangeModel.getSites();
		List<MobileEmployeeModel> employeeModelList = dataChangeModel.getEmployees();
		
		// Sites are applied first, ahead of the locations that carry a site id.
		if (siteModelList != null && siteModelList.isEmpty() == false) {
			for (MobileSiteModel siteModel : siteModelList) {
				
				boolean insertSiteRecord = false;
				
				// Only an updated site is checked against the table. If its site_id row is
				// missing, for example site 7 arrives as updated and doesExist returns false, the
				// flag turns the update into an insert through the branch below.
				if (siteModel.getSyncStatus() == SYNC_STATUS_UPDATED) {
					boolean isExists = DBHandler.getInstance().doesExist("sites", "site_id", String.valueOf(siteModel.getSiteId()));
					if (isExists) {
						updateSiteRecord(siteModel);
					}
					insertSiteRecord = !isExists;
				}
				
				// An added site goes straight to insert without an existence check.
				if (insertSiteRecord || siteModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					insertSiteRecord(siteModel);
				}
				else {
					if (siteModel.getSyncStatus() == SYNC_STATUS_DELETED) {
						// The site id is removed from Model's working sites before the row itself
						// is deleted, so the in-memory selection is changed even if the delete
						// then reports failure.
						Model.getInstance().getWorkingSites().remove(siteModel.getSiteId());
						deleteSiteRecord(siteModel);
					}
				}
			}
		}
		if (locationList != null && locationList.isEmpty() == false) {
			for (MobileLocationModel locationModel : locationList) {
				
				// Locations check only for deletion. Every other status, added included, becomes
				// an upsert keyed by location_id, so a record that arrives as added while its row
				// already exists is updated instead.
				if (locationModel.getSyncStatus() == SYNC_STATUS_DELETED) {
					deleteLocationRecord(locationModel);
					continue;
				}
				
				boolean isExists = DBHandler.getInstance().doesExist("locations", "location_id", String.valueOf(locationModel.getLocationId()));
				if (isExists) {
					updateLocationRecord(locationModel);
					continue;
				}
				insertLocationRecord(locationModel);
			}
		}
		if (employeeModelList != null && employeeModelList.isEmpty() == false) {
			for (MobileEmployeeModel employeeModel : employeeModelList) {	
				
				// Same delete-or-upsert pattern as locations, keyed by employee_id.
				if (employeeModel.getSyncStatus() == SYNC_STATUS_DELETED) {
					deleteEmployeeRecord(employeeModel);
					continue;
				}
				
				boolean isExists = DBHandler.getInstance().doesExist("employees", "employee_id", String.valueOf(employeeModel.getEmployeeId()));
				
				if (isExists) {
					updateEmployeeRecord(employeeModel);
					continue;
				}
				insertEmployeeRecord(employeeModel);
			}
		}
		if (customerList != null && customerList.isEmpty() == false) {
			for (MobileCustomersModel customerModel : customerList) {
				
				// Same delete-or-upsert pattern, keyed by customer_id.
				if (customerModel.getSyncStatus() == SYNC_STATUS_DELETED) {
					deleteCustomerRecord(customerModel);
					continue;
				}
				
				boolean isExists = DBHandler.getInstance().doesExist("customers", "customer_id", String.valueOf(customerModel.getCustomerId()));
				if (isExists) {
					updateCustomerRecord(customerModel);
					continue;
				}
				insertCustomerRecord(customerModel);
			}
		}
		if (supplierList != null && supplierList.isEmpty() == false) {
			for (MobileSupplierModel supplierModel : supplierList) {
				
				boolean insertSupplier = false;
				
				// Suppliers follow the site pattern: only status 2 tests for an existing row, and
				// status 1 goes directly to insertSupplierRecord.
				if (supplierModel.getSyncStatus() == SYNC_STATUS_UPDATED) {
					boolean isExists = DBHandler.getInstance().doesExist("suppliers", "supplier_id", String.valueOf(supplierModel.getSupplierId()));
					if (isExists) {
						updateSupplierRecord(supplierModel);
					}
					insertSupplier = !isExists;
				}
				
				if (insertSupplier || supplierModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					insertSupplierRecord(supplierModel);
				}
				else {
					if (supplierModel.getSyncStatus() == SYNC_STATUS_DELETED) {
						deleteSupplierRecord(supplierModel);
					}
				}
			}
		}
		if (itemModelList != null && itemModelList.isEmpty() == false) {
			for (MobileItemModel itemModel : itemModelList) {
				
				boolean insertItem = false;
				
				// Items follow the site pattern too, with the existence test on the item table's
				// item_id.
				if (itemModel.getSyncStatus() == SYNC_STATUS_UPDATED) {
					boolean isExists = DBHandler.getInstance().doesExist("item", "item_id", String.valueOf(itemModel.getItemId()));
					if (isExists) {
						updateItemRecord(itemModel);
					}
					insertItem = !isExists;
				}
				if (insertItem || itemModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					insertItemRecord(itemModel);
				}
				else {
					if (itemModel.getSyncStatus() == SYNC_STATUS_DELETED) {
						deleteItemRecord(itemModel);
					}
				}
			}
		}
		if (itemBomModelList != null && itemBomModelList.isEmpty() == false) {
			for (MobileItemBomModel itemBomModel : itemBomModelList) {
				
				boolean insertItemBomRecord = false;
				
				if (itemBomModel.getSyncStatus() == SYNC_STATUS_UPDATED) {
					// A BOM line's existence is tested on the item_id and sub_item_id pair
					// together, while updateItemBomRecord and deleteItemBomRecord pick rows by
					// item_bom_id.
					boolean isExists = DBHandler.getInstance().doesExist("item_bom", new String[]{"item_id", "sub_item_id"}, new String[]{String.valueOf(itemBomModel.getItemId()),  String.valueOf(itemBomModel.getSubItemId())});
					if (isExists) {
						updateItemBomRecord(itemBomModel);
					}
					insertItemBomRecord = !isExists;
				}
				
				if (insertItemBomRecord || itemBomModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					insertItemBomRecord(itemBomModel);
				}
				else {
					if (itemBomModel.getSyncStatus() == SYNC_STATUS_DELETED) {
						deleteItemBomRecord(itemBomModel);
					}
				}
			}
		}
		if (itemTrackByList != null && itemTrackByList.isEmpty() == false) {
			for (MobileItemTrackbyTypeModel itemTrackByTypeModel : itemTrackByList) {
				// Trackby type links are only ever added here. A link is inserted when no row has
				// the same item_id and trackby_type_id pair, so sending the same add twice is a
				// no-op. Updated and deleted links are ignored.
				if (itemTrackByTypeModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					boolean isRecordExists = DBHandler.getInstance().doesExist("item_trackby_type", new String[]{"item_id", "trackby_type_id"}, new String[]{String.valueOf(itemTrackByTypeModel.getItemId()), String.valueOf(itemTrackByTypeModel.getTrackbyTypeId())});
					if(!isRecordExists) {
						insertItemTrackByTypeRecord(itemTrackByTypeModel);
					}
				}
			}
		}
		if (lpnTrackByList != null && lpnTrackByList.isEmpty() == false) {
			for (MobileLPNTrackbyValueModel lpnTrackByModel : lpnTrackByList) {
				// LPN trackby values are inserted on status 1 without an existence check and
				// deleted on status 3; status 2 is ignored.
				if (lpnTrackByModel.getSyncStatus() == SYNC_STATUS_ADDED) {
					insertLpnTrackByTypeRecord(lpnTrackByModel);
				}
				else {
					if (lpnTrackByModel.getSyncStatus() == SYNC_STATUS_DELETED) {
						deleteLpnTrackByTypeRecord(lpnTrackByModel);
					}
				}
			}
		}
	}

	/**
	 * Copies id and name into a Site, whose getDictionary map supplies the column values. The
	 * method returns nothing, so a false result from insertRecord reaches only the log.
	 */
	private static void insertSiteRecord(MobileSiteModel siteModel) {
		Logger.d(TAG, "Inserting Site Record");
		Site site = new Site();
		site.setSiteId(siteModel.getSiteId());
		site.setSiteName(siteModel.getSiteName());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("sites");
		insertQuery.setValuesHash(site.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Site record could not be inserted");
		}
	}

	/**
	 * Rewrites the sites row whose site_id equals the model's id, with the values from the Site
	 * dictionary.
	 */
	private static void updateSiteRecord(MobileSiteModel siteModel) {
		Logger.d(TAG, "Updating Site Record");
		Site site = new Site();
		site.setSiteId(siteModel.getSiteId());
		site.setSiteName(siteModel.getSiteName());

		UpdateQuery query = new UpdateQuery();
		query.setTableName("sites");
		// The id is bound through the placeholder and the args array rather than concatenated into
		// the clause; this is the same shape every update and delete helper here uses.
		String condition = "site_id" + "=?";
		String[] args = {String.valueOf(siteModel.getSiteId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(site.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Site record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Deletes by site_id only. It is called after insertRecords has already dropped the id from
	 * the working sites.
	 */
	private static void deleteSiteRecord(MobileSiteModel siteModel) {
		Logger.d(TAG, "Deleting Site Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "site_id" + "=?";
		String[] args = {String.valueOf(siteModel.getSiteId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("sites");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Site record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Stores the location with its site id and code; nothing here checks that the site id names an
	 * existing site.
	 */
	private static void insertLocationRecord(MobileLocationModel locationModel) {
		Logger.d(TAG, "Inserting Location Record");
		Location location = new Location();
		location.setLocationId(locationModel.getLocationId());
		location.setSiteId(locationModel.getSiteId());
		location.setLocationCode(locationModel.getLocationCode());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("locations");
		insertQuery.setValuesHash(location.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Location record could not be inserted");
		}
	}

	/**
	 * Rewrites the locations row matching location_id with the id, site id and code from the
	 * model.
	 */
	private static void updateLocationRecord(MobileLocationModel locationModel) {
		Logger.d(TAG, "Updating Location Record");
		Location location = new Location();
		location.setLocationId(locationModel.getLocationId());
		location.setSiteId(locationModel.getSiteId());
		location.setLocationCode(locationModel.getLocationCode());

		UpdateQuery query = new UpdateQuery();
		query.setTableName("locations");
		String condition = "location_id" + "=?";
		String[] args = {String.valueOf(locationModel.getLocationId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(location.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Location record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Deletes the locations row by location_id. It is reached only for status 3, before any
	 * existence check, so deleting a missing row goes straight to deleteRecords.
	 */
	private static void deleteLocationRecord(MobileLocationModel locationModel) {
		Logger.d(TAG, "Deleting Location Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "location_id" + "=?";
		String[] args = {String.valueOf(locationModel.getLocationId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("locations");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Location record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Names, customer number and company name are copied as they come, without the null guards
	 * that the BOM and item helpers use.
	 */
	private static void insertCustomerRecord(MobileCustomersModel customerModel) {
		Logger.d(TAG, "Inserting Customer Record");
		Customer customer = new Customer();
		customer.setCustomerId(customerModel.getCustomerId());
		customer.setCustomerFirstName(customerModel.getCustomerFirstName());
		customer.setCustomerLastName(customerModel.getCustomerLastName());
		customer.setCustomerNumber(customerModel.getCustomerNumber());
		customer.setCompanyName(customerModel.getCompanyName());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("customers");
		insertQuery.setValuesHash(customer.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Customer record could not be inserted");
		}
	}

	/**
	 * Rebuilds the full Customer from the model and rewrites the row matching customer_id.
	 */
	private static void updateCustomerRecord(MobileCustomersModel customerModel) {
		Logger.d(TAG, "Updating Customer Record");
		Customer customer = new Customer();
		customer.setCustomerId(customerModel.getCustomerId());
		customer.setCustomerFirstName(customerModel.getCustomerFirstName());
		customer.setCustomerLastName(customerModel.getCustomerLastName());
		customer.setCustomerNumber(customerModel.getCustomerNumber());
		customer.setCompanyName(customerModel.getCompanyName());

		UpdateQuery query = new UpdateQuery();
		query.setTableName("customers");
		String condition = "customer_id" + "=?";
		String[] args = {String.valueOf(customerModel.getCustomerId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(customer.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Customer record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Stores the employee id with first and last name.
	 */
	private static void insertEmployeeRecord(MobileEmployeeModel employeeModel) {
		Logger.d(TAG, "Inserting Employee Record");
		Employee employee = new Employee();
		employee.setEmployeeId(employeeModel.getEmployeeId());
		employee.setFirstName(employeeModel.getFirstName());
		employee.setLastName(employeeModel.getLastName());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("employees");
		insertQuery.setValuesHash(employee.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Employee record could not be inserted");
		}
	}

	/**
	 * Rewrites the employees row matching employee_id with the id and both names.
	 */
	private static void updateEmployeeRecord(MobileEmployeeModel employeeModel) {
		Logger.d(TAG, "Updating Employee Record");
		Employee employee = new Employee();
		employee.setEmployeeId(employeeModel.getEmployeeId());
		employee.setFirstName(employeeModel.getFirstName());
		employee.setLastName(employeeModel.getLastName());

		UpdateQuery query = new UpdateQuery();
		query.setTableName("employees");
		String condition = "employee_id" + "=?";
		String[] args = {String.valueOf(employeeModel.getEmployeeId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(employee.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Employee record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Removes the employees row by employee_id.
	 */
	private static void deleteEmployeeRecord(MobileEmployeeModel employeeModel) {
		Logger.d(TAG, "Deleting Employee Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "employee_id" + "=?";
		String[] args = {String.valueOf(employeeModel.getEmployeeId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("employees");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Employee record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Removes the customers row by customer_id.
	 */
	private static void deleteCustomerRecord(MobileCustomersModel customerModel) {
		Logger.d(TAG, "Deleting Customer Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "customer_id" + "=?";
		String[] args = {String.valueOf(customerModel.getCustomerId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("customers");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Customer record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Stores the supplier id, name and number.
	 */
	private static void insertSupplierRecord(MobileSupplierModel supplierModel) {
		Logger.d(TAG, "Inserting Supplier Record");
		Supplier supplier = new Supplier();
		supplier.setSupplierId(supplierModel.getSupplierId());
		supplier.setSupplierName(supplierModel.getSupplierName());
		supplier.setSupplierNumber(supplierModel.getSupplierNumber());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("suppliers");
		insertQuery.setValuesHash(supplier.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Supplier record could not be inserted");
		}
	}

	/**
	 * Rewrites the suppliers row matching supplier_id. insertRecords calls it only after doesExist
	 * has found that id.
	 */
	private static void updateSupplierRecord(MobileSupplierModel supplierModel) {
		Logger.d(TAG, "Updating Supplier Record");
		Supplier supplier = new Supplier();
		supplier.setSupplierId(supplierModel.getSupplierId());
		supplier.setSupplierName(supplierModel.getSupplierName());
		supplier.setSupplierNumber(supplierModel.getSupplierNumber());

		UpdateQuery query = new UpdateQuery();
		query.setTableName("suppliers");
		String condition = "supplier_id" + "=?";
		String[] args = {String.valueOf(supplierModel.getSupplierId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(supplier.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Supplier record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Removes the suppliers row by supplier_id.
	 */
	private static void deleteSupplierRecord(MobileSupplierModel supplierModel) {
		Logger.d(TAG, "Deleting Supplier Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "supplier_id" + "=?";
		String[] args = {String.valueOf(supplierModel.getSupplierId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("suppliers");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Supplier record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Each field is copied only when the model's value is non-null, so a missing field leaves
	 * whatever ItemBom holds by default.
	 */
	private static void insertItemBomRecord(MobileItemBomModel itemBomModel) {
		Logger.d(TAG, "Inserting ItemBom Record");
		ItemBom itemBom = new ItemBom();
		if (itemBomModel.getItemBomId() != null) {
			itemBom.setItemBomId(itemBomModel.getItemBomId());
		}
		if (itemBomModel.getItemId() != null) {
			itemBom.setItemId(itemBomModel.getItemId());
		}
		if (itemBomModel.getSubItemId() != null) {
			itemBom.setSubItemId(itemBomModel.getSubItemId());
		}
		if (itemBomModel.getSubItemQty() != null) {
			// intValue drops any fractional part, so a sub-item quantity of 2.75 is stored as 2.
			itemBom.setSubItemQty(itemBomModel.getSubItemQty().intValue());
		}

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("item_bom");
		insertQuery.setValuesHash(itemBom.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "ItemBom record could not be inserted");
		}
	}

	/**
	 * Builds the same guarded ItemBom as the insert. The target row is matched on item_bom_id, not
	 * on the item and sub-item pair that insertRecords checked.
	 */
	private static void updateItemBomRecord(MobileItemBomModel itemBomModel) {
		Logger.d(TAG, "Updating ItemBom Record");
		ItemBom itemBom = new ItemBom();

		if (itemBomModel.getItemBomId() != null) {
			itemBom.setItemBomId(itemBomModel.getItemBomId());
		}
		if (itemBomModel.getItemId() != null) {
			itemBom.setItemId(itemBomModel.getItemId());
		}
		if (itemBomModel.getSubItemId() != null) {
			itemBom.setSubItemId(itemBomModel.getSubItemId());
		}
		if (itemBomModel.getSubItemQty() != null) {
			itemBom.setSubItemQty(itemBomModel.getSubItemQty().intValue());
		}

		UpdateQuery query = new UpdateQuery();
		query.setTableName("item_bom");
		String condition = "item_bom_id" + "=?";
		// If getItemBomId is null, String.valueOf yields the text "null", and that text becomes
		// the where argument.
		String[] args = {String.valueOf(itemBomModel.getItemBomId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(itemBom.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "ItemBom record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Deletes the item_bom row by item_bom_id, which goes through String.valueOf in the same way
	 * as the update.
	 */
	private static void deleteItemBomRecord(MobileItemBomModel itemBomModel) {

		Logger.d(TAG, "Deleting ItemBom Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "item_bom_id" + "=?";
		String[] args = {String.valueOf(itemBomModel.getItemBomId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("item_bom");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "ItemBom record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Item number, description, alternate number and item type id are always copied. Cost,
	 * category and checkout length are set only when the model has them. Cost is stored as its
	 * toString text.
	 */
	private static void insertItemRecord(MobileItemModel itemModel) {
		Logger.d(TAG, "Inserting Item Record");
		Item item = new Item();
		item.setItemId(itemModel.getItemId());
		item.setItemNumber(itemModel.getItemNumber());
		item.setItemDescription(itemModel.getItemDescription());
		item.setAltItemNumber(itemModel.getItemAlterNumber());
		
		if (itemModel.getItemCost() != null) {
			item.setItemCost(itemModel.getItemCost().toString());
		}
		if (itemModel.getCategoryId() != null) {
			item.setCategoryId(itemModel.getCategoryId());
		}
		if (itemModel.getItemCheckoutLength() != null) {
			item.setItemCheckoutLength(itemModel.getItemCheckoutLength());
		}

		if (itemModel.getItemCost() != null) {
			item.setItemCost(itemModel.getItemCost().toString());
		}
		
		item.setItemTypeId(itemModel.getItemTypeId());
		
		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("item");
		insertQuery.setValuesHash(item.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "Item record could not be inserted");
		}
	}

	/**
	 * Builds the same Item as insertItemRecord and rewrites the item row matching item_id.
	 * Optional fields that are null are never set on the Item, so what their columns receive is
	 * decided by Item's getDictionary.
	 */
	private static void updateItemRecord(MobileItemModel itemModel) {
		Logger.d(TAG, "Updating Item Record");
		Item item = new Item();
		item.setItemId(itemModel.getItemId());
		item.setItemNumber(itemModel.getItemNumber());
		item.setItemDescription(itemModel.getItemDescription());
		item.setAltItemNumber(itemModel.getItemAlterNumber());
		
		if (itemModel.getItemCost() != null) {
			item.setItemCost(itemModel.getItemCost().toString());
		}
		if (itemModel.getCategoryId() != null) {
			item.setCategoryId(itemModel.getCategoryId());
		}
		if (itemModel.getItemCheckoutLength() != null) {
			item.setItemCheckoutLength(itemModel.getItemCheckoutLength());
		}

		if (itemModel.getItemCost() != null) {
			item.setItemCost(itemModel.getItemCost().toString());
		}
		
		item.setItemTypeId(itemModel.getItemTypeId());
	
		UpdateQuery query = new UpdateQuery();
		query.setTableName("item");
		String condition = "item_id" + "=?";
		String[] args = {String.valueOf(itemModel.getItemId())};
		query.setWhereClause(condition);
		query.setWhereArgs(args);
		query.setValuesHash(item.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Item record could not be updated");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Removes the item row by item_id. Rows in item_bom or trackbys that name this item are not
	 * touched here.
	 */
	private static void deleteItemRecord(MobileItemModel itemModel) {

		Logger.d(TAG, "Deleting Item Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "item_id" + "=?";
		String[] args = {String.valueOf(itemModel.getItemId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("item");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "Item record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Links an item to a trackby type; the model's trackby type id is stored through
	 * setItemTrackById.
	 */
	private static void insertItemTrackByTypeRecord(MobileItemTrackbyTypeModel itemTrackByModel) {
		Logger.d(TAG, "Inserting ItemTrackByType Record");
		ItemTrackByType itemTrackByType = new ItemTrackByType();
		itemTrackByType.setItemId(itemTrackByModel.getItemId());
		itemTrackByType.setItemTrackById(itemTrackByModel.getTrackbyTypeId());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("item_trackby_type");
		insertQuery.setValuesHash(itemTrackByType.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "ItemTrackByType record could not be inserted");
		}
	}

	/**
	 * Stores one LPN trackby value in trackbys with its item id, trackby id, trackby type id and
	 * value.
	 */
	private static void insertLpnTrackByTypeRecord(MobileLPNTrackbyValueModel lpnTrackByModel) {
		Logger.d(TAG, "Inserting ItemTrackByType Record");
		TrackBys lpnTrackBy = new TrackBys();
		lpnTrackBy.setItemId(lpnTrackByModel.getItemId());
		lpnTrackBy.setTrackById(lpnTrackByModel.getTrackbyId());
		lpnTrackBy.setTrackByType(lpnTrackByModel.getTrackbyTypeId());
		lpnTrackBy.setTrackByValue(lpnTrackByModel.getTrackbyValue());

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("trackbys");
		insertQuery.setValuesHash(lpnTrackBy.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean insertSuccess = dbHelper.insertRecord(insertQuery);
		if (insertSuccess == false) {
			Logger.e(TAG, "LPN trackBys record could not be inserted");
		}
	}
	
	/**
	 * Deletes by trackby_id alone, so the item id, type and value on the model play no part in
	 * choosing the row.
	 */
	private static void deleteLpnTrackByTypeRecord(MobileLPNTrackbyValueModel lpnTrackByModel) {
		Logger.d(TAG, "Deleting Trackby Record");
		DBHelper dbHelper = new DBHelper();

		String condition = "trackby_id" + "=?";
		String[] args = {String.valueOf(lpnTrackByModel.getTrackbyId())};

		DeleteQuery query = new DeleteQuery();
		query.setTableName("trackbys");
		query.setWhereClause(condition);
		query.setWhereArgs(args);

		boolean deleteSuccess = dbHelper.deleteRecords(query);
		if (deleteSuccess == false) {
			Logger.e(TAG, "LPN trackBys record could not be deleted");
			Logger.e(TAG, "WhereCondition: " + condition);
			Logger.e(TAG, "WhereArgs" + args.toString());
		}
	}

	/**
	 * Writes dataVersion into the parms table. Unlike the other updates, it sets no where clause
	 * or arguments, so the update is not narrowed to one keyed row.
	 */
	public static void updateParams(long dataVersion) {
		Logger.d(TAG, "Updating data version: " + dataVersion);
		Params params = new Params();
		params.setDataVersion(dataVersion);

		UpdateQuery query = new UpdateQuery();
		query.setTableName("parms");
		query.setValuesHash(params.getDictionary());

		DBHelper dbHelper = new DBHelper();
		boolean updateSuccess = dbHelper.updateRecords(query);
		if (updateSuccess == false) {
			Logger.e(TAG, "Params record could not be updated");
		}
	}
	
	/**
	 * Points the fields at the new model's lists. If the model returns null for either list, the
	 * matching lookups return their fallbacks until the next call.
	 */
	public static void setUOMConfigurationModel(UomConfigurationModel uomConfigurationModel){
		// No copy is made here: the fields hold whatever list objects the model returns, and the
		// old lists are simply dropped.
		uomModelList = uomConfigurationModel.getUoms();
		uomConversionModelList = uomConfigurationModel.getUomConversionModels();
	}
	
	/**
	 * Scans in list order for the first conversion whose uomId and relatedUomId both match. With
	 * no match, or with no conversion list set, it returns 1, so an unknown pair leaves quantities
	 * unchanged. For example, asking for (4, 2) when only (2, 4) is stored returns 1, because the
	 * pair is never looked up in reverse.
	 */
	public static BigDecimal getUomConversionFactor (int uomId, int relatedUomId) {
		if (uomConversionModelList == null) {
			return BigDecimal.valueOf(1);
		}
		for(UomConversionModel uomConversionModel : uomConversionModelList) {
			if (uomConversionModel.getUomId().equals(uomId) 
					&& uomConversionModel.getRelatedUomId().equals(relatedUomId)) {
				return uomConversionModel.getUomConversionFactor();
			}
		}
		return BigDecimal.valueOf(1);
	}
	
	/**
	 * Returns the abbreviation of the first UOM with this id. An unknown id or a missing list
	 * gives an empty string.
	 */
	public static String getUomAbbreviation (int uomId) {
		if (uomModelList == null) {
			return "";
		}
		for(UomModel uomModel : uomModelList) {
			if (uomModel.getUomId().equals(uomId) ) {
				return uomModel.getUomAbbreviation();
			}
		}
		return "";
	}
	
	/**
	 * The first UOM with a matching id decides the answer. An unknown id or a missing list counts
	 * as not discrete.
	 */
	public static boolean isUomDiscreet (int uomId) {
		if (uomModelList == null) {
			return false;
		}
		for(UomModel uomModel : uomModelList) {
			if (uomModel.getUomId().equals(uomId) ) {
				return uomModel.isUomDiscrete();
			}
		}
		return false;
	}
	
	/**
	 * Collects, in conversion-list order, the uomId of every conversion whose related UOM is
	 * relatedUomId. The result can hold an id twice if two conversions share the pair. When no
	 * conversion list is set, the field is replaced by a new empty list rather than cleared, so a
	 * list returned earlier stays as it was.
	 */
	public static List<Integer> getUOMIdList(int relatedUomId) {
		if (uomConversionModelList == null) {
			uomIdList = new ArrayList<Integer>();
			return uomIdList;
		}
		// Clearing empties the very list object that an earlier call handed out.
		uomIdList.clear();
		for (UomConversionModel uomConversionModel : uomConversionModelList) {
			if (uomConversionModel.getRelatedUomId().equals(relatedUomId)) {
				uomIdList.add(uomConversionModel.getUomId());
			}
		}
		return uomIdList;
	}
	
	// Compares both values to within the UOM accuracy
	public static boolean isCloseEnough(BigDecimal numeratorBigDecimal, BigDecimal denominatorBigDecimal) {
		// The values count as equal when their difference, scaled by 100000, is below one, that is
		// when they differ by less than one unit in the fifth decimal place.
		BigDecimal difference = numeratorBigDecimal.subtract(denominatorBigDecimal).abs();
		// For example, 1.000004 against 1.000000 differs by 0.000004, which scaled gives 0.4 and
		// compares below one, so the result is true. 1.00001 against 1.0 scales to 1.00000, and
		// compareTo ignores scale, so that counts as equal to one and the result is false. A null
		// argument makes subtract throw.
		int result = (BigDecimal.valueOf(UOM_ACCURACY_FACTOR)).multiply(difference).compareTo(BigDecimal.ONE);
		return result < 0;
	}
	
	/**
	 * Lists every configured UOM id in configuration order. On the null path it returns a new list
	 * and leaves the shared buffer as it was, whereas getUOMIdList and getUOMNameList reassign
	 * their field.
	 */
	public static List<Integer> getAllUOMIdList() {
		if (uomModelList == null) {
			return new ArrayList<Integer>();
		}
		allUomIdList.clear();
		for (UomModel uomModel : uomModelList) {
			allUomIdList.add(uomModel.getUomId());
		}
		return allUomIdList;
	}
	
	/**
	 * The parameter shadows the static uomIdList field, so the ids come only from the argument.
	 * Names follow the order of the given ids, with one name added for each matching UOM. An id
	 * with no match adds nothing, so the result can be shorter than the input and positions need
	 * not line up: ids [3, 9] with only 3 configured yield one name.
	 */
	public static List<String> getUOMNameList(List<Integer> uomIdList) {
		if (uomModelList == null || uomIdList == null) {
			uomNameList = new ArrayList<String>();
			return uomNameList;
		}
		uomNameList.clear();
		// The outer loop runs over the requested ids and the inner one over every UOM, so the cost
		// grows with the product of the two list sizes.
		for (Integer uomId : uomIdList) {
			for (UomModel uomModel : uomModelList) {
				if (uomModel.getUomId().equals(uomId)) {
					uomNameList.add(uomModel.getUomName());
				}
			}
		}
		return uomNameList;
	}
	
}
