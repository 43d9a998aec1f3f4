package cn.braretro.content.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.braretro.content.R;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.DrawLiveFragment;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import listener.NewsLoadListener;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.tube.QfqTubePageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;
import sdk.init2.DpSdkInitializer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.service.QfqService;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class ContentFeedsTest {

    @Test
    public void initializersRegisterEveryFeedUnderItsKey() throws Exception {
        // The manifest's initializers run as the app's process starts.
        StartApp.createProviders();

        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenFragment.class);
        pages.put("TT_NOVEL_LIST", NovelListFragment.class);
        pages.put("TT_NEWS_FULL_SCREEN", NewsFullScreenFragment.class);
        pages.put("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenFragment.class);
        pages.put("TT_LIVE_PREVIEW", LivePreviewFragment.class);
        pages.put("TT_DRAW_LIVE", DrawLiveFragment.class);
        pages.put("TT_DRAMA_HOME", DramaHomeFragment.class);
        pages.put("QFQ_KS_CONTENT", QfqKsContentPageFragment.class);
        pages.put("KS_CONTENT_TYPE_FEED", QfqKsFeedPageFragment.class);
        pages.put("QFQ_KS_TUBE", QfqTubePageFragment.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            Class<?> module = IQfqModule.moduleMap.get(page.getKey());
            assertNotNull(page.getKey(), module);
            Fragment fragment = ((QfqFragmentModule) module.newInstance()).createFragment();
            assertEquals(page.getKey(), page.getValue(), fragment.getClass());
        }
    }

    /** The content SDK starts as the app starts it after consent. */
    private static void startContentSdk() {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("content-test");
        QfqService.getInstance().setSdkInfo(info);
        QfqBaseInitializer.notifyPrivacyConfirm();
        new QfqCsjContentInitializer().create(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newsFeedShowsTheContentWidgetOnceTheSdkIsUp() throws Exception {
        startContentSdk();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFullScreenFragment news = NewsFullScreenFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // The SDK config is read on a worker thread; then the content SDK's news widget sits in the page's frame.
        StartApp.waitUntil(() -> news.getChildFragmentManager().findFragmentById(R.id.news_frame) != null, 5000);
    }

    @Test
    public void novelPageClosedBeforeTheSdkIsUpIsLeftAlone() throws Exception {
        startContentSdk();
        boolean[] up = {false};
        NewsLoadListener sdkUp = new NewsLoadListener() {
            @Override
            public void onSuccess() {
                up[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };
        DpSdkInitializer.getInstance().addCallback(sdkUp);
        StartApp.waitUntil(() -> up[0], 5000);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the SDK starts again; the novel page opens and is closed before it is up
        DpSdkInitializer.getInstance().restart();
        NovelListFragment novel = NovelListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, novel).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(novel).commitNow();
        up[0] = false;
        DpSdkInitializer.getInstance().addCallback(sdkUp);
        StartApp.waitUntil(() -> up[0], 5000);
    }
}
