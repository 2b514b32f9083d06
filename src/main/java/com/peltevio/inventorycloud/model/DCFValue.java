/*
 * Value entered for one form field, linking an association id and the field's DCF_id to a text,
 * number or date value plus a guid and sync status. The number is kept as a String, as is the
 * date. Text and date getters return null when unset, while the number and guid getters return an
 * empty string.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class DCFValue extends CoreObject {
    public static final String TABLE_NAME = "DCF_value";
    public static final String DCF_VALUE_ASSOCIATION_ID = "DCF_value_association_id";
    public static final String DCF_ID = "DCF_id";
    public static final String DCF_TEXT_VALUE = "DCF_text_value";
    public static final String DCF_NUMBER_VALUE = "DCF_number_value";
    public static final String DCF_DATE_VALUE = "DCF_date_value";
    public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";


    public int getDcfValueAssociationId() {
        return getIntValue(DCF_VALUE_ASSOCIATION_ID);
    }

    public int getDcfId() {
        return getIntValue(DCF_ID);
    }

    public String getDcfTextValue() {
        return (String) getValue(DCF_TEXT_VALUE);
    }

    /**
     * Read as a string, so the number keeps whatever formatting it was stored with.
     */
    public String getDcfNumberValue() {
        return getStringValue(DCF_NUMBER_VALUE);
    }

    public String getDcfDateValue() {
        return (String) getValue(DCF_DATE_VALUE);
    }
    public int getSyncStatus(){
        return getIntValue(SYNC_STATUS);
    }

    /**
     * Writes the association id key that getDcfValueAssociationId reads back.
     */
    public void setDcfValueId(int dcfValueAssociationId) {
        setValue(DCF_VALUE_ASSOCIATION_ID, dcfValueAssociationId);
    }

    public void setDcfId(int dcfId) {
        setValue(DCF_ID, dcfId);
    }

    public void setDcfTextValue(String dcfTextValue) {
        setValue(DCF_TEXT_VALUE, dcfTextValue);
    }

    public void setDcfNumberValue(String dcfNumberValue) {
        setValue(DCF_NUMBER_VALUE, dcfNumberValue);
    }

    public void setDcfDateValue(String dcfDateValue) {
        setValue(DCF_DATE_VALUE, dcfDateValue);
    }
    public void setSyncStatus(int syncStatus){
        setValue(SYNC_STATUS, syncStatus);
    }
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public void setGuid(String guid) {
        setValue(GUID,guid);
    }
    /**
     * Returns "" rather than null when no guid has been set.
     */
    public String getGUID(){
        return getStringValue(GUID);
    }
}
