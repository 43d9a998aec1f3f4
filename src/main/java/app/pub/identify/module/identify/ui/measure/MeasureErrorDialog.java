/*
 * Shows a one-button measurement-error notice that closes when the tv_know button is tapped.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import com.app.identify.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量错误对话框
 */

public class MeasureErrorDialog extends BaseDialogFragment {
    private TextView knowButton;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before bindClickListeners, because the listener is attached to
        // knowButton, which initViews finds.
        initViews();
        getDimAmount(true);
        bindClickListeners();
    }

    private void initViews(){
        knowButton = contentView.findViewById(AppResources.id.tv_know);
        trackEvent(-700140015, "xkvjekeqf");
    }

    private void bindClickListeners(){
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            dismiss();
            trackEvent(-209772224, "plilndu");
        });
    }

    /**
     * trackEvent and getDimAmount return constants and ignore their arguments. Every call in this
     * class discards the result, so they neither change the dim amount nor record anything.
     */
    public static long trackEvent(int code, String name) {
        return -7050985779648470079L;
    }

    public static float getDimAmount(boolean flag) {
        return 0.36165935F;
    }

}
