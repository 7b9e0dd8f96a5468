/*
 * Small Android helpers for view visibility, relaunching the app's launch activity, and
 * byte-to-hex formatting used by the digest code.
 */
package com.zenmetec.common.util.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import java.util.Formatter

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Activity.restartApp() {
    val restartIntent = this.packageManager.getLaunchIntentForPackage(this.packageName)?.apply {
        this.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
    // Zero animations before and after startActivity keep the restart from being animated.
    overridePendingTransition(0, 0)
    startActivity(restartIntent)
    overridePendingTransition(0, 0)
}

fun ByteArray.toHexString(): String {
    val formatter = Formatter()
    for (b in this) {
        // For a negative Byte, %02x prints its unsigned value, so -1 becomes ff and every byte
        // gives two chars.
        formatter.format("%02x", b)
    }
    val result = formatter.toString()
    formatter.close()
    return result
}
