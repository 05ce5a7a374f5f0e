/*
 * Fills the automation settings screen from one Automation: header icon and category title, name,
 * pin code and the voice assistant, IFTTT and notification switches. It then shows, hides or
 * restyles sections by the specific device type string. Fallback values come from the fragment's
 * viewModel, and the fragment's listeners and text watchers are attached only after every view has
 * been written.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import androidx.core.content.ContextCompat
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation

/**
 * Implements Function1 so an instance can be passed anywhere a (Automation) -> Unit is expected.
 */
internal class AutomationRenderer(
    private val binding: AutomationSettingsFragmentBinding,
    private val fragment: AutomationSettingsFragment
) : Function1<Automation, Unit> {

    /**
     * A null category lookup falls back to the generic automation string, and a null pinCode falls
     * back to the view model's defaultPinCode. The notifications switch ignores automation and
     * takes the view model's default.
     */
    override fun invoke(automation: Automation) {
        // Set the icon on the add Automation section
        binding.addAutomationTitle.automationImage.setImageResource(automation.automationIcon.drawable)

        // Set category label
        binding.addAutomationTitle.automationTitle.setText(
            Automation.MainType.getAutomationTypeFromIconName(
                automation.automationIcon.toString()
            )?.description ?: fragment.getString(R.string.automation)
        )

        // Set automation name on the input
        binding.automationNameInput.setText(automation.name)
        // Set automation voiceAssistant on the switch
        binding.automationVoiceAssistantSwitch.isChecked =
            automation.voiceAssistantEnable == Automation.VoiceAssistantStatus.ENABLED
        // Set pinCode on the input
        binding.automationPinCodeInput.setText(
            automation.pinCode ?: fragment.viewModel.defaultPinCode
        )
        // Set Ifttt
        binding.automationIFTTTSettingSwitch.isChecked =
            automation.iftttEnabled == Automation.IFTTTStatus.ENABLED
        // Set pushNotifications
        binding.automationNotificationsSettingSwitch.isChecked =
            fragment.viewModel.getPushNotificationEnabledDefault()
        // if Bidirectional
        binding.infoSetting.visibility = if (automation.isBidirectional) View.VISIBLE else View.GONE
        // Adapt the sections to the specific device type
        when (automation.specificDeviceType) {
            "DOOR.TILT_UP",
            "DOOR.SECTIONAL",
            "GATE.PEDESTRIAN",
            "GATE.SLIDING",
            "GATE.SWING",
            "GATE.PARKING" -> {
                // Door and gate types get a grey voice assistant background and a visible pin
                // code; this branch leaves the three action rows and the voice assistant section's
                // visibility as they were.
                binding.automationVoiceAssistantSection.background =
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.settings_section_background_grey
                    )
                binding.automationPinCodeLayout.visibility = View.VISIBLE
                binding.automationIFTTTSettingContainer.visibility = View.GONE
            }
            "RELAY.ELECTRICAL_LOCK",
            "RELAY.DEFAULT" -> {
                // Relay types also hide the voice assistant section; no branch here sets any of
                // these views back to VISIBLE, so they stay hidden if the same views are later
                // rendered with another type.
                binding.automationVoiceAssistantSection.visibility = View.GONE
                binding.automationPinCodeLayout.visibility = View.GONE
                binding.automationIFTTTSettingContainer.visibility = View.GONE
                binding.addFurtherCommand.visibility = View.GONE
                binding.removeAutomationActionLabel.visibility = View.GONE
                binding.enableDisableAutomationActionLabel.visibility = View.GONE
            }
            else -> {
                // Any other type string gets the white background; the IFTTT container is hidden
                // in every branch, so this renderer never shows the IFTTT switch set above.
                binding.automationVoiceAssistantSection.background =
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.settings_section_background_white
                    )
                binding.automationPinCodeLayout.visibility = View.GONE
                binding.automationIFTTTSettingContainer.visibility = View.GONE
                binding.addFurtherCommand.visibility = View.GONE
                binding.removeAutomationActionLabel.visibility = View.GONE
                binding.enableDisableAutomationActionLabel.visibility = View.GONE
            }
        }
        // Called last so the fragment's listeners and watchers are attached after the initial
        // values above are written.
        fragment.setSwitchListeners()
        fragment.setTextWatchers()
    }
}
