/*
 * Shows item lookup results as RecyclerView rows, each giving item number, description, total
 * quantity and available quantity. Each caption is looked up by Utils.getString from a caption key
 * and joined to its value as "Caption: value". A row tap reports only the adapter position to the
 * LookupItemClickListener, so the listener must index into the same list it handed to this
 * adapter.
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
import com.peltevio.inventorycloud.model.CustomItemModel;
import com.peltevio.inventorycloud.util.Utils;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CustomItemModel> itemModels;
    private LookupItemClickListener itemClickListener;

    /**
     * The list is kept by reference, so the caller's later changes appear only after the adapter
     * is notified.
     */
    public ItemListAdapter(List<CustomItemModel> itemMobileSearchList, LookupItemClickListener itemClickListener) {
        this.itemModels = itemMobileSearchList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lookup_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CustomItemModel item = itemModels.get(position);
        // A null entry is skipped, leaving the holder with whatever it showed last.
        if(holder instanceof ItemViewHolder && (null != item)) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Context context = itemHolder.itemText.getContext();
            // When the item number is null the text is left untouched.
            if(item.getItemNumber()!= null)
                itemHolder.itemText.setText(getString(context, "asset_tag_10201", item.getItemNumber()));
            // The description row is hidden when empty and shown again on rows that have one,
            // since holders are recycled.
            if(!TextUtils.isEmpty(item.getItemDescription())) {
                itemHolder.descriptionText.setVisibility(View.VISIBLE);
                itemHolder.descriptionText.setText(getString(context, "asset_description_10201", item.getItemDescription()));
            } else
                itemHolder.descriptionText.setVisibility(View.GONE);
            // Both quantities are always shown, turned to text with String.valueOf.
            itemHolder.quantityText.setText(getString(context,
                    "MOBILEINVENTORY_PPC_SEARCH_COLUMNHEADER_KIT_TOTAL_QTY",String.valueOf(item.getQuantity())));
            itemHolder.availableQtyText.setText(getString(context, "item_avl_quantity_10251", String.valueOf(item.getAvailableQty())));
        }
    }

    /**
     * Example: a caption resolving to "Total Qty" with data "5" gives "Total Qty: 5".
     */
    private String getString(Context context, String caption, String data) {
        return Utils.getString(context, caption)+": "+data;
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView  itemText, descriptionText, quantityText, availableQtyText;

        public ItemViewHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.item_number);
            // The shared row layout's ids hold other fields here: alt_item_number shows the
            // description, description the total quantity and serial_no the available quantity.
            descriptionText = view.findViewById(R.id.alt_item_number);
            quantityText = view.findViewById(R.id.description);
            availableQtyText = view.findViewById(R.id.serial_no);
            view.findViewById(R.id.separator).setVisibility(View.VISIBLE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        // getAdapterPosition returns -1 (NO_POSITION) for a holder not yet bound
                        // or being removed, and that value reaches the listener unchanged.
                        itemClickListener.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
