package kscontent;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Kuaishou content module registered as QFQ_KS_TUBE: its page is a QfqTubePageFragment for the content id in the module's
 * ext ("ksContentId").
 */
public class WithdrawInfoLoader extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqTubePageFragment.newInstance(contentId());
    }

    private long contentId() {
        Map<String, Object> ext = getConfig() != null ? getConfig().getExt() : null;
        Object id = ext != null ? ext.get("ksContentId") : null;
        if (id instanceof Number) {
            return ((Number) id).longValue();
        }
        try {
            return id != null ? Long.parseLong(String.valueOf(id)) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
