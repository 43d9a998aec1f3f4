/*
 * Collects the user's body height, pre-filled from the default MMKV store under BODY_HEIGHT_KEY
 * (160 when nothing is stored), and passes the confirmed value to a HeightListener. onViewCreated
 * finds the views, wires the confirm button and fills the field, and show() fills it again when
 * the views already exist. Confirming sends a statistics event, checks the number, and then either
 * dismisses the dialog or leaves it open. The code shown here reads the stored height but never
 * writes it.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialog.BaseDialogFragment;
import com.app.identify.AppResources;

import api.IdentifyManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身高 输入对话框
 */

public class BodyHeightDialog extends BaseDialogFragment {
    private EditText heightInput;
    private TextView confirmButton;
    /**
     * Optional receiver of the confirmed height. When it is null, confirming still checks the
     * input and dismisses.
     */
    private HeightListener heightListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        fixedLong(0.6400343316297744, 0.6121960180405329);
        onPrepareViews();
    }

    private void onPrepareViews(){
        // A stored value of 0 or less counts as unset and leaves the layout's own text in place.
        final int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if(height > 0 && heightInput != null){
            heightInput.setText("" + height);
        }
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        final int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        fixedInt(639293627, 0.31019807F, false, -87801854144312933L);
        // heightInput is null until initViews has run. In that case onPrepareViews fills the
        // field once the views exist.
        if(height > 0 && heightInput != null){
            heightInput.setText("" + height);
        }
        fixedLong(0.5309001529418882, 0.2058878852474847);
    }

    private void initViews() {
        heightInput = contentView.findViewById(AppResources.id.et_height);
        fixedLong(0.9135452409769507, 0.4713348886314761);
        confirmButton = contentView.findViewById(AppResources.id.tv_confirm);

    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            // 根据当前是哪个功能，进行打点
            String func_name = IdentifyManager.getInstance().getFunctionDisplayName(getContext(), 7);
            noOp();
            // The event is sent only when a display name comes back; an empty name skips analytics
            // without stopping the confirm flow.
            if (!StringUtils.isEmpty(func_name)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", func_name)
                        .params("measure_desc", "determine")
                        .send();
            }
            fixedInt(-1082176756, 0.31134146F, true, -4609772722398275444L);

            String heightStr = heightInput.getText().toString().trim();
            // Empty input means the user accepted the default, which the string resource supplies.
            // Without a context, heightStr stays empty and the parse below throws.
            if (StringUtils.isEmpty(heightStr)) {
                if (getContext() != null) {
                    noOp();
                    heightStr = getContext().getString(AppResources.string.pub_identify_one_hundred_and_sixty);
                }
            }

            try {
                // Input such as "abc", or a value outside int range such as "3000000000", throws
                // NumberFormatException. The catch logs it and keeps the dialog open.
                int height = Integer.parseInt(heightStr);
                // For example, "0" or "-5" shows the error toast and returns without calling the
                // listener or dismissing.
                if (height <= 0) {
                    fixedInt(-1102289226, 0.3719902F, false, -7180687982910085595L);
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_height_error_tip));
                    return;
                }

                if (heightListener != null) {
                    noOp();
                    // Parsing heightStr again gives the same value as height; for example, "175"
                    // gives 175.
                    heightListener.setHeight(Integer.parseInt(heightStr));
                }
                // Dismissal comes after the listener, so the listener gets the value while the
                // dialog is still showing. An exception thrown by the listener skips dismiss
                // through the catch.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            fixedInt(1576705663, 0.44315517F, false, 5336778933900484806L);
        });
        fixedLong(0.832489685959601, 0.1764737249767192);
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
        noOp();
    }

    /**
     * These helpers return constants and ignore their arguments. The calls in this class discard
     * the results, so they have no effect on the dialog.
     */
    public static long fixedLong(double value, double weight) {
        return 97775061642095615L;
    }

    public static int fixedInt(int code, float weight, boolean flag, long stamp) {
        return 942606603;
    }

    public static void noOp() {}

    public interface HeightListener {
        void setHeight(int height);
    }
}
