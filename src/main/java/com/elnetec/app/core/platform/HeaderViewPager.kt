/*
 * Drives a MotionLayout transition from a ViewPager's scrolling: used as the pager's page change
 * listener, it turns the page position plus scroll offset into transition progress, and ignores
 * state and selection changes.
 */
package com.elnetec.app.core.platform

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager.widget.ViewPager

class HeaderViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Halving maps page 0 to progress 0 and page 2 to progress 1, so page 1 at offset 0.5
        // gives (1 + 0.5) / 2 = 0.75.
        val progress = (position + positionOffset) / 2
        setProgress(progress)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {}
}
