/*
 * Defines a javax.inject scope annotation, kept at runtime, so that injected bindings can be
 * scoped.
 */
package com.zenmetec.tabsquareprinterconsole.di.merchantkey

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MerchantKeyScope
