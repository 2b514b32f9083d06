/*
 * Pages through attachment pictures in a ViewPager and routes taps on a page's preview, delete or
 * image view to a PictureDataListener by position. The adapter owns the list and keeps
 * selectedPosition, the last tapped position, in line with inserts, removals and clears. Each page
 * stores its position in view tags when it is built. Because getItemPosition always returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds all pages, which refreshes those tags and the
 * default-attachment checkboxes. Only one picture at a time keeps the default-attachment flag,
 * enforced by updateDefaultAttachment when a checkbox changes.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.PictureFragment;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class used to display pictures
 */
public class ViewPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private static final String TAG = ViewPagerAdapter.class.getSimpleName();

    private List<PictureFragment.PictureData> pictureDataList;
    private PictureDataListener pictureDataListener;
    /**
     * -1 means nothing is selected. It is set from the tag of the last clicked view and shifted by
     * removeItem so it keeps pointing at the same picture.
     */
    private int selectedPosition = -1;

    private Context context = null;
    private String formType = null;

    /**
     * Reassigned on each instantiateItem, so it refers to the most recently built page, not to any
     * given position.
     */
    private ViewHolder viewHolder;

    /**
     * Initialize the picturedata
     * @param pictureDataList of all the pictures
     */
    public ViewPagerAdapter(List<PictureFragment.PictureData> pictureDataList) {
        this.pictureDataList = pictureDataList;
    }

    public PictureFragment.PictureData getItem(int position) {
        return pictureDataList.get(position);
    }

    /**
     * To remove the image
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored. For example, with selection 3, removing position 1
        // moves the selection to 2; removing position 3 clears it to -1, and removing 5 leaves it
        // at 3.
        if (position >= 0 && position < pictureDataList.size()){
            pictureDataList.remove(position);
            notifyDataSetChanged();

            if (selectedPosition == position) {
                selectedPosition = -1;
            } else if (selectedPosition > position) {
                selectedPosition -= 1;
            }
        }
    }

    /**
     * Inflates the page for the picture at the given position
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Log.d(TAG, "instantiateItem");
        // The page's position is captured in the view tags and in the checkbox listener. It stays
        // valid only because any list change triggers notifyDataSetChanged, which rebuilds pages
        // through POSITION_NONE.
        final PictureFragment.PictureData pictureData = getItem(position);

        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pager_image, null);
        ((ViewPager) container).addView(view, 0);

        viewHolder = new ViewHolder();
        viewHolder.image = (ImageView) view.findViewById(R.id.picture_imageview);
        viewHolder.deleteImg = (ImageView) view.findViewById(R.id.delete_imageview);
        viewHolder.pictureNameText = (TextView) view.findViewById(R.id.picture_name_text);
        viewHolder.previewButton = (Button) view.findViewById(R.id.preview_button);
        viewHolder.documentLayout = (RelativeLayout) view.findViewById(R.id.document_layout);
        viewHolder.imageLayout = (RelativeLayout) view.findViewById(R.id.picture_layout);
        viewHolder.deleteDoc = (TextView) view.findViewById(R.id.delete_document);
        viewHolder.documentRemoveLayout = (LinearLayout) view.findViewById(R.id.document_remove_layout);
        viewHolder.isDefaultAttachmentCB = (CheckBox) view.findViewById(R.id.default_attachment);

        viewHolder.image.setImageBitmap(pictureData.bitmap);
        viewHolder.image.setTag(R.id.view_type, pictureData.type);
        viewHolder.image.setTag(R.id.view_position, position);
        viewHolder.previewButton.setOnClickListener(ViewPagerAdapter.this);
        viewHolder.previewButton.setTag(R.id.view_position, position);

        // Checking a picture that isn't yet default marks it, reports it and clears every other
        // picture's flag. Unchecking clears it and reports false. Nothing happens without a
        // listener, so the checkbox then changes visually while the data does not.
        viewHolder.isDefaultAttachmentCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selectionState) {
                if (pictureDataListener != null) {
                    if (selectionState && !pictureData.isDefaultAttachment) {
                        pictureData.isDefaultAttachment = true;
                        pictureDataListener.onCBSelectionChanged(position, true);
                        updateDefaultAttachment(position);
                        notifyDataSetChanged();
                    } else if (!selectionState) {
                        pictureData.isDefaultAttachment = false;
                        pictureDataListener.onCBSelectionChanged(position, false);
                        updateDefaultAttachment(position);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        // The listener is attached before this call, so it fires; because the flag is already
        // true, neither branch changes data or calls back.
        if (pictureData.isDefaultAttachment) {
            viewHolder.isDefaultAttachmentCB.setChecked(true);
        }

        // Placeholder pages can't be deleted or made default. For other pages, the delete icon
        // gets its position tag so onClick can report which one was tapped.
        if (pictureData.type == Constants.PictureType.PLACE_HOLDER) {
            viewHolder.deleteImg.setVisibility(View.GONE);
            viewHolder.isDefaultAttachmentCB.setVisibility(View.GONE);
        } else {
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
            viewHolder.isDefaultAttachmentCB.setVisibility(View.VISIBLE);
            viewHolder.deleteImg.setOnClickListener(this);
            viewHolder.deleteImg.setTag(R.id.view_position, position);
        }

        return view;
    }

    public static class ViewHolder {
        TextView pictureNameText;
        Button previewButton;
        RelativeLayout documentLayout;
        RelativeLayout imageLayout;
        TextView deleteDoc;
        LinearLayout documentRemoveLayout;
        CheckBox isDefaultAttachmentCB;
        ImageView image;
        ImageView deleteImg;
    }

    public void addItem(PictureFragment.PictureData pictureData) {
        // An empty list is swapped for a new ArrayList before adding, so from then on the adapter
        // no longer shares the list it was given.
        if (pictureDataList.isEmpty()) {
            pictureDataList = new ArrayList<>();
        }

        pictureDataList.add(pictureData);
        notifyDataSetChanged();
    }

    /**
     * To insert image at the given position
     */
    public void insertItem(PictureFragment.PictureData pictureData, int position) {
        if (pictureDataList.isEmpty()) {
            pictureDataList = new ArrayList<>();
        }

        // Only an existing index is accepted, so position equal to the size is rejected. For
        // example, with 3 items, positions 0 to 2 insert and 3 only logs a warning. Appending goes
        // through addItem. selectedPosition is not shifted here.
        if (position > (pictureDataList.size() - 1)) {
            Logger.w(TAG, "Invalid insertion");
        } else {
            pictureDataList.add(position, pictureData);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        if (pictureDataList.isEmpty()) {
            return 0;
        }

        return pictureDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * The object removed is the page view returned by instantiateItem, which isViewFromObject
     * compares by identity.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces the view pager to refresh its views
        return POSITION_NONE;
    }

    @Override
    public void onClick(View view) {
        // Every clickable view in a page carries the view_position tag, so the selection updates
        // even when no listener is set.
        selectedPosition = (Integer) view.getTag(R.id.view_position);

        if (pictureDataListener == null) {
            Logger.w(TAG, "pictureDataListener is null");
            return;
        }
        if (view.getId() == R.id.delete_imageview || view.getId() == R.id.delete_document) {
            pictureDataListener.onDeleteImageClicked(selectedPosition);
        } else if (view.getId() == R.id.preview_button) {
            pictureDataListener.onLocalCopyImageClicked(selectedPosition);
        } else {
            // Other clicks are dispatched by the picture type that instantiateItem stores on the
            // image view.
            Constants.PictureType pictureType = (Constants.PictureType) view.getTag(R.id.view_type);

            switch (pictureType) {
                case PLACE_HOLDER:
                    pictureDataListener.onPlaceHolderImageClicked(selectedPosition);
                    break;
                case LOCAL_COPY:
                    pictureDataListener.onLocalCopyImageClicked(selectedPosition);
                    break;
                case DOWNLOADED:
                    pictureDataListener.onDownloadedImageClicked(selectedPosition);
                    break;
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The selected position is not range-checked here beyond -1. removeItem and clearData keep it
     * within the list.
     */
    public PictureFragment.PictureData getSelectedItem() {
        if (selectedPosition == -1) {
            Logger.w(TAG, "No item selected");
            return null;
        }

        return getItem(selectedPosition);
    }

    public void setPictureDataListener(PictureDataListener pictureDataListener) {
        this.pictureDataListener = pictureDataListener;
    }

    /**
     * The selection is reset even when the list is already empty.
     */
    public void clearData() {
        selectedPosition = -1;
        if (!pictureDataList.isEmpty()) {
            pictureDataList.clear();
            notifyDataSetChanged();
        }
    }

    public List<PictureFragment.PictureData> getPictureDataList() {
        return pictureDataList;
    }

    /**
     * To set the context
     */
    public void setContext(Context contextValue) {
        this.context = contextValue;
    }

    /**
     * To return the formType of the picture
     * @return formType
     */
    public String getFormType() {
        return formType;
    }

    /**
     * set the formtype of the picture
     */
    public void setFormType(String formType) {
        this.formType = formType;
    }

    /**
     * Update the default attachement
     */
    public void updateDefaultAttachment(int pos) {
        // Positions at or past the size leave every flag untouched. Otherwise every entry except
        // pos is cleared, and pos keeps whatever value the caller set, so at most one default
        // remains when pos was the one set.
        if (!pictureDataList.isEmpty() && (pos < pictureDataList.size())) {
            for (int i = 0; i < pictureDataList.size(); i++) {
                if (i != pos) {
                    pictureDataList.get(i).isDefaultAttachment = false;
                }
            }
        }
    }

    /**
     * Every callback receives the page's position in the current list at the time the page was
     * built.
     */
    public interface PictureDataListener {
        void onLocalCopyImageClicked(int position);

        void onDownloadedImageClicked(int position);

        void onPlaceHolderImageClicked(int position);

        void onDeleteImageClicked(int position);

        void onCBSelectionChanged(int position, boolean isSelected);
    }

}
