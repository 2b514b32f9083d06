/*
 * Runs the general page of an add/update item flow: item number, alternate number, description,
 * cost, stocking unit and a block of track-by checkboxes built from local database rows. Checkbox
 * listeners collect type IDs in selectedTrackBys. getFragmentData and saveItem turn that set into
 * the item's track-by list, and fillData with updateTrackbyFields preloads an item being edited.
 * validateScreen checks the item number against the local item table, and checks the cost format
 * on pages after the first. A private bus subscriber and a text listener share the Model's dirty
 * flag to ask before discarding edits. Enter or IME actions on the number fields send the text to
 * barcode parsing, whose results fill those fields.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.SaveClickEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Label;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.CheckBoxPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.ItemTrackByTypeModel;
import io.swagger.client.model.WaspResultOfItemModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The instance is retained across configuration changes, so its fields outlive the views that init
 * rebuilds on each onCreateView.
 */
public class ItemGeneralFragment extends AddItemBaseFragment {
    private static final String TAG = "ItemGeneralFragment";
    private static final String DIALOG_DUPLICATE_ITEM_NUMBER = "duplicate_item_number";
    private static final String DLG_DISCARD_CHANGE = "discard_add_item";
    /**
     * Selector values for constructTrackByFields that choose which database list to read; rows
     * from both lists end up in the same primaryTrackBys layout.
     */
    private static final int PRIMARY_TRACKBYS = 1;
    private static final int CUSTOM_TRACKBYS = 2;
    private EditTextPinView itemPinView;
    private EditTextPinView altItemPinView;
    private EditTextPinView descriptionPinView;
    private EditTextPinView costPinView;
    private SpinnerPinView stockingUnitPinView;
    private CheckBox autoGenerateSerial;
    private ViewGroup primaryTrackBys;
    private TextView currentFocusedField;
    private BarcodeResult barcodeResult;
    private boolean dialogShown;
    /**
     * Subscriber object registered with the shared bus for the whole fragment lifetime (onCreate
     * to onDestroy), not only while views exist.
     */
    private EventBus eventBus = new EventBus();
    /**
     * Type IDs of the chosen track-bys; being a set, repeated check events never duplicate an ID,
     * and the saved list follows the set's iteration order, not screen order.
     */
    private Set<Integer> selectedTrackBys = new HashSet<>();
    /**
     * Filled by assignTrackbyFieldName and read by constructTrackByFields to swap a row's database
     * label for a configured label key.
     */
    private Map<Integer, String> trackByFieldMap;
    private CheckBoxPinView serialNumber;
    private CheckBoxPinView onInvoice;
    /**
     * Stays 0 until fillData or a spinner selection sets it; fillUOM uses it to preselect the
     * matching unit.
     */
    private int currentUomId;
    private String currentUomName;
    private List<String> uomNameList = new ArrayList<>();
    private List<Integer> uomIdList = new ArrayList<>();
    /**
     * Recomputed on every constructTrackByFields call, read by getFragmentData to decide whether
     * track-bys are written, and reset by clearScreen.
     */
    private boolean canEditTracBys = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Pairs with the unregister in onDestroy; a second register of the same object without an
        // unregister would be rejected by the Otto bus.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView()");
        // rootView is inherited and must be set before init, because every lookup in init goes
        // through it.
        rootView = inflater.inflate(R.layout.fragment_add_item_general, container, false);
        init();
        return rootView;
    }

    private void init() {
        itemPinView = (EditTextPinView) rootView.findViewById(R.id.item_number_pin_view);
        altItemPinView = (EditTextPinView) rootView.findViewById(R.id.alt_item_number_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        costPinView = (EditTextPinView) rootView.findViewById(R.id.item_cost);
        stockingUnitPinView = (SpinnerPinView) rootView.findViewById(R.id.item_stocking_unit);
        // Operation 2 is the update case (the same test below shows the update button text);
        // description and cost then cannot be pinned.
        if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 2) {
            descriptionPinView.setPinningEnabled(false);
            costPinView.setPinningEnabled(false);
        }
        // The decimal filter and a length filter replace the cost field's filters only when the
        // configured cost decimal places are above zero; otherwise the field keeps its existing
        // filters.
        if (Model.getInstance().getParams().getCostDecimalPlaces() > 0) {
            InputFilter costFilter = new DecimalDigitsInputFilter();
            costPinView.setEditTextInputFilters(new InputFilter[]{costFilter, new InputFilter.LengthFilter(costPinView.getFieldLength())});
        }

        submitButton = (Button) rootView.findViewById(R.id.secondary_save_button);
        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is not done here: the click closes the keyboard and posts a
                // SaveClickEvent on the shared bus for whichever subscriber performs the save.
                Utils.closeSoftKeyboard(getContext(), submitButton.getWindowToken());
                SaveClickEvent saveClickEvent = new SaveClickEvent();
                BusProvider.getBusInstance().post(saveClickEvent);
            }
        };
        submitButton.setOnClickListener(buttonClickListener);
        // The listener from Utils is attached so that the button reacts when it gains focus, not
        // only when tapped.
        submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        primaryTrackBys = (ViewGroup) rootView.findViewById(R.id.track_by_layout);
        autoGenerateSerial = (CheckBox) rootView.findViewById(R.id.auto_generate_serial_number);
        // Must run before constructTrackByFields, which calls containsKey on trackByFieldMap and
        // would throw NullPointerException while the map is still null.
        assignTrackbyFieldName();
        // Primary rows are added first; if the serial row (1001) is already in the layout when the
        // invoice row (200001) arrives, initInvoiceTrackBy places the invoice row directly after
        // it.
        constructTrackByFields(PRIMARY_TRACKBYS);
        constructTrackByFields(CUSTOM_TRACKBYS);
        itemPinView.setOnEditorActionListener(editorActionListener);
        altItemPinView.setOnEditorActionListener(editorActionListener);
        itemPinView.setPinTextChangeListener(mTextChangeListener);
        altItemPinView.setPinTextChangeListener(mTextChangeListener);
        descriptionPinView.setPinTextChangeListener(mTextChangeListener);
        costPinView.setPinTextChangeListener(mTextChangeListener);
        // if called for add entry then text will change to save else update
        if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 2) {
            submitButton.setText(getString("UPDATE_BUTTON"));
            itemPinView.setEnable(false);
        } else {
            submitButton.setText(getString("SAVE_BUTTON"));
            itemPinView.setEnable(true);
        }
    }

    //Requirement to check whether the cost value is valid decimal value or not.
    private boolean checkCost() {
        if (!TextUtils.isEmpty(costPinView.getValue())) {
            // Accepts digits with an optional dot followed by at least one digit: "12.50" and ".5"
            // pass, while "12.", "-1" and "1,5" fail and show the invalid-cost dialog. A blank
            // value fails with its own dialog.
            if (!costPinView.getValue().matches("[0-9]*+([.][0-9]{1,})?")) {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_COST"));
                return false;
            }
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_COST_BLANK"));
            return false;
        }
        return true;
    }

    //Adding trackby views to layout(s)
    private void constructTrackByFields(int type) {
        // Rows are editable when there is no updater or the operation is 1. Otherwise an item
        // under edit stays editable only while its local inventory list is empty; for example, an
        // item with one inventory row gets disabled checkboxes and no listeners.
        boolean editMode = false;
        // add entry allowed?
        if (itemUpdaterCompliant == null || (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 1)) {
            editMode = true;
        }
        canEditTracBys = editMode;
        // an existing item can change its track bys only while it has no inventory
        if (!canEditTracBys && itemUpdaterCompliant != null) {
            canEditTracBys = DBHandler.getInstance().getInventoryList(itemUpdaterCompliant.getItemIdToEdit()).isEmpty();
        }
        List<String[]> trackByList = null;
        if (type == PRIMARY_TRACKBYS) {
            trackByList = dbHandler.getPrimaryTrackBys();
        } else {
            trackByList = dbHandler.getCustomTrackBys();
        }
        // Each row is a String pair: index 0 holds the type ID as text, index 1 the default label.
        for (int i = 0, l = trackByList.size(); i < l; i++) {
            String label = trackByList.get(i)[1];
            String value = trackByList.get(i)[0];
            boolean isVisible = true;
            CheckBoxPinView checkBoxPinView = new CheckBoxPinView(getContext());
            int trackByTypeId = Utils.stringToInt(value);
            // For mapped IDs, a Label object supplies the text and makes the row visible when
            // either its required flag or its visible flag is "1". Without a Label object, the
            // string for the key is used and the row stays visible. Unmapped IDs keep the database
            // label and are always visible.
            if (trackByFieldMap.containsKey(trackByTypeId)) {
                String labelKey = trackByFieldMap.get(trackByTypeId);
                Label labelObj = Utils.getLabel(labelKey);
                if (null != labelObj) {
                    label = labelObj.getLabel();
                    isVisible = "1".equals(labelObj.getRequired()) || "1".equals(labelObj.getVisible());
                } else {
                    label = getString(labelKey);
                }
            }
            checkBoxPinView.setText(label);
            // The ID string stored as the tag is how updateTrackbyFields finds a row and how
            // clearSelectedTrackBys recovers its ID.
            checkBoxPinView.setTag(value);
            // Types 1001 and 200001 are routed to dedicated setup methods, which add the row to
            // the layout themselves and wire the serial/invoice interplay.
            if (1001 == trackByTypeId) {
                initSerialTrackBy(checkBoxPinView, canEditTracBys);
            } else if (200001 == trackByTypeId) {
                initInvoiceTrackBy(checkBoxPinView, canEditTracBys);
            } else {
                //Setting listeners to checkbxes(only those which are (re)usable)
                if (canEditTracBys) {
                    // Only editable rows get this listener, so disabled rows never change
                    // selectedTrackBys.
                    checkBoxPinView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            int value = Utils.stringToInt(compoundButton.getTag().toString());
                            if (b) {
                                selectedTrackBys.add(value);
                            } else {
                                selectedTrackBys.remove(value);
                            }
                        }
                    });
                }
                // The enabled state is applied after the listener is wired, so read-only rows
                // still show their checked state without being changeable.
                checkBoxPinView.setEnabled(canEditTracBys);
                //Adding checkbox view to layout
                primaryTrackBys.addView(checkBoxPinView);
            }
            //Setting visibility.
            checkBoxPinView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ties each track-by type ID to the label key used for its checkbox text and visibility; IDs
     * not listed here keep their database label.
     */
    private void assignTrackbyFieldName() {
        trackByFieldMap = new HashMap<>();
        trackByFieldMap.put(1001, "track_serial_numbers_10201");
        trackByFieldMap.put(200001, "track_serial_numbers_on_invoice_10201");
        trackByFieldMap.put(1002, "track_lots_10201");
        trackByFieldMap.put(1003, "track_date_codes_10201");
        trackByFieldMap.put(200002, "require_pos_10201");
        trackByFieldMap.put(200003, "require_supplier_10201");
        trackByFieldMap.put(200004, "require_customers_10201");
    }

    /**
     * For each track-by on the item, the row with that tag is checked and forced visible, even
     * when label settings would hide it. Checking fires the row's listener only when the row is
     * editable, and only if the state actually changes.
     */
    private void updateTrackbyFields(List<ItemTrackByTypeModel> modelList) {
        if (modelList != null) {
            for (ItemTrackByTypeModel idModel : modelList) {
                Integer id = idModel.getTrackByTypeId();
                if (id != null) {
                    View view = primaryTrackBys.findViewWithTag(String.valueOf(id));
                    if (view != null && view instanceof CheckBoxPinView) {
                        ((CheckBoxPinView) view).setChecked(true);
                        view.setVisibility(View.VISIBLE);
                    }
                    // Trace for an item tracked as 200001: checking the invoice row swaps 1001 out
                    // for 200001, then checking the serial row adds 1001 back and enables the
                    // invoice row. Removing 1001 afterwards leaves the set as {200001}.
                    if (id == 200001) {
                        view = primaryTrackBys.findViewWithTag(String.valueOf(1001));
                        if (view != null && view instanceof CheckBoxPinView) {
                            ((CheckBoxPinView) view).setChecked(true);
                            view.setVisibility(View.VISIBLE);
                        }
                        selectedTrackBys.remove(new Integer(1001));
                    }
                }
            }
        }
    }

    // capture the serial number checkbox view
    private void initSerialTrackBy(CheckBoxPinView checkBoxPinView, boolean editMode) {
        // Kept in a field so that the invoice setup and clearSelectedTrackBys can reach the serial
        // row later.
        serialNumber = checkBoxPinView;
        if (editMode) {
            serialNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking shows the auto-generate option and, at the end, enables the invoice
                    // row. Unchecking hides and unchecks auto-generate and unchecks the invoice
                    // row.
                    if (b) {
                        selectedTrackBys.add(1001);
                        autoGenerateSerial.setVisibility(View.VISIBLE);
                    } else {
                        autoGenerateSerial.setChecked(false);
                        autoGenerateSerial.setVisibility(View.GONE);
                        if (onInvoice != null) {
                            onInvoice.setChecked(false);
                        }
                        // Must come after onInvoice.setChecked(false), because the invoice
                        // listener re-adds 1001 when it is unchecked; this removal cancels that
                        // again.
                        selectedTrackBys.remove(new Integer(1001));
                    }
                    if (onInvoice != null) {
                        onInvoice.setEnabled(b);
                    }
                }
            });
        }
        // Rows that are not editable stay disabled and have no listener, as with the generic rows.
        serialNumber.setEnabled(editMode);
        primaryTrackBys.addView(serialNumber);
    }

    // Capture the serial number on invoice checkbox view
    private void initInvoiceTrackBy(CheckBoxPinView checkBoxPinView, boolean editMode) {
        // Indented from the left by the invoice margin dimension, so it sits visually under the
        // serial row.
        onInvoice = checkBoxPinView;
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int left = (int) getActivity().getResources().getDimension(R.dimen.invoice_margin);
        ll.setMargins(left, 0, 0, 0);
        if (editMode) {
            onInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The listeners keep at most one of 1001 and 200001 in the set: checking swaps
                    // 1001 for 200001, and unchecking swaps it back.
                    if (b) {
                        selectedTrackBys.remove(new Integer(1001));
                        selectedTrackBys.add(200001);
                    } else {
                        selectedTrackBys.add(1001);
                        selectedTrackBys.remove(new Integer(200001));
                    }
                }
            });
        }
        onInvoice.setLayoutParams(ll);
        // Always starts disabled; only the serial row's listener enables it, once serial tracking
        // is checked.
        onInvoice.setEnabled(false);
        if (serialNumber != null) {
            // Inserted right after the serial row when that row is already in the layout;
            // otherwise it is appended at the end.
            int index = primaryTrackBys.indexOfChild(serialNumber);
            if (index != -1) {
                primaryTrackBys.addView(onInvoice, index + 1);
                return;
            }
        }
        primaryTrackBys.addView(onInvoice);
    }

    /**
     * Unchecks all the check boxes after save/update operation.
     */
    private void clearSelectedTrackBys() {
        // Every row except 1001 is cleared. The ID is dropped from the set only for unpinned rows,
        // so a pinned track-by carries over to the next entry.
        for (int i = 0; i < primaryTrackBys.getChildCount(); i++) {
            if (primaryTrackBys.getChildAt(i) instanceof CheckBoxPinView) {
                CheckBoxPinView checkBox = (CheckBoxPinView) primaryTrackBys.getChildAt(i);
                Object tag = checkBox.getTag();
                int trackById = Utils.stringToInt(tag.toString());
                if (trackById != 1001) {
                    checkBox.clearField();
                    if (!checkBox.isPinned()) {
                        selectedTrackBys.remove(trackById);
                    }
                }
            }
        }
        // The serial row is handled separately: when it is unpinned and still selected, the
        // invoice pin is removed, the serial row is cleared and 1001 leaves the set.
        if (serialNumber != null && onInvoice != null && !serialNumber.isPinned() && selectedTrackBys.contains(1001)) {
            onInvoice.removePin();
            serialNumber.clearField();
            selectedTrackBys.remove(1001);
        }
    }

    /**
     * Builds a new ItemModel with a fixed asset type ID and base unit 1 "ea", sends it to the
     * item-create endpoint after refreshToken, and returns true only when the response carries
     * data. With no network it shows the connection dialog and returns false.
     */
    public boolean saveItem() {
        ItemModel itemModel = new ItemModel();
        itemModel.setAssetTag(itemPinView.getValue());
        // Fixed asset type ID, also written by getFragmentData.
        itemModel.setAssetTypeId(2147483635);
        if (!TextUtils.isEmpty(altItemPinView.getValue())) {
            itemModel.setAlterNumber(altItemPinView.getValue());
        }
        if (!TextUtils.isEmpty(descriptionPinView.getValue())) {
            itemModel.setAssetDescription(descriptionPinView.getValue());
        }
        if (!TextUtils.isEmpty(costPinView.getValue())) {
            itemModel.setDefaultCost(Utils.stringToBigDecimal(costPinView.getValue()));
        }
        itemModel.setBaseUomId(1);
        itemModel.setBaseUomName("ea");
        itemModel.setTrackBys(getTrackByTypesToSave(selectedTrackBys));
        // Auto-generation is requested with an empty serial format string.
        if (autoGenerateSerial.isChecked()) {
            itemModel.setIsAutogenerateSerialNumber(true);
            itemModel.setSerialNumberFormat("");
        }

        if (Utils.isNetworkAvailable(getActivity())) {
            PublicItemsApi apiFactory = new PublicItemsApi();
            WaspResultOfItemModel resp = null;
            try {
                refreshToken();
                Logger.d(TAG, "Create Item");
                Logger.d(TAG, "Request" + "\n" + itemModel.toString());
                resp = apiFactory.publicItemsCreateItem(itemModel);
                if (resp != null) {
                    List<WtResult> results = resp.getMessages();
                    // A response flagged with an error shows its first message. A flagged response
                    // with null messages falls through to the data check below.
                    if (resp.isHasError() && results != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", results.get(0).getMessage());
                        return false;
                    }
                }
            } catch (ApiException e) {
                handleApiException(e);
                return false;
            }
            // A null response or a response without data counts as failure, even though no dialog
            // is shown for it.
            return resp != null && resp.getData() != null;
        }
        showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
        return false;
    }

    @Override
    public void clearScreen() {
        itemPinView.clearField();
        altItemPinView.clearField();
        descriptionPinView.clearField();
        costPinView.clearField();
        // After clearing the fields, the track-by rows are cleared as well, and the shared
        // pictures list in Model is emptied.
        stockingUnitPinView.clearField();
        // The flag is reset, so getFragmentData writes track-bys again only in add mode, or after
        // constructTrackByFields recomputes the flag.
        canEditTracBys = false;
        clearSelectedTrackBys();
        Utils.requestFocus(itemPinView);
        Model.getInstance().getPicturesList().clear();
    }

    //Overrides to add dialog ID's
    @Override
    public String[] getDialogIds() {
        // This page's discard dialog ID is combined with the parent's IDs, so dialog callbacks for
        // it are routed here.
        String[] ids = new String[]{DLG_DISCARD_CHANGE};
        String[] superIds = super.getDialogIds();
        if (superIds.length != 0) {
            ids = Utils.append(superIds, ids);
        }
        return ids;
    }

    @Override
    public void handlePositiveAction(String dialogID, DialogInterface dialogInterface) {
        // Cleared on either button, so the flag follows only the open dialog.
        dialogShown = false;
        // Confirming a discard clears the dirty flag before clearScreen, then posts the stored
        // event's task to the handler so it runs after this callback returns. Any other dialog
        // goes to the parent.
        if (DLG_DISCARD_CHANGE.equals(dialogID) && null != discardChangesEvent) {
            Model.getInstance().setDirty(false);
            clearScreen();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else {
            super.handlePositiveAction(dialogID, dialogInterface);
        }
    }

    @Override
    public void handleNegativeAction(String dialogID, DialogInterface dialogInterface) {
        dialogShown = false;
        super.handleNegativeAction(dialogID, dialogInterface);
    }

    /**
     * In update mode an unchanged item number passes, because the lookup would otherwise find the
     * item itself: editing "A-100" and keeping it returns true, while changing it to an existing
     * "A-200" shows the duplicate dialog and returns false. A blank number shows the blank dialog
     * and returns false.
     */
    private boolean isUniqueItemNumber() {
        if (itemPinView != null && !TextUtils.isEmpty(itemPinView.getValue())) {
            boolean itemFound = dbHandler.doesExist("item", new String[]{"item_number"}, new String[]{itemPinView.getValue()});
            Logger.d(TAG, "Item found: " + itemFound);
            // if edit mode
            boolean uniqueItem = (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 2);
            // validate if value changed or duplicate check
            uniqueItem = uniqueItem && itemUpdaterCompliant.getItemDataToEdit() != null &&
                    itemPinView.getValue().equals(itemUpdaterCompliant.getItemDataToEdit().getAssetTag());
            if (uniqueItem) {
                return true;
            }
            if (itemFound) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_DUPLICATE_ITEM_NUMBER, getString("MOBILEINVENTORY_PPC_ITEM_ERROR_DUPLICATE_ITEM_NUMBER"));
            }
            return !itemFound;
        }
        Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_ITEM_NUMBER_BLANK"));
        return false;
    }

    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // The item number view is added to the parent's validators, so it takes part in shared
        // field validation.
        ValidatorCompliant[] validators = new ValidatorCompliant[]{itemPinView};
        ValidatorCompliant[] superValidators = super.getValidatorCompliants();
        if (superValidators.length != 0) {
            validators = Utils.append(superValidators, validators);
        }
        return validators;
    }

    @Override
    public void focusPrimaryField() {
        requestFocus(itemPinView);
    }

    @Override
    public boolean validateScreen(int pageNumber) {
        // Page 1 checks for duplicates only when the operation is 1, and returns true for a blank
        // number or any other mode. Later pages run uniqueness, then cost, then validateFields,
        // stopping at the first failure. Any exception is printed and reported as invalid.
        boolean valid = false;
        try {
            if (pageNumber == 1) {
                // duplicate check only in add mode
                if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 1) {
                    // check if item blank
                    if (itemPinView != null && !TextUtils.isEmpty(itemPinView.getValue())) {
                        boolean itemFound = dbHandler.doesExist("item", new String[]{"item_number"}, new String[]{itemPinView.getValue()});
                        Logger.d(TAG, "Item found: " + itemFound);
                        if (itemFound) {
                            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_DUPLICATE_ITEM_NUMBER, getString("MOBILEINVENTORY_PPC_ITEM_ERROR_DUPLICATE_ITEM_NUMBER"));
                        }
                        return !itemFound;
                    }
                }
                return true;
            } else if (isUniqueItemNumber()) {
                if (checkCost()) {
                    valid = validateFields();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return valid;
    }


    @Override
    public void fillData() {
        // Does nothing unless the updater supplies an item to edit.
        if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemDataToEdit() != null) {
            ItemModel itemModel = itemUpdaterCompliant.getItemDataToEdit();
            itemPinView.setValue(itemModel.getAssetTag());
            // Stored in the inherited itemId as text.
            itemId = String.valueOf(itemModel.getAssetId());
            descriptionPinView.setValue(itemModel.getAssetDescription());
            altItemPinView.setValue(itemModel.getAlterNumber());
            if (itemModel.getDefaultCost() != null) {
                // take the exact cost value into variable as we need to check it for round off or not
                BigDecimal cost = itemModel.getDefaultCost();
                // Negative costs leave the field untouched. Zero shows as "0", and other values
                // drop trailing zeros in plain notation: 12.5000 shows "12.5", and 1000 shows
                // "1000" instead of "1E+3".
                if (cost.signum() >= 0) {
                    // if no decimal value then reset cost string to remove the decimal value
                    String costStr = cost.signum() == 0 ? "0" : cost.stripTrailingZeros().toPlainString();
                    costPinView.setValue(costStr);
                }
            }
            currentUomId = itemModel.getBaseUomId();
            currentUomName = itemModel.getBaseUomName();
            // The stocking unit cannot be changed for an item under edit.
            stockingUnitPinView.disableField();
            updateTrackbyFields(itemModel.getTrackBys());
            if (Boolean.TRUE.equals(itemModel.isIsAutogenerateSerialNumber())) {
                autoGenerateSerial.setVisibility(View.VISIBLE);
                autoGenerateSerial.setChecked(true);
            }
            // Cleared last, so values loaded here do not count as user edits when a discard is
            // requested.
            Model.getInstance().setDirty(false);
        }
    }

    /**
     * The id and name lists are parallel, and position i in both describes the same unit. The
     * spinner listener maps a selected position back to both values, ignoring positions outside
     * the list.
     */
    public void fillUOM() {
        //clear the lists
        uomIdList.clear();
        uomNameList.clear();

        uomIdList.addAll(DeltaServiceUtils.getAllUOMIdList());
        uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));

        // set data to spinner
        stockingUnitPinView.setEntries(uomNameList);
        stockingUnitPinView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
            @Override
            public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < uomIdList.size()) {
                    currentUomId = uomIdList.get(position);
                    currentUomName = uomNameList.get(position);
                }
            }
        });
        // if any uom is selected from received data
        for (int i = 0; i < uomIdList.size(); i++) {
            if (uomIdList.get(i) == currentUomId) {
                stockingUnitPinView.setSelection(i);
                break;
            }
        }
    }

    @Override
    public Object getFragmentData(Object object) {
        // Writes into the updater's item model instead of a new object. Empty text fields leave
        // whatever value that model already holds.
        if (itemUpdaterCompliant == null) {
            return null;
        }
        ItemModel itemModel = itemUpdaterCompliant.getItemData();
        itemModel.setAssetTag(itemPinView.getValue());
        itemModel.setAssetTypeId(2147483635);
        if (!TextUtils.isEmpty(altItemPinView.getValue())) {
            itemModel.setAlterNumber(altItemPinView.getValue());
        }
        if (!TextUtils.isEmpty(descriptionPinView.getValue())) {
            itemModel.setAssetDescription(descriptionPinView.getValue());
        }
        if (!TextUtils.isEmpty(costPinView.getValue())) {
            itemModel.setDefaultCost(Utils.stringToBigDecimal(costPinView.getValue()));
        }
        itemModel.setBaseUomId(currentUomId);
        itemModel.setBaseUomName(currentUomName);
        // Sell and order units, track-bys and auto-generation are written only in add mode, or
        // when track-bys are still editable.
        if (itemUpdaterCompliant.getItemOperation() == 1 || canEditTracBys) {
            itemModel.sellUomId(currentUomId);
            itemModel.orderUomId(currentUomId);
            // special handling for update item scenario of track by
            itemModel.setTrackBys(getTrackByTypesToSave(selectedTrackBys));
            // In update mode each track-by entry is stamped with the item's asset ID.
            if (itemUpdaterCompliant != null && itemUpdaterCompliant.getItemOperation() == 2
                    && itemModel.getTrackBys() != null && !itemModel.getTrackBys().isEmpty()) {
                for (int j = 0; j < itemModel.getTrackBys().size(); j++) {
                    itemModel.getTrackBys().get(j).setAssetId(itemModel.getAssetId());
                }
            }

            if (autoGenerateSerial.isChecked()) {
                itemModel.setIsAutogenerateSerialNumber(true);
                itemModel.setSerialNumberFormat("");
            }
        }
        return itemModel;
    }

    //Save the scanned barcode values to corresponding fields
    @Override
    protected void onBarcodeParsed(int requestCode, BarcodeResult barcodeResultObject) {
        // The field that started parsing is cleared first, so it holds only the parsed value
        // afterwards.
        clearCurrentFocussedField(currentFocusedField);
        if (barcodeResultObject != null) {
            barcodeResult = barcodeResultObject;
            // Only unpinned fields are filled, and only with non-empty formatted values; each
            // applied barcode field gets status 1 and focus moves on from the filled view.
            if (!itemPinView.isPinned() && (barcodeResult.getItemField() != null)) {
                BarcodeField itemBarcode = barcodeResult.getItemField();
                String itemBarcodeValue = getFormattedBarcodeValue(itemBarcode, itemPinView);
                if (!TextUtils.isEmpty(itemBarcodeValue)) {
                    itemPinView.setValue(itemBarcodeValue);
                    Utils.focusNextView(getView(), itemPinView, 300);
                    itemBarcode.setStatus(1);
                }
            }
            if (!altItemPinView.isPinned() && (barcodeResult.getAltItemField() != null)) {
                BarcodeField altItemBarcode = barcodeResult.getAltItemField();
                String altItemBarcodeValue = getFormattedBarcodeValue(altItemBarcode, altItemPinView);
                if (!TextUtils.isEmpty(altItemBarcodeValue)) {
                    altItemPinView.setValue(altItemBarcodeValue);
                    Utils.focusNextView(getView(), altItemPinView, 300);
                    altItemBarcode.setStatus(1);
                }
            }
        }
    }

    // Asks for confirmation before discarding unsaved changes
    private class EventBus {
        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangesEvent) {
            ItemGeneralFragment.this.discardChangesEvent = discardChangesEvent;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            } else {
                Model.getInstance().clearInventories();
            }
        }
    }

    //Handles barcode parsing upon "on Enter" key press
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String barcode = v.getText().toString();
            // Reacts to the search or done IME actions, or to an Enter key-down from hardware.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                BarcodeRule barcodeRule = checkIfParsingRequired(v, barcode);
                // The event is consumed only when a barcode rule with at least one field applies.
                // The source view is remembered so onBarcodeParsed can clear it; otherwise false
                // lets default handling continue.
                if ((barcodeRule != null) && (barcodeRule.getBarcodeFields() != null) && (!barcodeRule.getBarcodeFields().isEmpty())) {
                    currentFocusedField = v;
                    parseBarcode(1, barcodeRule.getBarcodeFields(), barcodeRule.getBarcode(), v);
                    return true;
                }
            }
            return false;
        }
    };
// Marks the screen dirty once a field gets text
private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
    @Override
    public void onPinViewTextChanged(int id, String value) {
        // Only non-empty text marks the screen dirty, and clearing a field never resets the flag.
        if (!TextUtils.isEmpty(value)) {
            Model.getInstance().setDirty(true);
        }
    }
};

    /**
     * The chosen track-by types as the item's track-by list.
     */
    private List<ItemTrackByTypeModel> getTrackByTypesToSave(Set<Integer> trackByTypeIds) {
        List<ItemTrackByTypeModel> trackByTypes = new ArrayList<>();
        for (Integer trackByTypeId : trackByTypeIds) {
            ItemTrackByTypeModel trackByType = new ItemTrackByTypeModel();
            trackByType.setTrackByTypeId(trackByTypeId);
            trackByTypes.add(trackByType);
        }
        return trackByTypes;
    }
}
