/*
 * Plays a feed item's video in a VideoView with the system bars hidden, and lets the user close it
 * or shrink it into picture-in-picture. The FeedDto arrives as a parcelable extra written by
 * createIntent. setupVideoPlayer chooses its source URL and starts playback only once the media is
 * prepared. onVideoPrepared stores the video size, and buildPictureInPictureParams turns that size
 * into the window's aspect ratio, so the PiP button and the back key both depend on preparation
 * having finished. The close and PiP buttons are hidden while the activity is in
 * picture-in-picture and shown again when it leaves.
 */
package com.elnetec.app.presentation.fullscreen

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.widget.MediaController
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.databinding.ActivityFullscreenVideoBinding

class FullScreenVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityFullscreenVideoBinding

    /**
     * This is null when the intent carries no FeedDto, and then no video is loaded, although both
     * buttons still get their listeners.
     */
    private var feed: FeedDto? = null
    /**
     * These stay 0 until the player is prepared and are the only input to the picture-in-picture
     * aspect ratio.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // A swipe from the screen edge shows the bars briefly, after which they hide again, so the
        // video stays full-screen.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())

        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        intent?.getParcelableExtra<FeedDto>(EXTRA_DETAILS)?.let {
            feed = it
            binding.liveVideo.setMediaController(MediaController(this))
            val videoUri =
                if (!it.dataUrl.isNullOrEmpty()) {
                    it.dataUrl
                } else {
                    it.videoUrl
                }
            binding.liveVideo.setVideoURI(Uri.parse(videoUri))
            binding.liveVideo.requestFocus()
            // start() is called in the prepared callback, not here, because the video size is read
            // in that same callback.
            binding.liveVideo.setOnPreparedListener { mp -> onVideoPrepared(mp) }
        }

        binding.closeVideoImage.setOnClickListener { onCloseClicked() }
        binding.pipImage.setOnClickListener { onPipClicked() }
    }

    private fun onVideoPrepared(mp: MediaPlayer) {
        videoWidth = mp.videoWidth
        videoHeight = mp.videoHeight
        binding.liveVideo.start()
    }

    private fun onCloseClicked() {
        finish()
    }

    private fun onPipClicked() {
        this.enterPictureInPictureMode(buildPictureInPictureParams())
    }

    private fun buildPictureInPictureParams(): PictureInPictureParams {
        // For example, a 1920×1080 video gives Rational(1920, 1080), which is a 16:9 window.
        val ratio = Rational(videoWidth, videoHeight)
        return PictureInPictureParams.Builder()
            .setAspectRatio(ratio)
            .build()
    }

    // Picture-in-picture is only entered once the video size is known.
    override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
        if (videoWidth <= 0 && videoHeight <= 0) return false
        return super.enterPictureInPictureMode(params)
    }

    override fun onBackPressed() {
        // The first back press enters picture-in-picture, and only a back press made while already
        // in picture-in-picture reaches the default handling, which finishes the activity.
        if (!this.isInPictureInPictureMode) {
            this.enterPictureInPictureMode(buildPictureInPictureParams())
        } else {
            super.onBackPressed()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            binding.closeVideoImage.visibility = View.GONE
            binding.pipImage.visibility = View.GONE
        } else {
            binding.closeVideoImage.visibility = View.VISIBLE
            binding.pipImage.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * createIntent and setupVideoPlayer share this key, and the FeedDto travels as a
         * Parcelable extra.
         */
        private const val EXTRA_DETAILS = "details"

        fun createIntent(
            context: Context?,
            directDto: FeedDto,
        ) = Intent(context, FullScreenVideoActivity::class.java).apply {
            putExtra(EXTRA_DETAILS, directDto)
        }
    }
}
