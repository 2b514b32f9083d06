/*
 * A form field with a days, hours and minutes EditText and a lock icon that can "pin" the entered
 * time, so that it is stored in PinStorage under three keys and later restored into locked fields.
 * The constructors read the keys and the label key, then initView inflates the layout, wires the
 * listeners and calls updatePinView, which either fills the fields from storage and disables them
 * or enables them. Tapping the icon toggles pinning: pinning saves the trimmed texts, marks the
 * field pinned, disables it and moves focus on; unpinning blanks the stored values and re-enables
 * the fields. Every edit in any of the three fields is forwarded to an optional
 * TimeTextChangeListener. While the view is attached to a window, an inner subscriber on the
 * shared bus recolours the fields when the selection changes.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SelectionChangeEvent;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

public class TimeLengthPinView extends PinView implements View.OnClickListener {
    /**
     * Called once per text change in any one of the three fields, with that field's own untrimmed
     * text rather than a combined duration.
     */
    public interface TimeTextChangeListener {
        public void onTimeViewTextChanged(TimeLengthPinView pinView, String value);
    }

    private TextView fieldLabel;
    private ImageView pinView;
    private EditText daysEditText;
    private EditText hoursEditText;
    private EditText minsEditText;

    /**
     * These defaults are kept only by the one-argument constructor; the attribute constructor
     * replaces all three with styled values, which are null when an attribute is absent. Each key
     * is both a PinStorage key and a suffix for a content description.
     */
    private String daysPinKey = "_date_value";
    private String hoursPinKey = "_hours_value";
    private String minsPinKey = "_minutes_value";

    /**
     * Held in a field so that the same instance registered in onAttachedToWindow is the one
     * unregistered in onDetachedFromWindow.
     */
    private EventBus eventBus = new EventBus();
    private boolean lookup;
    private ImageView lookupImage;
    private TimeTextChangeListener timeTextChangeListener;

    public TimeLengthPinView(Context context) {
        super(context);
        initView();
    }

    public TimeLengthPinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeLengthPinView);

        // The index order of the TimeLengthPinView styleable is days, hours, minutes.
        daysPinKey = a.getString(0);

        hoursPinKey = a.getString(1);
        minsPinKey = a.getString(2);
        // Each TypedArray is recycled before the next is obtained, because both reads use the same
        // attrs.
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);

        labelKey = a.getString(0);
        a.recycle();

        setNextFocusDownId(nextFocusDownId);

        // initView must come after the keys and labelKey are read, because it builds the label and
        // content descriptions from them, and updatePinView reads stored values by those keys.
        initView();
    }

    private void setLayoutParamsForImage() {
        final int pinPadding = (int) getResources().getDimension(R.dimen.pin_view_vertical_padding);
        final int imageTextPadding = (int) getResources().getDimension(R.dimen.text_padding);
        pinView.setPadding(pinPadding, pinPadding, pinPadding, pinPadding);
        lookupImage.setPadding(pinPadding, pinPadding, imageTextPadding, pinPadding);
    }

    public String getDaysValue() {
        return daysEditText.getText().toString().trim();
    }

    public void setDaysValue(String value) {
        daysEditText.setText(value);
    }

    public String getHoursValue() {
        return hoursEditText.getText().toString().trim();
    }

    public void setHoursValue(String value) {
        hoursEditText.setText(value);
    }

    public String getMinsValue() {
        return minsEditText.getText().toString().trim();
    }

    public void setMinsValue(String value) {
        minsEditText.setText(value);
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById lookups below search them.
        View view = inflate(getContext(), R.layout.app_compat_time_view, this);

        fieldLabel = (TextView) view.findViewById(R.id.time_label);
        pinView = (ImageView) view.findViewById(R.id.pin_time);
        lookupImage = (ImageView) view.findViewById(R.id.lookup_time);

        // The icon reflects the pinned state at inflation so that a previously pinned field shows
        // the lock straight away.
        pinView.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        pinView.setOnClickListener(this);
        pinView.setVisibility(View.INVISIBLE);
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));

        // The visibility calls run in order and the last applicable one wins: INVISIBLE, then
        // pinVisibility, then VISIBLE when needPin is true.
        pinView.setVisibility(pinVisibility);

        if (needPin == true) {
            pinView.setVisibility(View.VISIBLE);
        }

        daysEditText = (EditText) view.findViewById(R.id.new_asset_type_checkout_day_edittext);
        hoursEditText = (EditText) view.findViewById(R.id.new_asset_type_checkout_hour_edittext);
        minsEditText = (EditText) view.findViewById(R.id.new_asset_type_checkout_min_edittext);

        EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
        for (EditText eachView : editTexts) {
            eachView.addTextChangedListener(new TextChangeListener());
            // All three fields share the one length limit from getFieldLength.
            eachView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(getFieldLength())});
        }

        String label = Utils.getString(getContext(), labelKey);
        fieldLabel.setText(Utils.getLableText(label, isRequired()));
        // The description text is the label plus the key, e.g. label "Checkout" with the default
        // "_date_value" gives "Checkout_date_value".
        daysEditText.setContentDescription(Utils.getContentDescription(label
                + daysPinKey, daysEditText));

        hoursEditText.setContentDescription(Utils.getContentDescription(label
                + hoursPinKey, hoursEditText));

        minsEditText.setContentDescription(Utils.getContentDescription(label
                + minsPinKey, minsEditText));

        daysEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        hoursEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        minsEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        // Runs after the fields and listeners exist, so restoring pinned text also notifies any
        // TimeTextChangeListener.
        updatePinView();

        setLayoutParamsForImage();
    }

    @Override
    void changePinning() {
        // Only shows or hides the icon; the pinned state and the stored values are not changed.
        if (isPinningEnabled() == true) {
            pinView.setVisibility(View.VISIBLE);
        }
        else {
            pinView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setLabelText(String label) {
        fieldLabel.setText(label);
    }

    @Override
    public void disableField() {
        EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
        for (EditText eachView : editTexts) {
            eachView.setEnabled(false);
            eachView.setFocusable(false);
            eachView.setFocusableInTouchMode(false);
            eachView.setTextColor(getResources().getColor(R.color.bg_grey));
        }
    }

    @Override
    public void updatePinView() {
        if (isPinned() == true) {
            // Stored values overwrite whatever was typed, and each setText fires the text
            // listener, so a listener sees three callbacks.
            daysEditText.setText(getDaysPinValue());
            hoursEditText.setText(getHoursPinValue());
            minsEditText.setText(getMinsPinValue());
            disableField();
        }
        else {
            enableField();
        }
    }

    @Override
    public void enableField() {
        EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
        for (EditText eachView : editTexts) {
            eachView.setEnabled(true);
            eachView.setFocusable(true);
            eachView.setFocusableInTouchMode(true);
            eachView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void clearField() {
        // A pinned field keeps its values through a clear; otherwise each field is blanked and the
        // text listener fires once per field.
        if (isPinned() == false) {
            EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
            for (EditText eachView : editTexts) {
                eachView.setText("");
            }
        }
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (timeTextChangeListener != null) {
                timeTextChangeListener.onTimeViewTextChanged(TimeLengthPinView.this,
                        s.toString());
            }
        }
    }

    public void setTimeTextChangeListener(TimeTextChangeListener timeTextChangeListener) {
        this.timeTextChangeListener = timeTextChangeListener;
    }

    @Override
    public boolean setFocus() {
        return false;
    }

    private void setDaysPinValue(String value) {
        PinStorage.getInstance().setStringSharedPreference(daysPinKey, value);
    }

    private String getDaysPinValue() {
        return PinStorage.getInstance().getStringSharedPreference(daysPinKey).trim();
    }

    private String getHoursPinValue() {
        return PinStorage.getInstance().getStringSharedPreference(hoursPinKey).trim();
    }

    private void setHoursPinValue(String value) {
        PinStorage.getInstance().setStringSharedPreference(hoursPinKey, value);
    }

    private String getMinsPinValue() {
        return PinStorage.getInstance().getStringSharedPreference(minsPinKey).trim();
    }

    private void setMinsPinValue(String value) {
        PinStorage.getInstance().setStringSharedPreference(minsPinKey, value);
    }

    public void enablePin() {
        // Values are trimmed before storage, so " 2 " is stored as "2".
        setDaysPinValue(daysEditText.getText().toString().trim());
        setHoursPinValue(hoursEditText.getText().toString().trim());
        setMinsPinValue(minsEditText.getText().toString().trim());
        setPinStatus(true);

        // The db_value tag is passed on only if one was set on this view.
        Object tag = this.getTag(R.id.db_value);
        if (tag != null) {
            setPinTag(tag.toString());
        }
        disableField();
        // After the fields are disabled, focus is handed to whatever FragmentUtils picks after
        // this view.
        FragmentUtils.getInstance().findNextFocus(getRootView(), this);
    }

    /**
     * Clears only the stored values and the pinned flag; the on-screen text stays, and the caller
     * re-enables the fields.
     */
    private void disablePin() {
        setDaysPinValue("");
        setHoursPinValue("");
        setMinsPinValue("");
        setPinStatus(false);
    }

    @Override
    public void onClick(View view) {
        if (view == pinView) {
            // Refuses to pin a disabled, unpinned field; unpinning always stays possible.
            if (canPin() == false) {
                return;
            }
            if (isPinned() == false) {
                enablePin();
                pinView.setImageResource(R.drawable.lock);
            }
            else {
                setPinValue("");
                disablePin();
                enableField();
                pinView.setImageResource(R.drawable.unlock);
            }
            // The listener receives the state after the toggle: true right after pinning, false
            // after unpinning.
            if (onPinCompleteListener != null) {
                onPinCompleteListener.onPinComplete(this, isPinned());
            }
        }
    }

    /**
     * Trace: pinned gives true; unpinned with the days field enabled gives true; unpinned and
     * disabled gives false. Only the days field is checked, because disableField and enableField
     * switch all three together.
     */
    private boolean canPin() {
        if (daysEditText.isEnabled() == true) {
            return true;
        }
        if (isPinned() == true) {
            return true;
        }
        return false;
    }

    /**
     * Changes focus, click and cursor behaviour but not the enabled state, so canPin is
     * unaffected; turning editing back on does not restore the text colour.
     */
    public void setEditable(boolean isEditable) {

        if (isEditable) {
            if (needPin) {
                fieldLabel.setOnClickListener(this);
            }
        }
        else {
            fieldLabel.setOnClickListener(null);
        }

        EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
        for (EditText eachView : editTexts) {
            eachView.setFocusable(isEditable);
            eachView.setFocusableInTouchMode(isEditable);
            eachView.setClickable(isEditable);
            eachView.setCursorVisible(isEditable);
            if (!isEditable) {
                eachView.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Lets focus move from the last field to another view, such as a table.
     */
    public void setNextFocusDownIDForMinsText(int tableViewId) {
        minsEditText.setNextFocusDownId(tableViewId);
    }

    @Override
    public void setLength() {
    }

    @Override
    public void setPinTag(String tag) {

    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public String getValue() {
        return null;
    }

    public void focusDayField() {
        daysEditText.requestFocus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps a detached view from receiving
        // selection events.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    private class EventBus {
        @Subscribe
        public void onSelectionChangeEvent(SelectionChangeEvent event) {
            EditText[] editTexts = new EditText[] {daysEditText, hoursEditText, minsEditText};
            // Pinned fields keep their disabled colour and are never recoloured.
            if (isPinned() == true) {
                return;
            }
            for (EditText eachView : editTexts) {
                // The focused field matching the event turns white only while it has a selection;
                // every other enabled field is reset to black, and disabled ones are left alone.
                if (eachView.getId() == event.viewId && eachView.hasFocus()) {
                    if (eachView.hasSelection() == true) {
                        eachView.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                else {
                    if (eachView.isEnabled() == true) {
                        eachView.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
        }
    }

}
