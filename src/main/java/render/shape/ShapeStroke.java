package render.shape;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.StrokeContent;

import render.animatable.AnimatableFloat;
import render.animatable.StrokeWidthValue;

/**
 * Immutable stroke model. Color and opacity are both AnimatableFloat, while width has its own
 * type.
 */
public class ShapeStroke implements ShapeContent {

  private final String name;
  private final AnimatableFloat color;
  private final AnimatableFloat opacity;

  private final StrokeWidthValue width;
  private final boolean hidden;

  /**
   * Color and opacity share a type, so passing them in swapped order compiles without any warning.
   */
  public ShapeStroke(String name, AnimatableFloat color, AnimatableFloat
      opacity, StrokeWidthValue width,
                     boolean hidden) {
    this.name = name;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.hidden = hidden;
  }

  /**
   * No toString override exists, so logs show the default Object text.
   */
  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableFloat getOpacity() {
    return opacity;
  }

  public AnimatableFloat getColor() {
    return color;
  }

  public StrokeWidthValue getWidth() {
    return width;
  }

  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    return new StrokeContent(layerContext, propertyContext, this);
  }
}
