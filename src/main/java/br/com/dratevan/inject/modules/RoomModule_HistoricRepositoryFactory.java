/*
 * Builds a HistoricRepository through RoomModule.historicRepository, pulling a DAO from the
 * supplied provider on every get and rejecting a null result. The static proxy calls the same
 * module method with a DAO the caller already holds, bypassing both the provider and the null
 * check.
 */
package br.com.dratevan.inject.modules;

import br.com.dratevan.common.data.HistoricDao;
import br.com.dratevan.common.data.HistoricRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_HistoricRepositoryFactory implements Factory<HistoricRepository> {
  private final RoomModule module;

  private final Provider<HistoricDao> historicDaoProvider;

  public RoomModule_HistoricRepositoryFactory(
      RoomModule module, Provider<HistoricDao> historicDaoProvider) {
    this.module = module;
    this.historicDaoProvider = historicDaoProvider;
  }

  @Override
  public HistoricRepository get() {
    // The DAO provider is queried first, so its own caching decides whether successive
    // repositories share one DAO.
    return Preconditions.checkNotNull(
        module.historicRepository(historicDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoricRepository> create(
      RoomModule module, Provider<HistoricDao> historicDaoProvider) {
    return new RoomModule_HistoricRepositoryFactory(module, historicDaoProvider);
  }

  /** Proxies {@link RoomModule#historicRepository(HistoricDao)}. */
  public static HistoricRepository proxyHistoricRepository(
      RoomModule instance, HistoricDao historicDao) {
    return instance.historicRepository(historicDao);
  }
}
