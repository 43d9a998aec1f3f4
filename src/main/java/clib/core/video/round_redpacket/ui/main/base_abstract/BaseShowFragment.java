/*
 * Base screen for the short-video home tab. It wires the round and floating red-packet views, the
 * coin and withdraw bar, and an optional yuan-bao withdraw panel, then posts two requests. One
 * fetches home data, which fills those views and can open the round red-packet guide once. The
 * other fetches the withdraw threshold and can pop a withdraw tip. State shared across callbacks
 * (lastCoinCount, popupShown, a yuanBaoWithdrawView that may be nulled) lives on the instance.
 * onCreateView(Bundle) must find and bind the views before the requests start, because the
 * response callbacks write straight into them.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.ui.base.BaseFragment;

import org.json.JSONObject;

import account.User;

import redpacket.RoundRedPacketManager;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.AdEventUtils;

import app.utils.RequestBuilder;

import app.reward.RewardData;

import video.VideoIndexResponse;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses inherit the whole layout and request flow. They can put their own fragment into
 * draw_frame through showDrawFragment and react to the guide through onRoundGuideShown.
 */
public abstract class BaseShowFragment extends BaseFragment {
    private TextView coinChangeText;//金币变化提示
    private Animation coinChangeAnim;
    private FloatingRedpacketView floatingRedpacketView;
    private YuanBaoWithdrawView yuanBaoWithdrawView;
    /**
     * Set on the first full home-data response that opens the guide. It is never reset, so later
     * full loads on the same instance never open the guide again.
     */
    private boolean popupShown; // 标记：首页弹窗是否已经展示过

    /**
     * Root view returned by the superclass. removeContentView casts it to ViewGroup, so only its
     * direct children can be removed that way.
     */
    private View contentView;


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cjs_show;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentView = super.onCreateView(inflater, container, savedInstanceState);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        // 取消用户信息监听
        AdSdkManager.getUserService().removeListener(getViewLifecycleOwner());
        super.onDestroyView();
    }

    public View getWithdrawLayout() {
        return findViewById(R.id.ll_withdraw);
    }

    /**
     * A null fragment is ignored and leaves whatever is already in draw_frame.
     */
    public void showDrawFragment(Fragment drawFragment) {
        if (drawFragment == null) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        int cjsMainTabResId = R.id.draw_frame;
        // Any fragment already in draw_frame is removed in the same transaction, so the container
        // holds only the new one.
        Fragment fragmentById = fm.findFragmentById(cjsMainTabResId);
        if (fragmentById != null) {
            transaction.remove(fragmentById);
        }
        // commitAllowingStateLoss does not throw when called after state is saved, but such a
        // commit can be lost if the activity is restored.
        transaction.replace(cjsMainTabResId, drawFragment).commitAllowingStateLoss();

    }

    /**
     * Returns true until the round red-packet guide has been shown.
     */
    public boolean canShowRedpacket() {
        return !RoundRedpacketGuideActivity.isGuideShown();
    }

    public void removeContentView(View view) {
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    /**
     * Runs after the layout is inflated, so findViewById works here. Every view the request
     * callbacks touch is bound before loadHomeData is called.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        roundRedpacketView = findViewById(R.id.view_round_redpacket);
        roundRedpacketView.bindLifecycle(getViewLifecycleOwner());
        floatingRedpacketView = findViewById(R.id.view_floating_redpacket);
        floatingRedpacketView.bindLifecycle(getViewLifecycleOwner());
        yuanBaoWithdrawView = findViewById(R.id.view_yuan_bao_withdraw);
        // Without an initialized SDK, the yuan-bao panel is taken out of the hierarchy and the
        // field is nulled. Later code then skips that panel by checking for null.
        if (!AdSdkManager.getSdkService().isInitialized()) {
            removeContentView(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }

        //签到按钮======
        punchCardView = findViewById(R.id.iv_punch_card);
        QfqFunctionUtil.setClickEvent(punchCardView, () -> {
            BottomTabManager.getInstance().putValue("QFQ_PUNCH_CARD");
        });

        initWithdraw();

        loadHomeData(false);
        loadWithdrawData();
        if (yuanBaoWithdrawView != null) {
            // If no yuan-bao balance is known yet, one silent refresh is queued a second later. It
            // happens only once; a zero result after that is not retried.
            if (YuanBaoWithdrawView.getCurrYuanBao() <= 0) {
                // 初始获取不到时，延后再静默刷一次
                mainHandler.postDelayed(this::scheduleSilentRefresh, 1000L);
            }
        }

        //金币变动提示
        initCoinChangeAnim();

        // The feedback button stays hidden unless the SDK is initialized.
        if (AdSdkManager.getSdkService().isInitialized()) {
            findViewById(R.id.iv_feedback).setVisibility(View.VISIBLE);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_feedback), () -> {
                openFeedback();
            });
        }
    }

    private RoundRedpacketView roundRedpacketView;
    private ImageView punchCardView;

    /**
     * -1 means no count has been seen yet, so the first user update never shows a change.
     */
    private int lastCoinCount = -1;

    /**
     * Without an initialized SDK, the withdraw bar is made INVISIBLE so it keeps its space, and no
     * user observer is registered.
     */
    private void initWithdraw() {
        if (!AdSdkManager.getSdkService().isInitialized()) {
            findViewById(R.id.ll_withdraw).setVisibility(View.INVISIBLE);
            return;
        }
        AdSdkManager.getUserService().observeUser(getViewLifecycleOwner(), user -> {
            updateCoinCount(user);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
            BottomTabManager.getInstance().putValue("qfq_video_withdraw");
            QfqStatistics.create("smallVideoHomeEvent")
                    .params("smallvideo_home_event", "顶部提现栏点击")
                    .send();
        });
    }

    private void openFeedback() {
        AdSdkManager.getSplashService().skipSplash(getActivity());
    }

    /**
     * Shows a gain only. If lastCoinCount is 120 and coin becomes 150, delta is 30 and "+30"
     * animates in after 2 seconds. On the first update (lastCoinCount -1), or when coins stay the
     * same or drop, delta is not positive and nothing animates.
     */
    private void updateCoinCount(User user) {
        if (user != null) {
            int count = user.coin;
            int delta = -1;
            if (lastCoinCount >= 0) {
                delta = count - lastCoinCount;
            }
            if (delta > 0) {
                coinChangeText.setVisibility(View.INVISIBLE);
                coinChangeText.setText("+" + delta);
                coinChangeText.clearAnimation();
                mainHandler.postDelayed(this::startCoinChangeAnim, 2000L);
            }

            String result = "curr:" + user.coin + " pre:" + lastCoinCount;

            // Stored after the delta is worked out, so the next update compares against this
            // value.
            lastCoinCount = user.coin;
            String money = String.valueOf(user.amount);
            // Trailing zeros are trimmed only when there is a decimal point, so a whole value such
            // as "10" keeps its zero. "12.50" becomes "12.5", and "3.0" becomes "3." and then "3".
            if (money.indexOf(".") > 0) {
                //去掉多余的0
                money = money.replaceAll("0+?$", "");
                //如最后一位是.则去掉
                money = money.replaceAll("[.]$", "");
            }

            // Shows the amount with the 元 suffix.
            setTextView(R.id.tv_money, String.format("%s元", money));
        }
    }

    private void startCoinChangeAnim() {
        coinChangeText.startAnimation(coinChangeAnim);
    }

    /**
     * The listener keeps the text visible only while the animation runs, and hides it again at the
     * end.
     */
    private void initCoinChangeAnim() {
        coinChangeText = findViewById(R.id.tv_coin_change);
        // Loaded once and reused by every startCoinChangeAnim call.
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void loadWithdrawData() {
        // The base URL is whatever the splash service's getLanguage returns; the path asks only
        // for the minimum-withdraw data.
        String withdrawBaseUrl = AdSdkManager.getSplashService().getLanguage(); // 只请求最低提现金额
        RequestBuilder.newPost(withdrawBaseUrl, "Withdraw/MinWithDrawData")
                .execute(new AdLoader.AdLoadCallback<RewardData>() {
                    @Override
                    public void onSuccess(RewardData rewardData) {

                        // Results that arrive after the fragment is destroyed are dropped before
                        // any view or activity is used.
                        if (isFragmentDestory()) {
                            return;
                        }
                        RewardData.RewardDetail info = null;
                        // The additional detail is used only when isbigmoney is false; otherwise
                        // no tip is considered.
                        if (rewardData != null && rewardData.additional != null && !rewardData.additional.isbigmoney) {
                            info = rewardData.additional;
                        }

                        RewardData.Counter progress = null;
                        if (info != null) {
                            progress = info.progress;
                        }

                        // The threshold counts as reached only when progress is exactly full with
                        // a positive total. For example, 3/3 qualifies, while 2/3 and 0/0 do not.
                        if (progress != null
                                && progress.total > 0
                                && progress.current == progress.total) {

                            RewardData.Counter loginDay = rewardData.additional.loginday;
                            // 弹窗提示在到达提现门槛的时候
                            // 增加了登录天数的判断
                            if (loginDay == null || loginDay.current >= loginDay.total) {
                                // The feed ad is requested first, and the tip dialog is then
                                // posted to the UI thread.
                                AdSdkManager.getBannerService().showFeed(getActivity(), "smallVideo_remindWithdraw_feed");
                                runOnUiThread(this::showWithdrawTip);
                            }
                        }

                    }

                    private void showWithdrawTip() {
                        WithdrawTipDialog.start(getActivity());
                    }

                    // Each remaining callback method hands its arguments to AdEventUtils and does
                    // no work of its own.
                    @Override
                    public void onError(String message) {
                        AdEventUtils.reportError(this, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdEventUtils.reportFailure(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        AdEventUtils.reportSuccess(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        AdEventUtils.notifyCallback(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        AdEventUtils.handleResponse(this, object);
                    }

                    @Override
                    public String getAdId() {
                        return AdEventUtils.getCallbackId(this);
                    }

                    @Override
                    public String getPlacementId() {
                        return AdEventUtils.getRequestId(this);
                    }

                    // Tells the loader which class to parse the response body into.
                    @Override
                    public Class<RewardData> getClazz() {
                        return RewardData.class;
                    }
                });

    }

    /**
     * silentRefresh false runs the full update. silentRefresh true updates only the yuan-bao
     * panel, if it exists.
     */
    private void loadHomeData(boolean silentRefresh) {
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdType(), "video/index")
                .execute(new AdLoader.AdLoadCallback<VideoIndexResponse>() {
                    @Override
                    public void onSuccess(VideoIndexResponse cjsHomeData) {
                        // A null body or a destroyed fragment ends the callback before any view is
                        // used.
                        if (cjsHomeData == null || isFragmentDestory()) {
                            return;
                        }
                        if (yuanBaoWithdrawView != null) {
                            VideoIndexResponse.YuanbaoEntity yuanbaoEntity = cjsHomeData.yuanbaoEntity;
                            // A missing yuan-bao entity resets the panel to 0 and 0 rather than
                            // leaving stale values.
                            if (yuanbaoEntity == null) {
                                yuanBaoWithdrawView.updateState(0, 0);
                            }else {
                                yuanBaoWithdrawView.updateState(yuanbaoEntity.yuanBaoAmount, yuanbaoEntity.yuanbaodraw);
                            }
                        }

                        // A silent refresh (silentRefresh true) updates only the yuanbao area. It
                        // returns before the floating red packet, round totals and guide popup are
                        // touched.
                        if (silentRefresh) {
                            return;
                        }
                        floatingRedpacketView.setData(cjsHomeData.floathongbaocount);

                        // 设置圆形红包份数
                        RoundRedPacketManager.getInstance().setTotalRounds(cjsHomeData.hasRounds(),cjsHomeData.roundpercount);

                        // 首页弹窗只展示一次
                        if (!popupShown && !RoundRedpacketGuideActivity.isGuideShown()) {
                            // The flag is set before the guide is posted, so a second response
                            // arriving before it opens cannot queue another guide.
                            popupShown = true;
                            // 展示圆形红包弹窗
                            runOnUiThread(() -> showGuide(cjsHomeData));
                        }
                    }

                    // Opens the guide with the round and draw counts from this response, then
                    // calls the subclass hook.
                    private void showGuide(VideoIndexResponse cjsHomeData) {
                        RoundRedpacketGuideActivity.start(
                                getActivity(),
                                cjsHomeData.roundpercount,
                                cjsHomeData.hongbaodrawcount);
                        BaseShowFragment.this.onRoundGuideShown();
                    }

                    @Override
                    public Class<VideoIndexResponse> getClazz() {
                        return VideoIndexResponse.class;
                    }

                    @Override
                    public void onError(String message) {
                        AdEventUtils.reportError(this, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdEventUtils.reportFailure(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        AdEventUtils.reportSuccess(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        AdEventUtils.notifyCallback(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        AdEventUtils.handleResponse(this, object);
                    }

                    @Override
                    public String getAdId() {
                        return AdEventUtils.getCallbackId(this);
                    }

                    @Override
                    public String getPlacementId() {
                        return AdEventUtils.getRequestId(this);
                    }
                });

    }

    /**
     * 静默刷新数据
     */
    private void refreshHomeDataSilently() {
        // 仅刷新元宝提现区域，不动 UI 其它状态
        loadHomeData(true);
    }

    /**
     * 在 UI 线程上静默刷新一次
     */
    private void scheduleSilentRefresh() {
        // Wraps the silent refresh in runOnUiThread; it starts a loadHomeData(true) request.
        runOnUiThread(() -> {
            refreshHomeDataSilently();
        });
    }

    /**
     * 圆形红包引导页打开后调用, 子类可覆写
     */
    public void onRoundGuideShown() {
    }

}
