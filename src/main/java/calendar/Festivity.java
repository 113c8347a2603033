/*
 * Holds one festivity's name, colour and start and end dates, and reads the month and day of month
 * out of those dates on demand through a Calendar in the default time zone.
 */
package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * A named date range marked on the calendar (a holiday) with its colour. Months are as Calendar
 * numbers them (0 = January), days are days of the month.
 */
public class Festivity {

    private final String name;
    private int color;
    private Date startDate;
    private Date endDate;

    public Festivity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSchemeColor(int color) {
        setColor(color);
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setBeginDate(Date beginDate) {
        setStartDate(beginDate);
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Needs setStartDate or setBeginDate called first; a start of 25 December gives month 11 here
     * and day 25 from getStartDay.
     */
    public int getStartMonth() {
        return field(startDate, Calendar.MONTH);
    }

    public int getStartDay() {
        return field(startDate, Calendar.DAY_OF_MONTH);
    }

    public int getEndMonth() {
        return field(endDate, Calendar.MONTH);
    }

    public int getEndDay() {
        return field(endDate, Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds a fresh Calendar on every call, so each getter reads the stored Date in the current
     * default time zone.
     */
    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
