/*
 * Screen for specifying the source of a move: a site, then a location or container code, each
 * typed or picked through a lookup. Text changes in either pin field look the code up through
 * dbHandler and store the resulting ids and found flags in fields shared with FormFragment. Save
 * runs isValidLocation and, on success, returns LocationId and ContainerId to the calling activity
 * with RESULT_OK and finishes it. Changing the site clears the location field, so the site has to
 * be resolved before the location is looked up under its id.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;

public class FromLocationFragment extends FormFragment {

    private static final String TAG = FromLocationFragment.class.getSimpleName();

    private EditTextPinView fromSitePinView;
    private EditTextPinView fromLocationPinView;
    private View saveBtn;
    private View cancelBtn;


    /**
     * Acts on either field only for search, done or an Enter key-down, and only when the trimmed
     * text is not empty; it returns false in every case, so the event is not consumed.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String text = v.getText().toString().trim();
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event
                    .getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    && !TextUtils.isEmpty(text)) {
                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                int id = v.getId();
                // These ids differ from the from_site and from_location pin ids used by the other
                // listeners; any other id only closes the keyboard.
                switch (id) {
                    case R.id.item_location_etext:
                        handleLocationDone(text, false);
                        break;
                    case R.id.item_site_etext:
                        handleSiteDone(text, true);
                        break;
                }
            }
            return false;
        }
    };
    private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {

        // Every text change re-resolves the field with the trimmed text. The dirty flag is tested
        // on the untrimmed text, so a value of only spaces marks the model dirty while its lookup
        // runs with an empty code.
        @Override
        public void onPinViewTextChanged(int fieldId, String text) {
            switch (fieldId) {
                case R.id.from_location:
                    getFromLocationDetails(text.trim());
                    break;

                case R.id.from_site:
                    getFromSiteDetails(text.trim());
                    break;

                default:
                    break;
            }

            if (!TextUtils.isEmpty(text)) {
                Model.getInstance().setDirty(true);
            }
        }
    };

    public static Fragment newFragment(Bundle bundle) {
        FromLocationFragment fragment = new FromLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString("MOBILE_INVENTORY_PPC_SPECIFY_FROM_TITLE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_from_location, null);

        fromSitePinView = rootView.findViewById(R.id.from_site);
        fromLocationPinView = rootView.findViewById(R.id.from_location);

        fromSitePinView.setOnEditorActionListener(editorActionListener);
        fromLocationPinView.setOnEditorActionListener(editorActionListener);

        fromSitePinView.setPinTextChangeListener(mTextChangeListener);
        fromLocationPinView.setPinTextChangeListener(mTextChangeListener);


        saveBtn = rootView.findViewById(R.id.save_btn);
        cancelBtn = rootView.findViewById(R.id.cancel_btn);

        if (!Utils.isTabletDevice(getContext())) {
            cancelBtn.setVisibility(View.GONE);
        }
        // One lookup listener instance serves both fields and tells them apart by pin view id.
        PinLookupClickListenerImpl pcl = new PinLookupClickListenerImpl();
        fromSitePinView.setPinLookupClickListener(pcl);
        fromLocationPinView.setPinLookupClickListener(pcl);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure isValidLocation has already shown an error dialog, and the activity
                // stays open.
                if (isValidLocation()) {
                    Bundle bundle = new Bundle();
                    // Both ids are always sent. After a container match locationId is 0, and after
                    // a location match containerId is 0, because getFromLocationDetails resets
                    // both before each lookup.
                    bundle.putInt("LocationId", locationId);
                    bundle.putInt("ContainerId", containerId);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    getActivity().setResult(AppCompatActivity.RESULT_OK, intent);
                    Model.getInstance().setNewLookupDirty(false);
                    getActivity().finish();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return rootView;
    }

    /**
     * Checks in a fixed order: a found container is accepted even with a blank site. Otherwise the
     * site must be non-empty and found, then the location must be non-empty and found. Example: a
     * found site with an unknown location code gives the location-not-valid error. Each failure
     * shows its own dialog and returns false.
     */
    private boolean isValidLocation() {
        if (containerFound) {
            return true;

        } else if (!TextUtils.isEmpty(fromSitePinView.getValue())) {
            if (siteFound) {
                if (!TextUtils.isEmpty(fromLocationPinView.getValue()) && (locationFound || containerFound)) {
                    return true;
                } else {
                    showErrorDialog(getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
                    return false;
                }
            } else {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
                return false;
            }
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
            return false;
        }
    }

    /**
     * Resets siteId to 0 and siteFound to false before each lookup, so a failed or empty code
     * leaves no stale site behind; the existence check is also told whether the network is
     * available.
     */
    private void getFromSiteDetails(String siteCode) {
        siteFound = false;
        siteId = 0;
        if (dbHandler.doesSiteExist(siteCode, Utils.isNetworkAvailable(getContext()))) {
            Site site = dbHandler.getSite(siteCode);
            if (site != null) {
                siteId = site.getSiteId();
                siteFound = true;
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        // Clears the location on every site change, found or not, so a location resolved under the
        // previous site id cannot be kept.
        fromLocationPinView.clearField();
    }

    /**
     * Clears both location and container results first, so at most one of locationFound and
     * containerFound is true afterwards, and both are false for an empty code.
     */
    private void getFromLocationDetails(String locationCode) {
        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;
        if (!TextUtils.isEmpty(locationCode)) {
            // Location codes are matched within the current siteId, which is 0 when no site has
            // been found.
            if (dbHandler.doesExist("locations", new String[]{"site_id", "location_code"}, new String[]{String.valueOf(siteId), locationCode})) {
                Location location = dbHandler.getLocation(locationCode, String.valueOf(siteId));
                if (location != null) {
                    locationId = location.getLocationId();
                    locationFound = true;
                }
            } else if (dbHandler.doesExist("trackbys", new String[]{"trackby_type_id", "trackby_value"}, new String[]{String.valueOf(-1), locationCode})) {
                // Not a location code: look it up as a container track-by (type id -1)
                TrackBys trackBy = dbHandler.getContainerTrackBy(locationCode);
                if (trackBy != null) {
                    containerId = trackBy.getTrackById();
                    containerFound = true;
                }
            }
        }
    }

    /**
     * Ignores showQuestionDialog and always shows the error alert.
     */
    @Override
    protected void showNewLocationAlert(boolean showQuestionDialog) {
        showNewLocationAlert();
    }

    private void showNewLocationAlert() {
        String message;
        // Without a found site the message is the invalid-container text, otherwise the
        // location-not-valid text; focus then returns to the location field either way.
        if (!siteFound) {
            message = getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER");
        } else {
            message = getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID");
        }
        showErrorDialog(message);
        Utils.requestFocus(fromLocationPinView);
    }

    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        /**
         * Rebuilt on every click; holds the lookup being prepared for the pin view that was
         * clicked.
         */
        LookupEvent lookupEvent;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int id1 = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = id1;

            switch (id1) {
                case R.id.from_location:
                    onFromLocationPinViewLookupClick(pinView.getValue());
                    break;
                case R.id.from_site:
                    onFromSitePinViewLookupClick(pinView.getValue());
                    break;
                // An unknown pin id is logged and no lookup is started.
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onFromSitePinViewLookupClick(String value) {
            lookupEvent.lookupFieldIds = new int[]{R.id.from_site};
            // After a site is picked, the lookup moves on to the location field.
            lookupEvent.nextFieldId = R.id.from_location;
            lookupEvent.searchTerm = value;
        }

        private void onFromLocationPinViewLookupClick(String value) {
            lookupEvent.lookupFieldIds = new int[]{R.id.from_location};
            // A nextFieldId of -1 means no field follows the location lookup. Both location and
            // container queries are supplied, so either kind of code can be picked.
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = value;
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();

            // The site filter is added only once a site has been resolved; with siteId 0 the
            // lookup is not restricted by site.
            if (siteId > 0) {
                lookupEvent.whereCondition = "site_id=?";
                lookupEvent.whereArgs = new String[]{String.valueOf(siteId)};
            }
        }
    }
}
