/*
 * Holds a captured signature as a CoreObject row: the image bytes, signer, record and sync status,
 * id and guid. Size and MD5 are kept in plain fields outside that store. toJSON combines the guid
 * with those two fields and the client version from preferences into upload metadata. Set the size
 * and MD5 before calling toJSON, or it sends 0.0 and no FileMD5 key.
 */
package com.peltevio.inventorycloud.model;

import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Signature extends CoreObject {
    /**
     * These two fields live outside the CoreObject store, so they are read only by toJSON in this
     * class.
     */
    private double fileSize;
    private String fileMd5;
    public static final String TABLE_NAME = "signature";
    public static final String KEY_SIGNATURE = "signature";
    public static final String SIGNED_BY = "signed_by";
    public static final String RECORD_STATUS = "record_status";
    public static final String SIGNATURE_ID = "signature_id";
    public static final String SYNC_STATUS = "sync_status";
    public static final String GUID = "guid";

    @Override
    public Set<String> getKeyNames() {
        return Collections.emptySet();
    }

    /**
     * Casts the stored value to byte[]. A null value returns null, and a value of any other type
     * throws ClassCastException.
     */
    public byte[] getSignature() {
        return (byte[]) getValue(KEY_SIGNATURE);
    }

    public void setSignature(byte[] signature) {
        setValue(KEY_SIGNATURE, signature);
    }

    public String getSignedBy() {
        return getStringValue(SIGNED_BY);
    }

    public void setSignedBy(String signedBy) {
        setValue(SIGNED_BY, signedBy);
    }

    public int getRecordStatus() {
        return getIntValue(RECORD_STATUS);
    }

    public void setRecordStatus(int recordStatus) {
        setValue(RECORD_STATUS, recordStatus);
    }

    public int getSignatureId() {
        return getIntValue(SIGNATURE_ID);
    }

    public void setSignatureId(int signatureId) {
        setValue(SIGNATURE_ID, signatureId);
    }

    public int getSyncStatus() {
        return getIntValue(SYNC_STATUS);
    }

    public void setSyncStatus(int syncStatus) {
        setValue(SYNC_STATUS, syncStatus);
    }

    public String getGuid() {
        return getStringValue(GUID);
    }

    public void setGuid(String guid) {
        setValue(GUID, guid);
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Builds the metadata as a JSON string. The file name is the guid plus ".jpg", so a null guid
     * gives "null.jpg".
     */
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        // Falls back to "2.1" when no "ClientVersion" preference is stored. Utils.stringToInt then
        // turns that text into the ApplicationId value.
        String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion", "2.1");
        try {
            jsonObject.put("ApplicationId", Utils.stringToInt(clientVersion));
            jsonObject.put("FileName", getGuid()+".jpg");
            jsonObject.put("FileGuid",getGuid());
            jsonObject.put("FileLength", fileSize);
            jsonObject.put("FileMD5", fileMd5);
        } catch (JSONException e) {
            Logger.w(e.getMessage());
        }
        return jsonObject.toString();
    }
}
