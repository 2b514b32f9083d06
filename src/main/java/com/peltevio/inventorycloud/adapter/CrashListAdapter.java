/*
 * Adapts a list of CrashDetail entries to an AdapterView. getCount and getItem read the list, and
 * getView either inflates a row or reuses a recycled one. The row's two text views are kept in a
 * holder stored as the row's tag, so a recycled row skips the findViewById lookups.
 */
package com.peltevio.inventorycloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvidex.logger.model.CrashDetail;
import com.peltevio.inventorycloud.R;

import java.util.List;

/**
 * Recorded crashes, one row with the exception name and the time of the crash each. The list may
 * be null when no crash was recorded.
 */
public class CrashListAdapter extends BaseAdapter {

    private List<CrashDetail> crashList;

    public CrashListAdapter(List<CrashDetail> crashList) {
        this.crashList = crashList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view requests no rows.
        return crashList == null ? 0 : crashList.size();
    }

    @Override
    public CrashDetail getItem(int position) {
        return crashList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no id of their own, so the position serves as one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CrashViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries the holder that was set as its tag when it was
            // inflated below.
            viewHolder = (CrashViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_crash_list_item, parent, false);
            viewHolder = new CrashViewHolder();
            viewHolder.exceptionName = (TextView) convertView.findViewById(R.id.exception_name_text);
            viewHolder.exceptionTime = (TextView) convertView.findViewById(R.id.exception_time_text);
            convertView.setTag(viewHolder);
        }

        CrashDetail crashDetail = getItem(position);
        viewHolder.exceptionName.setText(crashDetail.getExceptionName());
        viewHolder.exceptionTime.setText(crashDetail.getTime());
        return convertView;
    }

    /**
     * View Holder
     */
    private class CrashViewHolder {
        TextView exceptionName;
        TextView exceptionTime;
    }
}
