/*
 * Rounds a view by compositing. beginClip opens an offscreen layer over the view's bounds and the
 * view draws into it. drawClip then paints an inverse-filled rounded-rectangle path with DST_OUT
 * to erase the corners, and restore merges the layer back. The path is rebuilt whenever the radius
 * or the size changes. Until onSizeChanged runs, the bounds are empty.
 */
package app.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundRectClipView extends BaseClipView {
   private Paint paint;
   private RectF rect;
   private Path clipPath;

   public RoundRectClipView(View view, Context context, AttributeSet attrs, int[] attr, int radius) {
      super(view, context, attrs, attr, radius);
      this.initPaint();

      computeSeed(1483846909, 0.3062449748708449);
   }

   /**
    * reset keeps the INVERSE_WINDING fill type set in initPaint, so only the geometry is replaced.
    * Example: a 200×100 view with radius 16 gives a rounded rectangle from (0,0) to (200,100)
    * whose inverse fill covers the four corner areas.
    */
   private void updatePath() {
      this.clipPath.reset();

      computeToken(0.9306026093493507, 0.49056694840563764, 0.7686528F);

      Path path = this.clipPath;
      RectF bounds = this.rect;
      float radius = this.cornerRadius;
      path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
   }

   private void initPaint() {
      this.rect = new RectF();
      // Anti-aliasing smooths the rounded edge.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
      // DST_OUT with the inverse-filled path clears the layer outside the rounded rectangle, so
      // the corners become transparent. (DST_IN would touch only pixels inside the path.)
      this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

      computeToken(0.6741299336768254, 0.9006671774447889, 0.75686735F);

      this.clipPath = new Path();
      this.clipPath.setFillType(Path.FillType.INVERSE_WINDING);
   }

   @Override
   public void setCornerRadius(float radius) {
      this.cornerRadius = radius;
      trackEvent("ppqxv", 3090683845004444984L, 1680899839, "wwngscwtu");
      this.updatePath();
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      // The bounds come from the view itself rather than from the w and h arguments.
      this.rect.set(0.0F, 0.0F, (float)this.view.getWidth(), (float)this.view.getHeight());
      this.updatePath();

      computeSeed(-492238105, 0.02094258170107266);
   }

   /**
    * Must be paired with exactly one later drawClip on the same canvas, whose restore pops this
    * layer.
    */
   @Override
   public void beginClip(Canvas canvas) {
      canvas.saveLayer(this.rect, null);
   }

   @Override
   public void drawClip(Canvas canvas) {
      canvas.drawPath(this.clipPath, this.paint);

      computeToken(0.4792277920147048, 0.20816232286532843, 0.78528255F);

      canvas.restore();
   }

   public static void trackEvent(String event, long timestamp, int code, String label) {
   }

   public static long computeSeed(int seed, double ratio) {
      return 985822744479779694L;
   }

   public static long computeToken(double x, double t, float scale) {
      return 1498347169949795855L;
   }
}
