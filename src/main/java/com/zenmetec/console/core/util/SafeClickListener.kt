/*
 * Drops clicks that come within defaultInterval ms (2000 by default) of the last accepted click.
 * Time is measured with elapsedRealtime, so changes to the wall clock don't affect it.
 */
package com.zenmetec.console.core.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval : Int = 2000,private val onSafeCLick: (View)-> Unit) : View.OnClickListener {

    private var lastTimeClicked : Long = 0
    override fun onClick(v: View) {

        if (SystemClock.elapsedRealtime() - lastTimeClicked <  defaultInterval ) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
