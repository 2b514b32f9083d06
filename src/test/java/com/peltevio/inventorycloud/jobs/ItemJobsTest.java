/*
 * Exercises item creation and editing end to end: the tests fill the new-item or edit-item form
 * through AppDriver, save, then check the server's tables through app.server.query and the app's
 * local database through value(). Picture steps go through the attachments screen, where the
 * camera or gallery answer is delivered with receiveResult and the image is served by the
 * MediaStandIn content provider. installMedia has to run before any picture step, so that
 * provider, the permissions and a camera app are registered. The helpers below the tests chain a
 * user's steps and wait with idleUntil or step() for the screen or the posted work each step
 * needs.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dorvidex.datatabase.DBHelper;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ViewPagerAdapter;
import com.peltevio.inventorycloud.app.AttachmentsActivity;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.fragment.AddItemFragment;
import com.peltevio.inventorycloud.fragment.EditItemSearchFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.view.DCFView;
import com.peltevio.inventorycloud.view.PinView;
import io.swagger.client.api.PublicAttachmentsApi;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** J9-J12: new item, edit item, custom fields, attachments and pictures, run from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobsTest {
    /** A 1x1 PNG: the image the stand-in camera and gallery hand back. */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1,
        0, 0, 0, 1, 8, 2, 0, 0, 0, (byte) 0x90, 0x77, 0x53, (byte) 0xde, 0, 0, 0, 12, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c,
        0x63, 0x50, 0x48, 0x38, 0, 0, 1, (byte) 0xe4, 1, 0x41, (byte) 0x9c, 0x16, (byte) 0xe1, (byte) 0xa0, 0, 0, 0, 0, 'I',
        'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

    /**
     * Online path: a new item with track-by type 1001, a new Color list value, a Weight number and
     * a gallery picture, then checks that the server stored each part and that the local database
     * mirrors it.
     */
    @Test
    public void newItemWithSerialCustomValueAndPictureIsCreatedOnTheServerAndMirrored() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            installMedia();
            openNewItem(app);
            fillItem(app, "CABLE-700", "Patch cable", "3.5");
            checkTrackBy(app, "1001");
            // J11: a value of its own for the Color pick list, through New value, and a number for Weight
            pickNewListValue(app, 1, "Green");
            customField(app, 2).setFieldValue("2.5");
            // false takes the gallery branch of answerTakePicture, item 0 of the chooser dialog.
            addPicture(app, false);
            app.click(R.id.save_button);
            // Saving goes to the server, so the toast is waited for up to 20 seconds instead of
            // being checked right away.
            app.idleUntil(() -> "The item has been saved.".equals(app.toastText()), 20000);

            // The server row is read first to learn the new item_id, which the local checks below
            // reuse.
            Map<String, Object> item = app.server.query("SELECT * FROM item WHERE item_number = 'CABLE-700'").get(0);
            int id = ((Number) item.get("item_id")).intValue();
            assertEquals("Patch cable", item.get("item_description"));
            assertEquals(1001, ((Number) app.server.query("SELECT trackby_type_id FROM item_trackby_type WHERE item_id = ?", id)
                    .get(0).get("trackby_type_id")).intValue());
            assertEquals("Green", app.server.query("SELECT DCF_text_value FROM DCF_value WHERE DCF_value_association_id = ?"
                    + " AND DCF_id = 1", id).get(0).get("DCF_text_value"));
            int pictureId = ((Number) app.server.query("SELECT picture_id FROM item_picture WHERE item_id = ?", id)
                    .get(0).get("picture_id")).intValue();
            // J12: the server serves the picture back
            assertTrue(new PublicAttachmentsApi().publicAttachmentsAssetPictureNewService(pictureId).length > 0);

            // Locally the item has sync_status 2 here, while the offline test expects 1 for rows
            // saved without the server.
            assertEquals("2", value("SELECT sync_status FROM item WHERE item_id = ?", id));
            // value() returns text, so ids and numbers are compared as strings such as "1001" and
            // "2.5".
            assertEquals("1001", value("SELECT trackby_type_id FROM item_trackby_type WHERE item_id = ?", id));
            assertEquals("Green", value("SELECT DCF_text_value FROM DCF_value WHERE DCF_value_association_id = ? AND DCF_id = 1", id));
            assertEquals("2.5", value("SELECT DCF_number_value FROM DCF_value WHERE DCF_value_association_id = ? AND DCF_id = 2", id));
            // The local picture row carries the same picture_id the server gave.
            assertEquals(String.valueOf(pictureId), value("SELECT picture_id FROM item_picture WHERE item_id = ?", id));
        }
    }

    /**
     * Checks that the picture downloaded after login is shown for WIDGET-100, adds a second
     * picture beside it, and that the new description and both pictures reach the server and the
     * local database.
     */
    @Test
    public void editItemFindsItShowsItsPictureAndUpdatesServerAndLocalItem() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            installMedia();
            // J12: after login AttachmentDownloader fetches the default picture of WIDGET-100
            File downloaded = new File(app.current().getFilesDir(), "offline_attachment/1/widget.png");
            app.idleUntil(downloaded::exists, 20000);

            findAndOpen(app, "WIDGET-100");
            // the item's picture is shown again in its attachments, and a second one is added
            Activity menu = app.current();
            shadowOf(menu).clickMenuItem(R.id.upload_menu);
            app.idleUntil(() -> app.current() instanceof AttachmentsActivity, 10000);
            ViewPager pager = app.view(R.id.image_view_pager);
            // One page, the downloaded picture typed LOCAL_COPY, before takePicture adds the
            // second.
            assertEquals(1, pager.getAdapter().getCount());
            assertEquals(Constants.PictureType.LOCAL_COPY, ((ViewPagerAdapter) pager.getAdapter()).getItem(0).type);
            takePicture(app, false);
            // onBackPressed is called on the activity directly to leave the attachments screen.
            app.current().onBackPressed();
            app.idleUntil(() -> app.current() == menu, 10000);

            app.type(R.id.item_description_pin_view, "Steel widget, zinc plated");
            app.click(R.id.save_button);
            app.idleUntil(() -> "The item has been updated.".equals(app.toastText()), 20000);
            // After an update the app is expected to go back to the search list.
            app.idleUntil(() -> app.fragment() instanceof EditItemSearchFragment, 10000);

            assertEquals("Steel widget, zinc plated", app.server.query("SELECT item_description FROM item WHERE item_id = 1")
                    .get(0).get("item_description"));
            // On the server only rows with record_status 1 are counted; locally both pictures are
            // expected to hold positive ids from the server.
            assertEquals(2, app.server.query("SELECT picture_id FROM item_picture WHERE item_id = 1 AND record_status = 1").size());
            assertEquals("Steel widget, zinc plated", value("SELECT item_description FROM item WHERE item_id = ?", 1));
            assertEquals("2", value("SELECT COUNT(*) FROM item_picture WHERE item_id = ? AND picture_id > 0", 1));
        }
    }

    /** J10: Search on the keyboard with an item number that matches exactly opens that item. */
    @Test
    public void searchKeyOnAnExactItemNumberOpensTheItem() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.openMenu("Inventory", "Edit item");
            app.idleUntil(() -> app.fragment() instanceof EditItemSearchFragment, 10000);
            RecyclerView list = app.view(R.id.items_list);
            // The list is waited for before typing, so the search runs over loaded rows.
            app.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
            // The search is fired with onEditorAction and IME_ACTION_SEARCH, as the keyboard
            // would, with no tap on a list row.
            app.type(R.id.item_number_search, "WIDGET-100");
            ((TextView) app.view(R.id.item_number_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The form is recognised by its item number field, since AddItemFragment serves both
            // new and edited items.
            app.idleUntil(() -> app.fragment() instanceof AddItemFragment
                    && "WIDGET-100".equals(((PinView) app.current().findViewById(R.id.item_number_pin_view)).getValue()), 20000);
        }
    }

    /** J10, J11: a cost and a number custom value of nine digits are shown for editing as stored, not rounded. */
    @Test
    public void editItemShowsALongCostAndNumberValueUnrounded() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            // The server values are set before findAndOpen, so the edit form loads them; the
            // expected text is the value exactly as written here.
            app.server.exec("UPDATE item SET item_cost = 1234567.89 WHERE item_id = 1");
            // Custom field 2, the number field filled as Weight in the first test, gets a number
            // value for item 1.
            app.server.exec("INSERT INTO DCF_value (DCF_value_association_id, DCF_id, DCF_text_value, DCF_number_value,"
                    + " sync_status) VALUES (1, 2, NULL, 1234567.89, 3)");
            findAndOpen(app, "WIDGET-100");
            assertEquals("1234567.89", ((PinView) app.current().findViewById(R.id.item_cost)).getValue());
            // customField finds the DCF view by its tag, the DCF id, so 2 is that number field.
            assertEquals("1234567.89", customField(app, 2).getFieldValue());
        }
    }

    /**
     * Offline path: with the network off, a new item and a later edit are expected to stay in the
     * local database with sync_status 1 under a negative local id.
     */
    @Test
    public void offlineNewAndEditedItemGoIntoTheLocalDatabaseForUpload() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            installMedia();
            // The network is turned off before the form is opened, so the save is taken offline.
            app.network(false);
            openNewItem(app);
            fillItem(app, "HOSE-800", "Garden hose", "12");
            checkTrackBy(app, "1001");
            customField(app, 2).setFieldValue("1.5");
            // true takes the camera branch of answerTakePicture, chooser item 1, whose result
            // carries no data Intent.
            addPicture(app, true);
            app.click(R.id.save_button);
            app.idleUntil(() -> "The item has been saved.".equals(app.toastText()), 20000);

            // The item is found by its number because its id is assigned locally; id < 0 marks
            // that local id, and the server query below confirms nothing was sent.
            int id = Integer.parseInt(value("SELECT item_id FROM item WHERE item_number = ?", "HOSE-800"));
            assertTrue(id < 0);
            assertEquals("1", value("SELECT sync_status FROM item WHERE item_id = ?", id));
            assertEquals("1", value("SELECT sync_status FROM item_trackby_type WHERE item_id = ? AND trackby_type_id = 1001", id));
            assertEquals("1", value("SELECT sync_status FROM DCF_value WHERE DCF_value_association_id = ? AND DCF_id = 2", id));
            assertEquals("1", value("SELECT sync_status FROM item_picture WHERE item_id = ?", id));
            assertTrue(app.server.query("SELECT 1 FROM item WHERE item_number = 'HOSE-800'").isEmpty());

            // findAndOpen backs out to HomeActivity first, then finds the local item; the edit
            // keeps sync_status 1, as the item still waits for upload.
            findAndOpen(app, "HOSE-800");
            app.type(R.id.item_description_pin_view, "Garden hose, 20 m");
            app.click(R.id.save_button);
            app.idleUntil(() -> "The item has been updated.".equals(app.toastText()), 20000);
            assertEquals("Garden hose, 20 m", value("SELECT item_description FROM item WHERE item_id = ?", id));
            assertEquals("1", value("SELECT sync_status FROM item WHERE item_id = ?", id));
        }
    }

    /**
     * A custom field for form 1100 with no list values is added on the server before login so it
     * is downloaded; pinning it must leave the form open with the field pinned.
     */
    @Test
    public void pinningACustomListWithoutValuesKeepsTheFormOpen() throws Exception {
        // A bare AppDriver with logIn() rather than loggedIn(), so the DCF row exists before the
        // download.
        try (AppDriver app = new AppDriver()) {
            // a pick-list custom field whose values are not set up yet
            app.server.exec("INSERT INTO DCF (DCF_id, DCF_label, DCF_data_type, DCF_decimal_place, DCF_first_as_default,"
                    + " DCF_allow_other_value, DCF_type_id, DCF_required, DCF_visible, form_id) VALUES (3, 'Finish', 8, 0, 1, 0, 1, 0, 1, 1100)");
            app.logIn();
            openNewItem(app);
            // performClick on the field's pin view, then step() lets the posted work run before
            // isPinned is read.
            customField(app, 3).findViewById(R.id.pin_view).performClick();
            app.step();
            assertTrue(customField(app, 3).isPinned());
        }
    }

    /**
     * Checks on save and on attachments: an empty item number, a number matching an existing one
     * in another letter case, an image type the server does not list, and the picture limit.
     */
    @Test
    public void emptyOrDuplicateItemNumberIsRefusedAndPicturesKeepToTheTypesAndLimit() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            installMedia();
            openNewItem(app);
            // Only the cost is filled, so the item number check is the one that fires.
            app.type(R.id.item_cost, "1");
            app.click(R.id.save_button);
            assertEquals("Enter an item number.", app.dialogText());
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);

            // Lower-case widget-100 still counts as a duplicate of WIDGET-100; the server query
            // then finds one row, so no second item was created.
            app.type(R.id.item_number_pin_view, "widget-100");
            app.click(R.id.save_button);
            assertEquals("An item with this number already exists.", app.dialogText());
            app.clickDialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, app.server.query("SELECT 1 FROM item WHERE item_number LIKE 'widget-100'").size());

            shadowOf(app.current()).clickMenuItem(R.id.upload_menu);
            app.idleUntil(() -> app.current() instanceof AttachmentsActivity, 10000);
            // a file type that parms.supported_image_file_types does not list is refused
            File png = MediaStandIn.image;
            MediaStandIn.image = new File(png.getParentFile(), "photo.gif");
            Files.write(MediaStandIn.image.toPath(), PNG);
            // answerTakePicture instead of takePicture, because takePicture would wait for a
            // picture that is never added.
            answerTakePicture(app, false);
            assertEquals("Unsupported file fromat.", app.toastText());
            assertTrue(Model.getInstance().getPicturesList().isEmpty());
            MediaStandIn.image = png;
            // parms.max_pictures is 5
            for (int i = 0; i < 5; i++) {
                takePicture(app, false);
            }
            // After five pictures a sixth press shows the limit dialog instead of the chooser, and
            // the list stays at 5.
            app.click(R.id.take_picture_button);
            assertEquals("No more pictures can be added. The limit is 5.", app.dialogText());
            assertEquals(5, Model.getInstance().getPicturesList().size());
        }
    }

    // ---- steps of a user

    /** Inventory -> Edit item, the item found by its number and tapped in the list. */
    private static void findAndOpen(AppDriver app, String number) {
        // The search entry is opened from the home menu, so any other screen is left first with
        // one back press, which is expected to reach HomeActivity.
        if (!(app.current() instanceof HomeActivity)) {
            app.current().onBackPressed();
        }
        app.openMenu("Inventory", "Edit item");
        app.idleUntil(() -> app.fragment() instanceof EditItemSearchFragment, 10000);
        RecyclerView list = app.view(R.id.items_list);
        // The first wait is for the full list; the second for the filter to narrow it to exactly
        // one row with a bound view holder, so the tap lands on the searched item.
        app.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
        app.type(R.id.item_number_search, number);
        app.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 20000);
        // performClick on the row's itemView stands for the tap.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idleUntil(() -> app.fragment() instanceof AddItemFragment
                && number.equals(((PinView) app.current().findViewById(R.id.item_number_pin_view)).getValue()), 20000);
    }

    /**
     * The DCF views inside ll_dcf_root carry their DCF id as tag; findViewWithTag compares with
     * equals, so the boxed Integer must meet an Integer tag, and null comes back when no field has
     * that id.
     */
    private static DCFView customField(AppDriver app, int dcfId) {
        return app.current().findViewById(R.id.ll_dcf_root).findViewWithTag(dcfId);
    }

    /**
     * Waits until at least one custom field view is in ll_dcf_root, so later customField calls
     * find them.
     */
    private static void openNewItem(AppDriver app) {
        app.openMenu("Inventory", "New item");
        app.idleUntil(() -> app.fragment() instanceof AddItemFragment
                && ((ViewGroup) app.current().findViewById(R.id.ll_dcf_root)).getChildCount() > 0, 20000);
    }

    private static void fillItem(AppDriver app, String number, String description, String cost) {
        app.type(R.id.item_number_pin_view, number);
        app.type(R.id.item_description_pin_view, description);
        app.type(R.id.item_cost, cost);
    }

    /**
     * Track-by rows are tagged with the type id as a String, unlike the Integer tags of custom
     * fields; after the checkbox click, step() runs the posted work.
     */
    private static void checkTrackBy(AppDriver app, String typeId) {
        View box = app.current().findViewById(R.id.track_by_layout).findViewWithTag(typeId);
        box.findViewById(R.id.trackby_checkbox).performClick();
        app.step();
    }

    /** Chooses New on a custom pick list and enters a value in the new value screen. */
    private static void pickNewListValue(AppDriver app, int dcfId, String value) {
        // The current activity is kept to check the return from NewLookupActivity by identity.
        Activity menu = app.current();
        Spinner spinner = spinnerIn(menu.findViewById(R.id.ll_dcf_root).findViewWithTag(dcfId));
        // Position 0 is the New entry, which opens NewLookupActivity.
        spinner.setSelection(0, false); // as a touch picks it (setSelection(int) is answered twice under Robolectric)
        app.idleUntil(() -> app.current() instanceof NewLookupActivity, 10000);
        app.type(R.id.location_code_pinView, value);
        app.click(R.id.new_location_save_btn);
        app.idleUntil(() -> app.current() == menu, 10000);
        // The value typed on the new value screen is expected to be added to the spinner and
        // selected.
        assertEquals(value, spinner.getSelectedItem());
    }

    /**
     * Depth-first search for the first Spinner in v's subtree; returns null when none is found,
     * including for a null v, which fails both instanceof tests.
     */
    private static Spinner spinnerIn(View v) {
        if (v instanceof Spinner) return (Spinner) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Spinner s = spinnerIn(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** Upload menu -> attachments -> Take picture, answered by the stand-in camera or gallery with the run's image. */
    private static void addPicture(AppDriver app, boolean camera) throws Exception {
        // The back press from the attachments screen must return to the form that opened it,
        // checked by identity.
        Activity menu = app.current();
        shadowOf(menu).clickMenuItem(R.id.upload_menu);
        app.idleUntil(() -> app.current() instanceof AttachmentsActivity, 10000);
        takePicture(app, camera);
        app.current().onBackPressed();
        app.idleUntil(() -> app.current() == menu, 10000);
    }

    private static void takePicture(AppDriver app, boolean camera) throws Exception {
        // The count before is kept so the wait ends once exactly one picture has been added.
        int before = Model.getInstance().getPicturesList().size();
        answerTakePicture(app, camera);
        app.idleUntil(() -> Model.getInstance().getPicturesList().size() == before + 1, 10000);
    }

    private static void answerTakePicture(AppDriver app, boolean camera) {
        Activity attachments = app.current();
        // The URI's id is 7 plus the pictures already there, so each gallery pick gets a different
        // URI; with two pictures present the id is 9.
        int before = Model.getInstance().getPicturesList().size();
        app.click(R.id.take_picture_button);
        // The chooser dialog lists gallery at 0 and camera at 1.
        chooseItem(app, camera ? 1 : 0);
        Uri image = Uri.parse("content://media/external/images/media/" + (before + 7));
        if (camera) {
            // The camera result has no data Intent; the gallery result carries the content URI,
            // which MediaStandIn answers.
            shadowOf(attachments).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        } else {
            shadowOf(attachments).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                    new Intent().setData(image));
        }
        // step() runs what the result posts; the caller decides whether to wait for the picture.
        app.step();
    }

    private static void chooseItem(AppDriver app, int which) {
        // The last dialog shown is taken as the chooser just opened by the click.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        AlertDialog dialog = (AlertDialog) shown.get(shown.size() - 1);
        shadowOf(dialog).clickOnItem(which);
        app.step();
    }

    // ---- the stand-in camera and gallery of the host: one image file for the run, served as a media content URI

    public static class MediaStandIn extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; installMedia sets the file,
         * and the gif check swaps it for one call.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any query gets one row whose DATA column holds the file's path, whatever the URI or
            // selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert hands back the given URI with 1 appended, so a capture gets a target URI
            // while nothing is stored.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same file, read-only.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/png, the gif-named file too, so that case differs only in
            // the path query returns.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // delete and update change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void installMedia() throws Exception {
        // A new temp directory per call keeps each test's image apart.
        File dir = Files.createTempDirectory("media").toFile();
        MediaStandIn.image = new File(dir, "photo.png");
        Files.write(MediaStandIn.image.toPath(), PNG);
        Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        // CAMERA and READ_MEDIA_IMAGES are granted up front so no permission prompt stops the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        // One camera and one activity for ACTION_IMAGE_CAPTURE are registered, so the app finds
        // both a camera and an app to take the picture.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.standin";
        cameraApp.activityInfo.name = "Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
    }

    // ---- reading the results

    private static String value(String sql, Object... args) {
        // The arguments become strings because the raw query takes String bindings; the first
        // column of the first row comes back, or null when there is no row, and the cursor is
        // closed either way.
        String[] a = new String[args.length];
        for (int i = 0; i < args.length; i++) a[i] = String.valueOf(args[i]);
        try (Cursor c = new DBHelper().executeRawQuery(sql, a)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
