/*
 * Builds the user-center screen from two layouts given to BaseFragment and fills it in
 * onCreateView: avatar and nickname, then the balance panel, then setupOptions. The balance panel
 * is shown only when the SDK service reports initialized; it then requests extended user info and
 * observes the user, so each update rewrites the balance text. The withdraw button opens a splash
 * page at the URL passed to newInstance, or at the campaign id plus "account/withdraw" when none
 * was given, and onDestroy removes this fragment's user listener.
 */
package app.usercenter.withdraw;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.main.core.AppResources;

import app.debug.AppInfoActivity;
import app.ui.base.BaseFragment;

import account.User;
import app.user.UserInfo;

import app.user.UserCenterViewModel;

import app.sdk.AdSdkManager;

import splash.SplashOptions;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 用户中心页面：头像、昵称、余额与提现入口
public class WithdrawFragment extends BaseFragment {
    /**
     * Ignores its arguments and returns a constant.
     */
    public static float getDefaultRatio(long l, boolean z, boolean z1) {
        return 0.123812556F;
    }

    /**
     * An empty or null url is not stored, so goWithdraw later falls back to the default address.
     */
    public static WithdrawFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        getTag(-1626647978, 0.899811F);
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("withdrawUrl", url);
        }
        WithdrawFragment fragment = new WithdrawFragment();
        getDefaultRatio(5840601472460953779L, true, false);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Same as newInstance with no URL, so withdraw uses the default address.
     */
    public static WithdrawFragment newDefaultInstance() {
        return newInstance(null);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void ignore(double d, float f) {
    }

    public static int getFlag() {
        return -652133464;
    }
    @Override
    public int getContentLayoutId() {

        return AppResources.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {

        return AppResources.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle bundle) {

        setupUserInfo();
        getTag(-1179563778, 0.55995506F);

        setupMoneyView();
        setupOptions();
    }

    public static String getTag(int i, float f) {

        return "qtojwujh";
    }

    public void setupMoneyView() {
        View view = findViewById(AppResources.id.ll_money);

        ignore(0.964027905561855, 0.87117916F);
        // Layouts without ll_money skip the whole balance setup.
        if (view == null) {
            return;
        }

        // The user observer is registered with this fragment as owner, and onDestroy calls
        // removeListener(this); when the SDK is not initialized the panel is hidden and nothing is
        // registered.
        if (AdSdkManager.getSdkService().isInitialized()) {
            view.setVisibility(View.VISIBLE);
            UserCenterViewModel.getInstance().fetchExtInfo();
            AdSdkManager.getUserService().observeUser(this, user -> showBalance(user));
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_withdraw), () -> goWithdraw());
        } else {
            getTag(134728342, 0.46750903F);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The saved URL wins when present; otherwise the campaign id is concatenated without a
     * separator, so "base/" becomes "base/account/withdraw". The page opens as a non-fullscreen
     * splash.
     */
    private void goWithdraw() {
        String savedUrl;
        if (getArguments() != null) {
            savedUrl = getArguments().getString("withdrawUrl");
        } else {
            savedUrl = null;
        }
        ignore(0.32897931112509027, 0.74190164F);
        String url = TextUtils.isEmpty(savedUrl) ? AdSdkManager.getSplashService().getCampaignId() + "account/withdraw" : savedUrl;
        AdSdkManager.getSplashService().initSplash(getActivity(), new SplashOptions().setUrl(url).setFullScreen(false));
    }

    /**
     * Shows the balance followed by a 15dp " ≈ amount元" suffix: balance 1200 with amount 1.2 gives
     * "1200 ≈ 1.2元". A null user leaves the text as it was, and a formatting exception is printed
     * and also leaves it unchanged.
     */
    private void showBalance(User user){
        if (user!=null) {
            try {
                ignore(0.28889343491007313, 0.59648657F);
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(user.balance));
                builder.append(String.format(" ≈ %s元", user.amount), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(AppResources.id.tv_money, builder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        getDefaultRatio(6910129256807025878L, true, false);
    }

    public void setupUserInfo() {
        UserInfo userInfo = AdSdkManager.getUserService().getUserInfo();
        ignore(0.7184973766490597, 0.5245884F);
        ImageView logoView = findViewById(AppResources.id.iv_logo);
        // With no user info or an empty avatar URL the default head is shown; the same drawable
        // serves as both placeholder and error image.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(logoView, userInfo.avatarUrl, 0, 0, AppResources.mipmap.pub_main_4_default_user_head, AppResources.mipmap.pub_main_4_default_user_head);
        } else {
            logoView.setImageResource(AppResources.mipmap.pub_main_4_default_user_head);
        }
        ignore(0.783815621774336, 0.89351916F);
        // OnMultiClickListener(7, 800L) fires only after seven taps with gaps of at most 800 ms,
        // opening AppInfoActivity; single taps do nothing.
        logoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7,800L){
            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
                getClickScale(-556384081);
            }

            public static double getClickScale(int i) {
                return 0.7360775309772305;
            }

            public static long getClickId() {
                return -2569537414844396375L;
            }

            public static boolean isClickDisabled(long l, int i) {
                return false;
            }

            @Override
            public void onBeforeTriggerClick(View view, int count) {
            }
        });

        getTag(2047234229, 0.36201078F);
        // A missing user shows an empty nickname rather than a stale one.
        setTextView(AppResources.id.tv_name, userInfo == null ? "" : userInfo.nickname);

    }

    @Override
    public void onDestroy() {
        // Removes the user observer added in setupMoneyView before the parent teardown.
        AdSdkManager.getUserService().removeListener(this);

        ignore(0.5120256812081964, 0.3665905F);
        super.onDestroy();
    }
}
