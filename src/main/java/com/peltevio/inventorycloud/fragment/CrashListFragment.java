/*
 * Lists stored crash records from LoggerPreference, logs each crash's file contents while building
 * the list, and opens other screens through FragHolderActivity. Tapping a row sends the chosen
 * CrashDetail with "framentId" 11; the options menu's send-mail item opens "framentId" 12 with an
 * email attachment flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorvidex.logger.model.CrashDetail;
import com.dorvidex.logger.util.LoggerPreference;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.CrashListAdapter;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.util.Logger;

import java.io.FileInputStream;
import java.util.List;

/**
 * Crash list fragment
 */
public class CrashListFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {
	private static final String TAG = CrashListFragment.class.getSimpleName();
	/**
	 * Filled in onCreateView and read by onItemClick, so a row position maps to the same entry
	 * that the adapter shows.
	 */
	private List<CrashDetail> crashList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.d(
				TAG,
				"Crash list size="
						+ LoggerPreference.getInstance(getActivity())
								.getCrashList());
		View view = inflater.inflate(R.layout.fragment_crash_list, null);
		ListView crashListView = (ListView) view
				.findViewById(R.id.crash_list_view);
		crashList = LoggerPreference.getInstance(getActivity()).getCrashList();
		crashListView.setOnItemClickListener(this);
		// A null list skips the logging loop but is still handed to the adapter.
		if (crashList != null) {
			for (CrashDetail detail : crashList) {
				Logger.d(TAG, "Crash name=" + detail.getExceptionName());
				// Each crash file is read only to be logged; nothing from it reaches the list.
				read(detail.getFileName());
			}
		}
		crashListView.setAdapter(new CrashListAdapter(crashList));
		return view;
	}

	@Override
	public void clearScreen() {
	}

	@Override
	public Object getFragmentData(Object key) {
		return null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.email_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_send_mail) {
			Intent intent = new Intent(getActivity(), FragHolderActivity.class);
			intent.putExtra("emailAttachment", 1);
			intent.putExtra("framentId", 12);
			intent.putExtra("title", this.getString("MOBILEINVENTORY_LOG_EMAIL_TITLE"));
			startActivity(intent);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	public void read(String fileName) {
		try (FileInputStream fis = getActivity().openFileInput(fileName)) {
			int ch;
			String string = "";
			// Each byte read becomes one char, and the text is built by repeated concatenation
			// until read returns -1 at end of file.
			while ((ch = fis.read()) != -1) {
				string = string + Character.toString((char) ch);
			}
			Logger.d(TAG, "string=" + string);
			return;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), FragHolderActivity.class);
		intent.putExtra("framentId", 11);
		// Passing the CrashDetail as an extra requires it to be Serializable or Parcelable.
		intent.putExtra("exceptionData", crashList.get(position));
		intent.putExtra("title", this.getString("crash_log"));
		startActivity(intent);

	}

}
