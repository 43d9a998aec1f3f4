/*
 * Produces a cache signature Key for the running app's package from its version code, keeping one
 * Key per package name in a static concurrent map. On a miss getSignature reads the package info,
 * turns versionCode into a string and wraps it in an ObjectKey; if the package info cannot be
 * found, a random UUID string stands in. clearCache empties the map so the next call rebuilds the
 * Key.
 */
package key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import lanronor.Key;

public final class AppVersionSignature {
  private static final String TAG = "AppVersionSignature";
  private static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

  private AppVersionSignature() {}

  @NonNull
  private static String toVersionString(@Nullable PackageInfo info) {
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  private static Key createSignature(@NonNull Context context) {
    PackageInfo info = getPackageInfo(context);
    String versionString = toVersionString(info);
    return new ObjectKey(versionString);
  }

  @NonNull
  public static Key getSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    Key result = CACHE.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // If another thread stored a Key first, putIfAbsent returns it and that Key wins, so every
      // caller gets the same Key per package until clearCache runs.
      Key toReturn = CACHE.putIfAbsent(packageName, result);
      if (toReturn != null) {
        result = toReturn;
      }
    }
    return result;
  }

  /**
   * Used for testing, do no call this if you're not a test-only class.
   */
  @VisibleForTesting
  public static void clearCache() {
    CACHE.clear();
  }

  @Nullable
  private static PackageInfo getPackageInfo(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), /*flags=*/ 0);
    } catch (PackageManager.NameNotFoundException e) {
      String errStr = "Cannot resolve info for" + context.getPackageName();
    }
    return null;
  }
}
