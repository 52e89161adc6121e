/*
 * Sends system broadcasts to the application and checks what its receivers do. A locale change
 * replaces the text-to-speech engine, shuts down the old one, and posts one CleanerEntry on
 * DataCleaner's bus. Boot completion starts InitService. The test class itself subscribes to the
 * bus, so the events list fills only after DataCleaner.register(this).
 */
package com.zennovia.homeworkout.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.squareup.otto.Subscribe;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.CleanerEntry;
import com.zennovia.homeworkout.service.InitService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    /**
     * Filled by onEntry, which the bus calls for each CleanerEntry posted after registration.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEntry(CleanerEntry entry) {
        events.add(entry);
    }

    @Test
    public void languageChangeRecreatesTheVoiceAndClosesTheWorkout() {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.runStartedServices();
        // The engine made during start. It is compared after the broadcast to show that a new
        // engine exists and the old one was shut down.
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        DataCleaner.register(this);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(shadowOf(before).isShutdown());
        // Exactly one CleanerEntry, so a single locale change posts one event.
        assertEquals(1, events.size());
    }

    @Test
    public void bootStartsTheInitService() {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.runStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InitService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
