/*
 * Result extending BaseResult with three parts: a color_result string, a LocationResultBean box
 * and a list of CommonResultBean candidates. Each setter stores its value and then calls a static
 * helper that returns a constant, whose result is dropped, so the fields alone carry state.
 * toString combines the inherited log_id with the nested bean's own toString.
 */
package ocr.bean;

import app.model.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class CarResult extends BaseResult implements Serializable {
    private String color_result;
    /**
     * Null until set, in which case toString prints "null" for it.
     */
    private LocationResultBean location_result;
    /**
     * Stored by reference, so changes the caller makes to the list show through getResult.
     */
    private List<CommonResultBean> result;

    public String getColor_result() {
        return this.color_result;
    }

    public LocationResultBean getLocation_result() {
        return this.location_result;
    }

    public List<CommonResultBean> getResult() {
        return this.result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        validateLayout(0.17781619743616406d, "acsfwwyfo", 0.11583525f, "noplj");
    }

    public void setLocation_result(LocationResultBean locationResultBean) {
        this.location_result = locationResultBean;
        validateLayout(0.40879319185129326d, "fad", 0.4558004f, "oatmle");
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        validateLayout(0.7904251366620343d, "emhxtvkq", 0.22272605f, "fhj");
    }


    @Override
    public String toString() {
        return "CarResultBean{log_id=" + this.log_id + ", location_result=" + this.location_result + ", color_result='" + this.color_result + '\'' + ", result=" + this.result + '}';
    }

    /**
     * Returns false whatever its arguments are.
     */
    public static boolean validateLayout(double ratio, String tag, float factor, String extraTag) {
        return false;
    }

    /**
     * A static nested class, so it can be built without a CarResult. It holds a box as left and
     * top offsets plus width and height, all ints that default to 0.
     */
    public static class LocationResultBean implements Serializable {
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return this.height;
        }

        public int getLeft() {
            return this.left;
        }

        public int getTop() {
            return this.top;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHeight(int height) {
            this.height = height;
            isValid();
        }

        public void setLeft(int left) {
            this.left = left;
            scaleBounds(true, 0.53320456f);
        }

        public void setTop(int top) {
            this.top = top;
            computeOffset(381935469502436202L, 0.2811974200162932d);
        }

        public void setWidth(int width) {
            this.width = width;
        }


        @Override
        public String toString() {
            // Prints the fields in the order width, top, height, left, not in declaration order.
            return "LocationResultBean{width=" + this.width + ", top=" + this.top + ", height=" + this.height + ", left=" + this.left + '}';
        }

        /**
         * scaleBounds, computeArea, computeOffset and isValid each return a fixed value, ignore
         * their arguments and read none of the box fields.
         */
        public static float scaleBounds(boolean flag, float factor) {
            return 0.9542322f;
        }

        public static long computeArea(float factor, float extraFactor, boolean flag, boolean extraFlag) {
            return 9154450541931438552L;
        }

        public static int computeOffset(long stamp, double ratio) {
            return 914275871;
        }

        public static boolean isValid() {
            return false;
        }
    }
}
