/*
 * Shows an order's status as a row of action buttons and turns taps on them into UpdateOrderData
 * events. Construction inflates the layout and wires each row's click listener. setOrderStatus
 * then stores the order's id, status, number and merchant key in fields that the listeners read at
 * tap time, and it greys out or hides rows according to the status. Callers subscribe to
 * clickEvent to receive the events, so setOrderStatus must run before a tap can carry an order id.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OrderStatusPopUp : LinearLayout {

    var view: View? = null
    /**
     * Null until setOrderStatus runs. While it is null, only the unconfirm row emits anything.
     */
    var orderId: String? = null
    var orderStatus: String? = null
    var orderNo: String? = null
    var merchantKey: String? = null
    /**
     * A PublishSubject delivers each event only to observers already subscribed at the moment of
     * the tap. Nothing is replayed to later subscribers.
     */
    private val clickSubject: PublishSubject<UpdateOrderData> = PublishSubject.create()
    /**
     * Exposed as a plain Observable, so outside code can subscribe but cannot push events.
     */
    val clickEvent: Observable<UpdateOrderData> = clickSubject

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_order_status, this, true)
        view?.let { parent ->
            parent.findViewById<LinearLayout>(R.id.ly_unconfirm).setOnClickListener {
                // Always emits code 0 with an empty id, even before setOrderStatus has been
                // called.
                clickSubject.onNext(UpdateOrderData("",0,orderNo,merchantKey))
            }

            parent.findViewById<LinearLayout>(R.id.ly_confirm).setOnClickListener {
                // When the stored status is already "confirmed" in any letter case, one tap emits
                // two events. For orderId "A1" these are first ("", 0) and then ("A1", 1).
                if (orderStatus != null && orderStatus.equals("confirmed", true))
                    clickSubject.onNext(UpdateOrderData("",0,orderNo,merchantKey))
                orderId?.let {
                    clickSubject.onNext(UpdateOrderData(orderId.toString(),1,orderNo,merchantKey))
                }
            }

            parent.findViewById<LinearLayout>(R.id.ly_ready).setOnClickListener {
                // Same double-event pattern for ready_for_pickup: code 0 with an empty id first,
                // then code 2 with the stored id.
                if (orderStatus != null && orderStatus.equals("ready_for_pickup", true))
                    clickSubject.onNext(UpdateOrderData("",0,orderNo,merchantKey))
                orderId?.let {
                    clickSubject.onNext(UpdateOrderData(orderId.toString(),2,orderNo,merchantKey))
                }
            }

            // Delivered and reject emit only when an id is stored, with codes 3 and -3 and no
            // preceding code-0 event.
            parent.findViewById<LinearLayout>(R.id.ly_delivered).setOnClickListener {
                orderId?.let {
                    clickSubject.onNext(UpdateOrderData(orderId.toString(),3,orderNo,merchantKey))
                }
            }

            parent.findViewById<LinearLayout>(R.id.ly_reject).setOnClickListener {
                orderId?.let {
                    clickSubject.onNext(UpdateOrderData(orderId.toString(),-3, orderNo, merchantKey))
                }
            }
        }
    }

    fun setOrderStatus(orderId: String, orderStatus: String?, orderNo: String?, merchantKey : String?) {
        this.orderId = orderId
        this.orderStatus = orderStatus
        this.orderNo = orderNo
        this.merchantKey = merchantKey
        val disabledColor = ContextCompat.getColor(context, R.color.colorDisabledBg)
        // A null status still updates the stored fields but changes no row's look.
        view?.let { parent ->
            orderStatus?.let {
                // Matching here is exact, unlike the case-insensitive checks in the listeners, so
                // "CONFIRMED" falls to the else branch.
                when (orderStatus) {
                    "not_confirmed" -> {
                        parent.findViewById<LinearLayout>(R.id.ly_unconfirm).setBackgroundColor(disabledColor)
                        parent.findViewById<LinearLayout>(R.id.ly_ready).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_delivered).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_unconfirm).findViewById<ImageView>(R.id.img_unconfirm_dropdown).visibility = VISIBLE
                    }
                    "confirmed" -> {
                        parent.findViewById<LinearLayout>(R.id.ly_confirm).setBackgroundColor(disabledColor)
                        parent.findViewById<LinearLayout>(R.id.ly_unconfirm).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_reject).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_confirm).findViewById<ImageView>(R.id.img_confirm_dropdown).visibility = VISIBLE
                    }
                    "ready_for_pickup" -> {
                        parent.findViewById<LinearLayout>(R.id.ly_ready).setBackgroundColor(disabledColor)
                        parent.findViewById<LinearLayout>(R.id.ly_unconfirm).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_reject).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_confirm).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_ready).findViewById<ImageView>(R.id.img_ready_dropdown).visibility = VISIBLE
                    }
                    // Any other status is shown the same way as "confirmed"
                    else -> {
                        parent.findViewById<LinearLayout>(R.id.ly_confirm).setBackgroundColor(disabledColor)
                        parent.findViewById<LinearLayout>(R.id.ly_unconfirm).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_reject).visibility = GONE
                        parent.findViewById<LinearLayout>(R.id.ly_confirm).findViewById<ImageView>(R.id.img_confirm_dropdown).visibility = VISIBLE
                    }
                }
            }
        }
    }
}
