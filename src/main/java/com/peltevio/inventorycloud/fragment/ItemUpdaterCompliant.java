package com.peltevio.inventorycloud.fragment;

import io.swagger.client.model.ItemModel;
import io.swagger.client.model.MetaDataModel;

import java.util.List;

/**
 * Interface which must be implemented by any fragment in the hierarchy of ItemUpdaterActivity.
 * It allows that fragment to grab the relevant data from ItemUpdaterActivity.
 *
 */
public interface ItemUpdaterCompliant {

    /**
     * Each getter returns data held by the hosting ItemUpdaterActivity.
     */
    List<MetaDataModel> getDcfModels();

    ItemModel getItemDataToEdit();

    ItemModel getItemData();

    int getItemIdToEdit();

    int getItemOperation();
}
