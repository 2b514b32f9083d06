package com.peltevio.inventorycloud;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.peltevio.inventorycloud.app.HomeActivity;
import com.peltevio.inventorycloud.fragment.SiteFilterFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does, with Robolectric as its host, and prints the screens it shows:
 * {@code mvn -B -q test -Dtest=AppStart}. The stub server (stubs/server) is started first on a free port of this
 * machine, and its URL is typed in the login screen. Settings of the run: -Dstart.user and -Dstart.password log in
 * (the seeded user is demo / demo1234), -Dserver.url types another server's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.start();
            print(driver.current());
            String user = System.getProperty("start.user");
            if (user != null) {
                driver.login(System.getProperty("server.url", driver.url()), AppDriver.DEVICE, user, System.getProperty("start.password", ""));
                driver.idleUntil(() -> driver.current() instanceof HomeActivity || driver.fragment() instanceof SiteFilterFragment, 120000);
                if (driver.fragment() instanceof SiteFilterFragment) {
                    print(driver.current());
                    driver.click(R.id.submit_button); // no site ticked: all sites
                    driver.idleUntil(() -> driver.current() instanceof HomeActivity, 120000);
                }
                print(driver.current());
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            String kind = v instanceof EditText ? "field" : v instanceof CompoundButton ? "check" : v.isClickable() ? "button" : "text";
            if (text.length() > 0 || hint != null) System.out.println(indent + "[" + kind + "] " + text + (hint != null ? " (" + hint + ")" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }
}
