/*
 * Shows a settings menu of five entries, each routing its click to the injected Navigator.
 * onCreateView records the screen and defers inflation to the base class, and onViewCreated then
 * wires the listeners once the binding exists.
 */
package com.elnetec.app.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetec.app.R
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.FragmentSettingsBinding
import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Resolved lazily on first use, so the first click performs the lookup.
     */
    private val navigator: Navigator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Reads binding, so it must run after the view exists, which is why onViewCreated calls it.
     */
    private fun bindClickListeners() = with(binding) {
        media.setOnClickListener { onMediaClicked(it) }
        wallpapers.setOnClickListener { onWallpapersClicked(it) }
        news.setOnClickListener { onNewsClicked(it) }
        calendar.setOnClickListener { onCalendarClicked(it) }
        teams.setOnClickListener { onTeamsClicked(it) }
    }

    private fun onMediaClicked(it: View) {
        navigator.openMedia(requireActivity())
    }

    private fun onWallpapersClicked(it: View) {
        navigator.openWallpapers(requireActivity())
    }

    private fun onNewsClicked(it: View) {
        // Opens a custom tab on the URL from the string resources, needing only a Context, while
        // the other entries pass the activity.
        navigator.openCustomTab(requireContext(), getString(R.string.url_news))
    }

    private fun onCalendarClicked(it: View) {
        navigator.openCalendar(requireActivity())
    }

    private fun onTeamsClicked(it: View) {
        navigator.openClub(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs each time the view is created, so returning from the back stack records the screen
        // again.
        trackScreen(TrackingScreen.Settings)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Gives BaseFragment the generated inflate function that the super.onCreateView call above
     * relies on.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding =
        FragmentSettingsBinding::inflate
}
