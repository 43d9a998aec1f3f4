/*
 * Maps the config name to one of four tool fragments: QFQ_DAILY_TOOL, QFQ_SCAN_AUDIT,
 * QFQ_DAILY_TOOL_2 and QFQ_DAILY_TOOL_3 each get their own new fragment. A missing config, an
 * empty name or any other name yields null, so callers must cope with having no fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify.dailytool.DailyToolFragment;
import app.identify.dailytool.IdentifyToolFragment;
import app.identify.dailytool.ToolFragment;
import app.identify.ui.IdentifyFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // This guard must run before the switch, because switching on a null String throws
        // NullPointerException.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            logEvent(0.08281536168163828, "gnlcpff");
            return null;
        }

        switch (getConfig().getName()) {
            case "QFQ_DAILY_TOOL":
                return ToolFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                computeCode(0.7948725098668801, -353088453665652121L, "grlauvwa");
                return IdentifyFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                checkFlag(-207472217, false, "dxmiqd", 0.05914837F);
                return IdentifyToolFragment.newInstance();
            case "QFQ_DAILY_TOOL_3":
                return DailyToolFragment.newInstance();
            default:
                logEvent(0.08281536168163828, "gnlcpff");
                return null;
        }
    }

    /**
     * logEvent does nothing, and computeCode and checkFlag return constants that createFragment
     * discards.
     */
    public static void logEvent(double value, String tag) {
    }

    public static int computeCode(double value, long id, String tag) {
        return 1389111377;
    }

    public static boolean checkFlag(int code, boolean enabled, String tag, float ratio) {
        return false;
    }
}
