@file:JvmName("SuspensionUseCaseKt")

package com.zenmetec.console.core.domain.base

/**
 * Both just run action on the receiver; thenEmit behaves exactly like then.
 */
suspend fun <T, R> T.then(action: suspend T.() -> R): R = action()

suspend fun <T, R> T.thenEmit(action: suspend T.() -> R): R = action()
