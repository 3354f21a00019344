package com.elnetec.app.core.platform

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getColorRes
import com.elnetec.app.core.extensions.getSunflowerYellowColor
import com.elnetec.app.core.extensions.invisible
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.model.common.MatchDto
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.databinding.LayoutMatchHeaderBinding

/** MotionLayout-powered toolbar that reacts to the offset changes of its parent AppBarLayout. */
class HeaderMatchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * This is set only in bindMatch, so bindMatch must run before updateMatchInfo, updateScore or
     * any offset callback.
     */
    private lateinit var binding: LayoutMatchHeaderBinding

    /**
     * These stay empty until setNames runs. applyProgress switches between the full and short
     * names.
     */
    private var localTeamName: String = ""
    private var localTeamShortName: String = ""
    private var visitorTeamName: String = ""
    private var visitorTeamShortName: String = ""

    /**
     * Binds the toolbar with match information and handles navigation callbacks.
     *
     * @param binding The header binding used to populate the toolbar.
     * @param matchPayload The full match payload with type and details.
     * @param onMatchSelected Invoked when the whole header is tapped.
     * @param onBuySelected Invoked when the buy button is tapped.
     * @param onBackSelected Invoked when the back icon is tapped.
     */
    fun bindMatch(
        binding: LayoutMatchHeaderBinding,
        matchPayload: MatchPayloadDto,
        onMatchSelected: ((MatchPayloadDto) -> Unit) = { _ -> },
        onBuySelected: (String) -> Unit = { _ -> },
        onBackSelected: () -> Unit = { },
    ) {
        this.binding = binding
        this.binding.btnMatchBuy.text = context.getString(R.string.button_matches_postponed)

        val match = matchPayload.match
        // Names must be cached before updateMatchInfo, because its applyProgress call reads them.
        setNames(match)
        updateMatchInfo(match, matchPayload.getType())

        setOnClickListener { onMatchSelected(matchPayload) }
        this.binding.btnMatchBuy.setOnClickListener { onBuySelected(match.urlBuyTickets) }
        this.binding.ivHeaderBack.setOnClickListener { onBackSelected() }
    }

    /**
     * Refreshes toolbar content with a new match and updates competition data, teams and status messaging.
     *
     * @param match The match data to render.
     * @param type The current match state type.
     */
    fun updateMatchInfo(match: MatchDto, type: String) {
        // Example: "A · B · C · D" gives league "A" and weekDate "C · D", and the second part is
        // dropped. With fewer than three parts, the whole subtitle becomes the league and weekDate
        // is empty.
        val splitContent = match.subtitle.split(" · ")

        if (splitContent.size >= 3) {
            val league = splitContent[0]
            val weekDate = splitContent.subList(2, splitContent.size).joinToString(" · ")
            binding.tvLeagueName.text = league
            binding.tvWeekDate.text = weekDate

        } else {
            binding.tvLeagueName.text = match.subtitle
            binding.tvWeekDate.text = ""
        }
        // updateTeams writes the full names, then applyProgress replaces them to match the current
        // progress. Keep this order.
        updateTeams(match)
        // progress is MotionLayout's current transition progress.
        applyProgress(progress)
        updateStatus(match, type)
    }

    /**
     * Updates the score labels and optionally the live minute indicator.
     *
     * @param localGoals The local team score; defaults to "-" when missing.
     * @param visitorGoals The visitor team score; defaults to "-" when missing.
     * @param liveMinute Optional minute indicator when the match is live.
     */
    fun updateScore(
        localGoals: String = "-",
        visitorGoals: String = "-",
        liveMinute: String = "",
    ) {
        binding.tvMatchScoreLocal.text = localGoals
        binding.tvMatchScoreVisitor.text = visitorGoals
        // An empty liveMinute leaves the status text unchanged.
        if (liveMinute.isNotEmpty())
            binding.tvMatchStatus.text = context.getString(R.string.header_match_status_in_game, liveMinute)
    }

    /**
     * Adjusts team name transparency and text based on the scroll progress in the range [0, 1].
     *
     * @param progress The current scroll progress value.
     */
    private fun applyProgress(progress: Float) {
        // Calcular la opacidad de los nombres
        val opacity = if (progress <= 0.5f) {
            // Opacity is 1 at 0, 0.5 at 0.25, 0 at 0.5, 0.5 at 0.75 and 1 at 1. Names switch to
            // short at 0.5, while invisible.
            1f - 2 * progress
        } else {
            2 * progress - 1f
        }

        binding.tvLocalTeamName.alpha = opacity
        binding.tvVisitorTeamName.alpha = opacity

        // Determinar qué nombre mostrar según el progreso
        val showShortName = progress >= 0.5f
        binding.tvLocalTeamName.text = if (showShortName) localTeamShortName else localTeamName
        binding.tvVisitorTeamName.text = if (showShortName) visitorTeamShortName else visitorTeamName
    }

    /**
     * Updates match status labels, colors and score presentation according to the match type.
     *
     * @param match The current match data.
     * @param status The match state string: "previous", "current" or "live".
     */
    private fun updateStatus(match: MatchDto, status: String) {
        // Any unknown status is handled like "current", with "-" placeholder scores.
        when (status) {
            "previous" -> binding.run {
                tvMatchStatus.text = context.getString(R.string.header_match_status_resume)
                updateScore(match.localGoals, match.visitorGoals)
                showScore()
            }
            "live" ->  {
                // The colours and background set here are not reset by the other branches.
                binding.tvMatchStatus.text = context.getString(R.string.header_match_status_in_game, match.liveMinute)
                val sunflowerYellowColor = context.getSunflowerYellowColor()
                binding.tvMatchScoreLocal.setTextColor(sunflowerYellowColor)
                binding.tvMatchScoreDivider.setTextColor(sunflowerYellowColor)
                binding.tvMatchScoreVisitor.setTextColor(sunflowerYellowColor)
                updateScore(match.localGoals, match.visitorGoals)
                binding.tvMatchStatus.setBackgroundResource(R.drawable.background_rounded_white)
                binding.tvMatchStatus.setTextColor(context.getColorRes(R.color.cerulean))
                showScore()
            }
            "current" -> {
                binding.tvMatchStatus.text = context.getString(R.string.header_match_status_previous)
                updateScore()
                showScore()
            }
            else -> {
                binding.tvMatchStatus.text = context.getString(R.string.header_match_status_previous)
                updateScore()
                showScore()
            }
        }
    }

    /**
     * Updates the team names and logo icons.
     *
     * @param match The match data providing team names and logos.
     */
    private fun updateTeams(match: MatchDto) {
        binding.tvLocalTeamName.text = match.local.name
        binding.ivLocalTeamIcon.loadUrl(match.local.shieldImage)

        binding.tvVisitorTeamName.text = match.visitor.name
        binding.ivVisitorTeamIcon.loadUrl(match.visitor.shieldImage)
    }

    private fun showScore() {
        binding.btnMatchBuy.invisible()
        binding.llMatchScore.show()
    }

    /**
     * Keeps references to short and full team names for later toggling.
     *
     * @param match The match data containing team names.
     */
    private fun setNames(match: MatchDto) {
        localTeamName = match.local.name
        localTeamShortName = match.local.shortName
        visitorTeamName = match.visitor.name
        visitorTeamShortName = match.visitor.shortName
    }

    /**
     * Called when the AppBarLayout offset changes. Sets the motion progress and updates the team names display.
     *
     * @param appBarLayout The AppBarLayout that triggers the offset change.
     * @param verticalOffset The vertical offset applied to the collapsing toolbar.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when expanded and negative while collapsing. For example, -150 over
        // a range of 300 gives progress 0.5. A non-null appBarLayout is required.
        val offset = -verticalOffset.toFloat()
        val totalScrollRange = appBarLayout?.totalScrollRange?.toFloat()
        progress = offset / totalScrollRange!!
        if (::binding.isInitialized) applyProgress(progress)
    }

    /**
     * Hooks the toolbar to its parent AppBarLayout when attached to the window.
     */
    override fun onAttachedToWindow() {
        // The listener is registered only when the direct parent is an AppBarLayout.
        super.onAttachedToWindow()

        // Configurar el listener principal
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
