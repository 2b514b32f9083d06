package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in of the cloud server: its SQLite store. Created at start from schema.sql, server.sql and seed.sql
 * (class path resources beside this class); every request works on it with parameterised SQL.
 */
public class Store {

    /** Tables the app's delta download applies, with their key columns and a row filter (LPN values only). */
    static final String[][] DELTA_TABLES = {
            {"sites", "site_id", null, null},
            {"locations", "location_id", null, null},
            {"employees", "employee_id", null, null},
            {"customers", "customer_id", null, null},
            {"suppliers", "supplier_id", null, null},
            {"item", "item_id", null, null},
            {"item_bom", "item_bom_id", null, null},
            {"item_trackby_type", "item_id", "trackby_type_id", null},
            {"trackbys", "trackby_id", "item_id", "trackby_type_id = -1"},
    };

    final Connection db;

    Store(String path) throws Exception {
        db = DriverManager.getConnection("jdbc:sqlite:" + path);
        try (Statement st = db.createStatement()) {
            for (String file : new String[]{"schema.sql", "server.sql", "seed.sql"}) {
                st.executeUpdate(resource(file));
            }
        }
        for (String[] t : DELTA_TABLES) {
            String key2 = t[2] == null ? "NULL" : "%1$s." + t[2];
            String values = "VALUES ('" + t[0] + "', %1$s." + t[1] + ", " + key2 + ", %2$d)";
            String[][] events = {{"INSERT", "NEW", "1"}, {"UPDATE", "NEW", "2"}, {"DELETE", "OLD", "3"}};
            for (String[] ev : events) {
                String when = t[3] == null ? "" : " WHEN " + ev[1] + "." + t[3];
                exec("CREATE TRIGGER rv_" + t[0] + "_" + ev[0].toLowerCase() + " AFTER " + ev[0] + " ON " + t[0] + when
                        + " BEGIN INSERT INTO row_changes (tbl, row_key, row_key2, op) "
                        + String.format(values, ev[1], Integer.parseInt(ev[2])) + "; END");
            }
        }
    }

    static String resource(String name) throws Exception {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private PreparedStatement prepare(String sql, Object... args) throws SQLException {
        PreparedStatement ps = db.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }

    /** Rows keyed by column label, in select order. */
    List<Map<String, Object>> query(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (PreparedStatement ps = prepare(sql, args); ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), rs.getObject(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    Map<String, Object> one(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = query(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** First column of the first row, or null. */
    Object value(String sql, Object... args) throws SQLException {
        Map<String, Object> row = one(sql, args);
        return row == null ? null : row.values().iterator().next();
    }

    int exec(String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = prepare(sql, args)) {
            return ps.executeUpdate();
        }
    }

    /** Inserts the column map into the table. */
    void insert(String table, Map<String, Object> row) throws SQLException {
        insert("INSERT", table, row);
    }

    void insertOrReplace(String table, Map<String, Object> row) throws SQLException {
        insert("INSERT OR REPLACE", table, row);
    }

    void insertOrIgnore(String table, Map<String, Object> row) throws SQLException {
        insert("INSERT OR IGNORE", table, row);
    }

    private void insert(String verb, String table, Map<String, Object> row) throws SQLException {
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String c : row.keySet()) {
            cols.append(cols.length() == 0 ? "" : ", ").append(c);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        exec(verb + " INTO " + table + " (" + cols + ") VALUES (" + marks + ")", row.values().toArray());
    }

    /** MAX(column)+1, at least 1: the server's ids are positive (the device's own are negative). */
    int nextId(String table, String column) throws SQLException {
        Object max = value("SELECT MAX(" + column + ") FROM " + table);
        return Math.max(1, (max == null ? 0 : ((Number) max).intValue()) + 1);
    }

    long rowVersion() throws SQLException {
        Object v = value("SELECT MAX(version) FROM row_changes");
        return v == null ? 0 : ((Number) v).longValue();
    }

    /** Runs the work in one SQLite transaction; a thrown exception rolls it back. */
    synchronized <T> T inTransaction(Work<T> work) throws Exception {
        db.setAutoCommit(false);
        try {
            T result = work.run();
            db.commit();
            return result;
        } catch (Exception e) {
            db.rollback();
            throw e;
        } finally {
            db.setAutoCommit(true);
        }
    }

    interface Work<T> {
        T run() throws Exception;
    }

    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** The app's date format: UTC "yyyy-MM-dd HH:mm:ss" (DBHandler.getDateStr). */
    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static int i(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        String s = o.toString().trim();
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static double d(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        String s = o.toString().trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String s(Object o) {
        return o == null ? null : o.toString();
    }
}
