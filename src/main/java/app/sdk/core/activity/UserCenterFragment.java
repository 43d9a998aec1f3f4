/*
 * Builds a user-center screen: a settings menu list, a strip of up to two server-supplied task
 * cards, and a feed ad plus an interstitial ad that each have their own cooldown. onCreateView
 * inflates the subclass layout, reads the ad timing, fills the list, lets the subclass set up its
 * views, shows ads and requests the task tabs, in that order. The list comes either from the
 * subclass cache or from the shared UserCenterViewModel's menu LiveData. Menu taps go first to the
 * view model's listener and otherwise route by the item's url string. The ad flags and their
 * delayed re-enable callbacks share one Handler, which is cleared in onDestroy.
 */
package app.sdk.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.R;
import app.checkin.model.AppInfo2;
import app.checkin.model.TaskItem;
import app.core.ads.AdLoaderHelper;
import app.client.sdk.fragment.holder.InfoItemViewHolder;
import app.network.HttpRequest;

import app.core.ui.PermissionActivity;
import app.usercenter.withdraw.WithdrawActivity;

import app.user.FeedItem;
import app.user.UserCenterViewModel;
import app.user.ApiUrls;
import app.user.ImageLoadHelper;

import app.ads4.AdManager2;

import app.common2.WithdrawNavigator;

import adcore.DialogAd;

import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the content layout, which must hold recyclerView, and may hold advertIv and
 * taskPnl; they also supply cached items and view setup.
 */
public abstract class UserCenterFragment extends QfqBaseFragment {

    public static final String FEED_AD_GAP_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private View rootView;
    /**
     * Created in setupList; updateItems and the cache path call notifyDataSetChanged on it, so
     * they rely on setupList having run first.
     */
    private RecyclerView.Adapter<InfoItemViewHolder> adapter;

    private long lastVersionClickTime;
    private long versionClickCount;

    /**
     * Replaced wholesale rather than edited, either by the cached list or by each LiveData value.
     */
    private List<FeedItem> items;

    /**
     * Both gaps are held in milliseconds once read from arguments; a negative dialog gap means the
     * interstitial is switched off.
     */
    private int feedAdGapTime;
    private int dialogAdGapTime;

    /**
     * These flags gate each ad type; they are cleared when an ad starts and set again by a delayed
     * Handler callback.
     */
    private boolean feedAdReady;
    private boolean interactionAdReady;
    private String feedAdCode;
    private String interactionAdCode;

    private Handler handler;

    public UserCenterFragment() {
        lastVersionClickTime = 0;
        versionClickCount = 0;

        items = new ArrayList<>();
        feedAdGapTime = 0;
        dialogAdGapTime = 0;
        feedAdReady = true;
        interactionAdReady = true;
        // The no-argument Handler binds to the looper of the thread that constructs the fragment,
        // so the re-enable callbacks run there.
        handler = new Handler();
    }

    public abstract int getContentLayoutId();
    public abstract ArrayList<FeedItem> getCachedItems();
    public abstract void initViews();

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Returns null until onCreateView has inflated rootView, so the helpers below only work after
     * inflation.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before the following calls, because each of them looks views up
        // through findViewById.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        onCreateView(savedInstanceState);

        setupList();

        initViews();

        showAds();

        loadTaskTabs();

        return rootView;
    }

    /**
     * Restored values are already in milliseconds and are taken as is; only fresh arguments are
     * converted from seconds.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            if (dialogAdGapTime < 0) {
                interactionAdReady = false;
            }
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Seconds are raised to at least 60 and scaled: 30 gives 60000 ms, 120 gives
                // 120000 ms, and a missing key reads as 0 and gives 60000 ms.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_KEY), 60) * 1000;
                // A missing dialog gap defaults to -1, which turns the interstitial off instead of
                // giving it a default delay.
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_KEY, -1);
                feedAdCode = args.getString(FEED_AD_CODE_KEY);
                interactionAdCode = args.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    // For example, 10 becomes 60000 ms and 90 becomes 90000 ms.
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    interactionAdReady = false;
                }
            } else {
                // With no arguments at all, both ads run on one-minute gaps with fixed ad codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }


    private void setupList() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<InfoItemViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoItemViewHolder holder, int position) {
                FeedItem item = items.get(position);

                holder.bindInfoItem(item.title, item.position, item.iconUrl);
                // The arrow icon appears only when there is no subtitle; otherwise the subtitle
                // text takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The listener captures the position and item from bind time.
                holder.itemView.setOnClickListener(v -> onItemClick(viewModel, position, item, v));

                // Subclass hook run after the standard binding, so it can override what was just
                // set.
                bindExtraItem(holder, item);
            }

            @NonNull
            @Override
            public InfoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

        // Non-empty cached items take the place of the live data, and the list is then never
        // observed. Otherwise the menu is built, and every menu update replaces the list.
        ArrayList<FeedItem> cachedItems = getCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            viewModel.initMenu(getActivity());
            viewModel.getMenuLiveData().observe(getViewLifecycleOwner(),
                    this::updateItems);
        }
    }

    /**
     * A registered menu listener that returns true consumes the tap, and the built-in routing is
     * skipped.
     */
    private void onItemClick(UserCenterViewModel viewModel, int position, FeedItem item, View v) {
        UserCenterViewModel.OnMenuItemClickListener listener = viewModel.getMenuListener();
        if (listener != null && listener.onMenuItemClick(position, item)) {
            return;
        }

        switch (item.url) {
            case "beanDetail":
            case "withdraw":
                WithdrawNavigator.openWithdraw(getActivity());
                break;

            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;

            case "settings":
                startActivity(new Intent(getContext(), WithdrawActivity.class));
                break;

            case "privacy":
                WithdrawNavigator.openPrivacy(getActivity());
                break;

            case "person":
                WithdrawNavigator.openPerson(getActivity());
                break;

            case "version":
                // seven quick taps on the version entry open the hidden screen
                long now = System.currentTimeMillis();
                // Taps more than 800 ms apart restart the count at 1. For example, taps at 0, 500,
                // 1000, 1400, 1900, 2300 and 2700 ms reach 7 and open the hidden screen. A tap at
                // 3600 ms would instead restart the count.
                if (now - lastVersionClickTime > 800) {
                    versionClickCount = 1;
                    AdManager2.getCallback().onAdClosed(getActivity(), true);
                } else {
                    versionClickCount += 1;
                    if (versionClickCount == 7) {
                        // Reset so a further quick tap starts a new run of seven.
                        versionClickCount = 0;
                        WithdrawNavigator.openDevMode(getActivity());
                    }
                }
                // The gap is measured between consecutive taps, not from the first tap of a run.
                lastVersionClickTime = System.currentTimeMillis();
                break;

            case "agreement":
                WithdrawNavigator.openAgreement(getActivity());
                break;

            case "feedback":
                WithdrawNavigator.openFeedback(getActivity());
                break;

            default:
                // Unmatched urls go to the overridable no-op hook.
                onUnknownAction(item.url);
                break;
        }
    }

    private void showAds() {
        try {
            // The whole method is skipped unless the fragment is attached and its layout has the
            // ad container, so calls from visibility changes before inflation do nothing.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null) {
                return;
            }

            if (!ServiceLocator.getBridge().isLoggedIn()) {
                return;
            }

            if (feedAdReady) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdLoaderHelper.loadFeed(getActivity(), adContainer, feedAdCode, null);
                // The feed ad loads each time the fragment becomes visible while ready, and is
                // then blocked for feedAdGapTime.
                startFeedAdCooldown();
            }

            if (isVisible && interactionAdReady) {
                // Cleared before loading so a second visibility change cannot request another
                // interstitial while one is pending; it is only set again by the cooldown after
                // dismiss or error.
                interactionAdReady = false;
                AdLoaderHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new DialogAd.DialogAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        startDialogAdCooldown();
                    }

                    @Override
                    public void onError(int code, String message) {
                        startDialogAdCooldown();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onUnknownAction(String url) {
    }

    public void bindExtraItem(InfoItemViewHolder itemHolder, FeedItem item) {
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    private void enableDialogAd() {
        interactionAdReady = true;
    }

    private void startFeedAdCooldown() {
        feedAdReady = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void startDialogAdCooldown() {
        // With a negative gap the flag stays false, so after the first interstitial none is shown
        // again.
        if (dialogAdGapTime < 0) {
            return;
        }
        interactionAdReady = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // This drops pending re-enable callbacks so they do not run after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);

        // Becoming visible retries both ads; each still respects its ready flag.
        if (isVisibleToUser) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Gaps are saved in milliseconds, matching how the restore branch reads them back without
        // scaling. The ready flags are not saved.
        outState.putInt(FEED_AD_GAP_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);

        super.onSaveInstanceState(outState);
    }

    private void updateItems(List<FeedItem> data) {
        // A null update keeps the current list.
        if (data == null) {
            return;
        }
        items = data;
        adapter.notifyDataSetChanged();
    }

    private void loadTaskTabs() {
        // Logged-out users get no task cards, and taskPnl is left as laid out.
        if (!ServiceLocator.getBridge().isLoggedIn()) {
            return;
        }

        JSONObject params = new JSONObject();

        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.createGet(ApiUrls.getNbUrl(), "v1/OtherTabs")
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);

                        try {
                            // The tasks sit at model.tabs.usercenter; a missing model object
                            // throws inside the try and is swallowed by the catch below.
                            JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                            if (tabs != null && tabs.has("usercenter")) {
                                List<TaskItem> taskList = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<TaskItem>>() {
                                }.getType());
                                // An empty or unparseable list leaves any existing task cards in
                                // place, because removeAllViews only runs after this check.
                                if (taskList == null || taskList.isEmpty()) {
                                    return;
                                }

                                LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                taskPnl.removeAllViews();
                                for (TaskItem task : taskList) {
                                    // At most two cards are shown. Skipped installed-app tasks do
                                    // not count, so a later task can fill the slot.
                                    if (taskPnl.getChildCount() >= 2) {
                                        break;
                                    } else if (task.action == 4 && task.actionSetting != null && ConfigStore.isAppInstalled(getActivity(), task.actionSetting.packageName, "{}")) {
                                        // 如果是下载类任务，且app已经安装，则直接过滤
                                        continue;
                                    }

                                    View child = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                    ((TextView)child.findViewById(R.id.titleTv)).setText(task.title);
                                    ((TextView)child.findViewById(R.id.descTv)).setText(task.desc);
                                    ((TextView)child.findViewById(R.id.moreTv)).setText(task.action == 4 ? "下载领取" : "立即查看");
                                    ImageLoadHelper.loadImage(getActivity(), task.icon, (ImageView) child.findViewById(R.id.imageIv));

                                    child.setOnClickListener(v -> onTaskClick(task, task.action, v));
                                    taskPnl.addView(child);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Action 6 opens a web page, 7 opens a module and 4 starts a download; other actions do
     * nothing. The statistic is still reported for any action, but not when actionSetting is null.
     */
    private void onTaskClick(TaskItem task, int action, View v) {
        AppInfo2 actionSetting = task.actionSetting;
        if (actionSetting == null) {
            return;
        }

        switch (action) {
            case 6:
                WithdrawNavigator.openWebView(getActivity(), task.actionSetting.url, task.title);
                break;
            case 7:
                ConfigStore.openModule(1, actionSetting.url, null, getActivity());
                break;
            case 4:
                ConfigStore.openDownload(getActivity(), actionSetting.url, actionSetting.name, "", "{}");
                break;
            default:
                break;
        }

        // For example, a task with id 12 reports "usercenter_12" with an empty event name.
        reportStatistic("usercenter_" + task.id, "");
    }
    
    private void reportStatistic(String reportId, String sourceName) {
        // Callers here always pass a prefixed id, so this guard only matters for other callers.
        if (TextUtils.isEmpty(reportId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", reportId);
            jsonObject.put("eventName", sourceName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The response is not read; the request only records the event.
        HttpRequest.createGet(ApiUrls.getNbUrl(), "home/Recommend2Summary0602")
                .setParams(jsonObject)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                    }
                });
    }
}
