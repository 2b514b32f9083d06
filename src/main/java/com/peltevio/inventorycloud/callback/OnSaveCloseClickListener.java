package com.peltevio.inventorycloud.callback;

import android.view.View;

import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SaveCloseClickEvent;

/**
 * Posts a save/close click event with the clicked view on the event bus.
 *
 */

public class OnSaveCloseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        SaveCloseClickEvent saveCloseClickEvent = new SaveCloseClickEvent();
        // The clicked view travels with the event, so subscribers can tell which button was
        // pressed.
        saveCloseClickEvent.view = v;
        BusProvider.getBusInstance().post(saveCloseClickEvent);

    }
}
