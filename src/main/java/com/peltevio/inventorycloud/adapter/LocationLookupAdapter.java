/*
 * Drives an expandable list in which each group is a header string and its children are the
 * LocationLookup entries stored under that header in the details map. getGroupView draws the
 * header with an expand or collapse icon. getChildView draws the location code and, when both
 * quantities are known, the total and available quantities in the base unit. Both views are
 * recycled by keeping a holder object in the view tag, so findViewById runs once per inflated
 * view. Every header must have an entry in the map, because getChild, getChildrenCount and getItem
 * use the looked-up list directly.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.LocationLookup;
import com.peltevio.inventorycloud.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter class to show lay out for location details.
 */
public class LocationLookupAdapter extends BaseExpandableListAdapter {

    /**
     * Location header list.
     */
    private List<String> lookupHeaders;

    /**
     * Location details.
     */
    private HashMap<String, List<LocationLookup>> lookupDetails;

    /**
     * Selected transaction type.
     */
    private int transType;

    /**
     * Inventory base unit of measurement.
     */
    private String baseUOM;

    /**
     * Location lookup adapter constructor.
     *
     * @param lookupHeaders the list of headers
     * @param lookupDetails the list of details
     * @param transType the transaction type
     * @param baseUOM inventory base UOM
     */
    public LocationLookupAdapter(final List<String> lookupHeaders,
                                 final HashMap lookupDetails, final int transType,
                                 final String baseUOM) {
        // The header list and details map are kept by reference, so the adapter shows whatever the
        // caller's collections hold at bind time.
        this.lookupHeaders = lookupHeaders;
        this.lookupDetails = lookupDetails;
        this.transType = transType;
        this.baseUOM = baseUOM;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Resolves the group's header string first and then indexes into the list mapped to that
        // header; getItem follows the same path with a typed result.
        return lookupDetails.get(lookupHeaders.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, final View view, final ViewGroup parent) {
        // The cast relies on every map value list holding LocationLookup objects.
        final LocationLookup childModel = (LocationLookup) getChild(groupPosition, childPosition);
        final String childText = childModel.getLocationCode();
        //has data been retrieved for qty
        final double totalQty = childModel.getTotalQty();
        final double availQty = childModel.getAvailableQty();
        final double checkoutQty = childModel.getCheckedoutQty();

        View menuItemView = view;
        LocationHolder holder;
        final Context context = parent.getContext();
        // Inflates and builds a holder only when there is no recycled view; otherwise the holder
        // saved in the tag is reused.
        if (view == null) {
            final LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);
            menuItemView = layoutInflator.inflate(R.layout.location_child_item, null);

            holder = new LocationHolder();
            holder.locationText = (TextView) menuItemView.findViewById(R.id.expandedListItem);
            holder.totalQtyText = (TextView) menuItemView.findViewById(R.id.total_quantity);
            holder.availQtyText = (TextView) menuItemView.findViewById(R.id.available_quantity);
            menuItemView.setTag(holder);
        } else {
            holder = (LocationHolder) menuItemView.getTag();
        }

        holder.locationText.setText(childText);
        // Both quantities must be zero or more for the quantity lines to show. For example, total
        // 5.0 with available -1.0 hides both lines. Visibility is set on every bind because a
        // recycled row may still be hidden from its previous use.
        if (totalQty >= 0 && availQty >= 0) {
            holder.totalQtyText.setVisibility(View.VISIBLE);
            holder.availQtyText.setVisibility(View.VISIBLE);

            holder.totalQtyText.setText(getLabel(context, "MOBILEINVENTORY_PPC_SEARCH_COLUMNHEADER_KIT_TOTAL_QTY")
                    + totalQty + " " + baseUOM);

            holder.availQtyText.setText(getLabel(context, "item_avl_quantity_10251") + availQty + " " + baseUOM);
            // With transaction type 300 and a positive checked-out quantity, the second line is
            // overwritten to show the checked-out amount instead. For example, available 3.0 and
            // checked-out 2.0 show the checked-out label with 2.0.
            if (checkoutQty > 0 && transType == 300) {
                holder.availQtyText.setText(getLabel(context, "item_checkedout_quantity_10251") + checkoutQty + " " + baseUOM);
            }
        } else {
            holder.totalQtyText.setVisibility(View.GONE);
            holder.availQtyText.setVisibility(View.GONE);
        }

        return menuItemView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return lookupDetails.get(lookupHeaders.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return lookupHeaders.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return lookupHeaders.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             final View convertView, final ViewGroup parent) {
        final String parentText = (String) getGroup(groupPosition);
        View menuItemView = convertView;
        LocationHeaderHolder holder;
        final Context context = parent.getContext();
        if (convertView == null) {
            final LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);
            menuItemView = layoutInflator.inflate(R.layout.location_group, null);

            holder = new LocationHeaderHolder();
            holder.groupIndicatior = (ImageView) menuItemView.findViewById(R.id.navigator);
            holder.locationHeader = (TextView) menuItemView.findViewById(R.id.list_title);
            menuItemView.setTag(holder);
        } else {
            holder = (LocationHeaderHolder) menuItemView.getTag();
        }

        // The icon is set on each bind because a recycled header may still carry the other state's
        // icon.
        if (isExpanded) {
            holder.groupIndicatior.setImageResource(R.drawable.ic_collapse);
        } else {
            holder.groupIndicatior.setImageResource(R.drawable.ic_expand);
        }
        holder.locationHeader.setText(parentText);
        return menuItemView;
    }

    /**
     * Checks whether the ids of the list items are stable.
     *
     * @return always false
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Checks whether the items in the list is selectable.
     *
     * @return true if selectable, else false
     */
    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    /**
     * Gets location item.
     *
     * @param groupPos group position
     * @param childPos child position
     * @return location item
     */
    public LocationLookup getItem(final int groupPos, final int childPos) {
        // Same lookup as getChild, returned as LocationLookup so callers need no cast.
        return lookupDetails.get(lookupHeaders.get(groupPos)).get(childPos);
    }

    /**
     * Method to get label for location detail fields.
     *
     * @param context Activity context
     * @param property property name
     * @return formatted property name with ':'
     */
    private String getLabel(final Context context, final String property) {
        // Appends ": " to the text Utils.getString returns for the key, so a label "Total"
        // followed by 5.0 and unit "EA" reads "Total: 5.0 EA".
        return Utils.getString(context, property) + ": ";
    }

    /**
     * Holder class for lookup list.
     */
    class LocationHolder {
        /**
         * Views of one child row, looked up once when the row is inflated.
         */
        TextView locationText;
        TextView totalQtyText;
        TextView availQtyText;
    }

    /**
     * Holder for lookup list header.
     */
    class LocationHeaderHolder {
        /**
         * Views of one header row, looked up once when the row is inflated.
         */
        TextView locationHeader;
        ImageView groupIndicatior;
    }
}
