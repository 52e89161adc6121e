package com.zennovia.homeworkout.receiver;

/**
 * The container of system dialog state.
 */
public final class SystemDialogState {

  /**
   * Whether the dialogs were closed by the home key.
   */
  public boolean homeKey;

  /**
   * Whether the dialogs were closed by the recent apps key.
   */
  public boolean recentApps;
}
