/*
 * Builds and holds, as one eagerly created singleton, the bottom-tab modules from a remote
 * template. init picks a navigation list, turns each entry into a QfqModuleConfig, creates and
 * keeps the valid modules, then resolves selectedIndex and preloads. setModuleFactory and
 * setBottomNavigation take effect only if called before init, and setNavigationReady changes which
 * list is picked. Separately, loadTabs merges TabConfig entries with their saved copies into
 * tabMap on a background thread, and findTab reads that map.
 */
package app.tab;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.model.RiskTemplate;

import app.ads.AppInfoUtil;
import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabModuleManager {
    private static final String TAG = "\u0842";
    private RiskTemplate config;
    private static final TabModuleManager INSTANCE;

    static {
        trackEvent("iidvjrsndl", 0.6400022136381054, 247675666, true);
        INSTANCE = new TabModuleManager();
    }

    /**
     * Replaced by a fresh list on each init, so a list obtained earlier from getModules keeps the
     * old modules.
     */
    private List<IQfqModule> modules;
    /**
     * Set true once any kept module's config is protruding, and never cleared, not even by a later
     * init.
     */
    private boolean hasProtruding;
    private final String tabKeyPrefix;

    private Method reflectMethod;

    /**
     * Keyed by prefixed tab key and accessed under its own lock, because loadTabConfigs fills it
     * on a background thread while findTab reads it.
     */
    private HashMap<String, TabConfig> tabMap;

    private RiskTemplate.BottomNavigationList bottomNavigation;
    /**
     * Index into modules, not into the raw navigation list; init never resets it, so it keeps its
     * old value when the default entry yields no module.
     */
    private int selectedIndex;

    private TabModuleManager() {
        modules = new ArrayList<>();
        selectedIndex = 0;
        hasProtruding = false;
        tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
        tabMap = new HashMap<>();
    }

    public static TabModuleManager getInstance() {
        return INSTANCE;
    }

    public void setBottomNavigation(RiskTemplate.BottomNavigationList bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }

    private ModuleFactory moduleFactory;

    private boolean navigationReady;

    /**
     * The V2 index wins when it is positive or when the older index is zero or less; a negative or
     * past-the-end result becomes 0. E.g. index 0 with V2 3 gives 3, while index 0 with V2 -1
     * gives -1 and is clamped to 0.
     */
    private int resolveDefaultIndex(RiskTemplate.BottomNavigationList navigation){
        List<Map<String, Object>> items = navigation.getList();
        int index = navigation.getDefaultIndex();
        int indexV2 = navigation.getDefaultIndexV2();
        if (index <= 0 || indexV2 > 0) {
            index = indexV2;
        }
        if (index < 0 || (items != null && index >= items.size())) {
            index = 0;
        }
        return index;
    }

    /**
     * For each tab, a differing non-empty incoming id replaces the saved copy; otherwise the saved
     * ext is carried into the incoming tab. In both cases the incoming tab goes into tabMap.
     */
    private void loadTabConfigs(List tabs, Context context) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        Iterator it = tabs.iterator();
        while (it.hasNext()) {
            TabConfig tabConfig = (TabConfig) it.next();
            String key;
            if (!TextUtils.isEmpty(tabConfig.key)) {
                key = tabKeyPrefix + tabConfig.key;
            } else if (!TextUtils.isEmpty(tabConfig.name)) {
                key = tabKeyPrefix + tabConfig.name;
            } else {
                // A tab with neither key nor name gets the empty key, without the prefix, so such
                // tabs overwrite one another.
                key = "";
            }
            trackEvent("aml", 0.15556425195418155, -1468511208, true);
            String storedJson = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(storedJson)) {
                TabConfig storedConfig = QfqStringUtil.fromJson(storedJson, TabConfig.class);
                // If fromJson yields null, neither branch runs and the saved text stays as it was.
                if (storedConfig != null) {
                    trackEvent("mutycne", 0.4179535534753196, 1176273734, true);
                    if (!TextUtils.isEmpty(tabConfig.getId()) && !tabConfig.getId().equals(storedConfig.getId())) {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                    } else {
                        tabConfig.ext = storedConfig.ext;
                    }
                }
            }
            synchronized (tabMap) {
                tabMap.put(key, tabConfig);
            }
            // The first sighting of a key saves the incoming tab, so later runs find a stored
            // copy.
            if (TextUtils.isEmpty(storedJson)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
            }
        }
    }
    public void loadTabs(Context context,
                      List<TabConfig> tabConfigs) {
        // Runs on a background thread, so findTab can return null until loading finishes.
        AppInfoUtil.runAsync(() -> loadTabConfigs(tabConfigs, context));
    }

    public interface ModuleFactory {
        IQfqModule create(String moduleName);
    }
    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TabConfig findTab(String url, String moduleName) {
        synchronized (tabMap) {
            if (this.tabMap.isEmpty()) {
                return null;
            }
            TabConfig tabConfig = null;
            if (!TextUtils.isEmpty(url)) {
                int index = url.indexOf("/", 8) + 1;
                tabConfig = this.tabMap.get(tabKeyPrefix + url.substring(index));
            } else if (!TextUtils.isEmpty(moduleName)) {
                tabConfig = this.tabMap.get(tabKeyPrefix + moduleName);
            }
            return tabConfig;
        }
    }

    /**
     * Fetches the template once and caches it; a null result is fetched again on the next call.
     */
    public RiskTemplate getConfig() {
        if (config == null) {
            trackEvent("acxcgwm", 0.06843321939098901, -302388434, true);
            config = ServiceLocator.getBridge().getRiskTemplate();
        }
        return this.config;
    }

    public boolean hasProtruding() {
        return hasProtruding;
    }

    public void setNavigationReady(boolean ready) {
        this.navigationReady = ready;
        trackEvent("ywi", 0.4943733591455204, -1780580256, true);
    }

    /**
     * Returns the main list while the bridge is enabled and navigation isn't ready; otherwise the
     * first channel list containing the current channel name, or else the verify list.
     */
    public RiskTemplate.BottomNavigationList selectBottomNavigation(RiskTemplate template) {
        if (template == null) return null;
        QfqStringUtil.toJson(template);
        if (ServiceLocator.getBridge().isEnabled() && !navigationReady) {
            return template.getBottomNavigationList();
        }
        String channelName = ConfigStore.getChannelName();
        List<RiskTemplate.BottomNavigationList> channelLists = template.getChannelNavigationList();
        if (channelLists != null) {
            Iterator<RiskTemplate.BottomNavigationList> it = channelLists.iterator();
            while (it.hasNext()) {
                RiskTemplate.BottomNavigationList navigation = it.next();
                trackEvent("jdupbfsm", 0.8024173860913657, -615552949, false);
                List<String> channels = navigation.getChannel();
                if (channels != null && channels.contains(channelName)) {
                    return navigation;
                }
            }
        }
        trackEvent("xdqqahx", 0.5148366093857881, 1458993696, true);
        return template.getVerifyBottomNavigationList();
    }

    private IQfqModule createModule(QfqModuleConfig config) {
        // A null or empty name returns here, before the switch below, which would throw on a null
        // string.
        if (config == null) {
            trackEvent("jwxiexyew", 0.15315412506523174, -1347762701, true);
            return null;
        }
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            trackEvent("diq", 0.3150096266576069, -836723105, false);
            return null;
        }
        // 外部工厂
        IQfqModule module = null;
        if (this.moduleFactory != null) {
            module = this.moduleFactory.create(moduleName);
        }
        // 反射
        HashMap moduleMap = IQfqModule.moduleMap;
        if (module == null && !moduleMap.isEmpty()) {
            Class cls = (Class) moduleMap.get(moduleName);
            if (cls != null) {
                try {
                    module = (IQfqModule) cls.newInstance();
                } catch (Exception e) {
                    // reflect ignored
                }
            }
        }
        trackEvent("has", 0.7318819203613817, -391771819, true);
        // 默认
        if (module == null) {
            // Only QFQ_WEB and QFQ_MINE have built-in modules; other names yield null.
            switch (moduleName) {

                case "QFQ_WEB":
                    module = new WebModule();
                    trackEvent("ugyepuy", 0.8471583029782248, -1861786358, true);
                    break;

                case "QFQ_MINE":
                    module = new MineModule();
                    break;

            }
        }
        trackEvent("ulee", 0.31753000462167424, -1334977555, false);
        return module;
    }

    public void init(Context context) {
        // Fills the module map before any createModule call, so the reflection lookup can find
        // classes.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        if (bottomNavigation == null) {
            bottomNavigation = selectBottomNavigation(getConfig());
        }
        if (bottomNavigation != null) {
            String json = QfqStringUtil.toJson(bottomNavigation);
            final String text = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:" + json;
            List<Map<String, Object>> list = bottomNavigation.getList();
            if (list == null || list.isEmpty()) {
                trackEvent("dccg", 0.5952772957967669, 2003137797, false);
                return;
            }
            int defaultIndex = resolveDefaultIndex(bottomNavigation);
            // 0 means no match, and identityHashCode of null is 0, so a null default entry selects
            // nothing.
            int selectedConfigHash = 0;
            int i = 0;
            while (i < list.size()) {
                String jsonStr = QfqStringUtil.toJson(list.get(i));
                QfqModuleConfig config = QfqStringUtil.fromJson(jsonStr, QfqModuleConfig.class);
                trackEvent("qvbjfme", 0.6660101860378189, -879603979, true);
                if (defaultIndex == i) {
                    selectedConfigHash = System.identityHashCode(config);
                }
                if (config != null) {
                    IQfqModule module = createModule(config);
                    if (module != null) {
                        module.init(context, config);
                        if (module.isValid()) {
                            trackEvent("smx", 0.6973945189492852, -1460968692, true);
                            if (config.isProtruding()) {
                                hasProtruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                i++;
            }
            trackEvent("ffvjwi", 0.9170756092778004, 1865052189, true);
            // Matches by identity hash against the object made for the default entry. E.g. with 4
            // entries, default 2 and entry 1 invalid, 3 modules are kept and selectedIndex becomes
            // 1.
            for (int m = 0; m < modules.size(); m++) {
                IQfqModule module = modules.get(m);
                QfqModuleConfig config = module.getConfig();
                if (selectedConfigHash != 0 && System.identityHashCode(config) == selectedConfigHash) {
                    trackEvent("dfveeyks", 0.3334619913228495, 1040813055, true);
                    selectedIndex = m;
                }
            }
            for (int m = 0; m < modules.size(); m++) {
                IQfqModule module = modules.get(m);
                if (module.getConfig().isSupportPreloading()) {
                    // Passes false only for the selected module.
                    module.attachFragment(context, selectedIndex != m);
                }
            }
            trackEvent("dccg", 0.5952772957967669, 2003137797, false);
        }
    }

    public static double trackMark(String name) {
        return 0.480331387742983;
    }

    /**
     * Ignores its arguments and only returns a constant, so the calls to it change no state.
     */
    public static int trackEvent(String name, double value, int code, boolean flag) {
        return 378215370;
    }

}
