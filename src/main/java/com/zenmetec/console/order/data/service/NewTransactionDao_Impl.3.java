package com.zenmetec.console.order.data.service;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zenmetec.console.order.data.entity.NewTransactionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the new_transaction table. All reads go through the database held in __db, and
 * results are built as NewTransactionEntity rows.
 */
public final class NewTransactionDao_Impl extends NewTransactionDao {
  private final RoomDatabase __db;

  /**
   * Emits a fresh list each time new_transaction changes. Rows are kept when their timestamp is at
   * or after the given value or their order_id is in orderIds, minus three excluded statuses,
   * newest first. Example: timestamp 1000 with orderIds ["A"] keeps a row stamped 900 only if its
   * order_id is "A".
   */
  @Override
  public Flow<List<NewTransactionEntity>> getAllConfirmedTransaction(final long timestamp,
      final List<String> orderIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The opening parenthesis groups the two OR branches so the status filter below applies to
    // both. Without it AND binds tighter, and rows matched by order_id would skip the status
    // filter.
    _stringBuilder.append("SELECT * FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    final int _inputSize = orderIds.size();
    // With an empty list nothing is appended, so the clause reads "IN ()". SQLite accepts that and
    // treats it as matching nothing, leaving only the timestamp branch.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The excluded statuses are literal strings and must match the stored status text exactly,
    // including case.
    _stringBuilder.append(")) AND status NOT IN ('STATUS_CLOSED', 'STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for the timestamp plus one per order id. Example: three ids give 4 arguments, bound
    // at indices 1 to 4.
    final int _argCount = 1 + _inputSize;
    // The statement comes from a shared pool sized to the argument count and is handed back in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // SQLite argument indices start at 1, and index 1 already holds the timestamp, so the ids fill
    // index 2 upward in list order.
    _argIndex = 2;
    for (String _item : orderIds) {
      // A null id is bound as NULL. "order_id IN (NULL)" is never true in SQL, so a null entry
      // never selects a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before the flow is built. Changing orderIds after this call does not
    // change what later emissions query. Passing true runs each query inside a transaction, and
    // only changes to new_transaction trigger a re-query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"new_transaction"}, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        // Each run reads all rows inside one transaction, so the whole list comes from a single
        // consistent state of the table.
        __db.beginTransaction();
        try {
          // The same bound statement is run again on every re-emission. It is never rebound.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, so the column order of "SELECT
            // *" does not matter. A missing column throws here, before any row is read.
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
            final int _cursorIndexOfIsCSOOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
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
            final int _cursorIndexOfNeedToRingingBuzzer = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_ringing");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline");
            // The list is presized to the row count so it does not grow while rows are added.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Nullable text columns are checked with isNull first, so a NULL comes back as null
              // rather than a value.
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
              // Primitive columns such as this one are read without a null check. A NULL stored
              // here is read by the Android SQLite cursor as 0.
              final long _tmpCreatedAt;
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
              // Booleans are stored as integers. Any non-zero value reads as true, and 0 or NULL
              // reads as false.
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
              final boolean _tmpIsCSOOrder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCSOOrder);
              _tmpIsCSOOrder = _tmp_1 != 0;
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
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              // Cutlery stays a nullable Boolean, so a NULL column remains null and is kept apart
              // from false. Only a stored integer becomes true or false.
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
              // App type, print status, print type, order source and pickup time are taken as raw
              // numbers, with no mapping applied here.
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
              final int _tmpPrintStatus;
              _tmpPrintStatus = _cursor.getInt(_cursorIndexOfPrintStatus);
              final int _tmpPrintType;
              _tmpPrintType = _cursor.getInt(_cursorIndexOfPrintType);
              final long _tmpUpdatedTimestamp;
              _tmpUpdatedTimestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
              final int _tmpOrderSource;
              _tmpOrderSource = _cursor.getInt(_cursorIndexOfOrderSource);
              final long _tmpPickupAt;
              _tmpPickupAt = _cursor.getLong(_cursorIndexOfPickupAt);
              final boolean _tmpNeedToRingingBuzzer;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfNeedToRingingBuzzer);
              _tmpNeedToRingingBuzzer = _tmp_6 != 0;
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
              // Arguments are positional and must follow the NewTransactionEntity constructor's
              // parameter order. Reordering either side silently puts values into the wrong
              // fields, whenever the swapped types match.
              _result.add(new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCSOOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRingingBuzzer,_tmpData,_tmpIsOffline));
            }
            // Success is marked only after every row has been mapped. If any conversion throws,
            // the transaction ends without it being marked successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether or not mapping succeeded.
            _cursor.close();
          }
        } finally {
          // Ending the transaction in a finally block ensures that a failed read does not leave
          // the database inside an open transaction.
          __db.endTransaction();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected.
      // It must stay bound until then, because every re-emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
