/*
 * Sets the viewModel field of a HistoricFragment from a Dagger provider, either through the
 * MembersInjector interface or through the static helper; the provider is queried once for each
 * injection.
 */
package br.com.dratevan.ui.fragment;

import br.com.dratevan.viewmodel.HistoricViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoricFragment_MembersInjector implements MembersInjector<HistoricFragment> {
    private final Provider<HistoricViewModel> viewModelProvider;

    public HistoricFragment_MembersInjector(Provider<HistoricViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<HistoricFragment> create(Provider<HistoricViewModel> viewModelProvider) {
        return new HistoricFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(HistoricFragment instance) {
        // A null fragment is rejected with an explicit message, while the static helper below
        // makes no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.viewModel = this.viewModelProvider.get();
        }
    }

    public static void injectViewModel(HistoricFragment instance, Provider<HistoricViewModel> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }
}
