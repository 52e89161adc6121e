/*
 * Renders a view into a PNG at one fixed path in the app's cache folder, for the share code to
 * send. Each save overwrites the file before.
 */
package com.zennovia.homeworkout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The picture of the workout result that the share buttons send. */
public final class ShareImageUtils {

    private ShareImageUtils() {
    }

    public static File getShareImageFile(Context context) {
        File dir = new File(context.getCacheDir(), "share");
        // The result of mkdirs is ignored; if the folder cannot be made, the later
        // FileOutputStream fails and the IOException is logged.
        dir.mkdirs();
        return new File(dir, "share_image.png");
    }

    /** Draws the card (laid out at screen width if it is not yet) into the share image file. */
    public static void saveShareImage(View card) {
        // A card that was never laid out has zero size, so it is measured at screen width and at
        // whatever height its content needs.
        if (card.getWidth() == 0 || card.getHeight() == 0) {
            int width = card.getResources().getDisplayMetrics().widthPixels;
            card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        }
        // createBitmap rejects a zero width or height, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even when compress fails. Quality 100 is ignored
        // for PNG, which is lossless.
        try (OutputStream out = new FileOutputStream(getShareImageFile(card.getContext()))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.error("ShareImageUtils", "share image not saved: " + e);
        }
    }
}
