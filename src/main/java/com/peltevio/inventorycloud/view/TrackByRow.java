/*
 * Builds a "key: value" text row from an inflated layout, which callers place on screen through
 * getView.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;

public class TrackByRow extends View {
    private TextView trackByView;
    private View container;

    public TrackByRow(Context context) {
        super(context);
        init();

    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the row is not part of this View; getView hands it to the
        // caller.
        container = layoutInflater.inflate(R.layout.trackby_row, null);
        trackByView = (TextView) container.findViewById(R.id.track_by_text);
    }

    public void setValue(String key, String value) {
        // Writes only when both parts are non-empty, e.g. "Serial" and "A1" gives "Serial: A1";
        // otherwise the old text stays.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            trackByView.setText(key + ": " + value);
        }
    }

    public void setValue(String value) {
        trackByView.setText(value);
    }

    public View getView() {
        return container;
    }

}
