// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): no network; widgets are empty views.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Init reports success on the main looper; every widget is an empty fragment, every card an empty view. */
public class DPSdk {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Context appContext;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new BlankWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new BlankWidget();
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new BlankWidget();
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new BlankWidget();
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            HANDLER.post(() -> callback.onSuccess(new BlankElement(appContext)));
        }
    };

    private static final IDPLiveService LIVE_SERVICE = listener -> HANDLER.post(() -> listener.onRegistered(true));

    public static void init(Context context, String configFileName, DPSdkConfig config) {
        appContext = context.getApplicationContext();
        DPSdkConfig.InitListener listener = config.getInitListener();
        if (listener != null) {
            HANDLER.post(() -> listener.onInitComplete(true, "success"));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }

    private static class BlankWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void destroy() {
        }

        @Override
        public void setCurrentPage(int page) {
        }
    }

    private static class BlankElement implements IDPElement {
        private final View view;

        BlankElement(Context context) {
            view = new FrameLayout(context);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
        }
    }
}
