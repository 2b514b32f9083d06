/*
 * Wraps a users row held by CoreObject: id, logon, password, role and the user_dod_id_hash column,
 * each read or written through one column key.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Users extends CoreObject {

    public static final String TABLE_NAME = "users";

    public static final String USER_ID = "user_id";
    public static final String USER_LOGON = "user_logon";
    public static final String TAG_PASSWRD = "password";
    public static final String ROLE_ID = "role_id";
    public static final String WORKING_SITES = "working_sites";
    public static final String USER_DOD_ID = "user_dod_id_hash";

    public int getUserId() {
        return getIntValue(USER_ID);
    }
    
    public void setUserId(int userId) {
        setValue(USER_ID, userId);
    }

    public String getUserLogon() {
        // The String getters here cast the raw value, so a stored value of another type throws
        // ClassCastException.
        return (String)getValue(USER_LOGON);
    }
    
    public void setUserLogon(String userLogon) {
        setValue(USER_LOGON, userLogon);
    }

    public String getPassword() {
        return (String)getValue(TAG_PASSWRD);
    }

    public void setPassword(String password) {
        setValue(TAG_PASSWRD, password);
    }
    
    public int getRoleId() {
        return getIntValue(ROLE_ID);
    }

    public void setRoleId(int roleId) {
        setValue(ROLE_ID, roleId);
    }
    
    /**
     * Returns an immutable empty set, so no column is reported as a key.
     */
    @Override public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    /**
     * Writes the argument under user_dod_id_hash, the same key getUserDodId reads.
     */
    public void setUserDodId(String userDodId) {
        setValue(USER_DOD_ID, userDodId);
    }
    public String getUserDodId() {
        return (String)getValue(USER_DOD_ID);
    }
}
