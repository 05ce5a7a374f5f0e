/*
 * Shows and edits the settings of one automation. onViewCreated hands the navigation args to the
 * view model, then attaches observers that fill the form and show or hide rows, and then wires
 * clicks so that edits go back to the view model or open other screens. Text, PIN and switch edits
 * reach the view model through its change methods, and the check icon sends them all with
 * saveNewSettings. Whether the controls are enabled depends on three things: the loading state,
 * and two sync-problem flags that the not-synced observer writes depending on product type.
 * lockUnlockUI combines them. setTextWatchers and setSwitchListeners are public and are not called
 * anywhere in this class.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getInstallerStatusColor
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.mapSharingStatusValueByExpirationDate
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.WaitingRebootToFinishException
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.CoreAutomationInfo
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.nameAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.pincodepickerdialog.PinCodePickerDialog
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AutomationSettingsFragment : NavigationFragment<MainActivity>() {

    /**
     * The binding exists only between onCreateView and onDestroyView. Every access goes through ?.
     * or let, so a callback that arrives after the view is destroyed does nothing.
     */
    private var layout: AutomationSettingsFragmentBinding? = null

    val viewModel: AutomationSettingsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: AutomationSettingsFragmentArgs by navArgs()
    val keyboardManager: KeyboardManager by inject()

    /**
     * The CORE flag and the T4 flag are kept apart. The not-synced observer writes only the one
     * that matches isAutomationFromCore() at that moment, and areThereSyncProblems ORs the two
     * together.
     */
    var areThereCOREProblems: Boolean = false
    var areThereT4Problems: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        layout = AutomationSettingsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args go to the view model first. The observers and click handlers attached below
        // read values from it, such as username, homeId and automationIdOnCloud.
        viewModel.getArguments(args)
        initActionBar()
        setObservers()
        setListeners()
        setBackNavigation()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // This runs on every resume, including when the user comes back from any screen this
        // fragment navigates to.
        viewModel.resetFlags()
    }

    private fun setBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is created enabled, so the system back gesture follows the same route as the action
        // bar's left icon.
        navigationActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    choiceBackNavigation()
                }
            },
        )
    }

    private fun initActionBar() {
        layout?.automationSettingsActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation_settings_title
                // Both the observer of isConfirmButtonEnabled and lockUnlockUI set whether this
                // right (check) icon is enabled.
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun setObservers() {
        layout?.let { binding ->

            // Fills the form once, then starts listening to user edits. Because the observer is
            // ONCE, the watchers and switch listeners are never added twice.
            addObserver(viewModel.automation, ObserverType.ONCE, AutomationRenderer(binding, this))
            addObserver(viewModel.getAutomationEnvironmentList(), action = EnvironmentListObserver(binding, this))
            addObserver(viewModel.getAutomationEnvironment(), action = AutomationEnvironmentObserver(binding, this))
            addObserver(viewModel.showNotificationsSwitchLiveData, action = NotificationsSettingVisibilityObserver(binding))
            // These three rows are shown or hidden directly by the Boolean each stream emits.
            viewModel.showLiveUpdateSwitchLiveData.observe(viewLifecycleOwner) {
                binding.automationEnableLiveUpdateSwitch.isVisible = it
            }
            viewModel.showChangeWifiSettingLiveData.observe(viewLifecycleOwner) {
                binding.automationChangeWifiSetting.isVisible = it
            }
            viewModel.showInfoSettingsLiveData.observe(viewLifecycleOwner) {
                binding.infoSetting.isVisible = it
            }
            addObserver(viewModel.showRebootOptionLiveData, action = RebootOptionObserver(binding, this))
            // This observer has an empty body, like several further down. It only keeps the stream
            // observed while the view is alive.
            addObserver(viewModel.getAutomationName()) { }
            addObserver(viewModel.getVoiceAssistantFlag()) {
                binding.automationVoiceAssistantSwitch.isChecked = it
            }
            addObserver(viewModel.getPinCode()) {
                // The PIN is never typed in this field. It is set here from the view model and
                // changed through PinCodePickerDialog when the field is clicked.
                binding.automationPinCodeLayout.editText?.setText(it)
            }
            addObserver(viewModel.getEnableIFTTTFlag(), action = IftttObserver(binding, this))
            addObserver(viewModel.getEnablePushNotificationsFlag()) {
                binding.automationNotificationsSettingSwitch.isChecked = it
            }

            viewModel.deleteAutomationLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    // After a delete, the navigation closes all the way back to the home screen.
                    navigationActivity?.closeCurrentNavigationExclusive(R.id.homeFragment)
                },
            )
            viewModel.showGenericErrorLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let {
                        Toast.makeText(it, R.string.generic_error, Toast.LENGTH_SHORT)
                            .show()
                    }
                },
            )

            addObserver(viewModel.getInstallerByAutomationIdUseCaseLiveData, action = InstallersObserver(binding, this))

            // This looks for the remote interface whose automationId, turned into a string, equals
            // automationIdOnCloud. For example, an id of 42 matches "42". The sharing status is
            // adjusted by expiration date and mapped to a colour for the status icon. If nothing
            // matches, the icon keeps its current tint.
            viewModel.getRemoteInstallersUseCaseLiveData.observe(
                viewLifecycleOwner,
                Observer { currentRemoteInstaller ->
                    currentRemoteInstaller.listRemoteInterface?.let { remoteInterfaces ->
                        remoteInterfaces.find { it.automationId?.toString() == viewModel.automationIdOnCloud }?.let { installer ->
                            val status = mapSharingStatusValueByExpirationDate(installer.sharingStatusValue, installer.expirationDate)
                            binding.installerUserStatusIcon.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), getInstallerStatusColor(status)))
                        }
                    }
                },
            )

            // Errors are handed to the activity-level handler rather than handled here.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            viewModel.updateAutomationLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let {
                        Toast.makeText(
                            it,
                            R.string.automation_settings_updated,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
            )

            viewModel.updateAutomationDescInputErrorLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let {
                        // The limit comes from an integer resource, so the message always shows
                        // the same maximum as that resource.
                        val maxLength = requireContext().resources.getInteger(R.integer.max_ascii_length)
                        val errorMessage = getString(R.string.dialog_update_automation_desc_error_message, maxLength)
                        Toast.makeText(it, errorMessage, Toast.LENGTH_LONG)
                            .show()
                    }
                },
            )

            viewModel.loadingLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    actionBarManager.showIndeterminateProgress = it
                    // The controls are enabled only when nothing is loading and neither sync flag
                    // is set. For example, with loading false and areThereT4Problems true, the
                    // call is lockUnlockUI(false).
                    lockUnlockUI(!it && !areThereSyncProblems())
                },
            )

            addObserver(viewModel.isConfirmButtonEnabled()) {
                // This sets the icon straight from the stream. lockUnlockUI recomputes it from
                // this same value ANDed with its own argument.
                binding.automationSettingsActionBar.actionBarRightIcon.isEnabled = it
            }
            // showDeleteAutomationDialog reads this stream's current value to pick its message, so
            // the stream is kept observed here.
            viewModel.getAllRulesRelatedToAutomationLiveData.observe(viewLifecycleOwner) { }
            viewModel.removeInstallerLiveData.observe(viewLifecycleOwner) { }

            viewModel.firmwareUpdateFound.observe(viewLifecycleOwner) { }
            // A successful accessory push change shows the same "settings updated" toast as a
            // normal save.
            viewModel.enableAccessoryPushLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let {
                        Toast.makeText(
                            it,
                            R.string.automation_settings_updated,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
            )

            viewModel.rebootT4AccessoryResultLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    context?.let {
                        Toast.makeText(
                            it,
                            R.string.t4_accessory_reboot_success,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
            )

            addObserver(viewModel.accessoryNotSyncedErrorFound) { notSynced ->
                binding.accessorySyncWarningMessage.isVisible = notSynced
                if (isAutomationFromCore()) {
                    areThereCOREProblems = notSynced
                } else {
                    areThereT4Problems = notSynced
                }
                // The lock is recomputed using the current loading value. A loading value of null
                // counts as not loading.
                lockUnlockUI(viewModel.loadingLiveData.value != true && !areThereSyncProblems())
            }

            addObserver(viewModel.getEnableSyncFlag()) { enableSyncFlag ->
                layout?.infoSettingIcon?.isVisible = enableSyncFlag
            }

            viewModel.showToastMessage.observe(viewLifecycleOwner) {
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        it,
                        Toast.LENGTH_LONG,
                    )
                        .show()
                }
            }
            viewModel.navigateToCoreAutomationInfoFragment.observe(
                viewLifecycleOwner,
            ) {
                // This event follows a getCoreAutomationInfo() request. Navigation reads
                // viewModel.coreAutomationInfo as it stands when the event arrives.
                navigateToCoreAutomationInfo()
            }
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.automationSettingsActionBar.actionBarLeftIcon.setOnClickListener {
                choiceBackNavigation()
            }
            binding.automationSettingsActionBar.actionBarRightIcon.setOnClickListener {
                // The save is blocked while the accessory and cloud are not synced. A null value
                // counts as synced, so the save goes ahead.
                if (viewModel.accessoryNotSyncedErrorFound.value == true) {
                    activity?.showActionError(AccessoryAndCloudNotSyncedException())
                } else {
                    viewModel.saveNewSettings()
                }
            }
            binding.accessorySyncWarningMessage.setOnClickListener {
                goToTroubleshootingSettings()
            }
            // Focusing the environment field does not open the soft keyboard. The field's whole
            // text is sent to the view model after each change.
            binding.automationEnvironmentInput.setShowSoftInputOnFocus(false)
            binding.automationEnvironmentInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.environmentTextChange(s.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            binding.automationPinCodeLayout.editText?.setOnClickListener {
                // The picker opens with the field's current text. The chosen PIN goes only to the
                // view model, not straight into the field.
                PinCodePickerDialog
                    .getNewInstance(binding.automationPinCodeLayout.editText?.text.toString()) { pinCode ->
                        viewModel.pinCodeTextChange(pinCode)
                    }
                    .show(childFragmentManager, "PIN code dialog")
            }
            binding.automationChangeWifiSetting.setOnClickListener {
                changeWifiNetworkClick()
            }
            binding.infoSetting.setOnClickListener {
                // Both info entries route the same way. For CORE, the info is requested first and
                // the screen opens later through navigateToCoreAutomationInfoFragment. For other
                // types, the accessory info screen opens at once, but only if a MAC address is
                // known.
                if (isAutomationFromCore()) {
                    viewModel.getCoreAutomationInfo()
                } else {
                    navigateToAccessoryInfo()
                }
            }
            binding.infoSettingIcon.setOnClickListener {
                if (isAutomationFromCore()) {
                    viewModel.getCoreAutomationInfo()
                } else {
                    navigateToAccessoryInfo()
                }
            }
            binding.rebootButton.setOnClickListener {
                // A second reboot request while one is running shows an error instead of starting
                // again.
                if (viewModel.isRebootExecuting.value == true) {
                    activity?.showActionError(WaitingRebootToFinishException())
                } else {
                    viewModel.switchToRebootMode()
                }
            }
            binding.addFurtherCommand.setOnClickListener {
                navigateToFurtherCommand()
            }
            binding.removeAutomationActionLabel.setOnClickListener {
                navigateToRemoveAutomationAction()
            }
            binding.enableDisableAutomationActionLabel.setOnClickListener {
                navigateToEnableDisableAutomationAction()
            }
            binding.shareAutomationWithInstaller.setOnClickListener {
                navigateToShareAutomationWithInstaller()
            }
            binding.installerUserLayout.setOnClickListener {
                navigateToInstallerDetails()
            }
            binding.installerUserStatusIcon.setOnClickListener {
                navigateToInstallerDetails()
            }
            binding.deleteAutomation.setOnClickListener {
                showDeleteAutomationDialog()
            }
        }
    }

    fun areThereSyncProblems() = areThereT4Problems || areThereCOREProblems

    /**
     * run on Accessory.ProductType puts the isCORE() extension in scope for the product type.
     */
    private fun isAutomationFromCore(): Boolean = Accessory.ProductType.run { viewModel.productType.isCORE() }

    private fun getCoreAutomationInfo(): CoreAutomationInfo = viewModel.coreAutomationInfo

    /**
     * Each call adds new watchers and does not remove earlier ones. The name is sent to the view
     * model on every change, and the ASCII-length watcher from the utilities is attached as well.
     */
    fun setTextWatchers() {
        layout?.let { binding ->
            binding.automationNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.automationNameTextChange(s.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            binding.automationNameInput.nameAsciiLengthTextWatcher()
        }
    }

    /**
     * couldBeEnabled applies to every listed control. The check icon also needs
     * isConfirmButtonEnabled to be true, and orFalse turns null into false. The further-command,
     * remove-action, enable/disable-action, sync-warning and info-icon views are not listed, so
     * they keep their current state.
     */
    fun lockUnlockUI(couldBeEnabled: Boolean) {
        layout?.let { binding ->
            with(binding) {
                automationSettingsActionBar.actionBarRightIcon.isEnabled = couldBeEnabled && viewModel.isConfirmButtonEnabled().value.orFalse()
                automationNameLayout.isEnabled = couldBeEnabled
                automationEnvironmentLayout.isEnabled = couldBeEnabled
                automationEnvironmentInput.isEnabled = couldBeEnabled
                automationVoiceAssistantSwitch.isEnabled = couldBeEnabled
                automationPinCodeLayout.isEnabled = couldBeEnabled
                automationIFTTTSettingSwitch.isEnabled = couldBeEnabled
                automationNotificationsSettingSwitch.isEnabled = couldBeEnabled
                automationEnableLiveUpdateSwitch.isEnabled = couldBeEnabled
                automationChangeWifiSetting.isEnabled = couldBeEnabled
                infoSetting.isEnabled = couldBeEnabled
                rebootButton.isEnabled = couldBeEnabled
                shareAutomationWithInstaller.isEnabled = couldBeEnabled
                installerUserLayout.isEnabled = couldBeEnabled
                installerUserTitle.isEnabled = couldBeEnabled
                installerUserStatusIcon.isEnabled = couldBeEnabled
                deleteAutomation.isEnabled = couldBeEnabled
            }
        }
    }

    /**
     * These listeners fire on any checked change, including isChecked being set by the observers.
     * Once they are attached, values rendered from the view model are sent back to it as well.
     */
    fun setSwitchListeners() {
        layout?.let { binding ->
            binding.automationVoiceAssistantSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.voiceAssistantFlagChange(isChecked)
            }
            binding.automationIFTTTSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableIFTTTFlagChange(isChecked)
            }
            binding.automationNotificationsSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enablePushNotificationFlagChange(isChecked)
            }
        }
    }

    private fun showDeleteAutomationDialog() {
        // If the related-rules list is null or empty, the dialog uses the plain message. Otherwise
        // it uses the message that warns about the related rules.
        val dialog = AlertDialog.Builder(requireContext(), R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.delete_automation_dialog_title))
            .setMessage(
                getString(
                    if (viewModel.getAllRulesRelatedToAutomationLiveData.value.isNullOrEmpty()) R.string.delete_automation_dialog_message else R.string.delete_automation_with_rules_dialog_message,
                ),
            )
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                viewModel.deleteAutomation()
                // The dialog only starts the delete. Leaving the screen happens when
                // deleteAutomationLiveData emits.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The positive button is recoloured in the show listener because AlertDialog creates its
        // buttons only when it is shown.
        dialog.setOnShowListener { dialogInterface ->
            val button = (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(context, R.color.red)
        }
        dialog.show()
    }

    private fun changeWifiNetworkClick() {
        // The Wi-Fi change screen opens only when isSystemReady(context) is true. Otherwise a
        // GPS-not-enabled error is shown. If the automation has not loaded, orEmpty passes an
        // empty MAC address.
        if (isSystemReady(context)) {
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToChangeWifINetwork(
                        viewModel.username,
                        viewModel.homeId,
                        viewModel.automation.value?.accessoryMacAddress.orEmpty(),
                    ),
                )
            }
        } else {
            activity?.showActionError(GPSIsNotEnabledException())
        }
    }

    private fun navigateToCoreAutomationInfo() {
        // This passes whatever coreAutomationInfo the view model holds at that moment.
        navigationActivity?.run {
            navigate(
                AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation(
                    viewModel.username,
                    viewModel.homeId,
                    getCoreAutomationInfo(),
                ),
            )
        }
    }

    /**
     * Nothing happens until the automation and its MAC address are loaded. This destination takes
     * homeId as an Int, while some others take it unchanged.
     */
    private fun navigateToAccessoryInfo() {
        viewModel.automation.value?.accessoryMacAddress?.let { mac_address ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToAccessoryInfo(
                        viewModel.username,
                        viewModel.homeId.toInt(),
                        mac_address,
                    ),
                )
            }
        }
    }

    private fun navigateToFurtherCommand() {
        // Nothing happens until the automation and its id are loaded. This same guard is used by
        // the two action navigations below.
        viewModel.automation.value?.id?.let { id ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToAutomationFurtherCommand(
                        viewModel.username,
                        viewModel.homeId.toInt(),
                        id,
                    ),
                )
            }
        }
    }

    private fun navigateToRemoveAutomationAction() {
        viewModel.automation.value?.id?.let { id ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToRemoveAutomationAction(
                        viewModel.username,
                        viewModel.homeId,
                        id,
                    ),
                )
            }
        }
    }

    private fun navigateToEnableDisableAutomationAction() {
        viewModel.automation.value?.id?.let { id ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionHomeAutomationSettingsFragmentToEnableDisableAutomationAction(
                        viewModel.username,
                        viewModel.homeId,
                        id,
                    ),
                )
            }
        }
    }

    private fun navigateToShareAutomationWithInstaller() {
        // The automation is read once into a local val. This lets accessoryMacAddress be used
        // inside the lambda without a second read of the LiveData, and it needs a cloudId.
        val automation = viewModel.automation.value
        automation?.cloudId?.let { cloudId ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionShareAutomationWithInstallerNavigation(
                        viewModel.username,
                        viewModel.homeId.toInt(),
                        automation.accessoryMacAddress,
                        cloudId,
                    ),
                )
            }
        }
    }

    private fun navigateToInstallerDetails() {
        // This has the same guard and arguments as the share navigation, but leads to the
        // installer details screen.
        val automation = viewModel.automation.value
        automation?.cloudId?.let { cloudId ->
            navigationActivity?.run {
                navigate(
                    AutomationSettingsFragmentDirections.actionInstallerDetailsNavigation(
                        viewModel.username,
                        viewModel.homeId.toInt(),
                        automation.accessoryMacAddress,
                        cloudId,
                    ),
                )
            }
        }
    }

    private fun goToTroubleshootingSettings() {
        viewModel.automation.value?.accessoryMacAddress?.let { mac_address ->
            navigationActivity?.run {
                // The two trailing arguments are passed as null.
                navigate(
                    AutomationSettingsFragmentDirections.actionTroubleshootingProblemsNavigation(
                        viewModel.username,
                        viewModel.homeId.toInt(),
                        mac_address,
                        null,
                        null,
                    ),
                )
            }
        }
    }

    // Closes back to the details screen this page was opened from
    private fun choiceBackNavigation() {
        // BIDI_SIMPLE and BIDI_SLIDER each close back to their own details fragment. Any other
        // value closes to this settings fragment's own destination id.
        when (viewModel.recentNavigation) {
            AutomationSettingsViewModel.Nav.BIDI_SIMPLE -> navigationActivity?.closeCurrentNavigation(R.id.automationBidirectionalSimpleDetailsFragment)
            AutomationSettingsViewModel.Nav.BIDI_SLIDER -> navigationActivity?.closeCurrentNavigation(R.id.automationBidirectionalDetailsFragment)
            else -> navigationActivity?.closeCurrentNavigation(R.id.homeAutomationSettingsFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not keep the destroyed view alive. The
        // keyboard is also hidden so it does not stay open on the next screen.
        this.layout = null
        keyboardManager.hideKeyBoard(navigationActivity)
    }
}
