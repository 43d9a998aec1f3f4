package ui.round2;

/**
 * Corner radii can be set either as one value for all four corners or per corner.
 */
public interface CornerRadiusSetter {
    /**
     * 设置同四角半径
     *
     * @param radius 半径
     */
    void setCornerRadius(float radius);

    /**
     * 设置独立四角半径
     *
     * @param topLeft     左上角半径
     * @param topRight    右上角半径
     * @param bottomLeft  左下角半径
     * @param bottomRight 右下角半径
     */
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
