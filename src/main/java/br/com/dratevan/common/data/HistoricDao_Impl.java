/*
 * Stores and lists Historic rows in the historic table of a Room database. The constructor builds
 * one insertion adapter that turns a Historic into an INSERT OR REPLACE statement. insert runs
 * that statement inside a transaction and returns the row id. findAll reads every row back,
 * highest id first.
 */
package br.com.dratevan.common.data;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import br.com.dratevan.modal.Historic;

import java.util.ArrayList;
import java.util.List;

public class HistoricDao_Impl implements HistoricDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfHistoric;

  public HistoricDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfHistoric = new EntityInsertionAdapter<Historic>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved Historic gets a fresh AUTOINCREMENT id,
        // while a nonzero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `historic`(`id`,`timer`,`date`,`hour`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Historic value) {
        stmt.bindLong(1, value.getId());
        // Timer and date are nullable text columns, so null strings are bound as SQL NULL; id and
        // hour are bound with no null check.
        if (value.getTimer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimer());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getHour());
      }
    };
  }

  @Override
  public long insert(Historic historic) {
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfHistoric.insertAndReturnId(historic);
      // Without marking success, endTransaction in the finally block would roll the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Historic> findAll() {
    final String _sql = "SELECT * FROM Historic ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTimer = _cursor.getColumnIndexOrThrow("timer");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      // The list is presized to the cursor's row count; an empty table yields an empty list, not
      // null.
      final List<Historic> _result = new ArrayList<Historic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Historic _item;
        _item = new Historic();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTimer;
        _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
        _item.setTimer(_tmpTimer);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpHour;
        _tmpHour = _cursor.getLong(_cursorIndexOfHour);
        _item.setHour(_tmpHour);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
