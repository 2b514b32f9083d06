package stubserver;

import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.StubServer.FAIL;
import static stubserver.StubServer.jStr;
import static stubserver.StubServer.ok;

/**
 * Stand-in of the cloud server: applies the upload file util/UploadFileCreator writes (a Snapshot with one
 * sdf_&lt;table&gt; element per pending row and MappingGuids) to the store. Rows the device created carry negative
 * ids: they get server ids, and references to them (in this file, or by guid to rows of an earlier upload) are
 * mapped. Stock is derived from the uploaded trans rows, the way the device's offline branches changed it.
 */
class Upload {

    /** Tables in the order they depend on each other, with the id column (null: no single id) and the mapping tag. */
    private static final String[][] TABLES = {
            {"category", "category_id", "category"},
            {"manufacturers", "manufacturer_id", "manufacturers"},
            {"suppliers", "supplier_id", "suppliers"},
            {"customers", "customer_id", "customers"},
            {"employees", "employee_id", "employees"},
            {"locations", "location_id", "locations"},
            {"item", "item_id", "item"},
            {"item_trackby_type", null, null},
            {"DCF_value", null, null},
            {"trackbys", null, "trackbys"},
            {"signature", "signature_id", "signature"},
            {"item_picture", "picture_id", "item_picture"},
            {"notes", "note_id", null},
            {"order_line", null, null},
            {"trans", null, null},
    };

    /** Foreign keys: column → table it points at. */
    private static final Map<String, String> REFS = new HashMap<>();

    static {
        REFS.put("category_id", "category");
        REFS.put("manufacturer_id", "manufacturers");
        REFS.put("supplier_id", "suppliers");
        REFS.put("customer_id", "customers");
        REFS.put("location_id", "locations");
        REFS.put("other_location_id", "locations");
        REFS.put("item_id", "item");
        REFS.put("note_association_id", "item");
        REFS.put("DCF_value_association_id", "item");
        REFS.put("trackby_id", "trackbys");
        REFS.put("container_trackby_id", "trackbys");
        REFS.put("other_container_id", "trackbys");
        REFS.put("signature_id", "signature");
        REFS.put("note_id", "notes");
    }

    private final Store store;
    private final Stock stock;
    /** device id → server id, per table */
    private final Map<String, Map<Integer, Integer>> ids = new HashMap<>();
    /** mapping tag → device id → guid (MappingGuids) */
    private final Map<String, Map<Integer, String>> guids = new HashMap<>();
    private int applied;

    Upload(Store store) {
        this.store = store;
        this.stock = new Stock(store);
    }

    Object apply(StubServer.Req req) throws Exception {
        Map<String, StubServer.Part> parts = req.parts();
        StubServer.Part file = parts.get("file");
        if (file == null || file.data.length == 0) {
            throw new StubServer.Fail(400, FAIL, "The part file is required");
        }
        if (parts.containsKey("model")) {
            JsonObject model = StubServer.GSON.fromJson(parts.get("model").text(), JsonObject.class);
            String md5 = jStr(model, "FileMD5");
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(Sync.md5(file.data))) {
                throw new StubServer.Fail(FAIL, "The upload file does not match its MD5");
            }
        }
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(file.data));
        } catch (Exception e) {
            throw new StubServer.Fail(400, FAIL, "The upload file is not a valid snapshot: " + e.getMessage());
        }
        return store.inTransaction(() -> {
            readMappings(doc);
            Map<String, List<Map<String, String>>> rows = new LinkedHashMap<>();
            for (Element data : children(doc.getDocumentElement(), "NewDataSet")) {
                for (Element e : children(data, null)) {
                    if (e.getTagName().startsWith("sdf_")) {
                        Map<String, String> values = new LinkedHashMap<>();
                        for (Element c : children(e, null)) {
                            values.put(c.getTagName(), c.getTextContent());
                        }
                        rows.computeIfAbsent(e.getTagName().substring(4), k -> new ArrayList<>()).add(values);
                    }
                }
            }
            for (String[] t : TABLES) {
                for (Map<String, String> r : rows.getOrDefault(t[0], new ArrayList<>())) {
                    applyRow(t, r);
                }
            }
            return ok("Applied " + applied + " rows");
        });
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int k = 0; k < nodes.getLength(); k++) {
            Node n = nodes.item(k);
            if (n instanceof Element && (name == null || ((Element) n).getTagName().equals(name))) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private void readMappings(Document doc) {
        for (Element m : children(doc.getDocumentElement(), "MappingGuids")) {
            for (Element tag : children(m, null)) {
                for (Element map : children(tag, "mapping")) {
                    List<Element> id = children(map, "id");
                    List<Element> guid = children(map, "guid");
                    if (!id.isEmpty() && !guid.isEmpty()) {
                        guids.computeIfAbsent(tag.getTagName(), k -> new HashMap<>())
                                .put(Integer.parseInt(id.get(0).getTextContent().trim()), guid.get(0).getTextContent().trim());
                    }
                }
            }
        }
    }

    /** The server id of a device id: positive ids are the server's; negative ones come from this file or by guid. */
    private int resolve(String table, int deviceId) throws Exception {
        if (deviceId >= 0) {
            return deviceId;
        }
        Integer mapped = ids.getOrDefault(table, new HashMap<>()).get(deviceId);
        if (mapped != null) {
            return mapped;
        }
        String guid = guids.getOrDefault(table, new HashMap<>()).get(deviceId);
        String idColumn = table.equals("trackbys") ? "trackby_id" : null;
        for (String[] t : TABLES) {
            if (t[0].equals(table) && t[1] != null) {
                idColumn = t[1];
            }
        }
        if (guid != null && idColumn != null) {
            Object id = store.value("SELECT " + idColumn + " FROM " + table + " WHERE guid = ?", guid);
            if (id != null) {
                ids.computeIfAbsent(table, k -> new HashMap<>()).put(deviceId, i(id));
                return i(id);
            }
        }
        return 0;
    }

    private Set<String> columns(String table) throws Exception {
        Set<String> cols = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Map<String, Object> c : store.query("SELECT name FROM pragma_table_info(?)", table)) {
            cols.add(c.get("name").toString());
        }
        return cols;
    }

    /** The row's values for the store's columns, foreign keys mapped, sync_status 3. */
    private Map<String, Object> values(String table, Map<String, String> r, String idColumn) throws Exception {
        Set<String> cols = columns(table);
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.entrySet()) {
            String col = table.equals("trans") && e.getKey().equals("alternate_uom_id") ? "uom_id" : e.getKey();
            if (!cols.contains(col) || col.equals(idColumn)) {
                continue;
            }
            String ref = REFS.get(col);
            if (ref != null) {
                v.put(col, resolve(ref, (int) Double.parseDouble(e.getValue().trim())));
            } else {
                v.put(col, e.getValue());
            }
        }
        v.put("sync_status", 3);
        return v;
    }

    private void applyRow(String[] t, Map<String, String> r) throws Exception {
        String table = t[0];
        applied++;
        switch (table) {
            case "trackbys":
                applyTrackby(r);
                return;
            case "item_trackby_type":
            case "DCF_value":
                store.insertOrReplace(table, values(table, r, null));
                return;
            case "order_line":
                // the device sets quantity_complete itself (DBHandler.updateOrderLine); its trans rows carry the stock
                int lineId = (int) d(r.get("order_line_id"));
                store.exec("UPDATE order_line SET quantity_complete = ? WHERE order_line_id = ?",
                        Stock.num(d(r.get("quantity_complete"))), lineId);
                Object orderId = store.value("SELECT order_id FROM order_line WHERE order_line_id = ?", lineId);
                if (orderId != null) {
                    stock.updateOrderStatus(i(orderId));
                }
                return;
            case "trans":
                applyTrans(values(table, r, "id"));
                return;
            default:
                applyEntity(t, r);
        }
    }

    /** A row with its own id: a device row (negative id) is added, or joined to the row of the same guid; a server row is updated. */
    private void applyEntity(String[] t, Map<String, String> r) throws Exception {
        String table = t[0];
        int deviceId = (int) d(r.get(t[1]));
        Map<String, Object> v = values(table, r, t[1]);
        String guid = r.get("guid");
        int id = deviceId;
        if (deviceId < 0) {
            Object existing = guid == null ? null : store.value("SELECT " + t[1] + " FROM " + table + " WHERE guid = ?", guid);
            id = existing != null ? i(existing) : store.nextId(table, t[1]);
            ids.computeIfAbsent(table, k -> new HashMap<>()).put(deviceId, id);
        }
        if (table.equals("item_picture") || table.equals("signature")) {
            Object data = guid == null ? null : store.value("SELECT data FROM uploaded_files WHERE file_guid = ?", guid);
            if (data != null) {
                v.put(table.equals("signature") ? "signature" : "picture", data);
            }
        }
        if (store.value("SELECT 1 FROM " + table + " WHERE " + t[1] + " = ?", id) == null) {
            v.put(t[1], id);
            store.insert(table, v);
        } else if (!v.isEmpty()) {
            StringBuilder set = new StringBuilder();
            List<Object> args = new ArrayList<>();
            for (Map.Entry<String, Object> e : v.entrySet()) {
                set.append(set.length() == 0 ? "" : ", ").append(e.getKey()).append(" = ?");
                args.add(e.getValue());
            }
            args.add(id);
            store.exec("UPDATE " + table + " SET " + set + " WHERE " + t[1] + " = ?", args.toArray());
        }
    }

    /** Trackby rows: a device group (negative id) gets one new server id for all its rows (they share the guid). */
    private void applyTrackby(Map<String, String> r) throws Exception {
        int deviceId = (int) d(r.get("trackby_id"));
        int id = deviceId;
        if (deviceId < 0) {
            Integer mapped = ids.getOrDefault("trackbys", new HashMap<>()).get(deviceId);
            Object existing = r.get("guid") == null ? null
                    : store.value("SELECT trackby_id FROM trackbys WHERE guid = ?", r.get("guid"));
            id = mapped != null ? mapped : existing != null ? i(existing) : store.nextId("trackbys", "trackby_id");
            ids.computeIfAbsent("trackbys", k -> new HashMap<>()).put(deviceId, id);
        }
        Map<String, Object> v = values("trackbys", r, "trackby_id");
        v.put("trackby_id", id);
        store.insertOrIgnore("trackbys", v);
    }

    /** Records the transaction and changes the stock as the device did when it wrote the row offline. */
    private void applyTrans(Map<String, Object> v) throws Exception {
        int type = i(v.get("trans_type"));
        int item = i(v.get("item_id"));
        int loc = i(v.get("location_id"));
        int cont = i(v.get("container_trackby_id"));
        int tb = i(v.get("trackby_id"));
        double qty = d(v.get("trans_qty"));
        int userId = i(v.get("user_id"));
        int id = stock.trans(v);
        switch (type) {
            case 100: // add
            case 110: // receive
            case 400: // adjust up
                stock.change(item, loc, cont, tb, qty);
                break;
            case 160: // remove
            case 163: // pick (the device writes an offline un-pick the same way)
            case 450: // adjust down
                stock.change(item, loc, cont, tb, -qty);
                break;
            case 455: // adjust to a count
                stock.setTotal(item, loc, cont, tb, qty);
                break;
            case 250: // move
                stock.change(item, loc, cont, tb, -qty);
                stock.change(item, i(v.get("other_location_id")), i(v.get("other_container_id")), tb, qty);
                break;
            case 350: // check out
                stock.changeCheckout(item, loc, cont, tb, qty);
                break;
            case 300: // check in
                stock.changeCheckout(item, loc, cont, tb, -qty);
                break;
            case 101: // auto build: the assembly goes up, its sub-items down
                stock.change(item, loc, cont, tb, qty);
                for (Map<String, Object> b : store.query("SELECT * FROM item_bom WHERE item_id = ?", item)) {
                    stock.takeSubItem(i(b.get("sub_item_id")), qty * d(b.get("sub_item_qty")), loc, null, userId, id, false);
                }
                break;
            default: // 570 audit count and the rest leave the stock as it is
                break;
        }
    }
}
