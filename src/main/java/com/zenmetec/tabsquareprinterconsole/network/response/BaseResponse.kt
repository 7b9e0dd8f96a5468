/*
 * Open Gson base class with a nullable numeric status and message text.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("status") val status: Int? = 0
    @SerializedName("message") val message: String = ""
}
