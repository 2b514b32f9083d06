/*
 * Reads a print template row through the inherited CoreObject value store. The id, name and
 * template text are each looked up by their column-name key, and the id comes back as an int.
 */
package com.peltevio.inventorycloud.model;

import java.util.Set;

public class PrintTemplate extends CoreObject {
    public static final int ID_SCAN_PARSING = 1000;
    public static final int ID_RFID_PARSING = 2000;
    public static final String TABLE_NAME = "print_template";
    public static final String ID = "print_template_id";
    public static final String NAME = "print_template_name";
    public static final String TEMPLATE = "print_template";

    public int getId() {
        return getIntValue(ID);
    }
    public String getTemplateName() {
        return getStringValue(NAME);
    }
    public String getTemplate() {
        return getStringValue(TEMPLATE);
    }

    /**
     * Returns null instead of a set, so any caller of getKeyNames on this type receives no
     * collection.
     */
    @Override
    public Set<String> getKeyNames() {
        return null;
    }
}
