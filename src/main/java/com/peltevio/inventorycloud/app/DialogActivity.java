/*
 * Shows a fragment inside an activity window shaped like a dialog. The caller's intent extras give
 * the size in dp, whether outside touches are let through, the fragment's class name and a bundle
 * for that fragment. onCreate sizes and dims the window, then places the fragment built by
 * getFragment() into a FrameLayout. The extras bundle must be present, since it is read without a
 * null check.
 */
package com.peltevio.inventorycloud.app;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Logger;

public class DialogActivity extends AppCompatActivity {
    public static final String EXTRA_DIALOG_WIDTH = "dialog_width";

    public static final String EXTRA_DIALOG_HEIGHT = "dialog_height";

    /**
     * Holds a fully qualified class name that must declare a static newFragment(Bundle) returning
     * a Fragment; callers should use these constants rather than the literal key strings.
     */
    public static final String EXTRA_DIALOG_FRAGMENT = "dialog_extras";

    public static final String EXTRA_DIALOG_EXTRAS = "dialog_fragment_extras";

    public static final String EXTRA_DIALOG_CANCEL_OUTSIDE_TOUCH = "dialog_cancel_outside_touch";
    public static final int DIALOG_WIDTH = 500;
    public static final int DIALOG_HEIGHT = 550;

    // Log tag.
    private static final String TAG = DialogActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, since the
        // framework refuses them once content has been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.content_frame);
        setContentView(layout);
        Bundle bundle = getIntent().getExtras();

        int dialogwidth = bundle.getInt(EXTRA_DIALOG_WIDTH, DIALOG_WIDTH);
        int dialogheight = bundle.getInt(EXTRA_DIALOG_HEIGHT, DIALOG_HEIGHT);
        Window window = getWindow();
        window.setLayout((int)convertDpToPixel(dialogwidth, this), (int)convertDpToPixel(dialogheight, this));
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // With this extra set to false, touches outside the window go to the windows behind it,
        // and this activity receives ACTION_OUTSIDE events, which onTouchEvent swallows.
        if (!bundle.getBoolean(EXTRA_DIALOG_CANCEL_OUTSIDE_TOUCH, true)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, getFragment(bundle)).commit();
    }

    /**
     * Returns null when the class lookup, the method lookup or the call fails; the exception is
     * only logged.
     */
    private Fragment getFragment(Bundle bundle) {
        Fragment fragment = null;
        try {
            fragment =
                    (Fragment) Class.forName(bundle.getString(EXTRA_DIALOG_FRAGMENT))
                            .getMethod("newFragment",
                                    new Class[]{Bundle.class}).invoke(null,
                                    bundle.getBundle(EXTRA_DIALOG_EXTRAS));
        } catch (Exception e) {
            Logger.w(TAG, "Couldn't initiate fragment", e);

        }
        return fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_OUTSIDE keeps it away from the default Activity touch handling.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: 500 dp on a 320 dpi screen gives 500 * 2 =
     * 1000 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
