/*
 * Singleton status marking that an invoked operation ended in error.
 */
package com.zenmetec.console.core.networking

object InvokeError : InvokeStatus()
