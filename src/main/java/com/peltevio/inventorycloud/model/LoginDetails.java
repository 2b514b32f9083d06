package com.peltevio.inventorycloud.model;

/**
 * Held by Model through setLoginDetails; no caller reads or fills any member, so it has none.
 */
public class LoginDetails {
}
