/*
 * Lets a user edit an existing item's number, alternate number, description and default cost,
 * shows its track-by types as checkboxes the user cannot click, and saves the edit to the server
 * and then to the local database. An item reaches the form by an exact item-number search when the
 * screen opens, by a lookup result, or from a prepared search result. In each case
 * populateItemDetails fills the fields and records itemId, which the save path reads later. Saving
 * validates the fields, then runs an AsyncTask that fetches the server copy, overwrites four
 * fields, sends it back and mirrors the change into the local item table. A bus subscriber and the
 * dialog callbacks handle discarding unsaved changes, using the shared Model dirty flag.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.ItemUpdateEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemTrackByType;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.DecimalDigitsInputFilter;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.ItemSearchByField;
import io.swagger.client.model.ItemSearchRequest;
import io.swagger.client.model.WaspResultOfItemModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditItemFragment extends FormFragment {
    private final static String TAG = "EditItemFragment";
    private final static String DLG_DISCARD_CHANGE = "discard_edit_item";

    /**
     * Created anew on each save, shown in onPreExecute and dismissed in onPostExecute once the
     * background update has returned.
     */
    private ProgressDialog progressDialog;

    private EditTextPinView itemPinView;
    private EditTextPinView altItemPinView;
    private EditTextPinView descriptionPinView;

    private EditTextPinView costPinView;

    private View trackBysHeader;
    private ViewGroup primaryTrackBys;

    /**
     * Track-by type ids for the shown item, reset to the item's own ids whenever a non-container
     * item's checkboxes are built, then adjusted by the checkbox listener as boxes change state.
     */
    private Set<Integer> selectedTrackBys = new HashSet<>();

    /**
     * The on-invoice and serial-number checkboxes are kept so the listener and the build loop can
     * couple them; both are assigned while the track-by checkboxes are built.
     */
    private CheckBox onInvoiceTrackBy;
    private CheckBox serialNumberTrackBy;
    private EventBus eventBus = new EventBus();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps fields such as itemId and selectedTrackBys across
        // configuration changes, and onCreate and onDestroy then run once per instance, so the bus
        // registration below lasts exactly as long as the fragment.
        setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public void onDestroy() {
        // Unregisters the same object registered in onCreate; the pair must stay matched or the
        // bus keeps delivering to a destroyed fragment.
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView()");
        rootView = inflater.inflate(R.layout.fragment_edit_item, container, false);
        // init needs rootView assigned first, because every view it looks up is found under that
        // layout.
        init();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Handler is created on the main thread, so fillData runs on the UI thread 200 ms
        // after the view exists, when init has already bound every pin view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 200);
    }

    /**
     * An itemModel set on the fragment takes priority and triggers a fresh exact search by its
     * item number; editSearchResult is shown directly only when there is no itemModel, and with
     * neither the form stays empty.
     */
    public void fillData() {
        if (itemModel != null) {
            findExactItem(constructItemSearchRequest(itemModel.getItemNumber()), null);
        } else if (editSearchResult != null) {
            populateItemDetails(editSearchResult, false);
        }
    }

    /**
     * Builds an exact-match search on the item number field that also matches alternate numbers,
     * with no invalid-type filter, so typing an alternate number still finds the item.
     */
    private ItemSearchRequest constructItemSearchRequest(String searchString) {
        ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
        itemSearchRequest.setSearchString(searchString);
        itemSearchRequest.setExactMatch(true);
        itemSearchRequest.setInvalidTypes(null);
        itemSearchRequest.setSearchByField(ItemSearchByField.ItemNumber);
        itemSearchRequest.setSearchOnAlterNumber(true);
        return itemSearchRequest;
    }

    private void init() {
        itemPinView = (EditTextPinView) rootView.findViewById(R.id.item_number_pin_view);
        altItemPinView = (EditTextPinView) rootView.findViewById(R.id.alt_item_number_pin_view);
        descriptionPinView = (EditTextPinView) rootView.findViewById(R.id.item_description_pin_view);
        costPinView = (EditTextPinView) rootView.findViewById(R.id.item_cost);
        trackBysHeader = rootView.findViewById(R.id.trackbys_header);
        primaryTrackBys = (ViewGroup) rootView.findViewById(R.id.track_by_layout);

        submitButton = (Button) rootView.findViewById(R.id.save_button);
        secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_save_button);

        // One listener serves both save buttons. It hides the keyboard, then runs the generic
        // validators, the item-number check and the cost check; the && stops at the first failure,
        // so at most one cost or number error dialog appears.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.closeSoftKeyboard(getContext(), submitButton.getWindowToken());
                if (validateFields()) {
                    if (checkItemNumber() && checkCost()) {
                        startTaskForUpdateItem();
                    }
                }
            }
        };
        submitButton.setOnClickListener(clickListener);
        secondarySubmitButton.setOnClickListener(clickListener);

        // The decimal filter and the length cap replace the cost field's input filters only when
        // the configured cost precision allows decimals; with zero places the field keeps its
        // default filters.
        if(Model.getInstance().getParams().getCostDecimalPlaces() > 0){
            costPinView.setEditTextInputFilters(new InputFilter[]{
                    new DecimalDigitsInputFilter(),
                    new InputFilter.LengthFilter(costPinView.getFieldLength())
            });
        }
    }

    @Override
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        super.handleLookupResult(lookupResultEvent);
        // Only lookups started from the item-number or container pin views fill the form; other
        // lookup ids get only the superclass handling.
        if ((lookupResultEvent.lookupId == R.id.item_number_pin_view || lookupResultEvent.lookupId == R.id.item_container_pin_view)
                ) {
            populateItemDetails(lookupResultEvent.itemModel, false);
        }
    }

    @Override
    public void clearScreen() {
        itemPinView.clearField();
        altItemPinView.clearField();
        descriptionPinView.clearField();
        costPinView.clearField();

        // Removes every track-by checkbox so the next item starts from an empty group, which
        // constructTrackByFields relies on because it only adds views.
        primaryTrackBys.removeAllViews();
        primaryTrackBys.setVisibility(View.GONE);
    }

    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemModel, boolean override) {
        // Only results whose match type is "item" are accepted; a null result or any other match
        // type shows the invalid-item error and leaves the form as it was.
        if (itemModel != null && "item".equals(itemModel.getMatchType())) {
            clearScreen();
            itemPinView.setValue(itemModel.getItemNumber());
            itemFound = true;
            // itemId is the value updateItem and updateItemRecord later use to fetch the server
            // copy and match the local row.
            itemId = String.valueOf(itemModel.getAssetId());
            altItemPinView.setValue(itemModel.getAltItemNumber());
            // The alternate number is shown for every asset type except containers.
            altItemPinView.setVisibility(itemModel.getAssetTypeId() != AssetTypeEnum.Container.getValue() ? View.VISIBLE : View.GONE);
            descriptionPinView.setValue(itemModel.getAssetDescription());
            // A pinned cost field keeps the user's value. Otherwise only a positive cost is
            // copied, and stripTrailingZeros plus toPlainString gives compact text: 12.500 becomes
            // "12.5", and 100 becomes "100" rather than "1E+2".
            if (!costPinView.isPinned() && itemModel.getCost() != null) {
                BigDecimal cost = itemModel.getCost();
                if (cost.signum() > 0) {
                    String costString = cost.stripTrailingZeros().toPlainString();
                    costPinView.setValue(costString);
                }
            }

            // Track-by checkboxes are built only for inventory items, assemblies and containers;
            // every other type hides both the header and the group.
            if (itemModel.getAssetTypeId() == AssetTypeEnum.InventoryItem.getValue()
                    || itemModel.getAssetTypeId() == AssetTypeEnum.Assembly.getValue()
                    || itemModel.getAssetTypeId() == AssetTypeEnum.Container.getValue()) {

                constructTrackByFields(itemModel);

            } else {
                trackBysHeader.setVisibility(View.GONE);
                primaryTrackBys.setVisibility(View.GONE);
            }

        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
        }
    }

    private void constructTrackByFields(ItemMobileSearchModel itemModel) {
        if (itemModel.getAssetTypeId() != AssetTypeEnum.Service.getValue()
                && itemModel.getAssetTypeId() != AssetTypeEnum.Kit.getValue()) {

            // Containers get a single fixed license-plate checkbox, checked, not clickable and
            // tagged -1, and the method returns before selectedTrackBys is touched, so that set
            // keeps whatever it held before.
            if (itemModel.getAssetTypeId() == AssetTypeEnum.Container.getValue()) {
                CheckBox licensePlateCheckBox = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.track_by_checkbox, null);
                licensePlateCheckBox.setText(getString("TRACKBY_TYPE_LICENSE_PLATE_NUMBER"));
                licensePlateCheckBox.setTag(-1);
                licensePlateCheckBox.setChecked(true);
                licensePlateCheckBox.setClickable(false);
                primaryTrackBys.addView(licensePlateCheckBox);
                trackBysHeader.setVisibility(View.VISIBLE);
                primaryTrackBys.setVisibility(View.VISIBLE);
                return;
            }

            // Every checkbox is set not clickable, so this listener fires only when code calls
            // setChecked, and only when the state actually changes.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                    int trackByTypeId = Utils.stringToInt(checkBox.getTag().toString());

                    // 200001: on-invoice track-by, 1001: serial number track-by
                    if (trackByTypeId == 200001) {
                        // Checking on-invoice drops serial number from the selected set and
                        // unchecking it adds serial number back, before the generic add or remove
                        // below records on-invoice itself.
                        if (checked) {
                            selectedTrackBys.remove(1001);
                        } else {
                            selectedTrackBys.add(1001);
                        }
                    } else if (trackByTypeId == 1001) {
                        // Serial number enables on-invoice only while it is checked, and always
                        // unchecks on-invoice; if on-invoice was checked, that setChecked call
                        // re-enters this listener for on-invoice.
                        onInvoiceTrackBy.setEnabled(checked);
                        onInvoiceTrackBy.setChecked(false);
                    }

                    if (checked)
                        selectedTrackBys.add(trackByTypeId);
                    else
                        selectedTrackBys.remove(trackByTypeId);
                }
            };

            // Each row is a pair of track-by id text at index 0 and a label key at index 1; custom
            // track-bys are appended after the primary ones, so they are shown after them.
            List<String[]> primaryTrackBys = dbHandler.getPrimaryTrackBys();
            primaryTrackBys.addAll(dbHandler.getCustomTrackBys());
            // This local list shadows the field of the same name, which is why the view group is
            // reached as this.primaryTrackBys in the loop below.
            List<Integer> itemTrackByIds = itemModel.getTrackbyTypes();

            selectedTrackBys.clear();
            selectedTrackBys.addAll(itemTrackByIds);
            int size = primaryTrackBys.size();

            for (int i = 0; i < size; i++) {
                String lableString = primaryTrackBys.get(i)[1];
                String trackById = primaryTrackBys.get(i)[0];
                CheckBox checkBox = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.track_by_checkbox, null);
                checkBox.setText(getString(lableString));
                checkBox.setTag(trackById);
                checkBox.setClickable(false);
                // Each box starts checked only if the item already uses that track-by, and only
                // checked boxes are enabled, so unused track-bys appear greyed out.
                boolean checked = itemTrackByIds.contains(Utils.stringToInt(trackById));
                checkBox.setChecked(checked);
                checkBox.setEnabled(checked);
                checkBox.setOnCheckedChangeListener(listener);
                // The on-invoice box is not added in the else branch but by initInvoiceTrackBy,
                // which indents it and places it after the serial-number box.
                if (200001 == Utils.stringToInt(trackById)) {
                    initInvoiceTrackBy(checkBox);
                    // When on-invoice applies and the serial-number box already exists, serial
                    // number is enabled and checked along with on-invoice, so both show as
                    // selected together.
                    if (serialNumberTrackBy != null && checked) {
                        serialNumberTrackBy.setEnabled(true);
                        serialNumberTrackBy.setChecked(checked);
                        onInvoiceTrackBy.setChecked(checked);
                    }
                } else {
                    if (1001 == Utils.stringToInt(trackById)) {
                        // Remembered so that an on-invoice row later in the list can be placed
                        // right after this box.
                        serialNumberTrackBy = checkBox;
                    }


                    this.primaryTrackBys.addView(checkBox);
                }
            }

            trackBysHeader.setVisibility(View.VISIBLE);
            this.primaryTrackBys.setVisibility(View.VISIBLE);
        }
    }

    private void initInvoiceTrackBy(CheckBox checkBox) {
        onInvoiceTrackBy = checkBox;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels for the current screen density, and the cast to int drops
        // any fraction before it is used as the left margin that indents the box.
        int leftPadding = (int) getActivity().getResources().getDimension(R.dimen.invoice_margin);
        layoutParams.setMargins(leftPadding, 0, 0, 0);
        this.onInvoiceTrackBy.setLayoutParams(layoutParams);

        if (serialNumberTrackBy != null) {

            // indexOfChild returns -1 when the remembered serial-number box is not a child of the
            // group, for example after clearScreen removed all views; the box is then appended at
            // the end instead.
            int position = primaryTrackBys.indexOfChild(serialNumberTrackBy);
            if (position != -1) {
                primaryTrackBys.addView(onInvoiceTrackBy, position + 1);
                return;
            }
        }
        primaryTrackBys.addView(onInvoiceTrackBy);
    }

    private void startTaskForUpdateItem() {
        // The dialog cannot be cancelled, so the user cannot interact with the form while the
        // update runs.
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Updating item");

        new AsyncTask<Void, Void, Boolean>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                return updateItem();
            }

            @Override
            public void onPostExecute(Boolean result) {
                // The showing check keeps dismiss from being called on a dialog that is already
                // gone.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // On success the form is cleared, the dirty flag is reset so leaving no longer
                // asks to discard, focus returns to the item number, and an ItemUpdateEvent is
                // posted on the bus; a failure is only logged here.
                if (result) {
                    String msg = getString("MESSAGE_ITEM_UPDATED_SUCCESS");
                    Logger.d(TAG, msg);
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    clearScreen();
                    Model.getInstance().setDirty(false);
                    focusPrimaryField();
                    ItemUpdateEvent itemUpdateEvent = new ItemUpdateEvent();
                    BusProvider.getBusInstance().post(itemUpdateEvent);
                } else {
                    Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ITEM_ERROR_EDIT"));
                }
            }
        }.execute();
    }

    /**
     * Runs inside doInBackground. It reads the server copy by itemId, overwrites tag, alternate
     * number, description and default cost from the fields, keeps every other server field, and
     * sends the whole model back. It returns true only if the server returns data and the local
     * update succeeds.
     */
    public boolean updateItem() {
        boolean result = false;
        if (!Utils.isNetworkAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return false;
        } else {
            PublicItemsApi itemsApi = new PublicItemsApi();
            WaspResultOfItemModel getResponse = null;
            WaspResultOfItemModel response = null;
            try {
                // The token is refreshed before the first call so both requests below use it.
                refreshToken();
                Logger.d(TAG, "Get Item for ID: " + itemId);
                getResponse = itemsApi.publicItemsGetItem(Utils.stringToInt(itemId));
                if (getResponse != null && getResponse.getData() != null) {
                    ItemModel itemModel = getResponse.getData();
                    Logger.d(TAG, "Response\n" + itemModel.toString());
                    //Creating the request
                    itemModel.setAssetTag(itemPinView.getValue());
                    itemModel.setAlterNumber(altItemPinView.getValue());
                    itemModel.setAssetDescription(descriptionPinView.getValue());
                    // The cost text was checked by checkCost before the task started, so it is a
                    // positive decimal string here.
                    itemModel.setDefaultCost(Utils.stringToBigDecimal(costPinView.getValue()));
                    Logger.d(TAG, "Update Item");
                    Logger.d(TAG, "Request\n" + itemModel.toString());
                    response = itemsApi.publicItemsUpdateItemMobile(itemModel);
                }

            } catch (ApiException e) {
                // On an ApiException, response stays null, so the code below is skipped and the
                // method returns false.
                handleApiException(e);
            }

            if (response != null) {
                List<WtResult> wtResults = response.getMessages();

                // A server-side error with messages shows only the first message, and result stays
                // false.
                if (response.isHasError() && wtResults != null) {
                    Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", wtResults.get(0).getMessage());
                } else if (response.getData() != null) {
                    ItemModel itemModel = response.getData();
                    Logger.d(TAG, "Response\n" + itemModel.toString());
                    result = updateItemRecord();
                }
            }
        }

        return result;
    }

    private boolean updateItemRecord() {
        DBHandler dbHandler = DBHandler.getInstance();

        // An item that is not stored locally needs no local change, so a successful server update
        // counts as done.
        if (!dbHandler.doesExist("item", "item_id", itemId)) {
            return true;
        }

        Item item = new Item();
        item.setItemNumber(itemPinView.getValue());
        item.setAltItemNumber(altItemPinView.getValue());
        item.setItemDescription(descriptionPinView.getValue());
        item.setItemCost(costPinView.getValue());

        // Overwrites the four edited columns of the local item row whose item_id matches, using a
        // bound argument instead of text joined into the where clause.
        UpdateQuery updateQuery = new UpdateQuery();
        updateQuery.setTableName("item");
        updateQuery.setWhereClause("item_id=?");
        updateQuery.setWhereArgs(new String[]{itemId});
        updateQuery.setValuesHash(item.getDictionary());

        boolean result = dbHelper.updateRecords(updateQuery);
        Logger.d(TAG, "Item update " + result);
        return result;
    }

    private boolean updateItemTrackByRecord() {
        DBHandler dbHandler = DBHandler.getInstance();

        if (!dbHandler.doesExist("item_trackby_type", "item_id", itemId)) {
            return true;
        }

        DeleteQuery deleteQuery = new DeleteQuery();
        deleteQuery.setTableName("item_trackby_type");
        deleteQuery.setWhereClause("item_id=?");
        deleteQuery.setWhereArgs(new String[]{itemId});

        dbHelper.deleteRecords(deleteQuery);

        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("item_trackby_type");

        ItemTrackByType itemTrackByType;
        for (Integer trackById : selectedTrackBys) {
            itemTrackByType = new ItemTrackByType();
            itemTrackByType.setItemId(Utils.stringToInt(itemId));
            itemTrackByType.setItemTrackById(trackById);
            insertQuery.setValuesHash(itemTrackByType.getDictionary());
            Logger.d(TAG, "Inserting ItemTrackBy record: " + itemTrackByType.toString());

            if (!dbHelper.insertRecord(insertQuery)) {
                Logger.e(TAG, "Failed to insert ItemTrackBy record: " + itemTrackByType.toString());
                return false;
            }
        }

        return true;
    }

    /**
     * Item number is also checked by the generic validators; this check shows its own blank-number
     * alert.
     */
    private boolean checkItemNumber() {
        if (TextUtils.isEmpty(itemPinView.getValue())) {
            Utils.showOkAlertDialog(getFragmentManager(), "", getString("MOBILEINVENTORY_PPC_ITEM_NUMBER_BLANK"));
            return false;
        }

        return true;
    }

    private boolean checkCost() {
        boolean result = true;
        if (TextUtils.isEmpty(costPinView.getValue())) {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_COST_BLANK"));
            result = false;
        } else {
            String costString = costPinView.getValue();
            // Accepts optional digits followed by an optional dot and at least one digit: "12.5"
            // and ".5" pass, while "12." and "1,5" fail. The value must also be above zero, so "0"
            // and "0.0" match the pattern but are rejected.
            String regex = "[0-9]*+([.][0-9]{1,})?";
            if (!costString.matches(regex) || Float.valueOf(costString) <= 0) {
                showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_COST"));
                result = false;
            }
        }
        return result;
    }


    @Override
    public ValidatorCompliant[] getValidatorCompliants() {
        // Adds the item-number field to the superclass's validators; when the superclass has none,
        // only this field is validated.
        ValidatorCompliant[] validatorCompliants = {itemPinView};
        ValidatorCompliant[] superValidatorCompliants = super.getValidatorCompliants();
        if (superValidatorCompliants.length != 0) {
            validatorCompliants = Utils.append(superValidatorCompliants, validatorCompliants);
        }
        return validatorCompliants;
    }

    @Override
    public void focusPrimaryField() {
        requestFocus(itemPinView);
    }

    private void initInvoiceTrackBy(CheckBox onInvoiceTrackBy, LayoutInflater layoutInflater) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftPadding = (int) getActivity().getResources().getDimension(R.dimen.invoice_margin);
        layoutParams.setMargins(leftPadding, 0, 0, 0);
        onInvoiceTrackBy.setLayoutParams(layoutParams);

        CheckBox serialNumberCheckBox = (CheckBox) layoutInflater.inflate(R.layout.track_by_checkbox, null);
        serialNumberCheckBox.setText(getString("TRACKBY_TYPE_SERIAL_NUMBER"));
        serialNumberCheckBox.setChecked(true);
        serialNumberCheckBox.setClickable(false);

        primaryTrackBys.addView(serialNumberCheckBox, 0);
        primaryTrackBys.addView(onInvoiceTrackBy, 1);
    }

    @Override
    public String[] getDialogIds() {
        // Registers the discard-changes dialog id in addition to any the superclass declares, so
        // its answer is routed back to handlePositiveAction.
        String[] dialogIds = {DLG_DISCARD_CHANGE};
        String[] superDialogIds = super.getDialogIds();
        if (superDialogIds.length != 0) {
            dialogIds = Utils.append(superDialogIds, dialogIds);
        }
        return dialogIds;
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        // Confirming the discard dialog resets the dirty flag, clears the form and then runs the
        // stored event's continuation task on the handler. Any other dialog, or a discard answer
        // with no stored event, goes to the superclass.
        if (DLG_DISCARD_CHANGE.equals(dialogId) && discardChangesEvent != null) {
            Model.getInstance().setDirty(false);
            clearScreen();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else {
            super.handlePositiveAction(dialogId, dialog);
        }
    }

    @Override
    protected void onInvalidItemNumber() {
        // An invalid item number empties the whole form so no values from the earlier item remain.
        clearScreen();
    }

    private class EventBus {
        @Subscribe
        public void onDiscardChanges(DiscardChangesEvent discardChangesEvent) {
            EditItemFragment.this.discardChangesEvent = discardChangesEvent;
            if (Model.getInstance().isDirty()) {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                Model.getInstance().clearInventories();
            }
        }
    }
}
