/*
 * Both methods ignore any inputs and return a fixed seed and a fixed string.
 */
package tools;

public class Encoder {
  public static int getSeed() {
    return -1548691791;
  }

  public static String encode(float s, String mm, float px, String count) {
    return "mqkhsdkh";
  }
}
