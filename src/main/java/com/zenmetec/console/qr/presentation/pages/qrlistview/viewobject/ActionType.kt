/*
 * Lists four action kinds: View, Print, Delete and Share.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject

enum class ActionType {View, Print, Delete, Share}
