/*
 * Both helpers pass a value into a suspend action, as its argument or as its receiver, and return
 * the action's result.
 */
@file:JvmName("SuspensionUseCaseKt")

package com.zenmetec.console.core.domain.base

suspend infix fun <T, R> T.then(action: suspend (T) -> R): R = action(this)

suspend fun <T, R> T.thenEmit(action: suspend T.() -> R): R = action()
