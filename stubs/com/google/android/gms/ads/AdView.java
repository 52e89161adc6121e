// Stand-in for the AdMob SDK (com.google.android.gms.ads): a banner whose load shows a plain
// placeholder marked "Ad" instead of a served ad. An empty ad unit id fails like a bad request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    /**
     * Defaults to a banner, while the real view has no size until one is set and refuses to load
     * without it.
     */
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main thread later, as the real SDK does. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // With no listener nothing is shown at all, while the real banner still loads and
                // displays its ad.
                if (adListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                removeAllViews();
                float dp = getResources().getDisplayMetrics().density;
                View ad = placeholder(getContext(), "Ad - " + adUnitId);
                ad.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap stands for a click-through that opens the ad and comes back.
                        if (adListener != null) {
                            adListener.onAdOpened();
                            adListener.onAdClosed();
                        }
                    }
                });
                addView(ad, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp),
                        Gravity.CENTER));
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }

    static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.parseColor("#FFE082"));
        return view;
    }
}
