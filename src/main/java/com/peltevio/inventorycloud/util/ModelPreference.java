/*
 * A lazily created singleton around a private SharedPreferences file. init must be called with a
 * non-null Context before any get or set, because both use fields that only init assigns.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ModelPreference {

    private SharedPreferences sPreferences;
    private SharedPreferences.Editor sEditor;
    private static final String MODEL_SHARED_PREFERENCE = "ModelSharedPreference";

    public static final String MODEL_INSTANCE = "model_instance";

    private static ModelPreference instance;

    public static ModelPreference getInstance(){

        if(instance == null){
            instance = new ModelPreference();
        }
        return instance;
    }

    public void init(Context context) {
        // A null context leaves the preferences unset, so later get and set calls fail.
        if (null == context) {
            return;
        }
        sPreferences = context.getSharedPreferences(MODEL_SHARED_PREFERENCE, Context.MODE_PRIVATE);
        sEditor = sPreferences.edit();
    }


    public void setStringSharedPreference(String key, String value) {
        sEditor.putString(key, value);
        // apply stores the value in memory at once and writes it to disk asynchronously.
        sEditor.apply();
    }

    public String getStringSharedPreference(String key) {
        // A missing key yields "".
        return sPreferences.getString(key, "");
    }
}
