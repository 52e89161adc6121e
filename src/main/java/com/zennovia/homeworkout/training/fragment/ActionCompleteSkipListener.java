/*
 * Click listener that keeps one ActionCompleteFragment and, on any click, calls its
 * shareToFacebook; the clicked view is ignored.
 */
package com.zennovia.homeworkout.training.fragment;

import android.view.View;

final class ActionCompleteSkipListener implements View.OnClickListener {
  final ActionCompleteFragment fragment;

  ActionCompleteSkipListener(ActionCompleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.shareToFacebook();
  }
}
