/*
 * Renders a list of MatchDto entries as match rows showing both teams' shields, names tinted in
 * each team's colour, the date and the score. onBindViewHolder works out whether a row is the
 * final one and passes that flag to the holder, which uses it to hide the divider beneath the
 * bottom row.
 */
package com.elnetec.app.presentation.club

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elnetec.app.core.extensions.applyDrawableTint
import com.elnetec.app.core.extensions.applyTextColor
import com.elnetec.app.core.extensions.hideIf
import com.elnetec.app.core.extensions.loadImage
import com.elnetec.app.core.extensions.toColor
import com.elnetec.app.data.common.MatchDto
import com.elnetec.app.databinding.ItemClubMatchBinding

@Deprecated(message = "Compatibility adapter; no se usa en Club v2.")
class ClubMatchesAdapter : RecyclerView.Adapter<ClubMatchesAdapter.MatchViewHolder>() {
  /**
   * This lateinit must be assigned before RecyclerView calls getItemCount, because that call reads
   * its size first.
   */
  private lateinit var matches: List<MatchDto>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
    return MatchViewHolder(ItemClubMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
    val match = matches[position]
    // With three matches, only position 2 equals itemCount - 1, so only the bottom row loses its
    // divider.
    val isLastMatch = position == this.itemCount - 1
    holder.bind(match, isLastMatch)
  }

  override fun getItemCount(): Int = matches.size

  inner class MatchViewHolder(private val binding: ItemClubMatchBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(match: MatchDto, isLastMatch: Boolean) {
      binding.vClubMatchDivider.hideIf(isLastMatch)
      binding.ivClubMatchLocalIcon.loadImage(match.localTeam.shieldUrl)
      binding.ivClubMatchVisitorIcon.loadImage(match.visitorTeam.shieldUrl)
      // The same team colour value is converted twice, once for the text and once for the drawable
      // tint, so the name and its icon always match.
      binding.tvClubMatchLocalName.run {
        applyTextColor(match.localTeam.color.toColor())
        applyDrawableTint(match.localTeam.color.toColor())
        text = match.localTeam.name
      }
      binding.tvClubMatchVisitorName.run {
        applyTextColor(match.visitorTeam.color.toColor())
        applyDrawableTint(match.visitorTeam.color.toColor())
        text = match.visitorTeam.name
      }
      // The date and score are shown exactly as MatchDto holds them, with no formatting applied
      // here.
      binding.tvClubMatchDate.text = match.date
      binding.tvClubMatchScore.text = match.score
    }
  }
}
