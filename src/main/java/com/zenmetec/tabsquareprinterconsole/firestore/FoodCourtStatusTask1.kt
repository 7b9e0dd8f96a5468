/*
 * Runs as a TimerTask over an order snapshot captured when the task was created, not a fresh read.
 * If the stored food-court status for this device's category differs from the wanted one, it asks
 * the manager to write the status again.
 */
package com.zenmetec.tabsquareprinterconsole.firestore

import com.androidhuman.rxfirebase2.firestore.model.Value
import com.google.firebase.firestore.DocumentSnapshot

import java.util.TimerTask

class FoodCourtStatusTask1(
        private val value: Value,
        private val manager: TabsFirestoreManager,
        private val orderStatus: String,
        private val orderNo: String
    ) : TimerTask() {

        override fun run() {
            // re-send the status if the stored one for this category differs
            val documentSnapshot = (value.value() as DocumentSnapshot)
            val data: HashMap<String, String>? = documentSnapshot.get(FireStoreConstant.KEY_FOODCOURT_ORDER_STATUS) as? HashMap<String, String>
            // A missing category entry reads as null and also triggers the write. For example,
            // with stored {"3":"A"}, category 3 and status "B", the task resends.
            if (data != null && data[manager.appsPreferences.foodcourtCategoryId.toString()] != orderStatus) {
                manager.updateFoodCourtStatusToFirestore(orderNo, orderStatus)
            }
        }
    }
