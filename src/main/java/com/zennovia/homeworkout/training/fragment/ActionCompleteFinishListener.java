/*
 * Click listener that keeps one ActionCompleteFragment and, on any click, calls its
 * shareToInstagram; the clicked view is ignored.
 */
package com.zennovia.homeworkout.training.fragment;

import android.view.View;

final class ActionCompleteFinishListener implements View.OnClickListener {
  final ActionCompleteFragment fragment;

  ActionCompleteFinishListener(ActionCompleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.shareToInstagram();
  }
}
