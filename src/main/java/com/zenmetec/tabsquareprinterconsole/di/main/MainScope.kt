/*
 * Defines a runtime-retained scope annotation; bindings marked with it share one instance per
 * component that uses it.
 */
package com.zenmetec.tabsquareprinterconsole.di.main

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class MainScope
