/*
 * Checks that codes scanned on the Add inventory screen fill its fields, with the app run under
 * Robolectric. One test uses the shadowed camera and ML Kit classes, which report the code set in
 * ShadowCameraScanner.scene. The other two type a code into the item field and press Enter, as a
 * hardware scanner does. For those two, scan parsing is switched on and GS1_RULE is stored as
 * print template 1000 before app.start(), so the app starts against that server data. Each test
 * then waits with idleUntil for the screen and values it expects before asserting.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;
import android.widget.EditText;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.MenuActivity;
import com.peltevio.inventorycloud.fragment.AddInventoryFragment;
import com.peltevio.inventorycloud.view.PinView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J32 camera scan and J33 scanner input with scan parsing (GS1), run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCameraScanner.ShadowProcessCameraProvider.class, ShadowCameraScanner.ShadowImageAnalysis.class,
    ShadowCameraScanner.ShadowBarcodeScanning.class})
public class ScanJobsTest {
    /** Print template 1000: item (AI 240), lot (AI 10) and date code (AI 17) of an item barcode. */
    private static final String GS1_RULE = "<Rules><Rule><InputField>Item</InputField><Type>Always</Type>"
        + "<Field><Delimiter>240</Delimiter><InputField>Item</InputField></Field>"
        + "<Field><Delimiter>10</Delimiter><InputField>Lot</InputField></Field>"
        + "<Field><Delimiter>17</Delimiter><InputField>DateCode</InputField></Field></Rule></Rules>";

    @Test
    public void cameraScanFillsTheItemFieldOfAddInventory() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Transactions", "Add");
            app.idleUntil(() -> app.fragment() instanceof AddInventoryFragment, 10000);
            // The permission is granted on the shadow application after the Add screen is showing
            // and before the barcode icon is tapped, so it is in place when the camera path runs.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // what ML Kit's start-up provider of the manifest does on a device (Robolectric runs no providers)
            MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
            // The shadowed barcode scanner reports this value as the decoded code, so it has to be
            // set before the tap.
            ShadowCameraScanner.scene = "WIDGET-100";
            // the user taps the item field (Robolectric's activity keeps its focus apart from the views')
            EditText field = app.view(R.id.item_number_etext);
            field.requestFocus();
            shadowOf(app.current()).setCurrentFocus(field);
            app.click(R.id.barcode_imageView);
            // Waiting for the description "Steel widget" shows that the scanned number was looked
            // up and not only written into the field; the item number is asserted afterwards.
            app.idleUntil(() -> app.current() instanceof MenuActivity && "Steel widget".equals(value(app, R.id.item_description_pin_view)), 20000);
            assertEquals("WIDGET-100", value(app, R.id.item_number_pin_view));
        }
    }

    @Test
    public void gs1BarcodeFromAScannerFillsItemLotAndExpiryDate() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // These server changes come before app.start(), which is why this test builds a bare
            // AppDriver rather than using AppDriver.loggedIn().
            app.server.exec("UPDATE parms SET enable_scan_parsing = 1");
            app.server.exec("INSERT INTO print_template (print_template_id, print_template_name, print_template) VALUES (1000, 'Scan', ?)", GS1_RULE);
            app.start();
            AppDriver.loginToHome(app);
            app.openMenu("Transactions", "Add");
            app.idleUntil(() -> app.fragment() instanceof AddInventoryFragment, 10000);
            scan(app, "240GLUE-300\u001d10LOT-77\u001d17271231");
            // The view with id 1003 is found by a plain number and not an R.id. The wait needs it
            // both shown and non-empty before its text is compared.
            app.idleUntil(() -> app.isShown(1003) && !value(app, 1003).isEmpty(), 20000);
            assertEquals("GLUE-300", value(app, R.id.item_number_pin_view));
            assertEquals("LOT-77", value(app, 1002));
            assertEquals("12/31/27", value(app, 1003));
        }
    }

    @Test
    public void unparseableBarcodeIsLookedUpAsItIs() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.server.exec("UPDATE parms SET enable_scan_parsing = 1");
            app.server.exec("INSERT INTO print_template (print_template_id, print_template_name, print_template) VALUES (1000, 'Scan', ?)", GS1_RULE);
            app.start();
            AppDriver.loginToHome(app);
            app.openMenu("Transactions", "Add");
            app.idleUntil(() -> app.fragment() instanceof AddInventoryFragment, 10000);
            // This code does not start with any of the rule's AIs (240, 10, 17), so the test
            // expects it in the item field unchanged and looked up as a whole.
            scan(app, "SCREW-600");
            app.idleUntil(() -> "Wood screw".equals(value(app, R.id.item_description_pin_view)), 20000);
            assertEquals("SCREW-600", value(app, R.id.item_number_pin_view));
        }
    }

    /** A hardware scanner types the code into the focused field and ends it with Enter. */
    private static void scan(AppDriver app, String code) {
        EditText field = app.view(R.id.item_number_etext);
        field.requestFocus();
        // The whole code is set at once and not typed key by key; only the Enter that follows is
        // sent as key events.
        field.setText(code);
        // Both the down and the up event of Enter are dispatched, as a real key press has both,
        // and app.step() then lets the app react to them.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        app.step();
    }

    private static String value(AppDriver app, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a PinView.
        return ((PinView) app.view(id)).getValue();
    }
}
