/*
 * Static helpers that the app's screens and background jobs call for display text, dialogs, date
 * and quantity conversion, SQL text, file export, sign-in and upload bookkeeping. Display text is
 * looked up first in the label and message maps held by the Model singleton, then in Android
 * string resources, and finally falls back to the key itself. Settings such as the database path,
 * credentials, token and last download time come from the AppPreferences singleton, and results go
 * back into Model or onto the event bus from BusProvider. Upload support works in two phases:
 * checkDataForUpload finds rows whose sync_status is 1, and after an upload updateUploadedData
 * rewrites sync_status in the tables the upload carried. Token renewal runs refreshToken, which
 * may fall back to startLoginToDatabase, and then updateAuthorizationToken sets the header that
 * later API calls send.
 */
package com.peltevio.inventorycloud.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.Hex;
import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.dorvidex.datatabase.model.query.UpdateQuery;
import com.dorvidex.logger.LoggerManager;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.BaseFragmentActivity;
import com.peltevio.inventorycloud.app.DatabaseMonitorService;
import com.peltevio.inventorycloud.app.SplashActivity;
import com.peltevio.inventorycloud.app.UploadActivity;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.MenuSelectionEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.SelectionChangeEvent;
import com.peltevio.inventorycloud.eventbus.TransactionCommitCompleteEvent;
import com.peltevio.inventorycloud.eventbus.TransactionCommitEvent;
import com.peltevio.inventorycloud.fragment.AlertDialogFragment;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.FragmentUtils;
import com.peltevio.inventorycloud.model.BarcodeScanParser;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DCFValue;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.Label;
import com.peltevio.inventorycloud.model.LanguageString;
import com.peltevio.inventorycloud.model.MenuListItem;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Privileges;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.model.UploadData;
import com.peltevio.inventorycloud.view.PinView;
import com.peltevio.inventorycloud.view.ValidatorCompliant;

import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.model.AssetPicture;
import io.swagger.client.model.AssetTypeEnum;
import io.swagger.client.model.DcfValueModel;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginModel;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.WtDualIntObject;
import io.swagger.client.model.WtTransType;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;

import net.iharder.Base64;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Only static members; its shared mutable state is alertDialogFragment, plus the single
 * accessibilityDelegate instance handed to many views.
 */
public class Utils {

    /**
     * Must stay declared above the two query constants: their initializers call getQueryForItems,
     * which logs with TAG while the class is still initializing, and TAG is not a compile-time
     * constant, so declared below them it would still be null at that moment.
     */
    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Both query strings are built once at class load by the public getters below; the getters
     * return the same text and can still be called directly.
     */
    public static final String TRACKED_CONTAINER_QUERY = getQueryForItemContainers();
    public static final String ITEM_QUERY = getQueryForItems();
    /**
     * Compared in isTabletDevice with the R.string.device_type resource, so the device class
     * depends on which resource variant the device resolves; any other value counts as not a
     * tablet.
     */
    private static final String DEVICE_TABLET = "TABLET";
    /**
     * Joins site ids in updateWorkingSites, e.g. [3, 7] becomes "3,7" before it goes to DBHandler.
     */
    public static final String SEPARATOR = ",";
    /**
     * Assigned by showSignatureRequiredPrompt to the dialog it shows, so code outside that method
     * can reach the signature prompt. When no prompt is needed it keeps its previous value, and it
     * always holds the most recent prompt.
     */
    public static AlertDialogFragment alertDialogFragment = null;

    /**
     * Copies the database file whose path is stored under "DatabasePath" to the external storage
     * root as MobileAssetDatabase plus a timestamp plus ".db". An unwritable root and a missing
     * source file each end in a log line, and any exception is caught and logged, so callers never
     * see a failure.
     */
    public static void CopyDatabaseToSD() {
        Log.e(TAG, "Problem with database attempting to copy");
        String internalDbPath = AppPreferences.getInstance().getStringSharedPreference("DatabasePath");
        try {
            File f = Environment.getExternalStorageDirectory();
            if (f.canWrite()) {
                // The hh field is 12-hour with no am/pm marker, so a name shows the clock time
                // without telling morning from evening.
                String currentTime = android.text.format.DateFormat.format("yyyy-MM-dd-hh-mm-ss", new Date()).toString();

                String backupDBPath = "MobileAssetDatabase" + currentTime + ".db";
                File currentDB = new File(internalDbPath);
                File backupDB = new File(f, backupDBPath);
                if (currentDB.exists()) {

                    // The nested try/finally blocks close the destination channel first and always
                    // close the source, even when opening the destination throws.
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    try {
                        FileChannel dst = new FileOutputStream(backupDB).getChannel();
                        try {
                            dst.transferFrom(src, 0, src.size());
                        } finally {
                            dst.close();
                        }
                    } finally {
                        src.close();
                    }
                    Log.e(TAG, "Coppied problem database to: " + backupDB.getAbsolutePath());
                } else {
                    Log.e(TAG, "Could not copy database because " + currentDB.getAbsolutePath() + " does not exist");
                }
            } else {
                Log.e(TAG, "Could not copy database because could not write to SD card");
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            Log.d(TAG, "Could not copy database" + " \n Exexption below \n" + e.toString());
        }
    }

    /**
     * Resolution order: the server label map (its label text), then the message map (its message
     * text), then a string resource whose name equals the key, and finally the key itself. An
     * empty key gives null, and so does a null context once neither map has the key. Example:
     * "OK_BUTTON" with no map entry and no resource returns "OK_BUTTON".
     */
    public static String getString(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.w(TAG, "Key is empty");
            return null;
        }

        Map<String, Label> labelMap = Model.getInstance().getLabelMap();
        if ((labelMap != null) && labelMap.containsKey(key)) {
            return labelMap.get(key).getLabel();
        }

        Map<String, LanguageString> messageMap = Model.getInstance().getMessageMap();
        if ((messageMap != null) && messageMap.containsKey(key)) {
            return messageMap.get(key).getMsgText();
        }

        // The context is needed only for the resource lookup, so map hits above still work with a
        // null context.
        if (context == null) {
            return null;
        }

        // Try to get from local resource.
        int resId = context.getResources()
                .getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name.
        if (resId != 0) {
            return context.getString(resId);
        }

        Logger.w(TAG, "Local resource not found for [" + key + "]");
        // Returning the key rather than null means a missing translation shows up as its key on
        // screen. It also means callers such as constructRequiredFieldMessage can call replace on
        // the result without a null check.
        return key;
    }

    /**
     * Unlike getString this returns the whole Label object and has no fallback: null when the map
     * is missing or lacks the key.
     */
    public static Label getLabel(String key) {
        Model model = Model.getInstance();
        Map<String, Label> labelMap = model.getLabelMap();
        if (labelMap != null && labelMap.containsKey(key)) {
            return labelMap.get(key);
        }
        return null;
    }

    /**
     * this method creates progress dialog object which is not cancellable by user
     *
     * @param context app context
     * @param message message to display on progress dialog
     * @return ProgressDialog
     */
    public static final ProgressDialog getNonCancellableProgressDialog(Context context, final String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);

        return progressDialog;
    }

    /**
     * this method creates ProgressDialog object which can be cancelled by user
     *
     * @param context        app context
     * @param cancelListener OnCancelListener to be attached to progress dialog to listen for
     *                       cancel event
     * @param message        message to display on progress dialog
     * @return ProgressDialog
     */
    public static final ProgressDialog getCancellableProgressDialog(
            Context context, DialogInterface.OnCancelListener cancelListener, final String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(cancelListener);

        return progressDialog;
    }

    /**
     * Marks required fields: if checkRequired finds the label's required flag set, " *" is
     * appended, e.g. "Serial" becomes "Serial *". A null lookup stays null. The toString call
     * returns only the characters, so the color span added by getTextWithAstrick is not carried in
     * the result.
     */
    public static String getLableText(Context context, String key) {
        boolean isRequired = checkRequired(key);
        String lableText = getString(context, key);
        return lableText != null && isRequired
                ? getTextWithAstrick(lableText).toString() : lableText;
    }

    /**
     * True only when the key has a label whose required flag is exactly the string "1"; empty
     * keys, a missing map and unknown keys all give false.
     */
    public static boolean checkRequired(String key) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, Label> labelMap = Model.getInstance().getLabelMap();
            if (labelMap != null && labelMap.containsKey(key)) {
                Label label = labelMap.get(key);
                return "1".equals(label.getRequired());
            }
        }

        return false;
    }

    /**
     * Defaults to visible. A field is hidden only when its label exists and neither its required
     * flag nor its visible flag is "1", so a required field is shown even when its visible flag is
     * "0".
     */
    public static boolean isVisible(String key) {
        boolean isVisible = true;
        if(!TextUtils.isEmpty(key)) {
            Map<String, Label> labelMap = Model.getInstance().getLabelMap();
            if (labelMap != null && labelMap.containsKey(key)) {
                Label label = labelMap.get(key);
                boolean isRequired = "1".equals(label.getRequired());
                boolean isLabelVisible = "1".equals(label.getVisible());
                isVisible = isRequired || isLabelVisible;
            }
        }
        return isVisible;
    }

    /**
     * The red span covers indexes 0 to text.length(), i.e. the original text and not the appended
     * " *". Example: "Qty" becomes "Qty *" with characters 0 to 2 in red.
     */
    public static Spannable getTextWithAstrick(String text) {
        Spannable lableWithAsterik = new SpannableString(text + " *");
        lableWithAsterik.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return lableWithAsterik;
    }

    /**
     * Same marking rule as the key-based overload, for text that has already been resolved: null
     * stays null, and required text gets " *" as a plain string.
     */
    public static String getLableText(String text, boolean isRequired) {
        return text != null && isRequired
                ? getTextWithAstrick(text).toString() : text;
    }

    /**
     * The result starts with arrayToAppend and is followed by original, e.g. original ["a","b"]
     * and arrayToAppend ["x"] give ["x","a","b"]. A null original returns null rather than an
     * array.
     */
    public static String[] append(String[] original, String[] arrayToAppend) {
        if (original == null) {
            return null;
        }

        // creates a new array with custom attributes and adds to first index of new array
        String[] newArray = Arrays.copyOf(arrayToAppend, original.length + arrayToAppend.length);
        // i walks the slots after the copied prefix while j walks original from its start; the
        // loop stops when the new array is full, so every element of original is copied once.
        for (int i = arrayToAppend.length, j = 0; i < newArray.length; i++, j++) {
            newArray[i] = original[j];
        }

        return newArray;
    }

    /**
     * Same prepend-then-copy layout as the String overload, for validators: the validators in
     * arrayToAppend come first in the result, followed by those in original.
     */
    public static ValidatorCompliant[] append(ValidatorCompliant[] original,
                                              ValidatorCompliant[] arrayToAppend) {
        if (original == null) {
            return null;
        }

        // creates a new array with custom attributes and adds to first index of new array
        ValidatorCompliant[] newArray = Arrays.copyOf(arrayToAppend, original.length + arrayToAppend.length);
        for (int i = arrayToAppend.length, j = 0; i < newArray.length; i++, j++) {
            newArray[i] = original[j];
        }

        return newArray;
    }

    /**
     * Returns the same title text that showOkCancelAlertDialog uses for its dialogs.
     */
    public static String constuctFieldBlankTitle(Context context) {
        return getString(context, "MOBILEINVENTORY_PPC_ERROR_TITLE");
    }

    /**
     * Fills the "{0}" placeholder of the required-field message with the field name by plain
     * String.replace, so every occurrence is replaced and no MessageFormat quoting applies.
     * Example: "{0} is required" with "Location" gives "Location is required". A null context
     * returns "".
     */
    public static String constructRequiredFieldMessage(Context context, String fieldName) {
        String requiredMessage = "";
        if (context == null) {
            return requiredMessage;
        }

        // Cannot be null here: the context was checked and the key is non-empty, so getString at
        // worst returns the key itself.
        String message = getString(context, "MOBILEINVENTORY_PPC_FIELD_REQUIRED");
        String tag = "{0}";
        requiredMessage = message.replace(tag, fieldName);

        return requiredMessage;
    }


    /**
     * Same placeholder filling as constructRequiredFieldMessage but with the no-value validation
     * message, e.g. for a required tracking value left empty.
     */
    public static String constructTrackByRequiredMessage(Context context, String fieldName) {
        String requiredMessage = "";
        if (context == null) {
            return requiredMessage;
        }

        String message = getString(context, "MOBILE_PPC_VALIDATION_NO_VALUE");
        String tag = "{0}";
        requiredMessage = message.replace(tag, fieldName);

        return requiredMessage;
    }

    /**
     * The runnable goes onto the view's message queue, so focus is requested on the UI thread 500
     * ms after this call rather than at once.
     */
    public static void requestFocus(final View view) {
        // request focus after a short delay
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
            }
        }, 500);
    }

    /**
     * Builds a test and accessibility description from a widget-type prefix plus the field name,
     * with hyphens and spaces turned into underscores. Example: "Serial No-2" on an EditText gives
     * "etxt_Serial_No_2"; a view matching none of the checks gets "contdesc_".
     */
    public static String getContentDescription(String fieldName, View view) {
        fieldName = fieldName.replaceAll("-", "_");
        fieldName = fieldName.replaceAll(" ", "_");

        String contDesc = "";

        if (view instanceof EditText) {
            contDesc = "etxt_" + fieldName;
        } else if (view instanceof ImageView) {
            // view is image
            contDesc = "im_" + fieldName;
        } else if (view instanceof CheckBox) {
            // view is checkbox
            contDesc = "cbox_" + fieldName;
        } else if (view instanceof AutoCompleteTextView) {
            // view is AutoCompleteTextView
            contDesc = "actv_" + fieldName;
        } else if (view instanceof Spinner) {
            // view is spinner
            contDesc = "sp_" + fieldName;
        } else if (view instanceof ToggleButton) {
            contDesc = "togglebtn_" + fieldName;
        } else {
            contDesc = "contdesc_" + fieldName;
        }

        return contDesc;
    }

    /**
     * Three outcomes: an empty key gives 30, a key with a label gives that label's field length,
     * and a missing map or unknown key gives -1. Callers therefore have to handle -1 separately
     * from a real length.
     */
    public static int getFieldLength(String key) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, Label> labelMap = Model.getInstance().getLabelMap();
            if (labelMap != null && labelMap.containsKey(key)) {
                Label label = labelMap.get(key);
                return label.getFieldLength();
            }
        } else {
            return 30;
        }
        return -1;
    }

    // returns true if tablet else false
    public static final boolean isTabletDevice(Context context) {
        // A null context counts as not a tablet; otherwise the device_type resource must equal
        // "TABLET" exactly.
        if (context == null) {
            return false;
        }

        String value = context.getString(R.string.device_type);
        return DEVICE_TABLET.equals(value);
    }

    /**
     * Passes on the boolean returned by hideSoftInputFromWindow; returns false without any call
     * when context is null.
     */
    public static boolean closeSoftKeyboard(Context context, IBinder windowToken) {
        boolean response = false;
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            response = imm.hideSoftInputFromWindow(windowToken, 0);
        }
        return response;
    }

    /**
     * Forces the input method to show; there is no way to undo it from here other than
     * closeSoftKeyboard.
     */
    public static void showSoftKeyboard(Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }
    }

    /**
     * The context must be an Activity because it is cast unconditionally. Despite the name, the
     * code selects all text of the focused EditText with a blue highlight and marks the view
     * selected; accessibilityDelegate later reacts to that selected flag.
     */
    public static void moveCursorToEnd(Context context) {
        if (context == null) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view instanceof EditText) {
            EditText textbox = (EditText) view;
            // An empty EditText is left untouched, so no highlight is applied when there is
            // nothing to select.
            if (!TextUtils.isEmpty(textbox.getText().toString())) {
                textbox.setHighlightColor(context.getResources().getColor(R.color.blue));
                textbox.selectAll();
                textbox.setSelected(true);
            }
        }

        // The selection event is posted for any focused view, EditText or not; nothing is posted
        // when no view has focus.
        if (view != null) {
            SelectionChangeEvent selectionEvent = new SelectionChangeEvent();
            selectionEvent.viewId = view.getId();
            BusProvider.getBusInstance().post(selectionEvent);
        }
    }

    /**
     * Moving focus onto a view with this listener acts like tapping it; losing focus does nothing.
     */
    public static View.OnFocusChangeListener createAutoClickOnFocusListener() {
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.performClick();
                }
            }
        };
        return focusListener;
    }

    public static final void showAlertMessage(
            Context context, String message, String title) {
        showAlertMessage(context, message, title, null);
    }

    /**
     * Builds a platform dialog that cannot be cancelled by back press or outside taps, so it
     * closes only through its single button, whose label comes from the "OK_BUTTON" key. A null or
     * "" title leaves the title out, and a null listener means the button only closes the dialog.
     */
    public static final void showAlertMessage(
            Context context, String message, String title, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        if (title != null && !"".equals(title)) {
            dialogBuilder.setTitle(title);
        }
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(getString(context, "OK_BUTTON"), clickListener);
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * The fragment is always created, made non-cancelable and returned, but it is shown and given
     * the caller's button labels only when context is non-null. With a null context the caller
     * gets a fragment that was never shown. The value 3 is passed through to
     * AlertDialogFragment.newInstance unchanged.
     */
    public static final AlertDialogFragment showYesNoAlertDialog(
            Context context, FragmentManager fragmentManager,
            String tag, String title, String message, String yesLabel, String noLabel) {

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(tag, title, message, 3);
        alertDialogFragment.setCancelable(false);
        if (context != null) {
            alertDialogFragment.setPositiveButtonText(yesLabel);
            alertDialogFragment.setNegativeButtonText(noLabel);
            alertDialogFragment.show(fragmentManager, tag);
        }
        return alertDialogFragment;
    }

    /**
     * Always uses the error title text and OK/Cancel labels resolved through getString; buttonType
     * goes to AlertDialogFragment.newInstance unchanged. As with the other overloads, a null
     * context returns a fragment that was never shown.
     */
    public static final AlertDialogFragment showOkCancelAlertDialog(
            Context context, FragmentManager fragmentManager, String tag, String message,
            int buttonType) {

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(tag,
                getString(context, "MOBILEINVENTORY_PPC_ERROR_TITLE"), message, buttonType);
        alertDialogFragment.setCancelable(false);
        if (context != null) {
            alertDialogFragment.setPositiveButtonText(getString(context, "OK_BUTTON"));
            alertDialogFragment.setNegativeButtonText(getString(context, "CANCEL_BUTTON"));
            alertDialogFragment.show(fragmentManager, tag);
        }
        return alertDialogFragment;
    }

    /**
     * Same as the label-taking overload, but the button labels come from the "YES" and "NO" keys
     * and the caller chooses buttonType.
     */
    public static final AlertDialogFragment showYesNoAlertDialog(
            Context context, FragmentManager fragmentManager,
            String tag, String title, String message, int buttonType) {

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(tag, title, message, buttonType);
        alertDialogFragment.setCancelable(false);
        if (context != null) {
            alertDialogFragment.setPositiveButtonText(getString(context, "YES"));
            alertDialogFragment.setNegativeButtonText(getString(context, "NO"));
            alertDialogFragment.show(fragmentManager, tag);
        }
        return alertDialogFragment;
    }

    /**
     * A null fragment manager returns null and shows nothing. setCancelable also updates a dialog
     * that already exists, so calling it after show still takes effect, and this dialog can be
     * dismissed by back press, unlike the message dialogs.
     */
    public static final AlertDialogFragment showSingleChoiceAlert(
            FragmentManager fragmentManager,
            String tag, String title, String[] values, int selectedItemIndex) {
        if (fragmentManager == null) {
            Logger.w(TAG, "Skip showing alert. fragmentManager is null");
            return null;
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment
                .newInstance(tag, title, values, selectedItemIndex);
        alertDialogFragment.show(fragmentManager, tag);
        alertDialogFragment.setCancelable(true);
        return alertDialogFragment;
    }

    /**
     * Pattern order: the system short date pattern, then the SHORT pattern of the configuration
     * locale, then "yyyy-MM-dd". The first branch always runs because the pattern starts empty.
     * The cast there expects the platform to return a SimpleDateFormat. Each stage runs only when
     * the previous one left an empty pattern.
     */
    public static String getDeviceDatePattern(Context context) {
        String datePattern = "";
        if (TextUtils.isEmpty(datePattern)) {
            datePattern = ((SimpleDateFormat) android.text.format.DateFormat.getDateFormat(context)).toPattern();
            Logger.w(TAG, "datePattern: " + datePattern);
        }

        if (TextUtils.isEmpty(datePattern)) {
            DateFormat dateFormat = getDisplayDateFormat(context);
            if (dateFormat instanceof SimpleDateFormat) {
                datePattern = ((SimpleDateFormat) dateFormat).toPattern();
                Logger.w(TAG, "Locale datePattern: " + datePattern);
            }
        }

        if (TextUtils.isEmpty(datePattern)) {
            // Last option to set default format
            datePattern = "yyyy-MM-dd";
        }
        Logger.w(TAG, "returned datePattern: " + datePattern);
        return datePattern;
    }

    /**
     * Returns java.text's SHORT date style for the locale in the context's current configuration.
     */
    public static DateFormat getDisplayDateFormat(Context context) {
        return DateFormat.getDateInstance(DateFormat.SHORT, context.getResources().getConfiguration().locale);
    }

    /**
     * Reads date in the device time zone using pattern and writes it as "yyyy-MM-dd HH:mm:ss" in
     * UTC. Example: 10:00 local on a device at UTC+2 comes out as 08:00:00 on the same day. A
     * parse failure is logged and gives "".
     */
    public static String parseDateTimeToDBFormat(final String date, String pattern) {
        SimpleDateFormat dbDateFormat = new SimpleDateFormat(pattern);
        dbDateFormat.setTimeZone(TimeZone.getDefault());
        String dateStr = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            dateStr = dateFormat.format(dbDateFormat.parse(date));
        } catch (ParseException e) {
            //log error
            Logger.e(TAG, e.getMessage(), e);
        }

        return dateStr;
    }

    /**
     * Re-renders a strict yyyy-MM-dd value in format. An empty value or empty format returns the
     * input unchanged. Because the parser is not lenient, an out-of-range field such as month 13
     * fails the parse, and the input also comes back unchanged.
     */
    public static String parseDateLocalFormat(String dateString, String format) {

        if (TextUtils.isEmpty(dateString)) {

            return dateString;
        }

        if (TextUtils.isEmpty(format)) {

            return dateString;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setLenient(false);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        try {
            dateString = dateFormat.format(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {

            Logger.e(TAG, e.getMessage(), e);
        }

        return dateString;
    }

    /**
     * Parses a zone-less date-time with pattern and attaches the offset in effect right now, not
     * the offset for the parsed moment, so a value on the other side of a daylight-saving change
     * gets the current offset. A parse failure returns the current time instead of throwing.
     */
    public static OffsetDateTime getOffsetDateTime(String datetime, String pattern) {
        OffsetDateTime offsetDateTime = OffsetDateTime.now();
        try {
            LocalDateTime localDateTime =
                    LocalDateTime.parse(datetime, DateTimeFormatter.ofPattern(pattern));
            // Use the current time zone offset
            ZoneOffset offset = OffsetDateTime.now().getOffset();

            offsetDateTime = OffsetDateTime.of(localDateTime, offset);
        } catch (DateTimeParseException e) {
            Log.d(TAG, "Error parsing dueDate time");
        }

        return offsetDateTime;
    }

    public static String getUserId() {
        return AppPreferences.getInstance().getStringSharedPreference("UserId");
    }

    /**
     * Shows a cancelable list dialog whose item taps go to clickListener. The value 7 is passed to
     * AlertDialogFragment.newInstance unchanged, and a null fragment manager is not checked here.
     */
    public static void showListDialog(
            FragmentManager fragmentManager, String tag, String title, String[] listItems,
            DialogInterface.OnClickListener clickListener) {

        AlertDialogFragment alertDialogFragment
                = AlertDialogFragment.newInstance(tag, title, listItems, 7, clickListener);
        alertDialogFragment.setCancelable(true);
        alertDialogFragment.show(fragmentManager, tag);
    }

    /**
     * Delegates to the five-argument overload with no title; that overload does the null check and
     * sets the dialog non-cancelable.
     */
    public static final AlertDialogFragment showAlertDialog(
            FragmentManager fragmentManager, String tag, String message, int buttonType) {

        return showAlertDialog(fragmentManager, tag, null, message, buttonType);
    }

    /**
     * Same delegation with a null title and button type 2 passed through unchanged.
     */
    public static final AlertDialogFragment showOkAlertDialog(
            FragmentManager fragmentManager, String tag, String message) {

        return showAlertDialog(fragmentManager, tag, null, message, 2);
    }

    /**
     * Same as the three-argument form but with a title; note that message comes before title in
     * this overload's parameters and after it in the callee's.
     */
    public static final AlertDialogFragment showOkAlertDialog(
            FragmentManager fragmentManager, String dialogTag, String message, String title) {

        return showAlertDialog(fragmentManager, dialogTag, title, message, 2);
    }

    /**
     * The target of the overloads above. A null fragment manager is logged and gives null;
     * otherwise the dialog is shown non-cancelable and the fragment is returned so callers can
     * attach listeners.
     */
    public static final AlertDialogFragment showAlertDialog(
            FragmentManager fragmentManager, String tag, String title, String message, int buttonType) {
        if (fragmentManager == null) {
            Logger.w(TAG, "Skip showing alert. fragmentManager is null");
            return null;
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(tag, title, message, buttonType);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(fragmentManager, tag);
        return alertDialogFragment;
    }


    /**
     * Has no fragment manager null check. The button texts are set after show(); show() commits
     * its fragment transaction asynchronously, so these setters run before the fragment's
     * lifecycle callbacks on the main thread.
     */
    public static final AlertDialogFragment showAlertDialog(
            FragmentManager fragmentManager, String tag, String title, String message, int buttonType,
            String positiveButtonText, String negativeButtonText) {

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(tag, title, message, buttonType);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(fragmentManager, tag);
        alertDialogFragment.setPositiveButtonText(positiveButtonText);
        alertDialogFragment.setNegativeButtonText(negativeButtonText);
        return alertDialogFragment;
    }

    /**
     * A new map is built on every call. The names are the form part of the privilege keys built in
     * getPrivilegesForCurrentUser.
     */
    public static SparseArray<String> getFormIdMap() {
        SparseArray<String> formIdMap = new SparseArray<String>();
        formIdMap.put(1100, "item");
        formIdMap.put(1251, "inventory");
        formIdMap.put(108, "location");
        formIdMap.put(109, "supplier");
        formIdMap.put(105, "manufacturer");
        formIdMap.put(104, "customer");
        formIdMap.put(112, "employee");
        formIdMap.put(107, "site");
        formIdMap.put(1253, "move");
        formIdMap.put(1252, "remove");
        formIdMap.put(1257, "adjust");
        formIdMap.put(1254, "checkin");
        formIdMap.put(1255, "checkout");
        formIdMap.put(1256, "audit");
        formIdMap.put(1166, "pick");
        formIdMap.put(1162, "receive");
        formIdMap.put(1170, "build");
        formIdMap.put(1268, "show_add_cost");
        formIdMap.put(1167, "show_pick_order_price");
        formIdMap.put(1165, "show_receive_cost");

        return formIdMap;
    }

    /**
     * Privilege type ids mapped to the prefix part of privilege keys, e.g. type 220 on form 1100
     * becomes "edit_item".
     */
    public static SparseArray<String> getPrivilegeTypeIdMap() {
        SparseArray<String> privilegeTypeIdMap = new SparseArray<String>();
        privilegeTypeIdMap.put(100, "allow");
        privilegeTypeIdMap.put(220, "edit");
        privilegeTypeIdMap.put(200, "new");
        privilegeTypeIdMap.put(240, "delete");

        return privilegeTypeIdMap;
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the current task's activities and makes
     * SplashActivity the root of a fresh task; NEW_TASK also lets this be started from a
     * non-activity context.
     */
    public static void restartApplication(Context context) {
        Intent restartIntent = new Intent(context, SplashActivity.class);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(restartIntent);
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES, while earlier versions check
     * WRITE_EXTERNAL_STORAGE. A false return means a request with code 255 has been started, and
     * its answer arrives later in the activity's onRequestPermissionsResult.
     */
    public static boolean checkStoragePermission(Activity activity) {
        String[] PERMISSIONS_STORAGE;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_STORAGE = new String[] {
                    android.Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            PERMISSIONS_STORAGE = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        int permission = ContextCompat.checkSelfPermission(activity, PERMISSIONS_STORAGE[0]);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermission(activity, PERMISSIONS_STORAGE, 255);
            return false;
        }
        return true;
    }

    /**
     * For each name, copies the log or database file into the external app folder and returns
     * FileProvider URIs, e.g. for sharing. A name with ".txt." is rewritten so the extension comes
     * last, e.g. "app.txt.1" becomes "app_1.txt". Failed copies are skipped, so the list can be
     * shorter than the input. This path logic must stay the same as in copyFileToExternalStorage.
     */
    public static List<Uri> getUriList(Context context, List<String> fileNameList) {
        List<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < fileNameList.size(); i++) {
            String originalFileName = fileNameList.get(i);
            String fileName = originalFileName;
            if (originalFileName.contains(".txt.")) {
                fileName = originalFileName.replace(".txt.", "_") + ".txt";
            }

            boolean fileCopied = copyFileToExternalStorage(context, originalFileName, fileName);
            if (fileCopied) {
                String filePath = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + fileName;
                } else {
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator
                            + fileName;
                }
                Uri uri = FileProvider.getUriForFile(context,
                        "com.peltevio.inventorycloud.provider",
                        new File(filePath));
                uriList.add(uri);
            }
        }
        return uriList;
    }

    /**
     * From Android 10 the destination is the app-specific external files folder, before that the
     * external storage root. A source name containing ".db" copies the database at the stored
     * path; any other name is read from the internal files folder. IOException gives false.
     */
    private static boolean copyFileToExternalStorage(Context context, String sourceFileName, String destinationFileName) {
        boolean copyResult = true;

        String filePath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + destinationFileName;
        } else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + destinationFileName;
        }

        try {
            if (sourceFileName.contains(".db")) {
                File outFile = new File(filePath);
                if (outFile.exists()) {
                    // deleteOnExit only registers deletion for when the VM exits; the copy below
                    // overwrites the file anyway, because FileOutputStream truncates an existing
                    // file.
                    outFile.deleteOnExit();
                }
                File inFile = new File(AppPreferences.getInstance().getStringSharedPreference("DatabasePath"));
                copyFile(inFile, outFile);
            } else {
                File inFile = new File(Utils.getLogFilePath(context, sourceFileName));
                File outFile = new File(filePath);

                copyFile(inFile, outFile);
            }
        } catch (IOException e) {
            Log.w(TAG, "File copying failed", e);
            copyResult = false;
        }

        return copyResult;
    }

    /**
     * Copies the named internal log files into a fixed subfolder of the public Downloads folder,
     * creating it if needed. Colons become underscores and ".txt." suffixes are rewritten as in
     * getUriList. A failed file sets the result to false, but the loop goes on with the remaining
     * files.
     */
    public static boolean copyFilesToDownloads(Context context, List<String> fileNameList) {
        boolean copyResult = true;
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator
                + "InventoryCloud files";
        File downloadDirectory = new File(filePath);
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs();
        }

        for (String originalFileName : fileNameList) {
            String fileName = originalFileName.replace(":", "_");
            if (fileName.contains(".txt.")) {
                fileName = fileName.replace(".txt.", "_") + ".txt";
            }

            File inFile = new File(Utils.getLogFilePath(context, originalFileName));
            File outFile = new File(downloadDirectory, fileName);
            try {
                // canWrite is also false for a file that doesn't exist, so this block runs for new
                // names too; the while loop then exits at once. Only an existing file that can't
                // be written is renamed, e.g. "log.txt" becomes "log(1).txt", then "log(2).txt",
                // until a free or writable name is found.
                if (!outFile.canWrite()) {
                    String prefix = fileName.substring(0, fileName.lastIndexOf('.'));
                    String suffix = fileName.replace(prefix, "");
                    int fileCopy = 1;
                    while (outFile.exists() && !outFile.canWrite()) {
                        outFile = new File(downloadDirectory, prefix + "(" + fileCopy + ")" + suffix);
                        fileCopy++;
                    }
                }

                copyFile(inFile, outFile);

                // Before Android 10 the copied file is also registered with DownloadManager as a
                // completed text download so it appears in the downloads list; from Android 10 no
                // registration happens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    String downloadFilePath = Environment.DIRECTORY_DOWNLOADS
                            + File.separator
                            + "InventoryCloud files"
                            + File.separator
                            + fileName;
                    dm.addCompletedDownload(originalFileName,
                            originalFileName,
                            true,
                            "text/plain",
                            downloadFilePath,
                            outFile.length(),
                            false);
                }
            } catch (IOException e) {
                Log.w(TAG, "File copying failed", e);
                copyResult = false;
            }
        }

        return copyResult;
    }

    /**
     * Starts with the current log file name and adds rotated files named with ".1", ".2" and so on
     * while they exist. The scan stops at the first missing index, so a gap hides any
     * higher-numbered files.
     */
    public static List<String> getLogFileNames(Context context) {
        List<String> fileNameList = new ArrayList<>();

        String originalFileName = LoggerManager.getLogFileName(context);
        String originalFilePath = LoggerManager.getLogFilePath(context);
        fileNameList.add(originalFileName);

        int index = 1;
        File nextFile;
        do {
            nextFile = new File(originalFilePath + "." + index);
            Log.d(TAG, "Path: " + nextFile.getPath());
            Log.d(TAG, "File: " + nextFile.getName());
            if (nextFile.exists()) {
                Log.d(TAG, "File exist: " + nextFile.getName());
                fileNameList.add(nextFile.getName());
            } else {
                nextFile = null;
            }
            index++;
        } while (nextFile != null);

        return fileNameList;
    }

    /**
     * Copies the whole source with a single transferTo call. The finally block closes the input
     * even when opening the output throws, and the IOException still reaches the caller.
     */
    private static void copyFile(File source, File destination) throws IOException {
        FileChannel in = new FileInputStream(source).getChannel();
        FileChannel out = null;
        try {
            out = new FileOutputStream(destination).getChannel();
            in.transferTo(0, in.size(), out);
        } finally {
            if (in != null)
                in.close();
            if (out != null)
                out.close();
        }
    }

    /**
     * Resolves a bare file name inside the app's internal files folder, where getLogFileNames'
     * names and copyFilesToDownloads' sources live.
     */
    public static final String getLogFilePath(Context context, String fileName) {
        return context.getFilesDir().getAbsolutePath() +
                File.separator + fileName;
    }

    /**
     * Appends a colon unless the trimmed label already ends with one: "Name" becomes "Name:",
     * "Name :" is unchanged, and "Name " becomes "Name :" because the untrimmed text is extended.
     * Null stays null.
     */
    public static String cleanLabel(String label) {
        return label != null && !label.trim().endsWith(":") ? label + ":" : label;
    }

    /**
     * The reverse of parseDateTimeToDBFormat: reads "yyyy-MM-dd HH:mm:ss" as UTC and renders it in
     * format in the device time zone. A parse failure is logged and gives null, not "".
     */
    public static String parseUTCToLocalFormat(String utcDateTime, String format) {
        String dateStr = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat displayFormat = new SimpleDateFormat(format);
        displayFormat.setTimeZone(TimeZone.getDefault());
        try {
            dateStr = displayFormat.format(dateFormat.parse(utcDateTime));
        } catch (ParseException e) {
            //log error
            Logger.e(TAG, e.getMessage(), e);
        }

        return dateStr;
    }

    /**
     * Device date pattern plus a 24-hour time, switched to "h:mm a" only when the time setting
     * reports 12. Example: "dd/MM/yyyy" becomes "dd/MM/yyyy h:mm a" on a 12-hour device.
     */
    public static String getDateTimeFormat(Context context) {
        String dateFormat = Utils.getDeviceDatePattern(context) + " HH:mm";

        int timerFormat = getDeviceTimeFormat(context);
        if (timerFormat == 12) {
            dateFormat = Utils.getDeviceDatePattern(context) + " h:mm a";
        }

        return dateFormat;
    }

    /**
     * Reads the system 12/24 setting. If the setting has never been written the exception is
     * logged and 12 is kept, so such devices get the 12-hour form from getDateTimeFormat.
     */
    public static int getDeviceTimeFormat(Context context) {
        int timerFormat = 12;
        try {
            timerFormat = Settings.System.getInt(context.getContentResolver(), Settings.System.TIME_12_24);
            Logger.d(TAG, "timerFormat: " + timerFormat);
        } catch (Settings.SettingNotFoundException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return timerFormat;
    }

    public static void focusNextView(final View rootView, final View currentView, int delay) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread. The focus search then runs there after delay
        // milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentUtils.getInstance().findNextFocus(rootView, currentView);
            }
        }, delay);
    }

    /**
     * Both item queries return six columns with a constant in the last one (2 here, 1 in
     * getQueryForItems), so a consumer of the rows can tell which query produced each row.
     */
    public static String getQueryForItemContainers() {
        // Containers are stored in trackbys with trackby_type_id -1
        return "SELECT trackbys.trackby_id,trackbys.trackby_value,item.item_description, '', "
                + "'', 2 FROM trackbys,item WHERE trackbys.trackby_type_id=-1"
                + " AND item.item_id=trackbys.item_id";
    }

    /**
     * The LEFT JOIN keeps items that have no trackby of type 1001; for them the fifth column is
     * null. The trackby type filter sits in the ON clause, not in WHERE, so those items are not
     * dropped.
     */
    public static String getQueryForItems() {
        String selectQuery = "SELECT item.item_id,item.item_number,item.item_description,item.item_alter_number,"
                + "trackbys.trackby_value, 1  FROM item"
                + " LEFT JOIN trackbys ON item.item_id=trackbys.item_id"
                + " AND trackbys.trackby_type_id=1001";

        Logger.d(TAG, "getQueryForItems: " + selectQuery);
        return selectQuery;
    }

    /**
     * Lists bill-of-material sub-items of itemId with their quantity and base unit. itemId is
     * appended to the SQL text as is, so it has to be a plain numeric id string.
     */
    public static String getQueryForSubItems(String itemId) {
        StringBuffer selectQuery = new StringBuffer();
        selectQuery.append("SELECT item.item_number,item.item_description,")
                .append("item_bom.sub_item_id,item_bom.sub_item_qty,item.base_uom_id");
        selectQuery.append(" FROM item,item_bom");
        selectQuery.append(" WHERE item.item_id=item_bom.sub_item_id");
        selectQuery.append(" AND item_bom.item_id = ").append(itemId);

        Logger.d(TAG, "getQueryForSubItems: " + selectQuery.toString());
        return selectQuery.toString();
    }

    public static String getQueryForSerial(String serial) {
        // Escape quotes so the serial stays inside the string literal
        String escapedSerial = serial != null ? serial.replace("'", "''") : null;
        StringBuffer selectQuery = new StringBuffer();
        selectQuery.append("SELECT item_inventory.item_id");
        selectQuery.append(" FROM item_inventory,trackbys");
        selectQuery.append(" WHERE trackbys.trackby_type_id=1001");
        selectQuery.append(" AND trackbys.trackby_value='").append(escapedSerial).append("'")
                .append(" AND trackbys.trackby_id=item_inventory.trackby_id");

        return selectQuery.toString();
    }

    /**
     * Items on one order, joined through order_line; orderId is an int, so it can't alter the SQL
     * text.
     */
    public static String getQueryToFindOrderItems(int orderId) {
        StringBuffer selectQuery = new StringBuffer();
        selectQuery.append("SELECT item.item_id,item.item_number,item.item_description,item.item_type_id,item.item_description");
        selectQuery.append(" FROM item,order_line");
        selectQuery.append(" WHERE item.item_id=order_line.item_id");
        selectQuery.append(" AND order_line.order_id=").append(orderId);

        return selectQuery.toString();
    }

    /**
     * Posts the signature id on the shared bus; the subscribers for TransactionCommitEvent act on
     * it.
     */
    public static void postTransactionCommitEvent(int signatureId) {
        TransactionCommitEvent commitEvent = new TransactionCommitEvent();
        commitEvent.signatureId = signatureId;
        BusProvider.getBusInstance().post(commitEvent);
    }

    /**
     * Reports the commit outcome through the bus so any subscriber screen can react.
     */
    public static void postTransactionCommitCompleteEvent(boolean commitSuccess) {
        TransactionCommitCompleteEvent event = new TransactionCommitCompleteEvent();
        event.commitSuccess = commitSuccess;
        BusProvider.getBusInstance().post(event);
    }

    /**
     * Logs each element as "arg1: ...", "arg2: ..." and so on, numbering from 1. Log.ERROR selects
     * error level, and every other level is written as debug.
     */
    public static void logStringArray(String tag, String[] strings, int logLevel) {
        for (int index = 0; index < strings.length; index++) {
            if (logLevel == Log.ERROR) {
                Logger.e(tag, "arg" + (index + 1) + ": " + strings[index]);
            } else {
                Logger.d(tag, "arg" + (index + 1) + ": " + strings[index]);
            }
        }
    }

    /**
     * From Android 6 the active network must advertise the INTERNET capability, which says the
     * network is meant to reach the internet, not that it has been validated. Earlier versions
     * need an active network that is connected or connecting and available.
     */
    public static boolean isNetworkAvailable(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isAvailable = false;

        // From Android M the capabilities of the active network are checked
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(network);
                isAvailable = activeNetwork != null
                        && activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting()
                    && networkInfo.isAvailable();
        }

        return isAvailable;
    }

    /**
     * Reads the stream in 1024-byte chunks into an MD5 digest and returns lowercase hex. Any
     * exception is logged and gives null. The stream is closed in every case, so the caller must
     * not use it afterwards.
     */
    public static String fileToMD5(InputStream stream) {
        String returnVal = null;
        try {
            byte[] b = new byte[1024];
            MessageDigest md = MessageDigest.getInstance("MD5");
            int numRead = 0;
            while (numRead != -1) {
                numRead = stream.read(b);
                if (numRead > 0) {
                    md.update(b, 0, numRead);
                }
            }
            byte[] hash = md.digest();
            returnVal = convertHashToString(hash);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }
        }
        return returnVal;
    }

    /**
     * Adding 0x100 forces three hex digits so substring(1) keeps exactly two: 0x0A gives "10a" and
     * then "0a"; the byte -1 masks to 255, gives "1ff" and then "ff".
     */
    private static String convertHashToString(byte[] md5Bytes) {
        String returnVal = "";
        for (int i = 0; i < md5Bytes.length; i++) {
            returnVal += Integer.toString((md5Bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return returnVal;
    }

    public static boolean isCameraEnabled(Context context) {
        // Passing null as admin asks whether any device admin has disabled the camera. When one
        // has, an alert is shown here and false is returned, so callers need no message of their
        // own.
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isEnabled = !dpm.getCameraDisabled(null);
        if (isEnabled) {
            return true;
        } else {
            showAlertMessage(context,
                    Utils.getString(context, "CAMERA_ERROR_MESSAGE"),
                    Utils.getString(context, "CAMERA_ERROR_TITLE"));
            return false;
        }
    }

    /**
     * Records which field asked for a scan so the scanner result can be routed back. The id comes
     * from the enclosing PinView when there is one, otherwise from the view itself, along with the
     * next focus id and the fragment id. The event is stored in Model before CameraScannerActivity
     * starts with request code 101. A null view or fragment does nothing.
     */
    public static void postScanEvent(Activity activity, View view, BaseFragment fragment) {
        ScanEvent scanEvent = new ScanEvent();
        if (view == null || fragment == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof PinView) {
            int parentId = parent.getId();
            Logger.d(TAG, "parentId: " + parentId);
            scanEvent.fieldId = parentId;
        } else {
            scanEvent.fieldId = view.getId();
        }
        scanEvent.nextFieldId = view.getNextFocusDownId();
        scanEvent.scanInitiator = fragment.getFragmentId();
        Model.getInstance().setScanEvent(scanEvent);
        Intent intent = new Intent(activity, CameraScannerActivity.class);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Builds the login request from stored credentials. When the "CAC AUTHENTICATION" preference
     * is true the stored password is sent as the DodID instead of as the password. A fixed
     * application name is set, and ApiException from the call propagates to the caller.
     */
    public static MobileLoginReturnMessage startLoginToDatabase(MobileAccountApi mobileAccountApi) throws ApiException {
        MobileLoginReturnMessage loginReturnMessage;
        String userName = AppPreferences.getInstance().getStringSharedPreference("Username");
        String password = AppPreferences.getInstance().getStringSharedPreference("Password");
        MobileLoginModel loginRequest = new MobileLoginModel();
        loginRequest.setUserName(userName);
        if (AppPreferences.getInstance().getBooleanSharedPreference("CAC AUTHENTICATION", false)) {
            loginRequest.setDodID(password);
        } else {
            loginRequest.setPassword(password);
        }
        loginRequest.setApplicationName("InventoryControl");
        Logger.d(TAG, "LoginService");
        loginReturnMessage = mobileAccountApi.mobileAccountLogin(loginRequest);

        return loginReturnMessage;
    }

    /**
     * Saves the token under "ConnectionToken" and installs "Bearer <token>" as the Authorization
     * default header on the default API client, so every later API call made through that client
     * carries it.
     */
    public static void updateAuthorizationToken(MobileLoginReturnMessage loginReturnMessage) {
        String authorizationToken = loginReturnMessage.getToken();

        AppPreferences.getInstance().setStringSharedPreference("ConnectionToken", authorizationToken);
        String authToken = "Bearer " + authorizationToken;

        Configuration.getDefaultApiClient().addDefaultHeader("Authorization", authToken);
    }

    /**
     * Each server pair becomes a key of type prefix, "_", form name, set to true. Example: id 1100
     * with value 220 gives "edit_item". Unknown ids contribute an empty part, e.g. "_item", which
     * sets a key no named privilege uses.
     */
    public static Privileges getPrivilegesForCurrentUser(List<WtDualIntObject> privilegeObjects) {
        SparseArray<String> formIdMap = Utils.getFormIdMap();
        SparseArray<String> privilegeTypeMap = Utils.getPrivilegeTypeIdMap();

        Privileges privileges = new Privileges();

        for (WtDualIntObject objectItem : privilegeObjects) {
            int privilegeFormId = objectItem.getId();
            int privilegeTypeID = objectItem.getValue();

            // key is the privilege type name and the form name joined by "_"
            String key = privilegeTypeMap.get(privilegeTypeID, "") + "_"
                    + formIdMap.get(privilegeFormId, "");

            privileges.setValue(key, true);
        }

        return privileges;
    }

    /**
     * Always clears the current signature first. "Yes" (case-insensitive) shows an OK dialog
     * tagged "Dialog_Signature_Yes", and "Ask" shows a yes/no dialog tagged
     * "Dialog_Signature_Ask". Both store the dialog in alertDialogFragment and return true. Any
     * other setting shows nothing and returns false, so the caller can go on without a signature.
     */
    public static boolean showSignatureRequiredPrompt(FragmentManager fragmentManager, Context context) {
        //Create new signature
        Model.getInstance().clearSignature();
        String requireSignature = Model.getInstance().getParams().getRequireSignature();
        if ("Yes".equalsIgnoreCase(requireSignature)) {
            alertDialogFragment = showOkAlertDialog(fragmentManager,
                    "Dialog_Signature_Yes",
                    Utils.getString(context, "MOBILEINVENTORY_PPC_SIGNATURE_BLANK"),
                    Utils.getString(context, "MOBILEINVENTORY_PPC_MAIN_TITLE")
            );
            return true;
        } else if ("Ask".equalsIgnoreCase(requireSignature)) {
            String title = Utils.getString(context, "MOBILEINVENTORY_PPC_MAIN_TITLE");
            String message = Utils.getString(context, "ASK_SIGNATURE");
            alertDialogFragment = Utils.showYesNoAlertDialog(context,
                    fragmentManager,
                    "Dialog_Signature_Ask",
                    title,
                    message,
                    3);
            return true;
        }
        return false;
    }

    /**
     * Narrows the Model's working sites to the ids the database still reports as available. An
     * empty list is left as it is, without a database call.
     */
    public static void updateWorkingSites() {
        List<Integer> activeSiteList = Model.getInstance().getWorkingSites();

        if (!activeSiteList.isEmpty()) {
            String operandString = TextUtils.join(Utils.SEPARATOR, activeSiteList);
            List<Integer> finalWorkingSiteList = DBHandler.getInstance().getAvailableWorkingSiteIDs(operandString);
            Model.getInstance().setWorkingSites(finalWorkingSiteList);
        }
    }

    /**
     * Builds the item types that the form with this id must leave out. The kit and assembly
     * license checks run first, and they may load privileges from the database. A type is excluded
     * outright or only when the matching license is missing. Example: 160 without a kit license
     * gives NonInventoryItem, Service and Kit, plus Assembly when that license is also missing.
     * Unlisted ids give an empty list.
     */
    public static List<Integer> getIgnoreItemsTypes(int formId) {
        List<Integer> ignoreItemTypeList = new ArrayList<Integer>();
        boolean isKitOptionAllowed = hasKitLicense();
        boolean isAssemblyOptionAllowed = hasAssemblyLicense();

        switch (formId) {
            case 100:
                ignoreItemTypeList.add(AssetTypeEnum.Container.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.NonInventoryItem.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Service.getValue());
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            case 101:
                ignoreItemTypeList.add(AssetTypeEnum.Container.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.NonInventoryItem.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Service.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.InventoryItem.getValue());
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            case 110:
                ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Service.getValue());
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            case 160:
                ignoreItemTypeList.add(AssetTypeEnum.NonInventoryItem.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Service.getValue());
                if (!isKitOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                }
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            case 163:
            case 999:
            case 1000:
                if (!isKitOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                }
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            // 455 adds Container and then falls into the shared case below, so its list is that
            // group's list plus Container.
            case 455:
                ignoreItemTypeList.add(AssetTypeEnum.Container.getValue());
                // fall through
            case 250:
            case 300:
            case 350:
            case 570:
                ignoreItemTypeList.add(AssetTypeEnum.Kit.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.NonInventoryItem.getValue());
                ignoreItemTypeList.add(AssetTypeEnum.Service.getValue());
                if (!isAssemblyOptionAllowed) {
                    ignoreItemTypeList.add(AssetTypeEnum.Assembly.getValue());
                }
                break;
            default:
                break;
        }
        return ignoreItemTypeList;
    }

    /**
     * this method takes date in yyyy-MM-dd format and convert that into local format
     *
     * @param dateString   date in yyyy-MM-dd format
     * @param localFormat  date format in which date-format is converted
     * @return String      date in local format
     */
    public static String formatDateToLocal(String dateString, String localFormat) {

        // Same conversion as parseDateLocalFormat: strict yyyy-MM-dd in, localFormat out. An empty
        // input or a parse failure returns the input unchanged.
        if (TextUtils.isEmpty(dateString)) {

            return dateString;
        }

        String dateToDisplay = dateString;
        if (!TextUtils.isEmpty(dateString)) {

            // from is yyyy-MM-dd format
            SimpleDateFormat from = new SimpleDateFormat(
                    "yyyy-MM-dd");
            from.setLenient(false);

            // converting yyyy-MM-dd format date to local format for display
            SimpleDateFormat to = new SimpleDateFormat(localFormat);

            try {
                Date tempDateObj = from.parse(dateString);
                // temp variable is used to convert string date into date object and
                // then date object into required format
                dateToDisplay = to.format(tempDateObj);
            } catch (ParseException exception) {
                Logger.e(TAG, exception.getMessage(), exception);
            }
        }

        return dateToDisplay;
    }

    /**
     * this method convert string to int value
     *
     * @param str string to be converted
     * @return int int converted value of string
     */
    public static int stringToInt(String str) {
        // Any text Integer.parseInt rejects, including null and decimals such as "12.5", gives 0,
        // so a failed parse can't be told apart from a real 0.
        int num = 0;
        try {
            num = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.d(TAG, e.getMessage());
        }
        return num;

    }

    /**
     * Convert String to BigDecimal
     *
     * @param val the decimal value to convert
     * @return BigDecimal the converted value of string
     */
    public static BigDecimal stringToBigDecimal(String val) {

        // Accepts anything BigDecimal's string constructor does, such as "1e3"; other text falls
        // back to 0.
        BigDecimal bigDecimalVal = new BigDecimal(0);
        try {
            bigDecimalVal = new BigDecimal(val);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.d(TAG, e.getMessage());
        }
        return bigDecimalVal;
    }

    /**
     * Convert quantity from Base Unit of Measure to order's UOM.
     *
     * @param baseUomId  current UOM ID
     * @param inputUomId UOM ID to convert to
     * @param qty        quantity in base UOM
     * @return output quantity in order UOM
     */
    public static String getQtyInOrderUnit(int baseUomId, int inputUomId, float qty) {

        // Divides a base-unit quantity by the conversion factor and formats it with the default
        // decimal places. Example: 24 base units with a factor of 12 and 2 places gives "2.00".
        // Zero and identical unit ids skip the factor lookup.
        if (qty != 0 && baseUomId != inputUomId) {

            float conversionFactor = DeltaServiceUtils.getUomConversionFactor(baseUomId,
                    inputUomId).floatValue();
            qty = qty / conversionFactor;
        }

        return Utils.getQuantityWithDefaultDecimalPlace(qty);
    }

    /**
     * Convert quantity from order's UOM to Base Unit of Measure.
     *
     * @param baseUomId  base UOM ID
     * @param inputUomId order UOM ID
     * @param qty        quantity in order UOM
     * @return output quantity in base UOM
     */
    public static float getQtyInBaseUnit(int baseUomId, int inputUomId, float qty) {

        // The inverse of getQtyInOrderUnit, multiplying by the same factor: 2 order units with a
        // factor of 12 give 24. Zero and identical unit ids return early without a lookup.
        if(qty == 0) {
            return 0;
        }

        if(baseUomId == inputUomId) {
            return qty;
        }

        float conversionFactor = DeltaServiceUtils.getUomConversionFactor(baseUomId,
                inputUomId).floatValue();
        return qty * conversionFactor;
    }

    /**
     * Accepts only a real calendar date in yyyy-MM-dd form; the strict parser rejects out-of-range
     * fields such as month 13 or day 32.
     */
    public static boolean isDateCodeInUTC(String strDate) {

        SimpleDateFormat sdfrmt = new SimpleDateFormat("yyyy-MM-dd");
        sdfrmt.setLenient(false);
        // parse the string into date
        try {
            sdfrmt.parse(strDate);
        } catch (ParseException e) {
            Logger.e(TAG, "Error in parsing dateCode: " + strDate);
            return false;
        }
        return true;
    }

    public static boolean isDateCodeInGS1Format(String strDate) {

        // Six-digit year-month-day as used in GS1 date fields, also parsed strictly, so month 00
        // or 13 is rejected.
        SimpleDateFormat sdfrmt = new SimpleDateFormat("yyMMdd");
        sdfrmt.setLenient(false);
        // parse the string into date
        try {
            sdfrmt.parse(strDate);
        } catch (ParseException e) {
            Logger.e(TAG, "Error in parsing dateCode: " + strDate);
            return false;
        }
        return true;
    }

    /**
     * this method convert string to float value
     *
     * @param str {@link String}, string to be converted
     * @return float {@link Float}, converted value of string
     */
    public static float stringToFloat(String str) {
        // Non-numeric text gives 0; Float.parseFloat also accepts forms such as "1e2", which gives
        // 100.0.
        float num = 0;
        try {
            num = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.d(TAG, e.getMessage());
        }
        return num;

    }

    public static String getQuantityWithDefaultDecimalPlace(float value) {

        int defaultDecimalPlace = Model.getInstance().getParams().getDecimalPlaces();
        // The precision comes from the server parameters, and String.format uses the default
        // locale, so the decimal separator may be a comma. Example: 3.14159 with 2 places gives
        // "3.14".
        return String.format("%." + defaultDecimalPlace + "f", value);
    }

    public static String getQuantityWithDefaultCostDecimalPlace(float value) {

        // The same formatting with the cost precision parameter instead of the quantity one.
        int defaultDecimalPlace = Model.getInstance().getParams().getCostDecimalPlaces();
        return String.format("%." + defaultDecimalPlace + "f", value);
    }

    /**
     * this method convert {@link BigDecimal} to float value
     *
     * @param bigDecimal {@link BigDecimal}, value to be converted
     * @return float {@link Float}, converted value
     */
    public static float BigDecimalToFloat(BigDecimal bigDecimal) {
        float num = 0;
        try {
            // Goes through the decimal's string form; a null argument becomes the text "null",
            // which fails the parse and gives 0.
            num = Float.parseFloat(String.valueOf(bigDecimal));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.d(TAG, e.getMessage());
        }
        return num;
    }

    /**
     * this methods return ID of drawer menu group
     *
     * @param context Activity Context
     * @param stringKey drawer menu group key to translate
     * @return Integer, ID of drawer menu group
     */
    public static int getGroupId(Context context, String stringKey) {
        // The index of the translated group title in the Model's home group list, or -1 when the
        // title isn't there.
        List<String> groupList = Model.getInstance().getHomeGroupTitles();
        return groupList.indexOf(getString(context, stringKey));
    }

    /**
     * this methods return position of drawer menu item within its group
     *
     * @param context Activity Context
     * @param groupKey drawer menu group key to translate
     * @param position ID of menu item
     * @return Integer, position of drawer menu item in its group
     */
    public static int getMenuPosition(Context context, String groupKey, int position) {
        // The index of the menu item whose id equals position within the translated group. A
        // missing group or id also gives 0, the same as the first item.
        Map<String, List<MenuListItem>> drawerMenuMap = Model.getInstance().getDrawerListItems();
        String key = Utils.getString(context, groupKey);
        if (drawerMenuMap.containsKey(key)) {
            List<MenuListItem> menuListItems = drawerMenuMap.get(key);
            for (int index = 0; index < menuListItems.size(); index++) {
                if (menuListItems.get(index).getId() == position) {
                    return index;
                }
            }
        }
        return 0;
    }

    public static void launchAssetCloudApp(Activity activity) {
        // Tries the store app's market scheme first; when no activity handles it, the same listing
        // is opened as a web page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.peltevio.assetcloud")));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.peltevio.assetcloud")));
        }
    }

    /**
     * Privileges are loaded from the database on first use and cached in Model, so later calls
     * read the cache; hasAssemblyLicense shares the same cache.
     */
    public static boolean hasKitLicense() {
        Model model = Model.getInstance();
        Privileges privileges = model.getUserPrivileges();
        if (privileges == null) {
            privileges = DBHandler.getInstance().getPrevilegesForCurrentUser();
            model.setUserPrivileges(privileges);
        }
        return privileges.hasKitLicense();
    }

    public static boolean hasAssemblyLicense() {
        Model model = Model.getInstance();
        Privileges privileges = model.getUserPrivileges();
        if (privileges == null) {
            privileges = DBHandler.getInstance().getPrevilegesForCurrentUser();
            model.setUserPrivileges(privileges);
        }
        return privileges.hasAssemblyLicense();
    }

    /**
     * this method returns true if value passed is valid in add, qut, add inventory form
     * otherwise false
     *
     * @param typeId asset type ID
     * @return boolean
     */
    public static boolean canAddInventory(int typeId) {

        // Only InventoryItem and Assembly types pass; every other type, including Container and
        // Kit, is refused.
        int inventoryItemId = AssetTypeEnum.InventoryItem.getValue();
        int assemblyItemId = AssetTypeEnum.Assembly.getValue();

        if (typeId == inventoryItemId || typeId == assemblyItemId) {
            return true;
        }

        return false;
    }

    /**
     * this method returns true if value passed is valid in remove, qut, remove inventory form
     * otherwise false
     *
     * @param typeId asset type ID
     * @return boolean
     */
    public static boolean canRemoveInventory(int typeId) {

        // The opposite style of check: every type passes except NonInventoryItem and Service, so
        // Kit and Container are allowed here.
        int nonInventoryItemId = AssetTypeEnum.NonInventoryItem.getValue();
        int serviceItemId = AssetTypeEnum.Service.getValue();

        if (typeId == nonInventoryItemId || typeId == serviceItemId) {
            return false;
        }

        return true;
    }

    /**
     * this method returns true if value passed is valid in adjust, qut, adjust form
     * otherwise false
     *
     * @param typeId asset type ID
     * @return boolean
     */
    public static boolean canAdjustInventory(int typeId) {

        int inventoryItemId = AssetTypeEnum.InventoryItem.getValue();
        int assemblyItemId = AssetTypeEnum.Assembly.getValue();

        if (typeId == inventoryItemId || typeId == assemblyItemId) {
            return true;
        }

        return false;
    }

    /**
     * Allows the same two types as canAddInventory plus Container.
     */
    public static boolean canPerformTransaction(int itemTypeId) {
        if (itemTypeId == AssetTypeEnum.InventoryItem.getValue()
                || itemTypeId == AssetTypeEnum.Assembly.getValue()
                || itemTypeId == AssetTypeEnum.Container.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the menu when the user holds any one of the three privileges.
     */
    public static boolean canShowTransactionMenu(Privileges privileges) {
        return (privileges.canEditItem() || privileges.canAddNewInventory() || privileges.canAdjust());
    }

    public static void parseScanRule() {
        // Loads the GS1 application identifiers before the barcode parser is started.
        GS1Utils.loadApplicationIdentifiers();
        BarcodeScanParser scanParser = new BarcodeScanParser();
        scanParser.start();
    }

    /**
     * Copies the server value into the field that matches its data type. Text types fill only the
     * text value. Numeric types store the number's string in both the number and text fields, and
     * date types store the date's string in both the date and text fields. Unlisted types carry no
     * value.
     */
    public static DCFValue getDCFInsertValue(DcfValueModel valueModel, int dcfValueId) {

        DCFValue dcfValue = new DCFValue();
        dcfValue.setDcfId(valueModel.getDCFId());
        dcfValue.setDcfValueId(dcfValueId);

        if (valueModel.getDataType() == 1
                || valueModel.getDataType() == 8
                || valueModel.getDataType() == 4
                || valueModel.getDataType() == 11) {

            dcfValue.setDcfTextValue(valueModel.getDcfTextValue());
        } else if (valueModel.getDataType() == 2
                || valueModel.getDataType() == 3) {

            String numStr = String.valueOf(valueModel.getDcfNumberValue());
            dcfValue.setDcfNumberValue(numStr); //This is of type decimal
            dcfValue.setDcfTextValue(numStr);
        } else if (valueModel.getDataType() == 5
                || valueModel.getDataType() == 6
                || valueModel.getDataType() == 7) {

            String numStr = String.valueOf(valueModel.getDcfDateValue());
            dcfValue.setDcfDateValue(numStr);
            dcfValue.setDcfTextValue(numStr);
        }

        // A sync status of 1 is what checkDataForUpload searches for, so the new value counts as
        // pending upload.
        dcfValue.setSyncStatus(1);

        return dcfValue;
    }

    //#region Data Upload Methods

    public static boolean checkDataForUpload() {
        // Without a stored database path there is nothing to check and the result is false.
        String internalDbPath = AppPreferences.getInstance()
                .getStringSharedPreference("DatabasePath");
        if (TextUtils.isEmpty(internalDbPath)) {
            return false;
        }
        // Tables are checked in a fixed order, and the first one with a row whose sync_status is
        // "1" returns true, so later tables aren't queried.
        String[] args = {Integer.toString(1)};
        String syncStatus = "sync_status=?";

        boolean moreItems = checkItemForUpload(syncStatus, args);
        if (moreItems) {
            return moreItems;
        }

        boolean moreDCFValues = checkDcfValueForUpload(syncStatus, args);
        if (moreDCFValues) {
            return moreDCFValues;
        }

        boolean moreTrackBys = checkItemTrackByTypeForUpload(syncStatus, args);
        if (moreTrackBys) {
            return moreTrackBys;
        }

        boolean moreLocations = checkLocationForUpload(syncStatus, args);
        if (moreLocations) {
            return moreLocations;
        }

        boolean moreMfg = checkManufacturerForUpload(syncStatus, args);
        if (moreMfg) {
            return moreMfg;
        }

        boolean moreSupplier = checkSupplierForUpload(syncStatus, args);
        if (moreSupplier) {
            return moreSupplier;
        }

        boolean moreTrans = checkTransactionForUpload(syncStatus, args);
        if (moreTrans) {
            return moreTrans;
        }

        boolean moreCustomer = checkCustomersForUpload(syncStatus, args);
        if (moreCustomer) {
            return moreCustomer;
        }

        boolean moreEmployee = checkEmployeesForUpload(syncStatus, args);
        if (moreEmployee) {
            return moreEmployee;
        }
        boolean moreSignature = checkSignatureForUpload(syncStatus, args);

        if (moreSignature) {
            return moreSignature;
        }
        boolean moreNotes = checkNotesForUpload(syncStatus, args);

        if (moreNotes) {
            return moreNotes;
        }
        boolean moreTrackBy = checkTrackBysForUpload(syncStatus, args);
        if (moreTrackBy) {
            return moreTrackBy;
        }

        boolean moreOrderLine = checkOrderLineForUpload(syncStatus, args);
        if (moreOrderLine) {
            return moreOrderLine;
        }
        boolean moreCategory = checkCategoryForUpload(syncStatus, args);
        if (moreCategory) {
            return moreCategory;
        }

        return false;
    }

    /**
     * Selects only the sync_status column with LIMIT 1, which turns the query into an existence
     * check: true when at least one row matches.
     */
    public static boolean checkRecordForUpload(String tableName, String syncStatus,
                                               String[] args) {
        SelectQuery query = new SelectQuery();
        DBHelper dbHelper = new DBHelper();

        query.setColumns(new String[]{"sync_status"});
        query.setLimit(1);
        query.setTableName(tableName);
        query.setSelection(syncStatus);
        query.setSelectionArgs(args);

        List<HashMap<String, Object>> dataList = dbHelper.selectRecords(query);
        return !dataList.isEmpty();
    }

    public static boolean checkItemForUpload(String syncStatus, String[] args) {
        String tableName = "item";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkTransactionForUpload(String syncStatus, String[] args) {
        String tableName = "trans";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkItemTrackByTypeForUpload(String syncStatus, String[] args) {
        String tableName = "item_trackby_type";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkLocationForUpload(String syncStatus, String[] args) {
        String tableName = "locations";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkSupplierForUpload(String syncStatus, String[] args) {
        String tableName = "suppliers";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkManufacturerForUpload(String syncStatus, String[] args) {
        String tableName = "manufacturers";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkDcfValueForUpload(String syncStatus, String[] args) {
        String tableName = "DCF_value";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkCustomersForUpload(String syncStatus, String[] args) {
        String tableName = "customers";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkEmployeesForUpload(String syncStatus, String[] args) {
        String tableName = "employees";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkSignatureForUpload(String syncStatus, String[] args) {
        String tableName = "signature";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkNotesForUpload(String syncStatus, String[] args) {
        // Notes are never reported as pending upload
        return false;
    }

    public static boolean checkTrackBysForUpload(String syncStatus, String[] args) {
        String tableName = "trackbys";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkOrderLineForUpload(String syncStatus, String[] args) {
        String tableName = "order_line";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    public static boolean checkCategoryForUpload(String syncStatus, String[] args) {
        String tableName = "category";
        return checkRecordForUpload(tableName, syncStatus, args);
    }

    /**
     * Replaces the five XML-special characters with entities and copies everything else unchanged,
     * e.g. a<b & 'c' becomes a&lt;b &amp; &#039;c&#039;.
     */
    public static String forXML(String raw) {
        StringBuilder builder = new StringBuilder();
        StringCharacterIterator iterator = new StringCharacterIterator(raw);
        char character = iterator.current();
        while (character != CharacterIterator.DONE) {
            if (character == '<')
                builder.append("&lt;");
            else if (character == '>')
                builder.append("&gt;");
            else if (character == '\"')
                builder.append("&quot;");
            else if (character == '\'')
                builder.append("&#039;");
            else if (character == '&')
                builder.append("&amp;");
            else
                builder.append(character);
            character = iterator.next();
        }
        return builder.toString();
    }

    /**
     * The stored name of the auto or manual upload file is chosen by the flag, and that file is
     * deleted from internal storage if present. A null context or an empty stored name does
     * nothing.
     */
    public static void deleteUploadFile(Context context, boolean autoUpload) {
        if (context != null) {
            String fileName = AppPreferences.getInstance().getStringSharedPreference(
                    autoUpload ? "AutoUploadFileName" : "UploadFileName");
            if (!TextUtils.isEmpty(fileName)) {
                File directory = context.getFilesDir();
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File file = new File(directory.getAbsolutePath(), fileName);

                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * For each list present in uploadData, the matching table gets value written to every row
     * whose sync_status equals args[0], not only the rows that were in the list. A null list
     * leaves its table untouched.
     */
    public static void updateUploadedData(
            UploadData uploadData, Map<String, Object> value, String[] args) {
        String syncStatus = "sync_status=?";

        if (uploadData.getItemList() != null) {
            updateSyncStatus("item", syncStatus,
                    args, value);
        }

        if (uploadData.getTransactionList() != null) {
            updateSyncStatus("trans", syncStatus,
                    args, value);
        }

        if (uploadData.getCustomerList() != null) {
            updateSyncStatus("customers", syncStatus,
                    args, value);
        }

        if (uploadData.getEmployeeList() != null) {
            updateSyncStatus("employees", syncStatus,
                    args, value);
        }

        if (uploadData.getLocationList() != null) {
            updateSyncStatus("locations", syncStatus,
                    args, value);
        }

        if (uploadData.getSignatureList() != null) {
            updateSyncStatus("signature", syncStatus,
                    args, value);
        }

        if (uploadData.getSupplierList() != null) {
            updateSyncStatus("suppliers", syncStatus,
                    args, value);
        }

        if (uploadData.getManufacturerList() != null) {
            updateSyncStatus("manufacturers", syncStatus,
                    args, value);
        }

        if (uploadData.getDcfValueList() != null) {
            updateSyncStatus("DCF_value", syncStatus,
                    args, value);
        }

        if (uploadData.getItemTrackByTypeList() != null) {
            updateSyncStatus("item_trackby_type", syncStatus,
                    args, value);
        }

        if (uploadData.getTrackBysList() != null) {
            updateSyncStatus("trackbys", syncStatus,
                    args, value);
        }


        if (uploadData.getOrderLineList() != null) {
            updateSyncStatus("order_line", syncStatus,
                    args, value);
        }

        if (uploadData.getNoteList() != null) {
            updateSyncStatus("notes", syncStatus,
                    args, value);
        }

        if (uploadData.getPictureList() != null) {
            updateSyncStatus("item_picture", syncStatus,
                    args, value);
        }
    }

    /**
     * args must have at least one element because args[0] is logged. A failed update is only
     * logged, and the other tables are still processed.
     */
    private static void updateSyncStatus(String tableName, String syncStatus,
                                         String[] args, Map<String, Object> value) {
        DBHelper dbHelper = new DBHelper();

        UpdateQuery updateQuery = new UpdateQuery();
        updateQuery.setTableName(tableName);
        updateQuery.setWhereArgs(args);
        updateQuery.setWhereClause(syncStatus);
        updateQuery.setValuesHash(value);

        Logger.d(TAG, "whereCondition: " + syncStatus);
        Logger.d(TAG, "whereArgs0: " + args[0]);
        Logger.d(TAG, "value: " + value);

        boolean updated = dbHelper.updateRecords(updateQuery);
        Logger.d(TAG, "updated: " + updated);

        if (!updated) {
            Logger.d(TAG, "Update failed in " + tableName);
        }
    }

    //#endregion Data Upload Methods

    public static boolean canShowUploadPrompt() {
        // Asks only when pending data exists and the prompt interval in minutes has passed since
        // the last upload. Example: 30 minutes gives 1,800,000 ms, so an upload 20 minutes ago
        // gives no prompt.
        boolean showPrompt = false;

        if (checkDataForUpload()) {
            long elapsedTime = Calendar.getInstance().getTimeInMillis()
                    - Model.getInstance().getLastUploadedTime();
            long promptTime = DBHandler.getInstance().getUploadPromptTime()
                    * 60 * 1000L;

            if (elapsedTime >= promptTime) {
                showPrompt = true;
            }
        }

        return showPrompt;
    }

    /**
     * uploadAction is both the extra and the request code, so the result comes back to
     * onActivityResult under that same number. Without a network an alert is shown and false is
     * returned.
     */
    public static boolean startUploadActivity(Activity activity, int uploadAction) {
        if (isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, UploadActivity.class);
            intent.putExtra("uploadAction", uploadAction);
            activity.startActivityForResult(intent, uploadAction);
            return true;
        } else {
            showAlertMessage(activity,
                    Utils.getString(activity, "INTERNET_CONNECTION_UNAVAILABLE"),
                    Utils.getString(activity, "MOBILEINVENTORY_PPC_ERROR_TITLE")
            );
        }
        return false;
    }

    /**
     * Asks the server at the stored base URL to renew the token. A valid user just stores the new
     * token; anything else performs a full login with stored credentials and stores that token. It
     * returns true or throws ApiException.
     */
    public static boolean refreshToken() throws io.swagger.client.ApiException {

        final MobileAccountApi mobileAccountApi = new MobileAccountApi();
        Logger.d(TAG, "RefreshToken");

        String webServiceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
        mobileAccountApi.getApiClient().setBasePath(webServiceUrl);

        MobileLoginReturnMessage loginReturnMessage = mobileAccountApi.mobileAccountRefreshToken();
        Logger.d(TAG, "LoginStatus\n" + loginReturnMessage.getValidateLoginStatus());

        if (loginReturnMessage.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
            Logger.d(TAG, "Valid Token");
            updateAuthorizationToken(loginReturnMessage);
        } else {
            Logger.d(TAG, "Invalid Token, login again");
            loginReturnMessage = Utils.startLoginToDatabase(mobileAccountApi);
            updateAuthorizationToken(loginReturnMessage);
        }
        return true;
    }

    /**
     * Never null: when no row has this id an empty Signature is returned.
     */
    public static Signature getSignatureToUpload(String signatureId) {
        SelectQuery query = new SelectQuery();
        query.setTableName("signature");

        String where = "signature_id"
                + "=?";
        query.setSelection(where);
        String[] args = new String[]{signatureId};
        query.setSelectionArgs(args);

        DBHelper helper = new DBHelper();
        List<HashMap<String, Object>> signatureList = helper.selectRecords(query);
        Signature signature = new Signature();
        if (!signatureList.isEmpty()) {
            signature.setDictionary(signatureList.get(0));
        }

        return signature;
    }

    public static void scheduleUpload(Context context) {
        // The periodic request runs about every 30 minutes and only while a network is connected.
        // WorkManager tags each request with its worker's class name, so the cancel call removes
        // uploads scheduled earlier here before the new one is queued, keeping one schedule.
        Constraints uploadConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                ScheduledUploader.class, 30, TimeUnit.MINUTES)
                .setConstraints(uploadConstraints)
                .build();

        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag(ScheduledUploader.class.getName());
        workManager.enqueue(workRequest);
    }

    /**
     * A base check-in or check-out value is first narrowed by customer: an empty id or "0" selects
     * the supplier variant, any other id the customer variant. The result is then mapped to its
     * resource string, and unlisted types give "".
     */
    public static String getTransTypeString(final Context context, String transTypeId, String customerId) {
        String transTypeString = "";

        WtTransType type = WtTransType.fromValue(transTypeId);
        if (type == WtTransType.CheckInBaseValue || type == WtTransType.CheckOutBaseValue) {
            if (TextUtils.isEmpty(customerId) || customerId.equals("0")) {
                type = type == WtTransType.CheckInBaseValue
                        ? WtTransType.CheckInSupplier : WtTransType.CheckOutSupplier;
            } else {
                type = type == WtTransType.CheckInBaseValue
                        ? WtTransType.CheckInCustomer : WtTransType.CheckOutCustomer;
            }
        }

        switch (type) {
            case Remove:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_REMOVE_INVENTORY);
                break;
            case MoveIn:
            case MoveOut:
                transTypeString = context.getString(R.string.move_from);
                break;
            case Add:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_ADD_INVENTORY);
                break;
            case AdjustIn:
                transTypeString = context.getString(R.string.adjust_in);
                break;
            case AdjustOut:
                transTypeString = context.getString(R.string.adjust_out);
                break;
            case AdjustAbsolute:
                transTypeString = context.getString(R.string.adjust_absolute_qty);
                break;
            case CheckInCustomer:
                transTypeString = context.getString(R.string.check_in_by_customer);
                break;
            case CheckOutCustomer:
                transTypeString = context.getString(R.string.check_out_by_customer);
                break;
            case CheckInSupplier:
                transTypeString = context.getString(R.string.check_in_by_vendor);
                break;
            case CheckOutSupplier:
                transTypeString = context.getString(R.string.check_out_by_vendor);
                break;
            case CheckInBaseValue:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_CHECKIN_INVENTORY);
                break;
            case CheckOutBaseValue:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_CHECKOUT_INVENTORY);
                break;
            case Pick:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_SHIP_INVENTORY);
                break;
            case Receive:
                transTypeString = context.getString(R.string.MOBILEINVENTORY_PPC_MAIN_RECEIVE_INVENTORY);
                break;
        }

        return transTypeString;
    }

    /**
     * Formats the stored download time, or the current time when none is stored (0), with the
     * fixed sync pattern and lowercases it, so the marker appears as "pm". Any exception is logged
     * and gives "".
     */
    public static String getLastDbDownloadTime(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                getDBSyncDisplayDateTimeFormat(context));
        Date currentTime = new Date();
        try {
            long downloadTime = AppPreferences.getInstance()
                    .getLongSharedPreferences("last_Download_time", 0);
            String time = sdf.format(currentTime);
            if (downloadTime > 0) {
                time = sdf.format(new Date(downloadTime));
            }

            if (!TextUtils.isEmpty(time)) {
                return time.toLowerCase();
            }
        } catch (Exception exception) {
            Logger.e(TAG,
                    "Exception while formatting current date " + exception.getMessage());
        }

        return "";
    }

    public static boolean isFeatureSupported(int requiredVersionNumber) {
        String webVersionNumber = DBHandler.getInstance().getWebVersion();

        String requiredVersion = "";
        switch (requiredVersionNumber) {
            case 1:
                requiredVersion = "01.06.00.0";
                break;
            case 2:
                requiredVersion = "02.01.03.0";
                break;
        }

        if (requiredVersion.equals(webVersionNumber)) {
            return true;
        }

        String[] webVersionNumbers = webVersionNumber.split("\\.");
        String[] requiredVersions = requiredVersion.split("\\.");

        // Compare the version parts numerically, missing parts count as 0
        try {
            int length = Math.max(webVersionNumbers.length, requiredVersions.length);
            for (int index = 0; index < length; index++) {
                int requiredVersionIndex = 0;
                if (index < requiredVersions.length) {
                    requiredVersionIndex = Integer.parseInt(requiredVersions[index]);
                }

                int webVersionIndex = 0;
                if (index < webVersionNumbers.length) {
                    webVersionIndex = Integer.parseInt(webVersionNumbers[index]);
                }

                if (webVersionIndex > requiredVersionIndex) {
                    return true;
                }

                if (webVersionIndex < requiredVersionIndex) {
                    return false;
                }

                // Reached only when every part so far was equal, so at the final index the
                // versions are numerically the same.
                if (index == length - 1) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage());
        }

        // Version number format is not recognized
        return false;
    }

    public static boolean isNetworkOrOfflineAvailable(Context context) {
        // if offline supported then do not check network
        if (Model.getInstance().isOfflineSupported()) {
            return true;
        }
        return isNetworkAvailable(context);
    }

    /**
     * True only when the current moment is after the parsed date in timeZone. A parse failure or
     * any other exception gives false, so bad input never counts as expired.
     */
    public static boolean isDateExpire(String dateToBeChecked, String dateFormat, TimeZone timeZone) {
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            Date expiryDate = simpleDateFormat.parse(dateToBeChecked);
            Date today = new Date();
            if (today.after(expiryDate)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns the item's picture rows except those whose record_status is "2". An exception is
     * logged, and the pictures collected before it are returned.
     */
    public static List<ItemPicture> updatePictureList(int assetId) {
        DBHelper dbHelper = new DBHelper();
        List<ItemPicture> pictureList = new ArrayList<>();
        try {
            SelectQuery selectQuery = new SelectQuery();
            selectQuery.setTableName("item_picture");
            String selection = "item_id=? AND record_status!=?";
            selectQuery.setSelection(selection);
            String[] args = new String[]{String.valueOf(assetId), "2"};
            selectQuery.setSelectionArgs(args);
            List<HashMap<String, Object>> dataList = dbHelper.selectRecords(selectQuery);
            for (HashMap<String, Object> data : dataList) {
                ItemPicture itemPicture = new ItemPicture();
                itemPicture.setDictionary(data);
                pictureList.add(itemPicture);
            }
        } catch (Exception e) {
            Logger.i(TAG, e.getMessage());
        }

        return pictureList;
    }

    /**
     * The same offline_attachment/<itemId>/<name> layout that storeAttachment writes; an empty
     * name gives null.
     */
    public static File getFilePath(Context context, String fileName, int itemId) {

        String storagePath = context.getFilesDir().toString();
        File imgFile = null;

        String itemIdStr = String.valueOf(itemId);
        if (!TextUtils.isEmpty(fileName)) {
            imgFile = new File(storagePath + "/offline_attachment/" + itemIdStr, fileName);
        }

        return imgFile;
    }

    public static String getExtensionType(Context context, File imgFile) {
        // Asks the content resolver for the MIME type through this app's FileProvider authority,
        // i.e. the package name plus ".provider".
        Uri fileUri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider",
                imgFile);
        return context.getContentResolver().getType(fileUri);
    }

    /**
     * Any MIME type containing "image" counts except TIFF: "image/png" gives true, "image/tiff"
     * false, and empty gives false.
     */
    public static Boolean isImageFormat(String mimeType) {

        boolean isImage = false;
        if (!TextUtils.isEmpty(mimeType)) {
            mimeType = mimeType.toLowerCase();
            isImage = mimeType.contains("image");
            // tiff is not treated as an image format
            if (mimeType.contains("tiff")) {
                isImage = false;
            }

        }
        return isImage;
    }

    public static final Bitmap convertBase64StringToBitmap(String base64String) {
        byte[] decodedString = null;

        try {
            // Invalid Base64 makes decode throw IOException, which is logged and gives null. Bytes
            // that are not an image make decodeByteArray return null as well.
            decodedString = Base64.decode(base64String.getBytes());
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
            Logger.w(TAG, "Invalid base64 string [" + base64String + "]");
        }

        return null;
    }

    /**
     * Never null: an unknown picture id gives an empty ItemPicture.
     */
    public static ItemPicture getPictureToUpload(String pictureId) {
        SelectQuery query = new SelectQuery();
        query.setTableName("item_picture");

        String where = "picture_id"
                + "=?";
        query.setSelection(where);
        String[] args = new String[]{pictureId};
        query.setSelectionArgs(args);

        DBHelper helper = new DBHelper();
        List<HashMap<String, Object>> list = helper.selectRecords(query);
        ItemPicture picture = new ItemPicture();
        if (!list.isEmpty()) {
            picture.setDictionary(list.get(0));
        }

        return picture;
    }

    /**
     * Like checkStoragePermission, but checks READ_EXTERNAL_STORAGE before Android 13 and uses
     * request code 254.
     */
    public static boolean checkReadStoragePermission(Activity activity) {
        String[] PERMISSIONS_READ_STORAGE;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_READ_STORAGE = new String[] {
                    android.Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            PERMISSIONS_READ_STORAGE = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        int permission = ContextCompat.checkSelfPermission(activity, PERMISSIONS_READ_STORAGE[0]);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestPermission(activity, PERMISSIONS_READ_STORAGE, 254);
            return false;
        }
        return true;
    }

    public static boolean isCameraAvailable(Context context) {
        // Counts cameras through the older Camera API; no permission is needed for the count.
        return Camera.getNumberOfCameras() > 0;
    }

    /**
     * Returns max attachment file size
     *
     * @return max attachment file size from params, or 25 if the column does not exist
     */
    public static int getMaxAttachmentFileSize() {
        // The parameter is read only when the parms table has the column; otherwise the default of
        // 25 stands.
        int maxAttachmentFileSize = 25;
        DBHelper dbHelper = new DBHelper();

        boolean columnExist = dbHelper.isColumnExist("parms",
                "max_attachment_file_size");
        if (columnExist) {
            Model model = Model.getInstance();
            maxAttachmentFileSize = model.getParams().getMaxAttachmentFileSize();
        }

        return maxAttachmentFileSize;
    }

    /**
     * Returns supported image file types
     *
     * @return comma separated file types from params, or the default list if the column does not exist
     */
    public static String getSupportedImageFileType() {
        // Same column check; without the column the built-in comma-separated list is returned.
        String supportedImageFileType = "png,jpeg,gif,tif,tiff,jpg";
        DBHelper dbHelper = new DBHelper();

        boolean columnExist = dbHelper.isColumnExist("parms",
                "supported_image_file_types");
        if (columnExist) {
            Model model = Model.getInstance();
            supportedImageFileType = model.getParams().getSupportedImageFileType();
        }

        return supportedImageFileType;
    }

    /**
     * @param imagePath image path
     * @return file content as bytes.
     */
    public static byte[] getFileToByte(File imagePath) {
        // The array is sized from the file length and filled by one read call. If reading fails it
        // is still returned at full length with the unread bytes left at zero.
        byte[] b = new byte[(int) imagePath.length()];
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(imagePath))) {
            bufferedInputStream.read(b, 0, b.length);

        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return b;
    }

    /**
     * Needs both a network and attachment support on the server side. Earlier downloader jobs are
     * cancelled by their class-name tag before one new one-time job is queued, so only the newest
     * job runs.
     */
    public static void downloadAttachment(Context context) {
        if (Utils.isNetworkAvailable(context) &&
                Model.getInstance().isAttachmentFeatureSupport()) {
            Context appContext = context.getApplicationContext();
            WorkManager workManager = WorkManager.getInstance(appContext);

            workManager.cancelAllWorkByTag(AttachmentDownloader.class.getName());
            OneTimeWorkRequest attachmentDownloadRequest = new OneTimeWorkRequest.Builder(AttachmentDownloader.class).build();
            workManager.enqueue(attachmentDownloadRequest);
        }
    }

    /**
     * Returns true if Full sync prompt ask time has elapsed
     *
     * @return true if the prompt period has elapsed since the last download
     */
    public static boolean canShowDownloadPrompt() {
        // Compares the time since the last download with the full-sync prompt period in minutes,
        // the same arithmetic as canShowUploadPrompt but without a pending-data check.
        boolean showPrompt = false;

        long elapsedTime = Calendar.getInstance().getTimeInMillis()
                - Model.getInstance().getLastDownloadTime();
        long promptTime = DBHandler.getInstance().getFullSyncPromptPeriod()
                * 60 * 1000L;

        if (elapsedTime >= promptTime) {
            showPrompt = true;
        }

        return showPrompt;
    }

    public static void startDatabaseMonitorService(Activity activity) {
        Intent monitorServiceIntent = new Intent(activity, DatabaseMonitorService.class);
        // Starts the monitor as a started service, so it runs until stopDatabaseMonitorService or
        // the service itself stops it.
        activity.startService(monitorServiceIntent);
    }

    public static boolean stopDatabaseMonitorService(Activity activity) {
        Intent monitorServiceIntent = new Intent(activity, DatabaseMonitorService.class);
        // stopService reports whether a running instance was stopped.
        return activity.stopService(monitorServiceIntent);
    }

    /**
     * Converts a date string from one format to another; returns the input on failure
     *
     * @param dateStr   date to convert
     * @param inFormat  format of the input date
     * @param outFormat format of the returned date
     * @return converted date
     */
    public static String convertDate(String dateStr, String inFormat, String outFormat) {
        // Both patterns use the default locale. A parse or format failure returns the input
        // unchanged instead of throwing.
        SimpleDateFormat outFormatObj = new SimpleDateFormat(outFormat);
        SimpleDateFormat inFormatObj = new SimpleDateFormat(inFormat);
        Date inputDate = null;
        try {
            inputDate = inFormatObj.parse(dateStr);
            dateStr = outFormatObj.format(inputDate);
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }

        return dateStr;
    }

    /**
     * True as soon as any character is the group separator (code 29).
     */
    public static boolean isGS1Available(String string) {
        if (!TextUtils.isEmpty(string)) {
            for (int i = 0; i < string.length(); i++) {
                Character ch = string.charAt(i);

                //check for group separator character
                if (ch == 29) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The index of the next group separator at or after startIndex, e.g. "AB<GS>CD" from 0 gives
     * 2. Empty text, a start past the end, or no separator gives -1.
     */
    public static int getUnicodePosition(String strToProcess, int startIndex) {
        if (TextUtils.isEmpty(strToProcess) || startIndex >= strToProcess.length()) {
            return -1;
        }

        for (int index = startIndex; index < strToProcess.length(); index++) {
            if (strToProcess.charAt(index) == 29) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Returns the first format that parses the text. SimpleDateFormat is lenient by default and
     * parse only needs a leading match, so the order of getDateFormats decides the winner. A null
     * input or no match gives "".
     */
    public static String getDateFormat(String dateStr, Context context) {
        if (dateStr != null) {
            for (String format : getDateFormats(context)) {
                SimpleDateFormat formatter = new SimpleDateFormat(format);
                try {
                    formatter.parse(dateStr);
                    Logger.d(TAG, "Date format " + format);
                    return format;
                } catch (ParseException e) {
                    // try the next format
                }
            }
        }
        return "";
    }

    /**
     * Prepare date format list.
     *
     * @param context
     * @return List<String> date formats
     */
    public static List<String> getDateFormats(Context context) {
        // The order is fixed: "yyyy-MM-dd", then the device pattern, then the non-empty entries of
        // Constants.dateFormats.
        List<String> formats = new ArrayList<String>();
        String dateFormat = getDeviceDatePattern(context);

        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "dd/MM/yy";
        }
        formats.add("yyyy-MM-dd");
        formats.add(dateFormat);

        for (String thisFormat : Constants.dateFormats) {
            if (!TextUtils.isEmpty(thisFormat)) {
                formats.add(thisFormat);
            }
        }

        return formats;
    }

    /**
     * Scans the picture list currently held in Model and returns the id of the first one marked as
     * default, or 0 when none is marked.
     */
    public static int getDefaultPicId(int itemId) {
        List<ItemPicture> picList = Model.getInstance().getPicturesList();
        int picId = 0;
        if (!picList.isEmpty()) {
            for (int i = 0; i < picList.size(); i++) {
                if (picList.get(i).isDefaultAttachment()) {
                    picId = picList.get(i).getPictureId();
                    break;
                }
            }
        }
        return picId;
    }

    /**
     * Re-applies the sites chosen at login, keeping only those the database still lists; when none
     * remain the current selection is left as it is.
     */
    public static void setUserSelectedSiteIds() {
        String userSelectedSiteIds = AppPreferences.getInstance().getStringSharedPreference("User selected site ids while login");
        if (!TextUtils.isEmpty(userSelectedSiteIds)) {
            List<Integer> validSiteList = DBHandler.getInstance().getAvailableWorkingSiteIDs(userSelectedSiteIds);
            if (!validSiteList.isEmpty()) {
                Model.getInstance().setSelectedSitesList(validSiteList);
            }
        }
    }

    public static void requestPermission(Activity activity, String[] PERMISSIONS_STORAGE, int requestcode) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, requestcode);
    }

    /**
     * Java-serializes the object and Base64-encodes it with flags 0, the DEFAULT mode that adds
     * line breaks; getObject decodes with the same flags. IOException propagates after both
     * streams are closed.
     */
    public static String getObjectInString(Serializable object) throws IOException {
        ByteArrayOutputStream bo = null;
        ObjectOutputStream so= null;
        try {

            // Write object with ObjectOutputStream
            bo = new ByteArrayOutputStream();
            so = new ObjectOutputStream(bo);
            so.writeObject(object);

            // Get object data in byte array
            byte[] byteData = bo.toByteArray();

            return new String(android.util.Base64.encode(byteData, 0));
        }
        finally {
            if (bo != null) {
                bo.close();
            }

            if (so != null) {
                so.close();
            }
        }
    }

    /**
     * The inverse of getObjectInString. The stored class must still be on the classpath and
     * compatible, otherwise ClassNotFoundException or an IOException reaches the caller.
     */
    public static Object getObject(String inStr) throws IOException, ClassNotFoundException {
        ByteArrayInputStream bi = null;
        ObjectInputStream si = null;
        try {
            byte[] byteData = android.util.Base64.decode(inStr.getBytes(), 0);
            // Get Object from byte input stream
            bi = new ByteArrayInputStream(byteData);
            si = new ObjectInputStream(bi);
            return si.readObject();
        }
        finally {

            if (bi != null) {
                bi.close();
            }

            if (si != null) {
                si.close();
            }
        }
    }

    /**
     * The returned verifier rejects every host until the "hostname_verified" preference is true.
     * Then it accepts a peer whose leaf certificate, hex-encoded, equals the stored "ssl_key".
     * Failing that, it accepts when the connection's hostname matches the host part of host, and
     * it then stores this certificate as the new key. Listed exceptions are logged and reject the
     * connection.
     */
    public static HostnameVerifier getHostnameVerifier(String host) {
        HostnameVerifier hostNameVerifier = (hostname, session) -> {
            boolean isValid = false;

            AppPreferences preferences = AppPreferences.getInstance();
            boolean hostnameVerified = preferences.getBooleanSharedPreference("hostname_verified", false);


            if (hostnameVerified) {
                try {
                    // The first certificate in the peer chain is the server's own; its DER bytes
                    // in lowercase hex are the value compared and stored.
                    Certificate cert = session.getPeerCertificates()[0];
                    String value = Hex.bytesToStringLowercase(cert.getEncoded());
                    String sslKey = preferences.getStringSharedPreference("ssl_key");
                    isValid = sslKey.equals(value);

                    if (!isValid && !TextUtils.isEmpty(host)) {
                        URI webServiceURI = new URI(host);
                        String hostStr = webServiceURI.getHost();
                        isValid = hostname.equalsIgnoreCase(hostStr);
                        if (isValid) {
                            preferences.setStringSharedPreference("ssl_key", value);
                        }
                    }
                } catch (CertificateEncodingException | SSLPeerUnverifiedException | URISyntaxException e) {
                    Logger.e(TAG, e.getLocalizedMessage());
                }
            }
            return isValid;
        };
        return hostNameVerifier;
    }

    public static void storeAttachment(AssetPicture itemPicture, int itemId, Context context) {
        byte[] imageData = Base64Utils.decode(itemPicture.getPicture64());

        String imageFileName = itemPicture.getFileName();

        try {
            String internalPath = context.getFilesDir().toString();
            File image = new File(internalPath, "offline_attachment");
            if (!image.exists()) {
                image.mkdir();
            }

            String itemIdStr = String.valueOf(itemId);
            File attachment = new File(image, itemIdStr);
            if (!attachment.exists()) {
                attachment.mkdir();
            }

            InputStream inputStream = new ByteArrayInputStream(imageData);

            File fileTobeStored = new File(attachment, imageFileName);
            // The file name comes from the server, so the resolved path is checked first; a name
            // such as ../a.png resolves outside the item folder and is refused before anything is
            // written.
            if (!isInsideDirectory(attachment, fileTobeStored)) {
                inputStream.close();
                throw new IOException("Attachment file name is outside the attachment folder: " + imageFileName);
            }
            if (!fileTobeStored.exists()) {
                fileTobeStored.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(fileTobeStored);
            try {
                out.write(imageData);
                out.flush();
            } finally {
                out.close();
            }
            inputStream.close();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The trailing separator keeps a sibling folder from passing as a child: a file in ".../12"
     * passes, one in ".../123" does not match the ".../12/" prefix. Canonical paths resolve ".."
     * and links first.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(directoryPath);
    }

    /**
     * Maps a task id to the work run after a dialog closes. 1 finishes the activity. 2 also opens
     * settings when launchSettings is true and the activity is a BaseFragmentActivity. 3 clears
     * the Model's dirty flag and opens search. 4 posts a menu selection. Any other id gives null,
     * so callers must check.
     */
    public static Runnable getTask(final Activity activity, int taskId, final boolean launchSettings) {
        final Runnable runnable;
        switch (taskId) {
            case 1:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                };
                break;

            case 2:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                        Log.d(TAG, "launch setting: " + launchSettings);
                        if (launchSettings) {
                            Log.d(TAG, "Activity instance of BaseFragmentActivity: "
                                    + (activity instanceof BaseFragmentActivity));
                            if (activity instanceof BaseFragmentActivity) {
                                BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                                fragmentActivity.startSettingsActivity();
                            }
                        }
                    }
                };
                break;

            case 3:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (activity instanceof BaseFragmentActivity) {
                            Model.getInstance().setDirty(false);
                            BaseFragmentActivity activityObj = (BaseFragmentActivity) activity;
                            activityObj.startSearchActivity();
                        }
                    }
                };
                break;

            case 4:
                // The drawer positions are read from Model now, when getTask is called, not later
                // when the runnable runs.
                runnable = getMenuSelectionEventRunnable(Model.getInstance().getDrawerPosition(),
                        Model.getInstance().getDrawerGroupPosition());
                break;

            default:
                runnable = null;
                break;
        }

        return runnable;
    }

    /**
     * The positions are captured at creation, and the event is posted on the shared bus each time
     * the runnable runs.
     */
    public static Runnable getMenuSelectionEventRunnable(final int drawerPosition,
                                                         final int drawerGroupPosition) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MenuSelectionEvent event = new MenuSelectionEvent();
                event.drawerPosition = drawerPosition;
                event.drawerGroupPosition = drawerGroupPosition;
                BusProvider.getBusInstance().post(event);
            }
        };
        return runnable;
    }

    public static boolean checkNotesForUploadDisabled() {
        // Always false, so notes upload never counts as disabled.
        return false;
    }

    public static String getDBSyncDisplayDateTimeFormat(Context context) {
        // The pattern is fixed and the context is ignored; getLastDbDownloadTime lowercases the
        // result, which turns the marker into "am" or "pm".
        return "MM/dd/yyyy h:mm a";
    }

    //#region Class Constants

    public static View.AccessibilityDelegate accessibilityDelegate
            = new View.AccessibilityDelegate() {
        // One delegate shared by all views that use it, with no state of its own. A selected event
        // turns an EditText's text white. A text-selection change clears the selected flag set by
        // moveCursorToEnd and restores black text. A focus event posts a SelectionChangeEvent for
        // any view.
        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            EditText textbox = null;
            if (host instanceof EditText) {
                textbox = (EditText) host;
            }
            switch (eventType) {
                case AccessibilityEvent.TYPE_VIEW_SELECTED:
                    if (textbox != null) {
                        textbox.setTextColor(Color.WHITE);
                    }
                    break;
                case AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED:
                    if (textbox != null) {
                        // Only a box still marked selected is reset, so later selection changes
                        // leave an already reset color alone.
                        if (textbox.isSelected()) {
                            textbox.setSelected(false);
                            textbox.setTextColor(Color.BLACK);
                        }
                    }
                    break;
                case AccessibilityEvent.TYPE_VIEW_FOCUSED:
                    SelectionChangeEvent selectionEvent = new SelectionChangeEvent();
                    selectionEvent.viewId = host.getId();
                    BusProvider.getBusInstance().post(selectionEvent);
                    break;
            }
        }
    };

    //#endregion Class Constants

}
