/*
 * A web fragment built on BrowserFragment that configures its WebView from the login
 * configuration, registers the DRQFQ script bridge and tracks its own visibility. onCreateView
 * sets mixed-content and text-zoom settings. applyConfig turns pull-to-refresh on when allowed and
 * ties it to the scroll position. onResume, onPause and onHiddenChanged feed updateVisible, which
 * calls onFragmentVisible only on a real change. onFragmentVisible then reloads or loads the
 * preset URL. The visible field is the state shared by these paths.
 */
package qfq.web.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.core.login.LoginManager;

import ad.model.WebPageConfig2;
import ad.web.BrowserWebView;
import app.browser.fragment.BrowserFragment;

import app.camera.ConfigHolder;

import webbridge.WebModuleBridge;

import app.common2.ScreenStatusChecker;

@SensorsDataFragmentTitle(
   title = "QfqCommonWebFragment"
)
public class RefreshWebFragment extends BrowserFragment {
   private static final String logTag = RefreshWebFragment.class.getSimpleName();
   /**
    * Last visibility state accepted by updateVisible. It starts false, so the first onResume
    * counts as a change. Because it is public, an outside write also decides whether the next
    * update is treated as a change.
    */
   public boolean visible;

   /**
    * track and isEnabledFlag ignore their arguments and return constants. Every call in this class
    * discards the result.
    */
   public static int track(boolean flag, long first, String label, long second) {
      return -1336297646;
   }

   public static boolean isEnabledFlag() {
      return false;
   }

   @Override
   public void applyConfig(WebPageConfig2 config) {
      super.applyConfig(config);
      // A missing config or missing button info leaves pull-to-refresh on. Only a false from
      // hasPullToRefresh turns it off, and then no scroll listener is attached.
      boolean pullToRefresh;
      if (config != null && config.getButtonInfo() != null) {
         pullToRefresh = config.getButtonInfo().hasPullToRefresh();
      } else {
         pullToRefresh = true;
      }

      track(false, -127128960152278315L, "ayws", 6570158777924732016L);
      if (this.getSwipeLayout() != null && pullToRefresh) {
         // If the page is already scrolled away from the top when the config is applied, the swipe
         // layout is switched off at once rather than on the first scroll event.
         if (this.getWebViewInstance().canScrollVertically(-1)) {
            ((BrowserWebView)this.getWebViewInstance()).setSwipeRefreshLayout(this.getSwipeLayout(), false);
         }

         // The listener is attached only when a swipe layout exists, which is why
         // onWebScrollChanged can use getSwipeLayout without a null check.
         this.getWebViewInstance().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.onWebScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
         });
      }

      track(true, 1353506447841858994L, "pqbriixe", -8992654833298642719L);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      track(true, -4982564837303045559L, "ojbkh", -8350070241574241136L);
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onCreate");
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onCreateView");

      View view = super.onCreateView(inflater, container, savedInstanceState);
      track(true, -1397742778930599708L, "hdxveade", 2007422916750581818L);
      ConfigHolder configHolder = LoginManager.getInstance().getConfig();
      // The text size stays fixed unless the config asks to follow the system font scale
      boolean fixTextZoom = true;
      if (configHolder != null) {
         // Mixed content is allowed only when the config asks for it; otherwise the WebView keeps
         // its own default.
         if (configHolder.shouldAllowMixedContent()) {
            this.getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
         }

         isEnabledFlag();
         // optBoolean returns true when the key is absent, so only an explicit false lets the page
         // follow the system font scale. A null config or null options keeps the fixed zoom.
         if (configHolder.getOptions() != null && !configHolder.getOptions().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
            fixTextZoom = false;
         }
      }

      if (fixTextZoom) {
         this.getWebViewInstance().getSettings().setTextZoom(100);
      }

      isEnabledFlag();
      ScreenStatusChecker.resetView(this.getWebViewInstance());
      return view;
   }

   /**
    * This sets the field itself, so a direct caller skips the change check in updateVisible. True
    * calls reloadIfVisible and false calls loadPresetUrl, even when the state did not change.
    */
   public void onFragmentVisible(boolean isVisible) {
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onFragmentVisible:[visible=");
      message.append(isVisible);
      message.append("]");

      track(false, -3777937709844820535L, "euqr", -4986111552254347836L);
      this.visible = isVisible;
      if (isVisible) {
         this.reloadIfVisible();
      } else {
         this.loadPresetUrl();
      }

      track(true, 6290890033810603892L, "xnkhxsrlo", 7730697468189800713L);
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      track(false, 7928315726883135109L, "vqmkw", 8268711815979045440L);
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onHiddenChanged:");
      message.append(hidden);
      boolean shown;
      // shown is simply the inverse of hidden.
      if (!hidden) {
         shown = true;
      } else {
         shown = false;
      }

      this.updateVisible(shown);
   }

   @Override
   public void onPause() {
      super.onPause();
      track(true, -7453595468968843330L, "pxvksatpx", -2575966745451581817L);
      // onPause and onResume go through updateVisible, so a call that repeats the current state
      // does nothing. For example, onHiddenChanged(false) followed by onResume fires
      // onFragmentVisible only once.
      this.updateVisible(false);
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onPause");
   }

   @Override
   public void onResume() {
      super.onResume();
      track(false, 4338848393019037953L, "vyebrpm", -5330360811654719725L);
      this.updateVisible(true);
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onResume");
   }

   @Override
   public void onStop() {
      super.onStop();
      isEnabledFlag();
      StringBuilder message = new StringBuilder();
      message.append("[");
      message.append(this.getTag());
      message.append("]onStop");
   }

   // Pull-to-refresh is only enabled while the page is scrolled to the top
   private void onWebScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // canScrollVertically(-1) is true when there is content above, meaning the page is not at
      // its top.
      boolean canScrollUp = this.getWebViewInstance().canScrollVertically(-1);
      track(true, -6885470604480193449L, "brmeuoeilb", 3835273926847914614L);
      if (canScrollUp) {
         // The enabled state is checked before each switch, so scrolling within the page does not
         // call setSwipeRefreshLayout on every scroll event.
         if (this.getSwipeLayout().isEnabled()) {
            ((BrowserWebView)this.getWebViewInstance()).setSwipeRefreshLayout(this.getSwipeLayout(), false);
         }
      } else if (!this.getSwipeLayout().isEnabled()) {
         isEnabledFlag();
         ((BrowserWebView)this.getWebViewInstance()).setSwipeRefreshLayout(this.getSwipeLayout(), true);
      }
   }

   @Override
   public void registerJsInterfaces() {
      super.registerJsInterfaces();
      WebModuleBridge bridge = new WebModuleBridge(this.getActivity(), this);
      // Exposed to page scripts under the name DRQFQ, the same name WebViewFragment uses. This
      // bridge gets both the activity and this fragment.
      this.getWebViewInstance().addJavascriptInterface(bridge, "DRQFQ");
      isEnabledFlag();
   }

   private void updateVisible(boolean isVisible) {
      // Example: visible is false and onResume passes true, so the field becomes true and
      // onFragmentVisible(true) reloads. A second onResume passes true again and changes nothing.
      if (this.visible != isVisible) {
         this.visible = isVisible;
         track(true, 5060646882726988745L, "pgkjc", 7946850810493720509L);
         this.onFragmentVisible(this.visible);
      }
   }
}
