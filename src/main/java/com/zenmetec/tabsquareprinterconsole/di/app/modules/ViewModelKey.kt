/*
 * Map-key annotation that lets Dagger collect ViewModel bindings into a map keyed by ViewModel
 * class; it is placed on binding functions.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
