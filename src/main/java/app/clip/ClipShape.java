/*
 * Contract for rounding a view's corners: a radius setter, size updates, and a beginClip that a
 * later drawClip completes.
 */
package app.clip;

import android.graphics.Canvas;

public interface ClipShape {
   void setCornerRadius(float radius);

   void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

   void beginClip(Canvas canvas);

   void drawClip(Canvas canvas);
}
