/*
 * Singleton status marking that an invoked operation completed successfully.
 */
package com.zenmetec.console.core.networking

object InvokeSuccess : InvokeStatus()
