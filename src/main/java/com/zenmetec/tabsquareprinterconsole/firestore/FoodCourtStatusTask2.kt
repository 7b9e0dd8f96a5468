/*
 * Runs as a TimerTask that re-checks a snapshot captured at construction. When this device's
 * category entry in the food-court status map differs from orderStatus, it rewrites the status
 * through the manager.
 */
package com.zenmetec.tabsquareprinterconsole.firestore

import com.androidhuman.rxfirebase2.firestore.model.Value
import com.google.firebase.firestore.DocumentSnapshot

import java.util.TimerTask

class FoodCourtStatusTask2(
    private val value: Value,
    private val manager: TabsFirestoreManager,
    private val orderStatus: String,
    private val orderNo: String
) : TimerTask() {

    override fun run() {
        // re-send the status if the stored one for this category differs
        val documentSnapshot = (value.value() as DocumentSnapshot)
        // as? gives null when the field is missing or is not a HashMap, and then nothing is sent.
        val data: HashMap<String, String>? = documentSnapshot.get(FireStoreConstant.KEY_FOODCOURT_ORDER_STATUS) as? HashMap<String, String>
        if (data != null && data[manager.appsPreferences.foodcourtCategoryId.toString()] != orderStatus) {
            manager.updateFoodCourtStatusToFirestore(orderNo, orderStatus)
        }
    }
}
