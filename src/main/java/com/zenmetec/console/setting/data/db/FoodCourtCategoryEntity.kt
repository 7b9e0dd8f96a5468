/*
 * Room row for one food court category; leave id at 0 when inserting so Room generates it.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "entity_food_court_category")
data class FoodCourtCategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryId: Long,
    val name: String,
    val sequence: Int,
    val total: Int
)
