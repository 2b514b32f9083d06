package com.peltevio.inventorycloud.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DiscardChangesEvent;
import com.peltevio.inventorycloud.fragment.AboutFragment;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.CheckoutSummaryFragment;
import com.peltevio.inventorycloud.fragment.CrashListFragment;
import com.peltevio.inventorycloud.fragment.EmailContentFragment;
import com.peltevio.inventorycloud.fragment.EmptyFragment;
import com.peltevio.inventorycloud.fragment.LogViewerFragment;
import com.peltevio.inventorycloud.fragment.OrderDetailsFragment;
import com.peltevio.inventorycloud.fragment.OrderItemDetailFragment;
import com.peltevio.inventorycloud.fragment.PickSubItemsFragment;
import com.peltevio.inventorycloud.fragment.PickSummaryFragment;
import com.peltevio.inventorycloud.fragment.PurchaseOrderDetailsFragment;
import com.peltevio.inventorycloud.fragment.RemoveSubItemsFragment;
import com.peltevio.inventorycloud.fragment.ServerSettingsFragment;
import com.peltevio.inventorycloud.fragment.SettingsFragment;
import com.peltevio.inventorycloud.fragment.SignatureFragment;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;

/**
 * Hosts one screen picked by the int extra "framentId". The intent extras are the screen's
 * arguments and the extra "title" is the toolbar title.
 */
public class FragHolderActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener {

    private static final String TAG = FragHolderActivity.class.getSimpleName();
    private int fragmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);
        initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        KeyboardDetectorLayout keyboardDetectorLayout = (KeyboardDetectorLayout) findViewById(R.id.keyboard_detector_layout);
        keyboardDetectorLayout.setScanClickListener(this);

        fragmentId = getIntent().getIntExtra("framentId", 0);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            BaseFragment fragment = getFragment(fragmentId);
            fragment.setArguments(getIntent().getExtras());
            // as LookupActivity: the order line screens put their inventory action in the toolbar
            fragment.setHasOptionsMenu(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    /**
     * Returns the screen of the given id, an empty screen for an unknown id
     */
    private BaseFragment getFragment(int fragmentId) {
        switch (fragmentId) {
            case 1:
                return new SettingsFragment();
            case 2:
                return new AboutFragment();
            case 3:
                return new SignatureFragment();
            case 9:
                return new ServerSettingsFragment();
            case 11:
                return new LogViewerFragment();
            case 12:
                return new EmailContentFragment();
            case 13:
                return new PickSummaryFragment();
            case 14:
                return new CheckoutSummaryFragment();
            case 17:
                return new CrashListFragment();
            case 18:
                return new OrderDetailsFragment();
            case 19:
                return new OrderItemDetailFragment();
            case 20:
                return new PurchaseOrderDetailsFragment();
            case 21:
                return new PickSubItemsFragment();
            case 22:
                return new RemoveSubItemsFragment();
            default:
                Logger.w(TAG, "Unknown framentId " + fragmentId);
                return new EmptyFragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // back, Up and the discard dialog's OK: a screen that changed its order has the one below reload on RESULT_OK
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (f instanceof OrderItemDetailFragment && ((OrderItemDetailFragment) f).isAnyItemUpdated()
                || f instanceof PickSummaryFragment && ((PickSummaryFragment) f).isAnyItemUpdated()
                || f instanceof PickSubItemsFragment && ((PickSubItemsFragment) f).isAnyItemUpdated()
                || f instanceof OrderDetailsFragment && ((OrderDetailsFragment) f).isOrderUpdated()
                || f instanceof PurchaseOrderDetailsFragment && ((PurchaseOrderDetailsFragment) f).isOrderUpdated()) {
            setResult(RESULT_OK);
        }
        // unsaved changes: the screen asks first and closes this activity on OK
        if (Model.getInstance().isDirty()) {
            DiscardChangesEvent event = new DiscardChangesEvent();
            event.fragmentId = fragmentId;
            event.runnableType = 1;
            event.okRunnableTask = Utils.getTask(this, 1, false);
            BusProvider.getBusInstance().post(event);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the screens start activities through this activity and handle the results themselves
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
