/*
 * Supplies ViewPager pages, each showing one wallpaper URL. A page's view is inflated when the
 * pager asks for it and added to the container. The view itself is returned as the page key, so
 * isViewFromObject and destroyItem work on that view directly.
 */
package com.elnetec.app.presentation.wallpapers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.databinding.LayoutWallpaperItemBinding

class WallpapersPagerAdapter(
    private val wallpapers: List<String>, private val onWallpaperSelected: (String) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added to the container explicitly below.
        val binding = LayoutWallpaperItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        val wallpaper = wallpapers[position]
        binding.ivWallpaper.loadUrl(wallpaper)
        binding.root.setOnClickListener { onWallpaperSelected.invoke(wallpaper) }
        // For example, the fourth page (position 3) gets the tag "header3".
        binding.root.tag = "header$position"
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int = wallpapers.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes the pager drop and rebuild every page after a data-set
        // change.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
