/*
 * Common base for the app's screens, giving each one a StorageUpstream over the private
 * preferences file named storage.
 */
package com.cytavel.gifttalk;

import android.app.Activity;

import com.tietie.foundation.util.StorageUpstream;

public class BaseActivity extends Activity {

    /**
     * Builds a new wrapper on every call, so all callers read the same storage file but share no
     * wrapper instance.
     */
    public StorageUpstream getStorageUpstream() {
        return new StorageUpstream(getSharedPreferences("storage", MODE_PRIVATE));
    }
}
