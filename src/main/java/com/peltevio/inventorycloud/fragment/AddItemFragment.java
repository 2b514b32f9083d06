/*
 * Drives a two-page form that creates a new inventory item or edits an existing one. It sends the
 * item to the server when a network is available, and mirrors it to the local database when
 * offline support is on. After the view is created, the pages are built; a short delay later the
 * item being edited and the custom-field metadata are loaded, then the unit-of-measure
 * configuration, and the pages are filled. Saving goes through an event bus: a SaveClickEvent is
 * validated across all pages, each page copies its input into an ItemModel, and a background task
 * runs the create or update path. The Model's current picture list is compared with the pictures
 * loaded with the item to decide which attachments to upload and which to mark deleted.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvidex.datatabase.model.query.DeleteQuery;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.SectionsPagerAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.AttachmentsActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ButtonFocusEvent;
import com.peltevio.inventorycloud.eventbus.ItemUpdateEvent;
import com.peltevio.inventorycloud.eventbus.SaveClickEvent;
import com.peltevio.inventorycloud.eventbus.VirtualKeyboardEvent;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DCFValue;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.ItemTrackByType;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Trans;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBLocalizedButton;
import com.peltevio.inventorycloud.view.PagerSlidingTabStrip;
import com.peltevio.inventorycloud.view.PinView;

import io.swagger.client.ApiException;
import io.swagger.client.api.PublicAttachmentsApi;
import io.swagger.client.api.PublicDCFApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.model.AttachmentUploadAttributes;
import io.swagger.client.model.AttachmentsUploadAssociatedModel;
import io.swagger.client.model.DcfValueModel;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.ItemTrackByTypeModel;
import io.swagger.client.model.MetaDataModel;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.UploadFileType;
import io.swagger.client.model.WaspResultOfItemModel;
import io.swagger.client.model.WaspResultOfListOfAttachmentModel;
import io.swagger.client.model.WaspResultOfListOfMetaDataModel;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WtFormId;
import io.swagger.client.model.WtResult;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Serves as the pager host for its pages and as the item source they query for the operation, the
 * item being edited and the custom-field metadata.
 */
public class AddItemFragment extends FormFragment implements PagerCompliant, ItemUpdaterCompliant {
    private static final String TAG = "AddItemFragment";
    /**
     * Request code sent when the attachments screen is launched.
     */
    private static final int REQCODE_ATTACHMENT = 1002;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private DBLocalizedButton saveButton;

    /**
     * Page positions, matching the order in which constructFragments adds the general page and the
     * custom-field page.
     */
    private static int TAB_INDEX_GENERAL = 0;
    private static int TAB_INDEX_CUSTOM = 1;

    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Holds the pages in pager order; getFragment serves the adapter from it, while most loops
     * read the live pages through the adapter's registered fragments.
     */
    private List<AddItemBaseFragment> fragmentList = new ArrayList<>();

    private AsyncTask<Void, Void, Boolean> createItemTask;
    private AsyncTask<Void, Void, Boolean> getItemTask;
    private AsyncTask<Void, Void, Boolean> updateItemTask;

    /**
     * Subscriber object registered with the bus in onCreate and unregistered in onDestroy.
     */
    private AddItemFragment.EventBus eventBus = new AddItemFragment.EventBus();

    /**
     * Item being edited, loaded by getItem from the server or the local database; it stays null
     * when no item is loaded.
     */
    private ItemModel itemEditData = null;
    /**
     * Item assembled from the pages for the create path; clearScreen replaces it with an empty
     * model.
     */
    private ItemModel itemData = new ItemModel();

    /**
     * 1 selects the create path in onSaveClick and getItemData, and any other value selects the
     * update path. 2 also labels the button as Update and makes getNewPictureList return only
     * pictures that were not loaded with the item.
     */
    private int itemOperation;
    /**
     * Id of the item to edit, read from the saved state or the arguments; 0 makes getItemAndDCFs
     * load metadata only.
     */
    private int itemIdToEdit;
    private List<MetaDataModel> dcfModels;
    private ArrayList<Integer> attachmentIdsAdd = new ArrayList<Integer>();
    /**
     * Picture ids that comparePictures queues for deletion; updateItemRecord marks the matching
     * rows.
     */
    private ArrayList<Integer> attachmentIdsDelete = new ArrayList<Integer>();
    /**
     * Pictures as loaded with the item; comparePictures and getNewPictureList diff the Model's
     * current list against it.
     */
    private List<ItemPicture> pictureCopyList = new ArrayList<ItemPicture>();
    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;
    /**
     * Page shown before the latest page change; onPageSelected validates it before overwriting it.
     */
    private int selectedTabPosition;

    /**
     * Collects the page input into itemData first, so getItemData hands the filled model to the
     * create task.
     */
    public void saveItemDetails() {
        getFragmentData(null);
        startTaskForCreateItem(getItemData());

    }

    /**
     * Collects the page input, then runs updateItem in a background task.
     */
    public void updateItemDetails() {
        getFragmentData(null);
        startTaskForUpdateItem();
    }

    /**
     * Online, the token is refreshed, the item is posted, and attachments are uploaded for the
     * returned item. An error result shows its first message and returns false. Otherwise, with
     * offline support, the server's item is stored locally with item status 2 and child status 3.
     * Offline with offline support, the request item is stored with status 1 for every row.
     * Online, the outcome of the local save does not change the return value, which is true only
     * when the server returned data.
     */
    private boolean saveItem(ItemModel item) {
        boolean networkAvailable = Utils.isNetworkAvailable(getContext());
        WaspResultOfItemModel waspResult = null;
        if (networkAvailable) {
            PublicItemsApi itemsApi = new PublicItemsApi();
            try {
                refreshToken();
                Logger.d(TAG, "Create Item");
                Logger.d(TAG, "Request\n" + item.toString());
                waspResult = itemsApi.publicItemsCreateItem(item);
                if (waspResult != null) {
                    if (Model.getInstance().isAttachmentFeatureSupport()) {
                        uploadAttachment(waspResult.getData());
                    }
                    List<WtResult> results = waspResult.getMessages();
                    if (waspResult.isHasError() && results != null) {
                        Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", results.get(0).getMessage());
                        return false;
                    } else if (waspResult.getData() != null) {
                        if (Model.getInstance().isOfflineSupported()) {
                            // Copies the request's custom fields onto the response before the
                            // local save, so DCF_value rows are written under the server-assigned
                            // id.
                            waspResult.getData().setCustomFields(item.getCustomFields());
                            saveItemDetailsDB(waspResult.getData(), 2, 3);
                        }
                    }
                }
            } catch (ApiException e) {
                // An ApiException returns false before any local write.
                handleApiException(e);
                return false;
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            // Offline, the request item itself is stored, so processItemData gives it the next
            // negative id.
            return saveItemDetailsDB(item, 1, 1);
        }
        // Also reached offline without offline support; waspResult is still null there, so the
        // result is false.
        return waspResult != null && waspResult.getData() != null;
    }

    /**
     * Runs updateItem with a non-cancellable progress dialog. On success it clears the pages,
     * resets the dirty flag, refocuses the primary field and posts an ItemUpdateEvent to the bus.
     */
    private void startTaskForUpdateItem() {

        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Updating item");
        updateItemTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                // isOffline is recomputed just before the work, so updateItem takes the local path
                // if the network dropped after the button was pressed.
                isOffline = !Utils.isNetworkAvailable(getContext());
                return updateItem();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
                dismissProgressBar();
                Logger.e(TAG, "Async task interrupted");
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                dismissProgressBar();
                try {
                    if (aBoolean) {
                        String msg = getString("MESSAGE_ITEM_UPDATED_SUCCESS");
                        Logger.d(TAG, msg);
                        clearScreen();
                        Model.getInstance().setDirty(false);
                        focusPrimaryField();
                        ItemUpdateEvent itemUpdateEvent = new ItemUpdateEvent();
                        BusProvider.getBusInstance().post(itemUpdateEvent);
                        // The toast needs a context, so it is shown only while the fragment is
                        // still attached.
                        if (isAdded()) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ITEM_ERROR_EDIT"));
                    }
                } catch (Exception e) {
                    Logger.d(TAG, e.getMessage());
                }

            }
        };
        updateItemTask.execute();
    }


    /**
     * Pictures are diffed first, so the delete list is carried on itemEditData. The local-only
     * path is taken when offline, when no item was loaded, or when its asset id is not positive;
     * it writes status 1, and with a null item it succeeds at once. Online, attachments are
     * uploaded before the update call, and a response without errors is mirrored locally with
     * status 3. An ApiException leaves the result null, which gives false.
     */
    public boolean updateItem() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return false;
        }

        if (Model.getInstance().isAttachmentFeatureSupport()) {
            comparePictures();
        }

        PublicItemsApi updateItemApi = new PublicItemsApi();
        // Example: an assetId of -3, or of 0, keeps the update local even when a network is
        // present.
        if (isOffline || (itemEditData == null || itemEditData.getAssetId() <= 0)) {
            if (Model.getInstance().isOfflineSupported()) {
                boolean isOfflineSaved = updateItemRecord(itemEditData, 1);
                return isOfflineSaved;
            }
            return false;
        }
        WaspResultOfItemModel waspResultOfItemModel = null;
        try {
            refreshToken();
            if (itemEditData != null) {
                if (Model.getInstance().isAttachmentFeatureSupport()) {
                    uploadAttachment(itemEditData);
                    // Runs after the upload, so newly uploaded pictures already carry server ids;
                    // a result of 0 leaves the default attachment id unset.
                    int picID = Utils.getDefaultPicId(itemEditData.getAssetId());
                    if (picID != 0)
                        itemEditData.setNewDefaultAttachmentId(picID);
                }
                Logger.d(TAG, "Request\n" + itemEditData.toString());
                waspResultOfItemModel = updateItemApi.publicItemsUpdateItemMobile(itemEditData);
            }
        } catch (ApiException e) {
            handleApiException(e);
        }

        if (waspResultOfItemModel != null) {
            List<WtResult> results = waspResultOfItemModel.getMessages();

            if (waspResultOfItemModel.isHasError() && results != null) {
                Utils.showOkAlertDialog(getFragmentManager(), "dialog_error_message", results.get(0).getMessage());
                return false;
            } else {
                if (waspResultOfItemModel.getData() != null && Model.getInstance().isOfflineSupported()) {
                    Logger.d(TAG, "Response\n" + waspResultOfItemModel.getData().toString());
                    // The response is given the request's custom fields, so updateItemRecord
                    // rewrites the DCF_value rows from what the user entered.
                    waspResultOfItemModel.getData().setCustomFields(itemEditData.getCustomFields());
                    updateItemRecord(waspResultOfItemModel.getData(), 3);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors an edited item into the local tables in one transaction: the item row, deleted and
     * added pictures, custom-field values and track-by rows. It writes only when an item row with
     * itemIdToEdit exists; a null item or a missing row returns true and writes nothing. The item
     * row is matched by itemIdToEdit, while pictures, DCF values and track-bys use the asset id of
     * itemDetails. Only a thrown SQLTransactionRollbackException skips the commit and forces
     * false; otherwise the last step's isSuccessful is returned.
     */
    private boolean updateItemRecord(ItemModel itemDetails, int status) {
        if (itemDetails == null) {
            return true;
        }
        if (DBHandler.getInstance().doesExist("item", "item_id", String.valueOf(itemIdToEdit))) {
            boolean isSuccessful = false;
            // The row values come from a fresh Item that holds only the number, alternate number,
            // description, cost (when present) and sync status.
            Item item = new Item();
            item.setItemNumber(itemDetails.getAssetTag());
            item.setAltItemNumber(itemDetails.getAlterNumber());
            item.setItemDescription(itemDetails.getAssetDescription());
            if (itemDetails.getDefaultCost() != null)
                item.setItemCost(String.valueOf(itemDetails.getDefaultCost()));

            item.setSyncStatus(status);
            UpdateQuery updateQuery = new UpdateQuery();
            updateQuery.setTableName("item");
            updateQuery.setWhereClause("item_id=?");
            updateQuery.setWhereArgs(new String[]{String.valueOf(itemIdToEdit)});
            updateQuery.setValuesHash(item.getDictionary());
            try {
                // The flag and beginTransaction bracket every write below, so the endTransaction
                // in finally closes a single transaction for all of them.
                dbHelper.setMultipleTransaction(true);
                dbHelper.beginTransaction();
                isSuccessful = dbHelper.updateRecords(updateQuery);
                Logger.d(TAG, "Item update " + isSuccessful);
                if (Model.getInstance().isAttachmentFeatureSupport()) {
                    // A deleted picture is not removed; its row is updated with record status 2
                    // and its picture bytes set to null.
                    if (!attachmentIdsDelete.isEmpty()) {
                        for (Integer attachmentIdToDelete : attachmentIdsDelete) {
                            for (ItemPicture picToDelete : pictureCopyList) {
                                if (picToDelete.getPictureId() == attachmentIdToDelete) {
                                    Logger.debug(TAG, "Removed Picture: " + attachmentIdToDelete);
                                    picToDelete.setRecordStatus(2);
                                    picToDelete.setPicture(null);
                                    // A status 3 write always stores 3. Otherwise the passed
                                    // status is kept when the default attachment was not modified
                                    // or the picture still has sync status 1, and 5 is stored in
                                    // other cases. Example: status 1 with the default modified and
                                    // a stored status of 3 gives 5.
                                    if (status == 3)
                                        picToDelete.setSyncStatus(status);
                                    else if (!Model.getInstance().isDefaultAttachmentModify()
                                            || picToDelete.getSyncStatus() == 1)
                                        picToDelete.setSyncStatus(status);
                                    else
                                        picToDelete.setSyncStatus(5);
                                    UpdateQuery uq = new UpdateQuery();
                                    uq.setTableName("item_picture");
                                    uq.setWhereClause("picture_id=?");
                                    uq.setWhereArgs(new String[]{attachmentIdToDelete + ""});
                                    uq.setValuesHash(picToDelete.getDictionary());
                                    boolean result = dbHelper.updateRecords(uq);
                                    if (result) {
                                        Logger.i(TAG, "Attachment updated Successfully");
                                    } else {
                                        Logger.i(TAG, "Attachment updated failed");
                                    }
                                }
                            }
                        }
                    }

                    // Pictures not yet in item_picture are inserted under the asset. Existing ones
                    // are rewritten only when the default attachment was modified, and they take
                    // the new status only on a status 3 write.
                    List<ItemPicture> picList = Model.getInstance().getPicturesList();

                    if (!picList.isEmpty()) {
                        for (ItemPicture pic : picList) {
                            if (!DBHandler.getInstance().doesExist("item_picture", new String[]{"picture_id"},
                                    new String[]{String.valueOf(pic.getPictureId())})) {
                                pic.setAssetId(itemDetails.getAssetId());
                                InsertQuery query = new InsertQuery();
                                pic.setSyncStatus(status);
                                query.setValuesHash(pic.getDictionary());
                                query.setTableName("item_picture");
                                boolean result = dbHelper.insertRecord(query);
                                if (result) {
                                    Logger.i(TAG, "Attachment updated Successfully");
                                } else {
                                    Logger.i(TAG, "Attachment updated failed");
                                }
                            } else {
                                if (Model.getInstance().isDefaultAttachmentModify()) {
                                    if (status == 3)
                                        pic.setSyncStatus(status);
                                    UpdateQuery uq = new UpdateQuery();
                                    uq.setTableName("item_picture");
                                    uq.setWhereClause("picture_id=?");
                                    uq.setWhereArgs(new String[]{String.valueOf(pic.getPictureId())});
                                    uq.setValuesHash(pic.getDictionary());
                                    boolean result = dbHelper.updateRecords(uq);
                                    if (result) {
                                        Logger.i(TAG, "Attachment updated Successfully");
                                    } else {
                                        Logger.i(TAG, "Attachment updated failed");
                                    }
                                }

                            }
                        }
                    }
                }
                if (isSuccessful && itemDetails.getCustomFields() != null && !itemDetails.getCustomFields().isEmpty()) {

                    for (DcfValueModel dcfValueModel : itemDetails.getCustomFields()) {
                        DCFValue dcfValue = Utils.getDCFInsertValue(dcfValueModel, itemDetails.getAssetId());

                        // An existing value is matched by both the item id and the DCF id
                        if (DBHandler.getInstance().doesExist("DCF_value", new String[]{"DCF_value_association_id", "DCF_id"},
                                new String[]{String.valueOf(itemDetails.getAssetId()), String.valueOf(dcfValue.getDcfId())})) {
                            dcfValue.setSyncStatus(status);
                            UpdateQuery updateQueryDcf = new UpdateQuery();
                            updateQueryDcf.setTableName("DCF_value");
                            updateQueryDcf.setValuesHash(dcfValue.getDictionary());
                            updateQueryDcf.setWhereClause("DCF_value_association_id=? AND DCF_id=?");
                            updateQueryDcf.setWhereArgs(new String[]{itemDetails.getAssetId() + "", dcfValue.getDcfId() + ""});
                            Logger.d(TAG, "Updated item Dcf Value " + dcfValue.getDictionary());
                            isSuccessful = dbHelper.updateRecords(updateQueryDcf);
                        } else {
                            dcfValue.setSyncStatus(status);
                            InsertQuery insertQueryItem = new InsertQuery();
                            insertQueryItem.setTableName("DCF_value");
                            insertQueryItem.setValuesHash(dcfValue.getDictionary());
                            Logger.d(TAG, "ItemDcfValue " + dcfValue.getDictionary());
                            isSuccessful = dbHelper.insertRecord(insertQueryItem);
                            Logger.d(TAG, "DCF insert " + isSuccessful);
                            // A failed insert aborts the whole transaction, while a failed update
                            // only sets isSuccessful to false.
                            if (!isSuccessful) {
                                throw new SQLTransactionRollbackException("DCF insert failed");
                            }
                        }
                    }
                }

                // True when getInventoryList returns no rows for the asset; track-by rows are
                // changed only in that case.
                boolean isInventoryExist = DBHandler.getInstance().getInventoryList(itemDetails.getAssetId()).isEmpty();
                // Stored track-bys are deleted and re-inserted from itemDetails; when none are
                // stored, the new ones are simply inserted. Example: stored types A and B with an
                // edited list of only B: both rows are deleted and B is written back.
                if (isSuccessful && isInventoryExist && !DBHandler.getInstance().getItemTrackByTypes(itemDetails.getAssetId()).isEmpty()) {
                    DeleteQuery deleteQuery = new DeleteQuery();
                    deleteQuery.setTableName("item_trackby_type");
                    deleteQuery.setWhereClause("item_id =? ");
                    deleteQuery.setWhereArgs(new String[]{String.valueOf(itemDetails.getAssetId())});
                    isSuccessful = dbHelper.deleteRecords(deleteQuery);
                    if (isSuccessful && itemDetails.getTrackBys() != null && !itemDetails.getTrackBys().isEmpty()) {
                        isSuccessful = insertTrackBys(itemDetails, status, itemDetails.getAssetId());
                    }
                } else if (isSuccessful && isInventoryExist && itemDetails.getTrackBys() != null && !itemDetails.getTrackBys().isEmpty()) {
                    isSuccessful = insertTrackBys(itemDetails, status, itemDetails.getAssetId());
                }
                dbHelper.setTransactionSuccessful();
            } catch (SQLTransactionRollbackException e) {
                Logger.e(TAG, e.getMessage(), e);
                isSuccessful = false;
            } finally {
                // Runs on every path, so the transaction is always closed and the
                // multiple-transaction flag is reset.
                dbHelper.endTransaction();
                dbHelper.setMultipleTransaction(false);
            }
            return isSuccessful;
        }
        return true;
    }

    /**
     * Runs saveItem behind a progress dialog. Success shows a long toast, clears the pages and
     * resets the dirty flag; failure is only logged.
     */
    private void startTaskForCreateItem(final ItemModel item) {

        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        if (item == null) {
            Logger.e(TAG, "Item model cannot be null");
            return;
        }
        progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Creating item");
        createItemTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
                dismissProgressBar();
                Logger.e(TAG, "Async task interrupted");
            }

            @Override
            public Boolean doInBackground(Void... params) {
                isOffline = !Utils.isNetworkAvailable(getContext());
                return saveItem(item);
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (aBoolean) {
                    String msg = getString("MESSAGE_ITEM_SAVED_SUCCESS");
                    Logger.d(TAG, msg);
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    clearScreen();
                    Model.getInstance().setDirty(false);
                } else {
                    Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ITEM_ERROR_ADD"));
                }
            }
        };
        createItemTask.execute();
    }

    /**
     * Retains the instance, registers the bus subscriber, and reads the operation and item id.
     * Saved state takes precedence over the arguments, and when neither holds them both stay 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate called");
        super.onCreate(savedInstanceState);

        // A retained fragment keeps its fields, its loaded item and its running tasks when the
        // activity is recreated.
        setRetainInstance(true);

        BusProvider.getBusInstance().register(eventBus);

        if (savedInstanceState != null) {
            itemOperation = savedInstanceState.getInt("ItemOperation");
            itemIdToEdit = savedInstanceState.getInt("item_id");
            Logger.debug(TAG, " saved instance data operation" + itemOperation + " : " + itemIdToEdit);
        } else if (getArguments() != null) {
            itemOperation = getArguments().getInt("ItemOperation");
            itemIdToEdit = getArguments().getInt("item_id");
            Logger.debug(TAG, " Args operation" + itemOperation + " : " + itemIdToEdit);
        }
    }

    /**
     * Enabling the options menu here lets onCreateOptionsMenu add the upload entry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.v(TAG, "onCreateView()");
        rootView = inflater.inflate(R.layout.fragment_add_item, container, false);
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Wires the pages, pager, tabs and save button, then starts loading data. Restored child
     * fragments are reused only when exactly two exist, and each is cast to AddItemBaseFragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without saved state, or with a child count other than two, new page instances are built.
        if (savedInstanceState == null || getChildFragmentManager().getFragments().size() != 2) {
            constructFragments();
        } else {
            fragmentList.clear();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                AddItemBaseFragment addItemBaseFragment = (AddItemBaseFragment) fragment;
                fragmentList.add(addItemBaseFragment);
            }
        }
        // Every page, built fresh or restored, gets this fragment as its ItemUpdaterCompliant.
        for (AddItemBaseFragment f : fragmentList) {
            f.setItemUpdaterCompliant(this);
        }
        sectionsPagerAdapter = new SectionsPagerAdapter(this);
        // Bind the tabs to the ViewPager
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabs.setShouldExpand(true);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs.setIndicatorColorResource(R.color.orange);
        tabs.setViewPager(viewPager);

        // validateTab runs before selectedTabPosition is updated, so it checks the page being left
        // rather than the one just selected.
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                validateTab();

                Utils.closeSoftKeyboard(getActivity(), tabs.getWindowToken());
                selectedTabPosition = position;
            }
        });

        saveButton = (DBLocalizedButton) view.findViewById(R.id.save_button);
        saveButton.setOnFocusChangeListener(Utils.createAutoClickOnFocusListener());
        // The click posts a SaveClickEvent instead of saving directly, so it reaches onSaveClick
        // in the same way as a ButtonFocusEvent does.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveClickEvent saveClickEvent = new SaveClickEvent();
                BusProvider.getBusInstance().post(saveClickEvent);
            }
        });

        if (itemOperation == 2) {
            saveButton.setText(getString("UPDATE_BUTTON"));
        } else {
            saveButton.setText(getString("SAVE_BUTTON"));
        }
        // Loading starts 200 ms later, after this method returns; fillData and fillUOM look pages
        // up through getRegisteredFragment and skip any that are not registered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startTaskForGetItem();
            }
        }, 200);
    }

    /**
     * Validates the page being left in mode 1. When validation fails, the pager is sent back to
     * that page after 500 ms, so the invalid page is shown again.
     */
    private void validateTab() {
        AddItemBaseFragment pageFragment = (AddItemBaseFragment) sectionsPagerAdapter.getRegisteredFragment(selectedTabPosition);
        Logger.d(TAG, "addItemBaseFragment: " + pageFragment);
        if (pageFragment != null) {
            boolean isValid = pageFragment.validateScreen(1);
            Logger.d(TAG, "for, valid: " + isValid);
            if (!isValid) {
                moveTabWithDelay(selectedTabPosition);
            }
        }
    }

    /**
     * Validates every page in order in mode 2 and stops at the first failure, moving to that page
     * when it is not the one shown. Returns true only when all pages pass.
     */
    private boolean validateTabs() {
        for (int i = 0; i < fragmentList.size(); i++) {
            AddItemBaseFragment pageFragment = (AddItemBaseFragment) sectionsPagerAdapter.getRegisteredFragment(i);
            Logger.d(TAG, "PageFragment: " + pageFragment);
            boolean isValid = pageFragment.validateScreen(2);
            if (!isValid) {
                if (i != selectedTabPosition) {
                    moveTabWithDelay(i);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Each registered page writes its input into the same itemData; pages that are not registered
     * are skipped, and the model is returned.
     */
    @Override
    public Object getFragmentData(Object object) {
        for (int i = 0; i < fragmentList.size(); i++) {
            BaseFragment pageFragment = (BaseFragment) sectionsPagerAdapter.getRegisteredFragment(i);
            Logger.d(TAG, "baseFragment: " + pageFragment);
            if (pageFragment != null) {
                pageFragment.getFragmentData(itemData);
            }
        }
        return itemData;
    }

    @Override
    public void clearScreen() {
        itemData = new ItemModel();
        Model.getInstance().getPicturesList().clear();
        Model.getInstance().setDefaultAttachmentModify(false);
        attachmentIdsDelete.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            BaseFragment pageFragment = (BaseFragment) sectionsPagerAdapter.getRegisteredFragment(i);
            Logger.d(TAG, "baseFragment: " + pageFragment);
            if (pageFragment != null) {
                pageFragment.clearScreen();
            }
        }
    }

    /**
     * Pushes the loaded data into each live page; a position whose registered fragment is null or
     * not an AddItemBaseFragment is skipped.
     */
    private void fillData() {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (sectionsPagerAdapter.getRegisteredFragment(i) instanceof AddItemBaseFragment) {
                AddItemBaseFragment pageFragment = (AddItemBaseFragment) sectionsPagerAdapter.getRegisteredFragment(i);
                Logger.d(TAG, "baseFragment: " + pageFragment);
                if (pageFragment != null) {
                    pageFragment.fillData();
                }
            }
        }
    }

    @Override
    public void focusPrimaryField() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ItemGeneralFragment itemGeneralFragment = (ItemGeneralFragment) sectionsPagerAdapter.getRegisteredFragment(TAB_INDEX_GENERAL);
                if (itemGeneralFragment != null) {
                    itemGeneralFragment.focusPrimaryField();
                }
            }
        }, 1000);
    }

    /**
     * The order here fixes the tab positions: the general page at index 0 and the custom-field
     * page at index 1.
     */
    private void constructFragments() {
        fragmentList.clear();
        fragmentList.add(new ItemGeneralFragment());
        fragmentList.add(new DCFFragment());
        Logger.d(TAG, "TAB_INDEX_GENERAL: " + TAB_INDEX_GENERAL);
        Logger.d(TAG, "TAB_INDEX_CUSTOM: " + TAB_INDEX_CUSTOM);
    }

    @Override
    public Fragment getFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public List<String> getPageTitles() {
        // The string array holds keys, and getString turns each key into display text.
        String[] titles = getResources().getStringArray(R.array.inventory_tab_titles);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Logger.d(TAG, "From key" + getString(titles[i]));
            strings.add(getString(titles[i]));
        }
        return strings;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public ItemModel getItemData() {
        // Operation 1 returns itemData built from the pages; any other operation returns the
        // loaded itemEditData, which can be null.
        return itemOperation == 1 ? itemData : itemEditData;
    }

    @Override
    public int getItemOperation() {
        return itemOperation;
    }

    @Override
    public int getItemIdToEdit() {
        return itemIdToEdit;
    }

    @Override
    public ItemModel getItemDataToEdit() {
        return itemEditData;
    }

    @Override
    public List<MetaDataModel> getDcfModels() {
        return dcfModels;
    }

    private void moveTab(int position) {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * The move is posted 500 ms later, so it happens after the page-change callback that triggered
     * validation has returned.
     */
    private void moveTabWithDelay(final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveTab(position);
            }
        }, 500);
    }

    /**
     * Loads the edited item and the custom-field metadata, then starts the UOM fetch from
     * onPostExecute, so the two loads run one after the other. A progress dialog is created only
     * when a network is present.
     */
    private void startTaskForGetItem() {

        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        if (Utils.isNetworkAvailable(getActivity())) {
            progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Getting info");
        }

        getItemTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
                dismissProgressBar();
                Logger.e(TAG, "Async task interrupted");
            }

            @Override
            public Boolean doInBackground(Void... params) {

                // Online, the token is refreshed first. If a call throws ApiException and the
                // network is gone with offline support on, the load is retried from the local
                // database with isOffline set. Exceptions during the retry are swallowed and give
                // false.
                isOffline = !Utils.isNetworkAvailable(getActivity());
                try {
                    if (!isOffline)
                        refreshToken();
                    return getItemAndDCFs();
                } catch (ApiException e) {
                    handleApiException(e);
                    try {
                        if (!Utils.isNetworkAvailable(getContext()) && Model.getInstance().isOfflineSupported()) {
                            isOffline = true;
                            return getItemAndDCFs();
                        }

                    } catch (Exception ex) {

                    }
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    dismissProgressBar();
                }
                // A null result counts as failure, and the message depends on the operation.
                // Afterwards isOffline is cleared, and the UOM fetch starts whether or not loading
                // worked.
                if (aBoolean != null && aBoolean) {
                    fillData();
                } else {
                    String msg = itemOperation == 1
                            ? "Error getting item"
                            : getString("MOBILEINVENTORY_PPC_CUSTOM_FIELD_RETRIEVE_ERROR");
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    Logger.e(TAG, msg);
                }
                isOffline = false;
                startTaskForGetUOMItems();
            }
        };
        getItemTask.execute();
    }

    /**
     * An item id of 0 loads metadata only. Otherwise the item loads first, and a failed item load
     * skips the metadata call because && short-circuits.
     */
    private boolean getItemAndDCFs() throws ApiException {
        if (itemIdToEdit != 0) {
            return getItem() && getDCFs();
        } else {
            return getDCFs();
        }
    }

    /**
     * Fetches the unit-of-measure configuration with fetchUOMList, stores it through setUOMList
     * and asks the general page to fill its UOM fields. An error result shows its first message; a
     * null result is only logged.
     */
    private void startTaskForGetUOMItems() {
        if (!Utils.isNetworkOrOfflineAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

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
                isOffline = !Utils.isNetworkAvailable(getContext());
                return fetchUOMList();
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
            }

            @Override
            public void onPostExecute(WaspResultOfUomConfigurationModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    List<WtResult> results = result.getMessages();
                    if (result.isHasError() && results != null) {
                        Utils.showOkAlertDialog(getFragmentManager(),
                                "dialog_error_message", results.get(0).getMessage());
                    } else if (result.getData() != null) {
                        UomConfigurationModel uomConfigurationModel = result.getData();
                        Logger.d(TAG, "GetUOMItems response: " + uomConfigurationModel.toString());
                        setUOMList(uomConfigurationModel);
                        ItemGeneralFragment f = (ItemGeneralFragment) sectionsPagerAdapter.getRegisteredFragment(TAB_INDEX_GENERAL);
                        if (f != null) {
                            f.fillUOM();
                        }
                    }
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
                isOffline = false;
            }
        };
        fetchUOMItemsTask.execute();
    }

    /**
     * Stores the configuration through DeltaServiceUtils just before the general page's fillUOM is
     * called.
     */
    public void setUOMList(UomConfigurationModel uomConfigurationModel) {
        DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModel);
    }

    /**
     * Online with a positive id, the item is fetched from the server. Offline or with a
     * non-positive id, it is read from the local database when offline support is on. Returns true
     * only when an item was obtained; on the local path, pictures are loaded even when the item is
     * null.
     */
    public boolean getItem() throws ApiException {
        if (!isOffline && itemIdToEdit > 0) {

            PublicItemsApi itemsApi = new PublicItemsApi();
            Logger.d(TAG, "Get Item for ID: " + itemIdToEdit);
            WaspResultOfItemModel waspResult = itemsApi.publicItemsGetItem(itemIdToEdit);
            if (waspResult != null && waspResult.getData() != null) {
                Logger.d(TAG, "Response\n" + waspResult.getData().toString());
                itemEditData = waspResult.getData();
                // The server path loads pictures by the returned asset id; the local path loads
                // them by itemIdToEdit.
                getPictureData(itemEditData.getAssetId());
                return true;
            }
        } else if (Model.getInstance().isOfflineSupported()) {
            itemEditData = DBHandler.getInstance().getItemData(itemIdToEdit);
            getPictureData(itemIdToEdit);
            if (itemEditData != null)
                return true;
        }
        return false;
    }

    /**
     * Pictures are appended to pictureCopyList, which is not cleared here, and itemPicList is
     * handed to the Model as its current list; these two lists are what comparePictures and
     * getNewPictureList diff.
     */
    private void getPictureData(int itemIdToEdit) {
        List<ItemPicture> itemPicList = Utils.updatePictureList(itemIdToEdit);
        pictureCopyList.addAll(itemPicList);
        Model.getInstance().setPicturesList(itemPicList);
    }

    /**
     * With a network and a non-negative item id, metadata comes from the server for module id 0,
     * and a null data field keeps the earlier dcfModels. Otherwise, with offline support, it is
     * read locally by calling getDCFMetaModel with 1, and when an item is being edited its stored
     * values are set as its custom fields. Every path that does not throw returns true, so only an
     * ApiException signals failure.
     */
    public boolean getDCFs() throws ApiException {
        int moduleId = 0;
        if (Utils.isNetworkAvailable(getContext()) && itemIdToEdit >= 0) {

            PublicDCFApi dcfApi = new PublicDCFApi();
            WaspResultOfListOfMetaDataModel waspResult = dcfApi.publicDCFGetCustomFieldsForAssetType(moduleId);

            if (waspResult != null) {
                if (waspResult.getData() != null) {
                    Logger.d(TAG, "Response\n" + waspResult.getData().toString());
                    dcfModels = waspResult.getData();
                }
                return true;
            }
            Logger.e(TAG, getString("MOBILEINVENTORY_PPC_CUSTOM_FIELD_RETRIEVE_ERROR"));
        } else if (Model.getInstance().isOfflineSupported()) {

            dcfModels = DBHandler.getInstance().getDCFMetaModel(1);
            if (dcfModels != null && !dcfModels.isEmpty() && itemIdToEdit != 0) {
                itemEditData.setCustomFields(DBHandler.getInstance().getDcfValue(dcfModels, itemIdToEdit));
            }
        }
        return true;
    }

    /**
     * Unregisters from the bus so events stop reaching a destroyed fragment, then cancels any task
     * that is still running.
     */
    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        if (createItemTask != null && createItemTask.getStatus() == APIStatus.Status.RUNNING) {
            createItemTask.cancel(true);
        }
        if (updateItemTask != null && updateItemTask.getStatus() == APIStatus.Status.RUNNING) {
            updateItemTask.cancel(true);
        }
        if (getItemTask != null && getItemTask.getStatus() == APIStatus.Status.RUNNING) {
            getItemTask.cancel(true);
        }
        if (fetchUOMItemsTask != null && fetchUOMItemsTask.getStatus() == APIStatus.Status.RUNNING) {
            fetchUOMItemsTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Only request code 14 is forwarded, and only to the custom-field page if it is registered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14) {
            DCFFragment dcfFragment = (DCFFragment) sectionsPagerAdapter.getRegisteredFragment(TAB_INDEX_CUSTOM);
            if (dcfFragment != null) {
                dcfFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Inserts a new item with its pictures, custom-field values and track-bys in one transaction.
     * status goes only to the item row, and picStatus goes to every child row; saveItem passes (1,
     * 1) offline and (2, 3) after a server create. A failed item, DCF or track-by insert throws
     * and returns false; failed picture inserts are only logged.
     */
    public boolean saveItemDetailsDB(ItemModel item, int status, int picStatus) {
        boolean result = false;
        Item itemDB = processItemData(item, status, picStatus);
        if (itemDB == null) {
            return result;
        }
        InsertQuery query = new InsertQuery();
        query.setTableName("item");
        query.setValuesHash(itemDB.getDictionary());

        try {
            dbHelper.setMultipleTransaction(true);
            dbHelper.beginTransaction();
            List<ItemPicture> picList = Model.getInstance().getPicturesList();
            // hasPicture becomes 1 when attachments are on and the Model holds pictures;
            // processItemData starts it at 0.
            if (Model.getInstance().isAttachmentFeatureSupport() && !picList.isEmpty()) {
                itemDB.setHasPicture(1);
            }
            result = dbHelper.insertRecord(query);
            Logger.d(TAG, "Item inserted: " + result);
            if (Model.getInstance().isAttachmentFeatureSupport() && result) {
                if (!picList.isEmpty()) {
                    for (int i = 0; i < picList.size(); i++) {
                        ItemPicture itemPic = picList.get(i);
                        // Pictures take the local item id, which is the negative id chosen by
                        // processItemData when the item has no asset id.
                        itemPic.setAssetId(itemDB.getItemId());
                        itemPic.setSyncStatus(picStatus);
                        InsertQuery query1 = new InsertQuery();
                        query1.setValuesHash(itemPic.getDictionary());
                        query1.setTableName("item_picture");
                        boolean picStatusResult = dbHelper.insertRecord(query1);
                        Logger.d(TAG, "Item picture inserted: " + picStatusResult);
                    }
                }
            }
            if (result) {
                if (item.getCustomFields() != null && !item.getCustomFields().isEmpty()) {
                    for (DcfValueModel dcfModel : item.getCustomFields()) {
                        InsertQuery insertQueryItem = new InsertQuery();
                        insertQueryItem.setTableName("DCF_value");
                        DCFValue dcfValue = Utils.getDCFInsertValue(dcfModel, itemDB.getItemId());
                        dcfValue.setSyncStatus(picStatus);
                        insertQueryItem.setValuesHash(dcfValue.getDictionary());
                        Logger.d(TAG, "ItemDcfValue " + dcfValue.getDictionary());
                        result = dbHelper.insertRecord(insertQueryItem);
                        Logger.d(TAG, "DCF insert " + result);
                        if (!result) {
                            throw new SQLTransactionRollbackException("DCF insert failed");
                        }

                    }
                }
                if (item.getTrackBys() != null && !item.getTrackBys().isEmpty()) {
                    result = insertTrackBys(item, picStatus, itemDB.getItemId());
                    if (!result) {
                        throw new SQLTransactionRollbackException("DCF insert failed");
                    }
                }
            }

            // Any false result left here, including an item insert that failed at the start, ends
            // in the rollback path.
            if (!result) {
                Logger.e(TAG, "ItemDetails: " + itemDB.getDictionary());
                throw new SQLTransactionRollbackException("Item insert failed");
            }
            dbHelper.setTransactionSuccessful();
        } catch (SQLTransactionRollbackException e) {
            Logger.e(TAG, e.getMessage(), e);
            result = false;
        } finally {
            dbHelper.endTransaction();
            dbHelper.setMultipleTransaction(false);
        }
        return result;
    }

    /**
     * The item row for the local database. An item the server has not numbered yet (offline) gets
     * the next negative id, as offline rows do.
     */
    private Item processItemData(ItemModel item, int status, int picStatus) {
        if (item == null) {
            return null;
        }
        Item itemDB = new Item();
        Integer assetId = item.getAssetId();
        // Example: with a lowest stored id of -4 the new id is -5; with ids starting at 10 it is
        // min(10, 0) - 1 = -1. A server asset id of null or 0 counts as not numbered.
        itemDB.setItemId(assetId != null && assetId != 0 ? assetId
                : Math.min(DBHandler.getInstance().getMinId("item", "item_id"), 0) - 1);
        // A missing type falls back to a fixed constant. Category, manufacturer and checkout
        // duration fall back to 0, and the base UOM falls back to "1".
        itemDB.setItemTypeId(item.getAssetTypeId() != null ? item.getAssetTypeId() : 2147483635);
        itemDB.setItemNumber(item.getAssetTag());
        itemDB.setAltItemNumber(item.getAlterNumber());
        itemDB.setItemDescription(item.getAssetDescription());
        itemDB.setCategoryId(item.getCategoryId() != null ? item.getCategoryId() : 0);
        itemDB.setManufacturerId(item.getManufacturerId() != null ? item.getManufacturerId() : 0);
        itemDB.setItemCheckoutLength(item.getAssetCheckoutDuration() != null ? item.getAssetCheckoutDuration() : 0);
        if (item.getDefaultCost() != null) {
            itemDB.setItemCost(String.valueOf(item.getDefaultCost()));
        }
        itemDB.setBaseUOMId(String.valueOf(item.getBaseUomId() != null ? item.getBaseUomId() : 1));
        // Only an explicit TRUE gives 1; false and null both give 0.
        itemDB.setAutoSerialNumber(Boolean.TRUE.equals(item.isIsAutogenerateSerialNumber()) ? 1 : 0);
        itemDB.setHasPicture(0);
        // Each call creates a fresh random GUID for the row.
        itemDB.setGuid(UUID.randomUUID().toString());
        itemDB.setSyncStatus(status);
        return itemDB;
    }

    private boolean insertTransaction(int itemId, int transType) {

        Trans trans = new Trans();
        trans.setTransId(DBHandler.getInstance().getMinId("trans", "id") - 1);
        trans.setTransDate(dbHandler.getTransactionDate());
        trans.setUserId(Utils.getUserId());
        trans.setItemId(itemId);
        trans.setLocationId(0);
        trans.setTrackById(0);
        trans.setTransType(transType);
        trans.setTransQty("0");
        trans.setReasonId(0);
        trans.setRequestNumber(0);
        trans.setCalcMethod(0);
        trans.setOrderId(0);
        trans.setGuid(UUID.randomUUID().toString());
        trans.setSyncStatus(1);
        Logger.d(TAG, "trans added  = " + trans.getDictionary());
        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("trans");
        insertQuery.setValuesHash(trans.getDictionary());
        boolean result = dbHelper.insertRecord(insertQuery);
        if (!result) {
            Logger.e(TAG, "Transaction: " + trans.getDictionary());
            return false;
        }
        return true;
    }

    /**
     * The upload action appears only when the attachment feature is on.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if (Model.getInstance().isAttachmentFeatureSupport()) {
            inflater.inflate(R.menu.menu_upload, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The event is still passed to the superclass after the launch.
        if (id == R.id.upload_menu) {
            launchAttachmentActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the keyboard of whichever view holds focus, then opens the attachments screen.
     */
    private void launchAttachmentActivity() {
        View currentView = getActivity().getCurrentFocus();
        if (currentView != null) {
            Utils.closeSoftKeyboard(getActivity(), currentView.getWindowToken());
        }
        updatePictureList();
        startActivityForResult(new Intent(getActivity(), AttachmentsActivity.class), REQCODE_ATTACHMENT);
    }

    private void updatePictureList() {
        ItemModel item = getItemData();
        if (itemOperation == 2 && item != null) {
            List<ItemPicture> picList = Model.getInstance().getPicturesList();
            Model.getInstance().setPicturesList(picList);
        }
    }

    /**
     * Uploads, in one request, the pictures returned by getNewPictureList. Each is Base64-encoded
     * with its file name and default flag, and the whole request is tied to the item by its asset
     * tag. On a non-empty result, each Model picture is matched to a returned attachment by file
     * name, ignoring case, and takes that attachment id and the item's asset id; the default
     * picture also sets the Model's default attachment id. Failures are logged and not rethrown.
     */
    private void uploadAttachment(ItemModel item) {
        AttachmentsUploadAssociatedModel attachModel = new AttachmentsUploadAssociatedModel();
        List<ItemPicture> picList = new ArrayList<>();
        picList.addAll(getNewPictureList());
        if (!picList.isEmpty() && item != null) {
            attachModel.attachmentFormType(WtFormId.InventoryItem);
            for (ItemPicture pic : picList) {
                AttachmentUploadAttributes attch = new AttachmentUploadAttributes();
                attch.setAttachmentType(UploadFileType.ImageFile);
                attch.setAttachmentFileByteArray(getBase64ByteArray(pic.getPicture()));
                attch.setAttachmentFileName(pic.getFileName());
                attch.setIsDefaultAttachment(pic.isDefaultAttachment());
                attachModel.addAttachmentsListItem(attch);
            }
            attachModel.addAssociatedObjectListItem(item.getAssetTag());
            PublicAttachmentsApi attachmentsApi = new PublicAttachmentsApi();
            try {
                WaspResultOfListOfAttachmentModel result = attachmentsApi.
                        publicAttachmentsUplodAttachmentsForForms(attachModel);
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    Logger.i(TAG, "picture Upload success::" + attachModel.toString());
                    List<ItemPicture> picList1 = Model.getInstance().getPicturesList();
                    for (int i = 0; i < picList1.size(); i++) {
                        for (int j = 0; j < result.getData().size(); j++) {
                            String fileName = picList1.get(i).getFileName();
                            // Example: a local picture named IMG_1.JPG matches a returned
                            // img_1.jpg and takes that attachment's id.
                            if (fileName.equalsIgnoreCase(result.getData().get(j).getAttachmentFileName())) {
                                picList1.get(i).setPictureId(result.getData().get(j).getAttachmentId());
                                picList1.get(i).setAssetId(item.getAssetId());
                                if (picList1.get(i).isDefaultAttachment()) {

                                    Model.getInstance().setDefaultAttachmentId(result.getData().get(j).getAttachmentId());
                                }
                            }

                        }
                    }
                } else {
                    Logger.i(TAG, "picture Upload Failed::" + attachModel.toString());
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Uses the DEFAULT flag, so the encoded text contains line breaks; if encoding throws, the
     * exception is logged and the initial value is returned.
     */
    private String getBase64ByteArray(byte[] picture) {
        String base64ByteArray = "";
        try {
            base64ByteArray = Base64.encodeToString(picture, Base64.DEFAULT);
        }catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return base64ByteArray;
    }

    /**
     * Every picture loaded with the item whose id is missing from the current model list is queued
     * for deletion and set on itemEditData when it is loaded. Example: loaded ids 11,
     * 12, 13 and current ids 11, 13 queue 12. attachmentIdsDelete is emptied only by clearScreen.
     */
    private void comparePictures() {
        List<ItemPicture> currenPicList = Model.getInstance().getPicturesList();
        if (!pictureCopyList.isEmpty()) {
            for (ItemPicture prevPic : pictureCopyList) {
                Logger.debug(TAG, "Previous Picture ID: " + prevPic.getPictureId());
                boolean isDelete = true;
                if (!currenPicList.isEmpty()) {
                    for (int i = 0; i < currenPicList.size(); i++) {
                        ItemPicture currentPic = currenPicList.get(i);
                        // Pictures are matched by id only; other fields are not compared.
                        if (prevPic.getPictureId() == currentPic.getPictureId()) {
                            isDelete = false;
                            break;
                        }
                    }
                }
                if (isDelete) {
                    attachmentIdsDelete.add(prevPic.getPictureId());
                }

            }
        }
        if (itemEditData != null) {
            itemEditData.setAttachmentIdsToDelete(attachmentIdsDelete);
        }
    }

    /**
     * With operation 2, returns the current pictures whose id is not among those loaded with the
     * item; with any other operation, returns the Model's whole list. Example: loaded 11 and 12,
     * current 11 and 20: only 20 is returned.
     */
    private List<ItemPicture> getNewPictureList() {
        List<ItemPicture> currentPicList = new ArrayList<>();
        List<ItemPicture> picList = Model.getInstance().getPicturesList();
        if (itemOperation == 2 && !picList.isEmpty()) {
            for (ItemPicture pic : picList) {
                Logger.debug(TAG, "Previous Picture ID: " + pic.getPictureId());
                boolean isAdd = true;
                if (!pictureCopyList.isEmpty()) {
                    for (int i = 0; i < pictureCopyList.size(); i++) {
                        ItemPicture pic1 = pictureCopyList.get(i);
                        if (pic.getPictureId() == pic1.getPictureId()) {
                            isAdd = false;
                            break;
                        }
                    }
                }
                if (isAdd) {
                    currentPicList.add(pic);
                }
            }
            return currentPicList;
        }
        return picList;
    }

    /**
     * Inserts one item_trackby_type row per track-by under itemId with the given status. The
     * returned flag is the outcome of the final insert only, and an empty list gives false.
     */
    public boolean insertTrackBys(ItemModel itemDetails, int status, int itemId) {
        boolean result = false;
        for (ItemTrackByTypeModel trackBy : itemDetails.getTrackBys()) {
            InsertQuery query = new InsertQuery();
            query.setTableName("item_trackby_type");
            ItemTrackByType trackByDB = new ItemTrackByType();
            trackByDB.setItemId(itemId);
            trackByDB.setItemTrackById(trackBy.getTrackByTypeId());
            trackByDB.setSyncStatus(status);
            query.setValuesHash(trackByDB.getDictionary());
            Logger.d(TAG, "trackBy's " + trackByDB.getDictionary());

            result = dbHelper.insertRecord(query);
        }
        return result;
    }

    /**
     * Saves the operation and item id so that onCreate can read them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("ItemOperation", itemOperation);
        outState.putInt("item_id", itemIdToEdit);
        super.onSaveInstanceState(outState);
    }

    private class EventBus {

        @Subscribe
        public void onKeyboardPopUp(VirtualKeyboardEvent virtualKeyboardEvent) {
            FragmentActivity activity = getActivity();
            // On phones the save button is hidden while the keyboard is visible; on tablets, or
            // when there is no activity, it is always shown.
            if (activity != null && !Utils.isTabletDevice(activity)) {
                Log.d(TAG, "Add asset fragment - Visible" + virtualKeyboardEvent.visible);
                if (virtualKeyboardEvent.visible) {
                    saveButton.setVisibility(View.GONE);
                } else {
                    saveButton.setVisibility(View.VISIBLE);
                }
            } else {
                saveButton.setVisibility(View.VISIBLE);
            }
        }

        @Subscribe
        public void onSaveClick(SaveClickEvent saveClickEvent) {
            // Nothing is saved unless every page validates; operation 1 creates the item, and any
            // other operation updates it.
            if (validateTabs()) {
                if (itemOperation == 1) {
                    saveItemDetails();
                } else {
                    updateItemDetails();
                }
            }
        }

        @Subscribe
        public void onButtonFocus(ButtonFocusEvent buttonFocusEvent) {
            // Focus on either save button is treated the same as a save click.
            if (buttonFocusEvent.viewId == R.id.save_button ||
                    buttonFocusEvent.viewId == R.id.secondary_save_button) {
                SaveClickEvent saveClickEvent = new SaveClickEvent();
                BusProvider.getBusInstance().post(saveClickEvent);
            }
        }
    }
}
