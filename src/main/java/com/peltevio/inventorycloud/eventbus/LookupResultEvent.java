/*
 * Public-field event carrying a lookup's outcome, plus lookupId, nextFieldId and lookupFieldIds,
 * which share their names with LookupEvent's fields.
 */
package com.peltevio.inventorycloud.eventbus;

import io.swagger.client.model.ItemMobileSearchModel;

import java.util.Map;

/**
 * Lookup Result ModelEvent
 */
public class LookupResultEvent {

    public ItemMobileSearchModel itemModel;
    public String initiator;
    public String lookupValue;
    public String[] lookupValues;
    public Map<String, Object> lookupResult;
    public String dbValue;
    public int nextFieldId;
    public int lookupId;
    public int[] lookupFieldIds;
    public boolean isItem;
    public boolean customLookup;

    /**
     * Reports only lookupResult and initiator, leaving out the other fields.
     */
    @Override
    public String toString() {
        return "LookupResultEvent [lookupResult=" + lookupResult + ", initiator=" + initiator + "]";
    }
}
