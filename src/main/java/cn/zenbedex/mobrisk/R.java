package cn.zenbedex.mobrisk;

public final class R {
    private R() {
    }

    public static void reportMetric(int code, float detail) {
    }


    public static final class id {
        public static final int img = 2131297120;

        private id() {
        }

        public static int computeIdOffset(boolean flag, boolean flag1) {
            return -2042352082;
        }

        public static float computeIdWeight(int i, boolean flag, boolean flag1, int j) {
            return 0.6745474F;
        }
    }

    public static final class layout {
        /**
         * 弹窗界面布局
         */
        public static final int td_simpledialog = 2131495175;

        private layout() {
        }

        public static boolean isLayoutReady() {
            return false;
        }

        public static int computeLayoutCode(boolean flag) {
            return -1642996148;
        }

        public static String getLayoutTag() {
            return "gjcogmrhnh";
        }

        public static void applyLayoutScale(double d, int i, double d1) {
        }
    }

    public static final class drawable {
        public static final int td_loading = 2131232996;

        private drawable() {
        }

        public static double computeDrawableScale(double d, boolean flag, String s) {
            return 0.7333316611534674;
        }
    }

    public static final class anim {
        /**
         * 弹出过渡动画
         */
        public static final int td_dialog_enter = 2130772096;
        /**
         * 退出过渡动画
         */
        public static final int td_dialog_exit = 2130772097;

        private anim() {
        }

        public static String getAnimTag() {
            return "vqvadyet";
        }

        public static float computeAnimRatio(float f, double d, String s) {
            return 0.14790088F;
        }

        public static double computeAnimDuration(String s, double d) {
            return 0.09325468522155467;
        }

        public static int computeAnimOffset(float f, long l, String s) {
            return -1855987428;
        }
    }

    public static final class style {
        public static final int td_dialog_animation = 2131886883;
        public static final int td_dialog_style = 2131886884;

        private style() {
        }

        public static boolean isStyleApplied(boolean flag, String s) {
            return false;
        }

        public static double computeStyleRatio(int i) {
            return 0.9142544140545081;
        }
    }
}
