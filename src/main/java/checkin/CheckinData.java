package checkin;

import vch.qqf.common.QfqStatistics;

/**
 * The check-in service the application hands to QfqService at start (AppHolder.initService);
 * report sends one tracking event named by the caller, with the reporting class as its source.
 */
public class CheckinData {

    public static void report(String event, Class<?> source) {
        QfqStatistics.create(event).params("source", source.getSimpleName()).send();
    }
}
