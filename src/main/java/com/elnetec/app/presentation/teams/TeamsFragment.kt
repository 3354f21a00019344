/*
 * Lets the user pick teams. When the view is created, it copies the saved selection into
 * selectedTeams, starts collecting the view model's state and only then requests the load. Each
 * successful result builds a TeamsAdapter over the loaded teams, and that adapter shares the same
 * selectedTeams list. Every switch toggle edits that list and writes the whole list back to
 * preferences. A failure only hides the loading indicator.
 */
package com.elnetec.app.presentation.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.R
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.data.model.teams.TeamsDto
import com.elnetec.app.databinding.FragmentTeamsBinding
import com.elnetec.app.presentation.common.EqualSpacingItemDecoration
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TeamsFragment : BaseFragment<FragmentTeamsBinding>() {
    private val viewModel: TeamsViewModel by inject()
    private val preferences: IEspanyolPreferences by inject()

    private var selectedTeams = ArrayList<TeamsDto>()

    companion object {
        fun newInstance(): TeamsFragment = TeamsFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTeamsBinding
        get() = FragmentTeamsBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackScreen(TrackingScreen.Teams)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lightStatusBar = true
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before loadTeams is called. Because state is a StateFlow, any later
        // collection also receives the latest result.
        observeState()
        setupViews()

        viewModel.loadTeams()
    }

    private fun setupViews() {
        loadSelectedTeams()

        binding.run {
            back.setOnClickListener { activity?.onBackPressed() }
            list.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_regular)))
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Checking a row appends the team, and unchecking removes every entry with the same id. The
     * full list is saved after each change, and a null team changes nothing.
     */
    private fun onItemSelected(team: TeamsDto?, selected: Boolean) {
        if (team != null) {
            if (selected) {
                selectedTeams.add(team)
            } else {
                selectedTeams.removeIf { selectedTeam->
                    selectedTeam.id == team.id
                }
            }
            preferences.saveTeams(selectedTeams)
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts on each return to that
            // state. The initial null value is skipped by the let.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { result ->
                    result?.let {
                        result
                            .onSuccess {
                                hideLoading()

                                // Passes the same selectedTeams instance, so rows rebound after
                                // scrolling show toggles made since this adapter was built.
                                binding.list.adapter = TeamsAdapter(
                                    items = it,
                                    preference = selectedTeams,
                                    onCheckedChangeItem = ::onItemSelected
                                )
                            }
                            .onFailure { hideLoading() }
                    }
                }
            }
        }
    }

    /**
     * Refills selectedTeams in place rather than reassigning it, so an adapter holding the list
     * stays in sync. If nothing is saved, the list is left unchanged.
     */
    fun loadSelectedTeams() {
        preferences.getTeams()?.let { teams ->
            this.selectedTeams.clear()
            this.selectedTeams.addAll(teams)
        }
    }
}
