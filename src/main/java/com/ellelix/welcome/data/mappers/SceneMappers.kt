/*
 * Converts scenes between the domain Scene, the local database entity, the cloud Scenario and the
 * accessory's Scena record. Outputs and delays travel as two parallel string lists, where delay at
 * index i belongs to the output at index i, and each mapper keeps that pairing.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Scenario
import com.quaronia.sdk.web.api.element.ScenarioDelay
import com.quaronia.sdk.web.api.enumeration.SceneInputOutput
import com.quaronia.sdk.web.api.enumeration.Status
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.utils.buildEmptyString

/**
 * isSelected is always reset to false. outputList is copied into a new mutable list, so editing
 * the Scene does not change the entity's list.
 */
fun SceneDaoEntity.toSceneEntity(): Scene {
    return Scene(
        idRowOnAccessory = idScene,
        cloudId = cloudId,
        accessoryMacAddress = accessoryMacAddress,
        name = name,
        statusDescription = statusDescription,
        sceneIcon = sceneIcon,
        operatingStatus = operatingStatus,
        outputList = outputList.toMutableList(),
        delay = delay,
        isEnabled = isEnabled,
        tableVersion = tableVersion,
        pushedOnCloud = pushedOnCloud,
        isSelected = false
    )
}

/**
 * Gives null when idRowOnAccessory is null, since the database entity needs the accessory row id
 * as idScene.
 */
fun Scene.toSceneDaoEntity(): SceneDaoEntity? {
    return this.idRowOnAccessory?.let {
        SceneDaoEntity(
            idScene = it,
            cloudId = this.cloudId,
            accessoryMacAddress = this.accessoryMacAddress,
            name = this.name,
            statusDescription = this.statusDescription,
            sceneIcon = this.sceneIcon,
            operatingStatus = this.operatingStatus,
            outputList = this.outputList,
            delay = this.delay,
            isEnabled = this.isEnabled,
            tableVersion = this.tableVersion,
            pushedOnCloud = this.pushedOnCloud
        )
    }
}

/**
 * Wraps this one scene, keyed by its accessory row id.
 */
fun Scene.toEffectScenario() = EffectScenario(
    id = this.idRowOnAccessory,
    sceneList = mutableListOf(this)
)

/**
 * Each output is paired with the delay at the same index. A missing or non-numeric delay becomes
 * 0, so outputs ["5","7"] with delays ["10"] give (10, 5) and (0, 7). An output id that is not an
 * integer gives a null listValue. Both description and sceneName take name.
 */
fun Scene.toCloudScene(): Scenario {
    return Scenario(
        accessoryMacAddress = accessoryMacAddress,
        description = name,
        iconId = sceneIcon.name,
        inputOutput = SceneInputOutput.OUTPUT.value,
        listDelay = outputList.mapIndexed { index, predId ->
            ScenarioDelay(
                delayValue = this.delay.getOrElse(index){ "0" }.toLongOrNull() ?: 0,
                listValue = predId.toIntOrNull()
            )
        },
        sceneIdCore= idRowOnAccessory,
        sceneName = this.name,
        status = if(this.isEnabled) Status.ACTIVE.name else Status.DISABLE.name,
        tableVersion = null,
        createTimestamp = null,
        modifiedTimestamp = null,
        cloudId = cloudId?.toLongOrNull())
}

/**
 * Entries whose listValue is null are dropped from both outputList and delay, so the two lists
 * stay aligned. A null delayValue becomes "0". Any status other than ACTIVE gives a disabled
 * scene, and pushedOnCloud is set to true.
 */
fun Scenario.toScene(): Scene {
    return Scene(
        idRowOnAccessory = this.sceneIdCore,
        accessoryMacAddress = this.accessoryMacAddress ?: buildEmptyString(),
        name = this.sceneName ?: "",
        outputList = this.listDelay?.mapNotNull{ it.listValue?.toString() }.orEmptyMutableList(),
        statusDescription = buildEmptyString(),
        delay = this.listDelay?.filter{ it.listValue != null }?.map{ it.delayValue?.toString() ?: "0" } ?: emptyList(),
        sceneIcon = Scene.Icon.getSceneIconFromName(this.iconId),
        isEnabled = this.status == Status.ACTIVE.name,
        tableVersion = this.tableVersion ?: "0",
        pushedOnCloud = true,
        cloudId = cloudId?.toString()
    )
}

/**
 * list and delay are comma-separated strings split into the parallel lists, so "3,4" becomes
 * ["3","4"]; parts are not trimmed. A null string gives an empty list.
 */
fun Scena.toScene(accessoryMacAddress: String): Scene {
    return Scene(
        idRowOnAccessory = this.id,
        accessoryMacAddress = accessoryMacAddress,
        name = this.description ?: "",
        outputList = this.list?.split(",").orEmptyMutableList(),
        delay = this.delay?.split(",") ?: emptyList(),
        isEnabled = this.status == CoreConstants.StatusType.ACTIVE.value,
        statusDescription = buildEmptyString()
    )
}
