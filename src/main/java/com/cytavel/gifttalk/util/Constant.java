/*
 * Holds shared constants: the storage key for the saved user, and a User-Agent string built from
 * the device model and Android release.
 */
package com.cytavel.gifttalk.util;

import android.os.Build;

public class Constant {

    /**
     * 存储用户相关内容使用的key
     */
    public static final String USER_STORE_KEY = "USER_STORE_KEY";

    /**
     * User-Agent字符串
     */
    public static final String USER_AGENT_STRING = "bohejiaju/106 (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE
            + ") " + "Mobile";

}
