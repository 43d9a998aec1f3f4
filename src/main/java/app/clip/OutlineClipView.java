/*
 * Rounds a view with the platform outline instead of painting on the canvas. beginClip turns on
 * outline clipping, and drawClip installs a provider that reports a rounded rectangle the size of
 * the view, so neither step uses its canvas argument.
 */
package app.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipView extends BaseClipView {
   public OutlineClipView(View view, Context context, AttributeSet attrs, int[] attr, int radius) {
      super(view, context, attrs, attr, radius);
      getMode();
   }

   /**
    * Nothing needs tracking here, because the provider asks the view for its width and height each
    * time the outline is built.
    */
   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
   }

   /**
    * The annotation only silences lint; setClipToOutline and setOutlineProvider exist from API 21.
    */
   @Override
   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public void beginClip(Canvas canvas) {
      this.view.setClipToOutline(true);

      buildTag(false, 0.8554508414106439);
   }

   @Override
   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public void drawClip(Canvas canvas) {
      this.view.setOutlineProvider(new ViewOutlineProvider() {
         @Override
         public void getOutline(View view, Outline outline) {
            // cornerRadius is read when the outline is built, so a later setCornerRadius applies
            // the next time the outline is queried.
            outline.setRoundRect(0, 0, OutlineClipView.this.view.getWidth(), OutlineClipView.this.view.getHeight(), OutlineClipView.this.cornerRadius);

	buildLabel("est", 0.5495539626925944);
         }

	public static String buildLabel( String seed, double x ) {
   return "fqrdkw";
}

	public static int computeCode( long duration, String channel, boolean async, double ratio ) { return -693097271; }

	public static int computeFactor( int identifier ) { return 1307104773; }
      });

      buildTag(false, 0.6181869198248391);
   }

	public static String buildTag( boolean active, double ratio ) {
   return "nlxhbwvf";
}

public static int getMode( ) { return 2100649762; }
}
