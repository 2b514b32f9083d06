/*
 * Abstract LinearLayout base for one metadata-described form field, holding the field's
 * MetaDataModel and declaring the value, focus and enablement operations each concrete field type
 * implements. It also keeps the pinning logic shared by all fields: a pinned field's value and pin
 * status are stored in PinStorage under keys derived from the field label, and pinning or
 * unpinning switches the field between disabled and enabled through the subclass's disableField
 * and enableField. Metadata flags are read with Boolean.TRUE.equals, so a null flag counts as
 * false.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.peltevio.inventorycloud.model.DCF;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.PinStorage;

import io.swagger.client.model.MetaDataModel;

/**
 * Super class for implementing all the views based on the data types of the field.
 */

public abstract class DCFView extends LinearLayout {

    protected MetaDataModel customField;
    protected LinearLayout.LayoutParams params;
    protected DCFLookupClickListener dcfLookupClickListener;
    private boolean pinnable = true;
    protected String pinStatusKey;
    private static final String PREFERENCE_BOOLEAN = "boolean";

    public DCFView(Context context, MetaDataModel customField) {
        super(context);
        this.customField = customField;
        // Default 60 dp height and 5 dp margins, converted to pixels with the screen density, kept
        // in params for subclasses.
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.setMargins(margin, margin, margin, margin);
        if (customField.getFflLabel() != null) {
            // The pin status key is the label plus "boolean"; the pin value uses the bare label,
            // so the two never share a key. Fields with a null label all share the status key
            // "boolean".
            pinStatusKey = customField.getFflLabel() + PREFERENCE_BOOLEAN;
        } else {
            pinStatusKey = PREFERENCE_BOOLEAN;
        }
    }

    public boolean isRequired() {
        return Boolean.TRUE.equals(customField.isFfmRequired());
    }

    public boolean isVisible() {
        return Boolean.TRUE.equals(customField.isFfmVisible());
    }

    public boolean isSentToDevice() {
        return Boolean.TRUE.equals(customField.isFfmSentToDevice());
    }
    public abstract void setFieldAccess(Constants.FieldAccess fieldAccess);

    public abstract void disableField();

    public abstract void enableField();

    protected String getPinValue() {
        return PinStorage.getInstance().getStringSharedPreference(customField.getFflLabel());
    }

    protected void setPinValue(String pinValue) {
        PinStorage.getInstance().setStringSharedPreference(customField.getFflLabel(), pinValue);
    }

    protected void setPinStatus(boolean status) {
        PinStorage.getInstance().setBooleanSharedPreference(pinStatusKey, status);
    }

    protected boolean getPinStatus() {
        return PinStorage.getInstance().getBooleanSharedPreference(pinStatusKey, false);
    }

    public boolean isPinned() {
        // Reads the same key and default as getPinStatus, so both always return the same value.
        return PinStorage.getInstance().getBooleanSharedPreference(pinStatusKey, false);
    }

    /**
     * Subclasses call this after their views exist, since disableField and enableField act on
     * those views.
     */
    protected void updatePinView() {
        if (isPinned()) {
            disableField();
        } else {
            enableField();
        }
    }

    public void setDcfLookupClickListener(DCFLookupClickListener dcfLookupClickListener) {
        this.dcfLookupClickListener = dcfLookupClickListener;
    }

    abstract void changePinning();

    /**
     * Calls the subclass's changePinning at once so the pin icon reflects the new setting.
     */
    public void setPinningEnabled(boolean pinnable) {
        this.pinnable = pinnable;
        changePinning();
    }

    public boolean isPinningEnabled() {
        return pinnable;
    }

    public abstract void clearField();

    public abstract String getFieldValue();

    public abstract void setFieldValue(String value);

    public interface DCFLookupClickListener {
        void onDcfLookupClickListener(DCF customField, DCFView view);
    }

    public abstract void setNextFocusDownId(int id);

    public abstract void setNextFocusUpId(int id);

    public abstract int getNextFocusDownId();

    public abstract int getNextFocusUpId();

    public abstract void setValueFieldEnabled(boolean enabled);

    public abstract void setValueFieldId(int id);
    public void removePin()
    {
        // Does nothing when not pinned; otherwise clears the stored value and status before
        // re-enabling input.
        if(isPinned())
        {
            setPinValue("");
            setPinStatus(false);
            enableField();
        }
    }

    public MetaDataModel getCustomField() {
        return customField;
    }
}
