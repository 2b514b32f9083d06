/*
 * Holds one parsing rule read from the rule XML: the input it applies to, its parse type, optional
 * length, position and character conditions, and the fields it yields. Setting the parse type also
 * fixes a numeric priority, and rules are sorted by it with lower numbers first.
 */
package com.peltevio.inventorycloud.model.cac;

import com.peltevio.inventorycloud.util.CACUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Rules
 */

 public class CACRule implements Serializable {
    /**
     * Sort keys for rules: match rules come first, then length rules, then everything else.
     */
    private static final int PRIORITY_MATCH = 1;
    private static final int PRIORITY_LENGTH = 2;
    private static final int PRIORITY_ALWAYS = 3;

    private String inputType;
    private String parseType;
    /**
     * -1 marks a length or position that the XML never supplied, since only non-empty values are
     * parsed and stored.
     */
    private int length = -1;
    private int position = -1;
    private String character;
    private int rulePriority;
    private List<CACField> CACFields = new ArrayList<>();
    private String barcode;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getParseType() {
        return parseType;
    }

    /**
     * Priority follows the parse type, so it changes whenever this is called; parseType must not
     * be null, as a switch on a null String throws NullPointerException.
     */
    public void setParseType(String parseType) {
        this.parseType = parseType;
        setRulePriority(parseType);
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public List<CACField> getCACFields() {
        return CACFields;
    }

    public void setCACFields(List<CACField> barcodeFields) {
        this.CACFields = barcodeFields;
    }

    public int getRulePriority() {
        return rulePriority;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    private void setRulePriority(String parseType) {
        switch(parseType) {
            case CACUtil.CAC_PARSE_TYPE_MATCH:
                rulePriority = PRIORITY_MATCH;
                break;
            case CACUtil.CAC_PARSE_TYPE_LENGTH:
                rulePriority = PRIORITY_LENGTH;
                break;
            // Any unrecognized type, including Always or a misspelling, falls through to the
            // lowest priority, 3.
            default:
                rulePriority = PRIORITY_ALWAYS;
                break;
        }
    }

    @Override
    public String toString() {
        // The labels read BarcodeRule and barcodeFields, while the values come from this rule's
        // fields.
        return "BarcodeRule{" +
                "inputType='" + inputType + '\'' +
                ", parseType='" + parseType + '\'' +
                ", length=" + length +
                ", position=" + position +
                ", character='" + character + '\'' +
                ", rulePriority=" + rulePriority +
                ", barcode='" + barcode + '\'' +
                ", barcodeFields=" + CACFields +
                '}';
    }
}
