/*
 * Scans a QR code through the camera with the Google Mobile Vision barcode detector, sends the
 * decoded text to the view model and, based on the result it publishes, moves to the next setup
 * screen or shows an error. onViewCreated builds the detector and camera source, registers the
 * observer and click listeners, then checks camera permission; only a granted permission adds the
 * SurfaceView whose redraw callback starts the camera. The codesDetected flag lets one code
 * through to decode until the result is handled, and scannerReleased records that the surface was
 * destroyed, so the detector and camera are rebuilt before they are used again.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode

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
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.removeDataScreenCaptureFlag
import com.ellelix.welcome.data.utils.vibrate
import com.ellelix.welcome.databinding.ScanQrCodeFragmentBinding
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.QRCodeNotLinkedWithAccessoryException
import com.ellelix.welcome.domain.exceptions.QRCodeNotRecognizedException
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The next screen depends on args.coreMACAddress: with a value the flow skips Wi-Fi setup, without
 * one it goes through the Wi-Fi step.
 */
class ScanQrCodeFragment : NavigationFragment<MainActivity>() {

    private val viewModel: ScanQrCodeViewModel by viewModel()

    /**
     * Nullable binding: set in onCreateView and cleared in onDestroyView, so every use goes
     * through ?. and does nothing once the view is gone.
     */
    private var layout: ScanQrCodeFragmentBinding? = null

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    private val args: ScanQrCodeFragmentArgs by navArgs()

    /**
     * stepNumberSeven is passed to navigatorBarManager.init and stepNumberTwo becomes its
     * selectedStep.
     */
    private val stepNumberTwo = 2
    private val stepNumberSeven = 7

    /**
     * Both lateinit fields are assigned in initQrCodeScanner, which runs in onViewCreated before
     * any surface callback can reach them.
     */
    private lateinit var detector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    /**
     * Set to true in surfaceDestroyed; the redraw callback and the OK branch check it and call
     * initQrCodeScanner again.
     */
    private var scannerReleased: Boolean = false
    /**
     * Gate for decoding: receiveDetections passes a code on only while this is false and sets it
     * to true at once. For example, if two frames in a row hold a code, only the first reaches
     * viewModel.decode. It goes back to false on a NULL or OK result, in the error callbacks and
     * in surfaceDestroyed.
     */
    private var codesDetected = false

    /*******************************
     * LIFECYCLE
     ******************************/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        layout = ScanQrCodeFragmentBinding.inflate(
            inflater, container,
            false
        )
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(args)
        // Reset before setObserver runs, so the observer's first value is NULL. That disables the
        // ahead button and clears codesDetected, instead of replaying an earlier OK held by the
        // view model, which would navigate again.
        viewModel.lastScanResult.value = ScanQrCodeViewModel.ScanResult.NULL
        initActionBar()
        initNavigator()
        initQrCodeScanner()
        setObserver()
        setListeners()
        // Called last, so the detector and camera source already exist when the permission result
        // starts the scanner.
        checkPermission()
    }

    // CAMERA RUNTIME PERMISSION MANAGEMENT //
    private fun checkPermission() {
        // Both outcomes make qrCodeBox visible; only onGranted adds the camera preview. After a
        // denial the manual-entry button still works.
        Permissions.check(context,
            RuntimePermissions.CAMERA.second,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    startScanner(true)
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    startScanner(false)
                }
            })
    }

    /*******************************
     * HANDLE UI INITIALIZATION
     ******************************/

    private fun initActionBar() {
        layout?.scanQrCodeActionBar?.let {
            actionBarManager.init(it.root)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.core
                }
        }
    }

    private fun initNavigator() {
        layout?.scanQrCodeNavigator?.let {
            navigatorBarManager.init(it.root, stepNumberSeven)
                .apply {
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

        // The processor is called with the results of each frame the detector handles.
        detector.setProcessor(object : Detector.Processor<Barcode> {

            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                // Only the first detected item is used; other codes in the same frame are ignored.
                // The flag is set before decode, so later frames are skipped until the result
                // clears it.
                if (detections.detectedItems.size() != 0 && !codesDetected) {
                    val qrCodes = detections.detectedItems

                    val code = qrCodes.valueAt(0)
                    val qrCodeStringValue = code.displayValue
                    codesDetected = true

                    Timber.d("QR CODE LENGHT: ${qrCodes.size()} $qrCodeStringValue")
                    // Vibrates to signal that a code was read.
                    navigationActivity.vibrate()
                    viewModel.decode(qrCodeStringValue)
                    qrCodes?.clear()
                }
            }
        })
    }

    /**
     * mustStartScanner is true only when camera permission was granted.
     */
    private fun startScanner(mustStartScanner: Boolean) {
        layout?.qrCodeBox?.let {
            it.visibility = View.VISIBLE
            if (mustStartScanner) {
                initSurfaceView()
            }
        }
    }

    /*******************************
     * HANDLE OBSERVERS
     ******************************/

    private fun setObserver() {
        // Maps each scan result to the state of the ahead button and the codesDetected gate.
        addObserver(viewModel.lastScanResult) { result ->
            when (result) {
                ScanQrCodeViewModel.ScanResult.NULL -> {
                    navigatorBarManager.enableAheadButton = false
                    codesDetected = false
                }
                ScanQrCodeViewModel.ScanResult.OK -> {
                    // A decoded code is not enough on its own. If the system is not ready, the GPS
                    // error is shown, the result goes back to NULL and the detector and camera
                    // source are rebuilt if they were released.
                    if (isSystemReady(context)) {
                        // The ahead button is enabled, but navigateAhead below is called at once
                        // anyway.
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
                        // Setting NULL runs this observer again, so the NULL branch also disables
                        // the ahead button.
                        viewModel.lastScanResult.value = ScanQrCodeViewModel.ScanResult.NULL
                        if (scannerReleased) initQrCodeScanner()
                        activity?.let { activity ->
                            activity.showActionError(GPSIsNotEnabledException())
                        }
                    }
                }
                // codesDetected is reset only in the callback passed to showActionError, so no new
                // code is decoded until that callback runs.
                ScanQrCodeViewModel.ScanResult.KO -> {
                    navigatorBarManager.enableAheadButton = false
                    activity?.let { activity ->
                        activity.showActionError(QRCodeNotRecognizedException()) {
                            codesDetected = false
                        }
                    }
                }
                ScanQrCodeViewModel.ScanResult.WRONG -> {
                    navigatorBarManager.enableAheadButton = false
                    activity?.let { activity ->
                        activity.showActionError(QRCodeNotLinkedWithAccessoryException()) {
                            codesDetected = false
                        }
                    }
                }
            }
        }
    }

    /*******************************
     * HANDLE VIEW LISTENERS
     ******************************/

    private fun setListeners() {
        layout?.let { layout ->
            layout.insertCodesButton.setOnClickListener { navigateToInsertCodeManuallyFragment() }
            layout.scanQrCodeActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            layout.scanQrCodeNavigator.navigationBack.setOnClickListener { navigateBack() }
            layout.scanQrCodeNavigator.navigationAhead.setOnClickListener { navigateAhead() }
        }
    }

    /*******************************
     * HANDLE NAVIGATION
     ******************************/

    private val qrScanned: ScanQrCodeViewModel.QRCodeInformation
        get() = viewModel.qrScanned

    /**
     * Copies the fields of viewModel.qrScanned. All three navigation actions call this, so they
     * carry whatever the last decode stored.
     */
    private fun buildNiceAccessoryConfigurationParams(): NiceAccessoryConfigurationParams {
        return NiceAccessoryConfigurationParams(
            qrScanned.macAddress,
            qrScanned.setupCode,
            qrScanned.manufacturer, qrScanned.serialNumber,
            qrScanned.productType
        )
    }

    /**
     * Takes the SSID of the Wi-Fi the device is on now; the second field starts from
     * buildEmptyString().
     */
    private fun buildNiceWiFiConfigurationParams(): NiceWiFiConfigurationParams {
        return NiceWiFiConfigurationParams(
            getCurrentWiFiSSID(requireActivity().application),
            buildEmptyString()
        )
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    /**
     * With a core MAC address in the args it goes straight to CoreConfiguring with
     * isNetworkConfigured set to true. Without one it goes to CoreWiFi with State.NEED_WIFI.
     */
    private fun navigateAhead() {
        if (args.coreMACAddress != null) {
            navigationActivity?.let { navigationActivity ->
                navigationActivity.navigate(
                    ScanQrCodeFragmentDirections.actionScanQrCodeFragmentToCoreConfiguringFragment(
                        args.username,
                        args.homeId,
                        buildNiceAccessoryConfigurationParams(),
                        buildNiceWiFiConfigurationParams()
                    ).apply { isNetworkConfigured = true }
                )
            }
        } else {
            navigationActivity?.let { navigationActivity ->
                navigationActivity.navigate(
                    ScanQrCodeFragmentDirections.actionScanQrCodeFragmentToCoreWiFiFragment(
                        args.username,
                        args.homeId,
                        buildNiceAccessoryConfigurationParams(),
                        buildNiceWiFiConfigurationParams(),
                        ScanQrCodeViewModel.State.NEED_WIFI
                    )
                )
            }
        }
    }

    /**
     * isNetworkConfigured follows the same coreMACAddress check that navigateAhead uses to choose
     * its target.
     */
    private fun navigateToInsertCodeManuallyFragment() {
        navigationActivity?.navigate(ScanQrCodeFragmentDirections.actionScanQrCodeFragmentToInsertCodesManuallyFragment(
            args.username, args.homeId,
            buildNiceAccessoryConfigurationParams(),
            buildNiceWiFiConfigurationParams()
        ).apply { isNetworkConfigured = args.coreMACAddress != null })
    }

    /*******************************
     * HANDLE UTILITY
     ******************************/

    private fun initSurfaceView() {
        // A new SurfaceView is added to the container on each call; this runs only after camera
        // permission is granted.
        val cameraSurfaceView = SurfaceView(context)
        layout?.surfaceViewContainer?.addView(cameraSurfaceView)
        cameraSurfaceView.holder.addCallback(object : SurfaceHolder.Callback2 {

            override fun surfaceCreated(holder: SurfaceHolder) {}

            // The camera starts here rather than in surfaceCreated. If an earlier surfaceDestroyed
            // released the detector and camera, they are built again first, because a released
            // CameraSource cannot be started.
            override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
                if (scannerReleased) initQrCodeScanner()
                cameraSource.start(holder)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                /* UNUSED */
            }

            // Releases the detector and camera and records that with scannerReleased. It also
            // clears codesDetected, so the rebuilt scanner can accept a new code.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                detector.release()
                cameraSource.release()
                scannerReleased = true
                codesDetected = false
            }
        })
    }

    /*******************************
     * LIFECYCLE
     ******************************/

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Applied on each resume and removed in onPause; onStop removes it again.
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
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        layout = null
    }
}
