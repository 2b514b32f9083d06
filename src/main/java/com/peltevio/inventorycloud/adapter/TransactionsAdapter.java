/*
 * Binds a list of item transactions into history rows that show type, date, location, quantity,
 * order, customer, supplier and track-by details. onBindViewHolder fills each recycled
 * TransactionViewHolder from one ItemTransactionModel. Because holders are reused, every field is
 * either set or hidden on each bind, and the track-by container is emptied first. Labels come from
 * getLabel. The showLocation flag and the base unit of measure are fixed when the adapter is built
 * and apply to every row.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.TrackByRow;

import io.swagger.client.model.ItemTransactionModel;

import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * This adapter class used to display transaction history of inventory items
 */
public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TransactionsAdapter.class.getSimpleName();
    private List<ItemTransactionModel> itemTransactionModels;
    /**
     * When false, the site and location lines are hidden on every row regardless of the
     * transaction's data.
     */
    private boolean showLocation;
    /**
     * Appended after the quantity in every row, since transactions carry no unit of their own
     * here.
     */
    private String baseUom;

    public TransactionsAdapter(List<ItemTransactionModel> itemTransactionModels, boolean showLocation, String baseUom) {
        this.itemTransactionModels = itemTransactionModels;
        this.showLocation = showLocation;
        this.baseUom = baseUom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_row, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list must be non-null and match getItemCount; no bounds or null check is done.
        ItemTransactionModel itemTransactionModel = itemTransactionModels.get(position);

        if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;

            // A recycled row may still hold serial, lot or date code rows from an earlier
            // transaction, so they are cleared before new ones are added.
            transactionViewHolder.trackByContainer.removeAllViews();

            Context context = transactionViewHolder.qtyText.getContext();

            // Both views are made visible first because a previous bind may have hidden them,
            // either through the LPN branch or the hidden-location case.
            if (showLocation) {
                transactionViewHolder.siteText.setVisibility(View.VISIBLE);
                transactionViewHolder.locationText.setVisibility(View.VISIBLE);

                // A positive location id means the item sits at a site location, shown as site
                // name and location code. Otherwise the site line is hidden and the location line
                // shows the container LPN under the same location label.
                if (itemTransactionModel.getLocationId() > 0) {
                    String siteName = itemTransactionModel.getSiteName();
                    String locationCode = itemTransactionModel.getLocationCode();
                    transactionViewHolder.siteText.setText(getLabel(context, "site_name_10251") + siteName);
                    transactionViewHolder.locationText.setText(getLabel(context, "location_10251") + locationCode);
                } else {
                    String lpn = itemTransactionModel.getContainerLPN();
                    transactionViewHolder.siteText.setVisibility(View.GONE);
                    transactionViewHolder.locationText.setText(getLabel(context, "location_10251") + lpn);
                }
            } else {
                transactionViewHolder.siteText.setVisibility(View.GONE);
                transactionViewHolder.locationText.setVisibility(View.GONE);
            }

            transactionViewHolder.transTypeText.setText(getLabel(context, "trans_type_10215") + itemTransactionModel.getTransTypeDescription());

            if (itemTransactionModel.getTransDate() != null) {
                String transactionDate;

                try {
                    // Only the date part is shown, for example a 2-digit month and day after a
                    // 4-digit year. If formatting fails, the label stays visible with an empty
                    // value instead of the row dropping the line.
                    transactionDate = itemTransactionModel.getTransDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                } catch (DateTimeException e) {
                    Log.e(TAG, "Error on parsing transaction date");
                    transactionDate = "";
                }

                transactionViewHolder.transDateText.setVisibility(View.VISIBLE);
                transactionViewHolder.transDateText.setText(getLabel(context, "trans_date_10215") + transactionDate);
            } else {
                transactionViewHolder.transDateText.setVisibility(View.GONE);
            }

            // Each non-empty track-by field adds one labelled row, so a transaction with both
            // serial and lot gets two rows in that order. These labels are fixed text, not looked
            // up through getLabel.
            if (!TextUtils.isEmpty(itemTransactionModel.getSerialNumber())) {
                TrackByRow trackByRow = constructTrackByRow(context, "Serial number", itemTransactionModel.getSerialNumber());
                transactionViewHolder.trackByContainer.addView(trackByRow.getView());
            }

            if (!TextUtils.isEmpty(itemTransactionModel.getLot())) {
                TrackByRow trackByRow = constructTrackByRow(context, "Lot", itemTransactionModel.getLot());
                transactionViewHolder.trackByContainer.addView(trackByRow.getView());
            }

            if (!TextUtils.isEmpty(itemTransactionModel.getDateCode())) {
                TrackByRow trackByRow = constructTrackByRow(context, "DateCode", itemTransactionModel.getDateCode());
                transactionViewHolder.trackByContainer.addView(trackByRow.getView());
            }

            if (itemTransactionModel.getQuantity() != null) {
                // intValue drops any fraction, so a quantity of 2.75 is shown as 2 followed by the
                // base unit. A null quantity gives an empty line, which is blanked rather than
                // hidden.
                transactionViewHolder.qtyText.setText("Quantity: " + String.valueOf(itemTransactionModel.getQuantity().intValue()) + " " + baseUom);
            } else {
                transactionViewHolder.qtyText.setText("");
            }

            // The line is blanked rather than hidden when there is no PO number, while the
            // customer and supplier lines below are hidden.
            if (!TextUtils.isEmpty(itemTransactionModel.getPoNumber())) {
                transactionViewHolder.orderNumberText.setText(getLabel(context, "order_number") + itemTransactionModel.getPoNumber());
            } else {
                transactionViewHolder.orderNumberText.setText("");
            }

            if (!TextUtils.isEmpty(itemTransactionModel.getCustomerNumber())) {
                transactionViewHolder.customerNumber.setVisibility(View.VISIBLE);
                transactionViewHolder.customerNumber.setText(getLabel(context, "customer_number_10215") + itemTransactionModel.getCustomerNumber());
            } else {
                transactionViewHolder.customerNumber.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemTransactionModel.getVendorNumber())) {
                transactionViewHolder.supplierNumber.setVisibility(View.VISIBLE);
                transactionViewHolder.supplierNumber.setText(getLabel(context, "vendor_number_10215") + itemTransactionModel.getVendorNumber());
            } else {
                transactionViewHolder.supplierNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates a fresh TrackByRow for each value. The container takes its view, so rows are not
     * shared between bindings.
     */
    private TrackByRow constructTrackByRow(Context context, String label, String value) {
        TrackByRow trackByRow = new TrackByRow(context);
        trackByRow.setValue(label, value);
        return trackByRow;
    }

    @Override
    public int getItemCount() {
        return itemTransactionModels.size();
    }

    /**
     * Appends a colon and space to the text Utils.getString gives for the id, so the callers can
     * concatenate the value straight after it.
     */
    public String getLabel(Context context, String id) {
        return Utils.getString(context, id) + ": ";
    }

    /**
     * Looks up all child views once per inflated row, so onBindViewHolder only sets text and
     * visibility.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView transTypeText, transDateText, siteText, locationText, qtyText, orderNumberText, customerNumber, supplierNumber;
        LinearLayout trackByContainer;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            transTypeText = itemView.findViewById(R.id.txt_trans_type);
            transDateText = itemView.findViewById(R.id.txt_trans_date);
            siteText = itemView.findViewById(R.id.txt_site);
            locationText = itemView.findViewById(R.id.txt_location);
            qtyText = itemView.findViewById(R.id.txt_quantity);
            orderNumberText = itemView.findViewById(R.id.txt_order_number);
            trackByContainer = itemView.findViewById(R.id.track_by_container);
            customerNumber = itemView.findViewById(R.id.txt_customer_number);
            supplierNumber = itemView.findViewById(R.id.txt_supplier_number);
        }
    }
}
