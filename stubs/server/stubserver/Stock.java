package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.row;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.jArr;
import static stubserver.StubServer.jInt;
import static stubserver.StubServer.jNum;
import static stubserver.StubServer.jObj;
import static stubserver.StubServer.jStr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

/**
 * Stand-in of the cloud server: the inventory transactions. Each call changes item_inventory, trackbys, order_line
 * and trans in the store the way the app's own offline branches change its local tables, in one SQLite
 * transaction, and answers the ids of the rows it created.
 */
class Stock {

    static final int INVENTORY = 2147483635;
    static final int CONTAINER = 2147483640;
    static final int KIT = 2147483637;
    static final int ASSEMBLY = 2147483638;
    // OrderStatusEnum values
    static final int OPEN = 2;
    static final int IN_PROGRESS = 3;
    static final int COMPLETE = 4;
    // AdjustTypeFlags values
    static final int ADJUST_ABSOLUTE = 1;
    static final int RELATIVE_UP = 2;
    static final int RELATIVE_DOWN = 4;
    // WtResultCode values
    static final int INSUFFICIENT_QTY = -46002;
    static final int INSUFFICIENT_CHECKOUT_QTY = -46024;
    static final int AMBIGUOUS_LOCATION = -46020;
    static final int QUANTITY_OUT_OF_RANGE = -46059;
    static final int TRACKBY_EXCEEDS_ONE = -46034;
    static final int TRACKBY_NOT_FOUND = -67006;
    static final int ITEM_NOT_FOUND = -64001;
    static final int ORDER_NOT_FOUND = -70002;
    static final int ORDER_LINE_NOT_FOUND = -70009;
    static final int INVALID_LOCATION = -70011;
    static final int BUILD_INV_ERROR = -72001;
    static final int BUILD_NO_QTY_ERROR = -72002;

    private final StubServer server;
    final Store store;
    /** The kit's transaction in the remove list being run: the sub-items after it carry it as other_id. */
    private int kitTransId;

    Stock(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    Stock(Store store) {
        this.server = null;
        this.store = store;
    }

    void register() {
        server.route("POST", "/public-api/transactions/add", req -> list(req, this::add));
        server.route("POST", "/public-api/transactions/remove", req -> list(req, this::remove));
        server.route("POST", "/public-api/transactions/adjust", req -> list(req, this::adjust));
        server.route("POST", "/public-api/transactions/move", req -> list(req, this::move));
        server.route("POST", "/public-api/audit/count", req -> list(req, this::audit));
        server.route("POST", "/wifi/check-out", req -> checkInOrOut(req, "CheckOutRequestModelList", this::checkOut));
        server.route("POST", "/wifi/check-in", req -> checkInOrOut(req, "CheckInRequestModelList", this::checkIn));
        server.route("POST", "/public-api/process-order/auto-build", req -> {
            try {
                return store.inTransaction(() -> ok(build(req.obj(), req.userId)));
            } catch (Fail f) {
                // a refused build still answers its two (empty) lists: AutoBuildFragment reads the message beside them
                JsonObject r = StubServer.error(f.code, f.getMessage(), f.status);
                r.add("Data", obj("AddTransactions", new JsonArray(), "RemoveTransactions", new JsonArray()));
                return r;
            }
        });
        server.route("POST", "/public-api/purchase-orders/receive", req -> store.inTransaction(() -> ok(receive(req.obj(), req.userId))));
        server.route("POST", "/public-api/pick-pack-ship/pick", req -> store.inTransaction(() -> ok(pick(req.obj(), req.userId, false))));
        server.route("POST", "/public-api/pick-pack-ship/unpick", req -> store.inTransaction(() -> ok(pick(req.obj(), req.userId, true))));
    }

    interface One {
        JsonElement apply(JsonObject request, int userId, int signatureId) throws Exception;
    }

    /** A list call: every request in one store transaction; the first failure undoes them all. */
    private Object list(StubServer.Req req, One one) throws Exception {
        JsonArray requests = req.array();
        kitTransId = 0;
        return store.inTransaction(() -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : requests) {
                out.add(one.apply(e.getAsJsonObject(), req.userId, 0));
            }
            return ok(out);
        });
    }

    /** Check-in/out: the signature is stored once and put on each transaction; each answer is a WaspResult. */
    private Object checkInOrOut(StubServer.Req req, String listKey, One one) throws Exception {
        JsonObject body = req.obj();
        return store.inTransaction(() -> {
            int signatureId = 0;
            String signature = jStr(body, "Signature");
            if (signature != null && !signature.isEmpty()) {
                signatureId = store.nextId("signature", "signature_id");
                store.insert("signature", row("signature_id", signatureId, "signature", Sync.decodeBase64(signature),
                        "record_status", 1, "guid", UUID.randomUUID().toString(), "sync_status", 3));
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : jArr(body, listKey)) {
                out.add(ok(one.apply(e.getAsJsonObject(), req.userId, signatureId)));
            }
            return ok(out);
        });
    }

    // ---- the building blocks (also used by Upload)

    Map<String, Object> item(int itemId) throws Exception {
        Map<String, Object> item = store.one("SELECT * FROM item WHERE item_id = ?", itemId);
        if (item == null) {
            throw new Fail(ITEM_NOT_FOUND, "Item " + itemId + " was not found");
        }
        return item;
    }

    void checkPlace(int locationId, int containerId) throws Exception {
        if (locationId == 0 && containerId == 0) {
            throw new Fail(INVALID_LOCATION, "A location or a container is required");
        }
        if (locationId != 0 && store.value("SELECT 1 FROM locations WHERE location_id = ?", locationId) == null) {
            throw new Fail(INVALID_LOCATION, "Location " + locationId + " was not found");
        }
        if (containerId != 0 && store.value("SELECT 1 FROM trackbys WHERE trackby_id = ? AND trackby_type_id = -1",
                containerId) == null) {
            throw new Fail(INVALID_LOCATION, "Container " + containerId + " was not found");
        }
    }

    /** Site of a location, or of the location a container (LPN) sits at. */
    int siteOf(int locationId, int containerId) throws Exception {
        if (locationId == 0 && containerId != 0) {
            locationId = i(store.value("SELECT location_id FROM item_inventory WHERE trackby_id = ? AND location_id <> 0",
                    containerId));
        }
        return i(store.value("SELECT site_id FROM locations WHERE location_id = ?", locationId));
    }

    /**
     * The trackby group of an item for the given values (keys are trackby type ids; only the item's stock trackby
     * types, allow_trans_type '*', count). A given id wins. 0 = untracked, -1 = no such group and create is false.
     * New groups get MAX(trackby_id)+1, one row per type sharing a guid (DBHandler.insertTrackBy).
     */
    int trackby(int itemId, int givenId, JsonObject values, boolean create) throws Exception {
        if (givenId > 0) {
            return givenId;
        }
        List<Object[]> pairs = new ArrayList<>();
        for (Map<String, Object> t : store.query("SELECT itt.trackby_type_id FROM item_trackby_type itt"
                + " JOIN trackby_type tt ON tt.trackby_type_id = itt.trackby_type_id"
                + " WHERE itt.item_id = ? AND tt.allow_trans_type = '*' ORDER BY itt.trackby_type_id", itemId)) {
            String type = String.valueOf(i(t.get("trackby_type_id")));
            String value = values == null ? null : jStr(values, type);
            if (value != null && !value.isEmpty()) {
                pairs.add(new Object[]{i(t.get("trackby_type_id")), value});
            }
        }
        if (pairs.isEmpty()) {
            return 0;
        }
        StringBuilder sql = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Object[] p : pairs) {
            sql.append(sql.length() == 0 ? "" : " INTERSECT ")
                    .append("SELECT trackby_id FROM trackbys WHERE item_id = ? AND trackby_type_id = ? AND trackby_value = ?");
            args.add(itemId);
            args.add(p[0]);
            args.add(p[1]);
        }
        for (Map<String, Object> g : store.query(sql.toString(), args.toArray())) {
            int id = i(g.get("trackby_id"));
            Object size = store.value("SELECT COUNT(*) FROM trackbys WHERE trackby_id = ?", id);
            if (i(size) == pairs.size()) {
                return id;
            }
        }
        if (!create) {
            return -1;
        }
        int id = store.nextId("trackbys", "trackby_id");
        String guid = UUID.randomUUID().toString();
        for (Object[] p : pairs) {
            store.insert("trackbys", row("trackby_id", id, "trackby_type_id", p[0], "item_id", itemId,
                    "trackby_value", p[1], "guid", guid, "sync_status", 3));
        }
        return id;
    }

    int existingTrackby(int itemId, JsonObject m, String valuesKey) throws Exception {
        int tb = trackby(itemId, jInt(m, "TrackbyId"), jObj(m, valuesKey), false);
        if (tb < 0) {
            throw new Fail(TRACKBY_NOT_FOUND, "No stock has these trackby values");
        }
        return tb;
    }

    Map<String, Object> inv(int itemId, int loc, int cont, int tb) throws Exception {
        return store.one("SELECT * FROM item_inventory WHERE item_id = ? AND location_id = ? AND container_trackby_id = ?"
                + " AND trackby_id = ?", itemId, loc, cont, tb);
    }

    /** total_qty += delta, inserting the row when there is none (DBHandler.updateInventory/insertInventory). */
    void change(int itemId, int loc, int cont, int tb, double delta) throws Exception {
        if (inv(itemId, loc, cont, tb) == null) {
            store.insert("item_inventory", row("item_id", itemId, "location_id", loc, "container_trackby_id", cont,
                    "trackby_id", tb, "total_qty", num(delta), "checkout_qty", 0));
        } else {
            store.exec("UPDATE item_inventory SET total_qty = total_qty + ? WHERE item_id = ? AND location_id = ?"
                    + " AND container_trackby_id = ? AND trackby_id = ?", num(delta), itemId, loc, cont, tb);
        }
    }

    void setTotal(int itemId, int loc, int cont, int tb, double total) throws Exception {
        change(itemId, loc, cont, tb, 0);
        store.exec("UPDATE item_inventory SET total_qty = ? WHERE item_id = ? AND location_id = ?"
                + " AND container_trackby_id = ? AND trackby_id = ?", num(total), itemId, loc, cont, tb);
    }

    void changeCheckout(int itemId, int loc, int cont, int tb, double delta) throws Exception {
        change(itemId, loc, cont, tb, 0);
        store.exec("UPDATE item_inventory SET checkout_qty = MAX(0, IFNULL(checkout_qty, 0) + ?) WHERE item_id = ?"
                + " AND location_id = ? AND container_trackby_id = ? AND trackby_id = ?", num(delta), itemId, loc, cont, tb);
    }

    /** Takes qty of the available stock (total − checked out) of one row. */
    void take(int itemId, int loc, int cont, int tb, double qty) throws Exception {
        Map<String, Object> r = inv(itemId, loc, cont, tb);
        double available = r == null ? 0 : d(r.get("total_qty")) - d(r.get("checkout_qty"));
        if (qty > available + 1e-9) {
            throw new Fail(INSUFFICIENT_QTY, "Only " + num(available) + " available; " + num(qty) + " requested");
        }
        change(itemId, loc, cont, tb, -qty);
    }

    /** Whole numbers as integers (NUMERIC columns then read back as "5", which Trans.getTransQty parses). */
    static Object num(double v) {
        return v == Math.rint(v) ? (Object) (long) v : (Object) v;
    }

    /** True when the item's stock trackby types allow one unit per value (DBHandler.isFixed). */
    boolean isFixed(int itemId) throws Exception {
        return i(store.value("SELECT MIN(tt.max_allow_qty) FROM trackby_type tt JOIN item_trackby_type itt"
                + " ON itt.trackby_type_id = tt.trackby_type_id WHERE itt.item_id = ? AND tt.allow_trans_type = '*'",
                itemId)) == 1;
    }

    boolean isTrackedContainer(Map<String, Object> item, int tb) {
        return i(item.get("item_type_id")) == CONTAINER && tb != 0;
    }

    static String transDate(JsonObject m, String key) {
        String iso = jStr(m, key);
        try {
            if (iso != null) {
                return OffsetDateTime.parse(iso).withOffsetSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            }
        } catch (Exception ignored) {
            // not a date-time: the server's time is used
        }
        return null;
    }

    /** Inserts a trans row (MAX(id)+1, a new guid, sync_status 3) and answers its id. */
    int trans(Map<String, Object> cols) throws Exception {
        int id = store.nextId("trans", "id");
        cols.put("id", id);
        cols.putIfAbsent("trans_date", Store.now());
        cols.putIfAbsent("guid", UUID.randomUUID().toString()); // an uploaded row keeps the device's guid
        cols.put("sync_status", 3);
        store.insert("trans", cols);
        return id;
    }

    /** The trans columns every transaction request carries (TrackByParameters 1001-1003, 200001-200004 included). */
    Map<String, Object> transColumns(int type, JsonObject m, int userId, int itemId, int loc, int cont, int tb,
                                     double qty, int formId) throws Exception {
        JsonObject tbv = jObj(m, "TrackByParameters");
        Map<String, Object> cols = row("trans_type", type, "item_id", itemId, "location_id", loc,
                "container_trackby_id", cont, "trackby_id", tb, "trans_qty", num(qty), "user_id", String.valueOf(userId),
                "trans_date", transDate(m, "AssetTransDate"), "serial_number", jStr(tbv, "1001"), "lot", jStr(tbv, "1002"),
                "date_code", jStr(tbv, "1003"), "serial_number_invoicing", jStr(tbv, "200001"),
                "ref_number", jStr(tbv, "200002"));
        int uom = jInt(m, "UomId") != 0 ? jInt(m, "UomId") : jInt(m, "AlternateUnitOfMeasureId");
        cols.put("uom_id", uom != 0 ? uom : i(store.value("SELECT base_uom_id FROM item WHERE item_id = ?", itemId)));
        int customerId = jInt(m, "CustomerId");
        String customer = jStr(tbv, "200004");
        if (customerId == 0 && customer != null) {
            customerId = i(store.value("SELECT customer_id FROM customers WHERE customer_number = ? COLLATE NOCASE", customer));
        }
        if (customerId != 0) {
            cols.put("customer_id", customerId);
            cols.put("customer", store.value("SELECT customer_number FROM customers WHERE customer_id = ?", customerId));
        }
        int supplierId = jInt(m, "SupplierId");
        String supplier = jStr(tbv, "200003");
        if (supplierId == 0 && supplier != null) {
            supplierId = i(store.value("SELECT supplier_id FROM suppliers WHERE supplier_number = ? COLLATE NOCASE", supplier));
        }
        if (supplierId != 0) {
            cols.put("supplier_id", supplierId);
            cols.put("supplier", store.value("SELECT supplier_number FROM suppliers WHERE supplier_id = ?", supplierId));
        }
        String notes = jStr(m, "UserNotes");
        if (notes != null && !notes.isEmpty()) {
            int noteId = store.nextId("notes", "note_id");
            store.insert("notes", row("note_id", noteId, "form_id", formId, "note_date", Store.now(), "note_text", notes,
                    "note_user_id", String.valueOf(userId), "note_association_id", itemId,
                    "guid", UUID.randomUUID().toString(), "sync_status", 3));
            cols.put("note_id", noteId);
        }
        return cols;
    }

    /** AddTransactionResponseModel (RemoveTransactionResponseModel adds QuantityRemoved). */
    JsonObject response(JsonObject m, int itemId, int loc, int cont, int tb, int transId) throws Exception {
        return obj("AssetId", itemId, "LocationId", loc, "SiteId", siteOf(loc, cont), "ContainerId", cont, "TrackbyId", tb,
                "TrackByParameters", m == null ? null : jObj(m, "TrackByParameters"), "AssetTransactionId", transId,
                "TransactionBatch", (long) transId, "TransactionRecordSource", m == null ? null : jStr(m, "TransactionRecordSource"),
                "UniqueRecordIdentifier", m == null ? null : jStr(m, "UniqueRecordIdentifier"));
    }

    // ---- the calls

    JsonElement add(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        checkPlace(loc, cont);
        double qty = jNum(m, "TransactionQuantity");
        if (qty <= 0) {
            throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must be above 0");
        }
        int tb = trackby(itemId, jInt(m, "TrackbyId"), jObj(m, "TrackByParameters"), true);
        if (tb != 0 && isFixed(itemId) && (qty != 1 || d(store.value(
                "SELECT SUM(total_qty) FROM item_inventory WHERE item_id = ? AND trackby_id = ?", itemId, tb)) > 0)) {
            throw new Fail(TRACKBY_EXCEEDS_ONE, "This serial number holds one unit, and it is already in stock");
        }
        change(itemId, loc, cont, tb, qty);
        Map<String, Object> cols = transColumns(100, m, userId, itemId, loc, cont, tb, qty, 1251);
        if (StubServer.has(m, "AssetTransCost")) {
            cols.put("trans_cost", num(jNum(m, "AssetTransCost")));
            store.exec("UPDATE item SET item_cost = ? WHERE item_id = ? AND IFNULL(item_cost, 0) <> ?",
                    num(jNum(m, "AssetTransCost")), itemId, num(jNum(m, "AssetTransCost")));
        }
        return response(m, itemId, loc, cont, tb, trans(cols));
    }

    JsonElement remove(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        Map<String, Object> item = item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        int tb = existingTrackby(itemId, m, "TrackByParameters");
        double qty = jNum(m, "TransactionQuantity");
        boolean kit = i(item.get("item_type_id")) == KIT;
        if (kit) {
            // a kit holds no stock of its own: its transaction heads the sub-items that follow it in the list
            // (RemoveSubItemsFragment sends the kit first)
        } else if (isTrackedContainer(item, tb)) {
            // a whole container goes, with its contents and its LPN (RemoveFragment)
            if (inv(itemId, loc, cont, tb) == null) {
                throw new Fail(INSUFFICIENT_QTY, "The container is not at this location");
            }
            qty = 1;
            store.exec("DELETE FROM item_inventory WHERE item_id = ? AND trackby_id = ?", itemId, tb);
            store.exec("DELETE FROM item_inventory WHERE container_trackby_id = ?", tb);
            store.exec("DELETE FROM trackbys WHERE trackby_id = ? AND trackby_type_id = -1", tb);
        } else {
            if (qty <= 0) {
                throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must be above 0");
            }
            take(itemId, loc, cont, tb, qty);
        }
        Map<String, Object> cols = transColumns(jInt(m, "OrderId") != 0 ? 163 : 160, m, userId, itemId, loc, cont, tb, qty, 1252);
        if (jInt(m, "HeaderTransactionCorrelationId") != 0) {
            cols.put("other_id", String.valueOf(jInt(m, "HeaderTransactionCorrelationId")));
        } else if (!kit && kitTransId != 0) {
            cols.put("other_id", String.valueOf(kitTransId));
        }
        cols.put("order_id", jInt(m, "OrderId"));
        cols.put("order_line_id", jInt(m, "LineItemId"));
        int transId = trans(cols);
        if (kit) {
            kitTransId = transId;
        }
        JsonObject r = response(m, itemId, loc, cont, tb, transId);
        r.addProperty("QuantityRemoved", qty);
        return r;
    }

    JsonElement adjust(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        checkPlace(loc, cont);
        int flags = jInt(m, "BehaviorFlags");
        double qty = jNum(m, "TransactionQuantity");
        int tb = flags == RELATIVE_DOWN ? existingTrackby(itemId, m, "TrackByParameters")
                : trackby(itemId, jInt(m, "TrackbyId"), jObj(m, "TrackByParameters"), true);
        Map<String, Object> r = inv(itemId, loc, cont, tb);
        double total = r == null ? 0 : d(r.get("total_qty"));
        double available = r == null ? 0 : total - d(r.get("checkout_qty"));
        boolean fixed = tb != 0 && isFixed(itemId);
        int type;
        double newTotal;
        if (flags == ADJUST_ABSOLUTE) {
            type = 455;
            newTotal = fixed ? Math.min(qty, 1) : qty;
        } else if (flags == RELATIVE_DOWN) {
            type = 450;
            if (qty > available + 1e-9) {
                throw new Fail(INSUFFICIENT_QTY, "Only " + num(available) + " available; " + num(qty) + " requested");
            }
            newTotal = total - qty;
        } else {
            type = 400;
            newTotal = fixed ? Math.min(total + qty, 1) : total + qty;
        }
        if (qty < 0) {
            throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must not be negative");
        }
        setTotal(itemId, loc, cont, tb, newTotal);
        Map<String, Object> cols = transColumns(type, m, userId, itemId, loc, cont, tb, qty, 1257);
        cols.put("reason_id", jInt(m, "ReasonCodeId"));
        cols.put("behavior_flag", flags);
        cols.put("calc_method", flags == ADJUST_ABSOLUTE ? 1 : -1);
        String code = jStr(m, "AdjustmentTransCode") != null ? jStr(m, "AdjustmentTransCode") : jStr(m, "ReferenceCode");
        if (code != null) {
            cols.put("ref_number", code);
        }
        int transId = trans(cols);
        JsonObject out = m.deepCopy();
        out.remove("Signature");
        out.addProperty("TrackbyId", tb);
        out.addProperty("TransactionId", transId);
        return out;
    }

    JsonElement move(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        Map<String, Object> item = item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        JsonObject to = jObj(m, "NewLocation");
        int toLoc = jInt(to, "LocationId");
        int toCont = jInt(to, "ContainerId");
        checkPlace(toLoc, toCont);
        int tb = existingTrackby(itemId, m, "TrackByParameters");
        Map<String, Object> r = inv(itemId, loc, cont, tb);
        if (r == null) {
            throw new Fail(INSUFFICIENT_QTY, "The item is not at this location");
        }
        double qty = jNum(m, "TransactionQuantity");
        if (isTrackedContainer(item, tb) || (tb != 0 && isFixed(itemId))) {
            // moved as a whole (DBHandler.moveInventory)
            qty = 1;
            setTotal(itemId, loc, cont, tb, 0);
        } else {
            if (qty <= 0) {
                throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must be above 0");
            }
            take(itemId, loc, cont, tb, qty);
        }
        change(itemId, toLoc, toCont, tb, qty);
        Map<String, Object> cols = transColumns(250, m, userId, itemId, loc, cont, tb, qty, 1253);
        cols.put("other_location_id", toLoc);
        cols.put("other_container_id", toCont);
        return new com.google.gson.JsonPrimitive(trans(cols));
    }

    /** Audit count: records the counted quantity (trans 570) and its trackby values; stock is not changed. */
    JsonElement audit(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        checkPlace(loc, cont);
        int tb = trackby(itemId, jInt(m, "TrackbyId"), jObj(m, "TrackByParameters"), true);
        double counted = StubServer.has(m, "ActualQuantityCounted") ? jNum(m, "ActualQuantityCounted")
                : jNum(m, "TransactionQuantity");
        if (counted < 0) {
            throw new Fail(QUANTITY_OUT_OF_RANGE, "The count must not be negative");
        }
        Map<String, Object> cols = transColumns(570, m, userId, itemId, loc, cont, tb, counted, 1256);
        String date = transDate(m, "UtcDateTimeOfAuditEvent");
        if (date != null) {
            cols.put("trans_date", date);
        }
        cols.put("reason_id", jInt(m, "ReasonId"));
        int transId = trans(cols);
        return obj("AssetId", itemId, "LocationId", loc, "ContainerId", cont, "TrackbyId", tb, "TransactionId", transId,
                "TransTypeNo", 570, "AuditBatchNumber", (long) transId, "UtcDateTimeOfAuditEvent", jStr(m, "UtcDateTimeOfAuditEvent"),
                "TransactionRecordSource", jStr(m, "TransactionRecordSource"));
    }

    JsonElement checkOut(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        int tb = existingTrackby(itemId, m, "TrackByParameters");
        double qty = tb != 0 && isFixed(itemId) ? 1 : jNum(m, "TransactionQuantity");
        Map<String, Object> r = inv(itemId, loc, cont, tb);
        double available = r == null ? 0 : d(r.get("total_qty")) - d(r.get("checkout_qty"));
        if (qty <= 0 || qty > available + 1e-9) {
            throw new Fail(INSUFFICIENT_QTY, "Only " + num(available) + " available to check out; " + num(qty) + " requested");
        }
        changeCheckout(itemId, loc, cont, tb, qty);
        Map<String, Object> cols = transColumns(350, m, userId, itemId, loc, cont, tb, qty, 1255);
        cols.put("due_date", transDate(m, "DueDateOfCheckout"));
        if (signatureId != 0) {
            cols.put("signature_id", signatureId);
        }
        JsonObject out = response(m, itemId, loc, cont, tb, trans(cols));
        out.addProperty("TransactionQuantity", qty);
        return out;
    }

    /**
     * Check-in: the checked-out quantity goes down at the row it was checked out from (given, or the only row of
     * the item with stock checked out); a MoveToLocation elsewhere moves that quantity there.
     */
    JsonElement checkIn(JsonObject m, int userId, int signatureId) throws Exception {
        int itemId = jInt(m, "AssetId");
        item(itemId);
        int loc = jInt(m, "LocationId");
        int cont = jInt(m, "ContainerId");
        int tb = existingTrackby(itemId, m, "TrackByParameters");
        Map<String, Object> r = loc != 0 || cont != 0 ? inv(itemId, loc, cont, tb) : null;
        if (r == null || d(r.get("checkout_qty")) <= 0) {
            List<Map<String, Object>> out = store.query("SELECT * FROM item_inventory WHERE item_id = ? AND trackby_id = ?"
                    + " AND checkout_qty > 0", itemId, tb);
            if (out.isEmpty()) {
                throw new Fail(INSUFFICIENT_CHECKOUT_QTY, "Nothing of this item is checked out");
            }
            if (out.size() > 1) {
                // an HTTP error, so that the app's ApiException branch reads the code and asks for the location (CheckInFragment)
                throw new Fail(400, AMBIGUOUS_LOCATION, "The item is checked out at more than one location; choose one");
            }
            r = out.get(0);
            loc = i(r.get("location_id"));
            cont = i(r.get("container_trackby_id"));
        }
        double qty = tb != 0 && isFixed(itemId) ? 1 : jNum(m, "TransactionQuantity");
        if (qty <= 0 || qty > d(r.get("checkout_qty")) + 1e-9) {
            throw new Fail(INSUFFICIENT_CHECKOUT_QTY, "Only " + num(d(r.get("checkout_qty"))) + " is checked out");
        }
        changeCheckout(itemId, loc, cont, tb, -qty);
        JsonObject to = jObj(m, "MoveToLocation");
        int toLoc = jInt(to, "LocationId");
        int toCont = jInt(to, "ContainerId");
        if ((toLoc != 0 || toCont != 0) && (toLoc != loc || toCont != cont)) {
            checkPlace(toLoc, toCont);
            change(itemId, loc, cont, tb, -qty);
            change(itemId, toLoc, toCont, tb, qty);
        } else {
            toLoc = loc;
            toCont = cont;
        }
        Map<String, Object> cols = transColumns(300, m, userId, itemId, toLoc, toCont, tb, qty, 1254);
        cols.put("other_location_id", loc);
        cols.put("other_container_id", cont);
        if (signatureId != 0) {
            cols.put("signature_id", signatureId);
        }
        JsonObject out = response(m, itemId, toLoc, toCont, tb, trans(cols));
        out.addProperty("TransactionQuantity", qty);
        return out;
    }

    /**
     * Takes need units of an untracked sub-item, the build location first, then the other locations of the
     * working sites (empty = all). Answers the remove responses, or fails when there is not enough.
     */
    List<JsonObject> takeSubItem(int subItemId, double need, int loc, String workingSites, int userId,
                                 int parentTransId, boolean strict) throws Exception {
        List<Object> args = new ArrayList<>();
        args.add(subItemId);
        StringBuilder sites = new StringBuilder();
        if (workingSites != null) {
            for (String s : workingSites.split(",")) {
                if (!s.trim().isEmpty()) {
                    sites.append(sites.length() == 0 ? "?" : ", ?");
                    args.add(Integer.parseInt(s.trim()));
                }
            }
        }
        args.add(loc);
        List<Map<String, Object>> rows = store.query("SELECT * FROM item_inventory WHERE item_id = ? AND trackby_id = 0"
                + " AND total_qty - IFNULL(checkout_qty, 0) > 0"
                + (sites.length() == 0 ? "" : " AND location_id IN (SELECT location_id FROM locations WHERE site_id IN (" + sites + "))")
                + " ORDER BY location_id <> ?, location_id", args.toArray());
        double available = 0;
        for (Map<String, Object> r : rows) {
            available += d(r.get("total_qty")) - d(r.get("checkout_qty"));
        }
        if (strict && available + 1e-9 < need) {
            Object number = store.value("SELECT item_number FROM item WHERE item_id = ?", subItemId);
            throw new Fail(BUILD_INV_ERROR, "Not enough " + number + " to build: " + num(available) + " of " + num(need));
        }
        List<JsonObject> removed = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (need <= 1e-9) {
                break;
            }
            double q = Math.min(need, d(r.get("total_qty")) - d(r.get("checkout_qty")));
            int l = i(r.get("location_id"));
            int c = i(r.get("container_trackby_id"));
            change(subItemId, l, c, 0, -q);
            need -= q;
            Map<String, Object> cols = transColumns(160, new JsonObject(), userId, subItemId, l, c, 0, q, 1170);
            cols.put("other_id", String.valueOf(parentTransId));
            JsonObject resp = response(null, subItemId, l, c, 0, trans(cols));
            resp.addProperty("QuantityRemoved", q);
            removed.add(resp);
        }
        return removed;
    }

    /** Auto build: the assembly goes up, each BOM sub-item goes down by quantity × its BOM quantity. */
    JsonObject build(JsonObject m, int userId) throws Exception {
        int asm = jInt(m, "AssemblyItemId");
        if (i(item(asm).get("item_type_id")) != ASSEMBLY) {
            throw new Fail(ITEM_NOT_FOUND, "Item " + asm + " is not an assembly");
        }
        double qty = jNum(m, "Quantity");
        int loc = jInt(m, "LocationId");
        checkPlace(loc, 0);
        List<Map<String, Object>> bom = store.query("SELECT * FROM item_bom WHERE item_id = ? ORDER BY item_bom_id", asm);
        if (qty <= 0 || bom.isEmpty()) {
            throw new Fail(BUILD_NO_QTY_ERROR, "Nothing to build");
        }
        int tb = trackby(asm, 0, jObj(m, "Trackbys"), true);
        change(asm, loc, 0, tb, qty);
        JsonObject req = obj("UserNotes", jStr(m, "UserNotes"), "TrackByParameters", jObj(m, "Trackbys"),
                "TransactionRecordSource", jStr(m, "RecordSource"));
        Map<String, Object> cols = transColumns(101, req, userId, asm, loc, 0, tb, qty, 1170);
        if (StubServer.has(m, "Cost")) {
            cols.put("trans_cost", num(jNum(m, "Cost")));
        }
        int transId = trans(cols);
        JsonArray removes = new JsonArray();
        for (Map<String, Object> b : bom) {
            for (JsonObject r : takeSubItem(i(b.get("sub_item_id")), qty * d(b.get("sub_item_qty")), loc,
                    jStr(m, "WorkingSiteIds"), userId, transId, true)) {
                removes.add(r);
            }
        }
        JsonArray adds = new JsonArray();
        adds.add(response(req, asm, loc, 0, tb, transId));
        return obj("AddTransactions", adds, "RemoveTransactions", removes);
    }

    private Map<String, Object> order(JsonObject m, int type) throws Exception {
        Map<String, Object> order = store.one("SELECT * FROM orders WHERE order_id = ? AND order_type_id = ?",
                jInt(m, "OrderId"), type);
        if (order == null) {
            throw new Fail(ORDER_NOT_FOUND, "Order " + jInt(m, "OrderId") + " was not found");
        }
        return order;
    }

    private Map<String, Object> orderLine(int orderId, JsonObject line) throws Exception {
        Map<String, Object> ol = store.one("SELECT * FROM order_line WHERE order_line_id = ? AND order_id = ?",
                jInt(line, "OrderLineId"), orderId);
        if (ol == null) {
            throw new Fail(ORDER_LINE_NOT_FOUND, "Order line " + jInt(line, "OrderLineId") + " was not found");
        }
        return ol;
    }

    /** Order status after a receipt or pick: Complete when every line is done, Open when none is started. */
    void updateOrderStatus(int orderId) throws Exception {
        Map<String, Object> t = store.one("SELECT SUM(quantity_complete >= quantity_requested) AS done,"
                + " SUM(IFNULL(quantity_complete, 0) > 0) AS started, COUNT(*) AS lines FROM order_line WHERE order_id = ?", orderId);
        int status = i(t.get("done")) == i(t.get("lines")) ? COMPLETE : i(t.get("started")) == 0 ? OPEN : IN_PROGRESS;
        store.exec("UPDATE orders SET order_status_id = ? WHERE order_id = ?", status, orderId);
    }

    private void addComplete(Map<String, Object> ol, double qty, String overOption) throws Exception {
        double complete = d(ol.get("quantity_complete")) + qty;
        boolean allowOver = i(store.value("SELECT " + overOption + " FROM parms")) == 1;
        if (!allowOver && complete > d(ol.get("quantity_requested")) + 1e-9) {
            throw new Fail(QUANTITY_OUT_OF_RANGE, "The line asks for " + num(d(ol.get("quantity_requested")))
                    + "; " + num(complete) + " is more");
        }
        store.exec("UPDATE order_line SET quantity_complete = ? WHERE order_line_id = ?", num(Math.max(0, complete)),
                ol.get("order_line_id"));
        ol.put("quantity_complete", Math.max(0, complete));
    }

    JsonObject receive(JsonObject m, int userId) throws Exception {
        Map<String, Object> order = order(m, 1);
        int orderId = i(order.get("order_id"));
        JsonArray adds = new JsonArray();
        for (JsonElement le : jArr(m, "ReceiptLines")) {
            JsonObject line = le.getAsJsonObject();
            Map<String, Object> ol = orderLine(orderId, line);
            int itemId = i(ol.get("item_id"));
            for (JsonElement pe : jArr(line, "ReceiptLocations")) {
                JsonObject p = pe.getAsJsonObject();
                int loc = jInt(p, "LocationId");
                int cont = jInt(p, "ContainerId");
                checkPlace(loc, cont);
                double qty = jNum(p, "QuantityReceived");
                if (qty <= 0) {
                    throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must be above 0");
                }
                int tb = trackby(itemId, 0, jObj(p, "TrackbyValue"), true);
                addComplete(ol, qty, "allow_over_receive");
                change(itemId, loc, cont, tb, qty);
                JsonObject req = obj("TrackByParameters", jObj(p, "TrackbyValue"), "SupplierId", order.get("supplier_id"),
                        "TransactionRecordSource", jStr(m, "RecordSource"));
                Map<String, Object> cols = transColumns(110, req, userId, itemId, loc, cont, tb, qty, 1162);
                cols.put("order_id", orderId);
                cols.put("order_line_id", ol.get("order_line_id"));
                cols.put("trans_cost", ol.get("item_price"));
                adds.add(response(req, itemId, loc, cont, tb, trans(cols)));
            }
        }
        updateOrderStatus(orderId);
        return obj("LineTransactionAddResponses", adds);
    }

    /** Pick takes the stock and completes the line; unpick puts it back and reopens the line. */
    JsonObject pick(JsonObject m, int userId, boolean unpick) throws Exception {
        Map<String, Object> order = order(m, 8);
        int orderId = i(order.get("order_id"));
        JsonArray adds = new JsonArray();
        JsonArray removes = new JsonArray();
        for (JsonElement le : jArr(m, "PickLines")) {
            JsonObject line = le.getAsJsonObject();
            Map<String, Object> ol = orderLine(orderId, line);
            int itemId = i(ol.get("item_id"));
            boolean kit = i(store.value("SELECT item_type_id FROM item WHERE item_id = ?", itemId)) == KIT;
            for (JsonElement pe : jArr(line, "PickLocations")) {
                JsonObject p = pe.getAsJsonObject();
                if (kit) { // a kit's line is only counted: its sub-items' lines carry the places and the stock
                    addComplete(ol, unpick ? -jNum(p, "QuantityReceived") : jNum(p, "QuantityReceived"), "allow_over_pick");
                    continue;
                }
                int loc = jInt(p, "LocationId");
                int cont = jInt(p, "ContainerId");
                checkPlace(loc, cont);
                double qty = jNum(p, "QuantityReceived");
                int tb = unpick ? trackby(itemId, 0, jObj(p, "TrackbyValue"), true) : existingTrackby(itemId, p, "TrackbyValue");
                if (tb != 0 && isFixed(itemId)) {
                    qty = 1;
                }
                if (qty <= 0) {
                    throw new Fail(QUANTITY_OUT_OF_RANGE, "The quantity must be above 0");
                }
                JsonObject req = obj("TrackByParameters", jObj(p, "TrackbyValue"), "CustomerId", order.get("customer_id"),
                        "TransactionRecordSource", jStr(m, "RecordSource"));
                if (unpick) {
                    if (qty > d(ol.get("quantity_complete")) + 1e-9) {
                        throw new Fail(QUANTITY_OUT_OF_RANGE, "Only " + num(d(ol.get("quantity_complete"))) + " is picked");
                    }
                    addComplete(ol, -qty, "allow_over_pick");
                    change(itemId, loc, cont, tb, qty);
                } else {
                    addComplete(ol, qty, "allow_over_pick");
                    take(itemId, loc, cont, tb, qty);
                }
                Map<String, Object> cols = transColumns(163, req, userId, itemId, loc, cont, tb, unpick ? -qty : qty, 1166);
                cols.put("order_id", orderId);
                cols.put("order_line_id", ol.get("order_line_id"));
                JsonObject r = response(req, itemId, loc, cont, tb, trans(cols));
                if (unpick) {
                    adds.add(r);
                } else {
                    r.addProperty("QuantityRemoved", qty);
                    removes.add(r);
                }
            }
        }
        updateOrderStatus(orderId);
        return obj("AddTransactions", adds, "RemoveTransactions", removes);
    }
}
