/*
 * Two-state value for whether a network connection is up or down.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

enum class NetworkConnectionStatus {
    Disconnected,
    Connected
}
