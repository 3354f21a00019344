/*
 * Shows one match header per ViewPager page, built from the `matches` list. For each page,
 * `instantiateItem` inflates the header layout, hides its back button and hands the match and both
 * callbacks to the toolbar's `bindMatch`. It then tags the page root with its position so that
 * `findCurrentHeader` can find the visible page later.
 */
package com.elnetec.app.presentation.components.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elnetec.app.core.platform.HeaderMatchToolbar
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.databinding.LayoutMatchHeaderBinding

class HeaderMatchPagerAdapter(
    private val onMatchSelected: (MatchPayloadDto) -> Unit,
    private val onBuySelected: (String) -> Unit
) : PagerAdapter() {

    /**
     * Assigning a new list does not redraw the pages by itself; the pager redraws only after
     * `notifyDataSetChanged`.
     */
    var matches: List<MatchPayloadDto> = listOf()

    override fun getItemPosition(obj: Any): Int {
        // Treating every page as gone makes `notifyDataSetChanged` destroy and re-instantiate all
        // pages, so they pick up the new list.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return matches.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding : LayoutMatchHeaderBinding =
            LayoutMatchHeaderBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )
        binding.ivHeaderBack.visibility = View.GONE
        binding.headerToolbar.bindMatch(
                binding,
                matches[position],
                onMatchSelected,
                onBuySelected
            )
        // `findCurrentHeader` relies on this exact "header" + position format.
        binding.root.tag = "header$position"
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun findCurrentHeader(viewPager: ViewPager): HeaderMatchToolbar? {
        // Returns null when the current page's view is not attached to the pager.
        return viewPager.findViewWithTag("header${viewPager.currentItem}")
    }
}
