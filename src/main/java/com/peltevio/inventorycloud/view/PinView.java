package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Base of every form field that can be pinned. A pinned field keeps its value in PinStorage under
 * pinKey (its db_value tag under pinKey + "tag"), stays disabled, survives clearField and comes
 * back when the form is built again. The lookup icon reports to pinLookupClickListener.
 *
 * The constructors only read attributes: subclasses build their views after super() returns, so
 * nothing here may call a method that touches them.
 */
public abstract class PinView extends LinearLayout implements ValidatorCompliant, ViewStateManager {

    private static final String PIN_STATUS = "boolean";
    private static final String PIN_TAG = "tag";

    /**
     * Key of the label in the DB labels, the messages or the local strings.
     */
    protected String labelKey;
    /**
     * The label as shown, with " *" when the field is required.
     */
    protected String labelText;
    protected String pinKey;
    protected boolean needPin;
    protected boolean required;
    protected int pinVisibility;
    protected int lookupVisibility;
    protected int lookupCalenderVisibility;
    protected int nextFocusDownId = NO_ID;
    protected int nextFocusUpId = NO_ID;
    protected String contentDescription;
    /**
     * Pattern of a date field's text; null when the value is not a date.
     */
    protected String fieldDatePattern;
    protected OnPinCompleteListener onPinCompleteListener;
    public PinLookupClickListener pinLookupClickListener;

    private boolean pinningEnabled;
    private String rawLabel;
    private boolean trackByField;
    private String previousTrackByValue = "";

    public PinView(Context context) {
        super(context);
        setDefaultLayoutParams();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes follow the attribute order of R.styleable.PinView.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        lookupCalenderVisibility = a.getInt(0, VISIBLE);
        contentDescription = a.getString(1);
        lookupVisibility = a.getInt(4, VISIBLE);
        needPin = a.getBoolean(7, false);
        nextFocusDownId = a.getResourceId(8, NO_ID);
        nextFocusUpId = a.getResourceId(9, NO_ID);
        pinKey = a.getString(11);
        // Without the attribute the pin icon follows needPin.
        pinVisibility = a.getInt(13, needPin ? VISIBLE : INVISIBLE);
        required = a.getBoolean(14, false);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);
        labelKey = a.getString(0);
        a.recycle();

        pinningEnabled = needPin;
        setDefaultLayoutParams();
    }

    /**
     * Callers inflate pin views with no parent and then cast getLayoutParams() to
     * LinearLayout.LayoutParams, so a view starts with these. A parent replaces them.
     */
    private void setDefaultLayoutParams() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public abstract String getValue();

    @Override
    public abstract void setValue(String value);

    /**
     * Empties the field unless it is pinned.
     */
    public abstract void clearField();

    public abstract void setLabelText(String label);

    /**
     * Applies getFieldLength() as the field's length limit.
     */
    public abstract void setLength();

    public abstract boolean setFocus();

    /**
     * Sets the R.id.db_value tag and saves it with the pin.
     */
    public abstract void setPinTag(String tag);

    /**
     * Shows or hides the pin icon after setPinningEnabled.
     */
    abstract void changePinning();

    public abstract void disableField();

    public abstract void enableField();

    private String getPinStatusKey() {
        return pinKey + PIN_STATUS;
    }

    public boolean isPinned() {
        return PinStorage.getInstance().getBooleanSharedPreference(getPinStatusKey(), false);
    }

    protected void setPinStatus(boolean status) {
        PinStorage.getInstance().setBooleanSharedPreference(getPinStatusKey(), status);
    }

    protected String getPinValue() {
        return PinStorage.getInstance().getStringSharedPreference(pinKey);
    }

    protected void setPinValue(String pinValue) {
        PinStorage.getInstance().setStringSharedPreference(pinKey, pinValue);
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getPinKey() {
        return pinKey;
    }

    public boolean isPinningEnabled() {
        return pinningEnabled;
    }

    /**
     * The pin icon is refreshed at once through the subclass.
     */
    public void setPinningEnabled(boolean pinningEnabled) {
        this.pinningEnabled = pinningEnabled;
        changePinning();
    }

    /**
     * Reads the pin state back after a setPinKey.
     */
    public void updatePinView() {
        updatePinView(getPinValue());
    }

    /**
     * A pinned field gets back its db_value tag and is disabled; otherwise it is enabled.
     * Subclasses write pinValue into their views.
     */
    protected void updatePinView(String pinValue) {
        if (isPinned()) {
            String tag = PinStorage.getInstance().getStringSharedPreference(pinKey + PIN_TAG);
            if (!TextUtils.isEmpty(tag)) {
                setTag(R.id.db_value, tag);
            }
            disableField();
        } else {
            enableField();
        }
    }

    /**
     * Does nothing when the field is not pinned. Otherwise it clears the stored value and flag and
     * makes the field editable again.
     */
    public void removePin() {
        if (isPinned()) {
            setPinValue("");
            setPinStatus(false);
            enableField();
        }
    }

    /**
     * A pinned field stays disabled until it is unpinned.
     */
    public void setEnable(boolean enable) {
        if (!isPinned()) {
            if (enable) {
                enableField();
            } else {
                disableField();
            }
        }
    }

    @Override
    public boolean isRequired() {
        return required || Utils.checkRequired(labelKey);
    }

    /**
     * The label without the required marker.
     */
    @Override
    public String getLabel() {
        return rawLabel != null ? rawLabel : Utils.getString(getContext(), labelKey);
    }

    @Override
    public Validator getValidator() {
        return null;
    }

    /**
     * Keeps the label as given (see getRawLabel) and whether the field is required. Subclasses
     * show it.
     */
    public void setLabelText(String label, boolean required) {
        this.rawLabel = label;
        this.required = required;
    }

    public String getRawLabel() {
        return rawLabel;
    }

    public void setLabelTextUsingLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    /**
     * @return the DB length of the label's field, 30 without a label key, -1 for no limit.
     */
    public int getFieldLength() {
        return Utils.getFieldLength(labelKey);
    }

    public boolean isFieldVisible() {
        return Utils.isVisible(labelKey);
    }

    public int getNextFocusId() {
        return nextFocusDownId;
    }

    public void setLookupVisibility(boolean showLookup) {
    }

    public void setNeedLookup(boolean needLookup) {
    }

    public void setcalenderLookupVisibility(boolean showCalender) {
    }

    public void setPinVisibility(boolean showPin) {
    }

    public void setPinLookupClickListener(PinLookupClickListener pinLookupClickListener) {
        this.pinLookupClickListener = pinLookupClickListener;
    }

    public void setOnPinCompleteListener(OnPinCompleteListener onPinCompleteListener) {
        this.onPinCompleteListener = onPinCompleteListener;
    }

    public void setPinTextChangeListener(EditTextPinView.PinTextChangeListener pinTextChangeListener) {
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
    }

    public void setDataType(int dataType) {
    }

    public void setDecimalPlaces(int decimalPlaces) {
    }

    /**
     * Marks a field built for one of the item's track-bys.
     */
    public void setTrackByField(boolean trackByField) {
        this.trackByField = trackByField;
    }

    public String getPreviousTrackByValue() {
        return previousTrackByValue;
    }

    public void setPreviousTrackByValue(String previousTrackByValue) {
        this.previousTrackByValue = previousTrackByValue;
    }

    public void setFieldDatePattern(String fieldDatePattern) {
        this.fieldDatePattern = fieldDatePattern;
    }

    public interface PinLookupClickListener {
        void onPinLookupClick(PinView pinView);
    }

    public interface OnPinCompleteListener {
        void onPinComplete(PinView pinView, boolean pinned);
    }
}
