/*
 * Shows purchase order lines as clickable rows. Each row has the item name, item type, an optional
 * description, the requested and received quantities in the order unit, and a warning icon when
 * the category mismatches. The received quantity is the cumulative picked quantity that the Model
 * singleton keeps per order line id. Each bind reads it fresh, so a rebind reflects picks recorded
 * elsewhere. Tapping a row passes that line's model to the click listener. setOrderLineItems,
 * addListData and moveAssetTopOfList change the list without notifying the adapter, so callers
 * must do that.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.PurchaseOrderLineItemClickListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.PurchaseOrderLineModel;

import java.util.List;

public class PurchaseOrderLineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<PurchaseOrderLineModel> orderLineItems;
  private PurchaseOrderLineItemClickListener clickListener;

  public PurchaseOrderLineItemAdapter(List<PurchaseOrderLineModel> orderLineItems,
      PurchaseOrderLineItemClickListener clickListener) {
    this.orderLineItems = orderLineItems;
    this.clickListener = clickListener;
  }

  /**
   * Returns null for positions outside the list, such as the -1 of a detached holder. The row
   * click handler checks for that null.
   */
  public Object getItem(int position) {
    Object item = null;
    if (orderLineItems != null && position >= 0 && position < orderLineItems.size()) {
      item = orderLineItems.get(position);
    }
    return item;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.order_line_item_row, parent, false);
    return new OrderLineItemViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PurchaseOrderLineModel purchaseOrderLineModel = orderLineItems.get(position);
    OrderLineItemViewHolder orderLineItemViewHolder = (OrderLineItemViewHolder) holder;
    Context context = orderLineItemViewHolder.itemNumberText.getContext();

    orderLineItemViewHolder.itemNumberText.setText(
        getLabel(context, "asset_tag_10213") + purchaseOrderLineModel.getItemName());

    orderLineItemViewHolder.itemTypeText.setText(
        getLabel(context, "asset_type_10204") + purchaseOrderLineModel.getItemType());

    // INVISIBLE rather than GONE keeps the icon's space reserved whether or not it shows.
    orderLineItemViewHolder.warning.setVisibility(
        purchaseOrderLineModel.isCategoryMismatch() ? View.VISIBLE : View.INVISIBLE);

    // TextUtils.isEmpty covers both null and empty, so either one hides the description.
    if (TextUtils.isEmpty(purchaseOrderLineModel.getItemDescription())) {
      orderLineItemViewHolder.descriptionText.setVisibility(View.GONE);
    } else {
      orderLineItemViewHolder.descriptionText.setVisibility(View.VISIBLE);
      orderLineItemViewHolder.descriptionText.setText(
          getLabel(context, "description_10213") + purchaseOrderLineModel.getItemDescription());
    }
    // When no requested quantity is set, only the label is shown.
    if (purchaseOrderLineModel.getQuantityRequested() != null) {
      String quantity = Utils.getQtyInOrderUnit(purchaseOrderLineModel.getUomId(),
          purchaseOrderLineModel.getBaseUomId(),
          purchaseOrderLineModel.getQuantityRequested().floatValue())
          + " " + purchaseOrderLineModel.getUomAbbreviation();
      orderLineItemViewHolder.requestedQtyText.setText(
          getLabel(context, "req_quantity_10213") + quantity);
    } else {
      orderLineItemViewHolder.requestedQtyText.setText(getLabel(context, "req_quantity_10213"));
    }

    // Uses the same conversion as the requested quantity, so both figures are in the line's order
    // unit. Example: a base quantity passed with differing uomId and baseUomId is converted by
    // Utils.getQtyInOrderUnit before the unit abbreviation is added.
    float pickedQty = Model.getInstance()
        .getCumulativePickedQuantity(purchaseOrderLineModel.getOrderLineId());
    String pickedQtyText = Utils.getQtyInOrderUnit(purchaseOrderLineModel.getUomId(),
        purchaseOrderLineModel.getBaseUomId(), pickedQty)
        + " " + purchaseOrderLineModel.getUomAbbreviation();

    orderLineItemViewHolder.receivedQtyText.setText(
        getLabel(context, "received_quantity_10213") + pickedQtyText);
  }

  @Override public int getItemCount() {
    return orderLineItems.size();
  }

  /**
   * Replaces the list reference only. Rows keep showing the old data until the caller notifies the
   * adapter.
   */
  public void setOrderLineItems(List<PurchaseOrderLineModel> orderLineItems) {
    this.orderLineItems = orderLineItems;
  }

  public class OrderLineItemViewHolder extends RecyclerView.ViewHolder {
    TextView itemNumberText, requestedQtyText, receivedQtyText, descriptionText,
        itemTypeText;
    ImageView warning;

    public OrderLineItemViewHolder(@NonNull final View itemView) {
      super(itemView);
      itemNumberText = itemView.findViewById(R.id.item_number_text);
      descriptionText = itemView.findViewById(R.id.item_description_text);
      itemTypeText = itemView.findViewById(R.id.item_type_text);
      requestedQtyText = itemView.findViewById(R.id.req_qty_text);
      receivedQtyText = itemView.findViewById(R.id.picked_qty_text);
      warning = itemView.findViewById(R.id.site_category_warning);
      // The tooltip text is fixed, so it is set once per holder instead of on every bind.
      TooltipCompat.setTooltipText(warning, itemView.getContext().getString(R.string.item_category_restricted));
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          PurchaseOrderLineModel selectedOrderLineModel =
              (PurchaseOrderLineModel) getItem(getAdapterPosition());
          if (selectedOrderLineModel != null) {
            clickListener.onClick(selectedOrderLineModel);
          }
        }
      });
    }
  }

  private String getLabel(Context context, String label) {
    return Utils.getString(context, label) + ": ";
  }

  /**
   * Appends to the current list in place, which is the same list object the caller passed in. No
   * change notification is sent.
   */
  public void addListData(List<PurchaseOrderLineModel> purchaseOrderLineModels) {
    this.orderLineItems.addAll(purchaseOrderLineModels);
  }

  /**
   * Inserts the model at the head only when position is 0. Any other position leaves the list
   * unchanged, and an existing entry for the same line is not removed.
   */
  public void moveAssetTopOfList(PurchaseOrderLineModel purchaseOrderLineModel, int position) {
    if (position == 0) {
      this.orderLineItems.add(0, purchaseOrderLineModel);
    }
  }
}
