package com.zennovia.homeworkout.training.fragment;

import a.b.i;

import android.animation.ValueAnimator;

final class ActionCompleteUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ActionCompleteFragment fragment;

  ActionCompleteUpdateListener(ActionCompleteFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs on every animation frame, so each frame starts a new chain carrying the fragment and the
   * current animator.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    ActionCompleteFragment fragment = this.fragment;
    i.a(new ActionCompleteFragment$2(fragment, valueAnimator))
     .b(a.b.g.a_2.b())
     .a(a.b.a.b.a_2.a())
     .a(new ActionCompleteFragment$1(fragment));
  }
}
