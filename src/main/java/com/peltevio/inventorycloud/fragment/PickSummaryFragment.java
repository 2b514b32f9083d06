/*
 * Lists the items picked for one order and lets the user unpick one of them, either through the
 * server API when a network is available or by updating the local database. onUnPick builds an
 * unpick request from the chosen picked item and stores its position and quantity in fields.
 * startTaskForUnPick runs unPickItems inside an AsyncTask behind a progress dialog, and
 * unPickItems picks the online or offline path. processUnPick and insertTransaction read those
 * stored fields, so onUnPick must set them before the task runs. On success updatePickedQuantity
 * is called, and then either the activity finishes or the list refreshes and an UnPickEvent is
 * posted.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.datatabase.model.query.InsertQuery;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.PickSummaryAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.callback.QuantityErrorListener;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.UnPickEvent;
import com.peltevio.inventorycloud.listener.UnPickItemListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.PickedItemModel;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.model.PickPackShipLineRequestModel;
import io.swagger.client.model.PickPackShipOrderLineItemRequestModel;
import io.swagger.client.model.PickPackShipRequestModel;
import io.swagger.client.model.PickPackShipResponseModel;
import io.swagger.client.model.WaspResultOfPickPackShipResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Passed to PickSummaryAdapter as both its QuantityErrorListener and its UnPickItemListener, so
 * quantity errors and unpick taps from the list rows arrive here.
 */
public class PickSummaryFragment extends FormFragment implements
        QuantityErrorListener, UnPickItemListener {

    private static final String TAG = "PickSummaryFragment";

    private RecyclerView inventoryList;
    private View rootView;
    private PickSummaryAdapter summaryAdapter;
    /**
     * Set to true after any successful unpick and read through isAnyItemUpdated; nothing in this
     * class sets it back to false.
     */
    private boolean isAnyItemUnPicked;
    private ProgressDialog progressDialog;
    private int orderId;
    private boolean isReceive;
    /**
     * A value of -1 means no unpick has been requested yet, and processUnPick then returns an
     * error result.
     */
    private int itemPosition = -1;
    /**
     * Holds the quantity from the latest onUnPick call; the offline path subtracts it from the
     * picked quantity and records it in the transaction.
     */
    private float unPickQty = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps these fields, including a pending itemPosition and unPickQty,
        // across configuration changes.
        setRetainInstance(true);

        // Without arguments, orderId stays 0 and isReceive stays false.
        if (getArguments() != null) {
            orderId = getArguments().getInt("extraOrderId");
            isReceive = getArguments().getBoolean("receive");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflator,
                             final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflator.inflate(R.layout.fragment_inventory_summary, null);

        // On devices that are not tablets the summary title is hidden.
        if (!Utils.isTabletDevice(getContext())) {
            rootView.findViewById(R.id.summary_title).setVisibility(View.GONE);
        }
        inventoryList = (RecyclerView) rootView
                .findViewById(R.id.inventory_summary);

        inventoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the picked-item list held by the Model singleton, plus this fragment
        // for both listener parameters.
        summaryAdapter = new PickSummaryAdapter(Model.getInstance()
                .getPickedItemModels(), this, isReceive, this);

        inventoryList.setAdapter(summaryAdapter);
        return rootView;
    }

    private void startTaskForUnPick(final PickPackShipRequestModel unPickRequest,
                                    final int itemPosition, final float unPickQty) {
        // This check only logs; a new dialog still replaces the reference and the task still
        // starts.
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger.e(TAG, "Already a task is running in foreground");
        }
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "UnPicking Item");

        AsyncTask<PickPackShipRequestModel, Void, WaspResultOfPickPackShipResponseModel> ppcAsyncTask = new AsyncTask<PickPackShipRequestModel, Void, WaspResultOfPickPackShipResponseModel>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfPickPackShipResponseModel doInBackground(PickPackShipRequestModel... param) {
                WaspResultOfPickPackShipResponseModel resultPPC;
                resultPPC = unPickItems(param[0]);
                return resultPPC;
            }

            @Override
            public void onPostExecute(final WaspResultOfPickPackShipResponseModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (result != null) {
                    List<WtResult> wtResults = result.getMessages();
                    // Only the first message is shown; an offline failure from processUnPick
                    // always carries exactly one message, so get(0) has an element there.
                    if (result.isHasError() && wtResults != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", wtResults.get(0).getMessage());
                    } else {
                        PickPackShipResponseModel ppcResponseModel = result.getData();
                        // A result with no error but null data leaves the screen unchanged and
                        // shows nothing.
                        if (ppcResponseModel != null) {
                            Model.getInstance().setDirty(false);

                            updatePickedQuantity(itemPosition, unPickQty);

                            isAnyItemUnPicked = true;
                            // Once no picked items remain, the activity finishes with RESULT_OK
                            // and a ShowToast extra set to true; otherwise the list refreshes,
                            // other listeners get an UnPickEvent, and a success toast appears
                            // here.
                            if (Model.getInstance().getPickedItemModels().isEmpty()) {
                                Intent intent = new Intent();
                                intent.putExtra("ShowToast", true);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            } else {
                                summaryAdapter.notifyDataSetChanged();
                                UnPickEvent event = new UnPickEvent();
                                BusProvider.getBusInstance().post(event);
                                Toast.makeText(getActivity(), getString("ITEM_UNPICK_SUCCESS"), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                } else {
                    // A null result comes from unPickItems after an ApiException was passed to
                    // handleApiException.
                    Toast.makeText(getActivity(), getString("MOBILEINVENTORY_PPC_UNPICK_TRANS_ERROR"), Toast.LENGTH_SHORT).show();
                }
            }
        };

        ppcAsyncTask.execute(unPickRequest);
    }

    /**
     * With a network, the token is refreshed before the unpick endpoint is called. Any
     * ApiException is handled and gives null. Without a network, processUnPick builds a result,
     * which is never null.
     */
    private WaspResultOfPickPackShipResponseModel unPickItems(PickPackShipRequestModel unPickRequest) {
        if (Utils.isNetworkAvailable(getContext())) {
            try {
                refreshToken();
                final PublicItemPickPackShipOrderApi pickOrderApi = new PublicItemPickPackShipOrderApi();
                Logger.d(TAG, "UnPick Item");
                Logger.d(TAG, "UnPick Request\n" + unPickRequest.toString());
                final WaspResultOfPickPackShipResponseModel model = pickOrderApi
                        .publicItemPickPackShipOrderUnpickOrder(unPickRequest);
                return model;
            } catch (ApiException e) {
                e.printStackTrace();
                handleApiException(e);
            }
            return null;
        } else
            return processUnPick();
    }

    public boolean isAnyItemUpdated() {
        return isAnyItemUnPicked;
    }

    @Override
    public void quantityExceeded() {
        showErrorDialog(getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
    }


    @Override
    public void onUnPick(int itemPosition, float unpickableQty) {
        this.itemPosition = itemPosition;
        this.unPickQty = unpickableQty;
        PickPackShipRequestModel unPickRequest = new PickPackShipRequestModel();
        unPickRequest.setOrderId(orderId);
        // The device model name is sent as the record source.
        unPickRequest.setRecordSource(Build.MODEL);
        PickedItemModel pickedItemModel = Model.getInstance()
                .getPickedItemModels().get(itemPosition);
        // The request holds one order line with a single pick location that carries the whole
        // unpick quantity, taken from the item's container, location and track-by values.
        final PickPackShipLineRequestModel lineRequestModel = new PickPackShipLineRequestModel();
        lineRequestModel.setOrderLineId(pickedItemModel.getOrderLineId());
        List<PickPackShipOrderLineItemRequestModel> pickLocationsPack = new ArrayList<PickPackShipOrderLineItemRequestModel>();

        PickPackShipOrderLineItemRequestModel pickPackShipOrderLineItemRequestModel = new PickPackShipOrderLineItemRequestModel();
        pickPackShipOrderLineItemRequestModel.setContainerId(pickedItemModel
                .getContainerId());
        pickPackShipOrderLineItemRequestModel.setLocationId(pickedItemModel
                .getLocationId());
        pickPackShipOrderLineItemRequestModel.setTrackbyValue(pickedItemModel
                .getTrackByParameters());
        // The float's shortest decimal text is used: 2.5 stays 2.5 and 0.1 stays 0.1.
        pickPackShipOrderLineItemRequestModel.setQuantityReceived(new BigDecimal(Float.toString(unpickableQty)));
        pickLocationsPack.add(pickPackShipOrderLineItemRequestModel);
        lineRequestModel.setPickLocations(pickLocationsPack);
        unPickRequest.addPickLinesItem(lineRequestModel);

        startTaskForUnPick(unPickRequest, itemPosition, unpickableQty);
    }

    /**
     * Offline unpick. It writes the reduced quantity to the local order line and then logs a
     * transaction. It reports success only if both writes succeed.
     */
    public WaspResultOfPickPackShipResponseModel processUnPick() {
        WaspResultOfPickPackShipResponseModel result = new WaspResultOfPickPackShipResponseModel();
        boolean success = false;
        if (itemPosition != -1) {
            // Guards against an empty list or a stale position beyond its end; either case
            // produces the error result.
            if (!Model.getInstance().getPickedItemModels().isEmpty() && Model.getInstance().getPickedItemModels().size() > itemPosition) {
                PickedItemModel pickedItemModel =
                        Model.getInstance().getPickedItemModels().get(itemPosition);
                // For example, picked 5 and unpick 2.5 gives 2.5, and the cast to long truncates
                // it to 2 before it is stored.
                float pickedQty = pickedItemModel.getPickedQty() - unPickQty;
                long itemPickedQty = (long) pickedQty;

                success = dbHandler.updateOrderLine(orderId, String.valueOf(pickedItemModel.getItemId()), itemPickedQty);
                if (success) {
                    // The transaction is inserted only after the order line update succeeds. If
                    // the insert fails, the result is an error even though the order line has
                    // already changed.
                    success = insertTransaction(163, pickedItemModel);
                }
            }
        }

        if (success) {
            result.setHasError(false);
            PickPackShipResponseModel resultData = new PickPackShipResponseModel();
            // The empty response data is still non-null, which onPostExecute needs before it
            // applies the unpick.
            result.setData(resultData);
        } else {
            result.setHasError(true);
            List<WtResult> messages = new ArrayList<>();
            // A single message keeps the error branch in onPostExecute able to read
            // wtResults.get(0).
            messages.add(new WtResult().message(""));
            result.setMessages(messages);
        }

        return result;
    }

    private boolean insertTransaction(int transactionType, PickedItemModel pickedItemModel) {
        boolean success = false;

        // The new id is one above the current maximum in the trans table, for example 41 becomes
        // 42.
        int transId = dbHandler.getMaxId("trans", "id");
        transId = transId + 1;

        // The transaction date string comes from dbHandler rather than being formatted here.
        String curDate = dbHandler.getTransactionDate();
        Trans transObj = new Trans();

        transObj.setTransId(transId);
        transObj.setUserId(Utils.getUserId());
        transObj.setCustomerId(0);
        transObj.setItemId(pickedItemModel.getItemId());
        transObj.setTransDate(curDate);
        transObj.setTransType(transactionType);
        transObj.setLocationId(pickedItemModel.getLocationId());
        transObj.setContainerTrackById(pickedItemModel.getContainerId());
        // The quantity comes from the unPickQty field, not from the reduced picked quantity, so
        // unpicking 2.5 records "2.5".
        transObj.setTransQty(String.valueOf(unPickQty));
        transObj.setTrackById(pickedItemModel.getTrackById());
        transObj.setReasonId(0);
        transObj.setRequestNumber(0);
        transObj.setCalcMethod(0);
        transObj.setOrderId(orderId);
        transObj.setOrderLineId(pickedItemModel.getOrderLineId());
        // Each transaction gets a fresh random UUID string as its GUID.
        transObj.setGuid(UUID.randomUUID().toString());
        transObj.setSyncStatus(1);

        InsertQuery insertTransTableQuery = new InsertQuery();
        insertTransTableQuery.setTableName("trans");
        insertTransTableQuery.setValuesHash(transObj.getDictionary());
        // The method's result is exactly the outcome of this insert; the log lines below do not
        // change it.
        success = dbHelper.insertRecord(insertTransTableQuery);

        Logger.d(TAG, "trans details = " + transObj.getDictionary());
        Logger.d(TAG, "trans success = " + success + " transId: " + transId);

        return success;
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object object) {
        return null;
    }


}
