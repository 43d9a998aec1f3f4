// Stands in for the maker's library vch.qqf.common (QfqImageUtil: hands loads to the registered
// QfqImageLoader, or to Glide when none is registered).
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {
    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int holderId, int errorResId) {
        if (view == null) {
            return;
        }
        if (imageLoader != null) {
            imageLoader.load(view, url, width, height, 0, holderId, errorResId);
            return;
        }
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (holderId != 0) {
            options = options.placeholder(holderId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
