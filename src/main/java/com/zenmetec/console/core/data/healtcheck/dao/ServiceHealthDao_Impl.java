/*
 * Room-backed access to the `service_health` table, whose rows hold an `id` and a `lastRunning`
 * long. The constructor builds an insert-or-replace adapter and a reusable delete statement, both
 * bound to the one database. Each public method is a suspend call that takes a Continuation and
 * hands its work to CoroutinesRoom.execute. The two writes run inside an explicit transaction. The
 * read only ever looks at the row with id 1 and maps it to a ServiceHealthEntity.
 */
package com.zenmetec.console.core.data.healtcheck.dao;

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

import com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceHealthDao_Impl extends ServiceHealthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceHealthEntity> __insertionAdapterOfServiceHealthEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceHealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceHealthEntity = new EntityInsertionAdapter<ServiceHealthEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write with an existing id overwrite that row rather than fail. For
        // example, two writes with id 1 leave a single row holding the later lastRunning.
        return "INSERT OR REPLACE INTO `service_health` (`id`,`lastRunning`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceHealthEntity value) {
        // Bind indexes are 1-based and follow the placeholder order in the query above: id first,
        // then lastRunning.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastRunning());
      }
    };
    // The compiled statement is reused across calls, so every acquire() must be matched by a
    // release().
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_health";
        return _query;
      }
    };
  }

  @Override
  public Object updateLastRunningService(final ServiceHealthEntity serviceHealthEntity,
      Continuation<? super Unit> continuation) {
    // The `true` flag asks Room to treat the block as a transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceHealthEntity.insert(serviceHealthEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction opens. It is handed back in the finally
        // block after endTransaction, so it returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object checkServiceHealth(Continuation<? super ServiceHealthEntity> continuation) {
    // The id is fixed at 1, so rows with any other id are never read. The query has no
    // placeholders, which is why acquire is given a count of 0.
    final String _sql = "SELECT * FROM service_health WHERE id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal passed to execute lets cancelling the coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceHealthEntity>() {
      @Override
      public ServiceHealthEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, rather than reading at
          // index -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRunning");
          final ServiceHealthEntity _result;
          // With no row present, for example right after deleteAll, moveToFirst returns false and
          // the caller receives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLastRunning;
            _tmpLastRunning = _cursor.getLong(_cursorIndexOfLastRunning);
            _result = new ServiceHealthEntity(_tmpId,_tmpLastRunning);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both run on success and on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because both columns map directly to int and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
