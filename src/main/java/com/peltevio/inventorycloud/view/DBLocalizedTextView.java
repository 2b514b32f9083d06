package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;

/**
 * TextView whose text comes from labelKey: a DB label, a DB message or a local string of that name.
 * A mandatory label gets " *". Without labelKey the text of the layout stays.
 */
public class DBLocalizedTextView extends AppCompatTextView {

    public DBLocalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes follow the attribute order of R.styleable.DBLocalizedTextView.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);
        String labelKey = a.getString(0);
        boolean mandatory = a.getBoolean(1, false);
        a.recycle();
        if (labelKey != null) {
            setText(Utils.getLableText(Utils.getString(context, labelKey), mandatory));
        }
    }
}
