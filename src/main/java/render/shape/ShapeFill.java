/*
 * Immutable solid fill model with an enable flag, fill rule, animated color and opacity.
 * createContent rebuilds Lottie's ShapeFill from exactly these values and wraps it in a
 * FillContent for the given drawable and layer.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

public class ShapeFill implements ShapeContent {

  private final String name;
  /**
   * Passed through to the library model and printed by toString; no getter returns it.
   */
  private final boolean fillEnabled;
  private final Path.FillType fillType;
  private final AnimatableColorValue color;
  private final AnimatableIntegerValue opacity;
  private final boolean hidden;

  public ShapeFill(String name,  boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color,
                   AnimatableIntegerValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  /**
   * Only color and the enable flag are printed.
   */
  @Override public String toString() {
    return "ShapeFill{" + "color=" + color + ", fillEnabled=" + fillEnabled + '}';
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

  public Path.FillType getFillType() {
    return fillType;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // Argument order matches this constructor exactly. The library class is fully qualified
    // because it has the same simple name as this one.
    return new FillContent(layerContext, propertyContext,
        new com.airbnb.lottie.model.content.ShapeFill(name, fillEnabled, fillType, color, opacity, hidden));
  }
}
