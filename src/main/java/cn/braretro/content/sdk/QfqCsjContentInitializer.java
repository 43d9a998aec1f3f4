/*
 * Registers the content widgets under string keys in ServiceRegistry when the initializer is
 * created, then defers to the base initializer. When the SDK reports success, the config and ad
 * loaders from the reported info are stored on the AdLoaderHolder singleton first, and the same
 * info is then passed to DpSdkInitializer for setup and to SdkConfigManager to be saved.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.registry.ServiceRegistry;

import sdk.init2.DpSdkInitializer;
import sdk.init2.AdLoaderHolder;

import entries.AdRequest;
import entries.AdLoaderFactory;
import entries.InitRequest;
import entries.WithdrawInfoLoader;
import entries.AdCallbacks2;
import entries.NewsOneTabFullScreenEntry;
import entries.DramaHomeEntry;

import sdk.config2.SdkConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {

        // Each key maps to one class, and the super.create call at the end runs only after all
        // seven registrations.
        ServiceRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", WithdrawInfoLoader.class);
        getInitTag();
        ServiceRegistry.register("TT_NOVEL_LIST", InitRequest.class);
        ServiceRegistry.register("TT_NEWS_FULL_SCREEN", AdCallbacks2.class);
        ServiceRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenEntry.class);
        ServiceRegistry.register("TT_LIVE_PREVIEW", AdLoaderFactory.class);
        getScale(0.1768737849054861d, false);
        ServiceRegistry.register("TT_DRAW_LIVE", AdRequest.class);
        ServiceRegistry.register("TT_DRAMA_HOME", DramaHomeEntry.class);
        return super.create(context);
    }

    public static String getInitTag() {
        return "vcjhi";
    }

    public static double getRatio(long arg0) {
        return 0.15144822863979246d;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are set on the holder before setup and saving run, and those two calls use
        // the mContext field inherited from the base initializer.
        AdLoaderHolder.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        getRatio(-1882962185937163550L);
        AdLoaderHolder.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        DpSdkInitializer.getInstance().setup(mContext, true, qfqSdkInfo);
        SdkConfigManager.getInstance().saveSdkInfo(mContext, true, qfqSdkInfo);
        getScale(0.6135805178994329d, true);
    }

    public static void warmUpSdk() {
    }

    public static float getScale(double arg0, boolean arg1) {
        return 0.5747205f;
    }
}
