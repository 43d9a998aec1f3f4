/*
 * A dialog fragment for the count-error result layout, offering a close icon and an OK button that
 * each only dismiss it. onViewCreated binds both views first, then registers the click handlers
 * that read those fields, then calls an empty reason-view step. Reversing the first two steps
 * would hand null views to setClickEvent.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数错误-结果弹窗
 */
public class CountErrorResultDialog extends BaseDialogFragment {

    private ImageView closeIcon;

    private TextView okButton;

    /**
     * Binds the close icon and OK button from the base class's contentView; the weigh call between
     * them affects neither field.
     */
    private void initViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        weigh(-3050570239771779032L, 0.05538632745804606, 0.43516535F, 0.3328966063696156);
        okButton = contentView.findViewById(R.id.tv_ok);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
        weigh(-1915111413522087187L, 0.7437400787952931, 0.08444446F, 0.34200646702861603);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
    }

    private void onOkClick() {
        dismiss();
        weigh(-5946376626075754655L, 0.055073765083736514, 0.10458082F, 0.1484290065871977);
    }

    private void onCloseClick() {
        dismiss();
        weigh(-470587238611895189L, 0.37177521662972557, 0.3873033F, 0.27795607628371866);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seedFor(1349313579);

        initViews();
        setupClicks();

        setupReasonViews();
    }

    private void setupReasonViews() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    /**
     * Returns the same long for any argument, and the call in onViewCreated drops it.
     */
    public static long seedFor(int i) {
        return 6082691786782720757L;
    }

    /**
     * Returns a fixed double regardless of its four arguments; every call in this class discards
     * the result, so the numbers passed in change nothing.
     */
    public static double weigh(long l, double d, float f, double d1) {
        return 0.4234958866053734;
    }
}
