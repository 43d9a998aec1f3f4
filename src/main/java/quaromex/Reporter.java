/*
 * Non-instantiable holder whose report method takes a percentage and does nothing.
 */
package quaromex;

public final class Reporter {
  private Reporter() {}

  public static void report(double percent) {
  }
}
