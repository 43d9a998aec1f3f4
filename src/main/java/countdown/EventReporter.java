package countdown;

/**
 * Receives the coupon countdown as "mm:ss:SS" (minutes, seconds, hundredths).
 */
public interface EventReporter {
    void onReport(String time);
}
