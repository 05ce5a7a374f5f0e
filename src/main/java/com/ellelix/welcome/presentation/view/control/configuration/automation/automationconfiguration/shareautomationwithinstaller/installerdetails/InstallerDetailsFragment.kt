/*
 * Shows the details of the installer an automation is shared with, and lets the user remove or
 * renew that access. onViewCreated passes the navigation arguments to the view model, sets up the
 * action bar and tab bar, then subscribes the views to the view model's live data, and each
 * emission fills in or hides a row. Removal goes through a confirmation dialog and the view model,
 * and its success result shows a toast and navigates back. Renewal reopens the sharing flow with
 * the same arguments plus the company id that the view model stored from the installer lookup.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.quaronia.sdk.web.api.enumeration.SharingStatusEnum
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.InstallerPermissionsExtension
import com.ellelix.welcome.data.utils.getInstallerStatusColor
import com.ellelix.welcome.data.utils.getInstallerStatusDescription
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.data.utils.toEuropeanDateFormat
import com.ellelix.welcome.databinding.InstallerDetailsFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.toCapitalizeEachWord
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InstallerDetailsFragment : NavigationFragment<MainActivity>() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so every use goes
     * through a safe call and does nothing once the view is gone.
     */
    private var layout: InstallerDetailsFragmentBinding? = null

    private val viewModel: InstallerDetailsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: InstallerDetailsFragmentArgs by navArgs()
    /**
     * Read at navigation time rather than cached, so it reflects whatever the installer observer
     * last stored in the view model.
     */
    private val companyId get() = viewModel.companyId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = InstallerDetailsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached, so the view model already has the home,
        // automation and installer identifiers when its live data is first delivered.
        viewModel.getArgs(args)

        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    private fun initActionBar() {
        layout?.installerDetailsActionBar?.root?.run {
            actionBarManager.init(this).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.installer_details_title
            }
        }
    }

    /**
     * The renew tab starts hidden and is shown only later by the expiration-status observer.
     */
    private fun initTabBar() {
        layout?.installerDetailsTabBar?.run {
            removeAccessTabBar.isVisible = true
            renewAccessTabBar.isVisible = false
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    private fun setObservers() {
        layout?.run {

            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                actionBarManager.showIndeterminateProgress = it
            }

            viewModel.getRemoteInstallersUseCaseLiveData.observe(viewLifecycleOwner) {}

            // Only the first installer in the emitted list is used, and with an empty list every
            // company row is hidden.
            viewModel.getInstallerByAutomationIdUseCaseLiveData.observe(viewLifecycleOwner) {
                val details = it.firstOrNull()
                // Stored for navigateToShareAutomationWithInstaller, and it falls back to an empty
                // string when no installer was returned.
                viewModel.companyId = details?.companyId ?: ""
                companyInstallerTitle.isVisible = true

                companyInstallerNameValue.text = "${getString(R.string.share_automation_company_name)}: ${details?.companyName}"
                // The label text is built even when the value is missing and would then read
                // "null", so hiding the row is what keeps that text off screen; the same pairing
                // follows for address, city and country.
                companyInstallerNameValue.isGone = details?.companyName.isNullOrEmpty()

                companyInstallerAddressValue.text = "${getString(R.string.share_automation_address)}: ${details?.address?.toCapitalizeEachWord()}"
                companyInstallerAddressValue.isGone = details?.address.isNullOrEmpty()

                companyInstallerCityValue.text = "${getString(R.string.share_automation_city)}: ${details?.city?.toCapitalizeEachWord()}"
                companyInstallerCityValue.isGone = details?.city.isNullOrEmpty()

                companyInstallerCountryValue.text = "${getString(R.string.share_automation_country)}: ${details?.country?.toUppercase()}"
                companyInstallerCountryValue.isGone = details?.country.isNullOrEmpty()

                // The expiration date is requested only after the installer data arrives, so its
                // observers below fire after this one.
                viewModel.getCurrentExpirationDate()
            }

            addNullableObserver(viewModel.currentHome) { home ->
                sharedHouseTitleValue.text = home?.name
                sharedHouseTitleValue.isGone = home?.name.isNullOrEmpty()
            }

            addNullableObserver(viewModel.currentAutomation) { automation ->
                sharedAutomationTitleValue.text = automation?.name
                sharedAutomationTitleValue.isGone = automation?.name.isNullOrEmpty()
            }

            addNullableObserver(viewModel.currentPermissionLevel) { permissionLevel ->
                sharedPermissionLevelLayout.isGone = permissionLevel?.toString().isNullOrEmpty()
                sharedPermissionLevelTitleValue.text = InstallerPermissionsExtension.getPermissionDescriptionFromCloudCode(permissionLevel)
            }

            addNullableObserver(viewModel.currentExpirationStatus) { status ->
                sharedStatusLayout.isGone = status.isNullOrEmpty()
                sharedStatusTitleValue.text = getInstallerStatusDescription(status)
                sharedStatusTitleValue.setTextColor(context, getInstallerStatusColor(status))
                // Shows the renew tab only when the status string equals the name of EXPIRED; for
                // example, any other status or null keeps it hidden.
                installerDetailsTabBar.renewAccessTabBar.isVisible = (status == SharingStatusEnum.EXPIRED.name)
            }

            addNullableObserver(viewModel.currentExpirationDate) { date ->
                sharedExpirationDateLayout.isGone = date.isNullOrEmpty()
                sharedExpirationDateTitleValue.text = date.toEuropeanDateFormat()
            }

            // Fires after removeInstallerSharing reports success, and the screen then closes
            // through the same back path as the close icon.
            viewModel.removeInstallerLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), getString(R.string.installer_details_remove_access_success), Toast.LENGTH_SHORT).show()
                onBackPressed()
            }

            // Each emission opens the sharing flow, the same destination the renew tab leads to.
            viewModel.checkInstallerLiveData.observe(viewLifecycleOwner) {
                navigateToShareAutomationWithInstaller()
            }
        }
    }

    private fun setListeners() {
        layout?.run {
            installerDetailsActionBar.actionBarLeftIcon.setOnClickListener { onBackPressed() }
            installerDetailsTabBar.removeAccessTabBar.setOnClickListener { removeInstallerRequest() }
            // The renew listener is always set, but the tab can be tapped only while the status
            // observer keeps it visible.
            installerDetailsTabBar.renewAccessTabBar.setOnClickListener { navigateToShareAutomationWithInstaller() }
        }
    }

    private fun removeInstallerRequest() {
        // The removal request reaches the view model only from the positive button, and its result
        // comes back through removeInstallerLiveData.
        AlertDialog.Builder(navigationActivity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.installer_details_remove_access_message))
            .setPositiveButton(getString(R.string.installer_details_remove_access_message_confirm)) { dialog, _ ->
                viewModel.removeInstallerSharing()
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.create().apply {
                // The dialog buttons can be fetched only once the dialog is shown, so the positive
                // button is coloured red in the show listener rather than before show().
                setOnShowListener {
                    (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this@InstallerDetailsFragment.context, R.color.red)
                }
            }.show()
    }

    /**
     * Reuses the incoming navigation arguments and adds the company id, which is the one value
     * taken from the installer lookup instead of the arguments.
     */
    private fun navigateToShareAutomationWithInstaller() {
        navigationActivity?.navigate(
            InstallerDetailsFragmentDirections.actionGlobalShareAutomationWithInstallerNavigation(
                args.username,
                args.homeId,
                args.accessoryMacAddress,
                args.automationCloudId,
                companyId
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops later callbacks
        // from touching views that have been destroyed.
        layout = null
    }
}
