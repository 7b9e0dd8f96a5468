/*
 * Hosts the Bluetooth address layout through view binding, with dependency injection enabled by
 * the entry-point annotation.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.console.setting.presentation.databinding.ActivitySunmiBluetoothAddressBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SunmiBluetoothAddressActivity: Hilt_SunmiBluetoothAddressActivity() {

    private lateinit var binding: ActivitySunmiBluetoothAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so any access before this line in onCreate throws.
        binding = ActivitySunmiBluetoothAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
