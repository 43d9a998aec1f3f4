package webcallback;

import advert.AdPosition;

/**
 * The web page host as the reward-page bridge (WebBridgeBase) reaches it: run page JS, show or close an
 * ad view at a page position, start a bind that answers the page's JS function, and the page's
 * back-press handling (onStart: the page handles back; onReady: the page is done, go back).
 */
public interface WebCallback {
    void onReady();

    void onStart();

    void onJsEvaluate(String jsStr);

    void onEvent(AdPosition adPosition);

    void onBindAuth(String funName);
}
