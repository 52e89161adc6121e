/*
 * Base page that records its context, and keeps the host as pageSwitcher when it is a
 * CommActivity. It calls loadContent once the MVP base has bound the views and started the
 * presenter. Back presses are declined by default, and isFastClick debounces taps with a fixed 500
 * ms window.
 */
package com.zennovia.homeworkout.comm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;

/**
 * A page of a CommActivity. After the base set-up, loadContent fills the page. Back presses reach
 * onBackPressed first; returning false lets the host go on.
 */
public abstract class BaseFragment extends CommMvpFragment implements FragmentBackHandler {

    protected Context context;

    /** The host, which shows the next page. */
    protected CommActivity pageSwitcher;

    private long lastClickTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof CommActivity) {
            // Stays null when the host is not a CommActivity.
            pageSwitcher = (CommActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadContent();
    }

    protected void loadContent() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /** True when the last accepted tap was less than half a second ago. */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected tap does not move lastClickTime: taps at 0, 300 and 600 ms after the last
        // accepted one give true, true, false.
        if (now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
