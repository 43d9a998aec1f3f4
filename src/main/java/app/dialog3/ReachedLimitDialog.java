/*
 * Shows a notice with a single OK button that closes it. onViewCreated finds the button and wires
 * the tap to dismiss, with no listener involved.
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

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkpoint("mtiv", 0.673633154545022, "bfarqpp");
        // The button is looked up in the view passed to onViewCreated, not in contentView as the
        // other dialogs do.
        okButton = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, this::dismissDialog);
        seedFor(62401124);
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Returns the same constant whatever the argument. The call in onViewCreated discards it, as
     * it does with checkpoint's result.
     */
    public static long seedFor(int value) {
        return -8382875004363297892L;
    }

    public static boolean isReady() {
        return true;
    }

    public static int checkpoint(String label, double ratio, String extra) {
        return 362340234;
    }

    public static double defaultRatio(float ratio) {
        return 0.9840956487791841;
    }
}
