/*
 * Supplies the HistoricDao by asking the database provider for a HistoricDataBase and passing it
 * to RoomModule.providesHistoric, throwing if the module returns null. DaggerAppComponent wraps
 * both the database provider and this factory in DoubleCheck, so one database and one DAO are made
 * per component. The proxy method bypasses the provider and the null check.
 */
package br.com.dratevan.inject.modules;

import br.com.dratevan.common.data.HistoricDao;
import br.com.dratevan.common.data.HistoricDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesHistoricFactory implements Factory<HistoricDao> {
  private final RoomModule module;

  private final Provider<HistoricDataBase> historicDataBaseProvider;

  public RoomModule_ProvidesHistoricFactory(
      RoomModule module, Provider<HistoricDataBase> historicDataBaseProvider) {
    this.module = module;
    this.historicDataBaseProvider = historicDataBaseProvider;
  }

  @Override
  public HistoricDao get() {
    return Preconditions.checkNotNull(
        module.providesHistoric(historicDataBaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoricDao> create(
      RoomModule module, Provider<HistoricDataBase> historicDataBaseProvider) {
    return new RoomModule_ProvidesHistoricFactory(module, historicDataBaseProvider);
  }

  /** Proxies {@link RoomModule#providesHistoric(HistoricDataBase)}. */
  public static HistoricDao proxyProvidesHistoric(
      RoomModule instance, HistoricDataBase historicDataBase) {
    return instance.providesHistoric(historicDataBase);
  }
}
