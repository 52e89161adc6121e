/*
 * Turns a ValueAnimator into an RxJava source: each subscription gets the animator's current
 * animated value once, with no completion or error signal.
 */
package com.zennovia.homeworkout.training.fragment;

import android.animation.ValueAnimator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class AnimatedValueEmitter implements ObservableOnSubscribe<Float> {
    final ActionCompleteFragment fragment;
    final ValueAnimator animator;

    AnimatedValueEmitter(ActionCompleteFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void subscribe(ObservableEmitter<Float> e) throws Exception {
        // The cast requires a Float value, as ValueAnimator.ofFloat gives; any other value type
        // throws ClassCastException.
        e.onNext((Float) animator.getAnimatedValue());
    }
}
