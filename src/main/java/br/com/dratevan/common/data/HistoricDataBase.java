/*
 * Room database declaration with the single Historic entity at schema version 1, exposing its DAO.
 */
package br.com.dratevan.common.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import br.com.dratevan.modal.Historic;

@Database(entities = {Historic.class}, version = 1, exportSchema = false)
public abstract class HistoricDataBase extends RoomDatabase {
    public abstract HistoricDao historicDao();
}
