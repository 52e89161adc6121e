/*
 * Builds a looping AnimationDrawable for an action, showing each frame for half a second.
 */
package com.zennovia.homeworkout.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.image.ImageLoader;

import java.io.IOException;
import java.util.Arrays;

/** The looping picture of an action. */
public final class ActionAnimations {

    private static final int FRAME_MS = 500;

    private ActionAnimations() {
    }

    /**
     * The frames are the images in the action's image folder, in name order; an action whose
     * image path is one image shows that image.
     */
    public static AnimationDrawable createAnimation(SportsAction action) {
        Resources resources = FitApplication.getInstance().getResources();
        AnimationDrawable animation = new AnimationDrawable();
        String path = ImageLoader.getFullPath(action.getImagePath());
        String[] frames = null;
        // assetName gives the asset form of the path, or null when the path is read as a plain
        // file; only assets are listed as folders.
        String asset = ImageLoader.assetName(path);
        if (asset != null) {
            try {
                frames = FitApplication.getInstance().getAssets().list(asset);
            } catch (IOException e) {
                frames = null;
            }
        }
        // An empty or unreadable folder, or a non-asset path, falls back to the path itself as the
        // only frame.
        if (frames == null || frames.length == 0) {
            frames = new String[]{path};
        } else {
            // Plain string order, so a frame named 10 sorts before one named 2.
            Arrays.sort(frames);
            for (int i = 0; i < frames.length; i++) {
                frames[i] = path + "/" + frames[i];
            }
        }
        for (String frame : frames) {
            Bitmap bitmap = ActionValidator.loadBitmap(frame);
            // Frames that fail to decode are skipped, so the result may hold no frames at all.
            if (bitmap != null) {
                animation.addFrame(new BitmapDrawable(resources, bitmap), FRAME_MS);
            }
        }
        animation.setOneShot(false);
        return animation;
    }
}
