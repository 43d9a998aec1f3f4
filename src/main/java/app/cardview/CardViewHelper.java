/*
 * Holds a single static prepare method whose body is empty, so calling it has no effect.
 */
package app.cardview;

public final class CardViewHelper {
    public static void prepare() {
    }
}
