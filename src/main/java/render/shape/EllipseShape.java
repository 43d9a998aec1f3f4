package render.shape;

import android.graphics.PointF;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.EllipseContent;

import render.animatable.AnimatablePointValue;
import render.animatable.ShapeSize;

/**
 * Immutable ellipse model whose position and size are animatable values.
 */
public class EllipseShape implements ShapeContent {

  private final String name;
  private final ShapeSize size;
  private final AnimatablePointValue<PointF, PointF> position;
  private final boolean hidden;
  private final boolean reversed;

  /**
   * Position comes before size. Their types differ, so swapping them fails to compile rather than
   * misplacing data.
   */
  public EllipseShape(String name, AnimatablePointValue<PointF, PointF> position, ShapeSize size, boolean hidden,
                      boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  /**
   * Stored and returned unchanged; this class applies no direction itself.
   */
  public boolean isReversed() {
    return reversed;
  }

  public String getName() {
    return name;
  }

  public ShapeSize getSize() {
    return size;
  }

  public AnimatablePointValue<PointF, PointF> getPosition() {
    return position;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    return new EllipseContent(layerContext, propertyContext, this);
  }
}
