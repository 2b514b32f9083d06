/*
 * Locks phones to landscape before the inherited FragHolderActivity setup runs, then installs the
 * my_toolbar view as the support action bar; tablets keep their requested orientation.
 */
package com.peltevio.inventorycloud.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;

public class SignatureActivity extends FragHolderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!Utils.isTabletDevice(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onCreate(savedInstanceState);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
    }
}
