/*
 * Answers permission and license questions for a role by reading boolean flags from the inherited
 * CoreObject store. Most flag keys are built by joining a prefix (ALLOW "allow_", EDIT "edit_" or
 * CREATE "new_") to a feature word. License checks instead use a fixed code string as the key with
 * no prefix. Each can/has method is a single lookup, so a renamed column only needs its constant
 * changed here.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Privileges extends CoreObject{
    public static final String TABLE_NAME= "role_privilege";
    public static final String FORM_ID = "form_id";
    public static final String PRIVILEGE_TYPE_ID = "privilege_type_id";
    public static final String ROLE_ID = "role_id";
    /**
     * These prefixes are joined to the feature words below to form flag keys. For example,
     * ALLOW+MOVE gives "allow_move", CREATE+ADD_ITEM gives "new_item" and EDIT+ADD_ITEM gives
     * "edit_item".
     */
    public static final String ALLOW = "allow_";
    public static final String EDIT = "edit_";
    public static final String CREATE = "new_";

    public static final String CHECKOUT = "checkout";
    public static final String MANUFACTURER = "manufacturer";
    public static final String MOVE = "move";
    public static final String CHECKIN = "checkin";
    public static final String REMOVE = "remove";
    public static final String ADJUST = "adjust";
    public static final String AUDIT = "audit";
    public static final String ADD_ITEM = "item";
    public static final String ADD_NEW_CATEGORY = "category";
    public static final String ADD_NEW_CUSTOMER = "customer";
    public static final String ADD_NEW_SUPPLIER = "supplier";
    public static final String ADD_NEW_EMPLOYEE = "employee";
    public static final String ADD_NEW_LOCATION = "location";
    public static final String PICK = "pick";
    public static final String RECEIVE = "receive";
    public static final String BUILD = "build";

    /**
     * The show_* words already begin with "show_", so their keys read like "allow_show_add_cost".
     */
    public static final String ADD_INVENTORY = "inventory";
    public static final String SHOW_ADD_COST = "show_add_cost";
    public static final String SHOW_RECEIVE_COST = "show_receive_cost";
    public static final String SHOW_PICK_ORDER_PRICE = "show_pick_order_price";

    // Licenses
    public static final String LICENSE_PICK_ORDER = "451001166";
    /**
     * License codes are used as they stand as the lookup key, with no prefix added.
     */
    public static final String LICENSE_PURCHASE_ORDER = "451101162";
    public static final String LICENSE_ASSEMBLY = "451211170";
    public static final String LICENSE_KIT= "451311103";
    public static final String LICENSE_AUDIT_WINDOW = "450700274";
    public static final String LICENSE_CAC = "471198000";

    /**
     * Returns an immutable empty set, so this row type names no key columns.
     */
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    /**
     * Reads the "allow_inventory" flag.
     */
    public boolean canAddNewInventory(){
        return this.getBooleanValue(ALLOW+ADD_INVENTORY);
    }

    public boolean canAddNewItem(){
        return this.getBooleanValue(CREATE+ADD_ITEM);
    }

    public boolean canEditItem(){
        return this.getBooleanValue(EDIT+ADD_ITEM);
    }

    public boolean canMove(){
        return this.getBooleanValue(ALLOW+MOVE);
    }

    public boolean canCheckOut(){
        return this.getBooleanValue(ALLOW+CHECKOUT);
    }

    public boolean canCheckIn(){
        return this.getBooleanValue(ALLOW+CHECKIN);
    }

    public boolean canRemove(){
        return this.getBooleanValue(ALLOW+REMOVE);
    }

    public boolean canAdjust(){
        return this.getBooleanValue(ALLOW+ADJUST);
    }

    public boolean canAudit(){
        return this.getBooleanValue(ALLOW+AUDIT);
    }

    public boolean canAddNewCategory(){
        return this.getBooleanValue(CREATE+ADD_NEW_CATEGORY);
    }

    public boolean canAddNewCustomer(){
        return this.getBooleanValue(CREATE+ADD_NEW_CUSTOMER);
    }

    public boolean canAddNewSupplier(){
        return this.getBooleanValue(CREATE+ADD_NEW_SUPPLIER);
    }

    public boolean canAddNewEmployee(){
        return this.getBooleanValue(CREATE+ADD_NEW_EMPLOYEE);
    }

    public boolean canAddNewLocation(){
        return this.getBooleanValue(CREATE+ADD_NEW_LOCATION);
    }

    /**
     * Uses the CREATE prefix with MANUFACTURER, giving the key "new_manufacturer".
     */
    public boolean canAddNewManufacturer(){
        return this.getBooleanValue(CREATE+MANUFACTURER);
    }

    public boolean canPick(){
        return this.getBooleanValue(ALLOW+PICK);
    }

    public boolean canReceive(){
        return this.getBooleanValue(ALLOW+RECEIVE);
    }

    public boolean canBuild(){
        return this.getBooleanValue(ALLOW+BUILD);
    }

    /**
     * Reads the flag stored directly under the license code string.
     */
    public boolean hasPickOrderLicense() {
        return this.getBooleanValue(LICENSE_PICK_ORDER);
    }

    public boolean hasPurchaseOrderLicense() {
        return this.getBooleanValue(LICENSE_PURCHASE_ORDER);
    }

    public boolean hasAssemblyLicense() {
        return this.getBooleanValue(LICENSE_ASSEMBLY);
    }

    public boolean hasKitLicense() {
        return this.getBooleanValue(LICENSE_KIT);
    }

    public boolean hasAuditWindowLicense() {
        return this.getBooleanValue(LICENSE_AUDIT_WINDOW);
    }

    /**
     * Reads "allow_show_add_cost". The receive-cost and pick-order-price checks below follow the
     * same pattern.
     */
    public boolean hasShowAddCost() {
        return this.getBooleanValue(ALLOW+SHOW_ADD_COST);
    }

    public boolean hasShowReceiveCost() {
        return this.getBooleanValue(ALLOW+SHOW_RECEIVE_COST);
    }

    public boolean hasShowPickOrderPrice() {
        return this.getBooleanValue(ALLOW+SHOW_PICK_ORDER_PRICE);
    }

    public boolean hasLicenseToCAC() {
        return this.getBooleanValue(LICENSE_CAC);
    }
}
