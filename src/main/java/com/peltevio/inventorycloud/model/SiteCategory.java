/*
 * Reads and writes one site-to-category link row in the inherited CoreObject store, holding a site
 * id and a category id as ints.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class SiteCategory extends CoreObject{
    public static final String TABLE_NAME= "site_category";
    /**
     * Ends with a dot, so joining a column gives "site_category.site_id" or
     * "site_category.category_id".
     */
    public static final String JOINT_TABLE= "site_category.";

    public static final String Site_ID = "site_id";
    public static final String CATEGORY_ID = "category_id";

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public void setSiteId(int siteId){
        setValue(Site_ID,siteId);
    }
    public void setCategoryId(int categoryId){
        setValue(CATEGORY_ID,categoryId);
    }
    public int getSiteId(){
        return getIntValue(Site_ID);
    }
    public int getCategoryId(){
        return getIntValue(CATEGORY_ID);
    }
}
