/*
 * Shows a player's statistics screen. newInstance stores the PlayerDetailDto as a Parcelable
 * argument, and onViewCreated reads it back under the same key. It then fills the statistics list
 * through PlayerDetailStatsAdapter and sets the played matches, goals and assists texts. The
 * fragment must be created through newInstance, or the arguments are missing and nothing is
 * filled.
 */
package com.elnetec.app.presentation.player_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.data.players.PlayerDetailDto
import com.elnetec.app.databinding.FragmentPlayerDetailStatsBinding

class PlayerDetailStatsFragment : BaseFragment<FragmentPlayerDetailStatsBinding>() {

    companion object {

        /**
         * newInstance and onViewCreated share this key. A mismatch would make onViewCreated return
         * early.
         */
        private const val ARG_PLAYER_DETAIL = "arg:playerDetail"

        fun newInstance(playerDetailDto: PlayerDetailDto) = PlayerDetailStatsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PLAYER_DETAIL, playerDetailDto)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlayerDetailStatsBinding
        get() = FragmentPlayerDetailStatsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the method returns here. The list keeps no adapter and the
        // three texts stay as the layout defines them.
        val playerDetailDto = arguments?.getParcelable<PlayerDetailDto>(ARG_PLAYER_DETAIL)
            ?: return
        val statisticRecyclerView = binding.statsList

        statisticRecyclerView.layoutManager =
            LinearLayoutManager(statisticRecyclerView.context)
        statisticRecyclerView.adapter = PlayerDetailStatsAdapter(playerDetailDto.statistic)
        // The adapter holds a fixed list that never changes. This lets the RecyclerView skip
        // re-measuring itself when the adapter changes.
        statisticRecyclerView.setHasFixedSize(true)
        binding.playedMatches.text = playerDetailDto.playedMatches
        binding.goals.text = playerDetailDto.goals
        binding.assists.text = playerDetailDto.assists
    }
}
