/*
 * Checks that a CommMvpActivity and its presenter both receive events posted through DataCleaner
 * while the screen lives, and neither after it is destroyed. The list is static because the
 * framework creates the activity and presenter, so a shared list is all both can reach. It is
 * sorted before comparison because the test does not fix the order in which the bus calls the two
 * subscribers.
 */
package com.zennovia.homeworkout.comm;

import static org.junit.Assert.assertEquals;

import com.squareup.otto.Subscribe;
import com.zennovia.homeworkout.data.event.DataCleaner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenBusTest {

    /**
     * Static and never cleared, so only this one test may add to it.
     */
    static final List<String> received = new ArrayList<>();

    public static class Screen extends CommMvpActivity {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected MvpBase.BasePresenter createPresenter() {
            return new ScreenPresenter();
        }

        @Subscribe
        public void onText(String text) {
            received.add("screen " + text);
        }
    }

    public static class ScreenPresenter extends BasePresenter implements MvpBase.BasePresenter<MvpBase.ViewBase> {
        @Override
        public MvpBase.ModelBase createModel() {
            return null;
        }

        @Subscribe
        public void onText(String text) {
            received.add("presenter " + text);
        }
    }

    @Test
    public void screenAndPresenterGetBusEventsUntilTheScreenEnds() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        DataCleaner.post("shown");
        // After destroy the test expects both to be unregistered, so gone reaches neither.
        controller.pause().stop().destroy();
        DataCleaner.post("gone");

        assertEquals(Arrays.asList("presenter shown", "screen shown"), sorted(received));
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        java.util.Collections.sort(copy);
        return copy;
    }
}
