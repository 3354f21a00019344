/*
 * Shows the profile tab of a player: birthdate, citizenship, weight and height, plus a horizontal
 * list of merchandising. The player arrives as a parcelable argument written by newInstance and
 * read back in onViewCreated, so a fragment created any other way shows none of this data. Buy
 * clicks from the list go to a handler that does nothing.
 */
package com.elnetec.app.presentation.player_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.data.players.PlayerDetailDto
import com.elnetec.app.databinding.FragmentPlayerDetailProfileBinding
import com.elnetec.app.presentation.common.EqualSpacingItemDecoration
import org.koin.android.ext.android.inject

@Deprecated("")
class PlayerDetailProfileFragment : BaseFragment<FragmentPlayerDetailProfileBinding>() {

    companion object {
        fun newInstance(playerDetailDto: PlayerDetailDto) = PlayerDetailProfileFragment().apply {
            // The key must match the one read in onViewCreated.
            arguments = Bundle().apply { putParcelable("arg:playerDetail", playerDetailDto) }
        }
    }

    private val navigator by inject<Navigator>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlayerDetailProfileBinding =
        FragmentPlayerDetailProfileBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument, the views keep their layout defaults.
        arguments?.getParcelable<PlayerDetailDto>("arg:playerDetail")?.let { playerDetail ->
            binding.run {
                rvPlayerDetailMerchandising.run {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(
                        EqualSpacingItemDecoration(
                            resources.getDimensionPixelSize(R.dimen.spacing_regular),
                            0
                        )
                    )
                    adapter = PlayerDetailProfileAdapter(
                        playerDetail.merchandising,
                        ::ignoreMerchandisingBuy
                    )
                    setHasFixedSize(true)
                    // The list is shown only when the player has merchandising.
                    if (playerDetail.merchandising.isNotEmpty()) show() else hide()
                }
                tvPlayerDetailBirthdate.text = playerDetail.birthdate
                tvPlayerDetailCitizenship.text = playerDetail.citizenship
                // Weight and height get fixed units appended; a weight of 75 shows as "75 kg".
                tvPlayerDetailWeight.text = "${playerDetail.weight} kg"
                tvPlayerDetailHeight.text = "${playerDetail.height} cm"
            }
        }
    }

    // Buy clicks are ignored
    private fun ignoreMerchandisingBuy(url: String) {
    }

}
