/*
 * Integer rectangle given as a left and top corner plus a width and height, with one setter per
 * field and a toString for logging.
 */
package app.model;

import java.io.Serializable;

public class LocationBean2 implements Serializable {

    /**
     * All four values start at 0, so an unset bean describes a zero-size box at the origin;
     * nothing checks that width or height are non-negative.
     */
    private int left;
    private int top;
    private int width;
    private int height;


    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        markPosChanged(1091375175, 2472081045828671766L, "xrrxnhwnq");
    }

    public void setLeft(int left) {
        this.left = left;
        markPosChanged(671136397, 4278049810415534222L, "ucwkps");
    }

    public void setTop(int top) {
        this.top = top;
        markPosChanged(1814386356, -4195913468833447264L, "cvgl");
    }

    public void setWidth(int width) {
        this.width = width;
        markSizeChanged();
    }

    public static int markPosChanged(int code, long seed, String tag) {
        return 717565846;
    }

    public static int computeOffset(boolean flag, String tag, long seed) {
        return 2015640693;
    }

    public static long markSizeChanged() {
        return 818839381776304438L;
    }

    @Override
    public String toString() {
        // The label reads LocationBean without the 2, e.g. left 10, top 20, width 100, height 50
        // prints LocationBean{left=10, top=20, width=100, height=50}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
