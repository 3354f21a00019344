/*
 * Shows a league table of TeamDto rows with position, shield, name, games played, goal difference
 * and points. The adapter passes each team together with a last-row flag from isLastPosition. The
 * holder uses the team's flag to mark the club's own team and the last-row flag to drop the
 * divider under the final row.
 */
package com.elnetec.app.presentation.club

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.loadImage
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.common.TeamDto
import com.elnetec.app.databinding.ItemRankingTeamBinding

@Deprecated(message = "Compatibility adapter; no se usa en Club v2.")
class ClubRankingAdapter : RecyclerView.Adapter<ClubRankingAdapter.RankingViewHolder>() {
  private lateinit var teams: List<TeamDto>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
    return RankingViewHolder(ItemRankingTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
    holder.bind(teams[position], isLastPosition(position))
  }

  override fun getItemCount(): Int = this.teams.size

  /**
   * For 10 teams, only position 9 returns true. On an empty list, no row is bound, so this is
   * never called.
   */
  private fun isLastPosition(position: Int): Boolean = position == itemCount - 1

  inner class RankingViewHolder(private val binding: ItemRankingTeamBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(team: TeamDto, isLastPosition: Boolean) {
      // Both branches are set on every bind because holders are recycled. Without the else, a
      // marker shown for the own team would stay visible on other teams' rows.
      binding.vTeamMarker.run {
        if (team.isOwnTeam) {
          show()
        } else {
          hide()
        }
      }
      binding.vTeamDivider.run {
        if (isLastPosition) {
          hide()
        } else {
          show()
        }
      }
      binding.tvTeamPosition.text = team.position.toString()
      binding.ivTeamShield.loadImage(team.shieldUrl)
      binding.tvTeamName.text = team.name
      binding.tvTeamPlayed.text = team.played
      binding.tvTeamGoalDifference.text = team.goalDifference
      binding.tvTeamPoints.text = team.points
    }
  }
}
