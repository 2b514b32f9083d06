/*
 * Builds a form field that puts an EditText inside a TextInputLayout, with a pin image and a
 * lookup image beside it in a horizontal LinearLayout. Clicking the pin image saves the current
 * text as the pin value and locks the field. Clicking it again clears that value and unlocks the
 * field. Text edits go to a PinTextChangeListener, focus changes to an EditTextFocusChangeListener
 * and lookup clicks to the inherited pinLookupClickListener. An inner subscriber listens on the
 * shared Otto bus only while the view is attached. getValue returns trimmed text, or a date
 * reformatted to yyyy-MM-dd when fieldDatePattern is set.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SelectionChangeEvent;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.model.Label;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pin view that wraps an EditText in a TextInputLayout, together with a pin
 * image and a lookup image.
 */
public class EditTextPinView extends PinView implements View.OnClickListener {

    private static final String TAG = EditTextPinView.class.getSimpleName();
    /**
     * Holds the edit text view for the PinView object.
     */
    private EditText editText;
    /**
     * The max length of the text in the edit field.
     */
    private int maxLength = -1;
    /**
     * Text input layout to wrap edit text to support hint.
     */
    private TextInputLayout fieldLabel;
    /**
     * The id to uniquely identify the edit text.
     */
    private int editTextId = -1;
    /**
     * The input type of the EditText.
     */
    private int editTextInputType = -1;
    /**
     * The id of the lookup image view.
     */
    private int lookupImageId = -1;
    /**
     * The id of the lookup image xml resource.
     */
    private int lookupImageResource = -1;
    /**
     * The background of the edit text. Can be underlined or not.
     */
    private int editTextBackground;
    /**
     * The style of the edit text.
     */
    private int editTextStyle;
    /**
     * The type of the edit text.
     */
    private int editTextType;
    /**
     * The maximum number of lines in the edit text.
     */
    private int lines;
    /**
     * The lookup visibility.
     */
    private boolean lookup;
    /**
     * Whether the edit text is enabled.
     */
    private boolean enabled;
    /**
     * The lookup image view.
     */
    private ImageView lookupImage;
    /**
     * A {@link PinTextChangeListener} which allows the implementing views to be
     * notified when text changes happen. Useful for text change events that
     * affect other form fields.
     */
    private PinTextChangeListener pinTextChangeListener;
    /**
     * Starts INVISIBLE and switches between the lock and unlock drawables to show the pinned
     * state.
     */
    private ImageView pinImage;
    private int labelTextId = -1;
    /**
     * The Otto subscriber, an instance of the private inner class below rather than a bus. It is
     * registered in onAttachedToWindow and unregistered in onDetachedFromWindow.
     */
    private EventBus eventBus = new EventBus();
    /**
     * Reports getId() of this pin view, not the EditText's id. setFocusChangeListener replaces
     * this listener on the EditText, and after that editTextFocusChangeListener is no longer
     * called.
     */
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.d(TAG, "On focus change");
            if (editTextFocusChangeListener != null) {
                editTextFocusChangeListener.onEditTextFocusChange(getId(), hasFocus);
            }
        }
    };
    /**
     * Kept as a field so that replaceValue and clearField can remove it and add it back, which
     * stops callbacks for text set by code.
     */
    private TextChangeListener mTextChangeListener;
    private EditTextFocusChangeListener editTextFocusChangeListener;
    /**
     * Handles the IME search or done action and a hardware Enter key-down. Each one closes the
     * soft keyboard and returns true so the event counts as consumed. Any other action returns
     * false so default handling goes on.
     */
    private TextView.OnEditorActionListener editTextEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // When Enter is intercepted by the onEditorAction it is not
                // passed down to the generic keypress handler. So, declare
                // that Enter has been handled here.
                Utils.closeSoftKeyboard(editText.getContext(), editText.getWindowToken());
                return true;
            }

            return false;
        }
    };

    /**
     * Reads no attributes. The attribute-driven fields keep their initializers or Java defaults
     * (for example enabled and lookup stay false and lines is 0), and init builds the field from
     * those.
     */
    public EditTextPinView(Context context) {
        super(context);
        init();
    }

    /**
     * Every attribute field must be set before init runs, because init reads them to build and
     * configure the child views.
     */
    public EditTextPinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Init attributes
        TypedArray pinAttributes = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        // When the attributes are absent, the lookup image is shown and the field is enabled.
        lookup = pinAttributes.getBoolean(6, true);
        enabled = pinAttributes.getBoolean(2, true);
        pinAttributes.recycle();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextPinView);
        // The id of the edit text.
        editTextId = typedArray.getResourceId(4, -1);
        editTextInputType = typedArray.getInt(1, -1);
        labelTextId = typedArray.getResourceId(5, -1);
        lookupImageId = typedArray.getResourceId(6, -1);
        // When the attribute is missing, maxLength keeps its initializer of -1, which means no
        // length limit.
        maxLength = typedArray.getInt(8, maxLength);
        lines = typedArray.getInt(0, 1);
        editTextBackground = typedArray.getResourceId(2, -1);
        lookupImageResource = typedArray.getResourceId(7, -1);
        editTextStyle = typedArray.getResourceId(3, -1);
        // 0 selects the left-margin layout in init. Any other value selects the weighted, padded
        // layout.
        editTextType = typedArray.getInt(9, 0);
        Logger.d(TAG, "editTextStyle=" + editTextStyle);
        typedArray.recycle();

        // Text label
        TypedArray typedArray2 = context.obtainStyledAttributes(
                attrs, R.styleable.DBLocalizedTextView);
        // labelKey is inherited. It stays null when the attribute is absent, and init then sets no
        // label.
        labelKey = typedArray2.getString(0);
        typedArray2.recycle();

        init();
    }

    /**
     * Replaces editTextEditorActionListener, so closing the keyboard on Done only happens if the
     * new listener does it.
     */
    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener onDone) {
        editText.setOnEditorActionListener(onDone);
    }

    /**
     * Reapplies the length filter using the inherited getFieldLength().
     */
    @Override
    public void setLength() {
        setMaxLength(getFieldLength());
    }

    /**
     * Installs the listener directly on the EditText and displaces the internal
     * focusChangeListener.
     */
    public void setFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        editText.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Builds the child views and wires their listeners. Every constructor must call it last, after
     * the attribute fields are populated.
     */
    private void init() {
        // Resolves the theme's borderless selectable background for both images. The result is 0
        // when the theme lacks the attribute.
        int attrs[] = new int[]{androidx.appcompat.R.attr.selectableItemBackgroundBorderless};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int selectorBackground = ta.getResourceId(0, 0);
        ta.recycle();

        LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the TextInputLayout gets its LinearLayout params only when
        // it is added below. The layout must contain an EditText, or getEditText returns null.
        View textInputLayout = layoutInflater.inflate(R.layout.text_input_layout, null);
        fieldLabel = (TextInputLayout) textInputLayout;

        //Get edittext view from textinputlayout
        editText = fieldLabel.getEditText();
        lookupImage = new ImageView(getContext());
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));
        pinImage = new ImageView(getContext());
        pinImage.setBackgroundResource(selectorBackground);
        lookupImage.setBackgroundResource(selectorBackground);
        // Both images share one LayoutParams instance, centered in the row.
        setLayoutParamsForImage();
        pinImage.setVisibility(INVISIBLE);

        mTextChangeListener = new TextChangeListener();
        editText.setNextFocusDownId(nextFocusDownId);
        // editTextId is -1 (View.NO_ID) unless the attribute was given. setId later overrides it.
        editText.setId(editTextId);
        editText.setNextFocusUpId(nextFocusUpId);
        setNextFocusDownId(nextFocusDownId);
        editText.setOnEditorActionListener(editTextEditorActionListener);
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.addTextChangedListener(mTextChangeListener);
        editText.setAccessibilityDelegate(Utils.accessibilityDelegate);
        //Setting keyPress (Hardware keyboard) for next focus view
        editText.setOnKeyListener(new View.OnKeyListener() {

            // On a hardware Enter key-up, FragmentUtils.findNextFocus searches from the root view
            // and the key is consumed. Other keys fall through.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-up event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    FragmentUtils fragmentUtils = FragmentUtils.getInstance();
                    View rootView = getRootView();
                    fragmentUtils.findNextFocus(rootView, editText);
                    return true;
                }
                return false;
            }
        });

        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_ACTION_DONE);

        // A custom background hides both images with GONE so they take no space.
        // setLookupVisibility and the needPin check below may still make them visible again.
        if (editTextBackground != -1) {
            pinImage.setVisibility(View.GONE);
            lookupImage.setVisibility(GONE);
        }
        editText.setLines(lines);
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setGravity(Gravity.TOP);
        // -1 means no inputType attribute, so the field falls back to single-line text.
        if (editTextInputType != -1) {
            Logger.d(TAG, "Setting edit text input type = " + editTextInputType);
            editText.setInputType(editTextInputType);
        } else {
            editText.setSingleLine();
        }

        // Applies a LengthFilter unless getFieldLength() returns -1.
        setMaxLength(getFieldLength());
        lookupImage.setImageResource(R.drawable.ic_search);
        pinImage.setImageResource(R.drawable.unlock);
        // A custom lookup drawable overrides the default search icon set just above.
        if (lookupImageResource != -1) {
            lookupImage.setImageResource(lookupImageResource);
        }
        lookupImage.setId(lookupImageId);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(fieldLabel);
        linearLayout.addView(pinImage);
        linearLayout.addView(lookupImage);
        linearLayout.setLayoutParams(lParams);
        addView(linearLayout);

        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).width = LinearLayout.LayoutParams.MATCH_PARENT;
        // With type 0, the field takes the row's remaining width (weight 1) plus a left margin.
        // Any other type gives it weight 2 and even padding on all sides.
        if (editTextType == 0) {
            ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).leftMargin = (int) getResources().getDimension(R.dimen.text_padding);
        } else {
            ((LinearLayout.LayoutParams) fieldLabel.getLayoutParams()).weight = 2;
            lParams.weight = 1;
            int padding = getResources().getDimensionPixelSize(R.dimen.edit_text_padding);
            fieldLabel.setPadding(padding, padding, padding, padding);
        }

        // Goes through setLookupVisibility so that an inherited lookupVisibility of GONE still
        // wins.
        setLookupVisibility(lookup);
        if (needPin) {
            pinImage.setVisibility(VISIBLE);
        }
        pinImage.setOnClickListener(this);
        lookupImage.setOnClickListener(this);

        //Check label key and set label from it
        if (labelKey != null) {
            // A Label record found for the key supplies both the text and the required flag ("1"
            // means required). Otherwise the text comes from the string resources and the required
            // flag from isRequired().
            boolean required;
            String label;
            Label lookupLabel = Utils.getLabel(labelKey);
            if (lookupLabel != null) {
                label = lookupLabel.getLabel();
                required = "1".equals(lookupLabel.getRequired());
            } else {
                label = Utils.getString(getContext(), labelKey);
                required = isRequired();
            }
            setLabelHint(label, required);
        }
        // Shows any stored pin value first. updatePinView then sets the lock state and icon to
        // match it.
        editText.setText(getPinValue());
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        //Set initial value of the PIN
        updatePinView(getPinValue());
    }

    /**
     * After the superclass updates the pin state, the text is replaced only when pinned, so an
     * unpinned field keeps its current text. The icon always follows isPinned().
     */
    @Override
    protected void updatePinView(String pinValue) {
        super.updatePinView(pinValue);
        if (isPinned()) {
            editText.setText(pinValue);
        }
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    /**
     * The lookup image's bottom padding uses text_padding. Its other sides, and all sides of the
     * pin image, use pin_view_vertical_padding.
     */
    private void setLayoutParamsForImage() {
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        int vPadding = (int) getResources().getDimension(R.dimen.pin_view_vertical_padding);
        int bPadding = (int) getResources().getDimension(R.dimen.text_padding);
        pinImage.setLayoutParams(params1);
        pinImage.setPadding(vPadding, vPadding, vPadding, vPadding);
        lookupImage.setLayoutParams(params1);
        lookupImage.setPadding(vPadding, vPadding, vPadding, bPadding);

    }

    /**
     * A required non-null label gets " *" appended, so "Quantity" becomes "Quantity *". Every
     * other case goes through setLabelText, which leaves the hint unchanged for null or empty
     * text.
     */
    private void setLabelHint(String label, boolean required) {
        if (label != null && required) {
            labelText = label + " *";
            fieldLabel.setHint(labelText);
        } else {
            setLabelText(label);
        }
    }

    /**
     * labelText is stored even when empty, because enableField later restores the hint from it.
     */
    @Override
    public void setLabelText(String label) {
        labelText = label;
        if (!TextUtils.isEmpty(label)) {
            fieldLabel.setHint(label);
        }
    }

    @Override
    public void setLabelText(String labelText, boolean required) {
        super.setLabelText(labelText, required);
        setLabelHint(labelText, required);
    }

    /**
     * Sets the hint from the key before the superclass handles it. An empty key skips the local
     * hint update.
     */
    @Override
    public void setLabelTextUsingLabelKey(String labelKey) {
        if (!TextUtils.isEmpty(labelKey)) {
            setTextUsingKey(labelKey);
        }
        super.setLabelTextUsingLabelKey(labelKey);
    }

    /**
     * Method to set the text using a localization key.
     *
     * @param key The key corresponding to the string in values.
     */
    public void setTextUsingKey(String key) {
        String label = Utils.getString(getContext(), key);
        if (label != null) {
            fieldLabel.setHint(label);
        }
    }

    /**
     * Set the edit text data.
     *
     * @param text
     */
    @Override
    public void setValue(String text) {
        // Null values and text longer than maxLength are dropped, not truncated. With maxLength 5,
        // "123456" leaves the field unchanged. Accepted text fires the text watcher and moves the
        // cursor to the end.
        if (text != null && (getMaxLength() == -1 || text.length() <= getMaxLength())) {
            editText.setText(text);
            setSelection();
        }
    }

    /**
     * Sets text without notifying pinTextChangeListener, because the watcher is detached around
     * setText. It does nothing while pinned, so a pinned value is not overwritten.
     */
    public void replaceValue(String value) {
        if (value != null && !isPinned()) {
            editText.removeTextChangedListener(mTextChangeListener);
            editText.setText(value);
            setSelection();
            editText.addTextChangedListener(mTextChangeListener);
        }
    }

    /**
     * Get the value entered in the PinEditTextView
     *
     * @return The value that is in the edit text box. If a field date pattern
     * is set, the date converted to the yyyy-MM-dd format.
     */
    @Override
    public String getValue() {
        // fieldDatePattern is inherited. When it is null the trimmed raw text is returned.
        // Otherwise the text is converted by getUTCDateValue.
        String value;
        if (fieldDatePattern == null) {
            value = editText.getText().toString();
            value = value.trim();
        } else {
            value = getUTCDateValue();
        }

        return value;
    }

    /**
     * Set the focus to the EditText.
     *
     * @return
     */
    @Override
    public boolean setFocus() {
        return editText.requestFocus();
    }

    /**
     * The pin image toggles pinning only when canPin allows it. Pinning goes through enablePin.
     * Unpinning clears the stored pin value and re-enables the field. onPinCompleteListener then
     * receives the new state. A lookup click is passed on to pinLookupClickListener when one is
     * set.
     */
    @Override
    public void onClick(View view) {
        Logger.debug(TAG, "onClick called");
        //If view is pinImage inside pinview then manage pinning
        if (view == pinImage && canPin()) {
            Logger.debug(TAG, "label click");
            if (!this.isPinned()) {
                enablePin();
                pinImage.setImageResource(R.drawable.lock);
            } else {
                setPinValue("");
                setPinStatus(false);
                enableField();
                pinImage.setImageResource(R.drawable.unlock);
            }
            // Notify pin complete listener of any changes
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
     * A pinned field is disabled by disableField, so the isPinned() clause is what still lets the
     * user unpin it.
     */
    private boolean canPin() {
        return isEnabled() || (isPinned());
    }

    /**
     * Same result as isEnabled: both report the EditText's enabled state, not the container's.
     */
    public boolean isEnable() {
        return this.editText.isEnabled();
    }

    @Override
    public boolean isEnabled() {
        return this.editText.isEnabled();
    }

    /**
     * Ignored while pinned, so a pinned field stays locked. The lookup and pin images show only
     * when each is configured and the field is enabled. Text colour and a colour filter on the
     * background also show the state.
     */
    @Override
    public void setEnable(boolean enabled) {
        Logger.d(TAG, "setEnabled: " + enabled);
        Logger.d(TAG, labelText + " pinned: " + isPinned());
        if (!isPinned()) {
            this.enabled = enabled;

            this.editText.setEnabled(enabled);
            this.editText.setFocusable(enabled);
            this.setLookupVisibility(this.lookup && enabled);
            this.setPinVisibility(this.needPin && enabled);
            this.editText.setFocusableInTouchMode(enabled);
            this.editText.setTextColor(enabled ? Color.BLACK : getResources().getColor(R.color.bg_grey));

            int filterColor = enabled ? ContextCompat.getColor(getContext(), R.color.edit_text_normal) : ContextCompat.getColor(getContext(), R.color.edit_text_disabled);
            this.editText.getBackground().setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);

            Logger.d(TAG, "Enabled: " + this.editText.isEnabled());
        }
    }

    /**
     * An inherited lookupVisibility of GONE always hides the image. When hidden by request, it
     * becomes GONE in vertical orientation or with a custom background. Otherwise it is INVISIBLE,
     * which keeps its space so rows stay aligned.
     */
    @Override
    public void setLookupVisibility(boolean showLookup) {
        if (lookupVisibility == GONE) {
            lookupImage.setVisibility(GONE);
        } else {
            if (!showLookup) {
                if (getOrientation() == VERTICAL || editTextBackground != -1) {
                    lookupImage.setVisibility(GONE);
                } else {
                    lookupImage.setVisibility(INVISIBLE);
                }
            } else {
                lookupImage.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only records the flag. The image changes on the next setEnable or enableField call.
     */
    @Override
    public void setNeedLookup(boolean needLookup) {
        lookup = needLookup;
    }

    /**
     * Rebuilds the hint from the string resources for labelKey, not from a Label record as init
     * does, and then records the new required flag.
     */
    public void changeRequired(boolean isRequired) {
        String label = Utils.getString(getContext(), labelKey);
        setLabelHint(label, isRequired);
        required = isRequired;
    }

    /**
     * Setting pinVisibility to GONE makes every later setPinVisibility call keep the pin hidden.
     */
    public void hidePin() {
        pinVisibility = GONE;
        pinImage.setVisibility(GONE);
    }

    /**
     * When hidden by request, the pin becomes INVISIBLE without a custom background and GONE with
     * one. The inherited pinVisibility of GONE overrides this.
     */
    @Override
    public void setPinVisibility(boolean showPin) {
        if (pinVisibility == GONE) {
            pinImage.setVisibility(GONE);
        } else {
            if (showPin == false) {
                pinImage.setVisibility(editTextBackground == -1 ? INVISIBLE
                        : GONE);
            } else {
                pinImage.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Leaves the pin image untouched, so a pinned field can still be unpinned. The enabled field
     * is not updated.
     */
    @Override
    public void disableField() {
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        setLookupVisibility(false);
        editText.setTextColor(getResources().getColor(R.color.bg_grey));
    }

    /**
     * A pinned field gets an empty hint. Otherwise labelText comes back. The visibility of both
     * images is then derived from the lookup and needPin flags.
     */
    @Override
    public void enableField() {
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        lookupImage.setEnabled(true);
        fieldLabel.setHint(isPinned() ? "" : labelText);
        setLookupVisibility(lookup);
        setPinVisibility(needPin);
        editText.setTextColor(Color.BLACK);
    }

    @Override
    public void setPinTextChangeListener(PinTextChangeListener pinTextChangeListener) {
        this.pinTextChangeListener = pinTextChangeListener;
    }

    /**
     * @return the max length
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * @param maxLength the maxLength to set
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (maxLength != -1) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Removes every input filter, not just the length filter.
     */
    public void removeTextLimit() {
        maxLength = -1;
        editText.setFilters(new InputFilter[]{});
    }

    /**
     * Changes only the pin status. The field stays disabled and the icon keeps its image.
     */
    public void disablePin() {
        setPinStatus(false);
    }

    /**
     * The text must be captured as the pin value before disableField runs. The db_value tag is
     * copied into pin storage too, and focus moves on so the locked field does not keep it.
     */
    public void enablePin() {
        setPinValue(editText.getText().toString());
        setPinStatus(true);
        Object dbValue = getTag(R.id.db_value);
        if (dbValue != null) {
            setPinTag(dbValue.toString());
        }
        this.disableField();
        findNextFocus(this);
        pinImage.setImageResource(R.drawable.lock);
    }

    /**
     * The watcher is detached so clearing sends no callbacks. A pinned field keeps both its text
     * and its db_value tag.
     */
    @Override
    public void clearField() {
        Logger.d(TAG, "clear field=" + editText.isEnabled());
        editText.removeTextChangedListener(mTextChangeListener);
        if (!isPinned()) {
            editText.setText("");
            setTag(R.id.db_value, null);
        }
        editText.addTextChangedListener(mTextChangeListener);
    }

    /**
     * Stores the tag in the view and in PinStorage under pinKey + "tag".
     */
    @Override
    public void setPinTag(String value) {
        setTag(R.id.db_value, value);
        PinStorage.getInstance().setStringSharedPreference(pinKey + "tag", value);
    }

    /**
     * When the next focus-down view is a DatePickerPinView, the search starts from that view.
     * Otherwise it starts from currentView.
     */
    private void findNextFocus(View currentView) {
        View rootView = getRootView();
        int nextFocusDownId = currentView.getNextFocusDownId();
        View view = rootView.findViewById(nextFocusDownId);
        View findView;
        if (view instanceof DatePickerPinView) {
            findView = view;
        } else {
            findView = currentView;
        }
        FragmentUtils fragmentUtils = FragmentUtils.getInstance();
        fragmentUtils.findNextFocus(rootView, findView);
    }

    /**
     * While pinning is enabled the pin icon shows the current lock state. Otherwise it is hidden
     * the same way setPinVisibility(false) hides it.
     */
    @Override
    void changePinning() {
        if (isPinningEnabled()) {
            pinImage.setVisibility(VISIBLE);
            pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        } else {
            pinImage.setVisibility(editTextBackground != -1 ? GONE : INVISIBLE);
        }
    }

    /**
     * Allows us to push the text cursor to the
     * end of the text length.
     */
    public void setSelection() {
        try {
            editText.setSelection(Math.max(editText.getText().toString().length(), 0));
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
            editText.setSelection(0);
        }
    }

    /**
     * Replaces every filter, the length limit included, but maxLength keeps its old value.
     */
    public void setEditTextInputFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    /**
     * Does nothing unless pinned. Otherwise it clears the pin, unlocks the field and then empties
     * it, since clearField keeps the text while the field is still pinned.
     */
    @Override
    public void removePin() {
        if (isPinned()) {
            setPinValue("");
            setPinStatus(false);
            enableField();
            clearField();
        }
        pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
    }

    /**
     * Sets the EditText input type of the text (based on the passed data type)
     *
     * @param dataType The data type of the EditText's text.
     */
    @Override
    public void setDataType(int dataType) {
        switch (dataType) {
            case 2:
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 1:
            case 11:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Sets the decimal places for the edittext.
     *
     * @param decimalPlaces The number of decimal places to set.
     */
    @Override
    public void setDecimalPlaces(int decimalPlaces) {
        if (decimalPlaces > 0) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new DecimalDigitsInputFilter(decimalPlaces);
            editText.setFilters(filterArray);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Keeps the EditText's id equal to this view's id, so the id check in the bus subscriber and
     * the ids sent to listeners agree.
     */
    @Override
    public void setId(int id) {
        super.setId(id);
        editText.setId(id);
    }

    @Override
    public void setNextFocusDownId(int nextFocusId) {
        super.setNextFocusDownId(nextFocusId);
        nextFocusDownId = nextFocusId;
        this.editText.setNextFocusDownId(nextFocusId);
    }

    /**
     * performClick calls onClick with the lookup image, which passes the click on to
     * pinLookupClickListener.
     */
    public void triggerLookup() {
        this.lookupImage.performClick();
    }

    public void setEditTextFocusChangeListener(
            EditTextFocusChangeListener editTextFocusChangeListener) {
        this.editTextFocusChangeListener = editTextFocusChangeListener;
    }

    /**
     * Empty text is returned as is. Other text is parsed strictly with fieldDatePattern, so an
     * impossible month is rejected, and then reformatted as yyyy-MM-dd. On a ParseException the
     * trimmed text is returned unchanged. Both formats use the same default time zone, so the
     * calendar day does not shift.
     */
    public String getUTCDateValue() {
        String value = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) {
            SimpleDateFormat fieldDateFormat = new SimpleDateFormat(fieldDatePattern);
            fieldDateFormat.setLenient(false);
            SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parse = fieldDateFormat.parse(value);
                value = dbDateFormat.format(parse);
            } catch (ParseException e) {
                Logger.e(TAG, e.getMessage(), e);
            }
        }
        return value;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Always marks the label as required.
     */
    public void setFieldLabel(String labelHint) {
        setLabelHint(labelHint, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    /**
     * A text change listener interface, designed to allow us to notify
     * the classes using the PinEditTextView whenever the text changes
     * in the view.
     */
    public interface PinTextChangeListener {
        void onPinViewTextChanged(int layoutId, String newText);
    }

    public interface EditTextFocusChangeListener {
        void onEditTextFocusChange(int controlId, boolean hasFocus);
    }

    /**
     * When the event's viewId matches this EditText and it has a selection, the text turns white.
     * An event for any other view turns the text black again, unless this field is pinned or
     * disabled.
     */
    private class EventBus {
        @Subscribe
        public void onSelectionChangeEvent(SelectionChangeEvent event) {
            if (editText.getId() == event.viewId) {
                if (editText.hasSelection()) {
                    editText.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if (!isPinned() && editText.isEnabled()) {
                    editText.setTextColor(getResources().getColor(R.color.black));
                }
            }
        }
    }

    /**
     * Only onTextChanged does anything. It fires for every edit, setValue included, but not while
     * replaceValue or clearField have detached it.
     */
    private class TextChangeListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (pinTextChangeListener != null) {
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

    public interface PinKeyListener {
        boolean onPinKey(int layoutId, int keyCode, KeyEvent event);
    }
}
