/*
 * A form field that wraps an AppCompatSpinner with a label, a pin icon and an optional lookup
 * icon, layered on PinView's pinning state. The constructors read attributes and then call init,
 * which builds the adapter, restores any pinned value and takes the spinner's internal popup by
 * reflection so it can be dismissed later. Pinning stores the current value and disables the
 * field, and unpinning clears the value and enables it again. Key-downs are buffered until Enter
 * and then matched against the entries to pick a selection. A touch release opens the popup after
 * a delay unless closePopup is in effect, and a bus subscriber registered while attached calls
 * closePopup on DismissSpinnerEvent.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DismissSpinnerEvent;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.model.Label;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Custom Spinner View for displaying options
 */

public class SpinnerPinView extends PinView implements View.OnClickListener, View.OnKeyListener {
    private static final String TAG = SpinnerPinView.class.getSimpleName();

    private Context context;
    private View rootView;
    private TextView fieldLabel;
    private AppCompatSpinner spinner;
    private ListPopupWindow popupWindow;
    private ArrayAdapter<String> spinnerArrayAdapter;
    private ImageView lookupImage;
    /**
     * Stays -1 when no entries array is given; constructEntries then leaves the entries list as it
     * is.
     */
    private int entriesId = -1;
    private int spinnerId;
    private Boolean lookup = false;
    private ImageView pinImage;
    private SpinnerItemSelectionListener spinnerListener;
    /**
     * The adapter built in init wraps this same list; setEntries replaces both the list and the
     * adapter.
     */
    private List<String> entries = new ArrayList<String>();
    private OnSpinnerTouchListener spinnerTouchListener;
    /**
     * Characters typed since the last Enter; null between scans, and created on the first
     * key-down.
     */
    private StringBuilder scannedValue;
    /**
     * Key-downs with this code are consumed without adding a character to the buffer.
     */
    private static final int EXTRA_KEY_CODE = 59;
    /**
     * Subscriber object registered with the bus only while the view is attached to a window.
     */
    private EventBus eventBus = new EventBus();

    public SpinnerPinView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SpinnerPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Values are read by index from the PinView styleable; the -1 defaults mean the attribute
        // was not given.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        entriesId = attributeArray.getResourceId(3, -1);
        spinnerId = attributeArray.getResourceId(15, -1);
        attributeArray.recycle();

        TypedArray attributeArray2 = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);
        labelKey = attributeArray2.getString(0);
        lookup = attributeArray2.getBoolean(6, false);
        attributeArray2.recycle();
        // Must run after the attributes are read, because init uses entriesId, labelKey and
        // lookup; the one-argument constructor skips them, so that field starts with no entries
        // and no lookup icon.
        init();
    }
    

    /**
     * Initializes the View data for Spinner.
     */
    private void init() {
        // Entries must exist before the adapter is created below, which takes its list from
        // getEntries().
        constructEntries();
        // Resolves the theme's selectable background so both icons get touch feedback; resource 0
        // is the fallback when the theme lacks it.
        int[] attributes = new int[]{ androidx.appcompat.R.attr.selectableItemBackground };
        TypedArray attributeArray = getContext().obtainStyledAttributes(attributes);
        int backgroundResource = attributeArray.getResourceId(0, 0);
        attributeArray.recycle();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.app_compat_spinner, this);
        spinner = rootView.findViewById(R.id.spinner);
        fieldLabel = rootView.findViewById(R.id.label);
        setNextFocusDownId(nextFocusDownId);

        lookupImage = rootView.findViewById(R.id.lookup_icon);
        pinImage = rootView.findViewById(R.id.pin_view);
        pinImage.setImageResource(R.drawable.unlock);
        pinImage.setVisibility(View.INVISIBLE);
        pinImage.setOnClickListener(this);
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));
        pinImage.setBackgroundResource(backgroundResource);
        lookupImage.setBackgroundResource(backgroundResource);

        spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getEntries());
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(itemSelectionListener);
        spinner.setOnTouchListener(touchListener);
        spinner.setContentDescription(contentDescription);
        spinner.setAccessibilityDelegate(Utils.accessibilityDelegate);
        Logger.d(TAG, "nextFocusDownId: " + nextFocusDownId);
        Logger.d(TAG, "nextFocusUpId: " + nextFocusUpId);
        spinner.setNextFocusDownId(nextFocusDownId);
        // Takes the id from the attribute read in the constructor, -1 when it was not given.
        spinner.setId(spinnerId);
        spinner.setNextFocusUpId(nextFocusUpId);
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        if(needPin) {
            pinImage.setVisibility(View.VISIBLE);
        }
        // Applied after the needPin check, so pinVisibility decides the icon's final visibility.
        pinImage.setVisibility(pinVisibility);

        // A label from the database wins, and is required when its required field is "1";
        // otherwise the string resource for labelKey is used with this view's own required flag.
        if(labelKey != null){
            String label;
            Label dbLabel = Utils.getLabel(labelKey);
            boolean required;
            if(dbLabel != null){
                label = dbLabel.getLabel();
                required = "1".equals(dbLabel.getRequired());
            }else{
                label = Utils.getString(getContext(), labelKey);
                required = this.isRequired();
            }
            labelText = label;
            setLabelText(label, required);
            spinner.setContentDescription(Utils.getContentDescription(label, spinner));
        }
        // getPosition returns -1 for a value not in the adapter, so a stored pin value that is no
        // longer an entry leaves the selection alone.
        if (spinnerArrayAdapter.getPosition(getPinValue()) != -1) {
            spinner.setSelection(spinnerArrayAdapter.getPosition(getPinValue()));
        }
        updatePinView(getPinValue());
        lookupImage.setVisibility(lookup ? View.VISIBLE : View.INVISIBLE);
        lookupImage.setOnClickListener(this);

        // Focus hides the soft keyboard and tints the label and the spinner's background with the
        // primary colour; losing focus clears the tint and greys the label.
        spinner.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    Utils.closeSoftKeyboard(context, view.getWindowToken());
                    fieldLabel.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    spinner.getBackground().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                }else{
                    spinner.getBackground().clearColorFilter();
                    fieldLabel.setTextColor(getContext().getResources().getColor(R.color.label_gray));
                }
            }
        });
        spinner.setOnKeyListener(this);

        // Getting the ListPopupWindow
        try {
            Method getInternalPopupMethod = AppCompatSpinner.class.getDeclaredMethod("getInternalPopup");
            getInternalPopupMethod.setAccessible(true);
            popupWindow = (ListPopupWindow) getInternalPopupMethod.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null only if the spinner has not been created yet.
     */
    public Adapter getSpinnerAdapter() {
        if(spinner != null)
            return spinner.getAdapter();
        else
            return null;
    }

    public void disablePin() {
        this.setPinStatus(false);
    }

    @Override
    public void setLabelText(String labelText) {
        // Null or empty text is ignored, so the previous label stays.
        if(labelText != null && !"".equals(labelText)) {
            this.labelText = labelText;
            fieldLabel.setText(labelText);
        }
    }

    @Override
    public void setLabelText(String labelText, boolean required) {
        // When required, the label is shown as a hint with " *" appended, for example "Qty"
        // becomes "Qty *"; otherwise the one-argument overload sets it as text.
        super.setLabelText(labelText, required);
        if(labelText != null && required) {
            this.labelText = labelText + " *";
            fieldLabel.setHint(this.labelText);
        } else {
            setLabelText(labelText);
        }

    }

    @Override
    public void setValue(String value) {
        // A null value leaves the current selection unchanged.
        if (value != null)
            spinner.setSelection(spinnerArrayAdapter.getPosition(value));
    }

    @Override
    public String getValue() {
        // Returns "" instead of null when no item is selected.
        if (spinner.getSelectedItemPosition() != -1)
            return spinnerArrayAdapter.getItem(spinner.getSelectedItemPosition());
        return "";
    }

    @Override
    public void setLength() {
    }

    @Override
    public boolean setFocus() {
        return spinner.requestFocus();
    }

    @Override
    public void disableField() {
        // Greys the selected row, then makes the spinner disabled and unfocusable and clears the
        // focus tint.
        if(spinner.getSelectedView() != null)
            ((TextView) spinner.getSelectedView()).setTextColor(getResources().getColor(R.color.bg_grey));
        spinner.setEnabled(false);
        spinner.setFocusable(false);
        spinner.setFocusableInTouchMode(false);
        spinner.getBackground().clearColorFilter();
    }

    @Override
    public void enableField() {
        if(spinner.getSelectedView() != null)
            ((TextView) spinner.getSelectedView()).setTextColor(Color.BLACK);
        spinner.setEnabled(true);
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
    }

    public void disableFieldAndSpinner() {
        disableField();
    }

    /**
     * Handles clicks on the pin and lookup icons.
     * @param view clicked view.
     */
    @Override
    public void onClick(View view) {
        // Pinning disables the spinner and isEnabled reads the spinner, so the isPinned check lets
        // a pinned field still be unpinned while a disabled unpinned field can't be pinned.
        if(view == pinImage && canPin()) {
            onPinClicked();
        } else if(view == lookupImage) {
            Logger.debug(TAG, "lookup click");
            if(pinLookupClickListener != null) {
                pinLookupClickListener.onPinLookupClick(this);
            }
        }
    }

    /**
     * Toggles the pin: pinning saves the current value and the db_value tag, disables the field,
     * moves focus to the next field and shows the lock; unpinning clears the saved value and
     * re-enables the field.
     */
    public void onPinClicked() {
        if(!isPinned()) {
            disableField();
            setPinValue(getValue());
            Object tag = this.getTag(R.id.db_value);
            if(tag != null)
                setPinTag(tag.toString());
            setPinStatus(true);
            findNextFocus(this);
            pinImage.setImageResource(R.drawable.lock);
        } else {
            enableField();
            setPinValue("");
            setPinStatus(false);
            pinImage.setImageResource(R.drawable.unlock);
        }
        // The listener is told after the change, with the new pinned state.
        if(onPinCompleteListener != null){
            onPinCompleteListener.onPinComplete(this, isPinned());
        }
    }

    private boolean canPin() {
        return isEnabled() || isPinned();
    }

    /**
     * Sets Entries for Spinner.
     * @param entries List of spinner options
     */
    public void setEntries(List<String> entries) {
        Logger.d(TAG, "Entries=" + entries);
        this.entries = entries;
        // The closed spinner uses spinner_row while the dropdown uses the platform row.
        spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row, entries);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // The new adapter resets the selection, so a pinned value is selected again and the field
        // disabled again, but only if the value is among the new entries.
        if (isPinned() && spinnerArrayAdapter.getPosition(getPinValue()) != -1) {
            spinner.setSelection(spinnerArrayAdapter.getPosition(getPinValue()));
            disableField();
        }
    }

    /**
     * To set the selected item of spinner.
     * @param position option position.
     */
    public void setSelection(int position) {
        // Ignored while pinned so the pinned selection can't be replaced.
        if(!isPinned()) {
            spinner.setSelection(position);
        }
    }

    public void requestSpinnerFocus() {
        // Focusability is restored first because disableField clears it and an unfocusable view
        // can't take focus.
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.requestFocus();
    }

    /**
     * Listener for spinner option selection
     */
    public interface SpinnerItemSelectionListener {
        void onSpinnerItemSelected(AdapterView<?> parent, View v, int position, long id);
    }

    public void setSpinnerListener(SpinnerItemSelectionListener spinnerListener) {
        this.spinnerListener = spinnerListener;
    }

    public List<String> getEntries() {
        return entries;
    }

    private void findNextFocus(final View pin) {
        View rootView = this.getRootView();
        // Searches from the window's root view so the next field can be outside this view.
        FragmentUtils.getInstance().findNextFocus(rootView, pin);
    }

    public OnSpinnerTouchListener getSpinnerTouchListener() {
        return spinnerTouchListener;
    }

    public void setSpinnerTouchListener(OnSpinnerTouchListener spinnerTouchListener) {
        this.spinnerTouchListener = spinnerTouchListener;
    }

    public interface OnSpinnerTouchListener {
        boolean onSpinnerTouched(View spinner, MotionEvent ev);
    }

    @Override
    public void clearField() {
        if(!isPinned()) {
            // The listener is detached so this reset doesn't reach spinnerListener, and it is
            // attached again afterwards.
            spinner.setOnItemSelectedListener(null);
            // If the first entry equals the localized "NEW" string and another entry follows, the
            // second entry is chosen; for example ["NEW", "A", "B"] selects "A", while ["NEW"]
            // selects index 0.
            if(entries.size() > 1 &&
                    Utils.getString(getContext(), "NEW").equals(entries.get(0))) {
                spinner.setSelection(1);
            } else {
                spinner.setSelection(0);
            }
            spinner.setOnItemSelectedListener(itemSelectionListener);
        }
    }

    private void constructEntries() {
        // if entries from attributes are available then construct entries list
        if(entriesId != -1) {
            // With an entries array set, the list is rebuilt from it in resource order; without
            // one the current list is kept.
            String[] values = getResources().getStringArray(entriesId);
            entries = new ArrayList<String>();
            if(values != null && values.length>0) {
                for(String entry : values) {
                    entries.add(entry);
                }
            }
        }
    }

    @Override
    public void setPinTag(String tag) {
        setTag(R.id.db_value, tag);
        // Stores the tag on the view and also saves it under pinKey plus "tag".
        PinStorage.getInstance().setStringSharedPreference(pinKey+"tag", tag);
    }

    @Override
    public void setLabelTextUsingLabelKey(String key) {
        if(TextUtils.isEmpty(key)) {
        }
        super.setLabelTextUsingLabelKey(key);
    }

    @Override
    void changePinning() {
        if(isPinningEnabled()) {
            pinImage.setVisibility(View.VISIBLE);
        } else {
            pinImage.setVisibility(View.INVISIBLE);
        }
    }

    final private OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // A custom touch listener replaces the default handling, and its return value decides
            // whether the spinner also sees the touch.
            if(spinnerTouchListener != null) {
              return  spinnerTouchListener.onSpinnerTouched(v,ev);
            }else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // Otherwise the spinner is clicked 200 ms after the finger is lifted to open its
                // popup. While closePopup is in effect, the popup is dismissed instead. Returning
                // false lets the spinner handle the touch as well.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // disableField makes the spinner unfocusable, so a disabled field never opens
                    // its popup from this path.
                    if (spinner != null
                            && spinner.isFocusable()
                            && spinner.isClickable()
                            && canShowPopup) {
                        spinner.performClick();
                    } else if (!canShowPopup) {
                        dismissPopup();
                    }
                }, 200);
            }
            return false;
        }
    };

    /**
     * False only during the 300 ms window that closePopup opens.
     */
    private boolean canShowPopup = true;

    /**
     * Dismisses at once and again after 300 ms, which also catches a click scheduled by a touch;
     * for example a touch released at 0 ms and closePopup at 50 ms means the 200 ms task dismisses
     * instead of opening, and popups are allowed again at 350 ms.
     */
    public void closePopup() {
        canShowPopup = false;
        dismissPopup();
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            dismissPopup();
            canShowPopup = true;
        }, 300);
        Log.d(TAG, "Dismiss the popup");
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // An Enter release ends a scan: the trimmed buffer is compared exactly with each entry and
        // the first match is selected, while no match leaves the selection as it was.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            if (scannedValue != null && entries != null) {
                String barCodeResult = scannedValue.toString().trim();
                for (String entry: entries){
                    if(entry.equals(barCodeResult)){
                        int position = entries.indexOf(entry);
                        spinner.setSelection(position);
                        break;
                    }
                }
            }
            if(v.isFocusable()) {
                // Focus moves to the next field after a 100 ms delay, and only from a focusable
                // view.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findNextFocus(v);
                    }
                }, 100);
            }
            // Cleared so the next scan starts with an empty buffer; returning true consumes the
            // Enter.
            scannedValue = null;
            return true;
        } else if(keyCode != KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(scannedValue == null)
                scannedValue = new StringBuilder();

            if(keyCode != EXTRA_KEY_CODE)
                scannedValue.append((char)event.getUnicodeChar());
            return true;
        }

        return false;
    }

    /**
     * Forwards every selection to spinnerListener; clearField detaches this listener during its
     * reset.
     */
    final private AdapterView.OnItemSelectedListener itemSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            if(spinnerListener != null) {
                spinnerListener.onSpinnerItemSelected(adapterView, view, pos, id);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    public int getSpinnerSelection() {
        return spinner.getSelectedItemPosition();
    }

    public String getSelection(){
        // Uses the selected item's string form, or "" when nothing is selected.
        if(spinner.getSelectedItem() != null)
            return spinner.getSelectedItem().toString();
        return "";
    }

    @Override
    public void setEnable(boolean enabled) {
        Logger.d(TAG, "setEnabled: " + enabled);
        Logger.d(TAG, labelText + " pinned: " + isPinned());
        spinner.setEnabled(enabled);
        spinner.setFocusable(enabled);
        spinner.setFocusableInTouchMode(enabled);
        // The pin icon shows only when the field is enabled and needPin is set.
        pinImage.setVisibility(enabled && needPin ? View.VISIBLE : View.INVISIBLE);
        Logger.d(TAG, "Enabled: " + spinner.isEnabled());
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        spinner.setFocusable(focusable);
    }

    @Override
    public boolean isEnabled() {
        // Reports the inner spinner's state rather than this container's, which canPin relies on.
        return spinner.isEnabled();
    }

    @Override
    public void removePin() {
        // Clears the saved value and re-enables only a pinned field; the icon is refreshed either
        // way.
        if(isPinned()) {
            setPinValue("");
            setPinStatus(false);
            enableField();

        }
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    @Override
    protected void updatePinView(String pinValue) {
        super.updatePinView(pinValue);
        if(isPinned()){
            // Re-selects the pinned value by its index in entries; a value not in the list leaves
            // the selection unchanged.
            int position = entries.indexOf(pinValue);
            if(position != -1)
                spinner.setSelection(position);
        }
        pinImage.setImageResource(isPinned()? R.drawable.lock: R.drawable.unlock);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so DismissSpinnerEvent only reaches
        // views that are on screen.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }
    private void dismissPopup(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    /**
     * Otto subscriber: each DismissSpinnerEvent closes this spinner's popup.
     */
    class EventBus {
        @Subscribe
        public void onDismissSpinnerEvent(DismissSpinnerEvent event) {
            closePopup();
        }
    }
}
