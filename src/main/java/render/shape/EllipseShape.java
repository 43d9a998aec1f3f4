/*
 * Immutable ellipse model with an animated position and size plus hidden and reversed flags.
 * createContent copies these values into Lottie's CircleShape and wraps it in an EllipseContent
 * bound to the given drawable and layer.
 */
package render.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.content.CircleShape;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public class EllipseShape implements ShapeContent {

  private final String name;
  private final AnimatablePointValue size;
  private final AnimatableValue<PointF, PointF> position;
  private final boolean hidden;
  private final boolean reversed;

  public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean hidden,
                      boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  public boolean isReversed() {
    return reversed;
  }

  public String getName() {
    return name;
  }

  public AnimatablePointValue getSize() {
    return size;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // A new CircleShape and EllipseContent are built on each call. CircleShape takes reversed
    // before hidden, the opposite of this class's constructor, so both booleans must stay in these
    // positions.
    return new EllipseContent(layerContext, propertyContext, new CircleShape(name, position, size, reversed, hidden));
  }
}
