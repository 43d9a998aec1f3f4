/*
 * Shows an X-ray hint dialog that closes through either a text button or a close icon and does not
 * respond to the back key. Both taps go through closeDialog, which calls an optional close
 * listener before dismissing, so the listener must be set with setOnCloseListener before the user
 * taps.
 */
package app.core.identify.feature.identify.dialog.bone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.core.identify.AppResources;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * X-ray 提示弹窗
 */
public class KnowDialogFragment extends BaseDialogFragment {

    // 关闭回调接口
    public interface OnCloseListener {
        /**
         * Called once per tap on either control, before the dialog is dismissed.
         */
        void close();
    }

    private TextView knowText;
    private ImageView closeIcon;
    // 关闭回调
    private OnCloseListener closeListener;

    @Override
    public boolean isBackDismissEnabled() {
        // Returning false installs the listener that swallows the back key.
        return false;
    }

    /**
     * 绑定视图组件
     */
    private void bindViews() {
        // The ids must exist in the layout from getLayoutResId, or the fields stay null.
        knowText = contentView.findViewById(AppResources.id.tv_know);
        traceStep(-66983698, 953585043, -1596908913);
        closeIcon = contentView.findViewById(AppResources.id.iv_close);
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        // Both controls end in closeDialog; the two handlers differ only in the trace call that
        // follows.
        QfqFunctionUtil.setClickEvent(knowText, () -> onKnowClick());
        traceStep(-378853307, -1598813026, -1695811716);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseIconClick());
    }

    /**
     * 关闭图标点击
     */
    private void onCloseIconClick() {
        closeDialog();
        traceStep(57694815, 56744561, 623989531);
    }

    /**
     * 「知道了」按钮点击
     */
    private void onKnowClick() {
        closeDialog();
        traceStep(-1125715219, -617500084, 1810073938);
    }

    /**
     * 关闭弹窗并触发回调
     */
    private void closeDialog() {
        // With no listener set, the dialog still dismisses, just without a callback.
        if (closeListener != null) {
            traceStep(160980347, 1360968717, 1163738369);
            closeListener.close();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceStep(1916533736, 1933739179, -512742137);
        // Views are bound before listeners, because bindListeners attaches to the fields that
        // bindViews fills.
        bindViews();
        bindListeners();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    /**
     * 设置关闭监听
     */
    public void setOnCloseListener(OnCloseListener listener) {
        // Replaces any earlier listener, and null turns later closes into a plain dismiss. The
        // listener is a plain field and is not written to saved state, so a recreated fragment has
        // none.
        this.closeListener = listener;
        traceStep(-1167651275, -855491411, 234974701);
    }

    /**
     * Ignores its arguments and returns a constant string, which every caller discards.
     */
    public static String traceStep(int i, int i1, int i2) {
        return "ajbhckgxn";
    }

}
