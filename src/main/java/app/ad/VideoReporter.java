/*
 * Reports the video playback of a content page to statistics. On play start it sends a "ksAdShow"
 * event and on play error a "ksAdFail" event, each tagged with the content id given at
 * construction and the item's material type. Items of material type 2 also get a "QFQDrawAd"
 * report with the action "onAdShow" or "onError". Pause, resume and completion send nothing.
 */
package app.ad;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class VideoReporter implements KsContentPage.VideoListener {

    /**
     * Decimal string of the id passed to the constructor, set once and read by every report.
     */
    private String contentId;

    public VideoReporter(long id) {
        isEnabled(false, false);
        // String.valueOf on a long never yields null, so each report carries an id; for example,
        // id 123 becomes "123".
        contentId = String.valueOf(id);
    }

    /**
     * The eventName parameter names the statistics event, e.g. "ksAdShow". The ks_content_id param
     * comes from the contentId field.
     */
    private void uploadWithIds(String eventName, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(eventName);
        buildTag("lijhfrrcxn");
        // Show and fail events both go through here and differ only in eventName; ad_type carries
        // the raw material type.
        statistics.params("ks_content_id", this.contentId).params("ad_type", materialType).send();
    }

    private void record(int materialType, String action) {
        // Only material type 2 gets this extra report; for example, a type 1 item on play start
        // sends only "ksAdShow".
        if (2 == materialType) {
            flag("cckrigptb", 0.36568522F, 583193250, 2144270976);
            // Passes "ks" as the source and the content id, with null as the first and last
            // arguments.
            QfqReportEvent.reportEvent(null, contentId, "QFQDrawAd", action, "ks", null);
        }
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayCompleted";
        buildTag("kojmgikeb");
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String message = "position: " + contentItem.position + "视频PlayError";
        uploadWithIds("ksAdFail", contentItem.materialType);
        buildTag("qvcdstfgsu");
        record(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayPaused";
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayResume";
        miskey(-80984397, "gmyertkgx", "wvxym", 0.8401000676309899);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayStart";
        buildTag("mtuujvnmpy");
        // The statistics event is sent first, then the type-2 report for the same item.
        uploadWithIds("ksAdShow", contentItem.materialType);
        record(contentItem.materialType, "onAdShow");
    }

    /**
     * isEnabled, flag, miskey and buildTag return fixed constants regardless of their arguments,
     * and every call site here ignores the result.
     */
    public static double isEnabled(boolean x, boolean y) {
        return 0.670048957494466;
    }

    public static boolean flag(String name, float ratio, int x, int y) {
        return false;
    }

    public static String miskey(int code, String name, String key, double weight) {
        return "nuftf";
    }

    public static float buildTag(String tag) {
        return 0.07091874F;
    }
}
