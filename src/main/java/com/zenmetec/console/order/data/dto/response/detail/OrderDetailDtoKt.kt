/*
 * Extension functions that parse a JSON string into OrderDetailDto or DataOrderDetailDto, each
 * building a fresh Moshi instance per call.
 */
@file:JvmName("OrderDetailDtoKt")

package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun String.toNewOrderDetail(): OrderDetailDto? {
    val moshi = Moshi.Builder().build()
    val jsonAdapter: JsonAdapter<OrderDetailDto> = moshi.adapter(OrderDetailDto::class.java)
    return jsonAdapter.fromJson(this)
}

/**
 * Same steps as toNewOrderDetail, for DataOrderDetailDto.
 */
fun String.toDataNewOrderDetail(): DataOrderDetailDto? {
    val moshi = Moshi.Builder().build()
    val jsonAdapter: JsonAdapter<DataOrderDetailDto> =
        moshi.adapter(DataOrderDetailDto::class.java)
    return jsonAdapter.fromJson(this)
}
