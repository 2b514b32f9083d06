package com.peltevio.inventorycloud.eventbus;

/**
 * SSL certificate validation event
 */

public class SSLValidationEvent {
}
