package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Button whose text comes from the labelKey attribute of DBLocalizedTextView. Without labelKey the
 * text of the layout stays.
 */
public class DBLocalizedButton extends AppCompatButton {

    public DBLocalizedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DBLocalizedTextView);
        String labelKey = a.getString(0);
        a.recycle();
        if (labelKey != null) {
            setText(Utils.getString(context, labelKey));
        }
    }
}
