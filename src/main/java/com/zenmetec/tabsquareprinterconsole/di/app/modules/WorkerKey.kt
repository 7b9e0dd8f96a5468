/*
 * Same map-key pattern for workers: Dagger groups worker bindings into a map keyed by
 * ListenableWorker subclass.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
