/*
 * Static helpers for null and empty checks, the countdown-versus-count rule, dimensions and bitmap
 * decoding. loadBitmap and decodeScaledBitmap both go through decode. decode reads an asset stream
 * when ImageLoader maps the path to an asset, and a plain file otherwise.
 */
package com.zennovia.homeworkout.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.image.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/** Null and empty checks, action units and image decoding. */
public final class ActionValidator {

    /** Time of the last accepted click, for the screens' double-tap guards. */
    public static long lastClickTime;

    private ActionValidator() {
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** An action with a unit (such as seconds) counts down its time; one without counts repetitions. */
    public static boolean isCountdownUnit(String unit) {
        // A blank unit, such as only spaces, counts as no unit, so that action counts repetitions.
        return unit != null && unit.trim().length() > 0;
    }

    public static float getDimension(int dimenRes) {
        return FitApplication.getInstance().getResources().getDimension(dimenRes);
    }

    /** Decodes an image that ImageLoader resolved, or returns null when there is none. */
    public static Bitmap loadBitmap(String path) {
        return decodeScaledBitmap(path, 0, 0);
    }

    /** Decodes the image at about the given size; 0 keeps the full size. */
    public static Bitmap decodeScaledBitmap(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth > 0 && reqHeight > 0) {
            // This first pass reads only the image size and returns no bitmap.
            options.inJustDecodeBounds = true;
            decode(path, options);
            int sample = 1;
            // Doubles the sample while halving again still meets both sizes. A 2000 by 1000 image
            // asked for at 400 by 200 gets a sample of 4 and decodes at 500 by 250.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            // Fresh options drop inJustDecodeBounds, so the second decode returns pixels rather
            // than only the size.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        String asset = ImageLoader.assetName(path);
        if (asset == null) {
            return BitmapFactory.decodeFile(path, options);
        }
        // The stream closes when the try ends. A missing asset is logged and gives null, as does a
        // file BitmapFactory cannot read.
        try (InputStream in = FitApplication.getInstance().getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Logger.error("ActionValidator", "no image " + path);
            return null;
        }
    }
}
