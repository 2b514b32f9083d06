/*
 * Describes one barcode parsing rule. It records what input the rule applies to and how the rule
 * is matched: a parse type with optional length, position and character. It also holds the rule's
 * ordered fields and whether it is a GS1 rule. Setting the parse type also fixes the rule's
 * priority, which BarcodeScanParser uses to sort rules with lower numbers first.
 */
package com.peltevio.inventorycloud.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BarcodeRule implements Serializable{

    private String inputType;
    private String parseType;
    /**
     * -1 means no length or position was given in the template; the parser only sets them from
     * non-empty text.
     */
    private int length = -1;
    private int position = -1;
    private String character;

    /**
     * The lower the value more priority the rule has.
     */
    private int rulePriority;
    private String barcode;
    /**
     * Starts as an empty list, so getBarcodeFields returns non-null until a null list is set; the
     * parser replaces it with the list collected for the rule.
     */
    private List<BarcodeField> barcodeFields = new ArrayList<>();

    /**
     * Used to hold if the rule is GS1 or not
     */
    private boolean isGS1Rule = false;

    /**
     * Match rules come first, then Length rules, then every other parse type.
     */
    private static final int PRIORITY_MATCH = 1;
    private static final int PRIORITY_LENGTH = 2;
    private static final int PRIORITY_ALWAYS = 3;


    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getParseType() {
        return parseType;
    }

    public void setParseType(String parseType) {
        this.parseType = parseType;
        // Priority must follow each change of parse type, so it is recomputed here rather than set
        // on its own.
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


    public List<BarcodeField> getBarcodeFields() {
        return barcodeFields;
    }

    public void setBarcodeFields(List<BarcodeField> barcodeFields) {
        this.barcodeFields = barcodeFields;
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

    /**
     * Sets BarcodeRule priority
     *
     * @param parseType parse type
     */
    private void setRulePriority(String parseType) {
        // Matching is exact and case-sensitive, so "match" or "LENGTH" fall to PRIORITY_ALWAYS; a
        // null parseType throws NullPointerException from the string switch.
        switch (parseType) {
            case "Length":
                this.rulePriority = PRIORITY_LENGTH;
                break;

            case "Match":
                this.rulePriority = PRIORITY_MATCH;
                break;

            default:
                this.rulePriority = PRIORITY_ALWAYS;
                break;
        }
    }

    @Override
    public String toString() {
        return "BarcodeRule{" +
                "inputType='" + inputType + '\'' +
                ", parseType='" + parseType + '\'' +
                ", length=" + length +
                ", position=" + position +
                ", character='" + character + '\'' +
                ", rulePriority=" + rulePriority +
                ", barcode='" + barcode + '\'' +
                ", barcodeFields=" + barcodeFields +
                '}';
    }

    /**
     * Sets Rule that can process
     * barcodes having GS1 fields
     *
     * @param GS1Rule true if the rule is a GS1 rule
     */
    public void setGS1Rule(boolean GS1Rule) {
        isGS1Rule = GS1Rule;
    }

    public boolean isGS1Rule() {
        return isGS1Rule;
    }
}
