/*
 * Carries the settings of one lookup screen: which table and columns to query, search and where
 * arguments, paging limit, and flags that change how rows are loaded and shown. getLookupItemType
 * chooses a row layout from the list fields, table name and container flag. getRawQuery joins the
 * location and container queries into one paged SQL string. The other members only store and
 * return values; because the class is Serializable, each field's type must serialize too for an
 * instance to be written out.
 */
package com.peltevio.inventorycloud.model;

import android.text.TextUtils;

import io.swagger.client.model.ItemSearchByField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Lookup implements Serializable{
	private String title;
	private String tableName;
	private String[] primaryFields;
	private String[] listFields;
	private String searchTerm;
	private String whereCondition;
	private String[] whereArgs;
	private String[] fieldCaptions;
	private String[] requiredColumns;
	private ArrayList<String> databaseValues;
	private ArrayList<String> userValues;
	private int limit;
	private boolean distinct;
	private boolean createPermission;
	private boolean customFieldLookup = false;
	private boolean handleContainer;
	/**
	 * With containerRawQuery and containerListField this feeds getRawQuery; none of the four
	 * raw-query fields has a getter.
	 */
	private String locationRawQuery;
	private String containerRawQuery;
	private String itemRawQuery;
	private String containerListField;
	/**
	 * Stored and returned by its own accessors only; getRawQuery builds its LIMIT string in a
	 * local variable of the same name.
	 */
	private String orderBy;
	private int transType;
	private boolean isWorkingSitesLookup;
	/**
	 * A non-empty list makes isOrderItemLookup true.
	 */
	private ArrayList<Integer> filteredItemIDs;
	private ItemSearchByField searchCategory;
	private ArrayList<Integer> siteIds;
	private boolean filterWorkingSites;
	private int siteId;
	private boolean itemFound;
	private String itemId;
	private boolean isSiteFilterLookup = false;
	private String baseUOM;
	private HashMap<String, String> trackBys;
	private boolean isLoginSiteFilterLookup = false;


	 public HashMap<Integer, Location> getLocationQuantityMap() {
        return locationQuantityMap;
    }

    public void setLocationQuantityMap(HashMap<Integer, Location> locationQuantityMap) {
        this.locationQuantityMap = locationQuantityMap;
    }

    private HashMap<Integer, Location> locationQuantityMap;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTableName() {
		return tableName;
	}

	public String[] getListFields() {
		return listFields;
	}

	public String[] getPrimaryFields() {
		return primaryFields;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setListFields(String[] listFields) {
		this.listFields = listFields;
	}

	public void setPrimaryFields(String[] primaryFields) {
		this.primaryFields = primaryFields;
	}
	
	public String[] getFieldCaptions() {
		return fieldCaptions;
	}

	public void setFieldCaptions(String[] fieldCaptions) {
		this.fieldCaptions = fieldCaptions;
	}
	
	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public boolean hasCreatePermission() {
		return createPermission;
	}

	public void setCreatePermission(boolean createPermission) {
		this.createPermission = createPermission;
	}

	public String getWhereCondition() {
		return whereCondition;
	}

	public String[] getWhereArgs() {
		return whereArgs;
	}

	public void setWhereCondition(String whereCondition) {
		this.whereCondition = whereCondition;
	}

	public void setWhereArgs(String[] whereArgs) {
		this.whereArgs = whereArgs;
	}

	public String getSearchTerm() {
		return searchTerm;
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public boolean isCustomFieldLookup() {
		return customFieldLookup;
	}

	public List<String> getDatabaseValues() {
		return databaseValues;
	}

	public List<String> getUserValues() {
		return userValues;
	}

	public void setCustomFieldLookup(boolean customFieldLookup) {
		this.customFieldLookup = customFieldLookup;
	}

	/**
	 * Casts the argument to ArrayList, so a caller must pass an ArrayList or null; any other List
	 * implementation throws ClassCastException.
	 */
	public void setDatabaseValues(List<String> databaseValues) {
		this.databaseValues = (ArrayList<String>) databaseValues;
	}

	/**
	 * Same cast rule as setDatabaseValues.
	 */
	public void setUserValues(List<String> userValues) {
		this.userValues = (ArrayList<String>) userValues;
	}

	public String[] getRequiredColumns() {
		return requiredColumns;
	}

	public void setRequiredColumns(String[] requiredColumns) {
		this.requiredColumns = requiredColumns;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	/**
	 * Checks run in order and the first match wins: one list field or the locations table gives 1,
	 * two list fields gives 2, a container-capable lookup gives 3, anything else gives -1. So a
	 * locations lookup with three fields gets 1, and a container lookup with two fields gets 2,
	 * not 3. listFields must be set beforehand, since its length is read unconditionally.
	 */
	public int getLookupItemType() {
		if (listFields.length == 1 || "locations".equals(tableName))
			return 1;
		else if (listFields.length == 2)
			return 2;
		else if (handleContainer)
			return 3;
		else
			return -1;
	}

	public void setLocationRawQuery(String locationRawQuery) {
		this.locationRawQuery = locationRawQuery;
	}

	public void setContainerRawQuery(String containerRawQuery) {
		this.containerRawQuery = containerRawQuery;
	}
	
	public void setItemRawQuery(String itemRawQuery) {
		this.itemRawQuery = itemRawQuery;
	}

	public void setContainerListField(String containerListField) {
		this.containerListField = containerListField;
	}

	/**
	 * Builds a UNION of the location and container queries with a LIMIT offset, count clause. The
	 * term parameter, not the searchTerm field, drives filtering, and a null or empty term skips
	 * it. Both raw queries must already end in a condition that an appended " AND ..." can extend.
	 */
	public String getRawQuery(String searchTerm, int offset) {
		// Page size is fixed at 250: offset 0 gives rows 0 to 249 and offset 250 the next page.
		// The LIMIT follows the UNION, so it caps the combined result rather than each query.
		String orderBy = " LIMIT " + offset + ", 250 ";
		String rawQuery;
		if (!TextUtils.isEmpty(searchTerm)) {
			// Double single quotes so the term stays inside the LIKE literal
			String escapedTerm = searchTerm.replace("'", "''");
			// With term "A1" the location half gets location_code LIKE '%A1%' and the container
			// half gets containerListField LIKE '%A1%', so containerListField must name a column.
			rawQuery = locationRawQuery + " AND location_code LIKE '%" + escapedTerm + "%' UNION "
					+ containerRawQuery + " AND " + containerListField + " LIKE '%" + escapedTerm + "%'";
		} else {
			rawQuery = locationRawQuery + " UNION " + containerRawQuery;
		}
		return rawQuery + orderBy;
	}

	public boolean canHandleContainer() {
		return handleContainer;
	}

	public void setHandleContainer(boolean handleContainer) {
		this.handleContainer = handleContainer;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setTransType(int transType) {
		this.transType = transType;
	}

	public int getTransType() {
		return transType;
	}

	public void setWorkingSitesLookup(boolean isWorkingSitesLookup){
		this.isWorkingSitesLookup = isWorkingSitesLookup;
	}

	public boolean isWorkingSitesLookup() {
		return this.isWorkingSitesLookup;
	}

	public void setFilteredItemIDs(ArrayList<Integer> itemIds) {
		this.filteredItemIDs = itemIds;
	}

	public ArrayList<Integer> getFilteredItemIDs() {
		return filteredItemIDs;
	}

	public void setSearchCategory(ItemSearchByField searchBy) {
		this.searchCategory = searchBy;
	}

	public ItemSearchByField getSearchCategory() {
		return searchCategory;
	}

	/**
	 * True only for a non-null, non-empty filteredItemIDs list; null and empty both mean no
	 * filter.
	 */
	public boolean isOrderItemLookup() {
		return this.filteredItemIDs != null && !this.filteredItemIDs.isEmpty();
	}

	public ArrayList<Integer> getSiteIds() {
		return siteIds;
	}

	public void setSiteIds(ArrayList<Integer> siteIds) {
		this.siteIds = siteIds;
	}

	public boolean filterworkingsites() {
		return filterWorkingSites;
	}

	public void setFilterWorkingSites(boolean filterOutWorkingSites) {
		this.filterWorkingSites = filterOutWorkingSites;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public boolean isItemFound() {
		return itemFound;
	}

	public void setItemFound(boolean itemFound) {
		this.itemFound = itemFound;
	}

	public HashMap<String, String> getTrackBys() {
		return trackBys;
	}

	public void setTrackBys(HashMap<String, String> trackBys) {
		this.trackBys = trackBys;
	}

	public boolean isSiteFilterLookup() {
		return isSiteFilterLookup;
	}

	public void setSiteFilterLookup(boolean siteFilterLookup) {
		isSiteFilterLookup = siteFilterLookup;
	}

	public String getBaseUOM() {
		return baseUOM;
	}

	public void setBaseUOM(String baseUOM) {
		this.baseUOM = baseUOM;
	}

	public boolean isLoginSiteFilterLookup() {
		return isLoginSiteFilterLookup;
	}

	public void setLoginSiteFilterLookup(boolean loginSiteFilterLookup) {
		isLoginSiteFilterLookup = loginSiteFilterLookup;
	}
}
