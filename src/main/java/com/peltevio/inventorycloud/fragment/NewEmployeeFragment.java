/*
 * Creates an employee from three form fields, trying the server first and keeping a local row in
 * both the online and the offline case. The save button rejects a blank or already stored employee
 * number. An AsyncTask then posts the employee in the background, and its result picks the local
 * row's id and sync status: the server's id with status 3, or a negative local id with status 1
 * when there is no network. A failed post stores nothing and shows a toast. After a successful
 * insert the activity finishes with bare RESULT_OK, and the shared Model's dirty flag, set by any
 * field edit, is cleared.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.peltevio.inventorycloud.model.Employee;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicEmployeeApi;
import io.swagger.client.model.EmployeeModel;
import io.swagger.client.model.WaspResultOfEmployeeModel;
import io.swagger.client.model.WtResult;

import java.util.List;
import java.util.UUID;

public class NewEmployeeFragment extends FormFragment implements EditTextPinView.PinTextChangeListener {
    private static final String TAG = NewEmployeeFragment.class.getSimpleName();

    private View saveBtn;

    private EditTextPinView employeeNumberPinView;
    private EditTextPinView employeeFirstNamePinView;
    private EditTextPinView employeeLastNamePinView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_employee, group, false);

        employeeNumberPinView = rootView.findViewById(R.id.employee_number_pin_view);
        employeeFirstNamePinView = rootView.findViewById(R.id.employee_first_name_pin_view);
        employeeLastNamePinView = rootView.findViewById(R.id.employee_last_name_pin_view);

        saveBtn = rootView.findViewById(R.id.new_employee_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSaveApi();
            }
        });

        // Each of the three fields reports its edits to this fragment, and each edit sets the
        // dirty flag.
        employeeNumberPinView.setPinTextChangeListener(this);
        employeeFirstNamePinView.setPinTextChangeListener(this);
        employeeLastNamePinView.setPinTextChangeListener(this);

        return rootView;
    }

    /**
     * Only the employee number is required; names may be blank. A blank or duplicate number shows
     * an alert, and no task starts.
     */
    private void validateAndSaveApi() {
        if (TextUtils.isEmpty(employeeNumberPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_EMPLOYEE_NUMBER_BLANK"));
        } else {
            if (isValidEmployee(employeeNumberPinView.getValue())) {
                startTaskToPostEmployee();
            }
        }
    }

    private boolean isValidEmployee(String employeeNumber) {
        // check is Employee exist or not
        boolean exist = DBHandler.getInstance().doesExist("employees", "employee_number", employeeNumber);
        if (exist) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_EMPLOYEE_ALREADY_EXIST"));
        }
        return !exist;
    }

    private void startTaskToPostEmployee() {
        // This progress dialog cannot be cancelled. It is shown before the background post and
        // dismissed when the result returns to the UI thread.
        final ProgressDialog progress = Utils.getNonCancellableProgressDialog(getContext(), "Saving Employee");
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public void onPreExecute() {
                progress.show();
            }

            @Override
            public Integer doInBackground(Void... voids) {
                return postEmployee();
            }

            @Override
            public void onPostExecute(Integer employeeId) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                // -1 means the post failed and nothing is stored; offline ids are -2 or below.
                if (employeeId == -1) {
                    Logger.d(TAG, getString("Employee insert failed"));
                    Toast.makeText(getActivity(), getString("Employee insert failed"), Toast.LENGTH_LONG).show();
                } else {
                    // 3: created on the server, 1: added locally only
                    int syncStatus;
                    // Example: a server id of 12 is stored with status 3, and an offline id of -3
                    // is stored with status 1. Zero counts as a server id.
                    if (employeeId >= 0) {
                        syncStatus = 3;
                    } else {
                        syncStatus = 1;
                    }
                    // The insert runs on the UI thread and reads the field values from the pin
                    // views again.
                    insertEmployeeRecord(employeeId, syncStatus);
                }
            }
        }.execute();
    }

    /**
     * Runs off the UI thread. Returns the server's employee id, or -1 when the post reports an
     * error, returns null or throws ApiException. Offline, it returns one below the smallest
     * stored employee_id, e.g. -2 gives -3, and never above -2.
     */
    private int postEmployee() {
        EmployeeModel employeeModel = new EmployeeModel();
        employeeModel.setEmployeeNumber(employeeNumberPinView.getValue());
        employeeModel.setEmployeeFirstName(employeeFirstNamePinView.getValue());
        employeeModel.setEmployeeLastName(employeeLastNamePinView.getValue());
        PublicEmployeeApi publicEmployeeApi = new PublicEmployeeApi();
        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                Logger.d(TAG, "Post Employee");
                Logger.d(TAG, "Request" + "\n" + employeeModel.toString());
                // The post runs after refreshToken() inside the try, so an ApiException from the
                // call goes to handleApiException and becomes -1.
                WaspResultOfEmployeeModel waspResultOfEmployeeModel = publicEmployeeApi.publicEmployeePost(employeeModel);
                if (waspResultOfEmployeeModel != null) {
                    Logger.d(TAG, "Response" + "\n" + waspResultOfEmployeeModel.toString());
                    final List<WtResult> messages = waspResultOfEmployeeModel.getMessages();
                    // isHasError alone decides failure, whatever the data holds, and only the
                    // first message is shown.
                    if (waspResultOfEmployeeModel.isHasError()) {
                        if (messages != null && !messages.isEmpty()) {
                            Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages.get(0).getMessage());
                        }
                        return -1;
                    } else {
                        // A successful result's data carries the server-assigned id that is stored
                        // locally.
                        return waspResultOfEmployeeModel.getData().getEmployeeId();
                    }
                } else {
                    return -1;
                }
            } catch (ApiException exc) {
                handleApiException(exc);
                return -1;
            }
        } else {
            // offline: use a negative local id
            return Math.min(dbHandler.getMinId("employees", "employee_id"), -1) - 1;
        }
    }

    /**
     * Stores the employee with a fresh GUID; the caller has already ruled out the -1 failure id.
     */
    private void insertEmployeeRecord(int employeeId, int syncStatus) {
        Employee employee = new Employee();
        employee.setGuid(UUID.randomUUID().toString());
        employee.setEmployeeId(employeeId);
        employee.setFirstName(employeeFirstNamePinView.getValue());
        employee.setLastName(employeeLastNamePinView.getValue());
        employee.setEmployeeNumber(employeeNumberPinView.getValue());
        employee.setSyncStatus(syncStatus);
        // insert employee on local table
        InsertQuery query = new InsertQuery();
        query.setTableName("employees");
        query.setValuesHash(employee.getDictionary());
        boolean saved = new DBHelper().insertRecord(query);
        if (saved) {
            // Unlike the customer and category forms, only RESULT_OK is returned, with no extras;
            // it is set before finish() so the caller receives it.
            getActivity().setResult(Activity.RESULT_OK);
            Model.getInstance().setNewLookupDirty(false);
            getActivity().finish();
        } else {
            // A failed local insert is only logged, and the activity stays open even when the
            // server post already succeeded.
            Logger.e(TAG, "Employee insert failed");
            Logger.e(TAG, "Employee: " + employee.getDictionary());
        }
    }

    @Override
    public void onPinViewTextChanged(int pinViewId, String newPinText) {
        // Any field edit marks the lookup dirty; only a successful insert clears the flag.
        Model.getInstance().setNewLookupDirty(true);
    }
}
