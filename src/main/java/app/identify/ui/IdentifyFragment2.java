/*
 * Hosts the identify home screen, configured by the arguments that newInstance stores and
 * onCreateView reads back. onCreateView finds the views and, for the AI module, hides the history
 * and check-in areas. It then wires the history click and subscribes one observer to a shared
 * manager flag that re-sets the feed ad code. Last, it applies the colour scheme for styleType and
 * adds an IdentifyFunctionFragment into the frame container. onDestroyView detaches the observer
 * from the same flag that isAiModule selected. On the first resume of a non-AI screen, a widget
 * tip dialog is posted after three seconds if the conditions hold.
 */
package app.identify.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ads.view.FeedAdView;
import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.identify.result.HistoryActivity;
import app.widget.IdentifyAppWidget;
import app.dialog3.AppWidgetTipDialog;

import api.IdentifyManager;
import api.IdentifyConfig;

import app.sdk.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment2 extends BaseFragment {
    private static final String TAG = IdentifyFragment2.class.getSimpleName();

    /**
     * Limits the widget tip check to the first resume of this instance; the delayed runnable in
     * scheduleTip sets it back to false when it cannot show the dialog.
     */
    private boolean hasResumed = false;

    private LinearLayout historyRecordLayout;
    private LinearLayout checkInLayout;
    private TextView historyContent;
    private ImageView historyIcon;
    private ConstraintLayout parentLayout;
    /**
     * Holds a copy of parentLayout's constraints, taken in initViews, so the check-in visibility
     * can be changed and written back with applyTo.
     */
    private ConstraintSet constraintSet;
    /**
     * One observer object is kept for the fragment's lifetime and reused when the view is
     * recreated; it listens to readyState or busyState depending on isAiModule.
     */
    private Observer<Boolean> observer;
    private FeedAdView adView;
    private AppWidgetTipDialog tipDialog;
    private FrameLayout frameContainer;

    private boolean isAiModule = false;
    /**
     * initViews always overwrites this, so the initial value only applies before the views are set
     * up.
     */
    private String feedSource = "top_home_feed";

    /**
     * The default 2 matches no case in applyStyle and so takes its default branch, as does any
     * value other than 3 to 6.
     */
    private int styleType = 2;
    private String typeIds;

    /**
     * 刷新信息流广告
     */
    private void refreshAd() {
        // When the homepage ad is disabled in config, the ad view is left untouched.
        if (!IdentifyConfig.getInstance().isHomepageAd()) {
            return;
        }
        try {
            if (adView != null) {
                // feedSource is "top_feed" for the AI module and "top_home_feed" otherwise, as
                // chosen in initViews.
                adView.setAdCode(feedSource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyStyle() {
        int textColor;
        Drawable historyRecordLayoutBg;
        int historyRecordLayoutImageRes;

        // Styles 3 and 4 differ only in text colour, panel background and icon; 5 and 6 share one
        // branch with a different parent background; every other value uses the default branch.
        switch (styleType) {
            case 3:
                textColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                historyRecordLayoutBg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyRecordLayoutImageRes = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                textColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                historyRecordLayoutBg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyRecordLayoutImageRes = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(R.color.pub_identify_ff222222);
                historyRecordLayoutBg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyRecordLayoutImageRes = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                historyRecordLayoutBg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyRecordLayoutImageRes = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }

        try {
            historyRecordLayout.setBackground(historyRecordLayoutBg);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(historyRecordLayoutImageRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeAdRefreshTriggers() {
        // Sets the ad code once right away, then again on each true value from the observed flag.
        refreshAd();
        /** 监听准备状态 */
        try {
            if (isAiModule) {
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isReady) {
                            if (isReady == null || !isReady) {
                                return;
                            }
                            // Setting the flag back to false consumes the signal. This stops a
                            // later observer, such as one added for a recreated view that receives
                            // the last value, from refreshing again. The false value it triggers
                            // returns early above.
                            IdentifyManager.getInstance().readyState.setValue(false);
                            refreshAd();
                        }
                    };
                }
                // The view lifecycle owner stops delivery when the view is destroyed. The observer
                // is also removed in onDestroyView, because LiveData rejects one observer attached
                // to two different owners.
                IdentifyManager.getInstance().readyState.observe(getViewLifecycleOwner(), observer);
            } else {
                /** 监听识别插件忙状态 */
                if (observer == null) {
                    observer = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isBusy) {
                            if (isBusy == null || !isBusy) {
                                return;
                            }
                            IdentifyManager.getInstance().busyState.setValue(false);
                            refreshAd();
                        }
                    };
                }
                IdentifyManager.getInstance().busyState.observe(getViewLifecycleOwner(), observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The keys written here must match those read in onCreateView: "indexStyleType", "typeIds" and
     * "isAIModule".
     */
    public static IdentifyFragment2 newInstance(int styleType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyFragment2 fragment = new IdentifyFragment2();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新内容
     */
    private void addContentFragment() {
        if (!isAdded()) {
            return;
        }
        // A restored child fragment already fills the container.
        if (getChildFragmentManager().findFragmentById(frameContainer.getId()) != null) {
            return;
        }
        // 构造子View
        IdentifyFunctionFragment contentFragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, false);
        FragmentUtils.add(getChildFragmentManager(), contentFragment, frameContainer.getId());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read first because initViews branches on isAiModule. Without arguments,
        // styleType stays 2, typeIds null and isAiModule false.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAiModule = getArguments().getBoolean("isAIModule");
        }
        // Order matters: initViews sets adView, feedSource and the views that the later calls use,
        // so it must run before the observer setup, styling and child insertion.
        initViews();
        bindHistoryClick();
        observeAdRefreshTriggers();
        applyStyle();
        addContentFragment();
    }

    private void bindHistoryClick() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistoryPage();
        });
    }


    private void initViews() {

        // The generic button is hidden, and its click listener does nothing.
        Button button = findViewById(R.id.btn);
        button.setVisibility(View.GONE);
        button.setOnClickListener((view) -> {
        });
        // 广告的View
        adView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);

        checkInLayout = findViewById(R.id.ll_check_in);
        constraintSet = new ConstraintSet();
        // clone snapshots the layout's current constraints, so applyTo below only changes the
        // check-in visibility set here.
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(R.id.frame_container);

        historyRecordLayout = findViewById(R.id.ll_history_record);
        // The AI module uses the "top_feed" ad code and hides both the history entry and the
        // check-in block; otherwise both are shown.
        if (isAiModule) {
            feedSource = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            feedSource = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);

    }

    @Override
    public void onDestroyView() {
        try {
            if (observer != null) {
                // Removal must target the same LiveData the observer was added to in
                // observeAdRefreshTriggers, so it branches on the same flag.
                if (isAiModule) {
                    IdentifyManager.getInstance().readyState.removeObserver(observer);
                } else {
                    IdentifyManager.getInstance().busyState.removeObserver(observer);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();

    }

    private void openHistoryPage() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset only when the tip could not be shown, so otherwise the widget tip is
        // checked only on the first resume of this instance, even after the view is recreated.
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        checkWidgetTip();
    }

    private void checkWidgetTip() {
        // The tip is only offered on the non-AI screen.
        if (isAiModule) {
            return;
        }
        // Requires the ad SDK service to exist and report itself initialized; otherwise nothing is
        // scheduled, and hasResumed stays true.
        if (AdSdkManager.getSdkService() == null || !AdSdkManager.getSdkService().isInitialized()) {
            return;
        }
        // No tip on Vivo or Xiaomi ROMs.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            return;
        }

        scheduleTip(getContext());
    }

    private void scheduleTip(Context context) {
        // Skips the tip when the home-screen widget is already added.
        if (IdentifyAppWidget.isWidgetAdded(context)) {
            return;
        }
        // handler is inherited from the base fragment
        if (handler == null) {
            handler = new Handler();
        }
        // Runs 3000 ms later, when the fragment may be detached or its state saved. In those cases
        // it clears hasResumed so the next resume tries again, because committing a dialog after
        // state is saved throws.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || getChildFragmentManager().isStateSaved()) {
                    hasResumed = false;
                    return;
                }
                // The dialog is created once and reused; the isAdded check keeps a second show
                // call from adding it twice under the "appWidgetTip" tag.
                if (tipDialog == null) {
                    tipDialog = new AppWidgetTipDialog();
                }
                if (!getChildFragmentManager().isDestroyed()) {
                    if (!tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }
        }, 3000);
    }
}
