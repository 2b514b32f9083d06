/*
 * Reads one role row from the inherited CoreObject store. It exposes the role id and four access
 * flags that are kept as text. Two helper methods turn the all-sites and all-asset-types flags
 * into booleans by comparing against "1"; the two "new" flags are returned only as raw strings.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Role extends CoreObject{
    public static final String TABLE_NAME= "roles";
    public static final String ROLE_ID = "role_id";
    public static final String ROLE_ACCESS_ALL_SITES = "role_access_all_sites";
    public static final String ROLE_ACCESS_ALL_ASSET_TYPES = "role_access_all_asset_types";
    public static final String ROLE_ACCESS_NEW_SITES = "role_access_new_sites";
    public static final String ROLE_ACCESS_NEW_ASSET_TYPES = "role_access_new_asset_types";


    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getRoleId() {
        return getIntValue(ROLE_ID);
    }
    /**
     * True only when the stored text is exactly "1". Writing "1".equals(...) keeps a null value
     * from throwing, and null, "0" or "true" all give false.
     */
    public boolean hasAccessAllSites(){
        return "1".equals(getRoleAccessAllSites());
    }

    public boolean hasAccessAllAssetTypes(){
        return "1".equals(getRoleAccessAllAssetTypes());
    }


    public String getRoleAccessAllSites() {
        return getStringValue(ROLE_ACCESS_ALL_SITES);
    }
    public String getRoleAccessAllAssetTypes() {
        return getStringValue(ROLE_ACCESS_ALL_ASSET_TYPES);
    }
    /**
     * The new-sites and new-asset-types flags have no boolean helper, so callers compare the
     * returned text themselves.
     */
    public String getRoleAccessNewSites() {
        return getStringValue(ROLE_ACCESS_NEW_SITES);
    }
    public String getRoleAccessNewAssetTypes() {
        return getStringValue(ROLE_ACCESS_NEW_ASSET_TYPES);
    }
}
