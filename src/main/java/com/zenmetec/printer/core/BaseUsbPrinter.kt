/*
 * Finds an attached USB printer by vendor ID, stores it, and makes sure the app holds USB
 * permission for it, reporting the outcome as a PrinterResponse. getUsbConnectivity filters
 * UsbManager's device list against the subclass's getVendorList and keeps the first match in
 * usbDevice. It then suspends until it can resume with success, not-found, connect error or
 * critical error. getConnectedUsbDevice throws until getUsbConnectivity has stored a device, so it
 * must run first.
 */
package com.zenmetec.printer.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.RequestUsbPermission

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

abstract class BaseUsbPrinter : CorePrinter() {

   /**
    * Vendor IDs are decimal strings, because each device's numeric vendorId is converted with
    * toString before the check. For example, a vendorId of 1234 matches "1234".
    */
   abstract fun getVendorList(): List<String>

   protected var usbDevice: UsbDevice? = null

   protected fun getConnectedUsbDevice(): UsbDevice = usbDevice
      ?: throw NullPointerException("UsbDevice is null, BaseUsbPrinter#getUsbConnectivity() not invoked!")

   /**
    * From Android 12 (S), a PendingIntent must state its mutability, so FLAG_MUTABLE is set there.
    * Older versions pass no flags. In both cases the intent's action is the package name.
    */
   protected fun getPermissionIntent(context: Context): PendingIntent =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         PendingIntent.getBroadcast(
            context, 0, Intent(context.applicationInfo.packageName),
            PendingIntent.FLAG_MUTABLE
         )
      } else {
         PendingIntent.getBroadcast(context, 0, Intent(context.applicationInfo.packageName), 0)
      }

   suspend fun getUsbConnectivity(context: Context): PrinterResponse =
      suspendCoroutine { continuation ->
         try {
            val myusbManager = ContextCompat.getSystemService(context, UsbManager::class.java)
            val usbDeviceMap = myusbManager?.deviceList
            var deviceList: List<UsbDevice>? = null

            // Log for existing connected usb devices
            val usbDevices = usbDeviceMap?.values ?: emptyList()
            usbDevices.forEach { Timber.d("PrinterState :: ${it.vendorId}") }

            usbDeviceMap?.values?.let {
               deviceList = it.filter { device -> getVendorList().contains(device.vendorId.toString()) }
            }

            // This is true when there is no UsbManager or device map (the list stays null) and
            // also when no vendor ID matches.
            if (deviceList.isNullOrEmpty()) {
              logError(
                 message = "Printer not found",
                 e = Exception("Printer not found")
              )
               continuation.resume(PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND))
            } else {
               // If several devices match, only the first in the map's iteration order is used.
               usbDevice = deviceList!![0]
               if (myusbManager!!.hasPermission(usbDevice)) {
                  continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE))
               } else {
                  var permission: RequestUsbPermission? = RequestUsbPermission()
                  // Resumes with success when permission is granted and with ERROR_CONNECT when it
                  // is denied.
                  permission?.requestPermission(
                     context, myusbManager, deviceList!![0]
                  ) { result, _ ->
                     if (result) {
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE))
                     } else {
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                     }
                     permission = null
                  }
               }
            }
         } catch (exception: Exception) {
            // Any exception thrown inside the try is turned into ERROR_CRITICAL carrying its
            // localized message.
            continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage)))
         }
      }

}
