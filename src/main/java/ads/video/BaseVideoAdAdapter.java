/*
 * Implements the reward-ad listener callbacks as an abstract base that concrete adapters extend.
 * Several callbacks build a message from their arguments and then call reportEvent or mixSeed with
 * fixed literals. Both helpers are static, ignore their arguments and return constants, so no
 * callback keeps state or depends on call order.
 */
package ads.video;

import adcore.RewardAd;

public abstract class BaseVideoAdAdapter implements RewardAd.RewardAdListener2 {
    private final String adapterName = "PubVideoAdAdapter";

    public BaseVideoAdAdapter() {
        // Every construction, including one through a subclass, makes this reportEvent call before
        // any subclass constructor body runs.
        reportEvent(5947591661709029964l, "esvspacs", "udche", false);
    }

    @Override
    public void onError(int code, String msg, String codeId, String adsource) {
        String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, codeId, adsource);
    }

    @Override
    public void onAdShow(String adsource) {
        String.format("onAdShow:[ecpm=%s]", adsource);
        reportEvent(-2024408005223718027l, "ipymosoe", "wpbqvqkbsy", true);
    }

    /**
     * This is left empty, so a subclass that needs click handling must override it.
     */
    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onDownloadFinished() {
        reportEvent(2411028387083554093l, "qkiqopa", "sionsyaw", true);
    }

    @Override
    public void onInstalled() {
        mixSeed(-923290045, 0.27245355f, 709330386, 4332370355853511300l);
    }

    @Override
    public void onRewardVerify() {
        reportEvent(3885263021800517461l, "gjjs", "pgvbchujmq", false);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdClose(String codeid) {
        String.format("onAdClose:[codeId=%s]", codeid);
        reportEvent(5322533575149497183l, "rmagn", "innapjkt", false);
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        mixSeed(748987169, 0.12450808f, 771631406, -4975653383607372789l);
    }

    /**
     * Returns the same constant for any input, and every caller here discards the result.
     */
    public static int reportEvent(long seed, String first, String second, boolean flag) {
        return -967500545;
    }

    public static long mixSeed(int channel, float factor, int codeId, long shot) {
        return -8714592297566438832l;
    }
}
