/*
 * Animator update listener that, on every frame, builds a new Observable from an
 * AnimatedValueEmitter given the fragment and the animator. Its subscription runs on the io
 * scheduler, and results go to a new CountUpObserver on the main thread, so the observer can touch
 * the fragment's views.
 */
package com.zennovia.homeworkout.training.fragment;

import android.animation.ValueAnimator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ActionCompleteUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ActionCompleteFragment fragment;

  ActionCompleteUpdateListener(ActionCompleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    Observable.create(new AnimatedValueEmitter(fragment, valueAnimator))
     .subscribeOn(Schedulers.io())
     .observeOn(AndroidSchedulers.mainThread())
     .subscribe(new CountUpObserver(fragment));
  }
}
