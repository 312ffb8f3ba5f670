/* Stand-in for the app's foundation library. */
package com.tietie.foundation.util;

import android.content.Context;
import android.content.Intent;

public class Platforms {

    public static boolean checkIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
