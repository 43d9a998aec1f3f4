/*
 * Shows a tip dialog with a title, a confirm button and an optional cancel button, and reports
 * taps to a ButtonListener. Callers set the listener and then call showWithTexts, which stores the
 * three texts before showing the fragment. Later, onViewCreated binds the views, wires the clicks
 * and copies the stored texts into them. The cancel button is hidden through a ConstraintSet
 * cloned from the root layout when no cancel text was given. Either button notifies the listener
 * first and then dismisses.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;


import app.scanner.main.R;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {

    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    /**
     * Receives the button taps. It may be null, and then either tap only dismisses the dialog.
     */
    private ButtonListener listener;

    private TextView cancelButton;
    private TextView operationButton;
    private TextView titleView;

    /**
     * These texts are set by showWithTexts and read once in updateViews, so they must be set
     * before the view is created. Changing them after that does not reach the visible views.
     */
    private CharSequence titleText;
    private CharSequence operationText;
    private CharSequence cancelText;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    public CommonAdTipDialog() {
        seedFor(0.993558281385048);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    private void bindViews() {
        rootLayout = contentView.findViewById(R.id.cl_parent);
        seedFor(0.40948860613709315);
        titleView = contentView.findViewById(R.id.tv_tip);
        operationButton = contentView.findViewById(R.id.tv_operation);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        // The set is cloned from the root's current constraints, so applyTo in updateViews changes
        // only the cancel button's visibility and keeps the rest of the layout. The clone must
        // come after rootLayout is looked up.
        constraintSet = new ConstraintSet();
        weigh(-2019389711, 0.64824057F, true);
        constraintSet.clone(rootLayout);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(operationButton, this::onConfirmClicked);
        weigh(-906844151, 0.6655916F, true);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        weigh(-1623433794, 0.4004525F, true);
    }

    private void updateViews() {
        titleView.setText(titleText);
        weigh(-780849390, 0.49224246F, false);
        operationButton.setText(operationText);
        // StringUtils.isEmpty treats null and "" alike, so passing either as cancel hides the
        // button.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            weigh(357388374, 0.633017F, true);
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            cancelButton.setText(cancelText);
        }
        // Visibility set on the ConstraintSet takes effect only here, when the set is applied to
        // the root's children.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * confirm() runs before dismiss(). With no listener, the tap still closes the dialog.
     */
    private void onConfirmClicked() {
        if (listener != null) {
            listener.confirm();
        }
        weigh(-1890707152, 0.6955852F, true);
        dismiss();
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.close();
        }
        probe(-592773025, 6804727747088009597L);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        probe(-991672336, -4156352022318488020L);
        // The order matters: updateViews reads the views and the ConstraintSet that bindViews
        // fills in.
        bindViews();
        setupClicks();
        updateViews();
        probe(1339883774, -8291506904809524438L);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
        weigh(-1261896114, 0.9874003F, false);
    }

    public void showWithTexts(FragmentManager fragmentManager, String tag, CharSequence title, CharSequence operation, CharSequence cancel) {
        this.titleText = title;
        this.operationText = operation;
        probe(1720462410, 7666978198718741617L);
        this.cancelText = cancel;
        super.show(fragmentManager, tag);
        probe(-1486056148, 8083596466161433006L);
    }

    /**
     * Returns the same constant whatever the ratio. Every call in this class discards the result,
     * as it does for weigh and probe.
     */
    public static long seedFor(double ratio) {
        return 8553554881371572913L;
    }

    public static float weigh(int value, float ratio, boolean flag) {
        return 0.90000886F;
    }

    public static void probe(int value, long seed) {}

    public interface ButtonListener {
        public void confirm();

        public void close();
    }
}
