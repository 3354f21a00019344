/*
 * Shows the club's team pages in a WebView, one tab per team, using the team list stored in
 * preferences and falling back to the view model's remote fetch when that list is null or empty.
 * On view creation the observer is registered, the WebView and loading overlay are set up, and
 * then loadTeams either renders tabs from preferences or asks for a fetch. A successful fetch
 * stores the first team in preferences if none were stored yet and calls loadTeams again, so tabs
 * are always built from the stored list. The loading overlay stays visible until the WebView
 * reports that a page has finished.
 */
package com.elnetec.app.presentation.club

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadGifResource
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.data.model.teams.TeamsDto
import com.elnetec.app.databinding.FragmentClubBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ClubFragment : BaseFragment<FragmentClubBinding>() {

    private val viewModel: ClubViewModel by inject()
    private val preferences: IEspanyolPreferences by inject()
    private val navigator: Navigator by inject()

    /**
     * Copy of the teams read from preferences, which renderTabs turns into tab titles and tab
     * items.
     */
    private val loadedTeams = ArrayList<TeamsDto>()
    private val tabTitles = ArrayList<String>()
    /**
     * Filled in the same pass as tabTitles, so teamItems[position] in the tab listener is the team
     * behind the tab at that position.
     */
    private val teamItems = ArrayList<TeamsDto>()

    companion object {
        fun newInstance(): ClubFragment = ClubFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentClubBinding
        get() = FragmentClubBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackScreen(TrackingScreen.Club)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lightStatusBar = true
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.initializeToolbar(R.string.club_title, R.drawable.ic_add, onClickAction = { onAddClicked() })
        setupObservers()
        // Runs before loadTeams so the WebViewClient is attached before the first URL can be
        // loaded.
        showLoader()
        loadTeams()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow starts at null, which both safe calls skip; when the view returns to
                // STARTED, the latest Result is delivered again and handled once more.
                viewModel.state.collect { result ->
                    result?.onSuccess {
                        hideLoading()
                        saveFirstTeam(it)
                        loadTeams()
                    }
                    result?.onFailure {
                        hideLoading()
                        showError(retryFunc = { viewModel.fetchTeams() })
                    }
                }
            }
        }
    }

    private fun onAddClicked() = navigator.openTeams(requireActivity())

    private fun loadTeams() {
        val cachedTeams = preferences.getTeams()
        if (!cachedTeams.isNullOrEmpty()) {
            loadedTeams.clear()
            loadedTeams.addAll(cachedTeams)
            renderTabs()
        } else {
            viewModel.fetchTeams()
        }
    }

    private fun saveFirstTeam(list: ArrayList<TeamsDto>) {
        // Only seeds an empty store: with three fetched teams and nothing stored, just the first
        // team is saved, and if teams are already stored nothing changes.
        if (list.isNotEmpty() && preferences.getTeams().isNullOrEmpty()) preferences.saveTeams(arrayListOf(list.first()))
    }

    private fun renderTabs() {

        tabTitles.clear()
        teamItems.clear()
        loadedTeams.forEach { team ->
            tabTitles.add(team.name)
            teamItems.add(team)
        }

        // Only the first team's page loads up front; the other pages load when their tab is
        // selected.
        if (teamItems.isNotEmpty())
            binding.wbClub.loadUrl(teamItems[0].url)
        binding.tabScrollable.tabs.bindTabs(binding.tabScrollable, tabTitles)
        binding.tabScrollable.tabs.addOnTabSelected { position ->
            binding.ivGifLoad.visibility = View.VISIBLE
            binding.vwTransition.visibility = View.VISIBLE
            binding.wbClub.loadUrl(teamItems[position].url)
        }
    }

    private fun showLoader() {
        setupWebView()
        binding.vwTransition.visibility = View.VISIBLE
        binding.ivGifLoad.loadGifResource(R.drawable.logoanimat)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.wbClub.settings.javaScriptEnabled = true
        binding.wbClub.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.vwTransition.visibility = View.GONE
                    binding.ivGifLoad.visibility = View.GONE
                    binding.progress.root.hideGone()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progress.root.hideGone()
                    super.onPageStarted(view, url, favicon)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) view?.loadUrl(url)
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
    }
}
