/*
 * Draws a row of round dots for a ViewPager and colors the dot of the selected page. The init
 * block reads the two colors, the dot size and the side margin from the layout attributes once.
 * setViewPager then rebuilds the dots from the adapter's page count and registers pageListener,
 * whose onPageSelected calls select to recolor every dot. The dots are counted only during that
 * call, so if a pager's adapter changes its page count, setViewPager must be called again.
 */
package com.elnetec.app.core.platform.dots

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.elnetec.app.R

/** One dot per page of a ViewPager; the dot of the current page takes selectedDotsColor. */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dotsColor: Int
    private val selectedDotsColor: Int
    private val dotsSize: Int
    private val dotsSpacing: Int
    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        dotsColor = a.getColor(R.styleable.DotsIndicator_dotsColor, Color.LTGRAY)
        selectedDotsColor = a.getColor(R.styleable.DotsIndicator_selectedDotsColor, Color.DKGRAY)
        // Size and spacing default to 0 pixels, so the layout must set dotsSize for any dot to
        // take up space.
        dotsSize = a.getDimensionPixelSize(R.styleable.DotsIndicator_dotsSize, 0)
        dotsSpacing = a.getDimensionPixelSize(R.styleable.DotsIndicator_dotsSpacing, 0)
        a.recycle()
    }

    /** Draws one dot per page the adapter has now, and follows the pager from then on. */
    fun setViewPager(viewPager: ViewPager) {
        // Detaching from the previous pager first stops that pager from recoloring dots that now
        // follow a different one.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        repeat(viewPager.adapter?.count ?: 0) {
            val dot = View(context)
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(dot, LayoutParams(dotsSize, dotsSize).apply { setMargins(dotsSpacing, 0, dotsSpacing, 0) })
        }
        viewPager.addOnPageChangeListener(pageListener)
        // Colors the dots at once, because onPageSelected fires only on a later page change, not
        // for the page already shown.
        select(viewPager.currentItem)
    }

    /**
     * Recolors every dot rather than only the old and the new one, so no previous position has to
     * be kept. A position outside 0 until childCount leaves all dots in dotsColor. The cast holds
     * because setViewPager gives every child a GradientDrawable background.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) selectedDotsColor else dotsColor)
        }
    }
}
