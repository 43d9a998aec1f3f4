/*
 * Immutable cache Key whose equality, hash and disk-cache digest all cover the same three fields,
 * so keys differing only in timestamp or version never match.
 */
package key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import lanronor.Key;

/**
 * A {@link Key} made of a string, a timestamp and a version; a null string counts as empty.
 */
public class CompositeKey implements Key {
  @NonNull
  private final String key;
  private final long timestamp;
  private final int version;

  public CompositeKey(@Nullable String key, long timestamp, int version) {
    this.key = key != null ? key : "";
    this.timestamp = timestamp;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CompositeKey that = (CompositeKey) o;

    return timestamp == that.timestamp && version == that.version && key.equals(that.key);
  }

  @Override
  public int hashCode() {
    int result = key.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, the same mixing
    // Long.hashCode uses.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + version;
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // 12 bytes hold the 8-byte timestamp then the 4-byte version, in ByteBuffer's default
    // big-endian order, before the string bytes follow.
    ByteBuffer buffer = ByteBuffer.allocate(12);
    buffer.putLong(timestamp).putInt(version);

    messageDigest.update(buffer.array());
    messageDigest.update(key.getBytes(CHARSET));
  }
}
