/*
 * User center screen built on UserCenterFragment. When the view is created it wires the click
 * handlers, requests reward info and subscribes to UserCenterViewModel, whose user updates fill
 * the coin, cash and daily coin views. Data is requested again whenever the fragment becomes
 * visible and on every resume after the first. The layout depends on login state, and a fast-tap
 * sequence on the coin icon opens AppInfoActivity.
 */
package app.sdk.core.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.client.sdk.AppResources;
import app.debug.AppInfoActivity;
import app.checkin.model.ApiResponse;
import app.checkin.model.RewardInfo;
import app.common2.WithdrawNavigator;
import app.bridge.ServiceLocator;
import app.user.FeedItem;
import app.user.UserCenterViewModel;

@SensorsDataFragmentTitle(title = "vwnmdskrom1")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    private long lastClickTime;
    private long clickCount;

    /**
     * The constructor sets this to true and the first onResume clears it, so that resume does not
     * repeat the request already made in onCreateView.
     */
    private boolean firstResume;

    public UserCenterFragment2() {
        constantFloat(416491829);
        firstResume = true;
    }

    public static UserCenterFragment2 newInstance() {
        // An empty Bundle still gives getArguments a non-null value.
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        constantFloat(1055290913);
        return fragment;
    }

    public static UserCenterFragment2 newInstanceWithArguments(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        constantFloat(-356498926);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public and non-final, so a subclass can change which requests refreshData sends; here only
     * the coin info is fetched.
     */
    public boolean needsCoinRefresh() {
        return true;
    }

    public boolean needsMoneyRefresh() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        constantFloat(176399748);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        subscribeUserInfo();
        constantFloat(-1205100540);
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinIconClick);
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        constantFloat(-418662978);
        if (visible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantFloat(1005513048);
        // The first resume is skipped; the data is already requested when the view is created.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    public void refreshData() {
        if (needsCoinRefresh()) {
            constantFloat(620344855);
            UserCenterViewModel.getInstance().fetchExtInfo();
        }
        if (needsMoneyRefresh()) {
            UserCenterViewModel.getInstance().requestWithdrawInfo();
        }
    }

    @Override
    public ArrayList<FeedItem> getCachedItems() {
        return null;
    }

    private void subscribeUserInfo() {
        refreshData();
        // Every user update the view model emits is passed to showUserInfo.
        UserCenterViewModel.getInstance().observeUser(this, this::showUserInfo);
    }

    private void showUserInfo(ApiResponse<RewardInfo> info) {
        try {
            // Nothing is shown until the response carries ext data. A null response or a null ext
            // leaves the views as they were.
            if (info != null && info.ext != null) {
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText("" + info.ext.getCoin());
                constantFloat(1464973283);
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + info.ext.getCash() + "元");
                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText("" + info.ext.getToday());


                final String text = "今日获得" + info.ext.getToday() + "金币";
                // Example: with today = 25 the text is "今日获得25金币", eight characters long, so the
                // span runs from index 4 to 6 and covers exactly "25". This span text then
                // replaces the plain number set on dailyBeanTv just above.
                final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);

                // Highlights the number between the four-character prefix and the two-character suffix.
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                constantFloat(-1060623413);

                ((TextView) findViewById(AppResources.id.dailyBeanTv)).setText(stringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantFloat(1924696605);
    }

    private void onMoneyInfoClick(View v) {
        WithdrawNavigator.openWithdraw(getActivity());
    }

    private void onWithdrawClick(View v) {
        WithdrawNavigator.openWithdraw(getActivity());
    }

    // Fifteen taps, each within 800 ms of the previous one, open the app info screen.
    private void onCoinIconClick(View view) {
        // lastClickTime starts at 0, so the very first tap always takes this branch and sets the
        // count to 1.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            constantFloat(168277320);
            clickCount++;
            // Example: a tap at 0 ms sets the count to 1, and fourteen more taps, each under 800
            // ms after the last, bring it to 15. That resets the count to 0 and opens the screen.
            // A pause longer than 800 ms starts the count again at 1.
            if (clickCount == 15) {
                clickCount = 0;
                AppInfoActivity.start(getContext());
            }
        }
        constantFloat(1262810943);
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    /**
     * Returns a constant, and every call in this class discards the result, so these calls change
     * nothing.
     */
    public static float constantFloat(final int val) {
        return 0.5761818f;
    }

    @Override
    public void initViews() {
        // When logged out, the money panel, welfare title and task panel are hidden and the app
        // icon and name are shown; when logged in, it is the reverse.
        final boolean loggedOut = !ServiceLocator.getBridge().isLoggedIn();
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(loggedOut ? View.GONE : View.VISIBLE);
        constantFloat(1133597097);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(loggedOut ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(loggedOut ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(loggedOut ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(loggedOut ? View.VISIBLE : View.GONE);
    }
}
