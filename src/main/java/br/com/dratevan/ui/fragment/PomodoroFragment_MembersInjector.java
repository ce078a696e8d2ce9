/*
 * Sets the pomodoro and historic view model fields of a PomodoroFragment from two Dagger providers
 * that the injector keeps for its whole lifetime. injectMembers fills both fields in one call,
 * while each static helper fills a single field from a provider passed in, so a caller can inject
 * the fields separately.
 */
package br.com.dratevan.ui.fragment;

import br.com.dratevan.viewmodel.HistoricViewModel;
import br.com.dratevan.viewmodel.PomodoroViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PomodoroFragment_MembersInjector implements MembersInjector<PomodoroFragment> {
    private final Provider<PomodoroViewModel> pomodoroViewModelProvider;
    private final Provider<HistoricViewModel> historicViewModelProvider;

    public PomodoroFragment_MembersInjector(Provider<PomodoroViewModel> pomodoroViewModelProvider,
                                            Provider<HistoricViewModel> historicViewModelProvider) {
        this.pomodoroViewModelProvider = pomodoroViewModelProvider;
        this.historicViewModelProvider = historicViewModelProvider;
    }

    public static MembersInjector<PomodoroFragment> create(
            Provider<PomodoroViewModel> pomodoroViewModelProvider,
            Provider<HistoricViewModel> historicViewModelProvider) {
        return new PomodoroFragment_MembersInjector(pomodoroViewModelProvider, historicViewModelProvider);
    }

    @Override
    public void injectMembers(PomodoroFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The pomodoro view model is fetched before the historic one, and each field comes
            // from its own provider call.
            instance.pomodoroViewModel = pomodoroViewModelProvider.get();
            instance.historicViewModel = historicViewModelProvider.get();
        }
    }

    /**
     * Unlike injectMembers, neither static helper checks for a null fragment.
     */
    public static void injectPomodoroViewModel(PomodoroFragment instance, Provider<PomodoroViewModel> pomodoroViewModelProvider) {
        instance.pomodoroViewModel = pomodoroViewModelProvider.get();
    }

    public static void injectHistoricViewModel(PomodoroFragment instance, Provider<HistoricViewModel> historicViewModelProvider) {
        instance.historicViewModel = historicViewModelProvider.get();
    }
}
