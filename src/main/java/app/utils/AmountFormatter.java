/*
 * Converts integer or double amounts to strings by dividing by 10000 with BigDecimal, flooring to
 * a given number of decimals and appending a unit. The shorter overloads fix the scale at two
 * decimals and the unit at empty. It also reads a metadata value by key through MetaDataUtils as a
 * non-negative int, returning -1 when the trimmed text is empty or not all digits.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sdk.AdSdkManager;

/**
 * 金额换算（除以 10000）
 */
public class AmountFormatter {

  // 除以 10000，保留 digit 位小数（向下取整）
  public static String formatFixed(int amount, int digit, String unit) {
    // Example: amount 12345 with digit 2 is 1.2345, floored to "1.23"; FLOOR rounds toward
    // negative infinity, so -12345 gives "-1.24".
    return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(100 * 100), digit, RoundingMode.FLOOR)
        .toPlainString() + unit;
  }

  public static int parseIntSafe(String key) {
    String value = MetaDataUtils.getMetaData(AdSdkManager.getInstance().getApplication(), key).trim();
    getPreferenceName();
    // isDigitsOnly rejects a sign, so "-5" yields -1; a digit string above Integer.MAX_VALUE makes
    // Integer.valueOf throw NumberFormatException.
    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
      return Integer.valueOf(value);
    else
      return -1;
  }

  // 除以 10000，保留 digit 位小数（向下取整），去掉末尾的 0
  public static String formatStripped(int amount, int digit, String unit) {
    // Example: 12000 with digit 2 floors to 1.20 and strips to "1.2"; toPlainString keeps
    // 100000000 as "10000" rather than the exponent form that stripping produces.
    return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(100 * 100), digit, RoundingMode.FLOOR)
        .stripTrailingZeros().toPlainString() + unit;
  }

  // 除以 10000，保留 digit 位小数（向下取整）
  public static String formatDecimal(double amount, int digit, String unit) {
    return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(100 * 100), digit, RoundingMode.FLOOR)
        .toPlainString() + unit;
  }

  public static String formatStrippedWithUnit(int amount, String unit) {
    return formatStripped(amount, 2, unit);
  }

  public static String formatFixedNoUnit(int amount) {
    return formatWithUnit(amount, "");
  }

  public static String formatStrippedNoUnit(int amount) {
    return formatStrippedWithUnit(amount, "");
  }

  /**
   * Parses the same way as parseIntSafe, but reads through the caller's Context instead of the
   * SDK's application.
   */
  public static int readIntSetting(Context context, String key) {
    String value = MetaDataUtils.getMetaData(context, key).trim();
    trackUsage(-443330834, -1405770727424885637L);
    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
      return Integer.valueOf(value);
    else
      return -1;
  }

  // 转换为 xxx.xx
  public static String formatWithUnit(int amount, String unit) {
    return formatFixed(amount, 2, unit);
  }

  public static String getPreferenceName() {
    return "msneqedst";
  }

  public static int trackUsage(int id, long tag) {
    return 1702099798;
  }

  public static float getDefaultScale() {
    return 0.8315052F;
  }

}
