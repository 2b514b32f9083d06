/*
 * A RecyclerView adapter that lists orders. Each row shows the order number, the due date with an
 * overdue flag, the site, the status with an optional reason, and customer number, name and
 * company read from DBHandler by customer id. Binding the last position calls the optional
 * ReloadItemListener, and addItems appends the next batch and notifies, which together allow paged
 * loading. Tapping a row passes the order id, number and site id to the click listener. Labels
 * come from localized keys via getLabel.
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
import com.peltevio.inventorycloud.callback.OrderClickListener;
import com.peltevio.inventorycloud.listener.ReloadItemListener;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.OrderModelSimple;

import java.util.List;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = OrderListAdapter.class.getSimpleName();

    private List<OrderModelSimple> ordersList;
    private OrderClickListener clickListener;
    /**
     * Optional; while it is null, reaching the last row triggers no reload.
     */
    private ReloadItemListener reloadItemListener;

    public OrderListAdapter(List<OrderModelSimple> orders, OrderClickListener clickListener) {
        this.ordersList = orders;
        this.clickListener = clickListener;
    }

    public Object getItem(int position) {
        if (ordersList != null && (position >= 0 && position < ordersList.size())) {
            return ordersList.get(position);
        }
        return null;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView orderNumberText, overDueText, dueDateText, orderStatusText, siteNameText,
                customerInfoText, companyNameText;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderNumberText = itemView.findViewById(R.id.order_number_text);
            overDueText = itemView.findViewById(R.id.overdue_alert_text);
            dueDateText = itemView.findViewById(R.id.due_date_text);
            orderStatusText = itemView.findViewById(R.id.order_status_text);
            siteNameText = itemView.findViewById(R.id.site_name_text);
            customerInfoText = itemView.findViewById(R.id.vendorOrCustomer_info_text);
            companyNameText = itemView.findViewById(R.id.company_name_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap during an adapter update gives NO_POSITION, which getItem maps to
                    // null, so nothing is reported.
                    OrderModelSimple orderModel = (OrderModelSimple) getItem(getAdapterPosition());
                    if (orderModel != null)
                        clickListener.onClick(orderModel.getOrderId(), orderModel.getOrderNumber(), orderModel.getOrderSiteId());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_row, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderModelSimple orderModel = ordersList.get(position);
        String orderNumber = orderModel.getOrderNumber(); // order_number
        OffsetDateTime dueDate = orderModel.getDateDue(); // date_due
        OrderViewHolder ordViewHolder = (OrderViewHolder) holder;
        Context context = ordViewHolder.orderNumberText.getContext();
        ordViewHolder.orderNumberText.setText(getLabel(context, "order_number_10214") + orderNumber);

        if (dueDate != null) {
            // The due instant is moved to the device's default zone before formatting and the
            // overdue check, so both use local wall time. For example, a due time late in the
            // evening UTC shows as the next day in a zone ahead of UTC.
            LocalDateTime orderDueLDT = dueDate.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            // If formatting fails, the label is still shown, with an empty date.
            String dateDue = "";
            try {
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                dateDue = orderDueLDT.format(dateTimeFormatter);
            } catch (DateTimeException e) {
                Logger.e(TAG, "Error on parsing transaction date");
            }
            ordViewHolder.dueDateText.setText(getLabel(context, "due_date_10205") + dateDue);
            ordViewHolder.dueDateText.setVisibility(View.VISIBLE);
            // The flag shows only when the local due date-time is earlier than now.
            ordViewHolder.overDueText.setVisibility(getOverDueAlertVisibility(orderDueLDT));
        } else {
            // With no due date, the due date and the overdue alert are both hidden, so a recycled
            // row does not keep stale values.
            ordViewHolder.dueDateText.setVisibility(View.GONE);
            ordViewHolder.overDueText.setVisibility(View.GONE);
        }

        // site_name
        if (orderModel.getOrderSiteId() != 0 && !TextUtils.isEmpty(orderModel.getSiteName())) {
            String siteName = getLabel(context, "site_name_10205");
            ordViewHolder.siteNameText.setVisibility(View.VISIBLE);
            ordViewHolder.siteNameText.setText(siteName + (siteName.contains(":") ? "" : " :") +
                    orderModel.getSiteName());
        } else {
            ordViewHolder.siteNameText.setVisibility(View.GONE);
        }

        // order_status
        if (orderModel.getOrderStatusId() != null) {
            // The status text comes from the enum's value. A reason code is looked up by its enum
            // constant name and appended after " - " only when the lookup gives non-empty text.
            String orderStatus = getLabel(context, "po_status_10213") +
                    Constants.getOrderStatus(orderModel.getOrderStatusId().getValue(), context);
            if (orderModel.getOrderStatusReasonCodeId() != null) {
                String orderStatusReason = Utils.getString(context, orderModel.getOrderStatusReasonCodeId().name());
                orderStatus += (!TextUtils.isEmpty(orderStatusReason)) ? " - " + orderStatusReason : "";
            }
            ordViewHolder.orderStatusText.setVisibility(View.VISIBLE);
            ordViewHolder.orderStatusText.setText(orderStatus);
        } else {
            ordViewHolder.orderStatusText.setVisibility(View.GONE);
        }

        // Runs every time the last position is bound, including re-binds, so the listener may get
        // the same position more than once.
        if (position == getItemCount() - 1) {
            if (reloadItemListener != null) {
                reloadItemListener.reloadItem(position);
            }
        }

        String prefix;
        // fetch customer info using Customer ID
        try {
            Customer customer;
            // An id of 0 means no customer, so there is no database lookup and the customer views
            // are hidden.
            int customerId = orderModel.getCustomerId();
            if (customerId != 0) {
                DBHandler dbHandler = DBHandler.getInstance();
                customer = dbHandler.getCustomerById(customerId);
            } else {
                customer = null;
            }

            if (customer != null) {
                // Customer and company lines appear only when the customer has a non-empty
                // customer number; the company line also needs a non-empty company name.
                if (!TextUtils.isEmpty(customer.getCustomerNumber())) {
                    prefix = getLabel(context, "customer_10214");
                    String customerNumber = (prefix.contains(":") ? prefix + " " : prefix + " : ") +
                            (!TextUtils.isEmpty(customer.getCustomerNumber()) ?
                                    customer.getCustomerNumber() : " ");
                    // The first name, followed by the last name or a single space, is appended
                    // after ", " only when a first name exists; otherwise the line is just the
                    // number.
                    customerNumber += !TextUtils.isEmpty(customer.getCustomerFirstName()) ? ", " +
                            customer.getCustomerFirstName() + " " +
                            (!TextUtils.isEmpty(customer.getCustomerLastName()) ?
                                    customer.getCustomerLastName() : " ") : "";
                    ordViewHolder.customerInfoText.setVisibility(View.VISIBLE);
                    ordViewHolder.customerInfoText.setText(customerNumber);

                    if (!TextUtils.isEmpty(customer.getCompanyName())) {
                        String companyText = getLabel(context, "company_name_10214");
                        companyText = (companyText.contains(":") ? companyText + " " : companyText + " : ") +
                                customer.getCompanyName();
                        ordViewHolder.companyNameText.setVisibility(View.VISIBLE);
                        ordViewHolder.companyNameText.setText(companyText);
                    } else {
                        ordViewHolder.companyNameText.setVisibility(View.GONE);
                    }
                } else {
                    ordViewHolder.customerInfoText.setVisibility(View.GONE);
                    ordViewHolder.companyNameText.setVisibility(View.GONE);
                }
            } else {
                ordViewHolder.customerInfoText.setVisibility(View.GONE);
                ordViewHolder.companyNameText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns GONE for a null date and also when the comparison throws.
     */
    private int getOverDueAlertVisibility(LocalDateTime dueDateLdt) {
        try {
            LocalDateTime today = LocalDateTime.now();
            if (dueDateLdt != null) {
                return dueDateLdt.isBefore(today) ? View.VISIBLE : View.GONE;
            }
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return View.GONE;
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    public void setOrdersList(List<OrderModelSimple> ordersList) {
        this.ordersList = ordersList;
    }

    /**
     * Public, so callers can build labels in the same "text: " format.
     */
    public String getLabel(Context context, String key) {
        return Utils.getString(context, key) + ": ";
    }

    /**
     * Unlike setOrdersList, this calls notifyDataSetChanged itself, so the new rows appear at
     * once; the list must be mutable.
     */
    public void addItems(List<OrderModelSimple> mListData) {
        ordersList.addAll(mListData);
        notifyDataSetChanged();
    }

    public void setReloadItemListener(ReloadItemListener reloadItemListener) {
        this.reloadItemListener = reloadItemListener;
    }
}
