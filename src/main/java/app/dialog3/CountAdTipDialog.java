/*
 * Shows a two-button prompt. One button only closes it; the other notifies an ActionListener and
 * then closes. onViewCreated looks up both buttons in the inherited contentView and attaches click
 * handlers. The listener may be set at any time before the tap.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.scanner.main.R;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {

    private TextView forgetButton;
    private TextView goButton;

    private ActionListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    private void bindViews() {
        forgetButton = contentView.findViewById(R.id.tv_forget_it);
        tick(true, 0.3017697219939727);
        goButton = contentView.findViewById(R.id.tv_go_to_see);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClicked);
        checkpoint(false, -12607461);
        QfqFunctionUtil.setClickEvent(goButton, this::onGoClicked);
        checkpoint(true, 61672658);
    }

    /**
     * Dismisses without calling the listener, so the caller is not told of this choice.
     */
    private void onForgetClicked() {
        dismiss();
        checkpoint(true, -908665921);
    }

    /**
     * The listener runs before dismiss. With no listener set, the tap still closes the dialog.
     */
    private void onGoClicked() {
        if (listener != null) {
            listener.onAction();
        }
        probe("hvbdrwkffo", true, true, "cajtxd");
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probe("edf", false, false, "kpvridy");
        // bindViews must run first, so that setupClicks attaches handlers to the looked-up views
        // rather than to null fields.
        bindViews();
        setupClicks();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
        checkpoint(true, -329553531);
    }

    public static boolean probe(String label, boolean first, boolean second, String extra) {
        return true;
    }

    public static int checkpoint(boolean flag, int value) {
        return -188351215;
    }

    public static void tick(boolean flag, double ratio) {}

    public interface ActionListener {
        void onAction();
    }

}
