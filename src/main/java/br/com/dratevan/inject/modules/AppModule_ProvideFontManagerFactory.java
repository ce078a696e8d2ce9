/*
 * Adapts AppModule.provideFontManager to the Factory interface. Each get calls the module method
 * and throws with the given message if it returns null; any caching comes from the component's
 * wrapper.
 */
package br.com.dratevan.inject.modules;

import br.com.dratevan.util.FontManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFontManagerFactory implements Factory<FontManager> {
  private final AppModule module;

  public AppModule_ProvideFontManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FontManager get() {
    return Preconditions.checkNotNull(
        module.provideFontManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FontManager> create(AppModule module) {
    return new AppModule_ProvideFontManagerFactory(module);
  }
}
