/*
 * A horizontal bottom navigation bar that builds one tab view per module, highlights the selected
 * module and forwards tab switches to the modules and to a listener. setData must be called first:
 * it stores the module list, picks the starting tab from TabModuleManager and creates each tab
 * through createHolder and bindHolder. Clicks flow through selectTab into switchTab, which
 * deselects the old module, selects the new one and rebinds both holders so their colours and
 * icons follow each module's showing state. Per-tab dots and popup badges are driven by the
 * TabConfig that TabModuleManager finds for a module, and shown on first window focus.
 */
package app.ad.nativefeed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ad.nativefeed.AppResources;

import app.update.TipPopup;

import app.common2.DisplayUtils;

import app.bridge.ServiceLocator;

import app.tab.TabConfig;
import app.tab.TabModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabBar extends LinearLayout {
    /**
     * Read from TabModuleManager in setData; chooses between the two bar heights in
     * updateTabHeight.
     */
    private boolean isLargeMode;
    /**
     * Badge popups cached by tab position. Stays null until showBadge first runs, and while it is
     * null each window-focus gain refreshes all dots again.
     */
    private SparseArray<TipPopup> badges;
    /**
     * Index into modules of the highlighted tab. Starts at 0 and is reset from TabModuleManager in
     * setData.
     */
    private int curPosition;
    private int tabHeight ;
    private List<IQfqModule> modules;
    /**
     * Tab view holders keyed by position. They are not cleared by setData, so a later call reuses
     * the holder already made for each index.
     */
    private final SparseArray<TabHolder> holders;
    private OnTabSelectedListener tabSelectedListener;
    /**
     * Starts true and only ever turns false, once any module's ext sets clipChildren to false. It
     * then selects the no-clip item layout and the enlarged selected-tab sizing in bindHolder.
     */
    private boolean clipChildren;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The constructor runs before any data is set, so isLargeMode is still false and
        // updateTabHeight yields the 49dp height.
        curPosition = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar always takes exactly the computed tab height
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(tabHeight, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Dots are only filled in once a window has focus. After the first badge is created,
        // badges is non-null and later focus changes skip this refresh.
        if (hasFocus && badges == null) {
            for (int i = 0; i < holders.size(); i++) {
                // SparseArray.get takes a key, not an index. This works because holders are stored
                // under keys 0 to n-1 in order.
                TabHolder holder = holders.get(i);
                updateTabDot(i, holder);
            }
        }
    }

    /**
     * Goes through switchTab with isClick false, so no click statistics are sent.
     */
    public void setCurPosition(int position) {
        switchTab(position, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list leaves the previous tabs and modules unchanged.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        //当前是否处于大图模式
        isLargeMode = TabModuleManager.getInstance().hasProtruding();
        curPosition = TabModuleManager.getInstance().getSelectedIndex();

        // Must follow the isLargeMode update so the new mode's height is used at the next measure.
        updateTabHeight();
        this.modules = modules;

        this.removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // Once one module turns clipping off, later modules are no longer checked. Tabs added
            // before that point keep the clipping layout.
            if (clipChildren) {
                QfqModuleConfig tabConfig = modules.get(i).getConfig();
                Map<String, Object> ext = tabConfig.getExt();
                if (ext != null) {
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (clip != null && !clip) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);

                        String backgroundColor = String.valueOf(ext.get("backgroundColor"));
                        setBackgroundColor(Color.parseColor(backgroundColor));
                    }

                }
            }
            
            // Only the starting module is told it is selected here. isClick is false and
            // statistics(false) is sent, and the listener is not called.
            if (curPosition == i) {
                //显示一级模块
                IQfqModule mainModule = modules.get(i);
                mainModule.onModuleSelected(getContext(), true, false);

                if (ServiceLocator.getBridge().isStatEnabled()) {
                    mainModule.statistics(false);
                }
            }

            // Records the module's index in its config before its tab view is created.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public void setDotState(int position, int visibility) {
        TabHolder tabHolder = holders.get(position);
        if (tabHolder != null) {
            // A running dot animation is cancelled on hide so it stops with the view.
            if (visibility != View.VISIBLE && tabHolder.dot.getAnimation() != null) {
                tabHolder.dot.getAnimation().cancel();
            }
            if (tabHolder.constraints != null) {
                // Any value other than VISIBLE, including INVISIBLE, is mapped to GONE.
                tabHolder.constraints.setVisibility(tabHolder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void addTab(int position) {
        TabHolder tabHolder = createHolder(position);
        if (tabHolder != null) {
            bindHolder(tabHolder, position);

            addView(tabHolder.root);
        }
    }

    public IQfqModule getModule(int position) {
        // Returns null for any out-of-range position instead of throwing.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }

        return null;
    }

    public void showBadge(int position, TabConfig tabConfig, boolean show) {
        TabHolder tabHolder = holders.get(position);
        if (tabHolder == null) return;

        // The popup cache is created lazily. This also stops the focus-time dot refresh in
        // onWindowFocusChanged.
        if (badges == null) {
            badges = new SparseArray<>();
        }

        TipPopup tipPopup = badges.get(position);
        // The popup is built once per position from the config's visible flag and icon text, and
        // reused until it is hidden.
        if (tipPopup == null) {
            tipPopup = new TipPopup(getContext(), tabConfig.visible)
                    .setText(tabConfig.icon);
            badges.put(position, tipPopup);
        }

        if (show) {
            tipPopup.show(tabHolder.root);
        } else {
            tipPopup.hide();
            // Removing the hidden popup means the next show builds a new one from the then-current
            // TabConfig.
            badges.remove(position);
        }
    }

    public int getCurPageIndex() {
        return curPosition;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Linear scan that returns the first module whose config name matches exactly. Null or empty
     * names return null.
     */
    public IQfqModule findModule(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && moduleName.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    public void switchToTab(int position, boolean isClick) {
        switchTab(position, isClick);
    }

    /**
     * The position must be a valid index into modules, because modules.get throws otherwise.
     */
    private void switchTab(int position, boolean isClick) {
        IQfqModule oneLevelModule = modules.get(position);

        QfqModuleConfig configNew = oneLevelModule.getConfig();

        boolean statEnable = ServiceLocator.getBridge().isStatEnabled();

        // An action value of 1 lets the module handle the tap itself. curPosition and the
        // highlighted tab stay unchanged and the listener is not called.
        if (1 == configNew.getAction()) {
            oneLevelModule.onModuleSelected(getContext(), false, isClick);
            if (isClick && statEnable) {
                oneLevelModule.statistics(true);
            }

            return;
        } else {
            // Selecting the tab that is already current does nothing.
            if(curPosition != position) {

                IQfqModule curModule = modules.get(curPosition);

                curModule.onModuleSelected(getContext(), false, false);

                // The old holder is rebound after its module is told it is deselected, so
                // bindHolder reads its unselected state.
                updateHolder(curPosition);

                // 报告新模块
                oneLevelModule.onModuleSelected(getContext(), true, isClick);

                if (tabSelectedListener != null) {
                    // Called before curPosition is updated, so getCurPageIndex inside the callback
                    // still returns the previous tab.
                    tabSelectedListener.onTabSelected(position);
                }

                if (isClick && statEnable) {
                    oneLevelModule.statistics(true);
                }

                updateHolder(position);
                curPosition = position;
                // Clearing the dot comes last, after the new tab is current.
                applyDotState(position, configNew);

                return;
            }
        }
    }

    private void updateHolder(int position) {
        TabHolder tabHolder = holders.get(position);
        if (tabHolder == null) {
            return;
        }

        bindHolder(tabHolder, position);
    }

    private void selectTab(int position) {
        switchTab(position, true);
    }

    private void updateTabHeight() {
        // Large mode is 72dp and normal is 49dp. For example, at density 2.0 that gives 144px or
        // 98px if dpToPx scales by density.
        if (isLargeMode) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    private void updateTabDot(int position, TabHolder tabHolder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        TabConfig tabConfig = TabModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        if (tabHolder != null && tabHolder.root != null) {
            // Later tabs get lower Z. With three tabs, tab 0 is at 0 and tab 2 is at -2, so when
            // views overlap the earlier tab draws above.
            tabHolder.root.setZ(-position);
        }

        // Only tabs with a matching TabConfig and dots enabled in their module config go further.
        if (tabConfig == null || !config.isShowTabDot()) {
            return;
        }

        // A non-null ext is the dot text. Clearing it in applyDotState stops the dot from being
        // shown again.
        if (tabConfig.ext != null) {
            tabHolder.dot.setText(tabConfig.ext);
            if (tabHolder.constraints != null) {
                tabHolder.constraints.setVisibility(tabHolder.dot.getId(), View.VISIBLE);
                tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
            }
            if (!StringUtils.isEmpty(tabConfig.subtitle)) {
                try {
                    // subtitle holds a drawable resource name for the dot background. An id of 0
                    // means no such resource, so the default background stays.
                    int resId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.subtitle);
                    if (resId != 0) {
                        tabHolder.dot.setBackground(getResources().getDrawable(resId));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(tabConfig.group)) {
                try {
                    // group holds an animation resource name that is looked up the same way. The
                    // animation starts on the dot at once.
                    int startAnimationId = QfqResourceUtil.getAnimId(getContext(), tabConfig.group);
                    if (startAnimationId != 0) {
                        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), startAnimationId);
                        if (startAnimation != null) {
                            tabHolder.dot.startAnimation(startAnimation);
                        }
                    } 
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (tabHolder.constraints != null) {
            //设置宽高比使其变成圆形
            if (tabConfig.keepAlive) {
                tabHolder.constraints.setDimensionRatio(tabHolder.dot.getId(), "h,1:1");
                tabHolder.constraints.constrainHeight(tabHolder.dot.getId(), 0);
            } else {
                tabHolder.constraints.setDimensionRatio(tabHolder.dot.getId(), "");
                tabHolder.constraints.constrainHeight(tabHolder.dot.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
            tabHolder.constraints.applyTo((ConstraintLayout) tabHolder.root);
        }

        //显示徽章
        if (!TextUtils.isEmpty(tabConfig.icon)) {
            // The badge is posted 500ms later on the dot view, so it is shown after this layout
            // pass.
            tabHolder.dot.postDelayed(() -> {
                showBadgeDelayed(position, tabConfig);
            }, 500);
        }
    }

    private void showBadgeDelayed(int position, TabConfig tabConfig) {
        showBadge(position, tabConfig, true);
    }

    private void applyDotState(int position, QfqModuleConfig config) {
        TabConfig tabConfig = TabModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        // Dot state is only cleared for tabs whose TabConfig has preload set and whose module
        // config shows dots.
        if (tabConfig == null || !tabConfig.preload
                || !config.isShowTabDot()) {
            return;
        }
        if (tabConfig.ext != null) {
            setDotState(position, View.GONE);
            tabConfig.ext = null;

        }
        if (!TextUtils.isEmpty(tabConfig.icon)) {
            showBadge(position, tabConfig, false);
        }

        if (tabConfig.expanded) {
            // The preference key falls back to the tab name when key is empty. For example, name
            // "home" with no key stores under "TAB_DOT_KEY_PREFIX_home".
            String key = TextUtils.isEmpty(tabConfig.key) ? tabConfig.name : tabConfig.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    private void bindHolder(TabHolder tabHolder, int position) {
        // Out-of-range positions are ignored, so updateHolder can be called with any index.
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        String image;

        QfqModuleConfig config = module.getConfig();

        boolean isIconTint = config.isUseIconTint();
        // isShowing decides the selected or unselected look, so switchTab must notify modules
        // before rebinding.
        if (module.isShowing()) {
            image = config.getSelectedImg();
            // The tint is only applied when no selected image exists. The normal image is then
            // reused and coloured with the selected colour.
            if (isIconTint && TextUtils.isEmpty(image)) {
                tabHolder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                tabHolder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(image)) {
                image = config.getNormalImg();
            }
            // parseColor returns 0, which is fully transparent, for an empty or malformed colour.
            tabHolder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            image = config.getNormalImg();
            tabHolder.icon.setImageTintList(isIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            tabHolder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // Size changes only apply in no-clip mode. The selected tab grows to 66dp with 16dp text
        // and a 48x44dp icon, and other tabs wrap content with 12dp text and a 32dp square icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams params = tabHolder.root.getLayoutParams();
            if (module.isShowing()) {
                params.height = DisplayUtils.dpToPx(getContext(), 66);
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (tabHolder.constraints != null) {
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), DisplayUtils.dpToPx(getContext(), 48));
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), DisplayUtils.dpToPx(getContext(), 44));
                }
            } else {
                params.height = LayoutParams.WRAP_CONTENT;
                tabHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int iconSizeNormal = DisplayUtils.dpToPx(getContext(), 32);
                if (tabHolder.constraints != null) {
                    tabHolder.constraints.constrainWidth(tabHolder.icon.getId(), iconSizeNormal);
                    tabHolder.constraints.constrainHeight(tabHolder.icon.getId(), iconSizeNormal);
                }
            }

            // Reassigning the params makes the height change take effect.
            tabHolder.root.setLayoutParams(params);
            if (tabHolder.constraints != null) {
                tabHolder.constraints.applyTo(((ConstraintLayout) tabHolder.root));
            }
        }

        // The default tab drawable is passed for when the image can't be loaded.
        QfqImageUtil.load(tabHolder.icon, image, 0, 0, 0, AppResources.drawable.icon_default_tab);

        // Protruding tabs listen on icon and title separately and keep a transparent background.
        // Other tabs listen on their content view.
        if (config.isProtruding()) {
            tabHolder.root.setBackgroundColor(Color.TRANSPARENT);
            // Each listener captures this position, so rebinding a holder at the same index keeps
            // its clicks correct.
            tabHolder.icon.setOnClickListener(v -> onIconClick(position, v));
            tabHolder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildren) {
                tabHolder.root.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            tabHolder.content.setOnClickListener(v -> onTabClick(position, v));
        }

        tabHolder.title.setText(config.getTitle());
    }

    private TabHolder createHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        QfqModuleConfig config = modules.get(position).getConfig();

        // A cached holder is returned as is, even if the module now at this position would need a
        // different layout.
        TabHolder tabHolder = holders.get(position);
        if (tabHolder == null) {
            View root;
            if (config.isProtruding()) {
                // The layout is chosen from the protruding flag first, then from the clipping
                // mode.
                root = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    root = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tabHolder = new TabHolder(root);
            // append suits keys that grow, as they do in setData's loop.
            this.holders.append(position, tabHolder);
        }

        return tabHolder;
    }

    /**
     * Never throws. Empty or invalid strings give 0, for example "#zz0000" gives 0 and "#FF0000"
     * gives opaque red.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void onTitleClick(int position, View v) {
        selectTab(position);
    }

    private void onTabClick(int position, View v) {
        selectTab(position);
    }

    private void onIconClick(int position, View v) {
        selectTab(position);
    }

    /**
     * Caches the views of one tab item, looked up by id from its root.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            this.root = root;
            icon = root.findViewById(AppResources.id.iv_icon);
            title = root.findViewById(AppResources.id.tv_name);
            content = root.findViewById(AppResources.id.content);
            dot = root.findViewById(AppResources.id.view_dot);

            // A ConstraintSet is only captured for ConstraintLayout roots. If it is null, every
            // constraint-based dot, icon and size change is skipped.
            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                // The cloned constraints are changed and reapplied in full by applyTo, so earlier
                // changes stay in effect.
                constraints.clone(((ConstraintLayout) this.root));
            }
        }
    }

    /**
     * Receives the new position only when switchTab actually changes the current tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

}
