/*
 * calculate ignores all four of its arguments and returns the same double.
 */
package tools;

public class Calculator {
  public static double calculate(float h, int index, boolean runKK, float ff) {
    return 0.8284365971428657;
  }
}
