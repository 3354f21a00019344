/*
 * Shows one wallpaper full screen from a path passed in the launching intent and lets the user
 * download it. onCreate applies the full-screen theme, inflates the binding, records the screen
 * with the tracker, then sets up views, listeners and observers, all of which use the binding.
 * Tapping download hands the path to the view model. Its results come back through a flow: a
 * success URI opens in an image viewer, and a failure shows a toast.
 */
package com.elnetec.app.presentation.components.wallpapers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetec.app.R
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.showToast
import com.elnetec.app.core.tracker.Tracker
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.ActivityWallpaperBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FullWallpaperActivity : AppCompatActivity() {
    companion object {
        private const val WALLPAPER_PATH_EXTRA = "extra:wallpaperPath"

        /**
         * Build the launch intent here so the path is stored under the key that wallpaperPath
         * reads back.
         */
        fun createIntent(context: Context, wallpaperPath: String): Intent {
            return Intent(context, FullWallpaperActivity::class.java).apply {
                putExtra(WALLPAPER_PATH_EXTRA, wallpaperPath)
            }
        }
    }

    private val viewModel: FullWallpaperViewModel by inject()
    private val tracker: Tracker by inject()
    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Lazy, so the intent is first read in setupViews. It is null if the extra is absent.
     */
    private val wallpaperPath by lazy {
        intent.getStringExtra(WALLPAPER_PATH_EXTRA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflation so the layout is built with the full-screen theme.
        setTheme(R.style.EspanyolTheme_FullScreen)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tracker.trackScreen(TrackingScreen.WallpaperDetail)

        setupViews()
        setupListeners()
        setupObservers()
    }

    private fun setupViews() {
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.layer_list_button_clear)
        binding.ivWallpaper.loadUrl(wallpaperPath)
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivDownload.setOnClickListener {
            // With a null path the tap does nothing.
            wallpaperPath?.let { viewModel.downloadImage(it) }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // viewer or toast is opened from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect { result ->
                    result.onSuccess { uri ->
                        startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, "image/*")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        )
                    }
                    result.onFailure {
                        showToast(R.string.error_download_wallpaper)
                    }
                }
            }
        }
    }
}
