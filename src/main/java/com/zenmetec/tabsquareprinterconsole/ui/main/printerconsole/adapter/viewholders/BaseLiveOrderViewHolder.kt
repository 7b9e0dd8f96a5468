/*
 * Shared base for RecyclerView rows that show live orders: subclasses bind the data and decide
 * which views appear for each order status, while this class provides show/hide helpers, 12-hour
 * time text and selection forwarding to the listener in params.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrderViewObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseLiveOrderViewHolder<VB : ViewBinding>(vb: VB, private val params : LiveOrderViewHolderParams) : RecyclerView.ViewHolder(vb.root) {

    abstract fun showThisStateAndHideOthers(state: OrderStatus)

    abstract fun bind(viewObject: LiveOrderViewObject?)

    fun hide(view : View){
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    fun show(view : View){
        view.visibility = View.VISIBLE
    }

    /**
     * Takes epoch milliseconds; for example, 13:05 gives "01.05 PM" in an English locale.
     */
    fun getTimeForLiveOrders(timestamp : Long) : String{
        val date = Date(timestamp)
        val format = SimpleDateFormat("hh.mm aa", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Keeps no selection state here; the listener handles the toggle.
     */
    fun toggleSelection(transaction: Transactions){
        params.listener.onCheckedClicked(transaction)
    }


}
