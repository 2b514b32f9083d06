package com.peltevio.inventorycloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.app.LoginActivity;
import com.peltevio.inventorycloud.app.SplashActivity;
import com.peltevio.inventorycloud.fragment.SiteFilterFragment;
import com.peltevio.inventorycloud.model.MenuListItem;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import io.swagger.client.Configuration;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.Interceptor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: runs the app as a user does, from SplashActivity, against the stub server. It starts the
 * activities the app starts (as Android would, one stack, results handed back), runs the main looper and
 * waits for the background work.
 */
public class AppDriver implements AutoCloseable {
    public static final String USER = "demo";
    public static final String PASSWORD = "demo1234";
    public static final String DEVICE = "Device-1";

    public final StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> launchIntents = new ArrayList<>();

    public AppDriver() throws Exception {
        server = new StubServer();
        resetProcess();
        network(true);
        // the provider that starts WorkManager on a device is not run under Robolectric
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // every test starts out of touch mode, as the first one does (a gesture in another test would switch it on)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // a device has an id; Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** A driver logged in with the seeded user and showing the home screen. */
    public static AppDriver loggedIn() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            driver.start();
            return loginToHome(driver);
        } catch (Throwable t) {
            driver.close();
            throw t;
        }
    }

    /** Logs in on the login screen shown with the seeded user, taking all sites when the site filter shows. */
    public static AppDriver loginToHome(AppDriver driver) {
        driver.login(driver.url(), DEVICE, USER, PASSWORD);
        driver.idleUntil(() -> driver.current() instanceof HomeActivity || driver.fragment() instanceof SiteFilterFragment, 60000);
        if (driver.fragment() instanceof SiteFilterFragment) {
            driver.click(R.id.submit_button); // no site ticked: all sites
        }
        driver.idleUntil(() -> driver.current() instanceof HomeActivity, 120000);
        return driver;
    }

    /** Logs in as loggedIn() does, on a driver whose server a test has prepared first. */
    public AppDriver logIn() {
        start();
        login(url(), DEVICE, USER, PASSWORD);
        idleUntil(() -> current() instanceof HomeActivity || fragment() instanceof SiteFilterFragment, 60000);
        if (fragment() instanceof SiteFilterFragment) click(R.id.submit_button);
        idleUntil(() -> current() instanceof HomeActivity, 120000);
        return this;
    }

    /** Grants licensed modules (Privileges.LICENSE_*) in the stub server's store, before the app logs in: the seed grants none. */
    public AppDriver licence(String... featureIds) throws Exception {
        for (String id : featureIds) server.exec("INSERT INTO features (feature_id) VALUES (?)", Long.valueOf(id));
        return this;
    }

    /** The stub server's URL, as a user types it. */
    public String url() {
        return server.url();
    }

    /** Launches SplashActivity as the launcher does and waits for the login screen. */
    public LoginActivity start() {
        launch(new Intent(app, SplashActivity.class));
        idleUntil(() -> current() instanceof LoginActivity && fragment() != null, 20000);
        return (LoginActivity) current();
    }

    /** A second start of the app: the screens and the process's memory go, the files and settings stay. */
    public LoginActivity restart() {
        closeActivities();
        resetProcess();
        return start();
    }

    /** Types into the login screen's visible fields and presses Login; does not wait. */
    public void login(String serverUrl, String deviceName, String user, String password) {
        if (isShown(R.id.serverUrl_pinView)) type(R.id.serverUrl_pinView, serverUrl);
        if (isShown(R.id.deviceName_pinView)) type(R.id.deviceName_pinView, deviceName);
        type(R.id.userName_pinView, user);
        type(R.id.password_pinView, password);
        click(R.id.login_button);
    }

    /** The activity on top. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The screen shown in the top activity's content frame (else its last added screen). */
    public Fragment fragment() {
        Activity a = current();
        if (!(a instanceof FragmentActivity)) return null;
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (f != null) return f;
        List<Fragment> all = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!(all.get(i) instanceof DialogFragment) && all.get(i).getView() != null) return all.get(i);
        }
        return null;
    }

    /** A view of the top activity, else of the last dialog showing that has it. */
    public <T extends View> T view(int id) {
        T v = current().findViewById(id);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; v == null && i >= 0; i--) {
            if (shown.get(i).isShowing()) v = shown.get(i).findViewById(id);
        }
        if (v == null) throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on " + current());
        return v;
    }

    public boolean isShown(int id) {
        View v = current().findViewById(id);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; v == null && i >= 0; i--) {
            if (shown.get(i).isShowing()) v = shown.get(i).findViewById(id);
        }
        return v != null && v.isShown();
    }

    /** Types text into a pin view (or a plain text field) by id. */
    public void type(int id, String text) {
        View v = view(id);
        if (v instanceof PinView) {
            ((PinView) v).setValue(text);
        } else {
            ((EditText) v).setText(text);
        }
        step();
    }

    /** Types into a field and presses the keyboard's Done key, as a user confirms the field. */
    public void enter(int id, String text) {
        type(id, text);
        View v = view(id);
        ((EditText) (v instanceof EditTextPinView ? ((EditTextPinView) v).getEditText() : v)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        step();
    }

    public void click(int id) {
        View v = view(id);
        v.performClick();
        step();
    }

    /** Clicks the check box of the list row that shows the text (a site in a site list ...). */
    public void check(String rowText) {
        View text = find(current().getWindow().getDecorView(), rowText);
        if (text == null) throw new AssertionError("no row " + rowText);
        for (View row = (View) text.getParent(); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View box = findCheckBox(row);
            if (box != null) {
                box.performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no check box by " + rowText);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View findCheckBox(View v) {
        if (v instanceof CompoundButton) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findCheckBox(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a home screen entry by its group and entry name (HomeFragment -> MenuActivity); null entry clicks the group. */
    public Activity openMenu(String group, String entry) {
        idleUntil(() -> current() instanceof HomeActivity, 20000);
        Activity home = current();
        clickEntry(R.id.home_listview, group, entry);
        if (entry != null) idleUntil(() -> current() != home, 10000);
        return current();
    }

    /** Clicks a group (entry null) or an entry of an expandable menu list: the home list or the drawer (R.id.left_drawer). */
    public void clickEntry(int listId, String group, String entry) {
        ExpandableListView list = view(listId);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int g = 0;
        while (g < adapter.getGroupCount() && !group.equalsIgnoreCase(adapter.getGroup(g).toString())) g++;
        if (g == adapter.getGroupCount()) throw new AssertionError("no menu group " + group);
        if (entry == null) {
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
            list.performItemClick(list.getAdapter().getView(flat, null, list), flat, adapter.getGroupId(g));
        } else {
            list.expandGroup(g);
            int c = 0;
            while (c < adapter.getChildrenCount(g) && !entry.equalsIgnoreCase(((MenuListItem) adapter.getChild(g, c)).getName())) c++;
            if (c == adapter.getChildrenCount(g)) throw new AssertionError("no entry " + entry + " in " + group);
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
            list.performItemClick(list.getAdapter().getView(flat, null, list), flat, adapter.getChildId(g, c));
        }
        step();
    }

    /** The back key. */
    public void back() {
        current().onBackPressed();
        step();
    }

    /** The home screen's group names, in order. */
    public List<String> groups() {
        ExpandableListAdapter adapter = ((ExpandableListView) view(R.id.home_listview)).getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) names.add(adapter.getGroup(g).toString());
        return names;
    }

    /** Runs the main looper and waits for background work until the condition holds. */
    public void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            step();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current() + ", dialog: " + dialogText() + ", toast: " + toastText());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One turn: the main looper's due work (the clock moves on 50 ms), then the activities started and finished. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                launch(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(i);
                Intent started = launchIntents.remove(i);
                boolean wasTop = i == stack.size();
                if (!a.isDestroyed()) finished.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    Activity below = current();
                    try {
                        shadowOf(below).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void launch(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) closeActivities();
        if (!stack.isEmpty() && !current().isFinishing()) stack.get(stack.size() - 1).pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) stack.get(stack.size() - 1).stop();
        stack.add(controller);
        launchIntents.add(intent);
    }

    /** The message of the last dialog shown that has one (progress dialogs aside; a showing one first), or null. */
    public String dialogText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (boolean showingOnly : new boolean[] {true, false}) {
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d instanceof ProgressDialog || (showingOnly && !d.isShowing())) continue;
                String text = null;
                if (d instanceof AlertDialog && shadowOf((AlertDialog) d).getMessage() != null) {
                    text = shadowOf((AlertDialog) d).getMessage().toString();
                } else if (d.getWindow() != null) {
                    StringBuilder texts = new StringBuilder();
                    collectTexts(d.getWindow().getDecorView(), texts);
                    text = texts.toString().trim();
                }
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE ...) of the last alert dialog shown. */
    public void clickDialog(int which) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
                ((AlertDialog) shown.get(i)).getButton(which).performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    public String toastText() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Switches the device's network off (false) or on (true), as Utils.isNetworkAvailable sees it. */
    public void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(on);
        if (on) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    private void collectTexts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void closeActivities() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isDestroyed()) {
                a.finish();
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
        launchIntents.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts an interceptor in the app's HTTP client (the shared ApiClient), to play a network's faults; a new start drops it. */
    public void intercept(Interceptor interceptor) {
        Configuration.getDefaultApiClient().getBuilder().addInterceptor(interceptor);
    }

    /** Forgets what a process keeps in memory (the app's singletons), as a new start of the app does. */
    private static void resetProcess() {
        String[] singletons = {"com.peltevio.inventorycloud.model.Model", "com.peltevio.inventorycloud.model.DBHandler",
            "com.dorvidex.datatabase.DatabaseManager", "com.peltevio.inventorycloud.util.AppPreferences",
            "com.peltevio.inventorycloud.util.PinStorage", "com.peltevio.inventorycloud.util.ModelPreference",
            "com.peltevio.inventorycloud.fragment.FragmentUtils", "com.dorvidex.logger.util.LoggerPreference"};
        try {
            for (String name : singletons) {
                Field f = Class.forName(name).getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
            Field client = Configuration.class.getDeclaredField("defaultApiClient");
            client.setAccessible(true);
            client.set(null, null);
            // the file provider keeps its roots, which lie in each test's own folders
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() throws Exception {
        try {
            closeActivities();
        } finally {
            server.close();
        }
    }
}
