/*
 * Wraps a YouTubePlayerView. The init block adds a listener that passes each player state to
 * onStateChange and, once the player is ready, stores it and either loads or cues videoId at
 * startSecond. A tracker listener records the playback position. videoId is lateinit and read in
 * onReady, so it must be set before the player becomes ready.
 */
package com.elnetec.app.core.platform

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubeManager(
    private val playerView: YouTubePlayerView,
    startSecond: Float = 0f,
    autoPlay: Boolean = false,
    private val onStateChange: (state: PlayerConstants.PlayerState) -> Unit
) {

    /**
     * Null until onReady runs, so playFrom does nothing before the player is ready.
     */
    private var player: YouTubePlayer? = null
    private val tracker = YouTubePlayerTracker()
    lateinit var videoId: String

    init {
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                this@YoutubeManager.onStateChange(state)
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer
                if (autoPlay) {
                    // autoPlay picks loadVideo, which starts playback, while cueVideo only
                    // prepares the video at startSecond.
                    youTubePlayer.loadVideo(videoId, startSecond)
                } else {
                    youTubePlayer.cueVideo(videoId, startSecond)
                }
            }
        })

        // The tracker is registered as its own listener so getCurrentSecond can read the position
        // it keeps.
        playerView.addYouTubePlayerListener(tracker)
    }

    fun playFrom(second: Float) {
        player?.loadVideo(videoId, second)
    }

    fun getCurrentSecond(): Float {
        return tracker.currentSecond
    }
}
