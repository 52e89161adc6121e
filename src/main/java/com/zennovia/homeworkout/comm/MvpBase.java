/*
 * Groups, as nested interfaces, the three MVP contracts that the base screens use. Hosts hold a
 * presenter, and presenters hold a view and a model. The view supplies the Context that the
 * presenter hands out.
 */
package com.zennovia.homeworkout.comm;

import android.content.Context;

/**
 * The MVP roles every screen is built from. A host creates its presenter, attaches itself as the
 * view, starts the presenter once its views are ready and finishes it when it ends.
 */
public interface MvpBase {

    /**
     * A presenter's data side. The presenter starts it before its own start and finishes it when
     * the presenter finishes.
     */
    interface ModelBase {
        void onStart();

        void onFinish();
    }

    interface ViewBase extends BaseView {
        Context getContext();
    }

    interface BasePresenter<V extends ViewBase> {
        void attachView(ViewBase view);

        void onStart();

        void onPause();

        void onFinish();
    }
}
