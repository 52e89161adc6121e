/*
 * Ad networks that AdFactory can build ads for.
 */
package com.zennovia.homeworkout.ads;

public enum AdPlatform {
    ADMOB
}
