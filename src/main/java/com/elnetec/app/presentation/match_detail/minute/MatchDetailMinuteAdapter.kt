/*
 * Renders a match's live event timeline as list rows, one row per entry in events. Each bind first
 * clears the recycled row, then fills in the minute, the text, an icon and marker colour chosen by
 * event type, a background that differs for the first and last rows, and a divider on every row
 * except the last.
 */
package com.elnetec.app.presentation.match_detail.minute

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.model.common.EventTypeEnum
import com.elnetec.app.data.model.common.MatchLiveDto
import com.elnetec.app.databinding.ItemMinuteLiveBinding

class MatchDetailMinuteAdapter : BaseAdapter<ItemMinuteLiveBinding>() {

    /**
     * Row count and last-position checks read this list directly, so replacing it changes both.
     */
    var events: List<MatchLiveDto> = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemMinuteLiveBinding
        get() = ItemMinuteLiveBinding::inflate

    @SuppressLint("SetTextI18n")
    override fun ViewHolder.bindItem(position: Int) {
        (binding as ItemMinuteLiveBinding).apply {
            val item = events[position]
            // Resets first because a row view may be reused from another position and still carry
            // its previous icon, colour and divider.
            markerView.setBackgroundColor(Color.TRANSPARENT)
            minuteIcon.setImageDrawable(null)
            root.setBackgroundResource(Color.TRANSPARENT)
            dividerView.hideGone()

            root.setBackgroundResource(getRowBackground(position))
            // A minute of 45 is shown as 45'.
            minuteQuantity.text = "${item.minute}'"
            minuteText.text = item.text
            minuteIcon.setImageDrawable(root.context.getEventIcon(item.toEventType()))
            markerView.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    getEventColor(item.toEventType())
                )
            )
            // With three events, rows 0 and 1 show a divider and row 2 hides it.
            if (isLastPosition(position)) {
                dividerView.hideGone()
            } else {
                dividerView.show()
            }

        }
    }

    /**
     * Returns a colour resource id that the caller resolves; event types without a branch here,
     * such as mvp or injured, get a transparent marker.
     */
    private fun getEventColor(eventType: EventTypeEnum): Int {
        return when (eventType) {
            EventTypeEnum.playerChange -> R.color.turquoise_green
            EventTypeEnum.redCard -> R.color.cherry_red
            EventTypeEnum.yellowCard -> R.color.sunny_yellow
            EventTypeEnum.goal -> R.color.cerulean
            else -> R.color.transparent
        }
    }

    /**
     * Has no else branch, so as a when expression it must cover every EventTypeEnum constant; none
     * yields no icon.
     */
    private fun Context.getEventIcon(eventType: EventTypeEnum): Drawable? {
        return when (eventType) {
            EventTypeEnum.none -> null
            EventTypeEnum.goal -> getDrawable(R.drawable.ic_event_type_goal)
            EventTypeEnum.redCard -> getDrawable(R.drawable.ic_event_type_red_card)
            EventTypeEnum.yellowCard -> getDrawable(R.drawable.ic_event_type_yellow_card)
            EventTypeEnum.invalidGoal -> getDrawable(R.drawable.ic_event_type_invalid_goal)
            EventTypeEnum.failedPenalty -> getDrawable(R.drawable.ic_event_type_failed_penalty)
            EventTypeEnum.mvp -> getDrawable(R.drawable.ic_event_type_mvp)
            EventTypeEnum.playerChange -> getDrawable(R.drawable.ic_event_type_player_change)
            EventTypeEnum.injured -> getDrawable(R.drawable.ic_event_type_injured)
            EventTypeEnum.halfStart -> getDrawable(R.drawable.ic_event_type_half_start)
            EventTypeEnum.halfEnd -> getDrawable(R.drawable.ic_event_type_half_end)
        }
    }

    /**
     * Position 0 is tested first, so a single-event list (lastPosition 0) gets the first-row
     * background.
     */
    private fun getRowBackground(position: Int): Int {
        return when {
            position == 0 -> R.drawable.background_team_first
            position == lastPosition -> R.drawable.background_team_latest
            else -> R.drawable.background_team_default
        }
    }

    /**
     * Recomputed from itemCount on each read; it is -1 when events is empty.
     */
    private val lastPosition: Int get() = itemCount - 1

    private fun isLastPosition(position: Int): Boolean {
        return position == lastPosition
    }

    override fun getItemCount(): Int {
        return events.count()
    }
}
