/*
 * Closed parent of the singleton invoke states, allowing exhaustive when matches.
 */
package com.zenmetec.console.core.networking

sealed class InvokeStatus
