package com.peltevio.inventorycloud.eventbus;

/**
 * Event for button focus changes
 */
public class ButtonFocusEvent {

    //View that lost focus
    public int viewId;
    //FragmentId that view lost focus belongs to
    public String fragmentId;
}
