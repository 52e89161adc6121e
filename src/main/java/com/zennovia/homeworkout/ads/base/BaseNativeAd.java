/*
 * Base of native ad wrappers: the options passed to load carry the layout and view ids that show
 * fills later, and the single listener field is what subclass callbacks notify.
 */
package com.zennovia.homeworkout.ads.base;

import android.view.ViewGroup;

import com.zennovia.homeworkout.ads.NativeAdOptions;

/**
 * A platform native ad, shown in the layout and views that the options name. Events go to the
 * listener set last; null detaches it.
 */
public abstract class BaseNativeAd {

    protected AdEventListener listener;

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public abstract void load(NativeAdOptions options);

    public abstract boolean isLoaded();

    /** Fills a new copy of the options' layout and puts it in the container. */
    public abstract void show(ViewGroup container);

    public abstract void destroy();
}
