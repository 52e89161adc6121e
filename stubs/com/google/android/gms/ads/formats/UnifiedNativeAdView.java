// Stand-in for the AdMob SDK (com.google.android.gms.ads.formats): the root view of a native ad
// layout. A tap on a registered asset view stands for a click-through that opens the ad and
// comes back.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout implements View.OnClickListener {

    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void setIconView(View view) {
        register(view);
    }

    public void setImageView(View view) {
        register(view);
    }

    public void setMediaView(MediaView view) {
        register(view);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    private void register(View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (nativeAd != null && nativeAd.adListener != null) {
            nativeAd.adListener.onAdOpened();
            nativeAd.adListener.onAdClosed();
        }
    }
}
