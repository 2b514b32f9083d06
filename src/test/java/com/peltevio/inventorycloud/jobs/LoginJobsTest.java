/*
 * Covers the login screen from the app's start: input and network errors, a refused password, a
 * changed or cancelled database download, device naming, the site filter, the later local login
 * against the downloaded database, CAC login, the pinch gesture that switches to the full login,
 * and log out. Server answers are altered before start() with SQL on app.server or with
 * app.intercept, an OkHttp interceptor that can rewrite a response body or hold a call. Expected
 * dialog texts come from text(), so they follow the app's string table instead of fixed wording.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AboutActivity;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.LoginActivity;
import com.peltevio.inventorycloud.app.UploadActivity;
import com.peltevio.inventorycloud.fragment.SiteFilterFragment;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.RFC2898;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.PinView;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1-J4, J6, J36 and the login's error branches, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Reads an app string by key with the current activity as context, so assertions use the same
     * words as the app.
     */
    private static String text(AppDriver app, String key) {
        return Utils.getString(app.current(), key);
    }

    @Test
    public void serverUrlIsRequiredAndAnUnreachableServerIsReported() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // the last try reaches a server of another product
            app.intercept(chain -> {
                Response r = chain.proceed(chain.request());
                // Only answers whose path ends with /server-type are changed; string() consumes
                // the body, so a new body with the same content type is built.
                if (!chain.request().url().encodedPath().endsWith("/server-type")) return r;
                String body = r.body().string().replace("InventoryCloud", "InventoryOther");
                return r.newBuilder().body(ResponseBody.create(body, r.body().contentType())).build();
            });
            app.start();
            // An empty URL is refused before any network use.
            app.login("", AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            assertEquals(text(app, "ENTER_SERVER_URL"), app.dialogText());

            app.network(false);
            // With the network off and a valid URL, the unavailable-connection dialog is there at
            // once, with no idleUntil.
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            assertEquals(text(app, "INTERNET_CONNECTION_UNAVAILABLE"), app.dialogText());
            app.network(true);

            // Binding port 0 gets a free port from the system; closing the socket leaves nothing
            // listening there, so the connect fails.
            int closedPort;
            try (ServerSocket s = new ServerSocket(0)) {
                closedPort = s.getLocalPort();
            }
            app.login("http://127.0.0.1:" + closedPort, AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            String expected = text(app, "IPSYNC_ERROR_CONNECT_SERVICE");
            app.idleUntil(() -> expected.equals(app.dialogText()), 30000);
            assertTrue(app.current() instanceof LoginActivity);

            // The trailing backslash is expected to be read as a slash, and with the rewritten
            // server-type answer the error names that URL; WebServiceUrl stays empty as the login
            // did not complete.
            app.login(app.url() + "\\", AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            String redirect = String.format(text(app, "ERROR_LOGIN_SYSTEM_INFO"), app.url() + "/");
            app.idleUntil(() -> redirect.equals(app.dialogText()), 30000);
            assertEquals("", AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl"));

            app.click(R.id.im_info); // the login screen's about page
            app.idleUntil(() -> app.current() instanceof AboutActivity, 10000);
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            // A wrong password must leave the server's devices table empty, so no device is
            // registered.
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, "wrong");
            String expected = text(app, "MOBILEINVENTORY_PPC_INVALID_LOGIN");
            app.idleUntil(() -> expected.equals(app.dialogText()), 30000);
            assertTrue(app.server.query("SELECT 1 FROM devices").isEmpty());
        }
    }

    @Test
    public void aDatabaseThatArrivesChangedIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.intercept(chain -> {
                Response r = chain.proceed(chain.request());
                // The exact path /batch/download-data is matched here, unlike the suffix match
                // above.
                if (!chain.request().url().encodedPath().equals("/batch/download-data")) return r;
                byte[] body = r.body().bytes();
                // One bit of the middle byte is flipped, changing the content but not the length;
                // for a 1000-byte body byte 500 changes, and the MD5 check must fail.
                body[body.length / 2] ^= 1;
                return r.newBuilder().body(ResponseBody.create(body, r.body().contentType())).build();
            });
            app.start();
            downloadAllSites(app);
            String expected = text(app, "MESSAGE_MD5_SIGNATURE_MISMATCH");
            app.idleUntil(() -> expected.equals(app.dialogText()), 30000);
            assertTrue(app.current() instanceof LoginActivity);
            // DBDownloadStatus stays 0 after the refused file; a finished download reaches 2 and a
            // cancelled one 1.
            assertEquals(0, AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0));
        }
    }

    @Test
    public void cancelledDownloadAsksForTheFullLoginOnTheNextStart() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.intercept(chain -> {
                // Other calls pass through; the download call is held, polling every 10 ms, until
                // the app cancels it, then fails with an IOException.
                if (!chain.request().url().encodedPath().equals("/batch/download-data")) return chain.proceed(chain.request());
                while (!chain.call().isCanceled()) {
                    SystemClock.sleep(10); // a slow network
                }
                throw new IOException("Canceled");
            });
            app.start();
            downloadAllSites(app);
            // The loading dialog's cancel button is waited for before it is clicked.
            app.idleUntil(() -> app.isShown(R.id.loading_dialog_cancel_btn), 30000);
            app.click(R.id.loading_dialog_cancel_btn);
            app.idleUntil(() -> !app.isShown(R.id.loading_dialog_cancel_btn), 10000);
            // Status 1 after the cancel; on restart the full login with server URL and device name
            // is offered again.
            assertEquals(1, AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0));
            assertTrue(app.current() instanceof LoginActivity);

            app.restart();
            assertTrue(app.isShown(R.id.serverUrl_pinView));
            assertTrue(app.isShown(R.id.deviceName_pinView));
        }
    }

    /**
     * Logs in with the default details and submits the site filter without changing its selection.
     */
    private static void downloadAllSites(AppDriver app) {
        app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
        app.idleUntil(() -> app.fragment() instanceof SiteFilterFragment, 30000);
        app.click(R.id.submit_button);
    }

    @Test
    public void loginRegistersTheDeviceDownloadsTheDatabaseAndShowsTheGrantedMenu() throws Exception {
        // licence and logIn chain on the driver and return it, so try-with-resources closes it.
        try (AppDriver app = new AppDriver().licence(Privileges.LICENSE_ASSEMBLY, Privileges.LICENSE_PURCHASE_ORDER).logIn()) {
            assertTrue(app.current() instanceof HomeActivity);
            assertEquals(Arrays.asList("Inventory", "Transactions", "Products", "Orders", "Audit", "Settings", "Log Out"),
                    app.groups());
            // the device is registered under its name, the database downloaded and in use
            List<Map<String, Object>> devices = app.server.query("SELECT device_name FROM devices");
            assertEquals(AppDriver.DEVICE, devices.get(0).get("device_name"));
            // Status 2 marks the finished download.
            assertEquals(2, AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0));
            // The local database is queried directly for the demo user, showing the downloaded
            // data is in use.
            assertEquals(1, new DBHelper().selectRecords("SELECT user_id FROM users WHERE user_logon = 'demo'").size());
        }
    }

    @Test
    public void aDeviceNameTakenByAnotherDeviceIsReplacedByTheSuggestedOne() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // A row with the same name under another uuid makes the device name taken; the app is
            // expected to suggest it with -2 added.
            app.server.exec("INSERT INTO devices (device_uuid, device_name) VALUES ('another-device', ?)", AppDriver.DEVICE);
            app.start();
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            String suggested = AppDriver.DEVICE + "-2";
            // The dialog text fills {0} with the suggested name and {1} with the taken one.
            String question = text(app, "DEVICE_NAME_SUGGESTION").replace("{0}", suggested).replace("{1}", AppDriver.DEVICE);
            app.idleUntil(() -> question.equals(app.dialogText()), 30000);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.fragment() instanceof SiteFilterFragment, 30000);
            // The new device is the row whose uuid is not another-device.
            assertEquals(suggested, app.server.query("SELECT device_name FROM devices WHERE device_uuid <> 'another-device'")
                    .get(0).get("device_name"));
        }
    }

    @Test
    public void siteFilterDownloadsOnlyTheChosenSite() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            app.idleUntil(() -> app.fragment() instanceof SiteFilterFragment, 60000);
            // check toggles Store Front on, so it is the only site chosen; the stored ids read "2"
            // and the local sites table holds only that site.
            app.check("Store Front");
            app.click(R.id.submit_button);
            app.idleUntil(() -> app.current() instanceof HomeActivity, 60000);
            assertEquals("2", AppPreferences.getInstance().getStringSharedPreference("User selected site ids while login"));
            List<? extends Map<String, Object>> sites = new DBHelper().selectRecords("SELECT site_name FROM sites");
            assertEquals(1, sites.size());
            assertEquals("Store Front", sites.get(0).get("site_name"));
        }
    }

    @Test
    public void siteFilterAfterSelectingAndDeselectingAllDownloadsOnlyTheChosenSite() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            app.idleUntil(() -> app.fragment() instanceof SiteFilterFragment, 60000);
            // Check all, then uncheck all, each followed by step(), before one site is chosen; the
            // stored ids must still be just "2".
            shadowOf(app.current()).clickMenuItem(R.id.action_check_all);
            app.step();
            shadowOf(app.current()).clickMenuItem(R.id.action_uncheck_all);
            app.step();
            app.check("Store Front");
            app.click(R.id.submit_button);
            app.idleUntil(() -> app.current() instanceof HomeActivity, 60000);
            assertEquals("2", AppPreferences.getInstance().getStringSharedPreference("User selected site ids while login"));
        }
    }

    @Test
    public void secondStartLogsInLocallyAgainstTheDownloadedDatabase() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // the Products and Orders groups of the menu below; without the CAC licence the second start offers no CAC login
            app.licence(Privileges.LICENSE_ASSEMBLY, Privileges.LICENSE_PURCHASE_ORDER);
            app.start();
            AppDriver.loginToHome(app);
            // A restart after a full login is expected to show the compact login, without server
            // URL and device fields.
            app.restart();
            assertFalse(app.isShown(R.id.cac_login_button));
            assertFalse(app.isShown(R.id.serverUrl_pinView));
            assertFalse(app.isShown(R.id.deviceName_pinView));
            // With the server closed and the network off, any server call would fail, so the two
            // logins below go by the downloaded database only.
            app.server.close(); // no server call is made
            app.network(false);
            // null for URL and device name, as those fields are hidden on the compact login.
            app.login(null, null, AppDriver.USER, "wrong");
            assertEquals(text(app, "MOBILEINVENTORY_PPC_INVALID_LOGIN"), app.dialogText());
            app.login(null, null, AppDriver.USER, AppDriver.PASSWORD);
            app.idleUntil(() -> app.current() instanceof HomeActivity, 30000);
            assertEquals(Arrays.asList("Inventory", "Transactions", "Products", "Orders", "Audit", "Settings", "Log Out"),
                    app.groups());
        }
    }

    /**
     * ShadowCardKeyChain, set for this test alone, holds the card inserted below, whose subject
     * ends with the ten digits hashed into the demo user's user_dod_id_hash.
     */
    @Test
    @Config(shadows = ShadowCardKeyChain.class)
    public void cacLoginFindsTheUserOfTheCardsDodId() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The hash is made with RFC2898's own salt length, iteration count and key length.
            app.server.exec("UPDATE users SET user_dod_id_hash = ? WHERE user_logon = 'demo'",
                    new RFC2898().generateRFCData("1234567890", RFC2898.SALT_LENGTH, RFC2898.ITERATION_COUNT, RFC2898.KEY_LENGTH));
            ShadowCardKeyChain.insertCard("CN=DOE.JOHN.Q.1234567890, OU=DoD, O=U.S. Government, C=US");
            app.licence(Privileges.LICENSE_CAC);
            app.start();
            assertFalse(app.isShown(R.id.cac_login_button)); // not before the database is there
            AppDriver.loginToHome(app);
            app.restart();
            // Once the database exists and CAC is licensed, the restart offers the CAC button,
            // which logs in with no typed password.
            assertTrue(app.isShown(R.id.cac_login_button));
            app.click(R.id.cac_login_button);
            app.idleUntil(() -> app.current() instanceof HomeActivity, 30000);
            assertTrue(AppPreferences.getInstance().getBooleanSharedPreference("CAC AUTHENTICATION", false));
            assertEquals(AppDriver.USER, AppPreferences.getInstance().getStringSharedPreference("Username"));
        }
    }

    @Test
    public void pinchOnTheLoginScreenSwitchesToTheFullLogin() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // The pinch works on the compact login shown after a restart.
            app.restart();
            pinch(app);
            assertEquals(text(app, "PROMPT_USER_WANTS_SWITCH_DATABASE"), app.dialogText());
            Activity compact = app.current();
            // Confirming is expected to replace the compact activity with the full login,
            // prefilled with the server URL.
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.current() != compact && app.fragment() != null, 10000);
            assertTrue(app.isShown(R.id.serverUrl_pinView));
            assertTrue(app.isShown(R.id.deviceName_pinView));
            assertEquals(app.url(), ((PinView) app.view(R.id.serverUrl_pinView)).getValue());
        }
    }

    @Test
    public void pinchWithARefusedUploadStaysOnTheCompactLogin() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // an offline add waits to be sent, and the server refuses it
            assertTrue(DBHandler.getInstance().insertTransaction("1", 100, 1, 0, 0, new BigDecimal(3), "2.5", 0, "", 0, "",
                    "", new HashMap<Integer, String>(), 1, 0, 1));
            // The trigger makes every insert into the server's trans table fail, so the pending
            // add cannot be sent.
            app.server.exec("CREATE TRIGGER refuse BEFORE INSERT ON trans BEGIN SELECT RAISE(ABORT, 'refused'); END");
            app.restart();
            pinch(app);
            Activity compact = app.current();
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            // Confirming first starts UploadActivity for the unsent data; after it fails the same
            // compact LoginActivity instance is expected back.
            app.idleUntil(() -> app.current() instanceof UploadActivity, 10000);
            app.idleUntil(() -> app.current() instanceof LoginActivity && app.fragment() != null, 30000);
            // the unsent data keeps the database: no switch to the full login
            assertTrue(app.current() == compact);
            assertFalse(app.isShown(R.id.serverUrl_pinView));
        }
    }

    /** Two fingers below the login fields move apart. */
    private static void pinch(AppDriver app) {
        // The gesture goes to the fragment's root view, 40 px above its bottom, below the login
        // fields.
        View root = app.fragment().getView();
        long t = SystemClock.uptimeMillis();
        int y = root.getHeight() - 40;
        root.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, y));
        // ACTION_POINTER_DOWN with index 1 shifted into the action bits adds a second finger 60 px
        // above the first; the move spreads them from 60 px to 90 px apart.
        root.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, y - 60));
        root.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, y + 10, y - 80));
        // step() runs what the gesture posts before the caller reads the dialog.
        app.step();
    }

    /**
     * Builds an event with one finger per y value, all at x 200, with ids 0 upward; downTime is
     * shared by the gesture's events while the event time is now.
     */
    private static MotionEvent touch(long downTime, int action, float... ys) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ys.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ys.length];
        for (int i = 0; i < ys.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 200;
            coords[i].y = ys[i];
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, ys.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void serverBelowOfflineVersionGivesNoLocalLogin() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // A server web_version below the offline version turns off the local login, so the
            // full login fields come back after the restart.
            app.server.exec("UPDATE parms SET web_version = '01.05.09.0'");
            app.start();
            AppDriver.loginToHome(app);
            app.restart();
            assertTrue(app.isShown(R.id.serverUrl_pinView));
            assertTrue(app.isShown(R.id.deviceName_pinView));
        }
    }

    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Log Out has no entry, so null is passed; after confirming, the compact login with a
            // user name but no server URL is expected.
            app.openMenu("Log Out", null);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.current() instanceof LoginActivity, 20000);
            assertTrue(app.isShown(R.id.userName_pinView));
            assertFalse(app.isShown(R.id.serverUrl_pinView));
        }
    }
}
