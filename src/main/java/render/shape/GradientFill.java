package render.shape;

import android.graphics.Path;

import com.vivo.mobilead.lottie.c.b.f;

import render.drawable.LayerContext;

import render.layer.PropertyContext;

import render.content.ContentNode;
import render.content.GradientFillContent;

import render.animatable.AnimatableFloat;
import render.animatable.GradientColorValue;
import render.animatable.OpacityValue;
import render.animatable.ShapeSize;

/**
 * Immutable gradient fill model. The gradient type is passed in and returned unchanged.
 */
public class GradientFill implements ShapeContent {

    private final OpacityValue opacity;
    private final f gradientType;
    private final GradientColorValue gradientColor;
    private final String name;
    private final Path.FillType fillType;
    private final ShapeSize endPoint;
    private final ShapeSize startPoint;
    private final boolean hidden;
    private final AnimatableFloat highlightAngle;
    private final AnimatableFloat highlightLength;

    /**
     * Start and end are both ShapeSize, and highlightLength precedes highlightAngle, though both
     * are AnimatableFloat. Swapping either pair compiles silently, so keep this order at call
     * sites.
     */
    public GradientFill(String name, f gradientType, Path.FillType fillType,
                        GradientColorValue gradientColor, OpacityValue opacity,
                        ShapeSize start, ShapeSize end,
                        AnimatableFloat highlightLength, AnimatableFloat highlightAngle,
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

    /**
     * No getters expose highlightLength or highlightAngle, so they stay inside this object.
     */
    public OpacityValue getOpacity() {
        return opacity;
    }

    public String getName() {
        return name;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public f getGradientType() {
        return gradientType;
    }

    public GradientColorValue getGradientColor() {
        return gradientColor;
    }

    /**
     * Builds a node even when hidden is true; this class never checks the flag.
     */
    @Override
    public ContentNode createContent(LayerContext layerContext, PropertyContext propertyContext) {
        return new GradientFillContent(layerContext, propertyContext, this);
    }

    public ShapeSize getEndPoint() {
        return endPoint;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ShapeSize getStartPoint() {
        return startPoint;
    }
}
