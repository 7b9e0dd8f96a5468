/*
 * Fills a customer-details panel from one Transactions record. The class is a LinearLayout that
 * inflates its own layout once at construction. After that, setCustomer writes the transaction's
 * fields into child views found by id. The pickup and delivery branches run after the common
 * fields are written, and they overwrite some of them or change row visibility, so reordering the
 * steps changes what is shown.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.util.Utils

class CustomerDetailsPopUp : LinearLayout {

    /**
     * inflate is called with this as root and attachToRoot true, so it returns this layout itself:
     * view is the popup with the inflated children attached.
     */
    var view: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    /**
     * Runs on every construction path after the superclass constructor, so view is set before any
     * setCustomer call.
     */
    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_customer_details, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setCustomer(transaction: Transactions?) {
        // A null transaction or a null view leaves every field as it was.
        view?.let { parent ->
            transaction?.let {
                parent.findViewById<TextView>(R.id.tv_order_id).text = resources.getString(R.string.order_id_title, transaction.orderId)
                parent.findViewById<TextView>(R.id.tv_customer_name).text = it.customerName
                parent.findViewById<TextView>(R.id.tv_customer_contact).text = it.customerPhone
                parent.findViewById<TextView>(R.id.tv_queue_number).text = it.queueNo
                parent.findViewById<TextView>(R.id.tv_customer_email).text = it.customerEmail

                val source = it.source

                // Matching ignores case, so "google pay" picks the same icon. A source matching
                // neither name leaves the image untouched.
                if (source.equals("Google Pay", true)) {
                    parent.findViewById<ImageView>(R.id.tv_source).setImageResource(R.drawable.ic_gpay)
                } else if (source.equals("Zenmetec", true)) {
                    parent.findViewById<ImageView>(R.id.tv_source).setImageResource(R.drawable.ic_ts)
                }

                parent.findViewById<TextView>(R.id.tv_table_number).text = it.tableNumber

                // Pickup-later is checked first, so a transaction flagged both ways shows only the
                // pickup row and keeps the customer name and phone.
                if (transaction.isPickUpLater) {
                    parent.findViewById<LinearLayout>(R.id.ly_pickup_time).visibility = VISIBLE
                    parent.findViewById<LinearLayout>(R.id.ly_pickup_time).findViewById<TextView>(R.id.tv_pickup_time).text = Utils.convertDateTimeToPickUpTime(it.pickupTime, context)
                } else if (transaction.isDeliveryNow) {
                    // These replace the customer name and contact written above, so for delivery
                    // the panel shows the delivery recipient.
                    parent.findViewById<TextView>(R.id.tv_customer_name).text = it.deliveryCustomerName
                    parent.findViewById<TextView>(R.id.tv_customer_contact).text = it.deliveryPhone
                    parent.findViewById<LinearLayout>(R.id.ly_delivery).visibility = VISIBLE
                    parent.findViewById<LinearLayout>(R.id.ly_delivery).findViewById<TextView>(R.id.tv_delivery_address).text = it.deliveryAddress
                    parent.findViewById<LinearLayout>(R.id.ly_delivery).findViewById<TextView>(R.id.tv_postal_code).text = it.deliveryPostalCode
                    parent.findViewById<LinearLayout>(R.id.ly_delivery).findViewById<TextView>(R.id.tv_driver_notes).text = it.deliveryDriverNotes
                    // Table and queue rows are hidden for delivery, though their text was still
                    // set above.
                    parent.findViewById<TextView>(R.id.tv_table_label).visibility = GONE
                    parent.findViewById<TextView>(R.id.tv_table_number).visibility = GONE
                    parent.findViewById<TextView>(R.id.tv_queue_label).visibility = GONE
                    parent.findViewById<TextView>(R.id.tv_queue_number).visibility = GONE

                    // A driver row is shown only when its value is non-null and not blank.
                    // Otherwise the row keeps the visibility it already had.
                    transaction.driverName?.let { name ->
                        if (name.isNotBlank()) {
                            parent.findViewById<LinearLayout>(R.id.ly_driver_name).visibility = VISIBLE
                            parent.findViewById<LinearLayout>(R.id.ly_driver_name).findViewById<TextView>(R.id.tv_driver_name).text = name
                        }
                    }

                    transaction.driverPhone?.let { phone ->
                        if (phone.isNotBlank()) {
                            parent.findViewById<LinearLayout>(R.id.ly_driver_phone).visibility = VISIBLE
                            parent.findViewById<LinearLayout>(R.id.ly_driver_phone).findViewById<TextView>(R.id.tv_driver_phone).text = phone
                        }
                    }
                }

            }

        }
    }
}
