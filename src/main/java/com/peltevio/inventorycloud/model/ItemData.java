package com.peltevio.inventorycloud.model;

/**
 * Carries the item that PictureFragment.getFragmentData shows pictures for.
 */
public class ItemData {

    private Item item;

    public ItemData(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
