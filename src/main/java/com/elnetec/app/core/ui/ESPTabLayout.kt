package com.elnetec.app.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.databinding.LayoutTabScrollableBinding

/**
 * A TabLayout that builds text tabs from a list of labels and spaces them. bindTabs must run
 * first: it stores the binding, clears existing tabs, adds one tab per label, then sets the
 * margins. Tabs are added to this view but spaced through binding.tabs, so margins only reach
 * these tabs when binding.tabs is this view.
 */
class ESPTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindTabs; calling applyTabSpacing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutTabScrollableBinding

    private fun addTabs(tabs: List<String>) {
        tabs.forEach { addTab(newTab().setText(it)) }
    }

    private fun applyTabSpacing() {
        val margin = context.getDimenPixelSize(R.dimen.spacing_regular)

        for (i in 0 until binding.tabs.tabCount) {
            // Only the first tab gets a start margin, and every tab gets an end margin, so tabs
            // sit one margin apart; with 16px, tab 0 gets 16/16 and tab 1 gets 0/16.
            val marginStart = if (i == 0) margin else 0

            // Tab views are read as children of the first child of binding.tabs.
            val tab = (binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tab.layoutParams as MarginLayoutParams
            params.setMargins(marginStart, 0, margin, 0)
            tab.requestLayout()
        }
    }

    fun addOnTabSelected(onTabSelected: (position: Int) -> Unit) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {}
            // Only the selected tab's position is passed on; reselection and unselection are
            // ignored.
            override fun onTabSelected(tab: Tab) {
                onTabSelected(tab.position)
            }
            override fun onTabUnselected(tab: Tab?) {}
        })
    }

    fun bindTabs(binding: LayoutTabScrollableBinding, tabs: List<String>) {
        this.binding = binding
        // Clearing first means calling bindTabs again replaces the tabs instead of adding
        // duplicates.
        this.removeAllTabs()

        addTabs(tabs)
        applyTabSpacing()
    }
}
