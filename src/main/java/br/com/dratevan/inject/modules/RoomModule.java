/*
 * Dagger module that opens the historic database once per component and derives the DAO and the
 * repository from it. Everything injected therefore shares one database instance and one DAO.
 */
package br.com.dratevan.inject.modules;

import android.app.Application;
import android.arch.persistence.room.Room;

import javax.inject.Singleton;

import br.com.dratevan.common.data.HistoricDao;
import br.com.dratevan.common.data.HistoricDataBase;
import br.com.dratevan.common.data.HistoricDataSource;
import br.com.dratevan.common.data.HistoricRepository;
import dagger.Module;
import dagger.Provides;

@Module
public class RoomModule {

    /**
     * File name that the tests also use, to open and fill the same database before the app reads
     * it.
     */
    public static final String DATABASE_NAME = "historic.db";

    private final Application application;

    public RoomModule(Application application) {
        this.application = application;
    }

    /**
     * The view models read and write on the main thread, so main thread queries are allowed.
     */
    @Provides
    @Singleton
    HistoricDataBase providesRoomDatabase() {
        return Room.databaseBuilder(application, HistoricDataBase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    HistoricDao providesHistoric(HistoricDataBase historicDataBase) {
        // The DAO comes from the singleton database, so it lives as long as the component does.
        return historicDataBase.historicDao();
    }

    @Provides
    @Singleton
    HistoricRepository historicRepository(HistoricDao historicDao) {
        return new HistoricDataSource(historicDao);
    }
}
