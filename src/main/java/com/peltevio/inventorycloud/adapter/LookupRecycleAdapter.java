/*
 * Shows LookupListData rows in a RecyclerView in one of three layouts, chosen once by
 * lookupItemType. A value of -1 gives multi-column rows with captions and an optional checkbox, 3
 * gives item rows, and any other value gives the one- or two-line layout. getItemViewType and
 * onBindViewHolder use the same mapping, and bind casts the holder on that basis. Checkbox
 * selection is kept in the string-keyed map owned by LookupListAdapterCompliant, keyed by each
 * row's primary value string. Row clicks pass the adapter position to the listener from
 * setOnItemClickListener, so it must be set before rows can be clicked.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.fragment.LookupListAdapterCompliant;
import com.peltevio.inventorycloud.model.LookupListData;
import com.peltevio.inventorycloud.util.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Adapter to display lookup list data.
 */
public class LookupRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lookup list adapter for transaction screen.
     */
    private LookupListAdapterCompliant lookupListAdapterCompliant;

    /**
     * adapter context.
     */
    private Context context;

    /**
     * Lookup list data.
     */
    private List<LookupListData> listData;

    /**
     * Column captions.
     */
    private String[] listCaptions;

    /**
     * View type of single or two line list item row.
     */
    private static final int LOOKUP_LIST_TWO_ITEM = 0;

    /**
     * View type of multi-column lookup list item row.
     */
    private static final int LOOKUP_LIST_MULTI_ITEM = 1;

    /**
     * View type of list item container row.
     */
    private static final int LOOKUP_LIST_ITEM_CONTAINER = 2;

    /**
     * two line item height.
     */
    private int twoItemHeight;

    /**
     * single line item height.
     */
    private int singleItemHeight;

    /**
     * item click listener.
     */
    private LookupItemClickListener onItemClickListener;

    /**
     * vertical margin dimension.
     */
    private int verticalPadding;

    /**
     * horizontal margin dimension.
     */
    private int horizontalPadding;

    /**
     * type of lookup item to be displayed in the adapter.
     */
    private int lookupItemType;

    /**
     * Becomes true the first time fillItemContainerRow binds a row and is never reset here. From
     * then on, addListData sorts the list after appending.
     */
    private boolean handleContainer;

    /**
     * Constructor for lookup list adapter.
     *
     * @param mContext context of the activity
     * @param listValues values to be displayed in the list
     * @param captions column names of the list
     * @param adapterCompliant the lookup list adapter instance
     * @param listItemType item row type
     */
    public LookupRecycleAdapter(Context mContext, List<LookupListData> listValues,
                                String[] captions, LookupListAdapterCompliant adapterCompliant,
                                int listItemType) {
        this.context = mContext;
        this.listData = listValues;
        this.listCaptions = captions;
        this.lookupListAdapterCompliant = adapterCompliant;
        this.lookupItemType = listItemType;

        // Dimensions are read once in pixels and truncated to int for direct use as layout heights
        // and paddings.
        singleItemHeight = (int) mContext.getResources().getDimension(R.dimen.single_list_item_height);
        twoItemHeight = (int) mContext.getResources().getDimension(R.dimen.two_list_item_height);
        verticalPadding = (int) mContext.getResources().getDimension(R.dimen.vertical_margin);
        horizontalPadding = (int) mContext.getResources().getDimension(R.dimen.horizontal_margin);

    }

    /**
     * current item selected in the view.
     *
     * @param currentPosition current position
     * @return item string value
     */
    private String getPrimaryValueString(int currentPosition) {
        // Out-of-range positions yield an empty string rather than null, so selection lookups
        // always receive a non-null key.
        LookupListData model = (LookupListData) getItem(currentPosition);
        return model != null ? model.getPrimaryValueString() : "";
    }

    /**
     * Gets the current list data item at specific position.
     *
     * @param currentPosition position
     * @return the model object at position
     */
    public Object getItem(int currentPosition) {
        // Returns null instead of throwing for a null list or a position outside 0..size-1.
        if (listData != null && (currentPosition >= 0 && currentPosition < listData.size())) {
            return listData.get(currentPosition);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView;
        // Maps view type to layout and holder class. Any type other than 0 and 2 falls through to
        // the multi-column holder.
        if (viewType == LOOKUP_LIST_TWO_ITEM) {
            mView = inflater.inflate(R.layout.material_lookup_list_item, parent, false);
            return new TwoLineViewHolder(mView);
        } else if (viewType == LOOKUP_LIST_ITEM_CONTAINER) {
            mView = inflater.inflate(R.layout.item_lookup_row, parent, false);
            return new ItemViewHolder(mView);
        } else {
            mView = inflater.inflate(R.layout.lookup_list_item, parent, false);
            return new MultiLineViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches mirror getItemViewType: 3 binds an ItemViewHolder, -1 a
        // MultiLineViewHolder, and any other value a TwoLineViewHolder, so each cast matches the
        // holder that onCreateViewHolder built.
        LookupListData model = listData.get(position);
        if (lookupItemType == 3) {
            fillItemContainerRow((ItemViewHolder) holder, model);
        } else if (lookupItemType != -1) {
            fillListItem(holder, model);
        } else {
            MultiLineViewHolder multiLineViewHolder = (MultiLineViewHolder) holder;
            // All three fields are made visible first, because a recycled holder may have hidden
            // some of them for an earlier row.
            multiLineViewHolder.field1.setVisibility(View.VISIBLE);
            multiLineViewHolder.field2.setVisibility(View.VISIBLE);
            multiLineViewHolder.field3.setVisibility(View.VISIBLE);
            // For list type 2, the checkbox is tagged with the position so its click handler can
            // find the row. Its checked state is restored from the selection map, since recycled
            // checkboxes keep their old state.
            if (lookupListAdapterCompliant.getListType() == 2) {
                multiLineViewHolder.checkBox.setTag(position);
                multiLineViewHolder.checkBox.setChecked(isItemSelected(position));
            }
            String columnValue;

            // A field is shown only when its value is non-null and non-empty. Its caption is shown
            // only when the caption array has a non-null entry at the matching index.
            if (model.getField1() != null
                    && !"".equals(model.getField1())) {
                if (listCaptions != null && listCaptions.length > 0 && listCaptions[0] != null) {
                    multiLineViewHolder.caption1.setText(Utils.cleanLabel(listCaptions[0]));
                    multiLineViewHolder.caption1.setVisibility(View.VISIBLE);
                } else {
                    multiLineViewHolder.caption1.setVisibility(View.GONE);
                }
                columnValue = model.getField1();
                multiLineViewHolder.field1.setText(columnValue);
            } else {
                multiLineViewHolder.field1.setVisibility(View.GONE);
                multiLineViewHolder.caption1.setVisibility(View.GONE);
            }
            /* Customer/Employee Primary List Name logic */
            if ("customers".equals(model.getTableName())
                    || "employees".equals(model.getTableName())) {
                // For customer and employee tables, field2 and field3 are merged into one name
                // shown in the second slot, and the third slot is hidden. The method returns
                // early, so the date-range step below is skipped.
                String siteName = getName(model.getField2(), model.getField3());
                if (TextUtils.isEmpty(siteName)) {
                    multiLineViewHolder.field2.setVisibility(View.GONE);
                    multiLineViewHolder.caption2.setVisibility(View.GONE);
                } else {
                    if (listCaptions != null && listCaptions.length > 1 && listCaptions[1] != null) {
                        multiLineViewHolder.caption2.setText(Utils.cleanLabel(listCaptions[1]));
                        multiLineViewHolder.caption2.setVisibility(View.VISIBLE);
                    } else {
                        multiLineViewHolder.caption2.setVisibility(View.GONE);
                    }
                    multiLineViewHolder.field2.setText(siteName);
                }
                multiLineViewHolder.field3.setVisibility(View.GONE);
                multiLineViewHolder.caption3.setVisibility(View.GONE);
                return;
            }
            if (model.getField2() != null
                    && !"".equals(model.getField2())) {
                if (listCaptions != null && listCaptions.length > 1 && listCaptions[1] != null) {
                    multiLineViewHolder.caption2.setText(Utils.cleanLabel(listCaptions[1]));
                    multiLineViewHolder.caption2.setVisibility(View.VISIBLE);
                } else {
                    multiLineViewHolder.caption2.setVisibility(View.GONE);
                }
                columnValue = model.getField2();
                multiLineViewHolder.field2.setText(columnValue);
            } else {
                multiLineViewHolder.field2.setVisibility(View.GONE);
                multiLineViewHolder.caption2.setVisibility(View.GONE);
            }
            if (model.getField3() != null
                    && !"".equals(model.getField3())) {
                if (listCaptions != null && listCaptions.length > 2 && listCaptions[2] != null) {
                    multiLineViewHolder.caption3.setText(Utils.cleanLabel(listCaptions[2]));
                    multiLineViewHolder.caption3.setVisibility(View.VISIBLE);
                } else {
                    multiLineViewHolder.caption3.setVisibility(View.GONE);
                }
                columnValue = model.getField3();
                multiLineViewHolder.field3.setText(columnValue);
            } else {
                multiLineViewHolder.field3.setVisibility(View.GONE);
                multiLineViewHolder.caption3.setVisibility(View.GONE);
            }
            // When field4 is present, the third slot is overwritten with a range built from field3
            // and field4. Each value goes through Utils.parseUTCToLocalFormat with the device's
            // date-time format and is joined with " - ". Caption3 keeps the visibility set above.
            if (model.getField4() != null
                    && !"".equals(model.getField4())) {
                String dateRange = Utils.parseUTCToLocalFormat(model.getField3(),
                        Utils.getDateTimeFormat(context))
                        + " - " + Utils.parseUTCToLocalFormat(model.getField4(),
                        Utils.getDateTimeFormat(context));
                multiLineViewHolder.field3.setText(dateRange);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position: every row in one adapter has the same type,
        // decided only by lookupItemType.
        int itemViewType = LOOKUP_LIST_TWO_ITEM;
        if (lookupItemType == -1) {
            itemViewType = LOOKUP_LIST_MULTI_ITEM;
        } else if (lookupItemType == 3) {
            itemViewType = LOOKUP_LIST_ITEM_CONTAINER;
        }
        return itemViewType;
    }

    /**
     * Customer/Employee Primary List Name Logic.
     *
     * @param firstName    customer/employee first name
     * @param lastName     customer/employee last name
     * @return name
     */
    private String getName(String firstName, String lastName) {
        // Joins non-empty parts with a space: ("Ann", "Lee") gives "Ann Lee", ("", "Lee") gives
        // "Lee", and two empty values give "".
        String name = "";
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            name = firstName + " " + lastName;
        } else if (!TextUtils.isEmpty(firstName)) {
            name = firstName;
        } else if (!TextUtils.isEmpty(lastName)) {
            name = lastName;
        }
        return name;
    }

    /**
     * Fills the lookup list data.
     *
     * @param holder    recycle adapter view holder
     * @param model model object with list item data
     */
    private void fillListItem(RecyclerView.ViewHolder holder, LookupListData model) {
        TwoLineViewHolder twoLineViewHolder = (TwoLineViewHolder) holder;
        String title = "", subTitle = "", titleCaption = "";
        // Type 1 sets the single-line height and hides the subtitle. Type 2 sets the two-line
        // height and fills both lines. Other values leave the row unchanged.
        switch (lookupItemType) {
            case 1:
                // The height is written straight into the row's existing LayoutParams.
                twoLineViewHolder.rootLayout.getLayoutParams().height = singleItemHeight;
                title = model.getField1() != null ? model.getField1() : "";
                titleCaption = getCaptionAt(0);
                // The caption prefix comes from getCaptionAt without Utils.cleanLabel, unlike the
                // multi-column branch. For example, caption "Code" and value "A1" give "Code: A1".
                title = titleCaption + title;
                twoLineViewHolder.title.setText(title);
                twoLineViewHolder.subTitle.setVisibility(View.GONE);
                break;
            case 2:
                twoLineViewHolder.rootLayout.getLayoutParams().height = twoItemHeight;
                title = model.getField1() != null ? model.getField1() : "";
                titleCaption = getCaptionAt(0);
                title = titleCaption + title;
                twoLineViewHolder.title.setText(title);

                subTitle = model.getField2() != null ? model.getField2() : "";
                subTitle = getCaptionAt(1) + subTitle;
                twoLineViewHolder.subTitle.setText(subTitle);
                break;
            default:
                break;
        }
    }

    /**
     * Gets the caption based on index.
     *
     * @param index index of caption
     * @return the caption name formatted with ":"
     */
    private String getCaptionAt(int index) {
        // Returns an empty prefix when captions are missing or the index is past the end, so the
        // value is then shown on its own.
        if (listCaptions != null && index < listCaptions.length) {
            return listCaptions[index] + ": ";
        } else {
            return "";
        }
    }

    /**
     * check if item is selected in list view.
     *
     * @param currentPosition position
     * @return true if item selected
     */
    public boolean isItemSelected(int currentPosition) {
        // Selection is looked up by the row's primary value, not by its position, so rows with the
        // same primary value share one checked state.
        return isItemSelected(getPrimaryValueString(currentPosition));
    }

    public boolean isItemSelected(String mField) {
        Map<String, Boolean> stringBasedItemSelectionMap =
                lookupListAdapterCompliant.getStringBasedItemSelectionMap();
        // A value missing from the map counts as not selected.
        if (stringBasedItemSelectionMap.containsKey(mField)) {
            return stringBasedItemSelectionMap.get(mField);
        } else {
            return false;
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Add the load next set of values to the existing adapter.
     *
     * @param list new list of items
     */
    public void addListData(List<LookupListData> list) {
        // Appends in place to the list given to the constructor; no notify call is made here. Once
        // a container row has been bound, the whole list is re-sorted. Collections.sort is stable,
        // so items keep their relative order ahead of non-items.
        listData.addAll(list);
        if (handleContainer) {
            Collections.sort(listData, new LookupComparator());
        }

    }

    /**
     * set item selection listener for the adapter.
     *
     * @param listener clickListener
     */
    public void setOnItemClickListener(LookupItemClickListener listener) {
        // Used by every holder's row click handler.
        this.onItemClickListener = listener;
    }

    private void fillItemContainerRow(ItemViewHolder holder, LookupListData lookupListData) {
        // Marks that container rows are in use, which enables sorting in addListData.
        handleContainer = true;
        String caption = getCaptionAt(0);
        // The item number is always shown with caption 0. The alternate number, description and
        // serial number use captions 1, 2 and 3 and are each hidden when empty.
        holder.itemNumberView.setText(caption + lookupListData.getItemNumber());

        if (!TextUtils.isEmpty(lookupListData.getAltItemNumber())) {
            caption = getCaptionAt(1);
            holder.alternateNumberView.setText(caption + lookupListData.getAltItemNumber());
            holder.alternateNumberView.setVisibility(View.VISIBLE);
        } else {
            holder.alternateNumberView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(lookupListData.getDescription())) {
            caption = getCaptionAt(2);
            holder.descriptionView.setText(caption + lookupListData.getDescription());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(lookupListData.getSerialNumber())) {
            caption = getCaptionAt(3);
            holder.serialNumberView.setText(caption + lookupListData.getSerialNumber());
            holder.serialNumberView.setVisibility(View.VISIBLE);
        } else {
            holder.serialNumberView.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the entry at the front only when index is 0; any other index leaves the list
     * unchanged. No notify call is made here.
     */
    public void moveAssetTopOfList(LookupListData lookupListData, int index) {
        if (index == 0) {
            listData.add(0, lookupListData);
        }
    }

    /**
     * two line item view holder class.
     */
    public class TwoLineViewHolder extends RecyclerView.ViewHolder {

        /**
         * root layout of single item row.
         */
        View rootLayout;

        /**
         * title of the item row.
         */
        TextView title;

        /**
         * sub title of the item row.
         */
        TextView subTitle;

        public TwoLineViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder. The click handler reads the holder's current
            // adapter position at click time.
            rootLayout = itemView.findViewById(R.id.content_layout);
            title = (TextView) itemView.findViewById(R.id.title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });

        }
    }

    /**
     * Multiple item view holder to handle the list data.
     */
    public class MultiLineViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field one ui layout.
         */
        TextView field1;

        /**
         * Field two ui layout.
         */
        TextView field2;

        /**
         * Field three ui layout.
         */
        TextView field3;

        /**
         * Field one caption.
         */
        TextView caption1;

        /**
         * Field two caption.
         */
        TextView caption2;

        /**
         * Field three caption.
         */
        TextView caption3;

        /**
         * check box for multi select quick list.
         */
        CheckBox checkBox;

        /**
         * Lookup list item root layout.
         */
        View rootLayout;

        public MultiLineViewHolder(View itemView) {
            super(itemView);
            this.rootLayout = itemView;
            field1 = (TextView) itemView.findViewById(R.id.lookup_list_item_field1);
            field2 = (TextView) itemView.findViewById(R.id.lookup_list_item_field2);
            field3 = (TextView) itemView.findViewById(R.id.lookup_list_item_field3);
            caption1 = (TextView) itemView.findViewById(R.id.lookup_list_item_caption1);
            caption2 = (TextView) itemView.findViewById(R.id.lookup_list_item_caption2);
            caption3 = (TextView) itemView.findViewById(R.id.lookup_list_item_caption3);

            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            // List type 1 hides the checkbox. Any other type shows it and records each click's
            // checked state under the row's primary value in the shared selection map.
            if (lookupListAdapterCompliant.getListType() == 1) {
                checkBox.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        // Reads the position that onBindViewHolder stored in the checkbox tag.
                        int currentPosition = (Integer) cb.getTag();
                        lookupListAdapterCompliant.
                                getStringBasedItemSelectionMap().
                                put(getPrimaryValueString(currentPosition), cb.isChecked());
                    }
                });
            }
            this.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });

        }
    }

    private class LookupComparator implements Comparator<LookupListData> {


        @Override
        public int compare(LookupListData item1, LookupListData item2) {
            // Compares the negated isItem flags, and false sorts before true, so entries with
            // isItem true come first. For example, [non-item, item] sorts to [item, non-item].
            return Boolean.valueOf(!item1.isItem()).compareTo(Boolean.valueOf(!item2.isItem()));
        }
    }

    /**
     * view holder to display item list.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Item number view.
         */
        TextView itemNumberView;

        /**
         * Alternate item number to display in item list.
         */
        TextView alternateNumberView;

        /**
         * Description for item list .
         */
        TextView descriptionView;

        /**
         * Serial number of the inv_item
         */
        TextView serialNumberView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder. Every row click forwards the adapter position to
            // the listener.
            itemNumberView = (TextView) itemView.findViewById(R.id.item_number);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            alternateNumberView = (TextView) itemView.findViewById(R.id.alt_item_number);
            serialNumberView = (TextView) itemView.findViewById(R.id.serial_no);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

}
