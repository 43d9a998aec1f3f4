/*
 * Shared string constants used as feature keys. Interface fields are implicitly public, static and
 * final.
 */
package app.common;

public interface FeatureKeys {
    String PUNCH_CARD_KEY = "QFQ_PUNCH_CARD";

    String WITHDRAW_KEY = "qfq_video_withdraw";
}
