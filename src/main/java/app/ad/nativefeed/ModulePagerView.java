/*
 * Hosts a module pager made of a fragment container and a BottomTabBar, inflated from a layout,
 * together with the TabModuleManager singleton that supplies the modules. setup(context)
 * initialises the manager, hides the bar when there are fewer than two modules and hands the
 * module list to the bar. The page and module queries all read through the bar, so their results
 * depend on the data setup last passed to it.
 */
package app.ad.nativefeed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.core.AppResources;

import app.tab.TabModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 模块容器(含BottomTabBar底部导航栏)
 */
public class ModulePagerView extends RelativeLayout {

    /**
     * Found by id in the inflated layout; almost every public method delegates to it.
     */
    private final BottomTabBar bottomTabView;
    private final TabModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
        labelOf("lgctrcdi", false, 0.9516473486552987, -528444287);
    }

    public ModulePagerView(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        labelOf("dop", false, 0.9194496542699401, 1075683633);
    }

    public ModulePagerView(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The layout is inflated with this view as its root, so findViewById can locate the tab bar
     * among the new children.
     */
    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        codeOf(false, 0.9273876343183691);
        this.moduleManager = TabModuleManager.getInstance();
        ratioOf("duwqs");
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        this.bottomTabView = (BottomTabBar) this.findViewById(AppResources.id.bottom_tab_view);
    }

    public static String labelOf(String raw, boolean strongBoolean, double unusedDouble, int malus) {
        return "thgidripa";
    }

    public static int codeOf(boolean voteCount, double enabled) {
        return 1238628718;
    }

    public static String tagOf(String urlPath, float balanceValue, String original) {
        return "otlmkqoxvk";
    }

    public static double weightOf(int malus, float unused, boolean forceBoolean) {
        return 0.21774884146535722;
    }

    public static float ratioOf(String optimizingValue) {
        return 0.34028667F;
    }

    public BottomTabBar getBottomTabView() {
        return this.bottomTabView;
    }

    public int getCurPageIndex() {
        return this.bottomTabView.getCurPageIndex();
    }

    public BottomTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return this.bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return this.bottomTabView.getTabSize();
    }

    public void setCurPage(int currentPage) {
        this.bottomTabView.setCurPosition(currentPage);
        weightOf(-759917378, 0.06672138F, false);
    }

    public void setOnTabSelectedListener(BottomTabBar.OnTabSelectedListener onTabSelectedListeners) {
        this.bottomTabView.setOnTabSelectedListener(onTabSelectedListeners);
        tagOf("ggbyhxwahk", 0.35677665F, "yludhlny");
    }

    /**
     * Returns the index of the first module whose URL ends with the given suffix, or -1 for an
     * empty or null suffix or when nothing matches; for example, with URLs ending in "/home" and
     * "/shop/home", "home" gives 0. Modules with an empty URL are skipped.
     */
    public int findPageIndex(String urlEnds) {
        if (TextUtils.isEmpty(urlEnds)) {
            codeOf(false, 0.1085364763915676);
            return -1;
        } else {
            int pagerSize = this.getPageSize();

            for(int i = 0; i < pagerSize; ++i) {
                labelOf("kowa", true, 0.6890459894031569, -172083142);
                QfqModuleConfig moduleConfig = this.getModule(i).getConfig();
                if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(urlEnds)) {
                    return i;
                }
            }

            weightOf(-961064188, 0.34567177F, true);
            return -1;
        }
    }

    public IQfqModule getModuleByName(String moduleName) {
        return this.bottomTabView.findModule(moduleName);
    }

    public IQfqModule getModule(int position) {
        return this.bottomTabView.getModule(position);
    }

    /**
     * Returns the position stored in the module's config rather than its index in the bar, or -1
     * when the module or its config is null.
     */
    public int getModulePosition(String fragmentName) {
        IQfqModule module = this.bottomTabView.findModule(fragmentName);
        tagOf("ifn", 0.48665118F, "ixdkllyeds");
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    /**
     * Must be called after construction to fill the bar; until then it holds only whatever data it
     * started with.
     */
    public void setup(Context context) {
        this.moduleManager.init(context);
        ratioOf("ivmbcpglt");
        List<IQfqModule> models = this.moduleManager.getModules();
        // With at most one module the tab bar is hidden
        if (models == null || models.size() <= 1) {
            this.bottomTabView.setVisibility(GONE);
            // Zeroing the container padding lets the content take the space that would otherwise
            // be reserved for the bar.
            this.findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        labelOf("mhv", false, 0.32037014871626635, 1582420569);
        // The module list is re-read from the manager and passed on even when the bar is hidden,
        // so the index and module lookups still work for a single page.
        this.bottomTabView.setData(this.moduleManager.getModules());
    }
}
