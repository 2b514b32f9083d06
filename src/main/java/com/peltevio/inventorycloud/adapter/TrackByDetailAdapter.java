/*
 * Lists the inventory records of one item, split by track-by values. Each card shows total and
 * available quantity in the base unit, plus one row for each non-empty serial number, lot, date
 * code or license plate. Audit lockdown is read from the Model once, at construction, and hides
 * each card's perform-transaction button. A tap on that button reports the card's adapter position
 * to the listener.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.TrackByModel;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.TrackByRow;

import java.util.List;

public class TrackByDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TrackByModel> trackByModels;
    private LookupItemClickListener trackByModelClickListener;
    /**
     * Captured once, so a later change of the lockdown setting applies only to adapters created
     * afterwards.
     */
    private boolean isAudiModeLockDown;
    /**
     * Unit label appended to both quantity lines.
     */
    private String baseUom;

    public TrackByDetailAdapter(List<TrackByModel> trackByModels,
                                LookupItemClickListener trackByModelListener,
                                String baseUom) {
        this.trackByModels = trackByModels;
        this.trackByModelClickListener = trackByModelListener;
        isAudiModeLockDown = Model.getInstance().getParams().isAuditLockDown();
        this.baseUom=baseUom;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_trackby_row, parent, false);
        return new InventoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackByModel trackByModel = trackByModels.get(position);

        // onCreateViewHolder only creates InventoryViewHolder, so this check always passes.
        if (holder instanceof InventoryViewHolder) {
            InventoryViewHolder inventoryViewHolder = (InventoryViewHolder) holder;
            // Cleared first because a recycled holder still holds the track-by rows of its
            // previous record.
            inventoryViewHolder.trackByContainer.removeAllViews();
            inventoryViewHolder.qtyText.setText("Total Quantity: " + (trackByModel.getQuantity()+" "+baseUom));
            inventoryViewHolder.availableQtyText.setText("Available Quantity: " + (trackByModel.getAvailableQty()+" "+baseUom));
            Context context = inventoryViewHolder.qtyText.getContext();

            // Each non-empty field adds one row, in the order serial, lot, date code, license
            // plate; TextUtils.isEmpty skips both null and empty strings.
            if (!TextUtils.isEmpty(trackByModel.getSerialNumber())) {
                TrackByRow serialRow = constructTrackByRow(context, "TRACKBY_TYPE_SERIAL_NUMBER", trackByModel.getSerialNumber());
                inventoryViewHolder.trackByContainer.addView(serialRow.getView());
            }
            if (!TextUtils.isEmpty(trackByModel.getLot())) {
                TrackByRow serialRow = constructTrackByRow(context, "TRACKBY_TYPE_LOT", trackByModel.getLot());
                inventoryViewHolder.trackByContainer.addView(serialRow.getView());
            }
            if (!TextUtils.isEmpty(trackByModel.getDateCode())) {
                TrackByRow serialRow = constructTrackByRow(context, "TRACKBY_TYPE_DATE_CODE", trackByModel.getDateCode());
                inventoryViewHolder.trackByContainer.addView(serialRow.getView());
            }
            if (!TextUtils.isEmpty(trackByModel.getLpn())) {
                TrackByRow serialRow = constructTrackByRow(context, "TRACKBY_TYPE_LICENSE_PLATE_NUMBER", trackByModel.getLpn());
                inventoryViewHolder.trackByContainer.addView(serialRow.getView());
            }
            // Checked apart from the field rows, so a record with track-by id 0 gets the "No
            // Trackbys" row after any rows added above.
            if (trackByModel.getTrackById() == 0) {
                TrackByRow serialRow = new TrackByRow(context);
                serialRow.setValue("No Trackbys");
                inventoryViewHolder.trackByContainer.addView(serialRow.getView());
            }
        }

    }

    /**
     * The caption comes from the localized string for captionKey and the value is trimmed, so "
     * L42 " shows as "L42".
     */
    private TrackByRow constructTrackByRow(Context context, String captionKey, String value) {
        TrackByRow serialRow = new TrackByRow(context);
        serialRow.setValue(Utils.getString(context, captionKey), value.trim());
        return serialRow;
    }

    @Override
    public int getItemCount() {
        return trackByModels.size();
    }

    public class InventoryViewHolder extends RecyclerView.ViewHolder {

        TextView availableQtyText;
        TextView qtyText;
        LinearLayout trackByContainer;
        View performTransaction;

        public InventoryViewHolder(View itemView) {
            super(itemView);

            availableQtyText = itemView.findViewById(R.id.txt_available_quantity);
            qtyText = itemView.findViewById(R.id.txt_quantity);
            trackByContainer = itemView.findViewById(R.id.track_by_container);
            performTransaction = itemView.findViewById(R.id.perform_transaction);
            performTransaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a tap does nothing.
                    if (trackByModelClickListener != null)
                        trackByModelClickListener.onClick(getAdapterPosition());
                }
            });
            // Hidden while audit lockdown is on and shown otherwise.
            performTransaction.setVisibility(isAudiModeLockDown ? View.GONE : View.VISIBLE);
        }
    }

}
