/*
 * Returns its argument unchanged, so callers that pass strings through decode get the same text
 * back.
 */
package com.zennovia.homeworkout.utils;

/**
 * The app keeps some of its strings hidden. This project decodes none of them: decode returns
 * the text it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
