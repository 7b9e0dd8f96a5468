/*
 * Draws a row of segments in a ConstraintLayout. The first activeIndex segments use the active
 * drawable and the rest use the inactive one. Every public property setter rebuilds the whole row
 * through reInitIndicator. That method recreates the child views and chains them horizontally with
 * a ConstraintSet. Values come from XML attributes read in init, so the row is first built there.
 */
package com.zenmetec.console.component.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.zenmetec.console.component.ui.databinding.TabsPageIndicatorBinding
import com.zenmetec.console.component.ui.databinding.ViewPageIndicatorBinding

class TabsPageIndicator @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
    ) : ConstraintLayout(context, attributeSet) {

        /**
         * Gap in pixels between neighbouring segments, applied as the margin on each link between
         * them; this initial value does not run the setter.
         */
        var marginItem = 1
            set(value) {
                field = value
                reInitIndicator()
            }
        /**
         * Number of leading segments drawn active: 0 makes all inactive, and any value at or above
         * itemCount makes all active.
         */
        var activeIndex = 1
            set(value) {
                field = value
                reInitIndicator()
            }
        var activeBackground = R.drawable.rounded_orange_background
            set(value) {
                field = value
                reInitIndicator()
            }
        var inactiveBackground = R.drawable.rounded_light_orange_background
            set(value) {
                field = value
                reInitIndicator()
            }
        var itemCount = 2
            set(value) {
                field = value
                reInitIndicator()
            }

        private val binding: TabsPageIndicatorBinding =
            TabsPageIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * Each assignment runs its setter, so the row is rebuilt five times here and the last
         * build reflects every attribute.
         */
        init {
            context.obtainStyledAttributes(
                attributeSet, R.styleable.TabsPageIndicator
            ).apply {
                marginItem = getDimensionPixelSize(
                    R.styleable.TabsPageIndicator_marginItem, 1
                )
                // A missing attribute gives 0, not the property's initial 1, so by default no
                // segment is active.
                activeIndex = getInt(
                    R.styleable.TabsPageIndicator_activeIndex, 0
                )
                activeBackground = getResourceId(
                    R.styleable.TabsPageIndicator_activeBackground, R.drawable.rounded_orange_background
                )
                inactiveBackground = getResourceId(
                    R.styleable.TabsPageIndicator_inactiveBackground, R.drawable.rounded_light_orange_background
                )
                itemCount = getInt(
                    R.styleable.TabsPageIndicator_count, 2
                )
                recycle()
            }
        }

        private fun reInitIndicator() {
            // Clears every existing child so segments from the previous build do not remain.
            removeAllViews()
            val listOfChildViews = mutableListOf<View>()
            (0 until itemCount).forEach {
                val item = ViewPageIndicatorBinding.inflate(LayoutInflater.from(context), this, false)
                // Ids 1 to itemCount give each segment a distinct id for the ConstraintSet
                // connections.
                item.root.id = it + 1
                // For example, itemCount 4 and activeIndex 2 make segments 0 and 1 active and
                // segments 2 and 3 inactive.
                item.root.background = if(it < activeIndex) ContextCompat.getDrawable(context, activeBackground) else ContextCompat.getDrawable(context, inactiveBackground)
                addView(item.root)
                listOfChildViews.add(item.root)
            }

            //create chain style
            val constrainSet = ConstraintSet()
            // Cloning after the children are added gives the set entries for the new segments.
            constrainSet.clone(this)

            listOfChildViews.forEachIndexed { i, _ ->
                val view: AppCompatImageView = listOfChildViews[i] as AppCompatImageView
                if (i == 0) {
                    constrainSet.connect(
                        view.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                } else {
                    constrainSet.connect(
                        view.id,
                        ConstraintSet.START,
                        (listOfChildViews[i - 1] as AppCompatImageView).id,
                        ConstraintSet.END,
                        marginItem
                    )
                }
                // With itemCount 1, the single segment ties both its start and end to the parent.
                if (i == itemCount - 1) {
                    constrainSet.connect(
                        view.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                } else {
                    constrainSet.connect(
                        view.id,
                        ConstraintSet.END,
                        (listOfChildViews[i + 1] as AppCompatImageView).id,
                        ConstraintSet.START,
                        marginItem
                    )
                }
                // this[i] is the i-th child, the same view as listOfChildViews[i], because all
                // earlier children were removed.
                constrainSet.connect(
                    this[i].id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
            }
            constrainSet.applyTo(this)
        }
    }
