package render.shape;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;

/**
 * Shape model element that creates its content node.
 */
public interface ShapeContent {
  /**
   * Each call builds a new content node bound to the given contexts.
   */
  ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext);
}
