/*
 * Runs an Epson device discovery while this screen is open and returns the first device found to
 * the caller as the activity result. The filter and listener are set up when the object is built.
 * onCreate then inflates the subclass's binding and starts the search, and onDestroy stops it.
 * Subclasses supply the binding and handle onSearchStart and onSearchFailed, which also fire on
 * each failed stop.
 */
package com.zenmetec.printer.devices.epson

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.epson.epos2.Epos2Exception
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.DiscoveryListener
import com.epson.epos2.discovery.FilterOption
import timber.log.Timber

// T: Binding frame you want to use in your EpsonPrinterFinder Activity
abstract class EpsonPrinterFinder<T: ViewBinding> : AppCompatActivity() {
    private var mFilterOption: FilterOption = FilterOption()

    private val _binding: T by lazy { setBinding() }
    val binding: T by lazy { _binding }
    private val discoveryListener: DiscoveryListener

    init {
        mFilterOption.setDeviceType(1)
        mFilterOption.setEpsonFilter(0)
        mFilterOption.setPortType(2)

        // Any non-null device ends the search at once. Its target goes back under the "target"
        // extra with RESULT_OK, and finishing leads to onDestroy stopping discovery.
        discoveryListener = DiscoveryListener { deviceInfo ->
            if (deviceInfo != null) {
                val intentPrinter = Intent()
                intentPrinter.putExtra("target", deviceInfo.target)
                setResult(RESULT_OK, intentPrinter)
                finish()
                Timber.d("Epson Found Target and will dismiss")
            }
        }
    }

    abstract fun onSearchStart()

    abstract fun onSearchFailed()

    protected abstract fun setBinding(): T

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        startDiscovery()
    }

    protected fun startDiscovery() {
        try {
            Discovery.start(applicationContext, mFilterOption, discoveryListener)
            onSearchStart()
        } catch (e: Epos2Exception) {
            Timber.e(e, "Start Discovery Failed ${e.errorStatus}")
            onSearchFailed()
        }
    }

    protected fun stopDiscovery() {
        // Retries the stop while the library reports ERR_PROCESSING. Any other error is given up
        // after a single onSearchFailed call.
        while (true) {
            try {
                Discovery.stop()
                break
            } catch (e: Epos2Exception) {
                onSearchFailed()
                Timber.e(e, "Stop Discovery Failed ${e.errorStatus}")

                if (e.errorStatus == Epos2Exception.ERR_PROCESSING) {
                    continue
                }
            }
            break
        }
    }

    protected fun restartDiscovery() {
        while (true) {
            try {
                Discovery.stop()
                startDiscovery()
                break
            } catch (e: Epos2Exception) {
                onSearchFailed()
                Timber.e(e, "Epson restartStop: ${e.errorStatus}")

                if (e.errorStatus == Epos2Exception.ERR_PROCESSING) {
                    continue
                }
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDiscovery()
        Timber.d("Epson Stop")
    }
}
