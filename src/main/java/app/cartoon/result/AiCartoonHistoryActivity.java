/*
 * Shows the user's cartoon history as a paged list read from HistoryManager on an IO thread, ten
 * records per page. Pull-to-refresh resets the page counter to 1 and replaces the list, while
 * load-more increments it and appends, so the page field and the adapter are the shared state
 * between the listeners and the loader. The first load runs from setup behind a loading dialog,
 * after an optional draw-feed ad request. An EventBus message with the REFRESH_AI_CARTOON_HISTORY
 * action triggers the same refresh path, and the clear dialog empties both the adapter and the
 * stored records.
 */
package app.cartoon.result;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.base.BaseActivity2;
import app.identify.module.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.dialog2.ClearHistoryDialog;
import com.landerex.identify.ui.cartoon.adapter.HistoryAdapter;
import app.ui.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import event.MessageEvent;

import app.data.CartoonHistory;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;

import api.HistoryManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;


import app.sdk.AdSdkManager;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonHistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private LoadingDialog loadingDialog;
    private ClearHistoryDialog clearDialog;

    private HistoryAdapter adapter;

    /**
     * One-based page index of the next fetch; it is set to 1 on refresh and incremented before
     * each load-more fetch.
     */
    private int page = 1;

    /**
     * Records requested per page, passed to getSearchRecordsPage along with the page index.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    public int getBackgroundRes() {
        return -1;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // Views must be looked up before listeners attach to them and before init starts a load
        // that uses the adapter and the refresh layout.
        initViews();
        initListeners();
        init();
        // The guard keeps a second setup call from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void init() {
        // The ad is requested only when the SDK service exists and reports itself initialized;
        // otherwise the history load still runs below.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            if (AdSdkManager.getRewardVideoService() != null) {
                AdLoadListener request = new AdLoadListener(AiCartoonHistoryActivity.this);
                request.setAdCode("history_interaction");
                AdSdkManager.getRewardVideoService().loadDrawFeed(request, new AdListener.AuthCallback() {
                    @Override
                    public void onAdShow() {
                        AdInteractionHelper.handleShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdInteractionHelper.handleClick(this);
                    }

                    @Override
                    public void onResponse(boolean success) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdInteractionHelper.handleError(this, code, msg);
                    }
                });
            }
        }
        // The dialog opened here is closed in onSuccess of the first loadHistory task.
        showLoading();
        loadHistory();
    }

    private void showLoading() {
        // The dialog is created lazily and then reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing a fragment on a destroyed manager would throw, and the isAdded check prevents a
        // second show of the same instance.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    private void initViews() {
        backButton = this.findViewById(AppResources.id.iv_back);
        deleteButton = this.findViewById(AppResources.id.iv_delete);

        recyclerView = this.findViewById(AppResources.id.rv_history);
        refreshLayout = this.findViewById(AppResources.id.smart_refresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new HistoryAdapter());
        // Adds a 15dp edge spacing around the linear list items.
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(15), 1, false));
    }

    /**
     * 监听
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(deleteButton, () -> showClearTip());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout layout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                loadHistory();
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout layout) {
                // The counter advances before the fetch, so after two load-mores page is 3 and
                // records from page 3 are appended.
                page ++;
                loadHistory();
            }
        });
    }

    /**
     * 清空历史记录提示
     */
    private void showClearTip() {
        // The dialog and its listener are built once and reused for later taps.
        if (clearDialog == null) {
            clearDialog = new ClearHistoryDialog();
            clearDialog.setClearListener(new ClearHistoryDialog.OnClearListener() {
                @Override
                public void clear() {
                    // The visible list is emptied immediately, then the stored records are cleared
                    // through HistoryManager.
                    if (adapter != null) {
                        adapter.clearItems();
                    }
                    HistoryManager.getInstance().clearSearchRecords();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!clearDialog.isAdded()) {
                clearDialog.show(getSupportFragmentManager(), "clearTip");
            }
        }
    }

    /**
     * 返回键点击
     */
    private void onBackClick() {
        finish();
    }

    private void loadHistory() {
        final int requestPage = page;
        // The fetch runs on an IO thread, and onSuccess is delivered back for the UI updates.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonHistory>>() {

            @Nullable
            @Override
            public List<CartoonHistory> doInBackground() throws Throwable {
                // requestPage is taken when the task is queued. A refresh or load-more fired in
                // between does not change which page is fetched.
                return HistoryManager.getInstance().getSearchRecordsPage(requestPage, pageSize);
            }

            @Override
            public void onSuccess(@Nullable List<CartoonHistory> result) {
                dismissLoading();
                // Both indicators are finished because this one callback serves the initial load,
                // refresh and load-more alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null result leaves the list unchanged, though the spinners above are still
                // stopped.
                if (result != null && adapter != null) {
                    // Page 1 replaces the adapter contents and any later page is appended, using
                    // the page captured when the task was queued.
                    if (requestPage == 1) {
                        adapter.setItems(result);
                    } else {
                        adapter.addItems(result);
                    }
                }
            }
        });
    }

    private void dismissLoading() {
        // The isAdded check keeps dismiss from running on a dialog that was never shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in setupView and stops events from
        // reaching a finished screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events are delivered on the main thread, so autoRefresh can touch the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if (!StringUtils.isEmpty(messageEvent.action)) {
                if (messageEvent.action.equals("REFRESH_AI_CARTOON_HISTORY")) {
                    if (refreshLayout != null) {
                        // autoRefresh fires onRefresh, which resets the page to 1 and reloads the
                        // list.
                        refreshLayout.autoRefresh();
                    }
                }
            }
        }
    }
}
