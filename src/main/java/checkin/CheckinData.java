package checkin;

/**
 * The check-in service the application hands to QfqService at start (AppHolder.initService);
 * nothing reads a member of it.
 */
public class CheckinData {
}
