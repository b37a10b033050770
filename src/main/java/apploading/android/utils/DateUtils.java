/*
 * Converts the app's "yyyy-MM-dd'T'HH:mm:ss" timestamp strings, which are read and written in UTC,
 * into epoch millis or display labels, and back again. getMillisFromDate is the shared parser
 * behind the today and tomorrow checks of the planner header. The other labels parse the string
 * again and format it in the default locale and time zone. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls. A failed parse is logged and turned
 * into 0, null or true rather than thrown.
 */
package apploading.android.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String DATE_FORMAT = "dd/MM/yy";

    /**
     * Today and tomorrow are checked first, so other dates fall through to a "EEEE dd MMMM" label,
     * which is null when the string does not parse.
     */
    public static String getPlannerHeaderDate(String date) {
        String formattedDate;
        // Day and month names come out in the device language, and the time zone is the default
        // one.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());

        // Null or unparseable input gives 0 millis, which is neither today nor tomorrow, so it
        // falls through to getDataFromInput and ends up as null.
        if (android.text.format.DateUtils.isToday(getMillisFromDate(date)))
            formattedDate = "Hoy";


        else if (isTomorrow(getMillisFromDate(date)))
            formattedDate = "Mañana";

        else formattedDate = getDataFromInput(date, sdf);

        return formattedDate;
    }

    /**
     * The instant is parsed as UTC but compared against the current day in the device's time zone,
     * so a late-evening UTC time can count as today or tomorrow depending on the offset.
     */
    public static boolean isToday(String date) {
        return android.text.format.DateUtils.isToday(getMillisFromDate(date));
    }

    /**
     * This compares calendar fields in the default time zone, not a 24-hour span. If it is 23:30
     * on day 10, an input at 00:10 on day 11 matches even though it is only 40 minutes away.
     */
    private static boolean isTomorrow(long millis) {
        Calendar tomorrow = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        //This object will be the NewDate object which will be received to check
        date.setTimeInMillis(millis);
        //Move the virtual day forward 1 day
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        //Get NewDate year values and tomorrow
        int newdate_year = date.get(Calendar.YEAR);
        // The fields are read after add(), so on the last day of a month or year the month and
        // year have already rolled over to the next one.
        int tomorrow_year = tomorrow.get(Calendar.YEAR);
        //Get NewDate month values and tomorrow
        int newdate_month = date.get(Calendar.MONTH);
        int tomorrow_month = tomorrow.get(Calendar.MONTH);
        //Get NewDate day values and tomorrow
        int newdate_day = date.get(Calendar.DAY_OF_MONTH);
        int tomorrow_day = tomorrow.get(Calendar.DAY_OF_MONTH);

        //Check if NewDate and tomorrow dates correspond to check if NewDate was tomorrow
        return (newdate_day == tomorrow_day && newdate_month == tomorrow_month && newdate_year == tomorrow_year);
    }

    /**
     * The input is parsed as UTC, like elsewhere in this class. Unparseable input counts as past.
     */
    public static boolean isPastDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date d = null;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return true;

        }
        // The comparison is with the current instant, so a timestamp from earlier today already
        // counts as past.
        return d.before(new Date());
    }

    /**
     * The long date pattern comes from the device's user settings through
     * android.text.format.DateFormat and is formatted in the default time zone. Unparseable input
     * returns null.
     */
    public static String getFormattedDate(Context context, String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date d = null;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
        java.text.DateFormat currentFormat = DateFormat.getLongDateFormat(context);
        return currentFormat.format(d);
    }

    @Nullable
    private static String getDataFromInput(String date, SimpleDateFormat sdf) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date dateObject = null;
        try {
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateObject = input.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dateObject != null)
            return sdf.format(dateObject);
        return null;
    }

    /**
     * Gives local time followed by the full date, or null when the input does not parse.
     */
    public static String getNotificationDateFromString(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault());
        return getDataFromInput(date, sdf);
    }

    /**
     * This is the inverse of getMillisFromDate, but it has no millisecond field. For example, 1500
     * ms formats to the :01 second and parses back as 1000.
     */
    public static String getDateFromMilliseconds(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return sdf.format(c.getTime());
    }

    /**
     * A null string and an unparseable one both return 0, the same value as the epoch itself.
     */
    public static long getMillisFromDate(String date) {
        long millis = 0;
        if (date == null) return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date d = sdf.parse(date);
            millis = d.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Gives midnight UTC of the day. Null input makes parse throw, which is caught, so the result
     * is 0.
     */
    public static long getMillisFromDateWithoutHours(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long millis = 0;
        try {
            Date d = sdf.parse(date);
            millis = d.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }
}
