/*
 * Shows the bundled wallpaper images as swipeable pages with a tab indicator and a back button.
 * The screen is tracked in onCreateView before the base class inflates the binding. Once the view
 * exists, setupViews builds the pager adapter from the asset URL list. Tapping a page passes that
 * wallpaper's URL to the navigator. Back delegates to the host activity's back handling.
 */
package com.elnetec.app.presentation.wallpapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.core.extensions.toAssetUrl
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.FragmentWallpapersBinding
import org.koin.android.ext.android.inject

class WallpapersFragment : BaseFragment<FragmentWallpapersBinding>() {

    companion object {
        fun newInstance(): WallpapersFragment = WallpapersFragment()
    }

    private val navigator: Navigator by inject()

    /**
     * List order sets page order, because the adapter indexes this list by page position; each
     * file name is turned into a URL with toAssetUrl before it reaches the adapter.
     */
    private val wallpaperNames = listOf(
        "wallpaper_vivim_al_limit.jpg".toAssetUrl(),
        "wallpaper_amor_indestructible.jpg".toAssetUrl(),
        "wallpaper_21_jarque.jpg".toAssetUrl(),
        "wallpaper_21.jpg".toAssetUrl(),
        "wallpaper_125_rajoles.jpg".toAssetUrl(),
        "wallpaper_125th_logo_amarillo.jpg".toAssetUrl(),
        "wallpaper_125th_logo_blanco.jpg".toAssetUrl(),
        "wallpaper_escudo_corazon.jpg".toAssetUrl(),
        "wallpaper_escudo_partido.jpg".toAssetUrl(),
        "wallpaper_lo_mejor_de_barcelona.jpg".toAssetUrl()
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWallpapersBinding
        get() = FragmentWallpapersBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackScreen(TrackingScreen.Wallpapers)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is assigned before the base onViewCreated is called, so the value is already set
        // while that call runs.
        lightStatusBar = true
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * When the binding is null, nothing is wired up and the function just returns null.
     */
    private fun setupViews() = bindingOrNull?.run {
        back.setOnClickListener {
            this@WallpapersFragment.activity?.onBackPressed()
        }

        pager.adapter = WallpapersPagerAdapter(wallpapers = wallpaperNames,
            onWallpaperSelected = { wallpaper ->
                navigator.openWallpaper(context, wallpaper)
            })
        // The limit of 12 is above the ten entries in wallpaperNames, so once a page has been
        // created the pager keeps it alive instead of destroying it during swipes.
        pager.offscreenPageLimit = 12
        // Falls back to a fixed 30 pixels when the fragment has no context to resolve the
        // dimension resource.
        pager.pageMargin = context?.getDimenPixelSize(R.dimen.spacing_regular) ?: 30

        // Called after the adapter is assigned, so the tabs are bound to a pager that already has
        // its pages.
        tabs.setViewPager(pager)
    }
}
