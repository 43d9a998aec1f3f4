/*
 * Holds a serializable list of banner entries, each with a picture string and a link string. The
 * setters store the value and then call a static helper whose return value is dropped. No other
 * state is shared, so the setters can be called in any order.
 */
package app.card;

import java.io.Serializable;
import java.util.List;

public class BannerList implements Serializable {
    /**
     * Stays null until setList is called, and getList returns the same list reference that was
     * stored.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return this.list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        notifyChange("jkp", false);
    }

    /**
     * Ignores both arguments and returns a constant, so calling it from setList changes no state.
     */
    public static long notifyChange(String tag, boolean flag) {
        return 4682165334009091658L;
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing BannerList object.
     */
    public class BannerItemData implements Serializable {
        private String pic;
        private String url;

        public String getPic() {
            return this.pic;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            markDirty();
        }

        public void setUrl(String url) {
            this.url = url;
            markDirty();
        }

        @Override
        public String toString() {
            // The label printed is IndexBannerBean, not the class name, and null fields print as
            // "null".
            return "IndexBannerBean{url='" + this.url + "', pic='" + this.pic + "'}";
        }

        public static void trackView(int code, String tag) {
        }

        /**
         * Returns a constant, and the setters drop it.
         */
        public static int markDirty() {
            return 2044779134;
        }

        public static boolean isEnabled() {
            return false;
        }
    }
}
