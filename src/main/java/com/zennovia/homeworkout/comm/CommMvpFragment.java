/*
 * Base fragment page with a presenter. It inflates getLayoutId, and onViewCreated binds the views,
 * makes a new presenter, runs the init hooks and joins the bus before starting the presenter.
 * onDestroyView calls onLeavePage, which undoes the bus registration, the presenter and the
 * binding, so a subclass that overrides onLeavePage calls super to keep that teardown.
 */
package com.zennovia.homeworkout.comm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennovia.homeworkout.data.event.DataCleaner;

/**
 * A page with a presenter. When its view exists: binds it, creates and attaches the presenter,
 * runs initData and initViews, registers on the bus, then starts the presenter. onLeavePage ends
 * all of it when the view goes.
 */
public abstract class CommMvpFragment extends Fragment implements MvpBase.ViewBase {

    protected final String TAG = getClass().getSimpleName();

    protected MvpBase.BasePresenter presenter;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract MvpBase.BasePresenter createPresenter();

    protected void initData() {
    }

    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is created, so a page that comes back from
        // the back stack gets a fresh one.
        presenter = createPresenter();
        presenter.attachView(this);
        initData();
        initViews();
        DataCleaner.register(this);
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        onLeavePage();
        super.onDestroyView();
    }

    protected void onLeavePage() {
        DataCleaner.unregister(this);
        presenter.onFinish();
        // Unbinding last lets the presenter's onFinish still reach the bound views.
        unbinder.unbind();
    }
}
