/*
 * Asks the user for one free-text value for the field named in the arguments and returns it to the
 * calling activity, with no database or server call. It reuses the new-location layout and its
 * views, limits input to 30 characters and labels the field with the field name. Saving checks
 * that the value is not blank, puts it under "new_value" in the result and finishes the activity.
 * Typing non-empty text marks the shared Model lookup as dirty, and building the result clears the
 * flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

public class NewValueFragment extends FormFragment {

    private static final String TAG = "NewValueFragment";

    private static final String DLG_EMPTY_DATA = "dlg_empty_data";
    private EditTextPinView newValuePinView;
    private String fieldName;
    private Button saveBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field name is read from saved state first and from the arguments otherwise.
        // onSaveInstanceState writes it back, so a recreated fragment keeps its label and
        // messages.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            fieldName = savedInstanceState.getString("field_name");
        } else if (getArguments() != null) {
            fieldName = getArguments().getString("field_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_new_location, container, false);
        init();
        return rootView;
    }

    @Override
    public Object getFragmentData(Object data) {
        // Returns null; the value reaches the caller only through the activity result.
        return null;
    }

    @Override
    public String getFragmentId() {
        return TAG;
    }

    public void init() {

        newValuePinView = rootView.findViewById(R.id.location_code_pinView);
        newValuePinView
                .setEditTextInputFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        newValuePinView.setLabelText(fieldName, true);
        newValuePinView.setPinTextChangeListener(new EditTextPinView.PinTextChangeListener() {

            @Override
            public void onPinViewTextChanged(int index, String text) {
                // Clearing the field back to empty does not reset the flag.
                if (!TextUtils.isEmpty(text)) {
                    Model.getInstance().setNewLookupDirty(true);
                }
            }
        });

        saveBtn = rootView.findViewById(R.id.new_location_save_btn);
        saveBtn.setText(getString("SAVE_BUTTON"));
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getResultData is called only after validation passes, because it also clears the
                // dirty flag.
                if (validateLookupData()) {
                    Intent i = getResultData();
                    Activity activity = getActivity();
                    activity.setResult(Activity.RESULT_OK, i);
                    activity.finish();
                }
            }
        });
        saveBtn.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("field_name", fieldName);
        super.onSaveInstanceState(outState);
    }

    /**
     * A blank value shows the required-field alert, built from the field name, through
     * showDelayedDialog, and returns false, so the caller acts only on true.
     */
    public boolean validateLookupData() {
        if (TextUtils.isEmpty(newValuePinView.getValue())) {
            final String message = Utils.constructRequiredFieldMessage(getActivity(), fieldName);
            final String title = Utils.constuctFieldBlankTitle(getActivity());
            showDelayedDialog(new Runnable() {
                @Override
                public void run() {
                    Utils.showOkAlertDialog(
                            getFragmentManager(), DLG_EMPTY_DATA, message, title);
                }
            });
            return false;
        }
        return true;
    }

    public Intent getResultData() {

        Intent intent = new Intent();
        Model.getInstance().setNewLookupDirty(false);
        intent.putExtra("new_value", newValuePinView.getValue());
        return intent;
    }
}
