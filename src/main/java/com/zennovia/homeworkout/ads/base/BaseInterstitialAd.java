/*
 * Base of full-screen ad wrappers: it holds the single listener that subclasses notify, and show
 * takes no container.
 */
package com.zennovia.homeworkout.ads.base;

/**
 * A platform full-screen ad. Events go to the listener set last; null detaches it.
 */
public abstract class BaseInterstitialAd {

    protected AdEventListener listener;

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public abstract void load();

    public abstract boolean isLoaded();

    public abstract void show();

    public abstract void destroy();
}
