/*
 * Shows a list of picked items, or received items when undoReceive is set, with one row per
 * PickedItemModel. Each row has item and kit number headers and a container of label/value rows
 * that is rebuilt on every bind. It also has a quantity field and a button for un-picking. The
 * undoReceive flag is fixed in the constructor and changes the labels and units, and it hides the
 * un-pick controls. The view holder's TextWatcher checks typed quantities against the picked
 * quantity and stores valid ones on the model as enteredQty. The button then passes the row
 * position and the typed quantity to UnPickItemListener. The adapter keeps the caller's list by
 * reference, so changes made to it from outside only appear after the adapter is notified.
 */
package com.peltevio.inventorycloud.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.QuantityErrorListener;
import com.peltevio.inventorycloud.listener.UnPickItemListener;
import com.peltevio.inventorycloud.model.PickedItemModel;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.TrackByRow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PickSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PickedItemModel> pickedItemModels;

    /**
     * quantityErrorListener may be null. In that case an over-limit entry stays in the field and
     * the model's enteredQty is left unchanged.
     */
    public PickSummaryAdapter(List<PickedItemModel> pickedItemModels, QuantityErrorListener quantityErrorListener, boolean undoReceive, UnPickItemListener unPickItemListener) {
        this.pickedItemModels = pickedItemModels;
        this.quantityErrorListener = quantityErrorListener;
        this.undoReceive = undoReceive;
        this.unPickItemListener = unPickItemListener;
    }

    /**
     * Returns null for any position outside the list, including the -1 that getAdapterPosition
     * gives for a detached holder. The holder's TextWatcher relies on this null to ignore such
     * events.
     */
    public Object getItem(int position) {
        Object item = null;
        if (pickedItemModels != null && position >= 0 && position < pickedItemModels.size()) {
            item = pickedItemModels.get(position);
        }
        return item;
    }

    /**
     * Both bind and the view holder constructor read these fields, so they must be set before any
     * holder is created.
     */
    private QuantityErrorListener quantityErrorListener;
    private boolean undoReceive;
    private UnPickItemListener unPickItemListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pick_summary_item, parent, false);
        return new PickSummaryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickedItemModel pickedItemModel = pickedItemModels.get(position);
        HashMap<String , String> trackByParams = pickedItemModel.getTrackByParameters();
        PickSummaryViewHolder pickSummaryViewHolder = (PickSummaryViewHolder) holder;
        Context context = pickSummaryViewHolder.container.getContext();
        // setText here fires this holder's TextWatcher. When the adapter position resolves, that
        // recomputes enteredQty and the button state from the restored text, and an empty text
        // disables the button.
        if(pickedItemModel.getEnteredQty()>0){
            pickSummaryViewHolder.unPickQtyText.setText(String.valueOf(pickedItemModel.getEnteredQty()));
        }else {
            pickSummaryViewHolder.unPickQtyText.setText("");
        }

        // A kit row always hides the un-pick controls. A non-kit row shows them only when
        // undoReceive is false.
        if(!TextUtils.isEmpty(pickedItemModel.getKitItemNumber())){
            pickSummaryViewHolder.kitItemNumberView.setText(getLabel(context,"kit_item_number_10214") + pickedItemModel.getKitItemNumber());
            pickSummaryViewHolder.kitItemNumberView.setVisibility(View.VISIBLE);
            pickSummaryViewHolder.unPickHolder.setVisibility(View.GONE);
        } else {
            pickSummaryViewHolder.kitItemNumberView.setVisibility(View.GONE);
            pickSummaryViewHolder.unPickHolder.setVisibility(undoReceive ? View.GONE : View.VISIBLE);
        }
        // A recycled holder still holds the previous item's rows, so they are cleared before
        // adding new ones. Without this, rows would pile up on each rebind.
        pickSummaryViewHolder.container.removeAllViews();
        Iterator<Map.Entry<String, String>> it = trackByParams.entrySet().iterator();
        pickSummaryViewHolder.itemNumberView.setText(getLabel(context,"asset_tag_10251") + pickedItemModel.getItemNumber());
        // The location row is added from the site location name in both branches, so it is always
        // the first row in the container.
        if(pickedItemModel.getLocationId()>0){
            TrackByRow trackByRow= constructTrackByRow(context,"location_10251",pickedItemModel.getSiteLocationName());
            pickSummaryViewHolder.container.addView(trackByRow.getView());
        }else {
            TrackByRow trackByRow= constructTrackByRow(context,"location_10251",pickedItemModel.getSiteLocationName());
            pickSummaryViewHolder.container.addView(trackByRow.getView());
        }
        while (it.hasNext()) {
            Map.Entry<String, String> pair = it.next();
            // The key must parse as an integer, otherwise Integer.valueOf throws. A key that
            // matches no case adds no row. Rows appear in HashMap iteration order, not in case
            // order.
            int key = Integer.valueOf(pair.getKey());
            String value = pair.getValue();
            // Keys are track-by type ids: serial number, lot, date code and serial number on invoice
            switch (key){
                case 1001:
                    TrackByRow trackByRow= constructTrackByRow(context,"TRACKBY_TYPE_SERIAL_NUMBER",value);
                    pickSummaryViewHolder.container.addView(trackByRow.getView());
                    break;
                case 1002:
                    TrackByRow trackByRowLot= constructTrackByRow(context,"TRACKBY_TYPE_LOT",value);
                    pickSummaryViewHolder.container.addView(trackByRowLot.getView());
                    break;
                case 1003:
                    TrackByRow trackByRowDateCode= constructTrackByRow(context,"TRACKBY_TYPE_DATE_CODE",value);
                    pickSummaryViewHolder.container.addView(trackByRowDateCode.getView());
                    break;
                case 200001:
                    TrackByRow trackByRowSNOI= constructTrackByRow(context,"TRACKBY_TYPE_SERIAL_NUMBER_ON_INVOICE",value);
                    pickSummaryViewHolder.container.addView(trackByRowSNOI.getView());
                    break;
            }

        }
        // When undoReceive is true, the stock unit is formatted with the default decimals and
        // given the base unit. Otherwise the raw requested quantity is shown with the order unit.
        String pickedRequestedQtyText = undoReceive?Utils.getQuantityWithDefaultDecimalPlace(pickedItemModel.getStockUnit())+" "+pickedItemModel.getBaseUomAbbr():pickedItemModel.getRequestedQty()+" "+pickedItemModel.getOrderUOMAbbr();
        TrackByRow requestedQtyRow = constructTrackByRow(context,undoReceive?"po_summary_stock_unit_10213":"req_quantity_10213",pickedRequestedQtyText);
        pickSummaryViewHolder.container.addView(requestedQtyRow.getView());

        // The text is the same in both modes. Only the label key changes with undoReceive.
        String conversionQuantity = Utils.getQuantityWithDefaultDecimalPlace(pickedItemModel.getConversionUnit()) + " "+ pickedItemModel.getCurrentUomAbbr();
        TrackByRow conversionQuantityRow = constructTrackByRow(context,undoReceive?"po_summary_conversion_unit_10213":"quantity_10214",conversionQuantity);
        pickSummaryViewHolder.container.addView(conversionQuantityRow.getView());

        // The units here are swapped compared with the requested row: the order unit when
        // undoReceive is true, the base unit otherwise.
        String pickedQtyText = Utils.getQuantityWithDefaultDecimalPlace(pickedItemModel.getPickedQty()) +" "+(undoReceive?pickedItemModel.getOrderUOMAbbr():pickedItemModel.getBaseUomAbbr());
        TrackByRow pickedQtyRow = constructTrackByRow(context,undoReceive?"received_quantity_10213":"picked_quantity_10214",pickedQtyText);
        pickSummaryViewHolder.container.addView(pickedQtyRow.getView());
    }
    /**
     * label is a string key resolved through Utils.getString. A new row view is created on every
     * bind, because the container was emptied above.
     */
    private TrackByRow constructTrackByRow(Context context,String label, String value) {
        TrackByRow trackByRow = new TrackByRow(context);
        trackByRow.setValue(Utils.getString(context,label),value);
        return trackByRow;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Resolves the key and appends ": " so the value can be concatenated directly.
     */
    private String getLabel(Context context,String label){
        return Utils.getString(context,label)+": ";
    }

    @Override
    public int getItemCount() {
        return pickedItemModels.size();
    }

    /**
     * The listeners are attached once per holder. They find their model through the holder's
     * current adapter position each time an event fires, so they stay correct after the holder is
     * rebound to another item.
     */
    public class PickSummaryViewHolder extends RecyclerView.ViewHolder {
         TextView itemNumberView,kitItemNumberView;
         LinearLayout container;
         EditText unPickQtyText;
         View unPickButton,unPickHolder;

        public PickSummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout)itemView.findViewById(R.id.summary_container);
            kitItemNumberView = (TextView) itemView.findViewById(R.id.kit_number_text);
            itemNumberView=(TextView) itemView.findViewById(R.id.item_number_text);
            unPickQtyText = itemView.findViewById(R.id.picked_quantity_text);
            unPickButton = itemView.findViewById(R.id.unpick_btn);
            unPickHolder= itemView.findViewById(R.id.unpick_layout);
            // Bind sets this visibility again for each item. This only covers the state before the
            // first bind.
            if(undoReceive) {
                unPickHolder.setVisibility(View.GONE);
            }

            unPickQtyText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {

                    // The model is looked up at event time. A null result, which covers a detached
                    // holder, skips all handling.
                    PickedItemModel pickedItemModel = (PickedItemModel) getItem( getAdapterPosition());
                    if(pickedItemModel == null)
                        return;
                    if(!TextUtils.isEmpty(s)){
                        // Example with a picked quantity of 3. Typing "5" calls quantityExceeded
                        // and clears the field. The clearing fires this method again with empty
                        // text, which sets enteredQty to 0. Typing "2" stores 2 and enables the
                        // button. Typing "0" stores 0 and disables it.
                        float qty = Utils.stringToFloat(s.toString());
                        if(qty>pickedItemModel.getPickedQty()){
                            if(quantityErrorListener!=null){
                                quantityErrorListener.quantityExceeded();
                                unPickQtyText.setText("");
                                unPickButton.setEnabled(false);
                            }

                        }else {
                            pickedItemModel.setEnteredQty(qty);
                            unPickButton.setEnabled(qty>0);

                        }

                    }else {
                        pickedItemModel.setEnteredQty(0);
                        unPickButton.setEnabled(false);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            unPickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity is parsed again from the field rather than taken from
                    // enteredQty. The keyboard is closed before the listener gets the position and
                    // the quantity.
                    float qty = Utils.stringToFloat(unPickQtyText.getText().toString());
                    Utils.closeSoftKeyboard(unPickQtyText.getContext(),unPickQtyText.getWindowToken());
                    unPickItemListener.onUnPick(getAdapterPosition(),qty);
                }
            });
        }


    }

}
