/*
 * Immutable pairing of a transaction menu entry with its group: the ids and names are fixed by the
 * constructor and exposed only through getters.
 */
package com.peltevio.inventorycloud.model;

public class TransactionMenu  {
    private int groupId;
    private int menuId;
    private String transactionName;
    private String groupName;

    public int getMenuId() {
        return menuId;
    }

    public int getGroupId() { return groupId; }

    /**
     * transName is stored as transactionName, and all arguments are kept as given without checks.
     */
    public  TransactionMenu(int groupId, int menuId, String transName, String groupName) {
        this.groupId = groupId;
        this.menuId = menuId;
        this.transactionName = transName;
        this.groupName = groupName;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getGroupName() {
        return groupName;
    }
}
