/*
 * Shows a match's minute-by-minute event list and passes the score and live minute up to a host
 * listener. onViewCreated builds the list, starts collecting the view model's state, shows the
 * loading indicator and requests the data. Each success result fills the list and notifies the
 * listener; each failure shows an error whose retry repeats the request. Pull-to-refresh and retry
 * go through the same view-model call, and onDestroyView stops any polling and drops the listener.
 */
package com.elnetec.app.presentation.match_detail.minute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.core.extensions.startRefreshing
import com.elnetec.app.core.extensions.stopRefreshing
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.data.model.common.MatchLiveDto
import com.elnetec.app.databinding.FragmentMatchDetailMinuteBinding
import com.elnetec.app.presentation.common.EqualSpacingItemDecoration
import com.elnetec.app.presentation.match_detail.OnUpdateScoreListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MatchDetailMinuteFragment : BaseFragment<FragmentMatchDetailMinuteBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailMinuteBinding
        get() = FragmentMatchDetailMinuteBinding::inflate

    /**
     * Missing arguments fall back to an empty id and a non-live, single fetch; both values are
     * read once, on first access.
     */
    private val matchId: String by lazy { arguments?.getString(ARG_MATCH_ID, "") ?: "" }
    private val isLive: Boolean by lazy { arguments?.getBoolean(ARG_IS_LIVE, false) ?: false }

    /**
     * Set by the host and cleared in onDestroyView, so score updates only reach it while the view
     * exists.
     */
    private var listener: OnUpdateScoreListener? = null

    private val viewModel: MatchDetailMinuteViewModel by inject()

    fun setOnUpdateScoreListener(listener: OnUpdateScoreListener) {
        this.listener = listener
    }

    override fun showLoading() {
        super.showLoading()
        binding.refreshLayout.startRefreshing()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.refreshLayout.stopRefreshing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()

        // Loading is shown before the first request; the observer hides it on either success or
        // failure.
        showLoading()
        viewModel.refreshLiveDetail(matchId, isLive)
    }

    override fun onDestroyView() {
        // Ends the view model's 30-second loop so it stops fetching once this view is gone; a new
        // view starts it again through onViewCreated.
        viewModel.stopPolling()
        listener = null
        super.onDestroyView()
    }

    private fun setupViews() {
        // For a live match, a pull makes the view model cancel the running loop and start a new
        // one that fetches at once.
        binding.refreshLayout.setOnRefreshListener { this.refreshMatch() }

        with(binding.rvMatchDetailMinute) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                EqualSpacingItemDecoration(
                    context.getDimenPixelSize(R.dimen.margin_one), RecyclerView.VERTICAL
                )
            )
            adapter = MatchDetailMinuteAdapter()
            setHasFixedSize(true)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED; because state is a StateFlow, resuming re-delivers
            // the latest result, so the list and listener are refreshed again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The initial null value means nothing has loaded yet and is skipped by both
                // branches.
                viewModel.state.collect { state ->
                    state?.onSuccess { dto ->
                        hideLoading()
                        showMinutes(dto.matchLiveList)
                        notifyScoreUpdate(dto.localGoals, dto.visitorGoals, dto.liveMinute)
                    }
                    state?.onFailure {
                        hideLoading()
                        showError(retryFunc = { viewModel.refreshLiveDetail(matchId, isLive) })
                    }
                }
            }
        }
    }

    private fun refreshMatch() {
        viewModel.refreshLiveDetail(matchId, isLive)
    }

    private fun showMinutes(events: List<MatchLiveDto>) {
        // Relies on setupViews having installed a MatchDetailMinuteAdapter; the whole list is
        // replaced and redrawn.
        with(binding.rvMatchDetailMinute.adapter as MatchDetailMinuteAdapter) {
            this.events = events
            notifyDataSetChanged()
        }
    }

    private fun notifyScoreUpdate(localGoals: String, visitorGoals: String, liveMinute: String) {
        listener?.onUpdateScore(localGoals, visitorGoals, liveMinute)
    }

    companion object {
        private const val ARG_MATCH_ID = "arg:matchId"
        private const val ARG_IS_LIVE = "arg:isLive"

        /**
         * Values go into the arguments Bundle so they survive fragment recreation and are read
         * lazily by matchId and isLive.
         */
        fun newInstance(matchId: String, isLive: Boolean): MatchDetailMinuteFragment {
            val args = Bundle().apply {
                putString(ARG_MATCH_ID, matchId)
                putBoolean(ARG_IS_LIVE, isLive)
            }
            return MatchDetailMinuteFragment().apply { arguments = args }
        }
    }
}
