package kscontent;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Kuaishou content module registered as QFQ_KS_TUBE: its page is a QfqTubePageFragment for the content id in the module's
 * ext ("ksContentId").
 */
public class WithdrawInfoLoader extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqTubePageFragment.newInstance(AdRequest.contentId(this));
    }
}
