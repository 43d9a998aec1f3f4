/*
 * Shows a reward dialog with an amount, a close button and a continue button. showWithMoney shows
 * the dialog and writes the amount, converted from an integer count to a two-decimal string;
 * onViewCreated binds the views and clears that text. Both buttons send an analytics event and
 * dismiss, but only close calls the optional CloseCallback set through setCallback.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import com.obnevia.main.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import callback.CloseCallback;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励弹窗
 */
public class RewardDialog extends BaseDialogFragment {

    private static final String TAG = RewardDialog.class.getSimpleName();

    private ImageView closeButton; // 关闭
    private TextView moneyView; // 金额
    private TextView continueButton; // 继续

    /**
     * Null unless setCallback was called; in that case closing only dismisses.
     */
    private CloseCallback callback; // 关闭回调

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        bindClicks();
        // Starts the amount text empty; only showMoney fills it.
        resetContent();
    }

    /**
     * 设置关闭回调
     */
    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        moneyView = contentView.findViewById(R.id.tv_money);
        continueButton = contentView.findViewById(R.id.tv_continue);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
    }

    /**
     * 重置内容
     */
    private void resetContent() {
        resetMoney();
    }

    private void resetMoney() {
        moneyView.setText("");
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc","bindzfb_closeBtn") //点击关闭按钮
                .send();
        // Continue never reaches this callback, so a caller is told only about the close button.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc","bindzfbBtn") //点击继续按钮
                .send();
        dismiss();
    }

    /**
     * 显示内容
     */
    public void showWithMoney(FragmentManager manager, String tag, long cashMoney) {
        super.show(manager, tag);
        // showMoney writes into moneyView, which bindViews sets.
        showMoney(cashMoney);
    }

    /**
     * The amount is divided by 10000, which is always exact, then rounded half up to two places;
     * for example 123456 becomes 12.3456 and is shown as 12.35.
     */
    private void showMoney(long cashMoney) {
        BigDecimal rawAmount = new BigDecimal(cashMoney);
        BigDecimal yuan = rawAmount.divide(new BigDecimal(10000));
        RoundingMode roundingMode = RoundingMode.HALF_UP; // 四舍五入模式
        String moneyStr = yuan.setScale(2, roundingMode).toPlainString();
        String logText = "s--->" + moneyStr;
        if (!StringUtils.isEmpty(moneyStr)) {
            moneyView.setText(moneyStr);
        }
    }

}
