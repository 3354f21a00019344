/*
 * Shows a team's match list under a collapsing toolbar and serves as the IMatchesView for a
 * MatchesPresenter. In onViewCreated the presenter is taken from the Koin scope with this fragment
 * as its parameter and is then given the team key read from the arguments. showMatches passes the
 * results to the embedded matches view. Clicks on a match or a link go out through the Navigator.
 * The presenter is released in onDestroyView.
 */
package com.elnetec.app.presentation.club.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elnetec.app.R
import com.elnetec.app.core.TrackingScreen
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.ProgressFragment
import com.elnetec.app.data.common.MatchPayloadDto
import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.teams.TeamKey
import com.elnetec.app.databinding.FragmentMatchesBinding
import com.elnetec.app.databinding.LayoutProgressBinding
import com.elnetec.app.presentation.components.matches.IMatchesView
import com.elnetec.app.presentation.components.matches.MatchesPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Deprecated("use MatchesView")
class MatchesFragment : ProgressFragment<FragmentMatchesBinding>(), IMatchesView {

    private val navigator: Navigator by inject()
    /**
     * Set only in onViewCreated, and onDestroyView reads it, so onDestroyView depends on
     * onViewCreated having already run.
     */
    private lateinit var presenter: MatchesPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchesBinding
        get() = FragmentMatchesBinding::inflate

    /**
     * The progress layout lives inside the included matches layout, so the base class shows and
     * hides it there.
     */
    override val progressBinding: LayoutProgressBinding
        get() = binding.matches.progress

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen is tracked each time the view is created, before the base class inflates the
        // binding.
        trackScreen(TrackingScreen.Matches)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The presenter is released before the base class tears down the view and binding.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar flag is set before the base class's onViewCreated runs.
        setToolbarEnabled(true)
        super.onViewCreated(view, savedInstanceState)

        val scope = getKoinScope()
        // parametersOf(this) hands this fragment to the presenter's definition as its view.
        presenter = scope.get { parametersOf(this) }

        // With no arguments or no key, "FIRST_TEAM" is used. Any other string must exactly match a
        // TeamKey constant name, or valueOf throws IllegalArgumentException.
        val teamKey = arguments?.getString("arg:teamKey") ?: "FIRST_TEAM"
        presenter.setTeamKey(TeamKey.valueOf(teamKey))
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setupCollapseToolbar(
            title = R.string.matches_title,
            drawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
            },
        )
        // The matches view gets the included layout as its parent, plus the two click handlers
        // below.
        binding.matches.viewMatches.setup(
            parent = binding.matches,
            urlClick = ::navigateToUrl,
            matchClick = ::navigateToMatchDetail,
        )
    }

    override fun showMatches(matches: MatchesDto) {
        // A missing current match id is passed as an empty string rather than null.
        binding.matches.viewMatches.setMatches(
            selectedMatchId = matches.currentMatchId.orEmpty(),
            matches = matches.matches,
        )
    }

    private fun navigateToMatchDetail(match: MatchPayloadDto) {
        // The same argument holds the constant name; its code is the team's number.
        val teamKeyResourceId =
            TeamKey.valueOf(arguments?.getString("arg:teamKey") ?: "FIRST_TEAM").code
        // The key is read from the arguments again, so it falls back to the same default as in
        // onViewCreated.
        navigator.navigateToMatchDetail(
            context = this.context,
            matchId = match.match.id,
            teamKeyResourceId = teamKeyResourceId,
        )
    }

    private fun navigateToUrl(url: String) {
        navigator.navigateToUrl(context = this.context, url = url)
    }

    companion object
}
