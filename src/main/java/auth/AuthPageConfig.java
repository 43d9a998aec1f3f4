package auth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Look of the one-tap sign-in page (privacy links, button, dialog size, animations), as AuthUiConfigHolder
 * builds it: each setting is kept under its setter's name.
 */
public class AuthPageConfig {
    final Map<String, Object> settings = new LinkedHashMap<>();

    public static class Builder {
        private final AuthPageConfig config = new AuthPageConfig();

        private Builder set(String name, Object value) {
            config.settings.put(name, value);
            return this;
        }

        public Builder setPrivacyOne(String privacyOne1, String privacyOne2) { return set("privacyOne", new Object[]{privacyOne1, privacyOne2}); }
        public Builder setPrivacyTwo(String privacyTwo1, String privacyTwo2) { return set("privacyTwo", new Object[]{privacyTwo1, privacyTwo2}); }
        public Builder setPrivacyOperatorIndex(int value) { return set("privacyOperatorIndex", value); }
        public Builder setPrivacyConnectTexts(String[] value) { return set("privacyConnectTexts", value); }
        public Builder setPrivacyTextColors(int privacyTextColors1, int privacyTextColors2) { return set("privacyTextColors", new Object[]{privacyTextColors1, privacyTextColors2}); }
        public Builder setProtocolGravity(int value) { return set("protocolGravity", value); }
        public Builder setPrivacyChecked(boolean value) { return set("privacyChecked", value); }
        public Builder setCheckboxVisible(boolean value) { return set("checkboxVisible", value); }
        public Builder setNavHidden(boolean value) { return set("navHidden", value); }
        public Builder setSwitchText(String value) { return set("switchText", value); }
        public Builder setSwitchOffsetY(int value) { return set("switchOffsetY", value); }
        public Builder setPackageName(String value) { return set("packageName", value); }
        public Builder setPrivacyTextSize(int value) { return set("privacyTextSize", value); }
        public Builder setPrivacyOffsetY(int value) { return set("privacyOffsetY", value); }
        public Builder setLogBtnWidth(int value) { return set("logBtnWidth", value); }
        public Builder setLogBtnHeight(int value) { return set("logBtnHeight", value); }
        public Builder setLogBtnTextSize(int value) { return set("logBtnTextSize", value); }
        public Builder setLogBtnTextColor(int value) { return set("logBtnTextColor", value); }
        public Builder setNavColor(int value) { return set("navColor", value); }
        public Builder setStatusBarColor(int value) { return set("statusBarColor", value); }
        public Builder setLightStatusBar(boolean value) { return set("lightStatusBar", value); }
        public Builder setStatusBarUiFlag(int value) { return set("statusBarUiFlag", value); }
        public Builder setNumberSize(int value) { return set("numberSize", value); }
        public Builder setAuthPageActIn(String authPageActIn1, String authPageActIn2) { return set("authPageActIn", new Object[]{authPageActIn1, authPageActIn2}); }
        public Builder setAuthPageActOut(String authPageActOut1, String authPageActOut2) { return set("authPageActOut", new Object[]{authPageActOut1, authPageActOut2}); }
        public Builder setPageBackgroundPath(String value) { return set("pageBackgroundPath", value); }
        public Builder setPageBackgroundColor(int value) { return set("pageBackgroundColor", value); }
        public Builder setLogBtnBackgroundPath(String value) { return set("logBtnBackgroundPath", value); }
        public Builder setLogoHidden(boolean value) { return set("logoHidden", value); }
        public Builder setSloganHidden(boolean value) { return set("sloganHidden", value); }
        public Builder setNumberGravity(int value) { return set("numberGravity", value); }
        public Builder setNumberColor(int value) { return set("numberColor", value); }
        public Builder setDialogAlpha(float value) { return set("dialogAlpha", value); }
        public Builder setDialogDimAmount(float value) { return set("dialogDimAmount", value); }
        public Builder setDialogWidth(int value) { return set("dialogWidth", value); }
        public Builder setDialogHeight(int value) { return set("dialogHeight", value); }
        public Builder setDialogMargins(int[] value) { return set("dialogMargins", value); }
        public Builder setSloganTextSize(int value) { return set("sloganTextSize", value); }
        public Builder setSloganTextColor(int value) { return set("sloganTextColor", value); }
        public Builder setPrivacyMargin(int value) { return set("privacyMargin", value); }
        public Builder setLinkColor(int value) { return set("linkColor", value); }
        public Builder setErrorTextColor(int value) { return set("errorTextColor", value); }
        public Builder setTitleBarHeight(int value) { return set("titleBarHeight", value); }
        public Builder setTitleGravity(int value) { return set("titleGravity", value); }
        public Builder setTitleTextSize(int value) { return set("titleTextSize", value); }
        public Builder setTitleTextColor(int value) { return set("titleTextColor", value); }
        public Builder setEnterAnim(String value) { return set("enterAnim", value); }
        public Builder setExitAnim(String value) { return set("exitAnim", value); }
        public AuthPageConfig build() {
            return config;
        }
    }
}
