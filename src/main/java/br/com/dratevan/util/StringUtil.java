/*
 * Date helpers for the history rows. Days are stored as strings in one fixed pattern with the US
 * locale, and the labels compare those days, or raw milliseconds, with now.
 */
package br.com.dratevan.util;

import android.app.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import br.com.dratevan.R;

public class StringUtil {

    private static final String DATE_PATTERN = "dd/MM/yyyy";

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    /**
     * The day label of a date stored as DATE_PATTERN: today, yesterday, or how many days ago.
     */
    public static String calculateBetweenDates(String date, Activity activity) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        long days;
        try {
            // Formatting now and parsing it back drops the time of day, so both sides fall on
            // midnight of their day. Rounding then absorbs a 23- or 25-hour day. Example: a date
            // stored yesterday gives about 86,400,000 ms, so days is 1.
            long today = format.parse(format.format(new Date())).getTime();
            days = Math.round((today - format.parse(date).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            // A stored date that does not match the pattern becomes an unchecked exception that
            // carries the date.
            throw new IllegalArgumentException(date, e);
        }
        if (days == 0) {
            return activity.getString(R.string.today);
        }
        if (days == 1) {
            return activity.getString(R.string.yesterday);
        }
        return activity.getString(R.string.days_ago, days);
    }

    /**
     * How long ago the moment hour (in milliseconds) was: in minutes, in hours, or in days.
     */
    public static String calculateBetweenHour(long hour, Activity activity) {
        // Example: 90 minutes ago gives 90, which is not under 60 but is under 1440, so hours_ago
        // is used with 1.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - hour);
        if (minutes < 60) {
            return activity.getString(R.string.minutes_ago, minutes);
        }
        if (minutes < TimeUnit.DAYS.toMinutes(1)) {
            return activity.getString(R.string.hours_ago, TimeUnit.MINUTES.toHours(minutes));
        }
        return activity.getString(R.string.days_ago_short, TimeUnit.MINUTES.toDays(minutes));
    }
}
