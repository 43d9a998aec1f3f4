/*
 * Fragment module that always returns a new CertificateScanFragment, whatever the config holds.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.identify.ui.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LabelFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    /**
     * Returns a fixed string whatever its arguments.
     */
    public static String buildLabel(int id, double value, int x, int y) {
        return "ustpmmnawe";
    }
}
