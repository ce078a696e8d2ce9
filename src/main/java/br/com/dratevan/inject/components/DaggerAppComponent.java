/*
 * Implements AppComponent by wiring every provider once, at construction. The Room database feeds
 * the DAO, the DAO feeds a data source, the data source feeds both view models, and the view
 * models feed the fragment injectors. DoubleCheck wraps the database, DAO, both view models and
 * the font manager, so each of those is created once per component and then reused. The data
 * source is not wrapped, so every get builds a new one. Instances come only from Builder, which
 * requires both modules before construction.
 */
package br.com.dratevan.inject.components;

import br.com.dratevan.common.data.HistoricDao;
import br.com.dratevan.common.data.HistoricDataBase;
import br.com.dratevan.common.data.HistoricDataSource;
import br.com.dratevan.common.data.HistoricDataSource_Factory;
import br.com.dratevan.inject.modules.AppModule;
import br.com.dratevan.inject.modules.AppModule_ProvideFontManagerFactory;
import br.com.dratevan.inject.modules.RoomModule;
import br.com.dratevan.inject.modules.RoomModule_ProvidesHistoricFactory;
import br.com.dratevan.inject.modules.RoomModule_ProvidesRoomDatabaseFactory;
import br.com.dratevan.ui.fragment.HistoricFragment;
import br.com.dratevan.ui.fragment.HistoricFragment_MembersInjector;
import br.com.dratevan.ui.fragment.PomodoroFragment;
import br.com.dratevan.ui.fragment.PomodoroFragment_MembersInjector;
import br.com.dratevan.util.FontManager;
import br.com.dratevan.viewmodel.HistoricViewModel;
import br.com.dratevan.viewmodel.HistoricViewModel_Factory;
import br.com.dratevan.viewmodel.PomodoroViewModel;
import br.com.dratevan.viewmodel.PomodoroViewModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<HistoricDataBase> providesRoomDatabaseProvider;

  private Provider<HistoricDao> providesHistoricProvider;

  private Provider<HistoricDataSource> historicDataSourceProvider;

  private Provider<HistoricViewModel> historicViewModelProvider;

  private MembersInjector<HistoricFragment> historicFragmentMembersInjector;

  private Provider<PomodoroViewModel> pomodoroViewModelProvider;

  private MembersInjector<PomodoroFragment> pomodoroFragmentMembersInjector;

  private Provider<FontManager> provideFontManagerProvider;

  /**
   * Reachable only through Builder.build, which has already rejected missing modules, so
   * initialize reads both module fields without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each provider captures the fields assigned above it. Moving a line below
    // one of its dependents would hand that dependent a null provider.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));

    this.providesHistoricProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesHistoricFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));

    // Unscoped, so the historic and pomodoro view models each receive their own
    // HistoricDataSource, both backed by the single cached DAO.
    this.historicDataSourceProvider =
        HistoricDataSource_Factory.create(providesHistoricProvider);

    this.historicViewModelProvider =
        DoubleCheck.provider(
            HistoricViewModel_Factory.create(
                MembersInjectors.<HistoricViewModel>noOp(), historicDataSourceProvider));

    this.historicFragmentMembersInjector =
        HistoricFragment_MembersInjector.create(historicViewModelProvider);

    this.pomodoroViewModelProvider =
        DoubleCheck.provider(
            PomodoroViewModel_Factory.create(
                MembersInjectors.<PomodoroViewModel>noOp(), historicDataSourceProvider));

    // The pomodoro fragment receives both view models. Because historicViewModelProvider is
    // DoubleCheck-wrapped, this fragment gets the same HistoricViewModel instance that
    // HistoricFragment gets.
    this.pomodoroFragmentMembersInjector =
        PomodoroFragment_MembersInjector.create(
            pomodoroViewModelProvider, historicViewModelProvider);

    this.provideFontManagerProvider =
        DoubleCheck.provider(AppModule_ProvideFontManagerFactory.create(builder.appModule));
  }

  @Override
  public void inject(HistoricFragment historicFragment) {
    historicFragmentMembersInjector.injectMembers(historicFragment);
  }

  @Override
  public void inject(PomodoroFragment pomodoroFragment) {
    pomodoroFragmentMembersInjector.injectMembers(pomodoroFragment);
  }

  @Override
  public FontManager getFontManager() {
    // The first call runs AppModule.provideFontManager, and later calls return that same cached
    // instance.
    return provideFontManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private RoomModule roomModule;

    private Builder() {}

    /**
     * Checks roomModule before appModule, so when both are missing the exception names RoomModule.
     */
    public AppComponent build() {
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so a null module fails at this call rather than later in
     * build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
