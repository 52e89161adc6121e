/*
 * Feeds conversion maps straight to AppsFlyerLib.sendConversionData under Robolectric and checks
 * the log that ShadowLog captures. Under tag v.t.a.q it checks the exact message list, which
 * starts with init and holds one "attributed" line for each first-launch call. Under the Analytics
 * tag it counts AF_STATISTICS events, one for each conversion, first launch or not.
 */
package com.zennovia.homeworkout;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerLib;
import com.zennovia.homeworkout.config.AttributionKey;
import com.zennovia.homeworkout.utils.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The attribution that the app's start registers with AppsFlyer. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Returns only the message texts, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static Map<String, String> conversion(String status, String firstLaunch) {
        Map<String, String> data = new HashMap<>();
        // Keys and status pass through StringDecoder as the app would; decode returns them
        // unchanged.
        data.put(StringDecoder.decode(AttributionKey.KEY_STATUS), StringDecoder.decode(status));
        // The first-launch flag is the raw "true" or "false" text.
        data.put(StringDecoder.decode(AttributionKey.KEY_FIRST_LAUNCH), firstLaunch);
        return data;
    }

    @Test
    public void aFirstLaunchHandsTheStatusOnAndLogsTheEvent() {
        AppsFlyerLib.getInstance().sendConversionData(conversion(AttributionKey.STATUS_ON_OTHER, "true"));
        AppsFlyerLib.getInstance().sendConversionData(conversion(AttributionKey.STATUS_OFF, "true"));
        // STATUS_ON_OTHER is expected to give attributed true and STATUS_OFF attributed false,
        // after a single init line.
        assertEquals("[init, attributed true, attributed false]", logs("v.t.a.q").toString());
        assertEquals(2, countEvents("AF_STATISTICS"));
    }

    @Test
    public void aLaterLaunchIsOnlyLogged() {
        AppsFlyerLib.getInstance().sendConversionData(conversion(AttributionKey.STATUS_ON, "false"));
        // With first launch "false", no attributed line appears even though the status is
        // STATUS_ON.
        assertEquals("[init]", logs("v.t.a.q").toString());
        assertEquals(1, countEvents("AF_STATISTICS"));
    }

    private static int countEvents(String name) {
        int count = 0;
        for (String message : logs("Analytics")) {
            // startsWith matches both the bare event name Analytics.logEvent writes and the "name
            // params" form of AnalyticsTracker.
            if (message.startsWith(name)) {
                count++;
            }
        }
        return count;
    }
}
