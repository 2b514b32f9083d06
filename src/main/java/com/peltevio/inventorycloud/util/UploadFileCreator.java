/*
 * Writes a snapshot of local inventory records as one XML file in the app's private files
 * directory. constructUploadFile drives the run: it recreates the file, writes a Properties
 * header, then one sdf_ element per record from every UploadData list inside NewDataSet, then a
 * MappingGuids section that pairs record ids with guids. It finishes with extra mapping entries
 * for negatively numbered items, customers, locations, suppliers and trackbys that transactions or
 * order lines refer to, found through DBHandler, and for manufacturers of the uploaded items.
 * Every byte goes through writeToFile, which shares one lazily opened append stream until
 * closeStream. The per-id lists keep those follow-up passes from mapping the same record twice.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.model.Category;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DCFValue;
import com.peltevio.inventorycloud.model.Employee;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.ItemTrackByType;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Manufacturer;
import com.peltevio.inventorycloud.model.Note;
import com.peltevio.inventorycloud.model.OrderLine;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.model.UploadData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import net.iharder.Base64;

/**
 * Creates the snapshot data in XML-Text format for uploading to central DB
 *
 */
public class UploadFileCreator {
    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = UploadFileCreator.class.getSimpleName();

    /**
     * Source of every entity list; constructUploadFile reads each list once and hands the same
     * reference to both the record writer and the mapping pass.
     */
    private UploadData uploadData;
    /**
     * Default output name; the three-argument constructor replaces it. The file sits directly in
     * context.getFilesDir(), and initFile and writeToFile both build that same path.
     */
    private String fileName = "wasp.xml";
    /**
     * Used only to locate the files directory.
     */
    private Context context;
    /**
     * Gives each record writer the column names of one table; the writer walks every record across
     * that same array, so element order within a record follows the order getColumns returns.
     */
    private DBHelper dbHelper = new DBHelper();

    /**
     * Item ids already written into MappingGuids; filled by the first mapping pass and by both
     * item follow-up passes, which skip any id found here.
     */
    private List<Integer> addedItemMappingIdList;
    /**
     * Like the item list, each of these is created empty on every constructUploadFile run and
     * collects the ids written in its MappingGuids group.
     */
    private List<Integer> customerMappingIdList;
    private List<Integer> employeeMappingIdList;
    private List<Integer> locationMappingIdList;
    private List<Integer> supplierMappingIdList;
    private List<Integer> manufacturerMappingIdList;
    private List<Integer> ItemTrackByTypeMappingIdList;
    private List<Integer> categoryMappingIdList;
    private List<Integer> dcfValueMappingIdList;
    private List<Integer> trackBysMappingIdList;
    private List<Integer> orderLineMappingIdList;
    private List<Integer> transactionMappingIdList;
    private List<Integer> signatureMappingIdList;

    /**
     * Opened lazily by writeToFile and closed when constructUploadFile finishes or starts again.
     */
    private OutputStream fileOutputStream;

    /**
     * The header declares utf-8, and every chunk is encoded with String.getBytes(), which on
     * Android uses UTF-8 by default, so the bytes match the declaration.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
    private static final String APP_VERSION_NUMBER_START = "<AppVersionNumber>";
    private static final String APP_VERSION_NUMBER_END = "</AppVersionNumber>";
    private static final String DEVICE_NAME_START = "<DeviceName>";
    private static final String DEVICE_NAME_END = "</DeviceName>";
    private static final String DEVICE_TYPE_START = "<DeviceType>";
    private static final String DEVICE_TYPE_END = "</DeviceType>";
    /**
     * Snapshot is the root element; its children appear in the order Properties, NewDataSet,
     * MappingGuids.
     */
    private static final String SNAPSHOT_START = "<Snapshot>";
    private static final String SNAPSHOT_END = "</Snapshot>";
    private static final String PROPERTIES_START = "<Properties>";
    private static final String PROPERTIES_END = "</Properties>";
    private static final String NEW_DATA_SET_START = "<NewDataSet>";
    private static final String NEW_DATA_SET_END = "</NewDataSet>";

    /**
     * Each sdf_ pair wraps exactly one full record inside NewDataSet, one pair per entity list.
     */
    private static final String SDF_ITEM_START = "<sdf_item>";
    private static final String SDF_ITEM_END = "</sdf_item>";
    private static final String SDF_ITEM_PICTURE_START = "<sdf_item_picture>";
    private static final String SDF_ITEM_PICTURE_END = "</sdf_item_picture>";
    private static final String SDF_LOCATIONS_START = "<sdf_locations>";
    private static final String SDF_LOCATIONS_END = "</sdf_locations>";
    private static final String SDF_ORDER_LINE_START = "<sdf_order_line>";
    private static final String SDF_ORDER_LINE_END = "</sdf_order_line>";
    private static final String SDF_SUPPLIERS_START = "<sdf_suppliers>";
    private static final String SDF_SUPPLIERS_END = "</sdf_suppliers>";
    private static final String SDF_TRANS_START = "<sdf_trans>";
    private static final String SDF_TRANS_END = "</sdf_trans>";
    private static final String SDF_DCF_VALUE_START = "<sdf_DCF_value>";
    private static final String SDF_DCF_VALUE_END = "</sdf_DCF_value>";
    private static final String SDF_CUSTOMER_START = "<sdf_customers>";
    private static final String SDF_CUSTOMER_END = "</sdf_customers>";
    private static final String SDF_EMPLOYEE_START = "<sdf_employees>";
    private static final String SDF_EMPLOYEE_END = "</sdf_employees>";
    private static final String SDF_SIGNATURE_START = "<sdf_signature>";
    private static final String SDF_SIGNATURE_END = "</sdf_signature>";
    private static final String SDF_TRACK_BYS_START = "<sdf_trackbys>";
    private static final String SDF_TRACK_BYS_END = "</sdf_trackbys>";
    private static final String SDF_MANUFACTURER_START = "<sdf_manufacturers>";
    private static final String SDF_MANUFACTURER_END = "</sdf_manufacturers>";
    private static final String SDF_ITEM_TRACK_BY_TYPE_START = "<sdf_item_trackby_type>";
    private static final String SDF_ITEM_TRACK_BY_TYPE_END = "</sdf_item_trackby_type>";
    private static final String SDF_CATEGORY_START = "<sdf_category>";
    private static final String SDF_CATEGORY_END = "</sdf_category>";
    private static final String SDF_NOTES_START = "<sdf_notes>";
    private static final String SDF_NOTES_END = "</sdf_notes>";

    /**
     * These tags name the groups inside MappingGuids; each group holds mapping elements built by
     * getMappingData.
     */
    private static final String ITEM_START = "<item>";
    private static final String ITEM_END = "</item>";
    private static final String LOCATION_START = "<locations>";
    private static final String LOCATION_END = "</locations>";
    private static final String ORDER_LINE_START = "<order_line>";
    private static final String ORDER_LINE_END = "</order_line>";
    private static final String SUPPLIER_START = "<suppliers>";
    private static final String SUPPLIER_END = "</suppliers>";
    private static final String ITEM_PICTURE_START = "<item_picture>";
    private static final String ITEM_PICTURE_END = "</item_picture>";
    private static final String PROCESS_ORDER_START = "<process_order>";
    private static final String PROCESS_ORDER_END = "</process_order>";
    private static final String CUSTOMERS_START = "<customers>";
    private static final String CUSTOMERS_END = "</customers>";
    private static final String EMPLOYEES_START = "<employees>";
    private static final String EMPLOYEES_END = "</employees>";
    private static final String SIGNATURE_START = "<signature>";
    private static final String SIGNATURE_END = "</signature>";
    private static final String MANUFACTURER_START = "<manufacturers>";
    private static final String MANUFACTURER_END = "</manufacturers>";
    private static final String ITEM_TRACK_BY_TYPE_START = "<item_trackby_type>";
    private static final String ITEM_TRACK_BY_TYPE_END = "</item_trackby_type>";
    private static final String ID_START = "<id>";
    private static final String ID_END = "</id>";
    private static final String DCF_VALUE_START = "<DCF_value>";
    private static final String DCF_VALUE_END = "</DCF_value>";
    private static final String CATEGORY_START = "<category>";
    private static final String CATEGORY_END = "</category>";
    private static final String TRACK_BYS_START = "<trackbys>";
    private static final String TRACK_BYS_END = "</trackbys>";
    /**
     * One mapping element holds one id and one guid element.
     */
    private static final String MAPPING_START = "<mapping>";
    private static final String MAPPING_END = "</mapping>";
    private static final String GUID_START = "<guid>";
    private static final String GUID_END = "</guid>";
    private static final String MAPPING_GUID_START = "<MappingGuids>";
    private static final String MAPPING_GUID_END = "</MappingGuids>";
    /**
     * Element name used in place of uom_id when a transaction's uom_id value is a string.
     */
    private static final String ALTERNATE_UOM_ID = "alternate_uom_id";
    private static final String NOTES_START = "<notes>";
    private static final String NOTES_END = "</notes>";
    private static final String MAINTENANCE_TYPE_START = "<maintenance_types>";
    private static final String MAINTENANCE_TYPE_END = "</maintenance_types>";

    /**
     * Leaves fileName at its default.
     */
    public UploadFileCreator(Context context, UploadData uploadData) {
        this.context = context;
        this.uploadData = uploadData;
    }

    /**
     * Same as the two-argument constructor but writes to the given file name inside the files
     * directory.
     */
    public UploadFileCreator(Context context, UploadData uploadData, String fileName) {
        this.context = context;
        this.uploadData = uploadData;
        this.fileName = fileName;
    }

    /**
     * Builds the whole file in one pass and returns nothing; I/O errors are logged by the helpers
     * and never reach the caller. Record writers run in a fixed order: items, item trackby types,
     * DCF values, suppliers, locations, customers, employees, signatures, pictures, transactions,
     * trackbys, order lines, categories, manufacturers, notes. Calling it again on the same
     * instance starts a fresh file, because initFile closes the old stream and deletes the old
     * file.
     */
    public void constructUploadFile() {
        initFile();
        // First chunk of the run; initFile left the stream null, so this write opens it.
        writeToFile(XML.getBytes());
        writeToFile(SNAPSHOT_START.getBytes());
        writeToFile(PROPERTIES_START.getBytes());
        writeToFile(DEVICE_TYPE_START.getBytes());
        writeToFile("Android".getBytes());
        writeToFile(DEVICE_TYPE_END.getBytes());
        writeToFile(APP_VERSION_NUMBER_START.getBytes());
        // Version text comes from the ClientVersion preference, with "2.1" passed as the default
        // argument.
        String version = AppPreferences.getInstance().getStringSharedPreference("ClientVersion",
                "2.1");
        writeToFile(version.getBytes());
        writeToFile(APP_VERSION_NUMBER_END.getBytes());
        writeToFile(DEVICE_NAME_START.getBytes());
        // Wrapping the device name in CDATA lets characters such as & or < through without
        // escaping.
        writeToFile(
                ("<![CDATA[" + AppPreferences.getInstance().getStringSharedPreference("DeviceName") + "]]>")
                        .getBytes());
        writeToFile(DEVICE_NAME_END.getBytes());
        writeToFile(PROPERTIES_END.getBytes());
        writeToFile(NEW_DATA_SET_START.getBytes());
        // Every record writer accepts a null list and then writes nothing for that entity.
        List<Item> itemList = uploadData.getItemList();
        getItem(itemList);

        List<ItemTrackByType> itemTrackByTypeList = uploadData.getItemTrackByTypeList();
        getItemTrackByType(itemTrackByTypeList);

        List<DCFValue> dcfValuesList = uploadData.getDcfValueList();
        getDcfValues(dcfValuesList);
        List<Supplier> supplierList = uploadData.getSupplierList();
        getSuppliersData(supplierList);

        List<Location> locationList = uploadData.getLocationList();
        getLocationData(locationList);

        List<Customer> customerList = uploadData.getCustomerList();
        getCustomerData(customerList);

        List<Employee> employeeList = uploadData.getEmployeeList();
        getEmployeeData(employeeList);

        List<Signature> signatureList = uploadData.getSignatureList();
        getSignatureData(signatureList);

        List<ItemPicture> pictureList = uploadData.getPictureList();
        getItemPictureData(pictureList);

        List<Trans> transactionList = uploadData.getTransactionList();
        getTransactionData(transactionList);

        List<TrackBys> trackBysList = uploadData.getTrackBysList();
        getTrackBysData(trackBysList);

        List<OrderLine> orderLineList = uploadData.getOrderLineList();
        getOrderLineData(orderLineList);

        List<Category> categoryList = uploadData.getCategoryList();
        getCategoryData(categoryList);

        List<Manufacturer> manufacturerList = uploadData.getManufacturerList();
        getManufactureData(manufacturerList);

        List<Note> noteList = uploadData.getNoteList();
        getNoteData(noteList);

        // The id lists are rebuilt here, after the records and before the mapping section, so ids
        // collected in an earlier run on this instance cannot suppress mappings in this one.
        addedItemMappingIdList = new ArrayList<Integer>();
        customerMappingIdList = new ArrayList<Integer>();
        employeeMappingIdList = new ArrayList<Integer>();
        locationMappingIdList = new ArrayList<Integer>();
        supplierMappingIdList = new ArrayList<Integer>();
        manufacturerMappingIdList = new ArrayList<Integer>();
        ItemTrackByTypeMappingIdList = new ArrayList<Integer>();
        categoryMappingIdList = new ArrayList<Integer>();
        dcfValueMappingIdList = new ArrayList<Integer>();
        trackBysMappingIdList = new ArrayList<Integer>();
        orderLineMappingIdList = new ArrayList<Integer>();
        transactionMappingIdList = new ArrayList<Integer>();
        signatureMappingIdList = new ArrayList<Integer>();

        // NewDataSet is closed before MappingGuids opens, so the two sections are siblings under
        // Snapshot.
        writeToFile(NEW_DATA_SET_END.getBytes());

        // A mapping group is written only for a non-null, non-empty list, so an entity with no
        // records leaves no trace in this section.
        writeToFile(MAPPING_GUID_START.getBytes());
        // The item group is opened as soon as the list has entries, even if no item has a guid; in
        // that case the group is written empty.
        if (itemList != null && !itemList.isEmpty()) {
            writeToFile(ITEM_START.getBytes());

            for (Item item : itemList) {
                // Items without a guid are neither mapped nor remembered, so the follow-up item
                // passes may still look them up in the database and map them if the stored copy
                // has a guid.
                if (item.getGuid() != null && !"".equals(item.getGuid())) {
                    addedItemMappingIdList.add(item.getItemId());
                    getMappingData(item.getItemId() + "", item.getGuid());
                }
            }
            writeToFile(ITEM_END.getBytes());
        }
        // Suppliers, like the groups that follow, have no guid filter: every record contributes
        // one mapping and its id.
        if (supplierList != null && !supplierList.isEmpty()) {
            writeToFile(SUPPLIER_START.getBytes());
            for (Supplier supplier : supplierList) {
                supplierMappingIdList.add(supplier.getSupplierId());
                getMappingData(supplier.getSupplierId() + "", supplier.getGuid());
            }
            writeToFile(SUPPLIER_END.getBytes());
        }
        // Location ids recorded here stop updateLocationMapping from mapping the same location
        // again for a transaction.
        if (locationList != null && !locationList.isEmpty()) {
            writeToFile(LOCATION_START.getBytes());
            for (Location location : locationList) {
                locationMappingIdList.add(location.getLocationId());
                getMappingData(location.getLocationId() + "", location.getGuid());
            }
            writeToFile(LOCATION_END.getBytes());
        }
        // Customer ids recorded here are checked by updateMappingForUnSyncCustomer.
        if (customerList != null && !customerList.isEmpty()) {
            writeToFile(CUSTOMERS_START.getBytes());
            for (Customer customer : customerList) {
                customerMappingIdList.add(customer.getCustomerId());
                getMappingData(customer.getCustomerId() + "", customer.getGuid());
            }
            writeToFile(CUSTOMERS_END.getBytes());
        }
        // Employees have no follow-up pass; this is their only mapping group.
        if (employeeList != null && !employeeList.isEmpty()) {
            writeToFile(EMPLOYEES_START.getBytes());
            for (Employee employee : employeeList) {
                employeeMappingIdList.add(employee.getEmployeeId());
                getMappingData(employee.getEmployeeId() + "", employee.getGuid());
            }
            writeToFile(EMPLOYEES_END.getBytes());
        }

        // Signature ids are collected, but no follow-up pass covers signatures.
        if (signatureList != null && !signatureList.isEmpty()) {
            writeToFile(SIGNATURE_START.getBytes());
            for (Signature signature : signatureList) {
                signatureMappingIdList.add(signature.getSignatureId());
                getMappingData(signature.getSignatureId() + "", signature.getGuid());
            }
            writeToFile(SIGNATURE_END.getBytes());

        }

        // Manufacturer ids recorded here stop updateMappingForUnsyncManufacturer from repeating
        // them.
        if (manufacturerList != null && !manufacturerList.isEmpty()) {
            writeToFile(MANUFACTURER_START.getBytes());
            for (Manufacturer manufacturer : manufacturerList) {
                manufacturerMappingIdList.add(manufacturer.getManufacturerId());
                getMappingData(manufacturer.getManufacturerId() + "", manufacturer.getGuid());
            }
            writeToFile(MANUFACTURER_END.getBytes());

        }
        // TrackBys exposes its guid through getGUID, not getGuid.
        if (trackBysList != null && !trackBysList.isEmpty()) {
            writeToFile(TRACK_BYS_START.getBytes());
            for (TrackBys trackbys : trackBysList) {
                trackBysMappingIdList.add(trackbys.getTrackById());
                getMappingData(trackbys.getTrackById() + "", trackbys.getGUID());
            }
            writeToFile(TRACK_BYS_END.getBytes());

        }
        // Categories are mapped only here; no follow-up pass covers them.
        if (categoryList != null && !categoryList.isEmpty()) {
            writeToFile(CATEGORY_START.getBytes());
            for (Category category : categoryList) {
                categoryMappingIdList.add(category.getCategoryId());
                getMappingData(category.getCategoryId() + "", category.getGuid());
            }
            writeToFile(CATEGORY_END.getBytes());

        }

        // Only lines with a negative order id are mapped, and the mapping uses the order id. Order
        // ids -3, -3 and 5 therefore produce two mapping entries for -3 and none for 5.
        if (orderLineList != null && !orderLineList.isEmpty()) {
            writeToFile(ORDER_LINE_START.getBytes());
            for (OrderLine orderLine : orderLineList) {
                if (orderLine.getOrderId() < 0) {
                    orderLineMappingIdList.add(orderLine.getOrderId());
                    getMappingData(orderLine.getOrderId() + "", orderLine.getGUID());
                }
            }
            writeToFile(ORDER_LINE_END.getBytes());
        }
        // Pictures are mapped by picture id and recorded in no id list.
        if (pictureList != null && !pictureList.isEmpty()) {
            writeToFile(ITEM_PICTURE_START.getBytes());
            for (ItemPicture image : pictureList) {
                getMappingData(image.getPictureId() + "", image.getGuid());
            }
            writeToFile(ITEM_PICTURE_END.getBytes());

        }
        // Follow-up passes add mappings for records that are referenced by id but were not mapped
        // above. Each record found gets its own group wrapper: two new customers produce two
        // separate customers elements, each holding one mapping. The order-line item pass runs
        // before the transaction item pass, and both share addedItemMappingIdList, so an item
        // referenced by both is written once.
        updateMappingForUnSyncItemsFromOrderLine(orderLineList);
        updateMappingForUnSyncItems(transactionList);
        updateMappingForUnSyncCustomer(transactionList);
        updateMappingForUnSyncLocation(transactionList);
        updateMappingForUnsyncSupplier(transactionList);
        updateMappingForUnsyncManufacturer(itemList);
        updateMappingForUnSyncTrackBys(transactionList);

        // Closing the root element comes last; closeStream then releases the file so it can be
        // read for upload.
        writeToFile(MAPPING_GUID_END.getBytes());
        writeToFile(SNAPSHOT_END.getBytes());
        closeStream();

    }

    /**
     * Closes any stream left from a previous run before the file is replaced, so the next
     * writeToFile opens a stream on the new file. Errors while creating the file are logged, not
     * thrown.
     */
    private void initFile() {
        closeStream();
        File folder = context.getFilesDir();

        // The directory is created if getFilesDir reports it missing.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder.getAbsolutePath(), fileName);

        try {
            // Deleting first means the append-mode stream starts on an empty file rather than
            // after an earlier snapshot.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Safe to call with no stream open; it is used both before a run starts and after it ends.
     */
    private void closeStream() {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                Logger.e(TAG, e.getMessage(), e);
            }
            // Cleared even when close fails, so the next writeToFile opens a new stream instead of
            // reusing a closed one.
            fileOutputStream = null;
        }
    }

    /**
     * Appends a chunk to the output file to be uploaded
     */
    private void writeToFile(byte[] chunk) {

        try {
            // Logs once per chunk, and each tag is its own chunk, so debug output has one line per
            // tag.
            Logger.d(TAG, "chunk.size: " + chunk.length);
            // The stream is opened once, on the first chunk, in append mode and only when the file
            // exists, then reused for every later chunk of the current constructUploadFile call.
            if (fileOutputStream == null) {
                // Rebuilds the same path that initFile created.
                File file = new File(context.getFilesDir().getAbsolutePath(), fileName);
                if (file.exists()) {
                    // The append flag keeps chunks in call order; the stream has no buffer around
                    // it, so each chunk is a separate write to the file.
                    fileOutputStream = new FileOutputStream(file, true);
                    Logger.d(TAG, "File Exists");
                }
            }

            // Writes the whole array in one call.
            fileOutputStream.write(chunk, 0, chunk.length);

        } catch (IOException e) {
            // Failures are logged and swallowed; the run continues with the next chunk.
            Logger.e(TAG, e.getMessage(), e);
        }

    }

    /**
     * Writes one mapping element as four chunks. With id "-12" and guid "abc" the output is
     * <mapping><id>-12</id><guid>abc</guid></mapping>. Both values go in as given, with no
     * Utils.forXML call. Callers build id by appending "" to an int.
     */
    private void getMappingData(String id, String guid) {
        writeToFile(MAPPING_START.getBytes());
        String temp = ID_START + id + ID_END;
        String temp1 = GUID_START + guid + GUID_END;
        writeToFile(temp.getBytes());
        writeToFile(temp1.getBytes());
        writeToFile(MAPPING_END.getBytes());
    }

    /**
     * Creates the item data for the upload file
     *
     * @param itemList List of Items
     */
    private void getItem(List<Item> itemList) {
        // Columns are fetched once, then applied to every item; each item becomes one sdf_item
        // chunk.
        String columnNames[] = dbHelper.getColumns("item");

        // A null list writes nothing; an empty list also writes nothing.
        if (itemList != null) {
            Logger.d(TAG, "itemList.size: " + itemList.size());
            for (Item item : itemList) {
                // One builder per record, so a record reaches the file as one complete chunk.
                StringBuilder builder = new StringBuilder(SDF_ITEM_START);
                for (String column : columnNames) {
                    // getValue returns a plain Object, and the branches below choose the output by
                    // its runtime type.
                    Object value = item.getValue(column);
                    // sync_status is always sent as 2
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        // Any value that is neither Integer nor String fails this cast, so
                        // getValue must return only those types or null for columns other than
                        // sync_status.
                        String valueStr = (String) value;
                        // Null and empty strings are left out, so the receiver sees a missing
                        // element rather than an empty one.
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        // String content is escaped through Utils.forXML before it is placed
                        // between the tags.
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }

                builder.append(SDF_ITEM_END);

                // The full record is also written to the debug log.
                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }

    }

    /**
     * Writes one sdf_trans chunk per transaction, with the same rules as the item writer:
     * sync_status forced to 2, zero integers and null or empty strings left out, strings escaped.
     * The one exception is uom_id.
     */
    private void getTransactionData(List<Trans> transList) {
        String columnNames[] = dbHelper.getColumns("trans");
        if (transList != null) {
            for (Trans trans : transList) {
                StringBuilder builder = new StringBuilder(SDF_TRANS_START);
                for (String column : columnNames) {
                    Object value = trans.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;

                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        // The renaming applies only when uom_id holds a string: an Integer uom_id
                        // takes the earlier branch and keeps its own name. The string is written
                        // without Utils.forXML.
                        if (column.equals("uom_id")) {
                            builder.append("<" + ALTERNATE_UOM_ID + ">");
                            builder.append((valueStr));
                            builder.append("</" + ALTERNATE_UOM_ID + ">");
                        } else {
                            builder.append("<" + column + ">");
                            builder.append(Utils.forXML(valueStr));
                            builder.append("</" + column + ">");
                        }
                    }
                }
                builder.append(SDF_TRANS_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }

    }

    /**
     * Writes one sdf_item_trackby_type chunk per record, using the same omission rules as the item
     * writer.
     */
    private void getItemTrackByType(List<ItemTrackByType> itemTrackByTypeList) {
        String columnNames[] = dbHelper.getColumns("item_trackby_type");

        if (itemTrackByTypeList != null) {
            for (ItemTrackByType itemTrackByType : itemTrackByTypeList) {
                StringBuilder builder = new StringBuilder(SDF_ITEM_TRACK_BY_TYPE_START);
                for (String column : columnNames) {
                    Object value = itemTrackByType.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_ITEM_TRACK_BY_TYPE_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Each location becomes one sdf_locations chunk; zero integers and empty strings are left out.
     */
    private void getLocationData(List<Location> locationList) {
        String columnNames[] = dbHelper.getColumns("locations");

        if (locationList != null) {
            for (Location location : locationList) {
                StringBuilder builder = new StringBuilder(SDF_LOCATIONS_START);
                for (String column : columnNames) {
                    Object value = location.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_LOCATIONS_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Get the supplier data and add to snapshot data
     *
     * @param supplierList
     */
    private void getSuppliersData(List<Supplier> supplierList) {
        // Columns come from the suppliers table; each supplier becomes one sdf_suppliers chunk
        // with the shared omission rules.
        String columnNames[] = dbHelper.getColumns("suppliers");

        if (supplierList != null) {
            for (Supplier supplier : supplierList) {
                StringBuilder builder = new StringBuilder(SDF_SUPPLIERS_START);
                for (String column : columnNames) {
                    Object value = supplier.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_SUPPLIERS_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Logs the list itself and then its size before writing one sdf_DCF_value chunk per value.
     */
    private void getDcfValues(List<DCFValue> dcfValueList) {
        String columnNames[] = dbHelper.getColumns("DCF_value");
        Logger.d(TAG, "dcfValueList: " + dcfValueList);
        if (dcfValueList != null) {
            Logger.d(TAG, "dcfValueList.size: " + dcfValueList.size());
            for (DCFValue dcfValue : dcfValueList) {
                StringBuilder builder = new StringBuilder(SDF_DCF_VALUE_START);
                for (String column : columnNames) {
                    Object value = dcfValue.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_DCF_VALUE_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }

    }

    /**
     * Writes customer data for creating snapshot file
     *
     * @param customerList
     */
    private void getCustomerData(List<Customer> customerList) {
        // Each customer becomes one sdf_customers chunk; sync_status is always 2, and zero or
        // empty values are skipped.
        String columnNames[] = dbHelper.getColumns("customers");

        if (customerList != null) {
            for (Customer customer : customerList) {
                StringBuilder builder = new StringBuilder(SDF_CUSTOMER_START);
                for (String column : columnNames) {
                    Object value = customer.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_CUSTOMER_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * The loop variable is named customer but holds each Employee; every employee becomes one
     * sdf_employees chunk.
     */
    private void getEmployeeData(List<Employee> employeeList) {
        String columnNames[] = dbHelper.getColumns("employees");

        if (employeeList != null) {
            for (Employee customer : employeeList) {
                StringBuilder builder = new StringBuilder(SDF_EMPLOYEE_START);
                for (String column : columnNames) {
                    Object value = customer.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_EMPLOYEE_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Differs from the other writers in three ways: the signature column is skipped, integers are
     * left out only when they equal -1 (so 0 is written), and byte[] values are Base64-encoded
     * into text.
     */
    private void getSignatureData(List<Signature> signatureList) {

        String columnNames[] = dbHelper.getColumns("signature");

        if (signatureList != null) {
            for (Signature signature : signatureList) {
                StringBuilder builder = new StringBuilder(SDF_SIGNATURE_START);
                for (String column : columnNames) {
                    Object value = signature.getValue(column);
                    // This check runs before sync_status and the type checks, so the signature
                    // column never appears in a record, whatever its value.
                    if (column.equals("signature")) {
                        continue;
                    } else if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        // With -1 as the marker, a value of 0 produces <column>0</column> here,
                        // whereas the other writers drop it.
                        if (valueInt != -1) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else if (value instanceof byte[]) {
                        if (value != null) {
                            byte[] valueByte = (byte[]) value;
                            builder.append("<" + column + ">");
                            // Base64.encodeBytes turns the raw bytes into text that can sit inside
                            // an element.
                            builder.append(Base64.encodeBytes(valueByte));
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;

                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }

                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_SIGNATURE_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Writes every order line as one sdf_order_line chunk, including lines whose order id is not
     * negative; only the mapping pass filters on order id.
     */
    private void getOrderLineData(List<OrderLine> orderLineList) {
        String columnNames[] = dbHelper.getColumns("order_line");

        if (orderLineList != null) {
            for (OrderLine item : orderLineList) {
                StringBuilder builder = new StringBuilder(SDF_ORDER_LINE_START);
                for (String column : columnNames) {
                    Object value = item.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_ORDER_LINE_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Each trackbys record becomes one sdf_trackbys chunk under the shared omission rules.
     */
    private void getTrackBysData(List<TrackBys> trackBysList) {
        String columnNames[] = dbHelper.getColumns("trackbys");

        if (trackBysList != null) {
            for (TrackBys trackBys : trackBysList) {
                StringBuilder builder = new StringBuilder(SDF_TRACK_BYS_START);
                for (String column : columnNames) {
                    Object value = trackBys.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_TRACK_BYS_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Writes one sdf_manufacturers chunk per manufacturer under the shared omission rules.
     */
    private void getManufactureData(List<Manufacturer> manufacturerList) {
        String columnNames[] = dbHelper.getColumns("manufacturers");

        if (manufacturerList != null) {
            for (Manufacturer manufacturer : manufacturerList) {
                StringBuilder builder = new StringBuilder(SDF_MANUFACTURER_START);
                for (String column : columnNames) {
                    Object value = manufacturer.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_MANUFACTURER_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Gets the categories that needs to be uploaded
     *
     * @param categoryList Categories data
     */
    private void getCategoryData(List<Category> categoryList) {
        // Columns come from the category table; each category becomes one sdf_category chunk.
        String columnNames[] = dbHelper.getColumns("category");

        if (categoryList != null) {
            for (Category category : categoryList) {
                StringBuilder builder = new StringBuilder(SDF_CATEGORY_START);
                for (String column : columnNames) {
                    Object value = category.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }

                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_CATEGORY_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }

    }

    /**
     * Get the Mapping GUIDs details from Items to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnSyncItems(List<Trans> transList) {
        // For each transaction whose item id is negative and not yet mapped, loads the item with
        // getItemByID and writes its own item group when the stored item has a guid. Transactions
        // with an unmapped item that has no guid write nothing and are retried on each later
        // transaction naming the same id.
        if (transList != null) {
            for (Trans trans : transList) {
                int itemId = trans.getItemId();
                if (!isDupplicateMappingId(addedItemMappingIdList, itemId)) {
                    if (itemId < 0) {
                        Item item = DBHandler.getInstance().getItemByID(itemId);
                        if (item != null && item.getGuid() != null && !"".equals(item.getGuid())) {
                            writeToFile(ITEM_START.getBytes());
                            getMappingData(item.getItemId() + "", item.getGuid());
                            writeToFile(ITEM_END.getBytes());
                            // Adding the id means later transactions for the same item are skipped
                            // by the duplicate check above.
                            addedItemMappingIdList.add(item.getItemId());
                        }

                    }
                }
            }
        }
    }

    /**
     * Get the Mapping GUIDs details from TrackBys to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnSyncTrackBys(List<Trans> transList) {
        if (transList != null) {
            for (Trans trans : transList) {

                // Uses only the first record that getTrackBys returns for the id; any further
                // entries are ignored.
                int trackById = trans.getTrackById();
                if (!isDupplicateMappingId(trackBysMappingIdList, trackById)) {
                    if (trackById < 0) {
                        ArrayList<TrackBys> trackBysList = DBHandler.getInstance()
                                .getTrackBys(trackById);
                        if (trackBysList != null && !trackBysList.isEmpty()) {
                            if (trackBysList.get(0).getGUID() != null
                                    && !"".equals(trackBysList.get(0).getGUID())) {
                                writeToFile(TRACK_BYS_START.getBytes());
                                getMappingData(trackBysList.get(0).getTrackById() + "",
                                        trackBysList.get(0).getGUID());
                                writeToFile(TRACK_BYS_END.getBytes());
                                // The id comes from the loaded record, and it is the same id that
                                // the duplicate check tests for later transactions.
                                trackBysMappingIdList.add(trackBysList.get(0).getTrackById());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Get the Mapping GUIDs details from Items in OrderLine to be uploaded
     *
     * @param orderLineList
     */
    private void updateMappingForUnSyncItemsFromOrderLine(List<OrderLine> orderLineList) {
        // Same steps as the transaction item pass, but it reads item ids from order lines and
        // loads items through getItem with the id as a string.
        if (orderLineList != null) {
            for (OrderLine orderLine : orderLineList) {
                int itemId = orderLine.getItemId();
                if (!isDupplicateMappingId(addedItemMappingIdList, itemId)) {
                    if (itemId < 0) {
                        DBHandler dbHandler = DBHandler.getInstance();
                        // The int id is turned into a string for this lookup.
                        Item item = dbHandler.getItem(itemId + "");
                        if (item != null && item.getGuid() != null && !"".equals(item.getGuid())) {
                            writeToFile(ITEM_START.getBytes());
                            getMappingData(item.getItemId() + "", item.getGuid());
                            writeToFile(ITEM_END.getBytes());
                            // Remember the id so that the same item is not mapped again
                            addedItemMappingIdList.add(item.getItemId());
                        }

                    }
                }
            }
        }
    }


    /**
     * Get the Mapping GUIDs details from Customers to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnSyncCustomer(List<Trans> transList) {
        if (transList != null) {
            for (Trans trans : transList) {
                // Only negative customer ids are looked up; positive ids produce no mapping here.
                int customerId = trans.getCustomerId();
                if (customerId < 0) {
                    if (!isDupplicateMappingId(customerMappingIdList, customerId)) {
                        DBHandler dbHandler = DBHandler.getInstance();
                        Customer customer = dbHandler.getCustomer(customerId + "");
                        if (customer != null && customer.getGuid() != null
                                && !"".equals(customer.getGuid())) {
                            writeToFile(CUSTOMERS_START.getBytes());
                            getMappingData(customer.getCustomerId() + "", customer.getGuid());
                            writeToFile(CUSTOMERS_END.getBytes());
                            // The transaction's customer id is recorded, which blocks repeats from
                            // later transactions for the same customer.
                            customerMappingIdList.add(customerId);
                        }

                    }
                }
            }
        }
    }


    /**
     * Get the Mapping GUIDs details from Locations to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnSyncLocation(List<Trans> transList) {
        // Checks both the location and the other location of each transaction. Both go through
        // updateLocationMapping with one shared id list, so in transactions from -2 to -5 and from
        // -5 to -2, each of -2 and -5 is mapped at most once.
        if (transList != null) {
            for (Trans trans : transList) {
                int fromLocationId = trans.getLocationId();
                int toLocationId = trans.getOtherLocationId();
                if (fromLocationId < 0) {
                    updateLocationMapping(fromLocationId);
                }
                if (toLocationId < 0) {
                    updateLocationMapping(toLocationId);
                }
            }
        }
    }


    /**
     * The parameter is named fromLocationId but receives both from and other location ids. A
     * location is written only if it is not already in locationMappingIdList and the database
     * returns it with a guid.
     */
    private void updateLocationMapping(int fromLocationId) {
        if (!isDupplicateMappingId(locationMappingIdList, fromLocationId)) {
            DBHandler dbHandler = DBHandler.getInstance();
            Location location = dbHandler.getLocation(fromLocationId);
            if (location != null && location.getGuid() != null && !"".equals(location.getGuid())) {
                writeToFile(LOCATION_START.getBytes());
                getMappingData(location.getLocationId() + "", location.getGuid());
                writeToFile(LOCATION_END.getBytes());
                // Recording the id here is what lets a location used as both source and target
                // appear once.
                locationMappingIdList.add(fromLocationId);
            }

        }
    }


    /**
     * Get the Mapping GUIDs details from Suppliers to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnsyncSupplier(List<Trans> transList) {
        if (transList != null) {
            for (Trans trans : transList) {
                // Only negative supplier ids are considered, and each is mapped at most once.
                int supplierId = trans.getSupplierId();
                if (supplierId < 0) {
                    if (!isDupplicateMappingId(supplierMappingIdList, supplierId)) {
                        DBHandler dbHandler = DBHandler.getInstance();
                        Supplier supplier = dbHandler.getSupplier(supplierId + "");
                        if (supplier != null && supplier.getGuid() != null
                                && !"".equals(supplier.getGuid())) {
                            writeToFile(SUPPLIER_START.getBytes());
                            getMappingData(supplier.getSupplierId() + "", supplier.getGuid());
                            writeToFile(SUPPLIER_END.getBytes());
                            supplierMappingIdList.add(supplierId);
                        }

                    }
                }
            }
        }
    }

    /**
     * Get the Mapping GUIDs details from Manufactures to be uploaded
     *
     * @param transList
     */
    private void updateMappingForUnsyncManufacturer(List<Item> transList) {
        // The parameter is the item list, not transactions. There is no negative-id test, so every
        // manufacturer id on any item is looked up, and each found manufacturer with a guid is
        // mapped once unless the first pass already mapped it.
        if (transList != null) {
            for (Item item : transList) {
                int manufactureId = item.getManufacturerId();
                if (!isDupplicateMappingId(manufacturerMappingIdList, manufactureId)) {
                    DBHandler dbHandler = DBHandler.getInstance();
                    Manufacturer manufacturer = dbHandler.getManufacturer(manufactureId + "");
                    if (manufacturer != null && manufacturer.getGuid() != null
                            && !"".equals(manufacturer.getGuid())) {
                        writeToFile(MANUFACTURER_START.getBytes());
                        getMappingData(manufacturer.getManufacturerId() + "", manufacturer.getGuid());
                        writeToFile(MANUFACTURER_END.getBytes());
                        manufacturerMappingIdList.add(manufactureId);
                    }
                }
            }
        }
    }

    /**
     * This method checks if mapping id already added
     *
     * @param idList
     * @param mappingId
     * @return true if already added or otherwise
     * <p/>
     */
    private boolean isDupplicateMappingId(List<Integer> idList, int mappingId) {
        // A null list counts as having no duplicates. contains boxes the int, so the comparison is
        // by value; the search is linear in the list size.
        if (idList != null) {
            if (idList.contains(mappingId)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Each note becomes one sdf_notes chunk, with sync_status forced to 2 and zero or empty values
     * left out.
     */
    private void getNoteData(List<Note> notesList) {
        String columnNames[] = dbHelper.getColumns("notes");

        if (notesList != null) {
            for (Note note : notesList) {
                StringBuilder builder = new StringBuilder(SDF_NOTES_START);
                for (String column : columnNames) {
                    Object value = note.getValue(column);
                    if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != 0) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                builder.append(SDF_NOTES_END);

                writeToFile(builder.toString().getBytes());
                Logger.d(TAG, builder.toString());

            }
        }
    }

    /**
     * Works like the signature writer: the picture column is skipped, -1 marks an integer to leave
     * out, and byte[] values are Base64-encoded. Unlike the other writers, it does not log the
     * finished record.
     */
    private void getItemPictureData(List<ItemPicture> itemPictureList) {
        String columnNames[] = dbHelper.getColumns("item_picture");

        if (itemPictureList != null) {
            for (ItemPicture item : itemPictureList) {

                StringBuilder builder = new StringBuilder(SDF_ITEM_PICTURE_START);
                for (String column : columnNames) {
                    Object value = item.getValue(column);

                    // The picture column is dropped before any other check, so the image bytes
                    // never go into the record element.
                    if (column.equals("picture")) {
                        continue;
                    } else if (column.equals("sync_status")) {
                        builder.append("<" + column + ">");
                        builder.append(2);
                        builder.append("</" + column + ">");
                    } else if (value instanceof Integer) {
                        int valueInt = Integer.parseInt(value.toString());
                        if (valueInt != -1) {
                            builder.append("<" + column + ">");
                            builder.append(valueInt);
                            builder.append("</" + column + ">");
                        }
                    } else if (value instanceof byte[]) {
                        if (value != null) {
                            byte[] valueByte = (byte[]) value;
                            builder.append("<" + column + ">");
                            builder.append(Base64.encodeBytes(valueByte));
                            builder.append("</" + column + ">");
                        }
                    } else {
                        String valueStr = (String) value;
                        if (valueStr == null || "".equals(valueStr)) {
                            continue;
                        }
                        builder.append("<" + column + ">");
                        builder.append(Utils.forXML(valueStr));
                        builder.append("</" + column + ">");
                    }
                }
                // A fixed jpg picture_type element is appended after all columns, whatever the
                // record holds; if the table also has a picture_type column with a value, the
                // element appears twice.
                builder.append("<picture_type>jpg</picture_type>");
                builder.append(SDF_ITEM_PICTURE_END);

                writeToFile(builder.toString().getBytes());

            }
        }
    }

}
