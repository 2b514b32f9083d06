/*
 * Creates a customer from four form fields, trying the server first and keeping a local row in
 * both the online and the offline case. The save button rejects a blank or already stored customer
 * number. An AsyncTask then posts the customer in the background and, back on the UI thread,
 * inserts a local row. With a network the row gets the server's id and status 3; without one it
 * gets a negative local id and status 1. A failed post stores nothing and shows a toast. After a
 * successful insert the activity finishes with the customer number and id as RESULT_OK extras, and
 * the shared Model's dirty flag, set by any field edit, is cleared.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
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
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicCustomerApi;
import io.swagger.client.model.CustomerModel;
import io.swagger.client.model.WaspResultOfCustomerModel;
import io.swagger.client.model.WtResult;

import java.util.List;
import java.util.UUID;

public class NewCustomerFragment extends FormFragment implements EditTextPinView.PinTextChangeListener {

    private static final String TAG = NewCustomerFragment.class.getSimpleName();

    private View saveBtn;

    private EditTextPinView customerNumberPinView;
    private EditTextPinView customerFirstNamePinView;
    private EditTextPinView customerLastNamePinView;
    private EditTextPinView companyNamePinView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_customer, group, false);

        customerNumberPinView = rootView.findViewById(R.id.customer_number_pin_view);
        customerFirstNamePinView = rootView.findViewById(R.id.customer_first_name_pin_view);
        customerLastNamePinView = rootView.findViewById(R.id.customer_last_name_pin_view);
        companyNamePinView = rootView.findViewById(R.id.company_name_pin_view);

        saveBtn = rootView.findViewById(R.id.new_customer_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSaveApi();
            }
        });

        // All four fields share this fragment as listener, so an edit in any of them sets the
        // dirty flag.
        customerNumberPinView.setPinTextChangeListener(this);
        customerFirstNamePinView.setPinTextChangeListener(this);
        customerLastNamePinView.setPinTextChangeListener(this);
        companyNamePinView.setPinTextChangeListener(this);

        return rootView;
    }

    /**
     * Only the customer number is required; first, last and company names may be empty. Validation
     * runs on the UI thread before any background work starts.
     */
    private void validateAndSaveApi() {
        if (TextUtils.isEmpty(customerNumberPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_CUSTOMER_NUMBER_BLANK"));
        } else {
            if (isValidCustomer(customerNumberPinView.getValue())) {
                startTaskToPostCustomer();
            }
        }
    }

    private boolean isValidCustomer(String customerNumber) {
        // check is customer exist or not
        boolean exist = DBHandler.getInstance().doesExist("customers", "customer_number", customerNumber);
        if (exist) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_CUSTOMER_ALREADY_EXIST"));
        }
        return !exist;
    }

    private void startTaskToPostCustomer() {
        // The user cannot dismiss this dialog. It is shown in onPreExecute and dismissed in
        // onPostExecute, so it covers the whole post.
        final ProgressDialog progress = Utils.getNonCancellableProgressDialog(getContext(), "Saving Customer");
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public void onPreExecute() {
                progress.show();
            }

            @Override
            public Integer doInBackground(Void... voids) {
                // The id is worked out here, off the UI thread, because postCustomer may make a
                // network call.
                return postCustomer();
            }

            @Override
            public void onPostExecute(Integer customerId) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                // -1 means the post failed and nothing is stored; offline ids are -2 or below.
                if (customerId == -1) {
                    Logger.d(TAG, getString("Customer insert failed"));
                    Toast.makeText(getActivity(), getString("Customer insert failed"), Toast.LENGTH_LONG).show();
                } else {
                    // 3: created on the server, 1: added locally only
                    int syncStatus;
                    // Example: a server id of 57 gives status 3, and an offline id of -5 gives
                    // status 1. Zero counts as a server id.
                    if (customerId >= 0) {
                        syncStatus = 3;
                    } else {
                        syncStatus = 1;
                    }
                    // The local insert runs on the UI thread once the task is done, and it reads
                    // the field values from the pin views again.
                    insertCustomerRecord(customerId, syncStatus);
                }
            }
        }.execute();
    }

    /**
     * Runs off the UI thread. Returns the server's customer id, or -1 when the post reports an
     * error, returns null or throws ApiException, or a local id of -2 or below when offline.
     */
    private int postCustomer() {
        CustomerModel customer = new CustomerModel();
        customer.setCustomerNumber(customerNumberPinView.getValue());
        customer.setCustomerFirstName(customerFirstNamePinView.getValue());
        customer.setCustomerLastName(customerLastNamePinView.getValue());
        customer.setCustomerCompanyName(companyNamePinView.getValue());
        PublicCustomerApi publicCustomerApi = new PublicCustomerApi();
        // Without a network the server is skipped entirely and only a local id is produced.
        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                Logger.d(TAG, "Post customer");
                Logger.d(TAG, "Request" + "\n" + customer.toString());
                WaspResultOfCustomerModel waspResultOfCustomerModel = publicCustomerApi.publicCustomerPost(customer);
                if (waspResultOfCustomerModel != null) {
                    Logger.d(TAG, "Response" + "\n" + waspResultOfCustomerModel.toString());
                    final List<WtResult> messages = waspResultOfCustomerModel.getMessages();
                    // An error result shows the first server message, if there is one, and yields
                    // -1 so nothing is stored.
                    if (waspResultOfCustomerModel.isHasError()) {
                        if (messages != null && !messages.isEmpty()) {
                            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages.get(0).getMessage());
                        }
                        return -1;
                    } else {
                        // On success the id comes from the response's data object, and this is the
                        // id stored locally.
                        return waspResultOfCustomerModel.getData().getCustomerId();
                    }
                } else {
                    return -1;
                }
            } catch (ApiException e) {
                handleApiException(e);
                return -1;
            }
        } else {
            // offline: use a negative local id
            return Math.min(dbHandler.getMinId("customers", "customer_id"), -1) - 1;
        }
    }

    /**
     * Builds the local row with a fresh GUID plus the given id and status, then inserts it into
     * customers.
     */
    private void insertCustomerRecord(int customerId, int syncStatus) {
        Customer customer = new Customer();
        customer.setGuid(UUID.randomUUID().toString());
        customer.setCustomerId(customerId);
        customer.setCustomerFirstName(customerFirstNamePinView.getValue());
        customer.setCustomerLastName(customerLastNamePinView.getValue());
        customer.setCustomerNumber(customerNumberPinView.getValue());
        customer.setCompanyName(companyNamePinView.getValue());
        customer.setSyncStatus(syncStatus);
        // insert customer on local table
        InsertQuery query = new InsertQuery();
        query.setTableName("customers");
        query.setValuesHash(customer.getDictionary());
        boolean saved = new DBHelper().insertRecord(query);
        if (saved) {
            Bundle b = new Bundle();
            b.putString("LookupType", "customers");
            b.putString("CustomerNumber", customer.getCustomerNumber());
            // CustomerId travels as a string, so id -5 is sent as "-5"; the number is passed as
            // entered.
            b.putString("CustomerId", String.valueOf(customer.getCustomerId()));
            Intent resultSpinner = new Intent();
            resultSpinner.putExtras(b);
            // setResult comes before finish() so the caller receives these extras with RESULT_OK.
            getActivity().setResult(Activity.RESULT_OK, resultSpinner);
            Model.getInstance().setNewLookupDirty(false);
            getActivity().finish();
        } else {
            Logger.e(TAG, "Customer insert failed");
            Logger.e(TAG, "Customer: " + customer.getDictionary());
        }
    }

    @Override
    public void onPinViewTextChanged(int pinViewId, String newPinText) {
        // Any field edit marks the lookup dirty; only a successful insert clears the flag.
        Model.getInstance().setNewLookupDirty(true);
    }
}
