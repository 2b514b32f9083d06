/*
 * Shows read-only connection details: the service URL from UrlUtils and the device and user names
 * kept in AppPreferences. newFragment attaches the caller's arguments, onCreateView inflates the
 * layout, and onViewCreated fills the three text views and wires a close button that finishes the
 * host activity and stays visible only on tablets. onActivityCreated then sets the localized
 * action bar title.
 */
package com.peltevio.inventorycloud.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.UrlUtils;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBLocalizedTextView;

public class ServerSettingsFragment extends BaseFragment {

    DBLocalizedTextView userNameText;
    DBLocalizedTextView serverUrlText;
    DBLocalizedTextView deviceNameText;

    /**
     * Factory that attaches the given arguments before the fragment is shown.
     */
    public static Fragment newFragment(Bundle aArguments) {
        Fragment settingsFragment = new ServerSettingsFragment();
        settingsFragment.setArguments(aArguments);
        return settingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_server_settings, container, false);
    }

    /**
     * Obtain field references for populating shared information.
     *
     * @param view               Returned from onCreateView
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        serverUrlText = view.findViewById(R.id.server_url_text);
        deviceNameText = view.findViewById(R.id.device_name_text);
        userNameText = view.findViewById(R.id.user_name_text);
        Button returnButton = view.findViewById(R.id.close_button);
        returnButton.setText(getString("CLOSE_BUTTON"));
        returnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getActivity().finish();
            }
        });
        // Hide the return button on phone
        if (!Utils.isTabletDevice(getContext())) {
            returnButton.setVisibility(View.GONE);
        }
        // Values are read once per view creation, so a later change shows only after the view is
        // rebuilt.
        AppPreferences appPreferences = AppPreferences.getInstance();
        serverUrlText.setText(UrlUtils.getServiceUrl());
        deviceNameText.setText(appPreferences.getStringSharedPreference("DeviceName"));
        userNameText.setText(appPreferences.getStringSharedPreference("Username"));
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Nothing to clear or hand back, as the screen holds no editable state.
     */
    @Override
    public void clearScreen() {
    }

    @Override
    public Object getFragmentData(Object object) {
        return null;
    }

    /**
     * The host must be an AppCompatActivity with a support action bar, or the cast or the title
     * call fails.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString("MOBILEINVENTORY_PPC_TITLE_SERVER_SETTINGS"));
    }
}
