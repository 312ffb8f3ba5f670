/* Stand-in for the app's foundation library. */
package com.tietie.foundation.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class StorageUpstream {

    private final SharedPreferences preferences;

    public StorageUpstream(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public <T> T loadObjectFromStorage(String key, Class<T> cls) {
        return new Gson().fromJson(preferences.getString(key, null), cls);
    }
}
