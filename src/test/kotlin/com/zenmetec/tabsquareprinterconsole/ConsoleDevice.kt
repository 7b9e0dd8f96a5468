package com.zenmetec.tabsquareprinterconsole

import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel
import com.zenmetec.stubs.server.StandInServer
import com.zenmetec.printer.resetPrinterDrivers
import com.zenmetec.service.ZenmeTecOrderService
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.printer.PrinterDevice
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The console terminal the app runs on, for tests of the start: the process start (the manifest's
 * content providers, as the system installs them before any activity), a device set up for the
 * console (a release build on a network with internet access, its runtime permissions and Do Not
 * Disturb access granted, its stand-in printers empty), its media store, the launcher, the system's
 * starting and binding of the services the app asks for, its sound output (every sound the app plays is a
 * second long and recorded in [sounds]), and time passing on the main thread while the app's
 * background work and the stand-in server answer.
 */
class ConsoleDevice {
    val app: ZenmeTecApplication = ApplicationProvider.getApplicationContext()
    private val services = mutableListOf<ServiceController<out Service>>()

    /** The media players the app created, in order. */
    val sounds: MutableList<MediaPlayer> = Collections.synchronizedList(mutableListOf())

    init {
        val packages = app.packageManager
        shadowOf(app).grantPermissions(
            *packages.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        )
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        // a release build of the system, on a network with internet access
        ShadowBuild.setTags("release-keys")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        PrinterDevice.resetAll()
        resetPrinterDrivers()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> sounds += player }
        bindServices(app)
        Robolectric.setupContentProvider(MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        packages.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /** The terminal's network goes down ([up] = false) or comes back, as the system reports it to the app. */
    fun network(up: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
        settle(500)
    }

    /** The intent the home screen starts the app with. */
    val launcherIntent: Intent get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Taps the app's icon: MainActivity through the launcher intent. */
    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch<MainActivity>(launcherIntent).also { settle() }

    /**
     * Lets [millis] of time pass: the main thread's clock moves with the wall clock and runs what
     * falls due, while the app's background threads and the stand-in server work.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do tick() while (System.currentTimeMillis() < end)
    }

    private fun tick() {
        ShadowLooper.idleMainLooper(TICK_MILLIS, TimeUnit.MILLISECONDS)
        startRequestedServices()
        Thread.sleep(TICK_MILLIS)
    }

    /** Waits up to [millis] for [condition], running the main thread meanwhile. */
    fun <T> awaitValue(millis: Long = 15000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (true) {
            tick()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
        }
    }

    fun await(millis: Long = 15000, condition: () -> Boolean) {
        awaitValue(millis) { if (condition()) true else null }
    }

    /** The activities the app started since the last call. */
    fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The system's part in startService/startForegroundService: creates the service and delivers the intent. */
    private fun startRequestedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            // Robolectric lists a bind's intent with the started ones: a service the app binds is not started
            if (intent.component?.className.let { it == null || it in BOUND_SERVICES }) continue
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Service>
            // a service that stopped itself is gone: the system creates a new one
            services.filter { shadowOf(it.get()).isStoppedBySelf }.forEach { it.destroy(); services -= it }
            val running = services.firstOrNull { it.get().javaClass == type }
            val controller = running ?: Robolectric.buildService(type, intent).create().also { services += it }
            controller.withIntent(intent).startCommand(0, services.size)
        }
    }

    fun <T : Service> runningService(type: Class<T>): T? =
        services.firstOrNull { it.get().javaClass == type }?.get()?.let(type::cast)

    /**
     * Stops the services the system started for the app (end of a test): the order service first as the
     * app stops it (its stop action, which disconnects the order feed), then the system destroys each.
     */
    fun stopServices() {
        if (services.any { it.get() is ZenmeTecOrderService && !shadowOf(it.get()).isStoppedBySelf }) {
            ZenmeTecOrderServiceFactory.destroy(app)
            settle(500)
        }
        services.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    /**
     * Onboards the terminal as the onboarding screens do: the login screen logs in with the stand-in
     * back end's seeded account (LoginViewModel, as the screen drives it), the printer setup screen
     * picks an Epson TM-m30 on the network (PrinterSetupViewModel), then onboarding completes.
     */
    fun onboard(server: StandInServer) {
        launch().close()
        val opened = startedActivities().first { it.action == OnBoardingActivity.actionIntent }
        ActivityScenario.launch<OnBoardingActivity>(opened).use { scenario ->
            settle()
            lateinit var login: LoginViewModel
            scenario.onActivity { activity ->
                login = ViewModelProvider(activity)[LoginViewModel::class.java]
                login.getSelectedEnvironment()
                login.validateEmail(server.loginEmail)
                login.validatePassword(server.loginPassword)
                login.login(activity)
            }
            await { login.isLoginSuccess.value == true }
            scenario.onActivity { activity ->
                val printerSetup = ViewModelProvider(activity)[PrinterSetupViewModel::class.java]
                printerSetup.updatePrinter(PrinterType.EPSON_TM_M30_TCP.code)
                printerSetup.updatePrinterIpAddress(PRINTER_ADDRESS)
                login.completedOnBoarding()
            }
            settle()
        }
        startedActivities()
    }

    /**
     * The device's media store: Robolectric's keeps the rows, but names each file apart (a number added);
     * on a device a new entry's file is RELATIVE_PATH/DISPLAY_NAME on external storage, where the app
     * reads a download back.
     */
    class MediaStoreFiles : ContentProvider() {
        private val rows by lazy { Robolectric.setupContentProvider(FakeMediaProvider::class.java) }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            rows.query(uri, projection, selection, args, sort)
        override fun getType(uri: Uri) = rows.getType(uri)
        override fun insert(uri: Uri, values: ContentValues?) = rows.insert(uri, values)
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = rows.delete(uri, selection, args)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
            rows.update(uri, values, selection, args)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val columns = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME)
            val file = rows.query(uri, columns, null, null, null)!!.use {
                it.moveToFirst()
                File(Environment.getExternalStorageDirectory(), it.getString(0) + "/" + it.getString(1))
            }
            file.parentFile!!.mkdirs()
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        }
    }

    companion object {
        private const val TICK_MILLIS = 20L

        private val BOUND_SERVICES = setOf(
            "net.posprinter.service.PosprinterService", "com.google.android.gms.measurement.AppMeasurementService"
        )

        /**
         * The system's part in bindService, for what the app binds: a service of the app's own that its
         * manifest declares (Xprinter's port service, the analytics measurement service) is created, its
         * onBind binder handed to the connection, and it is unbound and destroyed with its last connection
         * (Robolectric's real bound services); the Sunmi printer service, another app's on the device,
         * hands over the stand-in device's binder. As on a device, an unbind calls no onServiceDisconnected.
         */
        fun bindServices(app: Application) {
            System.setProperty("robolectric.bindRealServices", "true")
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent("com.sunmi.extprinterservice.PrinterService").setPackage("com.sunmi.extprinterservice"),
                ComponentName("com.sunmi.extprinterservice", "PrinterService"),
                Binder()
            )
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        }

        /** The network address of the terminal's receipt printer (a stand-in Epson device). */
        const val PRINTER_ADDRESS = "192.168.1.50"
    }
}
