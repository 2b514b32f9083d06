/*
 * Shows the transaction history of one item passed in the intent: its number and description, plus
 * its site and location or container when it has one. onCreate fills these header views, records
 * which location or container to filter by, and calls startTaskToGetHistory, which builds an
 * InventorySearch and runs it on a background task. When the device is offline, the task reads the
 * history from the local database and inserts a copied entry after each transaction whose type
 * label is 250. When online, it refreshes the auth token and then queries the transactions API.
 * The result either fills the RecyclerView through TransactionsAdapter or shows the empty view,
 * and API errors are reported in a dialog on the UI thread.
 */
package com.peltevio.inventorycloud.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.TransactionsAdapter;
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.model.WaspError;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.JsonParser;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBLocalizedTextView;

import io.swagger.client.ApiException;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemTransactionModel;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.WaspResultOfListOfItemTransactionModel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Activity for viewing transaction of an item.
 */
public class TransactionHistoryActivity extends BaseFragmentActivity {

    private static final String TAG = "TransactionHistoryActivity";
    /**
     * Item read from the intent extra. When it is absent, no history is fetched and the retry
     * button does nothing.
     */
    private CustomItemModel itemModel;
    private DBLocalizedTextView transactionHeader;
    private TextView itemNumberText, itemDescriptionText, siteNameText, locationCodeText;
    private RecyclerView historyList;
    /**
     * containerId and locationId stay 0 unless onCreate sets one of them from the item's location.
     * Both are sent in every search, and at most one of them is ever nonzero.
     */
    private int containerId;
    private int locationId;
    /**
     * True only when the item has no location. It turns off track-by filtering in the search and
     * is passed on to TransactionsAdapter.
     */
    private boolean showLocation;
    private View retryBtn;
    private View noTransactionLayout;
    /**
     * Kept so onDestroy can cancel it. A new task replaces it on every fetch, because an AsyncTask
     * can be executed only once.
     */
    private AsyncTask<InventorySearch, Void, WaspResultOfListOfItemTransactionModel> fetchTransactionsTask;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        itemNumberText = (TextView) findViewById(R.id.item_number_text);
        itemDescriptionText = (TextView) findViewById(R.id.description_text);
        siteNameText = (TextView) findViewById(R.id.site_name_text);
        locationCodeText = (TextView) findViewById(R.id.location_code_text);
        noTransactionLayout = findViewById(R.id.no_transactions_view);
        retryBtn = findViewById(R.id.retry_button);
        transactionHeader = (DBLocalizedTextView) findViewById(R.id.transaction_header);

        Intent intent = getIntent();
        itemModel = (CustomItemModel) intent.getSerializableExtra("item_Model");
        if (itemModel != null) {

            // getLabel adds ": " after the localized label, so each line reads as label, colon,
            // then value.
            itemNumberText.setText(getLabel("asset_tag_10251") + itemModel.getItemNumber());
            String desc = "";

            if (!TextUtils.isEmpty(itemModel.getItemDescription())) {
                desc = itemModel.getItemDescription();
            }
            itemDescriptionText.setText(getLabel("description_10251") + desc);
            toolbarTitle.setText(getString("MOBILEINVENTORY_PPC_MAIN_TRANSACTIONS_TITLE"));

            historyList = (RecyclerView) findViewById(R.id.history_list);
            historyList.setLayoutManager(new LinearLayoutManager(this));

            LocationContainer location = itemModel.getLocation();

            // A location id above 0 selects the site-and-location display and the locationId
            // filter. Otherwise the container id and LPN name are used, and the site line is
            // hidden.
            if (location != null) {
                showLocation = false;
                if (location.getLocationId() > 0) {
                    locationId = location.getLocationId();
                    String siteName = location.getSiteName();
                    String locationCode = location.getLocationCode();
                    siteNameText.setText(getLabel("site_name_10251") + siteName);
                    locationCodeText.setText(getLabel("location_10251") + locationCode);
                } else {
                    containerId = location.getContainerId();
                    String locCode = location.getLpnName();
                    siteNameText.setVisibility(View.GONE);
                    locationCodeText.setText(getLabel("location_10251") + locCode);
                }
            } else {
                // With no location, both location lines are hidden and the search carries no
                // location, container or track-by filter.
                showLocation = true;
                siteNameText.setVisibility(View.GONE);
                locationCodeText.setVisibility(View.GONE);
            }

            // The first fetch starts only when an item was supplied. Later fetches come from the
            // retry button.
            startTaskToGetHistory();
        }

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != itemModel){
                    startTaskToGetHistory();
                }
            }
        });

        // When offline, the history comes from the local database, so the time of the last
        // database download is appended to the header if one is stored.
        if(!Utils.isNetworkAvailable(getBaseContext())){
            StringBuilder builder = new StringBuilder(transactionHeader.getText().toString());
            String syncTime = getSyncTime();
            if(!TextUtils.isEmpty(syncTime)){
                builder.append("\n").append(syncTime);
                transactionHeader.setText(builder);
            }
        }

    }

    /**
     * Formats the stored DB download time into the sync_time string resource. Returns an empty
     * string when no time is stored, which onCreate treats as nothing to append.
     */
    private String getSyncTime() {
        String dbDownloadedTime = AppPreferences.getInstance().getStringSharedPreference(
                "DBDownloadedTime");
        if(!TextUtils.isEmpty(dbDownloadedTime)){
            return String.format(getString(R.string.sync_time_trans_history), dbDownloadedTime);
        }
        return "";
    }

    private void startTaskToGetHistory() {
        fetchTransactionsTask = new AsyncTask<InventorySearch, Void, WaspResultOfListOfItemTransactionModel>() {
            @Override
            protected void onPreExecute() {
                // The user cannot cancel this dialog. It is dismissed in onPostExecute or in
                // onDestroy.
                progressDialog = Utils.getNonCancellableProgressDialog(
                        TransactionHistoryActivity.this, "Getting Transactions");
                progressDialog.show();
            }

            @Override
            protected WaspResultOfListOfItemTransactionModel doInBackground(InventorySearch... params) {
                // Offline, the history is read from the local database by item id and item number
                // instead of calling the API.
                if (!Utils.isNetworkAvailable(getBaseContext())) {
                    WaspResultOfListOfItemTransactionModel waspResultOfListOfItemTransactionModel = DBHandler.getInstance()
                            .getItemTransactionModel(itemModel.getItemId(), itemModel.getItemNumber());

                    if (waspResultOfListOfItemTransactionModel != null && waspResultOfListOfItemTransactionModel.getData() != null) {

                        List<ItemTransactionModel> transactionModels = waspResultOfListOfItemTransactionModel.getData();
                        int index = 0;

                        // The loop walks a copy because entries are inserted into
                        // transactionModels during iteration. Iterating that list directly would
                        // throw ConcurrentModificationException.
                        List<ItemTransactionModel> temp = new ArrayList<>();
                        temp.addAll(transactionModels);

                        // Move transactions get an extra "move to" entry right after them.
                        for (ItemTransactionModel trModel : temp) {
                            try {
                                // index tracks trModel's position in the growing list. For [A, B]
                                // with A of type 250: A is at 0, its clone is inserted at 1, index
                                // becomes 2, and B is then found at 2.
                                ItemTransactionModel itemTransactionModel = transactionModels.get(index);
                                String transTypeText = Utils.getTransTypeString(TransactionHistoryActivity.this,
                                        trModel.getTransTypeLangLable(), trModel.getCustomerNumber());
                                itemTransactionModel.setTransTypeDescription(transTypeText);

                                if (itemTransactionModel.getTransTypeLangLable().equals(String.valueOf(250))) {
                                    index++;
                                    transactionModels.add(index, getCloneTransactionModel(trModel));
                                }
                            } catch (Exception e) {
                                // A failure on one entry is only logged, and the loop goes on with
                                // the next entry.
                                Logger.e(TAG, e.getMessage());
                            }
                            index++;
                        }
                    }
                    return waspResultOfListOfItemTransactionModel;
                } else {
                    PublicTransactionsApi transApi = new PublicTransactionsApi();
                    try {
                        // The token is refreshed before every online search. An ApiException from
                        // either call skips the search and yields a null result.
                        refreshToken();
                        WaspResultOfListOfItemTransactionModel itemTransactions = transApi.publicTransactionsSearchTransactions(params[0]);
                        return itemTransactions;
                    } catch (final ApiException e) {
                        // The error dialog touches the UI, so it is posted to the main thread
                        // while the task goes on to return null.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleApiException(e);
                            }
                        });
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(WaspResultOfListOfItemTransactionModel itemTransactions) {
                // The dialog is closed before the views change, whatever the outcome.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A null result (offline miss or API error) or an empty list shows the
                // no-transactions view instead of the list.
                if (itemTransactions == null || itemTransactions.getData() == null || itemTransactions.getData().isEmpty()) {
                    noTransactionLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.GONE);
                } else {
                    noTransactionLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.VISIBLE);
                    List<ItemTransactionModel> data = itemTransactions.getData();
                    // The adapter gets the item's unit-of-measure abbreviation and the
                    // showLocation flag along with the rows.
                    TransactionsAdapter adapter = new TransactionsAdapter(data, showLocation, itemModel.getUomAbbreviation());
                    historyList.setAdapter(adapter);
                }

            }
        };

        // The search is built on the calling thread from the fields onCreate set, and is handed to
        // the task as params[0].
        InventorySearch search = new InventorySearch();

        search.setItemId(itemModel.getItemId());
        search.setContainerId(containerId);
        search.setLocationId(locationId);

        // Validate for trackby attributes.
        if (!showLocation) {
            LocationContainer locationContainer = itemModel.getLocation();
            // Track-by values are added only when the location holds exactly one track-by model.
            // Each non-empty serial number, lot and date code is stored under its own numeric key.
            if (locationContainer != null && locationContainer.getTrackByModels().size() == 1) {
                TrackByModel model = locationContainer.getTrackByModel();
                if (!TextUtils.isEmpty(model.getSerialNumber())) {
                    search.putTrackbyItem(String.valueOf(1001),
                            model.getSerialNumber());
                }
                if (!TextUtils.isEmpty(model.getLot())) {
                    search.putTrackbyItem(String.valueOf(1002),
                            model.getLot());
                }
                if (!TextUtils.isEmpty(model.getDateCode())) {
                    search.putTrackbyItem(String.valueOf(1003),
                            model.getDateCode());
                }
            }
        }

        // execute runs onPreExecute here, then doInBackground off the main thread, then
        // onPostExecute back on it.
        fetchTransactionsTask.execute(search);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An unfinished fetch is cancelled, so its result never reaches the destroyed views, and
        // its progress dialog is closed with the window it belongs to.
        if (fetchTransactionsTask != null) {
            fetchTransactionsTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getLabel(String label) {
        return Utils.getString(this, label) + ": ";
    }

    @Override
    public String getString(String key) {
        return Utils.getString(this, key);
    }

    /**
     * Called on the background thread before each online search. A ValidUser status stores the
     * refreshed token. Any other status logs in again and stores the new token. An ApiException
     * propagates to doInBackground, which reports it.
     */
    protected void refreshToken() throws ApiException {
        Logger.d(TAG, "RefreshToken");
        MobileAccountApi mobileAccountApi = new MobileAccountApi();

        MobileLoginReturnMessage refreshTokenResponse = mobileAccountApi.mobileAccountRefreshToken();
        Logger.d(TAG, "LoginStatus\n" + refreshTokenResponse.getValidateLoginStatus());
        if (refreshTokenResponse.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
            Logger.d(TAG, "Valid Token");
            Utils.updateAuthorizationToken(refreshTokenResponse);
        } else {
            Logger.d(TAG, "Invalid Token, login again");
            refreshTokenResponse = Utils.startLoginToDatabase(mobileAccountApi);
            Utils.updateAuthorizationToken(refreshTokenResponse);
        }
    }

    /**
     * Connection-level causes (connect failure or timeout) map to the localized connect-service
     * message. Other errors use the message parsed from the response body, falling back to
     * "Internal Error" when it is empty.
     */
    private void handleApiException(ApiException e) {
        String errorMessage;
        if (e.getCause() instanceof ConnectException ||
                e.getCause() instanceof SocketTimeoutException ||
                e.getCause() instanceof ConnectTimeoutException) {
            errorMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE");
        } else {
            WaspError errorResponse = JsonParser.getErrorResponse(e);
            errorMessage = errorResponse.getErrorMessage();
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = "Internal Error";
            }
        }
        showErrorDialog(errorMessage);
    }

    private void showErrorDialog(String errorMessage) {
        // No dialog is shown once the activity is finishing, because the background task may fail
        // after the user has left.
        if (!isFinishing()) {
            Utils.showOkAlertDialog(getSupportFragmentManager(), "ErrorDialog", errorMessage,
                    getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
        }
    }

    /**
     * Builds the extra entry inserted after a type-250 transaction in offline mode. It copies the
     * source's ids, type, tracking fields, quantity and date, and labels the entry with the
     * move_to string. When the source has a positive to-location, the site and location code come
     * from that location in the local database and stay unset if it is not found. Otherwise, the
     * source's own site and location are copied.
     */
    protected ItemTransactionModel getCloneTransactionModel(final ItemTransactionModel trModel) {
        ItemTransactionModel itemTransactionModel = new ItemTransactionModel();
        itemTransactionModel.setAssetId(trModel.getAssetId());
        itemTransactionModel.transTypeDescription(getString(R.string.move_to));
        itemTransactionModel.setAssetTransactionId(trModel.getAssetTransactionId());
        itemTransactionModel.setAssetId(trModel.getAssetId());
        itemTransactionModel.setAssetTransactionId(trModel.getAssetTransactionId());
        itemTransactionModel.setTransTypeLangLable(trModel.getTransTypeLangLable());
        itemTransactionModel.setAssetTag(trModel.getAssetTag());
        itemTransactionModel.setDateCode(trModel.getDateCode());
        itemTransactionModel.setLot(trModel.getLot());
        itemTransactionModel.setSerialNumber(trModel.getSerialNumber());
        itemTransactionModel.setQuantity(trModel.getQuantity());
        itemTransactionModel.setLocationId(trModel.getLocationId());
        itemTransactionModel.setTransDate(trModel.getTransDate());
        if (trModel.getToLocation() > 0) {
            Location toLoc = DBHandler.getInstance().getLocation(trModel.getToLocation());
            if (toLoc != null) {
                String siteName = DBHandler.getInstance().getSiteName(toLoc.getSiteId());
                itemTransactionModel.setSiteId(toLoc.getSiteId());
                itemTransactionModel.setLocationCode(toLoc.getLocationCode());
                if (siteName != null) {
                    itemTransactionModel.setSiteName(siteName);
                }
            }
        } else {
            itemTransactionModel.setSiteId(trModel.getSiteId());
            itemTransactionModel.setLocationCode(trModel.getLocationCode());
            itemTransactionModel.setSiteName(trModel.getSiteName());
        }
        itemTransactionModel.setPoNumber(trModel.getPoNumber());
        itemTransactionModel.customerNumber(trModel.getCustomerNumber());
        return itemTransactionModel;
    }
}
