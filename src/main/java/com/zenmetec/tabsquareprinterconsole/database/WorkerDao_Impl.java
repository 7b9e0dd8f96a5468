/*
 * Stores and reads worker records in the active_worker table, using one RoomDatabase held for the
 * object's whole life. Inserts go through a reusable insertion adapter that replaces any
 * conflicting row. Deletes reuse one shared prepared statement. The read builds a single
 * WorkerEntity from the row with the newest timestamp. Each write runs in its own transaction, and
 * every statement or cursor it acquires is released in a finally block, so a thrown error does not
 * leak it.
 */
package com.zenmetec.tabsquareprinterconsole.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkerDao_Impl implements WorkerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkerEntity> __insertionAdapterOfWorkerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorker;

  public WorkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the insert SQL and the binding; with INSERT OR REPLACE, a row that
    // conflicts on a key overwrites the existing one instead of failing.
    this.__insertionAdapterOfWorkerEntity = new EntityInsertionAdapter<WorkerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_worker` (`id`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkerEntity entity) {
        // A null id is bound as SQL NULL rather than passed to bindString; placeholders are
        // 1-based, so 1 is id and 2 is timestamp.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        statement.bindLong(2, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllWorker = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM active_worker";
        return _query;
      }
    };
  }

  @Override
  public void insertActiveWorker(final WorkerEntity activeWorker) {
    // Throws if called inside a suspending transaction; setTransactionSuccessful must run before
    // endTransaction, or the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkerEntity.insert(activeWorker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWorker() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only in finally, after
    // endTransaction, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorker.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWorker.release(_stmt);
    }
  }

  @Override
  @Nullable
  public WorkerEntity getActiveWorker() {
    final String _sql = "SELECT * FROM active_worker ORDER BY timestamp DESC limit 1";
    // The SQL has no placeholders, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final WorkerEntity _result;
      // An empty table leaves moveToFirst false and yields null; otherwise only the first row is
      // read, which DESC order with limit 1 makes the newest timestamp.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new WorkerEntity(_tmpId,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed because both columns map directly to a String and a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
