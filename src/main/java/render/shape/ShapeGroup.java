package render.shape;

import java.util.Arrays;
import java.util.List;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.ShapeGroupContent;

/**
 * Holds child elements. The list is stored by reference, so changes to it show up here.
 */
public class ShapeGroup implements ShapeContent {

  private final String name;
  private final boolean hidden;
  private final List<ShapeContent> items;

  public ShapeGroup(String name, List<ShapeContent> items, boolean hidden) {
    this.name = name;
    this.items = items;
    this.hidden = hidden;
  }

  @Override public String toString() {
    // Prints every child through its own toString; a null items list throws here.
    return "ShapeGroup{" + "name='" + name + "'" + " Shapes: " + Arrays.toString(items.toArray()) + '}';
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Returns the same list that was passed in, not a copy.
   */
  public List<ShapeContent> getItems() {
    return items;
  }

  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    return new ShapeGroupContent(layerContext, propertyContext, this);
  }
}
