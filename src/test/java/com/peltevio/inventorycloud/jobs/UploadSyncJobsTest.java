/*
 * Tests of uploading pending rows, full sync and delta fetch, each starting from a logged-in app
 * against the server's store. Each test drives the app through AppDriver, and checks local rows
 * through DBHelper against server rows through app.server.query. addOffline and
 * addOfflineSignature write rows with sync status 1, syncStatus reads a row's status back, and the
 * tests wait for 3 as the uploaded state. Services the app starts are not run by Robolectric on
 * their own, so runStartedService takes them from the started-service queue and runs them.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.DatabaseMonitorService;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.app.UploadService;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.ScheduledUploader;

import io.swagger.client.Configuration;
import io.swagger.client.api.PublicLocationsApi;
import io.swagger.client.model.LocationModel;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J28 upload of pending transactions, J29 full sync, J30 delta download, run from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class UploadSyncJobsTest {

    @Test
    public void settingsUploadSendsOfflineTransactionsToTheServer() throws Exception {
        // try-with-resources closes the driver when each test ends, even when an assertion fails.
        try (AppDriver app = AppDriver.loggedIn()) {
            String guid = addOffline(7);
            String signature = addOfflineSignature();
            // Server stock for item 1 at location 1, read before and after the upload: 50 before,
            // then 50 + 7 = 57 once the add is applied.
            String widgets = "SELECT total_qty FROM item_inventory WHERE item_id = 1 AND location_id = 1";
            assertEquals("50", server(app, widgets));
            app.openMenu("Settings", null);
            app.click(R.id.settings_upload_button);
            // Waits, for at most 30000 ms, until the row reaches status 3 and a dialog is showing
            // text; the upload result is checked only after both.
            app.idleUntil(() -> syncStatus(guid) == 3 && app.dialogText() != null, 30000);
            assertEquals("7", server(app, "SELECT trans_qty FROM trans WHERE guid = '" + guid + "'"));
            // the signature's image went first, and the server joined it to the uploaded row
            assertEquals("3", local("SELECT sync_status FROM signature WHERE guid = '" + signature + "'").get(0).get("sync_status"));
            // 3 is the byte count of the {1, 2, 3} image that addOfflineSignature stores.
            assertEquals("3", server(app, "SELECT length(signature) FROM signature WHERE guid = '" + signature + "'"));
            // the server applied the add to its stock
            assertEquals("57", server(app, widgets));
        }
    }

    @Test
    public void refusedAutoUploadPutsTheRowsBackToPending() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            String guid = addOffline(3);
            // The trigger aborts every insert into trans on the server, so the upload of the
            // pending row is refused.
            app.server.exec("CREATE TRIGGER refuse BEFORE INSERT ON trans BEGIN SELECT RAISE(ABORT, 'refused'); END");
            app.openMenu("Settings", null);
            switchOn(app, R.id.settings_auto_upload_switch);
            app.click(R.id.settings_logout);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            // Throws if logging out with auto upload on did not start UploadService.
            runStartedService(UploadService.class);
            // sent as 2, back to 1 once refused
            app.idleUntil(() -> AppPreferences.getInstance().getIntSharedPreferences("AUTO_UPLOAD_RESULT", 0) == 3
                    && syncStatus(guid) == 1, 30000);
            // Null, because the trigger aborted the insert and the server holds no row with this
            // guid.
            assertNull(server(app, "SELECT id FROM trans WHERE guid = '" + guid + "'"));
        }
    }

    @Test
    public void scheduledUploadRunsUploadServiceWithARefreshedToken() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            Context context = RuntimeEnvironment.getApplication();
            // Login has enqueued exactly one work item tagged with the ScheduledUploader class
            // name.
            List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(ScheduledUploader.class.getName()).get();
            assertEquals(1, work.size());
            app.openMenu("Settings", null);
            switchOn(app, R.id.settings_auto_upload_switch);
            String guid = addOffline(2);
            // the token has run out on the server: the upload logs in again
            Configuration.getDefaultApiClient().addDefaultHeader("Authorization", "Bearer expired");
            // The test driver marks the period delay and all constraints met, so the periodic work
            // runs now; its UploadService start is then run below.
            WorkManagerTestInitHelper.getTestDriver(context).setPeriodDelayMet(work.get(0).getId());
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(work.get(0).getId());
            runStartedService(UploadService.class);
            app.idleUntil(() -> syncStatus(guid) == 3, 30000);
            // 2 is the result for an upload that succeeded, against 3 in the refused test.
            assertEquals(2, AppPreferences.getInstance().getIntSharedPreferences("AUTO_UPLOAD_RESULT", 0));
            assertEquals("2", server(app, "SELECT trans_qty FROM trans WHERE guid = '" + guid + "'"));
        }
    }

    @Test
    public void fullSyncBringsDownAChangeMadeOnTheServer() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // The location exists only on the server, so the check below proves the local table
            // starts without it.
            newServerLocation("C-07", 2);
            assertEquals(0, local("SELECT * FROM locations WHERE location_code = 'C-07'").size());
            app.openMenu("Settings", null);
            app.click(R.id.settings_full_sync_button);
            // Waits up to 60000 ms for a non-empty dialog, and then confirms it.
            app.idleUntil(() -> app.dialogText() != null && !app.dialogText().isEmpty(), 60000);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            // The sync counts as done only when the row has arrived and the app is back on
            // HomeActivity.
            app.idleUntil(() -> local("SELECT * FROM locations WHERE location_code = 'C-07'").size() == 1
                    && app.current() instanceof HomeActivity, 30000);
            assertEquals("2", local("SELECT site_id FROM locations WHERE location_code = 'C-07'").get(0).get("site_id"));
        }
    }

    @Test
    public void fullSyncPromptUploadsThenSyncsThroughUploadActivity() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            newServerLocation("E-03", 1);
            String guid = addOffline(4);
            // a day after the last download the database monitor asks for a full sync
            Model.getInstance().setLastDownloadTime(0);
            // Running the monitor with the last download time at 0 makes the next screen ask for a
            // full sync; Adjust then shows that prompt, and the positive button accepts it.
            runStartedService(DatabaseMonitorService.class);
            app.openMenu("Transactions", "Adjust");
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> local("SELECT * FROM locations WHERE location_code = 'E-03'").size() == 1, 60000);
            // The pending row was uploaded (status 3, server qty 4) by the time the synced
            // location arrived.
            assertEquals(3, syncStatus(guid));
            assertEquals("4", server(app, "SELECT trans_qty FROM trans WHERE guid = '" + guid + "'"));
            app.idleUntil(() -> app.current() instanceof MenuActivity, 10000);
        }
    }

    @Test
    public void fullSyncPromptWithAFailedTokenRefreshGoesBackToTheScreen() throws Exception {
        // refuse switches the failure on, and refused records that it was served; both are shared
        // with the interceptor, so they are atomic.
        AtomicBoolean refuse = new AtomicBoolean();
        AtomicBoolean refused = new AtomicBoolean();
        // A fresh driver rather than loggedIn, so the interceptor is in place before logIn; refuse
        // is still false, so the login's requests pass through.
        try (AppDriver app = new AppDriver()) {
            // the server fails the token refresh once the prompt is answered
            app.intercept(chain -> {
                // While refuse is false, or for any path other than /refresh-token, the request
                // goes to the server unchanged; otherwise a 500 with an empty JSON body is
                // returned.
                if (!refuse.get() || !chain.request().url().encodedPath().endsWith("/refresh-token")) {
                    return chain.proceed(chain.request());
                }
                refused.set(true);
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500)
                        .message("Internal Server Error").body(ResponseBody.create("", MediaType.get("application/json"))).build();
            });
            app.logIn();
            Model.getInstance().setLastDownloadTime(0);
            runStartedService(DatabaseMonitorService.class);
            app.openMenu("Transactions", "Adjust");
            // Set only now, so the refresh that fails is the one after the prompt is answered.
            refuse.set(true);
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            app.idleUntil(() -> refused.get() && app.current() instanceof MenuActivity, 20000);
        }
    }

    @Test
    public void fetchDataAppliesTheServerChangesSinceTheDataVersion() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            newServerLocation("D-11", 1);
            openWorkingSites(app);
            // The fetch-data menu item on the working-sites lookup screen starts the delta
            // download.
            shadowOf(app.current()).clickMenuItem(R.id.action_fetch_data);
            app.idleUntil(() -> local("SELECT * FROM locations WHERE location_code = 'D-11'").size() == 1, 30000);
            // After the delta, the local data_version equals the highest version the server
            // recorded in row_changes.
            assertEquals(server(app, "SELECT MAX(version) FROM row_changes"),
                    local("SELECT data_version FROM parms").get(0).get("data_version"));
        }
    }

    @Test
    public void fetchDataWithTooManyChangesDownloadsAWholeDatabase() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // The recursive CTE counts k from 1 to 201, inserting 201 locations with ids 1001 to
            // 1201 and codes BULK-1 to BULK-201; that many changes makes the fetch take a whole
            // database instead.
            app.server.exec("WITH RECURSIVE n(k) AS (SELECT 1 UNION ALL SELECT k + 1 FROM n WHERE k < 201)"
                    + " INSERT INTO locations (location_id, location_code, site_id, sync_status) SELECT 1000 + k, 'BULK-' || k, 1, 3 FROM n");
            openWorkingSites(app);
            shadowOf(app.current()).clickMenuItem(R.id.action_fetch_data);
            app.idleUntil(() -> AppPreferences.getInstance().getBooleanSharedPreference("TempDatabaseExists", false), 30000);
            // The downloaded file sits in the app's databases directory under the name stored in
            // TempDatabaseName.
            File temp = new File(app.current().getDir("databases", Context.MODE_PRIVATE),
                    AppPreferences.getInstance().getStringSharedPreference("TempDatabaseName"));
            assertTrue(temp.length() > 0);
            // the delta is not applied: the new file is only kept for a later swap
            assertEquals(0, local("SELECT * FROM locations WHERE location_code = 'BULK-1'").size());
        }
    }

    /** An add of qty WIDGET-100 at A-01 written as the offline Add inventory writes it (sync 1); its guid. */
    private static String addOffline(int qty) {
        // The insert must report success; the guid is then read as that of the trans row with the
        // highest id, so no other trans insert may come between.
        assertTrue(DBHandler.getInstance().insertTransaction("1", 100, 1, 0, 0, new BigDecimal(qty), "2.5", 0, "", 0, "",
                "", new HashMap<Integer, String>(), 1, 0, 1));
        return (String) local("SELECT guid FROM trans ORDER BY id DESC LIMIT 1").get(0).get("guid");
    }

    /** A signature saved as SignatureFragment saves one (negative id, sync 1); its guid. */
    private static String addOfflineSignature() {
        Signature signature = new Signature();
        // One below the smallest existing signature_id, so the new id clashes with no stored row.
        signature.setSignatureId(DBHandler.getInstance().getMinId("signature", "signature_id") - 1);
        signature.setSignature(new byte[] {1, 2, 3});
        signature.setRecordStatus(1);
        signature.setSyncStatus(1);
        signature.setGuid(UUID.randomUUID().toString());
        InsertQuery insert = new InsertQuery();
        insert.setTableName("signature");
        // The signature's own column map becomes the inserted values.
        insert.setValuesHash(signature.getDictionary());
        assertTrue(new DBHelper().insertRecord(insert));
        return signature.getGuid();
    }

    private static int syncStatus(String guid) {
        // selectRecords hands back the column as a String, hence the parse; get(0) throws if no
        // row has this guid.
        return Integer.parseInt((String) local("SELECT sync_status FROM trans WHERE guid = '" + guid + "'").get(0).get("sync_status"));
    }

    private static List<HashMap<String, Object>> local(String sql) {
        // Rows of the local database, each a map from column name to value.
        return new DBHelper().selectRecords(sql);
    }

    /** The first value of the first row the server's store holds for a query (null if none). */
    private static String server(AppDriver app, String sql) throws Exception {
        List<Map<String, Object>> rows = app.server.query(sql);
        // Takes the first value in the row map's iteration order, which for the single-column
        // queries used here is the only column; no rows, or a null value, gives null.
        Object value = rows.isEmpty() ? null : rows.get(0).values().iterator().next();
        return value == null ? null : value.toString();
    }

    /** Another user adds a location on the server. */
    private static void newServerLocation(String code, int siteId) throws Exception {
        LocationModel location = new LocationModel();
        location.setLocationCode(code);
        location.setSiteId(siteId);
        // A non-null data payload means the server accepted the new location.
        assertNotNull(new PublicLocationsApi().publicLocationsPost(location).getData());
    }

    /** A tap on a switch (the app's click handler only sees the change). */
    private static void switchOn(AppDriver app, int id) {
        CompoundButton button = app.view(id);
        // The switch must start off, so that one click turns it on.
        assertFalse(button.isChecked());
        button.performClick();
        app.step();
    }

    private static void openWorkingSites(AppDriver app) {
        app.openMenu("Settings", null);
        app.click(R.id.working_site_layout);
        // Waits up to 10000 ms for the lookup screen before a menu item is clicked on it.
        app.idleUntil(() -> app.current() instanceof LookupActivity, 10000);
    }

    /** Runs a service the app started, as Android would (an IntentService handles its intent). */
    private static void runStartedService(Class<? extends Service> type) {
        Intent intent;
        // getNextStartedService removes each intent it returns, so intents for other service types
        // are consumed and dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                if (IntentService.class.isAssignableFrom(type)) {
                    // as on a device, the intent is handled on a worker thread while the main looper runs
                    IntentService service = Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().get();
                    // The loop keeps reassigning intent, so the lambda needs this effectively
                    // final copy.
                    Intent handled = intent;
                    Thread worker = new Thread(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleIntent",
                            ReflectionHelpers.ClassParameter.from(Intent.class, handled)));
                    worker.start();
                    // Advances the main looper 10 ms at a time, for at most 60000 ms, so work the
                    // service posts to the main thread runs while the worker is blocked on it.
                    long end = System.currentTimeMillis() + 60000;
                    while (worker.isAlive() && System.currentTimeMillis() < end) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    }
                    assertFalse(type.getSimpleName() + " did not finish its intent", worker.isAlive());
                } else {
                    // A plain Service is created, then given one start command with flags 0 and
                    // start id 1.
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
                }
                return;
            }
        }
        // Reached when the queue runs out without an intent for the requested type.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }
}
