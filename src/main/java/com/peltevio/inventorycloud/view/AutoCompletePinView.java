/*
 * Builds a form field that puts a Material text input holding an autocomplete box, a pin toggle
 * image and a lookup image in one horizontal row. The constructors read styled attributes into
 * fields, and init() then uses those fields to inflate, style and wire the row, so every
 * attribute-driven field must be set before init() runs. Tapping the pin image either copies the
 * current text into the pinned value and locks the field, or clears the pinned value and unlocks
 * it. Taps on the lookup image, text changes, focus changes and keyboard actions are passed on to
 * listeners through handlers set on the inner AutoCompleteTextView.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import java.util.List;

public class AutoCompletePinView extends PinView implements View.OnClickListener {
    private static final String TAG = AutoCompletePinView.class.getSimpleName();

    /**
     * Holds the typed value; getValue() reads and trims it, and setValue() writes it.
     */
    private AutoCompleteTextView textView;
    /**
     * Root of the inflated layout; its hint is where every label text is shown.
     */
    private TextInputLayout fieldLabel;
    private ImageView pinImage;
    private ImageView lookupImage;
    private ArrayAdapter textAdapter;
    private EditTextPinView.PinKeyListener pinKeyListener;
    private EditTextPinView.PinTextChangeListener pinTextChangeListener;

    /**
     * A value of -1 in these fields means the attribute was not given: for example, an input type
     * of -1 makes init() call setSingleLine(), and a max length of -1 adds no length filter.
     */
    private int editTextId = -1;
    private int lookupImageId = -1;
    private int editTextInputType = -1;
    /**
     * A value of 0 gives the input a left margin in init(); any other value gives it weight 2 and
     * equal padding on all sides.
     */
    private int editTextType;
    private int lookupImageResource = -1;
    private int maxLength = -1;
    private int lines;
    /**
     * While this stays -1, hidden pin and lookup images become INVISIBLE and keep their space;
     * otherwise they become GONE.
     */
    private int editTextBackground;
    private int editTextStyle;
    private boolean lookup = true;
    private boolean enabled = true;
    private EditTextPinView.EditTextFocusChangeListener editTextFocusChangeListener;

    /**
     * Kept in a field so that clearField() can remove and re-add the same watcher instance.
     */
    private TextChangeListener mTextChangeListener;

    /**
     * Code-only constructor: every attribute-driven field keeps its initializer value.
     */
    public AutoCompletePinView(Context context) {
        super(context);
        init();
    }

    public AutoCompletePinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from three styleable sets, and each TypedArray is recycled
        // before the next one is obtained; the second argument of each call is the value used when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        lookup = a.getBoolean(6, true);
        enabled = a.getBoolean(2, true);

        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.EditTextPinView);
        editTextId = a.getResourceId(4, -1);
        editTextInputType = a.getInt(1, -1);
        lookupImageId = a.getResourceId(6, -1);
        maxLength = a.getInt(8, maxLength);
        lines = a.getInt(0, 1);
        editTextBackground = a.getResourceId(2, -1);
        lookupImageResource = a.getResourceId(7, -1);
        editTextStyle = a.getResourceId(3, -1);
        editTextType = a.getInt(9, 0);
        Logger.d(TAG, "editTextStyle=" + editTextStyle);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);
        // Used in init() and changeRequired() to look up the label text.
        labelKey = a.getString(0);
        a.recycle();

        // Must come last, because init() applies the fields read above.
        init();
    }

    private void init() {
        // Resolves the theme's selectableItemBackground to a drawable resource id, so both images
        // show the standard touch feedback; the id is 0 when the theme does not define it.
        int[] attrs = new int[] { androidx.appcompat.R.attr.selectableItemBackground /* index 0 */};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResourceId = ta.getResourceId(0, 0);
        ta.recycle();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so its LayoutParams only exist after it is added to the row;
        // the casts that read fieldLabel's layout params depend on that order.
        fieldLabel = (TextInputLayout) inflater.inflate(R.layout.auto_complete_input_layout, null);
        textView = fieldLabel.findViewById(R.id.auto_text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the suggestions shortly after a tap
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textView.showDropDown();
                    }
                }, 500);
            }
        });
        lookupImage = new ImageView(getContext());
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));

        pinImage = new ImageView(getContext());
        pinImage.setBackgroundResource(backgroundResourceId);
        lookupImage.setBackgroundResource(backgroundResourceId);
        // Both images share one LayoutParams object, built in setLayoutParamsForImage().
        setLayoutParamsForImage();
        // The pin image starts hidden and is shown further down only when needPin is set.
        pinImage.setVisibility(INVISIBLE);

        pinImage.setColorFilter(Color.rgb(117, 117, 117));

        mTextChangeListener = new TextChangeListener();

        textView.setNextFocusDownId(nextFocusDownId);
        // Takes its id from the attribute, which is -1 when absent.
        textView.setId(editTextId);
        textView.setNextFocusUpId(nextFocusUpId);
        setNextFocusDownId(nextFocusDownId);
        textView.setOnEditorActionListener(editTextEditorActionListener);
        textView.addTextChangedListener(mTextChangeListener);
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (editTextFocusChangeListener != null) {
                    // Reports the id of this outer view, not the id of the inner text view.
                    editTextFocusChangeListener.onEditTextFocusChange(getId(), hasFocus);
                }
            }
        });
        textView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //pressed enter key
                boolean isHandledHere = false;
                // Reacting only to ACTION_UP moves focus once per Enter press, not on both
                // key-down and key-up; returning true consumes that event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    FragmentUtils.getInstance().findNextFocus(getRootView(), textView);
                    isHandledHere = true;
                }
                return isHandledHere;
            }
        });
        textView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        textView.setLines(lines);
        textView.setEnabled(enabled);
        textView.setFocusable(enabled);
        textView.setFocusableInTouchMode(enabled);
        textView.setGravity(Gravity.TOP);
        textView.setTextAppearance(getContext(), editTextStyle);
        // An explicit input type replaces single-line mode; without one, the box is forced to a
        // single line.
        if (editTextInputType != -1) {
            Logger.d(TAG, "Setting edit text input type = " + editTextInputType);
            textView.setInputType(editTextInputType);
        } else {
            textView.setSingleLine();
        }
        // Overrides the max length read from attributes with getFieldLength(); if that returns -1,
        // the current filters are left unchanged.
        setMaxLength(getFieldLength());
        lookupImage.setImageResource(R.drawable.ic_search);
        pinImage.setImageResource(R.drawable.unlock);

        // A custom icon from attributes replaces the default search icon.
        if (lookupImageResource != -1) {
            lookupImage.setImageResource(lookupImageResource);
        }

        lookupImage.setId(lookupImageId);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams fillWidth = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(fieldLabel);
        linearLayout.addView(pinImage);
        linearLayout.addView(lookupImage);

        linearLayout.setLayoutParams(fillWidth);
        addView(linearLayout);

        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).width = LayoutParams.MATCH_PARENT;

        // Type 0 only adds a left margin. Any other type gives the input weight 2 and sets weight
        // 1 on the row's fillWidth params.
        if (editTextType == 0) {
            ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).leftMargin = (int) getResources().getDimension(R.dimen.text_padding);
        } else {
            ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).weight = 2;
            fillWidth.weight = 1;
            int padding = getResources().getDimensionPixelSize(R.dimen.edit_text_padding);
            fieldLabel.setPadding(padding, padding, padding, padding);
        }
        // Goes through setLookupVisibility() so that a superclass lookupVisibility of GONE still
        // wins over the lookup flag.
        setLookupVisibility(lookup);

        if (needPin) {
            pinImage.setVisibility(VISIBLE);
        }

        pinImage.setOnClickListener(this);
        lookupImage.setOnClickListener(this);

        String label = Utils.getString(getContext(), labelKey);

        setLabelText(label, isRequired());

        // Content descriptions for the text box and the lookup image are derived from the same
        // resolved label.
        textView.setContentDescription(Utils.getContentDescription(label, textView));
        lookupImage.setContentDescription(Utils.getContentDescription(label, lookupImage));

        // Puts the pinned value back into the box, then updatePinView() brings the lock icon in
        // line with the pin state.
        textView.setText(getPinValue());
        textView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        updatePinView(getPinValue());
    }

    /**
     * Looks the label up again from labelKey and redraws it with or without the asterisk.
     */
    public void changeRequired(boolean required) {
        setLabelText(Utils.getString(getContext(), labelKey), required);
    }

    @Override
    protected void updatePinView(String value) {
        super.updatePinView(value);
        // The icon follows the pin state after the superclass update: lock when pinned, unlock
        // otherwise.
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    private void setLayoutParamsForImage() {
        LayoutParams params = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // The pin image gets equal padding from pin_view_vertical_padding, while the lookup image
        // uses text_padding on its right side only.
        int padding = (int) getResources().getDimension(R.dimen.pin_view_vertical_padding);
        int padding2 = (int) getResources().getDimension(R.dimen.text_padding);
        pinImage.setLayoutParams(params);
        pinImage.setPadding(padding, padding, padding, padding);

        lookupImage.setLayoutParams(params);
        lookupImage.setPadding(padding, padding, padding2, padding);
    }

    @Override
    public void setLabelText(String textValue, boolean required) {
        super.setLabelText(textValue, required);
        // A non-null required label is stored as the plain string of the asterisk text and shown
        // as the coloured hint; any other case goes to the one-argument overload, which leaves the
        // hint unchanged when the text is empty.
        if (textValue != null && required) {
            labelText = getTextWithAstrick(textValue).toString();
            fieldLabel.setHint(getTextWithAstrick((textValue)));
        } else {
            setLabelText(textValue);
        }
    }

    /**
     * For "Name" this returns "Name *" with a red span over indices 0 to 4, which covers the
     * "Name" characters but not the appended " *".
     */
    public Spannable getTextWithAstrick(String text) {
        Spannable word = new SpannableString(text + " *");
        word.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    @Override
    public void setLabelText(String textValue) {
        this.labelText = textValue;
        // A null or empty label updates labelText but leaves the previous hint in place.
        if (!TextUtils.isEmpty(labelText)) {
            fieldLabel.setHint(textValue);
        }
    }

    @Override
    public void setLabelTextUsingLabelKey(String key) {
        // The key is resolved and shown as the hint before the superclass handles it; if the
        // lookup returns null, the hint stays unchanged.
        if (!TextUtils.isEmpty(key)) {
            setTextUsingKey(key);
        }
        super.setLabelTextUsingLabelKey(key);
    }

    public void setTextUsingKey(String key) {
        String text = Utils.getString(getContext(), key);

        if (text != null) {
            fieldLabel.setHint(text);
        }
    }

    @Override
    public void setValue(String value) {
        // A null value is ignored. Otherwise the cursor goes to the end, so "abc" leaves the
        // selection at 3, and a non-empty value also reaches pinTextChangeListener through the
        // text watcher.
        if (value != null) {
            textView.setText(value);
            textView.setSelection(value.length());
        }
    }

    @Override
    public String getValue() {
        // Surrounding whitespace is dropped, so "  A1 " is returned as "A1".
        return textView.getText().toString().trim();
    }

    @Override
    public boolean setFocus() {
        return textView.requestFocus();
    }

    private TextView.OnEditorActionListener editTextEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId,
                                      KeyEvent event) {
            boolean handled = false;
            // Because && binds tighter than ||, the event checks apply only to the Enter branch.
            // Done or Search closes the keyboard even when event is null, and any other action
            // returns false so default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE || event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                Utils.closeSoftKeyboard(textView.getContext(), textView.getWindowToken());

                handled = true;
            }
            return handled;
        }
    };

    /**
     * One handler serves both images and tells them apart by identity; after a pin toggle, the
     * listener receives the new pinned state.
     */
    @Override
    public void onClick(View view) {
        Logger.debug(TAG, "onClick called");
        if (view == pinImage && canPin()) {
            Logger.debug(TAG, "label click");
            if (!isPinned()) {
                enablePin();
                pinImage.setImageResource(R.drawable.lock);
            } else {
                setPinValue("");
                setPinStatus(false);
                enableField();
                pinImage.setImageResource(R.drawable.unlock);
            }
            if (onPinCompleteListener != null) {
                onPinCompleteListener.onPinComplete(this, isPinned());
            }
        } else if (view == lookupImage) {
            Logger.debug(TAG, "lookup click");
            if (pinLookupClickListener != null) {
                pinLookupClickListener.onPinLookupClick(this);
            }
        }
    }

    /**
     * A pinned field is disabled by enablePin(), so accepting isPinned() here is what lets it be
     * unpinned; a field that is disabled and unpinned cannot be pinned.
     */
    private boolean canPin() {
        return isEnabled() || isPinned();
    }

    @Override
    public boolean isEnabled() {
        return textView.isEnabled();
    }

    @Override
    public void setEnable(boolean enable) {
        Logger.d(TAG, "setEnabled: " + enable);
        Logger.d(TAG, labelText + " pinned: " + isPinned());
        // Ignored while pinned, so a pinned field stays disabled and keeps its value until it is
        // unpinned.
        if (!isPinned()) {
            enabled = enable;
            textView.setEnabled(enable);
            textView.setFocusable(enable);
            setLookupVisibility(lookup && enable);
            setPinVisibility(needPin && enable);
            textView.setFocusableInTouchMode(enable);
            textView.setTextColor(enable ? Color.BLACK : getResources().getColor(
                    R.color.bg_grey));
            Logger.d(TAG, "Enabled: " + textView.isEnabled());
        }
    }

    @Override

    public void setLookupVisibility(boolean show) {
        if (lookupVisibility == GONE) {
            lookupImage.setVisibility(GONE);
        } else if (!show) {
            if (getOrientation() == LinearLayout.HORIZONTAL
                    && editTextBackground == -1) {
                lookupImage.setVisibility(INVISIBLE);
            } else {
                lookupImage.setVisibility(GONE);
            }
        } else {
            lookupImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPinVisibility(boolean show) {
        if (pinVisibility == GONE) {
            pinImage.setVisibility(GONE);
        } else if (!show) {
            pinImage.setVisibility(editTextBackground == -1 ? INVISIBLE : GONE);
        } else {
            pinImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void disableField() {
        textView.setEnabled(false);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        setLookupVisibility(false);

        textView.setTextColor(getResources().getColor(R.color.bg_grey));
    }

    @Override
    public void enableField() {
        textView.setEnabled(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        lookupImage.setEnabled(true);
        // The hint is emptied while pinned and restored to labelText otherwise; the images are
        // then restored from the lookup and needPin flags.
        fieldLabel.setHint(isPinned() ? "" : labelText);
        setLookupVisibility(lookup);
        setPinVisibility(needPin);
        textView.setTextColor(Color.BLACK);
    }

    @Override
    public void setPinTextChangeListener(EditTextPinView.PinTextChangeListener listener) {
        this.pinTextChangeListener = listener;
    }

    /**
     * Forwards key events with this view's id and returns false when no pinKeyListener is set, so
     * the key is not consumed.
     */
    private class KeyListenerImpl implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            if (pinKeyListener != null) {
                return pinKeyListener.onPinKey(getId(), i, keyEvent);
            }
            return false;
        }
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is not reported, so deleting the last character sends no callback.
            if (pinTextChangeListener != null && !TextUtils.isEmpty(s)) {
                pinTextChangeListener.onPinViewTextChanged(getId(), s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Replaces every existing filter with a single LengthFilter; -1 only records the value.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (maxLength != -1) {
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public void setLength() {
    }

    /**
     * The text is copied into the pin value before disableField() runs, and any db_value tag is
     * saved as the pin tag; focus then moves on from this view.
     */
    public void enablePin() {
        setPinValue(textView.getText().toString());
        setPinStatus(true);
        Object tag = getTag(R.id.db_value);
        if (tag != null) {
            setPinTag(tag.toString());
        }
        disableField();
        findNextFocus(this);
        pinImage.setImageResource(R.drawable.lock);
    }

    @Override
    public void clearField() {
        Logger.d(TAG, "clear field=" + textView.isEnabled());
        // The watcher is detached during clearing and re-attached afterwards; a pinned field keeps
        // both its text and its db_value tag.
        textView.removeTextChangedListener(mTextChangeListener);
        if (!isPinned()) {
            clearText();
            setTag(R.id.db_value, null);
        }
        textView.addTextChangedListener(mTextChangeListener);
    }

    private void clearText() {
        // Passing false as the filter flag sets the text without running autocomplete filtering.
        textView.setText("", false);
    }

    @Override
    public void setPinTag(String tag) {
        // Stores the tag on the view and persists it through PinStorage under pinKey followed by
        // "tag".
        setTag(R.id.db_value, tag);
        PinStorage.getInstance().setStringSharedPreference(pinKey + "tag", tag);
    }

    /**
     * If the view below is a DatePickerPinView, the focus search starts from that view instead of
     * from this one.
     */
    private void findNextFocus(View view) {
        View v = getRootView();
        View next = v.findViewById(view.getNextFocusDownId());
        View requestFocusOn = view;
        if (next instanceof DatePickerPinView) {
            requestFocusOn = next;
        }
        FragmentUtils.getInstance().findNextFocus(v, requestFocusOn);
    }

    @Override
    void changePinning() {
        if (isPinningEnabled()) {
            pinImage.setVisibility(VISIBLE);
            pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        } else {
            pinImage.setVisibility(editTextBackground != -1 ? GONE : INVISIBLE);
        }
    }

    @Override
    public void removePin() {
        // enableField() runs before clearField(), and the pin status is already false by then, so
        // clearField() goes on to clear the text and the tag.
        if (isPinned()) {
            setPinValue("");
            setPinStatus(false);
            enableField();
            clearField();
        }
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    /**
     * Each call builds a new adapter, replacing any earlier suggestion list.
     */
    public void setEntries(List<String> entries) {
        Logger.d(TAG, "Entries=" + entries);
        textAdapter = new ArrayAdapter<>(getContext(), R.layout.autocomplete_row, entries);
        textView.setAdapter(textAdapter);
    }
}
