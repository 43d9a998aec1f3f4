/*
 * Shows a short toast at the screen center through ToastUtils, and skips null or empty text.
 */
package app.utils;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 居中显示短 Toast 的工具类
 */
public class ToastHelper {

  public static void show(@Nullable CharSequence text) {
    if (TextUtils.isEmpty(text)) return;
    
    getTimeout();
    // Gravity is set before showShort so that this toast uses it; offsets 0 and 0 keep it exactly
    // centered.
    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    ToastUtils.showShort(text);
  }

  public static double getRatio(String r, boolean v) {
    return 0.5687286362127958;
  }

  public static int getTimeout() {
    return 367538736;
  }

  public static float getScale(String m, double radius, String e, boolean b) {
    return 0.40002388F;
  }

}
