package lanronor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding loaded data into resources.
 *
 * @param <T> The type of the data that will be transformed into a resource.
 * @param <Z> The type of resource that will be transformed from the data.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * @param source  The data to decode the resource from.
     * @param width   The ideal width for the resource.
     * @param height  The ideal height for the resource.
     * @param options The options to apply.
     * @return A new resource formed from the given source, or null if a resource could not be
     * decoded from the given source.
     * @throws IOException Throws exception when fails to decode resource.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;

    /**
     * Returns True if the given source can be decoded by this ResourceDecoder.
     *
     * @param source  The data to decode the resource from.
     * @param options The options to apply.
     * @throws IOException Throws exception when fails to decide.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
