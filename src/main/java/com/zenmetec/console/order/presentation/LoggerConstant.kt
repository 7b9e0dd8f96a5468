/*
 * Event name strings used when logging order refresh and order view actions.
 */
package com.zenmetec.console.order.presentation

const val CLICKED_ON_REFRESH_ORDERS = "clicked_on_refresh_orders"

const val VIEW_THE_ORDER = "view_the_order"
