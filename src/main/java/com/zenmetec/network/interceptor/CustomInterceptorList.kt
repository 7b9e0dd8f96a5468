/*
 * Supplies extra OkHttp interceptors that the client builder appends.
 */
package com.zenmetec.network.interceptor

import okhttp3.Interceptor

interface CustomInterceptorList {

    val networkInterceptor: List<Interceptor>
}
