/*
 * A lazily created singleton with a private constructor over a private SharedPreferences file. The
 * getters return defaults before init, but the setters and clear need init to have run with a
 * non-null Context.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PinStorage {

    private static final String WASP_PIN_SHARED_PREFERENCES = "WaspPinSharedPreferences";
    private SharedPreferences sPreferences;
    private SharedPreferences.Editor sEditor;

    private static PinStorage instance;

    private PinStorage(){

    }

    public static PinStorage getInstance(){
        if(instance == null){
            instance = new PinStorage();
        }
        return instance;
    }

    public void init(Context context){
        if(null == context){
            return;
        }
        sPreferences = context.getSharedPreferences(WASP_PIN_SHARED_PREFERENCES,Context.MODE_PRIVATE);
        sEditor = sPreferences.edit();
    }


    public void setStringSharedPreference(String key, String value) {
        sEditor.putString(key, value);
        sEditor.apply();
    }

    public String getStringSharedPreference(String key) {
        // Returns "" both before init and for a missing key.
        return (sPreferences != null) ? sPreferences.getString(key, "") : "";
    }

    public void setBooleanSharedPreference(String key, boolean value) {
        sEditor.putBoolean(key, value);
        sEditor.apply();
    }

    public boolean getBooleanSharedPreference(String key, boolean defValue) {
        // Before init this returns false whatever defValue is.
        return (sPreferences != null) ? sPreferences.getBoolean(key, defValue) : false;
    }

    public void clear(){
        // commit writes synchronously, unlike the apply used by the setters.
        sEditor.clear().commit();
    }

}
