package tracking;

/**
 * Source named on the tracking events the audit initializer reports (checkin.CheckinData.report).
 */
public class EventTracker {
}
