/*
 * Shows a list of languages in a drop-down popup and reports the tapped item to a listener. The
 * constructor builds a CustomPopup from the language layout, then initViews connects a vertical
 * RecyclerView with dividers to an adapter whose item callback goes to onItemSelected, which
 * notifies the listener and closes the popup. Because this class replaces the popup's dismiss
 * listener, every close of the popup reaches listener.dismiss instead of CustomPopup's alpha
 * restore.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.model.LanguageItem;
import app.pub.identify.feature.identify.adapter.LanguageTypeAdapter;

import java.util.List;

/**
 * 语言选择弹窗
 */
public class LanguageSelectPopup implements PopupWindow.OnDismissListener {
    
    private Context context;
    private CustomPopup popup;
    private OnLanguageSelectListener listener;
    private LinearLayout ll_parent;
    private RecyclerView rv_content;
    private LanguageTypeAdapter adapter;
    
    public interface OnLanguageSelectListener {
        void onSelect(LanguageItem item);
        
        void dismiss();
    }
    
    /**
     * 构造函数
     */
    public LanguageSelectPopup(Context context) {
        popup =
                new CustomPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                        R.layout.pub_identify_4_popup_select_language_type);
        // Unlike CustomPopup's default, outside touches are not set to dismiss this popup.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        popup.getPopupWindow().setOnDismissListener(this);

        // Must be set before initViews, which passes context to the layout manager, divider and
        // adapter; setting it afterwards would hand them null.
        this.context = context;

        initViews();
    }
    
    /**
     * 语言项点击事件
     */
    private void onItemSelected(LanguageItem item) {
        if (listener != null) {
            listener.onSelect(item);
        }

        // The listener gets the item first; closing the popup then fires onDismiss, so
        // listener.dismiss follows.
        dismiss();
    }
    
    /**
     * 初始化视图
     */
    private void initViews() {
        ll_parent = popup.contentView.findViewById(R.id.ll_parent);
        // 初始化RecyclerView
        rv_content = popup.contentView.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // 创建并设置适配器
        adapter = new LanguageTypeAdapter(context);
        adapter.setOnLanguageSelectListener(item -> {
            onItemSelected(item);
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * 显示弹窗
     * 
     * @param anchor 锚点View
     * @param languageList 语言列表
     * @param width 指定宽度（-1或0表示使用默认宽度）
     */
    public void show(View anchor, List<LanguageItem> languageList, int width) {
        if (popup != null) {
            // The popup is shown before the list and width are updated; if it is already visible,
            // showDropDown does nothing, but the list and width still change.
            popup.showDropDown(anchor);
        }

        // 更新语言列表
        if (languageList != null && adapter != null) {
            adapter.setLanguages(languageList);
        }
        
        // 如果指定了宽度且大于0，则更新布局参数
        if (width > 0) {
            if (ll_parent != null) {
                ViewGroup.LayoutParams params = ll_parent.getLayoutParams();
                if (params != null) {
                    params.width = width;
                    ll_parent.setLayoutParams(params);
                }
            }
        }
    }
    
    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
    
    /**
     * 设置监听器
     */
    public void setListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }
}
