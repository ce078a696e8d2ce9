/*
 * Checks the history list against the real Room database. It fills the app's database file before
 * launch and compares each row's day header, time, status and age text. It also checks that an
 * empty database shows the empty text instead of the list.
 */
package br.com.dratevan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.persistence.room.Room;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import br.com.dratevan.common.data.HistoricDataBase;
import br.com.dratevan.inject.modules.RoomModule;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.ui.activity.MainActivity;
import br.com.dratevan.util.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class HistoricTest {

    /**
     * One day in milliseconds, used to put a record on the previous calendar day.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    public void newInstallShowsEmptyText() {
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.textView2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.itemList).getVisibility());
    }

    @Test
    public void storedRecordsAreListedNewestFirstByDay() {
        long now = System.currentTimeMillis();
        // Same file as the app's database, so rows written here are the ones MainActivity lists.
        // It is closed before the launch.
        HistoricDataBase dataBase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HistoricDataBase.class,
                RoomModule.DATABASE_NAME).allowMainThreadQueries().build();
        // Inserted oldest first, so the ids are 1, 2 and 3. The DAO returns them by id descending,
        // which puts 12:34 at the top of the two rows from today.
        dataBase.historicDao().insert(historic("25:00", now - DAY));
        dataBase.historicDao().insert(historic("25:00", now));
        dataBase.historicDao().insert(historic("12:34", now));
        dataBase.close();

        MainActivity main = launch();
        RecyclerView list = main.findViewById(R.id.itemList);
        assertEquals(View.GONE, main.findViewById(R.id.textView2).getVisibility());
        assertEquals(3, list.getChildCount());
        // Rows 0 and 1 share today's date, so only row 0 shows a header; row 2 starts a new date
        // and shows Yesterday.
        assertRow(main, list.getChildAt(0), "Today", "12:34", "Stop", "0 min ago");
        assertRow(main, list.getChildAt(1), null, "25:00", "Finish", "0 min ago");
        // now - DAY is 1440 minutes old, which is not under a day, so calculateBetweenHour gives 1
        // day.
        assertRow(main, list.getChildAt(2), "Yesterday", "25:00", "Finish", "1 d ago");
    }

    private static Historic historic(String timer, long hour) {
        Historic historic = new Historic();
        historic.setTimer(timer);
        historic.setDate(StringUtil.formatDate(new Date(hour)));
        // Date and hour come from the same instant, so the day header and the age text agree.
        historic.setHour(hour);
        return historic;
    }

    private static void assertRow(MainActivity main, View row, String day, String timer, String status, String lastTime) {
        TextView dayView = row.findViewById(R.id.day);
        assertEquals(day == null ? View.GONE : View.VISIBLE, dayView.getVisibility());
        if (day != null) {
            assertEquals(day, dayView.getText().toString());
        }
        assertEquals(timer, ((TextView) row.findViewById(R.id.timer)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals(lastTime, ((TextView) row.findViewById(R.id.lastTime)).getText().toString());
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
