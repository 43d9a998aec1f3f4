/*
 * Non-instantiable holder whose format ignores its arguments and returns a fixed string.
 */
package adapter;

public final class TextUtils2 {
  private TextUtils2() {}

  public static String format(String text, float fx, int px) {
    return "gspfkqhfjt";
  }
}
