/*
 * Drives the timer through the real play button on a paused looper. It covers a start, a manual
 * stop after five seconds and a full 25-minute run. It checks the text and its colour, the stored
 * record shown in the list and the notification.
 */
package br.com.dratevan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import br.com.dratevan.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PomodoroTimerTest {

    private MainActivity main;
    private TextView timer;

    @Before
    public void launch() {
        main = Robolectric.setupActivity(MainActivity.class);
        // Runs pending main-thread work so the fragments finish their first bind before the views
        // are read.
        idle(Duration.ZERO);
        timer = main.findViewById(R.id.textView);
    }

    @Test
    public void clickStartsCountdown() {
        assertEquals(main.getColor(R.color.timer_idle), timer.getCurrentTextColor());
        main.findViewById(R.id.fab).performClick();
        // One second of looper time delivers the first tick after the start, so the text drops to
        // 24:59.
        idle(Duration.ofSeconds(1));
        assertEquals("24:59", timer.getText().toString());
        assertEquals(main.getColor(R.color.timer_running), timer.getCurrentTextColor());
    }

    @Test
    public void clickWhileRunningStoresStoppedPomodoro() {
        main.findViewById(R.id.fab).performClick();
        // Five seconds of ticks leave secondsLeft at 1495, so the stop records 1500 - 1495 = 5
        // seconds as 00:05.
        idle(Duration.ofSeconds(5));
        main.findViewById(R.id.fab).performClick();
        idle(Duration.ZERO);
        assertEquals("25:00", timer.getText().toString());
        assertEquals(main.getColor(R.color.timer_idle), timer.getCurrentTextColor());
        assertFirstRecord("00:05", R.string.stop);
    }

    @Test
    public void countdownEndFinishesPomodoro() {
        main.findViewById(R.id.fab).performClick();
        // The full 25 minutes reaches onFinish, which stores 25:00, resets the display and posts
        // one notification.
        idle(Duration.ofMinutes(25));
        assertEquals("25:00", timer.getText().toString());
        assertFirstRecord("25:00", R.string.finish);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
    }

    private void assertFirstRecord(String time, int status) {
        RecyclerView list = main.findViewById(R.id.itemList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Exactly one record is expected, so each test must start from an empty history.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(time, ((TextView) row.findViewById(R.id.timer)).getText().toString());
        assertEquals(main.getString(status), ((TextView) row.findViewById(R.id.status)).getText().toString());
    }

    private static void idle(Duration duration) {
        // idleFor moves the clock and runs what falls due; the plain idle afterwards runs work
        // those tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
