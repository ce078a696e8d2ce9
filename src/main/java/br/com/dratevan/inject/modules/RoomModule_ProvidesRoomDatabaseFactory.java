/*
 * Wraps RoomModule.providesRoomDatabase as a Factory: get calls the module on every invocation and
 * throws if it yields null. Reuse of one database comes only from the DoubleCheck wrapper that
 * DaggerAppComponent adds. The static proxy calls the module directly, without the null check.
 */
package br.com.dratevan.inject.modules;

import br.com.dratevan.common.data.HistoricDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<HistoricDataBase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public HistoricDataBase get() {
    return Preconditions.checkNotNull(
        module.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoricDataBase> create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module);
  }

  /** Proxies {@link RoomModule#providesRoomDatabase()}. */
  public static HistoricDataBase proxyProvidesRoomDatabase(RoomModule instance) {
    return instance.providesRoomDatabase();
  }
}
