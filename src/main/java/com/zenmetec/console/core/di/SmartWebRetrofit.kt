/*
 * Dagger qualifier marking the Retrofit built on the smart web base URL.
 */
package com.zenmetec.console.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SmartWebRetrofit
