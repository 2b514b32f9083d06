/*
 * Creates a new category on the device only. The form has one name field. The save button checks
 * that the name is not blank and not already stored, then inserts a category row with a fresh
 * GUID, a locally chosen id and sync status 1. On success it hands the new id and name back to the
 * calling activity as RESULT_OK extras and finishes it. Any edit to the field sets the shared
 * Model's new-lookup dirty flag, and a successful save clears it again.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.Category;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import java.util.UUID;

public class NewCategoryFragment extends FormFragment implements EditTextPinView.PinTextChangeListener {

    /**
     * Passed as the dialog tag of the duplicate-name alert; the blank-name alert uses an empty tag
     * instead.
     */
    private static final String DLG_DUPLICATE_CATEGORY = "duplicate_category_dialog";
    private static final String TAG = NewCategoryFragment.class.getSimpleName();

    private View saveBtn;

    private EditTextPinView categoryDescriptionPinView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Fragment arguments take precedence over saved state; with neither present the field
        // starts empty.
        String categoryName = "";
        if (getArguments() != null) {
            categoryName = getArguments().getString("category_name");
        } else if (savedInstanceState != null) {
            categoryName = savedInstanceState.getString("category_name");
        }

        rootView = inflater.inflate(R.layout.fragment_new_category, null);
        categoryDescriptionPinView = rootView.findViewById(R.id.category_name_pinView);
        categoryDescriptionPinView.setValue(categoryName);

        saveBtn = rootView.findViewById(R.id.new_category_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSave();
            }
        });
        categoryDescriptionPinView.setPinTextChangeListener(this);
        return rootView;
    }

    /**
     * Runs from the save button. A blank name only shows an alert. A duplicate name is rejected
     * inside isValidCategoryName, which shows its own alert. In both cases nothing is written and
     * the screen stays open.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(categoryDescriptionPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEASSET_PPC_CATEGORY_NAME_BLANK"));

        } else {
            if (isValidCategoryName()) {
                Category category = new Category();
                category.setGuid(java.util.UUID.randomUUID().toString());
                // The new id is one below the smallest stored category_id. With -3 as the smallest
                // stored id, the new row gets -4, so it cannot equal any id already in the table.
                int categoryId = DBHandler.getInstance().getMinId("category", "category_id") - 1;
                category.setCategoryId(categoryId);
                category.setCategoryDescription(categoryDescriptionPinView.getValue());
                // 1: added locally, not yet on the server
                category.setSyncStatus(1);
                category.setCreatedByUserId(Utils.getUserId());
                // insert category on local table
                InsertQuery query = new InsertQuery();
                query.setTableName("category");
                query.setValuesHash(category.getDictionary());
                // insertRecord reports success as a boolean; on false the row values are only
                // logged and the activity stays open.
                boolean saved = new DBHelper().insertRecord(query);
                if (saved) {
                    Bundle b = new Bundle();
                    b.putString("LookupType", "category");
                    b.putInt("CategoryId", categoryId);
                    b.putString("category_name", category.getCategoryDescription());
                    Intent resultSpinner = new Intent();
                    resultSpinner.putExtras(b);
                    // setResult must come before finish() so the caller receives RESULT_OK
                    // together with the id and name extras.
                    getActivity().setResult(Activity.RESULT_OK, resultSpinner);
                    Model.getInstance().setNewLookupDirty(false);
                    getActivity().finish();
                } else {
                    Logger.e(TAG, "Category insert failed");
                    Logger.e(TAG, "Category: " + category.getDictionary());
                }
            }
        }
    }

    /**
     * Returns false when a row with the same category_description already exists, after showing an
     * alert titled with the category column header.
     */
    private boolean isValidCategoryName() {
        // check is category exist or not
        boolean exist = DBHandler.getInstance().doesExist("category", "category_description", categoryDescriptionPinView.getValue());
        if (exist) {
            Utils.showOkAlertDialog(getFragmentManager(), DLG_DUPLICATE_CATEGORY, getString("MOBILEASSET_PPC_CATEGORY_NAME_ALREADY_EXIST"), getString("MOBILEASSET_PPC_SEARCH_COLUMNHEADER_CATEGORY"));
        }
        return !exist;
    }

    @Override
    public void onPinViewTextChanged(int pinViewId, String newPinText) {
        // Every change in the name field marks the lookup as dirty; only a successful insert
        // resets the flag.
        Model.getInstance().setNewLookupDirty(true);
    }
}
