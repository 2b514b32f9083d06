/*
 * Abstract base for add-item forms: subclasses supply fillData and validateScreen, and this class
 * shows or hides their submit button as the virtual keyboard appears and disappears. A nested
 * subscriber object is registered on the shared Otto bus in onCreate and unregistered in
 * onDestroy. Because setRetainInstance(true) keeps the instance across configuration changes, that
 * pair runs once for each retained instance. On non-tablets the submit button is shown while the
 * keyboard is visible and hidden otherwise; on tablets it is always hidden.
 */
package com.peltevio.inventorycloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.VirtualKeyboardEvent;
import com.peltevio.inventorycloud.util.Utils;

public abstract class AddItemBaseFragment extends FormFragment {

	/**
	 * Set through setItemUpdaterCompliant and left for subclasses to use; it stays null until that
	 * setter is called.
	 */
	protected ItemUpdaterCompliant itemUpdaterCompliant;

	/**
	 * Assigned by subclasses; while it is null, keyboard events change nothing.
	 */
	protected Button submitButton;
	
	private EventBus eventBus = new EventBus();

	// ===========================================================
    // Abstract Methods
    // ===========================================================
	public abstract void fillData();
	
	public abstract boolean validateScreen(int startId);

	// ===========================================================
    // Public Methods
    // ===========================================================
	public void setItemUpdaterCompliant(ItemUpdaterCompliant itemUpdaterCompliant) {
		this.itemUpdaterCompliant = itemUpdaterCompliant;
	}

	// ===========================================================
    // Override Methods
    // ===========================================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		
		// Must stay paired with the unregister call in onDestroy, or the bus keeps delivering
		// events to a destroyed fragment.
		BusProvider.getBusInstance().register(eventBus);
	}

	@Override
	public void onDestroy() {
		// Unregistered before super.onDestroy so that no event reaches the fragment while it is
		// being torn down.
		BusProvider.getBusInstance().unregister(eventBus);
		super.onDestroy();
	}
	
	// ===========================================================
    // Nested Classes
    // ===========================================================
	class EventBus {
		
		@Subscribe
		public void onKeyboardPopUp(VirtualKeyboardEvent event) {
			if (null != submitButton) {
				// Phones get a visible submit button only while the keyboard is open, for example
				// when event.visible is true.
				if (!Utils.isTabletDevice(getActivity())) {
					if (event.visible) {
						submitButton.setVisibility(View.VISIBLE);
					} else {
						submitButton.setVisibility(View.GONE);
					}
				} else {
					// Tablets never show this button, regardless of the keyboard state.
					submitButton.setVisibility(View.GONE);
				}
			}
		}
		
	}
	
}
