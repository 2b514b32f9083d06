/*
 * Renders inventory summaries as cards, each built at bind time from the summary's key/value
 * dictionary with one SummaryRow per entry. The list is a snapshot of the Model's item inventories
 * taken at construction and reversed, so cards appear in the opposite of the map's iteration
 * order. Later changes in the Model do not reach this adapter.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.InventorySummary;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.view.SummaryRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InventorySummary> inventories;
    private int summaryType;

    public SummaryAdapter(int summaryType) {
        this.summaryType = summaryType;
        // Copies the map's values into a new list, so reversing it leaves the Model's map
        // untouched.
        inventories = new ArrayList<>(Model.getInstance().getItemInventories().values());
        Collections.reverse(inventories);
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    public Object getItem(int index) {
        if (inventories != null && index >= 0 && index < inventories.size()) {
            return inventories.get(index);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.summary_item, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventorySummary inventorySummary = inventories.get(position);
        Iterator iterator = inventorySummary.getDictionary().entrySet().iterator();
        Context context = holder.itemView.getContext();
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
        // Cleared first because a recycled holder still contains the rows of the summary it showed
        // before.
        summaryViewHolder.container.removeAllViews();
        while (iterator.hasNext()) {
            // Each dictionary entry becomes one label and value row, in the dictionary's iteration
            // order.
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
            SummaryRow summaryRow = new SummaryRow(context);
            summaryRow.setLabel(entry.getKey().toString(), entry.getValue().toString());
            summaryViewHolder.container.addView(summaryRow.getView());
        }
    }

    @Override
    public int getItemCount() {
        return inventories.size();
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.summary_container);
        }
    }


}
