/*
 * Groups public record fields with three inner types for header, body and footer data; fields are
 * set directly, and every static helper returns a fixed value regardless of its arguments.
 */
package app.model2;

public class RecordData {
    public String author;
    public Body detail;
    /**
     * Footer instance; as a non-static inner class it needs an enclosing RecordData to be created.
     */
    public Footer config;
    public int count;
    public String title;
    public int size;

    public static String describe(double compact, String onlyTransfer, double needTransfer, double newTransfer) {
        return "srgany";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void record(float amount, String record, String time, long mail) {
    }

    public class Header2 {
        public String label;
        public int id;

        public static boolean isEmpty(float i) {
            return false;
        }

        public static long getDefaultId() {
            return -2851454882757229948L;
        }
    }

    public class Footer {
        public String signature;
        public int checksum;
        public String note;
        /**
         * Links a footer to a Header2, which likewise needs an outer RecordData instance.
         */
        public Header2 link;

        public static float adjustRatio(boolean es, float app) {
            return 0.24718285f;
        }

        public static long getOffset() {
            return -5795086658991266999L;
        }

        public static float getScale() {
            return 0.646525f;
        }

        public static long getBaseSize() {
            return 8856864320439715410L;
        }
    }

    public class Body {
        public String content;
        public int length;

        public static double computeWeight(float side, double margin) {
            return 0.7714471656917061d;
        }

        public static long computeChecksum(boolean entryOff, double thd, String auxThd) {
            return 4481456049115917116L;
        }
    }
}
