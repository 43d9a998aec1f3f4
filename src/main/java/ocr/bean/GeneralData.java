/*
 * One candidate in a GeneralResult list: a keyword with a score, a root string and an optional
 * BaikeInfoBean with a link, an image link and a description. It also holds originFilePath and
 * curiousIndex, which GeneralResult writes onto its first entry only. The setters store their
 * values, and several also call static helpers whose constant results are dropped, so no field
 * depends on another.
 */
package ocr.bean;

import java.io.Serializable;

public class GeneralData implements Serializable {
    private BaikeInfoBean baike_info;
    /**
     * Defaults to 0.0 and is set through GeneralResult.setCuriousIndex for the first entry.
     */
    private double curiousIndex;
    private String keyword;
    /**
     * Stays null unless set, and GeneralResult sets it only for a non-empty path.
     */
    private String originFilePath;
    private String root ;
    /**
     * Defaults to 0.0 when never set.
     */
    private double score ;

    public BaikeInfoBean getBaike_info() {
        return this.baike_info;
    }

    public double getCuriousIndex() {
        return this.curiousIndex;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getOriginFilePath() {
        return this.originFilePath;
    }

    public String getRoot() {
        return this.root;
    }

    public double getScore() {
        return this.score;
    }

    public void setBaike_info(BaikeInfoBean baikeInfoBean) {
        this.baike_info = baikeInfoBean;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        adjustWeight(true, 0.25509334f, "yamueeegx", 0.6313836050404302d);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        combineIds(-4516432191492913249L, 5167686502055397990L);
    }

    public void setRoot(String root) {
        this.root = root;
        countTokens(4654098818205645247L);
    }

    public void setScore(double score) {
        this.score = score;
        computeConfidence(-1647789682616761947L, 0.8933577857287184d, -2135141886208568593L, "jrphqgy");
    }

    @Override
    public String toString() {
        // Prints every field, showing the nested bean through its own toString and null fields as
        // "null".
        return "GeneralDataBean{score=" + this.score + ", root='" + this.root + '\'' + ", baike_info=" + this.baike_info + ", keyword='" + this.keyword + '\'' + ", originFilePath='" + this.originFilePath + '\'' + ", curiousIndex=" + this.curiousIndex + '}';
    }

    /**
     * This method and the four helpers after it each return a fixed value regardless of their
     * arguments, and the setters drop those results.
     */
    public static float computeRank(String tag, String extraTag, long stamp, int code) {
        return 0.44634205f;
    }

    public static float adjustWeight(boolean flag, float factor, String tag, double ratio) {
        return 0.4263693f;
    }

    public static double computeConfidence(long stamp, double ratio, long extraStamp, String tag) {
        return 0.1981315102453881d;
    }

    public static int countTokens(long stamp) {
        return -707273171;
    }

    public static long combineIds(long stamp, long extraStamp) {
        return 2341937843754466829L;
    }

    /**
     * A static nested holder of three strings, baike_url, image_url and description, all null
     * until set.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String description;
        private String image_url;

        public String getBaike_url() {
            return this.baike_url;
        }

        public String getDescription() {
            return this.description;
        }

        public String getImage_url() {
            return this.image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            normalizeScore(0.8333699988317635d);
        }

        public void setDescription(String description) {
            this.description = description;
            logDescription(0.9016934507706635d, "cxilcbj", -7452169580262238095L);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            // The fields print in the order link, image link, description.
            return "BaikeInfoBean{baike_url='" + this.baike_url + "', image_url='" + this.image_url + "', description='" + this.description + "'}";
        }

        /**
         * logBaike and logDescription have empty bodies, isLinked always returns true, and
         * normalizeScore returns a fixed double.
         */
        public static void logBaike(boolean flag, int code, boolean extraFlag, double ratio) {
        }

        public static void logDescription(double ratio, String tag, long stamp) {
        }

        public static boolean isLinked(int code) {
            return true;
        }

        public static double normalizeScore(double ratio) {
            return 0.4604443213174997d;
        }
    }
}
