/*
 * Event carrying a type code, with CAMERA and GALLERY defined as values.
 */
package com.peltevio.inventorycloud.eventbus;

public class CameraGalleryInvokeEvent {
    public static final int CAMERA=1;
    public static final int GALLERY=2;
    public int type;

}
