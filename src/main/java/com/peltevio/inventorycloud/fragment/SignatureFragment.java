/*
 * Captures a handwritten signature and hands it back to the hosting activity. Save and reset start
 * disabled and are enabled by the first stroke (onSign) or a tap on the drawing view, while reset
 * clears the drawing and disables save again. Saving offline goes to the local signature table: a
 * new row is inserted inside a transaction while the shared Model does not report it saved,
 * otherwise the stored row is updated. Saving online only encodes the image into the Model
 * singleton. Successful paths finish the activity with RESULT_OK and an int "Signature" extra, and
 * the end-session dialog's answers run the same save paths.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.InsertQuery;
import com.dorvidex.signaturecapture.OnSignListener;
import com.dorvidex.signaturecapture.SignatureView;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.io.ByteArrayOutputStream;
import java.sql.SQLTransactionRollbackException;
import java.util.UUID;

public class SignatureFragment extends BaseFragment implements View.OnClickListener, OnSignListener {
    /**
     * Its measured height is subtracted when sizing the drawing area on tablets.
     */
    private LinearLayout buttonsLayout;
    private Button saveBtn;
    private Button dismissBtn;
    private Button resetBtn;
    private SignatureView signatureView;
    private static final String TAG = "SignatureFragment";
    private static final String DIALOG_END_SESSION = "Dialog_end_session";
    // Result code used when saving the signature failed
    private static final int TRANSACTION_ERROR = 3456;
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_signature, null);
        signatureView = view.findViewById(R.id.signatureView);
        // Starts every new view with an empty drawing.
        signatureView.clear();
        signatureView.setStrokeWidth(6);
        signatureView.setOnSignListener(this);
        buttonsLayout = view.findViewById(R.id.buttonsLayout);

        saveBtn = view.findViewById(R.id.signature_save_button);
        saveBtn.setText(this.getString("SAVE_BUTTON"));
        saveBtn.setOnClickListener(this);
        // Save and reset stay disabled until something is drawn; enableButtons turns them on.
        saveBtn.setEnabled(false);
        resetBtn = view.findViewById(R.id.signature_reset_button);
        resetBtn.setText(this.getString("RESET_BUTTON"));
        resetBtn.setEnabled(false);
        resetBtn.setOnClickListener(this);
        dismissBtn = view.findViewById(R.id.signature_dismiss_button);
        dismissBtn.setText(this.getString("DISMISS_BUTTON"));
        dismissBtn.setOnClickListener(this);
        // A tap on the drawing view also counts as drawing and enables the buttons.
        signatureView.setOnClickListener(this);



        return view;
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Measured heights are only set after a layout pass, so the resize runs 200 ms later, once
        // the buttons bar has been measured.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Utils.isTabletDevice(getContext())) {
                    updateViewParams();
                }
            }
        }, 200);
    }

    /**
     * Makes the drawing view a centred square sized from the smaller screen side. Example: a
     * 1200x1920 portrait screen with a 100 px buttons bar and a content top of 50 gives 1200 - 100
     * - 50 - 10 = 1040 px per side.
     */
    private void updateViewParams() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) signatureView.getLayoutParams();

        int height = 0;
        int width = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        Logger.d(TAG, "height=" + height);
        Logger.d(TAG, "width=" + width);
        Rect rectgle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        // Offset of the content area from the top of the window, subtracted along with the buttons
        // bar.
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int size = 0;
        // The smaller of the two sides is used, so the square fits in either orientation.
        if (height < width) {
            size = height - buttonsLayout.getMeasuredHeight() - contentViewTop - 10;
        } else {
            size = width - buttonsLayout.getMeasuredHeight() - contentViewTop - 10;
        }
        Logger.d(TAG, "button  height=" + buttonsLayout.getHeight());
        Logger.d(TAG, "button measured height=" + buttonsLayout.getMeasuredHeight());
        Logger.d(TAG, "status bar height=" + contentViewTop);
        params.width = size;
        params.height = size;
        signatureView.requestLayout();
        Logger.d(TAG, "size=" + size);
        params.gravity = Gravity.CENTER;
    }

    @Override
    public String[] getDialogIds() {
        return new String[]{DIALOG_END_SESSION};
    }

    /**
     * The result code is always RESULT_OK; the int is the "Signature" extra, which callers fill
     * with a new row key, updateSignature's result, or RESULT_OK itself.
     */
    private void navigateBack(int signature) {
        Intent intent = new Intent();
        intent.putExtra("Signature",signature);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    /**
     * Called when the user confirms the end session dialog.
     *
     * @param action Dialogs identifier, returned from getDialogIds() method
     * @param dialog Instance of alert dialog created
     */
    @Override
    public void handlePositiveAction(String action, DialogInterface dialog) {
        super.handlePositiveAction(action, dialog);
        if (action.equals(DIALOG_END_SESSION)) {
            // The inventory list is emptied before saving, whichever save path follows.
            Model.getInstance().getItemInventories().clear();

            // Offline the signature goes to the local database; online it is only encoded into the
            // Model before the activity finishes.
            if (!Utils.isNetworkAvailable(getContext())) {
                saveSignature();
            } else {
                saveSignatureData();
                navigateBack(Activity.RESULT_OK);
            }
        }
    }

    private void saveSignatureData() {
        Bitmap signatureBitmap = signatureView.getSignatureBitmap();
        ByteArrayOutputStream bstream = new ByteArrayOutputStream();
        // JPEG at quality 100 for the Model copy, unlike the PNG stored in the database.
        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bstream);
        setSignature(bstream);
        navigateBack(Activity.RESULT_OK);
    }

    /**
     * Inserts the signature into the db, or updates it if it was already saved.
     */
    private void saveSignature() {
        if(!Model.getInstance().isSignatureSaved()) {
            saveSignatureToDB();
        } else {
            Bitmap signatureBitmap = signatureView.getSignatureBitmap();
            // With no bitmap nothing is saved and the activity stays open.
            if (null != signatureBitmap) {
                ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bstream);
                setSignature(bstream);
                // Any result other than TRANSACTION_ERROR becomes the "Signature" extra; on the
                // error value the activity stays open.
                int result = DBHandler.getInstance().updateSignature();
                if(result != TRANSACTION_ERROR) {
                    navigateBack(result);
                }
            }
        }
    }

    /**
     * Keeps the same image bytes in two forms on the Model: a Base64 string and a Base64-encoded
     * byte array.
     */
    private void setSignature(ByteArrayOutputStream bstream) {
        byte[] imageInBytes = bstream.toByteArray();
        Model.getInstance().setSignatureStr(Base64.encodeToString(imageInBytes, Base64.DEFAULT));
        Model.getInstance().setSignatureData(Base64.encode(imageInBytes, Base64.DEFAULT));
    }

    /**
     * Called when the user declines the end session dialog.
     *
     * @param action Dialogs identifier, returned from getDialogIds() method
     * @param dialog Instance of alert dialog created
     */
    @Override
    public void handleNegativeAction(String action, DialogInterface dialog) {
        super.handleNegativeAction(action, dialog);
        if (action.equals(DIALOG_END_SESSION)) {
            // A declined dialog always takes the database path, whatever the network state, and
            // marks the session signed even if the save did not finish.
            saveSignature();
            Model.getInstance().setSigned(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signature_save_button:
                if (!Utils.isNetworkAvailable(getContext())) {
                    saveSignature();
                } else {
                    saveSignatureData();
                }
                // Marked as signed only when the save path finished the activity.
                if (getActivity().isFinishing()) {
                    Model.getInstance().setSigned(true);
                }
                break;
            case R.id.signature_reset_button:
                signatureView.clear();
                // Only save is disabled again; reset keeps its enabled state.
                saveBtn.setEnabled(false);
                // Re-registering lets the next stroke call onSign and re-enable save.
                signatureView.setOnSignListener(this);
                break;
            case R.id.signature_dismiss_button:
                // Cancelling sets no "Signature" extra.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            case R.id.signatureView:
                Logger.debug(TAG, "Signature drawn");
                enableButtons();
                break;
            default:
                break;
        }
    }

    private void enableButtons() {
        // The checks make repeated calls from every stroke harmless no-ops.
        if (!resetBtn.isEnabled()) {
            resetBtn.setEnabled(true);
        }
        if (!saveBtn.isEnabled()) {
            saveBtn.setEnabled(true);
        }
    }

    @Override
    public void onSign() {
        enableButtons();
    }

    @Override
    public Object getFragmentData(Object inputData) {
        // Nothing is passed to the host through this hook; the signature leaves through the
        // activity result.
        return null;
    }

    @Override
    public void clearScreen() {

    }

    /**
     * Saves the signature in the db within a transaction. If inserting the signature fails, the transaction is rolled back.
     */
    private void saveSignatureToDB() {
        // Starts at the error value, so any path that does not complete the insert skips the final
        // navigation.
        int signaturePrimaryKey = TRANSACTION_ERROR;
        Bitmap signatureBitmap = signatureView.getSignatureBitmap();
        DBHelper dbHelper = new DBHelper();
        try {
            dbHelper.setMultipleTransaction(true);
            dbHelper.beginTransaction();
            signaturePrimaryKey = insertSignature(signatureBitmap);
            if(signaturePrimaryKey == TRANSACTION_ERROR) {
                // Throwing skips setTransactionSuccessful, so the endTransaction in finally closes
                // the transaction without marking it successful.
                throw new SQLTransactionRollbackException(this.getString("SIGNATURE_ERROR"));
            }

            dbHelper.setTransactionSuccessful();
        } catch (SQLTransactionRollbackException sqlRollBackException) {
            Logger.e(TAG, sqlRollBackException.getMessage(), sqlRollBackException);
        } finally {
            // Runs on success and failure alike, always ending the transaction before the
            // multiple-transaction flag is cleared.
            dbHelper.endTransaction();
            dbHelper.setMultipleTransaction(false);
        }

        // On success the new row key becomes the "Signature" extra.
        if(signaturePrimaryKey != TRANSACTION_ERROR) {
            navigateBack(signaturePrimaryKey);
        }
    }

    /**
     * Inserts the signature with a new negative id, one below the current minimum.
     */
    private int insertSignature(Bitmap signatureBitmap) {
        DBHelper dbHelper = new DBHelper();
        Signature signature = new Signature();
        ByteArrayOutputStream bstream = new ByteArrayOutputStream();
        // Stored losslessly as PNG.
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bstream);
        byte[] signByteArray = bstream.toByteArray();
        int signatureKey = DBHandler.getInstance().getMinId("signature", "signature_id");
        Logger.d(TAG, "signatureId: " + signatureKey);
        // One below the current minimum; for example, a minimum of -3 gives the new row the id -4.
        signatureKey -= 1;
        signature.setSignatureId(signatureKey);
        Logger.d(TAG, "Signature id=" + signatureKey);
        signature.setSignature(signByteArray);
        signature.setRecordStatus(1);
        signature.setSyncStatus(1);
        signature.setGuid(UUID.randomUUID().toString());
        InsertQuery insertQuery = new InsertQuery();
        insertQuery.setTableName("signature");
        insertQuery.setValuesHash(signature.getDictionary());
        // A failed insert logs the row's values and returns TRANSACTION_ERROR, which makes the
        // caller abandon the transaction.
        if(!dbHelper.insertRecord(insertQuery)) {
            Logger.e(TAG, "Signature: "+signature.getDictionary());
            signatureKey = TRANSACTION_ERROR;
        }

        return signatureKey;
    }
}
