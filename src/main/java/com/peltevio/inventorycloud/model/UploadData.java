/*
 * Gathers records waiting for upload into separate per-table lists; each list is built lazily by
 * its add method and handed back as-is by its getter, so a caller must handle null for any table
 * with nothing added. Every add method follows one pattern: create an ArrayList on the first call,
 * then append, so each list keeps insertion order and keeps duplicates. Signatures and pictures
 * also have setters that swap in a whole list, and later adds then append to that given list.
 */
package com.peltevio.inventorycloud.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The local records waiting for upload, one list per table. Each list stays null until its first
 * add, so a non-null list means that table has records to upload; the category list is never
 * filled.
 */
public class UploadData {

    /**
     * Each field starts null, and nothing in this class clears one, so a single instance keeps
     * collecting across all the adds made to it.
     */
    private List<Item> itemList;
    private List<Customer> customerList;
    private List<Employee> employeeList;
    private List<Location> locationList;
    private List<Signature> signatureList;
    private List<Supplier> supplierList;
    private List<Trans> transactionList;
    private List<Manufacturer> manufacturerList;
    private List<DCFValue> dcfValueList;
    private List<ItemTrackByType> itemTrackByTypeList;
    private List<TrackBys> trackBysList;
    private List<OrderLine> orderLineList;
    private List<Note> noteList;
    private List<ItemPicture> pictureList;
    private List<Category> categoryList;

    /**
     * Returns the live list rather than a copy, so any change the caller makes to it also changes
     * what this object holds.
     */
    public List<Item> getItemList() {
        return itemList;
    }

    /**
     * Example: addItem(a) then addItem(b) leave itemList as [a, b]; a null argument is appended
     * like any other value, since nothing checks it.
     */
    public void addItem(Item item) {
        if (itemList == null) {
            itemList = new ArrayList<Item>();
        }
        itemList.add(item);
    }

    public List<Customer> getCustomerList() {
        return customerList;
    }

    public void addCustomer(Customer customer) {
        if (customerList == null) {
            customerList = new ArrayList<Customer>();
        }
        customerList.add(customer);
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void addEmployee(Employee employee) {
        if (employeeList == null) {
            employeeList = new ArrayList<Employee>();
        }
        employeeList.add(employee);
    }

    public List<Location> getLocationList() {
        return locationList;
    }

    public void addLocation(Location location) {
        if (locationList == null) {
            locationList = new ArrayList<Location>();
        }
        locationList.add(location);
    }

    public List<Signature> getSignatureList() {
        return signatureList;
    }

    public void addSignature(Signature signature) {
        if (signatureList == null) {
            signatureList = new ArrayList<Signature>();
        }
        signatureList.add(signature);
    }

    /**
     * Passing null puts the signature table back into its never-added state, so the next
     * addSignature starts a new list.
     */
    public void setSignatureList(List<Signature> signatureList) {
        this.signatureList = signatureList;
    }

    public List<Supplier> getSupplierList() {
        return supplierList;
    }

    public void addSupplier(Supplier supplier) {
        if (supplierList == null) {
            supplierList = new ArrayList<Supplier>();
        }
        supplierList.add(supplier);
    }

    public List<Trans> getTransactionList() {
        return transactionList;
    }

    /**
     * Transactions are appended here and read back through getTransactionList, both working on
     * transactionList.
     */
    public void addTransaction(Trans trans) {
        if (transactionList == null) {
            transactionList = new ArrayList<Trans>();
        }
        transactionList.add(trans);
    }

    public List<Manufacturer> getManufacturerList() {
        return manufacturerList;
    }

    public void addManufacturer(Manufacturer manufacturer) {
        if (manufacturerList == null) {
            manufacturerList = new ArrayList<Manufacturer>();
        }
        manufacturerList.add(manufacturer);
    }

    public List<DCFValue> getDcfValueList() {
        return dcfValueList;
    }

    public void addDcfValue(DCFValue dcfValue) {
        if (dcfValueList == null) {
            dcfValueList = new ArrayList<DCFValue>();
        }
        dcfValueList.add(dcfValue);
    }

    public List<ItemTrackByType> getItemTrackByTypeList() {
        return itemTrackByTypeList;
    }

    public void addItemTrackByType(ItemTrackByType itemTrackByType) {
        if (itemTrackByTypeList == null) {
            itemTrackByTypeList = new ArrayList<ItemTrackByType>();
        }
        itemTrackByTypeList.add(itemTrackByType);
    }

    public List<TrackBys> getTrackBysList() {
        return trackBysList;
    }

    public void addTrackBys(TrackBys trackBys) {
        if (trackBysList == null) {
            trackBysList = new ArrayList<TrackBys>();
        }
        trackBysList.add(trackBys);
    }

    public List<OrderLine> getOrderLineList() {
        return orderLineList;
    }

    public void addOrderLine(OrderLine orderLine) {
        if (orderLineList == null) {
            orderLineList = new ArrayList<OrderLine>();
        }
        orderLineList.add(orderLine);
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public void addNote(Note note) {
        if (noteList == null) {
            noteList = new ArrayList<Note>();
        }
        noteList.add(note);
    }

    public List<ItemPicture> getPictureList() {
        return pictureList;
    }

    /**
     * Pictures go in through addAssetPicture but come back out through getPictureList and are
     * replaced through setPictureList, and all three share pictureList.
     */
    public void addAssetPicture(ItemPicture itemPicture) {
        if (pictureList == null) {
            pictureList = new ArrayList<ItemPicture>();
        }
        pictureList.add(itemPicture);
    }

    /**
     * Replaces the list wholesale, so pictures added earlier are dropped from this object unless
     * the given list already holds them.
     */
    public void setPictureList(List<ItemPicture> pictureList) {
        this.pictureList = pictureList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }
}
