/*
 * Holds the app's shared session state in one lazily created singleton. This covers user
 * privileges and role, localized labels and messages, menu contents, the last scan, in-progress
 * picking and receiving data, site and location selections, signature data and sync timestamps.
 * Screens share state by reading and writing fields through getters and setters, and most
 * collection getters return the live list or map, so changes made by callers land directly in the
 * model. getUploadData gathers pending local rows from many tables into one UploadData, and
 * restoreModelInstance swaps in a deserialized copy and marks it initialized.
 */
package com.peltevio.inventorycloud.model;

import android.util.Log;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.model.cac.CACRule;

import io.swagger.client.model.PickPackShipOrderLineModel;
import io.swagger.client.model.PurchaseOrderLineModel;
import io.swagger.client.model.SiteListModel;
import io.swagger.client.model.UserPrivilegeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Model implements Serializable {

    private static final String TAG = "Model";
    /**
     * The single shared instance: getInstance creates it when null, and restoreModelInstance can
     * replace it with a deserialized copy.
     */
    private static Model instance;
    private Privileges userPriviliges;
    /**
     * Only stored and read through isDirty and setDirty; nothing in this class changes it.
     */
    private boolean dirty;
    private Role userRole;
    private LoginDetails loginDetails;
    private List<String> homeGroupTitles;
    private Map<String, List<MenuListItem>> drawerListItems;
    private Map<String, List<MenuListItem>> homeListItems;
    private Map<String, Label> labelMap;
    private Map<String, LanguageString> messageMap;
    private boolean newLookupDirty;
    private ScanEvent scanEvent;
    private List<ItemSupplier> suppliers = new ArrayList<ItemSupplier>();
    /**
     * Item number to inventory summary, kept in insertion order; addItemInventory uses that order
     * to move a replaced entry to the end.
     */
    private LinkedHashMap<String, InventorySummary> summaryInventories = new LinkedHashMap<String, InventorySummary>();
    /**
     * Kept in step with suppliers by position, since removeSupplier drops the same index from both
     * lists; addSupplier and addSupplierNumber are separate calls, so callers must make both to
     * keep the indexes aligned.
     */
    private ArrayList<String> supplierNumbers = new ArrayList<String>();
    private boolean signed = false;
    private boolean signatureSaved = false;
    private byte[] signatureData;
    private String signatureStr;
    private UserPrivilegeModel userPrivilegeModel;
    private boolean siteCategoryRestricted;
    private boolean offlineSupported;
    private boolean isAuditHideExpected;
    private boolean isDeviceIsOfflineMode = false;
    /**
     * Null until setUserSiteIds is called, and the getter returns it as is, so callers must handle
     * null.
     */
    private List<Integer> userSiteIds;
    private List<Integer> userLocationIds;
    private boolean isDefaultAttachmentModify = false;
    private int defaultAttachmentId = 0;
    /**
     * May be set to null through setWorkingSites; getWorkingSites and hasWorkingSites both guard
     * against that.
     */
    private List<Integer> workingSites = new ArrayList<>();
    private List<CustomItemModel> itemModels = new ArrayList<>();
    private List<PickedItemModel> pickedItemModels = new ArrayList<>();
    private List<PurchaseOrderLineModel> purchaseOrderLineItems = new ArrayList<>();
    private List<PickPackShipOrderLineModel> salesOrderLineItems = new ArrayList<>();
    /**
     * Order line id to cumulative picked quantity; a missing key reads as 0 in
     * getCumulativePickedQuantity.
     */
    private LinkedHashMap<Integer, Float> processedOrderLineQtyMap = new LinkedHashMap<>();
    /**
     * Order line id to requested quantity; a missing key reads as 0 in getRequestedQuantity.
     */
    private LinkedHashMap<Integer, Float> requestedOrderLineQtyMap = new LinkedHashMap<>();
    private LinkedHashMap<Integer, Integer> subItemOrderLineMap = new LinkedHashMap<>(); // subItemId, orderLineId
    private List<BarcodeRule> barcodeRules = new ArrayList<>();
    /**
     * Starts as a TreeMap, so site ids iterate in ascending order until setSiteLocationMap
     * replaces it with another map type.
     */
    private Map<Integer, List<Integer>> siteLocationMap = new TreeMap<>();
    private HashMap<Integer, Location> locationQuantityMap = new HashMap<>();
    private List<ItemPicture> picturesList = new ArrayList<>();
    private List<Integer> workingLocations = new ArrayList<>();
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the getter.
     */
    List<CACRule> cacParseRule = new ArrayList<CACRule>();
    private boolean isAttachmentFeatureSupport;
    private long lastDownloadTime;
    private long lastUploadedTime;
    List<Integer> selectedSitesList = new ArrayList<Integer>();
    private Integer newSiteId = 0;
    private List<SiteListModel> allSites = new ArrayList<>();
    private int drawerPosition = 0;
    private int drawerGroupPosition = 0;
    private boolean offlineAttachmentSupported;
    private boolean launchSettings = false;
    /**
     * Transient, so a deserialized Model always reads false here until restoreModelInstance sets
     * it to true.
     */
    private transient boolean isModelInitialized = false;
    public Model() {

    }

    /**
     * Synchronized on the class, as restoreModelInstance is, so concurrent first calls create only
     * one instance and cannot interleave with a restore.
     */
    public synchronized static Model getInstance() {
        if (instance == null) {
            instance = new Model();
        }
        return instance;
    }

    public Map<String, Label> getLabelMap() {
        return labelMap;
    }

    public void setLabelMap(Map<String, Label> labelMap) {
        this.labelMap = labelMap;
    }

    public Map<String, LanguageString> getMessageMap() {
        return messageMap;
    }

    public void setMessageMap(Map<String, LanguageString> messageMap) {
        this.messageMap = messageMap;
    }

    public void setLoginDetails(LoginDetails loginDetails) {
        this.loginDetails = loginDetails;
    }

    public ScanEvent getScanEvent() {
        return scanEvent;
    }

    public void setScanEvent(ScanEvent barcode) {
        this.scanEvent = barcode;
    }

    public Privileges getUserPrivileges() {
        return userPriviliges;
    }

    public void setUserPrivileges(Privileges userPriviliges) {
        this.userPriviliges = userPriviliges;
    }

    /**
     * Not cached: every call asks DBHandler to read the params from the database again.
     */
    public Params getParams() {
        DBHandler dbHandler = DBHandler.getInstance();
        return dbHandler.getParamsFromDatabase();
    }

    public Role getUserRole() {
        return userRole;
    }

    public void setUserRole(Role userRole) {
        this.userRole = userRole;
    }

    public List<Integer> getUserSiteIds() {
        return userSiteIds;
    }

    public void setUserSiteIds(List<Integer> userSiteIds) {
        this.userSiteIds = userSiteIds;
    }

    public List<Integer> getUserLocationIds() {
        return userLocationIds;
    }

    public void setUserLocationIds(List<Integer> userLocationIds) {
        this.userLocationIds = userLocationIds;
    }

    public Map<String, List<MenuListItem>> getDrawerListItems() {
        return drawerListItems;
    }

    public void setDrawerListItems(Map<String, List<MenuListItem>> drawerListItems) {
        this.drawerListItems = drawerListItems;
    }

    public Map<String, List<MenuListItem>> getHomeListItems() {
        return homeListItems;
    }

    public void setHomeListItems(Map<String, List<MenuListItem>> homeListItems) {
        this.homeListItems = homeListItems;
    }

    public List<String> getHomeGroupTitles() {
        return homeGroupTitles;
    }

    public void setHomeGroupTitles(List<String> homeGroupTitles) {
        this.homeGroupTitles = homeGroupTitles;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isNewLookupDirty() {
        return newLookupDirty;
    }

    public void setNewLookupDirty(boolean newLookupDirty) {
        this.newLookupDirty = newLookupDirty;
    }

    public List<ItemSupplier> getSuppliers() {
        return suppliers;
    }

    public void addSupplier(ItemSupplier supplier) {
        suppliers.add(supplier);
    }

    public void addSupplierNumber(String number) {
        supplierNumbers.add(number);
    }

    public ArrayList<String> getSupplierNumbers() {
        return supplierNumbers;
    }

    /**
     * Removes the same position from both lists, checking each list's size on its own; for
     * example, with 2 suppliers and 3 numbers, position 2 removes only the third number; position
     * must not be negative, or ArrayList.remove throws.
     */
    public void removeSupplier(int position) {
        if (position < suppliers.size()) {
            suppliers.remove(position);
        }

        if (position < supplierNumbers.size()) {
            supplierNumbers.remove(position);
        }
    }

    public boolean hasSupplier(String supplierNumber) {
        return supplierNumbers.contains(supplierNumber);
    }

    /**
     * Returns the live map declared as HashMap (LinkedHashMap is a subclass), so changes made by
     * callers affect the model and iteration keeps insertion order.
     */
    public HashMap<String, InventorySummary> getItemInventories() {
        return summaryInventories;
    }

    public InventorySummary getItemInventory(String itemNumber) {
        return summaryInventories.get(itemNumber);
    }

    /**
     * Removing first matters because a LinkedHashMap put on an existing key keeps its old
     * position; with keys A, B, C, re-adding A leaves the order B, C, A.
     */
    public void addItemInventory(String itemNumber, InventorySummary summary) {
        summaryInventories.remove(itemNumber);
        summaryInventories.put(itemNumber, summary);
    }

    public void clearInventories() {
        summaryInventories.clear();
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isSignatureSaved() {
        return signatureSaved;
    }

    public void setSignatureSaved(boolean signatureSaved) {
        this.signatureSaved = signatureSaved;
    }

    /**
     * A line never set reads as 0.0f instead of unboxing null; the map is looked up twice.
     */
    public float getCumulativePickedQuantity(final Integer orderLineId) {
        return processedOrderLineQtyMap.get(orderLineId) == null ? 0.0f
                : processedOrderLineQtyMap.get(orderLineId);
    }

    public void setCumulativePickedQuantity(final Integer orderLineId, float processedQuantity) {
        processedOrderLineQtyMap.put(orderLineId, processedQuantity);
    }

    /**
     * No floor at zero: with 5.0 stored, reducing by 2 stores 3.0, and reducing an unset line by 3
     * stores -3.0.
     */
    public void reduceCumulativePickedQuantity(final Integer orderLineId, float quantity) {
        float processedQuantity = getCumulativePickedQuantity(orderLineId);
        processedOrderLineQtyMap.put(orderLineId, processedQuantity - quantity);
    }

    public float getRequestedQuantity(Integer orderLineId) {
        return requestedOrderLineQtyMap.get(orderLineId) == null ? 0.0f
                : requestedOrderLineQtyMap.get(orderLineId);
    }

    public void setRequestedQuantity(Integer orderLineId, float qty) {
        requestedOrderLineQtyMap.put(orderLineId, qty);
    }

    /**
     * Resets the per-order picking state and also empties summaryInventories; subItemOrderLineMap,
     * itemModels and the order line lists are left as they are.
     */
    public void clearPickedItems() {
        processedOrderLineQtyMap.clear();
        requestedOrderLineQtyMap.clear();
        summaryInventories.clear();
        pickedItemModels.clear();
    }

    public void setUserPrivilegeModel(final UserPrivilegeModel userPrivilegeModel) {
        this.userPrivilegeModel = userPrivilegeModel;
    }

    public UserPrivilegeModel getUserPrivilegeModel() {
        return userPrivilegeModel;
    }

    public void setSignatureData(byte[] data) {
        this.signatureData = data;
    }

    /**
     * Drops both forms of the signature but leaves the signed and signatureSaved flags unchanged.
     */
    public void clearSignature() {
        signatureData = null;
        signatureStr = null;
    }

    public void setSignatureStr(String signatureStr) {
        this.signatureStr = signatureStr;
    }

    public String getSignatureStr() {
        return signatureStr;
    }

    public byte[] getSignatureData() {
        return signatureData;
    }

    /**
     * Returns -1 when the sub-item has no mapping; the containsKey check keeps get from returning
     * null, which would fail when unboxed to int.
     */
    public int getOrderLineForSubItem(int subItemId) {
        if (subItemOrderLineMap.containsKey(subItemId)) {
            return subItemOrderLineMap.get(subItemId);
        }
        return -1;
    }

    /**
     * A later call for the same sub-item overwrites its earlier order line.
     */
    public void addOrderLineMapForSubItem(int subItemId, int orderLineItemId) {
        subItemOrderLineMap.put(subItemId, orderLineItemId);
    }

    public LinkedHashMap<Integer, Float> getRequestedOrderLineQtyMap() {
        return requestedOrderLineQtyMap;
    }

    public List<CustomItemModel> getItemModels() {
        return itemModels;
    }

    /**
     * indexOf matches through CustomItemModel.equals; on a match the new model's location is
     * merged into the existing entry and the new object is dropped, so the list holds one entry
     * per equal model.
     */
    public void addItemModel(CustomItemModel itemModel) {
        int index = itemModels.indexOf(itemModel);
        if (index != -1) {
            itemModels.get(index).addLocation(itemModel.getLocation());
        } else {
            itemModels.add(itemModel);
        }
    }

    /**
     * Keeps the list newest first: a match is taken out, its quantity increased and put back at
     * index 0; for example, with [A, B], adding a model equal to B with picked quantity 2 adds 2
     * to B and gives [B, A].
     */
    public void addPickedItemModel(PickedItemModel itemModel) {
        int index = pickedItemModels.indexOf(itemModel);
        if (index != -1) {
            PickedItemModel existedModel = pickedItemModels.remove(index);
            existedModel.addQuantity(itemModel.getPickedQty());
            pickedItemModels.add(0, existedModel);
        } else {
            pickedItemModels.add(0, itemModel);
        }
    }

    public List<PickedItemModel> getPickedItemModels() {
        return pickedItemModels;
    }

    /**
     * Matches through equals and returns false when nothing was removed.
     */
    public boolean removePickedItem(PickedItemModel pickedItemModel) {
        return pickedItemModels.remove(pickedItemModel);
    }

    /**
     * Linear scan that returns the first model with this item id, or null if none has it.
     */
    public CustomItemModel findItemModel(final int itemId) {
        for (CustomItemModel itemModel : itemModels) {
            if (itemModel.getItemId() == itemId) {
                return itemModel;
            }
        }
        return null;
    }

    public void clearItemModels() {
        itemModels.clear();
    }

    public void setWorkingSites(List<Integer> workingSites) {
        this.workingSites = workingSites;
    }

    public List<Integer> getWorkingSites() {
        // When the field is null, a new empty list is returned, so adding to it does not change
        // the model.
        return workingSites == null ? new ArrayList<Integer>() : workingSites;
    }

    public boolean hasWorkingSites() {
        return workingSites != null && !workingSites.isEmpty();
    }

    /**
     * Stores the given list itself; clearPurchaseOrderLineItems later empties that same object,
     * and would throw if null had been set.
     */
    public void setPurchaseOrderLineItems(final List<PurchaseOrderLineModel> purchaseOrderLineItems) {
        this.purchaseOrderLineItems = purchaseOrderLineItems;
    }

    /**
     * Same as for purchase lines: the passed list is kept, and clearSalesOrderLineItems empties
     * it.
     */
    public void setSalesOrderLineItems(final List<PickPackShipOrderLineModel> salesOrderLineItems) {
        this.salesOrderLineItems = salesOrderLineItems;
    }

    public void clearPurchaseOrderLineItems() {
        purchaseOrderLineItems.clear();
    }

    public void clearSalesOrderLineItems() {
        salesOrderLineItems.clear();
    }

    /**
     * Linear scan that returns the first purchase line whose asset id equals itemId, or null;
     * later lines with the same asset are never returned.
     */
    public PurchaseOrderLineModel getPurchaseOrderLineByItemID(final int itemId) {
        for (PurchaseOrderLineModel purchaseOrderLineModel : purchaseOrderLineItems) {
            if (purchaseOrderLineModel.getAssetId() == itemId) {
                return purchaseOrderLineModel;
            }
        }
        return null;
    }

    /**
     * First sales line whose asset id equals itemId, or null when none matches.
     */
    public PickPackShipOrderLineModel getSalesOrderLineByItemID(final int itemId) {
        for (PickPackShipOrderLineModel salesOrderLineModel : salesOrderLineItems) {
            if (salesOrderLineModel.getAssetId() == itemId) {
                return salesOrderLineModel;
            }
        }
        return null;
    }

    /**
     * Linear lookup by order line id; null when the id is not in the current list.
     */
    public PurchaseOrderLineModel getPurchaseOrderLineByID(final int orderLineId) {
        for (PurchaseOrderLineModel purchaseOrderLineModel : purchaseOrderLineItems) {
            if (purchaseOrderLineModel.getOrderLineId() == orderLineId) {
                return purchaseOrderLineModel;
            }
        }
        return null;
    }

    /**
     * Linear lookup by order line id in the sales lines; null when absent.
     */
    public PickPackShipOrderLineModel getSalesOrderLineByID(final int orderLineId) {
        for (PickPackShipOrderLineModel salesOrderLineModel : salesOrderLineItems) {
            if (salesOrderLineModel.getOrderLineId() == orderLineId) {
                return salesOrderLineModel;
            }
        }
        return null;
    }

    public List<BarcodeRule> getBarcodeRules() {
        return barcodeRules;
    }

    public void setBarcodeRules(List<BarcodeRule> barcodeRules) {
        this.barcodeRules = barcodeRules;
    }

    // Collects all local records with sync status 1 that are waiting to be uploaded
    public UploadData getUploadData() {
        // Each helper appends to the same UploadData, and a table with no matching rows adds
        // nothing. The single argument "1" fills the "?" in the shared selection, and the
        // signature and item picture helpers widen that selection only for their own query.
        UploadData data = new UploadData();

        String selection = "sync_status=?";
        String[] selectionArgs = new String[]{Integer.toString(1)};

        getItems(data, selection, selectionArgs);
        getItemPictures(data, selection, selectionArgs);
        getCustomers(data, selection, selectionArgs);
        getEmployees(data, selection, selectionArgs);
        getLocations(data, selection, selectionArgs);
        getSignatures(data, selection, selectionArgs);
        getSuppliers(data, selection, selectionArgs);
        getTransactions(data, selection, selectionArgs);
        getManufacturers(data, selection, selectionArgs);
        getDcfValues(data, selection, selectionArgs);
        getItemTrackByType(data, selection, selectionArgs);
        getOrderLine(data, selection, selectionArgs);
        getTrackBys(data, selection, selectionArgs);
        getNotes(data, selection, selectionArgs);
        return data;
    }

    /**
     * Each table helper follows this pattern: a new DBHelper and SelectQuery for one table, then
     * each returned row map turned into a model object with setDictionary and added to data.
     */
    private void getItems(UploadData data, final String selection, final String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("item");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> assets = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : assets) {
            Item item = new Item();
            item.setDictionary(map);
            data.addItem(item);
        }
    }

    private void getCustomers(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("customers");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> customers = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : customers) {
            Customer customer = new Customer();
            customer.setDictionary(map);
            data.addCustomer(customer);
        }
    }

    private void getEmployees(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("employees");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> employees = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : employees) {
            Employee employee = new Employee();
            employee.setDictionary(map);
            data.addEmployee(employee);
        }
    }

    private void getLocations(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("locations");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> locations = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : locations) {
            Location location = new Location();
            location.setDictionary(map);
            data.addLocation(location);
        }
    }

    private void getSignatures(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();

        // Strings are immutable and selection is a parameter, so only this query uses
        // "sync_status=? OR sync_status=4" (with ? bound to 1); the helpers called later still get
        // the plain selection.
        selection += " OR sync_status=4";
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("signature");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> signatures = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : signatures) {
            Signature signature = new Signature();
            signature.setDictionary(map);
            data.addSignature(signature);
        }
    }

    private void getSuppliers(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("suppliers");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> suppliers = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : suppliers) {
            Supplier supplier = new Supplier();
            supplier.setDictionary(map);
            data.addSupplier(supplier);
        }
    }

    private void getTransactions(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("trans");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> transactions = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : transactions) {
            Trans transaction = new Trans();
            transaction.setDictionary(map);
            data.addTransaction(transaction);
        }
    }

    private void getManufacturers(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("manufacturers");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> manufacturers = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : manufacturers) {
            Manufacturer manufacturer = new Manufacturer();
            manufacturer.setDictionary(map);
            data.addManufacturer(manufacturer);
        }
    }

    private void getDcfValues(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("DCF_value");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> manufacturerList = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : manufacturerList) {
            DCFValue manufacturerDetails = new DCFValue();
            manufacturerDetails.setDictionary(map);
            data.addDcfValue(manufacturerDetails);
        }
    }

    private void getItemTrackByType(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("item_trackby_type");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> itemTrackByTypeList = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : itemTrackByTypeList) {
            ItemTrackByType itemTrackByTypeDetails = new ItemTrackByType();
            itemTrackByTypeDetails.setDictionary(map);
            data.addItemTrackByType(itemTrackByTypeDetails);
        }
    }

    private void getTrackBys(UploadData data, final String selection,
                             final String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("trackbys");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> trackBysList = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : trackBysList) {
            TrackBys trackBys = new TrackBys();
            trackBys.setDictionary(map);
            data.addTrackBys(trackBys);
        }
    }

    private void getOrderLine(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("order_line");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> orderLineList = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : orderLineList) {
            OrderLine orderLine = new OrderLine();
            orderLine.setDictionary(map);
            data.addOrderLine(orderLine);
        }
    }

    /**
     * Stores the current time in milliseconds since the epoch, taken from Calendar.getInstance().
     */
    public void resetLastUploadedTime() {
        Calendar cal = Calendar.getInstance();
        lastUploadedTime = cal.getTimeInMillis();
    }

    public long getLastUploadedTime() {
        return lastUploadedTime;
    }

    private void getNotes(UploadData data, final String selection, final String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("notes");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);
        List<HashMap<String, Object>> notesList = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : notesList) {
            Note note = new Note();
            note.setDictionary(map);
            data.addNote(note);
        }
    }

    public boolean isSiteCategoryRestricted() {
        return siteCategoryRestricted;
    }

    public void setSiteCategoryRestricted(boolean siteCategoryRestricted) {
        this.siteCategoryRestricted = siteCategoryRestricted;
    }

    public void setOfflineSupported(boolean offlineSupported) {
        this.offlineSupported = offlineSupported;
    }

    public boolean isOfflineSupported() {
        return offlineSupported;
    }

    public boolean isAuditHideExpected() {
        return isAuditHideExpected;
    }

    public void setAuditHideExpected(boolean isAuditHideExpected) {
        this.isAuditHideExpected = isAuditHideExpected;
    }

    public boolean isDeviceIsOfflineMode() {
        return isDeviceIsOfflineMode;
    }

    public void setDeviceIsOfflineMode(boolean isDeviceIsOfflineMode) {
        this.isDeviceIsOfflineMode = isDeviceIsOfflineMode;
    }

    public Map<Integer, List<Integer>> getSiteLocationMap() {
        return siteLocationMap;
    }

    public void setSiteLocationMap(Map<Integer, List<Integer>> siteLocationMap) {
        this.siteLocationMap = siteLocationMap;
    }

    public HashMap<Integer, Location> getLocationQuantityMap() {
        return locationQuantityMap;
    }

    public void setLocationQuantityMap(HashMap<Integer, Location> locationQuantityMap) {
        this.locationQuantityMap = locationQuantityMap;
    }

    public List<ItemPicture> getPicturesList() {
        return picturesList;
    }

    public void setPicturesList(List<ItemPicture> picturesList) {
        this.picturesList = picturesList;
    }

    private void getItemPictures(UploadData data, String selection, String[] selectionArgs) {
        DBHelper dbHelper = new DBHelper();

        // Here the filter becomes "sync_status=? OR sync_status=5"... more exactly "sync_status=?
        // OR sync_status=4 OR sync_status=5", with ? bound to 1, so pictures in any of three
        // states are collected.
        selection += " OR sync_status=4 OR sync_status=5";
        SelectQuery selectQuery = new SelectQuery();
        selectQuery.setTableName("item_picture");
        selectQuery.setSelection(selection);
        selectQuery.setSelectionArgs(selectionArgs);

        String[] columns;
        // Reads the attachment flag at upload time, so setAttachmentFeatureSupport must be called
        // before getUploadData for default_attachment to be included in the selected columns.
        if (isAttachmentFeatureSupport()) {
            columns = new String[]{"item_id", "picture_id", "picture_position", "guid",
                    "record_status", "default_attachment"};
        } else {
            columns = new String[]{"item_id", "picture_id", "picture_position", "guid",
                    "record_status"};
        }

        // Restricts the query to these columns, so each ItemPicture's dictionary holds only these
        // keys.
        selectQuery.setColumns(columns);

        List<HashMap<String, Object>> pictures = dbHelper.selectRecords(selectQuery);
        for (Map<String, Object> map : pictures) {
            ItemPicture picture = new ItemPicture();
            picture.setDictionary(map);
            data.addAssetPicture(picture);
        }
    }

    public boolean isOfflineAttachmentSupported() {
        return offlineAttachmentSupported;
    }

    public void setOfflineAttachmentSupported(final boolean offlineAttachmentSupported) {
        this.offlineAttachmentSupported = offlineAttachmentSupported;
    }

    public List<Integer> getWorkingLocations() {
        return workingLocations;
    }

    public void setWorkingLocations(List<Integer> workingLocations) {
        this.workingLocations = workingLocations;
    }

    public boolean isAttachmentFeatureSupport() {
        return isAttachmentFeatureSupport;
    }

    public void setAttachmentFeatureSupport(boolean isAttachmentFeatureSupport) {
        this.isAttachmentFeatureSupport = isAttachmentFeatureSupport;
    }

    public List<CACRule> getCacParseRule() {
        return cacParseRule;
    }

    public void setCacParseRule(List<CACRule> cacParseRule) {
        this.cacParseRule = cacParseRule;
    }

    public long getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(long lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }

    /**
     * Sets lastDownloadTime to the current time in epoch milliseconds; setLastDownloadTime stores
     * any caller-supplied value instead.
     */
    public void resetLastDownloadTime() {
        Calendar cal = Calendar.getInstance();
        lastDownloadTime = cal.getTimeInMillis();
    }

    public List<Integer> getSelectedSitesList() {
        return selectedSitesList;
    }

    public void setSelectedSitesList(List<Integer> selectedSitesList) {
        this.selectedSitesList = selectedSitesList;
    }

    /**
     * Keeps the list free of duplicates; contains boxes siteId and compares by value.
     */
    public void addSelectedSiteId(int siteId) {
        if (!selectedSitesList.contains(siteId)) {
            selectedSitesList.add(siteId);
        }
    }

    /**
     * The Integer from get is unboxed, so the comparison is by value, and remove(int) removes by
     * position, not by value. The break is needed because size was read before the loop:
     * continuing after a removal would call get past the shortened end and throw. Only the first
     * match is removed.
     */
    public void removeUnselectedSiteId(int siteId) {
        if (!selectedSitesList.isEmpty()) {
            int size = selectedSitesList.size();
            for (int index = 0; index < size; index++) {
                if (selectedSitesList.get(index) == siteId) {
                    selectedSitesList.remove(index);
                    break;
                }
            }
        }
    }

    public boolean isDefaultAttachmentModify() {
        return isDefaultAttachmentModify;
    }

    public void setDefaultAttachmentModify(boolean isDefaultAttachmentModify) {
        this.isDefaultAttachmentModify = isDefaultAttachmentModify;
    }

    public int getDefaultAttachmentId() {
        return defaultAttachmentId;
    }

    public void setDefaultAttachmentId(int defaultAttachmentId) {
        this.defaultAttachmentId = defaultAttachmentId;
    }

    public Integer getNewSiteId() {
        return newSiteId;
    }

    public void setNewSiteId(Integer newSiteId) {
        this.newSiteId = newSiteId;
    }

    public List<SiteListModel> getAllSites() {
        return allSites;
    }

    public void setAllSites(final List<SiteListModel> allSites) {
        this.allSites = allSites;
    }

    public boolean isModelInitialized() {
        return isModelInitialized;
    }

    public void setModelInitialized(final boolean modelInitialized) {
        isModelInitialized = modelInitialized;
    }

    public int getDrawerPosition() {
        return drawerPosition;
    }

    public void setDrawerPosition(final int drawerPosition) {
        this.drawerPosition = drawerPosition;
    }

    public int getDrawerGroupPosition() {
        return drawerGroupPosition;
    }

    public void setDrawerGroupPosition(final int drawerGroupPosition) {
        this.drawerGroupPosition = drawerGroupPosition;
    }

    public boolean isLaunchSettings() {
        return launchSettings;
    }

    public void setLaunchSettings(final boolean launchSettings) {
        this.launchSettings = launchSettings;
    }

    /**
     * Only a Model replaces the singleton and is marked initialized. Any other object, null
     * included, is logged and the current instance is kept, so the return value reports that
     * instance's flag, or false when there is none yet.
     */
    public synchronized static boolean restoreModelInstance(Object object) {
        if (object instanceof Model) {
            instance = (Model) object;
            instance.isModelInitialized = true;
            Log.d(TAG, "Restored");
        } else {
            Log.d(TAG, "Unable to restore: " + object);
        }
        return instance != null && instance.isModelInitialized;
    }
}
