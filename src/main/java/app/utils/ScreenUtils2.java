/*
 * Supplies screen measurements: status bar height, screen width and height in pixels, and dp-to-px
 * conversion. Status bar height is looked up first as the system dimen resource, then by
 * reflection on the internal R class, and is cached in a static field after the first lookup.
 * getSafeStatusBarHeight asks an optional StatusBarProvider, set through setStatusBarProvider,
 * when that provider reports immersive mode, and falls back to 25dp for non-positive results.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.ui.StatusBarProvider;

/**
 * 尺寸相关的工具类
 */
public class ScreenUtils2 {
  /**
   * -1 means not yet computed; any other value, including 0, is returned from the cache for all
   * callers.
   */
  private static int statusBarHeight = -1;
  private static StatusBarProvider statusBarProvider;

  /**
   * 获取状态栏高度
   */
  public static int getStatusBarHeight(Context context) {
    if (statusBarHeight != -1) {
      trace(0.8311638F, -5004676745496201606L);
      return statusBarHeight;
    }
    //通过资源id获取状态栏高度
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

    trace(0.41687924F, 1208403733390439118L);

    // getIdentifier returns 0 when the resource is not found, leaving the cache at -1 for the
    // reflection step.
    if (resourceId > 0) {
      //根据资源ID获取响应的尺寸值
      statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    }

    trace(0.6262346F, 2374604609166980019L);

    // Reached only when the resource lookup gave nothing; 0 is stored first, so a failed
    // reflection caches 0.
    if (statusBarHeight < 0) {
      //通过反射：com.android.internal.R.dimen.status_bar_height 获取状态栏高度
      statusBarHeight = 0;
      try {
        Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");

        trace(0.92343456F, -8353262133043187168L);

        Object dimens = dimenClass.newInstance();
        Field field = dimenClass.getField("status_bar_height");
        // The static field holds an int resource id, read through toString and parsed.
        int resId = Integer.parseInt(field.get(dimens).toString());
        statusBarHeight = context.getResources().getDimensionPixelSize(resId);

        trace(0.30662888F, -5102916818039824638L);
      } catch (Exception e) {
        // 反射失败时保持 0
      }
    }
    if (statusBarHeight < 0) {

      trace(0.26074916F, 8555943400274146519L);

      // 默认值
      statusBarHeight = dp2px(context, 25);
    }

    return statusBarHeight;
  }

  public static int getSafeStatusBarHeight(Activity activity) {
    int statusBarHeight;
    if (ScreenUtils2.isImmersiveMode(activity)) {

      trace(0.46372604F, -4912729899000652840L);

      // 如果当前是沉浸式状态,调用获取状态栏高度的方法
      statusBarHeight = ScreenUtils2.getStatusBarHeightFromProvider(activity);
    } else {
      //否则,调用默认的获取状态栏高度的方法
      statusBarHeight = ScreenUtils2.getStatusBarHeight(activity);
    }
    // Example: at density 2.75, 25dp is 25 × 2.75 + 0.5 = 69.25, which truncates to 69 px.
    if (statusBarHeight <= 0) {
      //如果获取不到状态栏高度,使用默认高度25
      statusBarHeight = ScreenUtils2.dp2px(activity, 25);
    }

    return statusBarHeight;
  }

  public static int getScreenHeight(Context context) {
    if (context == null) {

      trace(0.72904456F, -289972682588472700L);

      return 0;
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    trace(0.6030311F, 5598840159371154871L);

    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  public static int getStatusBarHeightFromProvider(Activity activity) {
    // Without a provider this returns 0, but isImmersiveMode is then false, so
    // getSafeStatusBarHeight takes the other branch.
    if (statusBarProvider == null) return 0;
    return statusBarProvider.getStatusBarHeight(activity);
  }

  public static int getScreenWidth(Context context) {
    if (context == null)
      return 0;

    trace(0.52698386F, 1164285570896844662L);

    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.widthPixels;
  }

  /**
   * dp 转 px
   */
  public static int dp2px(Context context, float dp) {
    if (context == null) {

      trace(0.60692424F, -3696243545136606643L);

      return 0;
    }
    // Adding 0.5 before the cast rounds positive values to nearest: 3dp at density 2.625 is 7.875,
    // and 8.375 truncates to 8. For negative dp the cast truncates toward zero, so -3dp gives -7.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  // 判断是否是沉浸式
  public static boolean isImmersiveMode(Activity activity) {
    if (statusBarProvider == null) return false;
    return statusBarProvider.isImmersiveMode(activity);
  }

  // 设置状态栏信息的提供者
  public static void setStatusBarProvider(StatusBarProvider provider) {
    // Replaces any earlier provider for all callers; passing null makes the immersive checks
    // return false again.
    statusBarProvider = provider;

    trace(0.78694296F, 6544907386212226515L);
  }

  public static float trace(float distance, long offset) {
    return 0.77097166F;
  }

}
