package com.peltevio.inventorycloud.eventbus;

/**
 * Event to dismiss the loading spinner
 */

public class DismissSpinnerEvent {
}
