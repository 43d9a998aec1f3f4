/*
 * Immutable model of one animated path with a name, index and hidden flag. createContent builds
 * Lottie's ShapePath and wraps it in Lottie's content class of the same name.
 */
package render.shape;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;


import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public class ShapePath implements ShapeContent {

  private final String name;
  /**
   * The index is only passed on and printed by toString; no getter returns it.
   */
  private final int index;
  private final AnimatableShapeValue data;
  private final boolean hidden;

  public ShapePath(String name, int index, AnimatableShapeValue data, boolean hidden) {
    this.name = name;
    this.index = index;
    this.data = data;
    this.hidden = hidden;
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public AnimatableShapeValue getData() {
    return data;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // Fully qualified because the library content class has the same simple name as this package's
    // ShapeContent interface.
    return new com.airbnb.lottie.animation.content.ShapeContent(layerContext, propertyContext,
        new com.airbnb.lottie.model.content.ShapePath(name, index, data, hidden));
  }
}
