/*
 * Runs the 25-minute countdown. The play button calls clickStartOrStop, which either starts a
 * CountDownTimer or cancels the running one. Both a stop and a natural finish go through
 * endPomodoro, which saves a Historic record, resets the display and asks the fragment to reload
 * the list. setPomodoroInteraction must be called before any click.
 */
package br.com.dratevan.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import br.com.dratevan.R;
import br.com.dratevan.common.data.HistoricDataSource;
import br.com.dratevan.common.data.HistoricRepository;
import br.com.dratevan.interaction.PomodoroInteraction;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.util.StringUtil;

@Singleton
public class PomodoroViewModel extends BaseObservable {

    private static final long POMODORO_SECONDS = TimeUnit.MINUTES.toSeconds(25);
    private static final long TICK_MILLIS = TimeUnit.SECONDS.toMillis(1);

    public final ObservableField<String> mTimer = new ObservableField<>();
    public final ObservableField<Integer> mTimerColor = new ObservableField<>();

    private final HistoricRepository historicRepository;
    private PomodoroInteraction pomodoroInteraction;
    private CountDownTimer countDownTimer;
    /**
     * Seconds shown by the last tick. It is reset to POMODORO_SECONDS when idle and used on a stop
     * to work out how long the pomodoro ran.
     */
    private long secondsLeft;

    @Inject
    public PomodoroViewModel(HistoricDataSource historicDataSource) {
        this.historicRepository = historicDataSource;
    }

    public void setPomodoroInteraction(PomodoroInteraction pomodoroInteraction) {
        this.pomodoroInteraction = pomodoroInteraction;
        resetTimer();
    }

    public void clickStartOrStop() {
        // A null timer means idle. endPomodoro sets it back to null, so after each stop or finish
        // the next click starts a new timer.
        if (countDownTimer == null) {
            startTimer();
        } else {
            countDownTimer.cancel();
            // Example: a stop while the display shows 24:55 leaves secondsLeft at 1495, so 1500 -
            // 1495 = 5 seconds is saved as 00:05.
            endPomodoro(POMODORO_SECONDS - secondsLeft);
        }
    }

    private void startTimer() {
        mTimerColor.set(pomodoroInteraction.getResourceColor(R.color.timer_running));
        pomodoroInteraction.togglePlay();
        countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(POMODORO_SECONDS), TICK_MILLIS) {
            // Example: 1,499,000 ms left gives (1,499,000 + 999) / 1000 = 1499 seconds, so the
            // text becomes 24:59.
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so a tick that comes a little late still shows its own second.
                secondsLeft = (millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS;
                mTimer.set(format(secondsLeft));
            }

            @Override
            public void onFinish() {
                // A finish records the full 1500 seconds, 25:00, whatever the last tick showed.
                endPomodoro(POMODORO_SECONDS);
                pomodoroInteraction.sendNotification();
            }
        }.start();
    }

    /**
     * Stores a pomodoro that ran for the given seconds, resets the timer and reloads the history.
     */
    private void endPomodoro(long seconds) {
        Historic historic = new Historic();
        historic.setTimer(format(seconds));
        historic.setDate(StringUtil.formatDate(new Date()));
        historic.setHour(System.currentTimeMillis());
        historicRepository.insert(historic);
        countDownTimer = null;
        resetTimer();
        pomodoroInteraction.togglePlay();
        pomodoroInteraction.notificationHistoric();
    }

    private void resetTimer() {
        secondsLeft = POMODORO_SECONDS;
        mTimer.set(format(POMODORO_SECONDS));
        mTimerColor.set(pomodoroInteraction.getResourceColor(R.color.timer_idle));
    }

    private static String format(long seconds) {
        // Example: 95 seconds gives 01:35, and the US locale keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
