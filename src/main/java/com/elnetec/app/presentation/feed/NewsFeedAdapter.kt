/*
 * Binds feed entries to carousel items that BaseAdapter inflates through bindingInflater, filling
 * the image, title and description and passing the entry and its image view to onNewSelected on
 * tap. setItems replaces the whole list and redraws every item. For each bind, applyEdgeMargins
 * first sets the edge spacing and bindImage then loads the image.
 */
package com.elnetec.app.presentation.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import com.elnetec.app.R
import com.elnetec.app.core.extensions.loadDrawable
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.data.model.home.FeedValueDto
import com.elnetec.app.databinding.ItemFeedNewCarouselBinding

class NewsFeedAdapter(
    private val onNewSelected: (FeedDto, ImageView) -> Unit
) : BaseAdapter<ItemFeedNewCarouselBinding>() {

    private var items: List<FeedValueDto> = emptyList()

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemFeedNewCarouselBinding
        get() = ItemFeedNewCarouselBinding::inflate

    fun setItems(items: List<FeedValueDto>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * A position past the end of the list leaves the view as it is.
     */
    override fun ViewHolder.bindItem(position: Int) {
        items.getOrNull(position)?.let { item ->
            val binding = this@bindItem.binding as ItemFeedNewCarouselBinding

            applyEdgeMargins(binding, position)
            bindImage(binding, item)

            binding.newTitleText.text = item.feed.title
            binding.newSubtitleText.text = item.feed.description

            binding.root.setOnClickListener {
                onNewSelected(item.feed, binding.newIcon)
            }
        }
    }

    /**
     * Only the first item gets a start margin and only the last an end margin. With 5 items,
     * position 0 gets marginStart and position 4 gets marginEnd. With a single item, only the
     * start margin is set, because the position 0 branch is checked first.
     */
    private fun applyEdgeMargins(binding: ItemFeedNewCarouselBinding, position: Int) {
        if (position == 0) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_regular)
            }
        } else if (position == itemCount - 1) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_regular)
            }
        }
    }

    private fun bindImage(binding: ItemFeedNewCarouselBinding, item: FeedValueDto) {
        // A valid URL serves as both the loaded image and its transition name, so entries with
        // different URLs get different names.
        if (URLUtil.isValidUrl(item.feed.image)) {
            binding.newIcon.transitionName = item.feed.image
            binding.newIcon.loadUrl(item.feed.image)
        } else {
            // All entries without a usable image share this one transition name and show the local
            // splash drawable.
            binding.newIcon.transitionName = "newWithEmptyImage"
            binding.newIcon.loadDrawable(
                AppCompatResources.getDrawable(binding.root.context, R.drawable.splash_screen)
            )
        }
    }
}
