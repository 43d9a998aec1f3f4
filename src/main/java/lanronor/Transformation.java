package lanronor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for an object that can transform an arbitrary resource.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * Returns a resource with the transformed data, possibly the resource itself modified in place.
     *
     * @param context     A context.
     * @param resource    The resource to transform.
     * @param outWidth    The ideal width of the transformed resource.
     * @param outHeight   The ideal height of the transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                          int outHeight);
}
