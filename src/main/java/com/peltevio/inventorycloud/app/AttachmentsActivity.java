/*
 * Hosts a PictureFragment under a toolbar and passes it the results of activities and of
 * permission requests. onCreate sets the base-class toolbar views, then loadFragment creates the
 * fragment, stores it in baseFragment and puts it into the content frame. On a grant, the request
 * code picks the fragment action: the gallery for 254, the camera for 1 or 255. The camera code
 * also requires a passing storage check. On a denial, checkIfUserDeniedPermission picks the
 * permission to test by code and API level, and shows a toast when no rationale would be shown.
 */
package com.peltevio.inventorycloud.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.PictureFragment;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Activity hosting the attachments (picture) fragment.
 */
public class AttachmentsActivity extends BaseFragmentActivity {

    /**
     * The grant handler and checkIfUserDeniedPermission route on these request codes.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA            = 1;
    private static final int PERMISSIONS_REQUEST_READ_MEDIA_IMAGES = 254;
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE     = 255;
    private static final int CAMERA_BARCODE_REQ_CODE               = 101;

    /**
     * Set once in loadFragment, and the same instance receives every forwarded result.
     */
    private PictureFragment baseFragment                  = null;

    /**
     * Sets up the toolbar and loads the picture fragment.
     * 
     * @param savedInstanceState
     *            saved state of the activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // These views are fields of the base class, assigned here before loadFragment sets the
        // title.
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadFragment();
    }

    /**
     * This method is used for replacing the fragment with base fragment.
     */
    private void loadFragment() {
        baseFragment = new PictureFragment();
        // The title is looked up by key through the base class getString and set before the
        // fragment is committed.
        String title = getString("title_attachment");
        toolbarTitle.setText(title);
        if (baseFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, baseFragment);
            // commit is asynchronous, so the fragment attaches later, although baseFragment
            // already refers to it.
            fragmentTransaction.commit();
        }
    }

    /**
     * Called when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This method executes on toolbar home button pressing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation goes through onBackPressed, so it behaves like the back key, and
            // returning true marks the item as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards activity results to the picture fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are passed on explicitly after super, so PictureFragment gets each request code
        // that reaches this activity; instanceof is also false while the field is null.
        if (baseFragment instanceof PictureFragment) {
            baseFragment.onActivityResult(requestCode, resultCode, intent);
        } else {
            if (CAMERA_BARCODE_REQ_CODE == requestCode && resultCode == RESULT_OK) {
                intent.getStringExtra("SCAN_RESULT");
            }
        }
    }

    /**
     * @param requestCode The request code passed in
     * {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions Either
     * {@link PackageManager#PERMISSION_GRANTED} or
     * {@link PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result decides the outcome.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted by user
            if (baseFragment instanceof PictureFragment) {
                if (requestCode == PERMISSIONS_REQUEST_READ_MEDIA_IMAGES) {
                    baseFragment.postGalleryInvokeEvent();
                } else if (requestCode == PERMISSIONS_REQUEST_CAMERA){
                    // A camera grant starts the camera only if the storage check also passes,
                    // while a storage grant under 255 starts it directly.
                    if(Utils.checkStoragePermission(AttachmentsActivity.this)){
                        baseFragment.startCameraActivity();
                    }
                } else if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
                    baseFragment.startCameraActivity();
                }
                // Returns without calling super or the denial check whenever a grant reaches a
                // present fragment, whatever the request code.
                return;
            }
        }
        // Reached on a denial, on an empty result array, or when no fragment is held.
        checkIfUserDeniedPermission(requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkIfUserDeniedPermission(int requestCode) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // The camera code is tested first, on every API level.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!showRationale) {
                Toast.makeText(this, R.string.permission_not_granted_camera, Toast.LENGTH_SHORT).show();
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ((requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) ||
                (requestCode == PERMISSIONS_REQUEST_READ_MEDIA_IMAGES))){
            // On API 33 and above, both storage codes test READ_MEDIA_IMAGES. On older levels, the
            // branches below test WRITE_EXTERNAL_STORAGE for 255 and READ_EXTERNAL_STORAGE for
            // 254.
            if(!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)){
                Toast.makeText(this, R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
            }
        } else if ( (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE)
                && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The toast appears only when no rationale would be shown for the permission.
            Toast.makeText(this, R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
        } else if (requestCode == PERMISSIONS_REQUEST_READ_MEDIA_IMAGES
                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown, so the home button is the only
        // toolbar action.
        return false;
    }


}
