/*
 * Toggles between the share-with-installer prompt and the installer layout depending on whether
 * any installers exist, then records a company id and asks the view model to check the shared
 * invitation status.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.view.View
import com.ellelix.welcome.databinding.AutomationSettingsFragmentBinding
import com.ellelix.welcome.domain.models.InstallerDetails

internal class InstallersObserver(
    private val binding: AutomationSettingsFragmentBinding,
    private val fragment: AutomationSettingsFragment
) : Function1<List<InstallerDetails>, Unit> {
    override fun invoke(listOfInstallers: List<InstallerDetails>) {
        binding.shareAutomationWithInstaller.visibility =
            if (listOfInstallers.isEmpty()) View.VISIBLE else View.GONE
        binding.installerUserLayout.visibility =
            if (listOfInstallers.isEmpty()) View.GONE else View.VISIBLE
        // Only the first installer's companyId is kept, and an empty list sets it to null; it is
        // assigned before checkSharedInvitationStatus so the check runs with this list's value in
        // place.
        fragment.viewModel.companyId = listOfInstallers.firstOrNull()?.companyId
        fragment.viewModel.checkSharedInvitationStatus()
    }
}
