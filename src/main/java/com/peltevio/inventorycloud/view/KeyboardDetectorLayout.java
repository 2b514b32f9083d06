/*
 * Wraps a screen's content in a vertical layout that watches for the soft keyboard and shows an
 * accessory bar with previous, next and barcode buttons while the keyboard is up. After inflation
 * it looks up the bar and builds a global layout listener, attached while the view is in a window
 * and removed on detach. On every layout pass the listener compares the display height with the
 * bottom of the visible window frame and posts a VirtualKeyboardEvent on the shared bus. It shows
 * the bar only when the keyboard is up and the device is not a phone in landscape. The previous
 * and next buttons move focus through FragmentUtils, and next also posts a ButtonFocusEvent when
 * focus lands on a Button. The barcode button leads either to the camera permission request or to
 * the scan listener. Several paths cast the context to Activity, so the layout must live in an
 * Activity.
 */
package com.peltevio.inventorycloud.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.BaseFragmentActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ButtonFocusEvent;
import com.peltevio.inventorycloud.eventbus.VirtualKeyboardEvent;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.util.Utils;

public class KeyboardDetectorLayout extends LinearLayout implements View.OnClickListener {
    private static final String TAG = KeyboardDetectorLayout.class.getSimpleName();
    /**
     * Reused by every layout pass to read the display height instead of allocating a new object
     * each time.
     */
    DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Fraction of the display height the visible frame must lose before the keyboard counts as
     * shown.
     */
    private static final double MIN_KEYBOARD_HEIGHT_RATIO = 0.15;
    private LinearLayout keyboardAccessoryLayout;
    private ImageView previousImageView, nextImageView, barcodeImageView;
    private OnKeyboardPopUpListener keyboardPopUpListener;
    /**
     * Recomputed on each layout pass: true on non-tablet devices in landscape, where the bar stays
     * hidden.
     */
    private boolean hideView;
    private OnScanClickListener scanClickListener;
    private Context context;
    /**
     * Only set by init, which runs from onFinishInflate; a layout built in code without inflation
     * keeps it null, which is why attach and detach check for null.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public KeyboardDetectorLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public KeyboardDetectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public KeyboardDetectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public OnKeyboardPopUpListener getKeyboardPopUpListener() {
        return keyboardPopUpListener;
    }

    public void setKeyboardPopUpListener(OnKeyboardPopUpListener keyboardPopUpListener) {
        this.keyboardPopUpListener = keyboardPopUpListener;
    }

    private void init() {
        // Expects the inflated XML to contain the accessory bar with the three image views.
        keyboardAccessoryLayout = findViewById(R.id.keyboard_accessory_layout);
        previousImageView = keyboardAccessoryLayout.findViewById(R.id.previous_imageView);
        previousImageView.setOnClickListener(this);

        nextImageView = keyboardAccessoryLayout.findViewById(R.id.next_imageView);
        nextImageView.setOnClickListener(this);

        barcodeImageView = keyboardAccessoryLayout.findViewById(R.id.barcode_imageView);
        barcodeImageView.setOnClickListener(this);

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                Activity activity = (Activity) getContext();
                View rootView = activity.getWindow().getDecorView();
                rootView.getWindowVisibleDisplayFrame(r);
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int screenHeight = metrics.heightPixels;
                // Example: a 2000 px display whose visible frame ends at 1200 gives 800, above
                // 0.15 × 2000 = 300, so the keyboard counts as visible; a frame ending at 1900
                // gives 100 and counts as hidden.
                int heightDiff = screenHeight - r.bottom;

                int orientation = getResources().getConfiguration().orientation;

                // The keyboard is considered shown when it hides more than 15% of the screen height
                VirtualKeyboardEvent virtualKeyboardEvent = new VirtualKeyboardEvent();
                if (heightDiff > MIN_KEYBOARD_HEIGHT_RATIO * screenHeight) {
                    virtualKeyboardEvent.visible = true;
                } else {
                    virtualKeyboardEvent.visible = false;
                }

                hideView = !Utils.isTabletDevice(context)
                        && orientation == Configuration.ORIENTATION_LANDSCAPE;

                if (virtualKeyboardEvent.visible &&  hideView == false) {
                    keyboardAccessoryLayout.setVisibility(View.VISIBLE);
                } else {
                    keyboardAccessoryLayout.setVisibility(View.GONE);
                }

                // The event is posted on every layout pass, not only when visibility changes, so
                // subscribers may see repeats.
                BusProvider.getBusInstance().post(virtualKeyboardEvent);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previous_imageView:
                Log.d(TAG, "Previous image clicked");
                findPreviousFocus();
                // Focus moves first, then the cursor is placed at the end of the newly focused
                // field.
                Utils.moveCursorToEnd(getContext());
                break;
            case R.id.next_imageView:
                Log.d(TAG, "next image clicked");
                View nextView = findNextFocus();

                ButtonFocusEvent buttonFocusEvent = new ButtonFocusEvent();

                // Only a Button as next target produces an event; subscribers get its view id and,
                // when a fragment is found, that fragment's id.
                if (nextView instanceof Button) {
                    if(this.context instanceof BaseFragmentActivity) {
                        BaseFragment baseFragment = ((BaseFragmentActivity) this.context).getCurrentFragment();
                        if(baseFragment == null) {
                            // Falls back to the fragment in content_frame when the activity
                            // reports no current fragment; if neither exists, fragmentId keeps its
                            // default.
                            baseFragment = (BaseFragment) ((BaseFragmentActivity) this.context).getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        }
                        if(baseFragment != null)
                        buttonFocusEvent.fragmentId = baseFragment.getFragmentId();
                    }
                    buttonFocusEvent.viewId = nextView.getId();
                    BusProvider.getBusInstance().post(buttonFocusEvent);
                }

                Utils.moveCursorToEnd(getContext());
                break;

            case R.id.barcode_imageView:
                onBarCodeImageViewClick();
                break;
        }
    }

    private void onBarCodeImageViewClick() {
        // Does nothing at all when the camera is disabled.
        if(Utils.isCameraEnabled(context)) {
            // The keyboard is closed before either the permission dialog or the scanner opens.
            Utils.closeSoftKeyboard(getContext(),barcodeImageView.getWindowToken());
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1; the result goes to the hosting Activity's permission callback,
                // and the scan listener is not called on this tap.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CAMERA},
                        1);
            } else {
                if (scanClickListener != null) {
                    scanClickListener.onScanClick();
                }
            }
        }
    }

    private View findNextFocus() {
        View rootView = this.getRootView();
        // Both focus helpers start from the Activity's currently focused view and search from the
        // root of this view's hierarchy.
        View currentFocus = ((Activity) context).getCurrentFocus();
        return FragmentUtils.getInstance().findNextFocus(rootView, currentFocus);
    }

    private void findPreviousFocus() {
        View rootView = this.getRootView();
        View currentFocus = ((Activity) context).getCurrentFocus();
        FragmentUtils.getInstance().findPreviousFocus(rootView, currentFocus);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init runs here because findViewById only finds children once inflation has finished.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalLayoutListener != null) {
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            // Removed before super so the listener stops running once the view leaves the window.
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    public void setScanClickListener(OnScanClickListener scanClickListener) {
        this.scanClickListener = scanClickListener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On phones only, portrait shows the bar and landscape hides it straight away; the global
        // layout listener's next run recomputes it from the keyboard state.
        if (keyboardAccessoryLayout != null && !Utils.isTabletDevice(context)) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                keyboardAccessoryLayout.setVisibility(View.VISIBLE);
            } else {
                keyboardAccessoryLayout.setVisibility(View.GONE);
            }
        }
    }

    public interface OnKeyboardPopUpListener {
        void onKepboardPopUp(boolean isVisible);
    }

    public interface OnScanClickListener {
        /**
         * Called from the barcode button only when the camera is enabled and permission is already
         * granted.
         */
        void onScanClick();
    }
}
