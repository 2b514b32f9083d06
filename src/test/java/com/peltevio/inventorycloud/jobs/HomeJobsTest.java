/*
 * Drives the app through AppDriver from its first screen to check which home menu groups appear
 * for a given set of server privileges and licences, and how the drawer, working-site and settings
 * screens behave. Each test holds its AppDriver in try-with-resources, so it is closed when the
 * test ends. Tests that change server rows or licences do so before start() or the login, because
 * the menu is built from what the login downloads. Assertions read both what is on screen (current
 * activity, fragment, views) and what was stored in Model and AppPreferences.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.fragment.AddInventoryFragment;
import com.peltevio.inventorycloud.fragment.MoveFragment;
import com.peltevio.inventorycloud.fragment.ServerSettingsFragment;
import com.peltevio.inventorycloud.fragment.SettingsFragment;
import com.peltevio.inventorycloud.fragment.WorkingSitesFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.util.AppPreferences;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 home menu and drawer, J8 working sites, J35 settings, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeShowsOnlyGrantedEntriesAndTheDrawerSwitchesScreens() throws Exception {
        // A bare AppDriver rather than loggedIn(), so the server rows and licences can be changed
        // before start() and the login that follows.
        try (AppDriver app = new AppDriver()) {
            // the server takes the item privileges away and licenses receiving (no pick order) and build
            app.server.exec("DELETE FROM role_privilege WHERE form_id = 1100");
            app.licence(Privileges.LICENSE_PURCHASE_ORDER, Privileges.LICENSE_ASSEMBLY);
            app.start();
            AppDriver.loginToHome(app);
            // Inventory is missing from the expected list while Products and Orders are present;
            // assertEquals on lists also checks that the groups come in this order.
            assertEquals(Arrays.asList("Transactions", "Products", "Orders", "Audit", "Settings", "Log Out"), app.groups());
            // getHomeListItems is keyed by group title, so this checks the model's Orders entries,
            // not only the drawer text.
            assertEquals(1, Model.getInstance().getHomeListItems().get("Orders").size());

            // openMenu takes a group title and an entry title; Add under Transactions is expected
            // to start MenuActivity hosting AddInventoryFragment.
            app.openMenu("Transactions", "Add");
            assertTrue(app.current() instanceof MenuActivity);
            assertTrue(app.fragment() instanceof AddInventoryFragment);
            // Move is picked in the left drawer of the running MenuActivity; the fragment swap is
            // polled with idleUntil for up to 10000 ms rather than asserted at once, and the
            // activity title is expected to follow the new fragment.
            app.clickEntry(R.id.left_drawer, "Transactions", "Move");
            app.idleUntil(() -> app.fragment() instanceof MoveFragment, 10000);
            assertEquals("Move", app.current().getTitle().toString());
        }
    }

    @Test
    public void theSeedAsShippedLicensesNoOrdersBuildOrCacLogin() throws Exception {
        // loggedIn() starts and logs in with the seeded server data unchanged, so the groups here
        // come from the default licences.
        try (AppDriver app = AppDriver.loggedIn()) {
            // no Orders group, no Build (the Products group's only entry)
            assertEquals(Arrays.asList("Inventory", "Transactions", "Audit", "Settings", "Log Out"), app.groups());
            // After a restart the login screen is checked for the CAC button, which the shipped
            // seed does not license.
            app.restart();
            assertFalse(app.isShown(R.id.cac_login_button));
        }
    }

    @Test
    public void auditLockDownLeavesOnlyAuditBuildSettingsAndLogout() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // With audit_on set in the server's parms and only assembly licensed, Products stays
            // next to Audit, Settings and Log Out, and the other groups are gone.
            app.server.exec("UPDATE parms SET audit_on = 1");
            app.licence(Privileges.LICENSE_ASSEMBLY);
            app.start();
            AppDriver.loginToHome(app);
            assertEquals(Arrays.asList("Products", "Audit", "Settings", "Log Out"), app.groups());
        }
    }

    @Test
    public void workingSitesChosenInSettingsAreKeptAndShown() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Both seeded sites, ids 1 and 2, are working sites right after login; the steps below
            // narrow this to one.
            assertEquals(Arrays.asList(1, 2), Model.getInstance().getWorkingSites());
            app.openMenu("Settings", null);
            app.idleUntil(() -> app.fragment() instanceof SettingsFragment, 10000);
            app.click(R.id.working_site_layout);
            app.idleUntil(() -> app.fragment() instanceof WorkingSitesFragment && app.isShown(R.id.site_name_text), 10000);
            // check toggles the row with this text; since both sites start checked, this unchecks
            // Store Front and leaves site 1.
            app.check("Store Front");
            // Leaving WorkingSitesFragment is the point where the choice is expected to reach
            // Model and the preference.
            app.back();
            app.idleUntil(() -> app.fragment() instanceof SettingsFragment, 10000);
            assertEquals(Collections.singletonList(1), Model.getInstance().getWorkingSites());
            // The preference keeps the ids as text, so the single site 1 reads "1", and the
            // settings row then shows that site's name.
            assertEquals("1", AppPreferences.getInstance().getStringSharedPreference("last_working_sites"));
            assertEquals("Main Warehouse", ((TextView) app.view(R.id.working_site_text)).getText().toString());
        }
    }

    @Test
    public void settingsSwitchesAreStoredAndServerSettingsShowTheConnection() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Settings", null);
            // Settings is expected inside FragHolderActivity, unlike the Transactions entries,
            // which open in MenuActivity.
            app.idleUntil(() -> app.current() instanceof FragHolderActivity && app.fragment() instanceof SettingsFragment, 10000);
            assertEquals(AppDriver.USER, ((TextView) app.view(R.id.settings_userName_textView)).getText().toString());
            // The stored time of the last download is looked for inside the label, which may carry
            // more text around it.
            String synced = AppPreferences.getInstance().getStringSharedPreference("DBDownloadedTime");
            assertTrue(((TextView) app.view(R.id.db_sync_time)).getText().toString().contains(synced));
            assertTrue(app.isShown(R.id.apply_site_filter)); // the server has several sites
            // Each click flips a switch, and the new value is expected in preferences at once,
            // with no save step; the false defaults make a missing key fail the assertion.
            app.click(R.id.settings_auto_upload_switch);
            assertTrue(((SwitchCompat) app.view(R.id.settings_auto_upload_switch)).isChecked());
            assertTrue(AppPreferences.getInstance().getBooleanSharedPreference("AutoUpload", false));
            app.click(R.id.settings_log_level_switch);
            assertTrue(AppPreferences.getInstance().getBooleanSharedPreference("error_log", false));

            // The server settings screen repeats the login details: the test server's URL, and the
            // device name and user given at login.
            app.click(R.id.server_settings_layout);
            app.idleUntil(() -> app.fragment() instanceof ServerSettingsFragment, 10000);
            assertEquals(app.url(), ((TextView) app.view(R.id.server_url_text)).getText().toString());
            assertEquals(AppDriver.DEVICE, ((TextView) app.view(R.id.device_name_text)).getText().toString());
            assertEquals(AppDriver.USER, ((TextView) app.view(R.id.user_name_text)).getText().toString());
        }
    }
}
