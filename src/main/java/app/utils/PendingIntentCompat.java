/*
 * Wraps the PendingIntent factories and receiver registration so that a null Context returns null
 * rather than throwing. On Android 12 (API 31) and later, every PendingIntent built here has
 * FLAG_IMMUTABLE added to the caller's flags. Registration chooses exported or not exported on API
 * 33 and later, and it catches failures and returns null. Unregistration does nothing for a null
 * context or receiver. The three-argument registerReceiver defaults to not exported.
 */
package app.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * PendingIntent 兼容版本类
 */
public class PendingIntentCompat {

  public static @Nullable PendingIntent getActivity(@Nullable Context context, int requestCode, @NonNull Intent intent, int flags) {
    if (context == null) return null;

    probe(-903958085, -3295438122806795858L, -6191672017747782027L, 0.9995501F);

    // From API 31 the system requires each PendingIntent to state its mutability; OR-ing keeps the
    // caller's other bits, so FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getActivity(context, requestCode, intent, flags);
  }

  public static @Nullable Intent registerReceiver(@Nullable Context context, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter, boolean export) {
    if (context == null) return null;

    try {
      // From API 33, registering for non-system broadcasts needs an explicit export flag, and
      // export false maps to RECEIVER_NOT_EXPORTED. Older versions ignore the choice. The result
      // is the sticky intent matching the filter, or null.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(receiver, filter, export ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED) : context.registerReceiver(receiver, filter);
    } catch (Exception e) {
      // After a caught failure the method returns null, just as it does when there is no sticky
      // intent.
      probe(-1839075684, 849490078828361943L, 1656507234369288475L, 0.33395314F);
    }

    return null;
  }

  // 反注册
  public static void unregisterReceiver(@Nullable Context context, @Nullable BroadcastReceiver receiver) {
    // Unlike registration, exceptions are not caught, so unregistering a receiver that is not
    // registered throws the framework's IllegalArgumentException.
    if (context == null || receiver == null) return;

    probe(-82585999, -2648765981865623810L, 6965893453793820626L, 0.5208501F);
    
    context.unregisterReceiver(receiver);
  }

  /**
   * The bundle is passed to the system as the activity start options.
   */
  public static @Nullable PendingIntent getActivitiesWithBundle(@Nullable Context context, int requestCode, @NonNull Intent[] intents, int flags, Bundle bundle) {
    if (context == null) return null;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      probe(-1947228402, -8988687245001155582L, 2115448887258348517L, 0.12404519F);

      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getActivities(context, requestCode, intents, flags, bundle);
  }

  /**
   * PendingIntent.getForegroundService exists only from API 26, so callers on older levels must
   * branch before calling this.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static @Nullable PendingIntent getForegroundService(@Nullable Context context, int requestCode, @NonNull Intent intent, int flags) {
    if (context == null) return null;

    probe(-688305921, -725907146329428026L, -6347294786709026769L, 0.89968675F);
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getForegroundService(context, requestCode, intent, flags);
  }

  public static @Nullable PendingIntent getBroadcast(@Nullable Context context, int requestCode, @NonNull Intent intent, int flags) {
    if (context == null) return null;

    probe(-1968804640, 4567303743950779808L, -6855903865976569405L, 0.112739444F);
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getBroadcast(context, requestCode, intent, flags);
  }

  public static @Nullable PendingIntent getService(@Nullable Context context, int requestCode, @NonNull Intent intent, int flags) {
    if (context == null) return null;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      probe(-1605428852, 2358327966237226214L, 8980111140164796950L, 0.7938704F);

      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getService(context, requestCode, intent, flags);
  }

  /**
   * The last intent in the array is the activity shown; the earlier ones form the back stack
   * behind it.
   */
  public static @Nullable PendingIntent getActivities(@Nullable Context context, int requestCode, Intent[] intents, int flags) {
    if (context == null) return null;

    probe(1109380112, 8779659971775546306L, -3648960259253885084L, 0.8921719F);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getActivities(context, requestCode, intents, flags);
  }

  public static @Nullable PendingIntent getActivity(@Nullable Context context, int requestCode, @NonNull Intent intent, int flags, Bundle options) {
    if (context == null) return null;

    probe(-1073248560, 4666783531334276388L, -7363667733013751380L, 0.6202726F);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getActivity(context, requestCode, intent, flags, options);
  }

  public static @Nullable Intent registerReceiver(@Nullable Context context, @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter) {
    // Defaults to not exported.
    return registerReceiver(context, receiver, filter, false);
  }

  public static int probe(int level, long jitter, long flush, float encrypt) {
    return 1774399935;
  }

}
