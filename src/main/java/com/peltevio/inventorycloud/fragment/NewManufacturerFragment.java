/*
 * Lets the user add a manufacturer name and saves it only in the local manufacturers table, with
 * no server call. The save button runs a blank check and a duplicate-name check, then builds the
 * row with a negative local id and sync status 1. A successful insert returns the new id and name
 * to the calling activity and finishes it. Edits mark the shared Model lookup as dirty, and a
 * successful save clears the flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Manufacturer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import java.util.UUID;

public class NewManufacturerFragment extends FormFragment
        implements EditTextPinView.PinTextChangeListener {

    private static final String TAG = "NewManufacturerFragment";
    private View saveBtn;
    private EditTextPinView manufacturerNamePinView;
    private static final String DLG_DUPLICATE_MANUFACTURER = "duplicate_manufacturer_dialog";

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The initial name comes from the arguments when there are any, and only otherwise from
        // the saved state bundle.
        String defaultManufactureName = "";
        if (getArguments() != null) {
            defaultManufactureName = getArguments().getString("manufacturer_name");
        } else if (bundle != null) {
            defaultManufactureName = bundle.getString("manufacturer_name");
        }
        rootView = layoutInflater.inflate(R.layout.fragment_new_manufacturer, null);

        manufacturerNamePinView = rootView.findViewById(R.id.manufacturer_name_pinView);
        manufacturerNamePinView.setValue(defaultManufactureName);

        saveBtn = rootView.findViewById(R.id.new_manufacturer_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateAndSave();
            }
        });
        manufacturerNamePinView.setPinTextChangeListener(this);
        return rootView;
    }

    private void validateAndSave() {

        if (TextUtils.isEmpty(manufacturerNamePinView.getValue())) {

            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEASSET_PPC_MANUFACTURER_NAME_BLANK"));

        } else if (isValidManufactureName()) {

            Manufacturer manufacturer = new Manufacturer();
            manufacturer.setGuid(UUID.randomUUID().toString());
            // The new id is one less than the smallest existing id, so it can never equal an id
            // already in the table: a smallest id of -2 gives -3.
            int manufacturerId = DBHandler.getInstance().getMinId("manufacturers",
                            "manufacturer_id") - 1;
            manufacturer.setManufacturerId(manufacturerId);
            manufacturer.setManufacturerName(manufacturerNamePinView.getValue());
            manufacturer.setSyncStatus(1);
            manufacturer.setCreatedByUserId(Utils.getUserId());

            InsertQuery insertQuery = new InsertQuery();
            insertQuery.setTableName("manufacturers");
            insertQuery.setValuesHash(manufacturer.getDictionary());

            DBHelper dbHelper = new DBHelper();
            if (dbHelper.insertRecord(insertQuery)) {

                Bundle bundle = new Bundle();
                bundle.putString("LookupType",
                                "manufacturers");

                // The id is put as an int. The name goes under the same key the fragment reads its
                // initial value from.
                bundle.putInt("ManufacturerId", manufacturerId);
                bundle.putString("manufacturer_name", manufacturer.getManufacturerName());

                Intent intent = new Intent();
                intent.putExtras(bundle);

                getActivity().setResult(getActivity().RESULT_OK, intent);

                Model.getInstance().setNewLookupDirty(false);
                getActivity().finish();

            } else {
                Logger.e(TAG, "Manufacturer insert failed");
                Logger.e(TAG, "Manufacturer: " + manufacturer.getDictionary());
            }
        }
    }

    /**
     * Duplicates are matched on the name alone. A match shows the alert with its own dialog tag
     * and title, and returns false.
     */
    private boolean isValidManufactureName() {
        boolean isFound = DBHandler.getInstance().doesExist("manufacturers",
                        "manufacturer_name", manufacturerNamePinView.getValue());

        if (isFound) {
            Utils.showOkAlertDialog(getFragmentManager(), DLG_DUPLICATE_MANUFACTURER,
                            getString("MOBILEASSET_PPC_MFG_NAME_ALREADY_EXIST"),
                            getString("MOBILEASSET_PPC_SEARCH_COLUMNHEADER_MFG"));

            return false;
        }

        return true;
    }

    /**
     * The name field calls this on every edit.
     */
    @Override
    public void onPinViewTextChanged(int index, String text) {
        Model.getInstance().setNewLookupDirty(true);
    }
}
