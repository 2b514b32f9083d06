/*
 * Builds a small about screen that shows the installed package's version name with a "V" in front,
 * plus a close button that finishes the hosting activity. The close button stays visible only on
 * devices that Utils.isTabletDevice reports as tablets and is hidden everywhere else. The static
 * newFragment factory attaches the given arguments before returning the instance.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

public class AboutFragment extends BaseFragment {
	
	private static final String TAG = AboutFragment.class.getSimpleName();

	/************************************************************
	 * PUBLIC METHODS
	 ************************************************************/
	public static Fragment newFragment(Bundle args) {
		Fragment fragment = new AboutFragment();
		fragment.setArguments(args);
		
		return fragment;
	}
	

	/************************************************************
	 * OVERRIDDEN METHODS
	 ************************************************************/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent view; the fragment system attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_about, null);
		
		TextView verTextView = view.findViewById(R.id.about_version_textview);
		
		Button closeBtn = view.findViewById(R.id.close_button);
		// The label comes from a key lookup rather than a resource id.
		closeBtn.setText(getString("CLOSE_BUTTON"));
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Closes the whole hosting activity, not just this fragment.
				getActivity().finish();
			}
		});
		
		// On phones the button is removed from layout, so the screen relies on other navigation to
		// close.
		if (!Utils.isTabletDevice(getContext())) {
			closeBtn.setVisibility(View.GONE);
		}
		
		try {
			Activity activity = getActivity();
			
			// Flag 0 asks for no optional package details, since only versionName is read.
			PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			String version = packageInfo.versionName;
			
			verTextView.setText("V" + version);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the version text keeps whatever the layout defines.
			Logger.e(TAG, e.getMessage(), e);
		}
		
		return view;
	}

	@Override
	public String getFragmentId() {
		return TAG;
	}

	/**
	 * The screen has no user input, so there is nothing to reset.
	 */
	@Override
	public void clearScreen() {
    }
	
	@Override
	public Object getFragmentData(Object data) {
		// The screen carries no data for callers, whatever argument is passed.
		return null;
	}
	
}
