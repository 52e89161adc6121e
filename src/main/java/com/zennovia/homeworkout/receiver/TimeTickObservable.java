/*
 * A single shared instance passes the system's once-a-minute ACTION_TIME_TICK broadcast on to
 * Observers. That broadcast reaches only receivers registered at runtime, so its receiver is
 * registered in code. Registration happens when an observer is added and no registration is
 * active, and unregistration happens when the observer count drops to zero. Observers are notified
 * with a null argument, because notifyObservers is called without one.
 */
package com.zennovia.homeworkout.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Observable;
import java.util.Observer;

public final class TimeTickObservable extends Observable {

  private static final Object LOCK = new Object();

  private static TimeTickObservable instance = null;

  private TimeTickReceiver tickReceiver = new TimeTickReceiver();

  private Context context;

  private TimeTickObservable(Context context) {
    super();
    // The application context is stored so the singleton does not keep an activity alive.
    this.context = context.getApplicationContext();
  }

  public static TimeTickObservable getInstance(Context appContext) {
    synchronized (LOCK) {
      if (instance == null) {
        instance = new TimeTickObservable(appContext);
      }

      return instance;
    }
  }

  @Override
  public final void addObserver(Observer observer) {
    super.addObserver(observer);
    // The first observer triggers registration, and the registered flag stops later additions from
    // calling registerReceiver again.
    if (countObservers() > 0 && !this.tickReceiver.registered) {
      TimeTickReceiver receiver = this.tickReceiver;
      Context context = this.context;
      if (context != null) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        context.registerReceiver(receiver, intentFilter);
        receiver.registered = true;
      }
    }
  }

  @Override
  public final synchronized void deleteObserver(Observer observer) {
    super.deleteObserver(observer);
    // The receiver is unregistered only when it is currently registered, since unregistering an
    // unregistered receiver throws IllegalArgumentException.
    if (countObservers() == 0 && this.tickReceiver.registered) {
      TimeTickReceiver receiver = this.tickReceiver;
      Context context = this.context;
      if (context != null) {
        context.unregisterReceiver(receiver);
        receiver.registered = false;
      }
    }
  }

  private final class TimeTickReceiver extends BroadcastReceiver {

    boolean registered = false;

    @Override
    public final void onReceive(Context context, Intent intent) {

      if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
        // Without setChanged the following notifyObservers call would be a no-op.
        setChanged();
        notifyObservers();
      }
    }
  }
}
