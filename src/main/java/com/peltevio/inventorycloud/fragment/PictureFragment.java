/*
 * Shows an item's pictures and attachments in a pager that only moves by arrow taps, and lets the
 * user add a picture from the gallery or the camera, delete one, pick a default attachment, and
 * download pages that are still placeholders. The picture list comes from the Model singleton, and
 * the adapter holds one PictureData per ItemPicture at the same index; the add and delete paths
 * change both together so that page positions keep matching list indices. The take-picture dialog
 * answer reaches handleChoice, which posts a CameraGalleryInvokeEvent; the inner EventBus
 * subscriber starts the intent. The result comes back through onActivityResult, which decodes,
 * shrinks, rotates and appends the picture. Downloads work through a queue of placeholder
 * positions in an AsyncTask, write the results into adapter items and local storage, then redraw
 * the pager.
 */
package com.peltevio.inventorycloud.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.util.Base64Utils;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.adapter.ViewPagerAdapter;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.CameraGalleryInvokeEvent;
import com.peltevio.inventorycloud.eventbus.DeleteImageEvent;
import com.peltevio.inventorycloud.eventbus.DirtyEvent;
import com.peltevio.inventorycloud.eventbus.InventoryPictureUpdatedEvent;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Item;
import com.peltevio.inventorycloud.model.ItemData;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.CirclePageIndicator;
import com.peltevio.inventorycloud.view.NonSwipeableViewPager;

import io.swagger.client.api.PublicAttachmentsApi;
import io.swagger.client.model.AssetPicture;
import io.swagger.client.model.WaspResultOfAssetPicture;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Besides the click and adapter callbacks it implements, the class uses FormFragment's
 * string-keyed getString, its dialog handlers, getHandler, progressDialog and dismissProgressBar.
 */
public class PictureFragment extends FormFragment implements View.OnClickListener, ViewPagerAdapter.PictureDataListener {

    private static final String TAG = "PictureFragment";
    /**
     * Positions in the download choice list, compared with the selected index in handleChoice;
     * their order must match the string arrays shown in that dialog.
     */
    private static final int INDEX_DOWNLOAD_ALL_PICTURES = 0;
    private static final int INDEX_DOWNLOAD_CURRENT_PICTURE = 1;
    private static final int INDEX_DOWNLOAD_CANCEL = 2;
    private static final String DLG_TAKE_PICTURE = "take_picture_dialog";
    private static final String DLG_PICTURE_DELETE = "picture_delete_dialog";
    private static final String DLG_DOWNLOAD_PICTURE = "download_picture_dialog";
    /**
     * The gallery pick is launched with request code CAMERA and the camera capture with CAMERA +
     * 1, and setImageBitmap branches on those same values. GALLERY is only used as the first
     * preselected entry of the download dialog.
     */
    private static final int GALLERY = 0;
    private static final int CAMERA = 1;
    /**
     * Longest side, in pixels, that a newly added picture may keep; saveImage samples and scales
     * larger images down to this bound.
     */
    private static final int IMAGE_RESIZE_MAX = 1024;

    /**
     * Otto subscriber object, registered in onCreate and unregistered in onDestroy, so it lives as
     * long as the retained fragment instance and not just its view.
     */
    private PictureFragment.EventBus eventBus = new PictureFragment.EventBus();
    /**
     * Rebuilt in every onCreateView; page i always describes pictureList entry i, and code here
     * indexes both with the same position.
     */
    private ViewPagerAdapter adapter;
    private NonSwipeableViewPager viewPager;
    private ImageView prevButton;
    private ImageView nextButton;
    private View rootView;
    private Button takePictureButton;
    /**
     * Page index used by the arrow handlers; onClick reloads it from the pager first, so arrows
     * always step from the visible page.
     */
    private int currentItem = 0;
    /**
     * Last option chosen in the take-picture dialog, preselected the next time that dialog opens.
     */
    private int optionPosition = 0;
    private ImageView pictureDownloadIcon;
    private TextView pictureDownloadCountText;
    /**
     * Number of placeholder pages still to download; it is decremented per successful download
     * inside downloadPicture and shown by updateCount.
     */
    private int pictureDownloadCount = 0;
    /**
     * True when the visible page is a placeholder, which is the only case where the "current
     * picture" download choice starts a download.
     */
    private boolean currentPictureDownloadOptionExist;
    /**
     * Scratch state for one gallery or camera selection: setImageBitmap resets these, saveImage
     * fills the bitmap, and rotateAndSaveImage reads path for EXIF data and fileName for the new
     * picture.
     */
    private Bitmap bitmap = null;
    private String path = null;
    private String fileName = null;
    /**
     * Captured camera file, deleted by addPicture once its pixels have been compressed into
     * memory.
     */
    private File file;
    /**
     * Queue of adapter positions to download; downloadPicture removes entries from the front as it
     * works.
     */
    private List<Integer> pictureDownloadPositions;
    private ProgressDialog pDialog;
    private Button saveBtn;
    private String formType;
    /**
     * Taken from Model.getInstance().getPicturesList() in onCreate and again in clearScreen; every
     * index used with the adapter refers to this list.
     */
    private List<ItemPicture> pictureList = new ArrayList<>();
    /**
     * Extension of the selected file, stored as the data type of the next picture that addPicture
     * creates.
     */
    private String extensionType;
    private int screenType;
    private CirclePageIndicator mIndicator;
    private ImageView placeholderImageView;
    /**
     * MediaStore row created just before the camera is launched; the camera writes into it, and
     * the CAMERA + 1 result branch reads the picture back from it.
     */
    private Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes keeps adapter, imageUri and
        // pictureList alive, which lets onCreateView restore the selected page from the old
        // adapter.
        setRetainInstance(true);

        // Saved state takes precedence over the arguments; without either, the form type defaults
        // to "item".
        if (savedInstanceState != null) {
            formType = savedInstanceState.getString("formType");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                formType = bundle.getString("formType", "item");
            } else {
                formType = "item";
            }
            Logger.debug(TAG, "formType = " + formType);
        }
        pictureList = Model.getInstance().getPicturesList();
        // Registered here rather than in onCreateView, so events are received even while the view
        // is being recreated.
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container returned here is the whole fragment view.
        rootView = inflater.inflate(R.layout.fragment_picture, null);
        prevButton = (ImageView) rootView.findViewById(R.id.left_arrow_img);
        nextButton = (ImageView) rootView.findViewById(R.id.right_arrow_img);
        takePictureButton = (Button) rootView.findViewById(R.id.take_picture_button);
        takePictureButton.setOnClickListener(this);
        viewPager = (NonSwipeableViewPager) rootView.findViewById(R.id.image_view_pager);
        placeholderImageView = (ImageView) rootView.findViewById(R.id.picture_placeholder_imageview);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        Logger.debug(TAG, "pictureList.size: " + pictureList.size());
        mIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
        // With pictures, the pager and indicator are shown and the placeholder image hidden; for
        // an empty list the visibilities stay as the layout inflates them.
        if (!pictureList.isEmpty()) {
            viewPager.setVisibility(View.VISIBLE);
            placeholderImageView.setVisibility(View.GONE);
            mIndicator.setVisibility(View.VISIBLE);
        }

        // Reading the old adapter before it is replaced keeps the selected page across view
        // recreation; -1 on the first creation means no page is restored.
        int currentSelectedPageNumber = adapter != null ? adapter.getSelectedPosition() : -1;

        List<PictureData> dataList = constructPictureDataList();
        adapter = new ViewPagerAdapter(dataList);
        adapter.setPictureDataListener(this);
        adapter.setContext(getContext());
        adapter.setFormType(formType);
        viewPager.setAdapter(adapter);
        if (currentSelectedPageNumber != -1) {
            viewPager.setCurrentItem(currentSelectedPageNumber);
        }

        // Converts dp to pixels for the indicator dots: a density of 2.0 gives a 10-pixel radius
        // for the 5 dp value below.
        final float density = getResources().getDisplayMetrics().density;

        mIndicator.setViewPager(viewPager);
        mIndicator.setRadius(5 * density);
        mIndicator.setPageColor(getResources().getColor(R.color.bg_grey));
        mIndicator.setFillColor(getResources().getColor(R.color.orange));
        mIndicator.setCurrentItem(currentItem);

        pictureDownloadIcon = (ImageView) rootView.findViewById(R.id.picture_download_icon);
        pictureDownloadCountText = (TextView) rootView.findViewById(R.id.picture_download_count_text);

        pictureDownloadIcon.setOnClickListener(this);
        pictureDownloadCountText.setOnClickListener(this);

        // Counted from the adapter just built, so this must stay after the adapter is created;
        // with no placeholders both the icon and the count text are hidden.
        pictureDownloadCount = getPictureDownloadCount();
        if (pictureDownloadCount == 0) {
            pictureDownloadIcon.setVisibility(View.GONE);
            pictureDownloadCountText.setVisibility(View.GONE);
        } else {
            pictureDownloadCountText.setText(Integer.toString(pictureDownloadCount));
        }

        saveBtn = (Button) rootView.findViewById(R.id.save_btn);
        saveBtn.setText(getString("SAVE_BUTTON"));
        // The save button gets its label but stays hidden in this layout.
        saveBtn.setVisibility(View.GONE);
        // Needed for onCreateOptionsMenu to be called, where the menu is cleared for this screen.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void clearScreen() {
        // Empties the adapter and the list, shows the placeholder image, and then rereads the list
        // from the Model so that later additions go to whatever list the Model returns now.
        adapter.clearData();
        pictureList.clear();
        if (pictureList.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            placeholderImageView.setVisibility(View.VISIBLE);
            mIndicator.setVisibility(View.GONE);
        }
        pictureList = Model.getInstance().getPicturesList();
    }

    @Override
    public void onClick(View view) {
        // Synced from the pager before any navigation, because the pager can be moved by code
        // elsewhere, such as addPicture.
        currentItem = viewPager.getCurrentItem();
        // The page count is used both as the right-arrow bound and as the current number of
        // pictures for the take-picture limit.
        int pageLength = adapter.getCount();
        switch (view.getId()) {
            case R.id.picture_download_icon:
            case R.id.picture_download_count_text:
                // Without a network connection the download dialog is never shown; an error dialog
                // appears instead.
                if (Utils.isNetworkAvailable(getContext())) {
                    onPictureDownloadIconClick();
                } else {
                    showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
                }
                break;

            case R.id.left_arrow_img:
                onLeftArrowImageClick();
                break;

            case R.id.right_arrow_img:
                onRightArrowClick(pageLength);
                break;

            case R.id.take_picture_button:
                onTakePictureButtonClick(pageLength);
                break;

            case R.id.save_btn:
                onSaveButtonClick();
                break;

            default:
                break;

        }

    }

    /**
     * Offers gallery or camera only while the page count is below the database limit; for example,
     * with a limit of 5 and 5 pages the limit message appears with {0} replaced by 5.
     */
    private void onTakePictureButtonClick(int pageLength) {
        int maxPictures = DBHandler.getInstance().getMaxPictures();
        if (pageLength < maxPictures) {
            String[] choices = {getString("CAMERA_OPTION_GALLERY"),
                    getString("CAMERA_OPTION_CAMERA")};

            // The answer arrives in handleChoice under DLG_TAKE_PICTURE; optionPosition preselects
            // the previous choice.
            Utils.showSingleChoiceAlert(getFragmentManager(), DLG_TAKE_PICTURE,
                    getString("TAKE_PICTURE_BUTTON"), choices, optionPosition);
        } else {
            String message = getString("MOBILEASSET_PPC_PICTURE_LIMIT_EXCEEDED");
            message = message.replace("{0}", maxPictures + "");
            Utils.showOkAlertDialog(getFragmentManager(), "dlg_picture", message);
        }
    }

    /**
     * Stamps the form type onto every picture (a null argument leaves asset ids as they are), then
     * posts InventoryPictureUpdatedEvent through the handler after a 200 ms delay instead of at
     * once.
     */
    private void onSaveButtonClick() {
        getFragmentData(null);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InventoryPictureUpdatedEvent event = new InventoryPictureUpdatedEvent();
                BusProvider.getBusInstance().post(event);
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, not in onDestroyView, to match the registration in onCreate.
        BusProvider.getBusInstance().unregister(eventBus);
    }

    @Override
    public void onDestroyView() {
        Logger.debug(TAG, "onDestroyView");
        Logger.debug(TAG,"bitmaps.size: "+adapter.getCount());
        // Dismissed before the view goes away so the progress dialog does not outlive the window
        // it was shown in.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onLocalCopyImageClicked(int position) {
        if (pictureList.size() >= position) {
            final File localPath =  Utils.getFilePath(
                    getContext(), pictureList.get(position).getFileName(),
                    pictureList.get(position).getAssetId());
            String type = Utils.getExtensionType(getContext(), localPath);
            if (!Utils.isImageFormat(type)) {
                if (localPath.exists()) {
                    try {
                        Intent fileIntent = new Intent(Intent.ACTION_VIEW);
                        String packageName = getContext().getApplicationContext().getPackageName();
                        Uri localURL = FileProvider.getUriForFile(getContext(),
                                (packageName + ".provider"), localPath);
                        fileIntent.setDataAndType(localURL, type);
                        // The read grant lets the receiving app open the content URI without
                        // storage permission; when no app can handle the type a toast is shown.
                        fileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(fileIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(),
                                getString(R.string.activity_not_found_error_message),
                                Toast.LENGTH_SHORT).show();
                        Logger.d(TAG, e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void onDeleteImageClicked(int position) {
        if (pictureList.size() >= position) {
            ItemPicture itemPicture = pictureList.get(position);
            File localPath = Utils.getFilePath(
                    getContext(), itemPicture.getFileName(), itemPicture.getAssetId());
            if (Utils.getExtensionType(getContext(),localPath).contains("image")) {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
                        PictureFragment.DLG_PICTURE_DELETE,
                        getString("PICTURE_DELETE_TITLE"),
                        getString("PICTURE_DELETE_MESSAGE"), 3);
            } else {
                Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
                        PictureFragment.DLG_PICTURE_DELETE,
                        getString(R.string.ATTACHMENT_DELETE_TITLE),
                        getString(R.string.ATTACHMENT_DELETE_MESSAGE), 3);
            }
        }
    }

    /**
     * Taps on downloaded pages and on placeholder pages trigger no action here.
     */
    @Override
    public void onDownloadedImageClicked(int position) {

    }

    @Override
    public void onPlaceHolderImageClicked(int position) {

    }

    @Override
    public Object getFragmentData(Object fragmentData) {
        Item item = null;
        ItemData itemData = (ItemData) fragmentData;
        if (itemData != null) {
            item = itemData.getItem();
        }
        if(pictureList != null){
            for (int i=0; i<pictureList.size(); i++){
                ItemPicture itemPicture = pictureList.get(i);
                if(item != null)
                    itemPicture.setAssetId(item.getItemId());
                itemPicture.setFormType(formType);
            }

        }

        return null;
    }

    @Override
    public String getFragmentId() {
        return TAG;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger.v(TAG, "onCreateOptionsMenu");
        // Removes all menu items while this fragment is showing.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Moves back one page when not already on the first, keeping the indicator in step.
     */
    private void onLeftArrowImageClick() {
        if (currentItem > 0) {
            currentItem--;
            viewPager.setCurrentItem(currentItem);
            mIndicator.setCurrentItem(currentItem);
        }
    }

    /**
     * Moves forward one page unless already on the last: with 3 pages, currentItem 1 becomes 2,
     * and at 2 nothing happens.
     */
    private void onRightArrowClick(int pageLength) {
        if (currentItem != pageLength - 1) {
            if (pageLength > 1) {
                viewPager.setCurrentItem(++currentItem);
            }
        }
    }

    /**
     * The choice array depends on whether the visible page is a placeholder, and the flag set here
     * tells handleChoice whether "current picture" may start a download; the first entry is
     * preselected.
     */
    private void onPictureDownloadIconClick() {
        String[] choices;

        if (adapter.getItem(viewPager.getCurrentItem()).type != Constants.PictureType.PLACE_HOLDER) {
            currentPictureDownloadOptionExist = false;
            choices = getResources().getStringArray(R.array.all_picture_download_options);
        } else {
            currentPictureDownloadOptionExist = true;
            choices = getResources().getStringArray(R.array.picture_download_options);
        }

        Utils.showSingleChoiceAlert(getFragmentManager(), DLG_DOWNLOAD_PICTURE,
                getString("picture_download_title"), choices, GALLERY);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == Activity.RESULT_CANCELED || requestCode == 3) {
            return;
        }
        showProgress();
        setImageBitmap(requestCode, resultCode, imageReturnedIntent);

        Thread thread = new Thread() {
            @Override
            public void run() {

            } // end of run()
        };
        thread.start();
    }

    /***
     *  Picture capture or select from a gallery.
     *
     * @param requestCode
     * @param resultCode
     * @param imageReturnedIntent
     */
    private void setImageBitmap(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Reset first, so a rejected or failed selection never reuses the bitmap, path or name of
        // an earlier one.
        bitmap = null;
        path = null;
        fileName = null;
        // Gallery branch, request code CAMERA: the picked image arrives as the intent's data URI.
        if (requestCode == CAMERA && imageReturnedIntent != null
                && resultCode == Activity.RESULT_OK) {
            Activity activity = getActivity();
            /** Uri object */
            Uri selectedImage = imageReturnedIntent.getData();
            // Turns the content URI into a file-system path through the MediaStore DATA column,
            // because both the type and size checks below and the EXIF read need a real path.
            path = getFilePath(selectedImage);
            // The extension is taken from the path text; for example "/sdcard/DCIM/a.jpg" gives
            // "jpg", which must be in the supported image types list.
            extensionType = MimeTypeMap.getFileExtensionFromUrl(path);
            if (!Utils.getSupportedImageFileType().contains(extensionType)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "Unsupported file fromat.", Toast.LENGTH_SHORT).show();
                    }
                });
                dismissProgress();
                return;
            }
            /**  Getting attachment max. upload size in Mb */
            final int maxAttachmentFileSize = Utils.getMaxAttachmentFileSize();
            // A null path or a network URL cannot be read as a local file, so the selection is
            // rejected with a toast.
            if (path == null || URLUtil.isNetworkUrl(path)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), getString("message_invalid_path"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
                dismissProgress();
                return;
            }

            Log.d(TAG, "max file size: " + maxAttachmentFileSize);
            Log.d(TAG, "selected file size: " + getFileSize(path));
            // Both sides are in megabytes: a 6.2 MB file against a limit of 5 is rejected, while a
            // path with no file reads as 0.0 and passes.
            if (getFileSize(path) > maxAttachmentFileSize) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String message = "Image size is too large to upload. Please select image less" +
                                " than " + maxAttachmentFileSize + " MB";
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                });
                dismissProgress();
                return;
            }
            // Text after the last slash, so "/storage/x/IMG_1.jpg" becomes "IMG_1.jpg".
            fileName = path.substring(path.lastIndexOf('/') + 1);
            // The pixels are decoded through the content URI; path is still needed afterwards for
            // the EXIF orientation.
            saveImage(selectedImage);
            dismissProgress();

            return;
        }
        // Camera branch, request code CAMERA + 1: the picture is read from imageUri, set when the
        // capture intent was built, because a capture with EXTRA_OUTPUT writes there instead of
        // returning data.
        if (requestCode == PictureFragment.CAMERA + 1 && resultCode == Activity.RESULT_OK) {
            if ((imageUri != null)) {
                fileName = imageUri.getLastPathSegment();
                path = getFilePath(imageUri);
                file = new File(path);
                // The name from the file path replaces the URI segment, and file is kept so
                // addPicture can delete the captured file.
                fileName = file.getName();

                extensionType = MimeTypeMap.getFileExtensionFromUrl(path);
                saveImage(imageUri);
            }
        }
        dismissProgress();
    }

    /***
     * Corrects the picture orientation using its EXIF data and adds the picture.
     */
    private void rotateAndSaveImage() {
        Log.d(TAG, "Path=" + path);

        // If the EXIF read fails, rotate stays 0, which rotateBitmap treats like an unknown value
        // and leaves the image unrotated.
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int result = Utils.stringToInt(exif.getAttribute(ExifInterface.TAG_ORIENTATION));

            Log.d(TAG, "Exif : " + result);
            // The raw EXIF orientation code, not an angle, is passed on; for example 6 means
            // ORIENTATION_ROTATE_90.
            rotate = result;
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        Log.e("", "orientation : " + rotate);

        // rotateBitmap may recycle the bitmap passed in, so the field must take the returned one.
        bitmap = rotateBitmap(bitmap, rotate);

        // A failed decode leaves bitmap null and nothing is added.
        if (bitmap != null) {

            addPicture(bitmap, fileName);
        }
    }

    /**
     * Converts the byte length to megabytes by dividing by 1024 twice: 3,145,728 bytes gives 3.0;
     * a missing file gives 0.0.
     */
    private double getFileSize(String absolutePath) {
        double logFileSize = 0.0;
        File file = new File(absolutePath);

        if (file.exists()) {
            double length = file.length();

            /*make length in KB*/
            length = length / 1024;

            /*make length in MB*/
            length = length / 1024;
            logFileSize = length;
        }
        return logFileSize;
    }

    public void showProgressBar(String message) {
        // Replaces the pDialog reference, so only the most recently shown dialog can later be
        // dismissed through it.
        pDialog = Utils.getNonCancellableProgressDialog(getActivity(), message);
        pDialog.show();
    }

    private void showProgress() {
        // Non-cancellable so the user cannot back out while the selected image is being processed.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage(getString("image_progress"));
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void dismissProgress() {
        // Null-safe, and calling it a second time has no effect, which matters because
        // setImageBitmap may reach it twice on the same path.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * This function return the picture list.
     *
     * @return List<ItemPicture>
     */
    public List<ItemPicture> getAssetPictureList() {
        // Returns the list field itself, so changes the caller makes show up in this fragment.
        return pictureList;
    }

    /**
     * This function will decide the size of image and save the image.
     *
     * @param imageUri
     */
    private void saveImage(Uri imageUri) {
        try {
            InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the dimensions without allocating pixels; the stream is
            // then closed and reopened because this pass used it up.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

            float imageWidth = options.outWidth;
            float imageHeight = options.outHeight;

            Logger.debug(TAG, "imageWidth: " + imageWidth);
            Logger.debug(TAG, "imageHeight: " + imageHeight);

            int scaleFactor = 1;

            while ((imageHeight/scaleFactor) > IMAGE_RESIZE_MAX || (imageWidth/scaleFactor) > IMAGE_RESIZE_MAX) {
                Logger.debug(TAG,"scaleHeight: "+imageHeight/scaleFactor);
                Logger.debug(TAG,"scaleWidth: "+imageWidth/scaleFactor);
                scaleFactor *= 2;
                Logger.debug(TAG,"scale factor="+scaleFactor);
            }

            // Halving once keeps the sampled bitmap at least as large as the bound on its long
            // side, so the final scale only shrinks it.
            if (scaleFactor != 1) {
                scaleFactor /= 2;
            }

            Logger.debug(TAG, "final scale factor: " + scaleFactor);

            imageStream = getActivity().getContentResolver().openInputStream(imageUri);

            options.inSampleSize = scaleFactor;

            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

            float targetWidth = imageWidth;
            float targetHeight = imageHeight;

            // Images within the bound keep their size: 800x600 gets sample size 1 and no scaling.
            // A portrait 3000x4000 gives ratio 0.75 and a target of 768x1024.
            if (  imageWidth > IMAGE_RESIZE_MAX || imageHeight > IMAGE_RESIZE_MAX) {
                float ratio = imageWidth / imageHeight;

                Logger.debug(TAG, "ratio: " + ratio);

                if (ratio > 1) {
                    targetHeight = IMAGE_RESIZE_MAX / ratio;
                    targetWidth = IMAGE_RESIZE_MAX;
                } else {
                    targetWidth = IMAGE_RESIZE_MAX * ratio;
                    targetHeight = IMAGE_RESIZE_MAX;
                }
            }

            Logger.debug(TAG, "targetWidth: " + targetWidth);
            Logger.debug(TAG, "targetHeight: " + targetHeight);

            // Comparing raw bits is exact float equality for these values, so scaling happens only
            // when a target differs from the source size, that is when a side was over the bound.
            if (Float.floatToRawIntBits(imageWidth) != Float.floatToRawIntBits(targetWidth) ||
                    Float.floatToRawIntBits(imageHeight) != Float.floatToRawIntBits(targetHeight)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
            }
        } catch (FileNotFoundException e) {
            Logger.e(TAG, e.getMessage(), e);
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        rotateAndSaveImage();
    }

    /**
     * This method will show attached document on the image view
     *
     * @param documentByteArray
     */
    private void setDocument(byte[] documentByteArray, int pageNumber, Constants.PictureType documentType) {
        PictureData pictureData = adapter.getItem(pageNumber);
        pictureData.type = documentType;
        pictureData.bitmap = BitmapFactory.decodeByteArray(documentByteArray, 0, documentByteArray.length);
        adapter.notifyDataSetChanged();
    }


    /**
     * This method will save the attachment as file.
     * @param attachment
     * @param attachmentName
     * @param attachmentId
     */
    private void storeAttachment(byte []attachment,
                                 String attachmentName, int attachmentId) {
        FileOutputStream fos = null;
        InputStream inputStream = null;
        File baseAttachmentDir;
        File assetIDAttachmentDir;
        File attachmentFile;
        try {
            String basePath = getContext().getFilesDir().toString();
            baseAttachmentDir = new File(basePath, "offline_attachment");
            if (!baseAttachmentDir.exists()) {
                baseAttachmentDir.mkdir();
            }
            assetIDAttachmentDir = new File(baseAttachmentDir, String.valueOf(attachmentId));
            if (!assetIDAttachmentDir.exists()) {
                assetIDAttachmentDir.mkdir();
            }
            inputStream = new ByteArrayInputStream(attachment);
            attachmentFile = new File(assetIDAttachmentDir, attachmentName);
            if (!attachmentFile.exists()) {
                attachmentFile.createNewFile();
            }
            fos = new FileOutputStream(attachmentFile);
            fos.write(attachment);
        } catch(Exception e) {
            Logger.d(TAG, e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * This method will remove the attachment.
     *
     * @param position
     */
    private void removeAttachment(int position) {
        // Deletes only the local file for the picture; the list and adapter entries are removed by
        // the DeleteImageEvent handler.
        if (pictureList.size() >= position) {
            ItemPicture itemPicture = pictureList.get(position);
            File localPath = Utils.getFilePath(
                    getContext(), itemPicture.getFileName(), itemPicture.getAssetId());
            if (localPath != null && localPath.exists()) {
                localPath.delete();
            }
        }
    }

    /**
     * To rotate and return a new Bitmap image from the source bitmap
     *
     * @param bitmap
     * @param rotationOrientation EXIF orientation value
     * @return Rotated bitmap, or the source bitmap if no rotation is needed or it fails
     */

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationOrientation) {
        // Normal or undefined orientation returns the source bitmap without creating a new one.
        // Otherwise the source bitmap is recycled once the transformed copy is created.

        Matrix matrix = new Matrix();
        // Each case builds the matrix that undoes the stored EXIF orientation: setRotate replaces
        // the matrix, and postScale then adds the mirror after the rotation.
        switch (rotationOrientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // Horizontal flip
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                // Rotate to 180 degrees
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Rotate to 180 degrees, then horizontal flip
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Rotate to 90 degrees, then horizontal flip
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                // A 90-degree turn swaps the dimensions, so a 4000x3000 source becomes 3000x4000.
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                // Rotate to -90 degrees, then horizontal flip
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // The EXIF 270-degree code is undone with a -90 degree turn, the opposite
                // direction of the ROTATE_90 case.
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        Bitmap rotatedBitmap;
        try {
            //create a new bitmap from the original using the matrix to transform the result
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled only after the copy exists, so a caller must use the returned
            // bitmap afterwards.
            bitmap.recycle();
        } catch (OutOfMemoryError exp) {
            Logger.e(TAG, exp.getMessage(), exp);
            rotatedBitmap = bitmap;
        }
        return rotatedBitmap;
    }

    /**
     * This method will add the picture and show in the view pager and save the data in picture
     * table.
     *
     * @param newBitmap
     * @param pictureName
     */
    private void addPicture(final Bitmap newBitmap, final String pictureName) {
        final PictureData pictureData = new PictureData();
        pictureData.type = Constants.PictureType.LOCAL_COPY;
        pictureData.bitmap = newBitmap;
        pictureData.pictureName = pictureName;
        final ItemPicture itemPicture = new ItemPicture();

        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bao);
        byte[] byteArray = bao.toByteArray();

        // Keeps new ids strictly below both the smallest stored id and the last list entry when
        // that entry is negative: with a stored minimum of -3 the id is -4, and if the last entry
        // is -5 it becomes -6.
        int id = DBHandler.getInstance().getMinId("item_picture", "picture_id") - 1;
        if (!pictureList.isEmpty()) {
            ItemPicture tempItemPicture = pictureList.get(pictureList.size() - 1);
            if (tempItemPicture.getPictureId() < 0) {
                if (id >= tempItemPicture.getPictureId()) {
                    id = tempItemPicture.getPictureId() - 1;
                }
            }
        }

        itemPicture.setPictureId(id);
        itemPicture.setPicture(byteArray);
        // The adapter count before the add is the index this picture will occupy, and the pager
        // jumps there once it is added.
        itemPicture.setPicturePosition(adapter.getCount());
        itemPicture.setRecordStatus(1);
        itemPicture.setFileName(pictureName);
        itemPicture.setSyncStatus(1);
        // Stored as "asset" here; getFragmentData later overwrites it with this fragment's
        // formType.
        itemPicture.setFormType("asset");
        itemPicture.setGuid(UUID.randomUUID().toString());
        itemPicture.setDataType(extensionType);
        if (Model.getInstance().isAttachmentFeatureSupport()) {
            itemPicture.setDefaultAttachment(false);
        }


        // The adapter and list are changed together on the UI thread so positions keep matching;
        // the first picture also switches the screen from the placeholder image to the pager.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BusProvider.getBusInstance().post(new DirtyEvent());
                adapter.addItem(pictureData);
                pictureList.add(itemPicture);
                viewPager.setCurrentItem(itemPicture.getPicturePosition());
                if (viewPager.getVisibility() == View.GONE) {
                    viewPager.setVisibility(View.VISIBLE);
                    mIndicator.setVisibility(View.VISIBLE);
                    placeholderImageView.setVisibility(View.GONE);
                }
            }
        });
        // The captured camera file is deleted once its compressed bytes are held in memory.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * This method will construct the data for the view pager.
     * @return
     */
    private List<PictureData> constructPictureDataList() {
        // With nothing to show, the immutable shared empty list is returned.
        if (pictureList == null || pictureList.isEmpty()) {
            Logger.w(TAG, "PictureList is null or empty");
            return Collections.emptyList();
        } else {
            Logger.debug(TAG, "picture size=" + pictureList.size());
        }

        List<PictureData> pictureDataList = new ArrayList<>();
        int pictureDataSize = pictureList.size();
        // The download placeholder drawable is decoded once and reused for every page that lacks
        // an image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_picture_download);
        for (int i=0; i<pictureDataSize; i++) {

            Bitmap downloadedBitmap = null;
            ItemPicture itemPicture = pictureList.get(i);
            byte[] picture = itemPicture.getPicture();
            File localPath = Utils.getFilePath(getContext(), pictureList.get(i).getFileName(),
                    pictureList.get(i).getAssetId());
            String extensionType = Utils.getExtensionType(getContext(), localPath);
            Constants.PictureType documentType;

            // No stored bytes and no local file: placeholder page, counted for download.
            if ((picture == null || picture.length == 0) && !localPath.exists()) {
                documentType = Constants.PictureType.PLACE_HOLDER;
                downloadedBitmap = bitmap;
            } else if ((picture == null || picture.length == 0) && localPath.exists()) {
                boolean isImageAttachmentType = Utils.isImageFormat(extensionType);
                if(isImageAttachmentType) {
                    byte[] returnedImageBytes = getFile(localPath);
                    if (returnedImageBytes.length != 0) {
                        downloadedBitmap = BitmapFactory.decodeByteArray(
                                returnedImageBytes, 0, returnedImageBytes.length);
                        documentType = Constants.PictureType.LOCAL_COPY;
                    } else {
                        documentType = Constants.PictureType.PLACE_HOLDER;
                        downloadedBitmap = bitmap;
                    }

                } else {
                    documentType = Constants.PictureType.LOCAL_COPY;
                    downloadedBitmap = bitmap;
                }
            }  else {
                downloadedBitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
                documentType = Constants.PictureType.LOCAL_COPY;
            }

            PictureData pictureData = new PictureData();
            pictureData.bitmap = downloadedBitmap;
            pictureData.type = documentType;
            pictureData.pictureName = pictureList.get(i).getFileName();
            pictureData.isDefaultAttachment = pictureList.get(i).isDefaultAttachment();

            pictureDataList.add(pictureData);
        }
        Logger.debug(TAG, "pictureDataList size = " + pictureDataList.size());
        return pictureDataList;
    }

    private byte[] getFile(File selectedFile) {
        // Reads the whole file in a single call into an array sized from its length; a failed read
        // is logged and the array is returned as filled so far, which is empty when the file is
        // missing.
        byte[] returnedByte = new byte[(int)selectedFile.length()];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(selectedFile));
            buf.read(returnedByte, 0, returnedByte.length);
            buf.close();
        } catch(Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return returnedByte;
    }

    /**
     * This method will return the total number of place holder images.
     * @return
     */
    private int getPictureDownloadCount() {
        List<PictureData> pictureDataList = adapter.getPictureDataList();

        int pictureDownloadCount = 0;
        if (pictureDataList != null && !pictureDataList.isEmpty()) {
            int pictureListSize = pictureDataList.size();

            for (int i = 0; i < pictureListSize; i++) {
                PictureData pictureData = pictureDataList.get(i);
                if (pictureData.type == Constants.PictureType.PLACE_HOLDER) {
                    pictureDownloadCount++;
                }
            }
        }
        return pictureDownloadCount;
    }

    /**
     * This method will start the task to download the attachment.
     */
    private void startDownloadAttachment() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
            return;
        }

        progressDialog = Utils.getNonCancellableProgressDialog(
                getContext(), getString("picture_download"));

        new AsyncTask<Void, Void, Boolean>() {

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
                return downloadPicture();
            }

            @Override
            public void onPostExecute(Boolean result) {
                dismissProgressBar();
                if(result != null){
                    if (result) {
                        updateCount();
                    }
                }
                adapter.notifyDataSetChanged();
                super.onPostExecute(result);
            }
        }.execute();
    }

    @Override
    public void handleChoice(String dialogId, int selectedChoice ,DialogInterface selectedDialog) {
        Logger.v(TAG, "handleChoice(): selectedChoice = " + selectedChoice);
        boolean isChoiceHandled = false;
        if (DLG_DOWNLOAD_PICTURE.equals(dialogId)) {
            isChoiceHandled = true;
            selectedDialog.dismiss();
            List<Integer> pictureDownloadPositions = null;
            switch (selectedChoice) {
                case INDEX_DOWNLOAD_ALL_PICTURES:
                    pictureDownloadPositions = getPictureDownloadPositions();
                    break;
                case INDEX_DOWNLOAD_CURRENT_PICTURE:
                    if (currentPictureDownloadOptionExist) {
                        pictureDownloadPositions = new ArrayList<>();
                        pictureDownloadPositions.add(viewPager.getCurrentItem());
                    } else {
                        selectedDialog.dismiss();
                    }

                    break;
                case INDEX_DOWNLOAD_CANCEL:
                    selectedDialog.dismiss();
                    break;
                default :
                    break;
            }

            if (pictureDownloadPositions != null) {
                this.pictureDownloadPositions = pictureDownloadPositions;
                startDownloadAttachment();
            }
        } else if (DLG_TAKE_PICTURE.equals(dialogId)) {
            // Take-picture dialog: choice 0 goes to the gallery once read permission is confirmed.
            // Choice 1 requests the camera permission with request code CAMERA when it is missing,
            // and otherwise opens the camera once storage permission is confirmed.
            selectedDialog.dismiss();
            optionPosition = selectedChoice;
            //To retrieve the image from the gallery
            if (selectedChoice == 0) {
                if (Utils.checkReadStoragePermission(getActivity())) {
                    postGalleryInvokeEvent();
                }

            } else if (optionPosition == 1) {
                //To retrieve the image from the camera
                if (Utils.isCameraAvailable(getActivity())) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA}, CAMERA);
                    } else {
                        if (Utils.checkStoragePermission(getActivity())) {
                            startCameraActivity();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.feature_unavailable_camera, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Dialog ids handled nowhere in this method go to FormFragment.
        if (!isChoiceHandled) {
            super.handleChoice(dialogId, selectedChoice, selectedDialog);
        }
    }

    /**
     * Otto subscribers for deleting a page and for launching the camera or gallery; being an inner
     * class, they work directly on the fragment's list, adapter and views.
     */
    class EventBus {

        @Subscribe
        public void onDeleteClicked(DeleteImageEvent event) {
            // Out-of-range positions remove nothing, yet the empty check below still runs, so the
            // placeholder image appears whenever the list is empty.
            if (!pictureList.isEmpty() && event.position >= 0 &&
                    event.position < pictureList.size()) {

                pictureList.remove(event.position);
                adapter.removeItem(event.position);
                BusProvider.getBusInstance().post(new DirtyEvent());

            }
            if (pictureList.isEmpty()) {
                viewPager.setVisibility(View.GONE);
                placeholderImageView.setVisibility(View.VISIBLE);
                mIndicator.setVisibility(View.GONE);
            }
        }

        @Subscribe
        public void onCameraInvoke(CameraGalleryInvokeEvent event) {
            // Type 1 means camera: a new MediaStore image row supplies the output URI, stored in
            // imageUri for the result. Nothing is launched when the row cannot be created, and a
            // toast appears when no app handles the capture.
            if (event.type == 1) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "capture");
                imageUri = getContext().getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri != null) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivityForResult(cameraIntent, PictureFragment.CAMERA + 1);
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "The Device has no camera", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }
                }
            } else if (event.type == 2) {
                Intent galleryIntent = new Intent(
                        Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                getActivity().startActivityForResult(galleryIntent,
                        PictureFragment.CAMERA);
            }
        }
    }

    /**
     * Posts a type 2 event so the subscriber above opens the gallery picker.
     */
    public void postGalleryInvokeEvent() {
        CameraGalleryInvokeEvent event = new CameraGalleryInvokeEvent();
        event.type = 2;
        BusProvider.getBusInstance().post(event);
    }

    /**
     * Posts a type 1 event so the subscriber above launches the camera.
     */
    public void startCameraActivity() {
        CameraGalleryInvokeEvent event = new CameraGalleryInvokeEvent();
        event.type = 1;
        BusProvider.getBusInstance().post(event);
    }

    /**
     * This method will return the positions of the pictures for which the place holder is there.
     * @return
     */
    private List<Integer> getPictureDownloadPositions() {
        // Lists the adapter indices of placeholder pages: pages [local, placeholder, placeholder]
        // give [1, 2].
        List<Integer> placeholderPositionList = new ArrayList<>();
        List<PictureData> pictureDataList = adapter.getPictureDataList();
        if (pictureDataList != null && !pictureDataList.isEmpty()) {
            int listSize = pictureDataList.size();

            for (int i = 0; i < listSize; i++) {
                PictureData pictureData = pictureDataList.get(i);
                if (pictureData.type == Constants.PictureType.PLACE_HOLDER) {
                    placeholderPositionList.add(i);
                }
            }
        }
        return placeholderPositionList;
    }

    /**
     * Without a network connection this returns true and downloads nothing. The loop runs once per
     * picture, but each pass takes the next queued position, so with 5 pictures and queue [1, 3]
     * positions 1 and 3 are fetched and the remaining passes do nothing.
     */
    private Boolean downloadPicture() {
        byte[] downloadedPicture = null;
        if (Utils.isNetworkAvailable(getContext())) {
            try {
                /** Offline attachment API */
                PublicAttachmentsApi publicAttachmentsApi = new PublicAttachmentsApi();

                // An exception here or while creating the API leaves through the outer catch and
                // returns false; failures of single items are logged and the loop continues.
                refreshToken();

                if (!pictureList.isEmpty()) {
                    /** To check is the API is supported or not */
                    boolean isOfflineAttachment = Utils.isFeatureSupported(2);
                    /** Responses */
                    WaspResultOfAssetPicture waspResultOfAssetPicture = null;

                    for(int i=0; i<pictureList.size(); i++) {
                        try {
                            if (pictureDownloadPositions != null &&
                                    !pictureDownloadPositions.isEmpty()) {
                                int position = pictureDownloadPositions.remove(0);

                                ItemPicture itemPicture = pictureList.get(position);
                                //Downloading attachment from server [Offline attachment]
                                if (isOfflineAttachment) {
                                    downloadedPicture = publicAttachmentsApi.
                                            publicAttachmentsAssetPictureNewService(
                                            pictureList.get(position).getPictureId());

                                    if (downloadedPicture != null && downloadedPicture.length > 0) {
                                        AssetPicture assetPicture = new AssetPicture();
                                        assetPicture.setPicture64(Base64Utils.encode(downloadedPicture));
                                        assetPicture.setAttachmentId(itemPicture.getPictureId());
                                        assetPicture.setAttachmentType(itemPicture.getDataType());
                                        assetPicture.setFileName(itemPicture.getFileName());
                                        assetPicture.setContentType(itemPicture.getDataType());
                                        waspResultOfAssetPicture = new WaspResultOfAssetPicture();
                                        waspResultOfAssetPicture.setHasMessage(false);
                                        waspResultOfAssetPicture.setData(assetPicture);
                                    } else {
                                        waspResultOfAssetPicture = null;
                                    }
                                } else {
                                    //Downloading images and other attachment formats
                                    waspResultOfAssetPicture = publicAttachmentsApi.
                                            publicAttachmentsGetAssetPicture(
                                                    pictureList.get(position).getPictureId());
                                }

                                // A picture counts as downloaded only when a result exists and
                                // carries no message; each success lowers the count and refreshes
                                // the badge.
                                if (waspResultOfAssetPicture != null &&
                                        !waspResultOfAssetPicture.isHasMessage()) {
                                    storePicture(waspResultOfAssetPicture, position);
                                    pictureDownloadCount--;
                                    updateCount();
                                }
                            }
                        } catch (Exception exp) {
                            Logger.i(TAG, exp.getMessage());
                        }
                    }
                }

            } catch (Exception exp) {
                Logger.e(TAG, exp.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * This method will update the count of the place holder images.
     */
    private void updateCount() {
        // Hops to the UI thread because downloadPicture calls this from its background step; at
        // zero the icon and the count text are hidden.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pictureDownloadCount == 0) {
                    pictureDownloadIcon.setVisibility(View.GONE);
                    pictureDownloadCountText.setVisibility(View.GONE);
                } else {
                     pictureDownloadCountText.setText(Integer.toString(pictureDownloadCount));
                }
            }
        });
    }

    @Override
    public String[] getDialogIds() {
        // Dialog ids whose answers FormFragment routes to this fragment's handlers.
        String[] dialogIds = {DLG_PICTURE_DELETE, DLG_TAKE_PICTURE, DLG_DOWNLOAD_PICTURE};
        return dialogIds;
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialogInterface) {
        boolean isPositiveActionHandled = false;
        if(DLG_PICTURE_DELETE.equals(dialogId)) {
            isPositiveActionHandled = true;
            // Deletes the visible page: its local file goes first, then the event removes it from
            // the list and the adapter.
            int position = viewPager.getCurrentItem();
            DeleteImageEvent deleteImageEvent = new DeleteImageEvent();
            deleteImageEvent.position = position;
            removeAttachment(position);
            BusProvider.getBusInstance().post(deleteImageEvent);
        }
        if(!isPositiveActionHandled) {
            super.handlePositiveAction(dialogId, dialogInterface);
        }
    }

    private void storePicture(WaspResultOfAssetPicture waspResultOfAssetPicture, int position) {
        // Only a result with data and a non-empty Base64 picture is used: the decoded bitmap
        // replaces the page image as DOWNLOADED, and the attachment is saved under the picture's
        // asset id.
        if (waspResultOfAssetPicture != null && !(waspResultOfAssetPicture.isHasMessage()) &&
                (waspResultOfAssetPicture.getData() != null)) {
            String encodedPicture = waspResultOfAssetPicture.getData().getPicture64();
            if (!TextUtils.isEmpty(encodedPicture)) {
                Bitmap bitmap = Utils.convertBase64StringToBitmap(encodedPicture);
                setPicture(bitmap, position, Constants.PictureType.DOWNLOADED);
                Utils.storeAttachment(waspResultOfAssetPicture.getData(),
                        pictureList.get(position).getAssetId(), getContext());
            }
        }
    }

    /**
     * This method will show the data in the view pager and remove the placeholder for the nth image.
     *
     */
    private void setPicture(Bitmap bitmap, int position, Constants.PictureType pictureType) {
        // Changes the adapter item in place without notifying it; the pager only redraws when
        // startDownloadAttachment's post step calls notifyDataSetChanged.
        PictureData pictureData = adapter.getItem(position);
        pictureData.bitmap = bitmap;
        pictureData.type = pictureType;
    }

    /**
     * Reads the DATA column of the first row returned for the URI, which gives the file-system
     * path used for checks and EXIF.
     */
    private String getFilePath(Uri uri) {
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
        cursor.moveToFirst();
        String filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        cursor.close();
        return filePath;
    }

    @Override
    public void onCBSelectionChanged(int position, boolean isChecked) {
        // Keeps at most one default attachment: the changed position takes the box's state and
        // every other picture is cleared. With three pictures, checking 1 clears 0 and 2, and the
        // Model's default id becomes that picture's id, or 0 when it is unchecked.
        if (!pictureList.isEmpty() && position < pictureList.size()) {
            Model.getInstance().setDefaultAttachmentModify(true);
            for(int i=0;i<pictureList.size();i++) {
                if (i == position) {
                    updateAttachment(isChecked, pictureList.get(i));
                    if (isChecked) {
                        Model.getInstance().setDefaultAttachmentId(pictureList.get(i).getPictureId());
                    } else {
                        Model.getInstance().setDefaultAttachmentId(0);
                    }
                } else {
                    updateAttachment(false, pictureList.get(i));
                }
            }
        }
    }

    private void updateAttachment(boolean isChecked, ItemPicture picture) {
        // Pictures whose sync status is not 1 also get status 5 along with the new flag; pictures
        // at status 1, such as those made by addPicture, only change the flag.
        if (picture.getSyncStatus() != 1) {
                picture.setDefaultAttachment(isChecked);
                picture.setSyncStatus(5);
        } else {
            picture.setDefaultAttachment(isChecked);
        }
    }

    /**
     * Data for one pager page: the bitmap to draw, its PictureType, the file name, and whether it
     * is the default attachment; onCreateView fills only these four fields.
     */
    public static class PictureData {
        public Bitmap bitmap;
        public Constants.PictureType type;
        public String pictureName;
        public byte[] file;
        public boolean isDefaultAttachment;
    }

}
