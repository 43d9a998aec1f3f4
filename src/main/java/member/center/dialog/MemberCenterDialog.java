/*
 * Shows a full-screen membership purchase dialog for one PriceOption. It fills in the price,
 * discount and per-day texts, lists the WECHAT and ALIPAY pay channels in a two-column grid, and
 * shows a countdown that the shared Requester pushes to it. Callers must use show(FragmentManager,
 * PriceOption) so priceOption is set before onViewCreated runs findViews, registerListeners and
 * initContent in that order. A purchase needs the privacy box ticked, gets a platform id from the
 * auth service, requests a pay record, then passes the returned order data to bindAccount. On
 * success it waits two seconds, refreshes VIP details, calls the close callback and dismisses.
 */
package member.center.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.dialog.BaseDialogFragment;
import app.identify.main.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.ui.dialog.LoadingDialog;
import com.obnevia.app.feature.app.ui.member.MemberPayAdapter;
import com.app.main.model.vip.PriceOption;
import com.app.main.model.vip.PayChannelItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.login.LoginManager;

import pay.PayChannel;
import app.pay.PayManager;
import app.sdk.AdCallbacks2;

import callback.CloseCallback;


import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.SplashAd2;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;
import app.utils.RequestBuilder;

import api.VipManager;

import countdown.Requester;
import countdown.EventReporter;

import splash.SplashOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MemberCenterDialog extends BaseDialogFragment {

    private static final String TAG = MemberCenterDialog.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. It is replaced by each initContent call and read
     * through getMainHandler by the nested pay callback. It stays null until the first
     * initContent, and then the success path skips the delayed refresh.
     */
    private static Handler mainHandler;
    /**
     * Set only by show; when it is null, initContent dismisses the dialog at once and onPurchase
     * does nothing.
     */
    private PriceOption priceOption;
    private MemberPayAdapter payAdapter;
    // 选中支付方式索引
    private int selectedIndex = 0;
    // 支付渠道列表
    private List<PayChannelItem> payChannels;
    private TextView tvMemberTypeDesc, tvPrice, tvOriginalPrice, tvOriginalPrice2, tvOpen, tvAveragePrice;
    private TextView tvDiscount, tvTitle, tvSubtractPrice, tvMinute, tvSecond, tvMillis;
    private RecyclerView rvPay;
    private CheckBox cbPrivacy;
    private ImageView ivClose;
    private LoadingDialog loadingDialog;
    private CloseCallback closeCallback;
    /**
     * The listener object is kept so onDismiss can unregister the same instance from the Requester
     * singleton; otherwise the singleton would keep calling into a dismissed dialog.
     */
    private EventReporter eventListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void onDismiss(@NonNull @org.jetbrains.annotations.NotNull DialogInterface dialog) {
        // Null when the view was never created, because registerListeners assigns it.
        if (null != eventListener) {
            // 移除倒计时回调监听
            Requester.getInstance().unregisterCallback(eventListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复时，启动开通按钮缩放动画
        startTextAnimation();
    }

    @Override
    public void onPause() {
        // 页面暂停时，停止开通按钮缩放动画
        stopTextAnimation();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取Dialog配置窗口属性：设置居中显示、全屏宽高透明背景
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent window background with MATCH_PARENT size lets the layout draw its
                // own backdrop over the whole screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //上报点-会员开通弹窗
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();

        // Order matters: registerListeners and initContent use the view fields that findViews
        // assigns.
        findViews();

        registerListeners();

        initContent();
    }

    private void findViews() {
        ivClose = contentView.findViewById(AppResources.id.iv_close);
        tvMemberTypeDesc = contentView.findViewById(AppResources.id.tv_member_type_desc);
        tvMinute = contentView.findViewById(AppResources.id.tv_mm);
        tvSecond = contentView.findViewById(AppResources.id.tv_ss);
        tvMillis = contentView.findViewById(AppResources.id.tv_millis);
        rvPay = contentView.findViewById(AppResources.id.rv_pay);
        tvOpen = contentView.findViewById(AppResources.id.tv_open);
        tvPrice = contentView.findViewById(AppResources.id.tv_price);
        tvAveragePrice = contentView.findViewById(AppResources.id.tv_average_price);
        tvDiscount = contentView.findViewById(AppResources.id.tv_discount);
        tvTitle = contentView.findViewById(AppResources.id.tv_title);
        tvOriginalPrice = contentView.findViewById(AppResources.id.tv_original_price);
        tvOriginalPrice2 = contentView.findViewById(AppResources.id.tv_original_price2);
        tvSubtractPrice = contentView.findViewById(AppResources.id.tv_subtract_price);
        cbPrivacy = contentView.findViewById(AppResources.id.cb_privacy2);
    }

    private void registerListeners() {
        // 关闭按钮点击
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        // 更新计时器
        Requester.getInstance().registerCallback(eventListener = new EventReporter() {
            @Override
            public void onReport(String expireTime) {
                if (!StringUtils.isEmpty(expireTime)) {
                    try {
                        //字符串转化为数组
                        String[] time = expireTime.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                        // The report may arrive off the main thread, so the text views are updated
                        // on the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            getTvMinute(MemberCenterDialog.this).setText(time[0]);
                            getTvSecond(MemberCenterDialog.this).setText(time[1]);
                            getTvMillis(MemberCenterDialog.this).setText(time[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // 立即开通按钮点击
        QfqFunctionUtil.setClickEvent(tvOpen, this::onOpenClick);
    }

    // 初始化弹窗内容（价格、隐私协议、RecyclerView等）
    private void initContent() {
        // A missing context means the fragment is not attached, so no resources can be read and
        // the dialog closes instead.
        if (null == priceOption || null == getContext()) {
            dismiss();
            return;
        }
        // A fresh main-looper handler is created for each initContent call and replaces the shared
        // static one.
        mainHandler = new Handler(Looper.getMainLooper());
        // 绑定价格数据
        bindPriceData();

        initRecycler();

        setupPrivacy();
    }

    // 初始化RecyclerView（设置网格布局、间距、适配器、刷新支付渠道）
    private void initRecycler() {
        // Two columns with 5dp spacing, so two channels sit side by side.
        rvPay.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvPay.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5f), 2, false));

        // 支付渠道适配器
        payAdapter = new MemberPayAdapter(true);
        // Item clicks arrive as adapter positions in selectPayChannel.
        payAdapter.setListener(this::selectPayChannel);

        rvPay.setAdapter(payAdapter);
        // Must run after payAdapter is assigned, because refreshPayChannels ends by calling
        // payAdapter.setPayItems.
        refreshPayChannels();
    }

    // 绑定价格/会员信息数据到UI（区分年/月/周会员类型，显示原价、优惠、日均价等）
    private void bindPriceData() {
        SpannableString vipContent;
        String originalPrice = null,  memberTypeDesc = null, amount = null;
        // Type 4 is weekly, 3 is annual and 2 is monthly. Any other type leaves memberTypeDesc,
        // originalPrice and amount null, so tvPrice keeps its layout text and the description and
        // original-price views are set to null.
        switch (priceOption.getType()) {
            case 4:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc), getContext().getString(AppResources.string.pub_identify_week));
                // The original price is rounded HALF_UP to three decimals, then trailing zeros are
                // stripped: 12.3456 becomes 12.346 and 29.9 stays 29.9. toPlainString turns 30.000
                // into 30 instead of 3E+1.
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), new BigDecimal(priceOption.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(AppResources.string.pub_identify_week_unit));
                amount = priceOption.getAmountToString();
                String weekContent = String.format(getContext().getString(AppResources.string.pub_identify_vip_price), amount, getContext().getString(AppResources.string.pub_identify_week_unit));
                vipContent = new SpannableString(weekContent);
                break;
            case 3:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc), getContext().getString(AppResources.string.pub_identify_annual));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), new BigDecimal(priceOption.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(AppResources.string.pub_identify_year_unit));
                amount = priceOption.getAmountToString();
                String yearContent = String.format(getContext().getString(AppResources.string.pub_identify_vip_price), amount, getContext().getString(AppResources.string.pub_identify_year_unit));
                vipContent = new SpannableString(yearContent);
                break;
            case 2:
                memberTypeDesc = String.format(getContext().getString(AppResources.string.pub_identify_member_type_desc), getContext().getString(AppResources.string.pub_identify_month));
                originalPrice = String.format(getContext().getString(AppResources.string.pub_identify_daily_price), new BigDecimal(priceOption.getOriginalPrice()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(AppResources.string.pub_identify_month_unit));
                amount = priceOption.getAmountToString();
                String monthContent = String.format(getContext().getString(AppResources.string.pub_identify_vip_price), amount, getContext().getString(AppResources.string.pub_identify_month_unit));
                vipContent = new SpannableString(monthContent);
                break;
            default:
                vipContent = null;
                break;
        }
        tvMemberTypeDesc.setText(memberTypeDesc);
        String averagePrice = priceOption.getAveragePrice();
        tvAveragePrice.setText(String.format(getContext().getString(AppResources.string.pub_identify_average_rice_of_day), averagePrice));
        String averageContent = String.format(getContext().getString(AppResources.string.pub_identify_average_rice_of_day_title), averagePrice);
        SpannableString spTitle = new SpannableString(averageContent);
        // Colours the characters from offset 4 up to 4 plus the average price's length, e.g. 0.33
        // colours offsets 4 to 8. The formatted title must therefore keep a four-character prefix
        // before the price.
        spTitle.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(AppResources.color.pub_identify_fff41914)), 4, 4 + averagePrice.length(), 0);
        tvTitle.setText(spTitle);

        // Highlighting needs a type-specific text and a non-empty amount. The fixed offset 3
        // assumes a three-character prefix in the vip_price text, e.g. amount 68 makes offsets 3
        // to 5 red at 24sp.
        if (null != vipContent && !StringUtils.isEmpty(amount)) {
            vipContent.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(AppResources.color.pub_identify_ffec2324)), 3, 3 + amount.length(), 0);
            vipContent.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, 3 + amount.length(), 0);
            tvPrice.setText(vipContent);
        }
        tvOriginalPrice.setText(originalPrice);
        tvOriginalPrice2.setText(originalPrice);
        // The button text chooses renewal or open wording from VipManager.isVipActive and appends
        // the average price.
        tvOpen.setText(String.format(getContext().getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVipActive() ? getContext().getString(AppResources.string.pub_identify_renewal_immediately) : getContext().getString(AppResources.string.pub_identify_open_immediately), priceOption.getAveragePrice()));
        // The discount is amount divided by original price, truncated (DOWN) to two decimals,
        // times ten, then rounded HALF_UP to a whole number. For example, 68 and 198 give 0.3434,
        // then 0.34, then 3.40, then 3; a ratio of 0.99 gives 9.90, then 10.
        BigDecimal discount = new BigDecimal(priceOption.getAmount()).divide(new BigDecimal(priceOption.getOriginalPrice()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP);
        String discountStr = discount.stripTrailingZeros().toPlainString();
        String discountContent = String.format(getContext().getString(AppResources.string.pub_identify_discount), discountStr);
        SpannableString spDiscount = new SpannableString(discountContent);
        // Enlarges the discount digits to 21sp, starting after a one-character prefix in the
        // formatted text.
        spDiscount.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, 1 + discountStr.length(), 0);
        tvDiscount.setText(spDiscount);
        String priceDiffText = String.format(getContext().getString(AppResources.string.pub_identify_straight_drop_content), priceOption.getPriceDifference());
        SpannableString spPriceDiff = new SpannableString(priceDiffText);
        // Everything from offset 2 to the end, which holds the price difference, is drawn at 25sp.
        spPriceDiff.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(25)), 2, priceDiffText.length(), 0);
        tvSubtractPrice.setText(spPriceDiff);
    }

    // 设置隐私协议文本（添加点击事件跳转协议页面）
    private void setupPrivacy() {
        String privacyName = getString(AppResources.string.pub_identify_vip_privacy);
        String privacyContent = String.format(getString(AppResources.string.pub_identify_vip_privacy_content), getString(AppResources.string.pub_identify_vip_privacy));
        SpannableString ssPrivacy = new SpannableString(privacyContent);
        // If the name is not found in the formatted text, no link is added, but the plain text is
        // still set.
        int startIndex = privacyContent.indexOf(privacyName);
        if (startIndex != -1) {
            ssPrivacy.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Cancels the checkbox's pending click so that tapping the link does not also
                    // toggle the box.
                    view.cancelPendingInputEvents();
                    // Throttled through QfqFunctionUtil with the checkbox id and 500 ms, so rapid
                    // repeat taps do not open several pages.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        SplashAd2 splashService = AdSdkManager.getSplashService();
                        // The page address is built from the splash service's app id plus a
                        // protocol path and handed to initSplash.
                        splashService.initSplash(getContext(), new SplashOptions().setUrl(splashService.getSlotId(splashService.getAppId() + "page/help/protocol_renew-scan")));
                    }, 500L);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    textPaint.setAntiAlias(true);
                    textPaint.setUnderlineText(false);
                }
            }, startIndex, startIndex + privacyName.length(), 0);
        }
        // LinkMovementMethod is what lets the ClickableSpan receive touches; the transparent
        // highlight removes the pressed tint on the link.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(ssPrivacy);
    }

    // 立即开通按钮：校验隐私协议勾选，确认选中支付方式，调起对应支付（微信/支付宝）
    private void onOpenClick() {
        onPurchase();
    }

    // 执行会员购买：校验隐私勾选→校验支付方式→调用对应SDK支付
    private void onPurchase() {
        // Nothing is reported or charged until the privacy box is ticked; the toast names the
        // agreement.
        if (!cbPrivacy.isChecked()) {
            ToastHelper.show(String.format(getString(AppResources.string.pub_identify_check_privacy_tip), getString(AppResources.string.pub_identify_vip_privacy)));
            return;
        }
        //上报点 - 购买按钮
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (priceOption == null) {
            return;
        }
        // Guards against an empty list or a stale index, so payChannels.get cannot go out of
        // range.
        if (null == payChannels || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem payChannelItem = payChannels.get(selectedIndex);
        if (payChannelItem == null) {
            return;
        }
        String payChannel = payChannelItem.getPayChannel();
        PayManager.getInstance().getChannelCode(payChannel);

        // Only WECHAT and ALIPAY can be paid; refreshPayChannels admits only those two into the
        // list, and the toast covers any other value.
        if (!TextUtils.equals(payChannel, PayChannel.Channels.WECHAT) && !TextUtils.equals(payChannel, PayChannel.Channels.ALIPAY)) {
            ToastHelper.show("暂不支持该支付方式");
            return;
        }

        // Asks the auth service for the current user's platform id for the chosen channel. On
        // failure the returned string is shown as the message; on success the amount is read from
        // priceOption when the callback runs.
        AdSdkManager.getAuthService().getPlatformId(getActivity(), AdSdkManager.getInstance().getConfig().getUserId(),
                TextUtils.equals(payChannel, PayChannel.Channels.WECHAT) ? "wechat" : "alipay", new AdCallbacks2.BannerAdListener() {
            @Override
            public void onResult(boolean success, String platformId) {
                if (!success) {
                    ToastHelper.show(platformId);
                    return;
                }
                requestPayRecord(getPriceOption(MemberCenterDialog.this).getAmount(), payChannel, platformId);
            }
        });
    }

    // 请求支付记录（向后台发起下单，获取订单后调起支付）
    private void requestPayRecord( double amount, String channel, String platformId) {
        // The loading dialog stays up until an error path dismisses it. On a successful bind it is
        // never hidden explicitly; it goes away with this dialog because it lives in the child
        // fragment manager.
        showLoading();
        // Debug mode from LoginManager selects a fixed beta base. A null manager or config counts
        // as non-debug, and then the base comes from the splash service's getPlacementId.
        boolean isBeta = LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null ? LoginManager.getInstance().getConfig().isDebug() : false;
        String baseUrl = isBeta ? "https://pay-beta.example/api/" : AdSdkManager.getSplashService().getPlacementId();
        // Fixed parameters paysource=app and applicationType=3 are always sent. The amount goes
        // out as String.valueOf(double), so 68 becomes 68.0, and the channel is sent as
        // PayManager's code.
        RequestBuilder getBuilder = RequestBuilder.newGet(baseUrl, "pay/pay-record").addParam("paysource", "app").addParam("applicationType", 3);
        RequestBuilder requestBuilder = getBuilder
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().getChannelCode(channel));
        // The platform id is sent as openId for WECHAT and as thirdAppId for ALIPAY, and is left
        // out when empty.
        if (!TextUtils.isEmpty(platformId) && TextUtils.equals(channel, PayChannel.Channels.WECHAT)) {
            requestBuilder.addParam("openId", platformId);
        }

        if (!TextUtils.isEmpty(platformId) && TextUtils.equals(channel, PayChannel.Channels.ALIPAY)) {
            requestBuilder.addParam("thirdAppId", platformId);
        }

        requestBuilder.execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.show(message);
                } else {
                    ToastHelper.show("请求失败");
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (null != data) {
                    // The order data is taken from addPayRecordResult.data; if either level is
                    // missing, null is still passed to bindAccount.
                    JSONObject addPayRecordResult = data.optJSONObject("addPayRecordResult");
                    JSONObject addPayRecordData = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    AdSdkManager.getAuthService().bindAccount(getActivity(), channel, addPayRecordData, null,
                            new AdCallbacks2.ResultCallback() {
                                @Override
                                public void onComplete(boolean success, String orderId, String error) {
                                    if (success) {
                                        ToastHelper.show("开通成功");
                                        // 延迟2秒后刷新VIP数据
                                        if(null != getMainHandler()){
                                            // The two-second delay runs fetchVip, which leads to
                                            // onVipFetched firing the close callback and
                                            // dismissing the dialog.
                                            getMainHandler().postDelayed(this::dismissAndRefresh, 2000);
                                        }
                                    } else {
                                        dismissLoading();
                                        if (!StringUtils.isEmpty(error)) {
                                            ToastHelper.show(error);
                                        }
                                    }
                                }

                                private void dismissAndRefresh() {
                                    fetchVip();
                                }
                            });
                } else {
                    // A null response body only hides the loading dialog, with no message.
                    dismissLoading();
                }
            }

            // 其余回调使用默认实现
            @Override
            public void onError(int code, String message) {
                AdEventUtils.reportFailure(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                AdEventUtils.reportSuccess(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                AdEventUtils.notifyCallback(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                AdEventUtils.handleResponse(this, data);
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

    // 获取VIP数据（调用VipManager的fetchVipDetail方法获取最新VIP状态）
    private void fetchVip() {
        // The success flag is passed on, but onVipFetched closes the dialog either way.
        VipManager.getInstance().fetchVipDetail(success -> onVipFetched(success));
    }

    // VIP数据获取后的回调处理（触发关闭回调并关闭弹窗）
    private void onVipFetched(boolean success) {
        // Runs whether or not the VIP fetch succeeded, and before dismiss.
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    private void onCloseClick() {
        // 上报点击事件并关闭弹窗
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    // 选择支付方式（更新支付方式列表的选中状态并刷新适配器）
    private void selectPayChannel(int position) {
        // Tapping the already selected item is ignored, so no item is refreshed.
        if (position == selectedIndex) {
            return;
        }

        // Out-of-range positions are ignored. For example, with item 0 selected, tapping 1 clears
        // item 0, refreshes it, selects item 1 and refreshes that item too, using a payload for a
        // partial rebind.
        if (null != payChannels && position >= 0 && position < payChannels.size()) {
            // 取消之前选中的支付方式并刷新该条目
            payChannels.get(selectedIndex).setSelect(false);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");

            selectedIndex = position;
            // 设置新选中的支付方式并刷新该条目
            payChannels.get(selectedIndex).setSelect(true);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");
        }
    }

    // 刷新支付渠道列表，根据价格配置中的可用渠道动态更新支持的支付方式
    private void refreshPayChannels(){
        // Clears the existing list in place, keeping the same instance that the adapter may hold.
        if (null != payChannels) {
            payChannels.clear();
        }
        if (priceOption == null) {
            return;
        }
        if (null != priceOption.getChannels()) {
            for (String channel : priceOption.getChannels()) {
                // Keeps non-empty WECHAT and ALIPAY entries in priceOption order: the list ALIPAY,
                // other, WECHAT becomes ALIPAY, WECHAT, and ALIPAY at index 0 is selected.
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayChannel.Channels.WECHAT) || channel.equals(PayChannel.Channels.ALIPAY))) {
                    if (null == payChannels) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(channel));
                }
            }
        }
        if (null != payChannels && payChannels.size() > 0) {
            // Relies on selectedIndex being within the new list; show resets it to 0 beforehand.
            payChannels.get(selectedIndex).setSelect(true);
        }
        payAdapter.setPayItems(payChannels);
    }

    public void show(FragmentManager fragmentManager, PriceOption option) {
        // Option and index are set before showDialog so the lifecycle callbacks that follow read
        // them.
        this.priceOption = option;
        this.selectedIndex = 0;
        super.showDialog(fragmentManager);
        // 显示时默认勾选隐私协议复选框
        if (null != cbPrivacy) {
            cbPrivacy.setChecked(true);
        }
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    // 停止开通按钮缩放动画
    private void stopTextAnimation() {
        // Cancels the scaling animation started in onResume, so it does not run while the page is
        // paused.
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }

    // 启动开通按钮缩放动画（无限次数往返缩放）
    private void startTextAnimation() {
        if (tvOpen == null) {
            return;
        }
        // The scale animation runs 500 ms each way, repeating forever in reverse, so the button
        // grows and shrinks continuously.
        Animation animation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(animation);
    }

    private void showLoading() {
        // One loading dialog instance is reused across requests.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing when this fragment is detached, the child manager is destroyed, or the
        // loader is already added, because adding the same fragment twice would throw.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showDialog(getChildFragmentManager());
    }

    private void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Static accessors like these let anonymous callbacks reach this dialog's fields through an
     * explicit instance.
     */
    public static TextView getTvMinute(MemberCenterDialog dialog) {
        return dialog.tvMinute;
    }

    public static TextView getTvSecond(MemberCenterDialog dialog) {
        return dialog.tvSecond;
    }

    public static TextView getTvMillis(MemberCenterDialog dialog) {
        return dialog.tvMillis;
    }

    public static CheckBox getCbPrivacy(MemberCenterDialog dialog) {
        return dialog.cbPrivacy;
    }

    public static PriceOption getPriceOption(MemberCenterDialog dialog) {
        return dialog.priceOption;
    }

    /**
     * Static wrappers around private methods that take the dialog instance explicitly.
     */
    public static void dismissLoadingOf(MemberCenterDialog centerDialog) {
        centerDialog.dismissLoading();
    }

    public static void requestPayRecordOf(MemberCenterDialog centerDialog, double amount, String channel, String platformId) {
        centerDialog.requestPayRecord(amount, channel, platformId);
    }

    public static void triggerFetchVip(MemberCenterDialog centerDialog) {
        centerDialog.fetchVip();
    }

    /**
     * May return null before any initContent has run; callers check for that before posting.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }
}
