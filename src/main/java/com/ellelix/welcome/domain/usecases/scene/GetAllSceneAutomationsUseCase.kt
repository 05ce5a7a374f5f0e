/*
 * Builds the list of automations a scene drives. Each output id in the scene is paired with its
 * accessory output, the automation linked to that output, and the action type derived from it.
 * Outputs that cannot be resolved at any of these steps are dropped.
 */
package com.ellelix.welcome.domain.usecases.scene

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Output
import com.ellelix.welcome.presentation.entity.SceneAutomation

class GetAllSceneAutomationsUseCase(
    private val automationRepository: AutomationRepository,
    private val outputRepository: OutputRepository,
) {
    operator fun invoke(
        username: String,
        accessoryMacAddress: String,
        scene: Scene,
    ): MutableList<SceneAutomation> {
        val automationsList = scene.outputList.mapIndexed { index, outputId ->
            // Look up the output among the accessory outputs
            val accessoryOutputs = outputRepository.getAccessoryOutputs(accessoryMacAddress, username)
            // A null from any lookup makes this index yield null, and filterNotNull removes it, so
            // the result can be shorter than outputList.
            val output: Output = accessoryOutputs.find { it.outputId == outputId }
                ?: return@mapIndexed null // Skip if output is not found
            val automationId = output.automationId?.toString()
                ?: return@mapIndexed null // Skip if automation is not found
            val action = AutomationAction.Type.getActionTypeFromOutput(output)
                ?: return@mapIndexed null // Skip if action is not found
            val automation = automationRepository.getAutomationFromCloudId(automationId)
                ?: return@mapIndexed null // Skip if automation is not found

            // The delay is read by position in outputList, even when earlier entries were skipped;
            // a missing or non-numeric entry becomes 0, so delays ["5"] with two outputs give 5
            // and 0.
            SceneAutomation(
                id = outputId,
                automationIdOnDAO = automation.id.toString(),
                automationIdOnCloud = automation.cloudId,
                name = automation.deviceName,
                type = automation.communicationDirectionType,
                action = AutomationAction(
                    id = outputId,
                    description = action.description,
                    type = action,
                    isLoading = false,
                    isEnabled = false,
                ),
                delay = scene.delay.getOrNull(index)?.toLongOrNull() ?: "0".toLong(),
            )
        }.filterNotNull()

        return automationsList.toMutableList()
    }
}
