/*
 * Shared by both fragments. It reads the history, flags day headers, sets the two visibility flags
 * the layout shows, and pushes the list to whichever interaction was set last.
 */
package br.com.dratevan.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import br.com.dratevan.common.data.HistoricDataSource;
import br.com.dratevan.common.data.HistoricRepository;
import br.com.dratevan.interaction.HistoricInteraction;
import br.com.dratevan.modal.Historic;
import br.com.dratevan.util.ListUtils;

@Singleton
public class HistoricViewModel extends BaseObservable {

    public final ObservableBoolean showEmpty = new ObservableBoolean();
    public final ObservableBoolean showContent = new ObservableBoolean();

    private final HistoricRepository historicRepository;
    /**
     * Must be set before loadHistoric, and only the fragment that set it last receives lists.
     */
    private HistoricInteraction historicInteraction;

    @Inject
    public HistoricViewModel(HistoricDataSource historicDataSource) {
        this.historicRepository = historicDataSource;
    }

    public void setHistoricInteraction(HistoricInteraction historicInteraction) {
        this.historicInteraction = historicInteraction;
    }

    /**
     * Reads every record, newest first, and marks the first record of each date as a new day.
     */
    public void loadHistoric() {
        List<Historic> items = historicRepository.findAll();
        String lastDate = null;
        for (Historic historic : items) {
            // Rows come newest first, so the first row of each date starts a group. lastDate
            // starts as null, so the first row is always flagged. Example: dates today, today,
            // yesterday give true, false, true.
            historic.setNewDay(!historic.getDate().equals(lastDate));
            lastDate = historic.getDate();
        }
        boolean empty = ListUtils.isEmpty(items);
        showEmpty.set(empty);
        showContent.set(!empty);
        historicInteraction.displayItems(items);
    }
}
