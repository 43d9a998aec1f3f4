/*
 * Immutable rectangle model with an animated position, size and corner radius. createContent
 * builds Lottie's RectangleShape from the same five values, in the same order, and wraps it in a
 * RectangleContent for the given drawable and layer.
 */
package render.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public class RectangleShape implements ShapeContent {

  private final String name;

  private final AnimatablePointValue size;
  /**
   * Animated corner rounding is passed to the library as given, with no clamping against the size
   * here.
   */
  private final AnimatableFloatValue cornerRadius;
  private final AnimatableValue<PointF, PointF> position;
  private final boolean hidden;

  /**
   * Position and size have distinct types, but a swapped cornerRadius would need another
   * AnimatableFloatValue argument to go unnoticed.
   */
  public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size,
                        AnimatableFloatValue cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  /**
   * Only position and size are printed, so name, corner radius and hidden never appear in this
   * output.
   */
  @Override public String toString() {
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatablePointValue getSize() {
    return size;
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // Fully qualified because this class shares its simple name with the library model. A fresh
    // model and content node are made on every call.
    return new RectangleContent(layerContext, propertyContext,
        new com.airbnb.lottie.model.content.RectangleShape(name, position, size, cornerRadius, hidden));
  }
}
