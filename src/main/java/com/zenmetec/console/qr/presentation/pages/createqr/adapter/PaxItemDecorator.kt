/*
 * Sets horizontal gaps for grid items in COLUMN_SIZE columns, where the gap width in pixels is
 * totalItem scaled by screen density. The outer columns put the whole gap on their inner side, and
 * the item at adapter position totalItem gets no horizontal offset.
 */
package com.zenmetec.console.qr.presentation.pages.createqr.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PaxItemDecorator(private val totalItem: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For example, totalItem 8 at density 2 gives 16 px.
        val defaultWidth = (totalItem * view.context.resources.displayMetrics.density).roundToInt()
        val childPosition = parent.getChildAdapterPosition(view)
        // Position 5 falls in column 1.
        val column = childPosition.rem(COLUMN_SIZE)

        if (childPosition == totalItem) {
            outRect.left = 0
            outRect.right = 0
        } else {
            when (column) {
                0 -> {
                    outRect.left = 0
                    outRect.right = defaultWidth
                }
                COLUMN_SIZE - 1 -> {
                    outRect.right = 0
                    outRect.left = defaultWidth
                }
                else -> {
                    // Middle columns split the spacing between their left and right edges
                    outRect.left = column * defaultWidth / COLUMN_SIZE
                    // With 16 px, column 1 gets left 4 and right 8, and column 2 gets left 8 and
                    // right 4.
                    outRect.right = defaultWidth - ((column + 1) * defaultWidth / COLUMN_SIZE)
                }
            }
        }

    }

    companion object {
        const val COLUMN_SIZE = 4
    }
}
