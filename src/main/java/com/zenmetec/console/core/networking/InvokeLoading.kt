/*
 * Singleton status marking that an invoked operation is still running.
 */
package com.zenmetec.console.core.networking

object InvokeLoading : InvokeStatus()
