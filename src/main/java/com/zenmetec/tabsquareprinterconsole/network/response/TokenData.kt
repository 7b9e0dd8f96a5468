/*
 * Holds one token string, which is empty unless a value is supplied.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("token")
    val token: String? = ""
)
