/*
 * Checks DataCleaner's event bus and its flags. setUp calls clean so each test starts with no
 * subscribers or flags left by earlier tests. The first test posts from a worker thread and
 * expects delivery only after the main looper idles, on the main thread. The second expects
 * consumeFlag to return true once per setFlag, and clean to drop both flags and registered
 * subscribers.
 */
package com.zennovia.homeworkout.data.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.otto.Subscribe;
import com.zennovia.homeworkout.data.event.model.MusicCommandEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataCleanerTest {

    public static class Screen {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void receive(String s) {
            received.add(s);
        }

        String thread;

        @Subscribe
        public void onMusic(MusicCommandEvent event) {
            received.add(event.command);
            // Records which thread delivered the event, so the test can tell the post was handed
            // to the main looper.
            thread = Looper.myLooper() == Looper.getMainLooper() ? "main" : "other";
        }
    }

    @Before
    public void setUp() {
        DataCleaner.clean();
    }

    @Test
    public void postFromAnotherThreadArrivesOnTheMainThread() throws Exception {
        Screen screen = new Screen();
        DataCleaner.register(screen);
        Thread worker = new Thread(() -> DataCleaner.post(new MusicCommandEvent(4)));
        worker.start();
        // join makes sure the post was made before checking that nothing has been delivered yet.
        worker.join();
        // An empty list here shows delivery was queued rather than done on the worker thread.
        assertTrue(screen.received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList(4, "main"), java.util.Arrays.asList(screen.received.get(0), screen.thread));
    }

    @Test
    public void flagIsReadOnceAndCleanDropsFlagsAndSubscribers() {
        DataCleaner.setFlag("SHOW_RATE");
        assertTrue(DataCleaner.consumeFlag("SHOW_RATE"));
        // A second read of the same flag gives false because the first read consumed it.
        assertFalse(DataCleaner.consumeFlag("SHOW_RATE"));

        Screen screen = new Screen();
        DataCleaner.register(screen);
        DataCleaner.setFlag("SHOW_RATE");
        DataCleaner.clean();
        DataCleaner.post("WEEK_PLAN_CHANGE");
        // The post reaches no one, because clean dropped the registered screen.
        assertTrue(screen.received.isEmpty());
        assertFalse(DataCleaner.consumeFlag("SHOW_RATE"));
    }
}
