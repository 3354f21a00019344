/*
 * Lists squad names as plain text rows, where each row's root view is itself the TextView that
 * shows the name.
 */
package com.elnetec.app.presentation.club

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnetec.app.R
import com.elnetec.app.core.extensions.inflate

@Deprecated(message = "Compatibility adapter; no se usa en Club v2.")
class ClubSquadsAdapter : RecyclerView.Adapter<ClubSquadsAdapter.SquadViewHolder>() {
  private lateinit var squadNames: List<String>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquadViewHolder {
    // The cast requires the root of item_club_squad to be a TextView; any other root throws
    // ClassCastException.
    return SquadViewHolder(parent.inflate(R.layout.item_club_squad) as TextView)
  }

  override fun onBindViewHolder(holder: SquadViewHolder, position: Int) {
    holder.textView.text = squadNames[position]
  }

  override fun getItemCount(): Int = squadNames.size

  inner class SquadViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
