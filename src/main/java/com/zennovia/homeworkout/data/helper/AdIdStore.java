/*
 * Reads a stored ad-unit entry from SharedPrefs and strips the network prefix before the comma.
 */
package com.zennovia.homeworkout.data.helper;

import com.zennovia.homeworkout.util.SharedPrefs;

/** The server's ad-unit ids, stored by FitApplication as "ADMOB,<id>" under the ad key. */
public final class AdIdStore {

    private AdIdStore() {
    }

    /** The ad-unit id stored under the key, or "" when there is none. */
    public static String getAdId(String key) {
        String value = SharedPrefs.getInstance().getString(key, "");
        // Keeps the text after the first comma, so "ADMOB,x" gives "x". With no comma, indexOf is
        // -1 and the whole value is returned. An absent key gives "".
        return value.substring(value.indexOf(',') + 1);
    }
}
