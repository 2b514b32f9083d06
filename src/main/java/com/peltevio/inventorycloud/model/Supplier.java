/*
 * Reads and writes one supplier row in the inherited CoreObject store: its id, name, number, guid,
 * sync status and creator. Each accessor uses one column-name key.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Supplier extends CoreObject{
    public static final String TABLE_NAME= "suppliers";
    public static final String SUPPLIER_ID = "supplier_id";
    public static final String SUPPLIER_NAME = "supplier_name";
    public static final String SUPPLIER_NUMBER = "supplier_number";
   public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";
    public static final String CREATED_BY_USER_ID = "created_by_user_id";


    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getSupplierId() {
        return getIntValue(SUPPLIER_ID);
    }
    public void setSupplierId(int supplierId){
        setValue(SUPPLIER_ID,supplierId);
    }
    /**
     * The name, number and guid getters cast getValue directly, so a stored value that is not a
     * String throws ClassCastException.
     */
    public String getSupplierName(){
        return (String) getValue(SUPPLIER_NAME);
    }
    public void setSupplierName(String supplierName){
        setValue(SUPPLIER_NAME,supplierName);
    }
    public String getSupplierNumber() {
        return (String) getValue(SUPPLIER_NUMBER);
    }
    public void setSupplierNumber(String supplierNumber) {
        setValue(SUPPLIER_NUMBER,supplierNumber);
    }
    public String getGuid() {
        return (String) getValue(GUID);
    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int syncStatus) {
        setValue(SYNC_STATUS, syncStatus);
    }
    /**
     * The creator's user id is stored and read as text, not as an int.
     */
    public String getCreatedByUserId() {
        return getStringValue(CREATED_BY_USER_ID);
    }

    public void setCreatedByUserId(String userId) {
        setValue(CREATED_BY_USER_ID, userId);
    }


}
