/*
 * Room DAO that reads, bulk-writes, wipes and looks up food court category rows; the wipe returns
 * how many rows it deleted.
 */
package com.zenmetec.console.setting.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FoodCourtCategoryDao {

    @Query("SELECT * FROM entity_food_court_category")
    fun getAllFoodCourtCategories(): List<FoodCourtCategoryEntity>

    /**
     * REPLACE only fires on a primary key clash; entities left at id 0 get fresh rows, so repeated
     * categoryId values can accumulate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFoodCourtCategories(categories: List<FoodCourtCategoryEntity>)

    @Query("DELETE FROM entity_food_court_category")
    fun removeAllCategories(): Int

    @Query("SELECT * FROM entity_food_court_category where categoryId = :id")
    fun getByCategoryId(id: Long): FoodCourtCategoryEntity?
}
