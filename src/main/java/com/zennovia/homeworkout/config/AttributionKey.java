/*
 * Groups six constant strings: the KEY_ ones name stored entries, and the STATUS_ ones are values
 * compared against the status entry.
 */
package com.zennovia.homeworkout.config;

/**
 * Encoded attribution keys and status values, read through StringDecoder.decode. The encoded
 * forms are not known here, so these are opaque placeholders that match no real attribution data.
 */
public final class AttributionKey {
    public static final String KEY_STATUS = "8crPHWLkxX6rPILv";
    public static final String KEY_FIRST_LAUNCH = "CV2aB3qwyTDiKIcX";
    public static final String KEY_IS_FB = "lznyRs7Nlo928H3m";
    public static final String STATUS_ON = "kh7KNTBPSoYUNR0y";
    public static final String STATUS_OFF = "XMzqNVMXE21oQpi3";
    public static final String STATUS_ON_OTHER = "FyX1xKZTePFUh1SF";

    /**
     * Private, so the constants are reached only through the class and never through an instance.
     */
    private AttributionKey() {
    }
}
