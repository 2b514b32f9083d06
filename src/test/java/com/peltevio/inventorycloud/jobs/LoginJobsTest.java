package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.LoginActivity;
import com.peltevio.inventorycloud.fragment.SiteFilterFragment;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Utils;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J4, J6, J36 and the login's error branches, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static String text(AppDriver app, String key) {
        return Utils.getString(app.current(), key);
    }

    @Test
    public void serverUrlIsRequiredAndAnUnreachableServerIsReported() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            app.login("", AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            assertEquals(text(app, "ENTER_SERVER_URL"), app.dialogText());

            int closedPort;
            try (ServerSocket s = new ServerSocket(0)) {
                closedPort = s.getLocalPort();
            }
            app.login("http://127.0.0.1:" + closedPort, AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            String expected = text(app, "IPSYNC_ERROR_CONNECT_SERVICE");
            app.idleUntil(() -> expected.equals(app.dialogText()), 30000);
            assertTrue(app.current() instanceof LoginActivity);
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, "wrong");
            String expected = text(app, "MOBILEINVENTORY_PPC_INVALID_LOGIN");
            app.idleUntil(() -> expected.equals(app.dialogText()), 30000);
            assertTrue(app.server.query("SELECT 1 FROM devices").isEmpty());
        }
    }

    @Test
    public void loginRegistersTheDeviceDownloadsTheDatabaseAndShowsTheGrantedMenu() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            assertTrue(app.current() instanceof HomeActivity);
            assertEquals(Arrays.asList("Inventory", "Transactions", "Products", "Orders", "Audit", "Settings", "Log Out"),
                    app.groups());
            // the device is registered under its name, the database downloaded and in use
            List<Map<String, Object>> devices = app.server.query("SELECT device_name FROM devices");
            assertEquals(AppDriver.DEVICE, devices.get(0).get("device_name"));
            assertEquals(2, AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0));
            assertEquals(1, new DBHelper().selectRecords("SELECT user_id FROM users WHERE user_logon = 'demo'").size());
        }
    }

    @Test
    public void siteFilterDownloadsOnlyTheChosenSite() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.start();
            app.login(app.url(), AppDriver.DEVICE, AppDriver.USER, AppDriver.PASSWORD);
            app.idleUntil(() -> app.fragment() instanceof SiteFilterFragment, 60000);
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
    public void secondStartLogsInLocallyAgainstTheDownloadedDatabase() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.restart();
            assertFalse(app.isShown(R.id.serverUrl_pinView));
            assertFalse(app.isShown(R.id.deviceName_pinView));
            app.server.close(); // no server call is made
            app.login(null, null, AppDriver.USER, "wrong");
            assertEquals(text(app, "MOBILEINVENTORY_PPC_INVALID_LOGIN"), app.dialogText());
            app.login(null, null, AppDriver.USER, AppDriver.PASSWORD);
            app.idleUntil(() -> app.current() instanceof HomeActivity, 30000);
            assertEquals(Arrays.asList("Inventory", "Transactions", "Products", "Orders", "Audit", "Settings", "Log Out"),
                    app.groups());
        }
    }

    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Log Out", null);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> app.current() instanceof LoginActivity, 20000);
            assertTrue(app.isShown(R.id.userName_pinView));
            assertFalse(app.isShown(R.id.serverUrl_pinView));
        }
    }
}
