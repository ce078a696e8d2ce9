/*
 * Declares the singleton-scoped injection graph built from AppModule and RoomModule. It fills the
 * injected members of both fragments and hands out the shared FontManager directly.
 */
package br.com.dratevan.inject.components;

import br.com.dratevan.inject.modules.AppModule;
import br.com.dratevan.inject.modules.RoomModule;
import br.com.dratevan.ui.fragment.HistoricFragment;
import br.com.dratevan.ui.fragment.PomodoroFragment;
import br.com.dratevan.util.FontManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, RoomModule.class})
public interface AppComponent {
    void inject(HistoricFragment historicFragment);
    void inject(PomodoroFragment pomodoroFragment);

    FontManager getFontManager();
}
