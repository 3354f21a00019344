/*
 * Hosts the squad list on top of ProgressFragment. It resolves a SquadPresenterBinder from its
 * Koin scope with itself as the view, then passes the presenter's onPlayerSelected to a
 * SquadAdapter as the row tap handler. The presenter is created and configured in onViewCreated
 * and released in onDestroyView, so its lifetime follows the fragment's view rather than the
 * fragment itself.
 */
package com.elnetec.app.presentation.club.squad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.R
import com.elnetec.app.core.TrackingScreen
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.ProgressFragment
import com.elnetec.app.data.teams.TeamKey
import com.elnetec.app.databinding.FragmentSquadBinding
import com.elnetec.app.databinding.LayoutProgressBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Deprecated("Legacy squad screen")
class SquadFragment : ProgressFragment<FragmentSquadBinding>(), ISquadView {

    override val getBindingInflater:
            (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentSquadBinding
        get() = FragmentSquadBinding::inflate

    override val getProgressBinding: LayoutProgressBinding
        get() = binding.progress

    /**
     * Assigned in onViewCreated; initRecycler and onDestroyView both rely on that assignment
     * having happened first.
     */
    private lateinit var presenterBinder: SquadPresenterBinder
    private val navigator: Navigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackScreen(TrackingScreen.Squad)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Releases the presenter before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenterBinder.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableProgress(true)
        super.onViewCreated(view, savedInstanceState)
        // Resolves the presenter from this fragment's Koin scope, passing the fragment as the
        // ISquadView parameter.
        presenterBinder = getKoinScope().get { parametersOf(this as ISquadView) }
        // The team key comes from the "arg:teamKey" argument and falls back to FIRST_TEAM when it
        // is missing. A name that is not a TeamKey constant makes valueOf throw
        // IllegalArgumentException.
        val rawTeamKey = arguments?.getString("arg:teamKey")
        presenterBinder.setTeamKey(TeamKey.valueOf(rawTeamKey ?: TeamKey.FIRST_TEAM.name))
        // The team key is set before onCreate, so the presenter already holds it when it starts.
        presenterBinder.onCreate()
        binding.toolbar.let {
            setupToolbar(
                it,
                R.string.squad_title,
                leftIcon = context?.let { ctx -> ContextCompat.getDrawable(ctx, R.drawable.ic_arrow_left) }
            )
        }
        initRecycler()
    }

    private fun initRecycler() = binding.rvSquad.run {
        layoutManager = LinearLayoutManager(context)
        // The adapter's tap callback is bound to this presenter instance, which is why
        // initRecycler runs only after presenterBinder has been assigned.
        SquadAdapter(presenterBinder::onPlayerSelected).also {
            setHasFixedSize(true)
            adapter = it
        }
    }
}
