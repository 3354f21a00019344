package com.elnetec.app.core.platform

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/** LinearLayoutManager that animates carousel children when scrolling horizontally. */
class CarouselLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverse: Boolean,
) : LinearLayoutManager(context, orientation, reverse) {

    /**
     * Scaling is off until setScalingEnabled(true) is called.
     */
    private var scalingEnabled = false
    private val useChildWidth = false

    /**
     * Enables or disables scale animations on the carousel children.
     *
     * @param scalingEnabled True to activate smooth scaling, false to keep original sizes.
     */
    fun setScalingEnabled(scalingEnabled: Boolean) {
        this.scalingEnabled = scalingEnabled
    }

    /**
     * Scrolls the carousel horizontally and updates each child scale based on its distance to center.
     *
     * @param dx The horizontal scroll delta requested by the framework.
     * @param recycler The recycler used to obtain and recycle views.
     * @param state The current recycler state.
     * @return The number of pixels actually scrolled.
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Scales come from child positions after this dx is applied.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (scalingEnabled) {
            for (index in 0 until childCount) {
                getChildAt(index)?.let {
                    val childWidth = (it.right - it.left).toFloat()
                    val childMidpoint = it.left + childWidth / 2.0f
                    // useChildWidth is always false, so the centre is half the RecyclerView width.
                    val parentMiddle = (if (useChildWidth) childWidth else width.toFloat()) / 2.0f
                    // With width 1000, parentMiddle is 500 and maxDistance is 375. A child
                    // midpoint at 700 is 200 away, giving scale 1 - 0.15*200/375 = 0.92.
                    val maxDistance = 0.75f * parentMiddle
                    // Scale goes from 1.0 at the center down to 0.85 at maxDistance or beyond
                    val scale = 1.0f + (0.85f - 1.0f) *
                        (min(maxDistance, abs(parentMiddle - childMidpoint)) - 0.0f) / (maxDistance - 0.0f)
                    // With zero width, maxDistance is 0 and the formula becomes 0/0 = NaN. The
                    // current scale is kept in that case.
                    if (!scale.isNaN()) {
                        it.scaleX = scale
                        it.scaleY = scale
                    }
                }
            }
        }
        return scrolled
    }

    /**
     * Ensures child scaling is applied after the layout completes.
     *
     * @param recycler The recycler used to obtain and recycle views.
     * @param state The current recycler state.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero scroll reapplies scaling to the new layout without moving anything.
        scrollHorizontallyBy(0, recycler, state)
    }
}
