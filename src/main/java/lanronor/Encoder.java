package lanronor;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface Encoder<T> {

    /**
     * Writes the given data to the given file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The set of configuration options to apply when writing the data.
     * @return True if the write succeeded, and false otherwise.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
