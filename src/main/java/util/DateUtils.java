package util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the holiday calendar and the signal socket, and the time of the last finished
 * data sync.
 */
public final class DateUtils {

    /**
     * Time in milliseconds at which the last tag sync finished; 0 until one has.
     */
    public static volatile long lastSyncTime;

    private DateUtils() {
    }

    /**
     * The last day of the date's month (28 to 31). Both holiday screens take it as the end day of
     * the month they query ("Y-M-1" to "Y-M-day").
     */
    public static int getDaysInMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Midnight at the start of day 1 of the month; month is 1-based (1 = January).
     */
    public static Date getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 0, 0, 0);
        return calendar.getTime();
    }

    public static Date getMonthStart(int year, int month) {
        return getFirstDayOfMonth(year, month);
    }

    /**
     * The current Unix time in seconds, as digits.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * Records now as the time the sync finished.
     */
    public static void finishSync() {
        lastSyncTime = System.currentTimeMillis();
    }
}
