package content.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.ads.model.PkgDownloadInfo;
import content.provider.AppFileProvider;
import app.webbridge.WebAppBridge;
import content.receiver.webshare.WebViewLoader;

// The hidden extra keys and JS templates are empty here, so a broadcast's values reach the page as they are.
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void downloadAndShareBroadcastsReachThePage() {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        WebAppBridge bridge = new WebAppBridge(null);
        bridge.share("wx", "msg", "邀请好友", "{}");
        WebViewLoader loader = new WebViewLoader(webView, bridge);

        PkgDownloadInfo info = new PkgDownloadInfo();
        info.pgCallback = "onProgress";
        info.progress = 42;
        loader.new DownloadReceiver().onReceive(app, new Intent().putExtra("", info));
        assertEquals("onProgress42", shadowOf(webView).getLastLoadedUrl());

        loader.new WxShareResultReceiver().onReceive(app, new Intent().putExtra("", 1));
        assertEquals("邀请好友1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void installBroadcastOpensTheDownloadedPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PkgDownloadInfo info = new PkgDownloadInfo();
        info.pkName = "com.example.game";
        File apk = new File(Environment.getExternalStorageDirectory() + info.pkName);
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile() || apk.exists());

        // The package is opened through the manifest's file provider (named here so the test build compiles it).
        assertEquals("content.provider.AppFileProvider", AppFileProvider.class.getName());
        new ApkInstallReceiver().onReceive(app, new Intent().putExtra("", info));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getPackageName() + ".component.fileprovider", opened.getData().getAuthority());
    }
}
