/*
 * A RecyclerView adapter that shows the lines of a pick/pack/ship order, one row per line model in
 * the list it is given. Each row shows the item name, the item type, an optional description, the
 * requested quantity converted to the line's unit, and the cumulative picked quantity from the
 * Model singleton. A warning icon marks lines whose category does not match. Tapping a row passes
 * that line's model to the click listener. setOrderLineItems, addListData and moveAssetTopOfList
 * change the list without notifying the RecyclerView, so callers must trigger the refresh
 * themselves.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.OrderLineItemClickListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.PickPackShipOrderLineModel;

import java.util.List;

public class OrderLineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so addListData and moveAssetTopOfList also
     * change the caller's list.
     */
    private List<PickPackShipOrderLineModel> orderLineItems;
    private OrderLineItemClickListener clickListener;

    public OrderLineItemAdapter(List<PickPackShipOrderLineModel> orders, OrderLineItemClickListener clickListener) {
        this.orderLineItems = orders;
        this.clickListener = clickListener;
    }

    /**
     * Returns null for any index outside the list, including RecyclerView.NO_POSITION (-1); the
     * click handler depends on this.
     */
    public Object getItem(int position) {
        if (orderLineItems != null && (position >= 0 && position < orderLineItems.size())) {
            return orderLineItems.get(position);
        }
        return null;
    }

    public class OrderLineItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemNumberText, descriptionText, itemTypeText, requestedQtyText, pickedQtyText;
        ImageView warning;

        public OrderLineItemViewHolder(View itemView) {
            super(itemView);
            itemNumberText = itemView.findViewById(R.id.item_number_text);
            descriptionText = itemView.findViewById(R.id.item_description_text);
            itemTypeText = itemView.findViewById(R.id.item_type_text);
            requestedQtyText = itemView.findViewById(R.id.req_qty_text);
            pickedQtyText = itemView.findViewById(R.id.picked_qty_text);
            warning = itemView.findViewById(R.id.site_category_warning);
            // The tooltip text is the same for every row, so it is set once here; only the icon's
            // visibility changes per bind.
            TooltipCompat.setTooltipText(warning,
                    itemView.getContext().getString(R.string.item_category_restricted));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while the adapter is being updated; getItem then
                    // returns null and the tap is ignored.
                    PickPackShipOrderLineModel orderLine = (PickPackShipOrderLineModel) getItem(getAdapterPosition());
                    if (orderLine != null) {
                        clickListener.onClick(orderLine);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_line_item_row, parent, false);
        return new OrderLineItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickPackShipOrderLineModel orderLineModel = orderLineItems.get(position);
        OrderLineItemViewHolder viewHolder = (OrderLineItemViewHolder) holder;
        Context context = viewHolder.itemNumberText.getContext();

        viewHolder.itemNumberText.setText(getLabel(context, "asset_tag_10214") + orderLineModel.getItemName());
        viewHolder.itemTypeText.setText(getLabel(context, "asset_type_10204") + orderLineModel.getItemType());
        // INVISIBLE keeps the icon's space in the layout, so rows line up whether or not the
        // warning shows.
        viewHolder.warning.setVisibility(orderLineModel.isCategoryMismatch() ? View.VISIBLE : View.INVISIBLE);
        // Holders are recycled, so both branches must set visibility; otherwise a row reused from
        // an empty description would stay GONE.
        if (TextUtils.isEmpty(orderLineModel.getItemDescription())) {
            viewHolder.descriptionText.setVisibility(View.GONE);
        } else {
            viewHolder.descriptionText.setVisibility(View.VISIBLE);
            viewHolder.descriptionText.setText(getLabel(context, "description_10214") +
                    orderLineModel.getItemDescription());
        }
        String abbrUOM;

        // A null requested quantity clears the text, so a recycled row does not show the previous
        // line's value.
        if (orderLineModel.getQuantityRequested() != null) {
            // Convert the requested quantity to the order line's UOM
            abbrUOM = Utils.getQtyInOrderUnit(orderLineModel.getUomId(),
                    orderLineModel.getBaseUomId(), orderLineModel.getQuantityRequested().floatValue()) + " "
                    + orderLineModel.getUomAbbreviation();
            viewHolder.requestedQtyText.setText(getLabel(context, "req_quantity_10213") + abbrUOM);
        } else {
            viewHolder.requestedQtyText.setText("");
        }

        // Get the cumulative quantity picked
        Float qtyPicked = Model.getInstance().getCumulativePickedQuantity(orderLineModel.getOrderLineId());
        // The picked quantity is shown in the base unit, while the requested quantity above is
        // shown in the line's order unit.
        String abbrUomBase = Utils.getQuantityWithDefaultDecimalPlace(qtyPicked);
        viewHolder.pickedQtyText.setText(getLabel(context, "picked_quantity_10214") +
                abbrUomBase + " " + orderLineModel.getBaseUnitAbbreviation());
    }

    @Override
    public int getItemCount() {
        // Unlike getItem, this needs a non-null list.
        return orderLineItems.size();
    }

    public void setOrderLineItems(List<PickPackShipOrderLineModel> orderLineItems) {
        this.orderLineItems = orderLineItems;
    }

    private String getLabel(Context context, String key) {
        return Utils.getString(context, key) + ": ";
    }

    /**
     * Appends to the current list in place, so that list must be mutable; no notify call is made.
     */
    public void addListData(List<PickPackShipOrderLineModel> mListData) {
        orderLineItems.addAll(mListData);
    }

    public void moveAssetTopOfList(PickPackShipOrderLineModel result, int mSelectedRowPosition) {
        // Inserts the result at index 0 only when the selected row is 0; any other position leaves
        // the list unchanged.
        if (mSelectedRowPosition == 0)
            orderLineItems.add(0, result);
    }
}
