/*
 * Lets the user add a supplier by number and name, posting it to the server when online and then
 * storing it in the local suppliers table. The save button checks both fields for blanks and the
 * number for duplicates, then a background task calls postSupplier. Its integer result is a server
 * id, a negative local id, or -1 for failure. On the main thread the result picks the sync status,
 * and insertSupplierRecord writes the row, returns the supplier number to the calling activity and
 * finishes it. Edits to either field mark the shared Model lookup as dirty, and a successful
 * insert clears the flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicSupplierApi;
import io.swagger.client.model.SupplierModel;
import io.swagger.client.model.WaspResultOfSupplierModel;
import io.swagger.client.model.WtResult;

import java.util.List;
import java.util.UUID;

public class NewSupplierFragment extends FormFragment
        implements EditTextPinView.PinTextChangeListener {

    private static final String TAG = "NewSupplierFragment";
    private EditTextPinView supplierNumberView, supplierNameView;
    private View saveBtn;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        rootView = layoutInflater.inflate(R.layout.fragment_new_supplier, null);

        supplierNumberView = (EditTextPinView) rootView.findViewById(R.id.supplier_number_pin_view);
        supplierNameView = (EditTextPinView) rootView.findViewById(R.id.supplier_name_pin_view);

        saveBtn = rootView.findViewById(R.id.new_supplier_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateAndSave();
            }
        });

        supplierNameView.setPinTextChangeListener(this);
        supplierNumberView.setPinTextChangeListener(this);
        return rootView;
    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        ValidatorCompliant[] validatorCompliants = new ValidatorCompliant[] {
                supplierNumberView, supplierNameView};
        ValidatorCompliant[] existingValidatorCompliants = super.getValidatorCompliants();

        if (existingValidatorCompliants.length != 0) {
            validatorCompliants = Utils.append(existingValidatorCompliants, validatorCompliants);
        }
        return validatorCompliants;
    }

    /**
     * Duplicates are matched on supplier_number only, so two suppliers may share a name. A match
     * shows the already-exists alert and returns false.
     */
    private boolean isValidSupplier(String supplierCode) {

        boolean isFound = DBHandler.getInstance().doesExist("suppliers",
                        "supplier_number", supplierCode);

        if (isFound) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEINVENTORY_PPC_SUPPLIER_ALREADY_EXIST"));
            return false;
        }

        return true;
    }

    /**
     * The checks run in order: blank number, blank name, then duplicate number. Each failing check
     * shows its alert and stops the save.
     */
    private void validateAndSave() {

        if (TextUtils.isEmpty(supplierNumberView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEINVENTORY_PPC_SUPPLIER_NUMBER_BLANK"));

        } else if (TextUtils.isEmpty(supplierNameView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEINVENTORY_PPC_SUPPLIER_NAME_BLANK"));

        } else if (isValidSupplier(supplierNumberView.getValue())) {
            startTaskToPostSupplier();
        }
    }

    /**
     * Returns the server supplier id on success. Returns -1 on a server error, a null response or
     * an ApiException. Offline, it returns one below the smallest local supplier_id, and never
     * above -2 (smallest -5 gives -6).
     */
    private int postSupplier() {

        // Only the number and name are sent; the id the server assigns comes back in the response
        // data.
        SupplierModel supplierModel = new SupplierModel();
        supplierModel.setSupplierNumber(supplierNumberView.getValue());
        supplierModel.setSupplierName(supplierNameView.getValue());

        PublicSupplierApi api = new PublicSupplierApi();

        if (Utils.isNetworkAvailable(getContext())) {
            try {

                // The token is refreshed before every post.
                refreshToken();

                Logger.d(TAG, "Post supplier");
                Logger.d(TAG, "Request\n" + supplierModel.toString());

                WaspResultOfSupplierModel response = api.publicSupplierPost(supplierModel);

                if (response != null) {

                    Logger.d(TAG, "Response\n" + response.toString());
                    List<WtResult> messages = response.getMessages();

                    // Any error response returns -1, whether or not messages are present, and only
                    // the first message is shown.
                    if (response.isHasError()) {
                        if (messages != null) {
                            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                            messages.get(0).getMessage());
                        }

                        return -1;
                    }

                    return response.getData().getSupplierId();
                }
            } catch (ApiException e) {

                // After handleApiException the method falls through to the final -1.
                handleApiException(e);
            }
        } else {
            // The clamp keeps offline ids below -1 even when the smallest id is positive: a
            // smallest id of 7 gives min(7, -1) - 1 = -2.
            return Math.min(dbHandler.getMinId("suppliers", "supplier_id"), -1) - 1;
        }
        return -1;
    }

    private void startTaskToPostSupplier() {

        // The dialog belongs to this call only, and the user cannot dismiss it, so it stays up
        // until onPostExecute closes it.
        final ProgressDialog progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
                        "Saving Supplier");

        new AsyncTask<Void, Void, Integer>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Integer doInBackground(Void... voids) {
                // Runs off the main thread because postSupplier makes a blocking network call.
                return postSupplier();
            }

            @Override
            public void onPostExecute(Integer result) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Only -1 counts as failure. Local ids are always below -1, so every other
                // result is saved locally.
                if (result == -1) {
                    Logger.d(TAG, getString("Supplier insert failed"));
                    Toast.makeText(getActivity(), getString("Supplier insert failed"),
                                    Toast.LENGTH_LONG).show();
                } else {
                    // 3 = synced with the server, 1 = stored locally only
                    int syncStatus = (result >= 0 ? 3 : 1);

                    // Example: a server id of 12 is stored with status 3, and an offline id of -6
                    // with status 1.
                    insertSupplierRecord(result, syncStatus);
                }
            }
        }.execute();
    }

    /**
     * Writes the supplier to the local suppliers table with a new random GUID and the given id and
     * status. On success only LookupType and SupplierNumber go back to the calling activity before
     * it finishes. On failure it only logs, and the form stays open.
     */
    private void insertSupplierRecord(int supplierId, int syncStatus) {

        Supplier supplier = new Supplier();
        supplier.setGuid(UUID.randomUUID().toString());
        supplier.setSupplierName(supplierNameView.getValue());
        supplier.setSupplierNumber(supplierNumberView.getValue());
        supplier.setSupplierId(supplierId);
        supplier.setSyncStatus(syncStatus);

        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("suppliers");
        insertQuery.setValuesHash(supplier.getDictionary());

        DBHelper dbHelper = new DBHelper();
        if (dbHelper.insertRecord(insertQuery)) {

            Bundle bundle = new Bundle();
            bundle.putString("LookupType", "suppliers");
            bundle.putString("SupplierNumber", supplier.getSupplierNumber());

            Intent intent = new Intent();
            intent.putExtras(bundle);

            getActivity().setResult(getActivity().RESULT_OK, intent);

            Model.getInstance().setNewLookupDirty(false);
            getActivity().finish();
        } else {
            Logger.e(TAG, "Supplier insert failed");
            Logger.e(TAG, "Supplier: " + supplier.getDictionary());
        }
    }

    /**
     * Both fields call this on every edit.
     */
    @Override
    public void onPinViewTextChanged(int index, String text) {
        Model.getInstance().setNewLookupDirty(true);
    }
}
