package render.shape;

import android.graphics.PointF;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.RectangleContent;

import render.animatable.AnimatableFloat;
import render.animatable.AnimatablePointValue;
import render.animatable.ShapeSize;

/**
 * Immutable rectangle model with animatable position, size and corner radius.
 */
public class RectangleShape implements ShapeContent {

  private final String name;

  private final ShapeSize size;
  private final AnimatableFloat cornerRadius;
  private final AnimatablePointValue<PointF, PointF> position;
  private final boolean hidden;

  /**
   * Position and size have distinct types, but a swapped cornerRadius would need another
   * AnimatableFloat argument to go unnoticed.
   */
  public RectangleShape(String name, AnimatablePointValue<PointF, PointF> position, ShapeSize size,
                        AnimatableFloat cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  /**
   * Prints position and size only; name, corner radius and hidden are omitted.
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

  public ShapeSize getSize() {
    return size;
  }

  public AnimatableFloat getCornerRadius() {
    return cornerRadius;
  }

  public AnimatablePointValue<PointF, PointF> getPosition() {
    return position;
  }

  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    return new RectangleContent(layerContext, propertyContext, this);
  }
}
