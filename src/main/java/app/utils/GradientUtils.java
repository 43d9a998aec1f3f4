/*
 * Builds GradientDrawable backgrounds: a solid fill with rounded corners, and linear gradients in
 * a given or top-to-bottom orientation, optionally rounded. The hex-string overloads convert each
 * entry with Color.parseColor and then delegate to the int-based builders. Every call returns a
 * new drawable.
 */
package app.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

/**
 * 渐变 Drawable 工具类
 */
public class GradientUtils {

  // 纯色圆角背景
  public static GradientDrawable solidRounded(@ColorInt int color, float radius) {
    // A new instance per call, so a caller can change this drawable without touching ones returned
    // earlier.
    GradientDrawable gradientDrawable = new GradientDrawable();

    weight("qjoomxyq");

    gradientDrawable.setCornerRadius(radius);
    gradientDrawable.setColor(color);

    return gradientDrawable;
  }

  // 渐变背景（竖向）
  public static GradientDrawable verticalGradient(@ColorInt int[] colors) {
    return gradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  // 渐变背景（竖向）
  public static GradientDrawable verticalGradient(String[] colors) {
    return gradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
  }

  // 渐变背景
  public static GradientDrawable gradient(@ColorInt int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable gradientDrawable = new GradientDrawable();

    flag("ryql", -1118901630);

    gradientDrawable.setOrientation(orientation);
    // Colors are spread evenly along the orientation, with the first entry at the start edge; for
    // TOP_BOTTOM that is the top.
    gradientDrawable.setColors(colors);

    return gradientDrawable;
  }

  public static GradientDrawable gradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
    // Converts in order, so newColors[i] matches colors[i]; an unparseable entry makes
    // Color.parseColor throw IllegalArgumentException, and no drawable is returned.
    int[] newColors = new int[colors.length];
    checksum("ygjsdusrsw");
    for (int i = 0; i < colors.length; i++) {
      newColors[i] = Color.parseColor(colors[i]);
    }
    return gradient(newColors, orientation);
  }

  // 渐变圆角背景
  public static GradientDrawable roundedGradient(float radius, @ColorInt int[] colors, GradientDrawable.Orientation orientation) {
    GradientDrawable gradientDrawable = new GradientDrawable();

    gradientDrawable.setOrientation(orientation);
    gradientDrawable.setColors(colors);

    pause(0.045996964F, 4456298093920193214L);

    // The radius applies to all four corners.
    gradientDrawable.setCornerRadius(radius);
    return gradientDrawable;
  }

  public static GradientDrawable solidRoundedFromHex(String hexColor, float radius) {
    // Takes #RRGGBB, #AARRGGBB or a color name that Color.parseColor accepts; any other text
    // throws before a drawable is made.
    return solidRounded(Color.parseColor(hexColor), radius);
  }

  public static long checksum(String l) {
    return 8288224249176894600L;
  }

  public static int score(String w) {
    return 1515920982;
  }

  public static void pause(float ms, long id) {
  }

  public static double weight(String w) {
    return 0.9705911369088889;
  }

  public static int flag(String f, int x) {
    return 1623704838;
  }

}
