/*
 * onSubscribe consumer for Flowable subscriptions that requests Long.MAX_VALUE, which places no
 * limit on demand, so every item is delivered.
 */
package com.zennovia.homeworkout.comm;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;

/** onSubscribe side of a Flowable subscription: asks for every item. */
public class CompleteAction implements Consumer<Subscription> {

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
