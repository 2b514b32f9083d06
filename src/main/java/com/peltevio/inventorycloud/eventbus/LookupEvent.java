/*
 * Serializable event holding a lookup's parameters as public fields: field and lookup ids, query
 * strings, a search term and category, a where condition with its arguments, and site and item
 * filters.
 */
package com.peltevio.inventorycloud.eventbus;

import com.peltevio.inventorycloud.model.Location;

import io.swagger.client.model.ItemSearchByField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event for the lookup
 */
public class LookupEvent implements Serializable {

    public int[] lookupFieldIds;
    public int lookupId;
    /**
     * Defaults to -1 when not set, while the other int fields default to 0.
     */
    public int nextFieldId = -1;
    public String containerQuery;
    public String locationQuery;
    public String itemQuery;
    public HashMap<Integer, Location> locationWithQtyMap;
    public String searchTerm;
    public ItemSearchByField searchCategory;
    public String whereCondition;
    public String[] whereArgs;
    public int transType;
    public int siteId;
    public boolean filterWorkingSites;
    public ArrayList<Integer> filteredItemIDs;
    public ArrayList<Integer> siteIds;
}
