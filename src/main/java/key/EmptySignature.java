package key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import lanronor.Key;

/**
 * An empty signature that can be used when no signature is necessary.
 */
public final class EmptySignature implements Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {}

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
