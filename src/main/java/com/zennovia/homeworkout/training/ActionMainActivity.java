/*
 * Runs a full-screen workout session. initViews shows the first page from the shared WorkoutState
 * singleton and starts loading the pause and rest native ads. It also creates an interstitial and,
 * on a random hit, a banner, while bindVoiceService connects to VoicePlayService for music. Otto
 * @Subscribe handlers finish the activity or forward music commands to the service. The service
 * reference is null until the connection callback arrives, so every use of it checks for null
 * first. Resume and stop pair up: screen-on, music and notice handling start in onResume and are
 * undone in onPause or onStop, and onDestroy unbinds the service and destroys every ad.
 */
package com.zennovia.homeworkout.training;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.ads.BannerAd;
import com.zennovia.homeworkout.ads.InterstitialAd;
import com.zennovia.homeworkout.ads.NativeAd;
import com.zennovia.homeworkout.comm.CommActivity;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.data.event.model.CleanerEntry;
import com.zennovia.homeworkout.data.event.model.FinishEvent;
import com.zennovia.homeworkout.data.event.model.MusicCommandEvent;
import com.zennovia.homeworkout.data.local.ActionNameFormatter;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.network.model.AdsConfigModel;
import com.zennovia.homeworkout.service.VoicePlayService;
import com.zennovia.homeworkout.training.session.CourseSelection;
import com.zennovia.homeworkout.training.helper.WorkoutState;
import com.zennovia.homeworkout.util.ActionValidator;
import com.zennovia.homeworkout.util.Logger;
import com.zennovia.homeworkout.utils.NotificationHelper;
import com.zennovia.homeworkout.util.SharedPrefs;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class ActionMainActivity extends CommActivity {

    /**
     * Native ad shown on the pause page through showPauseNative; onDestroy nulls it.
     */
    public NativeAd pauseNative;

    public NativeAd restNative;

    /**
     * Set by the pause ad's onClosed callback and also by showPauseNative once the ad is shown.
     */
    public boolean pauseAdClosed;

    public boolean restAdClosed;

    public BannerAd bannerAd;

    /**
     * Containers that the banner was last placed in; each attach method empties the others so the
     * single banner view sits in only one of them.
     */
    public FrameLayout primaryAdLayout;

    public FrameLayout secondaryAdLayout;

    public FrameLayout tertiaryAdLayout;

    public InterstitialAd completeInterstitial;

    /**
     * Assigned by ActionMainActivity_ViewBinding from the content_layout view.
     */
    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    private VoicePlayService voicePlayService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workout_main;
    }

    @Override
    protected void initViews() {
        hideNavigationBar(this);
        //2.隐藏statusBar,并且全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The first page comes from WorkoutState.changeStatus(1), so the session state singleton
        // is shared with every page of this workout.
        switchPage(WorkoutState.getInstance().changeStatus(1), false);
        completeInterstitial = new InterstitialAd(this,
                getResources().getStringArray(R.array.complete_inter));
        pauseNative = new NativeAd(this,
                getResources().getStringArray(R.array.pause_native));
        // When the pause ad loads, "TYPE_SHOW_NATIVE" is posted on the DataCleaner bus so a
        // listening page can display it; a failed load is ignored.
        pauseNative.load(new NativeAd.Listener() {
            @Override
            public void onLoaded() {
                DataCleaner.post("TYPE_SHOW_NATIVE");
            }

            @Override
            public void onClosed() {
                pauseAdClosed = true;
            }

            @Override
            public void onFailed() {
            }
        });

        restNative = new NativeAd(this,
                getResources().getStringArray(R.array.rest_native));
        // The rest ad does nothing on load; only its close is recorded, in restAdClosed.
        restNative.load(new NativeAd.Listener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onClosed() {
                restAdClosed = true;
            }

            @Override
            public void onFailed() {
            }
        });
        // The banner is created only when randomHit accepts the configured training frequency. On
        // a miss bannerAd stays null, so isBannerLoaded returns false and onDestroy skips it.
        if (AdsConfigModel.randomHit(FitApplication.getAdsConfig()
                .bannerTrainingFrequency)) {
            bannerAd = new BannerAd(this,
                    getResources().getStringArray(R.array.all_banner));
            bannerAd.load(new BannerAd.BannerListener() {
                @Override
                public void onLoaded() {
                    DataCleaner.post("TYPE_SHOW_BANNER");
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    @Override
    protected void bindVoiceService() {
        //绑定service，获取binder
        Intent intent = new Intent(this, VoicePlayService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
        // voiceServiceConnection, not during this call.
        bindService(intent, voiceServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showWorkoutNotice() {
        super.showWorkoutNotice();
        // No notice is shown in status 6 or when there is no current action.
        if (WorkoutState.getInstance().status != 6) {
            SportsAction action = WorkoutState.getInstance().currentAction;
            if (ActionValidator.isNotNull(action)) {
                int actionId = action.getActionId();
                String name = ActionNameFormatter.getName(actionId);
                Intent intent = new Intent(
                        this, ActionMainActivity.class);
                // Tapping the notice reopens this activity, using request code 1 and no
                // PendingIntent flags.
                PendingIntent pendingIntent = PendingIntent
                        .getActivity(this, 1, intent, 0);
                // The current action's name from ActionNameFormatter fills the notice text.
                NotificationHelper.showNotification(this, pendingIntent,
                        getString(R.string.notice_workout_stop_title),
                        getString(R.string.notice_workout_stop_text, name),
                        2, 1);
            }

        }

    }

    private ServiceConnection voiceServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            voicePlayService = ((VoicePlayService.VoiceBinder) service)
                    .getService();
            // The "MusicStatic" preference defaults to true, so music starts on connect unless it
            // was stored as false. Because the bind is asynchronous, this is usually where
            // playback first starts, since the first onResume runs before the service is
            // connected.
            if (SharedPrefs.getInstance().getBoolean("MusicStatic", true)) {
                voicePlayService.playMusic();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Nulling the field makes every later music call skip the service.
            voicePlayService = null;
        }
    };

    @Override
    public void onBackPressed() {
        // Once the fragment state is saved, popping a page would throw IllegalStateException, so
        // the activity simply finishes.
        if (getSupportFragmentManager().isStateSaved()) {
            finish();
            return;
        }
        // Default back handling runs only when no page took the press and the back stack is empty.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before the superclass teardown. Each ad then has its listener
        // detached, is destroyed and has its field nulled, so later null checks treat it as gone.
        unbindService(voiceServiceConnection);
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.listener = null;
            bannerAd.destroy();
            bannerAd = null;
        }
        if (pauseNative != null) {
            pauseNative.listener = null;
            pauseNative.destroy();
            pauseNative = null;
        }
        if (restNative != null) {
            restNative.listener = null;
            restNative.destroy();
            restNative = null;
        }
        if (completeInterstitial != null) {
            completeInterstitial.listener = null;
            completeInterstitial.destroy();
            completeInterstitial = null;
        }

    }

    @Subscribe
    public void onEndWorkoutEvent(CleanerEntry event) {
        finish();
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {

        // The course selection and workout state are cleared before finishing, so the next session
        // starts from empty singletons.
        CourseSelection.getInstance().clear();
        WorkoutState.getInstance().reset();
        finish();
    }

    @Subscribe
    public void onMusicComEvent(MusicCommandEvent event) {
        Logger.log("onMusicComEvent", event.command);
        // Command 0 pauses the music and 1 plays it. Command 2 rewinds it. Commands 3/4 pause or
        // resume the background player, and 5/6 do the same for the effect player, each only when
        // that player is in the opposite state. Any other command, or any while the voice service
        // is not connected, is ignored.
        if (voicePlayService == null) {
            return;
        }
        switch (event.command) {
            case 0:
                voicePlayService.pauseMusic();
                break;
            case 1:
                voicePlayService.playMusic();
                break;
            // A stopped MediaPlayer must be prepared again before it can seek, so rewinding takes
            // stop, prepare, then seekTo(0). Playback is not restarted, and an IOException from
            // prepare is only printed.
            case 2: {
                VoicePlayService service = voicePlayService;
                if (service.musicPlayer != null) {
                    try {
                        service.musicPlayer.stop();
                        service.musicPlayer.prepare();
                        service.musicPlayer.seekTo(0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 3: {
                VoicePlayService service = voicePlayService;
                if (service.backgroundPlayer != null && service.backgroundPlayer.isPlaying()) {
                    service.backgroundPlayer.pause();
                }
                break;
            }
            case 4: {
                VoicePlayService service = voicePlayService;
                if (service.backgroundPlayer != null && !service.backgroundPlayer.isPlaying()) {
                    service.backgroundPlayer.start();
                }
                break;
            }
            case 5: {
                VoicePlayService service = voicePlayService;
                if (service.effectPlayer != null && service.effectPlayer.isPlaying()) {
                    service.effectPlayer.pause();
                }
                break;
            }
            case 6: {
                VoicePlayService service = voicePlayService;
                if (service.effectPlayer != null && !service.effectPlayer.isPlaying()) {
                    service.effectPlayer.start();
                }
                break;
            }
            default:
                break;
        }
    }

    @Subscribe
    public void receive(String s) {
        Logger.log("closeFlag");
    }

    public final boolean isBannerLoaded() {
        // False both when the banner was never created and when it exists but is not ready.
        return bannerAd != null && bannerAd.isReady();
    }

    /**
     * bannerAd must be non-null here, which isBannerLoaded checks. The secondary and tertiary
     * layouts are emptied so the banner moves into the given view.
     */
    public final void attachPrimaryAd(FrameLayout view) {
        if (secondaryAdLayout != null) {
            secondaryAdLayout.removeAllViews();
        }
        if (tertiaryAdLayout != null) {
            tertiaryAdLayout.removeAllViews();
        }
        primaryAdLayout = view;
        primaryAdLayout.setVisibility(View.VISIBLE);
        bannerAd.show(primaryAdLayout);
    }

    /**
     * Mirror of attachPrimaryAd: the primary and tertiary layouts are emptied before the banner
     * moves into the given view.
     */
    public final void attachSecondaryAd(FrameLayout view) {
        if (primaryAdLayout != null) {
            primaryAdLayout.removeAllViews();
        }
        if (tertiaryAdLayout != null) {
            tertiaryAdLayout.removeAllViews();
        }
        secondaryAdLayout = view;
        secondaryAdLayout.setVisibility(View.VISIBLE);
        bannerAd.show(secondaryAdLayout);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Posted each time fragments resume, so a pause page can react after returning from the
        // background.
        DataCleaner.post("SHOW_PAUSE");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full screen is reapplied unless status is 6. Music resumes only when the preference
        // allows it, the service is bound, and status is neither 5 nor 6.
        if (WorkoutState.getInstance().status != 6) {
            handleResume();
        }
        //播放背景音乐
        if (SharedPrefs.getInstance()
                .getBoolean("MusicStatic", true)
                && voicePlayService != null
                && WorkoutState.getInstance().status != 6
                && WorkoutState.getInstance().status != 5) {
            voicePlayService.playMusic();
        }

        // Returning to the foreground removes the stop notice that showWorkoutNotice may have
        // posted.
        NotificationHelper.cancelNotification(this);

        // The screen stays on only between onResume and onPause.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Same conditions as onResume, so only music that onResume would restart is paused here;
        // speech stops in every case.
        if (SharedPrefs.getInstance()
                .getBoolean("MusicStatic", true)
                && voicePlayService != null
                && WorkoutState.getInstance().status != 6
                && WorkoutState.getInstance().status != 5) {
            voicePlayService.pauseMusic();
        }
        FitApplication.getInstance().stopSpeaking();
    }

    /** The number of pages shown; 1 is the action page alone. */
    public int getCurrentPage() {
        // Example: two pages on the back stack give 3.
        return getSupportFragmentManager().getBackStackEntryCount() + 1;
    }

    /** Back in the workout from another screen or a dialog: full screen again. */
    private void handleResume() {
        hideNavigationBar(this);
    }

    /** "Continue" in the exit dialog. */
    public void resumeWorkout() {
        handleResume();
    }

    /** The completion page opened: the workout music stops. */
    public void onWorkoutFinished() {
        if (voicePlayService != null) {
            voicePlayService.pauseMusic();
        }
    }

    /** Leaving training mode lets the screen sleep and shows the navigation bar again. */
    public void setTrainingMode(boolean training) {
        // Passing true changes nothing; only false clears screen-on and restores the system UI.
        if (!training) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public final void showPauseNative(ViewGroup viewGroup) {
        // Nothing happens if the ad has not loaded.
        if (pauseNative.isReady()) {
            pauseNative.show(viewGroup);
            pauseAdClosed = true;
        }
    }
}
