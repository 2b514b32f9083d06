/*
 * Runs the inventory adjustment screen. The user names an item by typing, scanning or lookup,
 * picks a site and a location or container, fills the item's track-by fields, chooses count, down
 * or up with a reason, and submits. Input goes through the editor listener and processEnterAction
 * into the handle and get methods, which resolve each value against the local database or the
 * server and set the found flags and ids. On submit, adjustTransaction runs the validateAdjust
 * chain and may first fetch the quantity available at the location. startTaskForAdjust then posts
 * online, or writes item_inventory, trackbys and trans rows locally when offline mode is on. The
 * dialogShown flag keeps later validators from opening more dialogs while one is open.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.SiteChangeEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Customer;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.ReasonAdjust;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.AdjustTypeFlags;
import io.swagger.client.model.AdjustmentRequestModel;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.WaspResultOfListOfAdjustmentResponseModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WtResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class AdjustFragment extends FormFragment {

	private static final String TAG = "AdjustFragment";

	/**
	 * Dialog tags. getDialogIds returns all of them plus the parent's, and handlePositiveAction
	 * matches DLG_DISCARD_CHANGE and DIALOG_LOCATION to decide what a confirm does.
	 */
	private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";

	private static final String DLG_DISCARD_CHANGE = "discard_adjust_inventory";

	private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";

	private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";

	private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";

	private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";

	private static final String DIALOG_LOCATION = "dialog_Location";

	private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";

	private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";

	private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";

	private static final String DIALOG_CHECKIN_INVENTORY = "dialog_checkin_inventory";

	private static final String DIALOG_INVALID_CUSTOMER = "dialog_invalid_customer";

	/**
	 * These three match the adjust_reason column values and the values of reasonType. getReasons
	 * files reason rows into lists by them, and the radio listener maps the count, down and up
	 * buttons onto them.
	 */
	private static final int ADJUST_REASON_COUNT = 0;

	private static final int ADJUST_REASON_DOWN = 1;

	private static final int ADJUST_REASON_UP = 2;

	/**
	 * Used when the radio group reports any other checked id. populateReasonByType then keeps the
	 * current spinner entries, but getReasonId has no list for it and yields 0.
	 */
	private static final int DIFF_REASONS = -1;

	private static final int COUNT_REASONS = 1;

	private static final int REASON_ID_BREAKAGE = 30001;

	private static final int REASON_ID_LOST = 30002;

	private static final int REASON_ID_NEGATIVE = 30003;

	private static final String REASON_BREAKAGE = "Breakage@";

	private static final String REASON_LOST = "Lost@";

	private static final String REASON_NEGATIVE = "Negative@";

	/**
	 * Set by getItemDetails from the local database or built in populateItemDetails.
	 * constructTrackByFields reads its type, so it must be assigned before that call.
	 */
	private Item item;

	/**
	 * Result of constructTrackByFields. When true, quantities are capped at one, count mode is
	 * forced and the down and up radios stay disabled.
	 */
	private boolean isFixedQty;

	private int baseUomId;

	/**
	 * Cached quantity available at the chosen location, where -1 means not fetched yet. Any edit
	 * to the item, site or location sets it back to -1, so a stale value is never reused.
	 */
	private float quantityInLocation;

	private RadioGroup adjustBy;

	private RadioButton adjustByCount;

	private RadioButton adjustDown;

	private RadioButton adjustUp;

	private SpinnerPinView reasonsSpinner;

	private EditTextPinView itemNumberPinView;

	private EditTextPinView descriptionPinView;

	private EditTextPinView locationPinView;

	private EditTextPinView quantityPinView;

	private EditTextPinView notesPinView;

	private EditTextPinView sitePinView;

	private EditTextPinView customerPinView;

	private EditTextPinView transCodePinView;

	private EventBus eventBus = new EventBus();

	/**
	 * Maps each track-by type id to its label, filled by constructTrackByFields.
	 * constructAlertTitle reads labels from it, and getTrackBy returns 0 while it is empty.
	 */
	private HashMap<Integer, String> trackBysMap = new HashMap<Integer, String>();

	/**
	 * Adjust mode last applied to the spinner. getReasonId uses it to pick which reason list to
	 * search.
	 */
	private int reasonType;

	/**
	 * Cleared at the start of every post, so each server call carries exactly the one request
	 * built there.
	 */
	private List<AdjustmentRequestModel> transactionRequestModels = new ArrayList<>();

	/**
	 * Track-by values from the last parsed barcode. populateBarcodeTrackbysData applies them to
	 * matching fields and then empties the list so they are used once.
	 */
	private List<BarcodeField> barcodeTrackbysList = new ArrayList<>();

	/**
	 * Each reason list is built in step with the entries list of the same type below: index i of
	 * an entries list is the adjust code of reason i. getReasonIdFromList depends on this pairing.
	 */
	private List<ReasonAdjust> reasonCountList;
	private List<ReasonAdjust> reasonUpList;
	private List<ReasonAdjust> reasonDownList;

	private List<String> reasonCountEntries;
	private List<String> reasonUpEntries;
	private List<String> reasonDownEntries;
	/**
	 * Sites that the item's category allows. An empty set means no restriction, and the category
	 * checks in adjustTransaction, validateSiteCategory and checkAvailableQuantity all pass it.
	 */
	private Set<Integer> allowedSitesForItem = new HashSet<>();

	/**
	 * True when the locally loaded item has no track-by types. adjustInventory then reuses the
	 * existing track-by id instead of saving new rows. Only getItemDetails and clearScreen assign
	 * it.
	 */
	private boolean noTrackBys;

	/**
	 * Set when a validation dialog opens and cleared by either dialog button. While it is set,
	 * checkSite, checkLocation and checkQuantity fail at once without opening another dialog.
	 */
	private boolean dialogShown;

	/**
	 * Tells onAvailableQuantityRetrieved what to do with a fetched quantity. true means the fetch
	 * came from submit and goes on to checkAvailableQuantity; false means it came from focusing
	 * the quantity field and is only cached.
	 */
	private boolean actionBtnClick = false;

	/**
	 * Last parsed barcode. It is kept so site, location and extra fields can still be filled after
	 * the item details finish loading.
	 */
	private BarcodeResult barcodeResult;

	/**
	 * Running available-quantity fetch. getAvailableQty cancels it before starting a new one.
	 */
	private AsyncTask<InventorySearch, Void, WaspResultOfListOfItemInventoryModel> findQuantityTask;

	/**
	 * Field whose text is being parsed as a barcode. Both onBarcodeParsed overloads act on it when
	 * parsing returns.
	 */
	private TextView currentFocusedField;

	/**
	 * Handles search, done and a hardware enter key the same way. If the text matches a barcode
	 * rule that has fields, the text is parsed with request id 1 and the action is consumed.
	 * Otherwise the action goes straight to processEnterAction.
	 */
	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			String value = v.getText().toString().trim();
			if (actionId == EditorInfo.IME_ACTION_SEARCH
					|| actionId == EditorInfo.IME_ACTION_DONE
					|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event
                    .getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
                BarcodeRule barcodeRule = checkIfParsingRequired(v, value);
                if (barcodeRule != null && barcodeRule.getBarcodeFields() != null && !barcodeRule.getBarcodeFields().isEmpty()) {
                    currentFocusedField = v;
                    parseBarcode(1, barcodeRule.getBarcodeFields(),
					        barcodeRule.getBarcode(), v);
                    return true;
                } else {
                    return processEnterAction(v, actionId);
                }

			}
			return false;
		}
	};

	/**
	 * Sends a finished field, by view id, to its resolver and then moves focus on after 300 ms. It
	 * returns true only for a non-empty value, so an empty field lets the key event pass on.
	 * Track-by fields fall to the default branch and only advance on IME done.
	 */
	private boolean processEnterAction(TextView v, int actionId) {
		if (v != null){
			String value = v.getText().toString();
			if (!TextUtils.isEmpty(value)){
				switch (v.getId()){
					case R.id.item_number_etext:
						handleItemDone(value);
						Utils.focusNextView(getView(), itemNumberPinView ,
								300);
						break;
					case R.id.customer_etext:
						handleCustomerDone(value);
						Utils.focusNextView(getView(), customerPinView,
								300);
						break;
					case R.id.item_site_etext:
						handleSiteDone(value, true);
						Utils.focusNextView(getView(),
								sitePinView, 300);
						break;
					case R.id.item_location_etext:
						handleLocationDone(value, false);
						Utils.focusNextView(getView(),
								locationPinView, 300);
						break;
					default:
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							focusNextTrackByView(v);
						}

						break;
				}
				return true;
			}
		}

		return false;
	}

	/**
	 * Any edit to the item, site or location field invalidates what was derived from it. An item
	 * edit clears the found flag and the track-by fields; a site or location edit re-resolves the
	 * value and drops the cached quantity. Non-empty text marks the model dirty, which turns on
	 * the discard-changes prompt.
	 */
	private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {

		@Override
		public void onPinViewTextChanged(int pinViewId, String value) {
			switch (pinViewId) {
				case R.id.item_container_pin_view:
					itemFound = false;
					resetFields();
					break;
				case R.id.item_site_pin_view:
					getSiteDetails(value.trim());
					quantityInLocation = -1;
					availableQtyView.setVisibility(View.GONE);
					break;
				case R.id.container_location_pin_view:
					getLocationDetails(value.trim());
					quantityInLocation = -1;
					availableQtyView.setVisibility(View.GONE);
					break;
			}
			if(!TextUtils.isEmpty(value)){
				Model.getInstance().setDirty(true);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment instance is retained across configuration changes. The bus registration
		// made here is undone in onDestroy.
		setRetainInstance(true);
        BusProvider.getBusInstance().register(eventBus);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.debug(TAG,"onCreateView");

		rootView = inflater.inflate(R.layout.fragment_adjust_inventory,
				container, false);

		initFields();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// fillData runs 200 ms after the view exists, by which time initFields has bound every
		// field and loaded the default site.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			fillData();
			}
		},200);
	}

	/**
	 * Prefills the form when it opens with itemModel set. A locally stored item is resolved and
	 * given its location at once. Otherwise findExactItem searches the server, and its result
	 * comes back through populateItemDetails.
	 */
	public void fillData(){
		if(null != itemModel) {
			itemNumberPinView.setValue(itemModel.getItemNumber());
			if(isItemExistsLocally(itemModel.getItemId())){
				getItemDetails(itemModel.getItemNumber());
				populateLocationDetails();
				Utils.focusNextView(getView(), itemNumberPinView, 300);
			} else {
				findExactItem(itemModel.getItemNumber(), Utils
						.getIgnoreItemsTypes(455), null);
			}
		}
	}

	/**
	 * A positive location id means a plain location, so the site name and location code are shown.
	 * Otherwise the container's LPN name goes into the location field and the site is left
	 * untouched. The found flags are set before the parent method and the track-by fill run.
	 */
	@Override
	protected void populateLocationDetails() {
		if (null != itemModel) {
			if (null != itemModel.getLocation()) {
                LocationContainer location = itemModel.getLocation();
				if (location.getLocationId() > 0) {
					sitePinView.setValue(location.getSiteName());
					locationPinView.setValue(location.getLocationCode());
					locationId = location.getLocationId();
					locationFound = true;
				} else {
					locationPinView.setValue(location.getLpnName());
                    containerId = location.getContainerId();
					containerFound = true;
                }
                super.populateLocationDetails();
                populateTrackByDetails(location.getTrackByModel());
            }
        }
    }

	/**
	 * Binds views, loads the reasons and wires the listeners. resetFields needs trackByContainer
	 * and availableQtyView to be bound first, and getReasons must run before the radio listener
	 * can switch spinner entries.
	 */
	private void initFields() {

		itemNumberPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_container_pin_view);
		descriptionPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_description_pin_view);
		sitePinView = (EditTextPinView) rootView
				.findViewById(R.id.item_site_pin_view);
		locationPinView = (EditTextPinView) rootView
				.findViewById(R.id.container_location_pin_view);
		quantityPinView = (EditTextPinView) rootView
				.findViewById(R.id.quantity_pin_view);
		quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
		notesPinView = (EditTextPinView) rootView
				.findViewById(R.id.notes_pin_view);

		adjustBy = (RadioGroup) rootView.findViewById(R.id.adjust_by_selection);
		adjustByCount = (RadioButton) rootView.findViewById(R.id.adjust_count);
		adjustDown = (RadioButton) rootView.findViewById(R.id.adjust_down);
		adjustUp = (RadioButton) rootView.findViewById(R.id.adjust_up);

		reasonsSpinner = (SpinnerPinView) rootView.findViewById(R.id.reasons_spinner);

		customerPinView = (EditTextPinView) rootView
				.findViewById(R.id.customer_pin_view);
		transCodePinView = (EditTextPinView) rootView
				.findViewById(R.id.ref_pin_view);

		trackByContainer = (ViewGroup) rootView
				.findViewById(R.id.track_by_container);
		availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
		availableQtyView = (TextView) rootView
				.findViewById(R.id.available_qty);

		savedTrackBysList = new HashMap<String, String>();

		getReasons();
		// Pinning a reason locks the adjust mode, because the reason list depends on it. A
		// fixed-quantity item keeps down and up disabled even after the reason is unpinned.
		reasonsSpinner.setOnPinCompleteListener(new PinView.OnPinCompleteListener() {
			@Override
			public void onPinComplete(PinView pinView, boolean pinned) {
				adjustByCount.setEnabled(!pinned);
				adjustDown.setEnabled(!pinned);
				adjustUp.setEnabled(!pinned);
				if (itemFound && item != null){
					adjustDown.setEnabled(!pinned && !isFixedQty);
					adjustUp.setEnabled(!pinned && !isFixedQty);
				}
			}
		});
		submitButton = (Button) rootView.findViewById(R.id.adjust_btn);
		secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_adjust_btn);
		// Both submit buttons click themselves when they gain focus, so moving focus onto them
		// submits the form.
		submitButton.setOnFocusChangeListener(Utils
				.createAutoClickOnFocusListener());
		secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adjustTransaction();
			}
		};

		submitButton.setOnClickListener(clickListener);
		secondarySubmitButton.setOnClickListener(clickListener);

		descriptionPinView.setEnable(false);

		// One listener instance serves all four lookup fields and branches on the view id.
		PinLookupClickListenerImpl itemNumLookupClickListener = new PinLookupClickListenerImpl();
		itemNumberPinView.setPinLookupClickListener(itemNumLookupClickListener);
		sitePinView.setPinLookupClickListener(itemNumLookupClickListener);
		locationPinView.setPinLookupClickListener(itemNumLookupClickListener);
		customerPinView.setPinLookupClickListener(itemNumLookupClickListener);

		itemNumberPinView.setOnEditorActionListener(editorActionListener);
		sitePinView.setOnEditorActionListener(editorActionListener);
		locationPinView.setOnEditorActionListener(editorActionListener);
		customerPinView.setOnEditorActionListener(editorActionListener);
		transCodePinView.setOnEditorActionListener(editorActionListener);
		resetFields();

		itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
		sitePinView.setPinTextChangeListener(mTextChangeListener);
		locationPinView.setPinTextChangeListener(mTextChangeListener);
		quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);
		loadDefaultSite();

		// Changing the mode replaces the reason spinner's entries with that mode's list and
		// updates reasonType.
		adjustBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int id;
				switch (checkedId) {
					case R.id.adjust_count:
						id = ADJUST_REASON_COUNT;
						break;
					case R.id.adjust_down:
						id = ADJUST_REASON_DOWN;
						break;
					case R.id.adjust_up:
						id = ADJUST_REASON_UP;
						break;
					default:
						id = DIFF_REASONS;
				}
				populateReasonByType(id);
			}
		});
	}

	/**
	 * Records the type even when it matches no list. A DIFF_REASONS value leaves the spinner
	 * entries as they were.
	 */
	private void populateReasonByType(int type) {
		reasonType = type;
		switch (type) {
			case ADJUST_REASON_COUNT:
				reasonsSpinner.setEntries(reasonCountEntries);
				break;
			case ADJUST_REASON_DOWN:
				reasonsSpinner.setEntries(reasonDownEntries);
				break;
			case ADJUST_REASON_UP:
				reasonsSpinner.setEntries(reasonUpEntries);
				break;
			default:
				break;
		}
	}

	/**
	 * Validates, then either posts at once or first checks the quantity at the location. Posting
	 * at once needs a non-zero quantity and, in count mode, a site allowed by the item's category
	 * or no restriction. Otherwise the cached quantity is used when known, or it is fetched with
	 * actionBtnClick set so the result goes to checkAvailableQuantity. Example: a count of 0 with
	 * nothing cached takes the fetch path.
	 */
	private void adjustTransaction() {
		if (validateAdjust()) {
			if (Utils.stringToFloat(quantityPinView.getValue()) != 0
					&& !(
							adjustBy.getCheckedRadioButtonId() == R.id.adjust_count
							&& isSiteCategoryRestricted()
							&& !allowedSitesForItem.isEmpty()
							&& !allowedSitesForItem.contains(siteId))
				){
				startTaskForAdjust();
			} else {
				if (quantityInLocation > -1){
					checkAvailableQuantity(quantityInLocation);
				} else {
					actionBtnClick = true;
					getAvailableQty();
				}
			}
		}
	}

	/**
	 * When site, location and quantity are all pinned, resolving an item submits the form without
	 * a button press.
	 */
	private boolean isMandatoryFieldsPinned() {
		return sitePinView.isPinned() && locationPinView.isPinned() && quantityPinView.isPinned();
	}

	/**
	 * Tries the number as a local item number, then as an alternate number, then as a server
	 * search when online. A local match loads its details. With no match and no network, or with
	 * empty input, the invalid-item error is shown.
	 */
	private void handleItemDone(String itemNumber) {
		itemFound = checkItem(itemNumber);
		if (!itemFound) {
			itemFound = checkAltItem(itemNumber, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
		}
		if (!itemFound && !TextUtils.isEmpty(itemNumber) && Utils.isNetworkAvailable(getContext())) {
			findExactItem(itemNumber, Utils
					.getIgnoreItemsTypes(455), null);
		} else if(itemFound) {
			getItemDetails(itemNumber);
		} else {
			showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
		}
	}

	/**
	 * A customer missing locally is searched on the server only when online and the number is not
	 * empty.
	 */
	private void handleCustomerDone(String customerNumber) {
		customerFound = DBHandler.getInstance().doesExist("customers",
				"customer_number", customerNumber);
		if (Utils.isNetworkAvailable(getContext()) && !customerFound && !customerNumber.isEmpty()){
			findExactCustomer(customerNumber);
		}
	}


	/**
	 * The checks short-circuit in this order, so the first one that fails decides which dialog
	 * appears.
	 */
	private boolean validateAdjust() {

		return checkItemNumber() && checkSite() && checkLocation() && validateTrackBys(trackByContainer) && checkQuantity()
				&& checkCustomer() && validateFields() && validateSiteCategory();
	}

	/**
	 * Only up adjustments are checked here. Count mode gets its category check in
	 * adjustTransaction and checkAvailableQuantity, and down adjustments are never restricted.
	 */
	private boolean validateSiteCategory() {
		if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_up) {
			if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty() && !allowedSitesForItem.contains(siteId)) {
				Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", getString(R.string.item_category_restricted));
				return false;
			}
		}
		return true;
	}

	/**
	 * This form's validated fields are appended to any the parent supplies.
	 */
	@Override
	public ValidatorCompliant[] getValidatorCompliants() {
		ValidatorCompliant[] validatorCompliants = {itemNumberPinView, locationPinView, notesPinView, customerPinView, transCodePinView};
		ValidatorCompliant[] superCompliants = super.getValidatorCompliants();
		if (superCompliants.length != 0) {
			validatorCompliants = Utils.append(superCompliants, validatorCompliants);
		}
		return validatorCompliants;
	}

	/**
	 * Runs postAdjustInventory off the UI thread behind a progress dialog that cannot be
	 * cancelled. On success it resets the found flags of unpinned fields, clears the screen,
	 * clears the dirty flag and calls replaceDatabase. On failure it only logs here.
	 */
	private void startTaskForAdjust() {
		if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
			showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
			return;
		}
		progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
				"Updating Inventory");

		AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
			@Override
			public void onPreExecute() {
				progressDialog.show();
			}

			@Override
			public Boolean doInBackground(Void... params) {
				return postAdjustInventory();
			}

			@Override
			public void onPostExecute(Boolean result) {

				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}

				if (result) {
					Logger.d(TAG, getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"));
					Toast.makeText(getActivity(), getString("MESSAGE_INVENTORY_UPDATED_SUCCESS"), Toast.LENGTH_LONG).show();
					resetFoundFlags();
					clearScreen();
					updateAvailableQty(Utils.stringToFloat(quantityPinView.getValue()), false);
					Model.getInstance().setDirty(false);
					replaceDatabase();
				} else {
					Logger.d(TAG, getString("MOBILEINVENTORY_PPC_ADJUST_TRANS_ERROR"));
					Logger.e(TAG, "ItemInventory adjust failed");
				}
			}
		};
		asyncTask.execute();
	}

	/**
	 * Looks up the local track-by id that matches the values in the track-by fields. It returns 0
	 * unless the item, filled fields and a location or container are all known and the item has
	 * track-by fields.
	 */
	@Override
	protected int getTrackBy() {

		if(!itemFound || !areTrackBysFilled() || (!containerFound && !locationFound)){
			return 0;
		}

		if (trackBysMap.isEmpty() || trackByContainer.getChildCount() == 0) {
			return 0;
		}

		String query = getFindTrackByQuery(trackByContainer, itemId, true);
		Cursor c = dbHelper.executeRawQuery(query, null);
		int trackById = 0;
		// If the query returns several rows, the id from the last row is kept.
		while (c.moveToNext()) {
			trackById = c.getInt(0);
		}
		c.close();
		return trackById;
	}

	/**
	 * False until an item is resolved. The per-field emptiness check runs only when noTrackBys is
	 * set.
	 */
	private boolean areTrackBysFilled() {

		if( !itemFound || item == null){
			return false;
		}

		if (noTrackBys) {

			for (int child = 0; child < trackByContainer.getChildCount(); child++) {

				if(TextUtils.isEmpty(((PinView) trackByContainer.getChildAt(child))
						.getValue())) {
					return false;
				}

			}

		}

		return true;
	}

	@Override
	protected String constructAlertTitle(int trackById) {
		return Utils.constructTrackByRequiredMessage(getActivity(),
				trackBysMap.get(trackById));
	}


	/**
	 * Runs on the background thread. With no network, or with no positive server item id, the
	 * adjustment is applied only locally with sync status 1, and only when offline mode is on.
	 * Otherwise a single AdjustmentRequestModel is sent. A response flagged with errors shows its
	 * first message and fails. A successful response is mirrored locally with status 3 when
	 * offline mode is on.
	 */
	private boolean postAdjustInventory() {
		transactionRequestModels.clear();

		int reasonId = getReasonId();

		if (!Utils.isNetworkAvailable(getContext()) || TextUtils.isEmpty(itemId) || Utils.stringToInt(itemId) <= 0) {
			if (Model.getInstance().isOfflineSupported()) {
				return adjustInventory(1, 0);
			}
		} else {
			AdjustmentRequestModel transactionRequest = new AdjustmentRequestModel();
			transactionRequest.setAssetId(Utils.stringToInt(itemId));
			transactionRequest.setUserId(Utils.getUserId());
			transactionRequest.setSiteId(siteId);
			transactionRequest.setContainerId(containerId);
			transactionRequest.setLocationId(locationId);
			transactionRequest.setCustomerId(getCustomerId());
			transactionRequest.setTrackByParameters(getTrackByParameters(trackByContainer, null));
			// The transaction time is the current instant expressed in UTC.
			transactionRequest.assetTransDate(OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
			transactionRequest.setTransactionQuantity((Utils.stringToBigDecimal(quantityPinView.getValue())));
			transactionRequest.setUserNotes(notesPinView.getValue());
			transactionRequest.setReasonCodeId(reasonId);
            transactionRequest.setBehaviorFlags(getBehaviorFlags());
			transactionRequest.adjustmentTransCode(transCodePinView.getValue());
            // The device model is recorded as the source of the transaction.
            transactionRequest.setTransactionRecordSource(Build.MODEL);
			PublicTransactionsApi transactionsApi = new PublicTransactionsApi();
			transactionRequestModels.add(transactionRequest);

			try {
				refreshToken();
				Logger.d(TAG, "Adjust Inventory");
				Logger.d(TAG, "Request\n" + transactionRequestModels.toString());

				WaspResultOfListOfAdjustmentResponseModel result =
                        transactionsApi.publicTransactionsAdjustQuantities(transactionRequestModels);
				if (result != null) {
					Logger.d(TAG, "Response\n" + result.toString());
					List<WtResult> messages = result.getMessages();
					// Only the first message of an error response reaches the user.
					if (result.isHasError() && messages != null) {
						Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", messages.get(0).getMessage());
						return false;
					} else if (Model.getInstance().isOfflineSupported()) {
					    // Track-by id from the first response entry, or 0 when the response has no
					    // data. adjustInventory uses it for any local track-by rows it must
					    // create.
					    int trackById = result.getData() != null && !result.getData().isEmpty()
                                ? result.getData().get(0).getTrackbyId().intValue() : 0;
						// Mirror the synced adjustment in the local DB
						adjustInventory(3, trackById);
					}

				}
			} catch (ApiException e) {
				handleApiException(e);
				return false;
			}
		}

		return true;

	}

	/**
	 * The method called to update the inventory in local DB.
	 * Sync status 1 marks an offline (local only) transaction; track-bys are saved first when needed.
	 */
	private boolean adjustInventory(int syncStatus ,int trackById) {
		try {
			// Non-zero only when the track-by values on screen already match a stored row; see
			// getTrackBy.
			int existingTrackById = getTrackBy();
			if (syncStatus == 1) {
				if (!noTrackBys && existingTrackById == 0) {
					// A new local id is one below the smallest stored id, for example -5 when the
					// smallest is -4, so it cannot clash with any existing row.
					trackById = dbHandler.getMinId("trackbys", "trackby_id") - 1;
					if(!saveTrackBys(trackById,trackByContainer, syncStatus)) {
						Logger.d(TAG, "Adjust screen TrackBy insertion failed");
						return false;
					}
				} else {
					trackById = existingTrackById;
				}
			} else if (!noTrackBys) {
				// On the synced path the server's id is used for new rows, and rows are written
				// only when no local match exists.
				if (existingTrackById == 0 && !saveTrackBys(trackById, trackByContainer, syncStatus)) {
					Logger.d(TAG, "Adjust screen TrackBy insertion failed");
					return false;
				}
			} else {
				// For an item without track-bys this is the id getTrackBy found, which is 0
				// because trackBysMap is empty.
				trackById = existingTrackById;
			}

			return adjustInventoryItems(trackById, syncStatus);
		} catch(Exception e) {
			Logger.d(TAG, e.getMessage());
			return false;
		}
	}

	/**
	 * The method called to insert/update the item inventory in local DB
	 *
	 */
	private boolean adjustInventoryItems(int trackById, int syncStatus) {
		try {
			// Finds the inventory row for this item, location, container and track-by.
			ItemInventory itemInventory =  dbHandler.getInventory(itemId,locationId, containerId, trackById);

			// Only an offline adjustment creates a missing row, starting at zero. A synced
			// adjustment with no local row returns false.
			if(syncStatus == 1 && itemInventory == null) {
				itemInventory = addInventory(trackById);
			}

			if ( itemInventory == null){
				return false;
			}

			return updateInventory(itemInventory, trackById, syncStatus);
		} catch(Exception e) {
			Logger.d(TAG, e.getMessage());
			return false;
		}
	}

	/**
	 * Writes one trackbys row per field, all sharing one GUID. Date pickers store their UTC value.
	 * It stops at the first failed insert and leaves earlier rows in place. Example: no fields
	 * returns true; three fields with a failing second insert returns false after two attempts.
	 */
	private boolean saveTrackBys(int trackById, ViewGroup container, int syncStatus) {
		boolean isTrackBySaved = false;
		int childCount = container.getChildCount();
		String guid = UUID.randomUUID().toString();
		for (int index = 0; index < childCount; index++) {
			PinView view = (PinView) container.getChildAt(index);
			// The track-by type id is the view id minus 999.
			int id = view.getId() - 999;
			String value = view.getValue();
			if(view instanceof DatePickerPinView) {
				value = ((DatePickerPinView) view).getUTCDateValue();
			}
			isTrackBySaved = dbHandler.insertTrackBy(trackById, itemId, id, value, guid, syncStatus);
			if(!isTrackBySaved){
				Logger.e(TAG, "Error while inserting trackBys ");
				break;
			}
		}
		return childCount == 0 || isTrackBySaved;
	}

	/**
	 * The method called to update the inventory in local DB
	 */
	private boolean updateInventory(
			ItemInventory itemInventory, int trackById, int syncStatus) {
		// The new total is set before the row is updated, and the trans row is inserted only after
		// the update succeeds.
		itemInventory.setTotalQty(String.valueOf(getAdjustedQuantity(itemInventory)));
		boolean status = dbHandler.updateInventory(itemId, locationId, containerId, trackById, itemInventory);
		if (!status) {
			Logger.d(TAG, "updateInventory failed = itemId:" + itemId
					+ " trackById: " + trackById);
		} else {
			status = insertTransaction(trackById, syncStatus);
		}
		return status;
	}

	private float getAdjustedQuantity(ItemInventory itemInventory) {

		// Starts from quantity minus checked-out quantity. Down subtracts the entry: 10 on hand, 2
		// checked out and 3 entered gives 5; a fixed item or nothing available gives 0. Up adds
		// the entry to the total quantity instead: total 4 plus 3 gives 7, capped at 1 for a fixed
		// item. Count uses the entry itself, or 1 for a fixed item.
		float qty = getAvailableQty(itemInventory);
		if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_down) {
			reasonsSpinner.getSelection();
			if (qty > 0 && !isFixedQty) {
				qty = qty - Utils.stringToFloat(quantityPinView.getValue());
			} else {
				qty = 0f;
			}
		} else if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_up) {
			qty = itemInventory.getTotalQty()
					+ Utils.stringToFloat(quantityPinView.getValue());
			if (qty > 1 && isFixedQty) {
				qty = 1;
			}
		} else {
			if (isFixedQty)
				qty = 1;
			else
				qty = Utils.stringToFloat(quantityPinView.getValue());
		}
		return qty;

	}

	private boolean insertTransaction(int trackById, int syncStatus) {
		// The new trans id is one above the current maximum id.
		int transactionId = dbHandler.getMaxId("trans", "id") + 1;
		String transactionDate = dbHandler.getTransactionDate();

		Trans trans = new Trans();
		trans.setTransId(transactionId);
		trans.setUserId(Utils.getUserId());
		trans.setCustomerId(getCustomerId());
		trans.setCustomer(getCustomerNumber());
		trans.setItemId(Utils.stringToInt(itemId));
		trans.setTrackById(trackById);
		trans.setTransDate(transactionDate);
		// The transaction type follows the radio choice: 450 for down, 400 for up and 455
		// otherwise. Reason, behavior flag and calc method follow the same choice.
		if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_down) {
			trans.setTransType(450);
		} else if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_up) {
			trans.setTransType(400);
		} else {
			trans.setTransType(455);
		}
		trans.setLocationId(locationId);
		trans.setContainerTrackById(containerId);
		trans.setTransQty(quantityPinView.getValue());
		trans.setReasonId(getReasonId());
		trans.setBehaviorFlag(getBehaviorFlags().getValue());
		trans.setRequestNumber(0);
		trans.setCalcMethod(getCalcMethod());
		trans.setOrderId(0);
		trans.setRefNumber(transCodePinView.getValue());
		trans.setGuid(UUID.randomUUID().toString());
		trans.setSyncStatus(syncStatus);
		// Notes are inserted first so the transaction can store their id.
		trans.setNoteId(insertNotes(notesPinView, Utils.stringToInt(itemId), 1257, syncStatus));
		trans.setUomId(baseUomId);
		// Lot, serial and date code are copied from the track-by fields with matching view ids.
		// The date code uses the picker's UTC form.
		if (trackByContainer.getChildCount() != 0) {
			for (int index = 0; index < trackByContainer.getChildCount(); index++) {
				PinView view = (PinView) trackByContainer.getChildAt(index);
				if (view != null) {
					if (view.getId() == R.id.pp_lotnum_pin_view) {
						trans.setLot(view.getValue());
					}
					if (view.getId() == R.id.pp_mfgdate_pin_view) {
						trans.setDateCode(((DatePickerPinView) view).getUTCDateValue());
					}
					if (view.getId() == R.id.pp_serialnum_pin_view) {
						trans.setSerialNumber(view.getValue());
					}
				}
			}
		}
		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("trans");
		insertQuery.setValuesHash(trans.getDictionary());
		boolean status = dbHelper.insertRecord(insertQuery);
		Logger.d(TAG, "trans details = " + trans.getDictionary());
		Logger.d(TAG, "trans success = " + status + " transId: "
				+ transactionId);
		return status;
	}

	/**
	 * Maps the spinner's selected text back to a reason id through the list for the current
	 * reasonType. DIFF_REASONS and any unmatched text give 0.
	 */
	private int getReasonId() {

		int id = 0;
		String selectedReason = reasonsSpinner.getSelection();
		switch (reasonType) {
			case ADJUST_REASON_COUNT:
				id = getReasonIdFromList(reasonCountEntries, selectedReason, reasonCountList);
				break;
			case ADJUST_REASON_DOWN:
				id = getReasonIdFromList(reasonDownEntries, selectedReason, reasonDownList);
				break;
			case ADJUST_REASON_UP:
				id = getReasonIdFromList(reasonUpEntries, selectedReason, reasonUpList);
				break;
		}
		return id;
	}

	/**
	 * Relies on entries and reasons being built in step by getReasons. Example: entries [A, B]
	 * with B selected gives index 1 and the id of the second reason. If a code appears twice,
	 * indexOf returns the first match.
	 */
	private int getReasonIdFromList(List<String> reasonEntries, String selectedReason, List<ReasonAdjust> reasonList) {
		int position = !reasonEntries.isEmpty() ? reasonEntries.indexOf(selectedReason) : -1;
		if (position != -1 && !reasonList.isEmpty()){
			ReasonAdjust reason = reasonList.get(position);
			if (reason != null){
				return reason.getReasonId();
			}
		}
		return 0;
	}


	/**
	 * Anything that is neither count nor down, including no selection, is sent as RelativeUp.
	 */
	private AdjustTypeFlags getBehaviorFlags() {

        AdjustTypeFlags flags;
        if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_count) {
            flags = AdjustTypeFlags.AdjustAbsolute;
        } else if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_down) {
            flags = AdjustTypeFlags.RelativeDown;
        } else {
            flags = AdjustTypeFlags.RelativeUp;
        }
        return flags;
    }

	private int getCalcMethod() {
		// 1 for count and -1 for up or down
		if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_count) {
			return 1;
		} else {
			return -1;
		}

	}

	/**
	 * Reads every reason_adjust row in sort_order and files it by its adjust_reason value under
	 * count, up or down. Rows with no value or with another value are dropped.
	 */
	private void getReasons(){
		SelectQuery query = new SelectQuery();
		query.setTableName("reason_adjust");
		query.setOrderBy("sort_order");
		List<HashMap<String, Object>> reasonsList = dbHelper.selectRecords(query);
		reasonCountList = new ArrayList<>();
		reasonCountEntries = new ArrayList<>();
		reasonUpList = new ArrayList<>();
		reasonUpEntries = new ArrayList<>();
		reasonDownList = new ArrayList<>();
		reasonDownEntries = new ArrayList<>();
		for (int index = 0; index < reasonsList.size(); index++) {
			HashMap<String, Object> map = reasonsList.get(index);
			if (map.containsKey("adjust_reason") && map.get("adjust_reason") != null) {
				ReasonAdjust reasonAdjust = new ReasonAdjust();
				reasonAdjust.setDictionary(map);
				int adjustType = Integer.parseInt(map.get("adjust_reason").toString());
				switch (adjustType) {
					case ADJUST_REASON_COUNT:
						reasonCountList.add(reasonAdjust);
						reasonCountEntries.add(reasonAdjust.getAdjustCode());
						break;
					case ADJUST_REASON_UP:
						reasonUpList.add(reasonAdjust);
						reasonUpEntries.add(reasonAdjust.getAdjustCode());
						break;
					case ADJUST_REASON_DOWN:
						reasonDownList.add(reasonAdjust);
						reasonDownEntries.add(reasonAdjust.getAdjustCode());
						break;
					default:
						break;
				}
			}
		}
		// The spinner starts with the count reasons.
		populateReasonByType(ADJUST_REASON_COUNT);
	}
        
        /**
         * Quantity minus checked-out quantity, or 0 when no inventory row exists.
         */
        private float getAvailableQty(ItemInventory itemInventory) {
        	return itemInventory != null ? itemInventory.getQuantity() - itemInventory.getCheckoutQty() : 0;
	}

    /**
     * This form's dialog tags are appended to any the parent supplies.
     */
    @Override
    public String[] getDialogIds() {
        String[] dialogIds = {DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE,
                DIALOG_INVALID_INVENTORY, DIALOG_INVALID_TRACK_BY,
                DIALOG_CHECKIN_INVENTORY,DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY,
                DIALOG_EMPTY_LOCATION, DIALOG_LOCATION, DIALOG_LOCATION_NOT_EXIST,DIALOG_INVALID_CUSTOMER };
        String[] superIds = super.getDialogIds();
        if (superIds.length != 0) {
            dialogIds = Utils.append(superIds, dialogIds);
        }
        return dialogIds;
    }

    /**
     * Otto subscriber kept as a field. It is registered in onCreate and unregistered in onDestroy,
     * so events reach the fragment only between those calls.
     */
    private class EventBus {

        @Subscribe
        public void onDefaultSiteChanged(SiteChangeEvent siteChangeEvent) {
            loadDefaultSite(siteChangeEvent.siteId);
        }

        /**
         * With unsaved edits the event is stored and a yes/no prompt is shown; its okRunnableTask
         * runs only when handlePositiveAction receives DLG_DISCARD_CHANGE. With no edits the
         * inventories are cleared at once.
         */
        @Subscribe
        public void onDiscardChanges(final DiscardChangesEvent event) {

            discardChangesEvent = event;
            if (Model.getInstance().isDirty()) {
                dialogShown = true;
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
                        DLG_DISCARD_CHANGE, null,
                        getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
                        3);
            } else {
                Model.getInstance().clearInventories();
            }

        }
    }

    /***********************************************
     * Validation Methods
     ***********************************************/
	private boolean checkItemNumber() {
		// Unlike the checks after it, this one still returns itemFound while a dialog is open and
		// only skips showing another dialog.
		if (!itemFound && !dialogShown) {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
					getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
			Utils.requestFocus(itemNumberPinView);
		}

		return itemFound;
	}


	/**
	 * Checks the local item number, passing 455 to isValidItemNumber. An empty value is never
	 * valid.
	 */
	private boolean checkItem(String text) {
		if (!TextUtils.isEmpty(text)) {
			return isValidItemNumber(text, 455);
		}
		return false;
	}

	/**
	 * A found container stands in for a site, so the site is not checked in that case. An empty
	 * site fails. A typed but unresolved site shows a dialog and returns false.
	 */
	private boolean checkSite() {
		if(dialogShown){
			return false;
		}

		if(containerFound) {
			return true;
		}

		if (!TextUtils.isEmpty(sitePinView.getValue())) {
			if (!siteFound) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(),
						DIALOG_SITE_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
			}
		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
					getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
			Utils.requestFocus(sitePinView);
			return false;
		}
		return siteFound;
	}

	private boolean checkLocation() {
		if(dialogShown){
			return false;
		}

		if (!TextUtils.isEmpty(locationPinView.getValue())) {

			// A code that is neither a location nor a container goes to the new-location prompt,
			// which sets dialogShown.
			if(!locationFound && !containerFound) {
				showNewLocationAlert();
			}
		} else {

			dialogShown = true;
			Utils.showOkAlertDialog(
					getFragmentManager(),
					DIALOG_EMPTY_LOCATION,
					getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
			Utils.requestFocus(locationPinView);
			return false;
		}
		return locationFound || containerFound;
	}


    /**
     * Fails with the invalid-quantity dialog when the entry is empty, negative, unparseable or
     * refused by canAdjustQty. A positive entry on a discrete unit must also get a non-zero result
     * from validateConversionQuantity. Example: in count mode a fixed item fails with 2 and passes
     * with 0.
     */
    private boolean checkQuantity() {
        if (dialogShown) {
            return false;
        }
        if (!TextUtils.isEmpty(quantityPinView.getValue())) {

            try {

                float inputQty = Utils.stringToFloat(quantityPinView.getValue());

                if (inputQty < 0) {

                    Utils.showOkAlertDialog(
                            getFragmentManager(),
                            DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));

                    Utils.requestFocus(quantityPinView);

                    return false;

                } else if (!canAdjustQty(inputQty)) {
                    dialogShown = true;
                    Utils.showOkAlertDialog(
                            getFragmentManager(),
                            DIALOG_INVALID_QTY,
                            getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));

                    Utils.requestFocus(quantityPinView);
                    return false;

                } else if (inputQty > 0 && DBHandler.getInstance().isUomDiscrete(baseUomId)){
                    return validateConversionQuantity(inputQty) != 0;
                }

            } catch (NumberFormatException ex) {
                Logger.e(TAG, ex.getMessage(), ex);
                dialogShown = true;

                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_INVALID_QTY,
                        getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
                Utils.requestFocus(quantityPinView);

                return false;
            }
        } else {
            dialogShown = true;
            Utils.showOkAlertDialog(
                    getFragmentManager(),
                    DIALOG_INVALID_QTY,
                    getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
            Utils.requestFocus(quantityPinView);
            return false;
        }

        return true;

    }

    /**
     * A blank customer is allowed. A typed one must already be flagged as found or be found
     * locally now.
     */
    private boolean checkCustomer() {

        if (!TextUtils.isEmpty(customerPinView.getValue()) && !customerFound){

            // Check the existence in local DB
            customerFound = DBHandler
                    .getInstance()
                    .doesExist(
                            "customers",
                            "customer_number",
                            customerPinView.getValue());

            if(!customerFound){

                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_INVALID_CUSTOMER,
                        getString("MOBILEINVENTORY_PPC_CUSTOMER_NOTVALID"));
                return false;
            }

        }

        return true;
    }

    /**
     * Count accepts any non-negative amount, but at most 1 for a fixed item. Down and up need a
     * positive amount. Example: 0.5 up passes, 0 down fails, and 1.5 in count mode on a fixed item
     * fails.
     */
    private boolean canAdjustQty(float inputQty) {
        if (adjustBy.getCheckedRadioButtonId() == R.id.adjust_count) {
			return !(inputQty > 1 && isFixedQty) && inputQty >= 0;
        } else {
            return inputQty > 0;
        }
    }

    @Override
    protected void showNewLocationAlert(boolean checkLocationDialog) {
        showNewLocationAlert();
    }

    /**
     * Does nothing while another dialog is open.
     */
    private void showNewLocationAlert() {
        if (!dialogShown) {
            dialogShown = true;
            // An unresolved site means no location can be checked or added, so the
            // invalid-container message is shown instead.
            if (!siteFound) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
                        getString(R.string.MOBILEINVENTORY_PPC_INVALID_CONTAINER));
                Utils.requestFocus(locationPinView);
                return;
            }
            // Users allowed to add locations get a yes/no prompt; a yes opens the location lookup
            // through handlePositiveAction. Other users get an error.
            if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
                Utils.showYesNoAlertDialog(
                        getActivity(),
                        getFragmentManager(),
                        DIALOG_LOCATION,
                        getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
                        getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
                        3);
            }
            else {
                Utils.showOkAlertDialog(
                        getFragmentManager(),
                        DIALOG_LOCATION_NOT_EXIST,
                        getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));

            }
            Utils.requestFocus(locationPinView);

        }

    }

	/**
	 * Clears the track-by fields and the cached quantity so nothing from the previous item carries
	 * over.
	 */
	private void resetFields() {

		resetTrackBys();
		availableQtyView.setVisibility(View.GONE);
		quantityInLocation = -1;
	}

	private void resetTrackBys() {
		// Pinned values stashed in savedTrackBysList are passed to constructTrackByFields when it
		// rebuilds the fields, so they are restored for the next item.
		savedTrackBysList.clear();
		int childCount = trackByContainer.getChildCount();

		if (childCount == 0) {
			trackByContainer.removeAllViews();
		} else {
			for (int index = 0; index < childCount; index++) {
				PinView child = (PinView) trackByContainer.getChildAt(index);
				System.out.println("AddInventoryFragment.resetTrackByFields-->"
						+ child.getRawLabel());
				// Pinned lot (2001) and date code (2002) values are kept
				if ((child.getId() == 2001 && child.isPinned())
						|| (child.getId() == 2002 && child.isPinned())) {
					savedTrackBysList.put(child.getRawLabel(), child.getValue());
				} else {
					((PinView) trackByContainer.getChildAt(index))
							.removeView(child);
					child.clearField();
				}
			}
		}
	}



    /**
     * Clearing dialogShown on either answer lets the next validation run open dialogs again.
     */
    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        super.handleNegativeAction(dialogId, dialog);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        dialogShown = false;
        // Discarding needs the stored event. Its okRunnableTask is posted only after the screen,
        // dirty flag and inventories are cleared.
        if (DLG_DISCARD_CHANGE.equals(dialogId) && discardChangesEvent != null) {
            clearScreen();
            Model.getInstance().setDirty(false);
            Model.getInstance().clearInventories();
            getHandler().post(discardChangesEvent.okRunnableTask);
        } else if (DIALOG_LOCATION.equals(dialogId)) {
            startNewLookupForLocation();
        }
        super.handlePositiveAction(dialogId, dialog);
    }

    @Override
    protected void handleLookupResult(LookupResultEvent lookupResultEvent) {
        super.handleLookupResult(lookupResultEvent);
        switch (lookupResultEvent.lookupId) {
            case (R.id.item_container_pin_view):
				populateItemDetails(lookupResultEvent.itemModel, false);
                // The third lookup value belongs to the serial-number field, matching the order of
                // field ids requested in onItemNumberPinViewLookupClick.
                updateSerialNumField(lookupResultEvent.lookupValues[2]);
                break;
	        case (R.id.item_site_pin_view):
				siteId = getSiteId();

                break;
        }
    }

    /**
     * Request 10 comes from startNewLookupForLocation. Request 14 brings a new value for the
     * track-by spinner selectedSpinnerId, and the spinner is cleared when there is no data.
     * Request 16 goes to the parent. Any other code is ignored, and the parent is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null){
                handleNewLocationResult(data.getExtras());
            }
        } else if (requestCode == 14) {
            SpinnerPinView pinView = (SpinnerPinView) trackByContainer
		            .findViewById(selectedSpinnerId);
	        if (data != null){
		        updateSpinnerListWithNewValue(pinView,
				        data.getStringExtra("new_value"));
	        } else {
		        pinView.clearField();
	        }
        } else if (requestCode == 16){
        	super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Takes the chosen location code and id from the lookup result and marks the location as
     * found.
     */
    private void handleNewLocationResult(Bundle extras) {
        Logger.debug(TAG, "Location");
        String location = extras.getString("LocationCode");
        String locationId = extras.getString("LocationId");
        locationPinView.setValue(location);
        locationPinView.setTag(R.id.db_value, locationId);
        locationFound = true;

    }

    /**
     * Opens the location lookup, limited to the resolved site when there is one and prefilled with
     * the typed code. The result comes back through onActivityResult with request 10.
     */
    private void startNewLookupForLocation() {
        Intent lookupIntent = new Intent(getActivity(), NewLookupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LookupType", "locations");
        if (sitePinView.getTag(R.id.db_value) != null)
            bundle.putString("SiteId", sitePinView.getTag(R.id.db_value)
                    .toString());

        bundle.putString("LocationCode", locationPinView.getValue());
        lookupIntent.putExtras(bundle);
        getActivity().startActivityForResult(lookupIntent,
                10);

    }

    /**
     * Clears the previous location and container state first; an empty code stops after that
     * reset.
     */
    private void getLocationDetails(String locationCode) {

        locationFound = false;
        containerFound = false;
        locationId = 0;
        containerId = 0;

        updateQuantityField();

        if (TextUtils.isEmpty(locationCode)) {
            return;
        }

        // The code is tried as a location of the current site first, so a code that matches both a
        // location and a container resolves as a location. A location re-enables the site field.
        if (dbHandler.doesExist("locations",
				new String[]{ "site_id", "location_code" },
				new String[] { String.valueOf(siteId), locationPinView.getValue() })) {
            Location location = dbHandler.getLocation(locationCode, String.valueOf(siteId));
            if (location != null) {
                locationFound = true;
                locationId = location.getLocationId();
                locationPinView.setTag(R.id.db_value, locationId);
                enableFromSite(sitePinView);
                Logger.i(TAG, "Filtered Location Id found: " + locationId);
            }
        } else if (dbHandler.doesExist("trackbys",
                new String[]{"trackby_type_id", "trackby_value"},
                new String[]{String.valueOf(-1), locationCode})) {
            // A container match disables the site field, and checkSite then skips the site.
            TrackBys trackBys = dbHandler.getContainerTrackBy(locationPinView
                    .getValue());
            if (trackBys != null) {
                containerFound = true;
                containerId = trackBys.getTrackById();
                locationPinView.setTag(R.id.db_value, containerId);
                disableFromSite(sitePinView.getValue());
                Logger.i(TAG, "Filtered Container Id found: " + containerId);
            }
        } else {
        	enableFromSite(sitePinView);
        }
    }

	/**
	 * Pinned site and location keep their resolved ids for the next adjustment. Unpinned ones go
	 * back to unresolved: site -1, location and container 0.
	 */
	private void resetFoundFlags() {

		if(!sitePinView.isPinned()) {
			siteFound = false;
			siteId = -1;
		}

		if(!locationPinView.isPinned()) {
			locationFound = false;
			containerFound = false;
			locationId = 0;
			containerId = 0;
		}
	}

    /**
     * A zero site id or a pinned site sets no value.
     */
    @Override
    protected void loadDefaultSite(int siteId) {
        sitePinView.clearField();
        if (siteId != 0 && !sitePinView.isPinned()) {
            this.siteId = siteId;
            sitePinView.setValue(dbHandler.getSiteName(this.siteId));
            // Setting the site text fires the text change listener, which marks the model dirty.
            // Clearing the flag keeps a default site from counting as an unsaved edit.
            Model.getInstance().setDirty(false);
        }
    }

    /**
     * Applies an item from a server search or lookup. Containers are refused, and a lookup result
     * only restarts the item-number search on its serial number. Otherwise it fills the item,
     * track-by fields, quantity default, adjust mode, unit, category sites and primary location.
     * The form submits at once if site, location and quantity are pinned. Values still waiting in
     * barcodeResult are applied after the primary location.
     */
    @Override
    protected void populateItemDetails(ItemMobileSearchModel itemMobileSearchModel, boolean isLookupItem) {

        if(null != itemMobileSearchModel) {

            if(itemMobileSearchModel.getAssetTypeId() == AssetTypeEnum.Container.getValue()){
                showErrorDialog(getString("MOBILEINVENTORY_PPC_ERROR_ADJUST_CONTAINER"));
                return;
            }

            if (isLookupItem){
                triggerItemNumberLookup(itemMobileSearchModel.getSerialNumber(), 455);
                return;
            }

            item = new Item();
            item.setItemTypeId(itemMobileSearchModel.getAssetTypeId());
            itemNumberPinView.setValue(itemMobileSearchModel.getItemNumber());
            itemFound = true;
            // A match on serial number also copies the serial, lot and date code into the track-by
            // fields below.
            boolean isSerialNumberSearching = "SerialNumber".equals(itemMobileSearchModel.getMatchType());
            itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemMobileSearchModel.getAssetId()));
            itemId = String.valueOf(itemMobileSearchModel.getAssetId());
            descriptionPinView.setValue(itemMobileSearchModel.getAssetDescription());

            // Track-by types from the server are used only when online and present. Otherwise they
            // are read from the local database.
            if(Utils.isNetworkAvailable(getContext()) && itemMobileSearchModel.getTrackbyTypes() != null){
                constructTrackByFields(itemMobileSearchModel);
            } else {
                constructTrackByFields(null);
            }

            quantityPinView.clearField();
            availableQtyView.setVisibility(View.GONE);
            quantityInLocation = -1;
            clearPinView(quantityPinView, true);

            // isFixedQty was set just above by constructTrackByFields. Example: a fixed item with
            // a primary location starts at 1 and one without starts at 0; other items start blank.
            if (!quantityPinView.isPinned()) {
                if (itemMobileSearchModel.getPrimaryLocationCode() != null && !itemMobileSearchModel.getPrimaryLocationCode().isEmpty()){
                    quantityPinView.setValue(isFixedQty ? "1" : "");
                } else {
                    quantityPinView.setValue(isFixedQty ? "0" : "");
                }
            }

            if (isSerialNumberSearching) {
                updateSerialNumField(itemMobileSearchModel.getSerialNumber());
                updateTrackbyField(1002,
                        itemMobileSearchModel.getLot());
                updateTrackbyField(1003,
                        itemMobileSearchModel.getDateCode());
            }

            // A fixed-quantity item can only be counted, so count mode is forced and the down and
            // up radios are disabled.
            if (isFixedQty) {
                adjustByCount.setChecked(true);
                adjustDown.setChecked(false);
                adjustUp.setChecked(false);
            }

            adjustDown.setEnabled(!isFixedQty);
            adjustUp.setEnabled(!isFixedQty);

			baseUomId = itemMobileSearchModel.getBaseUomId();
			allowedSitesForItem = getSitesForCategoryId(itemMobileSearchModel.getItemCategoryId());
			primaryLocations = itemMobileSearchModel.getPrimaryLocations();
			// Offline, primary locations come from the local database instead of the search
			// result.
			if (!Utils.isNetworkAvailable(getContext())) {
				primaryLocations = getPopulatePrimaryLocations(itemId);
			}
			populatePrimaryLocation(sitePinView, locationPinView);
			if (isMandatoryFieldsPinned()) {
				adjustTransaction();
			}
			populateBarcodeAdditionalTrackbysData();
			populateBarcodeSiteLocation(barcodeResult);
			// Offline serial searches with no primary location take site and location from that
			// serial's stored inventory.
			if (isSerialNumberSearching && primaryLocations.isEmpty() && Model.getInstance().isOfflineSupported()
					&& !Utils.isNetworkAvailable(getContext())) {
				populateSiteLocation(String.valueOf(itemMobileSearchModel.getAssetId()), itemMobileSearchModel.getTrackById(), sitePinView, locationPinView);
			}
			setBaseUOM(itemMobileSearchModel.getBaseUomAbbreviation());
        }
    }


	/**
	 * Local-database counterpart of populateItemDetails. itemFound stays false unless the stored
	 * item exists and is not a container.
	 */
	private void getItemDetails(String itemNumber) {

        itemFound = false;
        item = dbHandler.getItem(itemNumber);

        if (item != null) {

            if(item.getItemTypeId() == AssetTypeEnum.Container.getValue()){
                showErrorDialog(getString("MOBILEINVENTORY_PPC_ERROR_ADJUST_CONTAINER"));
            } else {

                itemNumberPinView.setValue(item.getItemNumber());
                itemNumberPinView.setTag(R.id.db_value,
                        String.valueOf(item.getItemId()));
                itemId = String.valueOf(item.getItemId());
                itemFound = true;

                descriptionPinView.setValue(item.getDescription());
                constructTrackByFields(null);

                // Before forcing count mode, a reason pinned under another mode is released
                // through its pin click. This matters because a pinned reason keeps the radios
                // disabled.
                if(isFixedQty){
                    if(adjustBy.getCheckedRadioButtonId() != R.id.adjust_count && reasonsSpinner.isPinned()){
                        reasonsSpinner.onPinClicked();
                    }
                    adjustByCount.setChecked(true);
                    adjustDown.setChecked(false);
                    adjustUp.setChecked(false);
                }
                availableQtyView.setVisibility(View.GONE);
                quantityInLocation = -1;
                adjustDown.setEnabled(!isFixedQty && !reasonsSpinner.isPinned());
                adjustUp.setEnabled(!isFixedQty && !reasonsSpinner.isPinned());

                // Computed after constructTrackByFields has refilled trackBysMap.
                noTrackBys = trackBysMap.isEmpty();

                allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());

                baseUomId = item.getBaseUOMId();
                loadPrimaryLocation(sitePinView, locationPinView);
                setBaseUOM(baseUomId);
                if (isMandatoryFieldsPinned()) {
                    adjustTransaction();
                }
            }
			populateBarcodeAdditionalTrackbysData();
			populateBarcodeSiteLocation(barcodeResult);
        }
    }

	/**
	 * Site id stored in the site field's tag, or -1 when there is none.
	 */
	private int getSiteId() {
		if (sitePinView.getTag(R.id.db_value) != null && !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString()))
			return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
		else
			return  -1;
	}

	/**
	 * Runs on every site edit. It resets the site state and quantity, then resolves the code.
	 */
	private void getSiteDetails(String siteCode) {

        siteFound = false;
        siteId = -1;
        quantityPinView.clearField();

        boolean isValidSite = dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()));
        if (isValidSite) {
            Site site = dbHandler.getSite(siteCode);
            if (site != null) {
				siteFound = true;
				sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
                siteId = site.getSiteId();
                Logger.i(TAG, "Site Id found: " + siteId);
            }
        }
        // Clears an unpinned location unless a container was chosen; when both site and item are
        // known, it then loads the item's primary location for the new site.
        clearLocation();

        if (isValidSite && itemFound && itemId != null) {
            loadPrimaryLocationForSite(siteId);
        }
    }

	/**
	 * A chosen container does not depend on the site, so it survives site changes.
	 */
	private void clearLocation() {
		if (containerFound){
			return;
		}

		if (!locationPinView.isPinned()) {
			locationPinView.clearField();
		}

	}

    /**
     * Clears the entry fields after a submit or discard. Item state is reset only when the item
     * field is not pinned. The radios are re-enabled only if the reason is not pinned as well,
     * matching the spinner's pin listener. It ends by reloading the default site and moving focus
     * to the item field, or past it when that field is pinned.
     */
    @Override
    public void clearScreen() {

        quantityPinView.clearField();

        if(!itemNumberPinView.isPinned()) {
            itemFound = false;
            noTrackBys = false;
            if (!reasonsSpinner.isPinned()) {
				adjustDown.setEnabled(true);
				adjustUp.setEnabled(true);
            }
            descriptionPinView.clearField();
			setBaseUOM("");
        }
        sitePinView.clearField();
        itemNumberPinView.clearField();
		locationPinView.clearField();
        customerPinView.clearField();
        transCodePinView.clearField();
        notesPinView.clearField();

		// With no container chosen and the site unpinned, a disabled site field is cleared through
		// clearPinView.
		if(!containerFound && !sitePinView.isPinned()) {
			if (!sitePinView.isEnable()){
				clearPinView(sitePinView, true);
			}
		}
        resetFields();

        if (!itemNumberPinView.isPinned()) {
            Utils.requestFocus(itemNumberPinView);
        } else {
            FragmentUtils.getInstance().findNextFocus(getView(),
                    itemNumberPinView);
        }

        loadDefaultSite();
        isTrackByChanged = false;
    }

    @Override
    public void focusPrimaryField() {
        Utils.requestFocus(itemNumberPinView);
    }

    /**
     * An enter key released on the item field is consumed while no item is resolved, so focus
     * stays on that field.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_UP)) {
            switch (v.getId()) {
                case R.id.item_container_pin_view:
                    if(!itemFound) {
                        return true;
                    }
                    break;
            }
        }
        return super.onKey(v, keyCode, event);
    }


	/**
	 * Focusing the quantity field starts a background fetch of the available quantity when none is
	 * shown yet. Because actionBtnClick is false, the result is only cached in quantityInLocation.
	 */
	protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener = new EditTextPinView.EditTextFocusChangeListener() {

		@Override
		public void onEditTextFocusChange(int id, boolean hasFocus) {

			if (hasFocus) {
				if(availableQtyView != null) {
					if(availableQtyView.getVisibility() == View.GONE) {
						if(itemFound) {
                            actionBtnClick = false;
							getAvailableQty();
						}
					}
				}
			}
		}
	};

	/**
	 * A fixed-quantity item always gets 1 when the location changes.
	 */
	private void updateQuantityField() {
        if (itemFound && item != null) {
            if (isFixedQty) {
                quantityPinView.setValue("1");
            }
        }
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    /**
     * Rebuilds the track-by fields and recomputes isFixedQty; both are reset first.
     */
    private void constructTrackByFields(ItemMobileSearchModel model) {
        isFixedQty = false;
        trackBysMap.clear();

        // For item type 2147483640 it returns with no fields and isFixedQty false.
        if (item.getItemTypeId() == 2147483640){
            return;
        }

        if (model != null){
            // Server track-by types come from the model; otherwise local ones are read. Barcode
            // track-by values are applied to the new fields at the end.
            isFixedQty = constructTrackByFields(model, trackByContainer, trackBysMap, locationPinView, quantityPinView, mTextChangeListener, 455, savedTrackBysList);
        } else {
            List<TrackBy> trackByTypes = dbHandler.getAllTrackBys(itemId, 400);
            isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, locationPinView,
                    quantityPinView, mTextChangeListener, trackByTypes, 455, savedTrackBysList);
        }
        setTrackbyEditorAction(editorActionListener);
        populateBarcodeTrackbysData();

    }

	@Override
	protected void loadPrimaryLocationForSite(int siteId) {
		loadPrimaryLocationForSite(siteId, locationPinView, true);
	}

	@Override
	protected void onValidSiteFound(boolean valid) {
		if(!valid && itemFound && itemId != null){
			loadPrimaryLocationForSite(siteId);
		}
	}

	@Override
	protected void disableFromSite() {
		disableFromSite(sitePinView.getValue());
	}

	/**
	 * After the parent disables the site field, the site field is also cleared.
	 */
	@Override
	protected void disableFromSite(String value) {
		super.disableFromSite(value);
		clearPinView(sitePinView,false);
	}

	/**
	 * Stores the parse result. When the item field is unpinned and the barcode has an item value,
	 * the item is resolved first and the rest is filled once item details load. Otherwise the
	 * track-by, extra, site and location values are applied at once.
	 */
	@Override
	protected void onBarcodeParsed(int requestId, BarcodeResult barcodeResult) {
		clearCurrentFocussedField(currentFocusedField);
    	if (barcodeResult != null){
			this.barcodeResult = barcodeResult;
    		barcodeTrackbysList = barcodeResult.getBarcodeTrackbyFields();
			// A status of 1 marks a barcode field as already applied.
			if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null){
				BarcodeField barcodeField = barcodeResult.getItemField();
				String value = getFormattedBarcodeValue(barcodeField, itemNumberPinView);
				if(!TextUtils.isEmpty(value)){
					itemNumberPinView.setValue(value);
					handleItemDone(value);
					Utils.focusNextView(getView(), itemNumberPinView,
							300);
					barcodeField.setStatus(1);
				}
			} else {
    			populateBarcodeAdditionalTrackbysData();
				populateBarcodeTrackbysData();
				populateBarcodeSiteLocation(barcodeResult);
			}
		}
	}

	/**
	 * Fills the site, then the location, from a parsed barcode. Each is filled only when its field
	 * is unpinned and the barcode field's status is still 0; setting it to 1 afterwards stops a
	 * second apply, since this runs from several paths. The site goes first because
	 * getLocationDetails looks locations up by siteId.
	 */
	private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
		if (barcodeResult == null) {
			return;
		}
		if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null
				&& barcodeResult.getSiteField().getStatus() == 0){
			BarcodeField barcodeField = barcodeResult.getSiteField();
			String value = getFormattedBarcodeValue(barcodeField, sitePinView);
			if(!TextUtils.isEmpty(value)){
				sitePinView.setValue(value);
				handleSiteDone(value, true);
				Utils.focusNextView(getView(), sitePinView,
						300);
				barcodeField.setStatus(1);
			}
		}
		if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null
            && barcodeResult.getLocationField().getStatus() == 0){
			BarcodeField barcodeField = barcodeResult.getLocationField();
			String value = getFormattedBarcodeValue(barcodeField, locationPinView);
			if(!TextUtils.isEmpty(value)){
				locationPinView.setValue(value);
				handleLocationDone(value, false);
				Utils.focusNextView(getView(), locationPinView,
						300);
				barcodeField.setStatus(1);
			}
		}
	}

	/**
	 * Raw-string result. When parsing started from the editor listener (request 1), the field is
	 * handled as a plain done action.
	 */
	@Override
	protected void onBarcodeParsed(int requestId, String barcode) {
    	if (requestId == 1){
			processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
		}
	}

	/**
	 * A field gets a barcode value when its tag equals the barcode field's track-by id and the
	 * field is not pinned.
	 */
	private void populateBarcodeTrackbysData() {
		for (BarcodeField barcodeField : barcodeTrackbysList){
			for (int index = 0; index < trackByContainer.getChildCount(); index++){
				PinView view =  (PinView) trackByContainer.getChildAt(index);
				if (!view.isPinned() && view.getTag().equals(barcodeField.getTrackById())){
					view.setValue(getFormattedBarcodeValue(barcodeField, view));
				}
			}
		}
		barcodeTrackbysList.clear();
	}

    /**
     * Customer and reference values are applied only to visible fields. The list is emptied
     * afterwards so they are used once.
     */
    private void populateBarcodeAdditionalTrackbysData() {
        if (barcodeResult == null){
            return;
        }
        List<BarcodeField> barcodeFields = barcodeResult.getBarcodeAdditionalTrackbyFields();
        if (barcodeFields != null){
            for (BarcodeField barcodeField : barcodeFields){
				switch (barcodeField.getType()){
					case "Customer":
						if (customerPinView.getVisibility() == View.VISIBLE){
							String value = getFormattedBarcodeValue(barcodeField, customerPinView);
							customerPinView.setValue(value);
							handleCustomerDone(value);
							Utils.focusNextView(getView(), customerPinView,
									300);
						}
						break;
					case "Ref number":
						if (transCodePinView.getVisibility() == View.VISIBLE){
							transCodePinView.setValue(getFormattedBarcodeValue(barcodeField, transCodePinView));
							Utils.focusNextView(getView(), transCodePinView,
									300);
						}
						break;
				}
            }
            barcodeFields.clear();
        }
    }

	/**
	 * Every track-by field must be filled. Track-by ids 200004, 200003 and 200001 go through
	 * checkCustomer, checkSupplier and isUniqueInvoice respectively.
	 */
	@Override
	protected boolean validateTrackBys(ViewGroup container){
		for (int index = 0; index < container.getChildCount(); index++) {
			PinView pinView = (PinView) container.getChildAt(index);
			int trackById = Utils.stringToInt(pinView.getTag().toString());
			if(TextUtils.isEmpty(pinView.getValue())){
				Utils.showOkAlertDialog(getFragmentManager(),
						DIALOG_INVALID_TRACK_BY, constructAlertTitle(trackById),
						getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
				if(pinView instanceof  EditTextPinView) {
					Utils.requestFocus(pinView);
				}
				return false;
			}
			if(200004 == trackById){
				if (!checkCustomer(pinView)) {
					return false;
				}
			}
			if(200003 == trackById){
				if (!checkSupplier(pinView)) {
					return false;
				}
			}
			if(200001 == trackById){
				if (!isUniqueInvoice(pinView)) {
					return false;
				}
			}
			// Track-by id 1003 is parsed as a date, except on down adjustments.
			if(1003 == trackById && !adjustDown.isChecked()) {
				if (!checkDateCode(pinView)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Also stores the resolved id in customerId and in the field's tag. It returns 0 when no
	 * customer matches.
	 */
	private int getCustomerId() {

		Customer customer = dbHandler.getCustomer(customerPinView.getValue());
		if (customer != null) {
			customerId = customer.getCustomerId();
			customerPinView.setTag(R.id.db_value,customerId);
			return customerId;
		}

		return 0;
	}

	private String getCustomerNumber() {
		Customer customer = dbHandler.getCustomer(customerPinView.getValue());
		if (customer != null) {
			return customer.getCustomerNumber();
		}
		return "";
	}

	private String getCustomerName() {
		Customer customer = dbHandler.getCustomer(customerPinView.getValue());
		if (customer != null) {
			return customer.getCustomerFirstName() + " "+customer.getCustomerLastName();
		}
		return "";
	}

	/**
	 * Fetches the quantity available at the entered location with the entered track-bys and hands
	 * it to onAvailableQuantityRetrieved. A fetch still running is cancelled first.
	 */
	private void getAvailableQty() {
		if (findQuantityTask != null) {
			findQuantityTask.cancel(true);
		}
		availableQtyProgress.setVisibility(View.VISIBLE);
		findQuantityTask = new AsyncTask<InventorySearch, Void, WaspResultOfListOfItemInventoryModel>() {
			@Override
			public WaspResultOfListOfItemInventoryModel doInBackground(InventorySearch... searches) {
				return getInventories(searches[0]);
			}

			@Override
			public void onPostExecute(WaspResultOfListOfItemInventoryModel result) {
				availableQtyProgress.setVisibility(View.GONE);
				// -1 marks a failed fetch, which checkAvailableQuantity does not act on.
				float quantity = result == null ? -1 : 0;
				// Adds up availability across all returned rows, so rows of 3 and 2.5 give 5.5,
				// and a result with no data gives 0.
				if (result != null && result.getData() != null) {
					for (ItemInventoryModel inventory : result.getData()) {
						if (inventory.getAvailableQty() != null) {
							quantity += inventory.getAvailableQty().floatValue();
						}
					}
				}
				onAvailableQuantityRetrieved(quantity);
			}
		};
		findQuantityTask.execute(constructInventoryRequestModel());
	}

	/**
	 * Offline, with no search, or without a server item id, it reads the local database. Otherwise
	 * it asks the server, and an API error gives null, which the caller turns into -1.
	 */
	private WaspResultOfListOfItemInventoryModel getInventories(InventorySearch inventorySearch) {
		PublicItemsApi itemsApi = new PublicItemsApi();
		if (!Utils.isNetworkAvailable(getContext()) || inventorySearch == null || inventorySearch.getItemId() <= 0) {
			return DBHandler.getInstance().getInventories(inventorySearch, null);
		} else {
			try {
				refreshToken();
				Logger.d(TAG, "Get Inventories");
				Logger.d(TAG, "Request\n" + inventorySearch.toString());
				return itemsApi.publicItemsSearchInventories(inventorySearch);
			} catch (ApiException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Decides between caching the quantity and checking it, depending on how the fetch was
	 * started.
	 */
	@Override
	protected void onAvailableQuantityRetrieved(float availableQty) {
		if (!actionBtnClick){
			quantityInLocation = availableQty;
		} else {
			checkAvailableQuantity(availableQty);
		}
	}

	/**
	 * Acts only on a known quantity, meaning 0 or more. A zero entry shows the already-zero
	 * message rather than submitting. A count above what is available, at a site outside the
	 * item's category sites, is refused; everything else submits. Example: counting 8 with 5
	 * available at a restricted site is refused, while counting 3 submits.
	 */
	private void checkAvailableQuantity(float availableQty) {
    	float enteredQty = Utils.stringToFloat(quantityPinView.getValue());
        if (availableQty >= 0) {
            if (enteredQty == 0) {
                Utils.showOkAlertDialog(getFragmentManager(),
                        "dialog_error_message",
                        "Quantity already zero for selected location");
            } else if (enteredQty > availableQty
					&& adjustBy.getCheckedRadioButtonId() == R.id.adjust_count
					&& isSiteCategoryRestricted()
					&& !allowedSitesForItem.isEmpty()
					&& !allowedSitesForItem.contains(siteId)) {
				Utils.showOkAlertDialog(getFragmentManager(),
						"dialog_error_message",
						getString(R.string.item_category_restricted));
			} else {
                startTaskForAdjust();
            }
        }
    }

    private InventorySearch constructInventoryRequestModel() {
        InventorySearch search = new InventorySearch();
        if(itemFound) {
            search.setItemId(Utils.stringToInt(itemId));
        }
        // A location takes precedence over a container when both are flagged as found.
        if(locationFound) {
            search.setLocationId(locationId);
        } else if(containerFound) {
            search.setContainerId(containerId);
        }
        search.setTrackby(getTrackByParameters(trackByContainer, null));
        return search;
    }

	/**
	 * Parses with the picker's pattern, or the device pattern for a plain field.
	 */
	private boolean checkDateCode(PinView pinView) {
		SimpleDateFormat format;
		if(pinView instanceof DatePickerPinView) {
			format = new SimpleDateFormat(((DatePickerPinView) pinView).getDatePattern());
		} else {
			format = new SimpleDateFormat(Utils.getDeviceDatePattern(getContext()));
		}
		// Strict parsing rejects impossible dates, such as a 31st of February, rather than rolling
		// them over. A value in UTC or GS1 form is still accepted.
		format.setLenient(false);
		String inputValue = pinView.getValue();
		try {
			format.parse(inputValue);
		} catch (ParseException e) {
			boolean isDateCodeInUTC = Utils.isDateCodeInUTC(inputValue);
			if(isDateCodeInUTC) {
				return true;
			}
			boolean isDateCodeInGS1Format = Utils.isDateCodeInGS1Format(inputValue);
			if(isDateCodeInGS1Format) {
				return true;
			}
			Utils.showOkAlertDialog(getFragmentManager(), "",
					getString("MOBILEINVENTORY_PPC_INVALID_DATE_CODE"));
			return false;
		}
		return true;
	}

	/**
	 * Creates a zero-quantity inventory row for an offline adjustment. It returns null when the
	 * insert fails.
	 */
	private ItemInventory addInventory(int trackById) {

		DBHelper mDBHelper = new DBHelper();
		ItemInventory itemInventory = new ItemInventory();
		itemInventory.setItemId(Utils.stringToInt(itemId));
		itemInventory.setLocationId(locationId);
        itemInventory.setTrackbyId(trackById);
		itemInventory.setContainerTrackbyId(containerId);
		itemInventory.setTotalQty(String.valueOf(0));

		InsertQuery insertQuery = new InsertQuery();
		insertQuery.setTableName("item_inventory");
		insertQuery.setValuesHash(itemInventory.getDictionary());
        if (!mDBHelper.insertRecord(insertQuery)) {
			Logger.d(TAG, "Adjust : New Inventory insertion failed");
			itemInventory = null;
		}
		return itemInventory;

	}

	@Override
	protected String getFormId() {
		return "10216";
	}

	@Override
	protected boolean parseRequired() {
		return true;
	}

    /**
     * Builds a LookupEvent for each lookup button and passes it to handleLookup. lookupEvent is
     * replaced on every click, and an unknown view only logs and sends nothing.
     */
    private class PinLookupClickListenerImpl implements PinView.PinLookupClickListener {

        LookupEvent lookupEvent;

        @Override
        public void onPinLookupClick(PinView pinView) {
            Logger.d(TAG, "PinLookupClickListener: " + pinView);
            int viewId = pinView.getId();
            lookupEvent = new LookupEvent();
            lookupEvent.lookupId = viewId;

            switch (viewId) {
                case R.id.item_container_pin_view:
                    onItemNumberPinViewLookupClick();
                    break;
                case R.id.customer_pin_view:
                    lookupEvent.lookupFieldIds = new int[]{viewId};
                    lookupEvent.nextFieldId = pinView.getNextFocusId();
                    lookupEvent.searchTerm = pinView.getValue();
                    break;
                case R.id.item_site_pin_view:
                    onSitePinViewLookupClick();
                    break;
                case R.id.container_location_pin_view:
                    onLocationPinViewLookupClick();
                    break;
                default:
                    Logger.w(TAG, "Invalid lookup id");
                    return;
            }
            if (lookupEvent != null) {
                handleLookup(lookupEvent);
            }
        }

        private void onSitePinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{sitePinView.getId()};
            lookupEvent.nextFieldId = locationPinView.getId();
            lookupEvent.searchTerm = sitePinView.getValue();
        }

        /**
         * Requests values for the item, description and serial fields in that order, which
         * handleLookupResult reads back by index. The item query excludes two item types, and the
         * search is narrowed to the current site when one is resolved.
         */
        private void onItemNumberPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.item_container_pin_view,
                    R.id.item_description_pin_view, R.id.pp_serialnum_pin_view};
            lookupEvent.nextFieldId = R.id.item_description_pin_view;
            lookupEvent.searchTerm = itemNumberPinView.getValue();
            lookupEvent.itemQuery = Utils.ITEM_QUERY + " WHERE item_type_id!=2147483636 AND item_type_id!=2147483637";
            lookupEvent.transType = 455;
            lookupEvent.containerQuery = "";

            if (siteId > 0) {
                lookupEvent.siteId = siteId;
            }
        }

        /**
         * The location lookup has no next field (-1), and it is filtered by site_id only when a
         * positive siteId is known.
         */
        private void onLocationPinViewLookupClick() {
            lookupEvent.lookupFieldIds = new int[]{R.id.container_location_pin_view};
            lookupEvent.nextFieldId = -1;
            lookupEvent.searchTerm = locationPinView.getValue();
            lookupEvent.locationQuery = getQueryForLocations(siteId);
            lookupEvent.containerQuery = getQueryForContainers();

            if (siteId > 0) {

                lookupEvent.whereCondition = "site_id=?";
                lookupEvent.whereArgs = new String[]{String.valueOf(siteId)};
            }
        }

    }
}
