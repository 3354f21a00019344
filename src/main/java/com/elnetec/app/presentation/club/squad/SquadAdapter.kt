/*
 * Flattens a list of squad sections into one RecyclerView list, where each section is a role
 * header row followed by its player rows. Positions are mapped back to a section through
 * sectionOffsets, which holds the adapter position of each header. The index helpers, the item
 * count and the view types all read sections and sectionOffsets together, so the two must describe
 * the same layout. Player rows get a first, last or middle background from their place in the
 * section, and a tap hands the player id to the callback passed in.
 */
package com.elnetec.app.presentation.club.squad

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.loadImage
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.common.EnumRoleDto
import com.elnetec.app.data.common.PlayerDto
import com.elnetec.app.data.squad.SquadDto
import com.elnetec.app.databinding.ItemSquadPlayerBinding
import com.elnetec.app.databinding.ItemSquadSectionBinding

@Deprecated("Legacy squad screen")
class SquadAdapter(
    private val onPlayerSelected: (id: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shape of a player row within its section. In a section with only one player the row counts
     * as first, because getPlayerSituation checks first before last.
     */
    enum class PlayerSituation {
        IS_FIRST_IN_SECTION,
        IS_LAST_IN_SECTION,
        DEFAULT
    }

    /**
     * Sections in display order; each one contributes one header row plus one row per player.
     */
    private var sections = listOf<SquadDto>()
    /**
     * Adapter position of each section's header, indexed like sections, with the first header at
     * 0.
     */
    private var sectionOffsets = arrayListOf(0)

    /**
     * Scans sections from the last one backwards and returns the first whose header offset is at
     * or before position. For example, offsets [0, 4] map position 5 to section 1 and position 3
     * to section 0. It returns -1 only when there are no sections.
     */
    private fun findSectionIndex(position: Int): Int {
        for (i in sections.indices.reversed()) {
            if (position >= sectionOffsets[i]) return i
        }
        return -1
    }

    private fun getSection(position: Int): SquadDto = sections[findSectionIndex(position)]

    private fun getSectionSize(position: Int): Int = getSection(position).players.size

    private fun isFirstInSection(position: Int): Boolean = getIndexInSection(position) == 0

    private fun isLastInSection(position: Int): Boolean = getIndexInSection(position).let {
        it == getSectionSize(position) - 1
    }

    /**
     * Skips the header row. With offsets [0, 4], position 1 gives 1 - 1 = 0 in section 0, and
     * position 5 gives 5 - (1 + 4) = 0 in section 1. A header position itself would give -1, so
     * this is only meaningful for player rows.
     */
    private fun getIndexInSection(position: Int): Int = position -
            if (findSectionIndex(position) == 0) { 1 } else { 1 + sectionOffsets[findSectionIndex(position)] }

    private fun getPlayerSituation(position: Int): PlayerSituation = when {
        isFirstInSection(position) -> PlayerSituation.IS_FIRST_IN_SECTION
        isLastInSection(position) -> PlayerSituation.IS_LAST_IN_SECTION
        else -> PlayerSituation.DEFAULT
    }

    private fun getPlayer(position: Int): PlayerDto =
        getSection(position).players[getIndexInSection(position)]

    /**
     * One header per section plus every player; for example, two sections of 3 and 2 players give
     * 2 + 5 = 7 rows.
     */
    override fun getItemCount(): Int = sections.size + sections.fold(0) { acc, section -> acc + section.players.size }

    /**
     * Header rows are exactly the positions listed in sectionOffsets (type 0); every other
     * position is a player row (type 1).
     */
    override fun getItemViewType(position: Int): Int =
        if (position in sectionOffsets) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayerViewHolder -> holder.bind(getPlayer(position), getPlayerSituation(position))
            is SectionViewHolder -> holder.bind(getSection(position).roleEnum)
        }
    }

    /**
     * Type 1 builds a player row; any other type builds a section header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            val binding = ItemSquadPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlayerViewHolder(binding)
        } else {
            val binding = ItemSquadSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        }

    inner class SectionViewHolder(private val binding: ItemSquadSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps each role to its localized section title. The when expression has no else branch,
         * so it must cover every EnumRoleDto value.
         */
        private fun getRoleName(roleEnum: EnumRoleDto): String = when (roleEnum) {
            EnumRoleDto.GOALKEEPER -> R.string.role_squad_goalkeeper
            EnumRoleDto.DEFENSE -> R.string.role_squad_defense
            EnumRoleDto.MIDFIELD -> R.string.role_squad_midfield
            EnumRoleDto.FORWARD -> R.string.role_squad_forward
            EnumRoleDto.TECHNICAL -> R.string.role_squad_technical
        }.let { role -> binding.root.context.getString(role) }

        fun bind(role: EnumRoleDto) {
            binding.tvSection.text = getRoleName(role)
            binding.tvSection.show()
            binding.vSectionSpacingTop.show()
        }
    }

    inner class PlayerViewHolder(private val binding: ItemSquadPlayerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so any background or hidden divider left by a previous bind is
         * undone before the new situation is applied.
         */
        private fun resetState() {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.root.setBackgroundResource(0)
            binding.vPlayerSquadDivider.show()
        }

        fun bind(player: PlayerDto, situation: PlayerSituation) {
            resetState()

            // Shows the chevron only for players that have an id, which matches the presenter
            // ignoring taps that carry an empty id.
            if (player.id.isNotEmpty()) binding.ivPlayerSquadNext.show() else binding.ivPlayerSquadNext.hide()
            when (situation) {
                PlayerSituation.IS_FIRST_IN_SECTION -> {
                    binding.root.setBackgroundResource(R.drawable.background_team_first)
                }
                // The last row in a section hides its divider and uses the closing background.
                PlayerSituation.IS_LAST_IN_SECTION -> {
                    binding.vPlayerSquadDivider.hide()
                    binding.root.setBackgroundResource(R.drawable.background_team_latest)
                }
                else -> binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            }
            var playerName = ""
            // Prefixes the shirt number, giving a name like "10. Name", unless the number is null
            // or empty or the position is the literal "Otros".
            if (!player.number.isNullOrEmpty() && player.position != "Otros") {
                playerName += player.number + ". "
            }
            playerName += player.name
            binding.ivPlayerSquadAvatar.loadImage(player.photo)
            binding.tvPlayerSquadName.text = playerName
            // Each tap forwards the player id, even when it is empty.
            binding.root.setOnClickListener { onItemClick(player, it) }
        }

        private fun onItemClick(item: PlayerDto, view: View) {
            onPlayerSelected.invoke(item.id)
        }
    }
}
