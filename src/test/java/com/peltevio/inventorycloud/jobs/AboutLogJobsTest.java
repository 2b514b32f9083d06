/*
 * Drives the logged-in app through AppDriver to check the About screen, the crash list, the log
 * viewer and the mailing of logs and crashes. Each test opens its own driver in
 * try-with-resources, so the server and the app are closed whether the test passes or fails.
 * Screens are reached by clicks and then by waits in idleUntil with a timeout in milliseconds.
 * logText reads the log viewer's text, and the tests use it both as a wait condition and in their
 * assertions.
 */
package com.peltevio.inventorycloud.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dorvidex.logger.model.CrashDetail;
import com.peltevio.inventorycloud.AppDriver;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AboutActivity;
import com.peltevio.inventorycloud.fragment.CrashListFragment;
import com.peltevio.inventorycloud.fragment.EmailContentFragment;
import com.peltevio.inventorycloud.fragment.LogViewerFragment;
import com.peltevio.inventorycloud.fragment.SettingsFragment;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J34 about, log viewer, crash list and e-mailing logs, run from SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AboutLogJobsTest {

    /**
     * The About screen must show the version "V0.1" and exactly the server URL that the driver
     * typed at login.
     */
    @Test
    public void aboutShowsVersionAndServerUrl() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            app.restart();
            app.click(R.id.im_info);
            app.idleUntil(() -> app.current() instanceof AboutActivity, 10000);
            assertEquals("V0.1", ((TextView) app.view(R.id.about_version_textview)).getText().toString());
            assertEquals(app.url(), ((TextView) app.view(R.id.about_server_url_textview)).getText().toString());
        }
    }

    @Test
    public void crashIsListedAndMailedWithTheLogTheAppWrote() throws Exception {
        // a new process: no crash handler of an earlier run
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The exception is thrown on a thread of its own, and join waits until that thread has
        // died, so the uncaught exception handler has run before the crash list is read.
        try (AppDriver app = AppDriver.loggedIn()) {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("scanner gone");
            });
            worker.start();
            worker.join();
            openSettings(app);
            app.click(R.id.crash_list_layout);
            app.idleUntil(() -> app.fragment() instanceof CrashListFragment, 10000);
            ListView crashes = app.view(R.id.crash_list_view);
            // The crash just raised is expected at the last position of the adapter.
            int last = crashes.getAdapter().getCount() - 1;
            assertEquals(IllegalStateException.class.getName(), ((CrashDetail) crashes.getAdapter().getItem(last)).getExceptionName());
            // Tapping the crash opens its log in LogViewerFragment; the wait below passes only
            // once that text holds the exception's message.
            shadowOf(crashes).performItemClick(last);
            app.step();
            app.idleUntil(() -> app.fragment() instanceof LogViewerFragment && logText(app).contains("scanner gone"), 10000);
            // Two back presses leave the crash's log and then the crash list, which returns to
            // Settings, where the log entry is clicked next.
            app.back();
            app.back();

            app.click(R.id.view_log_layout);
            app.idleUntil(() -> app.fragment() instanceof LogViewerFragment && !logText(app).isEmpty(), 10000);
            // The app's own log must carry the line written for the version call to the server.
            assertTrue(logText(app).contains("GetLatestMobileVersion: 21"));
            shadowOf(app.current()).clickMenuItem(R.id.action_send_mail);
            app.step();
            app.idleUntil(() -> app.fragment() instanceof EmailContentFragment, 10000);
            // These clicks select both the log and the crash list as attachments before Send is
            // pressed.
            app.click(R.id.log_checkBox);
            app.click(R.id.crashList_checkbox);
            Application context = RuntimeEnvironment.getApplication();
            shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            app.view(R.id.send_button).performClick();
            // Robolectric records started activities rather than showing them, so the chooser can
            // be read here; the ACTION_SEND_MULTIPLE intent is wrapped inside it as EXTRA_INTENT.
            Intent chooser = shadowOf(context).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
            // the copies the provider hands out: the log first, then the crash files
            List<String> attached = new ArrayList<>();
            for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
                assertEquals("content", uri.getScheme());
                // The last path segment of each content URI is used as a file name under the app's
                // external files directory, and that file's text is read so the name and the
                // content are checked together.
                File copy = new File(context.getExternalFilesDir(null), uri.getLastPathSegment());
                attached.add(copy.getName() + ": " + new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
            }
            // The first attachment must be log.txt holding the version line, and the last one must
            // hold the crash message.
            assertTrue(attached.get(0).startsWith("log.txt: ") && attached.get(0).contains("GetLatestMobileVersion: 21"));
            assertTrue(attached.get(attached.size() - 1).contains("scanner gone"));
        }
    }

    @Test
    public void emptyErrorLogShowsNoLines() throws Exception {
        try (AppDriver app = AppDriver.loggedIn()) {
            openSettings(app);
            // With the log level switch clicked, the log viewer must come up showing no text at
            // all.
            app.click(R.id.settings_log_level_switch);
            app.click(R.id.view_log_layout);
            // The condition reads the latest dialog, so a dialog must have been shown by then; the
            // text is read only after that dialog has closed.
            app.idleUntil(() -> app.fragment() instanceof LogViewerFragment && !ShadowDialog.getLatestDialog().isShowing(), 10000);
            assertEquals("", logText(app));
        }
    }

    /**
     * Opens Settings from the menu with no sub-entry, then waits for SettingsFragment.
     */
    private static void openSettings(AppDriver app) {
        app.openMenu("Settings", null);
        app.idleUntil(() -> app.fragment() instanceof SettingsFragment, 10000);
    }

    private static String logText(AppDriver app) {
        // The fragment's root must be a ScrollView whose first child is a TextView; any other
        // layout throws ClassCastException here.
        ScrollView view = (ScrollView) app.fragment().getView();
        return ((TextView) view.getChildAt(0)).getText().toString();
    }
}
