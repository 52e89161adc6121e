/*
 * Drives the health tab of PhysicalActivity. It opens the tab, enters weights through
 * AddWeightDiaLog, then checks the weight history text, the user summary and the number of stored
 * DayWeight rows. It also checks that an app slot whose app is absent starts a store intent. Every
 * interaction is followed by idling the main looper. Weight loads finish later than the click, so
 * await polls the history text with a five-second limit. StartRunner.runStartedServices runs
 * before each test.
 */
package com.zennovia.homeworkout.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.StartRunner;
import com.zennovia.homeworkout.data.dao.DayWeightDao;
import com.zennovia.homeworkout.health.widget.AddWeightDiaLog;
import com.zennovia.homeworkout.home.PhysicalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health page and the weight dialog it opens. */
@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {

    @Before
    public void setUp() throws Exception {
        StartRunner.runStartedServices();
    }

    @Test
    public void aWeightOf70KgShowsInKgThenInLb() {
        HealthFragment page = openHealthTab();
        View root = page.getView();

        // A null unit switch means only the weight is typed, in the dialog's default unit.
        enterWeight(page, null, "70");
        await(root, "70.0 kg");
        assertTrue(text(root, R.id.health_user_tv).contains("Weight: 70 kg"));
        assertEquals(1, DayWeightDao.getAll().size());

        // the same day again, in lb: today's entry is updated, not added
        enterWeight(page, R.id.tv_weight_unit, null);
        await(root, "155.6 lb");
        assertTrue(text(root, R.id.health_user_tv).contains("Weight: 155.6 lb"));
        assertEquals(1, DayWeightDao.getAll().size());
    }

    @Test
    public void anAppSlotNotInstalledOpensItsStorePage() {
        HealthFragment page = openHealthTab();
        RecyclerView apps = page.getView().findViewById(R.id.health_app_list);
        // Idles so the list adapter binds its rows before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = apps.getChildAt(0);
        // A slot without its app shows the install text on the right.
        assertEquals(page.getString(R.string.common_install_des), text(row, R.id.center_right_tv));
        row.findViewById(R.id.center_layout).performClick();
        // The click's intent is recorded on the application's shadow, not the activity's, so it is
        // read from there.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getString(R.string.click_url_f2), store.getDataString());
    }

    /** Opens the main screen and taps its Health tab. */
    private static HealthFragment openHealthTab() {
        // Setup runs the activity through create, start and resume before the tab is tapped.
        PhysicalActivity main = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        main.findViewById(R.id.home_tab_health).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (HealthFragment) main.getSupportFragmentManager().findFragmentById(R.id.home_health_container);
    }

    /** Opens the dialog from the page, taps a unit switch or types a weight, and saves. */
    private static void enterWeight(HealthFragment page, Integer unitSwitch, String weight) {
        page.getView().findViewById(R.id.health_add_weight_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by an empty tag, so it must be shown under that tag.
        AddWeightDiaLog dialog = (AddWeightDiaLog) page.getFragmentManager().findFragmentByTag("");
        View view = dialog.getView();
        if (unitSwitch != null) {
            view.findViewById(unitSwitch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (weight != null) {
            ((EditText) view.findViewById(R.id.et_weight)).setText(weight);
        }
        view.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save must dismiss the dialog. Otherwise the next enterWeight would find the old dialog
        // under the same tag.
        assertNull(page.getFragmentManager().findFragmentByTag(""));
    }

    /** Lets the page's io loads finish until the weight history shows the text. */
    private static void await(View root, String weight) {
        // Five-second deadline. The failing assertion's message is the current history text.
        long end = System.currentTimeMillis() + 5000;
        while (!text(root, R.id.health_weight_tv).contains(weight)) {
            assertTrue(text(root, R.id.health_weight_tv), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure because the helper declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
