/*
 * Backs an ExpandableListView with a list of group titles and a map from each title to its
 * MenuListItem entries. Every group or child lookup goes through the title: the group position
 * picks the title, and the title picks the entry list from the map. Each child row gets state
 * lists built from the item's resource ids. The activated state set by the list's choice mode
 * therefore switches the row background, icon background and text colour without a rebind.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.MenuListItem;

import java.util.List;
import java.util.Map;

/**
 * Menu groups and their entries for the home list and the navigation drawer. A group is its
 * title; an entry is a MenuListItem whose id is the child id. The activated (selected) entry
 * shows the item's active colours.
 */
public class ExpandableListAdapter<T extends MenuListItem> extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupTitles;
    private Map<String, List<T>> menuItems;

    public ExpandableListAdapter(Context context, List<String> groupTitles, Map<String, List<T>> menuItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.menuItems = menuItems;
    }

    @Override
    public int getGroupCount() {
        // Groups come from the title list alone, so a title missing from the map is still a group,
        // with no children.
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A title with no entry list in the map reports zero children instead of failing.
        List<T> children = menuItems.get(groupTitles.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        // This uses the same title lookup as getChildrenCount, with childPosition indexing into
        // that title's entry list.
        return menuItems.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The child id is the menu id of the entry, which selects its screen
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        // The ids are declared unstable, so the list view does not rely on the child ids to keep
        // row state when the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Group rows are recycled, and only their title text is set again.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_group_item, parent, false);
        }
        TextView groupText = (TextView) convertView.findViewById(R.id.txtGroupItem);
        groupText.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_child_item, parent, false);
        }
        T item = getChild(groupPosition, childPosition);

        // The activated state is added first because a StateListDrawable picks the first state set
        // the view matches, and the empty set matches every view. In the reverse order the normal
        // background would always win.
        StateListDrawable rowBackground = new StateListDrawable();
        rowBackground.addState(new int[]{android.R.attr.state_activated},
                ContextCompat.getDrawable(context, item.getActiveRowBackgroundId()));
        rowBackground.addState(new int[]{},
                ContextCompat.getDrawable(context, item.getNormalRowBackgroundId()));
        convertView.setBackground(rowBackground);

        // The icon background has no default entry, so an icon that is not activated shows no
        // background at all.
        StateListDrawable iconBackground = new StateListDrawable();
        iconBackground.addState(new int[]{android.R.attr.state_activated},
                ContextCompat.getDrawable(context, item.getActiveIconBackgroundId()));
        convertView.findViewById(R.id.menu_icon_layout).setBackground(iconBackground);

        ImageView icon = (ImageView) convertView.findViewById(R.id.menu_icon_imageView);
        icon.setImageResource(item.getIconDrawableId());

        TextView text = (TextView) convertView.findViewById(R.id.menu_item_textView);
        text.setText(item.getName());
        // The size is applied in scaled pixels, so it follows the user's font size setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        // The same ordering rule as for the backgrounds applies: the activated colour comes first
        // and the empty state set last, as the fallback. Both colours are resolved from resource
        // ids when the row is bound.
        text.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_activated}, new int[]{}},
                new int[]{ContextCompat.getColor(context, item.getActiveTextColor()),
                        ContextCompat.getColor(context, item.getTextColor())}));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every entry is selectable, so a tap on it reaches the list's child click handling and
        // can activate the row.
        return true;
    }
}
