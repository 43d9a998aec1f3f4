/*
 * Footer component that adds setNoMoreData, which returns a boolean.
 */
package app.refresh.api;

public interface RefreshFooter extends RefreshComponent {
    boolean setNoMoreData(boolean noMoreData);
}
