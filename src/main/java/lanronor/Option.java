package lanronor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * An immutable key that uniquely identifies an optional value.
 *
 * @param <T> The type (or a super type of all of the types) the value can take.
 */
@SuppressWarnings("unused")
public final class Option<T> {
    /**
     * This updater is shared and does nothing. Values of options built with it affect in-memory
     * equality of Options but never the disk cache key.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    /**
     * Creates a new Option with no default value and an updater that does nothing.
     *
     * @param key See {@link #key}.
     * @param <T> The type of data that will be put into the Options object to be sent to a decoder.
     */
    @NonNull
    public static <T> Option<T> memory(@NonNull String key) {
        // There is no default, so Options.get returns null while this option is unset.
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    /**
     * Creates a new Option with the given default value and an updater that does nothing.
     *
     * @param key          See {@link #key}.
     * @param defaultValue The default value that will be used if no object is explicitly provided to
     *                     the {@link Options} when this {@link Option} is included as part of
     *                     the {@link Options} object.
     * @param <T>          The type of data that will be put into the Options object to be sent to a
     *                     decoder.
     */
    @NonNull
    public static <T> Option<T> memoryWithDefault(@NonNull String key,
                                                  @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memoryWithUpdater(
            @NonNull String key, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        // With no default, get returns null until a value is set, and the updater is only reached
        // for stored values.
        return new Option<>(key, null /*defaultValue*/, cacheKeyUpdater);
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    @NonNull
    public static <T> Option<T> memoryWithDefaultAndUpdater(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        return new Option<>(key, defaultValue, cacheKeyUpdater);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        // Casting the one shared instance to any T is harmless because its update never reads the
        // value.
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    private final String key;

    @Nullable
    private final T defaultValue;

    @NonNull
    private final CacheKeyUpdater<T> updater;

    /**
     * This is filled on first use, and volatile makes the written array visible to other threads.
     * Two threads may both compute it, but both produce equal bytes.
     */
    @Nullable
    private volatile byte[] keyBytes;

    private Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        // The key is the option's whole identity for equals and hashCode, and its bytes are what
        // updaters receive.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(cacheKeyUpdater);
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        // Only the key is compared. Two options with the same key but different defaults or
        // updaters count as one entry in Options, so setting one replaces the other.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    @SuppressWarnings("unused")
    public interface CacheKeyUpdater<T> {

        /**
         * Updates the given digest with the given value.
         *
         * @param keyBytes      The UTF-8 byte representation of the key associated with the given value.
         * @param value         The value to add to the digest.
         * @param messageDigest The digest to update with the given bytes and value.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * The key bytes are handed over so the updater can write them before the value, which keeps
     * equal values of different options apart in the digest.
     */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }
}
