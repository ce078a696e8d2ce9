/*
 * Checks StringUtil's relative-time labels under Robolectric: each test builds an instant some
 * span before the current clock, passes it through a helper and compares the label that comes
 * back. dayLabel goes through a formatted date string and calculateBetweenDates, while timeAgo
 * passes a raw millisecond timestamp to calculateBetweenHour.
 */
package br.com.dratevan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import br.com.dratevan.util.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    /**
     * Built with get() alone, so no lifecycle callbacks have run on it; it is only handed to
     * StringUtil alongside each value.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void dayLabelIsTodayYesterdayOrDaysAgo() {
        assertEquals("Today", dayLabel(0));
        assertEquals("Yesterday", dayLabel(1));
        assertEquals("3 days ago", dayLabel(3));
        assertEquals("400 days ago", dayLabel(400));
    }

    @Test
    public void timeAgoIsInMinutesThenHoursThenDays() {
        // 59 minutes stays in minutes and exactly 60 moves to hours, fixing where the first unit
        // switch happens.
        assertEquals("59 min ago", timeAgo(TimeUnit.MINUTES.toMillis(59)));
        assertEquals("1 h ago", timeAgo(TimeUnit.MINUTES.toMillis(60)));
        // A day minus one millisecond still gives 23 h, so the hour count is truncated rather than
        // rounded.
        assertEquals("23 h ago", timeAgo(TimeUnit.HOURS.toMillis(24) - 1));
        assertEquals("2 d ago", timeAgo(TimeUnit.HOURS.toMillis(48)));
    }

    private String dayLabel(int daysAgo) {
        Date date = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        return StringUtil.calculateBetweenDates(StringUtil.formatDate(date), activity);
    }

    private String timeAgo(long millisAgo) {
        return StringUtil.calculateBetweenHour(System.currentTimeMillis() - millisAgo, activity);
    }
}
