/*
 * Hosts a single lookup fragment, chosen from the serialized Lookup in the intent extras, and
 * routes toolbar, add, scan and back actions to it. onCreate picks the fragment from the table
 * name and the lookup's flags, gives it a copy of the extras as its arguments, and places it in
 * content_frame. The scan button stores a ScanEvent on the shared Model and opens the camera
 * scanner with request code 101. When that result comes back, a ScanResultEvent is posted on the
 * bus and the stored event is cleared; every other activity result is forwarded to the fragment.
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
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.ItemLookupFragment;
import com.peltevio.inventorycloud.fragment.LocationLookupFragment;
import com.peltevio.inventorycloud.fragment.LookupFragment;
import com.peltevio.inventorycloud.fragment.OrderItemLookupFragment;
import com.peltevio.inventorycloud.fragment.SiteFilterFragment;
import com.peltevio.inventorycloud.fragment.SubItemLookupFragment;
import com.peltevio.inventorycloud.fragment.WorkingSitesFragment;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;
import com.peltevio.inventorycloud.view.PinView;

/**
 * Activity which is responsible for handling lookup list retrieving input from
 * <ul>
 * <li>{@link LookupFragment}</li>
 * <li>{@link OrderItemLookupFragment}</li>
 * <li>{@link ItemLookupFragment}</li>
 * <li>{@link LocationLookupFragment}</li>
 * <li>{@link SubItemLookupFragment}</li>
 * <li>{@link WorkingSitesFragment}</li>
 * <li>{@link SiteFilterFragment}</li>
 * </ul>
 */
public class LookupActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener
{
	private static final String TAG = "LookupActivity";

	/**
	 * Set in onCreate from the "Lookup" extra; the menu, home and add handlers dereference it
	 * without a null check.
	 */
	private Lookup lookup = null;

	private ImageView barcodeImageView;

	private BaseFragment baseFragment;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lookup);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
		dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
		networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		
		
		// Copies the extras so the fragment gets its own arguments Bundle, which still holds
		// "Lookup" and "LookupTitle".
		Bundle arguments = new Bundle(getIntent().getExtras());
		
		lookup = (Lookup)arguments.getSerializable("Lookup");
		final String title = arguments.getString("LookupTitle");
		
		toolbarTitle.setText(title);

		isLoginSiteFilter = lookup.isLoginSiteFilterLookup();		
		
		// The order of these checks matters. An "item" lookup flagged as an order lookup must be
		// tested before plain "item". Table names are tested before the working-sites and
		// site-filter flags, so a "locations" lookup that is also flagged for site filtering still
		// gets LocationLookupFragment.
		if ("locations".equals(lookup.getTableName()))
		{
			baseFragment = new LocationLookupFragment();
		}
		else if ("item".equals(lookup.getTableName()) && lookup.isOrderItemLookup())
		{
			baseFragment = new OrderItemLookupFragment();
		}
		else if ("item".equals(lookup.getTableName()))
		{
			baseFragment = new ItemLookupFragment();
		}
		else if ("item_bom".equals(lookup.getTableName()))
		{
			baseFragment = new SubItemLookupFragment();
		}
		else if (lookup.isWorkingSitesLookup())
		{
			baseFragment = new WorkingSitesFragment(); // WorkingSites Lookup
		}
		else if (lookup.isSiteFilterLookup())
		{
			baseFragment = new SiteFilterFragment(); // SiteFilter Lookup
		}
		else
		{
			baseFragment = new LookupFragment(); // Lookups with Search UI
		}
		
		// Lets the chosen fragment add its own items to the options menu next to the activity's
		// add item.
		baseFragment.setHasOptionsMenu(true);
		baseFragment.setArguments(arguments);
		
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if (baseFragment != null)
		{
			// add lookup fragment
			ft.replace(R.id.content_frame, baseFragment);
			ft.commit();
		}
		
		// handle scan click
		KeyboardDetectorLayout keyboardDetectorLayout = ((KeyboardDetectorLayout)findViewById(R.id.keyboard_detector_layout));
		keyboardDetectorLayout.setScanClickListener(LookupActivity.this);
		barcodeImageView = (ImageView) findViewById(R.id.barcode_imageView);
		
		LinearLayout previousNextLayout = (LinearLayout) findViewById(R.id.previous_next_layout);
		previousNextLayout.setVisibility(View.GONE); // previous, next buttons are not applicable here
	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if (lookup.hasCreatePermission())
		{ // add menu_add (new +) only if permission is granted.
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.lookup_menu, menu);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
		case android.R.id.home:
			// For site-filter lookups, up goes through the fragment's back handling and does not
			// finish the activity here; every other lookup simply finishes.
			if (lookup.isSiteFilterLookup())
				handleBackPress();
			else
				finish();
			break;
		case R.id.action_add:
			onOptionsItemActionAdd();
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void onOptionsItemActionAdd()
	{
		Logger.i(TAG, "menu_add");
		Intent intent = new Intent(this, NewLookupActivity.class);

		Bundle args = new Bundle();
		args.putString("LookupType", lookup.getTableName());

		if ("locations".equals(lookup.getTableName()))
		{ // "Location" add functionality should know site id to which
			// location should get added.
			args.putString("SiteId", lookup.getWhereArgs()[0]);
		}

		intent.putExtras(args);
		// Request code 10 is not the scan code 101, so this result reaches the fragment through
		// the else branch of onActivityResult.
		startActivityForResult(intent, 10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Logger.d(TAG, "onActivityResult called");
		// Only 101 marks a scan result. A cancelled scan is dropped, and on RESULT_OK the data
		// intent must hold "SCAN_RESULT".
		if (101 == requestCode)
		{
			if (resultCode == RESULT_OK)
			{
				String contents = data.getStringExtra("SCAN_RESULT");

				Logger.d(TAG, "scan result: " + contents);
				// post scan result eventbus event
				ScanResultEvent scanResultEvent = new ScanResultEvent();
				// Reads back the event stored by onScanClick, so the posted result carries the
				// initiating fragment id and the target field ids.
				ScanEvent scanEvent = Model.getInstance().getScanEvent();
				
				scanResultEvent.initiator = scanEvent.scanInitiator;
				scanResultEvent.result = contents;
				scanResultEvent.scanEvent = scanEvent;
				BusProvider.getBusInstance().post(scanResultEvent);

				// Cleared so that a later result cannot reuse this scan's field and initiator.
				Model.getInstance().setScanEvent(null);

			}
		}
		else
		{
			baseFragment.onActivityResult(requestCode, resultCode, data);
		}
		// The default handling runs for both scan and non-scan results.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Scan button click handler
	 */
	@Override
	public void onScanClick()
	{
		Utils.closeSoftKeyboard(LookupActivity.this, barcodeImageView.getWindowToken());
		ScanEvent scanEvent = new ScanEvent();

		// identify SCAN button is pressed on which field
		View view = getCurrentFocus();
		// If no view has focus, no scan event is stored and the scanner is not opened.
		if (view != null)
		{
			ViewGroup viewGroup = (ViewGroup)view.getParent();
			// When the focused view sits inside a PinView, the PinView's id becomes the target, so
			// the scan fills the whole pin field rather than one of its inner views.
			if(viewGroup != null && viewGroup instanceof PinView){
				final int parentId = viewGroup.getId();
				Logger.d(TAG, "parentId: " + parentId);
				scanEvent.fieldId = parentId;  // view id
			} else {
				scanEvent.fieldId = view.getId(); // view id
			}
			
           
			// also identify its next field id to shift focus to next field
			scanEvent.nextFieldId = view.getNextFocusDownId();
			
			// also update scan event initiator for scan event handler
			scanEvent.scanInitiator = baseFragment.getFragmentId();
			
			Model.getInstance().setScanEvent(scanEvent); // include this scan
															// event as shared
															// data

			// open scanner activity for result
			Intent intent = new Intent(LookupActivity.this, CameraScannerActivity.class);
			startActivityForResult(intent, 101); // 101 is scan code for lookup
													// case
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Gives the fragment its back handling first, then lets the default back behaviour run.
		handleBackPress();
		super.onBackPressed();
	}
	
	private void handleBackPress(){
		// Only WorkingSitesFragment and SiteFilterFragment have back hooks; for any other fragment
		// this does nothing.
		if(baseFragment != null && baseFragment instanceof WorkingSitesFragment) {
			((WorkingSitesFragment) baseFragment).onBackPressed();
		} else if(baseFragment != null && baseFragment instanceof SiteFilterFragment) {
			((SiteFilterFragment) baseFragment).onBackPressed();
		}
	}
}
