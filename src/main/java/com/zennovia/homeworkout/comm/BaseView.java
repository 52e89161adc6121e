package com.zennovia.homeworkout.comm;

/** A screen that can be navigated to; every MVP view is one. */
public interface BaseView {
}
