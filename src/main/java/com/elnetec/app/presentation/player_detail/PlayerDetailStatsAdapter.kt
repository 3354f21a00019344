/*
 * Shows a fixed list of statistics as label and value rows, one row per item. Each row has a
 * divider, which is hidden only on the last row so no line trails the list.
 */
package com.elnetec.app.presentation.player_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.model.common.StatisticDto
import com.elnetec.app.databinding.ItemStatisticBinding

class PlayerDetailStatsAdapter(private val items: List<StatisticDto>) :
    BaseAdapter<ItemStatisticBinding>() {

    override fun getItemCount(): Int = items.size

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStatisticBinding
        get() = ItemStatisticBinding::inflate

    override fun ViewHolder.bindItem(position: Int) {
        val statistic = items[position]
        // itemCount equals items.size, so with 3 items only position 2 gets a hidden divider.
        val lastItem = position == itemCount - 1

        binding.run {
            // The cast gives the block typed access to label, value and divider. It throws if a
            // holder carries another binding type.
            this as ItemStatisticBinding

            label.text = statistic.title
            value.text = statistic.value
            divider.isGone = lastItem
        }
    }

}
