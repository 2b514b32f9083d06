/*
 * Drives the check-out, check-in and signature screens of the app against the stub server, then
 * compares three things: the server's tables through app.server.query, the app's local database
 * through DBHelper, and the dialogs and toasts on screen. Each test opens an AppDriver, may first
 * prepare data (requireSignature writes the local parms table, serverCheckOut posts check-outs
 * through the API, or a server update is run before start), and fills the form with fillForm.
 * Expected messages are looked up from the app's strings by key and waited for with idleUntil.
 * Online runs expect server rows and a local sync_status of 3; offline runs expect local rows
 * only, with sync_status 1.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.app.SignatureActivity;
import com.peltevio.inventorycloud.fragment.FromLocationFragment;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import io.swagger.client.api.WifiApi;
import io.swagger.client.model.CheckOutTransactionRequestModel;
import io.swagger.client.model.CheckOutWithSignatureRequestModel;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J16 check in, J17 check out and J31 signature, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CheckInOutJobsTest {

    /** J17 and J31 online: the server's store takes the check-out, its due date and the drawn signature; the app mirrors it. */
    @Test
    public void checkOutToACustomerWithADueDateAndASignature() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // The value is written into the local parms table after login, and the blank-signature
            // dialog checked below follows from it.
            requireSignature("Yes");
            app.openMenu("Transactions", "Check Out");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "3");
            ((SpinnerPinView) app.view(R.id.check_out_pinView)).setSelection(2); // due on
            app.step();
            // Clicking the date field opens a DatePickerDialog, which is then taken as the latest
            // dialog.
            app.click(R.id.date_value_editText);
            Calendar due = Calendar.getInstance();
            // The due date is seven days from now, in the device's default time zone.
            due.add(Calendar.DAY_OF_MONTH, 7);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.click(R.id.checkout_btn);
            // Check Out first shows the blank-signature message; its positive button leads to
            // SignatureActivity, where sign draws a stroke and saves it.
            assertEquals(text(app, "MOBILEINVENTORY_PPC_SIGNATURE_BLANK"), app.dialogText());
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            sign(app);
            String done = text(app, "MESSAGE_ITEM_CHECKED_OUT_SUCCESS");
            app.idleUntil(() -> done.equals(app.toastText()), 20000);

            // The server's checkout_qty for item 1 at location 1 goes from 0 to the 3 just checked
            // out.
            assertEquals(3.0, checkedOut(app, 1), 0);
            // trans_type 350 is the check-out row and 300 the check-in row; the offline test below
            // sorts them in that order.
            Map<String, Object> trans = app.server.query("SELECT * FROM trans WHERE trans_type = 350").get(0);
            assertEquals(1, trans.get("customer_id"));
            assertEquals(3.0, ((Number) trans.get("trans_qty")).doubleValue(), 0);
            // Only the day is compared: the stored due_date string must begin with the due day
            // formatted as yyyy-MM-dd in UTC.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertTrue(String.valueOf(trans.get("due_date")).startsWith(day.format(due.getTime())));
            // The signature row that the transaction points to must hold non-null signature data.
            assertNotNull(app.server.query("SELECT signature FROM signature WHERE signature_id = ?",
                    trans.get("signature_id")).get(0).get("signature"));
            // the app mirrors it
            assertEquals("3", localValue("SELECT checkout_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"));
            // Online, the local transaction row ends with sync_status 3, while the offline test
            // expects 1.
            assertEquals("3", localValue("SELECT sync_status FROM trans WHERE trans_type = 350"));
        }
    }

    /** J16 online: a vendor check-in to a location without the stock; the server asks where from, FromLocationFragment answers. */
    @Test
    public void checkInToAnotherLocationAsksWhereItWasCheckedOutFrom() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Pairs of location id and quantity: 2 at location 1 and 1 at location 4.
            serverCheckOut(1, 2, 4, 1); // 2 at A-01, 1 at B-01
            app.openMenu("Transactions", "Check In");
            ((SpinnerPinView) app.view(R.id.user_type_spinner)).setSelection(1); // vendor
            app.step();
            // The check-in goes to A-02, location id 2 in the asserts below, where nothing is
            // checked out.
            fillForm(app, "SUP-001", "WIDGET-100", "A-02", "1");
            app.click(R.id.checkin_btn);
            // The server's reply asks for the source location; its positive button opens
            // FromLocationFragment.
            app.idleUntil(() -> app.dialogText() != null && app.dialogText().contains("more than one location"), 20000);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.fragment() instanceof FromLocationFragment, 10000);
            app.type(R.id.from_site, "Main Warehouse");
            app.type(R.id.from_location, "A-01");
            app.click(R.id.save_btn);
            String done = text(app, "MESSAGE_ITEM_CHECKED_IN_SUCCESS");
            app.idleUntil(() -> done.equals(app.toastText()), 20000);

            // Checking 1 in from A-01 takes location 1 from 2 to 1, leaves location 4 at 1, and
            // gives location 2 a total_qty of 1.
            assertEquals(1.0, checkedOut(app, 1), 0);
            assertEquals(1.0, checkedOut(app, 4), 0);
            assertEquals(1.0, ((Number) app.server.query("SELECT total_qty FROM item_inventory WHERE item_id = 1"
                    + " AND location_id = 2").get(0).get("total_qty")).doubleValue(), 0);
            // The check-in row records location 2 as the target, location 1 as other_location_id,
            // and supplier 1 because the vendor type was picked.
            Map<String, Object> trans = app.server.query("SELECT * FROM trans WHERE trans_type = 300").get(0);
            assertEquals(2, trans.get("location_id"));
            assertEquals(1, trans.get("other_location_id"));
            assertEquals(1, trans.get("supplier_id"));
        }
    }

    /** J17, J16 and J31 offline: trans, checkout_qty and signature rows stay local with sync_status 1. */
    @Test
    public void offlineCheckOutAndCheckInWithSignaturesAreKeptForUpload() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            requireSignature("Yes");
            // The network is switched off only after login, so the session and its downloaded data
            // are already in place.
            app.network(false);
            app.openMenu("Transactions", "Check Out");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "2");
            app.click(R.id.checkout_btn);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            sign(app);
            String out = text(app, "MESSAGE_ITEM_CHECKED_OUT_SUCCESS");
            app.idleUntil(() -> out.equals(app.toastText()), 20000);
            assertEquals("2", localValue("SELECT checkout_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"));

            // Back to HomeActivity so the check-in starts from the menu on a fresh form.
            app.current().onBackPressed();
            app.idleUntil(() -> app.current() instanceof HomeActivity, 10000);
            app.openMenu("Transactions", "Check In");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "2");
            app.click(R.id.checkin_btn);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            sign(app);
            String in = text(app, "MESSAGE_ITEM_CHECKED_IN_SUCCESS");
            app.idleUntil(() -> in.equals(app.toastText()), 20000);

            // A check-out of 2 followed by a check-in of 2 leaves the local checkout_qty at 0.
            assertEquals("0", localValue("SELECT checkout_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1"));
            List<HashMap<String, Object>> trans = new DBHelper().selectRecords(
                    "SELECT trans_type, sync_status, signature_id FROM trans ORDER BY trans_type");
            // One row for each transaction, sorted so that check-in (300) comes before check-out
            // (350).
            assertEquals(2, trans.size());
            for (HashMap<String, Object> t : trans) {
                assertEquals("1", String.valueOf(t.get("sync_status")));
                String signature = String.valueOf(t.get("signature_id"));
                // Each offline signature must carry a negative id, and its own signature row must
                // also be queued with sync_status 1.
                assertTrue(Integer.parseInt(signature) < 0);
                assertEquals("1", localValue("SELECT sync_status FROM signature WHERE signature_id = " + signature));
            }
            assertEquals("300", String.valueOf(trans.get(0).get("trans_type")));
            assertEquals("350", String.valueOf(trans.get(1).get("trans_type")));
            // Nothing may have reached the server while offline.
            assertTrue(app.server.query("SELECT 1 FROM trans").isEmpty());
        }
    }

    /** J17 offline: a second check-out of the same item to the same customer adds to the queued part-unit quantity. */
    @Test
    public void offlineRepeatedCheckOutAddsToAFractionalQuantity() throws Exception {
        // The driver is not logged in yet, so the server's uom 1 can be made non-discrete before
        // start and login; this is what lets 2.5 be entered as a quantity.
        try (AppDriver app = new AppDriver()) {
            app.server.exec("UPDATE uom SET uom_discrete = 0 WHERE uom_id = 1");
            app.start();
            AppDriver.loginToHome(app);
            app.network(false);
            app.openMenu("Transactions", "Check Out");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "2.5");
            app.click(R.id.checkout_btn);
            String qty = "SELECT trans_qty FROM trans WHERE trans_type = 350";
            // Waits until the first check-out is queued locally before filling the form a second
            // time.
            app.idleUntil(() -> !new DBHelper().selectRecords(qty).isEmpty(), 20000);
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "1");
            app.click(R.id.checkout_btn);
            // 2.5 plus 1 gives 3.5, both in checkout_qty and in the trans_qty of the first local
            // check-out row, which the same query reads below.
            app.idleUntil(() -> "3.5".equals(localValue("SELECT checkout_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1")), 20000);
            assertEquals("3.5", localValue(qty));
        }
    }

    /** J16: the server refuses more than is checked out and the app shows why. */
    @Test
    public void checkingInMoreThanIsCheckedOutIsRefused() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Only 2 are checked out at location 1, so asking to check in 5 must be refused.
            serverCheckOut(1, 2);
            app.openMenu("Transactions", "Check In");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "5");
            app.click(R.id.checkin_btn);
            // The server's refusal text is shown as is; afterwards the server still holds 2
            // checked out and no check-in row.
            app.idleUntil(() -> "Only 2 is checked out".equals(app.dialogText()), 20000);
            assertEquals(2.0, checkedOut(app, 1), 0);
            assertTrue(app.server.query("SELECT 1 FROM trans WHERE trans_type = 300").isEmpty());
        }
    }

    /** J17: no customer, no check-out. */
    @Test
    public void aCheckOutWithoutACustomerIsRefused() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Check Out");
            // An empty party makes fillForm skip the customer fields.
            fillForm(app, "", "WIDGET-100", "A-01", "1");
            app.click(R.id.checkout_btn);
            // The refusal comes straight from the form; step runs any posted work before the
            // server is checked for rows.
            assertEquals(text(app, "MOBILEASSET_PPC_CUSTOMER_BLANK"), app.dialogText());
            app.step();
            assertTrue(app.server.query("SELECT 1 FROM trans").isEmpty());
        }
    }

    /** J17: a site where the item has no stock is refused, and it is the site that is cleared. */
    @Test
    public void aSiteWithoutTheItemIsRefusedAndCleared() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Check Out");
            // Store Front and GLUE-300 are typed without fillForm, so no location or quantity is
            // entered; the refusal must clear the site field, not the item.
            app.type(R.id.item_site_pin_view, "Store Front");
            enter(app, R.id.item_site_etext);
            app.type(R.id.item_container_pin_view, "GLUE-300");
            enter(app, R.id.item_number_etext);
            String refused = text(app, "MOBILEINVENTORY_PPC_LOCATION_NOTVALID");
            app.idleUntil(() -> refused.equals(app.dialogText()), 20000);
            assertEquals("", ((PinView) app.view(R.id.item_site_pin_view)).getValue());
        }
    }

    /** J31: with require_signature Yes, dismissing the signature screen checks nothing out. */
    @Test
    public void aRequiredSignatureCannotBeSkipped() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            requireSignature("Yes");
            app.openMenu("Transactions", "Check Out");
            fillForm(app, "CUST-001", "WIDGET-100", "A-01", "1");
            app.click(R.id.checkout_btn);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.current() instanceof SignatureActivity, 10000);
            // Dismissing the signature returns to MenuActivity, and neither the server's count nor
            // its transaction table may change.
            app.click(R.id.signature_dismiss_button);
            app.idleUntil(() -> app.current() instanceof MenuActivity, 10000);
            app.step();
            assertEquals(0.0, checkedOut(app, 1), 0);
            assertTrue(app.server.query("SELECT 1 FROM trans").isEmpty());
        }
    }

    /** Types the party, item, location (Enter on each, as a scanner does) and quantity; the site is the default one. */
    private static void fillForm(AppDriver app, String party, String item, String location, String qty) {
        // The party is entered only when it is non-empty, so a blank customer can be tested.
        if (!party.isEmpty()) {
            app.type(R.id.assign_to_pin_view, party);
            enter(app, R.id.assign_to_etext);
        }
        app.type(R.id.item_container_pin_view, item);
        enter(app, R.id.item_number_etext);
        // Waits until the item lookup has hidden the available-quantity spinner before the
        // location is typed.
        app.idleUntil(() -> app.view(R.id.avl_qty_progress).getVisibility() != View.VISIBLE, 10000);
        app.type(R.id.container_location_pin_view, location);
        enter(app, R.id.item_location_etext);
        app.type(R.id.quantity_pin_view, qty);
    }

    private static void enter(AppDriver app, int editTextId) {
        ((TextView) app.view(editTextId)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.step();
    }

    /** Draws a stroke on the signature screen and saves it. */
    private static void sign(AppDriver app) {
        // A width above 0 means the pad has been laid out, so the touch events below land on a
        // view of real size.
        app.idleUntil(() -> app.current() instanceof SignatureActivity && app.view(R.id.signatureView).getWidth() > 0, 10000);
        View pad = app.view(R.id.signatureView);
        // One stroke: down at (10, 10), a move to (60, 40), then up at (90, 20), at 0, 10 and 20
        // ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        app.click(R.id.signature_save_button);
    }

    /** The server's parms.require_signature, as the downloaded database carries it. */
    private static void requireSignature(String value) {
        UpdateQuery query = new UpdateQuery();
        query.setTableName("parms");
        query.setValuesHash(new HashMap<>(Map.of("require_signature", value)));
        // The assert requires updateRecords to report success.
        assertTrue(new DBHelper().updateRecords(query));
    }

    /** Checks WIDGET-100 out on the server, as another device would: location id and quantity pairs. */
    private static void serverCheckOut(int... locationAndQty) throws Exception {
        List<CheckOutTransactionRequestModel> list = new ArrayList<>();
        // The arguments are read in pairs, so (1, 2, 4, 1) builds two requests: 2 units at
        // location 1 and 1 unit at location 4, each for asset 1 and customer 1.
        for (int i = 0; i < locationAndQty.length; i += 2) {
            CheckOutTransactionRequestModel m = new CheckOutTransactionRequestModel();
            m.setAssetId(1);
            m.setLocationId(locationAndQty[i]);
            m.setCustomerId(1);
            m.setTransactionQuantity(BigDecimal.valueOf(locationAndQty[i + 1]));
            list.add(m);
        }
        CheckOutWithSignatureRequestModel request = new CheckOutWithSignatureRequestModel();
        request.setCheckOutRequestModelList(list);
        // The call must come back without its error flag set.
        assertTrue(!new WifiApi().wifiCheckOutAddTransaction(request).isHasError());
    }

    private static double checkedOut(AppDriver app, int locationId) throws Exception {
        // Reads the server's checkout_qty for item 1 at the given location; get(0) throws when no
        // row exists.
        return ((Number) app.server.query("SELECT checkout_qty FROM item_inventory WHERE item_id = 1 AND location_id = ?",
                locationId).get(0).get("checkout_qty")).doubleValue();
    }

    private static String localValue(String sql) {
        // Takes the first column of the first row, and get(0) throws when the query returns
        // nothing.
        Object v = new DBHelper().selectRecords(sql).get(0).values().iterator().next();
        String s = String.valueOf(v);
        // A trailing ".0" is dropped, so 3.0 is read as "3" while 3.5 stays "3.5".
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    private static String text(AppDriver app, String key) {
        // The message is looked up by key through the current activity, so the test compares
        // against whatever text the app itself would show.
        return Utils.getString(app.current(), key);
    }
}
