/*
 * A RecyclerView adapter that lists the inventory records from which an order line can be picked.
 * Each row shows where the stock sits: the site and location code when a location id is set,
 * otherwise the container LPN. It also shows the available and kit total quantities in the base
 * unit given at construction. Serial number, lot and date code rows are added to a container only
 * when they have values. Tapping a row passes its inventory model to the optional listener.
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
import com.peltevio.inventorycloud.listener.InventoryClickListener;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.TrackByRow;

import io.swagger.client.model.ItemInventoryModel;

import java.util.List;

public class PickItemInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemInventoryModel> itemInventoryModels;
    /**
     * One abbreviation is used for every row, because all quantities here are shown in the item's
     * base unit.
     */
    private String baseUnitAbbr;
    private InventoryClickListener inventoryClickListener;

    public PickItemInventoryAdapter(String baseUnitAbbr, List<ItemInventoryModel> inventoryModels, InventoryClickListener inventoryClickListener) {
        this.baseUnitAbbr = baseUnitAbbr;
        this.itemInventoryModels = inventoryModels;
        this.inventoryClickListener = inventoryClickListener;
    }

    /**
     * Returns null for positions outside the list or when the list is null.
     */
    public Object getItem(int position) {
        if (itemInventoryModels != null && (position >= 0 && position < itemInventoryModels.size())) {
            return itemInventoryModels.get(position);
        }
        return null;
    }

    public class InventoryViewHolder extends RecyclerView.ViewHolder {

        TextView locationText, availableQtyText, totalQtyText;
        LinearLayout trackByContainer;

        public InventoryViewHolder(View itemView) {
            super(itemView);
            locationText = itemView.findViewById(R.id.location_text);
            availableQtyText = itemView.findViewById(R.id.available_qty_text);
            totalQtyText = itemView.findViewById(R.id.total_qty_text);
            trackByContainer = itemView.findViewById(R.id.track_by_container);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Skips the tap when no listener is set or when the holder has no adapter
                    // position, such as during an update.
                    if (inventoryClickListener != null && position != RecyclerView.NO_POSITION) {
                        ItemInventoryModel model = itemInventoryModels.get(position);
                        inventoryClickListener.onClick(model);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_line_item_inv, parent, false);
        return new InventoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInventoryModel model = itemInventoryModels.get(position);

        InventoryViewHolder inventoryViewHolder = (InventoryViewHolder) holder;
        Context context = holder.itemView.getContext();
        // Recycled holders still contain the track-by rows from their previous bind; without
        // clearing them first, rows would pile up on each rebind.
        inventoryViewHolder.trackByContainer.removeAllViews();

        // A positive location id selects "site, location code"; zero or negative shows the
        // container LPN instead.
        if (model.getLocationId() > 0) {
            inventoryViewHolder.locationText.setText(getLabel(context, "location_10251") + model.getSiteName() +
                    ", " + model.getLocationCode());
        } else {
            inventoryViewHolder.locationText.setText(getLabel(context, "location_10251") +
                    model.getContainerLPN());
        }
        String abbr;

        // Set available quantity
        if (model.getAvailableQty() != null) {
            // The BigDecimal is converted to float and formatted with the default decimal places,
            // then followed by the base unit.
            abbr = Utils.getQuantityWithDefaultDecimalPlace(Utils.BigDecimalToFloat(model.getAvailableQty()))
            + " " + baseUnitAbbr;
            inventoryViewHolder.availableQtyText.setText(getLabel(context, "item_avl_quantity_10251") + abbr);
        } else {
            // Cleared when absent, so a reused row does not keep another record's quantity.
            inventoryViewHolder.availableQtyText.setText("");
        }

        // Set kit total quantity
        if (model.getTotalQty() != null) {
            abbr = Utils.getQuantityWithDefaultDecimalPlace(Utils.BigDecimalToFloat(model.getTotalQty()))
                    + " " + baseUnitAbbr;
            inventoryViewHolder.totalQtyText.setText(getLabel(context, "MOBILEINVENTORY_PPC_SEARCH_COLUMNHEADER_KIT_TOTAL_QTY") + abbr);
        } else {
            inventoryViewHolder.totalQtyText.setText("");
        }

        // Track By fields - Serial number
        if (!TextUtils.isEmpty(model.getSerialNumber())) {
            // Up to three rows are added in a fixed order (serial number, lot, date code); empty
            // or null values add none.
            TrackByRow row = constructTrackByRow(context, "TRACKBY_TYPE_SERIAL_NUMBER", model.getSerialNumber());
            inventoryViewHolder.trackByContainer.addView(row.getView());
        }

        // Track By fields - Lot
        if (!TextUtils.isEmpty(model.getLot())) {
            TrackByRow row = constructTrackByRow(context, "TRACKBY_TYPE_LOT", model.getLot());
            inventoryViewHolder.trackByContainer.addView(row.getView());
        }

        // Track By fields - Date code
        if (!TextUtils.isEmpty(model.getDateCode())) {
            TrackByRow row = constructTrackByRow(context, "TRACKBY_TYPE_DATE_CODE", model.getDateCode());
            inventoryViewHolder.trackByContainer.addView(row.getView());
        }
    }

    /**
     * Creates a new row view each call, labelled with the localized text for the given key.
     */
    private TrackByRow constructTrackByRow(Context context, String prefix, String value) {
        TrackByRow row = new TrackByRow(context);
        row.setValue(Utils.getString(context, prefix), value);
        return row;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list, unlike getItem.
        return itemInventoryModels.size();
    }

    // Returns the label for the given key followed by a colon
    private String getLabel(Context context, String key) {
        return Utils.getString(context, key) + ": ";
    }
}
