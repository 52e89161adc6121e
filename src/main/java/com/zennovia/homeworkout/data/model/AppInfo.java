/*
 * Mutable holder with public fields and no logic; callers set and read them directly.
 */
package com.zennovia.homeworkout.data.model;

/** An app card of the main screen. labelPosition 1 puts the label on the left, else on the right. */
public class AppInfo {
    public String packageName;
    public int bgImageRes;
    public int labelPosition;
    public int labelBgRes;
}
