/*
 * Feeds a RecyclerView from a list of BluetoothPrinter items, showing TitleSection items with a
 * title holder and both printer kinds with a printer holder. getItemViewType maps each item to one
 * of two view type ids, onCreateViewHolder inflates the matching binding for that id, and
 * onBindViewHolder dispatches on the holder class. Submitted lists are compared through
 * printerDiffUtil, and the click callback is passed into every printer holder so that a tap
 * reports a SelectedPrinter.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.console.setting.presentation.databinding.ViewBluetoothPrinterItemBinding
import com.zenmetec.console.setting.presentation.databinding.ViewBluetoothTitleSectionItemBinding
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.AvailablePrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.SelectedPrinter
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothPrinter.TitleSection

import java.util.UnknownFormatConversionException

class BluetoothPrinterAdapter(
    private val onItemClick: (device: SelectedPrinter) -> Unit
): ListAdapter<BluetoothPrinter, RecyclerView.ViewHolder>(
        printerDiffUtil
) {
    companion object {
        private const val TITLE_SECTION = 1
        private const val CONTENT_SECTION = 2

        /**
         * Items of different subtypes never count as the same item. Because status is part of
         * identity for SelectedPrinter, a change from Connecting to Connected is seen as one item
         * removed and another inserted, not as a change in place.
         */
        val printerDiffUtil = object: DiffUtil.ItemCallback<BluetoothPrinter>(){
            override fun areItemsTheSame(oldItem: BluetoothPrinter, newItem: BluetoothPrinter): Boolean = when {
                oldItem is SelectedPrinter && newItem is SelectedPrinter ->
                    oldItem.name == newItem.name && oldItem.address == newItem.address && oldItem.status == newItem.status
                oldItem is AvailablePrinter && newItem is AvailablePrinter ->
                    oldItem.name == newItem.name && oldItem.address == newItem.address
                oldItem is TitleSection && newItem is TitleSection ->
                    oldItem.label == newItem.label && oldItem.isLoading == newItem.isLoading
                else -> false
            }
            // Relies on the equals of the item types, and is only reached after areItemsTheSame
            // returned true.
            override fun areContentsTheSame(oldItem: BluetoothPrinter, newItem: BluetoothPrinter): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TITLE_SECTION -> {
                val binding = ViewBluetoothTitleSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BluetoothTitleSectionViewHolder(binding)
            }
            CONTENT_SECTION -> {
                val binding = ViewBluetoothPrinterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BluetoothPrinterViewHolder(binding, onItemClick)
            }
            else -> throw UnknownFormatConversionException("View Type not recognized")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders and items stay paired through the view type. For example, a position holding a
        // TitleSection gets TITLE_SECTION and so a BluetoothTitleSectionViewHolder. A holder of
        // any other class is left unbound.
        when(holder){
            is BluetoothTitleSectionViewHolder ->  holder.bind(getItem(position))
            is BluetoothPrinterViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is used as an expression and has no else branch, so it must cover every
        // subtype. A new BluetoothPrinter subtype will not compile until it is mapped here.
        return when(getItem(position)){
            is TitleSection -> TITLE_SECTION
            is AvailablePrinter, is SelectedPrinter -> CONTENT_SECTION
        }
    }
}
