package com.zennovia.homeworkout.training.fragment;

import a.b.j;
import a.b.k;

import android.animation.ValueAnimator;

/**
 * Emits the animator's current animated value once for each subscription.
 */
final class AnimatedValueEmitter implements k<Float> {
    final ActionCompleteFragment fragment;
    final ValueAnimator animator;

    AnimatedValueEmitter(ActionCompleteFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void a(j<Float> e) throws Exception {
        e.a((Float) animator.getAnimatedValue());
    }
}
