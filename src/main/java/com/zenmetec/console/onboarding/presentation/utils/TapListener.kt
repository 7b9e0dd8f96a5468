/*
 * Counts quick consecutive taps on a view and reports the second, third or fourth tap to the
 * Listener. ACTION_DOWN stamps the press start, and ACTION_UP drops long presses, grows or
 * restarts the count, then fires or schedules a callback. Every release first clears the shared
 * Handler, so a faster follow-up tap cancels the pending double or triple callback. After four,
 * further quick taps trigger nothing until the sequence restarts.
 */
package com.zenmetec.console.onboarding.presentation.utils

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class TapListener constructor(private val listener: Listener) : View.OnTouchListener {
    interface Listener {
        fun onDoubleTap()
        fun onTripleTap()
        fun onQuartetTap()
    }

    private var numberOfTaps = 0
    private var lastTapTimeMs: Long = 0
    private var touchDownMs: Long = 0
    /**
     * Created without a Looper argument, so it posts to the constructing thread's Looper; it holds
     * at most one pending callback.
     */
    private var handler = Handler()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDownMs = System.currentTimeMillis()
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacksAndMessages(null)
                // A press held longer than a tap resets the sequence
                if ((System.currentTimeMillis() - touchDownMs) > ViewConfiguration.getTapTimeout()) {
                    numberOfTaps = 0
                    lastTapTimeMs = 0
                    return false
                }
                // With a 300 ms timeout, a release 250 ms after the previous one raises the count,
                // while one 350 ms later restarts it at 1.
                if (numberOfTaps > 0 && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                    numberOfTaps += 1
                } else {
                    numberOfTaps = 1
                }
                lastTapTimeMs = System.currentTimeMillis()

                // Double and triple taps are delayed so a following tap can cancel them
                when (numberOfTaps) {
                    // Waits 1.5 times the timeout, for example 450 ms for 300, leaving room for a
                    // third tap to cancel it.
                    2 -> handler.postDelayed(
                        Runnable { listener.onDoubleTap() },
                        (ViewConfiguration.getDoubleTapTimeout() * 1.5).toLong()
                    )
                    3 -> handler.postDelayed(
                        Runnable { listener.onTripleTap() },
                        ViewConfiguration.getDoubleTapTimeout().toLong()
                    )
                    // Fires at once and returns false, so this release is not consumed.
                    4 -> {
                        listener.onQuartetTap()
                        return false
                    }
                }
            }
        }
        return true
    }
}
