/*
 * Shows each team as a row with its name and a switch that starts checked when the team's id is in
 * the preference list. On every bind it clears the switch listener, sets the checked state and
 * then installs a listener that passes the team and its new state to the callback.
 */
package com.elnetec.app.presentation.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.data.model.teams.TeamsDto
import com.elnetec.app.databinding.ItemClubsCheckBinding

class TeamsAdapter(
    private val items: List<TeamsDto>,
    private val preference: List<TeamsDto>,
    private val onCheckedChangeItem: (TeamsDto, Boolean) -> Unit
) : RecyclerView.Adapter<TeamsAdapter.TeamsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamsViewHolder {
        val binding = ItemClubsCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TeamsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class TeamsViewHolder(private val binding: ItemClubsCheckBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(team: TeamsDto) {
            // Matches by id, so a saved copy of a team still checks its row even if it is a
            // different object.
            val checked = preference.any { it.id == team.id }

            binding.clubName.text = team.name
            // Detach the listener so restoring the state does not report a change
            binding.checkSwitch.setOnCheckedChangeListener(null)
            binding.checkSwitch.isChecked = checked

            // This is installed after isChecked is set, so the restored state is not reported. A
            // recycled holder also replaces the previous team's listener here.
            binding.checkSwitch.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChangeItem(team, isChecked)
            }
        }
    }
}
