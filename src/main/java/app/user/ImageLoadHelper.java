/*
 * Loads images into ImageViews through Glide behind one guard. Each load first calls
 * isActivityDead and does nothing for a null context or a destroyed activity. It then builds
 * RequestOptions for its case: plain, placeholder with center crop, local resource, memory-cache
 * bypass or fixed size. Every loader except loadDrawable catches exceptions and prints them.
 * clearImage skips the guard and releases whatever Glide holds for the view.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoadHelper {
    public static boolean isLoggingEnabled() {
        return false;
    }

    public static boolean logImageLoad(boolean result, int count) {
        return false;
    }

    public static boolean shouldLog(boolean resourceTag) {
        return true;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            shouldLog(false);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadWithPlaceholder(Context context, String url, int placeholderResId, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            shouldLog(false);
            // The same resource serves as placeholder and error image, so a failed load leaves the
            // placeholder showing, and dontAnimate turns off the transition when the image
            // arrives.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(placeholderResId).error(placeholderResId);
            Glide.with(context).asDrawable().load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadDrawable(Context context, ImageView imageView, int resId) {
        if (isActivityDead(context)) {
            return;
        }
        logImageLoad(true, 1282217037);
        // This call has no try/catch, unlike the other loaders, so an exception from Glide reaches
        // the caller.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadSkippingMemoryCache(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            isLoggingEnabled();
            RequestOptions options = new RequestOptions();
            // The options object is changed in place. skipMemoryCache forces a fresh decode each
            // time, while the disk cache still keeps the transformed resource.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isLoggingEnabled();
    }

    public static void loadResized(Context context, int placeholderResId, int[] size, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            // size[0] is the width and size[1] the height. An array shorter than two throws
            // ArrayIndexOutOfBoundsException, which the catch below absorbs.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(size[0], size[1]);
            logImageLoad(false, 651008046);
            Glide.with(context).asBitmap().apply(options).placeholder(placeholderResId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shouldLog(false);
    }

    public static void clearImage(Context context, ImageView imageView) {
        try {
            // This has no isActivityDead guard. Glide.with throws for a destroyed activity, and
            // the catch then returns before the rest of the method runs.
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logImageLoad(true, -1645735704);
    }

    private static boolean isActivityDead(Context context) {
        boolean dead = true;
        if (context == null) {
            return true;
        }
        isLoggingEnabled();
        // On API 17 and later, a destroyed FragmentActivity or Activity counts as dead. Below 17
        // every activity counts as alive, and a context that is not an activity, such as the
        // application, is always alive.
        if ((context instanceof FragmentActivity) ? Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((FragmentActivity) context).isDestroyed() : !(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) context).isDestroyed()) {
            dead = false;
        }
        isLoggingEnabled();
        return dead;
    }
}
