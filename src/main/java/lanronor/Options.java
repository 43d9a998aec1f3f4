package lanronor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A map of {@link Option}s to values; every entry contributes to the disk cache key.
 */
public final class Options implements Key {
    /**
     * ArrayMap keeps entries sorted by key hash, so updateDiskCacheKey reads them in hash order
     * rather than insertion order whenever option keys hash differently.
     */
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    private static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value,
                                         @NonNull MessageDigest messageDigest) {
        // This unchecked cast holds because set() only stores a value of type T under an
        // Option<T>.
        option.update((T) value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every entry is visited, but an option with the no-op updater adds nothing to the digest.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDigest(option, value, messageDigest);
        }
    }

    /**
     * Returns the value for the given option, or the option's {@link Option#getDefaultValue()} if
     * none has been set.
     *
     * @see #set(Option, Object)
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // The default applies only when the option is absent, not when a stored value happens to
        // be null.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    /**
     * Puts all the configurable options in other in this class. Other will take precedence over
     * self.
     */
    public void putAll(@NonNull Options other) {
        // Entries from other replace entries here that have an equal option key, and this instance
        // is changed in place.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }
}
