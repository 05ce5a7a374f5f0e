/*
 * Shows a camera capture screen: an image view with an overlaid action bar and capture button,
 * driven by the view model's pir and isLoadingImage live data. When pir emits, the action bar is
 * filled with the camera name and, in demo mode, a placeholder image is loaded. While
 * isLoadingImage is true, a progress layout replaces the image and the capture button is disabled.
 * A single confirmed tap on the image hides or shows the action bar and the button together.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.cameracapture

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.ViewGroup

import com.davemorrissey.labs.subscaleview.ImageSource
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CameraCaptureFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CameraCaptureFragment : NavigationFragment<MainActivity>() {

    /**
     * Nulled in onDestroyView because the fragment can outlive its view, so later accesses go
     * through safe calls.
     */
    private var layout: CameraCaptureFragmentBinding? = null
    private val viewModel: CameraCaptureViewModel by viewModel()
    /**
     * Must be assigned before setListeners runs, because the image touch listener reads it on
     * every event.
     */
    private lateinit var gestureDetector: GestureDetector
    private val actionBarManager: ActionBarManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = CameraCaptureFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the detector is built first so the touch listener set up in setListeners
        // never meets an uninitialized lateinit property.
        initGestureDetector()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Lets the system choose the orientation while this screen is shown, rather than keeping
        // one fixed orientation.
        navigationActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        navigationActivity?.setNavigationBarColor(R.attr.Dark_navigation_bar)
        navigationActivity?.setStatusBarColor(R.attr.Dark_status_bar)
    }

    override fun onPause() {
        super.onPause()
        // Puts back the lighter bar colours when leaving, so the next screen does not inherit the
        // dark ones set in onResume.
        navigationActivity?.setNavigationBarColor(R.attr.Backdrop_background)
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initGestureDetector() {
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Fires only after the detector has ruled out a double tap, so a double tap does
                // not toggle the overlay twice.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    hideOrShowCustomActionBarAndButton()
                    return true
                }
            })
    }

    private fun setObservers() {
        addObserver(viewModel.pir, action = { pir ->
            navigationActivity?.window?.decorView?.systemUiVisibility = SYSTEM_UI_FLAG_VISIBLE
            initActionBar(pir.cameraName)

            loadImage()
        })

        // Image and progress layout are always set to opposite visibilities, so exactly one of
        // them shows.
        addObserver(viewModel.isLoadingImage, action = { isLoading ->
            if (isLoading) {
                layout?.pirImage?.visibility = View.GONE
                layout?.progressLayout?.visibility = View.VISIBLE
            } else {
                layout?.pirImage?.visibility = View.VISIBLE
                layout?.progressLayout?.visibility = View.GONE
            }

            layout?.captureImageButton?.isEnabled = !isLoading
        })
    }

    private fun setListeners() {
        layout?.cameraCaptureActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.cameraCaptureActionBar?.actionBarRightIcon?.setOnClickListener {
            viewModel.detailClick(navigationActivity)
        }

        layout?.captureImageButton?.setOnClickListener { viewModel.captureImage() }

        // When the detector does not handle an event, the listener returns false and the image
        // view's own touch handling still runs.
        layout?.pirImage?.setOnTouchListener(View.OnTouchListener { _, e ->
            gestureDetector.onTouchEvent(e)
        })
    }

    private fun initActionBar(cameraName: String) {
        actionBarManager
            .init(layout?.cameraCaptureActionBar!!.root, true)
            .apply {
                backgroundDrawableRes = R.drawable.action_bar_shadow
                titleString = cameraName
                subTitleString = getString(R.string.photo_pir_image)
                leftIconRes = R.string.icon_nav_close
                rightIconRes = R.string.icon_nav_settings
            }

    }

    private fun loadImage() {
        // Outside demo mode nothing is set on the image here.
        if (DummyFlowsManager.isDemoUI()) {
            layout?.pirImage!!.setImage(ImageSource.resource(R.drawable.preview_placeholder1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun hideOrShowCustomActionBarAndButton() {
        // The button's visibility is the only state read. If the button is visible, both views
        // become GONE; otherwise both become VISIBLE, so they stay in step.
        val isShow = layout?.captureImageButton?.visibility == View.VISIBLE
        layout?.cameraCaptureActionBar?.root!!.visibility =
            if (isShow) View.GONE else View.VISIBLE
        layout?.captureImageButton?.visibility =
            if (isShow) View.GONE else View.VISIBLE
    }
}
