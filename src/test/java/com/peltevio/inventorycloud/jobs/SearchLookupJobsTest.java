/*
 * Drives the search, item and inventory detail, history, trackby lookup and lookup screens as a
 * user would, through AppDriver: menu taps, typed text, list rows and dialog entries. Helpers
 * chain these steps. openSearch and search find items, clickRow opens a row, chooseTransaction
 * picks from the transaction dialog, and menu taps toolbar entries. Each step is followed by
 * app.step() or an idleUntil wait. Online and offline runs are switched with app.network, and
 * their results are checked against both the server (app.server.query) and the device database
 * (DBHelper). holdRequests blocks chosen HTTP paths on a latch so that a screen can be closed or
 * recreated while its request is still pending. rows and locationRows read list text by binding
 * adapter items directly, so reading never scrolls a list.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.InventoryDetailActivity;
import com.peltevio.inventorycloud.app.ItemDetailActivityNew;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.app.SearchActivity;
import com.peltevio.inventorycloud.app.TrackByLookupActivity;
import com.peltevio.inventorycloud.app.TransactionHistoryActivity;
import com.peltevio.inventorycloud.fragment.AdjustFragment;
import com.peltevio.inventorycloud.fragment.NewLocationFragment;
import com.peltevio.inventorycloud.model.TransactionMenu;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J23 search and item/inventory detail, J25 history, J26 trackby lookup, J27 lookups and new values, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SearchLookupJobsTest {

    // positions of R.array.new_search_types
    private static final int BY_NUMBER = 0;
    /**
     * Positions 1, 4 and 5 of the array are not used by these tests and have no constant.
     */
    private static final int BY_SERIAL = 2;
    private static final int BY_LOT = 3;
    private static final int BY_LOCATION = 6;
    private static final int BY_ALL = 7;

    /**
     * All three searches run in the same SearchActivity. The row clicked afterwards comes from the
     * last search, by location B-01.
     */
    @Test
    public void searchByNumberSerialAndLocationOpensTheDetailAndTheChosenTransaction() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSearch(app);
            search(app, BY_NUMBER, "WIDGET-100", "WIDGET-100");
            search(app, BY_SERIAL, "SN-0002", "DRILL-200");
            search(app, BY_LOCATION, "B-01", "WIDGET-100");

            // the location search narrows the item's inventory to that location's site
            clickRow(app, R.id.itemList, 0);
            app.idleUntil(() -> app.current() instanceof ItemDetailActivityNew && rows(app, R.id.inventory_list).size() == 1, 20000);
            // collect appends each visible TextView's text plus a newline, so this row reads "site
            // - location" and then the quantity, each line ending in \n.
            assertEquals("Store Front - B-01\n20.0\n", rows(app, R.id.inventory_list).get(0));

            clickRow(app, R.id.inventory_list, 0);
            app.idleUntil(() -> app.current() instanceof InventoryDetailActivity, 10000);
            app.click(R.id.edit_imageview);
            // an untracked inventory item: edit, add and adjust, each by its privilege
            assertEquals(Arrays.asList("Edit Item", "Add", "Adjust"), chooseTransaction(app, "Adjust"));
            app.idleUntil(() -> app.fragment() instanceof AdjustFragment
                    && "WIDGET-100".equals(((PinView) app.view(R.id.item_container_pin_view)).getValue()), 20000);
            assertEquals("Store Front", ((PinView) app.view(R.id.item_site_pin_view)).getValue());
        }
    }

    @Test
    public void searchWithNoHitsEmptiesTheList() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSearch(app);
            // The first search leaves a non-empty list, so an emptied list after the second search
            // can only come from that search.
            search(app, BY_NUMBER, "WIDGET", "WIDGET-100");
            // With no expected numbers given, search waits for an empty list. The adapter must
            // still be set, or the wait keeps returning false.
            search(app, BY_NUMBER, "NO-SUCH-ITEM");
            assertTrue(app.current() instanceof SearchActivity);
        }
    }

    @Test
    public void searchInAllLeavesOutUnlicensedItemTypes() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSearch(app);
            // the assembly ASSY-500 ("Widget assembly") matches too, but no assembly licence is granted
            search(app, BY_ALL, "Widget", "WIDGET-100");
        }
    }

    @Test
    public void tappingTheSearchBoxKeepsItsText() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSearch(app);
            app.type(R.id.lookup_search_edittext, "WIDGET");
            EditText box = app.view(R.id.lookup_search_edittext);
            // The touch lands one pixel from the box's right edge and one pixel from its top, with
            // down and up sent separately. The assertion then checks that the typed text survived
            // both events.
            box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, box.getWidth() - 1, 1, 0));
            box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, box.getWidth() - 1, 1, 0));
            app.step();
            assertEquals("WIDGET", box.getText().toString());
        }
    }

    @Test
    public void historyListsTheItemsTransactionsOnlineAndOffline() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // an add of 5 at A-01 that the server holds before the device downloads its database
            String token = field(post(app.url() + "/mobile-api/account/login", null,
                    "{\"UserName\":\"demo\",\"Password\":\"demo1234\",\"ApplicationName\":\"InventoryControl\"}"), "Token");
            // The add carries the bearer token. post fails the test if the reply reports an error,
            // so the transaction is known to exist before app.logIn().
            post(app.url() + "/public-api/transactions/add", token, "[{\"AssetId\":1,\"LocationId\":1,\"TransactionQuantity\":5}]");
            app.logIn();

            openSearch(app);
            search(app, BY_NUMBER, "WIDGET-100", "WIDGET-100");
            clickRow(app, R.id.itemList, 0);
            app.idleUntil(() -> app.current() instanceof ItemDetailActivityNew, 10000);
            menu(app, R.id.action_history);
            app.idleUntil(() -> app.current() instanceof TransactionHistoryActivity && rows(app, R.id.history_list).size() == 1, 20000);
            String online = rows(app, R.id.history_list).get(0);
            // The row text is passed as the assertion message, so a failure shows what the history
            // actually listed.
            assertTrue(online, online.startsWith("Type: Add\n") && online.contains("Quantity: 5 ea"));

            // Back on the item detail, the network is cut before history is opened again. The same
            // single Add of 5 must then come from the device's own data.
            app.current().onBackPressed();
            app.step();
            app.network(false);
            menu(app, R.id.action_history);
            app.idleUntil(() -> app.current() instanceof TransactionHistoryActivity && rows(app, R.id.history_list).size() == 1, 20000);
            String offline = rows(app, R.id.history_list).get(0);
            assertTrue(offline, offline.startsWith("Type: Add\n") && offline.contains("Quantity: 5 ea"));
        }
    }

    @Test
    public void leavingTheHistoryWhileItLoadsClosesItsProgress() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The hold is set up before login and matches only the transactions search path, so
            // login and the item search pass and just the history request hangs.
            CountDownLatch answer = holdRequests(app, "/public-api/transactions/search");
            app.logIn();
            openSearch(app);
            search(app, BY_NUMBER, "WIDGET-100", "WIDGET-100");
            clickRow(app, R.id.itemList, 0);
            app.idleUntil(() -> app.current() instanceof ItemDetailActivityNew, 10000);
            menu(app, R.id.action_history);
            // A ProgressDialog as the latest dialog shows that the history request was sent and is
            // waiting on the latch.
            app.idleUntil(() -> app.current() instanceof TransactionHistoryActivity && ShadowDialog.getLatestDialog() instanceof ProgressDialog, 10000);
            Dialog progress = ShadowDialog.getLatestDialog();
            // The screen is finished while the request is still held. Only after that is the latch
            // released, so the reply arrives for a screen that is gone.
            app.current().finish();
            app.step();
            answer.countDown();
            // Back on the item detail, the progress dialog captured earlier must no longer be
            // showing.
            assertTrue(app.current() instanceof ItemDetailActivityNew);
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void trackbyLookupFillsTheLotFieldOnlineAndOffline() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSearch(app);
            search(app, BY_LOT, "LOT-A", "GLUE-300");
            clickRow(app, R.id.itemList, 0);
            app.idleUntil(() -> app.current() instanceof ItemDetailActivityNew && rows(app, R.id.inventory_list).size() == 1, 20000);
            app.click(R.id.edit_imageview);
            chooseTransaction(app, "Adjust");
            // The lot field is reached through the id 1002 + 999, so the wait checks that such a
            // view exists before the loop reads it.
            app.idleUntil(() -> app.fragment() instanceof AdjustFragment && app.current().findViewById(1002 + 999) != null, 20000);

            // The same steps run first online and then offline. Each round clears the field first,
            // so the final check can only pass if the chosen row filled it.
            for (boolean online : new boolean[]{true, false}) {
                app.network(online);
                PinView lot = app.view(1002 + 999);
                lot.setValue("");
                // The lookup listener is called directly instead of tapping an icon, and
                // app.step() lets the lookup screen start.
                lot.pinLookupClickListener.onPinLookupClick(lot);
                app.step();
                app.idleUntil(() -> app.current() instanceof TrackByLookupActivity && rows(app, R.id.lookup_recycler).size() == 1, 20000);
                assertTrue(rows(app, R.id.lookup_recycler).get(0).contains("LOT-A"));
                clickRow(app, R.id.lookup_recycler, 0);
                app.idleUntil(() -> app.current() instanceof MenuActivity, 10000);
                assertEquals("LOT-A", ((PinView) app.view(1002 + 999)).getValue());
            }
        }
    }

    @Test
    public void lookupPagesByTwentyAndAddsCustomersAndSuppliersOnlineAndOffline() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            DBHelper db = new DBHelper();
            // Inserts 25 customers, PAGE-10 to PAGE-34 with ids 1010 to 1034, straight into the
            // device database with sync_status 3.
            for (int i = 10; i < 35; i++) {
                db.executeRawQuery("INSERT INTO customers (customer_id, customer_number, sync_status) VALUES (" + (1000 + i)
                        + ", 'PAGE-" + i + "', 3)", null).moveToFirst();
            }
            app.openMenu("Transactions", "Check Out");
            openUserLookup(app, 0);
            // the first page holds 20 rows; the next comes as the list reaches its end
            app.idleUntil(() -> ((RecyclerView) app.view(R.id.lookup_listview)).getAdapter() != null, 10000);
            // The adapter starts with 20 of the 26 customers: the 25 inserted plus one already
            // there.
            assertEquals(20, ((RecyclerView) app.view(R.id.lookup_listview)).getAdapter().getItemCount());
            // Laying the list out 20000 pixels tall brings its end into view, which is what loads
            // the next page; the wait then expects all 26 rows.
            layout(app.view(R.id.lookup_listview));
            app.idleUntil(() -> rows(app, R.id.lookup_listview).size() == 26, 10000);
            app.current().onBackPressed();
            app.step();

            String[][] values = {{"customers", "customer_number", "CUST-ON"}, {"suppliers", "supplier_number", "SUP-ON"},
                {"customers", "customer_number", "CUST-OFF"}, {"suppliers", "supplier_number", "SUP-OFF"}};
            for (String[] v : values) {
                // The values ending in "ON" run online; "CUST-OFF" and "SUP-OFF" end in "FF" and
                // run offline.
                boolean online = v[2].endsWith("ON");
                app.network(online);
                // The table name picks the check-out's user type, 0 for customers and 1 for
                // suppliers, which openUserLookup sets on the spinner.
                int userType = v[0].equals("customers") ? 0 : 1;
                openUserLookup(app, userType);
                menu(app, R.id.action_add);
                app.idleUntil(() -> app.current() instanceof NewLookupActivity, 10000);
                if (userType == 0) {
                    app.type(R.id.customer_number_pin_view, v[2]);
                    app.type(R.id.customer_last_name_pin_view, "Roe");
                    app.click(R.id.new_customer_save_btn);
                } else {
                    app.type(R.id.supplier_number_pin_view, v[2]);
                    app.type(R.id.supplier_name_pin_view, "Supplier " + v[2]);
                    app.click(R.id.new_supplier_save_btn);
                }
                // back in the lookup, which lists the new value
                app.idleUntil(() -> app.current() instanceof LookupActivity
                        && rows(app, R.id.lookup_listview).stream().anyMatch(r -> r.contains(v[2])), 20000);
                // The number is spliced into the SQL as a literal. The four values have no quotes,
                // so the query stays valid.
                List<HashMap> local = local(db, "SELECT * FROM " + v[0] + " WHERE " + v[1] + " = '" + v[2] + "'");
                assertEquals(1, local.size());
                int id = Integer.parseInt(String.valueOf(local.get(0).get(v[0].equals("customers") ? "customer_id" : "supplier_id")));
                // An online save is expected with sync_status 3 and a positive id. An offline save
                // is expected with sync_status 1, an id of zero or below, and no row on the
                // server.
                assertEquals(online ? 3 : 1, Integer.parseInt(String.valueOf(local.get(0).get("sync_status"))));
                assertEquals(online, id > 0);
                assertEquals(online ? 1 : 0, app.server.query("SELECT 1 FROM " + v[0] + " WHERE " + v[1] + " = ?", v[2]).size());
                app.current().onBackPressed();
                app.step();
            }
        }
    }

    @Test
    public void duplicateCustomerIsRefused() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Check Out");
            openUserLookup(app, 0);
            menu(app, R.id.action_add);
            app.idleUntil(() -> app.current() instanceof NewLookupActivity, 10000);
            // CUST-001 is the server's one existing customer, so saving it again must show the
            // refusal text, leave the screen open and add no row.
            app.type(R.id.customer_number_pin_view, "CUST-001");
            app.click(R.id.new_customer_save_btn);
            assertEquals("This customer already exists.", app.dialogText());
            assertTrue(app.current() instanceof NewLookupActivity);
            assertEquals(1, app.server.query("SELECT 1 FROM customers").size());
        }
    }

    @Test
    public void siteLookupKeepsToTheWorkingSites() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Settings: Store Front is no longer a working site
            app.openMenu("Settings", null);
            app.idleUntil(() -> app.current().findViewById(R.id.working_site_layout) != null, 10000);
            app.click(R.id.working_site_layout);
            app.idleUntil(() -> app.current() instanceof LookupActivity, 10000);
            // The sites list is expected to show two sites before Store Front is checked there.
            // The two back presses then leave the lookup and then Settings.
            app.idleUntil(() -> ((RecyclerView) app.view(R.id.sites_list)).getChildCount() == 2, 10000);
            app.check("Store Front");
            app.current().onBackPressed();
            app.step();
            app.current().onBackPressed();
            app.step();

            app.openMenu("Transactions", "Add");
            app.idleUntil(() -> app.current().findViewById(R.id.item_site_pin_view) != null, 10000);
            PinView site = app.view(R.id.item_site_pin_view);
            site.pinLookupClickListener.onPinLookupClick(site);
            app.step();
            // With Store Front no longer a working site, the site lookup is expected to list only
            // Main Warehouse.
            app.idleUntil(() -> app.current() instanceof LookupActivity && sites(app).equals(Arrays.asList("Main Warehouse")), 10000);
            // a search keeps to the working sites too
            app.type(R.id.lookup_search_edittext, "Store");
            // "Store" would match Store Front, so an empty list shows that the search filter also
            // keeps to the working sites.
            app.idleUntil(() -> sites(app).isEmpty(), 10000);
        }
    }

    @Test
    public void newLocationFromTheLocationLookupOnlineAndOffline() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            adjustWidgetAtA01(app);

            for (String code : new String[]{"C-ON", "C-OFF"}) {
                // "C-ON" runs online and "C-OFF" offline, by the same suffix test as in the lookup
                // test.
                boolean online = code.endsWith("ON");
                app.network(online);
                saveNewLocation(app, code);
                app.idleUntil(() -> app.current() instanceof LookupActivity && locationRows(app).stream().anyMatch(r -> r.contains(code)), 20000);
                List<HashMap> local = local(new DBHelper(), "SELECT * FROM locations WHERE location_code = '" + code + "'");
                // The new location is expected to belong to site 1.
                assertEquals("1", String.valueOf(local.get(0).get("site_id")));
                // Online, the location gets a positive id, sync_status 3 and a row on the server.
                // Offline, it gets an id of zero or below, sync_status 1 and no server row.
                assertEquals(online, Integer.parseInt(String.valueOf(local.get(0).get("location_id"))) > 0);
                assertEquals(online ? "3" : "1", String.valueOf(local.get(0).get("sync_status")));
                assertEquals(online ? 1 : 0, app.server.query("SELECT 1 FROM locations WHERE location_code = ?", code).size());
                app.current().onBackPressed();
                app.step();
            }
        }
    }

    @Test
    public void turningTheNewLocationScreenWhileItSavesClosesItsProgress() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // Only the locations path is held, and the hold is set before login, so the save
            // started by saveNewLocation waits on the latch.
            CountDownLatch answer = holdRequests(app, "/public-api/locations");
            app.logIn();
            adjustWidgetAtA01(app);
            saveNewLocation(app, "C-TURN");
            // The save tap in saveNewLocation comes just before this line, so the latest dialog is
            // the one shown while that save waits.
            Dialog progress = ShadowDialog.getLatestDialog();
            // The screen is recreated while the save is still held, and only then is the latch
            // released.
            app.current().recreate(); // the device is turned
            app.step();
            answer.countDown();
            assertTrue(app.fragment() instanceof NewLocationFragment);
            // After the recreate, the New location screen must still be in place and the earlier
            // dialog closed.
            assertFalse(progress.isShowing());
        }
    }

    // ---- steps

    /** From the search, opens an Adjust of WIDGET-100 at A-01 through its inventory detail. */
    private static void adjustWidgetAtA01(AppDriver app) {
        openSearch(app);
        search(app, BY_NUMBER, "WIDGET-100", "WIDGET-100");
        clickRow(app, R.id.itemList, 0);
        // WIDGET-100 is expected to show three inventory rows, and the row at index 1 is the one
        // opened. The later wait checks that it is at A-01.
        app.idleUntil(() -> app.current() instanceof ItemDetailActivityNew && rows(app, R.id.inventory_list).size() == 3, 20000);
        clickRow(app, R.id.inventory_list, 1);
        app.idleUntil(() -> app.current() instanceof InventoryDetailActivity, 10000);
        app.click(R.id.edit_imageview);
        chooseTransaction(app, "Adjust");
        app.idleUntil(() -> app.fragment() instanceof AdjustFragment
                && "A-01".equals(((PinView) app.view(R.id.container_location_pin_view)).getValue()), 20000);
    }

    /** Opens the location field's lookup, adds a location with the code given and saves it. */
    private static void saveNewLocation(AppDriver app, String code) {
        PinView location = app.view(R.id.container_location_pin_view);
        location.setValue(""); // the field's text would filter the lookup
        location.pinLookupClickListener.onPinLookupClick(location);
        app.step();
        app.idleUntil(() -> app.current() instanceof LookupActivity, 10000);
        menu(app, R.id.action_add);
        app.idleUntil(() -> app.current() instanceof NewLookupActivity, 10000);
        app.type(R.id.location_code_pinView, code);
        app.click(R.id.new_location_save_btn);
    }

    /** Holds each request to the path given, as a slow network does, until the latch returned is counted down. */
    private static CountDownLatch holdRequests(AppDriver app, String path) {
        // A count of one means a single countDown releases every request held on this path,
        // including any made later.
        CountDownLatch answer = new CountDownLatch(1);
        app.intercept(chain -> {
            // encodedPath leaves out the query string, so any query on the path is still held.
            // Other paths go straight through.
            if (chain.request().url().encodedPath().equals(path)) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    // The interrupt is rethrown as InterruptedIOException, an IOException, which
                    // is the checked exception an OkHttp interceptor may throw, so the call fails
                    // like a network error.
                    throw new InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        });
        return answer;
    }

    private static void openSearch(AppDriver app) {
        menu(app, R.id.actionbar_search);
        app.idleUntil(() -> app.current() instanceof SearchActivity && app.fragment() != null, 10000);
    }

    /** Chooses the category, types the text and presses search, until the list shows the item numbers expected. */
    private static void search(AppDriver app, int category, String text, String... expected) {
        ((Spinner) app.view(R.id.search_spinner)).setSelection(category);
        // The step after setSelection lets the category change take effect before the text is
        // typed.
        app.step();
        app.type(R.id.lookup_search_edittext, text);
        app.click(R.id.lookup_cancel_btn);
        app.idleUntil(() -> {
            // Before the first result the list has no adapter, so the wait keeps polling instead
            // of comparing an empty list.
            if (((RecyclerView) app.view(R.id.itemList)).getAdapter() == null) return false;
            List<String> numbers = new ArrayList<>();
            for (String row : rows(app, R.id.itemList)) {
                // Keeps each row's first line and removes everything up to its last ": ", so
                // "Number: WIDGET-100" becomes "WIDGET-100". A line without ": " is left as it is.
                numbers.add(row.split("\n")[0].replaceFirst("^.*: ", ""));
            }
            // The comparison follows order, so the rows must come in the order of the expected
            // numbers.
            return numbers.equals(Arrays.asList(expected));
        }, 20000);
    }

    /** Sets the check-out's user type (0 customer, 1 supplier) and taps its lookup icon. */
    private static void openUserLookup(AppDriver app, int userType) {
        app.idleUntil(() -> app.current() instanceof MenuActivity && app.current().findViewById(R.id.user_type_spinner) != null, 10000);
        ((SpinnerPinView) app.view(R.id.user_type_spinner)).setSelection(userType);
        app.step();
        PinView user = app.view(R.id.assign_to_pin_view);
        user.pinLookupClickListener.onPinLookupClick(user);
        app.step();
        app.idleUntil(() -> app.current() instanceof LookupActivity, 10000);
    }

    /** The transactions the shown dialog offers; taps the one named. */
    private static List<String> chooseTransaction(AppDriver app, String name) {
        // Takes the latest dialog as an AlertDialog whose list adapter holds TransactionMenu
        // entries.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> names = new ArrayList<>();
        int chosen = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TransactionMenu) list.getAdapter().getItem(i)).getTransactionName());
            if (names.get(i).equals(name)) chosen = i;
        }
        // The row view is built from the adapter and passed to performItemClick, so the dialog's
        // item listener runs without the list being laid out.
        list.performItemClick(list.getAdapter().getView(chosen, null, list), chosen, chosen);
        app.step();
        return names;
    }

    /** Taps an entry of the toolbar's menu. */
    private static void menu(AppDriver app, int itemId) {
        Toolbar toolbar = app.view(R.id.my_toolbar);
        // Checks that the entry is present and visible, so a hidden or missing entry fails here
        // with its id rather than doing nothing.
        assertTrue("no menu entry " + itemId, toolbar.getMenu().findItem(itemId) != null && toolbar.getMenu().findItem(itemId).isVisible());
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        app.step();
    }

    /** The texts of each row of a list, as its adapter binds them (a layout would scroll it on to the next page). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> rows(AppDriver app, int listId) {
        RecyclerView list = app.view(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position gets a new holder that is never attached to the list, so reading the
            // rows does not lay the list out or load more. A missing adapter gives an empty list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder texts = new StringBuilder();
            collect(holder.itemView, texts);
            rows.add(texts.toString());
        }
        return rows;
    }

    private static List<String> sites(AppDriver app) {
        List<String> names = new ArrayList<>();
        for (String row : rows(app, R.id.lookup_listview)) {
            names.add(row.trim());
        }
        return names;
    }

    /** The texts of the location lookup's rows (an expandable list: locations, then containers). */
    private static List<String> locationRows(AppDriver app) {
        ExpandableListView list = app.view(R.id.locations_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> rows = new ArrayList<>();
        // Only child views are read, so a group with no children adds no row.
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                StringBuilder texts = new StringBuilder();
                // Passing null as the view to reuse makes the adapter build a new child view for
                // each row.
                collect(adapter.getChildView(g, c, false, null, list), texts);
                rows.add(texts.toString());
            }
        }
        return rows;
    }

    private static void clickRow(AppDriver app, int listId, int position) {
        RecyclerView list = app.view(listId);
        layout(list);
        // The layout just before is needed, because findViewHolderForAdapterPosition has no holder
        // for a position that has not been laid out.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // performClick returns false when the row has no click listener, and then the tap goes to
        // its first child.
        if (!row.performClick()) {
            // rows whose inner layout takes the tap
            ((ViewGroup) row).getChildAt(0).performClick();
        }
        app.step();
    }

    private static void layout(RecyclerView list) {
        // An exact 1080 by 20000 pixel size lets many rows be laid out at once, so low positions
        // get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static void collect(View v, StringBuilder out) {
        // Visits views depth first and takes only VISIBLE TextViews, EditTexts among them, each
        // text followed by a newline.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<HashMap> local(DBHelper db, String sql) {
        // selectRecords' result is cast raw to a list of HashMaps keyed by column name, as local's
        // callers read it.
        return (List) db.selectRecords(sql);
    }

    private static String post(String url, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The login call passes a null token, so it is sent without an Authorization header.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status, getInputStream throws IOException and the test fails. A 200
        // reply that reports an error is caught by the assertion below.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, !body.contains("\"HasError\":true"));
        return body;
    }

    private static String field(String json, String name) {
        // Takes the first "name":"value" pair whose value is a non-empty string without quotes.
        // For {"Token":"abc"} it returns abc; a number or null value does not match and the
        // assertion fails.
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }
}
