/*
 * Plain event holding one public string, initiator, set by the poster.
 */
package com.peltevio.inventorycloud.eventbus;

public class AppQuitEvent {
    public String initiator;
}
