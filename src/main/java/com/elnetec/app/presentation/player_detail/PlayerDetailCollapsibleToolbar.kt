/*
 * A MotionLayout header that shows a player's number, name and role, and plays its motion scene in
 * step with the enclosing app bar's collapse. bind fills the texts from a PlayerDetailDto, and
 * onOffsetChanged turns each app bar offset into motion progress. When it is attached directly
 * inside an AppBarLayout, it registers itself for those offsets.
 */
package com.elnetec.app.presentation.player_detail

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.elnetec.app.R
import com.elnetec.app.data.model.common.EnumRoleDto
import com.elnetec.app.data.players.PlayerDetailDto
import com.elnetec.app.databinding.LayoutPlayerDetailHeaderBinding

class PlayerDetailCollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: LayoutPlayerDetailHeaderBinding

    /**
     * Maps each role to its own string resource; the when is exhaustive, so a new role needs a new
     * branch here.
     */
    private fun roleText(role: EnumRoleDto) = context.getString(
        when (role) {
            EnumRoleDto.GOALKEEPER -> R.string.role_player_detail_goalkeeper
            EnumRoleDto.DEFENSE -> R.string.role_player_detail_defense
            EnumRoleDto.MIDFIELD -> R.string.role_player_detail_midfield
            EnumRoleDto.FORWARD -> R.string.role_player_detail_forward
            EnumRoleDto.TECHNICAL -> R.string.role_player_detail_technical
        }
    )

    fun bind(binding: LayoutPlayerDetailHeaderBinding, playerDetail: PlayerDetailDto) {
        this.binding = binding
        this.binding.run {
            // Technical staff get an empty number instead of their squad number.
            tvPlayerDetailNumber.text =
                if (playerDetail.playerRole != EnumRoleDto.TECHNICAL) playerDetail.squadNumber.toString() else ""
            tvPlayerDetailName.text = playerDetail.name
            tvPlayerDetailRole.text = roleText(playerDetail.playerRole)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Maps the offset to progress 0 (expanded) to 1 (collapsed). An offset of -150 with a
        // scroll range of 300 gives 0.5.
        // A bar that cannot scroll (range 0) has no progress to give.
        val range = appBarLayout?.totalScrollRange?.toFloat()!!
        if (range > 0) setProgress((-verticalOffset.toFloat()) / range)
    }

    /**
     * Only a direct AppBarLayout parent is registered; under any other parent, progress changes
     * only through outside calls to onOffsetChanged.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

}
