/*
 * Builds a form of custom field views at runtime from the metadata list that itemUpdaterCompliant
 * supplies: an edit text view for data types 1, 2 and 11, and a spinner view for type 8, each
 * tagged with its field's dcf id. fillData creates the views, fills them from the item being
 * edited, then overlays any values saved across recreation. validateScreen checks required and
 * decimal fields, and getFragmentData reads the views back into the item's custom field list. The
 * save button only posts a SaveClickEvent on the bus. Choosing a spinner's "NEW" entry opens
 * NewLookupActivity with request code 14, and onActivityResult adds the returned value to that
 * spinner.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SaveClickEvent;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DCFEditTextView;
import com.peltevio.inventorycloud.view.DCFSpinnerView;
import com.peltevio.inventorycloud.view.DCFView;

import io.swagger.client.model.DcfValueModel;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.MetaDataModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DCFFragment extends AddItemBaseFragment
        implements DCFSpinnerView.SpinnerItemSelectionListener {

    private static final String TAG = "DCFFragment";
    //..need to store custom fields in the class, as we are creating and adding EditText and Spinner fields
    //..later when save is clicked we need to read the fields data to be assigned to ItemModel
    private List<MetaDataModel> dcfCustomFields = new ArrayList<>();
    /**
     * Holds one slot per metadata entry at the same index. Slots stay null for data types that get
     * no view, so every loop over it skips nulls. It starts empty so clearScreen and
     * getFragmentData work before fillData runs.
     */
    private DCFView[] dcfViews = new DCFView[0];
    private LinearLayout rootLayout;
    /**
     * View id of the spinner whose "NEW" entry opened the lookup screen. addToRootView sets each
     * view's id to its index, so this is the field's position, and the result handlers use it to
     * find the spinner again.
     */
    private int selectedSpinnerId;
    /**
     * Raw state string read in onViewCreated. populateDcfValues consumes it together with the flag
     * below and then resets both.
     */
    private String savedDcfValues = "";
    private boolean isSavedDcfValuesAvailable = false;
    /**
     * Marks the shared model dirty only when the text becomes non-empty; emptying a field does not
     * set the flag.
     */
    private DCFEditTextView.PinTextChangeListener pinTextChangeListener = new DCFEditTextView.PinTextChangeListener() {
        @Override
        public void onPinViewTextChanged(DCFEditTextView currentView, String newText) {

            if (!TextUtils.isEmpty(newText)) {

                //.. set model as dirty
                Model.getInstance().setDirty(true);
            }
        }
    };

    /**
     * Only button code 2 runs the custom field checks; any other code passes.
     */
    @Override
    public boolean validateScreen(int currentlyPressedButton) {

        Logger.v(TAG, "validateScreen()");

        boolean goodtoProceed = true;

        switch (currentlyPressedButton) {

            case 2:

                goodtoProceed = validateCustomFields();

                break;
        }

        return goodtoProceed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Keeps this fragment object, and so its fields, across activity recreation, while
        // onCreateView still runs again and inflates a fresh layout.
        setRetainInstance(true);

        int LAYOUT_LISTING = R.layout.fragment_add_item_custom;

        rootView = inflater.inflate(LAYOUT_LISTING, container, false);

        rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_dcf_root);

        submitButton = (Button) rootView.findViewById(R.id.secondary_save_button);

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Utils.closeSoftKeyboard(getContext(), submitButton.getWindowToken());

                // Saving is not done here; the click only closes the keyboard and publishes an
                // event on the shared bus.
                SaveClickEvent saveClickEvent = new SaveClickEvent();
                BusProvider.getBusInstance().post(saveClickEvent);
            }
        });

        //..button text depends on the item operation
        if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 2) {

            // Operation 2 gets the update label; a null itemUpdaterCompliant or any other
            // operation gets the save label.
            submitButton.setText(getString("UPDATE_BUTTON"));
        } else {

            submitButton.setText(getString("SAVE_BUTTON"));
        }

        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

        return rootView;
    }

    @Override
    public void fillData() {

        // Order matters: views are built first, then filled from the stored item, then overwritten
        // by saved state, so input restored after recreation wins over the item's stored values.
        if (itemUpdaterCompliant != null) {

            List<MetaDataModel> tempCustomFields =
                    itemUpdaterCompliant.getDcfModels();

            // The list is replaced even when it is null; validateCustomFields treats null as
            // nothing to check. With a null or empty list, dcfViews keeps its previous array.
            dcfCustomFields = tempCustomFields;

            if (dcfCustomFields != null && !dcfCustomFields.isEmpty()) {

                dcfViews = new DCFView[dcfCustomFields.size()];

                initDynamicViews();
            }

            if (itemUpdaterCompliant.getItemDataToEdit() != null) {

                updateDynamicViewValues(itemUpdaterCompliant.getItemDataToEdit()
                        .getCustomFields());
            }

            if (isSavedDcfValuesAvailable && !TextUtils.isEmpty(savedDcfValues)) {

                populateDcfValues();
            }
        }
    }

    private void initDynamicViews() {

        // One LayoutParams instance is shared by every generated view.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );

        DCFView dynamicView = null;

        for (int i = 0; i < dcfCustomFields.size(); i++) {

            MetaDataModel dcfField = dcfCustomFields.get(i);

            dynamicView = null;

            // Data types other than 1, 2, 11 and 8 get no view, which leaves dcfViews[i] null.
            switch (dcfField.getFfmDataType()) {

                case 1:
                case 2:
                case 11:

                    dynamicView = new DCFEditTextView(getActivity(), dcfField);

                    //..initialize our on text change listener
                    ((DCFEditTextView) dynamicView).setPinTextChangeListener(pinTextChangeListener);

                    break;

                case 8:

                    dynamicView = new DCFSpinnerView(getActivity(), dcfField);

                    ((DCFSpinnerView) dynamicView).setSpinnerListener(this);
                    break;
            }

            if (dynamicView != null) {

                // The dcf id tag lets updateDynamicViewValues and populateDcfValues find a field's
                // view with findViewWithTag.
                dynamicView.setTag(dcfField.getDcfId());

                // Builds the focus chain from the index ids that addToRootView assigns. With three
                // fields, view 0 points to id 1, view 1 to id 2, and view 2 to the save button.
                if (i == dcfCustomFields.size() - 1) {

                    dynamicView.setNextFocusDownId(R.id.secondary_save_button);
                } else {

                    dynamicView.setNextFocusDownId(i + 1);
                }

                // Pinning is enabled only for item operation 1.
                boolean isPinning = false;

                if (itemUpdaterCompliant.getItemOperation() == 1) {

                    isPinning = true;
                }

                //..add View to the Root
                addToRootView(dynamicView, i, params, isPinning);

                dcfViews[i] = dynamicView;
            }
        }
    }

    /**
     * Fills the views from the item's stored values by matching each value's dcf id to a view tag.
     * Values whose id has no view are ignored. The dirty flag is cleared at the end, so the form
     * starts clean after loading.
     */
    private void updateDynamicViewValues(List<DcfValueModel> dcfValues) {

        if (dcfValues != null) {

            for (DcfValueModel dcfValue : dcfValues) {

                View dcfView = rootLayout.findViewWithTag(dcfValue.getDcfId());

                // This number branch is tested first, so an edit text with a non-null number never
                // reaches the text branch, even when the number is zero or negative and is
                // therefore left blank.
                if (dcfView instanceof DCFEditTextView &&
                        dcfValue.getDcfNumberValue() != null) {

                    BigDecimal value = dcfValue.getDcfNumberValue();

                    if (value.signum() > 0) {

                        String valueString = "";

                        // Whole numbers are printed through BigInteger to avoid exponent form. For
                        // example, 500 strips to 5E+2 with scale -2 and prints "500", 5.000 prints
                        // "5", and 2.50 has scale 1 after stripping and prints "2.5".
                        if (value.stripTrailingZeros().scale() <= 0) {
                            valueString = value.toBigInteger().toString();
                        } else {
                            valueString = value.stripTrailingZeros().toPlainString();
                        }

                        ((DCFView) dcfView).setFieldValue(valueString);
                    }
                } else if (dcfView instanceof DCFEditTextView &&
                        !TextUtils.isEmpty(dcfValue.getDcfTextValue())) {

                    ((DCFView) dcfView).setFieldValue(dcfValue.getDcfTextValue());
                } else if (dcfView instanceof DCFSpinnerView &&
                        !TextUtils.isEmpty(dcfValue.getDcfTextValue())) {

                    String dcfTextValue = dcfValue.getDcfTextValue();

                    DCFSpinnerView spinnerView = (DCFSpinnerView) dcfView;
                    List<String> spinnerEntries = spinnerView.getEntries();

                    // A stored value missing from the spinner's list is appended before it is
                    // selected, so the item's value still shows.
                    if (!spinnerEntries.contains(dcfTextValue)) {

                        spinnerEntries.add(dcfTextValue);
                        spinnerView.setEntries(spinnerEntries);
                    }

                    spinnerView.setFieldValue(dcfTextValue);
                }
            }
        }

        //.. set as not dirty
        Model.getInstance().setDirty(false);
    }

    /**
     * Gives the view and its inner EditText the index as id, applies the shared params and
     * pinning, and then attaches the view. It is first detached from any earlier parent, because
     * Android refuses to add a view that already has a parent.
     */
    private void addToRootView(DCFView dynamicView, int i,
                               ViewGroup.LayoutParams params,
                               boolean enabled) {

        if (dynamicView != null) {

            dynamicView.setId(i);
            //..set the layout parameters
            dynamicView.setLayoutParams(params);

            //..setting Pinning to enabled/disabled
            dynamicView.setPinningEnabled(enabled);

            if (dynamicView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dynamicView.getParent()).removeView(dynamicView);
            }

            if (dynamicView instanceof DCFEditTextView) {

                ((DCFEditTextView) dynamicView).getEditText().setId(i);
            }

            rootLayout.addView(dynamicView);
        }
    }

    /**
     * Returns null when there is no itemUpdaterCompliant. Otherwise it rebuilds the item's custom
     * field list from the views, skipping empty values, null slots and fields that are both not
     * required and not visible. With no view slots at all, the item's existing custom fields are
     * left untouched.
     */
    @Override
    public Object getFragmentData(Object data) {

        if (itemUpdaterCompliant == null) {
            return null;
        }

        ItemModel itemModel = itemUpdaterCompliant.getItemData();

        List<DcfValueModel> dcfValueModelList = new ArrayList<>();

        if (dcfViews != null && dcfViews.length > 0) {

            for (int i = 0; i < dcfViews.length; i++) {

                if (dcfViews[i] == null) {
                    continue;
                }

                boolean readFieldValue = true;

                MetaDataModel tempCustomField = dcfViews[i].getCustomField();

                //..we will save custom field only if it is REQUIRED or VISIBLE
                if (Boolean.FALSE.equals(tempCustomField.isFfmRequired())
                        && Boolean.FALSE.equals(tempCustomField.isFfmVisible())) {

                    readFieldValue = false;
                }

                if (readFieldValue) {

                    DcfValueModel dcfValueModel = new DcfValueModel();

                    Integer typeForusedField = tempCustomField.getFfmDataType();

                    if (!TextUtils.isEmpty(dcfViews[i].getFieldValue())) {

                        switch (typeForusedField) {

                            case 1:
                            case 11:
                            case 8:

                                dcfValueModel.setDcfId(tempCustomField.getDcfId());
                                dcfValueModel.setDcfTextValue(dcfViews[i].getFieldValue());
                                dcfValueModel.setDataType(typeForusedField);

                                dcfValueModelList.add(dcfValueModel);
                                break;

                            case 2:

                                // Decimal fields carry both the parsed number and its
                                // String.valueOf text.
                                dcfValueModel.setDcfId(tempCustomField.getDcfId());
                                BigDecimal decimalValue = Utils.stringToBigDecimal(dcfViews[i].getFieldValue());
                                dcfValueModel.setDcfNumberValue(decimalValue);

                                //..we should also send the decimal value as text
                                dcfValueModel.setDcfTextValue(String.valueOf(decimalValue));
                                dcfValueModel.setDataType(typeForusedField);

                                dcfValueModelList.add(dcfValueModel);
                                break;
                        }
                    }
                }
            }

            // The list replaces the item's custom fields even when every value was empty, which
            // leaves an empty list.
            itemModel.setCustomFields(dcfValueModelList);
        }

        return itemModel;
    }

    @Override
    public void clearScreen() {

        Logger.debug(TAG, "clearScreen");

        // Clears every built view; null slots for data types without a view are skipped.
        for (int i = 0; i < dcfViews.length; i++) {
            if (dcfViews[i] != null) {
                dcfViews[i].clearField();
            }
        }
    }

    /**
     * Receives the inner AdapterView, so findParent climbs up to the owning DCFSpinnerView. If the
     * "NEW" label is not among the entries, indexOf gives -1 and never matches a real position.
     */
    @Override
    public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Log.d(TAG, "On item selected");

        ViewParent viewParent = findParent(parent);

        if (viewParent instanceof DCFSpinnerView) {

            DCFSpinnerView spinnerView = (DCFSpinnerView) viewParent;
            List<String> spinnerText = spinnerView.getEntries();

            if (position == spinnerText.indexOf(getString("NEW"))) {

                selectedSpinnerId = spinnerView.getId();

                // The same title string is passed as both the screen header and the field name.
                startNewLookupActivityForNewCustomValue(getString(
                        "MOBILEINVENTORY_PPC_NEW_VALUE_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEW_VALUE_TITLE"),
                        14);
            }
        }
    }

    /**
     * The lookup is started through the host activity, so this runs only when that activity passes
     * its result on. Request code 14 matches the one used in onSpinnerItemSelected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 14) {

            if (resultCode == Activity.RESULT_OK) {

                //..get the string from NewLookupActivity
                String newValue = data.getStringExtra("new_value");

                updateSpinnerListWithNewValue(newValue);

            } else {

                // Cancelling or any other result moves the chosen spinner to entry index 1.
                resetSpinnerViewSelection();
            }
        }
    }

    private void startNewLookupActivityForNewCustomValue(String headerTitle, String fieldName, int requestCode) {

        //..start new lookup activity guiding user to enter new lookup value for this custom field
        Intent intent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "new_value_lookup");
        bundle.putString("new_lookup_screen_title", headerTitle);

        //..pass the field name to NewLookupActivity
        bundle.putString("field_name", fieldName);

        intent.putExtras(bundle);

        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Walks up the parent chain until it reaches a DCFSpinnerView or the topmost parent. The
     * caller checks the type, because the root can be returned instead.
     */
    private ViewParent findParent(AdapterView<?> parent) {

        ViewParent viewParent = parent.getParent();

        while (!(viewParent instanceof DCFSpinnerView) && viewParent.getParent() != null) {
            viewParent = viewParent.getParent();
        }

        return viewParent;
    }

    /**
     * Appends and selects the value only when it is new. If the value is already listed, the
     * spinner's selection is left as it is.
     */
    private void updateSpinnerListWithNewValue(String newValue) {

        DCFSpinnerView spinnerView = (DCFSpinnerView) rootView.findViewById(selectedSpinnerId);

        List<String> spinnerText = spinnerView.getEntries();

        if (!spinnerText.contains(newValue)) {

            spinnerText.add(newValue);
            spinnerView.setEntries(spinnerText);
            spinnerView.setSelection(spinnerText.indexOf(newValue));
        }
    }

    private void resetSpinnerViewSelection() {

        DCFSpinnerView spinnerView =
                (DCFSpinnerView) rootView.findViewById(selectedSpinnerId);

        spinnerView.setSelection(1);
    }

    /**
     * Checks the fields in order and stops at the first problem, so at most one dialog is shown
     * per call. Indexing dcfViews by the metadata index works because fillData sizes dcfViews to
     * the list whenever the list is non-empty.
     */
    private boolean validateCustomFields() {

        if (dcfCustomFields == null) {

            return true;
        }

        for (int i = 0; i < dcfCustomFields.size(); i++) {

            MetaDataModel dcField = dcfCustomFields.get(i);

            if (dcfViews[i] == null) {
                continue;
            }

            Logger.d(TAG, "dynamic: settings required = " + dcField.isFfmRequired());

            //..only in case this Dcf is REQUIRED and it's value is empty then show validation message
            if (!(Boolean.TRUE.equals(dcField.isFfmRequired())
                    && TextUtils.isEmpty(dcfViews[i].getFieldValue()))) {

                //..if we have entered decimal value for Decimal number type we should make sure that number is correct.
                if (!TextUtils.isEmpty(dcfViews[i].getFieldValue())
                        && dcField.getFfmDataType().intValue() == 2) {

                    try {

                        // Parsed only as a test and the result is discarded; input such as "1.2.3"
                        // throws and blocks saving.
                        new BigDecimal(dcfViews[i].getFieldValue());
                    } catch (NumberFormatException e) {

                        showDelayedDialog(new Runnable() {

                            @Override
                            public void run() {

                                Utils.showOkAlertDialog(getFragmentManager(), "", "Invalid number");
                            }
                        });

                        return false;
                    }
                }

                continue;
            }

            final String title = Utils.constuctFieldBlankTitle(getActivity());
            final String message = constructRequiredFieldMessage(dcField.getFflLabel());

            // Focus moves to the offending field before its dialog is queued.
            requestFocus(dcfViews[i]);

            showDelayedDialog(new Runnable() {

                @Override
                public void run() {

                    Utils.showOkAlertDialog(getFragmentManager(), "",
                            message, title);
                }
            });

            return false;
        }

        //..everything was ok
        return true;
    }

    /**
     * Serializes the non-empty values as id?value pairs joined by "::". For example, field 7
     * holding "red" and field 9 holding "2.50" give "7?red::9?" followed by the stringToBigDecimal
     * result. Nothing is stored when there are no view slots.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        String dcfValues = "";

        if (dcfViews != null && dcfViews.length > 0) {

            for (int i = 0; i < dcfViews.length; i++) {

                if (dcfViews[i] == null) {
                    continue;
                }

                MetaDataModel tempCustomField = dcfViews[i].getCustomField();

                Integer typeForusedField = tempCustomField.getFfmDataType();

                if (!TextUtils.isEmpty(dcfViews[i].getFieldValue())) {

                    // The separator is added only between entries, never before the first one.
                    dcfValues += (TextUtils.isEmpty(dcfValues) ? "" : "::");

                    dcfValues += tempCustomField.getDcfId() + "?";

                    switch (typeForusedField) {

                        case 1:
                        case 11:
                        case 8:

                            dcfValues += dcfViews[i].getFieldValue();

                            break;

                        case 2:

                            BigDecimal decimalValue = Utils.stringToBigDecimal(dcfViews[i].getFieldValue());
                            dcfValues += decimalValue;

                            break;
                    }
                }
            }

            outState.putString("DCF VALUES", dcfValues);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView. The flag is set for any non-null bundle, even when the key is
     * missing, because getString then returns null and populateDcfValues' isEmpty guard skips it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            isSavedDcfValuesAvailable = true;

            savedDcfValues = savedInstanceState.getString("DCF VALUES");
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Restores the values saved in onSaveInstanceState, then clears the saved state so the restore
     * happens only once.
     */
    private void populateDcfValues() {

        String[] dcfValuesArray = savedDcfValues.split("::");

        if (dcfValuesArray.length > 0 && dcfViews != null && dcfViews.length > 0) {

            for (String nextDcfFieldData : dcfValuesArray) {

                // The "?" is wrapped in a character class because it is a regex metacharacter.
                // "7?" splits to just ["7"] because trailing empty strings are dropped, so it
                // fails the length check.
                String[] dcfIdAndValue = nextDcfFieldData.split("[?]");

                if (dcfIdAndValue.length == 2) {

                    try {

                        // Looks up the view by an Integer tag, so it matches only views whose dcf
                        // id tag equals that Integer. A non-numeric id throws and is caught below.
                        DCFView dcfView =
                                (DCFView) rootLayout.findViewWithTag(Integer.valueOf(dcfIdAndValue[0]));

                        if (dcfView != null && dcfView.getTag().toString()
                                .equals(dcfIdAndValue[0]) && !TextUtils.isEmpty(dcfIdAndValue[1])) {

                            if (dcfView instanceof DCFEditTextView) {

                                dcfView.setFieldValue(dcfIdAndValue[1]);
                            } else if (dcfView instanceof DCFSpinnerView) {

                                List<String> spinnerEntries =
                                        ((DCFSpinnerView) dcfView).getEntries();

                                // Unlike updateDynamicViewValues, a restored spinner value that is
                                // not already listed is skipped rather than appended.
                                if (spinnerEntries.contains(dcfIdAndValue[1])) {

                                    ((DCFSpinnerView) dcfView)
                                            .setSelection(spinnerEntries.indexOf(dcfIdAndValue[1]));
                                }
                            }
                        }
                    } catch (Exception e) {

                        Logger.e(TAG, e.getMessage());
                    }
                }
            }
        }

        isSavedDcfValuesAvailable = false;
        savedDcfValues = "";
    }
}
