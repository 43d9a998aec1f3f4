/*
 * Chains Transformation instances so that each one's output becomes the next one's input, and
 * merges their cache keys. Both constructors reject an empty input. equals and hashCode delegate
 * to the held collection, so the order of the transformations counts whenever that collection is a
 * list. updateDiskCacheKey feeds every member's key into the digest in iteration order. transform
 * recycles intermediate resources once they are no longer needed.
 */
package lanronor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/** Applies a collection of transformations to a resource in order. */
public class MultiTransformation<T> implements Transformation<T> {

  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the varargs array without copying it.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  @NonNull
  public Resource<T> transform(
      @NonNull Context context,
      @NonNull Resource<T> toTransform,
      int outWidth,
      int outHeight) {
    Resource<T> previous = toTransform;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // For transformations A then B: A maps R0 to R1, and R0 is the caller's input, so it is
      // kept. B maps R1 to R2, and R1 is neither the input nor the result, so it is recycled. If B
      // returns R1 unchanged, R1 is kept.
      if (previous != null && !previous.equals(toTransform) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // The collection is stored as given, not copied, so later changes to it change this
    // transformation.
    this.transformations = transformations;
  }
}
