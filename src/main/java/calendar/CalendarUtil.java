package calendar;

import android.content.Context;
import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The texts the month calendar writes under each day: Gregorian and lunar festivals, the 24 solar
 * terms and the lunar day. Months are 1-based here (1 = January); the lunar date comes from ICU's
 * Chinese calendar.
 */
public final class CalendarUtil {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Solar terms, two per Gregorian month from January, with the C values of the 21st-century
     * formula day = [Y * 0.2422 + C] - [L] (Y = year % 100, L = Y / 4, or (Y - 1) / 4 in January
     * and February).
     */
    private static final String[] SOLAR_TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分",
            "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    private static final double[] SOLAR_TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1,
            5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438,
            22.36, 7.18, 21.94};

    private CalendarUtil() {
    }

    /**
     * Called once by the calendar view before drawing; the tables are built in, so there is nothing
     * to load.
     */
    public static void init(Context context) {
    }

    public static String getGregorianFestival(int month, int day) {
        switch (month * 100 + day) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1225: return "圣诞节";
            default: return "";
        }
    }

    public static String getLunarFestival(int year, int month, int day) {
        ChineseCalendar lunar = lunar(year, month, day);
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 0) {
            int lunarMonth = lunar.get(Calendar.MONTH) + 1;
            int lunarDay = lunar.get(Calendar.DAY_OF_MONTH);
            switch (lunarMonth * 100 + lunarDay) {
                case 101: return "春节";
                case 115: return "元宵";
                case 505: return "端午";
                case 707: return "七夕";
                case 815: return "中秋";
                case 909: return "重阳";
                case 1208: return "腊八";
                default: break;
            }
        }
        // New Year's Eve is the day before the 1st of the first lunar month.
        ChineseCalendar next = lunar(year, month, day);
        next.add(Calendar.DAY_OF_MONTH, 1);
        if (next.get(Calendar.MONTH) == 0 && next.get(Calendar.DAY_OF_MONTH) == 1
                && next.get(ChineseCalendar.IS_LEAP_MONTH) == 0) {
            return "除夕";
        }
        return "";
    }

    public static String getSolarTerm(int year, int month, int day) {
        int y = year % 100;
        for (int i = (month - 1) * 2; i < month * 2; i++) {
            int leapDays = month <= 2 ? (y - 1) / 4 : y / 4;
            int termDay = (int) Math.floor(y * 0.2422 + SOLAR_TERM_C[i]) - leapDays;
            if (termDay == day) {
                return SOLAR_TERMS[i];
            }
        }
        return "";
    }

    /**
     * The lunar day (初一 ... 三十); on the first day of a lunar month its name instead (正月,
     * 闰四月 ...).
     */
    public static String getLunarDay(int year, int month, int day) {
        ChineseCalendar lunar = lunar(year, month, day);
        int lunarDay = lunar.get(Calendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String name = LUNAR_MONTHS[lunar.get(Calendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        if (lunarDay == 10) return "初十";
        if (lunarDay == 20) return "二十";
        if (lunarDay == 30) return "三十";
        return DAY_TENS[lunarDay / 10] + DAY_UNITS[(lunarDay - 1) % 10];
    }

    private static ChineseCalendar lunar(int year, int month, int day) {
        // Noon keeps the day away from any midnight shift between the time zones.
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day, 12, 0);
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(gregorian.getTimeInMillis());
        return lunar;
    }
}
