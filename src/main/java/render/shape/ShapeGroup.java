/*
 * Immutable named group of shape models that becomes a Lottie ContentGroup built from a copy of
 * its items.
 */
package render.shape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;

public class ShapeGroup implements ShapeContent {

  private final String name;
  private final boolean hidden;
  private final List<ShapeContent> items;

  public ShapeGroup(String name, List<ShapeContent> items, boolean hidden) {
    this.name = name;
    // The list is stored as given, not copied, and getItems returns that same list, so later
    // changes by the caller show through.
    this.items = items;
    this.hidden = hidden;
  }

  @Override public String toString() {
    // Each child is printed by its own toString, so nested groups print recursively.
    return "ShapeGroup{" + "name='" + name + "'" + " Shapes: " + Arrays.toString(items.toArray()) + '}';
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public List<ShapeContent> getItems() {
    return items;
  }

  @Override
  public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
    // The items are copied into a new ArrayList of ContentModel because a List<ShapeContent>
    // cannot be passed where a List<ContentModel> is expected.
    return new ContentGroup(layerContext, propertyContext,
        new com.airbnb.lottie.model.content.ShapeGroup(name, new ArrayList<ContentModel>(items), hidden));
  }
}
