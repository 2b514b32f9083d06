/*
 * Shows a labelled date-and-time field whose two read-only edit texts open the platform date and
 * time picker dialogs, with an optional lookup icon and a pin icon beside them. Picked values are
 * written back as text in the device date pattern and in 12- or 24-hour form, and registered
 * listeners are told of each change. Pinning saves each field's text together with its format in
 * PinStorage, under keys read from XML attributes. Construction restores those saved values, or
 * else fills in the current date and time. The constructors must inflate the layout before
 * restoring values, because every later step writes into the inflated views.
 */
package com.peltevio.inventorycloud.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.model.Label;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 *Class for Pin view with a label text view, date and time edit texts, a lookup icon and a pin image view.
 */
public class DateTimePickerPinView extends PinView implements View.OnClickListener {
    /**
     * Pin icon image, click toggles pinning of the date and time values.
     */
    private ImageView pinIcon;
    /**
     * Label text view.
     */
    private TextView labelText;

    /**
     * Both edit texts are made non-focusable in addViews, so a tap reaches onClick and opens a
     * picker instead of the keyboard.
     */
    private EditText dateValueEditText;
    private EditText timeValueEditText;

    private ImageView lookupIcon;
    /**
     * Joins a field's text and its format in one stored pin string, e.g. "09:30 AM~12"; a tilde
     * has no special meaning in the regex used by split.
     */
    private final static String SEPARATOR = "~";

    /**
     * Tag.
     */
    private static final String TAG = "DateTimePickerPinView";

    /**
     * Holds 12 or 24 when read from the device setting, or the number restored from a pinned time
     * string. It decides both the time text layout and whether the time dialog uses 24-hour mode.
     */
    private int timeFormat;
    private CustomDatePickerDialog datePickerDialog;
    /**
     * SimpleDateFormat pattern used for every parse and format of the date text; it is filled from
     * the device or from a pinned string before any date is shown.
     */
    private String datePattern = "";

    /** TimePickerListener is used for set time picker. */
    private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, final int minute) {
            // updateTime re-reads the device 12/24 setting, so a restored pinned timeFormat is
            // replaced here by the device's value.
            updateTime(hourOfDay, minute);
            // The date-time and time listeners are called without a null check, so both must be
            // registered before the user can confirm a time.
            dateTimeChangeListener.onDateTimeChange(true);
            timeChangeListener.onTimeSet(view, hourOfDay, minute);

            // Moves focus on to the next field after a time is chosen, since the time field itself
            // cannot take focus.
            FragmentUtils.getInstance().findNextFocus(getRootView(), timeValueEditText);
        }
    };

    /** datePickerListener is used for set Date change. */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // The month from the picker is zero-based like Calendar.MONTH, so it is passed through
            // unchanged; the calendar time is local midnight of that day.
            GregorianCalendar dt = new GregorianCalendar(year, month, day);
            dateTimeChangeListener.onDateTimeChange(true);
            // Formatting with datePattern keeps the field in the same pattern that getDate and the
            // date dialog later parse.
            SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
            dateValueEditText.setText(dateFormat.format(dt.getTime()));
            // The listeners here are also called without null checks, so they must be set before a
            // date is picked.
            dateChangeListener.onDateSet(view, year, month, day);
        }
    };

    /**
     * Constructor.
     *
     * @param context application context.
     */
    public DateTimePickerPinView(Context context) {
        // Without attributes the pin keys stay null and no label, lookup or pinning setup is
        // applied.
        super(context);
        // Inflation must come first, because restoring values writes straight into the edit texts
        // it finds.
        addViews();
        setPinnedOrDefaultValue();
        updatePinView(getPinValue());
    }

    /**
     * PinStorage keys under which the pinned date and time strings are kept; they come from the
     * first two DatePickerPinView attributes.
     */
    private String datePinKey;
    private String timePinKey;
    private boolean lookupRequired;

    /**
     * Constructor with attributes in xml file.
     *
     * @param context application context.
     * @param attrs attribute set from xml.
     */
    public DateTimePickerPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pin keys are read at indices 0 and 1 of the DatePickerPinView styleable, and the
        // TypedArray is recycled as soon as they are taken.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerPinView);
        datePinKey = a.getString(0);
        timePinKey = a.getString(1);
        a.recycle();
        addViews();
        // setAttributes runs before values are restored so the lookup icon and the label are set
        // up first.
        setAttributes(attrs);
        setPinnedOrDefaultValue();
        updatePinView(getPinValue());
        // Pinning is enabled or disabled from the needPin flag kept by the parent class.
        setPinningEnabled(needPin);
        enableNextFocusDownId();
    }

    /**
     * Call back listener for the date change.
     */
    public interface OnDateChangeListener {
        public void onDateSet(DatePicker view, int year, int month, int day);
    }

    private OnDateChangeListener dateChangeListener;

    /**
     * Call back listener for the time change.
     */
    public interface OnTimeChangeListener {
        public void onTimeSet(TimePicker view, int hour, int minute);
    }

    private OnTimeChangeListener timeChangeListener;

    /**
     * Call back listener for the date and time change.
     */
    public interface OnDateTimeChangeListener {
        public void onDateTimeChange(boolean isChange);
    }

    private OnDateTimeChangeListener dateTimeChangeListener;

    /**
     * Returns the entered date in milliseconds, or 0 when it is empty or cannot be parsed.
     *
     * @return the date in milliseconds.
     */
    public long getDate() {
        // For an empty field the method returns 0 without parsing.
        boolean empty = TextUtils.isEmpty(dateValueEditText.getText().toString());
        long time = 0L;
        if (empty) {
            return 0L;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        try {
            // The result is local midnight of the parsed date in milliseconds, e.g. "05/03/2024"
            // with pattern MM/dd/yyyy gives 5 March 2024 at 00:00 local time. On a ParseException
            // the warning is logged and time stays 0.
            time = dateFormat.parse(dateValueEditText.getText().toString()).getTime();
        } catch (ParseException e) {
            Logger.w(TAG, "parse exception", e);
        }
        return time;
    }

    /**
     * setOnDateTimeChangeListner.
     * 
     * @param dateListner date time change listener.
     */
    public void setOnDateTimeChangeListner(OnDateTimeChangeListener dateListner) {
        dateTimeChangeListener = dateListner;

    }

    /**
     * setOnDateChangeListener.
     * 
     * @param dateListner date change listener.
     */
    public void setOnDateChangeListener(OnDateChangeListener dateListner) {
        dateChangeListener = dateListner;

    }

    /**
     * setOnTimeChangeListener.
     * 
     * @param timeListner time change listener.
     */
    public void setOnTimeChangeListener(OnTimeChangeListener timeListner) {
        timeChangeListener = timeListner;

    }

    /**
     * Restores a pinned date and time, or falls back to the current date and time when the view is
     * not pinned.
     */
    private void setPinnedOrDefaultValue() {
        if (isPinned()) {
            String localDate = getDatePinValue();
            if (!TextUtils.isEmpty(localDate)) {
                // A stored "05/03/2024~MM/dd/yyyy" splits into the text and the pattern. A string
                // that splits into a single element is taken as the pattern only, and the field
                // text is left as it is.
                String arr[] = localDate.split(SEPARATOR);
                if (arr.length == 1) {
                    datePattern = arr[0];
                } else {
                    datePattern = arr[1];
                    dateValueEditText.setText(arr[0]);
                }
            } else {
                // A pinned view with no stored date gets today's date and the device pattern.
                setDefaultDate();
            }
            if (!TextUtils.isEmpty(getTimePinValue())) {

                String arr[] = getTimePinValue().split(SEPARATOR);
                if (arr.length == 1) {
                    // The format part goes through Integer.parseInt, so a non-numeric part throws
                    // NumberFormatException out of the constructor.
                    timeFormat = Integer.parseInt(arr[0]);
                } else {
                    timeFormat = Integer.parseInt(arr[1]);
                    timeValueEditText.setText(arr[0]);
                }

            } else {

                setDefaultTime();
            }

        } else {
            setDefaultValues();
        }
    }
    public void setDefaultValues() {
        setDefaultDate();
        setDefaultTime();
    }

    /**
     * add default date to field.
     */
    public void setDefaultDate() {
        // The pattern must be set before the SimpleDateFormat is built, or the date would be
        // formatted with the previous or empty pattern.
        setDatePattern();
        Logger.i(TAG, "device date pattern = " + datePattern);
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        Calendar cal = Calendar.getInstance();
        dateValueEditText.setText(dateFormat.format(new Date(cal.getTimeInMillis())));
        if (cal != null) {
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            if (null != dateChangeListener) {
                // The listener gets a null DatePicker because no dialog is involved; the month is
                // zero-based.
                dateChangeListener.onDateSet(null, mYear, mMonth, mDay);
            }

        }
    }

    /**
     * set a date value.
     * 
     * @param dateValue value of date to set in datePicker.
     */
    public void setDateValue(String dateValue) {
        dateValueEditText.setText(dateValue);
    }

    /**
     * set a time value.
     * 
     * @param timeValue value of time to set in timePicker.
     */
    public void setTimeValue(String timeValue) {
        timeValueEditText.setText(timeValue);
    }

    public String getDateValue() {
        return dateValueEditText.getText().toString().trim();
    }

    public String getTimeValue() {
        return timeValueEditText.getText().toString().trim();
    }

    private String getDatePinValue() {

        // Both pin getters trim the stored string, so surrounding spaces are not part of the
        // pinned text or format.
        return PinStorage.getInstance().getStringSharedPreference(datePinKey).trim();

    }

    private void setDatePinValue(String value) {

        PinStorage.getInstance().setStringSharedPreference(datePinKey, value);

    }

    private String getTimePinValue() {

        return PinStorage.getInstance().getStringSharedPreference(timePinKey).trim();

    }

    private void setTimePinValue(String value) {

        PinStorage.getInstance().setStringSharedPreference(timePinKey, value);

    }

    /**
     * add default time to field.
     */
    public void setDefaultTime() {
        // Reading the device format first makes updateTime below write the time in the device's
        // 12- or 24-hour form.
        setDeviceTimeFormat();
        Calendar cal = Calendar.getInstance();
        if (cal != null) {
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            updateTime(hour, minute);
            if (null != timeChangeListener) {
                // The listener is passed a null TimePicker and hour in 0–23, not the 12-hour value
                // shown in the field.
                timeChangeListener.onTimeSet(null, hour, minute);
            }
        }
    }

    private void setDatePattern() {
        // The device date pattern from Utils becomes the pattern for all later date parsing and
        // formatting.
        final String datePatten = Utils.getDeviceDatePattern(getContext());
        Logger.d(TAG, "Device Date Pattern: " + datePatten);
        this.datePattern = datePatten;

    }

    /**
     * Method to add Label Text, Pin view and text view.
     */
    private void addViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.datetimepicker_pinview, this);
        labelText = (TextView) findViewById(R.id.label_text);
        dateValueEditText = (EditText) findViewById(R.id.date_value_editText);
        timeValueEditText = (EditText) findViewById(R.id.time_value_editText);
        lookupIcon = (ImageView) findViewById(R.id.lookup_icon);
        pinIcon = (ImageView) findViewById(R.id.pin_time);
        // The pin icon starts unlocked; onClick and removePin switch it between the lock and
        // unlock images.
        pinIcon.setImageResource(R.drawable.unlock);
        pinIcon.setOnClickListener(this);
        // The lookup icon gets a fixed mid-grey tint.
        lookupIcon.setColorFilter(Color.rgb(117, 117, 117));
        dateValueEditText.setFocusable(false);
        dateValueEditText.setOnClickListener(this);
        timeValueEditText.setFocusable(false);
        timeValueEditText.setOnClickListener(this);
        labelText.setSingleLine();
        labelText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * set the attributes from xml.
     *
     * @param attrs attribute set from xml.
     */
    private void setAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PinView);
        // Index 6 of the PinView styleable says whether a lookup is wanted. When it is false the
        // icon is made INVISIBLE, so it keeps its layout space but gets no click listener.
        lookupRequired = a.getBoolean(6, false);
        if (!lookupRequired) {
            lookupIcon.setVisibility(View.INVISIBLE);
        } else {
            lookupIcon.setOnClickListener(this);
        }
        a.recycle();

        if (null != labelKey) {
            String label;
            boolean required = false;
            // A Label object found for the key supplies the text and a required flag stored as the
            // string "1". Without one, the text comes from string resources and the flag from
            // isRequired().
            Label labelObj = Utils.getLabel(labelKey);
            if (null != labelObj) {
                label = labelObj.getLabel();
                required = "1".equals(labelObj.getRequired());
            } else {
                label = Utils.getString(getContext(), labelKey);
                required = isRequired();
            }

            labelText.setText(Utils.getLableText(label, required));
            // The "_date" and "_time" suffixes give the two edit texts distinct content
            // descriptions built from the same label.
            dateValueEditText.setContentDescription(Utils.getContentDescription(label
                    + "_date", dateValueEditText));
            timeValueEditText.setContentDescription(Utils.getContentDescription(label
                    + "_time", timeValueEditText));
            lookupIcon.setContentDescription(Utils.getContentDescription(label, lookupIcon));
        }
    }

    @Override
    public void setLabelText(String value) {

    }

    @Override
    public String getValue() {
        // Only the date text is returned; the time is read through getTimeValue.
        return dateValueEditText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        dateValueEditText.setText(value);
    }

    @Override
    void changePinning() {
        // The pin icon is hidden as INVISIBLE rather than GONE, so the row keeps its layout when
        // pinning is turned off.
        if (isPinningEnabled()) {
            pinIcon.setVisibility(View.VISIBLE);
        } else {
            pinIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setPinTag(String tag) {

    }

    @Override
    public void setLength() {

    }

    @Override
    public boolean setFocus() {
        // Always reports that no focus was taken.
        return false;
    }

    /**
     * set the label text.
     *
     * @param text value of text in string formate.
     * @param isRequired flag to indicate the view is required or not.
     */
    public void setLabelText(String text, boolean isRequired) {
        super.setLabelText(text, isRequired);
        // Required labels get an asterisk through Utils. An empty or null text leaves the current
        // label text unchanged.
        if (!TextUtils.isEmpty(text) && isRequired) {
            labelText.setText(Utils.getTextWithAstrick(text));
        } else if (!TextUtils.isEmpty(text)) {
            labelText.setText(text);
        }
    }

    /**
     * set the label text using the label key.
     *
     * @param labelKey label key.
     */
    public void setLabelTextUsingLabelKey(String labelKey) {
        super.setLabelTextUsingLabelKey(labelKey);
        // Unlike setAttributes, this looks up only string resources and not Label objects, and it
        // does not set the lookup icon's description.
        String displayText = Utils.getString(getContext(), labelKey);
        labelText.setText(Utils.getLableText(displayText, isRequired()));
        dateValueEditText.setContentDescription(Utils.getContentDescription(displayText
                + "_date", dateValueEditText));
        timeValueEditText.setContentDescription(Utils.getContentDescription(displayText
                + "_time", timeValueEditText));

    }

    /**
     * The pin icon follows the enabled state only when needPin is set; otherwise it is hidden
     * whatever the state.
     */
    public void setEnabled(boolean enabled) {
        dateValueEditText.setEnabled(enabled);
        timeValueEditText.setEnabled(enabled);
        if (needPin) {
            setPinVisibility(enabled);
        } else {
            setPinVisibility(false);
        }
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setPinVisibility(boolean isVisible) {
        // A pinVisibility of GONE overrides the requested state and keeps the icon removed from
        // the layout.
        if (pinVisibility == View.GONE) {
            pinIcon.setVisibility(View.GONE);
        } else {
            if (!isVisible) {
                pinIcon.setVisibility(View.INVISIBLE);
            } else {

                pinIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public void disableField() {
        dateValueEditText.setEnabled(false);
        timeValueEditText.setEnabled(false);
        // The label stays enabled here; enableField turns it back on along with the fields.
        lookupIcon.setVisibility(View.INVISIBLE);
    }

    // To disable field and editable
    public void disableFieldAndEdit() {
        disableField();
    }

    public void enableField() {
        dateValueEditText.setEnabled(true);
        timeValueEditText.setEnabled(true);
        labelText.setEnabled(true);
        // The lookup icon comes back only if a lookup is required, so a field without a lookup
        // stays without one after re-enabling.
        lookupIcon.setVisibility(lookupRequired ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLookUpVisibility(boolean isVisible) {
        // Passing true attaches the click listener but does not make the icon visible; enableField
        // does that later from lookupRequired.
        lookupRequired = isVisible;
        if (!isVisible)
            lookupIcon.setVisibility(View.INVISIBLE);
        else {
            lookupIcon.setOnClickListener(this);
        }
    }

    public void clearField() {
        // Pinned values survive a clear; only unpinned fields are emptied.
        if (!isPinned()) {
            dateValueEditText.setText("");
            timeValueEditText.setText("");
        }

    }

    /**
     * updateTime to DateTimePickerPinView.
     * 
     * @param hour hour value.
     * @param minutes minute value.
     */
    public void updateTime(int hour, int minutes) {

        setDeviceTimeFormat();
        String format = null;
        Logger.debug(TAG, "hours: " + hour);
        Logger.debug(TAG, "mins: " + minutes);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // In 12-hour mode, hour 0 becomes "12:xx AM", 12 stays "12:xx PM" and 13 becomes "01:xx
        // PM". Any timeFormat other than 12 leaves the hour in 0–23 with no AM/PM suffix.
        if (timeFormat == TIME_FORMAT_12HOURS) {
            if (hour > 11) {

                format = "PM";

                if (hour > 12) {
                    hour -= 12;
                }

            } else {

                format = "AM";
            }

            if ("AM".equals(format) && 0 == hour) {

                hour = 12;
            }
        }

        // The "00" DecimalFormat pads both parts to two digits, e.g. 9 and 5 give "09:05".
        String val = decimalFormat.format(hour) + ":" + decimalFormat.format(minutes);

        if (null != format) {

            timeValueEditText.setText(val + " " + format);
        } else {
            timeValueEditText.setText(val);
        }

    }

    @Override
    public void onClick(View v) {
        if (v == pinIcon) {
            Logger.debug(TAG, "label click");
            if (!isPinned()) {
                // Pinning stores each field's current text joined to its format, e.g.
                // "05/03/2024~MM/dd/yyyy" and "09:30 AM~12", for the constructors to restore.
                setDatePinValue(dateValueEditText.getText().toString() + SEPARATOR + datePattern);
                setTimePinValue(timeValueEditText.getText().toString() + SEPARATOR + timeFormat);
                setPinStatus(true);
                Object obj = getTag(R.id.db_value);
                if (null != obj) {
                    String data = obj.toString();
                    setPinTag(data);
                }
                pinIcon.setImageResource(R.drawable.lock);
                // A pinned field is locked against editing, and its lookup icon is hidden, until
                // it is unpinned.
                disableField();
            } else {
                // Unpinning stores empty strings, so the next construction falls back to the
                // current date and time.
                setDatePinValue("");
                setTimePinValue("");
                setPinStatus(false);
                pinIcon.setImageResource(R.drawable.unlock);
                enableField();
            }
            if (null != onPinCompleteListener) {
                // The listener gets the new pin state after the toggle.
                onPinCompleteListener.onPinComplete(this, isPinned());
            }

        } else if (v == dateValueEditText) {
            final Calendar cal = Calendar.getInstance();
            String value = dateValueEditText.getText().toString();

            // When the text is empty or cannot be parsed with datePattern, the dialog opens on
            // today's date.
            if (!TextUtils.isEmpty(value)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
                Date date = null;
                try {
                    date = dateFormat.parse(value);
                } catch (ParseException e) {

                    Logger.w(TAG, "Date parsing error [" + value + "]", e);
                }
                if (null != date) {
                    cal.setTime(date);
                }
            }

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new CustomDatePickerDialog(getContext(), datePickerListener, mYear, mMonth,
                    mDay);
            datePickerDialog.show();

        } else if (v == timeValueEditText) {
            boolean is24HourView = true;

            // Any timeFormat other than 24 opens the dialog in 12-hour mode and parses the field
            // as "h:mm a".
            if (timeFormat == TIME_FORMAT_24HOURS) {

                is24HourView = true;
            } else {

                is24HourView = false;
            }

            final Calendar cal = Calendar.getInstance();
            String value = timeValueEditText.getText().toString();

            if (!TextUtils.isEmpty(value)) {
                if (is24HourView) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    Date date = null;
                    try {
                        date = dateFormat.parse(value);
                    } catch (ParseException e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    if (null != date) {
                        // Only hour and minute are read below, so the 1970 date that a time-only
                        // parse produces does not matter. On a parse failure the current time is
                        // used instead.
                        cal.setTime(date);
                    }
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
                    Date date = null;
                    try {
                        date = dateFormat.parse(value);
                    } catch (ParseException e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    if (null != date) {
                        cal.setTime(date);
                    }

                }
            }
            int mHour = cal.get(Calendar.HOUR_OF_DAY);
            int mMinute = cal.get(Calendar.MINUTE);
            final TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                    timePickerListener, mHour, mMinute, is24HourView);
            // The replaced negative button only dismisses the dialog, so a cancel leaves the field
            // and the listeners untouched.
            timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                dialog.dismiss();
                            }
                        }
                    });
            // With cancelable off, back or an outside touch cannot close the dialog; only its
            // buttons can.
            timePickerDialog.setCancelable(false);
            timePickerDialog.show();

        } else if (v == lookupIcon) {
            Logger.debug(TAG, "lookup click");
            if (null != pinLookupClickListener) {
                pinLookupClickListener.onPinLookupClick(this);
            }
        }
    }

    private static final int TIME_FORMAT_24HOURS = 24;
    private static final int TIME_FORMAT_12HOURS = 12;

    /**
     * Falls back to 12-hour when the TIME_12_24 setting can't be read. Otherwise it stores the
     * setting's number and returns it as well.
     */
    private int setDeviceTimeFormat() {

        timeFormat = TIME_FORMAT_12HOURS; // by default set 12 hour time

        try {
            timeFormat = Settings.System.getInt(getContext().getContentResolver(),
                    Settings.System.TIME_12_24);
            Logger.d(TAG, "timerFormat: " + timeFormat);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(TAG, "SettingNotFoundException");
        }

        return timeFormat;
    }

    /**
     * set the timePickerListener.
     * 
     * @param listener
     */
    public void setTimePickerListener(TimePickerDialog.OnTimeSetListener listener) {
        // The dialog is built from this field on each click, so a listener set here replaces the
        // built-in text update and notifications for later picks.
        timePickerListener = listener;
    }

    /**
     * get the datePickerListener.
     *
     * @return the datePickerListener.
     */
    public DatePickerDialog.OnDateSetListener getDatePickerListener() {
        return datePickerListener;
    }

    /**
     * set the datePickerListener.
     *
     * @param listener
     */
    public void setDatePickerListener(DatePickerDialog.OnDateSetListener listener) {
        // A replaced date listener no longer writes the picked date into the field unless it does
        // so itself.
        datePickerListener = listener;
    }

    public void removePin() {
        // Only the visible values and the pin state change here; this method does not touch the
        // strings in PinStorage.
        if (isPinned()) {
            dateValueEditText.setText("");
            timeValueEditText.setText("");
            setPinStatus(false);
            enableField();
        }
        // The icon is refreshed from the pin state even when the view was not pinned.
        pinIcon.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);

    }

    /**
     * getDateTimeFormat.
     * 
     * @return the date time format.
     */
    public String getDateTimeFormat() {
        String dateTimeFormat = "HH:mm";
        // Joins the date pattern with the time pattern, e.g. "dd/MM/yyyy h:mm a" for 12-hour or
        // "dd/MM/yyyy HH:mm" for any other value.
        if (timeFormat == TIME_FORMAT_12HOURS) {
            dateTimeFormat = "h:mm a";
        } else {
            dateTimeFormat = "HH:mm";
        }
        dateTimeFormat = datePattern + " " + dateTimeFormat;
        return dateTimeFormat;
    }

    public void showDialog() {
        // The click goes through onClick, so this opens the date picker on the current or parsed
        // date.
        dateValueEditText.performClick();
    }

    public boolean isEnabled() {
        // Reports enabled only when both the date and the time fields are enabled.
        return dateValueEditText.isEnabled() && timeValueEditText.isEnabled();
    }

    /**
     * Enable next focus down id.
     */
    public void enableNextFocusDownId() {
        // Applies the nextFocusDownId kept by the parent class to this view.
        setNextFocusDownId(nextFocusDownId);
    }
}
