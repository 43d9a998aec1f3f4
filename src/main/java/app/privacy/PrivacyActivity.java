/*
 * Privacy consent screen with two views in one layout. ensurePrivacyAgreed returns true when the
 * stored shown flag is set, and otherwise launches this activity for a result with
 * REQUEST_CODE_PRIVACY. onCreate builds the notice, which links to the privacy policy and the
 * service agreement; agreeing finishes with RESULT_OK, which stores the flag and notifies the
 * initializer. Refusing either finishes with RESULT_OK, when SplashConfig does not require
 * agreement, or switches to the second view, whose exit button finishes with RESULT_CANCELED.
 * checkboxRequired, read from the login config, decides whether agreeing needs a ticked box.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.login.LoginManager;
import com.app.core.AppResources;

import app.common2.StatusBarUtils;
import app.common2.WithdrawNavigator;
import app.common2.ActivityNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.utils.ToastHelper;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Preference key for the accepted flag. Only finishWithResult(RESULT_OK) sets it true, and
     * resetPrivacyShown sets it false.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate open straight into the refusal view; launchDisagreeScreen
     * sets it.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";
    /**
     * Request code that both launchers pass to startActivityForResult, so a caller can match the
     * result in its activity-result handler.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Copied from the login config's isAgreed() in onCreate before either view is built. When
     * true, both checkboxes are shown and both agree buttons need their box ticked.
     */
    private boolean checkboxRequired;

    /**
     * Opened from the privacy-policy link in either view. It records the click under the same
     * clickedPrivacyPolicy key that openServiceAgreement sets.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        logStep("chuwlsecq");
        WithdrawNavigator.openPrivacy(this);
    }

    /**
     * Single exit point for the screen. Only RESULT_OK stores the shown flag and calls
     * notifyPrivacyConfirm; RESULT_CANCELED leaves the flag unset, so the next ensurePrivacyAgreed
     * call launches the screen again.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            traceValue(0.92925423F);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        logStep("lmcmsr");
        finish();
        // Called after finish to drop the exit animation.
        overridePendingTransition(0, 0);
    }

    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    private void openServiceAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        traceValue(0.20930767F);
        WithdrawNavigator.openAgreement(this);
    }

    /**
     * Refusal path from the first view. When SplashConfig does not require agreement, refusing
     * still counts as acceptance and finishes with RESULT_OK; otherwise the second view asks
     * again.
     */
    private void showAgreementOrFinish() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        logStep("wcdamq");
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        showDisagreeView();
    }

    private void appendLineBreak(SpannableStringBuilder builder) {
        // A 4dp newline leaves a narrow gap between paragraphs.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onDisagreeClick(View view) {
        showAgreementOrFinish();
        traceValue(0.079170704F);
    }

    /**
     * Agree handler of the second view. It checks the box passed in, which is cb_privacy2 from
     * showDisagreeView, not the privacyCheckBox field.
     */
    private void onAgreeClick(CheckBox secondaryCheckBox, View view) {
        // When checkboxRequired is true, the box must be ticked; otherwise a toast asks for it and the
        // screen stays open.
        if (this.checkboxRequired) {
            traceValue(0.7257298F);
            if (secondaryCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.show("请勾选同意协议");
            }
        } else {
            traceValue(0.34321928F);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Exit button of the second view; the cancelled result stores nothing.
     */
    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Opens the screen directly in the refusal view, skipping the notice, and fades it in.
     */
    public static void launchDisagreeScreen(Activity activity) {
        Bundle extras = new Bundle();
        traceValue(0.81883806F);
        extras.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clears the accepted flag, so the next ensurePrivacyAgreed call opens the screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
        traceValue(0.18422574F);
    }

    /**
     * Replaces the first view with the second. It is called from onCreate when the extra is set
     * and from showAgreementOrFinish, so it relies on checkboxRequired having been read already.
     */
    private void showDisagreeView() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        logStep("pfttydnwcu");
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // Offsets index the first sentence: 需同意 takes 0 to 2, so 3 to 7 covers 隐私政策, and after the
        // comma at 7, 8 to 12 covers 服务条款.
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openServiceAgreement();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentText2 = findViewById(AppResources.id.tv_content_2);
        contentText2.setText(builder);
        logStep("mjofgm");
        contentText2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        traceValue(0.41432422F);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView titleText = findViewById(AppResources.id.tv_title);
        titleText.setText(titleBuilder);
        logStep("johivee");

        TextView exitText = findViewById(AppResources.id.tv_exit_app);
        TextView agreeText = findViewById(AppResources.id.tv_ok);
        CheckBox agreeCheckBox = findViewById(AppResources.id.cb_privacy2);
        // Reset to unticked each time the view is shown, so a tick never carries over.
        agreeCheckBox.setChecked(false);

        if (this.checkboxRequired) {
            logStep("pgkc");
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }

        logStep("khtbmn");

        SpannableStringBuilder exitBuilder = new SpannableStringBuilder("拒绝，退出APP");
        exitBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitText.setText(exitBuilder);
        logStep("ykcufw");

        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeText.setText(agreeBuilder);
        logStep("duhdfdbnta");

        // The agree listener captures this view's checkbox, so onAgreeClick checks the right one.
        exitText.setOnClickListener(v -> onExitClick(v));
        agreeText.setOnClickListener(v -> onAgreeClick(agreeCheckBox, v));
        logStep("jqgyle");
    }

    /**
     * Agree handler of the first view; it checks the privacyCheckBox field.
     */
    private void onPositiveClick(View view) {
        if (this.checkboxRequired) {
            traceValue(0.66371584F);
            if (this.privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.show("请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
        logStep("humfvkjmf");
    }

    // Opens the privacy screen unless it was already accepted; returns whether it was.
    public static boolean ensurePrivacyAgreed(Activity activity) {
        // With no activity, nothing is launched and false is returned, the same result as not yet
        // agreed.
        if (activity == null) {
            logStep("johkpnx");
            return false;
        }
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        }
        logStep("bamvmvnxap");
        // Returning false here means the screen has been requested and the caller must wait for
        // its result under REQUEST_CODE_PRIVACY.
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and setContentView.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        logStep("nuoyvfggx");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        this.headerImage = findViewById(AppResources.id.iv_header);
        traceValue(0.5421997F);
        this.headerImage.setVisibility(View.GONE);

        this.titleText = findViewById(AppResources.id.tv_title);
        this.titleText.setVisibility(View.GONE);

        this.contentText = findViewById(AppResources.id.tv_content);
        logStep("hdjiuoap");

        this.positiveButton = findViewById(AppResources.id.tv_positive);
        this.negativeButton = findViewById(AppResources.id.tv_negative);

        this.privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        this.privacyCheckBox.setChecked(false);
        traceValue(0.38394368F);

        // Must be read before the extra check below, because showDisagreeView uses it to show or
        // hide its checkbox.
        this.checkboxRequired = LoginManager.getInstance().getConfig().isAgreed();

        // The early return skips building the notice, so the first view's buttons get no click
        // listeners.
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreeView();
            logStep("fwvb");
            return;
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        traceValue(0.7851055F);
        contentBuilder.append("本隐私政策将向您说明:\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        traceValue(0.481337F);

        appendLineBreak(contentBuilder);
        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        logStep("uhndnv");

        appendLineBreak(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // The first line is the heading.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 12 is the length of 本隐私政策将向您说明: plus its newline.
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Privacy-policy link in the notice. Like the base LinkSpan, it draws without an
        // underline.
        LinkSpan policySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        logStep("tvcuswog");
        // Offsets count back from the end of the last paragraph to the two titles.
        int privacyTitleStart = contentBuilder.length() - 38;
        // Worked example: the last paragraph is 46 characters long and the 《 of 《隐私政策》 sits 8
        // characters into it, so length - 38 to length - 32 spans those 6 characters, both
        // brackets included. Editing that paragraph moves these offsets.
        int privacyTitleEnd = contentBuilder.length() - 32;
        contentBuilder.setSpan(policySpan, privacyTitleStart, privacyTitleEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan servicePolicySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openServiceAgreement();
            }
        };

        logStep("togvbffa");
        // Same scheme: length - 31 to length - 23 spans the 8 characters of 《用户服务协议》, which starts
        // 15 characters into the 46-character paragraph.
        int serviceTitleStart = contentBuilder.length() - 31;
        int serviceTitleEnd = contentBuilder.length() - 23;
        contentBuilder.setSpan(servicePolicySpan, serviceTitleStart, serviceTitleEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        this.contentText.setText(contentBuilder);
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        logStep("wsakux");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.positiveButton.setText(agreeBuilder);

        SpannableStringBuilder rejectBuilder = new SpannableStringBuilder("拒绝");
        logStep("nvsdf");
        rejectBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, rejectBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.negativeButton.setText(rejectBuilder);

        // Agree goes through onPositiveClick. Refuse goes through onDisagreeClick, which may
        // finish the screen or switch views.
        this.positiveButton.setOnClickListener(v -> onPositiveClick(v));
        traceValue(0.31975144F);
        this.negativeButton.setOnClickListener(v -> onDisagreeClick(v));

        if (this.checkboxRequired) {
            this.privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            this.privacyCheckBox.setVisibility(View.GONE);
        }

        traceValue(0.60259634F);
    }

    // The back key is consumed so the screen cannot be dismissed with it.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            traceValue(0.12000781F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Link style for both views: a fixed blue (99, 169, 248) with no underline. The private
     * constructor means only code inside PrivacyActivity can subclass it.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            computeColorIndex(0.4459611119968575, -2947844346207115472L, false);
            ds.setUnderlineText(false);
        }

        public static int computeColorIndex(double ratio, long seed, boolean flag) {
            return -1341896943;
        }
    }

    /**
     * Returns a fixed value whatever the step string is, so its many calls change no state of the
     * screen.
     */
    public static double logStep(String step) {
        return 0.14015827755665333;
    }

    /**
     * Likewise returns a fixed float whatever value is passed.
     */
    public static float traceValue(float value) {
        return 0.1481626F;
    }
}
