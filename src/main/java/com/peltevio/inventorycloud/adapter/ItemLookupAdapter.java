/*
 * Backs an ExpandableListView of item search results grouped under header strings: lookupHeaders
 * fixes group order and lookupDetails maps each header to its result rows. Child rows show the
 * item number, or the LPN for LPN matches, then alternate number, description and serial number,
 * each prefixed by the caption at the matching index of fieldCaptions. Binding a group's last
 * child calls the ReloadItemListener with that group's size, and addItem appends further results
 * to the first group. Groups with no children are drawn hidden rather than removed.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.listener.ReloadItemListener;

import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;

import java.util.HashMap;
import java.util.List;

public class ItemLookupAdapter extends BaseExpandableListAdapter {

    private List<String>                         lookupHeaders;
    private HashMap<String, List<ItemMobileSearchModel>> lookupDetails;
    private String[]                             fieldCaptions;
    private ReloadItemListener reloadItemListener;
    private static final String LPN_CAPTION="LPN";

    /**
     * The raw HashMap is stored by reference, so addItem and moveAssetTopOfList change the
     * caller's lists; getChild, getItemCount and getItem assume every header maps to a list.
     */
    public ItemLookupAdapter(List<String> headers, HashMap details, String[] fieldCaptions) {
        this.lookupHeaders = headers;
        this.lookupDetails = details;
        this.fieldCaptions = fieldCaptions;
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        return lookupDetails.get(lookupHeaders.get(parentPosition)).get(childPosition);
    }

    /**
     * Unlike getChildrenCount this has no null check, so a header without a list throws here.
     */
    public int getItemCount(int parentPosition) {
        return lookupDetails.get(lookupHeaders.get(parentPosition)).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are just positions, matching hasStableIds returning false.
        return childPosition;
    }

    /**
     * View for child rows.
     * @param parentPosition current parent position.
     * @param childPosition current row position.
     * @param isLastChild true if it is the last child.
     * @param convertView current view.
     * @param parent View.
     * @return current view.
     */
    @Override
    public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A view is inflated only when convertView is null; its holder is kept in the view tag so
        // recycled views skip findViewById.
        ItemMobileSearchModel itemMobileSearch = (ItemMobileSearchModel) getChild(parentPosition, childPosition);
        ItemViewHolder holder;
        Context context = parent.getContext();
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_lookup_row, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        //setting data
        // show the LPN value for LPN matches
        if(LPN_CAPTION.equals(itemMobileSearch.getMatchType()))
            holder.itemNumberView.setText(getLPNCaption()+itemMobileSearch.getLPN());
        else
            holder.itemNumberView.setText(getFieldCaption(0)+itemMobileSearch.getItemNumber());

        // The alternate number is hidden for Container asset types even when present.
        if (!TextUtils.isEmpty(itemMobileSearch.getAltItemNumber()) && itemMobileSearch.getAssetTypeId() != AssetTypeEnum.Container.getValue()) {
            holder.alternateNumberView.setText(getFieldCaption(1) + itemMobileSearch.getAltItemNumber());
            holder.alternateNumberView.setVisibility(View.VISIBLE);
        } else {
            holder.alternateNumberView.setVisibility(View.GONE);
        }

        // Each optional field is hidden when empty and shown when set, so recycled views never
        // keep a stale line.
        if (!TextUtils.isEmpty(itemMobileSearch.getAssetDescription())) {
            holder.descriptionView.setText(getFieldCaption(2) + itemMobileSearch.getAssetDescription());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemMobileSearch.getSerialNumber())) {
            holder.serialNumberView.setText(getFieldCaption(3) + itemMobileSearch.getSerialNumber());
            holder.serialNumberView.setVisibility(View.VISIBLE);
        } else {
            holder.serialNumberView.setVisibility(View.GONE);
        }

        // Example: a group of 20 rows calls reloadItem(20) when child 19 is bound; this runs on
        // every bind of that row, including rebinds while scrolling, so the listener must tolerate
        // repeated calls.
        if (childPosition == (getItemCount(parentPosition) - 1) && null != reloadItemListener) {

            reloadItemListener.reloadItem(getItemCount(parentPosition));
        }
        return convertView;
    }

    /**
     * Example: index 1 with captions {"Item", "Alt"} gives "Alt: "; an index outside the array
     * gives an empty prefix instead of throwing.
     */
    private String getFieldCaption(int index) {
        StringBuilder builder = new StringBuilder();
        if (index >= 0 && index < fieldCaptions.length) {
            builder.append(fieldCaptions[index]);
            builder.append(": ");
        }
        return builder.toString();
    }

    @Override
    public int getChildrenCount(int parentPosition) {

        // A null header or a header with no list counts as 0 children, which getGroupView uses to
        // hide the group.
        String header = lookupHeaders.get(parentPosition);
        if (header != null && lookupDetails.get(header) != null) {
            return lookupDetails.get(header).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lookupHeaders.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return lookupHeaders.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String headerStr = (String) getGroup(groupPosition);
        ItemHeaderHolder holder;
        Context context = parent.getContext();
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.location_group, null);
            holder = new ItemHeaderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHeaderHolder) convertView.getTag();
        }

        //setting data
        holder.groupIndicator.setImageResource(isExpanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        holder.itemHeader.setText(headerStr);

        // Empty groups stay in getGroupCount but their header is set GONE so it takes no space.
        if (getChildrenCount(groupPosition) == 0) {
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable so the list's child-click callbacks fire for every row.
        return true;
    }

    /**
     * Same lookup as getChild but typed, and like it unchecked for a missing list.
     */
    public ItemMobileSearchModel getItem(int groupPosition, int childPosition) {
        return lookupDetails.get(lookupHeaders.get(groupPosition)).get(childPosition);
    }

    /**
     * Display more items.
     * @param assetMobileSearchList assetMobileSearchList.
     */
    public void addItem(List<ItemMobileSearchModel> assetMobileSearchList) {
        // New results always go to the first header's list; with no headers this throws.
        lookupDetails.get(lookupHeaders.get(0)).addAll(assetMobileSearchList);
        notifyDataSetChanged();
    }

    public void setReloadItemListener(ReloadItemListener reloadItemListener) {
        this.reloadItemListener = reloadItemListener;
    }

    /**
     * setItem.
     * @param details assets list.
     */
    public void setItem(HashMap details) {
        // Only the map is replaced; the header list stays, so the new map must use the same header
        // keys.
        lookupDetails = details;
        notifyDataSetChanged();
    }

    /**
     * Move an asset to top of list.
     * @param assetMobileSearch AssetMobileSearch.
     * @param count Item count.
     */
    public void moveAssetTopOfList(ItemMobileSearchModel assetMobileSearch, int count) {
        // Inserts at index 0 of the first group only when count is 0; any other count leaves the
        // list unchanged.
        if (count == 0 ) {
            lookupDetails.get(lookupHeaders.get(0)).add(count, assetMobileSearch);
            notifyDataSetChanged();
        }
    }

    /**
     * Always yields "LPN: ", a fixed caption rather than one from fieldCaptions.
     */
    private String getLPNCaption() {
        StringBuilder builder = new StringBuilder();
        builder.append(LPN_CAPTION)
                .append(": ");
        return builder.toString();
    }
    /**
     * Caches the four text views of a child row so getChildView can reuse them through the view
     * tag.
     */
    static class ItemViewHolder {
        TextView itemNumberView;
        TextView descriptionView;
        TextView alternateNumberView;
        TextView serialNumberView;

        public ItemViewHolder(View convertView) {
            itemNumberView = (TextView) convertView.findViewById(R.id.item_number);
            descriptionView = (TextView) convertView
                    .findViewById(R.id.description);
            alternateNumberView = (TextView) convertView
                    .findViewById(R.id.alt_item_number);
            serialNumberView = (TextView) convertView.findViewById(R.id.serial_no);
        }
    }

    /**
     * Caches the expand icon and title of a group row for reuse through the view tag.
     */
    static class ItemHeaderHolder {
        ImageView groupIndicator;
        TextView itemHeader;

        public ItemHeaderHolder(View convertView) {
            groupIndicator = (ImageView) convertView.findViewById(R.id.navigator);
            itemHeader = (TextView) convertView.findViewById(R.id.list_title);
        }
    }
}
