/*
 * Loads the image at a URL into an ImageView through Glide. DiskCacheStrategy.ALL keeps both the
 * fetched source and the transformed result on disk, so a later load of the same URL can skip the
 * network.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        placeholder(true, true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide.with(context) ties the request to that context's lifecycle, and into() replaces
        // any earlier request on the same ImageView.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static boolean placeholder(boolean boolA, boolean boolB) {
        return true;
    }

    public static int placeholderValue(int intA, boolean boolB) {
        return 444909244;
    }

    public static int placeholderCount(boolean booleanA) {
        return 1811134178;
    }

    public static String placeholderText(double doubleA, float floatB, long longC, String stringD) {
        return "";
    }
}
