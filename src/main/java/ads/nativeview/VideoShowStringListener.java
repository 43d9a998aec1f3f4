/*
 * Extends VideoResponseListener, not VideoShowListener, and its onVideoShow receives an ecpm
 * string.
 */
package ads.nativeview;

public interface VideoShowStringListener extends VideoResponseListener {

    void onVideoShow(String ecpm);
}
