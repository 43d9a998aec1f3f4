package app.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.sdk.fragment.holder.InfoItemViewHolder;
import app.user.FeedItem;
import app.user.UserCenterViewModel;
import app.utils.ScreenUtils2;
import com.scan.starlightscan.R;
import vch.qqf.common.base.QfqBaseFragment;

/**
 * 页面 Fragment 基类: 子类给出布局, 视图建好后在 onCreateView(Bundle) 里初始化;
 * 可见性变化经 onFragmentVisible(boolean) 通知。
 */
public abstract class BaseFragment extends QfqBaseFragment {

    public View rootView;

    /**
     * 子类按需创建
     */
    public Handler handler;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 依次弹出的弹窗, 一个处理完 (onPopupHandled) 再弹下一个
     */
    private final List<Runnable> pendingPopups = new ArrayList<>();
    private boolean popupShowing;

    /**
     * 获取布局id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 布局创建后调用
     */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /**
     * 内容顶部是否留出状态栏高度
     */
    public boolean isFixContentTop() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        if (isFixContentTop() && getActivity() != null) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    rootView.getPaddingTop() + ScreenUtils2.getSafeStatusBarHeight(getActivity()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        onCreateView(savedInstanceState);
        return rootView;
    }

    /**
     * 设置页选项行的布局 (infoTv 标题, descTv 说明)
     */
    @LayoutRes
    public int getItemLayoutId() {
        return 0;
    }

    /**
     * 设置页选项: 用户中心菜单逐项放入 recyclerView, 每行用 getItemLayoutId(); 点击交给菜单监听
     */
    public void setupOptions() {
        RecyclerView list = findViewById(R.id.recyclerView);
        if (list == null || getItemLayoutId() == 0) {
            return;
        }
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        viewModel.getMenuLiveData().observe(getViewLifecycleOwner(), items -> list.setAdapter(new RecyclerView.Adapter<InfoItemViewHolder>() {
            @NonNull
            @Override
            public InfoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoItemViewHolder holder, int position) {
                FeedItem item = items.get(position);
                holder.bindInfoItem(item.title, item.position, item.subtitle);
                holder.itemView.setOnClickListener(v -> {
                    UserCenterViewModel.OnMenuItemClickListener listener = viewModel.getMenuListener();
                    if (listener != null) {
                        listener.onMenuItemClick(position, item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }));
    }

    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    /**
     * 下拉刷新: 布局里 id 为 refresh 的 SwipeRefreshLayout 下拉时回调 listener, 完成后调 finishRefresh()
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        ((SwipeRefreshLayout) findViewById(R.id.refresh)).setOnRefreshListener(listener);
    }

    public void finishRefresh() {
        ((SwipeRefreshLayout) findViewById(R.id.refresh)).setRefreshing(false);
    }

    /**
     * 已离开 Activity 或正在销毁
     */
    public boolean isFragmentDestory() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing() || isRemoving() || isDetached();
    }

    public android.content.Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void runOnUiThread(Runnable runnable) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 在主线程排队弹出, 前一个弹窗处理完才弹下一个
     */
    public void enqueuePopup(Runnable runnable) {
        pendingPopups.add(runnable);
        mainHandler.post(this::showNextPopup);
    }

    /**
     * 当前弹窗处理完毕
     */
    public void onPopupHandled() {
        popupShowing = false;
        mainHandler.post(this::showNextPopup);
    }

    private void showNextPopup() {
        if (popupShowing || pendingPopups.isEmpty() || !isAdded()) {
            return;
        }
        popupShowing = true;
        pendingPopups.remove(0).run();
    }
}
