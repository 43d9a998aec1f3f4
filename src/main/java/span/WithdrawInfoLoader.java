package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Two-colour price text: a vertical gradient from the top colour to the bottom colour over the text height.
 */
public class WithdrawInfoLoader extends CharacterStyle implements UpdateAppearance {

    private final int topColor;
    private final int bottomColor;

    public WithdrawInfoLoader(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        float height = paint.getTextSize();
        paint.setShader(new LinearGradient(0, -height, 0, 0, topColor, bottomColor, Shader.TileMode.CLAMP));
    }
}
