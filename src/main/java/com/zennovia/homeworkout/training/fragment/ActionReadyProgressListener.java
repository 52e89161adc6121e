/*
 * Drives the ready screen's progress bar from an integer animator, with each animated value read
 * against the current action's time times 1000.
 */
package com.zennovia.homeworkout.training.fragment;

import android.animation.ValueAnimator;

//для прогресс бара
final class ActionReadyProgressListener implements ValueAnimator.AnimatorUpdateListener {
  final ActionReadyFragment fragment;

  ActionReadyProgressListener(ActionReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    int animatedValue = (Integer) valueAnimator.getAnimatedValue();
    // Max is reset on each frame before progress is set; with getTime 30 the max is 30000, so an
    // animated value of 15000 fills half the bar.
    fragment.mProgressBar.setMax(fragment.currentAction.getTime() * 1000);

    fragment.mProgressBar.setProgress(animatedValue);
  }
}
