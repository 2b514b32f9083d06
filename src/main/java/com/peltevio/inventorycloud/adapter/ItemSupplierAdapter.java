/*
 * Lists an item's suppliers in a RecyclerView and keeps a multi-select state, keyed by row
 * position, in a SparseBooleanArray. Each bound view carries its position in its tag, which is how
 * the click handlers know which row was touched. A long press on any row, or a plain tap once
 * something is selected, passes that position to the LongClickListener. toggleSelection,
 * selectView and removeSelection change selectedIds and redraw all rows, and onBindViewHolder
 * applies each row's selected flag.
 */
package com.peltevio.inventorycloud.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.listener.LongClickListener;
import com.peltevio.inventorycloud.model.ItemSupplier;

import java.util.List;

public class ItemSupplierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemSupplier> itemSuppliers;
    private LongClickListener longClickListener;
    private SparseBooleanArray selectedIds;

    public ItemSupplierAdapter(List<ItemSupplier> supplierList, LongClickListener longClickListener) {
        itemSuppliers = supplierList;
        this.longClickListener= longClickListener;
        selectedIds = new SparseBooleanArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplier_item, parent, false);
        return new SupplierViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SupplierViewHolder supplierViewHolder = (SupplierViewHolder) holder;
        ItemSupplier itemSupplier = itemSuppliers.get(position);
        supplierViewHolder.supplierText.setText(itemSupplier.getSupplierNumber());
        supplierViewHolder.supplierSkuText.setText(itemSupplier.getSupplierSKU());
        // Concatenating with an empty string turns the price into text whatever its type.
        supplierViewHolder.supplierPriceText.setText(""+itemSupplier.getSupplierPrice());
        supplierViewHolder.supplierUnitText.setText(itemSupplier.getUomAbbreviation());

        // Selection is applied again on every bind because holders are recycled; the tag holds the
        // position the click handlers read.
        holder.itemView.setSelected(selectedIds.get(position, false));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return itemSuppliers.size();
    }

    public class SupplierViewHolder extends RecyclerView.ViewHolder {

        TextView supplierText, supplierSkuText, supplierPriceText, supplierUnitText;

        public SupplierViewHolder(View view) {
            super(view);
            supplierText = view.findViewById(R.id.supplier_text);
            supplierSkuText = view.findViewById(R.id.supplier_sku_text);
            supplierPriceText = view.findViewById(R.id.supplier_price_text);
            supplierUnitText = view.findViewById(R.id.supplier_unit_text);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing until a selection exists; after that a tap goes the same way
                    // as a long press, so further rows can be toggled without long-pressing.
                    if((selectedIds.size() != 0)) {
                        int position = (int) view.getTag();
                        longClickListener.onLongClick(position);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();

                    if (null != longClickListener) {
                        longClickListener.onLongClick(position);
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Example: with position 2 unselected, this calls selectView(2, true) and adds it; toggling
     * again deletes the key, so size counts only selected rows.
     */
    public void toggleSelection(int position) {
        selectView(position, !selectedIds.get(position));
    }

    public void removeSelection() {
        // A new array replaces the old one instead of clearing it, so a reference taken earlier
        // from getSelectedIds still holds the old selection.
        selectedIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Deselection deletes the key rather than storing false, keeping getSelectedCount equal to the
     * number of selected rows.
     */
    public void selectView(int position, boolean value) {
        if (value) {
            selectedIds.put(position, value);
        } else {
            selectedIds.delete(position);
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    /**
     * Returns the live array, not a copy; its keys are positions, so they match rows only while
     * the list order stays the same.
     */
    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }
}
