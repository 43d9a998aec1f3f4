/*
 * Handles the page callbacks of a KsContentPage (enter, leave, pause and resume), each given one
 * content item. Each handler builds a label from the item's position, and three of them call a
 * static helper whose result is ignored, so no state is kept between callbacks.
 */
package app.ad;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Enter";
        mid("ukmblm");
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Leave";
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Pause";
        one(false, false, 0.4560536F);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Resume";
        valueOf();
    }

    /**
     * valueOf, mid and one return fixed constants whatever their arguments, so the handlers above
     * get nothing from calling them.
     */
    public static double valueOf() {
        return 0.15664188179836458;
    }

    public static String mid(String flag) {
        return "qpfqo";
    }

    public static boolean one(boolean x, boolean y, float z) {
        return false;
    }
}
