/*
 * Loads images through Glide into image views, notification remote views, or only the cache. The
 * URL loader builds one RequestOptions step by step from the view's size limits and the caller's
 * size, corner, placeholder and error arguments, then starts the request. The preload and
 * notification paths build their own requests.
 */
package app.adloader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common2.RoundedCornerTransform;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载接口实现类
 */
public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView into, int rawId) {
        Glide.with(into).load(rawId).into(into);
    }

    @Override
    public void load(ImageView into, Drawable drawable) {
        Glide.with(into).load(drawable).into(into);
    }

    @Override
    public void load(ImageView into, String url, int width, int height, int roundCorner, int holderId, int errorResId) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        int maxWidth = into.getMaxWidth();
        int maxHeight = into.getMaxHeight();
        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no limit is set, so the
        // view's limits cap the decode only when both are real, positive values.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(into.getMaxWidth(), into.getMaxHeight());
        }

        // This runs after the view-limit override, so an explicit positive width and height
        // replaces it; e.g. max 200x200 with 100x80 requested decodes at 100x80.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        if (roundCorner > 0) {
            options = options.transform(new RoundedCornerTransform(into.getContext(), roundCorner));
        }

        // Zero means no resource for both placeholder and error, so each is set only when
        // non-zero.
        if (holderId != 0) {
            options = options.placeholder(holderId);
        }

        if (errorResId != 0) {
            options = options.error(errorResId);
        }

        Glide.with(into).load(url).apply(options).into(into);
    }

    @Override
    public void preload(Context context, String url, int maxWidthHeight) {
        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // A zero or negative size leaves the preload without a size override.
        if (maxWidthHeight > 0) {
            options = options.override(maxWidthHeight, maxWidthHeight);
        }

        Glide.with(context).load(url).apply(options).preload();

    }

    @Override
    public void load(Context context,
            @NonNull int viewId,
            @NonNull Notification notification,
            @NonNull RemoteViews remoteViews,
            @IdRes @NonNull int imageViewId,
            @NonNull String url) {
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, imageViewId, remoteViews, notification, viewId));
    }
}
