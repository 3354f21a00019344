/*
 * Shows a player's detail screen from a PlayerDetailDto passed as an intent extra. It loads the
 * photo, binds the collapsible header, and swaps a profile or stats fragment into one container as
 * the tabs change. The app bar's scroll offset is forwarded to the header so it animates while
 * collapsing. The stored DTO is shared by the tab callbacks, so it is set before any tab is shown.
 */
package com.elnetec.app.presentation.player_detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.elnetec.app.R
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.players.PlayerDetailDto
import com.elnetec.app.databinding.ActivityPlayerDetailBinding

@Deprecated("")
class PlayerDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityPlayerDetailBinding

    lateinit var playerDetailDto: PlayerDetailDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        setTheme(R.style.EspanyolTheme_Transparent)
        binding = ActivityPlayerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackScreen(TrackingScreen.PlayerDetail)
        // Without the extra, nothing is bound and no tab is shown; only the listeners below are
        // set up.
        intent?.getParcelableExtra<PlayerDetailDto>("extra:playerDetail")?.let { playerDetail ->
            playerDetailDto = playerDetail
            binding.ivPlayerDetailPic.loadUrl(playerDetail.image)
            binding.header.collapsibleToolbar.bind(binding.header, playerDetail)
            binding.tabPlayerDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
            // The first tab is shown directly, because adding the listener does not fire a
            // selection for the tab that is already current.
            showTab(0)
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.toolbarPlayerDetail.setNavigationOnClickListener { onBackPressed() }
        binding.appbarPlayerDetail.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.header.collapsibleToolbar.onOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_player_detail_container, fragment)
            .commit()
    }

    private fun showTab(position: Int) = replaceFragment(
        when (position) {
            // Position 0 shows the profile; every other position shows the stats.
            0 -> PlayerDetailProfileFragment.newInstance(playerDetailDto)
            else -> PlayerDetailStatsFragment.newInstance(playerDetailDto)
        }
    )

}
