/*
 * Holds a response envelope with a timestamp, status code, message and list of dishes.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class GetDishesModel (

    val timestamp : Long,
    val status : Int,
    val message : String,
    val data : List<DishItemModel>
)
