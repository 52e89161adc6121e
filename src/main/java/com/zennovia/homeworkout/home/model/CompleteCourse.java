/*
 * Two plain public fields, Serializable so both can travel together as one Intent extra.
 */
package com.zennovia.homeworkout.home.model;

import java.io.Serializable;

/** The course whose last day was just finished, handed on as the "COMPLETE_COURSE" extra. */
public class CompleteCourse implements Serializable {
    public int dayCount;
    public int courseType;
}
