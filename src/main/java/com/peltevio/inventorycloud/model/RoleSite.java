/*
 * Reads one role-to-site link row from the inherited CoreObject store, giving the role id and site
 * id as ints.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class RoleSite extends CoreObject{
    public static final String TABLE_NAME= "role_sites";
    /**
     * Ends with a dot, so joining a column name gives a qualified name such as
     * "role_sites.site_id".
     */
    public static final String JOIN_TABLE_NAME= "role_sites.";

    public static final String ROLE_ID = "role_id";
    public static final String SITE_ID = "site_id";


    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getRoleId() {
        return getIntValue(ROLE_ID);
    }
    public int getSiteId() {
        return getIntValue(SITE_ID);
    }
}
