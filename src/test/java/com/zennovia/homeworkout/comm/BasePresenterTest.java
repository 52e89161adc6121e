/*
 * Checks BasePresenter's lifecycle with a model that records its calls. attachView, onStart and
 * onFinish are called in order, and the shared calls list shows the model from createModel
 * starting before the presenter's own start code and finishing when the presenter finishes; after
 * that the view is detached.
 */
package com.zennovia.homeworkout.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    private final List<String> calls = new ArrayList<>();

    private class Model implements MvpBase.ModelBase {
        @Override
        public void onStart() {
            calls.add("model start");
        }

        @Override
        public void onFinish() {
            calls.add("model finish");
        }
    }

    private class Presenter extends BasePresenter<MvpBase.ViewBase, Model> {
        @Override
        public MvpBase.ModelBase createModel() {
            return new Model();
        }

        @Override
        public void onStart() {
            super.onStart();
            // The model field is already set when super.onStart returns, so this records true.
            calls.add("presenter start, model " + (model != null));
        }
    }

    @Test
    public void startsTheModelBeforeItsOwnStartAndFinishesItAtTheEnd() {
        Presenter presenter = new Presenter();
        presenter.attachView(new MvpBase.ViewBase() {
            @Override
            public Context getContext() {
                return null;
            }
        });
        presenter.onStart();
        presenter.onFinish();

        assertEquals(Arrays.asList("model start", "presenter start, model true", "model finish"), calls);
        // onFinish also drops the reference to the attached view.
        assertNull(presenter.getView());
    }
}
