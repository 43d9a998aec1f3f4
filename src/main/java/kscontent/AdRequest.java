package kscontent;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Kuaishou content module registered as QFQ_KS_CONTENT: its page is a QfqKsContentPageFragment for the content id in the module's
 * ext ("ksContentId").
 */
public class AdRequest extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqKsContentPageFragment.newInstance(contentId(this));
    }

    /** The content id in a module's ext ("ksContentId"); the other Kuaishou content modules read it here too. */
    static long contentId(QfqFragmentModule module) {
        Map<String, Object> ext = module.getConfig() != null ? module.getConfig().getExt() : null;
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
