/*
 * Describes one row of the category table. Column constants name its id, description, sync status,
 * guid and creating user, and typed accessors read and write those columns through the CoreObject
 * value store. getKeyNames reports no key columns.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

/**
 * Model class representing category table
 */
@SuppressWarnings("unused")
public class Category extends CoreObject {

    final public static String TABLE_NAME = "category";

    final public static String CATEGORY_ID = "category_id";
    final public static String CATEGORY_DESCRIPTION = "category_description";
    final public static String SYNC_STATUS = "sync_status";
    final public static String GUID = "guid";
    final public static String CREATED_BY_USER_ID = "created_by_user_id";

    /**********************************************************************************************
     **                              Column accessors/mutators                                   **
     **********************************************************************************************/
    public int getCategoryId() {
        return getIntValue(CATEGORY_ID);
    }

    public void setCategoryId(int categoryId) {
        setValue(CATEGORY_ID, categoryId);
    }

    public String getCategoryDescription() {
        return (String) getValue(CATEGORY_DESCRIPTION);
    }

    public void setCategoryDescription(String categoryDescription) {
        setValue(CATEGORY_DESCRIPTION, categoryDescription);
    }

    public String getGuid() {
        return (String) getValue(GUID);
    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public int getSyncStatus() {
        // Sync status is an int column read through getIntValue and written as an int.
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int syncStatus) {
        setValue(SYNC_STATUS, syncStatus);
    }

    public String getCreatedByUserId() {
        // Read through getStringValue, whereas description and guid are read by casting getValue
        // to String.
        return getStringValue(CREATED_BY_USER_ID);
    }

    public void setCreatedByUserId(String userId) {
        setValue(CREATED_BY_USER_ID, userId);
    }

    @Override
    public Set<String> getKeyNames() {
        // Immutable empty set: no key column names are reported for this table.
        return Collections.emptySet();
    }
}
