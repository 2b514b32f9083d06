package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class AuditQueryServerGridRequest {
	/**
	 * Every field is a boxed type that starts as null. With Gson's default settings, null fields
	 * are left out of the JSON, so only values the caller actually set are sent.
	 */
	@SerializedName("ApplyOrElsePredicateOnStringSearches")
	private Boolean applyOrElsePredicateOnStringSearches = null;

	@SerializedName("AuditWindowId")
	private Integer auditWindowId = null;

	@SerializedName("AssetId")
	private Integer assetId = null;

	@SerializedName("AssetTag")
	private String assetTag = null;

	@SerializedName("AssetDescription")
	private String assetDescription = null;

	@SerializedName("TrackbyId")
	private Integer trackbyId = null;

	@SerializedName("FundingId")
	private Integer fundingId = null;

	@SerializedName("ItemAlterNumber")
	private String itemAlterNumber = null;

	@SerializedName("Location")
	private String location = null;

	@SerializedName("LocationId")
	private Integer locationId = null;

	@SerializedName("ContainerTag")
	private String containerTag = null;

	@SerializedName("ContainerId")
	private Integer containerId = null;

	@SerializedName("Site")
	private String site = null;

	@SerializedName("SiteId")
	private Integer siteId = null;

	@SerializedName("TrackbyQtyCustom1")
	private String trackbyQtyCustom1 = null;

	@SerializedName("TrackbyQtyCustom2")
	private String trackbyQtyCustom2 = null;

	@SerializedName("TrackbyQtyCustom3")
	private String trackbyQtyCustom3 = null;

	@SerializedName("TrackbyQtyCustom4")
	private String trackbyQtyCustom4 = null;

	@SerializedName("TrackbyQtyCustom5")
	private String trackbyQtyCustom5 = null;

	@SerializedName("TrackbyQtyCustom6")
	private String trackbyQtyCustom6 = null;

	@SerializedName("TrackbyQtyCustom7")
	private String trackbyQtyCustom7 = null;

	@SerializedName("TrackbyQtyCustom8")
	private String trackbyQtyCustom8 = null;

	@SerializedName("TrackbyQtyCustom9")
	private String trackbyQtyCustom9 = null;

	@SerializedName("TrackbyQtyCustom10")
	private String trackbyQtyCustom10 = null;

	@SerializedName("TrackbyQtyDateCode")
	private String trackbyQtyDateCode = null;

	@SerializedName("TrackbyQtyLot")
	private String trackbyQtyLot = null;

	@SerializedName("TrackbyQtySerialNumber")
	private String trackbyQtySerialNumber = null;

	@SerializedName("DoNotCountRecords")
	private Boolean doNotCountRecords = null;

	@SerializedName("PageNumber")
	private Integer pageNumber = null;

	@SerializedName("SkipAdditionalRows")
	private Integer skipAdditionalRows = null;

	@SerializedName("FilterCutoffDateTimeUtc")
	private OffsetDateTime filterCutoffDateTimeUtc = null;

	@SerializedName("PageSize")
	private Integer pageSize = null;

	@SerializedName("IsReconciling")
	private Boolean isReconciling = null;

	@SerializedName("ExpandTrackbys")
	private Boolean expandTrackbys = null;

	@SerializedName("ExactContainerLPN")
	private String exactContainerLPN = null;

	@SerializedName("PendingCounts")
	private List<AuditQueryServerGridRequestPendingCount> pendingCounts = null;

	/**
	 * Fluent setter that returns this so calls can be chained. Each field has this form and a void
	 * setter, and both must write the same field, because callers may use either.
	 */
	public AuditQueryServerGridRequest applyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
		this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
		return this;
	}

	/**
	 * normally null/false.
	 * if multiple search strings are specified - the default search predicate is ''AND''
	 * - example: 
	 * 
	 *                ( AssetTag = 'MyTag1234' AND Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' AND DateCode = '2018-01-31' )
	 *    However, if this value is set to true - 
	 *    the search predicate becomes:
	 *    ( AssetTag = 'MyTag1234' OR  Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' OR  DateCode = '2018-01-31' )
	 * @return applyOrElsePredicateOnStringSearches
	 **/
	@ApiModelProperty(value = "normally null/false. if multiple search strings are specified - the default search predicate is ''AND'' - example:                    ( AssetTag = 'MyTag1234' AND Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' AND DateCode = '2018-01-31' ) However, if this value is set to true - the search predicate becomes: ( AssetTag = 'MyTag1234' OR  Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' OR  DateCode = '2018-01-31' )")
	public Boolean isApplyOrElsePredicateOnStringSearches() {
		// Returns a Boolean that stays null until set. Unboxing it straight into a boolean throws
		// NullPointerException, so compare it with Boolean.TRUE instead.
		return applyOrElsePredicateOnStringSearches;
	}

	public void setApplyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
		this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
	}

	public AuditQueryServerGridRequest auditWindowId(Integer auditWindowId) {
		this.auditWindowId = auditWindowId;
		return this;
	}

	/**
	 * Get auditWindowId
	 * @return auditWindowId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getAuditWindowId() {
		// Marked required in the API model, but nothing here enforces that. If auditWindowId(...)
		// is never called, this returns null and the AuditWindowId key is left out of the request.
		return auditWindowId;
	}

	public void setAuditWindowId(Integer auditWindowId) {
		this.auditWindowId = auditWindowId;
	}

	public AuditQueryServerGridRequest assetId(Integer assetId) {
		this.assetId = assetId;
		return this;
	}

	/**
	 * Get assetId
	 * @return assetId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public AuditQueryServerGridRequest assetTag(String assetTag) {
		this.assetTag = assetTag;
		return this;
	}

	/**
	 * In Mobile asset cloud: this is the asset tag. For Inventory Control: this is the ITEM NUMBER.
	 * @return assetTag
	 **/
	@ApiModelProperty(value = "In Mobile asset cloud: this is the asset tag. For Inventory Control: this is the ITEM NUMBER.")
	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	public AuditQueryServerGridRequest assetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
		return this;
	}

	/**
	 * Get assetDescription
	 * @return assetDescription
	 **/
	@ApiModelProperty(value = "")
	public String getAssetDescription() {
		return assetDescription;
	}

	public void setAssetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
	}

	public AuditQueryServerGridRequest trackbyId(Integer trackbyId) {
		this.trackbyId = trackbyId;
		return this;
	}

	/**
	 * The default is 0 (not used). 
	 * This value is typically used in conjunction with the itemId (aka AssetId)
	 *  
	 * For Mobile asset cloud this should be 0.
	 * For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the 
	 * complicated set of track by values ( lot, date code, serial #, etc)
	 * @return trackbyId
	 **/
	@ApiModelProperty(required = true, value = "The default is 0 (not used). This value is typically used in conjunction with the itemId (aka AssetId) For Mobile asset cloud this should be 0. For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the complicated set of track by values ( lot, date code, serial #, etc)")
	public Integer getTrackbyId() {
		return trackbyId;
	}

	public void setTrackbyId(Integer trackbyId) {
		this.trackbyId = trackbyId;
	}

	public AuditQueryServerGridRequest fundingId(Integer fundingId) {
		this.fundingId = fundingId;
		return this;
	}

	/**
	 * Fixed assets under Mobile Asset Cloud have funding association.
	 * For Inventory Control or Multi-quantity assets, 
	 * this should be 0
	 * @return fundingId
	 **/
	@ApiModelProperty(required = true, value = "Fixed assets under Mobile Asset Cloud have funding association. For Inventory Control or Multi-quantity assets, this should be 0")
	public Integer getFundingId() {
		return fundingId;
	}

	public void setFundingId(Integer fundingId) {
		this.fundingId = fundingId;
	}

	public AuditQueryServerGridRequest itemAlterNumber(String itemAlterNumber) {
		this.itemAlterNumber = itemAlterNumber;
		return this;
	}

	/**
	 * For inventory control, this is the alternate item number
	 * @return itemAlterNumber
	 **/
	@ApiModelProperty(value = "For inventory control, this is the alternate item number")
	public String getItemAlterNumber() {
		return itemAlterNumber;
	}

	public void setItemAlterNumber(String itemAlterNumber) {
		this.itemAlterNumber = itemAlterNumber;
	}

	public AuditQueryServerGridRequest location(String location) {
		this.location = location;
		return this;
	}

	/**
	 * Get location
	 * @return location
	 **/
	@ApiModelProperty(value = "")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public AuditQueryServerGridRequest locationId(Integer locationId) {
		this.locationId = locationId;
		return this;
	}

	/**
	 * Get locationId
	 * @return locationId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getLocationId() {
		return locationId;
	}

	public void setLocationId(Integer locationId) {
		this.locationId = locationId;
	}

	public AuditQueryServerGridRequest containerTag(String containerTag) {
		this.containerTag = containerTag;
		return this;
	}

	/**
	 * Get containerTag
	 * @return containerTag
	 **/
	@ApiModelProperty(value = "")
	public String getContainerTag() {
		return containerTag;
	}

	public void setContainerTag(String containerTag) {
		this.containerTag = containerTag;
	}

	public AuditQueryServerGridRequest containerId(Integer containerId) {
		this.containerId = containerId;
		return this;
	}

	/**
	 * Get containerId
	 * @return containerId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getContainerId() {
		return containerId;
	}

	public void setContainerId(Integer containerId) {
		this.containerId = containerId;
	}

	public AuditQueryServerGridRequest site(String site) {
		this.site = site;
		return this;
	}

	/**
	 * Name of the site. Generally, the combination of Site and Location should form a unique value in the system.
	 * @return site
	 **/
	@ApiModelProperty(value = "Name of the site. Generally, the combination of Site and Location should form a unique value in the system.")
	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public AuditQueryServerGridRequest siteId(Integer siteId) {
		this.siteId = siteId;
		return this;
	}

	/**
	 * Get siteId
	 * @return siteId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom1(String trackbyQtyCustom1) {
		this.trackbyQtyCustom1 = trackbyQtyCustom1;
		return this;
	}

	/**
	 * custom track by value defined by the consumer.
	 * Note that the 10 custom fields defined are not supported and are
	 * for future use.
	 * @return trackbyQtyCustom1
	 **/
	@ApiModelProperty(value = "custom track by value defined by the consumer. Note that the 10 custom fields defined are not supported and are for future use.")
	public String getTrackbyQtyCustom1() {
		return trackbyQtyCustom1;
	}

	public void setTrackbyQtyCustom1(String trackbyQtyCustom1) {
		this.trackbyQtyCustom1 = trackbyQtyCustom1;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom2(String trackbyQtyCustom2) {
		this.trackbyQtyCustom2 = trackbyQtyCustom2;
		return this;
	}

	/**
	 * Get trackbyQtyCustom2
	 * @return trackbyQtyCustom2
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom2() {
		return trackbyQtyCustom2;
	}

	public void setTrackbyQtyCustom2(String trackbyQtyCustom2) {
		this.trackbyQtyCustom2 = trackbyQtyCustom2;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom3(String trackbyQtyCustom3) {
		this.trackbyQtyCustom3 = trackbyQtyCustom3;
		return this;
	}

	/**
	 * Get trackbyQtyCustom3
	 * @return trackbyQtyCustom3
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom3() {
		return trackbyQtyCustom3;
	}

	public void setTrackbyQtyCustom3(String trackbyQtyCustom3) {
		this.trackbyQtyCustom3 = trackbyQtyCustom3;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom4(String trackbyQtyCustom4) {
		this.trackbyQtyCustom4 = trackbyQtyCustom4;
		return this;
	}

	/**
	 * Get trackbyQtyCustom4
	 * @return trackbyQtyCustom4
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom4() {
		return trackbyQtyCustom4;
	}

	public void setTrackbyQtyCustom4(String trackbyQtyCustom4) {
		this.trackbyQtyCustom4 = trackbyQtyCustom4;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom5(String trackbyQtyCustom5) {
		this.trackbyQtyCustom5 = trackbyQtyCustom5;
		return this;
	}

	/**
	 * Get trackbyQtyCustom5
	 * @return trackbyQtyCustom5
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom5() {
		return trackbyQtyCustom5;
	}

	public void setTrackbyQtyCustom5(String trackbyQtyCustom5) {
		this.trackbyQtyCustom5 = trackbyQtyCustom5;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom6(String trackbyQtyCustom6) {
		this.trackbyQtyCustom6 = trackbyQtyCustom6;
		return this;
	}

	/**
	 * Get trackbyQtyCustom6
	 * @return trackbyQtyCustom6
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom6() {
		return trackbyQtyCustom6;
	}

	public void setTrackbyQtyCustom6(String trackbyQtyCustom6) {
		this.trackbyQtyCustom6 = trackbyQtyCustom6;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom7(String trackbyQtyCustom7) {
		this.trackbyQtyCustom7 = trackbyQtyCustom7;
		return this;
	}

	/**
	 * Get trackbyQtyCustom7
	 * @return trackbyQtyCustom7
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom7() {
		return trackbyQtyCustom7;
	}

	public void setTrackbyQtyCustom7(String trackbyQtyCustom7) {
		this.trackbyQtyCustom7 = trackbyQtyCustom7;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom8(String trackbyQtyCustom8) {
		this.trackbyQtyCustom8 = trackbyQtyCustom8;
		return this;
	}

	/**
	 * Get trackbyQtyCustom8
	 * @return trackbyQtyCustom8
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom8() {
		return trackbyQtyCustom8;
	}

	public void setTrackbyQtyCustom8(String trackbyQtyCustom8) {
		this.trackbyQtyCustom8 = trackbyQtyCustom8;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom9(String trackbyQtyCustom9) {
		this.trackbyQtyCustom9 = trackbyQtyCustom9;
		return this;
	}

	/**
	 * Get trackbyQtyCustom9
	 * @return trackbyQtyCustom9
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom9() {
		return trackbyQtyCustom9;
	}

	public void setTrackbyQtyCustom9(String trackbyQtyCustom9) {
		this.trackbyQtyCustom9 = trackbyQtyCustom9;
	}

	public AuditQueryServerGridRequest trackbyQtyCustom10(String trackbyQtyCustom10) {
		this.trackbyQtyCustom10 = trackbyQtyCustom10;
		return this;
	}

	/**
	 * Get trackbyQtyCustom10
	 * @return trackbyQtyCustom10
	 **/
	@ApiModelProperty(value = "")
	public String getTrackbyQtyCustom10() {
		return trackbyQtyCustom10;
	}

	public void setTrackbyQtyCustom10(String trackbyQtyCustom10) {
		this.trackbyQtyCustom10 = trackbyQtyCustom10;
	}

	public AuditQueryServerGridRequest trackbyQtyDateCode(String trackbyQtyDateCode) {
		this.trackbyQtyDateCode = trackbyQtyDateCode;
		return this;
	}

	/**
	 * Trackby Date code. This could be a sortable date string such as ''2010-12-31'' or this could be a non-date value such as ''QIV/3-X1999''
	 * @return trackbyQtyDateCode
	 **/
	@ApiModelProperty(value = "Trackby Date code. This could be a sortable date string such as ''2010-12-31'' or this could be a non-date value such as ''QIV/3-X1999''")
	public String getTrackbyQtyDateCode() {
		return trackbyQtyDateCode;
	}

	public void setTrackbyQtyDateCode(String trackbyQtyDateCode) {
		this.trackbyQtyDateCode = trackbyQtyDateCode;
	}

	public AuditQueryServerGridRequest trackbyQtyLot(String trackbyQtyLot) {
		this.trackbyQtyLot = trackbyQtyLot;
		return this;
	}

	/**
	 * This is a string representation the track-by value of Lot#. It may or may not be numeric.
	 * @return trackbyQtyLot
	 **/
	@ApiModelProperty(value = "This is a string representation the track-by value of Lot#. It may or may not be numeric.")
	public String getTrackbyQtyLot() {
		return trackbyQtyLot;
	}

	public void setTrackbyQtyLot(String trackbyQtyLot) {
		this.trackbyQtyLot = trackbyQtyLot;
	}

	public AuditQueryServerGridRequest trackbyQtySerialNumber(String trackbyQtySerialNumber) {
		this.trackbyQtySerialNumber = trackbyQtySerialNumber;
		return this;
	}

	/**
	 * Serial # trackby must be unique per item #. 
	 * For example serial # '1SN09JK007'' may be duplicated (shared) across 
	 * different item #'s; but not allowed to be duplicated within a single 
	 * item. Additional restriction is that quantity in existence must 
	 * never exceed 1 (EACH). For example Item 'GENERIC-PHONE-2' 
	 * serial #'1SN09JK007'  can never exist SIMULTANEOUSLY with 
	 * quantity = 1.000 both Site/Location 'Building-1/Room-1' and 
	 * 'Building-2-Room-300'.
	 * @return trackbyQtySerialNumber
	 **/
	@ApiModelProperty(value = "Serial # trackby must be unique per item #. For example serial # '1SN09JK007'' may be duplicated (shared) across different item #'s; but not allowed to be duplicated within a single item. Additional restriction is that quantity in existence must never exceed 1 (EACH). For example Item 'GENERIC-PHONE-2' serial #'1SN09JK007'  can never exist SIMULTANEOUSLY with quantity = 1.000 both Site/Location 'Building-1/Room-1' and 'Building-2-Room-300'.")
	public String getTrackbyQtySerialNumber() {
		return trackbyQtySerialNumber;
	}

	public void setTrackbyQtySerialNumber(String trackbyQtySerialNumber) {
		this.trackbyQtySerialNumber = trackbyQtySerialNumber;
	}

	public AuditQueryServerGridRequest doNotCountRecords(Boolean doNotCountRecords) {
		this.doNotCountRecords = doNotCountRecords;
		return this;
	}

	/**
	 * by default this is false But if explicitly set to true, then the api will NOT perform a total record count of the total population.
	 * @return doNotCountRecords
	 **/
	@ApiModelProperty(required = true, value = "by default this is false But if explicitly set to true, then the api will NOT perform a total record count of the total population.")
	public Boolean isDoNotCountRecords() {
		// Returns a Boolean that may be null. The "is" prefix does not make it a primitive, so
		// unboxing an unset value throws NullPointerException.
		return doNotCountRecords;
	}

	public void setDoNotCountRecords(Boolean doNotCountRecords) {
		this.doNotCountRecords = doNotCountRecords;
	}

	public AuditQueryServerGridRequest pageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
		return this;
	}

	/**
	 * ordinal page # of the grid. For example, 1 == 1st page, 2 == 2nd page, 3 = 3rd page, etc. 
	 * 
	 * When ''SkipAdditionalRows'' is set to 0 (default value): the # of records skipped (SKIP OFFSET) is calculated as: (PageNumber -1) * PageSize + 0
	 * @return pageNumber
	 **/
	@ApiModelProperty(required = true, value = "ordinal page # of the grid. For example, 1 == 1st page, 2 == 2nd page, 3 = 3rd page, etc. When ''SkipAdditionalRows'' is set to 0 (default value): the # of records skipped (SKIP OFFSET) is calculated as: (PageNumber -1) * PageSize + 0")
	public Integer getPageNumber() {
		// Worked example with SkipAdditionalRows at 0 and PageSize 50: page 1 skips (1 - 1) * 50 +
		// 0 = 0 rows, and page 3 skips (3 - 1) * 50 + 0 = 100 rows, so it returns rows 101 to 150.
		// Page numbering is 1-based, so the first page is 1, not 0.
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public AuditQueryServerGridRequest skipAdditionalRows(Integer skipAdditionalRows) {
		this.skipAdditionalRows = skipAdditionalRows;
		return this;
	}

	/**
	 * set ''PageNumber'' to 0 and set this to the actual # of records to be skipped. 
	 * This is useful if the consumer/client wish to calculate the Skip Offset manually instead of 
	 * relying on the API to calculate the skip offset using the formula (PageNumber -1) * PageSize + SkipOffset
	 * @return skipAdditionalRows
	 **/
	@ApiModelProperty(required = true, value = "set ''PageNumber'' to 0 and set this to the actual # of records to be skipped. This is useful if the consumer/client wish to calculate the Skip Offset manually instead of relying on the API to calculate the skip offset using the formula (PageNumber -1) * PageSize + SkipOffset")
	public Integer getSkipAdditionalRows() {
		// Added to the offset from PageNumber and PageSize. For example, PageNumber 2, PageSize 20
		// and SkipAdditionalRows 5 give (2 - 1) * 20 + 5 = 25 rows skipped. This field is required
		// in the API model, so send 0 rather than leaving it null when no extra skip is wanted.
		return skipAdditionalRows;
	}

	public void setSkipAdditionalRows(Integer skipAdditionalRows) {
		this.skipAdditionalRows = skipAdditionalRows;
	}

	public AuditQueryServerGridRequest filterCutoffDateTimeUtc(OffsetDateTime filterCutoffDateTimeUtc) {
		this.filterCutoffDateTimeUtc = filterCutoffDateTimeUtc;
		return this;
	}

	/**
	 * The default value is null. However, it is desirable to filter out
	 * items/locations which were recently counted.
	 * @return filterCutoffDateTimeUtc
	 **/
	@ApiModelProperty(value = "The default value is null. However, it is desirable to filter out items/locations which were recently counted.")
	public OffsetDateTime getFilterCutoffDateTimeUtc() {
		return filterCutoffDateTimeUtc;
	}

	public void setFilterCutoffDateTimeUtc(OffsetDateTime filterCutoffDateTimeUtc) {
		this.filterCutoffDateTimeUtc = filterCutoffDateTimeUtc;
	}

	public AuditQueryServerGridRequest pageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	/**
	 * the # of records to fetch at a time. This is typically 20, 50, 100 or 200 (aka the Grid Page Size) This is the # of records to fetch each time the API makes a trip to the database.
	 * @return pageSize
	 **/
	@ApiModelProperty(required = true, value = "the # of records to fetch at a time. This is typically 20, 50, 100 or 200 (aka the Grid Page Size) This is the # of records to fetch each time the API makes a trip to the database.")
	public Integer getPageSize() {
		// PageSize is the multiplier in the skip formula, so changing it without changing
		// PageNumber moves the window. Page 3 starts after 100 rows at size 50, but after 200 rows
		// at size 100.
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public AuditQueryServerGridRequest isReconciling(Boolean isReconciling) {
		this.isReconciling = isReconciling;
		return this;
	}

	/**
	 * if the request is for audit Count grid, this should be set to false. 
	 * Setting this value to true will cause the API to assume the 
	 * fetch is for the audit reconcile grid/screen/U.I.
	 * @return isReconciling
	 **/
	@ApiModelProperty(required = true, value = "if the request is for audit Count grid, this should be set to false. Setting this value to true will cause the API to assume the fetch is for the audit reconcile grid/screen/U.I.")
	public Boolean isIsReconciling() {
		// The doubled "is" comes from the field being named isReconciling. The JSON key is still
		// IsReconciling because Gson reads the @SerializedName on the field, not this getter.
		return isReconciling;
	}

	public void setIsReconciling(Boolean isReconciling) {
		this.isReconciling = isReconciling;
	}

	public AuditQueryServerGridRequest expandTrackbys(Boolean expandTrackbys) {
		this.expandTrackbys = expandTrackbys;
		return this;
	}

	/**
	 * During reconcile, all track by values are collapsed down to
	 * a single record for each instance of item/location. When given
	 * a Location and Item #, the user could request to have any track-by
	 * values exploded(expanded)
	 * @return expandTrackbys
	 **/
	@ApiModelProperty(required = true, value = "During reconcile, all track by values are collapsed down to a single record for each instance of item/location. When given a Location and Item #, the user could request to have any track-by values exploded(expanded)")
	public Boolean isExpandTrackbys() {
		// Returns null until set, even though the API model marks it required. Per the description
		// above, it only matters for reconcile fetches.
		return expandTrackbys;
	}

	public void setExpandTrackbys(Boolean expandTrackbys) {
		this.expandTrackbys = expandTrackbys;
	}

	public AuditQueryServerGridRequest exactContainerLPN(String exactContainerLPN) {
		this.exactContainerLPN = exactContainerLPN;
		return this;
	}

	/**
	 * the license plate # of the container.
	 * Note that container is not supported at this time.
	 * @return exactContainerLPN
	 **/
	@ApiModelProperty(value = "the license plate # of the container. Note that container is not supported at this time.")
	public String getExactContainerLPN() {
		return exactContainerLPN;
	}

	public void setExactContainerLPN(String exactContainerLPN) {
		this.exactContainerLPN = exactContainerLPN;
	}

	public AuditQueryServerGridRequest pendingCounts(List<AuditQueryServerGridRequestPendingCount> pendingCounts) {
		// Stores the caller's list reference as is, without copying it. Later calls to
		// addPendingCountsItem add to that same list, so the caller sees those additions, and an
		// unmodifiable list makes them throw.
		this.pendingCounts = pendingCounts;
		return this;
	}

	public AuditQueryServerGridRequest addPendingCountsItem(AuditQueryServerGridRequestPendingCount pendingCountsItem) {
		// The list is created only on the first add, so a request that never receives a pending
		// count keeps null here and sends no PendingCounts key.
		if (this.pendingCounts == null) {
			this.pendingCounts = new ArrayList<AuditQueryServerGridRequestPendingCount>();
		}
		// Appends without any checks. Duplicates and null items are both kept, and each one
		// appears in the JSON array in the order it was added.
		this.pendingCounts.add(pendingCountsItem);
		return this;
	}

	/**
	 * Get pendingCounts
	 * @return pendingCounts
	 **/
	@ApiModelProperty(value = "")
	public List<AuditQueryServerGridRequestPendingCount> getPendingCounts() {
		// Returns the stored list itself, not a copy, so changes made through the result change
		// this request. The result is null if no list was ever set or added to.
		return pendingCounts;
	}

	public void setPendingCounts(List<AuditQueryServerGridRequestPendingCount> pendingCounts) {
		this.pendingCounts = pendingCounts;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// Identity shortcut that skips the 36 field comparisons when an object is compared with
		// itself.
		if (this == o) {
			return true;
		}
		// getClass() is used instead of instanceof, so a subclass instance never equals an
		// instance of this class, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuditQueryServerGridRequest auditQueryServerGridRequest = (AuditQueryServerGridRequest) o;
		// Objects.equals treats two nulls as equal, so two freshly built requests are equal.
		// pendingCounts is compared with List.equals, so the same items in a different order count
		// as a different request.
		return Objects.equals(this.applyOrElsePredicateOnStringSearches, auditQueryServerGridRequest.applyOrElsePredicateOnStringSearches) &&
				Objects.equals(this.auditWindowId, auditQueryServerGridRequest.auditWindowId) &&
				Objects.equals(this.assetId, auditQueryServerGridRequest.assetId) &&
				Objects.equals(this.assetTag, auditQueryServerGridRequest.assetTag) &&
				Objects.equals(this.assetDescription, auditQueryServerGridRequest.assetDescription) &&
				Objects.equals(this.trackbyId, auditQueryServerGridRequest.trackbyId) &&
				Objects.equals(this.fundingId, auditQueryServerGridRequest.fundingId) &&
				Objects.equals(this.itemAlterNumber, auditQueryServerGridRequest.itemAlterNumber) &&
				Objects.equals(this.location, auditQueryServerGridRequest.location) &&
				Objects.equals(this.locationId, auditQueryServerGridRequest.locationId) &&
				Objects.equals(this.containerTag, auditQueryServerGridRequest.containerTag) &&
				Objects.equals(this.containerId, auditQueryServerGridRequest.containerId) &&
				Objects.equals(this.site, auditQueryServerGridRequest.site) &&
				Objects.equals(this.siteId, auditQueryServerGridRequest.siteId) &&
				Objects.equals(this.trackbyQtyCustom1, auditQueryServerGridRequest.trackbyQtyCustom1) &&
				Objects.equals(this.trackbyQtyCustom2, auditQueryServerGridRequest.trackbyQtyCustom2) &&
				Objects.equals(this.trackbyQtyCustom3, auditQueryServerGridRequest.trackbyQtyCustom3) &&
				Objects.equals(this.trackbyQtyCustom4, auditQueryServerGridRequest.trackbyQtyCustom4) &&
				Objects.equals(this.trackbyQtyCustom5, auditQueryServerGridRequest.trackbyQtyCustom5) &&
				Objects.equals(this.trackbyQtyCustom6, auditQueryServerGridRequest.trackbyQtyCustom6) &&
				Objects.equals(this.trackbyQtyCustom7, auditQueryServerGridRequest.trackbyQtyCustom7) &&
				Objects.equals(this.trackbyQtyCustom8, auditQueryServerGridRequest.trackbyQtyCustom8) &&
				Objects.equals(this.trackbyQtyCustom9, auditQueryServerGridRequest.trackbyQtyCustom9) &&
				Objects.equals(this.trackbyQtyCustom10, auditQueryServerGridRequest.trackbyQtyCustom10) &&
				Objects.equals(this.trackbyQtyDateCode, auditQueryServerGridRequest.trackbyQtyDateCode) &&
				Objects.equals(this.trackbyQtyLot, auditQueryServerGridRequest.trackbyQtyLot) &&
				Objects.equals(this.trackbyQtySerialNumber, auditQueryServerGridRequest.trackbyQtySerialNumber) &&
				Objects.equals(this.doNotCountRecords, auditQueryServerGridRequest.doNotCountRecords) &&
				Objects.equals(this.pageNumber, auditQueryServerGridRequest.pageNumber) &&
				Objects.equals(this.skipAdditionalRows, auditQueryServerGridRequest.skipAdditionalRows) &&
				Objects.equals(this.filterCutoffDateTimeUtc, auditQueryServerGridRequest.filterCutoffDateTimeUtc) &&
				Objects.equals(this.pageSize, auditQueryServerGridRequest.pageSize) &&
				Objects.equals(this.isReconciling, auditQueryServerGridRequest.isReconciling) &&
				Objects.equals(this.expandTrackbys, auditQueryServerGridRequest.expandTrackbys) &&
				Objects.equals(this.exactContainerLPN, auditQueryServerGridRequest.exactContainerLPN) &&
				Objects.equals(this.pendingCounts, auditQueryServerGridRequest.pendingCounts);
	}

	@Override
	public int hashCode() {
		// Must hash exactly the fields that equals compares, so that equal requests produce equal
		// hash codes when used as map keys or set members. An all-null request still yields one
		// fixed value.
		return Objects.hash(applyOrElsePredicateOnStringSearches, auditWindowId, assetId, assetTag, assetDescription, trackbyId, fundingId, itemAlterNumber, location, locationId, containerTag, containerId, site, siteId, trackbyQtyCustom1, trackbyQtyCustom2, trackbyQtyCustom3, trackbyQtyCustom4, trackbyQtyCustom5, trackbyQtyCustom6, trackbyQtyCustom7, trackbyQtyCustom8, trackbyQtyCustom9, trackbyQtyCustom10, trackbyQtyDateCode, trackbyQtyLot, trackbyQtySerialNumber, doNotCountRecords, pageNumber, skipAdditionalRows, filterCutoffDateTimeUtc, pageSize, isReconciling, expandTrackbys, exactContainerLPN, pendingCounts);
	}


	@Override
	public String toString() {
		// Prints every field, one per line, including nulls. Anything set in the request, such as
		// tags, serial numbers or lot values, therefore ends up in any log that prints it.
		StringBuilder sb = new StringBuilder();
		sb.append("class AuditQueryServerGridRequest {\n");

		sb.append("    applyOrElsePredicateOnStringSearches: ").append(toIndentedString(applyOrElsePredicateOnStringSearches)).append("\n");
		sb.append("    auditWindowId: ").append(toIndentedString(auditWindowId)).append("\n");
		sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
		sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
		sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
		sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
		sb.append("    fundingId: ").append(toIndentedString(fundingId)).append("\n");
		sb.append("    itemAlterNumber: ").append(toIndentedString(itemAlterNumber)).append("\n");
		sb.append("    location: ").append(toIndentedString(location)).append("\n");
		sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
		sb.append("    containerTag: ").append(toIndentedString(containerTag)).append("\n");
		sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
		sb.append("    site: ").append(toIndentedString(site)).append("\n");
		sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
		sb.append("    trackbyQtyCustom1: ").append(toIndentedString(trackbyQtyCustom1)).append("\n");
		sb.append("    trackbyQtyCustom2: ").append(toIndentedString(trackbyQtyCustom2)).append("\n");
		sb.append("    trackbyQtyCustom3: ").append(toIndentedString(trackbyQtyCustom3)).append("\n");
		sb.append("    trackbyQtyCustom4: ").append(toIndentedString(trackbyQtyCustom4)).append("\n");
		sb.append("    trackbyQtyCustom5: ").append(toIndentedString(trackbyQtyCustom5)).append("\n");
		sb.append("    trackbyQtyCustom6: ").append(toIndentedString(trackbyQtyCustom6)).append("\n");
		sb.append("    trackbyQtyCustom7: ").append(toIndentedString(trackbyQtyCustom7)).append("\n");
		sb.append("    trackbyQtyCustom8: ").append(toIndentedString(trackbyQtyCustom8)).append("\n");
		sb.append("    trackbyQtyCustom9: ").append(toIndentedString(trackbyQtyCustom9)).append("\n");
		sb.append("    trackbyQtyCustom10: ").append(toIndentedString(trackbyQtyCustom10)).append("\n");
		sb.append("    trackbyQtyDateCode: ").append(toIndentedString(trackbyQtyDateCode)).append("\n");
		sb.append("    trackbyQtyLot: ").append(toIndentedString(trackbyQtyLot)).append("\n");
		sb.append("    trackbyQtySerialNumber: ").append(toIndentedString(trackbyQtySerialNumber)).append("\n");
		sb.append("    doNotCountRecords: ").append(toIndentedString(doNotCountRecords)).append("\n");
		sb.append("    pageNumber: ").append(toIndentedString(pageNumber)).append("\n");
		sb.append("    skipAdditionalRows: ").append(toIndentedString(skipAdditionalRows)).append("\n");
		sb.append("    filterCutoffDateTimeUtc: ").append(toIndentedString(filterCutoffDateTimeUtc)).append("\n");
		sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
		sb.append("    isReconciling: ").append(toIndentedString(isReconciling)).append("\n");
		sb.append("    expandTrackbys: ").append(toIndentedString(expandTrackbys)).append("\n");
		sb.append("    exactContainerLPN: ").append(toIndentedString(exactContainerLPN)).append("\n");
		// A list prints through its own toString. Any line breaks inside the item descriptions are
		// indented by toIndentedString so they stay nested under this label.
		sb.append("    pendingCounts: ").append(toIndentedString(pendingCounts)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the text null instead of throwing, so toString works on a request
		// where nothing has been set.
		if (o == null) {
			return "null";
		}
		// Every line after the first gets four leading spaces; the first line follows the label
		// the caller has already written. For example, "a\nb" becomes "a\n    b", so a nested
		// object's closing brace lines up under its fields.
		return o.toString().replace("\n", "\n    ");
	}

}
