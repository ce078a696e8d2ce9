/*
 * Room access to the historic table. Insert overwrites a row with the same primary key, and
 * findAll returns every row, highest id first.
 */
package br.com.dratevan.common.data;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import br.com.dratevan.modal.Historic;

@Dao
public interface HistoricDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Historic historic);

    @Query("SELECT * FROM Historic ORDER BY id DESC")
    List<Historic> findAll();
}
