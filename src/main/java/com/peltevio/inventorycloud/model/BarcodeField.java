/*
 * Holds one field of a barcode rule. Its layout (delimiter, position, length, prefix, postfix,
 * repeater and repeat mode) says where the field sits in a scan, and its type and track-by id say
 * what the field feeds. Value, status and fieldParsed carry per-scan state. BarcodeScanParser
 * fills the layout, type and track-by id from the scan template XML and never sets value, status
 * or fieldParsed.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;

public class BarcodeField implements Serializable {

    /**
     * Allowed values of status; a new field starts at STATUS_NONE (0).
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_POPULATED = 1;

    private String delimiter;
    /**
     * -1 marks length and position as not given; the parser only overwrites them when the matching
     * tag has non-empty text.
     */
    private int length = -1;
    private int position = -1;
    private String prefix;
    private String postfix;
    private String type;
    private String value;
    private String action;
    /**
     * Stays -1 unless the parser saw an InputField of Lot, SerialNumber or DateCode, which set
     * 1002, 1001 and 1003 respectively.
     */
    private int trackById = -1;
    private int status = 0;
    private boolean fieldParsed;
    /**
     * Default used when a Repeater tag has no attribute named mode in first place; otherwise the
     * parser stores that attribute's value here unchecked.
     */
    private String repeatMode = "prefix";
    /**
     * The parser stores this untrimmed, like the delimiter, so whitespace inside the tag is part
     * of the value.
     */
    private String repeater;

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return Id of the field to be tracked
     * Possible values
     * <p><ui><li>-1 if the field is not being tracked</li>
     * <li>1001 if serial number</li>
     * <li>1002 if lot number</li>
     * <li>1003 if date code</li></ui>
     */
    public int getTrackById() {
        return trackById;
    }

    public void setTrackById(int trackById) {
        this.trackById = trackById;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isFieldParsed() {
        return fieldParsed;
    }

    public void setFieldParsed(boolean fieldParsed) {
        this.fieldParsed = fieldParsed;
    }

    @Override
    public String toString() {
        return "BarcodeField{" +
                "delimiter='" + delimiter + '\'' +
                ", length=" + length +
                ", position=" + position +
                ", prefix='" + prefix + '\'' +
                ", postfix='" + postfix + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", action='" + action + '\'' +
                ", trackById=" + trackById +
                ", status=" + status +
                ", fieldParsed=" + fieldParsed +
                ", repeater mode=" + repeatMode +
                ", repeater=" + repeater +
                '}';
    }

    public String getRepeater() {
        return repeater;
    }

    public void setRepeater(String repeater) {
        this.repeater = repeater;
    }

    public String getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(String repeatMode) {
        this.repeatMode = repeatMode;
    }

}
