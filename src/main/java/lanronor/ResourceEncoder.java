package lanronor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * Returns the strategy used to encode resources with the given options.
     *
     * @param options The options to apply.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
