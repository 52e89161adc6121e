/*
 * Computes an MD5 digest of the UTF-8 bytes of a text and writes it as lower-case hex.
 */
package com.zennovia.homeworkout.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {

    private SignatureHasher() {
    }

    /** The MD5 digest of the text, as 32 lower-case hex digits. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a signed byte into 0..255, so -1 becomes "ff" rather than a
                // sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }
}
