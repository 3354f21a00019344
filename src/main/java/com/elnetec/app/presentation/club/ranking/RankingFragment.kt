/*
 * Shows the club ranking under a collapsing toolbar with a back-arrow icon and has no presenter of
 * its own. The screen is tracked when its view is created. The embedded RankingView is set up once
 * the base class has finished onViewCreated.
 */
package com.elnetec.app.presentation.club.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elnetec.app.R
import com.elnetec.app.core.TrackingScreen
import com.elnetec.app.core.platform.ProgressFragment
import com.elnetec.app.databinding.FragmentRankingBinding
import com.elnetec.app.databinding.LayoutProgressBinding

@Deprecated("use RankingView on parent fragment")
class RankingFragment : ProgressFragment<FragmentRankingBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRankingBinding
        get() = FragmentRankingBinding::inflate

    override val progressBinding: LayoutProgressBinding
        get() = binding.ranking.progress

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        trackScreen(TrackingScreen.Ranking)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only delegates to the base class; nothing extra is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Also only delegates; this screen holds no state of its own to clear.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarEnabled(true)
        super.onViewCreated(view, savedInstanceState)
        // Setup runs after the base class's onViewCreated, with the binding already inflated.
        setupRanking()
    }

    private fun setupRanking() {
        binding.toolbar.setupCollapseToolbar(
            title = R.string.ranking_title,
            drawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.ic_arrow_left)
            },
        )
        // The ranking view gets the included ranking layout as its parent, and the
        // verticalScrollableView value is passed through unchanged.
        binding.ranking.rankingView.setup(
            parent = binding.ranking,
            verticalScrollableView = 996,
        )
    }

    companion object
}
