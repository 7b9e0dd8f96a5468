/*
 * Counts down to a QR's expiry once per second, passing a remaining-time label to a callback, and
 * at the end reports the expired QR to the fragment.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import android.os.CountDownTimer
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.weblate.R
import java.util.concurrent.TimeUnit

class QrExpireCountDownTimer(
    millisInFuture: Long,
    private val fragment: OrdersDetailsPostFragment,
    private val qrExpireTimer: (text: String) -> Unit,
    private val qr: QrData?,
    private val balanceAmount: Boolean
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        // Minutes are shown only below one hour; e.g. 5,400,000 ms gives 1 hour, so the label
        // reads 1 plus the hour unit.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        // If the fragment has no context, the unit is null and the label ends in the text "null".
        val timeText =
            if (hours != 0L)
                "$hours${fragment.context?.resources?.getString(R.string.qr_order_h_unit)}"
            else "$minutes${fragment.context?.resources?.getString(R.string.qr_order_m_unit)}"
        qrExpireTimer(timeText)
    }

    override fun onFinish() {
        // Nothing is reported when no QR was given.
        qr?.let { fragment.onQrExpired?.invoke(it, balanceAmount) }
    }
}
