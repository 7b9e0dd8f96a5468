package com.zenmetec.console.order.data.service;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Query methods of the new transaction DAO implementation. They build parameterised SQL,
 * run it through Room, and map cursor rows onto transaction data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTransactionDao_Impl extends NewTransactionDao {
  private final RoomDatabase __db;

  // Emits the order_id of every matching row, newest timestamp first, rather than a number;
  // callers take the list size for a count. A row matches if its timestamp is at or after
  // lastTimeStamp, or its id is in ordersToDisplay. In both cases its status must be one of the
  // two listed values.
  @Override
  public Flow<List<String>> getAllUnConfirmedTransactionCount(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT order_id FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR order_id IN (");
    final int _inputSize = ordersToDisplay.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing "))" ends both the IN list and the group opened before "timestamp". That group
    // keeps the status filter on both OR branches, because AND binds tighter than OR; without it,
    // recent rows would match whatever their status.
    _stringBuilder.append(")) AND status IN ('STATUS_NOT_CONFIRM', 'STATUS_UNPAID_ORDER') ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for the timestamp plus one per id. For example, 3 ids give "IN (?,?,?)" and 4
    // arguments in total. With an empty list no placeholders are added and only the timestamp is
    // bound.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastTimeStamp);
    // Bind indexes are 1-based and follow placeholder order: slot 1 is the timestamp and the ids
    // start at slot 2. Changing the SQL text means changing these indexes to match.
    _argIndex = 2;
    for (String _item : ordersToDisplay) {
      // A null id is bound as SQL NULL. Under IN, NULL never equals a row's order_id, so a null
      // entry adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flow watches "new_transaction" and re-runs call() whenever that table changes. The same
    // _statement serves every re-run, so it must not be released inside call().
    return CoroutinesRoom.createFlow(this.__db, true, new String[]{"new_transaction"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Only order_id is selected, so column 0 is the whole row. The list is sized up front
            // from the row count.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            // Marked successful only after every row has been read. If reading throws,
            // endTransaction below runs without this mark and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the flow's callable, so it is returned to Room's pool
        // only when this object is collected. Releasing it earlier would break later re-runs.
        _statement.release();
      }
    });
  }

  // Suspending lookup of one transaction by order_id, returning null when no row matches. The
  // Object return and Continuation parameter are how the suspend function is seen from Java.
  @Override
  public Object getTransaction(final String orderId,
      final Continuation<? super NewTransactionEntity> $completion) {
    final String _sql = "SELECT * FROM new_transaction WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId is bound as NULL. Since "order_id = NULL" is never true in SQL, that case
    // always yields null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<NewTransactionEntity>() {
      @Override
      public NewTransactionEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each lookup throws if the column is absent from the result, so the table schema and
            // these names must agree. Some names differ from their fields: the order items come
            // from "order_items_string" and the vouchers from "vouchers_string".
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
            final int _cursorIndexOfOrderItems = CursorUtil.getColumnIndexOrThrow(_cursor, "order_items_string");
            final int _cursorIndexOfIsCsoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cso_order");
            final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
            final int _cursorIndexOfVehicleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_color");
            final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_brand");
            final int _cursorIndexOfCurbsideNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "curbside_notes");
            final int _cursorIndexOfTotalVoucher = CursorUtil.getColumnIndexOrThrow(_cursor, "total_voucher");
            final int _cursorIndexOfVoucherString = CursorUtil.getColumnIndexOrThrow(_cursor, "vouchers_string");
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
            // Only the first row is mapped. If more than one row shares the id, the rest are
            // ignored.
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
              // Columns read with getLong or getInt and no isNull check map to primitive fields.
              // The String columns keep NULL as null.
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
              // Booleans are stored as integers: any non-zero value reads as true and 0 as false.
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
              final String _tmpOrderItems;
              if (_cursor.isNull(_cursorIndexOfOrderItems)) {
                _tmpOrderItems = null;
              } else {
                _tmpOrderItems = _cursor.getString(_cursorIndexOfOrderItems);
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
              final String _tmpVouchers;
              if (_cursor.isNull(_cursorIndexOfVoucherString)) {
                _tmpVouchers = null;
              } else {
                _tmpVouchers = _cursor.getString(_cursorIndexOfVoucherString);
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
              // Unlike the other flags, cutlery is nullable. A NULL column stays null instead of
              // becoming false, so "not set" is kept apart from "no".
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
              // Arguments are positional and must follow the constructor's parameter order
              // exactly. Adding or moving a column means changing both the index lookups above and
              // this call.
              _result = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotalPriceInString,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItems,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchers,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
            } else {
              _result = null;
            }
            // An empty result still commits. The transaction only wraps the read, so success here
            // just means the query completed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the flow query, this statement runs once, so it is returned to the pool as
            // soon as the cursor is closed.
            _statement.release();
          }
        } finally {
          // Runs on every path. Without setTransactionSuccessful having been reached, it rolls
          // back, and the exception still reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
