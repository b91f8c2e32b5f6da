package cn.raltalix.app.duobao.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * These formatters are shared by every caller and use the default locale and time zone.
     * SimpleDateFormat keeps state while formatting, so use them from one thread at a time.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat SHORT_DATE_TIME_FORMAT = new SimpleDateFormat("MM-dd " +
            "HH:mm");

    private DateUtils() {
        throw new AssertionError();
    }

    public static String formatTime(long timestampMillis, SimpleDateFormat formatter) {
        return formatter.format(new Date(timestampMillis));
    }

    public static String formatDateTime(long timestampMillis) {
        return formatTime(timestampMillis, DATE_TIME_FORMAT);
    }

    /**
     * Get the formatted time, from seconds.
     *
     * @param secondStr the timestamp (in seconds).
     * @return getting the formatted str.
     */
    public static String formatDateTimeFromSeconds(String secondStr) {
        // The cast applies to the parsed double before the multiply, so fractional seconds are
        // dropped. Null or unparseable text throws.
        long timestampMillis = (long) Double.parseDouble(secondStr) * 1000L;
        return formatTime(timestampMillis, DATE_TIME_FORMAT);
    }

    public static String formatShortDateTimeFromSeconds(String secondStr) {
        long timestampMillis = (long) Double.parseDouble(secondStr) * 1000L;
        return formatTime(timestampMillis, SHORT_DATE_TIME_FORMAT);
    }

    /**
     * Get the formatted time, from seconds.
     *
     * @param secondStr the timestamp (in seconds).
     * @return getting the formatted str.
     */
    public static String formatDateFromSeconds(String secondStr) {
        long timestampMillis = (long) Double.parseDouble(secondStr) * 1000L;
        return formatTime(timestampMillis, DATE_FORMAT);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String formatNowDateTime() {
        return formatDateTime(now());
    }

    public static String formatNow(SimpleDateFormat formatter) {
        return formatTime(now(), formatter);
    }

    /**
     * Get the age (based on year) from the birthday.
     *
     * @param birthday The birthday in the format like: {@code yyyy-MM-dd}.
     * @return The age, return 0 if the birthday is null or empty.
     */
    public static int getAgeFromYear(String birthday) {
        // Only the calendar years are subtracted; month and day are ignored. A birthday late in
        // the year therefore counts a full year early. Text shorter than four chars, or a
        // non-numeric year, throws.
        if (StringUtils.isEmpty(birthday)) {
            return 0;
        } else {
            int birthYear = Integer.parseInt(birthday.substring(0, 4));
            int currentYear = new GregorianCalendar().get(GregorianCalendar.YEAR);
            return currentYear - birthYear;
        }
    }
}
