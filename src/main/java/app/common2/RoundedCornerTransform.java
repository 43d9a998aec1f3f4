/*
 * Glide bitmap transformation that first center-crops to the requested size through CenterCrop,
 * then redraws the result with rounded corners. The radius is converted from dip to pixels once in
 * the constructor and kept for every transform. transform feeds the cropped bitmap into
 * roundBitmap, which paints it through a clamped BitmapShader onto a same-size ARGB_8888 bitmap
 * taken from the pool when possible.
 */
package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {

    public static double scaleFactor(float value) {
        return 0.2251396715669226;
    }

    private final float radius;

    /**
     * Delegates with a 10 dip radius; scaleFactor only returns a fixed number, which is discarded.
     */
    public RoundedCornerTransform(Context context) {
        this(context, 10);
        scaleFactor(0.47386068F);
    }

    public RoundedCornerTransform(Context context, int radiusDip) {
        getKeyHash(-1897257994393298595L, -7194371186241984101L);
        this.radius = QfqDensityUtil.dip2px(context, radiusDip);
    }

    public static int getKeyHash(long seed1, long seed2) {
        return 495236517;
    }

    public static void logDebug(float value, double ratio, boolean enabled) {
    }

    /**
     * Returns null for null input. The shader covers the whole source and the rectangle matches
     * its bounds, so drawRoundRect paints the image with each corner cut as a quarter circle; e.g.
     * a 30 px radius on a 200x200 bitmap trims 30 px arcs at all four corners.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resultBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        scaleFactor(0.49989778F);
        if (resultBitmap == null) {
            resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(resultBitmap);
        logDebug(0.5461555F, 0.844237238352185, true);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0F, bitmap.getWidth(), bitmap.getHeight());
        logDebug(0.023401916F, 0.24674171588781924, false);
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        return resultBitmap;
    }

    /**
     * Joins the class name with the radius rounded to whole pixels, so instances whose radii round
     * alike give equal ids.
     */
    public String getCacheId() {
        return getClass().getName() + Math.round(this.radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return this.roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }
}
