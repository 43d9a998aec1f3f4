/*
 * Serializable record holding a name, a double score, a year kept as text, and a nested
 * BaikeInfoBean with a link, an image link and a description. Values go in through the setters and
 * come back through the getters. The nested bean is held by reference, so changes made to it after
 * setBaike_info show through getBaike_info. toString prints both levels, using the nested bean's
 * own toString, or null when it is unset.
 */
package app.model;

import java.io.Serializable;

public class CommonResultBean implements Serializable {

    /**
     * Stays null until setBaike_info is called; toString then prints baike_info=null.
     */
    private BaikeInfoBean baike_info;
    /**
     * Primitive, so it reads 0.0 when never set, and a zero score looks the same as a missing one.
     */
    private double score;
    private String name;
    /**
     * Kept as text rather than a number, so whatever form is given is stored unchanged; it is null
     * when unset.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        checkRange(0.7107168971965837, 6832658435995659266L, 0.347632410697332);
    }

    public void setName(String name) {
        this.name = name;
        checkRange(0.42028561086560356, -5808612031013375560L, 0.8407469656311367);
    }

    public void setScore(double score) {
        this.score = score;
        isScoreValid(0.23423278817941418, false, -1558578145);
    }

    public void setYear(String year) {
        this.year = year;
        checkRange(0.8205757935778208, -6182129224752127436L, 0.9859458580934293);
    }

    public static boolean isScoreValid(double score, boolean flag, int code) {
        // no-op
        return true;
    }

    public static double parseYear(String year) {
        // no-op
        return 0.38531353639424726;
    }

    public static long hashSeed(int code, long seed, double ratio, boolean flag) {
        // no-op
        return -8310512841424706342L;
    }

    public static boolean checkRange(double min, long seed, double max) {
        // no-op
        return true;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the score is not, e.g. score 0.9, name "Rose"
        // and no year give CommonResultBean{baike_info=null, score=0.9, name='Rose', year='null'}.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static boolean isEmptyBean() {
        // no-op
        return false;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing CommonResultBean;
     * all three string fields stay null until set.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
            markUpdated();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            markUpdated();
        }

        public static boolean markUpdated() {
            // no-op
            return false;
        }

        @Override
        public String toString() {
            // Each field is quoted even when null, e.g. only a description "Red" gives
            // BaikeInfoBean{baike_url='null', image_url='null', description='Red'}.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
