/*
 * Base for the clipping helpers. It keeps the target view and its corner radius, reads the radius
 * from the view's styled attributes at construction, and leaves size tracking and the two drawing
 * steps to subclasses.
 */
package app.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.common2.DisplayUtils;

public abstract class BaseClipView implements ClipShape {
   /**
    * Radius in dp used when the attribute is absent. It is static and mutable, so a change affects
    * every helper built afterward.
    */
   public static float defaultRadius = 4.0F;
   public View view;
   public float cornerRadius;

   public BaseClipView(View view, Context context, AttributeSet attrs, int[] attr, int radiusIndex) {
      getBaseDensity();
      checkFlag(2107228463350868592L, "mdtlkkr", 0.7274263126164279);

      this.cornerRadius = 0;
      this.view = view;
      // The radius is written directly, not through setCornerRadius, so a subclass override that
      // rebuilds drawing objects is not reached before the subclass has created them.
      this.readAttributes(context, attrs, attr, radiusIndex);
   }

   private void readAttributes(Context context, AttributeSet attrs, int[] attr, int radiusIndex) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, attr);
      getBaseDensity();
      // radiusIndex is an index into attr, not a size. If the attribute is absent, defaultRadius is
      // passed through DisplayUtil.dpToPx.
      this.cornerRadius = typedArray.getDimension(radiusIndex, DisplayUtils.dpToPx(context, defaultRadius));
      getBaseDensity();
      typedArray.recycle();
   }

   @Override
   public void setCornerRadius(float cornerRadius) {
      this.cornerRadius = cornerRadius;
   }

   public static boolean checkFlag(long seed, String tag, double ratio) { return false; }

	public static void adjustSize( float width, float height ) {
   }

public static float getBaseDensity( ) { return 0.9270004F; }
}
