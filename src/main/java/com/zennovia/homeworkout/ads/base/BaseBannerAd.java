/*
 * Base of banner wrappers: it holds the single listener that subclass callbacks notify, and leaves
 * loading, showing and freeing to each platform.
 */
package com.zennovia.homeworkout.ads.base;

import android.view.ViewGroup;

/**
 * A platform banner. Events go to the listener set last; null detaches it.
 */
public abstract class BaseBannerAd {

    protected AdEventListener listener;

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public abstract void load();

    public abstract boolean isLoaded();

    /** Moves the loaded banner into the container. */
    public abstract void show(ViewGroup container);

    public abstract void destroy();
}
