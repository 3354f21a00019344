/*
 * Fills the summary tab of a match detail screen from three parcelable arguments: the local team,
 * the visitor team and a SummaryDto. onViewCreated hands off to bindHeaderAndSummary. That method
 * sets both team badges and short names, then passes parts of the summary to four binders: the
 * chronicle link, a team stats web view, a team stats list and a squad web view. Each binder shows
 * its section when it has data and hides it otherwise. The web views ignore touches through
 * consumeTouch.
 */
package com.elnetec.app.presentation.match_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.ifNotEmpty
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.extensions.spToPx
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.data.model.common.SummaryDto
import com.elnetec.app.data.model.common.TeamMinDto
import com.elnetec.app.data.model.common.TeamStatsDto
import com.elnetec.app.databinding.FragmentMatchDetailSummaryBinding
import org.koin.android.ext.android.inject

class MatchDetailSummaryFragment : BaseFragment<FragmentMatchDetailSummaryBinding>() {

    companion object {
        /**
         * The keys written here must match the ones read in bindHeaderAndSummary. A mismatch
         * quietly leaves that part unbound.
         */
        fun newInstance(
            localTeam: TeamMinDto,
            visitorTeam: TeamMinDto,
            summary: SummaryDto
        ): MatchDetailSummaryFragment {
            return MatchDetailSummaryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg:localTeam", localTeam)
                    putParcelable("arg:visitorTeam", visitorTeam)
                    putParcelable("arg:summary", summary)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailSummaryBinding
        get() = FragmentMatchDetailSummaryBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeaderAndSummary()
    }

    /**
     * Koin's inject resolves this lazily, so the lookup happens only when the chronicle's read
     * button is tapped, even though the property is declared after onViewCreated.
     */
    private val navigator: Navigator by inject()

    private fun bindHeaderAndSummary() {
        val binding = binding

        // Each argument is read separately, so a missing team or summary skips only its own part
        // of the screen.
        arguments?.getParcelable<TeamMinDto>("arg:localTeam")?.let { localTeam ->
            binding.matchDetailSummaryLocalIcon.loadUrl(localTeam.shieldImage)
            binding.matchDetailSummaryLocalShortName.text = localTeam.shortName
        }
        arguments?.getParcelable<TeamMinDto>("arg:visitorTeam")?.let { visitorTeam ->
            binding.matchDetailSummaryVisitorIcon.loadUrl(visitorTeam.shieldImage)
            binding.matchDetailSummaryVisitorShortName.text = visitorTeam.shortName
        }
        arguments?.getParcelable<SummaryDto>("arg:summary")?.let { summary ->
            bindChronicle(summary.chronicle)
            bindSummaryWebView(summary.teamStatsUrl)
            // A null list becomes empty, which makes bindTeamStats hide the stats section.
            bindTeamStats(summary.teamStats ?: emptyList())
            bindGeneralStats(summary.squadUrl)
        }
    }

    private fun bindChronicle(chronicle: FeedDto?) {
        val binding = binding

        if (chronicle != null) {
            binding.matchDetailSummaryChronicle.show()
            // The listener captures this chronicle and passes it, together with this fragment, to
            // the navigator.
            binding.matchDetailSummaryRead.setOnClickListener {
                navigator.openNews(this, chronicle)
            }
        } else {
            binding.matchDetailSummaryChronicle.hide()
        }
    }

    private fun bindSummaryWebView(teamStatsUrl: String) {
        val binding = binding
        binding.matchDetailSummaryWebview.setOnTouchListener(::consumeTouch)

        teamStatsUrl.ifNotEmpty({
            binding.matchDetailSummaryWebview.hide()
        }) { url ->
            binding.matchDetailSummaryWebview.show()
            // This uses 128 rather than the 96 used for recent games, again passed through spToPx,
            // so the page starts at a larger initial scale.
            binding.matchDetailSummaryWebview.setInitialScale(resources.spToPx(128))
            binding.matchDetailSummaryWebview.settings.javaScriptEnabled = true
            binding.matchDetailSummaryWebview.loadUrl(url)
        }
    }

    /**
     * Returning true consumes every touch, so the user cannot scroll or tap these web views.
     */
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private fun bindTeamStats(teamStats: List<TeamStatsDto>) {
        val binding = binding

        if (teamStats.isNotEmpty()) {
            binding.matchDetailSummaryStats.show()
            binding.matchDetailSummaryTeamStats.run {
                // A new adapter is built on each bind. setHasFixedSize(true) lets the list skip a
                // relayout when the adapter contents change.
                layoutManager = LinearLayoutManager(context)
                adapter = MatchDetailSummaryTeamStatsAdapter(teamStats)
                setHasFixedSize(true)
            }
        } else {
            binding.matchDetailSummaryStats.hide()
        }
    }

    private fun bindGeneralStats(squadUrl: String) {
        val binding = binding
        binding.matchDetailSummaryGeneralStatsWebview.setOnTouchListener(::consumeTouch)

        squadUrl.ifNotEmpty({
            // This hides the whole general stats container, not just the web view. JavaScript
            // stays off here, unlike in the summary web view.
            binding.matchDetailSummaryGeneralStats.hide()
        }) { url ->
            binding.matchDetailSummaryGeneralStats.show()
            binding.matchDetailSummaryGeneralStatsWebview.loadUrl(url)
        }
    }
}
