package com.peltevio.inventorycloud.model;

import android.annotation.SuppressLint;
import android.util.Log;

import com.peltevio.inventorycloud.util.Constants;
import com.peltevio.inventorycloud.util.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This object is the most basic object in the app. The other objects should extend this one.
 */
@SuppressLint("UseSparseArrays")
public abstract class CoreObject implements Serializable {

    /**
     * Values live in three separate maps: plain values (dictionary), meta values (metaDictionary)
     * and per-field access (fieldAccessMap). The same key can hold a different value in each map.
     */
    private static final String TAG = CoreObject.class.getSimpleName();
    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> dictionary = null;
    private HashMap<String, Object> metaDictionary = null;
    private HashMap<String, Object> fieldAccessMap = null;


    /**
     * All three maps are created here, so the getters never see a null map unless setDictionary is
     * given null.
     */
    public CoreObject() {
        dictionary = new HashMap<String, Object>();
        fieldAccessMap = new HashMap<String, Object>();
        metaDictionary = new HashMap<String, Object>();
    }


    /**
     * Return the keys for the hash map
     *
     * @return Set
     */
    public Set<String> getKeys() {
        // This is the dictionary's live key set, not a copy. Changes to the map show up in it.
        return dictionary.keySet();
    }

    public abstract Set<String> getKeyNames();

    /**
     * Returns an object value for the given key
     *
     * @return Object
     */
    public Object getValue(final String key) {
        return getValue(key, dictionary);
    }

    /**
     * Returns an object META value for the given key
     *
     * @return Object
     */
    public Object getMetaValue(final String key) {
        return getValue(key, metaDictionary);

    }

    /**
     * containsKey separates a missing key from a key stored with null. Both return null, but only
     * a missing key is logged.
     */
    public Object getValue(final String key, final Map<String, Object> dict) {
        if (dict.containsKey(key)) {
            return dict.get(key);
        }
        Logger.d(TAG, "dictionary missing key [" + key + "]");
        return null;

    }

    /**
     * Set the value for an object
     *
     * @param key
     * @param value
     */
    public void setValue(final String key, final Object value) {
        dictionary.put(key, value);
    }

    /**
     * Set the META value for an META object
     *
     * @param key
     * @param value
     */
    public void setMetaValue(final String key, final Object value) {
        Logger.d(TAG, "Setting meta value [key = " + key + ", value = " + value + "]");
        metaDictionary.put(key, value);
    }

    /**
     * Set the field access for the given key
     *
     * @param key
     * @param value
     */
    public void setFieldAccess(final String key, final Object value) {
        fieldAccessMap.put(key, value);
    }


    public String getMetaStringValue(final String key) {
        return getMetaStringValue(key, null);
    }

    /**
     * get META value as string for the given key.
     * <p/>
     * NOTE: if no value is assigned to the key or key is missing in the dictionary then the
     * defVal default value will be returned
     *
     * @param key
     * @param defVal
     * @return the META value, or defVal if missing
     */
    public String getMetaStringValue(final String key, final String defVal) {
        // The cast means a non-String meta value throws ClassCastException. A stored null and a
        // missing key both give defVal.
        String value = (String) getMetaValue(key);
        if (value == null) {
            value = defVal;
        }
        return value;

    }

    public int getMetaIntValue(final String key) {
        return getMetaIntValue(key, 0);
    }

    /**
     * Accepts an Integer or a numeric String. A String is not trimmed here, so " 5" fails to parse
     * and gives defaultValue. Any other type, such as a Long, throws ClassCastException at the
     * String cast.
     */
    public int getMetaIntValue(final String key, final int defaultValue) {
        Integer value = null;
        Object obj = getMetaValue(key);
        if (obj != null) {
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {

                try {
                    value = Integer.parseInt((String) obj);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not a valid integer", e);
                }
            }
        }
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    public String getStringValue(final String key) {
        return getStringValue(key, "");
    }

    /**
     * Return a string value for the given key.
     * <p/>
     * NOTE: if no value is assigned to the key or key is missing in the dictionary then the
     * defVal default value will be returned
     *
     * @param defVal
     * @param key
     * @return the value, or defVal if missing
     */
    public String getStringValue(final String key, final String defVal) {
        // A non-String value throws ClassCastException. The one-argument overload uses "" as the
        // default, not null.
        String value = (String) getValue(key);
        if (value == null) {
            value = defVal;
        }
        return value;

    }

    public int getIntValue(final String key) {
        return getIntValue(key, 0);
    }

    public int getIntValue(final String key, final int defVal) {
        Integer value = null;
        Object obj = getValue(key);
        if (obj != null) {
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {

                try {
                    // Unlike getMetaIntValue, the String is trimmed first, so " 42 " gives 42.
                    value = Integer.parseInt(((String) obj).trim());
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not a valid integer", e);
                }
            }
        }
        if (value == null) {
            value = defVal;
        }
        return value;
    }


    public long getLongValue(final String key) {
        return getLongValue(key, 0);
    }

    public long getLongValue(final String key, final long defVal) {
        Long value = null;
        Object obj = getValue(key);
        if (obj != null) {
            if (obj instanceof Long) {
                value = (Long) obj;
            } else {

                try {
                    // Uses toString, so any type parses if its text is a whole number: Integer 7
                    // gives 7L, but Double 7.0 gives "7.0", which fails and falls back to defVal.
                    value = Long.parseLong(obj.toString());
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not a valid integer", e);
                }
            }
        }
        if (value == null) {
            value = defVal;
        }
        return value;
    }

    public float getFloatValue(final String key) {
        return getFloatValue(key, 0.0f);
    }

    public float getFloatValue(final String key, final float defVal) {
        Float value = null;
        Object obj = getValue(key);
        if (obj != null) {
            if (obj instanceof Float) {
                value = (Float) obj;
            } else {

                try {
                    // Only a Float or a String is accepted. A stored Double or Integer throws
                    // ClassCastException.
                    value = Float.parseFloat((String) obj);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not a valid float number", e);
                }
            }
        }
        if (value == null) {
            value = defVal;
        }
        return value;
    }

    public double getDoubleValue(final String key) {
        return getDoubleValue(key, 0.00);
    }

    public double getDoubleValue(final String key, final double defVal) {
        Double value = null;
        Object obj = getValue(key);
        if (obj != null) {
            if (obj instanceof Double) {
                value = (Double) obj;
            } else {

                try {
                    // Only a Double or a String is accepted. A stored Float or Integer throws
                    // ClassCastException.
                    value = Double.parseDouble((String) obj);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Not a valid double number", e);
                }
            }
        }
        if (value == null) {
            value = defVal;
        }
        return value;
    }

    public boolean getBooleanValue(final String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(final String key, final boolean defVal) {
        Boolean value = null;
        Object obj = getValue(key);
        if (obj != null) {
            if (obj instanceof Boolean) {
                value = (Boolean) obj;
            } else {

                // Only the exact String "1" is true. "true", "0" and "" are all false. A
                // non-String value such as Integer 1 throws ClassCastException.
                value = ((String) obj).equals("1") ? true : false;
            }
        }
        if (value == null) {
            value = defVal;
        }
        return value;
    }

    public Constants.FieldAccess getFieldAccess(final String key) {
        return getFieldAccess(key, null);
    }

    public Constants.FieldAccess getFieldAccess(final String key, final Constants.FieldAccess defVal) {
        Constants.FieldAccess fieldAccess = defVal;
        // Reads the map directly, with no missing-key log. A missing key or a stored null gives
        // defVal.
        Object obj = fieldAccessMap.get(key);
        if (obj != null) {
            if (obj instanceof Constants.FieldAccess) {
                fieldAccess = (Constants.FieldAccess) obj;
            } else {
                fieldAccess = Constants.FieldAccess.getValueOf(obj.toString());
            }
        }

        return fieldAccess;
    }

    /**
     * For debugging purpose only
     */
    public void logMe() {
        StringBuilder sb = new StringBuilder();
        Set<String> keys = getKeys();
        for (String k : keys) {
            // Entries are appended with no separator, for example "a = 1b = 2".
            String s = k + " = " + getValue(k);
            sb.append(s);
        }
        String tag = getClass().getSimpleName();
        Logger.d(tag, tag + " [" + sb.toString() + "]");
    }

    public Map<String, Object> getDictionary() {
        // Returns the internal map itself. Callers' edits change this object.
        return dictionary;
    }

    public void setDictionary(Map<String, Object> dictionary) {
        // Only a HashMap is accepted: any other Map type throws ClassCastException here. The
        // reference is kept, not copied.
        this.dictionary = (HashMap<String, Object>) dictionary;
    }
}
