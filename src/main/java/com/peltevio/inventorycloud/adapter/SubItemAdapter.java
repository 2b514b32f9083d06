/*
 * Shows the component items of a kit being picked, each row with item number, description, the
 * quantity required for the whole request and the quantity already processed. The required
 * quantity scales each sub-item's per-kit quantity by requestedKitQuantity. The processed quantity
 * is read from the PickKitItem by sub-item id. Row taps go to the listener given through
 * setOnItemClickListener.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.PickKitItem;
import com.peltevio.inventorycloud.model.SubItemLookup;
import com.peltevio.inventorycloud.util.Utils;

import java.util.List;

public class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.ItemViewHolder> {

    private List<SubItemLookup> listData;
    /**
     * Number of kits requested; every sub-item's per-kit quantity is multiplied by it.
     */
    private float requestedKitQuantity;
    /**
     * May be null, in which case every processed quantity shows as 0.
     */
    private PickKitItem pickKitItem;
    private LookupItemClickListener onItemClickListener;

    public SubItemAdapter(float requestedKitQuantity, List<SubItemLookup> listData, PickKitItem pickKitItem) {
        this.requestedKitQuantity = requestedKitQuantity;
        this.pickKitItem = pickKitItem;
        this.listData = listData;
    }

    /**
     * Returns null for a null list or an out-of-range index instead of throwing.
     */
    public SubItemLookup getItem(int index) {
        if (listData != null && index >= 0 && index < listData.size()) {
            return listData.get(index);
        }
        return null;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SubItemLookup subItemLookup = listData.get(position);
        Context context = holder.itemView.getContext();

        // The unit abbreviation is looked up in the local database by the sub-item's base unit id.
        String baseUomAbbreviation = DBHandler.getInstance().getUomAbbreviation(subItemLookup.getBaseUomId());

        holder.itemNumberView.setText(getCaption(context, "asset_tag_10201") + subItemLookup.getItemNumber());
        holder.descriptionView.setText(getCaption(context, "asset_description_10201") + subItemLookup.getItemDescription());
        // Float product: a per-kit quantity of 2 with 3 kits prints "6.0" followed by the unit.
        holder.requestedQtyView.setText(getCaption(context, "req_quantity_10213") + (subItemLookup.getQuantity() * requestedKitQuantity) + " " + baseUomAbbreviation);
        float processedQty = 0f;
        if (pickKitItem != null) {
            processedQty = pickKitItem.getSubItemProcessedQty(subItemLookup.getSubItemId());
        }

        holder.pickedQtyView.setText(getCaption(context, "processed_quantity_10214") + processedQty + " " + baseUomAbbreviation);
    }

    /**
     * Appends without a notify call; the rows appear after the caller refreshes the view.
     */
    public void addListData(List<SubItemLookup> subItemModelList) {
        listData.addAll(subItemModelList);
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row layout is used, so every position has type 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnItemClickListener(LookupItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView itemNumberView;
        TextView descriptionView;
        TextView requestedQtyView;
        TextView pickedQtyView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemNumberView = itemView.findViewById(R.id.item_number_text);
            descriptionView = itemView.findViewById(R.id.description_text);
            requestedQtyView = itemView.findViewById(R.id.requested_qty_text);
            pickedQtyView = itemView.findViewById(R.id.picked_qty_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnItemClickListener has to run before any
                    // row can be tapped.
                    onItemClickListener.onClick(ItemViewHolder.this.getAdapterPosition());
                }
            });

        }
    }

    /**
     * Empty when there is no context or key; otherwise the localized caption plus ": ", which bind
     * puts before each value.
     */
    private String getCaption(Context context, String captionKey) {
        if (context == null || TextUtils.isEmpty(captionKey))
            return "";
        return Utils.getString(context, captionKey) + ": ";
    }

}
