/*
 * Feeds a RecyclerView with one of two row kinds, chosen once at construction: stock rows per
 * location (LocationContainer) or bill-of-materials rows (ItemBillOfMaterialsModel). Both kinds
 * inflate the same row layout, and the fixed viewType field decides which holder is built and how
 * a row is bound. Location rows arrive later through setLocationList, and each bind reads the
 * item-location minimum from DBHandler to colour quantities below it. Taps on a row or on its
 * transaction icon go to the InventoryRowClickListener, and setTransactionAvailable takes effect
 * only on rows bound after it is called.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.listener.InventoryRowClickListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.ItemLocation;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemBillOfMaterialsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for item inventory list.
 */
public class ItemInventoryLocationAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String         TAG                  = ItemInventoryLocationAdapter.class
                                                                 .getSimpleName();
    /**
     * The location constructor always uses LOCATION_LIST, while the BOM constructor takes the
     * value from its caller, so only BOM_LIST passed there gives BOM rows.
     */
    private static final int            LOCATION_LIST        = 0;
    private static final int            BOM_LIST             = 1;
    private int                         viewType;
    private Context                     context;
    private List<LocationContainer>     locations;
    int                                 maxCount             = 3;
    private InventoryRowClickListener   inventoryClickListener;
    /**
     * Read only while binding location rows, to show or hide the transaction icon.
     */
    private boolean                     isTransactionAvailable = false;
    private List<ItemBillOfMaterialsModel> billOfMaterialsList;
    /**
     * Unit suffix for every location quantity; only the location constructor sets it, so it stays
     * null in BOM adapters, whose rows take their unit from each model.
     */
    private String                         baseUom;

    /**
     * Constructor for ItemInventoryLocationAdapter.
     * @param context for Context
     */
    public ItemInventoryLocationAdapter(Context context, String baseUom) {
        this.context = context;
        viewType          = LOCATION_LIST;
        this.baseUom      = baseUom;
    }

    /**
     * The BOM list is kept by reference and read on every bind; locations stays null in adapters
     * built this way.
     */
    public ItemInventoryLocationAdapter(Context context,
        List<ItemBillOfMaterialsModel> billOfMaterialsList, int viewType) {
        this.context = context;
        this.billOfMaterialsList = billOfMaterialsList;
        this.viewType = viewType;
    }

    public void setInventoryClickListener(InventoryRowClickListener inventoryClickListener) {
        this.inventoryClickListener = inventoryClickListener;
    }

    /**
     * Returns a location only for location adapters and in-range positions, otherwise null;
     * getAdapterPosition gives NO_POSITION (-1) for a holder that is not bound, so a click can
     * pass null to the listener.
     */
    private Object getItem(int position) {
        if (viewType == LOCATION_LIST && position >= 0 && position < locations.size()) {
            return locations.get(position);
        }
        return null;
    }

    /**
     * Class InventoryLocationViewHolder extends RecyclerView.ViewHolder.
     */
    public class InventoryLocationViewHolder extends RecyclerView.ViewHolder {

        TextView  locationAndSiteText;
        TextView  count;
        View      detailItemLay;
        ImageView transactionMenu;
        ColorStateList defaultCountColors;

        /**
         * Constructor for InventoryLocationViewHolder.
         * @param view for View
         */
        public InventoryLocationViewHolder(View view) {
            super(view);
            locationAndSiteText = view.findViewById(R.id.detail_type_text);
            count = view.findViewById(R.id.detail_type_value_text);
            detailItemLay = view.findViewById(R.id.location_item_lay);
            transactionMenu = view.findViewById(R.id.edit_imageview);
            // The layout's own colour list is captured once so each bind can restore it; otherwise
            // a recycled row once painted over_due would keep that colour.
            defaultCountColors = count.getTextColors();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (inventoryClickListener != null) {
                        inventoryClickListener.onInventoryClick((LocationContainer) getItem(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public class InventoryBOMViewHolder extends RecyclerView.ViewHolder{
        TextView itemBOM;
        TextView itemBOMCount;
        View detailItemLay;

        public InventoryBOMViewHolder(View view) {
            super(view);
            itemBOM = view.findViewById(R.id.detail_type_text);
            itemBOMCount = view.findViewById(R.id.detail_type_value_text);
            detailItemLay = view.findViewById(R.id.location_item_lay);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored because getItemViewType is not overridden; both holders
        // read the same ids from this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activity_details_item_new, parent, false);
        if (viewType == BOM_LIST) {
            return new InventoryBOMViewHolder(view);
        } else {
            return new InventoryLocationViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (viewType == LOCATION_LIST) {
            final LocationContainer container = locations.get(position);
            InventoryLocationViewHolder itemHolder = (InventoryLocationViewHolder) holder;
            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep the previous row's state.
            if (isTransactionAvailable) {
                itemHolder.transactionMenu.setVisibility(View.VISIBLE);
            }
            else {
                itemHolder.transactionMenu.setVisibility(View.GONE);
            }
            // Example: site "North" and location code "A1" give "North - A1"; with no site name
            // the text is cleared even if a location code exists.
            if (!TextUtils.isEmpty(container.getSiteName())) {
                String itemText = container.getSiteName() + " - " + container.getLocationCode();
                itemHolder.locationAndSiteText.setText(itemText);
            } else {
                itemHolder.locationAndSiteText.setText("");
            }

            // The local database is queried on every bind; only the first returned ItemLocation is
            // consulted, and an empty result leaves the default colour.
            ArrayList<ItemLocation> itemLocation = DBHandler.getInstance().getItemLocation(container.getItemId(), container.getLocationId());

            itemHolder.count.setTextColor(itemHolder.defaultCountColors);
            if(!itemLocation.isEmpty()){
                // Example: a minimum of 10 with quantity 4 paints the count over_due; equal values
                // keep the default colour.
                if(itemLocation.get(0).getItemLocationMinQty() > container.getQuantity()){
                    itemHolder.count.setTextColor(context.getResources().getColor(R.color.over_due));
                }
            }

            itemHolder.count.setText(container.getQuantity() + " " + baseUom);
            // The handler keeps the position it was bound with and resolves it through getItem
            // only when tapped.
            itemHolder.transactionMenu.setOnClickListener(view -> {
                if (null != inventoryClickListener) {
                    inventoryClickListener.onTransMenuClick((LocationContainer) getItem(position));
                }
            });
        } if(viewType == BOM_LIST) {
            // Any exception while binding a BOM row, such as an index outside the list or a null
            // BOM id in the unit lookup, is logged and stops binding that row.
            try {
                ItemBillOfMaterialsModel model = billOfMaterialsList.get(position);
                InventoryBOMViewHolder holder1 = (InventoryBOMViewHolder) holder;
                if (null != model) {
                    if (!TextUtils.isEmpty(model.getItemNumber())) {
                        holder1.itemBOM.setText(model.getItemNumber());
                    }
                    // The BigDecimal quantity goes through float and is formatted by Utils with
                    // its default decimal places; the count text is written only when both this
                    // and the item number are non-empty.
                    String qty = Utils
                            .getQuantityWithDefaultDecimalPlace(Utils.BigDecimalToFloat(model.getItemBomQuantity()));
                    if (!TextUtils.isEmpty(qty) && !TextUtils.isEmpty(model.getItemNumber())) {
                        String uom = model.getUomAbbrevation();
                        // When the model carries no unit abbreviation, the local database is asked
                        // for one by BOM id; a null BOM id makes intValue throw into the catch
                        // below.
                        if (uom == null) {
                            uom = DBHandler.getInstance().getUomAbbreviation(model.getBomId().intValue());
                        }
                        holder1.itemBOMCount.setText(qty + " " + uom);
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getLocalizedMessage());
            }
        }
    }


    @Override
    public int getItemCount() {
        try{
            // Picks the list by viewType; a list not yet supplied (locations is null until
            // setLocationList) throws, and the catch turns that into zero rows.
            return  (viewType == BOM_LIST ? billOfMaterialsList: locations).size();
        }catch(Exception e){
            return 0;
        }
    }

    /**
     * set location details
     * @param locations location list
     */
    public void setLocationList(List<LocationContainer> locations) {
        // The caller's list is kept by reference and every row is redrawn.
        this.locations = locations;
        notifyDataSetChanged();
    }

    /**
     * view more locations..
     * @param count no of locations to display
     */
    public void viewMoreLocations(int count) {
        maxCount = count;
        notifyDataSetChanged();
    }

    /**
     * No notify call here, so the icon changes only when rows are next bound; set it before
     * setLocationList or refresh afterwards.
     */
    public void setTransactionAvailable(boolean available){
        isTransactionAvailable = available;
    }

}
