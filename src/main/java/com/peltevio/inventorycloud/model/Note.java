/*
 * Wraps one row of the notes table: the constants are its column names, and each getter reads its
 * column through CoreObject's typed value accessors. getKeyNames returns an empty set.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Note extends CoreObject {

    //Notes Table Name
    public static final String TABLE_NAME = "notes";

    public static final String NOTE_ID = "note_id";
    public static final String FORM_ID = "form_id";
    public static final String NOTE_DATE = "note_date";
    public static final String NOTE_TEXT = "note_text";
    public static final String NOTE_USER_ID = "note_user_id";
    public static final String NOTE_ASSOCIATION_ID = "note_association_id";
    public static final String GUID = "guid";
    public static final String SYNC_STATUS = "sync_status";


    /**
     * Returns an immutable empty set, so no column is reported as a key.
     */
    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    public int getNoteId() {
        return getIntValue(NOTE_ID);
    }

    public int getFormId() {
        return getIntValue(FORM_ID);
    }

    public String getNoteDate() {
        return getStringValue(NOTE_DATE);
    }

    public String getNoteText() {
        return getStringValue(NOTE_TEXT);
    }

    public int getNoteUserId() {
        return getIntValue(NOTE_USER_ID);
    }

    /**
     * Reads note_association_id as an int.
     */
    public int getNotesAssociationId() {
        return getIntValue(NOTE_ASSOCIATION_ID);
    }

    public String getGuid() {
        return getStringValue(GUID);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

}
