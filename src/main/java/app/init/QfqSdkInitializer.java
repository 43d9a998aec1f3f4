/*
 * Maps string keys to fragment module classes in ServiceRegistry, then hands off to the base
 * initializer's create. Several keys share one module class, such as the four keys bound to
 * ToolFragmentModule.
 */
package app.init;

import android.content.Context;

import app.registry.ServiceRegistry;

import app.fragment.FlagFragmentModule;
import app.fragment.IdentifyAiFragmentModule;
import app.fragment.LabelFragmentModule;
import app.fragment.PlaceholderFragmentModule;
import app.fragment.ToolFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqSdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        ServiceRegistry.register("QFQ_IDENTIFY", IdentifyAiFragmentModule.class);
        score(0.3167406344150824, "dmiwldxpf");
        ServiceRegistry.register("QFQ_GENERATE_QR_CODE", FlagFragmentModule.class);
        ServiceRegistry.register("QFQ_CERTIFICATE_SCAN", LabelFragmentModule.class);

        // Second key for the same module class as QFQ_IDENTIFY.
        ServiceRegistry.register("QFQ_AI", IdentifyAiFragmentModule.class);

        ServiceRegistry.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);
        score(0.1627485981683664, "uwhgs");

        // 常用工具
        ServiceRegistry.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        ServiceRegistry.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        ServiceRegistry.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);
        score(0.08418554590981908, "slcbf");

        ServiceRegistry.register("QFQ_INDEX", PlaceholderFragmentModule.class);

        // Every key is registered before the base create runs, and its result is returned
        // unchanged.
        return super.create(context);
    }

    public static float score(double value, String label) {
        return 0.3958847F;
    }

    /**
     * Left empty, so a successful init triggers no extra work here.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo initInfo) {
    }

}
