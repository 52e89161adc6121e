/*
 * Adds a presenter to CommActivity. The presenter exists and holds this screen as its view before
 * super.onCreate runs the init hooks, and it is started only after they finish.
 */
package com.zennovia.homeworkout.comm;

import android.content.Context;
import android.os.Bundle;

/**
 * A screen with a presenter. The presenter is created and attached before initData, started once
 * the views are set up, paused with the screen and finished when the screen is destroyed.
 */
public abstract class CommMvpActivity extends CommActivity implements MvpBase.ViewBase {

    protected MvpBase.BasePresenter presenter;

    protected abstract MvpBase.BasePresenter createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
        presenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // Finished before super.onDestroy, which unregisters the screen from the bus and stops
        // network watching.
        presenter.onFinish();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
