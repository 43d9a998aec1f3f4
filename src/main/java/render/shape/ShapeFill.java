package render.shape;

import android.graphics.Path;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.FillContent;

import render.animatable.ColorValue;
import render.animatable.OpacityValue;

/**
 * Immutable fill model. fillEnabled has no getter, so nodes cannot read it through this class.
 */
public class ShapeFill implements ShapeContent {

  private final String name;
  private final boolean fillEnabled;
  private final Path.FillType fillType;
  private final ColorValue color;
  private final OpacityValue opacity;
  private final boolean hidden;

  /**
   * fillType is an Android Path.FillType such as WINDING or EVEN_ODD, which decides what counts as
   * inside where subpaths overlap.
   */
  public ShapeFill(String name,  boolean fillEnabled, Path.FillType fillType, ColorValue color,
                   OpacityValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override public String toString() {
    return "ShapeFill{" + "color=" + ", fillEnabled=" + fillEnabled + '}';
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public OpacityValue getOpacity() {
    return opacity;
  }

  public ColorValue getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  /**
   * Creates a node even when hidden is true; this class never checks that flag.
   */
  @Override
  public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
    return new FillContent(layerContext, propertyContext, this);
  }
}
