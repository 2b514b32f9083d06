package com.peltevio.inventorycloud.util;

import android.content.Context;

import com.peltevio.inventorycloud.R;

/**
 * Shared enums and values: field access, picture kinds, the extra date patterns that
 * Utils.getDateFormats tries, and the order status labels.
 */
public class Constants {

    /**
     * Date patterns tried after "yyyy-MM-dd" and the device pattern; empty entries are skipped.
     */
    public static final String[] dateFormats = {"MM/dd/yyyy", "dd/MM/yyyy", "yyMMdd"};

    public enum FieldAccess {
        READ, WRITE;

        /**
         * Parses a stored access value by name, ignoring case; anything else gives WRITE.
         */
        public static FieldAccess getValueOf(String value) {
            for (FieldAccess access : values()) {
                if (access.name().equalsIgnoreCase(value)) {
                    return access;
                }
            }
            return WRITE;
        }
    }

    /**
     * Where a picture shown in the pager comes from.
     */
    public enum PictureType {
        PLACE_HOLDER, LOCAL_COPY, DOWNLOADED
    }

    /**
     * Label of an OrderStatusEnum value: Draft 1, Open 2, InProgress 3, Complete 4,
     * CloseCompleted 5, Closed 6, CloseIncomplete 7, Deleted 8, Rejected 9, Cancelled 10. Any
     * other value has no status.
     */
    public static String getOrderStatus(int statusValue, Context context) {
        int resId;
        switch (statusValue) {
            case 1:
                resId = R.string.order_status_draft;
                break;
            case 2:
                resId = R.string.order_status_open;
                break;
            case 3:
                resId = R.string.order_status_in_progress;
                break;
            case 4:
                resId = R.string.order_status_complete;
                break;
            case 5:
                resId = R.string.order_status_close_complete;
                break;
            case 6:
                resId = R.string.order_status_closed;
                break;
            case 7:
                resId = R.string.order_status_close_incomplete;
                break;
            case 8:
                resId = R.string.order_status_deleted;
                break;
            case 9:
                resId = R.string.order_status_rejected;
                break;
            case 10:
                resId = R.string.order_status_cancel;
                break;
            default:
                resId = R.string.order_status_no_status;
                break;
        }
        return context.getString(resId);
    }
}
