/*
 * Shows one list-typed form field as a labelled dropdown whose choices come from the field
 * metadata's picklist, and reports the chosen text through getFieldValue. init builds the entries,
 * inflates the row layout, wires the spinner listeners and restores a pinned value from
 * PinStorage; the pin icon's click handler then locks the field to its current choice or releases
 * it. Key events are gathered into a buffer so that typed or scanned text followed by Enter
 * selects the matching entry. A DismissSpinnerEvent on the bus, received only while the view is
 * attached, closes the dropdown through closePopup.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DismissSpinnerEvent;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.DCFPickListValueModel;
import io.swagger.client.model.MetaDataModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Spinner View class for the fields having the data type as List.
 */

public class DCFSpinnerView extends DCFView implements View.OnClickListener,   View.OnKeyListener {

    private static final String TAG = DCFSpinnerView.class.getSimpleName();
    private TextView fieldLabel;

    private ImageView pinImage;

    private AppCompatSpinner spinner;
    private ArrayAdapter<String> spinnerArrayAdapter;
    private List<String> entries  = new ArrayList<>();
    private ImageView lookupImage;
    private Boolean lookup = false;
    private View rootView;
    private SpinnerItemSelectionListener spinnerListener;
    private OnSpinnerTouchListener spinnerTouchListener;
    /**
     * Subscriber object handed to the app bus in onAttachedToWindow and removed in
     * onDetachedFromWindow; its handler forwards the event to closePopup.
     */
    private EventBus eventBus = new EventBus();
    private ListPopupWindow popupWindow;
    private Context context;
    /**
     * Cleared by closePopup for 300 ms; while it is false, the delayed action of the touch
     * listener dismisses the dropdown instead of opening it.
     */
    private boolean canShowPopup = true;
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // A registered custom touch listener takes over completely: its return value is used
            // and the delayed open below is never scheduled.
            if (spinnerTouchListener != null) {

                return spinnerTouchListener.onSpinnerTouched(v, motionEvent);
            }

            // Opens the popup 200 ms after the finger is lifted. If closePopup is running, the popup is
            // dismissed instead. Returning false lets the spinner's own touch handling continue.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            new Handler().postDelayed(() -> {
                if (spinner != null && spinner.isFocusable() && spinner.isClickable() && canShowPopup) {
                    spinner.performClick();
                } else if (!canShowPopup) {
                    dismissPopup();

                }
            }, 200);
            }

            return false;
        }
    };
    private int entriesId = -1, spinnerId;
    /**
     * Collects characters from key-down events until Enter is released; null between entries,
     * created lazily on the first key-down.
     */
    private StringBuilder scannedValue;
    private static final int EXTRA_KEY_CODE = 59;
    /**
     * Constructor
     * @param context
     * @param customField
     */
    public DCFSpinnerView(Context context, MetaDataModel customField) {
        super(context, customField);
        this.context = context;
        // lookup is only ever assigned false in this class, so init hides the lookup icon.
        entriesId = -1;
        spinnerId = -1;
        lookup = false;
        init();
    }

    private void init() {
        // Must run before the adapter is created, because the adapter is built around the entries
        // list this call fills.
        constructEntries();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.app_compat_spinner, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (54 * getResources().getDisplayMetrics().density)
        );
        params.gravity = Gravity.CENTER;
        params.topMargin= (int) (8 * getResources().getDisplayMetrics().density);
        params.leftMargin= (int) (5 * getResources().getDisplayMetrics().density);
        rootView.setLayoutParams(params);
        spinner = (AppCompatSpinner) rootView.findViewById(R.id.spinner);
        fieldLabel = (TextView) rootView.findViewById(R.id.label);
        lookupImage = (ImageView) rootView.findViewById(R.id.lookup_icon);
        pinImage = (ImageView) rootView.findViewById(R.id.pin_view);
        pinImage.setVisibility(View.INVISIBLE);
        pinImage.setColorFilter(Color.rgb(117, 117, 117));
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));
        spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row, entries);
        // Drop down layout style - list view with radio button
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(itemSelectionListener);
        spinner.setOnTouchListener(touchListener);
        spinner.setAccessibilityDelegate(Utils.accessibilityDelegate);
        spinner.setId(spinnerId);
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        // When "other values" are allowed, index 0 holds the "NEW" label, so the default is index
        // 1; e.g. entries ["NEW", "", "A"] start on "", while ["", "A"] start on index 0.
        if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue())) {
            spinner.setSelection(1);
        }else {
            spinner.setSelection(0);
        }
        spinner.setOnFocusChangeListener(focusChangeListener);
        spinner.setOnKeyListener(this);
        LayoutParams paramsSpinner = (LayoutParams) spinner.getLayoutParams();
        paramsSpinner.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
        lookupImage.setColorFilter(Color.rgb(117, 117, 117));
        pinImage.setOnClickListener(this);
        // needPin is true here, since field initializers run before the constructor body calls
        // init.
        if (needPin) {
            pinImage.setVisibility(View.VISIBLE);
        }
        addView(rootView);
        // Only required fields or fields sent to the device are set up and shown; any other field
        // is hidden with GONE and skips label, pin restore and popup lookup.
        if(isRequired()|| isSentToDevice()) {
            String spinnerlabel= customField.getFflLabel();
            fieldLabel.setHint(Utils.getLableText(spinnerlabel, isRequired()));
            spinner.setContentDescription(Utils.getContentDescription(spinnerlabel, spinner));
            Log.e(TAG, "position: "+spinnerArrayAdapter.getPosition(getPinValue()));
            // Restores a pinned choice: getPosition returns -1 when the stored pin value is not
            // among the entries, and then the default selection is kept.
            if(spinnerArrayAdapter.getPosition(getPinValue())!=-1)
                spinner.setSelection(spinnerArrayAdapter.getPosition(getPinValue()));
            updatePinView();
            if (lookup) {
                lookupImage.setVisibility(View.VISIBLE);
            } else {
                lookupImage.setVisibility(View.INVISIBLE);
            }
            lookupImage.setOnClickListener(this);

            try {
                // Reads the spinner's internal dropdown through AppCompatSpinner's non-public
                // getInternalPopup so dismissPopup can close it; any exception leaves popupWindow
                // null, and dismissPopup then does nothing.
                Method popup = AppCompatSpinner.class.getDeclaredMethod("getInternalPopup");
                popup.setAccessible(true);
                popupWindow = (ListPopupWindow) popup.invoke(spinner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            this.setVisibility(GONE);
        }
    }

    public Adapter getSpinnerAdapter() {
        if(spinner!=null){
            return spinner.getAdapter();
        }
        return null;
    }

    @Override
    void changePinning() {
        // With pinning enabled the icon shows lock or unlock to match the stored pin status;
        // otherwise it is hidden but the stored status is left unchanged.
        if (isPinningEnabled()) {
            pinImage.setVisibility(View.VISIBLE);
            pinImage.setImageResource(isPinned() ? R.drawable.lock : R.drawable.unlock);
        } else {
            pinImage.setVisibility(View.INVISIBLE);
        }
    }

    public void disablePin() {
        setPinStatus(false);
    }

    public void disableField() {
        spinner.setEnabled(false);
        spinner.setFocusable(false);
        spinner.setFocusableInTouchMode(false);
    }



    @Override
    public void enableField() {
        spinner.setEnabled(true);
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
    }

    public void disableFieldAndSpinner(){
        disableField();
        fieldLabel.setTypeface(null, Typeface.NORMAL);
        fieldLabel.setTextColor(getResources().getColor(R.color.bg_grey));
        fieldLabel.setEnabled(false);
    }
    @Override
    public void onClick(View view) {
        // Pinning disables the spinner, stores the selected item's text (or "" when nothing is
        // selected) and any db_value tag, then moves focus to the next field; unpinning clears the
        // stored value and re-enables the spinner.
        if (view == pinImage && canPin()) {
            if (!isPinned()) {
                disableField();
                Object selectedItem = spinner.getSelectedItem();
                setPinValue(selectedItem != null ? selectedItem.toString() : "");
                Object tag = getTag(R.id.db_value);
                if (tag != null) {
                    setPinTag(tag.toString());
                }

                setPinStatus(true);
                findNextFocus(DCFSpinnerView.this);
                pinImage.setImageResource(R.drawable.lock);
            } else {
                enableField();
                setPinValue("");
                setPinStatus(false);
                pinImage.setImageResource(R.drawable.unlock);
            }
        } else if (view == lookupImage) {
            Logger.debug(TAG, "lookup click");
        }
    }

    private boolean canPin() {
        // A disabled field can only be pinned if it is already pinned, so a pinned field can
        // always be released while a field disabled for other reasons cannot be pinned.
        return spinner.isEnabled() || isPinned();
    }

    public void setPinTag(final String tag) {
        setTag(R.id.db_value, tag);
        // Stored under one fixed preference key, so every spinner field writes to the same slot.
        PinStorage.getInstance().setStringSharedPreference("dcfSpinnerTag", tag);
    }

    public void setEntries(final List<String> entries) {
        Logger.d(TAG, "Entries="+entries);
        // The caller's list becomes the adapter's backing list, and the blank entry added below is
        // appended to that same list.
        this.entries = entries;
        spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row, entries);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Same padding rule as constructEntries: with "other values" allowed, a list of fewer than
        // two items gets a blank entry so that index 1 exists for the default selection.
        if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue())&&entries.size()<2)
            entries.add("");
        if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue())) {
            spinner.setSelection(1);
        }else {
            spinner.setSelection(0);
        }
        Log.e(TAG, "position: "+spinnerArrayAdapter.getPosition(getPinValue()));
        // When pinned and the stored value is present in the new list, that value overrides the
        // default selection and the field is disabled again.
        if(isPinned()&&spinnerArrayAdapter.getPosition(getPinValue())!=-1) {
            spinner.setSelection(spinnerArrayAdapter.getPosition(getPinValue()));
            disableField();
        }
    }

    public void setSelection(int position){
        spinner.setSelection(position);
    }

    public void requestSpinnerFocus(){
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.requestFocus();
    }

    /**
     * Listener for selecting the spinner item
     */
    public interface SpinnerItemSelectionListener {
        void onSpinnerItemSelected(final AdapterView<?> parent, final View view, final int position, final long id);
    }

    public void setSpinnerListener(SpinnerItemSelectionListener spinnerListener) {
        this.spinnerListener = spinnerListener;
    }

    public List<String> getEntries() {
        return entries;
    }


    /**
     * Forwards selection changes to spinnerListener only; with no listener set, changes are
     * ignored here.
     */
    private AdapterView.OnItemSelectedListener itemSelectionListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (spinnerListener != null)
                spinnerListener.onSpinnerItemSelected(parent, view, pos, id);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    private boolean needPin  = true;

    /**
     * Asks FragmentUtils to move focus from this view within the whole window's view tree.
     */
    private void findNextFocus(View view) {
        View rootView = getRootView();
        FragmentUtils.getInstance().findNextFocus(rootView, view);
    }

    public interface OnSpinnerTouchListener {
        boolean onSpinnerTouched(View v, MotionEvent motionEvent);
    }

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(hasFocus){
                // Hides the soft keyboard because the spinner takes input from touch or key
                // events, not typed text; the label color marks which field has focus.
                Utils.closeSoftKeyboard(context,view.getWindowToken());
                fieldLabel.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            }else{
                fieldLabel.setTextColor(getContext().getResources().getColor(R.color.label_gray));
            }
        }
    };

    public OnSpinnerTouchListener getSpinnerTouchListener() {
        return spinnerTouchListener;
    }

    public void setSpinnerTouchListener(OnSpinnerTouchListener spinnerTouchListener) {
        this.spinnerTouchListener = spinnerTouchListener;
    }

    @Override
    public void clearField() {
        // A pinned field keeps its value; otherwise it returns to the same default index used by
        // init.
        if(!isPinned()){
            if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue())) {
                spinner.setSelection(1);
            }else {
                spinner.setSelection(0);
            }
        }
    }

    /**
     * Builds the choices in order: "NEW" label if other values are allowed, a blank if
     * first-as-default is explicitly false, then the picklist values. E.g. allowed with no
     * picklist and first-as-default null gives ["NEW"], padded below to ["NEW", ""].
     */
    private void constructEntries() {
        List<DCFPickListValueModel> dcfPickListValues = customField.getDcfPickListValues();
        entries = new ArrayList<>();
        if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue()))
            entries.add(Utils.getString(context, "NEW"));
        if(Boolean.FALSE.equals(customField.isFirstAsDefault()))
            entries.add("");
        if(dcfPickListValues!=null&&!dcfPickListValues.isEmpty()){
            for(DCFPickListValueModel model: dcfPickListValues){
                entries.add(model.getDcFplvValue());
            }
        }
        if(Boolean.TRUE.equals(customField.isDcfAllowOtherValue())&&entries.size()<2)
            entries.add("");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On Enter release, the trimmed buffer is compared with each entry; trim() drops leading
        // and trailing spaces and control characters, including the 0 char appended for keys that
        // have no Unicode value.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            if (scannedValue != null && entries!=null) {
                for(final String entry : entries) {
                    if(entry.equals(scannedValue.toString().trim())) {
                        // indexOf returns the first entry equal to the match, which is the same
                        // entry the loop stopped on.
                        final int index = entries.indexOf(entry);
                        spinner.setSelection(index);
                        break;
                    }
                }
            }
            if(v.isFocusable()) {
                // Focus moves on 100 ms after Enter is released, not at once; the buffer is reset
                // whether or not a match was found.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentUtils.getInstance().findNextFocus(getRootView(), v);
                    }
                }, 100);
            }
            scannedValue = null;
            return true;
        } else if (keyCode != KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (scannedValue == null) {
                scannedValue = new StringBuilder();
            }
            if (keyCode != EXTRA_KEY_CODE) {
                scannedValue.append((char) event.getUnicodeChar());
            }
            return true;
        }
        return false;
    }

    public int getSpinnerSelection() {
        return spinner.getSelectedItemPosition();
    }

    @Override
    public String getFieldValue() {
        // Returns the adapter's text at the current position, or "" when the spinner reports no
        // selection.
        if(spinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION){
            return spinnerArrayAdapter.getItem(spinner.getSelectedItemPosition());
        }
        return "";
    }

    @Override
    public void setFieldValue(String value) {
        if(value!=null)
            spinner.setSelection(spinnerArrayAdapter.getPosition(value));
    }

    @Override
    public void setNextFocusDownId(int id) {
        spinner.setNextFocusDownId(id);
    }

    @Override
    public void setNextFocusUpId(int id) {
        spinner.setNextFocusUpId(id);
    }

    @Override
    public int getNextFocusDownId() {
        return spinner.getNextFocusDownId();
    }

    @Override
    public int getNextFocusUpId() {
        return spinner.getNextFocusUpId();
    }

    @Override
    public void setFieldAccess(Constants.FieldAccess access) {
        //DO nothing
    }

    @Override
    public void setValueFieldEnabled(boolean enabled) {
        spinner.setEnabled(enabled);
    }

    @Override
    public void setValueFieldId(int id) {
        spinner.setId(id);
    }

    /**
     * Dismisses at once and again after 300 ms. A touch-up just before this call schedules an open
     * at 200 ms; with canShowPopup false at that moment, the scheduled action dismisses instead,
     * and the flag is restored at 300 ms.
     */
    public void closePopup(){
        canShowPopup = false;
        dismissPopup();
        new Handler().postDelayed(()->{
            dismissPopup();
            canShowPopup = true;
        }, 300);
        Log.d(TAG, "Dismiss the popup");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached keeps detached spinners from reacting to dismiss events.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getBusInstance().unregister(eventBus);
    }

    @SuppressWarnings("unused")
    class EventBus {
        @Subscribe
        public void onDismissSpinnerEvent(final DismissSpinnerEvent event){
            closePopup();
        }
    }

    private void dismissPopup() {
        if(popupWindow!=null)
            popupWindow.dismiss();
    }
}
