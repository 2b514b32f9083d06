package com.peltevio.inventorycloud.eventbus;

/**
 * Event to be triggered when the user changes sort or filter parameters
 */

public class FilterChangedEvent {
}
