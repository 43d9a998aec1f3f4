/*
 * A dialog fragment that shows the count-error reason layout, with a close icon and an OK button
 * that both just dismiss it. onViewCreated binds the two views, then attaches their click
 * handlers, then runs an empty reason-view step. setupClicks reads the fields that initViews
 * assigns, so the binding has to come first.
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
 * 计数错误原因弹窗
 */
public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeIcon;

    private TextView okButton;

    /**
     * Looks up both controls in the base class's contentView; the fields stay null until this
     * runs.
     */
    private void initViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        ratio();
        okButton = contentView.findViewById(R.id.tv_ok);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
        noop();
    }

    private void onOkClick() {
        dismiss();
        ratio();
    }

    private void onCloseClick() {
        dismiss();
        noop();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noop();

        initViews();
        setupClicks();

        setupReasonViews();
    }

    private void setupReasonViews() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    /**
     * Returns a fixed float whatever the state; every call in this class discards it.
     */
    public static float ratio() {
        return 0.6000037F;
    }

    public static void ignore(int i, long l, float f) {
    }

    public static void noop() {
    }
}
