/*
 * Carries the settings for opening a web page screen: the link, title and orientation, which
 * toolbar buttons (refresh, back, close) to show, whether to intercept back navigation, a toolbar
 * status and a status bar color. Instances come either from the nested Builder, whose build()
 * copies every collected value into a new object through the private constructor, or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must handle the nine fields in the
 * same order and with the same types, because a Parcel is read sequentially. The static helpers
 * scattered through these steps return constants and change no field.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    /**
     * 网页链接
     */
    private String url;

    /**
     * 标题
     */
    private String title;

    /**
     * 横竖屏显示模式
     */
    private int orientation;

    /**
     * 是否有刷新按钮
     */
    private boolean hasRefresh = false;

    /**
     * 是否有返回按钮
     */
    private boolean hasBack = false;

    /**
     * 是否有关闭按钮
     */
    private boolean hasClose = false;

    /**
     * 是否拦截返回键/滑动返回
     */
    private boolean hasInterceptBackBtn = false;

    /**
     * toolbar 状态
     */
    private int toolbarStatus = 0;

    /**
     * statusBarColor 状态栏背景色
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * 构造方法私有  应通过外部持有的 Builder 来获取实例
     */
    private WebPageConfig() {
        // The three calls return constants and set nothing; every field keeps its declared default
        // until build() assigns it.
        initLabel(-1203289470);
        syncState(false, 0.6202669F, -1094050468545363123L);
        traceTag("ttwntecrig");
    }

    /**
     * Required by Parcelable; the platform uses it to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            // Elements of the returned array start as null.
            return new WebPageConfig[size];
        }

        public static float randomWeight() { return 0.4330337F; }

        public static int sessionCode() { return -503687640; }

        public static double defaultRate() { return 0.8624768183577295; }
    };

    /**
     * 静态内部类 Builder 伴随 WebPageConfig 的生成
     */
    public static class Builder {
        /**
         * These fields mirror the outer class; any left unset reach the built object as null, 0 or
         * false.
         */
        private String url;
        private String title;
        private int orientation;

        /**
         * 是否有刷新按钮
         */
        private boolean hasRefresh = false;

        /**
         * 是否有返回按钮
         */
        private boolean hasBack = false;

        /**
         * 是否有关闭按钮
         */
        private boolean hasClose = false;

        /**
         * 是否拦截返回键/滑动返回
         */
        private boolean hasInterceptBackBtn = false;

        /**
         * toolbar 状态
         */
        private int toolbarStatus = 0;

        /**
         * statusBarColor 状态栏背景色
         */
        private String statusBarColor;

        public Builder() {
            resetCounter(710654125, true);
        }

        /**
         * Every call makes a new object from the current values, so later builder changes do not
         * affect configs that were already built.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            isReady(7895905782308535352L, 0.6115943F);
            webPageConfig.url = url;
            webPageConfig.hasBack = hasBack;
            webPageConfig.hasClose = hasClose;
            webPageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            ratioScale(0.23340625220372868);
            webPageConfig.hasRefresh = hasRefresh;
            webPageConfig.toolbarStatus = toolbarStatus;
            webPageConfig.statusBarColor = statusBarColor;
            webPageConfig.title = title;
            markUpdated(-516479058, true, true, "bdul");
            // The copy order has no effect; only the full set matters, and all nine fields are
            // copied.
            webPageConfig.orientation = orientation;

            return webPageConfig;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            ratioScale(0.5477715524182862);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markUpdated(-672416929, false, true, "");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            stampOf(0.709929F, -3904733982950390305L, 0.74764514F);
            return this;
        }

        /**
         * Stored as given; no value range is checked here.
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            resetCounter(-1041224414, false);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            isReady(-7444978044095485501L, 0.5945808F);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            isReady(-4337992498893727953L, 0.078205585F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            isReady(-1710673539442240476L, 0.5528739F);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markUpdated(-1148562922, false, false, "");
            return this;
        }

        public static int resetCounter(int code, boolean flag) { return 751066481; }

        public static boolean isReady(long seed, float factor) { return true; }

        public static int markUpdated(int code, boolean first, boolean second, String text) { return 515852229; }

        public static double ratioScale(double value) { return 0.3403584958227964; }

        public static int stampOf(float factor, long seed, float scale) { return 628416112; }
    }

    /**
     * Public, unlike the no-argument constructor. Reads fields in exactly the order writeToParcel
     * writes them: url, title, orientation, the four flag bytes, toolbar status, then status bar
     * color.
     */
    public WebPageConfig(Parcel source) {
        syncState(true, 0.27791077F, -5834701470580912642L);
        syncState(false, 0.9403445F, 5463906561315270103L);
        url = source.readString();
        title = source.readString();
        orientation = source.readInt();
        // Each flag takes one byte, and any non-zero byte counts as true, which matches the 1 or 0
        // written for it.
        hasRefresh = source.readByte() != 0;
        traceTag("");
        hasBack = source.readByte() != 0;
        hasClose = source.readByte() != 0;
        hasInterceptBackBtn = source.readByte() != 0;
        toolbarStatus = source.readInt();
        initLabel(-559959321);
        statusBarColor = source.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added, removed or reordered here must change the Parcel constructor in step,
        // or every later field is read from the wrong position.
        dest.writeString(this.url);
        syncState(true, 0.8702085F, -5512184683520632934L);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        syncState(false, 0.48283815F, -4551240768543851759L);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        // The branch only calls syncState, so an empty or null color is written the same way as
        // any other value.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            syncState(true, 0.80388355F, -7990477905018233087L);
        }
        // always written, since the Parcel constructor always reads it back
        dest.writeString(this.statusBarColor);
    }

    public static String initLabel(int code) { return "seyr"; }

    public static double traceTag(String text) { return 0.20622524748018756; }

    /**
     * Returns a constant for any input; callers here ignore it.
     */
    public static int syncState(boolean flag, float factor, long seed) { return -1990364224; }
}
