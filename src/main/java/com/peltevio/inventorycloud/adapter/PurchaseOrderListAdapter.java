/*
 * Lists purchase orders. Each row shows the order number, the due date with an overdue flag, the
 * site name, the status with an optional reason, and the vendor. The vendor is looked up in
 * DBHandler by supplier id on each bind. The whole bind runs inside a try that prints and swallows
 * any exception. After a failure, the views not yet updated keep whatever the recycled holder
 * showed before. A tap reports the order id, number and site id to OrderClickListener. addItems
 * appends and notifies, while setOrdersList replaces the list without notifying.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.OrderClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Supplier;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.PurchaseOrderModel;

import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class PurchaseOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final String TAG = PurchaseOrderListAdapter.class.getSimpleName();

  private List<PurchaseOrderModel> ordersList;
  private OrderClickListener clickListener;

  public PurchaseOrderListAdapter(List<PurchaseOrderModel> ordersList,
      OrderClickListener clickListener) {
    this.ordersList = ordersList;
    this.clickListener = clickListener;
  }

  /**
   * Returns null for positions outside the list, including the -1 of a detached holder. The click
   * handler depends on this.
   */
  public Object getItem(int position) {
    Object item = null;
    if (ordersList != null && position >= 0 && position < ordersList.size()) {
      item = ordersList.get(position);
    }
    return item;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_row, parent, false);
    return new OrderViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      PurchaseOrderModel purchaseOrderModel = ordersList.get(position);
      String orderNumber = purchaseOrderModel.getOrderNumber();
      int supplier_id = purchaseOrderModel.getSupplierId();
      Supplier supplier = null;
      // A supplier id of 0 means no supplier, so the database lookup is skipped and the vendor
      // line is hidden further down.
      if(supplier_id != 0) {
        supplier = DBHandler.getInstance().getSupplierById(supplier_id);
      }
      OffsetDateTime dateDue = purchaseOrderModel.getDateDue();
      OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
      Context context = orderViewHolder.orderNumberText.getContext();

      orderViewHolder.orderNumberText.setText(
          getLabel(context, "po_number_10213") + orderNumber);

      if (dateDue != null) {
        // The instant is converted to the device's time zone first. The displayed date and the
        // overdue check therefore both use local time, and the local date can differ from the date
        // in the order's own offset.
        LocalDateTime date = dateDue.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        String due_date = "";
        try {
          // If formatting fails, the label is still shown, followed by an empty date.
          due_date = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } catch (DateTimeException e) {
          Log.e(TAG, "Error on parsing transaction date");
        }
        orderViewHolder.dueDateText.setText(
            getLabel(context, "due_date_10205") + due_date);
        orderViewHolder.dueDateText.setVisibility(View.VISIBLE);
        // The comparison uses the full local date-time, not just the date. A due time earlier
        // today counts as overdue once it has passed.
        orderViewHolder.overDueText.setVisibility(getOverDueAlertVisibility(date));
      } else {
        orderViewHolder.dueDateText.setVisibility(View.GONE);
        orderViewHolder.overDueText.setVisibility(View.GONE);
      }

        // The site line needs both a nonzero site id and a non-empty name. Either one missing
        // hides it.
        if(purchaseOrderModel.getOrderSiteId() != 0 && !TextUtils.isEmpty(purchaseOrderModel.getSiteName())) {
            String sitePrefix = getLabel(context, "site_name_10205");
            orderViewHolder.siteNameText.setVisibility(View.VISIBLE);
            // getLabel always ends in ": ", so the prefix contains a colon and the name is
            // appended directly after it.
            orderViewHolder.siteNameText.setText(sitePrefix.contains(":") ? sitePrefix + purchaseOrderModel.getSiteName() : sitePrefix + " :" + purchaseOrderModel.getSiteName());
        } else {
            orderViewHolder.siteNameText.setVisibility(View.GONE);
        }

      if (purchaseOrderModel.getOrderStatusId() != null) {
        // The status text comes from Constants by enum value. The reason code's enum name is used
        // as a string key, and a reason that resolves to empty text is left out. Example: status S
        // with reason R becomes "S - R".
        String status = Constants.getOrderStatus(purchaseOrderModel.getOrderStatusId().getValue(), context);
          if(purchaseOrderModel.getOrderStatusReasonCodeId() != null) {
              String reasonString = Utils.getString(context, purchaseOrderModel.getOrderStatusReasonCodeId().name());
              status = status + (!TextUtils.isEmpty(reasonString) ? " - " + reasonString : "");
          }
        orderViewHolder.orderStatusText.setVisibility(View.VISIBLE);
        orderViewHolder.orderStatusText.setText(getLabel(context, "po_status_10213") + status);
      } else {
        orderViewHolder.orderStatusText.setVisibility(View.GONE);
      }

        // The vendor line is hidden when there is no supplier or when the supplier number is
        // empty, even if a name exists. The name is added after ", " only when it is non-empty.
        if(supplier != null) {
            if(!TextUtils.isEmpty(supplier.getSupplierNumber())) {
                String vendorPrefix = getLabel(context, "vendor_10213");
                String vendor = vendorPrefix.contains(":") ? vendorPrefix  + " " : vendorPrefix + " : ";
                vendor = vendor + supplier.getSupplierNumber();
                if(!TextUtils.isEmpty( supplier.getSupplierName())) {
                    vendor = vendor + ", " + supplier.getSupplierName();
                }
                orderViewHolder.vendorInfoText.setVisibility(View.VISIBLE);
                orderViewHolder.vendorInfoText.setText(vendor);
            } else {
                orderViewHolder.vendorInfoText.setVisibility(View.GONE);
            }
        } else {
            orderViewHolder.vendorInfoText.setVisibility(View.GONE);
        }
    }catch (Exception e){
      e.printStackTrace();
    }

  }

  /**
   * Returns VISIBLE only when the date is strictly before the current local time. A null date, or
   * an exception while comparing, gives GONE.
   */
  private int getOverDueAlertVisibility(LocalDateTime date) {
    try {
      LocalDateTime currentDate = LocalDateTime.now();
      if (date != null) {
        if (date.isBefore(currentDate)) {
          return View.VISIBLE;
        }
      }
    } catch (Exception e) {
      Logger.d(TAG, e.getMessage());
    }
    return View.GONE;
  }

  @Override public int getItemCount() {
    return ordersList.size();
  }

  /**
   * Swaps the list reference without notifying, unlike addItems, so the caller must refresh the
   * adapter.
   */
  public void setOrdersList(List<PurchaseOrderModel> ordersList) {
    this.ordersList = ordersList;
  }

  public class OrderViewHolder extends RecyclerView.ViewHolder {
    TextView orderNumberText, orderStatusText, overDueText, dueDateText, vendorInfoText,
        siteNameText;

    public OrderViewHolder(@NonNull final View itemView) {
      super(itemView);
      orderNumberText = itemView.findViewById(R.id.order_number_text);
      overDueText = itemView.findViewById(R.id.overdue_alert_text);
      dueDateText = itemView.findViewById(R.id.due_date_text);
      orderStatusText = itemView.findViewById(R.id.order_status_text);
      siteNameText = itemView.findViewById(R.id.site_name_text);
      vendorInfoText = itemView.findViewById(R.id.vendorOrCustomer_info_text);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          PurchaseOrderModel selectedOrderModel =
              (PurchaseOrderModel) getItem(getAdapterPosition());
          if (selectedOrderModel != null) {
            // Passes the order id, number and site id rather than the whole model.
            clickListener.onClick(selectedOrderModel.getOrderId(),
                selectedOrderModel.getOrderNumber(), selectedOrderModel.getOrderSiteId());
          }
        }
      });
    }
  }

  public String getLabel(Context context, String label) {
    return Utils.getString(context, label) + ": ";
  }

  /**
   * Appends in place to the current list, then calls notifyDataSetChanged, which redraws every row
   * rather than only the new ones.
   */
  public void addItems(List<PurchaseOrderModel> purchaseOrderModels) {
    this.ordersList.addAll(purchaseOrderModels);
    notifyDataSetChanged();
  }

}
