/*
 * Declares the two calls a card view forwards to its corner-clipping helper: layout bounds and
 * corner radius.
 */
package app.cardview;

public interface CardViewDelegate {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
