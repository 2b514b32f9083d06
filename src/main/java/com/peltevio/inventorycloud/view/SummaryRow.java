/*
 * Holds a label and value pair in a summary_row layout inflated without a parent. The inflated
 * container is never added to this View, so callers fill it with setLabel and place the view
 * returned by getView themselves.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;

/**
 * SummaryRow class lists summary information in key-value pairs
 */

public class SummaryRow extends View {

    protected View container;
    protected TextView labelView;
    protected TextView valueText;

    public SummaryRow(Context context) {
        super(context);
        init();
    }

    protected void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the container has no parent and uses default layout params until it is
        // added.
        container  = inflater.inflate(R.layout.summary_row, null);
        labelView = container.findViewById(R.id.label_text);
        valueText = container.findViewById(R.id.value_text);
    }

    public void setLabel(String label, String value) {
        labelView.setText(label);
        valueText.setText(value);
    }

    public View getView() {
        return container;
    }
}
