/*
 * Use case that closes the injected orders socket connection as one suspending call.
 */
package com.zenmetec.console.terminalsocket.usecase

import com.zenmetec.console.terminalsocket.OrdersSocket

import javax.inject.Inject

class DisconnectOrdersSocket @Inject constructor(private val socket: OrdersSocket) {
    suspend fun execute() {
        socket.disconnect()
    }
}
