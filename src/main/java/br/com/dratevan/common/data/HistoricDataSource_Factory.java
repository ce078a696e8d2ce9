/*
 * Dagger factory that builds a new HistoricDataSource on each get call, pulling the HistoricDao
 * from the provider at that moment rather than at construction.
 */
package br.com.dratevan.common.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricDataSource_Factory implements Factory<HistoricDataSource> {
  private final Provider<HistoricDao> historicDaoProvider;

  public HistoricDataSource_Factory(Provider<HistoricDao> historicDaoProvider) {
    this.historicDaoProvider = historicDaoProvider;
  }

  @Override
  public HistoricDataSource get() {
    return new HistoricDataSource(historicDaoProvider.get());
  }

  public static Factory<HistoricDataSource> create(Provider<HistoricDao> historicDaoProvider) {
    return new HistoricDataSource_Factory(historicDaoProvider);
  }
}
