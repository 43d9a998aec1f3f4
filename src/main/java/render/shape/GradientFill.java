/*
 * Immutable gradient fill model: gradient type, fill rule, animated colors, opacity, start and end
 * points, and highlight length and angle. createContent passes all of them to Lottie's own
 * GradientFill model and wraps that in a GradientFillContent for the given drawable and layer. The
 * getters expose every value except the two highlight values.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientFillContent;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public class GradientFill implements ShapeContent {

    private final AnimatableIntegerValue opacity;
    /**
     * Kind of gradient handed to the library, such as linear or radial.
     */
    private final GradientType gradientType;
    private final AnimatableGradientColorValue gradientColor;
    private final String name;
    /**
     * Android path fill rule, such as winding or even-odd, which decides which enclosed regions
     * are painted.
     */
    private final Path.FillType fillType;
    private final AnimatablePointValue endPoint;
    private final AnimatablePointValue startPoint;
    private final boolean hidden;
    /**
     * The highlight angle and length are only stored so they can be passed on to the library
     * model; no getter returns them.
     */
    private final AnimatableFloatValue highlightAngle;
    private final AnimatableFloatValue highlightLength;

    /**
     * Start and end are both AnimatablePointValue, and highlightLength precedes highlightAngle, though both
     * are AnimatableFloatValue. Swapping either pair compiles silently, so keep this order at call
     * sites.
     */
    public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
                        AnimatableGradientColorValue gradientColor, AnimatableIntegerValue opacity,
                        AnimatablePointValue start, AnimatablePointValue end,
                        AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle,
                        boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = start;
        this.endPoint = end;
        this.name = name;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public String getName() {
        return name;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public AnimatableGradientColorValue getGradientColor() {
        return gradientColor;
    }

    @Override
    public Content createContent(LottieDrawable layerContext, BaseLayer propertyContext) {
        // The library model is fully qualified because this class's simple name GradientFill would
        // otherwise refer to itself. Arguments follow this constructor's order one for one, so a
        // reordering here is not caught by the compiler.
        return new GradientFillContent(layerContext, propertyContext,
            new com.airbnb.lottie.model.content.GradientFill(name, gradientType, fillType, gradientColor, opacity,
                startPoint, endPoint, highlightLength, highlightAngle, hidden));
    }

    public AnimatablePointValue getEndPoint() {
        return endPoint;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatablePointValue getStartPoint() {
        return startPoint;
    }
}
