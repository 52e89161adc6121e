/*
 * Generic presenter base that keeps the attached view and a model. The model is created lazily on
 * the first attach and reused on later attaches. Bus registration and the model lifecycle follow
 * onStart and onFinish, and onFinish also drops the view.
 */
package com.zennovia.homeworkout.comm;

import android.content.Context;

import com.zennovia.homeworkout.data.event.DataCleaner;

/**
 * Holds the view and the model. onStart starts the model before a subclass's own start code
 * (which runs after super.onStart()), and onFinish finishes it. Between the two the presenter is
 * registered on the bus, so its @Subscribe methods receive events.
 */
public abstract class BasePresenter<V extends MvpBase.ViewBase, M extends MvpBase.ModelBase> {

    protected M model;

    private V view;

    public abstract MvpBase.ModelBase createModel();

    @SuppressWarnings("unchecked")
    public void attachView(MvpBase.ViewBase view) {
        this.view = (V) view;
        if (model == null) {
            model = (M) createModel();
        }
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        // Returns null rather than throwing once onFinish has cleared the view.
        return view == null ? null : view.getContext();
    }

    public void onStart() {
        DataCleaner.register(this);
        if (model != null) {
            model.onStart();
        }
    }

    public void onPause() {
    }

    public void onFinish() {
        DataCleaner.unregister(this);
        if (model != null) {
            model.onFinish();
        }
        view = null;
    }
}
