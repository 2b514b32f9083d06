/*
 * Runs the screen for picking the sub-items of one kit order line. On creation it reads the kit's
 * bill of materials from the local item_bom table into a PickKitItem, and it sets each sub-item's
 * requested quantity to the BOM quantity times the kit quantity. Each accepted submit adds one
 * pick location to subItemPickLocationMap under the sub-item's order line. When every sub-item
 * reaches its requested quantity, a confirmation dialog starts a background task that either sends
 * a single pick request through the pick API or, offline, writes trans and inventory rows to the
 * local database. The dialogShown flag links validation and dialogs: validation stops while it is
 * set, and the dialog answer handlers clear it.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.LocationSummaryActivity;
import com.peltevio.inventorycloud.app.NewLookupActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.eventbus.InventoryClickEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.eventbus.UnPickEvent;
import com.peltevio.inventorycloud.model.BarcodeField;
import com.peltevio.inventorycloud.model.BarcodeResult;
import com.peltevio.inventorycloud.model.BarcodeRule;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemBom;
import com.peltevio.inventorycloud.model.ItemInventory;
import com.peltevio.inventorycloud.model.Location;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.OrderLine;
import com.peltevio.inventorycloud.model.PickKitItem;
import com.peltevio.inventorycloud.model.PickSubItem;
import com.peltevio.inventorycloud.model.Site;
import com.peltevio.inventorycloud.model.TrackBy;
import com.peltevio.inventorycloud.model.TrackBys;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicItemPickPackShipOrderApi;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.ItemInventoryModel;
import io.swagger.client.model.ItemMobileSearchModel;
import io.swagger.client.model.OrderStatusEnum;
import io.swagger.client.model.PickPackShipLineRequestModel;
import io.swagger.client.model.PickPackShipOrderLineItemRequestModel;
import io.swagger.client.model.PickPackShipRequestModel;
import io.swagger.client.model.PickPackShipResponseModel;
import io.swagger.client.model.WaspResultOfPickPackShipResponseModel;
import io.swagger.client.model.WtResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Fields such as itemId, siteId, locationId, containerId, pickKitItem, itemFound, siteFound,
 * locationFound and containerFound are not declared in this class, so they come from FormFragment
 * or its ancestors. This class sets them while it resolves user input and reads them when it
 * builds each pick.
 */
@SuppressWarnings("deprecation")
public class PickSubItemsFragment extends FormFragment {

	/**
	 * Over-pick dialog tags. The warning variant is an OK/Cancel dialog whose positive answer
	 * calls processSubItem(true) to record the pick anyway. The plain variant is OK-only, and the
	 * pick is not recorded.
	 */
	private static final String DIALOG_EXCEED_KIT = "dialog_exceed_sub_item";
	private static final String DIALOG_EXCEED_KIT_WARNING = "dialog_exceed_sub_item_warning";

	/**
	 * Shown by handleBackKey when the kit is not yet complete; its positive answer clears the
	 * screen, resets the dirty flag and finishes the activity.
	 */
	private static final String DIALOG_DIRTY_KIT = "dialog_dirty_kit";
	private static final String TAG = "RemoveFragment";

	/**
	 * First item of inventory_detail_menu, hidden until a sub-item that needs a location is found.
	 * It stays null until onCreateOptionsMenu runs, which is why updateInventoryMenu checks for
	 * null.
	 */
	private MenuItem inventoryMenu;

	private EditTextPinView itemNumberPinView, descriptionPinView, sitePinView,
			locationPinView, quantityPinView;

	private TextView currentFocusedField, pickedQtyLabel,
			pickedQtyText, requestedQtyText, kitNumberHeaderText,
			kitNumberText;

	/**
	 * The current sub-item. It comes from the local database in populateItemDetails(String), or it
	 * is a new Item that carries only the type id taken from an online search model.
	 */
	private Item item;

	/**
	 * Otto subscriber object, registered in onCreate and unregistered in onDestroy so the bus
	 * holds no reference after the fragment is destroyed.
	 */
	private EventBus eventBus = new EventBus();

	/**
	 * Non-cancellable dialog for the pick task; startTaskForPick also uses its showing state to
	 * refuse a second concurrent task.
	 */
	private ProgressDialog progressDialog;

	/**
	 * dialogShown is set whenever an alert opens, and every check method returns false while it is
	 * set, so a chain of checks stops at the first dialog. locationNotRequired is true for Kit,
	 * NonInventoryItem and Service items. isFixedQty forces a quantity of 1 and lets each
	 * item/track-by combination be picked once.
	 */
	private boolean dialogShown, locationNotRequired, isAnyItemUpdated,
			isFixedQty;

	/**
	 * The order, kit line and kit-parent ids come from the fragment arguments; subItemOrderLineId
	 * is reset each time a sub-item is resolved. kitTransId is set when the parent kit transaction
	 * is written offline, and each sub-item transaction links to it.
	 */
	private int orderId, orderLineId, kitOrderLineId, kitTransId,
			subItemOrderLineId;

	/**
	 * Number of kits being picked; loadSubItems multiplies each BOM quantity by it, and it is sent
	 * as the parent kit line's quantity.
	 */
	private float requestedKitQty;

	private String kitNumber;

	/**
	 * Keyed by sub-item order line id; each accepted submit appends one location entry. pickItems
	 * turns every key into a pick line, and removeInventoryItems replays the same entries against
	 * the local database when the pick is written locally.
	 */
	private Map<Integer, List<PickPackShipOrderLineItemRequestModel>> subItemPickLocationMap = new HashMap<Integer, List<PickPackShipOrderLineItemRequestModel>>();

	/**
	 * Holds "itemId,trackByMap" strings for fixed-quantity picks already accepted; processSubItem
	 * rejects a repeat with DIALOG_TRACKBY_USED.
	 */
	private List<String> processedTrackBysList = new ArrayList<String>();

	/**
	 * Last parsed barcode. Its site, location and track-by fields are applied later, once item
	 * lookup has rebuilt the track-by fields and inventory has been retrieved.
	 */
	private BarcodeResult barcodeResult;

	private static final String DIALOG_EMPTY_SITE = "dialog_empty_site";
	private static final String DIALOG_INVALID_SITE_LOCATION = "dialog_invalid_site_location";

	private static final String DIALOG_EMPTY_LOCATION = "dialog_empty_location";

	private static final String DIALOG_LOCATION_NOT_EXIST = "location_not_exist_dialog";

	private static final String DIALOG_LOCATION = "dialog_Location";

	private static final String DIALOG_SITE_NOT_EXIST = "dialog_Site_Not_Exist";

	private static final String DIALOG_ITEM_NUMBER = "dialog_item_number";
	private static final String DIALOG_INVALID_QTY = "dialog_invalid_quantity";

	private static final String DIALOG_EXCEED_QTY = "dialog_exceed_quantity";

	private static final String DIALOG_INVALID_TRACK_BY = "dialog_invalid_trackby";
	private static final String DIALOG_TRACKBY_USED = "dialog_trackby_used";

	private static final String DLG_DISCARD_CHANGE = "discard_pick_items";
	private static final String DIALOG_KIT_COMPLETE = "dialog_kit_complete";

	private static final String DIALOG_KIT_COMPLETE_WARNING = "dialog_kit_complete_warning";
	/**
	 * Track-by id to label, refilled whenever track-by fields are built; constructAlertTitle reads
	 * it to name the empty field in the required-value alert.
	 */
	private HashMap<Integer, String> trackBysMap = new HashMap<Integer, String>();

	private static final String DIALOG_INVALID_INVENTORY = "dialog_invalid_inventory";

	// Action triggered when Enter key is pressed or submit button is tapped
	private View.OnClickListener submitClickListener = new View.OnClickListener() {

		// Shared by both the primary and secondary submit buttons. validateTransaction may itself
		// open a dialog, and processSubItem runs only when validation passes and no dialog is
		// open.
		@Override
		public void onClick(View v) {
			if (validateTransaction() && !dialogShown) {
				processSubItem(false);
			}
		}
	};

	/**
	 * Records one pick for the current sub-item against the kit. ignoreKitCheck is true only when
	 * the user accepted the over-pick warning, and it skips the requested-quantity limit. On
	 * acceptance it adds the quantity to the sub-item's processed total, stores a request entry,
	 * clears the form and, if the kit is now complete, asks for confirmation to commit.
	 */
	private void processSubItem(boolean ignoreKitCheck) {
		if (dialogShown) {
			return;
		}
		// With a fixed quantity each track-by combination stands for one unit, so the same
		// item/track-by key cannot be picked twice.
		if (isFixedQty) {
			String trackByValues = itemId + ","
					+ getTrackByParameters(trackByContainer, null).toString();
			if (processedTrackBysList.contains(trackByValues)) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_TRACKBY_USED, getString("MOBILEINVENTORY_PPC_TRACKBY_USED"));
				return;
			}
		}
		// The over-pick setting chooses both the message text and whether the dialog offers to
		// continue (OK/Cancel) or only informs (OK).
		boolean allowOverPick = Model.getInstance().getParams()
				.canAllowOverPick();
		int subItemIdVal = Utils.stringToInt(itemId);
		// With no kit, or an item id that is not one of its sub-items, the submit does nothing.
		if (pickKitItem != null) {
			PickSubItem pickSubItem = pickKitItem.getSubItem(subItemIdVal);
			if (pickSubItem == null) {
				return;
			}
			/*
			 * Requested qty for current subItem should be greater than or equal
			 * to sum of already processed qty for the current subItem and new
			 * qty entered
			 */
			if (!((pickSubItem.getProcessedQuantity() + getQuantity()) <= pickSubItem
					.getRequestedQuantity()) && !ignoreKitCheck) {
				String errorMsg = allowOverPick ? getString("MOBILEINVENTORY_PPC_MSG_KIT_OVERFLOW_TOT_PROC_AVAIL_REQ") : getString("MOBILEINVENTORY_PPC_MSG_KIT_OVERFLOW"); 
				// Placeholders: {0} requested, {1} already processed, {2} remaining, {3} entered.
				// With the example above the message reads 10, 8, 2 and 3.
				errorMsg = errorMsg
						.replace("{0}", String.valueOf(pickKitItem
								.getSubItemRequestedQty(subItemIdVal)))
						.replace("{1}", String.valueOf(pickKitItem
								.getSubItemProcessedQty(subItemIdVal)))
						.replace("{2}",
								String.valueOf(pickKitItem
										.getSubItemRequestedQty(subItemIdVal)
										- pickKitItem
												.getSubItemProcessedQty(subItemIdVal)))
						.replace("{3}", String.valueOf(getQuantity()));

				dialogShown = true;
				// Only the OK/Cancel variant can lead back here with ignoreKitCheck true, through
				// handlePositiveAction.
				if (allowOverPick) {
					Utils.showOkCancelAlertDialog(
							getActivity(),
							getFragmentManager(),
							DIALOG_EXCEED_KIT_WARNING,
							errorMsg, 3);
				} else {
					Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EXCEED_KIT, errorMsg
							);
				}
			} else {
				// update pickSubItem
				pickKitItem.addSubItemProcessedQty(subItemIdVal, getQuantity());
				// Picks of the same sub-item order line from several locations or track-bys
				// accumulate in one list, which becomes one pick line with several pick locations.
				List<PickPackShipOrderLineItemRequestModel> list = subItemPickLocationMap
						.get(subItemOrderLineId);

				if (list == null) {
					list = new ArrayList<PickPackShipOrderLineItemRequestModel>();

				}

				// One pick location: location or container, the track-by values map, quantity,
				// sub-item id, resolved track-by id and sub-item order line.
				PickPackShipOrderLineItemRequestModel requestModel = new PickPackShipOrderLineItemRequestModel();
				requestModel.setContainerId(containerId);
				requestModel.setLocationId(locationId);
				requestModel.setTrackbyValue(getTrackByParameters(trackByContainer, null));
				// Going through Float.toString keeps the short decimal form, so 0.1f becomes 0.1
				// rather than the long binary expansion that new BigDecimal(float) would give.
				requestModel.setQuantityReceived(new BigDecimal(
						Float.toString(getQuantity())));
				requestModel.setAssetId(subItemIdVal);
				requestModel.setTrackById(getTrackBy());
				requestModel.setSubItemOrderLineId(subItemOrderLineId);
				
				list.add(requestModel);
				subItemPickLocationMap.put(subItemOrderLineId, list);
				// The key is added only after the pick is accepted, so a rejected over-pick can be
				// retried with the same track-bys.
				if (isFixedQty) {
					processedTrackBysList.add(itemId
							+ ","
							+ getTrackByParameters(trackByContainer,
									null).toString());
				}
				// The entered quantity is read before clearScreen empties the field, and
				// updateAvailableQty then receives it.
				float enteredQuantity = Utils
						.stringToFloat(quantityPinView.getValue());
				// resetFoundFlags after clearScreen keeps site and location as resolved only where
				// their fields are pinned.
				clearScreen();
				resetFoundFlags();
				updateAvailableQty(enteredQuantity, false);
				// The positive answer to either kit-complete dialog calls startTaskForPick; the
				// Cancel of the warning variant leaves the kit open for more picks.
				if (pickKitItem.isKitCompleted()) {
					dialogShown = true;
					String dialogMsg = allowOverPick ? getString("MOBILEINVENTORY_PPC_MSG_KIT_COMPLETED_DO_YOU_WANT_TO_COMMIT") : getString("MOBILEINVENTORY_PPC_MSG_KIT_COMPLETED_COMMIT");
					dialogMsg = dialogMsg.replace("{0}", kitNumber);
					if (allowOverPick) {
						Utils.showOkCancelAlertDialog(getActivity(),
								getFragmentManager(), DIALOG_KIT_COMPLETE_WARNING,
								dialogMsg, 3);

					} else {
						Utils.showOkAlertDialog(getFragmentManager(), DIALOG_KIT_COMPLETE,
								dialogMsg);
					}
				}
			}
		}
	}

	/**
	 * Handles search, done and Enter-down on the item, site and location fields. When a barcode
	 * rule with fields matches the input, the input is parsed first (request 1). Otherwise the
	 * input is resolved directly.
	 */
	private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			String scan = v.getText().toString().trim();
			if (actionId == EditorInfo.IME_ACTION_SEARCH
					|| actionId == EditorInfo.IME_ACTION_DONE
					|| (event != null && (event.getAction() == KeyEvent.ACTION_DOWN)
							&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
				Utils.closeSoftKeyboard(getContext(), v.getWindowToken());
				BarcodeRule rule = checkIfParsingRequired(v, scan);
				if (rule != null && rule.getBarcodeFields() != null
						&& !rule.getBarcodeFields().isEmpty()) {
					// start parsing
					currentFocusedField = v;
					// The parsed result returns through onBarcodeParsed. Request id 1 makes the
					// string variant rerun processEnterAction on the field remembered in
					// currentFocusedField.
					parseBarcode(1,
							rule.getBarcodeFields(), rule.getBarcode(), v);
					return true;
				}
				// Without a parsing rule the text is resolved straight away; the result tells
				// Android whether the editor action was consumed.
				return processEnterAction(v);

			}
			return false;
		}

	};

	/**
	 * Routes the entered text to the resolver for the field that produced it. Non-empty text is
	 * always reported as consumed, even from a view with another id; empty text or a null view
	 * returns false.
	 */
	private boolean processEnterAction(TextView v) {
		if (v != null) {
			final String data = v.getText().toString();
			if (!TextUtils.isEmpty(data)) {
				int viewId = v.getId();
				if (viewId == R.id.item_site_etext) {
					handleSiteDone(data, true);
				} else if (viewId == R.id.item_location_etext) {
					handleLocationDone(data, false);
				} else if (viewId == R.id.item_number_etext) {
					handleItemDone(data);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Tries the local item table first. When the item is not local and the device is online, it
	 * runs an exact search limited to the kit's sub-item ids, whose result arrives in
	 * populateItemDetails(model, ...). Offline with no local match, an invalid-item error is
	 * shown.
	 */
	private void handleItemDone(String scan) {
		itemFound = checkItem(scan);
		if (!itemFound && Utils.isNetworkAvailable(getContext())) {
			findExactItem(scan, Utils.getIgnoreItemsTypes(163),
					pickKitItem.getPickSubItemIds());
		} else if (itemFound) {
			populateItemDetails(scan);
			// When the item type allows an inventory check, its inventory is fetched. Otherwise
			// siteLocationMap is cleared so site and location lookups are not filtered by the
			// previous item's stock.
			if (canCheckInventory()) {
				checkInventory();
			} else {
				siteLocationMap.clear();
			}
		} else {
			showErrorDialog(getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
		}
	}

	/**
	 * Same inventory follow-up as handleItemDone, for an item resolved by the parent class.
	 */
	@Override
	protected void onValidItemFound() {
		if (canCheckInventory()) {
			checkInventory();
		} else {
			siteLocationMap.clear();
		}
	}

	/**
	 * When inventory is checked, a valid location must also hold stock of the item at the current
	 * site, or the invalid site/location alert is shown.
	 */
	@Override
	protected void onValidILocationFound() {
		if (canCheckInventory() && !isValidLocationForItem(siteId, locationId)) {
			showInvalidSiteLocationAlert();
		}
	}

	/**
	 * Site/location validation runs first because it depends on the inventory just loaded; pending
	 * barcode site and location values are applied after it.
	 */
	@Override
	protected void onInventoryRetrieved(boolean anyRecordFound) {
		validateSiteLocation(anyRecordFound, sitePinView, locationPinView);
		populateBarcodeSiteLocation(barcodeResult);
	}

	/**
	 * Requires a resolved item object; the type rule itself is delegated to the parent's overload.
	 */
	private boolean canCheckInventory() {
		return itemFound && item != null
				&& canCheckInventory(item.getItemTypeId());
	}

	/**
	 * Editing the item field invalidates the found item, hides the inventory menu and resets the
	 * description and track-bys. Editing the site or location field re-resolves it against the
	 * local database. Any non-empty edit marks the model dirty.
	 */
	private EditTextPinView.PinTextChangeListener mTextChangeListener = new EditTextPinView.PinTextChangeListener() {
		@Override
		public void onPinViewTextChanged(int viewId, String value) {
			if (viewId == R.id.item_container_pin_view) {
				itemFound = false;
				updateInventoryMenu(false);
				resetFields();
			} else if (viewId == R.id.item_site_pin_view) {
				getSiteDetails(value.trim());
				availableQtyView.setVisibility(View.GONE);
			} else if (viewId == R.id.container_location_pin_view) {
				getLocationContainerDetails(value.trim());
				availableQtyView.setVisibility(View.GONE);
			} else {
				availableQtyView.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(value)) {
				Model.getInstance().setDirty(true);
			}
		}
	};

	/**
	 * Builds the track-by input fields for the current item. An item inside a container
	 * (containerTrackById not 0) gets no fields and a fixed quantity. Item type 2147483640 also
	 * gets none. Otherwise the local trackbys table is used when no search model with track-by
	 * types is present; the parent decides isFixedQty.
	 */
	private void constructTrackByFields(ItemMobileSearchModel model) {
		isFixedQty = containerTrackById != 0;
		trackBysMap.clear();
		if (item.getItemTypeId() != 2147483640
				&& containerTrackById == 0) {
			if (model == null || model.getTrackbyTypes() == null) {
				List<TrackBy> trackbyList = dbHandler.getAllTrackBys(itemId,
						163);
				isFixedQty = constructTrackByFields(trackByContainer,
						trackBysMap, locationPinView, quantityPinView,
						mTextChangeListener, trackbyList,
						163,
						savedTrackBysList);
			} else {
				isFixedQty = constructTrackByFields(model, trackByContainer,
						trackBysMap, locationPinView, quantityPinView,
						mTextChangeListener,
						163,
						savedTrackBysList);
			}
			// Rebuilt fields need the editor listener again, and track-by values from a barcode
			// parsed before the fields existed are filled in now.
			setTrackbyEditorAction(editorActionListener);
			populateBarcodeTrackbysData();

		}
	}

	/**
	 * Order matters: item, site, location, track-bys, quantity, then the generic validators. Each
	 * check returns false while a dialog is open, so only the first failure shows an alert.
	 */
	private boolean validateTransaction() {
		if (checkItemNumber() && checkSite() && checkLocation()
				&& validateTrackByFields(trackByContainer) && checkQuantity()
				&& validateFields()) {
			return true;
		}
		return false;
	}

	/**
	 * The item number view is added after the parent's validators, and an empty parent array
	 * leaves the item view alone.
	 */
	@Override
	public ValidatorCompliant[] getValidatorCompliants() {
		ValidatorCompliant[] validatorCompliants = { itemNumberPinView };
		ValidatorCompliant[] validators = super.getValidatorCompliants();
		if (validators.length != 0) {
			validatorCompliants = Utils.append(validators, validatorCompliants);
		}
		return validatorCompliants;
	}

	/**
	 * Unregisters the bus subscriber and clears pinned values from PinStorage before the parent
	 * tears down.
	 */
	@Override
	public void onDestroy() {
		BusProvider.getBusInstance().unregister(eventBus);
		PinStorage.getInstance().clear();
		super.onDestroy();
	}

	/**
	 * Runs pickItems in the background behind a non-cancellable progress dialog. It refuses to
	 * start without network or offline support, or while a previous task's dialog is still
	 * showing.
	 */
	private void startTaskForPick() {
		if (!Utils.isNetworkOrOfflineAvailable(getContext())) {
			showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
			return;
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			Logger.e(TAG, "Network service is running");
			return;
		}
		progressDialog = Utils.getNonCancellableProgressDialog(getContext(),
				"Picking Items");

		new AsyncTask<Void, Void, WaspResultOfPickPackShipResponseModel>() {

			@Override
			public void onPreExecute() {
				progressDialog.show();
			}

			@Override
			public WaspResultOfPickPackShipResponseModel doInBackground(
					Void... params) {
				return pickItems();

			}

			@Override
			public void onPostExecute(
					WaspResultOfPickPackShipResponseModel result) {
				// A null result (API exception or failed local write) only dismisses the dialog.
				// An error result shows its first message. Success marks the fragment updated,
				// clears the form and dirty flag, toasts the first non-empty message, adds the kit
				// quantity to the cumulative picked total and finishes with RESULT_OK.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				if (result != null) {
					List<WtResult> messages = result.getMessages();
					if (result.isHasError() && messages != null) {
						Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message",
								messages.get(0).getMessage());
					} else if (result.getData() != null) {
						Logger.d(TAG, "Pick response\n" + result.toString());
						
						isAnyItemUpdated = true;
						clearScreen();
						Model.getInstance().setDirty(false);
						
						if (Boolean.TRUE.equals(result.isHasMessage())) {
							for (WtResult res : result.getMessages()) {
								if (!TextUtils.isEmpty(res.getMessage())) {
									Toast.makeText(getActivity(),
											res.getMessage(), Toast.LENGTH_SHORT)
											.show();
									break;
								}
							}
						}

						// Update Cumulative Picked Quantity
						float cumulativePickedQty = Model
								.getInstance()
								.getCumulativePickedQuantity(kitOrderLineId);
						// Example: cumulative 2 plus a kit quantity of 3 stores 5, which
						// getOrderStatus on a later pick compares with the line's requested
						// quantity.
						Model.getInstance().setCumulativePickedQuantity(
								kitOrderLineId,
								cumulativePickedQty + requestedKitQty);
						getActivity().setResult(Activity.RESULT_OK);
						getActivity().finish();
					}
				}
			}

		}.execute();
	}

	/**
	 * Builds the pick request: order status, order id, device model as record source, then a
	 * parent kit line whose single location carries only the kit quantity, then one line per entry
	 * of subItemPickLocationMap. Offline with offline support, the pick is written locally with
	 * sync status 1. In every other case that fails, it returns null.
	 */
	private WaspResultOfPickPackShipResponseModel pickItems() {
		if (Utils.isNetworkAvailable(getContext())) {

			try {
				// Refreshes the API token before the request is built and sent.
				refreshToken();
				PickPackShipRequestModel pickPackShipRequestModel = new PickPackShipRequestModel();
				pickPackShipRequestModel.setOrderStatus(getOrderStatus());
				pickPackShipRequestModel.setOrderId(orderId);
				pickPackShipRequestModel.setRecordSource(Build.MODEL);
				PickPackShipLineRequestModel parentKitPickLine = new PickPackShipLineRequestModel();

				parentKitPickLine.setOrderLineId(orderLineId);
				PickPackShipOrderLineItemRequestModel pickPackOrderItemReqModel = new PickPackShipOrderLineItemRequestModel();
				pickPackOrderItemReqModel.setQuantityReceived(new BigDecimal(
						Float.toString(requestedKitQty)));
				parentKitPickLine.addPickLocationsItem(pickPackOrderItemReqModel);
				pickPackShipRequestModel.addPickLinesItem(parentKitPickLine);

				Iterator<Map.Entry<Integer, List<PickPackShipOrderLineItemRequestModel>>> iterator = subItemPickLocationMap
						.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Integer, List<PickPackShipOrderLineItemRequestModel>> entryKey = iterator
							.next();
					PickPackShipLineRequestModel pickLineRequestModel = new PickPackShipLineRequestModel();
					pickLineRequestModel.setOrderLineId(entryKey.getKey());
					pickLineRequestModel.setPickLocations(entryKey.getValue());
					pickPackShipRequestModel.addPickLinesItem(pickLineRequestModel);

				}
				PublicItemPickPackShipOrderApi picksApi = new PublicItemPickPackShipOrderApi();
				Logger.d(TAG, "Pick Item");
				Logger.d(TAG, "Pick Request\n"
						+ pickPackShipRequestModel.toString());
				WaspResultOfPickPackShipResponseModel model = picksApi.publicItemPickPackShipOrderPickOrder(pickPackShipRequestModel);

				// With offline support, a successful online pick is also applied to the local
				// database with sync status 3 so local stock matches.
				if (Model.getInstance().isOfflineSupported() && model != null
						&& !model.isHasError() && model.getData() != null) {
					removeInventory(3);
				}

				return model;

			} catch (ApiException e) {
				e.printStackTrace();
				handleApiException(e);
			}
		} else if (Model.getInstance().isOfflineSupported()) {
			// Remove inventory
			return removeInventory(1);
		}
		return null;
	}

	/**
	 * Parses the quantity field on every call; an empty or unparsable value gives whatever
	 * Utils.stringToFloat returns for it.
	 */
	private float getQuantity() {
		return Utils.stringToFloat(quantityPinView.getValue());
	}

	/**
	 * Builds a LookupEvent for the site, location or sub-item field and hands it to handleLookup.
	 * The item lookup's id is replaced by 300000 so handleLookupResult can tell it apart. Any
	 * other view id logs a warning and starts no lookup.
	 */
	private class PinLookupClickListenerImpl implements
			PinView.PinLookupClickListener {

		LookupEvent lookupEvent;
		String whereCondition;
		String[] whereArgs;

		@Override
		public void onPinLookupClick(PinView pinView) {
			Logger.d(TAG, "PinLookupClickListener: " + pinView);
			int id = pinView.getId();
			lookupEvent = new LookupEvent();
			lookupEvent.lookupId = id;
			if (id == R.id.item_site_pin_view) {
				onSitePinViewLookupClick();
			} else if (id == R.id.container_location_pin_view) {
				onLocationPinViewLookupClick();
			} else if (id == R.id.item_container_pin_view) {
				lookupEvent.lookupId = 300000;
				onSubItemNumberPinViewLookupClick();
			} else {
				Logger.w(TAG, "Invalid lookup id");
				return;
			}
			if (lookupEvent != null) {
				handleLookup(lookupEvent);
			}
		}

		/**
		 * When inventory is checked, the site lookup is limited to sites holding the item; the IN
		 * list holds siteLocationMap's keys, and siteIds is sent only when that map is non-empty.
		 */
		private void onSitePinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[] { sitePinView.getId() };
			lookupEvent.nextFieldId = locationPinView.getId();

			lookupEvent.searchTerm = sitePinView.getValue();
			if (canCheckInventory()) {
				lookupEvent.filterWorkingSites = true;

				Set<Integer> siteIds = new HashSet<Integer>();
				if (!siteLocationMap.isEmpty()) {
					siteIds = siteLocationMap.keySet();
					lookupEvent.siteIds = new ArrayList(siteIds);
				}
				lookupEvent.whereCondition = "site_id IN ("
						+ TextUtils.join(",", siteIds) + ")";

			}
		}

		/**
		 * Location lookup has no next field and searches locations and containers. With a positive
		 * siteId it is limited to that site. When inventory is checked, it is further limited to
		 * that site's locations in siteLocationMap and shows their quantities.
		 */
		private void onLocationPinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[] { R.id.container_location_pin_view };
			lookupEvent.nextFieldId = -1;

			lookupEvent.searchTerm = locationPinView.getValue();

			lookupEvent.locationQuery = getQueryForLocations(siteId);
			lookupEvent.containerQuery = getQueryForContainers();

			whereCondition = null;
			whereArgs = null;
			if (siteId > 0) {
				whereCondition = "site_id=?";
				whereArgs = new String[] { String.valueOf(siteId) };
				if (canCheckInventory()) {
					Collection<Integer> locIds = new ArrayList<Integer>();
					if (!siteLocationMap.isEmpty()
							&& siteLocationMap.containsKey(siteId)) {
						locIds = siteLocationMap.get(siteId);
						lookupEvent.locationWithQtyMap = locationQuantityMap;
					}
					whereCondition += " AND location_id IN ("
							+ TextUtils.join(",", locIds) + ")";
					lookupEvent.locationQuery = getQueryForLocationsWithLocationId(
							siteId, locIds);
				}
			}
			lookupEvent.whereCondition = whereCondition;
			lookupEvent.whereArgs = whereArgs;

		}

		/**
		 * The sub-item lookup fills both item number and description, then moves focus to the site
		 * field.
		 */
		private void onSubItemNumberPinViewLookupClick() {
			lookupEvent.lookupFieldIds = new int[] {
					R.id.item_container_pin_view,
					R.id.item_description_pin_view };
			lookupEvent.nextFieldId = R.id.item_site_pin_view;
			lookupEvent.searchTerm = itemNumberPinView.getValue();

		}

	}

	private class EventBus {

		@Subscribe
		public void onItemUnPicked(UnPickEvent event) {
			// After an unpick, the shown processed and requested quantities are recomputed.
			updateQtyFields();
		}

		@Subscribe
		public void onInventoryClicked(InventoryClickEvent event) {
			populateInventoryDetails(event.inventoryModel);
		}

		/**
		 * Reacts only to fragment id 19 and only when there are unsaved edits; the positive answer
		 * clears the screen and finishes.
		 */
		@Subscribe
		public void onDiscardChanges(DiscardChangesEvent event) {
			if (Model.getInstance().isDirty()
					&& event.fragmentId == 19) {
				dialogShown = true;
				Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
						DLG_DISCARD_CHANGE, null,
						getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"),
						3);
			}

		}

	}

	/**
	 * Creates the PickKitItem, then adds one PickSubItem per BOM row with processed quantity 0.
	 * Example: BOM quantity 2 for a kit quantity of 3 requests 6. An empty kitItemId or no BOM
	 * rows leaves the kit with no sub-items, so every scanned item is reported as not on the kit.
	 */
	private void loadSubItems() {
		pickKitItem = new PickKitItem(kitOrderLineId, orderLineId,
				requestedKitQty);
		if (!TextUtils.isEmpty(kitItemId)) {
			SelectQuery query = new SelectQuery();
			query.setTableName("item_bom");
			query.setSelection("item_id=?");
			query.setSelectionArgs(new String[] { kitItemId });
			List<HashMap<String, Object>> list = dbHelper.selectRecords(query);
			List<PickSubItem> subItemList = new ArrayList<PickSubItem>();
			if (!list.isEmpty()) {
				for (int count = 0; count < list.size(); count++) {
					ItemBom bom = new ItemBom();
					bom.setDictionary(list.get(count));
					PickSubItem subItem = new PickSubItem(bom.getSubItemId(),
							bom.getQuantity() * requestedKitQty, 0);
					pickKitItem.addSubItemId(bom.getSubItemId());
					subItemList.add(subItem);
				}
			}
			pickKitItem.setPickSubItemList(subItemList);
		}
	}

	/**
	 * setRetainInstance keeps the picks collected so far across configuration changes. The
	 * arguments must be read before loadSubItems, which needs kitItemId and requestedKitQty.
	 * itemId starts as the kit's id and is replaced when a sub-item is resolved.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		if (getArguments() != null) {
			int extraItemId = getArguments().getInt(
					"order_item_id");
			kitItemId = String.valueOf(extraItemId);
			itemId = String.valueOf(extraItemId);
			orderId = getArguments().getInt("extraOrderId");
			orderLineId = getArguments().getInt(
					"order_line_id");
			kitOrderLineId = getArguments().getInt(
					"kit_order_line_id");
			requestedKitQty = getArguments().getFloat(
					"requested_kit_quantity");
			kitNumber = getArguments().getString(
					"item_number");
		}
		loadSubItems();
		BusProvider.getBusInstance().register(eventBus);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.debug(TAG, "onCreateView");
		// The layout must be inflated before initFields, which looks up every view in rootView.
		rootView = inflater.inflate(R.layout.fragment_sub_items_pick,
				container, false);
		initFields();
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The inventory action starts hidden and becomes visible through updateInventoryMenu once
		// a located sub-item is found.
		inflater.inflate(R.menu.inventory_detail_menu, menu);
		inventoryMenu = menu.getItem(0);
		inventoryMenu.setVisible(false);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opens the location summary for the current item; getItemId gives 0 when no item is
		// resolved.
		if (item.getItemId() == R.id.action_view_inventories) {
			Intent intent = new Intent(getActivity(), LocationSummaryActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("item_number", getItemNumber());
			bundle.putInt("item_id", getItemId());
			bundle.putString("key_item_base_uom_abbr", baseUOM);
			intent.putExtras(bundle);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Binds views and listeners. Both button rows share the submit and summary listeners, the
	 * summary holders are hidden, only the primary save button is relabelled, and the default site
	 * is loaded last, once the site view exists.
	 */
	private void initFields() {

		this.itemNumberPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_container_pin_view);
		this.descriptionPinView = (EditTextPinView) rootView
				.findViewById(R.id.item_description_pin_view);
		this.sitePinView = (EditTextPinView) rootView
				.findViewById(R.id.item_site_pin_view);
		this.locationPinView = (EditTextPinView) rootView
				.findViewById(R.id.container_location_pin_view);

		trackByContainer = (ViewGroup) rootView
				.findViewById(R.id.track_by_container);
		quantityPinView = (EditTextPinView) rootView
				.findViewById(R.id.quantity_pin_view);
		quantityPinView.setDecimalPlaces(Model.getInstance().getParams()
				.getDecimalPlaces());
		availableQtyProgress = rootView
				.findViewById(R.id.avl_qty_progress);
		availableQtyView = (TextView) rootView
				.findViewById(R.id.available_qty);
		pickedQtyLabel = (TextView) rootView
				.findViewById(R.id.picked_quantity_label);
		pickedQtyText = (TextView) rootView
				.findViewById(R.id.picked_quantity_text);
		requestedQtyText = (TextView) rootView
				.findViewById(R.id.req_qty_text);
		kitNumberText = (TextView) rootView.findViewById(R.id.kit_number_text);
		kitNumberHeaderText = (TextView) rootView
				.findViewById(R.id.kit_number_header_text);
		savedTrackBysList = new HashMap<>();
		// Save and Summary buttons
		buttonsLayout = rootView.findViewById(R.id.summary_layout);
		summaryButtonHolder = buttonsLayout
				.findViewById(R.id.summary_btn_holder_layout);
		summaryButton = (Button) buttonsLayout
				.findViewById(R.id.summary_button);
		submitButton = (Button) buttonsLayout.findViewById(R.id.save_button);

		// Focusing a submit button clicks it, so reaching the button with the keyboard or a
		// scanner's Enter submits the form.
		submitButton.setOnFocusChangeListener(Utils
				.createAutoClickOnFocusListener());
		submitButton.setOnClickListener(submitClickListener);

		// Opens the order summary in FragHolderActivity (fragment id 13); the result goes to the
		// activity under request code 13.
		View.OnClickListener summaryButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent newSummaryIntent = new Intent(getActivity(), FragHolderActivity.class);
				newSummaryIntent.putExtra("framentId",
						13);
				newSummaryIntent.putExtra("extraOrderId", orderId);
				getActivity().startActivityForResult(newSummaryIntent,
						13);
			}
		};

		summaryButton.setOnClickListener(summaryButtonListener);
		secondaryButtonsLayout = rootView
				.findViewById(R.id.secondary_summary_layout);
		secondarySummaryButtonHolder = secondaryButtonsLayout
				.findViewById(R.id.summary_btn_holder_layout);
		secondarySummaryButton = (Button) secondaryButtonsLayout
				.findViewById(R.id.summary_button);
		secondarySubmitButton = (Button) secondaryButtonsLayout
				.findViewById(R.id.save_button);

		secondarySubmitButton.setOnFocusChangeListener(Utils
				.createAutoClickOnFocusListener());
		secondarySubmitButton.setOnClickListener(submitClickListener);

		secondarySummaryButton.setOnClickListener(summaryButtonListener);
		String shipInventory = getString("MOBILEINVENTORY_PPC_MAIN_SHIP_INVENTORY");
		((Button) buttonsLayout.findViewById(R.id.save_button))
				.setText(shipInventory);
		summaryButtonHolder.setVisibility(View.GONE);
		secondarySummaryButtonHolder.setVisibility(View.GONE);
		pickedQtyLabel.setText(getString("processed_quantity_10214"));
		itemNumberPinView.setOnEditorActionListener(editorActionListener);
		sitePinView.setOnEditorActionListener(editorActionListener);
		locationPinView.setOnEditorActionListener(editorActionListener);
		this.descriptionPinView.setEnable(false);
		PinLookupClickListenerImpl pinLookupClickListener = new PinLookupClickListenerImpl();
		itemNumberPinView.setPinLookupClickListener(pinLookupClickListener);
		sitePinView.setPinLookupClickListener(pinLookupClickListener);
		locationPinView.setPinLookupClickListener(pinLookupClickListener);
		itemNumberPinView.setPinTextChangeListener(mTextChangeListener);
		sitePinView.setPinTextChangeListener(mTextChangeListener);
		locationPinView.setPinTextChangeListener(mTextChangeListener);
		quantityPinView
				.setEditTextFocusChangeListener(quantityFocusChangeListener);
		kitNumberText.setText(kitNumber);
		kitNumberHeaderText.setText(Utils.getString(getContext(),
				"kit_item_number_10214"));
		kitNumberHeaderText.setVisibility(Utils.isVisible("kit_item_number_10214") ? View.VISIBLE
				: View.GONE);
		loadDefaultSite();
	}

	private void updateInventoryMenu(boolean visible) {
		if (inventoryMenu != null) {
			inventoryMenu.setVisible(visible);
		}
	}

	/**
	 * A primary location is loaded for a newly found site only when the site/location pair is not
	 * being validated and an item is resolved.
	 */
	@Override
	protected void onValidSiteFound(boolean validateSiteLocCombo) {
		if (!validateSiteLocCombo && itemFound && itemId != null) {
			loadPrimaryLocationForSite(siteId);

		}
	}

	@Override
	protected void loadPrimaryLocationForSite(int siteId) {
		// When inventory is checked, the site must hold stock of the item before its primary
		// location is filled; otherwise the invalid site/location alert is shown.
		if (!canCheckInventory() || isValidSiteForItem(siteId)) {
			loadPrimaryLocationForSite(siteId, locationPinView, true);
		} else {
			showInvalidSiteLocationAlert();
		}
	}

	@Override
	protected void disableFromSite() {
		disableFromSite(sitePinView.getValue());
	}

	@Override
	protected void disableFromSite(String siteName) {
		// After the parent disables the site field, the site value is cleared as well.
		super.disableFromSite(siteName);
		clearPinView(sitePinView, false);
	}

	/**
	 * A found container or an item without locations skips the site check. An empty site shows a
	 * blank-site alert and focuses the field. A non-empty unresolved site shows a not-exists
	 * alert.
	 */
	private boolean checkSite() {
		if (dialogShown) {
			return false;
		}
		if (containerFound || locationNotRequired) {
			return true;

		}
		if (!TextUtils.isEmpty(sitePinView.getValue())) {
			if (!siteFound) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_SITE_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_SITE_NOTEXISTS"));

			}
			return siteFound;

		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_SITE,
					getString("MOBILEINVENTORY_PPC_SITE_BLANK"));
			Utils.requestFocus(sitePinView);
			return false;
		}
	}

	/**
	 * A resolved location or container passes. An unresolved non-empty entry goes to
	 * showNewLocationAlert. An empty entry shows an alert and focuses the field.
	 */
	private boolean checkLocation() {
		if (dialogShown) {
			return false;
		}
		if (locationNotRequired) {
			return true;
		}
		if (!TextUtils.isEmpty(locationPinView.getValue())) {
			if (!locationFound && !containerFound) {
				showNewLocationAlert();
			}
			return (locationFound || containerFound);
		} else {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_EMPTY_LOCATION,
					getString("MOBILEINVENTORY_PPC_LOCATION_NOTVALID"));
			Utils.requestFocus(locationPinView);
			return false;
		}
	}

	/**
	 * Only checks that the field is not empty; a value of 0 passes here and is compared with the
	 * kit limit in processSubItem.
	 */
	private boolean checkQuantity() {
		if (dialogShown) {
			return false;
		}
		if (TextUtils.isEmpty(quantityPinView.getValue())) {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_QTY,
					getString("MOBILEINVENTORY_PPC_QTY_NOTVALID"));
			Utils.requestFocus(quantityPinView);
			return false;
		}
		return true;
	}

	/**
	 * Only one alert at a time. An unknown site gives the invalid-container message. Users allowed
	 * to add locations get a yes/no prompt whose yes opens the new-location lookup. Others get a
	 * not-allowed message.
	 */
	private void showNewLocationAlert() {
		if (!dialogShown) {
			dialogShown = true;
			if (!siteFound) {
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_INVALID_CONTAINER"));
				Utils.requestFocus(locationPinView);
				return;
			}

			if (Model.getInstance().getUserPrivileges().canAddNewLocation()) {
				Utils.showYesNoAlertDialog(
						getActivity(),
						getFragmentManager(),
						DIALOG_LOCATION,
						getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE"),
						getString("MOBILEINVENTORY_PPC_NEWLOCATION_PROMPT"),
						3);

			} else {
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_LOCATION_NOT_EXIST,
						getString("MOBILEINVENTORY_PPC_NOT_NEW_LOCATION"));
			}
			Utils.requestFocus(locationPinView);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void clearScreen() {
		// A pinned item stays on screen and only its quantity labels are refreshed; otherwise the
		// item, description and labels are cleared and the inventory menu is hidden.
		boolean isItemPinned = itemNumberPinView.isPinned();
		if (!isItemPinned) {
			itemFound = false;
			itemNumberPinView.clearField();
			descriptionPinView.clearField();
			pickedQtyText.setVisibility(View.GONE);
			requestedQtyText.setVisibility(View.GONE);
			updateInventoryMenu(false);

		} else {
			updateQtyFields();
		}
		// A resolved fixed-quantity item keeps quantity 1 locked; otherwise the quantity is
		// editable and empty.
		if (item != null && itemFound && isFixedQty) {
			quantityPinView.setValue("1");
			quantityPinView.setEnable(false);
		} else {
			quantityPinView.setEnable(true);
			quantityPinView.clearField();
		}
		sitePinView.clearField();
		locationPinView.clearField();

		// The fields were just cleared, so a location or container stays marked as found only if
		// its view is pinned.
		locationFound = locationFound && locationPinView.isPinned();
		containerFound = containerFound && locationPinView.isPinned();

		// Focus goes to the item field, or past it when the item is pinned.
		if (!itemNumberPinView.isPinned()) {
			Utils.requestFocus(itemNumberPinView);
		} else {
			View view = getView();
			FragmentUtils.getInstance().findNextFocus(view, itemNumberPinView);
		}
		resetTrackBys();

		// Populate the default site
		loadDefaultSite();
	}

	/**
	 * Pinned track-by fields with ids 2001 or 2002 (lot and date code) are saved by raw label, so they can be refilled
	 * when the fields are rebuilt for the next item.
	 */
	private void resetTrackBys() {
		// Cleared first, so only values pinned at this moment are carried into the next
		// constructTrackByFields call.
		savedTrackBysList.clear();
		int childCount = trackByContainer.getChildCount();
		if (childCount == 0) {
			trackByContainer.removeAllViews();
		} else {
			for (int count = 0; count < childCount; count++) {
				PinView child = (PinView) trackByContainer.getChildAt(count);
				System.out.println("AddInventoryFragment.resetTrackByFields-->"
						+ child.getRawLabel());
				if ((child.getId() == 2001 && child.isPinned())
						|| (child.getId() == 2002 && child
								.isPinned())) {
					savedTrackBysList.put(child.getRawLabel(),
							child.getValue());
				} else {
					((PinView) trackByContainer.getChildAt(count))
							.removeView(child);
					child.clearField();
				}

			}
		}

	}

	@Override
	protected String getFormId() {
		return "10213";
	}

	@Override
	protected boolean parseRequired() {
		return true;
	}

	@Override
	public String[] getDialogIds() {
		// Dialog tags whose answers this fragment handles; the parent's tags are placed in front
		// when it has any.
		String[] dialogIds = { DIALOG_ITEM_NUMBER, DLG_DISCARD_CHANGE,
				DIALOG_TRACKBY_USED, DIALOG_INVALID_INVENTORY,
				DIALOG_INVALID_TRACK_BY, DIALOG_EXCEED_KIT_WARNING,
				DIALOG_DIRTY_KIT, DIALOG_EMPTY_SITE, DIALOG_SITE_NOT_EXIST,
				DIALOG_INVALID_QTY, DIALOG_KIT_COMPLETE, DIALOG_EXCEED_KIT,
				DIALOG_KIT_COMPLETE_WARNING, DIALOG_EXCEED_QTY,
				DIALOG_EMPTY_LOCATION, DIALOG_LOCATION,
				DIALOG_LOCATION_NOT_EXIST, "ErrorDialog",
				DIALOG_INVALID_SITE_LOCATION };
		String[] superDialogIds = super.getDialogIds();
		if (superDialogIds.length != 0) {
			dialogIds = Utils.append(superDialogIds, dialogIds);
		}
		return dialogIds;
	}

	private void resetFields() {
		// The description is kept only when a found item is pinned, and the track-by fields are
		// reset in every case.
		if (!itemFound || !itemNumberPinView.isPinned()) {
			descriptionPinView.clearField();

		}
		resetTrackBys();

	}

	/**
	 * Fails with an alert when no item is resolved, or when the resolved id is not one of the
	 * kit's sub-items. When a dialog is already open and no item is found, no second alert is
	 * shown and the method still returns false. A non-numeric itemId also returns false.
	 */
	private boolean checkItemNumber() {
		if (!itemFound && !dialogShown) {
			dialogShown = true;
			Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
					getString("MOBILEINVENTORY_PPC_NEWITEM_INVALID_ITEM"));
			Utils.requestFocus(itemNumberPinView);
			return false;

		}
		try {
			if (itemFound) {
				int itemIdVal = Utils.stringToInt(itemId);

				if (!pickKitItem.hasSubItem(itemIdVal)) {
					dialogShown = true;
					Utils.showOkAlertDialog(getFragmentManager(), DIALOG_ITEM_NUMBER,
							getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
					Utils.requestFocus(itemNumberPinView);
					return false;
				}
			}

		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}

		return itemFound;
	}

	@Override
	public void handleNegativeAction(String requestId, DialogInterface dialog) {
		// Any dialog dismissal reopens validation before the parent handles the answer.
		dialogShown = false;
		super.handleNegativeAction(requestId, dialog);
	}

	@Override
	public void handlePositiveAction(String requestId, DialogInterface dialog) {
		// Reopens validation, then acts on the answer: discard or leave-kit clears and finishes,
		// the new-location prompt opens the lookup, the over-pick warning records the pick anyway,
		// and kit-complete starts the pick task.
		dialogShown = false;
		if (DLG_DISCARD_CHANGE.equals(requestId)
				|| DIALOG_DIRTY_KIT.equals(requestId)) {
			clearScreen();

			Model.getInstance().setDirty(false);
			getActivity().finish();

		} else if (DIALOG_LOCATION.equals(requestId)) {
			startNewLookupForLocation();
		} else if (DIALOG_EXCEED_KIT_WARNING.equals(requestId)) {
			processSubItem(true);
		} else if (DIALOG_KIT_COMPLETE.equals(requestId)
				|| DIALOG_KIT_COMPLETE_WARNING.equals(requestId)) {
			startTaskForPick();

		}
		super.handlePositiveAction(requestId, dialog);
	}

    
	@Override
	protected void handleLookupResult(LookupResultEvent event) {
		// A sub-item lookup (id 300000) is resolved from the local database and then gets the same
		// inventory follow-up as a typed item. A site lookup reads siteId back from the site
		// view's tag.
		super.handleLookupResult(event);
		if (event.lookupId == 300000) {
			populateItemDetails(itemNumberPinView.getValue());
			if (canCheckInventory()) {
				checkInventory();
			} else {
				siteLocationMap.clear();
			}
		} else if (event.lookupId == R.id.item_site_pin_view) {
			siteId = getSiteId();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 10 is the new-location lookup started by startNewLookupForLocation. Request 101
		// is a camera scan: its text is posted as a ScanResultEvent carrying the pending
		// ScanEvent, which is then cleared from the model.
		if (requestCode == 10 && resultCode == Activity.RESULT_OK
				&& data != null) {
			handleNewLocationResult(data.getExtras());

		} else if (requestCode == 101
				&& resultCode == Activity.RESULT_OK) {
			String scanResult = data
					.getStringExtra("SCAN_RESULT");
			Logger.d(TAG, "scan result: " + scanResult);
			ScanResultEvent scanResultEvent = new ScanResultEvent();
			ScanEvent scanEvent = Model.getInstance().getScanEvent();
			scanResultEvent.initiator = scanEvent.scanInitiator;
			scanResultEvent.result = scanResult;
			scanResultEvent.scanEvent = scanEvent;
			BusProvider.getBusInstance().post(scanResultEvent);
			Model.getInstance().setScanEvent(null);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * The new location's code and id are placed in the location field and its tag, and the
	 * location is marked found.
	 */
	private void handleNewLocationResult(Bundle data) {
		Logger.debug(TAG, "Location");
		String locationCode = data
				.getString("LocationCode");
		String newLocationId = data
				.getString("LocationId");
		locationPinView.setValue(locationCode);
		locationPinView.setTag(R.id.db_value, newLocationId);
		locationFound = true;

	}
	
	/**
	 * Passes the site id from the site view's tag, when present, and the typed location code, so
	 * the lookup can create or select a location in that site.
	 */
	private void startNewLookupForLocation() {
		Intent newLookupIntent = new Intent(getActivity(),
				NewLookupActivity.class);
		Bundle extras = new Bundle();
		extras.putString("LookupType",
				"locations");
		if (sitePinView.getTag(R.id.db_value) != null) {
			extras.putString("SiteId", sitePinView.getTag(
					R.id.db_value).toString());
		}
		extras.putString("LocationCode",
				locationPinView.getValue());
		newLookupIntent.putExtras(extras);
		getActivity().startActivityForResult(newLookupIntent, 10);
	}

	/**
	 * Resolves the location field. It is first matched as a location code in the current site,
	 * then as a container value (trackby type -1). A container disables the site field. A location
	 * or no match enables it. Empty input leaves everything unresolved with ids 0.
	 */
	private void getLocationContainerDetails(String value) {
		locationFound = false;
		containerFound = false;
		locationId = 0;
		containerId = 0;
		updateQuantityField();
		if (TextUtils.isEmpty(value)) {
			return;
		}

		if (dbHandler.doesExist("locations", new String[] { "site_id",
				"location_code" }, new String[] { String.valueOf(siteId),
				locationPinView.getValue() })) {
			Location location = dbHandler.getLocation(value,
					String.valueOf(siteId));
			if (location != null) {
				locationFound = true;
				locationId = location.getLocationId();
				locationPinView.setTag(R.id.db_value, locationId);
				enableFromSite(sitePinView);
				Logger.i(TAG,
						"Filtered Location Id found: " + locationId);
			}
		} else if (dbHandler.doesExist("trackbys", new String[] {
				"trackby_type_id", "trackby_value" }, new String[] {
				String.valueOf(-1),
				value })) {
			TrackBys trackBy = dbHandler.getContainerTrackBy(locationPinView
					.getValue());
			if (trackBy != null) {
				containerFound = true;
				containerId = trackBy.getTrackById();
				locationPinView.setTag(R.id.db_value, containerId);
				disableFromSite(sitePinView.getValue());
				Logger.i(TAG,
						"Filtered Container Id found: " + containerId);
			}

		} else {
			enableFromSite(sitePinView);
		}

	}

	/**
	 * Re-enables the quantity, except for a resolved fixed-quantity item, which is set to 1 and
	 * locked.
	 */
	private void updateQuantityField() {
		quantityPinView.setEnable(true);
		if (itemFound && item != null && isFixedQty) {
			quantityPinView.setValue("1");
			quantityPinView.setEnable(false);
		}

	}

	/**
	 * Called after a pick so that only pinned site and location fields keep their resolved state
	 * for the next pick.
	 */
	private void resetFoundFlags() {
		siteFound = siteFound && sitePinView.isPinned();
		locationFound = locationFound && locationPinView.isPinned();
		containerFound = containerFound && locationPinView.isPinned();
	}

	/**
	 * A default of 0 or a pinned site leaves the site field empty. Otherwise the default site's
	 * name is filled in and the dirty flag is reset, so the default alone does not count as an
	 * unsaved edit.
	 */
	@Override
	protected void loadDefaultSite(int defaultSiteIdVal) {

		sitePinView.clearField();
		if (defaultSiteIdVal != 0 && !sitePinView.isPinned()) {
			siteId = defaultSiteIdVal;
			sitePinView.setValue(dbHandler.getSiteName(siteId));
			Model.getInstance().setDirty(false);
		}
	}

	// In case of offline mode, search record from existing database
	private void populateItemDetails(String value) {
		// Resolves the sub-item from the local item table. An item not on the kit keeps itemFound
		// false and shows an error. For Kit, NonInventoryItem and Service items, site and location
		// are cleared, unpinned and hidden. The sub-item's order line, track-by fields, quantity
		// state, unit and shown quantities are then set, and the primary location is loaded.
		itemFound = false;
		item = dbHandler.getItem(value);
		if (item != null) {
			if (!pickKitItem.hasSubItem(item.getItemId())) {
				updateInventoryMenu(false);
				showErrorDialog(getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
				return;
			}
			locationNotRequired = item.getItemTypeId() == AssetTypeEnum.Kit
					.getValue()
					|| item.getItemTypeId() == AssetTypeEnum.NonInventoryItem
							.getValue()
					|| item.getItemTypeId() == AssetTypeEnum.Service.getValue();
			updateInventoryMenu(!locationNotRequired);
			if (locationNotRequired) {
				sitePinView.removePin();
				sitePinView.clearField();
				locationPinView.removePin();
				locationPinView.clearField();
				locationFound = false;
				siteFound = false;
				locationId = 0;
				siteId = 0;
				availableQtyView.setVisibility(View.GONE);

			}
			quantityPinView
					.setEditTextFocusChangeListener(locationNotRequired ? null
							: quantityFocusChangeListener);
			sitePinView.setVisibility(locationNotRequired ? View.GONE
					: View.VISIBLE);
			locationPinView.setVisibility(locationNotRequired ? View.GONE
					: View.VISIBLE);
			itemNumberPinView.setTag(R.id.db_value,
					String.valueOf(item.getItemId()));

			itemId = String.valueOf(item.getItemId());
			// A result of -1 means the model has no order line for this sub-item; with offline
			// support the local order line table is tried instead.
			subItemOrderLineId = Model.getInstance().getOrderLineForSubItem(
					item.getItemId());
			if (Model.getInstance().isOfflineSupported()
					&& subItemOrderLineId == -1) {
				setSubItemOrderLineId();
			}
			itemFound = true;
			descriptionPinView.setValue(item.getDescription());
			constructTrackByFields(null);
			// A fixed quantity is cleared of its pin, locked and set to 1; otherwise the quantity
			// stays editable.
			clearPinView(quantityPinView, !isFixedQty);
			quantityPinView.setEnable(!isFixedQty);
			if (isFixedQty) {
				quantityPinView.setValue("1");
			}
			setBaseUOM(item.getBaseUOMId());
			updateQtyFields();
			if (!locationNotRequired) {
				loadPrimaryLocation(sitePinView, locationPinView);
			}
		} else {
			updateInventoryMenu(false);
		}
	}

	/**
	 * Leaves subItemOrderLineId unchanged when the local database has no line for this order and
	 * item.
	 */
	private void setSubItemOrderLineId() {
		OrderLine orderLine = dbHandler.getOrderLine(orderId, itemId);
		if (orderLine != null) {
			subItemOrderLineId = orderLine.getOrderLineId();
		}
	}

	@Override
	protected void populateItemDetails(ItemMobileSearchModel model,
			boolean multipleItemFound) {
		// Online search result. Items not on the kit are rejected. Several matches open an item
		// lookup seeded with the serial number instead of picking one. Otherwise it mirrors the
		// local variant, using the model's type, ids, track-by types and primary locations.
		if (model != null) {

			if(!pickKitItem.hasSubItem(model.getAssetId())){
				showErrorDialog(getString("MOBILEINVENTORY_PPC_ITEM_NOTONKIT"));
				return;
			}
			if (multipleItemFound) {
				triggerItemNumberLookup(model.getSerialNumber(), 163);
				return;
			}
			itemNumberPinView.setValue(model.getItemNumber());
			// When the search matched a serial number, the serial, lot (1002) and date code (1003)
			// values from the model are filled into the new track-by fields.
			boolean serializedItemScanned = "SerialNumber"
					.equals(model.getMatchType());
			itemNumberPinView.setValue(model.getItemNumber());
			item = new Item();
			item.setItemTypeId(model.getAssetTypeId());
			itemFound = true;
			locationNotRequired = model.getAssetTypeId() == AssetTypeEnum.Kit
					.getValue()
					|| model.getAssetTypeId() == AssetTypeEnum.NonInventoryItem
							.getValue()
					|| model.getAssetTypeId() == AssetTypeEnum.Service
							.getValue();
			if (locationNotRequired) {
				sitePinView.removePin();
				sitePinView.clearField();
				locationPinView.removePin();
				locationPinView.clearField();
				locationFound = false;
				siteFound = false;
				locationId = 0;
				siteId = 0;
				availableQtyView.setVisibility(View.GONE);

			}
			quantityPinView
					.setEditTextFocusChangeListener(locationNotRequired ? null
							: quantityFocusChangeListener);
			sitePinView.setVisibility(locationNotRequired ? View.GONE
					: View.VISIBLE);
			locationPinView.setVisibility(locationNotRequired ? View.GONE
					: View.VISIBLE);
			updateInventoryMenu(!locationNotRequired);
			itemNumberPinView.setTag(R.id.db_value,
					String.valueOf(model.getAssetId()));
			itemId = String.valueOf(model.getAssetId());
			subItemOrderLineId = Model.getInstance().getOrderLineForSubItem(
					model.getAssetId());
			if (Model.getInstance().isOfflineSupported()
					&& subItemOrderLineId == -1) {
				setSubItemOrderLineId();
			}
			descriptionPinView.setValue(model.getAssetDescription());
			constructTrackByFields(model);
			quantityPinView.clearField();

			clearPinView(quantityPinView, !isFixedQty);
			// An unpinned quantity becomes 1 for fixed-quantity items and empty otherwise; a
			// pinned quantity keeps its value.
			if (!quantityPinView.isPinned()) {
				quantityPinView.setValue(isFixedQty ? "1" : "");
			}
			if (serializedItemScanned) {
				// serial value
				updateSerialNumField(model.getSerialNumber());
				// lot value
				updateTrackbyField(1002, model.getLot());
				// date code value
				updateTrackbyField(1003,
						model.getDateCode());
			}
			setBaseUOM(model.getBaseUomAbbreviation());
			updateQtyFields();

			primaryLocations = model.getPrimaryLocations();
			if (!locationNotRequired) {
				populatePrimaryLocation(sitePinView, locationPinView);
			}
		}

	}

	/**
	 * Shows processed and requested quantities for the current sub-item in its base unit, for
	 * example 8.0 of 10.0 after an earlier pick. Without a kit both show 0.0.
	 */
	private void updateQtyFields() {
		if (itemFound) {
			float pickedQty = 0, requestedQty = 0;
			if (pickKitItem != null) {
				pickedQty = pickKitItem.getSubItemProcessedQty(Utils
						.stringToInt(itemId));
				requestedQty = pickKitItem.getSubItemRequestedQty(Utils
						.stringToInt(itemId));
			}
			pickedQtyText.setVisibility(View.VISIBLE);
			requestedQtyText.setVisibility(View.VISIBLE);
			pickedQtyText.setText(String.valueOf(pickedQty) + " " + baseUOM);
			requestedQtyText.setText(String.valueOf(requestedQty) + " "
					+ baseUOM);
		}
	}

	/**
	 * Reads the site id stored in the site view's tag; no tag or an empty tag gives -1.
	 */
	private int getSiteId() {
		Object siteIdObj = sitePinView.getTag(R.id.db_value);
		if (siteIdObj != null && !TextUtils.isEmpty(siteIdObj.toString())) {
			return Utils.stringToInt(sitePinView.getTag(R.id.db_value)
					.toString());
		}
		return -1;
	}

	/**
	 * Re-resolves the site from the typed name, passing network availability to the existence
	 * check. An editable quantity is cleared, while a locked fixed quantity of 1 is kept. The
	 * location is cleared, and for a found site with a resolved item the primary location is
	 * loaded.
	 */
	private void getSiteDetails(String value) {
		siteFound = false;
		siteId = -1;
		if (quantityPinView.isEnabled()) {
			quantityPinView.clearField();
		}
		boolean found = false;
		found = dbHandler.doesSiteExist(sitePinView.getValue(),
				Utils.isNetworkAvailable(getContext()));
		if (found) {
			Site site = dbHandler.getSite(value);
			if (site != null) {
				siteFound = true;
				sitePinView.setTag(R.id.db_value,
						Integer.toString(site.getSiteId()));
				siteId = site.getSiteId();
				Logger.i(TAG, "Site Id found: "
						+ siteId);
			}

		}
		clearLocation();
		if (found && itemFound && itemId != null) {
			loadPrimaryLocationForSite(siteId);
		}
	}

	private void clearLocation() {
		// A resolved container entry is left as it is; otherwise the location is cleared unless
		// pinned.
		if (containerFound) {
			return;
		}

		if (!locationPinView.isPinned()) {
			locationPinView.clearField();
		}

	}

	@Override
	public void focusPrimaryField() {
		Utils.requestFocus(itemNumberPinView);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Enter released on the item field is consumed while no item is resolved, so the parent's
		// key handling does not run.
		if (keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_UP) {
			if (v.getId() == R.id.item_container_pin_view && !itemFound) {
				return true;
			}

		}
		return super.onKey(v, keyCode, event);
	}

	// In case of offline mode, search record from existing database
	private boolean checkItem(String value) {
		// Looks up the exact item number in the local item table; empty input is not looked up and
		// returns false.
		if (!TextUtils.isEmpty(value)) {
			boolean isValueExist = dbHandler
					.doesExist("item", new String[] { "item_number" },
							new String[] { value });
			return isValueExist;
		}
		return false;
	}

	/**
	 * Returns 0 when no item is resolved, which LocationSummaryActivity receives as the item id.
	 */
	public int getItemId() {
		if (itemFound && itemId != null) {
			return Utils.stringToInt(itemId);
		}
		return 0;
	}

	public String getItemNumber() {
		return itemNumberPinView.getValue();
	}

	/**
	 * Marks the order InProgress as soon as any requested line is short after counting this pick;
	 * otherwise Complete. Example: a line requesting 10 with 4 picked, where this kit line adds 3,
	 * gives 7 < 10, so InProgress. An empty map gives Complete.
	 */
	private OrderStatusEnum getOrderStatus() {
		boolean isPartialPick = false;
		int kitItemIdVal = Utils.stringToInt(kitItemId);
		Iterator<Map.Entry<Integer, Float>> iterator = Model.getInstance()
				.getRequestedOrderLineQtyMap().entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Float> entry = iterator.next();
			// This local variable is the map's order line id and hides the field of the same name;
			// the kit quantity counts only for kitOrderLineId.
			int orderLineId = entry.getKey();
			float currLineQty = entry.getValue();
			float cumulativePickQty = 0f;
			float currPickQty = kitOrderLineId == orderLineId ? requestedKitQty
					: 0f;
			cumulativePickQty = Model.getInstance()
					.getCumulativePickedQuantity(orderLineId) + currPickQty;
			isPartialPick = currLineQty > cumulativePickQty;

			if (isPartialPick) {
				return OrderStatusEnum.InProgress;
			}
		}
		return OrderStatusEnum.Complete;
	}

	public boolean isAnyItemUpdated() {
		return isAnyItemUpdated;
	}

	/**
	 * Fills the form from a tapped inventory row: the site, then the location when its id is
	 * positive, otherwise the container LPN. Serial (1001), lot (1002) and date code (1003) are
	 * filled when present, and focus moves past the last filled field.
	 */
	private void populateInventoryDetails(ItemInventoryModel inventoryModel) {
		if (inventoryModel != null) {
			sitePinView.removePin();
			sitePinView.setValue(inventoryModel.getSiteName());
			siteFound = true;
			siteId = inventoryModel.getSiteId();
			locationPinView.removePin();

			if (inventoryModel.getLocationId() > 0) {
				locationPinView.setValue(inventoryModel.getLocationCode());
				locationFound = true;
				locationId = inventoryModel.getLocationId();
			} else {
				locationPinView.setValue(inventoryModel.getContainerLPN());
				containerFound = true;
				containerId = inventoryModel.getContainerId();
			}

			View updatedView = locationPinView;

			if (!TextUtils.isEmpty(inventoryModel.getSerialNumber())) {
				updateTrackbyField(1001,
						inventoryModel.getSerialNumber());
				updatedView = rootView.findViewWithTag(1001);
			}
			if (!TextUtils.isEmpty(inventoryModel.getLot())) {
				updateTrackbyField(1002, inventoryModel.getLot());
				updatedView = rootView.findViewWithTag(1002);
			}
			if (!TextUtils.isEmpty(inventoryModel.getDateCode())) {
				updateTrackbyField(1003,
						inventoryModel.getDateCode());
				updatedView = rootView
						.findViewWithTag(1003);
			}
			FragmentUtils.getInstance().findNextFocus(rootView, updatedView);
		}
	}

	/**
	 * Every track-by field must have a value. The first empty one gets an alert naming it, through
	 * the id parsed from the view's tag, and takes focus.
	 */
	private boolean validateTrackByFields(ViewGroup trackByContainer) {
		for (int count = 0; count < trackByContainer.getChildCount(); count++) {
			PinView pin = (PinView) trackByContainer.getChildAt(count);
			int trackById = Utils.stringToInt(pin.getTag().toString());
			if (TextUtils.isEmpty(pin.getValue())) {
				dialogShown = true;
				Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_TRACK_BY,
						constructAlertTitle(trackById),
						getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
				Utils.requestFocus(pin);
				return false;
			}
		}
		return true;
	}

	@Override
	protected String constructAlertTitle(int trackTypeId) {
		// The label comes from trackBysMap as built for the current item.
		String trackBy = trackBysMap.get(trackTypeId);
		return Utils.constructTrackByRequiredMessage(getActivity(), trackBy);
	}

	/**
	 * With an incomplete kit, a confirm-to-leave dialog opens and true is returned so the back key
	 * is consumed. A complete kit finishes with RESULT_OK and returns false. Without a kit, false
	 * is returned.
	 */
	public boolean handleBackKey() {
		if (pickKitItem != null) {
			if (!pickKitItem.isKitCompleted()) {
				dialogShown = true;
				Utils.showOkCancelAlertDialog(getActivity(),
						getFragmentManager(), DIALOG_DIRTY_KIT,
						getString("MOBILEINVENTORY_PPC_MSG_ASK_LEAVING_KIT_PICK"), 3);
				return true;
			} else {
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		}
		return false;
	}

	@Override
	protected void onBarcodeParsed(int requestId, BarcodeResult result) {
		// The field that received the raw barcode is cleared before its parsed parts are
		// distributed.
		clearCurrentFocussedField(currentFocusedField);
		if (result != null) {
			this.barcodeResult = result;
			// An unpinned item field takes the parsed item value first; its site, location and
			// track-bys are applied later, once item lookup and inventory retrieval finish.
			// Otherwise track-bys, site and location are applied now.
			if (!itemNumberPinView.isPinned()
					&& result.getItemField() != null) {
				final BarcodeField barcodeField = result.getItemField();
				String barcodeValue = getFormattedBarcodeValue(barcodeField,
						itemNumberPinView);
				if (!TextUtils.isEmpty(barcodeValue)) {
					itemNumberPinView.setValue(barcodeValue);
					handleItemDone(barcodeValue);
					Utils.focusNextView(getView(), itemNumberPinView,
							300);
					// Status 1 marks a barcode field as applied; only status 0 fields are used, so
					// none is applied twice.
					barcodeField.setStatus(1);
				}
			} else {
				populateBarcodeTrackbysData();
				populateBarcodeSiteLocation(result);
			}
		}
	}

	/**
	 * Fills each unpinned site or location field from an unapplied barcode field, resolves it as
	 * if typed, moves focus on after 300 ms and marks the field applied.
	 */
	private void populateBarcodeSiteLocation(BarcodeResult result) {
		if(result != null) {
			if (!sitePinView.isPinned()
					&& result.getSiteField() != null
					&& result.getSiteField().getStatus() == 0) {
				final BarcodeField barcodeField = result.getSiteField();
				String barcodeValue = getFormattedBarcodeValue(barcodeField,
						sitePinView);
				if (!TextUtils.isEmpty(barcodeValue)) {
					sitePinView.setValue(barcodeValue);
					handleSiteDone(barcodeValue, true);
					Utils.focusNextView(getView(), sitePinView,
							300);
					barcodeField.setStatus(1);
				}
			}
			if (!locationPinView.isPinned()
					&& result.getLocationField() != null
					&& result.getLocationField().getStatus() == 0) {
				final BarcodeField barcodeField = result.getLocationField();
				String barcodeValue = getFormattedBarcodeValue(barcodeField,
						locationPinView);
				if (!TextUtils.isEmpty(barcodeValue)) {
					locationPinView.setValue(barcodeValue);
					handleLocationDone(barcodeValue,false);
					Utils.focusNextView(getView(), locationPinView,
							300);
					barcodeField.setStatus(1);
				}
			}
		}
	}

	@Override
	protected void onBarcodeParsed(int requestId, String value) {
		// Request id 1 is the one editorActionListener starts, and it resolves the remembered
		// field as an Enter press.
		if (requestId == 1) {
			processEnterAction(currentFocusedField);
		}
	}

	/**
	 * Copies barcode track-by values into unpinned fields whose tag equals the field's track-by
	 * id. The list is cleared afterwards, so values are used for one set of fields only.
	 */
	private void populateBarcodeTrackbysData() {
		if (barcodeResult != null) {
			List<BarcodeField> trackbyFields = barcodeResult
					.getBarcodeTrackbyFields();
			if (trackbyFields != null) {
				for (BarcodeField field : trackbyFields) {
					for (int i = 0; i < trackByContainer.getChildCount(); i++) {
						PinView pin = (PinView) trackByContainer.getChildAt(i);
						if (!pin.isPinned()
								&& pin.getTag().equals(field.getTrackById())) {
							pin.setValue(getFormattedBarcodeValue(field, pin));
						}
					}
				}
				trackbyFields.clear();
			}
		}
	}

	/**
	 * Wraps the local write in a success response with empty data, so onPostExecute treats it like
	 * an online success. Any failed row gives null.
	 */
	private WaspResultOfPickPackShipResponseModel removeInventory(int isSynced) {
		WaspResultOfPickPackShipResponseModel response = new WaspResultOfPickPackShipResponseModel();
		boolean result = removeInventoryItems(isSynced);
		if (result) {
			response.setHasError(false);
			PickPackShipResponseModel respModel = new PickPackShipResponseModel();
			response.setData(respModel);
			return response;
		}
		return null;
	}

	private boolean removeInventoryItems(int isSynced) {
		// insert parent kit in trans table
		insertParentKit(isSynced);
		// The parent kit transaction is written first because that call stores kitTransId, which
		// every sub-item transaction references.
		boolean removed = true;

		// insert subitems in trans table
		Iterator<Map.Entry<Integer, List<PickPackShipOrderLineItemRequestModel>>> entries = subItemPickLocationMap
				.entrySet().iterator();

		while (entries.hasNext()) {
			Map.Entry<Integer, List<PickPackShipOrderLineItemRequestModel>> entry = entries
					.next();
			if (entry.getValue() != null && !entry.getValue().isEmpty()) {
				for (PickPackShipOrderLineItemRequestModel item : entry
						.getValue()) {
					ItemInventory inventory = dbHandler.getInventory(
							String.valueOf(item.getAssetId()),
							item.getLocationId(), item.getContainerId(),
							getTrackById(item));
					// A pick with no matching local inventory row writes no transaction, and the
					// removal is reported as failed.
					if (inventory == null || !updateInventory(inventory, item, isSynced)) {
						removed = false;
					}
				}
			}

		}
		// The kit's local order line is updated even when some sub-item rows failed.
		updateOrderLineItem();

		return removed;
	}

	private boolean updateOrderLineItem() {
		// Adds the whole kit count to the completed quantity: a kit quantity of 2.5 adds 2, and an
		// existing "3" becomes 5.
		long qtyComplete = new BigDecimal(requestedKitQty).longValue();
		OrderLine orderLine = dbHandler.getOrderLine(orderId, kitItemId);
		if (orderLine != null && orderLine.getQuantityComplete() != null) {
			qtyComplete += Long.parseLong(orderLine.getQuantityComplete());
		}
		return dbHandler.updateOrderLine(orderId, kitItemId, qtyComplete);
	}

	private boolean updateInventory(ItemInventory inventory,
			PickPackShipOrderLineItemRequestModel item, int isSynced) {
		boolean result;
		// Subtracts the picked quantity and floors the result at 0, so 5 on hand minus 7 picked
		// stores 0. A transaction row is written only after the inventory update succeeds.
		float updatedQuantity = (inventory.getQuantity() - item
				.getQuantityReceived().floatValue());
		inventory.setTotalQty(String
				.valueOf(updatedQuantity < 0 ? 0f : updatedQuantity));
		result = dbHandler.updateInventory(String.valueOf(item.getAssetId()),
				item.getLocationId(), item.getContainerId(),
				getTrackById(item), inventory);
		if (!result) {
			Logger.d(TAG,
					"updateInventory failed = itemId:" + item.getAssetId()
							+ " trackById: " + item.getTrackById());
		} else {

			result = insertTransaction(item, kitTransId, isSynced);

		}
		return result;
	}

	/**
	 * The parent kit transaction has no location or container and uses the kit's order line; the
	 * two-argument insertTransaction passes subTransId 0, so its id becomes kitTransId.
	 */
	private void insertParentKit(int isSynced) {
		PickPackShipOrderLineItemRequestModel item = new PickPackShipOrderLineItemRequestModel();
		item.setAssetId(Integer.parseInt(kitItemId));
		item.setSubItemOrderLineId(orderLineId);
		item.setQuantityReceived(new BigDecimal(requestedKitQty));
		item.setLocationId(0);
		item.setContainerId(0);
		insertTransaction(item, isSynced);
	}

	private boolean insertTransaction(PickPackShipOrderLineItemRequestModel item,
			int isSynced) {
		return insertTransaction(item, 0, isSynced);
	}

	/**
	 * Writes one trans row with id max+1, type 163 and the given sync status. A non-zero
	 * subTransId is stored as otherId to link a sub-item to its kit; otherwise the new id becomes
	 * kitTransId. Notes and track-by values (1001 serial, 1002 lot, 1003 date code, 200001
	 * invoicing serial) are copied. Any exception is logged and returns false.
	 */
	private boolean insertTransaction(PickPackShipOrderLineItemRequestModel item,
			int subTransId, int isSynced) {
		boolean result = false;
		try {
			int transId = dbHandler.getMaxId("trans", "id") + 1;
			String transDate = dbHandler.getTransactionDate();
			Trans trans = new Trans();
			trans.setTransId(transId);
			trans.setUserId(Utils.getUserId());
			trans.setCustomerId(0);
			trans.setItemId(item.getAssetId());
			trans.setTransDate(transDate);
			trans.setTransType(163);
			trans.setLocationId(item.getLocationId());
			trans.setContainerTrackById(item.getContainerId());
			trans.setTransQty(String.valueOf(item.getQuantityReceived()
					.floatValue()));
			trans.setTrackById(getTrackById(item));
			trans.setReasonId(0);
			trans.setRequestNumber(0);
			trans.setCalcMethod(0);
			trans.setOrderId(orderId);
			trans.setOrderLineId(item.getSubItemOrderLineId());
			if (subTransId != 0) {
				trans.setOtherId(String.valueOf(subTransId));
			} else {
				this.kitTransId = transId;
			}
			trans.setGuid(UUID.randomUUID().toString());
			trans.setSyncStatus(isSynced);

			if (!TextUtils.isEmpty(item.getUserNotes())) {
				int staticNoteId = addNotes(item.getUserNotes(),
						1166, item.getAssetId(), isSynced);
				trans.setNoteId(staticNoteId);
			}

			if (item.getTrackbyValue() != null
					&& !item.getTrackbyValue().isEmpty()) {
				Iterator<String> iterator = item.getTrackbyValue().keySet()
						.iterator();
				while (iterator.hasNext()) {
					String key = iterator.next();
					if (key != null) {
						if (Utils.stringToInt(key) == 1002) {
							trans.setLot(item.getTrackbyValue().get(key));
						}
						if (Utils.stringToInt(key) == 1003) {
							trans.setDateCode(item.getTrackbyValue().get(key));
						}
						if (Utils.stringToInt(key) == 1001) {
							trans.setSerialNumber(item.getTrackbyValue().get(
									key));
						}
						if (Utils.stringToInt(key) == 200001) {
							trans.setSerialNumberInvoicing(item
									.getTrackbyValue().get(key));
						}
					}
				}
			}
			InsertQuery insertQuery = new InsertQuery();
			insertQuery.setTableName("trans");
			insertQuery.setValuesHash(trans.getDictionary());
			result = dbHelper.insertRecord(insertQuery);
			Logger.d(TAG, "trans details = " + trans.getDictionary());

			Logger.d(TAG, "trans success = " + result + " transId: "
					+ transId);
		} catch (Exception e) {
			Logger.e(TAG,
					"Remove subItem insert trans table failed : "
							+ e.getMessage());
		}
		return result;

	}

	/**
	 * A missing track-by id is treated as 0.
	 */
	private int getTrackById(PickPackShipOrderLineItemRequestModel item) {
		return item.getTrackById() == null ? 0 : item.getTrackById().intValue();

	}

	@Override
	protected int getTrackBy() {
		// Resolves only when the item, site, shared track-bys and a location or container are all
		// set; otherwise 0. With no track-by fields the container's id is used. Otherwise the
		// first column of the last row from the track-by query is returned, and on any error the
		// value found so far is returned.
		int trackById = 0;
		if (itemFound && siteFound && areCommonTrackBysFilled()
				&& (locationFound || containerFound)) {

			if (trackByContainer.getChildCount() == 0) {
				return containerTrackById;

			} else {
				try {
					String query = getFindTrackByQuery(trackByContainer,
							itemId, true);
					if (!TextUtils.isEmpty(query)) {
						Cursor cursor = dbHelper.executeRawQuery(query, null);
						while (cursor.moveToNext()) {
							trackById = cursor.getInt(0);
						}
						cursor.close();
					}

				} catch (Exception e) {
					Logger.d(TAG, e.getMessage());
					return trackById;
				}
			}

		}

		return trackById;
	}
}
