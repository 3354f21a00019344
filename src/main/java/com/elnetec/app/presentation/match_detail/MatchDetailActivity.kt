/*
 * Shows one match's detail screen: onCreate reads the match and team ids from the launch intent
 * and asks the view model for the detail, and the collected result either shows an empty message
 * or stores the detail and rebuilds the header and tabs. Each tab selection swaps a single
 * fragment into the frame, picked by tab position and by whether minute-to-minute data exists. The
 * stored matchDetail is shared state read by tab building and fragment selection, so it must be
 * assigned before tabs exist. The minute fragment reports live scores back through
 * OnUpdateScoreListener to refresh the header.
 */
package com.elnetec.app.presentation.match_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.elnetec.app.R
import com.elnetec.app.core.EspanyolCrashlytics
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.data.model.matches.MatchDetailDto
import com.elnetec.app.databinding.ActivityMatchDetailBinding
import com.elnetec.app.presentation.match_detail.minute.MatchDetailMinuteFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements OnUpdateScoreListener so the minute-to-minute fragment can push score changes into
 * the header toolbar.
 */
class MatchDetailActivity : BaseActivity(), OnUpdateScoreListener {

    private lateinit var binding: ActivityMatchDetailBinding

    private val viewModel: MatchDetailViewModel by inject()

    /**
     * Set only in updateMatchDetail; reading it earlier throws, so tab building and showTab depend
     * on that assignment coming first.
     */
    private lateinit var matchDetail: MatchDetailDto

    /**
     * Formats the label with an empty argument, so labels whose resource takes a format argument
     * still resolve.
     */
    private fun addTab(@StringRes resId: Int) {
        binding.tabMatchDetail.addTab(
            binding.tabMatchDetail.newTab().setText(
                getString(resId, "")
            )
        )
    }

    private fun setupTabListener() {
        binding.tabMatchDetail.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the position is passed; showTab maps it to content, because the tab list
                // changes with hasMinuteToMinute.
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onUpdateScore(localGoals: String, visitorGoals: String, liveMinute: String) {
        binding.header.headerToolbar.updateScore(localGoals, visitorGoals, liveMinute)
    }

    /**
     * Tab order is fixed: summary at 0, minute-to-minute at 1 only when available, latest games
     * last; showTab relies on this order.
     */
    private fun configureTabs() {
        binding.tabMatchDetail.removeAllTabs()

        addTab(R.string.match_detail_tab_summary)

        if (matchDetail.hasMinuteToMinute) {
            addTab(R.string.match_detail_tab_minute_to_minute)
        }

        addTab(R.string.match_detail_last_games)

        // The TabLayout's first child holds the tab views. Every tab gets right spacing, and only
        // the first tab also gets left spacing, so the gaps between tabs stay single.
        for (i in 0 until binding.tabMatchDetail.tabCount) {
            val left = if (i == 0) getDimenPixelSize(R.dimen.spacing_regular) else 0
            val right = getDimenPixelSize(R.dimen.spacing_regular)
            ((binding.tabMatchDetail.getChildAt(0) as ViewGroup).getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(left, 0, right, 0)
            }
            ((binding.tabMatchDetail.getChildAt(0) as ViewGroup).getChildAt(i)).requestLayout()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // A commit after the activity has saved its state throws IllegalStateException; it is
        // caught and recorded instead of crashing, and that fragment is not shown.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_match_detail, fragment)
                .commit()
        } catch (illegalStateEx: IllegalStateException) {
            EspanyolCrashlytics.recordException(illegalStateEx)
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // comes back.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null result matches neither branch, so the loading view stays visible until a
                // success or failure arrives.
                viewModel.state.collect { result ->
                    result?.onSuccess {
                        hideLoadingView()
                        updateMatchDetail(it)
                    }

                    result?.onFailure {
                        hideLoadingView()
                        binding.tvEmptyResult.show()
                    }
                }
            }
        }
    }

    private fun showTab(position: Int) {
        // Without a payload, selecting a tab changes nothing, since every fragment needs team
        // data.
        val matchPayload = matchDetail.matchPayload ?: return
        // Example: with no minute-to-minute data there are two tabs, and position 1 goes to the
        // else branch, showing latest games; with it there are three, and position 2 reaches
        // latest games.
        val fragment = if (position == 0) {
            MatchDetailSummaryFragment.newInstance(
                localTeam = matchPayload.match.local,
                visitorTeam = matchPayload.match.visitor,
                summary = matchDetail.summary
            )
        } else if (position == 1 && matchDetail.hasMinuteToMinute) {
            // Registers this activity as the score listener so live minute updates reach the
            // header.
            MatchDetailMinuteFragment
                .newInstance(matchPayload.match.id, MatchPayloadDto.isLiveType(matchPayload.getType()))
                .also { it.setOnUpdateScoreListener(this) }
        } else {
            MatchDetailLatestGamesFragment.newInstance(
                localName = matchPayload.match.local.name,
                visitorName = matchPayload.match.visitor.name,
                previousMatches = matchDetail.previousMatches
            )
        }
        replaceFragment(fragment)
    }

    private fun updateMatchDetail(matchDetail: MatchDetailDto) {
        // Assigned before configureTabs, because adding tabs can trigger the tab listener, and
        // showTab reads this field.
        this.matchDetail = matchDetail

        configureTabs()

        if (matchDetail.matchPayload == null) {
            binding.tvEmptyResult.show()
        } else {
            matchDetail.matchPayload?.let {
                binding.header.headerToolbar.bindMatch(
                    binding = binding.header,
                    matchPayload = it,
                    onMatchSelected = {},
                    onBackSelected = ::onBackPressed
                )
                binding.header.headerToolbar.updateMatchInfo(
                    match = it.match,
                    type = it.getType()
                )
                showTab(0)
            }
        }

        matchDetail.matchPayload?.let {
            binding.header.headerToolbar.bindMatch(
                binding = binding.header,
                matchPayload = it,
                onMatchSelected = {},
                onBackSelected = ::onBackPressed
            )
            binding.header.headerToolbar.updateMatchInfo(
                match = it.match,
                type = it.getType()
            )
            showTab(0)
            return
        }
        // Reached only when the payload is null; the buy button is hidden as well because there is
        // no match to act on.
        binding.tvEmptyResult.show()
        binding.header.btnMatchBuy.hideGone()
    }

    private fun hideLoadingView() {
        binding.progress.root.hideGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMatchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackScreen(TrackingScreen.MatchDetail)
        setupTabListener()
        setupObservers()

        // Falls back to team id 1 when the extra is absent; a missing match id becomes an empty
        // string.
        val teamId = intent?.getIntExtra("extra:teamId", 1)
        val matchId = intent?.getStringExtra("extra:matchId")

        viewModel.getMatchDetail(matchId.orEmpty(), teamId)
    }

    companion object {

        private val TAG = MatchDetailActivity::class.java.simpleName

        /**
         * The extra keys written here must match the ones onCreate reads back.
         */
        fun newIntent(context: Context?, matchId: String, teamId: Int): Intent {
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra("extra:matchId", matchId)
            intent.putExtra("extra:teamId", teamId)
            return intent
        }
    }
}
