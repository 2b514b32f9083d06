package com.peltevio.inventorycloud.app;

/**
 * Item detail screen opened from the search results (extra "item_Model"): the item's inventory
 * per location, with the result contract of ItemDetailActivity, whose screen it is.
 */
public class ItemDetailActivityNew extends ItemDetailActivity {
}
