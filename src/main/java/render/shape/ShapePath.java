package render.shape;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.ShapePathContent;

import render.animatable.ShapeData;

/**
 * Immutable path element. Hidden is only stored here; createContent builds a node whatever its
 * value.
 */
public class ShapePath implements ShapeContent {

  private final String name;
  private final int index;
  private final ShapeData data;
  private final boolean hidden;

  public ShapePath(String name, int index, ShapeData data, boolean hidden) {
    this.name = name;
    this.index = index;
    this.data = data;
    this.hidden = hidden;
  }

  /**
   * Only name and index appear; the shape data is left out.
   */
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

  public ShapeData getData() {
    return data;
  }

  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    // Passes this model itself, so the node works from these final fields.
    return new ShapePathContent(layerContext, propertyContext, this);
  }
}
