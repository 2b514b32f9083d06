/*
 * Wraps one row of the order_line table: an item, its requested and completed quantities, price,
 * unit of measure, sync fields and an optional link to a kit order line. The getters and setters
 * read and write named columns through CoreObject's value store. getKeyNames returns an empty set.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class OrderLine extends CoreObject {

    public static final String TABLE_NAME = "order_line";
    /**
     * The table name with a trailing dot; for example, JOINT_TABLE + ITEM_ID gives
     * "order_line.item_id".
     */
    public static final String JOINT_TABLE = TABLE_NAME
            + ".";
    public static final String ORDER_LINE_ID = "order_line_id";
    public static final String ORDER_ID = "order_id";
    public static final String ITEM_ID = "item_id";
    public static final String QUANTITY_REQUESTED = "quantity_requested";
    public static final String QUANTITY_COMPLETE = "quantity_complete";
    public static final String ITEM_PRICE = "item_price";
    public static final String UOM_ID = "uom_id";
    public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";
    public static final String KIT_ORDER_LINE_ID = "kit_order_line_id";


    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getOrderId() {
        return getIntValue(ORDER_ID);
    }

    public int getItemId() {
        return getIntValue(ITEM_ID);
    }
    public int getQuantityRequested() {
        return getIntValue(QUANTITY_REQUESTED);
    }
    /**
     * getPickedQuantity and getQuantityComplete both read quantity_complete, one as an int and the
     * other as a String.
     */
    public int getPickedQuantity() {
        return getIntValue(QUANTITY_COMPLETE);
    }
    /**
     * Overloaded for int and long; both write quantity_complete.
     */
    public void setPickedQty(int quantity){setValue(QUANTITY_COMPLETE,quantity);}
    public int getUomId() {
        return getIntValue(UOM_ID);
    }
    public String getItemPrice() {
        return getStringValue(ITEM_PRICE);
    }
    public String getGUID(){return getStringValue(GUID);}
    public int getSyncStatus(){return getIntValue(SYNC_STATUS);}
    public int getOrderLineId(){return getIntValue(ORDER_LINE_ID);}
    public String getQuantityComplete(){return getStringValue(QUANTITY_COMPLETE);}
    public void setGuid(String guid){setValue(GUID,guid);}
    public void setSyncStatus(int status){setValue(SYNC_STATUS,status);}
    public void setItemId(int itemid){setValue(ITEM_ID,itemid);}
    public void setOrderLineId(int orderLineId){setValue(ORDER_LINE_ID,orderLineId);}
    public void setOrderId(int orderId){setValue(ORDER_ID,orderId);}

    public void setUomId(int uomId) {setValue(UOM_ID,uomId);}

    /**
     * Stores the String as given; getQuantityRequested reads the same column through getIntValue.
     */
    public void setQuantityRequested(String quantityRequested) {setValue(QUANTITY_REQUESTED,quantityRequested);}
    public void setItemPrice(String itemPrice) {setValue(ITEM_PRICE,itemPrice);}
    public void setPickedQty(long quantity){setValue(QUANTITY_COMPLETE,quantity);}
    /**
     * Links this line to a kit order line id, the same id PickKitItem keeps for a kit.
     */
    public void setKitOrderLineId(int kitOrderLineId){
        setValue(KIT_ORDER_LINE_ID,kitOrderLineId);
    }
    public int getKitOrderLineId(){
        return getIntValue(KIT_ORDER_LINE_ID);
    }
}
