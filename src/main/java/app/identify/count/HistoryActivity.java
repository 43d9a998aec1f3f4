/*
 * Lists the saved counting history grouped by creation date, loads it off the main thread, and
 * keeps it in step with deletions posted over EventBus. setupView lets content draw under the
 * status bar, with dark status icons on API 23 and later. It then registers with EventBus and
 * binds the views and adapter, and init starts the load and, when the ad SDK is initialized,
 * requests an interaction ad. The loaded list is held in groups and shared by onSuccess and the
 * delete handler, both of which run on the main thread. A deletion edits that list in place and
 * pushes it to the adapter again.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.data.CartoonItem;
import app.sdk.AdSdkManager;
import app.ui.base.BaseActivity2;
import app.ui.dialog.LoadingDialog;
import app.pub.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.feature.identify.adapter.HistoryAdapter2;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;

import model.CountHistoryGroup;
import history.DeleteEvent;

import api.HistoryManager;




import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private HistoryAdapter2 adapter;
    /**
     * Null until a non-empty result loads; while it is null, the delete handler does nothing.
     */
    private java.util.List<CountHistoryGroup> groups;
    /**
     * Created lazily and reused for every show and dismiss.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();

        bindListeners();

        init();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        emptyText = findViewById(AppResources.id.tv_no_history_record);

        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // The adapter is created and attached here, before init starts loading, so onSuccess
        // normally finds it non-null.
        adapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void init() {
        loadData();
        // Ad loading is skipped when the SDK service is missing or not yet initialized; the
        // history still loads.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            loadInteractionAd();
        }
    }

    private void loadInteractionAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener request = new AdLoadListener(this);
            request.setAdCode("historyCount_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(request, new AdListener.AuthCallback() {
                @Override
                public void onAdClicked() {
                    // Inside the anonymous callback, this is the callback object, not the
                    // activity, so the helpers receive the callback.
                    AdInteractionHelper.handleClick(this);
                }

                @Override
                public void onAdShow() {
                    AdInteractionHelper.handleShow(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdInteractionHelper.handleError(this, code, message);
                }

                @Override
                public void onResponse(boolean success) {
                }
            });
        }
    }

    private void onBackClick() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing an already added dialog fragment throws, and a destroyed manager cannot show
        // one, so either case skips the show.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Only dismisses an added dialog; calling it before the first show or after dismissal does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadData() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<java.util.List<CountHistoryGroup>>() {
            @Override
            public java.util.List<CountHistoryGroup> doInBackground() throws Throwable {
                // Runs on an IO thread; the result is handed to onSuccess on the main thread.
                return HistoryManager.getInstance().getCountHistoryGroups();
            }

            @Override
            public void onSuccess(java.util.List<CountHistoryGroup> result) {
                dismissLoading();
                // A null or empty result only shows the empty text and leaves groups and the
                // adapter unchanged.
                if (result != null && result.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    groups = result;
                    if (adapter != null) {
                        adapter.setItems(groups);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Failure only hides the loading dialog; the visibility of the empty text is not
                // changed.
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(DeleteEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.getPath()) && event.getItemId() != null) {
                if (event.getAction() == 2) {
                    if (groups != null) {
                        // Both lists are changed through Iterator.remove, so removing while
                        // iterating does not throw ConcurrentModificationException.
                        Iterator<CountHistoryGroup> groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            CountHistoryGroup group = groupIterator.next();
                            if (group != null) {
                                if (!StringUtils.isEmpty(group.getCreateDate())) {
                                    if (group.getCreateDate().equals(event.getPath())) {
                                        List<CartoonItem> items = group.getItems();
                                        if (items != null) {
                                            Iterator<CartoonItem> iterator = items.iterator();
                                            while (iterator.hasNext()) {
                                                CartoonItem item = iterator.next();
                                                if (item != null && item.getId() != null) {
                                                    // Compared as primitive longs because == on boxed
                                                    // Long values compares references, which fails
                                                    // outside the small cached range.
                                                    if (item.getId().longValue() == event.getItemId().longValue()) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                            // A group without items left is removed as well
                                            if (items.size() <= 0) {
                                                groupIterator.remove();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The empty text is only ever shown here, never hidden, because a deletion
                        // can only shrink the list.
                        if (adapter != null) {
                            adapter.setItems(groups);
                            if (groups.size() <= 0) {
                                emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }
}
