package com.zenmetec.printer

import android.os.Looper
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.devices.epson.MultitonEpsonPrinter
import com.zenmetec.printer.devices.epson.SingletonEpsonPrinter
import com.zenmetec.printer.devices.xprinter.SingletonIpXPrinter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.dispatcher.PrinterDispatcherProvider
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The printer library as the app builds it (PrinterModule): PrinterManagerImp with the library's
 * dispatcher, an English translator, a logger that drops everything and a Retrofit.
 */
internal fun newPrinterManager(): PrinterManagerImp {
    val logger = Proxy.newProxyInstance(
        ZenmetecLog::class.java.classLoader, arrayOf(ZenmetecLog::class.java)
    ) { _, _, _ -> null } as ZenmetecLog
    val translator = object : PrinterTranslator {
        override suspend fun getTranslation(item: TranslationItem, country: Country): String = item.default
    }
    val dispatcher = object : PrinterDispatcherProvider {
        override fun ui() = Dispatchers.Main
        override fun computation() = Dispatchers.IO
        override fun io() = Dispatchers.IO
    }
    return PrinterManagerImp(dispatcher, translator, logger, Retrofit.Builder().baseUrl("http://localhost/").build())
}

/**
 * Collects a print flow on a worker thread while the main looper keeps running, as on a device
 * (service bindings and other callbacks arrive on the main thread).
 */
internal fun Flow<PrinterResponse>.collectAll(): List<PrinterResponse> = runBlocking {
    val job = async(Dispatchers.IO) { toList() }
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    job.await()
}

internal fun List<PrinterResponse>.describe(): List<String> = map {
    when (it) {
        is PrinterResponse.Success -> it.status.name
        is PrinterResponse.Error -> it.status.javaClass.simpleName
    }
}

/**
 * Plugs a USB device with the given vendor id into the emulated USB host, with permission granted.
 */
internal fun attachUsbDevice(context: android.content.Context, vendorId: Int) {
    val device = org.robolectric.shadow.api.Shadow.newInstanceOf(android.hardware.usb.UsbDevice::class.java)
    org.robolectric.util.ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/$vendorId")
    org.robolectric.util.ReflectionHelpers.setField(device, "mVendorId", vendorId)
    shadowOf(context.getSystemService(android.hardware.usb.UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
}

/**
 * A two-page PDF (an A4 and a Letter page), as the report screen downloads it.
 */
internal fun writeTwoPagePdf(file: java.io.File): java.io.File = file.apply {
    writeText(
        "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n" +
            "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n"
    )
}

/**
 * A new process starts with no Epson or network Xprinter driver. Robolectric keeps the printer library's statics from
 * one test to the next, with the SDK connection of a print the previous test's app left running,
 * so each test's process start drops them.
 */
fun resetPrinterDrivers() {
    SingletonEpsonPrinter::class.java.getDeclaredField("epsonPrinter").apply { isAccessible = true }.set(null, null)
    MultitonEpsonPrinter::class.java.getDeclaredField("instances").apply { isAccessible = true }
        .set(null, mutableListOf<Any>())
    SingletonIpXPrinter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
