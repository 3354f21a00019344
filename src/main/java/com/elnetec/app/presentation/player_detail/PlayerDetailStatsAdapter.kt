package com.elnetec.app.presentation.player_detail

import androidx.core.view.isGone
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.common.StatisticDto
import com.elnetec.app.databinding.ItemStatisticBinding

class PlayerDetailStatsAdapter(private val items: List<StatisticDto>) :
    BaseAdapter<ItemStatisticBinding>() {

    override fun getItemCount(): Int = items.size

    override fun bindingInflater() = ItemStatisticBinding::inflate

    override fun ViewHolder.onBind(position: Int) {
        val statistic = items[position]
        // The last row hides its divider, so the list ends without a trailing separator; a
        // single-item list shows no divider.
        val lastItem = position == itemCount - 1

        binding.run {
            this as ItemStatisticBinding

            label.text = statistic.title
            value.text = statistic.value
            divider.isGone = lastItem
        }
    }

}
