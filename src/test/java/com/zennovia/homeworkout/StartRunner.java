/*
 * Drives the app through a first and a second launch as a user would, and saves a PNG of the decor
 * view at each step. Robolectric only records started services, so the ones the application
 * started are run by hand before anything launches. Each activity is built from the intent the
 * previous one recorded, so every step depends on the screen before it having started the next.
 * The main looper is idled after each click and before each shot so that posted work and layout
 * have run.
 */
package com.zennovia.homeworkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zennovia.homeworkout.service.InitService;
import com.zennovia.homeworkout.service.LocalService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the app under Robolectric (its host here) as a new user would and writes
 * what shows to target/screenshots: a first launch (splash, guide, reminder choice, main screen),
 * then a second launch, which goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartRunner {

    @Test
    public void start() throws Exception {
        // runStartedServices must run first: it takes the InitService intent the application
        // recorded, and the LocalService intent it returns is what this service is built with.
        Robolectric.buildService(LocalService.class, runStartedServices()).create();
        Activity splash = launch();
        shot(splash, "1-splash");
        // Seven seconds of main-looper time let the splash screen's delayed work run before the
        // shot named for the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        shot(splash, "2-guide");
        // Three taps on the guide's next button reach the reminder page captured as 3-reminders.
        for (int i = 0; i < 3; i++) {
            click(splash, R.id.guide_next_btn);
        }
        shot(splash, "3-reminders");
        click(splash, R.id.reminder_save_btn);
        // Saving the reminder choice makes the splash activity start the main screen, which next
        // builds from that recorded intent.
        shot(next(splash), "4-main");

        // The second launch runs in the same process with the state the first one saved, so after
        // the delay the splash starts the main screen instead of the guide.
        splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Activity main = next(splash);
        shot(main, "5-second-launch");
        click(main, R.id.home_tab_train);
        shot(main, "6-train");
        click(main, R.id.home_tab_health);
        shot(main, "7-health");
    }

    /** Runs the InitService the app started, as the system would; returns the intent of the LocalService it starts. */
    public static Intent runStartedServices() {
        // Takes the oldest recorded started-service intent, expected to be the one the application
        // sent at start; handleIntent then runs the service's work on this thread before
        // returning.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(InitService.class, intent).create().handleIntent();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Opens the launcher activity that the manifest names. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the real activity class is built,
        // with this intent as the one it sees.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as fragment transactions, before the caller
        // checks or shoots the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the configured qualifiers, 360 by
        // 640 dp at xxhdpi's factor of 3 gives 1080 by 1920 pixels, and NATIVE graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // The directory is created on first use, relative to the working directory; the result of
        // mkdirs is ignored because it is also false when the directory already exists.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
