/*
 * Declares a Retrofit POST to a per-call URL; the returned Call sends nothing until executed or
 * enqueued.
 */
package com.zenmetec.printer.service

import com.google.gson.JsonObject
import com.zenmetec.printer.service.request.ReportRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ReceiptJournalService {

    @POST
    fun sendReport(@Url url: String, @Body params: ReportRequest): Call<JsonObject>
}
