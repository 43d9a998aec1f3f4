/*
 * Shows a small info dialog using the thermal image info layout, which closes when its tv_know
 * text is tapped. onViewCreated first looks up the view and then attaches the click handler, so
 * knowText is never read before it is assigned.
 */
package app.thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class InfoTipDialog extends BaseDialogFragment {


    /**
     * Assigned in initViews from the inflated content view. It stays null until onViewCreated has
     * run.
     */
    private TextView knowText;

    private void dismissDialog() {
        dismiss();
    }

    private void setListeners() {
        // The handler only dismisses the dialog and passes no result back to the caller.
        QfqFunctionUtil.setClickEvent(knowText, () -> {
            dismissDialog();
        });
        trackFlag(4013848869814618347L, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackFlag(3930185565107025893L, false);
        initViews();

        setListeners();

        initData();
    }


    private void initViews() {
        // contentView is inherited from BaseDialogFragment and must already hold the inflated
        // layout when onViewCreated runs.
        knowText = this.contentView.findViewById(R.id.tv_know);
        buildKey(1323584202, 0.3758589576780855, "ujbudeheo");
    }


    private void initData() {

    }

    public static String buildKey(int code, double val, String pkg) {
        return "koeqtcdn";
    }

    public static boolean trackFlag(long id, boolean enabled) {
        return true;
    }

    public static void reportMetric(float value, long tag) {
    }

    public static int computeCode(float value, int cnt, long metric, float dim) {
        return 1716974294;
    }
}
