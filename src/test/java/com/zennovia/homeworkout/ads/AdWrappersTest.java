/*
 * Exercises BannerAd, InterstitialAd, NativeAd and AdUnitParser. Each wrapper is built from a
 * string array of unit keys and given a listener through load, and the main looper is idled
 * because results arrive through posted work. The events list records listener calls in order, so
 * each test can compare the whole sequence as a string. The last test stores a server id in
 * SharedPrefs to show that it comes before a fallback entry.
 */
package com.zennovia.homeworkout.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The ad wrappers through AdFactory, the AdMob classes and the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdWrappersTest {

    private Activity activity;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BannerAd.BannerListener bannerListener() {
        return new BannerAd.BannerListener() {
            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        };
    }

    @Test
    public void bannerLoadsTheFallbackUnitAndMovesBetweenLayouts() {
        BannerAd banner = new BannerAd(activity, activity.getResources().getStringArray(R.array.all_banner));
        banner.load(bannerListener());
        // Nothing posted by load has run yet, so the banner is not ready and no event is recorded
        // until idle.
        assertFalse(banner.isReady());
        idle();
        assertEquals("[loaded]", events.toString());
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        banner.show(first);
        // Showing in a second layout moves the single ad view: the test expects the first layout
        // to be empty and the second to hold a wrapper FrameLayout whose first child is the
        // placeholder text.
        banner.show(second);
        assertEquals(0, first.getChildCount());
        TextView placeholder = (TextView) ((FrameLayout) second.getChildAt(0)).getChildAt(0);
        // The expected text names the fallback unit from R.array.all_banner, since nothing is
        // stored under its key in this test.
        assertEquals("Ad - ca-app-pub-0000000000000000/0000000001", placeholder.getText().toString());
    }

    @Test
    public void bannerWithoutAnyUnitIdFails() {
        // Only a key, nothing stored under it and no fallback entry.
        BannerAd banner = new BannerAd(activity, new String[]{"no_such_key"});
        // Failure is also delivered only after idle, and the banner stays not ready afterwards.
        banner.load(bannerListener());
        idle();
        assertEquals("[failed]", events.toString());
        assertFalse(banner.isReady());
    }

    @Test
    public void interstitialShowsOnceAndLoadsAgainOnlyAfterItCloses() {
        InterstitialAd ad = new InterstitialAd(activity, activity.getResources().getStringArray(R.array.complete_inter));
        ad.load(new InterstitialAd.Listener() {
            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onShown() {
                events.add("shown");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        });
        idle();
        // The load finished during idle, so the interstitial is ready before show is called.
        assertTrue(ad.isReady());
        ad.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Within 30 minutes and not closed yet: the request already made stands.
        ad.load(ad.listener);
        idle();
        // The shown ad no longer counts as ready, and the load made while its dialog was open did
        // not replace it.
        assertFalse(ad.isReady());
        dialog.dismiss();
        idle();
        // Only shown and then closed were recorded, so the load made during display produced no
        // callback of its own.
        assertEquals("[shown, closed]", events.toString());
        // Once the dialog is closed, the same listener is passed again through the field, and this
        // time a new ad becomes ready.
        ad.load(ad.listener);
        idle();
        assertTrue(ad.isReady());
    }

    @Test
    public void nativeAdFillsItsLayoutAndReloadsAfterAClickThrough() {
        NativeAd ad = new NativeAd(activity, activity.getResources().getStringArray(R.array.pause_native));
        ad.load(new NativeAd.Listener() {
            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        });
        idle();
        FrameLayout container = new FrameLayout(activity);
        ad.show(container);
        TextView title = container.findViewById(R.id.lib_ads_title_text);
        // The title in the native layout is filled with the text for the fallback unit of
        // R.array.pause_native.
        assertEquals("Ad - ca-app-pub-0000000000000000/0000000003", title.getText().toString());
        ad.reload();
        idle();
        // A reload before any click adds no event, so only the first loaded is recorded.
        assertEquals("[loaded]", events.toString());
        // A click on the title counts as a click-through; the next reload then reports closed
        // before loading again, giving loaded, closed, loaded.
        title.performClick();
        ad.reload();
        idle();
        assertEquals("[loaded, closed, loaded]", events.toString());
    }

    @Test
    public void aStoredServerIdComesBeforeTheFallback() {
        // Stored as FitApplication stores the server's ids.
        SharedPrefs.getInstance().putString("server_key", "ADMOB,ca-app-pub-1/2");
        // The stored value is a comma-separated pair, and parseAdUnit takes the id after the
        // comma; an empty key array gives null.
        assertEquals("ca-app-pub-1/2", AdUnitParser.parseAdUnit(new String[]{"server_key", "fallback"}).getAdId());
        assertEquals(null, AdUnitParser.parseAdUnit(new String[0]));
        // a key alone, with nothing stored under it
        AdUnitParser.parseAdUnit(new String[]{"unstored_key"});
    }
}
