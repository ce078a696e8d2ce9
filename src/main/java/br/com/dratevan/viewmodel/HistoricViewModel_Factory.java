/*
 * Builds HistoricViewModel instances for Dagger: each get() asks the provider for a
 * HistoricDataSource, passes it to the constructor, then applies the members injector to the new
 * object before returning it. Nothing is cached here, so whether instances are reused depends on
 * how the surrounding component scopes this factory.
 */
package br.com.dratevan.viewmodel;

import br.com.dratevan.common.data.HistoricDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoricViewModel_Factory implements Factory<HistoricViewModel> {
    private final MembersInjector<HistoricViewModel> historicViewModelMembersInjector;
    private final Provider<HistoricDataSource> historicDataSourceProvider;

    public HistoricViewModel_Factory(MembersInjector<HistoricViewModel> historicViewModelMembersInjector,
                                     Provider<HistoricDataSource> historicDataSourceProvider) {
        this.historicViewModelMembersInjector = historicViewModelMembersInjector;
        this.historicDataSourceProvider = historicDataSourceProvider;
    }

    @Override
    public HistoricViewModel get() {
        // Constructor injection runs first and field injection second, so injected fields are not
        // yet set while the constructor runs.
        return MembersInjectors.injectMembers(historicViewModelMembersInjector, new HistoricViewModel(historicDataSourceProvider.get()));
    }

    public static Factory<HistoricViewModel> create(
            MembersInjector<HistoricViewModel> historicViewModelMembersInjector,
            Provider<HistoricDataSource> historicDataSourceProvider) {
        return new HistoricViewModel_Factory(historicViewModelMembersInjector, historicDataSourceProvider);
    }
}
