/*
 * Builds Firestore queries and document references for the ts_transaction_data subcollection
 * stored under collection keyData, document merchantKey. The private getOrder sets the base path
 * and sorts it by timestamp, newest first. The public methods narrow that by a time bound taken
 * from the device clock, can resume after a cursor, and cap the result size. Callers run the
 * returned Query or DocumentReference themselves; nothing is fetched here.
 */
package com.zenmetec.console.data.service

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.util.Calendar
import javax.inject.Inject

class OrderQuery @Inject constructor(
    private val fireStore: FirebaseFirestore
) {
    companion object {
        /**
         * Page size for the paged queries; fetchAllFutureOrder uses the larger limit below.
         */
        private const val QUERY_LIMIT_PER_PAGE = 20L
        private const val QUERY_LIMIT_FUTURE_ORDER = 50L
    }

    fun getFutureOrder(
        keyData: String,
        merchantKey: String,
        lastVisibleItem: Long
    ): Query {
        return getOrder(keyData, merchantKey)
            .whereGreaterThan(
                "timestamp", System.currentTimeMillis()
            )
            .let {
                // A negative lastVisibleItem, such as -1, means the first page. Otherwise
                // startAfter resumes after that timestamp value, which matches the single orderBy
                // field.
                if (lastVisibleItem > -1) {
                    it.startAfter(lastVisibleItem)
                } else {
                    it
                }
            }
            .limit(QUERY_LIMIT_PER_PAGE)
    }

    fun getPastOrder(
        keyData: String,
        merchantKey: String,
        lastVisibleItem: Long
    ): Query {
        // The cutoff is three hours before now. At 15:00 the bound is 12:00, so an order stamped
        // between 12:00 and 15:00 is in neither the past nor the future query.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, -(3))
        val timestamp = calendar.time.time

        return getOrder(keyData, merchantKey)
            .whereLessThan(
                "timestamp", timestamp
            )
            .let {
                if (lastVisibleItem > -1) {
                    it.startAfter(lastVisibleItem)
                } else {
                    it
                }
            }
            .limit(QUERY_LIMIT_PER_PAGE)
    }

    fun getOrderByOrderNumber(
        keyData: String,
        merchantKey: String,
        orderNo: String
    ): DocumentReference {
        return fireStore.collection(keyData)
            .document(merchantKey)
            .collection("ts_transaction_data")
            .document(orderNo)
    }

    fun fetchAllFutureOrder(
        keyData: String,
        merchantKey: String
    ): Query {
        // There is no cursor here, so this returns at most 50 future orders in one query.
        return getOrder(keyData, merchantKey)
            .whereGreaterThan("timestamp", System.currentTimeMillis())
            .limit(QUERY_LIMIT_FUTURE_ORDER)
    }

    private fun getOrder(
        keyData: String,
        merchantKey: String
    ): Query {
        return fireStore.collection(keyData)
            .document(merchantKey)
            .collection("ts_transaction_data")
            .orderBy("timestamp", Query.Direction.DESCENDING)
    }
}
