/*
 * Mutable holder of bitmap settings and results in public fields. Recycling and caching default to
 * on, maxDistance to Float.MAX_VALUE, and the numeric fields to zero.
 */
package app.model3;

import android.graphics.Bitmap;

public class BitmapOptions {

    public Bitmap bitmap;
    public boolean recycleOnLoad = true;
    public boolean cacheEnabled = true;
    public int targetWidth;
    public int targetHeight;
    public int decodedWidth;
    public int decodedHeight;
    public int sampleSize;
    public float maxDistance = Float.MAX_VALUE;
    public float compressionQuality;

}
