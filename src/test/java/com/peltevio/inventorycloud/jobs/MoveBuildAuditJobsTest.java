/*
 * Drives the move, build and audit screens end to end through AppDriver and checks the results in
 * both the stub server's database and the app's local database, first with the network on and then
 * with it off. Each test logs in and opens a menu entry. It then fills the form with the move,
 * build or audit and count helpers, and waits on a toast, a dialog or a local transaction row
 * before asserting. The quantity helpers sum total_qty per item and location, and a null sum from
 * no matching rows reads as 0. Online entries must show up in both databases. Offline entries
 * change only local stock, leave a local transaction with sync_status 1 and leave the server as it
 * was.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J18 move, J19 auto build and J22 audit, run from SplashActivity against the stub server, online and offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a phone tall enough to show the whole form, as the focus order expects
public class MoveBuildAuditJobsTest {

    /**
     * Looks the key up as a string resource through the current activity, so the expected messages
     * follow the app's own text.
     */
    private static String text(AppDriver app, String key) {
        return Utils.getString(app.current(), key);
    }

    /**
     * SUM returns one row even when no stock rows match, with a null value that is returned as 0;
     * the server gives numbers back as Number objects.
     */
    private static double serverQty(AppDriver app, int item, int location) throws Exception {
        List<Map<String, Object>> rows = app.server.query("SELECT SUM(total_qty) AS q FROM item_inventory"
                + " WHERE item_id = ? AND location_id = ?", item, location);
        Object q = rows.get(0).get("q");
        return q == null ? 0 : ((Number) q).doubleValue();
    }

    /**
     * Narrows the sum to one location by appending an AND clause. The other overload called with
     * an empty clause sums the item across every location.
     */
    private static double localQty(int item, int location) {
        return localQty(item, " AND location_id = " + location);
    }

    /**
     * The SQL is built by concatenation, so the clause must start with " AND" or be empty. The
     * value is parsed from its text form, and a null sum gives 0.
     */
    private static double localQty(int item, String where) {
        Object q = new DBHelper().selectRecords("SELECT SUM(total_qty) AS q FROM item_inventory WHERE item_id = "
                + item + where).get(0).get("q");
        return q == null ? 0 : Double.parseDouble(q.toString());
    }

    /**
     * Ordered by id, so get(0) is the earliest transaction of the type.
     */
    private static List<Map<String, Object>> serverTrans(AppDriver app, int type) throws Exception {
        return app.server.query("SELECT * FROM trans WHERE trans_type = ? ORDER BY id", type);
    }

    /**
     * Also filters on sync_status: the tests expect 3 after an online entry and 1 after an offline
     * one.
     */
    private static List<java.util.HashMap<String, Object>> localTrans(int type, int syncStatus) {
        return new DBHelper().selectRecords("SELECT * FROM trans WHERE trans_type = " + type
                + " AND sync_status = " + syncStatus);
    }

    /**
     * Fills the move form for WIDGET-100 from and to Main Warehouse in field order, then presses
     * Move; the caller waits for the outcome.
     */
    private static void move(AppDriver app, String from, String to, String quantity) {
        app.enter(R.id.item_container_pin_view, "WIDGET-100");
        app.enter(R.id.item_site_pin_view, "Main Warehouse");
        app.enter(R.id.container_location_pin_view, from);
        app.enter(R.id.item_to_site_pin_view, "Main Warehouse");
        app.enter(R.id.to_container_location_pin_view, to);
        app.type(R.id.quantity_pin_view, quantity);
        app.click(R.id.move_btn);
    }

    @Test
    public void moveTakesStockFromOneLocationToAnotherOnlineAndOffline() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", text(app, "move_10200"));
            String moved = text(app, "MESSAGE_INVENTORY_MOVED_SUCCESS");
            // Online, A-01 starts at 50, so moving 5 leaves 45 there and puts 5 at A-02 on the
            // server.
            move(app, "A-01", "A-02", "5");
            app.idleUntil(() -> moved.equals(app.toastText()), 30000);
            assertEquals(45, serverQty(app, 1, 1), 0);
            assertEquals(5, serverQty(app, 1, 2), 0);
            // The first type-250 transaction on the server names A-02, location 2, as its other
            // location.
            Map<String, Object> trans = serverTrans(app, 250).get(0);
            assertEquals(2, ((Number) trans.get("other_location_id")).intValue());
            // the app mirrors the move into its own database
            assertEquals(45, localQty(1, 1), 0);
            assertEquals(5, localQty(1, 2), 0);
            // Online, the local copy of the transaction is kept with sync_status 3.
            assertEquals(1, localTrans(250, 3).size());

            // Offline, no toast is checked: the second move is awaited as a local type-250 row
            // with sync_status 1.
            app.network(false);
            move(app, "A-01", "A-02", "3");
            app.idleUntil(() -> localTrans(250, 1).size() == 1, 30000);
            // Locally 45 - 3 = 42 and 5 + 3 = 8, while the server still holds 45 because nothing
            // was sent.
            assertEquals(42, localQty(1, 1), 0);
            assertEquals(8, localQty(1, 2), 0);
            assertEquals(45, serverQty(app, 1, 1), 0);
        }
    }

    @Test
    public void aMoveInBoxesRecordsItsTransactionInTheBaseUnit() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", text(app, "move_10200"));
            String moved = text(app, "MESSAGE_INVENTORY_MOVED_SUCCESS");
            app.enter(R.id.item_container_pin_view, "WIDGET-100");
            app.enter(R.id.item_site_pin_view, "Main Warehouse");
            app.enter(R.id.container_location_pin_view, "A-01");
            app.enter(R.id.item_to_site_pin_view, "Main Warehouse");
            app.enter(R.id.to_container_location_pin_view, "A-02");
            ((SpinnerPinView) app.view(R.id.unit_type_spinner)).setSelection(1); // Box, 12 each
            // Gives the app a turn to act on the new unit before the quantity is typed.
            app.step();
            app.type(R.id.quantity_pin_view, "1");
            app.click(R.id.move_btn);
            app.idleUntil(() -> moved.equals(app.toastText()), 30000);
            // One box of 12 takes 50 - 12 = 38 from A-01, and the local transaction stores 12 in
            // the base unit with uom_id 1.
            assertEquals(38, serverQty(app, 1, 1), 0);
            assertEquals(38, localQty(1, 1), 0);
            Map<String, Object> trans = localTrans(250, 3).get(0);
            assertEquals(12, Double.parseDouble(trans.get("trans_qty").toString()), 0);
            assertEquals(1, Integer.parseInt(trans.get("uom_id").toString()));
        }
    }

    @Test
    public void moveToTheSameLocationIsRefused() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", text(app, "move_10200"));
            move(app, "A-01", "A-01", "5");
            // The same from and to location is refused with a dialog before anything reaches the
            // server: there is no type-250 transaction and A-01 stays at 50.
            assertEquals(text(app, "MOBILEINVENTORY_PPC_FROM_AND_TO_THE_SAME"), app.dialogText());
            assertTrue(serverTrans(app, 250).isEmpty());
            assertEquals(50, serverQty(app, 1, 1), 0);
        }
    }

    /**
     * Fills the build form for ASSY-500 at Main Warehouse A-01 with a cost of 15, then presses
     * Build.
     */
    private static void build(AppDriver app, String quantity) {
        app.enter(R.id.item_container_pin_view, "ASSY-500");
        app.enter(R.id.item_site_pin_view, "Main Warehouse");
        app.enter(R.id.container_location_pin_view, "A-01");
        app.type(R.id.cost_pin_view, "15");
        app.type(R.id.quantity_pin_view, quantity);
        app.click(R.id.build_btn);
    }

    @Test
    public void buildTurnsPartsIntoAssembliesOnlineAndOffline() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_ASSEMBLY).logIn()) {
            app.openMenu(text(app, "MOBILEINVENTORY_PPC_MAIN_PRODUCT_TITLE"), text(app, "MOBILEINVENTORY_PPC_MAIN_BUILD"));
            String built = text(app, "MOBILEINVENTORY_PPC_AUTO_BUILD_SUCCESS");
            build(app, "2");
            app.idleUntil(() -> built.equals(app.dialogText()), 30000);
            // ASSY-500 = 4 WIDGET-100 + 2 SCREW-600
            assertEquals(2, serverQty(app, 5, 1), 0);
            assertEquals(42, serverQty(app, 1, 1), 0);
            assertEquals(196, serverQty(app, 6, 1), 0);
            assertEquals(1, serverTrans(app, 101).size());
            assertEquals(2, localQty(5, 1), 0);
            assertEquals(42, localQty(1, 1), 0);
            assertEquals(196, localQty(6, 1), 0);

            // Dismisses the success dialog before going offline. widgets holds the item's local
            // total over all locations, read before the offline build.
            app.clickDialog(android.content.DialogInterface.BUTTON_POSITIVE);
            app.network(false);
            double widgets = localQty(1, "");
            build(app, "1");
            app.idleUntil(() -> localTrans(101, 1).size() == 1, 30000);
            // The offline build of 1 gives 2 + 1 = 3 assemblies and 196 - 2 = 194 screws, with 4
            // widgets gone overall, while the server still shows 2 assemblies.
            assertEquals(3, localQty(5, 1), 0);
            // offline the parts come from the first stock row of each part, wherever it is
            assertEquals(widgets - 4, localQty(1, ""), 0);
            assertEquals(194, localQty(6, 1), 0);
            assertEquals(2, serverQty(app, 5, 1), 0);
        }
    }

    @Test
    public void buildWithTooFewPartsIsRefused() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_ASSEMBLY).logIn()) {
            app.openMenu(text(app, "MOBILEINVENTORY_PPC_MAIN_PRODUCT_TITLE"), text(app, "MOBILEINVENTORY_PPC_MAIN_BUILD"));
            build(app, "20"); // needs 80 widgets, A-01 holds 50
            // The server's refusal is awaited as a dialog starting with "Not enough", and nothing
            // is built or recorded there.
            app.idleUntil(() -> app.dialogText() != null && app.dialogText().startsWith("Not enough"), 30000);
            assertEquals("Not enough WIDGET-100 to build: 70 of 80", app.dialogText());
            assertEquals(0, serverQty(app, 5, 1), 0);
            assertEquals(50, serverQty(app, 1, 1), 0);
            assertTrue(serverTrans(app, 101).isEmpty());

            // Offline, pressing Build again with 20 still in the form is refused by the app with
            // its insufficient-quantity message, and no assembly stock or local transaction
            // appears.
            app.clickDialog(android.content.DialogInterface.BUTTON_POSITIVE);
            app.network(false);
            app.click(R.id.build_btn);
            String tooFew = text(app, "MOBILEINVENTORY_PPC_AUTO_BUILD_QUANTITY_IN_SUFFICIENT");
            app.idleUntil(() -> tooFew.equals(app.dialogText()), 30000);
            assertEquals(0, localQty(5, 1), 0);
            assertTrue(localTrans(101, 1).isEmpty());
        }
    }

    /**
     * Chooses the audit window, the item and the site; as the refusal test shows, the site alone
     * can raise the window check.
     */
    private static void audit(AppDriver app, String site) {
        app.enter(R.id.audit_window_pin_view, "Year-end count");
        app.enter(R.id.item_container_pin_view, "WIDGET-100");
        app.enter(R.id.item_site_pin_view, site);
    }

    /**
     * Enters one location's count and presses Audit.
     */
    private static void count(AppDriver app, String location, String quantity) {
        app.enter(R.id.container_location_pin_view, location);
        app.type(R.id.quantity_pin_view, quantity);
        app.click(R.id.audit_btn);
    }

    @Test
    public void auditRecordsTheCountOnlineAndOffline() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_AUDIT_WINDOW).logIn()) {
            app.openMenu(text(app, "MOBILEINVENTORY_PPC_MAIN_AUDIT_TITLE"), text(app, "audit_10200"));
            String audited = text(app, "MESSAGE_INVENTORY_AUDITED_SUCCESS");
            audit(app, "Main Warehouse");
            // Online, a count of 48 becomes a type-570 server transaction with that quantity at
            // location 1.
            count(app, "A-01", "48");
            app.idleUntil(() -> audited.equals(app.toastText()), 30000);
            Map<String, Object> count = serverTrans(app, 570).get(0);
            assertEquals(48, ((Number) count.get("trans_qty")).intValue());
            assertEquals(1, ((Number) count.get("location_id")).intValue());
            assertEquals(50, serverQty(app, 1, 1), 0); // a count changes no stock

            // Offline, the count of 47 is kept only locally with sync_status 1, and the server
            // still has its one count.
            app.network(false);
            audit(app, "Main Warehouse");
            count(app, "A-01", "47");
            app.idleUntil(() -> localTrans(570, 1).size() == 1, 30000);
            // Compared as text, since the local value is read through toString.
            assertEquals("47", localTrans(570, 1).get(0).get("trans_qty").toString());
            assertEquals(1, serverTrans(app, 570).size());
        }
    }

    @Test
    public void auditAtASiteOutsideTheWindowIsRefused() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_AUDIT_WINDOW).logIn()) {
            app.openMenu(text(app, "MOBILEINVENTORY_PPC_MAIN_AUDIT_TITLE"), text(app, "audit_10200"));
            // Store Front is not in the "Year-end count" window, so choosing it raises a dialog
            // that must be dismissed before counting.
            audit(app, "Store Front");
            String notInWindow = text(app, "MOBILEINVENTORY_PPC_SITE_NOT_MAPPED_WITH_AUDIT_WINDOW");
            app.idleUntil(() -> notInWindow.equals(app.dialogText()), 10000);
            app.clickDialog(android.content.DialogInterface.BUTTON_POSITIVE);
            // A count entered after the refusal still leaves the server with no type-570
            // transaction.
            count(app, "B-01", "20");
            assertTrue(serverTrans(app, 570).isEmpty());
        }
    }
}
