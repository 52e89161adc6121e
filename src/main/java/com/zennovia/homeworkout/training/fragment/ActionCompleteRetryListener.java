/*
 * Click listener that keeps one ActionCompleteFragment and, on any click, calls its
 * shareToTwitter; the clicked view is ignored.
 */
package com.zennovia.homeworkout.training.fragment;

import android.view.View;

final class ActionCompleteRetryListener implements View.OnClickListener {
  final ActionCompleteFragment fragment;

  ActionCompleteRetryListener(ActionCompleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.shareToTwitter();
  }
}
