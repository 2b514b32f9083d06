/*
 * End-to-end Robolectric tests of the add, adjust and remove stock screens, driven through
 * AppDriver from a logged-in app against its stub server. Each test opens a Transactions menu
 * entry, fills item, location and quantity through the pin views, saves, then waits for a toast, a
 * dialog or a database row. It checks the server's tables through app.server.query and the app's
 * local SQLite database through DBHelper. Online saves change both sides and leave sync_status 3
 * on the local trans row; after app.network(false) only the local side changes and the row carries
 * sync_status 1. The figures start from 50 WIDGET-100 at A-01.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.fragment.CheckoutSummaryFragment;
import com.peltevio.inventorycloud.fragment.RemoveSubItemsFragment;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13 add inventory, J14 adjust, J15 remove (with kits), online against the stub server and offline, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    /**
     * Looks up a message by its key through the current activity, so the expected text matches
     * what the app shows.
     */
    private static String text(AppDriver app, String key) {
        return Utils.getString(app.current(), key);
    }

    /** The first column of the first row of a query on the app's local database. */
    private static String local(String sql) {
        // The cursor is closed by the try; no rows gives null, and values come back as strings, so
        // counts and statuses compare as "3" or "29".
        try (Cursor c = new DBHelper().executeRawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static double server(AppDriver app, String sql) throws Exception {
        // The first value of the first row as a double; every query here selects one column, and
        // an empty result throws IndexOutOfBoundsException.
        return ((Number) app.server.query(sql).get(0).values().iterator().next()).doubleValue();
    }

    /** Widgets (item 1) in A-01 (location 1) on the server. */
    private static double serverWidgets(AppDriver app) throws Exception {
        return server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1");
    }

    private static double localWidgets() {
        // Throws if the row is missing, since Double.parseDouble(null) throws
        // NullPointerException.
        return Double.parseDouble(local("SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"));
    }

    /** Types item, location and quantity as a user does and presses the screen's button. */
    private static void fill(AppDriver app, int itemField, String item, String location, String quantity) {
        // itemField differs by screen: item_number_pin_view on Add, item_container_pin_view on
        // Adjust and Remove.
        app.enter(itemField, item);
        app.enter(R.id.container_location_pin_view, location);
        app.type(R.id.quantity_pin_view, quantity);
    }

    private static void pressSave(AppDriver app) {
        // The save button lives inside the summary layout shared by the stock screens.
        app.view(R.id.summary_layout).findViewById(R.id.save_button).performClick();
        app.step();
    }

    /** Removes one KIT-400, taking its bill of materials (2 widgets, 1 glue of the lot given), and saves it. */
    private static void removeKit(AppDriver app, String glueLot) {
        // The kit is saved first, which opens RemoveSubItemsFragment to take its parts one by one.
        app.openMenu("Transactions", "Remove");
        app.enter(R.id.item_container_pin_view, "KIT-400");
        app.type(R.id.quantity_pin_view, "1");
        pressSave(app);
        app.idleUntil(() -> app.fragment() instanceof RemoveSubItemsFragment, 10000);
        fill(app, R.id.item_container_pin_view, "WIDGET-100", "A-01", "2");
        app.click(R.id.remove_btn);
        app.enter(R.id.item_container_pin_view, "GLUE-300");
        app.enter(R.id.container_location_pin_view, "A-02");
        // The lot decides whether the glue has stock: the online kit test passes LOT-A, the
        // offline failure test LOT-Z.
        app.type(1002 + 999, glueLot);
        app.type(1003 + 999, "2026-01-31");
        app.type(R.id.quantity_pin_view, "1");
        app.click(R.id.remove_btn);
        // Confirming saves the kit together with the two sub-item removals entered above.
        app.clickDialog(DialogInterface.BUTTON_POSITIVE); // the kit is complete: save it
    }

    /**
     * Online add of 5 widgets: 50 + 5 = 55 on both sides, with sync_status 3 on the local trans
     * row (type 100).
     */
    @Test
    public void addInventoryOnlineAndOfflineShowsTheSummary() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Add");
            fill(app, R.id.item_number_pin_view, "WIDGET-100", "A-01", "5");
            pressSave(app);
            String saved = text(app, "MESSAGE_INVENTORY_SAVED_SUCCESS");
            app.idleUntil(() -> saved.equals(app.toastText()), 20000);
            assertEquals(55, serverWidgets(app), 0);
            assertEquals(55, localWidgets(), 0);
            assertEquals("3", local("SELECT sync_status FROM trans WHERE trans_type = 100 AND item_id = 1"));

            // an auto-serial item gets its next serial number from the server
            app.enter(R.id.item_number_pin_view, "DRILL-200");
            // Waits up to 20000 ms for the field with id 1001 to show and hold the server's next
            // serial, SN-000003.
            app.idleUntil(() -> app.isShown(1001) && "SN-000003".equals(((PinView) app.view(1001)).getValue()), 20000);
            app.enter(R.id.container_location_pin_view, "A-01");
            pressSave(app);
            // The local row gets its trackby_id once the server's answer is stored, so waiting on
            // it orders the server checks after the save.
            app.idleUntil(() -> local("SELECT trackby_id FROM trans WHERE item_id = 2") != null, 20000);
            // The serial's group id on the server; one drill must stand under it, and the local
            // row must hold the same id written as an integer, so 7.0 compares as "7".
            double serialGroup = server(app, "SELECT trackby_id FROM trackbys WHERE item_id = 2 AND trackby_value = 'SN-000003'");
            assertEquals(1, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 2 AND trackby_id = " + serialGroup), 0);
            assertEquals(String.valueOf((int) serialGroup), local("SELECT trackby_id FROM trans WHERE item_id = 2"));
            // the session's summary counts the widget and the drill
            TextView count = app.view(R.id.summary_layout).findViewById(R.id.count_textView);
            // One entry for the widget and one for the drill.
            app.idleUntil(() -> "2".contentEquals(count.getText()), 10000);

            // offline: only the local database changes, marked for the upload
            app.network(false);
            fill(app, R.id.item_number_pin_view, "WIDGET-100", "A-01", "2");
            pressSave(app);
            // Offline add of 2: the row appears with sync_status 1, the local total becomes 55 + 2
            // = 57, and the server stays at 55.
            app.idleUntil(() -> "1".equals(local("SELECT sync_status FROM trans WHERE trans_type = 100 AND trans_qty = 2")), 20000);
            assertEquals(57, localWidgets(), 0);
            assertEquals(55, serverWidgets(app), 0);

            // the widget's second save (same place) adds to its entry
            assertEquals("2", count.getText().toString());
            app.view(R.id.summary_layout).findViewById(R.id.summary_button).performClick();
            app.idleUntil(() -> app.fragment() instanceof CheckoutSummaryFragment, 10000);
            assertEquals(2, ((RecyclerView) app.view(R.id.inventory_summary)).getAdapter().getItemCount());
            assertTrue(app.isShown(R.id.inventory_summary));
        }
    }

    /** J13: with all decimal places typed, a digit after the point can still be typed over. */
    @Test
    public void addQuantityDigitAfterThePointCanBeTypedOver() throws Exception {
        // Worked example: in "2.25", replacing index 3 to 4, the second decimal digit, with "7"
        // gives "2.27", so the field accepts an edit even with all decimals filled.
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Add");
            app.type(R.id.quantity_pin_view, "2.25");
            EditText quantity = ((EditTextPinView) app.view(R.id.quantity_pin_view)).getEditText();
            quantity.getText().replace(3, 4, "7");
            assertEquals("2.27", quantity.getText().toString());
        }
    }

    @Test
    public void addInventoryOfAnItemTrackedByAPickListFieldOffersItsValues() throws Exception {
        // A plain AppDriver, so the server's tracking data can be changed before logIn.
        try (AppDriver app = new AppDriver()) {
            // screws are tracked by the custom field Color (DCF 1, pick list Red, Blue; no other value)
            app.server.exec("UPDATE DCF SET DCF_allow_other_value = 0 WHERE DCF_id = 1");
            // The new tracking type's id, 200010, is also the view id the test later reads for the
            // field.
            app.server.exec("INSERT INTO trackby_type (trackby_type_id, trackby_type_name, DCF_id, max_allow_qty, allow_trans_type)"
                    + " VALUES (200010, 'Color', 1, NULL, '*')");
            app.server.exec("INSERT INTO item_trackby_type (item_id, trackby_type_id) VALUES (6, 200010)");
            app.logIn();
            app.openMenu("Transactions", "Add");
            app.enter(R.id.item_number_pin_view, "SCREW-600");
            app.idleUntil(() -> app.isShown(200010), 20000);
            SpinnerPinView color = app.view(200010);
            // containsAll lets the list carry extra entries; the message shows the entries when it
            // fails.
            assertTrue(color.getEntries().toString(), color.getEntries().containsAll(Arrays.asList("Red", "Blue")));
        }
    }

    @Test
    public void adjustCountsOnlineAndAdjustsUpOffline() throws Exception {
        // An online count sets the total outright: 50 becomes 40 on both sides, recorded as trans
        // type 455 with reason 1.
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Adjust");
            fill(app, R.id.item_container_pin_view, "WIDGET-100", "A-01", "40");
            app.view(R.id.adjust_count).performClick();
            app.view(R.id.adjust_btn).performClick();
            String updated = text(app, "MESSAGE_INVENTORY_UPDATED_SUCCESS");
            app.idleUntil(() -> updated.equals(app.toastText()), 20000);
            assertEquals(40, serverWidgets(app), 0);
            assertEquals(40, localWidgets(), 0);
            // a count is trans 455 with the chosen reason (the first one, "Cycle count")
            assertEquals(1, server(app, "SELECT reason_id FROM trans WHERE trans_type = 455"), 0);
            assertEquals("3", local("SELECT sync_status FROM trans WHERE trans_type = 455 AND reason_id = 1"));

            // Offline, adjust up adds 2: 40 + 2 = 42 locally as trans type 400 with sync_status 1,
            // while the server keeps 40.
            app.network(false);
            fill(app, R.id.item_container_pin_view, "WIDGET-100", "A-01", "2");
            app.view(R.id.adjust_up).performClick();
            app.view(R.id.adjust_btn).performClick();
            app.idleUntil(() -> "1".equals(local("SELECT sync_status FROM trans WHERE trans_type = 400")), 20000);
            assertEquals(42, localWidgets(), 0);
            assertEquals(40, serverWidgets(app), 0);
        }
    }

    @Test
    public void removeOnlineAndOffline() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Remove");
            // the item is looked up: search, then the row of the list
            ((EditTextPinView) app.view(R.id.item_container_pin_view)).triggerLookup();
            app.idleUntil(() -> app.current() instanceof LookupActivity, 10000);
            app.enter(R.id.lookup_search_edittext, "WIDGET-100");
            ExpandableListView list = app.view(R.id.locations_list);
            app.idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0, 20000);
            // Child rows get flat positions only while their group is expanded, so group 0 is
            // expanded before the first child's position is taken.
            list.expandGroup(0);
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            // Clicks the first child row with the view the adapter builds, which returns to
            // MenuActivity with the item filled in.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
            app.idleUntil(() -> app.current() instanceof MenuActivity, 10000);
            assertEquals("WIDGET-100", ((EditTextPinView) app.view(R.id.item_container_pin_view)).getValue());
            app.enter(R.id.container_location_pin_view, "A-01");
            app.type(R.id.quantity_pin_view, "3");
            pressSave(app);
            String updated = text(app, "MESSAGE_INVENTORY_UPDATED_SUCCESS");
            app.idleUntil(() -> updated.equals(app.toastText()), 20000);
            // Online remove of 3: 50 - 3 = 47 on both sides, trans type 160.
            assertEquals(47, serverWidgets(app), 0);
            assertEquals(47, localWidgets(), 0);
            assertEquals("3", local("SELECT sync_status FROM trans WHERE trans_type = 160"));

            app.network(false);
            fill(app, R.id.item_container_pin_view, "WIDGET-100", "A-01", "2");
            pressSave(app);
            // Offline remove of 2: 47 - 2 = 45 locally with sync_status 1, while the server keeps
            // 47.
            app.idleUntil(() -> "1".equals(local("SELECT sync_status FROM trans WHERE trans_type = 160 AND trans_qty = 2")), 20000);
            assertEquals(45, localWidgets(), 0);
            assertEquals(47, serverWidgets(app), 0);
        }
    }

    @Test
    public void removeKitTakesItsSubItemsUnderTheKitTransaction() throws Exception {
        // Kits need LICENSE_KIT, given before logIn.
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_KIT).logIn()) {
            removeKit(app, "LOT-A");
            String updated = text(app, "MESSAGE_INVENTORY_UPDATED_SUCCESS");
            app.idleUntil(() -> updated.equals(app.toastText()), 20000);
            // Two widgets went with the kit, 50 - 2 = 48; the glue lot (item 3, trackby 3) stands
            // at 29 after its one.
            assertEquals(48, serverWidgets(app), 0);
            assertEquals(29, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 3 AND trackby_id = 3"), 0);
            double kitTrans = server(app, "SELECT id FROM trans WHERE item_id = 4 AND trans_type = 160");
            // Sub-item rows point to the kit row through other_id, compared as text, so the double
            // id is cast to int to drop ".0".
            assertEquals(2, server(app, "SELECT COUNT(*) FROM trans WHERE other_id = '" + (int) kitTrans + "'"), 0);
            // The local database mirrors the server: the same glue total and two synced sub-item
            // rows under the kit's row.
            assertEquals("29", local("SELECT total_qty FROM item_inventory WHERE item_id = 3 AND trackby_id = 3"));
            assertEquals("2", local("SELECT COUNT(*) FROM trans WHERE other_id = (SELECT id FROM trans WHERE item_id = 4)"
                    + " AND sync_status = 3"));
        }
    }

    /** J15 offline: a kit whose sub-item lot has no local stock is not reported as removed. */
    @Test
    public void removeKitOfflineWithASubItemLotNotInStockFails() throws Exception {
        // Offline from the start, so the sub-item lot is checked only against local stock.
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_KIT).logIn()) {
            app.network(false);
            removeKit(app, "LOT-Z");
            String failed = text(app, "MOBILEINVENTORY_PPC_REMOVE_TRANS_ERROR");
            app.idleUntil(() -> failed.equals(app.toastText()), 20000);
            // After the failure the sub-items screen stays open.
            assertTrue(app.fragment() instanceof RemoveSubItemsFragment);
        }
    }

    @Test
    public void addRefusesAnEmptyItemAndAnUnknownLocation() throws Exception {
        // Saving an empty form asks for an item; an unknown location ZZ-99 raises the new-location
        // prompt, and declining it saves nothing, so the server keeps 50 and no local trans row
        // exists.
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Add");
            pressSave(app);
            assertEquals(text(app, "MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"), app.dialogText());
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);

            fill(app, R.id.item_number_pin_view, "WIDGET-100", "ZZ-99", "5");
            pressSave(app);
            assertEquals(text(app, "MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"), app.dialogText());
            app.clickDialog(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(50, serverWidgets(app), 0);
            assertEquals(null, local("SELECT id FROM trans"));
        }
    }

    @Test
    public void removeRefusesMoreThanAvailableAndAMissingSerial() throws Exception {
        // 51 is one more than the 50 on hand, so the server refuses and its own message is shown.
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Remove");
            fill(app, R.id.item_container_pin_view, "WIDGET-100", "A-01", "51");
            pressSave(app);
            // the server refuses it with its message
            app.idleUntil(() -> "Only 50 available; 51 requested".equals(app.dialogText()), 20000);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);

            fill(app, R.id.item_container_pin_view, "DRILL-200", "A-01", "1");
            pressSave(app);
            // The validation message has a {0} slot, filled with the field name "Serial Number".
            String serialRequired = text(app, "MOBILE_PPC_VALIDATION_NO_VALUE").replace("{0}", "Serial Number");
            app.idleUntil(() -> serialRequired.equals(app.dialogText()), 20000);
            assertEquals(50, serverWidgets(app), 0);
            // Neither refusal changed anything: widgets stay at 50, the drill total stays at 2,
            // and no local trans row is written.
            assertEquals(2, server(app, "SELECT SUM(total_qty) FROM item_inventory WHERE item_id = 2"), 0);
            assertTrue(local("SELECT id FROM trans") == null);
        }
    }
}
