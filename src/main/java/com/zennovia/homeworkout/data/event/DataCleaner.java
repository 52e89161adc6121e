/*
 * Keeps one static Otto Bus and a set of one-shot string flags. register, unregister and post act
 * on whatever bus is current. clean swaps in a new Bus and empties the flags, so subscribers
 * registered before clean no longer receive posts until they register again. post moves delivery
 * onto the main looper when it is called from another thread.
 */
package com.zennovia.homeworkout.data.event;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's one Otto event bus. Screens and presenters with @Subscribe methods are registered by
 * their bases and unregistered when they end. Events are delivered on the main thread.
 */
public final class DataCleaner {

    /**
     * Not final, because clean() replaces it. Subscribers registered on the old bus stay on the
     * old bus.
     */
    private static Bus bus = new Bus();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Flags raised for a screen that is not showing yet; it reads each once. */
    private static final Set<String> FLAGS = new HashSet<>();

    private DataCleaner() {
    }

    /** Starts with a fresh bus and no flags, so nothing of an earlier start is kept. */
    public static synchronized void clean() {
        bus = new Bus();
        FLAGS.clear();
    }

    public static synchronized void setFlag(String flag) {
        FLAGS.add(flag);
    }

    /** True if the flag was raised since it was last read. */
    public static synchronized boolean consumeFlag(String flag) {
        // Set.remove returns true only if the flag was present, so a flag raised twice before one
        // read is seen only once.
        return FLAGS.remove(flag);
    }

    public static void register(Object subscriber) {
        bus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static void post(final Object event) {
        // Otto's default Bus requires the main thread. A post from a worker thread is therefore
        // queued on MAIN and delivered after the caller has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    bus.post(event);
                }
            });
        }
    }
}
