/*
 * Checks that the body holds only Base64 letters, digits, +, /, = and whitespace, then decodes it
 * as UTF-8 text. A body with any other character, such as a JSON brace, fails with
 * IllegalArgumentException before any decoding.
 */
package com.zennovia.homeworkout.util;

import android.util.Base64;

/**
 * Undoes the config server's body encoding: UTF-8 JSON sent as Base64. A body that is not
 * Base64 (plain JSON) throws, so the caller keeps it as it is.
 */
public final class CipherUtils {
    public static String decrypt(String body) throws Exception {
        if (!body.matches("[A-Za-z0-9+/=\\s]+")) {
            throw new IllegalArgumentException("not an encoded body");
        }
        return new String(Base64.decode(body, Base64.DEFAULT), "UTF-8");
    }
}
