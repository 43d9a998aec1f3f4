/*
 * Single-method callback that receives the affected mmapID string.
 */
package quaromex;

public interface ContentChangeListener {
  void onContentChangedByOuterProcess(String mmapID);
}
