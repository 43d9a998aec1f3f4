/*
 * Holds a stroke's name, animated color, opacity and width plus a hidden flag. createContent
 * expands these into Lottie's full ShapeStroke model, supplying fixed values for the options this
 * class does not carry, and wraps the result in a StrokeContent for the given drawable and layer.
 */
package render.shape;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.StrokeContent;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import java.util.Collections;

/**
 * Immutable stroke model: color, opacity and width, drawn with butt caps, miter joins and no dashes.
 */
public class ShapeStroke implements ShapeContent {

  private final String name;
  private final AnimatableColorValue color;
  private final AnimatableIntegerValue opacity;

  private final AnimatableFloatValue width;
  private final boolean hidden;

  public ShapeStroke(String name, AnimatableColorValue color, AnimatableIntegerValue
      opacity, AnimatableFloatValue width,
                     boolean hidden) {
    this.name = name;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatableColorValue getColor() {
    return color;
  }

  public AnimatableFloatValue getWidth() {
    return width;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // The extra positional arguments are null for no dash offset, an empty list for no dash
    // pattern and 0f as the miter limit. Changing any of them changes how every stroke from this
    // class is drawn.
    return new StrokeContent(layerContext, propertyContext,
        new com.airbnb.lottie.model.content.ShapeStroke(name, null, Collections.<AnimatableFloatValue>emptyList(), color, opacity,
            width, com.airbnb.lottie.model.content.ShapeStroke.LineCapType.BUTT,
            com.airbnb.lottie.model.content.ShapeStroke.LineJoinType.MITER, 0f, hidden));
  }
}
