package com.zennovia.homeworkout.data.event.model;

/** Posted when the locale changes; the workout screen closes on it. */
public class CleanerEntry {
}
