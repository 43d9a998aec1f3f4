/*
 * Shows a detection loading layout as a title-less dialog in a transparent style, and reports
 * back-press dismissal as disabled.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

public class DetectLoadingDialog extends BaseDialogFragment {
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        // setStyle runs in onCreate, before the dialog is built, which is required for the
        // no-title flag and the transparent style to take effect.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
  }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
  }
    public static long resetState() { return -7186259254232831135L; }
    public static long calcSeed(final boolean closeOnExit, final int progressPercent) { return -1524307566994722317L; }
    public static int calcHash(final double confidence, final int color, final int txtSize, final java.lang.String version) { return 930066879; }
    public static float scaleFactor(final java.lang.String model, final java.lang.String source, final java.lang.String tag, final boolean useCache) { return 0.5812262F; }
}
