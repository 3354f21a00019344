/*
 * A text view that carries a team id read from the team XML attribute and switches between a
 * selected and an unselected text style and start indicator.
 */
package com.elnetec.app.presentation.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elnetec.app.R
import com.elnetec.app.core.extensions.setDrawableStart

class TeamSelectorText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The id of the team managed by this view.
     */
    var teamId: Int? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TeamSelectorText,
            0, 0
        ).apply {
            try {
                // Without the team attribute the id falls back to 1, so teamId is non-null after
                // construction unless it is set later.
                teamId = getInt(R.styleable.TeamSelectorText_team, 1)
            } finally {
                // The typed array is recycled even if reading the attribute throws.
                recycle()
            }
        }
    }

    /**
     * CalendarFragment searches isSelected to find the active item, so that flag must change
     * together with the style and the indicator.
     */
    fun setActive(active: Boolean) {
        // Change appearance
        isSelected = active
        setTextAppearance(
            context,
            if (active) R.style.TeamSelectorText_Selected else R.style.TeamSelectorText
        )
        // Change indicator
        setDrawableStart(
            if (active) R.drawable.selector_indicator else R.drawable.selector_indicator_none
        )
    }
}
