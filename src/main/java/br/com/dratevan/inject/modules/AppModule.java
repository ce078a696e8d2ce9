/*
 * Dagger module that gives the single FontManager, built over the app's assets. Every injected
 * consumer shares one typeface cache.
 */
package br.com.dratevan.inject.modules;

import android.app.Application;

import javax.inject.Singleton;

import br.com.dratevan.util.FontManager;
import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    FontManager provideFontManager() {
        return new FontManager(application.getAssets());
    }
}
