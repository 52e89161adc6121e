/*
 * Tests the workout player, ActionMainActivity, driven end to end from the course details' start
 * button. setUp swaps the RxJava computation scheduler for one TestScheduler, so the player's
 * timers move only when idle() advances it in step with the main looper. It also runs InitService
 * and binds a real VoicePlayService whose media all report a fixed length. Pages are read from the
 * topmost fragment and progress from the WorkoutState and CourseSelection instances. tearDown
 * resets those instances because they carry over from one test to the next.
 */
package com.zennovia.homeworkout.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.dao.FitnessUserDao;
import com.zennovia.homeworkout.data.helper.CourseHelper;
import com.zennovia.homeworkout.data.helper.RecordStore;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.repository.VitalityRecordRepository;
import com.zennovia.homeworkout.data.repository.WeekPlanDao;
import com.zennovia.homeworkout.health.widget.AddWeightDiaLog;
import com.zennovia.homeworkout.home.PhysicalActivity;
import com.zennovia.homeworkout.receiver.HomeKeyObservable;
import com.zennovia.homeworkout.service.InitService;
import com.zennovia.homeworkout.service.VoicePlayService;
import com.zennovia.homeworkout.setting.SettingsActivity;
import com.zennovia.homeworkout.training.fragment.ActionCompleteFragment;
import com.zennovia.homeworkout.training.fragment.ActionDetailsFragment;
import com.zennovia.homeworkout.training.fragment.ActionPauseFragment;
import com.zennovia.homeworkout.training.fragment.ActionReadyFragment;
import com.zennovia.homeworkout.training.fragment.ActionRestFragment;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.training.widget.WonderfulDialog;
import com.zennovia.homeworkout.training.widget.CircleProgressAndTextView;
import com.zennovia.homeworkout.training.widget.ExitDialog;
import com.zennovia.homeworkout.util.AppSetup;
import com.zennovia.homeworkout.util.AppUtils;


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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The workout player, started from the course details as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class ActionMainActivityTest {

    /**
     * The one virtual clock for all computation-scheduler work; its time moves only through
     * advanceTimeBy in idle.
     */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Kept after startWorkout so tests can drive the player's lifecycle later, as the exit and
     * home-key tests do.
     */
    private ActivityController<ActionMainActivity> controller;

    /**
     * The service instance handed to the player, so a test can check its musicPlayer directly.
     */
    private VoicePlayService service;

    @Before
    public void setUp() throws Exception {
        // The player's timers run on the computation scheduler: this test drives them.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs IO work at once on the calling thread, so database work finishes before
        // the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The start's InitService (week plan, user) runs as Android would run it.
        Intent init = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Takes the service intent the application queued at start and runs handleIntent
        // synchronously. Without it, the week plan and user lookups later would find nothing.
        Robolectric.buildIntentService(InitService.class, init).create().handleIntent();
        // The host hands the bound service's binder to the player, as Android does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // With the provider above, every media source is a 60000 ms clip with no preparation
        // delay. setupService then creates the service that the player will bind.
        service = Robolectric.setupService(VoicePlayService.class);
        // Registers this binder for the component, so the player's bindService gets this same
        // service rather than a new one.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VoicePlayService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the TestScheduler does not reach other test classes.
        RxJavaPlugins.reset();
        AppSetup.prepareTts();
        // Back to a fresh workout state and no selected course, since both instances outlive a
        // single test.
        WorkoutState.getInstance().reset();
        CourseSelection.getInstance().clear();
    }

    private ActionMainActivity startWorkout() {
        return startWorkout(0);
    }

    private ActionMainActivity startWorkout(int course) {
        // The course is chosen before the details screen is built, the same order as a user
        // picking a course and then opening its details.
        CourseSelection.getInstance().course = CourseHelper.getAllCourses().get(course);
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class).setup().get();
        // idle(0) only drains the main looper; the Rx clock does not move.
        idle(0);
        details.findViewById(R.id.button_start).performClick();
        // The player is launched with the exact intent, extras included, that the details screen's
        // start button produced.
        Intent player = shadowOf(details).getNextStartedActivity();
        controller = Robolectric.buildActivity(ActionMainActivity.class, player).setup();
        idle(0);
        return controller.get();
    }

    /** Lets the given seconds pass on both clocks, one second at a time. */
    private void idle(int seconds) {
        // Drains work already posted at the current instant before any time passes.
        shadowOf(Looper.getMainLooper()).idle();
        // Each second moves the Rx clock first and then the looper by one second. Timer ticks and
        // the main-thread work they post therefore stay in step, instead of several ticks firing
        // before the looper catches up.
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    private static Fragment top(ActionMainActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the visible page; an empty list
        // throws IndexOutOfBoundsException.
        return pages.get(pages.size() - 1);
    }

    /** Runs until the top page is of the given class, at most limit seconds. */
    private void runUntil(ActionMainActivity activity, Class<?> page, int limit) {
        // The check comes before each second, so no time passes when the page is already on top.
        // limit caps the seconds spent waiting.
        for (int i = 0; i < limit && !page.isInstance(top(activity)); i++) {
            idle(1);
        }
        // Fails with the page's simple name when limit seconds pass without reaching it.
        assertTrue("no " + page.getSimpleName(), page.isInstance(top(activity)));
    }

    @Test
    public void courseRunsThroughActionsAndRestsToCompletionAndHistory() {
        // A one-day weekly goal, so this workout also meets it, by a user 5 short of level 2.
        String userId = AppUtils.getUserId(RuntimeEnvironment.getApplication());
        // Sets a one-day weekly goal and stores it before the workout starts, so the week-target
        // experience can be granted at completion.
        WeekPlan plan = WeekPlanDao.getWeekPlan(userId);
        plan.setDays(1);
        WeekPlanDao.saveWeekPlan(plan);
        FitnessUser user = FitnessUserDao.getUser(userId);
        user.setGrowth(95);
        FitnessUserDao.saveUser(user);
        ActionMainActivity activity = startWorkout();
        // Number of actions in the selected course, used as the bound of the rest and ready loop
        // below.
        int actions = CourseSelection.getInstance().actions.size();

        runUntil(activity, ActionRestFragment.class, 120);
        CircleProgressAndTextView ring = activity.findViewById(R.id.tv_workout_rest_progress);
        // The ring shows seconds followed by a double quote. For "25\"" the parse gives 25, and
        // after one add-time tap the ring must read "45\"".
        int left = Integer.parseInt(ring.getText().replace("\"", ""));
        activity.findViewById(R.id.add_time).performClick();
        idle(0);
        assertEquals((left + 20) + "\"", ring.getText());
        activity.findViewById(R.id.view_skip).performClick();
        idle(0);
        // currentIndex counts from 1, as the switch test also shows. Skipping the first rest moves
        // it straight to the second action.
        assertEquals(2, WorkoutState.getInstance().currentIndex);

        // Actions 2 to actions-1 each end in a rest and then a ready page. The final action leads
        // to completion instead. For example, with 5 actions the loop runs for i = 2, 3 and 4, and
        // action 5 ends on the completion page.
        for (int i = 2; i < actions; i++) {
            runUntil(activity, ActionRestFragment.class, 120);
            runUntil(activity, ActionReadyFragment.class, 60);
        }
        runUntil(activity, ActionCompleteFragment.class, 120);
        // One more second passes before the saved records are read.
        idle(1);

        List<CourseRecord> finished = RecordStore.getRecords();
        assertEquals(1, finished.size());
        assertTrue(finished.get(0).getIsFinish());
        assertTrue(finished.get(0).getTime() > 0);
        assertTrue(finished.get(0).getCalories() > 0);
        List<String> exp = new ArrayList<>();
        int earned = 0;
        // Sums the growth of every stored experience record; the total is checked against the
        // Settings text at the end.
        for (VitalityRecord record : VitalityRecordRepository.getDao().loadAll()) {
            exp.add(record.getTitle());
            earned += record.getGrowth();
        }
        assertTrue(exp.contains(activity.getString(R.string.exp_type_complete_workout)));
        assertTrue(exp.contains(activity.getString(R.string.exp_type_complete_week_target)));

        // Tapping the current weight row must put AddWeightDiaLog on top.
        activity.findViewById(R.id.complete_current_layout).performClick();
        idle(0);
        assertTrue(top(activity) instanceof AddWeightDiaLog);
        activity.findViewById(R.id.iv_toolbar_share).performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // Back from completion must open the records screen by class name and finish the player.
        activity.findViewById(R.id.iv_toolbar_back).performClick();
        idle(0);
        assertEquals("com.zennovia.homeworkout.training.TrainRecordingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // the experience earned reaches the user: the Train tab levels up, Settings show it
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        // The upgrade dialog on a freshly built main screen shows that the earned experience
        // reached the user.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("UpgradeDialog"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Expects level 2 and growth 95 plus everything earned. If the records sum to 10, the
        // string is formatted with 2 and 105.
        assertEquals(settings.getString(R.string.settings_user, 2, 95 + earned),
                ((TextView) settings.findViewById(R.id.settings_user_tv)).getText().toString());
    }

    @Test
    public void longCountdownAnnouncesTimedActionsInSecondsAndCountedOnesInTimes() {
        // the engine reports that it started: speech and the long countdown are on
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        // The last engine created so far is given a SUCCESS init, as a real engine would report,
        // before the workout starts.
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Course index 7 in the order getAllCourses returns.
        ActionMainActivity activity = startWorkout(7); // Full Body day 1: Jumping Jacks (unit s), then Push-ups
        // Timed actions are spoken with "seconds" and counted ones with "times", as the two
        // strings checked here show.
        assertTrue(shadowOf(voice).getSpokenTextList().contains("First action: Jumping Jacks, 30 seconds"));
        runUntil(activity, ActionRestFragment.class, 120);
        runUntil(activity, ActionReadyFragment.class, 60);
        assertTrue(shadowOf(voice).getSpokenTextList().contains("Next action: Push-ups, 10 times"));
    }

    @Test
    public void aWeeksLastDayEndsWithTheMilestoneDialog() {
        // Course index 6; the 1200-second limit allows the whole course to run to its end.
        ActionMainActivity activity = startWorkout(6); // Core day 7
        // the completion page shows the first week's milestone over itself
        runUntil(activity, WonderfulDialog.class, 1200);
        // content must name the week as 1 of 4.
        assertTrue(((WonderfulDialog) top(activity)).content.contains("1/4"));
    }

    @Test
    public void pausePageStopsTheClockUntilResumed() {
        ActionMainActivity activity = startWorkout();
        // Ten seconds into the workout before the pause button is tapped.
        idle(10);
        activity.findViewById(R.id.layout_pause).performClick();
        idle(0);
        assertTrue(top(activity) instanceof ActionPauseFragment);
        // Snapshot of the running total; five idle seconds on the pause page must leave it
        // unchanged.
        int total = WorkoutState.getInstance().totalSeconds;
        idle(5);
        assertEquals(total, WorkoutState.getInstance().totalSeconds);

        activity.findViewById(R.id.ic_pause_restore).performClick();
        // After restore, three seconds are enough to be back on the ready page with the total
        // growing again.
        idle(3);
        assertTrue(top(activity) instanceof ActionReadyFragment);
        assertTrue(WorkoutState.getInstance().totalSeconds > total);
    }

    @Test
    public void actionPageSwitchesActionsAndMusic() throws Exception {
        ActionMainActivity activity = startWorkout();
        // Eight seconds in, the service's music must already be playing.
        idle(8);
        assertTrue(service.musicPlayer.isPlaying());
        activity.findViewById(R.id.iv_ready_music_switch).performClick();
        idle(0);
        assertFalse(service.musicPlayer.isPlaying());

        activity.findViewById(R.id.btn_action_switch_next).performClick();
        idle(1);
        assertEquals(2, WorkoutState.getInstance().currentIndex);
        // The double-tap guard is cleared only by real sleep, which moves neither fake clock.
        Thread.sleep(600); // a second tap within half a second is taken for a double tap
        activity.findViewById(R.id.btn_action_switch_last).performClick();
        idle(1);
        assertEquals(1, WorkoutState.getInstance().currentIndex);

        // once the voice service is gone, the music switch has nothing to command
        List<ServiceConnection> bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        // The last bound connection is taken as the player's; it is told the service is gone.
        bound.get(bound.size() - 1).onServiceDisconnected(null);
        // Passes only if a tap with no service to command throws nothing.
        activity.findViewById(R.id.iv_ready_music_switch).performClick();
        idle(0);
    }

    @Test
    public void anActionWithoutADurationCountsASecondATime() {
        List<SportsAction> all = FitApplication.getInstance().getAbsSportsDb().getSportsActionDao().loadAll();
        for (SportsAction action : all) {
            // Every action's duration is set to 0 and saved in one transaction before the workout
            // starts, so the player reads the zeroed values.
            action.setDuration(0);
        }
        FitApplication.getInstance().getAbsSportsDb().getSportsActionDao().updateInTx(all);
        startWorkout().findViewById(R.id.btn_action_switch_next).performClick(); // Crunches, counted
        idle(8);
        // With no duration, currentSecond must rise by exactly one per idle second. For example,
        // 12 becomes 15 after three seconds.
        int second = WorkoutState.getInstance().currentSecond;
        idle(3);
        assertEquals(second + 3, WorkoutState.getInstance().currentSecond);
    }

    @Test
    public void detailsPageHoldsTheActionUntilClosed() {
        ActionMainActivity activity = startWorkout();
        idle(8);
        activity.findViewById(R.id.image_animation).performClick();
        idle(0);
        assertTrue(top(activity) instanceof ActionDetailsFragment);
        // While the details page is on top, four idle seconds must leave currentSecond unchanged.
        int second = WorkoutState.getInstance().currentSecond;
        idle(4);
        assertEquals(second, WorkoutState.getInstance().currentSecond);

        // Back closes the details page, and within two seconds the count moves on again.
        activity.onBackPressed();
        idle(2);
        assertTrue(top(activity) instanceof ActionReadyFragment);
        assertTrue(WorkoutState.getInstance().currentSecond > second);
    }

    @Test
    public void exitMidwayLeavesAnUnfinishedRecord() {
        ActionMainActivity activity = startWorkout();
        // Twelve seconds in, so the unfinished record has a positive time.
        idle(12);
        activity.onBackPressed();
        idle(0);
        // Back during a workout opens ExitDialog under this tag rather than finishing at once.
        ExitDialog dialog = (ExitDialog) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(dialog);
        // This button confirms leaving; the player finishes and saves a single unfinished record.
        dialog.getView().findViewById(R.id.tv_below_btn).performClick();
        idle(0);

        assertTrue(activity.isFinishing());
        List<CourseRecord> all = RecordStore.getCourseRecordDao().loadAll();
        assertEquals(1, all.size());
        assertFalse(all.get(0).getIsFinish());
        assertTrue(all.get(0).getTime() > 0);
        // Takes the finishing player through destroy, completing its lifecycle.
        controller.pause().stop().destroy();
    }

    @Test
    public void homeKeyPostsTheStopNoticeThatReopensThePlayer() throws Exception {
        // The home-key watcher keeps the first Application it saw; each test run makes a new one.
        Field instance = HomeKeyObservable.class.getDeclaredField("instance");
        // Clears the static field by reflection, so the watcher attaches to this run's
        // Application.
        instance.setAccessible(true);
        instance.set(null, null);
        ActionMainActivity activity = startWorkout();
        idle(8);
        Context app = RuntimeEnvironment.getApplication();
        // The system broadcast sent when dialogs close, with reason "homekey".
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The stop notice is expected under id 2.
        Notification notice = shadowOf(manager).getNotification(2);
        assertNotNull(notice);
        // Its content intent must reopen ActionMainActivity.
        Intent reopen = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(ActionMainActivity.class.getName(), reopen.getComponent().getClassName());

        // Back from the background, the workout waits on the pause page.
        controller.pause().stop().restart().start().resume();
        idle(0);
        assertTrue(top(activity) instanceof ActionPauseFragment);
    }
}
