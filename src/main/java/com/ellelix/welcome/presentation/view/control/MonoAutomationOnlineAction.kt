/*
 * Callback that gives the view model a copy of one automation, marked online with an unknown
 * physical status.
 */
package com.ellelix.welcome.presentation.view.control

import com.ellelix.welcome.presentation.entity.Automation

internal class MonoAutomationOnlineAction(private val monoAutomation: Automation, private val viewModel: ControlViewModel) : () -> Unit {
    override fun invoke() {
        monoAutomation.deepCopy().apply {
            physicalStatus = Automation.PhysicalStatus.UNKNOWN
            // The description comes from the UNKNOWN status itself, so the text matches the status
            // set on the line above.
            statusDescription = Automation.PhysicalStatus.UNKNOWN.description
            networkStatus = Automation.NetworkStatus.ONLINE
            viewModel.updateAutomationStatus(this)
        }
    }
}
