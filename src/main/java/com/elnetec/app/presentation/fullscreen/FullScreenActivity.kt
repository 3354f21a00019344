/*
 * Plays a YouTube video full-screen in landscape, starting at a position the caller passes in, and
 * returns the video id and the position reached when the user presses back. createIntent writes
 * the two extras that initPlayer reads, and the same keys are used again for the result intent.
 * initPlayer builds the YoutubeManager during onCreate, and sendResultAndFinish reads its current
 * position later. When the player reports that playback has ended, the screen closes without
 * calling setResult.
 */
package com.elnetec.app.presentation.fullscreen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.core.platform.YoutubeManager
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.ActivityFullscreenBinding

class FullScreenActivity : BaseActivity() {

    private lateinit var binding: ActivityFullscreenBinding

    /**
     * This is created in initPlayer during onCreate, and because it is lateinit, reading it before
     * then throws.
     */
    lateinit var youtubeManager: YoutubeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackScreen(TrackingScreen.VideoFullscreen)
        initPlayer()
    }

    private fun initPlayer() {
        // A missing id becomes an empty string, and a missing position falls back to 0 seconds.
        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()
        val currentSecond = intent.getFloatExtra(EXTRA_SECONDS, 0f)

        // The state callback passed here is this activity's onPlayerStateChanged, so player events
        // reach it from this point on.
        youtubeManager =
            YoutubeManager(
                binding.playerView,
                currentSecond,
                true,
                ::onPlayerStateChanged,
            )
        youtubeManager.videoId = videoId

        setupFullscreenLayout()
    }

    private fun onPlayerStateChanged(state: PlayerState) {
        if (state == PlayerState.ENDED) {
            finish()
        }
    }

    private fun setupFullscreenLayout() {
        supportActionBar?.hide()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Assigning layoutParams back to the view, instead of only changing the object, makes the
        // view re-lay itself out at the MATCH_PARENT size.
        binding.playerView.layoutParams =
            binding.playerView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
    }

    override fun onBackPressed() {
        // The result is set before super runs, so a user who backs out at 42.5 seconds returns
        // that id and 42.5 to the caller.
        sendResultAndFinish()
        super.onBackPressed()
    }

    private fun sendResultAndFinish() {
        val data =
            Intent().apply {
                putExtra(EXTRA_VIDEO_ID, youtubeManager.videoId)
                putExtra(EXTRA_SECONDS, youtubeManager.getCurrentSecond())
            }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "extra:videoId"
        private const val EXTRA_SECONDS = "extra:seconds"

        fun createIntent(
            context: Context?,
            videoId: String,
            seconds: Float,
        ) = Intent(context, FullScreenActivity::class.java).apply {
            putExtra(EXTRA_VIDEO_ID, videoId)
            putExtra(EXTRA_SECONDS, seconds)
        }
    }
}
