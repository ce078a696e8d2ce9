/*
 * Holds the bindable text for one history row and fills it from a Historic entry through
 * setContents, using the activity for string resources and time calculations.
 */
package br.com.dratevan.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import br.com.dratevan.R;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.util.StringUtil;

public class HistoricItemViewModel extends BaseObservable {

    public final ObservableField<String> timer = new ObservableField<>();
    public final ObservableField<String> lastTimer = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> day = new ObservableField<>();

    private final Activity activity;

    public HistoricItemViewModel(Activity activity){
        this.activity = activity;
    }

    public void setContents(Historic historic) {
        // Only an entry that starts a new day gets a day label; any other entry sets it to null so
        // no earlier label stays visible.
        if (historic.isNewDay()) {
            day.set(StringUtil.calculateBetweenDates(historic.getDate(), activity));
        } else {
            day.set(null);
        }
        timer.set(historic.getTimer());
        // A timer of exactly "25:00" shows the finish text; any other value, such as "12:34",
        // shows the stop text.
        status.set(historic.getTimer().equals("25:00") ? activity.getResources().getString(R.string.finish) : activity.getResources().getString(R.string.stop));
        lastTimer.set(StringUtil.calculateBetweenHour(historic.getHour(), activity));
    }
}
