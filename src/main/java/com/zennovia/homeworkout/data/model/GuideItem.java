/*
 * Plain holder pairing an image resource id with the title text shown on one guide page.
 */
package com.zennovia.homeworkout.data.model;

/** A guide page of the launcher. */
public class GuideItem {
    public int imageRes;
    public String title;
}
