/*
 * Drives a membership purchase screen: setupView binds the views and clicks, then init fills the
 * banner, coupon countdown, price grid, pay channel list, privacy line, feature list, sticky
 * bottom bar and comment list. The server price options are sorted into three fixed slots and
 * filtered by usable pay channels. Picking a price through selectPrice rebuilds the pay channel
 * list and resets its selection. A purchase runs checkPrivacyAndPurchase, startPayment,
 * getPlatformId, submitPayRecord, bindAccount and then handleVipCheck, which finishes the
 * activity. selectedPriceIndex and selectedPayIndex index into priceOptions and payChannels, and
 * every selection change goes through them.
 */
package member.vip.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.base.BaseActivity2;
import com.obnevia.app.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.ui.dialog.LoadingDialog;
import member.center.dialog.MemberCenterDialog;
import com.obnevia.app.feature.app.ui.member.MemberPriceAdapter;
import com.obnevia.app.feature.app.ui.member.FunctionListAdapter;
import com.obnevia.app.feature.app.ui.member.CommentAdapter;
import com.obnevia.app.feature.app.ui.member.MemberPayAdapter;
import com.app.main.model.vip.PriceOption;
import com.app.main.model.vip.OptionList;
import com.app.main.model.vip.FunctionItem;
import com.app.main.model.vip.PayChannelItem;
import com.app.main.model.vip.CommentItem;
import app.card.BannerList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.core.login.LoginManager;

import com.bumptech.glide.Glide;

import api.FeatureNavigator;
import api.VipManager;

import span.WithdrawInfoLoader;

import pay.PayChannel;
import app.pay.PayManager;
import app.sdk.AdCallbacks2;

import callback.VipCallback;

import app.sdk.AdLoader;
import app.sdk.SplashAd2;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;
import app.utils.RequestBuilder;

import countdown.Requester;
import countdown.EventReporter;

import splash.SplashOptions;

import app.torch.GsonUtils2;
import app.torch.FileUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员中心页面
 *
 */
public class VipMemberActivity extends BaseActivity2 {
    private static final String TAG = VipMemberActivity.class.getSimpleName();
    private ConstraintLayout clParent;
    private NestedScrollView nestedScrollView;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvCouponMoney;
    private TextView tvMm;
    private TextView tvSs;
    private TextView tvMillis;
    private RecyclerView rvPrice;
    private RecyclerView rvPay;
    private CheckBox cbPrivacy;
    private TextView tvSubtractPrice;
    private TextView tvOpen;
    private RecyclerView rvVipFunction;
    private LinearLayout llBottomPrice;
    private TextView tvPrice;
    private TextView tvPriceDesc;
    private TextView tvBuy;
    private TextView tvContact;
    private Banner banner;
    private RecyclerView rvComment;

    // 套餐选项适配器
    private MemberPriceAdapter priceAdapter;
    // 支付方式适配器
    private MemberPayAdapter payAdapter;
    // 优惠券倒计时回调
    private EventReporter eventReporter;
    /**
     * Price options after sorting and filtering in loadPayOptions; null until the first successful
     * response, which also makes back navigation close the page at once.
     */
    private List<PriceOption> priceOptions;
    /**
     * Banner data from loadCarousel, stored after FeatureNavigator.filterBanners has run on it; it
     * stays null until a non-null response arrives.
     */
    private List<BannerList.BannerItemData> bannerItems;
    // 选中的套餐索引
    private int selectedPriceIndex = 0;
    // 选中的支付方式索引
    private int selectedPayIndex = 0;

    /**
     * Set once the retention dialog has been shown, so later back presses finish directly instead
     * of showing it again.
     */
    private boolean dialogShown = false;

    private LoadingDialog loadingDialog;
    /**
     * Pay channels for the selected price, rebuilt by setupChannels; created lazily and left null
     * when no WECHAT or ALIPAY channel has been seen yet.
     */
    private List<PayChannelItem> payChannels;
    /**
     * Cloned from clParent in initViews; updateBanner changes only the banner visibility on it and
     * applies it back to the layout.
     */
    private ConstraintSet constraintSet;
    private FunctionListAdapter functionAdapter;

    /**
     * Created on the first back attempt and reused afterwards; its close callback finishes the
     * activity.
     */
    private MemberCenterDialog memberCenterDialog;

    // 功能名称资源ID数组
    private int[] functionNameRes = {
        AppResources.string.pub_identify_scan_count,
        AppResources.string.pub_identify_word_identify,
        AppResources.string.pub_identify_export_dpf,
        AppResources.string.pub_identify_export_word,
        AppResources.string.pub_identify_animal_identify,
        AppResources.string.pub_identify_plant_identify,
        AppResources.string.pub_identify_fruit_identify,
        AppResources.string.pub_identify_car_identify,
        AppResources.string.pub_identify_cartoon_pic,
        AppResources.string.pub_identify_change_face

    };


    /**
     * 初始化操作
     */
    private void init() {
        // The sections are built in this order. loadPayOptions sends its request before
        // setupPayList creates payAdapter, and its success path ends in setupChannels, which calls
        // payAdapter.setPayItems.
        setupBanner();

        // 统计点
        QfqStatistics.create("applymember_page").
            params("applymember_page", "applymember_page").send();

        tvTitle.setText(getResources().getString(AppResources.string.pub_identify_member_center));
        String rmbSymbol = getResources().getString(AppResources.string.pub_identify_rmb_symbol);
        String couponMoney = getResources().getString(AppResources.string.pub_identify_coupon_money);
        // Only text after the currency symbol is enlarged. When the symbol is missing, the view
        // keeps its layout text.
        int rmbIndex = couponMoney.indexOf(rmbSymbol);
        if (rmbIndex != -1) {
            // 找到了，进行处理
            SpannableString spannableString = new SpannableString(couponMoney);
            // The span starts one character past the symbol, so a one-character symbol keeps its
            // size. For a symbol at index 0 in a four-character string, indices 1 to 3 are drawn
            // at 43 sp.
            AbsoluteSizeSpan positiveAbsoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(43));
            spannableString.setSpan(positiveAbsoluteSizeSpan, rmbIndex + 1, couponMoney.length(), 0);
            tvCouponMoney.setText(spannableString);
        }

        // The countdown callback is registered before later sections are built, so its ticks
        // update the three time views while the rest of init runs.
        initCouponTimer();

        // 设置套餐价格网格
        setupPriceGrid();

        // 获取支付方式
        loadPayOptions();

        // Creates payAdapter, which setupChannels needs when the pay options response arrives.
        setupPayList();

        // 协议勾选处理
        setupPrivacy();

        setupFunctionList();

        // The listener toggles the bottom price bar and the button animations while the user
        // scrolls.
        setupScrollListener();

        // 评价列表
        setupComments();

    }


    private void setupFunctionList() {
        // One FunctionItem is made per entry of functionNameRes, in array order, from the resolved
        // string.
        rvVipFunction.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionListAdapter(this);
        rvVipFunction.setAdapter(functionAdapter);

        List<FunctionItem> items = new ArrayList<>();
        for (int nameRes : functionNameRes) {
            items.add(new FunctionItem(getString(nameRes)));
        }
        functionAdapter.setItems(items);
    }

    /**
     * 根据底部价格栏是否显示，切换按钮的缩放动画
     */
    private void updateAnimations() {
        // The pulse runs on tvBuy while the bottom bar is visible and on tvOpen otherwise, so the
        // button the user can see is the one that pulses.
        if (tvBuy != null && llBottomPrice != null && llBottomPrice.getVisibility() ==
            View.VISIBLE) {
            // The null check keeps the animation from restarting on every scroll event, since this
            // method runs for each scroll change.
            if (tvBuy.getAnimation() == null) {
                Animation scale = AnimationUtils.loadAnimation(this,
                    AppResources.anim.pub_identify_4_scale_10_to_11);
                // With INFINITE repeats and REVERSE mode, each 500 ms pass grows the button and
                // the next shrinks it back, so it pulses until cancelled.
                scale.setDuration(500);
                scale.setRepeatCount(Animation.INFINITE);
                scale.setRepeatMode(Animation.REVERSE);
                tvBuy.startAnimation(scale);
            }
            // 取消 tvOpen 动画
            if (tvOpen != null && tvOpen.getAnimation() != null) {
                tvOpen.getAnimation().cancel();
                tvOpen.setAnimation(null);
            }
        } else {
            // Without tvOpen there is nothing to animate in this branch.
            if (tvOpen == null) {
                return;
            }
            if (tvOpen.getAnimation() == null) {
                Animation scale = AnimationUtils.loadAnimation(this, AppResources.anim.pub_identify_4_scale_10_to_11);
                scale.setDuration(500);
                scale.setRepeatCount(Animation.INFINITE);
                scale.setRepeatMode(Animation.REVERSE);
                tvOpen.startAnimation(scale);
            }
        }
    }

    private void setupPrivacy() {
        // The privacy title is put into the content template, then its first occurrence in the
        // result is made clickable.
        String privacy = getString(AppResources.string.pub_identify_vip_privacy);
        String privacyContent = String.format(getString(AppResources.string.pub_identify_vip_privacy_content),
            getString(AppResources.string.pub_identify_vip_privacy));
        SpannableString ss = new SpannableString(privacyContent);
        // If the formatted content does not contain the title, no span is added and the line shows
        // as plain text.
        int start = privacyContent.indexOf(privacy);
        if (start != -1) {
            ss.setSpan(new ClickableSpan() {
                private void openProtocol() {
                    cbPrivacy.setChecked(cbPrivacy.isChecked());
                    // 处理隐私协议点击事件
                    SplashAd2 authService = AdSdkManager.getSplashService();
                    Context context = VipMemberActivity.this;
                    authService.initSplash(context,
                        new SplashOptions().setUrl(authService.getSlotId(authService.getAppId() + "page/help/protocol_renew-scan")));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // 防抖动
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> openProtocol(), 500);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in a color resource with no underline and anti-aliasing
                    // on.
                    ds.setColor(getResources().getColor(AppResources.color.pub_identify_ff328dff));
                    ds.setUnderlineText(false); // 不添加横线
                    ds.setAntiAlias(true);      // 设置画笔抗锯齿
                }
            }, start, start + privacy.length(), 0);
        }

        // LinkMovementMethod lets the ClickableSpan receive taps inside the checkbox text;
        // highlight color 0 hides the tap highlight.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(0);
        cbPrivacy.setText(ss);

    }


    /**
     * 初始化套餐适配器
     */
    private void setupPriceGrid() {
        // Three columns, matching the three slots that loadPayOptions fills.
        rvPrice.setLayoutManager(new GridLayoutManager(this, 3));

        // 设置网格间距
        rvPrice.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 3, false));

        priceAdapter = new MemberPriceAdapter(this);
        // A grid tap passes the adapter position to selectPrice.
        priceAdapter.setOnItemClickListener(this::selectPrice);
        rvPrice.setAdapter(priceAdapter);
    }

    private void loadPayOptions() {
        // The loading dialog stays up until onSuccess or onError dismisses it.
        showLoading();
        // The base address is the debug one only when LoginManager and its config exist and report
        // debug; otherwise it comes from the splash service placement id.
        RequestBuilder requestBuilder =
            RequestBuilder.newPost((LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null &&
                LoginManager.getInstance().getConfig().isDebug()) ? "http://beta-api.example/api/" :
                AdSdkManager.getSplashService().getPlacementId(), "pay/pay-options");
        requestBuilder.execute(new AdLoader.AdLoadCallback<OptionList>() {
            @Override
            public Class<OptionList> getClazz() {
                return OptionList.class;
            }

            @Override
            public void onSuccess(OptionList result) {
                dismissLoading();
                // A null result or an empty options list leaves the previous price list, adapter
                // contents and selection unchanged.
                if (result != null) {
                    if (result.getOptions() != null && result.getOptions().size() > 0) {
                        if (priceOptions == null) {
                            priceOptions = new ArrayList<>();
                        }
                        priceOptions.clear();
                        // Types 4, 2 and 3 go to slots 0, 1 and 2; other types are dropped, and a
                        // repeated type replaces the earlier item in its slot.
                        PriceOption[] sortedPriceArray = new PriceOption[3];
                        for (int i = 0; i < result.getOptions().size(); i++) {
                            PriceOption item = result.getOptions().get(i);
                            int type = item.getType();
                            switch (type) {
                                case 4: //周会员
                                    sortedPriceArray[0] = item;
                                    // Only the type 4 item is marked selected, matching the index
                                    // chosen for it below.
                                    item.setSelect(true);
                                    break;
                                case 2: //月会员
                                    sortedPriceArray[1] = item;
                                    break;
                                case 3: //年会员
                                    sortedPriceArray[2] = item;
                                    break;
                            }
                        }

                        // The fixed-order array replaces the cleared list, so empty slots arrive
                        // as null entries.
                        priceOptions = ArrayUtils.asArrayList(sortedPriceArray);

                        // Removes empty slots. For a response with types 3 and 4 only, the array
                        // [type 4, null, type 3] becomes [type 4, type 3].
                        for (Iterator iterator = priceOptions.iterator(); iterator.hasNext();) {
                            PriceOption priceOption = (PriceOption) iterator.next();
                            if (null == priceOption) {
                                iterator.remove();
                            }
                        }
                        //   过滤下支付渠道
                        CollectionUtils.filter(
                            priceOptions, object -> {
                                PriceOption priceOption = (PriceOption) object;
                                if (CollectionUtils.isEmpty(priceOption.getChannels())) {
                                    priceOption.setChannels(new ArrayList<>());
                                    // An option with no channels gets every non-empty platform
                                    // known to PayManager, each added once.
                                    CollectionUtils.forAllDo(PayManager.getInstance().getAllChannels(),
                                        (index, channelInfo) -> {
                                            String channel = null;
                                            if (channelInfo != null) {
                                                channel = channelInfo.getPlatform();
                                            }
                                            if (!TextUtils.isEmpty(channel) &&
                                                !priceOption.getChannels().contains(channel)) {
                                                priceOption.getChannels().add(channel);
                                            }
                                        });
                                    // No known platform means the option cannot be paid, so it is
                                    // removed.
                                    if (priceOption.getChannels().size() <= 0) {
                                        return false;
                                    }
                                } else {
                                    // Server-given channels are kept only when PayManager maps
                                    // them to a channel code.
                                    CollectionUtils.filter(priceOption.getChannels(),
                                        channel -> PayManager.getInstance().getChannelCode(channel) != null);
                                    if (CollectionUtils.isEmpty(priceOption.getChannels())) {
                                        return false;
                                    }
                                }
                                return true;
                            });

                        // The adapter receives the filtered list itself.
                        if (priceAdapter != null) {
                            priceAdapter.setItems(priceOptions);
                        }

                        if (priceOptions != null) {
                            // Points the selection at the type 4 option. Without one,
                            // selectedPriceIndex keeps its earlier value, which is 0 on first
                            // load.
                            for (int i = 0; i < priceOptions.size(); i++) {
                                PriceOption item = priceOptions.get(i);
                                int type = item.getType();
                                if (type == 4) {
                                    selectedPriceIndex = i;
                                }
                            }
                        }

                        // The bounds check keeps an earlier index from reading past a now shorter
                        // list.
                        if (priceOptions != null && priceOptions.size() > 0) {
                            if (selectedPriceIndex >= 0 && selectedPriceIndex < priceOptions.size()) {
                                showPriceDetail(priceOptions.get(selectedPriceIndex));
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Empty error text dismisses the dialog without a toast.
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    ToastHelper.show(error);
                }
            }
        });
    }

    /**
     * Records the order before verification. platformId is sent as openId for WECHAT or as
     * thirdAppId for ALIPAY, and is omitted for other channels or when empty.
     */
    private void submitPayRecord(double amount, String channel, String platformId) {
        // The loading dialog shown here stays up through bindAccount and the delay until
        // handleVipCheck or a failure path dismisses it.
        showLoading();
        boolean isDebug =
            LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null &&
                LoginManager.getInstance().getConfig().isDebug();
        RequestBuilder builder =
            RequestBuilder.newGet(isDebug ? "http://beta-api.example/api/" :
                AdSdkManager.getSplashService().getPlacementId(), "pay/pay-record");
        // Sent as query parameters of a GET request to the same base address choice as
        // loadPayOptions.
        builder.addParam("paysource", "app");
        builder.addParam("applicationType", 3);
        // The amount is sent as text from the double; 9.9 becomes "9.9".
        builder.addParam("amount", String.valueOf(amount));
        // The server receives PayManager's channel code, not the platform name.
        builder.addParam("channel", PayManager.getInstance().getChannelCode(channel));
        if (!TextUtils.isEmpty(platformId) && TextUtils.equals(channel, PayChannel.Channels.WECHAT)) {
            builder.addParam("openId", platformId);
        }
        if (!TextUtils.isEmpty(platformId) && TextUtils.equals(channel, PayChannel.Channels.ALIPAY)) {
            builder.addParam("thirdAppId", platformId);
        }
        builder.execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // data is null when either level is missing, and bindAccount still receives
                    // it.
                    JSONObject addPayRecordResult = response.optJSONObject("addPayRecordResult");
                    JSONObject data = null;
                    if (addPayRecordResult != null) {
                        data = addPayRecordResult.optJSONObject("data");
                    }
                    // The channel name, not its code, is passed here together with the server
                    // data.
                    AdSdkManager.getAuthService().bindAccount(VipMemberActivity.this, channel, data,
                        null, new AdCallbacks2.ResultCallback() {
                            private void finishPayFlow() {
                                handleVipCheck();
                            }

                            @Override
                            public void onComplete(boolean success, String orderId, String msg) {
                                if (success) {
                                    ToastHelper.show("开通成功");
                                    // After the success toast the flow waits 2000 ms before
                                    // refreshing membership and finishing.
                                    getWindow().getDecorView().postDelayed(() -> finishPayFlow(), 2000);
                                } else {
                                    // On failure the dialog closes and the message appears only
                                    // when non-empty.
                                    dismissLoading();
                                    if (!StringUtils.isEmpty(msg)) {
                                        ToastHelper.show(msg);
                                    }
                                }
                            }
                        });
                }
            }

            @Override
            public void onError(String message) {
                // An empty message falls back to a fixed failure toast.
                dismissLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.show(message);
                } else {
                    ToastHelper.show("请求失败");
                }
            }
        });
    }

    private void handleVipCheck() {
        // The activity finishes whether or not the refresh succeeds; the loading dialog is closed
        // first.
        VipManager.getInstance().fetchVipDetail(new VipCallback() {
            @Override
            public void onResult(boolean success) {
                dismissLoading();
                finish();
            }
        });
    }

    private void startPayment() {
        // Each guard returns silently, so a tap before options or channels load does nothing.
        if (priceOptions == null || priceOptions.isEmpty() || selectedPriceIndex < 0 || selectedPriceIndex >= priceOptions.size()) {
            return;
        }
        PriceOption priceOption = priceOptions.get(selectedPriceIndex);
        if (priceOption == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty() || selectedPayIndex < 0 || selectedPayIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem payChannelItem = payChannels.get(selectedPayIndex);
        if (payChannelItem == null) {
            return;
        }
        String payChannel = payChannelItem.getPayChannel();
        // Only WECHAT and ALIPAY go on; any other channel shows an unsupported toast.
        if (TextUtils.equals(payChannel, PayChannel.Channels.WECHAT) ||
            TextUtils.equals(payChannel, PayChannel.Channels.ALIPAY)) {

            // The paySource string sent to getPlatformId is "wechat" for WECHAT and "alipay" for
            // ALIPAY.
            String userId = AdSdkManager.getInstance().getConfig().getUserId();
            String paySource = "wechat";
            if (TextUtils.equals(payChannel, PayChannel.Channels.WECHAT)) {
                paySource = "wechat";
            } else {
                paySource = "alipay";
            }
            AdSdkManager.getAuthService().getPlatformId(this, userId, paySource,
                new AdCallbacks2.BannerAdListener() {
                    @Override
                    public void onResult(boolean success, String platformId) {
                        // The second argument is forwarded as platformId on success. On failure it
                        // is shown as the toast text.
                        if (success) {
                            // priceOption and payChannel are captured when the tap happens, so a
                            // later selection change does not alter this order.
                            submitPayRecord(priceOption.getAmount(), payChannel, platformId);
                        } else {
                            ToastHelper.show(platformId);
                        }
                    }
                });
        } else {
            ToastHelper.show("暂不支持该支付方式");
        }
    }

    private void selectPayChannel(int position) {
        // Re-selecting the current row does nothing, which saves two redraws.
        if (position == selectedPayIndex) {
            return;
        }
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            // Needs selectedPayIndex to be valid in payChannels; setupChannels keeps this by
            // resetting it to 0 whenever it rebuilds the list.
            payChannels.get(selectedPayIndex).setSelect(false);
            // The payload asks the adapter for a partial rebind of just the selection state.
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");

            selectedPayIndex = position;

            payChannels.get(selectedPayIndex).setSelect(true);
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
        }
    }

    private void selectPrice(int position) {
        // A tap on the current option returns before any redraw or channel rebuild.
        if (position == selectedPriceIndex) {
            return;
        }
        // Positions outside the adapter list are ignored.
        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size()) {
            return;
        }
        List<PriceOption> menus = priceAdapter.getItems();
        // The old flag is cleared before the new one is set, so only one option shows as selected.
        menus.get(selectedPriceIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");

        selectedPriceIndex = position;
        PriceOption current = menus.get(position);
        current.setSelect(true);
        priceAdapter.notifyItemChanged(selectedPriceIndex, "更新选中");
        // The detail refresh also rebuilds the pay channels, which moves the pay selection back to
        // the first row.
        showPriceDetail(current);
    }

    private void showPriceDetail(PriceOption priceOption) {
        // A null option leaves every price view unchanged.
        if (priceOption == null) {
            return;
        }
        String price = priceOption.getAveragePrice();
        // The button text uses a renew label for active members and an open label otherwise,
        // followed by the average price.
        tvOpen.setText(
            String.format(getString(AppResources.string.pub_identify_pay_content), VipManager.getInstance().isVipActive() ?
                getString(AppResources.string.pub_identify_renewal_immediately) :
                getString(AppResources.string.pub_identify_open_immediately), price));

        // The spans below expect the price to sit at the start of the formatted hint.
        String priceHint = String.format(getString(AppResources.string.pub_identify_price), price);

        SpannableString priceSpannableString = new SpannableString(priceHint);

        int priceColor = getResources().getColor(AppResources.color.pub_identify_ffffebc7);
        int rmbColor = getResources().getColor(AppResources.color.pub_identify_ffe7c08a);
        // 价格部分的双色样式
        WithdrawInfoLoader firstSpan = new WithdrawInfoLoader(priceColor, rmbColor);
        // The first price.length() characters get the two-color span and the rest 15 sp; for a
        // four-character price in a seven-character hint, indices 0 to 3 and 4 to 6.
        priceSpannableString.setSpan(firstSpan, 0, price.length(), 0);

        // 第二个字符串设置为 SP 15
        AbsoluteSizeSpan spanSp15 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
        priceSpannableString.setSpan(spanSp15, price.length(), priceHint.length(), 0);

        tvPrice.setText(priceSpannableString);


        String content = null;
        // Types other than 2, 3 and 4 leave content null, so the description view is emptied.
        switch (priceOption.getType()) {
            case 2:
                content = getString(AppResources.string.pub_identify_month_price_desc);
                break;
            case 3:
                content = getString(AppResources.string.pub_identify_annual_price_desc);
                break;
            case 4:
                content = getString(AppResources.string.pub_identify_week_price_desc);
                break;
        }

        String priceDifference = priceOption.getPriceDifference();
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift between
        // options.
        if (!StringUtils.isEmpty(priceDifference)) {
            tvSubtractPrice.setVisibility(View.VISIBLE);
            tvSubtractPrice.setText(String.format(getString(AppResources.string.pub_identify_subtract_price),
                priceDifference));
        } else {
            tvSubtractPrice.setVisibility(View.INVISIBLE);
        }
        tvPriceDesc.setText(content);

        // The channel list is rebuilt for this option on every detail refresh.
        setupChannels(priceOption);
    }

    /**
     * 更新有哪些支付条目
     */
    private void setupChannels(PriceOption priceOption) {
        // The pay selection goes back to the first row for each rebuild.
        selectedPayIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        // Only non-empty WECHAT and ALIPAY entries become rows, in the option's channel order.
        if (priceOption.getChannels() != null) {
            for (String channel : priceOption.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    if (channel.equals(PayChannel.Channels.WECHAT) || channel.equals(PayChannel.Channels.ALIPAY)) {
                        // The list is created on the first matching channel, so it stays null when
                        // none match.
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannelItem(channel));
                    }
                }
            }
        }
        // The first row starts selected, matching selectedPayIndex 0.
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedPayIndex).setSelect(true);
        }
        // Passes null when no list has been created yet.
        payAdapter.setPayItems(payChannels);
    }

    /**
     * 初始化轮播位
     */
    private void setupBanner() {
        // bannerItems is still null here; the real data comes later through setDatas in
        // updateBanner.
        banner.setAdapter(new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position,
                                   int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    // Items without a picture address keep the holder's image as it is.
                    Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });
        banner.setIndicator(new CircleIndicator(this));

        // Rounds the banner corners by 10 dp and sizes the selected and normal indicator dots.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
            .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
            .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
            .setIndicatorNormalWidth(SizeUtils.dp2px(6))
            .setIndicatorHeight(SizeUtils.dp2px(7));

        // Fetches the banner data right after the view is configured.
        loadCarousel(5);

    }

    // 更新banner
    private void updateBanner() {
        // The filter runs on the list before its size is checked, so banners it removes decide
        // visibility.
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            // 设置banner可见
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // Applying the set to clParent makes the new visibility take effect.
        constraintSet.applyTo(clParent);
    }

    /**
     * top轮播图
     */
    private void loadCarousel(int position) {
        // Always uses the placement id base address, with no debug switch here.
        RequestBuilder builder =
            RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(), "application/carousel-chart-list");
        builder.addParam("position", position).execute(new AdLoader.AdLoadCallback<BannerList>() {
            @Override
            public Class<BannerList> getClazz() {
                return BannerList.class;
            }

            @Override
            public void onSuccess(BannerList bannerList) {
                // A null response leaves the banner as it was.
                if (bannerList != null) {
                    bannerItems = bannerList.getList();
                    updateBanner();
                }
            }
        });
    }

    /**
     * 展示倒计时
     */
    private void initCouponTimer() {

        // Ticks arrive as one string; the divider resource splits it into minutes, seconds and
        // milliseconds for the three views.
        eventReporter = new EventReporter() {
            @Override
            public void onReport(String time) {
                if (!StringUtils.isEmpty(time)) {
                    try {
                        // The split runs on the callback thread and the view updates are posted to
                        // the main thread.
                        String[] split = time.split(getString(AppResources.string.pub_identify_time_divider_symbol));
                        // 使用 ThreadUtils 确保在主线程中更新 UI
                        ThreadUtils.runOnUiThread(() -> {
                            tvMm.setText(split[0]);
                            tvSs.setText(split[1]);
                            tvMillis.setText(split[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The callback is registered before startCountdown, so the first tick is not missed;
        // onDestroy unregisters it.
        Requester.getInstance().registerCallback(eventReporter);

        MMKV prefs = MMKV.defaultMMKV();
        // 获取保存的剩余时间（默认30分钟 = 1800000毫秒）
        int remainTime = prefs.decodeInt("couponRemainTime", 30 * 60 * 1000);
        // 获取保存的当前时间（毫秒时间戳）
        long currentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");

        // 计算时间差（绝对值）
        long timeDiff = Math.abs(System.currentTimeMillis() - currentTime);

        // 如果时间差不超过剩余时间，使用剩余时间计算倒计时；否则重新使用默认30分钟
        int targetTime;
        // The countdown resumes only while the time since the saved timestamp is within the saved
        // remaining time.
        if (timeDiff <= remainTime) {
            // With 600,000 ms saved and a timestamp 200,000 ms old, the countdown starts at
            // 400,000 ms.
            targetTime = (int) (remainTime - timeDiff);

        } else {
            // When more time has passed than remained, the countdown restarts at the full 30
            // minutes.
            targetTime = 30 * 60 * 1000;
        }
        // 开始倒计时
        Requester.getInstance().startCountdown(targetTime);
    }

    private void onOpenClick() {
        // Both purchase buttons run the same check and payment path.
        checkPrivacyAndPurchase();
    }

    private void onBuyClick() {
        checkPrivacyAndPurchase();
    }

    private void checkPrivacyAndPurchase() {
        // Without the agreement checked, the user gets a tip naming the agreement and no payment
        // starts.
        if (!cbPrivacy.isChecked()) {
            ToastHelper.show(
                String.format(getString(AppResources.string.pub_identify_check_privacy_tip),
                    getString(AppResources.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();
        // Both buttons use the same throttle key, openMember, with a 500 ms window.
        QfqFunctionUtil.throttle("openMember", () -> startPayment(), 500);
    }

    private void onBackClick() {
        // Closes at once when no price was loaded or the dialog has already been shown; otherwise
        // the retention dialog appears.
        if (priceOptions == null || priceOptions.isEmpty() || dialogShown) {
            finish();
            return;
        }
        showMemberCenterDialog();
    }

    private void showMemberCenterDialog() {
        // The dialog is built once, and its close callback finishes the activity.
        if (memberCenterDialog == null) {
            memberCenterDialog = new MemberCenterDialog();
            memberCenterDialog.setCloseCallback(() -> closeActivity());
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // it is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !memberCenterDialog.isAdded()) {
            PriceOption option = getSelectedOption();
            if (option != null) {
                memberCenterDialog.show(getSupportFragmentManager(), option);
            }
            // The flag is set even when no option was available to show, so the next back press
            // exits.
            dialogShown = true;
        }
    }

    private PriceOption getSelectedOption() {
        // Returns null when nothing is loaded or the index is out of range.
        if (priceOptions == null || selectedPriceIndex < 0 || selectedPriceIndex >= priceOptions.size()) {
            return null;
        }
        PriceOption option = priceOptions.get(selectedPriceIndex);
        return option != null ? option : null;
    }

    private void closeActivity() {
        finish();
    }

    private void onContactClick() {
        AdSdkManager.getSplashService().skipSplash(this);
    }


    private void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(
            new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // getLocalVisibleRect reports whether any part of tvOpen is on screen and
                    // fills scrollBounds with the visible part in the view's own coordinates.
                    Rect scrollBounds = new Rect();
                    int tvOpenHeight = tvOpen.getHeight();
                    // 判断tvOpen对用户是否可见
                    if (tvOpen.getLocalVisibleRect(scrollBounds)) {
                        // The bar hides while at most 30% of tvOpen's top is cut off. For a 100 px
                        // button, a top of 20 hides the bar and a top of 40 shows it.
                        if (scrollBounds.top == 0 || (scrollBounds.top > 0 && scrollBounds.top < tvOpenHeight * 0.3f)) {
                            // 购买按钮可见
                            // 隐藏底部价格栏
                            llBottomPrice.setVisibility(View.GONE);
                        } else {
                            // 购买按钮不可见
                            // 显示底部价格栏
                            llBottomPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 购买按钮不可见
                        // 显示底部价格栏
                        llBottomPrice.setVisibility(View.VISIBLE);
                    }
                    // Animations follow the new bar visibility on every scroll change.
                    updateAnimations();
                }
            });
    }

    private void setupPayList() {
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        // 添加间距分割线
        rvPay.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(5), 1, false));
        payAdapter = new MemberPayAdapter(false);
        // Row taps go to selectPayChannel with the adapter position.
        payAdapter.setListener(position -> {
            selectPayChannel(position);
        });
        rvPay.setAdapter(payAdapter);


    }

    private void initViews() {
        // 绑定控件
        clParent = findViewById(AppResources.id.cl_parent);
        nestedScrollView = findViewById(AppResources.id.nested_scroll_view);
        ivBack = findViewById(AppResources.id.iv_back);
        tvTitle = findViewById(AppResources.id.tv_title);
        tvCouponMoney = findViewById(AppResources.id.tv_coupon_money);
        tvMm = findViewById(AppResources.id.tv_mm);
        tvSs = findViewById(AppResources.id.tv_ss);
        tvMillis = findViewById(AppResources.id.tv_millis);
        rvPrice = findViewById(AppResources.id.rv_price);
        rvPay = findViewById(AppResources.id.rv_pay);
        cbPrivacy = findViewById(AppResources.id.cb_privacy);
        tvSubtractPrice = findViewById(AppResources.id.tv_subtract_price);
        tvOpen = findViewById(AppResources.id.tv_open);

        rvVipFunction = findViewById(AppResources.id.rv_vip_function);

        llBottomPrice = findViewById(AppResources.id.ll_bottom_price);
        tvPrice = findViewById(AppResources.id.tv_price);
        tvPriceDesc = findViewById(AppResources.id.tv_price_desc);
        tvBuy = findViewById(AppResources.id.tv_buy);
        tvContact = findViewById(AppResources.id.tv_contact);
        banner = findViewById(AppResources.id.banner);
        rvComment = findViewById(AppResources.id.rv_comment);

        // The set is cloned after clParent is bound; updateBanner relies on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);

    }


    private void setupComments() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        rvComment.setAdapter(commentAdapter);

        // Comments come from a bundled asset file and are parsed with Gson into a list of
        // CommentItem.
        String jsonString = FileUtil.readAsset("data/memberCommentData.json");
        List<CommentItem> comments =
            (List<CommentItem>) GsonUtils2.fromJson(jsonString, new TypeToken<List<CommentItem>>() {
            }.getType());
        commentAdapter.setComments(comments);

    }


    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tvOpen, () -> onOpenClick());
        QfqFunctionUtil.setClickEvent(tvBuy, () -> onBuyClick());
        QfqFunctionUtil.setClickEvent(tvContact, () -> onContactClick());
    }

    private void showLoading() {
        // The dialog is created once; the isAdded check stops it from being added again while a
        // request is still running.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        // Dismissing only when added lets this be called from every response path without checking
        // first.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public static void start(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as onBackClick, with the system back action used instead of
        // finish.
        if (priceOptions == null || priceOptions.isEmpty() || dialogShown) {
            super.onBackPressed();
            return;
        }
        showMemberCenterDialog();
    }

    @Override
    public void onDestroy() {
        // Removes this activity's countdown callback so ticks stop updating views after
        // destruction, then clears the Requester's callbacks.
        Requester.getInstance().unregisterCallback(eventReporter);
        Requester.getInstance().clearCallbacks();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Cancels both button pulses while the page is not in the foreground.
        stopAnimations();
        super.onPause();
    }


    private void stopAnimations() {
        // 取消正在进行的按钮动画
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
            tvOpen.setAnimation(null);
        }
        if (tvBuy != null && tvBuy.getAnimation() != null) {
            tvBuy.getAnimation().cancel();
            tvBuy.setAnimation(null);
        }
    }

    @Override
    public void onResume() {
        // updateAnimations restarts the pulse on whichever button matches the current bar
        // visibility.
        super.onResume();
        // 重新启动动画
        updateAnimations();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // On API 23 and above the layout extends under the status bar with dark status icons; the
        // light status bar flag needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Views are bound before clicks and before init, which uses every bound field.
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }
}
