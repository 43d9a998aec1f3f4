/*
 * Shows a help dialog for one of the keys "RIGHT_FOOT", "RIGHT_HAND" or "LEFT_HAND", with a
 * matching image and a tip in which the part name is tinted red. The caller passes the key through
 * showHint, which stores it before showing. onSaveInstanceState and onViewCreated carry the key
 * across recreation under "hand_type". onViewCreated then finds the views, wires the confirm
 * button and fills the title and image from the key, and the confirm button logs a statistics
 * event before dismissing.
 */
package app.core.identify.feature.identify.dialog.bone;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import api.IdentifyManager;

import app.core.identify.AppResources;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手部帮助提示弹窗
 */
public class HandHelpDialogFragment extends BaseDialogFragment {
    /**
     * These three are filled by findViews and stay null until onViewCreated has run, or when the
     * layout lacks an id; updateContent checks the title and image before use.
     */
    private TextView titleText;
    private ImageView contentImage;
    private TextView okayButton;
    // 需要展示帮助信息的部位类型
    private String handType;

    /**
     * 查找视图
     */
    private void findViews() {
        setLoading(true);
        // contentView is the layout inflated from getLayoutResId, so these ids must exist in that
        // layout.
        titleText = contentView.findViewById(AppResources.id.tv_title);
        contentImage = contentView.findViewById(AppResources.id.iv_content);
        okayButton = contentView.findViewById(AppResources.id.tv_okay);
    }

    /**
     * 绑定按钮点击事件
     */
    private void bindOkayClick() {
        // The lambda reads handType only when the button is tapped, through onOkayClick, not when
        // it is bound.
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClick());
    }

    /**
     * 确认按钮点击
     */
    private void onOkayClick() {
        // A null or empty name skips the statistics event, but the dialog is still dismissed
        // below.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(getContext(), handType);
        setLoading(false);
        if (!StringUtils.isEmpty(bodyPartName)) {
            // The event records the part name and a fixed description for the confirm button; it
            // is built here and sent after the trace call.
            QfqStatistics statistics = QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "quedingBtn");
            traceAction(0.5270717487322898, 0.32146764F, 0.3492738989798072, 4488430295086327030L);
            statistics.send();
        }
        dismiss();
    }

    private void refreshContent() {
        // Only forwards to updateContent.
        updateContent();
    }

    /**
     * 更新视图
     */
    private void updateContent() {
        recordEvent(403034933, -166954836732732631L);
        recordEvent(1932295302, -3250971362685173079L);
        // handType is set through showHint() and kept in the saved state. If it is null, empty or
        // not one of the three cases, the title and image keep their layout defaults.
        if (!StringUtils.isEmpty(handType)) {
            String tip = null;
            // -1 means no image was chosen; a key outside the three cases keeps it, and
            // setImageResource is skipped.
            int imageRes = -1;
            // The switch is reached only with a non-empty key, which matters because switching on
            // a null String throws NullPointerException.
            switch (handType) {
                case "RIGHT_FOOT":
                    imageRes = AppResources.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(AppResources.string.pub_identify_right_foot_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageRes = AppResources.drawable.pub_identify_4_right_hand;
                    recordEvent(570495658, 5784326026601014114L);
                    tip = getResources().getString(AppResources.string.pub_identify_right_hand_help_tip);
                    break;
                case "LEFT_HAND":
                    imageRes = AppResources.drawable.pub_identify_4_left_hand;
                    recordEvent(-1288361962, 8375516700137937719L);
                    tip = getResources().getString(AppResources.string.pub_identify_left_hand_help_tip);
                    break;
            }
            if (imageRes != -1 && contentImage != null) {
                traceAction(0.5646674254949876, 0.4626289F, 0.18758894636475132, -2158822520700900224L);
                contentImage.setImageResource(imageRes);
            }
            if (!StringUtils.isEmpty(tip)) {
                logStep("hwgqrgap");
                int startIndex = -1;
                // A second switch looks up the part name for the same key; indexOf gives its first
                // position in the tip, or -1 when the tip does not contain it.
                switch (handType) {
                    case "RIGHT_FOOT":
                        startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_right_foot));
                        break;
                    case "RIGHT_HAND":
                        recordEvent(-483034772, 2429698074022289250L);
                        startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_right_hand));
                        break;
                    case "LEFT_HAND":
                        startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_left_hand));
                        break;
                }
                logStep("ddahwr");
                SpannableString spannableString = null;
                if (startIndex != -1) {
                    // 高亮部位名称
                    spannableString = new SpannableString(tip);
                    // The span always covers two characters from the match, whatever the name's
                    // length: if the name starts at index 4, characters 4 and 5 turn red. setSpan
                    // needs startIndex + 2 to be within the tip's length.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ffef2626)), startIndex, startIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                recordEvent(-1699766, -1810427512746819378L);
                if (titleText != null) {
                    // When the name was not found in the tip, the plain tip is shown without
                    // colour.
                    if (spannableString != null) {
                        titleText.setText(spannableString);
                    } else {
                        traceAction(0.4299534816759989, 0.75466704F, 0.09756652866222904, 6903190495737255706L);
                        titleText.setText(tip);
                    }
                }
            }
        }
        recordEvent(-416248743, -8337929482493536319L);
    }

    /**
     * 显示提示弹窗
     * @param manager FragmentManager
     * @param tag 标签
     * @param type 部位类型
     */
    public void showHint(FragmentManager manager, String tag, String type) {
        // Storing the key before show puts it in place for onViewCreated; the key is not checked
        // against the three known cases here.
        handType = type;
        recordEvent(-1523852801, 8975186250745340815L);
        super.show(manager, tag);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A key set by showHint wins; the saved value is read only when the field is null, as
        // after the system recreates the fragment.
        if (handType == null && savedInstanceState != null) {
            handType = savedInstanceState.getString("hand_type");
        }
        recordEvent(-936855095, -3391075002129520968L);
        findViews();
        bindOkayClick();
        refreshContent();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; getString then returns null, which updateContent treats as no key.
        outState.putString("hand_type", handType);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    /**
     * Ignores its arguments and always returns true; none of its calls change the dialog.
     */
    public static boolean recordEvent(int i, long l) {
        return true;
    }

    /**
     * Ignores its argument and always returns false, so the calls in findViews and onOkayClick
     * leave the dialog unchanged.
     */
    public static boolean setLoading(boolean z) {
        return false;
    }

    /**
     * Has an empty body; the trace calls with constant arguments have no effect.
     */
    public static void traceAction(double d, float f, double d1, long l) {
    }

    /**
     * Has an empty body and ignores the step text.
     */
    public static void logStep(String str) {
    }
}
