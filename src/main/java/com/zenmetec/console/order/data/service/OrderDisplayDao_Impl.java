/*
 * Stores and reads rows of the order_display_time table, each an order_id with a created time and
 * a display time, on the RoomDatabase passed to the constructor. Writes go through one insert
 * adapter and three shared statements that are built once in the constructor. Each write acquires
 * its statement, binds its parameters, runs inside a transaction and releases the statement in a
 * finally block. The blocking methods first assert that they are not inside a suspending
 * transaction. deleteAll runs as a suspend call through CoroutinesRoom, and fetchOrderToDisplay
 * returns a Flow that runs its query again whenever the table changes.
 */
package com.zenmetec.console.order.data.service;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.console.order.data.entity.OrderDisplayTimeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class OrderDisplayDao_Impl extends OrderDisplayDao {

    /**
     * The database that every statement, query and transaction below runs against.
     */
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE means that a new row clashing with a unique constraint replaces the old
     * row, and the insert does not fail.
     */
    private final EntityInsertionAdapter<OrderDisplayTimeEntity> __insertionAdapterOfOrderDisplayTimeEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayTime;

    public OrderDisplayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderDisplayTimeEntity = new EntityInsertionAdapter<OrderDisplayTimeEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, OrderDisplayTimeEntity entity) {
                // A null order id is bound as SQL NULL, so a missing id is stored as NULL.
                if (entity.getOrderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getOrderId());
                }
                // Parameter indices 1 to 3 follow the column order in createQuery: order_id,
                // created_time, displayTime.
                statement.bindLong(2, entity.getCreatedTime());
                statement.bindLong(3, entity.getDisplayTime());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `order_display_time` (`order_id`,`created_time`,`displayTime`) VALUES (?,?,?)";
            }
        };
        // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement again
        // when it is free. That is why every caller pairs acquire with release.
        this.__preparedStmtOfUpdateDisplayTime = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE order_display_time SET displayTime = ? WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM order_display_time WHERE order_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM order_display_time";
            }
        };
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public void insertToDisplay(final List<OrderDisplayTimeEntity> order) {
        // The whole list is written in one transaction, so either every row is stored or none is.
        // An empty list writes nothing but still commits.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the batch back.
            this.__insertionAdapterOfOrderDisplayTimeEntity.insert(order);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public void updateDisplayTime(final String orderId, final long displayTime) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before binding and released in the finally block, so it
        // returns to the pool even when the update throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDisplayTime.acquire();
        // Index 1 is the SET value and index 2 is the WHERE key, matching the order of the
        // placeholders in the UPDATE.
        _stmt.bindLong(1, displayTime);
        // A null id binds NULL. Since `order_id = NULL` is never true in SQL, no row is updated.
        if (orderId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, orderId);
        }
        this.__db.beginTransaction();
        try {
            // Matching zero rows is not an error. The call completes and the transaction still
            // commits.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, so the statement is freed only once the
            // transaction has been closed, on success or failure alike.
            this.__preparedStmtOfUpdateDisplayTime.release(_stmt);
        }
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public void deleteOrder(final String orderId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOrder.acquire();
        // As in updateDisplayTime, a null id binds NULL, which matches no row, so nothing is
        // deleted.
        if (orderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, orderId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOrder.release(_stmt);
        }
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // CoroutinesRoom.execute runs the callable in a transaction as a suspend call. From Java
        // it returns either the Unit result or the coroutine-suspended marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Unlike the blocking methods, this one skips assertNotSuspendingTransaction,
                // because CoroutinesRoom.execute already manages the transaction context.
                SupportSQLiteStatement _stmt = OrderDisplayDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                OrderDisplayDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    OrderDisplayDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OrderDisplayDao_Impl.this.__db.endTransaction();
                    OrderDisplayDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public Flow<List<String>> fetchOrderToDisplay() {
        // The query takes no arguments. The statement lives as long as the Flow, because each
        // emission runs the same query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT order_id FROM order_display_time", 0);
        // The Flow watches order_display_time. Each change to that table reruns call and emits a
        // fresh list of ids.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"order_display_time"}, new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                OrderDisplayDao_Impl.this.__db.beginTransaction();
                List<String> _result;
                try {
                    Cursor _cursor = DBUtil.query(OrderDisplayDao_Impl.this.__db, _statement, false, null);
                    try {
                        // The list is sized to the row count, so it does not need to grow while
                        // filling.
                        _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Column 0 is order_id, and a NULL id becomes a null element in the
                            // list.
                            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                        }
                        OrderDisplayDao_Impl.this.__db.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    OrderDisplayDao_Impl.this.__db.endTransaction();
                }
                return _result;
            }

            // The statement is released only when this callable is finalized, since the Flow may
            // run the query any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public List<OrderDisplayTimeEntity> getOrder() {
        // This reads every row of the table with no filter and no binding.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_display_time", 0);
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction, as in the Flow version. The transaction is committed
        // only after every row has been mapped.
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // Columns are found by name once before the loop. A missing column throws instead
                // of reading a wrong index.
                int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
                int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
                List<OrderDisplayTimeEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // The constructor takes id, created time and display time in that order, and a
                    // NULL id becomes null.
                    OrderDisplayTimeEntity _item = new OrderDisplayTimeEntity(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId), _cursor.getLong(_cursorIndexOfCreatedTime), _cursor.getLong(_cursorIndexOfDisplayTime));
                    _result.add(_item);
                }
                // An empty table gives an empty list, never null.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenmetec.console.order.data.service.OrderDisplayDao
    public OrderDisplayTimeEntity getOrder(final String orderId) {
        OrderDisplayTimeEntity _result;
        // LIMIT 1 with a single bound argument, so at most one row comes back even if the id
        // repeats.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_display_time WHERE order_id=? LIMIT 1", 1);
        // A null id binds NULL, which matches no row, so the method then returns null.
        if (orderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderId);
        }
        this.__db.assertNotSuspendingTransaction();
        // This single-row read, unlike the list version, runs without a transaction.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
            int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            // When the cursor has no row, moveToFirst returns false and the result is null.
            if (_cursor.moveToFirst()) {
                _result = new OrderDisplayTimeEntity(_cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId), _cursor.getLong(_cursorIndexOfCreatedTime), _cursor.getLong(_cursorIndexOfDisplayTime));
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
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
