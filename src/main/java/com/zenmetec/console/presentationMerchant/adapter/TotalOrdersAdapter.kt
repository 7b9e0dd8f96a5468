/*
 * Renders a list of ItemTotal rows as report summary cards, each showing a name, a total, an
 * optional icon and an optional count. Two pieces of adapter state, the summary flag and the
 * currency prefix, are set from outside and read on every bind. Changing them does not rebind rows
 * already shown. Rows whose name is in a fixed set have their details hidden and are disabled.
 * Other rows forward taps to Callback.onItemClick with an order type derived from the name, and
 * the info view forwards to infoClick.
 */
package com.zenmetec.console.presentationMerchant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.presentationMerchant.databinding.ReportDataContainerBinding
import com.zenmetec.console.presentationMerchant.util.formattingAmount

class TotalOrdersAdapter(private val callback: Callback) :
    ListAdapter<ItemTotal, TotalOrdersAdapter.TotalOrdersViewHolder>(DiffCallback) {

    /**
     * Read on each bind to show or hide the info view on every row.
     */
    private var summaryData: Boolean = false
    private var currency: String = ""

    interface Callback {
        fun onItemClick(
            title: String,
            position: Int,
            orderType: String,
            total: Double?
        )

        fun infoClick(title: String)
    }

    /**
     * Only stores the flag; rows already bound keep their old info visibility until they are bound
     * again.
     */
    fun getDataFromSummary(check: Boolean) {
        summaryData = check
    }

    fun getCurrency(value: String) {
        currency = value
    }

    // DiffUtil for efficient list updates
    companion object DiffCallback : DiffUtil.ItemCallback<ItemTotal>() {
        /**
         * Identity is the name alone, so two items with the same name are treated as the same row,
         * and two null names also match.
         */
        override fun areItemsTheSame(oldItem: ItemTotal, newItem: ItemTotal): Boolean {
            return oldItem.name == newItem.name // Assuming name is a unique identifier
        }

        override fun areContentsTheSame(oldItem: ItemTotal, newItem: ItemTotal): Boolean {
            return oldItem == newItem // Compare full object
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalOrdersViewHolder {
        val binding = ReportDataContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TotalOrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TotalOrdersViewHolder, position: Int) {
        holder.bind()
    }

    inner class TotalOrdersViewHolder(val binding: ReportDataContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Looks the item up by the holder's current adapter position, not the position
            // argument.
            val item = getItem(bindingAdapterPosition)
            binding.apply {
                // Reset visibility by default
                icon.visibility = View.GONE
                avgAmount.visibility = View.GONE
                info.visibility = if (summaryData) View.VISIBLE else View.GONE

                // Set title
                item.name?.let {
                    title.text = it
                } ?: run { title.text = "" }

                // Set total orders text
                item.total?.let { total ->
                    if (item.name == "Orders") {
                        // The "Orders" total is a count, shown as a whole number: 12.0 becomes
                        // "12", and toInt truncates, so 12.7 also becomes "12".
                        totalOrders.text = total.toInt().toString()
                    } else {
                        totalOrders.text = "$currency ${total.formattingAmount()}"
                    }
                } ?: run { totalOrders.text = "" }

                // Handle details based on name
                item.name?.let { name ->
                    when (name) {
                        "Discount", "Charge and Fees" ->
                            hideMoreDetails(binding)
                        "Average Bill Value" ->
                            hideMoreDetails(binding)
                        "Inclusive Tax" -> hideMoreDetails(binding)
                        "Exclusive Tax" -> hideMoreDetails(binding)
                        "Tax" ->
                            hideMoreDetails(binding)
                        else -> {
                            // Keep more details visible
                            showMoreDetails(binding)
                        }
                    }
                } ?: showMoreDetails(binding)

                // Set icon if available
                item.icon?.let { iconResId ->
                    icon.visibility = View.VISIBLE
                    // iconResId is a drawable resource id resolved against the view's own context.
                    icon.setImageDrawable(ContextCompat.getDrawable(icon.context, iconResId))
                }

                // Set count if available
                item.count?.let {
                    avgAmount.visibility = View.VISIBLE

                    // A count of 0 is shown as "1", while any other value is shown as is: 0 gives
                    // "1" and 3 gives "3".
                    avgAmount.text =
                        if (it == 0) it.plus(1).toString() else it.toString()
                }

                // Info click listener
                binding.info.setOnClickListener {
                    // A null name sends no callback.
                    item.name?.let { it1 -> callback.infoClick(it1) }
                }

                // Item click listener
                binding.root.setOnClickListener {
                    // "Delivery Later" and "Pickup Later" map to "ADVANCE" and every other name to
                    // "NORMAL". A null name sends no callback.
                    item.name?.let { title ->
                        val orderType = when (title) {
                            "Delivery Later",
                            "Pickup Later" -> "ADVANCE"
                            else -> "NORMAL"
                        }
                        // layoutPosition is the position at the last layout, which can differ from
                        // the adapter position while updates are pending.
                        callback.onItemClick(title, layoutPosition, orderType, item.total)
                    }
                }


            }
        }
    }

    /**
     * Used for Discount, Charge and Fees, Average Bill Value, Inclusive Tax, Exclusive Tax and
     * Tax. INVISIBLE keeps the views' space, so these rows stay the same height as the others. The
     * root is disabled, so taps on these rows do not reach onItemClick.
     */
    private fun hideMoreDetails(binding: ReportDataContainerBinding) {
        binding.separator.visibility = View.INVISIBLE
        binding.moreDetails.visibility = View.INVISIBLE
        binding.arrow.visibility = View.INVISIBLE
        binding.root.isClickable = false
        binding.root.isEnabled = false
    }

    /**
     * Both enabled state and visibility must be restored, because a recycled holder may last have
     * bound a hidden-details row.
     */
    private fun showMoreDetails(binding: ReportDataContainerBinding) {
        binding.separator.visibility = View.VISIBLE
        binding.moreDetails.visibility = View.VISIBLE
        binding.arrow.visibility = View.VISIBLE
        binding.root.isClickable = true
        binding.root.isEnabled = true
    }
}
