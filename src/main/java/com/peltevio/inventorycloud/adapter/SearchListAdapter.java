/*
 * Shows item search results in a RecyclerView, one row per ItemMobileSearchModel with a captioned
 * item number, description, quantity and, when the thumbnail preference is on, a picture. Rows are
 * bound from the list the adapter holds by reference: addItem appends to it, setItem swaps it and
 * moveAssetTopOfList inserts at its head. A row tap passes only its adapter position to the
 * LookupItemClickListener, which must resolve the item from its own copy of the list.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.LookupItemClickListener;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemMobileSearchModel;

import java.io.File;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SearchListAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied, so the caller and this adapter see the same entries.
     */
    private List<ItemMobileSearchModel> itemList;
    private LookupItemClickListener itemClickListener;

    public SearchListAdapter(List<ItemMobileSearchModel> itemList, LookupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.itemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Context context = itemHolder.itemText.getContext();
        ItemMobileSearchModel item = itemList.get(position);
        // Rendered as "<localized caption>: <item number>" through the getString helper below.
        itemHolder.itemText.setText(getString(context, "asset_tag_10201", item.getItemNumber()));
        itemHolder.descriptionText.setText((item.getAssetDescription() != null) ? item.getAssetDescription() : "");
        // Empty when the total is null or zero. Otherwise the decimals are kept only if there are
        // any: with unit EA, 2.5 gives "2.5 EA", while 3.0 has floatValue 3.0 equal to intValue 3
        // and gives "3 EA".
        itemHolder.availableQtyText.setText(((item.getTotalQty() == null || (item.getTotalQty().floatValue() == 0)) ? "" : ((item.getTotalQty().floatValue() > item.getTotalQty().intValue() ? (item.getTotalQty().floatValue()+"") : (item.getTotalQty().intValue()+"") ) +
                " " + item.getBaseUomAbbreviation())));

        // Read on every bind, so a change to the preference shows as rows are rebound; it is false
        // when unset.
        boolean enableImageMode = AppPreferences.getInstance().getBooleanSharedPreference("Thumbnail show or hide", false);
        if (enableImageMode) {
            itemHolder.defaultPicLayout.setVisibility(View.VISIBLE);

            // Uses the first picture flagged as default attachment, or the first picture in the
            // list if none is flagged.
            List<ItemPicture> itemPictureList = Utils.updatePictureList(item.getAssetId());
            if (!itemPictureList.isEmpty()) {
                ItemPicture cacheTask = null;
                for (int index = 0; index < itemPictureList.size(); index++) {
                    if (itemPictureList.get(index).isDefaultAttachment()) {
                        cacheTask = itemPictureList.get(index);
                        break;
                    }
                }

                if (cacheTask == null) {
                    cacheTask = itemPictureList.get(0);
                }

                // A cached file on disk wins; an existing but empty file gets the placeholder, and
                // a missing file falls back to the bytes held on the picture itself.
                File file = Utils.getFilePath(context, cacheTask.getFileName(), cacheTask.getAssetId());
                if (file != null && file.exists()) {
                    byte[] imageData = Utils.getFileToByte(file);
                    if (imageData.length != 0) {
                        Bitmap bmpFromByteArray = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        itemHolder.defaultPic.setImageBitmap(bmpFromByteArray);
                    } else {
                        itemHolder.defaultPic.setImageResource(R.drawable.img_picture_download);
                    }
                } else {
                    if (cacheTask.getPicture() != null) {
                        Bitmap bmpFromByteArray = BitmapFactory.decodeByteArray(cacheTask.getPicture(), 0, cacheTask.getPicture().length);
                        itemHolder.defaultPic.setImageBitmap(bmpFromByteArray);
                    } else {
                        itemHolder.defaultPic.setImageResource(R.drawable.img_picture_download);
                    }
                }
            } else {
                // An image is set on every path so a recycled row never keeps the previous item's
                // picture.
                itemHolder.defaultPic.setImageResource(R.drawable.img_picture_download);
            }
        } else
            itemHolder.defaultPicLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemText;
        TextView descriptionText;
        TextView availableQtyText;
        ImageView defaultPic;
        LinearLayout defaultPicLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_number);
            descriptionText = itemView.findViewById(R.id.description);
            availableQtyText = itemView.findViewById(R.id.quantityTxt);
            defaultPic = itemView.findViewById(R.id.defaultPic);
            defaultPicLayout = itemView.findViewById(R.id.defaultPicLayout);
            // The separator is shown for every row of this list.
            itemView.findViewById(R.id.separator).setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION while the row is
                        // being removed; it is passed on unchanged.
                        itemClickListener.onClick(getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * Joins the localized caption for captionKey with the value, e.g. "<caption>: 1001".
     */
    private String getString(Context context, String captionKey, String value) {
        return Utils.getString(context, captionKey) + ": " + value;
    }

    /**
     * Inserts at the front only when position is 0; any other position leaves the list untouched.
     * No notify call is made, so the row appears after the next refresh.
     */
    public void moveAssetTopOfList(ItemMobileSearchModel scanedItemLookup, int position) {
        if (position == 0)
            itemList.add(0, scanedItemLookup);
    }

    /**
     * Appends to the shared list and rebinds every row.
     */
    public void addItem(List<ItemMobileSearchModel> itemLookups) {
        itemList.addAll(itemLookups);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference with the caller's list and rebinds every row.
     */
    public void setItem(List<ItemMobileSearchModel>  itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
