/*
 * Wraps the parms settings table and reads typed values from it through CoreObject. Most flags
 * count as on only when the stored string is exactly "1", while isScanParsingEnabled and
 * isRequiredSummeryInRemove use their own checks. ModelInitializer uses isAuditLockDown and
 * isAuditHideExpected to shape menus and audit state. getKeyNames returns null, not an empty set,
 * so callers must handle null.
 */
package com.peltevio.inventorycloud.model;

import java.util.Set;

public class Params extends CoreObject {

    // Param/Settings Table
    public static final String TABLE_NAME = "parms";

    // Table columns
    public static final String DATA_VERSION = "data_version";
    public static final String ALLOW_OVER_PICK = "allow_over_pick";
    public static final String ALLOW_OVER_RECEIVE = "allow_over_receive";
    public static final String DECIMAL_PLACES = "decimal_place";
    public static final String WEB_VERSION = "web_version";
    public static final String COST_DECIMAL_PLACES = "cost_decimal_place";
    public static final String DEFAULT_SITE_ID = "default_site_id";
    public static final String PROMPT_UPLOAD_TIME = "prompt_upload_time";
    public static final String PROMPT_FULL_SYNC_TIME = "prompt_full_sync_time";
    public static final String AUDIT_HIDE_EXPECTED = "audit_hide_expected";
    public static final String TO_SITE_ID = "to_site_id";
    public static final String MAX_PICTURES = "max_pictures";
    public static final String SUPPORTED_IMAGE_FILE_TYPES = "supported_image_file_types";
    public static final String MAX_ATTACHMENT_SIZE = "max_attachment_file_size";
    public static final String DEFAULT_CHECKOUT_DUE_TYPE = "default_checkout_due_type";
    public static final String REQUIRE_SIGNATURE = "require_signature";
    public static final String AUDIT_ON="audit_on";
    public static final String PERFORM_BLIND_AUDIT="perform_blind_audit";
    public static final String SCAN_REQUIRED="scan_required";
    public static final String ENABLE_SCAN_PARSING = "enable_scan_parsing";
    public static final String HIDE_COST="hide_cost";
    public static final String SHOW_REMOVE_SUMMARY = "show_remove_summary";


    @Override
    public Set<String> getKeyNames() {
        return null;
    }

    public boolean isScanParsingEnabled() {
        // Unlike the other flags, this accepts either a boolean true or an int value of 1.
        return getBooleanValue(ENABLE_SCAN_PARSING) || getIntValue(ENABLE_SCAN_PARSING) == 1;
    }
    public boolean costHidden()
    {
        // Only the exact string "1" counts as true; "0", null and "true" all give false.
        return "1".equals(getStringValue(HIDE_COST));
    }
    public boolean blindAuditEnabled()
    {
        return "1".equals(getStringValue(PERFORM_BLIND_AUDIT));
    }
    public boolean scanRequired()
    {
        return "1".equals(getStringValue(SCAN_REQUIRED));
    }
    public boolean canAllowOverPick()
    {
        return "1".equals(getStringValue(ALLOW_OVER_PICK));
    }
    public boolean canAllowOverReceive()
    {
        return "1".equals(getStringValue(ALLOW_OVER_RECEIVE));
    }
    /**
     * Reads audit_on; when this is true, ModelInitializer leaves the Inventory, Transactions and
     * Orders groups without items.
     */
    public boolean isAuditLockDown()
    {
        return "1".equals(getStringValue(AUDIT_ON));
    }
    public int getDefaultSiteId() {
        return getIntValue(DEFAULT_SITE_ID);
    }
    public int getDefaultToSiteId() {
        return getIntValue(TO_SITE_ID);
    }
    public int getCostDecimalPlaces() {
        return getIntValue(COST_DECIMAL_PLACES);
    }
    public int getDecimalPlaces() {
        return getIntValue(DECIMAL_PLACES);
    }
    public String getRequireSignature() {
        return getStringValue(REQUIRE_SIGNATURE);
    }
    /**
     * The data version is read and written as a long.
     */
    public long getDataVersion() {
        return getLongValue(DATA_VERSION);
    }
    public void setDataVersion(long dataVersion) {
        setValue(DATA_VERSION, dataVersion);
    }
    public void setDefaultSiteId(int siteId) {
        setValue(DEFAULT_SITE_ID, siteId);
    }
    public int getPromptUploadTime() {
        return getIntValue(PROMPT_UPLOAD_TIME);
    }
    public int getPromptFullSyncTime() {
        return getIntValue(PROMPT_FULL_SYNC_TIME);
    }
    public String getWebVersion() {
        return getStringValue(WEB_VERSION);
    }
    public boolean isAuditHideExpected() {
        return "1".equals(getStringValue(AUDIT_HIDE_EXPECTED));
    }
    public void setMaxPictures(int maxPicture)
    {
        setValue(MAX_PICTURES,maxPicture);
    }
    public int getMaxPictures()
    {
        return getIntValue(MAX_PICTURES);
    }
    public void setSupportedImageFileType(String supportedImageFileType)
    {
        setValue(SUPPORTED_IMAGE_FILE_TYPES,supportedImageFileType);
    }
    public String getSupportedImageFileType()
    {
        return getStringValue(SUPPORTED_IMAGE_FILE_TYPES);
    }
    public void setMaxAttachmentFileSize(int maxAttachmentFileSize)
    {
        setValue(MAX_ATTACHMENT_SIZE,maxAttachmentFileSize);
    }
    public int getMaxAttachmentFileSize()
    {
        return getIntValue(MAX_ATTACHMENT_SIZE);
    }
    public String getDefaultCheckoutDueType()
    {
        return getStringValue(DEFAULT_CHECKOUT_DUE_TYPE);
    }

    public boolean isRequiredSummeryInRemove() {
        // Compares the int value with 1 instead of the string "1".
        return getIntValue(SHOW_REMOVE_SUMMARY) == 1;
    }
}
