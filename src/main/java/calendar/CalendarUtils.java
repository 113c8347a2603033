package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Layout helper of the month calendar, whose weeks start on Sunday.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * Height of the month containing date: one weekHeight per week row (4 to 6).
     */
    public static int calculateHeight(int weekHeight, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = (leading + days + 6) / 7;
        return rows * weekHeight;
    }
}
