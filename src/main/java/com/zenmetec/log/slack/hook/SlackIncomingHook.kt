/*
 * Retrofit interface that posts a prepared request body to a full webhook URL given on each call.
 */
package com.zenmetec.log.slack.hook

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SlackIncomingHook {

	@POST
	suspend fun postData(@Url url: String, @Body data: RequestBody)
}
