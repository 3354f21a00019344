/*
 * Shows featured feed entries as ViewPager pages, one inflated view per entry, each with an image,
 * title and description; tapping a page passes the entry and its image view to onNewSelected.
 * setItems swaps the whole list, and because getItemPosition returns POSITION_NONE, every live
 * page is rebuilt on the next layout. The inflated root view is itself the key object returned by
 * instantiateItem, so isViewFromObject compares it with the view and destroyItem removes it from
 * the container.
 */
package com.elnetec.app.presentation.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter
import com.elnetec.app.R
import com.elnetec.app.core.extensions.loadDrawable
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.data.model.home.FeedValueDto
import com.elnetec.app.databinding.ItemFeedFeaturedNewBinding

class FeaturedNewsPagerAdapter(
    private val onNewSelected: (FeedDto, ImageView) -> Unit
) : PagerAdapter() {

    private var items: List<FeedValueDto> = emptyList()

    fun setItems(items: List<FeedValueDto>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * POSITION_NONE makes the pager destroy and recreate each page after notifyDataSetChanged, so
     * new entries show even at unchanged positions.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemFeedFeaturedNewBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // The tag is the position as text, e.g. "2" for the third page.
        binding.root.tag = position.toString()

        val dto = items.getOrNull(position)
        if (dto != null) {
            // Only a valid URL is loaded and used as the shared-element transition name; any other
            // value shows the local splash drawable under one fixed name.
            if (URLUtil.isValidUrl(dto.feed.image)) {
                binding.newIcon.transitionName = dto.feed.image
                binding.newIcon.loadUrl(dto.feed.image)
            } else {
                binding.newIcon.transitionName = "newWithEmptyImage"
                binding.newIcon.loadDrawable(
                    AppCompatResources.getDrawable(container.context, R.drawable.splash_screen)
                )
            }

            binding.newTitleText.text = dto.feed.title
            binding.newSubtitleText.text = dto.feed.description

            binding.root.setOnClickListener {
                onNewSelected(dto.feed, binding.newIcon)
            }
        }

        // The page must be in the container before it is returned, or the pager cannot match it
        // through isViewFromObject.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
