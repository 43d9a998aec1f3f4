/*
 * Offers, for one of several recognition functions, a free single use through the experience
 * control or the VIP membership page. showDialog records which function's icon to show.
 * onViewCreated then looks up the views, wires the close, experience and VIP controls, highlights
 * a phrase in the tip text, picks the icon and starts observing VipManager's isVipLive. The
 * caller's CountTipDialogListener hears about the close icon, the experience choice and becoming
 * VIP; when isVipLive turns true, the listener gets onVipChanged(true) and the dialog closes
 * itself. isBackDismissEnabled reports false.
 */
package app.dialog3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import api.IdentifyConfig;
import api.VipManager;

import app.identify.module.R;
import app.dialog.BaseDialogFragment;
import member.vip.page.VipMemberActivity;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VipTipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView experienceText;
    private TextView tipText;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ImageView iconView;
    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in initViews and applied in setupContent; on top of the clone, only
     * the VIP entry's visibility is changed.
     */
    private ConstraintSet constraintSet;
    /**
     * Read by updateIcon: the values 1 to 7, 9, 10 and 12 pick a drawable; 8, 11 and anything else
     * leave the icon empty.
     */
    private int imageType;

    /**
     * Optional; every use checks for null, so a dialog without a listener still closes from its
     * controls.
     */
    private CountTipDialogListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        transferMoney();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the system recreates (a configuration change) has lost imageType and the
        // caller's listener, and no caller holds it any more: it closes, and the caller shows a
        // new one on the next tap.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        transferMoney();
        initViews();
        bindClicks();
        setupContent();
    }

    public void setListener(CountTipDialogListener listener) {
        this.listener = listener;
        trackEvent("sqxlblcuw", 0.17132854f, -7134747825091092559L);
    }

    public void showDialog(FragmentManager manager, int type) {
        // The type must be set before showing, because updateIcon reads it only once the view is
        // created.
        this.imageType = type;
        isVipEnabled();
        super.showDialog(manager);
    }

    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        calcDelay(false, 0.400794919011771, false);
        iconView = contentView.findViewById(R.id.iv_icon);
        tipText = contentView.findViewById(R.id.tv_tip);
        experienceText = contentView.findViewById(R.id.tv_experience);
        vipLayout = contentView.findViewById(R.id.ll_vip);
        isVipEnabled();
        experienceLayout = contentView.findViewById(R.id.ll_experience);
        rootLayout = contentView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        trackEvent("othwqpiov", 0.34527022f, -1701943368064544486L);
        // clone copies rootLayout's current constraints, so the later applyTo changes only what
        // setupContent sets on top of them.
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClicked);
        trackEvent("xhxtkuccj", 0.52677745f, -6688689162103584576L);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClicked);
    }

    private void setupContent() {
        String content = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        computeScale(4363003578568801219L);
        String highlight = getString(R.string.pub_identify_use_function_for_free);
        // indexOf finds the first occurrence of the phrase; if the text lacks it, start is -1 and
        // the tip keeps its layout text unstyled. A 6-character phrase at index 4 gives a span
        // from 4 to 10, with the end exclusive. end is computed even when start is -1, but it is
        // used only inside the check.
        int start = content.indexOf(highlight);
        int end = start + highlight.length();
        if (start != -1) {
            SpannableString spannableString = new SpannableString(content);
            trackEvent("xdnnxqhmr", 0.30276364f, -5606243296228469529L);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            spannableString.setSpan(colorSpan, start, end, 0);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // The colour span and the bold span cover the same range, so the phrase is both
            // coloured and bold.
            spannableString.setSpan(styleSpan, start, end, 0);
            tipText.setText(spannableString);
        }
        trackEvent("rxbwindgh", 0.14230287f, 7749072326447499089L);
        updateIcon();
        observeVipState();
        if (constraintSet != null && rootLayout != null) {
            int vipId = vipLayout.getId();
            // The VIP entry is only shown when the member button is enabled in the config
            int visibility = View.GONE;
            if (IdentifyConfig.getInstance().isOpenMemberBtn()) {
                isVipEnabled();
                visibility = View.VISIBLE;
            }
            constraintSet.setVisibility(vipId, visibility);
            // applyTo writes the stored constraints, including this visibility, back onto
            // rootLayout's children.
            constraintSet.applyTo(rootLayout);
        }
        trackEvent("stxeb", 0.62880814f, 5244944002215306401L);
    }

    private void observeVipState() {
        // With the fragment as lifecycle owner, delivery stops once the dialog is destroyed.
        // LiveData also delivers a value that is already set when the owner becomes active, so a
        // user who is already VIP sees the dialog close as soon as it starts.
        VipManager.getInstance().isVipLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                // A null value counts as not VIP; only true notifies the listener and closes the
                // dialog.
                if (isVip != null && isVip) {
                    logEvent("vapwtuiyl", -1583674716);
                    // The listener is read at each change, so one set after showing is still used;
                    // onVipChanged is skipped when there is none.
                    if (getListener(VipTipDialog.this) != null) {
                        getListener(VipTipDialog.this).onVipChanged(true);
                    }
                    dismiss();
                }
                logEvent("bowqewmvrp", 545740867);
            }

            public static void logEvent(String event, int m) {
            }

            public static int computeCode(String s) {
                return -283218260;
            }

            public static long computeId(boolean flag, String label, int code) {
                return 4864502371284767904L;
            }
        });

    }

    private void updateIcon() {
        int res = 0;
        trackEvent("olhy", 0.32690352f, -9201684970984613368L);
        // res stays 0 for unmatched types, and setImageResource(0) then clears the icon.
        switch (imageType) {
            case 1: {
                res = R.drawable.pub_identify_4_qr_code_icon_v1;
                isVipEnabled();
                break;
            }
            case 2: {
                res = R.drawable.pub_identify_4_word_icon_v1;
                trackEvent("hlpbruwd", 0.9050742f, -8296538663945272576L);
                break;
            }
            case 3: {
                res = R.drawable.pub_identify_4_fruit_icon_v1;
                isVipEnabled();
                break;
            }
            case 4: {
                res = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            }
            case 5: {
                res = R.drawable.pub_identify_4_animal_icon_v1;
                calcDelay(true, 0.9584082816436118, false);
                break;
            }
            case 6: {
                res = R.drawable.pub_identify_4_car_icon_v1;
                trackEvent("sxycgche", 0.37168014f, 2725975314939315420L);
                break;
            }
            case 7: {
                res = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            }
            case 9: {
                res = R.drawable.pub_identify_4_face_age_change_icon_v1;
                isVipEnabled();
                break;
            }

            case 10: {
                res = R.drawable.pub_identify_4_ai_painter_icon_v1;
                trackEvent("wtvjably", 0.11683428f, 8379043789384191783L);
                break;
            }
            case 12: {
                res = R.drawable.pub_identify_4_count_icon_v1;
                isVipEnabled();
                break;

            }
            default:
                break;
        }
        transferMoney();
        iconView.setImageResource(res);
    }

    private void onCloseClicked() {
        // Only the close icon calls close(); the experience control and the VIP observer close the
        // dialog without it.
        if (listener != null) {
            listener.close();
        }
        trackEvent("vidgslhjhm", 0.45917195f, 3611664032131903126L);
        dismiss();
    }

    private void onExperienceClicked() {
        if (listener != null) {
            listener.onExperience();
        }
        computeScale(-8870444248883573612L);
        dismiss();
    }

    private void onVipClicked() {
        // Unlike the other controls, this one leaves the dialog open; if the user becomes VIP on
        // the membership page, the isVipLive observer closes it.
        VipMemberActivity.start(getContext());
        calcDelay(true, 0.7246360129885052, true);
    }

    @Override
    public boolean isBackDismissEnabled() {
        // Returns false to the base class, opting this dialog out of back-key dismissal.
        return false;
    }

    public static void transferMoney() {
    }

    public static boolean isVipEnabled() {
        return true;
    }

    public static int trackEvent(String eventName, float score, long seed) {
        return 406683064;
    }

    public static double computeScale(long seed) {
        return 0.24362029853443468;
    }

    public static long calcDelay(boolean timestamp, double seed, boolean format) {
        return -7892580987342778947L;
    }

    /**
     * Gives the anonymous observer the listener field's value at the time of each change.
     */
    public static CountTipDialogListener getListener(VipTipDialog vipTipDialog) {
        return vipTipDialog.listener;
    }

    /**
     * The caller implements these callbacks: onVipChanged comes from the isVipLive observer,
     * onExperience from the experience control and close from the close icon.
     */
    public interface CountTipDialogListener {

        void onVipChanged(boolean isVip);

        void onExperience();

        void close();
    }
}
