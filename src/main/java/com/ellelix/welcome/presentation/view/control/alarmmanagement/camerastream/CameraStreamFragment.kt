/*
 * Plays a camera stream in a player view and shows an action bar over it that can be toggled. Each
 * value that the view model's videoCameraStream emits sets the action bar title and builds a new
 * player for that value's URL. On pause, the screen locks to portrait, switches to light bar
 * colours and releases the player. On resume, it unlocks rotation, switches to dark bar colours
 * and, if the player was released, rebuilds it from the stored URL. The fields currentVideoUrl and
 * playerReleased carry this state between the lifecycle callbacks.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerastream

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CameraStreamFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.player.PlayerManager
import com.ellelix.welcome.presentation.utils.player.PlayerManager.Companion.getNewInstance
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * View for the Camera Stream detail screen
 */
class CameraStreamFragment : NavigationFragment<MainActivity>() {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so it can be used only
     * between those two calls.
     */
    private var layout: CameraStreamFragmentBinding? = null

    private val viewModel: CameraStreamViewModel by viewModel()

    private lateinit var playerManager: PlayerManager

    private var currentVideoUrl: String? = null

    /**
     * This is true only from a release in onPause until the next initPlayer, so the first resume
     * does not build a second player beside the one the observer built.
     */
    private var playerReleased = false

    private val actionBarManager by inject<ActionBarManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        layout = CameraStreamFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setListeners()
    }


    override fun onResume() {
        super.onResume()
        // An unspecified orientation lets the video rotate with the device while the screen is
        // visible.
        navigationActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        navigationActivity?.setNavigationBarColor(R.attr.Dark_navigation_bar)
        navigationActivity?.setStatusBarColor(R.attr.Dark_status_bar)
        if (playerReleased) currentVideoUrl?.let { initPlayer(it) }
    }

    override fun onPause() {
        super.onPause()
        navigationActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        navigationActivity?.setNavigationBarColor(R.attr.Backdrop_background)
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // The player is released on every pause. A new one is built when the observer below
        // receives a stream value, or on resume for the last stream URL.
        if (::playerManager.isInitialized) {
            playerManager.releasePlayer()
            playerReleased = true
        }
    }

    private fun setObservers() {
        addObserver(viewModel.videoCameraStream) {

            // Clears any hidden-UI flags so the system bars are visible whenever a stream arrives.
            navigationActivity?.window?.decorView?.systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
            initActionBar(it.cameraName)
            initPlayer(it.resUrl)
        }
    }

    private fun setListeners() {
        layout?.previewActionBar?.actionBarLeftIcon?.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
        layout?.previewActionBar?.actionBarRightIcon?.setOnClickListener { viewModel.detailClick(navigationActivity) }

        (view as ViewGroup).setOnClickListener {
            // A tap anywhere on the root view switches the action bar between VISIBLE and GONE.
            layout?.previewActionBar?.root?.visibility = if (layout?.previewActionBar?.root?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun initActionBar(cameraName: String) {
        // The !! throws if the binding is already null, so this must run while the view exists.
        actionBarManager.init(layout?.previewActionBar!!.root, true).apply {
            titleString = cameraName
            subTitleString = getString(R.string.live_streaming)
            subTitleStyle = R.style.BaseAppTheme_ListTextRed
            leftIconRes = R.string.icon_nav_close
            rightIconRes = R.string.icon_nav_settings
        }
    }


    private fun initPlayer(videoUrl: String) {
        // The URL is stored and the flag cleared so that a later pause and resume rebuild the
        // player for this same stream.
        currentVideoUrl = videoUrl
        playerReleased = false
        playerManager = getNewInstance(context!!, layout?.exoPlayer!!, videoUrl, false)
        playerManager.initializePlayer()
    }

}
