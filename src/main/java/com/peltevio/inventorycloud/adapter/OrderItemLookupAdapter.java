package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.OrderLineItemClickListener;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.PickPackShipOrderLineModel;

import java.util.List;

/**
 * Lookup recycle adapter for order item lookup list.
 */
public class OrderItemLookupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * List modal data.
     */
    private List<PickPackShipOrderLineModel> orderLineItems;

    /**
     * order line item click listener.
     */
    private OrderLineItemClickListener clickListener;

    /**
     * Creates new order item lookup list adapter.
     *
     * @param lineItems order line item list.
     * @param listener instance of order list click listener.
     */
    public OrderItemLookupAdapter(List<PickPackShipOrderLineModel> lineItems,
                                  OrderLineItemClickListener listener) {
        // The list is kept by reference. addListData appends into it, so it must be mutable.
        this.orderLineItems = lineItems;
        this.clickListener = listener;

    }

    /**
     * Gets order line item based on current position in adapter.
     *
     * @param currentPosition order line item position in list view.
     * @return order line item model data.
     */
    public Object getItem(int currentPosition) {
        // Out-of-range positions, including RecyclerView's -1, return null instead of throwing.
        if (orderLineItems != null && (currentPosition >= 0 && currentPosition < orderLineItems.size())) {
            return orderLineItems.get(currentPosition);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView = inflater.inflate(R.layout.order_item_lookup_row, parent, false);
        return new OrderLineItemViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickPackShipOrderLineModel model = orderLineItems.get(position);
        OrderLineItemViewHolder viewHolder = (OrderLineItemViewHolder) holder;
        Context context = viewHolder.itemNumberText.getContext();
        // Each row starts with the "asset_tag_10214" label followed by the item name.
        String orderLineItemNumber = getLabel(context, "asset_tag_10214") + model.getItemName();
        viewHolder.itemNumberText.setText(orderLineItemNumber);
        String alterName = getLabel(context, "alt_item_number_10201");
        // With no alternate number, the label is still shown, followed by nothing.
        if (!TextUtils.isEmpty(model.getAlterNumber())) {
            alterName += model.getAlterNumber();
        } else {
            alterName += "";
        }
        viewHolder.alterNumberText.setText(alterName);

        // An empty description hides the line, so rows without one take less height.
        if (TextUtils.isEmpty(model.getItemDescription())) {
            viewHolder.descriptionText.setVisibility(View.GONE);
        } else {
            viewHolder.descriptionText.setVisibility(View.VISIBLE);
            String description = getLabel(context, "description_10214") + model.getItemDescription();
            viewHolder.descriptionText.setText(description);
        }
    }

    @Override
    public int getItemCount() {
        return orderLineItems.size();
    }

    /**
     * Updates order line list with new list data from search.
     *
     * @param data new list of order line items from search.
     */
    public void setOrderLineItems(List<PickPackShipOrderLineModel> data) {
        // Replaces the list without notifying, so the caller must call a notify method afterwards.
        this.orderLineItems = data;
    }


    /**
     * method to format order line item display name.
     *
     * @param context context.
     * @param name    property name.
     * @return return formatted display name for order line item.
     */
    private String getLabel(Context context, String name) {
        return Utils.getString(context, name) + ": ";
    }

    /**
     * Adds additional order line items.
     *
     * @param list new order line items list.
     */
    public void addListData(List<PickPackShipOrderLineModel> list) {
        // Appends into whichever list was set last, so that list must be mutable.
        orderLineItems.addAll(list);
    }

    /**
     * Creates order line item view holder id display data.
     */
    public class OrderLineItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Item name text view.
         */
        TextView itemNumberText;

        /**
         * Alternate number text view.
         */
        TextView alterNumberText;

        /**
         * Description text view.
         */
        TextView descriptionText;

        public OrderLineItemViewHolder(View itemView) {
            super(itemView);
            itemNumberText = (TextView) itemView.findViewById(R.id.item_number_text);
            alterNumberText = (TextView) itemView.findViewById(R.id.item_alt_number_text);
            descriptionText = (TextView) itemView.findViewById(R.id.item_description_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click while the position is pending gives -1, getItem returns null, and
                    // the click is ignored.
                    PickPackShipOrderLineModel lineItem = (PickPackShipOrderLineModel) getItem(getAdapterPosition());
                    if (lineItem != null) {
                        clickListener.onClick(lineItem);
                    }
                }
            });
        }
    }
}
