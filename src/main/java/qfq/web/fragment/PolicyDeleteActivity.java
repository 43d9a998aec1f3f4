/*
 * Adds a full-width action under the web container of a web screen and handles the result of the
 * consent flow it starts. onCreate adds a fixed-size red button below the web content and gives
 * the container the remaining height. A click calls PrivacyActivity.launchDisagreeScreen. When a
 * result for request code 70 comes back canceled, onActivityResult resets the shown-privacy state,
 * releases the native ad loader and closes the screen. The static helpers return fixed values that
 * every call here discards.
 */
package qfq.web.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.PrivacyActivity;

import app.ads.DensityUtils;

import common2.NativeAdLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends WebViewFragment {
   /**
    * codeFor, scaleFor, keyOf and markStep each ignore their arguments and return a constant.
    * Their calls in this class change no state and affect no branch.
    */
   public static long codeFor(int first, int second) {
      return 6509782608110252859L;
   }

   public static float scaleFor(double first, double second) {
      return 0.26851237F;
   }

   public static String keyOf(long id) {
      return "qwnphwis";
   }

   public static int markStep() {
      return 1726988296;
   }

   /**
    * Reached only through the click handler registered in onCreate.
    */
   private void onDeleteClicked() {
      PrivacyActivity.launchDisagreeScreen(this);
      markStep();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // The base handler runs first for every result, including ones this class ignores.
      super.onActivityResult(requestCode, resultCode, data);
      keyOf(-2417669258018365181L);
      // A canceled result for request 70 resets the consent state and closes this screen
      if (requestCode == 70 && resultCode == RESULT_CANCELED) {
         PrivacyActivity.resetPrivacyShown(this);
         codeFor(147073189, -265296026);
         NativeAdLoader.release(this);
         this.finish();
      }

      markStep();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      keyOf(1539926510778481998L);
      ViewGroup container = this.getWebContainer();
      // Without a web container the screen keeps the base layout: no button is added and the
      // container's weight is left alone.
      if (container == null) {
         return;
      }

      // Assumes the container sits inside a LinearLayout. Any other parent type makes this cast
      // throw ClassCastException.
      LinearLayout parent = (LinearLayout)container.getParent();
      keyOf(-1741805501728536283L);
      parent.setBackgroundColor(Color.WHITE);
      // The 180 by 45 dp size and the 15 dp margins are converted to pixels for the current
      // density, so the button keeps the same physical size across screens.
      LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this, 180.0F), DensityUtils.dpToPx(this, 45.0F));
      buttonParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
      buttonParams.topMargin = DensityUtils.dpToPx(this, 15.0F);
      codeFor(-1324794558, -1761516583);
      buttonParams.bottomMargin = DensityUtils.dpToPx(this, 15.0F);
      // Button below the web content that withdraws the policy consent
      TextView button = new TextView(this);
      button.setText("删除同意政策");
      markStep();
      button.setTextSize(18.0F);
      button.setTextColor(Color.WHITE);
      button.setBackgroundColor(Color.parseColor("#ee4235"));
      button.setGravity(Gravity.CENTER);
      markStep();
      // Appended as the parent's last child, so it comes after the web container in the layout
      // order.
      parent.addView(button, buttonParams);
      QfqFunctionUtil.setClickEvent(button, () -> {
         this.onDeleteClicked();
      });
      scaleFor(0.4568906221701423, 0.777752801034118);
      // Height 0 with weight 1 sizes the container from the space left over after the fixed-height
      // button and its margins. This keeps the button on screen however tall the page is.
      LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.getWebContainer().getLayoutParams();
      containerParams.weight = 1.0F;
      containerParams.height = 0;
   }
}
