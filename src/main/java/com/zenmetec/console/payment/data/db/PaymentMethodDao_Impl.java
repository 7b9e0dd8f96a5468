/*
 * Implements PaymentMethodDao on Room for the payment_method table, whose columns are id,
 * categoryName, categorySequence and paymentType. The constructor builds one insertion adapter and
 * one shared delete statement, and every call reuses them against the same RoomDatabase. Inserts
 * run as suspending calls through Room's coroutine helper, and the delete-then-insert path runs
 * the superclass method inside one transaction. The delete-all and read methods block, and each
 * opens its own transaction that commits only when no exception escapes.
 */
package com.zenmetec.console.payment.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

@SuppressWarnings("unchecked")
public final class PaymentMethodDao_Impl extends PaymentMethodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethodEntity> __insertionAdapterOfPaymentMethodEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPaymentMethods;

  public PaymentMethodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethodEntity = new EntityInsertionAdapter<PaymentMethodEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any row whose key already exists, and nullif binds an id of 0 as
        // NULL rather than storing 0.
        return "INSERT OR REPLACE INTO `payment_method` (`id`,`categoryName`,`categorySequence`,`paymentType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PaymentMethodEntity entity) {
        statement.bindLong(1, entity.getId());
        // Both text fields are bound as SQL NULL when their getter returns null, because
        // bindString does not accept null; the int fields are always bound with bindLong.
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        statement.bindLong(3, entity.getCategorySequence());
        if (entity.getPaymentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentType());
        }
      }
    };
    this.__preparedStmtOfRemoveAllPaymentMethods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from payment_method";
        return _query;
      }
    };
  }

  @Override
  public Object insertPaymentMethods(final List<PaymentMethodEntity> entity,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing: if any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls the batch back. The result
        // holds one row id per input entity, in list order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPaymentMethodEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertPaymentMethods(final List<PaymentMethodEntity> data,
      final Continuation<? super Unit> continuation) {
    // Runs the superclass body inside withTransaction, so its database calls commit together or
    // not at all before the continuation resumes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PaymentMethodDao_Impl.super.deleteAndInsertPaymentMethods(data, __cont), continuation);
  }

  @Override
  public int removeAllPaymentMethods() {
    // Room rejects a call to this blocking method from inside a suspending transaction; the result
    // is the number of rows deleted, 0 for an empty table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPaymentMethods.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs even when the delete throws, returning the shared statement so the next call can
      // reuse it.
      __preparedStmtOfRemoveAllPaymentMethods.release(_stmt);
    }
  }

  @Override
  public List<PaymentMethodEntity> getPaymentMethods() {
    final String _sql = "SELECT * FROM payment_method";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Column positions are looked up once by name before the loop and throw if a column is
      // missing; the list is presized to the row count.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
        final int _cursorIndexOfCategorySequence = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySequence");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
        final List<PaymentMethodEntity> _result = new ArrayList<PaymentMethodEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PaymentMethodEntity _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCategoryName;
          // A NULL text column becomes a null field rather than a string.
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final int _tmpCategorySequence;
          _tmpCategorySequence = _cursor.getInt(_cursorIndexOfCategorySequence);
          final String _tmpPaymentType;
          if (_cursor.isNull(_cursorIndexOfPaymentType)) {
            _tmpPaymentType = null;
          } else {
            _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
          }
          _item = new PaymentMethodEntity(_tmpId,_tmpCategoryName,_tmpCategorySequence,_tmpPaymentType);
          _result.add(_item);
        }
        // An empty table yields an empty list, not null.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
