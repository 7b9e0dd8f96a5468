/*
 * Binds one printer row in one of two forms. An AvailablePrinter shows its name and address and
 * can be clicked, while a SelectedPrinter shows a status label and status-dependent icons and
 * takes no clicks. Each branch sets every visibility and the click listener, so a recycled holder
 * keeps nothing from the item it showed before. A TitleSection matches neither branch and leaves
 * the row unchanged.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.setting.presentation.databinding.ViewBluetoothPrinterItemBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.AvailablePrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.SelectedPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinterStatus
import com.zenmetec.console.weblate.R

class BluetoothPrinterViewHolder(
    private val binding: ViewBluetoothPrinterItemBinding,
    private val onItemClick: (device: SelectedPrinter) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BluetoothPrinter){
        when {
            item is AvailablePrinter -> {
                binding.apply {
                    printerName.text = item.name
                    printerAddress.text = item.address
                    connectedMark.visibility = View.GONE
                    printerIcon.visibility = View.VISIBLE
                    printerIconConnected.visibility = View.GONE
                    connectedSeparator.visibility = View.GONE
                }
                // A tap reports the row as a SelectedPrinter in Connecting status, keeping the
                // name, address and cloudPrinter of the available item.
                binding.root.setOnClickListener{
                    onItemClick.invoke(SelectedPrinter(item.name, item.address, BluetoothPrinterStatus.Connecting, item.cloudPrinter))
                }
            }
            item is SelectedPrinter -> {
                binding.apply {
                    printerName.text = item.name
                    // The address line is replaced by a status text: Connected shows the connected
                    // label, and any other status shows the connecting label.
                    printerAddress.text = if(item.status == BluetoothPrinterStatus.Connected)
                        itemView.context.resources
                            .getString(R.string.settings_printer_setting_device_connected_status_label)
                    else
                        itemView.context.resources
                            .getString(R.string.settings_printer_setting_device_connecting_status_label)

                    // When the printer is Connected, INVISIBLE hides the plain icon but, unlike
                    // GONE, keeps its space in the layout.
                    printerIcon.visibility = if (item.status == BluetoothPrinterStatus.Connected) View.INVISIBLE else View.VISIBLE
                    printerIconConnected.visibility = if (item.status == BluetoothPrinterStatus.Connected) View.VISIBLE else View.GONE
                    connectedMark.visibility = if (item.status == BluetoothPrinterStatus.Connected) View.VISIBLE else View.GONE
                    connectedSeparator.visibility = View.VISIBLE
                }
                // Clearing the listener stops a recycled row from still reporting a click that was
                // set for an earlier AvailablePrinter.
                binding.root.setOnClickListener(null)
            }
        }
    }
}
