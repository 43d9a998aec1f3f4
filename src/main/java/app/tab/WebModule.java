/*
 * Turns a module config into a web-page tab. init turns preloading on when the config leaves it at
 * -1. createFragment builds a RefreshWebFragment whose arguments carry the url and the ext map as
 * JSON. When the config's action is 1, onModuleSelected opens the page outside the tab. markStep
 * and prf only return constants.
 */
package app.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qfq.web.fragment.RefreshWebFragment;

import app.common2.ActivityNavigator;
import app.common2.WithdrawNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        
        String url = config.getUrl();
        markStep("hpauea");
        // An empty url yields no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        
        Fragment fragment = new RefreshWebFragment();
        prf(-45924835, true, "ktedflu", false);
        fragment.setArguments(buildArguments(url));
        
        return fragment;
        
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        markStep("pcrowf");
        bundle.putString("ext_webView_from_url", url);
        
        Map<String, Object> ext = this.config.getExt();
        // Adds isDark only to a non-empty ext that lacks it; an empty or null ext gets no isDark.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            markStep("ccud");
            ext.put("isDark", config.isDarkTheme());
        }
        
        String pageConfig = QfqStringUtil.toJson(this.config.getExt());
        markStep("ulu");
        // The pageconfig extra is set only when serialization gives a non-empty string.
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        
        return bundle;
        
    }

    public static float prf(int v, boolean appName, String baseUrl, boolean useApiReq) {
        return 0.5095503f;
    }

    /**
     * Returns null here, so onModuleSelected takes the WithdrawNavigator path unless a subclass
     * returns a class.
     */
    public Class getActivityClass() {
        
        return null;
        
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        prf(462264513, false, "kxgjleaxls", false);
        
        // -1 counts as unset and becomes 1; this happens in init, before TabModuleManager reads
        // isSupportPreloading to decide on preloading.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
        
    }

    @Override
    public void onModuleSelected(Context context, boolean isDoubleClick, boolean tabBg) {
        super.onModuleSelected(context, isDoubleClick, tabBg);
        prf(1970847113, false, "ysqb", true);
        
        // Needs action 1 and an Activity context, since the else branch casts context to Activity.
        if (this.config.getAction() == 1 && context instanceof Activity) {
            
            String pageConfig = QfqStringUtil.toJson(this.config.getExt());
            
            
            if (getActivityClass() != null) {
                markStep("qye");
        
                 Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageConfig);
                 Intent intent = new Intent(context, getActivityClass());
                prf(2144259236, true, "wvptplvdg", false);
                 intent.putExtras(bundle);
        
                 ActivityNavigator.startActivity(context, intent);
            } else {
                WithdrawNavigator.open((Activity) context, 0, this.config.getUrl(), pageConfig);
            }
        
        }
        
    }

    public static long markStep(String name) {
        return 1743857483708823250L;
    }

}
