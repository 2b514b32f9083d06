/*
 * Feeds a ListView-style widget with one text row per transaction menu entry, showing only its
 * transaction name. getView builds each row from a shared layout and recycles earlier rows through
 * a tag-stored holder.
 */
package com.peltevio.inventorycloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.TransactionMenu;

import java.util.ArrayList;
import java.util.List;

public class TransactionMenuAdapter extends BaseAdapter {

    /**
     * The empty list is always replaced by the constructor argument, so a null argument makes
     * getCount throw.
     */
    private List<TransactionMenu> transactionMenus = new ArrayList<>();

    public TransactionMenuAdapter(List<TransactionMenu> transactionMenus) {
        this.transactionMenus = transactionMenus;
    }

    @Override
    public int getCount() {
        return transactionMenus.size();
    }

    @Override
    public TransactionMenu getItem(int position) {
        // An out-of-range position returns null instead of throwing, unlike getView, which indexes
        // the list directly.
        if (position >= 0 && position < transactionMenus.size()) {
            return transactionMenus.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so ids can't tell entries apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransactionViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already has its holder in the tag and its value view hidden, so only
            // the text needs resetting below.
            viewHolder = (TransactionViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_detail, parent, false);
            // The layout has a field and a value view; this list uses just the field, so the value
            // view is removed from layout once at inflation.
            convertView.findViewById(R.id.item_detail_value).setVisibility(View.GONE);
            viewHolder = new TransactionViewHolder();
            viewHolder.transactionName = (TextView) convertView.findViewById(R.id.item_detail_field);
            convertView.setTag(viewHolder);
        }

        TransactionMenu transactionMenu = transactionMenus.get(position);
        viewHolder.transactionName.setText(transactionMenu.getTransactionName());

        return convertView;
    }

    /**
     * View Holder
     */
    private class TransactionViewHolder {
        TextView transactionName;
    }
}
