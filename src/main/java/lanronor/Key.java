package lanronor;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface that uniquely identify some resource by providing methods to check equality and
 * update a given MessageDigest with data that contributes to the uniqueness of this object.
 */
public interface Key {
    String STRING_CHARSET_NAME = "UTF-8";
    /**
     * String keys are converted to bytes with this charset before digesting, so changing it
     * changes every string-based disk cache key.
     */
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    /**
     * Adds all uniquely identifying information to the given digest.
     *
     * @param messageDigest messageDigest.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Keys are compared in memory with equals and hashCode and on disk by digest. Both must agree
     * on what makes two keys the same.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
