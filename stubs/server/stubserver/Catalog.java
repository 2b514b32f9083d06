package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.row;
import static stubserver.StubServer.FAIL;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.has;
import static stubserver.StubServer.jArr;
import static stubserver.StubServer.jBool;
import static stubserver.StubServer.jInt;
import static stubserver.StubServer.jObj;
import static stubserver.StubServer.jStr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

/**
 * Stand-in of the cloud server: items, stock and trackby look-ups, BOMs, custom fields, orders, new look-up values,
 * serial numbers, attachments and transaction history, all read from and written to its store.
 */
class Catalog {

    static final int INVENTORY_ITEM = 2147483635;
    static final int PICTURE_NOT_FOUND = -2;

    private final StubServer server;
    private final Store store;
    private final Stock stock;

    Catalog(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.stock = new Stock(server.store);
    }

    void register() {
        server.route("POST", "/public-api/items/create", req -> store.inTransaction(() -> saveItem(req.obj(), true)));
        server.route("POST", "/public-api/items/update-mobile", req -> store.inTransaction(() -> saveItem(req.obj(), false)));
        server.route("GET", "/public-api/items/(-?\\d+)", req -> ok(itemModel(req.pathInt(1))));
        server.route("GET", "/public-api/items/(-?\\d+)/inventories", req -> ok(inventories(obj("AssetId", req.pathInt(1)))));
        server.route("POST", "/public-api/items/inventories/search", req -> ok(inventories(req.obj())));
        server.route("POST", "/public-api/items/trackby-values/available", req -> ok(trackbyValues(req.obj(), false)));
        server.route("POST", "/public-api/items/trackby-values/checked-out", req -> ok(trackbyValues(req.obj(), true)));
        server.route("POST", "/public-api/items/mobile-search", req -> ok(search(req.obj())));
        server.route("GET", "/public-api/bom/items/(-?\\d+)", req -> ok(bom(req.pathInt(1))));
        server.route("GET", "/public-api/dcf/asset-types/(-?\\d+)/custom-fields", req -> ok(customFields()));
        server.route("GET", "/public-api/purchase-orders/(-?\\d+)", req -> ok(order(req.pathInt(1), 1, true)));
        server.route("POST", "/public-api/purchase-orders/search", req -> ok(orders(req.obj(), 1, true)));
        server.route("GET", "/public-api/pick-pack-ship/orders/(-?\\d+)", req -> ok(order(req.pathInt(1), 8, true)));
        server.route("POST", "/public-api/pick-pack-ship/orders/search", req -> ok(orders(req.obj(), 8, false)));
        server.route("POST", "/public-api/locations", req -> store.inTransaction(() -> ok(newLocation(req.obj(), req.userId))));
        server.route("POST", "/public-api/customers", req -> store.inTransaction(() -> ok(newCustomer(req.obj(), req.userId))));
        server.route("POST", "/public-api/suppliers", req -> store.inTransaction(() -> ok(newSupplier(req.obj(), req.userId))));
        server.route("POST", "/public-api/employees", req -> store.inTransaction(() -> ok(newEmployee(req.obj()))));
        server.route("POST", "/public-api/number-generating/serial-numbers", req -> ok(serialNumbers(req.obj())));
        server.route("GET", "/public-api/attachments/(-?\\d+)/content", req -> pictureContent(req.pathInt(1)));
        server.route("GET", "/public-api/attachments/(-?\\d+)/asset-picture", req -> assetPicture(req.pathInt(1)));
        server.route("POST", "/public-api/attachments/upload-for-forms", req -> store.inTransaction(() -> uploadAttachments(req.obj())));
        server.route("POST", "/public-api/transactions/search", req -> ok(transactions(req.obj())));
    }

    // ---- items

    /** ItemModel of an item (the fields DBHandler.getItemData fills, plus totals and custom fields). */
    JsonObject itemModel(int itemId) throws Exception {
        Map<String, Object> it = stock.item(itemId);
        JsonArray trackBys = new JsonArray();
        for (Map<String, Object> t : store.query("SELECT trackby_type_id FROM item_trackby_type WHERE item_id = ?", itemId)) {
            trackBys.add(obj("AssetId", itemId, "TrackByTypeId", i(t.get("trackby_type_id")), "RecordStatus", 1));
        }
        JsonArray fields = new JsonArray();
        for (Map<String, Object> v : store.query("SELECT v.*, f.DCF_label, f.DCF_data_type FROM DCF_value v JOIN DCF f"
                + " ON f.DCF_id = v.DCF_id WHERE v.DCF_value_association_id = ?", itemId)) {
            fields.add(obj("DcfId", i(v.get("DCF_id")), "DcfLabel", v.get("DCF_label"), "DcfValueAssociationId", itemId,
                    "DcfTextValue", v.get("DCF_text_value"), "DcfNumberValue", v.get("DCF_number_value"), "DcfValueRecordStatus", 1));
        }
        JsonArray attachments = new JsonArray();
        for (Map<String, Object> p : store.query("SELECT * FROM item_picture WHERE item_id = ? AND record_status = 1", itemId)) {
            attachments.add(attachmentModel(p));
        }
        Map<String, Object> totals = store.one("SELECT SUM(total_qty) AS t, SUM(IFNULL(checkout_qty, 0)) AS c"
                + " FROM item_inventory WHERE item_id = ?", itemId);
        Object uomName = store.value("SELECT uom_name FROM uom WHERE uom_id = ?", it.get("base_uom_id"));
        return obj("AssetId", itemId, "AssetTag", it.get("item_number"), "AlterNumber", it.get("item_alter_number"),
                "AssetDescription", it.get("item_description") == null ? "" : it.get("item_description"),
                "AssetTypeId", i(it.get("item_type_id")), "CategoryId", it.get("category_id"),
                "ManufacturerId", it.get("manufacturer_id"), "AssetCheckoutDuration", it.get("item_checkout_length"),
                "DefaultCost", it.get("item_cost"), "BaseUomId", it.get("base_uom_id"), "BaseUomName", uomName,
                "IsAutogenerateSerialNumber", i(it.get("auto_serial_number")) == 1, "TrackBys", trackBys,
                "CustomFields", fields, "AttachmentData", attachments, "AssetRecordStatus", 1,
                "TotalInHouse", d(totals.get("t")), "TotalCheckedOut", d(totals.get("c")),
                "TotalAvailable", d(totals.get("t")) - d(totals.get("c")));
    }

    /** Create or update (update-mobile) an item from an ItemModel, with its trackby types and custom field values. */
    private Object saveItem(JsonObject m, boolean create) throws Exception {
        String number = jStr(m, "AssetTag");
        int itemId = jInt(m, "AssetId");
        if (create) {
            if (number == null || number.trim().isEmpty()) {
                throw new Fail(FAIL, "The item number is required");
            }
            itemId = store.nextId("item", "item_id");
        } else {
            stock.item(itemId);
        }
        if (number != null && store.value("SELECT 1 FROM item WHERE item_number = ? COLLATE NOCASE AND item_id <> ?",
                number, itemId) != null) {
            throw new Fail(FAIL, "An item with the number " + number + " already exists");
        }
        if (create) {
            store.insert("item", row("item_id", itemId, "item_type_id", has(m, "AssetTypeId") ? jInt(m, "AssetTypeId") : INVENTORY_ITEM,
                    "item_number", number, "base_uom_id", has(m, "BaseUomId") ? jInt(m, "BaseUomId") : 1,
                    "guid", UUID.randomUUID().toString(), "sync_status", 3));
        }
        String[][] fields = {{"AlterNumber", "item_alter_number"}, {"AssetDescription", "item_description"},
                {"CategoryId", "category_id"}, {"ManufacturerId", "manufacturer_id"},
                {"AssetCheckoutDuration", "item_checkout_length"}, {"DefaultCost", "item_cost"}, {"BaseUomId", "base_uom_id"},
                {"AssetTag", "item_number"}};
        for (String[] f : fields) {
            if (has(m, f[0])) {
                JsonElement v = m.get(f[0]);
                store.exec("UPDATE item SET " + f[1] + " = ? WHERE item_id = ?",
                        v.getAsJsonPrimitive().isNumber() ? Stock.num(v.getAsDouble()) : v.getAsString(), itemId);
            }
        }
        if (has(m, "IsAutogenerateSerialNumber")) {
            store.exec("UPDATE item SET auto_serial_number = ? WHERE item_id = ?", jBool(m, "IsAutogenerateSerialNumber") ? 1 : 0, itemId);
        }
        // trackby types change only while the item has no stock (AddItemFragment)
        boolean noStock = store.value("SELECT 1 FROM item_inventory WHERE item_id = ? AND total_qty <> 0", itemId) == null;
        if (has(m, "TrackBys") && noStock) {
            store.exec("DELETE FROM item_trackby_type WHERE item_id = ?", itemId);
            for (JsonElement t : jArr(m, "TrackBys")) {
                store.exec("INSERT OR IGNORE INTO item_trackby_type (item_id, trackby_type_id, guid, sync_status) VALUES (?, ?, ?, 3)",
                        itemId, jInt(t.getAsJsonObject(), "TrackByTypeId"), UUID.randomUUID().toString());
            }
        }
        for (JsonElement e : jArr(m, "CustomFields")) {
            JsonObject f = e.getAsJsonObject();
            store.exec("INSERT OR REPLACE INTO DCF_value (DCF_value_association_id, DCF_id, DCF_text_value, DCF_number_value,"
                            + " DCF_date_value, guid, sync_status) VALUES (?, ?, ?, ?, ?, ?, 3)", itemId, jInt(f, "DcfId"),
                    jStr(f, "DcfTextValue") != null ? jStr(f, "DcfTextValue") : jStr(f, "DcfNumberValue"),
                    has(f, "DcfNumberValue") ? Stock.num(f.get("DcfNumberValue").getAsDouble()) : null,
                    Stock.transDate(f, "DcfDateValue"), UUID.randomUUID().toString());
        }
        for (JsonElement e : jArr(m, "AttachmentIdsToDelete")) {
            store.exec("UPDATE item_picture SET record_status = 2, default_attachment = 0 WHERE picture_id = ? AND item_id = ?",
                    e.getAsInt(), itemId);
        }
        if (has(m, "NewDefaultAttachmentId")) {
            store.exec("UPDATE item_picture SET default_attachment = (picture_id = ?) WHERE item_id = ?",
                    jInt(m, "NewDefaultAttachmentId"), itemId);
        }
        store.exec("UPDATE item SET has_picture = EXISTS (SELECT 1 FROM item_picture WHERE item_id = ? AND record_status = 1)"
                + " WHERE item_id = ?", itemId, itemId);
        return ok(itemModel(itemId));
    }

    /** ItemInventoryModel rows of the stock (total ≠ 0) matching an InventorySearch or one item. */
    JsonArray inventories(JsonObject m) throws Exception {
        int itemId = has(m, "AssetId") ? jInt(m, "AssetId") : jInt(m, "ItemId");
        StringBuilder where = new StringBuilder("ii.total_qty <> 0");
        List<Object> args = new ArrayList<>();
        if (itemId != 0) {
            where.append(" AND ii.item_id = ?");
            args.add(itemId);
        }
        placeFilter(m, "ii", where, args);
        JsonArray list = new JsonArray();
        for (Map<String, Object> r : store.query("SELECT ii.*, it.item_number, it.item_description, it.item_type_id,"
                + " l.location_code, IFNULL(l.site_id, cl.site_id) AS site_id, s.site_name, lpn.trackby_value AS lpn,"
                + " cl.location_id AS container_location_id, cl.location_code AS container_location_code"
                + " FROM item_inventory ii JOIN item it ON it.item_id = ii.item_id"
                + " LEFT JOIN locations l ON l.location_id = ii.location_id"
                + " LEFT JOIN trackbys lpn ON lpn.trackby_id = ii.container_trackby_id AND lpn.trackby_type_id = -1"
                + " LEFT JOIN item_inventory ci ON ci.trackby_id = ii.container_trackby_id AND ii.container_trackby_id <> 0"
                + " AND ci.location_id <> 0 LEFT JOIN locations cl ON cl.location_id = ci.location_id"
                + " LEFT JOIN sites s ON s.site_id = IFNULL(l.site_id, cl.site_id)"
                + " WHERE " + where + " ORDER BY ii.item_id, ii.location_id, ii.trackby_id", args.toArray())) {
            int tb = i(r.get("trackby_id"));
            JsonObject o = obj("AssetId", i(r.get("item_id")), "AssetTag", r.get("item_number"),
                    "AssetDescription", r.get("item_description"), "AssetTypeId", i(r.get("item_type_id")),
                    "SiteId", i(r.get("site_id")), "SiteName", r.get("site_name"), "LocationId", i(r.get("location_id")),
                    "LocationCode", r.get("location_code"), "ContainerId", i(r.get("container_trackby_id")),
                    "ContainerLPN", r.get("lpn"), "ContainerLocationId", r.get("container_location_id"),
                    "ContainerLocationCode", r.get("container_location_code"), "TrackbyId", tb, "HasTrackby", tb != 0,
                    "TotalQty", d(r.get("total_qty")), "CheckedOutQty", d(r.get("checkout_qty")),
                    "AvailableQty", d(r.get("total_qty")) - d(r.get("checkout_qty")));
            for (Map<String, Object> t : store.query("SELECT trackby_type_id, trackby_value FROM trackbys WHERE trackby_id = ?", tb)) {
                String[] keys = {"1001", "SerialNumber", "1002", "Lot", "1003", "DateCode", "-1", "Lpn"};
                for (int k = 0; k < keys.length; k += 2) {
                    if (keys[k].equals(String.valueOf(i(t.get("trackby_type_id"))))) {
                        o.addProperty(keys[k + 1], Store.s(t.get("trackby_value")));
                    }
                }
            }
            list.add(o);
        }
        return list;
    }

    /** ItemTrackbyValue per value of one trackby type: where it is and how much is available (or checked out). */
    private JsonArray trackbyValues(JsonObject m, boolean checkedOut) throws Exception {
        int itemId = jInt(m, "AssetId");
        StringBuilder where = new StringBuilder("t.item_id = ? AND t.trackby_type_id = ?");
        List<Object> args = new ArrayList<>();
        args.add(itemId);
        args.add(jInt(m, "TrackbyTypeId"));
        where.append(checkedOut ? " AND ii.checkout_qty > 0" : " AND ii.total_qty - IFNULL(ii.checkout_qty, 0) > 0");
        if (jInt(m, "LocationId") != 0) {
            where.append(" AND ii.location_id = ?");
            args.add(jInt(m, "LocationId"));
        }
        if (jInt(m, "ContainerId") != 0) {
            where.append(" AND ii.container_trackby_id = ?");
            args.add(jInt(m, "ContainerId"));
        }
        JsonArray list = new JsonArray();
        for (Map<String, Object> v : store.query("SELECT t.trackby_value, SUM(ii.total_qty) AS total,"
                + " SUM(IFNULL(ii.checkout_qty, 0)) AS co, group_concat(DISTINCT ii.location_id) AS locs,"
                + " group_concat(DISTINCT ii.container_trackby_id) AS conts, group_concat(DISTINCT ii.trackby_id) AS tbs"
                + " FROM trackbys t JOIN item_inventory ii ON ii.trackby_id = t.trackby_id AND ii.item_id = t.item_id"
                + " WHERE " + where + " GROUP BY t.trackby_value ORDER BY t.trackby_value", args.toArray())) {
            list.add(obj("AssetId", itemId, "TrackbyTypeId", jInt(m, "TrackbyTypeId"), "TrackbyValue", v.get("trackby_value"),
                    "LocationId", ids(v.get("locs")), "ContainerId", ids(v.get("conts")), "TrackbyId", ids(v.get("tbs")),
                    "Quantity", d(v.get("total")) - d(v.get("co")), "CheckedOutQuantity", d(v.get("co"))));
        }
        return list;
    }

    private static JsonArray ids(Object csv) {
        JsonArray a = new JsonArray();
        if (csv != null) {
            for (String s : csv.toString().split(",")) {
                a.add(Integer.parseInt(s.trim()));
            }
        }
        return a;
    }

    /** ItemMobileSearchModel list: items whose number, alternate number, description or a trackby value matches. */
    private JsonArray search(JsonObject m) throws Exception {
        String text = jStr(m, "SearchString") == null ? "" : jStr(m, "SearchString").trim();
        boolean exact = jBool(m, "ExactMatch");
        String pattern = exact ? text : "%" + text + "%";
        List<Object> args = new ArrayList<>();
        StringBuilder where = new StringBuilder("1");
        if (jInt(m, "ExactAssetId") != 0) {
            where.append(" AND it.item_id = ?");
            args.add(jInt(m, "ExactAssetId"));
        } else if (!text.isEmpty()) {
            where.append(" AND (it.item_number LIKE ? OR it.item_alter_number LIKE ? OR it.item_description LIKE ?"
                    + " OR EXISTS (SELECT 1 FROM trackbys t WHERE t.item_id = it.item_id AND t.trackby_value LIKE ?))");
            for (int k = 0; k < 4; k++) {
                args.add(pattern);
            }
        }
        for (JsonElement t : jArr(m, "InvalidTypes")) {
            where.append(" AND it.item_type_id <> ?");
            args.add(t.getAsInt());
        }
        int take = jInt(m, "Take") > 0 ? jInt(m, "Take") : 50;
        args.add(take);
        JsonArray list = new JsonArray();
        for (Map<String, Object> it : store.query("SELECT it.*, u.uom_abbreviation FROM item it LEFT JOIN uom u"
                + " ON u.uom_id = it.base_uom_id WHERE " + where + " ORDER BY it.item_number LIMIT ?", args.toArray())) {
            int itemId = i(it.get("item_id"));
            JsonArray types = new JsonArray();
            for (Map<String, Object> t : store.query("SELECT trackby_type_id FROM item_trackby_type WHERE item_id = ?", itemId)) {
                types.add(i(t.get("trackby_type_id")));
            }
            Map<String, Object> totals = store.one("SELECT SUM(total_qty) AS t, SUM(IFNULL(checkout_qty, 0)) AS c"
                    + " FROM item_inventory WHERE item_id = ?", itemId);
            Map<String, Object> primary = store.one("SELECT l.location_id, l.location_code, s.site_id, s.site_name,"
                    + " SUM(ii.total_qty) AS q FROM item_inventory ii JOIN locations l ON l.location_id = ii.location_id"
                    + " JOIN sites s ON s.site_id = l.site_id WHERE ii.item_id = ? GROUP BY l.location_id"
                    + " ORDER BY q DESC LIMIT 1", itemId);
            JsonObject o = obj("AssetId", itemId, "ItemNumber", it.get("item_number"), "AssetTag", it.get("item_number"),
                    "AltItemNumber", it.get("item_alter_number") == null ? "" : it.get("item_alter_number"), // EditItemSearchFragment filters on it
                    "AssetDescription", it.get("item_description"), "AssetTypeId", i(it.get("item_type_id")), "BaseUomId", it.get("base_uom_id"),
                    "BaseUomAbbreviation", it.get("uom_abbreviation"), "ItemCategoryId", it.get("category_id"),
                    "Cost", it.get("item_cost"), "InHouseQuantity", d(totals.get("t")), "QuantityCheckedOut", d(totals.get("c")),
                    "AvailableQuantity", d(totals.get("t")) - d(totals.get("c")), "TrackbyTypes", types,
                    "ItemHasTrackby", types.size() > 0, "AutoGenSerialNumber", i(it.get("auto_serial_number")) == 1,
                    "AssetCheckoutDuration", it.get("item_checkout_length"), "MatchType", "Item");
            if (primary != null) {
                JsonArray pl = new JsonArray();
                pl.add(obj("SiteId", i(primary.get("site_id")), "SiteName", primary.get("site_name"),
                        "LocationId", i(primary.get("location_id")), "LocationCode", primary.get("location_code"),
                        "Quantity", d(primary.get("q"))));
                o.add("PrimaryLocations", pl);
                put(o, "PrimaryLocationId", i(primary.get("location_id")), "PrimaryLocationCode", primary.get("location_code"),
                        "PrimarySiteName", primary.get("site_name"), "PrimaryLocationQuantity", d(primary.get("q")));
            }
            list.add(o);
        }
        return list;
    }

    private static void put(JsonObject o, Object... pairs) {
        for (int k = 0; k < pairs.length; k += 2) {
            StubServer.put(o, (String) pairs[k], pairs[k + 1]);
        }
    }

    /** ItemBillOfMaterialsModel rows of a kit or assembly; ItemId is the sub-item (DBHandler.getBOMsForKitAndAssembly). */
    private JsonArray bom(int itemId) throws Exception {
        stock.item(itemId);
        JsonArray list = new JsonArray();
        for (Map<String, Object> b : store.query("SELECT b.*, it.item_number, it.item_alter_number, it.item_description,"
                + " it.item_type_id, it.item_cost, it.base_uom_id, u.uom_abbreviation,"
                + " (SELECT SUM(total_qty) FROM item_inventory WHERE item_id = b.sub_item_id) AS in_house"
                + " FROM item_bom b JOIN item it ON it.item_id = b.sub_item_id LEFT JOIN uom u ON u.uom_id = it.base_uom_id"
                + " WHERE b.item_id = ? ORDER BY b.item_bom_id", itemId)) {
            int sub = i(b.get("sub_item_id"));
            JsonArray trackBys = new JsonArray();
            for (Map<String, Object> t : store.query("SELECT trackby_type_id FROM item_trackby_type WHERE item_id = ?", sub)) {
                trackBys.add(obj("AssetId", sub, "TrackByTypeId", i(t.get("trackby_type_id")), "RecordStatus", 1));
            }
            list.add(obj("BomId", i(b.get("item_bom_id")), "ItemId", sub, "SubAssetId", sub, "ItemNumber", b.get("item_number"),
                    "AlterNumber", b.get("item_alter_number"), "ItemDescription", b.get("item_description"),
                    "ItemTypeId", i(b.get("item_type_id")), "ItemBomQuantity", d(b.get("sub_item_qty")),
                    "ItemCost", b.get("item_cost"), "BaseUomId", b.get("base_uom_id"), "UomAbbrevation", b.get("uom_abbreviation"),
                    "TotalInHouse", d(b.get("in_house")), "TrackBys", trackBys));
        }
        return list;
    }

    /** MetaDataModel of the item custom fields (DCF_type_id 1, form 1100; DBHandler.getDCFMetaModel). */
    private JsonArray customFields() throws Exception {
        JsonArray list = new JsonArray();
        for (Map<String, Object> f : store.query("SELECT * FROM DCF WHERE DCF_type_id = 1 AND form_id = 1100 ORDER BY DCF_id")) {
            JsonArray values = new JsonArray();
            for (Map<String, Object> v : store.query("SELECT * FROM DCF_pick_list_value WHERE DCF_id = ?"
                    + " ORDER BY DCFplv_display_order", f.get("DCF_id"))) {
                values.add(obj("DCFPLVId", i(v.get("DCFplv_id")), "DCFId", i(v.get("DCF_id")), "DCFplvValue", v.get("DCF_plv_value"),
                        "DCFplvDisplayOrder", i(v.get("DCFplv_display_order")), "DCFplvRecordStatus", 1));
            }
            list.add(obj("DcfId", i(f.get("DCF_id")), "DcfType", i(f.get("DCF_type_id")), "FflLabel", f.get("DCF_label"),
                    "DcfAllowOtherValue", i(f.get("DCF_allow_other_value")) == 1, "FfmDataType", i(f.get("DCF_data_type")),
                    "FfmDecimalPlace", i(f.get("DCF_decimal_place")), "FfmSentToDevice", true,
                    "FfmRequired", i(f.get("DCF_required")) == 1, "FfmVisible", i(f.get("DCF_visible")) == 1,
                    "FirstAsDefault", i(f.get("DCF_first_as_default")) == 1, "DcfPickListValues", values));
        }
        return list;
    }

    // ---- orders

    /** AssetTypeEnum names, from 2147483635 (inventory) on. */
    static final String[] ITEM_TYPES = {"InventoryItem", "NonInventoryItem", "Kit", "Assembly", "Service", "Container"};

    /** PurchaseOrderModel (type 1) or PickPackShipOrderModel (type 8) with its lines. */
    private JsonObject order(int orderId, int type, boolean withLines) throws Exception {
        Map<String, Object> o = store.one("SELECT * FROM orders WHERE order_id = ? AND order_type_id = ?", orderId, type);
        if (o == null) {
            throw new Fail(Stock.ORDER_NOT_FOUND, "Order " + orderId + " was not found");
        }
        return orderModel(o, withLines);
    }

    private JsonObject orderModel(Map<String, Object> o, boolean withLines) throws Exception {
        int orderId = i(o.get("order_id"));
        JsonObject m = obj("OrderId", orderId, "OrderNumber", o.get("order_number"), "OrderTypeId", i(o.get("order_type_id")),
                "OrderStatusId", i(o.get("order_status_id")), "OrderPriorityId", o.get("order_priority_id"),
                "OrderSiteId", i(o.get("order_site_id")), "DateDue", isoDate(o.get("date_due")),
                "SupplierId", o.get("supplier_id"), "CustomerId", o.get("customer_id"), "OrderRecordStatus", 1);
        if (withLines) {
            JsonArray lines = new JsonArray();
            double requested = 0;
            double complete = 0;
            for (Map<String, Object> l : store.query("SELECT ol.*, it.item_number, it.item_alter_number, it.item_description,"
                    + " it.item_type_id, it.category_id, it.base_uom_id, u.uom_abbreviation, u.uom_name,"
                    + " (SELECT COUNT(*) FROM item_trackby_type t WHERE t.item_id = ol.item_id) AS tracked"
                    + " FROM order_line ol JOIN item it ON it.item_id = ol.item_id LEFT JOIN uom u ON u.uom_id = it.base_uom_id"
                    + " WHERE ol.order_id = ? ORDER BY ol.order_line_id", orderId)) {
                double req = d(l.get("quantity_requested"));
                double done = d(l.get("quantity_complete"));
                requested += req;
                complete += done;
                int lineStatus = done >= req ? Stock.COMPLETE : done > 0 ? Stock.IN_PROGRESS : Stock.OPEN;
                lines.add(obj("OrderLineId", i(l.get("order_line_id")), "OrderId", orderId, "AssetId", i(l.get("item_id")),
                        "OrderStatusId", lineStatus, "QuantityRequested", req, "QuantityComplete", done,
                        "UomId", l.get("uom_id") == null ? l.get("base_uom_id") : l.get("uom_id"), "BaseUomId", l.get("base_uom_id"),
                        "OrderUomId", l.get("uom_id"), "ItemTypeId", i(l.get("item_type_id")),
                        "BaseUnitAbbreviation", l.get("uom_abbreviation"), "UomAbbreviation", l.get("uom_abbreviation"),
                        "BaseUnitName", l.get("uom_name"), "UomName", l.get("uom_name"), "ItemPrice", l.get("item_price"),
                        "TotalLineCost", d(l.get("item_price")) * req, "ItemCategoryId", l.get("category_id"),
                        "AssetTag", l.get("item_number"), "ItemName", l.get("item_number"), "AlterNumber", l.get("item_alter_number"),
                        "AssetDescription", l.get("item_description"), "ItemDescription", l.get("item_description"),
                        "ItemHasTrackby", i(l.get("tracked")) > 0, "KitOrderLineId", l.get("kit_order_line_id"),
                        "ItemType", ITEM_TYPES[i(l.get("item_type_id")) - Stock.INVENTORY]));
            }
            m.add("OrderLines", lines);
            m.addProperty("TotalQuantityRequested", requested);
            m.addProperty("TotalQuantityComplete", complete);
        }
        return m;
    }

    /** Orders of one type whose number contains the search text, in the working sites and statuses asked for. */
    private JsonArray orders(JsonObject m, int type, boolean withLines) throws Exception {
        StringBuilder where = new StringBuilder("order_type_id = ?");
        List<Object> args = new ArrayList<>();
        args.add(type);
        String number = jStr(m, "OrderNumber");
        if (number != null && !number.trim().isEmpty()) {
            where.append(" AND order_number LIKE ?");
            args.add("%" + number.trim() + "%");
        }
        JsonArray statuses = jArr(m, "OrderStatus");
        if (statuses.size() > 0) {
            StringBuilder in = new StringBuilder();
            for (JsonElement s : statuses) {
                in.append(in.length() == 0 ? "?" : ", ?");
                args.add(s.getAsInt());
            }
            where.append(" AND order_status_id IN (").append(in).append(")");
        }
        String sites = jStr(m, "WorkingSites");
        if (sites != null && !sites.trim().isEmpty()) {
            StringBuilder in = new StringBuilder();
            for (String s : sites.split(",")) {
                in.append(in.length() == 0 ? "?" : ", ?");
                args.add(Integer.parseInt(s.trim()));
            }
            where.append(" AND order_site_id IN (").append(in).append(")");
        }
        JsonArray list = new JsonArray();
        for (Map<String, Object> o : store.query("SELECT * FROM orders WHERE " + where + " ORDER BY order_number", args.toArray())) {
            list.add(orderModel(o, withLines));
        }
        return list;
    }

    static String isoDate(Object sqlDate) {
        return sqlDate == null ? null : sqlDate.toString().replace(' ', 'T') + "Z";
    }

    // ---- new look-up values

    private JsonObject newLocation(JsonObject m, int userId) throws Exception {
        String code = jStr(m, "LocationCode");
        int siteId = jInt(m, "SiteId");
        if (code == null || code.trim().isEmpty() || store.value("SELECT 1 FROM sites WHERE site_id = ?", siteId) == null) {
            throw new Fail(FAIL, "A location code and an existing site are required");
        }
        if (store.value("SELECT 1 FROM locations WHERE location_code = ? COLLATE NOCASE AND site_id = ?", code, siteId) != null) {
            throw new Fail(FAIL, "The location " + code + " already exists at this site");
        }
        int id = store.nextId("locations", "location_id");
        store.insert("locations", row("location_id", id, "location_code", code, "site_id", siteId,
                "guid", UUID.randomUUID().toString(), "sync_status", 3, "created_by_user_id", String.valueOf(userId)));
        JsonObject out = m.deepCopy();
        out.addProperty("LocationId", id);
        out.addProperty("LocationRecordStatus", 1);
        return out;
    }

    private void requireNew(String table, String column, String value, String what) throws Exception {
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(FAIL, "The " + what + " number is required");
        }
        if (store.value("SELECT 1 FROM " + table + " WHERE " + column + " = ? COLLATE NOCASE", value) != null) {
            throw new Fail(FAIL, "The " + what + " " + value + " already exists");
        }
    }

    private JsonObject newCustomer(JsonObject m, int userId) throws Exception {
        requireNew("customers", "customer_number", jStr(m, "CustomerNumber"), "customer");
        int id = store.nextId("customers", "customer_id");
        store.insert("customers", row("customer_id", id, "customer_first_name", jStr(m, "CustomerFirstName"),
                "customer_last_name", jStr(m, "CustomerLastName"), "customer_number", jStr(m, "CustomerNumber"),
                "company_name", jStr(m, "CustomerCompanyName"), "guid", UUID.randomUUID().toString(), "sync_status", 3,
                "created_by_user_id", String.valueOf(userId)));
        JsonObject out = m.deepCopy();
        out.addProperty("CustomerId", id);
        return out;
    }

    private JsonObject newSupplier(JsonObject m, int userId) throws Exception {
        requireNew("suppliers", "supplier_number", jStr(m, "SupplierNumber"), "supplier");
        int id = store.nextId("suppliers", "supplier_id");
        store.insert("suppliers", row("supplier_id", id, "supplier_name", jStr(m, "SupplierName"),
                "supplier_number", jStr(m, "SupplierNumber"), "guid", UUID.randomUUID().toString(), "sync_status", 3,
                "created_by_user_id", String.valueOf(userId)));
        JsonObject out = m.deepCopy();
        out.addProperty("SupplierId", id);
        return out;
    }

    private JsonObject newEmployee(JsonObject m) throws Exception {
        requireNew("employees", "employee_number", jStr(m, "EmployeeNumber"), "employee");
        int id = store.nextId("employees", "employee_id");
        store.insert("employees", row("employee_id", id, "employee_number", jStr(m, "EmployeeNumber"),
                "first_name", jStr(m, "EmployeeFirstName"), "last_name", jStr(m, "EmployeeLastName"),
                "guid", UUID.randomUUID().toString(), "sync_status", 3));
        JsonObject out = m.deepCopy();
        out.addProperty("EmployeeId", id);
        return out;
    }

    /** Quantity new serial numbers SN-000001… that no trackby of the item holds yet. */
    private JsonArray serialNumbers(JsonObject m) throws Exception {
        int itemId = jInt(m, "ItemId");
        stock.item(itemId);
        int next = 0;
        Pattern p = Pattern.compile("SN-(\\d+)");
        for (Map<String, Object> v : store.query("SELECT trackby_value FROM trackbys WHERE item_id = ? AND trackby_type_id = 1001",
                itemId)) {
            Matcher mt = p.matcher(String.valueOf(v.get("trackby_value")));
            if (mt.matches()) {
                next = Math.max(next, Integer.parseInt(mt.group(1)));
            }
        }
        JsonArray list = new JsonArray();
        for (int k = 0; k < Math.max(1, jInt(m, "Quantity")); k++) {
            list.add(String.format("SN-%06d", ++next));
        }
        return list;
    }

    // ---- attachments

    private Map<String, Object> picture(int id) throws Exception {
        Map<String, Object> p = store.one("SELECT * FROM item_picture WHERE picture_id = ? AND record_status = 1", id);
        if (p == null || p.get("picture") == null) {
            throw new Fail(PICTURE_NOT_FOUND, "Attachment " + id + " was not found");
        }
        return p;
    }

    private Object pictureContent(int id) throws Exception {
        Map<String, Object> p = picture(id);
        String type = Store.s(p.get("data_type"));
        return new StubServer.Raw((byte[]) p.get("picture"), type == null ? "application/octet-stream" : type,
                Store.s(p.get("file_name")));
    }

    private Object assetPicture(int id) throws Exception {
        Map<String, Object> p = picture(id);
        return ok(obj("AttachmentId", id, "AttachmentType", p.get("form_type"), "FileName", p.get("file_name"),
                "Picture64", Base64.getEncoder().encodeToString((byte[]) p.get("picture")), "ContentType", p.get("data_type")));
    }

    private JsonObject attachmentModel(Map<String, Object> p) {
        byte[] data = (byte[]) p.get("picture");
        return obj("AttachmentId", i(p.get("picture_id")), "FormId", 1100, "AssociationId", i(p.get("item_id")),
                "AttachmentFileName", p.get("file_name"), "AttachmentDataType", p.get("data_type"),
                "AttachmentGuid", p.get("guid"), "AttachmentDataSize", data == null ? 0 : data.length,
                "AttachmentIsDefault", i(p.get("default_attachment")) == 1, "HasAttachment", data != null,
                "AttachmentMobileDownload", i(p.get("offline_attachment")) == 1);
    }

    /**
     * Stores each attachment (Base64 bytes) as a picture of each associated item (named by its item number, as
     * AddItemFragment sends it) and answers its AttachmentModel.
     */
    private Object uploadAttachments(JsonObject m) throws Exception {
        JsonArray out = new JsonArray();
        for (JsonElement a : jArr(m, "AssociatedObjectList")) {
            Object found = store.value("SELECT item_id FROM item WHERE item_number = ? COLLATE NOCASE", a.getAsString().trim());
            if (found == null) {
                throw new Fail(Stock.ITEM_NOT_FOUND, "Item " + a.getAsString() + " was not found");
            }
            int itemId = i(found);
            for (JsonElement e : jArr(m, "AttachmentsList")) {
                JsonObject f = e.getAsJsonObject();
                byte[] data = Sync.decodeBase64(jStr(f, "AttachmentFileByteArray"));
                String name = jStr(f, "AttachmentFileName");
                boolean isDefault = jBool(f, "IsDefaultAttachment");
                if (isDefault) {
                    store.exec("UPDATE item_picture SET default_attachment = 0 WHERE item_id = ?", itemId);
                }
                int id = store.nextId("item_picture", "picture_id");
                String lower = name == null ? "" : name.toLowerCase();
                store.insert("item_picture", row("picture_id", id, "item_id", itemId, "picture", data,
                        "picture_position", i(store.value("SELECT COUNT(*) FROM item_picture WHERE item_id = ?", itemId)),
                        "file_name", name, "data_type", lower.endsWith(".png") ? "image/png" : lower.endsWith(".pdf")
                                ? "application/pdf" : "image/jpeg", "form_type", "item", "record_status", 1,
                        "offline_attachment", isDefault ? 1 : 0, "default_attachment", isDefault ? 1 : 0,
                        "guid", UUID.randomUUID().toString(), "sync_status", 3));
                store.exec("UPDATE item SET has_picture = 1 WHERE item_id = ?", itemId);
                out.add(attachmentModel(store.one("SELECT * FROM item_picture WHERE picture_id = ?", id)));
            }
        }
        return ok(out);
    }

    // ---- history

    /** The name a transaction type is listed under in the history (WtTransType values). */
    static String transTypeName(int type) {
        int group = type >= 300 && type < 400 ? type - type % 50 : type;
        switch (group) {
            case 100: return "Add";
            case 101: return "Build";
            case 110: return "Receive";
            case 160: return "Remove";
            case 163: return "Pick";
            case 200: return "Move in";
            case 250: return "Move out";
            case 300: return "Check-in";
            case 350: return "Check-out";
            case 400: return "Adjust in";
            case 450: return "Adjust out";
            case 455: return "Adjust";
            case 570: return "Audit";
            default: return "Transaction " + type;
        }
    }

    /** ItemTransactionModel rows of the trans table for an item (and location/container), newest first. */
    /** Narrows rows of ALIAS (item_inventory or trans) to the request's location, container and trackby values. */
    private static void placeFilter(JsonObject m, String alias, StringBuilder where, List<Object> args) {
        if (jInt(m, "LocationId") != 0) {
            where.append(" AND ").append(alias).append(".location_id = ?");
            args.add(jInt(m, "LocationId"));
        }
        if (jInt(m, "ContainerId") != 0) {
            where.append(" AND ").append(alias).append(".container_trackby_id = ?");
            args.add(jInt(m, "ContainerId"));
        }
        JsonObject tbv = has(m, "Trackby") ? jObj(m, "Trackby") : jObj(m, "TrackbyValues");
        for (Map.Entry<String, JsonElement> e : tbv.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getValue().getAsString().isEmpty()) {
                where.append(" AND EXISTS (SELECT 1 FROM trackbys x WHERE x.trackby_id = ").append(alias)
                        .append(".trackby_id AND x.trackby_type_id = ? AND x.trackby_value = ?)");
                args.add(Integer.parseInt(e.getKey()));
                args.add(e.getValue().getAsString());
            }
        }
    }

    private JsonArray transactions(JsonObject m) throws Exception {
        int itemId = has(m, "AssetId") ? jInt(m, "AssetId") : jInt(m, "ItemId");
        StringBuilder where = new StringBuilder("t.item_id = ?");
        List<Object> args = new ArrayList<>();
        args.add(itemId);
        placeFilter(m, "t", where, args);
        JsonArray list = new JsonArray();
        for (Map<String, Object> t : store.query("SELECT t.*, it.item_number, it.item_description, l.location_code, l.site_id,"
                + " s.site_name, c.customer_first_name, c.customer_last_name, sp.supplier_name, o.order_number,"
                + " lpn.trackby_value AS lpn FROM trans t JOIN item it ON it.item_id = t.item_id"
                + " LEFT JOIN locations l ON l.location_id = t.location_id LEFT JOIN sites s ON s.site_id = l.site_id"
                + " LEFT JOIN customers c ON c.customer_id = t.customer_id LEFT JOIN suppliers sp ON sp.supplier_id = t.supplier_id"
                + " LEFT JOIN orders o ON o.order_id = t.order_id"
                + " LEFT JOIN trackbys lpn ON lpn.trackby_id = t.container_trackby_id AND lpn.trackby_type_id = -1"
                + " WHERE " + where + " ORDER BY t.trans_date DESC, t.id DESC", args.toArray())) {
            list.add(obj("AssetTransactionId", i(t.get("id")), "TransTypeLangLable", String.valueOf(i(t.get("trans_type"))),
                    "TransTypeDescription", transTypeName(i(t.get("trans_type"))),
                    "TransDate", isoDate(t.get("trans_date")), "UserTransactionDate", isoDate(t.get("trans_date")),
                    "AssetId", itemId, "AssetTag", t.get("item_number"), "AssetDescription", t.get("item_description"),
                    "SiteId", t.get("site_id"), "SiteName", t.get("site_name"), "LocationId", i(t.get("location_id")),
                    "LocationCode", t.get("location_code"), "ContainerId", i(t.get("container_trackby_id")),
                    "ContainerLPN", t.get("lpn"), "SerialNumber", t.get("serial_number"), "Lot", t.get("lot"),
                    "DateCode", t.get("date_code"), "CustomerNumber", t.get("customer"),
                    "CustomerFirstName", t.get("customer_first_name"), "CustomerLastName", t.get("customer_last_name"),
                    "VendorNumber", t.get("supplier"), "VendorName", t.get("supplier_name"), "PONumber", t.get("order_number"),
                    "Quantity", d(t.get("trans_qty")), "HasNotes", t.get("note_id") == null ? "0" : "1",
                    "HasSignature", t.get("signature_id") == null ? "0" : "1"));
        }
        return list;
    }
}
