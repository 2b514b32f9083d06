package com.peltevio.inventorycloud.eventbus;

/**
 * Event for discarding the changes for the edit text parameter
 */
public class DiscardChangesEvent {

    /**
     * Unset runnables stay null, so receivers must check before running them.
     */
    public Runnable okRunnableTask;
    public Runnable cancelRunnableTask;
    public int fragmentId;
    public int runnableType;
}
