/*
 * Base activity for every screen. It fixes the set-up order after the layout is inflated and the
 * views are bound, and keeps the screen on the event bus from creation until destruction. It
 * watches the home key only while resumed, so a press reaches showWorkoutNotice only on the
 * foreground screen. Optional network watching posts connection changes to the bus and is always
 * switched off in onDestroy.
 */
package com.zennovia.homeworkout.comm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.bus.event.NetworkEvent;
import com.zennovia.homeworkout.data.event.DataCleaner;
import com.zennovia.homeworkout.receiver.HomeKeyObservable;
import com.zennovia.homeworkout.receiver.SystemDialogState;

import java.util.Observable;
import java.util.Observer;

/**
 * Base of every screen: inflates getLayoutId(), binds the views, then runs initData, initViews,
 * initListeners and bindVoiceService in that order. It receives bus events until it is destroyed.
 * While resumed it watches the home key and calls showWorkoutNotice when it is pressed.
 */
public abstract class CommActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    private long lastClickTime;

    private BroadcastReceiver networkReceiver;

    /**
     * A single observer instance kept in a field, so the object added in onResume is the same one
     * deleted in onPause.
     */
    private final Observer homeKeyObserver = new Observer() {
        @Override
        public void update(Observable observable, Object state) {
            // Only notifications whose state has homeKey set trigger the notice; others are
            // ignored.
            if (((SystemDialogState) state).homeKey) {
                showWorkoutNotice();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife binds, and binding comes before the hooks
        // so that they see bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        DataCleaner.register(this);
        initData();
        initViews();
        initListeners();
        bindVoiceService();
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /** Screens that play workout sounds bind the voice service here. */
    protected void bindVoiceService() {
    }

    /** Called when the home key sends the app to the background while this screen is shown. */
    public void showWorkoutNotice() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        HomeKeyObservable.getInstance(this).addObserver(homeKeyObserver);
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, so no home-key notice reaches a screen that is leaving the
        // foreground.
        HomeKeyObservable.getInstance(this).deleteObserver(homeKeyObserver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        setNetworkWatchEnabled(false);
        DataCleaner.unregister(this);
        super.onDestroy();
    }

    /** While enabled, each change of the network connection is posted as a NetworkEvent. */
    protected void setNetworkWatchEnabled(boolean enabled) {
        // Repeated enables keep the first receiver and repeated disables do nothing, so the
        // receiver is never registered twice.
        if (enabled && networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    // A connected active network maps to NetworkEvent.STATE_CONNECTED; no active
                    // network, or one that is not connected, posts 0.
                    DataCleaner.post(new NetworkEvent(info != null && info.isConnected()
                            ? NetworkEvent.STATE_CONNECTED : 0));
                }
            };
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!enabled && networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /** Adds a page over the current ones in R.id.content_layout. */
    public void switchPage(Fragment page, boolean addToBackStack) {
        // add rather than replace keeps earlier pages beneath the new one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, page);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Lets the switch go ahead even after the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }

    /** True when the last accepted tap was less than ms ago; otherwise the tap is accepted. */
    protected boolean isFastClick(long ms) {
        long now = System.currentTimeMillis();
        // With ms 500, taps at 0, 300 and 600 ms after the last accepted one give true, true,
        // false, because a rejected tap leaves lastClickTime unchanged.
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    protected void hideNavigationBar(Activity activity) {
        // Sticky immersive mode hides the navigation bar; a swipe shows it briefly, and the layout
        // acts as if the bar were hidden.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    protected void setStatusBarColor(int color, boolean darkIcons) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
        setDarkStatusBarIcons(darkIcons);
    }

    protected void setDarkStatusBarIcons(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is set or cleared; other visibility flags, such as
            // those set by hideNavigationBar, are kept.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
