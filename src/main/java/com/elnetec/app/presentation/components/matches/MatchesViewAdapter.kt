/*
 * Shows match payloads in a RecyclerView with two layouts: the match whose id equals filterText
 * gets a full-width card, and every other match gets a compact row with either its score or a buy
 * button. The setters notify nothing, so callers must call a notify method themselves before the
 * list redraws. Both holders send taps to the callbacks given at construction: the buy button goes
 * to onBuySelected and the whole row to onMatchSelected. getNextMatchPosition gives the caller the
 * index of that current match, for example to scroll to it.
 */
package com.elnetec.app.presentation.components.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.core.extensions.formatDateTime
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.databinding.ItemCurrentMatchBinding
import com.elnetec.app.databinding.ItemMatchBinding

/**
 * The match whose id equals the filter text is the current one: it takes view type 0 (a full-width
 * card), every other match type 1.
 */
class MatchesViewAdapter(
    private val onBuySelected: (MatchPayloadDto) -> Unit,
    private val onMatchSelected: (MatchPayloadDto) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var filterText: String = ""
    private var matches: List<MatchPayloadDto> = emptyList()

    /**
     * A new filter changes view types only when rows are next rebound.
     */
    fun setFilterText(filterText: String) {
        this.filterText = filterText
    }

    fun setMatches(matches: List<MatchPayloadDto>) {
        this.matches = matches
    }

    /**
     * -1 when no match has the filter's id.
     */
    fun getNextMatchPosition(): Int = matches.indexOfFirst { it.match.id == filterText }

    override fun getItemCount(): Int = matches.size

    /**
     * Maps the string id to a Long through its hashCode, so a given id such as "1011" always
     * yields the same Long across setMatches calls. The value is used only when stable ids are
     * turned on.
     */
    override fun getItemId(position: Int): Long = matches[position].match.id.hashCode().toLong()

    /**
     * Uses the same comparison as getNextMatchPosition, so the index that method returns is
     * exactly the row drawn as the large card.
     */
    override fun getItemViewType(position: Int): Int =
        if (matches[position].match.id == filterText) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the current match returns viewType 0, so only that row inflates the current-match
        // layout.
        return if (viewType == 0) {
            CurrentMatchViewHolder(ItemCurrentMatchBinding.inflate(inflater, parent, false))
        } else {
            MatchViewHolder(ItemMatchBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the view type, picks the bind, so each holder fills only the
        // fields of its own layout.
        when (holder) {
            is CurrentMatchViewHolder -> holder.bind(matches[position])
            is MatchViewHolder -> holder.bind(matches[position])
        }
    }

    inner class CurrentMatchViewHolder(private val binding: ItemCurrentMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field and both listeners are set on each bind, so a recycled holder keeps nothing
         * from its previous match; the listeners capture this item.
         */
        fun bind(item: MatchPayloadDto) {
            with(binding) {
                localTeamIcon.loadUrl(item.match.local.shieldImage)
                localTeamNameText.text = item.match.local.name
                visitorTeamIcon.loadUrl(item.match.visitor.shieldImage)
                visitorTeamNameText.text = item.match.visitor.name
                seasonNumberText.text = item.match.round
                seasonDateText.text = item.match.scheduleAt.formatDateTime()
                matchBuyButton.setOnClickListener { onBuySelected(item) }
                root.setOnClickListener { onMatchSelected(item) }
            }
        }
    }

    /**
     * A played match ("previous") shows its score, any other its buy button.
     */
    inner class MatchViewHolder(private val binding: ItemMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MatchPayloadDto) {
            with(binding) {
                localShield.loadUrl(item.match.local.shieldImage)
                visitorShield.loadUrl(item.match.visitor.shieldImage)
                localScore.text = item.match.localGoals
                visitorScore.text = item.match.visitorGoals
                matchJourney.text = item.match.round
                matchDate.text = item.match.scheduleAt.formatDateTime()
                // Both branches set both views, so a holder recycled from a played match to an
                // upcoming one does not keep its score visible.
                if (item.getType() == "previous") {
                    buyButton.hideGone()
                    matchScoreLayout.show()
                } else {
                    matchScoreLayout.hideGone()
                    buyButton.show()
                }
                // The listener is set even while the button is gone, so it is already in place
                // when a later bind shows the button.
                buyButton.setOnClickListener { onBuySelected(item) }
                root.setOnClickListener { onMatchSelected(item) }
            }
        }
    }
}
