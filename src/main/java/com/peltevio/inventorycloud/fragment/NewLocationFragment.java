/*
 * Lets the user add a location code for the site given in the arguments, posting it to the server
 * when online and then writing it to the local locations table. The save button runs the blank and
 * duplicate checks, then a background task calls postLocation, whose integer result is a server
 * id, a negative local id, or -1 for failure. On the main thread that result picks a sync status,
 * and insertLocationRecord writes the row, returns it to the calling activity and finishes the
 * activity. Any edit marks the shared Model lookup as dirty, and a successful insert clears the
 * flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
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
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicLocationsApi;
import io.swagger.client.model.LocationModel;
import io.swagger.client.model.WaspResultOfLocationModel;
import io.swagger.client.model.WtResult;

import java.util.List;
import java.util.UUID;

public class NewLocationFragment extends FormFragment {

    private static final String TAG = "NewLocationFragment";
    private EditTextPinView locationPinView;
    private View saveBtn;
    /**
     * Site id as a string, read from the "SiteId" argument and null when no arguments were given.
     * It feeds the duplicate check as text and, converted to an int, the posted and stored rows.
     */
    private String siteId;
    /**
     * Kept in a field so onDestroy can cancel a save that is still running.
     */
    private AsyncTask<Void, Void, Integer> postLocationTask;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        String locationCode = "";

        // Both keys are optional. A missing LocationCode leaves the code field as laid out, and a
        // missing bundle leaves siteId null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            siteId = arguments.getString("SiteId");
            locationCode = arguments.getString("LocationCode");
        }

        rootView = layoutInflater.inflate(R.layout.fragment_new_location, null);
        locationPinView = rootView.findViewById(R.id.location_code_pinView);
        if (!TextUtils.isEmpty(locationCode)) {
            locationPinView.setValue(locationCode);
        }
        saveBtn = rootView.findViewById(R.id.new_location_save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateAndSaveApi();
            }
        });
        // Any edit marks the new lookup as unsaved in the shared Model; insertLocationRecord
        // resets the flag only after a successful insert.
        locationPinView.setPinTextChangeListener(new EditTextPinView.PinTextChangeListener() {

            @Override
            public void onPinViewTextChanged(int index, String text) {
                Model.getInstance().setNewLookupDirty(true);
            }
        });

        return rootView;
    }

    /**
     * An empty field shows the not-valid alert. Otherwise isValidLocationCode shows its own alert
     * on a duplicate, and the task starts only when that check passes.
     */
    private void validateAndSaveApi() {
        if (TextUtils.isEmpty(locationPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                    getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
        } else if (isValidLocationCode(locationPinView.getValue())) {
            startTaskToPostLocation();
        }
    }

    private void startTaskToPostLocation() {

        // The user cannot dismiss the dialog, so it stays up until onPostExecute or onDestroy
        // closes it.
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
                        "Saving Location");

        postLocationTask = new AsyncTask<Void, Void, Integer>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Integer doInBackground(Void... voids) {
                // Runs off the main thread because postLocation makes a blocking network call.
                return postLocation();
            }

            @Override
            public void onPostExecute(Integer result) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The network is checked again here, and -1 counts as failure only while it is
                // reachable; offline, every result is stored locally with status 1, -1 included.
                if (Utils.isNetworkAvailable(getContext()) && result == -1) {
                    Logger.d(TAG, getString("Location insert failed"));
                    Toast.makeText(getActivity(), getString("Location insert failed"),
                                    Toast.LENGTH_LONG).show();
                } else {
                    // 3 = synced with the server, 1 = stored locally only
                    int syncStatus = (result >= 0 ? 3 : 1);

                    // Example: a server id of 42 is stored with status 3, and an offline id of -4
                    // with status 1.
                    insertLocationRecord(result, syncStatus);
                }
            }
        };
        postLocationTask.execute();
    }

    @Override
    public void onDestroy() {
        // An unfinished save is cancelled, so its result never reaches the destroyed screen, and
        // its progress dialog is closed with the window it belongs to.
        if (postLocationTask != null) {
            postLocationTask.cancel(true);
        }
        dismissProgressBar();
        super.onDestroy();
    }

    /**
     * Returns the id to store. After a successful post that is the server's location id. It is -1
     * when the server reports an error with messages, when there is no response, or when the call
     * throws. Offline it is one below the smallest local location_id, so a smallest id of -3 gives
     * -4.
     */
    private int postLocation() {

        LocationModel locationModel = new LocationModel();
        // The id is sent as 0; the id that is kept is read back from the response data.
        locationModel.setLocationId(0);
        locationModel.setLocationCode(locationPinView.getValue());
        locationModel.setSiteId(Utils.stringToInt(siteId));
        locationModel.setLocationRecordStatus(1);

        PublicLocationsApi api = new PublicLocationsApi();

        if (Utils.isNetworkAvailable(getContext())) {
            try {
                // The token is refreshed before every post.
                refreshToken();

                WaspResultOfLocationModel response = api.publicLocationsPost(locationModel);

                if (response != null) {

                    final List<WtResult> messages = response.getMessages();

                    if (response.isHasError() && messages != null) {
                        // Alerts must be shown on the main thread, so the alert is posted there
                        // and shows only the first message. If the fragment is detached,
                        // getActivity() is null and the alert is skipped, but -1 is still
                        // returned.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
                                                    messages.get(0).getMessage());
                                }
                            });
                        }

                        return -1;
                    }

                    return response.getData().getLocationId();
                }

            } catch (ApiException e) {
                // After handleApiException the method falls through to the final -1.
                handleApiException(e);
            }
        } else {
            return dbHandler.getMinId("locations", "location_id") - 1;
        }

        return -1;
    }

    /**
     * Writes the location to the local locations table with a new random GUID and the current user
     * as creator. On success it hands LookupType, LocationCode and LocationId (as a string) back
     * to the calling activity and finishes it. On failure it only logs, and the form stays open.
     */
    private void insertLocationRecord(int locationId, int syncStatus) {

        Location location = new Location();
        location.setGuid(UUID.randomUUID().toString());
        location.setLocationId(locationId);
        location.setSiteId(Utils.stringToInt(siteId));
        location.setLocationCode(locationPinView.getValue());
        location.setSyncStatus(syncStatus);
        location.setCreatedByUserId(Utils.getUserId());

        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("locations");
        insertQuery.setValuesHash(location.getDictionary());

        DBHelper dbHelper = new DBHelper();
        if (dbHelper.insertRecord(insertQuery)) {

            Bundle bundle = new Bundle();
            bundle.putString("LookupType", "locations");
            bundle.putString("LocationCode", location.getLocationCode());
            bundle.putString("LocationId", location.getLocationId() + "");

            Intent i = new Intent();
            i.putExtras(bundle);

            getActivity().setResult(getActivity().RESULT_OK, i);

            Model.getInstance().setNewLookupDirty(false);
            getActivity().finish();
        } else {
            Logger.e(TAG, "Location insert failed");
            Logger.e(TAG, "Location: " + location.getDictionary());
        }
    }

    /**
     * A save path with no server call and no background task. After the same checks it inserts
     * directly, using one below the smallest local location_id and status 1, and then returns the
     * same result extras.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(locationPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
        } else if (isValidLocationCode(locationPinView.getValue())) {

            Location location = new Location();
            location.setGuid(UUID.randomUUID().toString());
            location.setLocationId(DBHandler.getInstance().getMinId("locations",
                            "location_id") - 1);
            location.setSiteId(Utils.stringToInt(siteId));
            location.setLocationCode(locationPinView.getValue());
            location.setSyncStatus(1);
            location.setCreatedByUserId(Utils.getUserId());

            InsertQuery insertQuery = new InsertQuery();
            insertQuery.setTableName("locations");
            insertQuery.setValuesHash(location.getDictionary());

            DBHelper dbHelper = new DBHelper();
            if (dbHelper.insertRecord(insertQuery)) {

                Bundle bundle = new Bundle();
                bundle.putString("LookupType", "locations");
                bundle.putString("LocationCode", location.getLocationCode());
                bundle.putString("LocationId", location.getLocationId() + "");

                Intent i = new Intent();
                i.putExtras(bundle);

                getActivity().setResult(getActivity().RESULT_OK, i);

                Model.getInstance().setNewLookupDirty(false);
                getActivity().finish();
            } else {
                Logger.e(TAG, "Location insert failed");
                Logger.e(TAG, "Location: " + location.getDictionary());
            }
        }
    }

    /**
     * Looks for a row that matches both this code and the current site, so the same code may exist
     * at another site. A match shows the already-exists alert and returns false, so callers act
     * only on true.
     */
    private boolean isValidLocationCode(String locationCode) {

        boolean isFound = DBHandler.getInstance().doesExist("locations",
                        new String[] {"location_code", "site_id"}, new String[] {
                                        locationCode, siteId});

        if (isFound) {
            Utils.showOkAlertDialog(getFragmentManager(), "",
                            getString("MOBILEINVENTORY_PPC_LOCATION_ALREADY_EXIST"));
            return false;
        }

        return true;
    }

}
