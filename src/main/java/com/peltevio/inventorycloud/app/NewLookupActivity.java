/*
 * Hosts one form for creating a lookup value, chosen by the "LookupType" intent extra, and shows
 * its title in a custom toolbar. onCreate picks the fragment and commits it, and the title is kept
 * across recreation through onSaveInstanceState. Back presses and the toolbar up arrow both go
 * through checkForDirtyStatus, which reads a dirty flag on the shared Model singleton. When that
 * flag is set it shows a yes/no dialog whose positive answer is handled in handlePositiveAction. A
 * scan tap stores a ScanEvent on the Model and starts the camera scanner with request code 101, so
 * onScanClick must run before onActivityResult turns the returned text into a ScanResultEvent
 * posted on the bus.
 */
package com.peltevio.inventorycloud.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.FromLocationFragment;
import com.peltevio.inventorycloud.fragment.NewCategoryFragment;
import com.peltevio.inventorycloud.fragment.NewCustomerFragment;
import com.peltevio.inventorycloud.fragment.NewEmployeeFragment;
import com.peltevio.inventorycloud.fragment.NewLocationFragment;
import com.peltevio.inventorycloud.fragment.NewManufacturerFragment;
import com.peltevio.inventorycloud.fragment.NewSupplierFragment;
import com.peltevio.inventorycloud.fragment.NewValueFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;
import com.peltevio.inventorycloud.view.PinView;

public class NewLookupActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener {

    private static final String TAG = NewLookupActivity.class.getSimpleName();
    /**
     * Identifier given to the yes/no dialog and matched in handlePositiveAction, so the discard
     * answer can be told apart from other dialogs routed through the base class.
     */
    private static final String DIALOG_DISCARD_CHANGE = "dlg_lookup_discard_changes";
    /**
     * Fragment in content_frame, or null when the lookup type matched nothing; onScanClick reads
     * its fragment id as the scan initiator.
     */
    BaseFragment baseFragment;
    /**
     * Toolbar title, saved under "new_lookup_screen_title" so it can be restored without
     * re-reading the intent.
     */
    private String title;
    /**
     * Used only for its window token when hiding the soft keyboard before a scan.
     */
    private ImageView barcodeImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_lookup);
        KeyboardDetectorLayout keyboardDetectorLayout = (KeyboardDetectorLayout) findViewById(R.id.keyboard_detector_layout);
        // Routes taps on the layout's scan control to onScanClick.
        keyboardDetectorLayout.setScanClickListener(this);
        barcodeImageView = (ImageView) findViewById(R.id.barcode_imageView);
        LinearLayout previousNextLayout = (LinearLayout) findViewById(R.id.previous_next_layout);
        previousNextLayout.setVisibility(View.GONE);
        // Only a fresh start picks and adds a fragment. After recreation the fragment manager
        // restores the hosted fragment, which is looked up again, and the title is read back from the saved state.
        boolean isSavedInstance = (savedInstanceState != null);
        //draw the custom toolbar with icons
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // These views fill fields declared in BaseFragmentActivity; they are bound here because
        // this layout supplies them.
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(myToolbar);
        // The up arrow arrives as android.R.id.home and is sent to onBackPressed, so it gets the
        // same dirty check as the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!isSavedInstance) {
            Bundle bundle = getIntent().getExtras();
            // With no extras or an unknown type, baseFragment stays null, nothing is committed and
            // the title stays null.
            String lookupType = null;
            if (bundle != null) {
                lookupType = bundle.getString("LookupType");
            }

            if (lookupType != null) {
                // Each branch pairs a fragment with a localized title fetched by key through the
                // base class's getString(String); for example "locations" gives
                // NewLocationFragment and the new-location title.
                if (lookupType.equals("category")) {
                    baseFragment = new NewCategoryFragment();
                    title = getString("MOBILEINVENTORY_PPC_NEW_CATEGORY_TITLE");
                } else if (lookupType.equals("manufacturers")) {
                    baseFragment = new NewManufacturerFragment();
                    title = getString("MOBILEASSET_PPC_NEW_MANUFACTURER_TITLE");
                } else if (lookupType.equals("suppliers")) {
                    baseFragment = new NewSupplierFragment();
                    title = getString("MOBILEINVENTORY_PPC_NEW_SUPPLIER_TITLE");
                } else if (lookupType.equals("locations")) {
                    baseFragment = new NewLocationFragment();
                    title = getString("MOBILEINVENTORY_PPC_NEW_LOCATION_TITLE");
                } else if (lookupType.equals("get_from_location")) {
                    baseFragment = new FromLocationFragment();
                    title = getString("MOBILE_INVENTORY_PPC_SPECIFY_FROM_TITLE");
                } else if (lookupType.equals("customers")) {
                    baseFragment = new NewCustomerFragment();
                    title = getString("MOBILEINVENTORY_PPC_NEW_CUSTOMER_TITLE");
                } else if (lookupType.equals("employees")) {
                    baseFragment = new NewEmployeeFragment();
                    title = getString("MOBILEINVENTORY_PPC_NEW_EMPLOYEE_TITLE");
                } else if (lookupType.equals("new_value_lookup")) {
                    baseFragment = new NewValueFragment();
                    // For generic value lookups the caller supplies the title in the extras, under
                    // the same key that is used for saved state.
                    title = bundle.getString("new_lookup_screen_title");
                    previousNextLayout.setVisibility(View.GONE);
                }
                // The whole extras bundle, LookupType included, becomes the fragment's arguments.
                if (baseFragment != null)
                    baseFragment.setArguments(bundle);
            }
            if (baseFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // replace keeps a single form in content_frame.
                fragmentTransaction.replace(R.id.content_frame, baseFragment);
                fragmentTransaction.commit();
            }
        } else {
            title = savedInstanceState.getString("new_lookup_screen_title");
            // The fragment manager has already restored the fragment during super.onCreate, so it
            // is found by container id instead of being created again.
            baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }
        // A null title gives the TextView empty text.
        toolbarTitle.setText(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with the restore branch in onCreate, which reads this key back.
        outState.putString("new_lookup_screen_title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void handlePositiveAction(String dialogIdentifier,
                                     DialogInterface callingDialog) {
        Logger.d(TAG, "id: " + dialogIdentifier);
        // Clears the shared dirty flag and then finishes directly, without going through
        // onBackPressed, so the discard prompt does not come back; super still runs for every
        // identifier.
        if (dialogIdentifier.equals(DIALOG_DISCARD_CHANGE)) {
            Model.getInstance().setNewLookupDirty(false);
            finish();
        }
        super.handlePositiveAction(dialogIdentifier, callingDialog);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; the toolbar carries only the up arrow and the custom title
        // view.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        boolean isDirty = checkForDirtyStatus();
        // When the state is dirty, the dialog is shown and this press is consumed; leaving then
        // depends on the positive answer.
        if (!isDirty)
            super.onBackPressed();
    }

    private boolean checkForDirtyStatus() {
        boolean isDirty = Model.getInstance().isNewLookupDirty();
        if (isDirty) {
            // The dialog is shown through the support fragment manager under
            // DIALOG_DISCARD_CHANGE, which is the id that handlePositiveAction compares against.
            Utils.showYesNoAlertDialog(this, getSupportFragmentManager(), DIALOG_DISCARD_CHANGE, null, getString("MOBILEINVENTORY_PPC_DISCARD_CHANGE"), 3);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.d(TAG, "onActivityResult called");
        // 101 matches the request code in onScanClick; a cancelled scan posts nothing and leaves
        // the stored ScanEvent in place.
        if (101 == requestCode) {
            if (resultCode == RESULT_OK) {
                String scanResult = intent.getStringExtra("SCAN_RESULT");
                Logger.d(TAG, "scan result: " + scanResult);
                ScanResultEvent scanResultEvent = new ScanResultEvent();
                // The ScanEvent stored by onScanClick carries the target field ids and the
                // initiator's fragment id, so subscribers can tell which fragment and field the
                // text belongs to.
                ScanEvent scanEvent = Model.getInstance().getScanEvent();
                scanResultEvent.initiator = scanEvent.scanInitiator;
                scanResultEvent.result = scanResult;
                scanResultEvent.scanEvent = scanEvent;
                BusProvider.getBusInstance().post(scanResultEvent);
                // Cleared after posting so a later result cannot be paired with this request.
                Model.getInstance().setScanEvent(null);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onScanClick() {
        // Hides the soft keyboard using the window token of any view in this window; the barcode
        // image is simply a view that is at hand.
        Utils.closeSoftKeyboard(this, barcodeImageView.getWindowToken());
        ScanEvent scanEvent = new ScanEvent();
        View currentFocus = getCurrentFocus();
        // With nothing focused no scan starts, because the result could not be tied to a field.
        if (currentFocus != null) {
            ViewGroup parentView = (ViewGroup) currentFocus.getParent();
            // When focus is on a child of a PinView, the PinView's id is used, so the result goes
            // to the composite control rather than to its inner child.
            if (parentView != null && parentView instanceof PinView) {
                int parentId = parentView.getId();
                Logger.d(TAG, "parentId: " + parentId);
                scanEvent.fieldId = parentId;
            } else
                scanEvent.fieldId = currentFocus.getId();
            // Lets the receiver move focus onward after filling the field.
            scanEvent.nextFieldId = currentFocus.getNextFocusDownId();
            scanEvent.scanInitiator = baseFragment.getFragmentId();
            Model.getInstance().setScanEvent(scanEvent);
            Intent intent = new Intent(this, CameraScannerActivity.class);
            startActivityForResult(intent, 101);
        }
    }
}
