/*
 * Shows a searchable list of track-by values for one item, location and container, and returns the
 * tapped value to the calling screen as an activity result. onCreate builds an
 * ItemTrackbyRequestIMPROVED from the intent extras and starts the first fetch. loadTrackByValues
 * runs one AsyncTask at a time; it queries the server when a network is available and the local
 * DBHandler otherwise. Typing in the search box filters the loaded list in memory and refetches
 * when the text is cleared or nothing matches. Pull-to-refresh copies the search text into the
 * request before fetching, and onDestroy cancels an unfinished fetch.
 */
package com.peltevio.inventorycloud.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.TrackBysLookupAdapter;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.WaspError;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.JsonParser;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.RefreshProgressBar;

import io.swagger.client.ApiException;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.ItemTrackbyRequestIMPROVED;
import io.swagger.client.model.ItemTrackbyValue;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.WaspResultOfListOfItemTrackbyValue;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

public class TrackByLookupActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener,
		LookupItemClickListener {

	private static final String TAG = TrackByLookupActivity.class.getSimpleName();
	private RecyclerView trackBysRecycleView;
	private RefreshProgressBar refreshProgressBar;
	private SwipeRefreshLayout swipeRefreshLayout;
	private EditText searchEditText;
	private ImageView clearBtn;
	private List<ItemTrackbyValue> itemTrackbyValues;
	private TrackBysLookupAdapter trackBysLookupAdapter;
	private String trackbyDatePattern;
	/**
	 * Built once in constructTrackbyRequestModel and reused by every fetch; only pull-to-refresh
	 * changes its search term afterwards.
	 */
	private ItemTrackbyRequestIMPROVED itemTrackbyRequest;
	private int trackByTypeId;

	/**
	 * At most one fetch runs at a time; loadTrackByValues checks this field's status before
	 * starting another.
	 */
	AsyncTask<Void, Void, WaspResultOfListOfItemTrackbyValue> fetchTask;
	private SearchTextWatcher searchTextWatcher;
	private ImageView barcodeImageView;
	/**
	 * The map from the "trackby_values" extra, also handed to the request; the text watcher writes
	 * the current search text into it under the track-by type id.
	 */
	private Map<String, String> trackByValues;
	/**
	 * Selects the checked-out endpoint instead of the available one, but only for server fetches.
	 */
	private boolean fromCheckin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lookup_api);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Copies the launching extras; getExtras() may return null, which is not checked here.
		Bundle extras = new Bundle(getIntent().getExtras());

		searchEditText = (EditText) findViewById(R.id.lookup_search_text);
		refreshProgressBar = (RefreshProgressBar) findViewById(R.id.refresh_progress);
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);

		refreshProgressBar.setRefreshing(false);
		searchEditText.requestFocus();
		searchEditText.setAccessibilityDelegate(Utils.accessibilityDelegate);

		String label = extras.getString("LookupTitle");
		String fetchedTrackBy = extras.getString("trackby_value");
		trackbyDatePattern = extras.getString("trackby_date_pattern");
		// The text is set before the watcher is attached at the end of onCreate, so it does not
		// start a filter pass.
		if (!TextUtils.isEmpty(fetchedTrackBy))
			searchEditText.setText(fetchedTrackBy);
		fromCheckin = extras.getBoolean("from_checkin");
		// Must run before loadTrackByValues, which reads itemTrackbyRequest and trackByTypeId.
		constructTrackbyRequestModel(extras);
		loadTrackByValues();
		this.setTitle(label);

		KeyboardDetectorLayout keyboardDetectorLayout= (KeyboardDetectorLayout) findViewById(R.id.keyboard_detector_layout);
		keyboardDetectorLayout.setScanClickListener(this);
		clearBtn = (ImageView) findViewById(R.id.lookup_cancel_btn);

		barcodeImageView = (ImageView) findViewById(R.id.barcode_imageView);
		trackBysRecycleView = (RecyclerView) findViewById(R.id.lookup_recycler);
		trackBysRecycleView.setLayoutManager(new LinearLayoutManager(this));

		searchTextWatcher = new SearchTextWatcher();
		searchEditText.addTextChangedListener(searchTextWatcher);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Keeping the swipe indicator on makes onPreExecute skip the separate progress
				// bar.
				swipeRefreshLayout.setRefreshing(true);
				if (itemTrackbyRequest != null
						&& !TextUtils.isEmpty(searchEditText.getText())) {
					itemTrackbyRequest
							.setSearchTerm(searchEditText.getText().toString());
				} else {
					itemTrackbyRequest.setSearchTerm(null);
				}
				loadTrackByValues();
			}
		});

		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!searchEditText.getText().toString().isEmpty())
					searchEditText.setText("");
			}
		});

		LinearLayout previous_next_btn_layout = (LinearLayout) findViewById(R.id.previous_next_layout);
		previous_next_btn_layout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(int position) {
		ItemTrackbyValue trackbyValues = trackBysLookupAdapter.getItem(position);
		if (trackbyValues != null) {
			Bundle bundle = new Bundle();
			bundle.putString("trackby_value", trackbyValues.getTrackbyValue());
			// After formatDateCodes has run, this is the device pattern, not the one passed in.
			bundle.putString("trackby_date_pattern", trackbyDatePattern);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void loadTrackByValues() {
		// A new request is dropped instead of queued while a fetch runs, so a filter-triggered
		// reload during a fetch does nothing.
		if (fetchTask != null
				&& fetchTask.getStatus() == APIStatus.Status.RUNNING) {
			Logger.e(TAG, "Already Fetch trackbys task is running");
			return;
		}
		fetchTask = new AsyncTask<Void, Void, WaspResultOfListOfItemTrackbyValue>() {
			@Override
			public void onPreExecute() {
				// A pull-to-refresh already shows its own indicator. Otherwise the bar shows only
				// when online, and swiping is disabled until onPostExecute enables it again.
				if(!swipeRefreshLayout.isRefreshing()){
					if (Utils
							.isNetworkAvailable(getApplicationContext()))
						refreshProgressBar.setRefreshing(true);
					swipeRefreshLayout.setEnabled(false);
				}
			}

			@Override
			public void onCancelled() {
				refreshProgressBar.setRefreshing(false);
				Logger.e(TAG, "Fetch trackby task is cancelled");
				super.onCancelled();
			}

			@Override
			public WaspResultOfListOfItemTrackbyValue doInBackground(Void... voids) {
				WaspResultOfListOfItemTrackbyValue resultOfListOfItemTrackbyValue = null;
				if (Utils.isNetworkAvailable(getBaseContext())) {
					PublicItemsApi apiInstance = new PublicItemsApi();
					try {
						// The token is refreshed before every server query, on this background
						// thread.
						refreshToken();
						Logger.d(TAG, "GetTrackBys");
						Logger.d(TAG, "Request\n" + itemTrackbyRequest.toString());
						if(fromCheckin)
							resultOfListOfItemTrackbyValue = apiInstance.publicItemsGetItemTrackbyValuesCheckedOutImproved(itemTrackbyRequest);
						else
							resultOfListOfItemTrackbyValue = apiInstance.publicItemsGetItemTrackbyValuesAvailableImproved(itemTrackbyRequest);
					} catch (final ApiException e) {
						e.printStackTrace();
						// The dialog needs the UI thread; the result stays null, so onPostExecute
						// leaves the current list in place.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								handleApiException(e);
							}
						});
					}
				} else {
					// The offline path always queries available values, whatever fromCheckin
					// holds.
					resultOfListOfItemTrackbyValue = DBHandler.getInstance().publicItemsGetItemTrackByValuesAvailable(itemTrackbyRequest);
				}
				return resultOfListOfItemTrackbyValue;
			}

			@Override
			public void onPostExecute(WaspResultOfListOfItemTrackbyValue resultOfListOfItemTrackbyValue) {
				refreshProgressBar.setRefreshing(false);
				swipeRefreshLayout.setEnabled(true);
				swipeRefreshLayout.setRefreshing(false);
				if (resultOfListOfItemTrackbyValue!=null && resultOfListOfItemTrackbyValue.getData() != null) {
					itemTrackbyValues = resultOfListOfItemTrackbyValue.getData();
					// 1003: date track-by type
					if (trackByTypeId == 1003)
						formatDateCodes();
					trackBysLookupAdapter = new TrackBysLookupAdapter(itemTrackbyValues, TrackByLookupActivity.this);
					trackBysRecycleView.setAdapter(trackBysLookupAdapter);
				}
			}
		};
		fetchTask.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true with no items inflated.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private void constructTrackbyRequestModel(Bundle extras) {
		// getInt returns 0 for any missing id extra, so the request then carries 0 for that id.
		trackByTypeId = extras.getInt("trackby_type_id");

		itemTrackbyRequest = new ItemTrackbyRequestIMPROVED();
		itemTrackbyRequest.setAssetId(extras.getInt("item_id"));
		itemTrackbyRequest.setLocationId(extras.getInt("location_id"));
		itemTrackbyRequest.setContainerId(extras.getInt("container_id"));

		itemTrackbyRequest.setTrackbyTypeId(trackByTypeId);
		itemTrackbyRequest.setGuardianId(0);
		itemTrackbyRequest.setGuardianType(0);
		// getSerializable returns null if the extra is absent; the text watcher then has no map to
		// write to.
		trackByValues = (Map<String, String>) extras.getSerializable("trackby_values");
		itemTrackbyRequest.setTrackbyValues(trackByValues);
		String fetchedTrackBy = extras.getString("trackby_value");
		if (!TextUtils.isEmpty(fetchedTrackBy)) {
			itemTrackbyRequest.setSearchTerm(fetchedTrackBy);
			// The date pattern comes from the extras; here the field may still hold no pattern,
			// and formatDateSearchString then keeps the text as is.
			searchEditText.setText(formatDateSearchString(fetchedTrackBy, trackbyDatePattern));
			// After 300 ms the cursor moves to the end; the watcher is removed around that move so
			// it does not start a filter pass.
			searchEditText.postDelayed(new Runnable() {
				@Override
				public void run() {
					searchEditText.removeTextChangedListener(searchTextWatcher);
					Utils.moveCursorToEnd(TrackByLookupActivity.this);
					searchEditText.addTextChangedListener(searchTextWatcher);
				}
			}, 300);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Logger.d(TAG, "onActivityResult called");
		// 101 is the request code used in onScanClick; the result is only logged here.
		if (101 == requestCode && resultCode == RESULT_OK) {
			Logger.d(TAG, "scan result: " + intent.getStringExtra("SCAN_RESULT"));
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onScanClick() {
		Utils.closeSoftKeyboard(this, barcodeImageView.getWindowToken());
		ScanEvent scanEvent = new ScanEvent();
		View currentView = getCurrentFocus();
		if(currentView!=null) {
			// When the focused field sits inside a PinView, the PinView's id is stored, so the
			// scan is linked to the whole pin field.
			ViewGroup parentView = (ViewGroup) currentView.getParent();
			if (parentView != null && parentView instanceof PinView) {
				int parentId = parentView.getId();
				Logger.d(TAG, "parentId: " + parentId);
				scanEvent.fieldId = parentId;
			} else {
				scanEvent.fieldId = currentView.getId();
			}
			// The event is stored in the shared Model before the scanner starts, so the target
			// field is known when a result comes back.
			Model.getInstance().setScanEvent(scanEvent);
			Intent intent = new Intent(this, CameraScannerActivity.class);
			startActivityForResult(intent, 101);
		}
	}

	/**
	 * If the server says the token is not valid for the user, it logs in again. Either way the
	 * returned message updates the stored authorization token, and failures reach the caller as
	 * ApiException.
	 */
	protected void refreshToken() throws ApiException {
		MobileAccountApi apiInstance = new MobileAccountApi();
		Logger.d(TAG, "RefreshToken");
		MobileLoginReturnMessage mapLoginReturn = apiInstance.mobileAccountRefreshToken();
		Logger.d(TAG, "LoginStatus\n" + mapLoginReturn.getValidateLoginStatus());

		if (mapLoginReturn.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
			Logger.d(TAG, "Valid Token");
			Utils.updateAuthorizationToken(mapLoginReturn);
		} else {
			Logger.d(TAG, "Invalid Token, login again");
			mapLoginReturn = Utils.startLoginToDatabase(apiInstance);
			Utils.updateAuthorizationToken(mapLoginReturn);
		}
	}

	private void handleApiException(ApiException e) {
		String errorString = "";
		// Connect and timeout causes get the localized connection message. Other errors are parsed
		// from the response, and an empty message becomes "Internal Error".
		if (e.getCause() instanceof ConnectException ||
				e.getCause() instanceof SocketTimeoutException||
				e.getCause() instanceof ConnectTimeoutException){
			errorString = getString("IPSYNC_ERROR_CONNECT_SERVICE");
		}else{
			WaspError waspError = JsonParser.getErrorResponse(e);
			errorString = TextUtils.isEmpty(waspError.getErrorMessage()) ? "Internal Error" : waspError.getErrorMessage();
		}
		showErrorDialog(errorString);
	}

	private void showErrorDialog(String error) {
		// Skipped while finishing, since the fragment manager should not show a dialog then.
		if(!isFinishing()) {
			Utils.showOkAlertDialog(getSupportFragmentManager(), "ErrorDialog", error,
					getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel(true) makes the task run onCancelled, which hides the progress bar.
		if (fetchTask != null && fetchTask.getStatus() != APIStatus.Status.FINISHED) {
			fetchTask.cancel(true);
		}
	}

	private void filterTrackByValues(String recentValue) {
		// Does nothing until the first fetch has built the adapter.
		if (trackBysLookupAdapter == null)
			return;
		if (!TextUtils.isEmpty(recentValue)) {
			List<ItemTrackbyValue> filterList = new ArrayList<ItemTrackbyValue>();
			for (ItemTrackbyValue trackbyValue : itemTrackbyValues) {
				// The match is a case-sensitive substring test: "12" matches "A123" but not "a12"
				// when typed as "A12".
				if (trackbyValue.getTrackbyValue().contains(recentValue))
					filterList.add(trackbyValue);
			}
			trackBysLookupAdapter.setItemTrackbyValues(filterList);
			trackBysLookupAdapter.notifyDataSetChanged();
			// When nothing matches, the list is empty and a fresh fetch is started; its request
			// search term is not changed here.
			if(filterList.isEmpty()){
				loadTrackByValues();
			}
		} else {
			loadTrackByValues();
		}
	}

	private void formatDateCodes() {
		// Replaces the pattern from the extras, so later date handling and the returned result use
		// the device's pattern.
		trackbyDatePattern = Utils.getDeviceDatePattern(this);
		for (ItemTrackbyValue itemTrackbyValue : itemTrackbyValues) {
			String trackbyValue = itemTrackbyValue.getTrackbyValue();
			String formattedDateStr = Utils.formatDateToLocal(trackbyValue,
					trackbyDatePattern);
			itemTrackbyValue.setTrackbyValue(formattedDateStr);
		}
	}

	private String formatDateSearchString(String searchString, String trackbyDatePattern) {
		String formattedDateStr = searchString;
		// Without a pattern, or with empty input, the search text is returned unchanged.
		if (!TextUtils.isEmpty(searchString) && !TextUtils.isEmpty(trackbyDatePattern)) {
			formattedDateStr = Utils.parseDateLocalFormat(searchString, trackbyDatePattern);
		}
		return formattedDateStr;
	}

	private class SearchTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// With trackByTypeId 1003 the text is stored under the key "1003", replacing the
			// previous entry on every keystroke.
			trackByValues.put(String.valueOf(trackByTypeId), s.toString());
			filterTrackByValues(s.toString());
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}
}
