/*
 * Pairs Android log priority constants with lowercase debug and error labels.
 */
package com.zenmetec.log.util

import android.util.Log

enum class LogType(val code: Int, val value: String) {
    DEBUG(Log.DEBUG, "debug"),
    ERROR(Log.ERROR, "error")
}
