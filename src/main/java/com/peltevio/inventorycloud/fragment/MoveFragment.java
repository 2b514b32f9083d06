/*
 * Runs a form that moves a quantity of one item from a source site and location (or container) to
 * a destination site and location (or container). Text-change listeners resolve each typed value
 * against the local database and set the shared found flags and ids. Enter key presses and parsed
 * barcodes go through processEnterAction to the same resolvers. Submitting runs the validateMove
 * chain, then a background task that posts to the server when online (and mirrors the move locally
 * if offline mode is supported) or records it only locally. The dialogShown flag blocks further
 * checks while a dialog is open, and the unit-of-measure list is fetched before item data passed
 * in through itemModel is filled.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.model.query.InsertQuery;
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
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.LocationContainer;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DatePickerPinView;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.SpinnerPinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.model.AssetTransactionLogicalLocation;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.MoveTransactionRequestModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.WaspResultOfListOfInt32;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Many of the fields used below (itemFound, locationId, containerId, dbHandler, trackByContainer,
 * siteLocationMap and others) are not declared in this class; they are inherited and shared with
 * FormFragment's helpers.
 */
public class MoveFragment extends FormFragment {

	private static final String TAG = "MoveFragment";
	/**
	 * Dialog tags are passed to the alert helpers and compared in handlePositiveAction and
	 * handleNegativeAction to tell which dialog was answered.
	 */
	private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
	private static final String DLG_DISCARD_CHANGE = "discard_move_inventory";
	private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
	private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";
	private static final String DIALOG_INVALID_CUSTOMER = "dialog_invalid_cutomer";
	private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
	private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";
	private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";
	private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";
	private static final String DIALOG_LOCATION = "dialog_Location";
	private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";
	private static final String DIALOG_SAME_LOCATION = "dlg_same_location";
	/**
	 * Otto subscriber object registered in onCreate and unregistered in onDestroy, so discard and
	 * site-change events reach this fragment only while it exists.
	 */
	private EventBus eventBus = new EventBus();
	private EditTextPinView itemNumberPinView;
	private EditTextPinView descriptionPinView;
	private EditTextPinView sitePinView;
	private EditTextPinView locationPinView;
	private EditTextPinView toSitePinView;
	private EditTextPinView toLocationPinView;
	private EditTextPinView notesPinView;
	private EditTextPinView quantityPinView;
	/**
	 * Filled by constructTrackByFields; an empty map means the item has no track-by fields, and
	 * getTrackBy then falls back to containerTrackById.
	 */
	private HashMap<Integer, String> trackBysMap = new HashMap<Integer, String>();
	/**
	 * Track-by values from the last parsed barcode; populateBarcodeTrackbysData applies them to
	 * matching fields and then clears the list.
	 */
	private List<BarcodeField> barcodeTrackbysList = new ArrayList<>();
	private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;
	private SpinnerPinView unitTypeSpinnerView;
	private TextView unitConversionTextView;
	/**
	 * Unit chosen in the spinner; quantities typed by the user are in this unit and are converted
	 * to baseUomId before posting.
	 */
	private int currentUomId;
	private int baseUomId;
	/**
	 * Set by checkQuantity for discrete base units; when positive, getTransQty sends it instead of
	 * converting the typed value again.
	 */
	private long roundedQty;
	/**
	 * True for a container-tracked item or an item of one specific type id; the quantity is then
	 * forced to "1" and disabled.
	 */
	private boolean isFixedQty;
	private Item item;
	private String baseUomAbbr;
	private boolean noTrackBys;
	/**
	 * Spinner position i selects uomIdList.get(i); loadUomList rebuilds both lists together.
	 */
	private List<String> uomNameList = new ArrayList<>();
	private List<Integer> uomIdList = new ArrayList<>();
	/**
	 * Reused for every post: it is cleared first and holds exactly one request model when sent.
	 */
	private List<MoveTransactionRequestModel> transactionRequestModels = new ArrayList<>();
	private BarcodeResult barcodeResult;
	/**
	 * The text field that held a barcode needing parsing, kept so onBarcodeParsed can clear it and
	 * continue its Enter handling.
	 */
	private TextView currentFocusedField;
	/**
	 * Gate shared by the check methods: once a validation dialog is up, each check returns false
	 * at once until a dialog callback resets it.
	 */
	private boolean dialogShown;
	/**
	 * Set when fillData had to wait for the unit list; the fetch task's onPostExecute then calls
	 * fillData again and clears it.
	 */
	private boolean isRunningUOMFetchList;
	private boolean isUOMRunning;
	/**
	 * Records whether the new-location prompt concerns the from field (true) or the to field, so
	 * the lookup result lands in the right field.
	 */
	private boolean newFromLocation;
	/**
	 * Resolved destination site id; -1 means not resolved.
	 */
	private int toSiteId;

	@Override
	protected int getTrackBy() {
		// A track-by id is only meaningful once the item is known and its track-by fields have
		// values.
		if (!itemFound || !areTrackBysFilled()) {
			return 0;
		}

		// Without a resolved source location or container there is no inventory row to match.
		if (!locationFound && !containerFound) {
			return 0;
		}

		// No track-by fields: the item is identified by the container track-by id picked for it,
		// or 0 when there is none.
		if (trackBysMap != null && trackBysMap.isEmpty()) {
			return containerTrackById;
		}

		// Look up the track-by row matching the entered values; if several rows match, the last
		// one read wins, and 0 is returned when none match.
		String query = getFindTrackByQuery(trackByContainer, itemId, true);
		Cursor c = dbHelper.executeRawQuery(query, null);
		int trackById = 0;
		while (c.moveToNext()) {
			trackById = c.getInt(0);
		}
		c.close();

		return trackById;
	}

	private boolean areTrackBysFilled() {

		// Returns false until an item has been resolved.
		if (!itemFound || item == null) {
			return false;
		}

		// When noTrackBys is false the method returns true without reading the fields; the
		// per-field scan below runs only when noTrackBys is set.
		if (item != null && !noTrackBys) {
			return true;
		}

		int childCount = trackByContainer.getChildCount();
		PinView pinView;
		for (int i = 0; i < childCount; i++) {
			pinView = (PinView) trackByContainer.getChildAt(i);
			if (TextUtils.isEmpty(pinView.getValue())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Zeroes each id whose found flag is false, so an id left over from an earlier lookup is never
	 * sent; for example locationId 12 with locationFound false becomes 0.
	 */
	private void getContainerIds() {

		if (!locationFound) {
			locationId = 0;
		}
		if (!containerFound) {
			containerId = 0;
		}
		if (!toLocationFound) {
			toLocationId = 0;
		}

		if (!toContainerFound) {
			toContainerId = 0;
		}
	}

	/**
	 * Runs on the background thread of startTaskForMove. Online with a positive item id, it posts
	 * one move request and, on success with offline mode supported, also applies the move locally.
	 * Otherwise it records the move only locally when offline mode is supported, and returns true
	 * without posting or writing anything when it is not.
	 */
	private boolean postMoveInventory() {
		if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
			showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
			return false;
		}

		// Must come before the model is built so that stale ids of unresolved fields go out as 0.
		getContainerIds();
		transactionRequestModels.clear();
		if (Utils.isNetworkAvailable(getContext()) && !TextUtils.isEmpty(itemId)
				&& Utils.stringToInt(itemId) > 0) {
			MoveTransactionRequestModel model = new MoveTransactionRequestModel();
			model.setAssetId(Utils.stringToInt(itemId));
			model.setUserId(Utils.getUserId());
			model.setContainerId(containerId);
			model.setLocationId(locationId);
			model.setTrackByParameters(getTrackByParameters(trackByContainer, null));
			// The transaction time is the current instant expressed in UTC.
			model.setAssetTransDate(OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC));
			// Always in the item's base unit, as getTransQty converts the entered quantity.
			model.setTransactionQuantity(getTransQty());
			model.setUserNotes(notesPinView.getValue());
			model.setTransactionRecordSource(Build.MODEL);

			AssetTransactionLogicalLocation newLocation = new AssetTransactionLogicalLocation();
			newLocation.setLocationId(toLocationId);
			newLocation.setContainerId(toContainerId);

			// The track-by id is set only for a container-tracked item, and is otherwise left
			// unset in the request.
			if (containerTrackById != 0) {
				model.setTrackbyId(containerTrackById);
			}

			model.setNewLocation(newLocation);

			PublicTransactionsApi publicTransactionsApi = new PublicTransactionsApi();
			transactionRequestModels.add(model);
			try {
				// Refreshes the access token before the call.
				refreshToken();
				Logger.d(TAG, "Move Inventory");
				Logger.d(TAG, "Request\n" + transactionRequestModels.toString());

				WaspResultOfListOfInt32 resultOfListOfInt32 = publicTransactionsApi
						.publicTransactionsPerformTransactionInventoryMoveRule(transactionRequestModels);

				// A null response falls through to return true without a local update.
				if (resultOfListOfInt32 != null) {
					Logger.d(TAG, "Response\n" + resultOfListOfInt32.toString());
					List<WtResult> resultMessages = resultOfListOfInt32.getMessages();

					if (resultOfListOfInt32.isHasError()) {
						// Only the first server message is shown.
						if (resultMessages != null) {
							Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
									resultMessages.get(0).getMessage());
						}
						return false;
					} else if (Model.getInstance().isOfflineSupported()) {
						// After a successful post the local copy is written with sync status 3;
						// its boolean result does not change this method's result.
						moveInventory(3);
					}
				}
			} catch (ApiException e) {
				handleApiException(e);
				return false;
			}
		} else if (Model.getInstance().isOfflineSupported()) {
			// Offline path: the move is stored locally with sync status 1 and its result decides
			// success.
			return moveInventory(1);
		}

		return true;
	}

	/**
	 * Applies a move to the local database: it finds the source inventory row for item, location,
	 * container and track-by, moves the transaction quantity to the destination, and only if that
	 * succeeds inserts the trans row.
	 */
	private boolean moveInventory(int syncStatus) {
		getContainerIds();
		int trackById = getTrackBy();
		ItemInventory sourcInventory = dbHandler.getInventory(itemId, locationId, containerId, trackById);
		if (sourcInventory == null) {
			// When no source row exists, an unsaved in-memory row with quantity "0" is passed so
			// dbHandler.moveInventory still has a source.
			sourcInventory = createInventory(trackById);
		}
		boolean success = dbHandler
				.moveInventory(sourcInventory, toLocationId, toContainerId, getTransQty().floatValue());
		if (success) {
			success = insertTransaction(trackById, syncStatus);
		}

		return success;
	}

	/**
	 * Writes one track-by row per field in the container, all sharing one new GUID. The key is the
	 * view id minus 999, so a view with id 1002 gives key 3. Date pickers contribute their UTC
	 * value. It stops at the first failed insert and returns true when there are no fields.
	 */
	private boolean saveTrackBys(int trackById, ViewGroup trackByFieldsContainer) {

		String trackByValue;
		int trackbyKey;
		int childCount = trackByFieldsContainer.getChildCount();
		String guidString = UUID.randomUUID().toString();
		PinView pinView;
		boolean success = false;

		for (int i = 0; i < childCount; i++) {
			pinView = (PinView) trackByFieldsContainer.getChildAt(i);
			trackbyKey = pinView.getId() - 999;
			trackByValue = pinView.getValue();
			if (pinView instanceof DatePickerPinView) {
				trackByValue = ((DatePickerPinView) pinView).getUTCDateValue();
			}
			success = dbHandler.insertTrackBy(trackById, itemId, trackbyKey, trackByValue, guidString, 1);
			if (!success) {
				Logger.e(TAG, "Error while inserting trackBys ");
				break;
			}
		}

		return childCount == 0 || success;
	}

	/**
	 * Empty quantity counts as 0.
	 */
	private float getQuantity() {
		if (!TextUtils.isEmpty(quantityPinView.getValue())) {
			return Utils.stringToFloat(quantityPinView.getValue());
		}
		return 0.0f;
	}

	/**
	 * Example: if checkQuantity set roundedQty to 5, the result is exactly 5; otherwise the typed
	 * quantity is converted from currentUomId to baseUomId and formatted with the default number
	 * of decimal places.
	 */
	private BigDecimal getTransQty() {

		if (roundedQty > 0) {
			return new BigDecimal(roundedQty);
		}

		String transQty = Utils.getQuantityWithDefaultDecimalPlace(Utils.getQtyInBaseUnit(currentUomId, baseUomId,
				getQuantity()));
		return new BigDecimal(transQty);
	}

	/**
	 * Builds and inserts a local trans row for this move. The id is one more than the current
	 * maximum (max 41 gives 42), the type is 250, and the note is inserted first so its id can be
	 * stored. The UOM is baseUomId because getTransQty already returns base-unit quantities.
	 */
	private boolean insertTransaction(int trackBYId, int syncStatus) {
		int transNextId = dbHandler.getMaxId("trans", "id") + 1;
		String transDate = dbHandler.getTransactionDate();

		Trans trans = new Trans();
		trans.setTransId(transNextId);
		trans.setUserId(Utils.getUserId());
		trans.setCustomerId(0);
		trans.setTrackById(trackBYId);
		trans.setItemId(Utils.stringToInt(itemId));

		trans.setTransDate(transDate);
		trans.setTransType(250);
		trans.setLocationId(locationId);
		trans.setContainerTrackById(containerId);
		trans.setOtherContainerId(toContainerId);
		trans.setOtherLocationId(toLocationId);
		trans.setTransQty(getTransQty().toPlainString());
		trans.setReasonId(0);

		trans.setRequestNumber(0);
		trans.setCalcMethod(0);
		trans.setOrderId(0);
		trans.setGuid(UUID.randomUUID().toString());
		trans.setSyncStatus(syncStatus);
		trans.setNoteId(insertNotes(notesPinView, Utils.stringToInt(itemId), 1253, syncStatus));
		trans.setUomId(baseUomId);

		// Track-by values are copied by field id: 2001 gives the lot, 2002 the date code (read as
		// a date picker's UTC value) and 2000 the serial number.
		if (trackByContainer.getChildCount() != 0) {
			PinView pinView;

			int childCount = trackByContainer.getChildCount();
			for (int i = 0; i < childCount; i++) {
				pinView = (PinView) trackByContainer.getChildAt(i);

				if (pinView != null) {
					if (pinView.getId() == 2001) {
						trans.setLot(pinView.getValue());
					}
					if (pinView.getId() == 2002) {
						trans.setDateCode(((DatePickerPinView) pinView).getUTCDateValue());
					}
					if (pinView.getId() == 2000) {
						trans.setSerialNumber(pinView.getValue());
					}
				}

			}
		}

		InsertQuery query = new InsertQuery();
		query.setTableName("trans");
		query.setValuesHash(trans.getDictionary());

		boolean result = dbHelper.insertRecord(query);
		Logger.d(TAG, "trans details = " + trans.getDictionary());
		Logger.d(TAG, "trans success = " + result + " transId: " + transNextId);

		return result;
	}

	/**
	 * In-memory source row with zero quantity; the not-inserted flag tells dbHandler.moveInventory
	 * that it is not yet in the database.
	 */
	private ItemInventory createInventory(int trackById) {
		ItemInventory itemInventory = new ItemInventory();
		itemInventory.setItemId(Utils.stringToInt(itemId));
		itemInventory.setLocationId(locationId);
		itemInventory.setContainerTrackbyId(containerId);
		itemInventory.setTrackbyId(trackById);
		itemInventory.setTotalQty("0");
		itemInventory.setNotInsertedToDB(true);
		return itemInventory;
	}

	private void showInvalidInventoryAlert() {
		Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_INVENTORY,
				getString("MOBILEASSET_PPC_INVALID_INVENTORY"));
	}

	@Override
	public String[] getDialogIds() {
		String[] dialogIds = {
				DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE, DIALOG_INVALID_INVENTORY,
				DIALOG_INVALID_TRACK_BY, DIALOG_INVALID_CUSTOMER, DIALOG_EMPTY_SITE,
				DIALOG_SITE_NOT_EXIST, DIALOG_INVALID_QTY, DIALOG_EMPTY_LOCATION,
				DIALOG_LOCATION, DIALOG_LOCATION_NOT_EXIST
		};
		// The base fragment's ids come first; when it has none, only this fragment's ids are
		// returned.
		String[] superIds = super.getDialogIds();

		return superIds.length != 0 ? Utils.append(superIds, dialogIds) : dialogIds;
	}

	/**
	 * Shared Enter handler for the item, site and location fields and, through
	 * setTrackbyEditorAction, for the track-by fields.
	 */
	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(final TextView v, final int actionId, KeyEvent event) {
			String value = v.getText().toString().trim();
			boolean handled = false;
			BarcodeRule barcodeRule;
			// Fires on the Done or Search IME action, or on a hardware Enter key-down.
			if ((actionId == EditorInfo.IME_ACTION_DONE)
					|| (actionId == EditorInfo.IME_ACTION_SEARCH)
					|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

				Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
				// If a barcode rule with fields matches the text, parsing runs instead; the field
				// is remembered and the event is consumed, and handling continues in
				// onBarcodeParsed.
				barcodeRule = checkIfParsingRequired(v, value);
				if (barcodeRule != null && barcodeRule.getBarcodeFields() != null && !barcodeRule.getBarcodeFields().isEmpty()) {
					currentFocusedField = v;
					parseBarcode(1, barcodeRule.getBarcodeFields(), barcodeRule.getBarcode(), v);
					return true;
				}
				handled = processEnterAction(v, actionId);
			}

			return handled;
		}
	};

	/**
	 * Dispatches Enter on a non-empty field to the matching resolver, then moves focus on after a
	 * 300 ms delay. Empty text returns false so the default IME action still runs. The boolean for
	 * handleSiteDone is true for the from side, while handleLocationDone takes true for the to
	 * side.
	 */
	private boolean processEnterAction(TextView v, int actionId) {
		if (v != null) {
			String value = v.getText().toString();
			if (!TextUtils.isEmpty(value)) {
				switch (v.getId()) {
					case R.id.item_number_etext:
						handleItemDone(value);
						Utils.focusNextView(getView(), itemNumberPinView, 300);
						break;
					case R.id.item_site_etext:
						handleSiteDone(value, true);
						Utils.focusNextView(getView(), sitePinView, 300);

						break;
					case R.id.item_location_etext:
						handleLocationDone(value, false);
						Utils.focusNextView(getView(), locationPinView, 300);
						break;
					case R.id.item_to_site_etext:
						handleSiteDone(value, false);
						Utils.focusNextView(getView(), toSitePinView, 300);
						break;
					case R.id.item_to_location_etext:
						handleLocationDone(value, true);
						Utils.focusNextView(getView(), toLocationPinView, 300);
						break;
					default:
						// Track-by fields advance only on Done, not on Search or hardware Enter.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is retained across configuration changes, so the found flags and ids
		// survive a rotation.
		setRetainInstance(true);
		BusProvider.getBusInstance().register(eventBus);

	}

	@Override
	public void onDestroy() {
		BusProvider.getBusInstance().unregister(eventBus);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.debug(TAG, "onCreateView");

		rootView = inflater.inflate(R.layout.fragment_move_inventory, container, false);
		initFields();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// fillData is posted 200 ms later on the main thread, after the view setup has run.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				fillData();
			}
		}, 200);
	}

	/**
	 * Used when an item model was handed to the fragment. If the unit cache is still empty, it
	 * fetches units first and marks the call to be repeated from that task's onPostExecute.
	 * Otherwise a locally known item is loaded with its location and inventory, and an unknown one
	 * is searched for on the server.
	 */
	public void fillData(){
		if(itemModel !=null){
			if (DeltaServiceUtils.getAllUOMIdList().isEmpty()) {
				isRunningUOMFetchList = true;
				startTaskForGetUOMItems();
			} else {
				itemNumberPinView.setValue(itemModel.getItemNumber());
				if (isItemExistsLocally(itemModel.getItemId())) {
					getItemDetails(itemModel.getItemNumber(), false);
					populateLocationDetails();
					fetchInventory();
					Utils.focusNextView(getView(), itemNumberPinView, 300);
				} else {
					findExactItem(itemModel
							.getItemNumber(), Utils.getIgnoreItemsTypes(250), null);
				}
			}
		}
	}

	@Override
	protected void populateLocationDetails(){
		if(itemModel!=null && itemModel.getLocation() !=null){
			LocationContainer locationModel = itemModel.getLocation();
			// A positive location id means a site/location pair; otherwise the model refers to a
			// container, shown by its LPN name.
			if (locationModel.getLocationId() > 0) {
				sitePinView.setValue(locationModel.getSiteName());
				locationPinView.setValue(locationModel.getLocationCode());
				locationId = locationModel.getLocationId();
				locationFound = true;
			} else {
				locationPinView.setValue(locationModel.getLpnName());
				containerId = locationModel.getContainerId();
				containerFound = true;
			}
			super.populateLocationDetails();

			// Track-by values from the passed model are applied after the location is set.
			populateTrackByDetails(locationModel.getTrackByModel());
		}

	}

	/**
	 * Binds views and listeners. resetFields runs before the text-change listeners are attached,
	 * so its clearing does not trigger lookups. The unit list is fetched here only when there is
	 * no item model, since fillData handles that case.
	 */
	private void initFields() {

		itemNumberPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_container_pin_view);
		descriptionPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_description_pin_view);
		sitePinView = (EditTextPinView) rootView.findViewById(R.id.item_site_pin_view);
		locationPinView = (EditTextPinView) rootView
				.findViewById(R.id.container_location_pin_view);
		toSitePinView = (EditTextPinView) rootView
				.findViewById(R.id.item_to_site_pin_view);
		toLocationPinView = (EditTextPinView) rootView
				.findViewById(R.id.to_container_location_pin_view);
		quantityPinView = (EditTextPinView) rootView.findViewById(R.id.quantity_pin_view);
		quantityPinView.setDecimalPlaces(Model.getInstance().getParams().getDecimalPlaces());
		notesPinView = (EditTextPinView) rootView.findViewById(R.id.notes_pin_view);
		availableQtyProgress = rootView.findViewById(R.id.avl_qty_progress);
		availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
		trackByContainer = (ViewGroup) rootView.findViewById(R.id.track_by_container);
		availableQtyView = (TextView) rootView.findViewById(R.id.available_qty);
		submitButton = (Button) rootView.findViewById(R.id.move_btn);
		secondarySubmitButton = (Button) rootView.findViewById(R.id.secondary_move_btn);
		savedTrackBysList = new HashMap<>();
		submitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
		secondarySubmitButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
		unitTypeSpinnerView = (SpinnerPinView) rootView.findViewById(R.id.unit_type_spinner);
		unitConversionTextView = (TextView) rootView.findViewById(R.id.conversion_factor_text);

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveTransaction();
			}
		};

		submitButton.setOnClickListener(onClickListener);
		secondarySubmitButton.setOnClickListener(onClickListener);

		descriptionPinView.setEnable(false);

		itemNumberPinView.setPinLookupClickListener(new MoveFragment.PinLookupClickListenerImpl());
		sitePinView.setPinLookupClickListener(new MoveFragment.PinLookupClickListenerImpl());
		locationPinView.setPinLookupClickListener(new MoveFragment.PinLookupClickListenerImpl());
		toSitePinView.setPinLookupClickListener(new MoveFragment.PinLookupClickListenerImpl());
		toLocationPinView.setPinLookupClickListener(new MoveFragment.PinLookupClickListenerImpl());

		itemNumberPinView.setOnEditorActionListener(editorActionListener);
		sitePinView.setOnEditorActionListener(editorActionListener);
		toSitePinView.setOnEditorActionListener(editorActionListener);
		locationPinView.setOnEditorActionListener(editorActionListener);
		toLocationPinView.setOnEditorActionListener(editorActionListener);

		resetFields();
		itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
		sitePinView.setPinTextChangeListener(mTextChangeListener);
		locationPinView.setPinTextChangeListener(mTextChangeListener);
		toSitePinView.setPinTextChangeListener(mTextChangeListener);
		toLocationPinView.setPinTextChangeListener(mTextChangeListener);
		quantityPinView.setEditTextFocusChangeListener(quantityFocusChangeListener);
		unitTypeSpinnerView.setSpinnerListener(new SpinnerPinView.SpinnerItemSelectionListener() {
			@Override
			public void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions outside the id list are ignored.
				if (position >= 0 && position < uomIdList.size()) {
					currentUomId = uomIdList.get(position);
					updateQtyFields();
					updateAvailableQuantityField();
				}
			}
		});
		loadDefaultSite();
		loadDefaultToSite();
		if (itemModel == null)
			startTaskForGetUOMItems();

	}

	private void moveTransaction() {
		if (validateMove()) {
			startTaskForMove();
		}
	}

	/**
	 * When all five fields are pinned, resolving an item submits the move at once (see
	 * populateItemDetails and getItemDetails).
	 */
	private boolean isMandatoryFieldsPinned() {
		return sitePinView.isPinned() && locationPinView.isPinned()
				&& toSitePinView.isPinned() && toLocationPinView.isPinned()
				&& quantityPinView.isPinned();
	}

	/**
	 * Tries the item number, then the alternate number for the inventory-item type, then a server
	 * search when online; offline with no local match it shows the invalid-item error.
	 */
	private void handleItemDone(String value) {

		itemFound = checkItem(value);
		if (!itemFound) {
			itemFound = checkAltItem(value, String.valueOf(AssetTypeEnum.InventoryItem.getValue()));
		}

		if (Utils.isNetworkAvailable(getContext()) && !itemFound) {
			findExactItem(value, Utils.getIgnoreItemsTypes(250), null);
		} else if (itemFound) {
			getItemDetails(value, false);
			fetchInventory();
		} else {
			showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
		}
	}

	/**
	 * Checks run left to right and stop at the first false, so only the first problem is reported.
	 * Most checks also return false without a dialog while dialogShown is set.
	 */
	private boolean validateMove() {

		return checkItemNumber() && checkSite() && checkLocation() && checkToSite()
				&& checkToLocation() && validateToAndFromLocation() && validateTrackBys(trackByContainer)
				&& checkQuantity() && validateFields();

	}

	/**
	 * Returns the views to which the error messages should be set
	 */
	@Override
	public ValidatorCompliant[] getValidatorCompliants() {

		ValidatorCompliant[] moveInventoryCompliants = {
				itemNumberPinView, locationPinView, toLocationPinView, notesPinView
		};

		// The base fragment's validator views are placed before this fragment's own.
		ValidatorCompliant[] compliants = super.getValidatorCompliants();
		if (compliants.length != 0) {
			moveInventoryCompliants = Utils.append(compliants, moveInventoryCompliants);
		}

		return moveInventoryCompliants;
	}

	/**
	 * Runs postMoveInventory off the main thread behind a non-cancellable progress dialog and
	 * resets the form on success.
	 */
	private void startTaskForMove() {
		progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Moving Inventory");

		new AsyncTask<Void, Void, Boolean>() {
			@Override
			public void onPreExecute() {
				progressDialog.show();
			}

			@Override
			public Boolean doInBackground(Void... params) {
				return postMoveInventory();
			}

			@Override
			public void onPostExecute(Boolean result) {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				if (result) {
					Logger.d(TAG, getString("MESSAGE_INVENTORY_MOVED_SUCCESS"));
					Toast.makeText(getActivity(), getString("MESSAGE_INVENTORY_MOVED_SUCCESS"), Toast.LENGTH_LONG).show();

					// The moved quantity is read before clearScreen, which may empty the field.
					float qty = Utils.stringToFloat(quantityPinView.getValue());
					if (itemNumberPinView.isPinned()) {
						// Lookup quantities are updated only while the item stays pinned, since
						// only then does the next move reuse it.
						updateLookupQuantity(locationId, toLocationId, new BigDecimal(qty), 250);
					}

					// Pinned fields keep their resolved ids; the others are reset before the
					// screen is cleared.
					resetFoundFlags();
					clearScreen();
					updateAvailableQty(qty, false);

					Model.getInstance().setDirty(false);
					replaceDatabase();
				} else {
					Logger.e(TAG, getString("MOBILEINVENTORY_PPC_MOVE_TRANS_ERROR"));
				}
			}
		}.execute();
	}

	@Override
	public void onPause() {
		// Dismisses the progress dialog so it does not outlive the paused screen.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onPause();
	}

	private boolean checkItemNumber() {

		// The invalid-item dialog is shown only if no other dialog is open; the result is
		// itemFound in either case.
		if (!itemFound && !dialogShown) {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
					getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
			Utils.requestFocus(itemNumberPinView);
		}
		return itemFound;
	}

	private boolean checkItem(String value) {
		if (!TextUtils.isEmpty(value)) {
			// Checks the number against items valid for transaction type 250.
			return isValidItemNumber(value, 250);
		}
		return false;

	}

	private boolean checkSite() {
		if (dialogShown) {
			return false;
		}

		// A container source needs no site, because the container determines where the stock is.
		if (containerFound) {
			return true;
		}

		if (!TextUtils.isEmpty(sitePinView.getValue())) {
			// Text was typed but did not resolve to an allowed site, so siteFound (false) is
			// returned.
			if (!siteFound) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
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

		if (dialogShown) {
			return false;
		}

		if (!TextUtils.isEmpty(locationPinView.getValue())) {

			// Neither a location nor a container matched: the new-location prompt is offered and
			// the check fails.
			if (!locationFound && !containerFound) {
				showNewLocationAlert(true);
			} else if (containerTrackById != 0 && containerTrackById == containerId) {
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
						getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
				Utils.requestFocus(locationPinView);
				return false;
			}

			return locationFound || containerFound;
		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
					getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
			Utils.requestFocus(locationPinView);
		}
		return false;
	}

	private boolean checkToSite() {
		if (dialogShown) {
			return false;
		}

		// A container destination needs no site.
		if (toContainerFound) {
			return true;
		}

		if (!TextUtils.isEmpty(toSitePinView.getValue())) {
			if (!toSiteFound) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));
			}

		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
					getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
			Utils.requestFocus(toSitePinView);
			return false;
		}

		return toSiteFound;
	}

	private boolean checkToLocation() {

		if (dialogShown) {
			return false;
		}

		if (!TextUtils.isEmpty(toLocationPinView.getValue())) {

			// Neither a location nor a container matched: the new-location prompt is offered for
			// the to side.
			if (!toLocationFound && !toContainerFound) {
				showNewLocationAlert(false);
			} else if (containerTrackById != 0 && containerTrackById == toContainerId) {
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
						getString("MOBILEINVENTORY_PPC_TO_LOCATION_NOTVALID"));
				Utils.requestFocus(toLocationPinView);
				return false;
			}
			return toLocationFound || toContainerFound;
		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
					getString("MOBILEINVENTORY_PPC_TO_LOCATION_NOTVALID"));
			Utils.requestFocus(toLocationPinView);
		}
		return false;
	}

	/**
	 * Rejects moves whose source and destination match by displayed text. With containers on both
	 * sides only the location text is compared; with no containers both site and location must
	 * match, so site "A" with location "B1" on both sides is rejected. A container on one side
	 * only always passes. The comparison uses String.equals, so it is case-sensitive.
	 */
	private boolean validateToAndFromLocation() {

		String toSite = toSitePinView.getValue();
		String toLocation = toLocationPinView.getValue();

		String fromSite = sitePinView.getValue();
		String fromLocation = locationPinView.getValue();

		Logger.d(TAG, "toSite: " + toSite);
		Logger.d(TAG, "toLocation: " + toLocation);

		Logger.d(TAG, "fromSite: " + fromSite);
		Logger.d(TAG, "fromLocation: " + fromLocation);

		boolean toFromLocationValid = false;

		if (containerFound && toContainerFound) {
			toFromLocationValid = toLocation.equals(fromLocation);

		} else if (!containerFound && !toContainerFound) {

			if (toSite.equals(fromSite) && toLocation.equals(fromLocation)) {
				toFromLocationValid = true;

			}
		}

		if (toFromLocationValid) {
			Utils.showAlertDialog(getFragmentManager(), DIALOG_SAME_LOCATION,
					getString("MOBILEINVENTORY_PPC_MAIN_TITLE"),
					getString("MOBILEINVENTORY_PPC_FROM_AND_TO_THE_SAME"),
					3);
			Utils.requestFocus(toSitePinView);
			return false;
		}

		return true;
	}

	private boolean checkQuantity() {
		if (dialogShown) {
			return false;
		}

		// A disabled, empty quantity field means no stock was available to fill it, and the
		// invalid-inventory alert is shown.
		if (!quantityPinView.isEnabled() && TextUtils.isEmpty(quantityPinView.getValue())) {
			dialogShown = true;
			showInvalidInventoryAlert();
			return false;
		}

		if (!TextUtils.isEmpty(quantityPinView.getValue())) {
			try {
				// Zero or negative quantities such as "0" or "-2" are rejected.
				if (Utils.stringToFloat(quantityPinView.getValue()) <= 0) {
					dialogShown = true;
					Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
							getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
					Utils.requestFocus(quantityPinView);
					return false;
				}

				// Reset on each check so a value from a previous check is never reused.
				roundedQty = 0;

				// For a discrete base unit, the base-unit quantity goes through
				// validateConversionQuantity; its result is kept in roundedQty, and 0 fails the
				// check.
				if (DeltaServiceUtils.isUomDiscreet(baseUomId)
						&& ((roundedQty = validateConversionQuantity(Utils.getQtyInBaseUnit(
						currentUomId, baseUomId, getQuantity()))) == 0)) {
					Utils.requestFocus(quantityPinView);
					return false;
				}

			} catch (NumberFormatException e) {
				Logger.e(TAG, e.getMessage(), e);
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
						getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
				Utils.requestFocus(quantityPinView);
				return false;
			}
		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
					getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
			Utils.requestFocus(quantityPinView);
			return false;
		}

		return true;
	}

	@Override
	protected void showNewLocationAlert(boolean fromLocationParam) {
		// The side is recorded even when a dialog is already open, so a later lookup result goes
		// to the field last asked about.
		this.newFromLocation = fromLocationParam;
		if (!dialogShown) {
			dialogShown = true;

			// Users allowed to add locations get a yes/no prompt that leads to
			// startNewLookupForLocation; others get an OK-only notice.
			if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
				Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_LOCATION,
						getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
						getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
						3);
			} else {
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
			}
			Utils.requestFocus(newFromLocation ? locationPinView : toLocationPinView);
		}
	}

	private void resetFields() {

		// Site fields are cleared only when they are not pinned, are disabled, and no container
		// was resolved on their side.
		if (!containerFound && !sitePinView.isPinned() && !sitePinView.isEnable()) {
			clearPinView(sitePinView, true);
		}
		if (!toContainerFound && !toSitePinView.isPinned() && !toSitePinView.isEnable()) {
			clearPinView(toSitePinView, true);
		}
		resetTrackBys();

		availableQtyView.setVisibility(View.GONE);

	}

	/**
	 * Clears the track-by fields for the next entry. Values of pinned fields with id 2001 or 2002
	 * are stored in savedTrackBysList under their raw label, which constructTrackByFields uses
	 * when it rebuilds the fields.
	 */
	private void resetTrackBys() {
		savedTrackBysList.clear();
		int childCount = trackByContainer.getChildCount();
		if (childCount == 0) {
			trackByContainer.removeAllViews();
			return;
		}
		for (int i = 0; i < childCount; i++) {
			PinView pinViewChild = (PinView) trackByContainer.getChildAt(i);
			System.out.println("AddInventoryFragment.resetTrackByFields-->" + pinViewChild.getRawLabel());
			// Pinned lot and date code values are kept for the next entry
			if (pinViewChild.getId() == 2001 && pinViewChild.isPinned()
					|| pinViewChild.getId() == 2002 && pinViewChild.isPinned()) {
				savedTrackBysList.put(pinViewChild.getRawLabel(), pinViewChild.getValue());
			} else {
				((PinView) trackByContainer.getChildAt(i)).removeView(pinViewChild);
				pinViewChild.clearField();
			}
		}
	}

	/**
	 * Only unpinned fields lose their resolved state; pinned ones keep their ids for the next
	 * move, and site ids go back to -1.
	 */
	private void resetFoundFlags() {
		if (!sitePinView.isPinned()) {
			siteFound = false;
			siteId = -1;
		}
		if (!locationPinView.isPinned()) {
			locationFound = false;
			containerFound = false;
			locationId = 0;
			containerId = 0;
		}

		if (!toSitePinView.isPinned()) {
			toSiteFound = false;
			toSiteId = -1;
		}
		if (!toLocationPinView.isPinned()) {
			toLocationFound = false;
			toContainerFound = false;
			toLocationId = 0;
			toContainerId = 0;
		}
	}

	@Override
	public void handleNegativeAction(String dialogId, DialogInterface dialog) {
		// Any dialog answer reopens the validation gate.
		dialogShown = false;
		super.handleNegativeAction(dialogId, dialog);
	}

	@Override
	public void handlePositiveAction(String dialogId, DialogInterface dialog) {
		dialogShown = false;
		// Confirmed discard: the form and cached inventories are cleared and the pending action of
		// the discard event is posted to the handler.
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
	protected void handleLookupResult(LookupResultEvent event) {
		super.handleLookupResult(event);
		// Extra work after the base fragment has applied a lookup selection to its field.
		switch (event.lookupId) {
			case R.id.item_site_pin_view:
				// The site id is read from the view's tag, which the lookup sets, and the primary
				// location and location details are then refreshed.
				siteId = getSiteId();
				onValidSiteFound(false);
				updateLocationDetails(locationPinView.getValue(), 250);
				break;
			case R.id.item_to_site_pin_view:
				toSiteId = getToSiteId();
				break;
			case R.id.item_container_pin_view:
				populateItemDetails(event.itemModel, false);
				// The third lookup value corresponds to field 2000 in
				// onItemNumberPinViewLookupClick's field list.
				updateSerialNumField(event.lookupValues[2]);
				fetchInventory();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 10 is the new location lookup started by startNewLookupForLocation()
		if (requestCode == 10
				&& resultCode == Activity.RESULT_OK) {

			if (data != null) {
				handleNewLocationResult(data.getExtras());
			}
		} else if (requestCode == 16) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Applies a location chosen in the new-location lookup to the side stored in newFromLocation.
	 */
	private void handleNewLocationResult(Bundle extras) {
		Logger.debug(TAG, "Location");
		String locationCode = extras.getString("LocationCode");
		// This local variable shadows the locationId field, so only the view's tag and found flag
		// are updated here.
		String locationId = extras.getString("LocationId");
		if (newFromLocation) {
			locationPinView.setValue(locationCode);
			locationPinView.setTag(R.id.db_value, locationId);
			locationFound = true;
		} else {
			toLocationPinView.setValue(locationCode);
			toLocationPinView.setTag(R.id.db_value, locationId);
			toLocationFound = true;
		}
	}

	/**
	 * Request code 10 is the one onActivityResult handles as a new-location result.
	 */
	private void startNewLookupForLocation() {
		Intent intent = new Intent(getActivity(), NewLookupActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("LookupType", "locations");
		setNewLocationLookupExtras(bundle);
		intent.putExtras(bundle);
		getActivity().startActivityForResult(intent, 10);
	}

	private void setNewLocationLookupExtras(Bundle bundle) {
		if (newFromLocation) {
			Logger.d(TAG, "site=" + sitePinView.getValue());
			bundle.putString("SiteId", String.valueOf(siteId));
			bundle.putString("LocationCode", locationPinView.getValue());
		} else {
			Logger.d(TAG, "site=" + toSitePinView.getValue());
			bundle.putString("SiteId", String.valueOf(toSiteId));
			bundle.putString("LocationCode", toLocationPinView.getValue());
		}
	}

	/**
	 * Resolves the from-location text. It first looks for a location with that code in the current
	 * site, then for a container track-by (type -1) with that value. A container disables the site
	 * field, since the site no longer applies; anything else leaves it enabled. All flags and ids
	 * are cleared first, so empty text leaves nothing resolved.
	 */
	private  void getLocationDetails(String locationNumber){
		locationFound = false;
		containerFound = false;
		containerId = 0;
		locationId = 0;
		updateQuantityField();
		if (TextUtils.isEmpty(locationNumber)) {
			return;
		}

		if (dbHandler.doesExist("locations",
				new String[]{"site_id", "location_code"},
				new String[]{String.valueOf(siteId), locationPinView.getValue()})) {
			Location location = dbHandler.getLocation(locationNumber, String.valueOf(siteId));
			if (location != null) {
				locationFound = true;
				locationId = location.getLocationId();
				locationPinView.setTag(R.id.db_value, Integer.valueOf(locationId));
				enableFromSite(sitePinView);
				Logger.i(TAG, "Filtered Location Id found: " + locationId);
			}
		} else if (dbHandler.doesExist("trackbys",
				new String[]{"trackby_type_id", "trackby_value"},
				new String[]{String.valueOf(-1), locationNumber})) {
			TrackBys containerTrackBy = dbHandler.getContainerTrackBy(locationPinView.getValue());
			if (containerTrackBy != null) {
				containerFound = true;
				containerId = containerTrackBy.getTrackById();
				locationPinView.setTag(R.id.db_value, Integer.valueOf(containerId));
				disableFromSite(sitePinView.getValue());
				Logger.i(TAG, "Filtered Container Id found: " + containerId);
			}
		} else {
			enableFromSite(sitePinView);
		}

	}

	/**
	 * Same resolution as getLocationDetails for the destination, using toSiteId and the to-site
	 * field.
	 */
	private void getToLocationDetails(String locationNumber){
		toLocationFound = false;
		toContainerFound = false;
		toLocationId = 0;
		toContainerId = 0;
		if (TextUtils.isEmpty(locationNumber)) {
			return;
		}

		if (dbHandler.doesExist("locations",
				new String[]{"site_id", "location_code"},
				new String[]{String.valueOf(toSiteId), toLocationPinView.getValue()})) {
			Location location = dbHandler.getLocation(locationNumber, String.valueOf(toSiteId));
			if (location != null) {
				toLocationFound = true;
				toLocationId = location.getLocationId();
				toLocationPinView.setTag(R.id.db_value, Integer.valueOf(toLocationId));
				enableToSite(toSitePinView);
			}
		} else if (dbHandler.doesExist("trackbys",
				new String[]{"trackby_type_id", "trackby_value"},
				new String[]{String.valueOf(-1), locationNumber})) {
			TrackBys containerTrackBy = dbHandler.getContainerTrackBy(toLocationPinView.getValue());
			if (containerTrackBy != null) {
				toContainerFound = true;
				toContainerId = containerTrackBy.getTrackById();
				toLocationPinView.setTag(R.id.db_value, Integer.valueOf(toContainerId));
				disableToSite(toSitePinView.getValue());
			}
		} else {
			enableToSite(toSitePinView);
		}
	}

	@Override
	protected void populateItemDetails(ItemMobileSearchModel itemModel, boolean filterForSerial) {
		if (itemModel != null) {
			// A serial match asks for a new lookup by serial number instead of filling the form.
			if (filterForSerial) {
				triggerItemNumberLookup(itemModel.getSerialNumber(), 250);
			} else {
				item = new Item();
				item.setItemTypeId(itemModel.getAssetTypeId());
				itemNumberPinView.setValue(itemModel.getItemNumber());
				boolean isSerial = false;
				// An LPN match shows the LPN and makes the item container-tracked, which forces a
				// fixed quantity of 1.
				if (("LPN").equals(itemModel.getMatchType())) {
					itemNumberPinView.setValue(itemModel.getLPN());
					containerTrackById = itemModel.getLpNTrackById();
				} else {
					isSerial = ("SerialNumber").equals(itemModel.getMatchType());
					itemNumberPinView.setValue(itemModel.getItemNumber());
				}
				itemFound = true;
				itemNumberPinView.setTag(R.id.db_value, String.valueOf(itemModel.getAssetId()));
				itemId = String.valueOf(itemModel.getAssetId());
				descriptionPinView.setValue(itemModel.getAssetDescription());
				// Track-by fields are built from the server model when online and the model has
				// track-by types, and from the local database otherwise.
				if (Utils.isNetworkAvailable(getContext()) && itemModel.getTrackbyTypes() != null) {
					constructTrackByFields(itemModel);
				} else {
					constructTrackByFields(null);
				}
				quantityPinView.clearField();
				updateFixedQty(quantityPinView, isFixedQty);

				availableQtyView.setVisibility(View.GONE);
				// Must follow constructTrackByFields, which builds the fields read here and by
				// getTrackBy.
				noTrackBys = trackByContainer.getChildCount() == 0;
				updateQty(getTrackBy());
				if (isSerial) {
					updateSerialNumField(itemModel.getSerialNumber());
					// For a serial match the lot and date code fields are prefilled with the
					// serial's values.
					updateTrackbyField(1002, itemModel.getLot());
					updateTrackbyField(1003, itemModel.getDateCode());
				}
				baseUomId = itemModel.getBaseUomId();
				allowedSitesForItem = getSitesForCategoryId(itemModel.getItemCategoryId());
				primaryLocations = itemModel.getPrimaryLocations();
				baseUomAbbr = DeltaServiceUtils.getUomAbbreviation(itemModel.getBaseUomId());
				setBaseUOM(baseUomAbbr);
				// Runs after baseUomId and isFixedQty are set, since it reads both.
				loadUomList();
				if (!Utils.isNetworkAvailable(getContext())) {
					// Offline, primary locations come from the local database.
					primaryLocations = getPopulatePrimaryLocations(itemId);
				}
				populatePrimaryLocation(sitePinView, locationPinView);

				// Offline with offline mode supported, a serial item with no primary location
				// takes its site and location from the serial's track-by record.
				if (isSerial && primaryLocations.isEmpty() && Model.getInstance().isOfflineSupported() && !Utils.isNetworkAvailable(getContext())) {
					populateSiteLocation(String.valueOf(itemModel.getAssetId()), itemModel.getTrackById(), sitePinView, locationPinView);
				}

				if (isMandatoryFieldsPinned()) {
					moveTransaction();
				}
			}

		}
	}

	/**
	 * Resolves an item locally by number, or by container value when isContainer is set; a number
	 * that is not an item is retried as a container. The item is accepted only if
	 * validateSiteCategory passes, which then fills the form; otherwise itemFound stays false.
	 */
	private void getItemDetails(String value, boolean isContainer) {
		itemFound = false;
		containerTrackById = 0;
		if (isContainer) {
			item = fetchContainerItem(value);
		} else {
			item = dbHandler.getItem(value);
		}

		if (item == null) {
			TrackBys containerTrackBy = dbHandler.getContainerTrackBy(value);
			if (containerTrackBy != null) {
				containerTrackById = containerTrackBy.getTrackById();
				item = dbHandler.getItemByID(containerTrackBy.getItemId());
			}
		}
		if (item != null && validateSiteCategory(item.getCategoryId())) {
			itemNumberPinView.setValue(item.getItemNumber());
			itemNumberPinView.setTag(R.id.db_value, String.valueOf(item.getItemId()));
			itemId = String.valueOf(item.getItemId());
			itemFound = true;
			descriptionPinView.setValue(item.getDescription());
			quantityPinView.setEnable(!isFixedQty);
			availableQtyView.setVisibility(View.GONE);

			constructTrackByFields(null);

			// Here noTrackBys depends on trackBysMap, which is left empty for container-tracked
			// items.
			noTrackBys = trackBysMap.isEmpty();
			clearPinView(quantityPinView, !isFixedQty);
			if (!quantityPinView.isPinned()) {
				// A pinned quantity keeps its value; otherwise it is "1" for fixed quantities and
				// blank for the rest.
				quantityPinView.setValue(isFixedQty ? "1" : "");
			}
			allowedSitesForItem = getSitesForCategoryId(item.getCategoryId());
			baseUomId = item.getBaseUOMId();

			loadPrimaryLocation(sitePinView, locationPinView);
			baseUomAbbr = DeltaServiceUtils.getUomAbbreviation(item.getBaseUOMId());
			setBaseUOM(baseUomAbbr);
			loadUomList();
			if (isMandatoryFieldsPinned()) {
				moveTransaction();
			}
		}
	}

	/**
	 * Returns the item that owns the container track-by value and records its track-by id in
	 * containerTrackById, or null when none matches.
	 */
	private Item fetchContainerItem(String value) {
		TrackBys tracBy = dbHandler.getContainerTrackBy(value);
		if (tracBy != null) {
			containerTrackById = tracBy.getTrackById();
			return dbHandler.getItemByID(tracBy.getItemId());
		}

		return null;
	}

	@Override
	protected void loadDefaultSite(int defaultSiteId) {
		sitePinView.clearField();
		// The default is applied only when it is non-zero and the field is not pinned; the form is
		// then marked unchanged, so the default does not count as a user edit.
		if (defaultSiteId != 0 && !sitePinView.isPinned()) {
			siteId = defaultSiteId;
			sitePinView.setValue(dbHandler.getSiteName(siteId));
			Model.getInstance().setDirty(false);
		}
	}

	/**
	 * Fills the destination site unless it is pinned. The configured default site comes first;
	 * failing that, the only working site; failing that, the only site in the database.
	 */
	public void loadDefaultToSite() {
		if (!toSitePinView.isPinned()) {
			int defaultSiteId = 0;

			defaultSiteId = Model.getInstance().getParams().getDefaultToSiteId();

			if (defaultSiteId != 0) {
				toSiteId = defaultSiteId;
				toSitePinView.setValue(dbHandler.getSiteName(toSiteId));
				Model.getInstance().setDirty(false);
			} else {
				List<Integer> siteIds = Model.getInstance().getWorkingSites();
				if (siteIds.size() == 1) {

					toSiteId = siteIds.get(0);
					toSitePinView.setValue(dbHandler.getSiteName(toSiteId));
					Model.getInstance().setDirty(false);
				} else {
					List<HashMap<String, Object>> sites = dbHandler.getSite();
					if (sites != null && sites.size() == 1) {
						Site site = new Site();
						HashMap<String, Object> sitesDb = sites.get(0);
						site.setDictionary(sitesDb);
						toSiteId = site.getSiteId();
						toSitePinView.setValue(dbHandler.getSiteName(toSiteId));

					}
				}
			}
		}

	}

	private void hidePinView(PinView pinView, boolean displayPinView) {
		// An unpinned field, or a pinned one being hidden, loses its pin and value; a pinned field
		// being shown keeps both.
		if (pinView.isPinned() && !displayPinView || !pinView.isPinned()) {
			pinView.removePin();
			pinView.clearField();
			pinView.setEnable(displayPinView);
		}
		pinView.setVisibility(displayPinView ? View.VISIBLE : View.GONE);
	}

	/**
	 * Parses the site id stored in the view's tag, or returns -1 when there is none.
	 */
	private int getSiteId() {

		if (sitePinView.getTag(R.id.db_value) != null
				&& !TextUtils.isEmpty(sitePinView.getTag(R.id.db_value).toString())) {
			return Utils.stringToInt(sitePinView.getTag(R.id.db_value).toString());
		}

		return -1;
	}

	private int getToSiteId() {

		if (toSitePinView.getTag(R.id.db_value) != null
				&& !TextUtils.isEmpty(toSitePinView.getTag(R.id.db_value).toString())) {
			return Utils.stringToInt(toSitePinView.getTag(R.id.db_value).toString());
		}

		return -1;
	}

	/**
	 * Resolves the from-site text and clears the dependent quantity and location. A site not
	 * allowed for the item's category returns early, leaving siteFound false and the location
	 * untouched.
	 */
	private void getSiteDetails(String sitevalue) {
		siteFound = false;
		siteId = -1;
		quantityPinView.clearField();
		availableQtyView.setVisibility(View.GONE);

		if (dbHandler.doesSiteExist(sitePinView.getValue(), Utils.isNetworkAvailable(getContext()))) {
			Site site = dbHandler.getSite(sitevalue);
			if (site != null) {
				if (!isSiteAllowedForCategory(site)) {
					return;
				}
				siteFound = true;
				sitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
				siteId = site.getSiteId();
				Logger.i(TAG, "Site Id found: " + siteId);
			}
		}

		clearLocation();
	}

	private void clearLocation() {

		// A container source does not depend on the site, so its field is kept.
		if (containerFound) {
			return;
		}
		if (!locationPinView.isPinned()) {
			locationPinView.clearField();
		}
	}

	private void clearToLocation() {
		if (toContainerFound) {
			return;
		}
		if (!toLocationPinView.isPinned()) {
			toLocationPinView.clearField();
		}
	}

	private void getToSiteDetails(String toSite) {
		toSiteFound = false;
		toSiteId = -1;
		// Same resolution for the destination site; clearToLocation keeps a container destination.
		if (dbHandler.doesSiteExist(toSitePinView.getValue(), Utils.isNetworkAvailable(getContext()))) {
			Site site = dbHandler.getSite(toSite);
			if (site != null) {
				if (!isSiteAllowedForCategory(site)) {
					return;
				}
				toSiteFound = true;
				toSitePinView.setTag(R.id.db_value, Integer.toString(site.getSiteId()));
				toSiteId = site.getSiteId();
				Logger.i(TAG, "Site Id found: " + toSiteId);
			}
		}

		clearToLocation();

	}

	@Override
	public void clearScreen() {

		// An unpinned item field resets all item state; with the item pinned, only an unpinned
		// quantity is cleared.
		if (!itemNumberPinView.isPinned()) {
			itemFound = false;
			noTrackBys = false;
			isFixedQty = false;
			containerTrackById = 0;
			descriptionPinView.clearField();
			setBaseUOM("");
		} else if (!quantityPinView.isPinned()) {
			quantityPinView.clearField();
		}

		itemNumberPinView.clearField();
		sitePinView.clearField();
		locationPinView.clearField();
		toSitePinView.clearField();
		toLocationPinView.clearField();
		notesPinView.clearField();
		unitTypeSpinnerView.clearField();
		unitConversionTextView.setVisibility(View.GONE);
		// A pinned fixed-quantity item keeps quantity "1" for the next move.
		if (item != null && itemFound && isFixedQty) {
			quantityPinView.setValue("1");
		} else if (!quantityPinView.isPinned()) {
			clearPinView(quantityPinView, true);
		}
		resetFields();

		if (!itemNumberPinView.isPinned()) {
			Utils.requestFocus(itemNumberPinView);
		} else {
			FragmentUtils.getInstance().findNextFocus(getView(), itemNumberPinView);
		}
		// Defaults are reloaded after the fields are cleared, so unpinned site fields are filled
		// again.
		loadDefaultSite();
		loadDefaultToSite();
		isTrackByChanged = false;

	}

	@Override
	public void focusPrimaryField() {
		Utils.requestFocus(itemNumberPinView);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Swallows the Enter key release on the item field while no item is resolved, so focus
		// does not move past it.
		if (keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_UP
				&& v.getId() == R.id.item_container_pin_view && !itemFound) {
			return true;
		}

		return super.onKey(v, keyCode, event);

	}

	/**
	 * Re-enables the quantity field, then for a resolved fixed-quantity item locks it at "1".
	 */
	private void updateQuantityField() {
		quantityPinView.setEnable(true);
		if (!itemFound || item == null) {
			return;
		}

		if (isFixedQty) {
			quantityPinView.setValue("1");
			quantityPinView.setEnable(false);
		}
	}

	protected EditTextPinView.EditTextFocusChangeListener quantityFocusChangeListener = new EditTextPinView.EditTextFocusChangeListener() {
		@Override
		public void onEditTextFocusChange(int pinViewId, boolean hasFocus) {

			if (hasFocus) {
				if (availableQtyView != null && itemFound) {
					// On focus, fetches available stock for transaction type 250 at the from site,
					// in the base unit.
					getAvailableQtyForTransactions(250, sitePinView.getValue(), baseUomId, 0);
				}
			}
		}
	};

	private void constructTrackByFields(ItemMobileSearchModel itemModel) {
		// Container-tracked items, and items of one type id, are fixed-quantity and get no
		// track-by fields, so trackBysMap stays empty.
		isFixedQty = item.getItemTypeId() == 2147483640 || containerTrackById != 0;

		trackBysMap.clear();
		if (containerTrackById != 0) {
			return;
		}

		if (itemModel != null) {
			// For items with track-by fields the builder returns the fixed-quantity decision and
			// refills values saved from pinned fields.
			isFixedQty = constructTrackByFields(itemModel, trackByContainer, trackBysMap, toLocationPinView,
					quantityPinView, mTextChangeListener, 250, savedTrackBysList);
		} else {
			List<TrackBy> itemTrackBysList = dbHandler
					.getAllTrackBys(itemId, 250);
			isFixedQty = constructTrackByFields(trackByContainer, trackBysMap, toLocationPinView,
					quantityPinView, mTextChangeListener, itemTrackBysList, 250, savedTrackBysList);
		}
		// New track-by fields get the shared Enter handler, and pending barcode track-by values
		// are applied to them.
		setTrackbyEditorAction(editorActionListener);
		populateBarcodeTrackbysData();
	}

	private final EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
		@Override
		public void onPinViewTextChanged(int pinViewId, String value) {

			switch (pinViewId) {
				case R.id.item_container_pin_view:
					// Editing the item text drops the resolved item, its container id and its
					// allowed sites.
					itemFound = false;
					containerTrackById = 0;
					allowedSitesForItem.clear();
					resetFields();
					break;
				case R.id.container_location_pin_view:
					getLocationDetails(value.trim());
					availableQtyView.setVisibility(View.GONE);
					updateLocationDetails(locationPinView.getValue(), 250);
					break;
				case R.id.item_site_pin_view:
					getSiteDetails(value.trim());
					availableQtyView.setVisibility(View.GONE);
					updateLocationDetails(locationPinView.getValue(), 250);
					break;
				case R.id.item_to_site_pin_view:
					getToSiteDetails(value.trim());
					break;
				case R.id.to_container_location_pin_view:
					getToLocationDetails(value.trim());
					break;

				default:
					// Text change in a track-by field: isTrackByChanged is set so the next site
					// lookup reloads inventory first.
					int childCount = trackByContainer.getChildCount();
					for (int i = 0; i < childCount; i++) {
						PinView pinView = (PinView) trackByContainer.getChildAt(i);
						if (String.valueOf(pinViewId).equals(pinView.getPinKey())) {
							isTrackByChanged = true;
							break;
						}
					}
					availableQtyView.setVisibility(View.GONE);
					break;
			}

			// Any non-empty edit marks the form changed, which triggers the discard prompt in
			// EventBus.onDiscardChanges.
			if (!TextUtils.isEmpty(value)) {
				Model.getInstance().setDirty(true);
			}

		}
	};

	@Override
	protected void loadPrimaryLocationForSite(int selectedSiteId) {
		// For an item whose inventory is checked, a site without stock for it is rejected with an
		// alert; otherwise its primary location is loaded.
		if (canCheckInventory() && !isValidSiteForItem(selectedSiteId) && !TextUtils.isEmpty(itemId)
				&& Utils.stringToInt(itemId) > 0) {
			showInvalidSiteLocationAlert();
		} else {
			loadPrimaryLocationForSite(selectedSiteId, locationPinView, true);
		}
	}

	@Override
	protected void onValidSiteFound(boolean siteFoundFromOnline) {
		// Only for sites resolved locally, and only once an item is known.
		if (!siteFoundFromOnline && itemFound && itemId != null) {
			loadPrimaryLocationForSite(siteId);
		}
	}

	@Override
	protected void disableFromSite() {
		disableFromSite(sitePinView.getValue());
	}

	@Override
	protected void disableFromSite(String value) {
		super.disableFromSite(value);
		// The from-site field is cleared and disabled while a container is the source.
		clearPinView(sitePinView, false);
	}

	@Override
	protected void disableToSite() {
		disableToSite(toSitePinView.getValue());
	}

	@Override
	protected void disableToSite(String value) {
		super.disableToSite(value);
		clearPinView(toSitePinView, false);
	}

	@Override
	protected void onValidItemFound() {
		fetchInventory();
	}

	/**
	 * When inventory cannot be checked, the site-to-location map is emptied so a previous item's
	 * stock does not filter lookups.
	 */
	private void fetchInventory() {
		if (canCheckInventory()) {
			checkInventory();
		} else {
			siteLocationMap.clear();
		}
	}

	private boolean canCheckInventory() {
		return itemFound && item != null && canCheckInventory(item.getItemTypeId());
	}

	@Override
	protected void onInventoryRetrieved(boolean validate) {

		// Called once inventory has loaded: it validates the site and location and applies pending
		// barcode site and location values.
		validateSiteLocation(validate, sitePinView, locationPinView);
		populateBarcodeSiteLocation(barcodeResult);

		// Completes a site lookup that was postponed so inventory could reload after a track-by
		// change, now that siteLocationMap is fresh.
		if (isSitePinViewClicked && !isLocationFound) {
			isSitePinViewClicked = false;
			isTrackByChanged = false;

			if (sitePinView.pinLookupClickListener != null) {
				sitePinView.pinLookupClickListener.onPinLookupClick(sitePinView);
			}
		}
		isSitePinViewClicked = false;
		isTrackByChanged = false;
	}

	@Override
	protected void onValidILocationFound() {
		if (canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
			showInvalidSiteLocationAlert();
		}
	}

	/**
	 * Builds a LookupEvent for the tapped field and passes it to handleLookup; unknown ids are
	 * logged and no lookup starts.
	 */
	private class PinLookupClickListenerImpl implements
			PinView.PinLookupClickListener {
		LookupEvent lookupEvent;

		String whereCondition;
		String[] whereArgs;

		@Override
		public void onPinLookupClick(PinView view) {
			EditTextPinView pinView = (EditTextPinView) view;
			Logger.d(TAG, "PinLookupClickListener: " + pinView);
			int pinViewId = pinView.getId();
			lookupEvent = new LookupEvent();
			lookupEvent.lookupId = pinViewId;
			switch (pinViewId) {
				case R.id.item_container_pin_view:
					onItemNumberPinViewLookupClick();
					break;
				case R.id.item_site_pin_view:
					// After a track-by change online, inventory is reloaded first, and the lookup
					// is reopened from onInventoryRetrieved.
					if (isTrackByChanged && Utils.isNetworkAvailable(getContext())) {
						isSitePinViewClicked = true;
						fetchInventory();
						return;
					} else
						onSitePinViewLookupClick();
					break;
				case R.id.item_to_site_pin_view:
					onToSitePinViewLookupClick();
					break;
				case R.id.container_location_pin_view:
					onLocationPinViewLookupClick();
					break;
				case R.id.to_container_location_pin_view:
					onToLocationPinViewLookupClick();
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
			lookupEvent.lookupFieldIds = new int[]{
					sitePinView.getId()
			};
			lookupEvent.nextFieldId = locationPinView.getId();
			lookupEvent.searchTerm = sitePinView.getValue();

			// For an inventory-checked item, only sites that hold its stock are offered;
			// otherwise, for a category-restricted item, only its allowed sites.
			if (canCheckInventory() && !TextUtils.isEmpty(itemId) && Utils.stringToInt(itemId) > 0) {
				lookupEvent.filterWorkingSites = true;
				Set<Integer> allowedSiteIds = new HashSet<>();
				if (!siteLocationMap.isEmpty()) {
					allowedSiteIds = siteLocationMap.keySet();
					lookupEvent.siteIds = new ArrayList<>(allowedSiteIds);
				}
				lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", allowedSiteIds) + ")";
			} else if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
				lookupEvent.filterWorkingSites = true;
				lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
				lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", allowedSitesForItem) + ")";
			}
		}

		private void onToSitePinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[]{
					toSitePinView.getId()
			};
			lookupEvent.nextFieldId = toLocationPinView.getId();
			lookupEvent.searchTerm = toSitePinView.getValue();

			if (isSiteCategoryRestricted() && !allowedSitesForItem.isEmpty()) {
				lookupEvent.filterWorkingSites = true;
				lookupEvent.siteIds = new ArrayList<>(allowedSitesForItem);
				lookupEvent.whereCondition = "site_id IN (" + TextUtils.join(",", allowedSitesForItem) + ")";
			}
		}

		private void onItemNumberPinViewLookupClick() {
			// The third field id, 2000, receives the serial number returned by the lookup.
			lookupEvent.lookupFieldIds = new int[]{
					R.id.item_container_pin_view,
					R.id.item_description_pin_view,
					2000
			};
			lookupEvent.nextFieldId = R.id.item_description_pin_view;
			lookupEvent.searchTerm = itemNumberPinView.getValue();
			// Certain item types are excluded from the item lookup for this move.
			lookupEvent.itemQuery = Utils.ITEM_QUERY + " WHERE item_type_id!=2147483636 AND item_type_id!=2147483637";
			lookupEvent.transType = 250;
			lookupEvent.containerQuery = Utils.TRACKED_CONTAINER_QUERY;

			// The lookup is narrowed to the from site once one is resolved.
			if (siteId > 0) {
				lookupEvent.siteId = siteId;
			}
		}

		private void onLocationPinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[]{
					R.id.container_location_pin_view
			};
			lookupEvent.nextFieldId = -1;
			lookupEvent.searchTerm = locationPinView.getValue();
			lookupEvent.locationQuery = getQueryForLocations(siteId);
			lookupEvent.containerQuery = getQueryForContainers();

			// Without a resolved site, no filter is set.
			if (siteId > 0) {
				String whereArgs[] = {
						String.valueOf(siteId)
				};
				String whereCondition;

				if (canCheckInventory() && !TextUtils.isEmpty(itemId) && Utils.stringToInt(itemId) > 0) {
					Collection<Integer> allowedLocations = new ArrayList<>();
					// Only locations in this site that hold the item's stock are offered, shown
					// with their quantities.
					if (!siteLocationMap.isEmpty() && siteLocationMap.containsKey(siteId)) {
						allowedLocations = siteLocationMap.get(siteId);
						lookupEvent.locationWithQtyMap = locationQuantityMap;
					}
					whereCondition = "site_id=? AND location_id IN (" + TextUtils.join(",", allowedLocations) + ")";
					lookupEvent.locationQuery = getQueryForLocationsWithLocationId(siteId, allowedLocations);
				} else {
					whereCondition = "site_id=?";
				}
				lookupEvent.whereCondition = whereCondition;
				lookupEvent.whereArgs = whereArgs;
			}
		}

		private void onToLocationPinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[]{
					R.id.to_container_location_pin_view
			};
			lookupEvent.nextFieldId = -1;
			lookupEvent.searchTerm = toLocationPinView.getValue();

			lookupEvent.locationQuery = getQueryForLocations(toSiteId);
			lookupEvent.containerQuery = getQueryForContainers();

			// The destination list is narrowed to the to site; quantities are shown when inventory
			// data is loaded.
			if (toSiteId > 0) {
				lookupEvent.whereCondition = "site_id=?";
				lookupEvent.whereArgs = new String[]{
						String.valueOf(toSiteId)
				};
				if (canCheckInventory() && !siteLocationMap.isEmpty()) {
					lookupEvent.locationWithQtyMap = locationQuantityMap;
				}
			}
		}
	}

	@Override
	protected void onBarcodeParsed(int parsingType, BarcodeResult barcodeResult) {
		// The raw barcode text is removed from the field it was scanned into.
		clearCurrentFocussedField(currentFocusedField);
		if (barcodeResult != null) {
			// Kept so onInventoryRetrieved can apply site and location values once inventory
			// arrives.
			this.barcodeResult = barcodeResult;
			barcodeTrackbysList = barcodeResult.getBarcodeTrackbyFields();

			// An unpinned item field takes the barcode's item value first; the rest of the barcode
			// is then applied through handleItemDone and the later inventory callback.
			if (!itemNumberPinView.isPinned() && barcodeResult.getItemField() != null) {
				BarcodeField itemField = barcodeResult.getItemField();
				String value = getFormattedBarcodeValue(itemField, itemNumberPinView);
				if (!TextUtils.isEmpty(value)) {
					itemNumberPinView.setValue(value);
					handleItemDone(value);
					Utils.focusNextView(getView(), itemNumberPinView, 300);
					// Marks the item value as used.
					itemField.setStatus(1);
				}
			} else {
				populateBarcodeTrackbysData();
				populateBarcodeSiteLocation(barcodeResult);
			}
		}
	}

	private void populateBarcodeSiteLocation(BarcodeResult barcodeResult) {
		if (barcodeResult != null) {
			// Status 0: field not yet used, 1: field applied to a view
			if (!sitePinView.isPinned() && barcodeResult.getSiteField() != null && barcodeResult
					.getSiteField().getStatus() == 0) {
				BarcodeField siteField = barcodeResult.getSiteField();
				String value = getFormattedBarcodeValue(siteField, sitePinView);
				if (!TextUtils.isEmpty(value)) {
					sitePinView.setValue(value);
					handleSiteDone(value, true);
					Utils.focusNextView(getView(), sitePinView, 300);
					siteField.setStatus(1);
				}
			}
			// Each of the four site and location fields takes its barcode value only when the
			// field is unpinned and that value is still unused, then runs the same resolver as
			// Enter.
			if (!toSitePinView.isPinned() && barcodeResult.getToSiteField() != null && barcodeResult
					.getToSiteField().getStatus() == 0) {
				BarcodeField toSiteField = barcodeResult.getToSiteField();
				String value = getFormattedBarcodeValue(toSiteField, toSitePinView);
				if (!TextUtils.isEmpty(value)) {
					toSitePinView.setValue(value);
					handleSiteDone(value, false);
					Utils.focusNextView(getView(), toSitePinView, 300);
					toSiteField.setStatus(1);
				}
			}
			if (!locationPinView.isPinned() && barcodeResult.getLocationField() != null && barcodeResult
					.getLocationField().getStatus() == 0) {
				BarcodeField locationField = barcodeResult.getLocationField();
				String value = getFormattedBarcodeValue(locationField, locationPinView);
				if (!TextUtils.isEmpty(value)) {
					locationPinView.setValue(value);
					handleLocationDone(value, false);
					Utils.focusNextView(getView(), locationPinView, 300);
					locationField.setStatus(1);
				}
			}

			if (!toLocationPinView.isPinned() && barcodeResult.getToLocationField() != null && barcodeResult
					.getToLocationField().getStatus() == 0) {
				BarcodeField toLocationField = barcodeResult.getToLocationField();
				String value = getFormattedBarcodeValue(toLocationField, toLocationPinView);
				if (!TextUtils.isEmpty(value)) {
					toLocationPinView.setValue(value);
					handleLocationDone(value, true);
					Utils.focusNextView(getView(), toLocationPinView, 300);
					toLocationField.setStatus(1);
				}
			}
		}

	}

	@Override
	protected void onBarcodeParsed(int parsingType, String barcode) {
		// Type 1 is the parse started from editorActionListener; Enter handling then resumes on
		// the remembered field.
		if (parsingType == 1) {
			processEnterAction(currentFocusedField, EditorInfo.IME_ACTION_DONE);
		}
	}

	/**
	 * Fills each unpinned track-by field whose tag equals a barcode field's track-by id; the list
	 * is cleared afterwards so values are applied only once.
	 */
	private void populateBarcodeTrackbysData() {
		for (BarcodeField trackbyFieldModel : barcodeTrackbysList) {
			for (int i = 0; i < trackByContainer.getChildCount(); i++) {
				final PinView pinView = (PinView) trackByContainer.getChildAt(i);
				if (!pinView.isPinned() && pinView.getTag().equals(trackbyFieldModel.getTrackById())) {
					pinView.setValue(getFormattedBarcodeValue(trackbyFieldModel, pinView));
				}
			}
		}

		barcodeTrackbysList.clear();
	}

	private void startTaskForGetUOMItems() {

		// With neither network nor offline mode, an error is shown and no fetch starts.
		if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
			showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
			return;
		}

		isUOMRunning = true;

		// A progress dialog is shown only when the fetch goes online.
		if (Utils.isNetworkAvailable(getActivity())) {
			progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
					getString("progress_dialog_uom_fetch"));
		}

		fetchUOMItemsTask = new AsyncTask<Void, Void, WaspResultOfUomConfigurationModel>() {

			@Override
			public void onPreExecute() {
				if (progressDialog != null && !progressDialog.isShowing()) {
					progressDialog.show();
				}
			}

			@Override
			public WaspResultOfUomConfigurationModel doInBackground(Void... params) {
				return fetchUOMList();
			}

			@Override
			public void onCancelled() {
				super.onCancelled();
			}

			@Override
			public void onPostExecute(WaspResultOfUomConfigurationModel resultOfUomConfigurationModel) {

				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}

				isUOMRunning = false;

				if (resultOfUomConfigurationModel != null) {

					List<WtResult> resultMessages = resultOfUomConfigurationModel.getMessages();
					// On error the first server message is shown; on data the units are cached,
					// the spinner is filled, and a postponed fillData runs.
					if (resultOfUomConfigurationModel.isHasError() && resultMessages != null) {
						Utils.showOkAlertDialog(getParentFragmentManager(), "dialog_error_message",
								resultMessages.get(0).getMessage());
					} else if (resultOfUomConfigurationModel.getData() != null) {
						UomConfigurationModel uomConfigurationModel = resultOfUomConfigurationModel.getData();
						Logger.d(TAG, "GetUOMItems response: " + uomConfigurationModel.toString());
						setUOMList(uomConfigurationModel);
						loadUomList();

						if (isRunningUOMFetchList) {
							fillData();
							isRunningUOMFetchList = false;
						}
					}
				}else {
					Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
				}

			}
		};
		fetchUOMItemsTask.execute();
	}

	/**
	 * Stores the units in DeltaServiceUtils, whose id list fillData checks to decide whether a
	 * fetch is needed.
	 */
	public void setUOMList(UomConfigurationModel uomConfigurationModel) {
		DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModel);
	}

	/**
	 * Fixed-quantity items offer only the base unit. Otherwise uomIdList starts with the base unit
	 * followed by the ids returned for it, and the names are rebuilt from that full id list.
	 */
	private void loadUomList() {
		uomNameList.clear();
		uomIdList.clear();
		uomNameList.add(baseUomAbbr);
		uomIdList.add(baseUomId);

		if (!isFixedQty) {
			uomNameList.clear();
			getUOMValuesList();
		}

		unitTypeSpinnerView.setEntries(uomNameList);
	}


	private void getUOMValuesList() {
		uomIdList.addAll(DeltaServiceUtils.getUOMIdList(baseUomId));
		uomNameList.addAll(DeltaServiceUtils.getUOMNameList(uomIdList));
		Logger.d(TAG, "uomID List: " + uomIdList.size());
		Logger.d(TAG, "uomName List: " + uomNameList.size());
	}

	private void updateQtyFields() {
		if (itemFound) {
			// The conversion text shows the factor from the selected unit to the base unit, and is
			// hidden when the base unit is selected.
			if (baseUomId != currentUomId) {
				BigDecimal conversionFactor = DeltaServiceUtils.getUomConversionFactor(currentUomId, baseUomId);
				unitConversionTextView.setText(getString(R.string.uom_conversion_text_format,
						conversionFactor.toString(), baseUomAbbr));
			}
			unitConversionTextView.setVisibility(baseUomId == currentUomId ? View.GONE : View.VISIBLE);
		}
	}

	private void updateAvailableQuantityField() {
		// Shows the available stock converted into the selected unit with that unit's
		// abbreviation.
		String availableQtyInSelectedUnit = Utils.getQtyInOrderUnit(currentUomId, baseUomId, availableQty);
		availableQtyView.setText(" of " + availableQtyInSelectedUnit
				+ " " + DBHandler.getInstance().getUomAbbreviation(currentUomId) + " available ");
	}

	@Override
	protected boolean parseRequired() {
		return true;
	}

	@Override
	protected String getFormId() {
		return "10207";
	}

	/**
	 * Otto subscriber kept separate from the fragment; its methods change the fragment's state
	 * directly.
	 */
	private class EventBus {
		@Subscribe
		public void onDiscardChanges(DiscardChangesEvent event) {
			// Stored so handlePositiveAction can post its pending action once the user confirms.
			discardChangesEvent = event;
			// Unsaved edits open a confirm dialog; with no edits only the cached inventories are
			// cleared.
			if (Model.getInstance().isDirty()) {
				dialogShown = true;
				Utils.showYesNoAlertDialog(getActivity(),
						getFragmentManager(), DLG_DISCARD_CHANGE, null,
						getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
						3);
			} else {
				Model.getInstance().clearInventories();
			}
		}

		@Subscribe
		public void onDefaultSiteChanged(SiteChangeEvent event) {
			// Applies the new default site through loadDefaultSite, which skips a pinned site
			// field.
			loadDefaultSite(event.siteId);
		}

	}

}
