/*
 * Runs the course details and workout screens with ad frequencies set through
 * FitApplication.setAdsConfig, and checks where ads appear. setUp swaps RxJava's computation
 * scheduler for one TestScheduler and its io scheduler for trampoline, runs InitService, gives
 * every media file a fixed duration and binds VoicePlayService so a workout can play. tearDown
 * resets those shared singletons so the next test starts clean. idle moves the Rx clock and the
 * main looper together one second at a time, so timers on either side stay in step.
 */
package com.zennovia.homeworkout.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.service.InitService;
import com.zennovia.homeworkout.service.VoicePlayService;
import com.zennovia.homeworkout.training.ActionMainActivity;
import com.zennovia.homeworkout.training.WorkoutDetailsActivity;
import com.zennovia.homeworkout.training.fragment.ActionCompleteFragment;
import com.zennovia.homeworkout.training.fragment.ActionPauseFragment;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.session.CourseSelection;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The ads as the screens show them, with the stand-in SDK answering. */
@RunWith(RobolectricTestRunner.class)
public class ScreenAdsTest {

    /**
     * The only computation clock, moved only by idle, so countdowns advance by exactly the seconds
     * a test asks for.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io work at once on the calling thread, so loads finish before the next
        // step.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Intent init = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        // Every media source reports 60000 ms of duration and no preparation delay, so playback
        // during the workout can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        VoicePlayService service = Robolectric.setupService(VoicePlayService.class);
        // Robolectric does not bind services by itself, so the app's bindService calls for
        // VoicePlayService are answered with this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VoicePlayService.class), service.onBind(null));
        // Picks the first catalogue course as the one the details screen opens.
        CourseSelection.getInstance().course = CourseHelper.getAllCourses().get(0);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        WorkoutState.getInstance().reset();
        CourseSelection.getInstance().clear();
        // Clearing the ads config keeps one test's frequencies from reaching the next.
        FitApplication.setAdsConfig(null);
    }

    private static void config(int detailsBanner, int complete) {
        AdsConfigModel config = new AdsConfigModel();
        // These tests use only 100, under which the ad shows, and 0, under which it does not.
        config.bannerTrainDetailsFrequency = detailsBanner;
        config.completeFrequency = complete;
        FitApplication.setAdsConfig(config);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each step moves both clocks by one second, so idle(8) gives eight seconds to both, and
        // idle(0) only drains the main looper without moving time.
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    private WorkoutDetailsActivity courseDetails() {
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class).setup().get();
        idle(0);
        return details;
    }

    @Test
    public void courseDetailsShowTheBannerOnlyWhenItsFrequencyHits() {
        config(100, 0);
        FrameLayout banner = courseDetails().findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        TextView ad = (TextView) ((FrameLayout) banner.getChildAt(0)).getChildAt(0);
        assertTrue(ad.getText().toString().startsWith("Ad - "));

        config(0, 0);
        // With frequency 0 the banner layout is left with no children at all.
        assertEquals(0, ((FrameLayout) courseDetails().findViewById(R.id.banner_layout)).getChildCount());
    }

    private static Fragment top(ActionMainActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the page on top.
        return pages.get(pages.size() - 1);
    }

    @Test
    public void workoutShowsTheNativeAdWhenPausedAndTheInterstitialBeforeTheCompletionPage() {
        config(0, 100);
        WorkoutDetailsActivity details = courseDetails();
        details.findViewById(R.id.button_start).performClick();
        ActionMainActivity activity = Robolectric.buildActivity(ActionMainActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        idle(8);
        activity.findViewById(R.id.layout_pause).performClick();
        idle(0);
        assertTrue(top(activity) instanceof ActionPauseFragment);
        FrameLayout nativeLayout = activity.findViewById(R.id.native_layout);
        assertNotNull(nativeLayout.findViewById(R.id.lib_ads_title_text));
        // Resuming from the pause page lets the workout go on to its end.
        activity.findViewById(R.id.ic_pause_restore).performClick();

        // Up to 1200 one-second steps, 20 minutes of simulated time, are allowed for the course to
        // reach the completion page; the loop stops as soon as it shows.
        for (int i = 0; i < 1200 && !(top(activity) instanceof ActionCompleteFragment); i++) {
            idle(1);
        }
        assertTrue(top(activity) instanceof ActionCompleteFragment);
        // The interstitial shows as a dialog, so the latest dialog is taken to be the ad.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // A tap on the ad closes it.
        ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle(0);
        assertFalse(interstitial.isShowing());
        // The completion layout is checked only once the ad dialog is gone.
        assertTrue(activity.findViewById(R.id.complete_current_layout).isShown());
    }
}
