/*
 * Plays one progressive media URI in an ExoPlayer bound to a given PlayerView. It keeps the
 * playback position and play-when-ready flag across release and re-creation. The factory must run
 * first, because it sets the lateinit context, URI and media source that both later calls read.
 * initializePlayer builds the player if there is none, restores the saved state and prepares the
 * source. releasePlayer saves that state and frees the player.
 */
package com.ellelix.welcome.presentation.utils.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class PlayerManager {

    companion object {

        fun getNewInstance(
            context: Context,
            view: PlayerView,
            dashUrl: String,
            showCommands: Boolean
        ): PlayerManager {
            return PlayerManager().apply {
                this.context = context
                this.exoPlayerView = view
                videoUri = Uri.parse(dashUrl)
                // buildMediaSource reads context, so context has to be assigned above this line.
                mediaSource = buildMediaSource(videoUri)
                exoPlayerView!!.useController = showCommands
            }
        }
    }

    private var exoPlayer: SimpleExoPlayer? = null
    private var exoPlayerView: PlayerView? = null
    private lateinit var context : Context
    private lateinit var videoUri: Uri
    private lateinit var mediaSource: MediaSource
    private var playbackPosition: Long = 0
    private var playWhenReady = true


    fun initializePlayer() {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayerFactory.newSimpleInstance(context)
            exoPlayerView?.player = exoPlayer
            buildMediaSource(videoUri)
        }
        exoPlayer!!.playWhenReady = playWhenReady

        // This resumes from the position saved by releasePlayer; before any release it is 0.
        exoPlayer!!.seekTo(playbackPosition)

        // resetPosition is false so the seek above is kept, and resetState is false.
        exoPlayer!!.prepare(mediaSource, false, false)
    }

    /**
     * This does nothing when no player exists, so calling it twice is harmless.
     */
    fun releasePlayer() {
        exoPlayer?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            it.release()
            exoPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, "camera_preview_player")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }
}
