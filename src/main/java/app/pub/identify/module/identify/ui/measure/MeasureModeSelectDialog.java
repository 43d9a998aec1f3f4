/*
 * Full-screen dialog that lets the user pick a height-measurement mode, on the ground or not, and
 * then starts that measurement. onStart stretches the window to the whole screen each time the
 * fragment starts. onViewCreated finds the two mode panels and the back icon and wires their
 * clicks. Picking a panel hands the mode to IdentifyManager and dismisses the dialog, while the
 * back icon only dismisses.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

import api.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeSelectDialog extends BaseDialogFragment {
    private ImageView backButton;
    private ConstraintLayout groundModeLayout;
    private ConstraintLayout notGroundModeLayout;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void onStart() {
        super.onStart();

        computeFlag(false);

        // Both the dialog and its window are checked for null before the params are changed. If
        // either is missing, the window keeps its current size and position.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The params are edited in place and then written back with setAttributes, which
                // is what applies the centred, match-parent size.
                WindowManager.LayoutParams windowParams = window.getAttributes();
                computeFlag(false);
                windowParams.gravity = Gravity.CENTER;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                checkValid(-298951538, "gjebga", -797230947651163239L);
                window.setAttributes(windowParams);
      }
    }
    }

    public static int computeFlag(boolean useCache) { return -1582510565; }
    public static double computeRatio(double minRatio, boolean highResolution, float residual, long totalCount) { return 0.879834582993214; }
    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        checkValid(-127797694, "djpyu", 1774589915156336909L);
        // bindViews must come before setListeners, which passes the found views to setClickEvent.
        bindViews();
        setListeners();
  }

    private void bindViews() {
        groundModeLayout = contentView.findViewById(AppResources.id.cl_on_the_ground_mode);
        notGroundModeLayout = contentView.findViewById(AppResources.id.cl_not_on_the_ground_mode);
        checkValid(707422040, "hylorrrjhk", 3885246090359494237L);
        backButton = contentView.findViewById(AppResources.id.iv_back);
  }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(groundModeLayout, () -> selectOnGroundMode());
        checkValid(1714668534, "odrwrf", -3230073005141262290L);
        QfqFunctionUtil.setClickEvent(notGroundModeLayout, () -> {
            selectNotGroundMode();
    });
  }

    private void selectNotGroundMode() {
        selectMode(false);
        logEvent(0.9018317665801334, "ioydfxvi", 0.2526108F);
  }

    private void selectOnGroundMode() {
        selectMode(true);
        checkValid(-1533335247, "bmpgvp", 1469700984899647807L);
  }

    /**
     * Shared by both panels, with true for on-ground and false otherwise. The measurement is
     * started with the current context before dismiss() is called.
     */
    private void selectMode(boolean onGround) {
        IdentifyManager.getInstance().startHeightMeasure(getContext(), onGround);
        logEvent(0.8703803073981565, "krauk", 0.471991F);
        dismiss();
    }

    /**
     * Leaves without starting any measurement.
     */
    private void closeDialog() {
        dismiss();
  }
    public static void logEvent(double violatedConditions, java.lang.String which, float threshold) { }
    public static boolean checkValid(final int svgId, final java.lang.String initialDuration, final long repeatCount) { return true; }
}
