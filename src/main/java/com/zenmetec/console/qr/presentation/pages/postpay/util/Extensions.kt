/*
 * Turns a table's bill amounts and status into a localized payment label, then maps that label to
 * colour resources; both colour helpers compare against the paid string only, so every other label
 * gets warning colours.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.util

import android.content.Context
import com.zenmetec.console.weblate.R

fun checkTableStatus(context: Context, totalAmount: Double, balanceAmount: Double, tableStatus: String?): String {

    // A zero balance counts as paid when the status is OPEN in any letter case (a null status
    // never matches) or when something was billed; for example, total 50 and balance 20 give
    // partially paid, while total 0 and balance 0 with another status fall through to unpaid.
    return if(balanceAmount == 0.0 && tableStatus.equals("OPEN", true)) {
        context.resources.getString(R.string.paid)
    } else if (balanceAmount == 0.0 && totalAmount > 0.0) {
        context.resources.getString(R.string.paid)
    } else if (totalAmount - balanceAmount > 0.0) {
        context.resources.getString(R.string.partially_paid)
    } else if (balanceAmount > 0.0) {
        context.resources.getString(R.string.unpaid)
    } else {
        context.resources.getString(R.string.unpaid)
    }
}

fun getTextColor(context: Context, diff: String): Int {
    return if (diff == context.getString(R.string.paid) ) {
        com.zenmetec.android.ui.R.color.colorSuccess60
    } else {
        com.zenmetec.android.ui.R.color.colorWarning80
    }
}

fun getBackgroundColor(context: Context, diff: String): Int {
    return if (diff == context.getString(R.string.paid)) {
        com.zenmetec.android.ui.R.color.colorSuccess10
    } else {
        com.zenmetec.android.ui.R.color.colorWarning10
    }
}
