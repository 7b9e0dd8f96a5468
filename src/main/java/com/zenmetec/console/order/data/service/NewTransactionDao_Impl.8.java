package com.zenmetec.console.order.data.service;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenmetec.console.order.data.entity.NewTransactionEntity;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads rows of new_transaction into NewTransactionEntity objects. Column names in the SQL and in
 * the lookups must match the table schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTransactionDao_Impl extends NewTransactionDao {
  // All queries in this class run against this database and its invalidation tracker.
  private final RoomDatabase __db;

  // Emits the oldest order that has not been printed yet, or null when none is waiting. It emits
  // again whenever new_transaction changes. Once the current row's print_status leaves 0, the next
  // emission moves on to the following order.
  @Override
  public Flow<NewTransactionEntity> listenDownloadedOrder() {
    // Picks only unprinted rows (print_status 0), oldest timestamp first, and at most one of them.
    // Rows that share a timestamp come back in no fixed order, so which one wins a tie is not
    // defined by this query.
    final String _sql = "SELECT * FROM new_transaction WHERE print_status = 0 ORDER BY timestamp LIMIT 1";
    // The query has no placeholders, so the statement is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches only the new_transaction table. Any write to that table makes it run the
    // query again, even a write to an unrelated row, so collectors may get the same order twice in
    // a row. Passing true makes each run execute inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        // The transaction keeps the cursor's read consistent while the row is mapped. Nothing is
        // written here, so a rollback after a mapping error has no effect on stored data.
        __db.beginTransaction();
        try {
          // The cursor is used as returned, without copying, and no cancellation signal is passed.
          // A query that has already started runs to completion.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // SELECT * gives no fixed column order, so every index is looked up by name. If any of
            // these columns is missing from the table, this throws before any row is read.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfTotalPriceInString = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price_in_string");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAdvanceOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_order_date");
            final int _cursorIndexOfSpecialNote = CursorUtil.getColumnIndexOrThrow(_cursor, "special_note");
            final int _cursorIndexOfIsMovedToLiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moved_to_live_order");
            final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
            final int _cursorIndexOfBuzzerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "buzzer_no");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_pickup_time");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfDriverNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_notes");
            final int _cursorIndexOfOrderItemsString = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVouchersString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "my_date");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfTableNo = CursorUtil.getColumnIndexOrThrow(_cursor, "table_no");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCutlery = CursorUtil.getColumnIndexOrThrow(_cursor, "cutlery");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfIsPickupTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup_time_updated");
            final int _cursorIndexOfSmartConnectData = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_connect_data");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
            final int _cursorIndexOfIsVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_void");
            final int _cursorIndexOfCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_paid");
            final int _cursorIndexOfPrintStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "print_status");
            final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "print_type");
            final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfOrderSource = CursorUtil.getColumnIndexOrThrow(_cursor, "order_source");
            final int _cursorIndexOfPickupAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_at");
            final int _cursorIndexOfNeedToRinging = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            final NewTransactionEntity _result;
            // An empty result leaves the cursor before its first row and makes the flow emit null
            // rather than throw.
            if (_cursor.moveToFirst()) {
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpOrderNo;
              if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                _tmpOrderNo = null;
              } else {
                _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
              }
              final long _tmpCreatedAt;
              // No null check is made for this long column. A NULL created_at is read as 0 rather
              // than null.
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final String _tmpCustomerEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpCustomerEmail = null;
              } else {
                _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpOrderType;
              if (_cursor.isNull(_cursorIndexOfOrderType)) {
                _tmpOrderType = null;
              } else {
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              }
              // item_count and total_price are read as text even though they sound numeric.
              // Callers get whatever string form the cursor produces for the stored value.
              final String _tmpItemCount;
              if (_cursor.isNull(_cursorIndexOfItemCount)) {
                _tmpItemCount = null;
              } else {
                _tmpItemCount = _cursor.getString(_cursorIndexOfItemCount);
              }
              final String _tmpTotalPrice;
              if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                _tmpTotalPrice = null;
              } else {
                _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
              }
              final String _tmpTotalPriceInString;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotalPriceInString = null;
              } else {
                _tmpTotalPriceInString = _cursor.getString(_cursorIndexOfTotalPriceInString);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpAdvanceOrderDate;
              if (_cursor.isNull(_cursorIndexOfAdvanceOrderDate)) {
                _tmpAdvanceOrderDate = null;
              } else {
                _tmpAdvanceOrderDate = _cursor.getString(_cursorIndexOfAdvanceOrderDate);
              }
              final String _tmpSpecialNote;
              if (_cursor.isNull(_cursorIndexOfSpecialNote)) {
                _tmpSpecialNote = null;
              } else {
                _tmpSpecialNote = _cursor.getString(_cursorIndexOfSpecialNote);
              }
              // Booleans are stored as integers, and any non-zero value counts as true. The NULL
              // check is skipped here, so an SQL NULL is read as 0 and becomes false.
              final boolean _tmpIsMovedToLiveOrder;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMovedToLiveOrder);
              _tmpIsMovedToLiveOrder = _tmp != 0;
              final String _tmpQueueNo;
              if (_cursor.isNull(_cursorIndexOfQueueNo)) {
                _tmpQueueNo = null;
              } else {
                _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
              }
              final String _tmpBuzzerNo;
              if (_cursor.isNull(_cursorIndexOfBuzzerNo)) {
                _tmpBuzzerNo = null;
              } else {
                _tmpBuzzerNo = _cursor.getString(_cursorIndexOfBuzzerNo);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpDriverName;
              if (_cursor.isNull(_cursorIndexOfDriverName)) {
                _tmpDriverName = null;
              } else {
                _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              }
              final String _tmpDriverPhone;
              if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                _tmpDriverPhone = null;
              } else {
                _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
              }
              final String _tmpDriverPickupTime;
              if (_cursor.isNull(_cursorIndexOfDriverPickupTime)) {
                _tmpDriverPickupTime = null;
              } else {
                _tmpDriverPickupTime = _cursor.getString(_cursorIndexOfDriverPickupTime);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDriverNotes;
              if (_cursor.isNull(_cursorIndexOfDriverNotes)) {
                _tmpDriverNotes = null;
              } else {
                _tmpDriverNotes = _cursor.getString(_cursorIndexOfDriverNotes);
              }
              final String _tmpOrderItemsString;
              if (_cursor.isNull(_cursorIndexOfOrderItemsString)) {
                _tmpOrderItemsString = null;
              } else {
                _tmpOrderItemsString = _cursor.getString(_cursorIndexOfOrderItemsString);
              }
              final boolean _tmpIsCsoOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCsoOrder);
              _tmpIsCsoOrder = _tmp_1 != 0;
              final String _tmpVehicleNumber;
              if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
                _tmpVehicleNumber = null;
              } else {
                _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
              }
              final String _tmpVehicleColor;
              if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                _tmpVehicleColor = null;
              } else {
                _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
              }
              final String _tmpVehicleBrand;
              if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                _tmpVehicleBrand = null;
              } else {
                _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
              }
              final String _tmpCurbsideNotes;
              if (_cursor.isNull(_cursorIndexOfCurbsideNotes)) {
                _tmpCurbsideNotes = null;
              } else {
                _tmpCurbsideNotes = _cursor.getString(_cursorIndexOfCurbsideNotes);
              }
              final String _tmpTotalVoucher;
              if (_cursor.isNull(_cursorIndexOfTotalVoucher)) {
                _tmpTotalVoucher = null;
              } else {
                _tmpTotalVoucher = _cursor.getString(_cursorIndexOfTotalVoucher);
              }
              final String _tmpVouchersString;
              if (_cursor.isNull(_cursorIndexOfVouchersString)) {
                _tmpVouchersString = null;
              } else {
                _tmpVouchersString = _cursor.getString(_cursorIndexOfVouchersString);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final String _tmpMyDate;
              if (_cursor.isNull(_cursorIndexOfMyDate)) {
                _tmpMyDate = null;
              } else {
                _tmpMyDate = _cursor.getString(_cursorIndexOfMyDate);
              }
              final String _tmpPaymentType;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmpPaymentType = null;
              } else {
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
              }
              final String _tmpPhoneNo;
              if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                _tmpPhoneNo = null;
              } else {
                _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
              }
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              final String _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final String _tmpTableNo;
              if (_cursor.isNull(_cursorIndexOfTableNo)) {
                _tmpTableNo = null;
              } else {
                _tmpTableNo = _cursor.getString(_cursorIndexOfTableNo);
              }
              // The timestamp is the ordering key of the query. A NULL is read here as 0, but
              // SQLite sorts NULLs first in ascending order, so such a row would also be picked
              // first.
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              // Cutlery has three states: NULL stays null, 0 becomes false, and any other value
              // becomes true. Unlike the plain boolean columns, a missing value is not turned into
              // false.
              final Boolean _tmpCutlery;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCutlery)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCutlery);
              }
              if (_tmp_2 == null) {
                _tmpCutlery = null;
              } else {
                _tmpCutlery = _tmp_2 != 0;
              }
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              final boolean _tmpIsPickupTimeUpdated;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPickupTimeUpdated);
              _tmpIsPickupTimeUpdated = _tmp_3 != 0;
              final String _tmpSmartConnectData;
              if (_cursor.isNull(_cursorIndexOfSmartConnectData)) {
                _tmpSmartConnectData = null;
              } else {
                _tmpSmartConnectData = _cursor.getString(_cursorIndexOfSmartConnectData);
              }
              // app_type is read as a long without a null check, so a NULL becomes 0.
              final long _tmpAppType;
              _tmpAppType = _cursor.getLong(_cursorIndexOfAppType);
              final boolean _tmpIsVoid;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVoid);
              _tmpIsVoid = _tmp_4 != 0;
              final boolean _tmpCashPaid;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCashPaid);
              _tmpCashPaid = _tmp_5 != 0;
              // Because of the WHERE clause, this value is always 0 for the row returned here.
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              // pickup_at is read as a long, and a NULL becomes 0. That makes a missing pickup
              // time look the same as a stored zero.
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRinging;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRinging);
              _tmpNeedToRinging = _tmp_6 != 0;
              final String _tmpData;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null;
              } else {
                _tmpData = _cursor.getString(_cursorIndexOfData);
              }
              final boolean _tmpIsOffline;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsOffline);
              _tmpIsOffline = _tmp_7 != 0;
              // Arguments are positional and must follow the entity constructor's parameter order
              // exactly. Many neighbours are Strings, so swapping two of them would still compile
              // but would put values in the wrong fields.
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              _result = null;
            }
            // This is marked successful only after the row has been fully mapped. An exception
            // thrown earlier skips this line, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this inner finally runs
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when this callable is collected. Each run of
        // the flow reuses the same statement, so releasing it after the first run would hand a
        // pooled object back while later runs still need it.
        _statement.release();
      }
    });
  }
}
