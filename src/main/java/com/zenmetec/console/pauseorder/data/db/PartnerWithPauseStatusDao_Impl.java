/*
 * Reads and writes partner pause records in the partners_with_pause_status table through Room.
 * Each public method blocks on the calling thread after it checks that no suspending transaction
 * is active. Writes use one insert adapter and three shared prepared statements built in the
 * constructor; each write binds its values, runs inside its own transaction and hands its
 * statement back afterwards. Reads map each cursor row, column by column, into a
 * PartnerWithPauseStatusEntity, turning the stored isPaused integer back into a boolean and
 * keeping null names and durations as null. Updates select rows by partnerId, while id is only
 * written on insert and read back.
 */
package com.zenmetec.console.pauseorder.data.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartnerWithPauseStatusDao_Impl implements PartnerWithPauseStatusDao {
  // Database that owns every statement below; all reads, writes and the transactions around them
  // go through it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing key
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<PartnerWithPauseStatusEntity> __insertionAdapterOfPartnerWithPauseStatusEntity;

  // Each prepared statement is built once in the constructor, lent out by acquire and handed back
  // by release after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePartnerPauseState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPartnerData;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePartnerPausedTill;

  public PartnerWithPauseStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerWithPauseStatusEntity = new EntityInsertionAdapter<PartnerWithPauseStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 8 used in bind below, so a new column
        // means changing both together.
        return "INSERT OR REPLACE INTO `partners_with_pause_status` (`id`,`partnerId`,`partnerName`,`pausedTill`,`isPaused`,`tsStoreId`,`pauseDuration`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PartnerWithPauseStatusEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPartnerId());
        // partnerName and pauseDuration are the only fields given a null check, so a null is
        // written as SQL NULL instead of failing in bindString.
        if (entity.getPartnerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPartnerName());
        }
        statement.bindLong(4, entity.getPausedTill());
        // SQLite has no boolean type, so isPaused is stored as 1 for true and 0 for false; reads
        // turn any nonzero value back into true.
        final int _tmp = entity.isPaused() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getTsStoreId());
        if (entity.getPauseDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPauseDuration());
        }
        statement.bindLong(8, entity.getStatus());
      }
    };
    this.__preparedStmtOfUpdatePartnerPauseState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on partnerId, not the id column, so every row with that partner id changes, and
        // a partner with no rows leaves the table untouched without an error.
        final String _query = "UPDATE `partners_with_pause_status` SET isPaused = ?, pausedTill = ?, pauseDuration = ? WHERE partnerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPartnerData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `partners_with_pause_status`";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartnerPausedTill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `partners_with_pause_status` SET pausedTill = ? WHERE partnerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addPartners(final List<PartnerWithPauseStatusEntity> partners) {
    // The whole list goes in one transaction, so a failure on any entity rolls back the ones
    // already inserted; an empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerWithPauseStatusEntity.insert(partners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePartnerPauseState(final int partnerId, final boolean isPaused,
      final long pausedTill, final String pauseDuration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartnerPauseState.acquire();
    // Positions follow the query's order, SET first and then WHERE: 1 is isPaused as 1 or 0, 2 is
    // pausedTill, 3 is pauseDuration or NULL, 4 is partnerId.
    int _argIndex = 1;
    final int _tmp = isPaused ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pausedTill);
    _argIndex = 3;
    if (pauseDuration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pauseDuration);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, partnerId);
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so callers cannot tell whether any partner matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the update threw, it rolls
      // back, and release still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdatePartnerPauseState.release(_stmt);
    }
  }

  @Override
  public void deleteAllPartnerData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPartnerData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, while the table and its schema stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPartnerData.release(_stmt);
    }
  }

  @Override
  public void updatePartnerPausedTill(final int partnerId, final long pausedTill) {
    __db.assertNotSuspendingTransaction();
    // Changes only pausedTill and leaves isPaused and pauseDuration as they were, unlike
    // updatePartnerPauseState, which sets all three.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartnerPausedTill.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pausedTill);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, partnerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePartnerPausedTill.release(_stmt);
    }
  }

  @Override
  public List<PartnerWithPauseStatusEntity> getAllPartners() {
    // Rows come back grouped by ascending status and, within each status, ordered by
    // datetime(pausedTill) ascending.
    final String _sql = "SELECT * from `partners_with_pause_status` order by status asc, datetime(pausedTill) asc";
    // The query has no bind arguments, hence 0; the pooled statement is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a lookup throws if the
      // result lacks an expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfPausedTill = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedTill");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final int _cursorIndexOfTsStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "tsStoreId");
      final int _cursorIndexOfPauseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<PartnerWithPauseStatusEntity> _result = new ArrayList<PartnerWithPauseStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PartnerWithPauseStatusEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPartnerId;
        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
        final String _tmpPartnerName;
        // A SQL NULL stays a Java null instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final long _tmpPausedTill;
        _tmpPausedTill = _cursor.getLong(_cursorIndexOfPausedTill);
        final boolean _tmpIsPaused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaused);
        // Example: a stored 1 gives true, and 0 gives false.
        _tmpIsPaused = _tmp != 0;
        final long _tmpTsStoreId;
        _tmpTsStoreId = _cursor.getLong(_cursorIndexOfTsStoreId);
        final String _tmpPauseDuration;
        if (_cursor.isNull(_cursorIndexOfPauseDuration)) {
          _tmpPauseDuration = null;
        } else {
          _tmpPauseDuration = _cursor.getString(_cursorIndexOfPauseDuration);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new PartnerWithPauseStatusEntity(_tmpId,_tmpPartnerId,_tmpPartnerName,_tmpPausedTill,_tmpIsPaused,_tmpTsStoreId,_tmpPauseDuration,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PartnerWithPauseStatusEntity getPartnerWithLowestPauseTime() {
    // Rows with a pausedTill of 0 or below are skipped, so the result is the row whose pause ends
    // soonest. Example: for pausedTill values 0, 500 and 200, the 200 row comes back; when values
    // tie, the query does not fix which of the tied rows is returned.
    final String _sql = "SELECT * FROM `partners_with_pause_status` WHERE pausedTill > 0 ORDER BY pausedTill ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfPausedTill = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedTill");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final int _cursorIndexOfTsStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "tsStoreId");
      final int _cursorIndexOfPauseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pauseDuration");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final PartnerWithPauseStatusEntity _result;
      // Only the first row is read, since LIMIT 1 allows at most one.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPartnerId;
        _tmpPartnerId = _cursor.getInt(_cursorIndexOfPartnerId);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final long _tmpPausedTill;
        _tmpPausedTill = _cursor.getLong(_cursorIndexOfPausedTill);
        final boolean _tmpIsPaused;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaused);
        _tmpIsPaused = _tmp != 0;
        final long _tmpTsStoreId;
        _tmpTsStoreId = _cursor.getLong(_cursorIndexOfTsStoreId);
        final String _tmpPauseDuration;
        if (_cursor.isNull(_cursorIndexOfPauseDuration)) {
          _tmpPauseDuration = null;
        } else {
          _tmpPauseDuration = _cursor.getString(_cursorIndexOfPauseDuration);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new PartnerWithPauseStatusEntity(_tmpId,_tmpPartnerId,_tmpPartnerName,_tmpPausedTill,_tmpIsPaused,_tmpTsStoreId,_tmpPauseDuration,_tmpStatus);
      } else {
        // When no row has a positive pausedTill, including when the table is empty, the method
        // returns null, so callers must handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a primitive or a String, so Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
