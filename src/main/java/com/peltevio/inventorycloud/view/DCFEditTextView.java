/*
 * Builds a single-line form field from a MetaDataModel: a TextInputLayout holding the EditText,
 * then a pin icon and a lookup icon, in a horizontal row. The constructor calls init, which reads
 * the model's label, data type, maximum length and decimal places to set hint, input type and
 * input filters. Tapping the pin icon stores the current text as the pinned value and disables the
 * field, or clears the pin and re-enables it. While the view is attached, an inner subscriber on
 * the shared Otto bus recolours the text when a SelectionChangeEvent arrives, and every text
 * change is forwarded to an optional PinTextChangeListener.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.FocusFinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SelectionChangeEvent;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.MetaDataModel;

public class DCFEditTextView extends DCFView implements View.OnClickListener {
    private static final String TAG = "DCFEditTextView";
    private EditText editText;
    private ImageView pinImage;
    private ImageView lookupImage;
    private TextInputLayout fieldLabel;
    /**
     * -1 means no length filter has been set through setMaxLength.
     */
    private int maxLength = -1;
    private PinTextChangeListener pinTextChangeListener;
    /**
     * Compared with View.GONE in setLookupVisibility; only that value forces the lookup icon to be
     * gone.
     */
    private int lookupVisibility = 1;

    private Constants.FieldAccess fieldAccess = Constants.FieldAccess.WRITE;
    private EventBus eventBus = new EventBus();

    public DCFEditTextView(Context context,MetaDataModel customField) {
        super(context,customField);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The label is inflated with a null parent, so its layout params are built by hand just
        // below.
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fieldLabel = (TextInputLayout) layoutInflater.inflate(
                R.layout.text_input_layout, null);

        // Height 54dp and top margin 8dp are converted to pixels by screen density; at density 2.0
        // that is 108px and 16px.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (54 * getResources().getDisplayMetrics().density));
        params.topMargin = (int) (8 * getResources().getDisplayMetrics().density);
        fieldLabel.setLayoutParams(params);
        editText = fieldLabel.getEditText();

        lookupImage = new ImageView(getContext());
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));


        pinImage = new ImageView(getContext());
        pinImage.setVisibility(View.INVISIBLE);
        pinImage.setColorFilter(Color.rgb(117, 117, 117));

        // A field that is neither required nor sent to the device is hidden and left without
        // children, listeners or filters.
        if (!isRequired() && !isSentToDevice()) {
            setVisibility(View.GONE);
        } else {
            String lable = customField.getFflLabel();
            fieldLabel.setHint(Utils.getLableText(lable,isRequired()));
            editText.setContentDescription(Utils.getContentDescription(lable,editText));
            lookupImage.setImageResource(R.drawable.ic_search);

            editText.setSingleLine();
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            // Sets maxLength to 30, but the filters installed further down replace the filter
            // added here, so the real limit comes from maxLenght.
            setMaxLength(30);

            int dataType = getDataType();
            Logger.d(TAG, "dataType: " + dataType);

            // Types 2 and 3 get a signed decimal keypad and types 1 and 11 plain text; any other
            // type keeps the layout's default input type.
            if (dataType == 2 || dataType == 3) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else if (dataType == 1 || dataType == 11) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // The watcher is added before the pinned value is restored below, so that setText also
            // passes through it.
            editText.addTextChangedListener(new TextChangeListener());
            setLayoutParamsForImage();
            addView(fieldLabel);
            addView(pinImage);
            addView(lookupImage);

            // Weight 1 lets the text field take the row's remaining width beside the two
            // wrap-content icons.
            LayoutParams textParams = (LayoutParams) fieldLabel.getLayoutParams();
            textParams.weight = 1;
            textParams.width = LayoutParams.MATCH_PARENT;
            textParams.leftMargin = (int) getResources().getDimension(R.dimen.text_padding);

            pinImage.setOnClickListener(this);
            pinImage.setVisibility(isPinningEnabled() ? VISIBLE : INVISIBLE);

            lookupImage.setOnClickListener(this);
            // A field that is already pinned starts out showing its stored pin value.
            if (isPinned())
                editText.setText(getPinValue());

            // Limit order: 30 by default, replaced by the model's max length if set, and type 11
            // always gets 2000; for example a type 11 field with max length 50 ends up allowing
            // 2000 characters.
            int maxLenght = 30;
            if (customField.getFfmMaxLength() != null) {
                maxLenght = customField.getFfmMaxLength();
            }
            if (customField.getFfmDataType() == 11) {
                maxLenght = 2000;
            }
            // With decimal places above zero, a decimal-digits filter runs before the length
            // filter; with null or zero only the length filter is used.
            if (customField.getFfmDecimalPlace() != null && customField.getFfmDecimalPlace() > 0) {
                InputFilter[] filters = new InputFilter[2];
                filters[0] = new DecimalDigitsInputFilter(customField.getFfmDecimalPlace());
                filters[1] = new InputFilter.LengthFilter(maxLenght);

                setEditTextInputFilters(filters);
            } else {
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(maxLenght);

                setEditTextInputFilters(filters);
            }
            editText.setAccessibilityDelegate(Utils.accessibilityDelegate);
            updatePinView();
        }
    }

    private void setLayoutParamsForImage() {
        LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = Gravity.CENTER;
        textViewParams.leftMargin = (int) getResources().getDimension(R.dimen.activity_login_padding);
        textViewParams.rightMargin = (int) getResources().getDimension(R.dimen.activity_login_padding);

        pinImage.setLayoutParams(textViewParams);

        LayoutParams imageViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageViewParams.gravity = Gravity.CENTER;
        imageViewParams.leftMargin = 0;
        imageViewParams.rightMargin = (int) getResources().getDimension(R.dimen. activity_login_padding);

        lookupImage.setLayoutParams(imageViewParams);
    }

    public void setLookupVisibility(boolean visibile) {
        // When hidden in a horizontal row the icon stays INVISIBLE so it keeps its space and the
        // text field's width doesn't shift; in a vertical layout it is GONE.
        if (lookupVisibility == View.GONE) {
            lookupImage.setVisibility(View.GONE);
        } else {
            if (!visibile) {
                if (getOrientation() == LinearLayout.HORIZONTAL)
                    lookupImage.setVisibility(INVISIBLE);
                else
                    lookupImage.setVisibility(View.GONE);
            } else {
                lookupImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setPinTextChangeListener(PinTextChangeListener pinTextChangeListener) {
        this.pinTextChangeListener = pinTextChangeListener;
    }

    private int getDataType() {
        return customField.getFfmDataType();
    }

    public void setValueFieldId(int id) {
        editText.setId(id);
    }

    /**
     * Returns the text with leading and trailing whitespace removed, so a field holding only
     * spaces reads as empty.
     */
    public String getFieldValue() {
        return editText.getText().toString().trim();
    }

    @Override
    public void setFieldValue(String value) {
        editText.setText(value);
    }

    public void setNextFocusDownId(int id) {
        editText.setNextFocusDownId(id);
    }

    public void setNextFocusUpId(int id) {
        editText.setNextFocusUpId(id);
    }

    public int getNextFocusDownId() {
        return editText.getNextFocusDownId();
    }

    public int getNextFocusUpId() {
        return editText.getNextFocusUpId();
    }

    @Override
    public void clearField() {
        // A disabled field, such as a pinned one, keeps its text when the form is cleared.
        if(editText.isEnabled())
            editText.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v == pinImage) {
            if (canPin()) {
                Logger.debug(TAG, "label click");
                // Pinning copies the untrimmed text into the pin value, locks the field, and then
                // moves focus onward so input doesn't stay on the locked field.
                if (!isPinned()) {
                    setPinValue(editText.getText().toString());
                    setPinStatus(true);
                    disableField();
                    pinImage.setImageResource(R.drawable.lock);

                    findNextFocus(this);
                } else {
                    // Unpinning clears the stored pin value and unlocks the field for editing.
                    setPinValue("");
                    setPinStatus(false);
                    enableField();
                    pinImage.setImageResource(R.drawable.unlock);
                }
            }
        }
    }

    private boolean canPin() {
        // Checks the enabled state of this whole view, not the EditText; a disabled view can still
        // be unpinned but can't be newly pinned.
        if (!isEnabled() && !isPinned())
            return false;
        return true;
    }

    public int getMaxLength() {
        return maxLength;
    }

    // Moves focus down to the next enabled view, skipping disabled ones.
    private void findNextFocus(View view) {
        View parentView = getRootView();
        // Focus is cleared first so the search starts from the given view rather than from the
        // field being locked.
        editText.clearFocus();
        View nextView = FocusFinder.getInstance().findNextFocus((ViewGroup) parentView, view, View.FOCUS_DOWN);

        Logger.d(TAG, "nextView: " + nextView);
        if (nextView != null) {
            if (nextView.isEnabled()) {
                nextView.requestFocus();
            } else {
                if (!nextView.isEnabled()) {
                    // A disabled candidate becomes the new starting point, so the search keeps
                    // walking down until it reaches an enabled view or finds nothing.
                    findNextFocus(nextView);
                }
            }
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Any other value replaces every filter on the EditText with one length filter, discarding
        // a decimal-digits filter set earlier.
        if (maxLength != -1) {
            InputFilter filter = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(new InputFilter[]{filter});
        }
    }

    public void disableField() {
        setValueFieldEnabled(false);
        // The lookup icon is hidden and the text greyed to show that the field is locked.
        lookupImage.setVisibility(INVISIBLE);
        editText.setTextColor(getResources().getColor(R.color.bg_grey));
    }

    public void enableField() {
        setValueFieldEnabled(true);
        // Re-enabling the text leaves the lookup icon disabled and invisible.
        lookupImage.setEnabled(false);
        lookupImage.setVisibility(INVISIBLE);
        editText.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void setValueFieldEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    @Override
    void changePinning() {
        if (isPinningEnabled()) {
            pinImage.setVisibility(VISIBLE);
            // The icon follows the stored pin state: lock when pinned, unlock when not.
            pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        } else {
            pinImage.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setFieldAccess(Constants.FieldAccess fieldAccess) {

    }

    public void setEditTextInputFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setSelection() {
        // Moves the cursor to the end of the text; a pinned field's cursor is left where it is.
        if (!isPinned()) {
            editText.setSelection(editText.getText().toString().length());
        }

    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and unregistration on detach keep the subscriber on the bus only while
        // the view is on screen.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires for every change, including setText calls from setFieldValue, clearField and
            // pin restore, and passes the untrimmed text.
            if (pinTextChangeListener != null) {
                pinTextChangeListener.onPinViewTextChanged(DCFEditTextView.this, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public interface PinTextChangeListener {

        void onPinViewTextChanged(DCFEditTextView editText, String text);
    }

    private class EventBus {
        @Subscribe
        public void onSelectionChangeEvent(SelectionChangeEvent todoSelectionChangeEvent) {
            // Events aimed at other fields turn this one's text back to black, unless it is pinned
            // or disabled and so keeps its grey colour.
            if (editText.getId() != todoSelectionChangeEvent.viewId) {
                if (!isPinned() && editText.isEnabled()) {
                    editText.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                // For the targeted field, white text is used only while there is a selection.
                if (editText.hasSelection()) {
                    editText.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
    }
}
