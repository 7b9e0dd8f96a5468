/*
 * Shows delivery partners as a list. Each row has the partner's icon, name, online or paused
 * status, a switch, and a nested horizontal list of pause durations. The adapter keeps the view
 * params and changes their isPaused and onDuration fields in place in three cases: a switch flips,
 * a duration is picked through OnDurationAdapter's callback, or all partners are changed at once.
 * Changes to single items are reported to DeliveryPartnersAdapterListener. updateItem and
 * clearItem replace the data and redraw the whole list.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.ItemDeliveryPartnerBinding
import com.zenmetec.tabsquareprinterconsole.viewparam.DeliveryPartnersViewParam

class DeliveryPartnersAdapter(private val context: Context,
                              private var listItems: List<DeliveryPartnersViewParam>,
                              private val listener: DeliveryPartnersAdapterListener) :
    RecyclerView.Adapter<DeliveryPartnersAdapter.DeliveryPartnerViewHolder>(),
    OnDurationAdapter.PauseDurationListener {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPartnerViewHolder {
        return DeliveryPartnerViewHolder(
            ItemDeliveryPartnerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DeliveryPartnerViewHolder, position: Int) {
        with(holder.binding) {
            with(listItems[position]) {
                // The name is matched without regard to case against three partners. Any other
                // name sets no icon, so a reused row keeps the icon it showed before.
                when (partnerName.lowercase()) {
                    "grab" -> {
                        ivPartnerIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_grab_small
                            )
                        )
                    }

                    "foodpanda" -> {
                        ivPartnerIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_foodpanda_small
                            )
                        )
                    }

                    "deliveroo" -> {
                        ivPartnerIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_deliveroo
                            )
                        )
                    }
                }

                tvPartnerName.text = partnerName
                // A new layout manager and OnDurationAdapter are built on every bind. The nested
                // adapter gets this row's position so that its duration picks come back through
                // onChangeDuration for the matching item.
                with(rvPauseDuration) {
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = OnDurationAdapter(context, position, this@DeliveryPartnersAdapter)
                }

                if (isPaused) {
                    tvPartnerOnlineStatus.text = context.getString(R.string.pause)
                    tvPartnerOnlineStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGrayC4C4C4
                        )
                    )
                } else {
                    tvPartnerOnlineStatus.text = context.getString(R.string.online)
                    tvPartnerOnlineStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGreen
                        )
                    )
                }
                // The listener is removed before isChecked is set, so restoring the stored state
                // on a reused row does not fire the callback left by the row's previous bind and
                // rewrite that item. A checked switch means online.
                swPausePartner.setOnCheckedChangeListener(null)
                swPausePartner.isChecked = !isPaused
                // Turning the switch on hides the duration panel and stores the item as unpaused
                // with "0min". Turning it off shows the panel and stores it as paused with "30
                // min". Both cases then report the position through onDataChage.
                swPausePartner.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        llContainerPauseDuration.gone()
                        onChangeDuration("0min", position, false)
                        listener.onDataChage(position)
                    } else {
                        llContainerPauseDuration.visible()
                        onChangeDuration("30 min", position, true)
                        listener.onDataChage(position)
                    }
                }
            }
        }
    }

    fun updateItem(items: List<DeliveryPartnersViewParam>) {
        this.listItems = items
        notifyDataSetChanged()
    }

    fun clearItem() {
        this.listItems = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Both this and isAllPartnerPaused return true on an empty list, because all is true when
     * there are no items.
     */
    fun isAllPartnerOnline(): Boolean {
        return listItems.all { it.isPaused == false }
    }

    fun isAllPartnerPaused(): Boolean {
        return listItems.all { it.isPaused == true }
    }

    /**
     * Every item is set in place, using "30 min" for paused and "0min" for online, the same
     * strings the switch uses. The listener is not called, and only the list is redrawn.
     */
    fun changeStatusAllPartner(isPaused: Boolean) {
        listItems.forEach {
            it.apply {
                val onDurationStatus = if (isPaused) {
                    "30 min"
                } else {
                    "0min"
                }
                this.isPaused = isPaused
                this.onDuration = onDurationStatus
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Called by the nested OnDurationAdapter and by the switch handler. It updates the item at
     * position in place and passes that same object to onChangeStatus, so position must be within
     * listItems.
     */
    override fun onChangeDuration(duration: String, position: Int, isPaused: Boolean) {
        listItems[position].apply {
            this.isPaused = isPaused
            this.onDuration = duration
            listener.onChangeStatus(this)
        }

    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class DeliveryPartnerViewHolder(val binding: ItemDeliveryPartnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * onChangeStatus receives the changed item itself. onDataChage receives only the row position,
     * and only after a switch flip.
     */
    interface DeliveryPartnersAdapterListener {
        fun onChangeStatus(viewParam: DeliveryPartnersViewParam)
        fun onDataChage(position: Int)
    }
}
