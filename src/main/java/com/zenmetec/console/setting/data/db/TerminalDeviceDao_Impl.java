/*
 * Persists terminal rows of id and status through Room with three suspend calls: store upserts a
 * list, clear deletes every row, and fetch reads all rows back into entities. Each call hands its
 * work to CoroutinesRoom.execute, which runs it away from the caller and resumes the continuation
 * with the result. The two writes use the transaction executor and the read does not. The upsert
 * adapter and the DELETE statement are built once in the constructor and shared by every call.
 */
package com.zenmetec.console.setting.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to terminal_device, one row per payment terminal keyed by its device id.
 */
@SuppressWarnings("unchecked")
public final class TerminalDeviceDao_Impl extends TerminalDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TerminalDeviceEntity> __insertionAdapterOfTerminalDeviceEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TerminalDeviceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerminalDeviceEntity = new EntityInsertionAdapter<TerminalDeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // An id that already has a row is overwritten, so storing the same device twice keeps only
        // its latest status.
        return "INSERT OR REPLACE INTO `terminal_device` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TerminalDeviceEntity entity) {
        // A null id is bound as SQL NULL; status always has a numeric value to bind.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getStatus());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terminal_device";
        return _query;
      }
    };
  }

  @Override
  public Object store(final List<TerminalDeviceEntity> devices,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Row ids are not collected. The whole list shares one transaction, so a failure on any
          // device rolls back the ones before it.
          __insertionAdapterOfTerminalDeviceEntity.insert(devices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, on the executor thread, and released in the outer finally
        // even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted row count is dropped; callers only get Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetch(final Continuation<? super List<TerminalDeviceEntity>> $completion) {
    final String _sql = "SELECT * FROM terminal_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps the read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TerminalDeviceEntity>>() {
      @Override
      public List<TerminalDeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name; a missing one throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<TerminalDeviceEntity> _result = new ArrayList<TerminalDeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TerminalDeviceEntity _item;
            final String _tmpId;
            // SQL NULL in id becomes a null id in the entity, while status is read straight as an
            // int.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item = new TerminalDeviceEntity(_tmpId,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and query released inside the callable, after every row has been copied
          // into the list.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for a text id and an integer status.
    return Collections.emptyList();
  }
}
