/*
 * Picture attachment for an item. The picture bytes and metadata sit in the inherited CoreObject
 * value store. The MD5 and file size are plain fields. toJSONString combines these with a
 * preferences value into a JSON description of the file.
 */
package com.peltevio.inventorycloud.model;

import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemPicture extends CoreObject implements Serializable {
	public static final String TABLE_NAME = "item_picture";
	public static final String PICTURE_ID = "picture_id";
	public static final String PICTURE = "picture";
	public static final String ITEM_ID = "item_id";
	public static final String PICTURE_POSITION = "picture_position";
	public static final String FILE_NAME = "file_name";
	public static final String RECORD_STATUS = "record_status";
	public static final String SYNC_STATUS = "sync_status";
	public static final String GUID = "guid";
	public static final String TRANS_GUID = "trans_guid";
	public static final String FORM_TYPE = "form_type";
	public static final String DATA_TYPE = "data_type";
	public static final String OFFLINE_ATTACHMENT = "offline_attachment";
	public static final String DEFAULT_ATTACHMENT = "default_attachment";

	/**
	 * Held outside the value store; set through setters and read only by toJSONString, with
	 * fileSize defaulting to 0.
	 */
	private String fileMd5;
	private double fileSize;

	public int getPictureId() {
		return getIntValue(PICTURE_ID);
	}

	public void setPictureId(int pictureId) {
		setValue(PICTURE_ID, pictureId);
	}

	/**
	 * The stored value is cast to byte[], so anything else under PICTURE would throw
	 * ClassCastException.
	 */
	public byte[] getPicture() {
		return (byte[]) getValue(PICTURE);
	}

	public void setPicture(byte[] picture) {
		setValue(PICTURE, picture);
	}

	/**
	 * Reads and writes the ITEM_ID key despite the asset name.
	 */
	public int getAssetId() {
		return getIntValue(ITEM_ID);
	}

	public void setAssetId(int itemId) {
		setValue(ITEM_ID, itemId);
	}

	public int getPicturePosition() {
		return getIntValue(PICTURE_POSITION);
	}

	public void setPicturePosition(int picturePosition) {
		setValue(PICTURE_POSITION, picturePosition);
	}

	public String getFileName() {
		return (String) getValue(FILE_NAME);
	}

	public void setFileName(String fileName) {
		setValue(FILE_NAME, fileName);
	}

	public int getRecordStatus() {
		return getIntValue(RECORD_STATUS);
	}

	public void setRecordStatus(int recordStatus) {
		setValue(RECORD_STATUS, recordStatus);
	}

	public int getSyncStatus() {
		return getIntValue(SYNC_STATUS);
	}

	public void setSyncStatus(int syncStatus) {
		setValue(SYNC_STATUS, syncStatus);
	}

	public String getGuid() {
		return (String) getValue(GUID);
	}

	public void setGuid(String guid) {
		setValue(GUID, guid);
	}

	public String getFormType() {
		return (String) getValue(FORM_TYPE);
	}

	public void setFormType(String formType) {

		setValue(FORM_TYPE, formType);
	}

	public void setTransGuid(String guid) {

		setValue(TRANS_GUID, guid);
	}

	public String getTransGuid() {

		return getStringValue(TRANS_GUID);
	}

	public String getFileMd5() {
		return fileMd5;
	}

	public void setFileMd5(String fileMd5) {
		this.fileMd5 = fileMd5;
	}

	public void setFileSize(double fileSize) {
		this.fileSize = fileSize;
	}

	public void setDataType(String dataType) {

		setValue(DATA_TYPE, dataType);
	}

	public String getDataType() {

		return getStringValue(DATA_TYPE);
	}

	@Override
	public Set<String> getKeyNames() {

		return Collections.emptySet();
	}

	/**
	 * Flags are read through getBooleanValue, so an absent key yields whatever CoreObject's
	 * default is.
	 */
	public boolean isOfflineAttachment() {

		return getBooleanValue(OFFLINE_ATTACHMENT);
	}

	public void setOfflineAttachment(boolean offlineAttachment) {

		setValue(OFFLINE_ATTACHMENT, offlineAttachment);
	}
	
	/**
	 * Returns the JSON text of the file description. The GUID fills both FileName (with ".jpg"
	 * appended) and FileGuid.
	 */
	public String toJSONString(){
		JSONObject jsonObject = new JSONObject();
		// Reads "ClientVersion" from shared preferences with "2.1" as the fallback; the value then
		// goes through Utils.stringToInt for ApplicationId.
		String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion", "2.1");		
		try {
			int version = Utils.stringToInt(clientVersion);

			jsonObject.put("ApplicationId", version);
			// String concatenation means a null GUID produces "null.jpg".
			jsonObject.put("FileName", getGuid()+".jpg");
			jsonObject.put("FileGuid", getGuid());
			jsonObject.put("FileLength", fileSize);
			jsonObject.put("FileMD5", fileMd5);

		} catch (JSONException e) {
			// On JSONException the message is logged and the partly filled object is still
			// returned as a string, so callers never see the exception.
			Logger.w(e.getMessage());
		}
		
		return jsonObject.toString();
	}
		
		

	public boolean isDefaultAttachment() {

		return getBooleanValue(DEFAULT_ATTACHMENT);
	}

	public void setDefaultAttachment(boolean defaultAttachment) {

		setValue(DEFAULT_ATTACHMENT, defaultAttachment);
	}
}
