/*
 * Builds PomodoroViewModel instances for Dagger in two steps per get(): construct one with a
 * HistoricDataSource from the provider, then run the members injector on the result. Each call
 * yields a new object, and the factory keeps nothing between calls.
 */
package br.com.dratevan.viewmodel;

import br.com.dratevan.common.data.HistoricDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PomodoroViewModel_Factory implements Factory<PomodoroViewModel> {
    private final MembersInjector<PomodoroViewModel> pomodoroViewModelMembersInjector;
    private final Provider<HistoricDataSource> historicDataSourceProvider;

    public PomodoroViewModel_Factory(MembersInjector<PomodoroViewModel> pomodoroViewModelMembersInjector,
                                     Provider<HistoricDataSource> historicDataSourceProvider) {
        this.pomodoroViewModelMembersInjector = pomodoroViewModelMembersInjector;
        this.historicDataSourceProvider = historicDataSourceProvider;
    }

    @Override
    public PomodoroViewModel get() {
        // Because members are injected only after the constructor returns, the constructor can
        // rely on the data source but not on injected fields.
        return MembersInjectors.injectMembers(pomodoroViewModelMembersInjector, new PomodoroViewModel(historicDataSourceProvider.get()));
    }

    public static Factory<PomodoroViewModel> create(
            MembersInjector<PomodoroViewModel> pomodoroViewModelMembersInjector,
            Provider<HistoricDataSource> historicDataSourceProvider) {
        return new PomodoroViewModel_Factory(pomodoroViewModelMembersInjector, historicDataSourceProvider);
    }
}
