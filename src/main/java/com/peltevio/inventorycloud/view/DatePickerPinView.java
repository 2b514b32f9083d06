/*
 * A date entry field that extends PinView and lays out a labelled EditText, a pin icon, a lookup
 * icon and a calendar icon in one horizontal row. The constructors build that row, then restore a
 * stored pin value (text, optionally followed by "~" and a pattern) or fill in the current date in
 * the device date pattern. Clicking the pin icon stores the current text as the pin value and
 * disables the field, and clicking it again clears the pin and re-enables it. Calendar clicks open
 * a date picker seeded from the field text, and the chosen date is written back in the device
 * pattern. getUTCDateValue turns the text into yyyy-MM-dd by trying several formats in turn, and a
 * bus subscriber recolours the text on selection events while the view is attached.
 */
package com.peltevio.inventorycloud.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SelectionChangeEvent;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * One onClick serves the pin, lookup and calendar icons, telling them apart by comparing view
 * references.
 */
public class DatePickerPinView extends PinView implements View.OnClickListener {
    private static final String TAG = DatePickerPinView.class.getSimpleName();
    ImageView lookupIcon;
    ImageView calenderIcon;
    /**
     * Taken from the inflated TextInputLayout; getValue, setValue, the pin logic and all date
     * parsing read or write this view.
     */
    EditText valueEditText;
    private ImageView pinImage;
    private TextInputLayout fieldLabel;
    private TextChangeListener mTextChangeListener;
    /**
     * When true, a lookup icon click opens the date picker instead of going to
     * pinLookupClickListener; only setShowCalender sets it.
     */
    private boolean showCalender;
    CustomDatePickerDialog datePickerDialog;
    String tempDatePattern;
    /**
     * Set to true by setcalenderLookupVisibility(true) and never set back to false in this class;
     * it gates calendar icon clicks and the icon's toggling in disableField and enableField.
     */
    private boolean isCalender;
    /**
     * Subscriber registered with the Otto bus in onAttachedToWindow and unregistered in
     * onDetachedFromWindow, so events reach it only while attached.
     */
    private EventBus eventBus = new EventBus();
    private static final String SEPARATOR = "~";

    private EditTextPinView.PinTextChangeListener pinTextChangeListener;
    /**
     * Pattern used both to format and to parse the field text; it starts empty and is filled
     * during construction, from the device pattern or from a stored pin value.
     */
    String datePattern = "";

    /**
     * A separate inner object is registered on the bus, so only its annotated method receives
     * events.
     */
    private class EventBus {
        @Subscribe
        public void onSelectionChangeEvent(SelectionChangeEvent event) {
            //Highlight the text only in the field where the selection occurred.
            if (valueEditText.getId() == event.viewId) {
                // An event for this field turns the text white only while a selection is active;
                // without one the colour is left as it is.
                if (valueEditText.hasSelection())
                    valueEditText.setTextColor(getResources().getColor(R.color.white));
            } else {
                // Other fields go back to black text, but pinned or disabled fields keep whatever
                // colour they have.
                if (!isPinned() && valueEditText.isEnabled())
                    valueEditText.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }


    public DatePickerPinView(Context context) {
        super(context);
        // addViews must run first because updatePinView and setPinnedOrDefaultValue both write
        // into valueEditText.
        addViews();
        // The raw pin value is written first, then setPinnedOrDefaultValue replaces it with the
        // split text or the current date.
        updatePinView(getPinValue());
        setPinnedOrDefaultValue();
    }

    public DatePickerPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addViews();
        // Attributes are applied after addViews because they change the visibility and listeners
        // of the icons it created.
        setAttributes(attrs);
        updatePinView(getPinValue());
        setPinnedOrDefaultValue();
        setPinningEnabled(needPin);

    }

    private void setPinnedOrDefaultValue() {
        // An unpinned field, or a pinned one with an empty stored value, falls through to
        // setDefaultValue.
        if (isPinned()) {
            String value = getPinValue();
            if (!TextUtils.isEmpty(value)) {
                // A stored pin value is either the field text alone or "text~pattern". With one
                // part the field keeps its current text and the device pattern is used. With two or
                // more parts, the first is the text and the second the pattern, so
                // "12/31/2024~MM/dd/yyyy" gives text "12/31/2024" and pattern "MM/dd/yyyy".
                String[] values = value.split(SEPARATOR);
                // With a single part the text written by updatePinView stays in the field.
                if (values.length == 1) setDatePattern(); else{
                valueEditText.setText(values[0]);
                datePattern = values[1];}
            }else setDefaultValue();
        } else setDefaultValue();
    }
    /**
     * Overwrites both datePattern and the field text, using the current time formatted with the
     * device pattern.
     */
    public void setDefaultValue(){
        setDatePattern();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        valueEditText.setText(simpleDateFormat.format(new Date(System.currentTimeMillis())));
    }

    /**
     * -1 means no limit and leaves the existing filters in place; any other length replaces every
     * input filter on the field with a single length filter.
     */
    private void setMaxLength(int length) {
        if (length != -1) {
            valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }


    /**
     *
     * @param labelText label text
     * @param isMandatory flag to set mandatory
     */
    @Override
    public void setLabelText(String labelText, boolean isMandatory) {
        super.setLabelText(labelText, isMandatory);
        // A mandatory label gets a trailing " *" and goes straight into the hint. Otherwise the
        // one-argument overload stores the text and shows it only when it is non-empty.
        if(labelText != null && isMandatory){
            this.labelText = labelText + " *";
            fieldLabel.setHint(this.labelText);
        } else {
            setLabelText(labelText);
        }
    }
    /**
     * Set date pattern
     */
    private void setDatePattern(){
        datePattern = Utils.getDeviceDatePattern(getContext());
    }
    private void addViews() {
        // Resolves the theme's selectableItemBackground to a resource id, or 0 if it is missing,
        // so the icons show touch feedback. The TypedArray is recycled straight after.
        int attrs[] = new int[]{androidx.appcompat.R.attr.selectableItemBackground};
        // Classic Look and feel change
        TypedArray ta = getContext().obtainStyledAttributes(
                attrs);
        int selectableBackgroundResourseId = ta.getResourceId(0, 0);
        ta.recycle();
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so it gets its LinearLayout params only when it is added to
        // the row below.
        fieldLabel = (TextInputLayout) inflater.inflate(R.layout.text_input_layout, null);
        valueEditText = fieldLabel.getEditText();

        lookupIcon = new ImageView(getContext());
        calenderIcon = new ImageView(getContext());

        // The lookup icon starts INVISIBLE and keeps its space, while the calendar icon starts
        // GONE and takes none.
        lookupIcon.setVisibility(View.INVISIBLE);
        calenderIcon.setVisibility(View.GONE);

        pinImage = new ImageView(getContext());
        pinImage.setImageResource(R.drawable.unlock);
        lookupIcon.setImageResource(R.drawable.ic_search);
        calenderIcon.setImageResource(R.drawable.ic_calendar);

        pinImage.setColorFilter(Color.rgb(117, 117, 117));
        lookupIcon.setColorFilter(Color.rgb(117, 117, 117));
        calenderIcon.setColorFilter(Color.rgb(117, 117, 117));

        //Assigning some default Background for better(Classic) look and feel.
        pinImage.setBackgroundResource(selectableBackgroundResourseId);
        lookupIcon.setBackgroundResource(selectableBackgroundResourseId);
        calenderIcon.setBackgroundResource(selectableBackgroundResourseId);

        mTextChangeListener = new TextChangeListener();
        valueEditText.addTextChangedListener(mTextChangeListener);
        valueEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        // One LayoutParams instance is shared by all three icons and centres each of them.
        setLayoutParamsForImage();

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        linearLayout.addView(fieldLabel);
        linearLayout.addView(pinImage);
        linearLayout.addView(lookupIcon);
        linearLayout.addView(calenderIcon);
        linearLayout.setLayoutParams(llParams);

        addView(linearLayout);
        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).width = LinearLayout.LayoutParams.MATCH_PARENT;

        pinImage.setOnClickListener(this);
        lookupIcon.setOnClickListener(this);
        calenderIcon.setOnClickListener(this);

        // IME "done" action without the fullscreen extract UI
        valueEditText.setImeOptions(268435462);
        // nextFocusDownId comes from PinView and is copied onto both this view and the inner
        // EditText.
        setNextFocusDownId(nextFocusDownId);
        valueEditText.setNextFocusDownId(nextFocusDownId);
        valueEditText.setSingleLine();

    }

    private void setLayoutParamsForImage() {
        LinearLayout.LayoutParams lableLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lableLayoutParam.gravity = Gravity.CENTER;

        int viewLayoutPadding = (int) getResources().getDimension(R.dimen.pin_view_vertical_padding);
        int padding = (int) getResources().getDimension(R.dimen.text_padding);

        pinImage.setLayoutParams(lableLayoutParam);
        pinImage.setPadding(viewLayoutPadding, viewLayoutPadding, viewLayoutPadding, viewLayoutPadding);

        lookupIcon.setLayoutParams(lableLayoutParam);
        // The two trailing icons use the smaller text padding on their right edge, while the pin
        // icon is padded evenly.
        lookupIcon.setPadding(viewLayoutPadding, viewLayoutPadding, padding, viewLayoutPadding);

        calenderIcon.setLayoutParams(lableLayoutParam);
        calenderIcon.setPadding(viewLayoutPadding, viewLayoutPadding, padding, viewLayoutPadding);
    }

    private void setAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.PinView);
        // The lookup and calendar flags are read by position from the PinView styleable, and both
        // default to false.
        boolean showLookup = attributes.getBoolean(6, false);
        // This local only decides the calendar icon's visibility here; the showCalender field
        // keeps its value.
        boolean showCalender = attributes.getBoolean(5, false);

        if (!showLookup) {
            lookupIcon.setVisibility(View.INVISIBLE);
        } else {
            lookupIcon.setOnClickListener(this);
        }
        if (!showCalender) {
            // Hiding here uses INVISIBLE, which reserves space, unlike the GONE set in addViews.
            calenderIcon.setVisibility(View.INVISIBLE);
        } else {
            calenderIcon.setOnClickListener(this);
        }
        attributes.recycle();

        // labelKey is filled by PinView from the layout attributes. When present, it sets the hint
        // and the content descriptions of the field and the lookup icon.
        if (labelKey != null) {
            String labelText = Utils.getString(getContext(), labelKey);
            fieldLabel.setHint(Utils.getLableText(labelText, isRequired()));
            valueEditText.setContentDescription(Utils.getContentDescription(labelText, valueEditText));
            lookupIcon.setContentDescription(Utils.getContentDescription(labelText, lookupIcon));
        }
    }
    @Override
    public String getValue() {
        // Returned trimmed, so leading or trailing spaces never reach callers or the date parsers.
        return valueEditText.getText().toString().trim();
    }

    @Override
    public void setValue(String value) {
        // Text whose format Utils recognises is converted to the device pattern; text it does not
        // recognise is written unchanged.
        String pinValue = getDeviceFormatValue(value);
        valueEditText.setText(pinValue);
    }

    @Override
    protected void updatePinView(String newPinValue) {
        super.updatePinView(newPinValue);
        valueEditText.setText(newPinValue);
        // The lock or unlock icon is chosen from the pin state stored in PinView.
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    @Override
    void changePinning() {
        if(isPinningEnabled()){
            pinImage.setVisibility(View.VISIBLE);
            pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        } else {
            // An icon configured as GONE stays GONE; otherwise it becomes INVISIBLE so the row
            // keeps the same width.
            pinImage.setVisibility(pinVisibility != View.GONE ? View.INVISIBLE : View.GONE);
        }

    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        if (!TextUtils.isEmpty(labelText)) {
            fieldLabel.setHint(labelText);
        }
    }

    @Override
    public void setLabelTextUsingLabelKey(String labelKey) {
        super.setLabelTextUsingLabelKey(labelKey);
        String labelText = Utils.getString(getContext(), labelKey);
        fieldLabel.setHint(Utils.getLableText(labelText, isRequired()));
        valueEditText.setContentDescription(Utils.getContentDescription(labelText, valueEditText));
    }

    @Override
    public void disableField() {
        // Long clicks are blocked as well, so the text can't be selected or pasted while the field
        // is disabled.
        valueEditText.setEnabled(false);
        valueEditText.setLongClickable(false);
        setLookupVisibility(false);
        if (isCalender)
            setcalenderLookupVisibility(false);
    }

    @Override
    public void enableField() {
        valueEditText.setEnabled(true);
        valueEditText.setFocusable(true);
        valueEditText.setClickable(true);
        // The pin icon comes back only when needPin is set.
        setPinVisibility(needPin);
        setLookupVisibility(true);
        if (isCalender)
            setcalenderLookupVisibility(true);
    }

    @Override
    public void setEnable(boolean flag) {
        // Pinned fields ignore this call, so enabling the form does not unlock a pinned value.
        if (!isPinned()) {
            valueEditText.setEnabled(flag);
            valueEditText.setClickable(flag);
            setPinVisibility(needPin && flag);
            setLookupVisibility(flag);
        }
    }

    @Override
    public void setPinVisibility(boolean visibility) {
        if (pinVisibility == View.GONE)
            pinImage.setVisibility(View.GONE);
        else
            pinImage.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void clearField() {
        Logger.d(TAG, "clear field=" + valueEditText.isEnabled());
        // The watcher is detached so that clearing is not reported to pinTextChangeListener; a
        // pinned field keeps its text.
        valueEditText.removeTextChangedListener(mTextChangeListener);
        if (!isPinned()) valueEditText.setText("");
        valueEditText.addTextChangedListener(mTextChangeListener);
    }

    @Override
    public void onClick(View view) {
        if (view == pinImage) {
            // A disabled field that is not pinned cannot be pinned, but a pinned field can always
            // be unpinned.
            if (!canPin()) {
                return;
            }
            Logger.debug(TAG, "label click");
            if (!isPinned()) {
                // The current trimmed text becomes the pin value before the status flips. A
                // db_value tag is passed on, although setPinTag does nothing in this class.
                setPinValue(getValue());
                setPinStatus(true);
                Object tag = getTag(R.id.db_value);
                if (tag != null)
                    setPinTag(tag.toString());
                disableField();
                pinImage.setImageResource(R.drawable.lock);
            } else {
                // Unpinning clears the stored value but leaves the current text in the field.
                setPinValue("");
                setPinStatus(false);
                enableField();
                pinImage.setImageResource(R.drawable.unlock);
            }
            // The listener runs after the icon and the field state are updated, and it gets the
            // new pin state.
            if (onPinCompleteListener != null) {
                onPinCompleteListener.onPinComplete(this, isPinned());
            }

        } else if ((view == lookupIcon && showCalender) || (view == calenderIcon && isCalender)) {
            showCalenderView(view);
        } else if (view == lookupIcon && pinLookupClickListener != null) {
            pinLookupClickListener.onPinLookupClick(this);
        }
    }

    private boolean canPin() {
        //Pinning needs an enabled field; unpinning is always allowed
        if ((!valueEditText.isEnabled() && !isPinned())) {
            return false;
        }
        return true;
    }

    public void showDialog() {
        // Simulates a tap on the inner EditText, which runs any click listener set on it
        // elsewhere.
        valueEditText.performClick();
    }

    @Override
    public void removePin() {
        // Unlike unpinning through the icon, this also empties the field. It does nothing to an
        // unpinned field beyond refreshing the icon.
        if (isPinned()) {
            setPinValue("");
            setPinStatus(false);
            enableField();
            valueEditText.setText("");
        }
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    @Override
    public boolean isEnabled() {
        return valueEditText.isEnabled();
    }

    @Override
    public boolean setFocus() {
        // Always false; this view never takes focus through this call.
        return false;
    }

    @Override
    public void setLookupVisibility(boolean visibility) {
        // A lookup icon configured as GONE stays GONE whatever is passed in.
        if (lookupVisibility == View.GONE)
            lookupIcon.setVisibility(View.GONE);
        else
            lookupIcon.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setcalenderLookupVisibility(boolean iscalenderLookup) {
        if (lookupCalenderVisibility == View.GONE) {
            calenderIcon.setVisibility(View.GONE);
        } else {

            // Passing false hides the icon with GONE but leaves isCalender true, so later
            // enableField calls show the icon again.
            if (iscalenderLookup) {
                isCalender = iscalenderLookup;
            }
            calenderIcon.setVisibility(iscalenderLookup ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setPinLookupClickListener(PinLookupClickListener pinLookupClickListener) {
        this.pinLookupClickListener = pinLookupClickListener;
    }

    @Override
    public void setPinTag(String tag) {
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        valueEditText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setLength() {
        // A field length of -1 from PinView leaves the input unlimited.
        setMaxLength(getFieldLength());
    }

    @Override
    public void setId(int id) {
        super.setId(id);
        // The EditText shares this id, so the subscriber's comparison with
        // SelectionChangeEvent.viewId matches this field.
        valueEditText.setId(id);
    }

    /**
     * Used to set the next view where focus should be set.
     *
     * @param id Next view Id
     */
    @Override
    public void setNextFocusDownId(int id) {
        super.setNextFocusDownId(id);
        // The stored id is also copied onto the EditText, which is the view that actually holds
        // focus.
        this.nextFocusDownId = id;
        valueEditText.setNextFocusDownId(nextFocusDownId);
    }

    public void setShowCalender(boolean showCalender) {
        this.showCalender = showCalender;
        // The lookup icon gets the calendar image because its clicks now open the picker.
        lookupIcon.setImageResource(R.drawable.ic_calendar);
    }

    @Override
    public void setPinTextChangeListener(EditTextPinView.PinTextChangeListener pinTextChangeListener) {
        this.pinTextChangeListener = pinTextChangeListener;
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change reports this view's id and the full new text, not only the changed
            // range.
            if (pinTextChangeListener != null)
                pinTextChangeListener.onPinViewTextChanged(getId(), s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    public String getDatePattern() {
        return datePattern;
    }

    //For sending date data in UTC Format
    public String getUTCDateValue() {
        // Empty text is returned as is; otherwise three parses are tried in turn, and the first
        // success is returned as yyyy-MM-dd.
        String scannedValue = getValue();
        if(!TextUtils.isEmpty(scannedValue)){
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(datePattern);
            // Only this first parse is strict; the two fallback formats keep the default lenient
            // parsing.
            inputDateFormat.setLenient(false);
            SimpleDateFormat formatOutputDate = new SimpleDateFormat("yyyy-MM-dd");

            try {
               String outputDate = formatOutputDate.format(inputDateFormat.parse(scannedValue));
               return outputDate;
            } catch (ParseException pe) {
                Logger.e(TAG, pe.getMessage(), pe);

                // Second attempt: text already in yyyy-MM-dd is parsed and formatted again in the
                // same pattern.
                SimpleDateFormat formatInputDate = new SimpleDateFormat("yyyy-MM-dd");
                formatOutputDate = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    scannedValue = formatOutputDate.format(formatInputDate.parse(scannedValue));
                    return scannedValue;
                } catch (ParseException e) {
                    Logger.e(TAG, "UTC pattern does not match" + e.getMessage(), e);

                    // Last attempt reads a compact six-digit year-month-day code; if it also
                    // fails, the trimmed text is returned unchanged.
                    SimpleDateFormat formatInputGS1Date = new SimpleDateFormat("yyMMdd");
                    formatOutputDate = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        scannedValue = formatOutputDate.format(formatInputGS1Date.parse(scannedValue));
                    } catch (ParseException f) {
                        Logger.e(TAG, "GS1 pattern does not match" + e.getMessage(), f);
                    }
                }
            }
        }
        return scannedValue;
    }

    public void showCalenderView(View view) {
        // The picker starts on today unless the field text parses with one of the formats in
        // getDateFromDatecode.
        Calendar calendar = Calendar.getInstance();
        String scannedCode = valueEditText.getText().toString();
        if (!TextUtils.isEmpty(scannedCode)) {
            Date date = getDateFromDatecode(scannedCode);
            if (date != null)
                calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // The context is assumed to be an Activity. No dialog is shown while it is finishing,
        // since a dialog needs a live window.
        if (!((Activity) getContext()).isFinishing()) {
            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
            datePickerDialog = new CustomDatePickerDialog(view.getContext(),
                    pickerListener, year, month, date);
            datePickerDialog.show();
        }
    }

    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // datePattern is reset to the device pattern, so a pattern restored from a pin value
            // is dropped once a date is picked.
            setDatePattern();
            Calendar calendar = new GregorianCalendar(year,
                    monthOfYear,
                    dayOfMonth);

            // The watcher is detached while the picked date is written, so pinTextChangeListener
            // is not told of this change.
            valueEditText.removeTextChangedListener(mTextChangeListener);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
            String datecode = simpleDateFormat.format(calendar.getTime());
            valueEditText.setText(datecode);
            valueEditText.addTextChangedListener(mTextChangeListener);

            //After Updating data shift the focus to next TextField!
            FragmentUtils fragmentUtils =
                    FragmentUtils.getInstance();
            // Once the date is set, focus moves to the next field found from the root view.
            fragmentUtils.findNextFocus(getRootView(), valueEditText);
        }
    };

    private Date getDateFromDatecode(String datecode) {
        // Tried in order: the field pattern, then yyyy-MM-dd, then yyMMdd, all lenient. The first
        // successful parse wins, and null is returned if all three fail.
        SimpleDateFormat[] simpleDateFormats = new SimpleDateFormat[3];
        simpleDateFormats[0] = new SimpleDateFormat(datePattern);
        simpleDateFormats[1] = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormats[2] = new SimpleDateFormat("yyMMdd");
        for (SimpleDateFormat dateFormat : simpleDateFormats) {
            try {
                Date date = dateFormat.parse(datecode);
                return date;
            } catch (ParseException pe) {
                Logger.w(TAG, "Date parsing error [" + datecode + "] pattern [" + dateFormat + "]", pe);
            }
        }
        return null;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment so the bus holds no reference to a detached view.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    private String getDeviceFormatValue(String pinValue) {
        // An empty format from Utils means the value was not recognised, and it is returned
        // unchanged.
        String dateFormat = Utils.getDateFormat(pinValue, getContext());
        String devicePattern = Utils.getDeviceDatePattern(getContext());
        if (!TextUtils.isEmpty(dateFormat))
            pinValue = Utils.convertDate(pinValue, dateFormat, devicePattern);
        return pinValue;
    }
}
