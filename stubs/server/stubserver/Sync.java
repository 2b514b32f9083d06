package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import static stubserver.StubServer.FAIL;
import static stubserver.StubServer.jArr;
import static stubserver.StubServer.jInt;
import static stubserver.StubServer.jStr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;

/**
 * Stand-in of the cloud server: login and token, device registration, privileges, sites, units, the device
 * database (generate, download, delta changes) and the uploads (data file, pictures, signatures).
 */
class Sync {

    // LoginValidateStatus values
    static final int VALID_USER = 1;
    static final int INVALID_USER = 2;
    static final int INVALID_TOKEN = 3;

    private final StubServer server;
    private final Store store;

    Sync(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.openRoute("GET", "/public-api/system-info/server-type", req -> ok(StubServer.SERVER_TYPE));
        server.openRoute("POST", "/mobile-api/account/login", this::login);
        server.openRoute("POST", "/mobile-api/account/refresh-token", this::refreshToken);
        server.route("GET", "/public-api/mobile-data/supported-app-version", this::appVersion);
        server.route("POST", "/public-api/mobile-data/device-name-unique", this::deviceNameUnique);
        server.route("GET", "/public-api/users/([^/]+)/privileges", this::privileges);
        server.route("GET", "/public-api/sites", this::sites);
        server.route("GET", "/public-api/uom/configuration", this::uomConfiguration);
        server.route("POST", "/public-api/mobile-sync/generate-database(-wifi)?", this::generateDatabase);
        server.route("POST", "/batch/download-data", this::downloadData);
        server.route("POST", "/public-api/mobile-sync/data-changes", this::dataChanges);
        server.route("POST", "/batch/upload-data", req -> new Upload(store).apply(req));
        server.route("POST", "/batch/upload-picture", req -> keepFile(req, "picture"));
        server.route("POST", "/batch/upload-signature", req -> keepFile(req, "signature"));
    }

    /** The check util/RFC2898.verifyHashedData makes: Base64 of 0x00, 16-byte salt, 32-byte PBKDF2-HMAC-SHA1 key. */
    static boolean verifyHash(String stored, String clear) throws Exception {
        if (stored == null) {
            return false;
        }
        if (clear == null || clear.isEmpty()) {
            return stored.isEmpty();
        }
        byte[] src = Base64.getMimeDecoder().decode(stored);
        if (src.length != 49 || src[0] != 0) {
            return false;
        }
        byte[] salt = new byte[16];
        System.arraycopy(src, 1, salt, 0, 16);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(clear.toCharArray(), salt, 1000, 256)).getEncoded();
        return MessageDigest.isEqual(key, java.util.Arrays.copyOfRange(src, 17, 49));
    }

    private Object login(StubServer.Req req) throws Exception {
        JsonObject b = req.obj();
        Map<String, Object> user = store.one("SELECT * FROM users WHERE upper(user_logon) = upper(?)",
                String.valueOf(jStr(b, "UserName")));
        String dodId = jStr(b, "DodID");
        boolean valid = user != null && (dodId != null && !dodId.isEmpty()
                ? verifyHash(Store.s(user.get("user_dod_id_hash")), dodId)
                : verifyHash(Store.s(user.get("password")), jStr(b, "Password")));
        if (!valid) {
            return obj("ValidateLoginStatus", INVALID_USER);
        }
        int userId = i(user.get("user_id"));
        return obj("ValidateLoginStatus", VALID_USER, "Token", server.newToken(userId), "UserId", String.valueOf(userId));
    }

    /** 200 in both cases: a stale token answers InvalidToken, and the app logs in again (Utils.refreshToken). */
    private Object refreshToken(StubServer.Req req) {
        if (req.token == null) {
            return obj("ValidateLoginStatus", INVALID_TOKEN);
        }
        server.sessions.put(req.token, new StubServer.Session(req.userId,
                System.currentTimeMillis() + StubServer.TOKEN_LIFETIME_MS));
        return obj("ValidateLoginStatus", VALID_USER, "Token", req.token, "UserId", String.valueOf(req.userId));
    }

    private Object appVersion(StubServer.Req req) throws Exception {
        Object v = store.value("SELECT version FROM app_versions WHERE platform = ?",
                req.query.getOrDefault("platform", "Android"));
        if (v == null) {
            throw new StubServer.Fail(FAIL, "No supported version for this platform");
        }
        return ok(v.toString());
    }

    /** QueryStatus 0: the name is free (or already this device's) and is now registered to it; 1: taken, with a suggestion. */
    private Object deviceNameUnique(StubServer.Req req) throws Exception {
        JsonObject b = req.obj();
        String name = jStr(b, "DeviceName");
        String uuid = jStr(b, "DeviceUUID");
        if (name == null || name.trim().isEmpty() || uuid == null || uuid.isEmpty()) {
            return ok(obj("QueryStatus", 2, "ErrorMessage", "Device name and id are required"));
        }
        Object holder = store.value("SELECT device_uuid FROM devices WHERE upper(device_name) = upper(?)", name);
        if (holder != null && !holder.equals(uuid)) {
            String suggestion = name;
            for (int n = 2; store.value("SELECT 1 FROM devices WHERE upper(device_name) = upper(?)", suggestion) != null; n++) {
                suggestion = name + "-" + n;
            }
            return ok(obj("QueryStatus", 1, "SuggestedDeviceName", suggestion,
                    "ErrorMessage", "The device name is used by another device"));
        }
        store.exec("INSERT OR REPLACE INTO devices (device_uuid, device_name, device_type, device_category, user_id)"
                + " VALUES (?, ?, ?, ?, ?)", uuid, name, jStr(b, "DeviceType"), jStr(b, "DeviceCategory"), req.userId);
        return ok(obj("QueryStatus", 0));
    }

    private List<Integer> accessibleSites(int roleId) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> r : store.query("SELECT site_id FROM role_sites WHERE role_id = ?", roleId)) {
            ids.add(i(r.get("site_id")));
        }
        if (ids.isEmpty()) {
            for (Map<String, Object> r : store.query("SELECT site_id FROM sites ORDER BY site_id")) {
                ids.add(i(r.get("site_id")));
            }
        }
        return ids;
    }

    private Object privileges(StubServer.Req req) throws Exception {
        Map<String, Object> user = store.one("SELECT * FROM users WHERE user_id = ?", req.match.group(1));
        if (user == null) {
            throw new StubServer.Fail(FAIL, "No such user");
        }
        int roleId = i(user.get("role_id"));
        Map<String, Object> role = store.one("SELECT * FROM roles WHERE role_id = ?", roleId);
        JsonArray privileges = new JsonArray();
        for (Map<String, Object> r : store.query(
                "SELECT form_id, privilege_type_id FROM role_privilege WHERE role_id = ? ORDER BY form_id", roleId)) {
            privileges.add(obj("Id", i(r.get("form_id")), "Value", i(r.get("privilege_type_id"))));
        }
        JsonArray sites = new JsonArray();
        accessibleSites(roleId).forEach(sites::add);
        JsonArray working = new JsonArray();
        String ws = Store.s(user.get("working_sites"));
        if (ws != null) {
            for (String id : ws.split(",")) {
                if (!id.trim().isEmpty()) {
                    working.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return ok(obj("RoleId", roleId,
                "AccessAllSites", role == null || i(role.get("role_access_all_sites")) == 1,
                "AccessAllAssetTypes", role == null || i(role.get("role_access_all_asset_types")) == 1,
                "Privileges", privileges, "AccessableSites", sites, "WorkingSites", working));
    }

    private Object sites(StubServer.Req req) throws Exception {
        Object roleId = store.value("SELECT role_id FROM users WHERE user_id = ?", req.userId);
        List<Integer> allowed = accessibleSites(i(roleId));
        JsonArray list = new JsonArray();
        for (Map<String, Object> r : store.query("SELECT site_id, site_name FROM sites ORDER BY site_name")) {
            if (allowed.contains(i(r.get("site_id")))) {
                list.add(obj("SiteId", i(r.get("site_id")), "SiteName", r.get("site_name"), "SiteDescription", r.get("site_name")));
            }
        }
        return ok(list);
    }

    private Object uomConfiguration(StubServer.Req req) throws Exception {
        JsonArray uoms = new JsonArray();
        for (Map<String, Object> r : store.query("SELECT * FROM uom ORDER BY uom_id")) {
            uoms.add(obj("UomId", i(r.get("uom_id")), "UomTypeId", i(r.get("uom_type_id")), "UomName", r.get("uom_name"),
                    "UomAbbreviation", r.get("uom_abbreviation"), "UomDiscrete", i(r.get("uom_discrete")) == 1));
        }
        JsonArray conversions = new JsonArray();
        for (Map<String, Object> r : store.query("SELECT c.*, u.uom_name AS n1, u.uom_abbreviation AS a1,"
                + " r.uom_name AS n2, r.uom_abbreviation AS a2 FROM uom_conversion c"
                + " LEFT JOIN uom u ON u.uom_id = c.uom_id LEFT JOIN uom r ON r.uom_id = c.related_uom_id")) {
            conversions.add(obj("UomId", i(r.get("uom_id")), "RelatedUomId", i(r.get("related_uom_id")),
                    "UomConversionFactor", Store.d(r.get("uom_conversion_factor")), "UomName", r.get("n1"),
                    "UomAbbreviation", r.get("a1"), "RelatedUomName", r.get("n2"), "RelatedUomAbbreviation", r.get("a2")));
        }
        return ok(obj("Uoms", uoms, "UomConversionModels", conversions));
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Copies the store for the device: the server-only tables and triggers are dropped and, when sites are chosen,
     * only their rows (sites, locations, stock, orders, audit windows) stay. parms.data_version is the current row
     * version, the starting point of the device's next data-changes call.
     */
    private Object generateDatabase(StubServer.Req req) throws Exception {
        JsonObject b = req.obj();
        List<Integer> siteIds = new ArrayList<>();
        for (JsonElement e : jArr(b, "SelectedSiteIds")) {
            siteIds.add(e.getAsInt());
        }
        String name = "InventoryCloud_" + UUID.randomUUID().toString().replace("-", "") + ".db";
        File out = new File(server.downloadDir, name);
        long version;
        synchronized (store) {
            version = store.rowVersion();
            store.exec("VACUUM INTO ?", out.getPath());
        }
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + out.getPath());
             Statement st = c.createStatement()) {
            List<String> triggers = new ArrayList<>();
            try (java.sql.ResultSet rs = st.executeQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
                while (rs.next()) {
                    triggers.add(rs.getString(1));
                }
            }
            for (String t : triggers) {
                st.executeUpdate("DROP TRIGGER \"" + t + "\"");
            }
            for (String t : new String[]{"devices", "app_versions", "uploaded_files", "row_changes"}) {
                st.executeUpdate("DROP TABLE " + t);
            }
            st.executeUpdate("DELETE FROM sqlite_sequence");
            if (!siteIds.isEmpty()) {
                st.executeUpdate("CREATE TEMP TABLE chosen (site_id INTEGER PRIMARY KEY)");
                try (PreparedStatement ps = c.prepareStatement("INSERT OR IGNORE INTO chosen VALUES (?)")) {
                    for (int id : siteIds) {
                        ps.setInt(1, id);
                        ps.executeUpdate();
                    }
                }
                String[] filters = {
                        "DELETE FROM sites WHERE site_id NOT IN (SELECT site_id FROM chosen)",
                        "DELETE FROM locations WHERE site_id NOT IN (SELECT site_id FROM chosen)",
                        "DELETE FROM item_inventory WHERE location_id <> 0 AND location_id NOT IN (SELECT location_id FROM locations)",
                        "DELETE FROM item_inventory WHERE location_id = 0 AND container_trackby_id NOT IN"
                                + " (SELECT trackby_id FROM item_inventory WHERE location_id <> 0)",
                        "DELETE FROM item_location WHERE location_id NOT IN (SELECT location_id FROM locations)",
                        "DELETE FROM audit_window_site WHERE site_id NOT IN (SELECT site_id FROM chosen)",
                        "DELETE FROM orders WHERE order_site_id NOT IN (SELECT site_id FROM chosen)",
                        "DELETE FROM order_line WHERE order_id NOT IN (SELECT order_id FROM orders)",
                };
                for (String sql : filters) {
                    st.executeUpdate(sql);
                }
                st.executeUpdate("DROP TABLE temp.chosen");
            }
            try (PreparedStatement ps = c.prepareStatement("UPDATE parms SET data_version = ?")) {
                ps.setLong(1, version);
                ps.executeUpdate();
            }
            st.executeUpdate("VACUUM");
        }
        byte[] data = StubServer.readAll(out);
        return ok(obj("FileName", name, "FileLength", (long) data.length, "FileMD5", md5(data)));
    }

    private Object downloadData(StubServer.Req req) throws Exception {
        String name = jStr(req.obj(), "FileName");
        File file = name == null || !name.matches("[A-Za-z0-9_.-]+") ? null : new File(server.downloadDir, name);
        if (file == null || !file.isFile()) {
            throw new StubServer.Fail(404, -59010, "The database file was not found: " + name);
        }
        return new StubServer.Raw(StubServer.readAll(file), "application/octet-stream", name);
    }

    /**
     * The rows of the delta tables changed since LastRowVersion, each with SyncStatus 1 added, 2 updated or
     * 3 deleted; more changes than DeltaDownloadMax answer DownloadAllData instead.
     */
    private Object dataChanges(StubServer.Req req) throws Exception {
        JsonObject b = req.obj();
        long last = StubServer.has(b, "LastRowVersion") ? b.get("LastRowVersion").getAsLong() : 0;
        int max = jInt(b, "DeltaDownloadMax");
        long current = store.rowVersion();
        // first and last operation per row since the client's version
        Map<String, int[]> ops = new LinkedHashMap<>();
        Map<String, Object[]> keys = new LinkedHashMap<>();
        for (Map<String, Object> r : store.query(
                "SELECT tbl, row_key, row_key2, op FROM row_changes WHERE version > ? ORDER BY version", last)) {
            String k = r.get("tbl") + "|" + r.get("row_key") + "|" + r.get("row_key2");
            int op = i(r.get("op"));
            int[] seen = ops.get(k);
            ops.put(k, seen == null ? new int[]{op, op} : new int[]{seen[0], op});
            keys.put(k, new Object[]{r.get("tbl"), r.get("row_key"), r.get("row_key2")});
        }
        JsonObject changes = obj("DownloadAllData", max > 0 && ops.size() > max, "CurrentRowVersion", current);
        if (max > 0 && ops.size() > max) {
            return ok(changes);
        }
        String[][] lists = {{"sites", "Sites"}, {"locations", "Locations"}, {"employees", "Employees"},
                {"customers", "Customers"}, {"suppliers", "Suppliers"}, {"item", "Items"}, {"item_bom", "ItemBOMs"},
                {"item_trackby_type", "ItemTrackbyType"}, {"trackbys", "LPNValues"}};
        for (String[] l : lists) {
            changes.add(l[1], new JsonArray());
        }
        for (Map.Entry<String, int[]> e : ops.entrySet()) {
            Object[] k = keys.get(e.getKey());
            String tbl = (String) k[0];
            Map<String, Object> row = current(tbl, k[1], k[2]);
            int status;
            if (row == null) {
                if (e.getValue()[0] == 1) {
                    continue; // added and deleted again since the client's version
                }
                status = 3;
            } else {
                status = e.getValue()[0] == 1 ? 1 : 2;
            }
            JsonObject m = deltaModel(tbl, row, k, status);
            for (String[] l : lists) {
                if (l[0].equals(tbl)) {
                    changes.getAsJsonArray(l[1]).add(m);
                }
            }
        }
        return ok(changes);
    }

    private Map<String, Object> current(String tbl, Object key, Object key2) throws Exception {
        for (String[] t : Store.DELTA_TABLES) {
            if (t[0].equals(tbl)) {
                String where = t[1] + " = ?" + (t[2] == null ? "" : " AND " + t[2] + " = ?")
                        + (t[3] == null ? "" : " AND " + t[3]);
                return t[2] == null ? store.one("SELECT * FROM " + tbl + " WHERE " + where, key)
                        : store.one("SELECT * FROM " + tbl + " WHERE " + where, key, key2);
            }
        }
        return null;
    }

    /** The Mobile*Model of one changed row; a deleted row carries only its keys. */
    private static JsonObject deltaModel(String tbl, Map<String, Object> r, Object[] k, int status) {
        Map<String, Object> row = r == null ? new LinkedHashMap<>() : r;
        switch (tbl) {
            case "sites":
                return obj("SiteId", k[1], "SiteName", row.get("site_name"), "SiteDescription", row.get("site_name"),
                        "SiteAccessAllCategories", r == null ? null : i(row.get("site_access_all_categories")) == 1,
                        "SyncStatus", status);
            case "locations":
                return obj("LocationId", k[1], "LocationCode", row.get("location_code"), "SiteId", row.get("site_id"),
                        "SyncStatus", status);
            case "employees":
                return obj("EmployeeId", k[1], "EmployeeNumber", row.get("employee_number"), "FirstName", row.get("first_name"),
                        "LastName", row.get("last_name"), "SyncStatus", status);
            case "customers":
                return obj("CustomerId", k[1], "CustomerNumber", row.get("customer_number"),
                        "CustomerFirstName", row.get("customer_first_name"), "CustomerLastName", row.get("customer_last_name"),
                        "CompanyName", row.get("company_name"), "SyncStatus", status);
            case "suppliers":
                return obj("SupplierId", k[1], "SupplierNumber", row.get("supplier_number"),
                        "SupplierName", row.get("supplier_name"), "SyncStatus", status);
            case "item":
                return obj("ItemId", k[1], "ItemTypeId", row.get("item_type_id"), "ItemNumber", row.get("item_number"),
                        "ItemAlterNumber", row.get("item_alter_number"), "ItemDescription", row.get("item_description"),
                        "CategoryId", row.get("category_id"), "ManufacturerId", row.get("manufacturer_id"),
                        "ItemCheckoutLength", row.get("item_checkout_length"), "ItemCost", row.get("item_cost"),
                        "BaseUomId", row.get("base_uom_id"),
                        "AutoSerialNumber", r == null ? null : i(row.get("auto_serial_number")) == 1, "SyncStatus", status);
            case "item_bom":
                return obj("ItemBomId", k[1], "ItemId", row.get("item_id"), "SubItemId", row.get("sub_item_id"),
                        "SubItemQty", row.get("sub_item_qty"), "SyncStatus", status);
            case "item_trackby_type":
                return obj("ItemId", k[1], "TrackbyTypeId", k[2], "SyncStatus", status);
            default:
                return obj("TrackbyId", k[1], "ItemId", k[2], "TrackbyTypeId", -1, "TrackbyValue", row.get("trackby_value"),
                        "SyncStatus", status);
        }
    }

    /** upload-picture / upload-signature: keeps the file by its guid; an uploaded data file later joins it to its row. */
    private Object keepFile(StubServer.Req req, String kind) throws Exception {
        Map<String, StubServer.Part> parts = req.parts();
        StubServer.Part file = parts.get("file");
        StubServer.Part model = parts.get("model");
        if (file == null || model == null) {
            throw new StubServer.Fail(400, FAIL, "The parts model and file are required");
        }
        JsonObject m = StubServer.GSON.fromJson(model.text(), JsonObject.class);
        String md5 = md5(file.data);
        String expected = jStr(m, "FileMD5");
        if (expected != null && !expected.isEmpty() && !expected.equalsIgnoreCase(md5)) {
            throw new StubServer.Fail(FAIL, "The file does not match its MD5");
        }
        String guid = jStr(m, "FileGuid");
        if (guid == null || guid.isEmpty()) {
            throw new StubServer.Fail(400, FAIL, "FileGuid is required");
        }
        store.exec("INSERT OR REPLACE INTO uploaded_files (file_guid, kind, file_name, file_md5, data) VALUES (?, ?, ?, ?, ?)",
                guid, kind, jStr(m, "FileName"), md5, file.data);
        // a row the device uploaded before its file gets the file now
        if (kind.equals("picture")) {
            store.exec("UPDATE item_picture SET picture = ? WHERE guid = ?", file.data, guid);
        } else {
            store.exec("UPDATE signature SET signature = ? WHERE guid = ?", file.data, guid);
        }
        return ok(guid);
    }

    static byte[] decodeBase64(String s) {
        return s == null ? new byte[0] : Base64.getMimeDecoder().decode(s);
    }
}
