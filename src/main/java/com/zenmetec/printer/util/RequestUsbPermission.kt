/*
 * Asks Android's USB service for access to one device and reports the answer through a callback.
 * requestPermission stores the callback, registers usbReceiver for a package-scoped action, then
 * hands UsbManager a PendingIntent carrying that action. The receiver forwards the granted flag
 * and device, then unregisters itself. With no UsbManager, the callback gets false and null at
 * once.
 */
package com.zenmetec.printer.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

class RequestUsbPermission {

    /**
     * Holds only the latest callback, so a second request made before the first answer replaces
     * it.
     */
    private var onReceiveRequestUsbPermission: ((Boolean, UsbDevice?) -> Unit)? = null

    private val ACTION_USB_PERMISSION = "com.zenmetec.kiosk.USB_PERMISSION"

    private fun getPermissionIntent(context: Context): PendingIntent {
        // On Android 12 and later the intent must be mutable so the system can add the granted
        // flag and device extras.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("DEPRECATION")
            PendingIntent.getBroadcast(
                context, 0, permissionIntent(context),
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            @Suppress("DEPRECATION")
            PendingIntent.getBroadcast(context, 0, permissionIntent(context), 0)
        }
    }

    private fun permissionIntent(context: Context): Intent {
        // Setting the package makes the broadcast explicit, so only this app receives it.
        return Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
    }

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when ((intent.action ?: "")) {
                ACTION_USB_PERMISSION -> {
                    onReceiveRequestUsbPermission?.invoke(
                        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false),
                        intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    )
                    // Unregistering after one answer means each request registers the receiver
                    // anew.
                    context.unregisterReceiver(this)
                }
            }
        }
    }

    fun requestPermission(
        context: Context,
        usbManager: UsbManager?,
        usbDevice: UsbDevice,
        onReceiveRequestPermission: (Boolean, UsbDevice?) -> Unit
    ) {
        onReceiveRequestUsbPermission = onReceiveRequestPermission
        if (usbManager != null) {
            // Android 13 and later require an export flag here, and NOT_EXPORTED blocks broadcasts
            // from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    usbReceiver,
                    IntentFilter(ACTION_USB_PERMISSION),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(usbReceiver, IntentFilter(ACTION_USB_PERMISSION))
            }
            // The receiver is registered before this call so the answer cannot arrive unheard.
            usbManager.requestPermission(usbDevice, getPermissionIntent(context))
        } else {
            onReceiveRequestPermission(false, null)
        }
    }
}
