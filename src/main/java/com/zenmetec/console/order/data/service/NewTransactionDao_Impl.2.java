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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewTransactionDao_Impl extends NewTransactionDao {
  private final RoomDatabase __db;

  @Override
  public Flow<List<NewTransactionEntity>> getAllTransaction(final long lastTimeStamp,
      final List<String> ordersToDisplay) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM new_transaction WHERE (timestamp >= ");
    _stringBuilder.append("?"); // 1 to 1
    // The OR sits inside parentheses so the closed-status filter applies to both branches: a row
    // is kept if it is recent or listed, and in either case not closed.
    _stringBuilder.append(" OR order_id IN (");
    // ordersToDisplay must not be null, since its size is read here before anything else.
    final int _inputSize = ordersToDisplay.size();
    // One placeholder per requested order id, so the SQL text changes with the list size. With an
    // empty list the clause becomes "order_id IN ()", which SQLite treats as false, so only the
    // timestamp test selects rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // IS NOT is used instead of != so that rows whose status is NULL are still returned; with != a
    // NULL status gives NULL and the row would be dropped.
    _stringBuilder.append(")) AND status IS NOT 'STATUS_CLOSED' ORDER BY timestamp DESC");
    final String _sql = _stringBuilder.toString();
    // For example, three order ids give 1 + 3 = 4 bound arguments, and placeholder 1 is always
    // lastTimeStamp.
    final int _argCount = 1 + _inputSize; // plus 1 for lastTimeStamp
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1 and must follow placeholder order: the timestamp first, then the ids
    // in list order from index 2.
    _statement.bindLong(_argIndex, lastTimeStamp);
    _argIndex = 2;
    // The list is read once here, so later changes to it do not affect the query the Flow re-runs.
    for (String _item : ordersToDisplay) {
      // A null id is bound as SQL NULL. "order_id IN (NULL)" never evaluates true, so a null entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is observed on the new_transaction table only. Each change to that table re-runs
    // call() with the same bound statement. The true flag runs each read inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"new_transaction"}, new Callable<List<NewTransactionEntity>>() {
      @Override
      public List<NewTransactionEntity> call() throws Exception {
        // The whole read and mapping happen in one transaction, and it is marked successful only
        // after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, not per row. If any of these
            // columns is missing from the result, the lookup throws and the Flow fails.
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
            // The list is pre-sized to the row count, so a query with no matches returns an empty
            // list, never null.
            final List<NewTransactionEntity> _result = new ArrayList<NewTransactionEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final NewTransactionEntity _item;
              final String _tmpOrderId;
              // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java
              // null and not an empty or converted string.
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
              // created_at is read into a primitive long with no NULL check; a NULL there reads as
              // 0.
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
              final String _tmpTotal_price_in_string;
              if (_cursor.isNull(_cursorIndexOfTotalPriceInString)) {
                _tmpTotal_price_in_string = null;
              } else {
                _tmpTotal_price_in_string = _cursor.getString(_cursorIndexOfTotalPriceInString);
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
              // Boolean columns are stored as integers: 0 is false and any other value is true.
              // These flags have no NULL check, so NULL reads as false.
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
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              // cutlery keeps three states (null, true, false). NULL is tested before getInt,
              // because getInt alone would turn NULL into 0 and so into false.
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
              // app_type, print_status, print_type, order_source, pickup_at and updated_timestamp
              // are read as primitives, so NULL values in them come back as 0.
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
              // Arguments are positional and must match the NewTransactionEntity constructor
              // parameter order exactly. A swap between two String or two long fields would
              // compile and silently put data in the wrong field.
              _item = new NewTransactionEntity(_tmpOrderId,_tmpOrderNo,_tmpCreatedAt,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderType,_tmpItemCount,_tmpTotalPrice,_tmpTotal_price_in_string,_tmpStatus,_tmpAdvanceOrderDate,_tmpSpecialNote,_tmpIsMovedToLiveOrder,_tmpQueueNo,_tmpBuzzerNo,_tmpCustomerId,_tmpDriverName,_tmpDriverPhone,_tmpDriverPickupTime,_tmpAddress,_tmpDriverNotes,_tmpOrderItemsString,_tmpIsCsoOrder,_tmpVehicleNumber,_tmpVehicleColor,_tmpVehicleBrand,_tmpCurbsideNotes,_tmpTotalVoucher,_tmpVouchersString,_tmpMessage,_tmpMyDate,_tmpPaymentType,_tmpPhoneNo,_tmpRemark,_tmpSessionId,_tmpSource,_tmpTableNo,_tmpTimestamp,_tmpCutlery,_tmpVehicleType,_tmpIsPickupTimeUpdated,_tmpSmartConnectData,_tmpAppType,_tmpIsVoid,_tmpCashPaid,_tmpPrintStatus,_tmpPrintType,_tmpUpdatedTimestamp,_tmpOrderSource,_tmpPickupAt,_tmpNeedToRinging,_tmpData,_tmpIsOffline);
              _result.add(_item);
            }
            // This is reached only when every row mapped without throwing. An exception skips it,
            // and endTransaction then ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, before the transaction is ended in
            // the outer finally.
            _cursor.close();
          }
        } finally {
          // Always runs, so the transaction is never left open on this connection, whether the
          // read succeeded or failed.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
