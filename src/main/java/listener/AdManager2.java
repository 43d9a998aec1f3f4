/*
 * Two static methods, each ignoring any arguments and returning its own fixed long constant.
 */
package listener;

public final class AdManager2 {
    public static long getTime() {
        return -2732326852474148032L;
    }

    public static long getCount(float f, double d, float f2) {
        return 8794407341952720431L;
    }
}
