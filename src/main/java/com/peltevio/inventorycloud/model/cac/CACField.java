/*
 * Plain holder for one parsed field: each attribute has a getter and a setter, nothing is checked
 * or derived, and readers see exactly what the parser stored. Serializable, so a whole field,
 * including its value list, can travel as one object.
 */
package com.peltevio.inventorycloud.model.cac;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One field of a CAC rule, as CACScanParser reads it from the rule XML. The value holds what was
 * parsed for the field; more than one entry lets the user choose.
 */
public class CACField implements Serializable {

    private String type;
    /**
     * -1 means unset; the parser overwrites length and position only when the tag text is
     * non-empty.
     */
    private int length = -1;
    private int position = -1;
    private String prefix;
    private String postfix;
    private String delimiter;
    private String terminator;
    private String initiator;
    private String action;
    /**
     * Typed as ArrayList, which is serializable. The getter returns this same list and the setter
     * keeps the list it is given, so a change made through either reference shows up in the other.
     */
    private ArrayList<String> value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getTerminator() {
        return terminator;
    }

    public void setTerminator(String terminator) {
        this.terminator = terminator;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes, so a null field shows as 'null' and an empty
        // one as ''. The value list prints through its own toString, or as null.
        return "CACField{" +
                "type='" + type + '\'' +
                ", length=" + length +
                ", position=" + position +
                ", prefix='" + prefix + '\'' +
                ", postfix='" + postfix + '\'' +
                ", delimiter='" + delimiter + '\'' +
                ", terminator='" + terminator + '\'' +
                ", initiator='" + initiator + '\'' +
                ", action='" + action + '\'' +
                ", value=" + value +
                '}';
    }
}
