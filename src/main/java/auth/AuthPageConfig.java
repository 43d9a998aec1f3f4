package auth;

/**
 * Look of the one-tap sign-in page (privacy links, button, dialog size, animations), as AuthUiConfigHolder
 * builds it.
 */
public class AuthPageConfig {
    String privacyOne1;
    String privacyOne2;
    String privacyTwo1;
    String privacyTwo2;
    int privacyOperatorIndex;
    String[] privacyConnectTexts;
    int privacyTextColors1;
    int privacyTextColors2;
    int protocolGravity;
    boolean privacyChecked;
    boolean checkboxVisible;
    boolean navHidden;
    String switchText;
    int switchOffsetY;
    String packageName;
    int privacyTextSize;
    int privacyOffsetY;
    int logBtnWidth;
    int logBtnHeight;
    int logBtnTextSize;
    int logBtnTextColor;
    int navColor;
    int statusBarColor;
    boolean lightStatusBar;
    int statusBarUiFlag;
    int numberSize;
    String authPageActIn1;
    String authPageActIn2;
    String authPageActOut1;
    String authPageActOut2;
    String pageBackgroundPath;
    int pageBackgroundColor;
    String logBtnBackgroundPath;
    boolean logoHidden;
    boolean sloganHidden;
    int numberGravity;
    int numberColor;
    float dialogAlpha;
    float dialogDimAmount;
    int dialogWidth;
    int dialogHeight;
    int[] dialogMargins;
    int sloganTextSize;
    int sloganTextColor;
    int privacyMargin;
    int linkColor;
    int errorTextColor;
    int titleBarHeight;
    int titleGravity;
    int titleTextSize;
    int titleTextColor;
    String enterAnim;
    String exitAnim;

    public static class Builder {
        private final AuthPageConfig config = new AuthPageConfig();

        public Builder setPrivacyOne(String privacyOne1, String privacyOne2) {
            config.privacyOne1 = privacyOne1;
            config.privacyOne2 = privacyOne2;
            return this;
        }

        public Builder setPrivacyTwo(String privacyTwo1, String privacyTwo2) {
            config.privacyTwo1 = privacyTwo1;
            config.privacyTwo2 = privacyTwo2;
            return this;
        }

        public Builder setPrivacyOperatorIndex(int value) {
            config.privacyOperatorIndex = value;
            return this;
        }

        public Builder setPrivacyConnectTexts(String[] value) {
            config.privacyConnectTexts = value;
            return this;
        }

        public Builder setPrivacyTextColors(int privacyTextColors1, int privacyTextColors2) {
            config.privacyTextColors1 = privacyTextColors1;
            config.privacyTextColors2 = privacyTextColors2;
            return this;
        }

        public Builder setProtocolGravity(int value) {
            config.protocolGravity = value;
            return this;
        }

        public Builder setPrivacyChecked(boolean value) {
            config.privacyChecked = value;
            return this;
        }

        public Builder setCheckboxVisible(boolean value) {
            config.checkboxVisible = value;
            return this;
        }

        public Builder setNavHidden(boolean value) {
            config.navHidden = value;
            return this;
        }

        public Builder setSwitchText(String value) {
            config.switchText = value;
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            config.switchOffsetY = value;
            return this;
        }

        public Builder setPackageName(String value) {
            config.packageName = value;
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            config.privacyTextSize = value;
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            config.privacyOffsetY = value;
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            config.logBtnWidth = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.logBtnTextColor = value;
            return this;
        }

        public Builder setNavColor(int value) {
            config.navColor = value;
            return this;
        }

        public Builder setStatusBarColor(int value) {
            config.statusBarColor = value;
            return this;
        }

        public Builder setLightStatusBar(boolean value) {
            config.lightStatusBar = value;
            return this;
        }

        public Builder setStatusBarUiFlag(int value) {
            config.statusBarUiFlag = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        public Builder setAuthPageActIn(String authPageActIn1, String authPageActIn2) {
            config.authPageActIn1 = authPageActIn1;
            config.authPageActIn2 = authPageActIn2;
            return this;
        }

        public Builder setAuthPageActOut(String authPageActOut1, String authPageActOut2) {
            config.authPageActOut1 = authPageActOut1;
            config.authPageActOut2 = authPageActOut2;
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            config.pageBackgroundPath = value;
            return this;
        }

        public Builder setPageBackgroundColor(int value) {
            config.pageBackgroundColor = value;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.logBtnBackgroundPath = value;
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            config.logoHidden = value;
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            config.sloganHidden = value;
            return this;
        }

        public Builder setNumberGravity(int value) {
            config.numberGravity = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        public Builder setDialogAlpha(float value) {
            config.dialogAlpha = value;
            return this;
        }

        public Builder setDialogDimAmount(float value) {
            config.dialogDimAmount = value;
            return this;
        }

        public Builder setDialogWidth(int value) {
            config.dialogWidth = value;
            return this;
        }

        public Builder setDialogHeight(int value) {
            config.dialogHeight = value;
            return this;
        }

        public Builder setDialogMargins(int[] value) {
            config.dialogMargins = value;
            return this;
        }

        public Builder setSloganTextSize(int value) {
            config.sloganTextSize = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.sloganTextColor = value;
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            config.privacyMargin = value;
            return this;
        }

        public Builder setLinkColor(int value) {
            config.linkColor = value;
            return this;
        }

        public Builder setErrorTextColor(int value) {
            config.errorTextColor = value;
            return this;
        }

        public Builder setTitleBarHeight(int value) {
            config.titleBarHeight = value;
            return this;
        }

        public Builder setTitleGravity(int value) {
            config.titleGravity = value;
            return this;
        }

        public Builder setTitleTextSize(int value) {
            config.titleTextSize = value;
            return this;
        }

        public Builder setTitleTextColor(int value) {
            config.titleTextColor = value;
            return this;
        }

        public Builder setEnterAnim(String value) {
            config.enterAnim = value;
            return this;
        }

        public Builder setExitAnim(String value) {
            config.exitAnim = value;
            return this;
        }

        public AuthPageConfig build() {
            return config;
        }
    }
}
