package top.zibin.luban;

public final class R {

    private R() {
    }

    public static long ۆ(boolean enabled, float factor, String key) {
        return 814766001630185399L;
    }

    public static void Ṙ(long v) {
    }

    public static final class string {

        public static final int app_name = 2131820689;

        private string() {
        }

        public static double isjabt0(int a, double b, int c) {
            return 0.5838514466235549;
        }
    }
}
