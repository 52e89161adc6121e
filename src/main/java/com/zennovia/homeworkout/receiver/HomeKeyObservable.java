/*
 * A single process-wide instance turns close-system-dialogs broadcasts into Observer
 * notifications, so observers learn when Home or recent apps closed the system dialogs. The inner
 * receiver is registered on the application context when an observer is added and no registration
 * is active. It is unregistered when the last observer leaves. On each broadcast that carries a
 * reason extra, the shared SystemDialogState is overwritten and passed to the observers.
 */
package com.zennovia.homeworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

/**
 * The system home key pressed observable.
 */
public final class HomeKeyObservable extends Observable {

  private static final Object LOCK = new Object();
  private static HomeKeyObservable instance = null;

  /**
   * Home key pressed listener.
   */
  private DialogReceiver dialogReceiver = new DialogReceiver();

  /**
   * One state object is reused for every broadcast, so an observer that keeps the reference will
   * see it change on the next broadcast.
   */
  private SystemDialogState systemDialogState = new SystemDialogState();

  private Context context;

  private HomeKeyObservable(Context appContext) {
    // Keeping the application context instead of the caller's stops this long-lived singleton from
    // holding on to an activity.
    this.context = appContext.getApplicationContext();
  }

  /**
   * Gets the instance of HomeKeyObservable.
   *
   * @param appContext Application context.
   * @return The instance of HomeKeyObservable.
   */
  public static HomeKeyObservable getInstance(Context appContext) {
    synchronized (LOCK) {
      if (instance == null) {
        instance = new HomeKeyObservable(appContext);
      }

      return instance;
    }
  }

  @Override
  public final void addObserver(Observer observer) {
    super.addObserver(observer);
    // The registered flag stays true until deleteObserver unregisters, so adding more observers
    // does not register the receiver a second time.
    if (countObservers() > 0 && !this.dialogReceiver.registered) {
      DialogReceiver receiver = this.dialogReceiver;
      Context c = this.context;
      if (c != null) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        c.registerReceiver(receiver, intentFilter);
        receiver.registered = true;
      }
    }
  }

  @Override
  public final synchronized void deleteObserver(Observer observer) {
    super.deleteObserver(observer);
    // The flag check matters because unregisterReceiver throws IllegalArgumentException for a
    // receiver that is not registered.
    if (countObservers() == 0 && this.dialogReceiver.registered) {
      DialogReceiver receiver = this.dialogReceiver;
      Context c = this.context;
      if (c != null) {
        c.unregisterReceiver(receiver);
        receiver.registered = false;
      }
    }
  }

  final class DialogReceiver extends BroadcastReceiver {

    private final String reasonKey = "reason";
    private final String homeKeyValue = "homekey";
    private final String recentAppsValue = "recentapps";

    /**
     * Flag of broadcast registered.
     */
    boolean registered = false;

    @Override
    public final void onReceive(Context context, Intent intent) {

      String action = intent.getAction();
      if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {

        String reason = intent.getStringExtra(reasonKey);
        if (reason != null) {
          // change state
          systemDialogState.homeKey = reason.equals(homeKeyValue);
          systemDialogState.recentApps = reason.equals(recentAppsValue);
          // notify observers
          setChanged();
          notifyObservers(systemDialogState);
        }
      }
    }
  }
}
