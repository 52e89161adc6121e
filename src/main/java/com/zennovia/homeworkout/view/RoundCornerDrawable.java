/*
 * Paints a bitmap into a rounded rectangle through a BitmapShader. draw rebuilds the shader's
 * matrix on every call, so the bitmap always fills the current bounds. With no bitmap it draws
 * nothing and reports no intrinsic size. Alpha and color filter go onto the one Paint.
 */
package com.zennovia.homeworkout.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** Draws a bitmap stretched over its bounds, with rounded corners. */
public class RoundCornerDrawable extends Drawable {

    private final Bitmap bitmap;
    private final float rx;
    private final float ry;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundCornerDrawable(Bitmap bitmap, float rx, float ry) {
        this.bitmap = bitmap;
        this.rx = rx;
        this.ry = ry;
        if (bitmap != null) {
            // CLAMP repeats the edge pixels, so rounding at the bounds' edge leaves no gap.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        rect.set(getBounds());
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the image can be distorted: a 100x50 bitmap in
        // 200x200 bounds gets scales 2 and 4.
        matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        // Shader coordinates are canvas coordinates, so the image is moved to the bounds' corner
        // after scaling.
        matrix.postTranslate(rect.left, rect.top);
        // The shader is set only for a non-null bitmap, and the null case returned above.
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRoundRect(rect, rx, ry, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the framework the drawable has no size of its own.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the cut corners are transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
