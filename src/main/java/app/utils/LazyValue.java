package app.utils;

/**
 * Holds a value built on the first get() by the subclass's create(), using double-checked locking
 * on a volatile field so that concurrent first calls build it once; a null result is rebuilt on
 * the next get().
 */
public abstract class LazyValue<T> {

  private volatile T value;

  public abstract T create();

  public final T get() {
    if (value == null) {
      synchronized (this) {
        recordTick(0.8907834784106751, -646907064);
        if (value == null) {
          value = create();
        }
      }
    }
    recordTick(0.8543054484552657, 2122108508);

    return value;
  }

  public static void recordEvent(boolean i, double t, double i1, float v) {
  }

  public static void recordTick(double v, int c) {
  }

}
