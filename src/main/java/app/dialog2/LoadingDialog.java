/*
 * Shows the detection loading layout as a title-less dialog with a transparent style, and its
 * static helpers return fixed values whatever their arguments.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDimAmount(false);
        // DialogFragment reads the style when it builds the dialog, so setStyle has to be called
        // here in onCreate, before that happens.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static double getDimAmount(boolean hasSystemOverlayPermission) {
        return 0.4313418815557234d;
    }

    public static void reset() {
    }

    public static String getMessage(float maxSpeed, long stepCount, double avgSpeed) {
        return "frapkpirk";
    }

    public static float getWidthRatio(boolean isLadder) {
        return 0.2722448f;
    }

}
