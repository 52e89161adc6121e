/*
 * Checks CommActivity.switchPage and back handling with a minimal host and pages. Host adds a
 * container with the id content_layout for pages to go into, and sends back presses to
 * BackHandlerHelper first. Page records whether its presenter and page switcher were set by the
 * time loadContent ran. The test stacks two pages and expects the first back to pop the top page
 * and the second to finish the activity.
 */
package com.zennovia.homeworkout.comm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.zennovia.homeworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSwitchTest {

    public static class Host extends CommActivity {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initViews() {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.content_layout);
            ((ViewGroup) findViewById(android.R.id.content)).addView(container);
        }

        @Override
        public void onBackPressed() {
            // Only when no fragment takes the press does the activity's own back handling run,
            // which finishes it.
            if (!BackHandlerHelper.handleBackPress(this)) {
                super.onBackPressed();
            }
        }
    }

    public static class Page extends BaseFragment {
        boolean loaded;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected MvpBase.BasePresenter createPresenter() {
            return new PagePresenter();
        }

        @Override
        protected void loadContent() {
            loaded = presenter != null && pageSwitcher != null;
        }
    }

    public static class PagePresenter extends BasePresenter implements MvpBase.BasePresenter<MvpBase.ViewBase> {
        @Override
        public MvpBase.ModelBase createModel() {
            return null;
        }
    }

    @Test
    public void backLeavesTheTopPageThenTheScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page first = new Page();
        Page second = new Page();
        host.switchPage(first, false);
        // The second page is passed true and the first false; the test expects back to remove only
        // the second.
        host.switchPage(second, true);
        // Fragment transactions are posted, so the looper is idled before checking that
        // loadContent ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.loaded && second.loaded);

        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isAdded());
        assertTrue(first.isAdded());
        assertFalse(host.isFinishing());

        host.onBackPressed();
        // With nothing left to pop, back reaches the activity's own handling, which finishes it.
        assertTrue(host.isFinishing());
    }
}
