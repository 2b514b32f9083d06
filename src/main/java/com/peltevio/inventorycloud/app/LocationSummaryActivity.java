/*
 * Shows the stock records of one item, taken from the intent extras, as a list. onCreate sets up
 * the toolbar and an optional order-line header, then starts a background task. When the network
 * is up, that task refreshes the auth token and asks the items API for the item's inventories;
 * otherwise it reads them from the local database. The task's result either fills the list through
 * an adapter or shows the empty view. Tapping a row posts an InventoryClickEvent on the shared bus
 * and closes the screen, and onDestroy cancels a fetch that is still running.
 */
package com.peltevio.inventorycloud.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.PickItemInventoryAdapter;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.InventoryClickEvent;
import com.peltevio.inventorycloud.listener.InventoryClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.WaspError;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.JsonParser;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.RefreshProgressBar;

import io.swagger.client.ApiException;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

public class LocationSummaryActivity extends BaseFragmentActivity
	implements InventoryClickListener{

	private static final String TAG = "LocationSummaryActivity";
	/**
	 * Read from the "item_id" extra and used as the key for both the API call and the offline
	 * database search; Bundle.getInt gives 0 when the extra is absent.
	 */
	private int itemId;
	private String baseUomAbbr;
	/**
	 * Kept so that onDestroy can cancel the fetch while it is still running.
	 */
	private AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel> fetchTask;
	private RefreshProgressBar refreshProgressBar;
	private View noInventoriesView;
	private String itemNumber;
	private PickItemInventoryAdapter inventoryAdapter;
	private RecyclerView inventoryList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_available_inventories);

		final Toolbar toolbar = findViewById(R.id.my_toolbar);
		toolbarTitle = findViewById(R.id.my_toolbar_title);
		dbSyncTime = findViewById(R.id.db_sync_time);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The starting intent must carry extras, because all three values are read straight from
		// getExtras().
		itemNumber = getIntent().getExtras().getString("item_number");
		itemId = getIntent().getExtras().getInt("item_id");
		baseUomAbbr = getIntent().getExtras().getString("key_item_base_uom_abbr");
		refreshProgressBar = findViewById(R.id.refresh_progress);
		inventoryList = findViewById(R.id.location_container);
		noInventoriesView = findViewById(R.id.no_inventories_view);
		inventoryList.setLayoutManager(new LinearLayoutManager(this));
		// The bar stays off until the task's onPreExecute turns it on.
		refreshProgressBar.setRefreshing(false);
		networkIndicatorLayout = findViewById(R.id.network_indicator);

		toolbarTitle.setText(itemNumber);
		populateOrderLine(getIntent());
		startTaskForGetItemInventories();

	}

	/**
	 * Fills the header only when the "ordered_items" extra is true; otherwise the details layout
	 * keeps its layout-defined visibility. The "receive" extra picks the receive labels or the
	 * pick labels for the item number and quantity lines.
	 */
	private void populateOrderLine(Intent intent) {
		final boolean orderedItems = intent.getBooleanExtra("ordered_items", false);
		if(orderedItems) {
			LinearLayoutCompat linearLayout = findViewById(R.id.item_details_layout);
			TextView item_number = findViewById(R.id.item_number);
			TextView requestedQty = findViewById(R.id.requested_quantity);
			TextView receivedPickedQty = findViewById(R.id.received_quantity);

			linearLayout.setVisibility(View.VISIBLE);

			String requestedQty_str = getString("req_quantity_10213") + " : " + intent.getStringExtra("received_quantity");

			String item_number_str;
			String received_picked_qty_str;
			if(intent.getBooleanExtra("receive", false)){
				item_number_str = getString("asset_tag_10213") + " : " + itemNumber;
				received_picked_qty_str = getString("received_quantity_10213") + " : " + intent.getStringExtra("picked_quantity");
			} else {
				item_number_str = getString("asset_tag_10214") + " : " + itemNumber;
				received_picked_qty_str = getString("picked_quantity_10214") + " : " + intent.getStringExtra("picked_quantity");
			}

			item_number.setText(item_number_str);
			requestedQty.setText(requestedQty_str);
			receivedPickedQty.setText(received_picked_qty_str);
		}
	}


	/**
	 * Get item Inventories.
	 */
	private void startTaskForGetItemInventories() {
		// With no item number no task starts, so the list is never filled and the progress bar
		// stays off.
		if (TextUtils.isEmpty(itemNumber)) {
			return;
		}
		fetchTask = new AsyncTask<Void, Void, WaspResultOfListOfItemInventoryModel>() {

			@Override
			public void onPreExecute() {
				refreshProgressBar.setRefreshing(true);
			}

			@Override
			public WaspResultOfListOfItemInventoryModel doInBackground(Void... params) {
				// Runs off the main thread, so loadItemInventories can do network and database
				// work without blocking the UI.
				return loadItemInventories();
			}

			@Override
			public void onCancelled() {
				super.onCancelled();
				// Guarded because a cancel can arrive during teardown, after onDestroy has run.
				if (refreshProgressBar != null) {
					refreshProgressBar.setRefreshing(false);
				}
			}

			@Override
			public void onPostExecute(WaspResultOfListOfItemInventoryModel getResponse) {
				refreshProgressBar.setRefreshing(false);
				// A null result (the API call failed) and an empty list both end up showing the
				// no-inventories view.
				if(getResponse == null || getResponse.getData() == null || getResponse.getData().isEmpty()){
					inventoryList.setVisibility(View.GONE);
					noInventoriesView.setVisibility(View.VISIBLE);
					Logger.d(TAG, getString("NO_INVENTORIES_FOUND"));
				} else {
					Logger.d(TAG, "Get Inventories Response\n " + getResponse.toString());

					List<ItemInventoryModel> aryLstInventories = getResponse.getData();
					// Passes this activity as the click listener, so row taps come back to
					// onClick.
					inventoryAdapter = new PickItemInventoryAdapter(baseUomAbbr, aryLstInventories, LocationSummaryActivity.this);
					inventoryList.setAdapter(inventoryAdapter);
					inventoryList.setVisibility(View.VISIBLE);
					noInventoriesView.setVisibility(View.GONE);

				}
			}
		};
		fetchTask.execute();
	}

	/**
	 * The online path returns null when the API call throws, after reporting the error. The
	 * offline path searches the local database with only the item id set and null as the second
	 * argument.
	 */
	private WaspResultOfListOfItemInventoryModel loadItemInventories() {
		WaspResultOfListOfItemInventoryModel  result;
		if (Utils.isNetworkAvailable(getBaseContext())) {
			try {
				// Refreshes the token before the items call so that the call carries a current
				// token. refreshToken handles its own ApiException, so a failed refresh does not
				// stop the fetch.
				refreshToken();
				PublicItemsApi publicItemsApi = new PublicItemsApi();
				Logger.d(TAG, "Get Inventories ItemID: " + itemId);
				result = publicItemsApi.publicItemsGetItemInventories(itemId);
				return result;
			} catch (ApiException e) {
				e.printStackTrace();
				handleApiException(e);
				return null;
			}
		} else {
			// get inventories from database
			InventorySearch search = new InventorySearch();
			search.setItemId(itemId);
			result = DBHandler.getInstance().getInventories(search, null);
			return result;
		}
	}

	/**
	 * When the server reports ValidUser, stores the token that came back. For any other status it
	 * logs in again through Utils and stores that login's message instead.
	 */
	protected void refreshToken() {
		MobileAccountApi mobileAccountApi = new MobileAccountApi();
		try {
			Logger.d(TAG,"RefreshToken");
			MobileLoginReturnMessage loginReturnMessage = mobileAccountApi.mobileAccountRefreshToken();
			Logger.d(TAG,"LoginStatus\n"+loginReturnMessage.getValidateLoginStatus());
			if (loginReturnMessage.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
				Logger.d(TAG, "Valid Token");
				Utils.updateAuthorizationToken(loginReturnMessage);
			} else {
				Logger.d(TAG, "Invalid Token, login again");
				final MobileLoginReturnMessage msg = Utils.startLoginToDatabase(mobileAccountApi);
				Utils.updateAuthorizationToken(msg);
			}
		} catch (ApiException apiException) {
			handleApiException(apiException);
		}
	}

	/**
	 * Failures at the connection level (refused, socket timeout, connect timeout) map to the
	 * connect-service message. Any other failure shows the service's parsed error message, or
	 * "Internal Error" when that message is empty.
	 */
	private void handleApiException(ApiException e) {
		String errorMsg = "";
		if (e.getCause() instanceof ConnectException
				|| e.getCause() instanceof SocketTimeoutException
				|| e.getCause() instanceof ConnectTimeoutException) {
			errorMsg = getString("IPSYNC_ERROR_CONNECT_SERVICE");
		} else {
			// 1. Extract service error
			WaspError error = JsonParser.getErrorResponse(e);
			// 2. Display the error to user
			if (TextUtils.isEmpty(error.getErrorMessage())) {
				errorMsg = "Internal Error";
			} else {
				errorMsg = error.getErrorMessage();
			}
		}
		showErrorDialog(errorMsg);
	}

	private void showErrorDialog(String errorMsg) {
		// A dialog cannot be shown through the fragment manager of a finishing activity, so the
		// error is only logged then.
		if (!isFinishing()) {
			Utils.showOkAlertDialog(getSupportFragmentManager(), "ErrorDialog", errorMsg, getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
		} else {
			Logger.e(TAG, "Cannot show dialog");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so the toolbar shows only the up arrow.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();

		if(id == android.R.id.home){
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {

		// cancel(true) interrupts the background call, and then onCancelled runs instead of
		// onPostExecute, so the list is left untouched.
		if (fetchTask != null && fetchTask.getStatus() == APIStatus.Status.RUNNING) {
			fetchTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(ItemInventoryModel inventoryModel) {
		// A null model is ignored and the screen stays open.
		if(inventoryModel != null){
			InventoryClickEvent inventoryClickEvent = new InventoryClickEvent();
			inventoryClickEvent.inventoryModel = inventoryModel;

			BusProvider.getBusInstance().post(inventoryClickEvent);
			finish();
		}
	}
}
