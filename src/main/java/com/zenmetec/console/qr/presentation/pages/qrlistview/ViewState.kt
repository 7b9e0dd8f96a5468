/*
 * Enum with two values, Searching and Viewing, to tell search mode from plain viewing.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview

enum class ViewState {
    Searching,
    Viewing,
}
