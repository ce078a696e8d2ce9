/*
 * Concrete Room database for the historic table. createOpenHelper wires a RoomOpenHelper delegate
 * that creates or drops the table, runs registered callbacks and checks the on-disk schema after a
 * migration. It then hands the configuration to the configured helper factory. The DAO is created
 * lazily once per database instance, and clearAllTables and the invalidation tracker both work on
 * the same single table.
 */
package br.com.dratevan.common.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class HistoricDataBase_Impl extends HistoricDataBase {
  private volatile HistoricDao _historicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash passed after this delegate is the same string that createAllTables writes
    // into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This schema must stay in step with validateMigration and with the insert statement in
        // HistoricDao_Impl. In it, id is an autoincrement key, timer and date are nullable text,
        // and hour is a non-null integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timer` TEXT, `date` TEXT, `hour` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b147fbdac226b3668bade12de118aa6d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `historic`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialized before any registered callback
        // receives the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHistoric = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoric.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistoric.put("timer", new TableInfo.Column("timer", "TEXT", false, 0));
        _columnsHistoric.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsHistoric.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoric = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoric = new TableInfo("historic", _columnsHistoric, _foreignKeysHistoric, _indicesHistoric);
        final TableInfo _existingHistoric = TableInfo.read(_db, "historic");
        // Any difference from the expected table aborts opening with both descriptions in the
        // message. That includes column names, types, nullability, primary key position, foreign
        // keys or indices.
        if (! _infoHistoric.equals(_existingHistoric)) {
          throw new IllegalStateException("Migration didn't properly handle historic(br.com.dratevan.modal.Historic).\n"
                  + " Expected:\n" + _infoHistoric + "\n"
                  + " Found:\n" + _existingHistoric);
        }
      }
    }, "b147fbdac226b3668bade12de118aa6d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. Rows are then deleted in one transaction, which rolls
    // back if the delete fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `historic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the historic table is tracked, so observers are told about changes to that table alone.
    return new InvalidationTracker(this, "historic");
  }

  @Override
  public HistoricDao historicDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside it keeps two threads from each creating a DAO.
    if (_historicDao != null) {
      return _historicDao;
    } else {
      synchronized(this) {
        if(_historicDao == null) {
          _historicDao = new HistoricDao_Impl(this);
        }
        return _historicDao;
      }
    }
  }
}
