/*
 * Binds LocationContainer entries to RecyclerView rows, showing where the inventory is held and
 * its quantity. Each holder attaches its two click listeners once, when it is created. At click
 * time a listener looks its entry up by adapter position through the range-checked getItem and
 * hands it to the InventoryRowClickListener.
 */
package com.peltevio.inventorycloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.listener.InventoryRowClickListener;
import com.peltevio.inventorycloud.model.LocationContainer;

import java.util.List;

/**
 * Inventory of an item, one row per site and location (or LPN) with its quantity. A tap on a row
 * goes to onInventoryClick, a tap on its menu icon to onTransMenuClick.
 */
public class ItemInventoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LocationContainer> locations;
    private InventoryRowClickListener inventoryRowClickListener;

    public ItemInventoryDetailAdapter(List<LocationContainer> locations, InventoryRowClickListener inventoryRowClickListener) {
        this.locations = locations;
        this.inventoryRowClickListener = inventoryRowClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_detail, parent, false);
        return new InventoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationContainer container = locations.get(position);
        InventoryViewHolder inventoryHolder = (InventoryViewHolder) holder;
        // A positive location id is a site location, otherwise the inventory is in an LPN.
        String locationText;
        if (container.getLocationId() > 0) {
            // A location row reads "site - code" when the site name is set, for example "Main -
            // A01". When the site name is empty or null, the row shows the code alone.
            locationText = TextUtils.isEmpty(container.getSiteName()) ? container.getLocationCode()
                    : container.getSiteName() + " - " + container.getLocationCode();
        } else {
            locationText = container.getLpnName();
        }
        inventoryHolder.locationText.setText(locationText);
        inventoryHolder.countText.setText(String.valueOf(container.getQuantity()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and getItem's range check then rejects every position.
        return locations == null ? 0 : locations.size();
    }

    private LocationContainer getItem(int position) {
        // Positions outside 0 to count minus 1 give null instead of throwing. getAdapterPosition
        // returns NO_POSITION (-1) for a row that is being removed, and in that case the listener
        // receives null.
        if (position >= 0 && position < getItemCount()) {
            return locations.get(position);
        }
        return null;
    }

    public class InventoryViewHolder extends RecyclerView.ViewHolder {

        TextView locationText, countText;
        ImageView transactionMenu;

        public InventoryViewHolder(View view) {
            super(view);
            locationText = view.findViewById(R.id.location_site_text);
            countText = view.findViewById(R.id.location_site_count_text);
            // The menu icon has its own click listener, so a tap on it goes only to
            // onTransMenuClick and not also to the row's listener.
            transactionMenu = view.findViewById(R.id.edit_imageview);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inventoryRowClickListener != null) {
                        // The position is read at click time because rows may have moved since
                        // they were bound.
                        inventoryRowClickListener.onInventoryClick(getItem(getAdapterPosition()));
                    }
                }
            });
            transactionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inventoryRowClickListener != null) {
                        inventoryRowClickListener.onTransMenuClick(getItem(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
