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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataCleanerTest {

    public static class Screen {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void receive(String s) {
            received.add(s);
        }

        @Subscribe
        public void onMusic(MusicCommandEvent event) {
            received.add(event.command);
        }
    }

    @Before
    public void setUp() {
        DataCleaner.clean();
    }

    @Test
    public void deliversToRegisteredSubscriberOnlyUntilItUnregisters() throws Exception {
        Screen screen = new Screen();
        DataCleaner.register(screen);
        DataCleaner.post("WEEK_PLAN_CHANGE");
        DataCleaner.post(new MusicCommandEvent(4));
        // A post from another thread arrives on the main thread.
        Thread worker = new Thread(() -> DataCleaner.post("UPDATE_WEIGHT_DIALOG"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("WEEK_PLAN_CHANGE", 4, "UPDATE_WEIGHT_DIALOG"), screen.received);

        DataCleaner.unregister(screen);
        DataCleaner.post("PARTICIPATE_COURSE");
        assertEquals(3, screen.received.size());
    }

    @Test
    public void flagIsReadOnceAndCleanDropsFlagsAndSubscribers() {
        DataCleaner.setFlag("SHOW_RATE");
        assertTrue(DataCleaner.consumeFlag("SHOW_RATE"));
        assertFalse(DataCleaner.consumeFlag("SHOW_RATE"));

        Screen screen = new Screen();
        DataCleaner.register(screen);
        DataCleaner.setFlag("SHOW_RATE");
        DataCleaner.clean();
        DataCleaner.post("WEEK_PLAN_CHANGE");
        assertTrue(screen.received.isEmpty());
        assertFalse(DataCleaner.consumeFlag("SHOW_RATE"));
    }
}
