/*
 * Checks that catalogue image paths resolved by ImageLoader.getFullPath decode through
 * ActionValidator, both at full size and scaled, and that ActionAnimations builds a frame
 * animation from an action's image path.
 */
package com.zennovia.homeworkout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;

import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.image.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionImagesTest {

    @Test
    public void catalogueImagePathsDecodeFromTheAssets() {
        Bitmap full = ActionValidator.loadBitmap(ImageLoader.getFullPath("images/course_0.png"));
        assertNotNull(full);
        // The target is a quarter of each side, but the test only checks that the result is
        // narrower, not its exact size.
        Bitmap scaled = ActionValidator.decodeScaledBitmap(ImageLoader.getFullPath("images/course_0.png"),
                full.getWidth() / 4, full.getHeight() / 4);
        assertTrue(scaled.getWidth() < full.getWidth());
        // A missing asset gives null rather than an exception.
        assertNull(ActionValidator.loadBitmap(ImageLoader.getFullPath("images/none.png")));

        SportsAction action = new SportsAction();
        action.setImagePath("images/action_1.png");
        AnimationDrawable animation = ActionAnimations.createAnimation(action);
        // An action with one image path yields a single frame.
        assertEquals(1, animation.getNumberOfFrames());
    }
}
