/*
 * Runs the camera QR-scan step of a multi-step accessory setup flow. On view creation it resets
 * the view model's last result and builds a barcode detector and camera source. It then asks for
 * camera permission, and only a grant adds a SurfaceView whose redraw callback starts the camera.
 * The detector's processor sends the first barcode value to the view model's decode, and
 * codesDetected blocks any further detections. The observed ScanResult then moves the flow ahead,
 * shows an error, or resets scanning. The detector and camera source are released when the surface
 * is destroyed, and scannerReleased makes the next start build a fresh pair.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildBarcodeDetector
import com.ellelix.welcome.data.utils.buildCameraSource
import com.ellelix.welcome.data.utils.disableDataScreenCapture
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.removeDataScreenCaptureFlag
import com.ellelix.welcome.data.utils.vibrate
import com.ellelix.welcome.databinding.ScanQrCodeBidiwifiFragmentBinding
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.QRCodeNotLinkedWithAccessoryException
import com.ellelix.welcome.domain.exceptions.QRCodeNotRecognizedException
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Steps back go through navigationActivity's onBackPressed. Steps ahead go through the generated
 * Directions, which carry username, homeId and the view model's accessory parameters onward.
 */
class ScanQrCodeBidiwifiFragment : NavigationFragment<MainActivity>() {

    private val viewModel: ScanQrCodeBidiwifiViewModel by viewModel()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    private var layout: ScanQrCodeBidiwifiFragmentBinding? = null
    private val args by navArgs<ScanQrCodeBidiwifiFragmentArgs>()
    /**
     * Gate for a single decode per scan. The processor sets it on the first detection, and each
     * result branch or surface destruction clears it. While it is true, every later frame is
     * ignored.
     */
    private var codesDetected: Boolean = false
    /**
     * The navigator bar is built with stepNumberSeven steps in total and shows this screen as step
     * stepNumberTwo.
     */
    private val stepNumberTwo = 2
    private val stepNumberSeven = 7
    private lateinit var detector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    /**
     * Set once surfaceDestroyed has released the detector and camera source. Restart paths check
     * it so they build a new pair instead of starting a released source.
     */
    private var scannerReleased: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = ScanQrCodeBidiwifiFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(args)
        // Clearing the result before the observer is attached keeps an OK still held by the view
        // model from moving the user ahead as soon as the view appears.
        viewModel.lastScanResult.value = ScanQrCodeBidiwifiViewModel.ScanResult.NULL
        initActionBar()
        initNavigator()
        initQrCodeScanner()
        setObserver()
        setListeners()
        // Runs last because the permission callbacks start the surface, which needs the detector,
        // the camera source and the observer already in place.
        checkPermission()
    }

    private fun checkPermission() {
        Permissions.check(
            context,
            RuntimePermissions.CAMERA.second,
            null,
            null,
            object : PermissionHandler() {
                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {
                    // On denial the code box is still shown but no surface or camera starts, so
                    // manual code entry is the only way forward.
                    startScanner(false)
                }

                override fun onGranted() {
                    startScanner(true)
                }
            })
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager.init(it.scanQrCodeActionBar.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.automation
            }
        }
    }

    private fun initNavigator() {
        layout?.let {
            navigatorBarManager.init(it.scanQrCodeNavigator.root, stepNumberSeven).apply {
                showBackIcon = true
                backButtonRes = R.string.navigation_back
                selectedStep = stepNumberTwo
                enableBackButton = true
                enableAheadButton = false
            }
        }
    }

    private fun initQrCodeScanner() {
        detector = buildBarcodeDetector(requireContext())
        cameraSource = buildCameraSource(requireContext(), detector)
        scannerReleased = false
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
                // do nothing
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val qrCodes = detections.detectedItems
                // A frame with no codes, or one arriving after a code was already taken, is
                // dropped. If two codes appear in consecutive frames, only the first reaches
                // decode.
                if (qrCodes.size() != 0 && !codesDetected) {
                    // When several codes share a frame, only the item at index 0 of the detections
                    // array is decoded.
                    val qrValue = qrCodes.valueAt(0).displayValue
                    codesDetected = true
                    Timber.d("QR CODE LENGHT: " + qrCodes.size())
                    navigationActivity.vibrate()
                    viewModel.decode(qrValue)
                    qrCodes.clear()
                }
            }
        })
    }

    private fun startScanner(mustStartScanner: Boolean) {
        layout?.let {
            it.qrCodeBox.visibility = View.VISIBLE
            if (mustStartScanner) {
                initSurfaceView()
            }
        }
    }

    private fun setObserver() {
        // OK moves ahead only if isSystemReady passes. KO and WRONG keep the ahead button disabled
        // and show an error. NULL resets the state so scanning can resume.
        addObserver(viewModel.lastScanResult) {
            when (it) {
                ScanQrCodeBidiwifiViewModel.ScanResult.OK -> {
                    // A decoded code is not enough; if isSystemReady fails, the result goes back
                    // to NULL and the scanner is rebuilt if it was released, so the user can scan
                    // again after the GPS error.
                    if (isSystemReady(context)) {
                        // The ahead button is enabled before navigating, so after a return to this
                        // screen the user can also continue by tapping ahead.
                        navigatorBarManager.enableAheadButton = true
                        codesDetected = false
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.code_recognized),
                            Toast.LENGTH_LONG
                        ).show()
                        navigateAhead()
                    } else {
                        codesDetected = false
                        viewModel.lastScanResult.value = ScanQrCodeBidiwifiViewModel.ScanResult.NULL
                        // Rebuilt only when a destroyed surface has already released the previous
                        // detector and camera source.
                        if (scannerReleased) initQrCodeScanner()
                        // The result is reset before the error is shown, so the next successful
                        // scan triggers OK again.
                        activity?.showActionError(GPSIsNotEnabledException())
                    }
                }
                ScanQrCodeBidiwifiViewModel.ScanResult.KO -> {
                    navigatorBarManager.enableAheadButton = false
                    // Here codesDetected is cleared only inside the lambda given to
                    // showActionError, so new detections stay ignored until that lambda runs.
                    activity?.showActionError(QRCodeNotRecognizedException()) {
                        codesDetected = false
                    }
                }
                ScanQrCodeBidiwifiViewModel.ScanResult.WRONG -> {
                    navigatorBarManager.enableAheadButton = false
                    activity?.showActionError(QRCodeNotLinkedWithAccessoryException()) {
                        codesDetected = false
                    }
                }
                ScanQrCodeBidiwifiViewModel.ScanResult.NULL -> {
                    navigatorBarManager.enableAheadButton = false
                    codesDetected = false
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun setListeners() {
        layout?.let {
            it.insertCodesButton.setOnClickListener { navigateToInsertCodeManuallyFragment() }
            it.scanQrCodeActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            it.scanQrCodeNavigator.navigationBack.setOnClickListener { navigateBack() }
            it.scanQrCodeNavigator.navigationAhead.setOnClickListener { navigateAhead() }
        }
    }

    /**
     * May be null. The navigation methods below then do nothing.
     */
    private fun getAccessoryConfigurationParams(): NiceAccessoryConfigurationParams? =
        viewModel.accessoryConfigurationParams

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateAhead() {
        // Called before reading the parameters so they reflect the latest decoded data. If they
        // are still null, the tap or the OK result produces no navigation.
        viewModel.setAccessoryData()
        val accessoryConfigurationParams = getAccessoryConfigurationParams()
        accessoryConfigurationParams?.let {
            navigationActivity?.navigate(
                ScanQrCodeBidiwifiFragmentDirections.actionScanQrCodeBidiwifiFragmentToBidiWifiFragment(
                    args.username, args.homeId, it, args.state
                )
            )
        }
    }

    private fun navigateToInsertCodeManuallyFragment() {
        viewModel.setAccessoryData()
        val accessoryConfigurationParams = getAccessoryConfigurationParams()
        accessoryConfigurationParams?.let {
            // The manual-entry screen is told the network is already configured exactly when the
            // parameters carry a MAC address. It receives no state argument, unlike the route
            // ahead.
            ScanQrCodeBidiwifiFragmentDirections.actionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment(
                args.username, args.homeId, it
            ).setIsNetworkConfigured(it.macAddress != null).also { command ->
                navigationActivity?.navigate(command)
            }
        }
    }

    private fun initSurfaceView() {
        // Each call adds another SurfaceView to the container. Only the permission grant calls it,
        // so it is added once per view creation.
        val surfaceView = SurfaceView(context)
        layout?.let {
            it.surfaceViewContainer?.addView(surfaceView)
        }
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback2 {
            override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
                // The camera starts on the redraw request rather than in surfaceCreated. If the
                // previous pair was released, a fresh detector and camera source are built first,
                // since starting a released source would fail.
                if (scannerReleased) initQrCodeScanner()
                cameraSource.start(holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                // do nothing
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Releasing both here ties the camera to the surface's lifetime. The reset of
                // codesDetected lets the rebuilt scanner accept a code right away.
                detector.release()
                cameraSource.release()
                scannerReleased = true
                codesDetected = false
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                // do nothing
            }
        })
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Screen capture is disabled while the scanner is visible. The flag is removed in both
        // onPause and onStop, so leaving the screen by either route clears it.
        activity.disableDataScreenCapture()
    }

    override fun onPause() {
        super.onPause()
        activity.removeDataScreenCaptureFlag()
    }

    override fun onStop() {
        super.onStop()
        activity.removeDataScreenCaptureFlag()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding a destroyed view. Every use of layout goes through
        // layout?.let, so callbacks that arrive later change nothing.
        layout = null
    }
}
