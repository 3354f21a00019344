/*
 * Binds one row per TeamStatsDto, showing the local value, the stat title and the visitor value
 * side by side, with a divider under every row except the last.
 */
package com.elnetec.app.presentation.match_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.model.common.TeamStatsDto
import com.elnetec.app.databinding.ItemTeamStatsBinding

class MatchDetailSummaryTeamStatsAdapter(
    private val teamStats: List<TeamStatsDto>
) : BaseAdapter<ItemTeamStatsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamStatsBinding
        get() = ItemTeamStatsBinding::inflate

    override fun getItemCount(): Int = teamStats.size

    override fun ViewHolder.bindItem(position: Int) {
        val item = teamStats[position]
        // For a list of 3 items, only position 2 satisfies 3 - 1 == position, so only that row
        // hides its divider.
        val isLastItem = teamStats.size - 1 == position

        val binding = (this.binding as ItemTeamStatsBinding)
        binding.localValue.text = item.localValue
        binding.statTitle.text = item.statsTitle
        binding.visitorValue.text = item.visitorValue

        // The last row has no divider below it
        if (isLastItem) {
            binding.dividerView.hide()
        } else {
            // The divider must be shown explicitly because a recycled view can arrive with it
            // still hidden from an earlier bind as the last row.
            binding.dividerView.show()
        }
    }
}
