/*
 * Wraps one row of the orders table. The constants name its columns, the getters read them through
 * CoreObject, and customer id is the only field with a setter. getKeyNames returns an empty set.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Order extends CoreObject {

    public static final String TABLE_NAME = "orders";

    public static final String ORDER_ID = "order_id";
    public static final String ORDER_NUMBER = "order_number";
    public static final String DUE_DATE = "date_due";
    public static final String ORDER_TYPE_ID = "order_type_id";
    public static final String ORDER_PRIORITY_ID = "order_priority_id";
    public static final String SUPPLIER_ID = "supplier_id";
    public static final String ORDER_SITE_ID="order_site_id";
    public static final String ORDER_STATUS_ID="order_status_id";
    public static final String ORDER_STATUS_REASON_CODE_ID="order_status_reason_code_id";
    public static final String CUSTOMER_ID="customer_id";

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getOrderId() {
        return getIntValue(ORDER_ID);
    }
    /**
     * The value is cast to String, so anything other than a String or null stored under
     * order_number throws ClassCastException; the due date getter below works the same way.
     */
    public String getOrderNumber() {
        return (String) getValue(ORDER_NUMBER);
    }
    public String getDueDate() {
        return (String) getValue(DUE_DATE);
    }
    public int getOrderTypeId() {
        return getIntValue(ORDER_TYPE_ID);
    }
    public int getOrderPriorityId() {
        return getIntValue(ORDER_PRIORITY_ID);
    }
    public int getSupplierId() {
        return getIntValue(SUPPLIER_ID);
    }
    public int getOrderSiteId() {
        return getIntValue(ORDER_SITE_ID);
    }
    public int getOrderStatusId() {
        return getIntValue(ORDER_STATUS_ID);
    }
    public int getOrderStatusReasonCodeId() {
        return getIntValue(ORDER_STATUS_REASON_CODE_ID);
    }
    public int getCustomerId(){return getIntValue(CUSTOMER_ID);}
    /**
     * Writes customer_id through setValue; getCustomerId reads it back as an int.
     */
    public void setCustomerId(int customerId){setValue(CUSTOMER_ID,customerId);}
}
