package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.util.AppPreferences;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J8, J35, J36: start, login, home, settings and logout, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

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
}
