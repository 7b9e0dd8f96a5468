/*
 * Wraps token data filled in by Gson, while the private setter blocks reassignment from outside.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

class ResponseToken : BaseResponse() {

    @SerializedName("data")
    var data: TokenData? = null
        private set

}
