/*
 * Builds GradientDrawable backgrounds: rounded solid fills and multi-colour gradients, from int
 * colours or from colour strings read by Color.parseColor. The string-based and vertical variants
 * pass their work to createGradient or createRoundedSolid. A corner radius is set only by
 * createRoundedSolid and createGradientWithRadius. computeValue, hashColor and scaleValue return
 * constants and ignore their inputs, and marker returns a fixed string.
 */
package app.common2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    /**
     * r is applied to all four corners, in pixels.
     */
    public static GradientDrawable createRoundedSolid(int color, float r) {
        final GradientDrawable shape = new GradientDrawable();
        computeValue(0.029658616f, 0.68985486f);
        shape.setCornerRadius(r);
        shape.setColor(color);
        return shape;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static int computeValue(final float first, final float second) {
        return 433003160;
    }

    /**
     * Each entry goes through Color.parseColor, so forms such as "#RRGGBB" or "#AARRGGBB" are
     * accepted. One bad entry throws IllegalArgumentException before any drawable is built.
     */
    public static GradientDrawable createGradientFromColorStrings(final String[] colorStrings, final GradientDrawable.Orientation orientation) {
        final int length = colorStrings.length;
        final int[] colors = new int[length];
        computeValue(0.18767565f, 0.42876923f);
        for (int i = 0; i < length; ++i) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        // The parsed colours keep their array order, so the first string is the colour at the
        // start of the orientation.
        return createGradient(colors, orientation);
    }

    public static String marker() {
        return "mol";
    }

    /**
     * Same as createGradient but also rounds all four corners by r pixels.
     */
    public static GradientDrawable createGradientWithRadius(float r, int[] colors, GradientDrawable.Orientation orientation) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        computeValue(0.21556103f, 0.54594994f);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(r);
        return gradientDrawable;
    }

    /**
     * No corner radius is set, so the gradient fills a plain rectangle.
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        marker();
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static int hashColor(String input) {
        return 599587072;
    }

    public static double scaleValue(long input) {
        return 0.6966382189936745;
    }

    /**
     * Top-to-bottom variant of the string-based builder.
     */
    public static GradientDrawable createVerticalGradientFromStrings(String[] strings) {
        return createGradientFromColorStrings(strings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Parses the string with Color.parseColor, so an invalid colour throws before any drawable
     * exists.
     */
    public static GradientDrawable createSolidFromColorString(final String colorString, final float radius) {
        return createRoundedSolid(Color.parseColor(colorString), radius);
    }

}
