/*
 * Robolectric tests of the app shell driven through AppDriver. The first checks that logging in
 * starts DatabaseMonitorService and that FragHolderActivity opened with screen id 99 shows
 * EmptyFragment. The second runs with tablet resources and checks that the Transactions/Add menu
 * entry fills the left pane with AddInventoryFragment and the right pane with
 * CheckoutSummaryFragment.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.DatabaseMonitorService;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.fragment.AddInventoryFragment;
import com.peltevio.inventorycloud.fragment.CheckoutSummaryFragment;
import com.peltevio.inventorycloud.fragment.EmptyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app shell: what the home screen starts, the screen host's unknown ids, and the tablet's two panes. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void homeStartsTheDatabaseMonitorAndAnUnknownScreenIdShowsAnEmptyScreen() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // Each call pops the next started service intent; the loop discards others until it
            // reaches the monitor or runs out with null.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (service != null && !service.getComponent().getClassName().equals(DatabaseMonitorService.class.getName())) {
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertTrue("DatabaseMonitorService started", service != null);

            // The extra key is used exactly as written here, and 99 serves as an id that no screen
            // answers to.
            app.current().startActivity(new Intent(app.current(), FragHolderActivity.class).putExtra("framentId", 99));
            // Waits at most 10000 ms for the new activity to become current.
            app.idleUntil(() -> app.current() instanceof FragHolderActivity, 10000);
            assertTrue(app.fragment() instanceof EmptyFragment);
        }
    }

    /**
     * The qualifiers select smallest-width 600dp landscape resources, the layout that has both
     * content_left and content_right.
     */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void onATabletAMenuEntryOpensItsScreenBesideItsSummary() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Add");
            FragmentActivity menu = (FragmentActivity) app.current();
            // The left pane fills in asynchronously, so the test waits for it before checking both
            // panes.
            app.idleUntil(() -> menu.getSupportFragmentManager().findFragmentById(R.id.content_left) != null, 10000);
            assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.content_left) instanceof AddInventoryFragment);
            assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.content_right) instanceof CheckoutSummaryFragment);
            // device_type resolves to "TABLET" only from the tablet resources, which confirms the
            // qualifier took effect.
            assertEquals("TABLET", menu.getString(R.string.device_type));
        }
    }
}
