/*
 * Header subtype of RefreshComponent with no members of its own; RefreshLayout's setHeader and
 * addHeader take it.
 */
package app.refresh.api;

public interface RefreshHeader extends RefreshComponent {
}
