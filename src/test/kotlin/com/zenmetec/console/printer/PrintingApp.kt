package com.zenmetec.console.printer

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.BackendClient
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.printer.data.di.ApiModule
import com.zenmetec.console.printer.data.repository.PendingReceiptRepositoryImpl
import com.zenmetec.console.printer.data.repository.PrintingAckRepositoryImpl
import com.zenmetec.console.printer.data.repository.PrintingQueueRepositoryImpl
import com.zenmetec.console.printer.data.repository.ReceiptConfigRepositoryImpl
import com.zenmetec.console.printer.domain.di.PrinterModule
import com.zenmetec.console.printer.domain.usecase.AckPrintingOrder
import com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue
import com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand
import com.zenmetec.console.setting.data.repository.StorePrinterRepositoryImpl
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.stubs.server.StandInServer
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the printing side of the app wired as the committed component wires it (the same
 * constructors and module methods), over an in-memory Room database and the stand-in back end,
 * with the default printer set to an Epson TM-m30 on the network (the Epson device stand-in).
 */
class PrintingApp(server: StandInServer) {
    val backend = BackendClient(server)
    val store = backend.store
    /**
     * allowMainThreadQueries keeps Room's main-thread check from throwing when DAO calls run on
     * the test thread.
     */
    val db: ZenmeTecDatabase = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ZenmeTecDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * This block sits after the store and db properties and before every component below, so the
     * default printer type and IP are written before any of those components is built.
     */
    init {
        runBlocking {
            store.setValue(PrefKey.Printer.keyDefaultPrinterType, PrinterType.EPSON_TM_M30_TCP.code)
            store.setValue(PrefKey.Printer.keyDefaultPrinterIpAddress, PRINTER_IP)
        }
    }

    val launchDarkly = LaunchDarklyInstance(ApplicationProvider.getApplicationContext(), store)
    val configRepository = ReceiptConfigRepositoryImpl(store)
    val queueRepository = PrintingQueueRepositoryImpl(db.getPrintingQueueDao(), backend.logToDataDog, backend.logErrorToDataDog)
    private val apiModule = ApiModule()
    /**
     * Printing acknowledgements go through the back end's Retrofit client, and this one use case
     * is shared by both printer commands.
     */
    private val ackPrintingOrder = AckPrintingOrder(
        PrintingAckRepositoryImpl(
            store, apiModule.providePrintingAcknowledgementDataSource(apiModule.providePrintingAcknowledgementApi(backend.backendRetrofit))
        )
    )
    private val getStorePrinter = GetStorePrinter(StorePrinterRepositoryImpl(db.getStorePrinterDao()))
    private val printerManager = PrinterModule().getPrinterManagerImp(backend.logger, backend.backendRetrofit)
    private val locale = LocaleContextProvider(store, ApplicationProvider.getApplicationContext())

    /**
     * printerCommand and multiPrinterCommand take identical arguments, and only printerCommand is
     * exposed to tests.
     */
    val printerCommand = PrinterLibraryCommand(
        configRepository, getStorePrinter, printerManager, backend.logToDataDog, ackPrintingOrder,
        backend.logErrorToDataDog, store, locale, launchDarkly
    )
    private val multiPrinterCommand = MultiPrinterCommand(
        configRepository, getStorePrinter, printerManager, backend.logToDataDog, ackPrintingOrder,
        backend.logErrorToDataDog, store, locale, launchDarkly
    )
    /**
     * The queue observer gets the queue repository, pending receipts kept in the same database,
     * and both printer commands.
     */
    val observePrintingQueue = ObservePrintingQueue(
        configRepository, queueRepository, PendingReceiptRepositoryImpl(db.getPendingReceiptDao(), store),
        printerCommand, multiPrinterCommand, backend.logToDataDog, backend.logErrorToDataDog, launchDarkly
    )

    /** Runs [block] on a worker while the main looper keeps running, as on a device. */
    fun <T> onWorker(block: suspend CoroutineScope.() -> T): T = runBlocking {
        // The block runs on the IO dispatcher, so this thread stays free to drive the main looper.
        val job = async(Dispatchers.IO, block = block)
        // runBlocking holds this thread, so a block that waits on work posted to the main looper
        // would never finish; each pass idles the looper, then sleeps 5 ms before checking again.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await returns the block's result, or rethrows its exception here.
        job.await()
    }

    companion object {
        /**
         * The address stored as the default printer's IP in init.
         */
        const val PRINTER_IP = "192.0.2.20"
    }
}
