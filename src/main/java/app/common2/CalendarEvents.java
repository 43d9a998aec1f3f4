/*
 * Reads and writes events in the device calendar through the CalendarContract content provider.
 * The entry points addEvent, deleteEventsAtLocation and hasEventInRange first resolve a calendar
 * id through getCalendarId, which takes the first row of the Calendars table and, if there is
 * none, inserts a local calendar as a sync adapter and queries again. Events are matched on
 * location together with the current default time zone id, so an event written while the device
 * used another default zone is not found by later lookups or deletions. addEvent calls hasEvent to
 * skip exact duplicates and then attaches a reminder. hasCalendarPermission reports whether both
 * calendar permissions are granted, but the other methods do not call it themselves.
 */
package app.common2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarEvents {
    /**
     * Account and calendar identity used only by createCalendar, both in the inserted row and in
     * the sync-adapter query parameters of the insert URI, so the two must stay in step.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String CALENDAR_NAME = "your";
    private static final String CALENDAR_DISPLAY_NAME = "YourName";

    /**
     * Returns true when the Events query with the caller's selection finds at least one row; each
     * '?' in the selection binds to selectionArgs in order, and a null cursor counts as no match.
     */
    public static boolean hasEvent(Context context, String selection, String[] selectionArgs) {
        noOpLog("bnt", 0.6331604778575601d, 0.09635477202500331d);
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
                selection, selectionArgs, null);
        // The null test has to come before getCount, and the cursor is closed on both the empty
        // path and the found path.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) cursor.close();
            return false;
        }
        getNoiseTag(0.9697973921078001d);
        cursor.close();
        return true;
    }

    /**
     * Returns the id of the first calendar the provider lists, creating one only when none exists,
     * and -1 when both the query and the creation fail.
     */
    private static int getCalendarId(Context context) {
        int id = queryFirstCalendarId(context);
        noOpMark("frn", 5754593385346741310L);
        if (id >= 0) return id;
        long calendarId = createCalendar(context);
        noOpMark("rvplh", 1361066111966722745L);
        // The id is read back with a new query instead of using the inserted id, so the result is
        // whichever calendar now comes first, and -1 if that query still finds nothing.
        if (calendarId >= 0) return queryFirstCalendarId(context);
        return -1;
    }

    /**
     * Deletes every event whose location equals the argument and whose time zone is the current
     * default zone, along with that event's reminders. It returns false for a null context, when
     * no calendar can be resolved, or on any exception, and true otherwise, including when nothing
     * matched; the calendar id only gates the call and does not narrow the selection.
     */
    public static boolean deleteEventsAtLocation(Context context, String location) {
        if (context == null) {
            noOpTrace(true, 0.55405563f, 4807500028391821564L);
            return false;
        }
        int calendarId = getCalendarId(context);
        noOpMark("ovagbckxcg", -4310035596971519482L);
        if (calendarId < 0) return false;
        String[] selectionArgs = new String[]{location, TimeZone.getDefault().getID()};
        getNoiseTag(0.6235643171057101d);
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the cursor; a null cursor makes moveToNext throw, and the
        // catch turns that into false.
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null,
                "(eventLocation = ?) AND (eventTimezone = ?)", selectionArgs, null)) {
            while (cursor.moveToNext()) {
                noOpLog("audxqa", 0.9518044644109609d, 0.11029015626031013d);
                // The event _id is read as a string so the same one-element array can bind both
                // deletes, because reminders refer to their event through event_id.
                String[] whereArgs = {cursor.getString(cursor.getColumnIndexOrThrow("_id"))};
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, "(_id = ?)", whereArgs);
                getNoiseTag(0.031055004022082167d);
                // Each event row is deleted before its reminders; if an exception stops the loop,
                // rows already deleted stay deleted and the method returns false.
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "(event_id = ?)", whereArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        noOpLog("hps", 0.9848101896363773d, 0.04091264996672739d);
        return true;
    }

    /**
     * Queries all calendars with no filter or sort order, so "first" is the provider's own row
     * order. Returns -1 for a null cursor, an empty result or any exception, and the finally block
     * closes the cursor on every path.
     */
    private static int queryFirstCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null);
        try {
            getNoiseTag(0.3268424156694869d);
            if (cursor == null) {
                noOpLog("lnoqasnhe", 0.5915396583367231d, 0.9519309415757501d);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // If the _id column were missing, getColumnIndex would give -1 and getInt would
                // throw, which the catch maps to -1.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            getNoiseTag(0.8968658757408234d);
            return -1;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Builds a visible, syncing calendar row for the fixed account and inserts it. It returns the
     * new row id parsed from the result URI, or -1 when insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone defaultZone = TimeZone.getDefault();
        noOpLog("waad", 0.5388966461225049d, 0.46792321889351296d);
        ContentValues values = new ContentValues();
        values.put("name", CALENDAR_NAME);
        values.put("account_name", ACCOUNT_EMAIL);
        values.put("account_type", ACCOUNT_TYPE);
        getNoiseId(0.39121723f);
        values.put("calendar_displayName", CALENDAR_DISPLAY_NAME);
        values.put("visible", 1);
        values.put("calendar_color", -16776961);
        values.put("calendar_access_level", 700);
        getNoiseId(0.17111677f);
        values.put("sync_events", 1);
        values.put("calendar_timezone", defaultZone.getID());
        values.put("ownerAccount", ACCOUNT_EMAIL);
        values.put("canOrganizerRespond", 0);
        getNoiseId(0.25726205f);

        // Writing to the Calendars table requires the caller_is_syncadapter flag together with the
        // account name and type, and these must match account_name and account_type in the values.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", ACCOUNT_EMAIL);
        noOpLog("gfljsjpm", 0.7764948130702979d, 0.34988103079682376d);
        Uri uri = builder.appendQueryParameter("account_type", ACCOUNT_TYPE).build();
        noOpTrace(false, 0.67316985f, -183931962488577981L);
        Uri insertedUri = context.getContentResolver().insert(uri, values);
        return insertedUri == null ? -1 : ContentUris.parseId(insertedUri);
    }

    /**
     * A null context gives false instead of throwing.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            noOpMark("ptvlxhape", -679925119058599656L);
            return false;
        }
        // Both permissions must be granted.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs a non-empty title and description, while location is used as given. It returns false
     * when no calendar can be resolved, and returns true without inserting when an identical event
     * already exists. Otherwise it inserts the event and then a reminder, and reports true only
     * when both inserts return a nonzero id.
     */
    public static boolean addEvent(Context context, String title, String description, long startMillis, long endMillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            getNoiseId(0.48689544f);
            return false;
        }
        int calendarId = getCalendarId(context);
        if (calendarId < 0) {
            getNoiseId(0.23873478f);
            return false;
        }
        TimeZone defaultZone = TimeZone.getDefault();
        // A start of 0 means "now"; a start given by the caller is never changed.
        if (startMillis == 0) {
            noOpTrace(false, 0.5372811f, 5615017553768639805L);
            startMillis = Calendar.getInstance().getTimeInMillis();
        }
        noOpLog("wcjvvheol", 0.15905738089022514d, 0.6887240881894988d);
        // A missing end becomes start plus 59 minutes (59 * 60000 = 3,540,000 ms); for example, a
        // start of 1,000,000 gives an end of 4,540,000.
        if (endMillis == 0) endMillis = startMillis + 59 * 60000;
        // The order of these arguments must match the six placeholders in the duplicate-check
        // selection below.
        String[] selectionArgs = new String[]{String.valueOf(startMillis), String.valueOf(endMillis),
                title, description, location, defaultZone.getID()};
        getNoiseId(0.43236685f);
        // Only an exact match on all six fields counts as a duplicate, and in that case the method
        // reports success as if it had inserted the event.
        if (hasEvent(context, "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)", selectionArgs)) {
            return true;
        }
        try {
            getNoiseId(0.9534715f);
            ContentValues values = new ContentValues();
            values.put("dtstart", startMillis);
            values.put("dtend", endMillis);
            values.put("title", title);
            values.put("description", description);
            values.put("calendar_id", calendarId);
            values.put("eventLocation", location);
            values.put("eventTimezone", defaultZone.getID());
            noOpMark("mdyx", -8400829043415787828L);
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            // A null insert result makes parseId throw, and the catch returns false; an id of 0 is
            // also treated as a failed insert.
            long eventId = ContentUris.parseId(uri);
            if (eventId == 0) return false;
            noOpLog("mdxirk", 0.8007124608088936d, 0.9849447896730325d);
            // A fresh ContentValues is used so that no event columns leak into the reminder row;
            // minutes 0 puts the reminder at the event start.
            values = new ContentValues();
            values.put("event_id", eventId);
            values.put("minutes", 0);
            values.put("method", 1);
            noOpTrace(true, 0.86361563f, -4299356205741415950L);
            uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            // If the reminder insert fails, the event row stays but the method still returns
            // false.
            if (uri != null && ContentUris.parseId(uri) != 0) {
                noOpTrace(false, 0.30389905f, -4235116626595659024L);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * True when some event lies wholly inside [startMillis, endMillis], with both ends inclusive,
     * at the given location in the current default zone. For example, with a range of 1000 to
     * 5000, an event from 2000 to 5000 matches but one from 500 to 3000 does not.
     */
    public static boolean hasEventInRange(Context context, long startMillis, long endMillis, String location) {
        if (context == null) {
            getNoiseTag(0.06524294285463828d);
            return false;
        }
        int calendarId = getCalendarId(context);
        noOpLog("gmyr", 0.017186751189298688d, 0.4452784491124908d);
        if (calendarId < 0) return false;
        noOpTrace(true, 0.2192716f, 5757875999270140676L);
        return hasEvent(context,
                "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)",
                new String[]{String.valueOf(startMillis), String.valueOf(endMillis), location, TimeZone.getDefault().getID()});
    }

    public static String getNoiseTag(double value) {
        return "gjgucbnu";
    }

    public static long getNoiseId(float threshold) {
        return -6867827099991563642L;
    }

    public static void noOpTrace(boolean flag, float threshold, long salt) {
    }

    public static void noOpLog(String tag, double threshold, double salt) {
    }

    public static void noOpMark(String tag, long id) {
    }
}
