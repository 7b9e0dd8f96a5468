/*
 * Qualifier that marks which injected binding to use; it is kept in class files.
 */
package com.zenmetec.console.core.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DynamicCMSRetrofit
