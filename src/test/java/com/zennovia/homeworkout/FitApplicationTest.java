/*
 * Checks what FitApplication's start leaves behind under Robolectric and how it drives
 * text-to-speech. The first test reads the course database, the queue of started services and the
 * static activity counter that isForeground reads. The second calls initTts, speak and
 * stopSpeaking, then reads what the framework voice's shadow recorded.
 */
package com.zennovia.homeworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zennovia.homeworkout.service.InitService;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class FitApplicationTest {

    @Test
    public void startRunsTheMainProcessBranch() throws Exception {
        FitApplication app = FitApplication.getInstance();
        // the catalogue was copied before abs-sports-db opened
        assertTrue(app.getAbsSportsDb().getSportsCourseDao().count() > 0);
        // InitService is sent once
        assertEquals(InitService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // getNextStartedService removes what it returns from the queue, so a null here shows the
        // application asked for no second service at start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // activities are counted (the count is static: other tests' activities are left started)
        Field count = FitApplication.class.getDeclaredField("activityCount");
        count.setAccessible(true);
        // Zeroing the static counter lets this test's one activity decide the result: setup takes
        // it from 0 to 1, so it counts as foreground, and stop takes it back to 0.
        count.setInt(null, 0);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(FitApplication.isForeground());
        controller.pause().stop();
        assertFalse(FitApplication.isForeground());
    }

    @Test
    public void speaksThroughTheFrameworkVoice() {
        FitApplication app = FitApplication.getInstance();
        // The test expects speak to use the last TextToSpeech instance Robolectric tracked, so the
        // spoken text and the stop are read from that instance's shadow.
        app.initTts(null);
        app.speak("Jumping jacks");
        ShadowTextToSpeech voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Jumping jacks", voice.getLastSpokenText());
        app.stopSpeaking();
        assertTrue(voice.isStopped());
    }
}
