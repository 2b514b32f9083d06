/*
 * Drives the order screens end to end with the network on or off: receiving purchase order lines,
 * picking sales order lines including a kit's sub-items, un-picking from the pick summary, the
 * order-item lookup and the location summary. Tests reach a line through openLine and submit it
 * through send. They then compare the stub server's and the app's local databases through server
 * and local, which read the first column of the first row. Screen content is found through row and
 * texts, which lay out a RecyclerView and flatten its shown TextViews into one '|'-separated
 * string. Some tests change the server's data or install a request interceptor before logIn, so
 * the app starts from that state.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.LocationSummaryActivity;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J20 receive a purchase order, J21 pick an order (kits, un-pick), J24 location summary, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void receivesPartOfAPurchaseOrderLineIntoALocation() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            openLine(app, "Receive", "PO-1001", "WIDGET-100");
            // Receiving 5 into A-01 raises the line's completed quantity to 5 and A-01's stock
            // from 50 to 55, on the server and locally.
            send(app, "A-01", "5");
            assertEquals(5, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 1"), 0);
            assertEquals(55, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            // mirrored into the local database
            assertEquals(55, local("SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
        }
    }

    @Test
    public void receivesOfflineIntoTheLocalDatabase() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            // The network is cut before the order is opened, so the receipt is held locally as a
            // type-110 transaction of 5 with sync_status 1, and the server's line stays at 0.
            app.network(false);
            openLine(app, "Receive", "PO-1001", "WIDGET-100");
            send(app, "A-01", "5");
            assertEquals(5, local("SELECT quantity_complete FROM order_line WHERE order_line_id = 1"), 0);
            assertEquals(55, local("SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            assertEquals(5, local("SELECT trans_qty FROM trans WHERE trans_type = 110 AND order_line_id = 1 AND sync_status = 1"), 0);
            assertEquals(0, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 1"), 0);
        }
    }

    @Test
    public void receivesBoxesOfflineInTheBaseUnit() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            app.network(false);
            openLine(app, "Receive", "PO-1001", "WIDGET-100");
            // The fields are filled one by one instead of through send because the unit changes
            // between the location and the quantity; the save is judged only by the quantity field
            // clearing.
            app.type(R.id.item_site_pin_view, "Main Warehouse");
            app.type(R.id.container_location_pin_view, "A-01");
            ((SpinnerPinView) app.view(R.id.uom_spinner_pin_view)).setSelection(1); // Box, 12 each
            // Gives the app a turn to act on the new unit before the quantity is typed.
            app.step();
            app.type(R.id.quantity_pin_view, "1");
            app.click(R.id.save_button);
            app.idleUntil(() -> ((PinView) app.view(R.id.quantity_pin_view)).getValue().isEmpty(), 10000);
            // One box is stored as 12 base units: 50 + 12 = 62 at A-01, trans_qty 12 and uom_id 1.
            assertEquals(62, local("SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            assertEquals(12, local("SELECT trans_qty FROM trans WHERE trans_type = 110 AND order_line_id = 1 AND sync_status = 1"), 0);
            assertEquals(1, local("SELECT uom_id FROM trans WHERE trans_type = 110 AND order_line_id = 1 AND sync_status = 1"), 0);
        }
    }

    @Test
    public void refusesToReceiveMoreThanOrderedWithOverReceiptOff() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            openLine(app, "Receive", "PO-1001", "WIDGET-100");
            // 25 is more than the 20 requested on the line, so with over-receipt off the app
            // answers with its invalid-quantity dialog and the server completes nothing.
            send(app, "A-01", "25");
            assertEquals(Utils.getString(app.current(), "MOBILEINVENTORY_PPC_QTY_NOTVALID"), app.dialogText());
            assertEquals(0, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 1"), 0);
        }
    }

    @Test
    public void picksAnOrderLineAndUnpicksPartOfItInTheSummary() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER).logIn()) {
            openLine(app, "Pick", "SO-2001", "WIDGET-100");
            send(app, "A-01", "2");
            assertEquals(2, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 3"), 0);
            assertEquals(48, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            unpick(app, "1");
            assertEquals(1, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 3"), 0);
            assertEquals(49, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
        }
    }

    @Test
    public void searchingTheServerForACompletePickOrderListsNoOrder() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER).logIn()) {
            // a pick order that another device created and completed after this one downloaded its database
            app.server.exec("INSERT INTO orders (order_id, order_number, order_type_id, order_status_id, order_priority_id,"
                    + " order_site_id, date_due, customer_id) VALUES (4, 'SO-2003', 8, 4, 2, 1, '2026-12-31 00:00:00', 1)");
            // Waits for a known order first, so the search starts from a loaded list.
            app.openMenu("Orders", "Pick");
            app.idleUntil(() -> row(app, R.id.orders_list, "SO-2001") != null, 10000);
            app.enter(R.id.order_number_search, "SO-2003"); // not on the device: the server is searched
            // The search ends with the no-orders view shown and an empty list, even though the
            // server holds SO-2003.
            app.idleUntil(() -> app.isShown(R.id.no_orders_view)
                    && ((RecyclerView) app.view(R.id.orders_list)).getAdapter().getItemCount() == 0, 10000);
        }
    }

    @Test
    public void picksAKitsSubItems() throws Exception {
        // Collects the bodies of pick requests, so the order status the app sends can be checked
        // after the kit is saved.
        StringBuilder pick = new StringBuilder();
        // The driver is built without logging in, so the interceptor is in place before any
        // request is made.
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER, Privileges.LICENSE_KIT)) {
            // Copies each /pick-pack-ship/pick body into a Buffer, then lets the request proceed
            // unchanged.
            app.intercept(chain -> {
                if (chain.request().url().encodedPath().endsWith("/pick-pack-ship/pick")) {
                    Buffer body = new Buffer();
                    chain.request().body().writeTo(body);
                    pick.append(body.readUtf8());
                }
                return chain.proceed(chain.request());
            });
            app.logIn();
            openLine(app, "Pick", "SO-2002", "KIT-400");
            // A quantity of 1 on the kit line opens the Pick Kit screen for its sub-items rather
            // than completing the line.
            app.type(R.id.quantity_pin_view, "1");
            app.click(R.id.save_button);
            app.idleUntil(() -> app.isShown(R.id.kit_number_text), 10000);
            assertEquals("Pick Kit", app.current().getTitle().toString());
            // Each sub-item is chosen and its available stock awaited before send: 2 WIDGET-100
            // from A-01, then 1 GLUE-300 from A-02 with its lot and date code.
            app.enter(R.id.item_container_pin_view, "WIDGET-100");
            app.idleUntil(() -> !app.isShown(R.id.avl_qty_progress), 10000);
            send(app, "A-01", "2");
            app.enter(R.id.item_container_pin_view, "GLUE-300");
            app.idleUntil(() -> !app.isShown(R.id.avl_qty_progress), 10000);
            app.type(2001, "LOT-A"); // the lot and date code fields of the sub-item's trackbys
            app.type(2002, "2026-01-31");
            send(app, "A-02", "1");
            app.clickDialog(DialogInterface.BUTTON_POSITIVE); // the kit is complete: save it
            app.idleUntil(() -> !app.isShown(R.id.kit_number_text), 10000);
            for (int line = 5; line <= 7; line++) {
                assertEquals(server(app, "SELECT quantity_requested FROM order_line WHERE order_line_id = " + line),
                        server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = " + line), 0);
            }
            // A-01 widgets go from 50 to 48, and item 3 at location 2 ends at 29.
            assertEquals(48, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            assertEquals(29, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 3 AND location_id = 2"), 0);
            // the kit was the order's only line: the app reports the order complete
            assertTrue(pick.toString(), pick.toString().contains("\"OrderStatus\":4"));
        }
    }

    /** J21 offline: a kit whose sub-item lot has no local stock is not reported as picked. */
    @Test
    public void picksAKitOfflineWithASubItemLotNotInStockFails() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER, Privileges.LICENSE_KIT).logIn()) {
            app.network(false);
            openLine(app, "Pick", "SO-2002", "KIT-400");
            app.type(R.id.quantity_pin_view, "1");
            app.click(R.id.save_button);
            app.idleUntil(() -> app.isShown(R.id.kit_number_text), 10000);
            app.enter(R.id.item_container_pin_view, "WIDGET-100");
            app.idleUntil(() -> !app.isShown(R.id.avl_qty_progress), 10000);
            send(app, "A-01", "2");
            app.enter(R.id.item_container_pin_view, "GLUE-300");
            app.idleUntil(() -> !app.isShown(R.id.avl_qty_progress), 10000);
            app.type(2001, "LOT-Z");
            app.type(2002, "2026-01-31");
            send(app, "A-02", "1");
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            // Waits until either the kit screen closes or the latest dialog is no longer showing;
            // the kit screen still being there shows the kit was not picked.
            app.idleUntil(() -> !app.isShown(R.id.kit_number_text) || !ShadowDialog.getLatestDialog().isShowing(), 20000);
            assertTrue(app.isShown(R.id.kit_number_text)); // not closed as picked
        }
    }

    @Test
    public void picksAndUnpicksOfflineAndShowsTheLocalStock() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER).logIn()) {
            app.network(false);
            openLine(app, "Pick", "SO-2001", "WIDGET-100");
            send(app, "A-01", "2");
            assertEquals(48, local("SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            unpick(app, "1");
            assertEquals(1, local("SELECT quantity_complete FROM order_line WHERE order_line_id = 3"), 0);
            assertEquals(2, local("SELECT COUNT(*) FROM trans WHERE trans_type = 163 AND item_id = 1 AND location_id = 1"
                    + " AND order_line_id = 3 AND sync_status = 1"), 0);
            assertEquals(50, server(app, "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"), 0);
            // Goes back from the summary to the line's form; step lets the activity change finish.
            app.current().onBackPressed();
            app.step();
            // the item again, chosen from the order's lines in the lookup of the item field
            View lookup = (View) field(EditTextPinView.class, "lookupImage").get(app.view(R.id.item_container_pin_view));
            // The lookup image is a private field of EditTextPinView, reached by reflection and
            // then clicked.
            lookup.performClick();
            app.idleUntil(() -> app.current() instanceof LookupActivity && row(app, R.id.order_items_list, "WIDGET-100") != null, 10000);
            // Choosing the row returns to the form. The location summary opened next must show the
            // offline stock of 48 at A-01.
            row(app, R.id.order_items_list, "WIDGET-100").performClick();
            app.idleUntil(() -> !(app.current() instanceof LookupActivity) && !app.isShown(R.id.avl_qty_progress), 10000);
            assertTrue(texts(locationSummary(app)).contains("Main Warehouse, A-01|Total Qty: 48.00 ea"));
        }
    }

    @Test
    public void theOrderItemLookupsSiteFilterShowsTheLinesItHides() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER)) {
            // the main warehouse takes hardware only; the drill is made a consumable
            app.server.exec("INSERT INTO site_category (site_id, category_id) VALUES (1, 1)");
            app.server.exec("UPDATE item SET category_id = 2 WHERE item_id = 2");
            app.logIn();
            openLine(app, "Pick", "SO-2001", "WIDGET-100");
            app.enter(R.id.item_site_pin_view, "Main Warehouse");
            ((PinView) app.view(R.id.item_container_pin_view)).setValue("");
            View lookup = (View) field(EditTextPinView.class, "lookupImage").get(app.view(R.id.item_container_pin_view));
            lookup.performClick();
            app.idleUntil(() -> app.current() instanceof LookupActivity && row(app, R.id.order_items_list, "WIDGET-100") != null, 10000);
            assertTrue(row(app, R.id.order_items_list, "DRILL-200") == null);
            Menu menu = ((Toolbar) app.view(R.id.my_toolbar)).getMenu();
            // The toolbar's site-filter action must be visible, and triggering it brings DRILL-200
            // into the list.
            assertTrue(menu.findItem(R.id.action_site_filter).isVisible());
            menu.performIdentifierAction(R.id.action_site_filter, 0);
            app.idleUntil(() -> row(app, R.id.order_items_list, "DRILL-200") != null, 10000);
        }
    }

    @Test
    public void showsTheLocationSummaryOfAnOrderLinesItem() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER).logIn()) {
            openLine(app, "Pick", "SO-2001", "WIDGET-100");
            // The summary lists each place holding the item, here 50 at Main Warehouse A-01 and 20
            // at Store Front B-01.
            String shown = texts(locationSummary(app));
            assertTrue(shown, shown.contains("Main Warehouse, A-01|Total Qty: 50.00 ea"));
            assertTrue(shown, shown.contains("Store Front, B-01|Total Qty: 20.00 ea"));
        }
    }

    @Test
    public void refusesToPickFromALocationWithoutStock() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PICK_ORDER).logIn()) {
            openLine(app, "Pick", "SO-2001", "WIDGET-100");
            send(app, "A-02", "2"); // A-02 holds none of the item: the server refuses
            assertEquals("Only 0 available; 2 requested", app.dialogText());
            assertEquals(0, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 3"), 0);
        }
    }

    @Test
    public void showsTheReceivedQuantityInTheOrdersLinesAfterGoingBack() throws Exception {
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            openLine(app, "Receive", "PO-1001", "WIDGET-100");
            send(app, "A-01", "5");
            // Back on the order's lines, the line must show the 5 received.
            app.back();
            app.idleUntil(() -> app.current().findViewById(R.id.order_items_list) != null
                    && row(app, R.id.order_items_list, "Received Qty: 5.00") != null, 10000);
        }
    }

    @Test
    public void overReceiptAfterAnEarlierReceiptRecordsTheNewQuantity() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Over-receipt is turned on in the server's parms before logIn.
            app.server.exec("UPDATE parms SET allow_over_receive = 1");
            app.licence(Privileges.LICENSE_PURCHASE_ORDER).logIn();
            openLine(app, "Receive", "PO-1001", "WIDGET-100"); // 20 requested
            send(app, "A-01", "15");
            app.enter(R.id.item_container_pin_view, "WIDGET-100"); // the saved entry cleared the form
            app.idleUntil(() -> !app.isShown(R.id.avl_qty_progress), 10000);
            send(app, "A-01", "10"); // past the requested quantity: Yes to the prompt
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> ((PinView) app.view(R.id.quantity_pin_view)).getValue().isEmpty(), 10000);
            // 15 + 10 = 25 completed on a line of 20, kept as two separate type-110 transactions
            // of 15 and 10.
            assertEquals(25, server(app, "SELECT quantity_complete FROM order_line WHERE order_line_id = 1"), 0);
            assertEquals(15, server(app, "SELECT MAX(trans_qty) FROM trans WHERE trans_type = 110 AND order_line_id = 1"), 0);
            assertEquals(10, server(app, "SELECT MIN(trans_qty) FROM trans WHERE trans_type = 110 AND order_line_id = 1"), 0);
        }
    }

    /** Orders -> Receive or Pick, the order in the list, then its line for the item; waits for the line's form. */
    private static void openLine(AppDriver app, String entry, String order, String item) {
        // Every click is followed by step and a wait for the next list or form, so views are
        // looked up only once the new screen has them. The last wait also needs the description
        // filled and the stock progress hidden.
        app.openMenu("Orders", entry);
        app.idleUntil(() -> row(app, R.id.orders_list, order) != null, 10000);
        row(app, R.id.orders_list, order).performClick();
        app.step();
        app.idleUntil(() -> app.current().findViewById(R.id.order_items_list) != null && row(app, R.id.order_items_list, item) != null, 10000);
        row(app, R.id.order_items_list, item).performClick();
        app.step();
        app.idleUntil(() -> app.current().findViewById(R.id.item_description_pin_view) != null
                && !((PinView) app.view(R.id.item_description_pin_view)).getValue().isEmpty()
                && !app.isShown(R.id.avl_qty_progress), 10000); // and the item's stock per place is known
    }

    /** Types site, location and quantity into the line's form and presses its Receive/Pick/Save button. */
    private static void send(AppDriver app, String location, String quantity) {
        app.type(R.id.item_site_pin_view, "Main Warehouse");
        app.type(R.id.container_location_pin_view, location);
        app.type(R.id.quantity_pin_view, quantity);
        // Counts the dialogs already shown, so a dialog raised by this save can be told apart from
        // earlier ones.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The wait below ends when the quantity field is cleared after a save, or when a new
        // dialog has appeared and is either closed again or carries a message. && binds tighter
        // than ||.
        app.click(R.id.save_button);
        // done when its progress dialog is gone, or when it answers with a message
        app.idleUntil(() -> ((PinView) app.view(R.id.quantity_pin_view)).getValue().isEmpty() || ShadowDialog.getShownDialogs().size() > dialogs
                && (!ShadowDialog.getLatestDialog().isShowing() || app.dialogText() != null), 10000);
    }

    /** Summary of the order line's picks; un-picks the quantity from its first row. */
    private static void unpick(AppDriver app, String quantity) {
        // Opens the summary and waits for its first row; an empty text matches any row. It then
        // types the quantity into that row's picked field, presses Un-pick and waits for the
        // success toast.
        app.click(R.id.summary_button);
        app.idleUntil(() -> app.current().findViewById(R.id.inventory_summary) != null && row(app, R.id.inventory_summary, "") != null, 10000);
        View first = row(app, R.id.inventory_summary, "");
        ((EditText) first.findViewById(R.id.picked_quantity_text)).setText(quantity);
        first.findViewById(R.id.unpick_btn).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison doesn't throw.
        app.idleUntil(() -> String.valueOf(app.toastText()).equals(Utils.getString(app.current(), "ITEM_UNPICK_SUCCESS")), 10000);
    }

    /** The order line's toolbar action that opens the item's stock per location; waits for the list. */
    private static View locationSummary(AppDriver app) {
        // Clicks the toolbar item through Robolectric's shadow and waits for
        // LocationSummaryActivity to show "Total Qty". It returns the decor view, for texts to
        // read.
        shadowOf(app.current()).clickMenuItem(R.id.action_view_inventories);
        app.step();
        app.idleUntil(() -> app.current() instanceof LocationSummaryActivity && texts(app.current().getWindow().getDecorView()).contains("Total Qty"), 10000);
        return app.current().getWindow().getDecorView();
    }

    /** The row of a list that shows the text, laid out as on a phone's screen, or null. */
    private static View row(AppDriver app, int listId, String text) {
        RecyclerView list = app.view(listId);
        // Measures and lays out at exactly 1080 by 1920, so the RecyclerView creates and binds its
        // children. Only laid-out children are searched, so rows past that height are not found.
        // An empty text matches the first row, since every string contains "".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Only shown TextViews count, each followed by '|', visited depth first. This yields
        // strings such as "Main Warehouse, A-01|Total Qty: 48.00 ea" that the tests match.
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones;
        // setAccessible lets a private one be read.
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static double server(AppDriver app, String sql) throws Exception {
        List<Map<String, Object>> rows = app.server.query(sql);
        // Takes the first value of the first row, so the query must return at least one row whose
        // first column is a non-null number; an empty result throws at get(0).
        return ((Number) rows.get(0).values().iterator().next()).doubleValue();
    }

    private static double local(String sql) {
        List<HashMap<String, Object>> rows = new DBHelper().selectRecords(sql);
        // Parsing the text form accepts a value stored as a number or as text. A null value
        // becomes "null" and fails to parse, and an empty result throws at get(0).
        return Double.parseDouble(String.valueOf(rows.get(0).values().iterator().next()));
    }
}
