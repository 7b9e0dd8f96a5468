/*
 * Qualifier selecting the injected Dispatchers.Main dispatcher for main-thread work.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.di.app.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
