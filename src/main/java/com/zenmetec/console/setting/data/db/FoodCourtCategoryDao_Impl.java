/*
 * Implements FoodCourtCategoryDao with Room over the food_court_categories table: a batch insert,
 * a delete-all, and two reads that map rows into FoodCourtCategoryEntity objects. The constructor
 * prepares the insert adapter and the delete statement once, and the methods reuse them against
 * the same RoomDatabase. Each of the four DAO methods is blocking and asserts that it is not
 * running inside a suspending Room transaction. Any cursor or statement a method acquires is
 * closed or released in a finally block.
 */
package com.zenmetec.console.setting.data.db;

import android.database.Cursor;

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

/**
 * Room access to food_court_categories. The id is AUTOINCREMENT, so an entity with id 0 gets a new
 * id on insert.
 */
@SuppressWarnings("unchecked")
public final class FoodCourtCategoryDao_Impl implements FoodCourtCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FoodCourtCategoryEntity> __insertionAdapterOfFoodCourtCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCategories;

  public FoodCourtCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCourtCategoryEntity = new EntityInsertionAdapter<FoodCourtCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns a fresh id. A nonzero id
        // such as 7 replaces any existing row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `food_court_categories` (`id`,`categoryId`,`name`,`sequence`,`total`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FoodCourtCategoryEntity entity) {
        // Bind positions are 1-based and must follow the column order in createQuery: id,
        // categoryId, name, sequence, total.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        // A null name is bound as SQL NULL with bindNull rather than passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getSequence());
        statement.bindLong(5, entity.getTotal());
      }
    };
    // Compiled once and shared; removeAllCategories borrows it per call through acquire and
    // release.
    this.__preparedStmtOfRemoveAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM food_court_categories";
        return _query;
      }
    };
  }

  @Override
  public void addFoodCourtCategories(final List<FoodCourtCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodCourtCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeAllCategories() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the transaction or the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        // Number of rows deleted; 0 for an already empty table.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllCategories.release(_stmt);
    }
  }

  @Override
  public List<FoodCourtCategoryEntity> getAllFoodCourtCategories() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM food_court_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<FoodCourtCategoryEntity> _result = new ArrayList<FoodCourtCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodCourtCategoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpName;
        // Only name is checked for NULL; the other columns are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item = new FoodCourtCategoryEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpSequence,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FoodCourtCategoryEntity getByCategoryId(final long id) {
    // Returns the first matching row, or null when no row matches. If several rows share a
    // categoryId, the query has no ORDER BY, so which one comes first is not fixed.
    final String _sql = "SELECT * FROM food_court_categories where categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument indexes start at 1; the single placeholder takes the category id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final FoodCourtCategoryEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result = new FoodCourtCategoryEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpSequence,_tmpTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
