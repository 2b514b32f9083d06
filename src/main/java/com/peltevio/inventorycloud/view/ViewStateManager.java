/*
 * Contract for views whose content is read and restored as a string, identified by id.
 */
package com.peltevio.inventorycloud.view;

public interface ViewStateManager {

    public int getId();

    public String getValue();

    public void setValue(String value);
}
