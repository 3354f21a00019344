/*
 * Binds a list of PlayerDto entries into RecyclerView rows that show each player's avatar and
 * name, and reports a tapped row's player id to a stored callback. getItemCount sizes the list,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the player at that
 * position to the holder.
 */
package com.elnetec.app.presentation.club

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elnetec.app.core.extensions.loadImage
import com.elnetec.app.data.common.PlayerDto
import com.elnetec.app.databinding.ItemClubPlayerBinding

@Deprecated(message = "Compatibility adapter; no se usa en Club v2.")
class ClubCurrentSquadAdapter : RecyclerView.Adapter<ClubCurrentSquadAdapter.SquadPlayerViewHolder>() {
  /**
   * As a lateinit, this must be assigned before any row is tapped, or Kotlin throws when it is
   * read.
   */
  private lateinit var onItemClick: (Any?) -> Unit

  private lateinit var squad: List<PlayerDto>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquadPlayerViewHolder {
    return SquadPlayerViewHolder(ItemClubPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: SquadPlayerViewHolder, position: Int) {
    holder.bind(squad[position])
  }

  override fun getItemCount(): Int = squad.size

  inner class SquadPlayerViewHolder(
    private val binding: ItemClubPlayerBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(playerDto: PlayerDto) {
      binding.ivPlayerAvatar.loadImage(playerDto.imageUrl)
      binding.tvPlayerName.text = playerDto.name
      binding.root.setOnClickListener { onItemClick.invoke(playerDto.id) }
    }
  }
}
