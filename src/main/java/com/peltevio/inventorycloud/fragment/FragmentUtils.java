/*
 * Process-wide helper, reached through getInstance, that moves input focus between form fields and
 * holds a list of active fragments. findNextFocus walks downward from the current view and
 * recurses past views that are disabled, pinned, gone, already filled or spinners. It focuses the
 * first empty field it reaches. findPreviousFocus walks upward, skipping disabled views and
 * spinners. Both methods log and swallow exceptions.
 */
package com.peltevio.inventorycloud.fragment;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.view.DCFEditTextView;
import com.peltevio.inventorycloud.view.DCFSpinnerView;
import com.peltevio.inventorycloud.view.DCFView;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.DateTimePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtils {

    private static final String TAG = FragmentUtils.class.getSimpleName();

    /**
     * getActiveFragments returns this list itself, so changes made through it are seen by every
     * caller.
     */
    private List<BaseFragment> activeFragments = new ArrayList<>();

    private static FragmentUtils instance;

    private FragmentUtils() {

    }

    /**
     * Creates the single instance lazily on the first call and returns the same object afterwards.
     */
    public static FragmentUtils getInstance() {
        if (instance == null) {
            instance = new FragmentUtils();
        }
        return instance;
    }

    /**
     * Returns the view that was focused or had its date-time dialog opened. Returns null when
     * either argument is null, when no further view exists, or when an exception occurs.
     */
    public View findNextFocus(View rootView, View currentView) {
        View nextView;
        View focusedView = null;
        if (rootView == null || currentView == null) {
            return null;
        }
        try {
            // An explicit nextFocusDown id on the current view wins; FocusFinder picks the next
            // view downward only when that id is unset or not found under rootView. rootView must
            // be a ViewGroup for that fallback.
            nextView = rootView.findViewById(currentView.getNextFocusDownId());
            if (nextView == null) {
                nextView = FocusFinder.getInstance().findNextFocus((ViewGroup) rootView, currentView, View.FOCUS_DOWN);
            }
            Logger.d(TAG, "nextView: " + nextView);

            if (nextView != null) {
                Logger.d(TAG, "nextView.isEnabled: " + nextView.isEnabled());
                Logger.d(TAG, "nextView.isFocusable: " + nextView.isFocusable());
                Logger.d(TAG, "nextView.id: " + nextView.getId());
                boolean nextViewIsPinned = false;
                // Pinned state is read from the view itself or from its direct parent, so the
                // inner field of a PinView or DCFView is skipped when its wrapper is pinned.
                if (nextView instanceof PinView) {
                    nextViewIsPinned = ((PinView) nextView).isPinned();
                } else if (nextView.getParent() instanceof PinView) {
                    nextViewIsPinned = ((PinView) nextView.getParent()).isPinned();
                } else if (nextView instanceof DCFView) {
                    nextViewIsPinned = ((DCFView) nextView).isPinned();
                } else if (nextView.getParent() instanceof DCFView) {
                    DCFView dcfView = (DCFView) nextView.getParent();
                    nextViewIsPinned = dcfView.isPinned();
                }
                // Skipped views recurse with nextView as the new starting point. Example: with
                // fields A, B (disabled) and C (empty), moving from A recurses past B and focuses
                // C.
                if (!nextView.isEnabled() || nextViewIsPinned || nextView.getVisibility() == View.GONE) {
                    focusedView = findNextFocus(rootView, nextView);
                } else {
                    // Filled fields and spinners are skipped; the first empty field gets focus
                    if (nextView instanceof EditTextPinView) {
                        EditTextPinView etxt = (EditTextPinView) nextView;
                        if (etxt.getValue().toString().length() > 0) {
                            focusedView = findNextFocus(rootView, nextView);
                        } else {
                            nextView.requestFocus();
                            focusedView = nextView;
                        }
                    } else if (nextView instanceof AppCompatEditText) {
                        AppCompatEditText etxt = (AppCompatEditText) nextView;
                        if (etxt.getText().toString().length() > 0) {
                            focusedView = findNextFocus(rootView, nextView);
                        } else {
                            nextView.requestFocus();
                            focusedView = nextView;
                        }
                    } else if (nextView instanceof DCFEditTextView) {
                        DCFEditTextView etxt = (DCFEditTextView) nextView;
                        if (etxt.getEditText().getText().length() > 0) {
                            focusedView = findNextFocus(rootView, nextView);
                        } else {
                            nextView.requestFocus();
                            focusedView = nextView;
                        }
                    } else if (nextView instanceof SpinnerPinView) {
                        // Spinners are always passed over, whatever their selection.
                        focusedView = findNextFocus(rootView, nextView);
                    } else if (nextView instanceof AppCompatSpinner) {
                        focusedView = findNextFocus(rootView, nextView);
                    } else if (nextView instanceof DCFSpinnerView) {
                        focusedView = findNextFocus(rootView, nextView);
                    } else if (nextView instanceof DatePickerPinView) {
                        DatePickerPinView etxt = (DatePickerPinView) nextView;
                        if (etxt.getValue().length() > 0) {
                            focusedView = findNextFocus(rootView, nextView);
                        } else {
                            nextView.requestFocus();
                            focusedView = nextView;
                        }
                    } else if (nextView instanceof DateTimePickerPinView) {
                        DateTimePickerPinView etxt = (DateTimePickerPinView) nextView;
                        if (etxt.getValue().length() > 0) {
                            focusedView = findNextFocus(rootView, nextView);
                        } else {
                            // An empty date-time picker is not given focus; its dialog is opened
                            // instead and the view is still returned as the focused one.
                            etxt.showDialog();
                            focusedView = nextView;
                        }
                    } else {
                        nextView.requestFocus();
                        focusedView = nextView;
                    }

                    // Moves the cursor to the end of the text; this runs for any EditText
                    // nextView, including one that was skipped because it was already filled.
                    if (nextView instanceof EditText) {
                        EditText editText = ((EditText) nextView);
                        editText.setSelection(editText.getText().toString().length());
                    } else if (nextView instanceof DatePickerPinView && focusedView == nextView) {
                        DatePickerPinView etxt = (DatePickerPinView) nextView;
                        etxt.showDialog();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the walk, such as a failed cast of rootView, discards a partial
            // result and yields null.
            Logger.e(TAG, e.getMessage(), e);
            focusedView = null;
        }

        return focusedView;
    }

    /**
     * Uses FocusFinder with FOCUS_UP only, ignoring nextFocusUp ids, and returns nothing. Unlike
     * findNextFocus, it does not check pinned state, visibility or whether a field already has
     * content.
     */
    public void findPreviousFocus(View rootView, View nextView) {
        try {
            View previousView = FocusFinder.getInstance().findNextFocus((ViewGroup) rootView, nextView, View.FOCUS_UP);
            Logger.d(TAG, "previousView: " + previousView);
            if (previousView != null) {
                if (previousView.isEnabled()) {
                    // An enabled EditText gets focus with the cursor placed after its last
                    // character.
                    if (previousView instanceof EditText) {
                        previousView.requestFocus();
                        EditText est = (EditText) previousView;
                        est.setSelection(est.getText().toString().length());
                    } else if (previousView instanceof SpinnerPinView) {
                        findPreviousFocus(rootView, previousView);
                    } else if (previousView instanceof AppCompatSpinner) {
                        findPreviousFocus(rootView, previousView);
                    } else {
                        previousView.requestFocus();
                    }
                } else if (!previousView.isEnabled()) {
                    findPreviousFocus(rootView, previousView);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }

    public List<BaseFragment> getActiveFragments() {
        return activeFragments;
    }
}
