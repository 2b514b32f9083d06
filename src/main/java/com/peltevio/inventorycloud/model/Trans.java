/*
 * Wraps one row of the trans table held by CoreObject. The row holds the transaction's date, type,
 * item, locations, units, order, supplier and customer links, tracking fields such as lot, serial
 * number and container, and sync data. Each constant names one column, and each accessor reads or
 * writes that column through the inherited getIntValue, getStringValue, getFloatValue and
 * setValue. Getters and setters work independently of each other. Some values are written as
 * Strings but read back as numbers.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Trans extends CoreObject {

    public static final String TABLE_NAME = "trans";

    /**
     * The transaction id lives in a column named just id, and both getTransId and setTransId use
     * this key.
     */
    public static final String TRANS_ID = "id";
    /**
     * Dates such as trans_date and due_date are kept as Strings, and no parsing happens in this
     * class.
     */
    public static final String TRANS_DATE = "trans_date";
    public static final String TRANS_TYPE = "trans_type";
    public static final String ITEM_ID = "item_id";
    /**
     * location_id and other_location_id are two separate int columns, each with its own getter and
     * setter.
     */
    public static final String LOCATION_ID = "location_id";
    public static final String OTHER_LOCATION_ID = "other_location_id";
    public static final String UOM_ID = "uom_id";
    public static final String ALT_UOM_ID = "alternate_uom_id";
    public static final String USER_ID = "user_id";
    public static final String ORDER_ID = "order_id";
    public static final String SUPPLIER_ID = "supplier_id";
    public static final String REQUEST_NUMBER = "request_number";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String REASON_ID = "reason_id";;
    public static final String DUE_DATE = "due_date";
    /**
     * behavior_flag, calc_method, reason_id and request_number are written as ints by setters in
     * this class, and no getter here reads them.
     */
    public static final String BEHAVIOR_FLAG = "behavior_flag";
    public static final String TRANS_QTY = "trans_qty";
    public static final String TRANS_COST = "trans_cost";
    public static final String SUPPLIER = "supplier";
    public static final String CUSTOMER = "customer";

    public static final String CALC_METHOD = "calc_method";
    public static final String GUID = "guid";

    public static final String CONTAINER_TRACKBY_ID = "container_trackby_id";
    public static final String TRACKBY_ID = "trackby_id";
    public static final String OTHER_CONTAINER_ID = "other_container_id";
    public static final String OTHER_ID = "other_id";

    public static final String ORDER_LINE_ID = "order_line_id";
    public static final String ORDER_STATUS = "order_status";
    public static final String NOTE_ID = "note_id";
    public static final String SIGNATURE_ID = "signature_id";
    public static final String REF_NUMBER = "ref_number";
    public static final String SERIAL_NUMBER = "serial_number";
    /**
     * A second serial-number column, kept apart from serial_number and read and written by its own
     * accessors.
     */
    public static final String SERIAL_NUMBER_INVOICING = "serial_number_invoicing";

    public static final String LOT = "lot";
    public static final String DATE_CODE = "date_code";
    public static final String ORDER_STATUS_REASON_CODE = "order_status_reason_code";

    /**
     * guid is handled as a String and sync_status as an int, each with a getter and a setter.
     */
    public static final String SYNC_STATUS = "sync_status";

    public int getItemId() {
        return getIntValue(ITEM_ID);
    }

    public void setItemId(int itemId) {
        setValue(ITEM_ID, itemId);
    }

    /**
     * Writes the id key, which getTransId later in the class reads back as an int.
     */
    public void setTransId(int transId) {
        setValue(TRANS_ID, transId);
    }

    public String getTransDate() {
        return getStringValue(TRANS_DATE);
    }

    public void setTransDate(String transDate) {
        setValue(TRANS_DATE, transDate);
    }

    public int getTransType() {
        return getIntValue(TRANS_TYPE);
    }

    public void setTransType(int transType) {
        setValue(TRANS_TYPE, transType);
    }

    public int getLocationId() {
        return getIntValue(LOCATION_ID);
    }

    /**
     * Reads container_trackby_id, the key that setContainerTrackById writes, so the two methods
     * pair up despite their different names.
     */
    public int getContainerId() {
        return getIntValue(CONTAINER_TRACKBY_ID);
    }

    /**
     * Reads trackby_id, which is a different key from the container_trackby_id read by
     * getContainerId.
     */
    public int getTrackById() {
        return getIntValue(TRACKBY_ID);
    }

    public void setLocationId(int locationId) {
        setValue(LOCATION_ID, locationId);
    }

    public void setContainerTrackById(int containerTrackById) {
        setValue(CONTAINER_TRACKBY_ID, containerTrackById);
    }

    public void setOtherContainerId(int otherContainerId) {
        setValue(OTHER_CONTAINER_ID, otherContainerId);
    }

    public void setTrackById(int trackById) {
        setValue(TRACKBY_ID, trackById);
    }

    public int getCustomerId() {
        return getIntValue(CUSTOMER_ID);
    }

    /**
     * customer_id and customer are separate keys: the first holds an int id, the second a String.
     */
    public void setCustomerId(int id) {
        setValue(CUSTOMER_ID, id);
    }

    public void setCustomer(String customer) {
        setValue(CUSTOMER, customer);
    }

    public String getCustomer() {
        return getStringValue(CUSTOMER);
    }

    /**
     * The user id is read and written as a String here, while Users.getUserId reads its own
     * user_id column as an int.
     */
    public String getUserId() {
        return getStringValue(USER_ID);
    }

    public void setUserId(String userId) {
        setValue(USER_ID, userId);
    }

    public String getDueDate() {
        return getStringValue(DUE_DATE);
    }

    public void setDueDate(String dueDate) {
        setValue(DUE_DATE, dueDate);
    }

    public String getGuid() {
        return getStringValue(GUID);
    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int status) {
        setValue(SYNC_STATUS, status);
    }

    /**
     * other_id is handled as a String, unlike other_location_id and other_container_id, which are
     * ints.
     */
    public String getOtherId() {
        return getStringValue(OTHER_ID);
    }

    public void setOtherId(String otherId) {
        setValue(OTHER_ID, otherId);
    }

    public int getOtherLocationId() {
        return getIntValue(OTHER_LOCATION_ID);
    }

    public void setOtherLocationId(int locationId) {
        setValue(OTHER_LOCATION_ID, locationId);
    }

    public int getOrderId() {
        return getIntValue(ORDER_ID);
    }

    public void setOrderId(int orderId) {
        setValue(ORDER_ID, orderId);
    }

    public void setRequestNumber(int requestNumber) {
        setValue(REQUEST_NUMBER, requestNumber);
    }

    public void setReasonId(int reasonId) {
        setValue(REASON_ID, reasonId);
    }

    public void setBehaviorFlag(int behaviorFlag) {
        setValue(BEHAVIOR_FLAG, behaviorFlag);
    }

    public void setCalcMethod(int calcMethod) {
        setValue(CALC_METHOD, calcMethod);
    }

    /**
     * The quantity is stored from the caller's String, for example "2.5", while getTransQty reads
     * the same trans_qty key back as a float through getFloatValue.
     */
    public void setTransQty(String qty) {
        setValue(TRANS_QTY, qty);
    }


    public float getTransQty() {
        return getFloatValue(TRANS_QTY);
    }

    /**
     * The cost is also written as a String, into trans_cost.
     */
    public void setTransCost(String transCost) {
        setValue(TRANS_COST, transCost);
    }


    /**
     * supplier_id and supplier are separate keys, and each is set by its own method.
     */
    public void setSupplierId(int supplierId) {
        setValue(SUPPLIER_ID, supplierId);
    }

    public void setSupplier(String supplier) {
        setValue(SUPPLIER, supplier);
    }

    public void setSignatureId(int signId) {
        setValue(SIGNATURE_ID, signId);
    }

    /**
     * Returns an immutable empty set, so no column is reported as a key.
     */
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public void setUomId(int uomId) {
        setValue(UOM_ID, uomId);
    }

    public int getUomId() {
        return getIntValue(UOM_ID);
    }

    public int getSupplierId() {
        return getIntValue(SUPPLIER_ID);
    }
    public String getSupplier() {
        return getStringValue(SUPPLIER);
    }

    public int getTransId() {
        return getIntValue(TRANS_ID);
    }
    
    public int getOrderLineId() {
        return getIntValue(ORDER_LINE_ID);
    }

    public void setOrderLineId(int orderLineId) {
        setValue(ORDER_LINE_ID, orderLineId);
    }
    
    /**
     * The order status and its reason code are separate int columns, each with its own accessors.
     */
    public int getOrderStatus() {
        return getIntValue(ORDER_STATUS);
    }

    public void setOrderStatus(int orderStatus) {
        setValue(ORDER_STATUS, orderStatus);
    }

    public int getOrderStatusReasonCode() {
        return getIntValue(ORDER_STATUS_REASON_CODE);
    }

    public void setOrderStatusReasonCode(int orderStatusReasonCode) {
        setValue(ORDER_STATUS_REASON_CODE, orderStatusReasonCode);
    }
    
    /**
     * lot, date_code and serial_number carry the same kinds of string values as TrackByModel, but
     * here they are stored as columns of the transaction.
     */
    public String getLot() {
        return getStringValue(LOT);
    }

    public void setLot(String lot) {
        setValue(LOT, lot);
    }

    public String getDateCode() {
        return getStringValue(DATE_CODE);
    }

    public void setDateCode(String dateCode) {
        setValue(DATE_CODE, dateCode);
    }

    public String getRefNumber() {
        return getStringValue(REF_NUMBER);
    }

    public void setRefNumber(String refNumber) {
        setValue(REF_NUMBER, refNumber);
    }

    public String getSerialNumber() {
        return getStringValue(SERIAL_NUMBER);
    }

    public void setSerialNumber(String serialNumber) {
        setValue(SERIAL_NUMBER, serialNumber);
    }

    public int getNoteId() {
        return getIntValue(NOTE_ID);
    }

    public void setNoteId(int noteId) {
        setValue(NOTE_ID, noteId);
    }

    public String getSerialNumberInvoicing() {
        return getStringValue(SERIAL_NUMBER_INVOICING);
    }

    public void setSerialNumberInvoicing(String serialNumberInv) {
        setValue(SERIAL_NUMBER_INVOICING, serialNumberInv);
    }

    /**
     * The alternate unit id sits beside uom_id; both are ints and are set independently.
     */
    public void setAltUomId(int altUomId) {
        setValue(ALT_UOM_ID, altUomId);
    }

    public int getAltUomId() {
        return getIntValue(ALT_UOM_ID);
    }
}
