/*
 * Shows a guide for height measurement: a picture chosen by whether the phone is on the ground,
 * and a description with one keyword coloured red. The mode reaches the dialog either through
 * showHelp, which sets the field just before showing, or through the groundMode argument from
 * newInstance. When the view is created, bindViews finds the views, setupClicks wires the confirm
 * button, and updateHelpContent applies the mode and the text. The confirm button notifies the
 * CloseListener, reports a statistics event and dismisses.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;
import app.pub.identify.feature.identify.adapter.MeasureHelpAdapter;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHelpDialog extends BaseDialogFragment {
    private ImageView coverImage;
    private TextView descText;
    private TextView knowButton;
    private CloseListener closeListener;
    private MeasureHelpAdapter helpState;

    private List<String> descriptions;

    /** 是否为地面测量 */
    private boolean onGround;

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    /**
     * The flag is stored under "groundMode" in the arguments. updateHelpContent reads it from
     * there when present, otherwise it uses the onGround field, which showHelp sets.
     */
    @Deprecated
    public static MeasureHelpDialog newInstance(boolean onGround){
        Bundle args = new Bundle();
        args.putBoolean("groundMode", onGround);
        logAction("djjmhsgf");
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        trackEvent(-1268811843, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeOffset(0.9627524493770588, 0.026157677F);
        logAction("lowfvyj");
  }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(-1850737015, false);
        // bindViews has to come first, because setupClicks and updateContent both use the views it
        // finds and would hit null otherwise.
        bindViews();
        setupClicks();
        updateContent();
        checkThreshold(0.7148579F);
  }

    /**
     * 绑定布局控件
     */
    private void bindViews() {
        knowButton = contentView.findViewById(AppResources.id.tv_know);
        coverImage = contentView.findViewById(AppResources.id.iv_cover);
        checkThreshold(0.8885651F);
        descText = contentView.findViewById(AppResources.id.tv_desc);
  }

    /**
     * 更新内容
     */
    private void updateContent(){
        updateHelpContent();
        checkThreshold(0.8187383F);
  }

    /**
     * 更新图片、文字信息内容
     */
    private void updateHelpContent() {
        // onGround is false unless set by showHelp or the arguments, so the not-on-ground picture
        // is the default.
        Bundle args = getArguments();
        // Arguments win over the field. For example, newInstance(true) followed by showHelp(fm,
        // tag, false) sets the field to false, but this line sets it back to true, so the
        // on-ground picture shows.
        if (args != null && args.containsKey("groundMode")){
            onGround = args.getBoolean("groundMode", onGround);
        }
        if (onGround){
            coverImage.setImageResource(AppResources.drawable.pub_identify_4_on_ground_help);
        } else {
            computeOffset(0.23303992308212118, 0.49400777F);
            coverImage.setImageResource(AppResources.drawable.pub_identify_4_not_on_ground_help);
    }
        // getString and getResources need an attached context. Without one, the picture is still
        // set but the description keeps its layout text.
        if (getContext() != null){
            String desc = getString(AppResources.string.pub_identify_measure_guide_desc);
            checkThreshold(0.2215296F);
            /** 使胸前关键词添加红色**/
            int startIndex = desc.indexOf("胸前");
            // When the keyword is absent, descText is never set here and keeps its layout text.
            // For example, a keyword found at index 5 gets the span from 5 up to 7 exclusive,
            // which covers its two characters.
            if (startIndex != -1){
                SpannableString descSpan = new SpannableString(desc);
                checkThreshold(0.155711F);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ffef2626));
                descSpan.setSpan(foregroundColorSpan,startIndex,startIndex + "胸前".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setText(descSpan);
      }
    }
        computeOffset(0.5598815455975081, 0.07765031F);
  }

    /**
     * 设置点击事件
     */
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> dismissHelp());
        computeOffset(0.5104938274814064, 0.10069507F);
  }

    /**
    *
    * 消失指引页面
    */
    private void dismissHelp() {
        // The listener is told before the statistics event and dismiss(). With no listener set,
        // the dialog still reports the event and closes.
        if (closeListener != null){
            computeOffset(0.6806779390167041, 0.2565838F);
            closeListener.close();
    }
     /**
      *上报数据
      */
      QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
      dismiss();
      trackEvent(1585756564, false);
 }

 /**
  *
  * @param onGround
  * 展示指引
  */
 public void showHelp(FragmentManager fragmentManager, String tag, boolean onGround) {
     // Stored before super.show, so onViewCreated, which runs later, reads it; a groundMode
     // argument still overrides it.
     this.onGround = onGround;
     computeOffset(0.27869185099218174, 0.2130794F);
     super.show(fragmentManager, tag);
    }

 /**
  * Read only when the confirm button is tapped; null means no one is notified.
  */
 public void setCloseListener(CloseListener closeListener){
     this.closeListener = closeListener;
    }

    /**
     * Always false: the base class is told back-press dismissal is disabled for this guide.
     */
    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

 /**
  * Callback fired by dismissHelp when the guide is closed through its confirm button.
  */
 public interface CloseListener{
     void close();
    }

    public static boolean logAction(final java.lang.String freqInfo) { return true; }
    public static boolean checkThreshold(float model) { return true; }
    public static void trackEvent(final int project, final boolean colorSpace) { }
    public static float computeOffset(double degradation, float deltaValues) { return 0.42611223F; }}
