/*
 * Shows ItemMobileSearchModel search results in a RecyclerView and lets the caller reshape the
 * backing list in place: replace it, move or insert one asset at a position, or append a page.
 * Each bound row shows the item number, plus the alt number and description when they are present,
 * each as a "caption: value" line built from Utils.getString. None of the list methods sends a
 * notify call, so the caller must notify the RecyclerView after each change for the rows to
 * follow.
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
import com.peltevio.inventorycloud.callback.ItemClickListener;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemMobileSearchModel;

import java.util.List;

/**
 * List of items found by the edit item search. A tap on a row hands its ItemMobileSearchModel to
 * the ItemClickListener.
 */
public class EditItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemMobileSearchModel> itemMobileSearchModels;
    private ItemClickListener itemClickListener;

    public EditItemListAdapter(List<ItemMobileSearchModel> itemMobileSearchModels, ItemClickListener itemClickListener) {
        this.itemMobileSearchModels = itemMobileSearchModels;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The new list replaces the old one, but the visible rows stay as they were until the caller
     * notifies the adapter.
     */
    public void setItemMobileSearchModels(List<ItemMobileSearchModel> itemMobileSearchModels) {
        this.itemMobileSearchModels = itemMobileSearchModels;
    }

    /**
     * Moves the item with the same asset id to the given position, or inserts it there
     */
    public void moveAssetTopOfList(ItemMobileSearchModel model, int position) {
        // Asset ids are compared with equals, and only the first entry with the same id is taken
        // out. For example, with ids [A, B, C], moving B to position 0 removes index 1 and then
        // inserts it, giving [B, A, C]. Without a match the list grows by one.
        for (int index = 0; index < itemMobileSearchModels.size(); index++) {
            if (itemMobileSearchModels.get(index).getAssetId().equals(model.getAssetId())) {
                itemMobileSearchModels.remove(index);
                break;
            }
        }
        // The position counts in the list after the removal, so it may range from 0 to the
        // shortened size.
        itemMobileSearchModels.add(position, model);
    }

    /**
     * Appends the next page of items
     */
    public void addListData(List<ItemMobileSearchModel> models) {
        // The models are added to the end of the same list object, so that list must accept
        // additions.
        itemMobileSearchModels.addAll(models);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lookup_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMobileSearchModel item = itemMobileSearchModels.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Context context = itemHolder.itemText.getContext();
        itemHolder.itemText.setText(getString(context, "asset_tag_10201", item.getItemNumber()));
        setOptionalText(itemHolder.altNumberText, context, "alt_item_number_10201", item.getAltItemNumber());
        setOptionalText(itemHolder.descriptionText, context, "asset_description_10201", item.getAssetDescription());
        // Serial numbers are not shown in this list, so the view is hidden on every bind,
        // including on recycled rows.
        itemHolder.serialNumberText.setVisibility(View.GONE);
    }

    private void setOptionalText(TextView textView, Context context, String caption, String data) {
        // An empty or null value hides the row instead of showing a bare caption. GONE also resets
        // a recycled view that showed a value before.
        if (!TextUtils.isEmpty(data)) {
            textView.setText(getString(context, caption, data));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private String getString(Context context, String caption, String data) {
        return Utils.getString(context, caption) + ": " + data;
    }

    @Override
    public int getItemCount() {
        return itemMobileSearchModels == null ? 0 : itemMobileSearchModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemText, altNumberText, descriptionText, serialNumberText;

        public ItemViewHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.item_number);
            altNumberText = view.findViewById(R.id.alt_item_number);
            descriptionText = view.findViewById(R.id.description);
            serialNumberText = view.findViewById(R.id.serial_no);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at bind time, because rows
                    // can move after binding. NO_POSITION means the row is being removed or is not
                    // laid out yet, and such a click is dropped.
                    int position = getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onClick(itemMobileSearchModels.get(position));
                    }
                }
            });
        }
    }
}
