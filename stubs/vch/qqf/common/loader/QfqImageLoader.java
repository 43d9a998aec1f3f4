// Stands in for the maker's library vch.qqf.common (QfqImageLoader: the image loader the app plugs in).
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView into, int rawId);

    void load(ImageView into, Drawable drawable);

    void load(ImageView into, String url, int width, int height, int roundCorner, int holderId, int errorResId);

    void preload(Context context, String url, int maxWidthHeight);

    void load(Context context, int viewId, Notification notification, RemoteViews remoteViews, int imageViewId, String url);
}
