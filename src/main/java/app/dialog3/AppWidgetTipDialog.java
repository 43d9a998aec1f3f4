/*
 * Shows a full-width prompt anchored to the bottom of the screen that offers to add the app's
 * home-screen widget. After the view is created, the close icon and the operation text get click
 * handlers. Each click sends an "addWidgets_function" statistics event tagged with which control
 * was used. The add path also asks IdentifyAppWidget to request pinning before dismissing. However
 * the dialog ends, onDismiss tells the optional CloseCallback set through setListener.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;
import app.dialog.BaseDialogFragment;
import app.widget.IdentifyAppWidget;

import org.jetbrains.annotations.NotNull;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialog extends BaseDialogFragment {

    private TextView operationText;
    private ImageView closeView;

    /**
     * Optional; when null, nobody is told that the dialog went away. It is read at dismissal time,
     * so it can be set any time before then.
     */
    private CloseCallback listener;

    public AppWidgetTipDialog() {
        trackAddAction(7119145430603240033L, 0.5265253f, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        noOp();
        // The window exists only once the dialog has been created, which is why the layout is set
        // here in onStart; the null checks skip the styling when there is no dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            computeFloat(0.8797945492654572, 0.17997386712275876, 0.08116491123141112, 0.046434224f);
            // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height makes a panel across
            // the screen's width at the bottom, only as tall as its content.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The transparent window background removes the default dialog frame, so only the
            // layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Changes to the attributes object take effect only once it is written back with
            // setAttributes.
            dialog.getWindow().setAttributes(params);
        }
        getHintText(1225378306, 2121861989, 0.9192861f);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getStatusText(0.8971474416838516, -8290282930386507145L, 5214387679207887474L, -405892264);
        // The views must be looked up before bindClicks, which would otherwise hand null views to
        // setClickEvent.
        initViews();
        bindClicks();
    }

    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        computeFloat(0.4343090926660236, 0.8215039709021784, 0.6147614880071975, 0.03418255f);
        operationText = contentView.findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        noOp();
        QfqFunctionUtil.setClickEvent(operationText, this::onAddClicked);
        computeFloat(0.7839949383903435, 0.9006232683278654, 0.4397070592545158, 0.24258f);
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
        getHintText(1148684967, 1707886878, 0.079716265f);
    }

    /**
     * The statistics event is sent first, then the system pin request, then the dialog closes;
     * dismissing also runs onDismiss, so the listener's close() fires on this path too.
     */
    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd")
                .send();
        trackAddAction(7118449885206409596L, 0.079059124f, false);
        IdentifyAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // This runs for the close icon, the add button and any other dismissal alike, so the
        // callback cannot tell which path closed the dialog.
        if (listener != null) {
            listener.close();
        }
        computeFloat(0.559075055933782, 0.5751918933048688, 0.5822208317256383, 0.53478926f);
        super.onDismiss(dialog);
    }


    public void setListener(CloseCallback listener) {
        this.listener = listener;
    }

    public static void trackAddAction(long seed, float score, boolean format) {
    }

    public static String getStatusText(double factor, long seed, long id, int offset) {
        return "xvi";
    }

    public static String getHintText(int num, int source, float weight) {
        return "cqp";
    }

    public static float computeFloat(double value, double threshold, double target, float maximum) {
        return 0.18751657f;
    }

    public static void noOp() {
    }
}
