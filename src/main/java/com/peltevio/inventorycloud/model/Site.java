/*
 * Reads and writes one site row in the inherited CoreObject store: the site id, the name and an
 * all-categories access flag kept as an int.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Site extends CoreObject{
    public static final String TABLE_NAME= "sites";
    /**
     * Ends with a dot, so joining a column gives a qualified name such as "sites.site_id".
     */
    public static final String JOIN_TABLE_NAME= "sites.";

    public static final String SITE_ID = "site_id";
    public static final String SITE_NAME = "site_name";
    public static final String SITE_ACCESS_ALL_CATEGORIES = "site_access_all_categories";


    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getSiteId() {
        return getIntValue(SITE_ID);
    }
    public void setSiteId(int siteId) {
        setValue(SITE_ID, siteId);
    }

    /**
     * Casts the raw value directly instead of using getStringValue, so a stored non-String value
     * throws ClassCastException.
     */
    public String getSiteName() {
        return (String) getValue(SITE_NAME);
    }
    public void setSiteName(String siteName) {
        setValue(SITE_NAME, siteName);
    }

    public int getSiteAccessAllCategories() {
        return getIntValue(SITE_ACCESS_ALL_CATEGORIES);
    }
    public void setSiteAccessAllCategories(int siteAccessAllCategories) {
        setValue(SITE_ACCESS_ALL_CATEGORIES, siteAccessAllCategories);
    }
}
