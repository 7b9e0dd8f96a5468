/*
 * Tracks the device battery percentage as a StateFlow. Construction registers a receiver for
 * battery broadcasts and reads the sticky ACTION_BATTERY_CHANGED intent for a starting value. Both
 * paths compute level * 100 / scale and emit the result on a main-thread coroutine scope, so
 * collectors see an update after each valid broadcast. The level reads 0 until a valid reading
 * arrives. Call cleanup to unregister the receiver; the registration flag keeps register and
 * unregister from running twice.
 */
package com.zenmetec.tabsquareprinterconsole.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BatteryManager(context: Context) {
    private val applicationContext = context.applicationContext
    /**
     * SupervisorJob stops one failed launch from cancelling later ones, and Main.immediate runs
     * the emit at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Starts at 0, so readers see 0 percent before any valid reading is emitted.
     */
    private val _batteryLevel = MutableStateFlow(0)
    val batteryLevel: StateFlow<Int> = _batteryLevel
    /**
     * Volatile makes flag writes visible across threads.
     */
    @Volatile private var isReceiverRegistered = false

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent?) {
            try {
                // The filter also admits BATTERY_LOW and BATTERY_OKAY, which fail this check and
                // are ignored.
                if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
                    val level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
                    val scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1)
                    
                    // -1 is the default returned for a missing extra, and a positive scale rules
                    // out dividing by zero.
                    if (level != -1 && scale != -1 && scale > 0) {
                        // Float division then truncation: level 37 on scale 50 gives 3700 / 50.0 =
                        // 74.0, so 74.
                        val percent = (level * 100 / scale.toFloat()).toInt()
                        scope.launch {
                            try {
                                _batteryLevel.emit(percent)
                                Timber.d("Battery level updated: $percent%")
                            } catch (e: Exception) {
                                Timber.e(e, "Error emitting battery level")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error in battery receiver")
            }
        }
    }

    init {
        try {
            // A registration failure is logged inside registerBatteryReceiver and does not stop
            // the initial read.
            registerBatteryReceiver()
            // Get initial battery level
            updateBatteryLevel()
        } catch (e: Exception) {
            Timber.e(e, "Error initializing BatteryManager")
        }
    }

    private fun registerBatteryReceiver() {
        if (isReceiverRegistered) return
        
        try {
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
            }.also { filter ->
                applicationContext.registerReceiver(batteryReceiver, filter)
                isReceiverRegistered = true
                Timber.d("Battery receiver registered")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to register battery receiver")
            // Kept false so the flag only records a successful registration.
            isReceiverRegistered = false
        }
    }

    private fun unregisterBatteryReceiver() {
        if (!isReceiverRegistered) return
        
        try {
            // If the receiver is not registered this throws IllegalArgumentException, which is
            // logged at debug level and leaves the flag unchanged.
            applicationContext.unregisterReceiver(batteryReceiver)
            isReceiverRegistered = false
            Timber.d("Battery receiver unregistered")
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
            Timber.d("Battery receiver was not registered")
        } catch (e: Exception) {
            Timber.e(e, "Error unregistering battery receiver")
        }
    }

    private fun updateBatteryLevel() {
        try {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // With a null receiver this only returns the current sticky ACTION_BATTERY_CHANGED
            // intent and registers nothing; the result can be null.
            val batteryStatus = applicationContext.registerReceiver(null, intentFilter)
            
            batteryStatus?.let { intent ->
                val level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1)
                
                if (level != -1 && scale > 0) {
                    val percent = (level * 100 / scale.toFloat()).toInt()
                    scope.launch {
                        try {
                            _batteryLevel.emit(percent)
                            Timber.d("Initial battery level: $percent%")
                        } catch (e: Exception) {
                            Timber.e(e, "Error emitting initial battery level")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting initial battery level")
        }
    }

    /**
     * Returns the last emitted value, which is 0 before any reading.
     */
    fun getCurrentBatteryLevel(): Int = _batteryLevel.value

    fun cleanup() {
        try {
            unregisterBatteryReceiver()
            Timber.d("BatteryManager cleaned up")
        } catch (e: Exception) {
            Timber.e(e, "Error during BatteryManager cleanup")
        }
    }
    
    // Safe method to get battery level with fallback
    fun getSafeBatteryLevel(fallback: Int = 0): Int {
        return try {
            val level = _batteryLevel.value
            // Values outside 0..100 return the fallback; 120, for example, gives the fallback.
            if (level >= 0 && level <= 100) level else fallback
        } catch (e: Exception) {
            Timber.e(e, "Error getting safe battery level")
            fallback
        }
    }
}
