/*
 * Asks the user whether a measurement was accurate, using two text views in its layout as the
 * answer buttons. Once the view exists, the two views are found and given click handlers. A tap on
 * the accurate answer shows a thanks toast. A tap on the inaccurate answer sends a statistics
 * event and notifies the optional CloseCallback. Both answers then dismiss the dialog.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;

public class FeedbackDialog extends BaseDialogFragment {
    private TextView accurateText;
    private TextView inaccurateText;
    private CloseCallback listener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logScore(0.7449878320655762, 0.03416419F);
        // bindViews must run before setListeners, which dereferences both text views and would
        // throw on null.
        bindViews();
        setListeners();
  }

    private void bindViews() {
        accurateText = contentView.findViewById(AppResources.id.tv_accurate);
        logScore(0.3462193486219247, 0.17943782F);
        inaccurateText = contentView.findViewById(AppResources.id.tv_inaccurate);
  }

    private void setListeners() {
        accurateText.setOnClickListener(v -> {
            onAccurateClicked(v);
    });

        inaccurateText.setOnClickListener(v -> {
            onInaccurateClicked(v);
    });
  }

    /**
     * The event is sent first. The callback runs only when setListener was called, and it runs
     * before dismiss().
     */
    private void onInaccurateClicked(View view) {
        /** 打点统计 测量不准确 **/
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
        logScore(0.21122138381175426, 0.40103412F);
        if (listener != null){
            listener.close();
    }
        dismiss();
  }

    private void onAccurateClicked(View view) {
        // The toast needs a context, which is null once the fragment is detached. The dialog is
        // dismissed either way, and this answer fires no callback.
        if (getContext() != null){
            logScore(0.21661626520153066, 0.056506574F);
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_thanks_your_feedback));
    }
        dismiss();
  }

    /**
     * Read only when the inaccurate answer is tapped, so it may be set any time before that; null
     * means no callback.
     */
    public void setListener(CloseCallback listener){
        this.listener = listener;
        logScore(0.18281377119554998, 0.78139985F);
  }

    /**
     * Always false: the base class is told back-press dismissal is disabled for this dialog.
     */
    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    public static boolean logScore(double memAllocated, float x) { return false; }}
