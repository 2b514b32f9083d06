/*
 * Shows a list of track-by values, each in its own row, and passes the tapped row's position to a
 * LookupItemClickListener. Each view holder registers its click handler when it is created and
 * reads the adapter's current listener when tapped. The caller can use getItem to turn that
 * position back into the value.
 */
package com.peltevio.inventorycloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;

import io.swagger.client.model.ItemTrackbyValue;

import java.util.List;

/**
 * This adapter class used to display track by search values
 */
public class TrackBysLookupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used directly by onBindViewHolder and getItemCount, so it must be non-null whenever the
     * RecyclerView asks for rows; only getItem checks for null.
     */
    private List<ItemTrackbyValue> itemTrackbyValues;
    private LookupItemClickListener onItemClickListener;

    public TrackBysLookupAdapter(List<ItemTrackbyValue> itemTrackbyValues, LookupItemClickListener onItemClickListener) {
        this.itemTrackbyValues = itemTrackbyValues;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null for a null list or an out-of-range index, so it can take getAdapterPosition's
     * -1 (no position) from a click without throwing.
     */
    public ItemTrackbyValue getItem(int position) {
        if (itemTrackbyValues != null && position >= 0 && position < itemTrackbyValues.size()) {
            return itemTrackbyValues.get(position);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type, including the single type 0 from getItemViewType, inflates the same row
        // layout.
        switch (viewType) {
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trackby_lookup_list_item, parent, false);
                return new TrackByViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemTrackbyValue itemTrackbyValue = itemTrackbyValues.get(position);
        ((TrackByViewHolder) holder).trackByValueText.setText(itemTrackbyValue.getTrackbyValue());

    }

    @Override
    public int getItemCount() {
        return itemTrackbyValues.size();
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller has to request a refresh
     * before new rows appear.
     */
    public void setItemTrackbyValues(List<ItemTrackbyValue> itemTrackbyValues) {
        this.itemTrackbyValues = itemTrackbyValues;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    // This view holder class for binding TrackBy value
    public class TrackByViewHolder extends RecyclerView.ViewHolder {
        TextView trackByValueText;

        public TrackByViewHolder(View itemView) {
            super(itemView);
            trackByValueText = (TextView) itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after items shift.
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
