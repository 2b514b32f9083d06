/*
 * Shows a pin checkbox and a track-by checkbox inflated from one layout; while the pin box is
 * checked, the track-by box is disabled so its value stays fixed. Most public methods read or
 * write the track-by box, while isPinned, clearField and removePin work on the pin box.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.peltevio.inventorycloud.R;

public class CheckBoxPinView extends LinearLayout {
    private CheckBox pinCheckBox;
    private CheckBox trackByCheckBox;

    public CheckBoxPinView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LayoutParams fillWidth = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        View view = inflater.inflate(R.layout.trackby_pin_checkbox, null);
        trackByCheckBox = view.findViewById(R.id.trackby_checkbox);
        pinCheckBox = view.findViewById(R.id.pin_checkbox);

        pinCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the pin box disables the track-by box, and unchecking it enables it
                // again.
                trackByCheckBox.setEnabled(!b);
            }
        });

        view.setLayoutParams(fillWidth);
        addView(view);
    }

    public boolean isPinned() {
        // Returns false before init() has assigned the pin box.
        return pinCheckBox != null && pinCheckBox.isChecked();
    }

    public void clearField() {
        // A pinned row keeps both boxes as they are.
        if (!isPinned()) {
            pinCheckBox.setChecked(false);
            trackByCheckBox.setChecked(false);
        }
    }

    public void removePin() {
        pinCheckBox.setChecked(false);
    }

    public void setText(String labelTextValue) {
        trackByCheckBox.setText(labelTextValue);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        trackByCheckBox.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean isChecked) {
        trackByCheckBox.setChecked(isChecked);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        trackByCheckBox.setEnabled(enable);
        // Disabling hides the pin box as INVISIBLE, which keeps its space in the row.
        pinCheckBox.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // The tag is copied to the track-by box, so listeners that get that box can read the same
        // tag.
        trackByCheckBox.setTag(tag);
    }

    public boolean isChecked() {
        return trackByCheckBox.isChecked();
    }
}
