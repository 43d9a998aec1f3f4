/*
 * A BrowserActivity subclass that prepares its WebView and keeps a content-resize helper for its
 * lifetime. onCreate attaches the helper, fixes the text zoom unless the config opts out, and
 * resets the view through ScreenStatusChecker. onDestroy detaches the helper before the base
 * teardown. addJsInterfaces adds the DRQFQ bridge after the base interfaces. The static helpers
 * return fixed values that every call here discards.
 */
package qfq.web.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.core.login.LoginManager;

import ad.popup.BrowserActivity;

import app.camera.ConfigHolder;

import webbridge.WebModuleBridge;

import app.common2.ContentResizeHelper;
import app.common2.ScreenStatusChecker;

public class WebViewFragment extends BrowserActivity {
   /**
    * Set in onCreate and detached in onDestroy. The null check there covers a destroy that happens
    * before onCreate assigned it.
    */
   private ContentResizeHelper resizeHelper;

   /**
    * buildKey, codeOf, flagLabel, reportMetric and markEvent ignore their arguments and return
    * constants.
    */
   public static String buildKey(String name, double value) {
      return "emi";
   }

   public static int codeOf(String name) {
      return -1612125059;
   }

   public static String flagLabel(boolean flag) {
      return "kosxhkpyfu";
   }

   public static double reportMetric(long id, String first, String second) {
      return 0.10375152954941935;
   }

   public static long markEvent(String name) {
      return -2074923424374426061L;
   }

   @Override
   public void addJsInterfaces() {
      super.addJsInterfaces();
      WebView webView = this.getWebViewInstance();
      WebModuleBridge bridge = new WebModuleBridge(this);
      webView.addJavascriptInterface(bridge, "DRQFQ");
      buildKey("tiswict", 0.39554069195321784);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      markEvent("tqpugpx");
      this.resizeHelper = ContentResizeHelper.attach(this);
      WebView webView = this.getWebViewInstance();
      // With no WebView the settings step is skipped, but the resize helper stays attached and is
      // still detached in onDestroy.
      if (webView != null) {
         ConfigHolder configHolder = LoginManager.getInstance().getConfig();
         reportMetric(649065608553538030L, "yriyrq", "jydomt");
         // The text size stays fixed unless the config asks to follow the system font scale
         if (configHolder == null || configHolder.getOptions() == null || configHolder.getOptions().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
            webView.getSettings().setTextZoom(100);
         }

         ScreenStatusChecker.resetView(webView);
      }

      reportMetric(8021801835739784665L, "npbsbdardj", "nxkhrgy");
   }

   @Override
   public void onDestroy() {
      // Detaching before super.onDestroy lets the helper release its hold while the activity is
      // still intact.
      if (this.resizeHelper != null) {
         reportMetric(8512852428777718502L, "vqmnlm", "ukonmddvq");
         this.resizeHelper.detach();
      }

      super.onDestroy();
   }
}
