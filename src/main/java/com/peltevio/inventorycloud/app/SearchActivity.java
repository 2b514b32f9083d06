/*
 * Hosts the global search screen under a custom toolbar, relays barcode scans from the camera
 * scanner to the search fragment over the event bus, and passes a chosen result back to its
 * caller. onCreate binds the toolbar views before loadFragment, because loadFragment writes the
 * title into toolbarTitle, and then commits a GlobalSearchFragment. A scan tap records a ScanEvent
 * on the shared Model and starts the scanner with request code 101. onActivityResult posts that
 * result as a ScanResultEvent, finishes with the returned intent for request code 2001, and
 * forwards codes 16 and 10 to the hosted fragment. The back key and the up arrow both call
 * handleBackPress first.
 */
package com.peltevio.inventorycloud.app;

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
import com.peltevio.inventorycloud.fragment.GlobalSearchFragment;
import com.peltevio.inventorycloud.fragment.SearchFragment;
import com.peltevio.inventorycloud.listener.OnSearchQueryChangedListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;
import com.peltevio.inventorycloud.view.PinView;

public class SearchActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener {

    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * Set by loadFragment; it supplies the scan initiator id and receives forwarded results for
     * codes 16 and 10.
     */
    private BaseFragment baseFragment = null;
    private ImageView barcodeImageView;
    /**
     * Nothing in this class assigns or calls it beyond the getter and setter below.
     */
    private OnSearchQueryChangedListener queryChangedListener;
    TextView textView;

    /**
     * Registered on the shared bus in onCreate and unregistered in onDestroy, so the registration
     * lasts for the activity's lifetime.
     */
    private EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        eventBus = new EventBus();
        BusProvider.getBusInstance().register(eventBus);

        //draw the custom toolbar with icons
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);

        setSupportActionBar(myToolbar);
        // Must follow the binding of toolbarTitle, because loadFragment sets its text.
        loadFragment();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        barcodeImageView = (ImageView) findViewById(R.id.barcode_imageView);
        KeyboardDetectorLayout keyboardDetectorLayout = (KeyboardDetectorLayout) findViewById(R.id.keyboard_detector_layout);
        keyboardDetectorLayout.setScanClickListener(this);
        LinearLayout previousNextLayout = (LinearLayout) findViewById(R.id.previous_next_layout);
        previousNextLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            handleBackPress();
            // The up arrow finishes directly instead of calling onBackPressed; every item returns
            // true, so none reaches super.
            finish();
        }
        return true;
    }

    /**
     * Loads the global search fragment
     */
    private void loadFragment() {
        baseFragment = new GlobalSearchFragment();
        // Localized title fetched by key through the base class's string helper.
        String title = getString("search_title");
        toolbarTitle.setText(title);
        if (baseFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, baseFragment);
            fragmentTransaction.commit();
        }
    }

    public OnSearchQueryChangedListener getQueryChangedListener() {
        return queryChangedListener;
    }

    public void setQueryChangedListener(
            OnSearchQueryChangedListener queryChangedListener) {
        this.queryChangedListener = queryChangedListener;
    }

    @Override
    protected void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onScanClick() {
        Utils.closeSoftKeyboard(this, barcodeImageView.getWindowToken());
        ScanEvent scanEvent = new ScanEvent();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ViewGroup parentView = (ViewGroup) currentFocus.getParent();
            // instanceof is false for a null parent, so no separate null check is needed.
            if (parentView instanceof PinView) {
                int parentId = parentView.getId();
                Logger.d(TAG, "parentId: " + parentId);
                scanEvent.fieldId = parentId;
            } else
                scanEvent.fieldId = currentFocus.getId();
            scanEvent.nextFieldId = currentFocus.getNextFocusDownId();
            // Lets ScanResultEvent subscribers tell whether the result belongs to this screen's
            // fragment.
            scanEvent.scanInitiator = baseFragment.getFragmentId();
            Model.getInstance().setScanEvent(scanEvent);
            Intent intent = new Intent(this, CameraScannerActivity.class);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A non-null result for request code 2001 is handed back to this activity's caller as
        // RESULT_OK, whatever its own resultCode was, and the search screen closes.
        if (requestCode == 2001 && intent != null) {
            handleBackPress();
            setResult(RESULT_OK, intent);
            finish();
        } else if (101 == requestCode) {
            if (resultCode == RESULT_OK) {
                String scanResult = intent.getStringExtra("SCAN_RESULT");
                Logger.d(TAG, "scan result: " + scanResult);
                ScanResultEvent scanResultEvent = new ScanResultEvent();
                ScanEvent scanEvent = Model.getInstance().getScanEvent();
                scanResultEvent.initiator = scanEvent.scanInitiator;
                scanResultEvent.result = scanResult;
                scanResultEvent.scanEvent = scanEvent;
                BusProvider.getBusInstance().post(scanResultEvent);
                Model.getInstance().setScanEvent(null);
            }
        } else if (requestCode == 16
                || requestCode == 10) {
            baseFragment.onActivityResult(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press before the default behaviour finishes the activity or
        // pops the back stack.
        handleBackPress();
        super.onBackPressed();
    }

    /**
     * Forwards the back press to the search fragment
     */
    private void handleBackPress() {
        // Forwarding happens only when the hosted fragment is a SearchFragment; any other fragment
        // gets nothing.
        if (baseFragment != null && baseFragment instanceof SearchFragment) {
            ((SearchFragment) baseFragment).onBackPressed();
        }
    }

    /**
     * Empty object that serves only as the activity's registration on the shared bus.
     */
    private class EventBus {
    }
}
