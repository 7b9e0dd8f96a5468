package com.zenmetec.console.core.networking.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports a call that fails with an IOException to Crashlytics, with its method and URL, and
 * rethrows it unchanged. Reporting never replaces the caller's error.
 */
class CrashlyticsReportingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            runCatching {
                FirebaseCrashlytics.getInstance().apply {
                    log("${request.method} ${request.url}")
                    recordException(e)
                }
            }
            throw e
        }
    }
}
