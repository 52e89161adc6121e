/*
 * Builds parameter maps for ad and course events and writes each event name with its map at info
 * level under the Analytics tag, the same tag Analytics uses. Nothing is sent anywhere.
 */
package com.zennovia.homeworkout.utils.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Analytics events with parameters, recorded in the log; no analytics service is called. */
public final class AnalyticsTracker {

    private static final String TAG = "Analytics";

    private AnalyticsTracker() {
    }

    public static void trackEvent(String event, Map<String, Object> params) {
        // A HashMap prints its pairs in no fixed order, so log readers should not rely on the
        // order of the parameters.
        Log.i(TAG, event + " " + params);
    }

    /** An ad unit's event: format is Banner, Interstitial or Native; action ads_loading, ads_show or ads_error. */
    public static void logAdEvent(String adKey, String format, String action) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_key", adKey);
        params.put("ad_format", format);
        // The action is the event name, so ad events are logged under ads_loading, ads_show or
        // ads_error.
        trackEvent(action, params);
    }

    public static void trackCourseClick(int courseId, String name) {
        trackEvent("click_course", course(courseId, name));
    }

    public static void trackCourseComplete(int courseId, String name) {
        trackEvent("course_complete", course(courseId, name));
    }

    /**
     * Click and complete events carry the same two keys, so the two can be matched by COURSE_ID.
     */
    private static Map<String, Object> course(int courseId, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("COURSE_ID", courseId);
        params.put("COURSE_NAME", name);
        return params;
    }
}
