package com.peltevio.inventorycloud.eventbus;

/**
 * Event for sending pin and touch id back to the login activity to validated Individually
 */

public class PinLoginFieldsEvent {
}
