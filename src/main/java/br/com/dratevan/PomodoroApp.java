/*
 * Builds the app-wide dependency graph once, when the process starts. It keeps the graph in a
 * static field that the fragments read to inject themselves.
 */
package br.com.dratevan;

import android.app.Application;

import br.com.dratevan.inject.components.AppComponent;
import br.com.dratevan.inject.components.DaggerAppComponent;
import br.com.dratevan.inject.modules.AppModule;
import br.com.dratevan.inject.modules.RoomModule;

public class PomodoroApp extends Application {

    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any fragment's onCreateView, because getAppComponent returns null
        // until it does.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .roomModule(new RoomModule(this))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
