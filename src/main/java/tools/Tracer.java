/*
 * Holds a trace method that takes a tag and does nothing.
 */
package tools;

public final class Tracer {
  public static void trace(String tag) {
  }
}
