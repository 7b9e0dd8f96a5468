/*
 * Callback interface that reports the position of the clicked item.
 */
package com.zenmetec.console.onboarding.data.util

interface OnItemClickListener {
    fun onClick(position: Int)
}
