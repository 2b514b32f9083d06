package com.peltevio.inventorycloud.eventbus;

/**
 * Event for indicating the completion of an asynchronous task
 */
public class TaskCompletionEvent {

    /**
     * Null unless the poster sets it before posting.
     */
    public String taskId;
}
