package com.peltevio.inventorycloud.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Date picker in the app's dialog theme, with localized OK and Cancel buttons.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

    /**
     * @param month 0-based, as Calendar gives it.
     */
    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int month,
                                  int dayOfMonth) {
        super(context, R.style.DialogTheme, listener, year, month, dayOfMonth);
        // DatePickerDialog handles its own buttons: OK reports the date, Cancel cancels.
        setButton(BUTTON_POSITIVE, Utils.getString(context, "OK_BUTTON"), this);
        setButton(BUTTON_NEGATIVE, Utils.getString(context, "CANCEL_BUTTON"), this);
    }
}
