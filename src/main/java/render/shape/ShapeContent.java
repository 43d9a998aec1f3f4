/*
 * Lets each shape model stand wherever Lottie expects a ContentModel: the inherited toContent
 * forwards straight to createContent, which each implementing class defines.
 */
package render.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Shape model element that creates its content node.
 */
public interface ShapeContent extends ContentModel {
  Content createContent(LottieDrawable layerContext, BaseLayer propertyContext);

  @Override
  default Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return createContent(drawable, layer);
  }
}
