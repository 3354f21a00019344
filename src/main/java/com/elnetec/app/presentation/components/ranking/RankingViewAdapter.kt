/*
 * Flattens a list of rankings into one RecyclerView list in which each ranking contributes a title
 * row followed by one row per team. setRankings stores the rankings and precomputes
 * sectionOffsets, and every position lookup (view type, section, team, place in its section)
 * searches those offsets. Team rows matching CalendarRankingFragment.currentTeamId use a separate
 * selected layout, while ordinary team rows get backgrounds and dividers chosen from their place
 * in the section.
 */
package com.elnetec.app.presentation.components.ranking

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.model.common.TeamDto
import com.elnetec.app.data.model.ranking.RankingDto
import com.elnetec.app.databinding.ItemRankingSelectedTeamBinding
import com.elnetec.app.databinding.ItemRankingTeamBinding
import com.elnetec.app.databinding.ItemSectionTitleBinding
import com.elnetec.app.presentation.calendar.ranking.CalendarRankingFragment

class RankingViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rankings: List<RankingDto> = emptyList()

    // Adapter position of each section header; the last entry is the position after the final section.
    private var sectionOffsets: MutableList<Int> = mutableListOf(0)

    /**
     * Example: rankings with 3 and 2 teams give offsets [0, 4, 7], each step adding the team count
     * plus one title row; the final 7 equals getItemCount, so it never matches a real position.
     * The caller must notify the adapter afterwards.
     */
    fun setRankings(rankings: List<RankingDto>) {
        this.rankings = rankings
        sectionOffsets.clear()
        var offset = 0
        sectionOffsets.add(offset)
        rankings.forEach { ranking ->
            offset += ranking.teams.size + 1
            sectionOffsets.add(offset)
        }
    }

    /**
     * One title row per ranking plus every team row: 2 + 5 = 7 in the example above.
     */
    override fun getItemCount(): Int = rankings.size + rankings.sumOf { it.teams.size }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position found in sectionOffsets is a title row. The selected check compares the
            // team id with the current id as text, and a null team fails it and falls through to
            // VIEW_TYPE_TEAM.
            sectionOffsets.contains(position) -> VIEW_TYPE_SECTION
            getTeamAt(position)?.teamId == CalendarRankingFragment.currentTeamId.toString() -> VIEW_TYPE_TEAM_SELECTED
            else -> VIEW_TYPE_TEAM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder reads its data again from the position. A missing ranking gives an empty
        // title, which hides the header contents, and a missing team leaves the holder unbound.
        when (holder) {
            is SectionViewHolder -> holder.bindTitle(getRankingForPosition(position)?.title ?: "")
            is TeamViewHolder -> getTeamAt(position)?.let { team ->
                holder.bind(
                    team,
                    getTeamSituation(position)
                )
            }
            is SelectedTeamViewHolder -> getTeamAt(position)?.let { team -> holder.bind(team) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the three types produced by getItemViewType are expected; any other value throws.
        return when (viewType) {
            VIEW_TYPE_SECTION -> SectionViewHolder(ItemSectionTitleBinding.inflate(inflater, parent, false))
            VIEW_TYPE_TEAM -> TeamViewHolder(ItemRankingTeamBinding.inflate(inflater, parent, false))
            VIEW_TYPE_TEAM_SELECTED -> SelectedTeamViewHolder(ItemRankingSelectedTeamBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    private fun getRankingForPosition(position: Int): RankingDto? {
        val sectionIndex = findSectionIndex(position)
        return rankings.getOrNull(sectionIndex)
    }

    /**
     * Scans offsets from the last entry down and returns the first one at or below position, which
     * is the section containing it. In the example, position 5 gives index 1 (offset 4). Only a
     * negative position yields -1.
     */
    private fun findSectionIndex(position: Int): Int {
        for (i in sectionOffsets.indices.reversed()) {
            if (position >= sectionOffsets[i]) {
                return i
            }
        }
        return -1
    }

    /**
     * A title position has team index -1, which the indices check rejects, so headers return null.
     */
    private fun getTeamAt(position: Int): TeamDto? {
        val sectionIndex = findSectionIndex(position)
        if (sectionIndex == -1) return null

        val teamIndex = getTeamIndexInSection(position)
        val ranking = rankings.getOrNull(sectionIndex) ?: return null
        return if (teamIndex in ranking.teams.indices) {
            ranking.teams.getOrNull(teamIndex)
        } else {
            null
        }
    }

    /**
     * Position minus the section's offset, minus one for the title row: position 5 in section 1
     * (offset 4) is team 0, and the title row itself gives -1.
     */
    private fun getTeamIndexInSection(position: Int): Int {
        val sectionIndex = findSectionIndex(position)
        return sectionOffsets.getOrNull(sectionIndex)?.let { sectionOffset ->
            position - sectionOffset - 1
        } ?: -1
    }

    /**
     * A one-team section must be tested first, because it would also pass the separate first and
     * last checks. Example: position 6 is team 1 of a 2-team section, so it is IS_LAST_IN_SECTION.
     */
    private fun getTeamSituation(position: Int): TeamSituation {
        return when {
            isSingleTeamSection(position) -> TeamSituation.BOTH
            isFirstInSection(position) -> TeamSituation.IS_FIRST_IN_SECTION
            isLastInSection(position) -> TeamSituation.IS_LAST_IN_SECTION
            else -> TeamSituation.DEFAULT
        }
    }

    private fun getTeamCountInSection(position: Int): Int {
        return getRankingForPosition(position)?.teams?.size ?: 0
    }

    private fun isSingleTeamSection(position: Int): Boolean {
        return isFirstInSection(position) && isLastInSection(position)
    }

    private fun isFirstInSection(position: Int): Boolean {
        return getTeamIndexInSection(position) == 0
    }

    private fun isLastInSection(position: Int): Boolean {
        return getTeamIndexInSection(position) == getTeamCountInSection(position) - 1
    }

    inner class SectionViewHolder(private val binding: ItemSectionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * An empty title hides both the text and the top spacing instead of showing a blank
         * header.
         */
        fun bindTitle(title: String) {
            if (title.isNotEmpty()) {
                binding.sectionTitle.text = title
                binding.sectionTitle.show()
                binding.spacingTop.show()
            } else {
                binding.sectionTitle.hideGone()
                binding.spacingTop.hideGone()
            }
        }
    }

    /**
     * Selected rows show the same fields as team rows but get no section-position backgrounds or
     * marker handling.
     */
    inner class SelectedTeamViewHolder(private val binding: ItemRankingSelectedTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(teamDto: TeamDto) {
            with(binding) {
                teamPosition.text = teamDto.position.toString()
                teamShield.loadUrl(teamDto.shieldImage)
                teamName.text = teamDto.name
                gamesPlayed.text = teamDto.gamesPlayed
                diffGoals.text = teamDto.diffGoals
                teamPoints.text = teamDto.points
            }
        }
    }

    enum class TeamSituation {
        IS_FIRST_IN_SECTION,
        IS_LAST_IN_SECTION,
        BOTH,
        DEFAULT
    }

    inner class TeamViewHolder(private val binding: ItemRankingTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so backgrounds from a previous row are cleared and the divider
         * restored before bind applies the new situation.
         */
        private fun resetState() {
            with (binding) {
                teamMarker.setBackgroundColor(Color.TRANSPARENT)
                teamRow.setBackgroundColor(Color.TRANSPARENT)
                teamRow.setBackgroundResource(0)
                teamDivider.show()
            }
        }

        fun bind(teamDto: TeamDto, teamSituation: TeamSituation) {
            resetState()
            // The marker is shown only for highlighted teams; its background is still set below
            // even when it is hidden.
            if (teamDto.highlighted) binding.teamMarker.show() else binding.teamMarker.hideGone()
            when (teamSituation) {
                TeamSituation.IS_FIRST_IN_SECTION -> {
                    binding.teamMarker.setBackgroundResource(R.drawable.background_team_marker_top)
                    binding.teamRow.setBackgroundResource(R.drawable.background_team_first)
                }

                TeamSituation.IS_LAST_IN_SECTION -> {
                    binding.teamDivider.hideGone()
                    binding.teamMarker.setBackgroundResource(R.drawable.background_team_marker_bottom)
                    binding.teamRow.setBackgroundResource(R.drawable.background_team_latest)
                }

                TeamSituation.BOTH -> {
                    binding.teamMarker.setBackgroundResource(R.drawable.background_rounded_blue)
                    binding.teamRow.setBackgroundResource(R.drawable.background_rounded_white)
                    binding.teamDivider.hideGone()
                }

                else -> {
                    // Middle rows keep the transparent marker left by resetState and get a plain
                    // white row.
                    binding.teamRow.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }
            with(binding) {
                teamPosition.text = teamDto.position.toString()
                teamShield.loadUrl(teamDto.shieldImage)
                teamName.text = teamDto.name
                gamesPlayed.text = teamDto.gamesPlayed
                diffGoals.text = teamDto.diffGoals
                teamPoints.text = teamDto.points
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_TEAM = 1
        private const val VIEW_TYPE_TEAM_SELECTED = 2
    }
}
