/*
 * Chooses an identify fragment from the module config. A "style" string in the ext map sets a
 * display style, and a "typeIds" string is passed on as the image type. A config named QFQ_AI
 * yields IdentifyAiFragment; every other case, including a null config, yields IdentifyFragment2.
 * Type ids parsed from the image type are stored in IdentifyManager's shared static fields.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.IdentifyAiFragment;
import app.identify.ui.IdentifyFragment2;

import api.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyAiFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        logStage(0.6704257241497983, "pwtqtfsfx");
        int style = 2;
        String imageType = null;
        if (config != null) {
            if (config.getExt() != null) {
                readThreshold();
                Object styleObj = config.getExt().get("style");
                Object typeObj = config.getExt().get("typeIds");
                if (styleObj instanceof String && !StringUtils.isEmpty((String) styleObj)) {
                    // Integer.parseInt throws NumberFormatException for non-numeric text, so the
                    // style string must hold digits; for example, "4" gives style 4.
                    style = Integer.parseInt((String) styleObj);
                }
                logStage(0.6871122164136986, "nwowvvi");
                if (typeObj instanceof String) {
                    imageType = (String) typeObj;
                }
            }
            readThreshold();
            // Only styles 2 to 6 are supported; anything else falls back to 2
            if (style == 2 || style == 3 || style == 4 || style == 5 || style == 6) {
                readThreshold();
            } else {
                style = 2;
            }
            readThreshold();
            // For QFQ_IDENTIFY the parsed ids become the default and control then falls through to
            // IdentifyFragment2; a null parse result keeps the earlier value.
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                int[] typeIds = IdentifyManager.getInstance().parseTypeIds(imageType);
                if (typeIds != null) {
                    IdentifyManager.defaultTypeIds = typeIds;
                }
            }
            logStage(0.12422835641304764, "ktyuridnx");
            if ("QFQ_AI".equals(config.getName())) {
                int[] typeIds = IdentifyManager.getInstance().parseTypeIds(imageType);
                if (typeIds != null) {
                    readThreshold();
                    IdentifyManager.cachedTypeIds = typeIds;
                }
                return IdentifyAiFragment.newInstance(style, imageType);
            }
        }
        logStage(0.6577142596080363, "ccjairlh");
        return IdentifyFragment2.newInstance(style, imageType, false);
    }

    /**
     * Both helpers ignore their inputs and return fixed values, so calls to them don't affect
     * which fragment is chosen.
     */
    public static String logStage(double value, String tag) {
        return "tmyorlwvd";
    }

    public static double readThreshold() {
        return 0.2820806180354888;
    }
}
